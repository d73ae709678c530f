/*
 * Shows the user's subscription records as a paged list. A pull-to-refresh sets pageNo to 1 and
 * requests again. When scrolling stops at the last item, the next page is requested, as long as
 * pageNo does not exceed pages and no request is in flight. The isLoading flag is set before each
 * request and cleared on every response or failure. Page 1 replaces the list, later pages append
 * to it, and an empty result shows a placeholder.
 */
package com.bellatix.zdty.activity.intel

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.intel.IntelTakeRecordsAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityIntelTakeRecordsBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 开通记录 // IntelTakeRecordsActivity
 */
class IntelTakeRecordsActivity : BaseActivity<ActivityIntelTakeRecordsBinding>(), HttpListener {
    companion object {
        fun onNewIntent(c: FragmentActivity?) {
            val intent = Intent(c, IntelTakeRecordsActivity::class.java)
            c?.startActivity(intent)
        }
    }

    /**
     * Starts with no rows; rows come only from the tag 1 response.
     */
    var mAdapter = IntelTakeRecordsAdapter(ArrayList())
    /**
     * Blocks a second page request while one is in flight, which could otherwise add the same page
     * twice.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.run {
            setTopBarHeight(root)
            ivRecordsBack.setOnClickListener { finish() }

            recycleRecordsList.run {
                adapter = mAdapter
                RecyclerViewTool.setLinearLayoutManager(this, activity, 8)
                val linearManager = layoutManager as LinearLayoutManager
                // 滑动停止时到底部则加载下一页
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            val lastPos = linearManager.findLastVisibleItemPosition()
                            // Example: with 10 rows, size - 2 is 8, so only when position 9, the
                            // last row, is visible does the next page load.
                            if (lastPos > mAdapter.data.size - 2 && pageNo <= pages && !isLoading) {
                                requestData()
                            }
                        }
                    }
                })
            }

            swipeLoadRefresh.run {
                firstRefresh(this)

                setOnRefreshListener {
                    // Load-more is switched off during a refresh; the refresh request then starts
                    // again from page 1.
                    setEnableLoadMore(false)

                    pageNo = 1
                    requestData()
                }
            }
        }
    }

    // 数据请求
    fun requestData() {
        val postMap = HashMap<String, Any>()
        postMap["vipType"] = "2"
        postMap["pageNo"] = pageNo
        isLoading = true
        request.formRequestPost(1, Url.acctVip, postMap, this)
    }

    // 请求数据返回
    override fun onReceive(model: HttpModel?) {
        // Cleared before parsing so that later scroll checks can fire even if this response is not
        // a success.
        isLoading = false
        val swipeLoadRefresh = viewBind?.swipeLoadRefresh
        cancelRefresh(swipeLoadRefresh)   // 停止刷新
        val json = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("=" + model?.tag + "=IntelTakeRecordsActivity=数据==" + json)

        if (DataRequest.getCode(json) == 200) { // 请求成功
            when (model?.tag) {
                1 -> { // 订阅记录
                    val dataResult = JsonTools.toList(JsonTools.getList(json, "data"))
                    // On page 1 the list is replaced rather than appended, so a refresh drops the
                    // old rows.
                    if (pageNo == 1) {
                        mAdapter.setList(dataResult)
                    } else {
                        // The !! needs the parsed list to be non-null when appending.
                        mAdapter.addData(dataResult!!)
                    }
                    // The placeholder is set only when the adapter holds no rows after this
                    // update.
                    if (mAdapter.itemCount == 0) mAdapter.setEmptyView(AppView.setEmptyViews(activity, "暂无订阅记录", 0))
                    getPageNo(json, viewBind?.swipeLoadRefresh)
                }
            }
        }
    }

    /**
     * On failure, the loading flag and the refresh spinner are both cleared, so a pull or scroll
     * can retry.
     */
    override fun onFailure(info: String?) { isLoading = false; cancelRefresh(viewBind?.swipeLoadRefresh) }
}
