/*
 * Shows an author's home page: a header with profile, follow, share and report controls, a
 * background image or video that can be slid open, a banner, and five tabs kept in step with a
 * ViewPager2 of article fragments. Network calls go through requestData with a tag (1 profile, 2
 * tab counts and live state, 15 banner), and onReceive dispatches on that tag. When viewing your
 * own author page, you can pick a new background. A picked video is used directly. A picked image
 * goes through a crop screen, and the result arrives in onActivityResult. flag records which kind
 * was picked, so the back button can offer to upload it. Tag 2 and 15 requests start in init, and
 * the profile request runs in every onResume.
 */
package com.bellatix.zdty.activity.expert

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.liys.dialoglib.LDialog
import com.yalantis.ucrop.UCrop
import com.zhpan.bannerview.BannerViewPager
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.columnist.ColumnistLiveActivity
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.WaveTabAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.databinding.ActivityIpHomePageBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.my.AdvertDialog
import com.bellatix.zdty.dialog.my.NoticeDialog
import com.bellatix.zdty.fragment.ip.OpenArticleFragment
import com.bellatix.zdty.fragment.ip.SaleArticleFragment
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
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.view.transformer.AlphaPageTransformer
import com.bellatix.zdty.viewmodel.image.ImageRequest
import com.bellatix.zdty.wxapi.util.UserUtils

/**
 * 博主的展示界面
 */
class IpHomePageActivity : BaseActivity<ActivityIpHomePageBinding>(), HttpListener {

    /**
     * Bound in onCreate before init, so it is ready when the tag 15 banner response arrives.
     */
    private lateinit var mViewPager: BannerViewPager<JSONObject>

    /**
     * Each fragment's position matches both its tab position and its ViewPager2 page.
     */
    private val mFragments = arrayListOf<BaseFragment<*>>()

    /**
     * index holds the highlighted tab; numList holds the count shown on each tab.
     */
    private var tabAdapter= WaveTabAdapter(arrayListOf())

    private var isExpand: Boolean = false //判断视图是否展开

    private var isIntroduce = false //展开个性简介

    private var infoData: JSONObject = JSONObject() //用户信息

    /**
     * 0 means no new background has been picked, 1 means an image was picked, and 2 means a video
     * was picked. Any non-zero value also stops the server background from replacing the local
     * choice.
     */
    private var flag = 0 //用于判断更换的数据

    /**
     * Cropped background image, uploaded only when flag is 1 and the user confirms on leaving.
     */
    var bitmap: Bitmap?=null

    /**
     * Local path of the picked background video, handed to scaleVideo when flag is 2 and the user
     * confirms.
     */
    var videoPath = ""

    /**
     * Read from the "authorId" extra, or empty if it is missing. Every request uses it, and it is
     * compared with the logged-in user id to tell your own page from someone else's.
     */
    private var authorId = ""

    var imageRequest: ImageRequest? = null

    /**
     * 0 shows the not-following icon and any other value shows the following icon. It is flipped
     * locally before the update request is sent.
     */
    private var isFocus= 0 // 是否关注该用户

    private var shareHtml= ""

    /**
     * Becomes true only when the server returns a non-empty backImage. It gates the expand
     * animation and starting, pausing or releasing the video.
     */
    private var hasImage =false

