/*
 * Shows the specifications for the product given by the "proId" extra and returns the one the user
 * picks. The list starts empty and is attached to the RecyclerView at once; loadData then swaps in
 * the server list and refreshes the adapter. Picking an entry checks its stock first. If the check
 * passes, the chosen CategaryBean goes back to the caller under "result" with
 * ACT_RESULT_STANDARD_CODE and the screen closes. If it fails, a toast appears and the screen
 * stays open. The layout and binding are the ones used for the company notice screen.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.widget.TextView
import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.adapter.CategoryAdapter
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.CategaryBean
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityCompanyNoticeBinding
import com.torlemex.kgserver.utils.ConstDataUtil
import com.torlemex.kgserver.utils.MathExtend
import com.torlemex.kgserver.utils.ToastUtils
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CategoryActivity : BaseBindingActivity<ActivityCompanyNoticeBinding>() {

    /**
     * Starts empty so the adapter can be built and attached before the response arrives.
     */
    var mDatas=ArrayList<CategaryBean>()
    lateinit var mAdapter:CategoryAdapter

    override fun initView() {
        val toolBar = findViewById<Toolbar>(R.id.toolBar)
        setupToolbar(toolBar)
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text="规格选择"
        mAdapter= CategoryAdapter(mDatas)
        // Runs when a child entry is tapped, receiving that entry's bean as it.
        mAdapter.mChildListener = {
            if (!MathExtend.sub(it.stock, "1")) {
                ToastUtils.showInfoToast("库存不足!!!")
            } else {
                val intent = Intent()
                // The whole bean is returned to the caller under "result".
                intent.putExtra("result", it)
                setResult(ConstDataUtil.ACT_RESULT_STANDARD_CODE, intent)
                finish()
            }
        }
        val rvContent = findViewById<RecyclerView>(R.id.rvContent)
        rvContent.adapter=mAdapter
        rvContent.layoutManager=LinearLayoutManager(this)
        // Called after the adapter is attached so that notifyDataSetChanged has a list to redraw.
        loadData()
    }

    private fun loadData() {
        showProgressbarDialog()
        val subscription= ApiManager.getInstence().kgServerApi
                .getCategoryList(App.instance.user?.getId(),App.instance.sToken,intent.extras.getString("proId"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<java.util.ArrayList<CategaryBean>>>() {
                    override fun onSuccess(t: BaseBean<java.util.ArrayList<CategaryBean>>?) {
                        dismissProgressbarDialog()
                        // A null data field leaves the current list and adapter as they were.
                        t!!.data?.let{
                            mDatas=it
                            // The adapter was built with the old list object, so it must be given
                            // the new reference; updating mDatas alone would not change what is
                            // shown.
                            mAdapter.mDatas = mDatas
                            mAdapter.notifyDataSetChanged()
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }
                })
        addSubscription(subscription)
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityCompanyNoticeBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_company_notice)
    }
}
