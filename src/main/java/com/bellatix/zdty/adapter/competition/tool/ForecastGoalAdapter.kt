/*
 * Shows goal-count predictions. Each row is a JSONArray of up to three objects whose goals and pre
 * values fill three column pairs. The first row gets a rounded top and a top margin of 2. A column
 * pair turns to the highlight color when its object's hit reads "true".
 */
package com.bellatix.zdty.adapter.competition.tool

import android.graphics.Color
import android.widget.LinearLayout
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 预测进球Adapter
 *
 * @param data 数据集合
 */

class ForecastGoalAdapter(data: MutableList<JSONArray>) :
    BaseQuickAdapter<JSONArray, BaseViewHolder>(R.layout.item_forecast_goal, data) {

    override fun convert(holder: BaseViewHolder, item: JSONArray) {

        // 第一条
        if (holder.absoluteAdapterPosition == 0) {

            val goalLayout: LinearLayout = holder.getView(R.id.layout_g)

            DrawableTool.topRound(goalLayout, "#FFF3F7FB", 10f, 1)
            AppView.setMargin(goalLayout, 0, 2, 0, 0)
        }

        // 数据填充
        for (i in item.indices) {

            // getJSONObject yields null for a null element, and the !! below then throws. Indices
            // past 2 match no branch, so extra entries are ignored.
            val data = item.getJSONObject(i)

            when (i) {

                0 -> setGoalData(holder, R.id.tv_goal_1, R.id.tv_percent_1, data!!)
                1 -> setGoalData(holder, R.id.tv_goal_2, R.id.tv_percent_2, data!!)
                2 -> setGoalData(holder, R.id.tv_goal_3, R.id.tv_percent_3, data!!)
            }
        }
    }

    // 数据填充
    private fun setGoalData(holder: BaseViewHolder, g: Int, p: Int, data: JSONObject) {

        // 当前预测结果
        val color: String =
            if (JsonTools.getDataStr(data, "hit") == "true") "#FFFF5151" else "#FF32373C"

        // Only a hit that reads exactly "true" highlights the pair; a missing or other value gets
        // the normal color.
        holder.setText(g, JsonTools.getDataStr(data, "goals"))
        holder.setText(p, JsonTools.getDataStr(data, "pre"))

        holder.setTextColor(g, Color.parseColor(color))
        holder.setTextColor(p, Color.parseColor(color))
    }
}
