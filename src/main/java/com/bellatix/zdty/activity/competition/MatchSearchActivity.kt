/*
 * Runs a match search screen for two sports, with searchType "0" for football and "1" for
 * basketball. init wires the views, and getHot, requestData and followMatch send requests through
 * the shared request object. onReceive sorts each reply by its tag: 1 for search pages, 2 for the
 * hot list and 3 for a follow toggle. A search history of at most ten names per sport lives in
 * historyList. It is loaded from AppData when a sport is shown and written back on a sport switch
 * and in onPause. A successful follow toggle is broadcast in onStop.
 */
package com.bellatix.zdty.activity.competition

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.chockqiu.libflextags.view.FlexTags
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.login.LoginQuickActivity
import com.bellatix.zdty.adapter.data.home.HotSearchAdapter
import com.bellatix.zdty.adapter.home.ImportantListAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityMatchSearchBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.bean.MsgType

/**
 * The activity is its own HttpListener, so every request started here reports back to onReceive or
 * onFailure.
 */
class MatchSearchActivity : BaseActivity<ActivityMatchSearchBinding>(), HttpListener {

    /**
     * Filled by tag-2 replies and never shows more than four entries.
     */
    private val hotAdapter = HotSearchAdapter(ArrayList())
    /**
     * Holds search results as JSON objects; a page-1 reply replaces the list and later pages are
     * appended.
     */
    internal val matchAdapter = ImportantListAdapter(ArrayList())

    /**
     * Holds the current sport's history, newest first. setTextStyle replaces the whole list, so
     * the FlexTags adapter reads this field on each call instead of keeping its own reference.
     */
    internal var historyList: MutableList<String> = ArrayList()//赛事搜索历史数据
    internal var historyAdapter: FlexTags.Adapter? = null
    private var searchType = "0"//0足球 1篮球
    var searchName = ""//搜索赛事名
    /**
     * Set only after a tag-3 reply with code 200, and read in onStop.
     */
    private var followChange = false//关注是否改变
    /**
     * "1" when the tapped match's focus flag was true before the tap, otherwise "0"; followMatch
     * sends it as focusType.
     */
    private var focusType = "0"//关注操作类型
    /**
     * Blocks more load-more requests while a search page is in flight; a tag-1 reply or any
     * failure clears it.
     */
    private var isLoading = false

