/*
 * Binds one match row of a trend list. It shows issue, league, time, weekday, the teams and score,
 * and three result cells whose contents come from a sub-object picked by tabIndex. convert first
 * resets recycled backgrounds and visibility, then fills text and colours. It delegates the team
 * and score line to teamData and marks the winning cell through setResultColor using a colour from
 * getColorStr. The public fields tabIndex and modeType are read at bind time, so rows already on
 * screen change only once they are rebound.
 */
package com.bellatix.zdty.adapter.data.trend

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

class RqTrendAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_trend_rq, data) {

    /**
     * Valid values are 0 to 3. It selects the sub-object key through indexKey and the highlight
     * colours, and it decides whether the handicap cell and tab-2 layout are used.
     */
    var tabIndex = 0
    /**
     * 1 gives the highlighted cell a rounded 4.0 stroke; any other value gives it an oval shape.
     */
    var modeType = 1

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // 状态
        val matchState = JsonTools.getDataInt(item, "matchState").toInt()
        // 近期
        val recentStr = JsonTools.getDataStr(item, "recent")
        // Only the exact string "true" counts as recent; any other value, including blank, does
        // not.
        var isRecent = false
        if (recentStr == "true") {
            isRecent = true
        }
        // 颜色
        val colorStr = "#FF5D5D5D"
        val mainDark = "#FFFB7B2D"
        val mainColor = if (isRecent) mainDark else colorStr

        // Clearing first is needed because a recycled row may still carry the previous row's
        // highlight drawable.
        holder.setBackgroundResource(R.id.tv_s, R.color.transparent)
        holder.setBackgroundResource(R.id.tv_p, R.color.transparent)
        holder.setBackgroundResource(R.id.tv_f, R.color.transparent)

        // States 2 through 8 show the three result cells; any other state shows only tv_no_start.
        // For example, matchState 1 hides tv_s, tv_p and tv_f.
        holder.setGone(R.id.tv_no_start, matchState in 2..8)

        holder.setGone(R.id.tv_s, !(matchState in 2..8))
        holder.setGone(R.id.tv_p, !(matchState in 2..8))
        holder.setGone(R.id.tv_f, !(matchState in 2..8))

        holder.setTextColor(R.id.tv_issue, Color.parseColor(mainColor))
        val leagueColor = JsonTools.getDataStr(item, "leagueColor")
        holder.setTextColor(
            R.id.tv_league,
            Color.parseColor(
                if (isRecent) "#FFFB7B2D" else if (leagueColor != "") leagueColor else "#FF5D5D5D"
            )
        )
        holder.setTextColor(R.id.tv_time, Color.parseColor(mainColor))
        holder.setTextColor(R.id.tv_week, Color.parseColor(mainColor))
        holder.setTextColor(R.id.tv_no_start, Color.parseColor(mainColor))

        holder.setText(R.id.tv_issue, JsonTools.getDataStr(item, "issueNumStr"))
        holder.setText(R.id.tv_league, JsonTools.getDataStr(item, "league"))
        holder.setText(R.id.tv_time, JsonTools.getDataStr(item, "matchTimeStr"))
        holder.setText(R.id.tv_week, JsonTools.getDataStr(item, "week"))

        teamData(holder, item, matchState, recentStr)

        val goalData = JsonTools.getData(item, indexKey())
        // 让球数
        val goal = JsonTools.getDataStr(goalData, "goal")
        // 获取赛果
        val result = JsonTools.getDataInt(goalData, "result").toInt()
        // 平
        val draw = if (result == -1) "/" else JsonTools.getDataStr(goalData, "draw")

        // The handicap value is shown only on tab 1, and only when present.
        holder.setGone(R.id.tv_let_ball, goal == "" || tabIndex != 1)
        holder.setText(R.id.tv_let_ball, goal)

        holder.setText(R.id.tv_s, if (result == -1) "/" else JsonTools.getDataStr(goalData, "win"))
        holder.setText(R.id.tv_p, draw)
        holder.setText(R.id.tv_f, if (result == -1) "/" else JsonTools.getDataStr(goalData, "loss"))

        // Result 0 highlights tv_f, 1 highlights tv_p and 3 highlights tv_s; any other result
        // leaves all three with the transparent background set above.
        when (result) {
            0 -> setResultColor(holder.getView<TextView>(R.id.tv_f), getColorStr(0))
            1 -> setResultColor(holder.getView<TextView>(R.id.tv_p), getColorStr(1))
            3 -> setResultColor(holder.getView<TextView>(R.id.tv_s), getColorStr(3))
            else -> {}
        }

        holder.setGone(R.id.iv_go, tabIndex != 2)

