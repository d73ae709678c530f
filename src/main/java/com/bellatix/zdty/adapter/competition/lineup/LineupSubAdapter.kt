/*
 * Binds one bench player per JSONObject item: name, a shirt-number-and-position line mirrored by
 * teamType, a logo, and up to two timed markers taken from the player's type "9" incidents.
 * teamType 1 selects the home layout and other values the guest layout.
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
 * 赛事详情-情报-阵容-替补
 */
class LineupSubAdapter(data: MutableList<JSONObject>,private val teamType: Int)
    : BaseQuickAdapter<JSONObject, BaseViewHolder>(if(teamType==1) R.layout.item_home_sub else R.layout.item_guest_sub, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        holder.setText(R.id.tv_home_name, JsonTools.getDataStr(item, "player"))

        val tvPosition = if(teamType==1) "#"+JsonTools.getDataStr(item,"shirtNum")+" "+JsonTools.getDataStr(item,"position")
        else JsonTools.getDataStr(item,"position")+" "+JsonTools.getDataStr(item,"shirtNum")+"#"
        holder.setText(R.id.tv_home_position,tvPosition)

        val logoUrl = JsonTools.getDataStr(item,"playerLogo")
        GlideUtil.loadImage(logoUrl, holder.getView<ImageView>(R.id.iv_home_logo), R.mipmap.ic_player_default)

        val rlLineup = holder.getView<RelativeLayout>(R.id.rl_lineup)
        // Even rows get the rounded #F4F4F4 background with teamType + 2 passed to horRound. Odd
        // rows are reset to white.
        if(holder.absoluteAdapterPosition%2==0) DrawableTool.horRound(rlLineup,"#F4F4F4",8f,teamType+2) else rlLineup.setBackgroundColor(Color.WHITE)

        val incidents = JsonTools.getList(item,"incidents")
        val no9 = incidents.filter { JsonTools.getDataInt(it as JSONObject,"type") == "9" }
        // All four markers start hidden so a recycled holder never shows times from the previous
        // player.
        holder.setGone(R.id.tv_up_time,true)
        holder.setGone(R.id.iv_up,true)
        holder.setGone(R.id.tv_down_time,true)
        holder.setGone(R.id.iv_down,true)
        // Only the first two type "9" incidents are used: the first fills the up marker and the
        // second the down marker. A time of "0" keeps its marker hidden. For example, times "60"
        // then "0" show "60′" on the up marker only, and any third incident is ignored.
        for ((i,player) in no9.withIndex()){
            if(i==0){
                val time = JsonTools.getDataInt(player as JSONObject,"time") // 时间
                holder.setGone(R.id.tv_up_time,time=="0")
                holder.setGone(R.id.iv_up,time=="0")
                holder.setText(R.id.tv_up_time,"$time′")
            }else if(i==1){
                val time = JsonTools.getDataInt(player as JSONObject,"time") // 时间
                holder.setGone(R.id.tv_down_time,time=="0")
                holder.setGone(R.id.iv_down,time=="0")
                holder.setText(R.id.tv_down_time,"$time′")
            }
        }
    }
}
