/*
 * Shows a team's player rankings for one season, split into category tabs. onViewCreated reads
 * teamId and seasonId and wires the tab list and the ranking list, and onResume sends the first
 * request through getData. onReceive passes the array from a response with code 200 to initGroup.
 * Each element of that array is one category: it becomes a tab, and its "column" and "data" fill
 * the ranking list. Tapping a tab swaps the ranking list to that category, and tapping a row opens
 * the player detail screen.
 */
package com.bellatix.zdty.fragment.data.team

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.PlayerDetailActivity
import com.bellatix.zdty.adapter.data.league.RadioGroupAdapter
import com.bellatix.zdty.adapter.data.league.RankingAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentDataListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools

class PlayerRankFragment : BaseFragment<FragmentDataListBinding>(), HttpListener {
    private var rankAdapter = RankingAdapter(ArrayList())
    private var group = RadioGroupAdapter(ArrayList())

    private var teamId = ""    // 球队ID
    private var seasonId = ""  // 赛季ID

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling toString on a nullable value turns a missing argument into the text "null", and
        // that text is then posted as a form field.
        teamId = arguments?.getString("teamId").toString()
        seasonId = arguments?.getString("seasonId").toString()
        init()
    }

    override fun onResume() {
        super.onResume()
        // The request is made only while isShowView is false, so later resumes keep the loaded
        // lists; refresh is the way to reload.
        if (!isShowView) {
            getData(seasonId)
            isShowView = true
        }
    }

    //初始化
    @SuppressLint("NotifyDataSetChanged")
    private fun init() {
        viewBind?.apply {
            // 球员积分榜 + 适配器
            dataRankingList.layoutManager = LinearLayoutManager(context)
            dataRankingList.adapter = rankAdapter
            //顶部Bar
            dataRankingGroup.layoutManager = LinearLayoutManager(context)
            dataRankingGroup.adapter = group
            //球员积分榜适配器事件监听
            rankAdapter.apply {
                type = 3
                setOnItemClickListener { _, _, position ->
                    val jsonObject = data[position]
                    val playerId = JsonTools.getDataStr(jsonObject, "playerId")
                    // This shadows the fragment's teamId, so the detail screen gets the team
                    // stored on the tapped row.
                    val teamId = JsonTools.getDataStr(jsonObject, "teamId")
                    PlayerDetailActivity.playerIntent(requireActivity(), playerId, teamId)
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initGroup(scoreArray: JSONArray) {
        LogTools.getInstance().debug("========球队榜单========$scoreArray")
        // An empty array leaves the tabs untouched and shows the empty view in the ranking list
        // instead.
        if (scoreArray.size > 0) {
            viewBind?.apply {
                dataRankingGroup.visibility = View.VISIBLE
                group.apply {
                    // Each response resets the highlight to the first tab, which matches initList
                    // loading element 0 into the ranking list.
                    index = 0
                    setList(JsonTools.toList(scoreArray))
                    // The listener captures this response's scoreArray, so a tab position indexes
                    // straight into the array it was built from.
                    setOnItemClickListener { _, _, position ->
                        //解析
                        val jsonObject = scoreArray.getJSONObject(position)
                        rankAdapter.column = JsonTools.getDataStr(jsonObject, "column")
                        rankAdapter.setList(JsonTools.toList(JsonTools.getList(jsonObject, "data")))
                        dataRankingList.scrollToPosition(0)
                        //刷新
                        val oldIndex = this.index
                        this.index = position
                        notifyItemChanged(oldIndex)
                    }
                }
            }
            //列表初始化
            initList(scoreArray)
        } else {
            rankAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(), "", 0))
        }
    }

    //刷新
    fun refresh() {
        // Reuses the seasonId from the arguments, so the refreshed data covers the same team and
        // season.
        getData(seasonId)
    }

    //列表初始化
    @SuppressLint("NotifyDataSetChanged")
    private fun initList(scoreArray: JSONArray) {
        // Does nothing once the binding is null, because inflating the header below needs a live
        // view.
        if (scoreArray.size > 0 && viewBind != null) {
            val jsonObject = scoreArray.getJSONObject(0)
            //添加表头
            if (!rankAdapter.hasHeaderLayout()) {
                // With no parent, the XML layout params are dropped, which is why they are set by
                // hand a few lines below.
                val head = layoutInflater.inflate(R.layout.item_data_rankhead, null)
                head.findViewById<TextView>(R.id.head_player).text = "球员"
                head.findViewById<TextView>(R.id.head_team).visibility = View.GONE
                head.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                rankAdapter.addHeaderView(head)
            }
            //适配器赋值
            rankAdapter.apply {
                column = JsonTools.getDataString(jsonObject, "column", "")
                setList(JsonTools.toList(JsonTools.getList(jsonObject, "data")))
            }
        }
    }

    //获取球员积分榜数据
    private fun getData(seasonId: String) {
        // Posts teamId and seasonId as form fields to Url.tableInfo, with this fragment as
        // listener, so the answer arrives in onReceive.
        val map = HashMap<String, Any>()
        map["teamId"] = teamId
        map["seasonId"] = seasonId
        getRequest().formRequestPost(1, Url.tableInfo, map, this)
    }

    override fun onReceive(model: HttpModel) {
        // Any code other than 200 is ignored, and the lists keep whatever they showed before.
        val jsonObject = JSONObject.parseObject(model.json)
        val code = DataRequest.getCode(jsonObject)
        if (code == 200) initGroup(DataRequest.getArray(jsonObject)) // 球队积分榜数据
    }

    /**
     * Failures are ignored, and the lists keep their previous content.
     */
    override fun onFailure(info: String?) {}
}
