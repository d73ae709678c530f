/*
 * Shows one tab of intel rows, chosen by the "index" argument, and loads them through HttpListener
 * requests tagged 1 (paged list), 2 (current extras) and 3 (VIP info); onReceive dispatches each
 * reply by its tag. Loads start from a START_REFRESH broadcast while this fragment is resumed, on
 * the first resume for index 0, or on a token change for index 2. Scrolling to the end loads the
 * next page. For index 2 the list is assembled in order: free rows, then up to three paid rows
 * with an expandable remainder, then cached history rows.
 */
package com.bellatix.zdty.fragment.intel

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.intel.IntelHotAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentUniversalBinding
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.bean.MsgType

class IntelHotFragment : BaseFragment<FragmentUniversalBinding>(), HttpListener {

    private var index: Int = 0
    var hotAdapter: IntelHotAdapter = IntelHotAdapter(ArrayList())
    /**
     * History rows for index 2, cached so that setNowExtra can re-append them after rebuilding the
     * list; an empty cache makes setNowExtra fetch them instead.
     */
    private var historyExtra: MutableList<JSONObject> = ArrayList()
    /**
     * Guards against duplicate page loads. It is set only for tag 1 requests and cleared by any
     * tag 1 reply or by any failure.
     */
    private var isLoading = false
    private var uiMessageCallback: UiMessageUtils.UiMessageCallback? = null
    /**
     * Compared with AppData.getToken() in onResume; a mismatch on index 2 reloads the list, and
     * the field is then updated.
     */
    private var userToken: String = " -1"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        index = arguments?.getInt("index") ?: 0

