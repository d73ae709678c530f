/*
 * Sends the schedule-list, favourite and note requests of the home schedule panel and handles
 * every reply in onReceive, where the request type number comes back as the tag that picks the
 * handler. A reply is used only when its retcode is 200 and its echoed date still equals
 * dataTimes, so replies for a date the user has left are dropped. Match rows collect in matchList,
 * are filtered by selectData against the saved filter for the sport and tab, and reach
 * homeView.homeData through setDataList or timeData.
 */
package com.bellatix.zdty.viewmodel.home

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.NotificationUtils
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.dialog.match.NoteDialog
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.MyNetRequest
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.wxapi.util.UserUtils

class HomeRequest(activity: FragmentActivity, view: HomeView) : HttpListener {
    var matchList: JSONArray = JSONArray()
    /**
     * Sent as the date parameter and compared in onReceive with the date echoed back; changing it
     * makes replies still in flight for the old date be ignored.
     */
    var dataTimes = "0" // 当前时间
    val mainActivity = activity as MainActivity
    private var homeView = view
    private var request = MyNetRequest(activity)
    /**
     * Copied from homeData when the favourite request is sent; the type-99 handler shows the toast
     * and notification hint only when it is "0".
     */
    private var focusType = "0"
    /**
     * Size of the last instant list; an unchanged size lets instantAllData consider reusing the
     * cached full list.
     */
    var instantSize = 0
    /**
     * Ids of the previous instant list, each mapped to 99, used to tell whether a new instant
     * reply brings an unseen match.
     */
    private val instantMap= mutableMapOf<String,Any>()
    var msgIndex = 0
    var isMsgToday=false // 消息是不是今日赛事
    var isFragmentShow=false//fragment是否可见
    var isVisible=false //fragment是否可见
    /**
     * Copy of the last type-22 full-data reply, appended again after an instant reply when no
     * refetch is needed.
     */
    private val matchAllList: JSONArray = JSONArray()
    /**
     * 获取收藏数据
     */
    fun requestData(type: Int, matchType: String) {
        // Only type 99 sends a request; any other value builds nothing and returns.
        focusType = homeView.homeData.focusType
        val data = mutableMapOf<String, Any>()
        when (type) {
            99 -> {
                data["scheduleId"] = AppData.scheduleId
                data["focusType"] = focusType
                data["matchType"] = matchType
                data["date"] = dataTimes
                request.formRequestPost(type, Url.collect, data, this)
            }
        }
    }

    //上传备注
    fun updateNote(matchId: String, note: String, teamId: String, index: Int) {
        val data = mutableMapOf<String, Any>()
        data["matchId"] = matchId
        data["note"] = note
        data["supTeamId"] = teamId
        data["index"] = index
        request.jsonRequestPosts(66, Url.uploadNote, data, this)
    }

    /**
     * 消息的刷新，非今日赛事时 0、3 改为筛选数据刷新
     */
    fun msgRefresh(){
        homeView.homeData.isRefreshTop =true
        var index=msgIndex
        // Example: msgIndex 3 with isMsgToday false becomes 33, so matchList is cleared and the
        // full list is fetched for filtering instead of the tab list.
        if ((index==0||index==3)&&!isMsgToday){
            index=33
        }
        getNewMatch(index)
        LogTools.getInstance().debug("${msgIndex}======消息的刷新方法=========$isMsgToday")
    }

    /**
     * @param type 0:即时，22全数据拉取，33筛选数据，44，55,50导入赛事
     */
    fun getNewMatch(type: Int) {
        // Type 22 appends to what is already in matchList; instantAllData relies on this, adding
        // the instant rows first and then requesting type 22.
        if (type!=22) {
            matchList.clear()
        }
        getScheduleList(type)
    }

    /**
     * 列表数据
     */
    private fun getScheduleList(type: Int) {
        // The type number picks the URL and is also passed as the request tag that onReceive
        // switches on.
        val matchType: String = homeView.homeData.matchType //赛种(类型)
        val data = mutableMapOf<String, Any>()
        data["modeType"] = homeView.homeData.tabType //tab页状态
        data["matchType"] = matchType
        data["date"] = dataTimes //当前日期
        var liveUrl = ""
        //足球/篮球列表
        if (matchType == "0") {
            liveUrl = when (type) {
                0 -> Url.getFootInstant
                1, 2 -> Url.getFootOther
                3 -> Url.getBdMatch
                4 -> Url.getFootTradition
                5 -> Url.getFocusNote
                22, 33 -> Url.getFootAll
                else -> ""
            }
        } else if (matchType == "1") {
            liveUrl = when (type) {
                0 -> Url.getBasketInstant
                1, 2, 3, 4, 5 -> Url.getBasketOther
                22, 33 -> Url.getBasketAll
                else -> ""
            }
        } else {
            // Any other match type has only the import-match URL, for types 44, 50 and 55.
            when (type) {
                44, 50, 55 -> {
                    liveUrl = Url.getImportMatch
                }
            }
        }
        // An empty URL, such as basketball type 44, sends nothing, so no reply and no list update
        // follow.
        if (liveUrl != "") request.okhttpRequestGet(type, liveUrl, data, this)
    }

