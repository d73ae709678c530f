/*
 * Shows score predictions. Each row is a JSONArray of up to five objects whose score and pre
 * values fill five column pairs. The first row gets a rounded top and a top margin of 2. A pair
 * turns to the highlight color when its object's hit reads "true".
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
 * 预测比分Adapter
 *
 * @param data 数据集合
 */

class ForecastScoreAdapter(data: MutableList<JSONArray>) :
    BaseQuickAdapter<JSONArray, BaseViewHolder>(R.layout.item_forecast_score, data) {

    override fun convert(holder: BaseViewHolder, item: JSONArray) {

        // 第一条
        if (holder.absoluteAdapterPosition == 0) {

            val scoreLayout: LinearLayout = holder.getView(R.id.layout_s)

            DrawableTool.topRound(scoreLayout, "#FFF3F7FB", 10f, 1)
            AppView.setMargin(scoreLayout, 0, 2, 0, 0)
        }

        // 数据填充
        for (i in item.indices) {

            // A null element makes the !! below throw. Indices past 4 match no branch, so extra
            // entries are dropped.
            val data = item.getJSONObject(i)

            when (i) {

                // Index i fills the (i+1)-th score and percent views; for example, i = 3 fills
                // tv_score_4 and tv_percent_4.
                0 -> setScoreData(holder, R.id.tv_score_1, R.id.tv_percent_1, data!!)
                1 -> setScoreData(holder, R.id.tv_score_2, R.id.tv_percent_2, data!!)
                2 -> setScoreData(holder, R.id.tv_score_3, R.id.tv_percent_3, data!!)
                3 -> setScoreData(holder, R.id.tv_score_4, R.id.tv_percent_4, data!!)
                4 -> setScoreData(holder, R.id.tv_score_5, R.id.tv_percent_5, data!!)
            }
        }
    }

    // 数据填充
    private fun setScoreData(holder: BaseViewHolder, s: Int, p: Int, data: JSONObject) {

        // 当前预测结果
        val color: String =
            if (JsonTools.getDataStr(data, "hit") == "true") "#FFFF5151" else "#FF32373C"

        // Only a hit that reads exactly "true" highlights the pair; any other value, or none,
        // keeps the normal color.
        holder.setText(s, JsonTools.getDataStr(data, "score"))
        holder.setText(p, JsonTools.getDataStr(data, "pre"))

        holder.setTextColor(s, Color.parseColor(color))
        holder.setTextColor(p, Color.parseColor(color))
    }
}
