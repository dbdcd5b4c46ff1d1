/*
 * Shows a custom-product screen where tapping the etTzf field opens a two-option payment picker.
 * The chosen option's text is written into etTzf and mapped to a payType code kept in the
 * activity, which starts as "1".
 */
package com.torlemex.kgserver.activity

import android.databinding.DataBindingUtil
import android.os.Bundle

import com.torlemex.kgserver.R
import com.torlemex.kgserver.databinding.ActProductCoustomTwoBinding
import com.torlemex.kgserver.widget.dataTimePicker.OnPickerDialog
import kotlinx.android.synthetic.main.act_product_coustom_two.*

class ProductCoustomTwoActivity : BaseBindingActivity<ActProductCoustomTwoBinding>() {

    override fun initView() {
        setupToolbar(toolBar)
        tv_title.text = "定制商品"
        etTzf.setOnClickListener {
            showPayWayDialog()
        }
    }

    /**
     * 选择支付方式
     */
    private var payType = "1"

    private fun showPayWayDialog() {
        val data = ArrayList<String>()
        data.add("微信支付")
        data.add("支付宝支付")
        // A new picker is built on every tap, listing WeChat Pay first and Alipay second.
        val picker = OnPickerDialog(this)
        picker.setItems(data)
        picker.setSelectedResultHandler(object : OnPickerDialog.OnSelectedResultHandler {
            override fun handleSelectedResult(index: Int, text: String?) {
                // Choosing "微信支付" gives "2"; "支付宝支付", or any other text including null, gives "1".
                payType = if (text == "微信支付") "2" else "1"
                etTzf.setText(text)
            }
        })
        picker.show()
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActProductCoustomTwoBinding =
        DataBindingUtil.setContentView<ActProductCoustomTwoBinding>(
            this,
            R.layout.act_product_coustom_two
        )

}
