/*
 * Shows the data tab of a basketball match: a season comparison, head-to-head and recent records,
 * schedules, injuries, and margin and half/full-time breakdowns. onResume sends the first
 * statistics request (tag 1) on first display. dataInit handles that response: it fills the
 * comparison, builds the section tables and the jump tab group once, then 500 ms later asks
 * Url.basketRecordData for tag 2 (head-to-head) and tag 3 (both teams' recent games). onReceive
 * routes each successful response by its tag. The filter checkboxes and radio groups then either
 * request tags 2 and 4–7 again or redraw from the cached outcomeMap. hostId and guestId, set in
 * basketData, must be known before any table or tally uses them, and the order of groupList
 * decides both the tab order and the scroll sync.
 */
package com.bellatix.zdty.basketball.fragment.match

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.bellatix.zdty.adapter.competition.data.CourseAdapter
import com.bellatix.zdty.adapter.competition.data.InjuryAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.data.BasketPlayerDetailActivity
import com.bellatix.zdty.basketball.activity.data.BasketTeamDetailActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.basketball.adapter.home.detail.data.BasketRecordAdapter
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentDataDetailBinding
import com.bellatix.zdty.databinding.IncludeBattleRecordBinding
import com.bellatix.zdty.databinding.IncludeHostGuestBinding
import com.bellatix.zdty.databinding.IncludeMoreDataStatisticsBinding
import com.bellatix.zdty.databinding.IncludeNumberCircleProgressBinding
import com.bellatix.zdty.databinding.IncludeOverallCountBinding
import com.bellatix.zdty.databinding.ItemDataDetailBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.wxapi.util.UserUtils
import kotlin.math.abs

class BasketBallDataFragment : BaseFragment<FragmentDataDetailBinding>(), HttpListener {

    /**
     * Adapter position of the schedule row whose follow button was tapped last; onReceive tag 9
     * updates that row once the follow request succeeds.
     */
    private var currentIndex = 0
    /**
     * Schedule adapter that owns currentIndex, set together with it in the follow click handler;
     * null until a follow button is tapped.
     */
    private var mCourseAdapter: CourseAdapter? = null
    /**
     * Team id read from the comparison's "home" object in basketData. It is the id linked to
     * guestTeam's views and used by the head-to-head tally and the guest-side record tallies, so
     * it must be set before listAddHead and before any history response arrives.
     */
    private var hostId = ""
    /**
     * Team id from the comparison's "away" object; hostTeam's views, the host-side record table
     * and its tallies, and the host injury table use it.
     */
    private var guestId = ""
    /**
     * Head-to-head table adapter; it gets its header row once in listAddHead tag 2 and is refilled
     * from historyRecord on every tag 2 response.
     */
    private var historyAdapter = BasketRecordAdapter(ArrayList())
    /**
     * Recent-record table for the host side, filled from the awayHis list of tag 3 and tag 4
     * responses.
     */
    private var hostAdapter = BasketRecordAdapter(ArrayList())
    /**
     * Recent-record table for the guest side, filled from the homeHis list of tag 3 and tag 5
     * responses.
     */
    private var guestAdapter = BasketRecordAdapter(ArrayList())
    /**
     * Backing list for historyAdapter; whether it is still empty decides if recordData still has
     * to wire the head-to-head filters.
     */
    private var historyRecord: MutableList<JSONObject> = ArrayList()
    /**
     * Holds at most ten games after a tag 3 response (limitTen), but the whole returned list after
     * a tag 4 filter response.
     */
    private var hostRecord: MutableList<JSONObject> = ArrayList()
    /**
     * Guest-side counterpart of hostRecord, capped to ten by tag 3 and replaced in full by tag 5.
     */
    private var guestRecord: MutableList<JSONObject> = ArrayList()
    /**
     * Cached margin tallies written by allPoor. Keys ending in "One" hold the host side (type 4)
     * and keys ending in "Two" the guest side. Each list starts with six bucket counts, and
     * showOutcome appends max and sum to the stored list itself the first time it draws it.
     */
    private val outcomeMap: MutableMap<String, ArrayList<Int>> = HashMap()
    /**
     * Jump tab labels in display order. dataInit fills it once, and a radio's id equals its index
     * here, which initGroup, initScroll and hasTab rely on.
     */
    private val groupList: MutableList<String> = ArrayList()
    /**
     * 1 lets the scroll listener sync the tab group. A tab tap sets 2 so that the scroll it
     * triggers is skipped once; the listener then resets it to 1.
     */
    private var scrollType = 1
    /**
     * Follow state of the tapped schedule row, "0" or "1" as read from its isFocus field; it is
     * sent with the follow request and checked again in onReceive to pick the new state.
     */
    private var focusType = "0"

    /**
     * Views are configured as soon as they exist; data is loaded later, from onResume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        // Paired with AppView.onPageEnd in onPause, bracketing the time this page is visible.
        AppView.onPageStart(fragmentName.toString())
        // isShowView comes from BaseFragment. Here it limits the statistics request to the first
        // resume; later reloads come from pull-to-refresh.
        if (!isShowView) {
            isShowView = true
            requestData(1)
        }
    }

    override fun onPause() {
        super.onPause()
        AppView.onPageEnd(fragmentName.toString())
    }

    /**
     * 视图初始化
     */
    private fun init() {
        // Hides the goal, goal-distribution and points-rank sections, which this page does not
        // fill, and titles the basketball sections. It turns off load-more so only pull-to-refresh
        // reloads, and prepares both breakdown blocks before any data arrives.
        viewBind?.run {
            AppView.setRefreshLottie("1", loadLottie)
            // 隐藏
            goalTitle.dataTitleLayout.visibility = View.GONE
            goalDistributionLayout.dataGoalLayout.visibility = View.GONE
            pointsRankTitle.dataTitleLayout.visibility = View.GONE
            pointsRankHost.pointsRankLayout.visibility = View.GONE
            pointsRankGuest.pointsRankLayout.visibility = View.GONE
            // 历史交锋
            battleHistoryTitle.dataText.text = "历史交锋"
            battleHistoryTitle.dataHostGuest.visibility = View.GONE
            battleHistoryTeam.hostGuestLine.visibility = View.GONE
            // 近期战绩
            lastBattleTitle.dataText.text = "近期战绩"
            lastBattleTitle.dataHostGuest.visibility = View.GONE
            hostBattleTeam.hostGuestLine.visibility = View.GONE
            guestBattleTeam.hostGuestLine.visibility = View.GONE
            // 近期赛程
            recentCourseTitle.dataText.text = "近期赛程"
            recentCourseTitle.dataHostGuest.visibility = View.GONE
            // 伤停
            injuryTitle.dataText.text = "伤病名单"
            injuryTitle.dataHostGuest.visibility = View.GONE
            // 刷新
            dataSwipe.run {
                setEnableLoadMore(false)
                // A refresh only repeats the statistics request; dataInit then fetches the
                // histories again itself.
                setOnRefreshListener { requestData(1) }
            }
            // 胜分差
            overallInit(false)
            // 半场
            overallInit(true)
        }
    }

