/*
 * Shows one list of forecast items fetched with a GET to Url.forecast, where the "fragment"
 * argument (0 or 1) chooses the type parameter. The first load happens in onResume while
 * isShowView is false, and requestData itself calls setShowView(true); later loads come from
 * pull-to-refresh. Responses arrive through the HttpListener callbacks, which stop the refresh
 * indicator and, on code 200, replace every row of the adapter.
 */
package com.bellatix.zdty.fragment.data.home

import android.os.Bundle
import android.view.View

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.data.home.ForewarnAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

import java.util.ArrayList
import java.util.HashMap

class ForewarnListFragment : BaseFragment<FragmentListBinding>(), HttpListener {

    private var index = 0
    private var mAdapter = ForewarnAdapter(ArrayList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // Missing arguments fall back to 0, the history tab.
        index = arguments?.getInt("fragment") ?: 0
        viewBind?.let {
            // Tapping a row opens the match detail for that row's matchId, with "0" passed as the
            // first value.
            mAdapter.setOnItemClickListener { _, _, position ->
                val jsonObject = mAdapter.data[position]
                val matchId = JsonTools.getDataStr(jsonObject, "matchId")
                CompetitionDetailActivity.onNewIntent(requireActivity(), "0", matchId)
            }
            it.recycleList.apply {
                RecyclerViewTool.setLinearLayoutManager(
                    this,
                    activity,
                    6
                )
                adapter = mAdapter
            }
            it.swipeLoadRefresh.setOnRefreshListener { _ ->
                it.swipeLoadRefresh.setEnableLoadMore(true)
                requestData()
            }
        }
    }

    private fun requestData() {
        setShowView(true)
        val map: MutableMap<String, Any> = HashMap()
        // First tab (history) requests type 1, the warning tab type 0
        map["type"] = if (index == 0) 1 else 0
        request.okhttpRequestGet(1, Url.forecast, map, this)
    }

    override fun onReceive(model: HttpModel) {
        // The refresh indicator is cancelled before parsing, here and in onFailure alike.
        viewBind?.let { cancelRefresh(it.swipeLoadRefresh) }
        val jsonObject = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug(index.toString() + "--ForewarnListFragment=SJ--" + jsonObject)
        // Any other code leaves the current rows and empty view as they were.
        if (DataRequest.getCode(jsonObject) == 200) {
            mAdapter.apply {
                // setList replaces every row, since this list requests no pages.
                setList(JsonTools.toList(JsonTools.getList(jsonObject, "data")))
                setEmptyView(
                    AppView.setEmptyViews(
                        AppData.context,
                        "",
                        R.mipmap.ic_live_no_data
                    )
                )
            }
        }
    }

    override fun onFailure(info: String?) {
        viewBind?.let { cancelRefresh(it.swipeLoadRefresh) }
        LogTools.getInstance()
            .debug("-----错误数据返回-----$info")
    }

    override fun onResume() {
        super.onResume()
        if (!isShowView) requestData()
        // The index suffix gives each tab its own page name, fragmentName plus 0 or 1, matched by
        // the same name in onPause.
        fragmentName?.let { AppView.onPageStart(it + index) }
    }

    override fun onPause() {
        super.onPause()
        fragmentName?.let { AppView.onPageEnd(it + index) }
    }
}
