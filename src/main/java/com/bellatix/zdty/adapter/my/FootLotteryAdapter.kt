/*
 * Binds football lottery match rows from JSON objects and shows which of win, draw or loss is
 * marked on each row. convert fills the time, match number, league and team texts, then showView
 * restores the marks from selectMatch. That map is keyed by adapter position and is only read
 * here, so its keys must follow any insert or removal in the list.
 */
package com.bellatix.zdty.adapter.my

import android.widget.CheckedTextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.time.DateTool

/**
 * 足彩
 */
class FootLotteryAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_foot_lottery, data) {

    /**
     * Maps adapter position to the chosen result codes; "3" checks win, "1" draw, "0" loss, and
     * any other code is ignored.
     */
    val selectMatch: MutableMap<Int, MutableList<String>> = hashMapOf()

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        val matchTime = JsonTools.getDataStr(item, "matchTime")
        holder.setText(
            R.id.tv_time,
            if (matchTime.isEmpty()) {
                ""
            } else {
                // A value with a dash is taken as yyyy-MM-dd HH:mm text and cut to MM-dd HH:mm;
                // any other value is handed to DateTool to format.
                if (matchTime.contains("-")) {
                    matchTime.substring(5, 16)
                } else {
                    DateTool.getStr(matchTime, "MM-dd HH:mm")
                }
            }
        )
        val position = holder.absoluteAdapterPosition
        // Hides the divider under the last row only.
        holder.setGone(R.id.tv_line, position == data.size - 1)
        // 场次
        holder.setText(R.id.tv_position, JsonTools.getDataStr(item, "jcNo"))
        // An empty sclassName selects the leagueName/homeTeam/guestTeam fields; otherwise the
        // sclassName and ...Name fields are used.
        if (JsonTools.getDataString(item, "sclassName", "") == "") {
            holder.setText(R.id.tv_match, JsonTools.getDataStr(item, "leagueName"))
            holder.setText(R.id.tv_home_team, JsonTools.getDataStr(item, "homeTeam"))
            holder.setText(R.id.tv_guest_team, JsonTools.getDataStr(item, "guestTeam"))
        } else {
            holder.setText(R.id.tv_match, JsonTools.getDataStr(item, "sclassName"))
            holder.setText(R.id.tv_home_team, JsonTools.getDataStr(item, "homeTeamName"))
            holder.setText(R.id.tv_guest_team, JsonTools.getDataStr(item, "guestTeamName"))
        }

        // 胜平负
        showView(holder)
    }

    private fun showView(holder: BaseViewHolder) {
        val tvWin = holder.getView<CheckedTextView>(R.id.tv_win)
        val tvFlat = holder.getView<CheckedTextView>(R.id.tv_flat)
        val tvLose = holder.getView<CheckedTextView>(R.id.tv_lose)
        // All three are cleared first because holders are reused; without this a recycled row
        // would keep another match's marks.
        tvWin.isChecked = false
        tvFlat.isChecked = false
        tvLose.isChecked = false
        val strings = selectMatch[holder.absoluteAdapterPosition]
        strings?.forEach {
            when (it.trim().toString()) {
                "0" -> tvLose.isChecked = true
                "1" -> tvFlat.isChecked = true
                "3" -> tvWin.isChecked = true
            }
        }

    }

}