    /**
     * 数据初始化
     */
    private fun dataInit(data: JSONObject) {
        // Runs for every tag 1 response. The comparison is redrawn each time, but the tables, tab
        // group and scroll listener are built only while groupList is empty, that is on the first
        // response. Later refreshes reuse them and only fetch the histories again.
        viewBind?.run {
            dataSwipe.finishRefresh()
            // 对比数据
            basketData(JsonTools.getData(data, "compare"))
            if (groupList.size == 0) {
                // basketData has just set this visibility, so the overview tab exists only when
                // both teams' "show" flags are true.
                if (basketDataTop.visibility == View.VISIBLE) groupList.add("概况")
                groupList.add("交锋")
                groupList.add("战绩")
                val recent = JsonTools.getData(data, "recent")
                // 近期赛程
                val lastCourse = JsonTools.getList(JsonTools.getData(recent, "homeRecent"), "list")
                // Through courseInit's parameter order, homeRecent feeds the guest-side schedule
                // and awayRecent the host side; the injury lists are crossed the same way below.
                val nextCourse = JsonTools.getList(JsonTools.getData(recent, "awayRecent"), "list")
                val injuries = JsonTools.getData(data, "injuries")
                val injuryHost = JsonTools.getList(JsonTools.getData(injuries, "homeInjury"), "list")
                val injuryGuest = JsonTools.getList(JsonTools.getData(injuries, "awayInjury"), "list")
                // 历史交锋
                listAddHead(
                    battleHistoryLayout.historyRecordTable,
                    R.layout.item_battle_record,
                    historyRecord,
                    2
                )
                // Like the head-to-head table above, each record table gets its header row and
                // adapter here. listAddHead reads hostId and guestId for the adapters' teamId, so
                // basketData must already have run.
                listAddHead(
                    hostBattleLayout.historyRecordTable,
                    R.layout.item_battle_record,
                    hostRecord,
                    3
                )
                listAddHead(
                    guestBattleLayout.historyRecordTable,
                    R.layout.item_battle_record,
                    guestRecord,
                    4
                )
                // With no schedule on either side, the whole schedule block is hidden and "赛程"
                // stays out of groupList, so neither the tab group nor hasTab refers to it.
                if (lastCourse.isEmpty() && nextCourse.isEmpty()) {
                    recentCourseTitle.dataTitleLayout.visibility = View.GONE
                    recentCourseHost.pointsRankLayout.visibility = View.GONE
                    recentCourseGuest.pointsRankLayout.visibility = View.GONE
                } else {
                    // 近期赛程
                    groupList.add("赛程")
                    courseInit(nextCourse, lastCourse)
                }
                // 伤停
                injuryInit(injuryGuest, injuryHost)
                // Added after injuryInit so the tab order follows the page: "伤停", when present,
                // comes before "胜分差" and "半全场".
                groupList.add("胜分差")
                groupList.add("半全场")
                //分组初始化
                initGroup()
                //设置滑动监听
                initScroll()
            }
            // Histories are requested 500 ms later on the current thread's looper. Tag 2 asks for
            // ten head-to-head games from all history; tag 3 asks for up to 20 recent games per
            // team. getDataHistory maps the flags to query values.
            Handler(Looper.myLooper()!!).postDelayed({
                getDataHistory(2, isMatch = false, isLess = false, isRecord = true, isAll = true)
                getDataHistory(3, isMatch = false, isLess = false, isRecord = false, isAll = false)
            }, 500)
        }
    }

    /**
     * 对比数据
     */
    private fun basketData(jsonObject: JSONObject) {
        // Fills the season comparison from the "home" and "away" objects. Team ids and headers are
        // set before the early return, so the record sections still get team names when the
        // comparison itself is hidden.
        viewBind?.run {
            val hostObject = JsonTools.getData(jsonObject, "home")
            val guestObject = JsonTools.getData(jsonObject, "away")
            val isHome = hostObject.getBoolean("show") ?: false
            val isHomeGuest = guestObject.getBoolean("show") ?: false
            // Ids come from the object of the same name, but the name and logo handed to hostTeam
            // come from the "away" object. hostTeam pairs them with guestId, also from "away", so
            // each header's name, logo and click target belong to one team.
            hostId = JsonTools.getDataString(hostObject, "teamId", "")
            guestId = JsonTools.getDataString(guestObject, "teamId", "")
            val hostName = JsonTools.getDataStr(guestObject, "name")
            val guestName = JsonTools.getDataStr(hostObject, "name")
            val hostImage = JsonTools.getDataStr(guestObject, "teamLogo")
            val guestImage = JsonTools.getDataStr(hostObject, "teamLogo")
            hostTeam(hostName, hostImage)
            guestTeam(guestName, guestImage)
            // Both objects must carry show=true; otherwise the overview block is hidden, and
            // dataInit then leaves out its tab.
            if (!isHome || !isHomeGuest) {
                basketDataTop.visibility = View.GONE
                basketDataRelative.visibility = View.GONE
                return
            }
            // Clears rows from an earlier refresh so addDataItem does not stack a second set.
            if (basketInfoLayout.childCount > 0) {
                basketInfoLayout.removeAllViews()
            }
            // 本轮排名
            basketDataTop.visibility = View.VISIBLE
            basketDataRelative.visibility = View.VISIBLE
            basketDataLine.visibility = View.VISIBLE
            basketDataLayout.run {
                val hostWon = JsonTools.getDataStr(guestObject, "won")
                val guestWon = JsonTools.getDataStr(hostObject, "won")
                val hostLost = JsonTools.getDataStr(guestObject, "lost")
                val guestLost = JsonTools.getDataStr(hostObject, "lost")
                // With no "won" value the record cell stays blank; won 30 and lost 12 reads
                // "30胜12负".
                tvHostRecord.text = if (hostWon.isEmpty()) "" else hostWon + "胜" + hostLost + "负"
                tvGuestRecord.text = if (guestWon.isEmpty()) "" else guestWon + "胜" + guestLost + "负"
                val hostRank = JsonTools.getDataStr(guestObject, "position")
                val guestRank = JsonTools.getDataStr(hostObject, "position")
                // Rank is shown as the area followed by "第" and the position, so area "X" and
                // position 3 read "X第3"; a missing position gives "-".
                val rankHost = if (hostRank.isEmpty()) "-" else {
                    JsonTools.getDataStr(guestObject, "area") + "第" + hostRank
                }
                val rankGuest = if (guestRank.isEmpty()) "-" else {
                    JsonTools.getDataStr(hostObject, "area") + "第" + guestRank
                }
                val hostWin = JsonTools.getDataStr(guestObject, "wonRate")
                val guestWin = JsonTools.getDataStr(hostObject, "wonRate")
                val hostStreaks = JsonTools.getDataInt(guestObject, "streaks")
                val guestStreaks = JsonTools.getDataInt(hostObject, "streaks")
                // Every row passes the away object's value as the first (host) argument and the
                // home object's value as the third, matching the header team order set above.
                addDataItem(rankHost, "排名", rankGuest)
                addDataItem(winRate(hostWin), "胜率", winRate(guestWin))
                val hostGameBack = JsonTools.getDataStr(guestObject, "gameBack")
                val guestGameBack = JsonTools.getDataStr(hostObject, "gameBack")
                addDataItem(hostGameBack, "胜差", guestGameBack)
                // streaks is a signed count, formatted by winStreak.
                addDataItem(winStreak(hostStreaks), "近况", winStreak(guestStreaks))
                val hostAvg = JsonTools.getDataStr(guestObject, "pointsAvg")
                val guestAvg = JsonTools.getDataStr(hostObject, "pointsAvg")
                addDataItem(hostAvg, "场均得分", guestAvg)
                val hostTen = JsonTools.getDataStr(guestObject, "last10")
                val guestTen = JsonTools.getDataStr(hostObject, "last10")
                addDataItem(hostTen, "近10场", guestTen)
                val hostHomeGame = JsonTools.getDataStr(guestObject, "home")
                val guestHomeGame = JsonTools.getDataStr(hostObject, "home")
                addDataItem(hostHomeGame, "主场", guestHomeGame)
                val guestAwayGame = JsonTools.getDataStr(guestObject, "away")
                val hostAwayGame = JsonTools.getDataStr(hostObject, "away")
                addDataItem(guestAwayGame, "客场", hostAwayGame)
            }
            // 排名/指标对比
            dataDetail.tabView(1)
            dataContrast.tabView(2)
            dataContrast(hostObject, guestObject)
        }
    }

