/*
 * Shows one basketball league's detail page: a collapsible header with league name, logo and
 * colour, a season picker, and a swipeable set of tabs whose pages depend on flags in the chosen
 * season's data. Control runs onCreate → getData → onReceive → initData → initYear → initTab →
 * initGroup. initData must store curStageId before initYear runs, because initTab copies it into
 * every season object it hands to the fragments. titleList, matchFragments and the radio buttons
 * in matchGroup share one index, so the pager position, the tab title and the radio id always name
 * the same tab.
 */
package com.bellatix.zdty.basketball.activity.data

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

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
import com.bellatix.zdty.basketball.fragment.data.match.BasketCountFragment
import com.bellatix.zdty.basketball.fragment.data.match.BasketMatchFragment
import com.bellatix.zdty.basketball.fragment.data.match.BasketPointsFragment
import com.bellatix.zdty.basketball.fragment.data.match.BasketRankFragment
import com.bellatix.zdty.databinding.ActivityMatchDetailBinding
import com.bellatix.zdty.fragment.competition.detail.NewsListFragment
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.time.NumPickerCustom

import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs

class BasketMatchDetailActivity: BaseActivity<ActivityMatchDetailBinding>(), HttpListener {
    private val matchFragments = ArrayList<BaseFragment<*>>()
    private val titleList: MutableList<String> = ArrayList()
    /**
     * Filled from the "id" extra; a missing extra becomes the text "null" through toString().
     */
    private var leagueId =""
    /**
     * 1-based position of the selected season in the competitionSeason array, as the season picker
     * expects.
     */
    private var yearIndex =1
    /**
     * Title of the page last shown, kept so a season switch can reopen the same tab when the new
     * season has it.
     */
    private var tabText = ""
    private var curStageId = ""

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is absent, and toString() turns that into the
        // string "null" rather than failing.
        leagueId=intent.getStringExtra("id").toString()
        init()
        getData()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init(){
        viewBind?.apply {
            matchBack.setOnClickListener { finish() }
            // Pushes the toolbar down by half the status bar height plus 25 so it clears the
            // status bar.
            AppView.setMargin(toolbar2,0,BarUtils.getStatusBarHeight()/2+25,0,0)
            includeNoData.ivEmpty.setImageResource(R.mipmap.ic_basket_no_data)
            // When the app bar is fully collapsed, the small title and icon replace the large
            // logo; at any other offset the large logo shows.
            appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                    topTitle.visibility =View.VISIBLE
                    topImage.visibility = View.VISIBLE
                    matchImage.visibility = View.GONE
                } else {
                    topTitle.visibility =View.GONE
                    topImage.visibility = View.GONE
                    matchImage.visibility = View.VISIBLE
                }
            }
            viewPager2Match.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Radio ids are set to their list index in initGroup, so check(position)
                    // selects the radio for this page.
                    tabText=titleList[position]
                    matchGroup.check(position)
                }
            })
        }
    }

    private fun initTab(info: JSONObject,selectTab:String){
        // Rebuilds from scratch on each season change so tabs from the previous season do not pile
        // up.
        if (matchFragments.size>0){
            matchFragments.clear()
            titleList.clear()
        }
        // The season object is enriched with the league and stage ids so every fragment gets them
        // through the same "data" argument.
        info.put("leagueId",leagueId)
        info.put("curStageId",curStageId)
        val hasTable = JsonTools.getDataString(info,"hasTable","0")
        val hasMatch = JsonTools.getDataString(info,"hasMatch","0")
        val hasTeamStats = JsonTools.getDataString(info,"hasTeamStats","0")
        val hasPlayerStats = JsonTools.getDataString(info,"hasPlayerStats","0")
        val hasNews = JsonTools.getDataString(info,"hasNews","0")
        val name = intent.getStringExtra("name")?:""
        val bundle = Bundle()
        bundle.putString("data",info.toString())
        // Tab order is fixed: "排名", "比赛", "动态", "数据", "榜单". Each tab except "数据" is added only
        // when its flag is exactly "1", and a missing flag counts as "0".
        if (hasTable == "1"){
            BasketPointsFragment().run {
                arguments = bundle
                matchFragments.add(this)
            }
            titleList.add("排名")
        }
        if (hasMatch == "1"){
            BasketMatchFragment().run {
                arguments = bundle
                matchFragments.add(this)
            }
            titleList.add("比赛")
        }
        if (hasNews=="1"){
            // The news page gets its own arguments keyed by the league id instead of the season
            // JSON.
            NewsListFragment().run {
                val bundle2 = Bundle()
                bundle2.putString("type", "1")
                bundle2.putString("matchType", "1")
                bundle2.putString("id", leagueId)
                arguments = bundle2
                matchFragments.add(this)
            }
            titleList.add("动态")
        }
        // "数据" is added unconditionally, so the pager always has at least one page.
        BasketCountFragment().run {
            arguments = bundle
            matchFragments.add(this)
        }
        titleList.add("数据")
        if (hasTeamStats == "1" || hasPlayerStats=="1") {
                BasketRankFragment().run {
                    if (name!="")bundle.putString("tab",name)
                    arguments = bundle
                    matchFragments.add(this)
                }
                titleList.add("榜单")
            }
        viewBind?.apply {
            viewPager2Match.isSaveEnabled = false
            // Keeps all other pages alive, with a minimum of 1: for example 5 tabs give 4, and a
            // single tab gives 1.
            viewPager2Match.offscreenPageLimit = (matchFragments.size -1).coerceAtLeast(1)
            val adapter = ViewPagerAdapter(supportFragmentManager, lifecycle,matchFragments)
            viewPager2Match.adapter = adapter
            // Either of these two name values opens the "榜单" tab; any other name is looked up as a
            // tab title itself.
            val tab = if(name=="球队" || name=="球员") "榜单" else name
            // A tab carried over from the previous season wins over the one named by the intent.
            val defaultTab =if(selectTab=="") tab else selectTab
            var select = titleList.indexOf(defaultTab)
            // A title that is absent from this season's tabs falls back to the first tab.
            if (select == -1)select =0
            // Posted so that matchGroup has been laid out and has a real width when initGroup
            // divides it among the tabs.
            matchGroup.post { initGroup(titleList,select) }
            viewBind?.viewPager2Match?.setCurrentItem(select,false)
        }
    }

    private fun initData(js: JSONObject){
        viewBind?.apply {
            val color = JsonTools.getDataString(js, "color","")
            // Only a non-empty colour is parsed and applied to the header and tab bar; otherwise
            // the layout's own colours remain.
            if (color!=""){
                ctlTitle.setBackgroundColor(Color.parseColor(color))
                matchGroup.setBackgroundColor(Color.parseColor(color))
            }
            val name = JsonTools.getDataString(js, "leagueName","")
            val logo = JsonTools.getDataString(js, "logo","")
            // Must be set before initYear below, since initTab reads curStageId.
            curStageId = JsonTools.getDataString(js, "curStageId","")
            matchTitle.text=name
            hintName.text = JsonTools.getDataString(js, "leagueNameEn","")
            if (logo.isNotEmpty()) {
                matchImage.setBackgroundColor(Color.WHITE)
            }
            GlideUtil.loadImage(logo,matchImage,R.mipmap.ic_match_default)
            topTitle.text=name
            GlideUtil.loadImage(logo,topImage,R.mipmap.ic_match_default)
        }
        initYear(JsonTools.getList(js,"competitionSeason"))
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initGroup(list:List<String>, select:Int){
        viewBind?.apply {
            if (matchGroup.childCount>0)viewBind!!.matchGroup.removeAllViews()
            val width = matchGroup.width
            // Integer split of the bar width: for example 1080 px and 5 tabs gives 216 px each,
            // and any remainder is left unused.
            val itemWidth = width / list.size
            for (i in list.indices){
                val radioButton = LayoutInflater.from(activity).inflate(R.layout.view_match_radio, null) as RadioButton
                radioButton.id = i
                radioButton.text = list[i]
                // Tapping a tab jumps the pager without animation, and the page callback then
                // records the title and checks the radio.
                radioButton.setOnClickListener { viewPager2Match.setCurrentItem(i,false) }
                radioButton.isChecked = i == select
                matchGroup.addView(radioButton,itemWidth,RadioGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }


    private fun initYear(array: JSONArray){
        yearIndex = 0
        for (i in 0 until array.size){
            val data = array.getJSONObject(i)
            // The first season marked isCurrent wins. If none is marked, the first season is
            // used.
            if (JsonTools.getDataString(data, "isCurrent", "0") == "1"){
                yearIndex=i
                break
            }
        }
        // With an empty season array no tabs are built and the no-data layout keeps its current
        // visibility.
        if (array.size>0){
            val info = array.getJSONObject(yearIndex)
            // the season picker works with 1-based positions
            yearIndex++
            initTab(info,"")
            viewBind?.apply {
                includeNoData.layoutNoData.visibility = View.GONE
                matchDate.apply {
                    visibility = View.VISIBLE
                    text = info.getString("seasonYear")
                }
                matchDate.setOnClickListener {
                    // The picker starts on the current 1-based yearIndex and reports the chosen
                    // 1-based value, so value-1 indexes the array. For example, choosing value 2
                    // loads array[1] and tries to keep the open tab.
                    NumPickerCustom(activity, 1,yearIndex, array){
                        time, value,_->
                        matchDate.text = time
                        val js = array.getJSONObject(value-1)
                        initTab(js,tabText)
                        yearIndex = value
                    }.show()
                }
            }
        }
    }

    private fun getData() {
        val param = HashMap<String, Any>()
        param["leagueId"] = leagueId
        // Request code 1 fetches the league header, and the reply arrives in onReceive.
        request.okhttpRequestGet(1, Url.basketHeader, param, this)
    }

    override fun onReceive(model: HttpModel) {
        val json= JSONObject.parseObject(model.json)
        // The page is filled only when the response code is 200 and the data object is non-empty;
        // any other reply leaves the page unchanged.
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            if (data.size>0){
                initData(data)
            }
        }
    }

    override fun onFailure(info: String) {

    }

    companion object{
        /**
         * Opens the league page for leagueId, which is passed as the "id" extra that onCreate
         * reads.
         */
        fun basketIntent(context: FragmentActivity, leagueId:String){
            val intent = Intent(context, BasketMatchDetailActivity::class.java)
            intent.putExtra("id",leagueId)
            context.startActivity(intent)
        }
    }
}
