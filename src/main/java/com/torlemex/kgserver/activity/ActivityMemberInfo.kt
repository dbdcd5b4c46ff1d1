/*
 * Shows another user's profile and lets the signed-in user change that user's status. initData
 * reads the member id from the launching intent's "id" extra, fetches the profile and binds it to
 * the layout. The three public handlers take a View, matching the click-handler signature. Each
 * handler passes a different status code to doSh, which posts it with the current user's id and
 * token and closes the screen on success. Only stopStatus checks the current user's type before
 * sending.
 */
package com.torlemex.kgserver.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.UserInfo
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.bean.response.StringResp
import com.torlemex.kgserver.databinding.ActivityMemberInfoBinding
import com.torlemex.kgserver.utils.ToastUtils

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ActivityMemberInfo : BaseBindingActivity<ActivityMemberInfoBinding>() {

    override fun initView() {
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { finish() }
        initData()
    }

    private fun initData() {
        // intent.extras is dereferenced directly, so this screen must be started with extras that
        // carry an "id" entry.
        val memberId = intent.extras.getString("id")
        showProgressbarDialog()
        val subscription: Subscription = ApiManager.getInstence().kgServerApi.getOtherUserInfo(memberId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<UserInfo>>() {
                    override fun onSuccess(t: BaseBean<UserInfo>?) {
                        dismissProgressbarDialog()
                        // A null response leaves the binding untouched; otherwise its data, which
                        // may itself be null, becomes the bound user.
                        if (t != null) {
                            mBinding.user = t.data
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }
                })

        addSubscription(subscription)
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityMemberInfoBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_member_info)
    }


    fun stopStatus(view: View) {
        // Status 3 is sent only when the current user's type is "1"; any other type, including no
        // user at all, gets an error toast instead.
        if (App.instance.user?.getUserType() == "1") {
            doSh(App.instance.user?.getId(), intent.extras.getString("id"), 3, App.instance.sToken)
        } else {
            ToastUtils.showErrorToast("您是店员不能进行该操作!!!")
        }
    }

    fun dePassStatus(view: View) {
        // This sends status 2 with no user-type check.
        doSh(App.instance.user?.getId(), intent.extras.getString("id"), 2, App.instance.sToken)
    }

    /**
     * The argument order differs from the API call: status goes first there, followed by the
     * acting staff id, the target user id and the token.
     */
    private fun doSh(staffId: String?, userId: String?, status: Int, token: String?) {
        showProgressbarDialog()
        val subscription: Subscription = ApiManager.getInstence().kgServerApi.changeUserStatus(status, staffId, userId, token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<StringResp>() {
                    override fun onSuccess(t: StringResp?) {
                        dismissProgressbarDialog()
                        ToastUtils.showSuccessToast("修改成功")
                        // The profile screen closes after any successful response, without reading
                        // its body.
                        finish()
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }
                })

        addSubscription(subscription)
    }

    fun passStatus(view: View) {
        // This sends status 1, also without a user-type check.
        doSh(App.instance.user?.getId(), intent.extras.getString("id"), 1, App.instance.sToken)
    }
}
