/*
 * Shows a horizontal strip of hot matches or recently visited ones, and below it a tabbed pager of
 * match categories, for football when the "type" argument is 0 and for the other sport otherwise.
 * On the first resume, or on a pull-to-refresh, requestData sends two requests with tags 1 and 2.
 * onReceive puts tag 1 into hotList and tag 2 into array, and initData turns array into
 * DataMatchFragment pages with one grid tab each. A single hotAdapter serves both hotList and
 * historyList, and flag records which one is shown. Tapping a hot match adds it to the history,
 * and the clear dialog empties the history through rightButton.
 */
package com.bellatix.zdty.fragment.data.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.google.android.material.appbar.AppBarLayout
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.HotMatchActivity
import com.bellatix.zdty.activity.data.database.LeagueDetailActivity
import com.bellatix.zdty.adapter.SmileTabAdapter
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.data.home.HotMatchAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.data.BasketMatchDetailActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.databinding.FragmentDataBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 数据页面
 */
class DataFragment : BaseFragment<FragmentDataBinding>(), HttpListener, DialogCallback {
    /**
     * One adapter is shared by both strip tabs, so every setList call replaces whatever the other
     * tab was showing.
     */
    private val hotAdapter = HotMatchAdapter(mutableListOf())
    private val hotTabAdapter = SmileTabAdapter(mutableListOf())
    private val tabAdapter = SmileTabAdapter(mutableListOf())
    private val hotList = mutableListOf<JSONObject>()
    private var historyList = mutableListOf<JSONObject>()
    private val matchFragments: MutableList<BaseFragment<*>> = arrayListOf()
    /**
     * 1 means the hot list is shown and 2 means the history list; switchHotTab sets it as position
     * + 1.
     */
    private var flag = 1
    var array = JSONArray()
    /**
     * "0" selects the football endpoints and LeagueDetailActivity, and any other value selects the
     * basketball ones; with no arguments, toString on null gives "null", which takes the
     * non-football branch.
     */
    private var matchType: String = "0"
    override fun leftButton(tag: Int) {

    }

