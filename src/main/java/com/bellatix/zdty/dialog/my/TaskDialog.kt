/*
 * Shows two task dialogs. One is a centered sign-in reward popup built with CustomDialog; it
 * displays the points text it is given and dismisses itself 2.5 seconds after showing. The other
 * is a bottom sheet on LDialog that shows the fixed rule text from taskHint, with a close button.
 */
package com.bellatix.zdty.dialog.my

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ThreadUtils
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.dialog.CustomDialog

class TaskDialog {

    /**
     * 签到获取积分的弹窗
     */
    fun daySignDialog(context: FragmentActivity, points: String) {
        val dialog = CustomDialog.Builder(context)
            .setDialogGravity(Gravity.CENTER)   //弹窗显示位置
            .setStyleId(R.style.normalDialog)
            .setDialogWidth(-2)
            .setContentView(R.layout.dialog_task_sign)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .create()
        // The dim is set through the window with a safe call, so a dialog without a window simply
        // skips it.
        dialog.window?.setDimAmount(0.5f)

        // Views come from the dialog's viewMap by id, and a missing or differently typed entry
        // makes the cast throw.
        val textView = dialog.viewMap[R.id.sign_points_num] as TextView
        val closeBtn = dialog.viewMap[R.id.iv_close] as ImageView
        val submitBtn = dialog.viewMap[R.id.tv_bt] as TextView

        textView.text = points

        closeBtn.setOnClickListener { dialog.dismiss() }
        submitBtn.setOnClickListener { dialog.dismiss() }

        dialog.show()
        // The delayed dismiss checks isShowing, because a close or submit tap may already have
        // dismissed the dialog, and it checks the activity state so it does not touch a window
        // whose activity is finishing or destroyed.
        ThreadUtils.runOnUiThreadDelayed({
            if (dialog.isShowing && !context.isFinishing && !context.isDestroyed) dialog.dismiss()
        }, 2500L)
    }


    /**
     * 签到获取积分规则提示
     */
    fun hintDialog(context: FragmentActivity) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_task_info)
        dialog.setWidthRatio(1.0)
            .setHeight(-2)
            .setGravity(Gravity.BOTTOM)   //弹窗显示位置
            .setAnimations("bottom")
            .setOnTouchOutside(true)
            .show()

        val infoView = dialog.getView<View>(R.id.task_info) as TextView
        val closeView = dialog.getView<View>(R.id.task_close) as TextView

        infoView.text = taskHint()

        closeView.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    /**
     * The rules are one fixed string with newline-separated lines, so any change to the rules has
     * to be made here.
     */
    private fun taskHint(): String {
        return "一、签到任务 \n" +
                "1.每日0点任务自动更新； \n" +
                "2.充值所获取的弹珠以实际到账时间为准，恐有延迟，若有疑问请联系在线客服；\n" +
                "3.请遵守弹珠获取规则，如有违反，弹珠作废。\n" +
                "二、弹珠用途 \n" +
                "1.可在直播间和聊天室发送专属礼物； \n" +
                "2.可兑换商城的礼品报；\n" +
                "3.可参与官方举行的特定活动；\n" +
                "4.获得弹珠的同时会额外获得经验，可用于提升等级。"
    }
}
