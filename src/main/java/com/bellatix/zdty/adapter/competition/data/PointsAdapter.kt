/*
 * Binds each team's standings entry to a row showing name, matches played, points, rank, a
 * win/draw/loss triple and a goals for/against pair, on alternating white and gray backgrounds.
 */
package com.bellatix.zdty.adapter.competition.data

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

/***
 * 球队积分排名适配器
 */
class PointsAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_data_point_rank,data){
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        holder.setBackgroundResource(
            R.id.layout_point,
            if (holder.absoluteAdapterPosition % 2 == 1)   //1和3是白色
                R.drawable.bg_white_radius_4 else R.drawable.bg_gray_radius_04
        )
        // The counts are printed as read, with no sum, difference or goal balance derived from
        // them.
        val totalWin = JsonTools.getDataInt(item,"win")
        val totalDraw = JsonTools.getDataInt(item,"draw")
        val totalLoss = JsonTools.getDataInt(item,"loss")
        val goal = JsonTools.getDataInt(item,"goals")
        val goalLose = JsonTools.getDataInt(item,"goalsAgainst")
        holder.setText(R.id.points_inter,JsonTools.getDataStr(item,"name"))
        holder.setText(R.id.points_match,JsonTools.getDataStr(item,"matches"))
        // Joined with slashes: win 10, draw 3 and loss 2 show as 10/3/2, and goals 25 with
        // goalsAgainst 12 show as 25/12.
        val outcome = "$totalWin/$totalDraw/$totalLoss"
        holder.setText(R.id.points_outcome,outcome)
        val goalOutcome = "$goal/$goalLose"
        holder.setText(R.id.points_getLose,goalOutcome)
        holder.setText(R.id.points_num,JsonTools.getDataStr(item,"points"))
        holder.setText(R.id.points_rank,JsonTools.getDataStr(item,"position"))

    }

}
