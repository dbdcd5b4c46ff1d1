/*
 * Shows the installed version, asks the server for the latest release and, when it is newer,
 * downloads the APK in a resumable way and opens the installer. Control runs initView → loadData
 * (network on an io thread, result on the main thread) → updateView, which arms the button →
 * confirm dialog → DownLoadThread, which reports back by posting Messages to handler, whose
 * callbacks drive the UpgradeDialogManager dialog and finally downloadComplete. Resuming relies on
 * two files in externalCacheDir: the partial "<name>.cache" file and a companion cfg text file
 * whose three lines are bytes written so far, total length and release version.
 */
package com.torlemex.kgserver.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.support.v4.content.FileProvider
import android.text.TextUtils

import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.UpdateVersionBean
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityVersionUpdateBinding
import com.torlemex.kgserver.utils.DialogUtil
import com.torlemex.kgserver.utils.MathExtend
import com.torlemex.kgserver.utils.StringUtils
import com.torlemex.kgserver.utils.ToastUtils
import com.torlemex.kgserver.widget.UpgradeDialogManager

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.text.NumberFormat

import kotlinx.android.synthetic.main.activity_version_update.*

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class CheckVersionActivity : BaseBindingActivity<ActivityVersionUpdateBinding>() {

    /**
     * Server release info, assigned from the response's `and` field in loadData; null until that
     * request succeeds.
     */
    var mUpdate: UpdateVersionBean.VersionBean? = null
    /**
     * Placeholder defaults that initView overwrites with the installed package's values.
     */
    var versionCode = 1
    var versionName = "1.0"
    /**
     * Total download size in bytes, set from the SHOW_PROGRESS_DIALOG message and used as the
     * divisor for the percentage.
     */
    private var max = 0
    private var upgradeDialogManager: UpgradeDialogManager? = null
    /**
     * Created on the main thread, so messages posted from DownLoadThread run their callbacks on
     * the main thread.
     */
    var handler: Handler? = null
    /**
     * Message codes shared by DownLoadThread (sender) and initHandler (dispatcher).
     */
    private val MESSAGE_WHAT_DOWNLOAD_COMPLETE = 15
    private val MESSAGE_WHAT_SET_PROGRESS_DIALOG_PROGRESS = 17
    private val MESSAGE_WHAT_SHOW_PROGRESS_DIALOG = 18
    private val MESSAGE_WHAT_ERROR = 19
    /**
     * Total APK size in bytes, written only by DownLoadThread.
     */
    private var fileLength: Int = 0

    /**
     * The button starts disabled with the "already latest" text; only updateView, after the async
     * check, enables it.
     */
    override fun initView() {
        setupToolbar(toolBar)
        tv_title.text = "版本更新"
        loadData()
        initHandler()
        // Release comparison in updateView uses versionCode, not versionName.
        packageManager.apply {
            versionCode = getPackageInfo(packageName, 0).versionCode
            versionName = getPackageInfo(packageName, 0).versionName
        }
        tvVersion.text = "当前版本V$versionCode"
        btUpdate.text = "当前版本已是最新版"
        btUpdate.isClickable = false
    }

    /**
     * The listener is attached only once a newer release is found, so mUpdate is non-null when it
     * runs.
     */
    private fun setBtUpdateClick() {
        btUpdate.setOnClickListener {
            try {
                // Recreated on each click, so the download thread started below always has a
                // main-thread handler to post to.
                initHandler()
                DialogUtil.confirmAlertDialog(this, "版本更新", "示例应用出新版啦", "",
                        true, object : DialogUtil.CallBackConfirmDialog {
                    override fun cancel() {
                    }

                    override fun confirm() {
                        if (StringUtils.isSdCardExist()) {
                            try {
                                val localCacheFile = getLocalCacheFile(mUpdate?.link)
                                // A cached partial download is reused only if its cfg file records
                                // the same version as the release now offered; otherwise both
                                // files are deleted and the download starts from zero.
                                val localCacheCfgFile = StringUtils.getLocalCacheCfgFile(localCacheFile.absolutePath)
                                val bufferedReader = BufferedReader(InputStreamReader(FileInputStream(localCacheCfgFile)))
                                // the third line of the cfg file holds the version of the cached download
                                var cachedVersion = 0
                                // Reads lines one and two (size and total) and reads line three
                                // only when both are non-empty; cachedVersion stays 0 otherwise,
                                // which forces the deletion below.
                                if (!TextUtils.isEmpty(bufferedReader.readLine()) &&
                                        !TextUtils.isEmpty(bufferedReader.readLine())) {
                                    val versionLine = bufferedReader.readLine()
                                    if (!TextUtils.isEmpty(versionLine)) {
                                        cachedVersion = versionLine.toInt()
                                    }
                                }
                                bufferedReader.close()
                                // A null or non-numeric version throws here, which the empty catch
                                // swallows, so the cached files are then kept.
                                val newVersion = Integer.valueOf(mUpdate?.version)
                                if (newVersion == null || cachedVersion != newVersion) {
                                    localCacheCfgFile.delete()
                                    localCacheFile.delete()
                                }
                            } catch (e: Exception) {
                                // ignore
                            }
                            // The dialog is created before the thread starts, so the thread's
                            // first message finds upgradeDialogManager set.
                            initProgressDialog("正在更新版本至:${mUpdate?.version}")
                            val thread = DownLoadThread(mUpdate?.link)
                            thread.start()
                        } else {
                            ToastUtils.showInfoToast("请先插入SDK")
                        }
                    }
                })
            } catch (e: Exception) {
                ToastUtils.showErrorToast("下载地址错误")
            }
        }
    }

    private fun initProgressDialog(title: String) {
        upgradeDialogManager = UpgradeDialogManager(this)
        upgradeDialogManager?.createDialog(title)?.show()
    }

    /**
     * Resumes from the byte offset stored in the cfg file; any exception, including a missing cfg
     * file, ends in MESSAGE_WHAT_ERROR.
     */
    inner class DownLoadThread(private val strUrl: String?) : Thread() {
        override fun run() {
            var connection: HttpURLConnection? = null
            var bufferedReader: BufferedReader? = null
            var raf: RandomAccessFile? = null
            try {
                val url = URL(strUrl)
                connection = url.openConnection() as HttpURLConnection
                connection.connectTimeout = 30 * 1000
                val localCacheFile = getLocalCacheFile(strUrl)
                val localCacheCfgFile = StringUtils.getLocalCacheCfgFile(localCacheFile.absolutePath)
                bufferedReader = BufferedReader(InputStreamReader(FileInputStream(localCacheCfgFile)))
                val readLine = bufferedReader.readLine()
                // An empty first cfg line means nothing was downloaded yet.
                var downloadedSize = if (TextUtils.isEmpty(readLine)) 0 else readLine.toInt()
                // Asks the server for the bytes from the stored offset onward, e.g.
                // "bytes=204800-" after 204800 bytes.
                connection.setRequestProperty("Range", "bytes=" + downloadedSize + "-")
                // Disables compression so the content length and bytes read match the file on
                // disk.
                connection.setRequestProperty("Accept-Encoding", "identity")
                connection.connect()
                // For a ranged request Content-Length covers only the remaining bytes, so a
                // resumed download takes the full length from the cfg file's second line.
                if (downloadedSize == 0) {
                    fileLength = connection.contentLength
                } else {
                    fileLength = bufferedReader.readLine().toInt()
                }
                bufferedReader.close()
                // A length of -1 means the server gave none; the download is then abandoned with
                // an error.
                if (fileLength != -1) {
                    val countSize = Message()
                    countSize.what = MESSAGE_WHAT_SHOW_PROGRESS_DIALOG
                    countSize.arg1 = fileLength
                    handler?.sendMessage(countSize)

                    val exists = localCacheFile.exists()
                    // "rwd" mode writes each chunk's content to storage synchronously, matching
                    // the per-chunk cfg update below.
                    raf = RandomAccessFile(localCacheFile, "rwd")
                    if (!exists) {
                        raf.setLength(fileLength.toLong())
                    }
                    // Writing continues right after the bytes already saved.
                    raf.seek(downloadedSize.toLong())
                    var lastTime = System.currentTimeMillis()
                    var lastSize = downloadedSize.toLong()
                    var time = lastTime
                    var size = lastSize
                    val inputStream = connection.inputStream
                    val buf = ByteArray(4096)
                    var numread = 0
                    val numberFormat = NumberFormat.getInstance()
                    // Reads up to 4096 bytes per pass; the lambda stores the count in numread and
                    // returns it so -1 ends the loop.
                    while ({ numread = inputStream.read(buf);numread }() != -1) {
                        raf.write(buf, 0, numread)
                        // The cfg file is rewritten after every chunk, so an interruption at any
                        // point leaves an offset matching what was written.
                        val fwd = FileWriter(localCacheCfgFile)
                        downloadedSize += numread
                        fwd.append(downloadedSize.toString() + "\n" + fileLength.toString() + "\n" + mUpdate?.version).flush()
                        fwd.close()
                        time = System.currentTimeMillis()
                        size = downloadedSize.toLong()
                        // Speed is reported at most about once per second to limit messages to the
                        // main thread.
                        if (time - lastTime > 1000) {
                            // KB per second, e.g. 512000 bytes in 1250 ms gives 500 / 1.25 = 400.
                            val speedValue = (size - lastSize) / 1024f / ((time - lastTime) / 1000f)
                            val speed = numberFormat.format(speedValue.toDouble())
                            // Keeps only the part before a ".", e.g. "412.6" becomes "412KB/S".
                            val speedText = speed.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0] + "KB/S"
                            val progressSize = Message()
                            progressSize.what = MESSAGE_WHAT_SET_PROGRESS_DIALOG_PROGRESS
                            progressSize.arg1 = downloadedSize
                            progressSize.obj = speedText
                            handler?.sendMessage(progressSize)
                            lastSize = size
                            lastTime = time
                        }
                    }
                    // A file of exactly the expected size is complete: the cfg file is removed and
                    // the ".cache" suffix dropped so the installer finds it by URL.
                    if (raf.length() == fileLength.toLong()) {
                        localCacheCfgFile.delete()
                        localCacheFile.renameTo(getLocalCompleteFile(strUrl))

                        val dismissMsg = Message()
                        dismissMsg.what = MESSAGE_WHAT_DOWNLOAD_COMPLETE
                        dismissMsg.obj = strUrl
                        handler?.sendMessage(dismissMsg)
                    }
                    // An oversized file cannot be resumed, so both files are discarded; a shorter
                    // file matches neither check and keeps its cfg for the next attempt.
                    if (raf.length() > fileLength) {
                        localCacheCfgFile.delete()
                        localCacheFile.delete()
                        handler?.sendEmptyMessage(MESSAGE_WHAT_ERROR)
                    }
                    raf.close()
                } else {
                    handler?.sendEmptyMessage(MESSAGE_WHAT_ERROR)
                }
            } catch (e: Exception) {
                handler?.sendEmptyMessage(MESSAGE_WHAT_ERROR)
            } finally {
                // A failed read or connect leaves these open; closing them twice does no harm.
                bufferedReader?.close()
                raf?.close()
                connection?.disconnect()
            }
        }
    }

    /**
     * Maps a URL to "<last path segment>.cache", e.g. ".../files/app.apk" to "app.apk.cache", and
     * creates the file empty if absent; a null URL throws.
     */
    internal fun getLocalCacheFile(url: String?): File {
        val urlSplit = url!!.split("/")
        val fileName = urlSplit[urlSplit.size - 1]
        val cacheFileName = "$fileName.cache"
        val cacheFile = File(externalCacheDir!!.absolutePath + File.separator + cacheFileName)
        try {
            cacheFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return cacheFile
    }

    /**
     * Returning false marks the message as not handled, so the Handler's own handleMessage also
     * runs after this callback.
     */
    fun initHandler() {
        handler = Handler { msg ->
            when (msg.what) {
                MESSAGE_WHAT_SHOW_PROGRESS_DIALOG -> progressDialog(msg)
                MESSAGE_WHAT_SET_PROGRESS_DIALOG_PROGRESS -> downloadProcess(msg)
                MESSAGE_WHAT_DOWNLOAD_COMPLETE -> downloadComplete(msg)
                MESSAGE_WHAT_ERROR -> {
                    updateError()
                }
            }
            false
        }

    }

    /**
     * Does nothing unless a dialog exists and is showing, so a repeated error shows only one
     * toast.
     */
    private fun updateError() {
        if (upgradeDialogManager != null && UpgradeDialogManager.build.isShowing) {
            UpgradeDialogManager.build.cancel()
            ToastUtils.showErrorToast("下载出现问题，请稍后再试!")
        }
    }

    /**
     * Arrives before any progress message on the same queue, so max is set before downloadProcess
     * divides by it.
     */
    private fun progressDialog(msg: Message) {
        try {
            max = msg.arg1
            if (upgradeDialogManager != null) upgradeDialogManager?.max = msg.arg1
            // Megabytes are bytes / 1024 / 1024, e.g. 5242880 bytes gives 5.0.
            if (upgradeDialogManager != null) upgradeDialogManager?.pgbSize = "0MB" + "/" + StringUtils.parseNumber((msg.arg1 / 1024f / 1024f).toDouble()) + "MB"
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * arg1 is the total bytes written so far, including bytes from earlier attempts.
     */
    private fun downloadProcess(msg: Message) {
        try {
            if (upgradeDialogManager != null) upgradeDialogManager?.progress = msg.arg1
            if (upgradeDialogManager != null) upgradeDialogManager?.msg = "当前速度：" + msg.obj
            if (upgradeDialogManager != null) upgradeDialogManager?.pgbSize = StringUtils.parseNumber((msg.arg1 / 1024f / 1024f).toDouble()) + "MB" + "/" + StringUtils.parseNumber((upgradeDialogManager!!.max / 1024f / 1024f).toDouble()) + "MB"
            // Percent of the total, e.g. 1048576 of 4194304 bytes gives 25.
            if (upgradeDialogManager != null) upgradeDialogManager?.bsb = (msg.arg1 / max.toFloat() * 100).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * msg.obj carries the download URL, from which the finished file's path is rebuilt.
     */
    private fun downloadComplete(msg: Message) {
        if (upgradeDialogManager != null) upgradeDialogManager?.setTitle("下载完成")
        //下载完毕后，重新指向新的地址
        val intent = Intent(Intent.ACTION_VIEW)
        val version = Build.VERSION.SDK_INT
        //7.0的兼容方案
        if (version >= Build.VERSION_CODES.N) {
            val mContext = App.getInstance()
            val mUri = FileProvider.getUriForFile(mContext, "com.torlemex.kgserver.fileProvider", getLocalCompleteFile(msg.obj as String))
            // Assigning flags replaces any set earlier; the read grant is added afterwards.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(mUri, "application/vnd.android.package-archive")
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.setDataAndType(Uri.parse("file://" + getLocalCompleteFile(msg.obj as String).absolutePath), "application/vnd.android.package-archive")
        }
        startActivity(intent)
        // The dialog is closed only after the installer intent has been started.
        UpgradeDialogManager.build.cancel()
    }

    /**
     * 下载完成后文件存储位置
     */
    private fun getLocalCompleteFile(url: String?): File {
        // Same name as getLocalCacheFile without ".cache"; this is the rename target once the
        // download completes.
        val urlSplit = url!!.split("/")
        val fileName = urlSplit[urlSplit.size - 1]
        return File(externalCacheDir!!.absolutePath + File.separator + fileName)
    }

    /**
     * The loading dialog is dismissed on both success and failure; the subscription is registered
     * with addSubscription.
     */
    private fun loadData() {
        showProgressbarDialog()
        ApiManager.getInstence().kgServerApi.checkUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiBaseSub<BaseBean<UpdateVersionBean>>() {
                    override fun onSuccess(t: BaseBean<UpdateVersionBean>?) {
                        dismissProgressbarDialog()
                        t?.data?.let {
                            // updateView runs only when the response carries data; otherwise the
                            // button stays disabled.
                            mUpdate = it.and
                            updateView()
                        }
                    }

                    override fun onFailure(msg: String?) {
                        dismissProgressbarDialog()
                        ToastUtils.showErrorToast(msg)
                    }
                })
                .apply { addSubscription(this) }
    }

    private fun updateView() {
        mUpdate?.let {
            // The button becomes clickable and gets its listener only when MathExtend.subExpZero
            // returns true for the server version against the installed versionCode.
            if (MathExtend.subExpZero(it.version, versionCode.toString())) {
                btUpdate.text = "检测到最新版V${it.version}点击更新"
                btUpdate.isClickable = true
                setBtUpdateClick()
            } else btUpdate.isClickable = false
        }
    }

    /**
     * Inflates the layout and sets it as the content view, returning the binding.
     */
    override fun createDataBinding(savedInstanceState: Bundle?): ActivityVersionUpdateBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_version_update)
    }
}
