/*
 * Shows one expert's profile and a paged list of their articles. init reads the expert id from the
 * intent and sets up the web view, the list and the swipe layout, and its refresh handler sends
 * two form posts tagged 1 and 2. onReceive routes each reply by tag. Tag 1 fills the header,
 * introduction and video. Tag 2 replaces or appends list rows depending on pageNo. The isLoading
 * flag is set before each page request and cleared on any tag-2 reply or failure, so reaching the
 * list's end asks for a new page only when no page request is pending.
 */
package com.bellatix.zdty.activity.intel

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.webview.WebTool
import com.bellatix.zdty.adapter.intel.IntelOtherAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityOverseaExpertBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class ExpertDetailActivity : BaseActivity<ActivityOverseaExpertBinding>(), HttpListener {
    private var expertId = ""
    private var videoUrl = ""
    private val newsAdapter: IntelOtherAdapter = IntelOtherAdapter(ArrayList())
    /**
     * True from sending a page request until its reply or a failure arrives.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        expertId = intent.getStringExtra("id") ?: ""
        val vb = viewBind ?: return
        setTopBarHeight(vb.root)
        vb.overseaBack.setOnClickListener { finish() }

        WebTool.initWebView(vb.expertWeb, activity, false)
        RecyclerViewTool.setLinearLayoutManager(vb.expertIntelList, activity, 5)

        vb.expertIntelList.adapter = newsAdapter
        val layoutManager = vb.expertIntelList.layoutManager as LinearLayoutManager
        layoutManager.let {
            vb.expertIntelList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Loads more when scrolling stops near the end, while pageNo <= pages and no
                    // page is loading. With 10 rows, a last visible position of 9 passes (9 > 8)
                    // but 8 does not.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && it.findLastVisibleItemPosition() > newsAdapter.data.size - 2 && pageNo <= pages && !isLoading) {
                        requestData(2)
                    }
                }
            })
        }

        newsAdapter.setOnItemClickListener { _, _, position ->
            val jsonObj = newsAdapter.data[position]
            val id = JsonTools.getDataStr(jsonObj, "id")
            NewsDetailActivity.newsIntent(activity, id)
        }

        vb.swipeLoadOverseaList.let { swipe ->
            firstRefresh(swipe)
            swipe.setOnRefreshListener {
                // A refresh restarts at page 1 and turns load-more off while it runs.
                pageNo = 1
                swipe.setEnableLoadMore(false)
                requestData()
            }
        }
    }

    private fun expertInfo(data: JSONObject) {
        viewBind?.includeOver?.let { over ->
            over.expertName.text = JsonTools.getDataStr(data, "expertName")
            GlideUtil.loadImage(JsonTools.getDataStr(data, "expertLogo"), over.expertImage)
            GlideUtil.loadImage(JsonTools.getDataStr(data, "countryLogo"), over.expertCountry, R.color.transparent)

            over.expertPosition.text = JsonTools.getDataStr(data, "expertTitle")
            over.expertDes.text = JsonTools.getDataStr(data, "expertTitleSub")

            videoUrl = JsonTools.getDataStr(data, "expertVideo")
            var introduce = JsonTools.getDataStr(data, "expertIntro")
            viewBind?.expertIntroduce?.text = introduce
            // The introduction block is hidden when the field is empty.
            viewBind?.introduceLayout?.visibility = if (introduce == "") View.GONE else View.VISIBLE

            viewBind?.expertWeb?.apply {
                // The web view loads and is shown only when a video address is present.
                if (videoUrl != "") {
                    loadUrl(videoUrl)
                }
                visibility = if (videoUrl != "") View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Sends the profile and the current page together. Replies may come back in either order,
     * since onReceive handles each one by its tag.
     */
    private fun requestData() {
        requestData(1)
        requestData(2)
    }

    fun requestData(type: Int) {
        val map = HashMap<String, Any>()
        map["expertId"] = expertId
        // Only the article list is paged, so the profile post carries just expertId.
        if (type == 2) {
            map["pageNo"] = pageNo
        }
        when (type) {
            1 -> {
                request.formRequestPost(type, Url.expertInfo, map, this)
            }

            2 -> {
                // Set before sending so a second idle scroll event cannot start a duplicate page
                // request.
                isLoading = true
                request.formRequestPost(type, Url.pageByExpert, map, this)
            }
        }
    }

    override fun onReceive(model: HttpModel?) {
        // Cleared before the code check, so a non-200 reply still lets the next scroll retry.
        if (model?.tag == 2) isLoading = false
        val jsonObj = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("=============ExpertDetailActivity=================$jsonObj")

        // The refresh indicator is stopped on every reply, including the profile reply.
        cancelRefresh(viewBind?.swipeLoadOverseaList)

        if (DataRequest.getCode(jsonObj) == 200) {
            when (model?.tag) {
                1 -> {
                    expertInfo(DataRequest.getData(jsonObj))
                }

                2 -> {
                    val array = DataRequest.getArray(jsonObj)
                    val list = JsonTools.toList(array)
                    // Page 1 replaces the list, as after a refresh, and later pages append to it.
                    // An empty first page shows a placeholder view.
                    if (pageNo == 1) {
                        newsAdapter.setList(list)
                        if (list.isEmpty()) {
                            newsAdapter.setEmptyView(
                                AppView.setEmptyViews(
                                    activity,
                                    "暂无资文",
                                    R.mipmap.ic_no_intel
                                )
                            )
                        }
                    } else {
                        newsAdapter.addData(list)
                    }
                    getPageNo(jsonObj, viewBind?.swipeLoadOverseaList)
                }
            }
        }
    }

    /**
     * A failure only clears the loading flag and leaves the list and the refresh indicator
     * unchanged.
     */
    override fun onFailure(info: String?) {
        isLoading = false
    }

    companion object {
        /**
         * Passes the id under the "id" extra that init reads. Nothing starts when c is null.
         */
        fun onNewIntent(c: FragmentActivity?, id: String) {
            val intent = Intent(c, ExpertDetailActivity::class.java)
            intent.putExtra("id", id)
            c?.startActivity(intent)
        }
    }
}
