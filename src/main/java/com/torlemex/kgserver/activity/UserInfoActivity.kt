/*
 * Shows and edits the cached App user's profile, binding it into the layout and opening
 * ChangeUserInfoActivity for WeChat and QQ, a date picker for the birthday and an action sheet for
 * the avatar source. The avatar flow runs picker result, then onActivityResult, then uploadFile,
 * which sends the image as a base64 data URI. The string the server returns goes to changeUserInfo
 * under head_img. changeUserInfo calls editUserInfo and, on success, writes the new value into the
 * cached user. Each network call runs on the Rx io scheduler, is observed on the main thread and
 * is registered through addSubscription. Logout clears the stored login credentials and hands over
 * to AppManager.
 */
package com.torlemex.kgserver.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.Toolbar
import android.widget.Button
import android.widget.TextView

import com.luck.picture.lib.PictureSelector
import com.torlemex.kgserver.App
import com.torlemex.kgserver.AppManager
import com.torlemex.kgserver.R
import com.torlemex.kgserver.api.ApiBaseSub
import com.torlemex.kgserver.api.ApiManager
import com.torlemex.kgserver.bean.response.BaseBean
import com.torlemex.kgserver.databinding.ActivityUserInfoBinding
import com.torlemex.kgserver.utils.CheckImageByDevice
import com.torlemex.kgserver.utils.CompatResourceUtils
import com.torlemex.kgserver.utils.ConstDataUtil
import com.torlemex.kgserver.utils.PreferenceUtil
import com.torlemex.kgserver.utils.StringUtils
import com.torlemex.kgserver.utils.ToastUtils
import com.torlemex.kgserver.widget.baseActionSheetDialog.ActionSheetDialog
import com.torlemex.kgserver.widget.dataTimePicker.DateTimePicker

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class UserInfoActivity : BaseBindingActivity<ActivityUserInfoBinding>() {

    /**
     * Each code serves twice: as the "code" extra telling ChangeUserInfoActivity which field to
     * edit, and as the request code for startActivityForResult.
     */
    companion object {
        const val CHANGE_USER_NAME_CODE = 1001
        const val CHANGE_USER_PHONE_CODE = 1002
        const val CHANGE_USER_WCHART_CODE = 1003
        const val CHANGE_USER_QQ_CODE = 1004
    }

    override fun initView() {
        val toolBar = findViewById<Toolbar>(R.id.toolBar)
        setupToolbar(toolBar)
        findViewById<TextView>(R.id.tv_title).text = "个人资料"

        findViewById<ConstraintLayout>(R.id.clUserWChart).setOnClickListener {
            val intent = Intent(this, ChangeUserInfoActivity::class.java)
            intent.putExtra("code", CHANGE_USER_WCHART_CODE)
            startActivityForResult(intent, CHANGE_USER_WCHART_CODE)
        }
        findViewById<ConstraintLayout>(R.id.clUserQQ).setOnClickListener {
            val intent = Intent(this, ChangeUserInfoActivity::class.java)
            intent.putExtra("code", CHANGE_USER_QQ_CODE)
            startActivityForResult(intent, CHANGE_USER_QQ_CODE)
        }
        findViewById<ConstraintLayout>(R.id.clUserBirth).setOnClickListener {
            showDatePicker()
        }
        findViewById<ConstraintLayout>(R.id.clMyHeaderImg).setOnClickListener {
            showCheckPicDialog()
        }
        findViewById<Button>(R.id.btLoginOut).setOnClickListener {
            doLoginOut()
        }
        val user = App.getInstance().user
        // A missing cached user throws here, so this screen needs a logged-in user before it
        // starts.
        mBinding.user = user ?:throw  NullPointerException()
    }

    private fun doLoginOut() {
        // Both locals are delegated properties, so each assignment below goes through the
        // PreferenceUtil delegate for its key rather than only setting a local.
        var loginAccount by PreferenceUtil(ConstDataUtil.pre_LOGIN_ACT, "")
        var loginPwd by PreferenceUtil(ConstDataUtil.pre_LOGIN_PWD, "")
        loginAccount = ""
        loginPwd = ""
        AppManager.instance.doReLogin()
    }


    private fun showCheckPicDialog(){
        val stringItems = arrayOf("拍照", "相册选择")
        val dialog = ActionSheetDialog(this, stringItems, null)
        dialog.itemTextColor(application.resources.getColor(R.color.colorPrimary))
        dialog.title("选择图片来源")
        dialog.show()
        // Position 0 opens the camera and 1 the album. Any other position only dismisses the
        // dialog.
        dialog.setOnOperItemClickL { _, _, position, _ ->
            when (position) {
                0 -> CheckImageByDevice.onlyCameraOpen(this)
                1 -> CheckImageByDevice.getHeaderImg(this, true)
            }
            dialog.dismiss()
        }
    }
    @SuppressLint("SimpleDateFormat")
    private fun showDatePicker() {
        // The birthday is sent in this form, for example 5 March 1990 becomes "1990-03-05".
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val now = Calendar.getInstance()
        // Calendar.getTime returns a new Date, so selectedDate and minDate keep the current moment
        // after the set calls below.
        val selectedDate = now.time
        val minDate = now.time

        // These calls move the calendar to 1 January 1910 at 00:00. Seconds and milliseconds keep
        // their current values.
        now.set(Calendar.YEAR, 1910)
        now.set(Calendar.MONTH, Calendar.JANUARY)
        now.set(Calendar.DATE, 1)
        now.set(Calendar.HOUR_OF_DAY, 0)
        now.set(Calendar.MINUTE, 0)
        val maxDate = now.time

        val builder = DateTimePicker.Builder(applicationContext)
                .setTitle("选择年月日")
                .setCancelTextColor(Color.RED)
                .setOkTextColor(CompatResourceUtils.getColor(applicationContext, R.color.colorPrimary))
                .setTitleTextColor(CompatResourceUtils.getColor(applicationContext, R.color.lightBlack))
                .setSelectedTextColor(CompatResourceUtils.getColor(applicationContext, R.color.colorAccent))
                .setKeepLastSelected(true)
                .setShowYMDHMLabel(true)
                .setShowType(DateTimePicker.ShowType.DAY)
        // The picker opens on today. Confirming sends only the birthday, with showPro true, so a
        // dialog and a success toast are shown.
        DateTimePicker(this, object : DateTimePicker.ResultHandler {
            override fun handle(date: Date) {
                val params = mutableMapOf("birthday" to dateFormat.format(date))
                changeUserInfo(params, true,"birthday")
            }
        }, maxDate, minDate, builder)
                .show(selectedDate)
    }

    override fun createDataBinding(savedInstanceState: Bundle?): ActivityUserInfoBinding
            = DataBindingUtil.setContentView(this,R.layout.activity_user_info)

    /**
     * The when branches on resultCode. Under RESULT_OK with request code 188, only the first
     * selected media item is used, and its compressed file is uploaded. The other branches compare
     * resultCode with the field constants and copy the "result" extra into the matching TextView
     * when data is present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(resultCode){
            Activity.RESULT_OK -> if(requestCode == 188){
                val selectList = PictureSelector.obtainMultipleResult(data)
                val localMedia = selectList[0]
                uploadFile(File(localMedia.compressPath))
            }
            UserInfoActivity.CHANGE_USER_NAME_CODE ->{
                if(data!=null) {
                    findViewById<TextView>(R.id.tvUserName).text = data.getStringExtra("result")
                }
            }
            UserInfoActivity.CHANGE_USER_PHONE_CODE -> if(data!=null){
                findViewById<TextView>(R.id.tvUserPhone).text = data.getStringExtra("result")
            }
            UserInfoActivity.CHANGE_USER_WCHART_CODE-> if(data!=null){
                findViewById<TextView>(R.id.tvUserWChart).text = data.getStringExtra("result")
            }
            UserInfoActivity.CHANGE_USER_QQ_CODE-> if(data!=null) {
                findViewById<TextView>(R.id.tvUserQQ).text = data.getStringExtra("result")
            }
        }
    }
    private fun uploadFile(file: File) {
        showProgressbarDialog("图片上传中...")
        // The string has the form data:image/<subtype>;base64,<payload>. The subtype comes from
        // StringUtils.getFileEro applied to the file name, and the payload from
        // StringUtils.imageToBase64 applied to the file's absolute path.
        val base64 = "data:image/" + StringUtils.getFileEro(file.name) + ";base64," + StringUtils.imageToBase64(file.absolutePath)
        addSubscription(ApiManager.getInstence().kgServerApi
                .signFileBase64Upload(base64)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : ApiBaseSub<BaseBean<String>>(){
                            override fun onSuccess(baseBean: BaseBean<String>?) {
                                dismissProgressbarDialog()
                                val profile = baseBean?.data
                                // A response without data throws here, after the dialog has
                                // already been dismissed.
                                val params = mutableMapOf("head_img" to (profile?:throw NullPointerException()))
                                // showPro is false because the upload dialog was just dismissed.
                                // The profile change therefore runs without its own dialog or
                                // success toast; a failure still shows its error toast.
                                changeUserInfo(params, false,"head_img")
                            }

                            // On an upload failure changeUserInfo is never reached, so the cached
                            // profile image stays as it was.
                            override fun onFailure(msg: String?) {
                                dismissProgressbarDialog()
                                ToastUtils.showErrorToast(msg)
                            }
                        }
                )
        )
    }

    /**
     * staff_id and token are added to the caller's own map, and a missing user id or token throws
     * before any request is made. showPro decides whether a progress dialog and a success toast
     * appear. key selects which cached user field is updated on success.
     */
    private fun changeUserInfo(params: MutableMap<String, String>, showPro: Boolean, key:String) {
        if(showPro){
            showProgressbarDialog("用户信息修改中...")
        }
        params["staff_id"] = App.getInstance().user?.getId()?:throw NullPointerException()
        params["token"] = App.getInstance().sToken?:throw NullPointerException()

        addSubscription(ApiManager.getInstence().kgServerApi
                .editUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        object : ApiBaseSub<BaseBean<String>>(){
                            override fun onSuccess(baseBean: BaseBean<String>?) {
                                if(showPro) {
                                    dismissProgressbarDialog()
                                    ToastUtils.showSuccessToast(baseBean?.msg)
                                }
                                // Only head_img and birthday update the cached user. getValue(key)
                                // still finds the caller's value, because only staff_id and token
                                // were added to the map.
                                if("head_img" == key){
                                    App.getInstance().user?.setProfile(params.getValue(key))
                                }
                                if(key == "birthday"){
                                    App.getInstance().user?.setBirthday(params.getValue(key))
                                }
                            }

                            // The cached user is left unchanged.
                            override fun onFailure(msg: String?) {
                                if(showPro) {
                                    dismissProgressbarDialog()
                                }
                                ToastUtils.showErrorToast(msg)
                            }
                        }
                )
        )
    }
}
