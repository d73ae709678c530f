/*
 * Binds ranked rows for teams or players, choosing the logo and name fields by type and showing
 * the value from the column field. Both type and column must be set before binding for the rows to
 * show the intended data.
 */
package com.bellatix.zdty.adapter.data.league

import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 数据排名适配器
 */
class RankingAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_data_ranking, data) {
    /**
     * Type 1 shows team fields. Type 2 shows a player with a team logo. Any other value shows a
     * player without the team logo.
     */
    var type = 2//1:球队，2:球员
    /**
     * Name of the JSON field holding the ranked value. When it is empty or absent from a row, the
     * number shows blank.
     */
    var column = ""//显示的值字段

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val position = holder.absoluteAdapterPosition
        val iv = holder.getView<ImageView>(R.id.iv_rank)
        val name = holder.getView<TextView>(R.id.rank_name)
        val number = holder.getView<TextView>(R.id.rank_num)
        val itemName: String
        when (type) {
            1 -> {//球队
                GlideUtil.loadImage(JsonTools.getDataStr(item, "teamLogo"), iv, R.color.transparent)
                itemName = JsonTools.getDataString(item, "teamName", "")
            }
            // Only type 2 also loads the team logo into iv_team.
            2 -> {
                val team = holder.getView<ImageView>(R.id.iv_team)
                GlideUtil.loadImage(JsonTools.getDataStr(item, "playerLogo"), iv, R.color.transparent)
                GlideUtil.loadImage(JsonTools.getDataStr(item, "teamLogo"), team)
                itemName = JsonTools.getDataString(item, "playerName", "")
            }
            else -> {
                GlideUtil.loadImage(JsonTools.getDataStr(item, "playerLogo"), iv, R.color.transparent)
                itemName = JsonTools.getDataString(item, "playerName", "")
            }
        }
        name.text = itemName
        number.text = JsonTools.getDataString(item, column, "")
        // The rank shown is the adapter position, which counts from 0.
        holder.setText(R.id.rank_position, position.toString())
    }
}