        // Tab 2 overrides the earlier visibility choices. The arrow appears only for result 1,
        // tv_p is made invisible but keeps its space, and tv_no_start is forced visible to carry
        // the draw text even for states 2 to 8.
        if (tabIndex == 2) {
            holder.setGone(R.id.iv_go, result != 1)
            holder.setVisible(R.id.tv_p, false)
            holder.setGone(R.id.tv_no_start, false)
            holder.setText(R.id.tv_no_start, draw)
        }

        // 动画
        val commaView = holder.getView<LottieAnimationView>(R.id.la_time_comma)

        // Cancelling and clearing on every bind stops a recycled row from keeping the previous
        // row's animation. States 2 through 7 animate, while state 8 and all other states hide it.
        commaView.cancelAnimation()
        commaView.animation = null
        if (matchState in 2..7) {
            commaView.playAnimation()
            commaView.visibility = View.VISIBLE
        } else {
            commaView.visibility = View.GONE
        }
    }

    private fun teamData(v: BaseViewHolder, data: JSONObject, matchState: Int, recentStr: String) {
        var isRecent = false
        if (recentStr == "true") {
            isRecent = true
        }
        val homeScore = JsonTools.getDataInt(data, "homeScore")
        val awayScore = JsonTools.getDataInt(data, "awayScore")
        // With home 2 and away 1, states 2 to 7 give "2 1", state 8 gives "2-1", and any other
        // state gives "VS".
        val score = when (matchState) {
            2, 3, 4, 5, 6, 7 -> "$homeScore $awayScore"
            8 -> "$homeScore-$awayScore"
            else -> "VS"
        }
        val darkColorStr = "#FFA3A3A3"
        val mainDark = "#FFFB7B2D"
        val scoreColor = when (matchState) {
            2, 3, 4, 5, 6, 7, 8 -> "#FFDE1919"
            else -> if (isRecent) mainDark else darkColorStr
        }
        val teamColor = if (isRecent) mainDark else "#FF181818"

        v.setText(R.id.tv_home_name, JsonTools.getDataStr(data, "home"))
        v.setTextColor(R.id.tv_home_name, Color.parseColor(teamColor))

        v.setText(R.id.tv_score, score)
        v.setTextColor(R.id.tv_score, Color.parseColor(scoreColor))

        v.setText(R.id.tv_guest_name, JsonTools.getDataStr(data, "away"))
        v.setTextColor(R.id.tv_guest_name, Color.parseColor(teamColor))
    }

    /**
     * The text is set to dark so it stays legible on the coloured background drawn by
     * DrawableTool.
     */
    private fun setResultColor(tvResult: TextView, color: String) {
        tvResult.setTextColor(Color.parseColor("#FF181818"))
        if (modeType == 1) {
            DrawableTool.strokeRound(tvResult, color, 4.0f)
        } else {
            DrawableTool.ovalShape(tvResult, color)
        }
    }

    /**
     * Maps a result code and the current tabIndex to a background colour. For example, result 0 on
     * tab 2 returns winRedColor, and result 1 on tab 2 returns the fully transparent
     * noNullViewColor.
     */
    private fun getColorStr(index: Int): String {
        val winRedColor = "#FFFF8A88"
        val drawYellowColor = "#FFFDCBAC"
        val lossGreenColor = "#FFA3B4FD"
        val bigViewColor = "#FFCA82FF"
        val smallViewColor = "#FFF3E2FF"
        val noViewColor = "#FFDDDDDD"

        val bigNullViewColor = "#FFFFB0AF"
        val smallNullViewColor = "#FFE0B7FF"
        val noNullViewColor = "#00000000"

        when (index) {
            0 -> {
                // 输
                return when (tabIndex) {
                    0, 1 -> lossGreenColor
                    2 -> winRedColor
                    3 -> bigViewColor
                    else -> noNullViewColor
                }
            }
            1 -> {
                // 平
                return when (tabIndex) {
                    2 -> noNullViewColor
                    3 -> smallNullViewColor
                    else -> noViewColor
                }
            }
            3 -> {
                // 赢
                return when (tabIndex) {
                    0, 1 -> drawYellowColor
                    2 -> bigNullViewColor
                    3 -> smallViewColor
                    else -> noNullViewColor
                }
            }
            else -> {
                return noNullViewColor
            }
        }
    }

    /**
     * An unsupported tabIndex yields "", which convert then passes as the key for the sub-object
     * lookup.
     */
    fun indexKey(): String {
        return when (tabIndex) {
            0 -> "lotteryIndex"
            1 -> "lotteryLetIndex"
            2 -> "asiaLetIndex"
            3 -> "totalGoals"
            else -> ""
        }
    }
}
