/*
 * Shows the user's purchase records as a paged list with pull-to-refresh and loading of further
 * pages on scroll. getRecord sends a GET for the current pageNo with tag 1. onReceive then either
 * replaces the list (page 1) or appends to it, and hands the response to getPageNo. The inherited
 * pageNo and pages counters, together with the local isLoading flag, decide when the scroll
 * listener may ask for another page. The first page is fetched lazily on the first onResume, gated
 * by isShowView.
 */
package com.bellatix.zdty.fragment.my

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.activity.expert.ExpertHomePageActivity
import com.bellatix.zdty.adapter.my.BuyRecordAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentHeatListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class BuyRecordFragment : BaseFragment<FragmentHeatListBinding>(), HttpListener {
    private val recordAdapter = BuyRecordAdapter(ArrayList())
    /**
     * This is true from the moment a request is sent until onReceive or onFailure runs, so
     * repeated idle scroll events can't start overlapping page requests.
     */
    private var isLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.let { view ->

            view.recycleHeatList.let { rc ->
                RecyclerViewTool.setLinearLayoutManager(rc, requireActivity(), 3)
                rc.adapter = recordAdapter
                val manager = rc.layoutManager as LinearLayoutManager
                // Load the next page once scrolling stops near the end of the list
                rc.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // With 20 items the test is "index > 18", so it fires only once the
                            // last item (index 19) is visible. On an empty list size - 2 is -2,
                            // and the no-position result -1 still passes.
                            if (manager.findLastVisibleItemPosition() > recordAdapter.data.size - 2) {
                                if (pageNo <= pages && !isLoading)
                                    getRecord()
                            }
                        }
                    }
                })

                recordAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(), "暂无记录", 0))
                recordAdapter.setOnItemClickListener { _, _, position ->
                    val expertId =
                        JsonTools.getDataStr(recordAdapter.data[position], "authorId")
                    // Each row's JSON supplies the authorId used to open that expert's home page.
                    ExpertHomePageActivity.onNewIntent("0", expertId, requireActivity())
                }
            }

            view.swipeLoadRefresh.let { refresh ->
                refresh.setEnableLoadMore(false)
                refresh.setOnRefreshListener {
                    // Resetting paging sends the reply through setList, so it replaces the old
                    // rows instead of being appended.
                    pageNo = 1
                    refresh.setEnableLoadMore(false)
                    getRecord()
                    // The refresh spinner stops after a fixed one second, whether or not the
                    // request has finished.
                    refresh.postDelayed({
                        cancelRefresh(refresh)
                    }, 1000)
                }
            }
        }
    }

    private fun getRecord() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        isLoading = true
        request.okhttpRequestGet(1, Url.record, map, this)
    }

    override fun onReceive(model: HttpModel?) {
        isLoading = false
        val jsonObject = JSONObject.parseObject(model?.json)
        if (DataRequest.getCode(jsonObject) == 200) {
            val data = JsonTools.getList(jsonObject, "data")
            recordAdapter.run {
                // Page 1 replaces the whole list, which covers both the first load and
                // pull-to-refresh; later pages are appended.
                if (pageNo == 1)
                    setList(JsonTools.toList(data))
                else
                    addData(JsonTools.toList(data))
            }
            getPageNo(jsonObject, viewBind?.swipeLoadRefresh)
        }
    }

    /**
     * Only the loading flag is cleared, so the list stays as it was and a later idle scroll can
     * request the same page again.
     */
    override fun onFailure(info: String?) { isLoading = false }

    override fun onResume() {
        super.onResume()
        if (!isShowView){
            isShowView = true
            getRecord()
        }
    }
}
