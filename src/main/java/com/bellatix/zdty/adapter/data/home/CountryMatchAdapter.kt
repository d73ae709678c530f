/*
 * Binds one region per row, each holding a nested grid of matches built from the item's list
 * array. Tapping a match passes its JSON object to listener.addHistory.
 */
package com.bellatix.zdty.adapter.data.home

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

//洲际-对阵
class CountryMatchAdapter(data:MutableList<JSONObject>?):BaseQuickAdapter<JSONObject,BaseViewHolder>(R.layout.item_area_country,data) {

    var mActivity: FragmentActivity?=null

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val countryList = holder.getView<RecyclerView>(R.id.country_match_list)
        holder.setText(R.id.country_name,JsonTools.getDataStr(item,"name"))

        val jsonArray = item.getJSONArray("list")

        // Each bind sets a new grid manager, with mActivity as its context, and a new
        // HotMatchAdapter, so nested lists share no adapter between rows.
        RecyclerViewTool.setGridLayoutManager(countryList,mActivity,10,4)
        val adapter = HotMatchAdapter(mutableListOf())
        adapter.setOnItemClickListener { _, _, position ->
            listener?.addHistory(adapter.data[position])
        }
        countryList.adapter = adapter
        adapter.setList(JsonTools.toList(jsonArray))
    }

    var listener: HistoryListener?=null

    interface HistoryListener{
        fun addHistory(js: JSONObject)
    }
}
