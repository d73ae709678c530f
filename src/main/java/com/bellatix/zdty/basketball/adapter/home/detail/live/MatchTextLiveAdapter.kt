/*
 * Shows each JSON entry of a basketball text-live feed as a row with a period label and game time,
 * the score, the content text on a rounded, stroked background, and a team logo. The period and
 * the two logo URLs are adapter-wide fields. The caller sets them before binding, and every row
 * uses them, picking home or guest by the entry's neutrality value.
 */
package com.bellatix.zdty.basketball.adapter.home.detail.live

import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools.getDataInt
import com.bellatix.zdty.tools.json.JsonTools.getDataStr

/**
 *篮球-图文直播-列表
 * */
class MatchTextLiveAdapter(data: MutableList<JSONObject>) :BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_match_text_live,data) {
    var homeLogo="" //主队图片
    var guestLogo="" //客队图片
    /**
     * Codes "1" to "7" map to labels in convert, so period "2" with gameTime "08:15" shows "第二节
     * 08:15". Any other code gives an empty label, and the time text then starts with a space.
     */
    var period="1" //场次
    var peiCount="4"
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val periodName=if (period=="1") "第一节"
        else if(period=="2") "第二节"
        else if(period=="3") "第三节"
        else if(period=="4") "第四节"
        else if(period=="5") "OT"
        else if(period=="6") "上半场"
        else if(period=="7") "下半场"
        else ""

        holder.getView<TextView>(R.id.tv_text_live_time).text=periodName+" "+ getDataStr(item,"gameTime") //时间
        holder.getView<TextView>(R.id.tv_text_live_score).text= getDataStr(item,"score") //比分
        holder.getView<TextView>(R.id.tv_text_live_content).apply {//主体内容
            text= getDataStr(item,"content")
            DrawableTool.strokeRound(this,"#FFF7F8F9",4f)
        }
        val neut=getDataInt(item,"neutrality")
        // Neutrality "1" takes homeLogo and "2" takes guestLogo. Any other value passes an empty
        // URL, with the transparent color as the last argument.
        val logoUrl=if(neut=="1") homeLogo else if(neut=="2") guestLogo else ""
        GlideUtil.loadImage(logoUrl,holder.getView<ImageView>(R.id.iv_team_logo),R.color.transparent)

    }
}
