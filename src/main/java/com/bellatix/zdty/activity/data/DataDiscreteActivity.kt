/*
 * Shows a dated list of matches with a summary header and a paid subscription panel, and drives
 * every request and purchase step from one HTTP callback. Each request carries a numeric tag: 1
 * loads the header, 2 the match list, 3 the subscription status, 4 the account balance and 5 the
 * purchase. onReceive chains these tags. Tag 3 stores vipData and then asks for tag 2. Tag 4 opens
 * the buy dialog, which can ask for tag 5. Tag 5 asks for tag 3 again, so the panel and list
 * refresh after buying. The fields vipType and vipPrice are shared state: click handlers set them
 * before tag 4, and the dialog and purchase read them.
 */
package com.bellatix.zdty.activity.data

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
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
import com.bellatix.zdty.adapter.data.home.DataDateAdapter
import com.bellatix.zdty.adapter.data.home.DiscreteAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityDataDiscreteBinding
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

class DataDiscreteActivity : BaseActivity<ActivityDataDiscreteBinding>(), HttpListener {

    /**
     * Current filter mode, 0 to 3, chosen in the popup menu and sent as "mode" with every list
     * request.
     */
    private var dataType     = 0
    private var payRequest: PayRequest? = null
    /**
     * Date strip of seven days; its index field is the selected position and drives the date used
     * for list requests.
     */
    private val dateAdapter  = DataDateAdapter(ArrayList(),"lm")
    private val mAdapter     = DiscreteAdapter(ArrayList())
    /**
     * Selected date as yyyy-MM-dd, set by showTime and by date taps; it is sent as "date" in list
     * requests.
     */
    private var dateStr      = ""
    /**
     * Price chosen by the last subscribe action; it must be set before requestData(4) because the
     * tag-4 handler passes it to the buy dialog.
     */
    private var vipPrice     = "0"
    /**
     * Balance from the last tag-4 response, kept so the quick-pay recharge callback can use it.
     */
    private var balance      = "0"
    /**
     * Last subscription-status payload from tag 3; click handlers read prices and flags from it,
     * so it is empty until that response arrives.
     */
    private var vipData      = JSONObject()
    /**
     * Subscription type sent with the purchase request (tag 5), set by whichever subscribe control
     * was tapped.
     */
    private var vipType      = "2"

    // 初始化Activity相关
    companion object {
        /**
         * Activity界面跳转进入
         * @param context
         */
        fun onNewIntent(context: FragmentActivity?) {
            // Returns without starting anything when no activity is given.
            if (context == null) return
            val intent = Intent(context, DataDiscreteActivity::class.java)
            context?.startActivity(intent)
        }
    }

