/*
 * Shows a paged list of advice items for one schedule, with a banner above it, filter tabs and a
 * play-method picker. init wires the views once, requests the banner (tag 12) and, through a
 * simulated tap on the first tab, the first list page (tag 1). onReceive routes each response by
 * its tag. gameType, orderType and selectType, together with the inherited pageNo, form the list
 * query, so every tab or method change resets pageNo to 1 before requesting again.
 */
package com.bellatix.zdty.fragment.competition.detail

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.adapter.competition.option.OptionAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentOptionDetailBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.system.IntentSystem
import java.util.ArrayList
import java.util.HashMap

class OptionDetailFragment : BaseFragment<FragmentOptionDetailBinding>(), HttpListener {
    /**
     * Play-method code sent as gameType: 0 for the all option, otherwise set by tabPlayingMethod,
     * and kept when the filter tab changes.
     */
    private var gameType = 0
    /**
     * Sort code: 1 only while the fourth tab is selected, 0 otherwise.
     */
    private var orderType = 0
    /**
     * Filter code: 1 for the second tab, 2 for the third, 0 for the others.
     */
    private var selectType = 0
    /**
     * Starts empty; onReceive replaces its rows on page 1 and appends them on later pages.
     */
    internal var mOptionAdapter = OptionAdapter(ArrayList())
    /**
     * "0" gives football labels and shows the extra method options; any other value switches to
     * the alternative wording. It is also sent as adviceType and passed to the banner request.
     */
    private var matchType = "0"
    /**
     * True from a list request until its response or failure, so scroll paging can't send
     * overlapping page requests.
     */
    private var isLoading = false

