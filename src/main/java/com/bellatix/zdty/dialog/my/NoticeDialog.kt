/*
 * Builds bottom-anchored option sheets on an LDialog, shows each one at once, and wires its
 * buttons so a tap first dismisses the sheet and then acts. Option sheets report back through
 * DialogCallback. voiceDialog sends each of its five options through setVoice, which passes the
 * caller's tag and a fixed value from "1" to "5" to rightButton. postDialog maps edit to
 * leftButton(0) and delete to rightButton(0, ""). reportDialog reuses the post layout and only
 * shows a toast, while mediaDialog hands the caller's launcher to IntentSystem for photos or
 * videos.
 */
package com.bellatix.zdty.dialog.my

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.system.IntentSystem

class NoticeDialog {

    /**
     * 创建通知选项选择弹窗
     * @param context
     * @param tag 点击选项时随选项值一起回调
     */
    fun voiceDialog(context: FragmentActivity, tag: Int, callback: DialogCallback) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_set_notice)
        dialog.setWidthRatio(1.0)
            .setHeight(-2)
            .setGravity(Gravity.BOTTOM)   //弹窗显示位置
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .setCancelBtn(R.id.notice_cancel)
            .show()

        // The option views are looked up only after show() has run; any of them may be null, and
        // setVoice skips those.
        val noticeOne = dialog.getView<TextView>(R.id.notice_one)
        val noticeTwo = dialog.getView<TextView>(R.id.notice_two)
        val noticeThree = dialog.getView<TextView>(R.id.notice_three)
        val noticeFour = dialog.getView<TextView>(R.id.notice_four)
        val noticeFive = dialog.getView<TextView>(R.id.notice_five)

        // Every option sends the same tag, so the caller can tell which sheet was used by the tag
        // and which option was picked by the value, "1" through "5".
        setVoice(tag, "1", noticeOne, dialog, callback)
        setVoice(tag, "2", noticeTwo, dialog, callback)
        setVoice(tag, "3", noticeThree, dialog, callback)
        setVoice(tag, "4", noticeFour, dialog, callback)
        setVoice(tag, "5", noticeFive, dialog, callback)
    }

    /**
     * 帖子设置（编辑、删除）
     */
    fun postDialog(context: FragmentActivity, hasEdit: Boolean, callback: DialogCallback) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_post_set)
        dialog.setWidthRatio(1.0)
            .setHeight(-2)
            .setGravity(Gravity.BOTTOM)   //弹窗显示位置
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .setCancelBtn(R.id.post_cancel)
            .show()

        val postEditBtn = dialog.getView<TextView>(R.id.post_edit)
        val postDeleteBtn = dialog.getView<TextView>(R.id.post_delete)
        // When hasEdit is false, the edit view keeps whatever visibility the layout gives it, but
        // its click listener below is attached either way.
        if (hasEdit)
            postEditBtn.visibility = View.VISIBLE
        // The sheet is dismissed before the callback runs, so it is already closing when the
        // caller reacts.
        postEditBtn.setOnClickListener {
            dialog.dismiss()
            // Edit and delete both pass 0; the caller tells them apart only by whether leftButton
            // or rightButton fires.
            callback.leftButton(0)
        }
        postDeleteBtn.setOnClickListener {
            dialog.dismiss()
            callback.rightButton(0, "")
        }
    }


    /**
     * 举报弹窗
     */
    fun reportDialog(context: FragmentActivity) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_post_set)
        dialog.setWidthRatio(1.0)
            .setHeight(-2)
            .setGravity(Gravity.BOTTOM)   //弹窗显示位置
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .setCancelBtn(R.id.post_cancel)
            .show()

        // The post layout is reused here; only the delete view is relabelled and wired, and the
        // edit view is left as the layout defines it.
        val postDeleteBtn = dialog.getView<TextView>(R.id.post_delete)
        postDeleteBtn.text = "举报"
        postDeleteBtn.setOnClickListener {
            dialog.dismiss()
            // No callback or request is made, so reporting only closes the sheet and shows a
            // centered toast.
            ToastTool.setCenterToast("举报成功")
        }
    }


    /**
     * 点击选项后关闭弹窗并回调对应的值
     */
    private fun setVoice(tag: Int, value: String, textView: TextView?, dialog: LDialog, callback: DialogCallback) {
        // An option missing from the layout gets no listener and fails silently instead of
        // throwing.
        if (textView != null) {
            textView.setOnClickListener {
                dialog.dismiss()
                callback.rightButton(tag, value)
            }
        }
    }


    /**
     * 选择图片或视频
     */
    fun mediaDialog(context: FragmentActivity, launcher: ActivityResultLauncher<Intent>) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_select_media)
        dialog.setWidthRatio(1.0)
            .setHeight(-2)
            .setGravity(Gravity.BOTTOM)   //弹窗显示位置
            .setAnimations("bottom")
            .setCancelBtn(R.id.media_cancel)
            .setOnTouchOutside(true)
            .show()

        // Each view is fetched as View and then cast, so an id bound to a non-TextView throws at
        // this point.
        val photoBtn = dialog.getView<View>(R.id.media_photo) as TextView
        val videoBtn = dialog.getView<View>(R.id.media_video) as TextView
        photoBtn.setOnClickListener {
            dialog.dismiss()
            // The launcher is only passed along, so the result is delivered to whatever the caller
            // registered it with.
            IntentSystem.photosPermission(context, launcher)
        }
        videoBtn.setOnClickListener {
            dialog.dismiss()
            IntentSystem.videoPermission(context, launcher)
        }
    }
}
