/*
 * Shows a user's community profile page. It loads the profile with one GET request, fills the
 * header and counters, and embeds two fragment tabs for the user's posts and replies. The page
 * owner can pick a new background. An image goes through UCrop and is kept in `bitmap`. A video of
 * at most 10,000 duration units (the `MediaUtils.getDuration` result) is kept in `videoPath`.
 * `flag` records which kind was chosen, and leaving the page then offers to upload it. Other
 * viewers can report the user and toggle a subscription. The subscription state lives in `isFocus`
 * and is shared by the header button and the "about" dialog.
 */
package com.bellatix.zdty.activity.community

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.liys.dialoglib.LDialog
import com.yalantis.ucrop.UCrop
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.ExpertHomePageActivity
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.activity.my.settings.EditInfoActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.databinding.ActivityPersonalPageBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.my.AdvertDialog
import com.bellatix.zdty.dialog.my.NoticeDialog
import com.bellatix.zdty.fragment.community.OtherPostListFragment
import com.bellatix.zdty.fragment.community.PostReplyFragment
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
import com.bellatix.zdty.wxapi.util.UserUtils

import java.util.ArrayList
import java.util.HashMap

/**
 * Receives every network response through `onReceive`, since the activity passes itself as the
 * `HttpListener`.
 */
