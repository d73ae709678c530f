/*
 * Shows the team standings of one round, split into two lists that the parent switches between.
 * `onViewCreated` reads the round JSON. `initGroup` goes through its groups, tags the rows and
 * sorts each group's teams into `listOne` (type "0") or `listTwo` (any other type). `initList`
 * then sets up the adapter with `listOne`, an optional format-description footer, and a tap on a
 * team to open its details. The parent later calls `loadData` to swap lists.
 */
package com.bellatix.zdty.basketball.fragment.data.match

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.data.BasketTeamDetailActivity
import com.bellatix.zdty.basketball.adapter.data.BasketPointsAdapter
import com.bellatix.zdty.databinding.FragmentDataListBinding
import com.bellatix.zdty.tools.json.JsonTools

class BasketPointsListFragment : BaseFragment<FragmentDataListBinding>() {

    /**
     * Its `type` comes from the round's "isInter" value.
     */
    private var pointsAdapter = BasketPointsAdapter(ArrayList())

    /**
     * Teams from groups of type "0". `loadData(true)` shows this list, and `initList` also shows
     * it first.
     */
    private var listOne: MutableList<JSONObject> = ArrayList()
    /**
     * Teams from groups of any other type. `loadData(false)` shows this list.
     */
    private var listTwo: MutableList<JSONObject> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val json = JSONObject.parseObject(arguments?.getString("data"))
        val describe = arguments?.getString("text")
        pointsAdapter.type = JsonTools.getDataInt(json, "isInter").toInt()
        val group = JsonTools.getList(json, "groupList")
        initGroup(group)
        initList(describe.toString())
    }

    @SuppressLint("NotifyDataSetChanged", "InflateParams")
    private fun initList(describe: String){
        // Nothing is set up when both lists are empty. That includes the layout manager, footer,
        // adapter and click handling.
        if (listOne.size > 0 || listTwo.size > 0) getViewBind()?.run {
            dataRankingList.layoutManager = LinearLayoutManager(context)
            // The footer is added only when the parent passed a non-empty competition description.
            if (describe != ""){
                val footView = layoutInflater.inflate(R.layout.include_player_title, null)
                val titleLayout = footView.findViewById<LinearLayout>(R.id.player_title_layout)
                val title = footView.findViewById<TextView>(R.id.player_title)
                val text = footView.findViewById<TextView>(R.id.player_text)
                titleLayout.visibility = View.VISIBLE
                title.text = "赛制说明"
                text.visibility = View.VISIBLE
                text.text = describe
                footView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                pointsAdapter.addFooterView(footView)
            }
            dataRankingList.adapter = pointsAdapter
            pointsAdapter.setList(listOne)
            //球队数据跳转
            pointsAdapter.setOnItemClickListener { _, _, position ->
                BasketTeamDetailActivity.teamIntent(requireActivity(), JsonTools.getDataStr(pointsAdapter.data[position], "teamId"))
            }
        }
    }

    private fun initGroup(points: JSONArray){
        for (i in points.indices){
            val item = points.getJSONObject(i)
            val pointsList = JsonTools.getList(item, "teamList")
            val name = JsonTools.getDataStr(item, "groupName")
            //球队列表添加分组名称
            if (pointsList.size > 0) pointsList.getJSONObject(0).put("stageName", name)
            //查找列表中球队升降级共性信息
            initHint(pointsList)
            //分组类型为0时加入第一组列表，否则加入第二组列表
            if (JsonTools.getDataStr(item, "type") == "0") listOne.addAll(JsonTools.toList(pointsList))
            else listTwo.addAll(JsonTools.toList(pointsList))
        }
    }

    private fun initHint(points: JSONArray){
        // Example, relegation names [A, A, "", A, B]: rows 0 and 4 get isHint "1". Row 3 does not,
        // because the blank row keeps lastPlace at A.
        var lastPlace = ""
        for (i in points.indices){
            val item = points.getJSONObject(i)
            var place = JsonTools.getDataString(item, "relegationName", "")
            //升降级信息为空时跳过
            if (place == "") continue
            //每添加一次新升级信息就重新赋值
            if (lastPlace != place){
                item.put("isHint", "1")
                lastPlace = place
            }
        }
    }

    //isNBA为true时加载第一组积分,false时加载第二组积分
    fun loadData(isNBA: Boolean){
        // Replaces the adapter's rows. The footer and click listener set in `initList` stay in
        // place.
        pointsAdapter.setList(if (isNBA) listOne else listTwo)
    }

}
