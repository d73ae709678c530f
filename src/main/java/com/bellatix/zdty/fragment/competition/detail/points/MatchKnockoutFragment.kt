/*
 * Draws a knockout bracket by inflating one view per lineup entry into fixed row layouts of the
 * binding. init parses the "data" argument into rounds and hands each round's lineup to forLists,
 * which pads incomplete rounds to 8 or 4 slots by "order" and then picks the target layout, width
 * and connector side from list size and slot index. addTeamView inflates the final or the regular
 * item and hides empty placeholders, while teamData fills logos, names, scores, loser dimming,
 * connectors, champion icons and tap routing. Views are appended, so rounds land in data order.
 */
package com.bellatix.zdty.fragment.competition.detail.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentMatchKnockoutBinding
import com.bellatix.zdty.dialog.data.KnockoutDialog
import com.bellatix.zdty.tools.dev.DeviceUtils
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class MatchKnockoutFragment : BaseFragment<FragmentMatchKnockoutBinding>() {

    /**
     * Each connector list is indexed by the group passed to teamData: 0 for the two-entry round, 1
     * for the four-entry round and 2 for the eight-entry round, from big to small.
     */
    private val tlList = arrayListOf(R.mipmap.ic_big_top_left, R.mipmap.ic_top_left, R.mipmap.ic_small_top_left)
    private val trList = arrayListOf(R.mipmap.ic_big_top_right, R.mipmap.ic_top_right, R.mipmap.ic_small_top_right)
    private val tgList = arrayListOf(R.mipmap.ic_big_top_gray, R.mipmap.ic_top_gray, R.mipmap.ic_small_top_gray)
    private val bgList = arrayListOf(R.mipmap.ic_big_bottom_gray, R.mipmap.ic_bottom_gray, R.mipmap.ic_small_bottom_gray)
    private val blList = arrayListOf(R.mipmap.ic_big_bottom_left, R.mipmap.ic_bottom_left, R.mipmap.ic_small_bottom_left)
    private val brList = arrayListOf(R.mipmap.ic_big_bottom_right, R.mipmap.ic_bottom_right, R.mipmap.ic_small_bottom_right)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes the text "null" through toString before parsing.
        init(arguments?.getString("data").toString())
    }

    private fun init(js: String) {
        val data = JSONArray.parseArray(js, JSONObject::class.java)
        for (item in data) {
            //轮次名含"1/4"时按四分之一决赛补位
            val lineup = JsonTools.getList(item, "lineup")
            var isFour = false
            // Marks the round as a quarter-final when its name contains "1/4", which changes how
            // forLists pads it.
            JsonTools.getDataStr(item, "round").contains("1/4").let { isFour = it }
            forLists(JsonTools.toLists(lineup), isFour)
        }
    }

    private fun forLists(lists: MutableList<JSONObject>, isFour: Boolean) {
        getViewBind()?.apply {
            // Screen width minus 24dp, split by the rounds into quarters, halves or the whole.
            val width = DeviceUtils.getWidth(requireActivity()) - SizeUtils.dp2px(24f)
            //根据数量来判断在哪个轮次上，不足时按order补齐空位
            if (lists.size in 4..7 && !isFour) {
                val sideSlip = arrayListOf<JSONObject>().apply { for (index in 0 until 8) add(JSONObject()) }
                lists.forEach {
                    val line = JsonTools.getDataInt(it, "order").toInt() - 1
                    if (line < 0) return@forEach
                    if (line < sideSlip.size) sideSlip[line] = it
                }
                lists.clear()
                lists.addAll(sideSlip)
            }
            // A quarter-final round with 2 or 3 entries is spread over 4 slots the same way,
            // skipping orders below 1, so it renders in the four-entry columns instead of as a
            // two-entry round.
            if (lists.size in 2..3 && isFour) {
                val sideSlip = arrayListOf<JSONObject>().apply { for (index in 0 until 4) add(JSONObject()) }
                lists.forEach {
                    val line = JsonTools.getDataInt(it, "order").toInt() - 1
                    if (line >= 0) sideSlip[line] = it
                }
                lists.clear()
                lists.addAll(sideSlip)
            }
            // After padding, size picks the columns: 8 puts slots 0-3 in knockout1 and 4-7 in
            // knockout7, 4 splits 0-1 and 2-3 between knockout2 and knockout6, 2 splits knockout3
            // and knockout5, and 1 goes to knockout4 only when "childrenIds" is not empty. Any
            // other size adds nothing.
            for (index in lists.indices) {
                val js = lists[index]
                val knockout1or7 = if (index < 4) knockout1 else knockout7
                val knockout2or6 = if (index < 2) knockout2 else knockout6
                val knockout3or5 = if (index < 1) knockout3 else knockout5
                // Each group value is 1 for the first half of its round and 2 for the second, and
                // becomes the type, so left-side entries get a bottom connector and right-side
                // ones a top one. Example: in an 8-entry round, index 5 gets type 2 in knockout7.
                var group1 = 2
                var group2 = 2
                var group4 = 2
                if (index < 1) group1 = 1
                if (index < 2) group2 = 1
                if (index < 4) group4 = 1
                when (lists.size) {
                    8 -> addTeamView(group4, knockout1or7, width / 4, js, 2)
                    4 -> addTeamView(group2, knockout2or6, width / 2, js, 1)
                    2 -> addTeamView(group1, knockout3or5, width, js, 0)
                    1 -> if (JsonTools.getList(js, "childrenIds").size != 0) addTeamView(0, knockout4, width, js, 0)
                }
            }
        }
    }

    private fun addTeamView(type:Int,layout:LinearLayout,w:Int,js:JSONObject,group:Int) {
        // Type 0, used only for knockout4, inflates the final layout; types 1 and 2 inflate the
        // regular item.
        val view = LayoutInflater.from(requireActivity()).inflate(
            if (type == 0) R.layout.item_match_final else R.layout.item_match_knockout,null)
        // Empty placeholders are still added but invisible, so they keep their width and real
        // entries stay in their slots.
        if (js.isEmpty()) {
            view.visibility = View.INVISIBLE
        } else {
            teamData(type,view,js,group)
        }
        layout.addView(view, ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    private fun teamData(number: Int,view: View,data: JSONObject,group:Int) {
        val homePic = view.findViewById<ImageView>(R.id.iv_host)
        val guestPic = view.findViewById<ImageView>(R.id.iv_guest)
        val homeName = view.findViewById<TextView>(R.id.host_name)
        val homeView = view.findViewById<LinearLayout>(R.id.host_layout)
        val guestView = view.findViewById<LinearLayout>(R.id.guest_layout)
        val guestName = view.findViewById<TextView>(R.id.guest_name)
        val score = view.findViewById<TextView>(R.id.match_score)
        val plus = view.findViewById<TextView>(R.id.match_overtime)
        val punish = view.findViewById<TextView>(R.id.match_point)
        val time = view.findViewById<TextView>(R.id.match_time)
        val homeLogo = JsonTools.getDataStr(data, "homeLogo")
        val guestLogo = JsonTools.getDataStr(data, "awayLogo")
        // No home logo shows "VS" and hides the penalty line; a match result below can still
        // overwrite the score text.
        if (homeLogo == "") {
            score.text = "VS"
            punish.visibility = View.GONE
        }
        GlideUtil.loadImage(homeLogo,homePic,R.mipmap.ic_team_unknown)
        GlideUtil.loadImage(guestLogo,guestPic,R.mipmap.ic_team_unknown)
        // Entries of the four-entry round get 10dp on the outer side of each team block.
        if (group == 1) {
            val sideSlip = SizeUtils.dp2px(10f)
            AppView.setMargin(homeView,sideSlip,0,0,0)
            AppView.setMargin(guestView,0,0,sideSlip,0)
        }
        val homeTeamId = JsonTools.getDataStr(data, "homeId")
        val nextTeamId = JsonTools.getDataStr(data, "winnerTeamId")
        // A winnerTeamId of "0" is treated as undecided; otherwise the side that did not win fades
        // to 0.3 alpha.
        if (nextTeamId != "0") {
            if (nextTeamId == homeTeamId) guestView.alpha = 0.3f else homeView.alpha = 0.3f
        }
        // Type 1 shows the bottom connector and type 2 the top one: gray when undecided, the left
        // variant when home won, the right otherwise, sized by group.
        when (number) {
            1 -> {
                val line = view.findViewById<ImageView>(R.id.bottom_line)
                line.visibility = View.VISIBLE
                line.setImageResource(
                    if (nextTeamId == "0") bgList[group] else if (nextTeamId == homeTeamId) blList[group] else brList[group]
                )
            }
            2 -> {
                val line = view.findViewById<ImageView>(R.id.top_line)
                line.visibility = View.VISIBLE
                line.setImageResource(
                    if (nextTeamId == "0") tgList[group] else if (nextTeamId == homeTeamId) tlList[group] else trList[group]
                )
            }
            else -> {
                // teamData runs before addTeamView attaches the view, so knockout4 is still empty
                // for the first final view and its winner gets the champion icon; any later final
                // view skips this.
                if (nextTeamId != "0") {
                    val knockout4 = getViewBind()?.knockout4
                    if (knockout4 != null && knockout4.childCount == 0) {
                        val homeIcon = view.findViewById<ImageView>(R.id.host_champion)
                        val guestIcon = view.findViewById<ImageView>(R.id.guest_champion)
                        if (nextTeamId == homeTeamId){
                            homeIcon.visibility = View.VISIBLE; guestIcon.visibility = View.INVISIBLE
                        } else {
                            homeIcon.visibility = View.INVISIBLE; guestIcon.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        val matches = JsonTools.getList(data, "matches")
        when (matches.size) {
            // With one match, matchState "1" shows kickoff time with spaces turned into line
            // breaks; otherwise the score, plus extra-time and penalty lines only when nonzero.
            // Example: 1-1, no extra time, penalties 4-3 shows "1-1" and "点球4-3".
            1 -> {
                val matchData = matches.getJSONObject(0)
                val homeScore = JsonTools.getDataInt(matchData, "homeScore").toInt()
                val guestScore = JsonTools.getDataInt(matchData, "awayScore").toInt()
                val homePlus = JsonTools.getDataInt(matchData, "homeOTScore").toInt()
                val guestPlus = JsonTools.getDataInt(matchData, "awayOTScore").toInt()
                val homePunish = JsonTools.getDataInt(matchData, "homePKScore").toInt()
                val guestPunish = JsonTools.getDataInt(matchData, "awayPKScore").toInt()
                if (JsonTools.getDataStr(matchData, "matchState") == "1") {
                    time.text = JsonTools.getDataStr(matchData, "matchTimeStr").replace(" ","\n")
                    time.visibility = View.VISIBLE
                    score.text = "VS"
                } else {
                    score.text = "$homeScore-$guestScore"
                    if (homePlus != 0 || guestPlus != 0) plus.text = "加时$homePlus-$guestPlus" else plus.visibility = View.GONE
                    if (homePunish != 0 || guestPunish != 0) punish.text = "点球$homePunish-$guestPunish" else punish.visibility = View.GONE
                }
            }
            0 -> {}
            else -> for (index in matches.indices) {
                val matchData = matches.getJSONObject(index)
                var homeScore = JsonTools.getDataInt(matchData, "homeScore")
                var guestScore = JsonTools.getDataInt(matchData, "awayScore")
                val matchState = JsonTools.getDataStr(matchData, "matchState")
                val matchTimeStr = JsonTools.getDataStr(matchData, "matchTimeStr")
                if (homeTeamId != JsonTools.getDataStr(matchData, "homeId")) {
                    val s = homeScore; homeScore = guestScore; guestScore = s
                }
                if (index == 0) { plus.text = if (matchState == "1") matchTimeStr else "$homeScore-$guestScore" }
                if (index == 1) { punish.text = if (matchState == "1") matchTimeStr else "$homeScore-$guestScore" }
                score.visibility = View.GONE
            }
        }
        val homeTeam = JsonTools.getDataStr(data, "home")
        val awayTeam = JsonTools.getDataStr(data, "away")
        // Copies the names into the same object a tap later passes to the dialog.
        data["homeTeamName"] = homeTeam
        data["awayTeamName"] = awayTeam
        // An empty home name shows the placeholder on both sides, even when the away name is
        // known.
        if (homeTeam == "") {
            homeName.text = "待定"
            guestName.text = "待定"
        } else {
            homeName.text = homeTeam
            guestName.text = awayTeam
        }
        // One match opens its detail by the first "matchIds" entry, several open the dialog, none
        // does nothing.
        view.setOnClickListener {
            when (matches.size) {
                0 -> {}
                1 -> CompetitionDetailActivity.onNewIntent(requireActivity(),"0",JsonTools.getList(data, "matchIds")[0].toString())
                else -> { KnockoutDialog().matchDialog(requireActivity(),matches,data) }
            }
        }
    }

}
