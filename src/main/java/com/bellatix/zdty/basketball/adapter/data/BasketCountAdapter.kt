/*
 * Binds one row of a basketball team statistics table, with type choosing the column headers and
 * what fills the four value columns. Every row shows the team logo, a rank derived from its
 * adapter position, the team name and the total. Only the first row shows the header strip and
 * divider. Type 1 fills the columns with won/lost, win percentage, games behind and the current
 * streak. Types 2 to 4 fill them with the two raw counts and their rates, which toPercentage
 * formats. The type field should be set before binding, since the adapter does not refresh itself
 * when it changes.
 */
package com.bellatix.zdty.basketball.adapter.data

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import kotlin.math.abs

/**
 * 篮球数据统计适配器
 */
class BasketCountAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_data_count, data) {

    /**
     * 统计类型：1-胜负 2-输赢 3-大小 4-单双
     */
    var type = 0

    /**
     * Header labels are only rewritten for types 2 to 4; for type 1 the header keeps the text the
     * layout provides.
     */
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val headerCount = holder.getView<TextView>(R.id.header_count)
        val headerGoal = holder.getView<TextView>(R.id.header_goal)
        val headerPoor = holder.getView<TextView>(R.id.header_poor)
        val headerPoints = holder.getView<TextView>(R.id.header_points)
        val ivTeam = holder.getView<ImageView>(R.id.iv_team) // 图标
        val countHeader = holder.getView<LinearLayout>(R.id.count_header) // 头部
        val itemLayout = holder.getView<LinearLayout>(R.id.item_layout) // 背景
        val countLine = holder.getView<TextView>(R.id.count_line) // 线
        val countWin = holder.getView<TextView>(R.id.count_win)
        val countPercent = holder.getView<TextView>(R.id.count_percent)
        val countPoor = holder.getView<TextView>(R.id.count_poor)
        val countNum = holder.getView<TextView>(R.id.count_num)
        GlideUtil.loadImage(
            JsonTools.getDataStr(item, "teamLogo"), ivTeam,
            R.color.transparent
        )
        // Resetting to white on every bind keeps a recycled row from carrying an earlier
        // background.
        itemLayout.setBackgroundColor(Color.WHITE)
        when (type) {
            2 -> {
                headerCount.text = "输"
                headerGoal.text = "赢"
                headerPoor.text = "输率"
                headerPoints.text = "赢率"
            }

            3 -> {
                headerCount.text = "大"
                headerGoal.text = "小"
                headerPoor.text = "大率"
                headerPoints.text = "小率"
            }

            4 -> {
                headerCount.text = "单"
                headerGoal.text = "双"
                headerPoor.text = "单率"
                headerPoints.text = "双率"
            }
        }
        // The header and divider appear only on the row at adapter position 0, so they always sit
        // above the first item.
        if (holder.absoluteAdapterPosition == 0) {
            countHeader.visibility = View.VISIBLE
            countLine.visibility = View.VISIBLE
        } else {
            countHeader.visibility = View.GONE
            countLine.visibility = View.GONE
        }
        // Rank comes from the row index, not from the data: row 0 shows "1", row 4 shows "5".
        holder.setText(
            R.id.count_rank,
            (holder.absoluteAdapterPosition + 1).toString()
        )
        holder.setText(R.id.count_team, JsonTools.getDataStr(item, "teamName"))
        holder.setText(R.id.count_match, JsonTools.getDataStr(item, "total"))
        val wonRate = JsonTools.getDataInt(item, "wonRate")
        val wonPercent = toPercentage(wonRate.toDouble())
        val lostRate = JsonTools.getDataInt(item, "lostRate")
        val lostPercent = toPercentage(lostRate.toDouble())
        when (type) {
            1 -> {
                countWin.text = JsonTools.getDataStr(item, "won") + "/" + JsonTools.getDataStr(
                    item, "lost"
                )
                countPercent.text = wonPercent
                // A dash or empty games-behind value is shown as "0".
                var gameBack = JsonTools.getDataStr(item, "gameBack")
                if (gameBack == "-" || gameBack == "") {
                    gameBack = "0"
                }
                countPoor.text = gameBack
                // The sign of streaks decides the suffix. -3 shows "3连败", 4 shows "4连胜", and 0
                // shows "-".
                val streaks = JsonTools.getDataInt(item, "streaks").toInt()
                val streaksInt = abs(streaks)
                // 连胜/连败
                countNum.text = if (streaksInt == 0) "-" else
                    "$streaksInt" + if (streaks.toString().startsWith("-")) "连败" else "连胜"
            }

            // Types 2, 3 and 4 fill the columns identically: won and lost as raw strings, then
            // their rates as percentages. Only the header labels set above tell them apart.
            2 -> {
                countWin.text = JsonTools.getDataStr(item, "won")
                countPercent.text = JsonTools.getDataStr(item, "lost")
                countPoor.text = wonPercent
                countNum.text = lostPercent
            }

            3 -> {
                countWin.text = JsonTools.getDataStr(item, "won")
                countPercent.text = JsonTools.getDataStr(item, "lost")
                countPoor.text = wonPercent
                countNum.text = lostPercent
            }

            4 -> {
                countWin.text = JsonTools.getDataStr(item, "won")
                countPercent.text = JsonTools.getDataStr(item, "lost")
                countPoor.text = wonPercent
                countNum.text = lostPercent
            }
        }
    }

    /**
     * 转百分比
     */
    private fun toPercentage(number: Double): String {
        // Treats the value as a fraction. 0.625 becomes 62.5, formatted to one decimal as "62.5%";
        // the doubled percent sign produces the literal %.
        return "%.1f%%".format(number * 100)
    }
}
