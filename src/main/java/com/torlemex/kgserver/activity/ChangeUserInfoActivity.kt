/*
 * Lets the signed-in user edit one of three profile fields, sent under the keys "userName", "wx"
 * or "qq" and chosen by the integer "code" extra. initView reads that code into a field and sets
 * up the shared title, label, hint and save button for that field. The save handler puts the
 * entered text under the field's key and hands the map to doChange. doChange adds the staff id and
 * token and sends editUserInfo off the main thread. On success it copies the value into
 * App.instance.user, again chosen by code, and then finishes.
 */
package com.torlemex.kgserver.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityChangeUserInfoBinding
import com.torlemex.kgserver.toast
import com.torlemex.kgserver.utils.ToastUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChangeUserInfoActivity : BaseBindingActivity<ActivityChangeUserInfoBinding>() {

    override fun initView() {

        setupToolbar(findViewById<Toolbar>(R.id.toolBar))
        // A missing extra gives 0, which falls to the else branch unless one of the
        // UserInfoActivity constants is 0. The value is kept in code so the success callback can
        // pick the matching user setter.
        code = intent.getIntExtra("code", 0)

        when (code) {
            UserInfoActivity.CHANGE_USER_NAME_CODE -> setChangeName()
            UserInfoActivity.CHANGE_USER_WCHART_CODE -> setChangeWChart()
            UserInfoActivity.CHANGE_USER_QQ_CODE -> setChangeQQ()
            else -> toast("未匹配到内容")
        }
    }

    /**
     * Written once in initView and read again in doChange's success callback. Both when blocks
     * must list the same three constants, or a saved value is not copied into the local user.
     */
    var code: Int = 0

    private fun setChangeQQ() {
        findViewById<TextView>(R.id.tv_title).text = "修改QQ"
        findViewById<TextView>(R.id.tvChangeDesc).text = "QQ"
        findViewById<EditText>(R.id.etChangeContent).hint = "请输入QQ号码"
        findViewById<Button>(R.id.btSave).setOnClickListener {
            // Only an empty string is rejected. The text is not trimmed, so whitespace is sent
            // exactly as entered.
            if (!findViewById<EditText>(R.id.etChangeContent).text.toString().isNullOrEmpty()) {
                val params = mutableMapOf<String, String>()
                params["qq"] = findViewById<EditText>(R.id.etChangeContent).text.toString()
                doChange(params, "qq")

            } else {
                toast("请输入修改内容后提交")
            }
        }
    }

    private fun setChangeWChart() {
        findViewById<TextView>(R.id.tv_title).text = "修改微信"
        findViewById<TextView>(R.id.tvChangeDesc).text = "微信"
        findViewById<EditText>(R.id.etChangeContent).hint = "请输入微信号码"
        // Same flow as setChangeQQ, differing only in the labels and the "wx" map key.
        findViewById<Button>(R.id.btSave).setOnClickListener {
            if (!findViewById<EditText>(R.id.etChangeContent).text.toString().isNullOrEmpty()) {
                val params = mutableMapOf<String, String>()
                params["wx"] = findViewById<EditText>(R.id.etChangeContent).text.toString()
                doChange(params, "wx")
            } else {
                toast("请输入修改内容后提交")
            }
        }
    }

    private fun setChangeName() {
        findViewById<TextView>(R.id.tv_title).text = "修改名字"
        findViewById<TextView>(R.id.tvChangeDesc).text = "姓名"
        findViewById<EditText>(R.id.etChangeContent).hint = "请输入姓名"
        // Name variant: the map key is "userName", which doChange later reads back through its key
        // argument.
        findViewById<Button>(R.id.btSave).setOnClickListener {
            if (!findViewById<EditText>(R.id.etChangeContent).text.toString().isNullOrEmpty()) {
                val params = mutableMapOf<String, String>()
                params["userName"] = findViewById<EditText>(R.id.etChangeContent).text.toString()
                doChange(params, "userName")
            } else {
                toast("请输入修改的名字后提交")
            }
        }
    }

    private fun doChange(params: MutableMap<String, String>, key: String) {
        // The !! operators throw NullPointerException when App holds no user or token, before any
        // dialog or request starts.
        params["staff_id"] = App.instance.user?.getId()!!
        params["token"] = App.instance.sToken!!
        showProgressbarDialog("用户信息修改中...")
        // The request runs on the io scheduler and callbacks arrive on the main thread, so the
        // dialog and toasts below can be used directly.
        val subscribe = ApiManager.getInstence().getKgServerApi()
              .editUserInfo(params)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(object : ApiBaseSub<BaseBean<String>>() {
                  override fun onSuccess(t: BaseBean<String>?) {
                      dismissProgressbarDialog()
                      ToastUtils.showSuccessToast(t?.msg)
                      when (code) {
                          // getValue cannot throw here because key is the same key the setup
                          // handler put into params.
                          UserInfoActivity.CHANGE_USER_NAME_CODE -> App.instance.user?.setUserName(params.getValue(key))
                          UserInfoActivity.CHANGE_USER_WCHART_CODE -> App.instance.user?.setWx(params.getValue(key))
                          UserInfoActivity.CHANGE_USER_QQ_CODE -> App.instance.user?.setQq(params.getValue(key))
                          else -> toast("未匹配到内容")
                      }
                      // Finishing only on success leaves the screen open, with the entered text,
                      // after a failure.
                      finish()
                  }


                  override fun onFailure(msg: String?) {
                      dismissProgressbarDialog()
                      ToastUtils.showErrorToast(msg)
                  }

              })
        // Handed to the base activity, which holds the subscription.
        addSubscription(subscribe)

    }

    override fun createDataBinding(savedInstanceState: Bundle?):
          ActivityChangeUserInfoBinding = DataBindingUtil.setContentView(this, R.layout.activity_change_user_info)
}
