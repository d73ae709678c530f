/*
 * Shows a Kelly analysis page made of a seven-day date strip, a header of hit statistics, a match
 * list filtered by date and play mode, and a paid-subscription panel. Every network call goes
 * through requestData with an integer tag, and onReceive branches on that same tag, so tags 1 to 5
 * pair each request with its handler. Start-up runs showTime, which picks a date and asks for VIP
 * status (tag 3), and then asks for the header (tag 1). The VIP response fills the panel and only
 * then loads the list (tag 2). Buying fetches the balance (tag 4) to open a coupon dialog, whose
 * confirm subscribes (tag 5), after which VIP status and the list reload.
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
import com.bellatix.zdty.adapter.data.home.DataDateAdapter
import com.bellatix.zdty.adapter.data.home.KellyAnalysisAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityDataKellyAnalysisBinding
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
 * 凯利分析 列表
 */
class DataKellyAnalysisActivity : BaseActivity<ActivityDataKellyAnalysisBinding>(), HttpListener {

    /**
     * Sent as the "mode" parameter of the list request, and it decides which option showPlayMenu
     * highlights.
     */
    private var dataType: Int = 0    //方案选择 0=全部 1=重要 2=AppData.jz 3=AppData.bd
    /**
     * Holds the seven date cells built by showTime; its index field is the selected cell and
     * drives dateStr.
     */
    private val dateAdapter = DataDateAdapter(ArrayList(), "sl")
    /**
     * Its hasVip flag is set from the tag 3 response and decides whether tapping a match opens
     * details or starts a purchase.
     */
    private val mAdapter = KellyAnalysisAdapter(ArrayList())

