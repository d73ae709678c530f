/*
 * Builds several prompt dialogs that share one centered look: the width is the screen width minus
 * 64dp, and the window is dimmed to 0.3. showDialog fills a reusable prompt from a DialogBean. It
 * reports the user's choice to a DialogCallback, passing bean.tag so the caller can tell the
 * prompts apart. easyDialog is a one-button notice that reports to a MainInterface. The two
 * permissionDialog overloads explain a permission first. On confirm, they request it or open a
 * settings screen, chosen by bean.tag.
 */
package com.bellatix.zdty.dialog

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.webview.WebActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.my_interface.MainInterface
import com.bellatix.zdty.tools.dev.DeviceUtils
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.system.IntentSystem
import com.bellatix.zdty.tools.text.TextViewUtils

class PromptDialog {
    /**
     * Assigned only by showDialog. Once set, it is never cleared, so this PromptDialog instance
     * shows at most one such prompt.
     */
    private var dialog: CustomDialog? = null

    fun showDialog(context: FragmentActivity, bean: DialogBean, b: DialogCallback): CustomDialog? {
        // Only the first call builds and shows the dialog. Later calls return the same dialog,
        // even after it is dismissed, without applying the new bean and without calling show
        // again.
        if (dialog == null) {
            // Titles that contain 注销申请, or that equal 发帖成功, turn off both back-press and
            // outside-touch dismissal, so only the buttons can close the dialog.
            val notCancel = bean.title.contains("注销申请") || bean.title == "发帖成功"
            dialog = CustomDialog.Builder(context)
                .setDialogGravity(Gravity.CENTER)
                .setStyleId(R.style.normalDialog)
                .setDialogWidth(DeviceUtils.getWidth(context) - DeviceUtils.dip2px(context, 64F))
                .setContentView(R.layout.dialog_prompt)
                .setCancelable(!notCancel)
                .setCanceledOnTouchOutside(!notCancel)
                .create()
            dialog?.window?.setDimAmount(0.3F)
            dialog?.let { promptDialog ->
                val title = promptDialog.viewMap[R.id.prompt_title] as TextView
                val text = promptDialog.viewMap[R.id.prompt_text] as TextView

                val checkBox = promptDialog.viewMap[R.id.prompt_agree] as CheckBox
                val agreement = promptDialog.viewMap[R.id.agreement_layout] as LinearLayout
                val cancel = promptDialog.viewMap[R.id.prompt_cancel] as TextView
                val confirm = promptDialog.viewMap[R.id.prompt_confirm] as TextView

                cancel.setOnClickListener {
                    // For 注销风险 prompts the left button is blocked until the checkbox is ticked,
                    // and a toast appears instead. In all other cases it dismisses first and then
                    // reports leftButton(bean.tag).
                    if (bean.title.contains("注销风险") && !checkBox.isChecked) {
                        ToastTool.setCenterToast("请阅读并勾选《注销风险说明》")
                    } else {
                        promptDialog.dismiss()
                        b.leftButton(bean.tag)
                    }
                }

                if (bean.title.contains("注销风险")) {
                    val agreeTexts = "我已阅读并知悉以上《注销风险说明》"
                    // The string has 17 characters, and index 9 is 《. The span therefore gets
                    // start 9 and end 16, which is the length minus 1.
                    checkBox.text = TextViewUtils.setSpan(
                        agreeTexts,
                        "#FFFB7B2E",
                        9,
                        agreeTexts.length - 1
                    )
                    checkBox.visibility = View.VISIBLE
                    // The left button starts in the first color to mark it inactive. Each checkbox
                    // click then picks its color from the new checked state.
                    cancel.setTextColor(Color.parseColor("#FFCCCCCC"))
                    checkBox.setOnClickListener {
                        cancel.setTextColor(Color.parseColor(if (checkBox.isChecked) "#FF333333" else "#FFCCCCCC"))
                    }
                } else if (bean.title.contains("隐私政策")) {
                    // This overrides the cancelable flags passed to the builder, so a 隐私政策 prompt
                    // can only be closed through its buttons.
                    promptDialog.setCancelable(false)
                    promptDialog.setCanceledOnTouchOutside(false)
                    agreement.visibility = View.VISIBLE
                    // These are nullable casts, so if viewMap lacks either link, that link simply
                    // gets no click listener.
                    val agreementUser = promptDialog.viewMap[R.id.agreement_user] as TextView?
                    val agreementSecret = promptDialog.viewMap[R.id.agreement_secret] as TextView?
                    agreementUser?.setOnClickListener {
                        WebActivity.webIntent(
                            context,
                            "https://www.app-site.example/uproto/user_agreement.html"
                        )
                    }
                    agreementSecret?.setOnClickListener {
                        WebActivity.webIntent(
                            context,
                            "https://www.app-site.example/uproto/bullet_privacy_policy.html"
                        )
                    }
                }

                // An empty left or right label hides that button. An empty body hides the text
                // view; any other body is rendered through TextViewUtils.setHtml.
                if (bean.left == "") cancel.visibility = View.GONE
                if (bean.right == "") confirm.visibility = View.GONE
                if (bean.center) text.gravity = Gravity.CENTER
                if (bean.text == "") text.visibility = View.GONE
                else {
                    TextViewUtils.setHtml(text, bean.text)
                }
                title.text = bean.title
                cancel.text = bean.left
                confirm.text = bean.right
                // Confirm always dismisses and then reports rightButton(bean.tag, ""). The empty
                // string is passed because this prompt has no input field.
                confirm.setOnClickListener {
                    promptDialog.dismiss()
                    b.rightButton(bean.tag, "")
                }
                promptDialog.show()
            }
        }
        return dialog
    }

