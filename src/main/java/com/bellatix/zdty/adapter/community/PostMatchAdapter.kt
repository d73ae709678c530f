/*
 * Binds one match linked to a post, showing the two team names and logos. When matchType is "0"
 * the home team goes on the left and the away team on the right. For any other type the two sides
 * are swapped. Each bound matchId is also recorded in matchIds.
 */
package com.bellatix.zdty.adapter.community

import android.widget.ImageView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class PostMatchAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>( R.layout.item_bind_match,data) {
    /**
     * Filled only by convert, so it holds just the ids of rows bound so far, not every item in
     * data.
     */
    val matchIds:MutableList<String> = mutableListOf()
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val type = JsonTools.getDataStr(item,"matchType")
        // Example: with matchType "1", tv_host shows awayName and tv_guest shows homeName.
        val home = JsonTools.getDataStr(item,if (type == "0") "homeName" else "awayName")
        val guest = JsonTools.getDataStr(item,if (type == "0") "awayName" else "homeName")
        holder.setText(R.id.tv_host,home)
        holder.setText(R.id.tv_guest,guest)
        // Appended the first time an id is bound; rebinds do not add it again. Never cleared here.
        val matchId = JsonTools.getDataStr(item,"matchId")
        if (!matchIds.contains(matchId)) matchIds.add(matchId)
        val ivHost = holder.getView<ImageView>(R.id.iv_host)
        val ivGuest = holder.getView<ImageView>(R.id.iv_guest)
        // The logos use the same swap as the names, so each logo stays beside its team.
        val homeLogo = JsonTools.getDataStr(item,if (type == "0") "homeLogo" else "awayLogo")
        val awayLogo = JsonTools.getDataStr(item,if (type == "0") "awayLogo" else "homeLogo")
        GlideUtil.loadImage(homeLogo,ivHost,R.color.transparent)
        GlideUtil.loadImage(awayLogo,ivGuest,R.color.transparent)
    }
}
