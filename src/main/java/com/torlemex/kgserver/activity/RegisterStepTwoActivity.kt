/*
 * Runs the second registration step: it takes the phone, code and password handed over in Intent
 * extras and adds a name, the store manager's phone and a user type. initView reads the extras and
 * wires three clicks: the job field opens a picker that sets userType, the store field looks up a
 * store by the manager phone, and submit runs doRegister. Both requests subscribe on the io
 * scheduler, deliver on the main thread, and are passed to addSubscription. After a successful
 * registration the phone and password are written to preferences before a relogin is started.
 */
package com.torlemex.kgserver.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.widget.EditText
import android.widget.TextView

import com.torlemex.kgserver.AppManager
import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.StoreDataBean
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.bean.response.RegStoreAboutRespBean
import com.torlemex.kgserver.databinding.ActivityRegisterStepTwoBinding
import com.torlemex.kgserver.utils.ConstDataUtil
import com.torlemex.kgserver.utils.PreferenceUtil
import com.torlemex.kgserver.utils.RegexValidateUtil
import com.torlemex.kgserver.utils.ToastUtils
import com.torlemex.kgserver.widget.dataTimePicker.OnPickerDialog

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class RegisterStepTwoActivity : BaseBindingActivity<ActivityRegisterStepTwoBinding>() {

    /**
     * Filled from the extras "phone", "code" and "pwd" in initView, and sent unchanged as mobile,
     * code and password.
     */
    var phone = ""
    var code = ""
    var password = ""

    var userName = ""
    var storePhone: String? = ""
    var storeId: String? = ""
    /**
     * Stays empty until the picker sets it to "1" or "2", and doRegister will not submit while it
     * is empty.
     */
    var userType: String? = ""
    /**
     * Replaced by the data of each successful store lookup; only its storeName is read here.
     */
    var storeDataBean: StoreDataBean = StoreDataBean()


    override fun initView() {
        val toolBar = findViewById(R.id.toolBar) as Toolbar
        setupToolbar(toolBar)
        val textTitle = findViewById(R.id.tv_title) as TextView
        textTitle.text = "填写个人信息"

        phone = intent.getStringExtra("phone")
        password = intent.getStringExtra("pwd")
        code = intent.getStringExtra("code")

        findViewById<EditText>(R.id.etJob).setOnClickListener {
            showSeleckJob()
        }

        findViewById<EditText>(R.id.etStore).setOnClickListener {
            showSelectStoreId()
        }

        findViewById<TextView>(R.id.btSubmit).setOnClickListener {
            doRegister()
        }

    }

    /**
     * Each check shows a toast and returns, so the request goes out only when the name, manager
     * phone and user type are all non-empty. Here the manager phone is only checked for emptiness,
     * not with the cellphone pattern used by showSelectStoreId.
     */
    private fun doRegister() {
        userName = (findViewById(R.id.etName) as EditText).text.toString().trim()
        if (userName.isNullOrEmpty()) {
            ToastUtils.showErrorToast("请输入姓名!")
            return
        }
        storePhone = (findViewById(R.id.etPhone) as EditText).text.toString().trim()
        if (storePhone.isNullOrEmpty()) {
            ToastUtils.showErrorToast("请输入店长手机号!")
            return
        }
        if (userType.isNullOrEmpty()) {
            ToastUtils.showErrorToast("请选择用户类型!")
            return
        }

        showProgressbarDialog("注册中...")
        // storePhone and userType are String?, so this map's values are String?, which is why it
        // is cast to Map<String, String> below; the checks above rule out null for both.
        val params = mapOf("mobile" to phone,
                "code" to code,
                "password" to password,
                "name" to userName,
                "invite_mobile" to storePhone,
                "type" to userType)

        val subscription = ApiManager.getInstence().kgServerApi.doRegister(params as Map<String, String>).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : ApiBaseSub<BaseBean<Any>>() {
            override fun onSuccess(t: BaseBean<Any>?) {
                dismissProgressbarDialog()
                // Remember the new account so the relogin picks it up
                var loginAccount by PreferenceUtil(ConstDataUtil.pre_LOGIN_ACT, "")
                var loginPwd by PreferenceUtil(ConstDataUtil.pre_LOGIN_PWD, "")
                loginAccount = phone
                loginPwd = password
                AppManager.instance.doReLogin()
            }

            override fun onFailure(msg: String?) {
                dismissProgressbarDialog()
                ToastUtils.showErrorToast(msg)
            }

        })
        addSubscription(subscription)
    }

    /**
     * The manager phone must pass checkCellphone before any lookup is sent; it is also kept in
     * storePhone for doRegister.
     */
    private fun showSelectStoreId() {
        storePhone = (findViewById(R.id.etPhone) as EditText).text.toString().trim()
        if (!RegexValidateUtil.checkCellphone(storePhone)) {
            ToastUtils.showErrorToast("请输入正确的店长手机号！")
            return
        }

        showProgressbarDialog()
        val subscription = ApiManager.getInstence().kgServerApi.getStoreListByPhone(storePhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<RegStoreAboutRespBean>() {
                    override fun onSuccess(t: RegStoreAboutRespBean?) {
                        dismissProgressbarDialog()
                        // The returned store data replaces storeDataBean, and its name is shown in
                        // the otherwise click-only store field.
                        storeDataBean = t?.data!!
                        (findViewById(R.id.etStore) as EditText).setText(storeDataBean.storeName)
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }

                })
        addSubscription(subscription)
    }

    private fun showSeleckJob() {
        // Init a picker dialog
        val onPickerDialog = OnPickerDialog(this)
        val items = arrayListOf("店长", "店员")
        onPickerDialog.setItems(items)
        // Set what you want to happen when a result is selected
        onPickerDialog.setSelectedResultHandler(object : OnPickerDialog.OnSelectedResultHandler {
            override fun handleSelectedResult(itemNo: Int, itemTitle: String) {
                // Only an exact match on the first item gives "1"; any other title, so the second
                // item, gives "2".
                userType = if ("店长" == itemTitle) "1" else "2"
                (findViewById(R.id.etJob) as EditText).setText(itemTitle)
            }
        })
        onPickerDialog.show()
    }

    override fun createDataBinding(savedInstanceState: Bundle?) = DataBindingUtil.setContentView<ActivityRegisterStepTwoBinding>(this, R.layout.activity_register_step_two)

}
