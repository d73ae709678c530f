/*
 * Binds one recent match of a team inside an expanded warning: time, league with its colour, home
 * or away marker, score and team name. It also draws a round result badge whose background and
 * text colours follow resultType.
 */
package com.bellatix.zdty.adapter.data.home

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.data.ColorData
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

/**
 * Describe : 内部赛事信息
 */
class ForewarnListAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_forewarn_list, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // setVisible keeps the icon's space, so rows line up whether or not the match is marked as
        // unexpected.
        holder.setVisible(R.id.iv_forewarn_type,JsonTools.getDataInt(item,"unexpected") == "1")

        holder.setText(R.id.tv_time,JsonTools.getDataStr(item,"matchTimeStr"))
        holder.setTextColor(R.id.tv_league, ColorData.getSclassColor(item))
        holder.setText(R.id.tv_league,JsonTools.getDataStr(item,"league"))
        holder.setText(R.id.tv_home_away,if (JsonTools.getDataInt(item,"isHome") == "1") "主" else "客")
        holder.setText(R.id.tv_score,JsonTools.getDataStr(item,"score"))
        holder.setText(R.id.tv_team_name,JsonTools.getDataStr(item,"teamName"))

        // 按赛果类型设置背景色
        val resultType = JsonTools.getDataInt(item, "resultType").toInt()
        // Types 0, 1 and 3 get light green, blue and red fills, and any other type gets a dark
        // grey fill.
        val bgColor = when(resultType){
            0 -> "#FFDDF6F1"
            1 -> "#FFE3E6F5"
            3 -> "#FFFFEAEA"
            else -> "#FF5D5D5D"
        }
        // ColorData.spfColor picks the text colour for the type, with "#FF5D5D5D" passed as the
        // second argument.
        val txtColor = ColorData.spfColor(resultType, "#FF5D5D5D")
        holder.setTextColor(R.id.tv_spf, txtColor)
        DrawableTool.ovalShape(holder.getView(R.id.tv_spf), bgColor)
        holder.setText(R.id.tv_spf,JsonTools.getDataStr(item,"result"))
    }

}
