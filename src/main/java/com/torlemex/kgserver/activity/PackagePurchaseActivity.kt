/*
 * Runs a step-by-step form for buying a device on a package plan. The user picks a province, then
 * a city, carrier, package type and package name, and each list is fetched from the server and
 * shown in an OnPickerDialog. Each picker step is refused until the level above it is set, and any
 * new choice at one level nulls every field and label below it. Each request runs on
 * Schedulers.io(), delivers on the main thread, shows a progress dialog until success or failure,
 * and is passed to addSubscription. validateBuyInfo then submits the amount, the package type's
 * stage, the payment type and the detail id, and opens PackagePurchaseStepTwoActivity with the
 * returned CarStepOneBean.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.CarStepOneBean
import com.torlemex.kgserver.bean.CarrierTypeBean
import com.torlemex.kgserver.bean.LocationBean
import com.torlemex.kgserver.bean.carrierBean
import com.torlemex.kgserver.bean.carrierDetailBean
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.bean.response.CarrierDetailResp
import com.torlemex.kgserver.bean.response.CarrierResp
import com.torlemex.kgserver.bean.response.CarrierTypeResp
import com.torlemex.kgserver.bean.response.LocationResp
import com.torlemex.kgserver.databinding.ActivityPackagePurchaseBinding
import com.torlemex.kgserver.utils.ToastUtils
import com.torlemex.kgserver.widget.dataTimePicker.OnPickerDialog

import java.io.Serializable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 套餐购机界面
 */

class PackagePurchaseActivity : BaseBindingActivity<ActivityPackagePurchaseBinding>() {

