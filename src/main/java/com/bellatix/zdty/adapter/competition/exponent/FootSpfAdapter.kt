/*
 * Binds each win-draw-loss odds company object to a row of opening and current values with colour
 * codes and alternating backgrounds, in the same way as the handicap binder. Rows whose company is
 * "AVG", "MAX" or "MIN" get a fixed label and no right arrow. showType, set by the caller, can
 * hide either the opening block or the current block.
 */
package com.bellatix.zdty.adapter.competition.exponent

import android.graphics.Color
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class FootSpfAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_foot_spf_index, data) {

    /**
     * 2 hides the opening block, 1 hides the current block, and any other value shows both.
     */
    var showType = 0

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // 公司名称
        val company = JsonTools.getDataStr(item, "company")
        var text = company
        var showRightArrow = true
        // Any other company name is shown as it is and keeps the arrow.
        when (company) {
            "AVG" -> {
                text = "平均值"
                showRightArrow = false
            }

            "MAX" -> {
                text = "最大值"
                showRightArrow = false
            }

            "MIN" -> {
                text = "最小值"
                showRightArrow = false
            }
        }
        holder.setText(R.id.tv_company, text)
        // 停售标记 1停售
        val isStop = JsonTools.getDataInt(item, "stop") == "1"
        holder.setGone(R.id.layout_start, showType == 2)
        holder.setGone(R.id.layout_even, showType == 1)
        // 显示右侧箭头
        holder.setVisible(R.id.iv_right_arrow, showRightArrow)
        holder.setText(R.id.tv_start_win, JsonTools.getDataStr(item, "firstUpOddsStr"))
        holder.setText(R.id.tv_start, JsonTools.getDataStr(item, "firstGoalOddsStr"))
        holder.setText(R.id.tv_start_loss, JsonTools.getDataStr(item, "firstDownOddsStr"))
        // When stopped, the current values show "—", "封", "—" while the opening values stay as
        // they are.
        holder.setText(R.id.tv_even_win, if (isStop) "—" else JsonTools.getDataStr(item, "upOddsStr"))
        holder.setText(R.id.tv_even, if (isStop) "封" else JsonTools.getDataStr(item, "goalOddsStr"))
        holder.setText(R.id.tv_even_loss, if (isStop) "—" else JsonTools.getDataStr(item, "downOddsStr"))
        // 设置颜色
        holder.setTextColor(R.id.tv_even_win, getColor(JsonTools.getDataStr(item, "upColor"), isStop))
        holder.setTextColor(R.id.tv_even, getColor(JsonTools.getDataStr(item, "goalColor"), isStop))
        holder.setTextColor(R.id.tv_even_loss, getColor(JsonTools.getDataStr(item, "downColor"), isStop))
        // 背景颜色
        holder.setBackgroundResource(R.id.layout_let_ball,
            if (holder.absoluteAdapterPosition % 2 == 0) R.drawable.bg_white_radius_4 else R.drawable.bg_gray_radius_08
        )
    }

    /**
     * A stopped row always gets the default colour. Otherwise "1" and "2" pick their own colours
     * and any other code falls back to the default.
     */
    private fun getColor(type: String, isStop: Boolean): Int {
        return when {
            isStop -> Color.parseColor("#FF181818")
            type == "1" -> Color.parseColor("#FFDE1919")
            type == "2" -> Color.parseColor("#FF3EC5A7")
            else -> Color.parseColor("#FF181818")
        }
    }
}
