/*
 * Shows a detail screen for one album-style article: onCreate reads the "id" and "step" extras,
 * builds a CommentRequest for that id, wires the views in init, then posts a request whose tag-1
 * reply goes to specialData. specialData turns the catalogue array into SpecialWebFragment pages
 * of a vertical ViewPager2, or the whole object into one page if the array is empty, and then
 * starts loading comments. Reply targets live in flag, userId, replyId and quoteId. Item clicks in
 * commentClick and the second-level panel set them, and the send button passes them to
 * comRequest.comment.
 */
package com.bellatix.zdty.activity.intel

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.adapter.ViewPagerAdapter
import com.bellatix.zdty.adapter.intel.CommentAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.ActivitySpecialDetailBinding
import com.bellatix.zdty.dialog.home.NewsDialog
import com.bellatix.zdty.dialog.my.AdvertDialog
import com.bellatix.zdty.fragment.intel.SpecialWebFragment
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.animation.AnimationUtil
import com.bellatix.zdty.tools.download.DownloadManagerUtils
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastUtils
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.intel.CommentRequest
import com.bellatix.zdty.wxapi.util.UserUtils

/**
 * 专辑详情
 */
class SpecialActivity : BaseActivity<ActivitySpecialDetailBinding>(), HttpListener {

    /**
     * Catalogue entries from the response. When not empty, index i here is page i of the pager,
     * which the directory dialog depends on.
     */
    private var array: JSONArray = JSONArray()
    /**
     * Pages handed to ViewPagerAdapter. They are appended in specialData each time a successful
     * tag-1 reply arrives.
     */
    private val webFragments: ArrayList<BaseFragment<*>> = ArrayList()
    /**
     * 1 while the top-level comment list is in use, 2 while the second-level panel is open. It is
     * set to 2 by a reply_layout click and reset to 1 by the panel's close button.
     */
    private var flag = 1            //评论的层次
    private var newsId = ""         //文章ID
    /**
     * userId, replyId and quoteId use "0" to mean none. All three go to comRequest.comment and
     * changeLike.
     */
    private var userId = "0"        //用户ID
    private var replyId = "0"       //回复的评论ID
    private var quoteId = "0"       //引用的评论ID
    /**
     * Passed unchanged as the "step" form field of the detail request.
     */
    private var step = ""
    private var newsTitle = ""
    private var shareHtml = ""

