/*
 * Shows a payment QR code. The title, amount and URL to encode come from Intent extras, and the
 * amount is bound with its "￥" sign removed. A hint line is chosen by title, and the URL is drawn
 * as a 240x240 bitmap. The right menu either starts a follow-up payment when a "next" extra is
 * present, which reopens this activity with a new QR URL, or returns to MainActivity. Leaving
 * through that menu or through back posts an EventUpdateBean with UPDATE_CODE on the default
 * EventBus.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.util.Log
import android.widget.ImageView
import android.widget.TextView

import com.torlemex.kgserver.MainActivity
import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.EventUpdateBean
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivitySkEwmBinding
import com.torlemex.kgserver.utils.QRCodeUtil
import com.torlemex.kgserver.utils.ToastUtils

import org.greenrobot.eventbus.EventBus

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SkEwmActivity : BaseBindingActivity<ActivitySkEwmBinding>() {

    override fun initView() {
        val toolBar = findViewById(R.id.toolBar) as Toolbar
        setupToolbar(toolBar)
        val textTitle = findViewById(R.id.tv_title) as TextView
        textTitle.text = "收款二维码"

        // A missing key yields "" through the default argument, so later string operations see
        // empty text rather than null.
        val title = intent.extras.getString("title", "")
        val money = intent.extras.getString("money", "")
        val ewmUrl = intent.extras.getString("ewmUrl", "")
        val next = intent.extras.getString("next", "")
        val nextMoney = intent.extras.getString("nextMoney", "")

        mBinding?.apply {
            this.title = title
            this.money = money.replace("￥", "")
            this.ewmUrl = ewmUrl
        }

        // Any title not listed, including "套餐购机另付款" set by doNextPay, gets the same hint as
        // "聚合支付".
        when(title){
            "聚合支付" -> (findViewById(R.id.skDesc) as TextView).text = "请顾客使用支付宝/微信扫码支付"
            "花呗分期收款" -> (findViewById(R.id.skDesc) as TextView).text = "请顾客使用支付宝扫码支付"
            "银联分期收款" -> (findViewById(R.id.skDesc) as TextView).text = "请顾客使用微信扫码支付"
            else -> (findViewById(R.id.skDesc) as TextView).text = "请顾客使用支付宝/微信扫码支付"
        }

        val bitmap = QRCodeUtil.createQRCodeBitmap(ewmUrl, 240, 240)
        (findViewById(R.id.ivEwm) as ImageView).setImageBitmap(bitmap)

        // The screen that doNextPay opens is given no "next" extra, so the second screen in the
        // chain always shows the finish menu instead of offering another follow-up.
        if(!next.isNullOrEmpty()) {
            (findViewById(R.id.rightMenu) as TextView).text = "余额支付"
            (findViewById(R.id.rightMenu) as TextView).setTextColor(Color.parseColor("#ffffff"))
            (findViewById(R.id.rightMenu) as TextView).setOnClickListener {
                doNextPay(next, nextMoney)
            }
        }else{
            (findViewById(R.id.rightMenu) as TextView).text = "完成"
            (findViewById(R.id.rightMenu) as TextView).setTextColor(Color.parseColor("#ffffff"))
            (findViewById(R.id.rightMenu) as TextView).setOnClickListener {
                // MainActivity is started and the update event is posted, but this activity is not
                // finished here.
                startActivity(Intent(this, MainActivity::class.java))
                EventBus.getDefault().post(EventUpdateBean(EventUpdateBean.UPDATE_CODE))
            }
        }
    }

    private fun doNextPay(next: String, nextMoney: String) {
        // Keeps everything after the first '='. For example, "a=b=c" gives "b=c"; with no '='
        // indexOf returns -1, so the whole string is used.
        val macid = next.substring((next.indexOf("=") + 1), next.length)
        Log.e("doHttp", macid)
        showProgressbarDialog()
        val subscription = ApiManager.getInstence().kgServerApi.payStepThree(macid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :ApiBaseSub<BaseBean<String>>(){
                    override fun onSuccess(t: BaseBean<String>?) {
                        dismissProgressbarDialog()
                        // This screen is replaced only when the response carries data. It finishes
                        // itself, so back from the new QR screen does not return here. With null
                        // data only the progress dialog closes.
                        t?.data?.let { data ->
                            startActivity(Intent(this@SkEwmActivity, SkEwmActivity::class.java).apply {
                                putExtra("title","套餐购机另付款")
                                putExtra("money", nextMoney)
                                putExtra("ewmUrl", data)
                            })
                            finish()
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }

                })

        addSubscription(subscription)

    }

    override fun createDataBinding(savedInstanceState: Bundle?) = DataBindingUtil.setContentView<ActivitySkEwmBinding>(this,R.layout.activity_sk_ewm)

    /**
     * The event is posted before super.onBackPressed, so subscribers are notified as the screen
     * closes.
     */
    override fun onBackPressed() {
        EventBus.getDefault().post(EventUpdateBean(EventUpdateBean.UPDATE_CODE))
        super.onBackPressed()
    }
}
