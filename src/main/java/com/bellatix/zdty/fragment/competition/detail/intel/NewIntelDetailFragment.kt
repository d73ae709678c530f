/*
 * Shows the pre-match intel page for the current match and runs the subscription and coupon
 * purchase flow for its paid intel. Each request goes through requestData, intelDetail or
 * intelStar with an integer tag, and every response returns to onReceive, which uses that tag to
 * pick a builder (initIntel, intelVipInfo, initNetwork) or the next purchase step. The purchase
 * chain is: button, account balance (4), then either subIntel on a first purchase or the price
 * config (5) and intelVipSelect, and finally the subscribe post (6). Fields such as first,
 * balance, payConfigId, salePrice, couponId, isHistory and starAvg pass state between these steps,
 * so each must be set before the request that reads it. init runs once from onResume, after
 * onViewCreated has copied matchType.
 */
package com.bellatix.zdty.fragment.competition.detail.intel

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.makeramen.roundedimageview.RoundedImageView
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.intel.VipIntelActivity
import com.bellatix.zdty.activity.webview.WebTool
import com.bellatix.zdty.adapter.competition.intel.IntelInjuryAdapter
import com.bellatix.zdty.adapter.intel.HistoryIntelAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.PointStyle
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentNewIntelDetailBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.dialog.expert.PayDialog
import com.bellatix.zdty.dialog.match.DataInfoDialog
import com.bellatix.zdty.dialog.match.MatchDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.viewmodel.fore.SnowflakeRatingBar
import com.bellatix.zdty.viewmodel.pay.PayRequest
import com.bellatix.zdty.viewmodel.bean.MsgType

class NewIntelDetailFragment : BaseFragment<FragmentNewIntelDetailBinding>(), HttpListener {

    /**
     * Taken from the tag 3 response. In tag 4 it chooses subIntel (true) or the config list
     * (false), and in intelVipInfo it chooses which prices are shown.
     */
    private var first = false
    /**
     * Set by the share dialogs' callbacks and cleared in onResume, which reports the share at most
     * once per time it is set.
     */
    private var isShare = false
    /**
     * Built in onViewCreated and passed to PayDialog.quickPay when the balance is too low.
     */
    private var payRequest: PayRequest? = null
    /**
     * Points at the average-star bar of the intel card rated most recently. The tag 9 response
     * writes the new average into it, so it must be assigned before intelStar is called.
     */
    var starAvg: SnowflakeRatingBar? = null

    /**
     * Both injury lists keep their own adapter. The radio group swaps the adapter on the
     * RecyclerView, so each side's data survives a switch.
     */
    private val homeInjuryAdapter = IntelInjuryAdapter(ArrayList(), 1)
    private val guestInjuryAdapter = IntelInjuryAdapter(ArrayList(), 1)
    /**
     * historyAdapter shows either homeHistory or guestHistory. historyIntelSwitch may cut that
     * list to two items, while these fields keep the full lists.
     */
    private val historyAdapter = HistoryIntelAdapter(ArrayList())
    private var homeHistory: List<JSONObject> = ArrayList()
    private var guestHistory: List<JSONObject> = ArrayList()

    /**
     * Stays "0" only until onViewCreated copies AppData.matchType. It is sent with every
     * match-scoped request and passed to the share dialogs.
     */
    private var matchType = "0"
    /**
     * Account balance from the tag 4 response, kept as a string and passed to the purchase and
     * recharge dialogs.
     */
    private var balance = "0"
    /**
     * The configId sent by the tag 6 subscribe post. It comes from the config in intelVipInfo on a
     * first purchase, or from the choice made in intelVipSelect.
     */
    private var payConfigId = ""
    private var salePrice = "0"
    /**
     * Set before every tag 2 detail request so the dialog opened in onReceive knows the request
     * came from the history list (true) or from a free intel card (false).
     */
    private var isHistory = true
    private var matchJSON = JSONObject()
    /**
     * Keys are the tab labels built in initIntel, which include the item count. For example, three
     * home items give the key "主队3" and none give "主队". addFreeIntel must therefore receive the
     * exact label text.
     */
    private val freeMap = HashMap<String, JSONArray>()
    /**
     * Reloads the intel detail (tag 1) when a VIP_BUY message arrives. It is added in init and
     * removed in onDestroy.
     */
    private val reloadListener = UiMessageUtils.UiMessageCallback { requestData(1) }

    /**
     * Keyed by an intel's pointType as a string. Types "1" and "3" use the same colours, as do "2"
     * and "4"; within each pair only the icon differs. Any other pointType finds no entry, so
     * intelBaseInfo leaves the view unstyled.
     */
    private val pointStyleMap: Map<String, PointStyle> = mapOf(
        "0" to PointStyle(
            R.mipmap.ic_intel_neutrality,
            "#FFEDF0FF", "#FF6175CA", "#596175CA",
            R.mipmap.ic_intel_blue
        ),
        "1" to PointStyle(
            R.mipmap.ic_home_advantage,
            "#FFF0F8F6", "#FF3EC5A7", "#473EC5A7",
            R.mipmap.ic_intel_green
        ),
        "2" to PointStyle(
            R.mipmap.ic_home_disadvantage,
            "#FFFFEEEE", "#FFDE1919", "#47DE1919",
            R.mipmap.ic_intel_red
        ),
        "3" to PointStyle(
            R.mipmap.ic_guest_advantage,
            "#FFF0F8F6", "#FF3EC5A7", "#473EC5A7",
            R.mipmap.ic_intel_green
        ),
        "4" to PointStyle(
            R.mipmap.ic_guest_disadvantage,
            "#FFFFEEEE", "#FFDE1919", "#47DE1919",
            R.mipmap.ic_intel_red
        )
    )

