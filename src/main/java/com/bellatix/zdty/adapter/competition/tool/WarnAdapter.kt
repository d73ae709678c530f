/*
 * Shows reminder rows with team, event and count, and derives the status label, its color and the
 * delete button's state from isWorn. Only the value "1" counts as reminded, which disables and
 * greys the delete button. Any other value, including a missing one, is treated as not yet
 * reminded.
 */
package com.bellatix.zdty.adapter.competition.tool

import android.graphics.Color
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 赛事提醒Adapter
 *
 * @param data 数据集合
 */

class WarnAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_tool_warn, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        // 是否提醒
        val isWarn = JsonTools.getDataStr(item, "isWorn")

        // 是否可删除
        holder.setEnabled(R.id.tv_warn_delete, isWarn != "1")

        // 数据填充
        holder.setText(R.id.tv_warn_name, JsonTools.getDataStr(item, "teamName"))
        holder.setText(R.id.tv_warn_type, JsonTools.getDataStr(item, "eventName"))
        // eventNum is shown as returned, with no formatting.
        holder.setText(R.id.tv_warn_number, JsonTools.getDataStr(item, "eventNum"))

        // 是否提醒文字
        holder.setText(R.id.tv_warn, if (isWarn != "1") "未提醒" else "已提醒")

        // 删除按钮颜色
        holder.setTextColor(R.id.tv_warn_delete, Color.parseColor(if (isWarn != "1") "#FF486CEA" else "#FF868686"))

        // 是否提醒文字颜色
        holder.setTextColor(R.id.tv_warn, Color.parseColor(if (isWarn == "1") "#FFF95266" else "#FF868686"))

        // 第一条
        if (holder.absoluteAdapterPosition == 0) {

            // Both branches set visibility, so recycled rows show the divider everywhere except
            // position 0.
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setGone(R.id.view_line, false)
        }
    }
}