    /**
     * 当被创建时调用此方法
     * @param savedInstanceState 上次保存的状态数据（如果有）
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before init so the quick-pay dialog opened from the tag-4 response has a pay
        // request to use.
        payRequest = PayRequest(getActivity())
        init()
    }

    /**
     * 初始化Activity
     */
    @SuppressLint("SetTextI18n")
    private fun init() {
        val viewBind = getViewBind() ?: return
        // 设置布局距离状态栏高度
        val topLayout = viewBind.rlDataTitle
        setTopBarHeight(topLayout)
        // 返回按钮点击事件
        viewBind.ivBack.setOnClickListener { finish() }

        viewBind.let {
            //日期
            RecyclerViewTool.setGridLayoutManager(it.recycleDiscreteTime, getActivity(), 7, 7)
            it.recycleDiscreteTime.adapter = dateAdapter
            //列表
            mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            AppView.addEmptyView(getActivity(), mAdapter, 30)
            // Taps on a match that has not finished (matchState other than "8") by a user without
            // a subscription start the buy flow. Every other tap opens the match detail.
            mAdapter.setOnItemClickListener { _, _, position ->
                val dictate = mAdapter.data[position]
                //未结束且未订阅时去订阅
                if (JsonTools.getDataStr(dictate,"matchState") != "8" && !mAdapter.hasVip) {
                    // Uses the discounted monthly price when the discount option is showing, else
                    // the full monthly price; the balance request that follows opens the buy
                    // dialog with this price.
                    if (viewBind.includeVipSub.layoutDiscountSub.visibility == View.VISIBLE) {
                        vipType = "1"
                        vipPrice = JsonTools.getDataStr(vipData, "monthDisPrice")
                    } else {
                        vipType = "2"
                        vipPrice = JsonTools.getDataStr(vipData, "monthPrice")
                    }
                    requestData(4)
                } else {
                    CompetitionDetailActivity.onNewIntent(getActivity(),"7",JsonTools.getDataStr(dictate,"matchId"))
                }
            }
            // Footer text view that shows the disclaimer under the list.
            val tvFooterA = TextView(getActivity())
            tvFooterA.text = ReleaseData.disclaimer
            tvFooterA.textSize = 10f
            tvFooterA.setTextColor(Color.parseColor("#FFA3A3A3"))
            tvFooterA.setLineSpacing(0f, 1.2f)
            tvFooterA.setPadding(SizeUtils.dp2px(12f), 0, 0,SizeUtils.dp2px(12f))
            mAdapter.setFooterView(tvFooterA)
            //数据说明
            it.ivDataHint.setOnClickListener {
                DataDescribeActivity.onNewIntent(getActivity(),6)
            }
            it.tvPlayingType.setOnClickListener {
                showPlayMenu(viewBind.tvPlayingType)
            }
            RecyclerViewTool.setLinearLayoutManager(it.recycleDiscreteList, getActivity(), 3)
            it.recycleDiscreteList.adapter = mAdapter
            // Pull-to-refresh reloads the header and the subscription status; the list is reloaded
            // indirectly, because the tag-3 response requests it.
            it.swipeLoadRefresh.setOnRefreshListener { requestData(1); requestData(3) }
        }
        // Builds the date strip and sets dateStr, and also sends the first subscription request.
        showTime()
        //订阅
        viewBind.includeVipSub.let { vip ->
            vip.tvOriginalPrice.paintFlags = vip.tvOriginalPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
            // Debounced so a double tap does not send two balance requests; isLogo() must return
            // false for the handler to proceed.
            ClickUtils.applySingleDebouncing(vip.layoutVipSub) {
                if (!isLogo()) {
                    vipType = "2"
                    vipPrice = JsonTools.getDataStr(vipData, "monthPrice")
                    requestData(4)
                }
            }
            // Type "3" from the server always wins; otherwise a first-time user gets type "1" with
            // the discounted price and anyone else type "2" with the full monthly price.
            ClickUtils.applySingleDebouncing(vip.layoutDiscountSub) {
                if (!isLogo()) {
                    val canSubscribeType = JsonTools.getDataInt(vipData, "canSubscribeType")
                    val first = vipData.getBooleanValue("first", false)
                    if (canSubscribeType == "3") {
                        vipType = "3"
                    } else {
                        vipType = if (first) "1" else "2"
                    }
                    vipPrice = JsonTools.getDataStr(vipData, if (vipType == "2") "monthPrice" else "monthDisPrice")
                    requestData(4)
                }
            }
            // Type "0" charges the trial price; any other value is sent back as the subscription
            // type at the discounted monthly price.
            ClickUtils.applySingleDebouncing(vip.layoutTrySub) {
                if (!isLogo()) {
                    val canSubscribeType = JsonTools.getDataInt(vipData, "canSubscribeType")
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
        // Header request; the subscription request was already sent from showTime.
        requestData(1)
    }

    @SuppressLint("SetTextI18n", "InflateParams", "AlertDialogBuilder")
    private fun showPlayMenu(anchorView: View) {
        val inflater = LayoutInflater.from(getActivity())
        val popupView: View = inflater.inflate(R.layout.view_data_select_type, null)
        val popupWidth = SizeUtils.dp2px(120f)
        val popupHeight = ViewGroup.LayoutParams.WRAP_CONTENT

        // Focusable popup; together with the transparent background and outside-touchable flag, a
        // touch outside closes it.
        val popupWindow = PopupWindow(popupView, popupWidth, popupHeight, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = R.style.PopupAnimation

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        // Right-aligns the popup with a 12dp margin. For example, on a 1080px-wide screen at
        // density 3, the width is 360px and the margin 36px, so x is 684px.
        val xOffset = ScreenUtils.getScreenWidth() - popupWidth - SizeUtils.dp2px(12f)
        // Places the popup 20dp below the top edge of the anchor on screen.
        val yOffset = location[1] + SizeUtils.dp2px(20f)
        /*设置点击事件*/
        val tvAll = popupView.findViewById<TextView>(R.id.tv_all)
        val tvImportant = popupView.findViewById<TextView>(R.id.tv_important)
        val tvFootBall = popupView.findViewById<TextView>(R.id.tv_foot_ball)
        val tvBd = popupView.findViewById<TextView>(R.id.tv_bd)
        val playingType : TextView ?= getViewBind()?.tvPlayingType
        tvFootBall.text = AppData.jz
        tvBd.text = AppData.bd
        // Only the option matching the current mode gets alpha 1.
        when(dataType) {
            0 -> tvAll.alpha = 1f
            1 -> tvImportant.alpha = 1f
            2 -> tvFootBall.alpha = 1f
            3 -> tvBd.alpha = 1f
        }
        tvAll.setOnClickListener {
            dataType = 0
            playingType?.text = "全部"
            requestData(2)
            popupWindow.dismiss()
        }
        tvImportant.setOnClickListener {
            dataType = 1
            playingType?.text = "重要"
            requestData(2)
            popupWindow.dismiss()
        }
        tvFootBall.setOnClickListener {
            dataType = 2
            playingType?.text = AppData.jz
            requestData(2)
            popupWindow.dismiss()
        }
        tvBd.setOnClickListener {
            dataType = 3
            playingType?.text = AppData.bd
            requestData(2)
            popupWindow.dismiss()
        }
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, xOffset, yOffset)
    }


    /**
     * 展示时间
     */
    private fun showTime() {
        // Builds seven entries in time order: five past days, then today, then tomorrow. If today
        // is the 10th, the days are 5 to 11.
        val list = ArrayList<JSONObject>()
        val localDate = LocalDate.now()
        val todayJson = JSONObject()
        todayJson["time"] = DateTool.format(localDate, "yyyy-MM-dd")
        todayJson["week"] = DateUtil.getDayOfWeek(localDate)
        todayJson["day"] = localDate.dayOfMonth
        list.add(todayJson)
        val tomorrowJson = JSONObject()
        val tomorrow = localDate.plusDays(1)
        tomorrowJson["time"] = DateTool.format(tomorrow, "yyyy-MM-dd")
        tomorrowJson["week"] = DateUtil.getDayOfWeek(tomorrow)
        tomorrowJson["day"] = tomorrow.dayOfMonth
        list.add(tomorrowJson)
        // Each earlier day is inserted at position 0, so after the loop the oldest day (five days
        // back) comes first.
        for (i in 1..5) {
            val pastDate = localDate.minusDays(i.toLong())
            val data = JSONObject()
            data["time"] = DateTool.format(pastDate, "yyyy-MM-dd")
            data["week"] = DateUtil.getDayOfWeek(pastDate)
            data["day"] = pastDate.dayOfMonth
            list.add(0, data)
        }
        // Position 5 is today and 4 is yesterday, so the strip starts on today only in the
        // afternoon. The same position is stored as today.
        dateAdapter.index = if (TimeUtils.isAfternoon()) 5 else 4
        dateAdapter.today = dateAdapter.index
        dateAdapter.setList(list)
        // Taps on the selected day do nothing. Otherwise, both the old and new positions are
        // redrawn, dateStr is updated and the list is reloaded.
        dateAdapter.setOnItemClickListener { _, _, position ->
            if (dateAdapter.index != position) {
                val index = dateAdapter.index
                dateAdapter.index = position
                dateAdapter.notifyItemChanged(index)
                dateAdapter.notifyItemChanged(dateAdapter.index)
                val item = dateAdapter.data[dateAdapter.index]
                dateStr = JsonTools.getDataStr(item, "time")
                requestData(2)
            }
        }
        // The first dateStr comes from the start position; the list itself is requested only after
        // the tag-3 response arrives.
        val data = dateAdapter.data[dateAdapter.index]
        dateStr = JsonTools.getDataStr(data, "time")
        requestData(3)
    }

    /**
     * 设置头部的相关数据
     * @param data
     */
    @SuppressLint("SetTextI18n")
    private fun setTopData(data: JSONObject) {
        getViewBind()?.let {
            val hisMaxHit = JsonTools.getDataStr(data, "hisMaxHit")
            val hitTag    = JsonTools.getDataStr(data, "hitTag")
            it.tvHitYellow.text = "最高${hisMaxHit}连红"
            // isBj is true when comparing hisMaxHit with "3" returns -1. It decides whether the
            // first tag overwrites the yellow streak text or goes to the red view.
            val isBj = Arith.CompareTheSize(hisMaxHit, "3") == -1
            val hitArrays = hitTag.split(",".toRegex())
            // With isBj true and hitTag "a,b", yellow shows "a" and red shows "b". With isBj
            // false, only "a" is used, on red, and yellow keeps the streak text.
            for (i in hitArrays.indices) {
                if (i == 0) {
                    (if (isBj) it.tvHitYellow else it.tvHitRed).text = hitArrays[i]
                } else if (i == 1 && isBj) {
                    it.tvHitRed.text = hitArrays[i]
                }
            }
            // Each view is shown only when its text is non-empty.
            isVisible(it.tvHitYellow, it.tvHitYellow.text != "")
            isVisible(it.tvHitRed, it.tvHitRed.text != "")
            it.tvForecastSession.text= JsonTools.getDataInt(data, "last30Num")
            it.tvWinRate.text        = JsonTools.getDataInt(data, "last30HitRate") + "%"
            it.tvTodayForecast.text  = JsonTools.getDataInt(data, "toDateNum")
        }
    }

    // 后台接口请求相关
    /**
     * 获取界面数据
     * @param type
     */
    private fun requestData(type: Int) {
        val map = HashMap<String, Any>()
        when(type) {
            1 -> getRequest().okhttpRequestGet(type,Url.getDiscreteHeader,map,this)
            2 -> {
                map["date"] = dateStr
                map["mode"] = dataType
                getRequest().okhttpRequestGet(type,Url.getDiscreteList,map,this)
            }
            /* 剩余时间、是否可以去订阅、惠期、是否已订阅 */
            3 -> DataRequest.dataVip(getRequest(),9,type, this)
            /* 查看是否余额充足 */
            4 -> getRequest().formRequestPost(type,Url.acct,map,this)
            /* 去订阅 */
            5 -> DataRequest.dataVipBuy(getRequest(),9,vipType, type, this)
        }
    }

    /**
     * Stops the refresh spinner on every response, then handles only responses whose code is 200;
     * any other code is ignored.
     */
    override fun onReceive(model: HttpModel) {
        val jsonObject = JSONObject.parseObject(model.json)
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
        LogTools.getInstance().debug("===========DataDiscreteActivity===========$jsonObject")
        if (DataRequest.getCode(jsonObject) == 200) {
            val jsonObjectData = DataRequest.getData(jsonObject)
            when(model.tag) {
                1 -> {
                    val header = JsonTools.getData(jsonObjectData, "header")
                    setTopData(header)
                }
                2 -> {
                    val jsonArray = JsonTools.getList(jsonObjectData, "list")
                    getViewBind()?.let {
                        val total = JsonTools.getDataInt(jsonObjectData, "total")
                        // The summary row is hidden when the list is empty or the total is "0".
                        it.layoutCountData.visibility = if (jsonArray.isEmpty() || total == "0") View.GONE else View.VISIBLE
                        val hit = JsonTools.getDataInt(jsonObjectData, "hit")
                        val hitRate = JsonTools.getDataInt(jsonObjectData, "hitRate")
                        val str = "已结束 $total 场 " +
                                " 命中 $hit 场 " +
                                " 命中率 $hitRate%"
                        it.tvCountData.text = str
                    }
                    // Position 6 is tomorrow in the date strip, so this step is skipped for
                    // tomorrow's list.
                    if (dateAdapter.index != 6) {
                        //标记第一场已结束的场次
                        for (i in jsonArray.indices) {
                            val match = jsonArray.getJSONObject(i)
                            if(JsonTools.getDataInt(match, "matchState") == "8") {
                                match["isEnd"] = "1"
                                break
                            }
                        }
                    }
                    mAdapter.setList(JsonTools.toList(jsonArray))
                    mAdapter.setEmptyView(AppView.setEmptyViews(getActivity(),"",R.mipmap.ic_live_no_data))
                }
                /* 剩余时间、是否可以去订阅、惠期、是否已订阅 */
                3 -> {
                    getViewBind()?.let {
                        // Saved before any branch so the click handlers can read prices and flags
                        // from the newest status.
                        vipData = jsonObjectData
                        val isChargeState = jsonObjectData.getBooleanValue("chargeState", false)
                        // When chargeState is false, the adapter is marked as subscribed and the
                        // whole panel is hidden, so item taps always open the detail.
                        if (isChargeState.not()) {
                            mAdapter.hasVip = true
                            it.vipSubBg.visibility = View.GONE
                            it.includeVipSub.rlVipSub.visibility = View.GONE
                        } else {
                            //查看是否付费
                            mAdapter.hasVip = jsonObjectData.getBooleanValue("subscribe",false)
                            //是否可以去订阅
                            val layoutView = it.includeVipSub
                            it.vipSubBg.visibility = View.VISIBLE
                            layoutView.rlVipSub.visibility = View.VISIBLE
                            layoutView.tvOriginalPrice.visibility = View.VISIBLE
                            layoutView.tvOriginalPrice.paintFlags = layoutView.tvOriginalPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
                            layoutView.tvHintTwo.visibility = View.VISIBLE
                            // Clickable is reset to true on each response because branch "1" may
                            // have turned it off on an earlier response.
                            layoutView.layoutTrySub.isClickable = true
                            val daysType = JsonTools.getDataInt(jsonObjectData, "canSubscribeType") //3为订阅期内可续费
                            val monthPrice = JsonTools.getDataStr(jsonObjectData, "monthPrice")
                            val monthDisPrice = JsonTools.getDataStr(jsonObjectData, "monthDisPrice")
                            // leftTimes is read as hours: 50 shows as "2天" (integer division by
                            // 24) and 23 shows as "23h".
                            val day = JsonTools.getDataInt(jsonObjectData, "leftTimes").toInt()
                            var time = ""
                            time = if (day >= 24) "${day / 24}天" else "${day}h"
                            /*购买订阅*/
                            if (daysType == "2") {
                                layoutView.layoutVipSub.visibility = View.VISIBLE
                                layoutView.layoutTrySub.visibility = View.GONE
                                layoutView.layoutDiscountSub.visibility = View.GONE
                                layoutView.layoutDiscount.visibility = View.GONE
                            } else {
                                layoutView.layoutVipSub.visibility = View.GONE
                                layoutView.layoutTrySub.visibility = View.VISIBLE
                                layoutView.layoutDiscountSub.visibility = View.VISIBLE
                                layoutView.layoutDiscount.visibility = View.VISIBLE
                                layoutView.tvDiscountPrice.text = "$monthDisPrice/月"
                                layoutView.tvOriginalPrice.text = "${monthPrice}子弹币/月"
                                val discoutStr = JsonTools.getDataStr(jsonObjectData,"discountStr")
                                layoutView.tvDiscount.text = discoutStr
                                // With no discount text, the struck-through original price and the
                                // discount badge are both hidden.
                                if (discoutStr.isEmpty()) {
                                    layoutView.tvOriginalPrice.visibility = View.GONE
                                    layoutView.layoutDiscount.visibility = View.GONE
                                }
                                when (daysType) {
                                    "0" -> {
                                        // A left time of 0 means the trial has not started, so the
                                        // trial price and length are shown; otherwise the
                                        // remaining time is shown.
                                        if (day == 0) {
                                            layoutView.tvHintOne.text = JsonTools.getDataStr(jsonObjectData,"tryPrice")
                                            layoutView.tvHintTwo.text = "立即试看${JsonTools.getDataStr(jsonObjectData,"tryDays")}天"
                                        } else {
                                            layoutView.tvHintOne.text = "试看中"
                                            layoutView.tvHintTwo.text = "剩余$time"
                                        }
                                        //是否为第一次订阅
                                        val isDefieri = jsonObjectData.getBooleanValue("first", false)
                                        // When first is false, the discount display is removed and
                                        // the full monthly price is shown.
                                        if (!isDefieri) { //不为第一次订阅
                                            layoutView.tvOriginalPrice.visibility = View.GONE
                                            layoutView.layoutDiscount.visibility = View.GONE
                                            layoutView.tvDiscountPrice.text = "${monthPrice}包月"
                                        }
                                    }
                                    "1" -> {
                                        val isLook = jsonObjectData.getBooleanValue("look", false)
                                        layoutView.tvHintOne.setCompoundDrawables(null, null, null, null)
                                        if (isLook) {
                                            // Once the trial has been used (look), the trial
                                            // button stops responding; its text shows whether time
                                            // is left.
                                            layoutView.layoutTrySub.isClickable = false
                                            if (day == 0) {
                                                layoutView.tvHintOne.text = "试看结束"
                                                layoutView.tvHintTwo.text = "点击左侧享优惠"
                                            } else {
                                                layoutView.tvHintOne.text = "试看中"
                                                layoutView.tvHintTwo.text = "剩余$time"
                                            }
                                        } else {
                                            layoutView.tvHintOne.text = "去订阅"
                                            layoutView.tvHintTwo.visibility = View.GONE
                                        }
                                    }
                                    "3" -> {
                                        //已订阅，期内续费
                                        layoutView.layoutTrySub.isClickable = true
                                        layoutView.ivDiscount.setImageResource(R.mipmap.ic_data_vip_yes)
                                        layoutView.tvDiscountPrice.text = "已订阅"
                                        layoutView.tvOriginalPrice.visibility = View.VISIBLE
                                        layoutView.tvOriginalPrice.text = "剩余权益$time"
                                        // Clears only the strike-through flag so the
                                        // remaining-time text reads normally.
                                        layoutView.tvOriginalPrice.paintFlags = layoutView.tvOriginalPrice.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
                                        layoutView.tvDiscountHint.text = "期内续费"
                                        layoutView.tvHintOne.text = "去续费"
                                        layoutView.tvHintTwo.visibility = View.GONE
                                        layoutView.tvHintOne.setCompoundDrawables(null, null, null, null)
                                    }
                                }
                            }
                            //订阅按钮
                            if (mAdapter.hasVip) {
                                //已订阅
                                layoutView.ivSub.setImageResource(R.mipmap.ic_data_vip_yes)
                                layoutView.tvSubPrice.text = "已订阅"
                                layoutView.tvSubTime.text = "剩余权益$time"
                            } else {
                                layoutView.tvSubPrice.text = "${monthPrice}包月"
                                layoutView.tvSubTime.text = "去订阅"
                            }
                        }
                        // Loads the list only after the subscription state is set, so list items
                        // are built with the current value of hasVip.
                        requestData(2)
                    }
                }
                /* 查看是否余额充足 */
                4 -> {
                    // The balance is stored for the recharge path; the dialog gets the price and
                    // type chosen before requestData(4).
                    balance = JsonTools.getDataStr(jsonObjectData, "balance")
                    val subMessage = JsonTools.getDataStr(vipData, "monthPrice")
                    CouponDialog.vipDataBuyDialog(getActivity(),
                        balance, vipPrice, 9, subMessage, vipType, object : CouponDialog.CouponCallback {
                            override fun onBack(type: Int, couponType: String, coupon: String) {
                                // Confirming in the dialog sends the purchase with the current
                                // vipType.
                                this@DataDiscreteActivity.requestData(5)
                            }
                            override fun onRecharge(differ: String) {
                                // Recharge shows quick pay with the missing amount. After payment,
                                // onResume sees AppData.payResult and asks for the balance again.
                                PayDialog().quickPay(this@DataDiscreteActivity.getActivity(), differ, this@DataDiscreteActivity.balance, payRequest)
                            }
                        })
                }
                /* 去订阅 */
                5 -> {
                    // After a successful purchase, other screens get MODEL_BUY and the status is
                    // reloaded, which reloads the list too.
                    ToastTool.setCenterToast("订阅成功")
                    UiMessageUtils.getInstance().send(MsgType.MODEL_BUY, "")
                    requestData(3)
                }
            }
        }
    }

    /**
     * Failures only stop the refresh spinner; no message is shown and no state changes.
     */
    override fun onFailure(info: String?) {
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
    }

    /**
     * 当Activity即将与用户交互时调用此方法
     */
    override fun onResume() {
        super.onResume()
        getClassName()?.let { AppView.onPageStart(it) }
        // The flag is cleared first, so the balance request and buy dialog run once per payment
        // result.
        if (AppData.payResult) {
            AppData.payResult = false
            requestData(4)
        }
        // When the stored token differs from the current one, the subscription status is reloaded
        // and the list with it, and the new token is stored so this runs only once per change.
        if (getLogoToken() != AppData.getToken()) {
            setLogoToken(AppData.getToken())
            requestData(3)
        }
    }

    /**
     * 只要Activity不在顶部就要调用该方法
     */
    override fun onPause() {
        super.onPause()
        // Ends the page tracking that onResume started.
        getClassName()?.let { AppView.onPageEnd(it) }
    }


}
