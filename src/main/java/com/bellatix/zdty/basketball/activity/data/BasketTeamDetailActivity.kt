/*
 * Shows one basketball team's detail screen, keyed by the team id passed in the "id" extra.
 * onCreate sets up the listeners, then sends a GET request for the team header. On a 200 reply,
 * initData fills in the names and logo and stores hasNews, then initYear builds the tabs for the
 * first season in "pull". The order matters: initTab reads hasNews, so the header must be parsed
 * first. The season picker calls initTab again with the current tabText. This rebuilds the
 * ViewPager2 fragments and the radio tab strip, and keeps the same tab open where the new season
 * still has it.
 */
package com.bellatix.zdty.basketball.activity.data

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.appbar.AppBarLayout
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.fragment.data.match.BasketRankFragment
import com.bellatix.zdty.basketball.fragment.data.team.BasketInfoFragment
import com.bellatix.zdty.basketball.fragment.data.team.TeamMatchFragment
import com.bellatix.zdty.databinding.ActivityMatchDetailBinding
import com.bellatix.zdty.fragment.competition.detail.NewsListFragment
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.time.NumPickerCustom
import kotlin.math.abs

/**
 * 篮球球队详情
 */
class BasketTeamDetailActivity : BaseActivity<ActivityMatchDetailBinding>(), HttpListener {


    companion object {
        /**
         * The team id goes in the "id" extra, which onCreate reads back.
         */
        fun teamIntent(context: FragmentActivity, teamId: String) {
            val intent = Intent(context, BasketTeamDetailActivity::class.java)
            intent.putExtra("id", teamId)
            context.startActivity(intent)
        }
    }