    internal var comRequest: CommentRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The string template turns a missing extra into the text "null" rather than a Kotlin
        // null.
        newsId = "${intent.getStringExtra("id")}"
        step = intent.getStringExtra("step") ?: ""
        // Created before init, because init attaches this object's adapters and views.
        comRequest = CommentRequest(activity, newsId)
        init()
        getSpecial()
    }

    private fun init() {
        viewBind?.let { vb ->
            setTopBarHeight(vb.root)
            //防止键盘顶起布局
            KeyboardUtils.fixAndroidBug5497(activity)
            //防止内存泄漏
            KeyboardUtils.fixSoftInputLeaks(activity)
            //点击空白地方，自动隐藏键盘
            KeyboardUtils.clickBlankArea2HideSoftInput()

            shareHtml = UserUtils.getShareHtml(4, newsId)
            vb.specialReport.setOnClickListener {
                // Toggles the report menu each time it is tapped.
                vb.specialReportLayout.visibility = if (vb.specialReportLayout.visibility == View.GONE) View.VISIBLE else View.GONE
            }
            vb.specialReportBt.setOnClickListener {
                vb.specialReportLayout.visibility = View.GONE
                startActivity(
                    Intent(activity, FeedbackActivity::class.java)
                        .putExtra("targetId", newsId)
                        .putExtra("flag", "1")
                )
            }

            vb.specialShareBt.setOnClickListener {
                // newsTitle is only filled in by specialData, so a share before the response
                // arrives uses an empty title.
                AdvertDialog.sharInviteDialog(activity, shareHtml, " ", newsTitle)
            }
            vb.specialBack.setOnClickListener {
                finish()
            }

            vb.viewLine.setOnClickListener {
                closeComment()
            }
            vb.commentClose.setOnClickListener {
                closeComment()
            }
            DrawableTool.strokeRound(vb.editComment, "#FFF7F7F7", 25f)
            DrawableTool.strokeRound(vb.tvComment, "#FFF7F7F7", 25f)
            DrawableTool.strokeRound(vb.tvComment2, "#FFF7F7F7", 25f)
            DrawableTool.strokeRound(vb.sendBt, "#FFFB7B2E", 17f)

            comRequest?.let { comRequest ->
                RecyclerViewTool.setLinearLayoutManager(vb.hotCommentList, activity, 5)
                vb.hotCommentList.adapter = comRequest.hotAdapter
                RecyclerViewTool.setLinearLayoutManager(vb.commentList, activity, 5)
                vb.commentList.adapter = comRequest.commentAdapter
                val secondComment = vb.includeSecondComment
                RecyclerViewTool.setLinearLayoutManager(secondComment.secondList, activity, 5)
                secondComment.secondList.adapter = comRequest.secondAdapter
                // Hands the count label, the input field and the second-level include to
                // CommentRequest, which updates them itself.
                comRequest.initView(vb.commentNumber, vb.editComment, secondComment)
            }

            //防止重复点击
            ClickUtils.applySingleDebouncing(vb.sendBt) {
                val content = vb.editComment.text.toString().trim()
                // The text is trimmed first, so whitespace-only input is also rejected with the
                // toast.
                if (content == "") {
                    ToastUtils.setCenterToast(activity, "评论不能为空")
                    return@applySingleDebouncing
                }
                // Sends using whatever ids the last comment, reply or second-level click left in
                // place.
                comRequest?.comment(content, userId, quoteId, replyId)
            }

            /**评论弹窗*/
            vb.layoutBottom.setOnClickListener {
                // Opens the comment panel with a slide-up animation. A tap on viewLine closes it
                // again through closeComment.
                vb.viewLine.visibility = View.VISIBLE
                vb.viewLayout.visibility = View.VISIBLE
                vb.viewLayout.startAnimation(AnimationUtil.inFromBottomAnimation())
            }
            /**评论**/
            vb.layoutComment.setOnClickListener {
                //拦截未登录
                if (!isLogo()) {
                    // Runs only when isLogo() returns false. At top level this clears the reply
                    // target so the text becomes a new comment. Inside the second-level panel
                    // (flag 2), replyId stays on the opened comment.
                    if (flag == 1) {
                        userId = "0"
                        replyId = "0"
                        vb.tvComment2.hint = "我也来说两句"
                    }
                    quoteId = "0"
                    KeyboardUtils.showSoftInput()
                }
            }
            vb.viewLine2.setOnClickListener {
                KeyboardUtils.hideSoftInput(activity)    //隐藏软键盘
            }

            //注册键盘状态监听
            KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
                // height 为键盘占据剩余屏幕的像素值
                vb.layoutBottom.visibility = if (height > 0) View.GONE else View.VISIBLE
                // While the keyboard is up, the bottom bar is swapped for the input row, and
                // viewLine2 is shown so a tap on it hides the keyboard.
                vb.viewLine2.visibility = if (height > 0) View.VISIBLE else View.GONE
                vb.layoutKeyboard.visibility = if (height > 0) View.VISIBLE else View.GONE

                if (height > 0) {
                    // Focus moves to editComment each time the keyboard reports a positive height.
                    vb.editComment.run {
                        requestFocus()
                        isFocusable = true
                        isFocusableInTouchMode = true
                    }
                }
            }

            // The cast throws ClassCastException unless RecyclerViewTool.setLinearLayoutManager
            // installed a LinearLayoutManager.
            val manager = vb.commentList.layoutManager as LinearLayoutManager
            vb.commentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Checks only when scrolling stops. With 20 loaded items, the threshold is 18,
                    // so loading fires only when lastVisible is 19. With an empty list, the
                    // threshold is -2 and lastVisible is -1, so loading fires. It also needs
                    // pageNo <= pages and no load already in progress.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastVisible = manager.findLastVisibleItemPosition()
                        comRequest?.let { comRequest ->
                            //滚动到倒数第二个item时就开始加载
                            if (lastVisible > comRequest.commentAdapter.data.size - 2) {
                                //当前页数不超过总页数
                                if (comRequest.pageNo <= comRequest.pages && !comRequest.isLoading) {
                                    comRequest.getComment()
                                }
                            }
                        }
                    }
                }
            })

            // Sets up the close, reply and like handlers of the second-level panel.
            initComment()
        }
    }

    //专栏数据
    private fun specialData(js: JSONObject) {
        viewBind?.let { vb ->
            val bookUrl = JsonTools.getDataStr(js, "bookUrl")
            // Also used as the download file name and the share title.
            newsTitle = JsonTools.getDataStr(js, "newsTitle")

            var utils = DownloadManagerUtils()
            // The download button appears only when bookUrl is not empty. The click still goes
            // through isLogo() first.
            vb.specialDownload.visibility = if (bookUrl.isEmpty()) View.GONE else View.VISIBLE
            vb.specialDownload.setOnClickListener {
                if (!isLogo()) {
                    utils.downLoadPdf(bookUrl, newsTitle)
                }
            }

            array = JsonTools.getList(js, "newsCatalogue")
            vb.tvDirectory.visibility = if (array.size > 0) View.VISIBLE else View.GONE

            if (array.size > 0) {
                for (i in 0 until array.size) {
                    val catalogueItem = array.getJSONObject(i)
                    // Each catalogue item is given the album title and time, so each page gets
                    // them in its own JSON.
                    catalogueItem["specialTitle"] = newsTitle
                    val createTime = JsonTools.getDataStr(js, "createTime")
                    // Drops the first five characters of createTime. A createTime shorter than
                    // five characters makes substring throw.
                    catalogueItem["specialTime"] = createTime.substring(5)

                    val fragment = SpecialWebFragment()
                    val bundle = Bundle()
                    bundle.putString("web", catalogueItem.toString())
                    // The index matches the item's position in array and its page number in the
                    // pager.
                    bundle.putInt("index", i)
                    fragment.arguments = bundle
                    webFragments.add(fragment)
                }
            } else {
                // With no catalogue, the whole response object, with the same two fields added,
                // becomes a single page at index 0.
                js["specialTitle"] = newsTitle
                val createTime = JsonTools.getDataStr(js, "createTime")
                js["specialTime"] = createTime.substring(5)

                val fragment = SpecialWebFragment()
                val bundle = Bundle()
                bundle.putString("web", js.toString())
                bundle.putInt("index", 0)
                fragment.arguments = bundle
                webFragments.add(fragment)
            }

            // Saving is disabled, so the pager does not restore its own state on recreation.
            vb.specialViewpager2.isSaveEnabled = false
            // Keeps one neighbouring page alive on each side.
            vb.specialViewpager2.offscreenPageLimit = 1
            vb.specialViewpager2.orientation = ViewPager2.ORIENTATION_VERTICAL
            vb.specialViewpager2.adapter = ViewPagerAdapter(supportFragmentManager, lifecycle, webFragments)
            vb.specialViewpager2.setCurrentItem(0, false)

            ClickUtils.applySingleDebouncing(vb.tvDirectory) {
                // The dialog gets the catalogue and the current page. The chosen index jumps to
                // that page without animation. tvDirectory is hidden when the catalogue is empty.
                NewsDialog().directoryDialog(activity, array, vb.specialViewpager2.currentItem) { _, i ->
                    vb.specialViewpager2.setCurrentItem(i, false)
                }
            }
        }

        // Comments load only after the detail reply arrives. This block runs even when viewBind is
        // null.
        comRequest?.let { comRequest ->
            comRequest.getHot()
            comRequest.getComment()
            //热榜评论点击
            commentClick(comRequest.hotAdapter, 1)
            //评论点击
            commentClick(comRequest.commentAdapter, 2)
            //二级评论点击
            commentClick(comRequest.secondAdapter, 3)
        }
    }

    /**关闭评论*/
    private fun closeComment() {
        viewBind?.let { vb ->
            vb.viewLayout.startAnimation(AnimationUtil.outToBottomAnimation(vb.viewLayout))
            vb.viewLine.visibility = View.GONE
            vb.viewLayout.visibility = View.GONE
            vb.includeSecondComment.secondDialog.visibility = View.GONE
            KeyboardUtils.hideSoftInput(activity)
        }
    }

    /**评论点击事件*/
    private fun commentClick(adapter: CommentAdapter, type: Int) {
        viewBind?.let { vb ->
            adapter.addChildClickViewIds(R.id.comment_reply_bt, R.id.reply_layout, R.id.comment_like, R.id.comment_image)
            adapter.setOnItemChildClickListener { _, view, position ->
                if (!isLogo()) {
                    val comment = adapter.data[position]
                    // Second-level items quote this comment but keep replyId, so the reply stays
                    // under the opened top-level comment. Top-level items instead record their
                    // position, become the reply target and clear any quote.
                    if (type == 3) {
                        quoteId = JsonTools.getDataStr(comment, "id")
                        userId = JsonTools.getDataStr(comment, "userId")
                    } else {
                        comRequest?.index = position
                        userId = JsonTools.getDataStr(comment, "userId")
                        replyId = JsonTools.getDataStr(comment, "id")
                        quoteId = "0"
                    }
                    val name = JsonTools.getDataStr(comment, "name")
                    when (view.id) {
                        R.id.comment_reply_bt -> {      //回复
                            vb.editComment.hint = "回复@$name"
                            KeyboardUtils.showSoftInput()
                        }

                        R.id.reply_layout -> {          //查看回复
                            // Replies can only be opened from the two top-level lists. The panel
                            // is filled by commentData with the tapped comment.
                            if (type != 3) {
                                flag = 2
                                comRequest?.likeType = type
                                vb.includeSecondComment.secondDialog.startAnimation(
                                    AnimationUtil.inFromLeftAnimation()
                                )
                                vb.includeSecondComment.secondDialog.visibility = View.VISIBLE
                                comRequest?.commentData(comment)
                            }
                        }

                        R.id.comment_like -> {          //点赞
                            comRequest?.let { comRequest ->
                                comRequest.likeType = type
                                // Second-level items did not set index above, so it is set here
                                // before changeLike.
                                if (type == 3) {
                                    comRequest.index = position
                                }
                                comRequest.changeLike(userId, quoteId, replyId)
                            }
                        }

                        R.id.comment_image -> {          //屏蔽用户
                            // Hands the whole comment object to shieldUser.
                            comRequest?.shieldUser(comment)
                        }
                    }
                }
            }
        }
    }

    //二级评论初始化
    private fun initComment() {
        viewBind?.let { vb ->
            val secondComment = vb.includeSecondComment
            secondComment.commentClose.setOnClickListener {
                flag = 1
                secondComment.secondDialog.startAnimation(
                    AnimationUtil.outToLeftAnimation(secondComment.secondDialog)
                )
                secondComment.secondDialog.visibility = View.GONE
            }

            comRequest?.let { comRequest ->
                val comment = secondComment.includeComment

                val params = comment.commentImage.layoutParams as ViewGroup.MarginLayoutParams
                // Sets an 18dp top margin on the header comment's image in the second-level panel.
                params.topMargin = SizeUtils.dp2px(18f)
                comment.commentImage.layoutParams = params
                //回复
                comment.commentReplyBt.setOnClickListener {
                    // Clears the quote, so the reply goes to the header comment through replyId.
                    quoteId = "0"
                    KeyboardUtils.showSoftInput()
                }
                //点赞
                ClickUtils.applySingleDebouncing(comment.commentLike) {
                    // Skips the like when the header's name tag equals shieldId. commentLike.tag
                    // must hold an Int, or the cast throws.
                    if (comRequest.shieldId != comment.commentName.tag) {
                        comRequest.likeType = comment.commentLike.tag as Int
                        quoteId = "0"
                        comRequest.changeLike(userId, quoteId, replyId)
                    }
                }
            }
        }
    }

    private fun getSpecial() {
        val params: MutableMap<String, Any> = HashMap()
        params["newsId"] = newsId
        params["step"] = step
        // Tag 1 routes the reply to specialData in onReceive.
        request.formRequestPost(1, Url.detailSpecial, params, this)
    }

    override fun onReceive(model: HttpModel?) {
        val data = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("=========SpecialActivity===========$data")
        // Only replies whose code is 200 are handled, and only tag 1 triggers anything.
        if (DataRequest.getCode(data) == 200) {
            when (model?.tag) {
                1 -> {
                    specialData(DataRequest.getData(data))
                }
            }
        }
    }

    /**
     * Failures are ignored, so the pager and the comments stay empty.
     */
    override fun onFailure(info: String?) {
    }
}
