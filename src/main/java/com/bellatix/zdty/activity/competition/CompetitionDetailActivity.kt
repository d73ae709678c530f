/*
 * Shows one football match's detail screen. initLive sends request type 1, and a 200 reply goes
 * through onReceive into initData, which fills the header (score, state, support bar, countdown,
 * live buttons) and calls init to build the tab list and pager from flags in the reply and the
 * AppData switch. Integer request tags link requestData, supportTeam, buyLive and the branches of
 * onReceive, so each tag's reply is handled in onReceive. The fields liveId/liveUrl, isVideo,
 * isFull and isPlayOk hold the live-video state that the playback, fullscreen and overlay helpers
 * read and write, while LiveView and its playLiveView do the playing. A voice room with two
 * VoiceRoomFragment pages and a recording sheet backed by VoiceView and a local MediaPlayer sits
 * over the page, and the lifecycle callbacks pause, resume and release the header video, the
 * player and the recorder.
 */
package com.bellatix.zdty.activity.competition

import android.animation.ValueAnimator
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.tencent.live2.V2TXLiveDef
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.LeagueDetailActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.WaveTabAdapter
import com.bellatix.zdty.adapter.expert.OptionCouponAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.fragment.match.MatchChatFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityCompetitionDetailBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.dialog.expert.PayDialog
import com.bellatix.zdty.dialog.match.LiveDialog
import com.bellatix.zdty.fragment.competition.detail.FootModelFragment
import com.bellatix.zdty.fragment.competition.detail.LineupDetailFragment
import com.bellatix.zdty.fragment.competition.detail.OptionDetailFragment
import com.bellatix.zdty.fragment.competition.detail.chat.ChatDetailFragment
import com.bellatix.zdty.fragment.competition.detail.data.CompetitionDataFragment
import com.bellatix.zdty.fragment.competition.detail.exponent.FootExponentFragment
import com.bellatix.zdty.fragment.competition.detail.intel.NewIntelDetailFragment
import com.bellatix.zdty.fragment.competition.detail.live.LiveDetailFragment
import com.bellatix.zdty.fragment.competition.detail.points.MatchPointsFragment
import com.bellatix.zdty.fragment.competition.detail.voice.VoiceRoomFragment
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.animation.AnimationTool
import com.bellatix.zdty.tools.animation.AnimationUtil
import com.bellatix.zdty.tools.animation.LottieTool
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.system.IntentSystem
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.bean.MsgType
import com.bellatix.zdty.viewmodel.live.LiveView
import com.bellatix.zdty.viewmodel.live.PlayLiveView
import com.bellatix.zdty.viewmodel.pay.PayRequest
import com.bellatix.zdty.viewmodel.team.TeamView
import com.bellatix.zdty.viewmodel.voice.VoiceView
import com.bellatix.zdty.wxapi.util.UserUtils

import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs

/**
 * 比赛详情页
 * */
class CompetitionDetailActivity : BaseActivity<ActivityCompetitionDetailBinding>(), HttpListener, MatchChatFragment.Host {
    /**
     * Detail pager pages, rebuilt by init in the same order as titleList, so titleList[i] is the
     * label of mFragments[i].
     */
    private val mFragments = ArrayList<BaseFragment<*>>()
    /**
     * The two voice-room pages built by showVoiceRoom; closeVoiceRoom indexes this list by the
     * voice pager's current item.
     */
    private val voiceFragments = ArrayList<BaseFragment<*>>()
    /**
     * Tab strip adapter; its index is the highlighted tab, which tabSwitch keeps in step with the
     * detail pager.
     */
    private var tabAdapter = WaveTabAdapter(ArrayList())
    override val liveView = LiveView()
    /**
     * Created in initVoiceRoom; null before that, so every use goes through a safe call.
     */
    private var voiceView: VoiceView? = null
    /**
     * Tab labels in page order; positions are looked up by label with indexOf, so a label that is
     * absent gives -1.
     */
    private val titleList = ArrayList<String>()
    /**
     * "0" means not followed. Taken from the reply's isFocus, sent with request 2 and flipped when
     * that request succeeds.
     */
    private var focusType = "0"
    /**
     * Stream URL now playing; passed to liveView.matchTime and cleared by videoLiveBack.
     */
    private var liveUrl = ""
    /**
     * Web (animation) live page URL from match data; loaded by playWeb in initData only when
     * non-empty.
     */
    private var mLiveUrl = ""
    /**
     * Read from the intent in initLive, defaulting to "0", and copied into AppData.scheduleId,
     * which requestData sends as matchId.
     */
    var scheduleId = ""
    /**
     * Id of the room being watched; setLiveStr treats "0" and "-1" as having no anchor.
     */
    override var liveId = "0"
    /**
     * Room picked in the room dialog but not yet entered; enterLiveRoom copies it into liveId, and
     * buyLive sends it.
     */
    override var liveId1 = "0"
    /**
     * Set by topData from the reply. Values used here: 1 before kick-off, 2 and 4 the halves, 3
     * half-time, 5 overtime, 6 overtime break, 8 ended; 2..8 counts as started. It stays 0 until
     * the first topData call, which onResume and onPause check.
     */
    var matchState = 0
    /**
     * Fallback team colours; initData replaces each one with the reply's value only when that
     * value is non-empty.
     */
    var homeColor = "#FFFB7B2D"
    var guestColor = "#FF6175CA"
    /**
     * True while a stream or the animation web view is open; while set, page changes do not
     * re-enable the AppBar scroll.
     */
    private var isVideo = false
    /**
     * Changed only inside isLiveFull, and only when a player exists.
     */
    override var isFull = false
    /**
     * Last play result from the player callback; when true the loading spinner and the offline
     * state layout stay hidden.
     */
    private var isPlayOk = false
    /**
     * True while the selected page is the chat page at position 1; isLiveFull, videoLiveBack and
     * animationLive leave the AppBar scroll alone when it is set.
     */
    private var isIndexChat = false
    /**
     * Pending stream URL, set from the room dialog or the purchase reply and used by
     * enterLiveRoom.
     */
    override var liveUrl1 = ""
    /**
     * Stream URL from the match data, played by playVideoLive when isLiveRoom is "0".
     */
    var defLiveUrl = ""

    /**
     * Data object of the latest type-1 reply; the support, like and team-logo code reads from it.
     */
    var matchData = JSONObject()
    /**
     * Stays true until enterLiveRoom runs; while true the room dialog gets "-1" instead of liveId.
     * videoLiveBack sets it back to true.
     */
    private var isFirst = true
    /**
     * Header text "home" + "vs" + "guest", as passed to init.
     */
    var matchVsInfo = ""
    /**
     * "0" means no plain video stream is offered; together with isLiveRoom and AppData.channels it
     * decides whether tvVideoLive shows.
     */
    var isLive = "0"
    /**
     * "0" means no anchor room. Otherwise playVideoLive opens the room list (request 4) and
     * isShowLive shows the source button.
     */
    var isLiveRoom = "0"
    /**
     * Non-fullscreen height of the video area: the top block's measured height plus the status bar
     * height, set after layout.
     */
    private var liveHeight = 0
    /**
     * Becomes true once the follow button is tapped and is never reset here, so every later onStop
     * broadcasts DETAIL_FOLLOW.
     */
    private var followChange = false
    private var payRequest: PayRequest? = null
    /**
     * Upper bound on the countdown: the pre-match countdown panel shows only when fewer seconds
     * than this remain.
     */
    private val oneDayInSeconds = 86400L
    /**
     * Price of the room picked for purchase, shown in the payment dialog.
     */
    override var salePrice = "0"
    /**
     * Plays back the recorded voice clip; mediaCancel stops and releases it and sets it to null.
     */
    private var mediaPlayer: MediaPlayer? = null

