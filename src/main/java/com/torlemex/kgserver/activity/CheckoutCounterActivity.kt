/*
 * Collects an amount, a phone number and an IMEI (typed or filled in from a scan) and turns them
 * into a payment QR screen through two chained requests. The next-step button calls
 * submitCheckoutCounterInfo, which creates an order. The order_id and the entered amount then go
 * to getOrderEwm, which fetches a payment URL and starts SkEwmActivity with title, money and
 * ewmUrl extras. The scan icon starts EwmScanActivity for a result, and onActivityResult writes
 * its "result" string into the IMEI field.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.CreateOrderBean
import com.torlemex.kgserver.bean.EwmRespBean
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActCheckoutCounterBinding
import com.torlemex.kgserver.utils.ToastUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CheckoutCounterActivity : BaseBindingActivity<ActCheckoutCounterBinding>() {

    companion object {
        /**
         * Request code checked in onActivityResult to recognise the result coming back from the
         * scan screen.
         */
        const val SCAN_EWM_REQUEST_CODE = 1001
    }

    override fun initView() {

        setupToolbar(findViewById<Toolbar>(R.id.toolBar))
        findViewById<TextView>(R.id.tv_title).setText("收银台")

        // replaced by the listener set on the same button below
        findViewById<Button>(R.id.btNextStep).setOnClickListener {
            startActivity(Intent(this@CheckoutCounterActivity, SkEwmActivity::class.java))
        }
        findViewById<ImageView>(R.id.ivGoScan).setOnClickListener {
            startActivityForResult(Intent(this@CheckoutCounterActivity, EwmScanActivity::class.java), SCAN_EWM_REQUEST_CODE)
        }
        findViewById<Button>(R.id.btNextStep).setOnClickListener {
            submitCheckoutCounterInfo()
        }

    }

    private fun submitCheckoutCounterInfo() {
        val money = findViewById<EditText>(R.id.etMoney).text.toString().trim()
        val phone = findViewById<EditText>(R.id.etPhone).text.toString().trim()
        val imei = findViewById<EditText>(R.id.etImei).text.toString().trim()

        // Only the amount is required; empty phone or IMEI strings are still sent. Because of the
        // trim, an input of only spaces counts as empty.
        if (money.isNullOrEmpty()) {
            ToastUtils.showErrorToast("请先输入金额!!!")
            return
        }

        showProgressbarDialog()

        // The user id goes through a safe call, so a missing user sends null instead of throwing.
        // The token is passed as cached.
        val subscribe = ApiManager.getInstence().getKgServerApi()
              .createCheckoutCounterOrder(money, App.instance.user?.getId(), phone, App.instance.sToken, imei)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(object : ApiBaseSub<BaseBean<CreateOrderBean>>() {
                  override fun onSuccess(t: BaseBean<CreateOrderBean>?) {
                      dismissProgressbarDialog()
                      // An absent or empty order_id ends the flow silently, with the dialog
                      // already dismissed and no toast.
                      if (t?.data?.order_id.isNullOrEmpty()) return
                      // money is the trimmed text captured before the request, e.g. an input of "
                      // 12.5 " reaches SkEwmActivity as "12.5".
                      getOrderEwm(t?.data?.order_id.toString(), money)
                  }

                  override fun onFailure(msg: String?) {
                      dismissProgressbarDialog()
                      ToastUtils.showErrorToast(msg)
                  }

              })
        addSubscription(subscribe)
    }

    private fun getOrderEwm(order_id: String, money: String) {
        // The first dialog was dismissed in onSuccess before this one opens, so only one dialog
        // shows at a time.
        showProgressbarDialog()
        val subscribe = ApiManager.getInstence().getKgServerApi()
              .getJhPayUrl(order_id)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(object : ApiBaseSub<BaseBean<EwmRespBean>>() {
                  override fun onSuccess(t: BaseBean<EwmRespBean>?) {
                      dismissProgressbarDialog()
                      // A null data returns with no message, while data with an empty url shows a
                      // retry toast.
                      if (t?.data == null) return
                      if (t?.data?.url.isNullOrEmpty()) {
                          ToastUtils.showInfoToast("未拿到数据，请重试!!!")
                      } else {
                          // The url is non-empty at this point, so toString passes it on unchanged
                          // as the ewmUrl extra.
                          val intent = Intent(this@CheckoutCounterActivity, SkEwmActivity::class.java)
                          intent.putExtra("title", "二维码收款")
                          intent.putExtra("money", money)
                          intent.putExtra("ewmUrl", t?.data?.url.toString())
                          startActivity(intent)
                      }
                  }

                  override fun onFailure(msg: String?) {
                      dismissProgressbarDialog()
                      ToastUtils.showErrorToast(msg)
                  }

              })
        addSubscription(subscribe)
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActCheckoutCounterBinding {
        return DataBindingUtil.setContentView(this, R.layout.act_checkout_counter)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any Intent returned for this request overwrites the IMEI
        // field with its "result" string.
        if (requestCode == SCAN_EWM_REQUEST_CODE && data != null) {
            findViewById<EditText>(R.id.etImei).setText(data.extras.getString("result"))
        }
    }

}
