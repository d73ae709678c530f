/*
 * Loads the URL from the "url" extra in a WebView that WebTool sets up with the flag false. The
 * back button always closes the screen.
 */
package com.bellatix.zdty.activity.webview

import android.os.Bundle
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityWebBinding

/**
 * 加载网页H5
 */
class LoginWebActivity : BaseActivity<ActivityWebBinding?>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra("url").toString()
        viewBind?.apply {
            setTopBarHeight(root)
            initWeb(url)
        }
    }

    /**
     * 初始化设置WebView
     */
    private fun initWeb(webUrl: String) {
        viewBind?.apply {
            // Unlike WebActivity, back does not step through the WebView's history.
            webBack.setOnClickListener { finish() }
            WebTool.initWebView(webView, activity,false)
            webView.loadUrl(webUrl.replace("<img", "<img style=max-width:100%"))
        }
    }
}
