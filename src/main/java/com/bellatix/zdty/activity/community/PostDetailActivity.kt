/*
 * Shows one community post: it loads the post by the "id" extra, fills in the author, text,
 * images, linked matches, topic and advice, then hands the comment lists, paging, replies and
 * comment likes to a CommentRequest. Control starts in onCreate, which builds the CommentRequest,
 * wires the views and asks for the detail. onReceive then routes each reply by tag: 1 renders the
 * post, 2 confirms a subscribe, 3 toggles the post like. The reply target lives in userId, replyId
 * and quoteId, and every tap on a comment overwrites them before comment or changeLike reads them.
 * flag switches input between top-level mode and the second-level reply panel, and isScroll with
 * scrollPosition pins the scroll view while an image preview is open.
 */
package com.bellatix.zdty.activity.community

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chockqiu.libflextags.view.FlexTags
import com.wanglu.photoviewerlibrary.PhotoViewer
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.adapter.community.PostImgAdapter
import com.bellatix.zdty.adapter.intel.CommentAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityPostDetailBinding
import com.bellatix.zdty.dialog.my.NoticeDialog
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
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.intel.CommentRequest

/**
 * 帖子详情
 */
class PostDetailActivity : BaseActivity<ActivityPostDetailBinding>(),HttpListener{

