/*
 * Shows a barcode and QR code scanner screen built on the ZXing embedded scanner library, and
 * returns the first decoded text that is not empty to the screen that opened it. onCreate wraps
 * the DecoratedBarcodeView in a CaptureManager and starts decoding. The lifecycle overrides pass
 * pause, resume, destroy and state saving on to that manager, so the camera follows the activity.
 * A continuous decode callback receives each result. The torch listener is registered, but its two
 * callbacks are empty.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.widget.TextView
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.torlemex.kgserver.R
import com.torlemex.kgserver.databinding.ActivityEwmScanBinding

class EwmScanActivity: BaseBindingActivity<ActivityEwmScanBinding>(), DecoratedBarcodeView.TorchListener {

    /**
     * Assigned in onCreate, and the lifecycle overrides use it without a check, so they rely on
     * onCreate having run first.
     */
    lateinit var captureManager: CaptureManager

    override fun initView() {
        var  toolbar = findViewById<Toolbar>(R.id.toolBar)
        setupToolbar(toolbar)

       findViewById<TextView>(R.id.tv_title).text = "扫描二维/条形码"
       findViewById<DecoratedBarcodeView>(R.id.barcode_view)!!.setTorchListener(this)
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityEwmScanBinding {
        return DataBindingUtil.setContentView<ActivityEwmScanBinding>(this, R.layout.activity_ewm_scan)
    }

    override fun onTorchOff() {

    }

    override fun onTorchOn() {

    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        captureManager.onSaveInstanceState(outState)
    }

    override fun onPause() {
        super.onPause()
        captureManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        captureManager.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        captureManager.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        captureManager = CaptureManager(this, findViewById<DecoratedBarcodeView>(R.id.barcode_view))
        // Applies scan options from the launching Intent and any saved state before decoding
        // starts.
        captureManager!!.initializeFromIntent(intent, savedInstanceState)
        captureManager.decode()

        // 扫到非空结果后以 1001 返回给调用方
        findViewById<DecoratedBarcodeView>(R.id.barcode_view)!!.decodeContinuous(object: BarcodeCallback {
            override fun barcodeResult(result: BarcodeResult?) {
                result?.let {
                    // A null result or empty text is ignored and scanning goes on, so only a
                    // readable code closes the screen.
                    if(!it.text.isNullOrEmpty()) {
                        var intent = Intent()
                        intent.putExtra("result", result!!.text)
                        setResult(1001, intent)
                        finish()
                    }
                }

            }

            override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
            }

        })

    }


}
