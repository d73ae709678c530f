/*
 * Shows a team's best-player rankings as one page per competition, with a tab strip above a pager.
 * The team id and the competition list come from the JSON string in the "data" argument. Only
 * competitions whose hasPlayerStats is "1" become tabs and pages, so a tab position and a page
 * index always match. Tapping a tab moves the pager and redraws the old and new tab. Pulling to
 * refresh asks the current page to reload.
 */
package com.bellatix.zdty.fragment.data.team

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.data.league.RadioAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentDataRankingBinding
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * @function: 最佳球员
 */
class BestFragment : BaseFragment<FragmentDataRankingBinding>(), HttpListener {

    /**
     * Holds one PlayerRankFragment per kept competition, in the same order as the tab list, so the
     * selected tab index can be used directly as a page index.
     */
    private val rankingFragments = ArrayList<BaseFragment<*>>()
    private val group = RadioAdapter(ArrayList())
    private var teamId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val obj = JSONObject.parseObject(arguments?.getString("data"))
        teamId = JsonTools.getDataString(obj, "teamId", "")
        val match = JsonTools.getList(obj, "sclassInfos")
        // With an empty competition list nothing is built, so the tab strip and pager keep their
        // initial layout state.
        if (match.size > 0) {
            initGroup(match)
        }
    }

    private fun initGroup(matchs: JSONArray) {
        getViewBind()?.run {
            val list = ArrayList<JSONObject>()
            //只保留有球员统计的赛事
            for (i in matchs.indices) {
                val item = matchs.getJSONObject(i)
                if (JsonTools.getDataString(item, "hasPlayerStats", "") == "1") list.add(item)
            }
            RecyclerViewTool.setHorizontalLinearLayoutManager(
                dataTeamGroup,
                requireActivity(),
                matchs.size,
                false
            )
            dataTeamGroup.adapter = group
            // Set before the list is loaded so the first tab is drawn as selected, matching page 0
            // passed to init below.
            group.index = 0
            group.setList(list)
            //监听单项选中
            group.setOnItemClickListener { _, _, position ->
                viewpager2Ranking.setCurrentItem(position, false)
                // The old index is kept so only the previously selected row and the newly selected
                // row are redrawn; moving from 0 to 2 refreshes rows 0 and 2.
                val index = group.index
                group.index = position
                group.notifyItemChanged(index)
                group.notifyItemChanged(position)
            }
            //下拉刷新当前Fragment数据
            rankingSwipe.setOnRefreshListener {
                (rankingFragments.getOrNull(group.index) as? PlayerRankFragment)?.refresh()
                // The refresh indicator is closed right away rather than waiting for the page's
                // reload to finish.
                rankingSwipe.finishRefresh()
            }
            init(list, 0)
        }
    }

    private fun init(lists: List<JSONObject>, index: Int) {
        // Clearing first lets init run again without doubling the pages.
        if (rankingFragments.size > 0) rankingFragments.clear()
        for (i in lists.indices) {
            val fragment = PlayerRankFragment()
            val bundle = Bundle()
            bundle.putString("seasonId", JsonTools.getDataString(lists[i], "seasonId", ""))
            bundle.putString("teamId", teamId)
            fragment.arguments = bundle
            rankingFragments.add(fragment)
        }
        if (rankingFragments.size > 0) {
            getViewBind()?.run {
                rankLine.visibility = View.VISIBLE
                includeNoData.layoutNoData.visibility = View.GONE
                viewpager2Ranking.run {
                    // The pager does not save or restore its own state, so its pages always come
                    // from the list built just above.
                    isSaveEnabled = false
                    // Keeps every page alive; with 3 pages the limit is 2. With one page, size - 1
                    // would be 0, which ViewPager2 rejects, so 1 is used instead.
                    offscreenPageLimit = if (rankingFragments.size > 1) rankingFragments.size - 1 else 1
                    adapter = ViewPagerAdapter(childFragmentManager, lifecycle, rankingFragments)
                    setCurrentItem(index, false)
                }
            }
        }
    }

    override fun onReceive(model: HttpModel) {
    }

    override fun onFailure(info: String) {
    }
}
