/*
 * Shows one author's content list, chosen by the "type" argument: type "4" shows videos in a grid
 * through the video adapter, and any other value shows articles through the sale adapter. onResume
 * starts the first load through requestList, which routes to requestData. Replies come back to
 * onReceive, keyed by the request tag, and fill the adapter that typeAdapter returns. For
 * articles, tag 1 loads the sale list and then chains tag 2 for the paged article list, while
 * videos use tag 3 only. Further pages load from a scroll listener, gated by isLoading and the
 * inherited page counters.
 */
package com.bellatix.zdty.fragment.ip

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bellatix.zdty.activity.columnist.ColumnistOptionActivity
import com.bellatix.zdty.activity.columnist.PlayVideoActivity
import com.bellatix.zdty.adapter.ip.IpVideoAdapter
import com.bellatix.zdty.adapter.ip.SaleArticleAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentCommunityListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class SaleArticleFragment : BaseFragment<FragmentCommunityListBinding>(), HttpListener {

    private val saleAdapter = SaleArticleAdapter(arrayListOf())/*销售方案集合适配器*/
    private val videoAdapter = IpVideoAdapter(arrayListOf())/*投放视频集合适配器*/

    private var authorId = ""
    private var matchType = "0"
    /**
     * Set when a request is sent and cleared in onReceive or onFailure, so the scroll listener
     * cannot start a second page request while one is in flight.
     */
    private var isLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // A missing argument becomes the text "null" through toString, not an empty string.
        authorId = arguments?.getString("authorId").toString()
        matchType = arguments?.getString("type").toString()

        viewBind?.let {
            typeAdapter().apply {
                setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                // Videos open by their "id" field, while articles open by "articleId" together
                // with the author id.
                setOnItemClickListener { _, _, position ->
                    if (matchType == "4"){
                        val item = data[position]
                        val id = JsonTools.getDataStr(item, "id")
                        PlayVideoActivity.onNewIntent(requireActivity(), id)
                    } else {
                        val item = data[position]
                        val id = JsonTools.getDataStr(item, "articleId")
                        ColumnistOptionActivity.onNewIntent(requireActivity(), authorId, id)
                    }
                }
            }
            if (matchType != "4") saleAdapter.c = requireActivity()

            it.recycleCommunity.run {
                if (matchType == "4"){
                    AppView.setMargin(this, SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
                    RecyclerViewTool.setGridLayoutManager(this, requireActivity(), 9, 3)
                } else {
                    RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 6)
                }
                adapter = typeAdapter()

                // The cast needs both layout helpers to install a LinearLayoutManager or a
                // subclass of it, since anything else throws ClassCastException here.
                val manager = layoutManager as LinearLayoutManager
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val lastPosition = manager.findLastVisibleItemPosition()
                            // Passes only when the last item is visible: with 10 items, position 9
                            // passes because 9 > 8, but position 8 does not.
                            if (lastPosition > typeAdapter().data.size - 2) {
                                if (pageNo <= pages && !isLoading) {
                                    requestList(2)
                                }
                            }
                        }
                    }
                })
            }

            it.swipeLoadRefresh.run {
                // Footer load-more stays off, and later pages come from the scroll listener
                // instead.
                setEnableLoadMore(false)
                setOnRefreshListener { refreshData(this) }
            }
        }
    }

    private fun refreshData(v: SmartRefreshLayout?) {
        // Resets paging so the first reply replaces the list instead of appending to it.
        pageNo = 1
        requestList(1)
        v?.setEnableLoadMore(false)
    }

    internal fun requestList(tag: Int) {
        // The video type ignores the tag and always sends tag 3, so one request serves both
        // refresh and the next page.
        if (matchType == "4") {
            requestData(3)
        } else {
            requestData(tag)
        }
    }

    private fun requestData(tag: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["authorId"] = authorId/*博主id*/
        params["matchType"] = matchType/*转化方案：0图文，4投放视频*/
        isLoading = true

        // The tag travels with the request and comes back as model.tag, which picks the branch in
        // onReceive.
        when(tag){
            1 -> {
                request.okhttpRequestGet(tag, Url.saleArticles, params, this)
            }
            2 -> {
                params["pageNo"] = pageNo
                request.okhttpRequestGet(tag, Url.articlesList, params, this)
            }
            3 -> {
                params["pageNo"] = pageNo
                params["app"] = "1"
                request.okhttpRequestGet(tag, Url.getIpVideo, params, this)
            }
        }
    }

    override fun onReceive(model: HttpModel) {
        isLoading = false
        viewBind?.let { cancelRefresh(it.swipeLoadRefresh) }
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("--SaleArticleFragment--$json")

        if (DataRequest.getCode(json) == 200) {
            val data = JsonTools.getList(json, "data")
            val list = JsonTools.toList(data) as MutableList<JSONObject>
            when(model.tag){
                1 -> {
                    saleAdapter.run {
                        // Tag 1 replaces the sale list and records its size, and the minimum
                        // height keeps room for the empty view when nothing came back.
                        saleNum = list.size
                        setList(list)/*直接返回方案数量*/
                        viewBind?.recycleCommunity?.run {
                            minimumHeight = if (saleAdapter.data.isEmpty()) SizeUtils.dp2px(420f) else 0
                        }
                        setEmptyView(AppView.setEmptyViews(requireActivity(), "暂无方案", 0))
                    }
                    // Chains the first history page, which is appended after the sale items: 3
                    // sale items plus a page of 10 give 13 rows.
                    requestData(2)
                }
                2 -> {
                    saleAdapter.run {
                        // The list is replaced only when it is still empty, such as after a tag 1
                        // reply with no items; otherwise rows are appended after the sale items or
                        // earlier pages.
                        if (saleAdapter.data.isEmpty()) setList(list) else addData(list)
                        /***添加历史数量***/
                        val page = JsonTools.getData(json, "page")
                        // historyNum takes the total from the "page" object in the reply, not the
                        // number of rows loaded so far.
                        historyNum = JsonTools.getDataInt(page, "total").toInt()
                    }
                    getPageNo(json, viewBind?.swipeLoadRefresh)
                }
                3 -> videoAdapter.run {
                    // Page 1 replaces the grid, and later pages append to it.
                    if (pageNo == 1) setList(list) else addData(list)
                    setEmptyView(AppView.setEmptyViews(requireActivity(), "暂无动态", 0))

                    getPageNo(json, viewBind?.swipeLoadRefresh)
                }
            }
        }
    }

    override fun onFailure(info: String?) {
        // Cleared on failure as well, so a later scroll can request the page again.
        isLoading = false
        viewBind?.let { cancelRefresh(it.swipeLoadRefresh) }
    }

    override fun onResume() {
        super.onResume()

        // The first load runs only on the first resume, and later resumes reload only when the
        // token has changed.
        if (!isShowView){
            isShowView = true
            requestList(1)
        }

        /***监听Token改变，更新数据***/
        if (logoToken != AppData.getToken()) {
            // Storing the new token makes the refresh run once for each change.
            logoToken = AppData.getToken()
            refreshData(viewBind?.swipeLoadRefresh)
        }
    }

    /**
     * The choice is made on every call from matchType, so init, the scroll check and onReceive all
     * work on the same adapter.
     */
    private fun typeAdapter(): BaseQuickAdapter<JSONObject, BaseViewHolder> = if (matchType == "4") videoAdapter else saleAdapter
}
