/*
 * Builds the user profile screen. Each row in the inflated layout gets a click handler that opens
 * another activity, confirms and clears the picture cache, or opens a share panel. The current
 * user from App.instance is copied into the binding's variables in initView and again in onResume,
 * so the header shows any change to that user made while the fragment was off screen. Sharing goes
 * through ShareAction, which reports its progress to the umListener property, and that listener
 * only logs. All handlers read mBinding with !!, so it must be set before initView runs.
 */
package com.torlemex.kgserver.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import com.luck.picture.lib.tools.PictureFileUtils
import com.torlemex.kgserver.App
import com.torlemex.kgserver.R
import com.torlemex.kgserver.activity.ChangePwdActivity
import com.torlemex.kgserver.activity.ComplanyNoticeActivity
import com.torlemex.kgserver.activity.HelpFeedBackActivity
import com.torlemex.kgserver.activity.StoreEwmActivity
import com.torlemex.kgserver.activity.UserInfoActivity
import com.torlemex.kgserver.databinding.FragmentUserInfoBinding
import com.torlemex.kgserver.toast
import com.torlemex.kgserver.widget.baseActionSheetDialog.CommAlertDialog
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class UserInfoFragment : BaseBingingFragment<FragmentUserInfoBinding>() {

    companion object {
        /**
         * Arguments are an empty Bundle, and the fragment reads no arguments.
         */
        fun newInstance() = UserInfoFragment().apply { arguments = Bundle() }
    }

    override fun createDataBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentUserInfoBinding {
        // attachToRoot is false because the fragment machinery adds the returned root view to the
        // container itself.
        return DataBindingUtil.inflate<FragmentUserInfoBinding>(inflater, R.layout.fragment_user_info, container, false)
    }

    override fun initView() {
        mBinding!!.clGoHelp.setOnClickListener {
            Toast.makeText(activity, "你妹的", Toast.LENGTH_SHORT).show()
        }

        mBinding!!.clGoInfo.setOnClickListener {
            startActivity(Intent(activity, UserInfoActivity::class.java))
        }

        mBinding!!.clClearCatch.setOnClickListener {
            // Clearing waits for the dialog. Only a confirm click deletes the cache directory and
            // shows the toast; cancel does nothing.
            CommAlertDialog(activity, R.style.CommAlertDialog, "将清理应用缓存资源,确认清理？", object : CommAlertDialog.OnCloseListener {
                override fun onClick(dialog: Dialog?, confirm: Boolean) {
                    if (confirm) {
                        PictureFileUtils.deleteCacheDirFile(activity)
                        activity?.toast("清除成功")
                    }
                }
            }).setTitle("清理缓存").show()
        }

        mBinding!!.clGoNotice.setOnClickListener {
            startActivity(Intent(activity, ComplanyNoticeActivity::class.java))
        }

        mBinding!!.clGoChangePwd.setOnClickListener {
            startActivity(Intent(activity, ChangePwdActivity::class.java))
        }

        mBinding!!.clGoHelp.setOnClickListener {
            startActivity(Intent(activity, HelpFeedBackActivity::class.java))
        }

        mBinding!!.clGoEwm.setOnClickListener {
            startActivity(Intent(activity, StoreEwmActivity::class.java))
        }

        mBinding!!.clGoShare.setOnClickListener {
            //分享
            val web = UMWeb("http://www.sample-store.example")
            web.setTitle("示例商家")  //标题
            web.setThumb(UMImage(activity, R.drawable.ic_share_logo))  //缩略图
            web.setDescription("帮助商户实现渠道新零售转型和升级的saas服务工具，提供丰富的营销能力及收款方案，让企业管理更轻松，营销更快。")
            // Offers only the three WeChat targets. umListener receives the start, result, cancel
            // and error events.
            ShareAction(activity as Activity)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE)
                    .withMedia(web)
                    .setCallback(umListener).open()
        }

        // Any failure here, including a null user, is swallowed, so the bound fields keep their
        // earlier or default values.
        try {
            val user = App.instance.user!!
            mBinding!!.userName = user.getUserName()
            mBinding!!.storeName = user.getStoreName()
            mBinding!!.userTypeName = user.userTypeName
            mBinding!!.imageUrl = user.getProfile()
        } catch (e: Exception) {

        }

    }

    override fun onResume() {
        super.onResume()

        try {
            // Repeats the refresh from initView on every resume, so the fields are read again from
            // App.instance.user each time the screen returns to the foreground.
            val user = App.instance.user!!
            mBinding!!.userName = user.getUserName()
            mBinding!!.storeName = user.getStoreName()
            mBinding!!.userTypeName = user.userTypeN
            mBinding!!.imageUrl = user.getProfile()
        } catch (e: Exception) {

        }

    }

    /**
     * Created with the fragment instance, so it exists before any share click uses it. Each
     * callback only writes to the log under the tag UM.
     */
    val umListener = object : UMShareListener {
        override fun onResult(p0: SHARE_MEDIA?) {
            Log.e("UM", "result" + p0)
        }

        override fun onCancel(p0: SHARE_MEDIA?) {
            Log.e("UM", "取消")
        }

        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
            Log.e("UM", "error" + p1!!.cause)
        }

        override fun onStart(p0: SHARE_MEDIA?) {
            Log.e("UM", "开始")
        }
    }
}
