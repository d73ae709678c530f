/*
 * Shows a paged list of simulated play records fetched by GET from Url.playRecordList.
 * Pull-to-refresh sets pageNo to 1 and requests data. A response with tag 1 and code 200 replaces
 * the list when pageNo is 1 and appends to it otherwise, then is passed with the refresh layout to
 * getPagesNo. Scrolling to the end requests more while isLoading blocks overlapping calls; both
 * onReceive and onFailure clear that flag.
 */
package com.bellatix.zdty.activity.data

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.data.simulate.PlayRecordAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityMockPlayRecordBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * @describe  模拟试玩记录
 */
class MockPlayRecordActivity : BaseActivity<ActivityMockPlayRecordBinding>(), HttpListener {
    private val playRecordAdapter = PlayRecordAdapter(ArrayList())
    /**
     * True from requestData until onReceive or onFailure runs, which stops the scroll listener
     * from starting a second request in the meantime.
     */
    private var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }


    private fun init() {
        val binding = viewBind ?: return
        setTopBarHeight(binding.root)
        //列表
        binding.recyclerPlayRecord.let {
            it.adapter = playRecordAdapter
            RecyclerViewTool.setLinearLayoutManager(it, getActivity(), 3)
            // The cast assumes setLinearLayoutManager has installed a LinearLayoutManager.
            val layoutManager = it.layoutManager as LinearLayoutManager
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    //RecyclerView的滑动状态
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() > playRecordAdapter.data.size - 2 && pageNo <= pages && !isLoading) {
                        requestData()
                    }
                }
            })
        }

        binding.ivBack.setOnClickListener { finish() }

        //刷新加载
        val swipeLoadRefresh = binding.swipeLoadRefresh
        // autoRefresh is called before the refresh listener below is attached.
        swipeLoadRefresh.autoRefresh()
        swipeLoadRefresh.setOnRefreshListener {
            // Load-more is turned off while a refresh reloads the first page.
            swipeLoadRefresh.setEnableLoadMore(false)
            pageNo = 1
            requestData()
        }
    }

    fun requestData() {
        val paramMap = HashMap<String, Any>()
        paramMap["pageNo"] = pageNo
        isLoading = true
        // Tag 1 is the value onReceive checks before using the response.
        request.okhttpRequestGet(1, Url.playRecordList, paramMap, this)
    }

    override fun onReceive(model: HttpModel) {
        // The flag and the refresh animation are reset before parsing, so they are cleared even
        // when the code check below fails.
        isLoading = false
        cancelRefresh(viewBind?.swipeLoadRefresh)
        val jsonObject = JSONObject.parseObject(model.json)
        LogTools.getInstance()
            ?.debug("==" + model.tag + "======模拟试玩记录=======" + jsonObject)
        if (DataRequest.getCode(jsonObject) == 200 && model.tag == 1) {
            val list = JsonTools.toList(JsonTools.getList(jsonObject, "data"))
            // pageNo 1 means a fresh load, so the list is replaced rather than appended to.
            if (pageNo == 1) {
                playRecordAdapter.setList(list)
            } else {
                playRecordAdapter.addData(list)
            }
            // The empty view is set again on every successful response.
            playRecordAdapter.setEmptyView(
                AppView.setEmptyViews(
                    getActivity(),
                    "",
                    R.mipmap.ic_live_no_data
                )
            )

            getPagesNo(
                jsonObject, viewBind?.swipeLoadRefresh
            )
        }
    }

    override fun onFailure(info: String?) {
        // Clearing the flag lets the next idle scroll at the end of the list try the request
        // again.
        isLoading = false
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }

    companion object {
        fun onNewIntent(context: FragmentActivity) {
            val intent = Intent(context, MockPlayRecordActivity::class.java)
            context.startActivity(intent)
        }
    }
}
