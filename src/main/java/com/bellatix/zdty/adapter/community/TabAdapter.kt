/*
 * Binds topic category objects to tab items, showing topicCateName and coloring the text by the
 * isUp flag.
 */
package com.bellatix.zdty.adapter.community

import android.graphics.Color

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class TabAdapter(data: MutableList<JSONObject>): BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_tab_type,data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // The value is compared as text, so only exactly "1" gets the highlight color and every
        // other value gets the default.
        val color: String =
            if (JsonTools.getDataInt(item, "isUp") == "1") "#FFFB7B2E" else "#FF333333"
        holder.setTextColor(R.id.tv_tab_type, Color.parseColor(color))
        holder.setText(R.id.tv_tab_type, JsonTools.getDataStr(item, "topicCateName"))
    }
}
