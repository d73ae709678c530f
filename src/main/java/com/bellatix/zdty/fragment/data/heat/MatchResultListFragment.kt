/*
 * Shows a paged list of match results fetched from Url.heatResult, with pull-to-refresh, load-more
 * on scroll and a filter pushed in through a UiMessageUtils message. The "type" argument picks the
 * tab and is sent as isLet, while screenType, set by the HEAT_RESULT_REFRESH message, is sent as
 * "type". requestData sets isLoading, and onReceive or onFailure clears it, so only one page
 * request runs at a time. Page 1 replaces the adapter data and later pages append to it, with the
 * response then handed to getPageNo.
 */
package com.bellatix.zdty.fragment.data.heat

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.data.heat.MatchResultAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentMatchResultBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.bean.MsgType
import com.chad.library.adapter.base.BaseQuickAdapter

class MatchResultListFragment : BaseFragment<FragmentMatchResultBinding>(), HttpListener {
    private var messUtil: UiMessageUtils? = null

    /**
     * Tab index from the fragment arguments; it is also appended to the page name for page
     * tracking.
     */
    private var type = 0

    private val mAdapter = MatchResultAdapter(ArrayList())

    /**
     * Filter value sent as the "type" query parameter; it stays "0" until a refresh message
     * replaces it.
     */
    private var screenType = "0"
    private var isLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messUtil = UiMessageUtils.getInstance()

        init()
    }

    private fun init() {
        val binding = getViewBind() ?: return
        // Bundle.getInt yields 0 for a missing key, so a fragment without this argument behaves as
        // tab 0.
        type = arguments?.getInt("type") ?: 0
        mAdapter.apply {
            tabType = type
            setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            setOnItemClickListener { _, _, position ->
                val itemData = mAdapter.data[position]
                val matchId = JsonTools.getDataStr(itemData, "matchId")
                // Opens the detail screen using the matchId read from the tapped item's JSON.
                CompetitionDetailActivity.onNewIntent(activity, "0", matchId)
            }
        }
        val context = requireActivity()
        binding.recycleMatchResultList.apply {
            RecyclerViewTool.setLinearLayoutManager(
                this,
                context,
                3
            )
            adapter = mAdapter
            val layoutManager = this.layoutManager as LinearLayoutManager
            // Load the next page once scrolling stops near the end of the list
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // This runs once per fling rather than on every scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE){
                        // Fires only when the last item is visible: with 20 items, size - 2 is 18,
                        // so index 19 must be shown. On an empty list, -1 > -2 also passes.
                        if (layoutManager.findLastVisibleItemPosition()  > mAdapter.data.size - 2) {
                            // pageNo <= pages stops requests past the last page, and isLoading
                            // drops a scroll that arrives while a request is still pending.
                            if (pageNo <= pages && !isLoading) {
                                requestData()
                            }
                        }
                    }
                }
            })
        }
        binding.swipeLoadRefresh.setOnRefreshListener {
            // A pull-to-refresh restarts at page 1 but keeps the current screenType.
            pageNo = 1
            requestData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The listener is added only while isShowView is false, and onDestroy removes it by the
        // same message type.
        if (!isShowView) {
            firstRefresh(viewBind?.swipeLoadRefresh)
            messUtil?.addListener(
                MsgType.HEAT_RESULT_REFRESH
            ) { message ->
                screenType = message.getObject().toString()
                pageNo = 1
                requestData()
            }
        }
        // Suffixing the type keeps each tab's start and end events, paired in onPause, under
        // separate names.
        fragmentName?.let { AppView.onPageStart(it + type) }
    }

    override fun onPause() {
        super.onPause()
        fragmentName?.let { AppView.onPageEnd(it + type) }
    }

    override fun onDestroy() {
        super.onDestroy()
        messUtil?.removeListeners(MsgType.HEAT_RESULT_REFRESH)
    }

    private fun requestData() {
        val map = HashMap<String, Any?>()
        map["type"] = screenType
        map["pageNo"] = pageNo
        map["isLet"] = type
        // Set before sending so the scroll listener cannot queue a duplicate request for the same
        // page.
        isLoading = true
        request.okhttpRequestGet(
            1,
            Url.heatResult,
            map,
            this
        )
    }

    override fun onReceive(model: HttpModel) {
        isLoading = false
        val json = JSONObject.parseObject(model.json)
        // The refresh indicator is cancelled whatever the response code. Codes other than 200
        // leave the list unchanged.
        cancelRefresh(viewBind?.swipeLoadRefresh)
        LogTools.getInstance().debug("===========MatchResultListFragment===========$json")
        when (DataRequest.getCode(json)) {
            200 -> {
                val arrayList: JSONArray = DataRequest.getArray(json)
                mAdapter.apply {
                    // Page 1 means a refresh or a new filter, so old rows are dropped.
                    if (pageNo == 1) {
                        setList(JsonTools.toList(arrayList))
                    } else {
                        addData(JsonTools.toList(arrayList))
                    }
                }
                getPageNo(json, viewBind?.swipeLoadRefresh)
            }
        }
    }

    override fun onFailure(info: String) {
        // Clearing the flag on failure lets a later scroll or refresh retry the same page.
        isLoading = false
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }
}
