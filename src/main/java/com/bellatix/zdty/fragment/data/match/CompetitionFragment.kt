/*
 * Shows a season's schedule as one flat list of matches grouped by round, with a round label,
 * previous and next arrows, and a round picker kept in step with the scroll position. On first
 * resume getRound posts the season id as tag 1. A non-empty reply wires the picker and asks for
 * the schedule of the first stage id as tag 2, and initMatch flattens that reply into matchList
 * while recording each round's start offset in tabList and positionList. totalIndex is the shared
 * cursor into both lists: scrolling, the arrows and the picker all move it and then refresh the
 * label and arrows. Pull-to-refresh restarts the chain from getRound.
 */
package com.bellatix.zdty.fragment.data.match

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.competition.data.RecordAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.PositionBean
import com.bellatix.zdty.databinding.FragmentDataCompetitionBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.time.NumPickerCustom

class CompetitionFragment : BaseFragment<FragmentDataCompetitionBinding>(), HttpListener {

    private val matchAdapter = RecordAdapter(ArrayList())
    /**
     * All matches of all rounds, flattened in response order; this is the list the adapter shows.
     */
    private val matchList: MutableList<JSONObject> = ArrayList()
    /**
     * One entry per non-empty round, holding its stageId+roundId key, its start offset in
     * matchList and its display name.
     */
    private val tabList: MutableList<PositionBean> = ArrayList()
    /**
     * Start offset of each round in matchList, in the same order as tabList, so both can be read
     * with totalIndex.
     */
    private val positionList: MutableList<Int> = ArrayList()

    /**
     * True while the list is dragging or settling, so that only those scrolls move the round
     * cursor.
     */
    private var isScroll: Boolean = false
    /**
     * Stays false until initMatch has built the round tables; the arrows and picker jumps do
     * nothing before that.
     */
    private var isOrientation: Boolean = false
    private var firstItemPosition: Int = 0
    /**
     * Index of the current round in tabList and positionList.
     */
    private var totalIndex: Int = 0
    private var lm: LinearLayoutManager? = null

