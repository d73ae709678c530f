/*
 * Shows a forecast screen: a header of summary figures, a seven-day date strip, type tabs and a
 * match list, plus a subscription panel that controls access to list items. Loading starts with
 * the subscription state (tag 3), whose reply triggers the list request (tag 2), while the header
 * (tag 1) loads separately. Buying follows a chain: tag 4 fetches the balance and opens the
 * purchase dialog, confirming sends tag 5, and success reloads tag 3 and then the list. Every
 * request passes its type as the tag, and onReceive branches on that tag.
 */
package com.bellatix.zdty.activity.data

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.data.heat.ForeWarnListAdapter
import com.bellatix.zdty.adapter.data.heat.HeatDateAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentDataForewarnNewBinding
import com.bellatix.zdty.dialog.expert.CommunityDialog
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools.getData
import com.bellatix.zdty.tools.json.JsonTools.getDataInt
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.json.JsonTools.getList
import com.bellatix.zdty.tools.json.JsonTools.toList
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.time.CountDownTime
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.tools.time.DateTool.getHFM
import com.bellatix.zdty.tools.time.DateUtil
import com.bellatix.zdty.tools.time.TimeUtils
import com.bellatix.zdty.view.refresh.CenterLayoutManager
import com.bellatix.zdty.viewmodel.pay.PayRequest
import java.time.LocalDate

/**
 * Receives every network reply itself as the HttpListener passed to each request.
 */
class DataForeWarnActivityNew : BaseActivity<FragmentDataForewarnNewBinding>(), HttpListener {

    companion object {
        /**
         * Starts this screen from the given activity; with a null context nothing is started.
         */
        fun onNewIntent(context: FragmentActivity?) {
            val intent = Intent(context, DataForeWarnActivityNew::class.java);
            context?.startActivity(intent);
        }
    }

