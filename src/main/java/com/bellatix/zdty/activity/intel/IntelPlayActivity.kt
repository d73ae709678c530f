/*
 * Sells access to one paid news item: it loads the item's detail and its coupon list, shows the
 * price with any coupon applied, and on purchase fetches the balance to open a coupon/pay dialog.
 * Every request goes through requestData(tag), and every reply comes back through onReceive, which
 * branches on the same tag. The fields couponId, couponType, salePrice and couponPrice are shared
 * state. The detail reply, the first coupon and the dialog callback all write them. Then the buy
 * request (tag 5) sends couponId. After a successful buy the detail is fetched again, so the
 * bought layout replaces the purchase bar.
 */
package com.bellatix.zdty.activity.intel

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.bellatix.zdty.activity.webview.WebTool
import com.bellatix.zdty.adapter.expert.OptionCouponAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityIntelPayBinding
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.dialog.expert.PayDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.pay.PayRequest

class IntelPlayActivity : BaseActivity<ActivityIntelPayBinding?>(), HttpListener {

    /**
     * Sent with every request, detail and coupon list included. The detail reply, computePrice and
     * the dialog's buy branch each overwrite it.
     */
    private var couponId = 0
    private var newsId = ""
    private var couponType = ""
    /**
     * Prices are kept as strings and compared after toInt(), so "0" means free or no coupon.
     */
    private var salePrice = "0"
    private var couponPrice = "0"
    /**
     * This one adapter is filled by couponData and handed to CouponDialog, so the dialog lists the
     * coupons already fetched.
     */
    private var mOptionCouponAdapter = OptionCouponAdapter(arrayListOf())
    private var payRequest: PayRequest? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payRequest = PayRequest(activity)
        init()
    }

    private fun init() {
        newsId = intent.getStringExtra("id") ?: ""
        viewBind?.let {
            setTopBarHeight(it.root)
            DrawableTool.strokeGradRound(
                it.tvViewNow, "#FFFEAE22", "#FFFF862C", 20f
            )
            it.ivIntelPayBack.setOnClickListener { finish() }
            ClickUtils.applySingleDebouncing(it.tvBuy) {
                // The balance request that opens the buy dialog runs only when isLogo() returns
                // false.
                if (!isLogo()) {
                    requestData(3)
                }
            }
            ClickUtils.applySingleDebouncing(it.tvViewNow) {
                // Reached only after the detail reply shows the item as bought, because tvViewNow
                // is hidden otherwise.
                var intent = Intent(activity, SpecialActivity::class.java)
                intent.putExtra("id", newsId)
                intent.putExtra("step", "1")
                startActivity(intent)
            }
        }

        requestData()
    }

    private fun requestData() {
        requestData(1)
        requestData(4)
    }

    // Tags: 1 news detail, 3 account balance, 4 coupon list, 5 buy news
    private fun requestData(tag: Int) {
        var data: HashMap<String, Any> = HashMap()
        data["newsId"] = newsId
        data["couponId"] = couponId
        when (tag) {
            1 -> {
                request.formRequestPost(tag, Url.newsDetail, data, this);
            }

            5 -> {
                request.formRequestPost(tag, Url.newsBuy, data, this)
            }

            3 -> {
                request.formRequestPost(tag, Url.acct, data, this)
            }

            4 -> {
                request.formRequestPost(tag, Url.inforCouponList, data, this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches the detail and coupons again when the stored token differs from the current one,
        // then records the token so this runs once per change.
        if (logoToken != AppData.getToken()) {
            requestData(1)//新闻详情
            requestData(4)//优惠券列表
            logoToken = AppData.getToken()
        }
        if (AppData.payResult) {
            // The flag is cleared before the balance request, so one payment result triggers one
            // refresh.
            AppData.payResult = false
            //获取余额
            requestData(3)
        }
    }

    override fun onReceive(model: HttpModel?) {
        var tag = model?.tag
        var jsonObject = JSONObject.parseObject(model?.json)
        LogTools.getInstance()
            .debug("=${model?.tag}=IntelPlayActivity=数据==${jsonObject}")
        val code = DataRequest.getCode(jsonObject)
        // Replies with a code other than 200 are dropped with no message, and onFailure is empty
        // too, so a failed call leaves the screen unchanged.
        if (code != 200) return
        viewBind?.apply {
            when (tag) {
                1 -> {
                    var data = DataRequest.getData(jsonObject)
                    tvTitle.text = JsonTools.getDataStr(data, "newsTitle")
                    tvTime.text = JsonTools.getDataStr(data, "createTime")
                    tvContent.text = JsonTools.getDataStr(data, "newsTitleSub")

                    GlideUtil.loadImage(JsonTools.getDataStr(data, "newsCover"), riCover)
                    var webView = webView
                    WebTool.initWebImage(webView, activity)
                    // Colour 0 makes the WebView background transparent.
                    webView.setBackgroundColor(0)
                    var content = JsonTools.getDataStr(data, "newsSummary")
                    WebTool.startWebView(webView, content)
                    var buy = JsonTools.getDataString(data, "buy", "false").toBoolean()
                    // A bought item hides the purchase bar and shows the view-now button. This is
                    // how the tag 5 success shows up after the detail reload.
                    layoutIntelBuy.visibility = if (buy) View.GONE else View.VISIBLE
                    tvViewNow.visibility = if (buy) View.VISIBLE else View.GONE
                    couponId = JsonTools.getDataInt(data, "couponId").toInt()
                    salePrice = JsonTools.getDataStr(data, "salePrice")
                    couponPrice = JsonTools.getDataStr(data, "couponPrice")
                    var disSalePrice = JsonTools.getDataStr(data, "disSalePrice")
                    // With couponPrice "5" the discounted price is shown and the struck-through
                    // salePrice is visible. With "0" the plain salePrice is shown and tvSalePrice
                    // is hidden.
                    tvDiscountPrice.text = if (couponPrice.toInt() > 0) disSalePrice else salePrice
                    tvDiscountPrice.visibility =
                        if (salePrice.toInt() > 0) View.VISIBLE else View.GONE
                    tvSalePrice.text = salePrice;
                    // Assigning the flags replaces every existing paint flag with strike-through
                    // plus anti-alias.
                    tvSalePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                    tvSalePrice.visibility = if (couponPrice.toInt() > 0) View.VISIBLE else View.GONE
                }

                3 -> {
                    buyDialog(jsonObject)
                }

                4 -> {
                    couponData(jsonObject)
                }

                5 -> {
                    // Sets the AppData.isIntelBuy flag, then reloads the detail so the buy flag
                    // flips the layout.
                    AppData.isIntelBuy = true
                    ToastTool.setCenterToast("购买成功")
                    requestData(1)
                }
            }
        }
    }

    private fun couponData(jsonObject: JSONObject) {
        var list = JsonTools.getList(jsonObject, "data")
        mOptionCouponAdapter.setList(JsonTools.toList(list))
        // With at least one coupon, the first entry is applied at once. Its id becomes couponId
        // and its price updates the display. An empty list leaves the detail's values in place.
        if (list.size > 0) {
            var jsonObject = list.getJSONObject(0)
            var couponType = JsonTools.getDataInt(jsonObject, "couponType")
            var couponPrice = JsonTools.getDataStr(jsonObject, "couponPrice")
            var id = JsonTools.getDataInt(jsonObject, "id")
            //计算金额
            computePrice(id.toInt(), couponPrice, couponType)
        }
    }

    private fun buyDialog(data: JSONObject) {
        var obj = JsonTools.getData(data, "data")
        var balance = JsonTools.getDataStr(obj, "balance")
        CouponDialog.payOkDialog(
            activity,
            3,
            couponType,
            balance,
            salePrice,
            couponPrice,
            mOptionCouponAdapter,
            object : CouponDialog.CouponCallback {
                override fun onBack(type: Int, couponType: String, coupon: String) {
                    when (type) {
                        1 -> {
                            computePrice(type, coupon, couponType)
                        }

                        2 -> {
                            // In this branch the couponType argument carries the coupon id. "-1"
                            // leaves couponId as it stood before the buy request.
                            if (couponType != "-1") {
                                this@IntelPlayActivity.couponId = couponType.toInt()
                            }
                            requestData(5)
                        }
                    }
                }

                // The dialog reports a shortfall. PayDialog.quickPay is given that difference and
                // the current balance. onResume's payResult check then refetches the balance.
                override fun onRecharge(differ: String) {
                    var payDialog = PayDialog()
                    payDialog.quickPay(activity, differ, balance, payRequest)
                }

            },
        )
    }

    /**
     * Stores the chosen coupon in the shared fields and redraws the payable price. The first
     * argument becomes couponId.
     */
    private fun computePrice(type: Int, coupon: String, couponTypes: String) {
        couponType = couponTypes
        couponPrice = coupon
        couponId = type
        LogTools.getInstance().debug("=======计算优惠券价格====${couponType}==")
        viewBind?.apply {
            var subPriceStr = Arith.sub(coupon, salePrice).toString()
            var subPrice = subPriceStr
            // A negative Arith.sub result is clamped, so -3 is shown as "0".
            if (subPriceStr.toInt() < 0) {
                subPrice = "0"
            }
            // Coupon type "2" always shows a price of 0, whatever the subtraction gave.
            tvDiscountPrice.text = if (couponType == "2") "0" else subPrice
            // Id 0 hides the struck-through original price. Any other id shows it.
            tvSalePrice.visibility = if (type == 0) View.GONE else View.VISIBLE
        }

    }

    override fun onFailure(info: String?) {

    }

    companion object {
        /**
         * Starts this screen with the item id under "id". init() reads that key, and a null
         * activity starts nothing.
         */
        fun onNewIntent(c: FragmentActivity?, id: String) {
            val intent = Intent(c, IntelPlayActivity::class.java)
            intent.putExtra("id", id)
            c?.startActivity(intent)
        }
    }
}