    /**
     * Narrows data with the filter string stored for this sport and tab and gives the result to
     * homeData; with no stored filter, or a tab without one, the whole list passes unchanged.
     */
    fun selectData(isFoot: Boolean,data: JSONArray, homeData: HomeData) {
        val select=if (isFoot) {
            when (homeData.tabType) {
                0 -> AppData.getFootAll() // 足球筛选条件
                1 -> AppData.getFootImport() // 足球筛选条件
                2 -> AppData.getFootJc() // 足球筛选条件
                3 -> AppData.getFootBd() // 足球筛选条件
                else -> ""
            }
        } else {
            when (homeData.tabType) {
                0 -> AppData.getBasketAll() // 篮球筛选条件
                1 -> AppData.getBasketImport() // 篮球筛选条件
                2 -> AppData.getBasketJc() // 篮球筛选条件
                else -> ""
            }
        }

        LogTools.getInstance().debug("==============筛选条件==============$select")
        if (select!="") {
            val selectData=JSONArray() //通过条件的集合
            // Football on tab 0 with the one-level flag set ignores the stored condition and keeps
            // only rows whose sclassGrade is "1".
            if (isFoot && homeData.tabType == 0&&AppData.getOneLevel()) {
                //一级赛事筛选
                for (i in 0 until data.size) {
                    val item = data.getJSONObject(i)
                    val level = JsonTools.getDataInt(item, "sclassGrade")
                    if (level=="1") selectData.add(item)
                }
            }else{
                // The filter is a JSON string array turned into a map used as a set; associate
                // keeps first-seen order, so the first element stays first.
                val cdMap = JSON.parseArray(select, String::class.java)
                    .associate { key -> key.toString() to "" }
                // 第一个条件决定按哪个字段筛选
                val key = when (cdMap.keys.toMutableList()[0]) {
                    "让球" -> "indexLet"
                    "让分" -> "letGoal"
                    "总分" -> "toGoal"
                    "进球数" -> "indexTotal"
                    "赛事" -> "sclassName"
                    else -> "countryName"
                }
                // A row passes when the part of its field before the first comma is a filter
                // entry. Example: filter ["赛事","A","B"] picks sclassName, so a row with "B,x" is
                // kept and one with "C" is dropped.
                for (i in 0 until data.size) {
                    val item = data.getJSONObject(i)
                    val name = JsonTools.getDataStr(item, key) // 每个条件名字
                    val nameList = name.split(",") // 对应的国家或者赛事集合
                    if (cdMap.containsKey(nameList[0])){
                        selectData.add(item)
                    }
                }
            }
            LogTools.getInstance().debug("==============二级筛选结果==============$selectData")
            homeData.setDataList(selectData)
        }else{
           homeData.setDataList(data)
        }

    }