        viewBind?.run {
            swipeLoadRefresh.run {
                // Pull gestures are off; refresh comes from the START_REFRESH broadcast and paging
                // comes from the scroll listener below.
                setEnableRefresh(false)
                setEnableLoadMore(false)
            }

            recyclerUniversal.run {
                RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 3)
                setBackgroundColor(Color.TRANSPARENT)
                adapter = hotAdapter
                val lmgr: LinearLayoutManager = this.layoutManager as LinearLayoutManager
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Fires once scrolling stops with the last row visible, e.g. with 20 rows,
                        // last visible position 19 > 18. It also requires pageNo not past pages
                        // and no tag 1 request in flight.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                            && lmgr.findLastVisibleItemPosition() > hotAdapter.data.size - 2
                            && pageNo <= pages && !isLoading
                        ) {
                            requestData(1)
                        }
                    }
                })
            }
        }

        hotAdapter.run {
            mActivity = requireActivity()
            flag = index
            // Opens the detail screen with "5" and the tapped row's scheduleId.
            setOnItemClickListener { _, _, position ->
                CompetitionDetailActivity.onNewIntent(
                    requireActivity(),
                    "5", JsonTools.getDataStr(hotAdapter.data[position], "scheduleId")
                )
            }
        }

        // Only the resumed fragment reacts. Index 2 drops the expand listener and the history
        // cache, then reloads the extras, whose reply chains a history fetch; other tabs reload
        // page 1.
        val callback = UiMessageUtils.UiMessageCallback { message ->
            if (message.id == MsgType.START_REFRESH && isResumed) {
                viewBind?.swipeLoadRefresh?.setEnableLoadMore(false)
                pageNo = 1

                if (index == 2) {
                    hotAdapter.listener = null
                    historyExtra.clear()
                    getVipInfo()
                    requestData(2)
                } else {
                    requestData(1)
                }
            }
        }
        // Kept so that onDestroyView can unregister exactly this callback.
        uiMessageCallback = callback
        UiMessageUtils.getInstance().addListener(callback)
    }

    override fun onDestroyView() {
        uiMessageCallback?.let { UiMessageUtils.getInstance().removeListener(it) }
        uiMessageCallback = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Only index 0 loads on its first resume; other indexes wait for a broadcast or, for index
        // 2, a token change.
        if (!isShowView && index == 0) {
            requestData(1)
            isShowView = true
        }

        // Index 2 reloads the VIP info and the extras whenever the token differs from the one last
        // loaded.
        if (userToken != AppData.getToken() && index == 2) {
            hotAdapter.listener = null
            getVipInfo()
            requestData(2)
            userToken = AppData.getToken()
        }
    }

    @Suppress("SameParameterValue")
    fun requestData(type: Int) {
        val map: HashMap<String, Any> = HashMap()
        // Examples: index 0 sends state "1" and type "2"; index 1 sends "0" and "2"; index 2 sends
        // "1" and "1".
        map["state"] = if (index == 1) "0" else "1"
        map["type"] = if (index == 2) "1" else "2"
        map["pageNo"] = pageNo

        when (type) {
            1 -> {
                isLoading = true
                request.formRequestPost(1, Url.getByStateAndType, map, this)
            }
            2 -> {
                request.formRequestPost(2, Url.getIntelExtra, map, this)
            }
        }
    }

    private fun getVipInfo() {
        val map: HashMap<String, Any?> = HashMap()
        map["type"] = "2"

        request.formRequestPost(3, Url.intelVipInfo, map, this)
    }

    override fun onReceive(model: HttpModel?) {
        // Cleared before parsing, so a tag 1 reply releases the guard even when its code is not
        // 200.
        if (model?.tag == 1) isLoading = false
        val json: JSONObject = JSONObject.parseObject(model?.json)
        if (DataRequest.getCode(json) == 200) {
            when (if (model == null) null else model.tag) {
                1 -> {
                    setHistoryExtra(json)
                }
                2 -> {
                    setNowExtra(json)
                }
                3 -> {
                    if (viewBind != null) {
                        val isVip: Boolean? = DataRequest.getData(json).getBoolean("isVip")
                        if (isVip == true) {

                        } else {

                        }
                    }
                }
            }
        } else {
            // Any non-200 reply stops the refresh indicator through a broadcast.
            UiMessageUtils.getInstance().send(MsgType.STOP_REFRESH, "")
        }
    }

    private fun setNowExtra(jsonObject: JSONObject) {
        val data: JSONObject = DataRequest.getData(jsonObject)
        val freeList: MutableList<JSONObject> = JsonTools.toLists(JsonTools.getList(data, "free"))
        var priceList: MutableList<JSONObject> = JsonTools.toLists(JsonTools.getList(data, "price"))

        // Free rows are tagged "isFree" = "1", while paid rows are left untagged; the free rows
        // then replace the whole list.
        for (item in freeList) {
            item["isFree"] = "1"
        }
        hotAdapter.setList(freeList)


        // Shows three paid rows and defers the rest. loadMore is the position of the third paid
        // row, e.g. 4 free and 7 paid give loadMore 6 and moreNum 4. When the listener fires, it
        // inserts the 4 hidden rows at position 7, resets loadMore to 0 and redraws row 6.
        if (priceList.size > 3 && hotAdapter.listener == null) {
            hotAdapter.loadMore = freeList.size + 2
            hotAdapter.moreNum = priceList.size - 3
            hotAdapter.addData(priceList.subList(0, 3))
            val sublist: MutableList<JSONObject> = priceList.subList(3, priceList.size)
            hotAdapter.listener = DataInterface {
                hotAdapter.addData(hotAdapter.loadMore + 1, sublist)
                val num = hotAdapter.loadMore
                hotAdapter.loadMore = 0
                hotAdapter.notifyItemChanged(num)
            }
        } else {
            // While an expand placeholder is still pending (loadMore not 0), only three paid rows
            // are shown, so a repeat reply cannot reveal the hidden rows early.
            if (hotAdapter.loadMore != 0) {
                priceList = priceList.subList(0, minOf(3, priceList.size))
            }
            hotAdapter.addData(priceList)
        }

        // History is fetched only when the cache is empty; otherwise the cached rows go after the
        // extras.
        if (historyExtra.isEmpty()) {
            requestData(1)
        } else {
            hotAdapter.addData(historyExtra)
        }
    }

    private fun setHistoryExtra(jsonObject: JSONObject) {
        val arrayData = JsonTools.toLists(DataRequest.getArray(jsonObject))

        // The empty view is set only when the first page comes back with no rows.
        if (pageNo == 1 && arrayData.isEmpty()) {
            hotAdapter.setEmptyView(
                AppView.setEmptyViews(
                    requireActivity(),
                    "暂无情报",
                    R.mipmap.ic_no_intel
                )
            )
        }

        // Index 2 always appends after the extras; on page 1 it resets the cache and marks the
        // first row "isTop". Other tabs replace the list on page 1 and append on later pages.
        if (index == 2) {
            if (pageNo == 1) {
                historyExtra.clear()
                arrayData.firstOrNull()?.put("isTop", "1")
            }
            historyExtra.addAll(arrayData)
            hotAdapter.addData(arrayData)
        } else {
            if (pageNo == 1) {
                hotAdapter.setList(arrayData)
            } else {
                hotAdapter.addData(arrayData)
            }
        }

        getPageNo(jsonObject, viewBind?.swipeLoadRefresh)
    }

    override fun onFailure(info: String) {
        // A failure releases the paging guard and stops the refresh indicator.
        isLoading = false
        UiMessageUtils.getInstance().send(MsgType.STOP_REFRESH, "")
    }

}