    companion object {
        /**
         * Starts this page for the given author. Nothing is started if context is null, because of
         * the safe call.
         */
        fun onNewIntent(authorId:String,context: FragmentActivity?){
            val intent = Intent(context, IpHomePageActivity::class.java)
            intent.putExtra("authorId",authorId)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before init, because init fires the banner request whose response uses
        // this view.
        mViewPager = findViewById(R.id.expert_banner)
        init()
    }

    /**
     * Order matters: the author id is read first, then the fragments are built with it, then tabs
     * and pager are wired to those fragments, and only then are requests fired.
     */
    private fun init() {
        imageRequest= ImageRequest(getActivity())
        authorId = intent.getStringExtra("authorId")?:""
        shareHtml= UserUtils.getShareHtml(5,authorId)
        // Clears old entries so a repeated call does not add five more fragments.
        if (mFragments.size > 0) mFragments.clear()
        // Positions 2 and 3 get OpenArticleFragment and the rest get SaleArticleFragment. Each
        // fragment receives the author id and its position as a string "type"; for example,
        // position 4 gets "4".
        for (i in 0..4){
            val fragment = if (i==2 || i==3)OpenArticleFragment() else SaleArticleFragment()
            val bundle = Bundle()
            bundle.putString("authorId", authorId)
            bundle.putString("type", i.toString())
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
        viewBind?.apply {
            RecyclerViewTool.setGridLayoutManager(recycleTab,getActivity(),5,5)
            recycleTab.adapter=tabAdapter
            // Five "0" placeholders let the tag 2 response overwrite slots 0 to 2 by index.
            tabAdapter.numList= arrayListOf("0","0","0","0","0")
            tabAdapter.setList(arrayListOf("足球","篮球","套餐","文章","动态")) //类型
            // switchTab moves the highlight, and setting currentItem turns the page. The
            // onPageSelected call that follows passes the same position again and changes nothing.
            tabAdapter.setOnItemClickListener { _, _, position ->
                if (position != tabAdapter.index) {
                    switchTab(position)
                    viewPager2Expert.currentItem=tabAdapter.index
                }
            }
            viewPager2Expert.apply {
                isSaveEnabled = false
                // With five fragments this is 4, so every page stays alive once created.
                offscreenPageLimit = mFragments.size - 1
                adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, mFragments)
                setPageTransformer(AlphaPageTransformer())
                // Keeps the tab highlight in step when the user swipes instead of tapping.
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        switchTab(position)
                    }
                })
            }
            imageRequest?.initView(ivHomePage,videoPlay,ivExpertHome)
            includeTop.apply {
                ivBack.setOnClickListener {  //返回
                    // When no new background was picked, back just closes the page. Otherwise a
                    // prompt asks whether to upload: the left button closes without uploading, and
                    // the right button starts the upload but does not close the page.
                    if (flag==0){
                        finish() //为空时直接返回
                    }else{ //询问是否保存
                        val bean= DialogBean(1,"提醒","是否保存上传参谋背景？","取消","确认",true)
                        PromptDialog().showDialog(getActivity(), bean, object : DialogCallback {
                            override fun leftButton(tag: Int) {
                                finish()
                            }

                            override fun rightButton(tag: Int, code: String) {
                                // flag 1 uploads the cropped bitmap. If the crop was cancelled,
                                // bitmap is null and let skips the upload. Any other non-zero flag
                                // passes videoPath to scaleVideo.
                                if (flag == 1) {
                                    bitmap?.let { imageRequest?.getOssUrl("2", it) }
                                } else {
                                    imageRequest?.scaleVideo(videoPath)
                                }
                            }
                        })
                }
                }
                // Only acts when isLogo() returns false. It flips isFocus and then calls
                // isFocus(1), which sends the update and redraws the icon.
                ivFollow.setOnClickListener {
                    if (!isLogo()){
                        isFocus = when(isFocus){
                            0-> 1 //关注
                            else -> 0 //取消
                        }
                        isFocus(1)
                    }
                }
                ivExpertShare.setOnClickListener { //分享
                    val title ="——${tvNickname.text}"
                    AdvertDialog.sharInviteDialog(getActivity(),shareHtml,title,tvIntro.text.toString())
                }
                // This button is only made visible on your own author page, in setExpertData. Its
                // dialog is given mediaLauncher, whose callback handles the picked file.
                tvCamera.setOnClickListener {  //展示图片上传
                    NoticeDialog().mediaDialog(getActivity(), mediaLauncher)
                }
            }
            // Opening moves the image 0 to 75dp and the content layout 0 to 190dp; closing plays
            // the same moves in reverse. Nothing happens until the server has returned a
            // background.
            ivExpertHome.setOnClickListener { //展示或者收起背景图片
                if (hasImage) {
                    if (!isExpand) { //展开
                        AnimationTool.moveViewAnimation(
                            ivHomePage,
                            0,
                            SizeUtils.dp2px(75f)
                        )
                        AnimationTool.moveViewAnimation(
                            expertHomeLayout,
                            0,
                            SizeUtils.dp2px(190f)
                        )
                    } else {  //关闭
                        AnimationTool.moveViewAnimation(
                            ivHomePage,
                            SizeUtils.dp2px(75f),
                            0
                        )
                        AnimationTool.moveViewAnimation(
                            expertHomeLayout,
                            SizeUtils.dp2px(190f),
                            0
                        )
                    }
                    isExpand = !isExpand
                }
            }
            includeTop.tvIntro.setOnClickListener { //展开或者收缩个性简介
                includeTop.tvIntro.maxLines = if (isIntroduce) 2 else 10
                isIntroduce = !isIntroduce
            }
            includeTop.ivUserReport.setOnClickListener { //投诉
                if (!isLogo()) FeedbackActivity.newsIntent(getActivity(), authorId, "2")
            }
            // Tapping the intro opens the about dialog built in aboutTa.
            includeTop.tvIntro.setOnClickListener { aboutTa() }
            // The profile request (tag 1) is not sent here because onResume sends it, which also
            // covers the first start.
            requestData(2)
            requestData(15) //banner
        }
    }

    /**
     * Saves the old index before changing it, so both rows can be redrawn. For example, going from
     * tab 0 to tab 3 redraws rows 0 and 3, so the old row loses the highlight and the new one
     * gains it.
     */
    private fun switchTab(p:Int){
        tabAdapter.apply {
            val pos = index
            index = p
            this.notifyItemChanged(pos) //更新上一个
            this.notifyItemChanged(index) //更新当前
        }
    }


    @Deprecated("Deprecated in Java")  //图片裁剪返回
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the result of the crop started by ImageCrop.cropBackImage. The cropped output
        // URI is turned into the bitmap that is later uploaded.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            viewBind?.apply {
                data?.let {
                    bitmap = FileUtils.uriToBitmap(UCrop.getOutput(it), contentResolver)
                    bitmap?.let { image -> GlideUtil.loadImage(image, ivHomePage) }
                }
                // The image view is made visible even when no data came back.
                ivHomePage.visibility= View.VISIBLE
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the result API requires.
     */
    private val mediaLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode==RESULT_OK) {
            val selectedMedia = result.data?.data
            // The picked media counts as a video when its URI string contains "video"; anything
            // else is treated as an image and goes to the crop screen.
            if ("$selectedMedia".contains("video")){  //视频
                val duration = MediaUtils.getDuration(GlideUtil.getPathFromUri(getActivity(), selectedMedia))
                // The duration is compared against 10000, matching the toast's ten-second limit.
                // On rejection, flag and videoPath keep their old values.
                if (duration  > 10000) {
                    ToastTool.setCenterToast("上传视频不得大于10秒")
                    return@registerForActivityResult
                }
                //将视频链接转为本地视频路径
                flag=2
                videoPath =GlideUtil.getPathFromUri(getActivity(), selectedMedia)
                viewBind?.apply {
                    videoPlay.setUp(videoPath) //播放视频
                    ivHomePage.visibility= View.GONE //隐藏图片
                }
            }else{ //图片
                // flag is set before the crop returns, so a cancelled crop still leaves flag at 1
                // with the previous bitmap.
                flag=1
                ImageCrop.cropBackImage(selectedMedia,getActivity())
            }
        }
    }
 
    /**
     * type doubles as the request tag that onReceive switches on. Type 1 sends the author id in
     * both the query string and the form map, type 2 is a GET, and type 15 is the banner. Any
     * other value sends nothing.
     */
    private fun requestData(type:Int) {
        val map= hashMapOf<String, Any>()
        map["authorId"] =authorId
        when(type){
            1->{//专家信息
                map["adviceType"] ="0"
                val url= "${Url.authorInfo}?authorId=${authorId}"
                getRequest().formRequestPost(1,url,  map, this)
            }
            2->{ //获取营销文章数量
                getRequest().okhttpRequestGet(2,  Url.getSaleNum, map, this)
            }
            15->{ //banner获取
                DataRequest.getBanner(authorId,getRequest(),this)
            }
        }
    }

    /**
     * Only responses whose code is 200 are handled; any other code is logged and dropped.
     */
    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug(
            "==" + model.tag + "======主页的数据=======" + json
        ) //展示封面信息
        if (DataRequest.getCode(json)==200) viewBind?.apply {
            when(model.tag){
                1->{ //专家信息
                    val data = JsonTools.getData(json, "data")
                    infoData=data
                    // Read as a string defaulting to "0" and converted with toInt, which throws if
                    // the server sends a non-numeric value.
                    isFocus = JsonTools.getDataString(data, "isFocus", "0").toInt()
                    //头像信息
                    includeTop.apply {
                        UserData.showPlot(ivPlot, data)
                        UserData.showGender(ivGender, JsonTools.getDataInt(infoData, "gender"))
                        GlideUtil.loadImage(JsonTools.getDataStr(data, "authorLogo"), ciAvatar)
                        tvNickname.text = JsonTools.getDataStr(data, "authorName")
                        //粉丝
                        tvFollowNumber.text = JsonTools.getDataInt(data, "focusNum")
                        //已售
                        tvOptionNumber.text = JsonTools.getDataInt(data, "articleNum")
                        //动态
                        tvPostNumber.text = JsonTools.getDataInt(data,"videos")
                        //简介
                        tvIntro.text = JsonTools.getDataStr(data, "summary")
                    }
                    //展示直播状态
                    val ipAuthor = data.getBooleanValue("ipAuthor", false)
                    if (ipAuthor)layoutLiveState.visibility = View.VISIBLE
                    //是否展示标签
                    TabData.addIpExpertTag(getActivity(),JsonTools.getDataStr(data,"userIpTags"),includeTop.layoutIpTag)
                    // Skipped once a local background has been picked, because onResume runs again
                    // after the picker or crop returns and would otherwise replace the preview.
                    if (flag == 0) setBackGround(JsonTools.getDataStr(data, "backImage"))  //背景图片
                    // The first successful profile load runs setExpertData, which marks the view
                    // as shown. Later loads on someone else's page only refresh the follow button.
                    if (!isShowView())setExpertData(data) //展示基本信息
                    else if (authorId != UserInfo.getInstance().userId) isFocus(2)
                }
                2->{ //文章数量
                    val data=JsonTools.getData(json,"data")
                    //更新各栏目数量
                   tabAdapter.numList.apply {
                       set(0, JsonTools.getDataInt(data, "footArticleNum"))
                       set(1, JsonTools.getDataInt(data, "basketArticleNum"))
                       set(2, JsonTools.getDataInt(data, "columnNum"))
                   }
                    //展示直播注记
                    val liveInfo = JsonTools.getData(data, "liveInfo")
                    layoutLiveState.apply {
                        val liveId= JsonTools.getDataStr(liveInfo,"liveId")
                        val status= JsonTools.getDataInt(liveInfo,"liveState")
                        // liveState "0" shows a scheduled stream, "1" shows a live stream, and
                        // "-1" shows no stream. Any other value leaves the default look.
                        if (status!=null) when(status){
                           "0"-> {
                               DrawableTool.strokeRound(this,"#FF615E","#FFD9D9",12f)
                               viewBind?.tvLiveHint?.text= "${JsonTools.getDataStr(liveInfo,"liveTimeStr")} 预约直播中.."
                           } //预约直播
                           "1"->{
                               includeTop.ivLiving.visibility= View.VISIBLE
                               DrawableTool.strokeRound(this,"#FFFFFF","#FFE6D8",12f)
                               viewBind?.tvLiveHint?.text= "直播间正在直播中..."
                           } //正在直播
                            "-1"->{
                                DrawableTool.strokeRound(this,"#FFDDDDDD",12f)
                                viewBind?.tvLiveHint?.text="直播间 暂无直播信息"
                                viewBind?.tvLiveHint?.setTextColor( Color.parseColor("#FFA3A3A3"))
                                viewBind?.ivLive?.setImageResource(R.mipmap.ic_ip_live_no)
                            } //暂无直播信息
                        }
                        //点击进入直播间
                        setOnClickListener {
                            // Tapping opens the live room only when the response carried a live
                            // id.
                            if (liveId.isNotEmpty()) ColumnistLiveActivity.onNewIntent(getActivity(),liveId)
                        }
                    }
                    // Redraws positions 0 to 2, the tabs whose counts were just set.
                    tabAdapter.notifyItemRangeChanged(0,3)
                }
                15->{
                    val array = DataRequest.getArray(json)
                    AppView.initBanner(getActivity(),mViewPager, JsonTools.toLists(array),0)
                }
            }

        }
    }

    /**
     * Runs once per shown state. The share button is always shown; the camera button appears only
     * on your own page when you are an author; the sold count appears only for authors. Report and
     * follow controls appear only on someone else's page.
     */
    private fun setExpertData(data:JSONObject){
        setShowView(true)
        viewBind?.apply {
            includeTop.apply {
                ivExpertShare.visibility= View.VISIBLE
                val status: String? = JsonTools.getDataStr(data, "isAuthor");
                val isAuthor =status == "1"
                if (authorId == UserInfo.getInstance().userId){
                    if (isAuthor){
                        tvCamera.visibility= View.VISIBLE //更换图片
                    }
                }
                val visibility = if (isAuthor) View.VISIBLE else View.GONE
                tvOptionNumber.visibility=visibility //已售
                tvOptionName.visibility=visibility //已售
                tvPageLine.visibility=visibility //中间竖线
                if (authorId != UserInfo.getInstance().userId){ //非自己
                    ivUserReport.visibility= View.VISIBLE //展示投诉
                    tvIntro.isEnabled=true
                    isFocus(2) //展示订阅按钮
                }
            }
        }
    }

    /**
     * An empty string keeps the default image and leaves hasImage false. Otherwise a mask is
     * shown, the back button is pushed down 85dp, and the URL plays as a video if it contains
     * "mp4" or "video". Any other URL loads as an image and releases the player.
     */
    private fun setBackGround(backImage: String) {
        viewBind?.apply {
            val imageRes = if (backImage=="")R.mipmap.bg_home_intel else R.mipmap.bg_gray_mask
            ivExpertHome.setImageResource(imageRes)
            if (backImage!="") {
                hasImage=true
                AppView.setMargin(includeTop.ivBack,0, SizeUtils.dp2px(85f),0, 0)
                when {
                    backImage.contains("mp4") || backImage.contains("video") ->
                        videoPlay.setUp(backImage) //展示视频
                    else -> { //显示图片
                        GlideUtil.loadImage(backImage,ivHomePage,R.color.transparent)
                        //销毁播放器
                        videoPlay.release()
                    }
                }
            }
        }
    }

    override fun onFailure(info: String) {
        LogTools.getInstance().debug("========请求失败=======$info")
    }

    /**
     * Type 1 sends the follow update for this author; other types only redraw. Every call makes
     * the button visible and picks the icon from isFocus.
     */
    private fun isFocus(type: Int) {
        if (type==1){ //请求数据
            DataRequest.updateFriend(authorId,9,getRequest(),this)
        }
        viewBind?.includeTop?.apply {
            ivFollow.visibility= View.VISIBLE
            val imageRes = when(isFocus){
                0->R.mipmap.ic_subscribe_no //关注
                else ->  R.mipmap.ic_subscribe_yes //取消
            }
            ivFollow.setImageResource(imageRes)
        }
    }

    /**
     * Calls the header version first, so both the header icon and the dialog's border, text and
     * image follow the same isFocus value.
     */
    private fun isFocus(type: Int,dialog:LDialog){
        isFocus(type)
        val notFollowed = isFocus == 0
        val introColor = if (notFollowed)"#FFFB7B2D" else "#FFFFAC7A" //边框颜色
        val introImage=if (notFollowed)R.mipmap.iv_intro_follow_no else R.mipmap.iv_intro_follow_yes  //图片
        val introText=if (isFocus==0)"订阅" else "已订" //文字
        DrawableTool.strokeRound(dialog.getView(R.id.layout_intro_follow),introColor,18F)
        dialog.setText(R.id.tv_intro_follow,introText)
        dialog.setImageResource(R.id.iv_intro_follow,introImage)
    }

    /**
     * Asking for the profile here refreshes follower counts and follow state each time the page
     * returns to the front.
     */
    override fun onResume() {
        super.onResume()
        requestData(1)
        if (hasImage) viewBind?.videoPlay?.start()
    }

    override fun onPause() {
        super.onPause()
        // Pauses only when a server background exists, matching the start condition in onResume.
        if (hasImage) viewBind?.videoPlay?.pause()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        if (hasImage) viewBind?.videoPlay?.release()
    }

    /**
     * The isFinishing check keeps a closing activity from showing the dialog. Its fields come from
     * infoData, which stays empty until the first profile response arrives.
     */
    private fun aboutTa() { //展示个人信息
        if (!isFinishing) {
            val dialog= LDialog.newInstance(getActivity(), R.layout.dialog_about_ta)
            dialog.setGravity(Gravity.CENTER) //居中
                .setAnimations("default")
                .setOnTouchOutside(true) //是点外面消失
                .setOnClickListener({ _, _ ->
                    dialog.dismiss()
                },R.id.iv_cancel).show()
            DrawableTool.strokeRound(dialog.getView(R.id.layout_intro_share),
                "#FFFB7B2D", "#FFFFFFFF",18f)
            //展示数据
            GlideUtil.loadImage(JsonTools.getDataStr(infoData,"authorLogo"),
                dialog.getView(R.id.ci_avatar))
            GlideUtil.loadImage(JsonTools.getDataStr(infoData,"userTag"),
                dialog.getView(R.id.iv_option_tag), 0)
            UserData.showPlot(dialog.getView(R.id.iv_plot),infoData)
            UserData.showGender(dialog.getView(R.id.iv_gender),JsonTools.getDataInt(infoData,"gender"))
            val nickname= JsonTools.getDataStr(infoData,"authorName")
            dialog.setText(R.id.tv_nickname,nickname)
            val content=JsonTools.getDataStr(infoData,"summary")
            dialog.setText(R.id.tv_intro,content) //展示简介
            dialog.setText(R.id.tv_follow_number,JsonTools.getDataStr(infoData,"focusNum"))
            dialog.setText(R.id.tv_option_number,JsonTools.getDataStr(infoData,"adviceNum"))
            dialog.setText(R.id.tv_post_number,JsonTools.getDataStr(infoData,"videos"))
            dialog.setText(R.id.tv_post_name,"动态")
            //添加身份标签
            val authorFlag = JsonTools.getDataStr(infoData, "isAuthor")
            // isAuthor decides how the divider and the sold count label and number are set.
            val isAuthor = authorFlag == "1"
            dialog.setGone(R.id.tv_page_line,isAuthor)
            dialog.setGone(R.id.tv_option_number,isAuthor)
            dialog.setGone(R.id.tv_option_name,isAuthor)
            //添加弹框进去
            val layoutShare= dialog.getView<LinearLayout>(R.id.layout_intro_share)
            layoutShare.setOnClickListener { //笔记分享
                val title= "——$nickname"
                AdvertDialog.sharInviteDialog(getActivity(),shareHtml,title,content)
                dialog.dismiss()
            }
            val layoutFollow = dialog.getView<LinearLayout>(R.id.layout_intro_follow)  //订阅
            // Your own page hides the follow control; any other page shows the current follow
            // state in the dialog.
            if (authorId == UserInfo.getInstance().userId){
                layoutFollow.visibility= View.GONE //自己隐藏
            }else{
                isFocus(2,dialog)
            }
            // Flips isFocus and sends the update, and isFocus(1,dialog) redraws both the dialog
            // button and the header icon.
            layoutFollow.setOnClickListener {
                if (!isLogo()) {
                    isFocus = when (isFocus) {
                        0 -> 1 //关注
                        else -> 0 //取消
                    }
                    isFocus(1,dialog)
                }
            }
        }
    }

}
