/*
 * Shows a day-by-day heat list of matches with a header of hit statistics and a subscription panel
 * whose buttons lead to a balance check and a purchase. Every network call goes through
 * requestData with a tag from 1 to 5, and onReceive dispatches on that same tag, so the numbers
 * tie each request to its handler. On first load init asks for the header (1), showTime asks for
 * the subscription state (3), and that handler then asks for the list (2), so the list arrives
 * after hasVip has been set. A subscribe tap sets vipType and vipPrice, fetches the balance (4) to
 * open the buy dialog, and a confirmed purchase (5) re-queries the subscription state.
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
import com.bellatix.zdty.adapter.data.home.BdHeatListAdapter
import com.bellatix.zdty.adapter.data.home.DataDateAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityDataBdHeatBinding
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
 * Implements HttpListener so that every response and failure from requestData comes back to
 * onReceive or onFailure on this activity.
 */
class DataBdHeatActivity : BaseActivity<ActivityDataBdHeatBinding?>(), HttpListener {

    /**
     * Built in onCreate and handed to PayDialog when the balance is too low for the chosen plan.
     */
    private var payRequest: PayRequest? = null
    /**
     * Holds the seven date cells built by showTime; its index is the selected cell, and it also
     * decides whether finished matches get marked in the list.
     */
    private val dateAdapter: DataDateAdapter = DataDateAdapter(ArrayList())
    /**
     * Its hasVip flag, set by the subscription response, decides whether an item tap opens match
     * details or starts the subscribe flow.
     */
    private val mAdapter: BdHeatListAdapter = BdHeatListAdapter(ArrayList())

