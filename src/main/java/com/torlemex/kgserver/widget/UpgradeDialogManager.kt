/*
 * Builds a download dialog in code and exposes its views through properties. createDialog must run
 * first, because it creates every view. Each property reads or writes one of those views, so
 * touching a property earlier fails on an uninitialized lateinit.
 */
package com.torlemex.kgserver.widget

import android.app.Dialog
import android.content.Context
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Download progress dialog: title, progress bar, size, speed message and percent.
 */
class UpgradeDialogManager(private val context: Context) {

    companion object {
        /**
         * Held in the companion, so it refers to the dialog from the latest createDialog call on
         * any instance.
         */
        lateinit var build: Dialog
    }

    private lateinit var tvTitle: TextView
    private lateinit var pgb: ProgressBar
    private lateinit var tvSize: TextView
    private lateinit var tvMsg: TextView
    private lateinit var tvPercent: TextView

    var max: Int
        get() = pgb.max
        set(value) {
            pgb.max = value
        }
    var progress: Int
        get() = pgb.progress
        set(value) {
            pgb.progress = value
        }
    var pgbSize: String
        get() = tvSize.text.toString()
        set(value) {
            tvSize.text = value
        }
    var msg: String
        get() = tvMsg.text.toString()
        set(value) {
            tvMsg.text = value
        }
    /**
     * Keeps the number and shows it with a percent sign, e.g. 42 becomes "42%". The bar itself
     * moves only through progress.
     */
    var bsb: Int = 0
        set(value) {
            field = value
            tvPercent.text = "$value%"
        }

    fun createDialog(title: String): Dialog {
        // 16 dp in pixels, e.g. 32 at density 2.0, truncated by toInt.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.setPadding(pad, pad, pad, pad)
        tvTitle = TextView(context)
        tvTitle.textSize = 18f
        pgb = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
        tvSize = TextView(context)
        tvPercent = TextView(context)
        tvMsg = TextView(context)
        for (v in arrayOf(tvTitle, pgb, tvSize, tvPercent, tvMsg)) layout.addView(v)
        setTitle(title)
        build = Dialog(context)
        build.requestWindowFeature(Window.FEATURE_NO_TITLE)
        build.setContentView(layout)
        // Back presses and outside taps cannot close it, so the caller has to dismiss it.
        build.setCancelable(false)
        return build
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }
}
