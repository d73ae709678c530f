/*
 * Shows one season's ranking page, either team rankings (index 1) or player rankings (any other
 * index), as a list with a header row and an optional selector of ranking categories.
 * onViewCreated reads the arguments and attaches the header. On the first onResume where
 * isShowView is false, the request goes out, and its reply passes through onReceive into
 * initGroup. initGroup fills the category selector and passes the same array to initList, which
 * shows the first category. Later category clicks swap the list contents in place. index must be
 * set before init and the request run, because both read it.
 */
package com.bellatix.zdty.fragment.data.match

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.PlayerDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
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

class RankListFragment : BaseFragment<FragmentDataListBinding>(), HttpListener {

    /**
     * 1 selects team rankings, and any other value, such as the 2 that RankingFragment passes,
     * selects player rankings. It controls the header text, the request URL, rankAdapter.type and
     * which detail screen a row opens.
     */
    private var index = 0
    private var rankAdapter = RankingAdapter(mutableListOf())
    /**
     * Selector of ranking categories. Its index is the highlighted position and is reset to 0 each
     * time a reply is rendered.
     */
    private var group = RadioGroupAdapter(mutableListOf())
    private var seasonId = ""//赛季id

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //1 球队列表，否则球员列表
        index = requireArguments().getInt("index")
        // requireArguments throws when no Bundle was set. A missing "index" reads as 0, which
        // selects the player list.
        seasonId = requireArguments().getString("seasonId").toString()
        init()
    }

    //初始化
    private fun init() {
        getViewBind()?.let { bind ->

            val layout = layoutInflater.inflate(R.layout.item_data_rankhead, null)
            val nameHead: TextView = layout.findViewById(R.id.head_player)
            val teamHead: TextView = layout.findViewById(R.id.head_team)
            // For teams the header reads 球队 and the team column is hidden, because each row is
            // already a team.
            nameHead.text = if (index == 1) "球队" else "球员"
            teamHead.visibility = if (index == 1) View.GONE else View.VISIBLE
            layout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            bind.dataRankingList.layoutManager = LinearLayoutManager(layout.context)
            // The header is added once here, so later setList calls replace only the rows below
            // it.
            rankAdapter.addHeaderView(layout)
            bind.dataRankingList.adapter = rankAdapter
        }
    }

    //加载数据
    private fun initGroup(array: JSONArray) {
        // An empty reply shows the adapter's empty view and leaves the selector untouched.
        // initList is not reached in that case.
        if (array.isNotEmpty()) {
            getViewBind()?.let { bind ->
                bind.dataRankingGroup.apply {
                    visibility = View.VISIBLE
                    layoutManager = LinearLayoutManager(bind.dataRankingGroup.context)
                    adapter = group
                }
                // Every reply restarts the highlight at the first category, which matches initList
                // rendering array[0].
                group.index = 0
                group.setList(JsonTools.toList(array))
                // The click position indexes straight into the original array, so selector items
                // and categories must stay in the same order. For example, tapping item 2 loads
                // array[2].column as the column name and array[2].data as the rows, then scrolls
                // the list back to the top.
                group.setOnItemClickListener { _, _, position ->
                    val json = array.getJSONObject(position)
                    val title = JsonTools.getDataString(json, "column", "")
                    rankAdapter.column = title
                    rankAdapter.setList(JsonTools.toList(JsonTools.getList(json, "data")))
                    bind.dataRankingList.scrollToPosition(0)
                    val oldIndex = group.index
                    group.index = position
                    // Redraws the previously highlighted item so it loses its highlight.
                    group.notifyItemChanged(oldIndex)
                }
            }
            // Renders the first category and installs the row click handler.
            initList(array)
        } else {
            rankAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(), "", 0))
        }
    }

    //渲染榜单列表
    private fun initList(array: JSONArray) {
        if (array.isNotEmpty()) {
            // Category 0 is shown by default. column and type are given to the adapter before
            // setList, so the rows bind with them.
            val json = array.getJSONObject(0)
            val title = JsonTools.getDataString(json, "column", "")
            rankAdapter.column = title
            rankAdapter.type = index
            val dataList = JsonTools.getList(json, "data")
            rankAdapter.setList(JsonTools.toList(dataList))
            rankAdapter.setOnItemClickListener { _, _, position ->
                val information = rankAdapter.data[position]
                val playerId = JsonTools.getDataStr(information, "playerId")
                val teamId = JsonTools.getDataStr(information, "teamId")
                // When index is 1 a row opens team detail with teamId alone. Otherwise it opens
                // player detail with both playerId and teamId.
                if (index == 1)
                    TeamDetailActivity.teamIntent(requireActivity(), teamId)
                else
                    PlayerDetailActivity.playerIntent(requireActivity(), playerId, teamId)
            }
        }
    }

    //请求数据
    private fun getData() {
        // Only seasonId is sent. The endpoint, not a parameter, decides between team and player
        // rankings.
        val map = mutableMapOf<String, Any?>()
        map["seasonId"] = seasonId
        getRequest().formRequestPost(
            1,
            if (index == 1) Url.teamList else Url.playerList,
            map,
            this
        )
    }

    override fun onReceive(model: HttpModel) {
        // Only a reply with code 200 is rendered; any other code renders nothing.
        val data = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("========球员榜单========" + model.json)
        if (DataRequest.getCode(data) == 200) {
            val list = DataRequest.getArray(data)
            initGroup(list)
        }
    }

    override fun onFailure(info: String) {

    }

    override fun onResume() {
        super.onResume()
        // isShowView makes the request run only on the first resume, so returning to this page
        // later does not reload it. RankingFragment's refresh builds new instances instead.
        if (!isShowView) {
            getData()
            isShowView = true
        }
    }
}
