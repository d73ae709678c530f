/*
 * Binds one hot-search match row from a JSON object, reading team names, scores and logos through
 * keys whose prefix depends on matchType. The home and guest prefixes are picked once at the top
 * of convert, and every later key for names, scores and logos is built from them. The status color
 * and whether real scores appear both come from one showScore flag, worked out from matchState
 * against a range that also depends on matchType.
 */
package com.bellatix.zdty.adapter.data.home

import android.graphics.Color
import android.widget.ImageView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 热度搜索
 * */
class HotSearchAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_search_hot_match, data) {

    //主客场相关参数
    var matchType = "0"

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val hosName = "home"
        val guestName = "guest"
        val hTeamName: String
        val gTeamName: String
        // With matchType "0" the home slot reads "homeTeamName"; any other value swaps the
        // prefixes, so the home slot reads "guestTeamName".
        if (matchType == "0") {
            hTeamName = hosName
            gTeamName = guestName
        } else {
            hTeamName = guestName
            gTeamName = hosName
        }

        holder.setText(R.id.tv_match_name, JsonTools.getDataStr(item, "sclassName"))
        holder.setText(R.id.tv_home_team, JsonTools.getDataStr(item, "${hTeamName}TeamName"))
        holder.setText(R.id.tv_guest_team, JsonTools.getDataStr(item, "${gTeamName}TeamName"))

        val leagueColor = JsonTools.getDataStr(item, "leagueColor")
        // An empty leagueColor falls back to a fixed red, so Color.parseColor always gets a value.
        val color = leagueColor.ifEmpty { "#FFC02A2A" }
        holder.setTextColor(R.id.tv_match_name, Color.parseColor(color))

        // matchState must be an integer string, because toInt throws NumberFormatException
        // otherwise.
        val matchState = JsonTools.getDataStr(item, "matchState").toInt()
        val homeScore = JsonTools.getDataStr(item, "${hTeamName}Score")
        val guestScore = JsonTools.getDataStr(item, "${gTeamName}Score")
        // Scores show for states 2 through 8 when matchType is "0", and 2 through 10 otherwise;
        // state 9 is scored only in the second case.
        val showScore = if (matchType == "0") {
            when {
                matchState in 2..8 -> true
                else -> false
            }
        } else {
            when {
                matchState in 2..10 -> true
                else -> false
            }
        }
        // Outside the scored range both score cells show a dash instead of the raw value.
        holder.setText(R.id.tv_home_score, if (showScore) homeScore else "—")
        holder.setText(R.id.tv_guest_score, if (showScore) guestScore else "—")
        holder.setText(R.id.tv_match_state, JsonTools.getDataStr(item, "matchStateName"))
        holder.setText(R.id.tv_match_time, JsonTools.getDataStr(item, "matchTimeShow"))

        val ivHomeTeam = holder.getView<ImageView>(R.id.iv_home_team)
        val ivGuestTeam = holder.getView<ImageView>(R.id.iv_guest_team)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "${hTeamName}Logo"), ivHomeTeam)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "${gTeamName}Logo"), ivGuestTeam)
        // Reuses showScore, so the status text is red exactly when scores are shown and grey
        // otherwise.
        val color2 = if (showScore) "#FFC02A2A" else "#FFA3A3A3"
        holder.setTextColor(R.id.tv_match_state, Color.parseColor(color2))
    }
}
