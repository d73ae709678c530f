/*
 * Shows one paid or free tip ("方案") with its author, stats, other tips for sale, a purchase flow
 * and an expert-card subscription flow. Every network call goes through requestData with a numeric
 * type, and onReceive dispatches the reply on the same number as its tag, so the numbers in the
 * two `when` blocks must stay paired. Pulling to refresh fires requests 1 to 4. The detail reply
 * (1) then fills shared fields such as optionPrice, countDown and isFocus. For another user's tip
 * it also asks for coupons (8). Buying goes balance (6), dialog, purchase (5), reload detail (1);
 * the expert card goes balance (10), dialog, subscribe (11), reload 1 and 4.
 */
package com.bellatix.zdty.activity.expert

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.webview.WebTool
import com.bellatix.zdty.adapter.expert.OptionCouponAdapter
import com.bellatix.zdty.adapter.expert.OptionSaleAdapter
import com.bellatix.zdty.adapter.expert.TeamOddsAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.basketball.adapter.expert.BasketTeamOddsAdapter
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.databinding.ActivityOptionDetailBinding
import com.bellatix.zdty.databinding.IncludeOptionDetailBinding
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.dialog.expert.PayDialog
import com.bellatix.zdty.dialog.expert.PlayCardDialog
import com.bellatix.zdty.dialog.my.AdvertDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.animation.AnimationTool.rotateAnimation
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.json.JsonTools.getData
import com.bellatix.zdty.tools.json.JsonTools.getDataInt
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.json.JsonTools.getDataString
import com.bellatix.zdty.tools.json.JsonTools.getList
import com.bellatix.zdty.tools.json.JsonTools.toList
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.time.CountDownTime
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.tools.value.Arith.CompareTheSize
import com.bellatix.zdty.tools.value.Arith.add
import com.bellatix.zdty.tools.value.Arith.sub
import com.bellatix.zdty.viewmodel.image.ReleaseData
import com.bellatix.zdty.viewmodel.pay.PayRequest
import com.bellatix.zdty.wxapi.util.UserUtils

/**
 * 方案详情
 */
class OptionDetailActivity : BaseActivity<ActivityOptionDetailBinding>(), HttpListener {

