/*
 * Shows a paged list of VIP intel entries with summary counts, and runs the membership
 * subscription purchase for them. Every network call goes through requestData with an integer type
 * that is also the response tag, and onReceive sends each code-200 response to its handler by that
 * tag. Loading starts with the counts (1), whose handler then fetches the list (2), alongside the
 * user's membership state (3). Buying runs 4 (balance), then either the first-order dialog or 5
 * (config list and coupon dialog), then 6 (subscribe), after which list and membership state are
 * reloaded. Fields carry the price, config id, balance and first-order flag between these steps.
 */
package com.bellatix.zdty.activity.intel

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.intel.VipIntelAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityVipIntelBinding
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
import com.bellatix.zdty.viewmodel.pay.PayRequest
import com.bellatix.zdty.viewmodel.bean.MsgType

class VipIntelActivity : BaseActivity<ActivityVipIntelBinding>(), HttpListener {

    companion object {
        /**
         * Starts this screen with the given targetId, which requestData(6) later sends as
         * sourceId; a null activity makes this a no-op through the safe call.
         */
        fun onNewIntent(c: FragmentActivity?, targetId: String) {
            c?.startActivity(Intent(c, VipIntelActivity::class.java).apply {
                putExtra("targetId", targetId)
            })
        }
    }

    private var intelAdapter: VipIntelAdapter = VipIntelAdapter(arrayListOf())


    /**
     * First-order flag from the membership response (tag 3); when true, a subscribe click goes
     * straight to subIntel instead of loading the config list (tag 5).
     */
    private var first = false

