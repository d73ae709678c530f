/*
 * Drives the profile tab hosted by MainActivity. On view creation it wires click handlers, the
 * pull-down header and the two tile groups. On each resume it requests user info and the message
 * count. The responses return to onReceive, keyed by request tag. Tag 1 copies every field into
 * the UserInfo singleton, then initInfo repaints the whole screen from that singleton. Most
 * navigation goes through clickIntent, which sends a user with no token to the login screen.
 * isShowView gates both the one-time advert requests and setBackGround, and loginToken stops the
 * background media from reloading until the token changes.
 */
package com.bellatix.zdty.fragment.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zhpan.bannerview.BannerViewPager
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.community.PersonalPageActivity
import com.bellatix.zdty.activity.login.LoginQuickActivity
import com.bellatix.zdty.activity.my.function.BlackListActivity
import com.bellatix.zdty.activity.my.function.BuyRecordActivity
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.activity.my.function.IpInviteActivity
import com.bellatix.zdty.activity.my.function.LiveRecordActivity
import com.bellatix.zdty.activity.my.function.MyCollectActivity
import com.bellatix.zdty.activity.my.function.MyCouponActivity
import com.bellatix.zdty.activity.my.function.MyMessageActivity
import com.bellatix.zdty.activity.my.function.MyQuestionActivity
import com.bellatix.zdty.activity.my.function.MySubscribeActivity
import com.bellatix.zdty.activity.my.function.MyTaskActivity
import com.bellatix.zdty.activity.my.function.MyWalletActivity
import com.bellatix.zdty.activity.my.function.VoiceRecordActivity
import com.bellatix.zdty.activity.my.release.ApplyExpertActivity
import com.bellatix.zdty.activity.my.release.ExpertActivity
import com.bellatix.zdty.activity.my.release.RealNameActivity
import com.bellatix.zdty.activity.my.settings.MySettingsActivity
import com.bellatix.zdty.activity.webview.WebActivity
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.databinding.FragmentMyBinding
import com.bellatix.zdty.databinding.IncludeMyFunctionBinding
import com.bellatix.zdty.databinding.ItemMyFunctionBinding
import com.bellatix.zdty.dialog.my.AdvertDialog
import com.bellatix.zdty.dialog.my.NoticeDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.file.ImageCrop
import com.bellatix.zdty.tools.file.MediaUtils
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.viewmodel.image.ImageRequest

/**
 * Implements HttpListener so that each request it starts with `this` reports back to its own
 * onReceive and onFailure.
 */
class MyFragment : BaseFragment<FragmentMyBinding>(), HttpListener {
    private var mainActivity: MainActivity? = null
    /**
     * Built in onViewCreated from the host activity. init then binds it to the page image, video
     * player and background view, and mediaLauncher passes picked videos to it for scaling.
     */
    var imageRequest: ImageRequest? = null

    private lateinit var mViewPager: BannerViewPager<JSONObject>
    /**
     * Token for which the background media was last loaded. It starts empty, so the first
     * logged-in pass through setBackGround always loads.
     */
    private var loginToken = ""

