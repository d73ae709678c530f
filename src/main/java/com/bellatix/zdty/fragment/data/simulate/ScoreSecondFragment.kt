/*
 * Shows a paged score list inside DataScoreActivity, fetched from Url.rating with contCode "6" for
 * type 0 and "7" for any other type. onViewCreated calls init once to wire up the list,
 * pull-to-refresh and end-of-list paging, and onResume calls firstRefresh while isShowView is
 * false. Each successful response passes its "update" value to the activity, then replaces the
 * list on page 1 or appends later pages. isLoading stops the scroll listener from starting
 * overlapping requests.
 */
package com.bellatix.zdty.fragment.data.simulate

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.activity.data.DataScoreActivity
import com.bellatix.zdty.activity.data.ScoreDetailActivity
import com.bellatix.zdty.adapter.data.home.ScoreAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentScoreSecondBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class ScoreSecondFragment : BaseFragment<FragmentScoreSecondBinding>(), HttpListener {
    private var type = 0
    private var dActivity : DataScoreActivity?=null
    private var isLoading = false
    val scoreAdapter = ScoreAdapter(ArrayList())// 比分适配器

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dActivity = requireActivity() as DataScoreActivity
        init()
    }
    /**
     * 初始化数据
     */
    private fun init() {
        getViewBind()?.apply {
            // A missing "type" argument reads as 0, which leads to contCode "6".
            type = arguments?.getInt("type") ?: 0
            RecyclerViewTool.setLinearLayoutManager(recycleScore,requireActivity(),10)
            recycleScore.adapter = scoreAdapter
            dataSwipe.setOnRefreshListener{
                // With pageNo reset to 1, onReceive replaces the rows instead of appending to
                // them.
                pageNo = 1
                getData()
            }
            val manager = recycleScore.layoutManager as LinearLayoutManager
            recycleScore.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 当前滑动位置>List长度-2
                        if (manager.findLastVisibleItemPosition() > scoreAdapter.data.size - 2 && pageNo <= pages && !isLoading) {
                            getData()
                        }
                    }
                }
            })
            scoreAdapter.setOnItemClickListener { _, _, position->
                ScoreDetailActivity.scoreIntent(requireActivity(),scoreAdapter.data[position].toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if(!isShowView)firstRefresh(getViewBind()?.dataSwipe)
    }

    /**
     * 请求数据
     */
     fun getData() {
        val userMap = HashMap<String, Any>()
        userMap["contCode"] = if(type==0) "6" else "7"
        userMap["pageNo"] = pageNo
        // The flag is set before sending, so the scroll listener waits until onReceive or
        // onFailure clears it.
        isLoading = true
        getRequest().okhttpRequestGet(1, Url.rating , userMap, this)
    }

    override fun onReceive(model: HttpModel) {
        // Every response clears the flag, even a failed one, so scrolling can trigger the request
        // again.
        isLoading = false
        val jsonData = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("===========DataScoreFragment===========$jsonData")
        // If the view binding is gone, the response is dropped, including stopping the refresh and
        // updating the time.
        getViewBind()?.apply {
            cancelRefresh(dataSwipe)
            if (DataRequest.getCode(jsonData) == 200) {
                val data = DataRequest.getData(jsonData)
                val update = JsonTools.getDataStr(data, "update")
                dActivity?.updateTime(update)
                // The rows are nested under data.page.list, while the update time is read directly
                // from data.
                val page = JsonTools.getData(data,"page")
                val list = JsonTools.toList(JsonTools.getList(page, "list"))
                if(pageNo == 1){
                    scoreAdapter.setList(list)
                }else{
                    scoreAdapter.addData(list)
                }
                getPageNo(data,dataSwipe)
            }
        }
    }

    override fun onFailure(info: String) {
        // A failure clears the loading flag and stops the refresh, leaving pageNo and the current
        // rows unchanged.
        isLoading = false
        cancelRefresh(getViewBind()?.dataSwipe)
    }

}
