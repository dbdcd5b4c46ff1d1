/*
 * Base fragment that gets its data binding from the subclass, tracks Rx subscriptions and shows a
 * progress dialog. onCreate registers the fragment with the default EventBus. onDestroy first
 * cancels all tracked subscriptions and then unregisters. Subclasses supply createDataBinding and
 * initView. onCreateView calls them in that order, so initView can already use mBinding.
 */
package com.torlemex.kgserver.fragment

import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.afollestad.materialdialogs.MaterialDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.subscriptions.CompositeSubscription

abstract class BaseBingingFragment<B : ViewDataBinding> : Fragment() {

    private var mCompositeSubscription: CompositeSubscription? = null

    /**
     * Assigned only by showProgressbarDialog, so a dialog must be shown before
     * dismissProgressbarDialog is called.
     */
    lateinit var mDialog: MaterialDialog

    lateinit var mBinding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinding = createDataBinding(inflater, container, savedInstanceState)
        initView()
        return mBinding.root
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        EventBus.getDefault().register(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        unSubscription()

        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    // Placeholder subscriber so EventBus registration succeeds for every subclass
    @Subscribe
    fun onEvent(updateEvent: Any) {

    }

    fun showProgressbarDialog(content: String) {
        // Each call replaces mDialog, so only the latest dialog can be dismissed. The activity!!
        // call requires the fragment to be attached.
        mDialog = MaterialDialog.Builder(activity!!).content(content).progress(true, 0).show()
        mDialog.setCanceledOnTouchOutside(false)

    }

    fun showProgressbarDialog() {
        showProgressbarDialog("加载中...")

    }

    fun dismissProgressbarDialog() {
        mDialog.dismiss()

    }

    abstract fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?,
                                   savedInstanceState: Bundle?): B

    fun addSubscription(s: Subscription) {
        // Created lazily, so an add after unSubscription starts a fresh container.
        if (mCompositeSubscription == null) mCompositeSubscription = CompositeSubscription()
        mCompositeSubscription!!.add(s)
    }

    fun unSubscription() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription!!.unsubscribe()
            // Clearing the field matters because an unsubscribed CompositeSubscription immediately
            // unsubscribes anything added to it later.
            mCompositeSubscription = null
        }
    }

    abstract fun initView()

}
