/*
 * Fills the match analysis tab from the host activity's matchData and two endpoints. A GET with
 * tag 1 returns standings and upcoming fixtures. There is also one POST per record list: tag 2 for
 * head-to-head, 3 for home recent and 4 for away recent, each filtered by that list's own toggles.
 * Every reply reaches onReceive, which routes by tag to the matching adapters and, for record
 * lists, recounts the summary through recordCount. init() must run first because it sets hostId,
 * guestId and sclassId, which the requests read.
 */
package com.bellatix.zdty.fragment.competition.detail.data

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.database.LeagueDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.adapter.competition.data.CourseAdapter
import com.bellatix.zdty.adapter.competition.data.PointsAdapter
import com.bellatix.zdty.adapter.competition.data.RecordAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentAnalysisBaseBinding
import com.bellatix.zdty.databinding.IncludeDataHeaderListBinding
import com.bellatix.zdty.databinding.IncludeListVerticalBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 比赛详情-分析-基础：历史交锋、近期战绩、积分排名、未来赛程
 */
class AnalysisBaseFragment : BaseFragment<FragmentAnalysisBaseBinding>(), HttpListener {
    /**
     * Set in onViewCreated; the as-cast throws if the host is any activity other than
     * CompetitionDetailActivity.
     */
    private var mActivity: CompetitionDetailActivity? = null
    /**
     * Empty until init() copies it from matchData. getDataHistory and the team click listeners
     * read it after that.
     */
    private var hostId = ""
    private var guestId = ""
    private var sclassId = ""
    private val historyAdapter = RecordAdapter(arrayListOf()) // 历史交锋
    private val hostAdapter = RecordAdapter(arrayListOf()) // 主队近期战绩
    private val guestAdapter = RecordAdapter(arrayListOf()) // 客队近期战绩
    private val hostPoint = PointsAdapter(arrayListOf())
    private val guestPoint = PointsAdapter(arrayListOf())
    private val hostCourse = CourseAdapter(arrayListOf())
    private val guestCourse = CourseAdapter(arrayListOf())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as CompetitionDetailActivity
        init()
    }

    override fun onResume() {
        super.onResume()
        AppView.onPageStart(fragmentName.toString())
        // Requests only on the first resume and then marks the view as shown, so later resumes
        // don't reload; after that, data is reloaded only by swiping.
        if (!isShowView()) {
            requestData()
            setShowView(true)
        }
    }

    override fun onPause() {
        super.onPause()
        AppView.onPageEnd(fragmentName.toString())
    }

    private fun init() {
        val matchData = mActivity?.matchData
        val hostName = JsonTools.getDataStr(matchData, "homeTeamName")
        val guestName = JsonTools.getDataStr(matchData, "guestTeamName")
        val hostLogo = JsonTools.getDataStr(matchData, "homeLogo")
        val guestLogo = JsonTools.getDataStr(matchData, "guestLogo")
        hostId = JsonTools.getDataStr(matchData, "homeTeamId")
        guestId = JsonTools.getDataStr(matchData, "guestTeamId")
        sclassId = JsonTools.getDataStr(matchData, "sclassId")
        viewBind?.apply {
            // Full-page loading animation, hidden and stopped by the first reply in onReceive.
            laAnalysisFull.playAnimation()
            tvHomeTeam.text = hostName
            tvGuestTeam.text = guestName
            // Head-to-head is counted from this match's home team's side, so it is given hostId.
            recordInit(includeDataHistory, historyAdapter, 2, hostId, hostName, hostLogo)
            recordInit(includeDataHome, hostAdapter, 3, hostId, hostName, hostLogo)
            recordInit(includeDataGuest, guestAdapter, 4, guestId, guestName, guestLogo)
            listInit(includeDataRank, "积分排名", hostPoint, guestPoint, hostName, hostLogo, guestName, guestLogo)
            // The rank block reuses the lineup label as a link to the full league table for
            // sclassId.
            includeDataRank.tvLineup.text = "完整排名"
            includeDataRank.tvLineup.setOnClickListener {
                LeagueDetailActivity.matchIntent(requireActivity(), sclassId)
            }
            listInit(includeDataCourse, "未来赛程", hostCourse, guestCourse, hostName, hostLogo, guestName, guestLogo)
            // Course lists hold a blank header row at position 0; tapping it passes an empty
            // JSONObject to toMatch.
            hostCourse.setOnItemClickListener { _, _, position -> toMatch(hostCourse.data[position]) }
            guestCourse.setOnItemClickListener { _, _, position -> toMatch(guestCourse.data[position]) }
            // Pull-to-refresh reruns all four requests; onReceive or onFailure ends the spinner.
            dataSwipe.setOnRefreshListener { requestData() }
        }
    }

    // 战绩列表: 同主客、同赛事、近10/20场切换重新请求, 初盘/终盘切换只重新统计
    private fun recordInit(
        b: IncludeDataHeaderListBinding, adapter: RecordAdapter, tag: Int,
        teamId: String, name: String, logo: String
    ) {
        // Tag 2 shows a fixed title and no logo. Team lists show the team's logo, and its name and
        // logo both open the team detail page.
        b.tvTeamName.text = if (tag == 2) "历史交锋" else name
        if (tag == 2) b.ivTeamLogo.visibility = View.GONE else teamInit(b.tvTeamName, b.ivTeamLogo, logo, teamId)
        // This is the same id that recordCount is given for this list.
        adapter.teamId = teamId
        RecyclerViewTool.setLinearLayoutManager(b.recycleMatchRecord, requireActivity(), 6)
        b.recycleMatchRecord.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> toMatch(adapter.data[position]) }
        b.recordHostGuest.setOnClickListener {
            // The toggle is flipped by hand before the request so that getDataHistory reads the
            // new checked state.
            b.recordHostGuest.toggle()
            getDataHistory(tag, b)
        }
        b.recordCompetition.setOnClickListener {
            b.recordCompetition.toggle()
            getDataHistory(tag, b)
        }
        // Switching between 10 and 20 matches needs new rows from the server.
        b.matchSessionGroup.setOnCheckedChangeListener { _, _ -> getDataHistory(tag, b) }
        // Switching between opening and closing odds changes only which fields are read, so the
        // current rows are redrawn and recounted without a request.
        b.matchIndexGroup.setOnCheckedChangeListener { _, _ ->
            adapter.isPre = b.radioStart.isChecked
            adapter.notifyDataSetChanged()
            recordCount(b, adapter.data, teamId, tag)
        }
    }

    private fun listInit(
        b: IncludeListVerticalBinding, title: String,
        hostAdapter: BaseQuickAdapter<JSONObject, *>, guestAdapter: BaseQuickAdapter<JSONObject, *>,
        hostName: String, hostLogo: String, guestName: String, guestLogo: String
    ) {
        b.tvRank.text = title
        teamInit(b.tvHomeTeam, b.ivHomeLogo, hostLogo, hostId)
        b.tvHomeTeam.text = hostName
        teamInit(b.tvGuestTeam, b.ivGuestLogo, guestLogo, guestId)
        b.tvGuestTeam.text = guestName
        tableInit(b.recyclerHome, hostAdapter)
        tableInit(b.recyclerGuest, guestAdapter)
    }

    private fun tableInit(table: RecyclerView, adapter: BaseQuickAdapter<JSONObject, *>) {
        RecyclerViewTool.setLinearLayoutManager(table, requireActivity(), 6)
        table.adapter = adapter
    }

    private fun teamInit(tv: TextView, iv: ImageView, logo: String, teamId: String) {
        GlideUtil.loadImage(logo, iv)
        // One listener is shared by the name and the logo; it captures teamId at the time of the
        // call.
        val listener = View.OnClickListener { TeamDetailActivity.teamIntent(requireActivity(), teamId) }
        tv.setOnClickListener(listener)
        iv.setOnClickListener(listener)
    }

    private fun toMatch(item: JSONObject) {
        val scheduleId = JsonTools.getDataStr(item, "scheduleId")
        // 本场比赛不再打开
        if (scheduleId != "" && AppData.scheduleId != scheduleId) {
            // A blank scheduleId, such as from the course header row, opens nothing.
            CompetitionDetailActivity.onNewIntent(requireActivity(), "0", scheduleId)
        }
    }

    // 胜率、赢率(让球)、大率(大小球)、进失球
    private fun recordCount(b: IncludeDataHeaderListBinding, list: List<JSONObject>, teamId: String, tag: Int) {
        // goal and lose are goals for and against the team; victory, draw and loss are its
        // results; win and more count rows whose handicap or over/under type reads "3".
        var goal = 0
        var lose = 0
        var victory = 0
        var draw = 0
        var loss = 0
        var win = 0
        var more = 0
        for (js in list) {
            val homeNum = js.getIntValue("homeScore")
            val guestNum = js.getIntValue("guestScore")
            // The team's side is home when it is the row's home team, otherwise away.
            val isHome = js.getString("homeTeamId") == teamId
            goal += if (isHome) homeNum else guestNum
            lose += if (isHome) guestNum else homeNum
            // Example: the team is away and the score is 1–2, so isHome is false, 1>2 is false,
            // the two are equal, and the row counts as a victory.
            when {
                homeNum == guestNum -> draw++
                (homeNum > guestNum) == isHome -> victory++
                else -> loss++
            }
            // Reads the opening-odds field when radioStart is checked, otherwise the current one.
            // A missing field defaults to "1" and is not counted.
            if (JsonTools.getDataString(js, if (b.radioStart.isChecked) "letTypePre" else "letType", "1") == "3") win++
            if (JsonTools.getDataString(js, if (b.radioStart.isChecked) "totalTypePre" else "totalType", "1") == "3") more++
        }
        // An empty list gives 0% through percent, and for tag 2 it also hides layoutDataBattle.
        val size = list.size
        b.recordLastNum.text = "${size}场"
        b.tvVictoryRate.text = "胜率${percent(victory, size)}% ($victory" + "胜" + draw + "平" + loss + "负)"
        b.tvWinRate.text = "赢率${percent(win, size)}%"
        b.tvBigRate.text = "大率${percent(more, size)}%"
        b.tvGoalLose.text = "进$goal" + "失" + lose
        // Only head-to-head fills the top home-win/draw/away-win bar, with victories counted for
        // this match's home team.
        if (tag == 2) {
            viewBind?.apply {
                tvWin.text = "主胜$victory"
                tvDraw.text = "平$draw"
                tvLoss.text = "客胜$loss"
                tvWinPercent.text = "${percent(victory, size)}%"
                tvDrawPercent.text = "${percent(draw, size)}%"
                tvLossPercent.text = "${percent(loss, size)}%"
                layoutDataBattle.visibility = if (size > 0) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Integer percent, rounded down: 7 of 10 gives 70 and 2 of 3 gives 66. Zero rows give 0
     * instead of dividing by zero.
     */
    private fun percent(n: Int, size: Int) = if (size == 0) 0 else n * 100 / size

    private fun requestData() {
        val map = HashMap<String, Any>()
        map["matchId"] = AppData.scheduleId
        // Tag 1 is the standings and fixtures GET; the three record lists follow, each with its
        // current filters.
        request.okhttpRequestGet(1, Url.analysisBase, map, this)
        viewBind?.apply {
            getDataHistory(2, includeDataHistory)
            getDataHistory(3, includeDataHome)
            getDataHistory(4, includeDataGuest)
        }
    }

    // tag 2 历史交锋(主客队), 3 主队战绩, 4 客队战绩
    private fun getDataHistory(tag: Int, b: IncludeDataHeaderListBinding) {
        val map = HashMap<String, Any>()
        map["scheduleId"] = AppData.scheduleId
        // Tag 3 sends only homeTeamId, tag 4 only guestTeamId, and tag 2 both.
        if (tag != 4) map["homeTeamId"] = hostId
        if (tag != 3) map["guestTeamId"] = guestId
        // isHost is 1 while the home/away toggle is unchecked and 0 once it is checked.
        map["isHost"] = if (!b.recordHostGuest.isChecked) 1 else 0
        // The league filter is sent only while the competition toggle is on; otherwise the key is
        // left out.
        if (b.recordCompetition.isChecked) map["sclassId"] = sclassId
        map["limit"] = if (b.radioTwenty.isChecked) 20 else 10
        // The tag doubles as the request index, so onReceive knows which list the answer belongs
        // to.
        request.formRequestPost(tag, Url.dataAnalysisHistory, map, this)
    }

    override fun onReceive(model: HttpModel) {
        viewBind?.apply {
            // Every reply ends the refresh and the first-load animation, even one whose code is
            // not 200.
            cancelRefresh(dataSwipe)
            if (laAnalysisFull.visibility == View.VISIBLE) {
                laAnalysisFull.visibility = View.GONE
                laAnalysisFull.cancelAnimation()
            }
        }
        val json = JSONObject.parseObject(model.json)
        // A code other than 200 leaves all lists as they were.
        if (DataRequest.getCode(json) != 200) return
        // Adapters and sections are only touched while a binding exists.
        val bind = viewBind ?: return
        when (model.tag) {
            1 -> {
                val data = DataRequest.getData(json)
                val tableHome = JsonTools.toLists(JsonTools.getList(data, "tableHome"))
                val tableGuest = JsonTools.toLists(JsonTools.getList(data, "tableGuest"))
                hostPoint.setList(tableHome)
                guestPoint.setList(tableGuest)
                // Each section hides only when both teams' lists are empty.
                bind.layoutDataJz.visibility = if (tableHome.isEmpty() && tableGuest.isEmpty()) View.GONE else View.VISIBLE
                val futureHome = JsonTools.toLists(JsonTools.getList(data, "futureHome"))
                val futureGuest = JsonTools.toLists(JsonTools.getList(data, "futureGuest"))
                // CourseAdapter draws position 0 as its column-header row.
                hostCourse.setList(listOf(JSONObject()) + futureHome)
                guestCourse.setList(listOf(JSONObject()) + futureGuest)
                bind.layoutDataAlike.visibility = if (futureHome.isEmpty() && futureGuest.isEmpty()) View.GONE else View.VISIBLE
            }
            2, 3, 4 -> {
                val list = JsonTools.toLists(DataRequest.getArray(json))
                // Picks the list's binding, its adapter and the team it is counted for; tag 2
                // counts for the home team.
                val (b, adapter, teamId) = when (model.tag) {
                    2 -> Triple(bind.includeDataHistory, historyAdapter, hostId)
                    3 -> Triple(bind.includeDataHome, hostAdapter, hostId)
                    else -> Triple(bind.includeDataGuest, guestAdapter, guestId)
                }
                adapter.setList(list)
                // Recounts from the new rows using the list's current odds toggle.
                recordCount(b, list, teamId, model.tag)
            }
        }
    }

    override fun onFailure(info: String?) {
        // Only the refresh spinner is stopped here; the lists keep their previous rows.
        cancelRefresh(viewBind?.dataSwipe)
    }
}
