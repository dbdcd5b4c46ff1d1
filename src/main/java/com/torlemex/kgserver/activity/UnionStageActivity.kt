/*
 * Collects a UnionPay instalment sale (price, customer phone, brand, model, IMEI and instalment
 * count), shows the fee, creates an order and then starts SkEwmActivity with the order's payment
 * link. initView reads the isTx flag, prefetches the stage settings through loadData and wires up
 * the inputs. selectFqNum requests the settings again if they are still missing, then showDialog
 * lets the user pick a count, which sets stages and mSelectStage. caulatePrice runs after every
 * price edit and after each pick, refreshing tvJs and the shared totalJs field. doFlowerStage
 * validates the form and posts the order, and on success getPayUrl opens the payment screen.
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

import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.CreateOrderBean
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

/**
 * 银联分期
 */
class UnionStageActivity : BaseBindingActivity<ActivityFlowerStageBinding>() {


    /**
     * Stage options of the union setting; null until a settings request succeeds, and also when
     * that setting has no stages.
     */
    var fqList: ArrayList<Stage>? = null;            //分期数
    var fqSetting: StagePaySetting? = null;            //分期设置
    /**
     * Bare num text of the picked stage; doFlowerStage refuses to submit while it is null or
     * empty.
     */
    var stages: String? = "";                 //用户选择分期数
    /**
     * Stage whose num equals stages; caulatePrice shows nothing until it is set.
     */
    var mSelectStage: Stage? = null;
    /**
     * Price plus fee, written by caulatePrice; it becomes the order amount when isTx is false.
     */
    var totalJs: String = "0.00";
    /**
     * Set from the launching intent; true switches both the title and the fee formula.
     */
    var isTx: Boolean = false;

