/*
 * Shows a match's data-analysis screen, built from a JSON string passed in the "data" argument
 * plus follow-up network requests. dataInit reads the argument and fills each section: goal
 * distribution, points ranking, head-to-head, recent records, upcoming fixtures, injuries and the
 * half/full-time table. It hides any section whose data is missing. Each request goes out with an
 * integer tag (2–7), and onReceive uses that tag to pick the list and views to refresh. groupList
 * records the labels of the sections actually shown, in page order. The tab bar is built from it,
 * and the scroll listener and tab listener keep the tab and scroll position in step. The ids and
 * names read in dataInit must be set before any request is sent, since getDataHistory reads them.
 */
package com.bellatix.zdty.fragment.competition.detail.data

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.database.LeagueDetailActivity
import com.bellatix.zdty.activity.data.database.PlayerDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.adapter.competition.data.CourseAdapter
import com.bellatix.zdty.adapter.competition.data.InjuryAdapter
import com.bellatix.zdty.adapter.competition.data.PointsAdapter
import com.bellatix.zdty.adapter.competition.data.RecordAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentDataDetailBinding
import com.bellatix.zdty.databinding.IncludeBattleRecordBinding
import com.bellatix.zdty.databinding.IncludeHostGuestBinding
import com.bellatix.zdty.databinding.ItemDataDetailBinding
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.wxapi.util.UserUtils

import java.util.ArrayList
import java.util.HashMap

/**
 * Acts as the HttpListener for its own requests and as the DataInterface target that switches the
 * record summaries between the two odds variants.
 */
class DataDetailFragment : BaseFragment<FragmentDataDetailBinding>(), HttpListener, DataInterface {

    /**
     * Set when a fixture's collect icon is tapped, so the tag-7 response knows which adapter row
     * to update.
     */
    private var mCourseAdapter: CourseAdapter? = null
    /**
     * Adapter position of the tapped fixture row. Position 0 is the blank placeholder row, so this
     * is never 0.
     */
    private var currentIndex = 0
    /**
     * Goal-distribution buckets over all matches. getScoreList appends the bucket values and then
     * arrayMax adds the maximum and the sum, so with six buckets indexes 0–5 are buckets, 6 is the
     * max and 7 the total.
     */
    private var hostList = arrayListOf<Int>()
    private var guestList = arrayListOf<Int>()
    /**
     * Same layout as hostList, but built from the "home" subset. guestList2 below is built from
     * "away". The goal title toggle swaps these in.
     */
    private var hostList2 = arrayListOf<Int>()
    private var guestList2 = arrayListOf<Int>()
    /**
     * Holds the host's points rows. pointsInit gives it three rows from the table object, and
     * pointsCount later appends one computed row.
     */
    private var hostPoint = PointsAdapter(arrayListOf())
    private var guestPoint = PointsAdapter(arrayListOf())

    private var matchName : String = ""
    private var hostId : String = ""
    private var guestId : String = ""
    private var sclassId : String = ""

