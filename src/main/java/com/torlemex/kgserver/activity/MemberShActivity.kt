/*
 * Shows a second paged member list, loaded through getMemberShList with "0" as its second
 * argument, with an empty-list hint; tapping a row opens the member detail screen. initView sets
 * up the adapter and load listener, then starts the first load. initData fetches the page in
 * pageIndex on the io scheduler and applies it on the main thread. onActivityResult resets to page
 * 1 and reloads. Both of the list's refresh switches are set off here.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View

import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.adapter.MemberListAdapter
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.UserInfo
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityShMemberListBinding
import com.torlemex.kgserver.utils.ToastUtils
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView
import kotlinx.android.synthetic.main.activity_sh_member_list.*

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MemberShActivity : BaseBindingActivity<ActivityShMemberListBinding>() {

    lateinit var mAdapter: MemberListAdapter
    var mDatas = ArrayList<UserInfo>()
    /**
     * One-based page sent to the server; load-more raises it before the request, for example from
     * 1 to 2.
     */
    var pageIndex = 1

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityShMemberListBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_sh_member_list)
    }

    override fun initView() {
        setupToolbar(toolBar)
        tv_title.text = "人员管理"

        // The empty hint starts visible. A replacing load hides it when it returns rows and shows
        // it again when it returns none.
        tvNone.visibility = View.VISIBLE

        rvContent.setLinearLayout()
        rvContent.setPushRefreshEnable(false)
        rvContent.setPullRefreshEnable(false);
        rvContent.setFooterViewText("加载更多...")

        mAdapter = MemberListAdapter(mDatas)
        // The tapped position selects the row whose user id is sent as "id"; the result returns
        // through onActivityResult.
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

            // Clears the rows and restarts at page 1; the redraw comes from notifyDataSetChanged
            // when the response arrives.
            override fun onRefresh() {
                pageIndex = 1
                mAdapter.mDatas.clear()
                initData(false, 1)
            }
        })

        // The first load shows the progress dialog and, with mode -1, replaces the rows.
        initData(true, -1);
    }

    // mode 2 appends the loaded page; any other mode replaces the list
    private fun initData(isInit: Boolean, mode: Int) {
        if (isInit) {
            showProgressbarDialog()
        }
        // The request runs on the io thread and its callbacks on the main thread; the subscription
        // is handed to addSubscription.
        val subscription = ApiManager.getInstence().getKgServerApi()
                .getMemberShList(pageIndex.toString(), "0", App.getInstance().user?.getId(), App.getInstance().sToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<ArrayList<UserInfo>>>(){
                    override fun onSuccess(t: BaseBean<ArrayList<UserInfo>>?) {
                        if (isInit) {
                            dismissProgressbarDialog()
                        } else {
                            rvContent.setPullLoadMoreCompleted()
                        }
                        // Only a replacing load updates tvNone; a load-more page, even an empty
                        // one, leaves the hint as it was.
                        if (t != null && t.data != null) {
                            if (mode == 2) {
                                mAdapter.mDatas.addAll(t.data!!)
                            } else {
                                // The new page's size decides the hint: 0 rows shows it, and 3
                                // rows hides it.
                                tvNone.visibility = if (t.data!!.size > 0) View.GONE else View.VISIBLE
                                mAdapter.mDatas = t.data!!
                            }
                        }
                        // This also runs when the body or data is null, so a list cleared by
                        // refresh is still redrawn.
                        mAdapter.notifyDataSetChanged()
                    }

                    // A failure leaves the rows and tvNone unchanged and shows the message.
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
     * Any returned result resets to page 1, clears and redraws the rows, and reloads with the
     * progress dialog.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        pageIndex = 1
        mAdapter.mDatas.clear()
        mAdapter.notifyDataSetChanged()
        initData(true, -1)
    }
}
