/*
 * Collects a phone number, SMS code and password for registration, and passes them as extras to
 * RegisterStepTwoActivity once they pass the local checks. The code button requests an SMS code
 * from kgServerApi on an IO thread, with the result delivered on the main thread. On success it
 * starts a one-second countdown that keeps the button disabled. codeTimerStart and timerCount are
 * shared between the request callbacks and the countdown runnable, and onDestroy cancels the timer
 * only if one was created.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import android.support.v7.widget.Toolbar
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityRegisterBinding
import com.torlemex.kgserver.utils.RegexValidateUtil
import com.torlemex.kgserver.utils.ToastUtils
import java.util.Timer
import java.util.TimerTask
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RegisterActivity : BaseBindingActivity<ActivityRegisterBinding>() {
    /**
     * Label written back onto the code button when the countdown finishes.
     */
    private var CODE_TTIPS = "获取验证码"
    /**
     * Assigned only in startTimerCount, which is why onDestroy checks isInitialized before
     * cancelling.
     */
    lateinit var mTimer: Timer
    /**
     * Seconds left; the first tick fires at once, so the button shows 59 down to 0, and the next
     * tick resets the value to 60.
     */
    var timerCount = 60
    /**
     * Set after a successful request and cleared when the countdown ends or the request fails;
     * while it is true, getValidCode returns at once.
     */
    var codeTimerStart = false

    override fun initView() {

        setupToolbar(findViewById<Toolbar>(R.id.toolBar))
        findViewById<TextView>(R.id.tv_title).text = "填写注册信息"
        findViewById<Button>(R.id.btNext).setOnClickListener {
            goNextStep()
        }

        findViewById<Button>(R.id.btYzm).setOnClickListener {
            getValidCode()
        }
        findViewById<TextView>(R.id.goLookReport).setOnClickListener {
            lookUserReport()
        }
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityRegisterBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_register)
    }

    private fun lookUserReport() {
        startActivity(Intent(this, WebViewActivity::class.java))
    }

    /**
     * Checks run in this order: phone format, then a non-empty code, then a non-empty password,
     * and the first failure shows a toast and stops; nothing is sent to the server here.
     */
    private fun goNextStep() {
        val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
        val code = findViewById<EditText>(R.id.etYzm).text.toString().trim()
        val pwd = findViewById<EditText>(R.id.etPwd).text.toString().trim()
        if (!RegexValidateUtil.checkCellphone(phone)) {
            ToastUtils.showErrorToast("请输入正确的手机号!")
            return
        }
        if (code.isEmpty()) {
            ToastUtils.showErrorToast("请输入短信验证码!")
            return
        }
        if (pwd.isEmpty()) {
            ToastUtils.showErrorToast("请输入登录密码")
            return
        }
        val intent = Intent(this, RegisterStepTwoActivity::class.java)
        intent.putExtra("phone", phone)
        intent.putExtra("code", code)
        intent.putExtra("pwd", pwd)
        startActivity(intent)
    }

    private fun getValidCode() {
        if (codeTimerStart) return
        val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
        if (RegexValidateUtil.checkCellphone(phone)) {
            // The button is disabled before the request so repeat taps cannot send it again; only
            // onFailure or the end of the countdown enables it.
            findViewById<Button>(R.id.btYzm).isEnabled = false
            val subscription = ApiManager.getInstence().kgServerApi.getLoginCode(
                    findViewById<EditText>(R.id.etPhone).text.toString().trim(), 2
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiBaseSub<BaseBean<String>>() {
                override fun onSuccess(t: BaseBean<String>?) {
                    ToastUtils.showSuccessToast("短信验证码已下发,五分钟内有效,请注意查收")
                    // An exception from starting the countdown is swallowed, so codeTimerStart is
                    // still set below.
                    try {
                        startTimerCount()
                    } catch (e: Exception) {

                    }
                    codeTimerStart = true
                }

                override fun onFailure(msg: String?) {
                    ToastUtils.showErrorToast(msg)
                    codeTimerStart = false
                    findViewById<Button>(R.id.btYzm).isEnabled = true
                }
            })
            addSubscription(subscription)
        } else {
            ToastUtils.showErrorToast("请输入正确的手机号码")
        }
    }

    private fun startTimerCount() {
        // Created on the main thread, so posted runnables run where the button views may be
        // changed, which the Timer's own thread must not do.
        val handler = Handler()
        mTimer = Timer(false)
        val runnable: Runnable = Runnable {
            timerCount--
            if (timerCount < 0) {
                timerCount = 60
                codeTimerStart = false
                if (mTimer != null) {
                    mTimer.cancel()
                }
                findViewById<Button>(R.id.btYzm).isEnabled = true
                findViewById<Button>(R.id.btYzm).text = "" + CODE_TTIPS
            } else {
                findViewById<Button>(R.id.btYzm).text = "" + timerCount + "秒"
            }
        }
        // Posts each countdown tick back to the thread that owns the handler
        val task: TimerTask = object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }
        // No initial delay, then a tick every 1000 ms until the runnable cancels the timer.
        mTimer.schedule(task, 0, 1000)
        findViewById<Button>(R.id.btYzm).isEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer thread so no further ticks are posted after the activity is destroyed.
        if (::mTimer.isInitialized) mTimer.cancel()
    }
}
