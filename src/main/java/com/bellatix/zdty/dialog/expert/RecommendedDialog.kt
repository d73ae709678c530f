/*
 * Builds and shows a centered, fixed-width dialog that lists recommended experts through an
 * adapter supplied by the caller. It reports the two action buttons back through one OnCallback,
 * using codes 1 and 2. The caller owns the adapter and its data; this code only attaches the
 * adapter and wires the clicks.
 */
package com.bellatix.zdty.dialog.expert

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.expert.RecommendedExpertAdapter
import com.bellatix.zdty.dialog.CustomDialog
import com.bellatix.zdty.my_interface.OnCallback
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 推荐专家弹窗
 */

@Suppress("DEPRECATION")
object RecommendedDialog {

    fun recommendedFollowDialog(c: FragmentActivity, adapter: RecommendedExpertAdapter, callback: OnCallback) {
        // Showing a dialog on a finishing activity can fail with a window token error, so nothing
        // is built in that case.
        if (c.isFinishing) return
        // The width is the screen width less 96dp, e.g. 1080 - 288 = 792px at density 3.
        val dialog: CustomDialog = CustomDialog.Builder(c)
            .setDialogGravity(Gravity.CENTER)
            .setStyleId(R.style.normalDialog)
            .setDialogWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(96f))
            .setContentView(R.layout.dialog_recommended_expert)
            .setCancelable(false)
            .create()
        val cancelView = dialog.viewMap[R.id.iv_cancel] as ImageView
        val recyclerView = dialog.viewMap[R.id.re_follow] as RecyclerView
        val changeSetView = dialog.viewMap[R.id.tv_change_set] as TextView
        val followAllView = dialog.viewMap[R.id.tv_follow_all] as TextView

        recyclerView.adapter = adapter
        RecyclerViewTool.setLinearLayoutManager(recyclerView, c, 4)
        // Neither action button dismisses the dialog; only the cancel icon's listener below does.
        changeSetView.setOnClickListener { callback.onBack(1, "") }
        followAllView.setOnClickListener { callback.onBack(2, "") }
        DrawableTool.strokeRound(changeSetView, "#FFFFFFFF", 20f)
        DrawableTool.strokeGradRound(followAllView, "#FFFF862C", "#FFFEAE22", 20f)
        cancelView.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }


}
