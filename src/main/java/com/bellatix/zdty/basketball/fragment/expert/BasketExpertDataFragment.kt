/*
 * Loads and shows a basketball expert's profile data: a stats header, the latest and paged history
 * advice lists, and a short match-distribution list. requestData() sends form POSTs tagged 2, 3
 * and 4, with tag 3 sent twice (latest, then history), and onReceive routes each response by its
 * tag into the views and adapters. The shared adviceState field must be set just before each
 * requestData(3), because that call copies it into the request params. Responses are told apart by
 * the adviceState echoed in their params. History paging uses the inherited pageNo and pages
 * together with the isLoading flag, and a scroll listener drives it.
 */
package com.bellatix.zdty.basketball.fragment.expert

import android.os.Bundle
import android.view.Gravity
import android.view.View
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

/**
 *@describe:篮球 专家主页资料
 */
class BasketExpertDataFragment : BaseFragment<FragmentFootExpertDataBinding>(), HttpListener {
    /**
     * Takes the size of the first tag-3 response that has at least one item, whether latest or
     * history. Once it is non-zero, nothing here changes it.
     */
    private var expertSize = 0
    private val mHomePageRaceAdapter = HomePageRaceAdapter(ArrayList())

    private val latestAdapter = OptionSaleAdapter(ArrayList())
    /**
     * Page 1 replaces its data through setList and later pages append through addData, so its list
     * grows as the user scrolls.
     */
    val historyAdapter = OptionSaleAdapter(ArrayList())

