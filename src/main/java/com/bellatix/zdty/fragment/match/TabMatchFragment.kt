/*
 * Hosts the match area of the main screen: a ViewPager2 with five pages driven by four tabs
 * (important matches, football, basketball and database) and the toolbar buttons that go with each
 * tab. The pages are one ImportMatchFragment, then MatchFragments for matchType "0" and "1", then
 * DataFragments for type 0 and 1, in that order. setTab turns a tab index into ballType (tab minus
 * one) and a page index; ballType then decides which buttons, hints and banners show. The settings
 * and screen activities return through setLauncher. onReceive handles the two banner requests. A
 * UiMessageUtils listener is added in init and removed in onDestroyView.
 */
package com.bellatix.zdty.fragment.match

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionScreenActivity
import com.bellatix.zdty.activity.competition.CompetitionSetActivity
import com.bellatix.zdty.activity.competition.MatchSearchActivity
import com.bellatix.zdty.activity.data.database.DataSearchActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.BasketScreenActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.databinding.FragmentCompetitionBinding
import com.bellatix.zdty.databinding.IncludeBallGameTypeBinding
import com.bellatix.zdty.dialog.my.AdvertDialog
import com.bellatix.zdty.fragment.data.home.DataFragment
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.animation.AnimationUtil
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.system.IntentSystem
import com.bellatix.zdty.viewmodel.home.HomeView
import com.bellatix.zdty.viewmodel.bean.MsgType

/**
 * 比赛列表
 */