    /**
     * Created in onCreate before init, and handed to PayDialog whenever a recharge is needed.
     */
    private lateinit var payRequest: PayRequest //购买方案
    /**
     * Seconds left until sale closes, converted from milliseconds in optionData; zero or less
     * means the sale has ended.
     */
    private var countDown: Long = 0 //截止时间
    /**
     * The running countdown, if any; isWarAnalysis cancels it and onDestroy cancels it so ticks
     * never outlive the screen.
     */
    private var helper: CountDownTime? = null
    /**
     * Selected coupon id, sent as couponId with every request; 0 means no coupon and makes
     * computePrice show the plain "优惠券" label.
     */
    private var couponId: Int = 0
    private var basketTeamOddsAdapter = BasketTeamOddsAdapter(arrayListOf())
    private var mTeamOddsAdapter = TeamOddsAdapter(arrayListOf())
    /**
     * 0 means not following the author, anything else means following; it picks the follow icon in
     * isFocus().
     */
    private var isFocus: Int = 0 // 是否关注
    private var mOptionCouponAdapter = OptionCouponAdapter(arrayListOf())
    private var mOptionSaleAdapter = OptionSaleAdapter(arrayListOf())
    private var matchType = "0"
    /**
     * Sale state from the detail reply: "0", "1", "2" and "3" are routed in
     * optionData/showWarAnalysis, and "3" means already bought.
     */
    private var showState = "1"
    private var authorId = ""
    private var adviceId = ""
    private var couponType = ""
    /**
     * Price shown in the payment dialogs; set to optionPrice for tip purchases and to the card's
     * salePrice for expert-card purchases.
     */
    private var salePrice = "0"
    /**
     * Tip price as a numeric string; most visibility rules compare optionPrice.toInt() with 0 to
     * tell paid tips from free ones.
     */
    private var optionPrice = "0"
    private var couponPrice = "0"
    private var shareHtml = ""
    private var adviceTitle = ""
    private var summary = ""
    /**
     * Remembers which flow started a recharge ("1" tip, "2" expert card) so onResume can reopen
     * the matching balance dialog.
     */
    private var payType = "0"
    private var optionData = JSONObject();//方案数据
    /**
     * Passed as subType in request 11, and replaced by the type returned from PlayCardDialog.
     */
    private var subType = 1//专家卡订购类型

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before init, because dialogs opened from listeners set up there use it.
        payRequest = PayRequest(activity)
        init()
    }

    /**
     * 初始化视图和监听
     */
    private fun init() {
        matchType = AppData.matchType

        authorId = intent.getStringExtra("authorId") ?: "";
        adviceId = intent.getStringExtra("adviceId") ?: "";
        // Builds the share page from adviceId, authorId and matchType joined with "|", so all
        // three must be read before this line.
        shareHtml = UserUtils.getShareHtml(2, "${adviceId}|${authorId}|${matchType}");
        // Any matchType other than "0" gets the basketball adapter, but the click handler below
        // opens a detail page only for "0" or "1".
        val mAdapter = if (matchType == "0") mTeamOddsAdapter else basketTeamOddsAdapter
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val scheduleId = getDataStr(mAdapter.data[position], "scheduleId")
            //并跳转到赛程详细
            if (matchType == "0") {
                CompetitionDetailActivity.onNewIntent(activity, "0", scheduleId)
            } else if (matchType == "1") {
                MatchDetailActivity.onNewIntent(activity, "0", scheduleId)
            }
        }
        mOptionSaleAdapter.oActivity = activity
        mOptionSaleAdapter.setOnItemClickListener { adapter, _, position ->
            AppData.matchType = matchType
            val userId = getDataString(mOptionSaleAdapter.data[position], "userId", "")
            val adviceId = getDataString(mOptionSaleAdapter.data[position], "adviceId", "")
            // Opens with no targetId extra, so the nested screen sends an empty sourceId.
            onNewIntent(activity, userId, adviceId)
        }
        viewBind?.apply {
            setTopBarHeight(rlTitle)
            ivBack.setOnClickListener {
                finish()
            }
            //关注专家
            ivFollow.setOnClickListener {
                // Flips isFocus locally first, then isFocus(1) sends the update with tag 9 and
                // redraws the icon from the new value.
                if (!isLogo()) {
                    isFocus = if (isFocus == 0) 1 else 0
                    if (isFocus == 1) UserUtils.toastTask(3)
                    isFocus(1)
                }
            }
            //分享
            ivOptionShare.setOnClickListener {
                AdvertDialog.sharInviteDialog(activity, shareHtml, "——$adviceTitle", summary)
            }
            includeOptionDetail.apply {
                AppView.setRefreshLottie(matchType, laRefresh)
                tvHint.text = "蜥蜴星球为第三方内容发布平台，观点仅供参考。如需购彩请前往线下${ReleaseData.ticket}店。"
                //查看专家主页
                rlOptionDetail.setOnClickListener {
                    ExpertHomePageActivity.onNewIntent(matchType, authorId, activity)
                }
                recyclerTeam.adapter = mAdapter
                RecyclerViewTool.setLinearLayoutManager(recyclerTeam, activity, 3)
                recyclerOtherOption.adapter = mOptionSaleAdapter
                RecyclerViewTool.setLinearLayoutManager(recyclerOtherOption, activity, 3)
                //购买提示
                layoutTips.setOnClickListener {
                    val tips = tvIncompleteTips.text
                    // Only the paid prompt (set in isWarAnalysis) contains "购买"; the free prompt
                    // and the "方案售卖已截止" text make the tap do nothing.
                    if (tips.contains("购买")){
                        requestData(6)
                    }
                }
                //选择优惠券
                reMyCoupon.setOnClickListener {
                    // The dialog lists mOptionCouponAdapter, which couponData fills from request
                    // 8; a pick re-runs computePrice with the chosen coupon id, price and type.
                    CouponDialog.couponDialog(true, activity, mOptionCouponAdapter, object : CouponDialog.CouponCallback {
                        override fun onBack(type: Int, couponType: String, coupon: String) {
                            computePrice(type, coupon, couponType)
                        }

                        override fun onRecharge(differ: String) {}
                    })
                }
                val mRefresh = swipeLoadRefresh
                firstRefresh(mRefresh)
                mRefresh.setEnableLoadMore(false)
                mRefresh.setOnRefreshListener {
                    // Reloads detail, author, stats and other tips; the detail reply then triggers
                    // the coupon request for other users' tips.
                    for (i in 1..4) requestData(i)
                }
            }
            //购买专家卡
            ivOptionExpertCard.setOnClickListener {
                if (!isLogo())
                    // The callback gives the chosen subscription type and its price; the price is
                    // kept for buyCardDialog and request 10 fetches the balance before showing it.
                    PlayCardDialog.buyExpertCaredDialog(activity, optionData){type,data->
                        salePrice=getDataStr(data as JSONObject,"salePrice")
                        subType=type
                        requestData(10)
                    }
            }
        }
    }

    /**
     * 方案数据
     */
    private fun optionData(data: JSONObject) {
        // Kept whole so PlayCardDialog can read the card options from it later.
        optionData = data
        val userId = getDataStr(data, "userId")
        val priAndSec = getDataStr(data, "priAndSec")
        val gameName = getDataStr(data, "gameName")
        val gameType = getDataInt(data, "gameType");
        val type = gameType.toInt()
        adviceTitle = getDataStr(data, "adviceTitle")
        val adviceSummary = getDataStr(data, "adviceSummary")//概述
        val adviceExplain = getDataStr(data, "adviceExplain")//专家解说
        isFocus = getDataInt(data, "isFocus").toInt()
        // Stored as a string; showBuy, isWarAnalysis and computePrice all rely on it being
        // parseable by toInt().
        optionPrice = getDataInt(data, "salePrice")//方案价格
        showState = getDataInt(data, "showState")
        val title = "[" + gameName + "]" + adviceTitle
        // This branch uses AppData.matchType rather than the matchType field.
        when (AppData.matchType) {
            "0" -> {
                mTeamOddsAdapter.apply {
                    this.gameType = type
                    this.priAndSec = priAndSec
                    setList(toList(getList(data, "matchList")))
                }
            }
            "1" -> {
                basketTeamOddsAdapter.apply {
                    this.gameType = type
                    setList(toList(getList(data, "matchList")))
                }
            }
        }
        // Server value is in milliseconds; dividing by 1000 gives the seconds used for the
        // countdown and the "停售时间"/"已结束" choice.
        countDown = (getDataInt(data, "countDown")).toLong() / 1000
        viewBind?.apply {
            // Game types 8 and 9 are shown as a grid of matches (addPassLegData) and not as the
            // team list.
            val itPassLeg = type in 8..9 //是否显示过关数据
            ivOptionShare.visibility = View.VISIBLE
            includeOptionDetail.apply {
                recyclerTeam.visibility = if (itPassLeg) View.GONE else View.VISIBLE
                ivPassLegLine.visibility = if (itPassLeg) View.VISIBLE else View.GONE
                layoutPassLeg.visibility = if (itPassLeg) View.VISIBLE else View.GONE
                //过关数据
                if (itPassLeg) addPassLegData(includeOptionDetail, getList(data, "matchList"), type)
                tvContent.text = adviceSummary
                tvIncompleteContent.text = getDataStr(data, "adviceContentScrip")
                // With no summary, the text is removed and its divider is made invisible but still
                // takes up space.
                tvContent.visibility = if (adviceSummary == "") View.GONE else View.VISIBLE
                ivOptionLine.visibility = if (adviceSummary == "") View.INVISIBLE else View.VISIBLE
                WebTool.apply {
                    initWebView(webView, activity, true)
                    webView.setBackgroundColor(0)
                    startWebView(webView, getDataStr(data, "adviceContent"))
                }
                tvExpertExplain.text = adviceExplain
                // Red span covers the bracketed game name: for gameName "AB" the title "[AB]…" is
                // red from 0 to 4, i.e. the name plus two brackets.
                tvTitle.text = TextViewUtils.setSpan(title, "#FFFF615E", 0, gameName.length + 2)
                rlExpertExplain.visibility = if (adviceExplain == "") View.GONE else View.VISIBLE
                //自己则不收费
                if (userId != UserInfo.getInstance().userId) {
                    val isRefund = getDataInt(data, "isRefund")
                    if (isRefund == "1") {
                        // A refund flag of "1" shows its badge; the first-tip badge is only
                        // considered when the flag is not "1".
                        ivNotRedFade.visibility = if (isRefund == "1") View.VISIBLE else View.GONE
                    } else {
                        val iSFirst = getDataInt(data, "isFirst")
                        // First-tip badge needs both isFirst "1" and a price above zero.
                        val show = iSFirst == "1" && optionPrice.toInt() > 0
                        ivFirstNotRedRefund.visibility = if (show) View.VISIBLE else View.GONE
                    }
                    showBuy()
                    // Type 2 only redraws the follow icon from the server's isFocus without
                    // sending an update.
                    isFocus(2)
                    requestData(8)
                }
                //对战分析
                if (showState == "3") isWarAnalysis(0, true) else showWarAnalysis(showState.toInt())
                //专家卡购买
                val className = getDataStr(data, "canSub").toBoolean()
                val glId = getDataStr(data, "subscribe").toBoolean()
                // The card button shows only when canSub is true and subscribe is false; anything
                // that does not parse as "true" counts as false.
                ivOptionExpertCard.visibility = if (className) if (glId) View.GONE else View.VISIBLE else View.GONE

            }
        }
    }

    /**
     * 添加过关方案数据
     */
    private fun addPassLegData(v: IncludeOptionDetailBinding, list: JSONArray, gameType: Int) {
        // An empty list leaves the grid as it was.
        if (list.size > 0) {
            DrawableTool.ovalStroke(v.layoutPassLeg, "#FFF4F4F4", 6f)
            DrawableTool.topRound(v.layoutTitle, "#FFF4F4F4", 6f, 1)
            // Game type 8 labels the grid with 14 matches; 9, the only other value that reaches
            // here, gets 9.
            val sum = if (gameType == 8) 14 else 9
            v.tvTitleOne.text = "${sum}场 第 "
            v.tvTitleTwo.text = getDataStr(list.getJSONObject(0), "jcId")
            v.layoutPassLegData.apply {
                // Cleared first because every refresh calls optionData again and would otherwise
                // append duplicate rows.
                if (childCount > 0) removeAllViews()
                val jsonObject = list.getJSONObject(0)
                // Index -1 builds the header column from the first match before the real match
                // columns 0..n-1.
                addView(addPassLegDataView(-1, jsonObject))

                for (i in 0 until list.size) {
                    val jsonObject = list.getJSONObject(i)
                    addView(addPassLegDataView(i, jsonObject))
                }
            }
        }
    }

    /**
     * Inflates one grid column; type -1 gives the header column, any other value is the zero-based
     * match index.
     */
    private fun addPassLegDataView(type: Int, data: JSONObject): View {
        val inflater = LayoutInflater.from(activity).inflate(R.layout.view_pass_leg, null)
        val result = getData(data, "games")
        val won = getDataStr(result, "won")
        // The result line and result text only appear once the match has a "won" value.
        val itShow = if (won == "") View.GONE else View.VISIBLE
        // Each column is a fifteenth of the screen less 55dp; on a 1080 px screen at density 3,
        // (1080 − 165) / 15 = 61 px.
        val width = (ScreenUtils.getScreenWidth() - dp2px(55F)) / 15
        AppView.setViewWH(inflater.findViewById<View>(R.id.layout_data), width, 0)
        val viewById = inflater.findViewById<TextView>(R.id.tv_recommended)
        val matchResult = inflater.findViewById<TextView>(R.id.tv_match_result)
        val line = inflater.findViewById<TextView>(R.id.tv_recommended_line)
        line.visibility = itShow
        matchResult.visibility = itShow
        if (type == -1) {
            inflater.findViewById<TextView>(R.id.tv_session).text = "场\n次"
            inflater.findViewById<TextView>(R.id.tv_line).visibility = View.GONE
            inflater.findViewById<TextView>(R.id.tv_vs).text = ""
        } else {
            // Labels are one-based: index 0 shows "1", index 13 shows "14".
            val session = add(type.toString(), "1").toString()
            inflater.findViewById<TextView>(R.id.tv_session).text = session
            inflater.findViewById<TextView>(R.id.tv_home_team).text = JsonTools.getDataStr(data, "homeTeam")
            inflater.findViewById<TextView>(R.id.tv_away_team).text = JsonTools.getDataStr(data, "guestTeam")
            val choice = getList(result, "choice")
            var str = ""
            for (i in 0 until choice.size) {
                var string = choice[i].toString()
                // Marks the pick that matches the result in red and joins all picks with no
                // separator, then renders the HTML.
                if (string == won) string = "<font color='#FF615E'>" + string + "</font>"
                str += string
            }
            val txt = HtmlCompat.fromHtml(str, HtmlCompat.FROM_HTML_MODE_LEGACY)
            // An empty "games" object shows "*" in place of picks.
            viewById.text = if (result.size <= 0) "*" else txt
            matchResult.text = won
        }
        return inflater
    }

    /**
     * 判断是否显示对战分析
     */
    private fun showWarAnalysis(type: Int) {
        viewBind?.apply {
            when (type) {
                0 -> {
                    isWarAnalysis(type, true)
                }
                1 -> {
                    // A countdown of zero or less goes straight to the ended state, so no timer is
                    // started.
                    isCountDownStop(if (countDown <= 0) 1 else 0) //判断是否已经开始
                }
                2 -> {//停售
                    includeOptionDetail.apply {
                        // Starts from the ended lock view, then hides the price bar and greys the
                        // prompt so it cannot start a purchase.
                        isCountDownStop(1)//判断是否已经开始
                        layoutSalePrice.visibility = View.GONE
                        ivIncompleteTips.visibility = View.GONE
                        tvIncompleteTips.text = "方案售卖已截止"
                        tvIncompleteTips.setTextColor(Color.parseColor("#FFA2A2A2"))
                        layoutTips.setBackgroundResource(R.drawable.bg_gray_radius_stroke_16)
                    }
                }
                3 -> {//已购买
                    includeOptionDetail.apply {
                        UserUtils.toastTask(if (optionPrice.toInt() > 0) 2 else 3)
                        // Reloads the detail so the newly bought content is fetched; that reply
                        // arrives with showState "3" and unlocks it.
                        requestData(1)
                        isWarAnalysis(0, true)
                    }
                }
            }
        }
    }

    /**
     * 是否已经开赛或结束（比赛正在进行中）
     */
    private fun isWarAnalysis(isBuy: Int, b: Boolean) {
        viewBind?.let {
            val führen = if (b) View.VISIBLE else View.GONE
            val visual = if (b) View.GONE else View.VISIBLE
            it.includeOptionDetail.apply {
                ivOptionFoot.visibility = visual
                tvCopyWriting.visibility = visual
                if (b) ivOptionFoot.clearAnimation()
                rlLockTips.visibility = visual
                it.layoutSalePrice.visibility = visual

                tvIncompleteContent.visibility = visual
                webView.visibility = if (isBuy == 1) View.GONE else führen
                tvExpertExplain.visibility = if (isBuy == 1) View.GONE else führen
                layoutCountDown.visibility = if(isBuy == 1)View.GONE else visual

                // Text over the timer depends on countDown at call time: above zero "停售时间",
                // otherwise "已结束"; isBuy other than 0 replaces both with "比赛进行中".
                val copy = if (countDown > 0) "停售时间" else "已结束"
                tvCopyWriting.text = if (isBuy == 0) copy else "比赛进行中"
                // This last assignment decides the icon's visibility: shown only when isBuy is not
                // 0, where isCountDownStop(1) sets and spins it.
                ivOptionFoot.visibility = if (isBuy == 0) View.GONE else View.VISIBLE
                ivIncompleteTips.setImageResource(
                    if (optionPrice.toInt() > 0) R.mipmap.ic_option_lock else R.mipmap.ic_option_follow
                )
                // Free tips (price 0) get the follow icon and a subscribe prompt; paid tips get
                // the lock and a "购买" prompt that the tips area responds to.
                tvIncompleteTips.text = if (optionPrice.toInt() > 0) "购买后可查看选项和分析" else "订阅后可查看选项和分析"
            }
        }
        // Cancels any earlier timer, so isCountDownStop(0) can start a fresh one without two
        // running together.
        if (helper != null) helper?.cancel()

    }


    /**
     * 判断当前赛程是否截止，未截止则启动倒计时
     */
    fun isCountDownStop(isCancel: Int) {
        viewBind?.apply {
            includeOptionDetail.apply {
                isWarAnalysis(isCancel, false)
                if (isCancel == 0) {
                    // Created and started right after isWarAnalysis has cancelled the previous
                    // helper.
                    helper = object : CountDownTime(countDown) {
                        override fun onTick(time: Long) {//显示倒计时
                            val hfm = DateTool.getHFM(time);
                            // Colons are removed and each remaining character goes to one of six
                            // digit views in order; characters past the sixth are ignored.
                            val replace = hfm.replace(":", "")
                            for (i in replace.indices) {
                                val at = replace.substring(i, i + 1)
                                when (i) {
                                    0 -> tvTimeOne.text = at
                                    1 -> tvTimeTwo.text = at
                                    2 -> tvTimeThree.text = at
                                    3 -> tvTimeFour.text = at
                                    4 -> tvTimeFive.text = at
                                    5 -> tvTimeSix.text = at
                                }
                            }
                        }
                        override fun onFinish() {
                            // When the timer ends the screen switches to the ended lock state
                            // without reloading data.
                            isCountDownStop(1)
                        }
                    }.start()
                } else {
                    // Football ("0") uses the football icon; every other matchType uses the
                    // basketball one.
                    ivOptionFoot.setImageResource(if(matchType=="0") R.mipmap.ic_option_foot else R.mipmap.ic_option_bskt)
                    rotateAnimation(ivOptionFoot, true)
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // A changed login token means the user signed in or out elsewhere, so all four sections
        // reload and the new token is remembered.
        if (getLogoToken() != AppData.getToken()) {
            for (i in 1..4) requestData(i)
            setLogoToken(AppData.getToken())
        }
        // A payment finished elsewhere sets this flag; it is cleared first so the dialog reopens
        // only once, and payType picks the tip (6) or card (10) balance request.
        if (AppData.payResult) {
            AppData.payResult = false
            if (payType == "1") requestData(6)
            else if(payType == "2") requestData(10)
        }
    }

    /**
     * 方案统计
     */
    private fun showStats(data: JSONObject) {
        val hitCombo = getDataStr(data, "hitCombo")
        val hitPer = getDataStr(data, "hitPer")
        val lastResult = getDataStr(data, "lastResult")
        val statTag = getDataStr(data, "statTag")
        val wonTag = getDataStr(data, "wonTag")
        //绑定近期战绩
        addLastBattleView(lastResult)
        viewBind?.apply {
            includeOptionDetail.apply {
                tvHitsPercent.text = hitPer
                tvLianHongNumber.text = hitCombo
                // show is true only when CompareTheSize reports hitPer larger than "60"; the
                // hit-rate, win-tag and streak views all depend on it.
                val show = CompareTheSize(hitPer, "60") == 1//命中率是否大于60
                tvHitsNumber.text = wonTag
                tvHitsNumber.visibility = if (show && wonTag != "") View.VISIBLE else View.GONE
                val hits = if (show) AppView.isShow(hitCombo, 3) else false
                layoutLinaHong.visibility = if (hits) View.VISIBLE else View.GONE
                // The author summary shows only when there are no stat tags.
                tvSummary.visibility = if (statTag != "") View.GONE else View.VISIBLE
                layoutHitsPercent.visibility = if (show && hitPer != "") View.VISIBLE else View.GONE
                // Comma-separated tags go, in order, to the win, streak and earnings views;
                // entries past the third are ignored.
                val statistics = statTag.split(",".toRegex()).toTypedArray()
                for (s in statistics.indices) {
                    when (s) {
                        0 -> AppView.isShowStr(tvWinTag, statistics[s])
                        1 -> AppView.isShowStr(tvLianHongTag, statistics[s])
                        2 -> AppView.isShowStr(tvEarningsTag, statistics[s])
                    }
                }
            }
        }
    }

    /**
     * 近期战绩
     */
    private fun addLastBattleView(lastResult: String) {
        viewBind?.apply {
            includeOptionDetail.let {
                it.layoutRecentRecord.visibility = if (lastResult == "") View.GONE else View.VISIBLE
                it.layoutLastBattle.apply {
                    // Cleared first so reloading stats does not duplicate the icons.
                    if (childCount > 0) removeAllViews()
                    orientation = LinearLayout.HORIZONTAL
                    val icon = mutableListOf<Int>()

                    for (i in lastResult.indices) {
                        val substring = lastResult.substring(i, i + 1)
                        // Each character is one result digit; a non-digit makes toInt() throw
                        // here.
                        val result = substring.toInt()
                        // Digits above 3 map to red, exactly 3 to blue, below 3 to black; "531"
                        // gives red, blue, black before reversing.
                        if (result > 3) icon.add(R.mipmap.ic_ammo_red)
                        if (result == 3) icon.add(R.mipmap.ic_ammo_blue)
                        if (result < 3) icon.add(R.mipmap.ic_ammo_balck)

                    }
                    // Drawn reversed, so "531" appears left to right as black, blue, red.
                    icon.reversed().forEach { value ->
                        val ammoIcon = ImageView(context)
                        ammoIcon.setImageResource(value)
                        ammoIcon.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // Every icon gets the same weight, so they share the row's width
                            // equally.
                            this.weight = ((ScreenUtils.getScreenWidth() - dp2px(110F)) / 10).toFloat()
                        }
                        addView(ammoIcon)
                    }
                }
            }


        }
    }

    /**
     * 更新并显示关注状态
     */
    private fun isFocus(type: Int) {
        // Only type 1 contacts the server, with tag 9; the icon below is always redrawn from the
        // current isFocus.
        if (type == 1) DataRequest.updateFriend(authorId, 9, request, this)
        viewBind?.apply {
            ivFollow.visibility = View.VISIBLE
            ivFollow.setImageResource(if (isFocus == 0) R.mipmap.ic_subscribe_no else R.mipmap.ic_subscribe_yes)
        }
    }

    /**
     * 购买方案显示
     */
    private fun showBuy() {
        // Paid tips show a price and "立即获取"; free tips hide the price and ask the user to
        // subscribe.
        val isBuy = optionPrice.toInt() > 0
        val visual = if (isBuy) View.VISIBLE else View.GONE
        LogTools.getInstance().debug("===$visual====购买的显示逻辑=$isBuy======$optionPrice=")
        viewBind?.apply {
            tvBuyTitle.text = if (isBuy) "仅需：" else "方案结果仅TA的粉丝查看"
            rlSalePrice.visibility = visual
            tvAmmoMoney.visibility = visual
            tvSalePrice.text = optionPrice
            tvBuy.text = if (isBuy) "立即获取" else "订阅查看"
            // Debounced so repeated taps do not open several balance dialogs or send several
            // follow requests.
            tvBuy.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
                override fun onDebouncingClick(p: View) {
                    if (!isLogo()) {
                        if (isBuy) {
                            requestData(6)
                        } else {
                            layoutSalePrice.visibility = View.GONE//总计
                            // For free tips, following the author is how the content is unlocked;
                            // the tag-9 reply checks the button text and calls showWarAnalysis(3).
                            isFocus(1)
                        }
                    }
                }
            })
        }
    }


    /**
     * The same base map is sent for every type, including the current couponId and the launch
     * intent's targetId as sourceId.
     */
    private fun requestData(type: Int) {
        val map = mutableMapOf<String, Any>()
        map["adviceType"] = matchType
        map["authorId"] = authorId
        map["adviceId"] = adviceId
        map["couponId"] = couponId
        map["sourceId"] = intent.getStringExtra("targetId") ?: ""

        when (type) {
            1 -> {//方案详情
                // adviceId goes both in the query string and in the form body.
                request.formRequestPost(type, Url.adviceInfo + "?adviceId=" + adviceId, map, this)
            }
            2 -> {//专家信息
                request.formRequestPost(type, Url.authorInfo, map, this)
            }
            3 -> {//专家统计
                request.formRequestPost(type, Url.authorStatInfo, map, this)
            }

            4 -> {//其他方案
                request.formRequestPost(type, Url.authorSaleAdviceList, map, this)
            }
            5 -> {//购买方案
                request.formRequestPost(type, Url.buyAdvice, map, this)
            }
            // Types 6 and 10 hit the same balance endpoint; only the tag differs, which sends the
            // reply to buyDialog or buyCardDialog.
            6 -> {//账户余额
                request.formRequestPost(type, Url.acct, map, this)
            }
            8 -> {//优惠券
                request.formRequestPost(type, Url.couponList, map, this)
            }
            10 -> {//账户余额
                request.formRequestPost(type, Url.acct, map, this)
            }
            11 -> {//专家卡订购
                map["authorId"]=authorId
                map["subType"]=subType
                request.formRequestPost(type, Url.author, map, this)
                // Also reports the subscription through DataRequest with the same listener.
                DataRequest.expertStatistics(authorId, 3, request, this)
            }
        }
    }

    override fun onFailure(info: String?) {
        // Any failed request stops the pull-to-refresh animation.
        val swipe = viewBind?.includeOptionDetail?.swipeLoadRefresh
        cancelRefresh(swipe)
    }

    override fun onReceive(model: HttpModel?) {
        val jsonObject = JSONObject.parseObject(model?.json)
        val retcode = getDataStr(jsonObject, "retcode")
        LogTools.getInstance().debug("-" + model?.tag + "--OptionDetailActivity的数据--" + jsonObject)
        // Only replies whose retcode is "200" are acted on; anything else is dropped here.
        if ("200" == retcode) {
            viewBind?.apply {
                includeOptionDetail.apply {
                    val swipe = swipeLoadRefresh
                    cancelRefresh(swipe)
                    when (model?.tag) {
                        1 -> {//方案详情
                            optionData(getData(jsonObject,"data"))
                        }
                        2 -> {//专家信息
                            val data = getData(jsonObject,"data")
                            UserData.showPlot(ivPlot, data)
                            GlideUtil.loadImage(getDataStr(data, "userTag"), ivOptionTag, R.color.transparent)
                            GlideUtil.loadImage(getDataStr(data, "authorLogo"), ciOptionAvatar)
                            tvNickname.text = getDataStr(data, "authorName")
                            val summary = getDataStr(data, "summary")
                            tvSummary.text = summary
                            // Kept in the activity field as the share text used by the share
                            // dialog.
                            this@OptionDetailActivity.summary=summary
                        }
                        3 -> {//专家统计
                            showStats(getData(jsonObject,"data"))
                        }
                        4 -> {//其他方案
                            val jsonArray = getList(jsonObject, "data")
                            mOptionSaleAdapter.setList(toList(jsonArray))
                            layoutOtherOption.visibility = if (jsonArray.size > 0) View.VISIBLE else View.GONE
                        }
                        5 -> {//购买方案
                            // After a successful purchase the bought state reloads the detail.
                            showWarAnalysis(3)
                        }
                        6 -> {//获取账户余额
                            buyDialog(jsonObject)
                        }
                        8 -> {//获取优惠券的可使用列表
                            couponData(reMyCoupon, jsonObject)
                        }
                        9 -> {//关注
                            // Only a follow made to unlock a free tip (button reads "订阅查看") counts
                            // as a purchase; following from the header icon does not.
                            if(viewBind?.tvBuy?.text == "订阅查看") {
                                showWarAnalysis(3)
                            }
                        }
                        10 -> {//购买专家卡对话框
                            buyCardDialog(jsonObject)
                        }
                        11 -> {//购买专家卡
                            // Reloads the detail (card button state) and the other-tips list after
                            // subscribing.
                            requestData(1)
                            requestData(4)
                            ToastTool.setCenterToast("订购成功")
                        }
                    }
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so onTick does not keep updating views after the activity is gone.
        if (helper != null) helper!!.cancel()
    }
    /**
     * 有优惠券--没有优惠券的情况
     */
    private fun couponData(rlView: RelativeLayout, jsonObject: JSONObject) {
        // Fills the shared coupon adapter that both coupon dialogs display.
        val data = getList(jsonObject, "data")
        mOptionCouponAdapter.setList(toList(data))
        if (data.size > 0) {
            // Pre-selects the first coupon in the list and prices the tip with it.
            val jsonData = data.getJSONObject(0) as JSONObject
            val type = getDataInt(jsonData, "couponType")
            val price = getDataStr(jsonData, "couponPrice")
            val id = getDataInt(jsonData, "id").toInt()
            computePrice(id, price, type)
        } else {
            // With no coupons, the coupon row is hidden and the price is refreshed with whatever
            // coupon values are already stored.
            rlView.visibility = View.GONE
            computePrice(couponId, couponPrice, couponType)
        }
    }

    /**
     * 余额支付购买方案
     */
    private fun buyDialog(data: JSONObject) {
        // The tip's own price is what the dialog charges, replacing any expert-card price left
        // from earlier.
        salePrice=optionPrice
        val balance =getDataStr( getData(data,"data"),"balance")
        CouponDialog.payOkDialog(
            activity,
            1, //购买方案
            couponType,
            balance,
            optionPrice,
            couponPrice,
            mOptionCouponAdapter,
            object : CouponDialog.CouponCallback {
                override fun onBack(type: Int, couponType: String, coupon: String) {
                    // Type 1 is a coupon change and re-prices; type 2 confirms the purchase.
                    when (type) {
                        1 -> {//优惠券
                            computePrice(type, coupon, couponType)
                        }
                        2 -> {//购买
                            // On purchase the couponType argument carries the coupon id; "-1"
                            // keeps the current couponId, which request 5 then sends.
                            if (couponType != "-1") couponId = couponType.toInt()
                            requestData(5)
                        }
                    }
                }
                override fun onRecharge(differ: String) {//充值
                    // Marks the tip flow so onResume repeats request 6 once the payment result
                    // flag is set.
                    payType = "1"
                    PayDialog().quickPay(activity, differ, balance, payRequest)
                }
            })
    }

    /**
     * 计算优惠券--价格
     */
    fun computePrice(type: Int, coupon: String, couponTypes: String) {
        this.couponType = couponTypes
        this.couponPrice = coupon
        this.couponId = type
        LogTools.getInstance().debug("=======计算优惠券价格====$couponType==")
        // Coupon kind "2" is shown as a free-order coupon and forces the total to "0"; other kinds
        // show their amount.
        val value = if (couponType == "2") "免单优惠券" else "$couponPrice 元优惠券"
        viewBind?.apply {
            includeOptionDetail.apply {
                tvCouponMoney.text = if (type == 0) "优惠券" else value;
                var showPrice = sub(couponPrice, optionPrice).toString()
                // A negative difference from Arith.sub is clamped to "0", so the total never shows
                // below zero.
                showPrice = if (showPrice.toInt() < 0) "0" else showPrice
                tvAmmoMoney.text = if (couponType == "2") "0" else showPrice
                // The price line is hidden for free tips and when no coupon is selected.
                tvSalePrice.visibility = if (optionPrice == "0" || type == 0) View.GONE else View.VISIBLE
            }
        }
    }


    /**
     * 购买专家卡对话框
     */
    private fun buyCardDialog(data: JSONObject) {
        // The card purchase has no coupons: an empty adapter and empty coupon fields are passed.
        val balance =getDataStr(getData(data,"data"),"balance")
        CouponDialog.payOkDialog(
            activity,
            7,//购买专家卡
            "",
            balance,
            salePrice,
            "",
            OptionCouponAdapter(arrayListOf()),
            object :CouponDialog.CouponCallback{
                override fun onBack(type: Int, couponType: String, coupon: String) {
                    // Only a confirm (type 2) sends the subscription request 11; other callback
                    // types do nothing.
                    if(type==2) requestData(11)
                }
                override fun onRecharge(differ: String) {//充值
                    // Marks the card flow so onResume repeats request 10 after the recharge.
                    payType = "2"
                    PayDialog().quickPay(activity, differ, balance, payRequest)
                }
            })
    }


    companion object {
        /**
         * Opens a tip without a targetId, so requests send an empty sourceId.
         */
        fun onNewIntent(c: FragmentActivity?, authorId: String, adviceId: String) {
            val mIntent = Intent(c, OptionDetailActivity::class.java)
            mIntent.putExtra("authorId", authorId)
            mIntent.putExtra("adviceId", adviceId)
            c?.startActivity(mIntent)
        }

        /**
         * Same as onNewIntent but adds targetId, which every request then sends as sourceId.
         */
        fun onLiveIntent(c: FragmentActivity?, id: String, adviceId: String, targetId: String) {
            val mIntent = Intent(c, OptionDetailActivity::class.java)
            mIntent.putExtra("authorId", id)
            mIntent.putExtra("adviceId", adviceId)
            mIntent.putExtra("targetId", targetId)
            c?.startActivity(mIntent)
        }
    }
}
