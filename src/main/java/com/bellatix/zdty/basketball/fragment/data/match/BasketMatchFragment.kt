/*
 * Shows a season's basketball matches grouped by round, either for a whole league or, when an "id"
 * argument is given, for one team inside BasketTeamDetailActivity under a TeamMatchFragment.
 * getData requests the data, and onReceive passes the round picker list to setRound and the round
 * list to initMatch. initMatch flattens every round's matches into one list and records where each
 * round starts. totalIndex is the shared cursor into those round starts: the scroll listener, the
 * arrow buttons and the picker all move it, and hasNext keeps index and arrow visibility in step.
 * In team mode hostSelect filters by home or away side, and recordCount sends a summary line to
 * the activity.
 */
package com.bellatix.zdty.basketball.fragment.data.match

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.data.BasketTeamDetailActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.basketball.adapter.home.detail.data.BasketRecordAdapter
import com.bellatix.zdty.basketball.fragment.data.team.TeamMatchFragment
import com.bellatix.zdty.bean.PositionBean
import com.bellatix.zdty.databinding.FragmentDataCompetitionBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.time.NumPickerCustom

/**
 * Implements HttpListener so that the request made in getData answers through onReceive or
 * onFailure.
 */
class BasketMatchFragment : BaseFragment<FragmentDataCompetitionBinding>(), HttpListener {

    /**
     * Side filter: 0 shows every match, 1 only matches whose homeId is the team, 2 only those
     * whose awayId is the team; it also picks the label in the summary line.
     */
    private var type = 0
    private val matchAdapter = BasketRecordAdapter(ArrayList())
    /**
     * Matches of all rounds flattened in round order; with type 0 adapter positions map onto it
     * directly.
     */
    private val matchList = mutableListOf<JSONObject>()
    /**
     * One entry per non-empty round: its id, the position of its first match in matchList, and its
     * title.
     */
    private val tabList = mutableListOf<PositionBean>()
    private var lm: LinearLayoutManager? = null

    private var seasonId = ""
    private var leagueId = ""
    private var teamId = ""
    private var prefix = ""
    /**
     * One-based number of the current round, kept at totalIndex + 1 by hasNext and handed to the
     * round picker as its start value.
     */
    private var index = 1
    private var firstItemPosition = 0
    /**
     * Index into tabList and positionList of the round whose title is shown.
     */
    private var totalIndex = 0
    /**
     * Start positions of the rounds, parallel to tabList, which the scroll listener compares
     * against to detect a round boundary.
     */
    private val positionList = mutableListOf<Int>()
    /**
     * Becomes true once initMatch has built rounds; until then arrow clicks and picker jumps are
     * ignored.
     */
    private var isOrientation = false
    /**
     * True only while the list is dragged or settling, so only such scrolls move totalIndex;
     * programmatic jumps set it themselves.
     */
    private var isScroll = false
    /**
     * Last summary line, resent to the activity in onResume when the side filter is unchanged.
     */
    private var count = ""

    private var tActivity: BasketTeamDetailActivity? = null
    private var tFragment: TeamMatchFragment? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty team id selects league mode. Any other value selects team mode, which needs
        // this fragment to sit under TeamMatchFragment in BasketTeamDetailActivity, or the casts
        // below throw.
        teamId = arguments?.getString("id") ?: ""
        if (teamId == "") {
            // League mode reads the season id and league id from the JSON passed as "data".
            val data = JSONObject.parseObject(arguments?.getString("data"))
            seasonId = JsonTools.getDataString(data, "id", "")
            leagueId = JsonTools.getDataString(data, "leagueId", "")
        } else {
            tActivity = requireActivity() as BasketTeamDetailActivity
            tFragment = parentFragment as TeamMatchFragment

            seasonId = arguments?.getString("seasonId").toString()
            prefix = arguments?.getString("prefix").toString()
        }

