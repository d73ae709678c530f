/*
 * Hosts the detail screen for one basketball match: a collapsing header with scores, a looping
 * background clip, and entry points to video, animation and web streams over a ViewPager2 of tab
 * fragments. `initLive` reads the schedule id and requests the schedule. The `HttpListener`
 * callback `onReceive` routes each response by its numeric tag. Tag 1 feeds `initData`, which
 * builds the tabs and header. `titleList` and `mFragments` are parallel lists, and several methods
 * find a page by its title text. Video playback state is spread across `isFull`, `isVideo`,
 * `isPlayOk` and the live ids and URLs, which must stay in step with the player layout.
 */
package com.bellatix.zdty.basketball.activity.match

import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.google.android.material.appbar.AppBarLayout
import com.tencent.live2.V2TXLiveDef
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.WaveTabAdapter
import com.bellatix.zdty.adapter.expert.OptionCouponAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.fragment.match.BasketBallDataFragment
import com.bellatix.zdty.basketball.fragment.match.BasketModelFragment
import com.bellatix.zdty.basketball.fragment.match.LiveDetailFragment
import com.bellatix.zdty.basketball.fragment.match.MatchChatFragment
import com.bellatix.zdty.basketball.fragment.match.MatchExponentFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityCompetitionDetailBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.dialog.expert.PayDialog
import com.bellatix.zdty.dialog.match.LiveDialog
import com.bellatix.zdty.fragment.competition.detail.OptionDetailFragment
import com.bellatix.zdty.fragment.competition.detail.intel.NewIntelDetailFragment
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.animation.AnimationTool
import com.bellatix.zdty.tools.animation.LottieTool
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.model.MatchModelShow
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.bean.MsgType
import com.bellatix.zdty.viewmodel.live.GiftView
import com.bellatix.zdty.viewmodel.live.LiveView
import com.bellatix.zdty.viewmodel.live.PlayLiveView
import com.bellatix.zdty.viewmodel.pay.PayRequest
import com.bellatix.zdty.viewmodel.team.TeamView
import com.bellatix.zdty.wxapi.util.UserUtils

import kotlin.math.abs

class MatchDetailActivity : BaseActivity<ActivityCompetitionDetailBinding>(), HttpListener, MatchChatFragment.Host {
    /**
     * Parallel to titleList: page i of the pager is mFragments[i] and its tab text is
     * titleList[i], so both are always cleared and filled together in init.
     */
    private val mFragments = arrayListOf<BaseFragment<*>>()
    private var tabAdapter = WaveTabAdapter(arrayListOf())
    override val liveView = LiveView()
    private val titleList = arrayListOf<String>()
    /**
     * Follow state as sent to the collect request: "0" not followed, "1" followed; it is flipped
     * only after a successful tag-2 response.
     */
    private var focusType = "0"
    /**
     * Set by the player callback in playLose; while true, loading() hides the spinner and the
     * retry layouts stay hidden.
     */
    private var isPlayOk = false
    /**
     * True only while the player is rotated to full-screen; isLiveFull assigns it, and only when a
     * player instance exists.
     */
    override var isFull = false
    /**
     * Match state code from the server. Ranges 2..10 are treated as in progress throughout (live
     * tab first, score shown), and 0 means no data has loaded yet.
     */
    var matchState = 0
    /**
     * True while the video or animation stream is open; it stops page changes from re-enabling
     * AppBar scrolling.
     */
    private var isVideo = false

    var matchData = JSONObject()
    /**
     * True when the chat tab is the current page; scroll locking in other methods is skipped in
     * that case so chat keeps its own lock.
     */
    private var isIndexChat = false

    override var liveUrl1 = "" //直播
    var isLive = "0"

    /**
     * While true, the anchor list dialog opens with "-1" as the selected id; it is cleared on
     * entering a room and reset by videoLiveBack.
     */
    private var isFirst = true
    private var payRequest: PayRequest? = null
    private var couponPrice = "0"
    /**
     * Height of the top match layout plus the status bar, measured after layout in initLive; it is
     * restored as the player height when leaving full-screen.
     */
    private var liveHeight = 0
    private var mOptionCouponAdapter = OptionCouponAdapter(arrayListOf())

    companion object {
        // Starts this screen with the schedule id to load and an optional tab hint used when the
        // first page is chosen; a null context does nothing.
        fun onNewIntent(context: FragmentActivity?, index: String, scheduleId: String) {
            if (context == null) return
            val intent = Intent(context, MatchDetailActivity::class.java)
            intent.putExtra("scheduleId", scheduleId)
            intent.putExtra("index", index)
            context?.startActivity(intent)
        }
    }

