/*
 * Binds each handicap odds company object to a row of opening and current values, with the right
 * arrow always shown. The stop flag swaps the current values for placeholders and forces the
 * default colour. Otherwise getColor picks each current value's colour from its colour code. Rows
 * alternate between two background drawables by position parity.
 */
package com.bellatix.zdty.adapter.competition.exponent

import android.graphics.Color
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class FootLetBallAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_let_ball_index, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // 公司名称
        holder.setText(R.id.tv_company, JsonTools.getDataStr(item, "company"))
        // 停售标记 1停售
        val isStop = JsonTools.getDataInt(item, "stop") == "1"
        // 显示右侧箭头
        holder.setVisible(R.id.iv_right_arrow, true)
        // Opening values are shown even when the row is stopped; only the current values are
        // replaced.
        holder.setText(R.id.tv_start_win, JsonTools.getDataStr(item, "firstUpOddsStr"))
        holder.setText(R.id.tv_start, JsonTools.getDataStr(item, "firstGoalOddsStr"))
        holder.setText(R.id.tv_start_loss, JsonTools.getDataStr(item, "firstDownOddsStr"))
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
     * isStop is checked first, so a stopped row ignores the colour codes. Codes "1" and "2" get
     * their own colours, and anything else gets the same default as a stopped row.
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
