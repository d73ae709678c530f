/*
 * Fills a team's name, rank label and logo from match JSON, choosing home or guest keys by a
 * boolean, and makes the logo open the team detail screen. Both teamLogo overloads only resolve
 * the three views and delegate to setTeaLogo. The binding form lets the caller pick football or
 * basketball, while the view form always opens the football screen.
 */
package com.bellatix.zdty.viewmodel.team

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.basketball.activity.data.BasketTeamDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.IncludeTeamLogoBinding
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

object TeamView {

    /**
     * 队伍Logo
     */
    fun teamLogo(
        c: FragmentActivity,
        v: IncludeTeamLogoBinding,
        d: JSONObject,
        b: Boolean,
        f: Boolean
    ) {
        val tvTeamName = v.tvTeamName
        val tvTeamRank = v.tvTeamRank
        val ivTeamLogo = v.ivTeamLogo
        setTeaLogo(c, tvTeamName, tvTeamRank, ivTeamLogo, d, b, f)
    }

    fun teamLogo(activity: FragmentActivity, view: View, d: JSONObject, b: Boolean) {
        val tvTeamName = view.findViewById<TextView>(R.id.tv_team_name)
        val tvTeamRank = view.findViewById<TextView>(R.id.tv_team_rank)
        val ivTeamLogo = view.findViewById<ImageView>(R.id.iv_team_logo)
        setTeaLogo(activity, tvTeamName, tvTeamRank, ivTeamLogo, d, b, true)
    }

    private fun setTeaLogo(
        c: FragmentActivity,
        tvTeamName: TextView,
        tvTeamRank: TextView,
        ivTeamLogo: ImageView,
        matchData: JSONObject,
        type: Boolean,
        isFoot: Boolean
    ) {
        // 解析球队名称和排名信息
        val teamName = JsonTools.getDataStr(matchData, if (type) "homeTeamName" else "guestTeamName")
        val teamOrder =
            JsonTools.getDataInt(matchData, if (type) "homeOrder" else "guestOrder")
        // For example, homeOrder "5" gives "[5]", and for a home team when AppData.matchType is
        // "1" it becomes "[5]主". Order "0" gives "" and then "[主]", so the badge stays bracketed
        // either way.
        val order = if (teamOrder == "0") "" else "[$teamOrder]"
        val venueBadge = if (order == "") "[主]" else "主"
        //设置名称
        tvTeamName.text = teamName
        // 设置排名标识
        tvTeamRank.text =
            if (AppData.matchType == "1" && type) order + venueBadge else order
        // 加载球队logo
        val imgUrl = JsonTools.getDataStr(matchData, (if (type) "homeLogo" else "guestLogo"))
        GlideUtil.loadImage(imgUrl, ivTeamLogo, R.color.transparent)
        // 设置点击事件
        ivTeamLogo.setOnClickListener {
            // The id is read when the logo is clicked, not when it is bound, so it reflects
            // matchData at click time. isFoot picks the football or basketball detail screen.
            val teamId =
                JsonTools.getDataStr(matchData, if (type) "homeTeamId" else "guestTeamId")
            if (isFoot) {
                TeamDetailActivity.teamIntent(c, teamId)
            } else {
                BasketTeamDetailActivity.teamIntent(c, teamId)
            }
        }
    }
}
