/*
 * Renders each intel item, a JSON array, as a row whose dot and line colors follow the
 * adapter-wide type and whose text is the array's second element.
 */
package com.bellatix.zdty.adapter.competition.intel

import android.graphics.Color

import com.alibaba.fastjson2.JSONArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R

// 情报快讯
class IntelTextAdapter(data: MutableList<JSONArray>): BaseQuickAdapter<JSONArray, BaseViewHolder>(R.layout.item_intel_message,data) {

    /**
     * Shared by all rows: 2 and 3 pick green and yellow, and any other value falls back to red.
     */
    var type = 1

    override fun convert(holder: BaseViewHolder, item: JSONArray) {
        val color = when (type) {
            2 -> R.drawable.bg_green_solid_circle
            3 -> R.drawable.bg_yellow_solid_circle
            else -> R.drawable.bg_red_solid_circle
        }
        val lineColor = when (type) {
            2 -> "#FF4BC9AD"
            3 -> "#FFFFC01A"
            else -> "#FFFF615E"
        }
        holder.setBackgroundColor(R.id.tv_line, Color.parseColor(lineColor))
        holder.setBackgroundResource(R.id.tv_circle, color)
        // Each array needs at least two elements, and a null second element is shown as "null".
        holder.setText(R.id.tv_intel_content, item[1].toString())
    }
}