    private fun init() {
        initOption()
        // Once this flag is set, onResume skips init, so listeners and the initial requests are
        // set up only once.
        super.setShowView(true)
        matchType = arguments?.getString("matchType") ?: "0"
        // Only the banner is requested here; the first list page is requested by the performClick
        // further down.
        requestData(12)
        viewBind?.apply {
            laOptionFull.playAnimation()
            AppView.setRefreshLottie(matchType,loadLottie)
            tvAll.setOnClickListener { tabView(1) }
            tvNotRedFade.setOnClickListener { tabView(2) }
            tvFree.setOnClickListener { tabView(3) }
            tvEarnings.setOnClickListener { tabView(4) }
            tvNorthSingle.text = AppData.bd
            tabPlayingMethod(tvMaskAll, 0)
            tabPlayingMethod(tvRaceFoot, 1)
            tabPlayingMethod(tvConcedeBall, 3)
            tabPlayingMethod(tvSize, 4)
            tabPlayingMethod(tvCrosstalk, 2)
            tabPlayingMethod(tvNorthSingle, 5)
            tabPlayingMethod(tvCz, 6)
            val isFootball = matchType == "0"
            tvRaceFoot.text = if (isFootball) AppData.jz else "竞篮"
            tvConcedeBall.text = if (isFootball) "让球" else "让分"
            tvSize.text = if (isFootball) "大小" else "总分"
            tvNorthSingle.visibility = if (isFootball) View.VISIBLE else View.GONE
            tvNorthSingleLine.visibility = if (isFootball) View.VISIBLE else View.GONE
            tvCz.visibility = if (isFootball) View.VISIBLE else View.GONE
            tvCzLine.visibility = if (isFootball) View.VISIBLE else View.GONE
            DrawableTool.strokeRound(layoutPlayingMethodMask, "#FFA8B1BD", 6f)
            layoutPlayingMethod.setOnClickListener { isPlayingMethod(1) }
            tvPlayingMethodMask.setOnClickListener { isPlayingMethod(2) }
            ivOptionClose.setOnClickListener {
                ivOptionClose.visibility = View.GONE
                ivOptionBanner.visibility = View.GONE
            }
            swipeRefreshHeader.apply {
                setEnableLoadMore(false)
                setOnRefreshListener {
                    pageNo = 1
                    requestData(1)
                    setEnableLoadMore(false)
                    // The spinner is cancelled after 1000 ms whether or not the response has
                    // arrived.
                    swipeRefreshHeader.postDelayed({ cancelRefresh(swipeRefreshHeader) }, 1000)
                }
            }
            // Selecting the first tab in code applies the default filters and sends the first page
            // request.
            tvAll.performClick()
            recyclerOptionDetail.apply {
                val manager = layoutManager as LinearLayoutManager
                // Load the next page once scrolling stops near the end of the list
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Fires only when the last row is visible, e.g. with 20 rows, position
                            // 19 > 18 triggers but position 18 does not.
                            if (manager.findLastVisibleItemPosition() > mOptionAdapter.data.size - 2) {
                                // pageNo and pages are inherited; paging continues while pageNo
                                // hasn't passed pages and no list request is pending.
                                if (pageNo <= pages && !isLoading) requestData(1)
                            }
                        }
                    }
                })
            }
        }
    }

    private fun initOption() {
        mOptionAdapter.apply {
            isMoreOption = 2
            setOnItemClickListener { _, _, position ->
                val userId = JsonTools.getDataStr(mOptionAdapter.data[position], "userId")
                val adviceId= JsonTools.getDataStr(mOptionAdapter.data[position], "adviceId")
                OptionDetailActivity.onNewIntent(requireActivity(),userId,adviceId)
            }
        }
        viewBind?.let {
            it.recyclerOptionDetail.apply {
                adapter = mOptionAdapter
                RecyclerViewTool.setLinearLayoutManager(this, getActivity(), 3)
            }
        }
    }

    /**
     * Type 1 requests the list with the current filters; type 12 requests the banner; any other
     * value does nothing.
     */
    fun requestData(type: Int) {
        val params = HashMap<String, Any>()
        when (type) {
            1 -> {
                params["pageNo"] = pageNo
                params["adviceType"] = matchType
                params["scheduleId"] = AppData.scheduleId
                params["gameType"] = gameType
                params["orderType"] = orderType
                params["selectType"] = selectType
                // Set before sending, so a scroll-end event during the request won't send the same
                // page again.
                isLoading = true
                request.formRequestPost(1, Url.scheduleAdviceList, params, this)
            }
            12 -> DataRequest.getBanner(type, matchType, getRequest(), this)
        }
    }

    override fun onReceive(model: HttpModel?) {
        // Cleared before the status check, so a non-200 list response still lets paging resume.
        if (model?.tag == 1) isLoading = false
        val json = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("=" + model?.tag.toString() + "==OptionDetailFragment的数据返回==" + json)
        viewBind?.apply {
            // The first response of either tag swaps the full-screen animation for the content;
            // later responses skip this block.
            if (laOptionFull.visibility == View.VISIBLE) {
                layoutOptionDetail.visibility = View.VISIBLE
                laOptionFull.visibility = View.GONE
                laOptionFull.cancelAnimation()
            }
        }
        if (DataRequest.getCode(json) == 200) {
            when (model?.tag) {
                1 -> {
                    mOptionAdapter.apply {
                        val list = JsonTools.toList(JsonTools.getList(json, "data"))
                        // Page 1, which comes from a refresh, tab or method change, replaces the
                        // rows; other pages append to them.
                        if (pageNo == 1) setList(list) else addData(list)
                        // Passes the response and the refresh header to the inherited page
                        // bookkeeping.
                        getPageNo(json, viewBind?.swipeRefreshHeader)
                        setEmptyView(AppView.setEmptyMatch(requireActivity(),true))
                    }
                }

                12 -> {
                    viewBind?.let { bind ->
                        var bannerJson = JSONObject()
                        val bannerList = JsonTools.getList(json, "data")
                        if (bannerList.size > 0) bannerJson = bannerList.getJSONObject(0)
                        bind.ivOptionBanner.let {
                            val url = JsonTools.getDataStr(bannerJson, "bannerUrl")
                            GlideUtil.loadImage(url, it, R.color.transparent)
                            it.setOnClickListener { IntentSystem.advertJump(bannerJson, requireActivity()) }
                            it.visibility = if (url == "") View.GONE else View.VISIBLE
                            // The close button is shown only together with a banner, and tapping
                            // it hides both.
                            bind.ivOptionClose.visibility = if (url != "") View.VISIBLE else View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Tab 1 is all, 2 and 3 are filters, 4 is a sort; each tap restyles all four tabs and reloads
     * from page 1.
     */
    private fun tabView(type: Int) {
        // The adapter gets 2 for the fourth tab and 1 for the others.
        mOptionAdapter.isPer = (if (type == 4) 2 else 1)
        viewBind?.apply {
            setTabStyle(tvAll, type == 1)
            setTabStyle(tvNotRedFade, type == 2)
            setTabStyle(tvFree, type == 3)
            setTabStyle(tvEarnings, type == 4)
        }
        // Reset first so a previous tab's value is cleared, e.g. tab 3 sends orderType 0,
        // selectType 2 and tab 4 sends orderType 1, selectType 0; gameType is left unchanged.
        orderType = 0
        selectType = 0
        when (type) {
            2 -> selectType = 1
            3 -> selectType = 2
            4 -> orderType = 1
        }
        pageNo = 1
        requestData(1)
    }

    private fun setTabStyle(tv: TextView, isSelect: Boolean) {
        // The selected tab gets white text on a #FB7B2D shape; the unselected tabs get grey text
        // and a #DDDDDD / transparent shape.
        val tvColor = if (isSelect) {
            DrawableTool.strokeRound(tv, "#FB7B2D", 18f)
            "#FFFFFF"
        } else {
            DrawableTool.strokeRound(tv, "#DDDDDD", "#00000000", 18f)
            "#A3A3A3"
        }
        tv.setTextColor(Color.parseColor(tvColor))
    }

    /**
     * The codes don't follow the on-screen order (tvCrosstalk is 2, tvConcedeBall 3), and the
     * labels here must match the ones set in init for the same matchType.
     */
    private fun tabPlayingMethod(tv: TextView, type: Int) {
        tv.setOnClickListener {
            // Closes the picker before the list reloads with the new gameType.
            isPlayingMethod(2)
            gameType = type
            pageNo = 1
            val isFootball = matchType == "0"
            viewBind?.tvPlayingMethod?.text = when (type) {
                1 -> if (isFootball) AppData.jz else "竞篮"
                2 -> "串关"
                3 -> if (isFootball) "让球" else "让分"
                4 -> if (isFootball) "大小" else "总分"
                5 -> AppData.bd
                6 -> "传足"
                else -> "玩法"
            }
            requestData(1)
        }
    }

    /**
     * 1 opens the picker and its mask; any other value closes both.
     */
    private fun isPlayingMethod(type: Int) {
        viewBind?.layoutPlayingMethodMask?.visibility = if (type == 1) View.VISIBLE else View.GONE
        viewBind?.tvPlayingMethodMask?.visibility = if (type == 1) View.VISIBLE else View.GONE
    }

    override fun onResume() {
        super.onResume()
        IntentSystem.backToBanner(requireActivity())
        AppView.onPageStart(this.getFragmentName().toString())
        // init runs only on the first resume, because it sets the shown flag itself.
        if (!super.isShowView()) init()
    }

    override fun onPause() {
        super.onPause()
        AppView.onPageEnd(this.getFragmentName().toString())
    }

    /**
     * Clears the flag on any failure so the next scroll can retry the page.
     */
    override fun onFailure(info: String?) { isLoading = false }
}
