/*
 * Shows a paged list of reply posts for the author id passed in the arguments, fetched from
 * Url.replyList. Setup runs from onResume only while isShowView() is false, and the first request
 * calls setShowView(true), so later resumes skip it. Pull-to-refresh resets to page 1, and
 * scrolling to the end fetches the current pageNo; both go through requestData(1). Both callbacks
 * clear isLoading and stop the refresh indicator. A 200 response then replaces the rows on page 1
 * or appends them on any later page.
 */
package com.bellatix.zdty.fragment.community

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.community.PostReplyAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.databinding.FragmentCommunityListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class PostReplyFragment : BaseFragment<FragmentCommunityListBinding>(), HttpListener {
    var postListAdapter = PostReplyAdapter(mutableListOf())
    /**
     * Sent as userId with each request and compared with the signed-in user's id to pick the empty
     * view.
     */
    private var authorId = ""
    /**
     * Set while a request is in flight so that scroll events cannot start a second page load; both
     * callbacks clear it.
     */
    private var isLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun init() {
        authorId = arguments?.getString("authorId").toString()
        val bind = getViewBind()
        if (bind != null) {
            postListAdapter.setOnItemClickListener { adapter, view, position -> }
            val recyclerView = bind.recycleCommunity
            RecyclerViewTool.setLinearLayoutManager(recyclerView, requireActivity(), 6)
            recyclerView.adapter = postListAdapter
            // The cast throws unless the manager installed just above is a LinearLayoutManager.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
            // 滑动到列表末尾附近时加载下一页
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val lastVisible = linearLayoutManager.findLastVisibleItemPosition()
                        // Passes only when the last row is visible. With 20 rows the bound is 18,
                        // so only position 19 qualifies; with no data the bound is -2, so any
                        // position passes.
                        if (lastVisible > postListAdapter.data.size - 2) {
                            // Also requires that pageNo is not past getPages() and that no request
                            // is pending.
                            if (pageNo <= getPages() && !isLoading) {
                                requestData(1)
                            }
                        }
                    }
                }
            })
            val swipeLoadRefresh = bind.swipeLoadRefresh
            refreshData(swipeLoadRefresh)
            swipeLoadRefresh.setOnRefreshListener {
                refreshData(swipeLoadRefresh)
            }
        }
    }

    private fun refreshData(swipeLoadRefresh: SmartRefreshLayout?) {
        setPageNo(1)
        requestData(1)
        // Footer load-more is turned off, so paging comes only from the scroll listener above.
        swipeLoadRefresh?.setEnableLoadMore(false)
    }

    /**
     * 请求数据
     *
     * @param tag 请求数据标识
     */
    fun requestData(tag: Int) {
        setShowView(true)
        val map = mutableMapOf<String, Any>()
        when (tag) {
            1 -> {
                map["pageNo"] = pageNo
                map["userId"] = authorId
                // Raised before sending, so the flag is already up when either callback clears it.
                isLoading = true
                getRequest().okhttpRequestGet(tag, Url.replyList, map, this)
            }
        }
    }

    /**
     * 返回数据
     * 获取调用接口以及返回信息
     * @param model 调用类
     * 调用接口：model.tag
     * 返回内容：model.json
     */
    override fun onReceive(model: HttpModel) {
        // Runs before the code check, so a non-200 reply also ends loading and the refresh
        // animation.
        isLoading = false
        val bind = getViewBind()
        if (bind != null) {
            cancelRefresh(bind.swipeLoadRefresh)
        }
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("--OtherPostListFragment--$json")
        if (DataRequest.getCode(json) == 200) {
            when (model.tag) {
                1 -> {
                    val data = JsonTools.toList(JsonTools.getList(json, "data"))
                    // Page 1 replaces the rows, as on the first load or a refresh; any later page
                    // appends to them.
                    if (pageNo == 1) {
                        postListAdapter.setList(data)
                    } else {
                        postListAdapter.addData(data)
                    }
                    val bind = getViewBind()
                    getPageNo(json, bind?.swipeLoadRefresh)
                    // The signed-in author's own list gets AppView.setEmpty with an extra
                    // argument. Other authors get setEmptyViews. Both use the same text and image.
                    val emptyView = if (authorId == UserInfo.getInstance().userId) {
                        AppView.setEmpty(requireActivity(), "暂无回帖哦", R.mipmap.ic_live_no_data, 4)
                    } else {
                        AppView.setEmptyViews(requireActivity(), "暂无回帖哦", R.mipmap.ic_live_no_data)
                    }
                    postListAdapter.setEmptyView(emptyView)
                }

                else -> {}
            }
        }
    }

    override fun onFailure(info: String) {
        isLoading = false
        val bind = getViewBind()
        if (bind != null) {
            cancelRefresh(bind.swipeLoadRefresh)
        }
        LogTools.getInstance().debug("-----错误数据返回-----$info")
    }

    override fun onResume() {
        super.onResume()
        // init runs only while the shown flag is unset. requestData sets that flag, so setup and
        // the first load happen once.
        if (!isShowView())
          init()
    }
}
