/*
 * Shows one news article, its purchase flow and its comment threads. onCreate posts the news id to
 * the detail endpoint, and onReceive routes each response by its request tag. A priced article the
 * user has not bought shows a purchase panel: the coupon list comes back as tag 9, the balance as
 * tag 8 and the purchase as tag 10, which reloads the article. A free or bought article renders
 * its HTML body, the linked matches and the linked leagues, teams and players, and starts the
 * comment loads in CommentRequest. The reply fields userId, replyId, quoteId and flag are shared
 * by every comment handler and decide what sendComment and the like calls post.
 */
package com.bellatix.zdty.activity.intel

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.chockqiu.libflextags.view.FlexTags
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.database.LeagueDetailActivity
import com.bellatix.zdty.activity.data.database.PlayerDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.activity.webview.WebTool
import com.bellatix.zdty.adapter.expert.OptionCouponAdapter
import com.bellatix.zdty.adapter.intel.AboutMatchAdapter
import com.bellatix.zdty.adapter.intel.CommentAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.basketball.activity.data.BasketMatchDetailActivity
import com.bellatix.zdty.basketball.activity.data.BasketPlayerDetailActivity
import com.bellatix.zdty.basketball.activity.data.BasketTeamDetailActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityNewsDetailBinding
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.dialog.my.AdvertDialog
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
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.intel.CommentRequest
import com.bellatix.zdty.wxapi.util.UserUtils

/**
 * Implements HttpListener so that every getRequest() call made with `this` delivers its response
 * to onReceive, where the tag given to the request picks the handler.
 */
class NewsDetailActivity : BaseActivity<ActivityNewsDetailBinding>(), HttpListener {
    private var newsId = ""
    /**
     * Id of the user being replied to; "0" when the next post is a top-level comment.
     */
    private var userId = "0"
    /**
     * Id of the first-level comment that is being replied to or is open in the second-level panel;
     * "0" means none.
     */
    private var replyId = "0"
    /**
     * Id of a second-level comment being quoted; it is reset to "0" whenever the target becomes a
     * first-level comment.
     */
    private var quoteId = "0"
    /**
     * 1 while the main comment list is active and 2 while the second-level panel is open; it picks
     * which overlay goes with the keyboard and which hint the input takes.
     */
    private var flag = 1
    private var shareHtml = ""
    /**
     * "1" routes match, league, team and player links to the basketball screens; any other value
     * uses the other screens.
     */
    private var matchType = "0"
    /**
     * Sent with every requestData call; it is set from the detail response, from computePrice and
     * from the payment dialog.
     */
    private var couponId = 0
    /**
     * Kept as text, compared with "0" and parsed with toInt when the price views are set.
     */
    private var salePrice = "0"
    private var couponPrice = "0"
    private val matchAdapter = AboutMatchAdapter(ArrayList())
    private var mOptionCouponAdapter = OptionCouponAdapter(ArrayList())
    /**
     * "2" makes computePrice show a zero price and the coupon label instead of the coupon amount.
     */
    private var couponType = ""
    /**
     * Built in onCreate with the news id; it owns the three comment adapters, paging, like state
     * and the comment posts.
     */
    var comRequest: CommentRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes the text "null" through toString, and that text is then used as
        // the news id.
        newsId = intent.getStringExtra("id").toString()
        // Must exist before init and initNews run, because both bind its adapters and listeners.
        comRequest = CommentRequest(activity, newsId)

