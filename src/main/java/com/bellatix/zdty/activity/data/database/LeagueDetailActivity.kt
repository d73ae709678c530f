/*
 * Shows one league's detail page: a collapsing header with name, logo and colour, a season picker,
 * and a ViewPager2 whose tabs depend on flags in the chosen season. onCreate reads the "id" extra
 * into sclassId, sets up listeners in init, then posts a request in getData. onReceive passes a
 * successful response to initData, which fills the header, stores curStageId and hands the season
 * list to initYear. initYear picks the current season and calls initTab, which rebuilds the pages
 * and posts initGroup to draw the radio-button tab bar. Choosing another season calls initTab
 * again and keeps the open tab through tabText.
 */
package com.bellatix.zdty.activity.data.database

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.BarUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivityMatchDetailBinding
import com.bellatix.zdty.fragment.competition.detail.NewsListFragment
import com.bellatix.zdty.fragment.data.match.CompetitionFragment
import com.bellatix.zdty.fragment.data.match.OverFragment
import com.bellatix.zdty.fragment.data.match.PointsFragment
import com.bellatix.zdty.fragment.data.match.RankingFragment
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.time.NumPickerCustom

import kotlin.math.abs

/**
 * 联赛详情Activity
 */
class LeagueDetailActivity : BaseActivity<ActivityMatchDetailBinding>(), HttpListener {

