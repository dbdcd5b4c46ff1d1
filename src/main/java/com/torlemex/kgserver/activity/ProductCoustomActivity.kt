/*
 * Lets the user build a custom purchase by picking, in order, a company, a product, a
 * specification and a delivery way, then a quantity, unit price and payment way, and sends the
 * result to PackagePurchaseStepTwoActivity. Each picker is another activity started for a result,
 * and onActivityResult passes each reply to a setter that also clears the choices that depend on
 * it. Stage-payment limits and rates come from one server call in loadData and are kept in
 * fqSetting. Each change to quantity, price, stage or pay way reruns cacuelatePrice, which
 * refreshes the settlement text and returns the total that doNext checks and sends on.
 */
package com.torlemex.kgserver.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.adapter.FqAdapter
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.CategaryBean
import com.torlemex.kgserver.bean.CompanyBean
import com.torlemex.kgserver.bean.ProductBean
import com.torlemex.kgserver.bean.Stage
import com.torlemex.kgserver.bean.StagePaySetting
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActProductCustomBinding
import com.torlemex.kgserver.utils.ConstDataUtil
import com.torlemex.kgserver.utils.MathExtend
import com.torlemex.kgserver.utils.ToastUtils
import com.torlemex.kgserver.widget.dataTimePicker.OnPickerDialog

import kotlinx.android.synthetic.main.act_product_custom.*

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * description:自定义购买商品页
 *
 */
class ProductCoustomActivity: BaseBindingActivity<ActProductCustomBinding>() {

