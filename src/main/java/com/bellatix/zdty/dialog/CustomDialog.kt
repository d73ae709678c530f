/*
 * Builds a dialog from a layout resource. Builder collects the gravity, theme, width, layout and
 * cancel settings, and create() turns them into a CustomDialog: it inflates the layout, sets it as
 * content, then walks the inflated tree so that each view with an id can be looked up in viewMap.
 * Window gravity and width are applied after the content is set. When a width is given, the height
 * is always WRAP_CONTENT.
 */
package com.bellatix.zdty.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 自定义弹窗：由 Builder 创建，内容布局里每个带 id 的控件都放进 viewMap，按 id 取用
 */
class CustomDialog(context: Context, styleId: Int) : Dialog(context, styleId) {
    val viewMap = HashMap<Int, View>()

    private fun putViews(view: View) {
        // The walk is depth-first, so when two views share an id, the one visited later replaces
        // the earlier one in viewMap.
        if (view.id != View.NO_ID) viewMap[view.id] = view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) putViews(view.getChildAt(i))
        }
    }

    class Builder(private val context: Context?) {
        private var gravity = Gravity.CENTER
        private var styleId = 0
        private var width: Int? = null // 不设置时用主题的宽度
        private var layoutId = 0
        private var cancelable = true
        private var touchOutside = true

        fun setDialogGravity(gravity: Int) = apply { this.gravity = gravity }

        fun setStyleId(styleId: Int) = apply { this.styleId = styleId }

        fun setDialogWidth(width: Int) = apply { this.width = width }

        fun setContentView(layoutId: Int) = apply { this.layoutId = layoutId }

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { touchOutside = cancel }

        fun create(): CustomDialog {
            val dialog = CustomDialog(context!!, styleId)
            val view = LayoutInflater.from(dialog.context).inflate(layoutId, null)
            dialog.setContentView(view)
            // This must run after inflation so the map holds this layout's views. Nothing else
            // calls putViews, so views added later are not in the map.
            dialog.putViews(view)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(touchOutside)
            dialog.window?.let { window ->
                window.setGravity(gravity)
                width?.let { window.setLayout(it, ViewGroup.LayoutParams.WRAP_CONTENT) }
            }
            return dialog
        }
    }
}
