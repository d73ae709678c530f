/*
 * Sets up WebViews with JavaScript, DOM storage and a JsInterface exposed to page scripts, then
 * loads either a URL or an HTML fragment. initWebView can send every link to the browser.
 * initWebImage instead uses ImageWebViewClient with an optional progress bar.
 */
package com.bellatix.zdty.activity.webview

import android.annotation.SuppressLint
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity

/**
 * WebView的初始化与加载
 */
object WebTool {

    /**
     * 初始化WebView，isSkip为true时网页内的链接跳转浏览器打开
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initWebView(webView: WebView, activity: FragmentActivity, isSkip: Boolean) {
        // One JsInterface serves both the page bridge and the link handler below.
        val jsInterface = JsInterface(activity, webView)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            defaultTextEncodingName = "utf-8"
        }
        webView.addJavascriptInterface(jsInterface, "imageListener")
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning false lets the WebView load the link itself. With isSkip on, each link
                // goes to jumpUriToBrowser, and returning true stops the WebView loading it.
                if (!isSkip || request == null) return false
                jsInterface.jumpUriToBrowser(request.url.toString())
                return true
            }
        }
    }

    /**
     * 初始化WebView，网页中的图片点击后查看大图，加载完成后隐藏进度条
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun initWebImage(webView: WebView, activity: FragmentActivity, progressBar: ProgressBar? = null) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            defaultTextEncodingName = "utf-8"
        }
        webView.addJavascriptInterface(JsInterface(activity, webView), "imageListener")
        webView.webViewClient = ImageWebViewClient().apply { progressBar?.let { setProgressBar(it) } }
    }

    /**
     * 加载网址或HTML内容，图片宽度不超出屏幕
     */
    fun startWebView(webView: WebView, content: String) {
        if (content.startsWith("http://") || content.startsWith("https://")) {
            webView.loadUrl(content)
        } else {
            // Inserts a max-width style into each img tag, e.g. <img src=a.png> becomes <img
            // style=max-width:100% src=a.png>.
            val html = content.replace("<img", "<img style=max-width:100%")
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }
}
