/*
 * Shows a centered image-code dialog: a Base64 image, a text field, a refresh link and a submit
 * button. codeDialog builds the dialog and shows it. It then looks up its views through viewMap
 * and wires the clicks to the caller's DialogCallback. The built dialog and its image view are
 * kept in public fields, so they stay reachable after the call returns. Both callbacks pass 0 as
 * their first argument.
 */
package com.bellatix.zdty.dialog

import android.util.Base64
import android.view.Gravity
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.bellatix.zdty.R
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.tools.dev.DeviceUtils

class ImageCodeDialog {
    var dialog: CustomDialog? = null
    var ivCode: ImageView? = null

    fun codeDialog(context: FragmentActivity?, imageCode: String, callback: DialogCallback) {
        dialog = CustomDialog.Builder(context)
            .setDialogGravity(Gravity.CENTER)
            .setStyleId(R.style.normalDialog)
            .setDialogWidth(DeviceUtils.getWidth(context) - DeviceUtils.dip2px(context, 64F))
            .setContentView(R.layout.dialog_image_code)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .create()
        dialog?.let { customDialog ->
            val window: Window = customDialog.window!!
            window.setDimAmount(0.3F)
            customDialog.show()
            val imageCodeChange = customDialog.viewMap[R.id.image_code_change] as TextView
            val imageCodeEdit = customDialog.viewMap[R.id.image_code_edit] as EditText
            val imageCodeButton = customDialog.viewMap[R.id.image_code_button] as TextView
            // The refresh link calls leftButton(0) without dismissing, so the dialog stays open
            // while the caller fetches a new image.
            imageCodeChange.setOnClickListener { callback.leftButton(0) }
            imageCodeButton.setOnClickListener {
                // The dialog is dismissed before rightButton runs, and the typed code is passed as
                // a plain string, which can be empty.
                customDialog.dismiss()
                callback.rightButton(0, imageCodeEdit.text.toString())
            }
            ivCode = customDialog.viewMap[R.id.image_code] as ImageView
            // An empty string skips loading, so the image view keeps its layout default. Otherwise
            // the string must be valid Base64, because Base64.decode throws on bad input. The
            // context must also be non-null here, or the !! throws.
            if (imageCode != "") {
                val decode = Base64.decode(imageCode, Base64.DEFAULT)
                Glide.with(context!!).load(decode).into(ivCode!!)
            }
        }
    }
}
