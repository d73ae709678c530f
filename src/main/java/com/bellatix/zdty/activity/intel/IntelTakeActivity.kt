/*
 * Sells or renews the intel VIP subscription. Each onResume first asks for the subscription
 * status, which sets isFirst, and only then loads the price tiers, so first-purchase prices are
 * known before any tier is drawn. Picking a tier through showPrice fills the shared fields
 * salePrice, originalPrice, payConfigId and buyType. Later, the subscribe buttons fetch the coin
 * balance, open the purchase dialog and post the subscription with those fields. A successful
 * subscription closes the screen.
 */
package com.bellatix.zdty.activity.intel

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityIntelTakeBinding
import com.bellatix.zdty.databinding.IncludeIntelTakeBinding
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.dialog.expert.PayDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.viewmodel.pay.PayRequest

/**
 * 购买或续费情报VIP  // IntelTakeActivity
 */
class IntelTakeActivity : BaseActivity<ActivityIntelTakeBinding>(), HttpListener {
    companion object {
        /**
         * Opens this screen, carrying targetId as the resource id for the later subscribe post; a
         * null activity starts nothing.
         */
        fun onNewIntent(c: FragmentActivity?, targetId: String?) {
            val intent = Intent(c, IntelTakeActivity::class.java)
            intent.putExtra("targetId", targetId)
            c?.startActivity(intent)
        }
    }

    /**
     * Stays false until the status response (tag 4) arrives, so both the tier prices and the final
     * toast depend on that response having been handled.
     */
    private var isFirst = false
    /**
     * Follows the selected tier as index + 3, so the default "3" matches the monthly tier that
     * loads preselected.
     */
    private var buyType = "3"
    private var payConfigId = ""
    private var salePrice = "0"
    private var originalPrice = "0"

