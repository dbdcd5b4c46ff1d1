/*
 * Base class for the app's data-binding screens, holding the bookkeeping they share. onCreate
 * registers the activity with AppManager, asks the subclass for its binding, registers with
 * EventBus and only then calls initView, so mBinding is ready inside initView. Subclasses wrap
 * each request in showProgressbarDialog and dismissProgressbarDialog and pass it to
 * addSubscription. onDestroy removes the activity from AppManager, closes the dialog, cancels
 * pending requests and unregisters from EventBus.
 */
package com.torlemex.kgserver.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.databinding.ViewDataBinding

import com.afollestad.materialdialogs.MaterialDialog
import com.torlemex.kgserver.AppManager
import com.torlemex.kgserver.R
import com.torlemex.kgserver.utils.ToastUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.subscriptions.CompositeSubscription

abstract class BaseBindingActivity<B : ViewDataBinding> : AppCompatActivity() {
    /**
     * This holds the time of the last back press on the final screen and drives the two-second
     * double-press exit.
     */
    var pressTime = 0L
    private var mCompositeSubscription: CompositeSubscription? = null
    lateinit var mBinding: B
    /**
     * Only the most recently shown progress dialog is held here. dismissProgressbarDialog must
     * follow a showProgressbarDialog call, since reading an uninitialized lateinit throws.
     */
    lateinit var mDialog: MaterialDialog
    private var appManager = AppManager.instance

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appManager.addActivity(this)
        mBinding = createDataBinding(savedInstanceState)
        // EventBus registration needs at least one @Subscribe method on the class, and the empty
        // onEvent below supplies it.
        EventBus.getDefault().register(this)
        initView()
    }

    abstract fun initView()

    abstract fun createDataBinding(savedInstanceState: Bundle?): B
    /**
     * 设置Toolbar
     * @param toolbar toolbar
     */
    fun setupToolbar(toolbar: Toolbar) {
        toolbar.title = ""
        toolbar.setNavigationIcon(R.mipmap.icon_back)
        setSupportActionBar(toolbar)
    }

    /**
     * 返回键
     * @param item item
     * @return
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The navigation icon set in setupToolbar arrives as android.R.id.home and closes the
            // screen.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        appManager.finishActivity(this)
        // Cancelled requests never dismiss their dialog, so it is closed here.
        if (::mDialog.isInitialized) mDialog.dismiss()
        unSubscription()
        EventBus.getDefault().unregister(this)
    }

    override fun onBackPressed() {
        val size = appManager.activitySize
        // On the last tracked activity, a press more than 2000 ms after the previous one shows a
        // hint and records the time, while a press within 2000 ms exits the app. For example,
        // presses at t=0 and t=1500 exit, but presses at t=0 and t=2500 only show the hint again.
        if (size == 1) {
            if (System.currentTimeMillis() - pressTime > 2000) {
                ToastUtils.showInfoToast("再按一次退出应用")
                pressTime = System.currentTimeMillis()
            } else {
                appManager.AppExit(this)
            }
        } else {
            finish()
        }
    }

    /**
     * 显示加载进度条
     * @param content 显示内容
     */
    fun showProgressbarDialog(content: String) {
        mDialog = MaterialDialog.Builder(this)
                .content(content)
                .progress(true, 0)
                .show()
        mDialog.setCanceledOnTouchOutside(false)
    }

    /**
     * 显示加载进度条
     */
    fun showProgressbarDialog() {
        showProgressbarDialog("加载中...")
    }

    /**
     * 隐藏进度条
     */
    fun dismissProgressbarDialog() {
        mDialog.dismiss()
    }

    /**
     * 添加请求订阅
     * @param s Subscription
     */
    fun addSubscription(s: Subscription) {
        // The composite is created lazily, and again after unSubscription resets it to null, so
        // requests added later are still tracked.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = CompositeSubscription()
        }
        mCompositeSubscription?.add(s)
    }

    /**
     * 取消请求
     */
    fun unSubscription() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription?.unsubscribe()
            // Setting it to null makes addSubscription build a fresh composite, because an
            // unsubscribed CompositeSubscription would immediately cancel anything added to it
            // afterwards.
            mCompositeSubscription = null
        }
    }

    /**
     * 接收EventBus事件
     * @param updateEvent

     */
    @Subscribe
    fun onEvent(updateEvent: Any) {
    }
}
