/*
 * Binds followed matches into R.layout.item_focus_match rows: league name and colour, plan count,
 * team names, logos and scores, and a live or not-live state. matchType1 decides which team sits
 * on the left and which status range counts as live. While live, the vs icon is removed, the score
 * block is shown and the Lottie view plays.
 */
package com.bellatix.zdty.adapter.expert

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.data.ColorData
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 订阅比赛
 */
class FocusMatchAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_focus_match, data) {

    /**
     * "0" puts the home team on the left. Any other value swaps names, scores and logos, and
     * widens the live range from 2..8 to 2..10.
     */
    var matchType1 = "0"

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val ivHome = holder.getView<ImageView>(R.id.iv_home_team)
        val ivGuest = holder.getView<ImageView>(R.id.iv_guest_team)

        holder.setText(R.id.tv_name, JsonTools.getDataStr(item, "sclassName"))
        holder.setTextColor(R.id.tv_name, ColorData.getSclassColor(item))

        val adivceNum = JsonTools.getDataInt(item, "adivceNum") //方案数量
        val tvOption = holder.getView<TextView>(R.id.tv_option)
        tvOption.text = "方案$adivceNum"
        DrawableTool.strokeRound(tvOption, "#2EFF6262", "#FFFFFFFF",2f)
        // This is a text comparison, not a numeric one. For example, "3" > "0" shows the label,
        // and "0" hides it.
        tvOption.visibility = if (adivceNum > "0") View.VISIBLE else View.GONE

        val leftIsHome = matchType1 == "0"
        holder.setText(R.id.tv_home_team, JsonTools.getDataStr(item, if(leftIsHome)"homeTeamName" else "guestTeamName") ) //主队名称
        holder.setText(R.id.tv_guest_team, JsonTools.getDataStr(item, if(leftIsHome)"guestTeamName" else "homeTeamName")) //客队名称
        val homeScore = JsonTools.getDataInt(item, if(leftIsHome)"homeScore" else "guestScore") //主队分数
        val guestScore = JsonTools.getDataInt(item, if(leftIsHome)"guestScore" else "homeScore") //客队分数
        GlideUtil.loadImage(JsonTools.getDataStr(item, if(leftIsHome)"homeLogo" else "guestLogo"), ivHome) //头像
        GlideUtil.loadImage(JsonTools.getDataStr(item, if(leftIsHome)"guestLogo" else "homeLogo"), ivGuest) //头像

        // matchState must be numeric text, or parseInt throws.
        val matchState = Integer.parseInt(JsonTools.getDataInt(item, "matchState")) //比赛状态

        // For example, state 9 counts as live only when the teams are swapped, and states below 2
        // are never live.
        val isNotLive = if(leftIsHome) !(matchState >= 2 && matchState < 9) else !(matchState >= 2 && matchState < 11)

        holder.setGone(R.id.iv_match_vs, !isNotLive)
        val tvType = holder.getView<TextView>(R.id.tv_type)
        //未开赛
        tvType.setTextColor(Color.parseColor(if (isNotLive) "#FF5D5D5D" else "#FFFB7B2D"))
        tvType.text =  JsonTools.getDataStr(item, "matchTimeShow") //比赛状态
        val lottieView = holder.getView<LottieAnimationView>(R.id.la_play_comma)

        // Resets the view on every bind so a recycled row does not keep a previous animation. The
        // cast picks View's setAnimation(Animation) overload for the null.
        lottieView.cancelAnimation()
        lottieView.setAnimation(null as Animation?)
        if(!isNotLive){
            lottieView.playAnimation()
        }

//开赛
        holder.setVisible(R.id.layout_score, !isNotLive)
        // Scores are set on every bind, but the block above makes them visible only while live.
        holder.setText(R.id.tv_home_score, homeScore) //主队分数
        holder.setText(R.id.tv_guest_score, guestScore) //客队分数

    }
}