    /**
     * The selected day as yyyy-MM-dd, sent as the date parameter of the list request; it stays
     * empty until showTime fills it.
     */
    private var dateStr = ""
    /**
     * The price shown in the buy dialog, set by each tap handler just before the balance request
     * that opens the dialog.
     */
    private var vipPrice = "0"
    private var balance = "0"
    /**
     * The last subscription-query data, read by the tap handlers for prices and canSubscribeType;
     * until response 3 arrives they read from this empty object.
     */
    private var vipData = JSONObject()
    /**
     * The plan code sent with the purchase request; the handlers set "0" for a trial, "1" or "2"
     * by the discount and monthly rules, or "3" when canSubscribeType is "3".
     */
    private var vipType = "2"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before init so that it exists before any dialog can be opened.
        payRequest = PayRequest(activity)
        init()
    }

    private fun init() {
        // Without a binding nothing is set up and no request is sent.
        val binding = viewBind ?: return

        //顶部title
        val rlDataTitle = binding.rlDataTitle
        setTopBarHeight(rlDataTitle)

        //back键
        binding.ivBack.setOnClickListener { finish() }

        //日期选择
        val recyclePoissonTime = binding.recyclePoissonTime
        // Seven columns, matching the seven date cells that showTime builds.
        RecyclerViewTool.setGridLayoutManager(recyclePoissonTime, activity, 7, 7)
        recyclePoissonTime.adapter = dateAdapter

        //列表
        mAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
        // Placeholder until the first list response, which sets its own empty view.
        AppView.addEmptyView(activity, mAdapter, 30)
        // Only a match that is not in state "8" and seen without a subscription starts the
        // subscribe flow; the price follows whichever subscribe layout response 3 left visible.
        mAdapter.setOnItemClickListener { _, _, position ->
            val dataJson = mAdapter.getItem(position)
            val matchStatus = JsonTools.getDataStr(dataJson, "matchState")
            // State "8" is the same state response 2 treats as finished when it marks isEnd.
            if (matchStatus != "8" && !mAdapter.hasVip) {
                //未结束且未订阅则进入订阅
                if (binding.includeVipSub.layoutDiscountSub.visibility == View.VISIBLE) {
                    //优惠订阅
                    vipType = "1"
                    // The discount layout is visible whenever canSubscribeType is not "2", so the
                    // discounted monthly price is charged then.
                    vipPrice = JsonTools.getDataStr(vipData, "monthDisPrice")
                } else {
                    //月订阅
                    vipType = "2"
                    vipPrice = JsonTools.getDataStr(vipData, "monthPrice")
                }

                //余额充值弹框
                requestData(4)
            } else {
                //已结束或订阅则跳详情
                val matchId = JsonTools.getDataStr(dataJson, "matchId")
                // Opens the details of the tapped match by its matchId.
                CompetitionDetailActivity.onNewIntent(
                    activity,
                    "7", matchId
                )
            }
        }

        //底部免责声明
        val footerView = TextView(activity)
        footerView.text = ReleaseData.disclaimer
        footerView.textSize = 10f
        footerView.setTextColor(Color.parseColor("#FFA3A3A3"))
        footerView.setLineSpacing(0f, 1.2f)
        // Indents the disclaimer 12dp on the left and keeps 12dp below it.
        footerView.setPadding(SizeUtils.dp2px(12f), 0, 0, SizeUtils.dp2px(12f))
        mAdapter.setFooterView(footerView)

        val recyclePoissonList = binding.recyclePoissonList
        RecyclerViewTool.setLinearLayoutManager(recyclePoissonList, activity, 3)
        recyclePoissonList.adapter = mAdapter

        //刷新
        binding.swipeLoadRefresh.setOnRefreshListener {
            // A pull refresh reloads the header and the list but not the subscription state; the
            // spinner stops on the first response or failure.
            this.requestData(1)
            this.requestData(2)
        }

        //=====================
        //日期处理
        showTime()
        //原价加删除线
        val includeVipSub = binding.includeVipSub
        // Strikes through the original price; response 3 sets the flag again because its "3"
        // branch clears it.
        includeVipSub.tvOriginalPrice.paintFlags = includeVipSub.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        //月订阅
        ClickUtils.applySingleDebouncing(includeVipSub.layoutVipSub) {
            // Each of the three subscribe buttons acts only when isLogo() returns false; the
            // debounce drops quick repeated taps.
            if (!isLogo()) {
                vipType = "2"
                vipPrice = JsonTools.getDataStr(vipData, "monthPrice")

                //余额充值弹框
                requestData(4)
            }
        }

        //优惠订阅
        ClickUtils.applySingleDebouncing(includeVipSub.layoutDiscountSub) {
            if (!isLogo()) {
                // JsonTools.getDataInt gives a string here, so it is compared with string codes.
                val canSubscribeType = JsonTools.getDataInt(vipData, "canSubscribeType")
                val first = vipData.getBooleanValue("first", false)

                // Example: canSubscribeType "0" with first true gives type "1" at monthDisPrice;
                // first false gives "2" at monthPrice; "3" gives "3" at monthDisPrice.
                vipType = if (canSubscribeType != "3") {
                    if (first) "1" else "2"
                } else {
                    "3"
                }

                vipPrice = if (vipType == "2") {
                    JsonTools.getDataStr(vipData, "monthPrice")
                } else {
                    JsonTools.getDataStr(vipData, "monthDisPrice")
                }

                //余额充值弹框
                requestData(4)
            }
        }

        //免费试看
        ClickUtils.applySingleDebouncing(includeVipSub.layoutTrySub) {
            if (!isLogo()) {
                val canSubscribeType = JsonTools.getDataInt(vipData, "canSubscribeType")
                // Code "0" means a trial at tryPrice; any other code is reused as the plan type at
                // the discounted monthly price.
                if (canSubscribeType == "0") {
                    vipType = "0"
                    vipPrice = JsonTools.getDataStr(vipData, "tryPrice")
                } else {
                    vipType = canSubscribeType
                    vipPrice = JsonTools.getDataStr(vipData, "monthDisPrice")
                }

                //余额充值弹框
                requestData(4)
            }
        }

        //=====================

        requestData(1)
    }

    //日期处理
    private fun showTime() {
        val data = ArrayList<JSONObject>()
        // LocalDate.now() uses the device's default time zone.
        val today = LocalDate.now()

        val todayJson = JSONObject()
        todayJson["time"] = DateTool.format(today, "yyyy-MM-dd")
        todayJson["week"] = DateUtil.getDayOfWeek(today)
        todayJson["day"] = today.dayOfMonth
        data.add(todayJson)

        val tomorrow = today.plusDays(1)
        val tomorrowJson = JSONObject()
        tomorrowJson["time"] = DateTool.format(tomorrow, "yyyy-MM-dd")
        tomorrowJson["week"] = DateUtil.getDayOfWeek(tomorrow)
        tomorrowJson["day"] = tomorrow.dayOfMonth
        data.add(tomorrowJson)

        // Each earlier day is inserted at position 0, so the list runs oldest first: for today the
        // 10th it holds the 5th to the 11th, with today at index 5, yesterday at 4 and tomorrow at
        // 6.
        for (i in 1 until 6) {
            val local = today.minusDays(i.toLong())
            val json = JSONObject()
            json["time"] = DateTool.format(local, "yyyy-MM-dd")
            json["week"] = DateUtil.getDayOfWeek(local)
            json["day"] = local.dayOfMonth
            data.add(0, json)
        }

        // 判断定位
        dateAdapter.index = if (TimeUtils.isAfternoon()) 5 else 4
        dateAdapter.today = dateAdapter.index
        dateAdapter.setList(data)

        dateAdapter.setOnItemClickListener { _, _, position ->
            if (dateAdapter.index != position) {
                val previousIndex = dateAdapter.index
                dateAdapter.index = position
                // 更新选中状态
                dateAdapter.notifyItemChanged(previousIndex) // 取消之前选中
                dateAdapter.notifyItemChanged(dateAdapter.index) // 设置当前选中
                // 更新时间
                dateStr = JsonTools.getDataStr(dateAdapter.getItem(dateAdapter.index), "time")
                requestData(2)
            }
        }

        //默认请求
        dateStr = JsonTools.getDataStr(dateAdapter.getItem(dateAdapter.index), "time")
        // dateStr has to be set first, because the subscription handler requests the list and that
        // request sends dateStr.
        requestData(3)
    }

    //头部数据
    private fun setTopData(data: JSONObject?) {
        val binding = viewBind ?: return
        val hisMaxHit = JsonTools.getDataStr(data, "hisMaxHit")
        val hitTag = JsonTools.getDataStr(data, "hitTag")
        binding.tvHitYellow.text = "最高" + hisMaxHit + "连红"

        // 结果
        val isResult = Arith.CompareTheSize(hisMaxHit, "3") == -1
        val hitArray = hitTag!!.split(",").toTypedArray()
        for ((i, hit) in hitArray.withIndex()) {
            when (i) {
                0 -> {
                    val textView = if (isResult) binding.tvHitYellow else binding.tvHitRed
                    textView.text = hit
                }

                1 -> {
                    if (isResult) binding.tvHitRed.text = hit
                }
            }
        }

        // A view with empty text is hidden; an empty hitTag splits into one empty tag, so below 3
        // hits the yellow view disappears.
        isVisible(binding.tvHitYellow, !binding.tvHitYellow.text.equals(""))
        isVisible(binding.tvHitRed, !binding.tvHitRed.text.equals(""))

        //今日预测
        binding.tvForecastSession.text = JsonTools.getDataInt(data, "last30Num")
        // The 30-day hit rate is shown with a percent sign appended.
        binding.tvWinRate.text = JsonTools.getDataInt(data, "last30HitRate") + "%"
        binding.tvTodayForecast.text = JsonTools.getDataInt(data, "toDateNum")
    }

    /**
     * 网络请求
     *
     * @param type 1.获取头部 2.获取列表 3.订阅查询 4.余额 5.购买订阅
     */
    private fun requestData(type: Int) {
        // Tags 1 and 4 send this map empty; only the list request adds parameters.
        val map = HashMap<String, Any>()
        when (type) {
            1 -> {
                // 获取头部
                request.okhttpRequestGet(type, Url.getBdHeatHeader, map, this)
            }

            2 -> {
                // 获取列表
                map["date"] = dateStr
                map["mode"] = 0
                request.okhttpRequestGet(type, Url.getBdHeatList, map, this)
            }

            3 -> {
                // 订阅查询
                DataRequest.dataVip(request, 10, type, this)
            }

            4 -> {
                // 余额
                request.formRequestPost(type, Url.acct, map, this)
            }

            5 -> {
                // The purchase uses whatever vipType the last tap handler set.
                DataRequest.dataVipBuy(request, 10, vipType, type, this)
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        val binding = viewBind
        // The refresh spinner stops on every response, whatever its tag or code.
        cancelRefresh(binding?.swipeLoadRefresh)

        LogTools.getInstance().debug("===========DataPoissonActivity===========$json")

        // A response whose code is not 200 changes nothing beyond stopping the spinner.
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            when (model.tag) {
                1 -> {
                    // 顶部
                    val header = JsonTools.getData(data, "header")
                    setTopData(header)
                }

                2 -> {
                    // 列表
                    val arrayList = JsonTools.getList(data, "list")
                    val binding = viewBind
                    binding?.let {
                        val total = JsonTools.getDataInt(data, "total")
                        // The count row is hidden when the list is empty or the total is "0".
                        it.layoutCountData.visibility = if (arrayList.isEmpty() || total == "0") View.GONE else View.VISIBLE

                        val hit = JsonTools.getDataInt(data, "hit")
                        val hitRate = JsonTools.getDataInt(data, "hitRate")
                        it.tvCountData.text = "已结束 $total 场  命中 $hit 场  命中率 $hitRate%"
                    }

                    // For any day except index 6, tomorrow, only the first item in state "8" gets
                    // isEnd "1"; the loop stops there.
                    if (dateAdapter.index != 6) {
                        // 标记第一场已结束的比赛
                        for (item in arrayList) {
                            val itemJson = item as JSONObject
                            val dataInt = JsonTools.getDataInt(itemJson, "matchState")
                            if (dataInt == "8") {
                                itemJson["isEnd"] = "1"
                                break
                            }
                        }
                    }

                    mAdapter.setList(JsonTools.toList(arrayList))
                    // From now on an empty list shows the no-data image.
                    mAdapter.setEmptyView( AppView.setEmptyViews(activity, "", R.mipmap.ic_live_no_data))
                }

                3 -> {
                    val binding = viewBind?: return
                    // 订阅查询
                    vipData = data
                    val chargeState = data.getBooleanValue("chargeState", false)

                    // When chargeState is false the panel is hidden and hasVip is forced true, so
                    // every item tap opens details.
                    if (chargeState) {
                        mAdapter.hasVip = data.getBooleanValue("subscribe", false)

                        val includeVipSub = binding.includeVipSub
                        binding.vipSubBg.visibility = View.VISIBLE
                        includeVipSub.rlVipSub.visibility = View.VISIBLE
                        includeVipSub.tvOriginalPrice.visibility = View.VISIBLE
                        includeVipSub.tvOriginalPrice.paintFlags = includeVipSub.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        includeVipSub.tvHintTwo.visibility = View.VISIBLE
                        includeVipSub.layoutTrySub.isClickable = true
                        val canSubscribeType = JsonTools.getDataInt(data,"canSubscribeType")
                        //月费
                        val monthPrice = JsonTools.getDataStr(data,"monthPrice")
                        //优惠月费
                        val monthDisPrice = JsonTools.getDataStr(data,"monthDisPrice")
                        //剩余时长
                        val leftTimes = JsonTools.getDataInt(data,"leftTimes")
                        val leftTimesInt = leftTimes.toInt()
                        // Hours become whole days from 24 up, with integer division: 50 gives "2天"
                        // and 23 gives "23h".
                        val leftTimesStr= if (leftTimesInt >= 24) (leftTimesInt / 24).toString() + "天" else "${leftTimesInt}h"

                        //显示控制
                        if (canSubscribeType == "2") {
                            includeVipSub.layoutVipSub.visibility = View.VISIBLE
                            includeVipSub.layoutTrySub.visibility = View.GONE
                            includeVipSub.layoutDiscountSub.visibility = View.GONE
                            includeVipSub.layoutDiscount.visibility = View.GONE
                        } else {
                            includeVipSub.layoutVipSub.visibility = View.GONE
                            includeVipSub.layoutTrySub.visibility = View.VISIBLE
                            includeVipSub.layoutDiscountSub.visibility = View.VISIBLE
                            includeVipSub.layoutDiscount.visibility = View.VISIBLE

                            includeVipSub.tvDiscountPrice.text = "$monthDisPrice/月"
                            includeVipSub.tvOriginalPrice.text = "${monthPrice}子弹币/月"

                            val discountStr = JsonTools.getDataStr(data,"discountStr")
                            includeVipSub.tvDiscount.text = discountStr
                            // With no discount text the struck original price and the discount
                            // badge are both hidden.
                            if (discountStr.isEmpty()) {
                                includeVipSub.tvOriginalPrice.visibility = View.GONE
                                includeVipSub.layoutDiscount.visibility = View.GONE

                            }

                            when (canSubscribeType) {
                                "0" -> {
                                    // No time left shows the try price and the trial length; any
                                    // time left shows the remaining trial time.
                                    if (leftTimesInt == 0) {
                                        includeVipSub.tvHintOne.text = JsonTools.getDataStr(data, "tryPrice")
                                        val tryDays = JsonTools.getDataStr(data, "tryDays")
                                        includeVipSub.tvHintTwo.text = "立即试看${tryDays}天"
                                    } else {
                                        includeVipSub.tvHintOne.text = "试看中"
                                        includeVipSub.tvHintTwo.text = "剩余$leftTimesStr"
                                    }

                                    // When first is false there is no discount, so the discount
                                    // button shows the plain monthly price.
                                    if (!data.getBooleanValue("first", false)) {
                                        includeVipSub.tvOriginalPrice.visibility = View.GONE
                                        includeVipSub.layoutDiscount.visibility = View.GONE
                                        includeVipSub.tvDiscountPrice.text = "${monthPrice}包月"
                                    }
                                }

                                "1" -> {
                                    val look = data.getBooleanValue("look", false)
                                    //隐藏头部图片
                                    includeVipSub.tvHintOne.setCompoundDrawables(null, null, null, null)
                                    if (look) {
                                        //点击不生效
                                        includeVipSub.layoutTrySub.isClickable = false
                                        if (leftTimesInt == 0) {
                                            includeVipSub.tvHintOne.text = "试看结束"
                                            includeVipSub.tvHintTwo.text = "点击左侧享优惠"
                                        } else {
                                            includeVipSub.tvHintOne.text = "试看中"
                                            includeVipSub.tvHintTwo.text = "剩余$leftTimesStr"
                                        }
                                    } else {
                                        includeVipSub.tvHintOne.text = "去订阅"
                                        includeVipSub.tvHintTwo.visibility = View.GONE
                                    }
                                }

                                "3" -> {
                                    includeVipSub.layoutTrySub.isClickable = true
                                    includeVipSub.ivDiscount.setImageResource(R.mipmap.ic_data_vip_yes)
                                    includeVipSub.tvDiscountPrice.text = "已订阅"

                                    // Clearing the strike-through flag removes the one set in init,
                                    // so the remaining-time text reads normally.
                                    includeVipSub.tvOriginalPrice.paintFlags = includeVipSub.tvOriginalPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                                    // Shown again because the empty-discount branch above may have
                                    // hidden it.
                                    includeVipSub.tvOriginalPrice.visibility = View.VISIBLE
                                    includeVipSub.tvOriginalPrice.text = "剩余权益$leftTimesStr"

                                    includeVipSub.tvDiscountHint.text = "期内续费"

                                    includeVipSub.tvHintOne.text = "去续费"
                                    includeVipSub.tvHintTwo.visibility = View.GONE
                                    //隐藏头部图片
                                    includeVipSub.tvHintOne.setCompoundDrawables(null, null, null, null)
                                }
                            }
                        }


                        // A subscriber's monthly button shows the remaining time instead of the
                        // price.
                        if (mAdapter.hasVip) {
                            includeVipSub.ivSub.setImageResource(R.mipmap.ic_data_vip_yes)
                            includeVipSub.tvSubPrice.text = "已订阅"
                            includeVipSub.tvSubTime.text = "剩余权益$leftTimesStr"
                        } else {
                            includeVipSub.tvSubPrice.text = monthPrice + "包月"
                            includeVipSub.tvSubTime.text ="去订阅"
                        }
                    } else {
                        mAdapter.hasVip = true
                        binding.vipSubBg.visibility = View.GONE
                        binding.includeVipSub.rlVipSub.visibility = View.GONE
                    }
                    // The list is reloaded after every subscription response, so items use the
                    // current hasVip.
                    requestData(2)
                }

                4 -> {
                    // 余额
                    balance = JsonTools.getDataStr(data,"balance")
                    // The dialog gets the full monthly price next to vipPrice, which may be the
                    // discounted or trial price.
                    val price = JsonTools.getDataStr(vipData,"monthPrice")
                    CouponDialog.vipDataBuyDialog(
                        activity, balance, vipPrice, 10,
                        price, vipType, object : CouponDialog.CouponCallback {
                            override fun onBack(type: Int, couponType: String, coupon: String) {
                                // Confirming in the dialog sends the purchase with the current
                                // vipType.
                                requestData(5)
                            }

                            override fun onRecharge(differ: String) {
                                // Pays the shortfall; onResume re-fetches the balance when
                                // AppData.payResult is set.
                                PayDialog().quickPay(activity, differ, balance, payRequest)
                            }
                        })
                }

                5 -> {
                    // 购买订阅
                    ToastTool.setCenterToast("订阅成功")
                    // Notifies other screens listening for MODEL_BUY that a purchase was made.
                    UiMessageUtils.getInstance().send(MsgType.MODEL_BUY,"")
                    // Re-querying refreshes the panel, hasVip and, through it, the list.
                    requestData(3)
                }
            }
        }
    }

    override fun onFailure(info: String?) {
        val binding = viewBind
        // A failed request only stops the refresh spinner; the shown data stays as it was.
        cancelRefresh(binding?.swipeLoadRefresh)
    }

    override fun onResume() {
        super.onResume()
        val className = className
        if (className != null) {
            // Page tracking starts here and is ended in onPause with the same class name.
            AppView.onPageStart(className)
        }

        if (AppData.payResult) {
            // The flag is cleared first so the balance is fetched once per payment result.
            AppData.payResult = false
            requestData(4)
        }

        if (logoToken != AppData.getToken()) {
            // A changed token re-queries the subscription, which in turn reloads the list.
            logoToken = AppData.getToken()
            requestData(3)
        }
    }

    override fun onPause() {
        super.onPause()
        val className = className
        if (className != null) {
            AppView.onPageEnd(className)
        }
    }

    companion object {
        fun onNewIntent(context: FragmentActivity?) {
            // A null context starts nothing.
            if (context == null) return
            val intent = Intent(context, DataBdHeatActivity::class.java)
            if (context != null) {
                context.startActivity(intent)
            }
        }
    }
}
