/*
 * Shows a heat-ranked match list for a chosen day, a header of hit-rate figures and a subscription
 * bar, and sells the subscription that unlocks the list. Every request goes through requestData
 * with a numeric type, and onReceive dispatches the reply on the same number as model.tag: 1
 * header, 2 list, 3 membership info, 4 account balance, 5 purchase. Startup asks for membership
 * info before the list, because the membership reply sets hasVip and vipData and then asks for the
 * list itself. A purchase runs 4 then 5, and a successful purchase re-runs 3, which reloads the
 * list. Click handlers set vipType and vipPrice just before requesting 4, and the dialog and
 * purchase request read them afterwards.
 */
package com.bellatix.zdty.activity.data

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.data.heat.HeatListAdapter
import com.bellatix.zdty.adapter.data.home.DataDateAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityDataHeatBinding
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.dialog.expert.PayDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.tools.time.DateUtil
import com.bellatix.zdty.tools.time.TimeUtils
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.bean.MsgType
import com.bellatix.zdty.viewmodel.image.ReleaseData
import com.bellatix.zdty.viewmodel.pay.PayRequest
import java.time.LocalDate

/**
 * Passes itself as the HttpListener of every request, so onReceive and onFailure get all replies
 * of this screen.
 */
class DataHeatActivity : BaseActivity<ActivityDataHeatBinding?>(), HttpListener {
    /**
     * Created in onCreate and handed to the quick-pay dialog when the balance is too low.
     */
    private var payRequest: PayRequest? = null
    /**
     * Holds the seven day cells; its index field is the selected cell and decides dateStr.
     */
    private val dateAdapter = DataDateAdapter(ArrayList())
    private val mAdapter = HeatListAdapter(ArrayList())
    /**
     * Date sent with list requests in yyyy-MM-dd form; stays empty until showTime picks the
     * initial cell.
     */
    private var dateStr = ""
    /**
     * Price shown in the purchase dialog; each subscribe click overwrites it from the matching
     * vipData field before the balance request.
     */
    private var vipPrice = "0"
    /**
     * Last balance from the account reply, passed to the buy and quick-pay dialogs.
     */
    private var balance = "0"
    /**
     * Last membership-info payload; click handlers and the balance reply read its price fields, so
     * before that reply arrives they read from an empty object.
     */
    private var vipData = JSONObject()
    /**
     * Subscription kind sent with the purchase request; starts as the monthly case "2" and is
     * reassigned by whichever subscribe click started the purchase.
     */
    private var vipType = "2"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before init so the pay helper exists before any click can open the quick-pay
        // dialog.
        payRequest = PayRequest(getActivity())
        init()
    }

    private fun init() {
        viewBind?.run {
            setTopBarHeight(rlDataTitle)
            ivBack.setOnClickListener { finish() }
            // The seven columns match the seven day cells that showTime builds.
            RecyclerViewTool.setGridLayoutManager(recycleHeatTime, getActivity(), 7, 7)
            recycleHeatTime.adapter = dateAdapter

            mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            AppView.addEmptyView(getActivity(), mAdapter, 30)
            // A row opens the match detail when its matchState is "8" or the user has access;
            // otherwise it starts a purchase.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val item = mAdapter.getItem(position)
                if (JsonTools.getDataStr(item, "matchState") == "8" || mAdapter.hasVip) {
                    val matchId = JsonTools.getDataStr(item, "matchId")
                    CompetitionDetailActivity.onNewIntent(getActivity(), "7", matchId)
                } else {
                    // Reuses the decision of the membership reply, which makes the discount option
                    // visible for every canSubscribeType except "2", where it hides it; visible
                    // means the discounted price is charged.
                    if (includeVipSub.layoutDiscountSub.visibility == View.VISIBLE){
                        vipType = "1"
                        vipPrice = JsonTools.getDataStr(vipData, "monthDisPrice")
                    }else{
                        vipType = "2"
                        vipPrice = JsonTools.getDataStr(vipData, "monthPrice")
                    }
                    // Requests the balance first; the reply to type 4 opens the purchase dialog
                    // with the vipType and vipPrice set here.
                    requestData(4)
                }
            }
            // Footer under the list carrying the disclaimer text, with 12dp left and bottom
            // padding.
            val footView = TextView(getActivity())
            footView.text = ReleaseData.disclaimer
            footView.textSize = 10f
            footView.setTextColor(Color.parseColor("#FFA3A3A3"))
            footView.setLineSpacing(0f, 1.2f)
            footView.setPadding(SizeUtils.dp2px(12f),0,0,SizeUtils.dp2px(12f))
            mAdapter.setFooterView(footView)
            RecyclerViewTool.setLinearLayoutManager(recycleHeat, getActivity(), 3)
            recycleHeat.adapter = mAdapter
            // showTime runs before the header request, so the membership request it sends goes out
            // first.
            showTime()
            ivMatchResult.setOnClickListener { HeatMatchResultActivity.onNewIntent(getActivity()) }

            //刷新
            swipeLoadRefresh.setOnRefreshListener { requestData(1); requestData(2) }

            //热度会员订阅栏
            val subVip = includeVipSub
            // Or-ing keeps the default paint flags and adds the strikethrough.
            subVip.tvOriginalPrice.paintFlags = subVip.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // Plain monthly subscription: vipType "2" at monthPrice. Debouncing drops rapid repeat
            // taps so one tap starts one balance request.
            ClickUtils.applySingleDebouncing(subVip.layoutVipSub) {
                if (!isLogo()) {
                    vipType = "2"
                    vipPrice = JsonTools.getDataStr(vipData, "monthPrice")
                    requestData(4)
                }
            }

            ClickUtils.applySingleDebouncing(subVip.layoutDiscountSub){
                if (!isLogo()) {
                    // This local vipType shadows the field, which is why the field is written
                    // through this@DataHeatActivity.
                    val vipType = JsonTools.getDataInt(vipData, "canSubscribeType")
                    val isFirst = vipData.getBooleanValue("first", false)

                    // canSubscribeType "3" keeps "3"; otherwise first true gives "1" and anything
                    // else "2". Only "2" charges monthPrice, the others monthDisPrice. Example:
                    // canSubscribeType "0" with first false gives "2" at monthPrice.
                    this@DataHeatActivity.vipType = if (vipType == "3") "3" else if (isFirst) "1" else "2"
                    vipPrice = JsonTools.getDataStr(vipData, if (this@DataHeatActivity.vipType == "2") "monthPrice" else "monthDisPrice")

                    requestData(4)
                }

            }

            ClickUtils.applySingleDebouncing(subVip.layoutTrySub) {
                if (!isLogo()) {
                    val vipType = JsonTools.getDataInt(vipData, "canSubscribeType")
                    // The trial price is charged only when canSubscribeType is "0"; any other
                    // value becomes vipType at the discounted price, e.g. "3" renews at
                    // monthDisPrice.
                    if (vipType == "0") {
                        this@DataHeatActivity.vipType = "0"
                        vipPrice = JsonTools.getDataStr(vipData, "tryPrice")
                    } else {
                        this@DataHeatActivity.vipType = vipType
                        vipPrice = JsonTools.getDataStr(vipData, "monthDisPrice")
                    }
                    requestData(4)
                }
            }
            // Header request; the list is requested later from the membership reply.
            requestData(1)
        }
    }

    //设置时间
    private fun showTime() {
        // Today and tomorrow are added first, then each past day is inserted at the front, so the
        // list ends as today-5 … today-1, today, tomorrow, putting today at index 5 and tomorrow
        // at 6.
        val date = LocalDate.now()
        var list = ArrayList<JSONObject>()
        var map = JSONObject()
        map["time"] = DateTool.format(date,"yyyy-MM-dd")
        map["week"] = DateUtil.getDayOfWeek(date)
        map["day"] = date.dayOfMonth
        list.add(map)

        val tomorrow = date.plusDays(1)
        map = JSONObject()
        map["time"] = DateTool.format(tomorrow,"yyyy-MM-dd")
        map["week"] = DateUtil.getDayOfWeek(tomorrow)
        map["day"] = tomorrow.dayOfMonth
        list.add(map)

        for (j in 1..5){
            val day = date.minusDays(j.toLong())
            map = JSONObject()
            map["time"] = DateTool.format(day,"yyyy-MM-dd")
            map["week"] = DateUtil.getDayOfWeek(day)
            map["day"] = day.dayOfMonth
            list.add(0,map)
        }

        // Initial selection is index 5 (today) when TimeUtils.isAfternoon() returns true and index
        // 4 (yesterday) otherwise; today stores that starting index.
        dateAdapter.index = if (TimeUtils.isAfternoon()) 5 else 4
        dateAdapter.today = dateAdapter.index

        dateAdapter.setList(list)

        // Tapping the selected cell does nothing; otherwise both old and new cells are redrawn so
        // only one shows as selected, and the list reloads for the new date.
        dateAdapter.setOnItemClickListener { adapter, view, position ->
            if (dateAdapter.index != position) {
                val oldIndex = dateAdapter.index
                dateAdapter.index = position
                dateAdapter.notifyItemChanged(oldIndex)
                dateAdapter.notifyItemChanged(dateAdapter.index)
                val item = dateAdapter.getItem(dateAdapter.index)
                dateStr = JsonTools.getDataStr(item, "time")
                requestData(2)
            }
        }
        //获取选中的时间
        val item = dateAdapter.getItem(dateAdapter.index)
        // dateStr is set before the membership request because its reply asks for the list with
        // this date.
        dateStr = JsonTools.getDataStr(item, "time")
        requestData(3) //获取会员信息
    }

    //设置顶部头部数据
    private fun setTopData(data: JSONObject) {
        viewBind?.run {
            val recentHitRate = JsonTools.getDataStr(data, "recentHitRate")
            val leagueTags = JsonTools.getDataStr(data, "leagueTags")
            // The hit rate goes in first, e.g. "82%命中", and a league tag may replace it below.
            tvHitYellow.text = "$recentHitRate%命中"
            //<0:recentHitRate小于70,=0:recentHitRate等于70,>0:recentHitRate大于70
            val isHit = Arith.CompareTheSize(recentHitRate, "70") == -1
            // An empty leagueTags splits into one empty string, so with isHit the yellow text
            // becomes empty and the check below hides it.
            val split = leagueTags.split(",".toRegex())
            for (i in split.indices) {
                if (i == 0) {
                    if (isHit) tvHitYellow.text = split[i] else tvHitRed.text = split[i]
                } else if (i == 1) {
                    if (isHit) tvHitRed.text = split[i]
                }
            }
            // Each tag is shown only when it ended up with text.
            isVisible(tvHitYellow, tvHitYellow.text != "")
            isVisible(tvHitRed, tvHitRed.text != "")

            tvForecastSession.text = JsonTools.getDataInt(data, "totalMatchNum")
            tvWinRate.text = "${JsonTools.getDataInt(data, "totalHitRate")}%"
            tvTodayForecast.text = JsonTools.getDataInt(data, "todayMatchNum")
        }
    }

    /**
     * The type goes along with each request and comes back as model.tag for onReceive. Only the
     * list request carries parameters: the selected dateStr and isLet 0. Types outside 1–5 send
     * nothing.
     */
    private fun requestData(type: Int) {
        val params = HashMap<String, Any>()
        when (type) {
            1 //获取顶部数据
                -> getRequest().okhttpRequestGet(type, Url.heatHeader, params, this)
            2 //获取热度赛事信息（列表数据）
                -> {
                params["date"] = dateStr
                params["isLet"] = 0
                getRequest().okhttpRequestGet(type, Url.heatFoot, params, this)
            }
            3 //会员信息
                -> DataRequest.dataVip(getRequest(), 6, type, this)
            4 //账户信息
                -> getRequest().formRequestPost(type, Url.acct, params, this)
            5 //购买会员
                -> DataRequest.dataVipBuy(getRequest(), 6, vipType, type, this)
        }
    }

    override fun onReceive(model: HttpModel) {
        // Every reply, whatever its tag, ends the pull-to-refresh animation; replies whose code is
        // not 200 change nothing else.
        val json = JSONObject.parseObject(model.getJson())
        val viewBind = viewBind
        cancelRefresh(viewBind?.swipeLoadRefresh)
        LogTools.getInstance().debug("===========DataHeatActivity===========$json")
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            when (model.tag) {
                1 //热度赛事头部
                -> {
                    // Only the spf block of the header feeds the top area.
                    val data1 = JsonTools.getData(data, "header")
                    val spf = JsonTools.getData(data1, "spf")
                    val rspf = JsonTools.getData(data1, "rspf")
                    setTopData(spf)
                }

                2 //热度赛事
                -> {
                    val list = JsonTools.toList(JsonTools.getList(data, "heats"))
                    // Unless tomorrow (index 6) is selected, the first row with matchState "8" is
                    // flagged isEnd "1"; later rows with that state are not flagged.
                    if (dateAdapter.index != 6) {
                        val firstOrNull = list.firstOrNull { item ->
                            JsonTools.getDataInt(item, "matchState") == "8"
                        }
                        if (firstOrNull != null) firstOrNull["isEnd"] = "1"
                    }
                    mAdapter.setList(list)
                    mAdapter.setEmptyView(AppView.setEmptyViews(getActivity(), "", R.mipmap.ic_live_no_data))
                }

                3 //会员信息
                -> {
                    // Without a binding, vipData stays as it was and the list is not requested.
                    if (viewBind == null) return
                    val vipDiscount = viewBind.includeVipSub
                    // Kept for the click handlers and the balance reply, which read prices and
                    // canSubscribeType from it.
                    vipData = data

                    // chargeState false means no charge: the else branch forces hasVip true so
                    // every row opens its detail, and hides the subscription bar.
                    val showSub = data.getBooleanValue("chargeState", false)
                    if (showSub) {
                        mAdapter.hasVip = (data.getBooleanValue("subscribe", false))
                        viewBind.vipSubBg.visibility = View.VISIBLE
                        vipDiscount.rlVipSub.visibility = View.VISIBLE
                        vipDiscount.tvOriginalPrice.visibility = View.VISIBLE
                        // Set again because the renewal case below clears the strikethrough on an
                        // earlier reply.
                        vipDiscount.tvOriginalPrice.paintFlags = vipDiscount.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        vipDiscount.tvHintTwo.visibility = View.VISIBLE
                        // Restored here because the trial case "1" turns clickability off on an
                        // earlier reply.
                        vipDiscount.layoutTrySub.isClickable = true
                        val canSubscribeType = JsonTools.getDataInt(data, "canSubscribeType")
                        val monthPrice = JsonTools.getDataStr(data, "monthPrice")
                        val monthDisPrice = JsonTools.getDataStr(data, "monthDisPrice")
                        // leftTimes is in hours; from 24 on it is shown in whole days by integer
                        // division. Example: 50 gives "2天", 23 gives "23h", 0 gives "0h".
                        val times = JsonTools.getDataInt(data, "leftTimes").toInt()
                        val leftTimes = if (times >= 24)  "${times/24}天" else "${times}h"
                        // Type "2" shows only the plain monthly option; every other value shows
                        // the trial and discount options with prices filled in.
                        when (canSubscribeType) {
                            "2" -> {//包月会员
                                vipDiscount.run {
                                    layoutVipSub.visibility = View.VISIBLE
                                    layoutTrySub.visibility = View.GONE
                                    layoutDiscountSub.visibility = View.GONE
                                    layoutDiscount.visibility = View.GONE
                                }
                            }

                            else -> vipDiscount.run {
                                layoutVipSub.visibility = View.GONE
                                layoutTrySub.visibility = View.VISIBLE
                                layoutDiscountSub.visibility = View.VISIBLE
                                layoutDiscount.visibility = View.VISIBLE
                                tvDiscountPrice.text = "$monthDisPrice/月"
                                tvOriginalPrice.text = "${monthPrice}子弹币/月"
                                val discountStr = JsonTools.getDataStr(data, "discountStr")
                                tvDiscount.text = discountStr
                                // Without a discount text, the struck-through original price and
                                // the discount badge are hidden.
                                if (discountStr.isEmpty()) {
                                    tvOriginalPrice.visibility = View.GONE
                                    layoutDiscount.visibility = View.GONE
                                }

                                when (canSubscribeType) {
                                    "0" -> { //新用户可体验会员
                                        // With zero hours the trial price and day count are
                                        // offered; with hours left the trial is shown as running
                                        // with its remaining time.
                                        if (times == 0) {
                                            vipDiscount.tvHintOne.text = JsonTools.getDataStr(data, "tryPrice")
                                            vipDiscount.tvHintTwo.text = "立即试看${JsonTools.getDataStr(data, "tryDays")}天"
                                        } else {
                                            vipDiscount.tvHintOne.text = "试看中"
                                            vipDiscount.tvHintTwo.text = "剩余$leftTimes"
                                        }
                                        val isFirst = data.getBooleanValue("first", false)
                                        // When first is false, the discount presentation is
                                        // dropped and the main option shows the plain monthly
                                        // price.
                                        if (!isFirst){//不是第一次试用
                                            vipDiscount.tvOriginalPrice.visibility = View.GONE
                                            vipDiscount.layoutDiscount.visibility = View.GONE
                                            vipDiscount.tvDiscountPrice.text = "${monthPrice}包月"

                                        }
                                    }

                                    "1" -> { //试看会员
                                        // look true makes the trial option unclickable and shows
                                        // either the trial as over (zero hours) or the time left;
                                        // look false turns the option into a plain subscribe
                                        // prompt.
                                        val look = data.getBooleanValue("look", false)
                                        vipDiscount.tvHintOne.setCompoundDrawables(null, null, null, null)
                                        if (look) {
                                            vipDiscount.layoutTrySub.setClickable(false)
                                            if (times == 0) {
                                                vipDiscount.tvHintOne.setText("试看结束")
                                                vipDiscount.tvHintTwo.setText("点击左侧享优惠")
                                            } else {
                                                vipDiscount.tvHintOne.text = "试看中"
                                                vipDiscount.tvHintTwo.text = "剩余$leftTimes"
                                            }
                                        } else { //不是试看会员
                                            vipDiscount.tvHintOne.text = "去订阅"
                                            vipDiscount.tvHintTwo.visibility = View.GONE
                                        }
                                    }

                                    "3" -> { //试看变会员 续费
                                        vipDiscount.layoutTrySub.setClickable(true)
                                        vipDiscount.ivDiscount.setImageResource(R.mipmap.ic_data_vip_yes)
                                        vipDiscount.tvDiscountPrice.text = "已订阅"
                                        vipDiscount.tvOriginalPrice.apply {
                                            // Clearing the strikethrough flag removes the one set in
                                            // init, because this text is a remaining time, not a
                                            // crossed-out price.
                                            paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                                            visibility = View.VISIBLE
                                            text = "剩余权益$leftTimes"
                                        }
                                        vipDiscount.tvDiscountHint.text = "期内续费"
                                        vipDiscount.tvHintOne.text = "去续费"
                                        vipDiscount.tvHintTwo.visibility = View.GONE
                                        vipDiscount.tvHintOne.setCompoundDrawables(null, null, null, null)
                                    }
                                }
                            }
                        }
                        // Runs for every canSubscribeType: the monthly option shows the remaining
                        // time when subscribed, and the monthly price with a subscribe prompt
                        // otherwise.
                        if (mAdapter.hasVip){
                            vipDiscount.ivSub.setImageResource(R.mipmap.ic_data_vip_yes)
                            vipDiscount.tvSubPrice.text = "已订阅"
                            vipDiscount.tvSubTime.text = "剩余权益$leftTimes"
                        }else{
                            vipDiscount.tvSubPrice.text = "${monthPrice}包月"
                            vipDiscount.tvSubTime.text = "去订阅"
                        }
                    }else{
                        mAdapter.hasVip = true
                        viewBind.vipSubBg.visibility = View.GONE
                        vipDiscount.rlVipSub.visibility = View.GONE
                    }
                    // The list is requested only after hasVip and vipData are set, whichever
                    // branch ran, so later row clicks see the current access.
                    requestData(2) //获取列表数据
                }

                4 -> {  //获取余额
                    balance = JsonTools.getDataStr(data,"balance")
                    // The dialog's payPrice is always monthPrice, while vipPrice is the price
                    // chosen by the click that started this purchase.
                    val payPrice = JsonTools.getDataStr(vipData,"monthPrice")
                    CouponDialog.vipDataBuyDialog(getActivity(),balance,vipPrice,6,payPrice,vipType,object : CouponDialog.CouponCallback{
                        override fun onBack(type: Int, couponType: String, coupon: String) {
                            // Confirming in the dialog sends the purchase with the current
                            // vipType.
                            requestData(5)
                        }

                        override fun onRecharge(differ: String) {
                            // When the balance is short, quick pay opens for the difference; once
                            // AppData.payResult is set, onResume requests the balance again, which
                            // reopens this dialog.
                            PayDialog().quickPay(getActivity(),differ,balance,payRequest)
                        }
                    })
                }

                5 -> {  //购买会员
                    ToastTool.setCenterToast("订阅成功")
                    // Broadcasts MODEL_BUY to other UiMessageUtils listeners, then reloads
                    // membership info, which in turn reloads the list with the new access.
                    UiMessageUtils.getInstance().send(MsgType.MODEL_BUY,"")
                    requestData(3)
                }
            }
        }
    }

    override fun onFailure(info: String) {
        // Failures only stop the refresh animation; no state changes.
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }

    override fun onResume() {
        super.onResume()
        this.className?.let { AppView.onPageStart(it) }
        if (AppData.payResult){
            // Cleared at once so returning from payment reopens the purchase dialog only once,
            // with a fresh balance.
            AppData.payResult = false
            requestData(4)
        }
        // A changed login token re-requests membership info, and through it the list, so access
        // matches the current account.
        if (logoToken != AppData.getToken()){
            logoToken = AppData.getToken()
            requestData(3)
        }
    }

    override fun onPause() {
        super.onPause()
        this.className?.let { AppView.onPageEnd(it) }
    }

    companion object {
        /**
         * Starts this screen; with a null context nothing starts.
         */
        fun onNewIntent(context: FragmentActivity?) {
            val intent = Intent(context, DataHeatActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
