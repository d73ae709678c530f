/*
 * Shared helpers and constants for the simulated-play screens. The lists hold the option labels
 * for each play type, matchEvent and logoMap map keys to drawable ids, and matchList, allSingle
 * and isSave are mutable state shared by all callers of this object. initMatch fills a team header
 * through initTeam and opens a detail screen on click. type 2 swaps home and away in the display
 * and opens MatchDetailActivity; other types open CompetitionDetailActivity. matchJson builds a
 * trimmed match object whose keys initTeam can read back.
 */
package com.bellatix.zdty.viewmodel.play

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

object SimulatePlay {

    /**
     * Eight goal-count labels; the last one, "7+", covers everything above 6.
     */
    val goalList=arrayListOf("0 ","1 ","2 ","3 ","4 ","5 ","6 ","7+")

    val overList= arrayListOf("胜胜","胜平","胜负","平胜",
        "平平","平负","负胜","负平","负负")

    /**
     * 33 entries. Indexes 13 and 14 are empty strings, so "0:0" sits at index 15.
     */
    val jzList= arrayListOf("1:0","2:0","2:1","3:0",
        "3:1","3:2","4:0","4:1","4:2","5:0",
        "5:1","5:2","胜其他","","" ,"0:0",
        "1:1","2:2","3:3","平其他","0:1",
        "0:2","1:2","0:3","1:3","2:3",
        "0:4","1:4","2:4","0:5","1:5","2:5","负其他")

    /**
     * 25 entries with no empty slots, so its indexes do not line up with jzList after "4:2".
     */
    val bdList= arrayListOf("1:0","2:0","2:1","3:0",
        "3:1","3:2","4:0","4:1","4:2","胜其他","0:0",
        "1:1","2:2","3:3","平其他","0:1",
        "0:2","1:2","0:3","1:3","2:3",
        "0:4","1:4","2:4","负其他")

    val jlList= arrayListOf("1-5","6-10","11-15","16-20","21-25","26+")

    /**
     * A single list held by the object, so its contents persist across screens until a caller
     * clears it.
     */
    val matchList: MutableList<JSONObject> = ArrayList()           // 场次数据
    var allSingle=true
    var isSave=false

    // 比赛事件类型对应的图标
    var matchEvent: Map<Int, Int> = mapOf(
        0 to R.mipmap.ic_notification,
        1 to R.mipmap.ic_goal,
        2 to R.mipmap.ic_corner,
        3 to R.mipmap.ic_yellow_card,
        4 to R.mipmap.ic_red_card,
        5 to R.mipmap.ic_offside,
        8 to R.mipmap.ic_pk,
        29 to R.mipmap.ic_pk,
        9 to R.mipmap.ic_substitution,
        10 to R.mipmap.ic_whistle,
        11 to R.mipmap.ic_whistle,
        12 to R.mipmap.ic_whistle,
        27 to R.mipmap.ic_whistle,
        15 to R.mipmap.ic_red_yellow,
        16 to R.mipmap.ic_x,
        17 to R.mipmap.ic_own_goal,
        18 to R.mipmap.ic_assist,
        21 to R.mipmap.ic_hit_target,
        22 to R.mipmap.ic_miss,
        28 to R.mipmap.ic_var
    )

    val logoMap=mapOf(
        "实力量化" to R.mipmap.ic_big_power,
        "泊松攻防" to R.mipmap.ic_big_poisson_attack,
        "冷门预警" to R.mipmap.ic_big_cold_door,
        "XG篮球" to R.mipmap.ic_big_xg_basketball,
        "极限反弹" to R.mipmap.ic_big_ultimate_rebound,
        "竞足热度" to R.mipmap.ic_big_jc_hot,
        "Kelly分析" to R.mipmap.ic_big_kelly_analysis,
        "实战身价" to R.mipmap.ic_big_battle_price,
        "离散分歧" to R.mipmap.ic_big_discrete_divergence,
        "北单热度" to R.mipmap.ic_big_bd_hot
    )

    // 初始化比赛信息
    fun initMatch(holder: BaseViewHolder, item: JSONObject, type:Int, isShow:Boolean) {
        // The include layout acts as both the display and the click target. Clicks only navigate
        // when isShow is true.
        val team=holder.getView<View>(R.id.include_team_layout)
        initTeam(team, type,item,isShow)
        team.setOnClickListener {
            if(isShow){
                val matchId=JsonTools.getDataStr(item,"matchId")
                // type 2 routes to the basketball match screen; every other type goes to the
                // competition screen. Both pass "5" and the matchId.
                if(type==2){
                    MatchDetailActivity.onNewIntent(AppData.context,
                        "5",
                        matchId,)
                }else{
                    CompetitionDetailActivity.onNewIntent(AppData.context,
                        "5",
                        matchId,)
                }
            }

        }
        // Hides the expert option when adviceNum reads "0" or isShow is false.
        holder.setGone(R.id.tv_expert_option,JsonTools.getDataInt(item,"adviceNum")=="0"||!isShow)
    }

