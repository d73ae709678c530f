/*
 * Shows an expert's or user's home page: every resume reloads the profile through requestData(1),
 * and onReceive fills the header, follow state, expert-card buttons and background from the
 * response. The first successful load goes through setExpertData, guarded by
 * isShowView/setShowView, and builds the two-page ViewPager2 of football and basketball data. The
 * owner can pick a new background through mediaLauncher; images detour through UCrop into
 * onActivityResult, and the back button asks before uploading. Buying an expert card runs as a
 * chain: the card dialog, then requestData(3) for the balance, then buyDialog, then requestData(2)
 * to buy, then a profile reload.
 */
package com.bellatix.zdty.activity.expert

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.liys.dialoglib.LDialog
import com.yalantis.ucrop.UCrop
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.community.PersonalPageActivity
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.expert.OptionCouponAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.fragment.expert.BasketExpertDataFragment
import com.bellatix.zdty.basketball.fragment.expert.FootExpertDataFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.databinding.ActivityExpertHomePageBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.dialog.expert.PayDialog
import com.bellatix.zdty.dialog.expert.PlayCardDialog
import com.bellatix.zdty.dialog.my.AdvertDialog
import com.bellatix.zdty.dialog.my.NoticeDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.animation.AnimationTool
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.file.FileUtils
import com.bellatix.zdty.tools.file.ImageCrop
import com.bellatix.zdty.tools.file.MediaUtils
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.view.transformer.AlphaPageTransformer
import com.bellatix.zdty.viewmodel.image.ImageRequest
import com.bellatix.zdty.viewmodel.pay.PayRequest
import com.bellatix.zdty.wxapi.util.UserUtils
import com.bellatix.zdty.viewmodel.bean.MsgType

/**
 * Responses arrive in onReceive keyed by the tag passed to each request; only tags 1, 2 and 3 are
 * handled, and any other tag, such as the 9 from updateFriend or the 4 from expertStatistics,
 * passes through the when with no action.
 */
class ExpertHomePageActivity : BaseActivity<ActivityExpertHomePageBinding>(), HttpListener {
    /**
     * Refilled by initPage and handed to ViewPagerAdapter; index 0 is the football fragment and 1
     * the basketball one, matching the values tabSwitch takes.
     */
    private val mFragments = ArrayList<BaseFragment<*>>()

    /**是否关注(1-关注 0-未关注)*/
    private var isFocus = 0

    /**是否展开*/
    private var isExpand = false
    /**
     * Becomes true once the server returns a non-empty backImage and is never reset; it gates the
     * expand animation and the video player's start, pause and release in onResume, onPause and
     * onBackPressed.
     */
    private var hasImage = false

    /**0-默认 1-图片 2-视频*/
    var flag = 0

    /**
     * Assigned in onCreate before init runs; only the recharge path of buyDialog uses it.
     */
    private lateinit var payRequest: PayRequest
    /**
     * Replaced by the data object of each tag 1 response; the expert-card click adds authorLogo,
     * authorName and summary keys to it, and aboutTa reads its fields.
     */
    private var infoData = JSONObject()
    private var authorId = ""
    /**
     * Built once in init from authorId and reused by both share actions.
     */
    private var shareHtml = ""

