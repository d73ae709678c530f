/*
 * Binds one row of a win/draw/loss odds table from a JSONObject item. The row's position sets its
 * label, arrow and background stripe, and decides whether an empty item gets the placeholder
 * layout. matchType is fixed by the constructor. 0 gives a three-column layout with the draw
 * column; any other value hides that column and swaps the home and guest labels and odds keys.
 * primaryDiscName and dayOrderName are read by every row, so set them before binding. Each odds
 * cell shows the opening value above the current one, and only the current line is colored by its
 * type code.
 */
package com.bellatix.zdty.adapter.competition.exponent

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils

/**
 * 赛事详情-数据-赔率-胜平负适配器
 */
class WinDrawAdapter(data: MutableList<JSONObject>, type: Int)
    : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_win_draw, data) {

    private var matchType = 0
    var matchState = 0
    var primaryDiscName = ""
    var dayOrderName = ""

    init {
        matchType = type
        primaryDiscName = ""
        dayOrderName = ""
    }

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val position = holder.bindingAdapterPosition

        val tvPreGame = holder.getView<TextView>(R.id.tv_pregame) // 赛前
        val tvHome = holder.getView<TextView>(R.id.tv_dominant) // 主队胜
        val tvGuest = holder.getView<TextView>(R.id.tv_guest_win) // 客队胜

        // Rows 0–4 hide the right arrow; rows from 5 on show it.
        if (position < 5) {
            holder.setVisible(R.id.iv_right_arrow, false)
        } else {
            holder.setVisible(R.id.iv_right_arrow, true)
        }

        val bgColor = if (position % 2 == 0) R.color.white else R.color.color_FFF7F7F7
        holder.setBackgroundResource(R.id.layout_win_draw, bgColor)

        // Row 0 hides the company column. Rows 1 to 3 get fixed labels below, and the other rows
        // show companyName.
        val showCorporation = position != 0
        holder.setVisible(R.id.tv_corporation, showCorporation)

        tvPreGame.text = "$primaryDiscName\n$dayOrderName"
        val isHome = matchType == 0
        holder.setGone(R.id.tv_flat, !isHome)
        val home = if (isHome) "主胜" else "客胜"
        val guest = if (isHome) "客胜" else "主胜"
        tvHome.text = home
        tvGuest.text = guest

        val gray = "#FF868686"
        val textViews = listOf(holder.getView<TextView>(R.id.tv_corporation), tvHome,
            holder.getView<TextView>(R.id.tv_flat), tvGuest, holder.getView<TextView>(R.id.tv_loss_ratio))
        // Hidden by default and shown only for an empty item at row 4, so a recycled holder never
        // keeps it visible.
        holder.setGone(R.id.iv_select_index, true)
        if (item.isEmpty()) {
            textViews.forEach { originalColors(it) }
            tvPreGame.visibility = View.INVISIBLE
            holder.setTextColor(R.id.tv_corporation, Color.parseColor(gray))
            tvHome.setTextColor(Color.parseColor(gray))
            holder.setTextColor(R.id.tv_flat, Color.parseColor(gray))
            tvGuest.setTextColor(Color.parseColor(gray))
            holder.setTextColor(R.id.tv_loss_ratio, Color.parseColor(gray))
            // Row 4 with no data still shows the indicator, and its pregame label is reduced to
            // dayOrderName alone.
            if (position == 4) {
                holder.setGone(R.id.iv_select_index, false)
                tvPreGame.visibility = View.VISIBLE
                tvPreGame.text = dayOrderName
            }
            return
        }
        tvPreGame.visibility = View.VISIBLE
        textViews.forEach { it.setTextColor(originalColors(it)) }

        val firstCompanyCurrentOdds = JsonTools.getDataInt(item, "firstUpOdds")
        var firstCompanyCurrentIdentification = JsonTools.getDataInt(item, "firstGoal")
        val firstCompanyCurrentLoss = JsonTools.getDataInt(item, "firstDownOdds")
        // When isHome is false the keys are swapped, so the home column reads downOdds and the
        // guest column reads upOdds, matching the swapped labels.
        var companyCurrentOdds = JsonTools.getDataInt(item, if (isHome) "upOdds" else "downOdds")
        var companyCurrentIdentification = JsonTools.getDataInt(item, "goal")
        var companyCurrentLoss = JsonTools.getDataInt(item, if (isHome) "downOdds" else "upOdds")
        var currentHomeColor = JsonTools.getDataInt(item, if (isHome) "upOddsType" else "downOddsType")
        var currentIdenColor = JsonTools.getDataInt(item, "goalType").toInt()
        var currentLossColor = JsonTools.getDataInt(item, if (isHome) "downOddsType" else "upOddsType")

        holder.getView<TextView>(R.id.tv_corporation).text = when (position) {
            1 -> "最高值"
            2 -> "最低值"
            3 -> "平均值"
            else -> JsonTools.getDataString(item, "companyName", "")
        }

        val preStopLive = JsonTools.getDataInt(item, "preIsStopLive")
        val stopLive = JsonTools.getDataInt(item, "isStopLive")
        // Opening values are swapped the same way. With matchType 1, the home column opens with
        // firstDownOdds.
        var firstHomeOdds = if (isHome) firstCompanyCurrentOdds else firstCompanyCurrentLoss
        var firstLossOdds = if (isHome) firstCompanyCurrentLoss else firstCompanyCurrentOdds
        val mask = if (isHome) "-" else "封"

        // A "1" flag replaces the odds with mask ("-" in the three-column layout, "封" otherwise)
        // and the draw value with "封". For the current line, the color codes are also reset to 0
        // so the default color applies.
        if (preStopLive == "1") {
            firstHomeOdds = mask; firstLossOdds = mask; firstCompanyCurrentIdentification = "封"
        }
        if (stopLive == "1") {
            currentHomeColor = "0"; companyCurrentLoss = mask; companyCurrentOdds = mask
            currentLossColor = "0"; companyCurrentIdentification = "封"; currentIdenColor = 0
        }

        setTextColor(currentHomeColor.toInt(), firstHomeOdds, companyCurrentOdds, tvHome)
        setTextColor(currentIdenColor, firstCompanyCurrentIdentification, companyCurrentIdentification, holder.getView<TextView>(R.id.tv_flat))
        setTextColor(currentLossColor.toInt(), firstLossOdds, companyCurrentLoss, tvGuest)
    }

    /**
     * Returns the ColorStateList cached in the view's tag, storing the current textColors there on
     * the first call. The tag must not hold anything else on these views.
     */
    private fun originalColors(tv: TextView): ColorStateList =
        tv.tag as? ColorStateList ?: tv.textColors.also { tv.tag = it }

    /**
     * Codes 1 and 2 pick their own colors and any other code picks the default. The range from
     * up.length to the end (the newline plus the current value) goes to TextViewUtils.setSpan. For
     * example, "2.10" and "1.95" give the range 4..9.
     */
    private fun setTextColor(type: Int, up: String, down: String, tv: TextView) {
        val colorStr = when (type) {
            1 -> "#FFFF2323"
            2 -> "#FF0E9858"
            else -> "#FF333333"
        }
        val text = "$up\n$down"
        tv.text = TextViewUtils.setSpan(text, colorStr, up.length, text.length)
    }
}
