/*
 * Binds a row of date tabs: each shows the month-day and weekday, and the tab whose position
 * equals index is drawn as selected. The type picks the selected color and background scheme.
 */
package com.bellatix.zdty.adapter.data.heat

import android.graphics.Color
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

/**
 * @Description: 热度推荐日期
 */
class HeatDateAdapter(data: MutableList<JSONObject>, val type: String? = "jc") :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_data_heat, data) {
    /**
     * index is matched against absoluteAdapterPosition, so after changing it the affected rows
     * must be rebound to repaint.
     */
    var index = 0 //默认第一个

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // Dropping the first five characters turns "YYYY-MM-DD" into "MM-DD"; a shorter string
        // makes substring throw.
        val time = JsonTools.getDataStr(item, "time").substring(5)
        holder.setText(R.id.tv_date, "${time}\n${JsonTools.getDataStr(item, "week")}")
        // Only the first position shows the spacing view.
        holder.setGone(R.id.tv_spacing, holder.absoluteAdapterPosition != 0)
        val isIndex = holder.absoluteAdapterPosition == index

        val tvDate = holder.getView<TextView>(R.id.tv_date)
        val unselectedColor = "#FF5D5D5D" // 未选中时的文本颜色

        // Only "sl", "lm" and "jc" are handled; any other value, or null, leaves the color and
        // background as they were.
        when (type) {
            "sl" -> {
                tvDate.setTextColor(Color.parseColor(if (isIndex) "#FFC02A2A" else unselectedColor))
                tvDate.setBackgroundResource(if (isIndex) R.mipmap.ic_quantization_yes else R.mipmap.ic_fore_warn_no)
            }
            "lm" -> {
                tvDate.setTextColor(Color.parseColor(if (isIndex) "#FF4146A4" else unselectedColor))
                tvDate.setBackgroundResource(if (isIndex) R.mipmap.ic_fore_warn_yes else R.mipmap.ic_fore_warn_no)
            }
            "jc" -> {
                tvDate.setTextColor(Color.parseColor(if (isIndex) "#FFFB7B2D" else unselectedColor))
                tvDate.setBackgroundResource(if (isIndex) R.mipmap.ic_heat_time_yes else R.mipmap.ic_fore_warn_no)
            }
        }
    }
}
