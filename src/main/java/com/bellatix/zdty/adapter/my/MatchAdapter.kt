/*
 * Binds schedule rows where one adapter serves two JSON shapes. matchType chooses which set of key
 * names every field is read from, so it must be set before binding. Rows already on screen change
 * only after they are bound again.
 */
package com.bellatix.zdty.adapter.my

import android.widget.ImageView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 赛程列表
 */
class MatchAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_select_match, data) {

    /**
     * "0" selects the first key of each pair in getParams; any other value selects the second.
     */
    var matchType = "0"

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        holder.setText(R.id.match_league, getParams(item, "sclassName", "leagueName"))
        // matchTime shorter than 16 characters is shown as it is. substring(5,16) keeps "MM-dd HH:mm" from a
        // yyyy-MM-dd HH:mm value.
        val matchTime = JsonTools.getDataStr(item, "matchTime")
        holder.setText(R.id.match_time, if (matchTime.length >= 16) matchTime.substring(5,16) else matchTime)
        holder.setText(R.id.match_date, getParams(item, "jcNoName", "itemName"))
        holder.setText(R.id.host_name, getParams(item, "homeTeamName", "awayName"))
        holder.setText(R.id.guest_name, getParams(item, "guestTeamName", "homeName"))
        GlideUtil.loadImage(getParams(item, "homeLogo", "awayLogo"), holder.getView<ImageView>(R.id.iv_host))
        GlideUtil.loadImage(getParams(item, "guestLogo", "homeLogo"), holder.getView<ImageView>(R.id.iv_guest))

    }

    /**
     * Reads key1 or key2 from j according to matchType; for example, with matchType "1" the host
     * name is read from awayName.
     */
    private fun getParams(j: JSONObject, key1: String, key2: String): String {
        return JsonTools.getDataStr(j, if (matchType == "0") key1 else key2)
    }

}
