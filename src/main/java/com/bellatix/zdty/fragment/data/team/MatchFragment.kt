/*
 * Shows a team's match records for one or more league seasons inside TeamDetailActivity and
 * reports summary statistics back to it. On first resume it reads the team id, season year and
 * league list from its "data" argument, builds a league selector in initGroup and posts a request
 * for every season at once. onReceive stores the returned rows in matchList and calls isHost,
 * which shows either the full list or a home/away filtered hostList in RecordAdapter and passes
 * the same list to recordCount. recordCount turns that list into an HTML-styled summary string for
 * the activity. The matchId field remembers the last requested season ids so that pull-to-refresh
 * repeats the same request.
 */
package com.bellatix.zdty.fragment.data.team

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.adapter.competition.data.RecordAdapter
import com.bellatix.zdty.adapter.data.league.RadioAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentDataMatchBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class MatchFragment : BaseFragment<FragmentDataMatchBinding>(), HttpListener {
    /**
     * Match rows; the header row is added in init, and tapping a row opens
     * CompetitionDetailActivity with that row's scheduleId.
     */
    private val matchAdapter: RecordAdapter by lazy { RecordAdapter(ArrayList()) }
    /**
     * League selector; its index field holds the selected position and is reset to 0 whenever
     * initGroup runs.
     */
    private val group: RadioAdapter by lazy { RadioAdapter(ArrayList()) }
    /**
     * Holds the latest non-empty server response; hostList is rebuilt from it by setList and shown
     * only while exactly one of the home/away toggles is checked.
     */
    private var matchList: MutableList<JSONObject> = ArrayList()
    private var hostList: MutableList<JSONObject> = ArrayList()
    private var isHost = false
    /**
     * teamId is both a request parameter and the key that decides which side of each match is this
     * team.
     */
    private var teamId = ""
    /**
     * matchIds is the comma-joined season list for the "全部" entry, matchId is the last requested
     * value, and match is the league name used in the summary.
     */
    private var matchIds = ""
    private var matchId = ""
    private var year = ""
    private var match = ""
    private var teamActivity: TeamDetailActivity? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be TeamDetailActivity, otherwise this cast throws ClassCastException.
        teamActivity = context as TeamDetailActivity
        init()
    }

    private fun init() {
        // Inflated with no parent, so its layout params are set explicitly below.
        val head = layoutInflater.inflate(R.layout.item_battle_record, null)
        head.setBackgroundColor(Color.parseColor("#FFF9FAFB"))
        head.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val bind = viewBind ?: return
        with(bind.dataMatchList) {
            layoutManager = LinearLayoutManager(context)
            // Existing headers are removed first so that recreating the view does not stack a
            // second header.
            matchAdapter.removeAllHeaderView()
            matchAdapter.addHeaderView(head)
            adapter = matchAdapter
            matchAdapter.setOnItemClickListener { _, _, position ->
                val id = JsonTools.getDataStr(matchAdapter.data[position], "scheduleId")
                CompetitionDetailActivity.onNewIntent(requireActivity(), "0", id)
            }
        }
        chickBt(bind.matchHost)
        chickBt(bind.matchGuest)
        // group.data is non-empty only if initGroup already ran, so a recreated view gets the
        // selector back without a new request.
        if (group.data.isNotEmpty()) {
            RecyclerViewTool.setHorizontalLinearLayoutManager(bind.matchGroup, requireActivity(), group.data.size, false)
            bind.matchGroup.adapter = group
        }
        // Refresh repeats the last requested season ids.
        bind.matchSwipe.setOnRefreshListener { getData(this.matchId) }
    }

    private fun chickBt(check: CheckedTextView) {
        check.setOnClickListener {
            // CheckedTextView does not flip its own state on click, so toggle is called here
            // before the list is re-filtered.
            check.toggle()
            isHost()
        }
    }

    private fun isHost() {
        val bind = viewBind ?: return
        // Only home checked filters on homeTeamId and only guest checked filters on guestTeamId;
        // both or neither checked show the full list with isHost false.
        isHost = if (bind.matchHost.isChecked && !bind.matchGuest.isChecked) {
            setList("homeTeamId")
            true
        } else if (bind.matchGuest.isChecked && !bind.matchHost.isChecked) {
            setList("guestTeamId")
            true
        } else {
            matchAdapter.setList(matchList)
            false
        }
        // The summary is always computed from whichever list is on screen.
        recordCount(if (isHost) hostList else matchList)
    }

    private fun setList(id: String) {
        hostList.clear()
        var i = 0
        val size = matchList.size
        while (i < size) {
            val jsonObject = matchList[i]
            // A row missing the field yields "", which matches only an empty teamId.
            val idData = JsonTools.getDataString(jsonObject, id, "")
            if (teamId == idData) {
                hostList.add(jsonObject)
            }
            i++
        }
        matchAdapter.setList(hostList)
    }

    private fun initGroup(match: JSONArray) {
        val bind = viewBind ?: return
        // The "全部" entry is added at index 0 only when there is more than one league, and it
        // carries no seasonId.
        if (match.size > 1) {
            val group = JSONObject()
            group["sclassName"] = "全部"
            match.add(0, group)
        }
        RecyclerViewTool.setHorizontalLinearLayoutManager(bind.matchGroup, requireActivity(), match.size, false)
        bind.matchGroup.adapter = group
        group.index = 0
        group.setList(JsonTools.toList(match))
        val matchId = StringBuilder()
        // Example: leagues A(s1) and B(s2) become [全部, A, B]; i=0 is skipped, i=1 appends "s1" and
        // i=2 appends ",s2", giving "s1,s2". A single league gives its own seasonId, and an empty
        // list gives "".
        for (i in 0 until match.size) {
            val jsonObject = match.getJSONObject(i)
            val seasonId = JsonTools.getDataString(jsonObject, "seasonId", "0")
            if (match.size == 1 || i == 1) {
                matchId.append(seasonId)
            } else if (i > 1) {
                matchId.append(",$seasonId")
            }
            // The first entry's name is "全部" when there are several leagues, or the sole league's
            // name otherwise.
            if (i == 0) {
                this.match = JsonTools.getDataString(jsonObject, "sclassName", "0")
            }
        }
        matchIds = matchId.toString()
        getData(matchIds)
        group.setOnItemClickListener { _, _, position ->
            val jsonObject = match.getJSONObject(position)
            this.match = JsonTools.getDataString(jsonObject, "sclassName", "")
            // Position 0 requests all seasons; any other position requests only that league's
            // season.
            val id = if (position == 0) matchIds else JsonTools.getDataString(jsonObject, "seasonId", "0")
            getData(id)
            val oldIndex = group.index
            group.index = position
            group.notifyItemChanged(oldIndex)
        }
        bind.matchSwipe.setOnRefreshListener { getData(this.matchId) }
    }

    private fun recordCount(list: List<JSONObject>) {
        var matchCount = 0 //比赛总数
        var scored = 0 //进球数
        var conceded = 0 //失球数
        var win = 0 //胜场数
        var level = 0 //平局数
        var defeat = 0 //负场数
        var winBall = 0 //赢盘
        var gross = 0 //大球
        var singBall = 0 //单球
        for (jsonObject in list) {
            val state = JsonTools.getDataString(jsonObject, "matchState", "0")
            // Rows with matchState "1" are excluded from every total, including matchCount.
            if (state == "1") continue
            val home = jsonObject.getIntValue("homeScore")
            val guest = jsonObject.getIntValue("guestScore")
            matchCount++
            if (jsonObject.getString("homeTeamId") == teamId) {
                scored += home //进球
                conceded += guest //失球
            } else {
                scored += guest //进球
                conceded += home //失球
            }
            if (home > guest) {
                if (jsonObject.getString("homeTeamId") == teamId) {
                    win++
                } else {
                    defeat++
                }
            } else if (home == guest) {
                level++
            } else {
                if (jsonObject.getString("homeTeamId") == teamId) {
                    defeat++
                } else {
                    win++
                }
            }
            if (JsonTools.getDataString(jsonObject, "letType", "1") == "3") {
                winBall++ //赢盘
            }
            if (JsonTools.getDataString(jsonObject, "totalType", "1") == "3") {
                gross++ //大球
            }
            // An odd goal total, e.g. 2-1, counts as a 单球 match.
            if ((home + guest) % 2 == 1) {
                singBall++ //单球
            }
        }
        // The home/away label appears only while the filtered list is shown.
        val type = if (isHost) {
            if (viewBind?.matchHost?.isChecked == true) {
                "主场"
            } else {
                "客场"
            }
        } else {
            ""
        }
        val race = "$year $match${type}赛事 ${matchCount}场比赛 "
        val history =
            "<font color=#FF2323>$win</font>胜<font color=#3B9FED>$level</font>平<font color=#0E9858>$defeat</font>负 "
        val goalText = "进${scored}球 失${conceded}球，"
        // Percentages use integer division, so 3 wins of 7 matches gives 42%; a matchCount of 0
        // shows 0 instead of dividing.
        val winRateText = "胜率<font color=#FF2323>${if (matchCount == 0) 0 else win * 100 / matchCount}%</font> "
        val letRateText = "赢率<font color=#FF2323>${if (matchCount == 0) 0 else winBall * 100 / matchCount}%</font> "
        val bigRateText = "大率<font color=#FF2323>${if (matchCount == 0) 0 else gross * 100 / matchCount}%</font> "
        val oddRateText = "单率<font color=#FF2323>${if (matchCount == 0) 0 else singBall * 100 / matchCount}%</font> "
        val count = race + history + goalText + winRateText + letRateText + bigRateText + oddRateText
        // teamActivity is null until onViewCreated has run, in which case no summary is delivered.
        teamActivity?.teamMatchCount(count)
    }

    private fun getData(matchId: String) {
        // Stored before posting so the refresh listeners can repeat exactly this request.
        this.matchId = matchId
        val params = HashMap<String, Any>()
        params["teamId"] = teamId
        params["seasonIds"] = matchId
        getRequest().formRequestPost(1, Url.matchInfo, params, this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        // Refresh is stopped before the code check so the spinner ends on any response.
        cancelRefresh(viewBind?.matchSwipe)
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getArray(json)
            // An empty array leaves the previous list and summary in place.
            if (data.size > 0) {
                matchList.clear()
                matchList.addAll(JsonTools.toList(data))
                isHost()
            }
        }
    }

    override fun onFailure(info: String) {
        cancelRefresh(viewBind?.matchSwipe)
    }

    override fun onResume() {
        super.onResume()
        // isShowView makes the argument parsing and first request happen only once per fragment
        // instance.
        if (!isShowView) {
            isShowView = true
            val json = JSONObject.parseObject(arguments?.getString("data"))
            teamId = JsonTools.getDataString(json, "teamId", "")
            year = JsonTools.getDataString(json, "season_year", "")
            matchAdapter.teamId = teamId
            // teamId and year are set first because initGroup immediately requests data, and the
            // later summary reads year.
            initGroup(JsonTools.getList(json, "sclassInfos"))
        }
    }
}
