/*
 * Runs a football or basketball search screen, and the "type" extra decides which history store,
 * endpoints and detail screens every branch uses. On start it loads saved history into a tag flow
 * and requests the recent and hot lists. Submitting a keyword sends a search, and onReceive routes
 * each reply by its request tag: 1 for search, 2 for recent, 3 for hot. A search reply rebuilds
 * the category tabs and a ViewPager2 of DataSearchFragment pages. historyList is shared by the tag
 * adapter, requestData, the clear dialog and onPause, which persists it.
 */
package com.bellatix.zdty.activity.data.database

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.content.Intent

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chockqiu.libflextags.view.FlexTags
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.data.home.HotSearchAdapter
import com.bellatix.zdty.adapter.data.home.RecentAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.data.BasketMatchDetailActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivitySearchDataBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.fragment.data.home.DataSearchFragment
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * Implements HttpListener, so replies to every request made through the shared request object come
 * back to onReceive or onFailure.
 */
class DataSearchActivity : BaseActivity<ActivitySearchDataBinding>(), HttpListener {

    /**
     * Reads historyList live, so each change to that list must be followed by notifyDataSetChanged
     * for the tags to update.
     */
    var historyAdapter: FlexTags.Adapter? = null

    private val recentAdapter: RecentAdapter = RecentAdapter(ArrayList()) // 最近
    private val hotAdapter: HotSearchAdapter = HotSearchAdapter(ArrayList()) // 热搜推荐

    /**
     * Newest first and capped at ten entries by requestData; onPause serialises it to JSON.
     */
    var historyList: MutableList<String> = ArrayList() // 搜索历史
    /**
     * Rebuilt from each search reply, with "全部" put first when any category has results; its order
     * matches mFragments, which tabTypeDetail relies on when it turns a label into a page index.
     */
    private var tabList: MutableList<String> = ArrayList() // 分组数据
    private val mFragments = ArrayList<BaseFragment<*>>() // 搜索结果Fragment

    /**
     * Replaced, not merged, each time a search reply arrives.
     */
    var leagues: List<JSONObject> = ArrayList() // 赛事
    var teams: List<JSONObject> = ArrayList() // 球队
    var players: List<JSONObject> = ArrayList() // 球员
    /**
     * Every branch checks only for "0", so any other value is handled as basketball.
     */
    var searchType: String = "0" // 0：足球；1：篮球
    var searchName: String = "" // 名称

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be set before init, because init and the requests it sends branch on this value.
        searchType = intent.getStringExtra("type") ?: "0"

        KeyboardUtils.fixAndroidBug5497(activity)
        KeyboardUtils.fixSoftInputLeaks(activity)

