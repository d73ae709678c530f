/*
 * Shows a paged list of intel items fetched over HTTP. The `flag` argument picks both the endpoint
 * and the adapter: flag 0 uses the daily adapter, flags 1 and 2 use the special adapter, and only
 * flag 2 posts to the special intel endpoint. Pages are requested on first resume, on
 * pull-to-refresh, on a START_REFRESH UI message while the fragment is resumed, and when scrolling
 * stops at the end of the list. Every one of these goes through requestData, and replies arrive in
 * onReceive or onFailure. The inherited pageNo decides whether a reply replaces the list or is
 * appended to it, and isLoading blocks overlapping scroll loads until a reply arrives.
 */
package com.bellatix.zdty.fragment.intel

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.intel.IntelPlayActivity
import com.bellatix.zdty.adapter.intel.DailyIntelAdapter
import com.bellatix.zdty.adapter.intel.IntelSpecialAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.databinding.FragmentUniversalBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.bean.MsgType

class DailyIntelFragment : BaseFragment<FragmentUniversalBinding>(), HttpListener {

    /**
     * Read from the "index" argument. It is sent as gameType for flags other than 2, and the value
     * 3 selects the basketball empty-view icon.
     */
    private var intelType = 0
    private var flag = 0
    /**
     * Set true before each request and cleared by onReceive or onFailure, so the scroll listener
     * cannot start a second page load while one is pending.
     */
    private var isLoading = false

    private var dailyAdapter = DailyIntelAdapter(arrayListOf())
    private var mSpecialAdapter = IntelSpecialAdapter(arrayListOf())
    private var refreshListener: UiMessageUtils.UiMessageCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        intelType = arguments?.getInt("index") ?: 0
        flag = arguments?.getInt("flag") ?: 0

