/*
 * Shows one special-issue article: the title and time from the "web" JSON argument, then its
 * newsContent rendered in a WebView. The title and time only appear when the "index" argument is 0
 * or missing.
 */
package com.bellatix.zdty.fragment.intel

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.activity.webview.WebTool
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentSpecialWebBinding
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 模块:专刊详情
 */
class SpecialWebFragment: BaseFragment<FragmentSpecialWebBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * 初始化
     */
    private fun init() {
        setShowView(true)
        // A missing "index" counts as 0, so the header is shown by default.
        val index = arguments?.getInt("index")?:0
        val web = JSONObject.parseObject(arguments?.getString("web").toString())
        viewBind?.apply {
            if (index == 0){
                specialTitle.apply {
                    visibility = View.VISIBLE
                    text = JsonTools.getDataStr(web, "specialTitle")
                }
                specialTime.apply {
                    visibility = View.VISIBLE
                    text = JsonTools.getDataStr(web, "specialTime")
                }
            }
            val webView = specialWeb
            // 初始化WebView
            WebTool.initWebImage(webView, requireActivity(), specialWebLoading)
            val content = JsonTools.getDataStr(web, "newsContent")
            // 加载内容到WebView
            WebTool.startWebView(webView, content)
        }

    }

}
