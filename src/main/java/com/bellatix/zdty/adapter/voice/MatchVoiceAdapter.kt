/*
 * Binds one match summary row in the voice list: time, teams, scores, league name and colour,
 * state text, hot marker, voice count and team logos. The matchState value, read as text, drives
 * several choices at once. State "1" hides both scores, and states "1" and "3" show matchStateStr
 * while all others show the minute with a prime mark. The state text is coloured grey for "1",
 * blue for "3" and red otherwise.
 */
package com.bellatix.zdty.adapter.voice

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 赛事声音
 */
class MatchVoiceAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_match_voice, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val status = JsonTools.getDataInt(item, "matchState")
        // isBooked is true only for state "1"; state "3" still shows the scores.
        val isBooked = "1" == status
        // substring(5) drops the first five characters of matchTimeStr before display.
        holder.setText(
            R.id.tv_match_time,
            JsonTools.getDataStr(item, "matchTimeStr").substring(5)
        )
        holder.setText(R.id.tv_home_team, JsonTools.getDataStr(item, "home"))
        holder.setText(R.id.tv_guest_team, JsonTools.getDataStr(item, "away"))
        holder.setText(R.id.tv_home_score, JsonTools.getDataInt(item, "homeScore"))
        holder.setText(R.id.tv_guest_score, JsonTools.getDataInt(item, "awayScore"))
        holder.setGone(R.id.tv_home_score, isBooked)
        holder.setGone(R.id.tv_guest_score, isBooked)
        holder.setVisible(R.id.iv_voice_hot, item.getBooleanValue("hot"))
        val voiceNum = JsonTools.getDataInt(item, "voiceNum")
        // voiceNum is joined as text, so "12" shows as "12 条语音".
        holder.setText(R.id.tv_voice_num, voiceNum + " 条语音")

        val textView = holder.getView<TextView>(R.id.tv_match_name)
        textView.text = JsonTools.getDataStr(item, "league")
        val leagueColor = JsonTools.getDataStr(item, "leagueColor")
        // An empty leagueColor falls back to a fixed red. A non-empty value goes straight to
        // Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
        val color = if (leagueColor.isEmpty()) "#FFC02A2A" else leagueColor
        textView.setTextColor(Color.parseColor(color))

        val matchState = if (status == "1" || status == "3") {
            JsonTools.getDataStr(item, "matchStateStr")
        } else {
            JsonTools.getDataStr(item, "minuteStr") + "′"
        }
        holder.setText(R.id.tv_match_state, matchState)
        val stateColor = when (status) {
            "1" -> "#A3A3A3"
            "3" -> "#FF6175CA"
            else -> "#DE1919"
        }
        holder.setTextColor(R.id.tv_match_state, Color.parseColor(stateColor))

        val homeLogo = JsonTools.getDataStr(item, "homeLogo")
        val awayLogo = JsonTools.getDataStr(item, "awayLogo")
        val ivHomeTeam = holder.getView<ImageView>(R.id.iv_home_team)
        val ivGuestTeam = holder.getView<ImageView>(R.id.iv_guest_team)
        GlideUtil.loadImage(homeLogo, ivHomeTeam, R.color.transparent)
        GlideUtil.loadImage(awayLogo, ivGuestTeam, R.color.transparent)
    }


}