    /**
     * Kept parallel with titleList: page i, title i, ViewPager2 position i and RadioButton id i
     * all refer to the same tab.
     */
    private val matchFragments = ArrayList<BaseFragment<*>>()
    private val titleList = mutableListOf<String>()
    private var sclassId = ""
    /**
     * After initYear runs, this holds the 1-based position of the shown season, which is the form
     * the picker uses.
     */
    private var yearIndex = 0
    /**
     * Title of the last selected page. It is passed to initTab on a season change so the same tab
     * reopens when the new season still has it.
     */
    private var tabText = ""
    private var curStageId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toString() turns a missing extra into the text "null" rather than null.
        sclassId = intent.getStringExtra("id").toString()
        // init must run before data arrives, because its page callback keeps tabText and the radio
        // group in step with the pager.
        init()
        getData()
    }


    private fun init() {
        viewBind?.run {
            //关闭
            matchBack.setOnClickListener { finish() }
            //根据状态栏高度设置边距
            AppView.setMargin(toolbar2, 0, (BarUtils.getStatusBarHeight()/2)+25, 0, 0)

            //监听AppBar滑动
            appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset -> //verticalOffset==0 完全展开 ，==-appBarLayout.getTotalScrollRange() 完全折叠
                if (abs(verticalOffset) == appBarLayout.totalScrollRange) { //关闭状态
                    topTitle.visibility = View.VISIBLE
                    topImage.visibility = View.VISIBLE
                    matchImage.visibility = View.GONE
                } else { //开启状态
                    topTitle.visibility = View.GONE
                    topImage.visibility = View.GONE
                    matchImage.visibility = View.VISIBLE
                }
            }

            //定义滑动监听事件
            viewPager2Match.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    tabText = titleList[position]
                    // This works because initGroup gives each RadioButton an id equal to its
                    // index.
                    matchGroup.check(position)
                }
            })
        }
    }


    /** 初始化页签 */
    private fun initTab(info: JSONObject, selectTab: String) {
        if (matchFragments.size > 0) {
            // Both lists are cleared together so they stay parallel when a new season rebuilds the
            // tabs.
            matchFragments.clear()
            titleList.clear()
        }
        //页签列表
        info["sclassId"] = sclassId
        info["curStageId"] = curStageId
        val hasTable = JsonTools.getDataString(info, "has_table", "0")
        val hasMatch = JsonTools.getDataString(info, "has_match", "0")
        val hasTeamStats = JsonTools.getDataString(info, "has_team_stats", "0")
        val hasPlayerStats = JsonTools.getDataString(info, "has_player_stats", "0")
        val hasNews = JsonTools.getDataString(info, "hasNews", "0")
        val name = intent.getStringExtra("name") ?: ""

        //传入数据
        val bundle = Bundle()
        bundle.putString("data",info.toString())

        //概览
        val overFragment = OverFragment()
        overFragment.arguments = bundle
        matchFragments.add(overFragment)
        titleList.add("概览")

        //积分
        if (hasTable == "1"){
            val pointsFragment = PointsFragment()
            pointsFragment.arguments = bundle
            matchFragments.add(pointsFragment)
            titleList.add("积分")
        }

        //比赛
        if (hasMatch == "1"){
            val matchFragment = CompetitionFragment()
            matchFragment.arguments = bundle
            matchFragments.add(matchFragment)
            titleList.add("比赛")
        }

        //资讯
        if (hasNews == "1") {
            // The news page gets its own bundle with type "1" and the league id instead of the
            // season data.
            val newsFragment = NewsListFragment()
            val bundle1 = Bundle()
            bundle1.putString("type","1")
            bundle1.putString("id",sclassId)
            newsFragment.arguments = bundle1
            matchFragments.add(newsFragment)
            titleList.add("资讯")
        }

        //榜单
         if (hasTeamStats == "1" || hasPlayerStats == "1"){
             val rankingFragment = RankingFragment()
             if (name != "") bundle.putString("tab",name)
             rankingFragment.arguments = bundle
             matchFragments.add(rankingFragment)
             titleList.add("榜单")
        }

        viewBind?.let { vb ->
            //viewPager2设置
            vb.viewPager2Match.let {
                it.isSaveEnabled = false
                it.offscreenPageLimit = maxOf(matchFragments.size-1, 1)
                it.adapter = ViewPagerAdapter(supportFragmentManager,lifecycle, matchFragments)

                // A name extra of 球队 or 球员 opens the 榜单 tab, which also receives that name as
                // "tab". Any other name is matched directly against the titles.
                val tab = if (name == "球队" || name == "球员") "榜单" else name
                //tab页选中
                var selectedTabPosition = titleList.indexOf(if (selectTab == "") tab else selectTab)
                // When no title matches, the pager opens 积分 at position 1 if it exists, otherwise
                // the overview at 0.
                if (selectedTabPosition == -1) selectedTabPosition = if (hasTable == "1") 1 else 0
                //页签初始化
                vb.matchGroup.post { initGroup(titleList,selectedTabPosition) }
                // The jump is made without animation; onPageSelected then updates tabText and the
                // checked button.
                it.setCurrentItem(selectedTabPosition,false)
            }
        }
    }


    /** 初始化信息 */
    private fun initData(js: JSONObject) {
        //基础信息
        val baseInfo = JsonTools.getData(js, "baseInfo")
        viewBind?.let { binding ->
            //颜色
            val color = JsonTools.getDataString(baseInfo, "color", "")
            // Only a non-empty colour is applied. Color.parseColor throws on any string it cannot
            // parse.
            if (color != "") {
                binding.ctlTitle.setBackgroundColor(Color.parseColor(color))
                binding.matchGroup.setBackgroundColor(Color.parseColor(color))
            }

            //名称及头像
            val name = JsonTools.getDataString(baseInfo, "sclassName", "")
            val logo = JsonTools.getDataString(baseInfo, "logo", "")
            // Must be stored before initYear, because initTab copies curStageId into the season
            // data.
            curStageId = JsonTools.getDataString(baseInfo, "curStageId", "")
            binding.matchTitle.text = name
            binding.hintName.text = JsonTools.getDataString(baseInfo, "sclassNameEn", "")

            // The white background is set only when a logo URL exists, so the default icon keeps
            // the header colour.
            if (logo != "") binding.matchImage.setBackgroundColor(Color.WHITE)
            GlideUtil.loadImage(logo, binding.matchImage, R.mipmap.ic_match_default)

            binding.topTitle.text = name
            GlideUtil.loadImage(logo, binding.topImage, R.mipmap.ic_match_default)
        }

        //年份列表
        val comList = JsonTools.getList(js,"competitionSeason")
        initYear(comList)
    }


    /** 页签选择按钮 */
    private fun initGroup(titleList: List<String>, index: Int) {
        viewBind?.let { vb ->
            //初始化清空子控件
            if (vb.matchGroup.childCount > 0) vb.matchGroup.removeAllViews()
            //平均分页签按钮宽度
            val width = vb.matchGroup.width / titleList.size

            for (i in titleList.indices) { //循环添加tab子控件
                val childView = LayoutInflater.from(activity).inflate(R.layout.view_match_radio, null) as RadioButton
                childView.id = i
                childView.text = titleList[i]
                childView.setOnClickListener { vb.viewPager2Match.setCurrentItem(i, false) }
                childView.isChecked = i == index
                // A height of -1 is MATCH_PARENT.
                vb.matchGroup.addView(childView, width, -1)
            }
        }
    }


    /** 初始化年份 */
    private fun initYear(array: JSONArray) {
        // Stops at the first season whose is_current is "1". If none matches, yearIndex keeps its
        // earlier value, which is 0 on the first load.
        for (i in 0 until array.size){
            val js = array.getJSONObject(i)
            if (JsonTools.getDataString(js, "is_current", "0") == "1") {
                yearIndex = i
                break
            }
        }

        // An empty season list builds no tabs and leaves the no-data view as it is.
        if (array.size > 0){
            val js = array.getJSONObject(yearIndex)
            // Converts to the picker's 1-based position; a current season at index 2 becomes 3.
            yearIndex++
            initTab(js,"")
            viewBind?.let { vb ->
                vb.includeNoData.layoutNoData.visibility = View.GONE
                vb.matchDate.let {matchDate ->
                    matchDate.visibility = View.VISIBLE
                    matchDate.text = js.getString("season_year")
                    matchDate.setOnClickListener {
                        //年份选择器
                        NumPickerCustom(activity, 1, yearIndex, array) { text, value, data ->
                            matchDate.text = text
                            // The picker value is 1-based, hence value-1. tabText keeps the
                            // currently open tab.
                            initTab(array.getJSONObject(value-1), tabText)
                            yearIndex = value
                        }.show()
                    }
                }
            }

        }
    }


    /** 获取Api数据 */
    private fun getData() {
        val data: MutableMap<String, Any> = HashMap()
        data["sclassId"] = sclassId
        // Request code 1 is sent with the form data; the response arrives in onReceive.
        getRequest().formRequestPost(1, Url.getSclass, data, this)
    }


    override fun onReceive(model: HttpModel) {
        val js = JSONObject.parseObject(model.json)
        if (DataRequest.getCode(js)==200){
            val data = DataRequest.getData(js)
            // Only a 200 code with non-empty data fills the page; otherwise the screen stays as it
            // is.
            if (data.size > 0) initData(data)
        }
    }

    override fun onFailure(info: String) {
        
    }

    companion object{
        /**
         * Starts this screen with the league id under the "id" extra that onCreate reads.
         */
        fun matchIntent(context: FragmentActivity, sclassId: String){
            val intent = Intent(context, LeagueDetailActivity::class.java)
            intent.putExtra("id", sclassId)
            context.startActivity(intent)
        }
    }
}
