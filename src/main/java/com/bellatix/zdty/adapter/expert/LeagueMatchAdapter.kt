/*
 * Fills each item_league_match row with the league name, the match time reformatted to MM-dd HH:mm
 * by DateTool, and the two team names in an order chosen by matchType.
 */
package com.bellatix.zdty.adapter.expert

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.time.DateTool

/**
 * 近期联赛
 */
class LeagueMatchAdapter(data: MutableList<JSONObject>):
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_league_match,data){

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val firTeam=getDataStr(item,"homeTeam") //主
        val laterTeam=getDataStr(item,"guestTeam") //客
        val matchTime=getDataStr(item,"matchTime")//赛程时间
        holder.setText(R.id.tv_name,getDataStr(item,"leagueName"))
        holder.setText(R.id.tv_time,DateTool.getStr(matchTime,"MM-dd HH:mm"))
        // An empty matchType on the item falls back to AppData.matchType, so the item's own value
        // takes priority; for example, an empty item value with AppData "1" prints guest VS home.
        val matchType=getDataStr(item,"matchType").ifEmpty { AppData.matchType }
        //matchType 0=主队VS客队,1=客队VS主队
        //本场是1 那么对阵是客VS主 否则是主VS客
        val field: String = if (matchType =="1") {
            "$laterTeam VS $firTeam"
        }else {
            "$firTeam VS $laterTeam"
        }
        holder.setText(R.id.tv_team,field)
    }
}
