/*
 * Builds the expert home screen for one sport: a top block of ranking tabs with an expert grid, a
 * focus-match strip, a play-type filter and a tab bar over five ExpertOptionFragment pages. init
 * wires the views and listeners, and a refresh or the first onResume calls requestData. Results
 * come back through onReceive, which dispatches on the request tag. Tag 3 fills hotExpertList and
 * only then requests tag 4, whose ranks go to staffOfficerData. Tapping a rank calls expertList,
 * whose tag 6 reply is applied only if its rankType still matches the field type.
 */
package com.bellatix.zdty.fragment.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.expert.ExpertHomePageActivity
import com.bellatix.zdty.activity.expert.ExpertListActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.expert.FocusMatchAdapter
import com.bellatix.zdty.adapter.expert.HotExpertDataAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentExpertBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.bean.MsgType

class ExpertFragment : BaseFragment<FragmentExpertBinding>(), HttpListener {
    /**
     * Holds at most 8 experts from the tag 3 reply; its size decides in staffOfficerData whether
     * the first rank slot is shown and selected.
     */
    private var hotExpertList: List<JSONObject> = mutableListOf()
    private var mFocusMatchAdapter = FocusMatchAdapter(mutableListOf())
    private val expertAdapter = HotExpertDataAdapter(mutableListOf())

    private val mFragments = ArrayList<BaseFragment<*>>()
    /**
     * rankType of the rank slot tapped last; onReceive compares tag 6 replies against it.
     */
    private var type = "0"
    private var matchType = "0"
    /**
     * Indexed by the selected rank slot (0 to 3) in tabExpertSwitch, so it must keep one entry per
     * slot, in the same order as rankList.
     */
    private val bgList = arrayListOf(
        R.mipmap.bg_expert_one,
        R.mipmap.bg_expert_two,
        R.mipmap.bg_expert_three,
        R.mipmap.bg_expert_four,
    )
    private val rankList = arrayListOf(
        R.mipmap.ic_rank_one,
        R.mipmap.ic_rank_two,
        R.mipmap.ic_rank_three,
        R.mipmap.ic_rank_four,
    )
    /**
     * Snapshot compared in onResume; a change, like a token change, resends EXPERT_HOME so the
     * child pages reload.
     */
    private var buyNum = UserInfo.instance.buyNum

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        if (arguments != null) {
            // The argument arrives as an Int but is kept as a String; "0" selects the football
            // branch everywhere below, any other value the basketball one.
            matchType = requireArguments().getInt("matchType").toString()
        }
        if (mFragments.size > 0) mFragments.clear()
        // Builds five pages, each told its index and the sport; their count sets
        // offscreenPageLimit below.
        for (i in 0..4) {
            val bundle = Bundle().apply {
                putInt("fragment", i)
                putInt("matchType", matchType.toInt())
            }
            val fragment = ExpertOptionFragment()
            fragment.arguments = bundle
            mFragments.add(fragment)
        }