    /**
     * Countdown for a trial with under 86400 left; it is cancelled in onDestroy so it cannot fire
     * requests after the screen is gone.
     */
    var helpers: CountDownTime? = null
    private var lm: CenterLayoutManager? = null
    private val mAdapter = ForeWarnListAdapter(arrayListOf());
    /**
     * Holds the seven entries built in showTime, and its index field is the selected position.
     */
    private val dateAdapter = HeatDateAdapter(arrayListOf(), "lm");//时间线
    /**
     * Selected day as yyyy-MM-dd, sent as "date" in list requests; showTime sets it before the
     * first list request is made.
     */
    private var dateStr = ""
    /**
     * Checked tab id, sent as "mode" in list requests.
     */
    private var dataType = 0
    private var payRequest: PayRequest? = null
    /**
     * vipPrice, vipType and balance describe the pending purchase; vipType must be a key of
     * vipData's "configs" object, which tag 5 reads.
     */
    private var vipPrice = "0"
    private var balance = "0"
    private var vipData = JSONObject();
    private var vipType = "2"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        // Created before init so that the recharge callback in the purchase dialog always has a
        // PayRequest.
        payRequest = PayRequest(activity)
        init();
    }

    private fun init() {
        getViewBind()?.apply {
            ivBack.setOnClickListener { finish() }
            lm = CenterLayoutManager(activity, RecyclerView.HORIZONTAL, false);
            recycleHeatTime.layoutManager = lm
            recycleHeatTime.adapter = dateAdapter
            mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            // Without a subscription, an item whose matchState is not "8" opens the purchase flow
            // instead of the match detail.
            mAdapter.setOnItemClickListener { _, _, position ->
                val data = mAdapter.data[position]
                if (getDataStr(data, "matchState") != "8" && !mAdapter.hasVip) {
                    // Uses the discounted plan when its button is shown, otherwise the full
                    // monthly price, matching the two subscription buttons below.
                    if (this.includeVipSub.layoutDiscountSub.visibility == View.VISIBLE) {
                        this@DataForeWarnActivityNew.vipType = "1"
                        this@DataForeWarnActivityNew.vipPrice = getDataStr(vipData, "monthDisPrice")
                    } else {
                        this@DataForeWarnActivityNew.vipType = "2"
                        this@DataForeWarnActivityNew.vipPrice = getDataStr(vipData, "monthPrice")
                    }
                    requestData(4)
                } else {
                    val matchId = getDataStr(data, "matchId")
                    CompetitionDetailActivity.onNewIntent(activity, "0", matchId)
                }

            }
            // A small grey disclaimer line attached as the list footer, with 12dp bottom padding.
            val view = TextView(activity)
            view.text = "免责声明：数据和建议仅用于中国区域内合法销售的彩票交流参考"
            view.textSize = 10f
            view.setTextColor(Color.parseColor("#FFA3A3A3"))
            view.setLineSpacing(0f, 1.2f)
            view.setPadding(0, 0, 0, dp2px(12f))
            mAdapter.setFooterView(view)
            RecyclerViewTool.setLinearLayoutManager(recycleForewarnList, activity, 3);
            recycleForewarnList.adapter = mAdapter
            ivDataHint.setOnClickListener {
                DataDescribeActivity.onNewIntent(activity, 0)
            }
            // i runs from 0 (fully expanded) to -totalScrollRange (collapsed), so f runs from 1 to
            // 0.
            appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                val f = 1 + i.toFloat() / appBarLayout.totalScrollRange
                rlAppbar.alpha = f
                // The title shows only near collapse: f = 0 gives alpha 1, f = 0.1 gives 0.5, and
                // from f = 0.16 upward alpha is 0.
                tvTitle.alpha = if (f < 0.16) 1 - 5 * f else 0f
                ivForewarnTitle.alpha = f
            })
            // Pull to refresh reloads the header figures and the list.
            swipeLoadRefresh.setOnRefreshListener {
                requestData(1)
                requestData(2)
            }
            // Builds the date strip and sends the subscription request (tag 3) before the header
            // request below.
            showTime();
            val array = arrayListOf("全部", "重要", "竞足", "北单")
            // Tabs share the screen width minus 24dp.
            val screenWidth = ScreenUtils.getScreenWidth() - dp2px(24f)
            AppView.addTab(
                activity,
                array,
                tabDataLayout,
                null,
                screenWidth,
                5,
                0
            )
            // Switching tabs reloads the list for the same day with the new mode.
            tabDataLayout.setOnCheckedChangeListener() { _, checkedId ->
                dataType = checkedId;
                requestData(2);
            }
            // Strikes through the original price so the discounted price reads as the current one.
            includeVipSub.tvOriginalPrice.paintFlags = includeVipSub.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Each subscription button records a plan type and price, then fetches the balance
            // (tag 4); this happens only when isLogo() returns false.
            ClickUtils.applySingleDebouncing(includeVipSub.layoutVipSub) {
                if (!isLogo()) {
                    vipType = "2"
                    vipPrice = getDataStr(vipData, "monthPrice")
                    requestData(4)
                }
            }
            ClickUtils.applySingleDebouncing(includeVipSub.layoutDiscountSub) {
                if (!isLogo()) {
                    vipType = "1"
                    vipPrice = getDataStr(vipData, "monthDisPrice")
                    requestData(4)
                }
            }
            ClickUtils.applySingleDebouncing(includeVipSub.layoutTrySub) {
                if (!isLogo()) {
                    // Plan "0" is the trial, always priced "1".
                    vipType = "0"
                    vipPrice = "1"
                    requestData(4)
                }
            }
            // Header figures load once here and again on pull to refresh.
            requestData(1);
        }
    }

    /**
     * Sends one request per type; the type is also the reply tag that onReceive branches on.
     */
    fun requestData(type: Int) {
        val params = HashMap<String, Any>();
        when (type) {
            1 -> request.okhttpRequestGet(
                type,
                Url.getForeDateHeader,
                params,
                this
            )

            2 -> {
                params["date"] = dateStr
                params["mode"] = dataType;
                request.okhttpRequestGet(type, Url.getForeDateList, params, this)
            }

            3 -> {
                // Fetches subscription state; the reply fills the subscription panel and then
                // requests the list.
                DataRequest.dataVip(request, 3, type, this);
            }

            4 -> {
                // Posts to the account endpoint with no parameters; the reply's balance opens the
                // purchase dialog.
                request.formRequestPost(type, Url.acct, params, this);
            }

            5 -> {
                // Looks up the config id for the chosen plan in vipData's "configs", for example
                // key "1" for the discounted plan, and sends the purchase.
                val data = getData(vipData, "configs")
                val configId = getDataInt(data, vipType)
                DataRequest.dataVipBuy(request, 3, configId, type, this)
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        // Every reply, success or not, ends the pull-to-refresh spinner; only code 200 reaches the
        // tag branches.
        val json = JSONObject.parseObject(model.json);
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
        LogTools.getInstance().debug("===========DataForeWarnActivityNew===========$json")
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            when (model.tag) {
                1 -> {
                    val jsonData = getData(data, "header")
                    setTopData(jsonData)
                }
                2 -> {
                    val list = getList(data, "list");
                    getViewBind()?.apply {
                        val total = getDataInt(data, "total")
                        // The summary row hides when the list is empty or total is "0".
                        layoutCountData.visibility = if (list.isEmpty() || total == "0") View.GONE else View.VISIBLE
                        val hit = getDataInt(data, "hit")
                        val hitRate = getDataInt(data, "hitRate")
                        tvCountData.text = "已结束 $total 场  命中 $hit 场  命中率 $hitRate%"
                    }
                    // Unless tomorrow (index 6) is selected, the first item with matchState "8" is
                    // marked with isEnd "1" for the adapter.
                    if (dateAdapter.index != 6) {
                        val item = list.find { getDataInt(it as JSONObject, "matchState") == "8" } as JSONObject?
                        item?.put("isEnd", "1")
                    }
                    // The empty view is set after the list, so it only appears when the list is
                    // empty.
                    mAdapter.setList(toList(list))
                    mAdapter.setEmptyView(AppView.setEmptyViews(activity, "", R.mipmap.ic_live_no_data))
                }
                3 -> {
                    // Saves the whole reply as vipData; later purchase steps read the prices and
                    // configs from it.
                    mAdapter.hasVip = data.getBooleanValue("subscribe", false)
                    vipData = data;
                    getViewBind()?.includeVipSub?.apply {
                        val canSubscribeType = getDataInt(data, "canSubscribeType")
                        val monthPrice = getDataStr(data, "monthPrice")
                        val monthDisPrice = getDataStr(data, "monthDisPrice")

                        // Type "2" offers only the full monthly plan; other types show the
                        // discount and trial options.
                        if (canSubscribeType == "2") {
                            layoutVipSub.visibility = View.VISIBLE
                            layoutTrySub.visibility = View.GONE
                            layoutDiscountSub.visibility = View.GONE
                            layoutDiscount.visibility = View.GONE
                        } else {
                            tvDiscountPrice.text = "$monthDisPrice/月"
                            tvOriginalPrice.text = "${monthPrice}子弹币/月"
                            val discountStr = getDataStr(data, "discountStr")
                            tvDiscount.text = discountStr
                            // Without a discount label, the struck-through price and discount
                            // badge are hidden.
                            if (discountStr.isEmpty()) {
                                tvOriginalPrice.visibility = View.GONE
                                layoutDiscount.visibility = View.GONE
                            }
                            // Type "1" makes the trial button unclickable and shows how much of
                            // the trial remains.
                            if (canSubscribeType == "1") {
                                layoutTrySub.isClickable = false
                                layoutTrySub.setBackgroundResource(R.mipmap.bg_try_vip_sub)
                                val countDown = getDataStr(data, "countDown")
                                val time = countDown.toLong()
                                if (time == 0L) {
                                    tvHintOne.text = "试看结束"
                                    tvHintTwo.text = "点击左侧享优惠"
                                } else {
                                    tvHintOne.text = "试看中"
                                    // At a day or more, whole days are shown, for example 200000 /
                                    // 86400 = 2; below that a live countdown runs.
                                    if (time >= 86400L) {
                                        tvHintTwo.text = "剩余${time / 86400}天"
                                    } else {
                                        vipTime(time)
                                    }
                                }
                            }
                        }
                        // Subscribers see their end date; others see the monthly price and a
                        // subscribe prompt.
                        if (mAdapter.hasVip) {
                            ivSub.setImageResource(R.mipmap.ic_data_vip_yes)
                            tvSubPrice.text = "已订阅"
                            tvSubTime.text = "权益至" + getDataStr(data, "endTimeStr")
                        } else {
                            tvSubPrice.text = "${monthPrice}包月"
                            tvSubTime.text = "去订阅"
                        }
                    }
                    // The list loads only after subscription state is known, so items are filtered
                    // against the current hasVip.
                    requestData(2)
                }
                4 -> {
                    balance = getDataStr(data, "balance")
                    val monthPrice = getDataStr(vipData, "monthPrice")
                    // The dialog gets the balance, the chosen price and plan, and the full monthly
                    // price.
                    CouponDialog.vipDataBuyDialog(
                        activity,
                        balance,
                        vipPrice,
                        3,
                        monthPrice,
                        vipType,
                        object : CouponDialog.CouponCallback {
                            override fun onBack(
                                type: Int,
                                couponType: String,
                                coupon: String
                            ) {
                                // Confirming in the dialog sends the purchase for the current
                                // vipType.
                                requestData(5)
                            }

                            override fun onRecharge(differ: String) {
                                // Too little balance opens quick pay for the shortfall; returning
                                // from payment sets AppData.payResult, which onResume uses to
                                // reopen this dialog.
                                CommunityDialog().quickPay(activity, differ, balance, payRequest)
                            }
                        }
                    )
                }
                5 -> {
                    // After a successful purchase, subscription state is reloaded, and through it
                    // the list.
                    ToastTool.setCenterToast("订阅成功")
                    requestData(3)
                }
            }
        }
    }

    /**
     * Failures only stop the refresh spinner; no message is shown.
     */
    override fun onFailure(info: String?) {
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
    }

    /**
     * Runs a countdown that updates the remaining-time text on each tick.
     */
    private fun vipTime(time: Long) {
        getViewBind()?.includeVipSub?.apply {
            helpers = object : CountDownTime(time) {
                override fun onTick(time: Long) {
                    tvHintTwo.text = "剩余${getHFM(time)}"
                }

                // When the trial ends, subscription state is reloaded so the panel switches to its
                // ended state.
                override fun onFinish() {
                    helpers?.cancel()
                    requestData(3)
                }
            }
            helpers!!.start()
        }
    }

    /**
     * Fills the header; each highlight label is hidden when its value is missing or empty.
     */
    private fun setTopData(data: JSONObject) {
        getViewBind()?.apply {
            tvHitYellow.text = "回报 " + data["totalReturnRate"]
            tvHitRed.text = "历史最高 " + data["hisHitMax"] + " 连红"
            isVisible(layoutHitYellow, data["totalReturnRate"]?.toString().orEmpty().isNotEmpty())
            isVisible(layoutHitRed, data["hisHitMax"]?.toString().orEmpty().isNotEmpty())
            tvForecastSession.text = getDataInt(data, "last30Num")
            tvWinRate.text = getDataInt(data, "last7ReturnRate")
            tvTodayForecast.text = getDataInt(data, "toDateNum")
        }
    }

    /**
     * Builds seven days in order: five past days, today, then tomorrow, so index 4 is yesterday, 5
     * is today and 6 is tomorrow.
     */
    private fun showTime() {
        val date = ArrayList<JSONObject>()
        val now = LocalDate.now()
        val be = JSONObject().apply {
            put("time", DateTool.format(now, "yyyy-MM-dd"))
            put("week", "今日")
        };
        date.add(be)

        // 添加今天的下一天
        val next = JSONObject().apply {
            val nextDate = now.plusDays(1)
            put("time", DateTool.format(nextDate, "yyyy-MM-dd"))
            put("week", DateUtil.getWeekOf(nextDate))
        }
        date.add(next);
        // i = 1 is inserted first and then pushed right by older days, so the oldest day ends at
        // index 0.
        for (i in 1..5) {
            val nextDate = now.minusDays(i.toLong())
            val item = JSONObject().apply {
                put("time", DateTool.format(nextDate, "yyyy-MM-dd"))
                put("week", DateUtil.getWeekOf(nextDate))
            }
            date.add(0, item); // 之前的日期插入到列表开头
        }

        // 计算索引并设置数据
        val afternoon = TimeUtils.isAfternoon()
        // Selects today in the afternoon and yesterday before then.
        dateAdapter.index = if (afternoon) 5 else 4
        dateAdapter.setList(date)

        // 设置点击事件
        dateAdapter.setOnItemClickListener { _, _, position ->
            if (dateAdapter.index != position) {
                val last = dateAdapter.index
                dateAdapter.index = position
                // 移动选中项到居中位置
                getViewBind()?.let {
                    lm?.smoothScrollToPosition(
                        it.recycleHeatTime,
                        RecyclerView.State(),
                        last,
                        dateAdapter.index
                    )
                }
                // Redraws the whole strip so both the old and the new selection update.
                dateAdapter.notifyDataSetChanged()
                dateStr = getDataStr(dateAdapter.data[dateAdapter.index], "time")
                requestData(2)
            }
        }

        getViewBind()?.apply {
            // 定位到初始选中位置
            recycleHeatTime?.scrollToPosition(dateAdapter.index)
        }

        // Sets the default day before requesting subscription state, whose reply triggers the
        // first list request.
        val selectedTime = getDataStr(dateAdapter.data[dateAdapter.index], "time")
        dateStr = selectedTime
        requestData(3)
    }

    override fun onResume() {
        super.onResume()
        className?.let { AppView.onPageStart(it) };
        // Coming back after a payment reopens the purchase dialog with a fresh balance.
        if (AppData.payResult) {
            AppData.payResult = false
            requestData(4);
        }
        // When the token differs from the one last seen, subscription state is reloaded for the
        // new login.
        if (logoToken != AppData.getToken()) {
            logoToken = AppData.getToken();
            requestData(3);
        }
    }

    override fun onPause() {
        super.onPause()
        className?.let { AppView.onPageEnd(it) };
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running trial countdown so its onFinish cannot request data after destroy.
        helpers?.cancel()
    }
}