    /**
     * originalPrice is set only on a first purchase and shown struck through by subIntel. couponId
     * is the first coupon from the tag 3 response and is sent with the tag 7 redemption.
     */
    private var originalPrice = "0"
    private var couponId = "0"

    /**
     * Runs before onResume, so matchType and payRequest are ready before init sends its first
     * requests.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        payRequest = PayRequest(requireActivity())
        matchType = AppData.matchType
    }

    /**
     * Starts the detail (tag 1) and network (tag 10) requests, then sets up the views and
     * listeners. setShowView(true) stops onResume from scheduling init again. The loading
     * animation started here keeps playing until onReceive handles the first response.
     */
    private fun init() {
        requestData(1)
        requestData(10)
        setShowView(true)
        // The two requests are already sent when there is no binding, so their responses still
        // arrive, but every builder returns early without a binding.
        val dataBind = getViewBind() ?: return
        dataBind.laIntelFull.playAnimation()
        val activity = requireActivity()
        // Only these two host activities provide match data. Any other host gets an empty object,
        // and the team names are read from it as well.
        matchJSON = when (activity) {
            is CompetitionDetailActivity -> activity.matchData
            is MatchDetailActivity -> activity.matchData
            else -> JSONObject()

        }
        // The three original-price labels are struck through and the buy-again link is underlined
        // once here. intelVipInfo later sets only their text.
        dataBind.tvOriginalOne.paintFlags = dataBind.tvOriginalOne.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        dataBind.tvOriginalTwo.paintFlags = dataBind.tvOriginalTwo.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        dataBind.tvOriginalThree.paintFlags = dataBind.tvOriginalThree.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        dataBind.tvBuyAgain.paintFlags = dataBind.tvBuyAgain.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        DrawableTool.strokeRound(
            dataBind.tvInjuryContext, "#FFFFE4D3",
            "#FFFFF1E8", 4f
        )

        val homeTeam = JsonTools.getDataStr(matchJSON, "homeTeamName")
        val guestTeam = JsonTools.getDataStr(matchJSON, "guestTeamName")
        dataBind.tvLeftTeam.text = homeTeam
        dataBind.tvRightTeam.text = guestTeam
        val recycleInjuryIntel = dataBind.recycleInjuryIntel
        RecyclerViewTool.setLinearLayoutManager(recycleInjuryIntel, activity, 4)
        recycleInjuryIntel.adapter = homeInjuryAdapter
        // The check-change event does not say which side was chosen, so the home radio is read
        // directly.
        dataBind.injuryGroup.setOnCheckedChangeListener { _, _ ->
            val injuryAdapter =
                if (dataBind.radioHome.isChecked) homeInjuryAdapter else guestInjuryAdapter
            recycleInjuryIntel.adapter = injuryAdapter
        }
        homeInjuryAdapter.setEmptyView(
            AppView.setEmptyViews(
                activity, "暂无伤停",
                R.mipmap.ic_live_no_data
            )
        )
        guestInjuryAdapter.setEmptyView(
            AppView.setEmptyViews(
                activity, "暂无伤停",
                R.mipmap.ic_live_no_data
            )
        )

        val recycleHistoryIntel = dataBind.recycleHistoryIntel
        RecyclerViewTool.setLinearLayoutManager(recycleHistoryIntel, activity, 2)
        recycleHistoryIntel.adapter = historyAdapter
        // Changing the side or ticking show-all both rebuild the list, because historyIntelSwitch
        // reads both controls each time it runs.
        dataBind.historyGroup.setOnCheckedChangeListener { _, _ -> historyIntelSwitch() }
        dataBind.hisShowBox.setOnCheckedChangeListener { _, _ -> historyIntelSwitch() }
        historyAdapter.setEmptyView(
            AppView.setEmptyViews(
                activity, "暂无历史情报",
                R.mipmap.ic_live_no_data
            )
        )
        // Opens the tapped history item through tag 2. The intelId is read from the adapter's
        // current data, which may be the two-item preview.
        historyAdapter.setOnItemClickListener { _, _, position ->
            isHistory = true
            val intelId = JsonTools.getDataStr(historyAdapter.data[position], "intelId")
            intelDetail(2, intelId)
        }
        dataBind.tvMoreIntel.setOnClickListener {
            VipIntelActivity.onNewIntent(requireActivity(), "")
        }
        dataBind.ivMoreIntel.setOnClickListener {
            VipIntelActivity.onNewIntent(requireActivity(), "")
        }
        // Both subscribe buttons start the purchase chain only when isLogo() returns false. The
        // chain then continues in onReceive with the tag 4 balance.
        ClickUtils.applySingleDebouncing(dataBind.layoutIntelVipSub) {
            if (!isLogo()) {
                requestData(4)
            }
        }
        ClickUtils.applySingleDebouncing(dataBind.layoutDiscountSub) {
            if (!isLogo()) {
                requestData(4)
            }
        }
        // The buy and buy-again links start the same chain without the isLogo check.
        ClickUtils.applySingleDebouncing(dataBind.layoutIntelVipBuy) {
            requestData(4)
        }
        ClickUtils.applySingleDebouncing(dataBind.tvBuyAgain) {
            requestData(4)
        }
        // After confirmation, tag 7 redeems couponId. tvFreeSub is made visible only in
        // intelVipInfo when coupons exist, so couponId has a value by then.
        ClickUtils.applySingleDebouncing(dataBind.tvFreeSub) {
            if (!isLogo()) {
                val bean = DialogBean(
                    1, "提醒", "是否用免单券解锁本场情报？",
                    "取消", "确定", true
                )
                val dialog = PromptDialog()
                dialog.showDialog(requireActivity(), bean, object : DialogCallback {
                    override fun leftButton(tag: Int) {}
                    override fun rightButton(tag: Int, code: String) {
                        requestData(7)
                    }
                })
            }
        }
        dataBind.ivHistoryQuestion.setOnClickListener {
            val historyInfo =
                "蜥蜴星球情报全新推出“历史情报”板块，为您系统整合具有长期价值的历史关键情报，提升信息获取效率。建议结合最新赛前情报参考，形成更完整、精准的比赛判断。"
            val bean =
                DialogBean(1, "历史情报", historyInfo, "", "确定", false)
            PromptDialog().showDialog(activity, bean, object : DialogCallback {
                override fun leftButton(tag: Int) {

                }

                override fun rightButton(tag: Int, code: String) {

                }
            })
        }
        UiMessageUtils.getInstance().addListener(MsgType.VIP_BUY, reloadListener)
        val intelSwipe = dataBind.intelSwipe
        // A pull refresh reloads only the detail (tag 1). The spinner stops after 1000 ms whether
        // or not the response has arrived.
        intelSwipe.setOnRefreshListener {
            requestData(1)
            intelSwipe.postDelayed({ cancelRefresh(intelSwipe) }, 1000)
        }
    }

