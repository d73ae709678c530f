/*
 * Shows a rebound data page where a seven-day date strip and a mode menu choose which list of
 * matches is fetched. A header shows hit statistics, and a subscription panel decides whether
 * tapping a match opens its detail or starts a purchase. Every request goes through requestData
 * with a numeric tag, and onReceive dispatches each reply by that same tag, so the two must stay
 * in step. Loading order matters: showTime asks for subscription status (tag 3) first, and only
 * that reply requests the list (tag 2), so the adapter's hasVip is set before rows bind. Buying
 * chains a balance query (4), a coupon dialog and a purchase (5), then reloads status and list.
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
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.data.home.DataDateAdapter
import com.bellatix.zdty.adapter.data.home.UltimateReboundAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityDataUltimateReboundBinding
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
import java.util.HashMap

/**
 * 终极反弹
 */
class DataUltimateReboundActivity: BaseActivity<ActivityDataUltimateReboundBinding>(), HttpListener {
    /**
     * Created in onCreate and handed to PayDialog only when the coupon dialog asks for a recharge.
     */
    private lateinit var payRequest: PayRequest
    /**
     * Sent as "mode" with the list request: 0 all, 1 important, 2 AppData.jz, 3 AppData.bd, as set
     * by the popup menu; it also picks which menu option is drawn at full alpha.
     */
    private var dataType = 0
    /**
     * Holds the seven days built by showTime; its index is the selected position, and dateStr is
     * read from the entry at that index.
     */
    private val dateAdapter = DataDateAdapter(ArrayList(), "sl")
    /**
     * Its hasVip flag gates item clicks; it is written only by the tag 3 reply, and until then it
     * keeps the adapter's initial value.
     */
    private val mAdapter: UltimateReboundAdapter = UltimateReboundAdapter(ArrayList())

    /**
     * Selected day as yyyy-MM-dd, sent as "date" with every list request; showTime sets it before
     * the first list request can go out.
     */
    private var dateStr = ""