    var mCompanyBean: CompanyBean? = null
    var mProductBean: ProductBean? = null
    var mCategaryBean: CategaryBean? = null
    /**
     * Holds the delivery label picked in showDialog, not its code; an empty string means none is
     * chosen, and doNext stops there.
     */
    var mTheWay: String = ""
    var fqSetting: StagePaySetting? = null
    var mSelectStage: Stage? = null
    /**
     * "1" is the rbUnion choice with no stages, "2" is rbHuab using the huabei stages, and "3" is
     * rbYl using the union stages.
     */
    var mPayWay: String = "1"
    lateinit var mAdapter: FqAdapter
    /**
     * The list the stage adapter shows; it is replaced by the chosen pay way's stage list and can
     * become null if fqSetting has not loaded.
     */
    var fqDatas: ArrayList<Stage>? = ArrayList()
    /**
     * Category code from the intent; it picks the title, is passed to the company picker, and with
     * pay way "2" changes the fee formula.
     */
    var type = "1"
    /**
     * Read from the intent; it decides which fee formula applies and how the settlement line
     * reads.
     */
    var isTx = false
    override fun initView() {
        setupToolbar(toolBar)
        type = intent.getStringExtra("type") ?: "1"
        isTx = intent.getBooleanExtra("isTx", false)
        // Codes "1" to "8" map to fixed titles, and any other value falls through to the
        // general-mall title.
        when (type) {
            "1"->tv_title.text = "运营商"
            "2"->tv_title.text = "智能锁"
            "3"->tv_title.text = "3C产品"
            "4"->tv_title.text = "电动车"
            "5"->tv_title.text = "家装"
            "6"->tv_title.text = "教育培训"
            "7"->tv_title.text = "美业"
            "8"->tv_title.text = "旅游"
            else->tv_title.text = "综合商城"
        }

        etBrand1.setOnClickListener {
            val intent = Intent(this@ProductCoustomActivity, ComplanyActivity::class.java)
            intent.putExtra("type",type)
            startActivityForResult(intent,ConstDataUtil.ACT_RESULT_COMPANY_CODE)
        }

        // The pickers form a chain: product needs a company, specification needs a product,
        // delivery way needs a specification, and each passes its parent's id.
        etProduct.setOnClickListener {
            if (mCompanyBean == null){
                ToastUtils.showErrorToast("请先选择厂家!!!")
                return@setOnClickListener
            }
            val intent = Intent(this@ProductCoustomActivity, ProductActivity::class.java)
            intent.putExtra("proId",mCompanyBean?.id)
            startActivityForResult(intent,ConstDataUtil.ACT_RESULT_PRODUCT_CODE)
        }

        etBrand.setOnClickListener {
            if (mProductBean == null){
                ToastUtils.showErrorToast("请先选择商品!!!")
                return@setOnClickListener
            }
            val intent = Intent(this@ProductCoustomActivity, CategoryActivity::class.java)
            intent.putExtra("proId",mProductBean?.id)
            startActivityForResult(intent,ConstDataUtil.ACT_RESULT_STANDARD_CODE)
        }

        etType.setOnClickListener {
            if (mCategaryBean == null){
                ToastUtils.showErrorToast("请先选择商品规格!!!")
                return@setOnClickListener
            }
            showDialog()
        }
        btNext.setOnClickListener { doNext() }

        mAdapter = FqAdapter(fqDatas)
        // Tapping a stage stores it, shows the settlement row and recomputes, so the fee uses the
        // new rate.
        mAdapter.mChildListener = {
                mSelectStage = it
                llJs.visibility = View.VISIBLE
                cacuelatePrice()
        }

        rvFq.layoutManager = GridLayoutManager(this,4)
        rvFq.adapter = mAdapter
        // Each pay-way handler swaps the stage list and clears the previous stage before the user
        // picks again.
        rgPayWay.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId == rbUnion.id){
                selectdUnionPay()
            }else if (checkedId == rbHuab.id){
                selectdHuabeiPay()
            }else if (checkedId == rbYl.id){
                selectYlPay()
            }
        }

        ivAdd.setOnClickListener {
            if (mCategaryBean != null){
                val num = tvNum.text.toString().toInt()
                // The count grows only when MathExtend.sub on the specification stock and the next
                // count returns true; the price is recomputed either way.
                if (MathExtend.sub(mCategaryBean?.stock,(num+1).toString())){
                    tvNum.text = (num+1).toString()
                }
                cacuelatePrice()
            }
        }

        ivSub.setOnClickListener {
            val num = tvNum.text.toString().toInt()
            // The quantity never drops below 1; pressing minus at 1 leaves it at 1.
            if (num-1 >= 1){
                tvNum.text = (num-1).toString()
            }else{
                tvNum.text = "1"
            }
            cacuelatePrice()
        }
        // Every edit of the price field, including setText calls from the selection setters,
        // reruns the calculation.
        etPrice.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(et: Editable?) {
                cacuelatePrice()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        loadData()
    }

    private fun doNext() {
        if (mCompanyBean == null){
            ToastUtils.showErrorToast("请选择厂家!!!")
            return
        }
        if (mProductBean == null){
            ToastUtils.showErrorToast("请选择商品!!!")
            return
        }
        if (mCategaryBean == null){
            ToastUtils.showErrorToast("请选择规格!!!")
            return
        }
        if (mTheWay == ""){
            ToastUtils.showErrorToast("请选择发货方式!!!")
            return
        }
        // A stage is required for pay ways "2" and "3", because the fee rate comes from it.
        if (mPayWay != "1" && mSelectStage == null){
            ToastUtils.showErrorToast("请选择分期数!!!")
            return
        }

        val allMny = cacuelatePrice()
        // Repeats the range test that cacuelatePrice only shows as a note, but here it blocks; the
        // min and max come from fqSetting.
        if (mPayWay == "2" && (MathExtend.subExpZero(fqSetting?.huabei?.min,allMny) || MathExtend.subExpZero(allMny,fqSetting?.huabei?.max))){
            ToastUtils.showErrorToast("商品总价必须在${fqSetting?.huabei?.min}-${fqSetting?.huabei?.max}")
            return
        }else  if (mPayWay == "3" && (MathExtend.subExpZero(fqSetting?.union?.min,allMny) || MathExtend.subExpZero(allMny,fqSetting?.union?.max))){
            ToastUtils.showErrorToast("商品总价必须在${fqSetting?.union?.min}-${fqSetting?.union?.max}之间")
            return
        }

        val intent = Intent(this@ProductCoustomActivity, PackagePurchaseStepTwoActivity::class.java)
        intent.putExtra("compId",mCompanyBean?.id)
        intent.putExtra("proId",mProductBean?.id)
        intent.putExtra("cateId",mCategaryBean?.id)
        intent.putExtra("theWay",mTheWay)
        // An empty price field sends the specification's own price as the unit price.
        if (etPrice.text.toString().isNullOrEmpty()){
            intent.putExtra("sigPrice",mCategaryBean?.price)
        }else{
            intent.putExtra("sigPrice",etPrice.text.toString())
        }
        intent.putExtra("num",tvNum.text.toString())
        intent.putExtra("payWay",mPayWay)
        intent.putExtra("fqNum",mSelectStage?.num)
        // totalPrice is what cacuelatePrice returns, which for some pay ways includes or subtracts
        // the fee, so it is not always price times count.
        intent.putExtra("totalPrice",allMny)
        startActivity(intent)

    }

    @SuppressLint("SetTextI18n")
    private fun cacuelatePrice(): String {
        var allPay = "0.00"
        if (mCategaryBean == null){
            ToastUtils.showErrorToast("请选择商品规格!!!")
            return allPay
        }
        // an empty price field falls back to the category's price
        var price = etPrice.text.toString()
        if (price.isNullOrEmpty()){
            price = mCategaryBean!!.price!!
        }
        val allMny = MathExtend.add(MathExtend.multiply(price,tvNum.text.toString()),"0",2)
        allPay = allMny
        tvJs.text = ""
        if (mPayWay != "1"){
            try {
                if (mPayWay == "2"){
                    if (MathExtend.subExpZero(fqSetting?.huabei?.min,allMny) || MathExtend.subExpZero(allMny,fqSetting?.huabei?.max)){
                        etPrice.setTextColor(Color.parseColor("#FF4081"))
                        tvPriceNote.text = "商品总价必须在${fqSetting?.huabei?.min}-${fqSetting?.huabei?.max}之间"
                        tvPriceNote.visibility = View.VISIBLE
                    }else{
                        etPrice.setTextColor(Color.parseColor("#d4b076"))
                        tvPriceNote.text = ""
                        tvPriceNote.visibility = View.GONE
                    }
                }else{
                    if (MathExtend.subExpZero(fqSetting?.union?.min,allMny) || MathExtend.subExpZero(allMny,fqSetting?.union?.max)){
                        etPrice.setTextColor(Color.parseColor("#FF4081"))
                        tvPriceNote.text = "商品总价必须在${fqSetting?.union?.min}-${fqSetting?.union?.max}之间"
                        tvPriceNote.visibility = View.VISIBLE
                    }else{
                        etPrice.setTextColor(Color.parseColor("#d4b076"))
                        tvPriceNote.text = ""
                        tvPriceNote.visibility = View.GONE
                    }
                }

                val fqRate = MathExtend.divide(mSelectStage?.rate,"100")
                // With allMny 1000 and rate "6" (fqRate 0.06): non-isTx pay way "3" gives
                // 1000×0.06/0.94 = 63.83; type "1" with pay way "2" gives 1000 − 1000/1.06 =
                // 56.60; any other case gives 1000×0.06 = 60.00.
                val sxf = if (!isTx && mPayWay == "3") MathExtend.add(MathExtend.divide(MathExtend.multiply(allMny,fqRate),MathExtend.subtract("1",fqRate)),"0",2) else if(type == "1" && mPayWay == "2") MathExtend.add(MathExtend.subtract(allMny,MathExtend.divide(allMny,MathExtend.add("1",fqRate))),"0",2) else MathExtend.add(MathExtend.multiply(allMny,fqRate),"0.0",2)
                val jsPay = MathExtend.add(MathExtend.subtract(allMny,sxf),"0",2)
                // For isTx the shown settlement is total minus fee, and only type "1" with pay way
                // "2" returns that reduced amount; otherwise pay way "3" adds the fee, so 1000
                // becomes 1063.83.
                if (isTx){
                    tvJs.text = "结算价：$jsPay  手续费：$sxf"
                    if (mPayWay == "2" && type == "1"){
                        allPay = jsPay
                    }
                }else{
                    if(mPayWay == "3") allPay = MathExtend.add(allMny,sxf)
                    tvJs.text = "结算价：$allMny 顾客手续费：$sxf"
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }else{
            etPrice.setTextColor(Color.parseColor("#d4b076"))
            tvPriceNote.text = ""
            tvPriceNote.visibility = View.GONE
            tvJs.text = "结算价:$allMny"
        }
        return allPay
    }

    /**
     * resetCheck runs before the new list and pay way are set, so it clears the old list's checked
     * flags and recalculates only when the old way was "1".
     */
    private fun selectYlPay() {
        resetCheck()
        rbYl.isChecked = true
        llFq.visibility = View.VISIBLE
        fqDatas = fqSetting?.union?.stages
        mAdapter.mDatas = fqDatas
        mAdapter.notifyDataSetChanged()
        mPayWay = "3"
        tvJs.text = ""
    }

    private fun selectdHuabeiPay() {
        resetCheck()
        rbHuab.isChecked = true
        llFq.visibility = View.VISIBLE
        fqDatas = fqSetting?.huabei?.stages
        mAdapter.mDatas = fqDatas
        mAdapter.notifyDataSetChanged()
        mPayWay = "2"
        tvJs.text = ""
    }

    /**
     * mPayWay is set to "1" before resetCheck so that resetCheck recalculates and clears the range
     * note; the adapter is then emptied.
     */
    private fun selectdUnionPay() {
        rbUnion.isChecked = true
        llFq.visibility = View.GONE
        mPayWay = "1"
        resetCheck()
        mAdapter.mDatas = null
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Clears the checked flags of the list still in the adapter and always drops the selected
     * stage, so an old stage's rate never carries into a new pay way.
     */
    private fun resetCheck(){
        if (mAdapter.mDatas != null){
            mAdapter.mDatas?.let {
                for (stage in it){
                    stage?.checked = false
                }
            }
        }
        if (mPayWay == "1"){
            llJs.visibility = View.VISIBLE
            cacuelatePrice()
            etPrice.setTextColor(Color.parseColor("#d4b076"))
            tvPriceNote.text = ""
            tvPriceNote.visibility = View.GONE
        }
        mSelectStage = null
    }

    private fun loadData(){
        // Fetches the stage settings for the logged-in user's id and token on an io thread and
        // delivers the result on the main thread.
        addSubscription(ApiManager.getInstence().kgServerApi.getStageSettting(App.instance.user?.getId(),App.instance.sToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<StagePaySetting>>() {
                    override fun onSuccess(t: BaseBean<StagePaySetting>?) {
                        // Null data or a failure leaves fqSetting as it was, which is null until
                        // the first successful load.
                        t?.data?.let { fqSetting = it }
                    }

                    override fun onFailure(msg: String?) {
                        ToastUtils.showErrorToast(msg)
                    }
                })
        )
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActProductCustomBinding {
        return DataBindingUtil.setContentView(this, R.layout.act_product_custom)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; any reply with data is read from its "result" extra and
        // handed to the matching setter.
        if (requestCode == ConstDataUtil.ACT_RESULT_COMPANY_CODE){
            if (data != null){
                setCompanyData(data.extras.get("result"))
            }
        }else if (requestCode == ConstDataUtil.ACT_RESULT_PRODUCT_CODE){
            if (data != null){
                setProductData(data.extras.get("result"))
            }

        }else if (requestCode == ConstDataUtil.ACT_RESULT_STANDARD_CODE){
            if (data != null){
                setCategoryData(data.extras.get("result"))
            }
        }
    }

    /**
     * A new specification fills the price field with its price, resets the quantity to 1 and
     * clears the delivery way, since the allowed ways come from the product.
     */
    private fun setCategoryData(any: Any?) {
        if (any != null && any is CategaryBean){
            mCategaryBean = any
            mBinding.categray = mCategaryBean
            etPrice.setText(mCategaryBean?.price)
            tvNum.text = "1"
            mTheWay = ""
            etType.setText("")
            llJs.visibility = View.VISIBLE
            cacuelatePrice()
        }
    }

    /**
     * A new product invalidates the specification, so that and its price are cleared along with
     * quantity and delivery way.
     */
    private fun setProductData(any: Any?) {
        if (any != null && any is ProductBean){
            mProductBean = any
            mBinding.product = mProductBean
            tvNum.text = "1"
            mTheWay = ""
            etType.setText("")
            if (mCategaryBean != null){
                mCategaryBean = null
                etPrice.setText("")
                mBinding.categray = mCategaryBean
            }
        }
    }

    /**
     * A new company clears the product and, only inside that branch, the specification and price.
     */
    private fun setCompanyData(any: Any?) {
        if (any != null && any is CompanyBean){
            mCompanyBean = any
            mBinding.company = mCompanyBean
            tvNum.text = "1"
            mTheWay = ""
            etType.setText("")
            if (mProductBean != null){
                mProductBean = null
                mBinding.product = mProductBean
                if (mCategaryBean != null){
                    mCategaryBean = null
                    etPrice.setText("")
                    mBinding.categray = mCategaryBean
                }
            }
        }
    }

    private fun showDialog() {
            val dialog = OnPickerDialog(this)
            val items = mutableListOf<String>()
            // send_way is a comma-separated code list: "1" gives PTFH, "2" gives CJFH and any
            // other value gives MDZT; a null or empty value leaves the dialog with no items.
            if (!mProductBean?.send_way.isNullOrEmpty()){
                for (s in mProductBean?.send_way?.split(",")!!){
                    when (s) {
                        "1"->{items.add(ConstDataUtil.PTFH) }
                        "2"->{items.add(ConstDataUtil.CJFH)
                        }
                        else->{ items.add(ConstDataUtil.MDZT) }
                    }
                }
            }
            dialog.setItems(items)
            dialog.setSelectedResultHandler{ position, item ->
                etType.setText(item)
                mTheWay = item
                // Picking PTFH locks the price field, so the unit price stays as filled in from
                // the specification; the other ways make it editable again.
                if (item == ConstDataUtil.PTFH){
                    etPrice.isFocusable = false
                    etPrice.isFocusableInTouchMode = false
                }else{
                    etPrice.isFocusable = true
                    etPrice.isFocusableInTouchMode = true
                }
            }

            dialog.show()
    }
}
