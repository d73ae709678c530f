/*
 * Shows a paged list of advice entries filtered by the "type" argument, and each row opens its
 * detail screen. The views are wired in onViewCreated, but the first load waits for the first
 * onResume, guarded by isShowView. Scrolling to the end and pull refresh both call getProgramme,
 * which posts adviceType and pageNo. onReceive then replaces or appends the rows. Every resume
 * also copies matchType into AppData.matchType, so that shared value follows the fragment last
 * resumed.
 */
package com.bellatix.zdty.fragment.my

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.adapter.competition.option.OptionAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentHeatListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class ProgrammeFragment : BaseFragment<FragmentHeatListBinding>(), HttpListener {
    var mOptionAdapter = OptionAdapter(arrayListOf())
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
    /**
     * Taken from the "type" string argument with "0" as the default. It is sent as adviceType and
     * also picks the refresh animation and the empty-view icon.
     */
    private var matchType="0"
    private var isLoading = false
    private fun init() {
        viewBind?.run {
            matchType=arguments?.getString("type")?:"0"
            AppView.setRefreshLottie(matchType,loadLottie)
            RecyclerViewTool.setLinearLayoutManager(recycleHeatList, activity, 3)
            val manager = recycleHeatList.layoutManager as LinearLayoutManager
            recycleHeatList.adapter = mOptionAdapter
            recycleHeatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Same end-of-list test as elsewhere: with 20 rows only a last visible
                        // position of 19 triggers the next page, and only if no request is
                        // pending.
                        if (manager.findLastVisibleItemPosition() > mOptionAdapter.data.size - 2) {
                            if (pageNo <= pages && !isLoading) {
                                getProgramme()
                            }
                        }
                    }
                }
            })
            mOptionAdapter.isMoreOption = 2
            mOptionAdapter.setOnItemClickListener { adapter, view, position ->
                val userId = JsonTools.getDataStr(mOptionAdapter.data[position], "userId")
                val adviceId =  JsonTools.getDataStr(mOptionAdapter.data[position], "adviceId")
                OptionDetailActivity.onNewIntent(
                    requireActivity(),
                    userId,
                    adviceId
                )
            }
            val swipeLoadRefresh = swipeLoadRefresh
            swipeLoadRefresh.setOnRefreshListener {
                pageNo = 1
                swipeLoadRefresh.setEnableLoadMore(false)
                getProgramme()
                // The refresh indicator is closed after 1000 ms whatever the response, because
                // onReceive here never cancels it.
                swipeLoadRefresh.postDelayed({
                    cancelRefresh(
                        swipeLoadRefresh
                    )
                }, 1000)
            }
        }
    }

    fun getProgramme() {
        val map = HashMap<String, Any>()
        map["adviceType"]=matchType
        map["pageNo"] = pageNo
        // Set before posting; onReceive and onFailure clear it, so the scroll listener cannot
        // stack requests.
        isLoading = true
        request.formRequestPost(1, Url.buyAdviceList, map, this)
    }

    override fun onReceive(model: HttpModel?) {
        isLoading = false
        val json = JSONObject.parseObject(model?.json)
        if (DataRequest.getCode(json) == 200) {
            val data = JsonTools.getList(json, "data")
            LogTools.getInstance().debug("=========getProgramme========$data")
            // An icon of 0 is used for matchType "0"; any other type gets
            // R.mipmap.ic_basket_no_data.
            val emptyIcon = if (matchType=="0") 0 else R.mipmap.ic_basket_no_data
            // The empty view is rebuilt on every successful response, not only on page 1.
            mOptionAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(),"暂无方案",emptyIcon))
            // Page 1 replaces the list, which covers both the first load and a refresh; later
            // pages are appended.
            if (pageNo == 1) {
                mOptionAdapter.setList(JsonTools.toList(data))
            } else {
                mOptionAdapter.addData(JsonTools.toList(data))
            }
            getPageNo(json, viewBind?.swipeLoadRefresh)
        }
    }
    override fun onResume() {
        super.onResume()
        // Only the first resume loads page 1; later resumes keep the current rows and just update
        // AppData.matchType.
        if (!isShowView) {
            isShowView=true
            getProgramme()
        }
        AppData.matchType=matchType
    }

    override fun onFailure(info: String?) {
        // Only the loading flag is cleared here; the delayed cancel in the refresh listener closes
        // the indicator.
        isLoading = false
    }
}
