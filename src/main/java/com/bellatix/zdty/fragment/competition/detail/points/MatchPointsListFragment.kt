/*
 * Shows a standings table for one competition inside a parent points fragment. The arguments
 * supply a JSON array of groups and a mode. initGroup flattens each group's team rows into one
 * list, and initHint marks promotion and relegation bands before the list reaches the adapter. The
 * host activity supplies the home and guest team ids, and on each resume the parent fragment's
 * recentState decides whether the adapter shows recent form.
 */
package com.bellatix.zdty.fragment.competition.detail.points

import android.os.Bundle
import android.view.View

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.adapter.competition.points.MatchPointsAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentDataListBinding
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 积分榜列表数据
 */
class MatchPointsListFragment : BaseFragment<FragmentDataListBinding>() {

    private var mActivity: CompetitionDetailActivity? = null
    private var mFragment: MatchPointsFragment? = null
    /**
     * 当前适配器
     */
    private var pointsAdapter = MatchPointsAdapter(ArrayList())

    private var mode = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both casts throw if this fragment is hosted by another activity or parent, so it must
        // sit inside CompetitionDetailActivity under MatchPointsFragment.
        mActivity = requireActivity() as CompetitionDetailActivity
        mFragment = parentFragment as MatchPointsFragment
        init()
    }

    private fun init() {
        val json = arguments?.getString("data")
        // A missing type becomes the string "null" through toString, which initGroup treats like
        // any mode other than "1".
        mode = arguments?.getString("type").toString()
        val jsonArray = JSONArray.parseArray(json, JSONObject::class.java)

        viewBind?.apply {
            //添加左右外间距
            val padding = SizeUtils.dp2px(6f)
            AppView.setMargin(dataRankingList, padding, 0, padding, 0)
            // RecyclerView优化
            RecyclerViewTool.setLinearLayoutManager(dataRankingList, requireActivity(), 10)
            dataRankingList.adapter = pointsAdapter
            pointsAdapter.apply {
                homeId = JsonTools.getDataStr(mActivity?.matchData, "homeTeamId")
                guestId = JsonTools.getDataStr(mActivity?.matchData, "guestTeamId")
                setList(initGroup(jsonArray))
                setOnItemClickListener { _, _, index ->
                    val teamId = JsonTools.getDataStr(data[index], "teamId")
                    TeamDetailActivity.teamIntent(requireActivity(), teamId)
                }
            }
        }
    }

    /**
     * 积分榜数据分组
     */
    private fun initGroup(list: List<JSONObject>): List<JSONObject> {
        val points = ArrayList<JSONObject>()
        for (p in list) {
            // Mode "1" reads rows from teamRank and the title from conference; every other mode
            // uses teamList and group.
            val league = JsonTools.toLists(JsonTools.getList(p, if (mode == "1") "teamRank" else "teamList"))
            val groupName = JsonTools.getDataStr(p, if (mode == "1") "conference" else "group")

            if (league.isNotEmpty()) {
                // Only the first row of a group carries stageName. An empty group adds no rows,
                // and its name is dropped.
                league[0]["stageName"] = groupName
            }
            initHint(league)
            points.addAll(league)
        }
        return points
    }

    /**
     * 添加晋级提示标签
     */
    private fun initHint(points: List<JSONObject>) {
        // Runs once per group, so numbering restarts at 1 for each group. Example: relegation
        // values A, A, empty, B, B give isHint 1, hintTag 1, nothing, isHint 2, hintTag 2.
        var hintTag = 1
        var oldHint = ""
        for (i in points.indices) {
            val relegation = JsonTools.getDataStr(points[i], "relegation")
            if (relegation != oldHint && relegation != "") {
                points[i]["isHint"] = hintTag
                hintTag++
                oldHint = relegation
            } else if (relegation.isNotEmpty()) {
                // 标记当前排名属于某一晋级组
                points[i]["hintTag"] = hintTag - 1
            }
        }
    }

    /**
     * 更新Adapter 刷新近期战绩
     */
    fun updateAdapter(state: Boolean) {
        pointsAdapter.apply {
            this.isShow = state
            notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        //获取缓存的近期战绩显示状态 刷新
        if (mFragment != null && pointsAdapter.isShow != mFragment?.recentState) {
            updateAdapter(mFragment!!.recentState)
        }
    }

}
