/*
 * Sets up the main screen: a two-page pager holding the home and user fragments, and a tab bar
 * whose selection sets the pager's current page. createDataBinding supplies mBinding, and initView
 * then fills it in. The fragment list and the tab list must stay in the same order, because a
 * tab's position is used directly as a page index.
 */
package com.torlemex.kgserver

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.torlemex.kgserver.activity.BaseBindingActivity
import com.torlemex.kgserver.bean.TabEntity
import com.torlemex.kgserver.databinding.ActivityMainBinding
import com.torlemex.kgserver.fragment.HomeFragment
import com.torlemex.kgserver.fragment.UserInfoFragment

/**
 * Root screen: the home and "my" tabs over a pager that only the tab bar moves.
 */
class MainActivity : BaseBindingActivity<ActivityMainBinding>() {

    override fun initView() {
        val fragments = arrayListOf<Fragment>(HomeFragment.newInstance(), UserInfoFragment.newInstance())
        mBinding.vpContainer.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // Returns the same fragment instance for a position each time; position 0 is home and
            // 1 is the user page.
            override fun getItem(position: Int) = fragments[position]

            override fun getCount() = fragments.size
        }
        val tabs = arrayListOf<CustomTabEntity>(
                TabEntity("首页", R.mipmap.ic_tab_home_selected, R.mipmap.ic_tab_home),
                TabEntity("我的", R.mipmap.ic_tab_me_selected, R.mipmap.ic_tab_me))
        mBinding.btTab.setTabData(tabs)
        mBinding.btTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.vpContainer.currentItem = position
            }

            // Tapping the current tab again changes nothing.
            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityMainBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_main)
}
