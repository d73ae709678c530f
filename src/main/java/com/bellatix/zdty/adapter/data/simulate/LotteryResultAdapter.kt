/*
 * Binds one match result per row: issue, league, teams, full and half-time scores, and two result
 * columns colored by result code. The type field picks the viewpoint: "0" reads home fields first
 * and shows the spf and rq columns, while any other value swaps home and away keys and shows rf
 * and dxf, each with its raw value on a second line. A change of type shows only on rows bound
 * afterwards.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.graphics.Color
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class LotteryResultAdapter(list: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_match_lottery_result, list) {

    var type = "0"

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        //判断比赛是非开赛显示VS
        val showScore = JsonTools.getDataInt(item, "matchState") != "1"
        holder.setGone(R.id.iv_match_vs, showScore)
        holder.setVisible(R.id.tv_match_score, showScore)
        holder.setVisible(R.id.tv_half_score, showScore)

        //显示时间线
        holder.setGone(R.id.view_line, holder.absoluteAdapterPosition == 0)

        //比赛信息
        holder.setText(R.id.tv_issue, JsonTools.getDataStr(item, "issueStr"))
        val league = holder.getView<TextView>(R.id.tv_league)
        val matchName = JsonTools.getDataStr(item, "league")
        val matchColor = JsonTools.getDataStr(item, "leagueColor").let {
            // A blank leagueColor falls back to a fixed red, so parseColor is not handed an empty
            // string.
            if (it.isEmpty()) {
                "#FFC02A2A"
            } else {
                it
            }
        }
        league.text = matchName
        league.setTextColor(Color.parseColor(matchColor))

        //球队信息  type 为 "0" 时以主队为基准 否则 以客队为基准
        val rangFlag = type == "0"
        // Key names are swapped rather than values, so every field read below follows the chosen
        // side; with type "1" the score reads awayScore-homeScore.
        val (home, away) = if (rangFlag) {
            Pair("home", "away")
        } else {
            Pair("away", "home")
        }
        holder.setText(R.id.tv_home_team, JsonTools.getDataStr(item, home))
        holder.setText(R.id.tv_guest_team, JsonTools.getDataStr(item, away))

        //全场比分 以及 半场比分
        val homeS = JsonTools.getDataInt(item, "${home}Score")
        val awayS = JsonTools.getDataInt(item, "${away}Score")
        val homeHalfS = JsonTools.getDataInt(item, "${home}HalfScore")
        val awayHalfS = JsonTools.getDataInt(item, "${away}HalfScore")

        holder.setText(R.id.tv_match_score, "$homeS-$awayS")
        holder.setText(R.id.tv_half_score, "($homeHalfS-$awayHalfS)")

        //胜平负 或 让球指数
        val indexTv = holder.getView<TextView>(R.id.tv_spf_index)
        val code = JsonTools.getDataStr(item, if (rangFlag) "spf" + "ResultCode" else "rf" + "ResultCode")
        val result =
            if (rangFlag) {
                JsonTools.getDataStr(item, "spf" + "Result")

            } else {
                "${JsonTools.getDataStr(item, "rf" + "Result")}\n${JsonTools.getDataStr(item, "rf")}"
            }

        indexTextColor(indexTv, result, code)

        //第二列指数
        val pointsTv = holder.getView<TextView>(R.id.tv_let_index)
        val pointsCode = JsonTools.getDataStr(item, if (rangFlag) "rq" + "ResultCode" else "dxf" + "ResultCode")
        val pointsResult =
            if (rangFlag) {
                JsonTools.getDataStr(item, "rq" + "Result")

            } else {
                "${JsonTools.getDataStr(item, "dxf" + "Result")}\n${JsonTools.getDataStr(item, "dxf")}"
            }

        indexTextColor(pointsTv, pointsResult, pointsCode)
    }

    private fun indexTextColor(tv: TextView, goal: String, code: String) {
        // Codes "0", "1" and "3" each get their own color; any other code, an empty one included,
        // is grey.
        val color = when (code) {
            "0" -> "#FF3EC5A7"
            "1" -> "#FF6175CA"
            "3" -> "#FFDE1919"
            else -> "#FFA3A3A3"
        }
        tv.text = goal
        tv.setTextColor(Color.parseColor(color))
    }
}