    /**
     * Built in onCreate from postId before init runs, because initNews reads its adapters. It
     * holds the comment paging state (pageNo, pages, isLoading), and every use goes through ?.
     * since the field is nullable.
     */
    var comRequest: CommentRequest? =null
    /**
     * Scroll offset saved when the single-image preview opens; the scroll listener snaps back to
     * it while isScroll is false.
     */
    private var scrollPosition = 0
    /**
     * Grid adapter, used only when the post has two or more images; a single image goes to
     * ivPostImage instead.
     */
    private val imageAdapter : PostImgAdapter = PostImgAdapter(arrayListOf())
    private var postId = ""
    /**
     * Reply target ids, where "0" means none. userId is the user being answered, replyId is the
     * top-level comment and quoteId is the quoted second-level comment. All three are passed to
     * comment and changeLike.
     */
    private var userId = "0"
    private var replyId = "0"
    private var quoteId = "0"
    /**
     * In mode 1, tapping tvComment clears the target, and viewLayout is the tap-to-dismiss
     * overlay. In mode 2, the target is kept, and viewLine is the overlay because viewLayout is
     * already showing behind the panel.
     */
    private var flag=1 //1发表,2回复
    /**
     * While false, any scroll is reverted to scrollPosition.
     */
    private var isScroll=true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes the literal string "null", because toString is called on a null
        // String?.
        postId = intent.getStringExtra("id").toString()
        comRequest = CommentRequest(activity,postId)
        // init must run before getNews so that views and listeners exist when newsData runs.
        init()
        getNews()
    }

    /**
     * 初始化控件
     */
    private fun init(){
        viewBind?.apply {
            setTopBarHeight(detailTitle)
            KeyboardUtils.fixAndroidBug5497(activity)
            KeyboardUtils.fixSoftInputLeaks(activity)
            KeyboardUtils.clickBlankArea2HideSoftInput()
            postBack.setOnClickListener { finish() }
            DrawableTool.strokeRound(tvComment,"#FFF7F7F7",25f)
            DrawableTool.strokeRound(editComment,"#FFF7F7F7",25f)
            DrawableTool.strokeRound(sendBt,"#FFFB7B2E",17f)
            // Defaults to "1". Any other value hides the bottom bar and skips initNews, so comment
            // input and list wiring are never set up, though newsData still fetches comments.
            val states =  intent.getStringExtra("state")?:"1"
            //跳转到评论
            commentNumber.setOnClickListener {
               // Scrolls the outer scroll view so that the main comment list's top edge is at the
               // top.
               postDetailScroll.smoothScrollTo(0, commentList.top)
            }
            //帖子举报
            ivPostReport.setOnClickListener {
                NoticeDialog().reportDialog(activity)
            }
            RecyclerViewTool.setGridLayoutManager(postImageList, activity, 9,3)
            postImageList.adapter=imageAdapter
            imageAdapter.postType = 1

            // This is the only call to initNews, so the state extra decides whether comments can
            // be written.
            if (states == "1")initNews() else layoutBottom.visibility = View.GONE
        }
    }

    /**
     * 关联比赛
     */
    private fun initMatch(list : List<JSONObject>){
        // Binds each linked match into a FlexTags row; item clicks open a match screen chosen by
        // matchType.
        viewBind?.apply {
            val flexAdapter : FlexTags.Adapter = object : FlexTags.Adapter(){
                override fun onCreateView(parent: ViewGroup): View = LayoutInflater.from(activity).inflate(R.layout.include_bind_match, parent,false)

                override fun onBindView(v: View, position: Int) {
                    val item = list[position]
                    val type = JsonTools.getDataStr(item,"matchType")
                    // When matchType is "0", home shows on the left. Otherwise the sides swap: for
                    // type "1" with home A and away B, tv_host shows B and tv_guest shows A. The
                    // logos below follow the same rule.
                    val host = JsonTools.getDataStr(item,if (type=="0")"homeName" else "awayName")
                    val  guest =JsonTools.getDataStr(item,if (type=="0")"awayName" else "homeName")
                    v.findViewById<TextView>(R.id.tv_host).text=host
                    v.findViewById<TextView>(R.id.tv_guest).text=guest
                    val imgHost=v.findViewById<ImageView>(R.id.iv_host)
                    val imgGuest=v.findViewById<ImageView>(R.id.iv_guest)
                    val hostLogo=JsonTools.getDataStr(item,if (type=="0")"homeLogo" else "awayLogo")
                    val guestLogo=JsonTools.getDataStr(item,if (type=="0")"awayLogo" else "homeLogo")
                    GlideUtil.loadImage(hostLogo,imgHost,R.color.transparent)
                    GlideUtil.loadImage(guestLogo,imgGuest,R.color.transparent)
                    v.setOnClickListener {
                        val id = JsonTools.getDataStr(item,"matchId")
                        val kind = JsonTools.getDataStr(item,"matchType")
                        // Kind "1" opens the basketball MatchDetailActivity; every other value
                        // opens CompetitionDetailActivity, both with "0" and the match id.
                        if (kind=="1")MatchDetailActivity.onNewIntent(activity,"0",id) else CompetitionDetailActivity.onNewIntent(activity,"0",id)
                    }
                }

                override fun getItemCount(): Int = list.size

            }
            bindMatchList.adapter = flexAdapter
        }
    }

    /**
     * 初始化资讯评论
     */
    private fun initNews(){
        viewBind?.apply {
            comRequest?.apply {
                // Sets commentType to "1" before the adapters are bound and initView runs.
                commentType = "1"
                RecyclerViewTool.setLinearLayoutManager(hotCommentList,activity,5)
                hotCommentList.adapter=hotAdapter
                RecyclerViewTool.setLinearLayoutManager(commentList,activity,5)
                commentList.adapter=commentAdapter
                RecyclerViewTool.setLinearLayoutManager(includeSecondComment.secondList,activity,5)
                includeSecondComment.secondList.adapter=secondAdapter
                initView(commentNumber,editComment,includeSecondComment)
            }
            tvComment.setOnClickListener {
                if(!isLogo()){
                    // Only when isLogo() returns false. In mode 1 this clears userId and replyId
                    // so the text posts as a top-level comment. In mode 2 it keeps the current
                    // target and takes tvComment's hint.
                    editComment.hint = if(flag==1){userId="0";replyId="0";"让子弹飞一会儿吧..."}else{tvComment.hint}
                    // Cleared on every tap, so a quote set by an earlier second-level tap never
                    // carries over.
                    quoteId="0"
                    KeyboardUtils.showSoftInput()
                }
            }
            // Debounced so that a quick double tap does not post the same comment twice.
            ClickUtils.applySingleDebouncing(sendBt){sendComment()} //发送
            ClickUtils.applySingleDebouncing(tvLikeBt){clickLike()} //点赞
            postDetailScroll.setOnScrollChangeListener { _, _, _, _, _ ->
                if(!isScroll) postDetailScroll.scrollTo(0, scrollPosition)
            }
            viewLayout.setOnClickListener { KeyboardUtils.hideSoftInput(activity) }
            // A height above 0 means the keyboard is open: the bottom bar is swapped for the input
            // bar, and the dismiss overlay for the current flag is shown. On close the swap is
            // reversed.
            KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
                layoutBottom.visibility=if(height>0)View.GONE else View.VISIBLE
                layoutKeyboard.visibility=if(height>0) View.VISIBLE else View.GONE
                if(height>0){
                    if(flag==1)viewLayout.visibility = View.VISIBLE
                    else viewLine.visibility = View.VISIBLE //点击余下空间
                    editComment.requestFocus()
                    editComment.isFocusable=true
                    editComment.isFocusableInTouchMode=true
                }else {
                    if(flag==1)viewLayout.visibility = View.GONE
                    else viewLine.visibility = View.GONE //点击余下空间
                }
            }
            // Types 1, 2 and 3 mark the hot, main and second-level lists; commentClick uses the
            // type to pick which ids to set.
            comRequest?.apply {
                commentClick(hotAdapter,1)
                commentClick(commentAdapter,2)
                commentClick(secondAdapter,3)
            }
            // This cast depends on setLinearLayoutManager having installed a LinearLayoutManager
            // on commentList.
            val layoutManager = commentList.layoutManager as LinearLayoutManager
            commentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val position =layoutManager.findLastVisibleItemPosition()
                        comRequest?.apply {
                            // Loads more once the last item is visible: with 20 items, position 19
                            // > 18 triggers a load. Checking pageNo <= pages and !isLoading stops
                            // loads past the last page and overlapping loads.
                            if(position>commentAdapter.data.size-2){
                                if(pageNo<=pages && !isLoading){
                                    getComment(commentAdapter.order)
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * 评论点击事件
     */
    private fun commentClick(adapter:CommentAdapter,type:Int){
        viewBind?.apply {
            // Only these child views fire the listener below.
            adapter.addChildClickViewIds(R.id.comment_reply_bt,R.id.reply_layout,R.id.comment_like,R.id.comment_image,R.id.iv_order)
            adapter.setOnItemChildClickListener{_, view, position ->
                if(view.id==R.id.iv_order){
                    comRequest?.pageNo=1
                    adapter.order=if(adapter.order=="0")"1" else "0"
                    comRequest?.getComment(adapter.order)
                }else if(!isLogo()){
                    val item = adapter.data[position]
                    // A second-level tap keeps replyId (the parent comment already open in the
                    // panel) and sets only quoteId and userId. A top-level tap resets the whole
                    // target and records the row index.
                    if(type==3){
                        quoteId=JsonTools.getDataStr(item,"id")
                        userId=JsonTools.getDataStr(item,"userId")
                    } else {
                        comRequest?.index = position
                        userId=JsonTools.getDataStr(item,"userId")
                        replyId=JsonTools.getDataStr(item,"id")
                        quoteId="0"
                    }
                    val name=JsonTools.getDataStr(item,"name")
                    when(view.id){
                        R.id.comment_reply_bt -> {
                            editComment.hint="回复@$name"
                            KeyboardUtils.showSoftInput()
                        }
                        // Only a hot or main comment opens the second-level panel: flag becomes 2,
                        // counters hide, the panel slides in, and commentData fills it with this
                        // item.
                        R.id.reply_layout-> {
                            if(type!=3){
                                flag=2
                                comRequest?.likeType = type //二层评论
                                commentNumber.visibility=View.GONE
                                tvLikeBt.visibility=View.GONE
                                viewLayout.visibility=View.VISIBLE
                                includeSecondComment.secondDialog.apply {
                                    startAnimation(AnimationUtil.inFromBottomAnimation())
                                    visibility=View.VISIBLE
                                }
                                comRequest?.commentData(item)
                            }
                        }
                        R.id.comment_like -> {
                            comRequest?.apply {
                                likeType = type //指定点赞层
                                // Only second-level likes need the row index; for layers 1 and 2,
                                // index was already set in the branch above.
                                if(type==3)index=position //指定点赞的二级评论下标
                                // Uses the target ids just written by this tap.
                                changeLike(userId,quoteId,replyId)
                            }
                        }
                        R.id.comment_image -> {
                            comRequest?.shieldUser(item)
                        }
                    }
                }
            }
        }
    }

    /**
     * 资讯数据
     */
    private fun newsData(js: JSONObject) {
        LogTools.getInstance().debug("------------PostDetailActivity-------------$js")
        viewBind?.apply {
            val id = JsonTools.getDataStr(js,"userId")
            expertName.text = JsonTools.getDataStr(js,"userName")
            GlideUtil.loadImage(JsonTools.getDataStr(js,"userImage"),expertImage)
            expertPage(expertName,id)
            expertPage(expertImage,id)
            // The like state is stored in the animation's progress (1 or 0) because onReceive tag
            // 3 reads progress back to decide which way to toggle.
            val state = js.getBooleanValue("like", false)
            tvLikeBt.isChecked = state
            laGiveLike.setProgress(if (state) 1f else 0f)
            laGiveLike.cancelAnimation()
            postContext.text = JsonTools.getDataStr(js,"postContent")
            val topic = JsonTools.getDataStr(js,"postTitle")
            postTitle.text = topic
            if(topic.isEmpty())postTitle.visibility = View.GONE
            postTime.text = JsonTools.getDataStr(js,"publishTime")
            val matches = JsonTools.toLists(JsonTools.getList(js,"matches"))
            // The adapter is set in all cases; only visibility depends on the list being empty.
            if(matches.isEmpty())bindMatchList.visibility = View.GONE
            initMatch(matches)
            val isMine = js.getBoolean("mine")?: false
            val isFollow = js.getBoolean("focus")?: false
            // The subscribe button is shown only for someone else's post that is not yet followed;
            // onReceive hides it again after a tag-2 success.
            if ((!isMine) && (!isFollow)) {
                ivPostSubscribe.visibility = View.VISIBLE
                ivPostSubscribe.setOnClickListener {
                    DataRequest.updateFriend(id,2,getRequest(),this@PostDetailActivity)
                }
            }
            //跳转话题详情
            val topics=JsonTools.getList(js,"topics")
            // Only the first topic is shown and linked.
            if(topics.size>0){
                tvTopic.visibility=View.VISIBLE
                val item=topics.getJSONObject(0)
                tvTopic.text="#"+JsonTools.getDataStr(item,"topicName")
                tvTopic.setOnClickListener {
                    val topicId=JsonTools.getDataStr(item,"topicId")
                    TopicPostActivity.onNewIntent(activity,topicId)
                }
            }
            tvLikeBt.text=JsonTools.getDataStr(js, "likes")
            commentNumber.text=JsonTools.getDataStr(js, "discuss")
            val advice = JsonTools.getData(js,"postAdvice")
            if(advice.isNotEmpty()){
                tvOptionTxt.visibility=View.VISIBLE
                tvOptionTxt.text=JsonTools.getDataStr(advice,"adviceTitle")
                tvOptionTxt.setOnClickListener {
                    val expertId = JsonTools.getDataStr(js,"userId")
                    val adviceId = JsonTools.getDataStr(advice,"adviceId")
                    // AppData.matchType is set before OptionDetailActivity opens, so that screen
                    // can read it.
                    AppData.matchType = JsonTools.getDataStr(advice,"matchType")
                    OptionDetailActivity.onNewIntent(activity,expertId,adviceId)
                }
            }

            //帖子图片
            val imgList = arrayListOf<String>()
            val imgs=JsonTools.getList(js,"postImgs")
            // Each entry is turned into a URL string with toString.
            for(item in imgs)imgList.add(item.toString())

            // Layout depends on the image count: 0 shows nothing, 1 uses the single image view at
            // half screen width, and 2 or more use the grid.
            when(imgList.count()){
                0 ->{}
                1->{ //单张样式
                    ivPostImage.visibility = View.VISIBLE
                    val imgWith = ScreenUtils.getScreenWidth() / 2
                    val img = imgList[0]
                    GlideUtil.loadImage(img, ivPostImage, R.color.transparent, imgWith, Int.MIN_VALUE)
                    ivPostImage.setOnClickListener {
                        //图片预览时,锁定滚动位置
                        isScroll=false
                        // Records the offset so the scroll listener can hold the page still under
                        // the preview.
                        scrollPosition = postDetailScroll.scrollY
                        PhotoViewer.setClickSingleImg(img,ivPostImage).setOnPhotoViewerDestroyListener{
                            //预览关闭后恢复滚动
                            isScroll=true
                        }.setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
                            override fun show(iv: ImageView, url: String) {
                                GlideUtil.loadImage(url,iv, R.color.transparent) //大图加载
                            }
                        }).start(activity as AppCompatActivity)

                    }
                }
                else -> {
                    postImageList.visibility = View.VISIBLE
                    imageAdapter.setList(imgList)
                    imageAdapter.setOnItemClickListener { _, _, position ->
                        PhotoViewer.setData(imgList).setCurrentPage(position).setImgContainer(postImageList).setShowImageViewInterface(object : PhotoViewer.ShowImageViewInterface {
                            override fun show(iv: ImageView, url: String) {
                                GlideUtil.loadImage(url,iv, R.color.transparent) //大图加载
                            }
                        }).start(activity as AppCompatActivity)
                    }
                }
            }
            //获取评论
            comRequest?.apply {
                // Comments are loaded with each detail response, so the token-change refetch in
                // onResume also reloads them, in order "0".
                getHot()
                getComment("0")
            }
            initComment()
            showSecond()
            // When isSkip is 1, the scroll is delayed 500 ms so it runs after the comment lists
            // have had time to lay out.
            if(intent.getIntExtra("isSkip",0)==1){ //评论跳转
                ThreadUtils.runOnUiThreadDelayed({
                    postDetailScroll.smoothScrollTo(0, hotCommentList.top)
                },500)
            }
        }
    }

    /**
     * 专家主页
     */
    private fun expertPage(view: View, userId: String) {
        view.setOnClickListener { PersonalPageActivity.onNewIntent(userId, activity) }
    }

    /**
     * 二级评论
     */
    private fun showSecond(){
        // Runs on every detail load, so any reply target left in replyId is replaced by the extra,
        // or by "0" when the extra is absent.
        replyId=intent.getStringExtra("replyId")?:"0"
        // A replyId extra opens the second-level panel on that comment directly, in mode 2 with
        // like layer 2.
        if(replyId!="0"){
            viewBind?.apply {
                comRequest?.likeType = 2 //二层评论
                comRequest?.commentDetail(replyId)
                flag=2
                commentNumber.visibility=View.GONE
                tvLikeBt.visibility=View.GONE
                viewLayout.visibility=View.VISIBLE
                includeSecondComment.secondDialog.visibility=View.VISIBLE
            }
        }
    }

    /**
     * 二级评论
     */
    private fun initComment(){
        viewBind?.apply {
            viewLine.setOnClickListener { KeyboardUtils.hideSoftInput(activity) }
            includeSecondComment.apply {
                // Closing returns to mode 1 but leaves userId and replyId untouched; the next
                // tvComment tap in mode 1 clears them.
                commentClose.setOnClickListener {
                    flag=1
                    commentNumber.visibility=View.VISIBLE
                    tvLikeBt.visibility=View.VISIBLE
                    viewLayout.visibility=View.GONE
                    tvComment.hint="让子弹飞一会儿吧..."
                    secondDialog.visibility=View.GONE
                }
                comRequest?.apply {
                    includeComment.commentImage.apply {
                        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                        // Adds an 18 dp top margin to the header comment's avatar.
                        layoutParams.topMargin = SizeUtils.dp2px(18f)
                        setLayoutParams(layoutParams)
                    }
                    // Replying from the panel header targets the parent comment itself, so only
                    // the quote is cleared.
                    includeComment.commentReplyBt.setOnClickListener {
                        quoteId="0"
                        KeyboardUtils.showSoftInput()
                    }
                    ClickUtils.applySingleDebouncing(includeComment.commentLike){
                        // The like layer comes from the like view's tag, and quoteId "0" makes the
                        // like apply to the parent comment.
                        likeType = includeComment.commentLike.tag as Int //二层评论
                        quoteId="0"
                        changeLike(userId,"0",replyId)
                    }
                }
            }
        }
    }

    /**
     * 点赞
     */
    private fun clickLike(){
        val map = HashMap<String,Any>()
        map["postId"] = postId
        // Tag 3 routes the reply to the like-toggle branch of onReceive.
        request.formRequestPost(3, Url.communityLike,map,this)
    }

    /**
     * 评论
     */
    private fun sendComment() {
        viewBind?.apply {
            // Surrounding whitespace is trimmed, so input made only of spaces counts as empty.
            val txt = editComment?.text.toString().trim()
            if(txt ==""){
                ToastTool.setCenterToast("评论不能为空")
                return
            }
            // Sends with whatever reply target the last tap left, which is all "0" for a top-level
            // comment.
            comRequest?.comment(txt,userId,quoteId,replyId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches the whole detail, and so the comments, whenever the token differs from the one
        // last seen.
        if(logoToken!= AppData.getToken()){
            getNews()
            logoToken= AppData.getToken()
        }
    }

    /**
     * 请求帖子详情
     */
    private fun getNews() {
        val map = HashMap<String,Any>()
        map["postId"] = postId
        request.okhttpRequestGet(1,Url.communityDetail ,map, this)
    }

    override fun onFailure(info: String?) {

    }

    override fun onReceive(model: HttpModel?) {
        val root = JSONObject.parseObject(model?.json)
        // Replies are acted on only when the code is 200; any other code is ignored.
        if (DataRequest.getCode(root) == 200) {
            when (model?.tag) {
                1 -> newsData(DataRequest.getData(root))
                2 -> {
                    ToastTool.setCenterToast("订阅成功")
                    viewBind?.ivPostSubscribe?.visibility = View.GONE
                }
                3 -> {
                    //点赞
                    viewBind?.apply {
                        // Progress 1 means the post is liked. Unliking resets the animation to 0,
                        // and liking plays it, which sets the next reading.
                        val isLike = laGiveLike.progress == 1f
                        if (isLike) {
                            laGiveLike.setProgress(0f)
                            laGiveLike.cancelAnimation()
                        }else {
                            laGiveLike.playAnimation()
                        }
                        tvLikeBt.isChecked = !isLike

                        val likeText = tvLikeBt.text.toString()
                        var i = likeText.toIntOrNull()
                        if (i != null) {
                            // The counter moves only when its text is a plain integer: "9999" plus
                            // one becomes "1.0w", and text already "1.0w" stays as it is.
                            i = if (isLike) --i else ++i
                            tvLikeBt.text = if (i > 9999) "1.0w" else i.toString()
                        }
                        // AppData.likeType is set to "1" after a like and "0" after an unlike.
                        AppData.likeType =if (isLike) "0" else "1"
                    }
                }

            }
        }
    }

    companion object {
        /**
         * Puts only id and isSkip, so state defaults to "1" and replyId to "0" in the new screen;
         * a null context starts nothing.
         */
        fun newsIntent(context: FragmentActivity?, id: String, isSkip:Int) {
            val intent = Intent(context, PostDetailActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("isSkip", isSkip) //是否回复
            context?.startActivity(intent)
        }
    }
}
