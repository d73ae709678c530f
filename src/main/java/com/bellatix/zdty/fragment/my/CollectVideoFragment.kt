/*
 * Lists the user's collected videos in a grid with pull-to-refresh and scroll-triggered paging,
 * and opens a video's player when it is tapped. getVideoList requests the current pageNo from
 * Url.likeVideoList with tag 1. onReceive stops the refresh spinner first; then, on code 200 and
 * tag 1, it replaces or extends the adapter data and passes the response to getPageNo. The
 * inherited pageNo and pages counters together with isLoading gate further page loads, and the
 * first page is fetched once, on the first onResume, via isShowView.
 */
package com.bellatix.zdty.fragment.my

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.activity.columnist.PlayVideoActivity
import com.bellatix.zdty.adapter.ip.IpVideoAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentHeatListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class CollectVideoFragment : BaseFragment<FragmentHeatListBinding>(), HttpListener {
    private val videoAdapter = IpVideoAdapter(ArrayList())
    private var isLoading = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.let { view ->
            videoAdapter.let {
                it.type = "3"
                it.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                it.setOnItemClickListener { _, _, position ->
                    PlayVideoActivity.onNewIntent(
                        activity,
                        JsonTools.getDataStr(videoAdapter.data[position], "id")
                    )
                }
            }
            view.recycleHeatList.let { rc ->
                RecyclerViewTool.setGridLayoutManager(rc, activity, 9, 3)
                rc.adapter = videoAdapter
                // The cast needs the manager installed just above to be a LinearLayoutManager or a
                // subclass such as GridLayoutManager; otherwise it throws ClassCastException.
                val manager = rc.layoutManager as LinearLayoutManager
                // Load the next page once scrolling stops near the end of the list
                rc.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The threshold counts items, not rows: with 30 items it fires only
                            // once index 29, the final cell, is visible, however many columns the
                            // grid has.
                            if (manager.findLastVisibleItemPosition() > videoAdapter.data.size - 2) {
                                if (pageNo <= pages && !isLoading)
                                    getVideoList()
                            }
                        }
                    }
                })
            }
            view.swipeLoadRefresh.let { swipe ->
                swipe.setEnableLoadMore(false)
                swipe.setOnRefreshListener {
                    // Setting pageNo to 1 makes the reply go through setList, which replaces the
                    // old rows. Unlike the purchase list, the spinner here is stopped by the reply
                    // itself.
                    pageNo = 1
                    getVideoList()
                    swipe.setEnableLoadMore(false)
                }
            }
        }
    }

    private fun getVideoList() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        isLoading = true
        request.okhttpRequestGet(1, Url.likeVideoList, map, this)
    }

    override fun onReceive(model: HttpModel) {
        isLoading = false
        // Because the spinner stops here, before any code check, a non-200 reply still ends the
        // refresh animation.
        viewBind?.let { cancelRefresh(it.swipeLoadRefresh) }
        val jsonObject = JSONObject.parseObject(model.json)
        if (DataRequest.getCode(jsonObject) == 200) {
            viewBind?.let {
                // Only tag 1 replies are handled; getVideoList is the only sender in this class
                // and always uses 1.
                if (model.tag == 1) {
                    val data = JsonTools.getList(jsonObject, "data").run {
                        JsonTools.toList(this)
                    }
                    videoAdapter.run {
                        if (pageNo == 1)
                            setList(data)
                        else
                            addData(data)
                    }
                    // The empty placeholder is attached only after a successful reply, so no "no
                    // videos" view appears while the first page is still loading.
                    videoAdapter.setEmptyView(
                        AppView.setEmptyViews(
                            requireActivity(),
                            "暂无视频",
                            0
                        )
                    )
                    getPageNo(jsonObject, viewBind?.swipeLoadRefresh)
                }
            }
        }
    }

    override fun onFailure(info: String?) {
        // Clearing isLoading lets the next idle scroll request the same page again, since pageNo
        // is left unchanged on failure.
        isLoading = false
        viewBind?.let { cancelRefresh(it.swipeLoadRefresh) }
    }

    override fun onResume() {
        super.onResume()
        if (!isShowView){
            isShowView = true
            getVideoList()
        }
    }
}
