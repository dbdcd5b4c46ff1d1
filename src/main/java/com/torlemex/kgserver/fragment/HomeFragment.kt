/*
 * Drives a home screen: initView wires click handlers, fills a notice list and a four-column
 * shortcut grid, then starts two server requests whose main-thread callbacks fill those views.
 * getData fetches a summary that is bound to the layout's notice variable, and stores its order_id
 * in mId, which the bill card click later passes on. getNoticeData refills mDatas, the list behind
 * mAdapter. initView must run before either callback, since both use the adapters and binding it
 * sets up. getData runs again, without a progress dialog, on pull-to-refresh and on an
 * EventUpdateBean carrying UPDATE_CODE.
 */
package com.torlemex.kgserver.fragment

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.ViewGroup

import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.activity.AccountBillMsgActivity
import com.torlemex.kgserver.activity.AccountListActivity
import com.torlemex.kgserver.activity.BillDetailActivity
import com.torlemex.kgserver.activity.CheckoutCounterActivity
import com.torlemex.kgserver.activity.CompanyNoticeDetailsActivity
import com.torlemex.kgserver.activity.FlowerStageActivity
import com.torlemex.kgserver.activity.MemberManagerActivity
import com.torlemex.kgserver.activity.ProductCoustomActivity
import com.torlemex.kgserver.activity.UnionStageActivity
import com.torlemex.kgserver.adapter.CompanyNoticeAdapter
import com.torlemex.kgserver.adapter.HomeItemAdapter
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.EventUpdateBean
import com.torlemex.kgserver.bean.HomeItemBean
import com.torlemex.kgserver.bean.MoticeMsgBean
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.bean.response.IndexNewNoticeResp
import com.torlemex.kgserver.databinding.FragmentHomeBinding
import com.torlemex.kgserver.utils.ToastUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HomeFragment : BaseBingingFragment<FragmentHomeBinding>() {
    companion object {
        /**
         * Gives the fragment an empty arguments Bundle; nothing in this class reads values from
         * it.
         */
        fun newInstance() = HomeFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Holds the order_id from the latest successful getData response that had data; until then it
     * is null, and the bill card click sends a null "ID" extra.
     */
    var mId: String? = null
    lateinit var mAdapter: CompanyNoticeAdapter
    lateinit var mTypeAdapter: HomeItemAdapter
    /**
     * Holds at most three notices; it is passed to CompanyNoticeAdapter when the adapter is built
     * and assigned to it again on each notice load.
     */
    var mDatas = ArrayList<MoticeMsgBean>()
    /**
     * Cleared and rebuilt on each initView call, so creating the view again does not duplicate
     * tiles.
     */
    var mTypeData = ArrayList<HomeItemBean>()
    override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = DataBindingUtil.inflate<FragmentHomeBinding>(inflater, R.layout.fragment_home, container, false)

    override fun initView() {
        mBinding.apply {

            ivMsg.setOnClickListener {
                startActivity(Intent(this@HomeFragment.activity, AccountBillMsgActivity::class.java))
            }

            ivSy.setOnClickListener {
                startActivity(Intent(this@HomeFragment.activity, CheckoutCounterActivity::class.java))
            }

            llFlower.setOnClickListener {
                startActivity(Intent(this@HomeFragment.activity, FlowerStageActivity::class.java))
            }

            // Reads mId at click time, so it sends whatever order_id the most recent successful
            // getData stored.
            clBill.setOnClickListener {
                startActivity(Intent(this@HomeFragment.activity, BillDetailActivity::class.java).putExtra("ID", mId))
            }

            // The grid tile "银联商贴" opens the same UnionStageActivity with isTx true; this card
            // opens it with false.
            llYl.setOnClickListener {
                startActivity(Intent(this@HomeFragment.activity, UnionStageActivity::class.java).putExtra("isTx", false))
            }

            // A refresh reloads only the summary, not the notice list, and skips the progress
            // dialog; both getData callbacks stop the spinner.
            spLayout.setOnRefreshListener { getData(false) }

            mAdapter = CompanyNoticeAdapter(mDatas)
            // Opens the details screen for the tapped notice, passing its id under the "id" key.
            mAdapter.mChildListener = {
                startActivity(Intent(this@HomeFragment.activity, CompanyNoticeDetailsActivity::class.java).putExtra("id", it.id))
            }

            rvFq.adapter = mAdapter
            rvFq.layoutManager = LinearLayoutManager(activity)

            // Four tiles always come first, in fixed order; the rest depend on
            // App.instance.mHomeType.
            mTypeData.clear()
            mTypeData.add(HomeItemBean().apply {
                img = R.mipmap.ic_home_1
                desc = "员工管理"
            })
            mTypeData.add(HomeItemBean().apply {
                img = R.mipmap.ic_item_bill
                desc = "账单明细"
            })
            mTypeData.add(HomeItemBean().apply {
                img = R.mipmap.ic_home_4
                desc = "银联商贴"
            })
            mTypeData.add(HomeItemBean().apply {
                img = R.mipmap.ic_home_6
                desc = "综合商城"
            })

            // Each optional tile is added in this order when mHomeType contains its key; for
            // example, with only "电动车" and "旅游" present the grid has six tiles, four in the first
            // row and two in the second.
            if (App.instance.mHomeType.contains("运营商")) {
                mTypeData.add(HomeItemBean().apply {
                    img = R.mipmap.ic_home_2
                    desc = "运营商"
                })
            }
            if (App.instance.mHomeType.contains("建材家装")) {
                mTypeData.add(HomeItemBean().apply {
                    img = R.mipmap.ic_jiazhuang
                    desc = "建材家装"
                })
            }
            if (App.instance.mHomeType.contains("3C产品")) {
                mTypeData.add(HomeItemBean().apply {
                    img = R.mipmap.ic_3c
                    desc = "3C产品"
                })
            }
            if (App.instance.mHomeType.contains("电动车")) {
                mTypeData.add(HomeItemBean().apply {
                    img = R.mipmap.ic_diandongche
                    desc = "电动车"
                })
            }

            // The tile label need not match the key: "教育" adds a tile labelled "教育培训" and "医美"
            // adds one labelled "美业", and the click handler below matches on the label.
            if (App.instance.mHomeType.contains("教育")) {
                mTypeData.add(HomeItemBean().apply {
                    img = R.mipmap.ic_jiaoyu
                    desc = "教育培训"
                })
            }
            if (App.instance.mHomeType.contains("医美")) {
                mTypeData.add(HomeItemBean().apply {
                    img = R.mipmap.ic_yimei
                    desc = "美业"
                })
            }
            if (App.instance.mHomeType.contains("旅游")) {
                mTypeData.add(HomeItemBean().apply {
                    img = R.mipmap.ic_lvyou
                    desc = "旅游"
                })
            }
            if (App.instance.mHomeType.contains("智能锁")) {
                mTypeData.add(HomeItemBean().apply {
                    img = R.mipmap.ic_zhinengsuo
                    desc = "智能锁"
                })
            }


            mTypeAdapter = HomeItemAdapter(mTypeData)
            // Routing keys on the tile's desc string, so a label renamed above must be renamed
            // here too, or the tap falls through to the else toast. Product tiles share
            // ProductCoustomActivity and differ by a type string from "1" to "9"; for example, the
            // "美业" tile, added when mHomeType contains "医美", opens it with type "7". Only the
            // "运营商" tile also sets isTx true.
            mTypeAdapter.mChildListener = {
                when (it.desc) {
                    "员工管理" -> {
                        startActivity(Intent(this@HomeFragment.activity, MemberManagerActivity::class.java))
                    }
                    "运营商" -> {
                        startActivity(Intent(this@HomeFragment.activity, ProductCoustomActivity::class.java).putExtra("type", "1").putExtra("isTx", true))
                    }
                    "账单明细" -> startActivity(Intent(this@HomeFragment.activity, AccountListActivity::class.java))
                    "银联商贴" -> {
                        startActivity(Intent(this@HomeFragment.activity, UnionStageActivity::class.java).putExtra("isTx", true))
                    }
                    "智能锁" -> {
                        startActivity(Intent(this@HomeFragment.activity, ProductCoustomActivity::class.java).putExtra("type", "2"))
                    }
                    "3C产品" -> {
                        startActivity(Intent(this@HomeFragment.activity, ProductCoustomActivity::class.java).putExtra("type", "3"))
                    }
                    "电动车" -> {
                        startActivity(Intent(this@HomeFragment.activity, ProductCoustomActivity::class.java).putExtra("type", "4"))
                    }
                    "建材家装" -> {
                        startActivity(Intent(this@HomeFragment.activity, ProductCoustomActivity::class.java).putExtra("type", "5"))
                    }
                    "教育培训" -> {
                        startActivity(Intent(this@HomeFragment.activity, ProductCoustomActivity::class.java).putExtra("type", "6"))
                    }
                    "美业" -> {
                        startActivity(Intent(this@HomeFragment.activity, ProductCoustomActivity::class.java).putExtra("type", "7"))
                    }
                    "旅游" -> {
                        startActivity(Intent(this@HomeFragment.activity, ProductCoustomActivity::class.java).putExtra("type", "8"))
                    }
                    "综合商城" -> {
                        startActivity(Intent(this@HomeFragment.activity, ProductCoustomActivity::class.java).putExtra("type", "9"))
                    }
                    else -> {
                        // Reached only by a label that none of the branches lists; every label
                        // added above has its own branch.
                        ToastUtils.showInfoToast("未匹配到正确数据")
                    }
                }
            }
            rvItem.adapter = mTypeAdapter
            // With four columns, the four fixed tiles fill the first row and any optional tiles
            // start the second.
            rvItem.layoutManager = GridLayoutManager(context, 4)



            // Sets the binding's user variable once, here; refreshes do not update it.
            user = App.instance.user
            // The initial load shows the progress dialog; getNoticeData starts right after and
            // does not show one of its own.
            getData(true)
            getNoticeData()

        }
    }

    private fun getNoticeData() {
        // Sends the current user id and token; the request runs on the IO scheduler and its
        // callbacks run on the main thread.
        var subscribe = ApiManager.getInstence().kgServerApi.getNoticeList(App.instance.user?.getId(), App.instance.sToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<ArrayList<MoticeMsgBean>>>() {
                    override fun onSuccess(t: BaseBean<ArrayList<MoticeMsgBean>>?) {
                        // Closes the dialog opened by getData(true), so whichever of the two
                        // initial requests finishes first closes it.
                        dismissProgressbarDialog()
                        // A null data field leaves the previous list unchanged, while an empty
                        // list clears it.
                        t!!.data?.let {
                            mDatas.clear()
                            // only the first three notices are shown on the home page
                            it.take(3).forEach {
                                mDatas.add(it)
                            }
                            // Assigns the same list instance the adapter already holds, then
                            // redraws every row.
                            mAdapter.mDatas = mDatas
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        // Unlike getData, this always shows the error toast, because this request
                        // runs only from initView.
                        ToastUtils.showErrorToast(msg)
                    }

                })

        addSubscription(subscribe)
    }

    /**
     * show is true only for the initial load; refreshes and update events pass false, so no dialog
     * and no error toast appear.
     */
    private fun getData(show: Boolean) {
        if (show) {
            showProgressbarDialog()
        }
        var subscribe = ApiManager.getInstence().kgServerApi.getIndexNewNotice(App.instance.user?.getId(), App.instance.sToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<IndexNewNoticeResp>() {
                    override fun onSuccess(t: IndexNewNoticeResp?) {
                        // Stops the pull-to-refresh spinner on success as well as on failure,
                        // whatever started the request.
                        mBinding.spLayout.isRefreshing = false
                        if (show) {
                            dismissProgressbarDialog()
                        }
                        t?.let {
                            // A response without data keeps the previous notice binding and mId.
                            if (it.data != null) {
                                mBinding.notice = it.data
                                // mId is what the bill card click sends as "ID" to
                                // BillDetailActivity.
                                mId = it?.data?.order_id
                            }
                        }
                    }

                    override fun onFailure(msg: String?) {
                        mBinding.spLayout.isRefreshing = false
                        // Silent refreshes fail without any message and leave the old data on
                        // screen.
                        if (show) {
                            dismissProgressbarDialog()
                            ToastUtils.showErrorToast(msg)
                        }
                    }

                })

        addSubscription(subscribe)
    }


    /**
     * Runs on the main thread; only UPDATE_CODE events reload the summary, silently, and the
     * notice list stays as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUpdate(eventBean: EventUpdateBean) {
        if (eventBean.eventType == EventUpdateBean.UPDATE_CODE) {
            getData(false)
        }
    }
}
