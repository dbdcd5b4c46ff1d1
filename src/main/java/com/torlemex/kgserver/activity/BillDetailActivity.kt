/*
 * Loads one order's details and binds them to the screen, and lets the user draw that order back.
 * The order ID comes from the "ID" intent extra in initView and is stored in orderId, which both
 * the detail request and drawBack read. Each request shows a progress dialog, runs on the IO
 * scheduler, delivers its callback on the main thread, and is passed to addSubscription. A
 * successful draw-back posts an update event, returns result code 10008 and closes the screen.
 */
package com.torlemex.kgserver.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.EventUpdateBean
import com.torlemex.kgserver.bean.OrderDetail
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.bean.response.StringResp
import com.torlemex.kgserver.databinding.ActivityBillDeatilBinding
import com.torlemex.kgserver.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BillDetailActivity : BaseBindingActivity<ActivityBillDeatilBinding>() {

    /**
     * Set once in initView; drawBack sends whatever value is here, so it is null if the extra was
     * missing.
     */
    var orderId: String? = null

    override fun initView() {
        val toolBar = findViewById<Toolbar>(R.id.toolBar)
        setupToolbar(toolBar)
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text="账单详情"
        // Assigned before initData so that both the detail request and any later drawBack use the
        // same ID.
        orderId=intent.extras.getString("ID")
        initData(orderId);
    }

    private fun initData(orderId: String?) {
        showProgressbarDialog()
        // Sends the order ID with the current user's ID and App.instance.sToken; if no user is
        // logged in, the user ID argument is null.
        val subscription= ApiManager.getInstence().kgServerApi
                .getOrderDetail(orderId,App.instance.user?.getId(),App.instance.sToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<OrderDetail>>() {
                    override fun onSuccess(t: BaseBean<OrderDetail>?) {
                        dismissProgressbarDialog()
                        // A null response or null data leaves the binding unchanged, so the layout
                        // keeps its empty state while the dialog still closes.
                        t?.data?.let {
                            this@BillDetailActivity.mBinding.detail=it
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }

                })
        // Registered so it is tracked alongside the activity's other subscriptions.
        addSubscription(subscription)
    }


    override fun createDataBinding(savedInstanceState: Bundle?): ActivityBillDeatilBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_bill_deatil)
    }

    /**
     * Takes a View so it can serve as a click handler declared in the layout; the argument itself
     * is unused.
     */
    fun drawBack(v:View) {
        showProgressbarDialog()
        val subscription= ApiManager.getInstence().kgServerApi
                .drawBackOdrer(App.instance.user?.getId(),App.instance.sToken,orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<StringResp>() {
                    override fun onSuccess(t: StringResp?) {
                        dismissProgressbarDialog()
                        // On a null response the dialog closes but the screen stays open with no
                        // message.
                        if(t != null) {
                            ToastUtils.showSuccessToast(t.data)
                            // Posted before finish so that screens listening for UPDATE_CODE can
                            // refresh the order list.
                            EventBus.getDefault().post(EventUpdateBean(EventUpdateBean.UPDATE_CODE))
                            // The caller receives 10008 in onActivityResult, with no result data
                            // attached.
                            setResult(10008)
                            finish();
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }

                })
        addSubscription(subscription)
    }
}
