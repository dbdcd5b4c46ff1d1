/*
 * Event tagged by an integer type; UPDATE_CODE is 1001 and only its companion can change it.
 */
package com.torlemex.kgserver.bean

class EventUpdateBean(val eventType: Int) {
    companion object {
        var UPDATE_CODE = 1001
            private set
    }

}
