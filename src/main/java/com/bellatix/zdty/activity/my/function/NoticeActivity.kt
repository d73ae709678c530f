/*
 * Shows a single announcement: the caller passes a message id as the "msgId" extra, and onCreate
 * first sets up the WebView and then posts that id to the announcement endpoint. On a 200 reply,
 * onReceive fills the title and time and loads the "substance" field into the WebView.
 */
package com.bellatix.zdty.activity.my.function

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.activity.webview.WebTool
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityNoticeBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools

class NoticeActivity : BaseActivity<ActivityNoticeBinding>(), HttpListener {

    companion object {
        fun noticeIntent(context: FragmentActivity?, msgId: String) {
            // A null context returns early, so no screen opens.
            if (context == null) return
            val intent = Intent(context, NoticeActivity::class.java).apply {
                putExtra("msgId", msgId)
            }
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        getNotice()
    }

    private fun init() {
        getViewBind()?.apply {
            setTopBarHeight(root)
            noticeBack.setOnClickListener {
                finish()
            }
            noticeWeb.apply {
                WebTool.initWebView(this, getActivity(), true)
                // Colour 0 makes the WebView background transparent.
                setBackgroundColor(0)
            }
        }
    }

    private fun getNotice() {
        val maps: MutableMap<String, Any> = HashMap()
        // A missing extra becomes the text "null" through Kotlin's nullable toString(), and that
        // text is sent as msgId.
        maps["msgId"] = intent.getStringExtra("msgId").toString()
        getRequest().formRequestPost(1, Url.announcement, maps, this)
    }

    override fun onReceive(model: HttpModel) {
        val jsonObject = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("==============================" + model.json)
        // Other codes, and any failure, leave the title, time and WebView empty.
        if (DataRequest.getCode(jsonObject) == 200) {
            val datas = DataRequest.getData(jsonObject)
            getViewBind()?.apply {
                noticeTitle.text = JsonTools.getDataString(datas, "title", "")
                noticeTime.text = JsonTools.getDataString(datas, "creatTime", "")
                // The "substance" value is passed straight to WebTool.startWebView; an absent
                // field gives "".
                val url = JsonTools.getDataString(datas, "substance", "")
                WebTool.startWebView(noticeWeb, url)
            }
        }
    }

    override fun onFailure(info: String) {}
}
