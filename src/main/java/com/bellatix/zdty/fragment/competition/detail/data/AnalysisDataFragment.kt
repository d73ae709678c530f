/*
 * Shows a match's pre-game statistics for both teams: goals per fifteen-minute period, goal and
 * corner counts as ring charts, two table-style records, and half-time/full-time result counts.
 * onViewCreated reads the hosting activity's match data and sets fixed labels. onResume and
 * pull-to-refresh send a tag 1 analysis request and a tag 2 history request, and onReceive routes
 * each reply by its tag. The tag 2 reply fills the home team's columns and then sends the tag 3
 * request for the away team, so the two history requests always run in that order. Count lists end
 * with their max and total, appended by arrayMax, and the drawing methods read those entries by
 * index.
 */
package com.bellatix.zdty.fragment.competition.detail.data

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentAnalysisDataBinding
import com.bellatix.zdty.databinding.IncludeAnalysisDataBinding
import com.bellatix.zdty.databinding.IncludeDataCircleBinding
import com.bellatix.zdty.databinding.IncludeDataCountBinding
import com.bellatix.zdty.databinding.IncludeDataCountTableBinding
import com.bellatix.zdty.databinding.ItemDataDetailBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.animation.AnimationTool
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.value.Arith

class AnalysisDataFragment : BaseFragment<FragmentAnalysisDataBinding>(), HttpListener {
    /**
     * Set in onViewCreated before init runs; init reads matchData from it.
     */
    private var mActivity: CompetitionDetailActivity? = null
    private var matchInfo: JSONObject? = null
    /**
     * Filled by init before hostTeam and guestTeam run, because those capture the ids into click
     * listeners; getDataCount also reads them for each history request.
     */
    private var hostId = ""
    private var guestId = ""
    private var sclassId = ""
    /**
     * After getScoreList these hold eight entries: six per-period goal counts, the max at index 6
     * and the total at index 7. The "2" lists come from the homeSame/awaySame arrays and are drawn
     * when goalHostGuest is checked.
     */
    private var hostList = ArrayList<Int>()
    private var guestList = ArrayList<Int>()
    private var hostList2 = ArrayList<Int>()
    private var guestList2 = ArrayList<Int>()
    /**
     * Combined per-period sums built by goalPercent, followed by the max at 6 and the total at 7.
     * Each caller empties it first, because goalPercent only appends and would otherwise read
     * stale values at indices 6 and 7.
     */
    private var goals = ArrayList<Int>()
    /**
     * The pair last drawn by goalListInit; goalPercent reads these, so goalListInit assigns them
     * before calling it.
     */
    private var shownHostList = hostList
    private var shownGuestList = guestList
    /**
     * Key triples in the order total, gain, loss, read by dataCount as tags[0], tags[1] and
     * tags[2]. The position lists feed circles three and four, which countInit labels as
     * home-ground and away-ground figures.
     */
    private val totalTen : ArrayList<String> = arrayListOf("total10", "gain10", "loss10")
    private val positionTen : ArrayList<String> = arrayListOf("positionTotal10", "positionGain10", "positionLoss10")
    private val totalTwenty : ArrayList<String> = arrayListOf("total20", "gain20", "loss20")
    private val positionTwenty : ArrayList<String> = arrayListOf("positionTotal20", "positionGain20", "positionLoss20")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException unless the fragment is hosted by
        // CompetitionDetailActivity.
        mActivity = requireActivity() as CompetitionDetailActivity
        init()
    }

    override fun onResume() {
        super.onResume()
        // Both requests go out only while the base class reports the view as not yet shown, and
        // the flag is then set, so later resumes do not reload; pull-to-refresh does.
        if (!isShowView()) {
            requestData()
            getDataCount(2)
            setShowView(true)
        }
    }

    private fun init() {
        // Nothing is set up when the binding is null.
        viewBind?.let { binding ->
            matchInfo = mActivity?.matchData
            // This loading animation keeps playing until the first onReceive hides it; onFailure
            // leaves it running.
            binding.laAnalysisFull.playAnimation()
            val hostName = JsonTools.getDataStr(matchInfo, "homeTeamName")
            val guestName = JsonTools.getDataStr(matchInfo, "guestTeamName")
            val hostLogo = JsonTools.getDataStr(matchInfo, "homeLogo")
            val guestLogo = JsonTools.getDataStr(matchInfo, "guestLogo")
            hostId = JsonTools.getDataStr(matchInfo, "homeTeamId")
            guestId = JsonTools.getDataStr(matchInfo, "guestTeamId")
            sclassId = JsonTools.getDataStr(matchInfo, "sclassId")
            hostTeam(hostName, hostLogo)
            guestTeam(guestName, guestLogo)
            goalInit()
            countInit()
            recordInit()
            overallInit()
            // Refresh repeats both initial requests; the spinner is stopped in onReceive or
            // onFailure.
            binding.dataSwipe.setOnRefreshListener {
                requestData()
                getDataCount(2)
            }
        }
    }

    private fun goalInit() {
        viewBind?.includeGoalDistribution?.let {
            DrawableTool.strokeRound(it.layoutHostGoal, "#FFFFDEC0", 4F)
            DrawableTool.strokeRound(it.layoutGuestGoal, "#FFE3E6F5", 4F)
            // The listener calls toggle itself because a CheckedTextView does not change state on
            // click. goals is cleared because goalListInit leads to goalPercent, which appends to
            // it.
            it.goalHostGuest.setOnClickListener { _ ->
                it.goalHostGuest.toggle()
                goals.clear()
                if (it.goalHostGuest.isChecked) {
                    // Before initData has filled the lists they are empty, and goalListInit's size
                    // check makes this a no-op.
                    goalListInit(hostList2, guestList2)
                } else {
                    goalListInit(hostList, guestList)
                }
            }
        }
    }

    private fun countInit() {
        viewBind?.includeGoalCount?.let { binding ->
            binding.includeCircleOne.rlRightData.visibility = View.VISIBLE
            binding.includeCircleTwo.rlLeftData.visibility = View.VISIBLE
            binding.includeCircleThree.apply {
                rlRightData.visibility = View.VISIBLE
                tvRightOne.text = "主场进球"
                tvRightTwo.text = "主场丢球"
            }
            binding.includeCircleFour.apply {
                rlLeftData.visibility = View.VISIBLE
                tvLeftOne.text = "客场进球"
                tvLeftTwo.text = "客场丢球"
            }
        }
        viewBind?.includeCornerCount?.let { binding ->
            binding.tvGoalTab.text = "场均角球统计"
            binding.includeCircleOne.apply {
                rlRightData.visibility = View.VISIBLE
                tvDataTab.text = "总角球"
                tvRightOne.text = "得角"
                tvRightTwo.text = "丢角"
            }
            binding.includeCircleTwo.apply {
                rlLeftData.visibility = View.VISIBLE
                tvDataTab.text = "总角球"
                tvLeftOne.text = "得角"
                tvLeftTwo.text = "丢角"
            }
            binding.includeCircleThree.apply {
                rlRightData.visibility = View.VISIBLE
                tvDataTab.text = "总角球"
                tvRightOne.text = "主场得角"
                tvRightTwo.text = "主场丢角"
            }
            binding.includeCircleFour.apply {
                rlLeftData.visibility = View.VISIBLE
                tvDataTab.text = "总角球"
                tvLeftOne.text = "客场得角"
                tvLeftTwo.text = "客场丢角"
            }
        }
    }

    private fun recordInit() {
        viewBind?.includeRecordCount?.let {
            // Only the background is set for the record table; its row texts come from recordData
            // and setTableData.
            it.includeTableTwo.rlDataCount.setBackgroundResource(R.drawable.bg_gray_radius_04)
        }
        viewBind?.includeGoalLoseCount?.let {
            it.tvDataTab.text = "先进/失球统计"
            it.tvTabName1.text = "先进/失球"
            it.tvTabName2.text = "最终赛果"
            it.includeTableOne.apply {
                oneData1.text = "主队先进球"
                twoData1.text = "主队先失球"
            }
            it.includeTableTwo.apply {
                oneData1.text = "客队先进球"
                twoData1.text = "客队先失球"
                rlDataCount.setBackgroundResource(R.drawable.bg_gray_radius_04)
            }
        }
    }

    private fun overallInit() {
        viewBind?.includeDataCount?.let { binding ->
            binding.dataCountLayout.visibility = View.VISIBLE
            binding.overallHeader.let {
                it.layoutData.setBackgroundResource(R.drawable.bg_gray_radius_04)
                it.homeHome.text = "主"
                it.homeGuest.text = "客"
                it.homeTotal.text = "总"
                it.guestTotal.text = "总"
                it.guestGuest.text = "客"
                it.guestHome.text = "主"
            }
            binding.overallOne.dataAll.text = "胜胜"
            binding.overallTwo.let {
                it.layoutData.setBackgroundResource(R.drawable.bg_gray_radius_04)
                it.dataAll.text = "胜平"
            }
            binding.overallThree.dataAll.text = "胜负"
            binding.overallFour.let {
                it.layoutData.setBackgroundResource(R.drawable.bg_gray_radius_04)
                it.dataAll.text = "平胜"
            }
            binding.overallFive.dataAll.text = "平平"
            binding.overallSix.let {
                it.layoutData.setBackgroundResource(R.drawable.bg_gray_radius_04)
                it.dataAll.text = "平负"
            }
            binding.overallSeven.dataAll.text = "负胜"
            binding.overallEight.let {
                it.layoutData.setBackgroundResource(R.drawable.bg_gray_radius_04)
                it.dataAll.text = "负平"
            }
            binding.overallNine.dataAll.text = "负负"
            // Each filter change re-sends only the tag 2 request, but its reply chains the tag 3
            // request, so both teams' columns refresh with the new filters.
            binding.recordHostGuest.setOnClickListener {
                binding.recordHostGuest.toggle()
                getDataCount(2)
            }
            binding.recordCompetition.setOnClickListener {
                binding.recordCompetition.toggle()
                getDataCount(2)
            }
            // The newly checked button decides the limit (10 or 20) that getDataCount reads from
            // radioTen.
            binding.matchSessionGroup.setOnCheckedChangeListener { _, checkId ->
                getDataCount(2)
                AnimationTool.performAnimation(binding.matchSessionGroup.findViewById(checkId))
            }
        }
    }

    private fun initData(data: JSONObject) {
        viewBind?.let {
            val distribution = JsonTools.getData(data, "distribution")
            // The else branch both fills the four goal lists and yields VISIBLE. When distribution
            // is empty the section is hidden and the lists keep their previous contents.
            it.includeGoalDistribution.dataGoalLayout.visibility = if (distribution.isEmpty()) {
                View.GONE
            } else {
                val hostGoal = JsonTools.getList(distribution, "home")
                val hostGoal2 = JsonTools.getList(distribution, "homeSame")
                val guestGoal = JsonTools.getList(distribution, "away")
                val guestGoal2 = JsonTools.getList(distribution, "awaySame")
                getScoreList(hostList, hostGoal)
                getScoreList(hostList2, hostGoal2)
                getScoreList(guestList, guestGoal)
                getScoreList(guestList2, guestGoal2)
                // Cleared before goalListInit, whose goalPercent call appends the sums.
                goals.clear()
                goalListInit(hostList, guestList)
                View.VISIBLE
            }
            // Each of the four sections is hidden on its own when its key object is empty.
            setCircleData(it.includeGoalCount, JsonTools.getData(data, "goals"))
            setCircleData(it.includeCornerCount, JsonTools.getData(data, "corners"))
            setTableData(it.includeRecordCount, JsonTools.getData(data, "gains"))
            setTableData(it.includeGoalLoseCount, JsonTools.getData(data, "firstGoals"))
        }
    }

    private fun setCircleData(binding: IncludeAnalysisDataBinding, json: JSONObject) {
        binding.dataCountLayout.visibility = if (json.isEmpty()) {
            View.GONE
        } else {
            val hostTen = JsonTools.getData(json, "home")
            val guestTen = JsonTools.getData(json, "away")
            // The listener is detached while the group is cleared so the old listener does not
            // run. Clearing also makes the radioTen.isChecked = true below a real change, so the
            // new listener fires at once and draws the 10-match figures.
            binding.matchSessionGroup.setOnCheckedChangeListener(null)
            binding.matchSessionGroup.clearCheck()
            binding.matchSessionGroup.setOnCheckedChangeListener { _, checkId ->
                val listTen = if (checkId == R.id.radio_ten) totalTen else totalTwenty
                val listPosition =
                    if (checkId == R.id.radio_ten) positionTen else positionTwenty
                // Home-team data goes to circles one and three as type 1 (right side), away data
                // to two and four as type 2 (left side).
                dataCount(binding.includeCircleOne, hostTen, listTen, 1)
                dataCount(binding.includeCircleTwo, guestTen, listTen, 2)
                dataCount(binding.includeCircleThree, hostTen, listPosition, 1)
                dataCount(binding.includeCircleFour, guestTen, listPosition, 2)
                AnimationTool.performAnimation(binding.matchSessionGroup.findViewById(checkId))
            }
            binding.radioTen.isChecked = true
            View.VISIBLE
        }
    }

    private fun setTableData(binding: IncludeDataCountBinding, json: JSONObject) {
        binding.dataCountLayout.visibility = if (json.isEmpty()) {
            View.GONE
        } else {
            val hostWin = JsonTools.getData(json, "home")
            val guestWin = JsonTools.getData(json, "away")
            recordData(binding.includeTableOne, hostWin)
            recordData(binding.includeTableTwo, guestWin)
            val hostSizeA = JsonTools.getDataInt(hostWin, "sizeA")
            val hostSizeB = JsonTools.getDataInt(hostWin, "sizeB")
            // sizeA is compared as text. For example, sizeA "6" and sizeB "14" give the labels
            // "主队对阵前6" and "主队对阵后14". When it is "0", the labels set earlier stay.
            if (hostSizeA != "0") {
                binding.includeTableOne.apply {
                    oneData1.text = "主队对阵前$hostSizeA"
                    twoData1.text = "主队对阵后$hostSizeB"
                }
            }
            val guestSizeA = JsonTools.getDataInt(guestWin, "sizeA")
            val guestSizeB = JsonTools.getDataInt(guestWin, "sizeB")
            if (guestSizeA != "0") {
                binding.includeTableTwo.apply {
                    oneData1.text = "客队对阵前$guestSizeA"
                    twoData1.text = "客队对阵后$guestSizeB"
                }
            }
            View.VISIBLE
        }
    }

    private fun hostTeam(name: String, logo: String) {
        viewBind?.let {
            // All four sections share the same name, logo and click target for the home team.
            teamInit(it.includeGoalDistribution.goalHostTeam, it.includeGoalDistribution.ivHomeLogo, name, logo, hostId)
            teamInit(it.includeGoalCount.tvHomeName, it.includeGoalCount.ivHomeLogo, name, logo, hostId)
            teamInit(it.includeCornerCount.tvHomeName, it.includeCornerCount.ivHomeLogo, name, logo, hostId)
            teamInit(it.includeDataCount.tvHomeName, it.includeDataCount.ivHomeLogo, name, logo, hostId)
        }
    }

    private fun guestTeam(name: String, logo: String) {
        viewBind?.let {
            teamInit(it.includeGoalDistribution.goalGuestTeam, it.includeGoalDistribution.ivGuestLogo, name, logo, guestId)
            teamInit(it.includeGoalCount.tvGuestName, it.includeGoalCount.ivGuestLogo, name, logo, guestId)
            teamInit(it.includeCornerCount.tvGuestName, it.includeCornerCount.ivGuestLogo, name, logo, guestId)
            teamInit(it.includeDataCount.tvGuestName, it.includeDataCount.ivGuestLogo, name, logo, guestId)
        }
    }

    private fun goalListInit(homeList: ArrayList<Int>, awayList: ArrayList<Int>) {
        // A filled list has eight entries, so this check skips drawing when getScoreList has not
        // run. Only homeList is checked, and awayList is indexed up to 7 on the assumption that it
        // has the same shape.
        if (homeList.size > 7) {
            shownHostList = homeList
            shownGuestList = awayList
            viewBind?.includeGoalDistribution?.let {
                // Indices 0 to 5 are the six periods, index 6 is the max that goalViewInit
                // compares against, and index 7 is shown as the total.
                goalViewInit(it.hostTeamScore1, homeList, 0)
                goalViewInit(it.hostTeamScore2, homeList, 1)
                goalViewInit(it.hostTeamScore3, homeList, 2)
                goalViewInit(it.hostTeamScore4, homeList, 3)
                goalViewInit(it.hostTeamScore5, homeList, 4)
                goalViewInit(it.hostTeamScore6, homeList, 5)
                it.goalHostTotalScore.text = homeList[7].toString()
                goalViewInit(it.guestTeamScore1, awayList, 0)
                goalViewInit(it.guestTeamScore2, awayList, 1)
                goalViewInit(it.guestTeamScore3, awayList, 2)
                goalViewInit(it.guestTeamScore4, awayList, 3)
                goalViewInit(it.guestTeamScore5, awayList, 4)
                goalViewInit(it.guestTeamScore6, awayList, 5)
                it.goalGuestTotalScore.text = awayList[7].toString()
            }
            goalPercent()
        }
    }

    private fun dataCount(binding: IncludeDataCircleBinding, json: JSONObject, tags: ArrayList<String>, type: Int) {
        // Reads the keys in tags order: tags[0] for the centre score, tags[1] for gain and tags[2]
        // for loss.
        binding.tvDataScore.text = JsonTools.getDataStr(json, tags[0])
        val gain = JsonTools.getDataStr(json, tags[1])
        val loss = JsonTools.getDataStr(json, tags[2])
        if (type == 1) {
            binding.tvRightData1.text = gain
            binding.tvRightData2.text = loss
        } else {
            binding.tvLeftData1.text = gain
            binding.tvLeftData2.text = loss
        }
        val list = ArrayList<PieEntry>()
        // The entries are added loss then gain, matching the color order, so loss gets the first
        // color and gain the second. Both texts must parse as numbers, or toFloat throws
        // NumberFormatException.
        list.add(PieEntry(loss.toFloat()))
        list.add(PieEntry(gain.toFloat()))
        val pieDataSet = PieDataSet(list, "")
        val colorList: MutableList<Int> = ArrayList()
        colorList.add(Color.parseColor("#FF6175CA"))
        colorList.add(Color.parseColor("#FFFB7B2D"))
        pieDataSet.colors = colorList
        pieDataSet.sliceSpace = 2F
        pieDataSet.setDrawValues(false)
        val pieData = PieData(pieDataSet)
        binding.circleData.apply {
            setData(pieData)
            // A hole radius of 80 percent draws the pie as a thin ring.
            this.setHoleRadius(80F)
            description.isEnabled = false
            legend.isEnabled = false
            invalidate()
        }
    }

    private fun goalPercent() {
        var max = 0
        var maxIndex = 0
        var total = 0
        // Reads only indices 0 to 5 of the shown lists, so both must hold at least six entries.
        for (i in 0..5) {
            val hostScore = shownHostList[i]
            val guestScore = shownGuestList[i]
            val sum = hostScore + guestScore
            goals.add(sum)
            // Because the test is >=, a tie goes to the later period. For example, sums
            // [1,3,3,0,2,1] give max 3, maxIndex 2 ("30'-45'") and total 10. When all sums are
            // zero, maxIndex ends at 5, giving "75'-90'".
            if (sum >= max) {
                max = sum
                maxIndex = i
            }
            total += sum
        }
        goals.add(max)
        goals.add(total)
        val time = when (maxIndex) {
            0 -> "00'-15'"
            1 -> "15'-30'"
            2 -> "30'-45'"
            3 -> "45'-60'"
            4 -> "60'-75'"
            else -> "75'-90'"
        }
        val percent = Arith.div(goals[7].toString(), (goals[6] * 100).toString(), 1)
        viewBind?.includeGoalDistribution?.let {
            val percentTime = "两队最易进球时间$time"
            val start0 = "#FFFB7B2D"
            // The span starts at 8, the length of the prefix "两队最易进球时间", so only the time range is
            // colored; 3 is the length of "，占比" below.
            it.tvEasiestGoalTime.text = TextViewUtils.setSpan(percentTime, start0, 8, percentTime.length)
            val percentNum = "，占比$percent%"
            it.tvEasiestGoalPercent.text = TextViewUtils.setSpan(percentNum, start0, 3, percentNum.length)
        }
    }

    private fun goalViewInit(view: CheckedTextView, list: ArrayList<Int>, index: Int) {
        // A period is highlighted when it equals the list max at index 6 and is non-zero. Every
        // tied period is highlighted, and an all-zero list highlights none. For example,
        // [2,1,0,0,2,0,2,5] checks periods 0 and 4.
        view.isChecked = list[index] >= list[6] && list[index] != 0
        view.text = list[index].toString()
    }

    private fun teamInit(teamName: TextView, teamLogo: ImageView, name: String, logo: String, id: String) {
        teamName.text = name
        GlideUtil.loadImage(logo, teamLogo)
        // The listener captures the id passed at call time, so changing hostId later does not
        // retarget it.
        val clickListener = View.OnClickListener {
            TeamDetailActivity.teamIntent(requireActivity(), id)
        }
        teamLogo.setOnClickListener(clickListener)
        teamName.setOnClickListener(clickListener)
    }

    private fun getScoreList(list: ArrayList<Int>, array: JSONArray) {
        // The list is emptied first, because arrayMax appends and a second fill would otherwise
        // stack entries.
        if (list.size > 0) list.clear()
        for (i in 0..5) {
            if (i < array.size) {
                // Each element must be an Int, or the cast throws. A shorter array is padded with
                // zeros and entries past the sixth are ignored. For example, [2,1] becomes
                // [2,1,0,0,0,0,2,3] after arrayMax.
                list.add(array[i] as Int)
            } else {
                list.add(0)
            }
        }
        arrayMax(list)
    }

    private fun recordData(binding: IncludeDataCountTableBinding, json: JSONObject) {
        binding.apply {
            // The A keys fill the first row and the B keys the second; the W/D/L column joins
            // three values with slashes.
            dataRank.text = "第${JsonTools.getDataStr(json, "order")}名"
            oneData2.text = JsonTools.getDataStr(json, "totalA")
            twoData2.text = JsonTools.getDataStr(json, "totalB")
            oneData3.text = "${JsonTools.getDataStr(json, "winA")}/${JsonTools.getDataStr(json, "drawA")}/${
                JsonTools.getDataStr(json, "lossA")
            }"
            twoData3.text = "${JsonTools.getDataStr(json, "winB")}/${JsonTools.getDataStr(json, "drawB")}/${
                JsonTools.getDataStr(json, "lossB")
            }"
            oneData4.text = JsonTools.getDataStr(json, "pointsA")
            twoData4.text = JsonTools.getDataStr(json, "pointsB")
            oneData5.text = JsonTools.getDataStr(json, "winRateA")
            twoData5.text = JsonTools.getDataStr(json, "winRateB")
            oneData6.text = JsonTools.getDataStr(json, "notLossRateA")
            twoData6.text = JsonTools.getDataStr(json, "notLossRateB")
        }
    }

    // Counts half-time/full-time result combinations, split by whether the team played at home
    private fun allCount(type: Int, array: JSONArray, teamId: String) {
        // The index is 3*half + full + 1, where half and full are 0 (home ahead), 1 (level) or 2
        // (home behind). The h counters collect matches where teamId was the home side, and the g
        // counters all others.
        var h1 = 0
        var h2 = 0
        var h3 = 0
        var h4 = 0
        var h5 = 0
        var h6 = 0
        var h7 = 0
        var h8 = 0
        var h9 = 0
        var g1 = 0
        var g2 = 0
        var g3 = 0
        var g4 = 0
        var g5 = 0
        var g6 = 0
        var g7 = 0
        var g8 = 0
        var g9 = 0
        // Every element must be a JSONObject, or the cast throws. A score that does not parse
        // counts as 0.
        for (json in array) {
            json as JSONObject
            val id = JsonTools.getDataStr(json, "homeTeamId")
            val halfH = JsonTools.getDataStr(json, "homeHalfScore").toIntOrNull() ?: 0
            val halfG = JsonTools.getDataStr(json, "guestHalfScore").toIntOrNull() ?: 0
            val home = JsonTools.getDataStr(json, "homeScore").toIntOrNull() ?: 0
            val guest = JsonTools.getDataStr(json, "guestScore").toIntOrNull() ?: 0
            // Scores are always compared from the home side's view, even when teamId played away.
            if (halfH > halfG) {
                if (home > guest) {
                    if (id == teamId) {
                        h1 += 1
                    } else {
                        g1 += 1
                    }
                } else if (home == guest) {
                    if (id == teamId) {
                        h2 += 1
                    } else {
                        g2 += 1
                    }
                } else {
                    if (id == teamId) {
                        h3 += 1
                    } else {
                        g3 += 1
                    }
                }
            } else if (halfH == halfG) {
                if (home > guest) {
                    if (id == teamId) {
                        h4 += 1
                    } else {
                        g4 += 1
                    }
                } else if (home == guest) {
                    if (id == teamId) {
                        h5 += 1
                    } else {
                        g5 += 1
                    }
                } else {
                    if (id == teamId) {
                        h6 += 1
                    } else {
                        g6 += 1
                    }
                }
            } else {
                if (home > guest) {
                    if (id == teamId) {
                        h7 += 1
                    } else {
                        g7 += 1
                    }
                } else if (home == guest) {
                    if (id == teamId) {
                        h8 += 1
                    } else {
                        g8 += 1
                    }
                } else {
                    if (id == teamId) {
                        h9 += 1
                    } else {
                        g9 += 1
                    }
                }
            }
        }
        viewBind?.includeDataCount?.let {
            val hostList: ArrayList<Int> = arrayListOf(h1, h2, h3, h4, h5, h6, h7, h8, h9)
            // The reversed order turns away matches into the team's own view. For example, g9
            // (home behind at half and at full) means the team won both, so it lands at index 0,
            // the "胜胜" row; g7 (team ahead at half, home won at full) lands at index 2, "胜负".
            val guestList: ArrayList<Int> = arrayListOf(g9, g8, g7, g6, g5, g4, g3, g2, g1)
            val list = ArrayList<Int>()
            for (i in hostList.indices) {
                val hostData = hostList[i]
                val guestData = guestList[i]
                list.add(hostData + guestData)
            }
            // Each list grows to eleven entries: the max at index 9 and the total at index 10.
            // list[9] is the largest combined row count.
            arrayMax(hostList)
            arrayMax(guestList)
            arrayMax(list)
            val max = list[9]
            countData(type, it.overallOne, hostList, guestList, max, 0)
            countData(type, it.overallTwo, hostList, guestList, max, 1)
            countData(type, it.overallThree, hostList, guestList, max, 2)
            countData(type, it.overallFour, hostList, guestList, max, 3)
            countData(type, it.overallFive, hostList, guestList, max, 4)
            countData(type, it.overallSix, hostList, guestList, max, 5)
            countData(type, it.overallSeven, hostList, guestList, max, 6)
            countData(type, it.overallEight, hostList, guestList, max, 7)
            countData(type, it.overallNine, hostList, guestList, max, 8)
            // Index 10 passes the totals, so the header shows counts such as "主(5)" without the
            // max-based coloring.
            countData(type, it.overallHeader, hostList, guestList, max, 10)
        }
    }

    private fun countData(type: Int, binding: ItemDataDetailBinding,
        hostList: ArrayList<Int>, guestList: ArrayList<Int>, max: Int, index: Int
    ) {
        val host = hostList[index]
        val guest = guestList[index]
        val total = host + guest
        // Tag 2 writes the home team's three columns; any other type, in practice 3, writes the
        // away team's.
        if (type == 2) {
            binding.homeHome.text = if (index == 10) "主($host)" else host.toString()
            binding.homeGuest.text = if (index == 10) "客($guest)" else guest.toString()
            binding.homeTotal.text = if (index == 10) "总($total)" else total.toString()
            if (index != 10) {
                countMax(binding.homeHome, host, hostList[9])
                countMax(binding.homeGuest, guest, guestList[9])
                countMax(binding.homeTotal, total, max)
            }
        } else {
            binding.guestHome.text = if (index == 10) "主($host)" else host.toString()
            binding.guestGuest.text = if (index == 10) "客($guest)" else guest.toString()
            binding.guestTotal.text = if (index == 10) "总($total)" else total.toString()
            if (index != 10) {
                countMax(binding.guestHome, host, hostList[9])
                countMax(binding.guestGuest, guest, guestList[9])
                countMax(binding.guestTotal, total, max)
            }
        }
    }

    private fun countMax(view: TextView, data: Int, max: Int) {
        // Text turns red when the value is non-zero and at least the column max, which in practice
        // means equal to it. Ties are all red, and zero is never red, so an all-zero column stays
        // plain.
        view.setTextColor(
            Color.parseColor(if (data != 0 && data >= max) "#FFEB3C4D" else "#FF333333")
        )
    }

    private fun requestData() {
        val map = HashMap<String, Any>()
        map["matchId"] = AppData.scheduleId
        // Tag 1 routes the reply to initData in onReceive.
        request.okhttpRequestGet(1, Url.analysisData, map, this)
    }

    private fun getDataCount(type: Int) {
        val map = HashMap<String, Any>()
        viewBind?.let {
            val dataBind = it.includeDataCount
            dataBind?.let {
                map["scheduleId"] = AppData.scheduleId
                // type picks which team id is sent and is also used as the request tag, so
                // onReceive knows which columns to fill.
                when (type) {
                    2 -> {
                        map["homeTeamId"] = hostId
                    }
                    3 -> {
                        map["guestTeamId"] = guestId
                    }
                }
                // isHost is 1 while the recordHostGuest toggle is unchecked; sclassId is added
                // only when recordCompetition is checked.
                map["isHost"] = if (!dataBind.recordHostGuest.isChecked) 1 else 0
                map["limit"] = if (dataBind.radioTen.isChecked) 10 else 20
                if (dataBind.recordCompetition.isChecked) {
                    map["sclassId"] = sclassId
                }
            }
        }
        request.formRequestPost(type, Url.dataAnalysisHistory, map, this)
    }

    override fun onReceive(model: HttpModel?) {
        viewBind?.let { binding ->
            cancelRefresh(binding.dataSwipe)
            binding.laAnalysisFull.let {
                // The full-screen animation is hidden and stopped only once, on the first reply of
                // any tag.
                if (it.visibility == View.VISIBLE) {
                    it.visibility = View.GONE
                    it.cancelAnimation()
                }
            }
        }
        // The code dereferences model with !!, so a null model throws. Only code 200 is handled;
        // any other code leaves the views as they were.
        val response = JSONObject.parseObject(model!!.json)
        if (DataRequest.getCode(response) == 200) {
            val data = DataRequest.getArray(response)
            when (model.tag) {
                1 -> {
                    initData(DataRequest.getData(response))
                }
                2 -> {
                    allCount(model.tag, data, hostId)
                    // The away team's request is sent only after the home reply arrives, which
                    // keeps the tag 3 request after tag 2.
                    getDataCount(3)
                }
                3 -> {
                    allCount(model.tag, data, guestId)
                }
            }
        }
    }

    override fun onFailure(info: String?) {
        // Only the refresh spinner is stopped; the views and lists are left unchanged.
        cancelRefresh(viewBind?.dataSwipe)
    }

    // Appends the largest value and the sum of all values to the list
    private fun arrayMax(arr: ArrayList<Int>) {
        // max starts at 0, so an all-negative list reports 0 as its max, and an empty list gets
        // [0, 0]. The two appended entries sit at size-2 and size-1: indices 6 and 7 for six
        // periods, and 9 and 10 for nine combinations.
        var total = 0
        var max = 0
        for (i in arr) {
            if (i > max) {
                max = i
            }
            total += i
        }
        arr.add(max)
        arr.add(total)
    }
}
