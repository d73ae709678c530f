/*
 * Shows one standings table as a flat list of team rows, optionally followed by a footer that
 * shows the competition format description. With a "data" argument, as PointsFragment supplies, it
 * flattens the given stage straight away. Without one, it reads the ids from an "ids" argument and
 * fetches from the points endpoint, and onReceive flattens the reply the same way. initGroup
 * merges every group's teamPoints into one list and puts the group heading on each group's first
 * row. initHint marks the rows where relegationName changes, and initList binds the result and
 * opens team detail when a row is tapped.
 */
package com.bellatix.zdty.fragment.data.match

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
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.adapter.data.league.PointsAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentDataListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 积分榜
 */
class PointsListFragment : BaseFragment<FragmentDataListBinding>(), HttpListener {

    /**
     * The adapter is reused across reloads; initList removes old footers before it adds a new one.
     */
    private var pointsAdapter = PointsAdapter(ArrayList())
    private var sclassId = "" // 赛事id
    private var seasonId = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no "data" argument the fragment stands alone: it takes the ids from "ids" and
        // fetches the table itself.
        if (arguments?.getString("data") == null){
            val ids = JSONObject.parseObject(arguments?.getString("ids"))
            sclassId = JsonTools.getDataString(ids,"sclassId","")
            seasonId = JsonTools.getDataString(ids,"seasonId","")
            getData()
        } else{
            val data = JSONObject.parseObject(arguments?.getString("data"))
            val des = arguments?.getString("text")
            // A non-empty teamConference list is grouped by conference (type 1); otherwise
            // groupRaces is grouped by stageName (type 2).
            val json: List<JSONObject> = if (JsonTools.getList(data, "teamConference").isEmpty()){
                val json = JsonTools.getList(data, "groupRaces")
                initGroup(2,json)
            } else{
                val json = JsonTools.getList(data, "teamConference")
                initGroup(1,json)
            }
            initList(json,des.toString())
        }
    }

    /**刷新数据*/
    fun refresh(){
        // Repeats the request with the stored sclassId and seasonId.
        getData()
    }

    /**
     * 初始化积分榜列表
     * @param json 数据
     * */
    private fun initList(json: List<JSONObject>,des: String){
        // An empty list leaves the view as it was, including any rows already shown.
        if (json.isNotEmpty()) getViewBind()?.apply {
            dataRankingList.layoutManager = LinearLayoutManager(context)
            // Clearing the footer first stops repeated calls from stacking several description
            // footers.
            pointsAdapter.removeAllFooterView()
            if (des != ""){
                //添加底部赛事说明
                @SuppressLint("InflateParams")
                val layout = layoutInflater.inflate(R.layout.include_player_title,null)
                // The included layout's title row and text are made visible and filled with the
                // heading and the description.
                val titleLayout = layout!!.findViewById(R.id.player_title_layout) as LinearLayout
                val title = layout.findViewById(R.id.player_title) as TextView
                val text = layout.findViewById(R.id.player_text) as TextView

                titleLayout.visibility = View.VISIBLE
                title.text = "赛制说明"
                text.visibility = View.VISIBLE
                text.text = des
                layout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                pointsAdapter.addFooterView(layout)
            }
            dataRankingList.adapter = pointsAdapter
            pointsAdapter.setList(json)
            // The position indexes json, the same list passed to setList, so each tap opens the
            // teamId of the row that was tapped.
            pointsAdapter.setOnItemClickListener { _, _, i ->
                TeamDetailActivity.teamIntent(requireActivity(),JsonTools.getDataString(json[i],"teamId",""))
            }
        }
    }

    /**
     * @param type 1 按 conference 分组 2 按 stageName 分组
     */
    private fun initGroup(type: Int,array: JSONArray): List<JSONObject> {
        val jsonList = ArrayList<JSONObject>()
        // With a single group no heading is written; the rows get only hint marks.
        if (array.size == 1){
            val json = JsonTools.getList(array.getJSONObject(0), "teamPoints")
            //relegationName 变化处添加提示标记
            initHint(json)
            jsonList.addAll(JsonTools.toList(json))
            return jsonList
        }
        for (i in 0 until array.size) {
            val json = array.getJSONObject(i)
            val team = JsonTools.getList(json, "teamPoints")
            // The heading key depends on type: "conference" for 1, "stageName" otherwise.
            val name = JsonTools.getDataStr(json, if (type == 1) "conference" else "stageName")
            if (team.size > 0){
                val jsonObj = team.getJSONObject(0)
                // Only the first row of each non-empty group receives stageName; empty groups add
                // no rows. Example: A [t1, t2] and B [t3] give [t1 (stageName A), t2, t3
                // (stageName B)].
                jsonObj["stageName"] = name
            }
            //relegationName 变化处添加提示标记
            initHint(team)
            jsonList.addAll(JsonTools.toList(team))
        }
        return jsonList
    }

    /**
     * 在每个新的 relegationName 首行添加提示标记
     * */
    private fun initHint(json: JSONArray){
        // lastName starts empty. Rows with an empty relegationName are never marked and leave
        // lastName unchanged. Example: "", "Up", "Up", "", "Down" mark indices 1 and 4, while
        // "Up", "", "Up" mark only index 0.
        var lastName = ""
        for (i in 0 until json.size){
            val bean = json.getJSONObject(i)
            val name = JsonTools.getDataString(bean,"relegationName","")
            if (name != "" && name != lastName){
                // The mark is written into the row object itself, so it reaches the list given to
                // the adapter.
                bean["isHint"] = "1"
                lastName = name
            }
        }
    }

    /**
     * 获取数据
     */
    private fun getData(){
        val maps = HashMap<String,Any>()
        maps["sclassId"] = sclassId
        maps["seasonId"] = seasonId
        getRequest().formRequestPost(1, Url.points, maps, this)
    }

    override fun onReceive(model: HttpModel) {
        val data = JSONObject.parseObject(model.json)
        if (DataRequest.getCode(data) == 200){
            val result = DataRequest.getData(data)
            //"pointRaces" 为空时取 "groupRaces"
            if (JsonTools.getList(result, "pointRaces").isEmpty()){
                val resultList = JsonTools.getList(result, "groupRaces")
                if (resultList.size > 0){
                    // Only the first groupRaces entry of the reply is used; the group list sits in
                    // its nested groupRaces array.
                    val resultData = JsonTools.getList(resultList.getJSONObject(0), "groupRaces")
                    val json = initGroup(2, resultData)
                    //获取赛制说明
                    val sclassSystemInfo = JsonTools.getDataStr(result, "sclassSystemInfo")
                    initList(json,sclassSystemInfo)
                }
            } else{
                val resultList = JsonTools.getList(result, "pointRaces")
                if (resultList.size > 0){
                    // Only the first pointRaces entry is used; its teamConference array holds the
                    // conference groups.
                    val resultData = JsonTools.getList(resultList.getJSONObject(0), "teamConference")
                    val json = initGroup(1, resultData)
                    //获取赛制说明
                    val sclassSystemInfo = JsonTools.getDataStr(result, "sclassSystemInfo")
                    initList(json,sclassSystemInfo)
                }
            }
        }
    }

    override fun onFailure(info: String) {
    }
}