class PersonalPageActivity : BaseActivity<ActivityPersonalPageBinding>(), HttpListener {
    var imageRequest: ImageRequest? = null
    private var isExpand = false
    /**
     * Subscription state: 0 means not subscribed and 1 means subscribed. It is first seeded from
     * the server's "subscribe" field and then flipped locally on each toggle.
     */
    private var isFocus = 0
    private var mFragments: MutableList<BaseFragment<*>> = ArrayList()
    /**
     * Last profile payload. It starts as an empty object, so `aboutTa` reads from an empty object
     * if opened before the response arrives.
     */
    private var infoData = JSONObject()
    var videoPath = ""
    private var personalId = ""
    private var shareHtml = ""
    /**
     * True only when the server returned a non-empty background. It gates the expand animation and
     * the video player's lifecycle calls.
     */
    private var hasImage = false
    var flag = 0   //是否操作过背景   1:图片 ； 2：视频
    var bitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        imageRequest = ImageRequest(activity)
        // A missing extra leaves the id as "", which then goes into the share link, the request
        // and every ownership comparison.
        personalId = intent.getStringExtra("userId") ?: ""
        shareHtml = UserUtils.getShareHtml(9, personalId)
        requestData()
        viewBind?.apply {
            // The chosen media comes back through `mediaLauncher` and then `adjustVideo`.
            ivCamera.setOnClickListener { NoticeDialog().mediaDialog(activity, mediaLauncher) }
            ivReport.setOnClickListener {
                if (!isLogo()) {
                    FeedbackActivity.newsIntent(activity, personalId, "2")
                }
            }
            val topInfo = includeTop
            imageRequest?.initView(ivHomePage, videoPlay, ivPersonalHome)
            ivShare.setOnClickListener {
                val title = "——${topInfo.myName.text}"
                val content = topInfo.textDes.text.toString()
                AdvertDialog.sharInviteDialog(activity, shareHtml, title, content)
            }
            ivBack.setOnClickListener {
                // With no background picked (`flag` 0) the page closes at once. Otherwise the user
                // is asked whether to upload the pick first.
                if (flag == 0) {
                    finish()
                } else {
                    val bean = DialogBean(
                        1,
                        "提醒",
                        "是否保存上传背景？",
                        "取消",
                        "确认",
                        true
                    )
                    PromptDialog().showDialog(activity, bean, object : DialogCallback {
                        // Cancelling closes the page and discards the picked image or video.
                        override fun leftButton(tag: Int) {
                            finish()
                        }

                        override fun rightButton(
                            tag: Int,
                            code: String
                        ) {
                            // The confirm button uploads the cropped bitmap when `flag` is 1 and
                            // the video path otherwise. It does not finish the activity itself.
                            if (flag == 1) {
                                val saveBitmap = bitmap
                                // `bitmap` stays null if the crop result could not be decoded, and
                                // then nothing is uploaded.
                                if (saveBitmap != null) {
                                    imageRequest?.getOssUrl("2", saveBitmap)
                                }
                            } else {
                                imageRequest?.scaleVideo(videoPath)
                            }
                        }
                    })
                }
            }
            ivPersonalHome.setOnClickListener {
                // Only a real background can be revealed. With the default image the tap does
                // nothing.
                if (hasImage) {
                    // Collapsed to expanded slides the background by 75dp and the header layout by
                    // 190dp. The else branch plays the same moves back to 0, and `isExpand`
                    // records which direction runs next.
                    if (!isExpand) {
                        AnimationTool.moveViewAnimation(ivHomePage, 0, SizeUtils.dp2px(75f))
                        AnimationTool.moveViewAnimation(
                            personalHomeLayout,
                            0,
                            SizeUtils.dp2px(190f)
                        )
                    } else {
                        AnimationTool.moveViewAnimation(ivHomePage, SizeUtils.dp2px(75f), 0)
                        AnimationTool.moveViewAnimation(
                            personalHomeLayout,
                            SizeUtils.dp2px(190f),
                            0
                        )
                    }
                    isExpand = !isExpand
                }
            }
            topInfo.textDes.setOnClickListener { aboutTa() }
            val followInfo = includePersonalInfo
            followInfo.tvExpertSkip.setOnClickListener {
                ExpertHomePageActivity.onNewIntent("0", personalId, activity)
            }
            // The owner gets the edit icon here. For other users the subscribe icon is set later
            // by `isFocus(2)` once the profile loads.
            followInfo.ivFollow.visibility = View.VISIBLE
            val isOneself = UserInfo.getInstance().userId == personalId
            if (isOneself) {
                followInfo.ivFollow.setImageResource(R.mipmap.ic_edit_info)
            }
            followInfo.ivFollow.setOnClickListener {
                if (!isLogo()) {
                    if (isOneself) {
                        startActivity(Intent(activity, EditInfoActivity::class.java))
                    } else {
                        // The state is flipped before `isFocus(1)`, so the request goes out and
                        // the icon is redrawn with the new value. For example, 0 becomes 1 and the
                        // icon shows `ic_subscribe_yes`.
                        isFocus = if (isFocus == 0) 1 else 0
                        isFocus(1)
                    }
                }
            }
        }
    }


    /**
     * Builds the two tabs once the profile arrives. Both fragments share one bundle holding
     * `authorId`, and index 0 is posts while index 1 is replies.
     */
    private fun initPage(js: JSONObject) {
        viewBind?.apply {
            // Clearing first keeps the list at exactly two fragments if this runs again.
            if (mFragments.size > 0) {
                mFragments.clear()
            }
            val bundle = Bundle()
            bundle.putString("authorId", personalId)
            for (i in 0..1) {
                when (i) {
                    0 -> {
                        val otherPostListFragment = OtherPostListFragment()
                        otherPostListFragment.arguments = bundle //传入参数
                        mFragments.add(otherPostListFragment)
                    }

                    1 -> {
                        val postReplyFragment = PostReplyFragment()
                        postReplyFragment.arguments = bundle
                        mFragments.add(postReplyFragment)
                    }

                    else -> {}
                }
            }
            // Tab labels take the post and reply counts from the same payload.
            val pNum = JsonTools.getDataInt(js, "posts")
            val rNum = JsonTools.getDataInt(js, "replies")
            viewPager2Post.apply {
                // Swiping is disabled and state saving is off, so pages change only through
                // `tabSwitch` and the adapter is rebuilt from `mFragments`. With two pages and an
                // offscreen limit of 1, both fragments stay alive.
                isSaveEnabled = false
                offscreenPageLimit = 1
                isUserInputEnabled = false
                adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)
                setPageTransformer(AlphaPageTransformer())
            }
            tvTabOne.text = "发帖 $pNum"
            tvTabTwo.text = "回帖 $rNum"
            tvTabOne.setOnClickListener { tabSwitch(0) }
            tvTabTwo.setOnClickListener { tabSwitch(1) }
        }
    }

    /**
     * `t` 0 highlights the posts tab in yellow with white text and greys the replies tab. `t` 1
     * does the reverse, and the pager is moved to the same index.
     */
    private fun tabSwitch(t: Int) {
        viewBind?.apply {
            val isPostTab = t == 0
            tvTabOne.setBackgroundResource(if (isPostTab) R.drawable.bg_yellow_radius_18 else R.drawable.bg_white_radius_18)
            tvTabOne.setTextColor(Color.parseColor(if (isPostTab) "#FFFFFF" else "#181818"))
            tvTabTwo.setBackgroundResource(if (isPostTab) R.drawable.bg_white_radius_18 else R.drawable.bg_yellow_radius_18)
            tvTabTwo.setTextColor(Color.parseColor(if (isPostTab) "#181818" else "#FFFFFF"))
            viewPager2Post.currentItem = t
        }
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the UCrop result that `ImageCrop.cropBackImage` started. Other request codes and
        // cancelled crops are ignored.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            viewBind?.apply {
                if (data != null) {
                    val resultUri = UCrop.getOutput(data)
                    val cropBitmap = FileUtils.uriToBitmap(resultUri, contentResolver)
                    // Kept for the upload offered on leaving. It is assigned even when null, which
                    // clears any earlier pick.
                    bitmap = cropBitmap
                    if (cropBitmap != null) {
                        GlideUtil.loadImage(cropBitmap, ivHomePage)
                    }
                }
                // Runs even when `data` is null, which undoes the hiding done by a previously
                // chosen video.
                ivHomePage.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        fun onNewIntent(userId: String, context: FragmentActivity?) {
            // A null context returns before any intent is built.
            if (context == null) return
            val intent = Intent(context, PersonalPageActivity::class.java)
            intent.putExtra("userId", userId)
            context?.startActivity(intent)
        }
    }

    /**
     * Registered in a property initializer so it exists before the activity starts, as
     * `registerForActivityResult` requires.
     */
    private val mediaLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val imgUri = data?.data
            adjustVideo(imgUri)
        }
    }

    /**
     * Classifies the pick by its URI text. A URI containing "video" is treated as a video, and
     * anything else, including a null URI whose text is "null", goes to the image crop.
     */
    private fun adjustVideo(imgUri: Uri?) {
        val uri = imgUri.toString()
        if (uri.contains("video")) {
            val path = GlideUtil.getPathFromUri(activity, imgUri)
            val duration = MediaUtils.getDuration(path)
            // For example, a duration of 12,000 exceeds 10 × 1000 = 10,000, so the pick is
            // rejected with a toast and `flag` and `videoPath` keep their old values.
            if (duration > 1000 * 10) {
                ToastTool.setCenterToast("上传视频不得大于10秒")
                return
            }
            flag = 2
            videoPath = GlideUtil.getPathFromUri(activity, imgUri)
            viewBind?.apply {
                videoPlay.setUp(videoPath)
                // The image view is hidden so the video player underneath is visible.
                ivHomePage.visibility = View.GONE
            }
        } else {
            // Image picks are only marked here. The cropped bitmap arrives later in
            // `onActivityResult`.
            flag = 1
            ImageCrop.cropBackImage(imgUri, activity)
        }
    }

    private fun requestData() {
        val map: MutableMap<String, Any> = HashMap()
        map["userId"] = personalId
        // Tag 1 marks this as the profile request, and `onReceive` handles only that tag.
        request.okhttpRequestGet(1, Url.personalPage, map, this)
    }

    override fun onReceive(model: HttpModel) {
        // Every response is logged. Only a 200 code with tag 1 updates the page, so other
        // responses, such as the subscription update, are only logged.
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("==" + model.tag + "======主页的数据=======" + json)
        if (DataRequest.getCode(json) == 200) {
            viewBind?.apply {
                if (model.tag == 1) {
                    infoData = JsonTools.getData(json, "data")
                    // Server state replaces any locally toggled value each time the profile loads.
                    isFocus = if (infoData.getBooleanValue("subscribe")) 1 else 0
                    val topInfo = includeTop
                    GlideUtil.loadImage(
                        JsonTools.getDataStr(infoData, "avatar"),
                        topInfo.myHeadImage
                    )
                    GlideUtil.loadImage(
                        JsonTools.getDataStr(infoData, "authorFrame"),
                        topInfo.myHeadTag,R.color.transparent
                    )
                    topInfo.myName.text = JsonTools.getDataStr(infoData, "userName")
                    topInfo.textDes.text = JsonTools.getDataStr(infoData, "intro")

                    val level = JsonTools.getDataInt(infoData, "level")
                    // The level is shown as text and converted with `toInt()` for the grade
                    // helpers, so a non-numeric value throws `NumberFormatException` there.
                    topInfo.myLevel.text = level
                    val intelVip = infoData.getBooleanValue("intelVip")
                    topInfo.ivIntelVip2.visibility = if (intelVip) View.VISIBLE else View.GONE
                    UserData.showGender(
                        topInfo.ivGender,
                        JsonTools.getDataInt(infoData, "gender")
                    )
                    UserData.showGrade(topInfo.myGrade, level.toInt())
                    UserData.setGradeColor(topInfo.myLevel, level.toInt())
                    UserData.setGradeBg(topInfo.myLevel, level.toInt())
                    val backImage = JsonTools.getDataStr(infoData, "backImage")
                    setBackGround(backImage)
                    // `isShowView` is set inside `setUserData`, so the tabs and action buttons are
                    // built only for the first successful response.
                    if (!isShowView) {
                        setUserData(infoData)
                    }
                    val followInfo = includePersonalInfo
                    followInfo.tvJoinDays.text = "已加入" + JsonTools.getDataInt(infoData, "joins") + "天"
                    followInfo.tvSub.text = JsonTools.getDataInt(infoData, "focus")
                    followInfo.tvFans.text = JsonTools.getDataInt(infoData, "fans")
                }
            }
        }
    }

    /**
     * Shows the actions that depend on who is viewing. The owner sees the camera button, and
     * everyone else sees report plus the subscribe icon drawn without a request. The expert link
     * appears when "author" is true.
     */
    private fun setUserData(data: JSONObject) {
        isShowView = true
        viewBind?.apply {
            ivShare.visibility = View.VISIBLE
            if (data.getBooleanValue("author")) {
                includePersonalInfo.tvExpertSkip.visibility = View.VISIBLE
            }
            if (personalId == UserInfo.getInstance().userId) {
                ivCamera.visibility = View.VISIBLE
            } else {
                ivReport.visibility = View.VISIBLE
                isFocus(2)
            }
            initPage(data)
        }
    }

    /**
     * An empty URL keeps the default home image and leaves `hasImage` false. Any other URL swaps
     * in the gray mask. A URL containing "mp4" or "video" plays in the video view, and any other
     * URL is loaded as an image while the player is released.
     */
    private fun setBackGround(backImage: String) {
        viewBind?.apply {
            val maskIndex = R.mipmap.bg_gray_mask
            val homeIndex = R.mipmap.bg_mine_home
            val image = if (backImage == "") homeIndex else maskIndex
            ivPersonalHome.setImageResource(image)
            if (backImage != "") {
                hasImage = true
                if (backImage.contains("mp4") || backImage.contains("video")) {
                    videoPlay.setUp(backImage)
                } else {
                    GlideUtil.loadImage(backImage, ivHomePage, R.color.transparent)
                    videoPlay.release()
                }
            }
        }
    }

    override fun onFailure(info: String) {
        LogTools.getInstance().debug("========请求失败=======$info")
    }

    /**
     * Type 1 sends the subscription change and then redraws the icon. Type 2 only redraws the icon
     * from the current `isFocus`.
     */
    private fun isFocus(type: Int) {
        if (type == 1) {
            DataRequest.updateFriend(personalId, 9, request, this)
        }
        viewBind?.apply {
            includePersonalInfo?.apply {
                val subscribeIndex =
                    if (isFocus == 0) R.mipmap.ic_subscribe_no else R.mipmap.ic_subscribe_yes
                ivFollow.setImageResource(subscribeIndex)
            }
        }
    }

    /**
     * Applies the page-level update and then restyles the dialog's follow button to match: stroke
     * colour, "订阅" or "已订" text, and icon.
     */
    private fun isFocus(type: Int, dialog: LDialog) {
        isFocus(type)
        val color = if (isFocus == 0) "#FFFB7B2D" else "#FFFFAC7A"
        val resourceID =
            if (isFocus == 0) R.mipmap.iv_intro_follow_no else R.mipmap.iv_intro_follow_yes
        DrawableTool.strokeRound(dialog.getView(R.id.layout_intro_follow), color, 18f)
        dialog.setText(R.id.tv_intro_follow, if (isFocus == 0) "订阅" else "已订")
        dialog.setImageResource(R.id.iv_intro_follow, resourceID)
    }

    override fun onResume() {
        super.onResume()
        // Playback is resumed and paused only when the server supplied a background.
        if (hasImage) {
            viewBind?.apply {
                videoPlay.start()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (hasImage) {
            viewBind?.apply {
                videoPlay.pause()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The player is released after the superclass handles the back press.
        super.onBackPressed()
        if (hasImage) {
            viewBind?.apply {
                videoPlay.release()
            }
        }
    }

    private fun aboutTa() {
        // Skips building the dialog while the activity is finishing.
        if (!isFinishing) {
            val dialog = LDialog.newInstance(activity, R.layout.dialog_about_ta)
            dialog.apply {
                setGravity(Gravity.CENTER)
                setAnimations("default")
                setOnTouchOutside(true)
                // The cancel icon only dismisses the dialog.
                setOnClickListener({ v: View, d: LDialog? -> dialog.dismiss() }, R.id.iv_cancel)
                show()
            }
            val layoutShare = dialog.getView(R.id.layout_intro_share) as LinearLayout
            val color = "#FFFB7B2D"
            DrawableTool.strokeRound(layoutShare, color, "#FFFFFFFF", 18f)
            GlideUtil.loadImage(
                JsonTools.getDataStr(infoData, "avatar"),
                dialog.getView(R.id.ci_avatar) as ImageView
            )
            GlideUtil.loadImage(
                JsonTools.getDataStr(infoData, "authorFrame"),
                dialog.getView(R.id.iv_option_tag) as ImageView,
                0
            )
            UserData.showPlot(dialog.getView(R.id.iv_plot) as ImageView, infoData)
            UserData.showGender(
                dialog.getView(R.id.iv_gender) as ImageView,
                JsonTools.getDataInt(infoData, "gender")
            )
            val userName = JsonTools.getDataStr(infoData, "userName")
            dialog.setText(R.id.tv_nickname, userName)
            val intro = JsonTools.getDataStr(infoData, "intro")
            dialog.setText(R.id.tv_intro, intro)
            dialog.setText(R.id.tv_follow_number, JsonTools.getDataStr(infoData, "focus"))
            dialog.setText(R.id.tv_post_number, JsonTools.getDataStr(infoData, "posts"))
            // With `false`, these three views are hidden in the dialog.
            dialog.setGone(R.id.tv_page_line, false)
            dialog.setGone(R.id.tv_option_number, false)
            dialog.setGone(R.id.tv_option_name, false)
            // Sharing uses the name and intro read when the dialog opened, then closes the dialog.
            layoutShare.setOnClickListener {
                val title = "——$userName"
                AdvertDialog.sharInviteDialog(activity, shareHtml, title, intro)
                dialog.dismiss()
            }
            val layoutFollow = dialog.getView(R.id.layout_intro_follow) as LinearLayout
            val isOwner = personalId == UserInfo.getInstance().userId
            // Owners cannot subscribe to themselves, so the follow button is hidden. Other viewers
            // first see it synced to the current state without a request.
            if (isOwner) {
                layoutFollow.visibility = View.GONE
            } else {
                isFocus(2, dialog)
            }
            layoutFollow.setOnClickListener {
                if (!isLogo()) {
                    // Same toggle as the header button. It flips the state, sends the request, and
                    // redraws both the page icon and the dialog button.
                    isFocus = if (isFocus == 0) 1 else 0
                    isFocus(1, dialog)
                }
            }
        }
    }

}
