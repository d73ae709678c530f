/*
 * Shows a web page from the "url" extra. If the extra is missing or empty, it posts to Url.invite
 * and loads the url that comes back. In that invite mode the back icon is white and isSkip is
 * passed to WebTool.initWebView. The returned code is stored as the WebView tag, where JsInterface
 * reads it for getInviteCode and showShareDialog.
 */
package com.bellatix.zdty.activity.webview

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityWebBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools

class WebActivity : BaseActivity<ActivityWebBinding?>(), HttpListener {
    /**
     * Set once in onCreate; true only in invite mode.
     */
    private var isSkip = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url") ?: ""
        isSkip = url == ""
        viewBind?.apply {
            setTopBarHeight(root)
            if (isSkip) {
                webBack.setImageResource(R.mipmap.ic_left_white_back)
                inviteFriend()
            } else {
                webBack.setImageResource(R.mipmap.ic_back)
                initWeb(url)
            }
        }
    }

    /**
     * 初始化设置WebView
     */
    private fun initWeb(webUrl: String) {
        viewBind?.apply {
            webBack.setOnClickListener {
                // Closes the screen when on the start URL or when there is no history; otherwise
                // goes back one page. For example, after loading A and following a link to B, back
                // returns to A, and back on A finishes.
                if (webUrl == webView.url || !webView.canGoBack()) {
                    finish()
                } else webView.goBack()
            }
            WebTool.initWebView(webView, activity, isSkip)
            webView.loadUrl(webUrl.replace("<img", "<img style=max-width:100%"))
        }
    }

    private fun inviteFriend() {
        val map = HashMap<String, Any>()
        // Sends an empty body with tag 1. onReceive does not check the tag.
        request.jsonRequestPosts(1, Url.invite, map, this)
    }

    /**
     * 网络回调代码
     */
    override fun onReceive(model: HttpModel?) {
        val mJo = JSONObject.parseObject(model?.json)
        LogTools.instance.debug("====================" + model?.json)
        if (DataRequest.getCode(mJo) == 200) {
            val data = DataRequest.getData(mJo)
            initWeb(JsonTools.getDataStr(data, "url"))
            // The code is kept on the WebView because JsInterface holds only the WebView.
            viewBind?.webView?.tag = JsonTools.getDataStr(data, "code")
        }
    }

    /**
     * A failure, like a non-200 response, loads nothing, so invite mode shows no page.
     */
    override fun onFailure(info: String?) {

    }

    companion object {
        /**
         * Passing an empty url starts invite mode.
         */
        fun webIntent(context: FragmentActivity, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
