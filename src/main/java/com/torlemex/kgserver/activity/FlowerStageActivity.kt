/*
 * A form screen for creating an installment order and sending the customer to a QR payment screen.
 * At start it fetches the installment settings, which hold the allowed price range and the stage
 * list, into fqSetting and fqList. Choosing a stage in the picker sets stages and mSelectStage.
 * Editing the amount then recalculates a fee preview from that stage's rate. Submitting validates
 * every field and calls createUnionOrder, and only a non-empty order_id leads on to getPayUrl and
 * then SkEwmActivity; a scan result can fill the IMEI field.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.CreateOrderBean
import com.torlemex.kgserver.bean.HuabeiPayUrlBean
import com.torlemex.kgserver.bean.Stage
import com.torlemex.kgserver.bean.StagePaySetting
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityFlowerStageBinding
import com.torlemex.kgserver.utils.MathExtend
import com.torlemex.kgserver.utils.RegexValidateUtil
import com.torlemex.kgserver.utils.ToastUtils
import com.torlemex.kgserver.widget.dataTimePicker.OnPickerDialog

import kotlinx.android.synthetic.main.activity_flower_stage.*

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class FlowerStageActivity : BaseBindingActivity<ActivityFlowerStageBinding>() {
    /**
     * Stage list taken from fqSetting.huabei.stages; it stays null until a settings request
     * succeeds, and showDialog's callers check it before using it.
     */
    var fqList: ArrayList<Stage>? = null
    var fqSetting: StagePaySetting? = null

    /**
     * Set only when a picked stage's num matches an entry in fqList; caulatePrice shows no preview
     * while it is null.
     */
    var mSelectStage: Stage? = null
    /**
     * The picked stage count as text; doFlowerStage refuses to submit while it is null or empty.
     */
    var stages: String? = ""
    /**
     * Amount plus fee at scale 2, written by caulatePrice; it stays "0" until a preview has been
     * computed.
     */
    var js = "0"

    override fun initView() {
        setupToolbar(findViewById<Toolbar>(R.id.toolBar))
        findViewById<TextView>(R.id.tv_title).text = "花呗分期"

        // Settings are requested up front so the stage picker and the price range check usually
        // have data before the user needs them.
        loadData()

        btNext.setOnClickListener {
            doFlowerStage()
        }

        // Request code 1001 is the one onActivityResult matches to put the scanned value into the
        // IMEI field.
        findViewById<ImageView>(R.id.ivGoScan).setOnClickListener { startActivityForResult(Intent(this, EwmScanActivity::class.java), 1001) }

        findViewById<EditText>(R.id.etFq).setOnClickListener { selectFqNum() }

        //获取焦点，并检测价格
        findViewById<EditText>(R.id.etMoney).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, so the fee preview follows the typed amount and hides
                // when the field is empty.
                caulatePrice()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The range check runs only when the field loses focus, and it does nothing if settings or
        // their huabei part are not loaded yet; the text turns red when either comparison returns
        // true and black otherwise.
        findViewById<EditText>(R.id.etMoney).setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                fqSetting?.also {
                    it.huabei?.run {
                        if (MathExtend.sub(min, etMoney.text.toString()) || (MathExtend.sub(etMoney.text.toString(), max))) {
                            ToastUtils.showErrorToast("商品价格必须在${min}-${max}之间!!!")
                            etMoney.setTextColor(Color.parseColor("#ff0000"))
                        } else {
                            etMoney.setTextColor(Color.parseColor("#000000"))
                        }
                    }
                }
            }
        }
    }

    fun loadData() {
        showProgressbarDialog()
        // On success both fqSetting and fqList are stored; on failure they stay null, which makes
        // selectFqNum request them again.
        ApiManager.getInstence().kgServerApi.getStageSettting(
                App.instance.user?.getId(),
                App.instance.sToken
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<StagePaySetting>>() {
                    override fun onSuccess(t: BaseBean<StagePaySetting>?) {
                        dismissProgressbarDialog()
                        t?.data?.let {
                            fqSetting = it
                            fqList = it.huabei?.stages
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }
                }).let { addSubscription(it) }
    }

    /**
     * Fetches the settings lazily when none are loaded and then opens the picker. If settings
     * exist but have no stage list, it only shows a toast and does not fetch again.
     */
    private fun selectFqNum() {
        if (fqSetting == null) {
            showProgressbarDialog()
            ApiManager.getInstence().kgServerApi.getStageSettting(
                    App.instance.user?.getId(),
                    App.instance.sToken
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ApiBaseSub<BaseBean<StagePaySetting>>() {
                        override fun onSuccess(t: BaseBean<StagePaySetting>?) {
                            dismissProgressbarDialog()
                            t?.data?.let {
                                fqSetting = it
                                fqList = it.huabei?.stages
                                if (fqList != null) {
                                    showDialog()
                                } else {
                                    ToastUtils.showInfoToast("未获取到分期数")
                                }
                            }
                        }

                        override fun onFailure(msg: String?) {
                            dismissProgressbarDialog()
                            ToastUtils.showErrorToast(msg)
                        }
                    }).let { addSubscription(it) }
        } else {
            if (fqList != null) {
                showDialog()
            } else {
                ToastUtils.showInfoToast("未获取到分期数")
            }
        }

    }

    /**
     * The picker items are the num values in fqList order; the !! relies on the caller having
     * checked that fqList is not null.
     */
    private fun showDialog() {
        val mList = ArrayList<String?>()
        fqList!!.forEach { mList.add(it.num) }
        val dialog = OnPickerDialog(this@FlowerStageActivity)
        dialog.setItems(mList)
        // The first stage whose num equals the picked text becomes mSelectStage and the preview is
        // recalculated; if nothing matches, mSelectStage keeps its earlier value while stages
        // still changes.
        dialog.setSelectedResultHandler { i, result ->
            findViewById<EditText>(R.id.etFq).setText(result + "期")
            Log.e("Ok", "$i")
            stages = result
            fqList?.forEach {
                if (it.num == stages) {
                    mSelectStage = it
                    caulatePrice()
                    return@setSelectedResultHandler
                }
            }
        }

        dialog.show()
    }

    /**
     * The fee is the amount times the stage rate divided by 100, passed through add with "0" and a
     * scale argument of 2. For example, with 2-place rounding, a rate of 2.5 on 1000 gives 0.025 ×
     * 1000 = 25.00.
     */
    private fun caulatePrice() {
        if (etMoney.text.toString().trim().isNotEmpty() && mSelectStage != null) {
            val rate = MathExtend.divide(mSelectStage?.rate, "100")    //费率
            val sf = MathExtend.add(MathExtend.multiply(etMoney.text.toString().trim(), rate), "0", 2) //顾客手续费
            js = MathExtend.add(MathExtend.add(etMoney.text.toString().trim(), sf), "0", 2) //结算价格
            tvJs.text = "结算价：${etMoney.text.toString().trim()}  顾客手续费：$sf"
            tvJs.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift as
            // the preview appears and disappears.
            tvJs.visibility = View.INVISIBLE
        }
    }

    /**
     * Checks run in screen order and the first failure shows a toast and returns. The price range
     * check comes last and is skipped when settings were never loaded.
     */
    private fun doFlowerStage() {
        val priceStr = etMoney.text.toString().trim()
        if (priceStr.isEmpty()) {
            ToastUtils.showInfoToast("请输入商品价格!")
            return
        }

        val phoneStr = etPhone.text.toString().trim()
        if (!RegexValidateUtil.checkCellphone(phoneStr)) {
            ToastUtils.showInfoToast("请输入顾客手机号!")
            return
        }

        val brandStr = etBrand.text.toString().trim()
        if (brandStr.isEmpty()) {
            ToastUtils.showInfoToast("请输入商品品牌!")
            return
        }

        val modelStr = etModel.text.toString().trim()
        if (modelStr.isEmpty()) {
            ToastUtils.showInfoToast("请输入商品型号!")
            return
        }

        val imeiStr = etImei.text.toString().trim()
        if (imeiStr.isEmpty()) {
            ToastUtils.showInfoToast("请输入商品IMEI编码!")
            return
        }
        if (stages.isNullOrEmpty()) {
            ToastUtils.showInfoToast("请选择分期数!")
            return
        }

        fqSetting?.let {
            it.huabei?.apply {
                if (MathExtend.sub(min, priceStr) || (MathExtend.sub(priceStr, max))) {
                    ToastUtils.showErrorToast("商品价格必须在${min}-${max}之间!!!")
                    return
                }
            }
        }

        // The type field is fixed at "3". The amount sent is the raw entered price, not the
        // computed js total.
        val map = mapOf(
                "amount" to priceStr,
                "mobile" to phoneStr,
                "product_name" to brandStr,
                "product_model" to modelStr,
                "product_code" to imeiStr,
                "stages" to stages,
                "type" to "3",
                "staff_id" to App.instance.user?.getId(),
                "token" to App.instance.sToken
        )
        // This progress dialog stays open through order creation. It is dismissed on a failure
        // here, on a reply with no order_id, or when getPayUrl responds.
        showProgressbarDialog()
        ApiManager.getInstence()
                .kgServerApi.createUnionOrder(map as Map<String, String>)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<CreateOrderBean>>() {
                    override fun onSuccess(t: BaseBean<CreateOrderBean>?) {
                        if (t?.data?.order_id.isNullOrEmpty()) dismissProgressbarDialog()
                        t?.data?.let {
                            // Only a non-empty order id goes on to the pay-URL request, with the
                            // entered price passed along as the amount to display.
                            it.order_id?.apply {
                                if (this.isNotEmpty()) {
                                    getPayUrl(this, priceStr)
                                }
                            }
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }
                }).let { addSubscription(it) }
    }

    /**
     * Closes the progress dialog that doFlowerStage opened, whatever the outcome. When data is
     * present, its qrCode, a title and the amount go as extras to SkEwmActivity; null data only
     * shows a retry toast.
     */
    private fun getPayUrl(order_id: String, totalFee: String) {
        ApiManager.getInstence()
                .kgServerApi.getHuibeiPayUrl(order_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<HuabeiPayUrlBean>>() {
                    override fun onSuccess(t: BaseBean<HuabeiPayUrlBean>?) {
                        dismissProgressbarDialog()
                        if (t?.data != null) {
                            t?.data?.also {
                                val intent = Intent(this@FlowerStageActivity, SkEwmActivity::class.java)
                                intent.putExtra("title", "花呗分期收款")
                                intent.putExtra("money", totalFee)
                                intent.putExtra("ewmUrl", it.qrCode)
                                startActivity(intent)
                            }
                        } else {
                            ToastUtils.showErrorToast("未获取到支付数据,请重试!")
                        }

                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }
                }).let { addSubscription(it) }
    }

    /**
     * Inflates the layout as the content view and returns its binding, which the base class uses.
     */
    override fun createDataBinding(savedInstanceState: Bundle?): ActivityFlowerStageBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_flower_stage)

    /**
     * For request 1001, any returned Intent puts its "result" string into the IMEI field; the
     * result code is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001) {
            if (data != null) {
                findViewById<EditText>(R.id.etImei).setText(data.extras.getString("result"))
            }
        }
    }

}
