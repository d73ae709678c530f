/*
 * Shows bracket entries parsed from the "data" argument as a list, and routes a tapped entry by
 * how many matches it holds: exactly one opens the match detail screen with the first of its
 * "matchIds", none does nothing, and more opens a dialog listing them.
 */
package com.bellatix.zdty.fragment.competition.detail.points

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.competition.points.BracketMatchAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentDataListBinding
import com.bellatix.zdty.dialog.data.KnockoutDialog
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class BracketMatchFragment : BaseFragment<FragmentDataListBinding>() {

    private val matchAdapter = BracketMatchAdapter(arrayListOf())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        val data = JSONArray.parseArray(arguments?.getString("data"), JSONObject::class.java)
        getViewBind()?.apply {
            dataRankingList.apply {
                // Adds 6dp on the left and right only, leaving top and bottom at zero.
                AppView.setMargin(this,SizeUtils.dp2px(6f),0,SizeUtils.dp2px(6f),0)
                RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 10)
                adapter = matchAdapter
            }
            matchAdapter.apply {
                setList(data)
                setOnItemClickListener { _, _, position ->
                    val js = matchAdapter.data[position]
                    val ids = JsonTools.getList(js, "matchIds")
                    val matches = JsonTools.getList(js, "matches")
                    when (matches.size) {
                        // The id comes from "matchIds", not from the single match object, so that
                        // list must hold at least one entry whenever "matches" has one.
                        1 -> { CompetitionDetailActivity.onNewIntent(requireActivity(),"0",ids[0].toString()) }
                        0 -> {}
                        else -> { KnockoutDialog().matchDialog(requireActivity(),matches,js) }
                    }
                }
            }
        }
    }

}
