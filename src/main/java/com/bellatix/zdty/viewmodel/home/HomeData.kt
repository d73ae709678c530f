/*
 * Keeps the state and adapters behind the home screen's match list and fills them from server JSON
 * arrays. The current matchType decides which adapter is active: competition, basketball-match or
 * important-events. initRecyclerView creates the first two adapters with the current tabType,
 * wires click handling and attaches the active adapter to recyclerView, so the views, tabType and
 * matchType must be set before it runs. setDataList, timeData and addFootHeader then load rows,
 * headers and scroll position, and the "positioning" index they compute is shared with the scroll
 * calls.
 */
package com.bellatix.zdty.viewmodel.home

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.login.LoginQuickActivity
import com.bellatix.zdty.adapter.home.CompetitionListAdapter
import com.bellatix.zdty.adapter.home.ImportantListAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.basketball.adapter.home.MatchListAdapter
import com.bellatix.zdty.bean.TimeBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.dialog.match.NoteDialog
import com.bellatix.zdty.my_interface.PlayerCallback
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.model.MatchModelShow
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import java.time.LocalDate

class HomeData(context: FragmentActivity, view: HomeView) {

    private val activity = context
    private val homeView = view

    /**
     * Passed to both adapters' constructors, so changing it later has no effect on them until
     * initRecyclerView runs again; 0 and 5 also change follow-click and empty-view behaviour.
     */
    var tabType = 0
    var matchType = "0"  // 0：足球  1：篮球  "-1" 重要赛事(或关注)
    /**
     * Holds the row's follow state as read before the toggle and is written back into the row, so
     * it describes the state the request is changing from.
     */
    var focusType = "0"

    var recyclerView: RecyclerView? = null

    var swipeLoad: SmartRefreshLayout? = null

    var scroll: NestedScrollView? = null
    var tvTime: TextView? = null
    var ivMask: ImageView? = null
    var firstPos = 0
    var lastPos = 0
    /**
     * Row index to scroll to, shared by setDataList and timeData; it is left unchanged when their
     * search finds no match.
     */
    var positioning = 0
    var isRefresh = false
    var isShow = true
    var isSlide = false  // 滑动
    /**
     * Used once: setDataList clears it when it scrolls back to the top.
     */
    var isRefreshTop = false   // 返回数据时判断是否需要滚动到顶部

    var mAdapter: CompetitionListAdapter? = null
    var matchAdapter: MatchListAdapter? = null
    /**
     * Created eagerly, unlike the other two adapters, which stay null until initRecyclerView.
     */
    var impAdapter: ImportantListAdapter = ImportantListAdapter(mutableListOf())

    //region -------------------------------------- 列表数据 --------------------------------------
    fun initRecyclerView() {

        mAdapter = CompetitionListAdapter(tabType, mutableListOf())
        matchAdapter = MatchListAdapter(tabType, mutableListOf())

        getListAdapter()?.apply {
            AppView.addEmptyView(activity, this)

            addChildClickViewIds(R.id.iv_follow, R.id.tv_match_note, R.id.event_host_layout)

            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.iv_follow -> {
                        // When the stored token is empty, the quick-login screen opens instead of
                        // sending a follow request.
                        if (AppData.getToken() == "") {
                            LoginQuickActivity.oneClickIntent(activity)
                        } else {
                            val data = this.data[position]
                            // Important-events rows use a boolean "focus" and their own matchType.
                            // For example, focus true gives focusType "1", request 99 goes out
                            // with the row's matchType, and the row is redrawn with focus false.
                            if (matchType == "-1") {
                                AppData.scheduleId = JsonTools.getDataStr(data, "matchId")
                                val isFocus = data.getBoolean("focus")
                                focusType = if (isFocus) "1" else "0"
                                val match = JsonTools.getDataStr(data, "matchType")
                                homeView.request.requestData(99, match)
                                data["focus"] = !isFocus
                                data["focusType"] = focusType
                                setData(position, data)
                            } else {
                                AppData.scheduleId = JsonTools.getDataStr(data, "scheduleId")
                                // The rest of this branch keeps isFocus as the strings "0"/"1". On
                                // tab 0 only focusType is stored without a redraw. On tab 5 the
                                // row is removed, because it was just unfollowed. On any other tab
                                // isFocus is flipped and the row redrawn.
                                focusType = JsonTools.getDataInt(data, "isFocus")
                                homeView.request.requestData(99, matchType)
                                when (tabType) {
                                    0 -> data["focusType"] = focusType
                                    5 -> this.remove(data)
                                    else -> {
                                        data["isFocus"] = if (focusType == "0") "1" else "0"
                                        data["focusType"] = focusType
                                        setData(position, data)
                                    }
                                }
                            }
                        }
                    }
                    R.id.tv_match_note -> {
                        if (AppData.getToken() == "") {
                            LoginQuickActivity.oneClickIntent(activity)
                        } else {
                            val data = this.data[position]
                            // The dialog's callback sends the note for this row's scheduleId, with
                            // the team ids and the row position; the player ids are not passed on.
                            NoteDialog().editDialog(activity, data, object : PlayerCallback {
                                override fun onBack(value: String, playerIds: String, teamIds: String) {
                                    val matchId = JsonTools.getDataStr(data, "scheduleId")
                                    homeView.request.updateNote(matchId, value, teamIds, position)
                                }
                            })
                        }
                    }
                    R.id.event_host_layout -> {
                        val data = this.data[position]
                        // The tap only navigates when the row has intel entries; detail type "5"
                        // opens the football screen for matchType "0" and the basketball screen
                        // otherwise.
                        val intelList = JsonTools.getList(data, "intelList")
                        if (intelList.isNotEmpty()) {
                            val scheduleId = JsonTools.getDataStr(data, "matchId")
                            if (JsonTools.getDataStr(data, "matchType") == "0") {
                                CompetitionDetailActivity.onNewIntent(activity, "5", scheduleId)
                            } else {
                                MatchDetailActivity.onNewIntent(activity, "5", scheduleId)
                            }
                        }
                    }
                }
            }

