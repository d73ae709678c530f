/*
 * Shows the user's 弹珠明细 entries as a paged list in a RecyclerView, using MessageAdapter with flag
 * 2. Pull-to-refresh sets pageNo to 1 and calls getPoints, which posts the page number to
 * Url.detail. onReceive replaces the list for page 1, appends any later page, and then passes the
 * data object to getPagesNo. PointsScrollListener reads pointAdapter, pageNo, pages and isLoading
 * to ask for more pages. For that reason isLoading is set before each request and cleared on both
 * success and failure.
 */
package com.bellatix.zdty.activity.my.function

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.my.MessageAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityMyVideoBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class PointsDetailActivity: BaseActivity<ActivityMyVideoBinding>(),HttpListener {

    /**
     * Public because PointsScrollListener compares its row count with the last visible position.
     */
    val pointAdapter = MessageAdapter(ArrayList())
    /**
     * True while a page request is pending, and PointsScrollListener will not start another while
     * it is set.
     */
    var isLoading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init(){

        viewBind?.run {
            setTopBarHeight(tvTitle)
            ivBack.setOnClickListener { finish() }
            tvTitle.text = "弹珠明细"

            RecyclerViewTool.setLinearLayoutManager(recycleVideo, getActivity(), 5)
            pointAdapter.flag = 2
            recycleVideo.adapter = pointAdapter
            recycleVideo.addOnScrollListener(PointsScrollListener(recycleVideo.layoutManager as LinearLayoutManager, this@PointsDetailActivity))

            firstRefresh(swipeLoadRefresh)
            swipeLoadRefresh.setOnRefreshListener {
                pageNo = 1
                getPoints()
                swipeLoadRefresh.setEnableLoadMore(false)
                // The refresh indicator closes after a fixed 1000 ms, whether or not the reply has
                // arrived.
                swipeLoadRefresh.postDelayed({ cancelRefresh(swipeLoadRefresh) }, 1000)

            }
        }

    }

    fun getPoints(){
        val map = HashMap<String,Any>()
        map["pageNo"] = pageNo
        // Set before posting, so an idle scroll cannot fire a second request for the same page.
        isLoading = true
        request.formRequestPost(1,Url.detail,map,this)
    }


    override fun onReceive(model: HttpModel?) {
        // Cleared first, so paging is unblocked even when the reply is not a 200.
        isLoading = false
        val json = JSONObject.parseObject(model?.json)
        if (DataRequest.getCode(json!!) == 200){
            val data = JsonTools.getData(json, "data")
            val any = JsonTools.getList(data, "list")

            pointAdapter.setEmptyView(AppView.setEmptyViews(getActivity(),"暂无明细",0))

            // Page 1, which follows a refresh, replaces the list, and every later page is
            // appended.
            if (pageNo == 1){
                pointAdapter.setList(JsonTools.toList(any))
            }else{
                pointAdapter.addData(JsonTools.toList(any))
            }
            getPagesNo(data!!, viewBind?.swipeLoadRefresh)
        }
    }

    override fun onFailure(info: String?) {
        isLoading = false
    }

}