    // 获取 队伍信息
    fun initTeam(v: View, type:Int, item: JSONObject, isShow:Boolean){
        // 场次
        val tvCount=v.findViewById<TextView>(R.id.tv_jc_num)
        // Only type 3 wraps the issue name. For example, issueName "005" shows "第 005 场"; other
        // types show "005" unchanged.
        val count=if(type==3) "第 "+JsonTools.getDataStr(item, "issueName") + " 场" else JsonTools.getDataStr(item, "issueName")
        tvCount.text=count
        // 赛事
        val tvMatch=v.findViewById<TextView>(R.id.tv_match)
        tvMatch.text=JsonTools.getDataStr(item, "league")
        // 赛事颜色
        var matchColor=JsonTools.getDataStr(item, "leagueColor")
        // An empty leagueColor falls back to a fixed red. Color.parseColor throws on any non-empty
        // value it cannot parse.
        matchColor=matchColor.ifEmpty { "#FFC02A2A" }
        tvMatch.setTextColor(Color.parseColor(matchColor))
        // 时间
        val tvTime=v.findViewById<TextView>(R.id.tv_time)
        // Drops the first five characters: a "YYYY-MM-DD" value shows as "MM-DD". Input shorter
        // than five characters, including a missing key, throws.
        val matchDateStr= JsonTools.getDataStr(item, "matchDateStr").substring(5)
        val matchTimeStr= JsonTools.getDataStr(item, "matchTimeStr")
        tvTime.text="$matchDateStr  $matchTimeStr"
        // 情报
        val tvIntel=v.findViewById<TextView>(R.id.tv_intel)
        // A missing or non-boolean intelligences value counts as false. The badge also needs
        // isShow.
        val isIntel=item.getBooleanValue("intelligences", false)
        DrawableTool.ovalStroke(tvIntel,"#2EFF6300",2f)
        tvIntel.visibility=if(isIntel&&isShow) View.VISIBLE else View.GONE
        // 主队图标
        val homeLogo=JsonTools.getDataStr(item, "homeLogo")
        // 客队图标
        val guestLogo=JsonTools.getDataStr(item, "awayLogo")
        // 主队图标
        val ivHomeLogo=v.findViewById<ImageView>(R.id.iv_home_logo)
        // For type 2 the left slot shows the away logo and the right slot shows the home logo,
        // matching the swapped team names below.
        GlideUtil.loadImage(if(type==2) guestLogo else homeLogo,ivHomeLogo,R.color.transparent)
        // 客队图标
        val ivGuestLogo=v.findViewById<ImageView>(R.id.iv_guest_logo)
        GlideUtil.loadImage(if(type==2) homeLogo else guestLogo,ivGuestLogo,R.color.transparent)
        // 主队
        var homeTeam=JsonTools.getDataStr(item, "home")
        // Lookup order is home, then homeTeam, then homeTeamName. homeTeamName is the key
        // matchJson writes.
        homeTeam=homeTeam.ifEmpty { JsonTools.getDataStr(item, "homeTeam") }
        // 客队
        var guestTeam=JsonTools.getDataStr(item, "away")
        // Lookup order is away, then awayTeam, then guestTeamName.
        guestTeam=guestTeam.ifEmpty { JsonTools.getDataStr(item, "awayTeam") }

        homeTeam=homeTeam.ifEmpty { JsonTools.getDataStr(item, "homeTeamName") }
        guestTeam=guestTeam.ifEmpty { JsonTools.getDataStr(item, "guestTeamName") }
        // 主队排名
        var homeRank=JsonTools.getDataStr(item, "homeOrder")
        // 客队排名
        var guestRank=JsonTools.getDataStr(item, "awayOrder")
        // 队伍
        val tvHomeTeam=v.findViewById<TextView>(R.id.tv_home_team)
        tvHomeTeam.text=if(type==2) guestTeam else  homeTeam
        val tvGuestTeam=v.findViewById<TextView>(R.id.tv_guest_team)
        tvGuestTeam.text=if(type==2) homeTeam else guestTeam
        // 排名
        val originalHomeRank=homeRank
        homeRank=if(type==2) guestRank else homeRank
        guestRank=if(type==2) originalHomeRank else guestRank
        // 主队排名
        val tvHomeRank=v.findViewById<TextView>(R.id.tv_home_rank)
        tvHomeRank.text="[$homeRank]"
        // An empty rank hides its view instead of showing "[]".
        tvHomeRank.visibility=if(homeRank.isEmpty()) View.GONE else View.VISIBLE
        // 客队排名
        val tvGuestRank=v.findViewById<TextView>(R.id.tv_guest_rank)
        tvGuestRank.text="[$guestRank]"
        tvGuestRank.visibility=if(guestRank.isEmpty()) View.GONE else View.VISIBLE

    }

    // 生成比赛数据
    fun matchJson(match: JSONObject):JSONObject{
        // Copies only the fields initTeam and the detail screens read, renaming home and away to
        // homeTeamName and guestTeamName. Absent keys are stored as whatever getDataStr returns.
        val item=JSONObject()
        item["matchId"]=JsonTools.getDataStr(match, "matchId")
        item["homeTeamName"]=JsonTools.getDataStr(match, "home")
        item["guestTeamName"]=JsonTools.getDataStr(match, "away")
        item["homeLogo"]=JsonTools.getDataStr(match, "homeLogo")
        item["awayLogo"]=JsonTools.getDataStr(match, "awayLogo")
        item["homeOrder"]=JsonTools.getDataStr(match, "homeOrder")
        item["awayOrder"]=JsonTools.getDataStr(match, "awayOrder")
        item["issueName"]=JsonTools.getDataStr(match, "issueName")
        item["league"]=JsonTools.getDataStr(match, "league")
        item["leagueLogo"]=JsonTools.getDataStr(match, "leagueLogo")
        item["matchDateStr"]=JsonTools.getDataStr(match, "matchDateStr")
        item["matchTimeStr"]=JsonTools.getDataStr(match, "matchTimeStr")
        return item
    }

}
