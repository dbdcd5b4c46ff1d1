/*
 * Shows a paged notice list with pull-to-refresh and load-more, and opens a bill detail screen for
 * a tapped entry. initView wires the list and adapter around the shared mDatas list, then loads
 * page one behind a progress dialog. onRefresh, onLoadMore and onActivityResult all reload through
 * loadData in mode 1. pageNum is shared state: reset to 1 on reload, advanced before each
 * load-more, set to -1 after the last page, and stepped back when a later page fails.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.widget.TextView
import com.torlemex.kgserver.R
import com.torlemex.kgserver.adapter.MessageCenterAdapter
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.MessageListBean
import com.torlemex.kgserver.bean.NoticeBean
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityNoticeCenterBinding
import com.torlemex.kgserver.utils.ToastUtils
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView
import java.util.ArrayList
import kotlinx.android.synthetic.main.activity_notice_center.*
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NoticeCenterActivity : BaseBindingActivity<ActivityNoticeCenterBinding>(), PullLoadMoreRecyclerView.PullLoadMoreListener {

    lateinit var mAdapter: MessageCenterAdapter
    lateinit var mDatas: ArrayList<NoticeBean>

    /**
     * Next page to request; -1 once the last page has loaded, which makes onLoadMore stop without
     * a request.
     */
    var pageNum = 1  // 页码

    override fun initView() {
        val toolBar = findViewById<Toolbar>(R.id.toolBar)
        setupToolbar(toolBar)
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "消息中心"

        // The adapter is given this same list, so later clear and addAll calls on mDatas appear
        // after notifyDataSetChanged.
        mDatas = ArrayList<NoticeBean>()

        rvContent.setLinearLayout()
        rvContent.setPushRefreshEnable(true)
        rvContent.setPullRefreshEnable(true)

        mAdapter = MessageCenterAdapter(mDatas)
        mAdapter.setOnItemClickListener {
            val intent = Intent(this, BillDetailActivity::class.java)
            // The lambda argument is the clicked position, used to find the entry's order id in
            // mDatas.
            intent.putExtra("ID", mDatas[it].order_id)
            startActivityForResult(intent, 10008)
        }
        rvContent.adapter = mAdapter

        rvContent.setOnPullLoadMoreListener(this)
        // Mode 0 is only used here, matching the progress dialog shown by initData.
        initData(0)
    }

    private fun initData(mode: Int) {
        showProgressbarDialog()
        loadData(mode)
    }

    private fun loadData(mode: Int) {
        val subscription = ApiManager
                .getInstence()
                .kgServerApi
                .getNoticeList(pageNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<MessageListBean>?>() {
                    override fun onSuccess(t: BaseBean<MessageListBean>?) {
                        // Mode picks which indicator to end: the dialog for the first load, the
                        // pull or load-more indicator otherwise.
                        if (mode == 0) dismissProgressbarDialog() else rvContent.setPullLoadMoreCompleted()
                        if (t!= null) {
                            val listData = t.data
                            if (listData!= null) {
                                if (listData.rows!= null) {
                                    mDatas.addAll(listData.rows!!)
                                    mAdapter.notifyDataSetChanged()
                                }
                                // -1 marks that the last page has been loaded
                                if (pageNum >= listData.total) {
                                    // For example, with total 3, loading page 3 gives 3 >= 3, so
                                    // the next onLoadMore ends at once.
                                    pageNum = -1
                                }
                            }
                        }

                    }

                    override fun onFailure(msg: String?) {
                        // A failed later page is asked for again by the next load-more.
                        if (pageNum > 1) pageNum--
                        if (mode == 0) dismissProgressbarDialog() else rvContent.setPullLoadMoreCompleted()
                        ToastUtils.showErrorToast(msg)
                    }

                })
        addSubscription(subscription)
    }

    /**
     * Inflates the notice center layout and sets it as the content view.
     */
    override fun createDataBinding(savedInstanceState: Bundle?): ActivityNoticeCenterBinding {
        return DataBindingUtil.setContentView(
                this,
                R.layout.activity_notice_center
        )
    }

    override fun onLoadMore() {
        if (pageNum == -1) {
            rvContent.setPullLoadMoreCompleted()
            return
        }
        // Incremented before the request so loadData asks for the next page.
        pageNum++
        loadData(1)
    }

    override fun onRefresh() {
        pageNum = 1
        // Rows are cleared first because onSuccess only appends, so page one replaces the old
        // list.
        mDatas.clear()
        mAdapter.notifyDataSetChanged()
        loadData(1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code used on item click; the list reloads from page one whatever the
        // result code.
        if (requestCode == 10008) {
            pageNum = 1
            mDatas.clear()
            mAdapter.notifyDataSetChanged()
            loadData(1)
        }
    }
}
