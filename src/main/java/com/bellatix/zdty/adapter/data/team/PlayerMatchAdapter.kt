/*
 * Fills a match row from a JSON object: both team logos, names and scores, a combined
 * time-and-state label, and either a rating or a placeholder view. Fields are read with an
 * empty-string fallback, so a missing key shows as blank. The scheduleId is stored as the tag on
 * the rating view, so other code can read it from that view.
 */
package com.bellatix.zdty.adapter.data.team

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class PlayerMatchAdapter(data:MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_player_competition,data){

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val ivHost=holder.getView<ImageView>(R.id.iv_host)
        val ivGuest=holder.getView<ImageView>(R.id.iv_guest)
        val matchPoint=holder.getView<TextView>(R.id.match_point)
        val matchGone=holder.getView<TextView>(R.id.match_gone)
        GlideUtil.loadImage(JsonTools.getDataString(item,"homeLogo",""),ivHost)
        GlideUtil.loadImage(JsonTools.getDataString(item,"guestLogo",""),ivGuest)
        holder.setText(R.id.tv_host, JsonTools.getDataString(item,"homeTeamName",""))
        holder.setText(R.id.tv_guest, JsonTools.getDataString(item,"guestTeamName",""))
        holder.setText(R.id.host_point, JsonTools.getDataString(item,"homeScore",""))
        holder.setText(R.id.guest_point, JsonTools.getDataString(item,"guestScore",""))
        matchPoint.tag= JsonTools.getDataStr(item,"scheduleId")
        "${JsonTools.getDataStr(item,"matchTimeName").replace(" ","\n")}\n${JsonTools.getDataStr(item,"matchStateName")}".also {
            holder.setText(R.id.match_time,it)
        }
        val rating= JsonTools.getDataString(item,"rating","")
        // A missing or empty rating shows matchGone and hides matchPoint. Otherwise the rating
        // text replaces it.
        if(rating==""){
            matchGone.visibility= View.VISIBLE
            matchPoint.visibility= View.GONE
        }else{
            matchPoint.text=rating
            matchGone.visibility= View.GONE
            matchPoint.visibility= View.VISIBLE
        }
    }

}
