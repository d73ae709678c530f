/*
 * Drives a screen that lists prediction records for one chosen day and play mode, with a header of
 * hit statistics and a paid monthly subscription panel. Every network call goes through
 * requestData, whose type number comes back as the tag that onReceive switches on: 1 header, 2
 * list, 3 subscription info, 4 account balance, 5 purchase. Startup requests 1 and, through
 * showTime, 3; the type 3 response stores vipData and hasVip and then requests 2, so the list
 * loads only after the subscription state is known. A purchase runs as 4, then a dialog, then 5,
 * then 3 again, which reloads the list. Click handlers set dateStr, dataType, vipType and vipPrice
 * before making the request that sends or reads them.
 */
package com.bellatix.zdty.activity.data

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.bellatix.zdty.adapter.data.home.ActualCombatAdapter
import com.bellatix.zdty.adapter.data.home.DataDateAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityDataActualCombatBinding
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

/*
 * 实战预测
 */
class DataActualCombatActivity : BaseActivity<ActivityDataActualCombatBinding>(), HttpListener {

    companion object {
        /**
         * Returns without starting anything when context is null; otherwise starts this screen
         * with no extras.
         */
        fun onNewIntent(context: FragmentActivity?) {
            if (context == null) return
            val intent = Intent(context, DataActualCombatActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * Play mode sent as the mode parameter of the list request; 0, 1, 2 and 3 match the four popup
     * entries in showPlayMenu, in that order.
     */
    private var dataType = 0
    /**
     * Created in onCreate and handed to PayDialog.quickPay when the purchase dialog asks for a
     * top-up.
     */
    private var payRequest: PayRequest? = null
    private val dateAdapter = DataDateAdapter(ArrayList())
    private val mAdapter = ActualCombatAdapter(ArrayList())
    /**
     * Selected day as yyyy-MM-dd, taken from the time key of the selected date item and sent with
     * every list request.
     */
    private var dateStr = ""
    /**
     * Price chosen by a click handler before requestData(4); the type 4 response passes it to the
     * purchase dialog.
     */
    private var vipPrice = "0"
    private var balance = "0"//我的余额
    /**
     * Subscription info from the last type 3 response; the price keys and canSubscribeType read by
     * the click handlers come from here, so it stays empty until that response arrives.
     */
    private var vipData = JSONObject()
    /**
     * Set together with vipPrice by each click handler and sent by requestData(5); the discount
     * handler can also set 3, and the trial handler can copy any canSubscribeType value.
     */
    private var vipType = "2"// 订阅状态 0：试看 1：半价 2：包月

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payRequest = PayRequest(activity)
        init()
    }

    private fun init() {
        viewBind?.apply {
            setTopBarHeight(rlDataTitle)
            //返回
            ivBack.setOnClickListener { finish() }
            //日期列表设置
            RecyclerViewTool.setGridLayoutManager(recycleXgTime, activity, 7, 7)
            // showTime fills this adapter with seven days.
            recycleXgTime.adapter = dateAdapter
            //适配器设置
            mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            AppView.addEmptyView(activity, mAdapter, 30)
            // A tap on an item whose matchState is not "8" starts a purchase while hasVip is
            // false; every other tap opens the match detail with type "7".
            mAdapter.setOnItemClickListener { _, _, position ->
                val obj = mAdapter.data[position]
                if (JsonTools.getDataStr(obj, "matchState") != "8" && !mAdapter.hasVip) {
                    // The price follows the tier the panel shows: when the discount tier is
                    // visible, the discounted monthly price is used with vipType 1; otherwise the
                    // full monthly price is used with vipType 2.
                    if (includeVipSub.layoutDiscountSub.visibility == View.VISIBLE) {
                        vipType = "1"
                        vipPrice = JsonTools.getDataStr(vipData, "monthDisPrice")
                    } else {
                        vipType = "2"
                        vipPrice = JsonTools.getDataStr(vipData, "monthPrice")
                    }
                    // Asks for the balance first; the purchase dialog opens only from the type 4
                    // response.
                    requestData(4)
                } else {
                    val matchId = JsonTools.getDataStr(obj, "matchId")
                    CompetitionDetailActivity.onNewIntent(activity, "7", matchId)
                }
            }
            // A small grey disclaimer text is attached as the list footer, padded 12dp on the left
            // and bottom.
            val disclaimerView = TextView(activity)
            disclaimerView.text = ReleaseData.disclaimer
            disclaimerView.textSize = 10f
            disclaimerView.setTextColor(Color.parseColor("#ffa3a3a3"))
            disclaimerView.setLineSpacing(0f, 1.2f)
            disclaimerView.setPadding(SizeUtils.dp2px(12f), 0, 0, SizeUtils.dp2px(12f))
            mAdapter.setFooterView(disclaimerView)
            //描述说明
            ivDataHint.setOnClickListener {
                DataDescribeActivity.onNewIntent(activity, 5)
            }
            //玩法类型
            tvPlayingType.setOnClickListener {
                // Inflates a new popup on every tap.
                showPlayMenu(tvPlayingType)
            }
            //设置RecyclerView
            RecyclerViewTool.setLinearLayoutManager(recycleXgList, activity, 3)
            // Pull-to-refresh, set next, reloads the header and the list but not the subscription
            // info.
            recycleXgList.adapter = mAdapter
            //刷新
            swipeLoadRefresh.setOnRefreshListener { requestData(1); requestData(2) }
            //显示时间列表
            showTime()

            // Each subscription panel click is debounced and first checks isLogo(). Only when that
            // returns false does it fix vipType and vipPrice for the tier tapped and call
            // requestData(4).
            includeVipSub.apply {
                // ORs bit 16 into the original price's paint flags; the type 3 response sets the
                // same bit again, and its canSubscribeType 3 branch clears it.
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or 16
                ClickUtils.applySingleDebouncing(layoutVipSub) {
                    //包月
                    if (!isLogo()) {
                        vipType = "2"
                        vipPrice = JsonTools.getDataStr(vipData, "monthPrice")
                        requestData(4)
                    }
                }
                ClickUtils.applySingleDebouncing(layoutDiscountSub) {
                    //优惠
                    if (!isLogo()) {
                        // canSubscribeType 3 takes priority over first. Value 3 keeps vipType 3
                        // with the discounted price, first gives vipType 1 with the discounted
                        // price, and anything else gives vipType 2 with the full monthly price.
                        val canSubscribeType = JsonTools.getDataInt(vipData, "canSubscribeType")
                        val first = vipData.getBooleanValue("first", false)
                        vipType = when {
                            canSubscribeType == "3" -> "3"
                            first -> "1"
                            else -> "2"
                        }
                        vipPrice = if (vipType == "2") {
                            JsonTools.getDataStr(vipData, "monthPrice")//原价
                        } else {
                            JsonTools.getDataStr(vipData, "monthDisPrice")//折扣价
                        }
                        requestData(4)
                    }
                }
                ClickUtils.applySingleDebouncing(layoutTrySub) {
                    //试用
                    if (!isLogo()) {
                        // Value 0 picks the trial price; for any other value vipType copies
                        // canSubscribeType and the discounted monthly price is charged. Example:
                        // canSubscribeType "1" gives vipType "1" at monthDisPrice.
                        val canSubscribeType = JsonTools.getDataInt(vipData, "canSubscribeType")
                        if (canSubscribeType == "0") {
                            vipType = "0"
                            vipPrice = JsonTools.getDataStr(vipData, "tryPrice")//试看价
                        } else {
                            vipType = canSubscribeType
                            vipPrice = JsonTools.getDataStr(vipData, "monthDisPrice")//折扣价
                        }
                        requestData(4)
                    }
                }
            }

            //请求数据
            requestData(1)
        }
    }

    /**
     * 玩法类型
     */
    private fun showPlayMenu(view: View) {
        // Each call inflates a new popup and view; the popup is focusable and is dismissed by a
        // touch outside it.
        val popupView = LayoutInflater.from(activity).inflate(R.layout.view_data_select_type, null)
        val popupWidth = SizeUtils.dp2px(120f)
        val popupWindow = PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = R.style.PopupAnimation
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // x places the popup's right edge 12dp inside the screen's right edge, and y places its
        // top 20dp below the anchor's top. Example: a 1080px-wide screen at 3x density gives a
        // width of 360px and x = 1080 - 360 - 36 = 684.
        val xOffset = ScreenUtils.getScreenWidth() - popupWidth - SizeUtils.dp2px(12f)
        val yOffset = location[1] + SizeUtils.dp2px(20f)
        val tvAll = popupView.findViewById<TextView>(R.id.tv_all)
        val tvImportant = popupView.findViewById<TextView>(R.id.tv_important)
        val tvFootBall = popupView.findViewById<TextView>(R.id.tv_foot_ball)
        val tvBd = popupView.findViewById<TextView>(R.id.tv_bd)
        val textV = viewBind?.tvPlayingType
        tvFootBall.text = AppData.jz
        tvBd.text = AppData.bd
        // Only the entry for the current mode is set to full alpha; the others keep the alpha from
        // the layout.
        when (dataType) {
            0 -> tvAll.alpha = 1f
            1 -> tvImportant.alpha = 1f
            2 -> tvFootBall.alpha = 1f
            3 -> tvBd.alpha = 1f
        }
        // Each entry stores its mode, copies its label onto the anchor text, reloads only the list
        // and closes the popup; the selected date stays as it was.
        tvAll.setOnClickListener {
            dataType = 0
            textV?.text = "全部"
            requestData(2)
            popupWindow.dismiss()
        }
        tvImportant.setOnClickListener {
            dataType = 1
            textV?.text = "重要"
            requestData(2)
            popupWindow.dismiss()
        }
        tvFootBall.setOnClickListener {
            dataType = 2
            textV?.text = AppData.jz
            requestData(2)
            popupWindow.dismiss()
        }
        tvBd.setOnClickListener {
            dataType = 3
            textV?.text = AppData.bd
            requestData(2)
            popupWindow.dismiss()
        }
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, xOffset, yOffset)
    }

    private fun showTime() {
        // Builds seven days in display order. Today and tomorrow are appended first, then each of
        // the five previous days is inserted at the front. So i=1 puts yesterday at 0, and later
        // inserts push it back, giving index 0 = today-5 through 4 = yesterday, 5 = today and 6 =
        // tomorrow.
        val timeList: MutableList<JSONObject> = ArrayList()
        //今日
        val today = LocalDate.now()
        var date = today
        timeList.add(
            JSONObject().apply {
                put("time", DateTool.format(date, "yyyy-MM-dd"))
                put("week", DateUtil.getDayOfWeek(date))
                put("day", date.dayOfMonth)
            }
        )
        //明日
        date = date.plusDays(1)
        timeList.add(
            JSONObject().apply {
                put("time", DateTool.format(date, "yyyy-MM-dd"))
                put("week", DateUtil.getDayOfWeek(date))
                put("day", date.dayOfMonth)
            }
        )
        //昨日
        for (i in 1..5) {
            date = today.minusDays(i.toLong())
            timeList.add(
                0,
                JSONObject().apply {
                    put("time", DateTool.format(date, "yyyy-MM-dd"))
                    put("week", DateUtil.getDayOfWeek(date))
                    put("day", date.dayOfMonth)
                }
            )
        }
        //设置数据
        dateAdapter.index = if (TimeUtils.isAfternoon()) 5 else 4
        dateAdapter.today = dateAdapter.index
        dateAdapter.setList(timeList)
        // Tapping the day already selected does nothing. Otherwise the old and new rows are
        // redrawn, dateStr takes the new day, and only the list is reloaded.
        dateAdapter.setOnItemClickListener { _, _, position ->
            if (dateAdapter.index != position) {
                val lastIndex = dateAdapter.index
                dateAdapter.index = position
                dateAdapter.notifyItemChanged(lastIndex)
                dateAdapter.notifyItemChanged(dateAdapter.index)
                dateStr = JsonTools.getDataStr(dateAdapter.data[dateAdapter.index], "time")
                requestData(2)
            }
        }
        //默认数据
        dateStr = JsonTools.getDataStr(dateAdapter.data[dateAdapter.index], "time")
        requestData(3)
    }

    /**
     * 设置赛事数据
     */
    @SuppressLint("SetTextI18n")
    private fun setTopData(data: JSONObject) {
        viewBind?.apply {

            // hisMaxHit is compared as a number with 3; isNet is true only when CompareTheSize
            // returns -1.
            val hisMaxHit = JsonTools.getDataStr(data, "hisMaxHit")
            val hitTag = JsonTools.getDataStr(data, "hitTag")
            tvHitYellow.text = "最高${hisMaxHit}连红"

            val resultInt = Arith.CompareTheSize(hisMaxHit, "3")
            val isNet = resultInt == -1

            // Tags are comma separated. With isNet, the first tag replaces the streak text on the
            // yellow label and the second goes to the red one; otherwise the first tag goes to red
            // and yellow keeps the streak text. Example: hitTag "A,B" with isNet gives yellow A
            // and red B; without isNet it gives red A. Tags after the second are dropped.
            hitTag.split(",").forEachIndexed { index, value ->
                if (index == 0) {
                    (if (isNet) tvHitYellow else tvHitRed).text = value
                } else if (index == 1 && isNet) {
                    tvHitRed.text = value
                }
            }

            // Each label is hidden when blank. An empty hitTag splits to one empty string, so with
            // isNet the yellow label is emptied and hidden.
            isVisible(tvHitYellow, tvHitYellow.text != "")
            isVisible(tvHitRed, tvHitRed.text != "")

            // Three header counts: last30Num, last30HitRate with a percent sign, and toDateNum.
            tvForecastSession.text = JsonTools.getDataInt(data, "last30Num")
            tvWinRate.text = "${JsonTools.getDataInt(data, "last30HitRate")}%"
            tvTodayForecast.text = JsonTools.getDataInt(data, "toDateNum")
        }
    }

    /**
     * 请求数据
     */
    private fun requestData(type: Int) {
        // Only the list request fills parameters; types 1 and 4 send the empty map. type is also
        // passed as the request tag that onReceive switches on.
        val obj = HashMap<String, Any>()
        when (type) {
            1 -> {
                //头部
                request.okhttpRequestGet(type, Url.getPriceHeader, obj, this)
            }

            2 -> {
                //实战预测
                obj["date"] = dateStr
                // dateStr and dataType are read at call time, so their handlers set them before
                // calling.
                obj["mode"] = dataType
                request.okhttpRequestGet(type, Url.getPriceList, obj, this)
            }

            // Subscription info. The 8 is passed to DataRequest as given, and the purchase request
            // and dialog pass the same value.
            3 -> {
                //vip信息
                DataRequest.dataVip(request, 8, type, this)
            }

            // Balance lookup, always the step before the purchase dialog.
            4 -> {
                //查询用户项目币
                request.formRequestPost(type, Url.acct, obj, this)
            }

            5 -> {
                // Purchase with the vipType chosen by the last click handler; reached only from
                // the dialog's onBack.
                DataRequest.dataVipBuy(request, 8, vipType, type, this)
            }
        }
    }

    /**
     * 网络回调
     */
    @SuppressLint("SetTextI18n")
    override fun onReceive(model: HttpModel) {
        // The refresh is stopped before the code check, so any reply ends the spinner; replies
        // whose code is not 200 are otherwise ignored.
        val obj = JSONObject.parseObject(model.json)
        //取消刷新状态
        cancelRefresh(viewBind?.swipeLoadRefresh)
        LogTools.getInstance().debug("===========DataActualCombatActivity===========$obj")
        //错误判断
        if (DataRequest.getCode(obj) == 200) {
            val objData = DataRequest.getData(obj)
            when (model.tag) {
                // The header data is read from the header key of the data object.
                1 -> {
                    //头部
                    setTopData(JsonTools.getData(objData, "header"))
                }

                2 -> {
                    //实战预测
                    val jsonArray = JsonTools.getList(objData, "list")
                    viewBind?.apply {
                        // The summary row is hidden when the list is empty or total is "0"; its
                        // text is filled in either case.
                        val total = JsonTools.getDataInt(objData, "total")
                        layoutCountData.visibility =
                            if (jsonArray.isEmpty() || total == "0") View.GONE else View.VISIBLE
                        val hit = JsonTools.getDataInt(objData, "hit")
                        val hitRate = JsonTools.getDataInt(objData, "hitRate")
                        tvCountData.text =
                            "已结束 ${total} 场  命中 ${hit} 场  命中率 ${hitRate}%"
                    }
                    //标记第一场已结束的比赛
                    if (dateAdapter.index != 6) {
                        for (item in jsonArray) {
                            if (JsonTools.getDataInt(
                                    item as JSONObject,
                                    "matchState"
                                ) == "8"
                            ) {
                                item["isEnd"] = "1"
                                break
                            }
                        }
                    }
                    //设置数据
                    mAdapter.setList(JsonTools.toList(jsonArray))
                    // The empty view is set after the list is replaced.
                    mAdapter.setEmptyView(AppView.setEmptyViews(activity, "", R.mipmap.ic_live_no_data))
                }

                3 -> {
                    //vip信息获取
                    viewBind?.apply {
                        // vipData is kept for the click handlers and for the type 4 response.
                        vipData = objData
                        // chargeState decides whether the panel is shown at all. When it is false,
                        // hasVip is forced true, so every list tap opens the detail page.
                        val isGift = objData.getBooleanValue("chargeState", false)
                        if (isGift) {
                            //查询是否已经订阅过
                            val success = objData.getBooleanValue("subscribe", false)
                            mAdapter.hasVip = success
                            vipSubBg.visibility = View.VISIBLE
                            includeVipSub.rlVipSub.visibility = View.VISIBLE
                            includeVipSub.tvOriginalPrice.visibility = View.VISIBLE
                            includeVipSub.tvOriginalPrice.paintFlags = includeVipSub.tvOriginalPrice.paintFlags or 16
                            includeVipSub.tvHintTwo.visibility = View.VISIBLE
                            includeVipSub.layoutTrySub.isClickable = true
                            //优惠布局
                            includeVipSub.apply {
                                val canSubscribeType = JsonTools.getDataInt(objData, "canSubscribeType")
                                val monthPrice = JsonTools.getDataStr(objData, "monthPrice")
                                val monthDisPrice = JsonTools.getDataStr(objData, "monthDisPrice")
                                // leftTimes is shown as hours or days: 24 or more becomes whole
                                // days by integer division, and anything less stays as hours.
                                // Example: 50 gives 2天 and 5 gives 5h.
                                val leftTimes = JsonTools.getDataInt(objData, "leftTimes")
                                val leftTime = if (leftTimes.toInt() >= 24) {
                                    "${leftTimes.toInt() / 24}天"
                                } else {
                                    "${leftTimes.toInt()}h"
                                }

                                // canSubscribeType 2 shows only the monthly tier; any other value
                                // shows the trial and discount tiers and fills in their prices.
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
                                    tvDiscountPrice.text = "${monthDisPrice}/月"
                                    tvOriginalPrice.text = "${monthPrice}子弹币/月"

                                    val discountStr = JsonTools.getDataStr(objData, "discountStr")
                                    tvDiscount.text = discountStr
                                    // An empty discountStr hides the original price and the
                                    // discount badge.
                                    if (discountStr.isEmpty()) {
                                        tvOriginalPrice.visibility = View.GONE
                                        layoutDiscount.visibility = View.GONE
                                    }
                                    when (canSubscribeType) {
                                        "0" -> {
                                            // Value 0: with no time left, the trial price and
                                            // trial days are offered; otherwise the remaining time
                                            // is shown. When first is false, the original price
                                            // and badge are hidden and the discount tier shows the
                                            // full monthly price instead.
                                            if (leftTimes.toInt() == 0) {
                                                tvHintOne.text = JsonTools.getDataStr(objData, "tryPrice")
                                                tvHintTwo.text = "立即试看${JsonTools.getDataStr(objData, "tryDays")}天"
                                            } else {
                                                tvHintOne.text = "试看中"
                                                tvHintTwo.text = "剩余$leftTime"
                                            }
                                            //优惠券
                                            val first = objData.getBooleanValue("first", false)//是否使用
                                            if (!first) {
                                                tvOriginalPrice.visibility = View.GONE
                                                layoutDiscount.visibility = View.GONE
                                                tvDiscountPrice.text = "${monthPrice}包月"
                                            }

                                        }

                                        "1" -> {
                                            // Value 1: when look is true, the trial tier stops
                                            // taking clicks and shows either an ended hint or the
                                            // remaining time. When look is false, it becomes a
                                            // subscribe prompt with the second hint hidden.
                                            val look = objData.getBooleanValue("look", false)//是否观看完整体验
                                            tvHintOne.setCompoundDrawables(null, null, null, null)//清空图标
                                            if (look) {
                                                layoutTrySub.isClickable = false
                                                if (leftTimes.toInt() == 0) {
                                                    tvHintOne.text = "试看结束"
                                                    tvHintTwo.text = "点击左侧享优惠"
                                                } else {
                                                    tvHintOne.text = "试看中"
                                                    tvHintTwo.text = "剩余$leftTime"
                                                }
                                            } else {
                                                tvHintOne.text = "去订阅"
                                                tvHintTwo.visibility = View.GONE
                                            }
                                        }

                                        "3" -> {
                                            // Value 3: the discount tier shows the subscribed
                                            // state, clears bit 16 on the original price and
                                            // reuses that label for the remaining time, and the
                                            // trial tier becomes a renew button.
                                            layoutTrySub.isClickable = true
                                            ivDiscount.setImageResource(R.mipmap.ic_data_vip_yes)
                                            tvDiscountPrice.text = "已订阅"
                                            tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags and 16.inv()
                                            tvOriginalPrice.visibility = View.VISIBLE
                                            tvOriginalPrice.text = "剩余权益$leftTime"
                                            tvDiscountHint.text = "期内续费"
                                            tvHintOne.text = "去续费"
                                            tvHintTwo.visibility = View.GONE
                                            tvHintOne.setCompoundDrawables(null, null, null, null)//清空图标
                                        }
                                    }
                                }
                                //包月布局
                                if (mAdapter.hasVip) {
                                    includeVipSub.ivSub.setImageResource(R.mipmap.ic_data_vip_yes)
                                    includeVipSub.tvSubPrice.text = "已订阅"
                                    includeVipSub.tvSubTime.text = "剩余权益$leftTime"
                                } else {
                                    includeVipSub.tvSubPrice.text = "${monthPrice}包月"
                                    includeVipSub.tvSubTime.text = "去订阅"
                                }
                            }
                        } else {
                            //关闭开关，不需要对接
                            mAdapter.hasVip = true
                            // This branch hides the whole panel. In both branches the list request
                            // that follows redraws the items with the updated hasVip.
                            vipSubBg.visibility = View.GONE
                            includeVipSub.rlVipSub.visibility = View.GONE
                        }
                        //刷新数据
                        requestData(2)
                    }
                }

                4 -> {
                    //订阅
                    balance = JsonTools.getDataStr(objData, "balance")
                    // The dialog gets the fresh balance, the price and vipType fixed by the click
                    // handler, and the full monthly price from vipData.
                    val monthPrice = JsonTools.getDataStr(vipData, "monthPrice")
                    CouponDialog.vipDataBuyDialog(
                        activity,
                        balance,
                        vipPrice,
                        8,
                        monthPrice,
                        vipType,
                        object : CouponDialog.CouponCallback {
                            // Confirming ignores the callback arguments and sends the purchase
                            // with the stored vipType.
                            override fun onBack(type: Int, couponType: String, coupon: String) {
                                requestData(5)
                            }

                            // When the dialog reports a shortfall, a quick top-up opens for the
                            // difference; onResume re-queries the balance when AppData.payResult
                            // is set.
                            override fun onRecharge(differ: String) {
                                PayDialog().quickPay(activity, differ, balance, payRequest)
                            }
                        })
                }

                5 -> {
                    //支付订阅
                    ToastTool.setCenterToast("订阅成功")
                    //包月VIP变化时告诉其它页面
                    UiMessageUtils.getInstance().send(MsgType.MODEL_BUY, "")
                    // After a successful purchase, other pages are told through MODEL_BUY and the
                    // subscription info is reloaded, which in turn reloads the list.
                    requestData(3)
                }
            }
        }
    }

    /**
     * A failure only stops the refresh indicator; nothing is shown to the user.
     */
    override fun onFailure(info: String?) {
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }

    /**
     * 刷新
     */
    override fun onResume() {
        super.onResume()

        // Page tracking starts here and ends in onPause with the same className.
        className?.let {
            AppView.onPageStart(it)
        }

        // The flag is cleared before the request, so it yields one balance query, whose response
        // opens the purchase dialog again with the new balance.
        if (AppData.payResult) {
            AppData.payResult = false
            //充值后重新查询余额
            requestData(4)
        }

        // A token that differs from the one last seen reloads the subscription info, and through
        // it the list, so the screen follows login changes.
        if (logoToken != AppData.getToken()) {
            logoToken = AppData.getToken()
            requestData(3)
        }
    }

    override fun onPause() {
        super.onPause()
        className?.let {
            AppView.onPageEnd(it)
        }
    }

}