        init()
    }

    private fun init() {
        viewBind?.apply {
            AppView.setRefreshLottie("1", loadLottie)
            includeHeader.apply {
                matchLayout.setBackgroundColor(Color.parseColor("#FFF9FAFB"))
                recordCorner.visibility = View.GONE
                recordDate.text = "日期"
                recordTrend.text = "让分"
                recordGoal.text = "总分"
                hostTeam.text = "客队"
                guestTeam.text = "主队"
            }
            dataCompetitionList.layoutManager = LinearLayoutManager(dataCompetitionList.context)
            lm = dataCompetitionList.layoutManager as LinearLayoutManager
            dataCompetitionList.adapter = matchAdapter
            // In team mode the adapter also gets the team id.
            if (teamId != "") matchAdapter.teamId = teamId

            // Keeps the round title in sync with the list while the user scrolls
            dataCompetitionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Moves at most one round per callback. For example, with rounds starting at
                    // 0, 3 and 8 and totalIndex 0, a first visible item of 3 while scrolling down
                    // selects round 1; scrolling back until the first visible item is 2 returns to
                    // round 0.
                    if (isScroll) {
                        val itemPosition = lm!!.findFirstVisibleItemPosition()
                        if (dy > 0) {
                            if (totalIndex < positionList.size - 1) {
                                if (itemPosition >= positionList[totalIndex + 1]) {
                                    totalIndex++
                                    scrollList()
                                }
                            }
                        } else {
                            if (itemPosition < positionList[totalIndex]) {
                                totalIndex--
                                scrollList()
                            }
                        }
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    isScroll = newState != RecyclerView.SCROLL_STATE_IDLE
                }
            })

            // Pull to refresh reloads everything; both onReceive and onFailure stop the spinner.
            competitionSwipe.setOnRefreshListener { getData() }

            // The type argument 1 steps to the previous round and 2 to the next.
            nextBt(dataRoundBefore, 1)
            nextBt(dataRoundNext, 2)
        }
    }

    /**
     * Called by the scroll listener after totalIndex changed, so the title and arrows follow the
     * list.
     */
    private fun scrollList() {
        viewBind?.dataCompetitionRound?.text = tabList[totalIndex].name
        hasNext()
    }

    @SuppressLint("SetTextI18n")
    private fun nextBt(iv: ImageView, type: Int) {
        iv.setOnClickListener {
            // hasNext hides the arrow at each end, so the index normally stays in range; the check
            // below still guards the upper bound before tabList is read.
            if (isOrientation) {
                if (type == 1) {
                    totalIndex--
                } else {
                    totalIndex++
                }
                hasNext()

                if (totalIndex < tabList.size) {
                    viewBind?.dataCompetitionRound?.text = tabList[totalIndex].name
                    lm?.scrollToPositionWithOffset(tabList[totalIndex].position, 0)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun hasNext() {
        viewBind?.apply {
            index = totalIndex + 1
            dataRoundBefore.visibility = View.VISIBLE
            dataRoundNext.visibility = View.VISIBLE
            LogTools.getInstance().debug("================$totalIndex")

            // The previous arrow hides on the first round and the next arrow on the last; with no
            // rounds both hide, since tabList.size - 1 is then -1.
            if (totalIndex == 0) dataRoundBefore.visibility = View.INVISIBLE
            if (totalIndex >= tabList.size - 1) dataRoundNext.visibility = View.INVISIBLE
        }
    }

    /**
     * Linear search over tabList by round id; on a hit it updates totalIndex and the arrows before
     * scrolling.
     */
    private fun dataOrientation(ids: String) {
        if (isOrientation) {
            firstItemPosition = 0
            for (i in tabList.indices) {
                val bean = tabList[i]
                if (ids == bean.ids) {
                    totalIndex = i
                    hasNext()
                    // The jump lands on the round's first match. For example, a round
                    // starting at 12 scrolls to 12. An id with no matching round does nothing.
                    firstItemPosition += bean.position
                    lm?.scrollToPositionWithOffset(firstItemPosition, 0)
                    break
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setRound(array: JSONArray) {
        // An empty picker array leaves the round title without a click handler.
        if (array.size > 0) {
            viewBind?.dataCompetitionRound?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    NumPickerCustom(
                        context,
                        4,
                        index,
                        array
                    ) { pickerValue: String, pickerPosition: Int, _: String ->
                        text = pickerValue
                        // pickerPosition is treated as one-based: choosing the third entry gives
                        // 3, and array entry 2 is read below.
                        index = pickerPosition

                        val obj = array.getJSONObject(index - 1)
                        dataOrientation(JsonTools.getDataStr(obj, "id"))
                    }.show()
                }
            }
        }
    }

    private fun initMatch(array: JSONArray) {
        // Rebuilds all round state from scratch, so a refresh replaces the previous list.
        if (matchList.size > 0) matchList.clear()
        tabList.clear()
        positionList.clear()
        if (array.size > 0) {
            // pos is the running start of each round in matchList. For rounds with 3, 0 and 5
            // matches, tabs are added at 0 and 3, and the empty round gets no tab.
            var pos = 0
            var isCurrent = false
            for (i in 0 until array.size) {
                val obj = array.getJSONObject(i)
                val list = JsonTools.getList(obj, "matchList")
                val ids = JsonTools.getDataStr(obj, "id")
                var name = JsonTools.getDataStr(obj, "name")
                if (list.size > 0) {
                    val match = list.getJSONObject(0)
                    // Marks the opening match of each round in the JSON object itself, before it
                    // is copied into matchList.
                    match["isFirst"] = "1"
                    // A round without a name takes its opening match's kindStr as its title.
                    if (name == "") name = JsonTools.getDataStr(match, "kindStr")

                    // The first round whose opening match has not started yet becomes the current one
                    if (!isCurrent) {
                        if (JsonTools.getDataStr(match, "matchState") == "1") {
                            firstItemPosition = pos
                            // positionList.size is the index of the tab about to be added, so
                            // totalIndex points at this round.
                            totalIndex = positionList.size
                            isCurrent = true
                        }
                    }
                    matchList.addAll(JsonTools.toList(list))
                    tabList.add(PositionBean(ids, pos, name))
                    positionList.add(pos)
                    pos += list.size
                }
            }

            // When no round qualifies, the last round becomes current.
            if (!isCurrent && positionList.size > 0) {
                totalIndex = positionList.size - 1
                firstItemPosition = positionList[totalIndex]
            }
            // Shows the current round's title and scrolls to its first match, and only then
            // enables arrows and picker jumps.
            if (tabList.size > 0) viewBind?.apply {
                dataCompetitionRound.text = tabList[totalIndex].name
                dataCompetitionList.scrollToPosition(firstItemPosition)
                hasNext()
                isOrientation = true
            }

            matchAdapter.apply {
                // Reapplies the active side filter to the new list, which in team mode also
                // recomputes the summary.
                hostSelect(type)

                // position indexes the adapter's current, possibly filtered, data rather than
                // matchList.
                setOnItemClickListener { _, _, position ->
                    val matchId = JsonTools.getDataStr(data[position], "matchId")
                    MatchDetailActivity.onNewIntent(requireActivity(), "0", matchId)
                }
            }
        }
    }

    /**
     * Sets the side filter. The top header row shows only for type 0, and in team mode the summary
     * is recomputed from whatever list the adapter now holds.
     */
    @SuppressLint("SetTextI18n")
    fun hostSelect(flag: Int) {
        type = flag
        viewBind?.apply { matchDataTop.visibility = if (type == 0) View.VISIBLE else View.GONE }
        when (flag) {
            1 -> setList("homeId")
            2 -> setList("awayId")
            else -> matchAdapter.setList(matchList)
        }
        if (teamId != "") recordCount()
    }

    /**
     * Keeps, in order, the matches whose homeId or awayId equals teamId.
     */
    private fun setList(idKey: String) {
        val list = ArrayList<JSONObject>()
        for (i in 0 until matchList.size) {
            val match = matchList[i]
            val sideTeamId = JsonTools.getDataStr(match, idKey)
            if (teamId == sideTeamId) list.add(match)
        }
        matchAdapter.setList(list)
    }

    // Builds the team's summary line (wins, losses and rates) over the finished matches shown
    @SuppressLint("SetTextI18n")
    private fun recordCount() {
        var matchS = 0
        var win = 0
        var lost = 0
        var letWin = 0
        var totalSwitch = 0
        var goalTotal = 0
        matchAdapter.apply {
            for (i in data) {
                val matchState = JsonTools.getDataStr(i, "matchState")
                // Matches whose matchState is "1" are left out of every count.
                if (matchState != "1") {
                    val homeScore = i.getIntValue("homeScore")
                    val awayScore = i.getIntValue("awayScore")
                    matchS++

                    val isLost =
                        if (homeScore > awayScore) JsonTools.getDataStr(i, "homeId") != teamId
                        else JsonTools.getDataStr(i, "homeId") == teamId
                    // When home scores more, the team lost if it is not home; otherwise it lost if
                    // it is home. A level score is thus a loss for the home side and a win for the
                    // away side. For example, 100–95 with the team away counts as a loss.
                    if (isLost) lost++
                    else win++

                    val letNum = JsonTools.getDataStr(i, "letGoalType")
                    // letWin counts matches whose letGoalType is "3"; totalSwitch below counts
                    // those whose totalScoreType is "3".
                    if (letNum == "3") letWin++

                    val totalScoreType = JsonTools.getDataStr(i, "totalScoreType")
                    if (totalScoreType == "3") {
                        totalSwitch++
                    }

                    val total = homeScore + awayScore
                    // Counts an odd combined score, for example 100 + 95 = 195.
                    if (total % 2 == 1) goalTotal++
                }
            }

            val res = when (type) {
                1 -> "主场"
                2 -> "客场"
                else -> "全部"
            }

            // The prefix from the arguments starts the line, followed by the label for the side
            // filter.
            val s1 = "${prefix}${res}赛事 ${matchS}场比赛 "
            val s2 = "<font color=#FF2323>${win}</font>胜" +
                    "<font color=#0E9858>${lost}</font>负 "
            // Rates use integer division and show 0 when no match was counted, so 2 wins in 3
            // matches gives 66%.
            val s3 = "胜率<font color=#FF2323>${if (matchS == 0) 0 else win * 100 / matchS}%</font>"
            val s4 = "赢率<font color=#FF2323>${if (matchS == 0) 0 else letWin * 100 / matchS}%</font>"
            val s5 = "大率<font color=#FF2323>${if (matchS == 0) 0 else totalSwitch * 100 / matchS}%</font>"
            val s6 = "单率<font color=#FF2323>${if (matchS == 0) 0 else goalTotal * 100 / matchS}%</font>"

            // The line carries font tags for the coloured numbers and is stored in count before it
            // is sent to the activity.
            count = "$s1$s2$s3 $s4 $s5 $s6 "
            tActivity?.teamMatchCount(count)
        }
    }

    fun getData() {
        // League mode sends seasonId and leagueId to Url.basketMatch. Team mode sends the season
        // as seasonIds together with teamId to Url.basketTeamMatch.
        val requestParams: MutableMap<String, Any?> = HashMap()
        if (teamId == "") {
            requestParams["seasonId"] = seasonId
            requestParams["leagueId"] = leagueId
        } else {
            requestParams["seasonIds"] = seasonId
            requestParams["teamId"] = teamId
        }

        getRequest()
            .okhttpRequestGet(1, if (teamId == "") Url.basketMatch else Url.basketTeamMatch, requestParams, this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        // Stops the refresh spinner for any reply, then acts only on code 200.
        cancelRefresh(viewBind?.competitionSwipe)
        val code = DataRequest.getCode(json)
        if (code == 200) {
            val data = DataRequest.getData(json)
            // Resets the round cursor before rebuilding. initMatch then moves totalIndex to the
            // current round, and the final hasNext syncs index and arrows with it.
            index = 1
            totalIndex = 0
            val pull = JsonTools.getList(data, "pull")
            // "pull" feeds the round picker and "matches" feeds the list.
            setRound(pull)
            val matches = JsonTools.getList(data, "matches")
            initMatch(matches)
            hasNext()
        }
    }

    override fun onFailure(info: String) {
        cancelRefresh(viewBind?.competitionSwipe)
    }

    override fun onResume() {
        super.onResume()
        // The first visible resume loads data and takes the side filter from the parent fragment,
        // or 0 without one.
        if (!isShowView()) {
            getData()
            type = tFragment?.type ?: 0
            setShowView(true)
        } else {
            // Later resumes resend the stored summary when the parent's filter is unchanged and
            // otherwise reapply the parent's filter; with no parent fragment this always reapplies
            // type 0.
            if (tFragment != null && type == tFragment!!.type)
                tActivity?.teamMatchCount(count)
            else {
                type = tFragment?.type ?: 0
                hostSelect(type)
            }

        }
    }
}