    override fun initView() {
        val toolbar = findViewById<Toolbar>(R.id.toolBar);
        setupToolbar(toolbar);
        val extra = intent.extras
        isTx = extra.getBoolean("isTx", false);
        if (isTx) {
            tv_title.text = "银联商贴";
        } else {
            tv_title.text = "银联乐百分";
        }
        // Prefetch the settings so the picker and the range check usually have them before the
        // user needs them.
        loadData();

        btNext.setOnClickListener {
            doFlowerStage();
        }
        ivGoScan.setOnClickListener {
            // Request code 1001 is matched in onActivityResult, which copies the scanned result
            // into etImei.
            startActivityForResult(Intent(this, EwmScanActivity::class.java), 1001);
        }
        etFq.setOnClickListener {
            selectFqNum();
        }

        etMoney.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Recompute on every edit so that totalJs always follows the current price once a
                // stage is picked.
                caulatePrice();
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        }
        );
        // The range check runs only when the field loses focus and only once the settings are
        // loaded; it just recolors the text, while doFlowerStage repeats the check and blocks
        // submission.
        etMoney.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (fqSetting != null && fqSetting!!.union != null) {
                    val stagePay = fqSetting!!.union!!;
                    // The price is rejected when either MathExtend.sub call returns true, one
                    // comparing against min and the other against max.
                    if (MathExtend.sub(stagePay.min, etMoney.text.toString()) || MathExtend.sub(etMoney.text.toString(), stagePay.max)) {
                        ToastUtils.showErrorToast("商品价格必须在${stagePay.min}-${stagePay.max}之间!!!");
                        etMoney.setTextColor(Color.parseColor("#ff0000"));
                    } else {
                        etMoney.setTextColor(Color.parseColor("#000000"));
                    }
                }
            }
        }

    }

    /**
     * 加载数据
     */
    fun loadData() {
        showProgressbarDialog();
        val subscription = ApiManager.getInstence().kgServerApi.getStageSettting(App.instance.user?.getId(), App.instance.sToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiBaseSub<BaseBean<StagePaySetting>>() {
            override fun onSuccess(t: BaseBean<StagePaySetting>?) {
                dismissProgressbarDialog();

                // A reply without data leaves fqSetting null, so selectFqNum will request the
                // settings again.
                if (t != null && t!!.data != null) {
                    fqSetting = t!!.data;
                    fqList = fqSetting!!.union?.stages;
                }
            }

            override fun onFailure(msg: String?) {
                dismissProgressbarDialog();
                ToastUtils.showErrorToast(msg)
            }

        });

        addSubscription(subscription);

    }


    /**
     * 选择分期数量
     */
    private fun selectFqNum() {

        // Settings are still missing (the prefetch is pending, failed or returned no data), so
        // fetch them here and open the picker on success.
        if (fqSetting == null) {
            //获取分期设置
            showProgressbarDialog();
            val subscription = ApiManager.getInstence().kgServerApi.getStageSettting(App.instance.user?.getId(), App.instance.sToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiBaseSub<BaseBean<StagePaySetting>>() {
                override fun onSuccess(t: BaseBean<StagePaySetting>?) {
                    dismissProgressbarDialog();

                    if (t != null && t!!.data != null) {
                        fqSetting = t!!.data;
                        fqList = fqSetting!!.union?.stages;
                        if (fqList != null) {
                            showDialog();
                        } else {
                            ToastUtils.showInfoToast("未获取到分期数");
                        }
                    }
                }

                override fun onFailure(msg: String?) {
                    dismissProgressbarDialog();
                    ToastUtils.showErrorToast(msg)
                }

            });

            addSubscription(subscription);
        } else if (fqList != null) {
            showDialog();
        } else {
            ToastUtils.showInfoToast("未获取到分期数");
        }
    }

    private fun showDialog() {
        // The picker shows each stage's num; the picked string is matched back to a Stage below.
        val list = ArrayList<String?>();
        for (fqNum in fqList!!) {
            list.add(fqNum.num);
        }
        val dialog = OnPickerDialog(this);
        dialog.setItems(list);
        dialog.setSelectedResultHandler(object : OnPickerDialog.OnSelectedResultHandler {
            override fun handleSelectedResult(position: Int, selectResult: String) {

                // The field shows the count with the 期 suffix, while stages keeps the bare num for
                // the request.
                etFq.setText("${selectResult}期");
                Log.e("Ok", "" + position);

                stages = selectResult;

                fqList?.let {
                    for (item in it) {
                        // The first stage with an equal num wins; if none matches, mSelectStage
                        // keeps its previous value.
                        if (item.num == stages) {
                            mSelectStage = item;
                            caulatePrice()
                            break;
                        }
                    }
                }

            }

        });
        dialog.show()
    }

    private fun caulatePrice() {

        val amount = etMoney.text.toString().trim();
        if (amount.isNotEmpty() && mSelectStage != null) {
            // rate is a percentage, so a rate of 6 becomes 0.06.
            val divide = MathExtend.divide(mSelectStage!!.rate, "100");
            var js = "0";
            val sx: String;

            // Merchant-paid mode: the fee is the price times the rate, e.g. 1000 at rate 6 gives a
            // fee of 60.
            if (isTx) {
                sx = MathExtend.add(MathExtend.multiply(etMoney.text.toString().trim(), divide), js, 2);
            } else {
                // Customer-paid mode grosses the fee up: 1000 at rate 6 gives 1000 × 0.06 / 0.94 =
                // 63.83, so totalJs is 1063.83, and 6% of that leaves about 1000 for the merchant.
                val sub = MathExtend.subtract("1", divide);

                sx = MathExtend.add(MathExtend.divide(MathExtend.multiply(
                        etMoney.text.toString().trim(), divide), sub), js, 2);
            }
            // jsj is the price less the fee, e.g. 940 in the merchant-paid example; it is shown
            // only in that mode.
            val jsj = MathExtend.add(MathExtend.subtract(etMoney.text.toString().trim(), sx), js, 2);

            // Computed in both modes, but doFlowerStage uses it only when isTx is false.
            totalJs = MathExtend.add(etMoney.text.toString().trim(), sx);

            if (isTx) {
                tvJs.text = "结算价：" + jsj + "  手续费：" + sx;
            } else {
                tvJs.text = "结算价：" + etMoney.text.toString().trim() + " 顾客手续费：" + sx;
            }

            tvJs.visibility = View.VISIBLE;
        } else {
            // INVISIBLE keeps the view's space, so the layout does not shift when the fee line
            // appears.
            tvJs.visibility = View.INVISIBLE;
        }
    }


    private fun doFlowerStage() {

        // Checks run in order and stop at the first failure with a toast.
        val amount = etMoney.text.toString().trim();
        if (amount.isEmpty()) {
            ToastUtils.showInfoToast("请输入商品价格!");
            return;
        }

        val mobile = etPhone.text.toString().trim();
        if (!RegexValidateUtil.checkCellphone(mobile)) {
            ToastUtils.showInfoToast("请输入顾客手机号!");
            return;
        }

        val title = etBrand.text.toString().trim();
        if (title.isEmpty()) {
            ToastUtils.showInfoToast("请输入商品品牌!");
            return;
        }

        val model = etModel.text.toString().trim();
        if (model.isEmpty()) {
            ToastUtils.showInfoToast("请输入商品型号!");
            return;
        }

        val imei = etImei.text.toString().trim();
        if (imei.isEmpty()) {
            ToastUtils.showInfoToast("请输入商品IMEI编码!");
            return;
        }

        if (stages.isNullOrEmpty()) {
            ToastUtils.showInfoToast("请选择分期数!");
            return;
        }
        // The price range is skipped when the settings never loaded.
        if (fqSetting != null && fqSetting!!.union != null) {
            val stagePay = fqSetting!!.union!!;
            if (MathExtend.sub(stagePay.min, amount) || MathExtend.sub(amount, stagePay.max)) {
                ToastUtils.showErrorToast("商品价格必须在${stagePay.min}-${stagePay.max}之间!!!");
                return;
            }
        }

        // 非商贴时按含手续费的结算总价下单
        val totalFee = if (isTx) amount else totalJs;

        // Sent as a string-keyed form map; type is fixed, and staff id and token come from the
        // logged-in App instance.
        val map: MutableMap<String, Any?> = mutableMapOf("amount" to totalFee,
                "mobile" to mobile,
                "product_name" to title,
                "product_model" to model,
                "product_code" to imei,
                "stages" to stages,
                "type" to "4",
                "staff_id" to App.instance.user?.getId(),
                "token" to App.instance.sToken);

        showProgressbarDialog()
        val subscription = ApiManager.getInstence().kgServerApi.createUnionOrder(map as Map<String, String>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiBaseSub<BaseBean<CreateOrderBean>>() {
            override fun onSuccess(t: BaseBean<CreateOrderBean>?) {
                dismissProgressbarDialog();
                // Only a non-empty order_id leads on; any other successful reply ends after
                // dismissing the progress dialog.
                if (t != null && t.data != null && !t.data!!.order_id.isNullOrEmpty()) {
                    // totalFee is passed rather than the field, so in merchant-paid mode the pay
                    // screen shows the bare price.
                    getPayUrl(t.data!!.order_id, totalFee);
                }
            }

            override fun onFailure(msg: String?) {
                dismissProgressbarDialog();
                ToastUtils.showErrorToast(msg)
            }

        });
        addSubscription(subscription);

    }

    /**
     * The totalJs parameter shadows the field and holds whatever amount was ordered.
     */
    private fun getPayUrl(order_id: String?, totalJs: String) {
        val intent = Intent(this, SkEwmActivity::class.java)
        intent.putExtra("title", "银联分期收款")
        intent.putExtra("money", totalJs)
        // The payment link carries only the order id.
        intent.putExtra("ewmUrl", "http://www.pay-host.example/index.php/home/pay/lbf_pay?order_id=$order_id")
        startActivity(intent);
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityFlowerStageBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_flower_stage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked; any data returned for request 1001 fills etImei.
        if (requestCode == 1001 && data != null) {
            etImei.setText(data.extras.getString("result"));
        }
    }
}