    /**
     * Sets up the toolbar and title, wires the next button to validateBuyInfo, and keeps the type
     * field in step with the payment radio group.
     */
    override fun initView() {

        val toolBar = findViewById(R.id.toolBar) as Toolbar
        setupToolbar(toolBar)
        val title = findViewById(R.id.tv_title) as TextView
        title.text = "套餐购机"

        val tvProvince = findViewById(R.id.tvProvince) as TextView

        val btnNext: Button = findViewById(R.id.btNext) as Button
        btnNext.setOnClickListener { validateBuyInfo() }

        val rgFq = findViewById(R.id.rgFq) as RadioGroup
        // Maps the checked radio id to type: rbZeroPay gives 1, and any other id gives 2 and
        // checks rbZeroApply. Only these two values ever reach payCarrierStepOne.
        rgFq.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == findViewById<RadioButton>(R.id.rbZeroPay).id) {
                (findViewById(R.id.rbZeroPay) as RadioButton).isChecked = true
                type = 1
            } else {
                (findViewById(R.id.rbZeroApply) as RadioButton).isChecked = true
                type = 2
            }
        }
    }

    /**
     * 1零元装 2零首购
     */
    var type: Int = 1

    /**
     * Checks, in order, that the amount is non-blank after trimming, that a package type is set,
     * and that a package name is set; the first failure shows a toast and returns with no request.
     * A set mCarrierType implies a carrier, city and province were chosen, because every change at
     * those levels nulls it.
     */
    private fun validateBuyInfo() {
        val etMoney = findViewById(R.id.etMoney) as EditText
        val money = etMoney.text.toString().trim()
        // Only emptiness is checked here, so the trimmed text is sent as typed; for example "  "
        // is rejected but "12a" is sent.
        if (money.isEmpty()) {
            ToastUtils.showInfoToast("请输入商品金额!")
            return
        }
        if (mCarrierType == null) {
            ToastUtils.showInfoToast("请选择套餐类型!")
            return
        }
        if (mCarrierDetail == null) {
            ToastUtils.showInfoToast("请选择套餐名称!")
            return
        }

        // Shown before the request; both callbacks below dismiss it, so it closes on every
        // outcome.
        showProgressbarDialog()
        // The safe calls cannot fail on the beans themselves because both were checked above, but
        // stage or id inside them may still be null.
        val sub = ApiManager.getInstence().kgServerApi.payCarrierStepOne(money, mCarrierType?.stage, type, mCarrierDetail?.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<CarStepOneBean>>() {
                    override fun onSuccess(t: BaseBean<CarStepOneBean>?) {
                        dismissProgressbarDialog()
                        // A null body or null data dismisses the dialog silently, so the user
                        // stays on this screen with no message.
                        if (t != null) {
                            var data = t.data
                            if (data != null) {
                                val intent = Intent(this@PackagePurchaseActivity,PackagePurchaseStepTwoActivity::class.java)
                                // The cast picks the Serializable overload of putExtra; it throws
                                // ClassCastException at runtime if CarStepOneBean does not
                                // implement Serializable.
                                intent.putExtra("data",data as Serializable)
                                startActivity(intent)
                            }
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }
                })
        addSubscription(sub)
    }

    /**
     * Inflates activity_package_purchase and sets it as the content view, so the views looked up
     * in the other methods exist once this returns.
     */
    override fun createDataBinding(savedInstanceState: Bundle?): ActivityPackagePurchaseBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_package_purchase)
    }

    /**
     * Last province list fetched; the province picker's result id is resolved to a bean against
     * it.
     */
    var mProvList: List<LocationBean>? = null;

    /**
     * Last city list fetched for the current province; it is replaced on every city fetch and used
     * to resolve the picked city id.
     */
    var mCityList: List<LocationBean>? = null;

    /**
     * Selected province; its id is the parent id for the city fetch and is required by
     * cityCheckClick and checkCarrier.
     */
    var mProvince: LocationBean? = null

    var mCity: LocationBean? = null

    /**
     * Selected carrier, set by the carrier picker and nulled whenever the province or city
     * changes; its id drives the package type fetch.
     */
    var mCarrier: carrierBean? = null;

    /**
     * Selected package type; its stage is shown in tvPackageStaging and sent on submit, and its id
     * drives the package name fetch.
     */
    var mCarrierType: CarrierTypeBean? = null;

    /**
     * Selected package name; its rebate is shown in tvCashBack and its id is sent on submit.
     */
    var mCarrierDetail: carrierDetailBean? = null;

    /**
     * Fetches locations with an empty parent id and type 1, so the list is cached in mProvList;
     * the handler resolves the picked id back to a bean before resetting the lower levels.
     */
    fun provinceCheckClick(view: View) {
        loadLocationData("", 1, OnPickerDialog.OnSelectResultHandlerTwo { itemId, item ->
            mProvince = getLocDataById(mProvList, itemId)
            (findViewById(R.id.tvProvince) as TextView).text = item
            // A new province invalidates the city and everything below it, so all of them are
            // cleared even if the same province is picked again.
            resetViewStateProvince()
        })

    }

    fun cityCheckClick(view: View) {
        // The city list depends on the province id, so the request is refused without one.
        if (mProvince == null) {
            ToastUtils.showInfoToast("请先选择省!")
            return;
        }

        // The !! on id throws NullPointerException if the selected province has a null id. Type 2
        // makes loadLocationData store the result in mCityList.
        loadLocationData(mProvince!!.id!!, 2, OnPickerDialog.OnSelectResultHandlerTwo { itemId, item ->
            mCity = getLocDataById(mCityList, itemId)
            (findViewById(R.id.tvCity) as TextView).text = item
            // Clears the carrier and everything below but leaves the city label just written.
            resetViewCity()
        })
    }

    /**
     * The type parameter shadows the payment-type field and only chooses the cache: 1 fills
     * mProvList and any other value fills mCityList. The same list is then shown in the picker
     * with the caller's handler.
     */
    private fun loadLocationData(parentId: String, type: Int, onSelectedResultHandler: OnPickerDialog.OnSelectResultHandlerTwo) {
        showProgressbarDialog()
        var subscription = ApiManager.getInstence().kgServerApi
                .getLocation(parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<LocationResp>() {
                    override fun onSuccess(t: LocationResp?) {
                        dismissProgressbarDialog()
                        // If the response or its data is null, no list is stored and no picker
                        // opens.
                        t?.let {
                            val locationBeanList = it.data
                            locationBeanList?.let {
                                if (type == 1) {
                                    mProvList = locationBeanList;
                                } else {
                                    mCityList = locationBeanList
                                }
                                showProvinceCheckDialog(locationBeanList, onSelectedResultHandler)
                            }
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }
                })
        addSubscription(subscription)
    }

    /**
     * Builds two lists at matching indexes, names for display and ids, so the dialog's
     * second-style handler can report the id of the picked name. Used for both provinces and
     * cities.
     */
    private fun showProvinceCheckDialog(list: List<LocationBean>, onSelectedResultHandler: OnPickerDialog.OnSelectResultHandlerTwo) {
        val itemS: MutableList<String?> = ArrayList()
        val UUIDS: MutableList<String?> = ArrayList()
        for (bean: LocationBean in list) {
            itemS.add(bean.name);
            UUIDS.add(bean.id);

        }
        var dataTimePickerDialog = OnPickerDialog(this)
        dataTimePickerDialog.setItems(itemS);
        dataTimePickerDialog.setUUIDs(UUIDS)

        // Preselects index 1 only for lists of three or more; for example, three cities start on
        // the second one, while a two-item list keeps the dialog's default.
        if (list.size > 2) {
            dataTimePickerDialog.setSelected(1);//设置默认选择位置
        }
        dataTimePickerDialog.setSelectResultHandlerTwo(onSelectedResultHandler)
        dataTimePickerDialog.show();
    }

    /**
     * Linear search returning the first bean whose id equals the given id, or null when the list
     * is null or nothing matches.
     */
    private fun getLocDataById(list: List<LocationBean>?, id: String?): LocationBean? {
        var result: LocationBean? = null;
        list?.let {
            for (bean: LocationBean in it) {
                if (bean.id == id) {
                    result = bean;
                    break;
                }
            }
        }
        return result
    }

    /**
     * Same search as getLocDataById but matches on name; the first of any duplicate names wins.
     */
    private fun getLocData(list: List<LocationBean>?, name: String?): LocationBean? {
        var result: LocationBean? = null;
        list?.let {
            for (bean: LocationBean in it) {
                if (bean.name == name) {
                    result = bean;
                    break;
                }
            }
        }
        return result
    }

    /**
     * Clears the city and every level below it, restoring placeholder texts in light gray, the
     * staging count to "0" and the cashback to blank, so the labels match the nulled fields.
     */
    private fun resetViewStateProvince() {
        (findViewById(R.id.tvCity) as TextView).text = ""
        mCity = null
        (findViewById(R.id.tvCarrier) as TextView).text = "请选择运营商";
        (findViewById(R.id.tvCarrier) as TextView).setTextColor(resources.getColor(R.color.light_gray));
        mCarrier = null
        (findViewById(R.id.tvPackageType) as TextView).text = "请选择套餐";
        (findViewById(R.id.tvPackageType) as TextView).setTextColor(resources.getColor(R.color.light_gray));
        mCarrierType = null
        (findViewById(R.id.tvPackageStaging) as TextView).text = "0";
        mCarrierDetail = null
        (findViewById(R.id.tvPackageName) as TextView).text = "选择套餐名称"
        (findViewById(R.id.tvPackageName) as TextView).setTextColor(resources.getColor(R.color.light_gray))
        (findViewById(R.id.tvCashBack) as TextView).text = ""
    }


    /**
     * Same reset as resetViewStateProvince minus the city, used after a city is picked.
     */
    private fun resetViewCity() {
        (findViewById(R.id.tvCarrier) as TextView).text = "请选择运营商";
        (findViewById(R.id.tvCarrier) as TextView).setTextColor(resources.getColor(R.color.light_gray));
        mCarrier = null
        (findViewById(R.id.tvPackageType) as TextView).text = "请选择套餐";
        (findViewById(R.id.tvPackageType) as TextView).setTextColor(resources.getColor(R.color.light_gray));
        mCarrierType = null
        (findViewById(R.id.tvPackageStaging) as TextView).text = "0";
        mCarrierDetail = null
        (findViewById(R.id.tvPackageName) as TextView).text = "选择套餐名称"
        (findViewById(R.id.tvPackageName) as TextView).setTextColor(resources.getColor(R.color.light_gray))
        (findViewById(R.id.tvCashBack) as TextView).text = ""
    }

    /**
     * Needs both province and city, then fetches carriers for their ids and lists the carrier
     * names in a picker.
     */
    fun checkCarrier(view: View) {
        if (mProvince == null || mCity == null) {
            ToastUtils.showInfoToast("请先选择省市地区!!!")
            return;
        }
        showProgressbarDialog()
        val sub = ApiManager.getInstence().kgServerApi
                .getCarrier(mProvince!!.id, mCity!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<CarrierResp>() {
                    override fun onSuccess(t: CarrierResp?) {
                        dismissProgressbarDialog()
                        t?.let {
                            val result = it.data
                            result?.let {
                                val itemS: MutableList<String?> = ArrayList()
                                for (bean: carrierBean in it) {
                                    itemS.add(bean.carrier);
                                }
                                var dataTimePickerDialog = OnPickerDialog(this@PackagePurchaseActivity)
                                dataTimePickerDialog.setItems(itemS);
                                if (it.size > 2) {
                                    dataTimePickerDialog.setSelected(1);//设置默认选择位置
                                }
                                // A picked carrier turns its label black and clears the package
                                // type and name state and labels, because those lists are fetched
                                // per carrier.
                                dataTimePickerDialog.setSelectedResultHandler { itemIndex, itemValue ->
                                    (findViewById(R.id.tvCarrier) as TextView).text = itemValue
                                    (findViewById(R.id.tvCarrier) as TextView).setTextColor(resources.getColor(R.color.black));
                                    // Resolved by display text, so when two carriers share a name
                                    // the first one in the list is used.
                                    mCarrier = getCarrier(it, itemValue)

                                    (findViewById(R.id.tvPackageType) as TextView).text = "请选择套餐";
                                    (findViewById(R.id.tvPackageType) as TextView).setTextColor(resources.getColor(R.color.light_gray));
                                    (findViewById(R.id.tvPackageStaging) as TextView).text = "0";
                                    mCarrierType = null
                                    mCarrierDetail = null
                                    (findViewById(R.id.tvPackageName) as TextView).text = "选择套餐名称"
                                    (findViewById(R.id.tvPackageName) as TextView).setTextColor(resources.getColor(R.color.light_gray))
                                    (findViewById(R.id.tvCashBack) as TextView).text = ""
                                }
                                dataTimePickerDialog.show();
                            }
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }

                })
        addSubscription(sub)
    }

    /**
     * Refuses without a carrier, then lists that carrier's package types by setmeal in a picker.
     */
    fun checkCarrierType(view: View) {
        if (mCarrier == null) {
            ToastUtils.showInfoToast("请先选择运营商!!!")
            return;
        }
        showProgressbarDialog()
        val sub = ApiManager.getInstence().kgServerApi
                .getCarrierType(mCarrier!!.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<CarrierTypeResp>() {
                    override fun onSuccess(t: CarrierTypeResp?) {
                        dismissProgressbarDialog()
                        t?.let {
                            val result = it.data
                            result?.let {
                                val itemS: MutableList<String?> = ArrayList()
                                for (bean: CarrierTypeBean in it) {
                                    itemS.add(bean.setmeal);
                                }
                                var dataTimePickerDialog = OnPickerDialog(this@PackagePurchaseActivity)
                                dataTimePickerDialog.setItems(itemS);
                                if (it.size > 2) {
                                    dataTimePickerDialog.setSelected(1);//设置默认选择位置
                                }
                                dataTimePickerDialog.setSelectedResultHandler { itemIndex, itemValue ->
                                    (findViewById(R.id.tvPackageType) as TextView).text = itemValue
                                    (findViewById(R.id.tvPackageType) as TextView).setTextColor(resources.getColor(R.color.black));
                                    // Looked up by setmeal text; if no bean matches, mCarrierType
                                    // becomes null and the staging label is set to null text.
                                    mCarrierType = getCarrierType(it, itemValue)
                                    (findViewById(R.id.tvPackageStaging) as TextView).text = mCarrierType?.stage;
                                    // A new package type makes the old package name invalid, so it
                                    // is cleared along with its label and cashback.
                                    mCarrierDetail = null;
                                    (findViewById(R.id.tvPackageName) as TextView).text = "选择套餐名称"
                                    (findViewById(R.id.tvPackageName) as TextView).setTextColor(resources.getColor(R.color.light_gray))
                                    (findViewById(R.id.tvCashBack) as TextView).text = ""
                                }
                                dataTimePickerDialog.show();
                            }
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }

                })
        addSubscription(sub)
    }

    /**
     * Refuses without a package type, then lists the names of the packages under that type's id.
     */
    fun checkCarrierDetail(view: View) {
        if (mCarrierType == null) {
            ToastUtils.showInfoToast("请先选择套餐类型!!!")
            return;
        }
        showProgressbarDialog()
        val sub = ApiManager.getInstence().kgServerApi
                .getCarrierDetail(mCarrierType?.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<CarrierDetailResp>() {
                    override fun onSuccess(t: CarrierDetailResp?) {
                        dismissProgressbarDialog()
                        t?.let {
                            val result = it.data
                            result?.let {
                                val itemS: MutableList<String?> = ArrayList()
                                for (bean: carrierDetailBean in it) {
                                    itemS.add(bean.setmeal);
                                }
                                var dataTimePickerDialog = OnPickerDialog(this@PackagePurchaseActivity)
                                dataTimePickerDialog.setItems(itemS);
                                if (it.size > 2) {
                                    dataTimePickerDialog.setSelected(1);//设置默认选择位置
                                }
                                // This is the last level, so nothing below it is reset; the
                                // handler only stores the bean and shows its name and rebate.
                                dataTimePickerDialog.setSelectedResultHandler { itemIndex, itemValue ->
                                    mCarrierDetail = getCarrierDetail(it, itemValue)
                                    (findViewById(R.id.tvPackageName) as TextView).text = itemValue;
                                    (findViewById(R.id.tvPackageName) as TextView).setTextColor(resources.getColor(R.color.black))
                                    (findViewById(R.id.tvCashBack) as TextView).text = mCarrierDetail?.rebate
                                }
                                dataTimePickerDialog.show();
                            }
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }

                })
        addSubscription(sub)
    }

    /**
     * Returns the first detail whose setmeal equals the picked text, or null when none does;
     * validateBuyInfo then blocks the submission.
     */
    fun getCarrierDetail(list: List<carrierDetailBean>, item: String?): carrierDetailBean? {
        var result: carrierDetailBean? = null
        for (bean: carrierDetailBean in list) {
            if (bean.setmeal == item) {
                result = bean;
                break
            }
        }
        return result
    }

    /**
     * First carrier whose carrier name equals item, or null.
     */
    private fun getCarrier(list: List<carrierBean>, item: String?): carrierBean? {
        var result: carrierBean? = null
        for (bean: carrierBean in list) {
            if (bean.carrier == item) {
                result = bean;
                break
            }
        }
        return result
    }

    /**
     * First package type whose setmeal equals item, or null; a null result blocks both
     * checkCarrierDetail and validateBuyInfo.
     */
    private fun getCarrierType(list: List<CarrierTypeBean>, item: String?): CarrierTypeBean? {
        var result: CarrierTypeBean? = null
        for (bean: CarrierTypeBean in list) {
            if (bean.setmeal == item) {
                result = bean;
                break
            }
        }
        return result
    }
}