    companion object {
        /**
         * Passes the sport as the "type" extra; a null context starts nothing.
         */
        fun newsIntent(context: FragmentActivity?, type: String) {
            if (context == null) return
            val intent = Intent(context, MatchSearchActivity::class.java)
            intent.putExtra("type", type)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to football when the extra is missing.
        searchType = intent.getStringExtra("type") ?: "0"
        KeyboardUtils.fixAndroidBug5497(activity)//固定顶部布局
        //适配 keyboardLeaks 内存泄露
        KeyboardUtils.fixSoftInputLeaks(activity)
        init()
    }

    private fun init() {
        viewBind?.run {
            setTopBarHeight(layoutSearchTop)
            searchType = intent.getStringExtra("type").toString()
            setTextStyle()
            ivBack.setOnClickListener { finish() }//返回

            //热门赛事
            recycleHotMatch.run {
                // Four columns, which matches the four-entry cap applied to hot replies.
                RecyclerViewTool.setGridLayoutManager(this, activity, 4, 2)
                adapter = hotAdapter
            }
            //搜索赛事
            recycleSearchMatch.run {
                RecyclerViewTool.setLinearLayoutManager(this, activity, 10)
                adapter = matchAdapter
                val manager = layoutManager as LinearLayoutManager

                //上拉加载更多
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Loads more only when scrolling stops with the last row on screen. With 20
                    // rows, size - 2 is 18, so only a last visible position of 19 passes. The
                    // pageNo <= pages and isLoading checks stop requests past the final page or
                    // while one is pending.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // 当不滚动时，判断是否滚动到底部
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && manager.findLastVisibleItemPosition() > matchAdapter.data.size - 2 && pageNo <= pages && !isLoading) {
                            requestData()//加载更多
                        }
                    }
                })
            }
            //历史搜索赛事名
            historyAdapter = object : FlexTags.Adapter() {
                override fun onCreateView(parent: ViewGroup): View {//设置标签样式
                    return LayoutInflater.from(activity).inflate(R.layout.item_history_search, parent, false)
                }

                override fun onBindView(v: View, position: Int) {//设置标签数据
                    val setName = v.findViewById<TextView>(R.id.history_text)
                    DrawableTool.ovalStroke(setName, "#FFD5D5D5", 20f)
                    setName.text = historyList[position]
                    setName.setOnClickListener {//点击选择历史数据
                        editSearch.setText(historyList[position])
                        // Going back to page 1 makes onReceive replace the result list instead of
                        // appending. requestData also moves this name to the front of the history.
                        pageNo = 1
                        requestData()
                    }
                }

                override fun getItemCount(): Int {//获取标签列表长度
                    return historyList.size
                }
            }
            searchHistoryTag.setAdapter(historyAdapter)
            //搜索
            ClickUtils.applySingleDebouncing(tvSearch) {
                pageNo = 1
                requestData()
            }
            editClear.setOnClickListener { editSearch.setText("") }//清除输入框搜索内容
            tvBallType.setOnClickListener {//展示数据筛选
                viewBg.visibility = View.VISIBLE
                layoutDataScreen.visibility = View.VISIBLE
            }
            viewBg.setOnClickListener {//隐藏数据筛选
                viewBg.visibility = View.GONE
                layoutDataScreen.visibility = View.GONE
            }
            setScreen(tvFootBall, 0)//查询数据类别--足球
            setScreen(tvBasketBall, 1)//查询数据类别--篮球
            addItemClick()//搜索点击数据处理
            getHot()//查询热门赛事
        }
    }

    private fun setScreen(tv: TextView, type: Int) {//查询数据类别
        tv.setOnClickListener {
            viewBind?.run {
                if (searchType != type.toString()) {//切换类别刷新数据
                    // The outgoing sport's history is saved before searchType changes, because
                    // setTextStyle then loads the history stored under the new type and overwrites
                    // historyList.
                    if (searchType == "0") AppData.setFootMatch(JSONObject.toJSONString(historyList)) else AppData.setBasketMatch(JSONObject.toJSONString(historyList))
                    searchType = type.toString()
                    viewBg.visibility = View.GONE
                    layoutDataScreen.visibility = View.GONE
                    setTextStyle()//设置数据类别文字样式
                    // Tapping the sport that is already chosen does nothing, and results already
                    // in recycleSearchMatch are not cleared here.
                    getHot()//查询热门赛事
                }
            }
        }
    }

    private fun setTextStyle() {//设置数据类别文字样式
        viewBind?.run {
            tvBallType.text = if (searchType == "0") "足球" else "篮球"
            tvFootBall.alpha = if (searchType == "0") 1f else 0.4f
            tvBasketBall.alpha = if (searchType == "0") 0.4f else 1f
            //解析搜索历史数据
            val matchList = if (searchType == "0") AppData.getFootMatch() else AppData.getBasketMatch()
            // An empty stored string gives an empty list without parsing.
            historyList = if (matchList != "") JSON.parseArray(matchList, String::class.java) else ArrayList()
            searchHistoryLayout.visibility = if (historyList.size == 0) View.GONE else View.VISIBLE
            historyAdapter?.notifyDataSetChanged()
        }
    }


    private fun addItemClick() {
        viewBind?.run {
            //点击热门赛事
            hotAdapter.setOnItemClickListener { _, _, position ->
                val scheduleId = JsonTools.getDataStr(hotAdapter.data[position], "scheduleId")
                if (searchType == "0") {//足球比赛
                    // Hot entries carry the id under "scheduleId", while search results use
                    // "matchId".
                    CompetitionDetailActivity.onNewIntent(activity, "0", scheduleId!!)
                } else {//篮球比赛
                    MatchDetailActivity.onNewIntent(activity, "0", scheduleId!!)
                }
            }
            //点击搜索赛事/关注
            matchAdapter.run {
                isExpand = false
                hasShadow = true//是否有阴影
                setOnItemClickListener { _, _, position ->
                    val scheduleId = JsonTools.getDataStr(data[position], "matchId")
                    if (searchType == "0") {//足球比赛
                        CompetitionDetailActivity.onNewIntent(activity, "0", scheduleId!!)
                    } else {
                        MatchDetailActivity.onNewIntent(activity, "0", scheduleId!!)
                    }
                }
                addChildClickViewIds(R.id.iv_follow)
                setOnItemChildClickListener { _, view, position ->//子条目监听
                    if (view.id == R.id.iv_follow) {
                        // Without a token the user is sent to log in and nothing is toggled.
                        if (AppData.getToken() == "") {
                            LoginQuickActivity.oneClickIntent(activity)
                        } else {
                            val json = data[position]
                            //获取点击条目的赛事id
                            AppData.scheduleId = JsonTools.getDataStr(json, "matchId")
                            //判断关注类型
                            focusType = if (json.getBoolean("focus")) "1" else "0"
                            // AppData.scheduleId is set just above because followMatch reads the
                            // id from there, not from a parameter.
                            followMatch()
                            // The flag is flipped and the row redrawn right away, without waiting
                            // for the reply.
                            json.put("focus", !json.getBoolean("focus"))
                            setData(position, json)
                        }
                    }
                }
            }
            //清除搜索历史
            historyClear.setOnClickListener {
                val bean = DialogBean(1, "提醒", "确认清空搜索历史", "取消", "确认", true)
                PromptDialog().showDialog(activity, bean, object : DialogCallback {
                    override fun rightButton(tag: Int, code: String) {//确认清空
                        // Only the in-memory list is cleared here. The stored copy is overwritten
                        // with the empty list on the next save, in onPause or on a sport switch.
                        historyList.clear()
                        searchHistoryLayout.visibility = View.GONE
                        historyAdapter?.notifyDataSetChanged()
                    }

                    override fun leftButton(tag: Int) {}
                })
            }
            //键盘监听按钮搜索
            editSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    pageNo = 1
                    requestData()
                }
                // Returning false leaves the default IME handling for Done in place.
                false
            }
            //输入框变化
            editSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable) {
                    // Text made only of whitespace counts as empty, which hides the results and
                    // shows the default layout.
                    editClear.visibility = if (editable.trim().isEmpty()) View.GONE else View.VISIBLE
                    if (editable.trim().isEmpty()) {
                        searchName = ""
                        recycleSearchMatch.visibility = View.GONE
                        layoutDefault.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    internal fun requestData() {//搜索赛事
        searchName = viewBind?.editSearch?.text.toString()
        // An empty box sends nothing and leaves the history untouched.
        if (searchName.isEmpty()) return
        // Removing the name and then inserting it at index 0 moves a repeated search to the front
        // instead of listing it twice.
        if (historyList.contains(searchName.toString())) {//存入搜索历史
            historyList.remove(searchName)
        }
        historyList.add(0, searchName.toString())
        // Example: with ten names stored, a new search makes eleven, and subList(0, 10) drops the
        // oldest.
        if (historyList.size > 10) {
            historyList = historyList.subList(0, 10)
        }
        viewBind?.searchHistoryLayout?.visibility = View.VISIBLE
        historyAdapter?.notifyDataSetChanged()
        val map: MutableMap<String, Any> = HashMap()
        map["keyword"] = searchName //赛事名称
        map["matchType"] = searchType //比赛类别：0足球，1篮球
        map["pageNo"] = pageNo //页数
        // Set before sending, so scroll events that arrive while the page loads cannot start
        // another request.
        isLoading = true
        request.okhttpRequestGet(1, Url.searchMatch, map, this)
        request.showLoading()
    }

    private fun getHot() {//获取热门赛事
        val map: MutableMap<String, Any> = HashMap()
        map["matchType"] = searchType//比赛类别：0足球，1篮球
        // The sport picks the endpoint, and matchType is sent in either case.
        val url = if (searchType == "0") Url.recommendSchedule else Url.basketSchedule
        request.formRequestPost(2, url, map, this)
    }

    private fun followMatch() {//关注赛事
        val map: MutableMap<String, Any?> = HashMap()
        // The id comes from AppData.scheduleId, which the follow click sets.
        map["scheduleId"] = AppData.scheduleId
        map["focusType"] = focusType
        map["matchType"] = searchType//比赛类别：0足球，1篮球
        request.formRequestPost(3, Url.collect, map, this)
    }

    override fun onReceive(model: HttpModel) {
        // Cleared before parsing, so a reply with a code other than 200 still allows the next
        // page.
        if (model.tag == 1) isLoading = false
        val result = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("${model.tag}========DataSearchActivity========$result")
        request.dismissLoading()
        when (DataRequest.getCode(result)) {
            200 -> {
                // Football passes 0 as the empty-view icon, while basketball gets its own image.
                val noDataIcon = if (searchType == "0") 0 else R.mipmap.ic_basket_no_data
                when (model.tag) {
                    1 -> {//搜索赛事
                        viewBind?.run {
                            recycleSearchMatch.visibility = View.VISIBLE
                            layoutDefault.visibility = View.GONE
                            val matchList = JsonTools.toLists(DataRequest.getArray(result))
                            if (pageNo == 1) {
                                matchAdapter.run {
                                    setEmptyView(AppView.setEmptyViews(activity, "", noDataIcon))
                                    setList(matchList)
                                }
                            } else {
                                matchAdapter.addData(matchList)
                            }
                            getPageNo(result, null)
                        }
                    }
                    2 -> {//获取热门赛事
                        hotAdapter.run {
                            matchType = searchType
                            val matchList = JsonTools.toLists(DataRequest.getArray(result))
                            // Keeps only the first four entries.
                            setList(if (matchList.size > 4) matchList.subList(0, 4) else matchList)
                            setEmptyView(AppView.setEmptyViews(activity, "", noDataIcon))
                        }
                    }
                    // Replies with other codes leave followChange false, so onStop sends nothing
                    // for them.
                    3 -> followChange = true//关注
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Both strings serialize the same list; only the one for the current sport is stored.
        val footBall = JSONObject.toJSONString(historyList)
        val basketBall = JSONObject.toJSONString(historyList)
        if (searchType == "0") {
            AppData.setFootMatch(footBall)
        } else {
            AppData.setBasketMatch(basketBall)
        }
    }


    override fun onStop() {
        super.onStop()
        // Sends the sport type with MsgType.DETAIL_FOLLOW only if at least one follow request
        // succeeded while the screen was open.
        if (followChange) UiMessageUtils.getInstance().send(MsgType.DETAIL_FOLLOW, searchType)
    }

    /**
     * Resets the loading flag for any tag, so a failed search page can be retried by scrolling
     * again.
     */
    override fun onFailure(info: String?) {
        isLoading = false
        request.dismissLoading()
    }
}