    /**
     * Filled in init from the "redeem" entry of AppData.shareHtml. It is opened only by the
     * exchange-centre tile.
     */
    private var exchangeHtml = ""
     /**
      * Largest shift, in pixels, applied to the page image by setTranslation: a header percent of
      * 0.5 moves it 60.
      */
     private var moveDistance = 120

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assumes the host is MainActivity. Any other host makes this cast throw
        // ClassCastException.
        mainActivity = requireActivity() as MainActivity
        imageRequest = ImageRequest(mainActivity as FragmentActivity)
        // mViewPager is lateinit and is used in onResume and onPause. Assigning it here works
        // because onViewCreated always runs before the first onResume.
        mViewPager = view.findViewById(R.id.my_banner)
        init()
    }

    /**
     * Sets the shown flag before requesting, so later resumes skip these banner requests and
     * setBackGround is allowed to run.
     */
    private fun advertShow() {
        setShowView(true)

        DataRequest.getBanner(2, getRequest(), this)
        DataRequest.getBanner(6, getRequest(), this)
    }

    /**
     * Paints the screen only from the UserInfo singleton and AppData, never from a response. It
     * returns silently when the view binding is gone.
     */
    private fun initInfo() {
        val binding = getViewBind() ?: return
        val userInfo = UserInfo.getInstance()
        val myInfo = binding.includeMyInfo
        // An empty token is the logged-out state. That branch hides every member-only view and
        // releases the background video player.
        if (AppData.getToken() == "") {
            binding.myFollowLayout.visibility = View.GONE
            myInfo.textDes.visibility = View.VISIBLE
            myInfo.rlMyGrade.visibility = View.GONE
            binding.ivCamera.visibility = View.GONE
            binding.myVideoPlay.visibility = View.GONE
            binding.myVideoPlay.release()
            binding.ivMyPage.visibility = View.GONE
            binding.includeMessLayout.functionOne.tvFunctionNum.visibility = View.GONE
            myInfo.myName.text = "登录/注册"
        } else {
            binding.myFollowLayout.visibility = View.VISIBLE
            myInfo.textDes.visibility = View.GONE
            myInfo.myName.text = userInfo.userName
            myInfo.rlMyGrade.visibility = View.VISIBLE
            binding.tvJoinDays.text = "已加入" + userInfo.joins + "天"
            setBackGround(userInfo.backImage)
            // Only the count prefix gets the span. For example, posts "12" gives "12 帖子" with
            // characters 0 to 2 styled at size 16 in #181818.
            TextViewUtils.setSpan(userInfo.posts + " 帖子", "#181818", 0, userInfo.posts.length, 16, true).apply {
                binding.myPost.text = this
            }
            TextViewUtils.setSpan(userInfo.focus + " 订阅", "#181818", 0, userInfo.focus.length, 16, true).apply {
                binding.mySubscribe.text = this
            }
            TextViewUtils.setSpan(userInfo.fans + " 粉丝", "#181818", 0, userInfo.fans.length, 16, true).apply {
                binding.myFans.text = this
            }
            binding.ivCamera.visibility = View.VISIBLE
            // An empty level is skipped here because toInt on "" would throw
            // NumberFormatException.
            if (userInfo.level != "") {
                myInfo.myLevel.text = userInfo.level
                UserData.showGrade(myInfo.myGrade, userInfo.level.toInt())
                UserData.setGradeColor(myInfo.myLevel, userInfo.level.toInt())
                UserData.setGradeBg(myInfo.myLevel, userInfo.level.toInt())
            }
        }
        // Everything below runs for both logged-in and logged-out users.
        UserData.showGender(myInfo.ivGender, userInfo.gender)
        myInfo.ivIntelVip.visibility = if (userInfo.intelVip) View.VISIBLE else View.GONE
        GlideUtil.loadImage(userInfo.userImage, myInfo.myHeadImage)
        GlideUtil.loadImage(userInfo.userTag, myInfo.myHeadTag, R.color.transparent)
        // Pull-to-refresh is enabled only when a custom background exists. This matches the
        // background tap handler in init, which also ignores taps without one.
        binding.mySwipe.setEnableRefresh(userInfo.backImage != "")
        binding.ivMyBackground.setImageResource(if (userInfo.backImage == "") R.mipmap.bg_mine_home else R.mipmap.bg_gray_mask)
        binding.tvCouponNum.apply {
            text = userInfo.couponNum
            visibility = if (userInfo.couponNum == "0") View.GONE else View.VISIBLE
        }
        binding.includeMessLayout.functionFour.apply {
            // Relabels the fourth message tile by role. initFunction's click handler matches the
            // label text at click time, so this label also decides which screen opens.
            functionImage.setImageResource(if (userInfo.newIpAuthor) R.mipmap.ic_live_record else R.mipmap.ic_apply_expert)
            functionName.text = if (userInfo.newIpAuthor) "直播记录" else if (userInfo.isAuthor) "参谋总部" else "申请参谋"
        }
        binding.myBullet.text = TextViewUtils.removeZero(userInfo.balance)
        binding.myPoints.text = userInfo.points
        // index is 1 only when logged in, the sign setting is on and today's task is not done.
        // Otherwise the sign reminder stays hidden.
        val index = if (AppData.getToken() != "" && AppData.getSignSet() && !userInfo.isDoTask) 1 else 0
        binding.mySign.text = if (userInfo.isDoTask) "已签到" else "签到"
        binding.mySignRemind.visibility = if (index == 0) View.GONE else View.VISIBLE
    }

    /**
     * User info is requested first, so the response can arrive while the handlers below are still
     * being bound.
     */
    private fun init() {
        if (AppData.getToken() != "") {
            getMyInfo()
        }
        getViewBind()?.also {
            imageRequest?.initView(it.ivMyPage, it.myVideoPlay, it.ivMyBackground)

            it.myBulletLayout.setOnClickListener { MyWalletActivity.onNewIntent(requireActivity()) }
            it.myPointsLayout.setOnClickListener { clickIntent(MyTaskActivity::class.java) }
            it.layoutBuyRecord.setOnClickListener { clickIntent(BuyRecordActivity::class.java) }
            it.layoutCoupon.setOnClickListener { clickIntent(MyCouponActivity::class.java) }
            // IP authors go to the invite screen. Channel "2" shows a toast instead, and every
            // other case opens WebActivity through clickIntent.
            it.layoutIntelVip.setOnClickListener {
                if (UserInfo.getInstance().newIpAuthor) {
                    clickIntent(IpInviteActivity::class.java)
                } else if (AppData.channels == "2") ToastTool.setCenterToast("该功能正在优化升级，暂无法使用，如需帮助可联系客服~")
                else clickIntent(WebActivity::class.java)
            }
            it.layoutVoiceRecord.setOnClickListener { clickIntent(VoiceRecordActivity::class.java) }
            it.ivSettings.setOnClickListener { startActivity(Intent(requireActivity(), MySettingsActivity::class.java)) }

            it.includeMyInfo.apply {
                // Parses AppData.shareHtml each time init runs and keeps only the "redeem" value.
                exchangeHtml = JsonTools.getDataStr(JSONObject.parseObject(AppData.shareHtml), "redeem")

                // Opens the user's own page only when isLogo() returns false.
                myHeadImage.setOnClickListener {
                    if (!isLogo()) {
                        PersonalPageActivity.onNewIntent(UserInfo.getInstance().userId, requireActivity())
                    }
                }
            }

            it.myPost.setOnClickListener {
                if (!isLogo()) {
                    PersonalPageActivity.onNewIntent(UserInfo.getInstance().userId, requireActivity())
                }
            }

            it.mySubscribe.setOnClickListener { clickIntent(MySubscribeActivity::class.java) }
            // Passes index 3 so the subscribe screen opens on its fans page. This call bypasses
            // clickIntent, so it has no login redirect.
            it.myFans.setOnClickListener {
                Intent(requireActivity(), MySubscribeActivity::class.java).apply {
                    putExtra("index", 3)
                }.also { startActivity(it) }
            }

            // The dialog receives mediaLauncher, so the picked image or video comes back through
            // that launcher's callback.
            it.ivCamera.setOnClickListener { NoticeDialog().mediaDialog(requireActivity(), mediaLauncher) }
            // A tap toggles the refresh header. An open header is closed; otherwise an animated
            // refresh starts with no delay over 500 ms.
            it.ivMyBackground.setOnClickListener { _ ->
                if (UserInfo.getInstance().backImage == "") {
                    return@setOnClickListener
                }
                if (it.mySwipe.isRefreshing) {
                    it.mySwipe.finishRefresh()
                } else {
                    it.mySwipe.autoRefresh(0, 500, 1.5f, true)
                }
            }

            // Tapping the layout while the header is pulled open (isExpand) collapses it.
            it.mySwipe.setOnClickListener { _ ->
                if (isExpand) {
                    it.mySwipe.finishRefresh()
                }
            }
            it.mySwipe.setOnMultiListener(object: SimpleMultiListener() {
                override fun onHeaderMoving(header: RefreshHeader, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                    // Runs on every header move, so isExpand stays true for any partial pull.
                    isExpand = percent > 0
                    LogTools.getInstance().debug("=================================$percent")

                    setTranslation(percent)
                    // Fades the background as the header opens. For example, percent 0.25 gives
                    // alpha 0.75, and at 1 or above the background is fully transparent.
                    it.ivMyBackground.alpha = if (percent < 1.0)1 - percent else 0f
                }
            })

            // Runs after the listeners are set. The fourth message tile's label set here is later
            // replaced by initInfo.
            initFunctionLayout(it.includeMessLayout,1)
            initFunctionLayout(it.includeServiceLayout,2)
        }
    }

    /**
     * Moves the page image down with the header. Percent 0 restores it, and values above 1 push it
     * past moveDistance.
     */
    private fun setTranslation(percent: Float) {
        val binding = getViewBind() ?: return
        val offset =  moveDistance * percent

        binding.ivMyPage.translationY = offset
    }

    /**
     * Type 1 fills the message group and type 2 the service group. Any other type leaves the
     * layout untouched.
     */
    private fun initFunctionLayout(layout: IncludeMyFunctionBinding, type: Int) {
        when (type) {
            1 -> {
                initFunction(layout.functionZero, "我的收藏", R.mipmap.ic_my_video)
                initFunction(layout.functionOne, "我的消息", R.mipmap.ic_message)
                initFunction(layout.functionTwo, "我的订阅", R.mipmap.ic_my_sub)
                initFunction(layout.functionThree, "兑换中心", R.mipmap.ic_exchange)
                initFunction(layout.functionFour, "参谋总部", R.mipmap.ic_apply_expert)
            }

            2 -> {
                initFunction(layout.functionZero, "拉黑名单", R.mipmap.ic_black_list)
                initFunction(layout.functionOne, "意见反馈", R.mipmap.ic_feedback)
                initFunction(layout.functionTwo, "常见问题", R.mipmap.ic_my_question)
                initFunction(layout.functionThree, "联系我们", R.mipmap.ic_contact)
            }
        }
    }

    /**
     * The click handler does not use the name argument. It reads tvName.text when clicked, so a
     * later relabel from initInfo changes the destination. A label with no match does nothing.
     */
    private fun initFunction(item: ItemMyFunctionBinding, name: String, imgId: Int) {
        item.functionImage.setImageResource(imgId)
        val tvName = item.functionName
        tvName.text = name

        item.functionLayout.setOnClickListener {
            // Applying to be an adviser goes through real-name verification first if the user is
            // not verified.
            when (tvName.text) {
                "申请参谋" -> if (!UserInfo.getInstance().isVerify) clickIntent(RealNameActivity::class.java)
                              else clickIntent(ApplyExpertActivity::class.java)

                "直播记录" -> clickIntent(LiveRecordActivity::class.java)
                "我的订阅" -> clickIntent(MySubscribeActivity::class.java)
                "参谋总部" -> clickIntent(ExpertActivity::class.java)
                "意见反馈" -> clickIntent(FeedbackActivity::class.java)
                "联系我们" -> skipWx()
                "拉黑名单" -> clickIntent(BlackListActivity::class.java)
                "我的消息" -> clickIntent(MyMessageActivity::class.java)
                "我的收藏" -> clickIntent(MyCollectActivity::class.java)
                "邀请战友" -> {
                    if (UserInfo.getInstance().newIpAuthor) clickIntent(IpInviteActivity::class.java)
                    else if (AppData.channels == "2") ToastTool.setCenterToast("该功能正在优化升级，暂无法使用，如需帮助可联系客服~")
                    else clickIntent(WebActivity::class.java)
                }
                "兑换中心" -> if (!isLogo()) WebActivity.webIntent(requireActivity(), exchangeHtml)
                "常见问题" -> startActivity(Intent(requireActivity(), MyQuestionActivity::class.java))
            }
        }
    }

    /**
     * Without a token, every target is replaced by the login screen. With one, only
     * RealNameActivity also needs a bound phone number, and without it a toast is shown and
     * nothing starts.
     */
    private fun clickIntent(cls: Class<*>) {
        val intent: Intent

        if (AppData.getToken() == "") {
            intent = Intent(requireActivity(), LoginQuickActivity::class.java)
        } else {
            if (UserInfo.getInstance().phoneNum == "" && cls ==  RealNameActivity::class.java) {
                ToastTool.setCenterToast("请先绑定手机号")
                return
            }
            intent = Intent(requireActivity(), cls)
        }
        startActivity(intent)
    }

    /**
     * Loads media only after advertShow has set the shown flag, and only once per token. A repeat
     * call under the same login changes nothing.
     */
    private fun setBackGround(backImage: String) {
        val binding = getViewBind() ?: return

        if (isShowView()) {
            if (backImage != "" && loginToken != AppData.getToken()) {
                loginToken = AppData.getToken()

                val videoPlay = binding.myVideoPlay
                // Chooses video by substring: a URL containing "mp4" or "video" is played, and
                // anything else loads as an image.
                if (backImage.contains("mp4") || backImage.contains("video")) {
                    videoPlay.visibility = View.VISIBLE
                    videoPlay.setUp(backImage)
                } else {
                    binding.ivMyPage.visibility = View.VISIBLE
                    GlideUtil.loadImage(backImage, binding.ivMyPage, R.color.transparent)
                    // Releases the player when an image replaces a video background.
                    videoPlay.release()
                }
            }
        }
    }

    /**
     * Written by the header listener in init and read by the swipe layout's click handler.
     */
    private var isExpand = false
    private fun skipWx() {
        // With the client missing, the user gets a toast. With a supported API level at or above
        // the threshold below, it opens a customer-service chat using AppData.wxId and
        // AppData.wxUrl. Below the threshold nothing happens.
        val iwxapi = WXAPIFactory.createWXAPI(AppData.context, "YOUR_WECHAT_APP_ID")
        if (!iwxapi.isWXAppInstalled) {
            ToastTool.setCenterToast("请先安装微信客户端")
        } else if (iwxapi.getWXAppSupportAPI() >= 671090490) {
            WXOpenCustomerServiceChat.Req().apply {
                corpId = AppData.wxId
                url = AppData.wxUrl
            }.also { iwxapi.sendReq(it) }
        }
    }

    /**
     * A GET with tag 1, handled in onReceive by initUserInfo.
     */
    private fun getMyInfo() {
        val params: Map<String, Any> = HashMap()
        getRequest().okhttpRequestGet(1, Url.getUserInfo, params, this)
    }

    /**
     * A POST with tag 3, handled in onReceive as the unread message count.
     */
    private fun getMessage() {
        val params: Map<String, Any> = HashMap()
        getRequest().jsonRequestPosts(3, Url.hint, params, this)
    }

    /**
     * Only responses whose code is 200 are handled. Unknown tags and other codes are dropped
     * without notice.
     */
    override fun onReceive(model: HttpModel) {
        val jsonObject = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("${model.tag}=========我的=====$jsonObject")

        if (DataRequest.getCode(jsonObject) == 200) {
            when(model.tag) {
                1 -> initUserInfo(jsonObject)
                // Tag 2 fills the banner pager with the "data" list.
                2 -> AppView.initBanner(requireActivity(), mViewPager, null, JsonTools.toLists(JsonTools.getList(jsonObject, "data")))
                3 ->
                    DataRequest.getArray(jsonObject).apply {
                        // This return exits onReceive entirely if the view is already destroyed.
                        val binding = getViewBind() ?: return
                        // Sums msgNum over every array entry.
                        val notifyNum = sumOf { JsonTools.getDataInt(it as JSONObject, "msgNum").toInt() }
                        binding.includeMessLayout.functionOne.tvFunctionNum.apply {
                            // A total of 3 + 120 = 123 shows "99+". A total of 0 hides the badge
                            // with INVISIBLE, so it keeps its space.
                            text = if (notifyNum > 99) "99+" else notifyNum.toString()
                            visibility = if (notifyNum == 0) View.INVISIBLE else View.VISIBLE
                        }
                    }
                // Tag 6 shows an advert dialog only for a new id. Storing the id first means the
                // same advert never appears twice.
                6 -> {
                    val data = DataRequest.getData(jsonObject)
                    val id = JsonTools.getDataStr(data, "id")
                    if (data.isNotEmpty() && AppData.getMineTab() != id) {
                        AppData.setMineTab(id)
                        AdvertDialog.imageDialog(requireActivity(), data, null)
                    }
                }
            }
        }
    }

    /**
     * Overwrites every listed UserInfo field from the response's "data" object, then calls
     * initInfo so the screen matches the new values.
     */
    private fun initUserInfo(jsonObject: JSONObject) {
        val data = JsonTools.getData(jsonObject, "data")
        UserInfo.getInstance().userId = JsonTools.getDataInt(data, "userId")
        UserInfo.getInstance().userName = JsonTools.getDataStr(data, "userName")
        UserInfo.getInstance().balance = JsonTools.getDataInt(data, "balance")
        UserInfo.getInstance().points = JsonTools.getDataInt(data, "points")
        UserInfo.getInstance().level = JsonTools.getDataInt(data, "level")
        UserInfo.getInstance().userImage = JsonTools.getDataStr(data, "avatar")
        UserInfo.getInstance().userTag = JsonTools.getDataStr(data, "userTag")
        UserInfo.getInstance().backImage = JsonTools.getDataStr(data, "backImage")
        UserInfo.getInstance().summary = JsonTools.getDataStr(data, "intro")
        UserInfo.getInstance().joins = JsonTools.getDataInt(data, "joins")
        UserInfo.getInstance().gender = JsonTools.getDataInt(data, "gender")
        UserInfo.getInstance().birthday = JsonTools.getDataStr(data, "birthday")
        UserInfo.getInstance().focus = JsonTools.getDataInt(data, "focus")
        UserInfo.getInstance().phoneNum = JsonTools.getDataStr(data, "phoneNumber")
        UserInfo.getInstance().fans = JsonTools.getDataInt(data, "fans")
        UserInfo.getInstance().posts = JsonTools.getDataInt(data, "posts")
        UserInfo.getInstance().couponNum = JsonTools.getDataInt(data, "coupon")
        UserInfo.getInstance().intelVip = data.getBooleanValue("intelVip", false)
        UserInfo.getInstance().modelVip = data.getBooleanValue("modelVip", false)
        UserInfo.getInstance().isAuthor = data.getBooleanValue("author", false)
        UserInfo.getInstance().isPwd = data.getBooleanValue("password", false)
        UserInfo.getInstance().isVerify = data.getBooleanValue("verify", false)
        UserInfo.getInstance().isDoTask = data.getBooleanValue("doTask", false)
        UserInfo.getInstance().newIpAuthor = data.getBooleanValue("ipAdviser", false)
        UserInfo.getInstance().adminLevel = JsonTools.getDataInt(data, "adminLevel").toInt()
        // The phone-binding flag is stored in AppData, not in UserInfo.
        AppData.setIsBind(data.getBooleanValue("phone"))

        initInfo()
    }

    /**
     * Every resume re-requests user info and messages when logged in. Logged-out users get an
     * immediate repaint from cached data instead.
     */
    override fun onResume() {
        super.onResume()
        if (!isShowView()) {
            advertShow()
        }
        if (AppData.getToken() == "") {
            initInfo()
        } else {
            getMessage()
            getMyInfo()
        }

        getViewBind()?.also {
            val userInfo = UserInfo.getInstance()
            // Restarts the background video, which onPause paused, using the same substring test
            // as setBackGround.
            if (userInfo.backImage.contains("mp4") || userInfo.backImage.contains("video")) {
                it.myVideoPlay.start()
            }
            // Resets a page image left pushed down by an open header, and closes the header as
            // well.
            if (it.ivMyPage.translationY > 0) {
                it.mySwipe.finishRefresh()
                it.ivMyPage.translationY = 0f
            }
        }

        // The banner loop is started here and stopped in onPause, so it runs only while the tab is
        // resumed.
        mViewPager.startLoop()
    }

    override fun onPause() {
        super.onPause()
        if (getViewBind()?.myVideoPlay != null) {
            getViewBind()?.myVideoPlay?.pause()
        }
        mViewPager.stopLoop()
    }

    /**
     * Registered as a property initializer, so it exists before the fragment starts, which
     * registerForActivityResult requires. Only RESULT_OK results are handled.
     */
    private val mediaLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The !! makes a successful result with no URI throw NullPointerException.
            val uri = result.data?.data!!
            // Whether the pick is a video is decided only by the URI text containing "video".
            val isVideo = uri.toString().contains("video")
            if (isVideo) {
                val duration = MediaUtils.getDuration(GlideUtil.getPathFromUri(requireActivity(), uri))
                // A duration over 10000 is rejected with the 10-second toast. A duration of
                // exactly 10000 passes on to scaling.
                if (duration > 10000) {
                    ToastTool.setCenterToast("上传视频不得大于10秒")
                    return@registerForActivityResult
                }
                imageRequest?.scaleVideo(GlideUtil.getPathFromUri(requireActivity(), uri))
            } else {
                // Picked images go to the background crop flow and are not shown here directly.
                ImageCrop.cropBackImage(uri, requireActivity())
            }
        }
    }

    /**
     * Failed requests are ignored, so the screen keeps whatever UserInfo already holds.
     */
    override fun onFailure(info: String) {}

}
