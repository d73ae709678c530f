/*
 * Builds the team-info standings tab: one page for each league in the "data" argument's
 * sclassInfos that has a table, switched through a horizontal selector. initGroup filters the
 * leagues, fills RadioAdapter and wires selection and pull-to-refresh to the ViewPager2. init
 * creates a PointsListFragment for each kept league, passing that league's JSON as its "ids"
 * argument. Selector positions and page positions line up because both come from the same filtered
 * list.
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
import com.bellatix.zdty.fragment.data.match.PointsListFragment
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

//球队信息-积分榜
class PlayerPointsFragment : BaseFragment<FragmentDataRankingBinding>(), HttpListener {
    /**
     * Pages are kept in the same order as the selector's data, so group.index also identifies the
     * current page.
     */
    private val pointsFragment: ArrayList<BaseFragment<*>> = ArrayList() //积分榜页面
    private val group: RadioAdapter by lazy { RadioAdapter(ArrayList()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val array =
            JsonTools.getList(JSONObject.parseObject(arguments?.getString("data")), "sclassInfos")
        // With no leagues nothing is built, and the no-data view stays as the layout defines it.
        if (array.size > 0) {
            initGroup(array)
        }
    }

    //联赛类型
    private fun initGroup(array: JSONArray) {
        val bind = viewBind ?: return
        val dataGroup: MutableList<JSONObject> = ArrayList()
        for (i in 0 until array.size) {
            val jsonObject = array.getJSONObject(i)
            // Only leagues with hasTable "1" are kept; a missing field reads as "" and is dropped.
            if (JsonTools.getDataString(jsonObject, "hasTable", "") == "1") {
                dataGroup.add(jsonObject)
            }
        }
        RecyclerViewTool.setHorizontalLinearLayoutManager(
            bind.dataTeamGroup,
            requireActivity(),
            array.size,
            false
        )
        bind.dataTeamGroup.adapter = group
        group.index = 0
        group.setList(dataGroup)
        group.setOnItemClickListener { _, _, position ->
            bind.viewpager2Ranking.setCurrentItem(position, false)
            val oldIndex = group.index
            group.index = position
            group.notifyItemChanged(oldIndex)
        }
        bind.rankingSwipe.apply {
            setOnRefreshListener {
                (pointsFragment.getOrNull(group.index) as? PointsListFragment)?.refresh()
                finishRefresh()
            }
        }
        init(dataGroup, 0)
    }

    private fun init(data: List<JSONObject>, position: Int) {
        // Cleared so that a repeated call rebuilds the pages instead of appending to them.
        if (pointsFragment.size > 0) {
            pointsFragment.clear()
        }
        for (i in data.indices) {
            //创建积分榜页面
            val fragment = PointsListFragment()
            val bundle = Bundle()
            // The whole league object is passed as a JSON string.
            bundle.putString("ids", data[i].toString())
            fragment.arguments = bundle
            pointsFragment.add(fragment)
        }
        // With no pages the pager gets no adapter, and the no-data view is left untouched.
        if (pointsFragment.size > 0) {
            val bind = viewBind ?: return
            bind.rankLine.visibility = View.VISIBLE
            bind.includeNoData.layoutNoData.visibility = View.GONE
            with(bind.viewpager2Ranking) {
                // The pager does not save or restore its own state.
                isSaveEnabled = false
                // Keeps up to two pages on each side of the current one alive.
                offscreenPageLimit = 2
                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, pointsFragment)
                setCurrentItem(position, false)
            }
        }
    }

    override fun onFailure(info: String) {
    }

    override fun onReceive(model: HttpModel) {
    }
}
