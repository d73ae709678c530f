/*
 * Shows a match's voice comments in one of two modes picked by the "type" argument: a chat-style
 * feed with the newest entries at the bottom, older pages inserted at the top and live additions
 * from a websocket, or a hot list with pinned entries followed by appended pages. Every HTTP reply
 * comes back through onReceive and is routed by its numeric tag (1 pinned, 2 page, 3 like, 4
 * collect, 6 report). Taps on an item play its audio through one shared MediaPlayer and Lottie
 * view, toggle a like or open the poster's home page, and a long press opens a popup menu. onPause
 * releases the player, and onDestroy also closes the socket.
 */
package com.bellatix.zdty.fragment.competition.detail.voice

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.expert.ExpertHomePageActivity
import com.bellatix.zdty.activity.expert.IpHomePageActivity
import com.bellatix.zdty.adapter.voice.VoiceAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ItemPageBinding
import com.bellatix.zdty.dialog.my.AdvertDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.websocket.WebSocketTool
import com.bellatix.zdty.wxapi.util.UserUtils

import okhttp3.WebSocket

/**
 * 语音房间界面
 */
class VoiceRoomFragment : BaseFragment<ItemPageBinding>(), HttpListener {

    /**
     * Non-null only from initAudio until releaseMediaPlayer, so null means nothing is playing or
     * preparing; the tap handler relies on this.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * The animation view of the item whose audio was last started; stopAnimation resets it and the
     * tap handler compares against it to detect a second tap on the same item.
     */
    private var voiceAnimation: LottieAnimationView? = null

    /**
     * The cast in onViewCreated throws if the host activity is any other class, so this fragment
     * only works inside CompetitionDetailActivity.
     */
    private var mActivity: CompetitionDetailActivity? = null
    private var websocket: WebSocket? = null

    /**
     * True when the "type" argument is "0"; missing arguments give false, i.e. the hot-list mode
     * with no websocket.
     */
    private var isNew = true
    /**
     * Set before each page request and cleared by a tag 2 reply or by onFailure, so scroll events
     * cannot queue a second page request while one is pending.
     */
    private var isLoading = false

    /**
     * Items are fastjson JSONObjects, changed in place by the like, collect and text toggles and
     * then pushed back with setData.
     */
    var voiceAdapter = VoiceAdapter(arrayListOf())

    /**
     * Only assigned when sharing, from UserUtils.getShareHtml for the chosen voiceId.
     */
    private var shareHtml = ""
    /**
     * Built once in init from the activity's matchData, and reused as the title of every share
     * dialog.
     */
    private var shareTitle = ""