    private var seasonId: String = ""// 赛事赛季ID
    /**
     * Last selection from the round picker, passed back in so the picker opens on it; reset to 1
     * on each round reload.
     */
    private var index: Int = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The season id is the "id" field of the JSON string passed as the "data" argument.
        seasonId = JsonTools.getDataString(JSONObject.parseObject(arguments?.getString("data")), "id", "")
        init()
    }

    // 初始化数据
    private fun init() {
        viewBind?.apply {
            includeHeader.apply {
                matchLayout.setBackgroundColor(Color.parseColor("#FFF9FAFB"))
                recordDate.text = "日期"
            }
            dataCompetitionList.apply {
                layoutManager = LinearLayoutManager(context)
                lm = layoutManager as LinearLayoutManager
                adapter = matchAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Any state other than idle counts as scrolling.
                        isScroll = newState != RecyclerView.SCROLL_STATE_IDLE
                    }

                    // 滚动时同步当前轮次
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (isScroll) {
                            val firstItem = lm!!.findFirstVisibleItemPosition()
                            if (dy > 0) {
                                // On scrolling down, the round advances once the first visible
                                // item reaches the start of the next round.
                                if (totalIndex < positionList.size - 1 && firstItem >= positionList[totalIndex + 1]) {
                                    totalIndex += 1
                                    scrollList()
                                }
                            } else {
                                // On scrolling up, the cursor steps back one round when the first
                                // visible item lies before the current round's start. With starts
                                // [0, 3, 5] and totalIndex 1, first item 2 gives totalIndex 0.
                                if (firstItem < positionList[totalIndex]) {
                                    totalIndex -= 1
                                    scrollList()
                                }
                            }
                        }
                    }
                })
            }
            competitionSwipe.apply {
                // Refresh stays off until the first schedule reply turns it on in onReceive.
                setEnableRefresh(false)
                setOnRefreshListener { getRound() }
            }
            nextBt(dataRoundBefore, 1)
            nextBt(dataRoundNext, 2)
        }
    }

    private fun scrollList() {
        viewBind?.dataCompetitionRound?.text = tabList[totalIndex].name
        hasNext()
    }

    /**
     * Type 1 moves to the previous round and any other type to the next. hasNext runs before the
     * range check and hides the arrow at either end.
     */
    private fun nextBt(iv: ImageView, type: Int) {
        iv.setOnClickListener {
            if (isOrientation) {
                if (type == 1) {
                    totalIndex -= 1
                } else {
                    totalIndex += 1
                }
                hasNext()
                if (totalIndex < tabList.size) {
                    viewBind?.dataCompetitionRound?.text = tabList[totalIndex].name
                    lm?.scrollToPositionWithOffset(tabList[totalIndex].position, 0)
                }
            }
        }
    }

    /**
     * The previous arrow is hidden on the first round and the next arrow from the last round on.
     * INVISIBLE keeps the arrow's space in the layout.
     */
    private fun hasNext() {
        viewBind?.apply {
            dataRoundBefore.visibility = View.VISIBLE
            dataRoundNext.visibility = View.VISIBLE
            if (totalIndex == 0) {
                dataRoundBefore.visibility = View.INVISIBLE
            }
            if (totalIndex >= (tabList.size - 1)) {
                dataRoundNext.visibility = View.INVISIBLE
            }
        }
    }

    private fun dataOrientation(ids: String) {
        if (isOrientation) {
            // Scrolls to the round's start, e.g. a round starting at 3 scrolls to item 3.
            firstItemPosition = 0
            for (i in tabList.indices) {
                val bean = tabList[i]
                // Rounds are matched on the stageId+roundId key built in initMatch. If no key
                // matches, the cursor and list stay where they are.
                if (ids == bean.ids) {
                    totalIndex = i
                    hasNext()
                    firstItemPosition += bean.position
                    lm?.scrollToPositionWithOffset(firstItemPosition, 0)
                    break
                }
            }
        }
    }

    private fun setRound(array: JSONArray) {
        if (array.size > 0) {
            viewBind?.dataCompetitionRound?.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    // The callback receives the chosen label, index and key. The label goes on
                    // this TextView, and the index must be qualified because the lambda parameter
                    // shadows the field.
                    NumPickerCustom(context, index, false, array) { date, index, ids ->
                        this.text = date
                        this@CompetitionFragment.index = index
                        dataOrientation(ids)
                    }.show()
                }
            }
        }
    }

    private fun initMatch(array: JSONArray) {
        // Each load rebuilds all three lists from scratch, so reloading never appends duplicates.
        if (matchList.size > 0) {
            matchList.clear()
        }
        tabList.clear()
        positionList.clear()
        var foundCurrent = false
        var totalPosition = 0
        for (i in 0 until array.size) {
            val jsonObject = array.getJSONObject(i)
            val list = JsonTools.getList(jsonObject, "matches")
            val stageId = JsonTools.getDataString(jsonObject, "stageId", "")
            for (j in 0 until list.size) {
                val json = list.getJSONObject(j)
                val match = JsonTools.getList(json, "match")
                val roundId = JsonTools.getDataString(json, "roundId", "")
                if (match.size > 0) {
                    // Marks the first match of each round with isFirst = "1", so the row that
                    // opens a round can be told apart in the flat list.
                    match.getJSONObject(0)["isFirst"] = "1"
                    // A roundId of "0" means the stage has no round number. Stage "A" with round 3
                    // is labelled "A 第3轮", while with round 0 it is just "A".
                    val name: String  = if (roundId != "0") {
                        JsonTools.getDataString(jsonObject, "stageName", "") + " 第" + roundId + "轮"
                    } else {
                        JsonTools.getDataString(jsonObject, "stageName", "")
                    }
                    // The first round whose first match has matchState "1" becomes current. With
                    // rounds of 3 and 2 matches where the second qualifies, totalIndex is 1 and
                    // firstItemPosition is 3.
                    if (!foundCurrent && JsonTools.getDataStr(match.getJSONObject(0), "matchState") == "1") {
                        totalIndex = positionList.size
                        firstItemPosition = totalPosition
                        foundCurrent = true
                    }
                    matchList.addAll(JsonTools.toList(match))
                    tabList.add(PositionBean(stageId + roundId,
                        totalPosition,
                        name))
                    positionList.add(totalPosition)
                    totalPosition += match.size
                }
            }
        }
        // If no round qualifies, the last round is used instead, so rounds of 3 and 2 matches
        // again give index 1 at position 3.
        if (!foundCurrent && positionList.size > 0) {
            totalIndex = positionList.size - 1
            firstItemPosition = positionList[totalIndex]
        }
        if (tabList.size > 0) viewBind?.apply {
            dataCompetitionRound.text = tabList[totalIndex].name
            dataCompetitionList.scrollToPosition(firstItemPosition)
            hasNext()
            // From here on, the arrows and the picker may move the cursor.
            isOrientation = true
        }
        matchAdapter.apply {
            setList(matchList)
            // A tapped row opens its match details by scheduleId; the listener is set again on
            // every load.
            setOnItemClickListener { _, _, position ->
                val json = matchAdapter.data[position]
                val scheduleId = JsonTools.getDataStr(json, "scheduleId")
                CompetitionDetailActivity.onNewIntent(requireActivity(), "0", scheduleId)
            }
        }
    }

    // 根据赛季id获取轮次
    private fun getRound() {
        val formMap: MutableMap<String, Any> = HashMap()
        formMap["seasonId"] = seasonId
        request.formRequestPost(1, Url.seasonMode, formMap, this)
    }

    // 根据阶段id获取对应数据
    private fun getData(stageId: String) {
        val formMap: MutableMap<String, Any> = HashMap()
        formMap["seasonId"] = seasonId
        formMap["stageId"] = stageId
        request.formRequestPost(2, Url.getScheduleByCondition, formMap, this)
    }

    // 网络返回
    override fun onReceive(model: HttpModel) {
        val result = JSONObject.parseObject(model.json)
        // The spinner is stopped before the code is checked. A reply whose code is not 200 changes
        // nothing else.
        cancelRefresh(viewBind?.competitionSwipe)
        when (DataRequest.getCode(result)) {
            200 -> {
                val array = DataRequest.getArray(result)
                when (model.tag) {
                    1 -> {
                        // A new season's rounds reset the picker and cursor to the start, then
                        // fetch only the first stage's schedule.
                        if (array.size != 0) {
                            index = 1
                            totalIndex = 0
                            setRound(array)
                            hasNext()
                            val stageId = JsonTools.getDataString(array.getJSONObject(0), "stageId", "0")
                            getData(stageId)
                        }
                    }
                    else -> {
                        // Any schedule reply enables pull-to-refresh, even an empty one. An empty
                        // schedule leaves the previous list on screen.
                        viewBind?.competitionSwipe?.setEnableRefresh(true)
                        if (array.size != 0) {
                            initMatch(array)
                        }
                    }
                }
            }
        }
    }

    // 网络异常
    override fun onFailure(info: String) {
        cancelRefresh(viewBind?.competitionSwipe)
    }

    // 页面显示
    override fun onResume() {
        super.onResume()
        // Loading happens only while the base class's shown flag is false. The flag is set right
        // after the request, so later resumes skip the reload unless it is cleared.
        if (!isShowView()) {
            getRound()
            setShowView(true)
        }
    }
}
