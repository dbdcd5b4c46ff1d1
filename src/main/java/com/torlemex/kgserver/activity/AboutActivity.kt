/*
 * Shows the about screen, where tapping either phone-number text view opens the system dialer with
 * that view's displayed text as the number.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import com.torlemex.kgserver.R
import com.torlemex.kgserver.databinding.ActivityAboutBinding
import kotlinx.android.synthetic.main.activity_about.*

class AboutActivity : BaseBindingActivity<ActivityAboutBinding>() {
    override fun initView() {
        setupToolbar(toolBar)
        tv_title.text = "关于示例应用"

        tvTel.setOnClickListener {
            callPhone(tvTel.text.toString())
        }

        tvPhone.setOnClickListener {
            callPhone(tvPhone.text.toString())
        }

    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityAboutBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_about)
    }

    // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so the
    // user must still confirm it.
    fun callPhone(phone: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phone")
        intent.data = data
        this.startActivity(intent)
    }

}
