/*
 * Renders gift-type tabs as radio buttons, labelled from each item's tradeType and checked only at
 * position index.
 */
package com.bellatix.zdty.adapter.competition.chat

import android.widget.RadioButton
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 礼物类型页签: tradeType "0" 积分礼物, 其他 子弹币礼物
 */
class GiftTypeAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_gift_type, data) {

    /**
     * Selected type position; 0 marks the first type until changed.
     */
    var index = 0

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val radio = holder.getView<RadioButton>(R.id.gift_radio)
        radio.text = if (JsonTools.getDataStr(item, "tradeType") == "0") "积分礼物" else "子弹币礼物"
        // The adapter never notifies rows when index changes, so the caller must rebind the old
        // and new rows for the check to move.
        radio.isChecked = holder.absoluteAdapterPosition == index
    }
}
