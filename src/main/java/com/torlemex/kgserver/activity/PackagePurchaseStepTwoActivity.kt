/*
 * Collects a buyer's contact details for a package purchase, submits them with the choices passed
 * in the launching intent's extras, and then opens a payment QR screen. initView fills the header
 * from "payWay", "totalPrice" and "fqNum", and sets whether the address field shows based on
 * "theWay". The Next button runs validateBuyInfo, which checks the input, creates the order
 * through payCarrierStepTwo and, on success, branches on "payWay". getEwmUnioUrl and getHuabeUrl
 * each fetch a payment URL for the new order id, while getYlPayUrl builds one locally. Each branch
 * opens SkEwmActivity with a title, the amount and an "ewmUrl" extra, and each request shows the
 * progress dialog and closes it in both callbacks.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.CreateOrderBean
import com.torlemex.kgserver.bean.EwmRespBean
import com.torlemex.kgserver.bean.HuabeiPayUrlBean
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityPackagePurchaseStepTwoBinding
import com.torlemex.kgserver.utils.ConstDataUtil
import com.torlemex.kgserver.utils.RegexValidateUtil
import com.torlemex.kgserver.utils.ToastUtils

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PackagePurchaseStepTwoActivity : BaseBindingActivity<ActivityPackagePurchaseStepTwoBinding>() {

    var payType: String = "1"

    /**
     * Reads every display value from intent.extras, so the launching screen must supply "payWay",
     * "totalPrice" and, for the instalment options, "fqNum".
     */
    override fun initView() {

        setupToolbar(findViewById(R.id.toolBar))
        findViewById<TextView>(R.id.tv_title).text="信息补充"
        findViewById<Button>(R.id.btNext).setOnClickListener { validateBuyInfo() }

        // 聚合支付：1，花呗：2，银联：3
        if("1" == intent.extras["payWay"]){
            // Aggregate payment shows only the total, because it has no instalment count.
            findViewById<TextView>(R.id.tvStageTitle).text="聚合支付"
            findViewById<TextView>(R.id.tvStagePay).text="¥"+intent.extras["totalPrice"]
        }else if("2" == intent.extras["payWay"]){
            findViewById<TextView>(R.id.tvStageTitle).text="花呗分期"
            // The instalment count is appended after the price, so totalPrice "1200" with fqNum
            // "12" shows "¥1200(12期)". String.format with "%s" turns a missing extra into the text
            // "null".
            findViewById<TextView>(R.id.tvStagePay).text="¥"+String.format("%s",intent.extras["totalPrice"])+"("+intent.extras["fqNum"] +"期"+")"
        }else if("3" == intent.extras["payWay"]){
            findViewById<TextView>(R.id.tvStageTitle).text="银联分期"
            findViewById<TextView>(R.id.tvStagePay).text="¥"+String.format("%s",intent.extras["totalPrice"])+"("+intent.extras["fqNum"] +"期"+")"
        }
        // When etModel is hidden here, validateBuyInfo also skips the address check, so the
        // field's visibility and its validation stay in step.
        if(ConstDataUtil.MDZT == intent.extras["theWay"]){
            findViewById<EditText>(R.id.etModel).visibility=View.GONE
        }else{
            findViewById<EditText>(R.id.etModel).visibility=View.VISIBLE
        }
    }

    /**
     * Reads the four fields, stops at the first failed check with a toast, and otherwise posts the
     * order. The checks run in order: phone format, then receiver name, then address.
     */
    private fun validateBuyInfo(){
        val mobile = findViewById<EditText>(R.id.etPhone).text.toString().trim()
        val idCard = findViewById<EditText>(R.id.etIdCard).text.toString().trim()
        val name = findViewById<EditText>(R.id.etBrand).text.toString().trim()
        // The value sent as "address" comes from etModel, and the value sent as "name" comes from
        // etBrand.
        val address = findViewById<EditText>(R.id.etModel).text.toString().trim()

        if(!RegexValidateUtil.checkCellphone(mobile)){
            ToastUtils.showInfoToast("请输入正确手机号码")
            return
        }

        if(name.isEmpty()){
            ToastUtils.showInfoToast("请输入收货人")
            return
        }

        // The address is required only for delivery modes other than ConstDataUtil.MDZT.
        if(ConstDataUtil.MDZT != intent.extras["theWay"]){
            if(address.isEmpty()){
                ToastUtils.showInfoToast("请输入收货地址")
                return
            }
        }


        // Converts the delivery extra into the server's send_way code: MDZT gives "3", PTFH gives
        // "1", and any other value, including a missing one, gives "2".
        val theWay = if(intent.extras["theWay"] == ConstDataUtil.MDZT) "3" else if( intent.extras["theWay"] == ConstDataUtil.PTFH) "1" else "2"
        // "type" is fixed at "2", and "stages" falls back to an empty string when no "fqNum" extra
        // exists. staff_id is null when App.instance.user is null.
        val map = mapOf(
                "type" to "2",
                "mobile" to mobile,
                "idcard" to idCard,
                "staff_id" to App.instance.user?.getId(),
                "token" to App.instance.sToken,
                "name" to name,
                "address" to address,
                "product_id" to intent.extras.getString("proId"),
                "norms_id" to intent.extras.getString("cateId"),
                "amount" to intent.extras.getString("totalPrice"),
                "num" to intent.extras.getString("num"),
                "send_way" to theWay,

// 聚合支付：1，花呗：2，银联：3
                "pay_way" to intent.extras.getString("payWay"),
                "stages" to intent.extras.getString("fqNum","")
        )
        showProgressbarDialog()
        // The request runs on the io scheduler, and its result is delivered on the main thread so
        // that the callbacks can show dialogs, toasts and activities.
        val subscribe = ApiManager.getInstence().kgServerApi
                .payCarrierStepTwo(map as Map<String, String>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: ApiBaseSub<BaseBean<CreateOrderBean>>(){
                    // When the bean or its data is null, the dialog is closed and nothing else
                    // happens, so the user stays on this screen.
                    override fun onSuccess(bean: BaseBean<CreateOrderBean>?) {
                        dismissProgressbarDialog()
                        bean?.let {
                            val data = it.data
                            data?.let {
                                // "1" picks the aggregate QR flow and "2" picks the Huabei flow.
                                // Any other value, including "3" or null, falls to the UnionPay
                                // branch. Every branch passes the order_id returned by the server.
                                when(intent.extras.getString("payWay")){
                                // 聚合支付
                                "1"->{getEwmUnioUrl(intent.extras.getString("payWay"),intent.extras.getString("totalPrice"),it.order_id)}
                                // 花呗分期
                                "2"->{ getHuabeUrl(intent.extras.getString("payWay"),intent.extras.getString("totalPrice"),it.order_id)}
                                // 银联分期
                                else ->{getYlPayUrl(intent.extras.getString("payWay"),intent.extras.getString("totalPrice"),it.order_id)}
                                }
                            }
                        }

                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showInfoToast(msg)
                    }
                })
        // The subscription is handed to the base activity so that it tracks the request along with
        // the others.
        addSubscription(subscribe)
    }

    /**
     * Unlike the other two branches, this one makes no network call: it opens SkEwmActivity with a
     * URL built from the order id, so an order id of "A1" ends the URL in "order_id=A1".
     */
    private fun getYlPayUrl(payway:String?, money:String?, orderId:String?) {
        val intent = Intent(this, SkEwmActivity::class.java)
        intent.putExtra("title","银联分期收款")
        intent.putExtra("money",money)
        intent.putExtra("ewmUrl","http://www.payment-host.example/index.php/home/pay/lbf_pay?order_id=$orderId")
        startActivity(intent)
    }

    /**
     * Asks the server for a Huabei payment code for the order and passes its qrCode to
     * SkEwmActivity as the QR content.
     */
    private fun getHuabeUrl(payway:String?, money:String?, orderId:String?) {
        showProgressbarDialog()
        val subscribe = ApiManager.getInstence().kgServerApi
                .getHuibeiPayUrl(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: ApiBaseSub<BaseBean<HuabeiPayUrlBean>>(){
                    override fun onSuccess(bean: BaseBean<HuabeiPayUrlBean>?) {
                        dismissProgressbarDialog()
                        // A response without data shows an error toast asking the user to retry
                        // instead of opening the QR screen.
                        if(bean?.data != null){
                            bean?.let {
                                val data = it.data
                                data?.let {
                                    val intent = Intent(this@PackagePurchaseStepTwoActivity, SkEwmActivity::class.java)
                                    intent.putExtra("title","花呗分期收款")
                                    intent.putExtra("money",money)
                                    intent.putExtra("ewmUrl",data.qrCode)
                                    startActivity(intent)
                                }
                            }
                        }else{
                            ToastUtils.showErrorToast("未获取到支付数据,请重试!")
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }
                })
        addSubscription(subscribe)
    }

    /**
     * Fetches the aggregate-payment URL for the order and opens the QR screen only when that URL
     * is non-empty.
     */
    private fun getEwmUnioUrl(payway:String?, money:String?, orderId:String?) {
        showProgressbarDialog()
        val subscribe = ApiManager.getInstence().kgServerApi
                .getJhPayUrl(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: ApiBaseSub<BaseBean<EwmRespBean>>(){
                    override fun onSuccess(bean: BaseBean<EwmRespBean>?) {
                        dismissProgressbarDialog()
                        bean?.let {
                            val data = it.data
                            data?.let {
                                // A null or empty URL shows a retry toast. A null bean or null
                                // data, by contrast, shows nothing.
                                if(data.url.isNullOrEmpty()){
                                    ToastUtils.showInfoToast("未拿到数据，请重试!!!")
                                }else{
                                    val intent = Intent(this@PackagePurchaseStepTwoActivity, SkEwmActivity::class.java)
                                    intent.putExtra("title","聚合支付")
                                    intent.putExtra("money",money)
                                    intent.putExtra("ewmUrl",data.url)
                                    startActivity(intent)
                                }
                            }
                        }

                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }
                })
        addSubscription(subscribe)
    }



    /**
     * Inflates the layout with DataBindingUtil.setContentView, which also sets it as this
     * activity's content and returns the typed binding that the base class expects.
     */
    override fun createDataBinding(savedInstanceState: Bundle?): ActivityPackagePurchaseStepTwoBinding {
        return  DataBindingUtil.setContentView(this, R.layout.activity_package_purchase_step_two)
    }
}
