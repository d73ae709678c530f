/*
 * Receives calls from page JavaScript and answers them, either by calling page functions in the
 * same WebView through evaluateJavascript or by opening app screens. showInfoFromJs takes a JSON
 * message whose name field picks the action. It hops to the UI thread because bridge methods run
 * on a WebView background thread, while WebView calls must run on the UI thread. The WebView's tag
 * holds the invite code that WebActivity stores from its invite response.
 */
package com.bellatix.zdty.activity.webview

import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.bellatix.zdty.activity.intel.ImageScaleActivity
import com.bellatix.zdty.activity.my.function.MyWalletActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.dialog.my.AdvertDialog
import com.bellatix.zdty.okhttp.ApplicationConfig
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool

class JsInterface(private val mContext: FragmentActivity, private val mWebView: WebView) {
    /**
     * Never assigned in this class, so evaluateJavascript results are discarded.
     */
    private var back: ValueCallback<String>? = null

    /**
     * 和APP交互调用的JS代码
     */
    @JavascriptInterface
    fun showInfoFromJs(json: String) {
        mContext.runOnUiThread {
            var name = ""
            var mJo: JSONObject = JSONObject()
            // Text that does not start with "{", or fails to parse, leaves name empty, so nothing
            // below matches. For example, "hello" leads to no action.
            if (json.startsWith("{")) {
                try {
                    mJo = JSONObject.parseObject(json) ?: JSONObject()
                    // A message without a name gives "", which is ignored the same way.
                    name = mJo.getString("name") ?: ""
                } catch (e: Exception) {
                    LogTools.instance.debug("showInfoFromJs parse error: $json")
                }
            }
            LogTools.instance.debug("$name==showInfoFromJs====$mJo")
            // Unknown names do nothing. backApp finishes AppData.context, not mContext. getToken
            // answers only when the current page URL starts with ApplicationConfig.getH5Url()
            // followed by "/", so pages at other addresses get no reply.
            when (name) {
                "backApp" -> AppData.context.finish()

                "getVersion" -> mWebView.evaluateJavascript(
                    "javascript:setVersion('" + AppUtils.getAppVersionName() + "')",
                    back
                )

                "getInviteCode" -> {
                    val userName: String = UserInfo.instance.userName
                    // The tag is concatenated into the script, so a null tag is sent as the text
                    // null.
                    mWebView.evaluateJavascript(
                        "javascript:setInviteCode('" + mWebView.tag + "')",
                        back
                    )
                    // 用户名转成JS字符串字面量，避免引号破坏脚本
                    mWebView.evaluateJavascript(
                        "javascript:setName(" + JSON.toJSONString(userName) + ")",
                        back
                    )
                }

                "getToken" -> if (mWebView.url?.startsWith(ApplicationConfig.getH5Url() + "/") == true) mWebView.evaluateJavascript(
                    "javascript:setToken('" + AppData.getToken() + "')",
                    back
                )

                "toRecharge" -> MyWalletActivity.onNewIntent(mContext)
                "tipMsg" -> ToastTool.setCenterToast(mJo.getString("msg"))
                "showShareDialog" -> {
                    // The share link is the current page URL plus the tag as code and a fixed
                    // channel. For example, .../invite with tag AB12 gives
                    // .../invite?code=AB12&channel=bellatix_az.
                    AdvertDialog.sharInviteDialog(
                        mContext,
                        mWebView.url + "?code=" + mWebView.tag + "&channel=bellatix_az", "", ""
                    )
                }
            }
        }
    }

    /**
     * 查看网页中点击的图片
     */
    @JavascriptInterface
    fun openImage(img: String) {
        LogTools.instance.debug("=============web图片==================$img")
        // Starts ImageScaleActivity with the clicked image's src in the "url" extra.
        val intent = Intent(mContext, ImageScaleActivity::class.java)
        intent.putExtra("url", img)
        mContext.startActivity(intent)
    }

    /**
     * 跳转浏览器
     */
    @JavascriptInterface
    fun jumpUriToBrowser(mUrl: String) {
        var newUrl = mUrl
        if (newUrl.startsWith("www.")) {
            newUrl = "http://$newUrl"
        }
        if (newUrl.startsWith("http://") || newUrl.startsWith("https://")) {
            val intent = Intent()
            // This is the standard view action, so the system chooses a browser or another app
            // that handles the link.
            intent.action = "android.intent.action.VIEW"
            intent.data = Uri.parse(newUrl)
            mContext.startActivity(intent)
        } else LogTools.instance.debug("======网址错误=====")
    }
}