    private var vipPrice = "0" // 应该付费的钱
    private var balance = "0" // 余额
    /**
     * Last tag 3 payload; all purchase handlers read prices and canSubscribeType from it, so
     * before that reply they read from an empty object.
     */
    private var vipData = JSONObject()
    /**
     * Besides the values listed, the discount and try handlers can also set "3" (renewal);
     * whatever is here when tag 5 runs is sent to dataVipBuy.
     */
    private var vipType = "2" // 充值的数据 0=试看尊享 1=首次包月尊享 2=包月尊享

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payRequest = PayRequest(getActivity())
        init()
    }

    /**
     * showTime runs before requestData(1), so the status request goes out before the header
     * request; their replies are handled independently by tag.
     */
    private fun init() {
        getViewBind()?.apply {
            setTopBarHeight(rlDataTitle)
            ivBack.setOnClickListener { finish() }

            RecyclerViewTool.setGridLayoutManager(recycleXgTime, getActivity(), 7,7)
            recycleXgTime.adapter = dateAdapter

            mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            AppView.addEmptyView(getActivity(), mAdapter, 30)
            // On a paid page without a subscription, a tap on a row starts the purchase flow
            // instead of opening the match.
            mAdapter.setOnItemClickListener { _, _, position ->
                val data = mAdapter.data[position]
                // Rows whose matchState is "8" skip the subscription gate and always open the
                // detail page.
                if (JsonTools.getDataStr(data, "matchState") != "8"){
                    if (!mAdapter.hasVip){
                        // The price follows whichever card the panel shows: with the discount card
                        // visible the buyer gets type 1 at monthDisPrice, otherwise type 2 at
                        // monthPrice.
                        if (includeVipSub.layoutDiscountSub.isVisible){
                            vipType = "1"
                            vipPrice = JsonTools.getDataStr(vipData, "monthDisPrice")
                        } else {
                            vipType = "2"
                            vipPrice = JsonTools.getDataStr(vipData, "monthPrice")
                        }
                        // Only the balance is queried here; the purchase dialog opens in the tag 4
                        // reply, using the vipType and vipPrice set just above.
                        requestData(4)
                        return@setOnItemClickListener
                    }
                }
                CompetitionDetailActivity.onNewIntent(getActivity(), "7", JsonTools.getDataStr(data, "matchId"))
            }
            // Disclaimer text is added as a footer, so it sits below the last row.
            val footerView = TextView(getActivity())
            footerView.text = ReleaseData.disclaimer
            footerView.textSize = 10f
            footerView.setTextColor(Color.parseColor("#FFA3A3A3"))
            footerView.setLineSpacing(0f, 1.2f)
            footerView.setPadding(SizeUtils.dp2px(12f), 0, 0, SizeUtils.dp2px(12f))
            mAdapter.setFooterView(footerView)

            ivDataHint.setOnClickListener {
                DataDescribeActivity.onNewIntent(getActivity(), 3)
            }
            tvPlayingType.setOnClickListener { showPlayMenu(tvPlayingType) }

            RecyclerViewTool.setLinearLayoutManager(recycleXgList, getActivity(), 3)
            recycleXgList.adapter = mAdapter
            // Pull-to-refresh reloads only the header and the list, not the subscription status;
            // each reply or failure stops the spinner.
            swipeLoadRefresh.setOnRefreshListener { requestData(1); requestData(2) }

            // showTime also sets dateStr and sends the status request that leads to the first list
            // load.
            showTime()
            // Strike-through marks the original price; the renewal branch in onReceive clears it,
            // and the tag 3 handler sets it again.
            includeVipSub.tvOriginalPrice.paintFlags = includeVipSub.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // applySingleDebouncing drops rapid repeat taps; the handler stops whenever isLogo()
            // returns true.
            ClickUtils.applySingleDebouncing(includeVipSub.layoutVipSub) {
                if (isLogo()){ return@applySingleDebouncing }
                vipType = "2"
                vipPrice = JsonTools.getDataStr(vipData, "monthPrice")
                requestData(4)
            }
            ClickUtils.applySingleDebouncing(includeVipSub.layoutDiscountSub) {
                if (isLogo()){ return@applySingleDebouncing }
                // getDataInt yields a string here, hence the comparison with "3".
                val type = JsonTools.getDataInt(vipData, "canSubscribeType")
                val longer = vipData.getBooleanValue("first", false)
                // A renewal-capable account wins over first purchase: canSubscribeType "3" gives
                // vipType "3" even if "first" is true.
                if (type  == "3"){
                    vipType = "3" // 续费
                } else if (longer){
                    vipType = "1" // 首次
                } else {
                    vipType = "2" // 普通
                }
                // Only plain type "2" pays the full monthPrice; types "1" and "3" both pay
                // monthDisPrice.
                vipPrice = JsonTools.getDataStr(vipData, if (vipType == "2") "monthPrice" else "monthDisPrice")
                requestData(4)
            }
            ClickUtils.applySingleDebouncing(includeVipSub.layoutTrySub) {
                if (isLogo()){ return@applySingleDebouncing }
                val type = JsonTools.getDataInt(vipData, "canSubscribeType")
                // Type "0" buys the trial at tryPrice; any other type is copied straight into
                // vipType, e.g. canSubscribeType "1" gives vipType "1" at monthDisPrice.
                if (type == "0"){
                    vipType = "0" // 试看
                    vipPrice = JsonTools.getDataStr(vipData, "tryPrice")
                } else {
                    vipType = type // 续费
                    vipPrice = JsonTools.getDataStr(vipData, "monthDisPrice")
                }
                requestData(4)
            }

            // Header statistics load independently of the subscription and list chain.
            requestData(1)
        }
    }

    /**
     * The popup lets the user switch dataType; each option updates the title text, reloads the
     * list for the current dateStr and dismisses itself.
     */
    private fun showPlayMenu(anchorView: View) {
        // 创建弹窗布局
        val view = LayoutInflater.from(getActivity()).inflate(R.layout.view_data_select_type, null)

        // 创建PopupWindow
        val popWidth = SizeUtils.dp2px(120f)
        // The final true makes the window focusable, so it takes touches until dismissed.
        val mPopupWindow = PopupWindow(view, popWidth, WindowManager.LayoutParams.WRAP_CONTENT, true)
        // A background drawable is set so that, together with isOutsideTouchable, a tap outside
        // the window dismisses it.
        mPopupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        mPopupWindow.isOutsideTouchable = true
        mPopupWindow.animationStyle = R.style.PopupAnimation

        // 获取锚点在屏幕上的位置
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)

        // 计算弹窗的 x 和 y 值
        val popX = ScreenUtils.getScreenWidth() - popWidth - SizeUtils.dp2px(12f)
        // Together with popX this pins the popup's right edge 12dp from the screen's right edge
        // and its top 20dp below the anchor's top on screen.
        val popY = location[1] + SizeUtils.dp2px(20f)

        // The binding may be null, so each label update below uses a safe call.
        val tvPlayingType = getViewBind()?.tvPlayingType

        // 绑定菜单项点击事件
        val tvAll = view.findViewById<TextView>(R.id.tv_all).apply {
            setOnClickListener {
                dataType = 0
                tvPlayingType?.text = "全部"
                requestData(2)
                mPopupWindow.dismiss()
            }
        }
        val tvImportant = view.findViewById<TextView>(R.id.tv_important).apply {
            setOnClickListener {
                dataType = 1
                tvPlayingType?.text = "重要"
                requestData(2)
                mPopupWindow.dismiss()
            }
        }
        val tvFootBall = view.findViewById<TextView>(R.id.tv_foot_ball).apply {
            text = AppData.jz
            setOnClickListener{
                dataType = 2
                tvPlayingType?.text = AppData.jz
                requestData(2)
                mPopupWindow.dismiss()
            }
        }
        val tvLeague = view.findViewById<TextView>(R.id.tv_bd).apply {
            text = AppData.bd
            setOnClickListener {
                dataType = 3
                tvPlayingType?.text = AppData.bd
                requestData(2)
                mPopupWindow.dismiss()
            }
        }
        //设置默认值
        when(dataType){
            // Only the option matching the current dataType is raised to full alpha; the others
            // keep the alpha given by the layout.
            0 -> tvAll.alpha = 1.0f
            1 -> tvImportant.alpha = 1.0f
            2 -> tvFootBall.alpha = 1.0f
            3 -> tvLeague.alpha = 1.0f
        }

        // With NO_GRAVITY, popX and popY are taken as absolute screen coordinates.
        mPopupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, popX, popY)
    }

    /**
     * Builds the date strip, picks the initial day, and starts the status request whose reply
     * loads the list.
     */
    private fun showTime(){
        val dateList = ArrayList<JSONObject>()
        val today = LocalDate.now()
        val todayJson = JSONObject()
        todayJson.put("time", DateTool.format(today, "yyyy-MM-dd"))
        todayJson.put("week", DateUtil.getDayOfWeek(today))
        todayJson.put("day", today.dayOfMonth)
        dateList.add(todayJson)
        val tomorrowJson = JSONObject()
        val tomorrow = today.plusDays(1)
        tomorrowJson.put("time", DateTool.format(tomorrow, "yyyy-MM-dd"))
        tomorrowJson.put("week", DateUtil.getDayOfWeek(tomorrow))
        tomorrowJson.put("day", tomorrow.dayOfMonth)
        dateList.add(tomorrowJson)
        // Each earlier day is inserted at position 0, so after i = 5 the list reads today-5,
        // today-4, today-3, today-2, today-1, today, tomorrow (indices 0 to 6).
        for (i in 1..5){
            val last = today.minusDays(i.toLong())
            val lastJson = JSONObject()
            lastJson.put("time", DateTool.format(last, "yyyy-MM-dd"))
            lastJson.put("week", DateUtil.getDayOfWeek(last))
            lastJson.put("day", last.dayOfMonth)
            dateList.add(0, lastJson)
        }
        // With that order, index 5 is today and index 4 is yesterday; TimeUtils.isAfternoon()
        // decides which one starts selected.
        dateAdapter.index = if (TimeUtils.isAfternoon()) 5 else 4
        // The initial selection is stored as today before any tap can move index.
        dateAdapter.today = dateAdapter.index
        dateAdapter.setList(dateList)
        dateAdapter.setOnItemClickListener { _, _, position ->
            if (dateAdapter.index == position){ return@setOnItemClickListener }
            val oldIndex = dateAdapter.index
            dateAdapter.index = position
            // Both the old and the new position are redrawn so the selection mark moves.
            dateAdapter.notifyItemChanged(oldIndex)
            dateAdapter.notifyItemChanged(dateAdapter.index)
            dateStr = JsonTools.getDataStr(dateAdapter.data[dateAdapter.index], "time")
            requestData(2)

        }
        // dateStr must be set before requestData(3), because that reply immediately requests the
        // list with it.
        dateStr = JsonTools.getDataStr(dateAdapter.data[dateAdapter.index], "time")
        requestData(3)
    }

    /**
     * Fills the header badges and counters from the "header" object of the tag 1 reply.
     */
    private fun setTopData(dataJson: JSONObject){
        getViewBind()?.apply {
            val hisMaxHit = JsonTools.getDataStr(dataJson,"hisMaxHit")
            val hitTag = JsonTools.getDataStr(dataJson,"hitTag")
            tvHitYellow.text = "最高${hisMaxHit}连红"
            // wb holds when CompareTheSize returns -1 for hisMaxHit against "3"; it decides which
            // badge the tags fill.
            val wb = Arith.CompareTheSize(hisMaxHit, "3") == -1
            // Example: with hitTag "A,B" and wb true, yellow shows A and red shows B; with wb
            // false, yellow keeps "最高N连红" and red shows A. Tags after the second are ignored.
            val list = hitTag.split(",".toRegex())
            for ((index, split) in list.withIndex()){
                when (index) {
                    0 -> {
                        if (wb){
                            tvHitYellow.text = split
                        } else {
                            tvHitRed.text = split
                        }
                    }
                    1 -> {
                        if (wb) {
                            tvHitRed.text = split
                        }
                    }
                }
            }
            // Each badge's visibility is driven by whether its final text is non-empty; an empty
            // hitTag splits to one empty tag and can blank a badge this way.
            isVisible(tvHitYellow, tvHitYellow.text != "")
            isVisible(tvHitRed, tvHitRed.text != "")
            // getDataInt yields strings, so these values are shown as they are, with "%" appended
            // to the rate.
            tvForecastSession.text = JsonTools.getDataInt(dataJson,"last30Num")
            tvWinRate.text = JsonTools.getDataInt(dataJson,"last30HitRate")+"%"
            tvTodayForecast.text = JsonTools.getDataInt(dataJson,"toDateNum")
        }
    }

    /**
     * The tag doubles as the reply tag; onReceive must have a matching branch for each value used
     * here.
     */
    private fun requestData(type:Int){
        val map = HashMap<String, Any?>()
        when (type) {
            1 -> getRequest().okhttpRequestGet(type, Url.getReboundHeader, map,this)
            2 -> {
                map["date"] = dateStr
                map["mode"] = dataType
                getRequest().okhttpRequestGet(type, Url.getReboundList, map,this)
            }
            // Passes the type through as the request tag, so the reply arrives as tag 3.
            3 -> DataRequest.dataVip(getRequest(), 5, type,this)
            4 -> getRequest().formRequestPost(type, Url.acct, map, this)
            // Sends the vipType chosen by the last purchase handler; the reply arrives as tag 5.
            5 -> DataRequest.dataVipBuy(getRequest(), 5, vipType, type, this)
        }
    }

    /**
     * Every reply stops the refresh spinner; replies whose code is not 200 change nothing else.
     */
    override fun onReceive(model: HttpModel) {
        val data = JSONObject.parseObject(model.json)
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
        LogTools.getInstance().debug("===========DataUltimateReboundActivity===========$data")
        if (DataRequest.getCode(data) == 200) {
            val codeData = DataRequest.getData(data)
            when (model.tag) {
                1 -> {
                    val dataJson = JsonTools.getData(codeData, "header")
                    setTopData(dataJson)
                }
                2 -> {
                    val dataList = JsonTools.getList(codeData, "list")
                    getViewBind()?.apply {
                        val total = JsonTools.getDataInt(codeData, "total")
                        // The summary row shows only when rows came back and total is not "0".
                        layoutCountData.isVisible = dataList.isNotEmpty() && total != "0"
                        val hit = JsonTools.getDataInt(codeData, "hit")
                        val hitRate = JsonTools.getDataInt(codeData, "hitRate")
                        tvCountData.text = "已结束 $total 场  命中 $hit 场  命中率 $hitRate%"
                    }
                    // Index 6 is tomorrow, so no row is marked there.
                    if (dateAdapter.index != 6){
                        for (any in dataList){
                            val dataJson = any as JSONObject
                            // Only the first row with matchState "8" gets isEnd, and the loop
                            // stops there.
                            if (JsonTools.getDataInt(dataJson, "matchState") == "8"){
                                dataJson["isEnd"] = "1"
                                break
                            }
                        }
                    }
                    mAdapter.setList(JsonTools.toList(dataList))
                    mAdapter.setEmptyView(AppView.setEmptyViews(getActivity(),"", R.mipmap.ic_live_no_data))
                }
                3 -> {
                    getViewBind()?.apply {
                        // vipData is replaced before the panel is set up, so the click handlers
                        // always read the latest status.
                        vipData = codeData
                        val chargeState = codeData.getBooleanValue("chargeState", false) // 判断数据是否为收费数据,true为收费
                        if (chargeState){
                            // A paid page takes hasVip from "subscribe"; a free page sets it to
                            // true below, so item taps go straight to the detail page.
                            mAdapter.hasVip = codeData.getBooleanValue("subscribe", false)
                            vipSubBg.isVisible = true
                            includeVipSub.rlVipSub.isVisible = true
                            includeVipSub.tvOriginalPrice.isVisible = true
                            // Strike-through is restored on every paid reply because an earlier
                            // renewal reply may have cleared it.
                            includeVipSub.tvOriginalPrice.paintFlags = includeVipSub.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            includeVipSub.tvHintTwo.isVisible = true
                            // The trial card is made clickable again here; only the type "1"
                            // branch with look set disables it.
                            includeVipSub.layoutTrySub.isClickable = true
                            val type = JsonTools.getDataInt(codeData, "canSubscribeType") // 0=试看尊享 1=首次包月尊享 2=包月尊享 3=续费(包月尊享)
                            val monthPrice = JsonTools.getDataStr(codeData, "monthPrice")
                            val disPrice = JsonTools.getDataStr(codeData, "monthDisPrice")
                            // leftTimes is treated as hours: 50 gives "2天" (integer division by
                            // 24), 23 gives "23h".
                            val leftTimes = JsonTools.getDataInt(codeData, "leftTimes")
                            // 剩余权益
                            val usableTime = if (leftTimes.toInt() >= 24){
                                "${(leftTimes.toInt() / 24)}天"
                            } else {
                                "${leftTimes.toInt()}h"
                            }
                            // Type "2" shows only the plain monthly card; every other type shows
                            // the trial and discount cards instead.
                            if (type == "2") {
                                includeVipSub.layoutVipSub.isVisible = true
                                includeVipSub.layoutTrySub.isVisible = false
                                includeVipSub.layoutDiscountSub.isVisible = false
                                includeVipSub.layoutDiscount.isVisible = false
                            } else {
                                includeVipSub.layoutVipSub.isVisible = false
                                includeVipSub.layoutTrySub.isVisible = true
                                includeVipSub.layoutDiscountSub.isVisible = true
                                includeVipSub.layoutDiscount.isVisible = true
                                includeVipSub.tvDiscountPrice.text = "$disPrice/月"
                                includeVipSub.tvOriginalPrice.text = "${monthPrice}子弹币/月"
                                val discountStr = JsonTools.getDataStr(codeData, "discountStr")
                                includeVipSub.tvDiscount.text = discountStr
                                // With an empty discountStr, the struck original price and the
                                // discount badge are hidden.
                                if (discountStr.isEmpty()){
                                    includeVipSub.tvOriginalPrice.isVisible = false
                                    includeVipSub.layoutDiscount.isVisible = false
                                }
                                when (type) {
                                    "3" -> { // 续费
                                        includeVipSub.layoutTrySub.isClickable = true
                                        includeVipSub.ivDiscount.setImageResource(R.mipmap.ic_data_vip_yes)
                                        includeVipSub.tvDiscountPrice.text = "已订阅"
                                        // Renewal clears the strike-through so the line can show
                                        // the remaining entitlement as plain text.
                                        includeVipSub.tvOriginalPrice.paintFlags = includeVipSub.tvOriginalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                                        includeVipSub.tvOriginalPrice.isVisible = true
                                        includeVipSub.tvOriginalPrice.text = "剩余权益$usableTime"
                                        includeVipSub.tvDiscountHint.text = "期内续费"
                                        includeVipSub.tvHintOne.text = "去续费"
                                        includeVipSub.tvHintTwo.isVisible = false
                                        includeVipSub.tvHintOne.setCompoundDrawables(null, null, null, null)
                                    }
                                    "1" -> {
                                        val look = codeData.getBooleanValue("look", false)
                                        includeVipSub.tvHintOne.setCompoundDrawables(null, null, null, null)
                                        if (look){
                                            // While a trial has been used ("look"), the trial card
                                            // takes no taps; leftTimes 0 means the trial has
                                            // ended.
                                            includeVipSub.layoutTrySub.isClickable = false
                                            if (leftTimes.toInt() == 0){
                                                includeVipSub.tvHintOne.text = "试看结束"
                                                includeVipSub.tvHintTwo.text = "点击左侧享优惠"
                                            } else {
                                                includeVipSub.tvHintOne.text = "试看中"
                                                includeVipSub.tvHintTwo.text = "剩余$usableTime"
                                            }
                                        } else {
                                            includeVipSub.tvHintOne.text = "去订阅"
                                            includeVipSub.tvHintTwo.isVisible = false
                                        }
                                    }
                                    "0" -> {
                                        // leftTimes 0 offers the trial at tryPrice for tryDays;
                                        // otherwise the trial is running and the remaining time is
                                        // shown.
                                        if (leftTimes.toInt() == 0){
                                            includeVipSub.tvHintOne.text = JsonTools.getDataStr(codeData, "tryPrice") // 试看价格
                                            includeVipSub.tvHintTwo.text = "立即试看${JsonTools.getDataStr(codeData, "tryDays")}天"
                                        } else {
                                            includeVipSub.tvHintOne.text = "试看中"
                                            includeVipSub.tvHintTwo.text = "剩余$usableTime"
                                        }
                                        val first = codeData.getBooleanValue("first", false)
                                        // When "first" is false, no first-month discount is shown
                                        // and the discount card displays the plain monthly price.
                                        if (!first) {
                                            includeVipSub.tvOriginalPrice.isVisible = false
                                            includeVipSub.layoutDiscount.isVisible = false
                                            includeVipSub.tvDiscountPrice.text = "${monthPrice}包月"
                                        }
                                    }
                                }
                            }
                            // The plain monthly card reflects the subscription state in both panel
                            // layouts.
                            if (mAdapter.hasVip) {
                                includeVipSub.ivSub.setImageResource(R.mipmap.ic_data_vip_yes)
                                includeVipSub.tvSubPrice.text = "已订阅"
                                includeVipSub.tvSubTime.text = "剩余权益$usableTime"
                            } else {
                                includeVipSub.tvSubPrice.text = "${monthPrice}包月"
                                includeVipSub.tvSubTime.text = "去订阅"
                            }
                        } else { // 免费
                            // A free page hides the whole subscription panel and opens every row.
                            mAdapter.hasVip = true
                            vipSubBg.isVisible = false
                            includeVipSub.rlVipSub.isVisible = false
                        }
                        // The list is requested only now, after hasVip is set, so rows bind with
                        // the right gate.
                        requestData(2)
                    }
                }
                /** 查询余额 */
                4 -> {
                    // The dialog gets the balance, the price due (vipPrice) and the plain
                    // monthPrice, and works out any shortfall itself.
                    balance = JsonTools.getDataStr(codeData, "balance")
                    val price = JsonTools.getDataStr(vipData, "monthPrice")
                    CouponDialog.vipDataBuyDialog(getActivity(), balance, vipPrice, 5, price, vipType, object : CouponDialog.CouponCallback {
                        override fun onBack(type: Int, couponType: String, coupon: String) {
                            // Confirming in the dialog sends the purchase with the current
                            // vipType.
                            requestData(5)
                        }
                        override fun onRecharge(differ: String) {
                            // A recharge covers the shortfall; onResume reopens the balance query
                            // when AppData.payResult is set.
                            PayDialog().quickPay(getActivity(), differ, balance, payRequest)
                        }
                    })
                }
                /** 购买并预订 */
                5 -> {
                    ToastTool.setCenterToast("订阅成功")
                    // Other screens subscribed to MODEL_BUY are told that a purchase succeeded;
                    // the payload is empty.
                    UiMessageUtils.getInstance().send(MsgType.MODEL_BUY,"")
                    // Reloading status also reloads the list, so the rows unlock after purchase.
                    requestData(3)
                }
            }
        }
    }

    /**
     * Failures only stop the spinner; no state is rolled back.
     */
    override fun onFailure(info: String?) {
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
    }

    override fun onResume() {
        super.onResume()
        getClassName()?.let { AppView.onPageStart(it) }
        // The flag is cleared before the request, so one recharge triggers one balance query and
        // dialog.
        if (AppData.payResult) {
            AppData.payResult = false
            requestData(4)
        }
        // When the stored token differs from AppData's, it is updated and status and list reload,
        // which reflects a sign-in or account change.
        if (getLogoToken() != AppData.getToken()){
            setLogoToken(AppData.getToken())
            requestData(3)
        }
    }

    override fun onPause() {
        super.onPause()
        getClassName()?.let { AppView.onPageEnd(it) }
    }

    companion object{
        /**
         * A null context starts nothing, because of the safe call.
         */
        fun onNewIntent(context: FragmentActivity?) {
            val intent = Intent(context, DataUltimateReboundActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
