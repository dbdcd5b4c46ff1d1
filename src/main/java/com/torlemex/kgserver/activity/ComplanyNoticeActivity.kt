/*
 * Lists company notices and opens the details screen for the one tapped. The notice list is
 * fetched for the current user and token, and on the main thread the adapter is pointed at the
 * returned list. Tapping an item starts CompanyNoticeDetailsActivity with that notice's id and
 * leaves this list on the back stack. The progress dialog is closed on both success and failure.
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
import com.torlemex.kgserver.adapter.CompanyNoticeAdapter
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.MoticeMsgBean
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityCompanyNoticeBinding
import com.torlemex.kgserver.utils.ToastUtils

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

// 公司公告
class ComplanyNoticeActivity : BaseBindingActivity<ActivityCompanyNoticeBinding>() {

    lateinit var mAdapter : CompanyNoticeAdapter
    var mDatas = ArrayList<MoticeMsgBean>()

    // 公司公告列表
    override fun initView() {
        val toolbar = findViewById(R.id.toolBar) as Toolbar
        setupToolbar(toolbar)
        (findViewById(R.id.tv_title) as TextView).text = "公司公告"
        mAdapter = CompanyNoticeAdapter(mDatas)
        // The id goes under the key "id", the same extra CompanyNoticeDetailsActivity reads to
        // request the notice.
        mAdapter.mChildListener = {
            val intent = Intent(this, CompanyNoticeDetailsActivity::class.java)
            intent.putExtra("id", it.id)
            startActivity(intent)
        }
        (findViewById(R.id.rvContent) as RecyclerView).adapter = mAdapter
        (findViewById(R.id.rvContent) as RecyclerView).layoutManager = LinearLayoutManager(this)

        // This runs after the adapter exists, because the lateinit mAdapter is used when the reply
        // arrives.
        loadData()
    }

    private fun loadData() {
        showProgressbarDialog()
        val kgServerApi = ApiManager.getInstence().kgServerApi
        // A null user sends a null user id along with the token.
        addSubscription(kgServerApi
            .getNoticeList(App.instance.user?.getId(),App.instance.getSToken())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiBaseSub<BaseBean<ArrayList<MoticeMsgBean>>>() {
                override fun onSuccess(t: BaseBean<ArrayList<MoticeMsgBean>>?) {
                    dismissProgressbarDialog()
                    val noticeList = t!!.data
                    // A reply with null data leaves the empty list in place. Otherwise the field
                    // and the adapter both take the server list before a full redraw.
                    if (noticeList != null) {
                        mDatas = noticeList
                        mAdapter.mDatas = mDatas
                        mAdapter.notifyDataSetChanged()
                    }
                }

                // A failure only shows the message, and the list keeps whatever it held.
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