    private lateinit var payRequest: PayRequest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payRequest = PayRequest(activity)
        init()
    }

    private fun init() {
        viewBind?.run {
            setTopBarHeight(rlTitle)
            ivIntelTakeBack.setOnClickListener { finish() }

            tvIntelTakeRecords.setOnClickListener { IntelTakeRecordsActivity.onNewIntent(activity) }   //订阅记录

            ClickUtils.applySingleDebouncing(layoutVipSub) { requestData(3) }
            ClickUtils.applySingleDebouncing(tvSubAgain) { //再次订阅
                requestData(3)
            }
            tvVipIntel.setOnClickListener { VipIntelActivity.onNewIntent(activity, "") }
        }
    }

    // 订阅档位数据
    private fun selectMonth(view: IncludeIntelTakeBinding, json: JSONObject, index: Int) {
        // The strike-through original price shows only when the sale price differs from it.
        // INVISIBLE, rather than GONE, keeps the card layout from shifting.
        viewBind?.run {
            view.run {
                tvTakeMonth.text = JsonTools.getDataStr(json, "continueMonthStr")

                val salePriceStr = if (isFirst) JsonTools.getDataStr(json, "firstPrice") else JsonTools.getDataStr(json, "price")
                val priceStr = JsonTools.getDataStr(json, "originalPrice")
                tvAmmoMoney.text = salePriceStr
                tvSalePrice.run {
                    text = priceStr
                    // Assigning paint.flags replaces every earlier flag with just anti-aliasing
                    // and strike-through.
                    paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                    visibility = if(salePriceStr != priceStr) View.VISIBLE else View.INVISIBLE
                }
                layoutIntelTake.setOnClickListener { showPrice(json, index) }
            }
        }
    }

    // 包月/包季/包年
    private fun showPrice(json: JSONObject, index: Int) {
        viewBind?.run {
            // The !! calls need these keys in the tier JSON; a missing one throws here. Both
            // prices fall back to "price" unless this is a first purchase.
            salePrice = JsonTools.getDataStr(json, if (isFirst) "firstPrice" else "price")!!
            originalPrice = JsonTools.getDataStr(json, "price")!!
            payConfigId = JsonTools.getDataStr(json, "configId")!!
            val priceStr = when (index) {
                2 -> "包年"; 1 -> "包季"
                else -> "包月"
            }
            // Example: tapping the quarterly card (index 1) sets buyType "4", the label becomes
            // 包季, and the hint reads 去订阅.
            buyType = (index + 3).toString()
            tvSubPrice.text = salePrice + priceStr    //右下角多少钱

            // The struck-through per-month price and the discount banner appear only for a first
            // purchase on the monthly tier.
            val isShow = isFirst && index == 0
            tvSubHint.text = if (isShow) "${originalPrice}子弹币/月" else "去订阅"    //右下角多少钱/月
            // Clearing the strike-through bit removes it when the user moves to a tier
            // without the discount.
            tvSubHint.paintFlags = if (isShow) tvSubHint.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else tvSubHint.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            layoutDiscount.visibility = if (isShow) View.VISIBLE else View.GONE
            tabSwitch(index)
        }
    }

    // 按钮切换
    private fun tabSwitch(index: Int) {
        // Exactly one of the three cards gets the highlighted stroke and the other two are reset,
        // so earlier highlights never linger.
        viewBind?.run {
            includeTakeOne.run {
                if (index == 0) tabMonthData(this) else initMonth(this)
            }
            includeTakeTwo.run {
                if (index == 1) tabMonthData(this) else initMonth(this)
            }
            includeTakeThree.run {
                if (index == 2) tabMonthData(this) else initMonth(this)
            }
        }
    }

    // 选择月份样式
    private fun tabMonthData(view: IncludeIntelTakeBinding) {
        DrawableTool.strokeRound(view.rlVip, "#FFFB7B2D", "#FFFFEFE1", 14f)
    }

    // 选择月份样式
    private fun initMonth(view: IncludeIntelTakeBinding) {
        DrawableTool.strokeRound(view.rlVip, "#FFF7F5F4", 14f)
    }

    /**
     * Tags 1 to 4 are reused as the response tag in onReceive, which dispatches on the same
     * numbers.
     */
    private fun requestData(type: Int) {
        val postMap = HashMap<String, Any>()
        when (type) {
            1 -> { // 获取配置
                request.okhttpRequestGet(type, Url.intelVipConfig, postMap, this)
            }

            2 -> { // 订阅情报VIP
                postMap["configId"] = payConfigId
                postMap["sourceType"] = "0"   //资源类型
                // Falls back to an empty string when the screen was opened without a targetId.
                postMap["sourceId"] = intent.getStringExtra("targetId") ?: ""   //资源id
                request.jsonRequestPosts(type, Url.subIntelVip, postMap, this)
            }

            3 -> { // 可用子弹币
                request.formRequestPost(type, Url.acct, postMap, this)
            }

            4 -> { // 获取订阅状态
                request.okhttpRequestGet(type, Url.userIntelVip, postMap, this)
            }
        }
    }

    override fun onReceive(model: HttpModel?) {
        val json = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("=" + model?.tag + "=IntelTakeActivity=数据==" + json)

        // Responses with any code other than 200 are dropped without feedback.
        if (DataRequest.getCode(json) == 200) {
            when (model?.tag) {
                1 -> { // 获取配置
                    viewBind?.run {
                        val array = DataRequest.getArray(json)
                        // Preselects the first tier, which needs at least one item in the array;
                        // tiers past the third have no card and are skipped.
                        showPrice(array.getJSONObject(0), 0)
                        for (index in 0 until array.size) {
                            val item = array.getJSONObject(index)
                            when (index) {
                                0 -> selectMonth(includeTakeOne, item, index)
                                1 -> selectMonth(includeTakeTwo, item, index)
                                2 -> selectMonth(includeTakeThree, item, index)
                            }
                        }
                        // Repeats the first card's highlight, since the selectMonth calls above do
                        // not touch the styling.
                        tabMonthData(includeTakeOne)
                    }
                }

                2 -> { // 订阅情报VIP
                    ToastTool.setCenterToast(if (isFirst) "开通成功" else "续费成功")
                    finish()
                }

                3 -> { // 可用子弹币
                    buyDialog(json)
                }

                4 -> { // 获取订阅状态
                    viewBind?.run {
                        val data = DataRequest.getData(json)
                        // A missing "first" key reads as false, meaning renewal pricing.
                        isFirst = data.getBooleanValue("first")
                        if (isFirst) {
                            tvDiscount.text = JsonTools.getDataStr(JsonTools.getData(data, "config"), "firstDiscountStr")
                        }
                        // Only switches the screen into the subscribed layout; there is no branch
                        // that switches it back.
                        if (data.getBoolean("subscribe")) { // 订阅状态
                            layoutVipSub.visibility = View.GONE
                            layoutVipInfo.visibility = View.VISIBLE
                            tvSubAgain.visibility = View.VISIBLE
                            tvVipIntel.visibility = View.VISIBLE
                            tvSubTime.text = "权益至" + JsonTools.getDataStr(data, "subEndTimeStr")
                        }
                        // The tier request is chained here so that isFirst is already set when
                        // prices render.
                        requestData(1)
                    }
                }
            }
        }
    }

    /**
     * 购买dialog
     */
    private fun buyDialog(json: JSONObject) {
        val amount = JsonTools.getDataStr(DataRequest.getData(json), "balance")
        // A first purchase of the monthly tier is passed to the dialog as type "1"; every other
        // case passes buyType unchanged.
        val selectType = if (isFirst && buyType == "3") "1" else buyType
        CouponDialog.vipDataBuyDialog(activity, amount!!, salePrice, 99, originalPrice, selectType, object : CouponDialog.CouponCallback {
            override fun onBack(type: Int, couponType: String, coupon: String) {
                // Confirming in the dialog posts the subscription using the configId chosen
                // earlier in showPrice.
                requestData(2)
            }

            override fun onRecharge(differ: String) {
                // When the balance falls short, the dialog hands over the difference; that amount
                // goes to the quick-pay flow together with the current balance.
                PayDialog().quickPay(activity, differ, amount, payRequest)
            }
        })
    }

    /**
     * Failed requests leave the screen as it is.
     */
    override fun onFailure(info: String?) {}
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from payment reloads the status and tiers, and the
        // selection resets to the monthly tier.
        requestData(4)
        if (AppData.payResult) {
            AppData.payResult = false
        }
        className?.let { AppView.onPageStart(it) }
    }

    override fun onPause() {
        super.onPause()
        className?.let { AppView.onPageEnd(it) }
    }
}
