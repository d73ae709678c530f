/*
 * Shows a basketball league's standings as one swipeable page per stage, with a horizontal tab
 * strip above them. On first resume it requests the standings for the league and season read from
 * the "data" argument. `onReceive` puts any knockout rounds in front of the group rounds and
 * passes them to `initGroup`. `initGroup` fills the tabs and then calls `init`, which builds one
 * child page per round and connects the tabs, the pager, the zone radio group and pull-to-refresh.
 * The tab adapter's `index` is the selected position, and it is used to find the current page.
 */
package com.bellatix.zdty.basketball.fragment.data.match

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.data.league.RadioAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentDataRankingBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class BasketPointsFragment : BaseFragment<FragmentDataRankingBinding>(), HttpListener{

    /**
     * Child pages, kept in the same order as the tabs in `group`, so a tab position is also a page
     * position.
     */
    private val pointsFragment = java.util.ArrayList<BaseFragment<*>>()
    /**
     * Tab adapter; its `index` field marks the selected tab and is read when the zone radio group
     * changes.
     */
    private val group = RadioAdapter(arrayListOf())

    private var leagueId = ""
    private var seasonId = ""
    private var curStageId = ""

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val json = JSONObject.parseObject(arguments?.getString("data"))
        leagueId = JsonTools.getDataString(json, "leagueId", "")
        // The season id is read from the "id" key of the argument JSON.
        seasonId = JsonTools.getDataString(json, "id", "")
        curStageId = JsonTools.getDataString(json, "curStageId", "0")
        getViewBind()?.let{
            //加载动画
            AppView.setRefreshLottie("1", it.loadLottie)
            it.includeNoData.ivEmpty.setImageResource(R.mipmap.ic_basket_no_data)
        }
    }

    private fun initGroup(array: JSONArray, des: String){
        getViewBind()?.let{
            //分组布局
            RecyclerViewTool.setHorizontalLinearLayoutManager(it.dataTeamGroup, requireActivity(), array.size, false)
            it.dataTeamGroup.adapter = group
            // Reset to the first tab on every load, because `init` also returns the pager and zone
            // layout to page 0.
            group.index = 0
            group.param = "name"
            group.setList(JsonTools.toList(array))
            init(array, des)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun init(points: JSONArray, describe: String){
        // Cleared so that a refresh replaces the pages instead of appending a second set after the
        // old ones.
        if (pointsFragment.size > 0) pointsFragment.clear()
        for (i in points.indices){
            val item = points.getJSONObject(i)
            //有存在淘汰赛才添加淘汰赛，否则添加积分数据分组
            val fragment: BaseFragment<*> = if (JsonTools.getList(item, "groupList").isEmpty()){
                BasketKnockoutFragment()
            }else{
                BasketPointsListFragment()
            }
            val bundle = Bundle()
            bundle.putString("data", item.toString())
            bundle.putString("text", describe)
            fragment.arguments = bundle
            pointsFragment.add(fragment)
        }
        // With no rounds, none of the views or listeners below are set up, so the no-data layout
        // keeps its current visibility.
        if (pointsFragment.size > 0) getViewBind()?.let { bind ->
            bind.rankLine.visibility = View.VISIBLE
            //关闭无数据布局
            bind.includeNoData.layoutNoData.visibility = View.GONE

            // The adapter is rebuilt on every response, so saved pager state is not restored onto
            // the new page list.
            bind.viewpager2Ranking.isSaveEnabled = false
            bind.viewpager2Ranking.offscreenPageLimit = 1
            bind.viewpager2Ranking.adapter = ViewPagerAdapter(childFragmentManager, lifecycle, pointsFragment)
            //显示对应分组按钮
            checkGroup(0)
            // A tab tap updates the zone layout for that round and then moves the pager to it.
            group.setOnItemClickListener { _, _, position ->
                checkGroup(position)
                toPoints(position)
            }

            //积分榜切换分区数据
            bind.basketGroup.setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
                (pointsFragment[this@BasketPointsFragment.group.index] as? BasketPointsListFragment)?.loadData(bind.basketUnion.isChecked)
            }
            bind.rankingSwipe.setOnRefreshListener {
                // Puts the radio group back to the union option before refetching, so the rebuilt
                // pages and the radio state match.
                bind.basketUnion.isChecked = true
                getData()
            }
        }
    }

    private fun checkGroup(position: Int){
        getViewBind()?.let{ bind ->
            val json = group.data[position]
            // Only rounds with type "1" have zones, so the zone radio group is shown just for
            // them.
            bind.basketZoneLayout.visibility = if (JsonTools.getDataStr(json, "type") == "1") View.VISIBLE else View.GONE
        }
    }

    private fun toPoints(position: Int){
        getViewBind()?.viewpager2Ranking?.setCurrentItem(position, false)
        val  lastIndex: Int = group.index
        group.index = position
        // Redraws the previously selected tab so its highlight clears.
        group.notifyItemChanged(lastIndex)
    }

    private fun getData(){
        val param = HashMap<String, Any>()
        param["leagueId"] = leagueId
        param["seasonId"] = seasonId
        // Request code 1. `onReceive` and `onFailure` receive the result.
        request.okhttpRequestGet(1, Url.basketPoints, param, this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onReceive(model: HttpModel) {
        val obj = JSONObject.parseObject(model.json)
        //关闭刷新
        cancelRefresh(getViewBind()?.rankingSwipe)
        when(DataRequest.getCode(obj)){
            200 ->{
                val data = DataRequest.getData(obj)
                // This local list hides the tab adapter field of the same name.
                val group = JsonTools.getList(data, "groupRaces")
                //淘汰赛数据添加到开头
                if (JsonTools.getList(data, "koutRaces").isNotEmpty()) group.addAll(0, JsonTools.getList(data, "koutRaces"))
                // The competition description is passed to every page as "text".
                val compSys = JsonTools.getDataString(data, "compSys", "")
                initGroup(group, compSys)
            }
        }
    }

    override fun onFailure(info: String) {
        cancelRefresh(getViewBind()?.rankingSwipe)
    }

    override fun onResume() {
        super.onResume()
        // Loads only on the first resume. Later data comes from pull-to-refresh.
        if (!isShowView){
            getData()
            isShowView = true
        }
    }

}
