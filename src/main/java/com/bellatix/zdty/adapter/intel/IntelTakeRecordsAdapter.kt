/*
 * Binds one intel record per row from a JSON object: title, money and pay time are copied as text,
 * and one isActive flag chooses the remaining-time field, the colors and the effect icon. Each row
 * reads only its own JSON object, so no state is shared between rows.
 */
package com.bellatix.zdty.adapter.intel

import android.graphics.Color
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

class IntelTakeRecordsAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_intel_record, data) {

    override fun convert(holder: BaseViewHolder, js: JSONObject) {
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        val tvRemainingTime = holder.getView<TextView>(R.id.tv_remaining_time)
        val tvMoney = holder.getView<TextView>(R.id.tv_money)
        val tvStartTime = holder.getView<TextView>(R.id.tv_start_time)
        val ibTakeEffect = holder.getView<ImageView>(R.id.iv_take_effect)
        val rlIntelTake = holder.getView<RelativeLayout>(R.id.rl_intel_take)

        // Read once as text and compared with "1"; any other value, including an empty one, takes
        // the inactive branch in every styling choice below.
        val isActive = JsonTools.getDataStr(js, "isActive")

        tvContent.text = JsonTools.getDataStr(js, "title")
        tvMoney.text = JsonTools.getDataStr(js, "money")
        tvStartTime.text = JsonTools.getDataStr(js, "payTime")
        DrawableTool.strokeRound(rlIntelTake, "#FFFFFFFF", 6f)
        // Active rows show the leftDay field and other rows show endTime; both branches set every
        // property, so a recycled holder never keeps the other state's look.
        tvRemainingTime.text = JsonTools.getDataStr(js, if (isActive == "1") "leftDay" else "endTime")
        tvMoney.setTextColor(Color.parseColor(if (isActive == "1") "#FFBB8C4C" else "#FF999999"))
        DrawableTool.strokeRound(tvRemainingTime, if (isActive == "1") "#FFFCF7F0" else "#FFF7F8F9", 4f)
        tvRemainingTime.setTextColor(Color.parseColor(if (isActive == "1") "#FFBB8C4C" else "#FF999999"))
        ibTakeEffect.setImageResource(if (isActive == "1") R.mipmap.ic_take_effect_yes else R.mipmap.ic_take_effect_no)
    }
}
