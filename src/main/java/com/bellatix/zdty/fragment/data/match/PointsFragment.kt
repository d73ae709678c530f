/*
 * Shows the standings for one competition season as a row of stage tabs above a ViewPager2 that
 * holds one page per stage. On the first resume it posts the competition and season ids to the
 * points endpoint. onReceive takes the point-race list, or the group-race list when that is empty,
 * and puts any knockout entries in front of them. initGroup then fills the tab adapter, and init
 * builds one child fragment per entry. The tab adapter's index and the pager's current item are
 * kept in step by toPoints, and pull-to-refresh repeats the request and rebuilds every page.
 */
package com.bellatix.zdty.fragment.data.match

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.data.league.RadioAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentDataRankingBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 赛程积分榜
 */
class PointsFragment : BaseFragment<FragmentDataRankingBinding>(),HttpListener {

    /**
     * Child pages in stage order; init clears and refills it, so its positions match the tab list
     * one to one.
     */
    private val pointsFragment = ArrayList<BaseFragment<*>>()

    /**
     * Tab adapter; its index marks the selected tab and is reset to 0 on every rebuild.
     */
    private val group = RadioAdapter(ArrayList())
    private var sclassId = "" // 赛事id
    private var seasonId = "" // 赛季id
    /**
     * Stage to open first; it defaults to "0" when the argument lacks it, and if no stageId
     * matches, the pager stays on page 0.
     */
    private var curStageId = ""


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "data" argument is a JSON string; its sclassId and id become the parameters that
        // getData posts.
        val data = JSONObject.parseObject(arguments?.getString("data"))
        sclassId = JsonTools.getDataString(data,"sclassId","")  //赛事id
        seasonId = JsonTools.getDataString(data,"id","") //赛季id
        curStageId = JsonTools.getDataString(data,"curStageId","0")
        LogTools.getInstance().debug("===========积分curStageId=============="+curStageId)
        // The listener is set here as well, so pull-to-refresh works before the first response has
        // built any pages; init sets it again.
        getViewBind()?.rankingSwipe?.setOnRefreshListener {//下拉刷新
            getData()
        }
    }

    /**
     * 初始化积分榜分组
     */
    private fun initGroup(array: JSONArray,des: String){
        getViewBind()?.apply {
            RecyclerViewTool.setHorizontalLinearLayoutManager(dataTeamGroup, requireActivity(), array.size, false)
            dataTeamGroup.adapter = group
            // Reset before setList so the first tab shows as selected; init may move it through
            // toPoints.
            group.index = 0
            group.param = "stageName"
            group.setList(JsonTools.toList(array))
            init(array,des)
        }

    }

    /**
     * 初始化积分榜列表
     */
    private fun init(array: JSONArray,des: String){
        if (pointsFragment.size > 0) pointsFragment.clear()
        var index = 0
        var searching = true // 判断轮次只执行一次
        for (i in 0 until array.size) {
            val data = array.getJSONObject(i)
            val stageId = JsonTools.getDataStr(data,"stageId") //积分榜分组id，即轮次id
            LogTools.getInstance().debug("==================积分stageId=============="+stageId)
            // 判断是否是当前进行的轮次
            if (searching){
                // Exact match: the first stage whose stageId equals curStageId
                // becomes the start page, and searching stops later stages from overriding it.
                if (stageId == curStageId){
                    index = i
                    searching = false
                }
            }
            // A stage with an empty teamPerformance list gets a table page; any other stage gets a
            // knockout page.
            val fragment: BaseFragment<*> = if (JsonTools.getList(data, "teamPerformance").isEmpty()) PointsListFragment() else DataKnockoutFragment()
            val bundle = Bundle()
            // Each child receives its stage JSON under "data" and the format description under
            // "text", the keys PointsListFragment reads.
            bundle.putString("data",data.toString())
            bundle.putString("text",des)
            fragment.arguments = bundle
            pointsFragment.add(fragment)
        }
        if (pointsFragment.size > 0){
            getViewBind()?.apply {
                rankLine.visibility = View.VISIBLE
                includeNoData.layoutNoData.visibility =View.GONE
                viewpager2Ranking.apply {
                    // The pager neither saves nor restores its own state, so the page shown is the
                    // one chosen below.
                    isSaveEnabled = false
                    offscreenPageLimit = 1
                    adapter = ViewPagerAdapter(childFragmentManager, lifecycle, pointsFragment)
                }
                // Example: stage ids A, B, C with curStageId B give index 1, so the pager jumps to
                // page 1 and tab 1 is selected; index 0 needs no move because page 0 is already
                // shown.
                if (index != 0) toPoints(index)
                group.setOnItemClickListener { _, _, i -> //分组切换
                    toPoints(i)
                }
                rankingSwipe.setOnRefreshListener {//下拉刷新
                    getData()
                }
            }
        }
    }

    /**切换积分榜*/
    private fun toPoints(i:Int){
        // Jumps without animation; oldIndex is read before index is overwritten, so the previously
        // selected tab can be redrawn.
        getViewBind()?.viewpager2Ranking?.setCurrentItem(i,false)
        val oldIndex = group.index
        group.index = i
        group.notifyItemChanged(oldIndex)
    }

    /**
     * 获取数据
     */
    private fun getData(){
        val maps = HashMap<String, Any>()
        maps["sclassId"] = sclassId
        maps["seasonId"] = seasonId
        // Request code 1; the reply comes back to this fragment through onReceive or onFailure.
        getRequest().formRequestPost(1, Url.points, maps, this)
    }

    override fun onReceive(model: HttpModel) {
        val data = JSONObject.parseObject(model.json)
        // The spinner is stopped before the code is checked, so it ends on any reply, whether it
        // succeeds or not.
        cancelRefresh(getViewBind()?.rankingSwipe)
        if (DataRequest.getCode(data) == 200){
            val result = DataRequest.getData(data)
            //"pointRaces" 为空时取 "groupRaces"
            val resultList = JsonTools.getList(result, if (JsonTools.getList(result, "pointRaces").isEmpty()){
                "groupRaces"
            }else{
                "pointRaces"
            })
            //判断是否有淘汰赛，有就加在分组前面
            if (JsonTools.getList(result, "knockoutMatch").isNotEmpty()){
                // Example: knockoutMatch [K1] and pointRaces [P1, P2] give [K1, P1, P2], which
                // makes the knockout stage tab 0.
                resultList.addAll(0,JsonTools.getList(result, "knockoutMatch"))
            }
            //获取赛事说明
            val sclassSystemInfo = JsonTools.getDataString(result, "sclassSystemInfo", "")
            initGroup(resultList,sclassSystemInfo)
        }
    }

    override fun onFailure(info: String) {
        cancelRefresh(getViewBind()?.rankingSwipe)
    }

    override fun onResume() {
        super.onResume()
        // The flag limits the automatic load to the first resume; later loads come only from
        // pull-to-refresh.
        if (!isShowView){
            getData()
            isShowView = true
        }
    }
}
