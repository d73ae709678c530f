/*
 * Shows a seven-day date strip, a header of hit statistics, a list of matches for the chosen date
 * and a VIP subscription panel, and lets the user buy that subscription. Every network call goes
 * through requestData with a numeric tag, and onReceive handles the reply by the same tag: 1
 * header, 2 list, 3 VIP status, 4 account balance, 5 purchase. Startup requests 3 and then 1, and
 * each tag-3 reply requests tag 2, so the list is drawn only after hasVip on the list adapter has
 * been set. A purchase runs 4, then 5, then 3 again, with vipType and vipPrice shared between the
 * tap that starts it and the dialog that finishes it.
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
import com.bellatix.zdty.adapter.data.home.DataDateAdapter
import com.bellatix.zdty.adapter.data.home.XGListAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityDataXgBinding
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

class DataXGActivity : BaseActivity<ActivityDataXgBinding>(), HttpListener {
    /**
     * Created in onCreate and handed to PayDialog.quickPay from the purchase dialog's onRecharge
     * callback; null before onCreate.
     */
    private var payRequest: PayRequest? = null
    private val dateAdapter = DataDateAdapter(mutableListOf())
    private val mAdapter = XGListAdapter(mutableListOf())
    /**
     * Date of the selected strip entry in yyyy-MM-dd form, sent as the date parameter of the tag-2
     * list request; empty until showTime sets it.
     */
    private var dateStr = ""

    /**
     * Price shown in the purchase dialog, chosen by whichever subscribe control was tapped;
     * balance below is filled from the tag-4 reply.
     */
    private var vipPrice = "0"
    private var balance = "0"
    /**
     * Latest tag-3 VIP reply; the click handlers read prices, first and canSubscribeType from it,
     * so before the first reply it holds no keys.
     */
    private var vipData = JSONObject()

    /**
     * Subscription type sent with the tag-5 purchase; the dialog callback does not pass it back,
     * so it must stay as the tap set it until the purchase request goes out.
     */
    private var vipType = "2"


    companion object {
        fun onNewIntent(mContext: FragmentActivity?) {
            val intent = Intent(mContext, DataXGActivity::class.java)
            mContext?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before init so it exists before any purchase dialog can open.
        payRequest = PayRequest(getActivity())
        init()
    }

    private fun init() {
        getViewBind()?.apply {
            setTopBarHeight(rlDataTitle)
            ivBack.setOnClickListener { finish() }

            recycleXgTime.run {
                // showTime supplies exactly seven dates for this strip.
                RecyclerViewTool.setGridLayoutManager(this, getActivity(), 7, 7)
                adapter = dateAdapter
            }

            mAdapter.run {
                setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                AppView.addEmptyView(getActivity(), this, 30)
                // An entry whose matchState is "10" opens its detail for anyone; other entries
                // open it only when hasVip is set, otherwise the tap starts a purchase through the
                // tag-4 balance request.
                setOnItemClickListener { adapter, view, position ->
                    if (JsonTools.getDataStr(
                            mAdapter.data[position],
                            "matchState"
                        ) == "10" || mAdapter.hasVip
                    ) {
                        val strId = JsonTools.getDataStr(mAdapter.data[position], "matchId")
                        XGDetailActivity.onNewIntent(getActivity(), strId)
                    } else {
                        // After a tag-3 reply the discount option is visible only when
                        // canSubscribeType is not "2", so a tap then buys type "1" at
                        // monthDisPrice; otherwise it buys type "2" at monthPrice.
                        vipType = if (includeVipSub.layoutDiscountSub.visibility == View.VISIBLE) {
                            "1"
                        } else "2"

                        vipPrice = if (vipType == "1") JsonTools.getDataStr(
                            vipData,
                            "monthDisPrice"
                        ) else JsonTools.getDataStr(vipData, "monthPrice")

                        requestData(4)
                    }
                }
            }

            // Disclaimer footer under the match list: 10sp grey text with 12dp left and bottom
            // padding.
            TextView(getActivity()).apply {
                text = ReleaseData.disclaimer
                textSize = 10f
                setTextColor(Color.parseColor("#FFA3A3A3"))
                setLineSpacing(0f, 1.2f)
                setPadding(SizeUtils.dp2px(12f), 0, 0, SizeUtils.dp2px(12f))
                mAdapter.setFooterView(this)
            }

            ivDataHint.setOnClickListener {
                DataDescribeActivity.onNewIntent(getActivity(), 4)
            }

            recycleXgList.run {
                RecyclerViewTool.setLinearLayoutManager(this, getActivity(), 3)
                adapter = mAdapter
            }
            swipeLoadRefresh.setOnRefreshListener {
                // Pull-to-refresh reloads the header stats and the list.
                requestData(1)
                // The VIP panel (tag 3) is not reloaded by a pull.
                requestData(2)
            }
            showTime()
            includeVipSub.apply {

                // Strike through the original price; each tag-3 reply sets this again, because
                // case "3" clears it.
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                // Plain monthly plan: type "2" at monthPrice. All three panel handlers are
                // debounced and act only when isLogo() returns false.
                ClickUtils.applySingleDebouncing(layoutVipSub) {
                    if (!isLogo()) {
                        vipType = "2"
                        vipPrice = JsonTools.getDataStr(vipData, "monthPrice")
                        requestData(4)
                    }
                }

                ClickUtils.applySingleDebouncing(layoutDiscountSub) {
                    if (!isLogo()) {
                        val canSubscribeType = JsonTools.getDataInt(vipData, "canSubscribeType")
                        val first = vipData.getBooleanValue("first", false)
                        // canSubscribeType "3" renews as type "3"; otherwise a user marked first
                        // gets type "1" and anyone else type "2". Type "2" pays monthPrice while
                        // types "1" and "3" pay monthDisPrice; for example, first=true with
                        // canSubscribeType "1" gives type "1" at monthDisPrice.
                        vipType =
                            if (canSubscribeType == "3")
                                "3"
                            else {
                                if (first) "1"
                                else "2"
                            }

                        vipPrice =
                            if (vipType == "2") JsonTools.getDataStr(vipData, "monthPrice")
                            else JsonTools.getDataStr(vipData, "monthDisPrice")

                        requestData(4)
                    }
                }

                ClickUtils.applySingleDebouncing(layoutTrySub) {
                    if (!isLogo()) {
                        val canSubscribeType = JsonTools.getDataInt(vipData, "canSubscribeType")

                        // canSubscribeType "0" buys type "0" at tryPrice; any other value is used
                        // as the type itself at monthDisPrice. In case "1" with look set, the
                        // tag-3 reply sets isClickable false on this layout.
                        if (canSubscribeType == "0") {
                            vipType = "0"
                            vipPrice = JsonTools.getDataStr(vipData, "tryPrice")
                        } else {
                            vipType = canSubscribeType
                            vipPrice = JsonTools.getDataStr(vipData, "monthDisPrice")
                        }

                        requestData(4)
                    }
                }
            }

            // Header stats; VIP status (tag 3) was already requested by showTime, and the list
            // follows from that reply.
            requestData(1)
        }

    }

    private fun showTime() {
        // Builds seven entries, each holding its yyyy-MM-dd time, its weekday and its day of
        // month.
        val list = mutableListOf<JSONObject>()
        val dateTwo = LocalDate.now()
        JSONObject().apply {
            put("time", DateTool.format(dateTwo, "yyyy-MM-dd"))
            put("week", DateUtil.getDayOfWeek(dateTwo))
            put("day", dateTwo.dayOfMonth)
            list.add(this)
        }
        JSONObject().apply {
            val dateAfter = dateTwo.plusDays(1)
            put("time", DateTool.format(dateAfter, "yyyy-MM-dd"))
            put("week", DateUtil.getDayOfWeek(dateAfter))
            put("day", dateAfter.dayOfMonth)
            list.add(this)
        }

        // Each earlier day is inserted at the front, so after the loop the order is today-5
        // through today-1, then today, then tomorrow: today sits at position 5 and tomorrow at 6.
        for (i in 1..5) {
            JSONObject().apply {
                val dateBef = dateTwo.minusDays(i.toLong())
                put("time", DateTool.format(dateBef, "yyyy-MM-dd"))
                put("week", DateUtil.getDayOfWeek(dateBef))
                put("day", dateBef.dayOfMonth)
                list.add(0, this)
            }
        }


        dateAdapter.run {
            // When TimeUtils.isAfternoon() is true, today (5) is selected; otherwise yesterday (4)
            // is selected. today keeps this starting position.
            index = if (TimeUtils.isAfternoon()) 5 else 4
            today = index
            setList(list)
            // Redraws only the old and new selected items, then reloads the list for the new date;
            // tapping the date that is already selected does nothing.
            setOnItemClickListener { adapter, view, position ->
                if (index != position) {
                    var pos = index
                    index = position
                    notifyItemChanged(pos)
                    pos = index
                    notifyItemChanged(pos)
                    dateStr = JsonTools.getDataStr(
                        this.data[index],
                        "time"
                    )
                    requestData(2)
                }
            }
        }

        // dateStr must be set before tag 3 is requested, because that reply requests the list with
        // this date.
        dateStr = JsonTools.getDataStr(dateAdapter.data[dateAdapter.index], "time")
        requestData(3)

    }

    private fun setTopData(data: JSONObject) {
        getViewBind()?.apply {
            // hisMaxHit goes into the yellow label as 最高N连红 unless the first tag replaces it.
            val hisMaxHit = JsonTools.getDataStr(data, "hisMaxHit")
            val hitTag = JsonTools.getDataStr(data, "hitTag")

            tvHitYellow.text = "最高${hisMaxHit}连红"

            // isHot holds when Arith.CompareTheSize(hisMaxHit, "3") returns -1. Then tag 0
            // replaces the yellow text and tag 1 goes to red. Otherwise yellow keeps the max-hit
            // text, tag 0 goes to red and tag 1 is dropped; for example, "A,B" with isHot false
            // gives red "A". Tags past the second are always ignored.
            val isHot = Arith.CompareTheSize(hisMaxHit, "3") == -1

            // An empty hitTag splits into one empty tag, which empties the label that tag 0
            // targets, so the visibility check below hides that label.
            val list = hitTag.split(",")
            for (i in list.indices) {
                when (i) {
                    0 -> {
                        if (isHot) {
                            tvHitYellow.text = list[i]
                        } else tvHitRed.text = list[i]

                    }

                    1 -> {
                        if (isHot) {
                            tvHitRed.text = list[i]
                        }
                    }
                }
            }

            isVisible(tvHitYellow, tvHitYellow.text != "")
            isVisible(tvHitRed, tvHitRed.text != "")


            // JsonTools.getDataInt returns strings here, and they are shown as they come; only the
            // win rate gets a % suffix.
            tvForecastSession.text = JsonTools.getDataInt(data, "last30Num")
            tvWinRate.text = "${JsonTools.getDataInt(data, "last30HitRate")}%"
            tvTodayForecast.text = JsonTools.getDataInt(data, "toDateNum")
        }
    }


    /**
     * Sends one request for the given tag with this activity as listener; the reply reaches
     * onReceive carrying the same tag. Tag 2 reads dateStr and tag 5 reads vipType, so callers set
     * those first.
     */
    private fun requestData(tag: Int) {
        val map = HashMap<String, Any>()
        when (tag) {
            1 -> {
                getRequest().okhttpRequestGet(tag, Url.getBasketHeader, map, this)
            }

            2 -> {
                map["date"] = dateStr
                getRequest().okhttpRequestGet(tag, Url.getBasketList, map, this)
            }

            3 -> {
                DataRequest.dataVip(getRequest(), 4, tag, this)
            }

            4 -> {
                // Account request with an empty form; its reply supplies the balance for the
                // purchase dialog.
                getRequest().formRequestPost(tag, Url.acct, map, this)
            }

            5 -> {
                DataRequest.dataVipBuy(getRequest(), 4, vipType, tag, this)
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        // Stops the pull-to-refresh spinner on every reply, including replies whose code is not
        // 200, which are otherwise ignored.
        cancelRefresh(getViewBind()?.swipeLoadRefresh)

        LogTools.getInstance().debug("===========DataXGActivity===========$json")

        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            when (model.tag) {
                1 -> {
                    setTopData(JsonTools.getData(data, "header"))
                }

                2 -> {
                    val list = JsonTools.getList(data, "list")
                    mAdapter.apply {

                        getViewBind()?.apply {
                            val counts = JsonTools.getDataInt(data, "total")
                            // tvCountData is filled even when the row is hidden; for example,
                            // total 8, hit 6 and hitRate 75 read 已结束 8 场  命中 6 场  命中率 75%.
                            layoutCountData.visibility =
                                if (list.isNotEmpty() && counts != "0") {
                                    View.VISIBLE
                                } else View.GONE
                            val hist = JsonTools.getDataInt(data, "hit")
                            val rate = JsonTools.getDataInt(data, "hitRate")
                            tvCountData.text = "已结束 $counts 场  命中 $hist 场  命中率 $rate%"
                        }

                        // Skipped for position 6, which is tomorrow in the strip built by
                        // showTime. Only the first entry with matchState "10" gets isEnd "1", and
                        // the flag is written into the reply's own objects before they are
                        // converted for the adapter.
                        if (dateAdapter.index != 6) {
                            // Mark the first finished match in the list
                            list.firstOrNull { JsonTools.getDataInt(it as JSONObject, "matchState") == "10" }
                                ?.apply {
                                    (this as JSONObject).put("isEnd", "1")
                                }
                        }

                        setList(JsonTools.toList(list))
                        setEmptyView(AppView.setEmptyViews(getActivity(), "", R.mipmap.ic_live_no_data))
                    }
                }

                3 -> {
                    getViewBind()?.apply {
                        vipData = data
                        // When chargeState is false, hasVip is forced true so every list entry
                        // opens its detail, and the panel is hidden.
                        if (data.getBooleanValue("chargeState", false)) {
                            mAdapter.hasVip = data.getBooleanValue("subscribe", false)
                            // Visibility, strike-through and clickability are reset on every
                            // reply, because an earlier reply may have hidden hint two, cleared
                            // the strike-through (case "3") or made the trial layout unclickable
                            // (case "1").
                            vipSubBg.visibility = View.VISIBLE
                            includeVipSub.rlVipSub.visibility = View.VISIBLE
                            includeVipSub.tvOriginalPrice.visibility = View.VISIBLE
                            includeVipSub.tvOriginalPrice.paintFlags = includeVipSub.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            includeVipSub.tvHintTwo.visibility = View.VISIBLE
                            includeVipSub.layoutTrySub.isClickable = true
                            includeVipSub.apply {
                                val canSubscribeType = JsonTools.getDataInt(data, "canSubscribeType")
                                val monthPrice = JsonTools.getDataStr(data, "monthPrice")
                                val monthDisPrice = JsonTools.getDataStr(data, "monthDisPrice")

                                // leftTimes is counted in hours: 50 gives 2天 by integer division,
                                // and 23 gives 23h.
                                val leftDay = JsonTools.getDataInt(data, "leftTimes").toInt()

                                val vipDay = if (leftDay >= 24) "${leftDay / 24}天" else "${leftDay}h"


                                // canSubscribeType "2" shows only the plain monthly layout; any
                                // other value shows the trial and discount layouts, then adjusts
                                // their texts for that value.
                                when (canSubscribeType) {
                                    "2" -> {
                                        layoutVipSub.visibility = View.VISIBLE

                                        layoutTrySub.visibility = View.GONE
                                        layoutDiscountSub.visibility = View.GONE
                                        layoutDiscount.visibility = View.GONE
                                    }

                                    else -> {
                                        layoutVipSub.visibility = View.GONE

                                        layoutTrySub.visibility = View.VISIBLE
                                        layoutDiscountSub.visibility = View.VISIBLE
                                        layoutDiscount.visibility = View.VISIBLE

                                        tvDiscountPrice.text = "${monthDisPrice}/月"

                                        tvOriginalPrice.text = "${monthPrice}子弹币/月"
                                        val discountStr = JsonTools.getDataStr(data, "discountStr")
                                        tvDiscount.text = discountStr

                                        // With no discountStr, the struck original price and the
                                        // discount badge are hidden.
                                        if (discountStr.isEmpty()) {
                                            tvOriginalPrice.visibility = View.GONE
                                            layoutDiscount.visibility = View.GONE
                                        }

                                        when (canSubscribeType) {
                                            "0" -> {
                                                // With no time left, the hint offers tryPrice and
                                                // the tryDays trial; with time left it shows 试看中 and
                                                // the remaining time.
                                                if (leftDay == 0) {
                                                    tvHintOne.text =
                                                        JsonTools.getDataStr(data, "tryPrice")
                                                    tvHintTwo.text =
                                                        "立即试看${JsonTools.getDataStr(data, "tryDays")}天"
                                                } else {
                                                    tvHintOne.text = "试看中"
                                                    tvHintTwo.text = "剩余${vipDay}"
                                                }

                                                // A user not marked first loses the discount display
                                                // and sees the full monthPrice instead.
                                                if (data.getBooleanValue("first", false).not()) {
                                                    tvOriginalPrice.visibility = View.GONE
                                                    layoutDiscount.visibility = View.GONE
                                                    tvDiscountPrice.text = "${monthPrice}包月"
                                                }
                                            }

                                            "1" -> {

                                                val look =
                                                    data.getBooleanValue("look", false)

                                                tvHintOne.setCompoundDrawables(
                                                    null,
                                                    null,
                                                    null,
                                                    null
                                                )


                                                // While look is set, the trial layout stops
                                                // responding to taps; with leftDay 0 the hint points
                                                // the user to the option on the left.
                                                if (look) {
                                                    layoutTrySub.isClickable = false
                                                    if (leftDay == 0) {
                                                        tvHintOne.text = "试看结束"
                                                        tvHintTwo.text = "点击左侧享优惠"
                                                    } else {
                                                        tvHintOne.text = "试看中"
                                                        tvHintTwo.text = "剩余${vipDay}"
                                                    }
                                                } else {
                                                    tvHintOne.text = "去订阅"
                                                    tvHintTwo.visibility = View.GONE
                                                }

                                            }

                                            "3" -> {

                                                layoutTrySub.isClickable = true

                                                // Already subscribed: the discount option becomes a
                                                // renewal entry that shows the remaining time in
                                                // plain text instead of a struck price.
                                                ivDiscount.setImageResource(R.mipmap.ic_data_vip_yes)
                                                tvDiscountPrice.text = "已订阅"

                                                tvOriginalPrice.apply {
                                                    // Clearing the strike-through flag removes the one set
                                                    // in init, so the remaining-days text reads as plain
                                                    // text.
                                                    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                                                    visibility = View.VISIBLE
                                                    text = "剩余权益${vipDay}"
                                                }

                                                tvDiscountHint.text = "期内续费"
                                                tvHintOne.text = "去续费"
                                                tvHintTwo.visibility = View.GONE
                                                tvHintOne.setCompoundDrawables(
                                                    null,
                                                    null,
                                                    null,
                                                    null
                                                )
                                            }

                                        }
                                    }


                                }

                                // The plain monthly layout shows either the subscribed state with
                                // the remaining time, or the monthly price with a prompt to
                                // subscribe.
                                if (mAdapter.hasVip) {
                                    ivSub.setImageResource(R.mipmap.ic_data_vip_yes)
                                    tvSubPrice.text = "已订阅"
                                    tvSubTime.text = "剩余权益${vipDay}"
                                } else {
                                    tvSubPrice.text = "${monthPrice}包月"
                                    tvSubTime.text = "去订阅"
                                }
                            }
                        } else {
                            mAdapter.hasVip = true
                            vipSubBg.visibility = View.GONE
                            includeVipSub.rlVipSub.visibility = View.GONE
                        }
                        // The list is reloaded after every VIP reply so that item taps use the
                        // updated hasVip.
                        requestData(2)
                    }
                }

                4 -> {
                    // Opens the purchase dialog with the fresh balance, the vipPrice and vipType
                    // set by the tap, and monthPrice as the reference price.
                    balance = JsonTools.getDataStr(data, "balance")

                    val price = JsonTools.getDataStr(vipData, "monthPrice")

                    CouponDialog.vipDataBuyDialog(
                        getActivity(), balance, vipPrice, 4, price, vipType,
                        object : CouponDialog.CouponCallback {
                            // The dialog's tag, type and coupon arguments are unused; the purchase
                            // sends the vipType field.
                            override fun onBack(tag: Int, type: String, coupon: String) {
                                requestData(5)
                            }

                            override fun onRecharge(differ: String) {
                                // onResume reacts to AppData.payResult by requesting tag 4 again,
                                // which reopens this dialog with the new balance.
                                PayDialog().quickPay(getActivity(), differ, balance, payRequest)
                            }

                        })
                }

                5 -> {
                    // Other screens are told through MODEL_BUY, and the VIP status is reloaded,
                    // which in turn reloads the list.
                    ToastTool.setCenterToast("订阅成功")
                    UiMessageUtils.getInstance().send(MsgType.MODEL_BUY, "")
                    requestData(3)
                }
            }
        }
    }

    override fun onFailure(info: String) {
        // A failure only stops the refresh spinner; no message is shown and no state changes.
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
    }

    override fun onResume() {
        super.onResume()
        // Page tracking: onPageStart here pairs with onPageEnd in onPause, both keyed by the class
        // name.
        getClassName()?.apply { AppView.onPageStart(this) }
        if (AppData.payResult) {
            // The flag is cleared before the request so the dialog reopens once for each payment
            // result.
            AppData.payResult = false
            requestData(4)
        }
        // A changed login token can change the VIP status, so the stored token is updated and tag
        // 3 reloads the panel and, through its reply, the list.
        if (getLogoToken() != AppData.getToken()) {
            setLogoToken(AppData.getToken())
            requestData(3)
        }
    }

    override fun onPause() {
        super.onPause()
        getClassName()?.apply { AppView.onPageEnd(this) }
    }
}
