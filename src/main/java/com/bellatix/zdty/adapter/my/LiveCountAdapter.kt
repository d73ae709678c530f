/*
 * Shows one live stream's summary per row: the time span, duration, viewers and new fans, plus
 * income and counts split into gifts, plans and the menu column. Every value is copied as text
 * from the JSON object, with no formatting or arithmetic, so the data must already be in display
 * form.
 */
package com.bellatix.zdty.adapter.my

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 直播收益
 */
class LiveCountAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_live_record, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val startTime = JsonTools.getDataStr(item, "startTimeStr")
        val endTime = JsonTools.getDataStr(item, "endTimeStr")

        // Start and end are joined with " ~ " exactly as given, with no check that either one is
        // present.
        holder.setText(R.id.tv_time, "$startTime ~ $endTime")
        holder.setText(R.id.tv_live_time, JsonTools.getDataStr(item, "liveTimeStr"))
        holder.setText(R.id.tv_live_num, JsonTools.getDataStr(item, "watches"))
        holder.setText(R.id.tv_live_fans, JsonTools.getDataStr(item, "fansAdd"))
        holder.setText(R.id.tv_income_total, JsonTools.getDataStr(item, "totalSale"))
        holder.setText(R.id.tv_gift_income, JsonTools.getDataStr(item, "giftSale"))
        holder.setText(R.id.tv_gift_num, JsonTools.getDataStr(item, "giftNum"))
        holder.setText(R.id.tv_plan_income, JsonTools.getDataStr(item, "articleSale"))
        holder.setText(R.id.tv_plan_num, JsonTools.getDataStr(item, "articleNum"))
        holder.setText(R.id.tv_menu_income, JsonTools.getDataStr(item, "columnSale"))
        holder.setText(R.id.tv_menu_num, JsonTools.getDataStr(item, "columnNum"))

    }
}