        init()
    }

    private fun init() {
        viewBind?.let {
            setTopBarHeight(it.root)

            DrawableTool.strokeRound(it.rlEditSearch, "#FFF1F2F3", 32f)
            // This button doubles as the search button: afterTextChanged sets its label to "取消"
            // when the box is blank and "搜索" otherwise, so the label decides between closing and
            // searching.
            it.searchCancel.setOnClickListener { _ ->
                if (it.searchCancel.text.toString() == "取消") {
                    finish()
                } else {
                    requestData()
                }
            }

            // Saved history is a JSON array string; an empty string means nothing is saved and is
            // not parsed.
            val history = if (searchType == "0") AppData.getFootHistory() else AppData.getBasketHistory()
            if (history != ""){
                historyList.addAll(JSON.parseArray(history, String::class.java))
            }
            // The history block is hidden until at least one entry exists.
            it.searchHistoryLayout.visibility = if (historyList.size == 0) View.GONE else View.VISIBLE

            RecyclerViewTool.setLinearLayoutManager(it.recentMatchList, activity, 6)
            it.recentMatchList.adapter = recentAdapter
            RecyclerViewTool.setGridLayoutManager(it.hotMatchList, activity, 4, 2)
            it.hotMatchList.adapter = hotAdapter

            // Positions index historyList directly, so a tap copies that entry into the edit box
            // and searches for it.
            historyAdapter = object : FlexTags.Adapter() {
                override fun onCreateView(parent: ViewGroup): View {
                    return LayoutInflater.from(getActivity()).inflate(R.layout.item_history_search, parent, false)
                }

                override fun onBindView(v: View, position: Int) {
                    val tv = v.findViewById<TextView>(R.id.history_text)
                    DrawableTool.ovalStroke(tv, "#FFEFEFEF", 20f)
                    tv.text = historyList[position]
                    tv.setOnClickListener { _ ->
                        it.editSearch.setText(historyList[position])
                        requestData()
                    }
                }

                override fun getItemCount(): Int = historyList.size
            }
            it.searchHistoryTag.adapter = historyAdapter

            it.editClear.setOnClickListener { _ ->
                it.editSearch.setText("")
            }

            addItemClick()

            getRecent() // 获取最近
            getHot() // 获取热搜推荐
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addItemClick() {
        viewBind?.let {
            recentAdapter.setOnItemClickListener { _, _, position ->
                val id = JsonTools.getDataStr(recentAdapter.data[position], "leagueId")
                // Football items open league detail and basketball items open basketball match
                // detail, both with the item's "leagueId" as "id".
                val activity = if (searchType == "0") LeagueDetailActivity::class.java else BasketMatchDetailActivity::class.java
                Intent(getActivity(), activity).apply {
                    putExtra("id", id)
                    putExtra("name", "比赛")
                }.run {
                    startActivity(this)
                }
            }
            // The adapter gets the same sport code that getHot sends as matchType.
            hotAdapter.matchType = searchType
            hotAdapter.setOnItemClickListener { _, _, position ->
                val scheduleId = JsonTools.getDataStr(hotAdapter.data[position], "scheduleId")
                if (searchType == "0") {
                    CompetitionDetailActivity.onNewIntent(activity, "0", scheduleId)
                } else {
                    MatchDetailActivity.onNewIntent(activity, "0", scheduleId)
                }
            }

            // 清空历史搜索
            it.historyClear.setOnClickListener { _ ->
                val bean = DialogBean(1, "提醒", "确认清空搜索历史", "取消", "确认", true)
                PromptDialog().showDialog(getActivity(), bean, object : DialogCallback {
                    override fun leftButton(tag: Int) {}

                    // Only the confirm button clears anything; the emptied list is saved as an
                    // empty array on the next onPause.
                    override fun rightButton(tag: Int, code: String) {
                        historyList.clear()
                        it.searchHistoryLayout.visibility = View.GONE
                        historyAdapter?.notifyDataSetChanged()
                    }
                })
            }

            // The radio group shows exactly one of the recent and hot lists.
            it.matchGroup.setOnCheckedChangeListener { group, checkedId ->
                val hot = checkedId == R.id.hot_match_bt
                it.recentMatchList.visibility = if (hot) View.GONE else View.VISIBLE
                it.hotMatchList.visibility = if (hot) View.VISIBLE else View.GONE
            }
            it.editSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) { //EditorInfo.IME_ACTION_SEARCH、EditorInfo.IME_ACTION_SEND等分别对应输入法位的不同功能，如搜索、发送等
                    requestData()
                }
                false
            }
            it.editSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    val input = s.trim().toString()
                    it.editClear.visibility = if (input.isNotEmpty()) View.VISIBLE else View.GONE
                    it.searchCancel.text = if (input.isEmpty()) "取消" else "搜索"
                    // A blank box hides all result views, and the recent layout comes back only
                    // when history is non-empty.
                    if (input.isEmpty()) {
                        searchName = ""
                        it.tabSearch.visibility = View.GONE
                        it.searchLine.visibility = View.GONE
                        it.viewpager2Search.visibility = View.GONE
                        if (historyList.size > 0) it.recentMatchLayout.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestData() {
        viewBind?.let {
            it.recentMatchLayout.visibility = View.GONE // 最近比赛
        }

        searchName = viewBind?.editSearch?.text.toString().trim()
        if (!searchName.isNullOrEmpty()) {
            if (historyList.contains(searchName)) historyList.remove(searchName)
            historyList.add(0, searchName)
            // An eleventh distinct keyword drops the oldest entry, keeping the first ten.
            if (historyList.size > 10) historyList = historyList.subList(0, 10)
            historyAdapter?.notifyDataSetChanged()
            viewBind?.searchHistoryLayout?.visibility = View.VISIBLE

            val parameter: MutableMap<String, Any?> = HashMap()
            parameter["keyWord"] = searchName
            val url = if (searchType == "0") Url.footSearch else Url.basketSearch
            request.okhttpRequestGet(1, url, parameter, this)
            // The loading indicator is dismissed in onReceive or onFailure.
            request.showLoading()
        }
    }

    private fun getRecent() {
        // Request tag 2: a GET with no parameters, whose reply fills recentAdapter from the
        // "recent" array.
        val parameter: MutableMap<String, Any?> = HashMap()
        val url = if (searchType == "0") Url.recentFoot else Url.recentBasket
        request.okhttpRequestGet(2, url, parameter, this)
    }

    private fun getHot() {
        // Request tag 3: a form POST with matchType, whose reply fills hotAdapter.
        val parameter: MutableMap<String, Any?> = HashMap()
        parameter["matchType"] = searchType
        val url = if (searchType == "0") Url.recommendSchedule else Url.basketSchedule
        request.formRequestPost(3, url, parameter, this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onReceive(model: HttpModel) {
        val jsObject: JSONObject = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug(model.tag.toString() + "========DataSearchActivity========" + jsObject)
        request.dismissLoading()
        if (DataRequest.getCode(jsObject) == 200) {
            // 成功
            val emptyIcon = if (searchType == "0") 0 else R.mipmap.ic_basket_no_data
            when (model.tag) {
                1 -> { // 搜索
                    searchResult(DataRequest.getData(jsObject))
                }
                2 -> { // 最近
                    val jsonData = DataRequest.getData(jsObject)
                    recentAdapter.setList(JsonTools.toList(JsonTools.getList(jsonData, "recent")))
                    recentAdapter.setEmptyView(AppView.setEmptyViews(getActivity(), "", emptyIcon))
                }
                3 -> { // 热搜推荐
                    val endData = DataRequest.getArray(jsObject)
                    val tgData: List<JSONObject> = JsonTools.toLists(endData)
                    // At most four hot items are shown, e.g. a reply of six keeps the first four.
                    hotAdapter.setList(if (tgData.size > 4) tgData.subList(0, 4) else tgData)
                    hotAdapter.setEmptyView(AppView.setEmptyViews(getActivity(), "", emptyIcon))
                }
            }
        }
    }

    /**
     * Tabs appear only for non-empty categories, in a fixed order, e.g. leagues and players only
     * gives ["全部", "赛事", "球员"].
     */
    private fun searchResult(jsonData: JSONObject) {
        leagues = JsonTools.toLists(JsonTools.getList(jsonData, "leagues")) // 赛事
        teams = JsonTools.toLists(JsonTools.getList(jsonData, "teams")) // 球队
        players = JsonTools.toLists(JsonTools.getList(jsonData, "players")) // 球员

        // Cleared first so tabs from an earlier search never carry over.
        if (tabList.size > 0) tabList.clear()
        if (leagues.isNotEmpty()) tabList.add("赛事")
        if (teams.isNotEmpty()) tabList.add("球队")
        if (players.isNotEmpty()) tabList.add("球员")

        viewBind?.let {
            it.viewpager2Search.visibility = View.VISIBLE
            if (tabList.size > 0) {
                tabList.add(0, "全部")
                it.tabSearch.visibility = View.VISIBLE
                it.searchLine.visibility = View.VISIBLE
            } else {
                it.tabSearch.visibility = View.GONE
                it.searchLine.visibility = View.GONE
            }
        }

        initGroup() // 创建Fragment
    }

    /**
     * Builds one fragment per tab, passing its label as "typeName". With no tabs, a single "赛事"
     * page is shown and the tab bar stays hidden. A new ViewPagerAdapter is set on each call.
     */
    private fun initGroup() {
        viewBind?.let {
            if (tabList.size > 0) {
                if (mFragments.size > 0) mFragments.clear()
                for (tab in tabList) {
                    val fragment = DataSearchFragment()
                    val bundle = Bundle()
                    bundle.putString("typeName", tab)
                    fragment.arguments = bundle
                    mFragments.add(fragment)
                }
            } else {
                if (mFragments.size > 0) mFragments.clear()
                val fragment = DataSearchFragment()
                val bundle = Bundle()
                bundle.putString("typeName", "赛事")
                fragment.arguments = bundle
                mFragments.add(fragment)
            }

            // Keeps every page other than the current one alive, e.g. four tabs gives 3. Swiping
            // is turned off, so the tab bar is the only way to change pages.
            it.viewpager2Search.offscreenPageLimit = if (tabList.size > 0) tabList.size - 1 else 1
            it.viewpager2Search.isUserInputEnabled = false
            it.viewpager2Search.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)

            // 条件切换
            if (tabList.size > 0) AppView.addTab(
                activity,
                tabList,
                it.tabSearch,
                it.viewpager2Search,
                ScreenUtils.getScreenWidth(),
                1,
                0
            )
        }
    }

    /**
     * Jumps without animation to the page whose label matches; typeText must be an entry of
     * tabList for its index to point at a page.
     */
    fun tabTypeDetail(typeText: String) {
        viewBind?.viewpager2Search?.setCurrentItem(tabList.indexOf(typeText), false)
    }

    /**
     * History is written on every pause into the store matching searchType, so edits from this
     * screen are kept.
     */
    override fun onPause() {
        super.onPause()
        val json = JSONObject.toJSONString(historyList)
        if (searchType == "0") AppData.setFootHistory(json) else AppData.setBasketHistory(json)
    }

    /**
     * Only hides the loading indicator; the lists keep whatever they showed before.
     */
    override fun onFailure(info: String?) {
        request.dismissLoading()
    }
}
