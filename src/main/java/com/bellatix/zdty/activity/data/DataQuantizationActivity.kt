/*
 * Shows per-date match data with a header of hit statistics, a play-mode filter popup and a
 * subscription panel whose state decides which list items can be opened. Every network call goes
 * through requestData with an integer tag, and onReceive branches on that same tag, so the screen
 * moves through a chain of requests. showTime sends tag 3 for subscription status, and that
 * response then sends tag 2 for the list. init sends tag 1 for the header. A purchase runs as tag
 * 4 for the balance and dialog, then tag 5 to buy, then tag 3 again. The fields dateStr, dataType,
 * vipData, vipType, vipPrice and balance are shared between the click handlers and the response
 * branches.
 */
package com.bellatix.zdty.activity.data

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.data.heat.QuantizationListAdapter
import com.bellatix.zdty.adapter.data.home.DataDateAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityDataQuantizationBinding
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.dialog.expert.PayDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.json.JsonTools.getDataInt
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.json.JsonTools.getList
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
 * Implements HttpListener so that every request made here reports back through onReceive or
 * onFailure, carrying the tag it was sent with.
 */
class DataQuantizationActivity : BaseActivity<ActivityDataQuantizationBinding>() ,HttpListener{

    companion object {
        /**
         * Starts this activity and does nothing when no context is given.
         */
        fun onNewIntent(context: FragmentActivity?) {
            if (context == null) return
            val intent = Intent(context, DataQuantizationActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate and used only when the recharge callback of the purchase dialog opens
     * PayDialog.
     */
    private lateinit var payRequest: PayRequest
    /**
     * The hasVip flag on this adapter is set from the tag 3 response, and the item click handler
     * reads it to decide between opening details and starting a purchase.
     */
    private val mAdapter = QuantizationListAdapter(ArrayList())
    /**
     * index holds the selected date position, and the list request and the end-of-match marking in
     * onReceive both read it.
     */
    private val dateAdapter = DataDateAdapter(ArrayList(),"sl")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before init, so it already exists when any purchase dialog callback fires.
        payRequest = PayRequest(getActivity())
        init()
    }

    private fun init(){
        getViewBind()?.apply {
            setTopBarHeight(rlDataTitle)
            ivBack.setOnClickListener { finish() }
            //日期头
            recycleHeatTime.run {
                // Seven columns, one for each of the seven date entries built in showTime.
                RecyclerViewTool.setGridLayoutManager(this,getActivity() as Activity,7,7)
                adapter = dateAdapter
            }
            //列表
            mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            AppView.addEmptyView(getActivity(),mAdapter,30)
            // Details open when matchState is "8" or hasVip is true; any other item starts the
            // purchase flow instead of opening.
            mAdapter.setOnItemClickListener { _, _, position ->
                val info = mAdapter.getItem(position)
                val matchState = getDataStr(info,"matchState")
                if (matchState == "8" || mAdapter.hasVip){
                    val matchId = getDataStr(info,"matchId")
                    val isLook = info.getBooleanValue("hasDetail", false)
                    QuantizationDetailActivity.onNewIntent(getActivity(),"0",matchId,isLook)
                }else{
                    // The plan comes from what the panel shows: a visible discount layout gives
                    // type "1" with monthDisPrice, otherwise type "2" with monthPrice;
                    // requestData(4) then loads the balance and opens the purchase dialog.
                    vipType = if ((includeVipSub.layoutDiscountSub.isVisible)) "1" else "2"
                    vipPrice = if (vipType == "2") getDataStr(vipData,"monthPrice") else getDataStr(vipData,"monthDisPrice")
                    requestData(4)
                }
            }
            //免责声明
            val tvHint = TextView(getActivity())
            tvHint.text = ReleaseData.disclaimer
            tvHint.textSize = 10f
            tvHint.setTextColor(Color.parseColor("#FFA3A3A3"))
            tvHint.setLineSpacing(0f,1.2f)
            tvHint.setPadding( SizeUtils.dp2px(12f), 0, 0, SizeUtils.dp2px(64f))
            // The disclaimer sits below the last item, with 64dp of bottom padding so the end of
            // the list can scroll clear of the bottom edge.
            mAdapter.setFooterView(tvHint)

            ivDataHint.setOnClickListener {//说明

                DataDescribeActivity.onNewIntent(getActivity(),1)
            }
            tvPlayingType.setOnClickListener {//玩法选择

                showPlayMenu(tvPlayingType)
            }
            recycleQuantizationList.run {
                RecyclerViewTool.setLinearLayoutManager(this,getActivity(),3)
                adapter = mAdapter
            }
            // Pull-to-refresh reloads only the header and the list, not the subscription status;
            // the first response of either kind stops the spinner.
            swipeLoadRefresh.setOnRefreshListener {
                requestData(1)
                requestData(2)
            }
            // Must run before any list request, because it sets dateStr and sends tag 3, and the
            // tag 3 response is what loads the list.
            showTime()

            includeVipSub.apply {
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                // Debounced so that a double tap cannot start two purchase flows; it acts only
                // when isLogo() returns false.
                ClickUtils.applySingleDebouncing(layoutVipSub){
                    if (!isLogo()) {
                        vipType = "2"
                        vipPrice = getDataStr(vipData, "monthPrice")
                        requestData(4)
                    }
                }
                // canSubscribeType "3" keeps type "3"; otherwise "first" true gives "1" and false
                // gives "2". Only type "2" uses monthPrice, so for example type "3" pays
                // monthDisPrice.
                ClickUtils.applySingleDebouncing(layoutDiscountSub){
                    if (!isLogo()) {
                        val type = getDataInt(vipData, "canSubscribeType")
                        val special = vipData.getBooleanValue("first", false)
                        vipType = if (type == "3"){
                            "3"
                        }else {
                            if (special) "1" else "2"
                        }
                        val monthPrice = if (vipType == "2") "monthPrice" else "monthDisPrice"
                        vipPrice = getDataStr(vipData, monthPrice)
                        requestData(4)
                    }
                }
                // canSubscribeType "0" buys the trial at tryPrice; any other value is reused as
                // vipType and priced at monthDisPrice.
                ClickUtils.applySingleDebouncing(layoutTrySub){
                    if (!isLogo()) {
                        val type = getDataInt(vipData, "canSubscribeType")
                        if (type == "0") {
                            vipType = "0"
                            vipPrice = getDataStr(vipData, "tryPrice")
                        }else{
                            vipType = type
                            vipPrice = getDataStr(vipData, "monthDisPrice")
                        }
                        requestData(4)
                    }
                }
            }
            // Header statistics are requested separately from the subscription and list chain.
            requestData(1)
        }
    }

    /**
     * Filter mode sent as "mode" with the list request: 0 all, 1 important, 2 the AppData.jz
     * option, 3 the AppData.bd option.
     */
    private var dataType = 0
    @SuppressLint("SetTextI18n")
    private fun showPlayMenu(view:View){
        // Only the vertical screen position of the anchor is used; the popup's x position ignores
        // the anchor.
        val positions = IntArray(2)
        //获取控件在屏幕中的位置
        view.getLocationOnScreen(positions)
        //加载主菜单布局view
        val contentView: View = LayoutInflater.from(getActivity()).inflate(R.layout.view_data_select_type, null)
        val width = SizeUtils.dp2px(120f)
        val popupWindow = PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        //点击屏幕其他位置窗口消失
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        //点击外部popueWindow消失
        popupWindow.isOutsideTouchable = true
        //进出动画
        popupWindow.animationStyle = R.style.PopupAnimation
        // Right-aligns the 120dp popup with a 12dp margin. For example, a 1080px screen at 3x
        // density gives 1080 - 360 - 36 = 684.
        val x = (ScreenUtils.getScreenWidth() - width - SizeUtils.dp2px(12f))
        // Places the popup 20dp below the top edge of the anchor view.
        val y = positions[1] + SizeUtils.dp2px(20f)
        val tvAll = contentView.findViewById<TextView>(R.id.tv_all)
        val tvImportant = contentView.findViewById<TextView>(R.id.tv_important)
        val tvFootBall = contentView.findViewById<TextView>(R.id.tv_foot_ball)
        val tvBd = contentView.findViewById<TextView>(R.id.tv_bd)
        val tvTypeName = getViewBind()?.tvPlayingType
        tvFootBall.text = AppData.jz
        tvBd.text = AppData.bd
        // Raises only the current option to full alpha; the other options keep the alpha set in
        // the layout.
        when (dataType) {
            0 -> {
                tvAll.alpha = 1f
            }

            1 -> {
                tvImportant.alpha = 1f
            }

            2 -> {
                tvFootBall.alpha = 1f
            }

            3 -> {
                tvBd.alpha = 1f
            }
        }
        // Each option stores its mode, updates the label and reloads the list for the current
        // date; the date and the subscription state are left as they are.
        tvAll.setOnClickListener {
            this.dataType = 0
            tvTypeName?.text = "全部"
            requestData(2)
            popupWindow.dismiss()
        }

        tvImportant.setOnClickListener {
            this.dataType = 1
            tvTypeName?.text = "重要"
            requestData(2)
            popupWindow.dismiss()
        }

        tvFootBall.setOnClickListener {
            this.dataType = 2
            tvTypeName?.text = AppData.jz
            requestData(2)
            popupWindow.dismiss()
        }
        tvBd.setOnClickListener {
            this.dataType = 3
            tvTypeName?.text = AppData.bd
            requestData(2)
            popupWindow.dismiss()
        }
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, x, y)
    }

    /**
     * Tags: 1 gets the header and 2 gets the list for dateStr and dataType. 3 gets subscription
     * status, 4 posts an empty form to Url.acct for the balance, and 5 buys with the current
     * vipType. The tag comes back as model.tag in onReceive.
     */
    private fun requestData(type: Int) {
        val params = HashMap<String, Any>()
        when(type){
            1 ->{
                getRequest().okhttpRequestGet(
                    type,
                    Url.getQuantizationDateHeader,
                    params,
                    this
                )
            }
            2 ->{
                // Holds the "yyyy-MM-dd" date that showTime or a date click selected.
                params["date"] = dateStr
                params["mode"] = dataType
                getRequest().okhttpRequestGet(
                    type,
                    Url.getQuantizationList,
                    params,
                    this
                )
            }
            3 ->{
                DataRequest.dataVip(getRequest(),1,type,this)
            }
            4 ->{
                getRequest().formRequestPost(
                    type,
                    Url.acct,
                    params,
                    this
                )
            }
            5 ->{
                DataRequest.dataVipBuy(getRequest(),1,vipType,type,this)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onReceive(model: HttpModel) {
        // The refresh spinner is cancelled on every response, whatever its tag or result code.
        val result = JSONObject.parseObject(model.json)
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
        LogTools.getInstance().debug("===========DataQuantizationActivity===========$result")
        // Responses with any code other than 200 change nothing except the spinner.
        if (DataRequest.getCode(result) == 200) {
            val data = DataRequest.getData(result)
            when (model.tag) {
                1 -> {
                    val dateHeader = JsonTools.getData(data, "header")
                    setTopData(dateHeader)
                }

                2 -> {
                    val list = getList(data, "list")
                    getViewBind()?.apply {
                        val total = getDataInt(data,"total")
                        // The summary bar is hidden when the list is empty or total is "0".
                        layoutCountData.isVisible = !(list.isEmpty()||total == "0")
                        val hit = getDataInt(data,"hit")
                        val hitRate = getDataInt(data,"hitRate")
                        tvCountData.text = "已结束 $total 场  命中 $hit 场  命中率 $hitRate%"
                    }
                    //标记第一场已结束的比赛
                    if (dateAdapter.index != 6) {
                        for (o in list) {
                            val info = o as JSONObject
                            val matchState = getDataInt(info, "matchState")
                            if (matchState == "8") {
                                info["isEnd"] = "1"
                                break
                            }
                        }
                    }

                    // The empty view is replaced after each load, so an empty date shows the
                    // no-data image.
                    mAdapter.setList(JsonTools.toList(list))

                    val view = AppView.setEmptyViews(
                        getActivity(),
                        "",
                        R.mipmap.ic_live_no_data
                    )
                    mAdapter.setEmptyView(view)
                }

                3 ->{
                    getViewBind()?.apply {
                        // Stored so that the subscribe click handlers can later read
                        // canSubscribeType, the prices and "first".
                        vipData = data
                        val chargeState = data.getBooleanValue("chargeState", false)
                        // When chargeState is false, the panel is hidden and hasVip is forced to
                        // true, so every item opens its details.
                        if (chargeState) {
                            mAdapter.hasVip = data.getBooleanValue("subscribe", false)//订阅状态
                            vipSubBg.isVisible = true
                            includeVipSub.rlVipSub.isVisible = true
                            includeVipSub.tvOriginalPrice.isVisible = true
                            // The strike-through is set again each time because the type "3"
                            // branch clears it.
                            includeVipSub.tvOriginalPrice.paintFlags = includeVipSub.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            includeVipSub.tvHintTwo.isVisible = true
                            includeVipSub.layoutTrySub.isClickable = true
                            includeVipSub.run {
                                val type = getDataInt(data, "canSubscribeType")
                                val monthPrice = getDataStr(data, "monthPrice")
                                val monthDisPrice = getDataStr(data, "monthDisPrice")
                                // leftTimes counts hours. Values of 24 or more show whole days by
                                // integer division, for example 50 gives "2天", while 23 gives
                                // "23h".
                                val disCount = getDataInt(data, "leftTimes").toInt()
                                val time = if (disCount >= 24) "${disCount / 24}天" else "${disCount}h"
                                // Type "2" shows only the plain monthly layout; every other type
                                // shows the trial and discount layouts.
                                if (type == "2") {//正常订阅
                                    layoutVipSub.isVisible = true
                                    layoutTrySub.isVisible = false
                                    layoutDiscountSub.isVisible = false
                                    layoutDiscount.isVisible = false
                                } else {
                                    layoutVipSub.isVisible = false
                                    layoutTrySub.isVisible = true
                                    layoutDiscountSub.isVisible = true
                                    layoutDiscount.isVisible = true
                                    tvDiscountPrice.text = "$monthDisPrice/月"
                                    tvOriginalPrice.text = "${monthPrice}子弹币/月"
                                    //折扣文本
                                    val discountStr = getDataStr(data, "discountStr")
                                    tvDiscount.text = discountStr
                                    // With no discount text, the struck-through original price and
                                    // the discount badge are hidden.
                                    if (discountStr.isEmpty()) {
                                        tvOriginalPrice.isVisible = false
                                        layoutDiscount.isVisible = false
                                    }
                                    when (type) {
                                        "0" ->//未试用
                                        {
                                            // A zero countdown shows the trial price and length;
                                            // otherwise the remaining time is shown. If "first" is
                                            // false, the discount display falls back to the plain
                                            // monthly price.
                                            if (disCount == 0) {
                                                tvHintOne.text = getDataStr(data, "tryPrice")
                                                tvHintTwo.text = "立即试看${getDataStr(data, "tryDays")}天"
                                            } else {//倒计时
                                                tvHintOne.setCompoundDrawables(null, null, null, null)
                                                tvHintOne.text = "试看中"
                                                tvHintTwo.text = "剩余$time"
                                            }
                                            if (!data.getBooleanValue("first", false)) {
                                                tvOriginalPrice.isVisible = false
                                                layoutDiscount.isVisible = false
                                                tvDiscountPrice.text = "${monthPrice}包月"
                                            }
                                        }

                                        "1" -> //试看中
                                        {
                                            // With "look" true, the trial button is disabled and
                                            // shows either the countdown or the ended message;
                                            // otherwise it shows a prompt to subscribe.
                                            val look = data.getBooleanValue("look", false)
                                            tvHintOne.setCompoundDrawables(null, null, null, null)
                                            if (look) {
                                                layoutTrySub.isClickable = false
                                                if (disCount == 0) {
                                                    tvHintOne.text = "试看结束"
                                                    tvHintTwo.text = "点击左侧享优惠"
                                                } else {//倒计时
                                                    tvHintOne.text = "试看中"
                                                    tvHintTwo.text = "剩余$time"
                                                }
                                            } else {
                                                tvHintOne.text = "去订阅"
                                                tvHintTwo.isVisible = false
                                            }
                                        }

                                        "3" -> //已订阅
                                        {
                                            // Clears the strike-through with and/inv so that the
                                            // remaining-time text reads normally.
                                            layoutTrySub.isClickable = true
                                            ivDiscount.setImageResource(R.mipmap.ic_data_vip_yes)
                                            tvDiscountPrice.text = "已订阅"
                                            tvOriginalPrice.isVisible = true
                                            tvOriginalPrice.text = "剩余权益$time"
                                            tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                                            tvDiscountHint.text = "期内续费"
                                            tvHintOne.text = "去续费"
                                            tvHintTwo.isVisible = false
                                            tvHintOne.setCompoundDrawables(null, null, null, null)
                                        }
                                    }
                                }
                                // Runs for every non-"2" type and for "2" alike; the plain
                                // subscribe layout's text follows hasVip.
                                if (mAdapter.hasVip) {//订阅状态
                                    ivSub.setImageResource(R.mipmap.ic_data_vip_yes)
                                    tvSubPrice.text = "已订阅"
                                    tvSubTime.text = "剩余权益$time"
                                } else {
                                    tvSubPrice.text = "${monthPrice}包月"
                                    tvSubTime.text = "去订阅"
                                }
                            }
                        } else {
                            mAdapter.hasVip = true//订阅状态
                            vipSubBg.isVisible = false
                            includeVipSub.rlVipSub.isVisible = false
                        }
                        // Sent in both branches, so the list always loads after hasVip has been
                        // set for this response.
                        requestData(2)
                    }
                }
                4 ->{
                    // cost is always monthPrice, while vipPrice carries the price of the chosen
                    // plan; both are passed to the dialog.
                    balance = getDataStr(data,"balance")
                    val cost = getDataStr(vipData,"monthPrice")
                    CouponDialog.vipDataBuyDialog(getActivity(),balance,vipPrice,1,cost,vipType,object :CouponDialog.CouponCallback{
                        override fun onBack(
                            type: Int,
                            couponType: String,
                            coupon: String
                        ) {
                            // The dialog's type and coupon arguments are not used; the purchase
                            // goes out with the vipType chosen earlier.
                            requestData(5)
                        }
                        override fun onRecharge(differ: String) {
                            // After an external payment, onResume sees AppData.payResult and sends
                            // tag 4 again, which reopens this dialog with the new balance.
                            PayDialog().quickPay(getActivity(),differ,balance,payRequest)
                        }
                    })
                }
                5 ->{
                    // Success is also broadcast as MODEL_BUY, and the status is reloaded; the tag
                    // 3 response then reloads the list with the new hasVip.
                    ToastTool.setCenterToast("订阅成功")
                    UiMessageUtils.getInstance().send(MsgType.MODEL_BUY,"")
                    requestData(3)
                }
            }
        }
    }

    /**
     * A failure only stops the spinner; nothing is retried and nothing on screen is reset.
     */
    override fun onFailure(info: String) {
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
    }


    @SuppressLint("SetTextI18n")
    private fun setTopData(data:JSONObject){
        getViewBind()?.apply {
            val maxHit = getDataStr(data,"hisMaxHit")
            val hitTag = getDataStr(data,"hitTag")
            tvHitYellow.text = "最高${maxHit}连红"

            val tag = Arith.CompareTheSize(maxHit, "3") == -1
            val split = hitTag.split(",")
            for ((i,s) in split.withIndex()) {
                if (i == 0) {
                    val textView = if (tag) tvHitYellow else tvHitRed
                    textView.text = s
                } else if (i == 1 && tag) {
                    tvHitRed.text = s
                }
            }
            isVisible(tvHitYellow, tvHitYellow.text != "")
            isVisible(tvHitRed, tvHitRed.text != "")
            tvForecastSession.text = getDataInt(data,"last30Num")
            tvWinRate.text = "${getDataInt(data,"last30HitRate")}%"
            tvTodayForecast.text = getDataInt(data,"toDateNum")
        }
    }

    /**
     * Starts empty and is filled by showTime before its first use.
     */
    private var dateStr = ""

    /**
     * LocalDate requires API level 26.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun showTime(){
        val timeList = ArrayList<JSONObject>()
        //今天的时间
        val localDate = LocalDate.now()
        //今天
        val jsonToday = JSONObject()
        jsonToday["time"] = DateTool.format(localDate,"yyyy-MM-dd")
        jsonToday["week"] = DateUtil.getDayOfWeek(localDate)
        jsonToday["day"] = localDate.dayOfMonth
        timeList.add(jsonToday)

        //明天
        val jsonTomorrow = JSONObject()
        val tomorrowDay = localDate.plusDays(1)
        jsonTomorrow["time"] = DateTool.format(tomorrowDay,"yyyy-MM-dd")
        jsonTomorrow["week"] = DateUtil.getDayOfWeek(tomorrowDay)
        jsonTomorrow["day"] = tomorrowDay.dayOfMonth//用于界面显示
        timeList.add(jsonTomorrow)

        // Each earlier day is inserted at the front, which leaves the order today-5 through
        // today-1 at indices 0 to 4, today at 5 and tomorrow at 6.
        for (i in 1 until 6) {
            val dayWithTime = localDate.minusDays(i.toLong())
            val time: JSONObject = JSONObject()
            time["time"] = DateTool.format(dayWithTime,"yyyy-MM-dd")//以前的日期
            time["week"] = DateUtil.getDayOfWeek(dayWithTime)//星期
            time["day"] = dayWithTime.dayOfMonth//用于界面显示
            timeList.add(0, time)
        }
        // The default selection is today (5) when TimeUtils.isAfternoon() is true, otherwise
        // yesterday (4), and today is set to that same index.
        dateAdapter.index = if (TimeUtils.isAfternoon()) 5 else 4
        dateAdapter.today = dateAdapter.index
        dateAdapter.setList(timeList)
        // Tapping the date that is already selected does nothing. A new selection redraws both
        // cells, updates dateStr and reloads the list.
        dateAdapter.setOnItemClickListener { _, _, position ->
            if (dateAdapter.index != position) {
                val lastSelectPosition: Int = dateAdapter.index
                dateAdapter.index = position
                dateAdapter.notifyItemChanged(lastSelectPosition)
                dateAdapter.notifyItemChanged(dateAdapter.index)
                val info = dateAdapter.getItem(dateAdapter.index)
                dateStr = getDataStr(info,"time")
                requestData(2)
            }
        }
        val info = dateAdapter.getItem(dateAdapter.index)
        dateStr = getDataStr(info,"time")
        // Sends tag 3 instead of tag 2, because the list is loaded only from the subscription
        // response.
        requestData(3)
    }

    /**
     * Filled from the tag 4 response and passed to the purchase and quick-pay dialogs.
     */
    private var balance = "0"
    /**
     * Stays an empty object until the first tag 3 response, so any subscribe click before that
     * reads missing keys.
     */
    private var vipData = JSONObject()
    private var vipPrice = "0"//订阅的支付价格
    private var vipType = "2" //订阅类型

    /**
     * The payResult flag is consumed once so that the purchase dialog reopens after payment. A
     * changed login token reloads the subscription status, and with it the list.
     */
    override fun onResume() {
        super.onResume()
        getClassName()?.apply { AppView.onPageStart(this) }
        if (AppData.payResult){
            AppData.payResult = false
            requestData(4)
        }
        if (getLogoToken() != AppData.getToken()){
            setLogoToken(AppData.getToken())
            requestData(3)
        }
    }

    /**
     * Ends the page tracking that onResume starts.
     */
    override fun onPause() {
        super.onPause()
        getClassName()?.apply { AppView.onPageEnd(this) }
    }
}
