/*
 * Shows one notice: the id passed in by the starter is sent to the notice-details request, and on
 * the main thread the reply's title fills a text view while its HTML content is rendered in a
 * WebView. initView sets up the toolbar, starts the request and configures the WebView.
 * MyWebViewClient keeps link navigation inside that WebView and shrinks wide images after each
 * page load. The progress dialog opened before the request is dismissed in both the success and
 * failure callbacks.
 */
package com.torlemex.kgserver.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.MoticeMsgBean
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityCompanyNoticeDetailBinding
import com.torlemex.kgserver.utils.ToastUtils

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

// 公告详情
class CompanyNoticeDetailsActivity : BaseBindingActivity<ActivityCompanyNoticeDetailBinding>() {
    override fun initView() {

        // The request below starts before the WebView is configured. Replies come through the
        // main-thread scheduler, so onSuccess can only run after initView returns, and the
        // settings are in place before any content loads.
        val toolbar = findViewById(R.id.toolBar) as Toolbar
        setupToolbar(toolbar)
        (findViewById(R.id.tv_title) as TextView).text = "公告详情"

        // 获取公告详情数据
        loadData(intent.getStringExtra("id"))
        // 设置webview
        (findViewById(R.id.webContent) as WebView).settings.javaScriptEnabled = true
        (findViewById(R.id.webContent) as WebView).settings.builtInZoomControls = false
        (findViewById(R.id.webContent) as WebView).settings.displayZoomControls = false
        (findViewById(R.id.webContent) as WebView).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        (findViewById(R.id.webContent) as WebView).settings.loadWithOverviewMode = true
        (findViewById(R.id.webContent) as WebView).isHorizontalScrollBarEnabled = false //水平不显示小方块
        (findViewById(R.id.webContent) as WebView).isVerticalScrollBarEnabled = true  //垂直显示小方块
        (findViewById(R.id.webContent) as WebView).webViewClient = MyWebViewClient()
        (findViewById(R.id.webContent) as WebView).scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        (findViewById(R.id.webContent) as WebView).settings.defaultTextEncodingName = "UTF-8"
        (findViewById(R.id.webContent) as WebView).settings.blockNetworkImage = false

    }

    // 获取公告详情
    private fun loadData(id: String?) {
        showProgressbarDialog()
        addSubscription(ApiManager.getInstence().kgServerApi.getNoticeDetails(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiBaseSub<BaseBean<MoticeMsgBean>>() {
                override fun onSuccess(t: BaseBean<MoticeMsgBean>?) {
                    dismissProgressbarDialog()
                    // Because of the ?. chain, a null reply or missing data gives a null title and
                    // null content here instead of an exception.
                    val moticeMsgBean = t?.data
                    (findViewById(R.id.tvTitle) as TextView).text = moticeMsgBean?.title
                    // The content is loaded as HTML text with a null base URL, so relative links
                    // or image paths in it have nothing to resolve against.
                    val content = moticeMsgBean?.content
                    (findViewById(R.id.webContent) as WebView).loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                }

                override fun onFailure(msg: String?) {
                    dismissProgressbarDialog()
                    ToastUtils.showErrorToast(msg)
                }

            })
        )
    }
    class MyWebViewClient : WebViewClient() {


        //页面加载完成
        override fun onPageFinished(view: WebView, url: String) {
            // After the base handling, a script sets every img to max-width 100% and auto height,
            // so images shrink to the column width and keep their proportions. This runs on every
            // finished page, including pages reached by links.
            super.onPageFinished(view, url)
            //设置宽高
            view.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "var img = objs[i];    " +
                    "img.style.maxWidth = '100%';img.style.height='auto';" +
                    "}" +
                    "})()")
        }

        /**
         * Each link the page follows is loaded into this same WebView. Returning true marks the
         * navigation as handled here, so no other app is asked to open it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityCompanyNoticeDetailBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_company_notice_detail)
    }
}
