/*
 * Shows one columnist article and lets the user follow its author, share the article, and buy
 * either the article or its column package. Every request carries an integer tag, and all replies
 * come back through onReceive, which dispatches on that tag. Several branches start the next
 * request, which gives these chains: author info (1) then article detail (2); account (6) then
 * price list (3) then package order (8); account (4) then coupon dialog then article order (7).
 * Each order ends with a fresh detail request. The detail reply sets the ids, prices and countdown
 * that later requests and dialogs read from fields. It also decides whether the paid analysis, the
 * stop-selling countdown or the closed state is shown.
 */
package com.bellatix.zdty.activity.columnist

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.expert.IpHomePageActivity
import com.bellatix.zdty.activity.expert.SetMenuListActivity
import com.bellatix.zdty.activity.webview.WebTool
import com.bellatix.zdty.adapter.expert.OptionCouponAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.data.TabData
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.databinding.ActivityColumnistOptionDetailBinding
import com.bellatix.zdty.dialog.expert.ColumnDialog
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.dialog.expert.PayDialog
import com.bellatix.zdty.dialog.my.AdvertDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.animation.AnimationTool
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.time.CountDownTime
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.viewmodel.pay.PayRequest
import com.bellatix.zdty.wxapi.util.UserUtils

/**
 * 描述：专栏文章
 */
class ColumnistOptionActivity : BaseActivity<ActivityColumnistOptionDetailBinding>(), HttpListener {

    /**
     * Both launchers put the ids under the keys that initView reads. The first omits "liveId",
     * which initView then treats as an empty string, so orders send an empty liveId.
     */
    companion object {
        /** 专栏作者文章 */
        fun onNewIntent(context: FragmentActivity?, authorId: String, articleId: String) {
            val intent = Intent(context, ColumnistOptionActivity::class.java)
            intent.putExtra("authorId", authorId)
            intent.putExtra("articleId", articleId)
            context?.startActivity(intent)
        }

        /** 荐球专栏文章 */
        fun onNewIntent(context: FragmentActivity?, authorId: String, articleId: String, liveId: String) {
            val intent = Intent(context, ColumnistOptionActivity::class.java)
            intent.putExtra("authorId", authorId)
            intent.putExtra("liveId", liveId)
            intent.putExtra("articleId", articleId)
            context?.startActivity(intent)
        }
    }

    /**
     * Set from the detail's "countdown" divided by 1000, so 90000 becomes 90. A value above zero
     * selects the running-countdown state and is passed to CountDownTime.
     */
    private var countDown: Long = 0
    /**
     * The timer currently running, if any. isWarAnalysis cancels it each time it runs, so a new
     * timer never overlaps an old one.
     */
    private var helper: CountDownTime? = null
    /**
     * 0 means not following and any other value means following. The follow icon is drawn from
     * this field.
     */
    private var isFocus = 0 //是否关注
    /**
     * Tag of the package price chosen in the price dialog, sent as columnPriceId with order 8.
     */
    private var payId = 0 //套餐id
    /**
     * Shares its name with the payRequest(type) method. This property is the object handed to
     * PayDialog.quickPay, so it must be set in onCreate before any dialog opens.
     */
    private lateinit var payRequest: PayRequest

