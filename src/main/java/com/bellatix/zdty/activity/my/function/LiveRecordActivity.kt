/*
 * Shows the user's past live sessions as a paged list. init sets up the list, an idle-scroll
 * listener and pull-to-refresh, and all three call requestData, which sends a GET tagged 1 with
 * the shared pageNo and raises isLoading. onReceive and onFailure both lower isLoading and stop
 * the refresh animation. On a code-200 reply, page 1 replaces the adapter data and later pages are
 * appended. The reply is then handed to getPageNo with the refresh layout, and the scroll listener
 * loads more only while pageNo <= pages.
 */
package com.bellatix.zdty.activity.my.function

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.adapter.my.LiveCountAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityMyVideoBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class LiveRecordActivity : BaseActivity<ActivityMyVideoBinding>(), HttpListener {

    private val liveAdapter = LiveCountAdapter(arrayListOf())
    /**
     * Keeps idle-scroll events from sending a second request while one is in flight. It is set in
     * requestData and cleared in both onReceive and onFailure.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.apply {
            //适配刘海
            setTopBarHeight(tvTitle)
            //返回
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "直播记录"
            liveAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            recycleVideo.apply {
                RecyclerViewTool.setLinearLayoutManager(recycleVideo, activity, 5)
                adapter = liveAdapter
                val layoutManager = layoutManager as LinearLayoutManager
                //滑动到最后一个子项，自动加载
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(
                        recyclerView: RecyclerView, newState: Int
                    ) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val lastVisibleItemPosition =
                                layoutManager.findLastVisibleItemPosition()
                            // The threshold is one less than the last index, so only the final row
                            // counts. With 10 items the threshold is 8, and a load fires only when
                            // position 9 is visible.
                            if (lastVisibleItemPosition > liveAdapter.data.size - 2) {
                                // pageNo and pages come from BaseActivity. The guard stops loading
                                // past the last page and while a request is pending.
                                if (pageNo <= pages && !isLoading) {
                                    requestData()
                                }
                            }
                        }
                    }
                })
            }
            //下拉刷新
            swipeLoadRefresh.apply {
                setEnableLoadMore(false)//禁止上拉
                // Makes the first page request during init, before the user has pulled.
                requestData()
                setOnRefreshListener {
                    // Resets to page 1 so that onReceive replaces the list instead of appending to
                    // it.
                    pageNo = 1
                    requestData()
                    setEnableLoadMore(false)
                }
            }
        }
    }

    private fun requestData() {
        val map: MutableMap<String, Any> = HashMap()
        map["pageNo"] = pageNo
        isLoading = true
        // Tag 1 is the only branch onReceive handles, and this activity receives the callback.
        request.okhttpRequestGet(1, Url.liveRecord, map, this)
    }

    override fun onReceive(model: HttpModel) {
        // Cleared first, whatever the response code, so later scrolling can request again.
        isLoading = false
        viewBind?.apply {
            cancelRefresh(swipeLoadRefresh)
        }
        val data = JSONObject.parseObject(model.json)
        LogTools.getInstance().apply {
            debug("++++++++++++++LiveRecordActivity+++++++++++++++++++$data")
        }
        // Skips any UI update if the binding is already gone.
        if (DataRequest.getCode(data) == 200 && viewBind != null) {
            when (model.tag) {
                1 -> {
                    val list = JsonTools.toList(JsonTools.getList(data, "data"))
                    liveAdapter.apply {
                        if (pageNo == 1) setList(list) else addData(list)
                        // Set on every reply. It shows the no-live message when the resulting list
                        // is empty.
                        setEmptyView(AppView.setEmptyViews(activity, "暂未开启过直播", 0))
                    }
                    getPageNo(data, viewBind?.swipeLoadRefresh)
                }
            }
        }

    }

    override fun onFailure(info: String?) {
        // Adapter data and pageNo are left as they were, so the next idle scroll at the bottom
        // asks for the same page again.
        isLoading = false
        viewBind?.let {
            cancelRefresh(it.swipeLoadRefresh)
        }
    }

}