    companion object {
        /**
         * Starts this screen. init reads index to pick the starting tab ("2" also opens the voice
         * room), and initLive reads scheduleId.
         */
        fun onNewIntent(context: FragmentActivity?, index: String, scheduleId: String) {
            val intent = Intent(context, CompetitionDetailActivity::class.java)
            intent.putExtra("scheduleId", scheduleId)
            intent.putExtra("index", index)
            context?.startActivity(intent)
        }
    }

    /**
     * Locks portrait, so fullscreen video is done by rotating the render in isLiveFull. initLive
     * reads the intent and sends request 1, so the views it touches must be set up before the
     * reply arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(getActivity(), false)
        payRequest = PayRequest(getActivity())
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        initLive()
        initVoiceRoom()
    }

    /**
     * Rebuilds the tabs and pages and wires the header controls from match data d, with t as the
     * vs title. Pages are added in a fixed order: 赛况 always first, then 聊天, 阵容, 指数, 情报, 方案 and 模型
     * if their flags are on, then 分析 always, then 积分. For example, chat on, advice switch on with
     * adivceNum 3, table on and everything else off gives 赛况, 聊天, 方案, 分析, 积分.
     */
    private fun init(d: JSONObject, t: String) {
        matchVsInfo = t
        val index = intent.getStringExtra("index") ?: ""
        val isLineup = JsonTools.getDataInt(d, "isLineup")//1 有阵容  0无
        val isChat = JsonTools.getDataInt(d, "isChat")//1 有聊天 0无
        // getDataInt returns a string, which is parsed here and compared with zero; the 方案 tab
        // needs this and the adviceTab switch.
        val adivceNum = JsonTools.getDataInt(d, "adivceNum").toInt() > 0//方案数量
        val hasNews = JsonTools.getDataInt(d, "hasNews")
        val hasTable = JsonTools.getDataInt(d, "hasTable") == "1"//是否有积分,1有,0无,
        val isTool = JsonTools.getDataInt(d, "isTool")
        // This local matchState, read straight from d, shadows the field and is what the delayed
        // tab choice below uses.
        val matchState = JsonTools.getDataInt(d, "matchState").toInt()

        // Each successful type-1 reply calls init again, so both lists are cleared first and pages
        // are not duplicated.
        if (mFragments.size > 0) mFragments.clear()

        if (titleList.size > 0) titleList.clear()
        titleList.plusAssign("赛况")
        mFragments.plusAssign(LiveDetailFragment())

        if (isChat == "1") {
            titleList.plusAssign("聊天")
            mFragments.plusAssign(ChatDetailFragment())
        }
        if (isLineup == "1") {
            titleList.plusAssign("阵容")
            mFragments.plusAssign(LineupDetailFragment())
        }
        if (JsonTools.getDataInt(AppData.getDataSwitch(), "indexTab") == "1") {
            titleList.plusAssign("指数")
            mFragments.plusAssign(FootExponentFragment())
        }
        if (JsonTools.getDataInt(d, "isIntelligence") == "1") {
            titleList.plusAssign("情报")
            mFragments.plusAssign(NewIntelDetailFragment())
        }
        if (JsonTools.getDataInt(AppData.getDataSwitch(), "adviceTab") == "1" && adivceNum) {
            titleList.plusAssign("方案")
            val fragment1 = OptionDetailFragment()
            val bundle1 = Bundle()
            bundle1.putString("matchType", "0")
            fragment1.arguments = bundle1
            mFragments.plusAssign(fragment1)
        }
        if (JsonTools.getDataInt(AppData.getDataSwitch(), "modelHome") == "1") {//模型
            titleList.plusAssign("模型")
            mFragments.plusAssign(FootModelFragment())
        }
        titleList.plusAssign("分析")
        val fragment = CompetitionDataFragment()
        val bundle = Bundle()
        bundle.putString("isSimilar", JsonTools.getDataInt(d, "isSimilar"))
        bundle.putString("isGoalsForecast", JsonTools.getDataInt(d, "isGoalsForecast"))
        fragment.arguments = bundle
        mFragments.plusAssign(fragment)
        if (hasTable) {
            titleList.plusAssign("积分")
            mFragments.plusAssign(MatchPointsFragment())
        }

        viewBind?.apply {

            includeDetail.apply {

                tvFullMatchName.text = t
                AppView.setMargin(tvFullMatchName, 0, 550, -(ScreenUtils.getScreenWidth() - 350), 0)
                tvLiveSource.setOnClickListener {
                    requestData(4)
                }

                DrawableTool.strokeRound(tvLiveSource, "#2EFFFFFF", 27F)

                ivVideoBack.setOnClickListener {
                    videoLiveBack()//返回按钮
                }

                tvFullBack.setOnClickListener {//全屏返回按钮
                    isLiveFull(false)
                }

                txVideoLive.setOnClickListener {
                    liveView.showCountDownTime(1, tvViewTag)
                }

                ivFullLive.setOnClickListener {
                    liveView.showCountDownTime(2, tvViewTag)
                }

                layoutLiveState.setOnClickListener {
                    liveView.showCountDownTime(1, tvViewTag)
                }

                ivVideoFull.setOnClickListener {//全屏按钮
                    isLiveFull(true)
                }

                ivVideoShrink.setOnClickListener {//取消全屏按钮
                    isLiveFull(false)
                }


                includeDetail.topLeftIndex.setOnClickListener {
                    MatchIndexActivity.onNewIntent(getActivity(), t, 1)
                }
                includeDetail.topRightIndex.setOnClickListener {
                    MatchIndexActivity.onNewIntent(getActivity(), t, 2)
                }
                includeDetail.tvStartSeal.setOnClickListener {
                    MatchIndexActivity.onNewIntent(getActivity(), t, 1)
                }
                includeDetail.tvEndSeal.setOnClickListener {
                    MatchIndexActivity.onNewIntent(getActivity(), t, 2)
                }

                // verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed), so alpha
                // runs from 1 down to 0; with range 400 and offset -100, alpha is 0.75. The first
                // argument is true only when fully collapsed.
                appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->//AppBarLayout顶部区域滑动监听
                    val alpha: Float = 1 + verticalOffset.toFloat() / appBarLayout.totalScrollRange
                    topChangeAlpha(
                        abs(verticalOffset) == appBarLayout.totalScrollRange,
                        alpha
                    )
                }

                viewPager2Detail.apply {
                    // The pager's page state is not saved or restored by the system; the starting
                    // page is always chosen by the delayed block below.
                    isSaveEnabled = false//固定页面位置

                    // Keeps every page alive. 赛况 and 分析 are always present, so the value is at
                    // least 1.
                    offscreenPageLimit = mFragments.size - 1//预加载其余页面
                    adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)

                    // Runs after the pager has its adapter. getTabText gives "0" when no tab is
                    // requested: during states 2..8 the first tab opens, otherwise 方案, else 情报,
                    // else 分析. Any other value selects the tab with that label.
                    postDelayed({
                        if (index == "2") showVoiceRoom()
                        val tabText = liveView.getTabText(index)//指定页签
                        if (tabText == "0") {
                            if (matchState in 2..8) setCurrentItem(0, false)
                            else {
                                if (titleList.contains("方案"))
                                    setCurrentItem(titleList.indexOf("方案"), false)
                                else if (titleList.contains("情报"))
                                    setCurrentItem(titleList.indexOf("情报"), false)
                                else
                                    setCurrentItem(titleList.indexOf("分析"), false)
                            }
                        } else {
                            setCurrentItem(titleList.indexOf(tabText), false)
                        }
                    }, 10)

                    //页签切换
                    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            // Chat can only sit at position 1 because it is the only optional tab
                            // added straight after 赛况. Showing the chat page also shows the top
                            // match block.
                            isIndexChat = titleList.contains("聊天") && position == 1//下标1为聊天页
                            if (isIndexChat) {
                                liveView.banAppBarScroll(false, appbarLayout)
                                includeTopLive.layoutTopMatch.visibility = View.VISIBLE
                            } else if (!isVideo) {
                                liveView.banAppBarScroll(true, appbarLayout)
                            }
                            // Keeps the tab strip highlight in step when the user swipes pages.
                            tabSwitch(position)
                        }
                    })
                }

                //滑顶悬停显示的样式及点击事件
                includeTopLive.apply {

                    //防止快速点击调用接口
                    ClickUtils.applySingleDebouncing(
                        tvVideoLive,
                        2000L,
                        object : ClickUtils.OnDebouncingClickListener() {
                            override fun onDebouncingClick(v: View) {
                                wifiDialog()
                            }
                        })

                    tvAnimationLive.setOnClickListener {
                        animationLive(true)
                    }

                    viewBind?.webBack?.setOnClickListener {
                        animationLive(false)
                    }
                }


                // Toggles follow only when isLogo() returns false; the reply to request 2 flips
                // focusType and plays the animation.
                laMatchCollect.setOnClickListener {
                    if (!isLogo()) {
                        followChange = true
                        requestData(2)
                    }
                }

                competitionBack.setOnClickListener { finish() }

                val recycleTab = includeDetail.recycleTab
                // With more than 8 tabs the strip scrolls horizontally, shows edge masks and sets
                // isScroll so tabSwitch scrolls to the selection; otherwise a grid layout is used
                // and given the tab count.
                val scrollChoice = titleList.size > 8
                ivLeftMask.visibility = if (scrollChoice){ View.VISIBLE } else {View.GONE}
                ivRightMask.visibility = if (scrollChoice){ View.VISIBLE } else {View.GONE}
                if (scrollChoice) {
                    tabAdapter.isScroll = true
                    RecyclerViewTool.setHorizontalLinearLayoutManager(recycleTab,getActivity(),10, false)
                } else
                    RecyclerViewTool.setGridLayoutManager(recycleTab, getActivity(), 8, titleList.size)

                recycleTab.adapter = tabAdapter
                tabAdapter.type = 2
                tabAdapter.setList(titleList)
                // On a tap, tabSwitch moves the highlight first and then the pager follows; the
                // pager callback then calls tabSwitch again with the same position, which only
                // redraws the item.
                tabAdapter.setOnItemClickListener { _, _, position ->
                    if (position != tabAdapter.index){
                        tabSwitch(position)
                        viewPager2Detail.setCurrentItem(tabAdapter.index, false)
                    }
                }

                // Delayed 20 ms so it runs after the 10 ms starting-tab choice and copies the
                // pager's final item into the adapter; item 0 and the selected item are both
                // redrawn.
                recycleTab.postDelayed({
                    tabAdapter.index = viewPager2Detail.currentItem
                    tabAdapter.notifyItemChanged(0)
                    tabAdapter.notifyItemChanged(tabAdapter.index)
                },20)

            }

        }


    }

    /**
     * Redraws both the previous and the new tab so only p shows as selected. The strip scrolls to
     * p only in scrolling mode.
     */
    private fun tabSwitch(p: Int){

        val oldIndex = tabAdapter.index
        tabAdapter.index = p//设置新下标
        tabAdapter.notifyItemChanged(oldIndex)//更新原下标
        tabAdapter.notifyItemChanged(tabAdapter.index)//更新新下标

        if (tabAdapter.isScroll) {
            viewBind?.includeDetail?.recycleTab?.smoothScrollToPosition(tabAdapter.index)
        }

    }

    /**
     * Builds the voice room overlay and the recording sheet. voiceView is created here, before any
     * recording control is used.
     */
    private fun initVoiceRoom() {
        viewBind?.apply {
            voiceView = VoiceView(getActivity())
            val string = SpannableString("我们文字聊天续上") // 创建 SpannableString
            val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#FFFB7B2D"))
            val underlineSpan = UnderlineSpan()
            // Characters 2 to 5 (end exclusive at 6), 文字聊天, get the orange colour and the
            // underline.
            string.setSpan(foregroundColorSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            string.setSpan(underlineSpan, 2, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvJumpChat.text = string
            ivVoiceBack.setOnClickListener {
                closeVoiceRoom()
            }
            tvJumpChat.setOnClickListener {
                closeVoiceRoom()
            }

            ivVoiceClose.setOnClickListener {
                closeVoiceDialog()
            }
            viewLine.setOnClickListener {
                closeVoiceDialog()
            }

            //拦截点击事件
            rlVoiceTab.setOnClickListener { }
            // For a logged-in user it asks (request 10) how many voice posts remain today, then
            // slides the recording sheet up with its dimming line.
            ivVoiceBt.setOnClickListener {
                if (!isLogo()){
                    //获取用户发布对话次数
                    requestData(10)
                    rlVoiceBg.visibility = View.VISIBLE
                    rlVoiceBg.startAnimation(AnimationUtil.inFromBottomAnimation())
                    viewLine.visibility = View.VISIBLE
                }
            }

            //设置排行榜切换栏的点击事件
            rankGroup.setOnCheckedChangeListener { _, checkedId ->
                viewPager2Voice.setCurrentItem(if (checkedId == R.id.radio_new) 0 else 1)
            }


            includeReleaseVoice.apply {
                voiceView?.initView(ivVoiceState, tvVoiceMinute, layoutVoiceFinish, laSoundEffects)
                ivVoiceState.alpha = 1F
                layoutVoiceFinish.setBackgroundColor(Color.WHITE)
                // Discards the recording: deletes the file, clears its text, resets the label and
                // stops any playback.
                tvVoiceRetry.setOnClickListener {
                    FileUtils.delete(voiceView?.voicePath)
                    voiceView?.voiceText = ""
                    layoutVoiceFinish.visibility = View.GONE
                    tvVoiceMinute.text = "接着评"
                    mediaCancel()
                }
                // Any earlier player is released first. prepare() runs synchronously on the main
                // thread, and the completion listener hides the playing animation.
                tvVoicePlay.setOnClickListener {
                    mediaCancel()
                    mediaPlayer = MediaPlayer()
                    laSoundPlay.visibility = View.VISIBLE
                    laSoundPlay.playAnimation()
                    mediaPlayer?.apply {
                        setDataSource(voiceView?.voicePath)
                        prepare()
                        start()
                        setOnCompletionListener { // 监听播放完成事件
                            laSoundPlay.visibility = View.GONE
                            laSoundPlay.cancelAnimation()
                        }
                    }
                }

                laSoundPlay.setOnClickListener {
                    mediaPlayer?.stop()
                    laSoundPlay.visibility = View.GONE
                    laSoundPlay.cancelAnimation()
                }

                // Closes the finished panel and hands the recording to voiceView.getOssUrl, then
                // stops playback.
                tvVoiceFinish.setOnClickListener {
                    layoutVoiceFinish.visibility = View.GONE
                    tvVoiceMinute.text = "接着评"
                    voiceView?.getOssUrl()
                    mediaCancel()
                }

                if (ivVoiceState.alpha == 1f){
                    // Recording starts on press only if IntentSystem.voicePermission passes.
                    // Returning false on DOWN means Android delivers no later events of that
                    // gesture to this listener, so UP/CANCEL (which stop recording) only arrive
                    // after a started recording.
                    ivVoiceState.setOnTouchListener { _, event ->
                        when (event.action) {
                            MotionEvent.ACTION_DOWN -> {
                                return@setOnTouchListener if (IntentSystem.voicePermission(getActivity())) {
                                    voiceView?.runArsAudio()
                                    true
                                } else {
                                    false
                                }
                            }

                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                voiceView?.runArsAudioStop()
                                return@setOnTouchListener true
                            }
                        }
                        return@setOnTouchListener false
                    }
                }

            }

        }
    }

    /**
     * Sets up the header and the player, then reads scheduleId from the intent and sends request
     * 1. It must run before anything that sends AppData.scheduleId.
     */
    private fun initLive() {
        viewBind?.let { binding ->
            binding.includeDetail?.apply {

                appbarLayout.outlineProvider = null
                toolbarLayout.outlineProvider = ViewOutlineProvider.BOUNDS

                val statusHeight = BarUtils.getStatusBarHeight()
                AppView.setPadding(viewBind?.layoutLiveState, 0, statusHeight, 0, 0)
                AppView.setPadding(toolbarTopMatch, 0, statusHeight, 0, 0)

                //设置顶部播放区域
                includeTopLive.apply {
                    AppView.setMargin(layoutTopMatch, 0, statusHeight, 0, 0)
                    // Posted so that the height is read after layout; isLiveFull uses liveHeight
                    // as the non-fullscreen height.
                    layoutTopMatch.post {
                        liveHeight = layoutTopMatch.height + statusHeight
                    }

                    //左侧点赞
                    laLeftLike.visibility = View.VISIBLE
                    // Tag 8 for home and 9 for guest; onReceive uses the tag to pick which like
                    // animation plays.
                    ClickUtils.applySingleDebouncing(laLeftLike){
                        supportTeam(JsonTools.getDataStr(matchData,"homeTeamId"), 8)
                    }

                    //右侧点赞事件
                    laRightLike.visibility = View.VISIBLE
                    ClickUtils.applySingleDebouncing(laRightLike){
                        supportTeam(JsonTools.getDataStr(matchData,"guestTeamId"), 9)
                    }
                }

            }
        }

        scheduleId = intent.getStringExtra("scheduleId") ?: "0"
        AppData.scheduleId = scheduleId
        initLivePlay()
        liveView.init(getActivity(), 0)
        requestData(1)
    }

    /**
     * Rebuilds both voice pages ("0" and "1" as type) on every call, gives them to a fresh adapter
     * and opens the page that matches the radio button, then slides the panel in.
     */
    fun showVoiceRoom() {
        viewBind?.let { binding ->
            if (voiceFragments.size > 0) {
                voiceFragments.clear()
            }
            for (i in 0 until 2) {
                val fragment = VoiceRoomFragment()
                val bundle = Bundle()
                bundle.putString("type", i.toString())
                fragment.arguments = bundle
                voiceFragments.add(fragment)
            }

            binding.viewPager2Voice.apply {
                isSaveEnabled = false
                isUserInputEnabled = false //限制滑动切换
                offscreenPageLimit = 1 //预加载
                adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, voiceFragments)
                setCurrentItem(if (binding.radioNew.isChecked) 0 else 1)
            }

            binding.rlVoiceRoom.visibility = View.VISIBLE
            binding.rlVoiceRoom.startAnimation(AnimationUtil.inFromBottomAnimation())
        }

    }

    /**
     * Slides the panel out and releases the media player of the page on screen only.
     */
    private fun closeVoiceRoom() {
        viewBind?.let { binding ->
            binding.rlVoiceRoom.startAnimation(AnimationUtil.outToBottomAnimation(binding.rlVoiceRoom))
            binding.rlVoiceRoom.visibility = View.GONE
            (voiceFragments[binding.viewPager2Voice.currentItem] as VoiceRoomFragment).releaseMediaPlayer()
        }

    }

    /**
     * Stops (if playing) and releases the clip player, hides the play animation and sets the
     * player to null. Calling it again does nothing to the player.
     */
    private fun mediaCancel() {
        mediaPlayer?.apply {
            if (isPlaying) {
                stop()
            }
            release()
        }
        viewBind?.let { binding ->
            binding.includeReleaseVoice.laSoundPlay.apply {
                visibility = View.GONE
                cancelAnimation()
            }
        }
        mediaPlayer = null
    }

    /**
     * Hides the recording sheet. Playback is stopped but the player is not released; mediaCancel
     * does that.
     */
    private fun closeVoiceDialog() {
        viewBind?.let { binding ->
            binding.viewLine.visibility = View.GONE
            mediaPlayer?.apply {
                if (isPlaying) {
                    val lottieVoice = binding.includeReleaseVoice.laSoundPlay
                    stop()
                    lottieVoice.visibility = View.GONE
                    lottieVoice.cancelAnimation()
                }
            }
            binding.rlVoiceBg.startAnimation(AnimationUtil.outToBottomAnimation(binding.rlVoiceBg))
            binding.rlVoiceBg.visibility = View.GONE
        }

    }

    /**
     * Hides both gift animation views.
     */
    override fun hideShowGift() {
        viewBind?.let { binding ->
            binding.laFull.visibility = View.GONE
            binding.laGift.visibility = View.GONE
        }
    }

    /**
     * isFullScreen "0" plays in the small laGift view only while the full-screen gift view is
     * hidden; "1" plays full screen only when getLotList has exactly one entry. Other values play
     * nothing.
     */
    fun playGift(data: JSONObject) {
        viewBind?.let { binding ->
            binding.laGift.visibility = View.GONE
            val gView = liveView.giftView
            val type = JsonTools.getDataStr(data, "isFullScreen")
            if (type == "0") {
                if (binding.laFull.visibility == View.GONE) {
                    gView.playGift(getActivity(), binding.laGift, data, 0)
                }
            } else if (type == "1") {
                if (gView.getLotList().size == 1) {
                    gView.playGift(getActivity(), binding.laFull, data, 1)
                }
            }
        }
    }

    /**
     * Hides every video overlay control; callers then show only the ones they need.
     */
    private fun initLiveView() {
        viewBind?.apply {
            tvFullBack.visibility = View.GONE
            ivVideoShrink.visibility = View.GONE
            ivVideoBack.visibility = View.GONE
            tvLiveSource.visibility = View.GONE
            ivVideoFull.visibility = View.GONE
            tvFullMatchName.visibility = View.GONE

        }
    }

    /**
     * b true enters fullscreen: the status bar is hidden and the video is stretched to screen
     * height with a 90-degree render rotation, since the screen stays portrait. b false restores
     * liveHeight with fill mode and no rotation. Size, rotation and isFull change only when a
     * player exists.
     */
    private fun isLiveFull(b: Boolean) {
        BarUtils.setStatusBarVisibility(getActivity(), !b)
        viewBind?.apply {
            initLiveView()
            loading(false)
            ivFullLive.visibility = View.GONE
            layoutLiveState.visibility = View.GONE
            LottieTool.startAlpha(rlLiveView, 0F, 1F, 500L)
            includeDetail?.apply {
                if (!isIndexChat) {//聊天页不需要滑动功能
                    liveView.banAppBarScroll(b, appbarLayout)
                }
            }
            val livePlayer = liveView.playLiveView.mLivePlayer
            livePlayer?.let { player ->
                val full = ScreenUtils.getScreenHeight()
                AppView.setViewWH(
                    rlLiveView,
                    0,
                    if (!b) liveHeight else full
                )
                // The play-state view sits under the status bar only outside fullscreen.
                AppView.setMargin(txVideoLive, 0, if (b) 0 else BarUtils.getStatusBarHeight(), 0, 0)
                if (b) {//全屏
                    player.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit)
                    player.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation90)
                    if (!isPlayOk) ivFullLive.visibility = View.VISIBLE
                } else {
                    setLiveStr()
                    layoutLiveState.visibility = if (isPlayOk) View.GONE else View.VISIBLE
                    player.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill)
                    player.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)
                }
                isFull = b
            }
        }

    }

    //type:1点击区域,2点击标题,3网页
    fun isShowLive(type: Int) {
        viewBind?.apply {
            initLiveView()
            tvViewTag.visibility = if (tvViewTag.visibility == View.GONE) View.VISIBLE else View.GONE
            val tagVisibility = tvViewTag.visibility
            when (type) {
                1 -> {
                    if (isFull) {
                        tvFullBack.visibility = tagVisibility
                        ivVideoShrink.visibility = tagVisibility
                        tvFullMatchName.visibility = tagVisibility
                    } else {
                        ivVideoBack.visibility = tagVisibility
                        tvLiveSource.visibility = if (isLiveRoom != "0") tagVisibility else View.GONE
                        ivVideoFull.visibility = tagVisibility
                    }
                }

                2 -> {
                    tvFullBack.visibility = tagVisibility
                    ivVideoShrink.visibility = tagVisibility
                    tvFullMatchName.visibility = tagVisibility
                }

                3 -> {//网页
                    webBack.visibility = tagVisibility
                }
            }
        }
    }

    /**
     * The player reports each play result through onBack, which playLose handles.
     */
    private fun initLivePlay() {
        liveView.playLiveView.initLivePlayer(getActivity(), object : PlayLiveView.LiveBack {
            override fun onBack(isPlay: Boolean, code: Int) {
                playLose(isPlay, code)
            }
        })
    }

    /**
     * Records the result and updates the offline or loading views. For code -8 outside fullscreen
     * it hides loading and, during states 2..10, sends request 6.
     */
    private fun playLose(isPlay: Boolean, code: Int) {
        isPlayOk = isPlay
        viewBind?.apply {
            setLiveStr()

            if (!isFull) {
                if (code == -8) {
                    loading(false)
                    if (matchState in 2..10) requestData(6)
                }
                layoutLiveState.visibility = if (isPlay) View.GONE else View.VISIBLE
            }
            if (isFull) ivFullLive.visibility = if (isPlay) View.GONE else View.VISIBLE

        }

    }

    /**
     * During states 2..8 the title says the anchor is offline when a room id is set, or that there
     * is no video, and the countdown is hidden. Before that it shows the countdown. Outside
     * fullscreen, loading is shown during 2..8, and loading itself stays hidden once isPlayOk is
     * true.
     */
    private fun setLiveStr() {
        viewBind?.apply {
            val timeTip: String
            if (matchState in 2..8) {
                timeTip = if (liveId != "0" && liveId != "-1") "主播已离线" else "暂无视频直播"
                includeLiveTime.layoutMatchTime.visibility = View.GONE
                tvTimeTitle.text = timeTip
            } else {
                tvTimeTitle.text = "距离直播开始"
                includeLiveTime.layoutMatchTime.visibility = View.VISIBLE
            }

            if (!isFull) {
                loading(matchState in 2..8)
            }

        }


    }

    //处理比分、赛事状态
    fun topData(data: JSONObject) {
        //加时主队比分
        val homeOverTimeScore = JsonTools.getDataInt(data, "homeOverTimeScore")
        val guestOverTimeScore = JsonTools.getDataInt(data, "guestOverTimeScore")
        val homePenaltyKickScore = JsonTools.getDataInt(data, "homePenaltyKickScore")
        val guestPenaltyKickScore = JsonTools.getDataInt(data, "guestPenaltyKickScore")
        matchState = JsonTools.getDataInt(data, "matchState").toInt()
        val residueMinuteShow = JsonTools.getDataInt(data, "residueMinuteShow")
        var matchStateStr = JsonTools.getDataStr(data, "matchStateStr")
        val homeTeamScore = JsonTools.getDataInt(data, "homeScore")
        val guestTeamScore = JsonTools.getDataInt(data, "guestScore")
        var halfScore =
            "半场 ${JsonTools.getDataInt(data, "homeHalfScore")}" +
                    "-${JsonTools.getDataInt(data, "guestHalfScore")}"
        if (homeOverTimeScore != "0" || guestOverTimeScore != "0") {
            val overTime = " 加时 $homeOverTimeScore-$guestOverTimeScore"
            if (matchState in 5..8) {
                halfScore += overTime
            }
        }
        if (homePenaltyKickScore != "0" || guestPenaltyKickScore != "0") {
            val penalty = " 点球 $homePenaltyKickScore-$guestPenaltyKickScore"
            if (matchState in 7..8) {
                halfScore += penalty
            }
        }
        viewBind?.includeDetail?.let { binding ->
            val isOpenIndex = JsonTools.getDataInt(AppData.getDataSwitch(), "indexTop") == "1"//顶部指数开关
            val topOdds = JsonTools.getDataInt(data, "isTopOdds")// 1有盘口数据，0无
            val isTopOdds = topOdds.toInt() == 1
            val topIndex = JsonTools.getDataInt(data, "isTopIndex")// 1有指数数据，0无
            val isTopIndex = topIndex.toInt() == 1
            val isAnimaTop = isTopIndex && isTopOdds && isOpenIndex

            AppView.setMargin(binding.layoutTabDetail, 0, if (isAnimaTop) -20 else 0, 0, 0)

            LogTools.getInstance()
                .debug("指数相关的数据====" + JsonTools.getData(data, "topIndex"))
            if (isAnimaTop) {
                val topIndexData = JsonTools.getData(data, "topIndex")
                liveView.showSealDownTime(binding, topIndexData)//设置指数和封盘
                liveView.upIndexType(matchData)
            } else {
                binding.topIndex.visibility = View.GONE
                binding.layoutIndexSeal.visibility = View.GONE
            }

            // INVISIBLE, not GONE, so the header keeps its layout when the match has ended.
            binding.laMatchCollect.visibility = if (matchState != 8) View.VISIBLE else View.INVISIBLE

            binding.includeTopLive.apply {
                //上半场/下半场/加时/点球
                tvHalfScore.visibility = if (matchState in 3..8) View.VISIBLE else View.GONE
                tvHalfScore.text = halfScore
                // Plays a bundled background video without taking audio focus. It loops only
                // during states 2..7 and pauses at the end otherwise. Each topData call sets the
                // path and starts it again.
                binding.topVideoView.apply {
                    setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
                    setVideoPath("android.resource://" + packageName + "/" + R.raw.foot)
                    setOnCompletionListener {
                        if (matchState in 2..7) start()
                        else pause()
                    }
                    start()
                }
                DrawableTool.strokeRound(tvVideoLive, "#CC000000", 14F)
                DrawableTool.strokeRound(tvAnimationLive, "#CC000000", 14F)

                // Shows the VS icon instead of the score only when the match is outside 2..8 and
                // both scores are "0".
                val isVs =
                    !(matchState in 2..8 || homeTeamScore != "0" || guestTeamScore != "0")//未开赛 主客队分数 0
                tvScoreLine.visibility = if (isVs) View.GONE else View.VISIBLE
                ivMatchVs.visibility = if (isVs) View.VISIBLE else View.GONE
                tvHomeScore.text = homeTeamScore
                tvGuestScore.text = guestTeamScore

                // Overrides the server state text: running minute with ’ for 2 and 4, "加时" for 5,
                // "已结束" for 8. Other states keep matchStateStr.
                when (matchState) {

                    1, 9 -> {}

                    2, 4 -> {//上半场、下半场
                        matchStateStr = "${residueMinuteShow}’"
                    }

                    3 -> {//中场

                    }

                    5 -> {//加时
                        matchStateStr = "加时"
                    }

                    6 -> {//加时中场

                    }

                    8 -> {//结束
                        matchStateStr = "已结束"
                    }
                }
                tvDetailType.text = matchStateStr
                binding.topState.text = matchStateStr
                binding.topHomeScore.text = homeTeamScore
                binding.topGuestScore.text = guestTeamScore
            }


        }

    }

    /**
     * topData runs first so matchState is set before the rest reads it. matchData is then stored
     * and init is called with the "homevsguest" title.
     */
    private fun initData(data: JSONObject) {
        topData(data)
        matchStatistics(1)//点击量统计
        matchData = data
        focusType = JsonTools.getDataInt(data, "isFocus")

        val homeTeamName = JsonTools.getDataStr(matchData, "homeTeamName")
        val guestTeamName = JsonTools.getDataStr(matchData, "guestTeamName")
        val homeColor = JsonTools.getDataStr(matchData, "homeColor")
        this.homeColor = if (homeColor.isEmpty()) "#FFFB7B2D" else homeColor
        val guestColor = JsonTools.getDataStr(matchData, "awayColor")
        this.guestColor = if (guestColor.isEmpty()) "#FF6175CA" else guestColor
        isLive = JsonTools.getDataInt(matchData, "isLive")
        isLiveRoom = JsonTools.getDataInt(matchData, "isLiveRoom")
        val isMLive = JsonTools.getDataInt(matchData, "isMlive")
        defLiveUrl = JsonTools.getDataStr(matchData, "liveUrl")
        mLiveUrl = JsonTools.getDataStr(matchData, "mLiveUrl")
        LogTools.getInstance().debug("$mLiveUrl====真人$isLiveRoom====清流====$defLiveUrl")

        init(matchData, "$homeTeamName" + "vs" + "$guestTeamName")

        viewBind?.let { bind ->
            bind.includeDetail.apply {
                ivMatchBg.visibility =
                    if (matchState in 2..7) View.GONE else View.VISIBLE//设置封面背景
                laMatchCollect.progress = if (focusType == "0") 0F else 1F

                includeTopLive.apply {
                    // countDown arrives in milliseconds; 5400000 becomes 5400 seconds.
                    val interval = JsonTools.getDataStr(matchData, "countDown").toLong() / 1000L
                    liveView.matchTime(
                        interval, liveUrl,
                        bind.txVideoLive, bind.includeLiveTime, includeMatchTime, layoutMatchScore
                    )

                    layoutMatchSupport.visibility = View.VISIBLE
                    supportProgress(matchData, false)
                    val homeSupport = matchData.getBooleanValue("homeSupport")//true表示已点赞，否则false
                    val guestSupport = matchData.getBooleanValue("guestSupport")//true表示已点赞，否则false
                    laLeftLike.progress = if (homeSupport) 1F else 0F
                    laRightLike.progress = if (guestSupport) 1F else 0F

                    // The countdown replaces the score only before kick-off with 1 to 86399
                    // seconds left: 3600 shows it, 90000 does not.
                    if (matchState == 1 && interval in 1 until oneDayInSeconds) {
                        layoutMatchScore.visibility = View.GONE
                        includeMatchTime.layoutCountDown.visibility = View.VISIBLE
                        includeMatchTime.layoutTime.visibility = View.VISIBLE
                    }

                    // The video button needs a stream or an anchor room and AppData.channels other
                    // than "3". layoutLive becomes invisible only when neither video nor animation
                    // is offered.
                    val showPlay = (isLive != "0" || isLiveRoom != "0") && AppData.channels != "3"
                    isVisible(tvVideoLive, showPlay)
                    isVisible(tvAnimationLive, isMLive != "0")
                    inVisible(layoutLive, !(!showPlay && isMLive == "0"))
                }

                tvDetailTime.text = JsonTools.getDataStr(matchData, "matchTimeStr")

                TeamView.teamLogo(
                    getActivity(),
                    includeTopLive.includeHomeTeam,
                    matchData,
                    true,
                    true
                )

                TeamView.teamLogo(
                    getActivity(),
                    includeTopLive.includeGuestTeam,
                    matchData,
                    false,
                    true
                )

                GlideUtil.loadImage(
                    JsonTools.getDataStr(matchData, "homeLogo"),
                    ivTopHome, R.color.transparent
                )
                GlideUtil.loadImage(
                    JsonTools.getDataStr(matchData, "guestLogo"),
                    ivTopGuest, R.color.transparent
                )
                tvDetailTitle.text = JsonTools.getDataStr(matchData, "sclassName")
                val sclassId = JsonTools.getDataStr(matchData, "sclassId")
                tvDetailTitle.setOnClickListener {
                    LeagueDetailActivity.matchIntent(getActivity(), sclassId)
                }

                tvDetailTime.setOnClickListener {
                    LeagueDetailActivity.matchIntent(getActivity(), sclassId)
                }

                if (mLiveUrl != "") {
                    liveView.playWeb(mLiveUrl, bind.tvViewTag, bind.layoutAgentWeb)
                }
            }
        }
    }

    //设置主客进度条支持度，设置百分比
    private fun supportProgress(data: JSONObject, anima: Boolean) {

        viewBind?.let { binding ->
            binding.includeDetail?.apply {
                includeTopLive.apply {
                    val home = JsonTools.getDataInt(data, "homeSupRate")
                    val guest = JsonTools.getDataInt(data, "guestSupRate")
                    tvLeftLike.text = "$home%"//左侧百分比
                    tvRightLike.text = "$guest%"//右侧百分比
                    val total = Arith.add(home, guest).toString()//需要求伪总数
                    //计算权重比例
                    val endVal =
                        if (total.toInt() > 0) Arith.mul(Arith.div(total, "100", 2).toString(), home)
                            .toInt()
                        else 50
                    if (anima) startAnimator(endVal)
                    else {
                        AppView.setWeight(tvHomeSup, endVal)//主队支持度
                        AppView.setWeight(tvGuestSup, 100 - endVal)//客队支持度
                    }
                }

            }

        }

    }


    /**
     * 数值动画 0-100
     */
    private fun startAnimator(e: Int) {

        viewBind?.let { binding ->
            binding.includeDetail?.apply {
                val animator = ValueAnimator.ofInt((tvHomeSup.layoutParams as LinearLayout.LayoutParams).weight.toInt(), e)
                animator.duration = 800
                animator.interpolator = AccelerateDecelerateInterpolator()
                animator.addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    AppView.setWeight(tvHomeSup, value)//主队支持度
                    AppView.setWeight(tvGuestSup, 100 - value)//客队支持度
                }
                animator.start()
            }

        }
    }


    /**
     * The type is both the request and its reply tag. The matchId/matchType map is sent only for
     * 3, 10 and 11. Type 99 calls the same endpoint as 1, but its reply only refreshes the header.
     * Tags 5, 8 and 9 are sent by buyLive and supportTeam. Any other type sends nothing.
     */
    override fun requestData(type: Int) {
        val map = HashMap<String, Any>()
        map["matchId"] = AppData.scheduleId
        map["matchType"] = 0

        if (type == 1) {//获取比赛详情
            DataRequest.getScheduleById(type, "0", getRequest(), this)
        } else if (type == 2) {//关注取反收藏
            DataRequest.collect(focusType, type, "0", getRequest(), this)
        } else if (type == 3) {//获取账户余额
            getRequest().formRequestPost(type, Url.acct, map, this)
        } else if (type == 4) {//直播间列表
            DataRequest.liveList(type, getRequest(), this)
        } else if (type == 6) {//在线没有直播间
            DataRequest.getNoLive(type, "0", getRequest(), this)
        } else if (type == 99) {//获取无盘口或开赛的半场比分
            DataRequest.getScheduleById(type, "0", getRequest(), this)
        } else if (type == 10) {//获取用户当天发布多少次语音
            getRequest().okhttpRequestGet(type, Url.voiceNum, map, this)
        } else if (type == 11) {//发布语音
            // The voice clips collected by voiceView go out with the publish request.
            voiceView?.let { view ->
                map["voices"] = view.voiceArray
            }
            getRequest().jsonRequestPosts(type, Url.releaseVoice, map, this)
        }
    }

    //购买直播观看
    fun buyLive() {
        DataRequest.buyLive(5, liveId1, getRequest(), this)
    }

    //点赞支持队伍
    private fun supportTeam(teamId: String,type:Int){
        viewBind?.includeDetail?.let { binding ->
            binding.includeTopLive?.let { topLive ->
                if (matchState >= 8) {
                    ToastTool.setCenterToast("比赛已结束，无法支持队伍")
                    return
                }

                if (topLive.laLeftLike.progress == 1f || topLive.laRightLike.progress == 1f){
                    ToastTool.setCenterToast("你已经支持过队伍了")
                    return
                }

            }

        }

        val map = HashMap<String, Any>()
        map["matchId"] = scheduleId
        map["teamId"] = teamId
        getRequest().jsonRequestPosts(type, Url.supportTeam, map, this)
    }

    /**
     * Only codes 200 and 420 are handled; other codes and unknown tags are ignored. Code 420 is
     * acted on only for the voice publish request.
     */
    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.getJson())
        LogTools.getInstance()
            .debug("==" + model.getTag() + "--比赛头部的数据返回-11111111-" + json)
        val code = DataRequest.getCode(json)
        if (code == 200) {
            val type = model.getTag()
            when (type) {
                1 -> {//拿比赛最新数据处理
                    // Posted to the UI thread with a 10 ms delay; initData rebuilds the tabs and
                    // header from the data.
                    ThreadUtils.runOnUiThreadDelayed(
                        { initData(DataRequest.getData(json)) },
                        10
                    )

                }

                2 -> {//关注取反收藏

                    viewBind?.includeDetail?.laMatchCollect?.let { view ->
                        val params = JSONObject.parseObject(model.getParams())
                        // The new state is the opposite of the focusType that was sent: "0"
                        // becomes "1" (followed, with toastTask(4) and the follow animation),
                        // anything else becomes "0".
                        val state =
                            if (params.getString("focusType") == "0") "1" else "0"//1关注，0取消
                        focusType = state
                        if (state == "1") {
                            UserUtils.toastTask(4)
                            view.setAnimation("lottie/match_collect.json")
                        } else {
                            view.setAnimation("lottie/match_collect_no.json")
                        }
                        view.playAnimation()

                    }
                }

                3 -> {//账户余额
                    //购买弹窗
                    buyDialog(json)
                }

                4 -> {//直播间列表
                    val array = DataRequest.getArray(json)
                    liveView.addVideoLive(array)
                    // Room flow: "buy" (logged in) stores the room and price and asks for the
                    // balance (3), then buyDialog, buyLive (5) and enterLiveRoom. "toLive" enters
                    // directly.
                    LiveDialog.anchorDialog(
                        getActivity(),
                        if (isFirst) "-1" else liveId,
                        array,
                        object : LiveDialog.LiveCallback {
                            override fun buyLive(id: String, url: String, price: String) {
                                if (!isLogo()) {
                                    liveId1 = id
                                    salePrice = price
                                    LogTools.getInstance().debug("$id====直播间购买=====$url")
                                    requestData(3)
                                }
                            }

                            override fun toLive(id: String, url: String, userName: String) {
                                liveId1 = id
                                liveUrl1 = url
                                enterLiveRoom()
                            }

                        })
                }

                5 -> {//购买直播成功
                    val data = DataRequest.getData(json)
                    val liveUrl = JsonTools.getDataStr(data, "pullUrl")
                    ToastTool.setCenterToast("购买成功")
                    liveUrl1 = liveUrl
                    enterLiveRoom()
                }

                99 -> {

                    //获取无盘口或开赛的半场比分
                    topData(DataRequest.getData(json))

                }

                8 -> {//支持主队
                    viewBind?.includeDetail?.includeTopLive?.apply {
                        laLeftLike.playAnimation()
                        supportProgress(DataRequest.getData(json), true)

                    }
                }

                9 -> {//支持客队
                    viewBind?.includeDetail?.includeTopLive?.apply {
                        laRightLike.playAnimation()
                        supportProgress(DataRequest.getData(json), true)

                    }
                }

                // times is the number of voice posts left today: 0, 1 and 2 get their own text,
                // and any other value gets the default text. At 0 the no-posts layout is shown.
                10 -> {
                    viewBind?.let { binding ->
                        val data = DataRequest.getData(json)
                        val times = JsonTools.getDataInt(data, "times").toInt()
                        binding.includeReleaseVoice.tvVoiceNum.text = when (times) {

                            0 -> "没过瘾？"
                            1 -> "还有一次"
                            2 -> "还有两次"
                            else -> "别憋着，三次“吼评机会”到手"

                        }

                        if (times == 0) {
                            binding.layoutNoRelease.visibility = View.VISIBLE
                        }

                    }
                }

                // On success the sheet closes and the sent clips are cleared.
                11 -> {
                    closeVoiceDialog()
                    voiceView?.voiceArray?.clear()
                    ToastTool.setCenterToast("发布成功")
                }
            }

        } else if (code == 420) {
            if (model.getTag() == 11) {
                voiceView?.voiceArray?.clear()
                ToastTool.setCenterToast(DataRequest.getMsg(json))
            }
        }
    }

    /**
     * Needs login. On mobile data a confirm dialog appears and only its right button starts
     * playback; otherwise playback starts at once.
     */
    private fun wifiDialog() {
        if (!isLogo()) {
            if (NetworkUtils.isMobileData()) {
                val dialogBean = DialogBean(
                    1,
                    "正处于非WiFi环境下，\n继续观看可能产生超额流量费",
                    "", "取消播放", "继续观看", false
                )
                PromptDialog().showDialog(getActivity(), dialogBean,
                    object : DialogCallback {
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

    }

    /**
     * Hides the animation web view. With an anchor room it asks for the room list (4). Otherwise
     * it plays defLiveUrl, reports statistic 3 and pauses the header video.
     */
    private fun playVideoLive() {
        viewBind?.let { binding ->
            binding.rlAgentWeb.visibility = View.GONE
            if (isLiveRoom != "0") {//是否有人直播（1=有，0=无）(真人)
                requestData(4)
            } else {//播放0的清流
                enterLiveInit()
                liveUrl = defLiveUrl//更换直播地址
                matchStatistics(3)
                animationSwitch(false)
                liveView.playLiveView.startLivePlay(defLiveUrl, binding.txVideoLive)
            }
        }
    }

    /**
     * The title bar fades in over the last 16% of the collapse: alpha 0.1 gives 1 - 0.5 = 0.5 and
     * 0 gives 1. At 0.16 and above it stays at 0.
     */
    private fun topChangeAlpha(top: Boolean, alpha: Float) {
        viewBind?.let { binding ->
            binding.includeDetail?.apply {

                tvDetailTitle.alpha = alpha
                tvDetailTime.alpha = alpha
                includeTopLive.layoutTopMatch.alpha = alpha
                topLayout.alpha = if (alpha < 0.16) 1 - alpha * 5 else 0F//标题在切换视频区域显示隐藏
            }

        }
    }

    /**
     * Leaves the video: resets the room and URL, sets isFirst so the next room dialog gets "-1",
     * stops the player if it reports playing (1), broadcasts OUT_LIVE and resumes the header
     * video.
     */
    private fun videoLiveBack() {//视频区域返回按钮
        liveId = "0"
        liveUrl = ""
        isFirst = true
        isVideo = false
        viewBind?.apply {

            if (!isIndexChat) {//聊天页不需要滑动功能
                liveView.banAppBarScroll(true, includeDetail.appbarLayout)
            }

            val mView = liveView.playLiveView
            val livePlayer = mView.mLivePlayer
            livePlayer?.let {
                rlLiveView.visibility = View.GONE
                if (it.isPlaying() == 1) {
                    livePlayer.stopPlay()
                }
            }
            UiMessageUtils.getInstance().send(MsgType.OUT_LIVE, "")
            animationSwitch(true)
        }

    }

    /**
     * isOpen shows the animation web view, reports statistic 2 and hides the back button. Closing
     * reverses this. The AppBar scroll follows the state except on the chat page.
     */
    private fun animationLive(isOpen: Boolean) {//true展开动画，false收起动画
        viewBind?.apply {
            val binding = includeDetail
            val topLive = binding.includeTopLive
            isVideo = isOpen
            binding.competitionBack.visibility = if (isOpen) View.GONE else View.VISIBLE
            if (!isIndexChat) {//聊天页不需要滑动功能
                liveView.banAppBarScroll(!isOpen, binding.appbarLayout)
            }
            if (isOpen) {
                matchStatistics(2)
                animationSwitch(false)
                LottieTool.startAlpha(rlAgentWeb, 0F, 1F, 400L)
            } else {
                animationSwitch(true)
                rlAgentWeb.visibility = View.GONE
            }

        }

    }

    /**
     * The header video plays while isOpen is true, with a transparent tab background; otherwise it
     * is paused with a black background behind the video area.
     */
    private fun animationSwitch(isOpen: Boolean) {
        viewBind?.apply {
            includeDetail?.apply {
                if (isOpen) {//开启动画
                    topVideoView.start()
                } else {
                    topVideoView.pause()
                }
                rlTabDetail.setBackgroundResource(if (isOpen) R.color.transparent else R.color.black)
            }

        }

    }


    //加载Gif显示隐藏
    private fun loading(isLoad: Boolean) {
        viewBind?.apply {
            if (isLoad) {
                rlLoad.visibility = if (isPlayOk) View.GONE else View.VISIBLE

                if (!isPlayOk) AnimationTool.rotateAnimation(ivLoad, true)
            } else {
                rlLoad.visibility = View.GONE
                ivLoad.clearAnimation()
            }

        }

    }

    /**
     * Lets other screens know the follow state may have changed.
     */
    override fun onStop() {
        super.onStop()
        if (followChange) UiMessageUtils.getInstance().send(MsgType.DETAIL_FOLLOW, "0")
    }

    /**
     * Types used here: 1 when match data loads, 2 when the animation opens, 3 when the plain
     * stream starts.
     */
    private fun matchStatistics(type: Int) {
        DataRequest.matchStatistics("0", type, getRequest(), this)
    }

    /**
     * Commits the pending room and URL, hides gift views, moves to the 聊天 tab, broadcasts
     * ENTER_LIVE and starts playing. isFirst becomes false, so the room dialog later gets liveId.
     */
    override fun enterLiveRoom() {
        viewBind?.let { binding ->
            isFirst = false
            enterLiveInit()
            liveId = liveId1
            liveUrl = liveUrl1
            binding.laFull.visibility = View.GONE
            binding.laGift.visibility = View.GONE
            LogTools.getInstance().debug("$liveId=========进入直播间=============$liveUrl")
            binding.includeDetail.viewPager2Detail.setCurrentItem(
                titleList.indexOf("聊天"),
                false
            )
            UiMessageUtils.getInstance().send(MsgType.ENTER_LIVE, "")

            liveView.playLiveView.startLivePlay(liveUrl, binding.txVideoLive)
            animationSwitch(false)

        }
    }

    /**
     * Marks video as open, clears the last play result so loading can show, and leaves fullscreen
     * before a new stream starts.
     */
    private fun enterLiveInit() {
        isVideo = true
        isPlayOk = false
        isLiveFull(false)
    }

    /**
     * Back closes an open voice room first and consumes the key; otherwise normal handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val isShow = viewBind?.rlVoiceRoom?.visibility == View.VISIBLE
        if (keyCode == KeyEvent.KEYCODE_BACK && isShow) {
            closeVoiceRoom()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Finishes when AppData.tabIndex is not -1. It restores the shared AppData match type and
     * scheduleId, which other screens also write, and restarts the header video only after match
     * data has arrived.
     */
    override fun onResume() {
        super.onResume()
        AppData.matchType = "0"
        AppData.payResult = false
        val index = AppData.tabIndex
        if (index != -1) {
            finish()
        }
        AppData.scheduleId = scheduleId
        liveView.liveResume(0)
        if (matchState != 0) {
            animationSwitch(true)
        }
    }

    /**
     * Pauses the live view and, once data has loaded, the header video, clearing the black tab
     * background.
     */
    override fun onPause() {
        super.onPause()
        liveView.livePause()
        if (matchState != 0) {
            viewBind?.let { binding ->
                binding.includeDetail?.apply {
                    topVideoView.pause()
                    rlTabDetail.setBackgroundResource(R.color.transparent)
                }

            }
        }
    }

    /**
     * Releases the live view, the clip player and the recorder, and stops the header video.
     */
    override fun onDestroy() {
        super.onDestroy()
        liveView.onDestroy()
        mediaCancel()
        voiceView?.release()
        viewBind?.let { binding ->
            binding.includeDetail.topVideoView.stopPlayback()
        }
    }

    /**
     * Reads the balance from the nested data of the balance reply. Callback type 2 buys the room
     * with buyLive, and onRecharge opens a quick payment for the difference.
     */
    private fun buyDialog(data: JSONObject) {
        val dataS = JsonTools.getData(data, "data")
        val balance = JsonTools.getDataStr(dataS, "balance")
        CouponDialog.payOkDialog(
            getActivity(), 6,
            "", balance, salePrice, "",
            OptionCouponAdapter(ArrayList()),
            object : CouponDialog.CouponCallback {
                override fun onBack(type: Int, couponType: String, coupon: String) {
                    //购买流程
                    if (type == 2) {
                        buyLive()
                    }
                }

                override fun onRecharge(differ: String) {
                    PayDialog().quickPay(getActivity(), differ, balance, payRequest)
                }

            })
    }

    /**
     * Left empty, so a failed request leaves the screen as it was.
     */
    override fun onFailure(info: String) {

    }

}
