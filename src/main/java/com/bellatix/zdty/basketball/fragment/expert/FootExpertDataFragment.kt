/*
 * Shows a football expert's data page: a stats summary with recent-result icons, the latest and
 * paged history advice lists, and a top-three score distribution list. init wires the three lists,
 * pull-to-refresh, history scroll paging and a START_REFRESH listener. Every load goes through
 * requestData(type), which posts a form request tagged 2, 3 or 4 with this fragment as listener.
 * onReceive routes each reply by tag, and for tag 3 picks the latest or history list from the
 * adviceState echoed in the request params. The shared adviceState field must be set before each
 * requestData(3) call, and isLoading blocks overlapping history page requests until a reply or
 * failure arrives.
 */
package com.bellatix.zdty.basketball.fragment.expert

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.activity.expert.RaceDetailActivity
import com.bellatix.zdty.activity.expert.RaceDistributionActivity
import com.bellatix.zdty.adapter.expert.HomePageRaceAdapter
import com.bellatix.zdty.adapter.expert.OptionSaleAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentFootExpertDataBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.viewmodel.bean.MsgType

//足球竞彩，达人
class FootExpertDataFragment : BaseFragment<FragmentFootExpertDataBinding>(), HttpListener {
    /**
     * Holds the item count of the first tag-3 reply that returns items; it stays 0 while replies
     * are empty.
     */
    private var expertSize = 0
    private var mHomePageRaceAdapter = HomePageRaceAdapter(ArrayList())
    private var latestAdapter = OptionSaleAdapter(ArrayList())
    var historyAdapter = OptionSaleAdapter(ArrayList())
    private var authorId: String = ""
    /**
     * Read by requestData(3) when it builds its params, so every caller assigns it before the
     * call.
     */
    private var adviceState = "" // 最新和历史的标识 0：最新 1：历史
    /**
     * Snapshot of the purchase count, compared in onResume to decide whether a reload is needed.
     */
    private var buyNum = UserInfo.getInstance().buyNum
    /**
     * True while a history page request is in flight; set only by requestData(3) with state "1",
     * cleared by that reply or by any failure.
     */
    private var isLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        authorId = arguments?.getString("authorId").toString()
        viewBind?.let {
            AppView.setRefreshLottie("0", it.laRefresh)
            val swipeLoadRefresh = it.swipeLoadRefresh
            swipeLoadRefresh.setEnableLoadMore(false)
            swipeLoadRefresh.setOnRefreshListener {
                // Refresh restarts history paging at the first page; later pages come from the
                // scroll listener, not load-more.
                pageNo = 1
                swipeLoadRefresh.setEnableLoadMore(false)
                requestData()
            }
            /**
             *胜负赛事分布
             */
            it.tvRace.setOnClickListener {
                RaceDistributionActivity.onNewIntent(authorId, requireActivity())
            }
            mHomePageRaceAdapter.setOnItemClickListener { adapter, _, position ->
                val json = (adapter.data[position] as JSONObject).toJSONString()
                RaceDetailActivity.onNewIntent(authorId, json, requireActivity())
            }
            val recyclerStats = it.recyclerStats
            recyclerStats.adapter = mHomePageRaceAdapter
            RecyclerViewTool.setLinearLayoutManager(recyclerStats, requireActivity(), 3)
            //最新竞猜
            latestAdapter.oActivity = requireActivity()
            // The latest and history adapters open the same detail screen with the row's userId
            // and adviceId, each falling back to the given default when the key is missing.
            latestAdapter.setOnItemClickListener { adapter, _, position ->
                val userId = JsonTools.getDataString(
                    adapter.data[position] as JSONObject,
                    "userId",
                    ""
                )
                val adviceId = JsonTools.getDataString(
                    adapter.data[position] as JSONObject,
                    "adviceId",
                    ""
                )
                OptionDetailActivity.onNewIntent(requireActivity(), userId, adviceId)
            }
            val recyclerLatest = it.recyclerLatest
            recyclerLatest.adapter = latestAdapter
            RecyclerViewTool.setLinearLayoutManager(recyclerLatest, activity, 3)
            historyAdapter.oActivity = requireActivity()
            historyAdapter.setOnItemClickListener { adapter, _, position ->
                val userId = JsonTools.getDataString(
                    adapter.data[position] as JSONObject,
                    "userId",
                    ""
                )
                val adviceId = JsonTools.getDataString(
                    adapter.data[position] as JSONObject,
                    "adviceId",
                    ""
                )
                OptionDetailActivity.onNewIntent(requireActivity(), userId, adviceId)
            }
            //历史方案
            val recyclerHistory = it.recyclerHistory
            recyclerHistory.adapter = historyAdapter
            recyclerHistory.setBackgroundResource(R.drawable.bg_white_bottom_15)
            RecyclerViewTool.setLinearLayoutManager(recyclerHistory, requireActivity(), 3)
            // The cast assumes setLinearLayoutManager installed a LinearLayoutManager; any other
            // manager would throw a ClassCastException here.
            val layoutManager = it.recyclerHistory.layoutManager
            val manager = layoutManager as LinearLayoutManager
            recyclerHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Loads the next history page once scrolling stops with the last item in view.
                // With 10 items, a last visible position of 9 is greater than 8 and triggers it.
                // The request is sent for the history list.
                override fun onScrollStateChanged(r: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(r, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val findLastVisibleItemPosition =
                            manager.findLastVisibleItemPosition() //最后一个可见item的位置
                        val itemCount = historyAdapter.data.size //获取总个数
                        // Paging also needs pageNo not past pages and no history request in
                        // flight, so repeated idle events during a load send nothing.
                        if (findLastVisibleItemPosition > itemCount - 2 && pageNo <= pages && !isLoading) {
                            // Set before the call because requestData(3) reads the field, not an
                            // argument.
                            adviceState = "1"
                            requestData(3)
                        }
                    }
                }
            })
            // A START_REFRESH message reloads only the latest list; the listener is removed in
            // onDestroy.
            UiMessageUtils.getInstance().addListener(MsgType.START_REFRESH) {
                newRequestData()
            }
        }
    }

    private fun requestData() {
        // Sends stats (2), latest advice (3), distribution (4), then history advice (3) 300 ms
        // later; each request's params capture adviceState when built, so the delayed call carries
        // "1".
        for (it in 2..4) {
            if (it == 3) {
                adviceState = "0"
                requestData(it)
                ThreadUtils.runOnUiThreadDelayed({
                    adviceState = "1"
                    requestData(it)
                }, 300L)
            } else {
                requestData(it)
            }
        }
    }

    private fun newRequestData() {
        adviceState = "0"
        requestData(3)
        LogTools.getInstance().debug("======足球newRequestData=======")
    }

    // 2 数据统计，3 方案，4 赛事分布
    fun requestData(type: Int) {
        // Marks that data has been requested, which makes onResume switch from a full load to a
        // change check.
        isShowView = true
        val map = HashMap<String, Any>()
        map["adviceType"] = "0"
        map["authorId"] = authorId
        when (type) {
            2 -> {
                //用户比赛统计数据
                request.formRequestPost(type, Url.authorStatInfo, map, this)
            }

            3 -> {
                //方案
                map["adviceState"] = adviceState // 0：最新 1：历史
                // The latest list is always page 1, while history uses the current pageNo, e.g.
                // pageNo 2 fetches history page 2.
                map["pageNo"] = if (adviceState == "0") 1 else pageNo
                if (adviceState == "1") isLoading = true
                request.formRequestPost(type, Url.authorAdviceList, map, this)
            }

            4 -> {
                //比分赛事分布
                request.formRequestPost(type, Url.getSclssDistribute, map, this)
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        // The params are parsed back as JSON so only the history reply clears the flag; this runs
        // before the code check, so a non-200 reply also releases paging.
        if (model.tag == 3 && JSONObject.parseObject(model.params).getString("adviceState") == "1") isLoading = false
        // The refresh animation stops for every reply, whatever its tag or code.
        cancelRefresh(viewBind?.swipeLoadRefresh)
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("==" + model.tag + "======足球主页的数据=======$json")
        // A non-200 code leaves all views as they were.
        if (DataRequest.getCode(json) != 200) {
            return
        }
        viewBind?.apply {
            when (model.tag) {
                2 -> {
                    //用户赛事统计信息
                    showStats(JsonTools.getData(json, "data"))
                }

                3 -> {
                    val data = JsonTools.getList(json, "data")
                    val jsonParam = JSONObject.parseObject(model.params)
                    // The state comes from the echoed params, not the field, because a later call
                    // may have changed the field before this reply arrived.
                    val state = jsonParam.getString("adviceState")
                    val dataNum = if (data.size > 0) 1 else 0 //0：无方案 1：有方案
                    if (expertSize == 0) expertSize = data.size //首次请求的数量
                    if (state == "0") {
                        //最新
                        val lastOption = "最新方案(${data.size})"
                        tvLatestOption.text =
                            TextViewUtils.setSpan(lastOption, "#FFEB3C4D", 4, lastOption.length)
                        // The latest section is hidden when the reply has no items.
                        lastOptionLayout.visibility = if (dataNum == 1) View.VISIBLE else View.GONE
                        latestAdapter.setList(JsonTools.toList(data))
                    } else {//设置历史方案的数据
                        val historyList = JsonTools.toList(data)
                        // The first page replaces the list and later pages are appended.
                        if (pageNo == 1) historyAdapter.setList(historyList) else historyAdapter.addData(historyList)
                        if (historyAdapter.data.size != 0) recyclerHistory.minimumHeight = 0
                        historyAdapter.setEmptyView(
                            AppView.setEmptyViews(
                                requireActivity(),
                                "暂无历史方案",
                                R.mipmap.ic_no_intel
                            )
                        )
                        // Backgrounds are recomputed from whatever visibility the recent and match
                        // layouts have when this first-page reply arrives.
                        if (pageNo == 1) setBackStyle()
                        getPageNo(json, swipeLoadRefresh)
                    }
                }

                4 -> {
                    //比分分布
                    val data = JsonTools.getList(json, "data")
                    // Hidden first so an empty reply also hides a section shown by an earlier
                    // load.
                    matchRecordLayout.visibility = View.GONE
                    if (data.size > 0) {
                        matchRecordLayout.visibility = View.VISIBLE
                        // Example: 5 distribution items are cut to the first 3; 3 or fewer are
                        // shown as they are.
                        val data1 = if (data.size > 3) JSONArray(data.subList(0, 3)) else data
                        mHomePageRaceAdapter.setList(JsonTools.toList(data1))
                    }
                }
            }
        }
    }

    override fun onFailure(info: String) {
        // Any failed request clears the flag, even one that was not a history request.
        isLoading = false
        val swipeLoadRefresh = viewBind?.swipeLoadRefresh
        cancelRefresh(swipeLoadRefresh)
    }

    /**
     * 设置历史记录的样式
     */
    private fun setBackStyle() {
        viewBind?.apply {
            // Both flags are true when the layout is hidden, despite their names.
            val recentIsExist = recentRecordLayout.visibility == View.GONE
            val matchIsExist = matchRecordLayout.visibility == View.GONE
            setResId(matchRecordLayout, recentIsExist) // 判断最近和比分的赛事数据是否显示,显示为上，隐藏为all
            // The latest-advice layout gets the bottom drawable only when both layouts above it
            // are hidden.
            setResId(lastOptionLayout, recentIsExist && matchIsExist)
        }
    }

    /**
     * True selects bg_white_bottom_15, false bg_white_radius_16.
     */
    private fun setResId(ly: LinearLayout, isTop: Boolean) {
        ly.setBackgroundResource(if (isTop) R.drawable.bg_white_bottom_15 else R.drawable.bg_white_radius_16)
    }

    //设置图表
    private fun showStats(data: JSONObject) {
        viewBind?.apply {
            val hitCombo = JsonTools.getDataStr(data, "hitCombo") //预测连红场次
            val lastResult = JsonTools.getDataStr(data, "lastResult") // 预测近期赛果集合
            val statTag = JsonTools.getDataStr(data, "statTag") //胜场率 0,连中，收益率标签

            val wonTag = JsonTools.getDataStr(data, "wonTag") // 胜场率
            // The win-rate text is shown only when the reply has a non-empty wonTag.
            tvHitsNumber.let {
                it.text = wonTag
                it.visibility = if (wonTag != "") View.VISIBLE else View.GONE
            }
            tvLianHongNumber.text = hitCombo
            // The streak layout is shown or hidden according to the streak count.
            layoutLinaHong.visibility = if (AppView.isShow(hitCombo, 3)) View.VISIBLE else View.GONE
            addLastBattleView(lastResult) //近期战绩
            // Example: "a,b,c,d" fills the three views from "a", "b", "c" and ignores "d"; with
            // fewer than three parts the remaining views keep their earlier state.
            val tagList = statTag.split(",".toRegex())
            for ((index, str1) in tagList.withIndex()) {
                when (index) {
                    0 -> AppView.isShowStr(tvWinNumber, str1) // 胜场率
                    1 -> AppView.isShowStr(tvLianHongTag, str1) // 连中
                    2 -> AppView.isShowStr(tvEarningsNumber, str1) // 收益率
                }
            }
        }
    }

    private fun addLastBattleView(lastResult: String) {
        viewBind?.apply {
            // An empty result hides the recent section and the loop below adds no icons.
            recentRecordLayout.visibility = if (lastResult == "") View.GONE else View.VISIBLE
            val layoutLastBattle = layoutLastBattle
            // Old icons are removed so repeated replies do not stack rows.
            if (layoutLastBattle.childCount > 0) layoutLastBattle.removeAllViews()
                layoutLastBattle.orientation = LinearLayout.HORIZONTAL
                //显示预计的比赛结果
                var num = 0
                val list: MutableList<Int> = ArrayList()
                while (num < lastResult.length) {
                    // Each character is read as one digit: above 3 adds red, exactly 3 blue, below
                    // 3 black, e.g. "5310" gives red, blue, black, black.
                    val result = lastResult.substring(num, num + 1).toInt()
                    if (result > 3) list.add(R.mipmap.ic_ammo_red) //赢
                    if (result == 3) list.add(R.mipmap.ic_ammo_blue) // 走
                    if (result < 3) list.add(R.mipmap.ic_ammo_balck) //输
                    num++
                }

                // The row is centered only when it holds exactly ten icons.
                if (list.size == 10) {
                    layoutLastBattle.gravity = Gravity.CENTER //设置布局的位置
                }

                // Icons are added in reverse, so the last character of the string is drawn first,
                // e.g. "53" shows blue then red.
                for (resId in list.reversed()) {
                    val ivPrediction = ImageView(layoutLastBattle.context)
                    ivPrediction.setImageResource(resId)
                    // Example: a 1080 px wide screen gives 1044, divided by 10 is 104 by integer
                    // division, minus 18 gives 86 px per icon.
                    val actuallyWith = ScreenUtils.getScreenWidth() - 36
                    val lpImg = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    //以最多放10个来设置宽，但只有3个时也会按10的宽来显示
                    lpImg.width = (actuallyWith / 10) - 18
                    lpImg.gravity = Gravity.CENTER
                    ivPrediction.layoutParams = lpImg
                    layoutLastBattle.addView(ivPrediction)
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // The match type is reset to "0" each time this page resumes.
        AppData.matchType = "0"
        // The first resume does a full load; later ones reload only if the token or purchase count
        // changed, then store both as the new snapshot.
        if (!isShowView) {
            requestData()
            return
        }
        if (logoToken == AppData.getToken() && buyNum == UserInfo.getInstance().buyNum) return
        logoToken = AppData.getToken()
        buyNum = UserInfo.getInstance().buyNum
        requestData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the START_REFRESH listener so the message no longer calls newRequestData on
        // this destroyed fragment.
        UiMessageUtils.getInstance().removeListeners(MsgType.START_REFRESH)
    }
}