    private val teamFragments = arrayListOf<BaseFragment<*>>()
    val titleList = mutableListOf<String>()
    private var teamId = ""         //球队Id
    /**
     * Season index counts from 1: entry 0 of the "pull" array is season 1. Every array lookup
     * subtracts one.
     */
    private var yearIndex = 1       //赛季下标
    var tabText = ""                //Tab文字
    private var hasNews = "0"       //是否有新闻动态



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        teamId = intent.getStringExtra("id").toString()
        init()
        getData()
    }

    private fun init() {
        viewBind?.run {
            matchBack.setOnClickListener {
                finish()
            }
            // Pushes the toolbar down by half the status bar height plus 20 px.
            AppView.setMargin(toolbar2, 0, BarUtils.getStatusBarHeight() / 2 + 20, 0, 0)
            includeNoData.ivEmpty.setImageResource(R.mipmap.ic_basket_no_data)

            // The bar is fully collapsed when the size of the offset equals totalScrollRange (for
            // example a range of 300 and an offset of -300). Then the small title and image
            // replace the large logo.
            appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                    topTitle.visibility = View.VISIBLE
                    topImage.visibility = View.VISIBLE
                    matchImage.visibility = View.GONE
                } else {
                    topTitle.visibility = View.GONE
                    topImage.visibility = View.GONE
                    matchImage.visibility = View.VISIBLE
                }
            })

            viewPager2Match.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // This works because initGroup gives each RadioButton its tab index as its
                    // view id.
                    matchGroup.check(position)
                    tabText = titleList[position]
                    // The count label shows only while the "比赛" tab is selected.
                    matchCount.visibility = if (tabText == "比赛") View.VISIBLE else View.GONE
                }
            })
        }
    }

    private fun initTab(info: JSONObject, selectTab: String) {
        // Copies teamId into the season object, so fragments that read the "data" bundle also get
        // the team id.
        info.put("teamId", teamId)
        val list = JsonTools.getList(info, "sclassInfos")
        val flag = intent.getStringExtra("flag") ?: ""     //跳转标识

        var hasTable =
            0          //hasTable 标识  0 否   1 是
        var hasPlayerStats =
            0     //hasPlayerStats 标识  0 否   1 是

        // Each flag becomes 1 if any competition in sclassInfos reports "1" for it. It stays 0 for
        // an empty list.
        for (index in list.indices) {
            val jsonObject = list.getJSONObject(index)
            val table = JsonTools.getDataString(jsonObject, "hasTable", "0")
            val playerStats = JsonTools.getDataString(jsonObject, "hasPlayerStats", "0")

            if (hasTable == 0 && table == "1") {
                hasTable = 1
            }
            if (hasPlayerStats == 0 && playerStats == "1") {
                hasPlayerStats = 1
            }

        }

        // Clears both lists so a season change rebuilds the tabs from scratch. The lists must stay
        // in step, because a tab's position indexes both of them.
        if (teamFragments.size > 0) teamFragments.clear()
        titleList.clear()
        val bundle = Bundle()
        // The info, match and rank fragments share this bundle. The news fragment builds its own
        // bundle with type, matchType and id.
        bundle.putString("data", info.toString())

        BasketInfoFragment().apply {
            arguments = bundle
            teamFragments.add(this)
            titleList.add("资料")
        }

        TeamMatchFragment().apply {
            arguments = bundle
            teamFragments.add(this)
            titleList.add("比赛")
        }

        // hasNews was set from the header in initData, before initYear led here.
        if(hasNews=="1"){
            NewsListFragment().apply {
                val bundle = Bundle()
                bundle.putString("type", "2")
                bundle.putString("matchType", "1")
                bundle.putString("id", teamId)
                arguments = bundle
                teamFragments.add(this)
                titleList.add("动态")
            }
        }

        // The rank tab is added only when at least one competition has player stats.
        if (hasPlayerStats != 0) {
            BasketRankFragment().apply {
                arguments = bundle
                teamFragments.add(this)
                titleList.add("榜单")
            }
        }



        viewBind?.run {
            viewPager2Match.apply {
                isSaveEnabled = false
                offscreenPageLimit = 1
                // A new adapter replaces the old one on every call, so the fragments always match
                // the freshly built lists.
                adapter = ViewPagerAdapter(
                    supportFragmentManager, lifecycle, teamFragments
                )
            }

            // The tab to open is the explicit selectTab if given, otherwise the "flag" extra. An
            // empty title or one not in the list falls back to 0. Example: switching to a season
            // with no player stats while on "榜单" opens the first tab.
            val selectTabStr = if (selectTab != "") selectTab else flag
            val selectIndex = if (selectTabStr == "" || !titleList.contains(selectTabStr)) 0
            else titleList.indexOf(selectTabStr)
            // Posted so the group has a measured width before initGroup divides it among the tabs.
            matchGroup.post { initGroup(titleList, selectIndex) }
            viewPager2Match.setCurrentItem(selectIndex, false)
        }

    }

    /**
     * Renders the given string as HTML into the count label shown on the match tab.
     */
    fun teamMatchCount(count: String) {
        viewBind?.run {
            matchCount?.run {
                TextViewUtils.setHtml(this, count)
            }
        }
    }

    /**
     * If "pull" is empty, no tabs are built and the season label stays unset.
     */
    private fun initData(js: JSONObject) {
        viewBind?.run {
            val data = JsonTools.getData(js, "header")
            hintName.text = JsonTools.getDataString(data, "nameEn", "")
            hasNews = JsonTools.getDataString(data, "hasNews","0")
            val title = JsonTools.getDataStr(data, "nameZh")
            val logo = JsonTools.getDataStr(data, "teamLogo")
            GlideUtil.loadImage(logo, matchImage, R.color.transparent)
            matchTitle.text = title
            topTitle.text=title
            GlideUtil.loadImage(logo, topImage, R.color.transparent)
        }
        val list = JsonTools.getList(js, "pull")
        if (list.size > 0) {
            initYear(list)
        }
    }

    private fun initGroup(titleList: List<String>, index: Int) {
        viewBind?.run {
            if (matchGroup.childCount > 0) matchGroup.removeAllViews()
            // Integer division gives each button an equal width. For example, 1080 px over 4
            // titles gives 270 px each. titleList is never empty here, because initTab always adds
            // at least two titles.
            val radioWidth = matchGroup.width / titleList.size

            for (i in titleList.indices) {
                val radioButton =
                    LayoutInflater.from(activity).inflate(R.layout.view_match_radio, null) as RadioButton
                radioButton.run {
                    // Using the index as the id is what lets matchGroup.check(position) select the
                    // right button.
                    id = i
                    text = titleList[i]
                    setOnClickListener {
                        viewPager2Match.setCurrentItem(i, false)
                    }
                    isChecked = i == index
                }

                matchGroup.addView(radioButton, radioWidth, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }


    private fun initYear(array: JSONArray) {
        // yearIndex starts at 1, so the first season is shown at first.
        val currentObject = array.getJSONObject(yearIndex - 1)
        initTab(currentObject, "")
        viewBind?.run {
            includeNoData.layoutNoData.visibility = View.GONE
            matchDate.run {
                visibility = View.VISIBLE
                text = currentObject.getString("season_year")
                setOnClickListener {
                    // The picker returns a 1-based index, the same as yearIndex. Tabs are rebuilt
                    // for that season while trying to keep the current tabText, and only then is
                    // the new index stored.
                    NumPickerCustom(
                        activity, 1, yearIndex, array
                    ) { date, index, _ ->
                        text = date
                        val currentJsonObj = array.getJSONObject(index - 1)
                        initTab(currentJsonObj, tabText)
                        yearIndex = index
                    }.show()
                }
            }
        }
    }

    private fun getData() {
        val map = hashMapOf<String, Any>()
        map["teamId"] = teamId
        getRequest().okhttpRequestGet(1, Url.basketTeamHeader, map, this)
    }

    override fun onReceive(model: HttpModel) {
        val js = JSONObject.parseObject(model.json)

        // Only code 200 fills the screen. Any other code, like a failure, leaves the screen
        // unchanged.
        if (DataRequest.getCode(js) == 200) {
            initData(DataRequest.getData(js))
        }
    }

    override fun onFailure(info: String?) {
    }
}