class TabMatchFragment : BaseFragment<FragmentCompetitionBinding>(), HttpListener {
    /**
     * Current tab minus one: -1 important, 0 football, 1 basketball, 2 database. It is set only by
     * setTab and is read by every click handler.
     */
    private var ballType = -1
    var mainActivity: MainActivity? = null
    /**
     * The HomeView last resolved by the screen button. The result callback re-filters its list.
     */
    private var homeView: HomeView? = null//首页页面
    private val mFragments = ArrayList<BaseFragment<*>>()//fragment列表
    /**
     * Also selects the database page: dataType + 3 gives page 3 or 4.
     */
    private var dataType = 0//资料库类型（0：足球  1：篮球）
    /**
     * Sub-tab index last reported through showTab. screenHint reads it to pick the stored
     * selection.
     */
    private var tabType = 0
    /**
     * Kept so onDestroyView can remove the same callback from the shared UiMessageUtils instance.
     */
    private var messageListener: UiMessageUtils.UiMessageCallback? = null
    /**
     * Registered as a property initializer so the launcher exists before the fragment starts. Both
     * the settings and screen activities report back here.
     */
    private val setLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        mainActivity?.let { mainActivity ->
            when (result.resultCode) {
                // Result code 1 re-applies the selection to the HomeView resolved by the screen
                // button. If none was resolved yet, nothing happens.
                1 -> {
                    homeView?.let { homeView ->
                        val requestRound = homeView.request
                        // Football lists are those whose HomeView matchType is "0".
                        val isFoot = homeView.homeData.matchType == "0"
                        val matchList = requestRound.matchList
                        requestRound.selectData(isFoot, matchList, homeView.homeData)
                        if (ballType != 2) {
                            screenHint(tabType)
                        }
                    }
                }
                // Result code 2 refreshes index data. The flag is true only for the football tab.
                2 -> {
                    mainActivity.upIndexData(ballType == 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assumes the host is MainActivity; the cast throws for any other context.
        mainActivity = context as MainActivity
        init()
    }

    /**
     * Builds the page list, wires every control, then opens the football tab. It runs on each
     * onViewCreated.
     */
    private fun init() {
        // mFragments outlives the view, so it is cleared to keep a recreated view from holding ten
        // pages instead of five.
        if (mFragments.size > 0) {
            mFragments.clear()
        }
        mFragments.add(ImportMatchFragment())
        // Pages 1 and 2: MatchFragments for matchType "0" and "1". Their order must match ballType
        // + 1 in the screen handler.
        for (i in 0..1) {
            val bundle = Bundle()
            bundle.putString("matchType", i.toString())
            val matchFragment = MatchFragment()
            matchFragment.arguments = bundle
            mFragments.add(matchFragment)
        }
        // Pages 3 and 4: DataFragments for type 0 and 1, reached as dataType + 3.
        for (i in 0..1) {
            val dataFragment = DataFragment()
            val bundle = Bundle()
            bundle.putInt("type", i)
            dataFragment.arguments = bundle
            mFragments.add(dataFragment)
        }
        viewBind?.let { viewBind ->
            setTopBar(viewBind.ballTitleLayout)
            viewBind.ivMatchClose.setOnClickListener {
                viewBind.ivMatchClose.visibility = View.GONE
                viewBind.ivMatchBanner.visibility = View.GONE
            }
            viewBind.ivSettings.setOnClickListener {
                // Marks the main activity as screening before the settings activity opens.
                mainActivity?.isScreen = true
                val intent = Intent(requireActivity(), CompetitionSetActivity::class.java)
                intent.putExtra("type", ballType.toString())
                setLauncher.launch(intent)
            }
            //足球重要事件
            viewBind.bxEvent.setOnCheckedChangeListener { _, isChecked ->
                (mFragments.getOrNull(0) as? ImportMatchFragment)?.toggleEventExpand(isChecked)
            }
            //更新首页对应关注的比赛
            val listener = UiMessageUtils.UiMessageCallback { message ->
                if (message.id == MsgType.DETAIL_FOLLOW) {
                    // The message object "0" maps to viewList index 5; anything else maps to index
                    // 10.
                    val route = if (message.`object`.toString() == "0") 5 else 10
                    mainActivity?.let { mainActivity ->
                        val homeView = mainActivity.viewList.get(route) as HomeView
                        homeView.request.getNewMatch(5)
                    }
                }
            }
            messageListener = listener
            UiMessageUtils.getInstance().addListener(listener)
            viewBind.tvImportant.setOnClickListener {
                setTab(0)
            }
            viewBind.tvFootBall.setOnClickListener {
                setTab(1)
            }
            viewBind.tvBasketBall.setOnClickListener {
                setTab(2)
            }
            viewBind.tvDataBase.setOnClickListener {
                setTab(3)
            }
            // Important tab opens the in-page match filter, the database tab opens the
            // football/basketball picker, and the ball tabs launch a screen activity.
            viewBind.ivScreen.setOnClickListener {
                when (ballType) {
                    -1 -> {
                        viewBind.viewBg.visibility = View.VISIBLE
                        viewBind.layoutMatchScreen.visibility = View.VISIBLE
                    }
                    2 -> {
                        showDataScreen(true)
                    }
                    else -> {
                        val tabType2 = if (ballType == 0) AppData.footIndex else AppData.basketIndex
                        // Football uses viewList[footIndex + 1] and basketball uses
                        // viewList[basketIndex + 6]. For example, footIndex 0 gives index 1 and
                        // basketIndex 1 gives index 7.
                        homeView = mainActivity?.viewList?.let { if (ballType == 0) it[tabType2 + 1] as HomeView else it[tabType2 + 6] as HomeView }
                        // The screen activity opens only once that HomeView has a loaded match
                        // list.
                        if (homeView?.request?.matchList != null) {
                            mainActivity?.isScreen = true
                            // Football (ballType 0) uses page 1 and basketball uses page 2,
                            // matching the order pages were added.
                            val matchFragment = mFragments[ballType + 1] as MatchFragment
                            // The current list is passed through AppData.selectData as a string,
                            // not as an intent extra.
                            AppData.selectData = homeView?.request?.matchList.toString()
                            val intent = Intent(requireActivity(), if (ballType == 0) CompetitionScreenActivity::class.java else BasketScreenActivity::class.java)
                            intent.putExtra("fragment", tabType2)
                            intent.putExtra("flag", matchFragment.selectType)
                            setLauncher.launch(intent)
                        }
                    }
                }
            }
            viewBind.ivSearch.setOnClickListener {
                if (ballType == 2) {
                    val intent = Intent(requireActivity(), DataSearchActivity::class.java)
                    intent.putExtra("type", dataType.toString())
                    startActivity(intent)
                } else {
                    // Every non-database tab searches with "0" except basketball, so the important
                    // tab searches football.
                    MatchSearchActivity.newsIntent(requireActivity(), if (ballType == 1) "1" else "0")
                }
            }
            viewBind.viewBg.setOnClickListener {
                hideScreenPop()
            }
            //切换资料库类型
            setDataScreen(viewBind.tvDataFoot, 0)
            setDataScreen(viewBind.tvDataBasket, 1)
            //显示篮球
            viewBind.ctBasketBall.isChecked = AppData.getHasBasket()
            viewBind.ctBasketBall.setOnClickListener {
                // The check state is flipped by hand in the click handler and then persisted
                // through AppData.
                viewBind.ctBasketBall.toggle()
                AppData.setHasBasket(viewBind.ctBasketBall.isChecked)
                // Re-runs timeData on the HomeView whose matchType is "-1" so that list reflects
                // the new basketball setting.
                mainActivity?.viewList?.find { it.homeData.matchType == "-1" }?.apply {
                    homeData.timeData(request.matchList, 50)
                }
                // The hint is the reverse of the checkbox, matching the ballType -1 branch of
                // screenHint.
                viewBind.screenHint.visibility = if (viewBind.ctBasketBall.isChecked) View.GONE else View.VISIBLE
            }
            screenHint(tabType)
            //设置viewPager2
            viewBind.viewPager2Name.isSaveEnabled = false
            // With five pages this gives a limit of 4, so every page stays alive while tabs
            // switch.
            viewBind.viewPager2Name.offscreenPageLimit = mFragments.size - 1
            // Swiping is off; pages change only through setTab and setDataScreen.
            viewBind.viewPager2Name.isUserInputEnabled = false
            viewBind.viewPager2Name.setCurrentItem(0, false)
            viewBind.viewPager2Name.adapter = ViewPagerAdapter((childFragmentManager), lifecycle, mFragments)
            viewBind.viewPager2Name.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Pages 3 and 4 both belong to the database tab, so any position from 3 up
                    // maps to tab 3.
                    setTab(if (position >= 3) 3 else position)
                }
            })
            // Opens on the football tab. This also sets ballType to 0 and requests its banner.
            setTab(1)
        }
    }

