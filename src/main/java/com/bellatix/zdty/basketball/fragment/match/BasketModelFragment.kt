/*
 * Shows a basketball match's XG model prediction, or a subscription panel when the user can't see
 * it yet, and runs the purchase flow for that model. init wires the buttons and pull-to-refresh
 * and sends the first request. Every request sends its type as the tag, and onReceive routes on
 * that tag: tag 1 renders the model through xgDataInit, tag 2 reads the balance and opens the buy
 * dialog, and tag 3 confirms the purchase and reloads. The click handlers in modelVipView write
 * vipType, vipPrice and originalPrice before asking for the balance. The tag-2 dialog and the
 * tag-3 buy request then read those fields, so the fields must be set before requestData(2) runs.
 */
package com.bellatix.zdty.basketball.fragment.match

import android.graphics.Paint
import android.view.View
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.DataXGActivity
import com.bellatix.zdty.activity.data.XGDetailActivity
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentBasketModelBinding
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.dialog.expert.PayDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.model.MatchModelShow
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.pay.PayRequest
import com.bellatix.zdty.viewmodel.bean.MsgType

/**
 * 篮球详情 - XG模型Fragment
 */
class BasketModelFragment : BaseFragment<FragmentBasketModelBinding>() ,HttpListener {

    /**
     * Host activity, cast in init; supplies matchState and the matchData team names used while
     * rendering.
     */
    private var mActivity: MatchDetailActivity? = null

    /**
     * Purchase parameters, written only by the subscription click handlers and read when the tag-2
     * response builds the dialog; vipType goes on to the tag-3 buy request.
     */
    private var vipPrice = "0"
    private var originalPrice = "0"
    private var balance = "0"
    /**
     * Handlers set "0" for the trial price, "1" for the first-time price and "2" for the full
     * monthly price.
     */
    private var vipType = "2"

    /**
     * Created in init and needed only by the quick-pay path in the tag-2 dialog.
     */
    private lateinit var payRequest: PayRequest
    /**
     * Runs once per fragment: onResume calls it only while isShowView() is false, and
     * setShowView(true) below flips that.
     */
    private fun init(){
        setShowView(true)
        mActivity = requireActivity() as MatchDetailActivity
        payRequest = PayRequest(requireActivity())
        // A MODEL_BUY message reloads the model; onDestroy removes this listener.
        UiMessageUtils.getInstance().addListener(MsgType.MODEL_BUY) { requestData(1) }
        val binding = viewBind ?: return
        // The loading animation plays until the first response or failure reaches stopLoading.
        binding.laModelFull.playAnimation()

        binding.tvModelMore.setOnClickListener { DataXGActivity.onNewIntent(mActivity) }
        binding.tvDataDetail.setOnClickListener { XGDetailActivity.onNewIntent(requireActivity(), AppData.scheduleId) }
        binding.swipeLoadRefresh.setOnRefreshListener {  requestData(1) }
        requestData(1)
    }

