/*
 * Hides an optional progress bar when a page finishes loading, then injects a script. The script
 * makes every img element that exists at that moment call window.imageListener.openImage with its
 * src. JavaScript is turned on both at page start and at page finish.
 */
package com.bellatix.zdty.activity.webview

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

class ImageWebViewClient : WebViewClient() {
    /**
     * Stays null until setProgressBar is called; while it is null, a finished page hides nothing.
     */
    private var progressBar: ProgressBar? = null
    fun setProgressBar(progressBar: ProgressBar) {
        this.progressBar = progressBar
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        view?.settings?.javaScriptEnabled = true
        super.onPageFinished(view, url)
        progressBar?.visibility = View.GONE
        view?.let { addImageClickListener(it) } // 待网页加载完全后设置图片点击的监听方法
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        view?.settings?.javaScriptEnabled = true
        super.onPageStarted(view, url, favicon)
    }

    /**
     * Clicks only work if the page has an object named imageListener with an openImage method,
     * such as JsInterface.openImage. The script runs again after each page finishes.
     */
    private fun addImageClickListener(webView: WebView) {
        // 遍历所有的图片标签
        webView.loadUrl(
            "javascript:(function(){"
                    + "var objs = document.getElementsByTagName(\"img\"); "
                    + "for(var i=0;i<objs.length;i++) "
                    + " {"
                    + "    objs[i].onclick=function() " + "     {"
                    + "          window.imageListener.openImage(this.src);" + "      }" + "  }"
                    + "})()"
        )
    }
}
