/*
 * Shows a paged list of bill notices fetched from the server, with pull-to-refresh and load-more,
 * and opens a detail screen when a row's child is tapped. The fields pageIndex and type are shared
 * state that loadData reads when it builds the request. Each trigger sets them before calling
 * loadData: first open, refresh, load-more, the scope toggle and return from the detail screen.
 * Mode 1 replaces the adapter's list and mode 2 appends to it. isInit decides whether the progress
 * dialog or the list's refresh/load indicator is dismissed when the call ends.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.adapter.BillMsgAdapter
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.BillMsgRespBean
import com.torlemex.kgserver.bean.OrderDetail
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityShMemberListBinding
import com.torlemex.kgserver.utils.ToastUtils
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView
import kotlinx.android.synthetic.main.activity_sh_member_list.*
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AccountBillMsgActivity : BaseBindingActivity<ActivityShMemberListBinding>() {

    /**
     * One-based page number sent with each request; load-more increments it before requesting,
     * every other path resets it to 1.
     */
    var pageIndex = 1
    var mDatas: ArrayList<OrderDetail> = ArrayList()
    lateinit var mAdapter: BillMsgAdapter

    /**
     * Sent to the server as a string, "1" or "2"; only the toggle below can make it 2.
     */
    var type: Int = 1


    override fun initView() {
        setupToolbar(toolBar)
        tv_title.text = "账单通知"
        tvNone.text = "未获得账单列表"
        tvNone.visibility = View.VISIBLE
        val user = App.instance.user
        // The toggle is wired only when the user's type name matches, so other users always
        // request with type 1.
        if ("店长" == user?.userTypeName) {
            rightMenu.text = "看全店"
            rightMenu.setOnClickListener {
                // Flips 1 to 2 and back, then reloads from page 1 behind the progress dialog.
                type = if (type == 1) 2 else 1
                if (type == 2) {
                    rightMenu.text = "看自己"
                } else {
                    rightMenu.text = "看全店"
                }
                pageIndex = 1
                loadData(true, 1)
            }
        }
        mAdapter = BillMsgAdapter(mDatas)

        // The tapped item's order_id goes to the detail screen as the "ID" extra; request code
        // 10008 is matched in onActivityResult.
        mAdapter.mChildListener = {
            val intent = Intent(this, BillDetailActivity::class.java)
            intent.putExtra("ID", it.order_id)
            startActivityForResult(intent, 10008)
        }

        //刷新加载数据
        rvContent.setLinearLayout()
        rvContent.isPushRefreshEnable = true
        rvContent.isPullRefreshEnable = true
        rvContent.setFooterViewText("加载更多...")
        rvContent.adapter = mAdapter

        rvContent.setLinearLayout()

        rvContent.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
            override fun onRefresh() {
                pageIndex = 1
                loadData(false, 1)
            }

            override fun onLoadMore() {
                pageIndex++
                loadData(false, 2)
            }
        })
        loadData(true, 1)
    }

    /**
     * isInit shows a blocking progress dialog; mode 2 appends the fetched page, any other mode
     * replaces the list.
     */
    private fun loadData(isInit: Boolean, mode: Int) {
        if (isInit) {
            showProgressbarDialog()
        }
        val subscription = ApiManager.getInstence().kgServerApi
                .getBillMsgList(App.instance.user?.getId(), App.instance.sToken, "" + type,
                        pageIndex)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<BillMsgRespBean>>() {
                    override fun onSuccess(t: BaseBean<BillMsgRespBean>?) {
                        if (isInit) {
                            dismissProgressbarDialog()
                        } else {
                            rvContent.setPullLoadMoreCompleted()
                        }
                        // A response without a nested data list leaves the list unchanged, though
                        // the indicator above is still dismissed.
                        if (t != null && t.data != null && t.data!!.data != null) {
                            if (mode == 2) {
                                // Appends the new page to the rows already shown.
                                mAdapter.mDatas.addAll(t.data!!.data!!)
                            } else {
                                // tvNone starts visible; a replacing load hides it when it returns
                                // rows and shows it again when it returns none.
                                tvNone.visibility = if (t.data!!.data!!.size > 0) View.GONE else View.VISIBLE
                                // Swaps in the response's list as the adapter's backing list,
                                // dropping earlier pages.
                                mAdapter.mDatas = t.data!!.data!!
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onFailure(msg: String?) {
                        // A failed page is asked for again by the next load-more.
                        if (mode == 2) pageIndex--
                        if (isInit) {
                            dismissProgressbarDialog()
                        } else {
                            rvContent.setPullLoadMoreCompleted()
                        }
                        ToastUtils.showErrorToast(msg)
                    }

                })
        // Registers the request with the base activity's addSubscription.
        addSubscription(subscription)
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityShMemberListBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_sh_member_list)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return from the detail screen reloads from page 1, whatever its result code.
        if (requestCode == 10008) {
            pageIndex = 1
            loadData(false,1)
        }
    }
}
