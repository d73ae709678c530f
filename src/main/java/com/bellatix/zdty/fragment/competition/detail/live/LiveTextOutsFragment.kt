/*
 * Shows one tab of a match's live detail, picked by the "type" argument: 0 is a text commentary
 * list, 1 is a reversed key-event list with a checkbox that narrows it to goal-type events, and 2
 * is a team statistics list loaded over HTTP. onViewCreated takes the hosting activity, the parent
 * LiveDetailFragment and the arguments, then init picks the adapter and either builds a legend
 * grid or sends the statistics request. onReceive stores the statistics in teamData, so the period
 * radio buttons can re-slice the same object without a new request. In text mode, live refreshes
 * arrive through a UiMessageUtils listener that is held only between onResume and onPause.
 */
package com.bellatix.zdty.fragment.competition.detail.live

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.competition.live.EventExplainAdapter
import com.bellatix.zdty.adapter.competition.live.ImportantEventAdapter
import com.bellatix.zdty.adapter.competition.live.TeamCountAdapter
import com.bellatix.zdty.adapter.competition.live.TextLiveAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentRecycleListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.animation.AnimationTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.bean.MsgType

/**
 * The casts in onViewCreated require a CompetitionDetailActivity host and a LiveDetailFragment
 * parent; any other host throws ClassCastException.
 */