    /**
     * Filter sent as gameType on list requests: "0" all, "1" and "2" set from the popup in
     * showActionMenu.
     */
    private var gameType = "0"
    private var isVip = false
    private var balance = "0"
    private var payConfigId = ""
    private var salePrice = "0"
    private var originalPrice = "0"
    /**
     * Set just before a list request and cleared on its response or on any failure, so a scroll
     * stop cannot fire a second page request while one is pending.
     */
    private var isLoading = false
    private lateinit var payRequest: PayRequest


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before init so the recharge callbacks in both purchase dialogs have a PayRequest
        // to use.
        payRequest = PayRequest(activity)
        init()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun init() {
        viewBind?.apply {
            setTopBarHeight(rlIntelTitle)
            ivVoiceBack.setOnClickListener { finish() }
            tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            recycleVipIntel.adapter = intelAdapter
            RecyclerViewTool.setLinearLayoutManager(recycleVipIntel, activity, 8)
            val manager = recycleVipIntel.layoutManager as LinearLayoutManager
            recycleVipIntel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastPosition = manager.findLastVisibleItemPosition()
                        // Loads the next page once the last item shows: with 8 items, size - 2 is
                        // 6, so it fires when the last visible index is 7.
                        if (lastPosition > intelAdapter.data.size - 2 && pageNo <= pages && !isLoading) {
                            requestData(2)
                        }
                    }
                }
            })
            // Both the subscribe area and the renew button start the purchase flow with the
            // balance request; debouncing keeps a double tap from opening two dialogs.
            ClickUtils.applySingleDebouncing(layoutVipSub) {
                requestData(4)
            }
            ClickUtils.applySingleDebouncing(tvSubAgain) {
                requestData(4)
            }

            intelAdapter.mActivity = activity
            AppView.addEmptyView(activity, intelAdapter, 30)
            intelAdapter.setEmptyView(AppView.setEmptyViews(activity, "订阅情报会员\n免费畅看全部蜥蜴谍报", R.mipmap.ic_live_no_data))
            intelAdapter.addChildClickViewIds(R.id.layout_lock)
            // Tapping a locked row (layout_lock) also starts the purchase flow.
            intelAdapter.setOnItemChildClickListener { _, _, _ ->
                requestData(4)
            }
            intelAdapter.setOnItemClickListener { _, _, position ->
                val data = intelAdapter.data[position]
                val gameType = JsonTools.getDataInt(data, "matchType")
                val matchId = JsonTools.getDataInt(data, "matchId")
                // matchType "0" opens the competition detail screen, any other value the
                // basketball match detail screen.
                if (gameType == "0") {
                    CompetitionDetailActivity.onNewIntent(activity, "5", matchId)
                } else {
                    MatchDetailActivity.onNewIntent(activity, "5", matchId)
                }
            }

            matchStateGroup.setOnCheckedChangeListener { _, _ -> refreshData() }
            tvPlayingType.setOnClickListener { showActionMenu(tvPlayingType) }

            // Only counts and membership are requested here; the list itself is fetched when the
            // counts response arrives.
            requestData(1)
            requestData(3)
            // A pull-to-refresh reloads from page 1 through the counts request, which chains into
            // the list request again.
            swipeLoadRefresh.setOnRefreshListener {
                swipeLoadRefresh.setEnableLoadMore(false)
                pageNo = 1
                requestData(1)
            }
        }
    }

    /**
     * Resets to page 1 and requests the list directly, so onReceive replaces the adapter data
     * instead of appending.
     */
    private fun refreshData() {
        pageNo = 1
        requestData(2)
    }

    @SuppressLint("InflateParams")
    private fun showActionMenu(anchorView: View) {
        val inflater = LayoutInflater.from(activity)
        val popupView = inflater.inflate(R.layout.view_select_type, null)
        val popupHeight = WindowManager.LayoutParams.WRAP_CONTENT
        val width = SizeUtils.dp2px(80f)
        // Created focusable and outside-touchable on a transparent background, so a tap outside
        // dismisses it.
        val popupWindow = PopupWindow(popupView, width, popupHeight, true)
        popupWindow.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        popupWindow.isOutsideTouchable = true
        popupWindow.animationStyle = R.style.PopupAnimation
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        // Right-aligns the popup with a 12dp margin from the screen edge, placed 20dp below the
        // anchor's top on screen.
        val x = ScreenUtils.getScreenWidth() - width - SizeUtils.dp2px(12f)
        val y = location[1] + SizeUtils.dp2px(20f)
        val tvPlayingAll = popupView.findViewById<TextView>(R.id.tv_all)
        val tvPlayingFoot = popupView.findViewById<TextView>(R.id.tv_foot_ball)
        val tvPlayingBasket = popupView.findViewById<TextView>(R.id.tv_basket_ball)
        val tvPlayingType = viewBind?.tvPlayingType
        tvPlayingFoot.text = AppData.jz
        // Full alpha marks the currently selected filter.
        when (gameType) {
            "0" -> tvPlayingAll.alpha = 1f
            "1" -> tvPlayingFoot.alpha = 1f
            "2" -> tvPlayingBasket.alpha = 1f
        }

        tvPlayingAll.setOnClickListener {
            gameType = "0"
            tvPlayingType?.text = "全部"
            refreshData()
            popupWindow.dismiss()
        }
        tvPlayingFoot.setOnClickListener {
            gameType = "1"
            tvPlayingType?.text = AppData.jz
            refreshData()
            popupWindow.dismiss()
        }
        tvPlayingBasket.setOnClickListener {
            gameType = "2"
            tvPlayingType?.text = "竞蓝"
            refreshData()
            popupWindow.dismiss()
        }
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }


    /**
     * Fills the count panel only when "show" is true, but always requests the list afterwards, so
     * the list loads whether or not the panel is shown.
     */
    private fun vipIntelCount(data: JSONObject) {
        viewBind?.apply {
            if (data.getBooleanValue("show")) {
                layoutIntelCount.visibility = View.VISIBLE
                tvIntelNum.text = JsonTools.getDataInt(data, "extraTotal")
                tvMatchAbout.text = JsonTools.getDataInt(data, "leagueNumber")
                tvMatchNum.text = JsonTools.getDataInt(data, "matchNumber")
                tvFreeNum.text = JsonTools.getDataInt(data, "freeNumber")
                tvChargeNum.text = JsonTools.getDataInt(data, "extraNumber")
            }
            requestData(2)
        }
    }


    private fun intelVipInfo(data: JSONObject) {
        viewBind?.apply {
            val config = JsonTools.getData(data, "config")
            first = data.getBooleanValue("first")
            val price = JsonTools.getDataStr(config, "price")
            // On a first order this stores the discounted price, full price and configId for
            // subIntel and returns early, so isVip and the empty-view text are not updated on this
            // path.
            if (first) {
                val firstPrice = JsonTools.getDataStr(config, "firstPrice")
                originalPrice = price
                salePrice = firstPrice
                payConfigId = JsonTools.getDataStr(config, "configId")
                tvOriginalPrice.text = price
                tvSubPrice.text = "${firstPrice}包月"
                tvSubHint.text = "首单享${JsonTools.getDataStr(config, "firstDiscountStr")}折优惠"
                return
            }

            tvOriginalPrice.text = ""
            isVip = data.getBooleanValue("subscribe")
            // Subscribers get the renew button, an expiry line and a plain empty text; others get
            // the price and the prompt to subscribe.
            val hint = if (isVip) {
                layoutVipSub.visibility = View.GONE
                layoutVipInfo.visibility = View.VISIBLE
                tvSubAgain.visibility = View.VISIBLE
                tvSubTime.text = "权益至${JsonTools.getDataStr(data, "subEndTimeStr")}"
                "暂无情报"
            } else {
                tvSubPrice.text = "${price}包月"
                tvSubHint.text = "去订阅"
                "订阅情报会员\n免费畅看全部蜥蜴谍报"
            }
            intelAdapter.setEmptyView(AppView.setEmptyViews(activity, hint, R.mipmap.ic_live_no_data))
        }
    }

    /**
     * 优惠券选择
     */
    private fun intelVipSelect(payArray: JSONArray) {
        // The chosen option sets salePrice and payConfigId, which requestData(6) then sends as
        // configId.
        CouponDialog.vipBuyDialog(activity, balance, payArray, object : CouponDialog.CouponCallback {
            override fun onBack(type: Int, couponType: String, coupon: String) {
                salePrice = coupon
                payConfigId = couponType
                requestData(6)
            }

            // A short balance opens quick pay for the difference; onResume resumes the flow after
            // a payment.
            override fun onRecharge(differ: String) {
                PayDialog().quickPay(activity, differ, balance, payRequest)
            }
        })
    }

    /**
     * 去订阅
     */
    private fun subIntel() {
        // First-order purchase with the price and configId saved by intelVipInfo; onBack ignores
        // its arguments and subscribes with the stored payConfigId.
        CouponDialog.vipDataBuyDialog(
            activity,
            balance,
            salePrice,
            99,
            originalPrice,
            "1",
            object : CouponDialog.CouponCallback {
                override fun onBack(type: Int, couponType: String, coupon: String) {
                    requestData(6)
                }

                override fun onRecharge(differ: String) {
                    PayDialog().quickPay(activity, differ, balance, payRequest)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before re-requesting the balance so a payment result restarts the
        // purchase flow only once.
        if (AppData.payResult) {
            AppData.payResult = false
            requestData(4)
        }
        // A changed token means a different login, so list and membership are reloaded and the new
        // token is stored for the next comparison.
        if (AppData.getToken() != getLogoToken()) {
            refreshData()
            requestData(3)
            setLogoToken(AppData.getToken())
        } else {
            // Reloads also when membership was bought elsewhere: the local isVip is false while
            // the shared UserInfo already says intelVip.
            if (!isVip && UserInfo.instance.intelVip) {
                refreshData()
                requestData(3)
            }
        }
    }

    /**
     * type picks the endpoint and is also the tag onReceive dispatches on.
     */
    fun requestData(type: Int) {
        val map = HashMap<String, Any>()
        when (type) {
            1 -> request?.okhttpRequestGet(type, Url.vipIntelCount, map, this)
            2 -> {
                map["gameType"] = gameType
                map["pageNo"] = pageNo
                map["pageSize"] = 8
                viewBind?.apply {
                    // The unfinished radio sends matchState "1", otherwise "0".
                    map["matchState"] = if (radioUnfinished.isChecked) "1" else "0"
                }
                isLoading = true
                request?.okhttpRequestGet(type, Url.vipIntelList, map, this)
            }

            3 -> request?.okhttpRequestGet(type, Url.userIntelVip, map, this)
            4 -> request?.formRequestPost(type, Url.acct, map, this)
            5 -> request?.okhttpRequestGet(type, Url.intelVipConfig, map, this)
            6 -> {
                map["configId"] = payConfigId
                map["sourceType"] = "0"
                val targetId = intent.getStringExtra("targetId")
                // Falls back to an empty sourceId when the screen was opened without a targetId.
                map["sourceId"] = targetId ?: ""
                request?.jsonRequestPosts(type, Url.subIntelVip, map, this)
            }
        }
    }

    override fun onReceive(model: HttpModel?) {
        // isLoading is cleared before the code check, so a non-200 list response still allows the
        // next page request.
        if (model?.tag == 2) isLoading = false
        cancelRefresh(viewBind?.swipeLoadRefresh)
        val json = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("=${model?.tag}==VipIntelActivity==$json")
        // Only code 200 is handled; any other code just stops the refresh indicator.
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            when (model?.tag) {
                1 -> vipIntelCount(data)
                2 -> {
                    val list = JsonTools.getList(json, "data")
                    // Page 1 replaces the adapter data and later pages are appended; getPageNo
                    // then reads the paging fields of the response.
                    if (pageNo == 1) intelAdapter.setList(JsonTools.toList(list))
                    else intelAdapter.addData(JsonTools.toList(list))
                    getPageNo(json, viewBind?.swipeLoadRefresh)
                }

                3 -> intelVipInfo(data)
                4 -> {
                    balance = JsonTools.getDataStr(data, "balance")
                    // After the balance arrives, first-order users go to the fixed-price dialog
                    // and others fetch the config list to choose from.
                    if (first) subIntel()
                    else requestData(5)
                }

                5 -> intelVipSelect(DataRequest.getArray(json))
                6 -> {
                    // Broadcasts VIP_BUY to other listeners, then reloads the list and membership
                    // so the screen shows the new state.
                    UiMessageUtils.getInstance().send(MsgType.VIP_BUY, "")
                    ToastTool.setCenterToast("订阅成功")
                    refreshData()
                    requestData(3)
                }
            }
        }
    }

    /**
     * Clears the loading flag whatever request failed, so paging can retry.
     */
    override fun onFailure(info: String?) {
        isLoading = false
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }
}