    /**
     * Chooses between model content and paywall with MatchModelShow.canShowContent. When content
     * is allowed, it fills the star rating, team names, XG scores, two pairs of score bars and the
     * three pick rows.
     */
    private fun xgDataInit(recordData: JSONObject) {
        val binding = viewBind ?: return
        //近期胜率
        val recentRate = JsonTools.getDataInt(recordData,"recentRate")
        // The rate is hidden only when the returned string is exactly "0".
        binding.tvModelPercent.visibility = if (recentRate == "0") View.GONE else View.VISIBLE
        binding.tvModelPercent.text = "近期胜率$recentRate"

        val isShow = recordData.getBooleanValue("show", false)
        val applyModel = recordData.getBooleanValue("applyModel", false)//判断是否参与模型
        val subscribe = recordData.getBooleanValue("subscribe", false)//是否已订阅模型
        val modelChargeState = recordData.getBooleanValue("modelChargeState", false)//XG模型是否收费

        // A missing activity counts as match state 0.
        val isMatchEnded = MatchModelShow.isMatchEnded(mActivity?.matchState ?: 0,true)
        val canShowView = MatchModelShow.canShowContent(isShow, applyModel, isMatchEnded, modelChargeState, subscribe)

        if (canShowView) {
            binding.layoutXgContent.visibility = View.VISIBLE
            binding.layoutModelVip.visibility = View.GONE
        } else {
            binding.layoutXgContent.visibility = View.GONE
            binding.layoutModelVip.visibility = View.VISIBLE

            // The subscription box appears only for a charged model; a free model shows just the
            // hint.
            if (modelChargeState) modelVipView(recordData, subscribe)
            else binding.includeVipSub.rlVipSub.visibility = View.GONE

            // applyModel wins over subscribe: when both are true, the "unlock by subscribing" text
            // is shown.
            binding.tvModelHint.text = when {
                applyModel -> "本场符合XG篮球模型参考，点击订阅后解锁查看"
                subscribe -> "XG篮球模型未匹配本场比赛，请查看更多推荐"
                else -> JsonTools.getDataStr(recordData,"modelIntro")
            }
            // Returning early leaves the content views unfilled while they are hidden.
            return
        }

        val hit = JsonTools.getDataInt(recordData, "hit")
        // Integer.parseInt throws if "hit" is not numeric; a hit outside 1 to 3 maps to resource
        // id 0.
        val hitImg = when (Integer.parseInt(hit)) {
            1 -> R.mipmap.ic_hit_one_star
            2 -> R.mipmap.ic_hit_two_star
            3 -> R.mipmap.ic_hit_three_star
            else -> 0
        }
        binding.ivModelHint.setImageResource(hitImg)
        val homeTeamName = JsonTools.getDataStr(mActivity?.matchData,"homeTeamName")
        val awayTeamName = JsonTools.getDataStr(mActivity?.matchData,"guestTeamName")
        binding.tvHomeTeam.text = homeTeamName
        binding.tvGuestTeam.text = awayTeamName

        //xg
        val homeXgScore = JsonTools.getDataStr(recordData,"homeXgScore")
        val awayXgScore = JsonTools.getDataStr(recordData,"awayXgScore")
        binding.tvTeamScore.text = "$homeXgScore  XG  $awayXgScore"

        //大小模型
        val fairTotalScore = JsonTools.getDataInt(recordData,"fairTotalScore")
        val avgTotalScore = JsonTools.getDataInt(recordData,"avgTotalScore")
        binding.tvHomeEquityValue.text = fairTotalScore
        binding.tvHomeHundredValue.text = avgTotalScore
        // Each bar gets the absolute value of Arith.div of "3" by the returned total score, with 0
        // as the third argument.
        val dividendsXg = Math.abs(Arith.div("3",fairTotalScore, 0).toFloat())
        val percentageXg = Math.abs(Arith.div("3",avgTotalScore, 0).toFloat())
        binding.seekbarHomeBig.setCurrentValue(dividendsXg)
        // The small home bar is recoloured red on grey before its value is set; the big bar keeps
        // its own colours.
        val seekbarBig = binding.seekbarHomeSmall
        seekbarBig.setSeekBarColor("#FFFF615E","#FFF4F4F4")
        seekbarBig.setCurrentValue(percentageXg)

        //让球模型
        val fairLetScore = JsonTools.getDataInt(recordData,"fairLetScore")
        val avgLetScore = JsonTools.getDataInt(recordData,"avgLetScore")
        binding.tvGuestEquityValue.text = fairLetScore
        binding.tvGuestHundredValue.text = avgLetScore

        // The handicap bars use the same pattern with "0.3" as the dividend.
        val dividendsT = Math.abs(Arith.div("0.3",fairLetScore, 0).toFloat())
        val percentageT = Math.abs(Arith.div("0.3",avgLetScore, 0).toFloat())
        binding.seekbarGuestBig.setCurrentValue(dividendsT)

        val seekbarSmall = binding.seekbarGuestSmall
        seekbarSmall.setSeekBarColor("#FFFF615E","#FFF4F4F4")
        seekbarSmall.setCurrentValue(percentageT)

        //胜负模型
        val winLossModel = JsonTools.getData(recordData,"winLoss")
        val swHit = winLossModel.getBooleanValue("hit")
        // The hit badge shows only when "hit" is true, and the same flag picks the text colour.
        AppView.isGone(binding.ivSf, swHit.not())
        val sfTv = binding.tvSf
        sfTv.text = "${JsonTools.getDataStr(winLossModel,"title")}${JsonTools.getDataStr(winLossModel,"odds")}"
        AppView.hitTextColor(sfTv,swHit)

        //让球模型
        val letModel = JsonTools.getData(recordData,"let")
        val rqTv = binding.tvLetBall
        rqTv.text = "${JsonTools.getDataStr(letModel,"title")}${JsonTools.getDataStr(letModel,"odds")}"
        val rqHit = letModel.getBooleanValue("hit")
        AppView.isGone(binding.ivLetHit, rqHit.not())
        AppView.hitTextColor(rqTv,rqHit)

        //大小模型
        val totalModel = JsonTools.getData(recordData,"total")
        val dxTv = binding.tvTotalBall
        dxTv.text = "${JsonTools.getDataStr(totalModel,"title")}${JsonTools.getDataStr(totalModel,"odds")}"
        val dxHit = totalModel.getBooleanValue("hit")
        AppView.isGone(binding.ivTotalHit, dxHit.not())
        AppView.hitTextColor(dxTv,dxHit)

    }


