/*
 * Shows a match list with Poisson data for one of seven days, a header summary, a play-type filter
 * popup and a subscription panel. Every network call goes through requestData(type), which tags
 * the request with its type; onReceive then dispatches on model.tag. Loading runs header (1) from
 * init, then VIP info (3) from showTime, and the list (2) is requested only after the VIP reply. A
 * purchase runs balance (4), then a dialog, then buy (5), then VIP info again. The click handlers
 * and the replies share dataStr, dataType, vipData, vipType, vipPrice and balance.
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
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.data.home.DataDateAdapter
import com.bellatix.zdty.adapter.data.home.PoissonListAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityDataPoissonBinding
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
import java.util.ArrayList
import java.util.HashMap

/**
 * 数据 - 泊松
 */
class DataPoissonActivity: BaseActivity<ActivityDataPoissonBinding>(), HttpListener {

    /**
     * Play filter sent as "mode" with the list request; set only by the popup options, where 0 is
     * all, 1 is important, and 2 and 3 carry the AppData.jz and AppData.bd labels.
     */
    private var dataType = 0
    /**
     * Created in onCreate and handed to PayDialog.quickPay when the purchase dialog asks for a
     * recharge.
     */
    private var payRequest:PayRequest?=null
    /**
     * Holds the seven date entries built in showTime; its index field is the selected position.
     */
    private val dateAdapter = DataDateAdapter(ArrayList())
    private val mAdapter = PoissonListAdapter(ArrayList())
    /**
     * Selected date as "yyyy-MM-dd", sent with every list request; showTime fills it before the
     * first list request goes out.
     */
    private var dataStr = ""
    /**
     * Price passed to the purchase dialog; each click handler sets it just before calling
     * requestData(4).
     */
    private var vipPrice = "0"
    /**
     * Account balance from the latest tag 4 reply, reused when the dialog asks for a recharge.
     */
    private var balance = "0"
    /**
     * Data of the latest VIP-info reply (tag 3), which the subscribe click handlers read to pick
     * type and price.
     */
    private var vipData = JSONObject()
    /**
     * Subscription type code passed to the purchase dialog and sent with the buy request (5); set
     * together with vipPrice.
     */
    private var vipType = "2"

