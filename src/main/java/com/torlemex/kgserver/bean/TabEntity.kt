/*
 * Adapts a title and two icon ids to the FlycoTabLayout CustomTabEntity interface, and each getter
 * returns its constructor value; because these are vars, later changes show up on the next read.
 */
package com.torlemex.kgserver.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(var title: String, var selectedIcon: Int, var unSelectedIcon: Int) : CustomTabEntity {


    override fun getTabTitle(): String {
        return title
    }

    override fun getTabSelectedIcon(): Int {
        return selectedIcon
    }

    override fun getTabUnselectedIcon(): Int {
        return unSelectedIcon
    }


}
