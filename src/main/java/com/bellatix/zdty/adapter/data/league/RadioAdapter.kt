/*
 * Binds radio buttons whose text comes from the field named by param, checking only the one at
 * index.
 */
package com.bellatix.zdty.adapter.data.league

import android.widget.RadioButton

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

/**
 * radio适配器
 */
class RadioAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_custom_radio, data) {
    var index = 0
    /**
     * JSON key for the label. It can be pointed at another field before binding.
     */
    var param: String = "sclassName"

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val radio = holder.getView<RadioButton>(R.id.custom_radio)
        radio.text = JsonTools.getDataString(item, param, "")
        // The checked state is recomputed on every bind, so a recycled view does not carry over an
        // earlier check.
        radio.isChecked = index == holder.absoluteAdapterPosition
    }
}
