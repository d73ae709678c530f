/*
 * Shows the user's liked videos in a three-column grid, fetched page by page from
 * Url.likeVideoList. onResume and pull-to-refresh reset pageNo to 1 and call getVideoList, and a
 * scroll listener asks for the next page once the last item is in view. Replies arrive in
 * onReceive or onFailure. Both clear isLoading and stop the refresh animation. Page 1 replaces the
 * adapter list and later pages are appended.
 */
package com.bellatix.zdty.activity.my.function

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bellatix.zdty.activity.columnist.PlayVideoActivity
import com.bellatix.zdty.adapter.ip.IpVideoAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityMyVideoBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

// 我的视频
class MyVideoActivity:BaseActivity<ActivityMyVideoBinding>(),HttpListener {
    private val videoAdapter = IpVideoAdapter(ArrayList())
    /**
     * getVideoList sets this and both callbacks clear it, so the scroll listener never starts a
     * second request while one is pending.
     */
    private var isLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.let {
            setTopBarHeight(it.tvTitle)
            it.ivBack.setOnClickListener {
                finish()
            }
            videoAdapter.type = "3"
            videoAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
            // Opens the player with the tapped item's id field as text.
            videoAdapter.setOnItemClickListener{ _: BaseQuickAdapter<*, *>, _: View, position: Int ->
                PlayVideoActivity.onNewIntent(activity, JsonTools.getDataStr(videoAdapter.data[position], "id"))
            }
            val recycleVideo = it.recycleVideo
            RecyclerViewTool.setGridLayoutManager(recycleVideo, activity, 9, 3)
            recycleVideo.adapter = videoAdapter
            // This cast needs setGridLayoutManager to install a LinearLayoutManager;
            // GridLayoutManager is a subclass of it.
            val manager = recycleVideo.layoutManager as LinearLayoutManager
            recycleVideo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 在滑动停止后触发
                        val lastVisibleItem = manager.findLastVisibleItemPosition()
                        // 滑动到最后一个item时触发加载更多
                        if (lastVisibleItem > videoAdapter.data.size - 2 && pageNo <= pages && !isLoading) {
                            // This runs only when the last item is visible: with 9 items the last
                            // visible index must exceed 7, so only index 8 triggers it. pageNo <=
                            // pages stops paging at the end, and this file never advances pageNo
                            // itself.
                            getVideoList()
                        }
                    }
                }
            })
            val swipeLoadRefresh: SmartRefreshLayout = it.swipeLoadRefresh
            // Load more stays off, even after each refresh, because the scroll listener does the
            // paging.
            swipeLoadRefresh.setEnableLoadMore(false)
            swipeLoadRefresh.setOnRefreshListener {
                pageNo = 1
                getVideoList()
                swipeLoadRefresh.setEnableLoadMore(false)
            }
        }
    }

    fun getVideoList() {
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        isLoading = true
        // Tag 1 marks this request, and onReceive ignores replies with any other tag.
        request.okhttpRequestGet(1, Url.likeVideoList, map, this)
    }

    override fun onResume() {
        super.onResume()
        // Every resume, the first one included, reloads from page 1, and this is what does the
        // initial load.
        pageNo = 1
        getVideoList()
    }

    override fun onReceive(model: HttpModel) {
        isLoading = false
        viewBind?.let {
            cancelRefresh(it.swipeLoadRefresh)
        }
        val obj = JSONObject.parseObject(model.json)
        if (DataRequest.getCode(obj!!) == 200 && viewBind != null && model.tag == 1) {
            val list = JsonTools.toList(JsonTools.getList(obj, "data"))
            // A first page replaces the list, so refresh and resume drop older pages; later pages
            // are appended.
            if (pageNo == 1) videoAdapter.setList(list) else videoAdapter.addData(list!!)
            videoAdapter.setEmptyView(AppView.setEmptyViews(activity, "暂无点赞",0))
            getPageNo(obj,viewBind?.let { it.swipeLoadRefresh })
        }
    }

    override fun onFailure(info: String) {
        isLoading = false
        viewBind?.let {
            cancelRefresh(it.swipeLoadRefresh)
        }
    }
}