        // init must come first: it gives commentList its layout manager through RecyclerViewTool,
        // and initNews casts that manager to LinearLayoutManager.
        init()
        initNews()
        getNews()
    }

    private fun init() {
        viewBind?.run {
            setTopBarHeight(root)
            KeyboardUtils.fixAndroidBug5497(activity)
            KeyboardUtils.fixSoftInputLeaks(activity)
            KeyboardUtils.clickBlankArea2HideSoftInput()
            // The share page is built from type 3 and the news id; the share button passes it to
            // the dialog.
            shareHtml = UserUtils.getShareHtml(3, newsId)

            newsBack.setOnClickListener { finish() }
            newsReport.setOnClickListener {
                // Toggles the report popup open or closed on each tap.
                newsReportLayout.visibility = if (newsReportLayout.visibility == View.GONE) View.VISIBLE
                else View.GONE
            }
            newsReportBt.setOnClickListener {
                newsReportLayout.visibility = View.GONE
                val intent = Intent(activity, FeedbackActivity::class.java)
                intent.putExtra("targetId", newsId)
                // The target id and flag "1" tell the feedback screen what kind of item is being
                // reported.
                intent.putExtra("flag", "1")
                startActivity(intent)
            }
            commentNumber.setOnClickListener {
                // Scrolls the page so the hot comment list sits at the top.
                newsSlide.smoothScrollTo(0, hotCommentList.top)
            }
            newsShareBt.setOnClickListener {
                // Uses the title shown in the purchase panel, which initTitle fills for both paid
                // and free articles.
                AdvertDialog.sharInviteDialog(activity, shareHtml, " ", includeNewsBuy.newsTitle.text.toString())
            }

            // The adapters and the layout managers are owned by comRequest; initView hands it the
            // counter, the input field and the second-level panel it updates.
            comRequest?.run {
                RecyclerViewTool.setLinearLayoutManager(hotCommentList, activity, 5)
                hotCommentList.adapter = hotAdapter
                RecyclerViewTool.setLinearLayoutManager(commentList, activity, 5)
                commentList.adapter = commentAdapter
                RecyclerViewTool.setLinearLayoutManager(includeSecondComment.secondList, activity, 5)
                includeSecondComment.secondList.adapter = secondAdapter
                initView(commentNumber, editComment, includeSecondComment)
            }
            // Debounced so repeated taps send one request. When isLogo() returns true, nothing is
            // sent; otherwise tag 8 fetches the account, and its reply opens buyDialog.
            ClickUtils.applySingleDebouncing(includeNewsBuy.tvBuy) {
                if (isLogo()) return@applySingleDebouncing
                requestData(8)
            }
        }
    }

    private fun initNews() {
        viewBind?.run {
            ClickUtils.applySingleDebouncing(sendBt) { sendComment() }
            DrawableTool.strokeRound(tvComment, "#FFF7F7F7", 25f)
            DrawableTool.strokeRound(editComment, "#FFF7F7F7", 25f)
            DrawableTool.strokeRound(sendBt, "#FFFB7B2E", 17f)
            // In list mode (flag 1), this clears the reply targets so the next send posts a
            // top-level comment. In panel mode it keeps the open comment's userId and replyId and
            // copies tvComment's hint; quoteId is always cleared.
            tvComment.setOnClickListener {
                if (isLogo()) return@setOnClickListener
                editComment.hint = if (flag == 1) {
                    this@NewsDetailActivity.userId = "0"
                    replyId = "0"
                    "让子弹飞一会儿吧..."
                } else tvComment.hint

                quoteId = "0"
                KeyboardUtils.showSoftInput()
            }

            viewLayout.setOnClickListener { KeyboardUtils.hideSoftInput(activity) }
            // A height above 0 means the keyboard is showing: the bottom bar is swapped for the
            // input bar, and the overlay for the current mode is shown.
            KeyboardUtils.registerSoftInputChangedListener(activity) { height ->
                layoutBottom.visibility = if (height > 0) View.GONE else View.VISIBLE
                layoutKeyboard.visibility = if (height > 0) View.VISIBLE else View.GONE

                // Focus is requested while the keyboard is up so typed text goes into editComment.
                if (height > 0) {
                    if (flag == 1) viewLayout.visibility = View.VISIBLE
                    else viewLine.visibility = View.VISIBLE
                    editComment.apply {
                        requestFocus()
                        isFocusable = true
                        isFocusableInTouchMode = true
                    }
                } else {
                    // In panel mode only viewLine is hidden; viewLayout stays visible behind the
                    // second-level panel until commentClose hides it.
                    if (flag == 1) viewLayout.visibility = View.GONE
                    else viewLine.visibility = View.GONE
                }
            }
            includeNewsDetail.aboutMatchList.apply {
                RecyclerViewTool.setLinearLayoutManager(includeNewsDetail.aboutMatchList, activity, 5)
                adapter = matchAdapter
                // Opens the match by its scheduleId, using the basketball screen when matchType is
                // "1".
                matchAdapter.setOnItemClickListener { _, _, i ->
                    val scheduleId = JsonTools.getDataStr(matchAdapter.data[i], "scheduleId")
                    if (matchType == "1") MatchDetailActivity.onNewIntent(activity, "0", scheduleId!!)
                    else CompetitionDetailActivity.onNewIntent(activity, "0", scheduleId!!)
                }
            }

            // The type numbers mark the source list: 1 for hot, 2 for main and 3 for second-level.
            // commentClick uses them to set likeType and pick which reply ids to set.
            comRequest?.run {
                commentClick(hotAdapter, 1)
                commentClick(commentAdapter, 2)
                commentClick(secondAdapter, 3)
            }

            // This cast works only because init already set a linear manager on commentList.
            val manager: LinearLayoutManager = commentList.layoutManager as LinearLayoutManager
            commentList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The next page loads once scrolling stops with the last item in view. With 20
                    // items, a last visible position of 19 passes (19 > 18) and 18 does not.
                    // Paging stops while a load runs or once pageNo passes pages.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val position = manager.findLastVisibleItemPosition()
                        comRequest?.run {
                            if (position > commentAdapter.data.size - 2) {
                                if (pageNo > pages || isLoading) return
                                getComment()
                            }
                        }
                    }
                }
            })
        }
    }

    /**
     * Fills the flex tag row with one chip for each linked league, team or player. All three kinds
     * are merged into one list, so each chip works out its kind from which fields are filled.
     */
    private fun aboutInformation(list: List<JSONObject>) {
        viewBind?.run {
            includeNewsDetail.aboutSclassList.adapter =
                object : FlexTags.Adapter() {
                    override fun onCreateView(parent: ViewGroup): View =
                        LayoutInflater.from(activity)
                            .inflate(R.layout.item_about_match, parent, false)

                    override fun onBindView(v: View, position: Int) {
                        val match = v.findViewById<LinearLayout>(R.id.match_layout)
                        val host = v.findViewById<ImageView>(R.id.iv_host)
                        val guest = v.findViewById<ImageView>(R.id.iv_guest)
                        val matchName = v.findViewById<TextView>(R.id.tv_match)

                        // Re-applied on every bind, since the views come freshly inflated from
                        // onCreateView.
                        DrawableTool.strokeRound(match, "#FFF4F5F7", 2f)
                        val item = list[position]
                        // The label and logo follow a fixed order: league name and logo if there
                        // is a league name, else team, else player.
                        var logo = JsonTools.getDataStr(item, "sclassName")
                        val teamName = JsonTools.getDataStr(item, "teamName")
                        val modelLogo: String?
                        if (logo != "") modelLogo = JsonTools.getDataStr(item, "sclassLogo")
                        else {
                            if (teamName != "") {
                                logo = teamName
                                modelLogo = JsonTools.getDataStr(item, "teamLogo")
                            } else {
                                logo = JsonTools.getDataStr(item, "playerName")
                                modelLogo = JsonTools.getDataStr(item, "playerLogo")
                            }
                        }

                        // Only one logo is shown per chip, so the guest image is always hidden.
                        guest.visibility = View.GONE
                        GlideUtil.loadImage(modelLogo, host, R.mipmap.ic_default_avatar)
                        matchName.text = logo

                        match.setOnClickListener {
                            LogTools.getInstance().debug("============关联数据============$item")
                            val sclassId = JsonTools.getDataStr(item, "sclassId")
                            val teamId = JsonTools.getDataStr(item, "teamId")
                            val playerId = JsonTools.getDataStr(item, "playerId")

                            // On a tap the league id wins first, then the player id (with its team
                            // id), and the team id is used last. Each branch opens the basketball
                            // screen when matchType is "1".
                            if (sclassId != "") {
                                if (matchType == "1") {
                                    BasketMatchDetailActivity.basketIntent(activity, sclassId!!)
                                } else {
                                    LeagueDetailActivity.matchIntent(activity, sclassId!!)
                                }
                            } else if (playerId != "") {
                                if (matchType == "1") {
                                    BasketPlayerDetailActivity.playerIntent(activity, playerId!!, teamId!!)
                                } else {
                                    PlayerDetailActivity.playerIntent(activity, playerId!!, teamId!!)
                                }
                            } else {
                                if (matchType == "1") {
                                    BasketTeamDetailActivity.teamIntent(activity, teamId!!)
                                } else {
                                    TeamDetailActivity.teamIntent(activity, teamId!!)
                                }
                            }
                        }
                    }

                    override fun getItemCount(): Int {
                        return list.size
                    }
                }
        }
    }

    /**
     * Wires the child views of one comment adapter. Sort taps work without the isLogo() check;
     * every other tap stops when isLogo() returns true.
     */
    private fun commentClick(adapter: CommentAdapter, type: Int) {
        viewBind?.run {
            adapter.addChildClickViewIds(
                R.id.comment_reply_bt,
                R.id.reply_layout,
                R.id.comment_like,
                R.id.comment_image,
                R.id.iv_order
            )
            adapter.setOnItemChildClickListener { _, v, i ->
                val id = v.id
                // Sorting flips the adapter's order between "0" and "1" and reloads from page 1.
                if (id == R.id.iv_order) {
                    comRequest?.run { pageNo = 1 }
                    adapter.order = if (adapter.order == "0") "1" else "0"
                    comRequest?.getComment(adapter.order)
                } else {
                    if (isLogo()) return@setOnItemChildClickListener
                    val item = adapter.data[i]

                    // A second-level item sets only quoteId and userId, so replyId keeps pointing
                    // at the open first-level comment. A first-level item becomes the new replyId,
                    // records its index and clears the quote.
                    if (type == 3) {
                        quoteId = JsonTools.getDataStr(item, "id")
                        this@NewsDetailActivity.userId = JsonTools.getDataStr(item, "userId")
                    } else {
                        comRequest?.run { index = i }
                        this@NewsDetailActivity.userId = JsonTools.getDataStr(item, "userId")
                        replyId = JsonTools.getDataStr(item, "id")
                        quoteId = "0"
                    }
                    val name = JsonTools.getDataStr(item, "name")
                    // The reply button puts the author's name into the hint and opens the
                    // keyboard; the send later uses the ids set above.
                    if (id == R.id.comment_reply_bt) {
                        editComment.hint = "回复@$name"
                        KeyboardUtils.showSoftInput()
                    } else if (id == R.id.reply_layout) {
                        if (type == 3)
                            return@setOnItemChildClickListener
                        flag = 2
                        // The source list is remembered so that likes made in the panel update the
                        // right list.
                        comRequest?.run { likeType = type }

                        commentNumber.visibility = View.GONE
                        viewLayout.visibility = View.VISIBLE
                        val dialog = includeSecondComment.secondDialog
                        dialog.startAnimation(AnimationUtil.inFromBottomAnimation())
                        dialog.visibility = View.VISIBLE
                        comRequest?.run { commentData(item) }
                    } else if (id == R.id.comment_like) {
                        comRequest?.run {
                            likeType = type
                            if (type == 3) index = i
                            changeLike(
                                this@NewsDetailActivity.userId,
                                this@NewsDetailActivity.quoteId,
                                this@NewsDetailActivity.replyId
                            )
                        }
                    } else if (id == R.id.comment_image) {
                        // The comment's item is handed to shieldUser.
                        comRequest?.run { shieldUser(item) }
                    }
                }
            }
        }
    }

    /**
     * The same title and time are written to the purchase panel and to the article header, so
     * either view is ready whichever one is shown.
     */
    private fun initTitle(js: JSONObject) {
        viewBind?.run {
            includeNewsBuy.newsTitle.text = JsonTools.getDataStr(js, "newsTitle")
            // Drops the first five characters of createTime before it is shown.
            val time = JsonTools.getDataStr(js, "createTime").substring(5)
            includeNewsBuy.newsTime.text = time

            includeNewsDetail.newsTitle.text = JsonTools.getDataStr(js, "newsTitle")
            includeNewsDetail.newsTime.text = time
        }
    }


    /**
     * Renders a free or bought article and starts the comment loads. It runs again after each
     * reload, so its listeners and lists are set afresh each time.
     */
    private fun newsData(js: JSONObject) {
        viewBind?.run {
            val expert = JsonTools.getData(js, "expertVo")
            // Expects an expertVo object in every article; an empty one only hides the expert
            // card.
            overseaExpert(expert!!)

            WebTool.initWebImage(includeNewsDetail.newsWeb, activity)
            // A background colour of 0 is fully transparent, so the page colour shows behind the
            // article HTML.
            includeNewsDetail.newsWeb.setBackgroundColor(0)
            WebTool.startWebView(includeNewsDetail.newsWeb, JsonTools.getDataStr(js, "newsContent"))

            // Read before the link lists are built, because their click handlers check matchType
            // when tapped.
            matchType = JsonTools.getDataStr(js, "matchType")
            val matchList = JsonTools.getList(js, "bindMatch")
            if (matchList.size == 0) {
                includeNewsDetail.newsAboutMatch.visibility = View.GONE
                includeNewsDetail.aboutMatchList.visibility = View.GONE
            } else {
                includeNewsDetail.newsAboutMatch.visibility = View.VISIBLE
                includeNewsDetail.aboutMatchList.visibility = View.VISIBLE
                matchAdapter.setList(JsonTools.toList(matchList))
            }

            val aboutSclass = JsonTools.getList(js, "bindSclass")
            val aboutTeam = JsonTools.getList(js, "bindTeam")
            val aboutPlayer = JsonTools.getList(js, "bindPlayer")
            // Leagues, then teams, then players, in that order; aboutInformation relies on the
            // fields of each item to tell them apart.
            val aboutList: MutableList<JSONObject> = ArrayList()
            aboutList.addAll(JsonTools.toList(aboutSclass))
            aboutList.addAll(JsonTools.toList(aboutTeam))
            aboutList.addAll(JsonTools.toList(aboutPlayer))

            if (aboutList.size == 0) {
                includeNewsDetail.newsAboutSclass.visibility = View.GONE
                includeNewsDetail.aboutSclassList.visibility = View.GONE
            } else {
                includeNewsDetail.newsAboutSclass.visibility = View.VISIBLE
                includeNewsDetail.aboutSclassList.visibility = View.VISIBLE
                aboutInformation(aboutList)
            }

            comRequest?.run {
                getHot()
                getComment()
            }
            // The panel listeners are wired before showSecond can open the panel from the launch
            // intent.
            initComment()
            showSecond()
        }
    }

    /**
     * The if-else is an expression: when info is empty it gives GONE, and otherwise it fills the
     * card and gives VISIBLE. The click listener is set in both cases.
     */
    private fun overseaExpert(info: JSONObject) {
        viewBind?.run {
            val expertInfo = includeNewsDetail.includeOverseaExpert
            expertInfo.expertInfoLayout.visibility = if (info.isEmpty()) View.GONE
            else {
                expertInfo.expertName.text = JsonTools.getDataStr(info, "expertName")
                GlideUtil.loadImage(JsonTools.getDataStr(info, "expertLogo"), expertInfo.expertImage)
                GlideUtil.loadImage(
                    JsonTools.getDataStr(info, "countryLogo"),
                    expertInfo.expertCountry,
                    R.color.transparent
                )
                expertInfo.expertPosition.text = JsonTools.getDataStr(info, "expertTitle")
                expertInfo.expertDes.text = JsonTools.getDataStr(info, "expertTitleSub")
                View.VISIBLE
            }
            expertInfo.expertInfoLayout.setOnClickListener {
                ExpertDetailActivity.onNewIntent(activity, JsonTools.getDataStr(info, "expertId"))
            }
        }
    }

    /**
     * A replyId extra opens the second-level panel straight onto that comment once the article
     * loads. likeType 2 treats that comment as coming from the main list.
     */
    private fun showSecond() {
        replyId = intent.getStringExtra("replyId") ?: "0"
        if (replyId == "0") return
        viewBind?.run {
            comRequest?.run {
                likeType = 2
                commentDetail(this@NewsDetailActivity.replyId)
            }

            flag = 2
            commentNumber.visibility = View.GONE
            viewLayout.visibility = View.VISIBLE
            includeSecondComment.secondDialog.visibility = View.VISIBLE
        }
    }

    /**
     * Wires the second-level panel: a close button that returns to list mode, and the reply and
     * like buttons of the pinned first-level comment.
     */
    private fun initComment() {
        viewBind?.run {
            viewLine.setOnClickListener { KeyboardUtils.hideSoftInput(activity) }

            val childComment = includeSecondComment
            // Closing restores flag 1, the counter and the default hint, so the next tap on
            // tvComment starts a top-level comment.
            childComment.commentClose.setOnClickListener {
                flag = 1
                commentNumber.visibility = View.VISIBLE
                viewLayout.visibility = View.GONE
                tvComment.hint = "让子弹飞一会儿吧..."
                childComment.secondDialog.visibility = View.GONE
            }

            comRequest?.run {
                val floatComment = childComment.includeComment

                // Only the pinned comment's avatar gets an 18dp top margin.
                val iconLayout = floatComment.commentImage.layoutParams as ViewGroup.MarginLayoutParams
                iconLayout.topMargin = SizeUtils.dp2px(18f)
                floatComment.commentImage.layoutParams = iconLayout

                // Replying to the pinned comment clears any quote, while the panel's userId and
                // replyId stay as they are.
                floatComment.commentReplyBt.setOnClickListener {
                    this@NewsDetailActivity.quoteId = "0"
                    KeyboardUtils.showSoftInput()
                }
                ClickUtils.applySingleDebouncing(floatComment.commentLike) {
                    // The Int stored in the like view's tag becomes likeType; replyId is the
                    // comment being liked and quoteId is sent as "0".
                    val tag = floatComment.commentLike.tag as Int
                    likeType = tag
                    this@NewsDetailActivity.quoteId = "0"
                    changeLike(this@NewsDetailActivity.userId, "0", this@NewsDetailActivity.replyId)
                }
            }
        }
    }

    /**
     * Text that is empty after trimming shows a toast and sends nothing. Otherwise the current
     * userId, quoteId and replyId decide whether this is a top-level comment, a reply or a quote.
     */
    private fun sendComment() {
        viewBind?.editComment?.let {
            val content = it.text.toString().trim()
            if (content == "") {
                ToastTool.setCenterToast("评论不能为空")
                return
            }
            comRequest?.run {
                comment(
                    content,
                    this@NewsDetailActivity.userId,
                    this@NewsDetailActivity.quoteId,
                    this@NewsDetailActivity.replyId
                )
            }
        }
    }

    /**
     * Reloads the article whenever the stored token differs from the last one seen, then records
     * it so that later resumes skip the reload.
     */
    override fun onResume() {
        super.onResume()
        if (logoToken != AppData.getToken()) {
            getNews()
            logoToken = AppData.getToken()
        }
    }

    /**
     * Tag 1 routes the response to isBuyNews; the same call is used for the first load, for
     * reloads after a token change and after a purchase.
     */
    private fun getNews() {
        val parames: MutableMap<String, Any> = HashMap()

        parames["newsId"] = newsId
        parames["step"] = "1"
        getRequest().formRequestPost(1, Url.newsDetail, parames, this)
    }

    /**
     * Every type sends the same news and coupon id pair, and the type doubles as the tag for
     * onReceive. Types other than 8, 9 and 10 send nothing.
     */
    private fun requestData(type: Int) {
        val parames: MutableMap<String, Any> = HashMap()
        parames["newsId"] = newsId
        parames["couponId"] = couponId

        when (type) {
            8 -> getRequest().formRequestPost(type, Url.acct, parames, this)
            9 -> getRequest().formRequestPost(type, Url.inforCouponList, parames, this)
            10 -> getRequest().formRequestPost(type, Url.newsBuy, parames, this)
        }
    }

    /**
     * Any response whose code is not 200 is dropped before the tag is read, so none of the
     * handlers run for it.
     */
    override fun onReceive(model: HttpModel?) {
        val js = JSONObject.parseObject(model?.json)
        LogTools.getInstance()
            .debug("==========" + model?.tag.toString() + "NewsDetailActivity============" + js)

        if (DataRequest.getCode(js) != 200) return

        when (model?.tag) {
            1 -> isBuyNews(js)
            8 -> buyDialog(js)
            9 -> couponData(js)
            10 -> {
                ToastTool.setCenterToast("购买成功")
                // After a purchase the global flag is set and the article is fetched again; the
                // new response reports it as bought, so newsData renders it.
                AppData.isIntelBuy = true
                getNews()
            }
        }
    }


    /**
     * A price other than "0" with buy false or missing shows the purchase panel and loads coupons;
     * in any other case the content renders.
     */
    private fun isBuyNews(js: JSONObject) {
        val data = DataRequest.getData(js)

        viewBind?.run {
            initTitle(data)

            salePrice = JsonTools.getDataInt(data, "salePrice")
            couponId = JsonTools.getDataInt(data, "couponId").toInt()
            val isBuy = data.getBoolean("buy") ?: false
            if (salePrice != "0" && !isBuy) {
                includeNewsBuy.newsBuyLayout.visibility = View.VISIBLE
                requestData(9)

                includeNewsBuy.apply {
                    couponPrice = JsonTools.getDataStr(data, "couponPrice")
                    val disSalePrice = JsonTools.getDataStr(data, "disSalePrice")
                    // Without a coupon, the discount view shows the plain sale price and the
                    // struck-through original is hidden. For example, salePrice "10" with
                    // couponPrice "0" shows "10" alone.
                    tvDiscountPrice.text = if (couponPrice.toInt() <= 0) salePrice else disSalePrice
                    tvDiscountPrice.visibility = if (salePrice.toInt() > 0) View.VISIBLE else View.GONE

                    tvSalePrice.apply {
                        text = salePrice
                        paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                        visibility = if (couponPrice.toInt() <= 0) View.GONE else View.VISIBLE
                    }
                }
            } else {
                includeNewsBuy.newsBuyLayout.visibility = View.GONE
                newsData(data)
            }
        }
    }

    /**
     * The adapter always gets the full list. The first coupon is preselected through computePrice,
     * and the picker is wired only when at least one coupon exists.
     */
    private fun couponData(jsonObject: JSONObject) {
        val list = JsonTools.getList(jsonObject, "data")

        mOptionCouponAdapter.setList(JsonTools.toList(list))
        if (list.size > 0) {
            val contentId = JsonTools.getDataInt(list.getJSONObject(0), "id").toInt()
            val getType = JsonTools.getDataInt(list.getJSONObject(0), "couponType")!!
            val price = JsonTools.getDataStr(list.getJSONObject(0), "couponPrice")!!
            computePrice(contentId, price, getType)

            val clickLayout = viewBind?.includeNewsBuy?.tvIntelPayCoupon
            ClickUtils.applySingleDebouncing(clickLayout) {
                CouponDialog.couponDialog(true, activity, mOptionCouponAdapter,
                    object : CouponDialog.CouponCallback {
                        // Choosing a coupon in the picker passes its id, price and type back
                        // through computePrice.
                        override fun onBack(type: Int, couponType: String, coupon: String) {
                            computePrice(type, coupon, couponType)
                        }

                        override fun onRecharge(differ: String) {}
                    })
            }
        }
    }

    /**
     * Opens the payment dialog with the balance and the current price state. A check of 1
     * recomputes the price; a check of 2 buys the article.
     */
    private fun buyDialog(data: JSONObject) {
        val balance = JsonTools.getDataStr(JsonTools.getData(data, "data"), "balance")!!

        CouponDialog.payOkDialog(activity, 4, couponType,
            balance, salePrice, couponPrice, mOptionCouponAdapter,
            object : CouponDialog.CouponCallback {
                override fun onBack(check: Int, couponType: String, coupon: String) {
                    when (check) {
                        1 -> computePrice(check, coupon, couponType)
                        2 -> {
                            // A couponType of "-1" keeps the couponId already chosen; any other
                            // value is parsed as the coupon id to send.
                            if (couponType != "-1") couponId = couponType.toInt()
                            requestData(10)
                        }
                    }
                }

                override fun onRecharge(differ: String) {}
            })
    }

    /**
     * Stores the chosen coupon and redraws the prices. The difference Arith.sub returns for coupon
     * and salePrice is shown, but never below "0", and type "2" always shows "0" with the coupon
     * label.
     */
    internal fun computePrice(type: Int, coupon: String, couponTypes: String) {
        couponType = couponTypes
        couponPrice = coupon
        couponId = type
        viewBind?.includeNewsBuy?.run {
            val use = Arith.sub(coupon, salePrice).toString()
            val saveStr = if (use.toInt() < 0) "0" else use
            tvDiscountPrice.text = if (couponType == "2") "0" else saveStr
            tvIntelPayCoupon.text = if (couponType == "2") "免单券" else couponPrice

            // The struck-through original price shows only when the article has a price and a
            // coupon id other than 0 is chosen.
            val visibility = if (salePrice != "0" && type != 0) View.VISIBLE else View.GONE
            tvSalePrice.visibility = visibility
        }
    }

    companion object {
        /**
         * A null context returns at once; otherwise the id extra is what onCreate reads as the
         * news id.
         */
        fun newsIntent(context: FragmentActivity?, id: String) {
            if (context == null) return
            val intent = Intent(context, NewsDetailActivity::class.java)
            intent.putExtra("id", id)
            context?.startActivity(intent)
        }
    }

    /**
     * Failed requests are ignored, so the screen keeps whatever it last showed.
     */
    override fun onFailure(info: String?) {}
}