    /**
     * Updated on every scroll and read by getMsgData, so live messages only auto-scroll when the
     * user is already at the end of the list.
     */
    var isBottom = true // 是否在底部

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivity = requireActivity() as CompetitionDetailActivity
        init()
    }

    private fun init() {
        val mBind = viewBind ?: return
        val mFrom = arguments
        // Must be set before anything below, since the scroll rule, the first request and the
        // websocket start all branch on it.
        isNew = mFrom?.getString("type") == "0"
        mActivity?.let {
            shareTitle =
                "[${JsonTools.getDataStr(it.matchData, "sclassName")}]${
                    JsonTools.getDataStr(
                        it.matchData,
                        "homeTeamName"
                    )
                } VS ${JsonTools.getDataStr(it.matchData, "guestTeamName")} 正在热聊中"
        }
        val recycleMenu = mBind.recycleMenu
        RecyclerViewTool.setLinearLayoutManager(recycleMenu, requireActivity(), 10)
        recycleMenu.adapter = voiceAdapter
        val layoutManager = recycleMenu.layoutManager
        val manager = layoutManager as LinearLayoutManager
        recycleMenu.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // In the new mode older pages sit above, so the first visible row is checked;
                    // in the hot mode pages extend downward, so the last visible row is checked.
                    val findFirstVisibleItemPosition: Int =
                        if (isNew) manager.findFirstVisibleItemPosition()
                        else manager.findLastVisibleItemPosition()
                    if (isNew) {
                        // Loads only once the list has come to rest with row 0 or 1 visible, e.g.
                        // first visible position 1 passes, 2 returns.
                        if (findFirstVisibleItemPosition >= 2) return
                    } else {
                        // With 20 items the last visible position must reach 19 (above 18) before
                        // the next page loads.
                        if (findFirstVisibleItemPosition <= voiceAdapter.data.size - 2) return
                    }
                    // pageNo and pages are BaseFragment state, fed by getPageNo in onReceive;
                    // isLoading stops duplicate requests.
                    if (pageNo <= pages && !isLoading) getVoiceList(2)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 获取 RecyclerView 的 LayoutManager
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                // 获取列表中所有 item 的总数量
                val itemCount = layoutManager.itemCount
                // 获取最后一个可见的 item 的位置
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // 判断是否已经到达底部（最后一个可见 item 的位置为最后一个 item）
                isBottom = itemCount > 0 && lastVisibleItemPosition >= itemCount - 1
            }
        })
        AppView.addEmptyView(requireActivity(), voiceAdapter)
        voiceAdapter.addChildClickViewIds(R.id.ci_image, R.id.ct_like, R.id.layout_voice_line)
        voiceAdapter.setOnItemChildClickListener { _, view: View, position: Int ->
            val obj = voiceAdapter.data[position] as JSONObject
            when (view.id) {
                R.id.ct_like -> {
                    // Without a login (isLogo opens the login screen) liking is skipped.
                    if (isLogo()) return@setOnItemChildClickListener
                    // The like is applied to the item before the server answers: like true with
                    // likeNum "5" becomes false with 4. The tag 3 reply has no branch in
                    // onReceive, so a failed request leaves the changed count showing.
                    val booleanValue = obj.getBooleanValue("like")
                    var parseInt = JsonTools.getDataInt(obj, "likeNum").toInt()
                    obj["like"] = !booleanValue
                    if (booleanValue) {
                        parseInt -= 1
                    } else {
                        parseInt += 1
                    }
                    obj["likeNum"] = parseInt
                    voiceAdapter.setData(position, obj)
                    requestData(3, JsonTools.getDataStr(obj, "voiceId"))
                }

                R.id.layout_voice_line -> {
                    val vId = JsonTools.getDataStr(obj, "voiceId")
                    val voiceUrl = JsonTools.getDataStr(obj, "voiceUrl")
                    val laPlay = view.findViewById<LottieAnimationView>(R.id.la_voice_play)
                    // With no player the tapped item starts. With a playing one, playback stops
                    // first; a second tap on the same item stops it, and a tap on a different one
                    // switches to it.
                    if (mediaPlayer == null) {
                        initAudio(voiceUrl, laPlay, vId)
                    } else {
                        // A player that exists but is not yet playing (still in prepareAsync)
                        // makes the tap do nothing.
                        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                            releaseMediaPlayer()
                            stopAnimation()
                            if (voiceAnimation == laPlay) return@setOnItemChildClickListener
                            initAudio(voiceUrl, laPlay, vId)
                        }
                    }
                }

                R.id.ci_image -> {
                    val vId = JsonTools.getDataStr(obj, "userId")
                    // Only adviser or ipAdviser posters have a page to open; taps on other avatars
                    // are ignored.
                    if (obj.getBooleanValue("adviser")) {
                        ExpertHomePageActivity.onNewIntent("0", vId, requireActivity())
                    } else if (obj.getBooleanValue("ipAdviser")) {
                        IpHomePageActivity.onNewIntent(vId, requireActivity())
                    }
                }
            }
        }
        voiceAdapter.addChildLongClickViewIds(R.id.layout_voice_line)
        voiceAdapter.setOnItemChildLongClickListener { _, view, position ->
            when (view.id) {
                R.id.layout_voice_line -> {
                    // Returning true consumes the long press even when it is turned into a login
                    // prompt, so no click follows.
                    if (isLogo()) return@setOnItemChildLongClickListener true
                    showActionMenu(view, position, voiceAdapter.data[position] as JSONObject)
                    true
                }

                else -> false
            }
        }
        // The hot mode starts with the pinned list (tag 1), whose reply chains the first page
        // request; the new mode fetches the page directly.
        getVoiceList(if (isNew) 2 else 1)
        if (isNew) initWeb()
    }

    private fun initAudio(path: String, lottie: LottieAnimationView?, id: String) {
        // The animation is recorded before playback starts, so releaseMediaPlayer can stop it even
        // if preparation fails.
        voiceAnimation = lottie
        voiceAnimation?.playAnimation()
        mediaPlayer = MediaPlayer()
        playAudioFromUrl(path)
        DataRequest.voicePlay(id, request, this)
    }

    private fun showActionMenu(anchorView: View, position: Int, js: JSONObject) {
        // 加载菜单布局
        val popupView = LayoutInflater.from(anchorView.context)
            .inflate(R.layout.view_voice_menu, null)
        // 创建PopupWindow
        val popupWindow = PopupWindow(popupView, WRAP_CONTENT, WRAP_CONTENT, true)
        // A background drawable together with isOutsideTouchable and the focusable flag passed to
        // the constructor lets an outside tap dismiss the popup.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true // 点击外部关闭
        popupWindow.animationStyle = R.style.PopupAnimation
        // On the user's own message only share and text display remain; collect and report are
        // hidden.
        val isSelf = JsonTools.getDataInt(js, "userId") == UserInfo.getInstance().userId
        val msLayout = popupView.findViewById<LinearLayout>(R.id.layout_collect)
        val reLayout = popupView.findViewById<LinearLayout>(R.id.layout_report)
        if (isSelf) {
            msLayout.visibility = View.GONE
            reLayout.visibility = View.GONE
        }
        // 步骤1：测量菜单尺寸
        popupView.measure(0, 0)
        // measure(0, 0) uses UNSPECIFIED specs, which gives the wrap-content size before the popup
        // is shown, as the position maths needs.
        val popupWidth = popupView.measuredWidth
        val popupHeight = popupView.measuredHeight
        // 步骤2：计算水平居中位置
        val margin = SizeUtils.dp2px(14F) // 最小边距
        val screenWidth = ScreenUtils.getScreenWidth() // 直接使用屏幕总宽度
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorCenterX = location[0] + anchorView.width / 2 // 点击点的中心X坐标
        val popupX = anchorCenterX - popupWidth / 2
        // 处理左/右边界
        val finalX = when {
            popupX < margin -> margin // 左侧贴边
            popupX + popupWidth > screenWidth - margin -> screenWidth - margin - popupWidth // 右侧贴边
            else -> popupX // 正常居中
        }
        // 步骤3：计算垂直位置（点击点上方）
        val finalY = location[1] - popupHeight - SizeUtils.dp2px(6F)
        //分享
        val shLayout = popupView.findViewById<LinearLayout>(R.id.layout_share)
        val wordLayout = popupView.findViewById<LinearLayout>(R.id.layout_word)
        // Each label and icon shows the action a tap would take, so a collected item offers
        // cancel.
        val collectShow = js.getBooleanValue("collect")
        popupView.findViewById<TextView>(R.id.tv_voice_collect).text =
            if (collectShow) "取消收藏" else "收藏"
        popupView.findViewById<ImageView>(R.id.iv_voice_collect)
            .setImageResource(
                if (collectShow) R.mipmap.ic_collect_white
                else R.mipmap.ic_collect_no
            )
        val wordShow = JsonTools.getDataInt(js, "showWord") == "1"
        popupView.findViewById<TextView>(R.id.tv_voice_word).text =
            if (wordShow) "取消文字" else "转文字"
        popupView.findViewById<ImageView>(R.id.iv_voice_word)
            .setImageResource(
                if (wordShow) R.mipmap.ic_voice_cancel
                else R.mipmap.ic_voice_word
            )
        val vId = JsonTools.getDataStr(js, "voiceId")
        // 绑定点击事件
        msLayout.setOnClickListener {
            // 收藏
            js["collect"] = !collectShow
            voiceAdapter.setData(position, js)
            requestData(4, vId)
            popupWindow.dismiss()
        }
        shLayout.setOnClickListener {
            //分享
            shareHtml = UserUtils.getShareHtml(8, vId)
            val mActivity = requireActivity()
            val shareCon = "语音评球—赛前分析，赛中吐槽，留下“你的声音”~"
            AdvertDialog.sharInviteDialog(mActivity, shareHtml, shareTitle, shareCon)
            popupWindow.dismiss()
        }
        reLayout.setOnClickListener {
            //举报
            requestData(6, vId) // 处理举报
            popupWindow.dismiss()
        }
        // 转文字
        wordLayout.setOnClickListener {
            // Text display is purely local: the flag is stored on the item for the adapter, and no
            // request is sent.
            js["showWord"] = if (wordShow) 0 else 1
            voiceAdapter.setData(position, js)
            popupWindow.dismiss()
        }
        // 显示PopupWindow
        popupWindow.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY, // 使用绝对坐标模式
            finalX,
            finalY
        )
    }

    // 播放音频
    private fun playAudioFromUrl(audioUrl: String) {
        mediaPlayer?.apply {
            // setDataSource with a URL then prepareAsync keeps network buffering off the UI
            // thread; start only runs once the prepared callback fires.
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            setDataSource(audioUrl)
            prepareAsync()
            setOnPreparedListener { mp ->
                mp.start()
            }
            // 播放完成监听
            setOnCompletionListener {
                // Completion and error both release the player and reset the animation, so the
                // next tap on any item starts fresh through initAudio.
                releaseMediaPlayer()
            }
            // 错误处理
            setOnErrorListener { _, what, extra ->
                LogTools.getInstance().debug("播放出错: $what, $extra")
                releaseMediaPlayer()
                // Returning false marks the error as not handled by this listener.
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A changed login token means per-user flags such as like and collect may be stale, so
        // paging restarts at page 1 and the list reloads.
        if (logoToken != AppData.getToken()) {
            logoToken = AppData.getToken()
            pageNo = 1
            getVoiceList(if (isNew) 2 else 1)
        } else {
            if (isNew) scrollToBottom()
        }
    }

    //滚动最底部
    private fun scrollToBottom() {
        // The index is taken before the delay, so items added during those 10 ms are not targeted.
        val i = voiceAdapter.itemCount - 1
        val recycleMenu = viewBind?.recycleMenu ?: return
        val linearLayoutManager = recycleMenu.layoutManager as LinearLayoutManager
        recycleMenu.layoutManager = linearLayoutManager
        recycleMenu.postDelayed({
            // The large negative offset pushes the item's top far above the viewport, which clamps
            // the list to its very end so a tall last item shows fully.
            linearLayoutManager.scrollToPositionWithOffset(
                i,
                -100000
            )
        }, 10)
    }

    /**
     * 获取语音列表
     * 1-热评置顶；2-分页语音列表
     */
    fun getVoiceList(type: Int) {
        isShowView = true
        val map: MutableMap<String, Any> = HashMap()
        map["matchType"] = "0"
        map["matchId"] = AppData.scheduleId
        when (type) {
            1 -> request.okhttpRequestGet(type, Url.voiceHotTop, map, this)
            2 -> {
                map["pageNo"] = pageNo
                val url = if (isNew) Url.voiceNewList else Url.voiceHotList
                isLoading = true
                request.okhttpRequestGet(type, url, map, this)
            }
        }
    }

    /**
     * Types 3 and 4 send only voiceId; type 6 files the voice as feedback of type "5" with a fixed
     * content text.
     */
    private fun requestData(type: Int, vId: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["voiceId"] = vId
        when (type) {
            3 -> request.jsonRequestPosts(type, Url.voiceLike, map, this)
            4 -> request.jsonRequestPosts(type, Url.voiceCollect, map, this)
            6 -> {
                map["type"] = "5"
                map["targetId"] = vId
                map["content"] = "语音举报"
                request.jsonRequestPosts(type, Url.submitFeedback, map, this)
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        // Cleared before parsing, so even a non-200 reply unlocks paging.
        if (model.tag == 2) isLoading = false
        val result = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("=========VoiceRoomFragment============$result")
        // Replies that arrive after the view is gone are dropped, along with any reply not coded
        // 200.
        if (DataRequest.getCode(result) == 200 && viewBind != null) {
            when (model.tag) {
                1 -> {
                    val js = JsonTools.getList(result, "data")
                    val list = JsonTools.toList(js)
                    voiceAdapter.setList(list)
                    //刷新最新数据
                    getVoiceList(2)
                }
                2 -> {
                    val js = JsonTools.getList(result, "data")
                    val list = JsonTools.toList(js)
                    // 第一页
                    if (pageNo == 1) {
                        // The new mode replaces the list on its first page, while the hot mode
                        // appends after the pinned entries already set by tag 1.
                        if (isNew) voiceAdapter.setList(list)
                        else voiceAdapter.addData(list)
                        val emptyView =
                            AppView.setEmptyViews(
                                requireActivity(),
                                if (isNew) "暂无语评" else "暂无热评",
                                R.mipmap.ic_match_no_start
                            )
                        voiceAdapter.setEmptyView(emptyView)
                        if (isNew) scrollToBottom()
                    } else {
                        // Later pages in the new mode are older messages, so they are inserted at
                        // index 0 above what is showing; the hot mode keeps appending.
                        if (isNew) voiceAdapter.addData(0, list)
                        else voiceAdapter.addData(list)
                    }
                    getPageNo(result, null)
                }
                4 -> ToastTool.setCenterToast(DataRequest.getMsg(result))
                6 -> ToastTool.setCenterToast(DataRequest.getMsg(result))
            }

        }
    }

    private fun initWeb() {
        if (websocket != null) {
            // Code 1001 is the WebSocket "going away" close, sent before a replacement socket is
            // opened so only one stays live.
            websocket!!.close(1001, "s")
        }
        // chatWebUrl is shared static state on WebSocketTool, overwritten on every (re)connect.
        WebSocketTool.chatWebUrl = WebSocketTool.getVoiceUrl(0)
        websocket = WebSocketTool.initWeb(WebSocketTool.chatWebUrl, object : WebSocketTool.OnCallback {
            override fun onMessage(text: String) {
                // This exact text from WebSocketTool requests a reconnect; it is honoured only
                // while a socket is held, so after onDestroy clears it no new socket opens.
                if (text == "聊天消息断开重连") {
                    if (websocket != null) initWeb()
                } else {
                    val js = JSONObject.parseObject(text)
                    val list = JsonTools.getList(js, "msgs")
                    for (o in list) {
                        // The socket calls back on its own thread; the adapter is changed on the UI thread.
                        ThreadUtils.runOnUiThread { getMsgData(o as JSONObject) }
                    }
                }
            }
        })
    }

    private fun getMsgData(msgData: JSONObject) {
        val msg = JsonTools.getData(msgData, "msg")
        val msgType = JsonTools.getDataInt(msg, "msgType").toInt()
        // Only messages of type 14 carry voice items; any other type is ignored.
        if (msgType == 14) {
            LogTools.getInstance().debug("=====收到语音消息====$msg")
            val list = JsonTools.getList(msg, "content")
            for (o in list) {
                val obj = o as JSONObject
                // New items go to the end, the newest position in this mode, and the list follows
                // them only while isBottom holds.
                voiceAdapter.addData(obj)
                if (isBottom) scrollToBottom()
            }
        }
    }

    fun releaseMediaPlayer() {
        mediaPlayer?.let {
            // stop is only called on a playing player; release alone covers the preparing case.
            // Clearing the field marks the player as idle.
            if (it.isPlaying) it.stop()
            it.release()
        }
        stopAnimation()
        mediaPlayer = null
    }

    private fun stopAnimation() {
        voiceAnimation?.let {
            it.cancelAnimation() // 取消动画
            // Progress 1F leaves the animation on its last frame as the idle look of the item.
            it.progress = 1F
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen always stops audio, so returning to it needs a fresh tap to play.
        releaseMediaPlayer()
    }

    /**
     * Any failed request unlocks paging, whatever its tag.
     */
    override fun onFailure(info: String) { isLoading = false }

    override fun onDestroy() {
        super.onDestroy()
        releaseMediaPlayer()
        if (websocket != null) {
            websocket!!.close(1001, "s")
        }
        // Clearing the reference also stops the reconnect path in initWeb from opening a new
        // socket.
        websocket = null
    }
}
