/*
 * Binds user grade visuals and match cards from ints, strings and fastjson JSONObject records. The
 * grade helpers map a level to an icon, text color or rounded background through fixed bands.
 * Gender and isHunt codes map to icons, with a transparent fallback. The match binders parse
 * matchState as an integer and use its range to choose which VS icon, live marker, scores and
 * animation show, then fill in league, issue, time, teams, ranks and logos. One binder serves
 * adapter holders and two serve plain item views, with football and basketball using different
 * state ranges; all three use showOrder for rank labels.
 */
package com.bellatix.zdty.data

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.model.MatchModelShow
import com.bellatix.zdty.tools.value.Arith

object UserData {
    /**
     * 等级ICON
     */
    fun showGrade(iconView: ImageView, grade: Int) {
        // Bands are 5 wide up to 19 and 10 wide from 20 to 69. Grade 7 gives ic_grade_2, 65 gives
        // ic_grade_9, and any negative grade or any grade of 70 or more gives ic_grade_10.
        iconView.setImageResource(
            when (grade) {
                in 0..4 -> R.mipmap.ic_grade_1
                in 5..9 -> R.mipmap.ic_grade_2
                in 10..14 -> R.mipmap.ic_grade_3
                in 15..19 -> R.mipmap.ic_grade_4
                in 20..29 -> R.mipmap.ic_grade_5
                in 30..39 -> R.mipmap.ic_grade_6
                in 40..49 -> R.mipmap.ic_grade_7
                in 50..59 -> R.mipmap.ic_grade_8
                in 60..69 -> R.mipmap.ic_grade_9
                else -> R.mipmap.ic_grade_10
            }
        )
    }

    /**
     * 等级文字颜色
     */
    fun setGradeColor(tv: TextView, grade: Int) {
        // These bands are coarser than the icon bands: 20..39 and 40..59 each share one color. So
        // grades 25 and 35 get the same text color but different icons. Negative grades fall to
        // else.
        tv.setTextColor(
            Color.parseColor(
                when (grade) {
                    in 0..4 -> "#FF299C8A"
                    in 5..9 -> "#FFE25600"
                    in 10..14 -> "#FFB07600"
                    in 15..19 -> "#FF9D2C3F"
                    in 20..39 -> "#FF537ECB"
                    in 40..59 -> "#FFA863C1"
                    else -> "#FFAE26A9"
                }
            )
        )
    }

    fun setGradeBg(iconView: View, grade: Int) {
        // Uses the same bands as setGradeColor, with a light background color for each band.
        DrawableTool.horRound(
            iconView, when (grade) {
                in 0..4 -> "#FFD9FFF9"
                in 5..9 -> "#FFFFEBD9"
                in 10..14 -> "#FFFFF0CD"
                in 15..19 -> "#FFFFD9DE"
                in 20..39 -> "#FFE0EFFF"
                in 40..59 -> "#FFF8E4FF"
                else -> "#FFF8DBF7"
            }, 13f, 4
        )
    }

    /**
     * 性别 0-男；1-女；
     */
    fun showGender(genderIcon: ImageView, gender: String) {
        // Any code other than "0" or "1", including an empty string, sets a transparent color
        // resource, so the view keeps its space but shows nothing.
        genderIcon.setImageResource(
            when (gender) {
                "0" -> R.mipmap.ic_boy
                "1" -> R.mipmap.ic_girl
                else -> R.color.transparent
            }
        )
    }

    /**
     * 按 isHunt 显示标识图标
     */
    fun showPlot(plotIcon: ImageView, data: JSONObject) {
        val plotType = JsonTools.getDataInt(data, "isHunt")
        plotIcon.setImageResource(
            when (plotType) {
                "1" -> R.mipmap.ic_plot
                "2" -> R.mipmap.ic_plot_two
                else -> R.color.transparent
            }
        )
        // Only exactly "0" hides the icon. Any other unknown value stays VISIBLE with the
        // transparent image.
        plotIcon.visibility = if (plotType == "0") View.GONE else View.VISIBLE
    }

