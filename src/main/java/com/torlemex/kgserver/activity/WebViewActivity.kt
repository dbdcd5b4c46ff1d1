/*
 * Shows a web page built from the API base URL in a WebView, with a progress bar driven by a timer
 * while the page loads. initView sets up the WebView and installs a client: onPageStarted calls
 * startTimer, and onPageFinished hides the progress view and cancels the timer. startTimer
 * schedules a TimerTask on a background thread. The task posts a runnable to the main thread,
 * which increments mIndex and sends it as a message to a second Handler. That Handler updates the
 * progress bar until the count passes 100, then hides the bar and cancels the timer.
 * onPageFinished relies on startTimer having already assigned mTimer.
 */
package com.torlemex.kgserver.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v7.widget.Toolbar
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.databinding.DataBindingUtil

import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.databinding.ActivityWebChromBinding

import kotlinx.android.synthetic.main.activity_web_chrom.*

import java.net.URI
import java.util.Timer
import java.util.TimerTask

class WebViewActivity : BaseBindingActivity<ActivityWebChromBinding>() {
    /**
     * Tick counter shared by the runnable and the Handler, and used as the progress value.
     */
    var mIndex = 0
    lateinit var mTimer: Timer

    override fun initView() {
        val toolbar = findViewById<Toolbar>(R.id.toolBar)
        setupToolbar(toolbar)
        findViewById<TextView>(R.id.tv_title).text = "注册及服务协议"
        webContent.settings.javaScriptEnabled = true//支持js
        webContent.settings.setBuiltInZoomControls(false)
        webContent.settings.setDisplayZoomControls(false)
        webContent.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webContent.settings.loadWithOverviewMode = true
        webContent.isHorizontalScrollBarEnabled = false
        webContent.isVerticalScrollBarEnabled = true

        webContent.webViewClient = object : WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                startTimer()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                clProgress.visibility = View.GONE
                mTimer.cancel()
            }
        }

        webContent.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        webContent.settings.defaultTextEncodingName = "UTF-8"
        webContent.settings.blockNetworkImage = false
        webContent.loadUrl(URI(ApiManager.baseUrl()).resolve("/index.php?g=&m=Index&a=agreement").toString())

    }

    /**
     * Both Handlers are created here, and WebViewClient callbacks run on the UI thread, so both
     * Handlers deliver on the main looper.
     */
    private fun startTimer(){

        val sHandler = object : Handler() {
            override fun handleMessage(msg: Message?) {

                // msg.what holds mIndex at send time, so values 1 to 100 set the progress, and the
                // first value above 100 ends the timer.
                if (msg?.what!! <= 100){
                    cProgress.setProgress(mIndex)
                } else {
                    clProgress.visibility = View.GONE
                    mTimer.cancel()
                }
                super.handleMessage(msg)
            }
        }
        val handler = Handler()

        // A new Timer is assigned on each page start, after the one before it is cancelled, and
        // onPageFinished and handleMessage cancel whichever one is current.
        if (::mTimer.isInitialized) mTimer.cancel()
        mTimer = Timer(false)
        val runnable = object : Runnable {
            override fun run(){
                mIndex++
                var msg = Message()
                msg.what = mIndex
                sHandler.sendMessage(msg)
            }
        }


        val sTask = object : TimerTask() {
            override fun run(){
                handler.post(runnable)
            }
        }
        // The first run is at once, then one every 8 ms, so reaching 101 ticks takes at least
        // about 808 ms unless the page finishes first.
        mTimer.schedule(sTask, 0, 8)

    }

    /**
     * After each page loads, injects a script that caps every img at 100% width with automatic
     * height. It also loads every clicked URL in the same WebView, returning true so the system
     * browser is not opened.
     */
    class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++)  {var img = objs[i];    img.style.maxWidth = '100%';img.style.height='auto';}})()")

        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityWebChromBinding =
            DataBindingUtil.setContentView(this@WebViewActivity, R.layout.activity_web_chrom)


}
