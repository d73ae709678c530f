/*
 * Runs a match-forecast screen with four parts: a seven-day date strip, a header of summary
 * figures, a list of matches that can be filtered, and a VIP subscription panel. Every request
 * goes through requestData, and every answer comes back in onReceive, which branches on the same
 * numbers. At startup, showTime picks the date and asks for the VIP state, and that answer then
 * loads the list, so hasVip is known before any rows are drawn. A purchase runs in order: choose
 * vipType and vipPrice, load the balance, show the buy dialog, buy, then reload the VIP state.
 */
package com.bellatix.zdty.activity.data

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.data.heat.ForeWarnListAdapter
import com.bellatix.zdty.adapter.data.home.DataDateAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentDataForewarnBinding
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
import com.bellatix.zdty.viewmodel.bean.MsgType
import com.bellatix.zdty.viewmodel.image.ReleaseData
import com.bellatix.zdty.viewmodel.pay.PayRequest
import java.time.LocalDate

class DataForeWarnActivity : BaseActivity<FragmentDataForewarnBinding>(), HttpListener {

    /**
     * Filter mode from 0 to 3, chosen in the popup menu and sent as "mode" with each list request.
     */
    private var dataType = 0
    /**
     * Created in onCreate, before init runs. It is used only when the buy dialog asks for a quick
     * recharge.
     */
    private lateinit var payRequest: PayRequest
    private val mAdapter = ForeWarnListAdapter(ArrayList())
    private val dateAdapter = DataDateAdapter(ArrayList(), "lm")
    /**
     * Empty until showTime copies the selected tab's "time" into it. The list request sends it as
     * "date".
     */
    private var dateStr = ""
    /**
     * Price that the buy dialog shows. It is set by whichever click starts the purchase flow.
     */
    private var vipPrice = "0"
    private var balance = "0"
    /**
     * Holds the last VIP-state response and stays an empty object until tag 3 first succeeds. The
     * click handlers read prices and subscribe types from it.
     */
    private var vipData = JSONObject()
    /**
     * Subscription kind, "0" to "3", sent by the buy request. It is chosen from canSubscribeType,
     * "first" and the visible layouts.
     */
    private var vipType = "2"

