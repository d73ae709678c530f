/*
 * Shows a two-column grid of match items loaded from the match voice list endpoint, requested with
 * orderType "1". The first resume triggers one request, later loads come only from pull to
 * refresh, and each successful response replaces the whole list. Tapping an item opens the
 * competition detail screen with that item's matchId.
 */
package com.bellatix.zdty.fragment.competition.detail.voice

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.voice.MatchVoiceAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentCommunityListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class HomeVoiceFragment:BaseFragment<FragmentCommunityListBinding>(),HttpListener{
    private var voiceAdapter = MatchVoiceAdapter(ArrayList())
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }
    private fun init(){
        viewBind?.apply {
            RecyclerViewTool.setGridLayoutManager(recycleCommunity,requireActivity(),10,2)
            recycleCommunity.adapter = voiceAdapter
            voiceAdapter.setOnItemClickListener { _, _, position ->
                CompetitionDetailActivity.onNewIntent(activity,"2","${
                    JsonTools.getDataStr(voiceAdapter.data[position] as JSONObject,"matchId")}")
            }
            swipeLoadRefresh.setOnRefreshListener {
                requestData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // requestData sets isShowView to true, so this automatic load runs only while the flag is
        // still false; returning to the screen afterwards does not reload.
        if (!isShowView){
            requestData()
        }
    }
    private fun requestData(){
        isShowView = true
        val params:MutableMap<String?,Any?> = HashMap()
        params["orderType"] = "1"
        // Tag 1 is the only tag onReceive accepts, so this request must keep it.
        request.okhttpRequestGet(1, Url.matchVoiceList,params,this)
    }
    override fun onReceive(model: HttpModel) {
        // The refresh spinner is stopped before the code check, so it also stops on a non-200
        // response.
        cancelRefresh(viewBind?.swipeLoadRefresh)
        val obj = JSONObject.parseObject(model.json)
        if (DataRequest.getCode(obj) == 200 && model.tag == 1){
            voiceAdapter.setList(JsonTools.toList(JsonTools.getList(obj,"data")))
            voiceAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(),"暂无比赛",R.mipmap.ic_live_no_data))
        }
    }

    /**
     * A failed request only stops the spinner; the items already shown stay.
     */
    override fun onFailure(info: String?) {
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }
}
