/*
 * Runs a two-step payment flow. getOrder stores the bank, config id and custom amount, then posts
 * an order-create request tagged 2. onReceive reads the returned payId and calls getPay, which
 * posts a pay request tagged 3 using the same stored fields. That response goes to the WeChat SDK
 * when bankId is "1" and to the Alipay SDK otherwise. Alipay results come back through mHandler,
 * which shows a toast.
 */
package com.bellatix.zdty.viewmodel.pay

import android.os.Handler
import android.os.Message
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bellatix.zdty.bean.PayResult
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.MyNetRequest
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool

class PayRequest(activity: FragmentActivity) : HttpListener {
    private var request = MyNetRequest(activity)
    private val context = activity
    private var id=""
    private var payId=""
    /**
     * Chooses the SDK in onReceive: "1" sends the payment to WeChat, and any other value sends it
     * to Alipay.
     */
    private var bankId="1"
    private var customNum=""                         // 自定义金额
    private var wxApi: IWXAPI? = WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false)

    /**
     * Handler() binds to the looper of the thread that builds this object, so zfbPay's worker
     * thread hands its result back to that thread here.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    // 获取 aliPayResult
                    val aliPayResult = PayResult(msg.obj as MutableMap<String, String>)
                    // 获取 aliPayRes 状态
                    val resultState = aliPayResult.resultStatus
                    // 根据 aliPayRes 状态判断: 支付 成功 | 取消 | 失败
                    val result = when (resultState) {
                        "9000" -> {
                            // Only the "9000" status sets this app-wide flag. Cancel ("6001") and
                            // every other status leave it unchanged.
                            AppData.payResult=true
                            "充值成功请继续支付"
                        }
                        "6001" -> "支付取消"
                        else -> "支付失败"
                    }
                    ToastTool.setCenterToast(result)
                }
            }
        }
    }

    /**
     * Must run before getPay, which reads the fields set here. An empty i sends payMoney instead
     * of payConfigId: getOrder("2", "", "50") posts bankId=2, payMoney=50.
     */
    fun getOrder(t:String,i:String,num: String){
        this.bankId=t
        this.id=i
        this.customNum=num
        val map = HashMap<String, Any>()
        map["bankId"]=bankId
        if(this.id==""){
            map["payMoney"]=this.customNum
        }else{
            map["payConfigId"]=this.id
        }
        request.jsonRequestPosts(2, Url.create,map,this)
    }

    /**
     * Sends the same bankId plus amount-or-config choice as getOrder, with the payId from the
     * tag-2 response added.
     */
    private fun getPay(){
        val map = HashMap<String, Any>()
        map["bankId"]=bankId
        if(id==""){
            map["payMoney"]=customNum
        }else{
            map["payConfigId"]=id
        }
        map["payId"]=payId
        request.jsonRequestPosts(3, Url.pay,map,this)
    }

    private fun zfbPay(payInfo: String) {
        // PayTask.payV2 blocks while the Alipay flow runs, so it runs on a new thread. The result
        // map is posted as message 1.
        val payRunnable = Runnable {
            val alipay = PayTask(context)
            val result = alipay.payV2(payInfo, true) //获取支付宝服务端返回的内容
            val msg = Message()
            msg.what = 1                         //一个消息唯一标识码
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        // 启动子线程进行支付
        Thread(payRunnable).start()
    }

    /**
     * Copies the server fields into the WeChat PayReq; the server's appid, packageVal and
     * timestamp keys map to differently named fields. Nothing is sent if wxApi is null.
     */
    private fun wxPay(JSON: JSONObject){
        val req = PayReq()
        req.appId        = JsonTools.getDataStr(JSON,"appid")
        req.partnerId    = JsonTools.getDataStr(JSON,"partnerId")
        req.prepayId     = JsonTools.getDataStr(JSON,"prepayId")
        req.packageValue = JsonTools.getDataStr(JSON,"packageVal")
        req.nonceStr     = JsonTools.getDataStr(JSON,"nonceStr")
        req.timeStamp    = JsonTools.getDataStr(JSON,"timestamp")
        req.sign         = JsonTools.getDataStr(JSON,"sign")
        wxApi?.sendReq(req)
    }

    override fun onReceive(model: HttpModel) {
        val json: JSONObject = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("=========支付接口=========$json")
        // Responses whose code is not 200 are only logged; neither step advances.
        when (DataRequest.getCode(json)) {
            200 -> {
                when (model.tag) {
                    2 -> {
                        payId=JsonTools.getDataStr(json,"data")
                        getPay()
                    }
                    3 -> {
                        if(this.bankId=="1"){
                            wxPay( DataRequest.getData(json))
                        }else{
                            val payInfo=JsonTools.getDataStr(json,"data")
                            zfbPay(payInfo)
                        }

                    }
                }

            }
        }
    }

    override fun onFailure(info: String?) {

    }
}
