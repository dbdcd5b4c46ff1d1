/*
 * Help-and-feedback menu screen: it binds its layout, titles the toolbar, and opens the
 * version-check or about screen when the matching row is tapped.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.Toolbar
import android.widget.TextView

import com.torlemex.kgserver.R
import com.torlemex.kgserver.databinding.ActivityHelpOrFadebackBinding

class HelpFeedBackActivity :BaseBindingActivity<ActivityHelpOrFadebackBinding>(){

    override fun initView() {
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        setupToolbar(toolbar)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "帮助和反馈"
        //检查更新
        findViewById<ConstraintLayout>(R.id.clCheckVersion).setOnClickListener {
            // No intent flags are set, so the new screen stacks on top of this one and Back
            // returns here.
            startActivity(Intent(this,CheckVersionActivity::class.java))
        }
        //关于
        findViewById<ConstraintLayout>(R.id.clAbout).setOnClickListener {
            startActivity(Intent(this,AboutActivity::class.java))
        }
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityHelpOrFadebackBinding {
      // DataBindingUtil.setContentView inflates the layout and installs it as the content view,
      // which the findViewById lookups in initView need.
      return DataBindingUtil.setContentView(this,R.layout.activity_help_or_fadeback)
    }

}
