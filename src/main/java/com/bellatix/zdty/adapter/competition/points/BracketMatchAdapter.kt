/*
 * Binds one bracket pairing per row: both team names and logos, plus the scores of up to two legs
 * read from the row's "matches" array. The first leg always fills tv_match_score. The second text
 * field depends on the leg count: with exactly one leg it shows extra-time and penalty lines in a
 * grey tone, and with two or more it shows the second leg's score in a dark tone. Legs past the
 * second are never read.
 */
package com.bellatix.zdty.adapter.competition.points

import android.graphics.Color
import android.widget.ImageView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools.getDataInt
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.json.JsonTools.getList

class BracketMatchAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_brackets_list, data) {
    override fun convert(helper: BaseViewHolder, item: JSONObject) {
        val homeTeamName = getDataStr(item, "home")
        val guestTeamName = getDataStr(item, "away")

        helper.setText(R.id.tv_home_name, homeTeamName)
        helper.setText(R.id.tv_guest_name, guestTeamName)

        // This writes back into the bound JSONObject, so every bind changes the adapter's data
        // list by adding the keys homeTeamName and awayTeamName.
        item["homeTeamName"] = homeTeamName
        item["awayTeamName"] = guestTeamName

        // Only the first row hides its top connector line.
        helper.setGone(R.id.tv_top_line, helper.absoluteAdapterPosition == 0)
        val homeId = getDataStr(item, "homeId")
        val homeLogoUrl = getDataStr(item, "homeLogo")
        val homeIv = helper.getView<ImageView>(R.id.iv_home_logo)
        GlideUtil.loadImage(homeLogoUrl, homeIv)
        val guestLogUrl = getDataStr(item, "awayLogo")
        val guestIv = helper.getView<ImageView>(R.id.iv_guest_logo)
        GlideUtil.loadImage(guestLogUrl, guestIv)

        val matches = getList(item, "matches")
        if (matches.size > 0) {
            val match1 = matches.getJSONObject(0)
            val homeScore1 = getDataInt(match1, "homeScore")
            val awayScore1 = getDataInt(match1, "awayScore")

            // A leg's own homeId decides which way round its score is printed. For example, if the
            // pairing's home is team A and a leg hosted by team B ended 2—1, the row shows 1—2.
            val match1HomeId = getDataStr(match1, "homeId")

            // Scores are shown from this pairing's home team side
            val score1 = if (homeId == match1HomeId) {
                "$homeScore1—$awayScore1"
            } else {
                "$awayScore1—$homeScore1"
            }
            helper.setText(R.id.tv_match_score, score1)

            // With a single leg, the second field holds the extra-time and penalty summary instead
            // of a second score. Each part is added only when either side's value is not the text
            // "0", so the field can end up empty.
            if (matches.size == 1) {
                val homeOtScore = getDataInt(match1, "homeOTScore")
                val awayOtScore = getDataInt(match1, "awayOTScore")
                val homePkScore = getDataInt(match1, "homePKScore")
                val awayPkScore = getDataInt(match1, "awayPKScore")
                val extraScore = StringBuilder()
                // For example, extra-time values 1 and 0 append "加时 1—0" followed by a newline,
                // and the penalty line, if present, goes on the next line.
                if (homeOtScore != "0" || awayOtScore != "0") {
                    extraScore.append("加时 $homeOtScore—$awayOtScore\n")
                }
                if (homePkScore != "0" || awayPkScore != "0") {
                    extraScore.append("点球 $homePkScore—$awayPkScore")
                }
                helper.setText(R.id.tv_match_two_score, extraScore)
                helper.setTextColor(R.id.tv_match_two_score, Color.parseColor("#A3A3A3"))
            }
        } else {
            // Both fields are cleared here because recycled views would otherwise keep the scores
            // from another pairing.
            helper.setText(R.id.tv_match_score, "")
            helper.setText(R.id.tv_match_two_score, "")
        }

        // A second leg overwrites the second field and switches to the darker color, replacing the
        // grey used by the single-leg summary.
        if (matches.size > 1) {
            val match2 = matches.getJSONObject(1)
            val homeScore2 = getDataInt(match2, "homeScore")
            val awayScore2 = getDataInt(match2, "awayScore")

            val match2HomeId = getDataStr(match2, "homeId")

            val score2 = if (homeId == match2HomeId) {
                "$homeScore2—$awayScore2"
            } else {
                "$awayScore2—$homeScore2"
            }
            helper.setText(R.id.tv_match_two_score, score2)
            helper.setTextColor(R.id.tv_match_two_score, Color.parseColor("#181818"))
        }
    }
}
