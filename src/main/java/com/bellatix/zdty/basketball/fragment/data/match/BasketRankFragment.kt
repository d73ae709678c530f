/*
 * Shows a basketball ranking screen with one tab per ranking kind, for either a league season or a
 * single team. It parses the JSON from the "data" argument. An empty "teamId" selects league mode,
 * which builds up to two tabs (team and player) from the stats flags. Otherwise it builds one tab
 * for each "sclassInfos" entry that has player stats. Each tab becomes a BasketRankListFragment
 * page in a ViewPager2, driven by a horizontal RadioAdapter strip, and pull-to-refresh is passed
 * to the visible page. init must run before the tab list is filled, and initData after, because
 * initData iterates group.data.
 */
package com.bellatix.zdty.basketball.fragment.data.match

import android.os.Bundle
import android.view.View

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.data.league.RadioAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentBasketRankBinding
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class BasketRankFragment : BaseFragment<FragmentBasketRankBinding>(){
    /**
     * Holds one page per entry of group.data, in the same order, so a tab position is also the
     * page index used by the refresh and click handlers.
     */
    private val rankingFragments = ArrayList<BaseFragment<*>>()
    /**
     * Tab descriptors, each carrying a "type" that is handed to its page: "1" for team and "2" for
     * player in league mode, and "3" in team mode.
     */
    private val group= RadioAdapter(ArrayList<JSONObject>())

    /**
     * seasonId and leagueId are only filled in league mode and stay "" in team mode.
     */
    private var seasonId = ""
    private var leagueId = ""
    private var teamId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        val json = JSONObject.parseObject(arguments?.getString("data"))
        teamId = JsonTools.getDataStr(json, "teamId")
        init()
        if (teamId == "") {
            seasonId = JsonTools.getDataString(json, "id", "")
            leagueId = JsonTools.getDataString(json, "leagueId", "")
            // The !! calls here and below assume "data" parsed to an object.
            group.setList(matchGroup(json!!).filterNotNull())
        } else {
            group.setList(teamGroup(json!!).filterNotNull())
        }
        initData()
    }

    private fun init() {
        viewBind?.run {
            AppView.setRefreshLottie("1",loadLottie)
            rankingSwipe.setOnRefreshListener {
                // The cast holds because initData only ever adds BasketRankListFragment pages.
                val fragment = rankingFragments[viewpager2Ranking.currentItem]
                (fragment as BasketRankListFragment).refresh()
                // The spinner is stopped at once and does not wait for the page's request to
                // answer.
                rankingSwipe.finishRefresh()
            }
            RecyclerViewTool.setHorizontalLinearLayoutManager(
                dataTeamGroup,
                requireActivity(),
                2,
                false
            )
            dataTeamGroup.adapter = group
            group.index = 0
            group.setOnItemClickListener { _, _, position ->
                val old = group.index
                group.index = position
                group.notifyItemChanged(old)
                // The page index equals the tab position, and passing false makes the pager jump
                // without a smooth scroll.
                viewpager2Ranking.setCurrentItem(position, false)
            }
        }
    }

    /**
     * Returns the team tab, then the player tab, each only when its flag is exactly "1". For
     * example, hasTeamStats "1" and hasPlayerStats "0" yield a single team tab of type "1".
     */
    private fun matchGroup(data: JSONObject): MutableList<JSONObject?> {
        val list: MutableList<JSONObject?> = ArrayList()
        val sclassHasTeamStats = JsonTools.getDataStr(data, "hasTeamStats")
        val sclassHasPlayerStats = JsonTools.getDataStr(data, "hasPlayerStats")
        if (sclassHasTeamStats == "1") {
            val json: JSONObject = JSONObject()
            json["sclassName"] = "球队"
            json["type"] = "1"
            list.add(json)
        }
        if (sclassHasPlayerStats == "1") {
            val json: JSONObject = JSONObject()
            json["sclassName"] = "球员"
            json["type"] = "2"
            list.add(json)
        }
        return list
    }

    /**
     * Returns the sclassInfos objects themselves, tagged with type "3", so their own "seasonId"
     * reaches initData.
     */
    private fun teamGroup(data: JSONObject): MutableList<JSONObject?> {
        val list: MutableList<JSONObject?> = ArrayList()
        val sclassInfos = JsonTools.getList(data, "sclassInfos")
        for (i in 0 until sclassInfos.size) {
            val json = sclassInfos.getJSONObject(i)
            val sclassHasPlayerStats = JsonTools.getDataStr(json, "hasPlayerStats")
            if (sclassHasPlayerStats == "1") {
                json["type"] = "3"
                list.add(json)
            }
        }
        return list
    }

    private fun initData() {
        // The list is cleared so that a repeated call does not append duplicate pages.
        if (rankingFragments.size > 0) {
            rankingFragments.clear()
        }
        val arguments=arguments
        val from = arguments?.getString("tab")?:""
        // With exactly two tabs, a "tab" argument equal to the player label preselects index 1.
        // Any other value gives 0.
        group.index = if (from == "球员" && group.data.size == 2) 1 else 0
        for (i in 0 until group.data.size) {
            val json = group.data[i]
            val fragment = BasketRankListFragment()
            val bundle = Bundle()
            bundle.putString("type", JsonTools.getDataStr(json, "type"))
            // In team mode the page receives the teamId as "id", and the seasonId comes from that
            // tab's entry.
            bundle.putString("id", if (teamId == "") leagueId else teamId)
            bundle.putString("seasonId", if (teamId == "") seasonId else JsonTools.getDataStr(json, "seasonId"))
            fragment.arguments=bundle
            rankingFragments.add(fragment)
        }
        viewBind?.run {
            // Turning off state saving makes the pager rebuild its pages from these arguments
            // instead of restoring saved state.
            viewpager2Ranking.isSaveEnabled = false
            viewpager2Ranking.offscreenPageLimit = 1
            val adapter = ViewPagerAdapter(childFragmentManager, lifecycle, rankingFragments)
            viewpager2Ranking.adapter = adapter
            // This is set after the adapter so that the preselected tab's page is shown first.
            viewpager2Ranking.setCurrentItem(group.index, false)
        }
    }
}
