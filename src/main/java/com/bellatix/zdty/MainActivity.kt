/*
 * Hosts the app's five-tab main screen: a ViewPager2 of fragments that can't be swiped and is
 * switched only from the bottom bar, with a sliding indicator and Lottie tab icons. It also keeps
 * two live-score websockets (football and basketball) open while the app is in the foreground.
 * Each pushed message is merged into the match adapters held by the HomeView entries in viewList
 * and may raise an event dialog. App status callbacks close the sockets when the app goes to the
 * background and reopen them when it returns. A version check runs at start; its reply (tag 1) may
 * show an update dialog and then sends the check-in request (tag 2).
 */
package com.bellatix.zdty

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.jpush.android.api.JPushInterface
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.ads.convert.BDConvert
import com.chad.library.adapter.base.BaseQuickAdapter
import com.yalantis.ucrop.UCrop
import com.bellatix.zdty.activity.competition.SportIdeaActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityMainBinding
import com.bellatix.zdty.dialog.CustomDialog
import com.bellatix.zdty.dialog.VersionDialog
import com.bellatix.zdty.dialog.match.MatchDialog
import com.bellatix.zdty.fragment.home.IntelFragment
import com.bellatix.zdty.fragment.home.MainExpertFragment
import com.bellatix.zdty.fragment.home.MyFragment
import com.bellatix.zdty.fragment.home.NewHomePageFragment
import com.bellatix.zdty.fragment.match.TabMatchFragment
import com.bellatix.zdty.okhttp.ApplicationConfig
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.file.FileUtils
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.market.MarketTool
import com.bellatix.zdty.tools.system.IntentSystem
import com.bellatix.zdty.tools.time.CountDownTime
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.tools.websocket.WebSocketTool
import com.bellatix.zdty.viewmodel.home.HomeView
import okhttp3.WebSocket
import kotlin.math.roundToInt

class MainActivity : BaseActivity<ActivityMainBinding>(), HttpListener {
    /**
     * Position in this list is the tab index used by tabView and the pager; onActivityResult
     * relies on MyFragment being last.
     */
    private val mFragments = ArrayList<BaseFragment<*>>()
    /**
     * Starts at 0, and tabView ignores a position equal to it, so tab 0's styling is only applied
     * after leaving and returning to it.
     */
    var currentIndex = 0
    var tabHomeView: HomeView? = null
    /**
     * Index into viewList of the list refreshed when the match tab is in refresh mode.
     */
    var tabPos = 0
    /**
     * Width of one tab slot in pixels; it is both the indicator's width and the step of its x
     * offset in switchTab.
     */
    private var width = 0f
    var footFollow: TextView? = null
    var basketFollow: TextView? = null
    var isScreen = false
    /**
     * Timestamp from DateTool.getTime taken when the app last went to the background; "0" until
     * then.
     */
    private var backTime = "0"
    val viewList = ArrayList<HomeView>()
    private var updateDialog: CustomDialog? = null
    private var footWebsocket: WebSocket? = null
    private var basketWebsocket: WebSocket? = null

