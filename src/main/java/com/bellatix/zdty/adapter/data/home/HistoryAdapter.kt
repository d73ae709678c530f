/*
 * Binds one transfer record per row: the destination team's logo and name, the transfer date and
 * the fee.
 */
package com.bellatix.zdty.adapter.data.home

import android.widget.ImageView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * Describe : 球员转会记录适配器
 */
class HistoryAdapter(data: MutableList<JSONObject>): BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_player_transfer,data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val teamImage = holder.getView<ImageView>(R.id.iv_team)
        GlideUtil.loadImage(JsonTools.getDataString(item,"toTeamLogo",""),teamImage,R.color.transparent)
        holder.setText(R.id.team_name,JsonTools.getDataString(item,"toTeamName",""))
        // 设置转会日期
        var time = JsonTools.getDataString(item,"transferTime","")
        // Keeps only the first 10 characters of the time, and an empty value stays empty.
        time = if (time == "") "" else time.substring(0, 10)
        holder.setText(R.id.agreement_time,time)
        // 设置转会费
        var price = JsonTools.getDataString(item,"transferFee","")
        // A fee of exactly "0" is shown as 免费. Any other text, including an empty one, is shown
        // unchanged.
        price = if (price == "0") "免费" else price
        holder.setText(R.id.agreement_price,price)
    }

}
