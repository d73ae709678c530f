/*
 * Builds one card per season scope that lists a player's per-season statistics as a two-part
 * table. convert clears two LinearLayouts and refills them from the item's "list" array. It calls
 * addPlayInfo once for a header row and then once per entry. addPlayInfo inflates a left cell with
 * season and team and a right row of stat cells, and appends each to its own container. Both
 * containers get one 30dp row per call in the same order, so row n on the left lines up with row n
 * on the right.
 */
package com.bellatix.zdty.basketball.adapter.data

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class PlayerCountAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_player_count, data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val playerSeason = holder.getView<LinearLayout>(R.id.layout_player_season)
        val playerInfo = holder.getView<LinearLayout>(R.id.layout_player_info)
        // Holders are recycled, so without clearing, rows from an item bound earlier would stay
        // and the new rows would be appended below them.
        playerSeason.removeAllViews()
        playerInfo.removeAllViews()
        holder.setText(R.id.season_name, JsonTools.getDataStr(item, "scopeStr"))
        val list = JsonTools.getList(item, "list")
        // An empty object produces the header row
        addPlayInfo(JSONObject(), playerSeason, playerInfo, 0)
        // Data rows are numbered from 1 because index 0 is the header, and an empty list shows
        // only the header. The index picks the background by parity, so the header (0) and the
        // second data row (2) share one color and the first data row (1) gets the other.
        for (i in 0 until list.size) {
            addPlayInfo(list.getJSONObject(i), playerSeason, playerInfo, i + 1)
        }
    }

    /**
     * Appends one row to each container: d supplies the values (an empty object means header
     * labels), v receives the season/team cell, infoLayout receives the stat row, and i picks the
     * background color.
     */
    private fun addPlayInfo(d: JSONObject, v: LinearLayout, infoLayout: LinearLayout, i: Int) {
        // Inflated with no parent, so layout params are set explicitly below before the view is
        // added.
        val plateView = LayoutInflater.from(context).inflate(R.layout.item_player_sclass, null)
        val name1 = plateView.findViewById<TextView>(R.id.tv_name1)
        val name2 = plateView.findViewById<TextView>(R.id.tv_name2)
        if (d.isEmpty()) {
            name1.text = "赛季"
            name2.text = "球队"
        } else {
            name1.text = JsonTools.getDataStr(d, "seasonYear")
            name2.text = JsonTools.getDataStr(d, "teamName")
        }
        plateView.setBackgroundColor(Color.parseColor(if (i % 2 == 0) "#FFFAFAFA" else "#FFFFFFFF"))
        // -1 is MATCH_PARENT; the fixed 30dp height is shared with the stat row so both columns
        // stay aligned row by row.
        plateView.layoutParams = LinearLayout.LayoutParams(-1, SizeUtils.dp2px(30f))
        v.addView(plateView)

        val model = LayoutInflater.from(context).inflate(R.layout.item_player_stat, null)
        val playerStat = model.findViewById<LinearLayout>(R.id.layout_player_stat)
        val statName1 = model.findViewById<TextView>(R.id.tv_name1)
        val statName2 = model.findViewById<TextView>(R.id.tv_name2)
        val statName3 = model.findViewById<TextView>(R.id.tv_name3)
        val statName4 = model.findViewById<TextView>(R.id.tv_name4)
        val statName5 = model.findViewById<TextView>(R.id.tv_name5)
        val statName6 = model.findViewById<TextView>(R.id.tv_name6)
        val statName7 = model.findViewById<TextView>(R.id.tv_name7)
        val statName8 = model.findViewById<TextView>(R.id.tv_name8)
        val statName9 = model.findViewById<TextView>(R.id.tv_name9)
        val statName10 = model.findViewById<TextView>(R.id.tv_name10)
        val statName11 = model.findViewById<TextView>(R.id.tv_name11)
        val statName12 = model.findViewById<TextView>(R.id.tv_name12)
        val statName13 = model.findViewById<TextView>(R.id.tv_name13)
        val statName14 = model.findViewById<TextView>(R.id.tv_name14)

        // The first stat cell is hidden because season and team already appear in the left column;
        // the other thirteen cells use 11sp text.
        statName1.visibility = View.GONE
        statName2.textSize = 11f
        statName3.textSize = 11f
        statName4.textSize = 11f
        statName5.textSize = 11f
        statName6.textSize = 11f
        statName7.textSize = 11f
        statName8.textSize = 11f
        statName9.textSize = 11f
        statName10.textSize = 11f
        statName11.textSize = 11f
        statName12.textSize = 11f
        statName13.textSize = 11f
        statName14.textSize = 11f

        if (d.isEmpty()) {
            statName2.text = "场次/首发"
            statName3.text = "得分"
            statName4.text = "篮板"
            statName5.text = "助攻"
            statName6.text = "抢断"
            statName7.text = "盖帽"
            statName8.text = "命中率"
            statName9.text = "三分%"
            statName10.text = "罚球%"
            statName11.text = "前板"
            statName12.text = "后板"
            statName13.text = "失误"
            statName14.text = "犯规"
        } else {
            // Games played and starts share one cell, so matches 20 and first 15 render as
            // "20/15". The accuracy fields below get a "%" appended, so a value of 45.3 shows as
            // "45.3%".
            statName2.text = JsonTools.getDataStr(d, "matches") + "/" + JsonTools.getDataStr(d, "first")
            statName3.text = JsonTools.getDataStr(d, "points")
            statName4.text = JsonTools.getDataStr(d, "rebounds")
            statName5.text = JsonTools.getDataStr(d, "assists")
            statName6.text = JsonTools.getDataStr(d, "steals")
            statName7.text = JsonTools.getDataStr(d, "blocks")
            statName8.text = JsonTools.getDataStr(d, "fieldGoalsAccuracy") + "%"
            statName9.text = JsonTools.getDataStr(d, "threePointsAccuracy") + "%"
            statName10.text = JsonTools.getDataStr(d, "freeThrowsAccuracy") + "%"
            statName11.text = JsonTools.getDataStr(d, "offensiveRebounds")
            statName12.text = JsonTools.getDataStr(d, "defensiveRebounds")
            statName13.text = JsonTools.getDataStr(d, "turnovers")
            statName14.text = JsonTools.getDataStr(d, "personalFouls")
        }
        // The background goes on the inner stat layout, not the inflated root, and uses the same
        // parity rule as the left cell.
        playerStat.setBackgroundColor(Color.parseColor(if (i % 2 == 0) "#FFFAFAFA" else "#FFFFFFFF"))
        model.layoutParams = LinearLayout.LayoutParams(-1, SizeUtils.dp2px(30f))
        infoLayout.addView(model)
    }
}
