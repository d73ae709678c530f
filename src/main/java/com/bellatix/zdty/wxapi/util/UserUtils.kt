/*
 * Holds the app's user helpers: a 60-second verification-code countdown, daily-task progress, the
 * share URL and WeChat login. loginWechat stores the request and listener in this object before it
 * sends the auth request, and WXEntryActivity reads them when WeChat answers. A later login call
 * overwrites both, so the answer always uses the latest pair that was stored.
 */
package com.bellatix.zdty.wxapi.util

import android.os.CountDownTimer
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.MyNetRequest
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool
import com.alibaba.fastjson2.JSONObject
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 用户相关工具：验证码倒计时、任务完成提示、分享地址、微信登录
 */
object UserUtils {
    const val APP_ID = "YOUR_WX_APP_ID" // 微信appId

    /**
     * 微信登录发起时的请求与回调。微信带回授权码后，用它们上传授权码：
     * DataRequest.uploadCode(request, code, 7, listener)，7 是 LoginRequest 的登录回调标识
     */
    var request: MyNetRequest? = null
    var listener: HttpListener? = null

    /**
     * 验证码倒计时 60 秒，结束后恢复“获取验证码”并可再次点击
     */
    fun countDown(view: TextView?): CountDownTimer {
        // Returned already started, so the caller can cancel it; with a null view it still runs
        // but shows nothing.
        return object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down: 42500 ms shows "42s".
                view?.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                view?.text = "获取验证码"
                // Clickability is restored only here; the timer never disables the view itself.
                view?.isClickable = true
            }
        }.start()
    }

    /**
     * 每日任务完成提示，type 即每日任务的 taskType（见 UserInfo.setTaskNum）：
     * 完成数加一，刚好达到任务数时提示获得的积分
     */
    fun toastTask(type: Int) {
        UserInfo.getInstance().apply {
            val points = when (type) {
                // Counts only while below the task count, and the toast shows only on the step
                // that reaches it: chatNum 2 of 3 becomes 3 and toasts chatPoints, while a later
                // call changes nothing.
                1 -> if (chatNum < chatTask && ++chatNum == chatTask) chatPoints else null
                2 -> if (buyNum < buyTask && ++buyNum == buyTask) buyPoints else null
                3 -> if (subNum < subTask && ++subNum == subTask) subPoints else null
                4 -> if (followNum < followTask && ++followNum == followTask) followPoints else null
                else -> null
            }
            // Unknown types and steps that do not complete a task give null, so no toast shows.
            points?.let { ToastTool.setCenterToast("任务完成，积分+$it") }
        }
    }

    /**
     * 分享地址：平台配置的页面地址（AppData.shareHtml，JSON，如 share、redeem）中的分享页，带上分享类型和内容 id
     */
    fun getShareHtml(type: Int, id: String): String {
        val share = JsonTools.getDataStr(JSONObject.parseObject(AppData.shareHtml), "share")
        // type and id are appended as they are: type 2 and id "15" give the share page followed by
        // "?type=2&id=15".
        return "$share?type=$type&id=$id"
    }

    /**
     * 微信授权登录
     */
    fun loginWechat(context: FragmentActivity, request: MyNetRequest, listener: HttpListener) {
        val api = WXAPIFactory.createWXAPI(context, APP_ID, true)
        // Without the WeChat app installed the login stops here, and request and listener keep
        // their earlier values.
        if (!api.isWXAppInstalled) {
            ToastTool.setCenterToast("请先安装微信客户端")
            return
        }
        // Stored before sendReq, because WXEntryActivity uploads the returned code with them.
        this.request = request
        this.listener = listener
        api.registerApp(APP_ID)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login"
        api.sendReq(req)
    }
}
