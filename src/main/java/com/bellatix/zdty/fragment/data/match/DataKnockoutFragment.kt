/*
 * Draws a knockout bracket from a JSON string passed in the fragment arguments under "data", with
 * an optional rules text under "text". The "teamPerformance" entries are cut into runs of equal
 * roundId, and each run is handed to forLists. forLists picks bracket containers and item widths
 * from the run's size, and addTeamView inflates one item per tie. teamData then fills that item
 * with teams, scores, winner fading, connector images and a click action. Laying out a run of a
 * size that was drawn before first clears the containers that size fills, so the bracket is
 * redrawn rather than appended.
 */
package com.bellatix.zdty.fragment.data.match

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
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.dev.DeviceUtils
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class DataKnockoutFragment : BaseFragment<FragmentMatchKnockoutBinding>(),HttpListener {

    private var isKnockout = false
    /**
     * Holds the entries of the round being collected in init; forLists reads it before it is
     * cleared for the next round.
     */
    private val matches: MutableList<JSONObject> = ArrayList()
    private val rounds: MutableList<JSONObject> = ArrayList()

    /**
     * The six connector image lists are indexed by the index argument of teamData (0, 1 or 2).
     * Bottom lists serve type 1 items and top lists serve type 2 items. Gray is used when there is
     * no winner, left when the home team won, and right otherwise.
     */
    private val bgList: ArrayList<Int> = arrayListOf(R.mipmap.ic_big_bottom_gray,R.mipmap.ic_bottom_gray,R.mipmap.ic_small_bottom_gray)
    private val blList: ArrayList<Int> = arrayListOf(R.mipmap.ic_big_bottom_left,R.mipmap.ic_bottom_left,R.mipmap.ic_small_bottom_left)
    private val brList: ArrayList<Int> = arrayListOf(R.mipmap.ic_big_bottom_right,R.mipmap.ic_bottom_right,R.mipmap.ic_small_bottom_right)
    private val tgList: ArrayList<Int> = arrayListOf(R.mipmap.ic_big_top_gray,R.mipmap.ic_top_gray,R.mipmap.ic_small_top_gray)
    private val tlList: ArrayList<Int> = arrayListOf(R.mipmap.ic_big_top_left,R.mipmap.ic_top_left,R.mipmap.ic_small_top_left)
    private val trList: ArrayList<Int> = arrayListOf(R.mipmap.ic_big_top_right,R.mipmap.ic_top_right,R.mipmap.ic_small_top_right)

    /**
     * Parses the "data" argument and builds the whole bracket once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val js = JSONObject.parseObject(arguments?.getString("data"))
        init(js)
    }

    /**
     * Shows the rules block whenever "text" differs from the empty string, then groups the entries
     * by round.
     */
    private fun init(js: JSONObject) {
        isKnockout = JsonTools.getDataStr(js, "stageName") == "淘汰赛"
        val text = arguments?.getString("text")
        val includeDes = viewBind?.includeDes
        if (includeDes != null && text != "") {
            includeDes.playerTitleLayout.visibility = View.VISIBLE
            includeDes.playerTitle.text = "赛制说明"
            includeDes.playerText.visibility = View.VISIBLE
            includeDes.playerText.text = text
        }
        val list = JsonTools.getList(js, "teamPerformance")
        val count = list.size
        // Starting from "0" makes the first entry count as a round change, so forLists first runs
        // on the still-empty buffer, which adds no views. Rounds are split only where roundId
        // changes between neighbours, so entries must arrive ordered by round. An empty list draws
        // nothing.
        var roundId = "0"
        // Group consecutive entries by round and lay out each round when it ends
        for (i in 0 until count) {
            val jo = list.getJSONObject(i)
            if (roundId != JsonTools.getDataString(jo, "roundId", "")) {
                roundId = JsonTools.getDataString(jo, "roundId", "")
                forLists(rounds)
                rounds.clear()
            }
            rounds.add(jo)
            // The last round has no following change to trigger it, so it is flushed here after
            // its final entry is added.
            if (i == list.size - 1) {
                forLists(rounds)
            }
        }
    }

    /**
     * Maps a round's tie count to containers. 8 ties split 4 and 4 into knockout1 and knockout7 at
     * a quarter width. 4 ties split 2 and 2 into knockout2 and knockout6 at half width. 2 ties go
     * one each into knockout3 and knockout5 at full width. Any other count adds nothing.
     */
    private fun forLists(lists: List<JSONObject>) {
        if (viewBind == null) return
        val width = DeviceUtils.getWidth(context)
        // Each size clears its own two containers plus knockout4 only when they already hold
        // views, which happens when a round of that size is laid out again.
        if (lists.size == 8) {
            if (viewBind!!.knockout1.childCount != 0) {
                viewBind!!.knockout1.removeAllViews()
                viewBind!!.knockout7.removeAllViews()
                viewBind!!.knockout4.removeAllViews()
            }
        }
        if (lists.size == 4) {
            if (viewBind!!.knockout2.childCount != 0) {
                viewBind!!.knockout2.removeAllViews()
                viewBind!!.knockout6.removeAllViews()
                viewBind!!.knockout4.removeAllViews()
            }
        }
        if (lists.size == 2) {
            if (viewBind!!.knockout3.childCount != 0) {
                viewBind!!.knockout3.removeAllViews()
                viewBind!!.knockout5.removeAllViews()
                viewBind!!.knockout4.removeAllViews()
            }
        }
        // For a single tie, knockout2, knockout3 and knockout4 are cleared only if knockout4 is
        // filled and either knockout2 is empty or knockout3 is empty. When all three are filled,
        // nothing is removed.
        if (lists.size == 1) {
            if (viewBind!!.knockout4.childCount != 0) {
                if (viewBind!!.knockout2.childCount != 0) {
                    if (viewBind!!.knockout3.childCount == 0) {
                        viewBind!!.knockout2.removeAllViews()
                        viewBind!!.knockout3.removeAllViews()
                        viewBind!!.knockout4.removeAllViews()
                    }
                } else {
                    viewBind!!.knockout2.removeAllViews()
                    viewBind!!.knockout3.removeAllViews()
                    viewBind!!.knockout4.removeAllViews()
                }
            }
        }
        val size = lists.size
        for (i in 0 until size) {
            val jo = lists[i]
            // These flags split a round into a first half and a second half. For 8 ties, i 0..3 go
            // to the first container as type 1 and i 4..7 go to the second as type 2.
            val child40: Boolean = (i < 1)
            val child20: Boolean = (i < 2)
            val child10: Boolean = (i < 4)
            when (lists.size) {
                // A lone tie is placed by its links. With no parentIds it is the final in
                // knockout4. With no childrenIds it goes to knockout2 at half width. Otherwise it
                // goes to knockout3 at full width.
                1 -> {
                    val parentIds = JsonTools.getList(jo, "parentIds")
                    val childrenIds = JsonTools.getList(jo, "childrenIds")
                    if (parentIds.size == 0) {
                        addTeamView(0, viewBind!!.knockout4, width, jo,0)
                    } else if (childrenIds.size == 0) {
                        addTeamView(if (child20) 1 else 2, if (child20) viewBind!!.knockout2 else viewBind!!.knockout6, width / 2, jo, 1)
                    } else {
                        addTeamView(if (child40) 1 else 2, if (child40) viewBind!!.knockout3 else viewBind!!.knockout5, width, jo, 0)
                    }
                }
                2 -> addTeamView(if (child40) 1 else 2, if (child40) viewBind!!.knockout3 else viewBind!!.knockout5, width, jo, 0)
                4 -> addTeamView(if (child20) 1 else 2, if (child20) viewBind!!.knockout2 else viewBind!!.knockout6, width / 2, jo, 1)
                8 -> addTeamView(if (child10) 1 else 2, if (child10) viewBind!!.knockout1 else viewBind!!.knockout7, width / 4, jo, 2)
            }
        }
    }

    /**
     * Type 0 inflates the final layout and any other type the knockout layout. The view is
     * inflated without a parent, so the width comes from the LayoutParams given to addView. An
     * empty tie object still adds an invisible item, so its slot keeps its width.
     */
    private fun addTeamView(type: Int, layout: LinearLayout, w: Int, js: JSONObject, index: Int) {
        val view = LayoutInflater.from(requireActivity()).inflate(if (type == 0) R.layout.item_match_final else R.layout.item_match_knockout, null)
        if (js.isEmpty()) {
            view.visibility = View.INVISIBLE
        } else {
            teamData(type, view, js, index)
        }
        layout.addView(view, ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * The connector image, the winner fading and the score text are all set before addTeamView
     * adds the view to its container.
     */
    private fun teamData(type: Int, view: View, data: JSONObject, index: Int) {
        val host = view.findViewById<LinearLayout>(R.id.host_layout)
        val guest = view.findViewById<LinearLayout>(R.id.guest_layout)
        val ivHost = view.findViewById<ImageView>(R.id.iv_host)
        val ivGuest = view.findViewById<ImageView>(R.id.iv_guest)
        val hostName = view.findViewById<TextView>(R.id.host_name)
        val guestName = view.findViewById<TextView>(R.id.guest_name)
        val matchScore = view.findViewById<TextView>(R.id.match_score)
        val matchOvertime = view.findViewById<TextView>(R.id.match_overtime)
        val matchPoint = view.findViewById<TextView>(R.id.match_point)
        val matchTime = view.findViewById<TextView>(R.id.match_time)
        var logoHost = JsonTools.getDataString(data, "homeTeamLogo", "")
        var logoGuest = JsonTools.getDataString(data, "awayTeamLogo", "")
        // A missing home logo marks a tie whose teams are not yet known, so it shows "VS" with no
        // penalty line. The later leg handling can still overwrite these views.
        if (logoHost == "") {
            matchScore.text = "VS"
            matchPoint.visibility = View.GONE
        }
        GlideUtil.loadImage(logoHost, ivHost, R.mipmap.ic_team_unknown)
        GlideUtil.loadImage(logoGuest, ivGuest, R.mipmap.ic_team_unknown)
        // Index 1 marks the half-width items of a 4-tie round or a lone semifinal-style tie; these
        // get 15dp of start and end inset.
        if (index == 1) {
            val px = SizeUtils.dp2px(15f)
            AppView.setMargin(host, px, 0, 0, 0)
            AppView.setMargin(guest, 0, 0, px, 0)
        }
        val hostId = JsonTools.getDataString(data, "homeTeamId", "")
        // A winnerTeamId of "0", or no winnerTeamId at all, means no winner. Any other value fades
        // the home side to 0.3 alpha unless it equals homeTeamId, in which case the away side is
        // faded.
        val champId = JsonTools.getDataString(data, "winnerTeamId", "0")
        if (champId != "0") {
            if (champId == hostId) {
                guest.alpha = 0.3f
            } else {
                host.alpha = 0.3f
            }
        }
        when (type) {
            2 -> {
                val topLine = view.findViewById<ImageView>(R.id.top_line)
                topLine.visibility = View.VISIBLE
                val lid = if (champId == "0") tgList[index] else if (champId == hostId) tlList[index] else trList[index]
                topLine.setImageResource(lid )
            }
            1 -> {
                val bottomLine = view.findViewById<ImageView>(R.id.bottom_line)
                bottomLine.visibility = View.VISIBLE
                val lid = if (champId == "0") bgList[index] else if (champId == hostId) blList[index] else brList[index]
                bottomLine.setImageResource(lid)
            }
            else -> {
                if (champId != "0") {
                    // The item is not yet added at this point, so knockout4 is still empty while
                    // the first final is being filled. Only that final gets the champion icons.
                    if (viewBind?.knockout4?.childCount == 0) {
                        val hostChampion = view.findViewById<ImageView>(R.id.host_champion)
                        val guestChampion = view.findViewById<ImageView>(R.id.guest_champion)
                        if (champId == hostId) {
                            hostChampion.visibility = View.VISIBLE
                            guestChampion.visibility = View.INVISIBLE
                        } else {
                            hostChampion.visibility = View.INVISIBLE
                            guestChampion.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        val list = JsonTools.getList(data, "knockoutMatchInfo")
        // A single-leg tie shows its own score. For example, homeScore 2 and guestScore 1 give
        // "2-1". Extra-time and penalty lines are hidden when both of their values are 0. A
        // matchState of "1" instead shows the leading five characters of matchTime and "VS".
        if (list.size == 1) {
            val jo = list.getJSONObject(0)
            val host = Integer.valueOf(JsonTools.getDataInt(jo, "homeScore"))
            val guest = Integer.valueOf(JsonTools.getDataInt(jo, "guestScore"))
            val otHost = Integer.valueOf(JsonTools.getDataInt(jo, "homeOverTimeScore"))
            val otGuest = Integer.valueOf(JsonTools.getDataInt(jo, "guestOverTimeScore"))
            val ppHost = Integer.valueOf(JsonTools.getDataInt(jo, "homePenaltyKickScore"))
            val ppGuest = Integer.valueOf(JsonTools.getDataInt(jo, "guestPenaltyKickScore"))
            if (JsonTools.getDataString(jo, "matchState", "") == "1") {
                val time = JsonTools.getDataString(jo, "matchTime", "")
                matchTime.text = time.substring(0, 5)
                matchTime.visibility = View.VISIBLE
                matchScore.text = "VS"
            } else {
                matchScore.text = "$host-$guest"
                if (otHost == 0 && otGuest == 0) {
                    matchOvertime.visibility = View.GONE
                } else {
                    matchOvertime.text = "加时$otHost-$otGuest"
                }
                if (ppHost == 0 && ppGuest == 0) {
                    matchPoint.visibility = View.GONE
                } else {
                    matchPoint.text = "点球$ppHost-$ppGuest"
                }
            }
        } else {
            // With zero legs or two or more legs, the main score is hidden when at least one leg
            // exists. The first leg's result or time goes into the overtime view and the second
            // leg's into the penalty view. Legs after the second are read but not shown.
            val ls = list.size
            for (i in 0 until ls) {
                val jo = list.getJSONObject(i)
                val scoreHost = Integer.valueOf(JsonTools.getDataInt(jo, "homeScore"))
                val scoreGuest = Integer.valueOf(JsonTools.getDataInt(jo, "guestScore"))
                val state = JsonTools.getDataString(jo, "matchState", "")
                val time = JsonTools.getDataString(jo, "matchTime", "")
                // Up to five characters are taken here for every leg, even finished ones.
                val ts = time.take(5)
                var host: Int
                var guest: Int
                // Show scores from the perspective of this tie's home team
                if (hostId == JsonTools.getDataString(jo, "homeTeamId", "")) {
                    host = scoreHost
                    guest = scoreGuest
                } else {
                    host = scoreGuest
                    guest = scoreHost
                }
                if (i == 0) {
                    matchOvertime.text = if (state == "1") ts else "$host-$guest"
                }
                if (i == 1) {
                    matchPoint.text = if (state == "1") ts else "$host-$guest"
                }
                matchScore.visibility = View.GONE
            }
        }
        val homeName = JsonTools.getDataString(data, "homeTeamName", "")
        val awayName = JsonTools.getDataString(data, "awayTeamName", "")
        // Both names fall back to the placeholder when the home name is empty, even if an away
        // name exists.
        if (homeName == "") {
            hostName.text = "待定"
            guestName.text = "待定"
        } else {
            hostName.text = homeName
            guestName.text = awayName
        }
        // A single-leg tie opens the match detail screen for the first entry of matchIds. A tie
        // with no legs ignores taps. Ties with two or more legs open KnockoutDialog with the legs
        // and the tie object.
        view.setOnClickListener {
            val mids = com.alibaba.fastjson.JSONObject.parseArray(JsonTools.getList(data, "matchIds").toString(), String::class.java)
            when (list.size) {
                1 -> {
                    CompetitionDetailActivity.onNewIntent(requireActivity(), "0", mids[0])
                }
                0 -> {}
                else -> {
                    KnockoutDialog().matchDialog(requireActivity(),list, data)
                }
            }
        }
    }

    /**
     * Network results are ignored; everything shown comes from the arguments bundle.
     */
    override fun onReceive(model: HttpModel?) {

    }

    override fun onFailure(info: String) {

    }

}