    /**
     * Confirm callback of the clear dialog: it empties the recent-visit list, shows the empty list
     * and hides the delete button.
     */
    override fun rightButton(tag: Int, code: String) {
        historyList.clear()
        viewBind?.let {
            hotAdapter.setList(historyList)
            it.dataHistoryDelete.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        // requestData sets isShowView to true, so only the first resume loads data; after that,
        // only a pull-to-refresh reloads.
        if (!isShowView) requestData()
        // The page name carries matchType as a suffix, so the football and basketball instances
        // are tracked as separate pages.
        fragmentName?.let { AppView.onPageStart(it + matchType) }
    }

    override fun onPause() {
        super.onPause()
        fragmentName?.let { AppView.onPageEnd(it + matchType) }
    }


    private fun init() {
        viewBind?.let { binding ->
            matchType = arguments?.getInt("type").toString()
            AppView.setRefreshLottie(matchType, binding.loadLottie)
            initHotTab()
            binding.dataHotList.apply {
                RecyclerViewTool.setHorizontalLinearLayoutManager(this, requireActivity(), 5, false)
                adapter = hotAdapter
            }
            // Dialog content for clearing the history; this fragment is passed as its
            // DialogCallback.
            val bean = DialogBean(
                1,
                "确认清除近期访问吗？", "", "取消", "确认", true
            )
            binding.dataHistoryDelete.setOnClickListener {
                val promptDialog = PromptDialog()
                promptDialog.showDialog(requireActivity(), bean, this@DataFragment)
            }
            // The delete button is hidden on the hot tab and on an empty history, so a tap while
            // it is hidden comes from the hot list: the item is recorded and the whole hotList is
            // sent along with the tapped index. A tap on a visible history item opens that
            // league's detail page instead.
            hotAdapter.setOnItemClickListener { _, _, position ->
                if (binding.dataHistoryDelete.isGone) {
                    if (!historyList.contains(hotList[position])) {
                        historyLimit(hotList[position])
                    }
                    startActivity(
                        Intent(
                            requireActivity(),
                            HotMatchActivity::class.java
                        ).apply {
                            putExtra("list", JSONArray.toJSONString(hotList))
                            putExtra("index", position)
                        })
                } else {
                    toMatchDetail(historyList[position])
                }
            }
            binding.dataSwipe.setOnRefreshListener {
                requestData()
            }
            // Starts on the hot tab, which also sets flag to 1 before any data arrives.
            switchHotTab(0)
        }
    }

    /**
     * 初始化热门Tab
     */
    private fun initHotTab() {
        viewBind?.apply {
            recycleHotTab?.run {
                RecyclerViewTool.setHorizontalLinearLayoutManager(
                    this,
                    requireActivity(),
                    2,
                    false
                )
                adapter = hotTabAdapter
                hotTabAdapter.apply {
                    type = 3
                    setList(
                        mutableListOf(
                            getString(R.string.hot_match),
                            getString(R.string.hot_history)
                        )
                    )
                    // Taps on the tab that is already selected are ignored to avoid reloading the
                    // list.
                    setOnItemClickListener { _, _, position ->
                        if (position != index) {
                            switchHotTab(position)
                        }
                    }
                }
            }
        }
    }


    /**
     * 选择热门Tab
     *
     * @param position 位置
     */
    private fun switchHotTab(position: Int) {
        // The old and new positions are both notified so the previous tab redraws as unselected
        // and the new one as selected.
        val lastIndex = hotTabAdapter.index
        hotTabAdapter.index = position
        hotTabAdapter.notifyItemChanged(lastIndex)
        hotTabAdapter.notifyItemChanged(hotTabAdapter.index)
        flag = position + 1
        viewBind?.let {
            // The delete button appears only on the history tab, and only when that tab has
            // entries.
            it.dataHistoryDelete.visibility =
                if (flag == 2 && historyList.isNotEmpty()) View.VISIBLE else View.GONE
            hotAdapter.setList(if (flag == 1) hotList else historyList)
        }
    }

    /**
     * 初始化赛事
     */
    private fun initData() {
        // Each tag-2 response rebuilds every page from scratch.
        if (matchFragments.size > 0) {
            matchFragments.clear()
        }
        val strings = mutableListOf<String>()
        for (i in array.indices) {
            val name = JsonTools.getDataStr(array.getJSONObject(i), "name")
            strings.add(name)
            val fragment = DataMatchFragment()
            val bundle = Bundle()
            // Each page receives only its position in array, under "index".
            bundle.putInt("index", i)
            fragment.arguments = bundle
            matchFragments.add(fragment)
        }
        if (matchFragments.isNotEmpty()) {
            // Football opens on page 1 and basketball on page 2, limited to the range 0 to size −
            // 1; for example, basketball with 2 pages gives min(2, 1) = 1, and a single page gives
            // 0.
            val preferredPage = if (matchType == "0") 1 else 2
            val startPage = preferredPage.coerceAtMost(matchFragments.size - 1).coerceAtLeast(0)
            viewBind?.let {
                with(it.viewPager2MatchData) {
                    isSaveEnabled = false
                    // Keeps every page alive. ViewPager2 rejects a limit of 0, so a single page
                    // still uses 1; 4 pages give 3.
                    offscreenPageLimit = (matchFragments.size - 1).coerceAtLeast(1)
                    // Swiping is turned off, so pages change only through the continent tabs.
                    isUserInputEnabled = false
                    adapter =
                        ViewPagerAdapter(childFragmentManager, lifecycle, matchFragments)
                    setCurrentItem(startPage, false)
                }
                // The tab highlight starts on the same page the pager opened on.
                addContinentTab(strings, startPage)
            }
        }
    }


    /**
     * 添加洲tab
     *
     * @param list 标题列表
     * @param position 默认选中位置
     */
    private fun addContinentTab(list: MutableList<String>, position: Int) {
        viewBind?.run {
            recycleContinentTab?.run {
                // One grid column per title puts all tabs in a single row; the minimum of 1 keeps
                // the span count valid.
                val size = list.size.coerceAtLeast(1)
                RecyclerViewTool.setGridLayoutManager(
                    this,
                    requireActivity(),
                    size,
                    size
                )
                adapter = tabAdapter
                tabAdapter.apply {
                    index = position
                    setList(list)
                    setOnItemClickListener { _, _, position ->
                        if (this@apply.index != position) {
                            val lastIndex = index
                            index = position
                            notifyItemChanged(lastIndex)
                            notifyItemChanged(index)
                            // Moves the pager to the tapped page without animation, which matches
                            // the disabled swiping.
                            viewBind?.viewPager2MatchData?.setCurrentItem(index, false)
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置顶部栏的滚动方式
     */
    fun switchTab() {
        // Lets the first child of the app bar scroll off and stay collapsed while content scrolls.
        viewBind?.let {
            it.appbarLayout.getChildAt(0).apply {
                val params = layoutParams as AppBarLayout.LayoutParams
                params.scrollFlags =
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                layoutParams = params
            }
        }
    }

    /**
     * 跳转赛事详情页
     *
     * @param js 数据
     */
    fun toMatchDetail(js: JSONObject) {
        // Football items are identified by "sclassId" and basketball items by "leagueId".
        if (matchType == "0") {
            LeagueDetailActivity.matchIntent(
                requireActivity(),
                JsonTools.getDataStr(js, "sclassId")
            )
        } else {
            BasketMatchDetailActivity.basketIntent(
                requireActivity(),
                JsonTools.getDataStr(js, "leagueId")
            )
        }
    }


    private fun requestData() {
        // Set before the responses arrive, so a later onResume does not send the requests again.
        isShowView = true
        getHotMatch()
        getMatchList()
    }

    /**
     * 获取热门赛事
     */
    private fun getHotMatch() {
        // Football uses a JSON POST and basketball a GET; the tag 1 routes the reply to the
        // hot-list branch of onReceive.
        if (matchType == "0") {
            request.jsonRequestPosts(
                1, Url.hotSclass, mutableMapOf<String, Any>(), this
            )
        } else {
            request.okhttpRequestGet(
                1, Url.hotBasket, mutableMapOf<String, Any>(), this
            )
        }
    }

    /**
     * 获取对应类型的赛事
     */
    private fun getMatchList() {
        // Tag 2 routes the reply to initData through the array field.
        if (matchType == "0") {
            request.jsonRequestPosts(
                2, Url.getCountrySclassAll, mutableMapOf<String, Any>(), this
            )
        } else {
            request.okhttpRequestGet(
                2, Url.getBasketData, mutableMapOf<String, Any>(), this
            )
        }
    }

    /**
     * 历史限制
     *
     * @param js 赛事数据
     */
    fun historyLimit(js: JSONObject) {
        if (historyList.contains(js)) {
            return
        }
        // Newest entries go first. With 6 entries, a new one makes 7, and subList(0, 6) drops the
        // oldest, which is the last entry.
        historyList.add(0, js)
        //只保留6条
        if (historyList.size > 6) {
            historyList = historyList.subList(0, 6)
        }
        viewBind?.let {
            // On the hot tab the history changes without a redraw; switchHotTab shows it later.
            if (flag == 2) {
                it.dataHistoryDelete.visibility = View.VISIBLE
                hotAdapter.setList(historyList)
            }
        }
    }

    override fun onReceive(model: HttpModel?) {
        // The refresh spinner stops on any reply, including one that is not 200.
        viewBind?.let { cancelRefresh(it.dataSwipe) }
        val js = JSONObject.parseObject(model?.json)
        // Replies whose code is not 200 are ignored, so the data already shown stays.
        if (DataRequest.getCode(js) == 200) {
            val isFootball = matchType == "0"
            when (model?.tag) {
                1 -> {
                    val hotArray = DataRequest.getArray(js)
                    hotList.clear()
                    hotList.addAll(JsonTools.toList(hotArray))
                    // When the history tab is showing, hotList is filled but not displayed;
                    // switchHotTab(0) shows it later. The empty view image depends on the sport.
                    if (flag == 1) {
                        hotAdapter.setList(hotList)
                        val imageRes =
                            if (isFootball) R.mipmap.ic_no_history else R.mipmap.ic_basket_no_history
                        hotAdapter.setEmptyView(AppView.setEmptyHistory(requireActivity(), imageRes))
                    }
                }
                2 -> {
                    array = DataRequest.getArray(js)
                    initData()
                }
            }
        }
    }

    /**
     * A failure only stops the refresh, so the lists already shown stay as they are.
     */
    override fun onFailure(info: String?) {
        viewBind?.let { cancelRefresh(it.dataSwipe) }
    }
}