    /**
     * 请求后的数据，通过 onReceive 方法拿到
     */
    override fun onReceive(model: HttpModel) {
        // params is the sent request map echoed back, so date, matchType and, for notes, index and
        // note come from what was sent.
        val retJob = JSONObject.parseObject(model.json)
        val paramJob = JSONObject.parseObject(model.params)
        val time = JsonTools.getDataInt(paramJob, "date")
        val isFoot = JsonTools.getDataStr(paramJob, "matchType") == "0"
        LogTools.getInstance().debug("-onReceive-${model.tag}---HomeRequest的数据返回-----$retJob")
        val recode = JsonTools.getDataInt(retJob, "retcode")
        // Non-200 replies and replies for an older date are dropped without any feedback.
        if ("200" == recode && time == dataTimes) {
            when (model.tag) {
                //即时，全数据拉取
                0 -> {
                    instantAllData(isFoot,retJob)
                }
                //tab列表数据
                1, 2, 3, 5 -> {
                    // These replies replace matchList rather than appending to it.
                    addTabData(isFoot,retJob)

                }
                //传统
                4 -> {
                    val homeData = homeView.homeData
                    if (isFoot) {
                        // Football replies carry a header list and a row list inside data,
                        // basketball ones a plain array; neither goes through selectData.
                        val data = JsonTools.getData(retJob, "data")
                        homeData.addFootHeader(JsonTools.getList(data, "result"))
                        homeData.setDataList(JsonTools.getList(data, "list"))
                    } else {
                        homeData.setDataList(JsonTools.getList(retJob, "data"))
                    }
                }
                //全数据+筛选
                22->{
                    val data = JsonTools.getList(retJob, "data")
                    // The full list is cached for later instant refreshes and appended after any
                    // instant rows already in matchList before filtering.
                    matchAllList.clear()
                    matchAllList.addAll(data)
                    matchList.addAll(data)
                    selectData(isFoot,matchList,homeView.homeData)
                }
                //筛选
                33 -> {
                    val data = JsonTools.getList(retJob, "data")
                    matchList.addAll(data)
                    selectData(isFoot,matchList,homeView.homeData)
                }
                // 导入赛事
                44,50,55 -> {
                    val data = JsonTools.getList(retJob, "data")
                    matchList.addAll(data)
                    // Import replies go to timeData with their tag and skip selectData.
                    homeView.homeData.timeData(matchList,model.tag)
                }
                //刷新关注
                99 -> {
                    if (focusType == "0") {
                        UserUtils.toastTask(4)
                        //收藏的消息提示弹窗
                        if (AppData.getIsHint() && !NotificationUtils.areNotificationsEnabled()) {
                            NoteDialog().collectHint(mainActivity)
                        }
                    }
                    // collectList items are used as ids directly, hence isKey false.
                    val data = JsonTools.getList(JsonTools.getData(retJob, "data"), "collectList")
                    upFollow(isFoot,data,false)
                }
                //上传备注
                66 -> {
                    val upParam = JSONObject.parseObject(model.params)
                    ToastTool.setCenterToast("添加成功")
                    val adapter = homeView.homeData.mAdapter
                    if (adapter != null) {
                        // index is the adapter position sent by updateNote; that row gets the new
                        // note and team id and is redrawn through setData.
                        val pos = JsonTools.getDataInt(upParam, "index").toInt()
                        val item = adapter.data[pos]
                        item["note"] = JsonTools.getDataStr(upParam, "note")
                        item["supTeamId"] = JsonTools.getDataStr(upParam, "supTeamId")
                        adapter.setData(pos, item)
                    }
                }
            }
        }
    }

    /**
     * 更新关注信息
     */
    private fun upFollow(isFoot: Boolean,list: JSONArray,isKey: Boolean) {
        // Rebuilds the activity's followMap from scratch with every id mapped to "88", then has
        // the activity refresh its follow display and count for sport "0" or "1".
        val follow=mainActivity.followMap
        follow.clear()
        for (item in list.toList()) {
            var id: String =item.toString()
            // With isKey the items are match objects whose scheduleId is the id; otherwise each
            // item's string form is the id.
            if (isKey) id = JsonTools.getDataStr(item as JSONObject, "scheduleId").toString()
            follow[id]="88"
        }
        mainActivity.upFollowData(isFoot)
        mainActivity.upNum(list,if (isFoot) "0" else "1")
    }

    private fun instantAllData(isFoot: Boolean,data: JSONObject,) {
        val instantList = JsonTools.getList(data, "data")
        var refresh =true
        // Same size as before: refresh stays false only if every id was in the previous map.
        // Example: old {a,b}, new {a,c} breaks with true at c; new {b,a} stays false. An empty map
        // also leaves it false.
        if (instantSize==instantList.size){
            refresh=false
            for (i in 0 until instantList.size){
                val id=JsonTools.getDataStr(instantList.getJSONObject(i), "scheduleId")
                if (!instantMap.isEmpty()) refresh=instantMap[id]!=99
                if (refresh) break
            }
        }else{
            instantSize=instantList.size
        }
        matchList.addAll(instantList)
        //更新数据
        if (!refresh&&matchAllList.size!=0){
            matchList.addAll(matchAllList)
            selectData(isFoot, matchList, homeView.homeData)
        }else{
            getScheduleList(22)
        }
        // Rebuilt after the decision so the next instant reply is compared with this one.
        instantMap.clear()
        instantList.forEach {
            val id=JsonTools.getDataStr(it as JSONObject, "scheduleId")
            instantMap[id]=99
        }
    }

    // tab列表数据处理方法
    private fun addTabData(isFoot: Boolean,retJob: JSONObject) {
        homeView.homeData.apply {
            this@HomeRequest.matchList = JsonTools.getList(retJob, "data")
            selectData(isFoot,this@HomeRequest.matchList,this)
            // On tab 5 the listed matches also become the follow set, keyed by each row's
            // scheduleId.
            if (tabType == 5) upFollow(isFoot,this@HomeRequest.matchList,true)
        }
    }

    override fun onFailure(info: String) {
    }
}
