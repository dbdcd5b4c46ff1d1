/*
 * Shows the store's payment QR code: a 250x250 bitmap is generated from App's mPayUrl through
 * QRCodeUtil and placed in ivEwm, with the store name and merchant name from the cached App user
 * shown beside it. On back, an EventUpdateBean carrying UPDATE_CODE is posted on the default
 * EventBus before the activity finishes, so subscribers can refresh.
 */
package com.torlemex.kgserver.activity

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.widget.ImageView
import android.widget.TextView

import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.bean.EventUpdateBean
import com.torlemex.kgserver.databinding.ActivityStoreEwmBinding
import com.torlemex.kgserver.utils.QRCodeUtil

import org.greenrobot.eventbus.EventBus

class StoreEwmActivity : BaseBindingActivity<ActivityStoreEwmBinding>() {


    override fun initView() {
        val toolBar = findViewById<Toolbar>(R.id.toolBar)
        setupToolbar(toolBar)
        findViewById<TextView>(R.id.tv_title).text = "店铺收款"

        val storeName = App.getInstance().user?.getStoreName()
        val bitmap = QRCodeUtil.createQRCodeBitmap(App.getInstance().mPayUrl, 250, 250)
        findViewById<ImageView>(R.id.ivEwm).setImageBitmap(bitmap)

        findViewById<TextView>(R.id.skDesc).text = storeName
        findViewById<TextView>(R.id.skCom).text = App.getInstance().user?.getMerchant_name()

    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityStoreEwmBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_store_ewm)

    override fun onBackPressed() {
        // The event is posted before super.onBackPressed, so it goes out while this screen is
        // still the current activity.
        EventBus.getDefault().post(EventUpdateBean(EventUpdateBean.UPDATE_CODE))
        super.onBackPressed()
    }

}
