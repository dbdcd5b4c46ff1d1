/*
 * Runs the password reset screen. The user asks for an SMS code for a phone number, then submits
 * that code with a new password entered twice. Asking for a code calls getLoginCode, and on
 * success starts a 60-second countdown on the code button. While codeTimerStart is set, further
 * requests are blocked. Submitting checks the fields locally, then calls findPwd. On success it
 * stores the phone and new password as the saved login and asks AppManager to log in again.
 * Network calls run on the IO scheduler, deliver on the main thread and are registered through
 * addSubscription.
 */
package com.torlemex.kgserver.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.Toolbar
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.torlemex.kgserver.AppManager
import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityFindPwdBinding
import com.torlemex.kgserver.utils.ConstDataUtil
import com.torlemex.kgserver.utils.PreferenceUtil
import com.torlemex.kgserver.utils.RegexValidateUtil
import com.torlemex.kgserver.utils.ToastUtils
import java.util.Timer
import java.util.TimerTask
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/** 找回密码   */
class FindPwdActivity: BaseBindingActivity<ActivityFindPwdBinding>() {

    /**
     * True from a successful code request until the countdown ends; while it is true, getValidCode
     * ignores taps.
     */
    var codeTimerStart = false
    lateinit var mTimer: Timer
    private var CODE_TTIPS = "获取验证码"
    /**
     * Seconds left on the countdown; it goes back to 60 when a countdown ends, so the next request
     * starts from the full count.
     */
    var timerCount = 60

    override fun initView() {
        var  toolbar = findViewById<Toolbar>(R.id.toolBar)
        setupToolbar(toolbar)

        findViewById<TextView>(R.id.tv_title).text = "找回密码"

        //获取验证码
        findViewById<Button>(R.id.btYzm).setOnClickListener { getValidCode() }
        findViewById<Button>(R.id.btNext).setOnClickListener { goNextStep() }
    }

    private fun goNextStep() {
        val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
        val verifyCode = findViewById<EditText>(R.id.etYzm).text.toString().trim()
        val pwdNew = findViewById<EditText>(R.id.etPwdNew).text.toString().trim()
        val pwdNewConfirm = findViewById<EditText>(R.id.etPwdNewC).text.toString().trim()

        // The checks run in this order and stop at the first failure with a toast, so each tap
        // shows at most one error.
        if(!RegexValidateUtil.checkCellphone(phone)) {
            ToastUtils.showErrorToast("请输入正确的手机号!")
            return
        }

        if(verifyCode.isEmpty()) {
            ToastUtils.showErrorToast("请输入短信验证码!")
            return
        }
        if(pwdNew.isEmpty()) {
            ToastUtils.showErrorToast("请输入新密码！")
            return
        }
        if(pwdNewConfirm.isEmpty()) {
            ToastUtils.showErrorToast("请输入确认密码！")
            return
        }
        if(pwdNewConfirm != pwdNew) {
            ToastUtils.showErrorToast("两次密码不一致！")
            return
        }

        showProgressbarDialog()
        val subscribe = ApiManager.getInstence().kgServerApi.findPwd(phone,verifyCode,pwdNew)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: ApiBaseSub<BaseBean<String>>(){
                    override fun onSuccess(model: BaseBean<String>?) {
                        dismissProgressbarDialog()

                        // 保存新的登录账号和密码，再重新登录
                        var loginAccount: String by PreferenceUtil(ConstDataUtil.pre_LOGIN_ACT, "")
                        var loginPwd: String by PreferenceUtil(ConstDataUtil.pre_LOGIN_PWD, "")
                        // Assigning through the PreferenceUtil delegates stores these values under
                        // the saved login account and password keys before the relogin call.
                        loginAccount = phone
                        loginPwd = pwdNew

                        AppManager.instance.doReLogin()
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }

                })
        addSubscription(subscribe)

    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityFindPwdBinding {
        return DataBindingUtil.setContentView<ActivityFindPwdBinding>(this, R.layout.activity_find_pwd)
    }

    /**
     * 获取验证码
     */
    private fun getValidCode() {
        if(!codeTimerStart) {
            val phone = findViewById<EditText>(R.id.etPhone).text.toString()
            if (RegexValidateUtil.checkCellphone(phone.trim())) {
                // The button is turned off before the request so repeated taps send nothing more;
                // onFailure turns it back on, and on success the countdown keeps it off.
                findViewById<Button>(R.id.btYzm).isEnabled = false
                val subscribe = ApiManager.getInstence().kgServerApi.getLoginCode(findViewById<EditText>(R.id.etPhone).text.toString().trim(),4)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object: ApiBaseSub<BaseBean<String>>(){
                            override fun onSuccess(model: BaseBean<String>?) {
                                ToastUtils.showSuccessToast("短信验证码已下发,五分钟内有效,请注意查收")
                                try {
                                    startTimerCount()
                                } catch (e:Exception) {
                                }

                                codeTimerStart = true

                            }

                            override fun onFailure(msg: String?) {
                                ToastUtils.showErrorToast(msg)
                                findViewById<Button>(R.id.btYzm).isEnabled = true
                            }
                        })

                this.addSubscription(subscribe)
            } else {
                ToastUtils.showErrorToast("请输入正确的手机号码")
            }
        }
    }

    //开始计时
    private fun startTimerCount() {

        // Created on the main thread, since this runs from onSuccess, which observes on the main
        // thread. Posting through it lets the button update off the Timer thread.
        val mHandler = Handler()
        mTimer = Timer(false)
        val mRunnable = Runnable {
            // Example: the first tick fires at once and shows 59秒, and after sixty ticks the
            // button shows 0秒. The sixty-first tick drops the count to -1, which resets it to 60,
            // clears the flag, cancels the timer and restores the button.
            timerCount -= 1
            if (timerCount < 0) {
                timerCount = 60
                codeTimerStart = false
                mTimer.cancel()
                findViewById<Button>(R.id.btYzm).isEnabled = true
                findViewById<Button>(R.id.btYzm).text = CODE_TTIPS

            } else {
                findViewById<Button>(R.id.btYzm).text = timerCount.toString() + "秒"
            }
        }
        val sTask: TimerTask = object : TimerTask() {
            override fun run() {
                mHandler.post(mRunnable)
            }
        }
        mTimer.schedule(sTask, 0, 1000)

        findViewById<Button>(R.id.btYzm).isEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // mTimer is set only when a countdown starts, so the check avoids a lateinit exception,
        // and cancelling stops ticks from posting after destruction.
        if (::mTimer.isInitialized) mTimer.cancel()
    }
}
