/*
 * Binds intel-related rows as one rounded box with icons and a label, in two layouts chosen by
 * type. Type 1 shows a match: both team logos and the label "[league]home VS guest". Any other
 * type shows one icon and one name. The name falls back from league to team to player, depending
 * on which earlier field is non-empty.
 */
package com.bellatix.zdty.adapter.intel

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

//情报相关的数据列表内容
class AboutMatchAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_about_match,data){
    /**
     * 1 selects the match layout; every other value selects the single-entity layout.
     */
    var type = 1
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val layout = holder.getView<LinearLayout>(R.id.match_layout)
        val ivHome = holder.getView<ImageView>(R.id.iv_host)
        val ivGuest = holder.getView<ImageView>(R.id.iv_guest)
        val tvText = holder.getView<TextView>(R.id.tv_match)

        DrawableTool.strokeRound(layout,"#FFF4F5F7",2f)
        var text = JsonTools.getDataStr(item,"sclassName")
        if(type == 1){
            val home = JsonTools.getDataStr(item,"homeTeamName")
            val guest = JsonTools.getDataStr(item,"guestTeamName")
            val homeIcon = JsonTools.getDataStr(item,"homeTeamLogo")
            val guestIcon = JsonTools.getDataStr(item,"guestTeamLogo")
            GlideUtil.loadImage(homeIcon,ivHome)
            GlideUtil.loadImage(guestIcon,ivGuest)
            // For example, league L, home A and guest B give "[L]A VS B"; an empty league still
            // keeps the brackets.
            text = "[$text]$home VS $guest"
        } else {
            val team = JsonTools.getDataStr(item,"teamName")
            // For example, an empty sclassName and teamName "A" give the text "A" with teamLogo.
            // If both are empty, playerName and playerLogo are used even if they are empty too.
            val icon = if (text != "") {
                 JsonTools.getDataStr(item,"sclassLogo")
            } else  if (team != "") {
                text = team
                JsonTools.getDataStr(item,"teamLogo")
            } else {
                text = JsonTools.getDataStr(item,"playerName")
                JsonTools.getDataStr(item,"playerLogo")
            }
            // Single-entity rows use only the home icon slot.
            ivGuest.visibility = View.GONE
            GlideUtil.loadImage(icon,ivHome, R.color.transparent)
        }
        tvText.text = text
    }
}
