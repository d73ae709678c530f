/*
 * Runs the chat tab of a match detail page. It opens a chat websocket, shows incoming messages in
 * a list capped near 100 entries, and sends text, emoji and @ messages. It also drives an emoji
 * panel, a gift panel that is inflated on first use and shows a balance, and a strip of live rooms
 * with expert info. Taps and soft-keyboard callbacks go through isEmojiChat, showKeyboard and
 * showEmojiChat. Network calls go out through requestData(type) and come back in onReceive, which
 * switches on the same integer tag and often starts the next request, as in the chain 1→2→8. State
 * shared across these paths includes anchorId, hitStr, hasNew, isShowGift and the adapters' index
 * fields, and the host is bound in onViewCreated before onResume runs init.
 */
package com.bellatix.zdty.basketball.fragment.match

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.activity.intel.VipIntelActivity
import com.bellatix.zdty.activity.my.function.MyTaskActivity
import com.bellatix.zdty.activity.my.function.MyWalletActivity
import com.bellatix.zdty.activity.my.settings.UpdatePhoneActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.competition.chat.AnchorAdapter
import com.bellatix.zdty.adapter.competition.chat.EmojiTypeAdapter
import com.bellatix.zdty.adapter.competition.chat.GiftNumAdapter
import com.bellatix.zdty.adapter.competition.chat.GiftTypeAdapter
import com.bellatix.zdty.adapter.competition.chat.MsgAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.databinding.FragmentChatDetailBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.home.NewsDialog
import com.bellatix.zdty.dialog.match.LiveDialog
import com.bellatix.zdty.fragment.competition.detail.chat.EmojiFragment
import com.bellatix.zdty.fragment.competition.detail.chat.GiftListFragment
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.my_interface.PlayerCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.animation.AnimationTool
import com.bellatix.zdty.tools.animation.AnimationUtil
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.log.ToastUtils
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.SpanUtil
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.tools.websocket.WebSocketTool
import com.bellatix.zdty.viewmodel.bean.MsgType
import com.bellatix.zdty.viewmodel.live.GiftView
import com.bellatix.zdty.viewmodel.live.LiveView
import com.bellatix.zdty.wxapi.util.UserUtils
import java.util.ArrayList
import java.util.HashMap
import okhttp3.WebSocket

/**
 * Declared open so a subclass can override matchType. Every request passes this fragment as its
 * HttpListener, so all responses arrive in onReceive and are told apart by the tag given to
 * requestData.
 */
open class MatchChatFragment : BaseFragment<FragmentChatDetailBinding>(), HttpListener {

    /**
     * 聊天页所在的比赛详情页（足球 CompetitionDetailActivity、篮球 MatchDetailActivity）
     */
    interface Host {
        /**
         * liveView supplies the emoji data, the gift data and the @ insertion used throughout this
         * fragment, so most panel setup is skipped while mActivity is null.
         */
        val liveView: LiveView
        /**
         * Read as a room id. Request 7 and onReceive tag 5 compare it with room ids, and initWeb
         * sends "0" in place of "-1". Both "0" and "-1" make gifts go to the match rather than to
         * a room.
         */
        val liveId: String
        /**
         * liveId1, liveUrl1 and salePrice are written by the anchor-list click just before it
         * calls either requestData(3) or enterLiveRoom on the host.
         */
        var liveId1: String
        var liveUrl1: String
        var salePrice: String
        val isFull: Boolean
        fun isLogo(): Boolean
        fun requestData(type: Int)
        fun enterLiveRoom()
        fun hideShowGift()
    }

    /**
     * 0 足球, 1 篮球
     */
    protected open val matchType = 1

    /**
     * Index 0 opens the numeric keyboard for a custom amount. Every other entry is copied as-is
     * into giftNum and the amount label.
     */
    private val numLists = mutableListOf("其他数额", "666", "588", "188", "66", "10", "1")
    /**
     * Kept so that a reconnect can close the old socket first, and set to null in onDestroy, which
     * stops the reconnect branch in initWeb's callback.
     */
    private var websocket: WebSocket? = null // 直播间聊天室
    private var mActivity: Host? = null
    private var messUtil: UiMessageUtils? = null
    private var animation: ObjectAnimator? = null

    private var balance = "0" // 子弹币余额
    private var curPoints = "0" // 积分余额
    private var isEmoji = false // 是否表情面板呼出键盘
    private var isKeyboard = false // 是否呼出键盘
    /**
     * Recalculated on every scroll of the chat list. It decides whether new messages auto-scroll
     * and whether the "new message" badge is shown.
     */
    private var hasNew = true // 是否查看最新消息
    /**
     * Set after a message is sent. It is cleared when the sender's own message comes back over the
     * socket, or when a notice with msgType above 1000 arrives.
     */
    private var isSendChat = false // 是否发送消息
    /**
     * True between onResume and onPause. Effect gifts (msgType 2) are only animated, and only
     * added to the list, while this is true.
     */
    private var isShow = false // 页面是否可见
    /**
     * True while the gift panel is open. It also changes what the soft-keyboard listener and the
     * divider tap do.
     */
    private var isShowGift = false // 礼物面板是否展开
    /**
     * A ViewStub can be inflated only once, so this flag makes later openings show the existing
     * view instead.
     */
    private var isStub = false

    /**
     * Sent as authorId in most requests and used as the follow target. It is set from the room
     * list in onReceive tag 5 and set to "0" by initOutLive.
     */
    private var anchorId = "-1" // 专家ID
    private var emojiTypeId = ""
    private var giftId = "" // 礼物ID
    private var giftNum = "1" // 礼物数量
    /**
     * Holds the mention text that liveView.sendHit put into the input. sendMsg removes it from the
     * content and sends it separately as "at".
     */
    private var hitStr = "" // @TA
    /**
     * Subtracted when working out the bottom mask's alpha. onResume raises it to 0.8 after a token
     * change reconnects the chat.
     */
    private var bottomFz = 0.32f
    /**
     * Filled by response tag 1. It is compared by userId against anchorId to decide whether the
     * expert dialog can open without a new request.
     */
    private var expertInfo = JSONObject()
    private var expertTag = JSONObject()
    /**
     * Filled by response tag 8. showExpertInfo refuses to open the dialog while it is empty.
     */
    private var expertRecord = JSONArray()
    /**
     * Filled by response tag 3. Only its first entry feeds the recommendation banner and the tap
     * into the option detail.
     */
    private var lastRecord = JSONArray()

    /**
     * The gift and emoji type adapters each keep a selected index, which has to stay equal to the
     * matching ViewPager2 page.
     */
    private val emojiTypeAdapter = EmojiTypeAdapter(mutableListOf()) // 表情类型列表
    private val giftTypeAdapter = GiftTypeAdapter(mutableListOf()) // 礼物类型列表
    private val giftNumAdapter = GiftNumAdapter(mutableListOf()) // 赠送数量列表
    private val msgAdapter = MsgAdapter(mutableListOf()) // 聊天室消息列表
    private val anchorAdapter = AnchorAdapter(mutableListOf()) // 直播列表