    /**
     * Stays empty until showTime fills it, and is sent as "date" with every list request.
     */
    private var dateStr = ""
    /**
     * Written just before requestData(4) and read when the tag 4 response opens the purchase
     * dialog.
     */
    private var vipPrice = "0" //会员价格
    /**
     * Created in onCreate before init runs, and later handed to PayDialog when the user chooses to
     * recharge.
     */
    private lateinit var payRequest: PayRequest
    /**
     * Filled from the tag 4 response and passed to both the coupon dialog and the quick-pay
     * dialog.
     */
    private var balance: String = "0" //余额
    /**
     * Starts as an empty object until the tag 3 response replaces it, so price lookups made before
     * then read from an empty object.
     */
    private var vipData = JSONObject()
    /**
     * Chosen by the click handlers, shown to the coupon dialog, and sent with the tag 5 purchase
     * request.
     */
    private var vipType = "2" // 订阅方式 0=试看 1=首月折扣 2=月包 3=续费

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before init, because init wires click paths that can reach the recharge
        // dialog that uses payRequest.
        payRequest = PayRequest(getActivity())
        init()
    }

    /**
     * Wires all views and listeners, then starts the requests; showTime (tag 3) is issued before
     * the header request (tag 1).
     */
    private fun init() {
        getViewBind()?.run {
            //设置沉浸式状态栏
            setTopBarHeight(rlDataTitle)
            // 返回
            ivBack.setOnClickListener { finish() }

            //日期
            recycleXgTime.apply {
                // The grid holds the seven date cells produced by showTime.
                RecyclerViewTool.setGridLayoutManager(this, activity, 7, 7)
                this.adapter = dateAdapter
            }

            mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)

            // Installs a placeholder before any data arrives; the tag 2 handler replaces it with a
            // no-data view.
            AppView.addEmptyView(activity, mAdapter, 30)
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.data[position]
                // A match is opened when its matchState is "8" or the user has VIP access.
                // Otherwise the tap becomes a purchase using the same plan the panel shows: the
                // discounted month when the discount button is visible, and the full month
                // otherwise.
                if (JsonTools.getDataStr(item, "matchState") == "8" || mAdapter.hasVip) {
                    val matchId = JsonTools.getDataStr(item, "matchId")
                    CompetitionDetailActivity.onNewIntent(activity, "7", matchId)
                } else {
                    if (includeVipSub.layoutDiscountSub.visibility == View.VISIBLE) {
                        vipType = "1"
                        vipPrice = JsonTools.getDataStr(vipData, "monthDisPrice")
                    } else {
                        vipType = "2"
                        vipPrice = JsonTools.getDataStr(vipData, "monthPrice")
                    }
                    // This only fetches the balance; the purchase dialog opens when the tag 4
                    // response arrives.
                    requestData(4)
                }
            }

            // 底部 免责声明
            val textBottom = TextView(activity)
            textBottom.text = ReleaseData.disclaimer
            textBottom.textSize = 10f
            textBottom.setTextColor(Color.parseColor("#FFA3A3A3"))
            textBottom.setLineSpacing(0f, 1.2f)
            textBottom.setPadding(SizeUtils.dp2px(12f), 0, 0, SizeUtils.dp2px(12f))
            // The disclaimer sits as the adapter footer, so it scrolls after the last match.
            mAdapter.setFooterView(textBottom)

            // The 7 here is the same page code that this class passes to the VIP, purchase and
            // coupon calls.
            ivDataHint.setOnClickListener { DataDescribeActivity.onNewIntent(activity, 7) }

            // 玩法类型
            tvPlayingType.setOnClickListener { showPlayMenu(tvPlayingType) }

            // 列表
            recycleXgList.apply {
                // Pull-to-refresh does not re-request VIP status, so a refresh keeps the hasVip
                // value already set.
                RecyclerViewTool.setLinearLayoutManager(this, activity, 3)
                this.adapter = mAdapter
            }
            // Pull-to-refresh reloads the header stats and the list.
            swipeLoadRefresh.setOnRefreshListener { requestData(1); requestData(2) }

            // Builds the date strip, sets dateStr and fires the VIP request that eventually loads
            // the list.
            showTime()

            // 底部 订阅
            includeVipSub.apply {
                //增加中划线
                tvOriginalPrice.run { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
                // 购买月包
                ClickUtils.applySingleDebouncing(layoutVipSub) {
                    // Each purchase button acts only when isLogo() returns false; otherwise
                    // nothing is requested.
                    if (!isLogo()) {
                        vipType = "2"
                        vipPrice = JsonTools.getDataStr(vipData, "monthPrice")
                        requestData(4)
                    }
                }
                // 折扣订阅
                ClickUtils.applySingleDebouncing(layoutDiscountSub) {
                    if (!isLogo()) {
                        val canSubscribeType = JsonTools.getDataInt(vipData, "canSubscribeType")
                        val first = vipData.getBooleanValue("first", false)
                        // Picks the plan from the server data: type "3" means renewal, otherwise a
                        // first-time user gets "1" and others get "2". For example,
                        // canSubscribeType "1" with first false gives "2", which is priced at
                        // monthPrice.
                        vipType = if (canSubscribeType == "3") "3" else if (first) "1" else "2"
                        vipPrice = JsonTools.getDataStr(vipData, if (vipType == "2") "monthPrice" else "monthDisPrice")
                        requestData(4)
                    }
                }
                // 试看
                ClickUtils.applySingleDebouncing(layoutTrySub) {
                    if (!isLogo()) {
                        val canSubscribeType = JsonTools.getDataInt(vipData, "canSubscribeType")
                        // Type "0" buys the trial at tryPrice; any other type is used directly as
                        // vipType, priced at monthDisPrice.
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
            // 请求标题数据
            requestData(1)
        }
    }

    /**
     * 玩法选择菜单
     */
    private fun showPlayMenu(clickView: View) {
        // Builds a 120dp focusable popup each time it is called; tapping outside closes it.
        val view = LayoutInflater.from(activity).inflate(R.layout.view_data_select_type, null)

        // 创建PopupWindow
        val width = SizeUtils.dp2px(120f)
        val popupWindow = PopupWindow(view, width, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = R.style.PopupAnimation

        // 获取 clickView 在屏幕上的位置
        val location = IntArray(2)
        clickView.getLocationOnScreen(location)

        // 计算 PopupWindow 的位置（距屏幕右侧12dp）
        val x = ScreenUtils.getScreenWidth() - width - SizeUtils.dp2px(12f)
        val y = location[1] + SizeUtils.dp2px(20f)

        val tvAll = view.findViewById<TextView>(R.id.tv_all)
        val tvImportant = view.findViewById<TextView>(R.id.tv_important)
        val tvFootBall = view.findViewById<TextView>(R.id.tv_foot_ball)
        val tvBd = view.findViewById<TextView>(R.id.tv_bd)

        val playingType = getViewBind()?.tvPlayingType
        tvFootBall.text = AppData.jz
        tvBd.text = AppData.bd

        // Only the option matching the current dataType is set to full alpha, which marks the
        // active choice.
        when (dataType) {
            0 -> tvAll.alpha = 1f
            1 -> tvImportant.alpha = 1f
            2 -> tvFootBall.alpha = 1f
            3 -> tvBd.alpha = 1f
        }

        // Each option updates dataType and the label before reloading the list (tag 2), so the
        // request carries the new mode, and then closes the popup.
        tvAll.setOnClickListener { dataType = 0; playingType?.text = "全部"; requestData(2); popupWindow.dismiss() }
        tvImportant.setOnClickListener { dataType = 1; playingType?.text = "重要"; requestData(2); popupWindow.dismiss() }
        tvFootBall.setOnClickListener { dataType = 2; playingType?.text = AppData.jz; requestData(2); popupWindow.dismiss() }
        tvBd.setOnClickListener { dataType = 3; playingType?.text = AppData.bd; requestData(2); popupWindow.dismiss() }

        // 显示 PopupWindow
        popupWindow.showAtLocation(clickView, Gravity.NO_GRAVITY, x, y)
    }


    /**
     * 显示日期
     */
    private fun showTime() {
        // Builds seven cells holding time, week and day. Today and tomorrow go in first, then each
        // earlier day is inserted at the front, so the final order is [d-5, d-4, d-3, d-2, d-1,
        // today, tomorrow], with today at index 5 and tomorrow at 6.
        val listTime = ArrayList<JSONObject>()
        val today = LocalDate.now()
        val todayJson = JSONObject()
        todayJson["time"] = DateTool.format(today, "yyyy-MM-dd")
        todayJson["week"] = DateUtil.getDayOfWeek(today)
        todayJson["day"] = today.dayOfMonth
        listTime.add(todayJson)
        val tomorrowJson = JSONObject()
        val tomorrow = today.plusDays(1)
        tomorrowJson["time"] = DateTool.format(tomorrow, "yyyy-MM-dd")
        tomorrowJson["week"] = DateUtil.getDayOfWeek(tomorrow)
        tomorrowJson["day"] = tomorrow.dayOfMonth
        listTime.add(tomorrowJson)

        // 前5天，按时间顺序插入到列表前面
        for (i in 1..5) {
            val date = today.minusDays(i.toLong())
            val dayJson = JSONObject()
            dayJson["time"] = DateTool.format(date,"yyyy-MM-dd")
            dayJson["week"] = DateUtil.getDayOfWeek(date)
            dayJson["day"] = date.dayOfMonth
            listTime.add(0, dayJson)
        }
        // The initial selection is 5 (today) when TimeUtils.isAfternoon() is true and 4 (the day
        // before) otherwise. The same value is stored in today.
        dateAdapter.index = if (TimeUtils.isAfternoon()) 5 else 4
        dateAdapter.today = dateAdapter.index
        dateAdapter.setList(listTime)
        dateAdapter.setOnItemClickListener { _, _, position ->
            if (dateAdapter.index != position) {
                val index = dateAdapter.index
                dateAdapter.index = position
                dateAdapter.notifyItemChanged(index)
                dateAdapter.notifyItemChanged(dateAdapter.index)
                //请求赛事列表
                dateStr = JsonTools.getDataStr(dateAdapter.data[dateAdapter.index], "time")
                requestData(2)
            }
        }
        // Uses the initial selection to set dateStr, then asks for VIP status; the tag 3 handler
        // is what requests the list.
        dateStr = JsonTools.getDataStr(dateAdapter.data[dateAdapter.index], "time")
        requestData(3)
    }

    /**
     * 顶部历史数据
     */
    private fun setTopData(data: JSONObject) {
        // Fills the statistics header from the "header" object of the tag 1 response.
        getViewBind()?.apply {
            val maxHit = JsonTools.getDataStr(data, "hisMaxHit")
            val hitTag = JsonTools.getDataStr(data, "hitTag")
            tvHitYellow.text = "最高${maxHit}连红"

            // firstYellow is true when Arith.CompareTheSize returns -1 for maxHit against "3".
            val firstYellow = Arith.CompareTheSize(maxHit, "3") == -1

            // hitTag is split on commas. Segment 0 goes to the yellow view when firstYellow is
            // true and to the red view otherwise; segment 1 goes to the red view only when
            // firstYellow is true. For example, "A,B" with firstYellow gives yellow=A and red=B,
            // while without firstYellow it gives red=A and yellow keeps "最高N连红". An empty hitTag
            // yields one empty segment, which blanks and hides its target.
            hitTag.split(",").forEachIndexed { index, string ->
                if (index == 0) {
                    (if (firstYellow) tvHitYellow else tvHitRed).text = string
                } else if (index == 1 && firstYellow) {
                    tvHitRed.text = string
                }
            }
            // A view is shown only when its text is non-empty after the assignments above.
            isVisible(tvHitYellow, tvHitYellow.text != "")
            isVisible(tvHitRed, tvHitRed.text != "")
            // JsonTools.getDataInt returns a string here, so it is used directly as text.
            tvForecastSession.text = JsonTools.getDataInt(data, "last30Num")
            tvWinRate.text = "${JsonTools.getDataInt(data, "last30HitRate")}%"
            tvTodayForecast.text = JsonTools.getDataInt(data, "toDateNum")
        }
    }

    /**
     * 请求数据
     */
    private fun requestData(type: Int) {
        // The type doubles as the response tag, so onReceive knows which handler to run. Only tag
        // 2 fills the map; the other requests send it empty.
        val map = hashMapOf<String, Any?>()
        when (type) {
            1 -> getRequest()?.okhttpRequestGet(type, Url.getKellyHeader, map, this) //请求标题数据
            2 -> {//请求主要数据
                map["date"] = dateStr
                map["mode"] = dataType
                getRequest()?.okhttpRequestGet(type, Url.getKellyList, map, this)
            }
            3 -> DataRequest.dataVip(getRequest(), 7, type, this) //是否是VIP信息
            // Fetches the account balance; its response opens the purchase dialog.
            4 -> getRequest()?.formRequestPost(type, Url.acct, map, this)  //余额数据
            // Sends the vipType chosen by whichever click last set it.
            5 -> DataRequest.dataVipBuy(getRequest(), 7, vipType, type, this)  //订阅会员
        }
    }

    /**
     * Parses every response, always stops the refresh spinner, and only acts when the code is 200;
     * other codes are ignored.
     */
    override fun onReceive(model: HttpModel) {
        val json: JSONObject = JSONObject.parseObject(model.json)
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
        LogTools.getInstance().debug("===========DataKellyAnalysisActivity===========$json")
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            when (model.tag) {
                // Expects a data object on success; the !! assertion throws if data is absent.
                1 -> setTopData(JsonTools.getData(data!!, "header"))
                2 -> {
                    val list = JsonTools.getList(data, "list")
                    getViewBind()?.apply {
                        val total = JsonTools.getDataInt(data, "total")
                        // The summary row shows only when the list is non-empty and total is not
                        // "0". For example, an empty list with total "5" still hides it.
                        layoutCountData.visibility = if (list.isNotEmpty() && total != "0") View.VISIBLE else View.GONE
                        val hit = JsonTools.getDataInt(data, "hit")
                        val hitRate = JsonTools.getDataInt(data, "hitRate")
                        tvCountData.text = "已结束 ${total} 场  命中 ${hit} 场  命中率 ${hitRate}%"
                    }

                    // 非明天的列表：标记第一场已结束的比赛
                    if (!(dateAdapter.index== 6)){
                        list.firstOrNull { JsonTools.getDataInt(it as JSONObject, "matchState") == "8" }?.let { (it as JSONObject).put("isEnd", "1") }
                    }

                    mAdapter.setList(JsonTools.toList(list))
                    mAdapter.setEmptyView(AppView.setEmptyViews(activity, "", R.mipmap.ic_live_no_data))
                }
                3 -> {
                    getViewBind()?.apply {
                        // Stores the whole response so the click handlers can later read prices,
                        // canSubscribeType and first.
                        vipData = data!!
                        val chargeState = data.getBooleanValue("chargeState", false)
                        // When chargeState is false, the page is free: hasVip becomes true and the
                        // panel is hidden. When it is true, hasVip follows the subscribe flag.
                        if (chargeState) {
                            mAdapter.hasVip = data.getBooleanValue("subscribe", false)
                            vipSubBg.visibility = View.VISIBLE
                            includeVipSub.rlVipSub.visibility = View.VISIBLE
                            includeVipSub.tvOriginalPrice.visibility = View.VISIBLE
                            includeVipSub.tvOriginalPrice.paintFlags = includeVipSub.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            includeVipSub.tvHintTwo.visibility = View.VISIBLE
                            // The try button is made clickable again before each update, because
                            // type "1" with look=true disables it below.
                            includeVipSub.layoutTrySub.isClickable = true

                            includeVipSub.apply {
                                val canSubscribeType = JsonTools.getDataInt(data, "canSubscribeType")
                                val monthPrice = JsonTools.getDataStr(data, "monthPrice")
                                val monthDisPrice = JsonTools.getDataStr(data, "monthDisPrice")

                                // 剩余时长
                                val time = JsonTools.getDataInt(data, "leftTimes").toInt()
                                // leftTimes counts hours: 50 gives "2天", 24 gives "1天", and 23
                                // gives "23h".
                                val timeDay = if (time >= 24) "${time / 24}天" else "${time}h"

                                // Type "2" shows only the monthly button. Every other type shows
                                // the trial and discount buttons, whose texts depend on the type
                                // below.
                                if (canSubscribeType == "2") {
                                    layoutVipSub.visibility = View.VISIBLE
                                    layoutTrySub.visibility = View.GONE
                                    layoutDiscountSub.visibility = View.GONE
                                    layoutDiscount.visibility = View.GONE
                                } else {
                                    layoutVipSub.visibility = View.GONE
                                    layoutTrySub.visibility = View.VISIBLE
                                    layoutDiscountSub.visibility = View.VISIBLE
                                    layoutDiscount.visibility = View.VISIBLE

                                    // 折扣价
                                    tvDiscountPrice.text = "${monthDisPrice}/月"
                                    tvOriginalPrice.text = "${monthPrice}子弹币/月"

                                    //显示折扣
                                    val discountStr = JsonTools.getDataStr(data, "discountStr")
                                    tvDiscount.text = discountStr
                                    // An empty discountStr hides both the struck-through original
                                    // price and the discount badge.
                                    if (discountStr.isEmpty()) {
                                        tvOriginalPrice.visibility = View.GONE
                                        layoutDiscount.visibility = View.GONE
                                    }
                                    when (canSubscribeType) {
                                        "0" -> {
                                            // Under type "0", a time of 0 offers the trial at
                                            // tryPrice for tryDays days; any other time shows the
                                            // trial as running with the remaining time.
                                            if (time == 0) {
                                                tvHintOne.text = JsonTools.getDataStr(data, "tryPrice")
                                                tvHintTwo.text = "立即试看${JsonTools.getDataStr(data, "tryDays")}天"
                                            } else {
                                                tvHintOne.text = "试看中"
                                                tvHintTwo.text = "剩余${timeDay}"
                                            }
                                            // A user who is not first loses the discount display,
                                            // and the discount button shows the full monthPrice.
                                            if (!data.getBooleanValue("first", false)) {
                                                tvOriginalPrice.visibility = View.GONE
                                                layoutDiscount.visibility = View.GONE
                                                tvDiscountPrice.text = "${monthPrice}包月"
                                            }
                                        }
                                        "1" -> {
                                            val look = data.getBooleanValue("look", false)
                                            tvHintOne.setCompoundDrawables(null, null, null, null)
                                            // look=true means the trial was taken, so the trial
                                            // button stops being clickable, and its text tells
                                            // whether time remains.
                                            if (look) {
                                                layoutTrySub.isClickable = false
                                                if (time == 0) {
                                                    tvHintOne.text = "试看结束"
                                                    tvHintTwo.text = "点击左侧享优惠"
                                                } else {
                                                    tvHintOne.text = "试看中"
                                                    tvHintTwo.text = "剩余${timeDay}"
                                                }
                                            } else {
                                                tvHintOne.text = "去订阅"
                                                tvHintTwo.visibility = View.GONE
                                            }
                                        }
                                        "3" -> {
                                            layoutTrySub.isClickable = true
                                            ivDiscount.setImageResource(R.mipmap.ic_data_vip_yes)
                                            tvDiscountPrice.text = "已订阅"
                                            tvOriginalPrice.run {
                                                visibility = View.VISIBLE
                                                text = "剩余权益${timeDay}"
                                                // Clears the strike-through, because this line now
                                                // shows the remaining time rather than an old price.
                                                paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                                            }
                                            tvDiscountHint.text = "期内续费"
                                            tvHintOne.text = "去续费"
                                            tvHintTwo.visibility = View.GONE
                                            tvHintOne.setCompoundDrawables(null, null, null, null)
                                        }
                                    }
                                }

                                //设置是否订阅会员
                                if (mAdapter.hasVip) {
                                    ivSub.setImageResource(R.mipmap.ic_data_vip_yes)
                                    tvSubPrice.text = "已订阅"
                                    tvSubTime.text = "剩余权益${timeDay}"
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
                        // 请求列表数据
                        requestData(2)
                    }
                }
                4 -> {
                    balance = JsonTools.getDataStr(data, "balance")
                    // Shows the plan price, the page code 7, the full monthly price and vipType.
                    // Confirming buys with the balance (tag 5); recharging opens the quick-pay
                    // dialog for the shortfall.
                    CouponDialog.vipDataBuyDialog(activity, balance, vipPrice, 7, JsonTools.getDataStr(vipData, "monthPrice"), vipType, object : CouponDialog.CouponCallback {
                        override fun onBack(type: Int, couponType: String, coupon: String) {
                            // 余额支付
                            requestData(5)
                        }

                        override fun onRecharge(differ: String) {
                            // 去充值
                            PayDialog().quickPay(activity, differ, balance, payRequest)
                        }
                    })
                }
                5 -> {
                    // After a purchase, other screens are notified through UiMessageUtils, and VIP
                    // status is reloaded, which in turn reloads the list.
                    ToastTool.setCenterToast("订阅成功")
                    UiMessageUtils.getInstance().send(MsgType.MODEL_BUY, "") // 发送一个开通会员的消息
                    // 请求会员数据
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

    override fun onResume() {
        super.onResume()
        className?.let { AppView.onPageStart(it) }
        // The flag is cleared before the request so it fires once; the balance response then
        // reopens the purchase dialog with the current vipType and vipPrice.
        if (AppData.payResult) {
            AppData.payResult = false
            // 请求余额数据
            requestData(4)
        }

        //监听登录状态
        if (logoToken != AppData.getToken()) { logoToken = AppData.getToken(); requestData(3) }
    }

    override fun onPause() {
        super.onPause()
        className?.let { AppView.onPageEnd(it) }
    }

    companion object{
        /**
         * Opens this screen with no extras; all its data is loaded by the screen itself.
         */
        fun onNewIntent(context: FragmentActivity?){
            val intent = Intent(context, DataKellyAnalysisActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
