/*
 * Binds ranking radio buttons, choosing the label field by type and checking only the item at
 * index. The checked state drives the background: white rounded when checked, light grey when not.
 */
package com.bellatix.zdty.adapter.data.league

import android.graphics.Color
import android.widget.RadioButton

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

/**
 * radio适配器
 */
class RadioGroupAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_rank_radio, data) {
    var index = 0
    var type = 1

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val radio = holder.getView<RadioButton>(R.id.rank_radio)
        var key = "label"
        // Type 1 reads label and falls back to name when label is empty. Any other type reads
        // itemName.
        if (type == 1) {
            if (JsonTools.getDataStr(item, key) == "") {
                key = "name"
            }
        } else {
            key = "itemName"
        }
        radio.text = JsonTools.getDataStr(item, key)
        // The listener is attached before isChecked is assigned, so a state change from that
        // assignment also updates the background. Each bind replaces the previous listener on the
        // recycled button.
        radio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                DrawableTool.horRound(radio, "#FFFFFF", 8f, 3)
            } else {
                radio.setBackgroundColor(Color.parseColor("#FFF9F9F9"))
            }
        }
        radio.isChecked= index==holder.absoluteAdapterPosition
    }
}