    /**
     * 数据对比
     */
    private fun dataContrast(h: JSONObject, g: JSONObject) {
        // Three accuracy rings and five total bars compare the two objects key by key; h is the
        // "home" object and g the "away" object.
        viewBind?.includeBasketData?.run {
            includeCircleOne.run {
                tvDataTag.text = "三分%"
                circleBar(this, "threePointsAccuracy", h, g)
            }
            includeCircleTwo.run {
                tvDataTag.text = "投篮%"
                circleBar(this, "fieldGoalsAccuracy", h, g)
            }
            includeCircleThree.run {
                tvDataTag.text = "罚球%"
                circleBar(this, "freeThrowsAccuracy", h, g)
            }
            includeSeekbarOne.run {
                tvMoreDataType.text = "得分"
                progressBar(this, "points", h, g)
            }
            includeSeekbarTwo.run {
                tvMoreDataType.text = "篮板"
                progressBar(this, "rebounds", h, g)
            }
            includeSeekbarThree.run {
                tvMoreDataType.text = "助攻"
                progressBar(this, "assists", h, g)
            }
            includeSeekbarFour.run {
                tvMoreDataType.text = "盖帽"
                progressBar(this, "blocks", h, g)
            }
            includeSeekbarFive.run {
                tvMoreDataType.text = "抢断"
                progressBar(this, "steals", h, g)
            }
        }
    }

    /**
     * 对比圆环进度条
     */
    private fun circleBar(
        layout: IncludeNumberCircleProgressBinding,
        param: String,
        h: JSONObject,
        g: JSONObject,
    ) {
        layout.run {
            tvDataNumber.visibility = View.GONE
            // getDataInt yields text here: it is shown as is and parsed with toFloat. As in the
            // rows above, the away value goes into the host score view.
            val guest = JsonTools.getDataInt(g, param)
            val host = JsonTools.getDataInt(h, param)
            tvHostScore.text = guest
            tvGuestScore.text = host
            val sum = Arith.add(guest, host).toString()
            // When both values sum to "0", the ring sits at 50, an even split. Otherwise the
            // summed string and the away value times 100 are passed to Arith.div, with 1 as the
            // last argument.
            val number = if (sum == "0") 50 else {
                Arith.div(sum, "${guest.toFloat() * 100f}", 1)
            }
            // The ring animates to that value as a float.
            cpDataProgress.startAnimator(number.toFloat())
        }
    }

    /**
     * 对比进度条
     */
    private fun progressBar(
        layout: IncludeMoreDataStatisticsBinding,
        param: String,
        h: JSONObject,
        g: JSONObject,
    ) {
        // Same split as circleBar, but the result sets an integer SeekBar progress; toInt drops
        // any fraction, so 62.5 becomes 62.
        val guest = JsonTools.getDataInt(g, param)
        val host = JsonTools.getDataInt(h, param)
        layout.run {
            tvHomeTeamScore.text = guest
            tvGuestTeamScore.text = host
            val sum = Arith.add(guest, host).toString()
            val number = if (sum == "0") 50 else {
                Arith.div(sum, "${guest.toFloat() * 100f}", 1)
            }
            seekbarData.progress = number.toInt()
        }
    }

    /**
     * tab切换
     */
    private fun TextView.tabView(type: Int) {
        // Registers the click for one of the two comparison labels. Both labels are reset to size
        // 12 first, then the tapped one is set to 13 and bold.
        setOnClickListener {
            viewBind?.run {
                TextViewUtils.setTxtSize(dataDetail, 12, false)
                TextViewUtils.setTxtSize(dataContrast, 12, false)
                TextViewUtils.setTxtSize(this@tabView, 13, true)
                basketDataLayout.visibility = if (type == 1) View.VISIBLE else View.GONE
                includeBasketData.basketBarLayout.visibility =
                    if (type == 1) View.GONE else View.VISIBLE
            }
        }
    }


    /**
     * 胜率
     */
    private fun winRate(rate: String): String {
        // Empty input gives an empty cell, which addDataItem then shows as "-".
        if (rate.isEmpty()) return ""
        // The rate is a fraction: "0.625" becomes "62.5%".
        val rateValue = rate.toDouble() * 100
        return String.format("%.1f%%", rateValue)
    }

    /**
     * 连胜/负
     */
    private fun winStreak(streaks: String): String {
        // The sign picks the wording and the magnitude gives the count: "-3" gives "3连败", "4"
        // gives "4连胜", and "0" gives "-".
        val streak = abs(streaks.toInt())
        return if (streak == 0) "-" else {
            streak.toString() + if (streaks.startsWith("-")) "连败" else "连胜"
        }
    }

    /**
     * 主要数据
     */
    private fun addDataItem(hText: String, title: String, gText: String) {
        val itemView = LayoutInflater.from(
            requireActivity()
        ).inflate(R.layout.item_basket_data_info, null)
        val hostText = itemView.findViewById<TextView>(R.id.tv_host_text)
        val guestText = itemView.findViewById<TextView>(R.id.tv_guest_text)
        val titleText = itemView.findViewById<TextView>(R.id.tv_data_name)
        // An empty value shows "-" in either column.
        hostText.text = hText.ifEmpty { "-" }
        guestText.text = gText.ifEmpty { "-" }
        titleText.text = title
        // The row is inflated without a parent, so it gets explicit match-parent/wrap-content
        // params before it is appended to basketInfoLayout.
        itemView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        viewBind?.basketInfoLayout?.addView(itemView)
    }

