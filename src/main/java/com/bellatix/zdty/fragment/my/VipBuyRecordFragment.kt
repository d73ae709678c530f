/*
 * Shows the user's purchase records as a paged list. getRecord sends the current pageNo, and
 * onReceive replaces the rows on page 1 and appends them otherwise. It then hands the reply and
 * the refresh layout to getPageNo. The first resume loads once; scrolling to the end loads again
 * while pageNo <= pages and no request is pending. Pull-to-refresh resets pageNo to 1.
 */
package com.bellatix.zdty.fragment.my

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.my.VipRecordAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentHeatListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 我的。购买记录：模型权益
 */
class VipBuyRecordFragment : BaseFragment<FragmentHeatListBinding>(), HttpListener {
    private val recordAdapter = VipRecordAdapter(ArrayList())
    /**
     * Set on every request and cleared on any reply or failure, so further idle scrolls send no
     * second request while one is pending.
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
                // 滑到底部加载下一页
                rc.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // True once the final row is visible: with 20 rows, index 19 > 18
                            // triggers a load.
                            if (manager.findLastVisibleItemPosition() > recordAdapter.data.size - 2) {
                                if (pageNo <= pages && !isLoading)
                                    getRecord()
                            }
                        }
                    }
                })
                recordAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(), "暂无记录", 0))
            }

            view.swipeLoadRefresh.let { refresh ->
                refresh.setEnableLoadMore(false)
                refresh.setOnRefreshListener {
                    pageNo = 1
                    refresh.setEnableLoadMore(false)
                    getRecord()
                    // The spinner closes after one second whatever the reply.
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
        request.okhttpRequestGet(1, Url.dataVipRecord, map, this)
    }

    override fun onReceive(model: HttpModel?) {
        isLoading = false
        val jsonObject = JSONObject.parseObject(model?.json)
        if (DataRequest.getCode(jsonObject) == 200) {
            val data = JsonTools.getList(jsonObject, "data")
            recordAdapter.run {
                // Page 1, from the first load or a refresh, replaces the rows; any other page
                // appends.
                if (pageNo == 1)
                    setList(JsonTools.toList(data))
                else
                    addData(JsonTools.toList(data))
            }
            // Only runs on a 200 reply.
            getPageNo(jsonObject, viewBind?.swipeLoadRefresh)
        }
    }

    override fun onFailure(info: String?) { isLoading = false }

    override fun onResume() {
        super.onResume()
        // Loads only on the first resume.
        if (!isShowView) {
            isShowView = true
            getRecord()
        }
    }
}
