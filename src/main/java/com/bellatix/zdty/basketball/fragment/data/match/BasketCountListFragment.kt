/*
 * Shows one statistics category's rows in a vertical list and opens the team detail screen for a
 * tapped row. onViewCreated parses the "data" argument written by BasketCountFragment, taking
 * "list" as the rows and "id" as the category type. initList then attaches the adapter, hands it
 * the type, loads the rows and wires the click handler.
 */
package com.bellatix.zdty.basketball.fragment.data.match

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.data.BasketTeamDetailActivity
import com.bellatix.zdty.basketball.adapter.data.BasketCountAdapter
import com.bellatix.zdty.databinding.FragmentDataListBinding
import com.bellatix.zdty.tools.json.JsonTools

/**
 * @Description:篮球 比赛-赛事数据-总 分 让分 胜负等 列表
 */
class BasketCountListFragment: BaseFragment<FragmentDataListBinding>() {
	private var type: Int=0
	private var countAdapter=BasketCountAdapter(arrayListOf())
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		val bundle=JSONObject.parseObject(arguments?.getString("data"))
		val list=JsonTools.getList(bundle,"list")
		// id is the 1 to 4 value addTab stored, in the tab order win, let, total, even.
		type=JsonTools.getDataInt(bundle,"id").toInt()
		
		initList(list)
	}
	
	private fun initList(data: JSONArray){
		viewBind?.apply{
			dataRankingList.layoutManager= LinearLayoutManager(context)
			dataRankingList.adapter=countAdapter
			// type is assigned before setList so the rows are bound with the right category.
			countAdapter.type=type
			countAdapter.setList(JsonTools.toList(data))
			countAdapter.setOnItemClickListener { _, _, position ->
				val item=countAdapter.data[position]
				// teamId is read from the clicked row's JSON and passed unchanged to
				// BasketTeamDetailActivity.teamIntent.
				val teamId=JsonTools.getDataStr(item,"teamId")
				
				BasketTeamDetailActivity.teamIntent(requireActivity(),teamId)
			}
		}
	}
}