    /**比赛类型*/
    private var matchType = "0"
    /**
     * Holds the cropped background from onActivityResult until the user confirms saving on back,
     * when it is uploaded through getOssUrl("2", ...).
     */
    var bitmap: Bitmap? = null
    /**
     * Local file path of the picked video, later passed to scaleVideo when the user confirms
     * saving.
     */
    var videoPath = ""
    var imageRequest: ImageRequest? = null
    /**
     * Registered as a property initializer so registration happens before the activity starts, as
     * the result API requires; a cancelled pick leaves flag and the preview untouched.
     */
    private val mediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            val selectedUri = result.data?.data
            if (selectedUri.toString().contains("video")) {
                val duration =
                    MediaUtils.getDuration(GlideUtil.getPathFromUri(activity, selectedUri))
                // Any duration above 10000, as MediaUtils.getDuration returns it, is rejected
                // before flag changes, so back still finishes without a prompt.
                if (duration > 10000) {
                    ToastTool.setCenterToast("上传视频不得大于10秒")
                    return@registerForActivityResult
                }
                flag = 2
                videoPath = GlideUtil.getPathFromUri(activity, selectedUri)
                getViewBind()?.apply {
                    videoPlay.setUp(videoPath)
                    ivHomePage.visibility = View.GONE
                }
            } else {
                // The image is not shown here; the crop result comes back through onActivityResult
                // with UCrop.REQUEST_CROP.
                flag = 1
                ImageCrop.cropBackImage(selectedUri, activity)
            }
        }
    }

    companion object {
        /**
         * An empty t falls back to AppData.matchType; the value must be "0" or "1" because
         * tabSwitch later receives matchType.toInt(). With a null context the intent is built but
         * nothing starts, because of the safe call.
         */
        fun onNewIntent(t: String, authorId: String, context: FragmentActivity?) {
            val intent = Intent(context, ExpertHomePageActivity::class.java)
            intent.putExtra("authorId", authorId)
            intent.putExtra("matchType", if (t == "") AppData.matchType else t)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before init, so that payRequest is ready for any later buy flow.
        payRequest = PayRequest(activity)
        init()
    }

    /**
     * Card subscription type chosen in the buy dialog; it is sent as subType in the tag 2 purchase
     * request.
     */
    private var subType = 1
    /**
     * Price from the buy dialog's data, shown again by buyDialog as the amount to pay.
     */
    private var salePrice = "0"

    private fun init() {
        imageRequest = ImageRequest(activity)
        // Missing extras fall back to an empty author id and to "0", the football tab.
        authorId = intent.getStringExtra("authorId") ?: ""
        matchType = intent.getStringExtra("matchType") ?: "0"
        shareHtml = UserUtils.getShareHtml(1, authorId)

        getViewBind()?.apply {
            ivCamera.setOnClickListener { NoticeDialog().mediaDialog(activity, mediaLauncher) }
            // Each action behind isLogo() runs only when isLogo() returns false.
            ivReport.setOnClickListener { if (!isLogo()) FeedbackActivity.newsIntent(activity, authorId, "2") }
            imageRequest?.initView(ivHomePage, videoPlay, ivExpertHome)

            ivShare.setOnClickListener {
                val name = "——" + includeTop.myName.text
                AdvertDialog.sharInviteDialog(activity, shareHtml, name, includeTop.textDes.text.toString())
            }
            ivBack.setOnClickListener {
                // With flag 0 there is nothing unsaved, so the page closes at once; otherwise the
                // prompt's left button closes without saving, and the right button uploads the
                // bitmap (flag 1) or the video (flag 2) without finishing the page.
                if (flag == 0) finish()
                else {
                    val bean = DialogBean(1, "提醒", "是否保存上传背景？", "取消", "确认", true)
                    PromptDialog().showDialog(activity, bean, object : DialogCallback {
                        override fun leftButton(tag: Int) {
                            finish()
                        }

                        override fun rightButton(tag: Int, code: String) {
                            if (flag == 1) bitmap?.let { imageRequest?.getOssUrl("2", it) } else imageRequest?.scaleVideo(videoPath)
                        }
                    })
                }
            }
            ivExpertHome.setOnClickListener {
                // The toggle only works once a server background exists. The first tap moves
                // ivHomePage from 0 to 75dp and the layout from 0 to 190dp; the next tap moves
                // them back, and isExpand records which way to go.
                if (hasImage) {
                    if (!isExpand) {
                        AnimationTool.moveViewAnimation(ivHomePage, 0, SizeUtils.dp2px(75f))
                        AnimationTool.moveViewAnimation(expertHomeLayout, 0, SizeUtils.dp2px(190f))
                    } else {
                        AnimationTool.moveViewAnimation(ivHomePage, SizeUtils.dp2px(75f), 0)
                        AnimationTool.moveViewAnimation(expertHomeLayout, SizeUtils.dp2px(190f), 0)
                    }
                    isExpand = !isExpand
                }
            }
            includeTop.textDes.setOnClickListener { aboutTa() }
            //购买/续订专家卡
            ivBuyExpertCard.setOnClickListener {
                // Copies the profile fields under the key names the card dialog reads: avatar to
                // authorLogo, userName to authorName, intro to summary.
                infoData.put("authorLogo", JsonTools.getDataStr(infoData, "avatar"))
                infoData.put("authorName", JsonTools.getDataStr(infoData, "userName"))
                infoData.put("summary", JsonTools.getDataStr(infoData, "intro"))
                // The callback stores the chosen price and type, then asks for the account
                // balance; the tag 3 reply opens buyDialog.
                if (!isLogo()) PlayCardDialog.buyExpertCaredDialog(activity, infoData) { type, data ->
                    salePrice = JsonTools.getDataStr(data as JSONObject, "salePrice")
                    subType = type
                    requestData(3)
                }
            }
            //跳转功能
            includeExpertInfo.tvExpertSkip.apply {
                text = "社区页"
                visibility = View.VISIBLE
                setOnClickListener {
                    PersonalPageActivity.onNewIntent(authorId, activity)
                }
            }
            //订阅主播
            includeExpertInfo.ivFollow.setOnClickListener {
                if (!isLogo()) {
                    // The state is flipped before the request goes out, and isFocus(1) both sends
                    // updateFriend and redraws the icon from the new value.
                    isFocus = if (isFocus == 0) 1 else 0
                    isFocus(1)
                }
            }
        }
    }

    /**初始化页面*/
    private fun initPage(js: JSONObject) {
        getViewBind()?.apply {
            // Clearing first keeps the list at exactly two fragments if the pages are ever built
            // again.
            if (mFragments.size > 0) mFragments.clear()
            val bundle = Bundle()
            bundle.putString("authorId", authorId)

            // Loop index i is the page index, so 0 gives football and 1 gives basketball, matching
            // tabSwitch.
            for (i in 0..1) when (i) {
                0 -> {
                    val fragment = FootExpertDataFragment()
                    fragment.arguments = bundle
                    mFragments.add(fragment)
                }

                1 -> {
                    val fragment = BasketExpertDataFragment()
                    fragment.arguments = bundle
                    mFragments.add(fragment)//篮球数据
                }
            }
            viewPager2Post.apply {
                // With swiping disabled, only the two tab clicks change the page, which keeps the
                // tab highlight in step with currentItem.
                isSaveEnabled = false
                offscreenPageLimit = 1
                isUserInputEnabled = false
                adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)
                setPageTransformer(AlphaPageTransformer())
            }
            tvTabOne.setOnClickListener { tabSwitch(0) }
            tvTabTwo.setOnClickListener { tabSwitch(1) }
            // matchType must parse as an integer, and 0 or 1 are the only pages; for example "1"
            // opens on the basketball tab.
            tabSwitch(matchType.toInt())
        }
    }

    /**
     * tab切换
     * @param t 0-足球数据 1-篮球数据
     */
    private fun tabSwitch(t: Int) {
        getViewBind()?.apply {
            val isFoot = t == 0
            tvTabOne.apply {
                // The selected tab gets the yellow background with white text, and the other gets
                // white with dark text; for example t = 1 highlights tvTabTwo.
                setBackgroundResource(if (isFoot) R.drawable.bg_yellow_radius_18 else R.drawable.bg_white_radius_18)
                setTextColor(Color.parseColor(if (isFoot) "#FFFFFF" else "#181818"))
            }
            tvTabTwo.apply {
                setBackgroundResource(if (isFoot) R.drawable.bg_white_radius_18 else R.drawable.bg_yellow_radius_18)
                setTextColor(Color.parseColor(if (isFoot) "#181818" else "#FFFFFF"))
            }
            viewPager2Post.apply {
                currentItem = t
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //裁切背景图片
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            getViewBind()?.apply {
                if (data != null) {
                    val uri = UCrop.getOutput(data)
                    bitmap = FileUtils.uriToBitmap(uri, contentResolver)
                    //回调显示
                    bitmap?.let { GlideUtil.loadImage(it, ivHomePage) }
                }
                // The preview is made visible even when data is null, because mediaLauncher may
                // have hidden it after an earlier video pick.
                ivHomePage.visibility = View.VISIBLE
            }
        }
    }

    /**请求数据*/
    private fun requestData(type: Int) {
        // Each type is also the tag its response carries into onReceive. Type 1 GETs the profile,
        // type 2 buys the card with authorId and subType, and type 3 posts an empty map to read
        // the account balance.
        val map = HashMap<String, Any>()
        when (type) {
            1 -> {
                map["userId"] = authorId//请求内页参数
                getRequest().okhttpRequestGet(1, Url.personalPage, map, this)
            }

            2 -> {
                // Type 2 also starts a statistics request with tag 4, whose reply onReceive does
                // not handle.
                DataRequest.expertStatistics(authorId, 4, getRequest(), this)
                map["authorId"] = authorId
                map["subType"] = subType
                getRequest().formRequestPost(2, Url.author, map, this)
            }

            3 -> {
                getRequest().formRequestPost(3, Url.acct, map, this)
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        // Nothing changes in the UI unless DataRequest.getCode returns 200; failed codes are only
        // logged.
        val response = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("==${model.tag}======主页的数据=======$response")
        if (DataRequest.getCode(response) == 200) getViewBind()?.apply {
            when (model.tag) {
                1 -> {
                    //专家/个人信息
                    val data = JsonTools.getData(response, "data")
                    infoData = data
                    //关注
                    isFocus = if (data.getBooleanValue("subscribe")) 1 else 0
                    //专家卡状态
                    val isExpert = data.getBooleanValue("authorVip")
                    ivBuyExpertCard.visibility = if (isExpert) View.VISIBLE else View.GONE
                    tvBuyExpertCard.visibility = if (isExpert) View.VISIBLE else View.GONE
                    //判断是否已订阅
                    val payState = JsonTools.getDataStr(data, "subscribeAuthorVip")
                    // Subscription state is compared as the text "true"; any other value,
                    // including a missing one, shows the order label.
                    tvBuyExpertCard.text = if (payState == "true") "续订" else "立即订购"
                    //头像标签
                    UserData.showPlot(includeTop.ivPlot, infoData)
                    //头像\昵称\签名\等级
                    GlideUtil.loadImage(JsonTools.getDataStr(data, "avatar"), includeTop.myHeadImage)
                    GlideUtil.loadImage(JsonTools.getDataStr(data, "authorFrame"), includeTop.myHeadTag, R.color.transparent)
                    (includeTop.myName).text = JsonTools.getDataStr(data, "userName")
                    (includeTop.textDes).text = JsonTools.getDataStr(data, "intro")
                    // getDataInt's result is used both as text and through toInt, so the level
                    // must be numeric text, or the three grade calls below will throw.
                    val level = JsonTools.getDataInt(data, "level")
                    UserData.showGender(includeTop.ivGender, JsonTools.getDataInt(data, "gender"))
                    includeTop.ivIntelVip2.visibility = if (data.getBooleanValue("intelVip")) View.VISIBLE else View.GONE
                    includeTop.myLevel.text = level
                    UserData.showGrade(includeTop.myGrade, level.toInt())
                    UserData.setGradeColor(includeTop.myLevel, level.toInt())
                    UserData.setGradeBg(includeTop.myLevel, level.toInt())
                    //背景
                    setBackGround(JsonTools.getDataStr(data, "backImage"))
                    // The first successful load calls setExpertData, which sets isShowView and
                    // builds the pages. Later reloads skip that and, on someone else's profile,
                    // only redraw the follow icon from the fresh subscribe value.
                    if (!isShowView()) setExpertData(data)
                    else if (authorId != UserInfo.getInstance().userId) isFocus(2)

                    includeExpertInfo.apply {
                        tvJoinDays.text = "已加入${JsonTools.getDataInt(data, "joins")}天"
                        tvSub.text = JsonTools.getDataInt(data, "focus")
                        tvFans.text = JsonTools.getDataInt(data, "fans")
                    }
                }

                2 -> {
                    //购买/续订成功
                    requestData(1)
                    tvBuyExpertCard.text = "续订"
                    ToastTool.setCenterToast("订购成功")
                    UiMessageUtils.getInstance().send(MsgType.START_REFRESH, matchType)
                }

                // Tag 3 carries the account balance, which the payment dialog shows next to the
                // card price.
                3 -> buyDialog(response)
            }
        }
    }

    /**
     * Runs once per page instance. The owner gets the camera button for changing the background;
     * anyone else gets report and follow, and everyone gets share.
     */
    private fun setExpertData(data: JSONObject) {
        setShowView(true)
        getViewBind()?.apply {
            ivShare.visibility = View.VISIBLE
            if (authorId == UserInfo.getInstance().userId) ivCamera.visibility = View.VISIBLE
            else {//其它用户进来
                ivReport.visibility = View.VISIBLE
                isFocus(2)
            }
            initPage(data)
        }
    }

    /**设置背景*/
    private fun setBackGround(backImage: String) {
        getViewBind()?.apply {
            // An empty backImage shows the default artwork, and hasImage keeps its earlier value;
            // a non-empty one shows a gray mask over the media below.
            val drawableRes = if (backImage == "") R.mipmap.bg_expert_home else R.mipmap.bg_gray_mask
            ivExpertHome.setImageResource(drawableRes)
            if (backImage != "") {
                hasImage = true
                // Skipped while flag is non-zero, so a reload from onResume does not replace a
                // picked background that has not been saved.
                if (flag == 0) videoPlay.apply {
                    when {
                        // The URL text decides the player: one containing "mp4" or "video" plays
                        // in videoPlay, and anything else loads as an image and releases the
                        // player.
                        backImage.contains("mp4") || backImage.contains("video") -> setUp(backImage)
                        else -> {
                            GlideUtil.loadImage(backImage, ivHomePage, R.color.transparent)
                            release()
                        }
                    }
                }
            }
        }
    }

    /**
     * Only logs; no view or field is changed when a request fails.
     */
    override fun onFailure(info: String?) {
        LogTools.getInstance().debug("========请求失败=======$info")
    }

    /**改变专家信息界面关注状态*/
    private fun isFocus(type: Int) {
        //关注或取消
        if (type == 1) DataRequest.updateFriend(authorId, 9, getRequest(), this)
        // Type 1 first sends the follow or unfollow request for the current isFocus; type 2 only
        // redraws. Both show the button and pick the icon from isFocus.
        getViewBind()?.apply {
            includeExpertInfo?.apply {
                ivFollow.visibility = View.VISIBLE
                ivFollow.setImageResource(
                    if (isFocus == 0) R.mipmap.ic_subscribe_no
                    else R.mipmap.ic_subscribe_yes
                )
            }
        }
    }

    /**
     * Does the same as isFocus(type), then restyles the dialog's follow button from the
     * already-updated isFocus: orange border with "订阅" when not following, lighter border with
     * "已订" when following.
     */
    private fun isFocus(type: Int, dialog: LDialog) {
        isFocus(type)
        val strokeColor: String
        val followMipmap: Int
        val text: String
        if (isFocus == 0) {
            strokeColor = "#FFFB7B2D"
            followMipmap = R.mipmap.iv_intro_follow_no
            text = "订阅"
        } else {
            strokeColor = "#FFFFAC7A"
            followMipmap = R.mipmap.iv_intro_follow_yes
            text = "已订"
        }
        DrawableTool.strokeRound(dialog.getView(R.id.layout_intro_follow), strokeColor, 18f)
        dialog.setText(R.id.tv_intro_follow, text)
        dialog.setImageResource(R.id.iv_intro_follow, followMipmap)
    }

    /** 弹窗展示介绍 */
    private fun aboutTa() {
        // Skips showing the dialog while the activity is finishing, since a window cannot be
        // attached then.
        if (!isFinishing) {
            val dialog = LDialog.newInstance(activity, R.layout.dialog_about_ta)
            dialog.setGravity(Gravity.CENTER)
                .setAnimations("default")
                .setOnTouchOutside(true)
                .setOnClickListener({ _, _ -> dialog.dismiss() }, R.id.iv_cancel)
                .show()
            //介绍卡片边框
            val introShareView = dialog.getView<View>(R.id.layout_intro_share)
            DrawableTool.strokeRound(introShareView, "#FFFB7B2D", "#FFFFFFFF", 18f)
            //头像
            GlideUtil.loadImage(JsonTools.getDataStr(infoData, "avatar"), dialog.getView<ImageView>(R.id.ci_avatar))
            //头像标签
            GlideUtil.loadImage(JsonTools.getDataStr(infoData, "authorFrame"), dialog.getView<ImageView>(R.id.iv_option_tag), 0)
            val plotImg = dialog.getView<ImageView>(R.id.iv_plot)
            UserData.showPlot(plotImg, infoData)
            //性别
            val genderView = dialog.getView<ImageView>(R.id.iv_gender)
            val genId = JsonTools.getDataInt(infoData, "gender")
            UserData.showGender(genderView, genId)
            //昵称
            val nickname = JsonTools.getDataStr(infoData, "userName")
            dialog.setText(R.id.tv_nickname, nickname)
            val introText = JsonTools.getDataStr(infoData, "intro")
            //简介
            dialog.setText(R.id.tv_intro, introText)
            val followNumber = JsonTools.getDataStr(infoData, "focus")
            dialog.setText(R.id.tv_follow_number, followNumber)
            val optionNumber = JsonTools.getDataStr(infoData, "advices")
            dialog.setText(R.id.tv_option_number, optionNumber)
            // The post count, label and divider are hidden in this dialog, leaving only the follow
            // and option counts.
            dialog.setGone(R.id.tv_post_number, false)
            dialog.setGone(R.id.tv_post_name, false)
            dialog.setGone(R.id.tv_post_line, false)
            //分享
            val layoutIntroShare = dialog.getView<LinearLayout>(R.id.layout_intro_share)
            layoutIntroShare.setOnClickListener {
                val name = "——$nickname"
                AdvertDialog.sharInviteDialog(activity, shareHtml, name, introText)
                dialog.dismiss()
            }
            //关注
            val llIntroFollow = dialog.getView<LinearLayout>(R.id.layout_intro_follow)
            // The follow button is hidden on one's own profile; otherwise it is styled at once to
            // match the current isFocus.
            if (authorId == UserInfo.getInstance().userId) llIntroFollow.visibility = View.GONE else isFocus(2, dialog)
            // Flips isFocus, then sends the request and restyles both the page icon and the dialog
            // button in one call.
            llIntroFollow.setOnClickListener {
                if (!isLogo()) {
                    isFocus = if (isFocus == 0) 1 else 0
                    isFocus(1, dialog)
                }
            }
        }
    }

    /**
     * The profile reloads on every resume, so the follow and card state are fresh after returning
     * from other screens.
     */
    override fun onResume() {
        super.onResume()
        requestData(1)
        if (hasImage) getViewBind()?.videoPlay?.start()
        // The flag is cleared before the request so it is used only once; requesting the balance
        // again reopens buyDialog with the updated amount.
        if (AppData.payResult) {
            AppData.payResult = false
            requestData(3)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the background video only when a server background exists, mirroring the start in
        // onResume.
        if (hasImage) getViewBind()?.videoPlay?.pause()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Releases the player after the default back handling whenever a server background exists.
        if (hasImage) getViewBind()?.videoPlay?.release()
    }

    private fun buyDialog(data: JSONObject) {
        // The balance is read from the tag 3 response's data object and shown beside salePrice.
        val balance = JsonTools.getDataStr(JsonTools.getData(data, "data"), "balance")
        CouponDialog.payOkDialog(activity,
            type = 7,
            couponType = "",
            balanceMoney = balance,
            salePrice = salePrice,
            couponPrice = "",
            mAdapter = OptionCouponAdapter(ArrayList()),
            callback = object : CouponDialog.CouponCallback {
                override fun onBack(type: Int, couponType: String, coupon: String) {
                    // Only callback type 2 starts the purchase request, whose tag 2 reply reloads
                    // the profile.
                    if (type == 2) requestData(2)
                }

                override fun onRecharge(differ: String) {
                    // Starts a quick payment for the amount still missing; onResume later checks
                    // AppData.payResult to request the balance again.
                    PayDialog().quickPay(activity, differ, balance, payRequest)
                }
            })
    }
}