        getViewBind()?.let {
            it.scrollIntel.visibility = View.VISIBLE
            // The full-screen Lottie animation depends on flag and keeps playing until the first
            // onReceive hides it.
            val loadRes = when (flag) {
                0 -> "intel_daily_refresh"
                1 -> "list_refresh"
                else -> "intel_special_refresh"
            }
            it.laIntelFull.setAnimation("lottie/$loadRes.json")
            it.laIntelFull.playAnimation()

            it.swipeLoadRefresh.apply {
                // Built-in load-more stays off, so further pages come only from the scroll
                // listener below.
                setEnableLoadMore(false)
                setOnRefreshListener {
                    // Resets to page 1 so that setIntelExtra replaces the list instead of
                    // appending to it.
                    pageNo = 1
                    setEnableLoadMore(false)
                    requestData()
                }
            }

            it.recyclerUniversal.apply {
                RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 3)
                setBackgroundColor(Color.TRANSPARENT)
                if (flag == 2) {
                    val margin = SizeUtils.dp2px(12f)
                    AppView.setMargin(this, margin, 0, margin, 0)
                }
                // listAdapter is a getter that reads flag, so it only returns the right adapter
                // because flag is set at the top of init.
                adapter = listAdapter
                // The cast only works if RecyclerViewTool installed a LinearLayoutManager.
                val manager = layoutManager as LinearLayoutManager
                // Load the next page once scrolling stops near the end of the list
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Fires when the last visible index is at least size - 1. For example,
                        // with 20 rows, index 19 > 18 triggers a load, but index 18 does not.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && manager.findLastVisibleItemPosition() > listAdapter.data.size - 2
                            && pageNo <= pages && !isLoading
                        ) requestData()
                    }
                })
            }

            // Only flags 0 and 2 get click handlers, so rows under flag 1 do nothing when tapped.
            when (flag) {
                0 -> dailyAdapter.apply {
                    AppView.addEmptyView(requireActivity(), this)
                    setOnItemClickListener { _, _, position ->
                        val jsonObject = data[position]
                        val matchId = JsonTools.getDataStr(jsonObject, "matchId")
                        val activity = requireActivity()
                        // A matchType of "0" opens the competition detail screen, and any other
                        // value opens the basketball match detail. A missing matchId throws at the
                        // !!.
                        if (JsonTools.getDataStr(jsonObject, "matchType") == "0") CompetitionDetailActivity.onNewIntent(
                            activity, "5", matchId!!
                        ) else MatchDetailActivity.onNewIntent(activity, "5", matchId!!)
                    }
                }

                2 -> mSpecialAdapter.apply {
                    AppView.addEmptyView(requireActivity(), this)
                    setOnItemClickListener { _, _, position ->
                        val id = JsonTools.getDataInt(data[position], "id")
                        IntelPlayActivity.onNewIntent(
                            requireActivity(), id!!
                        )
                    }
                }
            }
        }

        // Takes effect only while the fragment is resumed, so hidden instances of this fragment
        // ignore the broadcast.
        val listener = UiMessageUtils.UiMessageCallback {
            if (it.id == MsgType.START_REFRESH) {
                if (isResumed) {
                    getViewBind()?.swipeLoadRefresh?.setEnableLoadMore(false)
                    pageNo = 1
                    requestData()
                }
            }
        }
        refreshListener = listener
        UiMessageUtils.getInstance().addListener(listener)
    }

    override fun onDestroyView() {
        // Removes the callback registered in init, because it touches the view binding once the
        // view is gone.
        refreshListener?.let { UiMessageUtils.getInstance().removeListener(it) }
        refreshListener = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Loads only while isShowView() is false and then sets it, so later resumes skip the
        // request as long as the flag stays set.
        if (!isShowView()) {
            requestData()
            setShowView(true)
        }
    }

    private fun requestData() {
        isLoading = true
        HashMap<String, Any>().apply {
            put("pageNo", pageNo)
            if (flag == 2) {
                put("adviceType", "0")
                put("newType", 1)
                request.formRequestPost(
                    1, Url.intelPage, this, this@DailyIntelFragment
                )
            } else {
                put("gameType", intelType)
                request.okhttpRequestGet(
                    1, Url.dailyIntelList, this, this@DailyIntelFragment
                )
            }
        }
    }

    /**
     * Flag 0 maps to dailyAdapter, and every other flag maps to mSpecialAdapter.
     */
    private val listAdapter: BaseQuickAdapter<JSONObject, BaseViewHolder>
        get() = if (flag == 0) dailyAdapter else mSpecialAdapter

    override fun onReceive(model: HttpModel?) {
        isLoading = false
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
        val json = JSONObject.parseObject(model?.json)
        getViewBind()?.let {
            // Hides the loading animation on the first reply, even when the code is not 200.
            if (it.scrollIntel.visibility == View.VISIBLE) {
                it.scrollIntel.visibility = View.GONE
                it.laIntelFull.cancelAnimation()
            }
        }
        // The list changes only when the response code is 200. Other codes just stop the refresh
        // spinner.
        if (DataRequest.getCode(json!!) == 200) setIntelExtra(json)
    }

    private fun setIntelExtra(jsonObject: JSONObject) {
        listAdapter.apply {
            val pagesList = JsonTools.toLists(DataRequest.getArray(jsonObject))
            // Page 1 replaces the data, so a refresh clears earlier pages. Later pages are
            // appended.
            if (pageNo == 1) setList(pagesList) else addData(pagesList!!)

            setEmptyView(
                AppView.setEmptyViews(
                    requireActivity(),
                    "暂无情报",
                    if (intelType == 3) R.mipmap.ic_basket_no_intel else R.mipmap.ic_no_intel
                )
            )
        }
        getPageNo(jsonObject, getViewBind()?.swipeLoadRefresh)
    }

    override fun onFailure(info: String?) {
        // Clearing isLoading lets the next idle scroll retry the same pageNo.
        isLoading = false
        cancelRefresh(getViewBind()?.swipeLoadRefresh)
    }

}
