/*
 * Binds one selectable match row in item_voice_select_match: time, teams, scores, stage, voice
 * count, league name and colour, state text and logos. The public index field marks the chosen row
 * with a yellow-stroked background. Only matchState "1" is singled out here: it hides the score
 * block, shows the VS image and shows matchStateStr in grey. Every other state shows the score
 * block and the minute with a prime mark in red.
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
 * 选择赛事适配器
 */
class SelectMatchAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_voice_select_match, data) {

    /**
     * Selected adapter position, with -1 for none. Only convert reads it, so moving the selection
     * needs a rebind of the old and new rows.
     */
    var index = -1

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val isBooked =
            "1" == JsonTools.getDataInt(item, "matchState")
        holder.setText(
            R.id.tv_match_time,
            JsonTools.getDataStr(item, "matchTimeStr").substring(5)
        )
        holder.setText(R.id.tv_home_team, JsonTools.getDataStr(item, "home"))
        holder.setText(R.id.tv_guest_team, JsonTools.getDataStr(item, "away"))
        holder.setText(R.id.tv_home_score, JsonTools.getDataInt(item, "homeScore"))
        holder.setText(R.id.tv_guest_score, JsonTools.getDataInt(item, "awayScore"))
        holder.setText(R.id.tv_stage_name, JsonTools.getDataStr(item, "stage"))
        // Forced visible on every bind, so the voice count block shows for every row.
        holder.setVisible(R.id.layout_voice, true)
        val voiceNum = JsonTools.getDataInt(item, "voiceNum")
        holder.setText(R.id.tv_voice_num, voiceNum.toString() + " 条语音")
        // The score block and the VS image are toggled with opposite flags, so exactly one of them
        // is visible in each row.
        holder.setGone(R.id.layout_match_score, isBooked)
        holder.setGone(R.id.iv_match_vs, !isBooked)

        // index is compared with absoluteAdapterPosition. One of the two drawables is set on every
        // bind, so a recycled row cannot keep the selected stroke.
        val layoutBg = if (index == holder.absoluteAdapterPosition) R.drawable.bg_white_yellow_stroke_18 else R.drawable.bg_white_radius_stroke_18
        holder.setBackgroundResource(R.id.layout_match, layoutBg)

        val textView = holder.getView<TextView>(R.id.tv_match_name)
        textView.text = JsonTools.getDataStr(item, "league")
        val leagueColor = JsonTools.getDataStr(item, "leagueColor")
        // An empty leagueColor falls back to a fixed red; a non-empty value must be a string
        // Color.parseColor accepts.
        val color = if (leagueColor.isEmpty()) "#FFC02A2A" else leagueColor
        textView.setTextColor(Color.parseColor(color))

        val matchState = if (isBooked) {
            JsonTools.getDataStr(item, "matchStateStr")
        } else {
            JsonTools.getDataStr(item, "minuteStr") + "′"
        }
        holder.setText(R.id.tv_match_state, matchState)
        val stateColor = if (isBooked) "#A3A3A3" else "#DE1919"
        holder.setTextColor(R.id.tv_match_state, Color.parseColor(stateColor))

        val homeLogo = JsonTools.getDataStr(item, "homeLogo")
        val awayLogo = JsonTools.getDataStr(item, "awayLogo")
        val ivHomeTeam = holder.getView<ImageView>(R.id.iv_home_team)
        val ivGuestTeam = holder.getView<ImageView>(R.id.iv_guest_team)
        GlideUtil.loadImage(homeLogo, ivHomeTeam, R.color.transparent)
        GlideUtil.loadImage(awayLogo, ivGuestTeam, R.color.transparent)
    }
}
