/*
 * Binds one selectable match in a picker list: league, shortened kick-off time, issue name, team
 * names and logos, and a check box. matchType applies to the whole adapter and decides which team
 * goes on the left. The check state comes from whether the item's scheduleId is in selectList, so
 * after editing that list the caller must notify the adapter to redraw rows.
 */
package com.bellatix.zdty.adapter.community

import android.widget.CheckedTextView
import android.widget.ImageView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class SelectMatchAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(
        R.layout.item_select_match, data) {
    /**
     * "0" puts the home team on the left; any other value swaps the sides for names and logos
     * alike.
     */
    var matchType:String = "0"
    /**
     * Holds the scheduleIds of picked matches; this adapter only reads it, and only during
     * convert.
     */
    var selectList:MutableList<String> = mutableListOf()
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        holder.setGone(R.id.select_box,false)//显示选中框
        holder.setText(R.id.match_league,JsonTools.getDataStr(item,"sclassName"))
        // matchTime shorter than 16 characters is shown as it is. "yyyy-MM-dd HH:mm:ss"
        // becomes "MM-dd HH:mm".
        val matchTime = JsonTools.getDataStr(item,"matchTime")
        holder.setText(R.id.match_time, if (matchTime.length >= 16) matchTime.substring(5,16) else matchTime)
        holder.setText(R.id.match_date, JsonTools.getDataStr(item,"issueName"))
        val homeName = JsonTools.getDataStr(item,if(matchType == "0") "homeTeamName" else "guestTeamName")
        val awayName = JsonTools.getDataStr(item,if(matchType == "0") "guestTeamName" else "homeTeamName")
        holder.setText(R.id.host_name,homeName)
        holder.setText(R.id.guest_name,awayName)
        val ivHost = holder.getView<ImageView>(R.id.iv_host)
        val ivGuest = holder.getView<ImageView>(R.id.iv_guest)
        val homeLogo = JsonTools.getDataStr(item,if(matchType == "0") "homeLogo" else "guestLogo")
        val guestLogo = JsonTools.getDataStr(item,if(matchType == "0") "guestLogo" else "homeLogo")
        GlideUtil.loadImage(homeLogo,ivHost)
        GlideUtil.loadImage(guestLogo,ivGuest)
        // Worked out again on each bind, so a recycled row never keeps an old check state.
        val isCheck = selectList.contains(JsonTools.getDataStr(item,"scheduleId"))
        holder.getView<CheckedTextView>(R.id.select_box).isChecked = isCheck
    }
}