    /**
     * 赛事数据
     */
    fun setMatchData(holder: BaseViewHolder, item: JSONObject) {
        val matchState = JsonTools.getDataInt(item, "matchState")
        // parseInt throws NumberFormatException when matchState is not numeric, so the record must
        // carry an integer code.
        val markType = Integer.parseInt(matchState)
        // Scores use one color at FOOT_END and a second color for every other state.
        val matchColor = Color.parseColor(if (markType == MatchModelShow.FOOT_END) "#FFC02A2A" else "#FFFB7B2E")
        //线
        holder.setGone(R.id.tv_match_line, markType != MatchModelShow.FOOT_END)
        //未开赛
        holder.setGone(R.id.iv_match_vs, markType in 2..8)
        //是否在进行中
        holder.setGone(R.id.rl_isMatching, markType in 2..7)
        // setGone hides a view when its flag is true. States 2..8 hide the VS icon and show both
        // scores, and tv_match_line shows only at FOOT_END. rl_isMatching and isMatching are
        // opposites: state 5 hides rl_isMatching and shows isMatching, and state 9 does the
        // reverse.
        holder.setGone(R.id.isMatching, markType !in 2..7)
        //比分
        holder.setGone(R.id.tv_home_score, markType !in 2..8)
        holder.setGone(R.id.tv_guest_score, markType !in 2..8)
        val matchIssue = JsonTools.getDataStr(item, "issueNum")
        // The issue view hides when issueNum is null or empty, but its text is still set in every
        // case.
        holder.setGone(R.id.tv_issue, JsonTools.getDataStr(item, "issueNum").isNullOrEmpty())
        holder.setText(R.id.tv_issue, matchIssue)
        holder.setText(R.id.tv_time, JsonTools.getDataStr(item, "matchTimeStr"))
        holder.setText(R.id.tv_home_score, JsonTools.getDataInt(item, "homeScore"))
        holder.setText(R.id.tv_guest_score, JsonTools.getDataInt(item, "awayScore"))
        holder.setTextColor(R.id.tv_home_score, matchColor)
        holder.setTextColor(R.id.tv_guest_score, matchColor)
        //联赛
        holder.setTextColor(R.id.tv_event_name, ColorData.getSclassColor(item))
        holder.setText(R.id.tv_event_name, JsonTools.getDataStr(item, "league"))
        //主客
        holder.setText(R.id.tv_left_team_name, JsonTools.getDataStr(item, "home"))
        holder.setText(R.id.tv_right_team_name, JsonTools.getDataStr(item, "away"))
        val left_order = JsonTools.getDataInt(item, "homeOrder")
        showOrder(left_order, holder.getView(R.id.tv_left_league_position))
        val right_order = JsonTools.getDataInt(item, "awayOrder")
        showOrder(right_order, holder.getView(R.id.tv_right_league_position))

        //图标
        val left_team_icon = holder.getView<ImageView>(R.id.iv_left_team)
        val right_team_icon = holder.getView<ImageView>(R.id.iv_right_team)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "homeLogo"), left_team_icon, R.color.transparent)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "awayLogo"), right_team_icon, R.color.transparent)
        //比赛中动画
        val laPlayComma: LottieAnimationView = holder.getView(R.id.la_play_comma)
        // The Lottie view is reset on every bind (cancelled and hidden) before it is turned back
        // on for states 2..7. This stops a recycled row from a live match from still playing on a
        // finished one. The cast selects the View.setAnimation(Animation) overload.
        laPlayComma.cancelAnimation()
        laPlayComma.setAnimation(null as Animation?)
        laPlayComma.visibility = View.GONE
        if (markType in 2..7) {
            laPlayComma.visibility = View.VISIBLE
            laPlayComma.playAnimation()
        }
    }

    /**
     * Version for plain item views, using findViewById. Unlike the holder version, scores show
     * only through layout_score at FOOT_END, and hidden VS and score views use INVISIBLE, which
     * keeps their space.
     */
    fun setMatchData(itemView: View, item: JSONObject) {
        val matchState = JsonTools.getDataInt(item, "matchState")
        val markType = Integer.parseInt(matchState)
        //联赛
        val tv_event_name = itemView.findViewById<TextView>(R.id.tv_event_name)
        tv_event_name.text = JsonTools.getDataStr(item, "league")
        tv_event_name.setTextColor(ColorData.getSclassColor(item))

        itemView.findViewById<TextView>(R.id.tv_issue).text =
            JsonTools.getDataStr(item, "issueNum")
        itemView.findViewById<TextView>(R.id.tv_time).text =
            JsonTools.getDataStr(item, "matchTimeStr")
        //主客
        itemView.findViewById<TextView>(R.id.tv_left_team_name).text =
            JsonTools.getDataStr(item, "home")
        itemView.findViewById<TextView>(R.id.tv_right_team_name).text =
            JsonTools.getDataStr(item, "away")
        //排名
        val homeOrder = JsonTools.getDataInt(item, "homeOrder")
        showOrder(
            homeOrder,
            itemView.findViewById<TextView>(R.id.tv_left_league_position)
        )
        val awayOrder = JsonTools.getDataInt(item, "awayOrder")
        showOrder(
            awayOrder,
            itemView.findViewById<TextView>(R.id.tv_right_league_position)
        )

        //图标
        val left_team_icon = itemView.findViewById<ImageView>(R.id.iv_left_team)
        val right_team_icon = itemView.findViewById<ImageView>(R.id.iv_right_team)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "homeLogo"), left_team_icon, R.color.transparent)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "awayLogo"), right_team_icon, R.color.transparent)

        //未开赛
        itemView.findViewById<ImageView>(R.id.iv_match_vs).visibility =
            if (markType in 2..8) View.INVISIBLE else View.VISIBLE
        // The live label uses GONE, while the VS icon and score block stay INVISIBLE, so their
        // slots keep the team columns from shifting between states.
        itemView.findViewById<TextView>(R.id.isMatching).visibility =
            if (markType in 2..7) View.VISIBLE else View.GONE
        itemView.findViewById<LinearLayout>(R.id.layout_score).visibility =
            if (markType == MatchModelShow.FOOT_END) View.VISIBLE else View.INVISIBLE


        // Scores stay strings. Each side is dimmed to 0.4 alpha when
        // Arith.CompareTheSize(itsScore, otherScore) returns -1; the check is made once per side
        // with the arguments swapped.
        val homeScore = JsonTools.getDataInt(item, "homeScore")
        val awayScore = JsonTools.getDataInt(item, "awayScore")

        itemView.findViewById<TextView>(R.id.tv_home_score).also {
            it.text = homeScore
            it.alpha = if (Arith.CompareTheSize(homeScore, awayScore) == -1) 0.4f else 1f
        }
        itemView.findViewById<TextView>(R.id.tv_guest_score).also {
            it.text = awayScore
            it.alpha = if (Arith.CompareTheSize(awayScore, homeScore) == -1) 0.4f else 1f
        }
    }

    /**
     * 篮球赛事
     */
    fun setBasketData(itemView: View, item: JSONObject) {
        // Filled the same way as the football View binder, but with wider state ranges (2..10
        // makes the VS icon invisible, 2..9 shows the live label). The score block appears only at
        // BASKET_END.
        val matchState = JsonTools.getDataInt(item, "matchState")
        val markType = Integer.parseInt(matchState)
        //联赛
        val tv_event_name = itemView.findViewById<TextView>(R.id.tv_event_name)
        tv_event_name.text = JsonTools.getDataStr(item, "league")
        tv_event_name.setTextColor(ColorData.getSclassColor(item))

        itemView.findViewById<TextView>(R.id.tv_issue).text =
            JsonTools.getDataStr(item, "issueNum")
        itemView.findViewById<TextView>(R.id.tv_time).text =
            JsonTools.getDataStr(item, "matchTimeStr")
        //主客
        itemView.findViewById<TextView>(R.id.tv_left_team_name).text =
            JsonTools.getDataStr(item, "home")
        itemView.findViewById<TextView>(R.id.tv_right_team_name).text =
            JsonTools.getDataStr(item, "away")
        //排名
        val homeOrder = JsonTools.getDataInt(item, "homeOrder")
        showOrder(
            homeOrder,
            itemView.findViewById<TextView>(R.id.tv_left_league_position)
        )
        val awayOrder = JsonTools.getDataInt(item, "awayOrder")
        showOrder(
            awayOrder,
            itemView.findViewById<TextView>(R.id.tv_right_league_position)
        )

        //图标
        val left_team_icon = itemView.findViewById<ImageView>(R.id.iv_left_team)
        val right_team_icon = itemView.findViewById<ImageView>(R.id.iv_right_team)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "homeLogo"), left_team_icon, R.color.transparent)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "awayLogo"), right_team_icon, R.color.transparent)

        //未开赛
        itemView.findViewById<ImageView>(R.id.iv_match_vs).visibility =
            if (markType in 2..10) View.INVISIBLE else View.VISIBLE
        itemView.findViewById<TextView>(R.id.isMatching).visibility =
            if (markType in 2..9) View.VISIBLE else View.GONE
        itemView.findViewById<LinearLayout>(R.id.layout_score).visibility =
            if (markType == MatchModelShow.BASKET_END) View.VISIBLE else View.INVISIBLE


        // Same dimming rule as the football binder: a side goes to 0.4 alpha when its comparison
        // returns -1.
        val homeScore = JsonTools.getDataInt(item, "homeScore")
        val awayScore = JsonTools.getDataInt(item, "awayScore")

        itemView.findViewById<TextView>(R.id.tv_home_score).also {
            it.text = homeScore
            it.alpha = if (Arith.CompareTheSize(homeScore, awayScore) == -1) 0.4f else 1f
        }
        itemView.findViewById<TextView>(R.id.tv_guest_score).also {
            it.text = awayScore
            it.alpha = if (Arith.CompareTheSize(awayScore, homeScore) == -1) 0.4f else 1f
        }
    }

    /**
     * Wraps the rank in brackets, so "3" shows as "[3]". Only exactly "0" hides the label; an
     * empty string shows "[]".
     */
    fun showOrder(str: String, tv: TextView) {
        tv.text = "[$str]"
        tv.visibility = if (str != "0") View.VISIBLE else View.GONE
    }
}
