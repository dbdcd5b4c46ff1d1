/*
 * Collects a new phone number, a verification code and a password, and passes only the phone
 * number back to the caller. Each field must be non-empty, checked in the order phone, code,
 * password. The first empty field shows a toast and stops the click. No request is made here. The
 * caller receives the number under "result" with UserInfoActivity.CHANGE_USER_PHONE_CODE.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.torlemex.kgserver.R
import com.torlemex.kgserver.databinding.ActivityChangePhoneBinding
import com.torlemex.kgserver.toast

class ChangePhoneActivity : BaseBindingActivity<ActivityChangePhoneBinding>() {


    override fun initView() {
        val toolBar = findViewById<Toolbar>(R.id.toolBar)
        setupToolbar(toolBar)
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text="换绑手机"
        val btConfirm = findViewById<Button>(R.id.btConfirm)
        // The fields are looked up on each click, so their current text is read.
        btConfirm.setOnClickListener {
            val etPhone = findViewById<EditText>(R.id.etPhone)
            val phone = (etPhone.text.toString())
            // The text is not trimmed, so a phone entry of a single space counts as filled in.
            if (phone.isEmpty()) {
                toast("请输入所有内容后提交!")
                return@setOnClickListener
            }
            val etYzm = findViewById<EditText>(R.id.etYzm)
            val yzm=(etYzm.text.toString())
            if (yzm.isEmpty()) {
                toast("请输入所有内容后提交!")
                return@setOnClickListener
            }
            val etPwd = findViewById<EditText>(R.id.etPwd)
            val pwd=(etPwd.text.toString())
            if (pwd.isEmpty()) {
                toast("请输入所有内容后提交!")
                return@setOnClickListener
            }
            val intent= Intent()
            // putExtra returns the same Intent, so the result can be built inline; the phone text
            // is read from the field again here.
            setResult(UserInfoActivity.CHANGE_USER_PHONE_CODE,intent.putExtra("result",etPhone.text.toString()))
            finish()
        }

    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityChangePhoneBinding {
        return  DataBindingUtil.setContentView(this, R.layout.activity_change_phone)
    }
}
