/*
 * Both public methods pass their gravity to show. show builds a short toast on the application
 * context and posts it to the UI thread through ThreadUtils, so no activity context is needed.
 */
package com.bellatix.zdty.tools.log

import android.view.Gravity
import android.widget.Toast
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/**
 * 提示框，可在任意线程调用（网络回调里也会用到）
 */
object ToastTool {

    //屏幕居中提示
    fun setCenterToast(msg: String?) {
        show(msg, Gravity.CENTER)
    }

    //屏幕顶部提示
    fun setTopToast(msg: String?) {
        show(msg, Gravity.TOP)
    }

    private fun show(msg: String?, gravity: Int) {
        ThreadUtils.runOnUiThread {
            val toast = Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT)
            toast.setGravity(gravity, 0, 0)
            toast.show()
        }
    }
}
