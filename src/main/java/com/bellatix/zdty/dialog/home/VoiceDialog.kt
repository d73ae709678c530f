/*
 * Shows voice-related dialogs: a bottom sheet for choosing one match from a list, and a centered
 * result dialog after publishing. The match sheet keeps the selection in the adapter's index and
 * reports it only when OK is tapped. The result dialog switches its texts and icon on the success
 * flag. It routes its three buttons either to the callback or to finishing the activity.
 */
package com.bellatix.zdty.dialog.home

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONArray
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.voice.SelectMatchAdapter
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.my_interface.MainInterface
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class VoiceDialog {

    fun matchDialog(context: FragmentActivity, array: JSONArray, p: Int, inter: MainInterface) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_voice_select_match)
        dialog.setWidthRatio(1.0).setHeightRatio(0.7).setGravity(Gravity.BOTTOM).setAnimations("bottom")
            .setOnTouchOutside(true).setCancelBtn(R.id.tv_cancel).show()
        val recycleMatch = dialog.getView<RecyclerView>(R.id.recycle_match)
        RecyclerViewTool.setLinearLayoutManager(recycleMatch,context,5)

        val adapter = SelectMatchAdapter(JsonTools.toLists(array))
        recycleMatch.adapter = adapter
        adapter.index = p
        // Selecting moves the index and refreshes only the old and new rows, e.g. moving from 2 to
        // 5 redraws rows 2 and 5. An index of -1 means nothing was selected, so there is no old
        // row to refresh.
        adapter.setOnItemClickListener { _, _, position ->
            val primary = adapter.index
            adapter.index = position
            if (primary != -1)
                adapter.notifyItemChanged(primary)
            adapter.notifyItemChanged(adapter.index)
        }
        dialog.getView<TextView>(R.id.tv_ok).setOnClickListener {
            // OK reports the current index, which stays at the initial p (possibly -1) if no row
            // was tapped.
            inter.onMethod(adapter.index)
            dialog.dismiss()
        }
    }

    fun resultDialog(context: FragmentActivity, success: Boolean, callback: DialogCallback) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_voice_result)
        dialog.setWidthRatio(1.0).setHeight(-2).setGravity(Gravity.CENTER).setAnimations("default")
            .setOnTouchOutside(false).show()
        // On success the title is 发布成功 and the left button reads 前往收听; otherwise they are 发布失败 and
        // 退出.
        dialog.setText(R.id.result_title,"发布" + if(success) "成功" else "失败")
        dialog.setText(R.id.tv_cancel,if(success) "前往收听" else "退出")
        dialog.setImageResource(R.id.iv_voice_result,if(success) R.mipmap.ic_voice_finish else R.mipmap.ic_voice_warn)
        dialog.setGone(R.id.result_hint,!success)
        dialog.getView<TextView>(R.id.tv_confirm).setOnClickListener {
            callback.rightButton(0,"")
            dialog.dismiss()
        }
        dialog.getView<TextView>(R.id.tv_cancel).setOnClickListener {
            callback.leftButton(0)
            dialog.dismiss()
        }
        dialog.getView<ImageView>(R.id.iv_close).setOnClickListener {
            // The close icon skips the callback and finishes the hosting activity.
            context.finish()
            dialog.dismiss()
        }
    }
}
