/*
 * Binds rows that each pair an incoming player (the "in" fields, left side) with an outgoing
 * player (the "out" fields, right side), plus the minute, logos, ratings and incident icons for
 * both. setMarkColor shows each rating colored by score band. addPlayerEvent turns each incident
 * list into a row of icons, using SimulatePlay.matchEvent as the map from type to icon.
 */
package com.bellatix.zdty.adapter.competition.lineup

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.viewmodel.play.SimulatePlay

/**
 * 赛事详情-情报-阵容适配器
 */
class LineupAdapter(data: MutableList<JSONObject>)
    : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_team_lineup, data) {

    var teamType = 1

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val tvTime = JsonTools.getDataStr(item, "time") + "′"
        holder.setText(R.id.tv_time, tvTime)
        val homeName = JsonTools.getDataStr(item, "inPlayer")
        holder.setText(R.id.tv_home_name, homeName)
        // Home text is "#num position" and guest text is "position num#", mirroring each other.
        // For example, inShirtNum 10 with inPosition F gives "#10 F".
        val homePosition =
            "#" + JsonTools.getDataStr(item, "inShirtNum") + " " + JsonTools.getDataStr(item, "inPosition")
        holder.setText(R.id.tv_home_position, homePosition)
        val guestPlayer = JsonTools.getDataStr(item, "outPlayer")
        holder.setText(R.id.tv_guest_name, guestPlayer)
        val guestPosition =
            JsonTools.getDataStr(item, "outPosition") + " " + JsonTools.getDataStr(
                item,
                "outShirtNum"
            ) + "#"
        holder.setText(R.id.tv_guest_position, guestPosition)

        val homePlayerLogo = JsonTools.getDataStr(item, "inPlayerLogo")
        val guestPlayerLogo = JsonTools.getDataStr(item, "outPlayerLogo")
        GlideUtil.loadImage(
            homePlayerLogo,
            holder.getView<ImageView>(R.id.iv_home_logo),
            R.mipmap.ic_player_default
        )
        GlideUtil.loadImage(
            guestPlayerLogo,
            holder.getView<ImageView>(R.id.iv_guest_logo),
            R.mipmap.ic_player_default
        )

        val homeRating = holder.getView<TextView>(R.id.tv_home_rating)
        setMarkColor(homeRating, JsonTools.getDataStr(item, "inRating")!!)
        val guestRating = holder.getView<TextView>(R.id.tv_guest_rating)
        setMarkColor(guestRating, JsonTools.getDataStr(item, "outRating")!!)

        val layoutLineup = holder.getView<RelativeLayout>(R.id.layout_lineup)
        // Both branches set a background, so a recycled holder never keeps the other row's gray
        // rounded drawable or white.
        if (holder.absoluteAdapterPosition % 2 == 0)
            layoutLineup.setBackgroundResource(R.drawable.bg_gray_radius_08)
        else layoutLineup.setBackgroundColor(Color.WHITE)

        val layoutHomeEvent = holder.getView<LinearLayout>(R.id.layout_home_event)
        val inIncidents = JsonTools.getList(item, "inIncidents")
        addPlayerEvent(layoutHomeEvent, inIncidents)
        val layoutGuestEvent = holder.getView<LinearLayout>(R.id.layout_guest_event)
        val outIncidents = JsonTools.getList(item, "outIncidents")
        addPlayerEvent(layoutGuestEvent, outIncidents)
    }

    private fun addPlayerEvent(layout: LinearLayout, array: JSONArray) {
        // Holders are recycled, so icons from the previous binding are removed before new ones are
        // added.
        if (layout.childCount > 0) layout.removeAllViews()
        val eventSize = SizeUtils.dp2px(14f)
        // Every element must be a JSONObject or the cast throws. Icons are 14dp squares with a 2dp
        // end margin, added in array order.
        for (eventObject in array) {
            eventObject as JSONObject
            val eventType = JsonTools.getDataInt(eventObject, "type")
            var eventIndex = eventType.toInt()
            // a goal with an assist uses the assist icon
            if (eventIndex == 1 && eventObject.getBooleanValue("assist", false)) {
                eventIndex = 18
            }
            // Types with no entry in matchEvent are skipped, so no empty ImageView is added.
            val eventResId = SimulatePlay.matchEvent[eventIndex] ?: continue
            val eventImg = ImageView(context)
            eventImg.setImageResource(eventResId)
            val layoutParams = LinearLayout.LayoutParams(eventSize, eventSize)
            layoutParams.marginEnd = SizeUtils.dp2px(2f)
            layout.addView(eventImg, layoutParams)
        }
    }

    /**
     * The rating must parse as a float, because toFloat throws otherwise. "0.0" is hidden but
     * still goes through the color choice.
     */
    private fun setMarkColor(tvPlayerMark: TextView, rating: String) {
        tvPlayerMark.visibility = if (rating == "0.0") View.GONE else View.VISIBLE
        tvPlayerMark.text = rating
        val markValue = rating.toFloat()
        // The ranges share endpoints and the first match wins. So 9.0 takes the 9–10 color, 8.0
        // the 8–9 color and 6.5 the 6.5–7 color. Values above 10 or below 3 fall through to the
        // last color.
        val color = if (markValue in 9f..10f) "#FF2E5EE1"
        else if (markValue in 8f..9f) "#FF3EC5A7"
        else if (markValue in 7f..8f) "#FF21C228"
        else if (markValue in 6.5f..7f) "#FFFFA54C"
        else if (markValue in 6f..6.5f) "#FFFB7B2D"
        else if (markValue in 3f..6f) "#FFDE1919"
        else "#FFFB7B2D"
        tvPlayerMark.setTextColor(Color.parseColor(color))
    }
}
