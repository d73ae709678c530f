/*
 * Shows an advertisement dialog and two share sheets from a FragmentActivity, and copies links to
 * the clipboard. The advert dialog uses CustomDialog and cannot be cancelled. It loads a banner
 * from the JSON and either hands that JSON to IntentSystem for a jump or reports closing through
 * the callback. Both share sheets reuse one LDialog layout and hide the buttons they do not use.
 * Their taps go to ShareTool, the private copy helper or the feedback screen, and the object
 * itself holds no state.
 */
package com.bellatix.zdty.dialog.my

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.dialog.CustomDialog
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.share.ShareTool
import com.bellatix.zdty.tools.system.IntentSystem

import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager

object AdvertDialog {

    /**
     * Centered, non-cancelable advert; only the close button or a successful jump removes it.
     */
    fun imageDialog(context: FragmentActivity, js: JSONObject, callback: DataInterface?) {
        // Width is the screen width minus 120dp; on a 1080px screen at density 3 that is 1080 −
        // 360 = 720px, and the same width is passed to the image load.
        val dialogWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(120f)
        val dialog = CustomDialog.Builder(context)
            .setDialogGravity(Gravity.CENTER)
            .setStyleId(R.style.normalDialog)
            .setDialogWidth(dialogWidth)
            .setContentView(R.layout.dialog_advertisement)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .create()
        // create() returns a nullable dialog; the !! makes a null result throw here before any
        // view is touched. The window behind is dimmed to half.
        val window: Window? = dialog!!.window
        window?.setDimAmount(0.5f)
        val imageView = dialog.viewMap[R.id.advert_image] as ImageView
        val close = dialog.viewMap[R.id.advert_close] as ImageView
        // A missing bannerUrl yields "" rather than null.
        val imagePath = JsonTools.getDataString(js, "bannerUrl", "")
        GlideUtil.loadImage(imagePath, imageView, R.color.transparent, dialogWidth, Int.MIN_VALUE)
        // Sets IntentSystem.statistics to 1 before the jump, and closes only when advertJump
        // returns true; otherwise the advert stays on screen.
        imageView.setOnClickListener {
            IntentSystem.statistics = 1
            if (IntentSystem.advertJump(js, context)) {
                dialog.dismiss()
            }
        }
        // The only path that invokes the callback, always with true and after dismissing; a
        // successful image jump closes without calling it.
        close.setOnClickListener {
            dialog.dismiss()
            callback?.dataDetail(true)
        }
        dialog.show()
    }

    fun sharInviteDialog(context: FragmentActivity, url: String, title: String, des: String) {
        // When AppData.channels is "2", only a centered toast appears and no sheet opens.
        if (AppData.channels == "2") {
            ToastTool.setCenterToast("分享功能暂未开放，如需帮助可联系客服~")
            return
        }

        // No sheet is built for an activity that is already finishing.
        if (!context.isFinishing) {
            val dialog = LDialog.newInstance(context, R.layout.dialog_share_lineup)
                .setWidthRatio(1.0)
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setAnimations("bottom")
                .setOnTouchOutside(true)
                .apply { show() }
            val layout = dialog.getView(R.id.layout_share) as LinearLayout
            val shareView = dialog.getView(R.id.iv_share) as ImageView
            val shareWx = dialog.getView(R.id.tv_share_wx) as TextView
            val sharePyq = dialog.getView(R.id.tv_share_pyq) as TextView
            val shareQq = dialog.getView(R.id.tv_share_qq) as TextView
            val shareSave = dialog.getView(R.id.tv_save_local) as TextView
            val shareLink = dialog.getView(R.id.tv_send_link) as TextView
            val shareCancel = dialog.getView(R.id.tv_cancel) as TextView
            DrawableTool.topRound(layout, "#FFFFFFFF", 8f, 1)
            // Only the wx, pyq and link buttons stay visible; the qq listener below sits on a
            // hidden view.
            shareLink.visibility = View.VISIBLE
            shareSave.visibility = View.GONE
            shareQq.visibility = View.GONE
            shareView.visibility = View.GONE
            // Every occurrence of "invite.html" becomes "register.html"; a URL without it is
            // shared unchanged.
            val shareUrl = url.replace("invite.html", "register.html")
            LogTools.getInstance().debug("=================分享链接================$shareUrl")
            // wx passes 2 and pyq passes 1 to ShareTool.wxShare; neither tap closes the sheet.
            shareWx.setOnClickListener {
                ShareTool.wxShare(context, 2, shareUrl, title, des)
            }
            sharePyq.setOnClickListener {
                ShareTool.wxShare(context, 1, shareUrl, title, des)
            }
            shareQq.setOnClickListener {
                ShareTool.qqShare(context, shareUrl, title, des)
            }
            // Copying closes the sheet; cancel or an outside tap closes it without copying.
            shareLink.setOnClickListener {
                copy(context, shareUrl)
                dialog.dismiss()
            }
            shareCancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    /**
     * Share sheet for the app download link, showing only wx, link and optionally report.
     */
    fun shareDownLoadDialog(context: FragmentActivity, title: String, hasReport: Boolean) {
        if (!context.isFinishing) {
            val dialog = LDialog.newInstance(context, R.layout.dialog_share_lineup)
                .setWidthRatio(1.0)
                .setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .setAnimations("bottom")
                .setOnTouchOutside(true)
                .apply { show() }
            val layout = dialog.getView(R.id.layout_share) as LinearLayout
            val shareView = dialog.getView(R.id.iv_share) as ImageView
            val shareWx = dialog.getView(R.id.tv_share_wx) as TextView
            val sharePyq = dialog.getView(R.id.tv_share_pyq) as TextView
            val shareQq = dialog.getView(R.id.tv_share_qq) as TextView
            val shareSave = dialog.getView(R.id.tv_save_local) as TextView
            val shareLink = dialog.getView(R.id.tv_send_link) as TextView
            val shareReport = dialog.getView(R.id.tv_report) as TextView
            val shareCancel = dialog.getView(R.id.tv_cancel) as TextView
            DrawableTool.topRound(layout, "#FFFFFFFF", 8f, 1)
            shareLink.visibility = View.VISIBLE
            shareQq.visibility = View.GONE
            sharePyq.visibility = View.GONE
            shareSave.visibility = View.GONE
            shareView.visibility = View.GONE
            // The report entry shows only when hasReport is false and is hidden when it is true.
            shareReport.visibility = if (hasReport) View.GONE else View.VISIBLE
            // Read once when the sheet opens; it must be non-null by the time wx or link is
            // tapped, since both use !! and throw on null.
            val shareUrl = AppData.downloadUrl
            shareWx.setOnClickListener {
                ShareTool.wxShare(context, 2, shareUrl!!, title, "明星大神在线互动高清直播画质，尽在蜥蜴星球")
            }
            shareLink.setOnClickListener {
                copy(context, shareUrl!!)
                dialog.dismiss()
            }
            shareReport.setOnClickListener {
                // Opens the feedback screen while the sheet stays open underneath.
                FeedbackActivity.newsIntent(context)
            }
            shareCancel.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    /**
     * Replaces the primary clip with the URL as plain text under an empty label, then shows a
     * centered toast.
     */
    private fun copy(context: FragmentActivity, url: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", url))
        ToastTool.setCenterToast("已复制添加剪切板")
    }
}