    /**
     * True while the app is in the background (set in onBackground, cleared in onForeground);
     * initWebView opens nothing while it is true.
     */
    private var isMainFore = false
    /**
     * Countdown restarted on every pushed message; each tick calls upLottie.
     */
    private var helperLottie: CountDownTime? = null
    /**
     * Keyed by schedule id; a value of "88" marks a match that upFollowData and upMatchData treat
     * as followed.
     */
    var followMap: MutableMap<String, Any> = mutableMapOf()
    /**
     * Per-sport throttle flags; each is false for 3 seconds after an fType "1" message of that
     * sport.
     */
    private var fRequest = true
    private var bRequest = true
    /**
     * Holds the hint-voice setting while backgrounded, so it can be switched off then and restored
     * on return.
     */
    private var hitVoice = false
    private var statusListener: Utils.OnAppStatusChangedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the launcher badge count from push notifications.
        JPushInterface.setBadgeNumber(activity, 0)
        if (AppData.channels == "10") {
            BDConvert.init(activity, activity)
        }
        if (AppData.channels != "5") {
            IntentSystem.getNotice(activity)
        }
        // Replaces the literal placeholder id with the Android ID, but only when that ID is
        // non-empty.
        if (AppData.deviceId == "123456") {
            val id = DeviceUtils.getAndroidID()
            if (!id.isNullOrEmpty()) {
                AppData.deviceId = id
            }
        }
        init()
    }

    private fun init() {
        // Tag 1 routes the reply to the version branch of onReceive.
        DataRequest.updateVersion(1, request, this)
        // Insertion order fixes the tab index: 0 match, 1 expert, 2 home page, 3 intel, 4 my.
        if (mFragments.isNotEmpty()) mFragments.clear()
        mFragments.add(TabMatchFragment()) // 比赛
        mFragments.add(MainExpertFragment()) // 高手
        mFragments.add(NewHomePageFragment()) // 首页
        mFragments.add(IntelFragment()) // 情报
        mFragments.add(MyFragment()) // 我的
        viewBind?.apply {
            width =
                Arith.div("5", (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64f)).toString(), 1)
                    .toFloat()
            AppView.setViewWH(indicator, width.roundToInt(), -2)
            viewPager2Main.apply {
                // Pager state is not saved or restored, all five pages stay alive because the
                // offscreen limit is 4, and swiping is disabled so only tabView changes pages.
                isSaveEnabled = false
                offscreenPageLimit = (mFragments.size - 1)
                isUserInputEnabled = false
                setCurrentItem(0, false)
                adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)
            }
            // The match tab has two modes: while its label reads "比赛" it switches to tab 0. After
            // upRefreshIcon switched it to "刷新" it restores the icon and refreshes
            // viewList[tabPos].
            layoutMainMatch.setOnClickListener {
                if (tvHomeMatch.text.toString() == "比赛") tabView(0)
                else {
                    upRefreshIcon(1)
                    viewList[tabPos].request.msgRefresh()
                }
            }
            layoutMainExpert.setOnClickListener { tabView(1) }
            layoutMainIntel.setOnClickListener { tabView(2) }
            layoutMainData.setOnClickListener { tabView(3) }
            layoutMainMy.setOnClickListener { tabView(4) }
            // Opens SportIdeaActivity only when isLogo() returns false.
            ivSportIdea.setOnClickListener {
                if (!isLogo()) SportIdeaActivity.onNewIntent(activity)
            }
        }
        // Opens on tab 1; because currentIndex starts at 0, this call passes the same-tab check
        // and runs the indicator animation and icon update.
        tabView(1)
        // 足球、篮球的即时比分推送
        for (i in 0..1) initWebView(i)
        // The listener is kept in statusListener so onDestroy can unregister it.
        AppUtils.registerAppStatusChangedListener(object :
            Utils.OnAppStatusChangedListener {
            // 切换到前台
            override fun onForeground(activity: Activity?) {
                isMainFore = false
                if (hitVoice) AppData.setHintVoice(true)
                // Reopens only the sockets that were created before; each reopen is still delayed
                // 3 seconds by initWebView.
                if (footWebsocket != null) initWebView(0)
                if (basketWebsocket != null) initWebView(1)
                // Stores the time away as the Arith.sub difference between the saved background
                // timestamp and the current time.
                AppData.backTime = Arith.sub(backTime, DateTool.getTime()).toString()
                LogTools.getInstance().debug("====回前台====" + AppData.backTime)
            }

            // 切换到后台
            override fun onBackground(activity: Activity?) {
                isMainFore = true
                // Closes both sockets, which also cancels the refresh countdown.
                for (i in 0..1) closeWebView(i)
                AppData.isMainFore = true
                backTime = DateTool.getTime()
                LogTools.getInstance().debug("=====挂后台======$backTime")
                // Saves the voice setting and turns it off while in the background; onForeground
                // turns it back on only if it was on.
                hitVoice = AppData.getHintVoice()
                if (AppData.getHintVoice()) AppData.setHintVoice(false)
                AppData.isFore = true
            }
        }.also { statusListener = it })
    }

    // 切换底部栏
    fun tabView(pos: Int) {
        // Selecting the current tab does nothing, so the pager and icons are not reset.
        if (pos != currentIndex) {
            switchTab(currentIndex, pos)
            currentIndex = pos
            // Leaving tab 0 always returns the match tab to its normal icon and "比赛" label.
            if (pos > 0) upRefreshIcon(1)
            viewBind?.apply {
                upTab(laMainMatch, tvHomeMatch, R.mipmap.ic_match_no, R.mipmap.ic_match_yes, pos == 0)
                upTab(laMainExpert, tvHomeExpert, R.mipmap.ic_live_no, R.mipmap.ic_live_yes, pos == 1)
                upTab(laMainIntel, tvHomeIntel, R.mipmap.ic_yqs_no, R.mipmap.ic_yqs_yes, pos == 2)
                upTab(laMainData, tvHomeData, R.mipmap.ic_intel_no, R.mipmap.ic_intel_yes, pos == 3)
                upTab(laMainMy, tvHomeMy, R.mipmap.ic_mine_no, R.mipmap.ic_mine_yes, pos == 4)
                viewPager2Main.setCurrentItem(pos, false)
            }
        }
    }

    private fun switchTab(last: Int, position: Int) {
        viewBind?.apply {
            val cx = SizeUtils.dp2px(4f).toFloat()
            // Moves the indicator from slot last to slot position plus a 4dp inset; e.g. going
            // from tab 1 to tab 3 with width w slides x from w+4dp to 3w+4dp over 300 ms.
            ValueAnimator.ofFloat(last * width + cx, position * width + cx).apply {
                addUpdateListener { animation ->
                    indicator.x = animation.animatedValue as Float
                }
                duration = 300
                interpolator = AccelerateDecelerateInterpolator()  // 添加加速减速插值器
                start()
            }
        }
    }


    /**
     * The selected tab gets the orange text color and plays its Lottie animation; the others are
     * rewound to frame 0 and stopped.
     */
    private fun upTab(lottie: LottieAnimationView, tv: TextView, resId1: Int, resId2: Int, select: Boolean) {
        tv.setTextColor(Color.parseColor(if (select) "#FFFB7B2D" else "#FF5D5D5D"))
        if (select) lottie.playAnimation()
        else {
            lottie.progress = 0f
            lottie.cancelAnimation()
        }
    }

    // 打开比赛页并切到索引为 3 的子标签
    fun openDatabaseTab() {
        // When another tab is showing, the sub-tab index stays pending in AppData.matchTabIndex
        // after switching to tab 0. When tab 0 already shows, it is applied at once and cleared.
        AppData.matchTabIndex = 3
        if (currentIndex != 0) tabView(0)
        else {
            (mFragments.getOrNull(0) as? TabMatchFragment)?.setTab(3)
            AppData.matchTabIndex = -1
        }
    }

    override fun onResume() {
        super.onResume()
        // A pending AppData.tabIndex of -1 means no requested tab; any other value is applied once
        // and then cleared.
        IntentSystem.backToBanner(activity)
        if (AppData.tabIndex != -1) {
            tabView(AppData.tabIndex)
            AppData.tabIndex = -1 // 重置为 -1
        }
        // Applies a pending match sub-tab only while tab 0 is showing, then clears it so it is
        // used once.
        if (currentIndex == 0 && AppData.matchTabIndex != -1) {
            (mFragments.getOrNull(0) as? TabMatchFragment)?.setTab(AppData.matchTabIndex)
            AppData.matchTabIndex = -1
        }
    }

    override fun onDestroy() {
        // Unregisters the app status listener so callbacks stop after the activity is destroyed.
        statusListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
        statusListener = null
        super.onDestroy()
    }

    // 刷新比赛列表数据
    fun refreshMatchData(type: String) {
        // Runs 100 ms later, and only when viewList is populated, tab 0 is showing and a token
        // exists. Type "0" refreshes viewList[5]; any other type refreshes viewList[10].
        ThreadUtils.runOnUiThreadDelayed({
            if (viewList.size > 0) {
                if (currentIndex == 0 && AppData.getToken() != "") viewList[if (type == "0") 5 else 10].request.getNewMatch(5)
            }
        }, 100)
    }

    // 刷新足球或篮球列表
    fun upIndexData(isFoot: Boolean) {
        // viewList is laid out as entry 0 (used by upLottie), entries 1..5 for football with
        // mAdapter, and 6 to the end for basketball with matchAdapter; e.g. with 11 entries
        // basketball covers 6..10.
        val range = if (isFoot) 1..5 else 6..<viewList.size
        for (i in range) {
            val adapter = (if (isFoot) viewList[i].homeData.mAdapter else viewList[i].homeData.matchAdapter) as BaseQuickAdapter<Any, *>?
            adapter?.notifyDataSetChanged()
        }
    }

    // 刷新关注比赛的状态
    fun upFollowData(isFoot: Boolean) {
        // Only the first list of each sport (index 1 or 6) is updated.
        val i = if (isFoot) 1 else 6
        val adapter = (if (isFoot) viewList[i].homeData.mAdapter else viewList[i].homeData.matchAdapter) as BaseQuickAdapter<Any, *>?
        adapter?.apply {
            for (i in 0..<data.size) {
                val item = data[i] as JSONObject
                val id = JsonTools.getDataStr(item, "scheduleId")
                // Every item is rewritten: isFocus becomes 1 when followMap holds "88" for its
                // schedule id, otherwise 0.
                item["isFocus"] = if (followMap[id] == "88") 1 else 0
                setData(i, item)
            }
        }
    }

    /**
     * Shows the array size on the sport's follow badge and hides the badge when the array is
     * empty.
     */
    fun upNum(array: JSONArray, matchType: String) {
        val title = if (matchType == "0") footFollow else basketFollow
        title?.apply {
            text = array.size.toString()
            visibility = if (array.size > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Returns true when the sport's badge view is missing or its number differs from
     * collectNumber.
     */
    fun collectNumber(collectNumber: Int, matchType: String): Boolean {
        val title = if (matchType == "0") footFollow else basketFollow
        return title?.let { it.text.toString().toInt() != collectNumber } ?: true
    }

    fun closeWebView(matchType: Int) {
        // Cancels the shared countdown whichever sport is closed; 1001 is the WebSocket "going
        // away" close code.
        helperLottie?.cancel()
        when (matchType) {
            0 -> {
                footWebsocket?.close(1001, "foot")
            }

            1 -> {
                basketWebsocket?.close(1001, "basket")
            }
        }
    }


    /**
     * After a 3-second delay, and only if still in the foreground, replaces the socket of that
     * sport with a new one. Each message is parsed and applied on the UI thread 10 ms after it
     * arrives.
     */
    fun initWebView(matchType: Int) {
        ThreadUtils.runOnUiThreadDelayed({
            if (!isMainFore) {
                closeWebView(matchType)
                val socket =
                    WebSocketTool.initWeb(WebSocketTool.getSocketUrl(matchType, 1), object :
                        WebSocketTool.OnCallback {

                        override fun onMessage(text: String) {
                            LogTools.getInstance().debug("$matchType=首页的数据====$text")
                            ThreadUtils.runOnUiThreadDelayed({
                                val jsonData = JSONObject.parseObject(text)
                                upMatchData(jsonData, matchType)
                            }, 10)
                        }
                    })
                when (matchType) {
                    0 -> footWebsocket = socket
                    1 -> basketWebsocket = socket
                }
                AppData.isMainFore = false
            }
        }, 3000)
    }


    // 更新比赛数据并处理推送
    private fun upMatchData(jsonData: JSONObject, matchType: Int) {
        upDataList(jsonData, matchType)
        val id = JsonTools.getDataInt(jsonData, "scheduleId")
        // With hint range 1 only followed matches raise dialogs; otherwise every match does. Event
        // types "1" and "2" open the goal dialog in modes 0 and 1; type "3" also needs
        // getRedHint().
        val follow = if (AppData.getHintRange() == 1) followMap[id] == "88" else true
        when (JsonTools.getDataInt(jsonData, "type")) {
            "1" -> if (follow) MatchDialog.goalDialog(activity, jsonData, 0)
            "2" -> if (follow) MatchDialog.goalDialog(activity, jsonData, 1)
            "3" -> if (AppData.getRedHint() && follow) MatchDialog.goalDialog(activity, jsonData, 2)
        }
    }

    /**
     * 更新比赛列表数据
     *
     * @param data 比赛数据
     * @param matchType 比赛类型(0:足球,1:篮球)
     * 功能:
     * 1. 更新所有列表中的比赛数据
     * 2. 控制请求频率
     */
    private fun upDataList(data: JSONObject, matchType: Int) {
        // Each message restarts the countdown, so upLottie keeps running while pushes arrive.
        lottieDownTime()
        val actionType = JsonTools.getDataInt(data, "fType")
        val viewList = viewList
        // An fType "1" message triggers a full reload of the current tab unless both sports are
        // throttled; e.g. a football "1" at 0 s reloads and clears fRequest, and a second one at 1
        // s still reloads because bRequest is true.
        if (actionType == "1" && (fRequest || bRequest)) {
            tabHomeView?.let {
                it.request.getNewMatch(it.homeData.tabType)
            }
        } else {
            // Every other message is patched into each list of its sport.
            val range = if (matchType == 0) 1..5 else 6..<viewList.size
            for (i in range) upListData(viewList[i], data, matchType)
        }
        // Throttles the sport for 3 seconds after any fType "1" message, whichever branch ran.
        if (actionType == "1") {
            if (matchType == 0) fRequest = false else bRequest = false
            ThreadUtils.runOnUiThreadDelayed({
                if (matchType == 0) {
                    fRequest = true
                } else {
                    bRequest = true
                }
            }, 3000)
        }
    }

    private fun lottieDownTime() {
        helperLottie?.cancel()
        // Restarted on every call; each tick calls upLottie, and finishing does nothing.
        helperLottie = object : CountDownTime(88) {
            override fun onTick(time: Long) {
                upLottie()
            }

            override fun onFinish() {

            }
        }
        helperLottie?.start()
    }

    private fun upLottie() {
        // Redraws the first instantSize rows of the viewList[0] list, but only once per isRefresh
        // flag being set.
        val view = viewList[0]
        view.homeData.apply {
            if (isRefresh) {
                isRefresh = false
                mAdapter?.notifyItemRangeChanged(0, view.request.instantSize)
            }
        }
    }

    private fun upData(homeView: HomeView) {
        homeView.request.getNewMatch(homeView.homeData.tabType)
    }

    /**
     * Each item whose scheduleId matches the pushed one takes the pushed position, scores, state,
     * cards, corners and notes. Each field is copied by getUpData with the default shown, then the
     * item is set back into the adapter at its row.
     */
    private fun upListData(view: HomeView, d: JSONObject, matchType: Int) {
        view.homeData.apply {
            val id = JsonTools.getDataStr(d, "scheduleId")
            val adapter = (if (matchType == 0) mAdapter else matchAdapter) as BaseQuickAdapter<Any, *>?
            adapter?.apply {
                for (i in 0..<data.size) {
                    val item = data[i] as JSONObject
                    if (id == JsonTools.getDataStr(item, "scheduleId")) {
                        item["position"] = JsonTools.getDataInt(d, "position")
                        JsonTools.getUpData(item, d, "homeScores", "") // 主队得分
                        JsonTools.getUpData(item, d, "guestScores", "") // 客队得分
                        JsonTools.getUpData(item, d, "letStopLiveInt", "0") // 封盘
                        JsonTools.getUpData(item, d, "matchState", "0") // 赛事状态
                        JsonTools.getUpData(item, d, "matchStateName", "") // 赛事状态
                        JsonTools.getUpData(item, d, "residueMinute", "未知") // 剩余多少分钟
                        JsonTools.getUpData(item, d, "injuryMinute", "0") // 补时
                        JsonTools.getUpData(item, d, "homeScore", "0") // 主得分
                        JsonTools.getUpData(item, d, "guestScore", "0") // 客得分
                        JsonTools.getUpData(item, d, "homeRed", "0") // 主红牌
                        JsonTools.getUpData(item, d, "homeYellow", "0") // 主黄牌
                        JsonTools.getUpData(item, d, "homeCorner", "0") // 主角球
                        JsonTools.getUpData(item, d, "homeHalfScore", "0") // 主队半场总分
                        JsonTools.getUpData(item, d, "guestRed", "0") // 客红牌
                        JsonTools.getUpData(item, d, "guestYellow", "0") // 客黄牌
                        JsonTools.getUpData(item, d, "guestCorner", "0") // 客角球
                        JsonTools.getUpData(item, d, "guestHalfScore", "0") // 客队半场总分
                        JsonTools.getUpData(item, d, "letStopLive", "0") // 封盘
                        JsonTools.getUpData(item, d, "explainInfo", "") // 说明

                        // Odds are merged by index only for entries present in both arrays; e.g. 2
                        // local and 3 pushed entries update rows 0 and 1, and a pushed entry
                        // without "odds" keeps the local value.
                        val arr1 = JsonTools.getList(item, "index365Ins")
                        if (arr1.size > 0) {
                            val arr2 = JsonTools.getList(d, "index365Ins")
                            for (i1 in 0..<arr2.size) {
                                if (i1 < arr1.size) {
                                    val itd = arr2.getJSONObject(i1)
                                    val iti = arr1.getJSONObject(i1)
                                    val oi = if (itd.containsKey("odds")) itd else iti
                                    iti["odds"] = JsonTools.getDataStr(oi, "odds")
                                }
                            }
                        }
                        setData(i, item)
                    }
                }
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        val jsonData = JSONObject.parseObject(model.json)
        // Replies whose code is not 200 are ignored, and failures do nothing.
        if (DataRequest.getCode(jsonData) == 200) {
            when (model.tag) {
                1 -> {
                    val d = DataRequest.getData(jsonData)
                    LogTools.getInstance().debug("=======版本更新=========$d")
                    val version = JsonTools.getDataStr(d, "versionNumber")
                    // An update is offered only when the server version, compared part by part as
                    // numbers, is greater than the installed version name.
                    if (VersionDialog.compareVersion(version, AppUtils.getAppVersionName()) > 0) {
                        // The update dialog opens with the channel as market when the channel is
                        // in appMarket. It opens with an empty market when the channel is in
                        // homeVersionChannel or is not a key of MarketTool.marketMap. A market
                        // channel missing from both lists gets no dialog.
                        val channels = ApplicationConfig.getChannels()
                        val market = JsonTools.getDataStr(d, "appMarket")
                        val list = market.split(",")
                        val appChannel = JsonTools.getDataStr(d, "homeVersionChannel")
                        val hList = appChannel.split(",")
                        if (list.contains(channels)) updateShow(d, channels) // 渠道在应用市场列表中
                        else if (hList.contains(channels)) updateShow(d, "") // 渠道在后台配置的更新渠道中
                        else if (!MarketTool.marketMap.containsKey(channels)) updateShow(d, "") // 非应用市场渠道
                    }
                    // The check-in request runs only after a successful version reply and only
                    // with a non-empty token.
                    if (AppData.getToken() != "") DataRequest.getDaySign(2, request, this) // 签到
                }

                2 -> UserInfo.getInstance().setTaskNum(jsonData) // 获取用户任务数量
            }
        }
    }

    private fun updateShow(d: JSONObject, market: String) {
        // At most one update dialog is built per activity, even if several replies arrive.
        if (updateDialog == null) updateDialog = VersionDialog().updateDialog(activity, d, market)
    }


    override fun onFailure(info: String?) {}

    /**
     * Type 1 shows the match animation and "比赛"; any other type shows the refresh icon and "刷新",
     * which puts the match tab click into refresh mode.
     */
    fun upRefreshIcon(type: Int) {
        viewBind?.apply {
            laMainMatch.visibility = if (type == 1) View.VISIBLE else View.GONE
            ivRefreshData.visibility = if (type == 1) View.GONE else View.VISIBLE
            tvHomeMatch.text = if (type == 1) "比赛" else "刷新"
        }
    }

    // 双击返回键退出
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed; back2HomeFriendly shows the message and leaves only on
        // a second press.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //如果返回键按下
            ClickUtils.back2HomeFriendly("再次点击退出蜥蜴星球")
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful crop is decoded and passed to the last fragment's image request for upload.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            val fmt = mFragments[mFragments.size - 1] as MyFragment
            val bitmap = FileUtils.uriToBitmap(UCrop.getOutput(data!!), contentResolver)
            fmt.imageRequest?.getOssUrl("2", bitmap!!)
        }
    }

    companion object {
        fun onNewIntent(context: FragmentActivity, index: Int) {
            val intent = Intent(context, MainActivity::class.java)
            // The new MainActivity starts in a fresh task, replacing every activity in the old
            // one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }
}