    //切换模块
    fun setTab(position: Int) {
        // Takes tab index 0 to 3. It is also called from onPageSelected; the currentItem check at
        // 208 stops that call from re-selecting the page.
        viewBind?.let { viewBind ->
            hideScreenPop()
            ballType = position - 1
            // The database tab keeps its last type, so tab 3 with dataType 1 lands on page 4.
            val currentPosition = if (position == 3) dataType + 3 else position
            if (viewBind.viewPager2Name.currentItem != currentPosition) {
                viewBind.viewPager2Name.setCurrentItem(currentPosition, false)
            }
            TabData.tabData(viewBind.tvImportant, viewBind.ivImportLine, position == 0)
            TabData.tabData(viewBind.tvFootBall, viewBind.ivFootLine, position == 1)
            TabData.tabData(viewBind.tvBasketBall, viewBind.ivBasketLine, position == 2)
            TabData.tabData(viewBind.tvDataBase, viewBind.ivDataLine, position == 3)
            val isData = position == 3
            val tabType2 = when (position) {
                1 -> AppData.footIndex
                2 -> AppData.basketIndex
                else -> 0
            }
            //是否显示赛事筛选
            val showTab = !isData && tabType2 in 0..if (ballType == 0) 2 else 1
            viewBind.ivSettings.visibility = if (position != 0 && !isData) View.VISIBLE else View.GONE
            viewBind.ivScreen.visibility = if (isData || showTab) View.VISIBLE else View.GONE
            viewBind.bxEvent.visibility = if (position != 0) View.GONE else View.VISIBLE
            if (isData) {
                viewBind.screenHint.visibility = View.GONE
            } else {
                screenHint(tabType2)
            }
            //足球、篮球列表的广告位
            if (ballType in 0..1) requestData(11) else viewBind.rlMatchBanner.visibility = View.GONE
        }
    }

    //筛选数据
    private fun setDataScreen(tv: TextView, type: Int) {
        // Chooses the database type and shows page 3 + type. It then asks that DataFragment to
        // switch its tab.
        tv.setOnClickListener {
            dataType = type
            viewBind?.let { viewBind ->
                hideScreenPop()
                // The chosen type is drawn at full alpha and the other at 0.4.
                viewBind.tvDataFoot.alpha = if (type == 0) 1f else 0.4f
                viewBind.tvDataBasket.alpha = if (type == 1) 1f else 0.4f
                viewBind.viewPager2Name.setCurrentItem(dataType + 3, false)
                (mFragments.getOrNull(dataType + 3) as? DataFragment)?.switchTab()
            }
        }
    }

