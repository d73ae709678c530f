/*
 * Binds one injured player per JSONObject item: name, reason, a line joining position and
 * importance, and a logo loaded through GlideUtil with a default player image. teamType 1 selects
 * the home layout and other values the guest layout, and the same flag sets the text order.
 */
package com.bellatix.zdty.adapter.competition.lineup

import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 赛事详情-情报-阵容-伤停
 */
class CauseInjuryAdapter(data: MutableList<JSONObject>,private val teamType:Int)
    : BaseQuickAdapter<JSONObject, BaseViewHolder>(if(teamType==1) R.layout.item_home_injury else R.layout.item_guest_injury, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        holder.setText(R.id.tv_injury_name, JsonTools.getDataStr(item,"player"))
        holder.setText(R.id.tv_injury_reason, JsonTools.getDataStr(item,"reason"))
        val position = JsonTools.getDataStr(item,"position") // 位置
        val importance = JsonTools.getDataStr(item,"important") // 重要性
        // Home rows put position first and guest rows put importance first, with three spaces
        // between.
        val tvPosition = if(teamType==1) "$position   $importance" else "$importance   $position"
        holder.setText(R.id.tv_injury_position,tvPosition)
        val rlInjury = holder.getView<RelativeLayout>(R.id.rl_injury)
        // Odd rows get the rounded #F4F4F4 background, with teamType + 2 passed to horRound (3
        // when teamType is 1). Even rows are set to white so a recycled holder drops the rounded
        // background.
        if(holder.absoluteAdapterPosition%2==1) DrawableTool.horRound(rlInjury,"#F4F4F4",8f,teamType+2) else rlInjury.setBackgroundColor(Color.WHITE)

        val ivInjury = holder.getView<ImageView>(R.id.iv_injury_logo) // 球员logo
        val logoUrl = JsonTools.getDataStr(item,"playerLogo") // 球员logo
        GlideUtil.loadImage(logoUrl, ivInjury, R.mipmap.ic_player_default)
    }
}
