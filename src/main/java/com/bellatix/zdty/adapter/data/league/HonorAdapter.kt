/*
 * Binds each honor row: it loads the honor logo, fills a nested RecyclerView with either player
 * entries or team years, and writes a caption with the count. convert picks the branch by whether
 * honorYears is empty, so each row gets exactly one nested adapter, built anew on every bind. The
 * caption enlarges only the count digits.
 */
package com.bellatix.zdty.adapter.data.league

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils

/**
 * 荣誉适配器
 */
class HonorAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_team_honor, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val iv = holder.getView<ImageView>(R.id.honor_image)
        val list = holder.getView<RecyclerView>(R.id.honor_list)
        val logo = JsonTools.getDataString(item, "honorLogo", "")
        GlideUtil.loadImage(logo, iv, R.color.transparent)
        val name = JsonTools.getDataString(item, "honorName", "")
        val dates = JsonTools.getList(item, "honorYears")
        val size: Int
        // An empty honorYears list means a player honor: the honorInfos objects are shown two per
        // row through PlayerAdapter, and size is their count.
        if (dates.isEmpty()) {//球员
            val member = JsonTools.getList(item, "honorInfos")
            size = member.size
            RecyclerViewTool.setGridLayoutManager(list, context as Activity, 1, 2)
            val adapter = PlayerAdapter(JsonTools.toList(member).toMutableList())
            list.adapter = adapter
        } else {//球队
            // Team branch: the years are re-parsed as plain strings with the older fastjson API
            // and shown three per row, so size is the number of years.
            val date = com.alibaba.fastjson.JSONObject.parseArray(dates.toString(), String::class.java)
            size = date.size
            RecyclerViewTool.setGridLayoutManager(list, context as Activity, 1, 3)
            val adapter = TeamAdapter(date)
            list.adapter = adapter
        }
        val str = "${name}:${size}次"
        // The span covers only the count digits. For example, name "冠军" (2 chars) and size 12 give
        // "冠军:12次", and the span runs from 3 to 5, which is "12".
        val honor = TextViewUtils.setSpanSize(str, 18, name.length + 1, name.length + size.toString().length + 1, true)
        holder.setText(R.id.honor_match, honor)
    }

    /**
     * 球队
     */
    class TeamAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_honor_date, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.honor_date, item)
        }
    }

    /**
     * 球员
     */
    class PlayerAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_honor_date, data) {
        /**
         * Each player entry shows the team name followed directly by the year, with no separator,
         * over the player background image.
         */
        override fun convert(holder: BaseViewHolder, item: JSONObject) {
            val tv = holder.getView<TextView>(R.id.honor_date)
            tv.setBackgroundResource(R.mipmap.bg_honor_player)
            val str = "${JsonTools.getDataStr(item, "teamName")}${JsonTools.getDataStr(item, "honorYear")}"
            tv.text = str
        }
    }

}