        viewBind?.apply {
            AppView.setRefreshLottie(matchType, laRefresh)
            includeExpert.laExpertFull.playAnimation()
            includeExpert.appbarLayout.outlineProvider = null
            includeExpert.toolbarLayout.outlineProvider = ViewOutlineProvider.BOUNDS

            swipeRefreshHeader.apply {
                setEnableLoadMore(false)
                setOnRefreshListener { requestData() }
            }

            includeExpert.includeExpertTop.apply {
                RecyclerViewTool.setGridLayoutManager(expertList, requireActivity(), 8, 4)
                expertList.adapter = expertAdapter

                ivRank.setOnClickListener { v: View? ->
                    ExpertListActivity.onNewIntent(
                        requireActivity(),
                        1
                    )
                }

                //专家
                expertAdapter.setOnItemClickListener { _, view, position ->
                    val userId = JsonTools.getDataStr(
                        expertAdapter.data[position] as JSONObject,
                        "userId"
                    )
                    // userId is forced non-null, so an expert entry without "userId" throws here.
                    ExpertHomePageActivity.onNewIntent(matchType, userId!!, requireActivity())

                }

                //焦点赛事
                mFocusMatchAdapter.apply {
                    // Passes the sport to the adapter before any data is set.
                    matchType1 = matchType
                    setOnItemClickListener { _, view, position ->
                        val isFootball = matchType == "0"
                        // Logs a sport-specific event first, then opens the football or basketball
                        // detail screen with the entry's scheduleId, which must be present or the
                        // !! throws.
                        AppView.onEventObject(
                            requireActivity(),
                            if (isFootball) "football_focus_match" else "basketball_focus_match",
                            HashMap()
                        )
                        val scheduleId = JsonTools.getDataStr(
                            data[position],
                            "scheduleId"
                        )
                        if (isFootball) CompetitionDetailActivity.onNewIntent(
                            requireActivity(),
                            "0",
                            scheduleId!!
                        )
                        else MatchDetailActivity.onNewIntent(
                            requireActivity(),
                            "0",
                            scheduleId!!
                        )
                    }
                }
                recycleFocusGame.adapter = mFocusMatchAdapter
                RecyclerViewTool.setHorizontalLinearLayoutManager(
                    recycleFocusGame,
                    activity as Activity?,
                    2,
                    false
                )
            }


            // tvHide hides the play-type panel and itself; tvPlayingMethod (next call) shows both
            // again.
            hidTab(
                includeExpert.tvHide,
                includeExpert.layoutPlayingMethod,
                includeExpert.tvHide,
                true
            )
            hidTab(
                includeExpert.tvPlayingMethod,
                includeExpert.layoutPlayingMethod,
                includeExpert.tvHide,
                false
            )
            // The second argument is the play-type code, not the view's position: tvCrosstalk uses
            // 2 and tvConcedeBall 3, matching the when in tabOption.
            tabOption(includeExpert.tvAll, 0)
            tabOption(includeExpert.tvRaceFoot, 1)
            tabOption(includeExpert.tvConcedeBall, 3)
            tabOption(includeExpert.tvSize, 4)
            tabOption(includeExpert.tvCrosstalk, 2)
            //北单
            tabOption(includeExpert.tvNorthSingle, 5)
            //传足
            tabOption(includeExpert.tvCz, 6)
            val isFootball = matchType == "0"
            includeExpert.tvRaceFoot.text = if (isFootball) AppData.jz else "竞篮"
            includeExpert.tvConcedeBall.text = if (isFootball) "让球" else "让分"
            includeExpert.tvSize.text = if (isFootball) "大小" else "总分"

            includeExpert.tvNorthSingle.text = AppData.bd
            includeExpert.tvNorthSingle.isVisible = isFootball
            includeExpert.tvNorthSingleLine.isVisible = isFootball
            includeExpert.tvCz.isVisible = isFootball
            includeExpert.tvCzLine.isVisible = isFootball
            includeExpert.viewPager2Expert.apply {
                isSaveEnabled = false
                // With five pages the limit is 4, so every page is kept alive off screen.
                offscreenPageLimit = mFragments.size - 1
                adapter = ViewPagerAdapter(childFragmentManager, lifecycle, mFragments)
            }
            // The RadioButton ids equal the page indexes, so the two listeners below can pass
            // checkedId and position straight across to keep tabs and pages in step.
            addTab(arrayListOf("全部", "不红退", "回报", "订阅", "开赛时间"))
            includeExpert.expertTabGroup.setOnCheckedChangeListener { group, checkedId ->
                includeExpert.viewPager2Expert.setCurrentItem(checkedId, true)
            }
            includeExpert.viewPager2Expert.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    includeExpert.expertTabGroup.check(position)
                }
            })
        }
    }

    /**
     * Each tab gets width 0 and a weight, so the row is shared by weight; a four-character title
     * such as "开赛时间" gets 1.5 against 1 for the others, e.g. 1.5 of 5.5 units for the five titles
     * given.
     */
    private fun addTab(titles: ArrayList<String>) {
        viewBind?.apply {
            val size = titles.size
            for (i in 0 until size) {
                //添加在控件TabGroup上
                val radioButton = layoutInflater.inflate(
                    R.layout.item_select_issue,
                    null
                ) as RadioButton
                radioButton.apply {
                    text = titles[i]
                    // The id is set to the index so setCurrentItem(checkedId) and check(position)
                    // map directly.
                    id = i
                    isChecked = i == 0
                    setBackgroundResource(R.drawable.bg_expert_tab_selector)
                }
                //设置宽高
                val params = RadioGroup.LayoutParams(
                    0, RadioGroup.LayoutParams.WRAP_CONTENT
                )
                //第一个无margin
                if (i != 0) params.marginStart = SizeUtils.dp2px(4f)
                params.weight = if (titles[i].length == 4) 1.5f else 1f
                includeExpert.expertTabGroup.addView(radioButton, params)
            }
        }

    }

    /**
     * The click sets the same visibility on both layout and tv1; isHid picks GONE or VISIBLE.
     */
    private fun hidTab(v: View, layout: LinearLayout, tv1: TextView, isHid: Boolean) {
        v.setOnClickListener {
            val newVisibility = if (isHid) View.GONE else View.VISIBLE
            layout.visibility = newVisibility
            tv1.visibility = newVisibility
        }
    }

    /**
     * 智囊团
     */
    private fun staffOfficerData(jsonObject: JSONObject) {
        viewBind?.apply {
            includeExpert?.apply {
                includeExpertTop?.apply {
                    // A local "伐谋派" entry is put at index 0, so slot 0 is the hot list and server
                    // ranks take slots 1 to 3; entries beyond index 3 get no slot.
                    val data = JsonTools.getList(jsonObject, "data")
                    val json = JSONObject()
                    json["rankName"] = "伐谋派"
                    //拼接热点情报数据
                    data.add(0, json)
                    val isHot = hotExpertList.size > 0
                    hotIntelLayout.isVisible = isHot
                    rlExpertRank.isVisible = data.size > 0
                    ivRank.isVisible = data.size > 0
                    // Each slot only gets a click listener here; no expert data is loaded until
                    // one is tapped, except the automatic slot 1 request below.
                    for (i in 0 until data.size) {
                        val js = data.getJSONObject(i)
                        when (i) {
                            0 -> tabExpertData(hotIntelLayout, i, js)
                            1 -> tabExpertData(oneIntelLayout, i, js)
                            2 -> tabExpertData(twoIntelLayout, i, js)
                            3 -> tabExpertData(threeIntelLayout, i, js)
                        }
                    }
                    //无热点情报时第二个选择
                    tabExpertSwitch(if (isHot) 0 else 1)
                    // Without a hot list, slot 1 is selected and its experts are requested right
                    // away so the grid is not left empty.
                    if (!isHot && data.size > 1) expertList(data.getJSONObject(1))
                }
            }
        }
    }

    /**
     * The "伐谋派" entry shows the cached hot list with adapter type "5" and makes no request; any
     * other entry requests its rank through expertList.
     */
    private fun tabExpertData(l: LinearLayout, i: Int, js: JSONObject) {
        l.setOnClickListener {
            tabExpertSwitch(i)
            val dataStr = JsonTools.getDataStr(js, "rankName")
            if (dataStr == "伐谋派") {
                expertAdapter.type = "5"
                expertAdapter.setList(hotExpertList)
            } else expertList(js)
        }
    }

    //切换榜单选中状态
    private fun tabExpertSwitch(i: Int) {
        viewBind?.apply {
            includeExpert?.apply {
                includeExpertTop?.apply {
                    ivHot.alpha = if (i != 0) 0.6f else 1f
                    arrowHot.visibility = if (i == 0) View.VISIBLE else View.INVISIBLE

                    ivOne.alpha = if (i != 1) 0.6f else 1f
                    arrowOne.visibility = if (i == 1) View.VISIBLE else View.INVISIBLE

                    ivTwo.alpha = if (i != 2) 0.6f else 1f
                    arrowTwo.visibility = if (i == 2) View.VISIBLE else View.INVISIBLE

                    ivThree.alpha = if (i != 3) 0.6f else 1f
                    arrowThree.visibility = if (i == 3) View.VISIBLE else View.INVISIBLE

                    rlExpertRank.setBackgroundResource(bgList[i])
                    ivRank.setImageResource(rankList[i])
                }
            }
        }
    }

    /**
     * Closes the play-type panel, shows the chosen label on tvPlayingMethod (any code not listed,
     * such as 0, reads "玩法"), stores the code per sport in AppData and sends EXPERT_PLAY so the
     * pages can react.
     */
    private fun tabOption(tv: TextView, type: Int) {
        tv.setOnClickListener {
            viewBind?.apply {
                includeExpert?.apply {
                    layoutPlayingMethod.isVisible = false
                    tvHide.isVisible = false
                    val isFootball = matchType == "0"
                    tvPlayingMethod.text = when (type) {
                        1 -> if (isFootball) AppData.jz else "竞篮"
                        2 -> "串关"
                        3 -> if (isFootball) "让球" else "让分"
                        4 -> if (isFootball) "大小" else "总分"
                        5 -> AppData.bd
                        6 -> "传足"
                        else -> "玩法"
                    }
                    //备份玩法状态
                    if (matchType == "0") AppData.footGameType =
                        type else AppData.basketGameType = type
                    UiMessageUtils.getInstance().send(MsgType.EXPERT_PLAY, matchType)
                }
            }
        }
    }

    /**
     * Setting isShowView keeps onResume from loading again; only tags 1 and 3 produce a request
     * here, and tag 4 follows once tag 3 succeeds.
     */
    private fun requestData() {
        isShowView = true
        for (i in 1..3) requestData(i)
        UiMessageUtils.getInstance().send(MsgType.EXPERT_HOME, matchType)
    }

    private fun requestData(type: Int) {
        val map: MutableMap<String, Any> = HashMap()
        // Tag 3 sends the sport under "matchType", all others under "adviceType".
        if (type == 3) map["matchType"] = matchType else map["adviceType"] = matchType //推荐
        map["position"] = "0"
        // The sport-specific url is used only for tag 1.
        val url = if (matchType == "0") Url.recommendSchedule else Url.basketSchedule

        when (type) {
            1 -> request.formRequestPost(type, url, map, this@ExpertFragment)
            3 -> request.formRequestPost(type, Url.authorHot, map, this@ExpertFragment)
            4 -> request.formRequestPost(type, Url.selectRankTypeHome, map, this@ExpertFragment)
        }
    }

    /**
     * 赛事专家列表
     */
    private fun expertList(js: JSONObject) {
        // Stored before sending, so if the user taps another rank before this reply arrives,
        // onReceive finds a different type and drops the older reply; a missing rankType throws at
        // the !!.
        val rType = JsonTools.getDataStr(js, "rankType")
        type = rType!!
        val map: MutableMap<String, Any> = HashMap()
        map["adviceType"] = matchType
        map["rankType"] = rType
        map["statType"] = JsonTools.getDataStr(js, "statType")
        map["sclassId"] = JsonTools.getDataStr(js, "sclassId")
        var mType: String? = ""
        // rankType "1" and "2" each map to their own value, any other rankType falls to "hb".
        when (rType) {
            "1" -> mType = "lh"
            "2" -> mType = "mz"
            else -> mType = "hb"
        }
        // Uses tag 6; onReceive reads the rankType back from model.params.
        request.formRequestPost(6, Url.selectRank + "?type=" + mType, map, this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug(model.tag.toString() + "--ExpertFragment数据返回--" + json)
        viewBind?.includeExpert?.apply {
            // The first reply of any tag swaps the loading view for the rank block and tab layout
            // and stops its animation; later replies skip this block.
            if (scrollExpert.visibility == View.VISIBLE) {
                scrollExpert.visibility = View.GONE
                includeExpertTop.rlExpertRank.visibility = View.VISIBLE
                layoutExpertTab.visibility = View.VISIBLE
                laExpertFull.cancelAnimation()
            }
            val top = includeExpertTop
            // Replies whose code is not 200 change nothing apart from the block above, and the
            // refresh indicator is only stopped for tag 1 or on failure.
            if (DataRequest.getCode(json!!) == 200) {
                when (model.tag) {
                    //焦点赛事
                    1 -> {
                        val data = JsonTools.toList(JsonTools.getList(json, "data"))
                        cancelRefresh(viewBind?.swipeRefreshHeader)
                        top.apply {
                            recycleFocusGame.visibility =
                                if (data.isEmpty()) View.GONE else View.VISIBLE
                            mFocusMatchAdapter.setList(data)
                        }
                    }
                    //热点情报
                    3 -> {
                        var list = JsonTools.toLists(DataRequest.getArray(json))
                        // Keeps only the first 8 experts.
                        if (list.size > 8) list = list.subList(0, 8)
                        hotExpertList = list
                        expertAdapter.type = "5"
                        expertAdapter.setList(hotExpertList)
                        //正常流程
                        requestData(4)
                    }
                    //专家预测
                    6 -> {
                        val objType = JSONObject.parseObject(model.params)
                        if (type == JsonTools.getDataStr(objType, "rankType")) {
                            val jsonArray = JsonTools.toLists(
                                JsonTools.getList(DataRequest.getData(json), "ranks")
                            )
                            // Capped at 8 like the hot list; adapter type becomes the rankType so
                            // items are drawn for that ranking.
                            val data = if (jsonArray.size > 8) jsonArray.subList(0, 8)
                            else jsonArray
                            expertAdapter.type = type
                            expertAdapter.setList(data)
                        }
                    }
                    //智囊团
                    4 -> staffOfficerData(json)
                }
            }
        }
    }

    override fun onFailure(info: String) {
        // The only work on failure is stopping the pull-to-refresh indicator.
        cancelRefresh(viewBind?.swipeRefreshHeader)
    }
    override fun onResume() {
        super.onResume()
        // Loads once on the first resume; later reloads come from pull-to-refresh.
        if (!isShowView) requestData()
        // logoToken is compared with the current token so a login, logout or purchase count change
        // since the last resume triggers EXPERT_HOME.
        if (logoToken != AppData.getToken() || buyNum != UserInfo.instance.buyNum) {
            logoToken = AppData.getToken()
            buyNum = UserInfo.instance.buyNum
            UiMessageUtils.getInstance().send(MsgType.EXPERT_HOME, matchType)
        }
        if (AppData.intelTabIndex != -1) AppData.intelTabIndex = -1
        fragmentName?.let {
            // The page name carries the sport suffix, matching the onPageEnd call in onPause.
            AppView.onPageStart(it + matchType)
        }
    }

    override fun onPause() {
        super.onPause()
        fragmentName?.let {
            AppView.onPageEnd(it + matchType)
        }
    }
}
