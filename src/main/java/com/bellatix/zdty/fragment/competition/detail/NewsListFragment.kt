/*
 * Shows a paged news list for a match, fetching pages from Url.page with form posts and feeding
 * them into an IntelOtherAdapter. The first load happens in onResume while isShowView is false.
 * After that, pull-to-refresh restarts from page 1, and the scroll listener asks for the next page
 * when the list stops near its end. isLoading is set before each request and cleared in onReceive
 * and onFailure, so idle scrolls cannot start overlapping requests. pageNo and pages are inherited
 * state that these paths read and reset.
 */
package com.bellatix.zdty.fragment.competition.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.activity.intel.NewsDetailActivity
import com.bellatix.zdty.adapter.intel.IntelOtherAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentHeatListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class NewsListFragment : BaseFragment<FragmentHeatListBinding>(), HttpListener {

    private val newsAdapter = IntelOtherAdapter(ArrayList())
    /**
     * Defaults to "0" when the argument is missing. It selects the refresh animation and is sent
     * with every request.
     */
    private var matchType = "0"
    private var isLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        matchType = arguments?.getString("matchType") ?: "0"
        init()
    }

    private fun init() {
        viewBind?.run {
            AppView.setRefreshLottie(matchType, loadLottie)
            recycleHeatList.run {
                RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 4)
                adapter = newsAdapter
                val manager = layoutManager as LinearLayoutManager
                // Load the next page once scrolling stops near the end of the list
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val lastPosition = manager.findLastVisibleItemPosition()
                            // With 20 items loaded, position 19 passes (19 > 18), so a page loads
                            // only once the last item is visible. pageNo <= pages stops requests
                            // after the final page.
                            if (lastPosition > newsAdapter.data.size - 2 && (pageNo <= pages) && !isLoading
                            ) getNews()
                        }
                    }
                })
            }
            val swipe = swipeLoadRefresh
            // Load-more is turned off at setup and again on each refresh, so paging only happens
            // through the scroll listener above.
            swipe.setEnableLoadMore(false)
            swipe.setOnRefreshListener {
                swipe.setEnableLoadMore(false)
                pageNo = 1
                getNews()
            }
            newsAdapter.setOnItemClickListener { _, _, position ->
                val intelId = JsonTools.getDataStr(newsAdapter.data[position] as JSONObject, "id")
                DataRequest.setIntelIdStr(intelId)
                NewsDetailActivity.newsIntent(requireActivity(), intelId)
                // Redraws the tapped row after setIntelIdStr has recorded its id.
                newsAdapter.notifyItemChanged(position)
            }
        }
    }

    private fun getNews() {
        // Set before the request so that onResume, for example when returning from the detail
        // screen, does not load again.
        isShowView = true
        val dataMap = HashMap<String, Any>()
        arguments?.run {
            // A missing type becomes the string "null", which goes to the else branches below.
            val type = getString("type").toString()
            val homeId = getString("homeId")
            val guestId = getString("guestId")
            val id = getString("id").toString()
            // Type "0" also includes news for both teams
            dataMap["ids"] = if (type == "0") "$id,$homeId,$guestId" else id
            dataMap["type"] = if (type == "0") "0,2" else type
            dataMap["matchType"] = matchType
            dataMap["pageNo"] = pageNo
        }
        isLoading = true
        request.formRequestPost(1, Url.page, dataMap, this)
    }

    override fun onReceive(model: HttpModel?) {
        isLoading = false
        val json = JSONObject.parseObject(model?.json)
        cancelRefresh(viewBind?.swipeLoadRefresh)
        // The list changes only on code 200. Page 1 replaces the data and later pages are
        // appended.
        if (DataRequest.getCode(json!!) == 200) {
            val data = JsonTools.toLists(DataRequest.getArray(json))
            if (pageNo == 1) {
                newsAdapter.setList(data)
            } else {
                newsAdapter.addData(data!!)
            }
            getPageNo(json, viewBind?.swipeLoadRefresh)
        }
    }

    /**
     * Clearing the flag lets the next idle scroll retry. The list stays as it was.
     */
    override fun onFailure(info: String?) {
        isLoading = false
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }

    override fun onResume() {
        super.onResume()
        AppView.onPageStart(fragmentName.toString())
        if (!isShowView) {
            getNews()
        }
    }

    override fun onPause() {
        super.onPause()
        AppView.onPageEnd(fragmentName.toString())
    }
}
