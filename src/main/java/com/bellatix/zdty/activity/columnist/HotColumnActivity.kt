/*
 * Shows a paged list of columns fetched from Url.hotColumn, with pull-to-refresh, paging triggered
 * by HotColumnScrollListener, and follow toggling. requestData(1) asks for the current pageNo and
 * sets isLoading, and onReceive clears it for tag 1 and either replaces or appends the rows.
 * Tapping the follow icon flips the row's "focus" flag locally and sends request 99 for that row's
 * userId. Tapping a row opens IpHomePageActivity. userId is state shared between the click handler
 * and requestData(99).
 */
package com.bellatix.zdty.activity.columnist

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.IpHomePageActivity
import com.bellatix.zdty.adapter.ip.ColumnListAdapter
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

class HotColumnActivity : BaseActivity<ActivityMyVideoBinding>(), HttpListener {
    /**
     * Public so that HotColumnScrollListener can read its item count.
     */
    val hotAdapter = ColumnListAdapter(mutableListOf())
    /**
     * True while a page request of type 1 is pending; requestData sets it, and onReceive for tag 1
     * or onFailure clears it.
     */
    var isLoading = false
    /**
     * Written by the follow click handler and read by requestData(99), so it must be assigned
     * before that call.
     */
    private var userId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        val viewBinding = viewBind
        if (viewBinding != null) {
            setTopBarHeight(viewBinding.tvTitle)
            viewBinding.ivBack.setOnClickListener { finish() }
            viewBinding.tvTitle.text = "热门专栏"
            hotAdapter.apply {
                c = activity
                setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                addChildClickViewIds(R.id.iv_follow)
                setOnItemChildClickListener { _, view, position ->
                    val switchData = data[position]
                    userId = JsonTools.getDataInt(switchData, "userId")
                    // Follow is handled only when isLogo is false. The flag is flipped and the row
                    // is redrawn before the request is sent, and onFailure does not undo it.
                    if (view.id == R.id.iv_follow && !isLogo) {
                        val focusBool = switchData.getBooleanValue("focus", false)
                        switchData["focus"] = !focusBool
                        hotAdapter.setData(position, switchData)
                        requestData(99)
                    }
                }
                setOnItemClickListener { _, _, position ->
                    val userIds = JsonTools.getDataStr(data[position], "userId")
                    IpHomePageActivity.onNewIntent(userIds, activity)
                }
            }
            viewBinding.recycleVideo.apply {
                // Must run before addOnScrollListener below, which casts layoutManager to
                // LinearLayoutManager.
                RecyclerViewTool.setLinearLayoutManager(this, activity, 10)
                adapter = hotAdapter
                addOnScrollListener(HotColumnScrollListener(layoutManager as LinearLayoutManager, this@HotColumnActivity))
            }

            viewBinding.swipeLoadRefresh.apply {
                // Load more stays off, so the scroll listener drives paging; the first page is
                // requested right here.
                setEnableLoadMore(false)
                requestData(1)
                setOnRefreshListener {
                    // Resetting pageNo before the request makes onReceive replace the list rather
                    // than append to it.
                    pageNo = 1
                    requestData(1)
                    setEnableLoadMore(false)
                }
            }
        }
    }

    fun requestData(type: Int) {
        when (type) {
            1 -> {
                val map = mutableMapOf<String, Any>().apply {
                    put("pageNo", pageNo)
                }
                isLoading = true
                request.okhttpRequestGet(type, Url.hotColumn, map, this)
            }
            99 -> DataRequest.updateFriend(userId, type, request, this)
        }
    }

    override fun onReceive(model: HttpModel) {
        // Only a page response clears isLoading; a follow response (tag 99) leaves it unchanged.
        if (model.tag == 1) isLoading = false
        viewBind?.swipeLoadRefresh?.let { cancelRefresh(it) }
        val parseObject = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("++++++++++++++HotColumnActivity++++++++++++++$parseObject")
        // Any code other than 200 is ignored once the refresh indicator stops.
        when (DataRequest.getCode(parseObject)) {
            200 -> {
                viewBind?.let {
                    // Tag 99 responses get no further handling here.
                    when (model.tag) {
                        1 -> {
                            val dataList = JsonTools.toList(JsonTools.getList(parseObject, "data"))
                            // Page 1 replaces the adapter data; any later page is appended.
                            dataList.let { list ->
                                if (pageNo == 1) hotAdapter.setList(list) else hotAdapter.addData(list)
                            }
                            hotAdapter.setEmptyView(AppView.setEmptyViews(activity, "", 0))
                            getPageNo(parseObject, viewBind?.swipeLoadRefresh)
                        }
                    }
                }
            }
        }
    }

    override fun onFailure(info: String?) {
        isLoading = false
        viewBind?.swipeLoadRefresh?.let { cancelRefresh(it) }
    }
}
