/*
 * Shows the signed-in user's bills in a list fetched from the server. The list is reloaded when
 * the screen opens, when a store manager toggles the header menu, on list load-more or refresh
 * callbacks, and when the bill detail screen returns. initView wires up the toolbar, the adapter
 * and the list listeners, then starts the first load. loadData shows a progress dialog, sends the
 * current type as the order type, and on success swaps in the adapter's list. Every reload reuses
 * the shared type field, so the chosen view persists across reloads.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.widget.TextView

import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.adapter.AccountListAdapter
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.OneDayOrderList
import com.torlemex.kgserver.bean.response.OrderListResp
import com.torlemex.kgserver.databinding.ActivityAccountListBinding
import com.torlemex.kgserver.utils.ToastUtils
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AccountListActivity : BaseBindingActivity<ActivityAccountListBinding>() {
    lateinit var mAdapter: AccountListAdapter
    /**
     * Each successful load replaces this list instead of filling it in place, so the adapter must
     * be handed the new reference too.
     */
    var mDatas: ArrayList<OneDayOrderList> = ArrayList()
    /**
     * This is the order type sent to the server as a string. It starts at 1, and only the
     * store-manager menu can change it to 2.
     */
    var type = 1

    override fun initView() {
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        setupToolbar(toolbar)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "账单列表"
        // Only a user whose type name equals "店长" gets the menu that switches between own and
        // whole-store bills; for anyone else type stays 1.
        if (App.instance.user?.userTypeName == "店长") {
            val rightMenu = findViewById<TextView>(R.id.rightMenu)
            rightMenu.text = "看全店"
            rightMenu.setOnClickListener {
                // Each tap flips between 1 and 2, and the label then names the other view. For
                // example, after the first tap type is 2 and the menu reads "看自己", offering a way
                // back to own bills.
                if (type == 1) {
                    type = 2
                } else {
                    type = 1
                }
                if (type == 2) {
                    findViewById<TextView>(R.id.rightMenu).text = "看自己"
                } else {
                    findViewById<TextView>(R.id.rightMenu).text = "看全店"
                }
                loadData(type)
            }
        }

        findViewById<PullLoadMoreRecyclerView>(R.id.rvContent).setLinearLayout()
        mAdapter = AccountListAdapter(mDatas, this)
        // A tapped child row opens the bill detail with that row's order_id, and request code
        // 10008 is what onActivityResult checks before reloading.
        mAdapter.mChildListener = {
            val intent = Intent(this, BillDetailActivity::class.java)
            intent.putExtra("ID", it.order_id)
            startActivityForResult(intent, 10008)
        }
        findViewById<PullLoadMoreRecyclerView>(R.id.rvContent).setAdapter(mAdapter)
        // Pull and push refresh are both turned off here, even though the load-more listener below
        // is still attached.
        findViewById<PullLoadMoreRecyclerView>(R.id.rvContent).setPullRefreshEnable(false)
        findViewById<PullLoadMoreRecyclerView>(R.id.rvContent).setPushRefreshEnable(false)
        findViewById<PullLoadMoreRecyclerView>(R.id.rvContent).setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
            override fun onLoadMore() {
                loadData(type)
            }

            override fun onRefresh() {
                loadData(type)
            }

        })
        findViewById<PullLoadMoreRecyclerView>(R.id.rvContent).setFooterViewText("数据加载中...")
        loadData(type)
    }

    private fun loadData(orderType: Int) {
        showProgressbarDialog()
        // The user id and token are read from the App singleton at call time. The request runs on
        // the io scheduler and its callbacks on the main thread, so they can touch the adapter and
        // views.
        val subscription: Subscription = ApiManager.getInstence().kgServerApi.getOrderList(orderType.toString(), App.instance.user?.getId(), App.instance.sToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<OrderListResp>() {
                    override fun onSuccess(t: OrderListResp?) {
                        dismissProgressbarDialog()
                        // Data that is null empties the shown list and shows a toast instead.
                        if (t?.data == null) {
                            mAdapter.mDatas.clear();
                            mAdapter.notifyDataSetChanged();
                            ToastUtils.showInfoToast("您还没有订单数据!")
                        } else {
                            val data = t?.data
                            if (data != null) {
                                // The adapter was built with the old list reference, so the new
                                // list is stored here and then assigned to the adapter before
                                // notifying it.
                                mDatas = data
                                mAdapter.mDatas = mDatas
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }
                })

        // The request is registered so the base class cancels it in onDestroy.
        addSubscription(subscription)
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityAccountListBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_account_list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result from the detail screen, whatever its resultCode, triggers a reload with the
        // current type.
        if (requestCode == 10008) {
            loadData(type)
        }
    }
}
