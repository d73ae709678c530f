/*
 * Loads a league season's match statistics and shows each non-empty category as a tab with its own
 * list page. onViewCreated reads leagueId and id from the "data" argument JSON. The first
 * onResume, and each pull-to-refresh, calls getCount. A 200 response reaches initGroup. initGroup
 * rebuilds titleList through addTab, fills the tab adapter, then builds one
 * BasketCountListFragment per tab for the ViewPager2. titleList and rankingFragments are cleared
 * and refilled on every successful response, and a tab and its page share the same position.
 */
package com.bellatix.zdty.basketball.fragment.data.match

import android.os.Bundle
import android.view.View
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

/**
 * @Description: 篮球 比赛 赛事数据
 */
class BasketCountFragment: BaseFragment<FragmentDataRankingBinding>(), HttpListener {
	/**
	 * Pages for viewpager2Ranking, one per entry in group.data, rebuilt on every successful
	 * response.
	 */
	private val rankingFragments = arrayListOf<BaseFragment<*>>()
	/**
	 * Tab adapter; index holds the selected position, and its data, set from titleList, decides
	 * how many pages are built.
	 */
	private val group= RadioAdapter(arrayListOf())
	val titleList: MutableList<JSONObject> = mutableListOf()
	private var seasonId=""
	private var leagueId=""
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val bundle= JSONObject.parseObject(arguments?.getString("data"))
		leagueId= JsonTools.getDataString(bundle,"leagueId","")
		seasonId=JsonTools.getDataString(bundle,"id","")
		
		viewBind?.apply {
			AppView.setRefreshLottie("1",loadLottie)
			includeNoData.ivEmpty.setImageResource(R.mipmap.ic_basket_no_data)
			//下拉刷新
			rankingSwipe.setOnRefreshListener {
				// The refresh indicator is finished right after the request is sent, not when the
				// response arrives.
				getCount()
				rankingSwipe.finishRefresh()
			}
		}
		init()
	}
	
	private fun init(){
		//排名
		viewBind?.apply{
			val params="name"
			RecyclerViewTool.setHorizontalLinearLayoutManager(dataTeamGroup,requireActivity(),2,false)
			dataTeamGroup.adapter=group
			group.index=0
			group.param = params
			//泡泡 按钮 点击
			group.setOnItemClickListener { _, _, position ->
				viewpager2Ranking.setCurrentItem(position,false)
				// The previous index is read before being overwritten so the old tab can be
				// redrawn.
				val i=group.index
				group.index=position
				group.notifyItemChanged(i)
			}
		}
	}
	
	//添加菜单
	private fun addTab(data: JSONArray, type: Int){
		// Empty lists add no tab, so positions shift: with let empty, total becomes position 1.
		if(data.isNotEmpty()){
			val tabBean= JSONObject()
			// Any type outside 1..3 gets the fourth label, which is why initGroup passes 4 for
			// even.
			val value=when(type){
				1->"胜负"
				2->"让分"
				3->"总分"
				else->"单双"
			}
			tabBean["name"]= value
			tabBean["id"]= type
			tabBean["list"]= data
			titleList.add(tabBean)
		}
	}
	
	private fun initGroup(js: JSONObject){
		if(titleList.size>0){
			titleList.clear()
		}
		viewBind?.apply {
			//菜单 标题
			val total= JsonTools.getList(js,"total")
			val even= JsonTools.getList(js,"even")
			val let= JsonTools.getList(js,"let")
			val win= JsonTools.getList(js,"win")
			
			// The order of these calls fixes the tab order: win, let, total, even.
			addTab(win,1)
			addTab(let,2)
			addTab(total,3)
			addTab(even,4)
			group.setList(titleList)
			//排名 列表
			if(rankingFragments.size>0){
				rankingFragments.clear()
			}
			
			// Each page gets its whole tab object (name, id, list) as a JSON string, parsed back
			// by BasketCountListFragment.
			for(item in group.data){
				val countListFragment= BasketCountListFragment()
				val bundle=Bundle()
				bundle.putString("data",item.toString())
				countListFragment.arguments=bundle
				rankingFragments.add(countListFragment)
			}
			
			// With no tabs this block is skipped, leaving the pager adapter and the visibility of
			// rankLine and the no-data layout as they were.
			if(rankingFragments.size>0){
				viewBind?.apply {
					rankLine.visibility= View.VISIBLE
					includeNoData.layoutNoData.visibility= View.GONE
					
					viewpager2Ranking.apply {
						isSaveEnabled=false
						offscreenPageLimit=1//预加载1个页面
						adapter= ViewPagerAdapter(childFragmentManager,lifecycle,rankingFragments)
					}
					viewpager2Ranking.setCurrentItem(0,false)
				}
			}
		}
	}
	
	//获取数据
	private fun getCount(){
		val map =HashMap<String, Any>()
		map["leagueId"]=leagueId
		map["seasonId"]=seasonId
		
		// Request code 1 is not checked in onReceive, which handles every response the same way.
		request.okhttpRequestGet(1,Url.basketCount,map,this)
	}
	
	override fun onFailure(info: String?) {}
	
	override fun onReceive(model: HttpModel?) {
		val js= JSONObject.parseObject(model?.json)
		// Non-200 codes leave the current tabs and pages unchanged.
		if(DataRequest.getCode(js!!)==200){
			initGroup(DataRequest.getData(js))
		}
	}
	
	override fun onResume() {
		super.onResume()
		// The isShowView gate makes the first onResume the only automatic load; later loads come
		// from pull-to-refresh.
		if(!isShowView){
			isShowView=true
			this.getCount()
		}
	}
}