    //优惠券列表适配器
    private var mOptionCouponAdapter = OptionCouponAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        payRequest = PayRequest(getActivity())
        // initView registers the click handlers and may start the coupon request. The author
        // request is started in onResume, which runs after onCreate.
        initView()
    }

    /**
     * Holds the detail's matchType as text. "0" selects the football match page and icon, and any
     * other value the basketball ones. It is also sent as adviceType.
     */
    private var matchType = "0" //运动类型
    private var authorId = "" //作者id
    private var articleId = "" //文章id
    /**
     * Empty until the detail reply sets it from articleColumnId, so requests made before that
     * reply send an empty columnId.
     */
    private var columnId = "" //专栏id
    /**
     * Together with couponPrice and couponId, this is set only through computePrice, either from
     * the first coupon in the list or from a coupon switched in the buy dialog.
     */
    private var couponType = "" //优惠券栏目
    /**
     * Copied from optionPrice when the buy dialog opens.
     */
    private var salePrice = "0" //实际购买价格
    private var optionPrice = "0" //文章价格
    private var couponPrice = "0" //优惠券计算的结果
    private var payType = "0" //支付方式
    private var money = "0" //余额
    private var couponId = 0 //优惠券id
    private var shareHtml = "" //分享地址
    private var articleTitle = ""
    private var summary = ""
    private var liveId = "" //荐球id

    private fun initView() {
        // getStringExtra gives null for a missing key, and toString turns that into the text
        // "null". liveId instead falls back to an empty string.
        authorId = intent.getStringExtra("authorId").toString()
        articleId = intent.getStringExtra("articleId").toString()
        liveId = intent.getStringExtra("liveId") ?: ""
        // The share link is built from both ids joined by "|", so authorId 12 and articleId 34
        // give "12|34".
        shareHtml = UserUtils.getShareHtml(6, "$authorId|$articleId")

        viewBind?.run {
            setTopBarHeight(rlTitle)
            ivBack.setOnClickListener { finish() }
            // When isLogo() is false, a tap flips isFocus and reports task 3 only when the user
            // becomes a follower. isFocus(2) then sends the change and redraws the icon.
            ivFollow.setOnClickListener {
                if (!isLogo()) {
                    isFocus = if (isFocus == 0) 1 else 0
                    if (isFocus == 1) UserUtils.toastTask(3) //任务完成-关注专家
                    isFocus(2)
                }
            }
            // Sharing passes the link, the article title prefixed with "——", and the author
            // summary stored by the author reply.
            ivOptionShare.setOnClickListener { AdvertDialog.sharInviteDialog(getActivity(), shareHtml, "——$articleTitle", summary) }

            includeOptionDetail.run {
                // The avatar opens the author's page. The column name opens the column's package
                // list using the columnId from the last detail reply.
                ciOptionAvatar.setOnClickListener { IpHomePageActivity.onNewIntent(authorId, getActivity()) }
                tvName.setOnClickListener { SetMenuListActivity.onNewIntent(authorId, columnId, getActivity()) }

                //下拉刷新
                swipeLoadRefresh.setOnRefreshListener { requestData(1) }
                // Tapping the tips area or the unlock button both request the account under tag 4,
                // and that reply opens the article buy dialog with the balance.
                ClickUtils.applySingleDebouncing(includeOptionDetail.layoutTips) { requestData(4) }
                DrawableTool.strokeRound(tvStopSelling, "#CECECE", 22f)

                //检查token，若有查看用户优惠券
                if (AppData.getToken().isNotEmpty()) requestData(5)
                ClickUtils.applySingleDebouncing(tvUnlockArticle) { requestData(4) }  //点击购买文章
                // The package button requests the account under tag 6 instead. That reply stores
                // the balance and asks for package prices.
                ClickUtils.applySingleDebouncing(tvSetMeal) { requestData(6) } //点击购买套餐
            }
        }
    }

    /**
     * All tags share one parameter map built from the current fields, so the values sent are those
     * set by the latest detail reply. A tag outside 1 to 6 sends nothing.
     */
    private fun requestData(type: Int) {
        val useParams: MutableMap<String, Any?> = HashMap()
        useParams["adviceType"] = matchType
        useParams["authorId"] = authorId
        useParams["articleId"] = articleId
        useParams["columnId"] = columnId
        useParams["app"] = "1"
        when (type) {
            //专栏专家详情
            1 -> request.formRequestPost(type, Url.authorInfo, useParams, this)
            //专栏文章详情
            2 -> request.okhttpRequestGet(type, Url.getColumnistDetail, useParams, this)
            //获取价格
            3 -> request.okhttpRequestGet(type, Url.getPriceInfo, useParams, this)
            //账户信息
            4, 6 -> request.formRequestPost(type, Url.acct, useParams, this)
            //优惠券列表
            5 -> request.formRequestPost(type, Url.couponList, useParams, this)
        }
    }

    /**
     * 支付订单
     * 7 普通订单购买
     * 8 套餐购买
     */
    private fun payRequest(type: Int) {
        // Tag 7 buys the article with the current couponId, and tag 8 buys the column package
        // chosen by payId. onReceive handles both replies under the same tags.
        val useParams: MutableMap<String, Any?> = HashMap()
        when (type) {
            //支付订单
            7 -> {
                useParams["articleId"] = articleId
                useParams["couponId"] = couponId
                useParams["liveId"] = liveId
                request.jsonRequestPosts(type, Url.payArticle, useParams, this)
            }
            //专栏套餐
            8 -> {
                useParams["columnId"] = columnId
                useParams["columnPriceId"] = payId
                useParams["liveId"] = liveId
                request.jsonRequestPosts(type, Url.payColumn, useParams, this)
            }
        }
    }

    override fun onReceive(model: HttpModel?) {
        val json = JSONObject.parseObject(model?.json)
        val retcode = JsonTools.getDataStr(json, "retcode")
        LogTools.getInstance().debug("-" + model?.tag + "--ColumnistOptionActivity的数据--" + json)

        // Any retcode other than "200" ends handling here, before any tag branch runs.
        if ("200" != retcode) return
        viewBind?.run {
            includeOptionDetail?.run {
                // Stopping the pull-to-refresh indicator before the dispatch means every
                // successful reply ends a refresh, whatever its tag.
                swipeLoadRefresh?.let { cancelRefresh(it) }
                when (model?.tag) {
                    2 -> {
                        //专栏文章详情
                        val dataObj = JsonTools.getData(json, "data")
                        optionData(dataObj)
                    }
                    1 -> {
                        //专家介绍
                        val dataObj = JsonTools.getData(json, "data")
                        UserData.showPlot(ivPlot, dataObj) //剧情开关
                        TabData.addIpExpertTag(getActivity(), JsonTools.getDataStr(dataObj, "userIpTags"), layoutTag)
                        // String.toInt throws if the field is not integer text.
                        isFocus = JsonTools.getDataInt(dataObj, "isFocus").toInt()
                        //专家信息
                        GlideUtil.loadImage(JsonTools.getDataStr(dataObj, "authorLogo"), ciOptionAvatar)
                        tvNickname.text = JsonTools.getDataStr(dataObj, "authorName")
                        summary = JsonTools.getDataStr(dataObj, "summary")
                        tvIntro.text = summary

                        // Passing the field rather than 2 only redraws the icon. No follow update
                        // is sent unless the server value is itself 2.
                        isFocus(isFocus)
                        // The detail is requested only after the author reply arrives, so each
                        // onResume reloads the author and then the article, in that order.
                        requestData(2) //专栏文章详情
                    }
                    //查询支付价格
                    3 -> {
                        val dataObj = JsonTools.getData(json, "data")
                        val columnDialog = ColumnDialog()
                        // The left button pays for the package from the balance at once. The right
                        // button records payType "2" and opens third-party payment for the chosen
                        // price, using the stored balance.
                        columnDialog.menuPriceDialog(getActivity(), dataObj, money, object : DialogCallback {
                            override fun leftButton(tag: Int) {
                                //余额支付
                                payId = tag
                                payRequest(8)
                            }

                            override fun rightButton(tag: Int, price: String) {
                                //第三方支付
                                payType = "2"
                                payId = tag
                                PayDialog().quickPay(getActivity(), price, money, payRequest)
                            }
                        })
                    }
                    //购买文章
                    4 -> buyDialog(json)
                    //优惠券列表
                    5 -> couponData(json)
                    //账户信息
                    6 -> {
                        // The balance is stored before the price request so that the price dialog
                        // opened under tag 3 can show it.
                        val dataStr = JsonTools.getDataStr(JsonTools.getData(json, "data"), "balance")
                        money = dataStr
                        requestData(3)
                    }
                    //购买
                    7, 8 -> {
                        // After either order succeeds, the detail is fetched again, which re-reads
                        // "show" and so the displayed state.
                        ToastTool.setCenterToast("购买成功")
                        requestData(2) //专栏文章详情
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * A failed request only stops the refresh indicator. Nothing is retried and no field changes.
     */
    override fun onFailure(info: String?) {
        cancelRefresh(viewBind?.includeOptionDetail?.swipeLoadRefresh)
    }

    /**
     * Only type 2 sends the follow update. The icon is drawn from the isFocus field, not from
     * type.
     */
    private fun isFocus(type: Int) {
        if (type == 2) DataRequest.updateFriend(authorId, 9, request, this@ColumnistOptionActivity)
        viewBind?.run {
            ivFollow?.apply {
                visibility = View.VISIBLE
                setImageResource(
                    if (isFocus == 0) {
                        R.mipmap.ic_subscribe_no
                    } else {
                        R.mipmap.ic_subscribe_yes
                    }
                )
            }
        }
    }

    //倒计时是否结束
    fun isCountDownStop(isCancel: Int) {
        LogTools.getInstance().debug("$isCancel===============倒计时是否结束===========$countDown")

        viewBind?.run {
            includeOptionDetail?.run {
                // isWarAnalysis sets the running (0) or ended (1) layout and cancels any old timer
                // before a new one is started below.
                isWarAnalysis(isCancel, false)
                if (isCancel == 0) {
                    helper = object : CountDownTime(countDown) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Colons are removed and each remaining character goes into its own
                            // box, up to six. If the formatted text were 01:23:45, boxes one to
                            // six get 0, 1, 2, 3, 4 and 5, and any seventh character is dropped.
                            val allTime = DateTool.getHFM(millisUntilFinished).replace(":", "")
                            for (i in 0 until allTime.length) {
                                val substring = allTime.substring(i, i + 1)
                                when (i) {
                                    0 -> {
                                        tvTimeOne.text = substring
                                    }
                                    1 -> {
                                        tvTimeTwo.text = substring
                                    }
                                    2 -> {
                                        tvTimeThree.text = substring
                                    }
                                    3 -> {
                                        tvTimeFour.text = substring
                                    }
                                    4 -> {
                                        tvTimeFive.text = substring
                                    }
                                    5 -> {
                                        tvTimeSix.text = substring
                                    }
                                }
                            }
                        }

                        // When the timer ends, this method runs again with 1, which switches to
                        // the ended layout.
                        override fun onFinish() {
                            //倒计时结束
                            isCountDownStop(1)
                        }
                    }.start()
                } else {
                    //倒计时结束
                    ivOptionFoot.setImageResource(
                        if (matchType == "0") {
                            R.mipmap.ic_option_foot
                        } else {
                            R.mipmap.ic_option_bskt
                        }
                    )
                    // The ended state shows the sport icon chosen by matchType, rotating.
                    AnimationTool.rotateAnimation(ivOptionFoot, true)
                }
            }
        }
    }

    /**
     * @param showType 当前文章方案状态
     * 状态;-1:文章已截止、未支付
     * 0:文章未开放，倒计时，不可操作
     * 1：文章已显示，方案赛后状态
     * 2：用户已支付，方案未公布；
     * 3：方案已公布
     */
    private fun showWarAnalysis(showType: Int) {
        viewBind?.run {
            when (showType) {
                -1 -> {
                    includeOptionDetail?.run {
                        // A closed, unpaid article uses the ended countdown layout, then hides the
                        // price and greys out the tips text.
                        isCountDownStop(1)
                        layoutSalePrice?.visibility = View.GONE
                        ivIncompleteTips.visibility = View.GONE
                        tvIncompleteTips.text = "方案售卖已截止"
                        tvIncompleteTips.setTextColor(Color.parseColor("#FFA2A2A2"))
                        layoutTips.setBackgroundResource(R.drawable.bg_gray_radius_stroke_16)
                    }
                }

                // States 0 and 1 run the countdown only while countDown is above zero. A server
                // countdown of 500 gives countDown 0, so the ended layout is used.
                0, 1 -> isCountDownStop(if (countDown > 0) 0 else 1)
                2 -> {
                    val tempObject = viewBind?.includeOptionDetail
                    // State 2 asks for the detail again and meanwhile shows the analysis area.
                    requestData(2)
                    isWarAnalysis(0, true)
                }
                // Bought articles hide the lock, price and countdown and show the analysis
                // WebView.
                3 -> isWarAnalysis(0, true)
            }
        }
    }

    /**
     * isOver 是否显示方案
     * isBuy: 0进行中;1已结束
     */
    private fun isWarAnalysis(isBuy: Int, isOver: Boolean) {
        viewBind?.run {
            // isOver swaps two values: true gives gone=GONE and visible=VISIBLE, and false the
            // reverse. So the lock tips and sale price are shown exactly when isOver is false.
            val gone = if (isOver) View.GONE else View.VISIBLE
            val visible = if (isOver) View.VISIBLE else View.GONE
            includeOptionDetail?.run {
                // This first visibility is overwritten below, so the icon ends up GONE when isBuy
                // is 0 and VISIBLE otherwise.
                ivOptionFoot.visibility = gone
                tvCopyWriting.visibility = gone
                if (isOver) ivOptionFoot.clearAnimation()

                rlLockTips.visibility = gone
                layoutSalePrice.visibility = gone

                // isBuy 1 hides both the analysis and the countdown. isBuy 0 shows the analysis
                // only when isOver is true and the countdown only when it is false.
                webAnalysis.visibility = if (isBuy == 1) View.GONE else visible
                layoutCountDown.visibility = if (isBuy == 1) View.GONE else gone
                // With isBuy 0 the label reads "停售时间" while countDown is above zero and "已结束" at
                // zero. With isBuy 1 it is cleared. The presell text written later in optionData
                // overrides this.
                tvCopyWriting.text = if (isBuy == 0) if (countDown > 0) "停售时间" else "已结束" else ""
                ivOptionFoot.visibility = if (isBuy == 0) View.GONE else View.VISIBLE
            }
        }
        // Cancelling here covers every path, so any call to the layout methods stops the current
        // timer.
        helper?.cancel()
    }

    /**
     * 专栏文章详情
     */
    private fun optionData(dataObj: JSONObject) {
        // matchType is set before addMatchData because each match row's click handler reads it.
        matchType = JsonTools.getDataInt(dataObj, "matchType")
        addMatchData(dataObj)

        viewBind?.run {
            includeOptionDetail?.run {
                val columnTitle = JsonTools.getDataStr(dataObj, "columnTitle")
                tvNameTag.text = "文章收纳于  "
                // A "countdown" of 90000 gives countDown 90. The integer division drops the
                // remainder, so 999 gives 0.
                countDown = JsonTools.getDataInt(dataObj, "countdown").toLong() / 1000
                articleTitle = JsonTools.getDataStr(dataObj, "articleTitle")
                tvTitle.text = articleTitle

                tvName.text = columnTitle
                isVisible(tvNameTag, columnTitle.isNotEmpty())
                isVisible(tvName, columnTitle.isNotEmpty())
                TabData.addArticleTag(getActivity(), dataObj, layoutMatchTag)
                tvArticleIntro.text = JsonTools.getDataStr(dataObj, "articleIntro")

                columnId = JsonTools.getDataStr(dataObj, "articleColumnId")
                val articleFloat = JsonTools.getDataStr(dataObj, "show").toBoolean() //是否购买此文章
                // "articlePublic" is compared with "0" at the end, together with showState -1, to
                // hide the paid and update sections.
                val paid = JsonTools.getDataStr(dataObj, "articlePublic")
                // columnPrice is kept as text. "0" hides the package button and gives the unlock
                // button an outline instead of a filled shape.
                val price = JsonTools.getDataInt(dataObj, "columnPrice")

                tvSetMeal.text = "¥$price"
                ivOptionShare.visibility = View.VISIBLE //文章可分享
                optionPrice = JsonTools.getDataInt(dataObj, "articlePrice") //文章价格
                tvUnlockArticle.text = "¥" + optionPrice + "  解锁本文内容"

                isVisible(tvSetMeal, price != "0") //套餐价格
                if (price != "0") {
                    DrawableTool.horRound(tvUnlockArticle, "#FB7B2D", 22f, 4)
                } else {
                    DrawableTool.strokeRound(tvUnlockArticle, "#FB7B2D", 22f)
                }

                //文章重复声明
                val articleReplay = JsonTools.getDataStr(dataObj, "articleReplay")
                // The duplicate-statement section shows only when articleReplay is non-empty, and
                // its HTML goes into its own WebView.
                isVisible(includeOptionDetail.layoutDuplicateContent, articleReplay != "")
                if (articleReplay != "") includeOptionDetail.webDuplicateContent?.let { loadWeb(it, articleReplay) }

                //作者更新内容
                val list = JsonTools.getList(dataObj, "updateList")
                // Each update renders as its time, a carriage return, the content and a blank
                // line, for example "10:00\rText\n\n". An empty list hides the section.
                isVisible(includeOptionDetail.layoutAuthorUpdate, list.size > 0)
                val contents = StringBuilder()
                for (child: Any? in list) {
                    val itemObj = child as JSONObject
                    val time = JsonTools.getDataStr(itemObj, "updateTimeStr")
                    val content = JsonTools.getDataStr(itemObj, "updateContent")
                    contents.append("$time\r")
                    contents.append("$content\n\n")
                }
                includeOptionDetail.tvAuthorUpdate.text = contents.toString()

                //文章内容：文章分用户购买状态和文章支付方式来的；文章是否售前、赛后
                val warAnalysis = JsonTools.getDataStr(dataObj, "articlePaid")
                val show = JsonTools.getDataStr(dataObj, "show").toBoolean()
                val showState = JsonTools.getDataInt(dataObj, "showState").toInt()

                if (show) {
                    showWarAnalysis(3) //用户已购买
                    includeOptionDetail.webAnalysis?.let { loadWeb(it, warAnalysis) }
                } else {
                    showWarAnalysis(showState) //未购买
                }

                // The stop-selling tag is shown only for state -1.
                isVisible(tvStopSelling, showState == -1)

                //是否预售
                if (JsonTools.getDataInt(dataObj, "articlePresell") == "1") {
                    // Set after showWarAnalysis so that it replaces the countdown label.
                    tvCopyWriting.text = "预售中"
                }

                // An unpaid article whose sale has closed also hides the author updates and the
                // paid content.
                if (paid == "0" && showState == -1) {
                    //按赛后处理——隐藏文章
                    includeOptionDetail.layoutAuthorUpdate.visibility = View.GONE
                    includeOptionDetail.layoutPaidContent.visibility = View.GONE
                }
            }
        }
    }

    private fun addMatchData(contentObj: JSONObject?) {
        viewBind?.includeOptionDetail?.layoutMatchData?.let {
            // Clearing old rows first keeps a reload from duplicating matches.
            if (it.childCount > 0) it.removeAllViews()
        }

        val dataList = JsonTools.getList(contentObj, "matchList")
        for (child: Any? in dataList) {
            val itemTable = child as JSONObject
            // Inflated without a parent, then added with its own layout params below.
            val inflate = LayoutInflater.from(getActivity()).inflate(R.layout.view_columnist_match, null)
            val layoutDataTwo = inflate.findViewById<RelativeLayout>(R.id.rl_match_data)
            val tvEventName = inflate.findViewById<TextView>(R.id.tv_event_name)
            val tvTime = inflate.findViewById<TextView>(R.id.tv_time)
            val tvLeftLeaguePosition = inflate.findViewById<TextView>(R.id.tv_left_league_position)
            val tvLeftTeamName = inflate.findViewById<TextView>(R.id.tv_left_team_name)
            val ivLeftTeam = inflate.findViewById<ImageView>(R.id.iv_left_team)
            val ivRightTeam = inflate.findViewById<ImageView>(R.id.iv_right_team)
            val tvRightTeamName = inflate.findViewById<TextView>(R.id.tv_right_team_name)
            val tvRightLeaguePosition = inflate.findViewById<TextView>(R.id.tv_right_league_position)

            DrawableTool.strokeGradRound(layoutDataTwo, "#FFF2E7", "#FFFFFF", 6f)
            val tvissue = inflate.findViewById<TextView>(R.id.tv_issue)
            val issueName = JsonTools.getDataStr(itemTable, "issueName")
            isVisible(tvissue, issueName != "")
            DrawableTool.strokeRound(tvissue, "#FFD7BE", "#FFFFFF", 2f)
            tvissue.text = issueName

            val matchId = JsonTools.getDataStr(itemTable, "matchId")
            // The listener reads matchType when tapped, so it follows the latest detail.
            layoutDataTwo.setOnClickListener {
                if (matchType == "0") {
                    CompetitionDetailActivity.onNewIntent(getActivity(), "0", matchId)
                } else {
                    MatchDetailActivity.onNewIntent(getActivity(), "0", matchId)
                }
            }

            tvEventName.text = JsonTools.getDataStr(itemTable, "league")
            tvTime.text = JsonTools.getDataStr(itemTable, "matchTimeStr")

            val homeOrder = JsonTools.getDataStr(itemTable, "homeOrder")
            val awayOrder = JsonTools.getDataStr(itemTable, "awayOrder")
            // A missing league position hides its bracket label, which would otherwise read "[]".
            isVisible(tvLeftLeaguePosition, homeOrder != "")
            isVisible(tvRightLeaguePosition, awayOrder != "")

            tvLeftLeaguePosition.text = "[$homeOrder]"
            tvRightLeaguePosition.text = "[$awayOrder]"
            tvLeftTeamName.text = JsonTools.getDataStr(itemTable, "home")
            tvRightTeamName.text = JsonTools.getDataStr(itemTable, "away")
            GlideUtil.loadImage(JsonTools.getDataStr(itemTable, "homeLogo"), ivLeftTeam)
            GlideUtil.loadImage(JsonTools.getDataStr(itemTable, "awayLogo"), ivRightTeam)

            val vpParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, //宽度
                ViewGroup.LayoutParams.WRAP_CONTENT //高度
            )
            // setMargins takes pixels, so the 12 is not scaled for screen density.
            vpParams.setMargins(0, 12, 0, 0)
            viewBind?.includeOptionDetail?.layoutMatchData?.addView(inflate, vpParams)
        }
    }

    //web显示在线内容
    private fun loadWeb(web: WebView, content: String) {
        WebTool.initWebView(web, getActivity(), true)
        // 0 is a fully transparent colour, which lets the page background show through.
        web.setBackgroundColor(0)
        WebTool.startWebView(web, content)
    }

    //回到页面时刷新数据
    override fun onResume() {
        super.onResume()
        // Every return to the screen restarts the author-then-detail chain, so any state that
        // changed while away is reloaded.
        requestData(1)
    }

    private fun couponData(merchantObj: JSONObject?) {
        val list = JsonTools.getList(merchantObj, "data")
        // The whole list goes to the adapter. The first coupon, if any, is preselected through
        // computePrice with its id, price and type.
        mOptionCouponAdapter.setList(JsonTools.toList(list))
        if (list.size > 0) {
            val itemObj = list.getJSONObject(0)
            val couponType = JsonTools.getDataInt(itemObj, "couponType")
            val couponPrice = JsonTools.getDataStr(itemObj, "couponPrice")
            val couponId = JsonTools.getDataInt(itemObj, "id").toInt()
            computePrice(couponId, couponPrice, couponType)
        }
    }

    //购买专栏文章
    private fun buyDialog(dataObj: JSONObject?) {
        // The dialog receives the article price as the sale price, plus the current coupon type
        // and price.
        salePrice = optionPrice
        val balance = JsonTools.getDataStr(JsonTools.getData(dataObj, "data"), "balance")
        CouponDialog.payOkDialog(getActivity(), 1, couponType, balance, salePrice, couponPrice, mOptionCouponAdapter, object : CouponDialog.CouponCallback {
            override fun onRecharge(differ: String) {
                //差价充值
                payType = "1"
                val payDialog = PayDialog()
                payDialog.quickPay(getActivity(), differ, balance, payRequest)
            }

            override fun onBack(type: Int, itemType: String, payMoney: String) {
                //type：1切换优惠券，重新计算价格；2确认支付
                when (type) {
                    1 -> computePrice(type, payMoney, itemType)
                    2 -> {
                        // For a confirmed payment, itemType becomes the coupon id unless it is
                        // "-1", which keeps the current couponId, and then order 7 is placed.
                        if (itemType != "-1") couponId = itemType.toInt()
                        payRequest(7)
                    }
                }
            }
        })
    }

    /**
     * The parameters map to fields as follows: type to couponId, money to couponPrice, and
     * itemType to couponType.
     */
    private fun computePrice(type: Int, money: String, itemType: String) {
        couponType = itemType
        couponPrice = money
        couponId = type
        LogTools.getInstance().debug("=======计算优惠券价格====$couponType==")
    }
}
