/*
 * Shows a list of advisers' subscription cards and lets the user buy one, paying from an account
 * balance. Every request goes through the shared request object with this activity as listener,
 * and replies are told apart by tag: 2 loads the list, 3 reads the balance and 1 places the order.
 * Buying runs in a fixed chain: the card dialog stores authorId, salePrice and subType, the
 * balance reply opens the pay dialog, and confirming there sends the order, whose success reloads
 * the list. A recharge leaves this chain, and onResume rejoins it by asking for the balance again
 * when AppData.payResult is set.
 */
package com.bellatix.zdty.activity.expert

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.expert.ExpertCardAdapter
import com.bellatix.zdty.adapter.expert.OptionCouponAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityExpertCardBinding
import com.bellatix.zdty.dialog.expert.CouponDialog
import com.bellatix.zdty.dialog.expert.PayDialog
import com.bellatix.zdty.dialog.expert.PlayCardDialog
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.system.IntentSystem
import com.bellatix.zdty.viewmodel.pay.PayRequest

/**
 * 参谋通卡
 */
class ExpertCardActivity : BaseActivity<ActivityExpertCardBinding?>(), HttpListener {

    /**
     * Created in onCreate from this screen, then handed to the quick-pay dialog whenever a
     * recharge is started.
     */
    private lateinit var payRequest : PayRequest
    private val mAdapter = ExpertCardAdapter(ArrayList())
    /**
     * These three are filled by the card dialog callback before the balance request; authorId and
     * subType are sent with the order, and salePrice is shown in the pay dialog.
     */
    private var subType = 1
    private var authorId = ""
    private var salePrice = "0"
    companion object{
        /**
         * Nothing is started when context is null, because startActivity is reached only through a
         * safe call.
         */
        fun onNewIntent(context: FragmentActivity?) {
            val intent = Intent(context, ExpertCardActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        payRequest = PayRequest(activity)

        init()

        //上传统计信息
        DataRequest.expertStatistics("0", IntentSystem.statistics, request, this)
    }

    private fun init(){
        viewBind?.let {
            it.ivExpertCardBlack.setOnClickListener { finish() }

            it.reExpertCard.apply {
                adapter = mAdapter
                RecyclerViewTool.setLinearLayoutManager(this,activity,5)
                DrawableTool.topRound(this,"#FFFFFFFF",10f, 2)
            }

            //设置没有数据的展示布局
            mAdapter.setEmptyView(AppView.setEmptyViews(activity,"" , 0))
            // Tapping a row opens that adviser's home page, using the authorId field of the row's
            // JSON item.
            mAdapter.setOnItemClickListener { _, _, position ->
                ExpertHomePageActivity.onNewIntent("0", JsonTools.getDataStr(mAdapter.data[position],"authorId"), activity)
            }

            // Only the tv_buy view in a row reports child clicks; without this registration the
            // listener below would never fire.
            mAdapter.addChildClickViewIds(R.id.tv_buy)
            mAdapter.setOnItemChildClickListener { _, _, position ->
                if(!isLogo){
                    // The dialog opens only when isLogo is false, and its callback saves the
                    // chosen card and starts the balance check, not the order itself.
                    PlayCardDialog.buyExpertCaredDialog(activity,mAdapter.data[position]){ sub,data->
                        val obj = data as JSONObject
                        authorId = JsonTools.getDataStr(obj,"authorId")
                        salePrice = JsonTools.getDataStr(obj,"salePrice")
                        subType = sub
                        requestData(3)
                    }
                }
            }

            it.ivOrderInstructions.setOnClickListener { orderInstructions() }

            // With no token the list is loaded here; with a token onResume loads it, so the first
            // load happens in exactly one of the two places.
            if(AppData.getToken() == ""){
                requestData(2)
            }
        }
    }

    private fun requestData(tag: Int){
        val map : MutableMap<String,Any> = HashMap()
        // Each tag must match its branch in onReceive: 1 is the order, 2 the list and 3 the
        // balance.
        when(tag){
            //本期推荐
            2 ->{
                request.okhttpRequestGet(tag, Url.recommend, map, this)
            }
            //查询账户余额
            3 ->{
                request.formRequestPost(tag, Url.acct, map, this)
            }
            //购买参谋通卡
            1 ->{
                // authorId and subType must already be set by the card dialog callback; the order
                // also posts a statistics event of type 3 for the same author.
                map["authorId"] = authorId
                map["subType"] = subType
                request.formRequestPost(tag, Url.author, map, this)

                //上传统计信息
                DataRequest.expertStatistics(authorId, 3, request, this)
            }
        }
    }

    override fun onReceive(model: HttpModel?) {
        val obj: JSONObject = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("========ExpertCardActivity========" + obj)
        // Replies with any code other than 200 are ignored, so a failed order shows no toast and
        // leaves the list unchanged.
        if(DataRequest.getCode(obj) == 200){
            when(model?.tag){
                1 ->{
                    // After a successful order the list is fetched again, so it reflects the
                    // purchase.
                    requestData(2)
                    ToastTool.setCenterToast("订购成功")
                }
                2 ->{
                    mAdapter.setList(JsonTools.toList(JsonTools.getList(obj,"data")))
                }
                3 ->{
                    // The balance reply always opens the pay dialog, whether it followed the card
                    // dialog or a return from a recharge.
                    buyDialog(obj)
                }
            }
        }
    }

    override fun onFailure(info: String?) {
    }

    override fun onResume() {
        super.onResume()
        if(AppData.getToken() != ""){
            requestData(2)
        }

        // The flag is cleared before asking for the balance, so one finished payment reopens the
        // pay dialog once, not on every resume.
        if(AppData.payResult){
            AppData.payResult = false
            requestData(3)
        }

        className?.run {
            AppView.onPageStart(this)
        }
    }

    override fun onPause() {
        super.onPause()
        className?.run {
            AppView.onPageEnd(this)
        }
    }

    /**
     * 支付弹窗
     */
    private fun buyDialog(data : JSONObject){
        // balance is read from data.balance in the reply and passed on as a string, next to the
        // salePrice stored earlier.
        val balance = JsonTools.getDataStr(JsonTools.getData(data,"data"),"balance")
        CouponDialog.payOkDialog(activity, 7,"",balance,salePrice,"", OptionCouponAdapter(ArrayList()), object : CouponDialog.CouponCallback {
            override fun onBack(type: Int, couponType: String, coupon: String) {
                // Only type 2 sends the order; any other type sends no request.
                if(type == 2){
                    requestData(1)
                }
            }

            override fun onRecharge(differ: String) {
                // differ, supplied by the dialog, is passed to quick pay together with the current
                // balance.
                PayDialog().quickPay(activity,differ,balance,payRequest)
            }
        })
    }

    /**
     * 订单说明
     */
    private fun orderInstructions(){
        // The dialog is skipped once the activity is finishing.
        if(!isFinishing){
            val dialog = LDialog.newInstance(activity, R.layout.dialog_order_instructions)
            dialog.setGravity(Gravity.CENTER)
                .setAnimations("default")
                .setOnTouchOutside(false)
                .setOnClickListener({ _, _ -> dialog.dismiss() }, R.id.tv_ok, R.id.iv_cancel)
                .show()
            // The text ends with the support contact taken from AppData.service.
            dialog.getView<TextView>(R.id.tv_content).text = "参谋通卡是针对参谋的包周包月服务，你可以在通卡权益时间内不限次数的查看所订购参谋的方案。\n" +
                    "\n" +
                    "每个开通参谋通卡功能的参谋将保证权益时间内的方案数量：至少10篇方案/7天、40篇方案/30天。如参谋在规定时间内的方案数量未达最低要求，客服将退还剩余子弹至你的账户。\n" +
                    "\n" +
                    "如果你对参谋通卡仍有疑问，可以在APP【我的】页面联系在线客服，或添加客服微信："+AppData.service+"进行了解。"
            DrawableTool.strokeRound(dialog.getView(R.id.tv_ok),"#FFFB7B2D",18F)
        }
    }
}
