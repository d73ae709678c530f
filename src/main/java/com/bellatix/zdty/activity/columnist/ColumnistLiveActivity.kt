/*
 * Runs a live room screen that serves both the anchor and viewers. After the first onResume it
 * builds the views, loads the room details with request tag 20, and from that reply sets anchorId,
 * starts playback or a countdown, and opens the chat websocket. Every HTTP call goes through
 * requestData or a helper that passes an integer tag, and onReceive routes each reply by that same
 * tag, so sender and handler must keep the tag paired. Socket messages reach getMsgData and setMsg
 * on the UI thread. Shared flags such as isHasNew, isKeyboard, isShowGift and isSendChat keep the
 * chat list, the soft keyboard, the emoji panel and the lazily inflated gift panel in step.
 */
package com.bellatix.zdty.activity.columnist

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.IpHomePageActivity
import com.bellatix.zdty.activity.expert.SetMenuListActivity
import com.bellatix.zdty.activity.login.LoginQuickActivity
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.activity.my.function.MyTaskActivity
import com.bellatix.zdty.activity.my.function.MyWalletActivity
import com.bellatix.zdty.activity.my.settings.UpdatePhoneActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.competition.chat.EmojiTypeAdapter
import com.bellatix.zdty.adapter.competition.chat.GiftNumAdapter
import com.bellatix.zdty.adapter.competition.chat.GiftTypeAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.databinding.ActivityColumnistLiveBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.live.LiveBannedDialog
import com.bellatix.zdty.dialog.live.LiveRoomDialog
import com.bellatix.zdty.dialog.live.LiveWordDialog
import com.bellatix.zdty.dialog.my.AdvertDialog
import com.bellatix.zdty.fragment.competition.detail.chat.EmojiFragment
import com.bellatix.zdty.fragment.competition.detail.chat.GiftListFragment
import com.bellatix.zdty.fragment.ip.LiveMsgAdapter
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.my_interface.LiveInterface
import com.bellatix.zdty.my_interface.PlayerCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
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
import com.bellatix.zdty.tools.time.CountDownTime
import com.bellatix.zdty.tools.websocket.WebSocketTool
import com.bellatix.zdty.viewmodel.live.GiftView
import com.bellatix.zdty.viewmodel.live.LiveView
import com.bellatix.zdty.viewmodel.live.PlayLiveView
import com.bellatix.zdty.wxapi.util.UserUtils

import okhttp3.WebSocket

/**
 * 主播开播间
 */
@SuppressLint("ClickableViewAccessibility", "CheckResult", "SetTextI18n")
class ColumnistLiveActivity : BaseActivity<ActivityColumnistLiveBinding>(), HttpListener {

    companion object{
        /**
         * Starts the room for the given live id, which onCreate reads back from the "liveId"
         * extra. A null context returns without doing anything.
         */
        fun onNewIntent(context: FragmentActivity?, liveId: String){
            if (context == null) return
            val intent = Intent(context, ColumnistLiveActivity::class.java)
            intent.putExtra("liveId",liveId)
            context?.startActivity(intent)
        }
    }

    /**
     * True between onResume and onPause. Reward animations for msgType 2 only run while it is set.
     */
    private var isShow = false
    private var isEmoji = false //true 表示点击了表情按钮
    private var isSendChat = false  //是否发送了聊天

    private var myBalance: TextView? =null //礼物区余额
    private var sign: LinearLayout? =null //签到入口
    private var buy: ImageView? =null //购买子弹币按钮

    private var viewpagerGift: ViewPager2? = null //礼物页
    private var bannedMode: LiveBannedDialog? = null //禁言弹窗对象
    private var wordMode: LiveWordDialog? = null //屏蔽词弹窗对象

    private var animation: ObjectAnimator? = null //动画
    /**
     * Set by the chat scroll listener when the last row is visible. New messages auto-scroll only
     * while it is true; otherwise the new-message badge is shown.
     */
    private var isHasNew = true  //聊天区是否滚动到最新消息
    private var isPlayOk = false  //视频是否播放
    private var isKeyboard = false //键盘是否弹出
    private var isShowGift = false //底部礼物内容是否显示
    /**
     * Guards the one-time ViewStub inflate in showGiftInfo. Once true, later taps only re-show
     * giftView and refresh the balance.
     */
    private var isStub = false  //底部礼物内容视图是否加载
    private var websocket: WebSocket? =null  //websocket对象
    /**
     * Only one pre-start countdown runs at a time, because matchTime cancels the previous one
     * before it assigns a new one.
     */
    var helpers: CountDownTime? = null //开播倒计时
    var watches: CountDownTime? = null //进入直播间的观看时长

    /**
     * Index 0 is the custom-amount entry, which opens the numeric input instead of setting
     * giftNum. The other entries are sent as the gift count exactly as written.
     */
    private val numLists:List<String> = mutableListOf("其他数额", "666", "588", "188", "66", "10", "1")
    private var emojiTypeAdapter = EmojiTypeAdapter(arrayListOf())  //定义表情类型适配器
    private var giftTypeAdapter = GiftTypeAdapter(arrayListOf())  //定义礼物类型适配器
    private var giftNumAdapter = GiftNumAdapter(arrayListOf())  //定义礼物数量适配器
    private var msgAdapter = LiveMsgAdapter(arrayListOf())  //定义聊天区消息适配器

    private val emojiFragments = arrayListOf<BaseFragment<*>>() //定义表情类型页面
    private val giftFragments = arrayListOf<BaseFragment<*>>() // 定义礼物页面

    val liveView = LiveView()  //定义 直播功能View
    private var incomeData = JSONObject() //定义 商品弹窗所需数据
    private var emojiTypeId = "" //当前表情id
    private var curPoints = "0" //我的积分
    private var balance = "0" //我的子弹币
    private var giftNum = "1" //礼物数量(默认1个)
    /**
     * Stays "0" until the tag 20 reply is handled in addLiveData, so requests sent before that
     * carry authorId "0".
     */
    private var anchorId = "0"  //主播id
    private var liveId = ""  //直播id
    private var giftId = ""  //礼物id
    private var matchType = "0"  //匹配类型
    private var inviteCode = ""  //邀请码

    private var fansNum = "0" //粉丝数量
    private var forbidden = JSONArray() //禁止输入内容
    private var hitStr = "" //艾特的内容
    /**
     * Adjusts the bottom mask alpha in the scroll listener. onResume raises it to 0.8f after a
     * login change.
     */
    private var bottomFz = 0.32f  //底部渐变范围 微调值