    /**
     * The order matters: the PayRequest and portrait lock come before initLive, which fires the
     * first schedule request whose response builds the whole page.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(activity, false)
        payRequest = PayRequest(activity)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initLive()
    }

    //加载fragment
    private fun init(matchState: Int, data: JSONObject, title: String) {
        // A missing "index" extra becomes an empty string before it is mapped through
        // liveView.getTabText.
        val tabIndex = intent.getStringExtra("index") ?: ""
        //数据状态
        val isLineup = JsonTools.getDataInt(data, "isLineup")
        val isChat = JsonTools.getDataInt(data, "isChat")
        val isOdds = JsonTools.getDataInt(data, "isOdds")
        val adviceNum = JsonTools.getDataInt(data, "adivceNum").toInt()
        val isIntelligence = JsonTools.getDataInt(data, "isIntelligence")
        val hasNews = JsonTools.getDataInt(data, "hasNews")

        // Tabs are rebuilt from scratch on every call, always starting with the live tab at index
        // 0 and ending with the analysis tab. The middle tabs are chat, index, intel, plan and
        // model, each added only when its data flag or global switch equals "1".
        if (mFragments.size > 0) {
            mFragments.clear()
        }
        if (titleList.size > 0) {
            titleList.clear()
        }
        titleList.add("直播")
        mFragments.add(LiveDetailFragment())
        //聊天
        if (isChat == "1") {
            titleList.add("聊天")
            mFragments.add(MatchChatFragment())
        }
        // The index tab needs both the app-wide indexTab switch and the match's isOdds flag, and
        // it receives the match title as a fragment argument.
        if (JsonTools.getDataInt(AppData.getDataSwitch(), "indexTab") == "1") {
            if (isOdds == "1") {
                titleList.add("指数")
                val exponentFragment = MatchExponentFragment()
                val exponentBundle = Bundle()
                exponentBundle.putString("title", title)
                exponentFragment.arguments = exponentBundle
                mFragments.add(exponentFragment)
            }
        }
        //情报
        if (isIntelligence == "1") {
            titleList.add("情报")
            mFragments.add(NewIntelDetailFragment())
        }
        if (JsonTools.getDataInt(AppData.getDataSwitch(), "adviceTab") == "1") {
            if (adviceNum > 0) {
                titleList.add("方案")
                val addFragment = OptionDetailFragment()
                val bundle = Bundle()
                bundle.putString("matchType", "1")
                addFragment.arguments = bundle
                mFragments.add(addFragment)
            }
        }
        if (JsonTools.getDataInt(AppData.getDataSwitch(), "modelHome") == "1") {
            titleList.add("模型")
            mFragments.add(BasketModelFragment())
        }
        titleList.add("分析")
        mFragments.add(BasketBallDataFragment())
        // Several click listeners are assigned more than once below; for a View the last
        // assignment replaces the earlier one.
        viewBind?.run {
            tvFullMatchName.text = title
            AppView.setMargin(tvFullMatchName, 0, 550, -(ScreenUtils.getScreenWidth() - 350), 0)
            ivVideoBack.setOnClickListener { videoLiveBack() }
            tvFullBack.setOnClickListener { isLiveFull(false) }
            tvLiveSource.setOnClickListener { requestData(4) }
            DrawableTool.strokeRound(tvLiveSource, "#2EFFFFFF", 27f)
            ivVideoBack.setOnClickListener { videoLiveBack() }
            tvFullBack.setOnClickListener { isLiveFull(false) }
            txVideoLive.setOnClickListener { liveView.showCountDownTime(1, tvViewTag) }
            ivFullLive.setOnClickListener { liveView.showCountDownTime(2, tvViewTag) }
            layoutLiveState.setOnClickListener { liveView.showCountDownTime(1, tvViewTag) }
            ivVideoFull.setOnClickListener { isLiveFull(true) }
            ivVideoShrink.setOnClickListener { isLiveFull(false) }
            includeDetail.run {
                // The offset runs from 0 (expanded) to -totalScrollRange (collapsed), so alpha
                // falls from 1 to 0. For example, a range of 400 with an offset of -200 gives
                // alpha 0.5.
                appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    val alpha = 1 + verticalOffset / appBarLayout.totalScrollRange.toFloat()
                    topChangeAlpha(abs(verticalOffset) == appBarLayout.totalScrollRange, alpha)
                })
                viewPager2Detail.apply {
                    this.isSaveEnabled = false
                    // Keeps every page but the current one alive off-screen. The list always holds
                    // at least the live and analysis tabs, so the limit is at least 1.
                    this.offscreenPageLimit = mFragments.size - 1
                    adapter =
                        ViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)
                    // The first page is chosen after a 10 ms delay. The delay lets the adapter
                    // attach before setCurrentItem runs, and the tab adapter re-syncs its index 20
                    // ms later.
                    postDelayed({
                        val tabText = liveView.getTabText(tabIndex)
                        if (tabText == "0") {
                            // With no tab hint ("0"), an in-progress match opens on live.
                            // Otherwise the first present title among plan, intel and analysis
                            // wins. A title that is absent gives indexOf -1, which ViewPager2
                            // clamps to the first page.
                            when (matchState) {
                                in 2..10 -> setCurrentItem(0, false)
                                else -> {
                                    if (titleList.contains("方案")) {
                                        setCurrentItem(titleList.indexOf("方案"), false)
                                    } else {
                                        if (titleList.contains("情报")) {
                                            setCurrentItem(titleList.indexOf("情报"), false)
                                        } else {
                                            setCurrentItem(titleList.indexOf("分析"), false)
                                        }
                                    }
                                }
                            }
                        } else {
                            setCurrentItem(titleList.indexOf(tabText), false)
                        }
                    }, 10)

                    registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // Chat can only sit at position 1, because live is always at 0 and
                            // chat is the only tab that can be inserted directly after it.
                            super.onPageSelected(position)
                            //当前为聊天页时禁止appbarLayout滚动
                            isIndexChat = titleList.contains("聊天") && position == 1
                            if (isIndexChat) {
                                liveView.banAppBarScroll(false, includeDetail.appbarLayout)
                                includeDetail.includeTopLive.layoutTopMatch.visibility =
                                    View.VISIBLE
                            } else {
                                if (!isVideo) {
                                    liveView.banAppBarScroll(true, includeDetail.appbarLayout)
                                }
                            }
                            // Keeps the tab strip highlight in step with swipes, not only with
                            // taps on the strip.
                            tabSwitch(position)
                        }
                    })
                }
                // Debounced for 2 seconds so that rapid taps do not open several dialogs or start
                // playback twice.
                ClickUtils.applySingleDebouncing(includeDetail.includeTopLive.tvVideoLive, 2000L,
                    object : ClickUtils.OnDebouncingClickListener() {
                        override fun onDebouncingClick(v: View) {
                            wifiDialog() //播放直播
                        }
                    })
                includeDetail.includeTopLive.tvAnimationLive.setOnClickListener { animationLive(true) }
                webBack.setOnClickListener { animationLive(false) }
                includeDetail.competitionBack.setOnClickListener { finish() }
                // Marks followChange so that onStop broadcasts the change. The request sends the
                // current focusType, and the flip happens only on a successful response.
                includeDetail.laMatchCollect.setOnClickListener {
                    if (!isLogo()) {
                        followChange = true
                        requestData(2)
                    }
                }
                includeDetail.recycleTab.run {
                    // More than eight tabs switches to a horizontally scrolling strip with edge
                    // masks and smooth scrolling. Eight or fewer are laid out in a grid sized by
                    // the tab count.
                    val flag = if (titleList.size > 8) 1 else 0
                    includeDetail.ivLeftMask.isVisible = flag == 1
                    includeDetail.ivRightMask.isVisible = flag == 1
                    if (flag == 1) {
                        tabAdapter.isScroll = true
                        RecyclerViewTool.setHorizontalLinearLayoutManager(this, activity, 10, false)
                    } else {
                        RecyclerViewTool.setGridLayoutManager(this, activity, 8, titleList.size)
                    }
                    adapter = tabAdapter
                    tabAdapter.apply {
                        type = 2
                        setList(titleList)
                        // Updates the highlight first and then moves the pager to the new index.
                        // The page callback that follows calls tabSwitch again with the same
                        // position, which only re-notifies that item.
                        setOnItemClickListener { _, _, position ->
                            if (position != index) {
                                tabSwitch(position)
                                includeDetail.viewPager2Detail.currentItem = index
                            }
                        }
                    }
                    // Runs 20 ms after setup, so it comes after the 10 ms page selection. It
                    // copies the pager's current item into the adapter and refreshes item 0 and
                    // that item.
                    postDelayed({
                        tabAdapter.apply {
                            index = includeDetail.viewPager2Detail.currentItem
                            notifyItemChanged(0)
                            notifyItemChanged(index)
                        }
                    }, 20)
                }
            }
        }
    }

    //切换tab选中状态
    private fun tabSwitch(position: Int) {
        // Both the previous and the new positions are re-bound, so exactly one tab shows as
        // selected. The strip scrolls only when it is in scrolling mode.
        tabAdapter.run {
            val oldIndex = index
            index = position
            notifyItemChanged(oldIndex)
            notifyItemChanged(index)
            if (isScroll) {
                viewBind?.includeDetail?.recycleTab?.smoothScrollToPosition(index)
            }
        }
    }

    //隐藏礼物动画
    override fun hideShowGift() {
        viewBind?.run {
            laFull.isVisible = false
            laGift.isVisible = false
        }
    }

    //播放礼物动画
    fun playGift(data: JSONObject) {
        // The small overlay is hidden first. A non-full-screen gift ("0") plays only when the
        // full-screen layer is GONE, and a full-screen gift ("1") plays only when the gift view's
        // lottie list has exactly one entry. Any other value plays nothing.
        viewBind?.run {
            laGift.isVisible = false
            val giftView: GiftView = liveView.giftView
            val isFullScreen = JsonTools.getDataStr(data, "isFullScreen")
            if (isFullScreen == "0") {
                if (laFull.visibility == View.GONE) {
                    giftView.playGift(activity, laGift, data, 0)
                }
            } else if (isFullScreen == "1") {
                if (giftView.getLotList().size == 1) {
                    giftView.playGift(activity, laFull, data, 1)
                }
            }
        }
    }

    /**
     * Resets every overlay control to hidden, so that isShowLive and isLiveFull can turn on just
     * the set that fits the current mode.
     */
    private fun initLiveView() {
        viewBind?.run {
            tvFullBack.isVisible = false
            ivVideoShrink.isVisible = false
            ivVideoBack.isVisible = false
            tvLiveSource.isVisible = false
            ivVideoFull.isVisible = false
            tvFullMatchName.isVisible = false
        }
    }
    /**
     * Switches the player between portrait and full-screen. The status bar is hidden in
     * full-screen, the loading spinner is stopped, and the player view fades in over 500 ms.
     */
    private fun isLiveFull(isFull: Boolean) {
        BarUtils.setStatusBarVisibility(activity, !isFull)
        viewBind?.run {
            initLiveView()
            this@MatchDetailActivity.loading(false)
            ivFullLive.isVisible = false
            layoutLiveState.isVisible = false
            LottieTool.startAlpha(rlLiveView, 0f, 1f, 500L)
            if (!isIndexChat) {
                // The chat page keeps its own scroll lock, so the AppBar is changed only when chat
                // is not showing.
                liveView.banAppBarScroll(isFull, includeDetail.appbarLayout)
            }
            val mLivePlayer = liveView.playLiveView.mLivePlayer
            // Resizing, rotation and the isFull update all happen only when the player exists.
            // Full-screen takes the whole screen height with Fit mode and a 90° rotation; portrait
            // restores liveHeight with Fill mode and no rotation.
            mLivePlayer?.run {
                val hw = ScreenUtils.getScreenHeight()
                AppView.setViewWH(rlLiveView, 0, if (isFull) hw else liveHeight)
                AppView.setMargin(txVideoLive, 0, if (isFull) 0 else BarUtils.getStatusBarHeight(), 0, 0)
                if (isFull) {
                    setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit)
                    setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation90);
                    // In full-screen the retry layout is shown only if playback has not yet
                    // reported success.
                    if (!isPlayOk) {
                        ivFullLive.isVisible = true
                    }
                } else {
                    setLiveStr()
                    layoutLiveState.isVisible = !isPlayOk
                    setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill)
                    setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0);
                }
                this@MatchDetailActivity.isFull = isFull
            }
        }
    }

    //切换直播控件显示 (1.直播视图 2.全屏视图 3.三方网页)
    fun isShowLive(type: Int) {
        // Each call flips tvViewTag's visibility, and the mode's controls follow that flag, so
        // tapping the player alternately shows and hides its overlay. The source button appears
        // only in portrait and only for a live room (isLiveRoom not "0").
        viewBind?.run {
            initLiveView()
            val show = tvViewTag.visibility == View.GONE
            tvViewTag.isVisible = show
            when (type) {
                1 -> {
                    if (isFull) {
                        tvFullBack.isVisible = show
                        ivVideoShrink.isVisible = show
                        tvFullMatchName.isVisible = show
                    } else {
                        ivVideoBack.isVisible = show
                        tvLiveSource.isVisible =
                            if (isLiveRoom != "0") show else false
                        ivVideoFull.isVisible = show
                    }
                }

                2 -> {
                    tvFullBack.isVisible = show
                    ivVideoShrink.isVisible = show
                    tvFullMatchName.isVisible = show
                }

                3 -> {
                    webBack.isVisible = show
                }
            }
        }
    }

    //初始化直播界面
    private fun initLivePlay() {
        // Routes every player status report into playLose, which updates the retry and loading UI.
        liveView.playLiveView.initLivePlayer(activity, object : PlayLiveView.LiveBack {
            override fun onBack(isPlay: Boolean, code: Int) {
                playLose(isPlay, code)
            }
        })
    }

    /**
     * Event code -8 in portrait stops the spinner and, for an in-progress match, requests tag 6.
     * The retry layout shows whenever playback is not running, choosing the portrait or
     * full-screen variant from isFull.
     */
    private fun playLose(isPlay: Boolean, eventCode: Int) {
        isPlayOk = isPlay
        viewBind?.run {
            setLiveStr()
            if (!isFull && eventCode == -8) {
                loading(false)
                if (matchState in 2..10) {
                    requestData(6)
                }
            }
            if (!isFull) {
                layoutLiveState.isVisible = !isPlay
            }
            if (isFull) {
                ivFullLive.isVisible = !isPlay
            }
        }
    }

    private fun setLiveStr() {
        viewBind?.run {
            // For in-progress matches the countdown is hidden and the tip depends on liveId: "0"
            // means no room has been chosen. Other states show the countdown title instead.
            if (matchState in 2..10) {
                val tips = if (liveId == "0") "暂无视频直播" else "主播已离线"
                includeLiveTime.layoutMatchTime.isVisible = false
                tvTimeTitle.text = tips
            } else {
                tvTimeTitle.text = "距离直播开始"
                includeLiveTime.layoutMatchTime.isVisible = true
            }
            if (!isFull) {
                // The spinner shows only in portrait and only for states 2..8, and loading()
                // suppresses it if playback has already succeeded.
                loading(matchState in 2..8)
            }
        }
    }

    fun topData(data: JSONObject) {
        LogTools.getInstance().debug("====topData=======$data")
        // Parses the header fields; matchState is set here, so later code in initData sees the
        // fresh state.
        matchState = JsonTools.getDataInt(data, "matchState").toInt()
        val homeScore = JsonTools.getDataInt(data, "homeScore")
        val guestScore = JsonTools.getDataInt(data, "guestScore")
        val homeHalfScore = JsonTools.getDataInt(data, "homeHalfScore")
        val guestHalfScore = JsonTools.getDataInt(data, "guestHalfScore")
        val matchStateName = JsonTools.getDataStr(data, "matchStateName")
        viewBind?.includeDetail?.run {
            // INVISIBLE rather than GONE keeps the header layout fixed when the follow button is
            // hidden for a finished match.
            laMatchCollect.visibility = if (matchState != MatchModelShow.BASKET_END) View.VISIBLE else View.INVISIBLE
            includeTopLive.run {
                // Guest values are placed in the views named "home" throughout this method,
                // matching the "guest VS home" title built in initData.
                tvTotalScore.run {
                    text =
                        "差:${Arith.sub(guestScore, homeScore)}  总:${Arith.add(guestScore, homeScore)}"
                    isVisible = matchState in 2..10
                }
                tvHalfScore.run {
                    // Each call schedules another restart of the header clip five seconds later;
                    // topData runs on every schedule load and on every tag-99 response.
                    postDelayed({
                        animationSwitch(true)
                    }, 5000) //5秒后播放
                    isVisible = matchState in 5..10
                    text = "半场 $guestHalfScore-$homeHalfScore"
                }
                topVideoView.run {
                    // AUDIOFOCUS_NONE lets the looping header clip play without taking audio focus
                    // from other playback.
                    setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
                    this.setVideoPath("android.resource://$packageName/${R.raw.bskt}")
                    setOnCompletionListener { //播放完成后循环播放
                        topVideoView.start()
                    }
                    start()
                }
                // The score line replaces the VS icon once the match is in progress or either
                // score is no longer "0"; a scheduled match at 0–0 keeps the VS icon.
                val isScore =
                    if ((matchState in 2..10) || homeScore != "0" || guestScore != "0") {
                        true
                    } else {
                        false
                    }
                tvScoreLine.isVisible = isScore
                ivMatchVs.isVisible = !isScore
                DrawableTool.strokeRound(tvVideoLive, "#80000000", 9f)
                DrawableTool.strokeRound(tvAnimationLive, "#80000000", 9f)
                tvHomeScore.text = guestScore
                tvGuestScore.text = homeScore
                tvDetailType.text = matchStateName
                topState.text = matchStateName
                topHomeScore.text = guestScore
                topGuestScore.text = homeScore
            }
        }
    }

    //初始化数据
    private fun initData(data: JSONObject) {
        // topData runs first so that matchState is set before the statistics call and before the
        // tabs are chosen. The visit is reported as statistics type 1.
        topData(data)
        matchStatistics(1) //数据统计
        matchData = data
        focusType = JsonTools.getDataInt(data, "isFocus")
        matchState = JsonTools.getDataInt(matchData, "matchState").toInt()
        isLive = JsonTools.getDataInt(matchData, "isLive")
        isLiveRoom = JsonTools.getDataInt(matchData, "isLiveRoom")
        val isMlive = JsonTools.getDataInt(matchData, "isMlive")
        defLiveUrl = JsonTools.getDataStr(matchData, "liveUrl")
        mLiveUrl = JsonTools.getDataStr(matchData, "mLiveUrl")
        val homeTeamName = JsonTools.getDataStr(matchData, "homeTeamName")
        val guestTeamName = JsonTools.getDataStr(matchData, "guestTeamName")
        init(matchState, matchData, "$guestTeamName VS $homeTeamName")
        viewBind?.run {
            // The server countdown is in milliseconds and is converted to whole seconds here, so
            // 90500 becomes 90.
            val countDown = JsonTools.getDataInt(matchData, "countDown").toLong() / 1000L
            includeDetail.run {
                // The static background is shown only outside states 2..9.
                ivMatchBg.isVisible = matchState !in 2..9
                // The follow animation is jumped straight to its first or last frame, so the
                // initial state shows without playing.
                laMatchCollect.progress = if (focusType == "0") 0f else 1f
                includeTopLive.run {
                    liveView.matchTime(
                        countDown,
                        liveUrl,
                        txVideoLive,
                        includeLiveTime,
                        null,
                        includeTopLive.layoutMatchScore
                    )
                    // The video button appears when either isLive or isLiveRoom is set, unless
                    // AppData.channels is "3". The live layout stays if either the video or the
                    // animation button is available.
                    val liveVideoStatus = !(isLive == "0" && isLiveRoom == "0") &&
                                          AppData.channels != "3"
                    isVisible(tvVideoLive, liveVideoStatus)
                    isVisible(tvAnimationLive, isMlive != "0")
                    inVisible(layoutLive, liveVideoStatus || isMlive != "0")
                    tvDetailTime.text = JsonTools.getDataStr(matchData, "matchTimeStr")
                    TeamView.teamLogo(activity, includeHomeTeam, matchData, false, false)
                    TeamView.teamLogo(activity, includeGuestTeam, matchData, true, false)
                    val homeIcon = JsonTools.getDataStr(matchData, "homeLogo")
                    val guestIcon = JsonTools.getDataStr(matchData, "guestLogo")
                    GlideUtil.loadImage(guestIcon, ivTopHome, R.color.transparent)
                    GlideUtil.loadImage(homeIcon, ivTopGuest, R.color.transparent)
                    tvDetailTitle.text = JsonTools.getDataStr(matchData, "sclassName")
                    // A non-empty third-party URL is loaded into the embedded web view right away.
                    if (mLiveUrl != "") {
                        liveView.playWeb(mLiveUrl, tvViewTag, layoutAgentWeb) //播放三方直播
                    }
                }
            }
        }
    }

    /**
     * 请求数据
     */
    override fun requestData(tag: Int) {
        // The empty map is used only by the balance request. Tag 5 is sent by buyLive, and unknown
        // tags send nothing.
        val map = hashMapOf<String, Any>()
        when (tag) {
            1 -> DataRequest.getScheduleById(tag, "1", request, this)
            2 -> DataRequest.collect(focusType, tag, "1", request, this)
            3 -> request.formRequestPost(tag, Url.acct, map, this) //用户余额
            4 -> DataRequest.liveList(tag, request, this)
            6 -> DataRequest.getNoLive(tag, "0", request, this)
        }
    }

    //购买直播
    fun buyLive() {
        // The purchase is made for the anchor picked in the dialog (liveId1), not for the room
        // currently playing; the response arrives as tag 5.
        DataRequest.buyLive(5, liveId1, request, this)
    }

    override fun onReceive(model: HttpModel) {
        val data = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("==${model.tag}--比赛头部11111的数据返回-333333--$data")
        // Only code 200 is handled. Any other code leaves the screen unchanged.
        if (DataRequest.getCode(data) == 200) {
            when (model.tag) {
                1 -> {
                    // The 10 ms post moves initData onto the UI thread after the current frame,
                    // since it inflates the fragments and touches views.
                    ThreadUtils.runOnUiThreadDelayed({
                        //直播topdata数据
                        initData(DataRequest.getData(data))
                    }, 10L)
                }

                2 -> { //关注
                    viewBind?.run {
                        includeDetail.run {
                            laMatchCollect.run {
                                // The new state is the opposite of the focusType that was sent:
                                // "0" becomes "1" (followed, with a toast task) and anything else
                                // becomes "0". The matching lottie animation then plays.
                                val params = JSONObject.parseObject(model.params)
                                val type = params.getString("focusType")
                                focusType = if (type == "0") "1" else "0"
                                if (focusType == "1") {
                                    UserUtils.toastTask(4)
                                    setAnimation("lottie/match_collect.json")
                                } else {
                                    setAnimation("lottie/match_collect_no.json")
                                }
                                playAnimation()
                            }
                        }
                    }
                }

                3 -> {
                    buyDialog(data)
                }

                // Tag 4 opens the anchor picker. Buying goes through the balance check (tag 3),
                // then the coupon dialog, then buyLive (tag 5), then entering the room. Choosing a
                // free anchor enters the room directly.
                4 -> {
                    val data1 = DataRequest.getArray(data)
                    liveView.addVideoLive(data1)
                    LiveDialog.anchorDialog(
                        activity,
                        if (isFirst) "-1" else liveId,
                        data1,
                        object : LiveDialog.LiveCallback {
                            override fun buyLive(id: String, url: String, price: String) {
                                if (isLogo()) return
                                liveId1 = id
                                salePrice = price
                                requestData(3)
                            }

                            override fun toLive(id: String, url: String, userName: String) {
                                liveId1 = id
                                liveUrl1 = url
                                enterLiveRoom()
                            }
                        })
                }

                5 -> { //购买直播
                    ToastTool.setCenterToast("购买成功")
                    val data1 = DataRequest.getData(data)
                    // The pull URL returned by the purchase becomes the stream to play, and
                    // enterLiveRoom copies it into liveUrl.
                    liveUrl1 = JsonTools.getDataStr(data1, "pullUrl")
                    enterLiveRoom()
                }

                99 -> {
                    topData(DataRequest.getData(data))
                }
            }
        }
    }

    private fun wifiDialog() {
        if (isLogo()) return
        // On mobile data the user must confirm before playback starts; the left button simply
        // closes the prompt.
        if (NetworkUtils.isMobileData()) {
            val bean = DialogBean(1, "正处于非WiFi环境下，\n继续观看可能产生超额流量费", "", "取消播放", "继续观看", false)
            PromptDialog().showDialog(activity, bean, object : DialogCallback {
                override fun rightButton(tag: Int, code: String) {
                    playVideoLive()
                }

                override fun leftButton(tag: Int) {

                }
            })
        } else {
            playVideoLive()
        }
    }

    //播放视频直播
    private fun playVideoLive() {
        viewBind?.run {
            includeDetail.rlTabDetail.setBackgroundResource(R.color.black)
            rlAgentWeb.isVisible = false
            // A live room first needs an anchor picked through the tag-4 list. Otherwise the
            // match's default URL is played at once and reported as statistics type 3.
            if (isLiveRoom != "0") {
                this@MatchDetailActivity.requestData(4) //如果是直播间
            } else {
                enterLiveInit()
                liveUrl = defLiveUrl
                matchStatistics(3)
                liveView.playLiveView.startLivePlay(defLiveUrl, txVideoLive)
            }
        }
    }

    //topView透明及背影
    private fun topChangeAlpha(isCollapsed: Boolean, alpha: Float) {
        viewBind?.includeDetail?.run {
            tvDetailTitle.alpha = alpha
            tvDetailTime.alpha = alpha
            includeTopLive.layoutTopMatch.alpha = alpha
            // The toolbar fades in only near full collapse. Alpha 0.1 gives 0.5 and alpha 0 gives
            // 1, while any alpha of 0.16 or more leaves it at 0.
            topLayout.alpha = if (alpha < 0.16) 1 - alpha * 5 else 0f
        }
    }

    //视频直播返回
    private fun videoLiveBack() {
        // Resets the room selection so that setLiveStr shows the no-video tip and the next anchor
        // list preselects "-1".
        liveId = "0"
        liveUrl = ""
        isFirst = true
        isVideo = false
        viewBind?.run {
            if (!isIndexChat) {
                liveView.banAppBarScroll(true, includeDetail.appbarLayout)//启用滚动
            }
            val mLivePlayer = liveView.playLiveView.mLivePlayer
            mLivePlayer?.run {
                rlLiveView.isVisible = false
                // stopPlay is called only when the player reports 1 from isPlaying.
                if (isPlaying() == 1) {
                    stopPlay()
                }
            }
            // Tells other listeners, such as the chat page, that the room was left; the header
            // clip then resumes.
            UiMessageUtils.getInstance().send(MsgType.OUT_LIVE, "")
            this@MatchDetailActivity.animationSwitch(true)
        }
    }

    //topView动画直播
    private fun animationLive(isAnimationLive: Boolean) {
        viewBind?.run {
            includeDetail.run {
                val topLive = includeDetail.includeTopLive
                // Opening the animation stream sets isVideo and hides the back button, so page
                // changes leave the AppBar locked. It reports statistics type 2, pauses the header
                // clip and fades the web layer in over 400 ms.
                this@MatchDetailActivity.isVideo = isAnimationLive
                includeDetail.competitionBack.isVisible = !isAnimationLive
                if (!isIndexChat) {
                    liveView.banAppBarScroll(!isAnimationLive, appbarLayout)
                }
                if (isAnimationLive) {
                    matchStatistics(2)
                    this@MatchDetailActivity.animationSwitch(false)
                    LottieTool.startAlpha(rlAgentWeb, 0f, 1f, 400L)
                } else {
                    this@MatchDetailActivity.animationSwitch(true)
                    rlAgentWeb.isVisible = false
                }
            }
        }
    }

    private fun animationSwitch(isPlay: Boolean) {
        viewBind?.includeDetail?.run {
            topVideoView.run {
                if (isPlay) {
                    start()
                } else {
                    pause()
                }
            }
            // The black background hides the paused header clip behind the tab area; the
            // transparent one lets it show through again.
            rlTabDetail.setBackgroundResource(if (isPlay) R.color.transparent else R.color.black)
        }
    }

    private fun loading(isLoad: Boolean) {
        viewBind?.run {
            if (isLoad) {
                // The spinner shows only if playback has not already succeeded, while the rotation
                // starts either way.
                rlLoad.isVisible = !isPlayOk
                AnimationTool.rotateAnimation(ivLoad, true)
            } else {
                rlLoad.isVisible = false
                ivLoad.clearAnimation()
            }
        }
    }

    /**
     * @param type=1 赛事状态启动的时候调用  type=2 内置浏览器打开 type=3 播放视频
     */
    private fun matchStatistics(type: Int) {
        DataRequest.matchStatistics("1", type, request, this)
    }

    //进入直播房间
    override fun enterLiveRoom() {
        viewBind?.run {
            // The order matters: enterLiveInit resets the playback flags and the portrait layout
            // first. Then the pending selection (liveId1 and liveUrl1) becomes the active room
            // before playback starts.
            isFirst = false
            this@MatchDetailActivity.enterLiveInit()
            liveId = liveId1
            liveUrl = liveUrl1
            laFull.isVisible = false
            laGift.isVisible = false
            // Jumps to the chat tab. If there is none, indexOf gives -1 and ViewPager2 falls back
            // to the first page.
            includeDetail.viewPager2Detail.setCurrentItem(titleList.indexOf("聊天"), false)
            UiMessageUtils.getInstance().send(MsgType.ENTER_LIVE, "")
            liveView.playLiveView.startLivePlay(liveUrl, txVideoLive)
        }
    }

    private fun enterLiveInit() {
        // Marks a video as open and clears the success flag, so retry and loading states start
        // fresh before the portrait layout is applied.
        isVideo = true
        isPlayOk = false
        isLiveFull(false)
    }

    override fun onResume() {
        super.onResume()
        AppData.matchType = "1"
        AppData.payResult = false
        // Any tab index other than -1 closes this screen. The rest of the method still runs during
        // this call.
        if (AppData.tabIndex != -1) {
            finish()
        }
        AppData.scheduleId = scheduleId
        liveView.liveResume(1)
        // A state of 0 means the schedule has not loaded, so the header clip is not started yet.
        if (matchState != 0) {
            this.animationSwitch(true)
        }
    }

    override fun onPause() {
        super.onPause()
        liveView.livePause()
        if (matchState != 0) {
            viewBind?.includeDetail?.run {
                topVideoView.pause()
                rlTabDetail.setBackgroundResource(R.color.transparent)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        liveView.onDestroy()
        viewBind?.includeDetail?.topVideoView?.stopPlayback()
    }

    private fun buyDialog(data: JSONObject) {
        // The balance is read from the "data" object of the balance response and passed to the
        // coupon dialog. Type 2 from the dialog confirms the purchase, and a recharge request
        // opens quick pay with the shortfall.
        val balance = JsonTools.getDataStr(JsonTools.getData(data, "data"), "balance")
        CouponDialog.payOkDialog(
            activity,
            6,
            couponType,
            balance,
            salePrice,
            couponPrice,
            mOptionCouponAdapter,
            object : CouponDialog.CouponCallback {
                override fun onBack(type: Int, couponType: String, coupon: String) {
                    if (type == 2) {
                        buyLive()
                    }
                }

                override fun onRecharge(differ: String) {
                    PayDialog().quickPay(activity, differ, balance, payRequest)
                }
            })
    }

    /**
     * Third-party web stream URL, loaded in initData when it is not empty.
     */
    private var mLiveUrl = ""
    var scheduleId = ""
    /**
     * Active room id; "0" means none, which setLiveStr and the anchor dialog both check.
     */
    override var liveId = "0"
    /**
     * Anchor chosen in the dialog but not yet entered; it is copied into liveId by enterLiveRoom.
     */
    override var liveId1 = "0"
    var defLiveUrl = ""
    private var liveUrl = ""
    /**
     * Set by a follow tap and never cleared, so every later onStop broadcasts DETAIL_FOLLOW.
     */
    private var followChange = false
    /**
     * "0" means the match has no live room. It selects between direct playback and the anchor
     * list, and it controls the source button.
     */
    private var isLiveRoom = "0"

    private var couponType = ""
    override var salePrice = "0"
    override fun onStop() {
        super.onStop()
        if (followChange) {
            //切换状态
            UiMessageUtils.getInstance().send(MsgType.DETAIL_FOLLOW, "1")
        }
    }

    /**
     * Failed requests produce no change on this screen.
     */
    override fun onFailure(info: String) {}

    //初始直播
    private fun initLive() {
        viewBind?.includeDetail?.run {
            // A null outline provider removes the AppBar's elevation shadow, while the toolbar
            // keeps its bounds outline.
            appbarLayout.outlineProvider = null
            toolbarLayout.outlineProvider = ViewOutlineProvider.BOUNDS
            val statusBarHeight = BarUtils.getStatusBarHeight()
            AppView.setPadding(viewBind?.layoutLiveState, 0, statusBarHeight, 0, 0)
            AppView.setPadding(toolbarTopMatch, 0, statusBarHeight, 0, 0)
            includeTopLive.run {
                AppView.setMargin(layoutMatchInfo, 0, SizeUtils.dp2px(26f), 0, 0)
                AppView.setMargin(layoutTopMatch, 0, statusBarHeight, 0, 0)
                // The height is known only after layout, so it is read in a post.
                // isLiveFull(false) uses 0 if it runs before this post.
                layoutTopMatch.post {
                    liveHeight = layoutTopMatch.height + statusBarHeight
                }
            }
            ivMatchBg.setImageResource(R.mipmap.bg_basket_start_before)
        }
        // A missing extra falls back to "0". The id is stored both here and globally before the
        // player is set up and the schedule is requested.
        val id = intent.getStringExtra("scheduleId") ?: "0"
        scheduleId = id
        AppData.scheduleId = id
        initLivePlay()
        liveView.init(activity, 1)
        requestData(1)
    }
}
