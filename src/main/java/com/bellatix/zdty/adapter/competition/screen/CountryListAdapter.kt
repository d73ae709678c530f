/*
 * Renders one row per initial-letter group, and each row holds its own nested grid of country
 * labels bound to a fresh LabelsAdapter. Every nested adapter gets the same choseList instance, so
 * ticking a label in any group updates one shared selection. Each click is then reported through
 * itemClick. getSelectedIndex maps a letter back to the position of its group row.
 */
package com.bellatix.zdty.adapter.competition.screen

import android.app.Activity
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 首字母列表Adapter
 *
 * @param data 数据集合
 */

class CountryListAdapter(data: MutableList<JSONObject>): BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_initial_labels, data) {

    // 后续回传数据
    var itemClick: DataInterface? = null

    // 已选国家集合
    var choseList: MutableList<String> = mutableListOf()

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        val letter = JsonTools.getDataString(item, "letter", "")

        // The hot-match marker shows only for the group whose letter is exactly "热门赛事"; every
        // other group hides it.
        holder.setGone(R.id.initial_isHot, letter != "热门赛事")
        holder.setText(R.id.initial_text, letter)

        val recyclerView: RecyclerView = holder.getView(R.id.initial_list)

        val labels = JSON.parseArray(JsonTools.getList(item, "list").toString(), String::class.java)
        // context is cast to Activity, so binding throws ClassCastException if this RecyclerView
        // was inflated with a non-Activity context.
        RecyclerViewTool.setGridLayoutManager(recyclerView, context as Activity, labels.size, 3)
        // A new child adapter is built on every bind, so selection state must live in the shared
        // choseList rather than in the child.
        val adapter = LabelsAdapter(mutableListOf())
        recyclerView.adapter = adapter

        // 回传已选国家集合
        adapter.labelList = choseList
        // labelList is assigned before setList so that the first bind of each checkbox already
        // reflects earlier selections.
        adapter.setList(labels)

        // 标签单击事件
        adapter.setOnItemClickListener { _, view, _ ->

            // CheckBox 是否选中
            val choice: CheckBox = view.findViewById(R.id.initial_box)
            // CheckBox 当前文字
            val label = choice.text.toString()

            if (choice.isChecked)
                adapter.labelList.add(label)
            else {

                // 去除单个CheckBox状态
                adapter.labelList.remove(label)

                // remove drops only the first match, so this second call clears one more copy if
                // the label had been added twice.
                if (adapter.labelList.contains(label))
                    adapter.labelList.remove(label)
            }

            this.apply {
                // Called with true on both select and deselect.
                itemClick?.dataDetail(true)
            }
        }
    }

    // 获取首字母在列表中的位置，未找到时返回0
    fun getSelectedIndex(s: String): Int {

        val size = this.data.size

        for (i in 0 until size) {

            if (s == JsonTools.getDataString(this.data[i], "letter", "")) return i
        }

        return 0
    }
}