    /**
     * Only reads the live id and sets up keyboard helpers here. The rest of the setup waits for
     * onResume, which calls init the first time isShowView() is false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //解决软键盘遮挡输入框
        KeyboardUtils.fixAndroidBug5497(activity)
        //解决软键盘内存泄漏
        KeyboardUtils.fixSoftInputLeaks(activity)
        //使点击空白区域隐藏软键盘
        KeyboardUtils.clickBlankArea2HideSoftInput()
        liveId = "${intent.getStringExtra("liveId")}"
    }

    private fun init(){
        // Set first so that later onResume calls take the refresh branches and never run init a
        // second time.
        setShowView(true)  //已初始化当前界面
        liveView.init(activity,2)  //初始化播放器
        emojiTypeData()  //表情类型区

        initEnterLive()  //刚进入直播间 初始化礼物区域 播放区域 赠送动画布局
        requestData(20)  //请求直播相关数据
        viewBind?.apply {
            setTopBar(layoutTop)
            ivBack.setOnClickListener { goBack() }

            DrawableTool.strokeRound(rlRoomData,"#4D000000",20f)  //房间数据背景
            DrawableTool.strokeRound(rlFansData,"#4D000000",20f)  //粉丝数据背景
            DrawableTool.strokeRound(tvFollow,"#FFF46C19",18f)  //关注
            DrawableTool.strokeRound(tvSubscribe,"#FFF46C19",18f)  //预约
            tvLogin.paintFlags = tvLogin.paintFlags or Paint.UNDERLINE_TEXT_FLAG  //下划线
            // Opens the anchor's home page with whatever anchorId holds at the time of the tap.
            ClickUtils.applySingleDebouncing(rlRoomData) { IpHomePageActivity.onNewIntent(anchorId,activity) }
            // The follow update is optimistic: the button is hidden and the shown count goes up
            // before the tag 6 reply arrives. For example, fansNum "41" shows 42. The fansNum
            // field itself is not changed, and a non-numeric value leaves the text as it is.
            ClickUtils.applySingleDebouncing(tvFollow) { if (!isLogo()) {
                tvFollow.visibility = View.GONE
                requestData(6)
                fansNum.toIntOrNull()?.let { tvHotNumber.text = "粉丝：${it + 1}" }
            } }
            editChat.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                    // When the text shrinks to exactly the trimmed mention, the whole mention is
                    // wiped and hitStr is cleared, so deleting into a mention removes it as one
                    // unit.
                    if (hitStr != "" && text.toString() == hitStr.trim()){
                        editChat.setText("")
                        hitStr = ""
                    }
                }

                override fun afterTextChanged(s: Editable) { }
            })

            reEmojiType.adapter = emojiTypeAdapter  //表情类型适配器
            RecyclerViewTool.setHorizontalLinearLayoutManager(reEmojiType,activity,7,false)

            recycleChat.adapter = msgAdapter  //聊天区适配器
            RecyclerViewTool.setLinearLayoutManager(recycleChat,activity,10)
            recycleChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val mCount = layoutManager.itemCount //获取列表总条数
                    val first = layoutManager.findFirstVisibleItemPosition() // 第一个显示的item位置
                    val last = layoutManager.findLastVisibleItemPosition() // 最后一个显示的item位置
                    // An empty list never counts as scrolled to the newest message. For example,
                    // with 20 items and last visible position 19, isHasNew is true and the badge
                    // is hidden.
                    isHasNew = mCount > 0 && last >= mCount - 1  //最后一条是否已显示
                    if (isHasNew) {  tvNewMess.visibility = View.GONE  }

                    //滚动区域顶部 底部 渐变
                    layoutManager.findViewByPosition(first)?.let {
                        // Fades the top mask by how far the first visible row has scrolled off. A
                        // top of 0 gives 0.02 and a top of -49 gives 1.0. With bottomFz 0.32 and
                        // barFz 0.02, the bottom mask alpha is 0.66, and values above 1 become 0.
                        val barFz = (1 - it.top) * 2 / 100f
                        val bottomValue = 1 - barFz - bottomFz
                        ivChatUpMask.alpha =  when(first){ 0 -> barFz else -> 1f }
                        ivChatDownMask.alpha = when(isHasNew){ true -> if (bottomValue > 1f) 0f else bottomValue else -> 1f}
                    }
                }
            })

            initEmoji(liveView.emojiView.emojiList)  //初始化表情
            DrawableTool.strokeRound(tvNumSend,"#FFFB7B2E",17f)
            DrawableTool.strokeRound(rlEditChat,"#FFF4F4F4",8f)
            DrawableTool.strokeRound(tvNewMess,"#FFFFC01A",20f)
            DrawableTool.strokeRound(rlEditNum,"#FFF4F4F4",8f)
            DrawableTool.strokeRound(tvSend,"#FFFB7B2E",17f)

            includeLiveArticle.apply {
                DrawableTool.strokeRound(tvContext,"#FFFFF5E4",8f)  //介绍的背景
                ivClose.setOnClickListener { layoutLiveArticle.visibility = View.GONE }
            }
            includeLiveMenu.apply {
                DrawableTool.strokeRound(layoutPrice,"#FFFFEEEE",8f)  //菜单价格背景
                ivClose.setOnClickListener { layoutLiveMenu.visibility = View.GONE }
            }
            tvSend.setOnClickListener { sendMsg() }  //发送消息

            ivEmojiBt.setOnClickListener { isEmojiChat(1) } //显示表情面板
            ivEmoji.setOnClickListener { isEmojiChat(2) }  //隐藏表情面板
            ivChatSet.setOnClickListener { isEmojiChat(3) } //输入聊天
            tvChat.setOnClickListener { isEmojiChat(4) }  //弹出键盘

            // An empty listener swallows taps on the keyboard area so they do not fall through to
            // the views behind it.
            layoutKeyboard.setOnClickListener {}
            // The same strip closes whichever bottom panel is open. Gift mode (type 6) takes
            // priority over collapsing the chat or emoji panel (type 5).
            viewLine.setOnClickListener { if (isShowGift){
                isEmojiChat(6)  //收起礼物区
            }else{
                isEmojiChat(5)  //收起表情面板(键盘)
            } }

            ivEmojiDelete.setOnClickListener { liveView.emojiView.deleteTxt(editChat) } //删除

            // Whenever the soft keyboard height changes, isKeyboard is kept up to date and the
            // bottom layout is rearranged. While the gift panel is open, only the numeric input
            // row follows the keyboard.
            KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
                isKeyboard = height > 0
                if (!isShowGift){
                    liveView.emojiView.setFocusable(true,editChat)
                    val isShow = if (!isHasNew) View.VISIBLE else View.GONE
                    tvNewMess.visibility = if (height <= 0) isShow else View.GONE
                    when {
                        // isEmoji is set by isEmojiChat(2) just before it hides the keyboard. The
                        // height-0 callback caused by that hide is consumed here once, so it does
                        // not undo the emoji panel that was just opened.
                        isEmoji -> { isEmoji = false }
                        else -> {
                            LogTools.getInstance().debug("=====键盘监听========$height==")
                            // Keyboard up maps to layout 1 plus the text-input controls. Keyboard
                            // down maps to layout 2.
                            val isEmo = if (height <= 0) 2 else 1
                            if (height > 0){  showEmojiChat(2)  }//显示切换成表情的布局
                            showKeyboard(isEmo)
                        }
                    }
                }else{ layoutNumberKeyboard.visibility = if (height <= 0) View.GONE else View.VISIBLE }
            }
            layoutLookTime.setOnClickListener { LoginQuickActivity.oneClickIntent(activity) } //点击时间登录

            ClickUtils.applySingleDebouncing(ivWord) { requestData(8) } //屏蔽词
            // Starts the ban list at page 1, sorted with order "0". The tag 5 reply builds or
            // updates the dialog.
            ClickUtils.applySingleDebouncing(ivBanned) {
                setPageNo(1)
                liveBanned("0")
            }  //禁言

            // The anchor first asks for income data (tag 3), whose reply then requests the shop
            // window (tag 2). A viewer goes straight to tag 2 with incomeData still empty.
            ClickUtils.applySingleDebouncing(ivShop) { requestData( if (UserInfo.getInstance().userId == anchorId) 3 else  2 ) }
            ClickUtils.applySingleDebouncing(tvSubscribe) { if (!isLogo() && tvSubscribe.text == "预约直播"){ requestData(1) }  }
            // Only the leftButton callback sends the close request (tag 13). The rightButton
            // callback does nothing.
            ivClose.setOnClickListener {
                val bean = DialogBean(1, "提醒", "确认要关闭直播？", "确认", "取消", true)
                PromptDialog().showDialog(activity, bean, object : DialogCallback {
                    override fun rightButton(tag: Int, code: String) { }
                    override fun leftButton(tag: Int) { requestData(13) }
                })
            }  //关闭直播
            ivGift.setOnClickListener {
                if (!isLogo()){ showGiftInfo()  }
            } //点击打赏
            tvNewMess.setOnClickListener { scrollToChat() }  //有新消息跳到最新位置
            tvNewMess.visibility = View.GONE

        }
    }

    /**
     * Shows the follow-hint dialog only when the user is logged in, the follow button is still
     * visible and the hint flag is unset. The dialog callback follows the anchor (tag 6) and
     * finishes the screen. In every other case the screen finishes at once.
     */
    private fun goBack(){
        viewBind?.let { rootView ->
            val token = AppData.getToken()  //token
            if (token.isNotEmpty() && rootView.tvFollow.visibility == View.VISIBLE && !AppData.getFollowHint()){
                LiveRoomDialog().subHintDialog(activity) { requestData(6)
                    finish() }
            }else{
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back presses go through goBack and are reported as handled. Every other key goes to the
        // default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK){  return super.onKeyDown(keyCode, event)}
        goBack()
        return true
    }

    private fun showFunction(){ //主播端
        viewBind?.let { rootView ->
            if (anchorId == UserInfo.getInstance().userId){
                rootView.ivGift.visibility = View.GONE
                rootView.ivWord.visibility = View.VISIBLE
                rootView.ivBanned.visibility = View.VISIBLE
                rootView.tvFollow.visibility = View.GONE
                rootView.ivClose.visibility = View.VISIBLE
                wordMode = LiveWordDialog()
                bannedMode = LiveBannedDialog()
            }
        }
    }

    /**
     * 直播状态： 未开始的倒计时
     */
    private fun matchTime(seconds: Long,url:String){
        viewBind?.let { rootView ->
            helpers?.cancel()
            // The countdown receives the binding, this activity and the pull URL for use when it
            // finishes.
            helpers = ColumnistMatchCountDown(seconds, rootView, this, url)
            helpers?.start()
        }
    }

    /**
     * 进入观看直播间 的观看时长
     */
    private fun watchTime(){
        viewBind?.let { rootView ->
            rootView.layoutLookTime.visibility = View.VISIBLE
            watches = ColumnistWatchCountDown(rootView, this)
            watches?.start()
        }
    }

    /**
     * 点击打赏
     */
    private fun showGiftInfo(){
        viewBind?.let { rootView ->
            if (!isStub){  //第一次进入加载礼物区
                isStub = true
                giftView = rootView.viewGift.inflate()  //(ViewStub) 加载内容视图
                initGiftView()
            }else{
                giftView?.visibility = View.VISIBLE
                requestData(4)
            }
            isShowGift = true
            rootView.viewLine.visibility = View.VISIBLE
        }
    }

    private var giftView: View? =null  //礼物区
    private fun initGiftView(){
        // Every lookup here depends on giftView already being inflated by showGiftInfo. If it is
        // null, nothing is set up and viewpagerGift stays null.
        giftView?.let { rootView ->
            rootView.startAnimation(AnimationUtil.inFromBottomAnimation())  //进入动画
            val giftTabList = rootView.findViewById<RecyclerView>(R.id.gift_tab_list)
            val giftSendLayout = rootView.findViewById<LinearLayout>(R.id.gift_send_layout)
            sign = rootView.findViewById(R.id.gift_sign)
            buy = rootView.findViewById(R.id.iv_bullet_buy)
            val giftSendNum = rootView.findViewById<TextView>(R.id.gift_send_num)
            val giftNumList = rootView.findViewById<RecyclerView>(R.id.gift_num_list)
            val giftSendBt = rootView.findViewById<TextView>(R.id.gift_send_bt)
            val layoutBottom = rootView.findViewById<LinearLayout>(R.id.gift_bottom_layout)  //底部
            viewpagerGift = rootView.findViewById<ViewPager2>(R.id.viewpager2_gift)
            myBalance = rootView.findViewById<TextView>(R.id.gift_balance)

            DrawableTool.ovalStroke(giftSendLayout,"#FFFB7B2E",28f)
            DrawableTool.horRound(giftSendBt,"#FFFB7B2E",28f, 4)
            DrawableTool.strokeRound(sign,"#FFFFF4D7",30f)
            initGiftInfo(liveView.giftView.getGiftList()) //初始化礼物类型和礼物

            //礼物类型tab
            RecyclerViewTool.setHorizontalLinearLayoutManager(giftTabList,activity,5,false)
            giftTabList.adapter = giftTypeAdapter
            //礼物的倍数列表
            RecyclerViewTool.setLinearLayoutManager(giftNumList,activity,7)
            giftNumList.adapter = giftNumAdapter
            // Tapping a tab updates the selection and then moves the pager without animation. The
            // page callback then runs giftSwitch again for the same index.
            giftTypeAdapter.setOnItemClickListener { _, _, position ->
                giftSwitch(position)
                viewpagerGift?.apply {
                    if (currentItem != giftTypeAdapter.index)  setCurrentItem(giftTypeAdapter.index, false)
                }
            }

            giftNumAdapter.run {
                setList(numLists)
                setOnItemClickListener { _, _, position ->
                    if (position == 0){
                        viewBind?.let { binding ->
                            binding.editNum.requestFocus()
                            KeyboardUtils.showSoftInput(binding.editNum,1)
                        }
                    }else{
                        giftNum = data[position]
                        giftSendNum.text = data[position]
                    }
                    giftNumList.visibility = View.GONE
                }
            }

            buy?.setOnClickListener { MyWalletActivity.onNewIntent(activity) }
            giftSendNum.setOnClickListener{
                // The arrow icon and list visibility flip together. An open list shows the down
                // arrow, and a closed list shows the up arrow.
                val isVis = if(giftNumList.visibility == View.GONE){ TextViewUtils.setDrawableCompat(3,giftSendNum,R.mipmap.ic_arrow_orange_bottom)
                    View.VISIBLE
                } else{  TextViewUtils.setDrawableCompat(3,giftSendNum,R.mipmap.ic_arrow_orange_top)
                    View.GONE
                }
                giftNumList.visibility = isVis
            }
            sign?.setOnClickListener { MyTaskActivity.onNewIntent(activity) }  //领取签到礼物

            layoutBottom.setOnClickListener {} //不响应事件

            ClickUtils.applySingleDebouncing(giftSendBt) { sendGift() }
            // Sends the typed amount as giftNum. Empty input is ignored and no request is made.
            viewBind?.let { binding ->
                ClickUtils.applySingleDebouncing(binding.tvNumSend) {
                    if (binding.editNum.text.toString() != ""){
                        giftNum = binding.editNum.text.toString()
                        giftSendNum.text = giftNum
                        sendGift()
                    }
                }
            }
        }
    }

    /**
     * 礼物页面的切换
     */
    private fun giftSwitch(position: Int){
        // tradeType "0" marks a points tab. It shows the sign-in entry and the points balance and
        // hides the buy button; any other value shows the bullet-coin balance and the buy button.
        val isFree = JsonTools.getDataStr(giftTypeAdapter.data[position],"tradeType") == "0"

        sign?.visibility = if (isFree) View.VISIBLE else View.GONE
        buy?.visibility = if (isFree) View.GONE else View.VISIBLE

        showBalance(isFree)
        // Both the old and new tab rows are refreshed so the highlight moves. When position equals
        // the old index, the same row is simply notified twice.
        val rememberIndex = giftTypeAdapter.index
        giftTypeAdapter.index = position
        giftTypeAdapter.notifyItemChanged(rememberIndex)
        giftTypeAdapter.notifyItemChanged(giftTypeAdapter.index)
    }

    /**
     * 发送礼物
     */
    private fun sendGift(){
        // Takes the gift selected on the visible page. viewpagerGift must already exist, which
        // holds because this is only reachable from listeners set up in initGiftView.
        giftId = (giftFragments[viewpagerGift!!.currentItem] as GiftListFragment).giftId
        if (giftId == ""){  ToastTool.setCenterToast("请选择礼物"); return }
        requestData(7)
        KeyboardUtils.hideSoftInput(activity)
        viewBind?.let { rootView -> rootView.layoutNumberKeyboard.visibility = View.GONE }
    }

    /**
     * 初始化礼物的内容
     * 1、将礼物内容按照type 放入到各自的fragment
     * 2、设置各自的适配器
     */
    private fun initGiftInfo(array: JSONArray){  giftView?.let {
        // Each top-level element is one tab, and its "liveGifts" array becomes that tab's page,
        // passed as a JSON string argument. Tab order and page order therefore match by index.
        giftTypeAdapter.setList(JsonTools.toList(array))  //礼物类型
        requestData(4)  //请求余额接口
        if (giftFragments.isNotEmpty())  giftFragments.clear()
        for (i in array.indices) {
            val lists = JsonTools.getList(array.getJSONObject(i),"liveGifts")
            val fragment = GiftListFragment()
            val bundle = Bundle()
            bundle.putString("giftList", lists.toString())
            fragment.arguments = bundle
            giftFragments.add(fragment) }

        viewpagerGift?.apply {
            isSaveEnabled=false
            isNestedScrollingEnabled = false
            // Keeps every page but the current one alive. For example, 4 tabs give a limit of 3,
            // while 1 or 0 tabs give 1.
            offscreenPageLimit = if (array.size > 1) array.size - 1 else 1
            val pagerAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle, giftFragments)
            adapter = pagerAdapter
            setCurrentItem(0, false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    giftSwitch(position)
                }
            })
        }
    } }

    /**
     * 初始化表情
     * 1、将表情内容按照memeType 放入到各自的fragment
     * 2、设置各自的适配器
     */
    private fun initEmoji(array: JSONArray){ viewBind?.let { rootView ->
        emojiTypeAdapter.setList(JsonTools.toList(array))  //获取表情类型 并设置
        when {
            emojiFragments.isNotEmpty() -> emojiFragments.clear()  //清除已有的fragment
        }

        for (i in array.indices){
            val jsonObject = array.getJSONObject(i)
            val lists = JsonTools.getList(jsonObject,"liveMemes")
            val fragment = EmojiFragment()
            val bundle = Bundle()
            bundle.putString("matchType","2")
            bundle.putString("emojiList", lists.toString())
            bundle.putString("typeId", JsonTools.getDataStr(jsonObject,"memeType"))
            fragment.arguments = bundle
            emojiFragments.add(fragment)
        }

        rootView.viewpager2Emoji.apply {
            isSaveEnabled=false
            isNestedScrollingEnabled = false
            offscreenPageLimit = if (array.size > 1) array.size - 1 else 1

            val pagerAdapter = ViewPagerAdapter(supportFragmentManager, lifecycle, emojiFragments)
            adapter = pagerAdapter
            setCurrentItem(0, false)
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    emojiSwitch(position)
                }
            })
        }
    } }

    /**
     * 获取个人子弹币和积分余额
     */
    private fun getUserBalance(js: JSONObject){
        LogTools.getInstance().debug("=============我的余额=============="+js)
        // Both values are cached so that showBalance can switch between them when the tab changes,
        // without another request.
        balance = JsonTools.getDataStr(js,"balance")
        curPoints = JsonTools.getDataStr(js,"curPoints")
        when {
            // Refreshes the label for the currently selected tab only if tab data exists. Before
            // the gift panel loads, just the cached values are updated.
            giftTypeAdapter.data.isNotEmpty() -> { giftTypeAdapter.data[giftTypeAdapter.index].also {
                showBalance(JsonTools.getDataStr(it,"tradeType") =="0")
            } }
        }
    }

    /**
     * isInteg 积分 tradeType==0
     */
    private fun showBalance(isInteg:Boolean){
        myBalance?.let {
            // Points are shown as they are. Bullet coins pass through TextViewUtils.removeZero
            // first.
            it.text = if (isInteg) curPoints else TextViewUtils.removeZero(balance)
            TextViewUtils.setDrawableCompat(1,it,if (isInteg) R.mipmap.ic_points_normal else R.mipmap.ic_bullet_big)
        }
    }

    /**
     * 根据选择的功能进行 键盘切换表情键盘布局
     * ivEmojiBt = 1  表情键盘布局
     * ivEmoji = 2   聊天键盘布局
     * ivChatSet = 3   箭头在聊天布局
     * tvChat = 4  聊天布局
     * viewLine = 5   隐藏底部布局
     * viewLine = 6   收起礼物区
     */
    private fun isEmojiChat(type: Int){
        // Nothing happens unless isLogo() returns false. Without a bound phone, every type except
        // 6 (closing the gift panel) shows the bind prompt instead; its rightButton opens
        // UpdatePhoneActivity with flag "1".
        if (!isLogo()){
            if (!AppData.getIsBind() && type != 6){
                DialogBean(1, "绑定手机号", "绑定手机号后方可聊天发言", "暂不绑定", "立即绑定", true).let {
                    PromptDialog().showDialog(activity, it, object : DialogCallback {
                        override fun rightButton(tag: Int, code: String) {
                            val intent = Intent(getActivity(), UpdatePhoneActivity::class.java)
                            intent.putExtra("flag", "1")
                            startActivity(intent) }
                        override fun leftButton(tag: Int) { } }) }
            }else{
                viewBind?.let {
                    when(type){
                        1 -> {  //点击表情
                            val viewpager2Emoji = it.viewpager2Emoji
                            showKeyboard(1)
                            showEmojiChat(1)
                            when {
                                // Reloads the recently used emoji on the current emoji page, if
                                // any emoji pages exist.
                                emojiFragments.size > 0 -> {
                                    val emojiFragment = emojiFragments[viewpager2Emoji.currentItem] as EmojiFragment
                                    emojiFragment.latelyEmoData()
                                }
                            }
                        }

                        2 -> {
                            val viewpager2Emoji = it.viewpager2Emoji
                            // Raised before hideSoftInput so that the keyboard listener skips the
                            // resulting height-0 event once.
                            isEmoji = true
                            showEmojiChat(1)
                            KeyboardUtils.hideSoftInput(activity)
                            liveView.emojiView.setFocusable(true,it.editChat)
                            when {
                                emojiFragments.size > 0 -> {
                                    val emojiFragment = emojiFragments[viewpager2Emoji.currentItem] as EmojiFragment
                                    emojiFragment.latelyEmoData()
                                }
                            }
                        }

                        3 -> {
                            showEmojiChat(2)
                            KeyboardUtils.showSoftInput()     //弹出软键盘
                        }

                        4 -> {KeyboardUtils.showSoftInput()  }

                        5 -> {  //隐藏底部整个暂留区域
                            // Collapses the panel, clears the mention flag on the adapter and
                            // hides the keyboard through the adapter's activity.
                            val msgAdapter = msgAdapter
                            showKeyboard(2)
                            showEmojiChat(2)
                            msgAdapter.isLong = false
                            KeyboardUtils.hideSoftInput(msgAdapter.activity)
                        }

                        6 -> {

                            val layoutNumberKeyboard = it.layoutNumberKeyboard
                            // A first tap closes only the numeric input row if it is open. A
                            // second tap hides the gift panel and the strip and clears isShowGift.
                            when(layoutNumberKeyboard.visibility){
                                View.VISIBLE -> {
                                    layoutNumberKeyboard.visibility = View.GONE
                                    KeyboardUtils.hideSoftInput(activity)
                                }
                                else ->{
                                    giftView?.let { it1 -> it1.visibility = View.GONE }
                                    it.viewLine.visibility = View.GONE
                                    isShowGift = false
                                }
                            }
                        }

                    }
                }
            } }
    }

    /**
     * 1 表情键盘弹起
     * 2 键盘弹起  ivEmojiBt键盘隐藏
     */
    private fun showKeyboard(type:Int){
        viewBind?.let {
            LogTools.getInstance().debug("======表情与聊天内容的弹出与收起========$type")
            // The first two views and the last two always take opposite visibility states, so type
            // 1 and type 2 swap the keyboard-area layout with the bottom bar and shop layout.
            isGone(it.viewLine,type != 1)
            isGone(it.layoutKeyboard,type != 1)
            isGone(it.layoutBottom,type == 1)
            isGone(it.rlLiveShop,type == 1)
        }
    }

    /**
     * 显示聊天与切换
     * type 1   聊天 表情按钮
     * type 2   聊天 输入框
     */
    private fun showEmojiChat(type: Int){
        viewBind?.let {
            // ivEmoji always takes the state opposite to the switch button, the emoji type list,
            // the emoji pages, the divider and the delete button.
            isGone(it.ivEmoji,type == 1)
            isGone(it.ivChatSet,type != 1)
            isGone(it.reEmojiType,type != 1)
            isGone(it.layoutEmoji,type != 1)
            isGone(it.tvEmojiLine,type != 1)
            isGone(it.ivEmojiDelete,type != 1)
        }
    }

    private fun initEnterLive() {
        viewBind?.let { rootView ->
            if (rootView.layoutGift.childCount > 0) {  rootView.layoutGift.removeAllViews() }  //清除礼物队列的循环布局
            hideShowGift()
            initLivePlay()
            rootView.rlBigGift.visibility = View.GONE
            rootView.layoutGift.visibility = View.GONE
            liveView.giftView.clearGiftList()
        }
    }

    /**
     * 聊天区列表 的点击事件
     */
    private fun emojiTypeData(){
        val emojiView = liveView.emojiView
        msgAdapter.run {
            // The adapter needs the activity and the emoji map before any rows bind. Long-pressing
            // a row mentions that message's user name.
            this.activity = this@ColumnistLiveActivity.activity
            emoMap = emojiView.emojiMap  //特殊表情图片
            setOnItemClickListener { _, _, _ -> isLong = isLogo() }
            setOnItemLongClickListener { _, _, position ->
                senHit(JsonTools.getDataStr(JsonTools.getData(data[position],"user"),"name"))  //艾特
            true }
            setSpanClickListener(object : LiveMsgAdapter.OnSpanClickListener {
                override fun onBack(type: Int, string: String?) {
                    // A tapped name span carries JSON. When its "idstr" is present, it is used to
                    // request that user's info card.
                    if (!isLogo()) {  val idStr = JSONObject.parseObject(string).run {
                        JsonTools.getDataStr(this, "idstr") }
                        if (idStr.isNotEmpty()){ DataRequest.infoCard(idStr,request,this@ColumnistLiveActivity) }
                    } } })
        }

        emojiTypeAdapter.run {
            setList(JsonTools.toList(emojiView.emojiList))
            if (data.isNotEmpty()){
                // The first type's "memeType" becomes the starting emojiTypeId. The tap listener
                // is attached only when the emoji type list is not empty.
                emojiTypeId = JsonTools.getDataStr(emojiView.emojiList.getJSONObject(0),"memeType")
                setOnItemClickListener { _, _, position ->
                    emojiSwitch(position)
                    viewBind?.viewpager2Emoji?.setCurrentItem(position,false)
                } } }
    }

    private fun senHit(name: String){
        // Opens the keyboard first, then puts the mention into the input and remembers what was
        // inserted so sendMsg can strip it.
        isEmojiChat(4)
        hitStr = liveView.sendHit(name,viewBind?.editChat)
        msgAdapter.isLong = true
    }

    /**
     * 隐藏礼物动画的布局
     */
    private fun hideShowGift(){
        viewBind?.let { rootView ->
            rootView.laFull.visibility = View.GONE
            rootView.laGift.visibility = View.GONE
        }
    }

    /**
     * 礼物播放
     */
    fun playGift(data: JSONObject){ viewBind?.let { rootView ->
        rootView.laGift.visibility = View.GONE
        liveView.giftView.also { giftView -> when(JsonTools.getDataStr(data,"isFullScreen")){
            "0" -> {
                // A normal gift only plays while no full-screen gift is visible.
                if (rootView.laFull.visibility == View.GONE){
                    giftView.playGift(activity, rootView.laGift,data,0)
                } }
            "1" -> {  //等待全屏礼物播放完成,才可播放下一个
                // A full-screen gift starts only when the queue holds exactly one entry, so it
                // never starts over another full-screen gift.
                if (giftView.getLotList().size == 1){
                    giftView.playGift(activity, rootView.laFull,data,1)
                }
            }
        } }
    } }

    /**
     * 表情类型切换
     */
    private fun emojiSwitch(position: Int){
        emojiTypeAdapter.apply {
            // Same two-row refresh as giftSwitch. It also records the memeType so emoData files
            // recent emoji under the right type.
            val rememberIndex = index
            index = position
            val id: String = JsonTools.getDataStr(data[index],"memeType")
            emojiTypeId = id
            notifyItemChanged(rememberIndex)
            notifyItemChanged(index)
        }
    }

    /**
     * 获取表情内容
     */
    fun emoData(data: JSONObject){ viewBind?.let { rootView ->
        rootView.editChat?.let {
            // Inserts only while the current text is shorter than 143 characters; otherwise a
            // length warning is shown.
            if (it.text.length < 143) {
                val url = JsonTools.getDataStr(data,"memeUrl")
                val tag = JsonTools.getDataStr(data,"memeTag")

                val str: String = AppData.getLatelyEmojiStr()  //获取最近使用的表情
                // The recent-emoji store holds one list per memeType. A type that is not yet a key
                // is left untouched, but the store is still written back.
                val jsonObj = JSONObject.parseObject(str)
                if (jsonObj.containsKey(emojiTypeId)){
                    JSONObject().apply {
                        put("memeUrl",url)
                        put("memeTag",tag)
                        val list = JsonTools.getList(jsonObj, emojiTypeId)
                        // Keeps each list at 7 entries at most: when full, the last one is
                        // dropped. An equal existing entry is then removed and the new one put
                        // first, so a re-used emoji moves to the front.
                        if(list.size == 7){  list.remove(list.getJSONObject(list.size - 1))  //移除队列尾部数据
                        }
                        list.remove(this)
                        list.add(0,this)   // 从队列首部加入新数据
                    }
                }
                AppData.setLatelyEmojiStr(jsonObj.toString())

                // The tag is spliced in at the cursor as plain text, and addEmoji turns the whole
                // string into spans. For example, a cursor at 5 with a 4-character tag ends with
                // the cursor at 9.
                val spanStr = StringBuilder(it.text.toString())
                val start: Int = it.selectionStart
                spanStr.insert(start,tag)
                msgAdapter.addEmoji(spanStr.toString(), object : SpanUtil.ShowInBack {
                    override fun onBack(span: SpannableString) {
                        it.setText(span)
                        it.setSelection(start + tag.length)
                    }
                })
            }else{ ToastTool.setCenterToast("超过最大字数长度") }
        }
    } }

    /**
     * 是否预约功能
     */
    private fun subscribeLive(isSub: Boolean){
        viewBind?.let { rootView ->
            rootView.tvSubscribe.apply {
                // The subscribe click handler only sends a request while the text reads "预约直播", so
                // showing "已预约" also blocks repeat subscriptions.
                text = when(isSub){ true -> "已预约" else -> "预约直播"}
                alpha = when(isSub){ true -> 0.6f else -> 1f }
            } }
    }

    /**
     *  1  预约直播
     *  2  请求橱窗数据
     *  3  请求主播弹窗数据
     *  4  礼物余额
     *  6  关注主播
     *  7  发送礼物
     *  8  返回屏蔽词列表
     *  13  根据直播id请求解散直播
     *  20 请求直播相关数据
     */
    fun requestData(type: Int){
        // Every request carries authorId and liveId. The tag passed to request comes back as
        // model.tag in onReceive, which picks the handler.
        val map = hashMapOf<String,Any>()
        map["authorId"] = anchorId
        map["liveId"] = liveId
        when(type){
            1 -> request.jsonRequestPosts(type, Url.subLive, map,this)
            2 -> request.okhttpRequestGet(type, Url.liveShop, map,this)
            3 -> request.okhttpRequestGet(type, Url.liveIncome, map,this)
            4 -> request.formRequestPost(type, Url.acct, map,this)
            // The anchor id is sent both as authorId and as opUserIds.
            6 -> {
                map["opUserIds"] = anchorId
                request.formRequestPost(type, Url.updateFriend, map,this)
            }
            // Sends the current giftId and giftNum to the anchor. A failure reply is handled in
            // the non-200 branch of onReceive.
            7 -> {
                map["matchType"] = matchType
                map["giftId"] = giftId
                map["giftNum"] = giftNum  //礼物数量
                map["targetId"] = anchorId //赠与对象id
                map["targetType"] = "0"  //	赠与对象类型 0 主播
                map["matchId"] = liveId
                request.formRequestPost(type, Url.buyGift, map,this)
            }
            8 -> request.okhttpRequestGet(type, Url.liveForbidden, map,this)
            13 -> {
                map["id"] = liveId
                request.jsonRequestPosts(type, Url.closeLive, map,this)
            }
            20 -> request.okhttpRequestGet(type, Url.getLiveDetail, map,this)
        }
    }

    /**
     * 禁言相关请求接口
     * 5 禁言列表
     * 10 禁言
     * 11 踢出直播间
     * 12 设置屏蔽词
     *  order   排序
     *  userId
     *  type  禁言类型
     */
    private fun liveBanned(order:String){
        // The single-argument overload loads a page of the ban list with tag 5. While the request
        // runs, bannedMode is marked as loading, and onReceive or onFailure clears that flag.
        val map = hashMapOf<String,Any>()
        map["pageNo"] = pageNo
        map["order"] = order
        bannedMode?.isLoading = true
        request.okhttpRequestGet(5, Url.bannedList, map,this)
    }
    /**
     * Sends a ban action with tag 10. infoCardDialog passes type "0" or "1", and removing a ban
     * list entry passes "-1".
     */
    private fun liveBanned(id:String,type: String){
        val map = hashMapOf<String,Any>()
        map["userId"] = id
        map["type"] = type
        request.jsonRequestPosts(10, Url.liveBanned, map,this)
    }
    /**
     * Removes a user from this live room with tag 11. The reply is only shown as a toast.
     */
    private fun liveRemove(id:String){
        val map = hashMapOf<String,Any>()
        map["userId"] = id
        map["liveId"] = liveId
        request.jsonRequestPosts(11, Url.liveRemove, map,this)
    }
    private fun updateWord(str: String){
        when {
            // Updates the counter label from the dialog's current word list, such as 3/10, before
            // the change is posted.
            wordMode != null -> { wordMode?.apply {
                tvNum?.let {
                    it.text = "屏蔽词设置 ${this.bannedArray.size}/10"  } } }
        }
        val map = hashMapOf<String,Any>()
        map["words"] = str
        map["liveId"] = liveId
        request.jsonRequestPosts(12, Url.updateForbidden, map,this)
    }

    /**
     * 14 商品内容
     * 15 订单下单确认
     */
    private fun showShop(type: Int,goodsId:String,goodsType:String,no:String){
        // Both goods calls send the same four fields. Only tags 14 and 15 send a request.
        val map = hashMapOf<String,Any>()
        map["goodsId"] = goodsId
        map["goodsNo"] = no
        map["goodsType"] = goodsType
        map["liveId"] = liveId
        when(type){
            14 -> request.okhttpRequestGet(14, Url.shopDetail, map,this)
            15 -> request.jsonRequestPosts(15, Url.explainShop, map,this)
        }
    }

    /**
     * 个人信息弹窗
     */
    private fun infoCardDialog(data: JSONObject){
        // Host status decides the actions shown on the card. The callback reuses teamIds as the
        // action: "0" and "1" ban with that type, "@TA" mentions after a 200 ms delay, and
        // anything else removes the user.
        val isHost: Boolean = UserInfo.getInstance().userId == anchorId
        LiveRoomDialog().reportDialog(activity,data,isHost, object : PlayerCallback {
            override fun onBack(value: String, playerIds: String, teamIds: String) {
                when(teamIds){
                    "0" -> liveBanned(playerIds,teamIds)
                    "@TA" -> ThreadUtils.runOnUiThreadDelayed({ senHit(value) },200) //艾特
                    "1" -> liveBanned(playerIds, teamIds)
                    else -> liveRemove(playerIds)
                }
            } } )
    }

    override fun onReceive(model: HttpModel) {
        // Cleared before the status check so that the ban list can load again after both success
        // and error replies.
        if (model.tag == 5) bannedMode?.isLoading = false
        val response = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("${model.tag}====专栏直播相关的接口====$response")
        when(DataRequest.getCode(response)){
            200 -> {
                when(model.tag){
                    1 -> {
                        subscribeLive(true)
                        ToastTool.setCenterToast("预约成功")
                    }
                    // Opens the shop dialog with the tag 2 data and the stored incomeData.
                    // Choosing an item sends the confirmation request, tag 15.
                    2 -> DataRequest.getData(response).run { LiveRoomDialog()
                        .shopDialog(activity,incomeData, this, anchorId,liveId, object : PlayerCallback {
                            override fun onBack(value: String, playerIds: String, teamIds: String) {
                                showShop(15,playerIds,value,teamIds)
                            }
                        }) }
                    // Stores the income data first so that the tag 2 reply can pass it into the
                    // shop dialog.
                    3 -> { incomeData = DataRequest.getData(response)
                        requestData(2)
                    }
                    4 -> DataRequest.getData(response).also { getUserBalance(it) }
                    // An empty page shows a toast and leaves the dialog alone. Otherwise the
                    // dialog is built once, with callbacks that page further or remove an entry
                    // and decrease the total.
                    5 -> {
                        val list = JsonTools.toLists(JsonTools.getList(response,"data"))
                        if (list.isNotEmpty()){
                            val data = JsonTools.getData(response,"page")
                            bannedMode?.pages = getPages()
                            bannedMode?.let { mode ->
                                mode.total = JsonTools.getDataInt(data,"total").toInt()

                                if (mode.dialog == null){
                                    mode.bannedDialog(activity, list, object : LiveInterface {
                                        override fun onUpdate(code: Int, str: String) {
                                            setPageNo(code)
                                            liveBanned(mode.order)
                                        }
                                        override fun onDelete(code: Int, str: String) {
                                            mode.bannedAdapter?.removeAt(code)
                                            mode.total = mode.total - 1
                                            mode.tvTitle?.text = "禁言记录 ${mode.total}"
                                            liveBanned(str,"-1")
                                        }
                                    })
                                }
                                // An open dialog replaces its list on page 1 and appends on later
                                // pages. A closed dialog is reset to this page and shown.
                                mode.dialog?.let {
                                    when{
                                        it.isShowing -> { mode.bannedAdapter?.run {
                                            when(getPageNo()){
                                                1 -> setList(list)
                                                else -> addData(list)
                                            }
                                        } }
                                        else -> {
                                            mode.tvTitle?.text = "禁言记录 ${mode.total}"
                                            mode.bannedAdapter?.setList(list)
                                            it.show()
                                        }
                                    }
                                }
                                getPageNo(response, null)
                                mode.page = getPageNo()
                            }
                        }else ToastTool.setCenterToast("暂无禁言")
                    }
                    // After a gift is sent, the custom amount is cleared and the balance is
                    // fetched again.
                    7 -> { viewBind?.let { rootView ->
                        rootView.editNum?.let {
                            it.setText("")  }
                    }
                        requestData(4) //请求余额
                    }
                    // The word-filter dialog is only shown when wordMode exists, which
                    // showFunction sets up for the anchor.
                    8 -> wordMode?.apply {
                        wordDialog(activity,DataRequest.getArray(response), object : LiveInterface {
                            override fun onUpdate(type: Int, string: String) {
                                updateWord(string)
                            }
                            override fun onDelete(back: Int, id: String) {
                                updateWord(id)
                            }
                        })
                    }
                    // A tag 9 payload opens the user info card.
                    9 -> DataRequest.getData(response).also { infoCardDialog(it)}
                    10 , 11 -> ToastTool.setCenterToast(DataRequest.getMsg(response))
                    12 -> wordMode?.wordAdapter?.also { it.notifyDataSetChanged() }  //屏蔽词设置
                    // The goods number comes from the request parameters, not from the reply, and
                    // is shown as the rank. goodsType "0" opens the article card, and any other
                    // value opens the column card.
                    14 -> DataRequest.getData(response).also {
                        val requestParams = JSONObject.parseObject(model.params)
                        it["no"] = JsonTools.getDataStr(requestParams,"goodsNo")
                        when (JsonTools.getDataInt(it,"goodsType")) {
                            "0" -> saleArticle(it)  //专栏文章
                            else -> saleMenu(it)}
                    }
                    20 -> JsonTools.getData(response,"data").run { addLiveData(this) }
                }
            }else -> {
                // Only failed gift sends are reported. When the message mentions insufficient
                // bullet coins, the wallet screen opens too.
                if (model.tag == 7){
                    DataRequest.getMsg(response).run {
                        ToastTool.setCenterToast(this)
                        if (this.contains("子弹币不足")) {
                            MyWalletActivity.onNewIntent(activity)}
                    }
                }
            }
        }
    }

    private fun saleArticle(data: JSONObject){ viewBind?.let {
        // The article card and the column card never show together. An item already bought shows
        // neither.
        it.includeLiveMenu.layoutLiveMenu.visibility = View.GONE
        val includeLiveArticle = it.includeLiveArticle
        if (!data.getBooleanValue("buy",false)){
            includeLiveArticle.layoutLiveArticle.run {
                visibility = View.VISIBLE
                startAnimation(AnimationUtil.inFromBottomAnimation())  //进入动画
                includeLiveArticle.tvRank.text = "${JsonTools.getDataStr(data,"no")}号"
                includeLiveArticle.tvTitle.text = JsonTools.getDataStr(data,"articleTitle")
                TabData.addArticleTag(activity,data,includeLiveArticle.layoutArticleTag)

                includeLiveArticle.tvContext.text = JsonTools.getDataStr(data,"articleIntro")
                includeLiveArticle.tvTime.text = JsonTools.getDataStr(data,"articleTimeStr")
                includeLiveArticle.tvAmmoMoney.text = JsonTools.getDataStr(data,"articlePrice")
                // The marker is shown for any articleRefund value other than "0".
                includeLiveArticle.ivNoRed.visibility = if (JsonTools.getDataInt(data,"articleRefund") != "0") View.VISIBLE else View.GONE

                includeLiveArticle.layoutSaleArticle.setOnClickListener {
                    ColumnistOptionActivity.onNewIntent(activity,anchorId, JsonTools.getDataStr(data,
                        "articleId")) }
            } } } }

    private fun saleMenu(data: JSONObject){ viewBind?.let {
        // Mirrors saleArticle: the article card is hidden, and the column card is shown only when
        // "buy" is false.
        it.includeLiveArticle.layoutLiveArticle.visibility = View.GONE
        val includeLiveMenu = it.includeLiveMenu
        if (!data.getBooleanValue("buy",false)){
            includeLiveMenu.layoutLiveMenu.run {
                visibility = View.VISIBLE
                startAnimation(AnimationUtil.inFromBottomAnimation())  //进入动画

                includeLiveMenu.tvRank.text = "${JsonTools.getDataStr(data,"no")}号"
                includeLiveMenu.tvTitle.text = JsonTools.getDataStr(data,"columnTitle")

                val total = JsonTools.getDataInt(data,"articleUpNum")
                val dayUpdate = JsonTools.getDataInt(data,"articleSaleNum")
                // Highlights just the number. The prefix "已更新" is 3 characters, so a total of "12"
                // colours positions 3 to 5; the second line's prefix is 4 characters.
                includeLiveMenu.tvTotal.text = TextViewUtils.setSpan("已更新${total}篇文章，",
                    "#FB7B2D",3,3+total.length)  //已更新x篇文章
                includeLiveMenu.tvDayUpdate.text = TextViewUtils.setSpan("当前在售${dayUpdate}篇文章",
                    "#FB7B2D",4,4+dayUpdate.length)  //当前在售x篇文章

                includeLiveMenu.tvMenuPrice.text =  JsonTools.getDataStr(data,"columnPriceStr")  //价格
                includeLiveMenu.layoutSaleMenu.setOnClickListener {  //订阅列表页
                    val id = JsonTools.getDataStr(data,"columnId")
                    SetMenuListActivity.onNewIntent(anchorId,id,activity) }
            } } }
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume builds the screen. Later resumes either clear AppData.isFore once,
        // or compare the stored token with the current one.
        AppView.onPageStart("$className")
        isShow = true  //显示相关礼物动画
        if (isShowGift) requestData(4) //刷新我的余额
        when {
            !isShowView() -> init()
            AppData.isFore -> AppData.isFore = false
            else -> when(logoToken){
                // A token change means the login state changed. The anchor controls, socket, watch
                // countdown and room data are then all refreshed.
                AppData.getToken() -> {}
                else -> {
                    logoToken = AppData.getToken()  //登录状态变化，重新处理相关功能
                    showFunction()  //显示主播对应的按钮与功能
                    initWeb(1) //连接聊天区
                    when {
                        watches != null -> watches?.cancel()
                    }
                    requestData(20) //请求直播相关数据
                    bottomFz = 0.8f
                }
            }
        }
        // A mention is not carried over a pause. The delayed scroll runs after the list has
        // settled on return.
        msgAdapter.isLong = false
        liveView.liveResume(2)
        //延迟滚动到最新消息
        ThreadUtils.runOnUiThreadDelayed({ scrollToChat() }, 666)
    }

    override fun onPause() {
        super.onPause()
        // Stops reward animations from starting while the screen is in the background.
        isShow = false
        liveView.livePause()
        AppView.onPageEnd("$className")
        hideShowGift()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down everything that can call back into this screen: the animation, the socket,
        // the countdowns, the adapter timer, the player and the keyboard listener.
        animation?.let {
            it.cancel()//取消动画
        }
        when(websocket){
            null -> {}
            else -> websocket?.close(1001,"s")
        }
        // Cleared after closing so that a late reconnect message in initWeb finds no socket and
        // does not reconnect.
        websocket = null
        helpers?.let {  it.cancel() }
        when {
            watches != null -> watches?.cancel()
        }
        // The adapter's own timer is cancelled here too, since enterRoomTime hands the rlEnterRoom
        // view to it.
        msgAdapter.helper?.let {  it.cancel() }
        liveView.playLiveView.mLivePlayer?.stopPlay()
        KeyboardUtils.unregisterSoftInputChangedListener(activity.window)
    }

    private fun addLiveData(data: JSONObject){ viewBind?.let { rootView ->
        anchorId = JsonTools.getDataStr(data,"userId")
        // anchorId is updated before showFunction and initWeb further down, because both use it.
        matchType = JsonTools.getDataStr(data,"matchType")
        inviteCode = JsonTools.getDataStr(data,"inviteCode")
        val userName = JsonTools.getDataStr(data,"userName")
        msgAdapter.anchorName = userName
        rootView.tvName.text = userName
        GlideUtil.loadImage(JsonTools.getDataStr(data,"avatar"), rootView.ciAvatar)
        fansNum = JsonTools.getDataInt(data,"fansNum")
        rootView.tvHotNumber.text =  "粉丝：${fansNum}"
        rootView.tvLiveNum.text = JsonTools.getDataInt(data,"audienceNum")
        rootView.tvLiveTitle.text = JsonTools.getDataStr(data,"liveTitle")
        // Only the first three audience avatars are loaded; any further URLs are ignored.
        var position = 0
        JsonTools.getList(data,"audienceAvatars").forEach { url -> position++
            when {
                position == 1 -> GlideUtil.loadImage(url.toString(), rootView.ciFansOne)  //观众头像
                position == 2 -> GlideUtil.loadImage(url.toString(), rootView.ciFansTwo)
                position == 3 -> GlideUtil.loadImage(url.toString(), rootView.ciFansThree)
            } }
        isGone(rootView.tvFollow,JsonTools.getDataStr(data,"focus").toBoolean())//关注
        subscribeLive(data.getBooleanValue("subscribe"))  //预约状态
        showFunction()
        // A removed viewer sees a dialog that finishes the screen. The method returns before the
        // socket is opened or playback starts.
        if (data.getBooleanValue("remove",false)) {  //被踢出直播间
            PromptDialog().easyDialog(activity, "你已被踢出直播间", "", false) { finish() }
            return
        }
        initWeb(1)
        forbidden = JsonTools.getList(data,"forbiddenWords")  //屏蔽词数据

        rootView.ivMore.setOnClickListener {  //分享
            if (!isLogo()){
                val share = "【${userName}】正在直播中。。。"
                AdvertDialog.shareDownLoadDialog(activity,share, anchorId == UserInfo.getInstance().userId) }
        }
        val url = JsonTools.getDataStr(data,"pullUrl")  //播放地址
        val liveState = JsonTools.getDataInt(data,"liveState")  //直播状态  -1 表示已结束 0 表示未开始 1 表示直播中
        val layoutTime = rootView.includeLiveTime
        // The layout only appears for a not-started stream with a non-zero countdown. The hint
        // reads "主播正在连线中" once the countdown is no longer positive.
        val countDown = JsonTools.getDataStr(data,"countDown").toLong()  //开播倒计时
        isGone(rootView.tvSubscribe,true)  //预约直播按钮
        isGone(layoutTime.layoutTime, !(liveState == "0" && countDown != 0L))
        layoutTime.tvHint.visibility = View.VISIBLE
        layoutTime.tvHint.text = when(liveState){
            "-1" -> "直播已结束"
            "0" -> if (countDown > 0) "距离开播还剩" else "主播正在连线中"
            else -> ""
        }
        //未开播时开始倒计时
        if (liveState == "0") matchTime(countDown,url)
        // During a live stream, guests get the watch-time countdown, while logged-in users have
        // the login prompts and the mask hidden. Playback starts in both cases.
        if (liveState == "1")  {
            if (AppData.getToken().isEmpty()){
                watchTime()  //观看时长
            }else{
                rootView.layoutLookTime.visibility = View.GONE
                rootView.tvSubscribe.visibility = View.GONE
                rootView.viewMask.visibility = View.GONE
                layoutTime.tvLookHint.visibility = View.GONE
            }
            liveView.playLiveView.startLivePlay(url,rootView.txVideoLive) //播放直播
        }
    } }

    private fun getMsgData(msgData: JSONObject){  //websocket_msg
        JsonTools.getData(msgData,"msg").let {
            // Types above 1000 are system notices. They clear isSendChat, show type 1005 as an
            // appeal dialog and every other type as a toast, and never reach the chat list.
            val msgType: Int = JsonTools.getDataInt(it,"msgType").toInt()
            when {
                msgType > 1000 -> {
                    isSendChat = false
                    JsonTools.getDataStr(it,"content").also { msg ->
                        when(msgType){
                            1005-> PromptDialog().easyDialog(activity,msg,"申诉",true)
                            { FeedbackActivity.newsIntent(activity) }
                            else ->  activity.let { o -> ToastUtils.setCenterToast(o, msg) }
                        }
                    }
                }
                else -> setMsg(msgType,it,msgData)
            }
        }
    }

    private fun setMsg(msgType:Int,msg: JSONObject,msgData:JSONObject){
        when(msgType) {
            // Shows the entering user's name and level badge, slides the banner in, and passes it
            // to the adapter's timer.
            7 ->{ //进入直播间
                viewBind?.let { rootView ->
                    val user = JsonTools.getData(msgData,"user")
                    // The level defaults to "1" when missing, and is converted to an Int for the
                    // badge, colour and background.
                    val level: String = JsonTools.getDataString(user,"level","1")
                    rootView.tvGrade.text = level
                    rootView.tvEnterName.text = JsonTools.getDataStr(user,"name")
                    UserData.showGrade(rootView.ivGrade, level.toInt())
                    UserData.setGradeColor(rootView.tvGrade, level.toInt())
                    UserData.setGradeBg(rootView.tvGrade, level.toInt())
                    AnimationUtil.inFromAnimation(3,rootView.rlEnterRoom)
                    msgAdapter.enterRoomTime(rootView.rlEnterRoom)
                }
            }
            9 ->{ //观看人数消息
                msg.let {
                    JsonTools.getData(it,"roomInfo").run {
                        val newNum = JsonTools.getDataInt(this,"onlineNum")
                        viewBind?.apply {
                            val itemNum = tvLiveNum.text
                        } } } }
            // Types 11 and 12 show the server's text and then close the screen.
            11,12 -> {
                ToastTool.setCenterToast(JsonTools.getDataStr(msg,"content"))
                finish()
            }
            13 -> forbidden = JsonTools.getList(msg,"content") //禁止输入内容
            else -> { //聊天、打赏、商品推送等消息
                // A message counts as the user's own only while isSendChat is set and the sender
                // name matches the user name.
                val name = JsonTools.getDataStr(JsonTools.getData(msgData,"user"),"name")
                val isMine = isSendChat && name == UserInfo.getInstance().userName
                viewBind?.let { rootView ->
                    if (!isKeyboard) {
                        rootView.tvNewMess.visibility = if (isHasNew) View.GONE else View.VISIBLE
                    }
                    // Reward messages go to the chat only after their animation calls back. While
                    // the screen is paused they are neither animated nor added.
                    if (msgType == 2 && isShow) {  //打赏通知
                        liveView.giftView.showInitGift(msgData, rootView.layoutGift, rootView.rlBigGift,
                            rootView.tvUserName, rootView.tvGiftName, rootView.ivGiftIcon, rootView.tvGiftNum,
                            object : GiftView.GiftBack {
                                override fun onBack(data: JSONObject) {
                                    msgAdapter.addData(msgData)
                                }
                            })
                    } else if (msgType == 10) {  //购物链接推送
                        // A goods push loads the item details with tag 14, whose reply opens the
                        // article or column card.
                        val content = JsonTools.getData(msg,"content")
                        val goodsId = JsonTools.getDataStr(content,"goodsId")
                        val goodsType = JsonTools.getDataStr(content,"goodsType")
                        val goodsNo = JsonTools.getDataStr(content,"goodsNo")
                        showShop(14, goodsId, goodsType, goodsNo)
                    }
                }
                // Drops the oldest row once the list passes 100 entries, so it stays at about 101
                // rows.
                if (msgAdapter.data.size > 100) {
                    msgAdapter.remove(msgAdapter.data[0])
                }
                if (msgType != 2) {
                    msgAdapter.addData(msgData)
                }
                // Scrolls for the user's own message even when scrolled up, and otherwise only
                // when already at the bottom. The task toast fires once, then the flag is cleared.
                if (isMine || isHasNew) {
                    scrollToChat()
                }
                if (isMine) {
                    isSendChat = false
                    UserUtils.toastTask(1)
                }
            }
        }
    }

    private fun scrollToChat(){
        // The target is taken from the current count. The scroll is posted so that it runs after
        // the layout pass for a newly added row.
        val position:Int = msgAdapter.itemCount - 1
        viewBind?.let { rootView ->
            rootView.recycleChat?.run {
                val manager = this.layoutManager as LinearLayoutManager
                this.layoutManager = manager
                this.postDelayed({ manager.scrollToPositionWithOffset(position,-100000) },10)
            }
        }
    }

    /**
     * websocket_msg
     * 链接websocket 中的聊天功能
     * firstType = 0 断开重连
     * firstType = 1 进入或重新进入直播间时，清空聊天列表
     */
    private fun initWeb(firstType: Int){
        websocket?.let {
            // Any old socket is closed before a new one opens, so at most one connection feeds
            // this screen.
            websocket?.close(1001,"s")
        }
        when(firstType){
            // A fresh entry resets the chat to a single empty JSONObject row. A reconnect
            // (firstType 0) keeps the existing messages.
            1 -> msgAdapter.setList(arrayListOf(JSONObject()))
        }
        WebSocketTool.run {
            chatWebUrl = getLiveChatUrl(0,firstType,liveId,anchorId)
            // The URL is built from firstType, liveId and anchorId, so the room data must load
            // first.
            this@ColumnistLiveActivity.websocket = initWeb(chatWebUrl, object : WebSocketTool.OnCallback {
                override fun onMessage(text: String) {
                    LogTools.getInstance().debug("=====收到聊天消息====$text")

                    // This text is a reconnect signal rather than chat. The socket reconnects with
                    // firstType 0 only while a socket is still set.
                    if (text == "聊天消息断开重连"){
                        if (this@ColumnistLiveActivity.websocket != null){ this@ColumnistLiveActivity.initWeb(0)  }
                    }else{
                        // Each entry in "msgs" is handled on the UI thread, since the adapter and
                        // views are changed.
                        JsonTools.getList(JSONObject.parseObject(text),"msgs").forEach {
                            ThreadUtils.runOnUiThread { getMsgData(it as JSONObject) }
                        }
                    }
                }
            }) }
    }

    /**
     * websocket_msg
     * 发送消息 检测是否包含禁言词 清除以@开头的内容
     */
    private fun sendMsg(){
        viewBind?.let { rootView ->
            rootView.editChat?.let { editChat ->
                val text: CharSequence = when {
                    // The mention is removed from the content, because it is sent on its own in
                    // the "at" field.
                    hitStr != "" -> editChat.text.toString().replace(hitStr,"")
                    else -> editChat.text
                }
                if (text.trim().isEmpty()) {
                    ToastUtils.setCenterToast(activity,"输入内容不能为空")
                    return
                }

                // A return inside this let leaves sendMsg completely, so blocked or empty messages
                // also skip collapsing the panel and setting isSendChat.
                for (word in forbidden) {
                    if (text.contains(word as String)) {
                        ToastTool.setCenterToast("内容包含敏感词，请修改后发送")
                        return
                    }
                }
                // Text holding both "{<" and ">}" is sent as type 3, and anything else as type 1.
                val msgType = when {  (text.contains("{<") && text.contains(">}")) -> 3 else -> 1 }
                UserInfo.getInstance()
                val msgBody = JSONObject()
                msgBody["msgType"] = msgType
                msgBody["at"] = hitStr
                msgBody["content"] = text.toString()
                val msgJson = JSONObject()
                msgJson["msg"] = msgBody
                // The input and the mention are cleared right after the send without waiting for a
                // reply. The message comes back through the socket like any other.
                websocket?.send(msgJson.toString())
                editChat.text.clear()
                hitStr = ""
            }
        }
        // isSendChat is raised after the send so that the echoed message is treated as the user's
        // own in setMsg.
        isEmojiChat(5)
        isSendChat = true
    }

    /**
     * 初始化播放器
     */
    private fun initLivePlay(){
        liveView.run {
            playLiveView.initLivePlayer(activity, object : PlayLiveView.LiveBack{
                override fun onBack(isPlay: Boolean, code: Int) {
                    playLose(isPlay, code)
                }
            })
        }
    }

    /**
     * 播放状态回调
     */
    private fun playLose(isPlay: Boolean, code: Int){
        isPlayOk = isPlay
        viewBind?.let { rootView ->
            val layoutTime = rootView.includeLiveTime
            // Code -8 keeps the hint visible with the connecting text. Any other code hides both
            // the hint and the time layout.
            if(code == -8){
                layoutTime.tvHint.text = "主播正在连线中"
            }else{
                layoutTime.tvHint.visibility = View.GONE //当前播放状态
                layoutTime.layoutTime.visibility = View.GONE
            } }
    }

    /**
     * A failed request clears only the ban list loading flag, so another page can be requested.
     */
    override fun onFailure(info: String) { bannedMode?.isLoading = false }

}
