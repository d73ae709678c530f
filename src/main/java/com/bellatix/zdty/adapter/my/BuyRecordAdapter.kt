/*
 * Binds purchase records: author logo and name, an optional summary line, and an expiry line with
 * an optional remaining-days suffix.
 */
package com.bellatix.zdty.adapter.my

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

import de.hdodenhof.circleimageview.CircleImageView

/**
 * 我的。购买记录
 * */
class BuyRecordAdapter(data: MutableList<JSONObject>?) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_buy_record, data) {
        override fun convert(holder: BaseViewHolder, item: JSONObject) {
            val icon = holder.getView<CircleImageView>(R.id.expert_image)
            GlideUtil.loadImage(JsonTools.getDataStr(item, "authorLogo"), icon)
    
            holder.setText(R.id.expert_name, JsonTools.getDataStr(item, "authorName"))
            holder.setText(R.id.expert_introduce, JsonTools.getDataStr(item, "summary"))
            val summary = JsonTools.getDataStr(item, "summary")
            // The summary view is hidden when the summary text is empty.
            holder.setGone(R.id.expert_introduce, summary.isEmpty())
            val leftDays = JsonTools.getDataStr(item, "leftDays")
            // A leftDays of "0" drops the suffix; a leftDays of "5" appends "  5天后到期" after the
            // end time.
            val date = if (leftDays == "0") "" else "  ${leftDays}天后到期"
            holder.setText(R.id.expert_date, "有效期至：${JsonTools.getDataStr(item, "endTime")}$date")
        }
        
    }
