/*
 * Shows two small dialogs. historyDialog opens a centered CustomDialog whose list shows one
 * transfer record per item of the given array, and tapping a record opens TeamDetailActivity for
 * its toTeamId. trendHint opens a bottom sheet with a fixed two-paragraph disclaimer.
 */
package com.bellatix.zdty.dialog.data

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.adapter.data.home.HistoryAdapter
import com.bellatix.zdty.dialog.CustomDialog
import com.bellatix.zdty.tools.dev.DeviceUtils
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.viewmodel.image.ReleaseData

/**
 * 转会历史
 */
class TransferDialog {

    fun historyDialog(context: FragmentActivity, array: JSONArray) {
        // The width is the screen width minus 38 dp, converted to pixels, so the centered dialog
        // leaves a margin at the sides.
        val dialog = CustomDialog.Builder(context)
            .setDialogGravity(Gravity.CENTER).setStyleId(R.style.normalDialog)
            .setDialogWidth(DeviceUtils.getWidth(context) - DeviceUtils.dip2px(context, 38f))
            .setContentView(R.layout.dialog_transfer_history)
            .setCancelable(true).setCanceledOnTouchOutside(true).create()
        val window = dialog.window
        // The height is set on the window attributes after create(), as 70% of the device height
        // in pixels.
        window?.attributes?.height = (DeviceUtils.getHeight(context) * 0.7).toInt()
        window?.setDimAmount(0.5f)

        val close = dialog.viewMap[R.id.history_close] as TextView
        val list = dialog.viewMap[R.id.history_list] as RecyclerView
        val adapter = HistoryAdapter(JsonTools.toLists(array))
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val jsonObject = array.getJSONObject(position)
            // A record without toTeamId yields an empty string, which is still passed to
            // teamIntent.
            val toTeamId = JsonTools.getDataString(jsonObject, "toTeamId", "")
            TeamDetailActivity.teamIntent(context, toTeamId)
        }

        close.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * 彩票走势图-提示弹出层
     */
    fun trendHint(context: FragmentActivity) {
        val dialog = LDialog.newInstance(context, R.layout.dialog_trend_hint)
        dialog.setWidthRatio(1.0)?.setHeight(-2)?.setGravity(Gravity.BOTTOM)
            ?.setAnimations("bottom")?.setCancelBtn(R.id.iv_close)
            ?.setOnTouchOutside(true)?.show()
        val content = dialog.getView<View>(R.id.tv_hint_content) as TextView
        // ReleaseData.ticket is spliced into the first numbered paragraph, and \n\n sets the
        // second paragraph apart.
        val hint = "1.本网站赛程、赛果、奖金等数据由国家体育总局体育${ReleaseData.ticket}管理中心发布，" +
                "仅供体育爱好者浏览学习、购买中国体彩参考之用。\n\n2.任何人不得用于非法用途，否则责任自负。"
        content.text = hint
        dialog.show()
    }

}