    /**
     * Handles the tag 1 response. It fills, in order, the paid extra intel, the free intel tabs,
     * the injuries and the history. It can run many times, after a refresh, a purchase or a token
     * change, so containers are cleared before views are added again.
     */
    private fun initIntel(data: JSONObject) {
        val dataBind = getViewBind() ?: return
        val extraCount = JsonTools.getDataInt(data, "extraCount")
        // getDataInt yields a string here, so the count is compared with "0". The VIP info request
        // (tag 3) at the end of this block is sent only when the match has paid intel.
        if (extraCount != "0") {
            val jsonArray = JsonTools.getList(data, "extra")
            dataBind.intelNum.text = "本场共 ${extraCount}条"
            dataBind.intelShowBox.text = if (dataBind.intelShowBox.isChecked)
                "收起 ${extraCount}条" else "展开 ${extraCount}条"
            // A non-zero count with an empty list means the paid items were not sent, so the
            // subscribe panel is shown instead of the extra intel.
            if (jsonArray.isNotEmpty()) {
                dataBind.rlIntelExtra.visibility = View.VISIBLE
                dataBind.rlIntelSub.visibility = View.GONE
                if (dataBind.layoutExtraIntel.childCount > 0) {
                    dataBind.layoutExtraIntel.removeAllViews()
                }
                jsonArray.forEach { any ->
                    val js = any as JSONObject
                    addVipIntel(js)
                }
                // The listener is set again on each reload so its labels use the current
                // extraCount.
                dataBind.intelShowBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        dataBind.layoutExtraIntel.visibility = View.VISIBLE
                        dataBind.ivVipLine.visibility = View.VISIBLE
                        dataBind.intelShowBox.text = "收起 ${extraCount}条"
                    } else {
                        dataBind.layoutExtraIntel.visibility = View.GONE
                        dataBind.ivVipLine.visibility = View.GONE
                        dataBind.intelShowBox.text = "展开 ${extraCount}条"
                    }
                }
            } else {
                dataBind.rlIntelSub.visibility = View.VISIBLE
            }
            requestData(3)
        }
        val free = JsonTools.getData(data, "free")
        val homeArray = JsonTools.getList(free, "home")
        val neutralArray = JsonTools.getList(free, "neutral")
        val awayArray = JsonTools.getList(free, "away")
        // One flag controls both the free-intel section and the injury section below. The injury
        // section is shown only when some free intel exists, even if injury data is present.
        val isFree = homeArray.isNotEmpty() || awayArray.isNotEmpty() || neutralArray.isNotEmpty()
        if (isFree) {
            dataBind.layoutIntelFree.visibility = View.VISIBLE
            val homeName = "主队" + (if (homeArray.isEmpty()) "" else "${homeArray.size}")
            val guestName = "客队" + (if (awayArray.isEmpty()) "" else "${awayArray.size}")
            val freeList = arrayListOf(homeName, guestName)
            freeMap[homeName] = homeArray
            freeMap[guestName] = awayArray
            if (neutralArray.isNotEmpty()) {
                val neutralName = "中立${neutralArray.size}"
                // Inserting at index 1 gives the tab order home, neutral, guest. The neutral tab
                // exists only when neutral items exist.
                freeList.add(1, neutralName)
                freeMap[neutralName] = neutralArray
            }
            // checkedId is used directly as an index into freeList, so the tabs created by
            // AppView.addTab must have ids equal to their list positions. The free list is cleared
            // before the chosen tab's cards are added.
            dataBind.tabIntelGroup.setOnCheckedChangeListener { _, checkedId ->
                if (dataBind.layoutFreeIntel.childCount > 0) {
                    dataBind.layoutFreeIntel.removeAllViews()
                }
                addFreeIntel(freeList[checkedId])
            }
            // Tabs share the screen width less 100 dp.
            val totalWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(100f)
            AppView.addTab(
                requireActivity(),
                freeList,
                dataBind.tabIntelGroup,
                null,
                totalWidth,
                1,
                16
            )
        }
        val injuryJS = JsonTools.getData(data, "injury")
        if (isFree) {
            dataBind.layoutIntelInjury.visibility = View.VISIBLE
            val homeInjury = JsonTools.getList(injuryJS, "home")
            val guestInjury = JsonTools.getList(injuryJS, "away")
            homeInjuryAdapter.setList(JsonTools.toLists(homeInjury))
            guestInjuryAdapter.setList(JsonTools.toLists(guestInjury))
            // The padding is added before the blank check, so trim is needed to test only the
            // server content. The context row appears only when that content is not blank.
            val sequence = "                         " + JsonTools.getDataStr(injuryJS, "content")
            if (sequence.trim().isNotEmpty()) {
                dataBind.rlInjuryContext.visibility = View.VISIBLE
                dataBind.tvInjuryContext.text = sequence
            }
            ClickUtils.applySingleDebouncing(dataBind.ivInjuryShare) {
                // Shares the side whose injuries are shown: "1" for home, "2" for guest. The
                // callback sets isShare so onResume reports the share.
                val injuryType = if (dataBind.radioHome.isChecked) "1" else "2"
                MatchDialog.intelShareDialog(
                    requireActivity(), injuryJS, matchType,
                    injuryType
                ) { isShare = true }
            }
        }
        val history = JsonTools.getData(data, "history")
        homeHistory = JsonTools.toLists(JsonTools.getList(history, "home"))
        guestHistory = JsonTools.toLists(JsonTools.getList(history, "away"))
        if (homeHistory.isNotEmpty() || guestHistory.isNotEmpty()) {
            dataBind.layoutIntelHistory.visibility = View.VISIBLE
            // The list is filled through historyIntelSwitch, also when the radio was already
            // checked. Home is preferred and guest is used only when home is empty.
            if (homeHistory.isEmpty()) {
                dataBind.historyGuest.isChecked = true
            } else {
                dataBind.historyHome.isChecked = true
            }
            historyIntelSwitch()
        }
    }

    /**
     * Shows at most two items unless show-all is ticked, and hides the toggle when there are two
     * items or fewer. For example, 5 items left collapsed show 2, with the label "展开共 5条 情报"
     * styled from 4 to 6. The end is the digit count plus 5, so 12 items give 4 to 7, which covers
     * the count and the character after it.
     */
    private fun historyIntelSwitch() {
        val dataBind = getViewBind() ?: return
        val historyData = if (dataBind.historyHome.isChecked) homeHistory
        else guestHistory
        val isShow = historyData.size > 2
        dataBind.hisShowBox.visibility = if (isShow) View.VISIBLE else View.GONE
        val showAll = dataBind.hisShowBox.isChecked
        val resultList =
            if (!showAll && isShow) historyData.subList(0, 2)
            else historyData
        historyAdapter.setList(resultList)
        dataBind.hisShowBox.text = if (showAll) "收起" else
            TextViewUtils.setSpan(
                "展开共 ${historyData.size}条 情报",
                "#FB7B2D", 4,
                historyData.size.toString().length + 5
            )
    }

    /**
     * Shared setup for every card inflated from view_new_intel, both paid (addVipIntel) and free
     * (addFreeIntel). It sets the pointType icon and colours, the recommended-star row and the
     * star-rule hint.
     */
    private fun intelBaseInfo(view: View, js: JSONObject) {
        val ivPosition = view.findViewById<ImageView>(R.id.iv_intel_position)
        val vLeftLine = view.findViewById<View>(R.id.view_left_line)
        val rlInfo = view.findViewById<RelativeLayout>(R.id.rl_intel_info)
        val tvStarHint = view.findViewById<TextView>(R.id.tv_star_hint)
        val layoutStar = view.findViewById<LinearLayout>(R.id.layout_star)
        val starOneBar = view.findViewById<SnowflakeRatingBar>(R.id.star_one_bar)
        tvStarHint.paintFlags = tvStarHint.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The star row is shown only for items flagged choiceness. It is never hidden here, so it
        // keeps the visibility set in the layout otherwise.
        if (js.getBooleanValue("choiceness")) {
            layoutStar.visibility = View.VISIBLE
        }
        // This local value shadows the starAvg field and does not change it.
        val starAvg = JsonTools.getDataInt(js, "star")
        starOneBar.setRating(starAvg.toFloat())
        val pointType = JsonTools.getDataInt(js, "pointType")
        pointStyleMap[pointType]?.let { style ->
            ivPosition.setImageResource(style.imageRes)
            DrawableTool.strokeRound(rlInfo, style.bgColor, 12f)
            rlInfo.clipToOutline = true
            vLeftLine.setBackgroundColor(Color.parseColor(style.lineColor))
            DrawableTool.strokeRound(layoutStar, style.starColor, "#FFFFFF", 8f)
        }
        // The empty listener makes the star row clickable, so taps there are consumed and do not
        // reach the whole-card click set in addFreeIntel.
        layoutStar.setOnClickListener { }
        tvStarHint.setOnClickListener { DataInfoDialog().starRuleDialog(requireActivity()) }
    }

    /**
     * Builds one paid intel card. The content is loaded into a WebView, and the user can rate the
     * card once. The view is inflated without a parent, so layout params with a 12 dp top margin
     * are supplied when it is added to layoutExtraIntel.
     */
    private fun addVipIntel(js: JSONObject) {
        val view = LayoutInflater.from(requireActivity())
            .inflate(R.layout.view_new_intel, null)
        val tvVipTitle = view.findViewById<TextView>(R.id.tv_intel_title)
        val intelWeb = view.findViewById<WebView>(R.id.intel_web)
        val ivStarMask = view.findViewById<ImageView>(R.id.iv_star_mask)
        val starTwoBar = view.findViewById<SnowflakeRatingBar>(R.id.star_two_bar)
        val starThreeBar = view.findViewById<SnowflakeRatingBar>(R.id.star_three_bar)
        intelBaseInfo(view, js)
        tvVipTitle.visibility = View.VISIBLE
        tvVipTitle.text = JsonTools.getDataStr(js, "title")
        intelWeb.visibility = View.VISIBLE
        WebTool.initWebView(intelWeb, requireActivity(), false)
        intelWeb.setBackgroundColor(Color.TRANSPARENT)
        WebTool.startWebView(intelWeb, JsonTools.getDataStr(js, "content"))
        // hasRate is a var captured by both listeners below. After a rating the toast click sees
        // true without the card being rebuilt.
        var hasRate = js.getBooleanValue("starMark")
        if (hasRate) {
            val star = JsonTools.getDataInt(js, "userStar")
            starTwoBar.setRating(star.toFloat())
            ivStarMask.visibility = View.GONE
            starThreeBar.visibility = View.VISIBLE
        } else {
            starTwoBar.isClickable = true
            // Unlike addFreeIntel, the rating is not written back into js. A rebuild from a new
            // tag 1 response shows whatever starMark the server returns.
            starTwoBar.setOnRatingChangeListener(object : SnowflakeRatingBar.OnRatingChangeListener {
                override fun onRatingChange(ratingCount: Float, totalStars: Int) {
                    // Pointing starAvg at this card first lets the tag 9 response update this
                    // card's average.
                    starAvg = starThreeBar
                    intelStar(JsonTools.getDataStr(js, "intelId"), ratingCount.toInt())
                    starTwoBar.isClickable = false
                    hasRate = true
                    ivStarMask.visibility = View.GONE
                    starThreeBar.visibility = View.VISIBLE
                }
            })
        }
        view.findViewById<LinearLayout>(R.id.layout_user_rating).setOnClickListener {
            if (hasRate) {
                ToastTool.setCenterToast("你已对本条情报评星~")
            }
        }
        val avgStar = JsonTools.getDataInt(js, "avgStar")
        starThreeBar.setRating(avgStar.toFloat())

        val params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        params.topMargin = SizeUtils.dp2px(12f)
        getViewBind()?.layoutExtraIntel?.addView(view, params)
    }

    /**
     * Receives the tab label, which is a freeMap key. An unknown label adds nothing, and an empty
     * array shows a single empty-state view. The caller clears layoutFreeIntel first, so each tab
     * switch rebuilds the cards from freeMap.
     */
    private fun addFreeIntel(k: String) {
        val array = freeMap[k] ?: return
        if (array.isEmpty()) {
            val emptyView = AppView.setEmptyViews(
                requireActivity(), "暂无免费情报",
                R.mipmap.ic_live_no_data
            )
            getViewBind()?.layoutFreeIntel?.addView(
                emptyView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            return
        }
        for (i in 0 until array.size) {
            val view = LayoutInflater.from(requireActivity())
                .inflate(R.layout.view_new_intel, null)
            val js = array.getJSONObject(i)
            val tvFreeTitle = view.findViewById<TextView>(R.id.tv_free_title)
            val tvFreeContent = view.findViewById<TextView>(R.id.tv_free_content)
            val ivIntelType = view.findViewById<ImageView>(R.id.iv_intel_type)
            val rlIntel = view.findViewById<RelativeLayout>(R.id.rl_free_intel)
            val intelImage = view.findViewById<RoundedImageView>(R.id.intel_image)
            val ivStarMask = view.findViewById<ImageView>(R.id.iv_star_mask)
            val starTwoBar = view.findViewById<SnowflakeRatingBar>(R.id.star_two_bar)
            val starThreeBar = view.findViewById<SnowflakeRatingBar>(R.id.star_three_bar)
            val ivIntelShare = view.findViewById<ImageView>(R.id.iv_intel_share)
            intelBaseInfo(view, js)
            ivIntelShare.visibility = View.VISIBLE
            rlIntel.visibility = View.VISIBLE
            tvFreeTitle.text = JsonTools.getDataStr(js, "title")
            tvFreeContent.text = JsonTools.getDataStr(js, "content")
            val imageUrl = JsonTools.getDataStr(js, "imageUrl")
            if (imageUrl.isNotEmpty()) {
                intelImage.visibility = View.VISIBLE
                GlideUtil.loadImage(imageUrl, intelImage, R.color.transparent)
            }
            val intelId = JsonTools.getDataStr(js, "intelId")
            // The share tap is debounced for 3000 ms and fetches the detail with tag 8, whose
            // response opens the share dialog. A tap on the rest of the card fetches with tag 2
            // and opens the detail dialog.
            ClickUtils.applySingleDebouncing(ivIntelShare, 3000L) { intelDetail(8, intelId) }
            ClickUtils.applySingleDebouncing(view) {
                isHistory = false
                intelDetail(2, intelId)
            }
            if (js.getBooleanValue("choiceness")) {
                ivIntelType.setImageResource(R.mipmap.ic_intel_top)
                // Own rating is only shown and editable for a logged-in user
                if (getLogoToken().isNotEmpty()) {
                    val drawable =
                        ContextCompat.getDrawable(requireActivity(), R.mipmap.ic_user_star_no)
                    // starMark means the user already rated this item. The saved userStar is
                    // shown, and the average bar replaces the mask.
                    if (js.getBooleanValue("starMark")) {
                        starTwoBar.setEmptyDrawable(drawable)
                        val star = JsonTools.getDataInt(js, "userStar")
                        starTwoBar.setRating(star.toFloat())
                        ivStarMask.visibility = View.GONE
                        starThreeBar.visibility = View.VISIBLE
                    } else {
                        starTwoBar.isClickable = true
                        starTwoBar.setOnRatingChangeListener(object : SnowflakeRatingBar.OnRatingChangeListener {
                                override fun onRatingChange(ratingCount: Float, totalStars: Int) {
                                    starAvg = starThreeBar
                                    starTwoBar.setEmptyDrawable(drawable)
                                    intelStar(intelId, ratingCount.toInt())
                                    // Writing the rating back into the JSON object held in freeMap
                                    // means that rebuilding this tab after a switch shows the
                                    // rating as done, without a new request.
                                    js["userStar"] = ratingCount
                                    js["starMark"] = true
                                    starTwoBar.isClickable = false
                                    ivStarMask.visibility = View.GONE
                                    starThreeBar.visibility = View.VISIBLE
                                    array[i] = js
                                }
                            })
                    }
                }
                view.findViewById<LinearLayout>(R.id.layout_user_rating).setOnClickListener {
                    if (!isLogo() && js.getBooleanValue("starMark")) {
                        ToastTool.setCenterToast("你已对本条情报评星~")
                    }
                }
                // The average bar is set only for choiceness items. Other items also hide the type
                // icon.
                val avgStar = JsonTools.getDataInt(js, "avgStar")
                starThreeBar.setRating(avgStar.toFloat())
            } else {
                ivIntelType.visibility = View.GONE
            }
            val params =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT)
            params.topMargin = SizeUtils.dp2px(12f)
            getViewBind()?.layoutFreeIntel?.addView(view, params)
        }
    }

    /**
     * Handles the tag 10 response. When both sides are empty it returns before showing the section
     * or clearing old views. Otherwise both side containers are rebuilt from scratch.
     */
    private fun initNetwork(js: JSONObject) {
        val dataBind = getViewBind() ?: return
        val homeArray = JsonTools.getList(js, "home")
        val awayArray = JsonTools.getList(js, "away")
        if (homeArray.isEmpty() && awayArray.isEmpty()) return
        dataBind.layoutIntelNormal.visibility = View.VISIBLE
        if (dataBind.layoutHomeIntel.childCount > 0) {
            dataBind.layoutHomeIntel.removeAllViews()
        }
        if (dataBind.layoutGuestIntel.childCount > 0) {
            dataBind.layoutGuestIntel.removeAllViews()
        }
        for (i in homeArray) {
            addNetworkIntel(i as JSONObject, true)
        }
        for (i in awayArray) {
            addNetworkIntel(i as JSONObject, false)
        }
    }

    /**
     * Picks the home or guest layout and outline colour by side. Position "1" gets the advantage
     * icon, "2" the disadvantage icon, and any other value the neutral icon.
     */
    private fun addNetworkIntel(js: JSONObject, isHome: Boolean) {
        val layoutId = if (isHome) R.layout.item_home_network_intel else R.layout.item_guest_network_intel
        val view = LayoutInflater.from(requireActivity()).inflate(layoutId, null)
        val layoutIntel = view.findViewById<LinearLayout>(R.id.layout_intel)
        val ivPosition = view.findViewById<ImageView>(R.id.iv_intel_position)
        val tvIntelContent = view.findViewById<TextView>(R.id.tv_intel_content)
        if (isHome) {
            DrawableTool.ovalStroke(layoutIntel, "#4DFB7B2D", 12f)
        } else {
            DrawableTool.ovalStroke(layoutIntel, "#4D6175CA", 12f)
        }
        tvIntelContent.text = JsonTools.getDataStr(js, "content")
        val location = JsonTools.getDataInt(js, "position")
        val imageRes = if (location == "1") R.mipmap.ic_intel_advantage else if (location == "2") R.mipmap.ic_intel_disadvantage else R.mipmap.ic_intel_neutrality
        ivPosition.setImageResource(imageRes)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.bottomMargin = SizeUtils.dp2px(12f)
        getViewBind()?.apply {
            if (isHome) layoutHomeIntel.addView(view, params)
            else layoutGuestIntel.addView(view, params)
        }
    }

    /**
     * Handles the tag 3 response. It stores first, couponId and, on a first purchase, the prices
     * and configId that subIntel and the tag 6 post use later.
     */
    private fun intelVipInfo(data: JSONObject) {
        val dataBind = getViewBind() ?: return
        val configJS = JsonTools.getData(data, "config")
        first = data.getBooleanValue("first")
        val price = JsonTools.getDataStr(configJS, "price")
        val couponList = JsonTools.getList(data, "couponIdList")
        // With coupons, the discount panel replaces the plain subscribe panel. Only the first
        // coupon id is kept, while the label shows how many there are.
        if (couponList.isNotEmpty()) {
            dataBind.layoutDiscountSub.visibility = View.VISIBLE
            dataBind.layoutIntelVipSub.visibility = View.GONE
            couponId = couponList[0].toString()
            dataBind.tvFreeSub.visibility = View.VISIBLE
            dataBind.tvFreeSub.text = "免单券(${couponList.size})"
            dataBind.ivIntelUnlock.visibility = View.VISIBLE
        }
        val firstPrice = JsonTools.getDataStr(configJS, "firstPrice")
        // On a first purchase with price "30" and firstPrice "10", the struck labels read
        // "30子弹币/月" and the sale labels "10/月". Otherwise the struck labels are empty and the sale
        // labels show the price.
        val oldPrice = if (first) "$price" + "子弹币/月" else ""
        val msgPrice = (if (first) firstPrice else price) + "/月"
        dataBind.tvOriginalOne.text = oldPrice
        dataBind.tvOriginalTwo.text = oldPrice
        dataBind.tvOriginalThree.text = oldPrice
        dataBind.tvSaleOne.text = msgPrice
        dataBind.tvSaleTwo.text = msgPrice
        dataBind.tvSaleThree.text = msgPrice
        val avatar = JsonTools.getDataStr(data, "avatar")
        GlideUtil.loadImage(avatar, dataBind.ciAvatar)
        dataBind.tvUserName.text = JsonTools.getDataStr(data, "userName")
        val subscribe = data.getBooleanValue("subscribe")
        dataBind.ivIntelVip.visibility = if (subscribe) View.VISIBLE else View.GONE
        if (subscribe) {
            dataBind.tvUserName.setTextColor(Color.parseColor("#FF7A4B11"))
        } else {
            dataBind.tvUserName.setTextColor(Color.parseColor("#FF181818"))
        }
        if (first) {
            originalPrice = price
            salePrice = firstPrice
            payConfigId = JsonTools.getDataStr(configJS, "configId")
            val firstDiscountStr = JsonTools.getDataStr(configJS, "firstDiscountStr")
            dataBind.tvDiscountOne.text = firstDiscountStr
            dataBind.tvDiscountTwo.text = firstDiscountStr
        } else {
            dataBind.layoutDiscount.visibility = View.GONE
            dataBind.layoutDiscountTwo.visibility = View.GONE
            // Without a first-purchase offer, a subscriber sees the end date and no buy panel, and
            // a non-subscriber sees the buy panel.
            dataBind.layoutIntelVipBuy.visibility = if (subscribe) {
                val endTime = "情报权益至${JsonTools.getDataStr(data, "subEndTimeStr")}"
                dataBind.tvVipEndTime.text = endTime
                dataBind.ivIntelSub.visibility = View.GONE
                View.GONE
            } else {
                dataBind.ivIntelSub.visibility = View.VISIBLE
                View.VISIBLE
            }
        }
    }

    /**
     * Receives the config array from the tag 5 response. The dialog's choice becomes salePrice and
     * payConfigId just before the tag 6 subscribe post.
     */
    private fun intelVipSelect(payArray: JSONArray) {
        CouponDialog.vipBuyDialog(requireActivity(), balance, payArray,
            object : CouponDialog.CouponCallback {
                override fun onBack(type: Int, couponType: String, coupon: String) {
                    salePrice = coupon
                    payConfigId = couponType
                    requestData(6)
                }

                // Recharge passes payRequest to PayDialog.quickPay. onResume posts tag 6 again
                // when AppData.payResult is set.
                override fun onRecharge(differ: String) {
                    PayDialog().quickPay(requireActivity(), differ, balance, payRequest)
                }
            })
    }

    /**
     * First-purchase dialog. It reads salePrice, originalPrice and balance, which must already be
     * filled by tags 3 and 4. Its confirm sends tag 6 with the configId taken from intelVipInfo.
     */
    private fun subIntel() {
        CouponDialog.vipDataBuyDialog(requireActivity(), balance, salePrice,
            10, originalPrice,"1",
            object : CouponDialog.CouponCallback {
                override fun onBack(type: Int, couponType: String, coupon: String) {
                    requestData(6)
                }

                override fun onRecharge(differ: String) {
                    PayDialog().quickPay(requireActivity(), differ, balance, payRequest)
                }
            })
    }

    /**
     * Every request carries matchType and AppData.scheduleId, and the type doubles as the tag that
     * routes the response in onReceive. Types 6 and 7 also send the source fields and the config
     * or coupon id. Any other type falls into the else branch and sends nothing.
     */
    fun requestData(type: Int) {
        val map = HashMap<String, Any>()
        map["matchType"] = matchType
        map["matchId"] = AppData.scheduleId
        when (type) {
            1 -> getRequest().okhttpRequestGet(type, Url.newIntelDetail, map, this)
            10 -> getRequest().okhttpRequestGet(type, Url.networkIntel, map, this)
            3 -> getRequest().okhttpRequestGet(type, Url.userIntelVip, map, this)
            4 -> getRequest().formRequestPost(type, Url.acct, map, this)
            5 -> getRequest().okhttpRequestGet(type, Url.intelVipConfig, map, this)
            else -> {
                map["sourceType"] = "0"
                map["sourceId"] = ""
                when (type) {
                    6 -> {//子弹币购买
                        map["configId"] = payConfigId
                        getRequest().jsonRequestPosts(type, Url.subIntelVip, map, this)
                    }

                    7 -> {//用免单券兑换情报
                        map["couponId"] = couponId
                        getRequest().jsonRequestPosts(type, Url.singleIntelBuy, map, this)
                    }
                }
            }
        }
    }

    /**
     * Shares one endpoint between two tags: tag 2 opens the detail dialog, and tag 8 opens the
     * share dialog with the returned data.
     */
    private fun intelDetail(type: Int, id: String) {
        val map = HashMap<String, Any>()
        map["intelId"] = id
        getRequest().okhttpRequestGet(type, Url.singleIntelDetail, map, this)
    }

    /**
     * Posts the user's star count with tag 9. The response carries the new average that onReceive
     * writes into starAvg.
     */
    fun intelStar(id: String, star: Int) {
        val map = HashMap<String, Any>()
        map["intelId"] = id
        map["intelStar"] = star
        map["matchType"] = matchType
        map["matchId"] = AppData.scheduleId
        getRequest().jsonRequestPosts(9, Url.intelStar, map, this)
    }

    /**
     * Any response hides the loading animation, even one with an error code. Only code 200 is
     * handled further; other codes are dropped without any message.
     */
    override fun onReceive(model: HttpModel?) {
        val response = JSONObject.parseObject(model?.json)
        getViewBind()?.let { dataBind ->
            if (dataBind.laIntelFull.visibility == View.VISIBLE) {
                dataBind.laIntelFull.visibility = View.GONE
                dataBind.laIntelFull.cancelAnimation()
            }
        }
        LogTools.getInstance().debug("=${model?.tag}==NewIntelDetailFragment==$response")
        if (DataRequest.getCode(response) == 200) {
            val data = DataRequest.getData(response)
            when (model?.tag) {
                1 -> initIntel(data)
                2 -> DataInfoDialog().intelDialog(requireActivity(), data, isHistory)
                3 -> intelVipInfo(data)
                // Tag 4 stores the balance, then branches on first: subIntel directly, or fetch
                // the price config (tag 5).
                4 -> {
                    balance = JsonTools.getDataStr(data, "balance")
                    if (first) subIntel() else requestData(5)
                }

                // Tag 5 reads the array from the whole response, not from the data object.
                5 -> intelVipSelect(DataRequest.getArray(response))
                // A successful subscription or coupon redemption marks the user as intel VIP and
                // reloads the detail so that the paid items appear.
                6, 7 -> {
                    ToastTool.setCenterToast(DataRequest.getMsg(response))
                    UserInfo.getInstance().intelVip = true
                    requestData(1)
                }

                8 -> MatchDialog.intelShareDialog(
                    requireActivity(), data, matchType,
                    "0"
                ) { isShare = true }

                // The "data" field must parse as a number, or toFloat throws. It updates whichever
                // average bar starAvg last pointed at, which is set when an intel is rated.
                9 -> starAvg?.setRating(JsonTools.getDataStr(response, "data").toFloat())
                10 -> initNetwork(data)
            }
        }
    }

    /**
     * init is scheduled 200 ms later only while the view has not been set up, so it runs once. A
     * changed token, from a login or logout, reloads the detail and stores the new token. On the
     * first resume this can repeat the tag 1 request that init also sends.
     */
    override fun onResume() {
        super.onResume()
        fragmentName?.let { AppView.onPageStart(it) }
        if (!isShowView()) {
            ThreadUtils.runOnUiThreadDelayed({ init() }, 200)
        }
        if (AppData.getToken() != getLogoToken()) {
            requestData(1)
            setLogoToken(AppData.getToken())
        }
        // The flag is cleared even when the user is not logged in, in which case the share is not
        // reported.
        if (isShare) {
            isShare = false
            if (AppData.getToken() != "") {
                DataRequest.shareIntel(getRequest(), matchType, this)
            }
        }
        // The pay result flag is consumed here, and tag 6 is posted again with the current
        // payConfigId.
        if (AppData.payResult) {
            AppData.payResult = false
            requestData(6)
        }
    }

    /**
     * Ends the page tracking begun in onResume under the same fragmentName.
     */
    override fun onPause() {
        super.onPause()
        fragmentName?.let { AppView.onPageEnd(it) }
    }

    /**
     * This pairs with the 1006 listener added in init. Only this fragment's listener is removed.
     */
    override fun onDestroy() {
        super.onDestroy()
        UiMessageUtils.getInstance().removeListener(MsgType.VIP_BUY, reloadListener)
    }

    /**
     * Failed requests change nothing on screen, and the loading animation is hidden only in
     * onReceive.
     */
    override fun onFailure(info: String?) {}
}
