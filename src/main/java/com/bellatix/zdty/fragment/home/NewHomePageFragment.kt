/*
 * Shows a search entry, a voice entry and a grid of models fetched from the server. init wires the
 * views once per view creation, while onResume requests the model list on every resume, so the
 * grid refreshes whenever the screen returns. onReceive replaces the adapter's list on success and
 * leaves it unchanged on any other outcome.
 */
package com.bellatix.zdty.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.DataSearchActivity
import com.bellatix.zdty.activity.data.simulate.NewSimulatePlayActivity
import com.bellatix.zdty.adapter.intel.ModelListAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentNewHomePageBinding
import com.bellatix.zdty.okhttp.AppConfig
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

import java.util.HashMap

/**
 * 新首页
 */
class NewHomePageFragment: BaseFragment<FragmentNewHomePageBinding>(), HttpListener {

    /**
     * The adapter lives as long as the fragment, so the last loaded list is still shown when the
     * view is recreated, until the next response replaces it.
     */
    private val modelAdapter = ModelListAdapter(ArrayList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.apply {
            setTopBar(homeTopLayout)
            val c = requireActivity()
            layoutSearch.setOnClickListener {
                val i = Intent(c, DataSearchActivity::class.java)
                i.putExtra("type","0")
                startActivity(i)
            }
            ivHomeVoice.setOnClickListener {
                NewSimulatePlayActivity.onNewIntent(c)
            }
            recycleModel.run {
                RecyclerViewTool.setGridLayoutManager(this, c, 9, 2)
                adapter = modelAdapter
                modelAdapter.setEmptyView(AppView.setEmptyViews(c, "暂无模型", R.mipmap.ic_live_no_data))
                AppView.addEmptyView(c, modelAdapter)
                // Reads modelName from the clicked item's data and passes it, with the activity,
                // to AppConfig.onModelNameIntent.
                modelAdapter.setOnItemClickListener { _, _, i ->
                    AppConfig.onModelNameIntent(JsonTools.getDataStr(modelAdapter.data[i], "modelName"), c)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requestModelList()
        setShowView(true)
    }

    private fun requestModelList() {
        val requestUrl = Url.modelList
        val map = HashMap<String, Any>()
        // Tag 1 is the only tag that onReceive acts on.
        request.okhttpRequestGet(1, requestUrl, map, this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("${model.tag}--新首页--$json")
        when(DataRequest.getCode(json)){
            200->{
                when(model.tag){
                    1->{
                        // Only a 200 code with tag 1 reaches this line, so a failed request leaves
                        // the grid as it was.
                        modelAdapter.setModelList(JsonTools.toLists(DataRequest.getArray(json)))
                    }
                }
            }
        }
    }

    override fun onFailure(info: String) {

    }

}
