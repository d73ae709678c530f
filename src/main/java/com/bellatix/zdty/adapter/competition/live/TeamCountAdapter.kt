/*
 * Binds one team-statistics row: a label, the home and away values as text, and two SeekBars whose
 * progress comes from homeProp and awayProp. Each row is filled independently from its own JSON
 * record.
 */
package com.bellatix.zdty.adapter.competition.live

import android.widget.SeekBar

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class TeamCountAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_outs_team, data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        holder.setText(R.id.tv_data_tab, JsonTools.getDataInt(item, "itemName"))
        holder.setText(R.id.tv_home_data, JsonTools.getDataInt(item, "home"))
        holder.setText(R.id.tv_guest_data, JsonTools.getDataInt(item, "away"))
        val homeProp = JsonTools.getDataInt(item, "homeProp")
        val awayProp = JsonTools.getDataInt(item, "awayProp")
        // The proportion text is converted to Int for progress. SeekBar clamps it to its 0..max
        // range, so values outside it show as empty or full.
        holder.getView<SeekBar>(R.id.home_seekbar).progress = homeProp!!.toInt()
        holder.getView<SeekBar>(R.id.guest_seekbar).progress = awayProp!!.toInt()

    }
}