    /**
     * When the user is subscribed, this shows the remaining time and returns before any click
     * handler is attached. Otherwise "showSubscribeType" chooses the layout: "2" shows only the
     * full-price button, and any other value shows the trial and discount buttons. Every handler
     * stores the purchase fields and then asks for the balance.
     */
    private fun modelVipView(recordData: JSONObject, subscribe: Boolean) {
        val binding = viewBind ?: return
        val subInclude = binding.includeVipSub ?: return

        val subscribeType = JsonTools.getDataInt(recordData,"showSubscribeType")
        val modelPrice = JsonTools.getDataStr(recordData,"modelPrice")
        val modelFirstPrice = JsonTools.getDataStr(recordData,"modelFirstPrice")
        val firstState = recordData.getBooleanValue("modelFirstState", false)
        val tryState = recordData.getBooleanValue("modelTryState", false)

        if (subscribe) {
            val term = JsonTools.getDataInt(recordData,"leftTimes")
            val t = Integer.parseInt(term)
            // Hours turn into whole days from 24 up, by integer division: 50 gives "2天", 23 gives
            // "23h".
            val time = if (t >= 24) "${t / 24}天" else "${t}h"
            subInclude.layoutVipSub.visibility = View.VISIBLE
            subInclude.layoutTrySub.visibility = View.GONE
            subInclude.layoutDiscountSub.visibility = View.GONE
            subInclude.layoutDiscount.visibility = View.GONE
            subInclude.ivSub.setImageResource(R.mipmap.ic_data_vip_yes)
            subInclude.tvSubPrice.text = ""
            subInclude.subLine.visibility = View.GONE
            subInclude.tvSubTime.text = "剩余权益时间$time"
            return
        }

        ClickUtils.applySingleDebouncing(subInclude.layoutTrySub) {
            // When isLogo() returns true, the tap does nothing.
            if(isLogo()) return@applySingleDebouncing
            // After a finished trial (tryState true) this button uses the trial price with type
            // "0"; otherwise it uses the first-time price with type "1".
            vipType = if (tryState) "0" else "1"
            vipPrice = if(tryState) JsonTools.getDataStr(recordData,"modelTryPrice") else modelFirstPrice
            originalPrice = modelPrice
            requestData(2)
        }
        if (subscribeType == "2") { //全款
            subInclude.layoutVipSub.visibility = View.VISIBLE
            subInclude.layoutTrySub.visibility = View.GONE
            subInclude.layoutDiscountSub.visibility = View.GONE
            subInclude.layoutDiscount.visibility = View.GONE
            subInclude.tvSubPrice.text = "${modelPrice}包月"
        } else {
            subInclude.layoutVipSub.visibility = View.GONE
            subInclude.layoutTrySub.visibility = View.VISIBLE
            subInclude.layoutDiscountSub.visibility = View.VISIBLE
            subInclude.layoutDiscount.visibility = View.VISIBLE
            // The strike-through flag is added to the existing paint flags, so other flags stay
            // set.
            subInclude.tvOriginalPrice.paintFlags = subInclude.tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            subInclude.tvDiscountPrice.text = "${modelFirstPrice}/月"
            subInclude.tvOriginalPrice.text = "${modelPrice}子弹币/月"
            val disPrice = JsonTools.getDataStr(recordData,"modelFirstDiscount")
            subInclude.tvDiscount.text = disPrice
            // An empty discount hides both the struck original price and the discount badge.
            if (disPrice.isEmpty()){
                subInclude.tvOriginalPrice.visibility = View.GONE
                subInclude.layoutDiscount.visibility = View.GONE
            }
            if (subscribeType == "0") { //立即试看
                subInclude.tvHintOne.text = JsonTools.getDataStr(recordData,"modelTryPrice")
                subInclude.tvHintTwo.text = "立即试看${JsonTools.getDataStr(recordData,"modelTryDays")}天"
                // With no first-time offer, the discount button shows the full monthly price
                // instead.
                if (!firstState) {
                    subInclude.tvOriginalPrice.visibility = View.GONE
                    subInclude.layoutDiscount.visibility = View.GONE
                    subInclude.tvDiscountPrice.text = "${modelPrice}包月"
                }
            } else if (subscribeType == "1") {
                subInclude.tvHintOne.setCompoundDrawables(null, null, null, null)
                if (tryState) { //试看结束
                    // After a finished trial the try button is made non-clickable and only points
                    // the user to the discount option.
                    subInclude.layoutTrySub.isClickable = false
                    subInclude.tvHintOne.text = "试看结束"
                    subInclude.tvHintTwo.text = "点击左侧享优惠"
                } else {
                    subInclude.tvHintOne.text = "去订阅"
                    subInclude.tvHintTwo.visibility = View.GONE
                }
            }
        }

        ClickUtils.applySingleDebouncing(subInclude.layoutVipSub) {
            if(isLogo()) return@applySingleDebouncing
            vipType = "2"
            vipPrice = modelPrice
            originalPrice = modelPrice
            requestData(2)
        }
        ClickUtils.applySingleDebouncing(subInclude.layoutDiscountSub) {
            if(isLogo()) return@applySingleDebouncing
            // The discount button charges the first-time price with type "1" when modelFirstState
            // is true, and otherwise the full price with type "2".
            vipType = if (firstState) "1" else "2"
            vipPrice = if(firstState) modelFirstPrice else modelPrice
            originalPrice = modelPrice
            requestData(2)
        }
    }