            setOnItemClickListener { _, _, position ->
                val data = this.data[position]
                val scheduleId: String
                val type: String
                // Mixed important-events rows carry their own sport in matchType; the other lists
                // take it from the current mode. "1" opens basketball detail, anything else
                // football detail.
                if (matchType == "-1") {
                    scheduleId = JsonTools.getDataStr(data, "matchId")
                    type = JsonTools.getDataStr(data, "matchType")
                } else {
                    scheduleId = JsonTools.getDataStr(data, "scheduleId")
                    type = matchType
                }
                if (type == "1") {
                    MatchDetailActivity.onNewIntent(activity, "0", scheduleId)
                } else {
                    CompetitionDetailActivity.onNewIntent(activity, "0", scheduleId)
                }
            }
        }

        recyclerView?.apply {
            adapter = getListAdapter()
            // If recyclerView is still null here, no adapter is attached and the list stays blank.
            RecyclerViewTool.setLinearLayoutManager(this, activity, 10)
        }

    }

    // 全部数据
    fun setDataList(array: JSONArray) {
        getListAdapter()?.apply {

            scroll?.visibility = View.GONE

            val dataIntList = JsonTools.toLists(array)
            // Marks only the first row whose matchState equals the finished code ("8" for
            // football, "10" otherwise) and remembers its index. For example, states [2, 8, 8]
            // flag index 1. The flag is set before setList so it is part of the list shown.
            dataIntList.withIndex().firstOrNull {
                val state = if (matchType == "0") "8" else "10"
                JsonTools.getDataInt(it.value, "matchState") == state
            }?.apply {
                (value as MutableMap<String, Any>)["isEnd"] = "1"
                positioning = index
            }
            setList(dataIntList)

            // Only basketball gets its own empty-state image; 0 leaves the default.
            val mipmap = if (matchType == "1") R.mipmap.ic_basket_no_data else 0
            val emptyViews = AppView.setEmptyViews(activity, "", mipmap)
            val tip = if (AppData.getToken() == "") "你还没有登录哟~" else "你好像还没有关注任何内容哦！"
            val emptyCollect = AppView.setEmpty(activity, tip, mipmap, 1)
            // Tab 5 is the followed-items list, so its empty view says either "not logged in" or
            // "nothing followed".
            setEmptyView(if (tabType == 5) emptyCollect else emptyViews)
        }

        // Load-more is allowed only while the last response returned rows.
        swipeLoad?.setEnableLoadMore(array.size > 0)

        if (isRefreshTop) {
            isRefreshTop = false
            (recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, -1)
            firstPos = 0
        }
    }

    fun addFootHeader(array: JSONArray) {
        // A new header is inflated each call and replaces any header mAdapter already has, so
        // repeated calls do not stack headers.
        val inflaterHead = LayoutInflater.from(activity).inflate(R.layout.view_foot_header, null)
        val layoutMatch = inflaterHead.findViewById<LinearLayout>(R.id.layout_foot_match)
        layoutMatch.apply {
            if (childCount > 0) {
                removeAllViews()
            }
        }
        // Splits the screen width minus 40dp evenly across the items. For example, 1080px with
        // 40dp = 120px and 4 items gives 240px each.
        val itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(40f)) / array.size
        array.forEach {
            it as JSONObject
            val view = LayoutInflater.from(activity).inflate(R.layout.item_foot_match, null)
            view.findViewById<TextView>(R.id.tv_result).text = JsonTools.getDataStr(it, "result")
            view.findViewById<TextView>(R.id.tv_match).text = JsonTools.getDataStr(it, "home")
            layoutMatch.addView(view, LinearLayout.LayoutParams(itemWidth, -1))
        }
        mAdapter?.apply {
            if (hasHeaderLayout()) {
                removeAllHeaderView()
            }
            addHeaderView(inflaterHead)
        }
    }

    // 赛程
    fun timeData(array: JSONArray, tag: Int) {
        val timeList = mutableListOf<TimeBean>()
        var found = false

        // Without basketball enabled, only football rows (matchType "0") are kept.
        val matchList = if (AppData.getHasBasket()) {
            JsonTools.toLists(array)
        } else {
            array.map { it as JSONObject }.filter { JsonTools.getDataStr(it, "matchType") == "0" }
        }
        val today = LocalDate.now()
        val tomorrow = "${today.plusDays(1)}"
        val yesterday = "${today.minusDays(1)}"
        var lastDay = ""

        for (i in matchList.indices) {
            val item = matchList[i]
            val iType = JsonTools.getDataInt(item, "matchType")
            val iState = JsonTools.getDataInt(item, "matchState")
            val stateInt = if (iType == "0") MatchModelShow.FOOT_END else MatchModelShow.BASKET_END  // 判断是否结束的值
            // positioning becomes the row just before the first unfinished match, so one finished
            // game stays visible above it. For example, states ended, ended, live give i = 2, so
            // positioning = 1; a first row that is unfinished gives 0.
            if (iState.toInt() < stateInt && !found) {
                positioning = if (i == 0) 0 else i - 1
                found = true
            }
            // Expects "yyyy-MM-dd HH:mm…" text: the date part is compared with LocalDate's ISO
            // string and the first five characters of the time part become hh:mm.
            val time = JsonTools.getDataStr(item, "matchTimeStr").split(" ".toRegex())
            val hm = time[1].substring(0, 5)
            val ymd = time[0]
            val title = when (ymd) {
                yesterday -> activity.getString(R.string.yesterday)
                today.toString() -> activity.getString(R.string.today)
                tomorrow -> activity.getString(R.string.tomorrow)
                else -> activity.getString(R.string.other)
            }
            val split = ymd.split("-".toRegex())
            val md = "${split[1]}月${split[2]}日"
            // Only the first row of each run of equal dates gets the day title; rows after it get
            // "". This assumes the rows arrive sorted by date, otherwise a repeated day gets
            // another heading.
            if (lastDay != md) {
                timeList.add(TimeBean(title, md, hm, title))
                lastDay = md
            } else {
                timeList.add(TimeBean("", md, hm, title))
            }
        }

        impAdapter.apply {
            // timeList is built in step with matchList, so entry i describes row i.
            setTimeList(timeList)
            setList(matchList)
            setEmptyView(AppView.setEmptyViews(activity, "", 0))
        }
        swipeLoad?.setEnableLoadMore(matchList.isNotEmpty())
        // Tag 44 jumps straight to positioning and hides the scroll overlay, tag 55 animates
        // there, and any other tag leaves the scroll position alone.
        when (tag) {
            44 -> {
                (recyclerView?.layoutManager as LinearLayoutManager).apply {
                    scrollToPositionWithOffset(positioning, 0)
                }
                scroll?.visibility = View.GONE
            }
            55 -> {
                recyclerView?.smoothScrollToPosition(positioning)
            }
        }
        val dataList = matchList.isNotEmpty()
        // The time label and mask only make sense with rows, so both hide on an empty list.
        tvTime?.visibility = if (dataList) View.VISIBLE else View.GONE
        ivMask?.visibility = if (dataList) View.VISIBLE else View.GONE
    }

    fun getListAdapter(): BaseQuickAdapter<JSONObject, BaseViewHolder>? {
        // "0" and "1" pick the nullable adapters made in initRecyclerView; any other value,
        // including "-1", uses impAdapter.
        return when (matchType) {
            "0" -> mAdapter
            "1" -> matchAdapter
            else -> impAdapter
        }
    }

    //endregion

}
