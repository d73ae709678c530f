/*
 * Hosts a season's ranking pages in a ViewPager2 under a horizontal tab row, with one tab and one
 * RankListFragment for each available kind, team first and then player. onViewCreated parses the
 * season JSON from the "data" argument into the two availability flags and seasonId. initGroup
 * then builds the tabs and calls init to build the pages. Tab positions and page positions line up
 * because groupList and init add entries in the same order under the same flags. Pull-to-refresh
 * rebuilds every page and the pager adapter, keeping the current tab.
 */
package com.bellatix.zdty.fragment.data.match

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.data.league.RadioAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentDataRankingBinding
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class RankingFragment : BaseFragment<FragmentDataRankingBinding>(),HttpListener {

    private val rankingFragments = arrayListOf<BaseFragment<*>>()
    private val group = RadioAdapter(mutableListOf())
    /**
     * The flags are compared to the text "1". Anything else, including the "0" default used for a
     * missing key, means that kind is absent.
     */
    private var hasTeam = "0"
    private var hasPlayer = "0"
    private var seasonId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Expects a JSON object string under "data" holding has_team_stats, has_player_stats and
        // id.
        val data = JSONObject.parseObject(arguments?.getString("data"))
        hasTeam = JsonTools.getDataString(data, "has_team_stats", "0")
        hasPlayer = JsonTools.getDataString(data, "has_player_stats", "0")
        seasonId = JsonTools.getDataString(data, "id", "")
        initGroup()
    }

    /**
     * Team is added before player, the same order init uses for pages, so tab position n shows
     * page n. With only player stats, the single tab is 球员 at position 0.
     */
    private fun groupList(): List<JSONObject> {
        val arrays = mutableListOf<JSONObject>()
        if (hasTeam == "1") {
            arrays.add(initJson(1))
        }
        if (hasPlayer == "1") {
            arrays.add(initJson(2))
        }
        return arrays
    }

    //生成分组项
    private fun initJson(flag: Int): JSONObject {
        return JSONObject().apply {
            put("name", if (flag == 1) "球队" else "球员")
        }
    }

    //加载分组
    private fun initGroup() {
        getViewBind()?.let { bind ->
            RecyclerViewTool.setHorizontalLinearLayoutManager(bind.dataTeamGroup, requireActivity(), 2, false)
            val arrays = groupList()
            // Opening on the player tab only matters when both tabs exist; with a single tab the
            // position is already 0. For example, tab "球员" with both flags "1" gives startIndex 1.
            val startIndex = if ((arguments?.getString("tab") ?: "") == "球员" && arrays.size == 2) 1 else 0
            bind.dataTeamGroup.adapter = group
            group.index = startIndex
            // "name" is the key initJson writes each tab label under.
            group.param = "name"
            group.setList(arrays)
            init(startIndex)
        }
    }

    //初始化
    private fun init(index:Int) {
        // Clears pages from a previous call, so a refresh does not append duplicates.
        if (rankingFragments.size > 0)
            rankingFragments.clear()

        if (hasTeam == "1") {
            val teamPage = RankListFragment()
            val teamBundle = Bundle()
            teamBundle.putString("seasonId", seasonId)
            // 1 selects team rankings in RankListFragment, and the 2 below selects player
            // rankings.
            teamBundle.putInt("index", 1)
            teamPage.arguments = teamBundle
            rankingFragments.add(teamPage)
        }
        if (hasPlayer == "1") {
            val playerPage = RankListFragment()
            val playerBundle = Bundle()
            playerBundle.putString("seasonId", seasonId)
            playerBundle.putInt("index", 2)
            playerPage.arguments = playerBundle
            rankingFragments.add(playerPage)
        }

        // With neither flag set no page exists, and the pager, tab clicks and refresh listener are
        // all left unset.
        if (rankingFragments.size > 0) {
            getViewBind()?.let { bind ->

                bind.rankLine.visibility = View.VISIBLE
                bind.includeNoData.layoutNoData.visibility = View.GONE

                bind.viewpager2Ranking.apply {

                    // Turning off ViewPager2 state saving keeps old page state from being restored
                    // over the freshly built fragments.
                    isSaveEnabled = false
                    offscreenPageLimit = 1
                    // A new adapter over the rebuilt list is created on each call. This is how
                    // refresh replaces pages that load only on their first resume.
                    adapter = ViewPagerAdapter(childFragmentManager,lifecycle, rankingFragments)
                    setCurrentItem(index, false)
                }
                // A tab click jumps to its page without animation and redraws the previously
                // selected tab to clear its highlight.
                group.setOnItemClickListener { _, _, position ->
                    bind.viewpager2Ranking.setCurrentItem(position, false)
                    val oldIndex = group.index
                    group.index = position
                    group.notifyItemChanged(oldIndex)
                }
                // Refresh keeps the selected tab by passing group.index. finishRefresh is called
                // at once rather than after the new pages load, because each page fetches its own
                // data.
                bind.rankingSwipe.setOnRefreshListener {
                    init(group.index)
                    bind.rankingSwipe.finishRefresh()
                }
            }
        }
    }

    override fun onFailure(info: String) {

    }

    override fun onReceive(model: HttpModel) {

    }
}