    fun easyDialog(c: FragmentActivity, t: String, bt: String, back: Boolean, m: MainInterface) {
        // For example, on a 1080px-wide screen with density 3, 64dp is 192px, so the dialog is
        // 888px wide.
        val screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64F)
        val dialog = CustomDialog.Builder(c)
            .setDialogGravity(Gravity.CENTER)
            .setStyleId(R.style.normalDialog)
            .setDialogWidth(screenWidth)
            .setContentView(R.layout.dialog_easy_prompt)
            .setCancelable(back)
            .setCanceledOnTouchOutside(back)
            .create()
        dialog?.window?.setDimAmount(0.3F)
        dialog?.let {
            val title = it.viewMap[R.id.prompt_title] as TextView
            val confirm = it.viewMap[R.id.prompt_confirm] as TextView
            title.text = t
            // An empty button label keeps the layout's own confirm text.
            if (bt.isNotEmpty()) {
                confirm.text = bt
            }
            confirm.setOnClickListener {
                // The callback runs before dismiss, and it always receives 0.
                m.onMethod(0)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * bean.tag chooses what confirm does. Tag 1 requests image access, tag 2 opens the
     * unknown-sources install settings, and tag 3 requests video access. Any other tag only
     * dismisses the dialog.
     */
    fun permissionDialog(
        c: FragmentActivity,
        b: DialogBean,
        l: ActivityResultLauncher<Intent>?
    ) {
        // A dialog shown on a finishing activity has no valid window token, so the method returns
        // without building one.
        if (c.isFinishing) return
        val screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64F)
        val dialog = CustomDialog.Builder(c)
            .setDialogGravity(Gravity.CENTER)
            .setStyleId(R.style.normalDialog)
            .setDialogWidth(screenWidth)
            .setContentView(R.layout.dialog_prompt)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .create()
        dialog?.window?.setDimAmount(0.3F)
        dialog?.let {
            val title = it.viewMap[R.id.prompt_title] as TextView
            val text = it.viewMap[R.id.prompt_text] as TextView
            val cancel = it.viewMap[R.id.prompt_cancel] as TextView
            cancel.setOnClickListener { dialog.dismiss() }
            val confirm = it.viewMap[R.id.prompt_confirm] as TextView
            title.text = b.title
            text.text = b.text
            text.textSize = 15F
            text.setTextColor(Color.parseColor("#FF666666"))
            cancel.text = b.left
            // When access is granted, the picker for tag 1 or tag 3 is launched through the
            // launcher l. A denial is ignored, and the dialog is already gone by then.
            val permissionListener = object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    when (b.tag) {
                        1 -> IntentSystem.intentPhotos(l)
                        3 -> IntentSystem.intentVideo(l)
                    }
                }

                override fun onDenied() {}
            }
            confirm.text = b.right
            confirm.setOnClickListener {
                dialog.dismiss()
                when (b.tag) {
                    1 -> {
                        //判断Android版本
                        if (Build.VERSION.SDK_INT >= 33) {
                            PermissionUtils.permission("android.permission.READ_MEDIA_IMAGES")
                                .callback(permissionListener)
                                .request()
                        } else {
                            PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE")
                                .callback(permissionListener)
                                .request()
                        }
                    }

                    2 -> {
                        val intent = Intent()
                        // The package: URI points the settings screen at this app's own entry
                        // instead of the full list of apps.
                        intent.data = Uri.parse("package:" + confirm.context.packageName)
                        intent.action = Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES
                        confirm.context.startActivity(intent)
                    }

                    3 -> {
                        if (Build.VERSION.SDK_INT >= 33) {
                            PermissionUtils.permission("android.permission.READ_MEDIA_VIDEO")
                                .callback(permissionListener)
                                .request()
                        } else {
                            PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE")
                                .callback(permissionListener)
                                .request()
                        }
                    }
                }
            }
            dialog.show()
        }
    }

    /**
     * This overload has no launcher. Tag 4 requests RECORD_AUDIO without a callback, so the result
     * is not handled here. Other tags only dismiss the dialog.
     */
    fun permissionDialog(c: FragmentActivity, b: DialogBean) {
        if (c.isFinishing) return
        val screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64F)
        val dialog = CustomDialog.Builder(c)
            .setDialogGravity(Gravity.CENTER)
            .setStyleId(R.style.normalDialog)
            .setDialogWidth(screenWidth)
            .setContentView(R.layout.dialog_prompt)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .create()
        dialog?.window?.setDimAmount(0.3F)
        dialog?.let {
            val title = it.viewMap[R.id.prompt_title] as TextView
            val text = it.viewMap[R.id.prompt_text] as TextView
            val cancel = it.viewMap[R.id.prompt_cancel] as TextView
            cancel.setOnClickListener { dialog.dismiss() }
            val confirm = it.viewMap[R.id.prompt_confirm] as TextView
            title.text = b.title
            text.text = b.text
            text.textSize = 15F
            text.setTextColor(Color.parseColor("#FF666666"))
            cancel.text = b.left
            confirm.text = b.right
            confirm.setOnClickListener {
                dialog.dismiss()
                when (b.tag) {
                    4 -> {
                        // The request is made after dismiss, so the system permission prompt
                        // appears with no dialog behind it.
                        PermissionUtils.permission("android.permission.RECORD_AUDIO").request()
                    }
                }
            }
            dialog.show()
        }
    }
}