    private var authorId = ""
    /**
     * Scratch value copied into tag-3 request params. "0" asks for the latest list at page 1, and
     * "1" asks for the history list at the current pageNo.
     */
    private var adviceState = ""
    /**
     * Snapshot of the user's purchase count. onResume compares it with the live value to decide
     * whether to reload.
     */
    private var buyNum = UserInfo.getInstance().buyNum
    /**
     * True from sending a history request until its response or any failure arrives. It stops the
     * scroll listener from sending duplicate page loads.
     */
    private var isLoading = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // With no authorId argument, toString() on null yields the text "null", and that text is
        // then sent as the authorId.
        authorId = arguments?.getString("authorId").toString()
        getViewBind()?.let { it ->
            AppView.setRefreshLottie("1", it.laRefresh)
            val swipeLoadRefresh = it.swipeLoadRefresh
            swipeLoadRefresh.setEnableLoadMore(false)
            // Pull-to-refresh resets paging to the first page and reloads every section.
            swipeLoadRefresh.setOnRefreshListener {
                pageNo = 1
                swipeLoadRefresh.setEnableLoadMore(false)
                requestData()
            }

            it.tvRace.setOnClickListener {
                RaceDistributionActivity.onNewIntent(authorId, requireActivity())
            }
            //比赛分布
            mHomePageRaceAdapter.setOnItemClickListener { adapter, view, position ->
                val inforStr = mHomePageRaceAdapter.data[position].toJSONString()
                RaceDetailActivity.onNewIntent(authorId, inforStr,requireActivity())
            }
            it.recyclerStats.setAdapter(mHomePageRaceAdapter)
            RecyclerViewTool.setLinearLayoutManager(
                it.recyclerStats,
                requireActivity(),
                3
            )
            latestAdapter.oActivity = requireActivity()
            latestAdapter.setOnItemClickListener { adapter, view, position ->
                intentOptionDetail(latestAdapter.data[position])
            }
            it.recyclerLatest.setAdapter(latestAdapter)
            RecyclerViewTool.setLinearLayoutManager(
                it.recyclerLatest, activity,
                3
            )

            historyAdapter.oActivity = requireActivity()
            historyAdapter.setOnItemClickListener { adapter, view, position ->
                intentOptionDetail(historyAdapter.data[position])
            }
            it.recyclerHistory.adapter = historyAdapter
            it.recyclerHistory.setBackgroundResource(R.drawable.bg_white_bottom_15)
            RecyclerViewTool.setLinearLayoutManager(
                it.recyclerHistory,
                requireActivity(),
                3
            )
            val manager = it.recyclerHistory.layoutManager as LinearLayoutManager
            it.recyclerHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(r: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(r, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //是否划到最后一个Item
                        val lastPosition = manager.findLastVisibleItemPosition()
                        // For 10 loaded items, a last visible position of 9 passes (9 > 8) but 8
                        // does not, so paging starts only when the final item is on screen.
                        if (lastPosition > historyAdapter.data.size - 2) {
                            // pageNo and pages are inherited members. pageNo <= pages means
                            // another page is still available, and isLoading blocks a second
                            // request while one is pending.
                            if (pageNo <= pages && !isLoading) {
                                // This paging call always requests the history list.
                                adviceState = "1"
                                requestData(3)
                            }
                        }
                    }
                }
            })
            // A START_REFRESH message reloads only the latest list. onDestroy removes this
            // listener.
            UiMessageUtils.getInstance().addListener(MsgType.START_REFRESH) {
                newRequestData()
            }
        }
    }

    private fun intentOptionDetail(data: JSONObject) {
        val userId = JsonTools.getDataStr(data, "userId")
        val adviceId = JsonTools.getDataStr(data, "adviceId")
        OptionDetailActivity.onNewIntent(requireActivity(), userId, adviceId)
    }

    private fun requestData() {
        // Requests tags 2, 3 and 4 in that order, with tag 3 requested twice.
        var i = 2
        while (i < 5) {
            // 最新方案先请求，历史方案延迟请求
            if (i == 3) {
                adviceState = "0"
                requestData(i)
                val index = i
                // Each path sets adviceState right before calling requestData(3), because that
                // method reads the field at call time. The history request follows 300 ms later
                // and uses the current pageNo.
                ThreadUtils.runOnUiThreadDelayed({
                    adviceState = "1"
                    requestData(index)
                }, 300)
            } else {
                requestData(i)
            }
            i++
        }
    }

    /**
     * Refreshes only the latest list and leaves history paging and isLoading as they are.
     */
    private fun newRequestData() {
        adviceState = "0"
        requestData(3)
        LogTools.getInstance().debug("======篮球newRequestData=======")
    }

    fun requestData(type: Int) {
        // Marks that data has been requested at least once, which onResume checks before deciding
        // on a full load.
        isShowView = true
        val paramsMap = HashMap<String, Any>()
        paramsMap["adviceType"] = "1"
        paramsMap["authorId"] = authorId
        when (type) {
            2 -> {
                getRequest().formRequestPost(type, Url.authorStatInfo, paramsMap, this)
            }
            3 -> {
                paramsMap["adviceState"] = adviceState
                // The latest list is always fetched as page 1, and only history follows pageNo.
                // isLoading is set for history requests only, which matches how onReceive clears
                // it.
                paramsMap["pageNo"] = if (adviceState == "0") 1 else pageNo
                if (adviceState == "1") isLoading = true
                getRequest().formRequestPost(type, Url.authorAdviceList, paramsMap, this)
            }
            4 -> {
                getRequest().formRequestPost(type, Url.getSclssDistribute, paramsMap, this)
            }
        }
    }

    override fun onReceive(model: HttpModel?) {
        // The refresh spinner stops on every response, whatever its tag or code. A null model
        // throws at the !! below.
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
        val result = JSONObject.parseObject(model!!.json)
        // The echoed request params decide whether this was a history request, not the adviceState
        // field, which may have changed since the request was sent.
        if (model.tag == 3 && JSONObject.parseObject(model.params).getString("adviceState") == "1") isLoading = false
        LogTools
            .getInstance()
            .debug("==${model.tag}======篮球主页的数据=======$result")
        if (DataRequest.getCode(result) == 200) {
            getViewBind()?.let { it ->
                when (model.tag) {
                    2 -> {
                        val data = JsonTools.getData(result, "data")
                        showStats(data)
                    }
                    3 -> {
                        val data = JsonTools.getList(result, "data")
                        val adviceState = JSONObject.parseObject(model.params).getString("adviceState")
                        val size = data.size
                        val flag = size > 0
                        if(expertSize == 0){
                            expertSize = size
                        }
                        if (adviceState == "0") {
                            //最新的方案
                            val option = "最新方案($size)"
                            // For 5 items the text is "最新方案(5)", of length 7, so the span
                            // arguments 4 to 7 cover "(5)".
                            val string = TextViewUtils.setSpan(option, "#FFEB3C4D", 4, option.length)
                            it.tvLatestOption.setText(string)
                            // The latest section hides when its list is empty.
                            it.lastOptionLayout.visibility = if (flag) View.VISIBLE else View.GONE
                            latestAdapter.setList(JsonTools.toList(data))
                        } else {
                            // Page 1 replaces the history list, and later pages append to it.
                            if (pageNo == 1) {
                                historyAdapter.setList(JsonTools.toList(data))
                            } else {
                                historyAdapter.addData(JsonTools.toList(data))
                            }
                            if (pageNo == 1) {
                                // Backgrounds are restyled on each first page, based on the
                                // section visibilities at the moment this response arrives. Those
                                // visibilities depend on whether the stats and distribution
                                // responses have already come in.
                                setBackStyle()
                            }
                            if (data.size != 0){
                                // A non-empty page clears any minimum height set on the history
                                // list.
                                getViewBind()?.recyclerHistory?.minimumHeight = 0
                            }
                            historyAdapter.setEmptyView(
                                AppView.setEmptyViews(
                                    requireActivity(),
                                    "暂无历史方案",
                                    R.mipmap.ic_basket_no_intel
                                )
                            )
                            // Only history responses reach getPageNo. Latest-list responses never
                            // touch paging state.
                            getPageNo(result, it.swipeLoadRefresh)
                        }
                    }
                    4 -> {
                        val data = JsonTools.getList(result, "data")
                        val isShow = data.size > 0
                        it.matchRecordLayout.visibility = if (isShow) View.VISIBLE else View.GONE
                        if (isShow) {
                            // Keeps at most three items: 5 entries become the first 3, while 2
                            // entries stay as they are.
                            val array = if (data.size > 3) {
                                JSONArray(data.subList(0, 3))
                            } else {
                                data
                            }
                            mHomePageRaceAdapter.setList(JsonTools.toList(array))
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * The topmost visible section below the header gets bg_white_bottom_15, and the others get
     * bg_white_radius_16. Match records take it when recent records are hidden, and latest options
     * take it when both are hidden.
     */
    private fun setBackStyle() {
        getViewBind()?.let { it ->
            val flag1 = it.recentRecordLayout.visibility == View.GONE
            val flag2 = it.matchRecordLayout.visibility == View.GONE
            val flag3 = it.lastOptionLayout.visibility == View.GONE
            setResId(it.matchRecordLayout, flag1)
            setResId(it.lastOptionLayout, flag1 && flag2)
        }
    }

    private fun setResId(ly: LinearLayout, isTop: Boolean) {
        val drawable = if (isTop) {
            R.drawable.bg_white_bottom_15
        } else {
            R.drawable.bg_white_radius_16
        }
        ly.setBackgroundResource(drawable)
    }

    /**
     * Clears isLoading for any failed request, so a failed page load can be retried by scrolling
     * again.
     */
    override fun onFailure(info: String?) {
        isLoading = false
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
    }

    private fun showStats(data: JSONObject) {
        getViewBind()?.let { it ->
            //胜局 连赢  总盈利  胜率 最新的比赛
            val hitCombo = JsonTools.getDataStr(data, "hitCombo")
            val lastResult = JsonTools.getDataStr(data, "lastResult")
            val statTag = JsonTools.getDataStr(data, "statTag")
            val wonTag = JsonTools.getDataStr(data, "wonTag")
            // An empty wonTag hides this view.
            it.tvHitsNumber.let { tv ->
                tv.setText(wonTag)
                tv.visibility =
                    if (wonTag == "") View.GONE else View.VISIBLE
            }
            it.tvLianHongNumber.setText(hitCombo)
            // This view is shown or hidden here on every refresh.
            if (AppView.isShow(hitCombo, 3)) {
                it.layoutLinaHong.visibility = View.VISIBLE
            } else {
                it.layoutLinaHong.visibility = View.GONE
            }
            //最近战绩
            addLastBattleView(lastResult)
            //胜率：64%  串55  盈利+0
            val statTags = statTag.split(",".toRegex()).toTypedArray()
            for (i in statTags.indices) {
                when (i) {
                    0 -> {
                        AppView.isShowStr(it.tvWinNumber, statTags[i])
                    }
                    1 -> {
                        AppView.isShowStr(it.tvLianHongTag, statTags[i])
                    }
                    2 -> {
                        AppView.isShowStr(it.tvEarningsNumber, statTags[i])
                    }
                }
            }
        }
    }

    private fun addLastBattleView(lastResult: String) {
        getViewBind()?.let { it ->
            val flag = lastResult == ""
            // An empty lastResult hides the section and, having no characters, adds no icons.
            it.recentRecordLayout.visibility = if (flag) View.GONE else View.VISIBLE
            //最近战绩
            val layoutLastBattle = it.layoutLastBattle
            // Old icons are removed first so that repeated refreshes don't stack up.
            if (layoutLastBattle.childCount > 0) {
                layoutLastBattle.removeAllViews()
            }
            layoutLastBattle.orientation = LinearLayout.HORIZONTAL
            val tagList: MutableList<Int> = ArrayList()
            // Each character is one result digit: above 3 gives red, exactly 3 gives blue, and
            // below 3 gives black. A non-digit character makes toInt() throw
            // NumberFormatException.
            for (element in lastResult.indices) {
                val result = lastResult.substring(element, element + 1)
                if (result.toInt() > 3) {
                    tagList.add(R.mipmap.ic_ammo_red)
                }
                if (result.toInt() == 3) {
                    tagList.add(R.mipmap.ic_ammo_blue)
                }
                if (result.toInt() < 3) {
                    tagList.add(R.mipmap.ic_ammo_balck)
                }
            }
            // Only a row of exactly 10 icons is centred.
            if (tagList.size == 10) {
                layoutLastBattle.gravity = Gravity.CENTER
            }
            // Icons are added from the end of the list, so the last character of lastResult
            // appears leftmost.
            for (i in tagList.indices.reversed()) {
                val imageView = ImageView(layoutLastBattle.context)
                imageView.setImageResource(tagList[i])
                //平分屏幕宽度
                val wd = ScreenUtils.getScreenWidth() - 36
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The width is the screen width less 36, divided by 10, minus 18. On a 1080 px
                // screen this gives 1044 / 10 = 104 by integer division, then 86 px.
                layoutParams.width = wd / 10 - 18
                layoutParams.gravity = Gravity.CENTER
                imageView.layoutParams = layoutParams
                layoutLastBattle.addView(imageView)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppData.matchType = "1"
        // If no request has been made yet, everything loads. Otherwise a changed login token or
        // purchase count triggers a full reload and updates both snapshots.
        if (!isShowView) {
            requestData()
        } else if (logoToken != AppData.getToken() || buyNum != UserInfo.getInstance().buyNum) {
            logoToken = AppData.getToken()
            buyNum = UserInfo.getInstance().buyNum
            requestData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listeners registered for START_REFRESH, including the one added in init.
        UiMessageUtils.getInstance().removeListeners(MsgType.START_REFRESH)
    }
}
