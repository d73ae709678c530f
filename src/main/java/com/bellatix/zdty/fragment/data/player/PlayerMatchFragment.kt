/*
 * Shows a player's matches in groups taken from the server reply: a horizontal header list of
 * groups and a vertical list of the selected group's matches. onResume loads once and wires
 * pull-to-refresh to the same POST. The array from a 200 reply goes to init, which shows group 0
 * through initMatch and lets header taps swap in another group's "list". Tapping a match opens its
 * detail screen by scheduleId.
 */
package com.bellatix.zdty.fragment.data.player

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.data.league.MatchAdapter
import com.bellatix.zdty.adapter.data.team.PlayerMatchAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentFansBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class PlayerMatchFragment : BaseFragment<FragmentFansBinding>(), HttpListener {

    private var playerId = ""
    /**
     * Header adapter; its index field marks the selected group.
     */
    private var adapter = MatchAdapter(ArrayList())
    /**
     * Match adapter shared by initMatch and the header click, both of which replace its list.
     */
    private var matchAdapter = PlayerMatchAdapter(ArrayList())

    private fun init(data: JSONArray) {
        val binding = getViewBind()
        if (binding != null) {
            // An empty array only hides the divider; both lists keep whatever they held before.
            if (data.size > 0) {
                binding.fansLine.visibility = View.VISIBLE
                RecyclerViewTool.setHorizontalLinearLayoutManager(
                    binding.recycleHeader, requireActivity(), 5, false
                )
                binding.recycleHeader.adapter = adapter
                // Reset to 0 so the highlighted group matches the group 0 list loaded below.
                adapter.index = 0
                adapter.setList(JsonTools.toList(data))
                // Redraws the old and new selected rows: moving from 0 to 2 notifies position 0,
                // sets index to 2, then notifies 2. The match list is scrolled back to the top.
                adapter.setOnItemClickListener { _, _, position ->
                    val json = data.getJSONObject(position)
                    val list = JsonTools.getList(json, "list")
                    matchAdapter.setList(JsonTools.toList(list))
                    binding.recycleFans.scrollToPosition(0)
                    adapter.notifyItemChanged(adapter.index)
                    adapter.index = position
                    adapter.notifyItemChanged(position)
                }
                val list = JsonTools.getList(data.getJSONObject(0), "list")
                initMatch(list)
            } else {
                binding.fansLine.visibility = View.GONE
            }
        }
    }

    private fun initMatch(data: JSONArray) {
        val binding = getViewBind()
        if (binding != null) {
            binding.recycleFans.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = matchAdapter
            }
            matchAdapter.setList(JsonTools.toList(data))
            matchAdapter.setOnItemClickListener { _, _, position ->
                val json = matchAdapter.data[position]
                val matchId = JsonTools.getDataStr(json, "scheduleId")
                CompetitionDetailActivity
                    .onNewIntent(requireActivity(), "0", matchId)
            }
        }
    }

    private fun getData() {
        val params = HashMap<String, Any>()
        params["playerId"] = playerId
        getRequest().formRequestPost(1, Url.playerMatch, params, this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        val binding = getViewBind()
        // Stopped before the code check, so a non-200 reply also ends the refresh.
        cancelRefresh(binding?.fansSwipe)
        if (DataRequest.getCode(json) == 200) {
            init(DataRequest.getArray(json))
        }
    }


    override fun onFailure(info: String) {
        cancelRefresh(getViewBind()?.fansSwipe)
    }

    override fun onResume() {
        super.onResume()
        // Setup runs only on the first resume.
        if (isShowView()) return
        setShowView(true)
        playerId = arguments?.getString("playerId").toString()
        getViewBind()?.fansSwipe?.setOnRefreshListener {
            getData()
        }
        getData()
    }


}
