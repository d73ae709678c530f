/*
 * Builds a short centred toast directly on the calling thread with the caller's context, without
 * the switch to the UI thread that ToastTool makes.
 */
package com.bellatix.zdty.tools.log

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/**
 * 用传入的 context 在屏幕居中提示
 */
object ToastUtils {

    fun setCenterToast(context: Context, msg: String?) {
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
