/*
 * Shows one ranking page whose mode comes from the "type" argument: 1 for league teams, 2 for
 * league players, and 3 for a team's players. On the first resume it requests the best lists,
 * using the team endpoint for mode 3 and the league endpoint otherwise. onReceive takes the "team"
 * or "player" object and turns its "scopeList" into radio buttons. Picking a scope fills the
 * category list (group) from its "itemList", and the chosen category's "itemDetailList" fills
 * rankAdapter. group.index holds the selected category and is shared across scope switches.
 */
package com.bellatix.zdty.basketball.fragment.data.match

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.data.league.RadioGroupAdapter
import com.bellatix.zdty.adapter.data.league.RankingAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.data.BasketPlayerDetailActivity
import com.bellatix.zdty.basketball.activity.data.BasketTeamDetailActivity
import com.bellatix.zdty.databinding.FragmentBasketRankListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools

class BasketRankListFragment : BaseFragment<FragmentBasketRankListBinding>(),HttpListener{
    /**
     * Selects the endpoint, the response key, the header text and the click target. A missing
     * "type" falls back to 1.
     */
    private var flag = 0
    private var rankAdapter = RankingAdapter(ArrayList())
    private var group = RadioGroupAdapter(ArrayList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = requireArguments().getString("type")
        flag = type?.toInt() ?: 1
        init()
    }

    fun refresh() {
        // getBest answers asynchronously, so the index reset below is in place before initGroup
        // reads it.
        getBest()
        group.index = 0
    }

    private fun init() {
        viewBind?.run {
            dataRankingList.layoutManager = LinearLayoutManager(context)
            dataRankingList.adapter = rankAdapter
            dataRankingGroup.layoutManager = LinearLayoutManager(context)
            dataRankingGroup.adapter = group
            group.type = 2
            rankAdapter.column = "itemScore"
            rankAdapter.type = flag
            // In mode 1 a click opens the team detail. In modes 2 and 3 it opens the player detail
            // together with the team.
            rankAdapter.setOnItemClickListener { _, _, position ->
                val js = rankAdapter.data[position]
                val playerId = JsonTools.getDataStr(js, "playerId")
                val teamId = JsonTools.getDataStr(js, "teamId")
                if (flag == 1) {
                    BasketTeamDetailActivity.teamIntent(requireActivity(), teamId)
                } else {
                    BasketPlayerDetailActivity.playerIntent(requireActivity(), playerId, teamId)
                }
            }
        }
    }

    private fun initMatchType(array: JSONArray) {
        viewBind?.run {
            // Old buttons are removed so that a refresh does not stack a second set.
            if (basketGroup.childCount > 0) {
                basketGroup.removeAllViews()
            }
            if (array.size > 0) {
                for (i in 0 until array.size) {
                    val json = array.getJSONObject(i)
                    val rbTab = LayoutInflater.from(requireActivity()).inflate(R.layout.view_rank_radio, null) as RadioButton
                    // the button id is the scope's index, read back in the checked listener
                    rbTab.id = i
                    rbTab.text = JsonTools.getDataStr(json, "name")
                    rbTab.isChecked = i == 0
                    basketGroup.addView(rbTab, RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT)
                }
                // The first scope is loaded explicitly, because the listener is only attached
                // after the buttons are checked.
                initGroup(array.getJSONObject(0))
                basketGroup.setOnCheckedChangeListener { _, checkedId ->
                    initGroup(array.getJSONObject(checkedId))
                }
            } else {
                // An empty "scopeList" shows the no-data view and leaves the lists untouched.
                rankAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(),"",R.mipmap.ic_basket_no_data))
            }
        }
    }

    private fun initGroup(js: JSONObject) {
        val itemList = JsonTools.getList(js, "itemList")
        if (itemList.size > 0) {
            // Clamps a stale selection. For example, index 3 with two categories becomes 0.
            if (group.index >= itemList.size) group.index = 0
            group.setList(JsonTools.toList(itemList))
            viewBind?.run{
                // The header is added only once, and later scopes and refreshes reuse it. Mode 3
                // shows the player label, and the team column appears only in mode 2.
                if (!rankAdapter.hasHeaderLayout()) {
                    val head = layoutInflater.inflate(R.layout.item_data_rankhead, null)
                    val player = head.findViewById<TextView>(R.id.head_player)
                    val team = head.findViewById<TextView>(R.id.head_team)
                    player.text = if (flag == 1) "球队" else "球员"
                    team.visibility = if (flag == 2) View.VISIBLE else View.GONE
                    val params = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    head.layoutParams = params
                    rankAdapter.addHeaderView(head)
                }
                dataRankingGroup.visibility = View.VISIBLE
                // The handler is set again on every scope load. It loads the clicked category's
                // details, scrolls to the top and moves the selection.
                group.setOnItemClickListener { _, _, position ->
                    val item = group.data[position]
                    rankAdapter.column = "itemScore"
                    val itemDetailList = JsonTools.getList(item, "itemDetailList")
                    rankAdapter.setList(JsonTools.toList(itemDetailList))
                    dataRankingList.scrollToPosition(0)
                    val old = group.index
                    group.index = position
                    group.notifyItemChanged(old)
                }
            }
           // Uses the current category index, so switching scope keeps the same category position
           // when the new scope has it. Otherwise, and on refresh, it resets to 0.
           val infoList = JsonTools.getList(itemList.getJSONObject(group.index), "itemDetailList")
            rankAdapter.setList(JsonTools.toList(infoList))
        }
    }

    /**
     * Sends "seasonId" with the "id" argument as "teamId" in mode 3, or as "leagueId" otherwise.
     * Both requests use code 1 and report back to this fragment.
     */
    private fun getBest() {
        val formBody: MutableMap<String, Any> = HashMap()
        val arguments = arguments
        formBody["seasonId"] = arguments?.getString("seasonId").toString()
        val id = arguments?.getString("id").toString()
        if (flag == 3) {
            formBody["teamId"] = id
            request.okhttpRequestGet(1, Url.teamBest, formBody, this@BasketRankListFragment)
        } else {
            formBody["leagueId"] = id
            request.okhttpRequestGet(1, Url.basketBest, formBody, this@BasketRankListFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // isShowView limits loading to the first resume. Later reloads come from refresh().
        if (!isShowView) {
            isShowView = true
            getBest()
        }
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        // Only code 200 updates the page. Any other code leaves the current lists as they are.
        if (DataRequest.getCode(json) == 200) {
            // Mode 1 reads the "team" object, and modes 2 and 3 read the "player" object.
            val data = JsonTools.getData(DataRequest.getData(json), if (flag == 1) "team" else "player")
            LogTools.getInstance().debug("===========榜单==============$data")
            val scopeList = JsonTools.getList(data, "scopeList")
            initMatchType(scopeList)
        }
    }

    override fun onFailure(info: String?) {}
}