    /**
     * Rebuilt whenever initEmoji runs. Page position N holds the fragment for emoji category N,
     * and the same holds for giftFragments.
     */
    private val emojiFragments = ArrayList<BaseFragment<*>>() // 表情碎片列表
    private val giftFragments = ArrayList<BaseFragment<*>>() // 礼物碎片列表

    // 底部新布局
    private var viewpagerGift: ViewPager2? = null // 礼物主视图
    /**
     * Null until the gift stub is first inflated. sign, buy, myBalance and viewpagerGift stay null
     * until then too, so giftSwitch and showBalance change nothing before the first opening.
     */
    private var giftView: View? = null // 礼物列表布局
    private var buy: ImageView? = null // 充值
    private var myBalance: TextView? = null // 余额
    private var sign: LinearLayout? = null // 签到

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must implement Host. Any other context throws here.
        mActivity = context as Host
        // Keyboard fixes are applied to the host activity once the view exists, because the
        // soft-input listener registered in init needs the activity window.
        messUtil = UiMessageUtils.getInstance()
        KeyboardUtils.fixAndroidBug5497(requireActivity())
        KeyboardUtils.fixSoftInputLeaks(requireActivity())
        KeyboardUtils.clickBlankArea2HideSoftInput() // 点击空白区域隐藏键盘
    }

    /**
     * Called from onResume only while isShowView() is false. It marks the view shown straight
     * after starting the chat socket, so the wiring below is not repeated on later resumes.
     */
    private fun init() {
        initWeb(1) // 建立聊天室websocket
        setShowView(true)
        emojiTypeData()
        viewBind?.let { bind ->
            bind.tvChatNotice.isSelected = true // 跑马灯
            bind.editChat.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Clears the whole mention once the user deletes into it. Example: if hitStr
                    // were "@Tom " and one backspace leaves "@Tom", the text equals the trimmed
                    // mention, so the input and hitStr are both wiped.
                    if (hitStr != "" && s.toString() == hitStr.trim()) {
                        bind.editChat.setText("")
                        hitStr = ""
                    }
                }
                override fun afterTextChanged(editable: Editable) {}
            })
            // The rotation on the expert button is kept so onDestroy can cancel it.
            animation = AnimationTool.rotateAnimation(bind.ivOption)
            bind.reEmojiType.adapter = emojiTypeAdapter // 表情类型适配器
            RecyclerViewTool.setHorizontalLinearLayoutManager(bind.reEmojiType, activity, 7, false)
            bind.recycleChat.adapter = msgAdapter // 聊天室适配器
            RecyclerViewTool.setLinearLayoutManager(bind.recycleChat, activity, 10)
            bind.recycleChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager: LinearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val itemCount: Int = layoutManager.itemCount
                    val firstMsgIndex: Int = layoutManager.findFirstVisibleItemPosition()
                    val lastMsgIndex: Int = layoutManager.findLastVisibleItemPosition()
                    // At the bottom when the last visible row is the last item. Example: 20 items
                    // with row 19 visible gives true, and an empty list always gives false.
                    hasNew = itemCount > 0 && lastMsgIndex >= itemCount - 1
                    if (hasNew) bind.tvNewMess.visibility = View.GONE
                    val firstChild: View? = layoutManager.findViewByPosition(firstMsgIndex)
                    if (firstChild != null) {
                        // Fades the top mask as the first row scrolls. Example: top = -49 gives i
                        // = 100 and alpha 1.0, and top = 1 gives 0.
                        val i: Int = (1 - firstChild.top) * 2
                        val upColor: Float = i / 100f
                        // Bottom alpha is 1 - upColor - bottomFz. With upColor 0 and bottomFz 0.32
                        // this gives 0.68. It drops to 0 only when j goes above 1, which needs a
                        // positive top larger than 50 × bottomFz.
                        val j: Float = 1f - upColor - bottomFz
                        val downColor: Float = if (j > 1f) 0f else j
                        // Away from the first item the top mask is fully opaque, and away from the
                        // bottom the bottom mask is fully opaque.
                        bind.ivChatUpMask.alpha = if (firstMsgIndex != 0) 1f else upColor
                        bind.ivChatDownMask.alpha = if (hasNew) downColor else 1f
                    }
                }
            })
            mActivity?.let { initEmoji(it.liveView.emojiView.emojiList) } // 初始化表情
            DrawableTool.horRound(bind.tvOnlineNumber, "#FFF9F9F9", 25f, 3)
            DrawableTool.strokeRound(bind.tvSend, "#FFFB7B2E", 17f)
            DrawableTool.strokeRound(bind.tvNumSend, "#FFFB7B2E", 17f)
            DrawableTool.strokeRound(bind.tvChat, "#FFF4F4F4", 25f)
            DrawableTool.strokeRound(bind.rlEditChat, "#FFF4F4F4", 8f)
            DrawableTool.strokeRound(bind.rlEditNum, "#FFF4F4F4", 8f)
            DrawableTool.strokeRound(bind.tvNewMess, "#FFFFC01A", 20f)
            bind.tvSend.setOnClickListener { sendMsg() } // 发送消息
            bind.ivEmojiBt.setOnClickListener { isEmojiChat(1) }
            bind.ivEmoji.setOnClickListener { isEmojiChat(2) }
            bind.ivChatSet.setOnClickListener { isEmojiChat(3) }
            bind.tvChat.setOnClickListener { isEmojiChat(4) }
            bind.layoutKeyboard.setOnClickListener { } // 防穿透
            // The divider acts as a dismiss control. It closes the gift panel or number keyboard
            // (6) while gifts are open, and otherwise collapses the input area (5).
            bind.viewLine.setOnClickListener {
                isEmojiChat(if (isShowGift) 6 else 5)
            }
            mActivity?.liveView?.let { liveView ->
                bind.ivEmojiDelete.setOnClickListener { liveView.emojiView.deleteTxt(bind.editChat) }
                // Any height above zero counts as the keyboard being open. While the gift panel is
                // open, only the custom-amount keyboard row follows the keyboard.
                KeyboardUtils.registerSoftInputChangedListener(requireActivity(), KeyboardUtils.OnSoftInputChangedListener { height ->
                    isKeyboard = height > 0 // 键盘
                    if (isShowGift) {
                        bind.layoutNumberKeyboard.visibility = if (height > 0) View.VISIBLE else View.GONE
                    } else {
                        liveView.emojiView.setFocusable(true, bind.editChat)
                        bind.tvNewMess.visibility = if (height > 0) View.GONE else {
                            if (hasNew) View.GONE else View.VISIBLE
                        }
                        // The emoji button sets isEmoji before hiding the keyboard. This consumes
                        // that one hide callback, so the emoji panel it just opened is not
                        // collapsed again.
                        if (isEmoji) {
                            isEmoji = false
                            return@OnSoftInputChangedListener
                        }
                        // Keyboard shown: showEmojiChat(2) then showKeyboard(1). Keyboard hidden:
                        // only showKeyboard(2).
                        val emotion: Int = if (height > 0) 1 else 2
                        if (height > 0) showEmojiChat(2)
                        showKeyboard(emotion) // 键盘键
                    }
                })
            }
            initLive() // 初始化直播相关
            // Taps within 3 s of the last one are ignored. If the cached expertInfo already
            // belongs to anchorId the dialog opens at once. Otherwise the chain 1→2→8 fetches
            // info, stats and records, and then opens it.
            ClickUtils.applySingleDebouncing(bind.ivOption, 3000, object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(view: View) { // 点击专家头像
                    if (anchorId == JsonTools.getDataStr(expertInfo, "userId")) { // 专家信息
                        showExpertInfo()
                    } else { // 专家方案记录
                        requestData(1)
                    }
                }
            })
            // The gift panel opens only when isLogo() is false.
            bind.ivGift.setOnClickListener { if (!isLogo()) showGiftInfo() } // 弹出礼物面板
            bind.tvNewMess.setOnClickListener { scrollToChat() }
            bind.tvNewMess.visibility = View.GONE
        }
    }

    // 初始化弹出礼物面板
    private fun showGiftInfo() {
        viewBind?.let { bind ->
            val giftViewStub = bind.viewGift
            // The first opening inflates and wires the panel, and balance is requested inside
            // initGiftInfo. Later openings re-show the stub and refresh balance with request 4.
            if (!isStub) {
                isStub = true
                giftView = giftViewStub.inflate()
                initGiftView()
            } else {
                giftViewStub.visibility = View.VISIBLE
                requestData(4)
            }
            isShowGift = true
            bind.viewLine.visibility = View.VISIBLE
        }
    }

    /**
     * Looks up every control inside the inflated gift layout and keeps some in fields for
     * giftSwitch and showBalance. It must run only after giftView is set by the stub inflation.
     */
    private fun initGiftView() {
        giftView?.let { view ->
            view.startAnimation(AnimationUtil.inFromBottomAnimation())
            val tabList: RecyclerView = view.findViewById(R.id.gift_tab_list) // 礼物类型
            val sendGift: LinearLayout = view.findViewById(R.id.gift_send_layout) // 赠送礼物
            sign = view.findViewById(R.id.gift_sign) // 签到
            buy = view.findViewById(R.id.iv_bullet_buy) // 充值图标
            val sendNum: TextView = view.findViewById(R.id.gift_send_num) // 礼物数量
            val numList: RecyclerView = view.findViewById(R.id.gift_num_list) // 数额选择下拉列表
            val sendBt: TextView = view.findViewById(R.id.gift_send_bt)
            val bottomLayout: LinearLayout = view.findViewById(R.id.gift_bottom_layout)
            viewpagerGift = view.findViewById(R.id.viewpager2_gift)
            myBalance = view.findViewById(R.id.gift_balance) // 余额

            DrawableTool.ovalStroke(sendGift, "#FFFB7B2E", 28f)
            DrawableTool.horRound(sendBt, "#FFFB7B2E", 28f, 4)
            DrawableTool.strokeRound(sign, "#FFFFF4D7", 30f)
            // initGiftInfo checks that giftView is not null, which is why it runs here after
            // inflation and not from init.
            mActivity?.liveView?.let { initGiftInfo(it.giftView.getGiftList()) }
            RecyclerViewTool.setHorizontalLinearLayoutManager(tabList, requireActivity(), 5, false)
            tabList.adapter = giftTypeAdapter
            RecyclerViewTool.setLinearLayoutManager(numList, requireActivity(), 7)
            numList.adapter = giftNumAdapter

            // A tab tap first updates the selection, then moves the pager if needed. Moving the
            // pager fires onPageSelected, which calls giftSwitch again with the same position.
            giftTypeAdapter.setOnItemClickListener { _, _, position  ->
                giftSwitch(position)
                viewpagerGift?.let { viewPager ->
                    if (viewPager.currentItem != giftTypeAdapter.index) {
                        viewPager.setCurrentItem(giftTypeAdapter.index, false) // 轮播
                    }
                }
            }

            giftNumAdapter.setList(numLists)
            // Position 0 focuses editNum and raises the keyboard. The amount is then sent with
            // tvNumSend. Any other position sets giftNum straight from the list label.
            giftNumAdapter.setOnItemClickListener { _, _, position ->
                if (position == 0) {
                    viewBind?.let {
                        it.editNum.requestFocus()
                        KeyboardUtils.showSoftInput(it.editNum, 1)
                    }
                } else {
                    giftNum = giftNumAdapter.data[position]
                    sendNum.text = giftNumAdapter.data[position]
                }
                numList.visibility = View.GONE
            }

            // 子弹币充值
            buy?.setOnClickListener { MyWalletActivity.onNewIntent(requireActivity()) }

            // 数额选择下拉列表
            sendNum.setOnClickListener {
                // Opening or closing the amount dropdown also swaps the arrow drawable on the
                // label.
                if (numList.visibility == View.GONE) {
                    numList.visibility = View.VISIBLE
                    TextViewUtils.setDrawableCompat(3, sendNum, R.mipmap.ic_arrow_orange_bottom)
                } else {
                    numList.visibility = View.GONE
                    TextViewUtils.setDrawableCompat(3, sendNum, R.mipmap.ic_arrow_orange_top)
                }
            }

            // 签到
            sign?.setOnClickListener { MyTaskActivity.onNewIntent(requireActivity()) }
            bottomLayout.setOnClickListener { } // 底部拦截点击
            // A debounced click, so fast repeated taps do not send several buy requests.
            ClickUtils.applySingleDebouncing(sendBt) { sendGift() } // 赠送礼物
            viewBind?.apply { // 其他数额
                ClickUtils.applySingleDebouncing(tvNumSend) {
                    // Empty input is ignored. Otherwise the typed text becomes giftNum as it is,
                    // and the gift is sent at once.
                    if (editNum.text.toString() != "") {
                        giftNum = editNum.text.toString()
                        sendNum.text = giftNum
                        sendGift()
                    }
                }
            }
        }
    }

    /**
     * A tradeType of "0" marks a points tab, which shows sign-in and hides recharge; every other
     * value does the opposite. It then redraws the old and new selected rows. Example: moving from
     * 0 to 2 calls notifyItemChanged(0) and then (2).
     */
    private fun giftSwitch(position: Int) {
        val type: String = JsonTools.getDataStr(giftTypeAdapter.data[position], "tradeType")
        sign?.visibility = if (type == "0") View.VISIBLE else View.GONE
        buy?.visibility = if (type == "0") View.GONE else View.VISIBLE
        showBalance(type)

        val index: Int = giftTypeAdapter.index
        giftTypeAdapter.index = position
        giftTypeAdapter.notifyItemChanged(index)
        giftTypeAdapter.notifyItemChanged(giftTypeAdapter.index)
    }

    private fun sendGift() {
        // The selected gift is read from the GiftListFragment on the pager's current page, so the
        // gift tab and the page must line up.
        val giftFragment = giftFragments.let { giftList ->
            viewpagerGift?.let { giftList[it.currentItem] }
        } as GiftListFragment

        giftId = giftFragment.giftId
        if (giftId == "") {
            ToastTool.setCenterToast("请选择礼物")
            return
        }
        // Request 7 reads the giftId and giftNum fields, so both are set before the call.
        requestData(7) // 购买礼物
        KeyboardUtils.hideSoftInput(requireActivity())
        viewBind?.layoutNumberKeyboard?.visibility = View.GONE
    }

    // 礼物类型
    private fun initGiftInfo(array: JSONArray) {
        if (giftView != null) {
            giftTypeAdapter.setList(JsonTools.toList(array))
            requestData(4)

            if (giftFragments.size > 0) {
                // The list is cleared before rebuilding, so running this again does not duplicate
                // pages.
                giftFragments.clear()
            }
            for (index in 0 until array.size) {
                val js = array.getJSONObject(index)
                val giftList = JsonTools.getList(js, "liveGifts")
                giftFragments.add(GiftListFragment().apply {
                    val bundle = Bundle()
                    bundle.putString("giftList", giftList.toString())
                    arguments = bundle
                })
            }
            viewpagerGift?.let {
                // Turning off state saving stops ViewPager2 from restoring old pages over the
                // freshly built fragment list.
                it.isSaveEnabled = false
                it.isNestedScrollingEnabled = false
                // Keeps every page alive, with size - 1 neighbours. Example: 4 categories gives 3.
                // An empty or single list gives 1, since ViewPager2 rejects an explicit limit
                // below 1.
                it.offscreenPageLimit = if (array.size > 1) array.size - 1 else 1
                it.adapter = ViewPagerAdapter(childFragmentManager, lifecycle, giftFragments)
                it.setCurrentItem(0, false)

                it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        giftSwitch(position)
                    }
                })
            }
        }
    }

    // 初始化表情
    private fun initEmoji(array: JSONArray) {
        viewBind?.let { bind ->
            emojiTypeAdapter.setList(JsonTools.toList(array))

            if (emojiFragments.size > 0) {
                emojiFragments.clear()
            }
            for (index in 0 until array.size) {
                val js = array.getJSONObject(index)
                val emojiList = JsonTools.getList(js, "liveMemes")
                emojiFragments.add(EmojiFragment().apply {
                    val bundle = Bundle()
                    bundle.putString("matchType", matchType.toString())
                    bundle.putString("emojiList", emojiList.toString())
                    bundle.putString("typeId", JsonTools.getDataStr(js, "memeType"))
                    arguments = bundle
                })
            }

            bind.viewpager2Emoji.let {
                it.isSaveEnabled = false
                it.isNestedScrollingEnabled = false
                it.offscreenPageLimit = if (array.size > 1) array.size - 1 else 1
                it.adapter = ViewPagerAdapter(childFragmentManager, lifecycle, emojiFragments)
                it.setCurrentItem(0, false)
                it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        emojiSwitch(position)
                    }
                })
            }
        }
    }

    /**
     * Stores both balances, then shows the one matching the selected gift tab's tradeType. Before
     * any tabs exist it only stores them.
     */
    private fun getUserBalance(js: JSONObject) {
        balance = JsonTools.getDataStr(js, "balance")
        curPoints = JsonTools.getDataStr(js, "curPoints")
        if (giftTypeAdapter.data.size > 0) {
            // 余额
            val type: String = JsonTools.getDataStr(giftTypeAdapter.data[giftTypeAdapter.index], "tradeType")
            showBalance(type)
        }
    }

    // 礼物余额
    private fun showBalance(type: String) {
        myBalance?.let {
            if (type == "0") {
                it.text = curPoints
                TextViewUtils.setDrawableCompat(1, it, R.mipmap.ic_points_normal)
            } else if (type == "1") {
                it.text = TextViewUtils.removeZero(balance)
                TextViewUtils.setDrawableCompat(1, it, R.mipmap.ic_bullet_big)
            }
        }
    }

    // 底部功能键
    private fun isEmojiChat(type: Int) {
        if (!isLogo()) {
            if (!AppData.getIsBind() && type != 6) {
                val bean = DialogBean(1, "绑定手机号", "绑定手机号后方可聊天发言", "暂不绑定", "立即绑定", true)
                PromptDialog().showDialog(requireActivity(), bean, object : DialogCallback {
                    override fun leftButton(tag: Int) { }
                    override fun rightButton(tag: Int, code: String) {
                        Intent(activity, UpdatePhoneActivity::class.java).apply {
                            putExtra("flag", "1")
                            startActivity(this)
                        }
                    }
                })
                return
            }
            viewBind?.let { bind ->
                val viewpagerEmoji: ViewPager2 = bind.viewpager2Emoji
                when (type) {
                    // Shows the bottom bar and the emoji icon state, then makes the current emoji
                    // page reload its recent items.
                    1 -> { // 表情键盘键
                        showKeyboard(1)
                        showEmojiChat(1)
                        if (emojiFragments.size > 0) {
                            val fragment = emojiFragments[viewpagerEmoji.currentItem]
                            (fragment as EmojiFragment).latelyEmoData() // 刷新默认数据
                        }
                    }
                    2 -> { // 表情键
                        // Sets isEmoji before hiding the keyboard, so the keyboard listener
                        // ignores the hide that follows.
                        isEmoji = true
                        showEmojiChat(1)
                        KeyboardUtils.hideSoftInput(requireActivity())
                        mActivity?.liveView?.emojiView?.setFocusable(true, bind.editChat)
                        if (emojiFragments.size > 0) {
                            val fragment = emojiFragments[viewpagerEmoji.currentItem]
                            (fragment as EmojiFragment).latelyEmoData() // 刷新默认数据
                        }
                    }
                    // Switches the panel state with showEmojiChat(2), then raises the keyboard
                    // without the bottom-bar change that actions 1 and 5 make.
                    3 -> { // 键盘键
                        showEmojiChat(2)
                        KeyboardUtils.showSoftInput()
                    }
                    4 -> KeyboardUtils.showSoftInput() // 输入框
                    5 -> { // 点击功能键弹起键盘/收起功能键
                        showKeyboard(2)
                        showEmojiChat(2)
                        // Collapsing also resets isLong on the message adapter, which senHit sets
                        // to true.
                        msgAdapter.isLong = false
                        KeyboardUtils.hideSoftInput(requireActivity())
                    }
                    6 -> { // 收起键盘/收起礼物面板
                        // Closes in two steps: a tap first closes the custom-amount keyboard, and
                        // the next tap closes the gift panel.
                        if (bind.layoutNumberKeyboard.visibility == View.VISIBLE) {
                            bind.layoutNumberKeyboard.visibility = View.GONE
                            KeyboardUtils.hideSoftInput(requireActivity())
                        } else {
                            bind.viewGift.visibility = View.GONE
                            bind.viewLine.visibility = View.GONE
                            isShowGift = false
                        }
                    }
                }
            }
        }
    }

    // 类型  1：键盘键  2：键盘收起
    private fun showKeyboard(type: Int) {
        viewBind?.let { bind ->
            isVisible(bind.viewLine, type != 1)
            isVisible(bind.layoutKeyboard, type != 1)
            isVisible(bind.layoutBottom, type == 1)
        }
    }

    // 是否展示表情包列表 1：展示图标 2：展示表情包
    private fun showEmojiChat(type: Int) {
        viewBind?.let { bind ->
            isVisible(bind.ivEmoji, type == 1)
            isVisible(bind.ivChatSet, type != 1)
            isVisible(bind.reEmojiType, type != 1)
            isVisible(bind.layoutEmoji, type != 1)
            isVisible(bind.tvEmojiLine, type != 1)
            isVisible(bind.ivEmojiDelete, type != 1)
        }
    }

    // 显示聊天室基础数据
    private fun showLiveRoom() {
        // Reconnects only when the host's emoji view exists. The reconnect runs 500 ms later with
        // firstType 1, which empties the message list.
        if (mActivity?.liveView?.emojiView != null) {
            ThreadUtils.runOnUiThreadDelayed({ initWeb(1) }, 500)
        }
        viewBind?.let { bind ->
            bind.includeAnchorOption.anchorRelative.visibility = View.GONE
            // The expert button hides only when anchorId is "0".
            isVisible(bind.ivOption, anchorId == "0")
        }
    }

    // 正在直播专家信息
    private fun showExpertInfo() {
        if (expertRecord.size == 0) {
            ToastTool.setCenterToast("主播还没有发布最新方案")
            return
        }
        mActivity?.liveId?.let { liveId ->
            LiveDialog.optionDialog(requireActivity(), expertInfo, expertTag, expertRecord, liveId) {
                // 切换关注取关
                anchorAdapter.data[anchorAdapter.index]["isFocus"] = if (it) "1" else "0"
                expertInfo["isFocus"] = if (it) "1" else "0" // the dialog reopens from expertInfo
                anchorAdapter.notifyItemChanged(anchorAdapter.index)
                requestData(6)
            }
        }
    }

    /**
     * The banner is set to INVISIBLE, not GONE, when there is no record, so it keeps its layout
     * space. With records it shows the first one's logo and title, and, when that record has
     * matches, the first match's league, MM-dd HH:mm time and "home VS guest".
     */
    private fun showOption() {
        viewBind?.let { bind ->
            bind.includeAnchorOption.let { id ->
                id.anchorRelative.visibility = if (lastRecord.size > 0) {
                    val js = lastRecord.getJSONObject(0)
                    // 专家信息
                    GlideUtil.loadImage(JsonTools.getDataStr(js, "userLogo"), id.anchorImage)
                    id.optionTitle.text = JsonTools.getDataStr(js, "adviceTitle")
                    val matchList: JSONArray = JsonTools.getList(js, "matchList")
                    if (matchList.size > 0) {
                        val json: JSONObject = matchList.getJSONObject(0)
                        val home: String = JsonTools.getDataStr(json, "homeTeam")
                        val guest: String = JsonTools.getDataStr(json, "guestTeam")
                        val time: String = JsonTools.getDataStr(json, "matchTime")
                        // 联赛名称
                        val leagueName = JsonTools.getDataStr(json, "leagueName")
                        val timeStr: String = DateTool.getStr(time, "MM-dd HH:mm")
                        val matchStr = "$home VS $guest"
                        id.optionMatch.text = "$leagueName $timeStr $matchStr"
                    }
                    View.VISIBLE
                } else View.INVISIBLE
            }
        }
    }

    // 直播状态
    private fun initLive() {
        viewBind?.let { bind ->
            RecyclerViewTool.setHorizontalLinearLayoutManager(bind.recycleAnchor, requireActivity(), 5, false)
            bind.recycleAnchor.adapter = anchorAdapter
            anchorAdapter.setOnItemClickListener { _, _, position ->
                if (anchorAdapter.index != position) {
                    anchorAdapter.getItem(position).let { js ->
                        var saleStr: String = JsonTools.getDataStr(js, "salePrice")
                        saleStr = TextViewUtils.removeZero(saleStr)
                        // 正在直播推荐类型
                        mActivity?.let { mAct ->
                            mAct.liveId1 = JsonTools.getDataStr(js, "id")
                            mAct.liveUrl1 = JsonTools.getDataStr(js, "pullUrl")
                            // A room counts as paid when its price after removeZero is not "0" and
                            // isBuy is not "1". The host then gets the price and, if isLogo() is
                            // false, its own requestData(3). Free or already bought rooms go
                            // straight to enterLiveRoom.
                            if (saleStr != "0" && JsonTools.getDataStr(js, "isBuy") != "1") {
                                mAct.salePrice = saleStr // 付费直播间
                                if (!mAct.isLogo()) {
                                    mAct.requestData(3)
                                }
                            } else {
                                mAct.enterLiveRoom()
                            }
                        }
                    }
                }
            }
            anchorAdapter.addChildClickViewIds(R.id.anchor_follow)
            // Marks the row and expertInfo as followed before the response arrives. Request 6
            // follows anchorId, and its response handler sends the websocket follow notice.
            anchorAdapter.setOnItemChildClickListener { _, _, position ->
                if (!isLogo()) {
                    requestData(6)
                    anchorAdapter.data[position]["isFocus"] = "1"
                    expertInfo["isFocus"] = "1"
                    anchorAdapter.notifyItemChanged(position)
                }
            }
            bind.laLiveIntel.setOnClickListener { // VIP情报
                VipIntelActivity.onNewIntent(requireActivity(), mActivity?.liveId ?: "0")
            }

            bind.includeAnchorOption.let { id ->
                DrawableTool.strokeRound(id.anchorTag, "#FFFF4921", 28f)
                DrawableTool.strokeRound(id.optionMatch, "#FFF6F7F9", 4f)
                DrawableTool.ovalStroke(id.optionLayout, "#FFE3E3E3", 6f)

                id.anchorClose.setOnClickListener { id.anchorRelative.visibility = View.GONE }
                id.optionLayout.setOnClickListener { // 进入方案详情
                    // The banner is only visible when lastRecord has at least one entry, because
                    // showOption sets it that way, so the first entry is read directly.
                    val js: JSONObject = lastRecord.getJSONObject(0)
                    val userId: String = JsonTools.getDataStr(js, "userId")
                    val adviceId: String = JsonTools.getDataStr(js, "adviceId")
                    val liveId: String = mActivity?.liveId ?: "0"
                    OptionDetailActivity.onLiveIntent(requireActivity(), userId, adviceId, liveId)
                }
            }
        }
    }

    // 进入直播间
    private fun initEnterLive() {
        viewBind?.let { bind ->
            // 清除礼物
            if (bind.layoutGift.childCount > 0) bind.layoutGift.removeAllViews()
            mActivity?.let {
                it.hideShowGift() // 底部更多礼物
                bind.rlBigGift.visibility = View.GONE
                bind.layoutGift.visibility = View.GONE
                it.liveView.giftView.clearGiftList()
            }
            // 显示直播间列表
            bind.recycleAnchor.visibility = View.VISIBLE
            requestData(5)
        }
    }

    // 离开直播间
    private fun initOutLive() {
        viewBind?.let { bind ->
            bind.recycleAnchor.visibility = View.GONE
            // "0" marks no live room. showLiveRoom then hides the expert button and reconnects the
            // chat.
            anchorId = "0"
            showLiveRoom()
        }
    }

    // 表情类型
    private fun emojiTypeData() {
        // All message-list and emoji-type wiring depends on the host's emoji view, so none of it
        // happens while that view is missing.
        mActivity?.liveView?.emojiView?.let{ emojiView ->
            msgAdapter.apply {
                activity = requireActivity()
                emoMap = emojiView.emojiMap
                // A plain tap sets isLong to the result of isLogo().
                setOnItemClickListener { _, _, _ -> isLong = isLogo() }
                // A long press starts an @ mention of the message's sender. It returns false, so
                // the long press is reported as not consumed.
                setOnItemLongClickListener { _, _, position -> // 长按@TA
                    val js = data[position]
                    val user = JsonTools.getData(js, "user")
                    val name = JsonTools.getDataStr(user, "name")
                    senHit(name)
                    return@setOnItemLongClickListener false
                }
                setSpanClickListener(object : MsgAdapter.OnSpanClickListener {
                    override fun onBack(type: Int, value: String) {
                        if (!isLogo()) { // 点击名单
                            val js = JSONObject.parseObject(value)
                            val id = JsonTools.getDataStr(js, "idstr")
                            // A span carrying idstr fetches the user card from the server. Without
                            // one, the span's JSON itself is shown as the card.
                            if (id != "") { // 查询用户信息卡片
                                requestData(id, "")
                            } else { // 展示用户信息
                                infoCardDialog(js)
                            }
                        }
                    }
                })
            }
            emojiTypeAdapter.apply { // 表情类型适配器
                setList(JsonTools.toList(emojiView.emojiList))
                if (data.size > 0) {
                    // Starts from the first category's memeType. emojiTypeId is later the key for
                    // the recent-emoji store in emoData.
                    emojiTypeId = JsonTools.getDataStr(emojiView.emojiList.getJSONObject(0), "memeType")
                    setOnItemClickListener { _, _, position  ->
                        emojiSwitch(position) // 表情type切换
                        viewBind?.viewpager2Emoji?.setCurrentItem(position, false)
                    }
                }
            }
        }
    }

    // @TA
    private fun senHit(name: String) {
        isEmojiChat(4)
        mActivity?.let {
            hitStr = it.liveView.sendHit(name, viewBind?.editChat)
        }
        msgAdapter.isLong = true
    }

    // 表情type切换
    private fun emojiSwitch(position: Int) {
        // Updates the selected emoji category and emojiTypeId, then redraws the old and new rows,
        // as giftSwitch does for gifts.
        val index: Int = emojiTypeAdapter.index
        emojiTypeAdapter.index = position
        emojiTypeId = JsonTools.getDataStr(emojiTypeAdapter.data[emojiTypeAdapter.index],"memeType")
        emojiTypeAdapter.notifyItemChanged(index)
        emojiTypeAdapter.notifyItemChanged(emojiTypeAdapter.index)
    }

    // 表情包点击事件
    fun emoData(data: JSONObject) {
        viewBind?.editChat?.let { editText ->
            if (editText.text.length < 143) {
                val emojiUrl: String = JsonTools.getDataStr(data, "memeUrl")
                val emojiKey: String = JsonTools.getDataStr(data, "memeTag")
                val latelyJs: JSONObject = JSONObject.parseObject(AppData.getLatelyEmojiStr())
                // A category missing from the stored JSON gets no recent entry, but the object is
                // still written back.
                if (latelyJs.containsKey(emojiTypeId)) {
                    val key = JSONObject().apply {
                        this["memeUrl"] = emojiUrl
                        this["memeTag"] = emojiKey
                    }
                    val latelyList: JSONArray = JsonTools.getList(latelyJs, emojiTypeId)
                    // The recent list is capped at 7. When full, the oldest entry is dropped
                    // first, then any copy of the tapped emoji is removed, then it is put at the
                    // front. Example: a full list with the emoji in the middle ends with 6
                    // entries.
                    if (latelyList.size == 7) {
                        latelyList.remove(latelyList.getJSONObject(latelyList.size - 1))
                    }
                    latelyList.remove(key)
                    latelyList.add(0, key)
                }
                AppData.setLatelyEmojiStr(latelyJs.toString())
                val messageStringBuilder = StringBuilder(editText.text.toString())
                val cursorPosition = editText.selectionStart // 光标所在的位置插入字符串
                // Example: text "hi" with the cursor at 2 and a 5-character tag gives "hi"+tag.
                // The cursor then moves to 2 + 5 = 7, which puts it after the emoji.
                messageStringBuilder.insert(cursorPosition, emojiKey)
                // The adapter turns the text into a SpannableString with emoji images. The input
                // and cursor are only updated inside its callback.
                msgAdapter.addEmoji(messageStringBuilder.toString(), object : SpanUtil.ShowInBack {
                    override fun onBack(span: SpannableString) {
                        editText.setText(span)
                        editText.setSelection(cursorPosition + emojiKey.length) // 光标移到表情之后
                    }
                })
            } else {
                ToastTool.setCenterToast("超过最大字数长度")
            }
        }
    }

    /**
     * Each type doubles as the tag seen in onReceive. Types 1–4 and 8 post the shared map of
     * adviceType, authorId and adviceState. Types 5 and 6 go through DataRequest, and type 7
     * builds its own map.
     */
    private fun requestData(type: Int) {
        val maps: MutableMap<String, Any> = HashMap()
        maps["adviceType"] = matchType.toString()
        maps["authorId"] = anchorId // 专家ID
        maps["adviceState"] = "0" // 方案状态
        when (type) {
            1 -> { // 查询专家基础信息
                request.formRequestPost(type, Url.authorInfo, maps, this)
            }
            2 -> { // 查询专家统计数据
                request.formRequestPost(type, Url.authorStatInfo, maps, this)
            }
            3 -> { // 查询直播间方案售价
                request.formRequestPost(type, Url.liveSaleAdvice, maps, this)
            }
            4 -> { // 查询用户子弹币余额
                request.formRequestPost(type, Url.acct, maps, this)
            }
            5 -> { // 查询直播间列表
                DataRequest.liveList(type, request, this)
            }
            6 -> { // 关注直播间专家
                DataRequest.updateFriend(anchorId, type, request, this)
            }
            7 -> { // 购买礼物
                val maps1: MutableMap<String, Any> = HashMap()
                maps1["matchType"] = matchType.toString()
                maps1["giftId"] = giftId // 礼物ID
                mActivity?.let {
                    // A host liveId of "0" or "-1" sends the gift to the match (scheduleId,
                    // targetType "1"). Any other liveId sends it to that room (targetType "0").
                    // With no host, the target fields are left out.
                    val isReal = it.liveId == "0" || it.liveId == "-1" // 比赛礼物
                    maps1["targetId"] = if (isReal) AppData.scheduleId else it.liveId
                    maps1["targetType"] = if (isReal) "1" else "0"
                }
                maps1["giftNum"] = giftNum // 礼物数量
                maps1["matchId"] = AppData.scheduleId // 比赛ID
                request.formRequestPost(type, Url.buyGift, maps1, this)
            }
            8 -> { // 查询专家历史方案
                request.formRequestPost(type, Url.authorAdviceList, maps, this)
            }
        }
    }

    /**
     * An empty type fetches the user's info card. Any other type is passed to
     * DataRequest.userBanned as the ban action for idstr.
     */
    private fun requestData(idstr: String, type: String) {
        if (type == "") {
            DataRequest.infoCard(idstr, request, this)
        } else {
            DataRequest.userBanned(idstr, type, request, this)
        }
    }

    // 用户信息展示
    private fun infoCardDialog(data: JSONObject) {
        NewsDialog().userInfoDialog(requireActivity(), data, object : PlayerCallback {
            override fun onBack(value: String, playerIds: String, teamIds: String) {
                if (teamIds == "@TA") {
                    ThreadUtils.runOnUiThreadDelayed({ senHit(value) }, 200) // @TA
                } else if (teamIds == "0" || teamIds == "1") {
                    if (playerIds == "") { // 封禁成功
                        ToastTool.setCenterToast("封禁成功")
                    } else {
                        requestData(playerIds, teamIds)
                    }
                }
            }
        })
    }

    /**
     * Only code 200 is dispatched by tag. Tags 1 and 2 start the next request, so one tap on the
     * expert button ends in showExpertInfo after three responses.
     */
    override fun onReceive(model: HttpModel) {
        val json: JSONObject = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("${model.tag}====聊天相关的接口====${json}")
        if (DataRequest.getCode(json) == 200) {
            when (model.tag) {
                1 -> { // 专家基础信息
                    expertInfo = JsonTools.getData(json, "data")
                    requestData(2)
                }
                2 -> { // 专家统计信息
                    expertTag = JsonTools.getData(json, "data")
                    requestData(8)
                }
                3 -> { // 查询直播间方案售价
                    lastRecord = DataRequest.getArray(json)
                    showOption()
                }
                4 -> { // 余额
                    getUserBalance(DataRequest.getData(json))
                }
                5 -> { // 直播间列表
                    // anchorName is reset, then refilled only if a room in the new list matches
                    // the host's liveId. If none matches, anchorId and the selected index keep
                    // their old values.
                    mActivity?.let {
                        msgAdapter.anchorName = ""
                        val liveList: JSONArray = DataRequest.getArray(json)
                        it.liveView.addVideoLive(liveList) // 更新直播间列表
                        for (index in 0 until liveList.size) { // 当前直播间专家信息
                            val js: JSONObject = liveList.getJSONObject(index)
                            if (it.liveId == JsonTools.getDataStr(js, "id")) {
                                anchorId = JsonTools.getDataStr(js, "userId")
                                msgAdapter.anchorName = JsonTools.getDataStr(js, "userName")
                                anchorAdapter.index = index // 查看当前位置
                                break
                            }
                        }
                        // showLiveRoom runs before setList, so the reconnect and expert-button
                        // update use the anchorId just resolved. A "0" anchor skips the banner
                        // query.
                        showLiveRoom()
                        if (anchorId != "0") {
                            requestData(3)
                        }
                        anchorAdapter.setList(JsonTools.toList(liveList))
                    }
                }
                6 -> { // 关注直播间专家
                    // Reads the row at the selected index, which the follow handlers set to "1".
                    // The websocket notice with msgType 6 is sent only then.
                    val js: JSONObject = anchorAdapter.data[anchorAdapter.index]
                    if (js["isFocus"] == "1") {
                        websocket?.send("{ \"msg\": { \"msgType\": 6, \"content\": \"\"}}") // 发送websocket直播关注
                    }
                }
                7 -> { // 赠送礼物
                    // After a successful purchase the custom amount is cleared and the balance is
                    // fetched again.
                    viewBind?.editNum?.setText("")
                    requestData(4) // 获取我的子弹币
                }
                8 -> {
                    expertRecord = JsonTools.getList(json, "data")
                    showExpertInfo()
                }
                9 -> { // 用户信息
                    val js: JSONObject = JsonTools.getData(json, "data")
                    infoCardDialog(js)
                }
                10 -> { // 用户禁言
                    ToastTool.setCenterToast(JsonTools.getDataStr(json, "data"))
                }
            }
        } else {
            // Among non-200 responses, only a failed gift purchase gets feedback. A message about
            // insufficient coins also opens the wallet.
            if (model.tag == 7) {
                val msg: String = DataRequest.getMsg(json)
                ToastTool.setCenterToast(msg)
                if (msg.contains("子弹币不足")) {
                    MyWalletActivity.onNewIntent(requireActivity())
                }
            }
        }
    }

    /**
     * Transport failures are ignored for every request, with no toast.
     */
    override fun onFailure(info: String) {}

    override fun onResume() {
        super.onResume()
        AppView.onPageEnd(getFragmentName().toString())
        messUtil?.let {
            // The enter/leave live listeners are added here and removed in onPause, so room
            // switches are only handled while the page is resumed.
            it.addListener(MsgType.ENTER_LIVE) { initEnterLive() } // 进入直播间
            it.addListener(MsgType.OUT_LIVE) { initOutLive() } // 离开直播间
        }
        isShow = true
        if (isShowGift) requestData(4) // 初始化余额
        // init runs once. After that, a one-shot AppData.isFore flag skips the token check once.
        // Otherwise a changed token reconnects the chat with firstType 0, which keeps the current
        // messages.
        if (!isShowView()) {
            init()
        } else {
            if (AppData.isFore) {
                AppData.isFore = false
            } else {
                if (getLogoToken() != AppData.getToken()) {
                    setLogoToken(AppData.getToken())
                    initWeb(0)
                    bottomFz = 0.8f
                }
            }
        }
        msgAdapter.isLong = false // 恢复聊天室长按
        // Any liveId other than "0", including "-1", refreshes the recommendation banner.
        if (mActivity?.liveId != "0") {
            requestData(3) // 查询直播间方案
        }
        // Runs 666 ms after resume to scroll to the newest message.
        ThreadUtils.runOnUiThreadDelayed({ scrollToChat() }, 666)
    }

    override fun onPause() {
        super.onPause()
        AppView.onPageStart(getFragmentName().toString())
        isShow = false
        messUtil?.let {
            it.removeListeners(MsgType.ENTER_LIVE)
            it.removeListeners(MsgType.OUT_LIVE)
        }
        mActivity?.hideShowGift()
    }

    /**
     * Cancels the animations and the entry-banner timer, closes the socket with status 1001 (going
     * away), and unregisters the keyboard listener registered in init.
     */
    override fun onDestroy() {
        super.onDestroy()
        animation?.cancel()
        websocket?.close(1001, "s")
        // Nulling the socket makes the reconnect branch in initWeb's callback stop re-creating the
        // connection after the fragment is gone.
        websocket = null
        msgAdapter.enterRoomTimer?.cancel()
        viewBind?.laLiveIntel?.cancelAnimation()
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
    }

    // 解析中间webSocket返回信息
    private fun getMsgData(msgData: JSONObject) {
        val msg: JSONObject = JsonTools.getData(msgData, "msg")
        val msgTypeStr: String = JsonTools.getDataInt(msg, "msgType")
        val msgType = msgTypeStr.toInt()
        if (msgType > 1000) {
            isSendChat = false
            val content: String = JsonTools.getDataStr(msg, "content")
            if (msgType == 1005) {
                val promptBean = DialogBean(1, "提醒", content, "", "确认", true)
                PromptDialog().showDialog(requireActivity(), promptBean, object : DialogCallback {
                    override fun leftButton(tag: Int) {}
                    override fun rightButton(tag: Int, code: String) {}
                })
            } else {
                ToastUtils.setCenterToast(requireActivity(), content)
            }
        } else {
            setMsg(msgType, msg, msgData)
        }
    }

    /**
     * Type 7 animates the entry banner, type 9 updates the online count, and every other type is a
     * list message.
     */
    private fun setMsg(msgType: Int, msg: JSONObject, msgData: JSONObject) {
        when (msgType) {
            7 -> { // 用户进入直播间
                viewBind?.apply {
                    val user = JsonTools.getData(msgData, "user")
                    // The level defaults to "1" and is passed as an int to the badge, colour and
                    // background helpers.
                    val grade = JsonTools.getDataString(user, "level", "1")
                    tvGrade.setText(grade)
                    tvEnterName.text = JsonTools.getDataStr(user, "name")
                    UserData.showGrade(ivGrade, grade.toInt())
                    UserData.setGradeColor(tvGrade, grade.toInt())
                    UserData.setGradeBg(tvGrade, grade.toInt())
                    AnimationUtil.inFromAnimation(3, rlEnterRoom)
                    // The adapter's countdown hides the banner, and onDestroy cancels that timer.
                    msgAdapter.enterRoomTime(rlEnterRoom) // 倒数消失
                }
            }
            9 -> { // 更新在线人数
                viewBind?.let {
                    val roomInfo = JsonTools.getData(msg, "roomInfo")
                    val onlineNum = JsonTools.getDataStr(roomInfo, "onlineNum") + "人在线"
                    it.tvOnlineNumber.text = onlineNum
                }
            }
            else -> {
                val user = JsonTools.getData(msgData, "user")
                val name = JsonTools.getDataStr(user, "name")
                // A message counts as the user's own when a send is pending and the sender's name
                // matches the logged-in user name.
                val isSend = isSendChat && name == UserInfo.getInstance().userName
                viewBind?.let { bind ->
                    if (!isKeyboard) bind.tvNewMess.visibility = if (hasNew) View.GONE else View.VISIBLE
                    val mActivity = mActivity
                    mActivity?.let{
                        // Effect gifts (type 2) are animated only while the page is visible and
                        // the host is not full screen, and are added to the list in the animation
                        // callback. Otherwise they are never added.
                        if (msgType == 2 && isShow && !mActivity.isFull) { // 展示特效礼物
                            mActivity.liveView.giftView.showInitGift(msgData, bind.layoutGift, bind.rlBigGift,
                                bind.tvUserName, bind.tvGiftName, bind.ivGiftIcon, bind.tvGiftNum, (object : GiftView.GiftBack {
                                    override fun onBack(data: JSONObject) {
                                        msgAdapter.addData(msgData) // 添加礼物信息
                                    }
                                }))
                        }
                    }
                }
                // Removes the oldest entry once the list has more than 100, before adding.
                // Example: 101 entries become 100, then 101 again after the add.
                if (msgAdapter.data.size > 100) {
                    msgAdapter.remove(msgAdapter.data[0])
                }
                if (msgType != 2) {
                    msgAdapter.addData(msgData)
                }
                // The list auto-scrolls for the user's own message, or when the user is already at
                // the bottom.
                if (isSend || hasNew) scrollToChat()
                if (isSend) {
                    isSendChat = false
                    UserUtils.toastTask(1)
                }
            }
        }
    }

    // 聊天室滚动到底部
    private fun scrollToChat() {
        val itemCount = msgAdapter.itemCount - 1
        viewBind?.let { bind ->
            bind.recycleChat.let {
                val manager = it.layoutManager as LinearLayoutManager
                it.layoutManager = manager
                it.postDelayed({ manager.scrollToPositionWithOffset(itemCount, -100000) }, 10)
            }
        }
    }

    // 初始化聊天室webSocket
    private fun initWeb(firstType: Int) {
        websocket?.close(1001, "s") // 销毁上一个
        if (firstType == 1) msgAdapter.setList(ArrayList())
        WebSocketTool.setChatWebUrl(WebSocketTool.getChatUrl(matchType, firstType,
            if (mActivity?.liveId == "-1") "0" else mActivity?.liveId))
        websocket = WebSocketTool.initWeb(WebSocketTool.chatWebUrl, object : WebSocketTool.OnCallback {
            override fun onMessage(text: String) {
                LogTools.getInstance().debug("=====收到聊天消息====${text}")
                // The socket helper sends this marker text to ask for a reconnect. Reconnecting
                // uses firstType 0 and only happens while the socket field is still set.
                if (text == "聊天消息断开重连") { // 消息断开重连
                    if (websocket != null) initWeb(0)
                } else {
                    val infoJs = JSONObject.parseObject(text)
                    val msgs: JSONArray = JsonTools.getList(infoJs, "msgs")
                    // Each frame carries a batch in "msgs", and each message is handled separately
                    // on the UI thread.
                    for (js in msgs) {
                        ThreadUtils.runOnUiThread { getMsgData(js as JSONObject) }
                    }
                }
            }
        })
    }

    // websocket发送聊天内容
    private fun sendMsg() {
        viewBind?.editChat?.let { editText ->
            val content: CharSequence = if (hitStr != "") {
                editText.text.toString().replace(hitStr, "")
            } else editText.text
            if (content.trim().toString() != "") {
                var msgType = 1 // 1：文字消息 3：表情消息 8：@消息
                // An emoji tag wins over a mention: any content containing both "{<" and ">}" is
                // sent as type 3, even when hitStr is set.
                if (content.contains("{<") && content.contains(">}")) {
                    msgType = 3
                } else if (hitStr != "") {
                    msgType = 8
                }
                val path = JSONObject().apply {
                    this["msg"] = JSONObject().apply {
                        this["msgType"] = msgType
                        this["at"] = hitStr
                        this["content"] = content.toString()
                    }
                }.toString()
                LogTools.getInstance().debug("======发送消息=======${path}")
                websocket?.send(path)
                editText.text.clear()
                hitStr = ""
            } else {
                // Empty or whitespace-only input returns here, so the panels stay as they are and
                // no send is marked pending.
                ToastUtils.setCenterToast(requireActivity(), "输入内容不能为空")
                return
            }
        }
        // Collapses the input area, then marks a send as pending so the echoed message scrolls the
        // list and triggers the task toast in setMsg.
        isEmojiChat(5)
        isSendChat = true
    }
}
