/*
 * Lists past matches one per row: time, league, both teams, a home:away score string and a result
 * badge. The badge text and its oval outline share one color, chosen from the result text.
 */
package com.bellatix.zdty.adapter.competition.tool

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 历史指数Adapter
 *
 * @param data 数据集合
 */

class HistoryIndexAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_history_index, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        // 隐藏第一条的分割线
        if (holder.absoluteAdapterPosition == 0) {

            // Both branches set visibility, so a recycled view that was row 0 gets its divider
            // back.
            holder.getView<View>(R.id.view_line).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.view_line).visibility = View.VISIBLE
        }

        // 拼接比分
        val score = "${JsonTools.getDataStr(item, "homeScore")}:${JsonTools.getDataStr(item, 
            "awayScore")}"

        // 数据填充
        holder.setText(R.id.tv_time, JsonTools.getDataStr(item, "matchTime"))
        holder.setText(R.id.tv_name, JsonTools.getDataStr(item, "league"))
        holder.setText(R.id.tv_home_name, JsonTools.getDataStr(item, "homeTeam"))
        // The score joins the two values with a colon; for example, homeScore 2 and awayScore 1
        // give "2:1".
        holder.setText(R.id.tv_score, score)
        holder.setText(R.id.tv_guest_name, JsonTools.getDataStr(item, "awayTeam"))

        // 赛事结果
        val result = JsonTools.getDataStr(item, "result")

        // 颜色
        val color = when (result) {
            "胜" -> "#FFF95266"
            "负" -> "#FF41B120"
            else -> "#FF5997F4"
        }

        // 赛事结果独立设置
        val tvResult: TextView = holder.getView(R.id.tv_result)

        // "胜" and "负" each get their own color; any other result, including an empty one, falls to
        // the third color.
        tvResult.text = result
        tvResult.setTextColor(Color.parseColor(color))
        
        // The same color string outlines the badge through ovalStroke with 13f.
        DrawableTool.ovalStroke(tvResult, color, 13f)
    }
}
