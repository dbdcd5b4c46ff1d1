/*
 * Runs the login screen, where two tabs choose between account-password login and phone
 * one-time-code login. Both paths check the phone number, call the server through RxJava on the IO
 * thread, and store the returned token, pay URL code and home type on the App singleton. They then
 * fetch the user profile and open MainActivity. Saved credentials prefill the fields and, when
 * both are present, start a password login at once. Requesting a code starts a one-second Timer
 * countdown that keeps the code button disabled.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.torlemex.kgserver.App
import com.torlemex.kgserver.MainActivity
import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.UserInfo
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.bean.response.LoginRespBean
import com.torlemex.kgserver.databinding.ActivityLoginBinding
import com.torlemex.kgserver.utils.ConstDataUtil
import com.torlemex.kgserver.utils.PreferenceUtil
import com.torlemex.kgserver.utils.RegexValidateUtil
import com.torlemex.kgserver.utils.ToastUtils
import java.util.Timer
import java.util.TimerTask
import kotlinx.android.synthetic.main.activity_login.*
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginActivity : BaseBindingActivity<ActivityLoginBinding>() {

    /**
     * Backed by PreferenceUtil under pre_LOGIN_ACT with default "", so reads and writes go to
     * stored preferences; it is written only after a successful login.
     */
    var loginAccount by PreferenceUtil(ConstDataUtil.pre_LOGIN_ACT, "")
    /**
     * Stores the typed password after a password login and is cleared after a code login; a
     * non-empty value prefills etPwd and, with loginAccount, triggers auto-login.
     */
    var loginPwd by PreferenceUtil(ConstDataUtil.pre_LOGIN_PWD, "")
    /**
     * Tab index: 0 means password login, 1 means code login; doLoin uses it to pick the endpoint.
     */
    var mLoginWay = 0
    /**
     * True from a successful code request until the countdown ends; while true, getValidateCode
     * does nothing.
     */
    var codeTimerStart = false
    private var CODE_TTIPS = "获取动态密码"
    /**
     * Seconds left; each tick decrements before display, so the first tick shows 59.
     */
    var timerCount = 60
    /**
     * Assigned only in startTimerCount, hence the isInitialized check in onDestroy.
     */
    lateinit var mTimer: Timer
    val mTitles = arrayOf("账号登录", "动态密码登录")

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityLoginBinding {
        // Android requires window features to be requested before the content view is set, so this
        // must precede setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//设置无标题
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏显示
        return DataBindingUtil.setContentView(this, R.layout.activity_login)
    }

    override fun initView() {
        loginWay.setTabData(mTitles)
        tvDTPwd.visibility = View.INVISIBLE
        // Tab 0 matches the initial mLoginWay of 0.
        loginWay.currentTab = 0
        tvRegister.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }
        tvForgetPwd.setOnClickListener {
            startActivity(Intent(this, FindPwdActivity::class.java))
        }
        loginWay.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mLoginWay = position
                // The password tab restores the saved password; the code tab clears the field so
                // the code can be typed.
                if (position == 0) {
                    tvDTPwd.visibility = View.INVISIBLE
                    if (!loginPwd.isEmpty())
                        etPwd.setText(loginPwd)
                } else {
                    tvDTPwd.visibility = View.VISIBLE
                    etPwd.setText("")
                }
            }

            override fun onTabReselect(position: Int) {

            }

        })
        if (!loginAccount.isEmpty()) {
            etAccount.setText(loginAccount)
        }
        if (!loginPwd.isEmpty()) {
            etPwd.setText(loginPwd)
        }
        btLogin.setOnClickListener {
            doLoin()
        }
        tvDTPwd.setOnClickListener {
            getValidateCode()
        }
        // With both saved values present, login starts without a tap.
        if (mLoginWay == 0) {
            if (!loginAccount.isEmpty() && !loginPwd.isEmpty())
                doLoin()
        }
    }

    private fun getValidateCode() {

        if (!RegexValidateUtil.checkCellphone(etAccount.text.toString())) {
            ToastUtils.showErrorToast("请确认输入正确的手机号！")
            return
        }

        // A running countdown blocks new requests until it ends.
        if (!codeTimerStart) {
            val phone = etAccount.text.toString()
            if (RegexValidateUtil.checkCellphone(phone.trim())) {
                // Disabled during the request so repeated taps send once; onFailure re-enables it,
                // and on success the countdown keeps it disabled.
                tvDTPwd.isEnabled = false
                val subscription = ApiManager.getInstence().kgServerApi.getLoginCode(etAccount.text.toString().trim(), 1)
                        .subscribeOn(Schedulers.io()) // 在IO线程进行网络请求
                        .observeOn(AndroidSchedulers.mainThread()) // 回到主线程处理请求结果
                        .subscribe(object : ApiBaseSub<BaseBean<String>>() {
                            override fun onSuccess(t: BaseBean<String>?) {
                                ToastUtils.showSuccessToast("短信验证码已下发,五分钟内有效,请注意查收")
                                try {
                                    startTimerCount()
                                } catch (e: Exception) {
                                }
                                codeTimerStart = true
                            }

                            override fun onFailure(msg: String?) {
                                ToastUtils.showErrorToast(msg)
                                tvDTPwd.isEnabled = true
                            }

                        })
                addSubscription(subscription)
            } else {
                ToastUtils.showErrorToast("请输入正确的手机号码")
            }
        }
    }

    private fun startTimerCount() {
        // Created on the main thread (onSuccess is observed there), so the runnable posted from
        // the Timer thread updates the views on the UI thread.
        val mHandler = Handler()
        mTimer = Timer(false)
        val sRunnable = Runnable {
            timerCount--
            if (timerCount < 0) {
                timerCount = 60
                codeTimerStart = false
                mTimer.cancel()
                tvDTPwd.isEnabled = true
                tvDTPwd.text = CODE_TTIPS
            } else {
                tvDTPwd.text = timerCount.toString() + "秒重新获取"
            }
        }
        val sTask = object : TimerTask() {
            override fun run() {
                mHandler.post(sRunnable)
            }
        }
        // Zero delay runs the first tick at once; later ticks follow every 1000 ms.
        mTimer.schedule(sTask, 0, 1000)
        tvDTPwd.isEnabled = false
    }

    /**
     * Validates the phone and non-empty field, then routes by mLoginWay; the progress dialog shown
     * here is closed by the chosen request's callbacks.
     */
    private fun doLoin() {
        val account = etAccount.text.toString()
        val pwd = etPwd.text.toString()
        if (!RegexValidateUtil.checkCellphone(account)) {
            Log.e("Phone", account)
            ToastUtils.showErrorToast("请确认输入正确的手机号！")
            return
        }
        if (pwd.isEmpty()) {
            ToastUtils.showErrorToast("请输入密码！")
            return
        }
        showProgressbarDialog("登陆中...")
        if (mLoginWay == 0) {
            doCommLogin(account, pwd)
        } else {
            doDtLogin(account, pwd)
        }
    }


    /**
     * Sends the typed one-time code in place of a password.
     */
    private fun doDtLogin(account: String, pwd: String) {
        val subscription = ApiManager.getInstence().kgServerApi.codeLogin(account, pwd, 2)
                .subscribeOn(Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程处理请求结果
                .subscribe(object : ApiBaseSub<LoginRespBean>() {
                    override fun onSuccess(t: LoginRespBean?) {
                        dismissProgressbarDialog()
                        loginAccount = etAccount.text.toString()
                        // The one-time code is no password, so none is kept for the next start.
                        loginPwd = ""
                        if (t?.data != null) {
                            App.instance.sToken = t?.data?.token + ""
                            App.instance.mPayUrl = t?.data?.pay_url_code + ""
                            // Joins all show_type elements into one string, so elements 1 and 3
                            // give "13".
                            if (t?.data?.show_type != null && !t?.data?.show_type!!.isEmpty()) {
                                var types = ""
                                t?.data?.show_type?.forEach {
                                    types += it
                                }
                                App.instance.mHomeType = types
                            }
                        }
                        // Called even when data is null, in which case staff_id is passed as null.
                        getUserInfo(t?.data?.staff_id)
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)

                    }

                })
        addSubscription(subscription)
    }

    private fun getUserInfo(staff_id: String?) {
        // Uses the sToken just stored by the login callback, so it must run after that assignment.
        showProgressbarDialog()
        val subscription = ApiManager.getInstence().kgServerApi.getUserInfo(staff_id, App.instance.sToken)
                .subscribeOn(Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程处理请求结果
                .subscribe(object : ApiBaseSub<BaseBean<UserInfo>>() {
                    override fun onSuccess(t: BaseBean<UserInfo>?) {
                        dismissProgressbarDialog()
                        // A null response closes the dialog and leaves the user on this screen.
                        if (t == null) return
                        App.instance.user = t?.data
                        startActivity(Intent(this@LoginActivity, MainActivity::class.java))
                        // Finishing removes the login screen, so back does not return to it.
                        finish()
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }
                })
        addSubscription(subscription)
    }


    /**
     * Same flow as doDtLogin except that the typed password is kept for the next start.
     */
    private fun doCommLogin(account: String, pwd: String) {
        val subscription = ApiManager.getInstence().kgServerApi.commLogin(account, pwd, 1)
                .subscribeOn(Schedulers.io()) // 在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程处理请求结果
                .subscribe(object : ApiBaseSub<LoginRespBean>() {
                    override fun onSuccess(t: LoginRespBean?) {
                        dismissProgressbarDialog()
                        loginAccount = etAccount.text.toString()
                        loginPwd = etPwd.text.toString()
                        if (t?.data != null) {
                            App.instance.sToken = t?.data?.token + ""
                            App.instance.mPayUrl = t?.data?.pay_url_code + ""
                            if (t?.data?.show_type != null && !t?.data?.show_type!!.isEmpty()) {
                                var types = ""
                                t?.data?.show_type?.forEach {
                                    types += it
                                }
                                App.instance.mHomeType = types
                            }
                        }
                        getUserInfo(t?.data?.staff_id)
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)

                    }

                })
        addSubscription(subscription)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so no further ticks post into a destroyed activity.
        if (::mTimer.isInitialized) mTimer.cancel()
    }
}