    /**
     * 设置滑动监听
     */
    private fun initScroll() {
        // Selects the tab of the deepest section whose title top is above scrollY. Sections are
        // checked from the bottom of the page upward, so the first match wins; when none has been
        // passed, the first tab is chosen.
        viewBind?.run {
            dataScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollType != 1) {
                    // Skips exactly one event after a tab tap, so the scrollTo in initGroup does
                    // not re-select tabs along the way.
                    scrollType = 1;return@OnScrollChangeListener
                }
                //设置指定Tab项，选中状态
                var tabText = groupList[0]
                if (hasTab(scrollY, "半全场")) {
                    tabText = "半全场"
                } else if (hasTab(scrollY, "胜分差")) {
                    tabText = "胜分差"
                } else if (hasTab(scrollY, "伤停")) {
                    tabText = "伤停"
                } else if (hasTab(scrollY, "赛程")) {
                    tabText = "赛程"
                } else if (hasTab(scrollY, "战绩")) {
                    tabText = "战绩"
                } else if (hasTab(scrollY, "交锋")) {
                    tabText = "交锋"
                }
                // Radio ids equal their groupList index, so the index can be passed straight to
                // check.
                val position = groupList.indexOf(tabText)
                overallGroup.check(position)
            })
        }
    }

    /**
     * 是否已滑过指定分组
     */
    private fun hasTab(scrollY: Int, tabText: String): Boolean {
        // A section counts as passed when scrollY exceeds its title's top and its label is in
        // groupList. Hidden sections have no label there, so hasTab returns false for them.
        viewBind?.run {
            val top = when (tabText) {
                "伤停" -> injuryTitle.dataTitleLayout.top
                "交锋" -> battleHistoryTitle.dataTitleLayout.top
                "战绩" -> lastBattleTitle.dataTitleLayout.top
                "赛程" -> recentCourseTitle.dataTitleLayout.top
                "半全场" -> includeDataCount.dataCountLayout.top
                "胜分差" -> includeDataPoor.dataCountLayout.top
                else -> basketDataLayout.top
            }
            if (scrollY > top && groupList.contains(tabText)) {
                return true
            }
        }
        return false
    }

    /**
     * 队伍
     */
    private fun hostTeam(name: String, url: String) {
        // Writes the same name, logo and team id into each host-side slot: the record header,
        // schedule and injury headers, both breakdown blocks and the top header. Every slot opens
        // the team page for the id passed in, which is guestId.
        viewBind?.run {
            hostBattleTeam.run {
                layoutHomeTeam.visibility = View.VISIBLE
                teamInit(recordTeam, ivHomeTeam, name, url, guestId)
            }
            recentCourseHost.run {
                teamInit(pointsHostTeam, ivHostTeam, name, url, guestId)
            }
            injuryHost.run {
                teamInit(pointsHostTeam, ivHostTeam, name, url, guestId)
            }
            includeDataPoor.run {
                teamInit(tvHomeName, ivHomeLogo, name, url, guestId)
            }
            includeDataCount.run {
                teamInit(tvHomeName, ivHomeLogo, name, url, guestId)
            }
            teamInit(tvHostTeam, ivHostTeam, name, url, guestId)
        }
    }

    /**
     * Guest-side counterpart of hostTeam, linked to hostId. The head-to-head header also carries
     * this team, matching historyAdapter's teamId and the head-to-head tally, which both use
     * hostId.
     */
    private fun guestTeam(name: String, url: String) {
        viewBind?.run {
            battleHistoryTeam.run {
                layoutHomeTeam.visibility = View.VISIBLE
                teamInit(recordTeam, ivHomeTeam, name, url, hostId)
            }
            guestBattleTeam.run {
                layoutHomeTeam.visibility = View.VISIBLE
                teamInit(recordTeam, ivHomeTeam, name, url, hostId)
            }
            recentCourseGuest.run {
                teamInit(pointsHostTeam, ivHostTeam, name, url, hostId)
            }
            injuryGuest.run {
                teamInit(pointsHostTeam, ivHostTeam, name, url, hostId)
            }
            includeDataPoor.run {
                teamInit(tvGuestName, ivGuestLogo, name, url, hostId)
            }
            includeDataCount.run {
                teamInit(tvGuestName, ivGuestLogo, name, url, hostId)
            }
            teamInit(tvGuestTeam, ivGuestTeam, name, url, hostId)
        }
    }

    /**
     * 历史交锋
     */
    private fun recordData() {
        // Runs when the first head-to-head rows arrive. It sets the count title and wires the
        // filters (type 2) and the row clicks.
        viewBind?.run {
            //设置标题的文本
            battleHistoryLayout.recordLastNum.text = "${historyRecord.size}场"
            recordCondition(2, battleHistoryTeam)
            recordToMatch(historyAdapter)
        }
    }

    /**
     * 近期战绩
     */
    private fun lastRecordData() {
        // Runs on every tag 3 response. It binds the filters with types 4 and 5, so later filter
        // changes reload only one side each.
        viewBind?.run {
            //主队标题
            hostBattleLayout.recordLastNum.text = "${hostRecord.size}场"
            recordCondition(4, hostBattleTeam)
            recordToMatch(hostAdapter)
            //客队标题
            guestBattleLayout.recordLastNum.text = "${guestRecord.size}场"
            recordCondition(5, guestBattleTeam)
            recordToMatch(guestAdapter)
        }
    }

    /**
     * 战绩筛选条件
     */
    private fun recordCondition(type: Int, layout: IncludeHostGuestBinding) {
        // Each checkbox flips its own state before the request so that getHistory reads the new
        // value; the radio group reloads on any change.
        layout.run {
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
     * 胜分差/半全场
     */
    private fun countCondition(type: Int, layout: IncludeOverallCountBinding) {
        // Same wiring for the breakdown blocks: type 6 for the margin block and 7 for the
        // half/full-time block.
        layout.run {
            recordHostGuest.setOnClickListener {
                recordHostGuest.toggle()
                getHistory(type, recordHostGuest, recordCompetition, radioTen)
            }
            recordCompetition.setOnClickListener {
                recordCompetition.toggle()
                getHistory(type, recordHostGuest, recordCompetition, radioTen)
            }
            matchSessionGroup.setOnCheckedChangeListener { _, _ ->
                if (type == 6) {
                    // In the margin block the radios choose win or loss rows, not a game count. A
                    // change there only redraws both sides from outcomeMap, without asking the
                    // server.
                    outcomeSwitch(true, radioTen.isChecked)
                    outcomeSwitch(false, radioTen.isChecked)
                } else {
                    getHistory(type, recordHostGuest, recordCompetition, radioTen)
                }
            }
        }
    }

    /**
     * 跳转比赛
     */
    private fun recordToMatch(adapter: BasketRecordAdapter) {
        // Opens the match behind a tapped record row, unless it is the match already on screen
        // (AppData.scheduleId).
        adapter.setOnItemClickListener { _, _, position ->
            val matchId = JsonTools.getDataStr(adapter.data[position], "matchId")
            if (AppData.scheduleId != matchId) {
                MatchDetailActivity.onNewIntent(requireActivity(), "0", matchId)
            }
        }
    }

    /**
     * 盘口统计
     */
    private fun recordCount(l: IncludeBattleRecordBinding?, t: List<JSONObject>, id: String) {
        // Tallies a record list from the point of view of team id: win/loss, handicap result,
        // over/under on total points, and odd/even total. It then writes the percentages and
        // counts into the block.
        l?.run {
            var win = 0//胜:负
            var lose = 0
            var bigWin = 0//大:走:小
            var totalDraw = 0
            var small = 0
            var winner = 0//赢:走:输
            var letDraw = 0
            var letLose = 0
            var single = 0//单:双
            var double = 0
            val size = t.size
            for (i in 0 until size) {
                val item = t[i]
                val homeScore = item.getIntValue("homeScore")
                val awayScore = item.getIntValue("awayScore")
                //胜负
                if (homeScore > awayScore) {
                    // A game with homeScore > awayScore is a win only if id was the home team; any
                    // other score, a tie included, is a win only if id was not the home team.
                    if (item.getString("homeId") == id) {
                        win++
                    } else lose++
                } else {
                    if (item.getString("homeId") == id) {
                        lose++
                    } else win++
                }
                //让球
                val letGoalType = JsonTools.getDataString(item, "letGoalType", "1")
                // A missing letGoalType or totalScoreType defaults to "1" and counts as a push;
                // codes other than "3", "1" and "0" fall into no bucket.
                when (letGoalType) {
                    "3" -> winner++
                    "1" -> letDraw++
                    "0" -> letLose++
                }
                //大小
                val totalScoreType = JsonTools.getDataString(item, "totalScoreType", "1")
                when (totalScoreType) {
                    "3" -> bigWin++
                    "1" -> totalDraw++
                    "0" -> small++
                }
                // Parity of the combined score: 101-98 sums to 199 and counts as 单.
                if ((homeScore + awayScore) % 2 == 1) single++ else double++
            }
            val zongSize = t.size
            // Percentages are integers rounded down, and an empty list gives 0: 2 wins in 3 games
            // shows 66.
            val winPercent = if (zongSize == 0) 0 else win * 100 / zongSize
            val letWinPercent = if (zongSize == 0) 0 else winner * 100 / zongSize
            val bigO = if (zongSize == 0) 0 else bigWin * 100 / zongSize
            val singleD = if (zongSize == 0) 0 else single * 100 / zongSize
            // percentShow gives each percentage line its own title from the type: 1 win rate, 2
            // handicap, 3 over, 4 odd.
            recordGetLoseSum.text = percentShow("$winPercent", 1)
            recordGetLoseNum.text = "${win}胜${lose}负"
            recordVictorySum.text = percentShow("$letWinPercent", 2)
            recordVictoryNum.text = "${winner}赢${letDraw}走${letLose}输"
            recordWinSum.text = percentShow("$bigO", 3)
            recordWinNum.text = "${bigWin}大${totalDraw}走${small}小"
            recordPercentSum.text = percentShow("$singleD", 4)
            recordPercentNum.text = "${single}单${double}双"
            recordLastNum.text = "${zongSize}场"
        }
    }

    /**
     * 50%样式
     */
    private fun percentShow(p: String, type: Int): SpannableStringBuilder {
        // Builds the title, the number and "%", then spans from index 2 to p.length + 3 with the
        // red colour. With the two-character titles, "胜率66%" spans "66%".
        val title = when (type) {
            1 -> "胜率"
            2 -> "赢率"
            3 -> "大率"
            else -> "单率"
        }
        val str = StringBuilder(title).append(p).append("%")
        return TextViewUtils.setSpan(str.toString(), "#FFC02A2A", 2, p.length + 3, true)
    }

    /**
     * 近期赛程
     */
    private fun courseInit(hostCourse: JSONArray, guestCourse: JSONArray) {
        // Fills both schedule tables through listAddHead tag 5 and adds a "完整赛程" link to each. The
        // host block's link opens the team page for guestId and the guest block's for hostId, the
        // same ids hostTeam and guestTeam use.
        viewBind?.run {
            recentCourseHost.run {
                pointsRank.text = "完整赛程"
                pointsRank.visibility = View.VISIBLE
                listAddHead(
                    pointsTeamTable,
                    R.layout.item_recent_course,
                    JsonTools.toList(hostCourse),
                    5
                )
                pointsRank.setOnClickListener {
                    val intent = Intent(
                        requireActivity(), BasketTeamDetailActivity::class.java
                    )
                    intent.putExtra("id", guestId)
                    intent.putExtra("flag", "比赛")
                    startActivity(intent)
                }
            }
            recentCourseGuest.run {
                pointsRank.text = "完整赛程"
                pointsRank.visibility = View.VISIBLE
                listAddHead(
                    pointsTeamTable,
                    R.layout.item_recent_course,
                    JsonTools.toList(guestCourse),
                    5
                )
                pointsRank.setOnClickListener {
                    val intent = Intent(
                        requireActivity(), BasketTeamDetailActivity::class.java
                    )
                    intent.putExtra("id", hostId)
                    intent.putExtra("flag", "比赛")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * 伤停
     */
    private fun injuryInit(hostInjury: JSONArray, guestInjury: JSONArray) {
        // Hides the whole injury block when neither side has entries. Otherwise it registers the
        // "伤停" tab and, for each side with an empty list, hides only that side's header and table.
        viewBind?.run {
            if (hostInjury.isEmpty() && guestInjury.isEmpty()) {
                injuryTitle.dataTitleLayout.visibility = View.GONE
                injuryHost.pointsRankLayout.visibility = View.GONE
                injuryGuest.pointsRankLayout.visibility = View.GONE
                return
            }
            groupList.add("伤停")
            injuryHost.run {
                if (hostInjury.isEmpty()) {
                    pointsHostTeam.visibility = View.GONE
                    ivHostTeam.visibility = View.GONE
                    pointsTeamTable.visibility = View.GONE
                    return@run
                }
                listAddHead(
                    pointsTeamTable,
                    R.layout.item_injury,
                    JsonTools.toList(hostInjury),
                    6
                )
            }
            injuryGuest.run {
                if (guestInjury.isEmpty()) {
                    pointsHostTeam.visibility = View.GONE
                    ivHostTeam.visibility = View.GONE
                    pointsTeamTable.visibility = View.GONE
                    return@run
                }
                listAddHead(
                    pointsTeamTable,
                    R.layout.item_injury,
                    JsonTools.toList(guestInjury),
                    6
                )
            }
        }
    }

    /**
     * 半场/胜分差
     */
    private fun overallInit(isCount: Boolean) {
        // Prepares one of the two breakdown blocks: isCount true is the half/full-time block (type
        // 7), false is the margin block (type 6). Both use six data rows plus a header row that
        // later shows column totals.
        viewBind?.run {
            val overall = if (isCount) includeDataCount else includeDataPoor
            overall.run {
                dataCountLayout.visibility = View.VISIBLE
                tvDataTab.text = if (isCount) "半全场胜负" else "胜分差"
                // In the margin block the two radios choose between win and loss rows, relabelled
                // 胜 and 负.
                if (!isCount) {
                    radioTen.text = " 胜 "
                    radioTwenty.text = " 负 "
                }
                // 表头
                overallHeader.run {
                    layoutData.setBackgroundColor(Color.parseColor("#FFF5F5F5"))
                    homeHome.text = "主"
                    homeGuest.text = "客"
                    homeTotal.text = "总"
                    guestTotal.text = "总"
                    guestGuest.text = "客"
                    guestHome.text = "主"
                }
                // Row labels line up with the six-entry lists from allCount (胜胜 to 负负) and allPoor
                // (1-5 to 26+).
                overallOne.dataAll.text = if (isCount) "胜胜" else "1-5"
                overallTwo.dataAll.text = if (isCount) "胜负" else "6-10"
                overallThree.dataAll.text = if (isCount) "平胜" else "11-15"
                overallFour.dataAll.text = if (isCount) "平负" else "16-20"
                overallFive.dataAll.text = if (isCount) "负胜" else "21-25"
                overallSix.dataAll.text = if (isCount) "负负" else "26+"
                // Only six rows are used; rows seven to nine are hidden.
                overallSeven.layoutData.visibility = View.GONE
                overallEight.layoutData.visibility = View.GONE
                overallNine.layoutData.visibility = View.GONE
            }
            val type = if (isCount) 7 else 6
            countCondition(type, overall)
        }
    }

    /**
     * 胜分差
     */
    private fun allPoor(type: Int, list: List<JSONObject>, teamId: String) {
        //主场胜
        var hWinOne = 0
        var hWinTwo = 0
        var hWinThree = 0
        var hWinFour = 0
        var hWinFive = 0
        var hWinSix = 0
        //主场负
        var hLossOne = 0
        var hLossTwo = 0
        var hLossThree = 0
        var hLossFour = 0
        var hLossFive = 0
        var hLossSix = 0
        //客场胜
        var gWinOne = 0
        var gWinTwo = 0
        var gWinThree = 0
        var gWinFour = 0
        var gWinFive = 0
        var gWinSix = 0
        //客场负
        var gLossOne = 0
        var gLossTwo = 0
        var gLossThree = 0
        var gLossFour = 0
        var gLossFive = 0
        var gLossSix = 0
        // Buckets each game's winning margin into 1-5, 6-10, 11-15, 16-20, 21-25 or more, from
        // teamId's point of view. Games where teamId was home go to the h counters, the rest to
        // the g counters. With teamId away and the home side winning 98-90, the margin is 8, so
        // gLossTwo is counted.
        list.forEach {
            val hId = it.getString("homeId")
            val hScore = it.getIntValue("homeScore")
            val gScore = it.getIntValue("awayScore")
            val score = if (hScore > gScore) {
                hScore - gScore
            } else gScore - hScore
            // Only a home score above the away score is handled as a home win; every other result
            // takes the home-loss branch.
            when {
                hScore > gScore -> {
                    // 主队胜
                    when (score) {
                        in 1..5 -> {
                            if (teamId == hId) hWinOne++ else gLossOne++
                        }

                        in 6..10 -> {
                            if (teamId == hId) hWinTwo++ else gLossTwo++
                        }

                        in 11..15 -> {
                            if (teamId == hId) hWinThree++ else gLossThree++
                        }

                        in 16..20 -> {
                            if (teamId == hId) hWinFour++ else gLossFour++
                        }

                        in 21..25 -> {
                            if (teamId == hId) hWinFive++ else gLossFive++
                        }

                        else -> {
                            if (teamId == hId) hWinSix++ else gLossSix++
                        }
                    }
                }
                else -> {
                    // 主队（负）
                    when (score) {
                        in 1..5 -> {
                            if (teamId == hId) hLossOne++ else gWinOne++
                        }

                        in 6..10 -> {
                            if (teamId == hId) hLossTwo++ else gWinTwo++
                        }

                        in 11..15 -> {
                            if (teamId == hId) hLossThree++ else gWinThree++
                        }

                        in 16..20 -> {
                            if (teamId == hId) hLossFour++ else gWinFour++
                        }

                        in 21..25 -> {
                            if (teamId == hId) hLossFive++ else gWinFive++
                        }

                        else -> {
                            if (teamId == hId) hLossSix++ else gWinSix++
                        }
                    }
                }
            }
        }
        // Type 4 stores the host-side lists under the "One" keys and any other type under "Two";
        // each call replaces that side's four lists.
        val isHost = type == 4
        outcomeMap[if (isHost) "hWinOne" else "hWinTwo"] =
            arrayListOf(hWinOne, hWinTwo, hWinThree, hWinFour, hWinFive, hWinSix)
        outcomeMap[if (isHost) "gWinOne" else "gWinTwo"] =
            arrayListOf(gWinOne, gWinTwo, gWinThree, gWinFour, gWinFive, gWinSix)
        outcomeMap[if (isHost) "hLossOne" else "hLossTwo"] =
            arrayListOf(hLossOne, hLossTwo, hLossThree, hLossFour, hLossFive, hLossSix)
        outcomeMap[if (isHost) "gLossOne" else "gLossTwo"] =
            arrayListOf(gLossOne, gLossTwo, gLossThree, gLossFour, gLossFive, gLossSix)
        // Redraws this side with its win or loss rows, depending on radioTen.
        viewBind?.includeDataPoor?.run {
            radioTen?.run {
                outcomeSwitch(isHost, isChecked)
            }
        }
    }

    /**
     * 胜分差选择
     */
    private fun outcomeSwitch(isHost: Boolean, isWin: Boolean) {
        // Picks this side's home-game and away-game lists for wins (radioTen checked) or losses;
        // nothing is drawn until allPoor has stored that side.
        val outcomes = if (isWin) {
            if (isHost) {
                outcomeMap["hWinOne"] to outcomeMap["gWinOne"]
            } else outcomeMap["hWinTwo"] to outcomeMap["gWinTwo"]
        } else {
            if (isHost) {
                outcomeMap["hLossOne"] to outcomeMap["gLossOne"]
            } else outcomeMap["hLossTwo"] to outcomeMap["gLossTwo"]
        }
        val host = outcomes.first
        val guest = outcomes.second
        if (host != null && guest != null) {
            showOutcome(isHost, host, guest)
        }
    }

    /**
     * Draws one side of the margin table. hList holds the team's home-game counts per bucket and
     * gList its away-game counts; the third column is their row total.
     */
    private fun showOutcome(isHost: Boolean, hList: ArrayList<Int>, gList: ArrayList<Int>) {
        viewBind?.includeDataPoor?.run {
            val zong = ArrayList<Int>()
            for ((index, item) in hList.withIndex()) {
                zong.add(item + gList[index])
                // Stops after six entries because the stored lists may already carry the max and
                // sum appended by an earlier draw.
                if (index == 5) {
                    break
                }
            }
            // arrayMax appends to the lists kept in outcomeMap, so the size check adds max and sum
            // only on the first draw. After that, each list holds eight entries: six buckets, the
            // max at index 6 and the sum at index 7.
            if (hList.size == 6) arrayMax(hList)
            if (gList.size == 6) arrayMax(gList)
            arrayMax(zong)
            // Highest row total. zong is rebuilt on each call, so it gets its own max and sum
            // every time.
            val max = zong[6]
            countData(isHost, overallOne, hList, gList, max, 0)
            countData(isHost, overallTwo, hList, gList, max, 1)
            countData(isHost, overallThree, hList, gList, max, 2)
            countData(isHost, overallFour, hList, gList, max, 3)
            countData(isHost, overallFive, hList, gList, max, 4)
            countData(isHost, overallSix, hList, gList, max, 5)
            // Index 7 makes countData print the sums in the header row as "主(n)", "客(n)" and
            // "总(n)".
            countData(isHost, overallHeader, hList, gList, max, 7)
        }

    }

    /**
     * 半全场
     */
    private fun allCount(type: Int, list: List<JSONObject>, teamId: String) {
        // Counts half-time/full-time outcome pairs from teamId's point of view. A level half
        // counts as 平, and any full-time result that is not a home win is treated as a home loss.
        // Both lists come out in the row order 胜胜, 胜负, 平胜, 平负, 负胜, 负负.
        var hWinOne = 0
        var hWinTwo = 0
        var hWinThree = 0
        var gWinOne = 0
        var gWinTwo = 0
        var gWinThree = 0
        //主队
        var hLossOne = 0
        var hLossTwo = 0
        var hLossThree = 0
        //客队
        var gLossOne = 0
        var gLossTwo = 0
        var gLossThree = 0
        list.forEach {
            val hId = it.getString("homeId")
            val hHalfS = it.getIntValue("homeHalfScore")
            val gHalfS = it.getIntValue("awayHalfScore")
            val hScore = it.getIntValue("homeScore")
            val gScore = it.getIntValue("awayScore")
            // With teamId away and the home side leading at half and winning, the team trailed and
            // lost, so gLossThree, the 负负 entry, is counted.
            if (hHalfS > gHalfS) {
                if (hScore > gScore) {
                    if (hId == teamId) hWinOne++ else gLossThree++
                } else {
                    if (hId == teamId) hWinTwo++ else gLossTwo++
                }
            } else if (hHalfS == gHalfS) {
                if (hScore > gScore) {
                    if (hId == teamId) hWinThree++ else gLossOne++
                } else {
                    if (hId == teamId) hLossOne++ else gWinThree++
                }
            } else {
                if (hScore > gScore) {
                    if (hId == teamId) hLossTwo++ else gWinTwo++
                } else {
                    if (hId == teamId) hLossThree++ else gWinOne++
                }
            }
        }
        viewBind?.includeDataCount?.run {
            // Unlike the lists in allPoor, these lists are rebuilt on every call, so arrayMax can
            // append max and sum without a size check.
            val hostList = arrayListOf(hWinOne, hWinTwo, hWinThree, hLossOne, hLossTwo, hLossThree)
            val guestList =
                arrayListOf(gWinOne, gWinTwo, gWinThree, gLossOne, gLossTwo, gLossThree)
            val numberList = ArrayList<Int>()
            for ((index, item) in hostList.withIndex()) {
                numberList.add(item + guestList[index])
            }
            // Type 4 fills the host cells and any other type fills the guest cells of the same
            // rows.
            val isHost = type == 4
            arrayMax(hostList)
            arrayMax(guestList)
            arrayMax(numberList)
            val max = numberList[6]
            countData(isHost, overallOne, hostList, guestList, max, 0)
            countData(isHost, overallTwo, hostList, guestList, max, 1)
            countData(isHost, overallThree, hostList, guestList, max, 2)
            countData(isHost, overallFour, hostList, guestList, max, 3)
            countData(isHost, overallFive, hostList, guestList, max, 4)
            countData(isHost, overallSix, hostList, guestList, max, 5)
            countData(isHost, overallHeader, hostList, guestList, max, 7)
        }
    }

    /**
     * 盘口统计赋值
     */
    private fun countData(
        isHost: Boolean, layout: ItemDataDetailBinding,
        hList: ArrayList<Int>, gList: ArrayList<Int>, max: Int, index: Int,
    ) {
        // Writes one row for one side: home-game count, away-game count and their sum. For index 7
        // it uses the appended sums with labels: hList [2,0,3,1,0,0,3,6] and a gList with sum 4
        // give "主(6)", "客(4)" and "总(10)".
        val homeToHome = hList[index]
        val guestToHome = gList[index]
        val sumToHome = homeToHome + guestToHome
        // isHost writes the homeHome, homeGuest and homeTotal cells; otherwise the guestHome,
        // guestGuest and guestTotal cells.
        if (isHost) {
            layout.run {
                homeHome.text =
                    if (index == 7) "主($homeToHome)" else homeToHome.toString()
                homeGuest.text =
                    if (index == 7) "客($guestToHome)" else guestToHome.toString()
                homeTotal.text =
                    if (index == 7) "总($sumToHome)" else sumToHome.toString()
                if (index == 7) return@run
                // Each cell is compared with its column maximum: hList[6], gList[6] and the
                // highest row total.
                countMax(homeHome, homeToHome, hList[6])
                countMax(homeGuest, guestToHome, gList[6])
                countMax(homeTotal, sumToHome, max)
            }
        } else {
            layout.run {
                guestHome.text =
                    if (index == 7) "主($homeToHome)" else homeToHome.toString()
                guestGuest.text =
                    if (index == 7) "客($guestToHome)" else guestToHome.toString()
                guestTotal.text =
                    if (index == 7) "总($sumToHome)" else sumToHome.toString()
                if (index == 7) return@run
                countMax(guestHome, homeToHome, hList[6])
                countMax(guestGuest, guestToHome, gList[6])
                countMax(guestTotal, sumToHome, max)
            }
        }
    }

    /**
     * Only a non-zero value at least equal to the column maximum turns red, so ties for the top
     * all turn red and an all-zero column stays grey.
     */
    private fun countMax(tv: TextView, num: Int, max: Int) {
        val color = if (num == 0 || num < max) "#FF333333" else "#FFEB3C4D"
        tv.setTextColor(Color.parseColor(color))
    }

    /**
     * RadioGroup初始化
     */
    private fun initGroup() {
        // Rebuilds the tab radios from groupList, one per label, evenly sharing the screen width
        // minus 64 dp. On a 1080 px screen at 3x density with 7 labels, each gets (1080 − 192) / 7
        // = 126 px.
        viewBind?.run {
            overallGroup.visibility = View.VISIBLE
            if (overallGroup.childCount > 0) {
                overallGroup.removeAllViews()
            }
            val width = (ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(64f)) / groupList.size
            for (i in groupList.indices) {
                val radio = LayoutInflater.from(activity).inflate(
                    R.layout.view_data_radio, null
                ) as RadioButton
                // The id is the index, so overallGroup[checkedId], groupList[checkedId] and
                // check(index) all refer to the same tab.
                radio.id = i
                radio.text = groupList[i]
                radio.isChecked = (i == 0)
                overallGroup.addView(radio, width, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            overallGroup.setOnCheckedChangeListener { _, checkedId ->
                val isClick = overallGroup[checkedId].isPressed
                // Only a press by the user scrolls the page; check() calls from the scroll
                // listener also fire this listener, but the radio is not pressed then.
                if (isClick) {
                    // Makes the scroll listener ignore the event that this scrollTo causes.
                    scrollType = 2
                    val tag = groupList[checkedId]
                    // A label not listed here, such as "概况", scrolls to goalTitle's top.
                    val top = when (tag) {
                        "伤停" -> injuryTitle.dataTitleLayout.top
                        "交锋" -> battleHistoryTitle.dataTitleLayout.top
                        "战绩" -> lastBattleTitle.dataTitleLayout.top
                        "赛程" -> recentCourseTitle.dataTitleLayout.top
                        "半全场" -> includeDataCount.dataCountLayout.top
                        "胜分差" -> includeDataPoor.dataCountLayout.top
                        else -> goalTitle.dataTitleLayout.top
                    }
                    dataScroll.scrollTo(0, top)
                }
            }
        }
    }

    /**
     * recyclerView添加列表头 l 表头
     */
    private fun listAddHead(table: RecyclerView, l: Int, list: Collection<JSONObject>, tag: Int) {
        // Sets up one table by tag: 2 head-to-head, 3 host record, 4 guest record, 5 schedule, 6
        // injuries. Tags 2–4 and 6 attach layout l as a header row. Tags 2–4 reuse the field
        // adapters and only set their header and team id; tags 5 and 6 create a new adapter filled
        // from list.
        val head = layoutInflater.inflate(l, null)
        head.setBackgroundColor(Color.parseColor("#FFF9FAFB"))
        when (tag) {
            in 2..4 -> {
                head.findViewById<TextView>(R.id.record_corner).visibility = View.GONE
                val hostTeam = head.findViewById<TextView>(R.id.host_team)
                val guestTeam = head.findViewById<TextView>(R.id.guest_team)
                val recordTrend = head.findViewById<TextView>(R.id.record_trend)
                val recordGoal = head.findViewById<TextView>(R.id.record_goal)
                // In the record header the host_team view is captioned 客队 and guest_team 主队, with
                // 让分 and 总分 columns; record_corner is hidden.
                hostTeam.text = "客队"
                guestTeam.text = "主队"
                recordTrend.text = "让分"
                recordGoal.text = "总分"
            }

            6 -> {
                head.findViewById<TextView>(R.id.injury_time).visibility = View.VISIBLE
                val injuryPosition = head.findViewById<TextView>(R.id.injury_position)
                val injuryReason = head.findViewById<TextView>(R.id.injury_reason)
                injuryPosition.text = "原因"
                injuryReason.text = "状态"
            }
        }
        head.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        RecyclerViewTool.setLinearLayoutManager(table, activity, 6)
        when (tag) {
            2 -> {
                // teamId is hostId for the head-to-head table and the guest record, and guestId
                // for the host record: the same ids recordCount uses for those tables.
                historyAdapter.teamId = hostId
                historyAdapter.addHeaderView(head)
                table.adapter = historyAdapter
            }

            3 -> {
                hostAdapter.teamId = guestId
                hostAdapter.addHeaderView(head)
                table.adapter = hostAdapter
            }

            4 -> {
                guestAdapter.teamId = hostId
                guestAdapter.addHeaderView(head)
                table.adapter = guestAdapter
            }

            5 -> {
                val adapter = CourseAdapter(ArrayList())
                table.adapter = adapter
                // The schedule table gets no header view. An empty JSONObject is put at position 0
                // of the copied list, and the follow handler ignores position 0.
                val data = list.toMutableList()
                data.add(0, JSONObject())
                adapter.matchType = 2
                adapter.setList(data)
                adapter.addChildClickViewIds(R.id.course_collect)
                adapter.setOnItemChildClickListener { _, _, position ->
                    if (position != 0) {
                        // Remembers the row, the adapter and the current follow state so that
                        // onReceive tag 9 can flip that row once the server answers.
                        currentIndex = position
                        mCourseAdapter = adapter
                        focusType = JsonTools.getDataInt(adapter.data[position], "isFocus")
                        val matchId = JsonTools.getDataStr(adapter.data[position], "matchId")
                        collect(matchId)
                    }
                }
                adapter.setOnItemClickListener { _, _, position ->
                    val matchId = JsonTools.getDataStr(adapter.data[position], "matchId")
                    if (AppData.scheduleId != matchId) {
                        MatchDetailActivity.onNewIntent(requireActivity(), "0", matchId)
                    }
                }
            }

            6 -> {
                val adapter = InjuryAdapter(ArrayList())
                adapter.addHeaderView(head)
                table.adapter = adapter
                adapter.matchType = 2
                adapter.setList(list)
                // The player's team depends on which table was tapped: the host injury table maps
                // to guestId, as in hostTeam's header, and any other table to hostId.
                adapter.setOnItemClickListener { _, _, position ->
                    val playerId =
                        JsonTools.getDataStr(list.toMutableList()[position], "playerId")
                    val recyclerView = viewBind?.injuryHost?.pointsTeamTable
                    val teamId = if (table == recyclerView) guestId else hostId
                    BasketPlayerDetailActivity.playerIntent(requireActivity(), playerId, teamId)
                }
            }
        }
    }

    /**
     * 队伍初始化
     */
    private fun teamInit(tv: TextView, image: ImageView, name: String, url: String, id: String) {
        // Name and logo both open the team page for id.
        tv.text = name
        GlideUtil.loadImage(url, image, R.color.transparent)
        // 球队
        image.setOnClickListener {
            BasketTeamDetailActivity.teamIntent(requireActivity(), id)
        }
        tv.setOnClickListener {
            BasketTeamDetailActivity.teamIntent(requireActivity(), id)
        }
    }

    /**
     * 历史战绩
     */
    private fun getHistory(
        type: Int, h: CheckedTextView, m: CheckedTextView, limit: RadioButton,
    ) {
        // For type 6 the radio is the win/loss switch, not a ten-game limit, so it is ignored and
        // 20 games are requested. Only type 2 passes isAll, which sends his 0.
        val isType = if (type == 6) false else limit.isChecked
        getDataHistory(type, h.isChecked, m.isChecked, isType, type == 2)
    }

    /**
     * 获取历史数据
     */
    private fun getDataHistory(
        type: Int, isMatch: Boolean, isLess: Boolean, isRecord: Boolean, isAll: Boolean,
    ) {
        // The request tag is the type, so onReceive routes the answer to the matching table.
        // isMatch sets home to 1, isLess sets league to 1, isRecord picks limit 10 over 20, and
        // his is 1 unless isAll.
        val map = HashMap<String, Any>()
        map["matchId"] = AppData.scheduleId
        map["home"] = if (isMatch) 1 else 0
        map["league"] = if (isLess) 1 else 0
        map["limit"] = if (isRecord) 10 else 20
        map["his"] = if (!isAll) 1 else 0
        getRequest().okhttpRequestGet(type, Url.basketRecordData, map, this)
    }

    /**
     * 获取对比分析
     */
    private fun requestData(type: Int) {
        // Only type 1 sends a request: the statistics call, whose tag 1 answer goes to dataInit.
        if (type == 1) {
            val map = HashMap<String, Any>()
            map["matchId"] = AppData.scheduleId
            getRequest().okhttpRequestGet(1, Url.basketStaticData, map, this)
        }
    }

    /**
     * 关注点击
     */
    private fun collect(matchId: String) {
        // Posts a follow toggle for the tapped schedule row under tag 9, sending its current
        // focusType; matchType is "1".
        val map = HashMap<String, Any>()
        map["scheduleId"] = matchId
        map["focusType"] = focusType
        map["matchType"] = "1"
        getRequest().formRequestPost(9, Url.collect, map, this)
    }

    /**
     * Routes responses by tag: 1 statistics, 9 follow, and 2–7 history data.
     */
    override fun onReceive(model: HttpModel?) {
        val tag = model?.tag
        val json = JSONObject.parseObject(model!!.json)
        LogTools.getInstance()
            .debug("=" + tag + "====BasketBallDataFragment=====" + json)
        // Any code other than 200 only ends the refresh and leaves the page as it is.
        if (DataRequest.getCode(json) != 200) {
            viewBind?.dataSwipe?.finishRefresh()
            return
        }
        when (tag) {
            1 -> dataInit(DataRequest.getData(json))
            9 -> {
                // A success from state "0" marks the row followed ("1") and shows a toast; from
                // any other state it marks the row "0".
                var isFocus = "0"
                if (focusType == "0") {
                    UserUtils.toastTask(4)
                    isFocus = "1"
                }
                // The adapter's row object is written to as a mutable map, and only that row is
                // rebound.
                mCourseAdapter?.run {
                    (data[currentIndex] as MutableMap<String, Any>)["isFocus"] = isFocus
                    notifyItemChanged(currentIndex)
                }
            }

            else -> {
                // History answers hold homeHis and awayHis. awayHis feeds the host-side tables and
                // homeHis the guest side, the same crossing as in basketData.
                val res = JsonTools.getData(DataRequest.getData(json), "res")
                val homeHis = JsonTools.getData(res, "homeHis")
                val awayHis = JsonTools.getData(res, "awayHis")
                val homeList = JsonTools.getList(homeHis, "list")
                val guestList = JsonTools.getList(awayHis, "list")
                when (tag) {
                    2 -> {
                        // An empty historyRecord means this is the first answer, which also wires
                        // the filters through recordData; later answers only replace the rows.
                        if (historyRecord.size == 0) {
                            historyRecord.addAll(JsonTools.toList(homeList))
                            recordData()
                        } else {
                            historyRecord.clear()
                            historyRecord.addAll(JsonTools.toList(homeList))
                        }
                        historyAdapter.setList(historyRecord)
                        recordCount(viewBind?.battleHistoryLayout, historyRecord, hostId)

                    }

                    3 -> {
                        //设置标题的文本
                        lastRecordData()
                        // Tag 3 fills three blocks per side. The record table, its tally and the
                        // half/full-time breakdown use the first ten games; the margin breakdown
                        // uses all returned games.
                        val homeGroupList = JsonTools.toLists(guestList)
                        hostRecord.clear()
                        hostRecord.addAll(limitTen(homeGroupList))
                        allPoor(4, JsonTools.toLists(guestList), guestId)
                        allCount(4, hostRecord, guestId)
                        hostAdapter.setList(hostRecord)
                        recordCount(
                            viewBind?.hostBattleLayout, hostRecord,
                            guestId
                        )
                        val guestGroupList = JsonTools.toLists(homeList)
                        guestRecord.clear()
                        guestRecord.addAll(limitTen(guestGroupList))
                        allPoor(5, JsonTools.toLists(homeList), hostId)
                        allCount(5, guestRecord, hostId)
                        guestAdapter.setList(guestRecord)
                        recordCount(
                            viewBind?.guestBattleLayout, guestRecord,
                            hostId
                        )
                    }

                    // A filter reload of one recent-record side shows every returned game, without
                    // the ten-game cap of tag 3, and leaves the breakdowns untouched.
                    4 -> {
                        hostRecord.clear()
                        hostRecord.addAll(JsonTools.toList(guestList))
                        hostAdapter.setList(hostRecord)
                        recordCount(viewBind?.hostBattleLayout, hostRecord, guestId)
                    }

                    5 -> {
                        guestRecord.clear()
                        guestRecord.addAll(JsonTools.toList(homeList))
                        guestAdapter.setList(guestRecord)
                        recordCount(viewBind?.guestBattleLayout, guestRecord, hostId)
                    }

                    // Margin filter reload: both sides are recounted and redrawn.
                    6 -> {
                        allPoor(4, JsonTools.toLists(guestList), guestId)
                        allPoor(5, JsonTools.toLists(homeList), hostId)
                    }

                    // Half/full-time filter reload, recounting both sides.
                    7 -> {
                        allCount(4, JsonTools.toLists(guestList), guestId)
                        allCount(5, JsonTools.toLists(homeList), hostId)
                    }
                }
            }
        }
    }

    /**
     * A failed request only ends the pull-to-refresh animation; the data already shown stays.
     */
    override fun onFailure(info: String?) {
        viewBind?.dataSwipe?.finishRefresh()
    }

    /**
     * Returns the first ten entries as a subList view of the input, or the input itself when it
     * has ten or fewer.
     */
    private fun limitTen(list: List<JSONObject>): List<JSONObject> {
        return if (list.size > 10) {
            list.subList(0, 10)
        } else {
            list
        }
    }

    /**
     * Appends the maximum and the sum to arr in place: [1,4,2] becomes [1,4,2,4,7]. The maximum
     * starts at 0, so an empty or all-zero list gets 0 and 0 appended. Callers read index 6 and 7
     * of six-entry lists.
     */
    private fun arrayMax(arr: ArrayList<Int>) {
        var max = 0
        var sum = 0
        for (item in arr) {
            if (item > max) {
                max = item
            }
            sum += item
        }
        arr.add(max)
        arr.add(sum)
    }
}