class LiveTextOutsFragment : BaseFragment<FragmentRecycleListBinding>(),
                             HttpListener {

    private var mActivity: CompetitionDetailActivity? = null
    private var mFragment: LiveDetailFragment? = null

    /**
     * Values other than 0 and 1 attach teamAdapter, but only 2 registers the period listener and
     * requests data; any other value builds the legend grid instead.
     */
    private var eventType = 0

    private val importantEventAdapter = ImportantEventAdapter(ArrayList())
    /**
     * Same adapter type as importantEventAdapter but given only the goal-type subset; the checkbox
     * swaps which of the two the RecyclerView shows.
     */
    private val goalAdapter = ImportantEventAdapter(ArrayList())

    private val textLiveAdapter = TextLiveAdapter(ArrayList())
    private val teamAdapter = TeamCountAdapter(ArrayList())

    /**
     * Built once in init from the reversed key-event list, so it keeps that same order.
     */
    private val goalList = mutableListOf<JSONObject>()

    // 筛入进球列表的事件类型
    private val goalType = arrayListOf(
        "1",
        "8",
        "11",
        "12",
        "16",
        "17",
        "19",
        "28",
        "29",
        "30"
    )

    /**
     * Last successful statistics payload, which period switches read without a new request; it
     * stays empty until onReceive succeeds.
     */
    private var teamData = JSONObject()
    /**
     * Kept in step with the radio group, so a late response fills the list for whichever period is
     * currently selected.
     */
    private var teamParam = "fullState"

    /**
     * Replaces the whole commentary list with the liveInfo array of each message.
     */
    private val textLiveListener = UiMessageUtils.UiMessageCallback {
        val data = it.`object` as JSONObject
        textLive(data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as CompetitionDetailActivity
        mFragment = parentFragment as LiveDetailFragment
        // A missing bundle or a missing "type" key gives 0, i.e. text mode.
        eventType = arguments?.getInt("type") ?: 0
        init()
    }

    private fun init() {
        // Everything here runs only while the binding exists; a missing "array" argument is
        // interpolated as the text "null" before parsing.
        viewBind?.let { v ->
            val jsonArray = JSONArray.parseArray(
                "${arguments?.getString("array")}",
                JSONObject::class.java
            )
            v.recyclerLiveDetail.adapter = when (eventType) {
                0 -> textLiveAdapter
                1 -> importantEventAdapter
                else -> teamAdapter
            }
            RecyclerViewTool.setRecyclerViewNoSliding(
                v.recyclerLiveDetail,
                requireActivity(), 6
            )
            if (eventType == 0) {
                textLiveAdapter.homeLogo = JsonTools.getDataStr(mActivity?.matchData, "homeLogo")
                textLiveAdapter.guestLogo =
                    JsonTools.getDataStr(mActivity?.matchData, "guestLogo")
                // listSize is set before setList so the adapter already knows the count while
                // binding rows.
                textLiveAdapter.listSize = jsonArray.size
                textLiveAdapter.setList(jsonArray)
                textLiveAdapter.setEmptyView(
                    AppView.setEmptyMatch(
                        requireActivity(),
                        mActivity?.matchState == 8
                    )
                )
            } else if (eventType == 1) {
                // reversed() returns a new list and leaves jsonArray unchanged; the !! throws if
                // the argument did not parse to an array.
                val importantList = jsonArray!!.reversed()
                importantList.forEach {
                    // getDataInt yields text here, and contains compares it to the goalType
                    // strings exactly, so "1" matches but "01" would not.
                    if (goalType.contains(JsonTools.getDataInt(it, "type"))) {
                        goalList.add(it)
                    }
                }
                // One parsed object is shared by both adapters; the !! throws when the "data"
                // argument does not parse.
                val d = JSONObject.parseObject("${arguments?.getString("data")}")!!
                goalAdapter.matchData = d
                goalAdapter.activity = requireActivity()
                goalAdapter.listSize = goalList.size
                goalAdapter.setList(goalList)

                importantEventAdapter.matchData = d
                importantEventAdapter.activity = requireActivity()
                importantEventAdapter.listSize = importantList.size
                importantEventAdapter.setList(importantList)
                // The goal checkbox row appears only when there is at least one event, so an empty
                // match never offers the filter.
                if (importantList.isNotEmpty()) {
                    v.layoutGoal.visibility = View.VISIBLE
                }
                importantEventAdapter.setEmptyView(
                    AppView.setEmptyMatch(
                        requireActivity(), mActivity?.matchState == 8
                    )
                )

                // Toggling swaps whole adapters instead of refiltering, then asks the parent to
                // resize because the row count changes.
                v.goalBox.setOnCheckedChangeListener { _, isChecked ->
                    v.recyclerLiveDetail.adapter = if (isChecked) {
                        goalAdapter
                    } else {
                        importantEventAdapter
                    }
                    mFragment?.setViewHeight(eventType)
                }
            } else if (eventType == 2) {
                // Each period re-reads teamData locally; the else branch covers
                // radio_overtime_second and any unknown id.
                v.teamGroup.setOnCheckedChangeListener { group, checkedId ->
                    val stateKey = when (checkedId) {
                        R.id.radio_all -> "fullState"
                        R.id.radio_first -> "beforeHalfState"
                        R.id.radio_second -> "afterHalfState"
                        R.id.radio_overtime_first -> "beforeAddHalfState"
                        else -> "afterAddHalfState"
                    }
                    teamParam = stateKey
                    teamAdapter.setList(JsonTools.toList(JsonTools.getList(teamData, stateKey)))
                    mFragment?.setViewHeight(eventType)

                    // Animates the button that was just checked, found by its id within the group.
                    val checkedButton = group.findViewById<View>(checkedId)
                    AnimationTool.performAnimation(checkedButton)
                }
            }
            // Team mode loads from the network; the other modes get only the local legend grid.
            if (eventType == 2) {
                requestData()
            } else {
                eventExplainData()
            }
        }
    }

    // 事件解释
    private fun eventExplainData() {
        // A fresh adapter is created on each call and attached only if the second RecyclerView
        // exists.
        val eventExplainAdapter = EventExplainAdapter(ArrayList())
        viewBind?.recyclerLiveDetailType?.let { recycler ->
            recycler.adapter = eventExplainAdapter
            RecyclerViewTool.setGridLayoutManager(recycler, requireActivity(), 15, 5)
        }
        val eventExplainList = ArrayList<JSONObject>()
        // Fifteen empty objects give the adapter fifteen items; nothing is read from them here.
        repeat(15) {
            eventExplainList.add(JSONObject())
        }
        eventExplainAdapter.setList(eventExplainList)
    }

    private fun requestData() {
        isShowView = true
        viewBind?.viewLine?.visibility = View.GONE
        val param = HashMap<String, Any>()
        param["matchId"] = AppData.scheduleId
        // Request id 1 with AppData.scheduleId as matchId; the reply comes back to onReceive or
        // onFailure on this fragment.
        request.okhttpRequestGet(1, Url.teamCount, param, this)
    }

    override fun onReceive(model: HttpModel) {
        // The !! throws when the body is not a JSON object; a code other than 200 is ignored and
        // the earlier teamData stays.
        val json = JSONObject.parseObject(model.json)
        if (DataRequest.getCode(json!!) == 200) {
            val data = DataRequest.getData(json)
            teamData = data
            val list = JsonTools.getList(data, teamParam)
            viewBind?.let { v ->
                val position = JsonTools.getDataInt(data, "position")
                // Position "0" hides the start row, "1" shows it with the host icon, and any other
                // value, including a missing one, shows the guest icon.
                v.layoutMatchStart.visibility = when (position) {
                    "0" -> View.GONE
                    "1" -> {
                        v.ivHostStart.visibility = View.VISIBLE
                        View.VISIBLE
                    }

                    else -> {
                        v.ivGuestStart.visibility = View.VISIBLE
                        View.VISIBLE
                    }
                }
                // The payload must contain the teamParam key, or the !! throws before the list is
                // shown.
                if (list!!.isNotEmpty()) {
                    v.layoutEvent.visibility = View.VISIBLE
                }
                // Overtime buttons are only ever made visible here, never hidden again by a later
                // response.
                if (data.getBooleanValue("beforeAddHalf", false)) {
                    v.radioOvertimeFirst.visibility = View.VISIBLE
                }
                if (data.getBooleanValue("afterAddHalf", false)) {
                    v.radioOvertimeSecond.visibility = View.VISIBLE
                }
            }
            // Shows the list for the period that was selected when the response arrived.
            teamAdapter.setList(JsonTools.toList(list))
            teamAdapter.setEmptyView(
                AppView.setEmptyMatch(
                    requireActivity(),
                    mActivity?.matchState == 8
                )
            )
        }
    }

    // 文字直播
    private fun textLive(data: JSONObject) {
        // Each refresh replaces the whole list rather than appending to it.
        textLiveAdapter.setList(JsonTools.toList(JsonTools.getList(data, "liveInfo")))
    }

    override fun onResume() {
        super.onResume()
        if (eventType == 0) {
            // The message payload for 1003 must be a JSONObject or the cast throws. This listener
            // is removed in onPause and in onFailure.
            UiMessageUtils.getInstance().addListener(MsgType.LIVE_REFRESH, textLiveListener)
        }
    }

    override fun onPause() {
        if (eventType == 0) {
            // Removal comes before super.onPause, mirroring the registration that follows
            // super.onResume.
            UiMessageUtils.getInstance().removeListener(MsgType.LIVE_REFRESH, textLiveListener)
        }
        super.onPause()
    }

    override fun onFailure(info: String?) {
        if (eventType == 0) {
            // removeListeners drops every listener for LIVE_REFRESH, not only textLiveListener.
            UiMessageUtils.getInstance().removeListeners(MsgType.LIVE_REFRESH)
        }
    }
}