    companion object {
        /**
         * A null context is passed through the safe call, so nothing starts in that case.
         */
        fun onNewIntent(context: FragmentActivity?) {
            val intent = Intent(context, DataPoissonActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before init so it exists before any purchase dialog can ask for a recharge.
        payRequest = PayRequest(getActivity())
        init()
    }

    private fun init(){
        viewBind?.apply {
            setTopBarHeight(rlDataTitle)
            ivBack.setOnClickListener { finish() }
            // Seven columns, one per date entry that showTime builds.
            RecyclerViewTool.setGridLayoutManager(recyclePoissonTime, getActivity(), 7, 7)
            recyclePoissonTime.adapter = dateAdapter
            mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            AppView.addEmptyView(getActivity(), mAdapter,30)
            // Finished matches (matchState "8") and users with hasVip open the detail page. Any
            // other item starts the purchase flow, with the type and price chosen by which
            // subscribe card is visible.
            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.data[position]
                if (JsonTools.getDataStr(item,"matchState") == "8" || mAdapter.hasVip){
                    val matchId = JsonTools.getDataStr(item,"matchId")
                    PoissonDetailActivity.onNewIntent(getActivity(), matchId)
                } else {
                    // Unlike the discount card's own click, this path never picks type "3": a
                    // visible discount card gives "1" with monthDisPrice, otherwise "2" with
                    // monthPrice.
                    if (includeVipSub.layoutDiscountSub.isVisible){
                        vipType = "1"
                        vipPrice = JsonTools.getDataStr(vipData,"monthDisPrice")
                    } else {
                        vipType = "2"
                        vipPrice = JsonTools.getDataStr(vipData,"monthPrice")
                    }
                    requestData(4)
                }
            }
            // The disclaimer footer has 64dp of bottom padding, so the last items are not left
            // flush against the bottom edge.
            val footerView = TextView(getActivity())
            footerView.text = ReleaseData.disclaimer
            footerView.textSize = 10f
            footerView.setTextColor(Color.parseColor("#FFA3A3A3"))
            footerView.setLineSpacing(0f, 1.2f)
            footerView.setPadding(SizeUtils.dp2px(12f), 0,0,SizeUtils.dp2px(64f))
            mAdapter.setFooterView(footerView)
            ivDataHint.setOnClickListener { DataDescribeActivity.onNewIntent(getActivity(), 2) }
            tvPlayingType.setOnClickListener { v: View -> showPlayMenu(v) }
            RecyclerViewTool.setLinearLayoutManager(recyclePoissonList, getActivity(), 3)
            recyclePoissonList.adapter = mAdapter
            // Refresh reloads the header and the list but not VIP info; the spinner stops on the
            // first reply of any tag, or on a failure.
            swipeLoadRefresh.setOnRefreshListener {
                requestData(1)
                requestData(2)
            }
            // showTime sets dataStr and sends request 3, and the reply to 3 sends the first list
            // request.
            showTime()
            includeVipSub.apply {
                tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG //设置中划线
                // Each subscribe card acts only when isLogo() returns false, and debouncing drops
                // repeated taps.
                ClickUtils.applySingleDebouncing(layoutVipSub) {
                    if (!isLogo()){
                        vipType = "2"
                        vipPrice = JsonTools.getDataStr(vipData,"monthPrice")
                        requestData(4)
                    }
                }
                ClickUtils.applySingleDebouncing(layoutDiscountSub) {
                    if (!isLogo()){
                        // canSubscribeType "3" gives type "3"; otherwise first true gives "1", and
                        // anything else gives "2". Type "2" uses monthPrice and the others use
                        // monthDisPrice, so canSubscribeType "0" with first false ends as "2" with
                        // monthPrice.
                        val canSubscribeType = JsonTools.getDataInt(vipData,"canSubscribeType")
                        val first = vipData.getBooleanValue("first",false)
                        vipType = if (canSubscribeType == "3") {
                            "3"
                        } else if (first){
                            "1"
                        } else {
                            "2"
                        }
                        vipPrice = if (vipType == "2"){
                            JsonTools.getDataStr(vipData,"monthPrice")
                        } else {
                            JsonTools.getDataStr(vipData,"monthDisPrice")
                        }
                        requestData(4)
                    }
                }
                ClickUtils.applySingleDebouncing(layoutTrySub) {
                    if (!isLogo()){
                        // Type "0" buys the trial at tryPrice; any other value is copied as the
                        // type and priced at monthDisPrice.
                        val canSubscribeType = JsonTools.getDataInt(vipData,"canSubscribeType")
                        if (canSubscribeType == "0"){
                            vipType = "0"
                            vipPrice = JsonTools.getDataStr(vipData,"tryPrice")
                        } else {
                            vipType = canSubscribeType
                            vipPrice = JsonTools.getDataStr(vipData,"monthDisPrice")
                        }
                        requestData(4)
                    }
                }
            }
            // Header summary request; the VIP and list requests start from showTime.
            requestData(1)
        }
    }

    //玩法类型
    private fun showPlayMenu(v: View) {
        // Builds a fresh popup on every tap; its options change dataType and reload only the list.
        val inflater = LayoutInflater.from(getActivity())
        val popupView = inflater.inflate(R.layout.view_data_select_type, null)
        val dp120 = SizeUtils.dp2px(120f)
        val popupWindow =
            PopupWindow(popupView, dp120, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // A background drawable plus outside-touchable lets a tap outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = R.style.PopupAnimation
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // The popup's right edge sits 12dp from the screen's right edge. At density 3 on a 1080px
        // screen, x = 1080 - 360 - 36 = 684, and y is 60px below the anchor's top.
        val x = ScreenUtils.getScreenWidth() - dp120 - SizeUtils.dp2px(12f)
        val y = location[1] + SizeUtils.dp2px(20f)
        val tvAll = popupView.findViewById<TextView>(R.id.tv_all)
        val tvImportant = popupView.findViewById<TextView>(R.id.tv_important)
        val tvFootBall = popupView.findViewById<TextView>(R.id.tv_foot_ball)
        val tvBd = popupView.findViewById<TextView>(R.id.tv_bd)
        val tvPlay = viewBind?.tvPlayingType
        tvFootBall.text = AppData.jz
        tvBd.text = AppData.bd
        // Only the current option gets alpha 1; the other options keep the alpha set in the
        // layout.
        when (dataType) {
            0 -> tvAll.alpha = 1f
            1 -> tvImportant.alpha = 1f
            2 -> tvFootBall.alpha = 1f
            3 -> tvBd.alpha = 1f
        }
        // Each option stores its mode, updates the label, requests the list (2) with the current
        // dataStr and closes the popup.
        tvAll.setOnClickListener {
            dataType = 0
            tvPlay?.text = "全部"
            requestData(2)
            popupWindow.dismiss()
        }
        tvImportant.setOnClickListener {
            dataType = 1
            tvPlay?.text = "重要"
            requestData(2)
            popupWindow.dismiss()
        }
        tvFootBall.setOnClickListener {
            dataType = 2
            tvPlay?.text = AppData.jz
            requestData(2)
            popupWindow.dismiss()
        }
        tvBd.setOnClickListener {
            dataType = 3
            tvPlay?.text = AppData.bd
            requestData(2)
            popupWindow.dismiss()
        }
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, x, y)
    }

    //切换日期
    private fun showTime(){
        // Builds the date strip in order: five past days, then today, then tomorrow, at positions
        // 0 to 6.
        val newData = ArrayList<JSONObject>()
        val mLocalDate = LocalDate.now()
        val todayJson = JSONObject()
        todayJson["time"] = DateTool.format(mLocalDate,"yyyy-MM-dd")
        todayJson["week"] = DateUtil.getDayOfWeek(mLocalDate)
        todayJson["day"] = mLocalDate.dayOfMonth
        newData.add(todayJson)
        val tomorrowJson = JSONObject()
        val tomorrow = mLocalDate.plusDays(1)
        tomorrowJson["time"] = DateTool.format(tomorrow,"yyyy-MM-dd")
        tomorrowJson["week"] = DateUtil.getDayOfWeek(tomorrow)
        tomorrowJson["day"] = tomorrow.dayOfMonth
        newData.add(tomorrowJson)
        // Every past day is inserted at index 0, so later iterations push earlier ones right.
        // After the loop, yesterday (i = 1) is at position 4, today at 5 and tomorrow at 6.
        for (i in 1..5) {
            val date = mLocalDate.minusDays(i.toLong())
            val jsonObject = JSONObject()
            jsonObject["time"] = DateTool.format(date,"yyyy-MM-dd")
            jsonObject["week"] = DateUtil.getDayOfWeek(date)
            jsonObject["day"] = date.dayOfMonth
            newData.add(0, jsonObject)
        }
        // The default selection is today (5) in the afternoon and yesterday (4) otherwise; the
        // today field keeps that starting position.
        dateAdapter.index = if (TimeUtils.isAfternoon()) 5 else 4
        dateAdapter.today = dateAdapter.index
        dateAdapter.setList(newData)
        // Re-tapping the selected date does nothing. A new date redraws the old and new cells,
        // updates dataStr and reloads the list.
        dateAdapter.setOnItemClickListener { _, _, position ->
            if (dateAdapter.index != position) {
                val lastIndex = dateAdapter.index
                dateAdapter.index = position
                dateAdapter.notifyItemChanged(lastIndex)
                dateAdapter.notifyItemChanged(dateAdapter.index)
                dataStr = JsonTools.getDataStr(dateAdapter.data[dateAdapter.index],"time")
                requestData(2)
            }
        }
        // The initial date comes from the default index. VIP info is requested first, and its
        // reply requests the list, so hasVip is set before the items show.
        dataStr = JsonTools.getDataStr(dateAdapter.data[dateAdapter.index],"time")
        requestData(3)
    }

    //顶部信息
    private fun setTopData(data: JSONObject){
        // Fills the header from the tag 1 reply.
        viewBind?.apply {
            val hisMaxHit = JsonTools.getDataStr(data,"hisMaxHit")
            val hitTag = JsonTools.getDataStr(data,"hitTag")
            tvHitYellow.text = "最高" + hisMaxHit + "连红"
            // flag holds when Arith.CompareTheSize(hisMaxHit, "3") returns -1. In that case the
            // first tag replaces the yellow streak text and the second tag goes red. Otherwise the
            // yellow label keeps "最高N连红" and the first tag goes red. Tags after the second are
            // ignored.
            val flag = Arith.CompareTheSize(hisMaxHit, "3") == -1
            val splitHitTag = hitTag.split(",")
            for ((i,item) in splitHitTag.withIndex()){
                if (i == 0){
                    if (flag){
                        tvHitYellow.text = item
                    } else {
                        tvHitRed.text = item
                    }
                } else if (i == 1){
                    if (flag){
                        tvHitRed.text = item
                    }
                }
            }
            // Labels left with empty text are hidden.
            isVisible(tvHitYellow, tvHitYellow.text != "")
            isVisible(tvHitRed, tvHitRed.text != "")
            // JsonTools.getDataInt returns text here, which is why it can be concatenated and
            // compared with "0".
            tvForecastSession.text = JsonTools.getDataInt(data,"last30Num")
            tvWinRate.text = JsonTools.getDataInt(data,"last30HitRate") + "%"
            tvTodayForecast.text =  JsonTools.getDataInt(data,"toDateNum")
        }
    }

    /**
     * The type doubles as the request tag read back in onReceive. Types 1 and 2 are GETs, 2
     * carrying date and mode; 3 and 5 go through DataRequest; 4 posts an empty map to Url.acct.
     * Any other type sends nothing.
     */
    private fun requestData(type:Int){
        val map = HashMap<String, Any?>()
        when (type) {
            1 -> getRequest().okhttpRequestGet(type, Url.getPoissonHeader, map, this)
            2 -> {
                map["date"] = dataStr
                map["mode"] = dataType
                getRequest().okhttpRequestGet(type, Url.getPoissonList, map, this)
            }
            3 ->  DataRequest.dataVip(getRequest(), 2, type, this)
            4 -> getRequest().formRequestPost(type, Url.acct, map, this)
            5 ->DataRequest.dataVipBuy(getRequest(), 2, vipType, type, this)
        }
    }

    /**
     * Every reply stops the refresh spinner. Only code 200 is handled, and any other code is
     * dropped without a message.
     */
    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        cancelRefresh(viewBind?.swipeLoadRefresh)
        LogTools.getInstance().debug("===========DataPoissonActivity===========$json")
        val code = DataRequest.getCode(json)
        if (code == 200) {
            val data = DataRequest.getData(json)
            when (model.tag) {
                1 -> {
                    val header = JsonTools.getData(data,"header")
                    setTopData(header)
                }
                2 -> {
                    val list = JsonTools.getList(data, "list")
                    viewBind?.apply {
                        val total = JsonTools.getDataInt(data, "total")
                        // The summary row shows only when the list has items and total is not "0".
                        layoutCountData.isVisible = list.isNotEmpty() && total != "0"
                        val hit = JsonTools.getDataInt(data,"hit")
                        val hitRate = JsonTools.getDataInt(data,"hitRate")
                        tvCountData.text = "已结束 $total 场  命中 $hit 场  命中率 $hitRate%"
                    }
                    // Unless tomorrow (position 6) is selected, the first finished match in the
                    // list gets isEnd "1"; the loop breaks, so at most one item is marked.
                    if (dateAdapter.index != 6) {
                        for (item in list) {
                            if (JsonTools.getDataInt(item as JSONObject,"matchState") == "8") {
                                item.put("isEnd", "1")
                                break
                            }
                        }
                    }
                    // The list is replaced as a whole, and the empty view is set again after it.
                    mAdapter.setList(JsonTools.toList(list))
                    mAdapter.setEmptyView(AppView.setEmptyViews(getActivity(), "", R.mipmap.ic_live_no_data))
                }
                3 -> {
                    viewBind?.apply {
                        // Stored before any branch so the subscribe click handlers always use the
                        // newest reply.
                        vipData = data
                        val chargeState = data.getBooleanValue("chargeState",false)
                        // With chargeState false the panel is hidden and hasVip is forced true, so
                        // every item opens its detail page.
                        if (chargeState){
                            mAdapter.hasVip = data.getBooleanValue("subscribe",false)
                            vipSubBg.visibility = View.VISIBLE
                            includeVipSub.rlVipSub.visibility = View.VISIBLE
                            includeVipSub.tvOriginalPrice.visibility = View.VISIBLE
                            // The strike-through is added back on every reply because case "3"
                            // clears it.
                            includeVipSub.tvOriginalPrice.paintFlags = includeVipSub.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            includeVipSub.tvHintTwo.visibility = View.VISIBLE
                            // Reset on every reply because case "1" can make the trial card
                            // unclickable.
                            includeVipSub.layoutTrySub.isClickable = true
                            includeVipSub.apply {
                                val canSubscribeType = JsonTools.getDataInt(data,"canSubscribeType")
                                val monthPrice = JsonTools.getDataStr(data,"monthPrice") //优惠前
                                val monthDisPrice = JsonTools.getDataStr(data,"monthDisPrice") //优惠后
                                // 24 or more shows whole days by integer division, anything less
                                // shows the raw number with "h". For example, 50 shows "2天" and 23
                                // shows "23h".
                                val leftTimes = JsonTools.getDataInt(data,"leftTimes").toInt()
                                val leftTimeHint = if (leftTimes >= 24) { "${leftTimes / 24}天"} else {"${leftTimes}h"}
                                // Type "2" shows only the plain monthly card; any other type shows
                                // the trial and discount cards with the prices filled in.
                                if (canSubscribeType == "2"){
                                    layoutVipSub.visibility = View.VISIBLE
                                    layoutTrySub.visibility = View.GONE
                                    layoutDiscountSub.visibility = View.GONE
                                    layoutDiscount.visibility = View.GONE
                                } else {
                                    layoutVipSub.visibility = View.GONE
                                    layoutTrySub.visibility = View.VISIBLE
                                    layoutDiscountSub.visibility = View.VISIBLE
                                    layoutDiscount.visibility = View.VISIBLE
                                    tvDiscountPrice.text = "$monthDisPrice/月"
                                    tvOriginalPrice.text = "${monthPrice}子弹币/月"
                                    val discountStr = JsonTools.getDataStr(data,"discountStr")
                                    tvDiscount.text = discountStr
                                    // An empty discountStr hides both the struck-through price and
                                    // the discount tag.
                                    if (discountStr.isEmpty()){
                                        tvOriginalPrice.visibility = View.GONE
                                        layoutDiscount.visibility = View.GONE
                                    }
                                    when (canSubscribeType) {
                                        "0" ->{
                                            // With leftTimes 0 the trial card offers the trial
                                            // price and days; otherwise it counts down the
                                            // remaining time.
                                            if (leftTimes == 0){
                                                tvHintOne.text = JsonTools.getDataStr(data,"tryPrice")
                                                tvHintTwo.text = "立即试看" + JsonTools.getDataStr(data,"tryDays") + "天"
                                            } else {
                                                tvHintOne.text = "试看中"
                                                tvHintTwo.text = "剩余$leftTimeHint"
                                            }
                                            // first false drops the discount display and shows the
                                            // plain monthly price on the discount card.
                                            val first = data.getBooleanValue("first",false)
                                            if (!first){
                                                tvOriginalPrice.visibility = View.GONE
                                                layoutDiscount.visibility = View.GONE
                                                tvDiscountPrice.text = "${monthPrice}包月"
                                            }
                                        }
                                        "1" ->{
                                            // look true makes the trial card unclickable and shows
                                            // either "ended" or a countdown; look false shows only
                                            // "去订阅".
                                            val look = data.getBooleanValue("look",false)
                                            tvHintOne.setCompoundDrawables(null,null,null,null)
                                            if (look){
                                                layoutTrySub.isClickable = false
                                                if (leftTimes == 0) {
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
                                        "3" -> {
                                            // For subscribed users, the struck-through price view
                                            // is reused, without the strike, to show the remaining
                                            // time.
                                            layoutTrySub.isClickable = true
                                            ivDiscount.setImageResource(R.mipmap.ic_data_vip_yes)
                                            tvDiscountPrice.text = "已订阅"
                                            tvOriginalPrice.apply {
                                                paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                                                visibility = View.VISIBLE
                                                text = "剩余权益$leftTimeHint"
                                            }
                                            tvDiscountHint.text = "期内续费"
                                            tvHintOne.text = "去续费"
                                            tvHintTwo.visibility = View.GONE
                                            tvHintOne.setCompoundDrawables(null,null,null,null)
                                        }
                                    }
                                }
                                // The plain monthly card shows either the subscribed state with
                                // remaining time or the price to subscribe, based on hasVip.
                                ivSub.apply {
                                    if (mAdapter.hasVip){
                                        this.setImageResource(R.mipmap.ic_data_vip_yes)
                                        tvSubPrice.text = "已订阅"
                                        tvSubTime.text = "剩余权益$leftTimeHint"
                                    } else {
                                        tvSubPrice.text = monthPrice + "包月"
                                        tvSubTime.text = "去订阅"
                                    }
                                }
                            }
                        } else {
                            mAdapter.hasVip = true
                            vipSubBg.visibility = View.GONE
                            includeVipSub.rlVipSub.visibility = View.GONE
                        }
                        // The list is requested after every VIP reply so items use the updated
                        // hasVip, including the replies triggered by refresh after a purchase.
                        requestData(2)
                    }
                }
                4 -> {
                    // Opens the purchase dialog with the fresh balance, the vipPrice and vipType
                    // set by the click, and monthPrice. Confirming sends the buy request (5); a
                    // shortfall opens quick pay with the difference.
                    balance = JsonTools.getDataStr(data,"balance")
                    val monthPrice = JsonTools.getDataStr(vipData,"monthPrice")
                    CouponDialog.vipDataBuyDialog(
                        getActivity(),
                        balance,
                        vipPrice,
                        2,
                        monthPrice,
                        vipType,
                        object : CouponDialog.CouponCallback {
                            override fun onBack(type: Int, couponType: String, coupon: String) {
                                requestData(5)
                            }
                            override fun onRecharge(differ: String) {
                                PayDialog().quickPay(getActivity(), differ, balance, payRequest)
                            }
                        })
                }
                5 -> {
                    // After a purchase, MODEL_BUY is broadcast through UiMessageUtils, and VIP
                    // info is reloaded, which in turn reloads the list.
                    ToastTool.setCenterToast("订阅成功")
                    UiMessageUtils.getInstance().send(MsgType.MODEL_BUY, "")
                    requestData(3)
                }
            }
        }
    }

    /**
     * A failure only stops the spinner; nothing is retried and nothing is shown.
     */
    override fun onFailure(info: String?) {
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }

    override fun onResume() {
        super.onResume()
        // Page tracking starts here and ends in onPause.
        getClassName()?.let { AppView.onPageStart(it) }
        // A set payResult flag is cleared and the balance is requested again, so the purchase
        // dialog reopens with the new balance.
        if (AppData.payResult){
            AppData.payResult = false
            requestData(4)
        }
        // A token that changed since the last check reloads VIP info. When it differs on the first
        // resume, this repeats the request 3 already sent from showTime.
        if (logoToken != AppData.getToken()){
            logoToken = AppData.getToken()
            requestData(3)
        }
    }

    override fun onPause() {
        super.onPause()
        getClassName()?.let { AppView.onPageEnd(it) }
    }

}
