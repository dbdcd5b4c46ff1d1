/*
 * Validates the change-password form, calls the server to change the password, and on success
 * saves the new password and starts a re-login. All four fields are trimmed first. They are
 * checked in this order: phone format, then that no password field is empty, then that the two new
 * passwords match. The first failed check shows an error toast and returns before any dialog or
 * request. On success the password preference is written before AppManager.instance.doReLogin
 * runs.
 */
package com.torlemex.kgserver.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.torlemex.kgserver.App
import com.torlemex.kgserver.AppManager
import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityChangePwdBinding
import com.torlemex.kgserver.utils.ConstDataUtil
import com.torlemex.kgserver.utils.PreferenceUtil
import com.torlemex.kgserver.utils.RegexValidateUtil
import com.torlemex.kgserver.utils.ToastUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChangePwdActivity : BaseBindingActivity<ActivityChangePwdBinding>(){
    override fun initView() {
        val toolBar = findViewById<Toolbar>(R.id.toolBar)
        setupToolbar(toolBar)
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text="修改密码"
        val btConfirm = findViewById<Button>(R.id.btConfirm)
        btConfirm.setOnClickListener {
            doChangePwd()
        }
    }

    private fun doChangePwd() {
        val etPhone = findViewById<EditText>(R.id.etPhone)
        // Trimming means that " 123 " and "123" are treated as the same value in every check
        // below.
        val phone=etPhone.text.toString().trim()

        val etOldPwd = findViewById<EditText>(R.id.etOldPwd)
        val oldPwd=etOldPwd.text.toString().trim()

        val etNewPwd = findViewById<EditText>(R.id.etNewPwd)
        val newPwd=etNewPwd.text.toString().trim()

        val etNewPwdConfirm = findViewById<EditText>(R.id.etNewPwdConfirm)
        val confirmPwd=etNewPwdConfirm.text.toString().trim()

        // The phone is checked first, so a bad phone reports only the phone error even if the
        // password fields are empty.
        if (!RegexValidateUtil.checkCellphone(phone)) {
            ToastUtils.showErrorToast("请输入正确的手机号!")
            return
        }
        if (oldPwd.isEmpty() || newPwd.isEmpty() || confirmPwd.isEmpty()) {
            ToastUtils.showErrorToast("请输入新旧密码后提交!")
            return
        }
        // Compares the trimmed text by content, so "abc" and "abc " match.
        if (!newPwd.equals(confirmPwd)) {
            ToastUtils.showErrorToast("两次输入密码不一致,请修改后提交!")
            return
        }
        // Shown only after every check passes, so the early returns above never leave a dialog
        // open.
        showProgressbarDialog("用户信息修改中...")
        // Argument order is old password, new password, phone, user ID, token.
        val subscription= ApiManager.getInstence().kgServerApi
                .changePwd(oldPwd,newPwd,phone,App.instance.user?.getId(),App.instance.sToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<Any>>() {
                    override fun onSuccess(t: BaseBean<Any>?) {
                        dismissProgressbarDialog()
                        ToastUtils.showSuccessToast("密码修改成功")
                        // Stored in preferences through the delegate
                        var pwd by PreferenceUtil(ConstDataUtil.pre_LOGIN_PWD, "")
                        // Writes the new password under ConstDataUtil.pre_LOGIN_PWD, whose default
                        // is "".
                        pwd = newPwd
                        // Runs only after the preference write above, so the new password is
                        // already stored when the re-login starts.
                        AppManager.instance.doReLogin()
                    }

                    // On failure the stored password is left as it was and the user stays on the
                    // form.
                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }

                })
        addSubscription(subscription)

    }


    override fun createDataBinding(savedInstanceState: Bundle?): ActivityChangePwdBinding {
        return  DataBindingUtil.setContentView(this,R.layout.activity_change_pwd)
    }
}