    /**
     * Initializes lazily on the first resume. It then handles a pending payment and a changed
     * login token, each checked on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (isShowView().not()) init()
        if (AppData.payResult){
            // The flag is cleared first so the balance request, which reopens the buy dialog after
            // a recharge, runs only once.
            AppData.payResult = false
            requestData(2)
        }
        // A token different from the one seen last reloads the model, so the subscription state
        // follows the current account.
        if (getLogoToken() != AppData.getToken()){
            setLogoToken(AppData.getToken())
            requestData(1)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // removeListeners drops every listener registered for MODEL_BUY.
        UiMessageUtils.getInstance().removeListeners(MsgType.MODEL_BUY)
    }

    /**
     * Loading stops on every response; a code other than 200 is ignored without a message.
     */
    override fun onReceive(model: HttpModel?) {
        val result = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("==${model?.tag}--BasketModelFragment--${result}")
        stopLoading()
        if (DataRequest.getCode(result) != 200) return
        when(model?.tag){
            // Only the first array element is rendered; an empty array leaves the views as they
            // are.
            1 -> { DataRequest.getArray(result).apply { if (isNotEmpty()) xgDataInit(getJSONObject(0)) } }
            2 -> {
                balance = JsonTools.getDataStr(DataRequest.getData(result),"balance")
                // Confirming in the dialog sends the buy request (tag 3). When the balance is
                // short, onRecharge opens quick pay for the difference.
                CouponDialog.vipDataBuyDialog(requireActivity(),balance,vipPrice,4,originalPrice,vipType,object : CouponDialog.CouponCallback{
                    override fun onBack(type: Int, couponType: String, coupon: String) { requestData(3) }
                    override fun onRecharge(differ: String) {
                        PayDialog().quickPay(requireActivity(),differ,balance,payRequest)
                    }
                })
            }
            3 -> {
                // After a successful buy the model is reloaded so canShowContent can switch the
                // content on.
                ToastTool.setCenterToast("订阅成功")
                requestData(1)
            }
        }
    }
    override fun onFailure(info: String) {
        // A failure only stops the loading indicators and shows nothing to the user.
        stopLoading()
    }

    /**
     * Ends the pull-to-refresh and hides and stops the full-screen animation the first time it is
     * still visible; later calls leave it alone.
     */
    private fun stopLoading() {
        val binding = viewBind
        if (binding != null) {
            cancelRefresh(binding.swipeLoadRefresh)
            val laModelFull = binding.laModelFull
            if (laModelFull.visibility == View.VISIBLE) {
                laModelFull.visibility = View.GONE
                laModelFull.cancelAnimation()
            }
        }
    }
    /**
     * The type doubles as the response tag for onReceive: 1 gets the match model by scheduleId
     * with matchType "1", 2 posts empty params to Url.acct for the balance, and 3 buys using
     * vipType.
     */
    private fun requestData(type:Int){
        val params = mutableMapOf<String, Any>()
        when(type){
            1 -> {
                params["matchType"] = "1"
                params["matchId"] = AppData.scheduleId
                getRequest().okhttpRequestGet(type,Url.matchModel,params,this)
            }
            2 -> getRequest().formRequestPost(type,Url.acct,params,this)
            3 -> DataRequest.dataVipBuy(getRequest(),4,vipType,type,this)
        }
    }
}
