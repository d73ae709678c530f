/*
 * Shows a paged list of ratings in a pull-to-refresh RecyclerView, fetched from Url.rating with a
 * contCode chosen by the "type" argument. A swipe refresh resets the page to 1 and fetches again.
 * Scrolling to the end fetches the next page while pageNo is at most pages. Each response feeds
 * onReceive, which stops the refresh indicator, replaces or appends the list and passes the
 * "update" value to the host DataScoreActivity.
 */
package com.bellatix.zdty.fragment.data.home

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

class ScoreSecondFragment : BaseFragment<FragmentScoreSecondBinding>(),HttpListener {

    // 0 -> contCode "6", otherwise contCode "7"
    private var type = 0

    private var dActivity:DataScoreActivity?=null
    val scoreAdapter = ScoreAdapter(ArrayList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        dActivity = requireActivity() as DataScoreActivity
        init()
    }

    private fun init(){
        viewBind?.apply {
            // A missing "type" argument falls back to 0, so the request sends contCode "6".
            type = arguments?.getInt("type")?:0
            RecyclerViewTool.setLinearLayoutManager(recycleScore,requireActivity(),10)
            recycleScore.adapter = scoreAdapter
            dataSwipe.setOnRefreshListener {
                setPageNo(1)
                getData()
            }
            val manager = recycleScore.layoutManager as LinearLayoutManager
            // Load the next page once scrolling stops near the end of the list
            recycleScore.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // With 20 items, the last visible position must exceed 18, so only the final
                    // item being visible after scrolling stops triggers a load.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        manager.findLastVisibleItemPosition() > scoreAdapter.data.size - 2 &&
                        pageNo <= pages
                    ) {
                        getData()
                    }
                }
            })
            // The detail screen receives the clicked item's toString() text.
            scoreAdapter.setOnItemClickListener { adapter, view, position ->
                ScoreDetailActivity.scoreIntent(requireActivity(),scoreAdapter.data[position].toString())
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // firstRefresh runs only while isShowView is false.
        if(!isShowView)
            firstRefresh(viewBind?.dataSwipe)
    }

    fun getData(){
        val param = hashMapOf<String, Any>("contCode" to if(type == 0) "6" else "7","pageNo" to pageNo)
        // This fragment is the listener, so the reply arrives in onReceive or onFailure.
        getRequest().okhttpRequestGet(1, Url.rating,param,this)
    }

    override fun onReceive(model: HttpModel) {
        val jsonObject: JSONObject = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("===========DataScoreFragment===========$jsonObject")
        viewBind?.apply {
            cancelRefresh(dataSwipe)
            if(DataRequest.getCode(jsonObject) == 200){
                val data = DataRequest.getData(jsonObject)
                dActivity?.updateTime(JsonTools.getDataStr(data,"update"))
                val list = JsonTools.toList(JsonTools.getList(JsonTools.getData(data,"page"),"list"))
                // Page 1 replaces the whole list, so a refresh does not duplicate rows already
                // shown.
                if(pageNo == 1) scoreAdapter.setList(list)
                else scoreAdapter.addData(list)
                getPageNo(data,dataSwipe)
            }
        }
    }

    override fun onFailure(info: String) {
        // A failure only stops the refresh indicator and leaves the list and page as they are.
        cancelRefresh(viewBind?.dataSwipe)
    }

}