    /**
     * The three record adapters are created once and reused. listAddHead attaches them and their
     * headers, and onReceive replaces their data.
     */
    private var historyAdapter = RecordAdapter(arrayListOf())
    private var hostAdapter = RecordAdapter(arrayListOf())
    private var guestAdapter = RecordAdapter(arrayListOf())
    /**
     * Updated in place with clear/addAll and then passed to setList, so each adapter and its
     * summary see the same list.
     */
    private var historyRecord : MutableList<JSONObject> = arrayListOf()
    private var hostRecord : MutableList<JSONObject> = arrayListOf()
    private var guestRecord : MutableList<JSONObject> = arrayListOf()
    /**
     * Section labels in the order the sections appear on the page. The tab RadioButton ids equal
     * indexes into this list, so adding order must follow layout order.
     */
    private val groupList = arrayListOf<String>()
    /**
     * 1 means scroll events drive the tab selection. A tab tap sets 2, so the scroll callback
     * caused by that jump is skipped once and then resets to 1.
     */
    private var scrollType = 1
    /**
     * isFocus value of the last tapped fixture. When it is "0", a successful tag-7 response marks
     * the row "1" and shows a toast; otherwise the row goes back to "0".
     */
    private var focusType = "0"
    /**
     * Chooses between the "letTypePre"/"totalTypePre" fields and "letType"/"totalType" in
     * recordCount. It starts from the "isPre" argument and can be changed by dataDetail.
     */
    private var isBefore = false
    /**
     * First-load flags for tags 3 and 4. Only the first response runs the one-time setup (points
     * row, half/full-time counts, click handlers); later responses only replace the list.
     */
    private var hostLoaded = false
    private var guestLoaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataInit()
    }

    private fun dataInit() {
        // Every section below reads this one argument object. Team ids and names must be assigned
        // before hostTeam/guestTeam, because those calls pass hostId and guestId by value into the
        // click handlers.
        val json = JSONObject.parseObject(arguments?.getString("data"))
        val homeTeamName = JsonTools.getDataStr(json, "homeTeamName")
        val guestTeamName = JsonTools.getDataStr(json, "guestTeamName")
        val homeLogo = JsonTools.getDataStr(json, "homeLogo")
        val guestLogo = JsonTools.getDataStr(json, "guestLogo")
        matchName = JsonTools.getDataStr(json, "sclassName")
        hostId = JsonTools.getDataStr(json, "homeTeamId")
        guestId = JsonTools.getDataStr(json, "guestTeamId")
        sclassId = JsonTools.getDataStr(json, "sclassId")
        isBefore = arguments?.getBoolean("isPre") == true
        hostTeam(homeTeamName, homeLogo)
        guestTeam(guestTeamName, guestLogo)
        // Nested objects arrive as JSON strings and are parsed again. The null checks below treat
        // a null result as a missing section.
        val goalDisHome = JSONObject.parseObject(JsonTools.getDataStr(json, "goalDisHome"))
        val homeAll = JSONObject.parseObject(JsonTools.getDataStr(goalDisHome, "all"))
        val homeHome = JSONObject.parseObject(JsonTools.getDataStr(goalDisHome, "home"))
        val goalDisGuest = JSONObject.parseObject(JsonTools.getDataStr(json, "goalDisGuest"))
        val guestAll = JSONObject.parseObject(JsonTools.getDataStr(goalDisGuest, "all"))
        val guestAway = JSONObject.parseObject(JsonTools.getDataStr(goalDisGuest, "away"))
        val homeTable = JSONObject.parseObject(JsonTools.getDataStr(json, "tableHome"))
        val guestTable = JSONObject.parseObject(JsonTools.getDataStr(json, "tableGuest"))
        val futureHome = JsonTools.getList(json, "futureHome")
        val futureGuest = JsonTools.getList(json, "futureGuest")
        val homeInjury = JsonTools.getList(json, "homeInjury")
        val guestInjury = JsonTools.getList(json, "guestInjury")
        viewBind?.apply {
            // Pull-to-refresh only re-requests head-to-head (tag 2), using the current state of
            // that section's filter toggles and count radio.
            dataSwipe.setOnRefreshListener {
                battleHistoryTeam.apply {
                    getHistory(2, recordHostGuest, recordCompetition, recordTen)
                }
            }
            //进球分布
            if (goalDisHome == null || homeAll == null || goalDisGuest == null || guestAll == null) {
                goalTitle.dataTitleLayout.visibility = View.GONE
                goalDistributionLayout.dataGoalLayout.visibility = View.GONE
            } else {
                // Labels are added here in the same top-to-bottom order as the sections, which
                // hasTab and initGroup rely on.
                groupList.add("进球")
                getScoreList(homeAll, hostList)
                getScoreList(homeHome!!, hostList2)
                getScoreList(guestAll, guestList)
                getScoreList(guestAway!!, guestList2)
                // Runs after the four lists are filled, because goalListInit reads fixed indexes
                // 0–7 from them.
                goalInit()
            }
            //积分排名
            if (homeTable == null || guestTable == null) {
                pointsRankTitle.dataTitleLayout.visibility = View.GONE
                pointsRankHost.pointsRankLayout.visibility = View.GONE
                pointsRankGuest.pointsRankLayout.visibility = View.GONE
            } else {
                groupList.add("积分")
                pointsInit(homeTable, guestTable)
            }
            pointsRankTitle.dataHostGuest.setOnClickListener {
                LeagueDetailActivity.matchIntent(requireActivity(), sclassId)
            }
            battleHistoryLayout.apply {
                // Head-to-head and recent records are always listed as tabs, even before their
                // data arrives. Their lists stay empty until the delayed requests in initScroll
                // return.
                groupList.add("交锋")
                //历史交锋
                recordInit()
                historyRecordTable.let {
                    // Tag 2 attaches historyAdapter with a header. Its data is supplied later by
                    // onReceive.
                    listAddHead(it, R.layout.item_battle_record, historyRecord, 2)
                }
            }
            groupList.add("战绩")
            //近期战绩
            lastRecordInit()
            hostBattleLayout.historyRecordTable.let {
                listAddHead(it, R.layout.item_battle_record, hostRecord, 3)
            }
            guestBattleLayout.historyRecordTable.let {
                listAddHead(it, R.layout.item_battle_record, guestRecord, 4)
            }
            //近期赛程
            if (futureHome == null || futureGuest == null) {
                recentCourseTitle.dataTitleLayout.visibility = View.GONE
                recentCourseHost.pointsRankLayout.visibility = View.GONE
                recentCourseGuest.pointsRankLayout.visibility = View.GONE
            } else {
                groupList.add("赛程")
                courseInit(futureHome, futureGuest)
            }
            //伤停情况
            injuryInit(homeInjury, guestInjury)
            //全场总数据
            overallInit()
            // "半全场" is always the last tab. initGroup must run after every add, since tab widths
            // and ids come from the final list.
            groupList.add("半全场")
            initGroup()
            initScroll()
        }
    }

    private fun initScroll() {
        viewBind?.apply {
            // Sends the first head-to-head (2), host (3) and guest (4) requests 500 ms later with
            // default filters: home/away filter off (isHost=1), no competition filter, limit 10.
            // The half/full-time table gets its first numbers from the tag 3 and 4 responses; tags
            // 5/6 are only requested when its own filters change.
            dataScroll.postDelayed({
                getDataHistory(2, recordHostGuest = false, recordCompetition = false, recordTen = true)
                getDataHistory(3, recordHostGuest = false, recordCompetition = false, recordTen = true)
                getDataHistory(4, recordHostGuest = false, recordCompetition = false, recordTen = true)
            },500)
            // When scrollType is 1, picks the deepest shown section whose title top is above
            // scrollY, and falls back to the first tab. Example: points title top 800,
            // head-to-head top 1500, scrollY 1200 → only "积分" passes, so that tab is checked. The
            // check call does not scroll, because the tab listener ignores changes that are not
            // pressed.
            dataScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollType == 1) {
                    // later sections are checked first so the lowest passed title wins
                    var key = groupList[0]
                    // The when stops at the first true branch, so checking sections from the
                    // bottom up selects the lowest title already passed. "进球" has no branch
                    // because it is the fallback.
                    when {
                        hasTab(scrollY, "半全场") -> key = "半全场"
                        hasTab(scrollY, "伤停") -> key = "伤停"
                        hasTab(scrollY, "赛程") -> key = "赛程"
                        hasTab(scrollY, "战绩") -> key = "战绩"
                        hasTab(scrollY, "交锋") -> key = "交锋"
                        hasTab(scrollY, "积分") -> key = "积分"
                    }
                    val position = groupList.indexOf(key)
                    // overallGroup.check takes a view id. The ids were set to groupList indexes in
                    // initGroup, so the index works directly.
                    overallGroup.check(position)
                } else {
                    // Swallows the one scroll event caused by a tab tap's scrollTo, then
                    // re-enables scroll-driven tab selection.
                    scrollType = 1
                }
            })
        }
    }

    /**
     * True when scrollY is strictly below the section title's top and the section is listed in
     * groupList. Hidden sections are never listed, so their tabs are never chosen.
     */
    private fun hasTab(scrollY: Int, type: String): Boolean {
        viewBind?.apply {
            val top = when(type) {
                "积分" -> pointsRankTitle.dataTitleLayout.top
                "交锋" -> battleHistoryTitle.dataTitleLayout.top
                "战绩" -> lastBattleTitle.dataTitleLayout.top
                "赛程" -> recentCourseTitle.dataTitleLayout.top
                "伤停" -> injuryTitle.dataTitleLayout.top
                "半全场" -> includeDataCount.dataCountLayout.top
                else -> goalTitle.dataTitleLayout.top
            }
            return scrollY > top && groupList.contains(type)
        }
        return false
    }

    /**
     * Gives every host-side block the home name and logo. Tapping either one opens the team detail
     * page for hostId.
     */
    private fun hostTeam(homeTeamName: String, homeLogo: String) {
        viewBind?.apply {
            goalDistributionLayout.apply {
                teamInit(goalHostTeam, ivHomeLogo, homeTeamName, homeLogo, hostId)
            }
            pointsRankHost.apply {
                teamInit(pointsHostTeam, ivHostTeam, homeTeamName, homeLogo, hostId)
            }
            battleHistoryTeam.apply {
                layoutHomeTeam.visibility = View.VISIBLE
                teamInit(recordTeam, ivHomeTeam, homeTeamName, homeLogo, hostId)
            }
            hostBattleTeam.apply {
                layoutHomeTeam.visibility = View.VISIBLE
                teamInit(recordTeam, ivHomeTeam, homeTeamName, homeLogo, hostId)
            }
            recentCourseHost.apply {
                teamInit(pointsHostTeam, ivHostTeam, homeTeamName, homeLogo, hostId)
            }
            injuryHost.apply {
                teamInit(pointsHostTeam, ivHostTeam, homeTeamName, homeLogo, hostId)
            }
            teamInit(includeDataCount.tvHomeName, ivHostTeam, homeTeamName, homeLogo, hostId)
        }
    }

    /**
     * Mirror of hostTeam for the guest side. Many guest blocks reuse the same include layout, so
     * their views keep the host-named ids (pointsHostTeam, ivHostTeam, ivHomeTeam).
     */
    private fun guestTeam(guestTeamName: String, guestLogo: String) {
        viewBind?.apply {
            goalDistributionLayout.apply {
                teamInit(goalGuestTeam, ivGuestLogo, guestTeamName, guestLogo, guestId)
            }
            pointsRankGuest.apply {
                teamInit(pointsHostTeam, ivHostTeam, guestTeamName, guestLogo, guestId)
            }
            guestBattleTeam.apply {
                layoutHomeTeam.visibility = View.VISIBLE
                teamInit(recordTeam, ivHomeTeam, guestTeamName, guestLogo, guestId)
            }
            recentCourseGuest.apply {
                teamInit(pointsHostTeam, ivHostTeam, guestTeamName, guestLogo, guestId)
            }
            injuryGuest.apply {
                teamInit(pointsHostTeam, ivHostTeam, guestTeamName, guestLogo, guestId)
            }
            teamInit(includeDataCount.tvGuestName, ivGuestTeam, guestTeamName, guestLogo, guestId)
        }
    }

    /**
     * The title toggle starts unchecked, showing all-match buckets. Each tap flips it and redraws
     * from the home/away-only lists (hostList2/guestList2) or back to the full lists.
     */
    private fun goalInit() {
        viewBind?.goalTitle?.apply {
            dataHintText.text = "（本赛季同赛事进球分布）"
            dataHostGuest.isChecked = false
            dataHostGuest.setOnClickListener {
                dataHostGuest.toggle()
                goalListInit(if (dataHostGuest.isChecked) hostList2 else hostList, if (dataHostGuest.isChecked) guestList2 else guestList)
            }
        }
        goalListInit(hostList, guestList)
    }

    /**
     * Expects each list to hold at least eight entries: six buckets, the max at index 6 and the
     * total at index 7. This is the layout getScoreList produces from six "scored" entries. Fewer
     * entries throw IndexOutOfBounds.
     */
    private fun goalListInit(host : ArrayList<Int>, guest : ArrayList<Int>) {
        viewBind?.goalDistributionLayout?.apply {
            val homeLimit = host[6]
            goalViewInit(hostTeamScore1, host[0], homeLimit)
            goalViewInit(hostTeamScore2, host[1], homeLimit)
            goalViewInit(hostTeamScore3, host[2], homeLimit)
            goalViewInit(hostTeamScore4, host[3], homeLimit)
            goalViewInit(hostTeamScore5, host[4], homeLimit)
            goalViewInit(hostTeamScore6, host[5], homeLimit)
            goalHostTotalScore.text = host[7].toString()
            val guestLimit = guest[6]
            goalViewInit(guestTeamScore1, guest[0], guestLimit)
            goalViewInit(guestTeamScore2, guest[1], guestLimit)
            goalViewInit(guestTeamScore3, guest[2], guestLimit)
            goalViewInit(guestTeamScore4, guest[3], guestLimit)
            goalViewInit(guestTeamScore5, guest[4], guestLimit)
            goalViewInit(guestTeamScore6, guest[5], guestLimit)
            goalGuestTotalScore.text = guest[7].toString()
        }
    }

    /**
     * Highlights a bucket whenever it equals the team's largest bucket, so ties highlight more
     * than one cell. A zero maximum highlights nothing. Example: buckets 2,5,3,5,1,4 → max 5, so
     * cells 2 and 4 are checked and the total shows 20.
     */
    private fun goalViewInit(view : CheckedTextView, score : Int, maxScore : Int) {
        view.isChecked = score >= maxScore && score != 0
        view.text = score.toString()
    }

    /**
     * The title toggle is shown checked here, and its click (set in dataInit) opens the league
     * detail page for sclassId.
     */
    private fun pointsInit(hostTable : JSONObject, guestTable : JSONObject) {
        viewBind?.apply {
            pointsRankTitle.apply {
                dataText.text = "积分排名"
                dataHostGuest.text = "完整排名"
                dataHostGuest.isChecked = true
            }
            pointsRankHost.pointsTeamTable.let {
                // The same table object is given three times, so the host points adapter starts
                // with three rows built from it. A fourth row comes from pointsCount after the
                // host's first record response.
                listAddHead(it, R.layout.item_data_point_rank, arrayListOf(hostTable, hostTable, hostTable), 0)
            }
            pointsRankGuest.pointsTeamTable.let {
                listAddHead(it, R.layout.item_data_point_rank, arrayListOf(guestTable, guestTable, guestTable), 1)
            }
        }
    }

    /**
     * Summarises up to the first six matches in list from teamId's point of view. Goals are
     * counted as scored/conceded by that team whichever side it played on. A home-side win counts
     * as a win only when teamId was the home team.
     */
    private fun pointsCount(teamId : String, list : List<JSONObject>) {
        var win = 0
        var draw = 0
        var lose = 0
        var homeGoal = 0
        var guestGoal = 0
        // Only indexes 0–5 are counted, so with a limit-20 list the remaining matches are ignored.
        for (i in list.indices) {
            if (i < 6) {
                val homeNum = list[i].getIntValue("homeScore")
                val guestNum = list[i].getIntValue("guestScore")
                if (list[i].getString("homeTeamId") == teamId) {//主队
                    homeGoal += homeNum
                    guestGoal += guestNum
                } else {
                    guestGoal += homeNum
                    homeGoal += guestNum
                }
                if (homeNum > guestNum) {//主队赢
                    if (list[i].getString("homeTeamId") == teamId) {
                        win++
                    } else {
                        lose++
                    }
                } else {
                    if (homeNum == guestNum) {
                        draw++
                    } else {
                        if (list[i].getString("homeTeamId") != teamId) {
                            win++
                        } else {
                            lose++
                        }
                    }
                }
            }
        }
        // Example: a 2-1 home win and a 1-3 away win for teamId give win=2, draw=0, lose=0. The
        // row is point 6, "win" "2/0/0" and "goal" "5/2".
        val json = JSONObject()
        json["point"] = win * 3 + draw
        json["win"] = "$win/$draw/$lose"
        json["goal"] = "$homeGoal/$guestGoal"
        // Rows for hostId go to the host adapter and any other id goes to the guest adapter. Each
        // call appends, so a second call for the same team adds a second row.
        if (teamId == hostId) {
            val mList = hostPoint.data
            mList.add(json)
            hostPoint.setList(mList)
        } else {
            val mList = guestPoint.data
            mList.add(json)
            guestPoint.setList(mList)
        }
    }

    private fun recordInit() {
        viewBind?.apply {
            battleHistoryTitle.apply {
                dataText.text = "历史交锋"
                dataHostGuest.visibility = View.GONE
            }
            battleHistoryTeam.hostGuestLine.visibility = View.GONE
        }
    }

    /**
     * Runs only on the first non-empty head-to-head response, to set the match count and attach
     * the filter and row-click handlers once.
     */
    private fun recordData() {
        viewBind?.apply {
            battleHistoryLayout.recordLastNum.text = "${historyRecord.size}场"
            recordCondition(2, battleHistoryTeam)
            recordToMatch(historyAdapter)
        }
    }

    private fun lastRecordInit() {
        viewBind?.apply {
            lastBattleTitle.apply {
                dataText.text = "近期战绩"
                dataHostGuest.visibility = View.GONE
            }
            hostBattleTeam.hostGuestLine.visibility = View.GONE
            guestBattleTeam.hostGuestLine.visibility = View.GONE
        }
    }

    /**
     * One-time setup for the host (3) or guest (4) record block after its first response. The
     * points row is computed here from that first list only, under the default filters, and is not
     * recomputed when filters change.
     */
    private fun lastRecordData(type: Int) {
        viewBind?.apply {
            if (type == 3) {
                hostBattleLayout.recordLastNum.text = "${hostRecord.size}场"
                recordCondition(type, hostBattleTeam)
                recordToMatch(hostAdapter)
                pointsCount(hostId, hostRecord)
            } else {
                guestBattleLayout.recordLastNum.text = "${guestRecord.size}场"
                recordCondition(type, guestBattleTeam)
                recordToMatch(guestAdapter)
                pointsCount(guestId, guestRecord)
            }
        }
    }

    /**
     * Each filter control re-requests the same tag with the current states of all three controls.
     * The two CheckedTextViews are flipped by hand before reading, because they do not toggle
     * themselves on click.
     */
    private fun recordCondition(type: Int, layout : IncludeHostGuestBinding) {
        layout.apply {
            recordHostGuest.setOnClickListener {
                recordHostGuest.toggle()
                getHistory(type, recordHostGuest, recordCompetition, recordTen)
            }
            recordCompetition.setOnClickListener {
                recordCompetition.toggle()
                getHistory(type, recordHostGuest, recordCompetition, recordTen)
            }
            recordNum.setOnCheckedChangeListener { _, _ ->
                getHistory(type, recordHostGuest, recordCompetition, recordTen)
            }
        }
    }

    /**
     * A tapped row reopens the match screen for that row's scheduleId, unless that match is the
     * one already shown (AppData.scheduleId).
     */
    private fun recordToMatch(mAdapter: RecordAdapter) {
        mAdapter.setOnItemClickListener { _, _, i ->
            val item = mAdapter.data[i] as JSONObject
            val scheduleId = JsonTools.getDataStr(item, "scheduleId")
            if (AppData.scheduleId != scheduleId) {
                CompetitionDetailActivity.onNewIntent(requireActivity(), "0", scheduleId)
            }
        }
    }

    /**
     * Rebuilds the four summary lines of a record block from list, from teamId's point of view. It
     * runs after every record response and after dataDetail switches odds variant.
     */
    private fun recordCount(layout: IncludeBattleRecordBinding?, list: List<JSONObject>, teamId: String) {
        layout?.apply {
            var goal = 0
            var guest = 0
            var victory = 0
            var draw = 0
            var loss = 0
            var letWin = 0
            var letDraw = 0
            var letLoss = 0
            var more = 0
            var center = 0
            var less = 0
            for (js in list) {
                val homeNum = js.getIntValue("homeScore")
                val guestNum = js.getIntValue("guestScore")
                if (js.getString("homeTeamId") == teamId) {//主队
                    goal += homeNum
                    guest += guestNum
                } else {
                    goal += guestNum
                    guest += homeNum
                }
                if (homeNum > guestNum) {//主队赢
                    if (js.getString("homeTeamId") == teamId) {
                        victory++
                    } else {
                        loss++
                    }
                } else {
                    if (homeNum == guestNum) {
                        draw++
                    } else {
                        if (js.getString("homeTeamId") != teamId) {
                            victory++
                        } else {
                            loss++
                        }
                    }
                }
                //让球
                when(JsonTools.getDataString(js, if (isBefore) "letTypePre" else "letType", "1")) {
                    "3" -> letWin++
                    "1" -> letDraw++
                    "0" -> letLoss++
                }
                //大小球
                when(JsonTools.getDataString(js, if (isBefore) "totalTypePre" else "totalType", "1")) {
                    "3" -> more++
                    "1" -> center++
                    "0" -> less++
                }
            }
            // The span colours the number after the two leading characters. For a sum of 15,
            // "进失15" is coloured from index 2 to 4.
            val sum = goal + guest
            recordGetLoseSum.text = TextViewUtils.setSpan("进失$sum", "#FFC02A2A", 2, sum.toString().length + 2, true)
            recordGetLoseNum.text = "进$goal" + "失" + guest
            // An empty list gives 0% instead of dividing by zero. Rates use integer division and
            // round down: 7 wins in 9 matches → 77. The span end adds 3 so the "%" is coloured
            // with the number.
            val victoryRate = if (list.size == 0) 0 else victory * 100 / list.size
            recordVictorySum.text = TextViewUtils.setSpan("胜率$victoryRate%", "#FFC02A2A", 2, victoryRate.toString().length + 3, true)
            recordVictoryNum.text = "$victory" + "胜" + draw + "平" + loss + "负"
            val letWinRate = if (list.size == 0) 0 else letWin * 100 / list.size
            recordWinSum.text = TextViewUtils.setSpan("赢率$letWinRate%", "#FFC02A2A", 2, letWinRate.toString().length + 3, true)
            recordWinNum.text = "$letWin" + "赢" + letDraw + "走" + letLoss + "输"
            val overRate = if (list.size == 0) 0 else more * 100 / list.size
            recordPercentSum.text = TextViewUtils.setSpan("大率$overRate%", "#FFC02A2A", 2, overRate.toString().length + 3, true)
            recordPercentNum.text = "$more" + "大" + center + "走" + less + "小"
            recordLastNum.text = "${list.size}场"
        }
    }

    /**
     * Both fixture lists use tag 5 in listAddHead, which puts a blank row at position 0 in place
     * of a header. The "完整赛程" buttons open that team's detail page with the flag "比赛".
     */
    private fun courseInit(futureHome : JSONArray, futureGuest : JSONArray) {
        viewBind?.apply {
            recentCourseTitle.apply {
                dataText.text = "近期赛程"
                dataHostGuest.visibility = View.GONE
            }
            recentCourseHost.apply {
                pointsRank.text = "完整赛程"
                pointsRank.visibility = View.VISIBLE
                pointsTeamTable.let {
                    listAddHead(it, R.layout.item_recent_course, JsonTools.toList(futureHome), 5)
                }
                pointsRank.setOnClickListener {
                    val intent = Intent(requireActivity(), TeamDetailActivity::class.java)
                    intent.putExtra("id", hostId)
                    intent.putExtra("flag", "比赛")
                    startActivity(intent)
                }
            }
            recentCourseGuest.apply {
                pointsRank.text = "完整赛程"
                pointsRank.visibility = View.VISIBLE
                pointsTeamTable.let {
                    listAddHead(it, R.layout.item_recent_course, JsonTools.toList(futureGuest), 5)
                }
                pointsRank.setOnClickListener {
                    val intent = Intent(requireActivity(), TeamDetailActivity::class.java)
                    intent.putExtra("id", guestId)
                    intent.putExtra("flag", "比赛")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * The whole section, and its "伤停" tab, is shown only when at least one side has injuries. A
     * side with none hides its name, logo and list, so only the other side appears.
     */
    private fun injuryInit(homeInjury : JSONArray, guestInjury : JSONArray) {
        viewBind?.apply {
            if (homeInjury.size == 0 && guestInjury.size == 0) {
                injuryTitle.dataTitleLayout.visibility = View.GONE
                injuryHost.pointsRankLayout.visibility = View.GONE
                injuryGuest.pointsRankLayout.visibility = View.GONE
            } else {
                groupList.add("伤停")
                injuryTitle.apply {
                    dataText.text = "伤停情况"
                    dataHostGuest.visibility = View.GONE
                }
                injuryHost.apply {
                    if (homeInjury.size == 0) {
                        pointsHostTeam.visibility = View.GONE
                        ivHostTeam.visibility = View.GONE
                        pointsTeamTable.visibility = View.GONE
                    } else {
                        pointsTeamTable.let {
                            listAddHead(it, R.layout.item_injury, JsonTools.toList(homeInjury), 6)
                        }
                    }
                }
                injuryGuest.apply {
                    if (guestInjury.size == 0) {
                        pointsHostTeam.visibility = View.GONE
                        ivHostTeam.visibility = View.GONE
                        pointsTeamTable.visibility = View.GONE
                    } else {
                        pointsTeamTable.let {
                            listAddHead(it, R.layout.item_injury, JsonTools.toList(guestInjury), 6)
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the fixed labels of the half/full-time table. Its filters request tag 5 (host). The
     * tag-5 response then requests tag 6 (guest) with the same filter states, so both column
     * groups refresh in turn.
     */
    private fun overallInit() {
        viewBind?.includeDataCount?.apply {
            dataCountLayout.visibility = View.VISIBLE
            overallHeader.apply {
                layoutData.setBackgroundColor(Color.parseColor("#FFF5F5F5"))
                homeHome.text = "主"
                homeGuest.text = "客"
                homeTotal.text = "总"
                guestTotal.text = "总"
                guestGuest.text = "客"
                guestHome.text = "主"
            }
            overallOne.dataAll.text = "胜胜"
            overallTwo.dataAll.text = "胜平"
            overallThree.dataAll.text ="胜负"
            overallFour.dataAll.text = "平胜"
            overallFive.dataAll.text ="平平"
            overallSix.dataAll.text ="平负"
            overallSeven.dataAll.text ="负胜"
            overallEight.dataAll.text ="负平"
            overallNine.dataAll.text ="负负"
            recordHostGuest.setOnClickListener {
                recordHostGuest.toggle()
                getHistory(5, recordHostGuest, recordCompetition, radioTen)
            }
            recordCompetition.setOnClickListener {
                recordCompetition.toggle()
                getHistory(5, recordHostGuest, recordCompetition, radioTen)
            }
            matchSessionGroup.setOnCheckedChangeListener { _, _ ->
                getHistory(5, recordHostGuest, recordCompetition, radioTen)
            }
        }
    }

    /**
     * Classifies each match by half-time result, then full-time result, from teamId's point of
     * view. Matches where teamId was the home team go into the home counters; all others go into
     * the guest counters. For example, a 1-0 half-time that ends 1-2, with teamId away, counts as
     * guestLoseWin (behind at the half, won the match).
     */
    private fun allCount(type: Int, list: MutableList<JSONObject>, teamId : String) {
        var homeWinWin = 0
        var homeWinPeace = 0
        var homeWinLose = 0
        var homePeaceWin = 0
        var homePeaceDraw = 0
        var homePeaceLose = 0
        var homeLoseWin = 0
        var homeLoseDraw = 0
        var homeLoseLose = 0
        var guestWinWin = 0
        var guestWinDraw = 0
        var guestWinLose = 0
        var guestPeaceWin = 0
        var guestPeaceDraw = 0
        var guestPeaceLose = 0
        var guestLoseWin = 0
        var guestLoseDraw = 0
        var guestLoseLose = 0
        for (js in list) {
            val team = js.getString("homeTeamId")//主队ID
            val homeBeforeNum = js.getIntValue("homeHalfScore")//主队半场进球
            val guestBeforeNum = js.getIntValue("guestHalfScore")//客队半场进球
            val homeNum = js.getIntValue("homeScore")//主队全场进球
            val guestNum = js.getIntValue("guestScore")//客队全场进球
            // The home/guest counter picked in each branch is named for teamId's own result, so
            // the home team's half-time lead is a "Lose" for the guest counters.
            if ((homeBeforeNum > guestBeforeNum)) {//上半场主胜
                if (homeNum > guestNum) {//全场主胜
                    if (team == teamId) {
                        homeWinWin++
                    } else {
                        guestLoseLose++
                    }
                } else {
                    if (homeNum == guestNum) {//平局
                        if (team == teamId) {
                            homeWinPeace++
                        } else {
                            guestLoseDraw++
                        }
                    } else {//全场负
                        if (team == teamId) {
                            homeWinLose++
                        } else {
                            guestLoseWin++
                        }
                    }
                }
            } else {
                if ((homeBeforeNum == guestBeforeNum)) {//平局
                    if (homeNum > guestNum) {
                        if (team == teamId) {
                            homePeaceWin++
                        } else {
                            guestPeaceLose++
                        }
                    } else {
                        if (homeNum == guestNum) {
                            if (team == teamId) {
                                homePeaceDraw++
                            } else {
                                guestPeaceDraw++
                            }
                        } else {
                            if (team == teamId) {
                                homePeaceLose++
                            } else {
                                guestPeaceWin++
                            }
                        }
                    }
                } else {
                    if (homeNum > guestNum) {
                        if (team == teamId) {
                            homeLoseWin++
                        } else {
                            guestWinLose++
                        }
                    } else {
                        if (homeNum == guestNum) {
                            if (team == teamId) {
                                homeLoseDraw++
                            } else {
                                guestWinDraw++
                            }
                        } else {
                            if (team == teamId) {
                                homeLoseLose++
                            } else {
                                guestWinWin++
                            }
                        }
                    }
                }
            }
        }
        // Both lists use the same order — W/W, W/D, W/L, D/W, D/D, D/L, L/W, L/D, L/L — so index i
        // means the same half/full-time pair in each. sumList adds them per pair.
        val countAll = ArrayList<Int>()
        val totalList = ArrayList<Int>()
        countAll.add(homeWinWin)
        countAll.add(homeWinPeace)
        countAll.add(homeWinLose)
        countAll.add(homePeaceWin)
        countAll.add(homePeaceDraw)
        countAll.add(homePeaceLose)
        countAll.add(homeLoseWin)
        countAll.add(homeLoseDraw)
        countAll.add(homeLoseLose)
        totalList.add(guestWinWin)
        totalList.add(guestWinDraw)
        totalList.add(guestWinLose)
        totalList.add(guestPeaceWin)
        totalList.add(guestPeaceDraw)
        totalList.add(guestPeaceLose)
        totalList.add(guestLoseWin)
        totalList.add(guestLoseDraw)
        totalList.add(guestLoseLose)
        val sumList = ArrayList<Int>()
        for (i in 0 until 9) {
            sumList.add(countAll[i] + totalList[i])
        }
        // appends max at index 9 and sum at index 10
        arrayMax(countAll)
        arrayMax(totalList)
        arrayMax(sumList)
        // sumList[9] is the largest per-pair total, used to highlight the total column. Example:
        // as-home counts [1,0,0,0,1,0,0,0,0] and as-away counts with a single 1 at index 6 give
        // sums with a max of 1, so all three non-zero totals are highlighted.
        val max = sumList[9]
        viewBind?.includeDataCount?.apply {
            overallOne.apply {
                countData(type, this, countAll, totalList, max, 0)
            }
            overallTwo.apply {
                countData(type, this, countAll, totalList, max, 1)
            }
            overallThree.apply {
                countData(type, this, countAll, totalList, max, 2)
            }
            overallFour.apply {
                countData(type, this, countAll, totalList, max, 3)
            }
            overallFive.apply {
                countData(type, this, countAll, totalList, max, 4)
            }
            overallSix.apply {
                countData(type, this, countAll, totalList, max, 5)
            }
            overallSeven.apply {
                countData(type, this, countAll, totalList, max, 6)
            }
            overallEight.apply {
                countData(type, this, countAll, totalList, max, 7)
            }
            overallNine.apply {
                countData(type, this, countAll, totalList, max, 8)
            }
            // Index 10 is the sum appended by arrayMax, so the header row shows the totals of
            // matches counted as home, as away and overall.
            overallHeader.apply {
                countData(type, this, countAll, totalList, max, 10)
            }
        }
    }

    /**
     * Tags 3 and 5 fill the host columns and tags 4 and 6 the guest columns. With a = 10 the
     * header shows the totals in parentheses and no highlighting; rows 0–8 show plain counts and
     * are compared with their column maximum at index 9.
     */
    private fun countData(type: Int, layout: ItemDataDetailBinding, countAll: ArrayList<Int>, totalList: ArrayList<Int>, sum : Int, a: Int) {
        val total = countAll[a] + totalList[a]
        layout.apply {
            if (type == 3 || type == 5) {
                homeHome.text = if (a == 10) ("主("+countAll[a]+")") else countAll[a].toString()
                homeGuest.text = if (a == 10) ("客("+totalList[a]+")") else totalList[a].toString()
                homeTotal.text = if (a == 10) ("总($total)") else total.toString()
                if (a != 10) {
                    countMax(homeHome, countAll[a], countAll[9])
                    countMax(homeGuest, totalList[a], totalList[9])
                    countMax(homeTotal, total, sum)
                }
            } else {
                guestHome.text = if (a == 10) ("主("+countAll[a]+")") else countAll[a].toString()
                guestGuest.text = if (a == 10) ("客("+totalList[a]+")") else totalList[a].toString()
                guestTotal.text = if (a == 10) ("总($total)") else total.toString()
                if (a != 10) {
                    countMax(guestHome, countAll[a], countAll[9])
                    countMax(guestGuest, totalList[a], totalList[9])
                    countMax(guestTotal, total, sum)
                }
            }
        }
    }

    /**
     * Highlight colour only when num is at least the column maximum and not zero. Every column is
     * zero when the list is empty, so nothing is highlighted then.
     */
    private fun countMax(tv : TextView, num: Int, sum: Int) {
        val color = if (num == 0 || num < sum) "#FF333333" else "#FFEB3C4D"
        tv.setTextColor(Color.parseColor(color))
    }

    /**
     * Rebuilds the tab bar from groupList. Each button gets an equal share of the screen width
     * minus 64dp, for example (1080 − 192) / 7 ≈ 126 px. The id of each button is its index, and
     * the first button is checked.
     */
    private fun initGroup() {
        viewBind?.apply {
            overallGroup.visibility = View.VISIBLE
            if (overallGroup.childCount > 0) {
                overallGroup.removeAllViews()
            }
            val itemWidth = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(64f)) / groupList.size
            for (i in groupList.indices) {
                val rankButton = LayoutInflater.from(activity).inflate(R.layout.view_data_radio, null) as RadioButton
                rankButton.id = i
                rankButton.text = groupList[i]
                rankButton.isChecked = i == 0
                overallGroup.addView(rankButton, itemWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            // isPressed separates a user tap from the check() call in the scroll listener, so only
            // real taps scroll. overallGroup[i] looks up by child position, which matches here
            // only because ids equal positions.
            overallGroup.setOnCheckedChangeListener { _, i ->
                val radioButton = overallGroup[i] as RadioButton
                if (radioButton.isPressed) {
                    // Set before scrollTo, so the scroll listener skips the event caused by this
                    // jump and does not move the selection back.
                    scrollType = 2
                    val top = when (groupList[i]) {
                        "积分" -> pointsRankTitle.dataTitleLayout.top
                        "交锋" -> battleHistoryTitle.dataTitleLayout.top
                        "战绩" -> lastBattleTitle.dataTitleLayout.top
                        "赛程" -> recentCourseTitle.dataTitleLayout.top
                        "伤停" -> injuryTitle.dataTitleLayout.top
                        "半全场" -> includeDataCount.dataCountLayout.top
                        else -> goalTitle.dataTitleLayout.top
                    }
                    dataScroll.scrollTo(0, top)
                }
            }
        }
    }

    /**
     * Attaches an adapter to table with a header built from layout l, chosen by tag: 0/1 points, 2
     * head-to-head, 3/4 host/guest records, 5 fixtures, 6 injuries. Each table is set up once from
     * dataInit; calling again for the same shared adapter would add another header.
     */
    private fun listAddHead(table : RecyclerView, l : Int, list: Collection<JSONObject>, tag: Int) {
        val view: View = layoutInflater.inflate(l, null)
        view.setBackgroundColor(Color.parseColor("#FFF9FAFB"))
        // Only the points header layouts have this view, so the match name is set only for tags 0
        // and 1.
        if (tag == 0 || tag == 1) view.findViewById<TextView>(R.id.points_inter).text = matchName
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        RecyclerViewTool.setLinearLayoutManager(table, requireActivity(), 6)
        when(tag) {
            // Tags 2–4 only set up the shared adapters (team perspective, odds variant, header).
            // Their data comes from onReceive, which also calls setList.
            2 -> {//历史交锋
                historyAdapter.apply {
                    teamId = hostId
                    isPre = arguments?.getBoolean("isPre") == true
                    addHeaderView(view)
                    table.adapter = this
                }
            }
            3 -> {//主队战绩
                hostAdapter.apply {
                    teamId = hostId
                    isPre = arguments?.getBoolean("isPre") == true
                    addHeaderView(view)
                    table.adapter = this
                }
            }
            4 -> {//客队战绩
                guestAdapter.apply {
                    teamId = guestId
                    isPre = arguments?.getBoolean("isPre") == true
                    addHeaderView(view)
                    table.adapter = this
                }
            }
            5 -> {//近期赛程
                // A new adapter is made on each call, so the host and guest fixture lists each get
                // their own. A blank JSONObject at position 0 stands in for the header row, which
                // is why taps on position 0 are ignored below.
                val mAdapter = CourseAdapter(arrayListOf())
                table.adapter = mAdapter
                val mData = list.toMutableList()
                mData.add(0, JSONObject())
                mAdapter.setList(mData)
                mAdapter.addChildClickViewIds(R.id.course_collect)
                // Stores the adapter, row and current isFocus before sending the collect request
                // (tag 7). The response uses these to flip the row's isFocus.
                mAdapter.setOnItemChildClickListener { adapter, _, position->
                    if (position != 0) {
                        currentIndex = position
                        mCourseAdapter = adapter as CourseAdapter
                        focusType = JsonTools.getDataInt(mAdapter.data[position] as JSONObject, "isFocus")
                        requestData(7)
                    }
                }
                mAdapter.setOnItemClickListener { _, _, position ->
                    val scheduleId = JsonTools.getDataStr(mAdapter.data[position] as JSONObject, "scheduleId")
                    if (position != 0 && AppData.scheduleId != scheduleId) {
                        CompetitionDetailActivity.onNewIntent(requireActivity(), "0", scheduleId)
                    }
                }
            }
            // Injury rows open the player detail page using that row's "player_id" and "team_id".
            6 -> {//伤停
                val mAdapter = InjuryAdapter(arrayListOf())
                mAdapter.addHeaderView(view)
                table.adapter = mAdapter
                mAdapter.setList(list)
                mAdapter.setOnItemClickListener { _, _, position ->
                    val item = list.toMutableList()[position]
                    val playerId = JsonTools.getDataStr(item, "player_id")
                    val teamId = JsonTools.getDataStr(item, "team_id")
                    PlayerDetailActivity.playerIntent(requireActivity(), playerId, teamId)
                }
            }
            // Tags 0 and 1 reuse the shared points adapters, so the row that pointsCount appends
            // later lands in the table shown here.
            0 -> {//主队积分排名
                hostPoint.apply {
                    addHeaderView(view)
                    table.adapter = this
                    setList(list)
                }
            }
            1 -> {//客队积分排名
                guestPoint.apply {
                    addHeaderView(view)
                    table.adapter = this
                    setList(list)
                }
            }
        }
    }

    /**
     * Name and logo both open the same team detail page. The team id is captured when this is
     * called, so it must already be set.
     */
    private fun teamInit(tv : TextView, image : ImageView, name : String, imageUrl : String, teamId : String) {
        tv.text = name
        GlideUtil.loadImage(imageUrl, image)
        image.setOnClickListener {
            TeamDetailActivity.teamIntent(requireActivity(), teamId)
        }
        tv.setOnClickListener {
            TeamDetailActivity.teamIntent(requireActivity(), teamId)
        }
    }

    /**
     * Each "scored" entry is an array whose first element is the count for one bucket. The cast to
     * Int throws if that element is not an Int. arrayMax then appends the max and sum that
     * goalListInit reads at fixed indexes.
     */
    private fun getScoreList(js: JSONObject, list: ArrayList<Int>) {
        val scoreList = JsonTools.getList(js, "scored")
        for (i in 0 until scoreList.size) {
            val arr = scoreList.getJSONArray(i)
            list.add(arr[0] as Int)
        }
        arrayMax(list)
    }

    private fun getHistory(
        type: Int,
        h : CheckedTextView,
        m : CheckedTextView,
        limit: RadioButton
    ) {
        getDataHistory(type, h.isChecked, m.isChecked, limit.isChecked)
    }

    /**
     * The tag chooses which team ids are sent: 2 sends both, 3 and 5 the host, 4 and 6 the guest.
     * The same tag is passed as the request type and comes back as model.tag in onReceive. isHost
     * is 1 when the home/away filter is off, sclassId is sent only with the competition filter on,
     * and the limit is 10 or 20.
     */
    private fun getDataHistory(type: Int, recordHostGuest: Boolean, recordCompetition : Boolean, recordTen: Boolean) {
        val map = HashMap<String, Any>()
        map["scheduleId"] = AppData.scheduleId
        when(type) {
            2 -> {
                map["homeTeamId"] = hostId
                map["guestTeamId"] = guestId
            }
            3, 5 -> map["homeTeamId"] = hostId
            6 -> map["guestTeamId"] = guestId
            4 -> map["guestTeamId"] = guestId
        }
        map["isHost"] = if (!recordHostGuest) 1 else 0
        if (recordCompetition) map["sclassId"] = sclassId
        map["limit"] = if (recordTen) 10 else 20
        request.formRequestPost(type, Url.dataAnalysisHistory, map, this)
    }

    /**
     * Only tag 7 (collect/uncollect the tapped fixture) is handled. Other values send nothing.
     */
    private fun requestData(type : Int) {
        if (type == 7) DataRequest.collect(focusType, type,"0", request, this)
    }

    override fun onReceive(model: HttpModel) {
        val flag = model.tag
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("=$flag====DataDetailFragment=====$json")
        // The refresh spinner is stopped for every response, even a non-200 one, which is
        // otherwise ignored.
        cancelRefresh(viewBind?.dataSwipe)
        if (DataRequest.getCode(json) == 200) {
            when (flag) {
                2 -> {
                    val js = DataRequest.getArray(json)
                    // Head-to-head uses an empty list as its first-load signal, so recordData runs
                    // on the first response that returns rows. Later responses only replace the
                    // rows.
                    if (historyRecord.size == 0) {
                        historyRecord.addAll(JsonTools.toList(js))
                        recordData()
                    } else {
                        historyRecord.clear()
                        historyRecord.addAll(JsonTools.toList(js))
                    }
                    historyAdapter.setList(historyRecord)
                    recordCount(viewBind?.battleHistoryLayout, historyRecord, hostId)
                }
                3 -> {
                    val js = DataRequest.getArray(json)
                    if (!hostLoaded) {
                        hostLoaded = true
                        hostRecord.addAll(JsonTools.toList(js))
                        lastRecordData(flag)
                        // The half/full-time table gets its first host numbers here from the
                        // default-filtered records. After that it changes only through the tag-5
                        // request.
                        allCount(flag, hostRecord, hostId)
                    } else {
                        hostRecord.clear()
                        hostRecord.addAll(JsonTools.toList(js))
                    }
                    hostAdapter.setList(hostRecord)
                    recordCount(viewBind?.hostBattleLayout, hostRecord, hostId)
                }
                4 -> {
                    val js = DataRequest.getArray(json)
                    if (!guestLoaded) {
                        guestLoaded = true
                        guestRecord.addAll(JsonTools.toList(js))
                        lastRecordData(flag)
                        allCount(flag, guestRecord, guestId)
                    } else {
                        guestRecord.clear()
                        guestRecord.addAll(JsonTools.toList(js))
                    }
                    guestAdapter.setList(guestRecord)
                    recordCount(viewBind?.guestBattleLayout, guestRecord, guestId)
                }
                5 -> {
                    // The host columns are refreshed first, then the guest request (tag 6) is sent
                    // with the same filter states. The two columns therefore update one after the
                    // other, not together.
                    allCount(flag, JsonTools.toList(DataRequest.getArray(json)).toMutableList(), hostId)
                    viewBind?.includeDataCount?.apply {
                        getDataHistory(6, recordHostGuest.isChecked, recordCompetition.isChecked, radioTen.isChecked)
                    }
                }
                6 -> {
                    allCount(flag, JsonTools.toList(DataRequest.getArray(json)).toMutableList(), guestId)
                }
                7 -> {
                    // A successful collect turns "0" into "1" with a toast, and anything else into
                    // "0". The row is edited in place as a map and only that row is redrawn.
                    val isFocus = if (focusType == "0") {
                        UserUtils.toastTask(4)
                        "1"
                    } else "0"
                    mCourseAdapter?.let {
                        val mData = it.data
                        (mData[currentIndex] as MutableMap<String, Any>)["isFocus"] = isFocus
                        it.notifyItemChanged(currentIndex)
                    }
                }
            }
        }
    }

    /**
     * A failed request only stops the refresh spinner. Views keep their previous data and nothing
     * is retried.
     */
    override fun onFailure(info: String?) {
        cancelRefresh(viewBind?.dataSwipe)
    }

    /**
     * Appends the largest value and then the sum, so for n values the max is at index n and the
     * total at n+1. Because max starts at 0, a list of only negative values (or an empty list)
     * records a max of 0.
     */
    private fun arrayMax(arr : ArrayList<Int>) {
        var max = 0
        var goal = 0
        for (js in arr) {
            if (js > max) {
                max = js
            }
            goal += js
        }
        arr.add(max)
        arr.add(goal)
    }

    /**
     * Switches the record adapters and summaries between the pre-match and regular odds fields,
     * using data already loaded, without a new request. The half/full-time table does not use
     * those fields and is left as it is.
     */
    override fun dataDetail(isBefore: Boolean) {
        viewBind?.apply {
            this@DataDetailFragment.isBefore = isBefore
            historyAdapter.isPre = isBefore
            historyAdapter.notifyDataSetChanged()
            recordCount(battleHistoryLayout, historyRecord, hostId)
            hostAdapter.isPre = isBefore
            hostAdapter.notifyDataSetChanged()
            recordCount(hostBattleLayout, hostRecord, hostId)
            guestAdapter.isPre = isBefore
            guestAdapter.notifyDataSetChanged()
            recordCount(guestBattleLayout, guestRecord, guestId)
        }
    }
}
