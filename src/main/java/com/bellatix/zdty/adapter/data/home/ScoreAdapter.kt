/*
 * Binds one points-table row: the rank marker, team name and logo, rating, and a change indicator.
 * The top three positions show a medal image instead of a number, and the sign of "differ",
 * checked through Arith.CompareTheSize, decides the color and arrow of the change.
 */
package com.bellatix.zdty.adapter.data.home

import android.graphics.Color
import android.widget.ImageView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.value.Arith

/*  积分  */
class ScoreAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_data_score, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // Positions 0 to 2 hide the number text and show the medal; position 4 shows "5" as text
        // with the medal hidden.
        holder.setGone(R.id.tv_rank,holder.absoluteAdapterPosition < 3)
        holder.setText(R.id.tv_rank,(holder.absoluteAdapterPosition + 1).toString())
        holder.setGone(R.id.iv_rank,holder.absoluteAdapterPosition >= 3)
        holder.setText(R.id.tv_team, JsonTools.getDataStr(item, "teamName"))
        // The transparent resource for the else branch only matters for a medal view that is
        // already hidden at those positions.
        holder.setImageResource(R.id.iv_rank,when(holder.absoluteAdapterPosition) {
            0 -> R.mipmap.ic_post_one
            1 -> R.mipmap.ic_post_two
            2 -> R.mipmap.ic_post_three
            else -> R.color.transparent
        })
        val ivTeam = holder.getView<ImageView>(R.id.iv_team)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "teamLogo"),ivTeam)

        val differ = JsonTools.getDataStr(item, "differ")
        // A result of 0 hides both the value and the arrow; 1 gives red with an up arrow; any
        // other result gives green with a down arrow.
        val resultDiffer = Arith.CompareTheSize(differ,"0")
        holder.setText(R.id.tv_score, JsonTools.getDataStr(item, "rating"))
        holder.setText(R.id.tv_index, differ)
        holder.setGone(R.id.tv_index,resultDiffer==0)
        holder.setGone(R.id.iv_up_down,resultDiffer==0)
        val textColor = if (resultDiffer == 1) "#FFC02A2A" else "#FF6CAD13"
        val image = if (resultDiffer == 1) R.mipmap.ic_score_up else R.mipmap.ic_score_down
        holder.setTextColor(R.id.tv_index, Color.parseColor(textColor))
        holder.setImageResource(R.id.iv_up_down, image)
    }
}