    //切换数据库筛选选项
    private fun showDataScreen(isVisible: Boolean) {
        viewBind?.let { viewBind ->
            viewBind.viewBg.visibility = if (isVisible) View.VISIBLE else View.GONE
            viewBind.layoutDataScreen.visibility = if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                viewBind.tvDataFoot.alpha = if (dataType == 0) 1f else 0.4f
                viewBind.tvDataBasket.alpha = if (dataType == 1) 1f else 0.4f
            }
        }
    }

    //隐藏pop
    private fun hideScreenPop() {
        viewBind?.let { viewBind ->
            viewBind.viewBg.visibility = View.GONE
            viewBind.layoutMatchScreen.visibility = View.GONE
            viewBind.layoutDataScreen.visibility = View.GONE
        }
    }

    //切换页面时是否隐藏筛选按钮
    fun showTab(position: Int) {
        tabType = position
        if (ballType != 2) {
            viewBind?.let { viewBind ->
                val type = if (ballType == 0) 2 else 1
                val showButton = tabType in 0..type
                viewBind.ivScreen.visibility = if (showButton) View.VISIBLE else View.GONE
                screenHint(tabType)
            }
        }
    }

    //赛事筛选提示
    private fun screenHint(position: Int) {
        viewBind?.let { viewBind ->
            if (ballType == 2) {
                viewBind.screenHint.visibility = View.GONE
            } else {
                val selectData = when (ballType) {
                    0 -> {
                        when (position) {
                            0 -> AppData.getFootAll()
                            1 -> AppData.getFootJc()
                            2 -> AppData.getFootBd()
                            else -> ""
                        }
                    }
                    1 -> {
                        when (position) {
                            0 -> AppData.getBasketAll()
                            1 -> AppData.getBasketJc()
                            else -> ""
                        }
                    }
                    else -> if (viewBind.ctBasketBall.isChecked) "" else "0"
                }
                viewBind.screenHint.visibility = if (selectData.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    //隐藏收起
    private fun isShowTab(type: Int, view: IncludeBallGameTypeBinding) {
        if (tabType in 0..2) {
            val animation = AnimationUtil.outToRightAnimation(view.layoutAllView)
            if (type == 1) {
                view.layoutAllView.startAnimation(animation)
            } else {
                AppView.isVisible(2, view.layoutPackUp)
            }
        }
    }

    //请求数据
    private fun requestData(type: Int) {
        // Tag 3 is the pop-up advert and tag 11 is the list banner for the current ballType.
        // onReceive handles both by model.tag.
        when (type) {
            3 -> DataRequest.getBanner(3, request, this)
            11 -> DataRequest.getBanner(type, ballType.toString(), request, this)
        }
    }

    override fun onReceive(model: HttpModel) {
        // Anything other than code 200 is dropped without changing the views.
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug(model.tag.toString() + "=========tab比赛列表=========" + json)
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            when (model.tag) {
                3 -> {
                    val id = JsonTools.getDataStr(data, "id")
                    // Shows the advert dialog only for a new id. The id is stored first, so the
                    // same advert is not shown twice.
                    if (!data.isEmpty() && AppData.getMatchTab() != id) {
                        AppData.setMatchTab(id)
                        AdvertDialog.imageDialog(requireActivity(), data, null)
                    }
                }
                11 -> viewBind?.run {
                    var banner = JSONObject()
                    val jsonList = JsonTools.getList(json, "data")
                    // Only the first banner in the list is used. With an empty list an empty
                    // object is used, and the row is then hidden if the URL is empty.
                    if (jsonList.size > 0) banner = jsonList.getJSONObject(0)
                    val bannerUrl = JsonTools.getDataStr(banner, "bannerUrl")
                    GlideUtil.loadImage(bannerUrl, ivMatchBanner, R.color.transparent)
                    ivMatchBanner.setOnClickListener {
                        IntentSystem.advertJump(banner, requireActivity())
                    }
                    rlMatchBanner.visibility = if (bannerUrl == "") View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Failures are ignored; the banner and dialog stay as they were.
     */
    override fun onFailure(info: String) {}

    override fun onResume() {
        super.onResume()
        // The goal flag is on only while this fragment is resumed; onPause clears it.
        AppData.isShowGoal = true
        // matchSetting is a one-time request: 0 or 1 reloads one web view, 2 reloads both, and it
        // is reset to -1 afterwards.
        if (AppData.matchSetting != -1) {
            mainActivity?.let { mainActivity ->
                when (AppData.matchSetting) {
                    0 -> mainActivity.initWebView(0)
                    1 -> mainActivity.initWebView(1)
                    2 -> {
                        mainActivity.initWebView(0)
                        mainActivity.initWebView(1)
                    }
                }
                AppData.matchSetting = -1
            }
        }
        // A pending tab switch set elsewhere is applied once, then cleared.
        if (AppData.matchTabIndex != -1) {
            setTab(AppData.matchTabIndex)
            AppData.matchTabIndex = -1
        }
        // The pop-up advert is requested only on the first resume where the view was not yet
        // marked shown.
        if (!isShowView()) {
            setShowView(true)
            requestData(3)
        }
    }

    override fun onPause() {
        super.onPause()
        AppData.isShowGoal = false
    }

    override fun onDestroyView() {
        // Removed before super so the listener does not run against a destroyed binding.
        messageListener?.let { UiMessageUtils.getInstance().removeListener(it) }
        messageListener = null
        super.onDestroyView()
    }
}