    companion object {
        /**
         * A null context simply starts nothing.
         */
        fun onNewIntent(context: FragmentActivity?) {
            context?.startActivity(Intent(context, DataForeWarnActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        payRequest = PayRequest(getActivity())
        init()
    }

    private fun init() {
        viewBind?.apply {
            setTopBarHeight(rlDataTitle)
            ivBack.setOnClickListener { finish() }

            // Seven columns, one for each of the seven dates that showTime builds.
            RecyclerViewTool.setGridLayoutManager(recycleHeatTime, getActivity(), 7, 7)
            recycleHeatTime.adapter = dateAdapter

            mAdapter.apply {
                setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                AppView.addEmptyView(getActivity(), this, 30)
                // A match with state "8", or any match once hasVip is true, opens its details.
                // Every other row starts the purchase flow.
                setOnItemClickListener { _, _, position ->
                    val obj = mAdapter.data[position]
                    if (JsonTools.getDataStr(obj, "matchState") == "8" || mAdapter.hasVip) {
                        CompetitionDetailActivity.onNewIntent(getActivity(), "0", JsonTools.getDataStr(obj, "matchId"))
                    } else {
                        // This follows only which layout is visible. If the discount layout is
                        // showing, the user gets type "1" at the discounted price, otherwise type
                        // "2" at the full monthly price.
                        vipType = if (includeVipSub.layoutDiscountSub.visibility == View.VISIBLE) {
                            vipPrice = JsonTools.getDataStr(vipData, "monthDisPrice")
                            "1"
                        } else {
                            vipPrice = JsonTools.getDataStr(vipData, "monthPrice")
                            "2"
                        }
                        // Asks for the balance first. The buy dialog opens only when that answer
                        // arrives under tag 4.
                        requestData(4)
                    }
                }

                val footerView = TextView(getActivity()).apply {
                    text = ReleaseData.disclaimer
                    textSize = 10f
                    setTextColor(Color.parseColor("#FFA3A3A3"))
                    setLineSpacing(0f, 1.2f)
                    // The 64dp bottom padding keeps the last lines of the disclaimer clear of the
                    // screen bottom.
                    setPadding(SizeUtils.dp2px(12f), 0, 0, SizeUtils.dp2px(64f))
                }
                setFooterView(footerView)
            }

            RecyclerViewTool.setLinearLayoutManager(recycleForewarnList, getActivity(), 3)
            recycleForewarnList.adapter = mAdapter

            tvPlayingType.setOnClickListener { showPlayMenu(tvPlayingType) }
            ivDataHint.setOnClickListener { DataDescribeActivity.onNewIntent(getActivity(), 0) }

            // Refreshing reloads the header and the VIP state. The list reloads indirectly,
            // because the VIP answer calls requestData(2).
            swipeLoadRefresh.setOnRefreshListener {
                requestData(1)
                requestData(3)
            }
            // Must run inside init: it fills the date strip, sets dateStr and requests the VIP
            // state that starts the first list load.
            showTime()
            includeVipSub.apply {
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                ClickUtils.applySingleDebouncing(layoutVipSub) {
                    // Each purchase button stops here when isLogo() is true, before it changes
                    // vipType or vipPrice.
                    if (isLogo()) return@applySingleDebouncing
                    vipType = "2"
                    vipPrice = JsonTools.getDataStr(vipData, "monthPrice")
                    requestData(4)
                }
                ClickUtils.applySingleDebouncing(layoutDiscountSub) {
                    if (isLogo()) return@applySingleDebouncing
                    val type = JsonTools.getDataInt(vipData, "canSubscribeType")
                    val first = vipData.getBooleanValue("first", false)
                    // Example: canSubscribeType "3" gives "3". Otherwise "first" true gives "1",
                    // and anything else gives "2". Only type "2" is charged monthPrice; "1" and
                    // "3" use monthDisPrice.
                    vipType = if (type == "3") "3" else if (first) "1" else "2"
                    vipPrice = JsonTools.getDataStr(vipData, if (vipType == "2") "monthPrice" else "monthDisPrice")
                    requestData(4)
                }
                ClickUtils.applySingleDebouncing(layoutTrySub) {
                    if (isLogo()) return@applySingleDebouncing
                    val type = JsonTools.getDataInt(vipData, "canSubscribeType")
                    // A canSubscribeType of "0" means a trial at tryPrice. Any other value is
                    // passed on as vipType unchanged, at the discounted monthly price.
                    if (type == "0") {
                        vipType = "0"
                        vipPrice = JsonTools.getDataStr(vipData, "tryPrice")
                    } else {
                        vipType = type
                        vipPrice = JsonTools.getDataStr(vipData, "monthDisPrice")
                    }
                    requestData(4)
                }
            }
            // Loads the header figures. The list comes later, from the VIP answer.
            requestData(1)
        }
    }

    private fun showPlayMenu(anchorView: View) {
        val popupView = LayoutInflater.from(getActivity()).inflate(R.layout.view_data_select_type, null)
        // Example at density 3 on a 1080px-wide screen: width is 360px, so x = 1080 − 360 − 36 =
        // 684. The popup is right-aligned 12dp from the edge and sits 20dp below the anchor's top.
        val width = SizeUtils.dp2px(120f)
        val popupWindow = PopupWindow(popupView, width, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true

        popupWindow.animationStyle = R.style.PopupAnimation
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val popupTwo = ScreenUtils.getScreenWidth() - width - SizeUtils.dp2px(12f)
        val popupThree = location[1] + SizeUtils.dp2px(20f)

        val tvAll: TextView = popupView.findViewById(R.id.tv_all)
        val tvImportant: TextView = popupView.findViewById(R.id.tv_important)
        val tvFootBall: TextView = popupView.findViewById(R.id.tv_foot_ball)
        val tvBd: TextView = popupView.findViewById(R.id.tv_bd)
        val tvDataType = viewBind?.tvPlayingType
        tvFootBall.text = AppData.jz
        tvBd.text = AppData.bd
        // Gives the current mode full alpha. The other options keep whatever alpha the layout
        // sets.
        when (dataType) {
            0 -> tvAll.alpha = 1f
            1 -> tvImportant.alpha = 1f
            2 -> tvFootBall.alpha = 1f
            3 -> tvBd.alpha = 1f
        }

        // Each option stores its mode and updates the label. It then reloads the list for the
        // current dateStr and closes the popup.
        tvAll.setOnClickListener {
            dataType = 0
            tvDataType?.text = "全部"
            requestData(2)
            popupWindow.dismiss()
        }

        tvImportant.setOnClickListener {
            dataType = 1
            tvDataType?.text = "重要"
            requestData(2)
            popupWindow.dismiss()
        }

        tvFootBall.setOnClickListener {
            dataType = 2
            tvDataType?.text = AppData.jz
            requestData(2)
            popupWindow.dismiss()
        }

        tvBd.setOnClickListener {
            dataType = 3
            tvDataType?.text = AppData.bd
            requestData(2)
            popupWindow.dismiss()
        }
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupTwo, popupThree)
    }

    // 1: header, 2: list for the selected date, 3: vip state, 4: account balance, 5: buy vip
    private fun requestData(type: Int) {
        // Only type 2 adds parameters. Types 1 and 4 send an empty map.
        val map = HashMap<String, Any>()
        when (type) {
            1 -> {
                getRequest().okhttpRequestGet(type, Url.getForeDateHeader, map, this)
            }

            2 -> {
                map["date"] = dateStr
                map["mode"] = dataType
                getRequest().okhttpRequestGet(type, Url.getForeDateList, map, this)
            }

            3 -> {
                DataRequest.dataVip(getRequest(), 3, type, this)
            }

            4 -> {
                getRequest().formRequestPost(type, Url.acct, map, this)
            }

            5 -> {
                DataRequest.dataVipBuy(getRequest(), 3, vipType, type, this)
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        // Parsed before anything else. Every answer, including error codes, stops the refresh
        // spinner.
        val json = JSONObject.parseObject(model.json)
        cancelRefresh(viewBind?.swipeLoadRefresh)

        LogTools.getInstance().debug("===========DataForeWarnActivityNew===========$json")
        // A non-200 code returns here, so a failed balance or buy call produces no visible
        // reaction in this method.
        if (DataRequest.getCode(json) != 200) return
        val data = DataRequest.getData(json)

        when (model.tag) {
            1 -> {
                val header = JsonTools.getData(data, "header")
                setTopData(header)
            }

            2 -> {
                val array = JsonTools.getList(data, "list")

                viewBind?.apply {
                    val total = JsonTools.getDataInt(data, "total")
                    // The count row appears only when the list has items and total is not "0".
                    layoutCountData.visibility = if (array.isNotEmpty() && total != "0") View.VISIBLE else View.GONE
                    val hit = JsonTools.getDataInt(data, "hit")
                    val hitRate = JsonTools.getDataInt(data, "hitRate")
                    tvCountData.text = "已结束 ${total} 场  命中 $hit 场  命中率 $hitRate%"
                }

                // Mark the first finished match, except on the last date tab
                if (dateAdapter.index != 6) {
                    // Only the first match with state "8" gets isEnd "1". In showTime's order,
                    // index 6 is tomorrow.
                    val firstEnded = array.find { JsonTools.getDataInt(it as JSONObject, "matchState") == "8" } as JSONObject?
                    firstEnded?.put("isEnd", "1")
                }
                // The isEnd mark is placed on the JSON item before toList, so the adapter receives
                // it.
                mAdapter.setList(JsonTools.toList(array))
                mAdapter.setEmptyView(AppView.setEmptyViews(getActivity(), "", R.mipmap.ic_live_no_data))
            }

            3 -> {
                viewBind?.apply {
                    vipData = data
                    // When chargeState is false, the else branch sets hasVip to true and hides the
                    // panel, so every row opens details.
                    if (data.getBooleanValue("chargeState", false)) {
                        mAdapter.hasVip = data.getBooleanValue("subscribe", false)
                        vipSubBg.visibility = View.VISIBLE
                        includeVipSub.rlVipSub.visibility = View.VISIBLE
                        includeVipSub.tvOriginalPrice.visibility = View.VISIBLE
                        // Strike-through is set again on each answer because branch "3" below
                        // clears it.
                        includeVipSub.tvOriginalPrice.paintFlags = includeVipSub.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        includeVipSub.tvHintTwo.visibility = View.VISIBLE
                        includeVipSub.layoutTrySub.isClickable = true
                        val type = JsonTools.getDataInt(data, "canSubscribeType")
                        val price = JsonTools.getDataStr(data, "monthPrice")
                        val disPrice = JsonTools.getDataStr(data, "monthDisPrice")
                        val time = JsonTools.getDataInt(data, "leftTimes")
                        val leftHours = time.toInt()
                        // Example: 50 hours gives "2天" through integer division (50 / 24 = 2), and
                        // 5 hours gives "5h".
                        val leftTimeHint = if (leftHours >= 24) "${leftHours / 24}天" else "${leftHours}h"

                        // Type "2" shows only the plain monthly layout. Every other type shows the
                        // trial, discount and badge layouts.
                        if (type == "2") {
                            includeVipSub.apply {
                                layoutVipSub.visibility = View.VISIBLE
                                layoutTrySub.visibility = View.GONE
                                layoutDiscountSub.visibility = View.GONE
                                layoutDiscount.visibility = View.GONE
                            }
                        } else {
                            includeVipSub.apply {
                                layoutVipSub.visibility = View.GONE
                                layoutTrySub.visibility = View.VISIBLE
                                layoutDiscountSub.visibility = View.VISIBLE
                                layoutDiscount.visibility = View.VISIBLE
                                tvDiscountPrice.text = "${disPrice}/月"
                                tvOriginalPrice.text = "${price}子弹币/月"
                                val discountStr = JsonTools.getDataStr(data, "discountStr")
                                tvDiscount.text = discountStr

                                // With an empty discountStr, the struck-through original price and
                                // the badge are both hidden.
                                if (discountStr.isEmpty()) {
                                    tvOriginalPrice.visibility = View.GONE
                                    layoutDiscount.visibility = View.GONE
                                }
                                when (type) {
                                    "1" -> {
                                        val look = data.getBooleanValue("look", false)
                                        tvHintOne.setCompoundDrawables(null, null, null, null)

                                        // While a "1" trial is being watched, or has ended, the
                                        // trial layout stops taking clicks. The hint text then
                                        // shows either the end of the trial or the time left.
                                        if (look) {
                                            layoutTrySub.isClickable = false
                                            if (leftHours == 0) {
                                                tvHintOne.text = "试看结束"
                                                tvHintTwo.text = "点击左侧享优惠"
                                            } else {
                                                tvHintOne.text = "试看中"
                                                tvHintTwo.text = "剩余$leftTimeHint"
                                            }
                                        } else {
                                            tvHintOne.text = "去订阅"
                                            tvHintTwo.visibility = View.GONE
                                        }
                                    }

                                    "0" -> {
                                        // A leftHours of 0 means no trial is running, so the trial
                                        // price and length are offered. Otherwise the remaining
                                        // time is shown.
                                        if (leftHours == 0) {
                                            tvHintOne.text = JsonTools.getDataStr(data, "tryPrice")
                                            tvHintTwo.text = "立即试看" + JsonTools.getDataStr(data, "tryDays") + "天"
                                        } else {
                                            tvHintOne.text = "试看中"
                                            tvHintTwo.text = "剩余$leftTimeHint"
                                        }

                                        // When "first" is false, the discount display falls back
                                        // to the full monthly price.
                                        if (!data.getBooleanValue("first", false)) {
                                            tvOriginalPrice.visibility = View.GONE
                                            layoutDiscount.visibility = View.GONE
                                            tvDiscountPrice.text = price + "包月"
                                        }
                                    }

                                    "3" -> {
                                        layoutTrySub.isClickable = true
                                        ivDiscount.setImageResource(R.mipmap.ic_data_vip_yes)
                                        tvDiscountPrice.text = "已订阅"
                                        tvOriginalPrice.apply {
                                            // Clears only the strike-through flag, so the
                                            // remaining-rights text reads as normal text.
                                            paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                                            visibility = View.VISIBLE
                                            text = "剩余权益$leftTimeHint"
                                        }
                                        tvDiscountHint.text = "期内续费"
                                        tvHintOne.text = "去续费"
                                        tvHintTwo.visibility = View.GONE
                                        tvHintOne.setCompoundDrawables(null, null, null, null)
                                    }
                                }
                            }
                        }

                        // hasVip comes from "subscribe", set above. It switches the plain layout
                        // between "subscribed" and "subscribe" wording.
                        if (mAdapter.hasVip) {
                            includeVipSub.ivSub.setImageResource(R.mipmap.ic_data_vip_yes)
                            includeVipSub.tvSubPrice.text = "已订阅"
                            includeVipSub.tvSubTime.text = "剩余权益$leftTimeHint"
                        } else {
                            includeVipSub.tvSubPrice.text = price + "包月"
                            includeVipSub.tvSubTime.text = "去订阅"
                        }
                    } else {
                        mAdapter.hasVip = true
                        vipSubBg.visibility = View.GONE
                        includeVipSub.rlVipSub.visibility = View.GONE
                    }
                    // The list loads only after the VIP state has been applied, so item clicks and
                    // rows see the current hasVip.
                    requestData(2)
                }
            }

            4 -> {
                balance = JsonTools.getDataStr(data, "balance")
                // The full monthly price is passed to the dialog as its differ argument.
                val differ = JsonTools.getDataStr(vipData, "monthPrice")

                CouponDialog.vipDataBuyDialog(getActivity(), balance, vipPrice, 3, differ, vipType, object : CouponDialog.CouponCallback {
                    override fun onBack(type: Int, couponType: String, coupon: String) {
                        // Confirming in the dialog sends the buy request with the current vipType.
                        requestData(5)
                    }

                    override fun onRecharge(differ: String) {
                        // After a recharge, onResume sees AppData.payResult and asks for the
                        // balance again, which reopens this dialog.
                        PayDialog().quickPay(getActivity(), differ, balance, payRequest)
                    }
                })
            }

            5 -> {
                ToastTool.setCenterToast("订阅成功")
                // Notifies other screens with MODEL_BUY, then reloads the VIP state, which also
                // reloads the list.
                UiMessageUtils.getInstance().send(MsgType.MODEL_BUY, "")
                requestData(3)
            }
        }
    }

    override fun onFailure(info: String) {
        // A failed request only stops the refresh spinner. Panels and the list keep their previous
        // content.
        val swipe = viewBind?.swipeLoadRefresh
        cancelRefresh(swipe)
    }

    private fun setTopData(header: JSONObject) {
        viewBind?.apply {
            // A missing value would print as "null" here. The checks below set visibility from
            // whether each value's string is non-empty.
            tvHitYellow.text = "回报 " + header["totalReturnRate"]
            tvHitRed.text = "历史最高 " + header["hisHitMax"] + " 连红"
            isVisible(tvHitYellow, header["totalReturnRate"]?.toString().orEmpty().isNotEmpty())
            isVisible(tvHitRed, header["hisHitMax"]?.toString().orEmpty().isNotEmpty())

            tvForecastSession.text = JsonTools.getDataInt(header, "last30Num")
            tvWinRate.text = JsonTools.getDataInt(header, "last7ReturnRate")
            tvTodayForecast.text = JsonTools.getDataInt(header, "toDateNum")
        }
    }

    private fun showTime() {
        // The seven dates end up ordered from five days ago, through today at index 5, to tomorrow
        // at index 6. This happens because each past date is inserted at position 0.
        val dataList = ArrayList<JSONObject>()
        val currentDate = LocalDate.now()

        val obj = JSONObject()
        obj["time"] = DateTool.format(currentDate, "yyyy-MM-dd")
        obj["week"] = DateUtil.getDayOfWeek(currentDate)
        obj["day"] = currentDate.dayOfMonth
        dataList.add(obj)

        val futureItem = JSONObject()
        val futureDate = currentDate.plusDays(1)
        futureItem["time"] = DateTool.format(futureDate, "yyyy-MM-dd")
        futureItem["week"] = DateUtil.getDayOfWeek(futureDate)
        futureItem["day"] = futureDate.dayOfMonth
        dataList.add(futureItem)

        for (i in 1..5) {
            val pastDate = currentDate.minusDays(i.toLong())
            val pastItem = JSONObject()
            pastItem["time"] = DateTool.format(pastDate, "yyyy-MM-dd")
            pastItem["week"] = DateUtil.getDayOfWeek(pastDate)
            pastItem["day"] = pastDate.dayOfMonth
            dataList.add(0, pastItem)
        }

        dateAdapter.apply {
            // In the afternoon, today is selected at index 5; otherwise yesterday is selected at
            // index 4. The result is also stored as today.
            index = if (TimeUtils.isAfternoon()) 5 else 4
            today = index
            setList(dataList)
            setOnItemClickListener { _, _, position ->
                if (index == position) return@setOnItemClickListener
                val old = index
                index = position
                // Redraws the old and the new tab so the highlight moves.
                notifyItemChanged(old)
                notifyItemChanged(index)
                dateStr = JsonTools.getDataStr(data[index], "time")
                requestData(2)
            }

            // Sets the starting date before the VIP request, because the VIP answer loads the list
            // using dateStr.
            dateStr = JsonTools.getDataStr(dateAdapter.data[dateAdapter.index], "time")
            requestData(3)
        }
    }

    override fun onResume() {
        super.onResume()
        getClassName()?.let { AppView.onPageStart(it) }

        // The flag is cleared as soon as it is read, so each payment triggers one balance reload
        // and one dialog.
        if (AppData.payResult) {
            AppData.payResult = false
            requestData(4)
        }

        // A changed token, after login or logout, reloads the VIP state and therefore the list.
        if (logoToken != AppData.getToken()) {
            logoToken = AppData.getToken()
            requestData(3)
        }
    }

    override fun onPause() {
        super.onPause()
        // Ends the page tracking that onResume started.
        getClassName()?.let { AppView.onPageEnd(it) }
    }
}
