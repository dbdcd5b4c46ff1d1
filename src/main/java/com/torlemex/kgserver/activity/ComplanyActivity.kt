/*
 * Lets the user pick a company and hands the choice back to the activity that started it. initView
 * builds the adapter over an initially empty list, then loads the list from the server with the
 * user id, the token and a type extra. On success the adapter is pointed at the returned list.
 * Tapping an item sets it as the result and closes the screen.
 */
package com.torlemex.kgserver.activity

import android.databinding.DataBindingUtil
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.widget.TextView

import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.adapter.CompanyAdapter
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.CompanyBean
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityCompanyNoticeBinding
import com.torlemex.kgserver.utils.ConstDataUtil
import com.torlemex.kgserver.utils.ToastUtils

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ComplanyActivity : BaseBindingActivity<ActivityCompanyNoticeBinding>() {


    lateinit var mAdapter : CompanyAdapter
    var mDatas = ArrayList<CompanyBean>()

    override fun initView() {
        val toolbar = findViewById(R.id.toolBar) as Toolbar
        setupToolbar(toolbar)
        (findViewById(R.id.tv_title) as TextView).text = "厂家选择"

        mAdapter = CompanyAdapter(mDatas)
        // The clicked item goes back under the extra "result" with
        // ConstDataUtil.ACT_RESULT_COMPANY_CODE as the result code, so the caller must check for
        // that code. finish() then returns control to the caller at once.
        mAdapter.mChildListener = {
            val intent = Intent()
            intent.putExtra("result", it)
            setResult(ConstDataUtil.ACT_RESULT_COMPANY_CODE, intent)
            finish()
        }
        (findViewById(R.id.rvContent) as RecyclerView).adapter = mAdapter
        (findViewById(R.id.rvContent) as RecyclerView).layoutManager = LinearLayoutManager(this)

        // This is called only after mAdapter is assigned, because the lateinit field is read in
        // the success callback.
        loadData()
    }

    private fun loadData() {
        showProgressbarDialog()
        val kgServerApi = ApiManager.getInstence().kgServerApi
        val userId = App.instance.user?.getId()
        // The type extra falls back to "1" when the starter leaves it out. userId is null when no
        // user is set.
        addSubscription(kgServerApi
            .getCompanyList(userId,App.instance.getSToken(),intent.getStringExtra("type") ?: "1")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiBaseSub<BaseBean<ArrayList<CompanyBean>>>() {
                override fun onSuccess(t: BaseBean<ArrayList<CompanyBean>>?) {
                    dismissProgressbarDialog()
                    val companyList = t!!.data
                    // Null data keeps the current list. Otherwise the server list replaces it in
                    // both this field and the adapter, and the whole list is redrawn.
                    if (companyList != null) {
                        mDatas = companyList
                        mAdapter.mDatas = mDatas
                        mAdapter.notifyDataSetChanged()
                    }
                }

                override fun onFailure(msg: String?) {
                    dismissProgressbarDialog()
                    ToastUtils.showErrorToast(msg)
                }

            })
        )
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityCompanyNoticeBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_company_notice)
    }
}
