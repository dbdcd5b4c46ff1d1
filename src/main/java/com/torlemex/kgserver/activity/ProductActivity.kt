/*
 * Shows a paged product list for the product id in the launching intent's "proId" extra, and hands
 * a tapped product back to the caller. initView wires the adapter and the pull-to-refresh list,
 * then starts the first load. The refresh and load-more callbacks set pageIndex before calling
 * loadData, which either replaces or appends rows.
 */
package com.torlemex.kgserver.activity

import android.databinding.DataBindingUtil
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.adapter.ProductAdapter
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.ProductBean
import com.torlemex.kgserver.bean.ProductRespBean
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityShMemberListBinding
import com.torlemex.kgserver.utils.ConstDataUtil
import com.torlemex.kgserver.utils.ToastUtils
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView
import kotlinx.android.synthetic.main.activity_sh_member_list.*

import java.io.Serializable

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ProductActivity : BaseBindingActivity<ActivityShMemberListBinding>() {

    override fun initView() {
        setupToolbar(toolBar)
        tv_title.text = "商品选择"
        tvNone.text = "未获得商品列表"
        // The empty-state text starts visible and is hidden only once a replacing load returns at
        // least one product.
        tvNone.visibility = View.VISIBLE

        rvContent.setLinearLayout()
        mAdapter = ProductAdapter(mDatas)
        // A tapped product is returned as a Serializable under the "result" extra with
        // ACT_RESULT_PRODUCT_CODE, then the screen closes.
        mAdapter.mChildListener = {
            val returnIntent = Intent()
            returnIntent.putExtra("result", it as Serializable)
            setResult(ConstDataUtil.ACT_RESULT_PRODUCT_CODE, returnIntent)
            finish()
        }
        rvContent.setPushRefreshEnable(true)
        rvContent.setPullRefreshEnable(true)
        rvContent.setFooterViewText("加载更多...")
        rvContent.setAdapter(mAdapter)
        rvContent.setLinearLayout()
        rvContent.setOnPullLoadMoreListener(object : PullLoadMoreRecyclerView.PullLoadMoreListener {
            // Refresh restarts from page 1 and replaces the list (mode 1).
            override fun onRefresh() {
                pageIndex = 1
                loadData(false, 1)
            }

            // Load-more appends the next page (mode 2): with pageIndex at 2 it asks for page 3,
            // and a failure sets it back to 2.
            override fun onLoadMore() {
                pageIndex++
                loadData(false, 2)
            }
        })
        // Only this first load passes isinit true, so only it shows the progress dialog; later
        // loads end the pull or load-more spinner instead.
        loadData(true, 1)
    }

    /**
     * mode 1 replaces the adapter list and mode 2 appends to it; the page requested is the current
     * pageIndex, so callers set it first.
     */
    private fun loadData(isinit: Boolean, mode: Int) {
        if (isinit)
            showProgressbarDialog()
        // The request runs on an IO thread and its callbacks on the main thread, where the views
        // and adapter are touched.
        val subscription = ApiManager.getInstence().kgServerApi.run {
            getProductList(
                App.instance.user?.getId(), App.instance.sToken,
                this@ProductActivity.intent.extras.getString("proId"),
                pageIndex
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<ProductRespBean>>() {
                    override fun onSuccess(response: BaseBean<ProductRespBean>?) {
                        if (isinit) {
                            dismissProgressbarDialog()
                        } else {
                            rvContent.setPullLoadMoreCompleted()
                        }
                        // A response without a nested data list leaves the rows unchanged, though
                        // the dialog or spinner is already closed.
                        response?.data?.data?.let {
                            if (mode == 2) {
                                mAdapter.mDatas.addAll(it)
                            } else {
                                // An empty page shows the empty-state text, any row hides it.
                                tvNone.visibility = if (it.size > 0) View.GONE else View.VISIBLE
                                mAdapter.mDatas = it
                            }
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onFailure(msg: String?) {
                        // A failed page is asked for again by the next load-more.
                        if (mode == 2) pageIndex--
                        if (isinit) {
                            dismissProgressbarDialog()
                        } else {
                            rvContent.setPullLoadMoreCompleted()
                        }
                        ToastUtils.showErrorToast(msg)
                    }
                })
        }
        addSubscription(subscription)
    }

    lateinit var mAdapter: ProductAdapter

    var mDatas = arrayListOf<ProductBean>()
    var pageIndex = 1;

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityShMemberListBinding =
        DataBindingUtil.setContentView<ActivityShMemberListBinding>(
            this,
            R.layout.activity_sh_member_list
        )
}
