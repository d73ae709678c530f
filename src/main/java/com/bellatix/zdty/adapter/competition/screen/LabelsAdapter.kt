/*
 * Binds each string to a checkbox and ticks it when the string is in labelList, which callers such
 * as CountryListAdapter replace with a shared selection list.
 */
package com.bellatix.zdty.adapter.competition.screen

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.tools.value.Arith

/**
 * 国家Adapter
 *
 * @param data 数据集合
 */

open class LabelsAdapter(data: MutableList<String>): BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_selector_box, data) {

    // 不为0时去除数值末尾多余的0和小数点
    var flag: Int = 0

    // 已选标签集合
    var labelList = mutableListOf<String>()

    override fun convert(holder: BaseViewHolder, item: String) {

        val initialBox: CheckBox = holder.getView(R.id.initial_box)
        // 判断List是否含有某选项
        initialBox.isChecked = labelList.contains(item)

        // An empty item shows a placeholder chosen by AppData.channels: "无数据" for channel "4",
        // "无指数" for any other.
        val data = if (item == "") {
            when (AppData.channels) {
                "4" -> "无数据"
                else -> "无指数"
            }
        } else item

        // Trailing-zero stripping runs only when flag is non-zero and the item is non-empty, so
        // placeholders are never passed to Arith.
        initialBox.text = data.takeIf { flag != 0 && item != "" } ?.let { Arith.subZeroAndDot(it) } ?: data
    }
}
