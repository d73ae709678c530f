/*
 * Binds knockout match rows so that the tracked team's score always sits on the left, whether or
 * not it played at home. homeId must be set before binding, because it decides which side each
 * score goes to and which one is drawn dark as the winner.
 */
package com.bellatix.zdty.adapter.data.league

import android.graphics.Color
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 淘汰赛适配器
 */
class KnockoutAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_knockout_detail, data) {
    /**
     * Id of the team whose perspective the rows take. It is compared with homeTeamId, or with
     * homeId when that field is empty.
     */
    var homeId: String = ""

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        holder.setText(R.id.match_time, getStr(item, "matchTime", "matchTimeStr"))
        val homeScore = holder.getView<TextView>(R.id.home_score)
        val guestScore = holder.getView<TextView>(R.id.guest_score)
        val home = JsonTools.getDataInt(item, "homeScore")
        val guest = getStr(item, "guestScore", "awayScore")
        // When the tracked team was home, its score goes first with the home mark. Otherwise the
        // scores swap sides and the home mark follows the other team.
        if (homeId == getStr(item, "homeTeamId", "homeId")) {//是主队
            homeScore.text = "${home}（主）"
            guestScore.text = guest
            // Scores that don't parse count as 0, so a tie greys the left side. For example, 1 vs
            // 1 fails the > test, and the right score is drawn dark.
            if ((home.toIntOrNull() ?: 0) > (guest.toIntOrNull() ?: 0)) {
                homeScore.setTextColor(Color.parseColor("#FF333333"))
                guestScore.setTextColor(Color.parseColor("#FF999999"))
            } else {
                homeScore.setTextColor(Color.parseColor("#FF999999"))
                guestScore.setTextColor(Color.parseColor("#FF333333"))
            }
        } else {//客队
            homeScore.text = guest
            guestScore.text = "${home}（主）"
            if ((home.toIntOrNull() ?: 0) < (guest.toIntOrNull() ?: 0)) {
                homeScore.setTextColor(Color.parseColor("#FF333333"))
                guestScore.setTextColor(Color.parseColor("#FF999999"))
            } else {
                homeScore.setTextColor(Color.parseColor("#FF999999"))
                guestScore.setTextColor(Color.parseColor("#FF333333"))
            }
        }

    }

    /**
     * Reads the first key and falls back to nameStr only when that yields an empty string, which
     * lets rows use either field name.
     */
    private fun getStr(item: JSONObject, name: String, nameStr: String): String {
        var str = JsonTools.getDataStr(item, name)
        if (str == "") {
            str = JsonTools.getDataStr(item, nameStr)
        }
        return str
    }
}
