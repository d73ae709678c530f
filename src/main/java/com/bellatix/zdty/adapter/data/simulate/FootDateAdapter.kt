/*
 * Draws the row of date tabs, each labelled with its "matchDateStr" followed by "期". The tab whose
 * adapter position equals index gets the yellow background and white text, and every other tab
 * gets white with dark text.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.graphics.Color
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class FootDateAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_play_tab, data) {

    /**
     * Position of the highlighted tab, 0 by default; convert only reads it, so the owner must
     * rebind the rows after changing it.
     */
    var index = 0

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val i = holder.absoluteAdapterPosition
        val isSelected = i == index
        val textView = holder.getView<TextView>(R.id.tv_play_tab)
        textView.text = JsonTools.getDataStr(item, "matchDateStr") + "期"
        textView.setBackgroundResource(if (isSelected) R.drawable.bg_yellow_radius_18 else R.drawable.bg_white_radius_18)
        textView.setTextColor(Color.parseColor(if (isSelected) "#FFFFFF" else "#181818"))
    }
}
