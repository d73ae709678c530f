/*
 * Binds one row of a head-to-head record list from each JSON object: the date or league cell, the
 * two team names, the score, and the spread and total result cells. convert drives the row. It
 * calls resetColor before getScore so a recycled row starts from its first-seen name colors, then
 * getLet and getGoal fill the two result cells. Rows carrying isFirst also show a competition
 * title, and the shared index field holds the title row's adapter position so that row tints
 * alternate from each title. teamId is set from outside; at "0" the score is judged from the home
 * side, otherwise from that team's side.
 */
package com.bellatix.zdty.basketball.adapter.home.detail.data

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.ActivityController
import com.bellatix.zdty.data.ColorData
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils

/**
 * 对战记录列表适配器
 */
class BasketRecordAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(
        R.layout.item_battle_record, data) {

    //当前球队ID，默认 0（表示无对象）
    var teamId: String = "0"

    //用于条目背景颜色动态调整
    private var index = 0

    /**
     * 赋值
     */
    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        //比赛条目
        val matchLayout = holder.getView<LinearLayout>(R.id.match_layout)

        //日期
        val matchTime = holder.getView<TextView>(R.id.record_date)
        val cornerQ = holder.getView<TextView>(R.id.record_corner)
        cornerQ.visibility = View.GONE
        // Without a league the date and time are split onto two lines at each space; with a league
        // the time is kept whole (the 64dp cell wraps it at its space) and the league goes beneath it.
        if (JsonTools.getDataStr(item, "league") == "") {
            matchTime.text =
                JsonTools.getDataStr(item, "matchTime").replace(" ", "\n")
        } else {
            matchTime.text =
                JsonTools.getDataStr(item, "matchTime") + "\n" +
                        JsonTools.getDataStr(item, "league")
        }

        //主队和客队
        val visitTeam = holder.getView<TextView>(R.id.host_team)
        // The names cross the view ids: visitTeam is the host_team view and later shows the guest
        // name, while hostTeam is the guest_team view and shows the home name.
        val hostTeam = holder.getView<TextView>(R.id.guest_team)
        //比分
        val matchScore = holder.getView<TextView>(R.id.record_score)
        // Restoring the cached colors is needed because getScore may recolor one name view and
        // holders are recycled; without it a red or green name would carry over to a row with no
        // chosen team or no score.
        resetColor(visitTeam)
        resetColor(hostTeam)

        // States 0 and 2 through 10 show the score and half-time line; any other value, such as 1
        // or a negative one, shows VS and leaves both names uncolored.
        val matchState = JsonTools.getDataInt(item, "matchState").toInt()
        //根据比赛状态显示比分
        if ((matchState in 2..10) || matchState == 0) {
            //调用比分，全场比分，半场比分赋值的方法
            getScore(matchScore, item, visitTeam, hostTeam)
        } else {
            matchScore.text = "VS"
        }

        //让分
        val drawTrend = holder.getView<TextView>(R.id.record_trend)
        getLet(drawTrend, item)
        //大小
        val drawGoal = holder.getView<TextView>(R.id.record_goal)
        getGoal(drawGoal, item)

        //客队，主队
        visitTeam.text = getStr(item, "guestTeam", "awayName")
        // Each name, like the ids and away scores, is read from a primary key with a fallback key
        // through getStr, so either naming in the data fills the row.
        hostTeam.text = getStr(item, "homeTeam", "homeName")

        //根据条目位置给比赛条目背景赋值,双数位置+背景
        matchLayout.setBackgroundColor(
            if (holder.absoluteAdapterPosition % 2 == 0) {
                ContextCompat.getColor(ActivityController.getActivity()!!, R.color.color_FFF9FAFB)
            } else {
                Color.WHITE
            }
        )

        //具体一届杯赛的标题
        val ballKind = holder.getView<TextView>(R.id.match_head)
        // A header row stores its position in index, and the following match rows compare their
        // parity with it. A match row looks back through the data for its own header first.
        if (JsonTools.getDataStr(item, "isFirst") != "") {
            ballKind.text = JsonTools.getDataString(item, "kindStr", "")
            index = holder.absoluteAdapterPosition
            ballKind.visibility = View.VISIBLE
        } else {
            ballKind.visibility = View.GONE
            // Works in data indexes, so the header count is taken off here and added back below.
            // Example with no headers and a title at 3: row 5 steps back 5, 4, 3 and stops, giving
            // index 3. If no title precedes the row, the walk stops at 0 anyway.
            var p = holder.absoluteAdapterPosition - headerLayoutCount
            while (p > 0 && JsonTools.getDataStr(data[p], "isFirst") == "") p--
            index = p + headerLayoutCount
        }
        //根据标题条目的位置给比赛条目背景赋值,
        // 如果标题条目和比赛条目都是双数位置+背景
        matchLayout.setBackgroundColor(
            if (holder.absoluteAdapterPosition % 2 == index % 2) {
                // A title row always matches its own parity and is tinted. With a title at 3, rows
                // 5 and 7 are tinted and rows 4 and 6 are white, so each group starts with a white
                // match row.
                Color.parseColor("#FFF9FAFB")
            } else {
                Color.WHITE
            }
        )
    }

    //全场、半场比分赋值的方法
    private fun getScore(tv: TextView, item: JSONObject, h: TextView, g: TextView) {
        // Only the home scores are read from a single key; the guest scores also accept the away
        // keys.
        val homeScore = JsonTools.getDataInt(item, "homeScore").toInt()
        // getStr returns a String, so a score that is missing from both keys or is not a whole
        // number is read as 0.
        val guestScore = getStr(item, "guestScore", "awayScore").toIntOrNull() ?: 0
        val homeHalfScore = JsonTools.getDataInt(item, "homeHalfScore").toInt()
        val guestHalfScore = getStr(item, "guestHalfScore", "awayHalfScore").toIntOrNull() ?: 0
        //主队ID
        val homeId = getStr(item, "homeTeamId", "homeId")
        // The guest score comes first, e.g. "95-98" for guest 95 and home 98.
        val score = "${guestScore}-${homeScore}"
        //当前球队的名称控件
        val teamView = if (homeId == teamId) {
            // g is the view showing the home name, so when teamId is the home id that name gets
            // the result color. Otherwise h, which shows the guest name, is chosen.
            g
        } else {
            h
        }
        //根据胜负确定比分颜色，红色为胜，绿色为负
        val matchResult = if ((homeScore > guestScore && (teamId == "0" || teamId == homeId)) ||
            (homeScore <= guestScore && teamId != "0" && teamId != homeId)
        ) {
            "#FFC02A2A"
        } else {
            "#FF3EC5A7"
        }
        //如果此时有具体的队伍对象时，根据主客场赋值颜色，没有的话字体颜色显示默认
        if (teamId != "0") {
            teamView.setTextColor(Color.parseColor(matchResult))
        }
        //计算比分高亮的起止位置，未指定球队时整段高亮，
        // 当前球队为主队时高亮主队比分，否则高亮客队比分
        val start = when (teamId) {
            "0" -> 0
            // For "95-98" the home case highlights 3 to 5, which is "98", and the guest case
            // highlights 0 to 2, which is "95". With "0" all five characters are highlighted, and
            // the half-time line after the newline never is.
            homeId -> score.length - homeScore.toString().length
            else -> 0
        }
        val end = when (teamId) {
            "0" -> score.length
            homeId -> score.length
            else -> guestScore.toString().length
        }
        //设置特殊字体
        tv.text = TextViewUtils.setSpan(
            "$score\n(${guestHalfScore}-${homeHalfScore})",
            matchResult, start,
            end, true
        )
    }

    //返回让球
    private fun getLet(tv: TextView, item: JSONObject) {
        // An empty letGoal shows "-" in black and skips the type lookup.
        val let = JsonTools.getDataString(item, "letGoal", "")
        if (let == "") {
            tv.text = "-"
            tv.setTextColor(Color.BLACK)
            return
        }
        // A missing letGoalType reads as 0 through fastjson's getIntValue, so it shows 输. Any
        // value other than 0, 1 or 3 leaves odds empty and shows just a newline and "-".
        val spfType = item.getIntValue("letGoalType")
        var result = "-"
        //0 输 1 走 3 赢
        var odds = ""
        when (spfType) {
            0 -> {
                result = "输"
                odds = let
            }
            1 -> {
                result = "走"
                odds = let
            }
            3 -> {
                result = "赢"
                odds = let
            }
        }
        // Only the part before the first comma is shown, e.g. "-5.5,1.85" shows -5.5 above the
        // result word.
        tv.text = "${odds.split(",")[0]}\n$result"
        tv.setTextColor(ColorData.spfColor(spfType, "#FF333333"))
    }

    //返回大小
    private fun getGoal(tv: TextView, item: JSONObject) {
        // Same flow as getLet, using totalScore and totalScoreType with 小, 走 and 大.
        val goal = JsonTools.getDataString(item, "totalScore", "")
        if (goal == "") {
            tv.text = "-"
            tv.setTextColor(Color.BLACK)
            return
        }
        val spfGoalType = item.getIntValue("totalScoreType")
        var result = "-"
        //0 小 1 走 3 大
        var odds = ""
        when (spfGoalType) {
            0 -> {
                result = "小"
                odds = goal
            }
            1 -> {
                result = "走"
                odds = goal
            }
            3 -> {
                result = "大"
                odds = goal
            }
        }
        tv.text = "${odds.split(",")[0]}\n$result"
        tv.setTextColor(ColorData.spfColor(spfGoalType, "#FF333333"))
    }

    private fun resetColor(tv: TextView) {
        // The first call stores the view's original colors under the record_score tag key, and
        // every later call restores them. The tag is keyed per view, so the two name views keep
        // separate originals.
        if (tv.getTag(R.id.record_score) == null) tv.setTag(R.id.record_score, tv.textColors)
        tv.setTextColor(tv.getTag(R.id.record_score) as ColorStateList)
    }

    /**
     * 获取字符串
     */
    private fun getStr(js: JSONObject, key: String, fallbackKey: String): String {
        // The fallback key is read only when the first key gives an empty string. If both are
        // empty, "" is returned and callers treat it as absent.
        var str = JsonTools.getDataStr(js, key)
        if (str == "") {
            str = JsonTools.getDataStr(js, fallbackKey)
        }
        return str
    }
}
