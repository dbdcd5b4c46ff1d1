/*
 * Shows a paged list of members fetched from the server. Tapping a row opens the member detail
 * screen, and a user whose type is "1" can open MemberShActivity. initView sets up the list, its
 * adapter and the load listeners, then starts the first load. initData requests the page held in
 * pageIndex and, on the main thread, either appends it to the adapter's rows or replaces them.
 * pageIndex is shared state: load-more raises it before loading, while refresh and a return from
 * the detail screen reset it to 1 and clear the rows first.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle

import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.adapter.MemberListAdapter
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.UserInfo
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityMemberManagerBinding
import com.torlemex.kgserver.utils.ToastUtils
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView
import kotlinx.android.synthetic.main.activity_member_manager.*

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MemberManagerActivity : BaseBindingActivity<ActivityMemberManagerBinding>() {

    lateinit var mAdapter: MemberListAdapter
    /**
     * This is only the adapter's starting list; after a replacing load the adapter holds the
     * server's list instead, so rows are read through mAdapter.mDatas.
     */
    var mDatas = ArrayList<UserInfo>()
    /**
     * One-based page number sent to the server; for example, two load-mores from a fresh start
     * request page 3.
     */
    var pageIndex = 1

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityMemberManagerBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_member_manager)
    }

    override fun initView() {
        setupToolbar(toolBar)
        tv_title.text = "人员管理"

        rvContent.setLinearLayout()
        rvContent.setPushRefreshEnable(false)
        rvContent.setPullRefreshEnable(true);
        rvContent.setFooterViewText("加载更多...")

        mAdapter = MemberListAdapter(mDatas)
        // The callback receives the tapped position and looks up that row's user id to pass as
        // "id"; the detail screen's result comes back through onActivityResult.
        mAdapter.mListener = {
            val intent = Intent(this, ActivityMemberInfo::class.java)
            intent.putExtra("id", mAdapter.mDatas[it].getUserId())
            startActivityForResult(intent, 1001)
        }

        rvContent.setAdapter(mAdapter)

        rvContent.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
            override fun onLoadMore() {
                pageIndex++
                initData(false, 2)
            }

            override fun onRefresh() {
                pageIndex = 1
                // Rows are cleared and redrawn before the request, so old pages are not shown
                // while page 1 loads.
                mAdapter.mDatas.clear()
                mAdapter.notifyDataSetChanged()
                initData(false, 1)
            }
        })

        // The first load uses the blocking progress dialog, and mode -1 makes it a replacing load.
        initData(true, -1);

        this.clMemberValidate.setOnClickListener {

            val user = App.getInstance().user

            // A null user gives null here, which is not "1", so that case also ends in the error
            // toast.
            if (user?.getUserType() == "1") {
                startActivity(Intent(this, MemberShActivity::class.java))
            } else {
                ToastUtils.showErrorToast("您是店员不能进行该操作!!!");
            }
        }
    }

    // mode 2 appends the loaded page; any other mode replaces the list
    private fun initData(isInit: Boolean, mode: Int) {
        if (isInit) {
            showProgressbarDialog()
        }
        // The request runs on the io scheduler and its callbacks run on the main thread, so the
        // adapter and views are only touched on the UI thread; addSubscription registers it with
        // the base activity.
        val subscription = ApiManager.getInstence().getKgServerApi()
                .getMemberList(pageIndex.toString(), "1", App.getInstance().user?.getId(), App.getInstance().sToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<ArrayList<UserInfo>>>(){
                    override fun onSuccess(t: BaseBean<ArrayList<UserInfo>>?) {
                        // isInit picks which indicator to stop: the progress dialog for first or
                        // post-result loads, and the list's pull or load-more spinner otherwise.
                        if (isInit) {
                            dismissProgressbarDialog()
                        } else {
                            rvContent.setPullLoadMoreCompleted()
                        }
                        // A null body or null data leaves the rows as they were.
                        if (t != null && t.data != null) {
                            if (mode == 2) {
                                mAdapter.mDatas.addAll(t.data!!)
                            } else {
                                // A replacing load hands the server's list itself to the adapter
                                // rather than copying its items.
                                mAdapter.mDatas = t.data!!
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                    // A failure only stops the indicator and shows the message; rows are
                    // unchanged.
                    override fun onFailure(msg: String?) {
                        if (isInit) {
                            dismissProgressbarDialog()
                        } else {
                            rvContent.setPullLoadMoreCompleted()
                        }
                        ToastUtils.showErrorToast(msg);
                    }

                })
        addSubscription(subscription)
    }

    /**
     * Any returned result, whatever its request or result code, resets to page 1, clears the rows
     * and reloads with the progress dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pageIndex = 1
        mAdapter.mDatas.clear()
        mAdapter.notifyDataSetChanged()
        initData(true, -1)
    }
}
