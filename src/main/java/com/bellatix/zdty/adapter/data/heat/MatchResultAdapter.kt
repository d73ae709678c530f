/*
 * Binds a match-result row: issue number and time, team names, full-time score and error
 * percentage. It then sets a record icon and shows up to two prediction titles from guessResult,
 * coloured by whether the row and each prediction hit. On the handicap tab (tabType 1), letBall
 * also styles tv_let_ball by the leading sign of the letGoals string.
 */
package com.bellatix.zdty.adapter.data.heat

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class MatchResultAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_match_result, data) {
    var tabType = 0 //1让球

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // Cleared first because rows are reused and guessResult may hold fewer than two entries;
        // otherwise a previous match's predictions would remain.
        holder.setText(R.id.tv_record_one, "")
        holder.setText(R.id.tv_record_two, "")

        val matchTime = JsonTools.getDataStr(item, "matchTimeStr")
        holder.setText(R.id.tv_issue, JsonTools.getDataStr(item, "issueNum") + "\n" + matchTime)
        holder.setText(R.id.tv_home_name, JsonTools.getDataStr(item, "home"))
        holder.setText(R.id.tv_away_name, JsonTools.getDataStr(item, "away"))
        val homeScore = JsonTools.getDataInt(item, "homeScore")
        val awayScore = JsonTools.getDataInt(item, "awayScore")
        holder.setText(R.id.tv_score, "$homeScore-$awayScore")
        holder.setText(R.id.tv_error, JsonTools.getDataStr(item, "error") + "%")

        val guessResult = JsonTools.getList(item, "guessResult")
        val hit = JsonTools.getDataInt(item, "hit").toInt()

        val icResult = if (hit == 1) R.mipmap.ic_record_red else R.mipmap.ic_record_black
        holder.setImageResource(R.id.iv_record, icResult)
        // Only indices 0 and 1 have views; further entries are read but not shown.
        for (index in 0 until guessResult.size) {
            val jsonObject = guessResult.getJSONObject(index)

            //预测内容
            val isHit = JsonTools.getDataStr(jsonObject, "hit").toBoolean()
            // A hit prediction is always #FFFF615E; a missed one is #FFDDDDDD when the whole row
            // hit and #FF5D5D5D when it did not.
            val textColor = if (hit == 1) Color.parseColor(if (isHit) "#FFFF615E" else "#FFDDDDDD")
            else Color.parseColor(if (isHit) "#FFFF615E" else "#FF5D5D5D")
            when (index) {
                0 -> {
                    holder.setText(R.id.tv_record_one, JsonTools.getDataStr(jsonObject, "title"))
                    holder.setTextColor(R.id.tv_record_one, textColor)
                }
                1 -> {
                    holder.setText(R.id.tv_record_two, JsonTools.getDataStr(jsonObject, "title"))
                    holder.setTextColor(R.id.tv_record_two, textColor)
                }
            }
        }

        if (tabType == 1) { //让球
            val letGoals = JsonTools.getDataStr(item, "letGoals") //让球数
            letBall(letGoals,holder.getView(R.id.tv_let_ball))
        }
    }

    private fun resultColor(tv: TextView, type: Int) {
        val colorStr = when(type){
            1->"#FF5D5D5D"
            2->"#FFFF615E"
            else->"#FFDDDDDD"
        }
        tv.setTextColor(Color.parseColor(colorStr))
    }

    //让多少球判断 负数：绿   正数：红
    private fun letBall(goal: String,tvLetBall:TextView) {
        var colorInt = 0
        // Only the first character decides the style: "-1" gives green text on a green oval, "+1"
        // gives red text on a red oval, and a value with no sign, such as "0", hides the view.
        if (goal.startsWith("-")) {
            colorInt = 1
        }
        if (goal.startsWith("+")) {
            colorInt = 2
        }
        val colorStr = when (colorInt) {
            0 -> "#995D5D5D"
            1 -> "#FF3EC5A7"
            else -> "#FFDE1919"
        }
        val drawableInt = when (colorInt) {
            1 -> R.drawable.oval_green_stroke
            2 -> R.drawable.oval_red_stroke
            else -> R.color.transparent
        }
        tvLetBall.setBackgroundResource(drawableInt)
        tvLetBall.setTextColor(Color.parseColor(colorStr))
        tvLetBall.text = goal
        tvLetBall.visibility = if (colorInt==0) View.GONE else View.VISIBLE
    }
}
