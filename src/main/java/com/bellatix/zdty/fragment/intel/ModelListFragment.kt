/*
 * Shows a two-column grid of models with a top banner and a scrolling notice bar, all loaded over
 * HTTP. Each request sends a code (16 banner, 1 model list, 2 notice), and the reply returns it as
 * the tag in onReceive, which sends the parsed array to the matching view. onViewCreated must bind
 * mViewPager before init runs, because the banner reply writes into it. The banner loads once at
 * setup, the model list reloads on every resume, and the notice loads on the first resume and on
 * pull-to-refresh.
 */
package com.bellatix.zdty.fragment.intel

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson2.JSONObject
import com.zhpan.bannerview.BannerViewPager
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.intel.ModelListAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentModelListBinding
import com.bellatix.zdty.okhttp.AppConfig
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class ModelListFragment : BaseFragment<FragmentModelListBinding>(), HttpListener {

    private lateinit var mViewPager: BannerViewPager<JSONObject>
    /**
     * Starts empty. Replies tagged 1 replace its rows through setModelList, and item clicks read
     * those same rows by position.
     */
    private val modelAdapter = ModelListAdapter(ArrayList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewPager = view.findViewById(R.id.home_banner)
        init()
    }

    /**
     * 初始化
     */
    private fun init() {
        viewBind?.apply {
            requestData(16)
            swipeLoadRefresh.apply {
                // Only pull-down refresh is used, since the list has no paging.
                setEnableLoadMore(false)
                setOnRefreshListener {
                    requestData(1)
                    requestData(2)
                }
            }
            recycleModel.apply {
                RecyclerViewTool.setGridLayoutManager(this, requireActivity(), 9, 2)
                setBackgroundColor(Color.TRANSPARENT)
                adapter = modelAdapter
            }
            modelAdapter.apply {
                // The click listener uses this activity, captured now, rather than calling
                // requireActivity when a row is tapped.
                val activity = requireActivity()
                setEmptyView(AppView.setEmptyViews(requireActivity(), "暂无模型", R.mipmap.ic_live_no_data))
                AppView.addEmptyView(requireActivity(), this)
                setOnItemClickListener { _, _, position ->
                    val modelName = JsonTools.getDataStr(modelAdapter.data[position], "modelName")
                    AppConfig.onModelNameIntent(modelName, activity)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // When isShowView is false, both the model list and the notice load, and the flag is then
        // set so later resumes reload only the model list.
        if (!isShowView()) {
            requestData(1)
            requestData(2)
            setShowView(true)
        }else requestData(1)
    }

    /**
     * 请求数据
     */
    private fun requestData(requestCode: Int) {
        // The map is sent empty because none of the requests adds parameters. A code other than 1,
        // 2 or 16 sends nothing.
        val map = HashMap<String, Any>()

        when (requestCode) {
            1 -> {
                request?.okhttpRequestGet(requestCode, Url.modelList, map, this)
            }

            2 -> {
                request?.okhttpRequestGet(requestCode, Url.modelNotice, map, this)
            }

            16 -> {
                DataRequest.getBanner(requestCode, request, this)
            }
        }
    }

    override fun onReceive(model: HttpModel?) {
        val con = JSONObject.parseObject(model?.json)
        // The refresh spinner stops on every reply, even a non-200 one, and onFailure does the
        // same, so a failed pull never leaves it spinning.
        cancelRefresh(viewBind?.swipeLoadRefresh)
        LogTools.getInstance().debug("-------------ModelListFragment-------------$con")
        if (DataRequest.getCode(con) == 200) {
            val data = DataRequest.getArray(con)
            when (model?.tag) {
                1 -> {
                    modelAdapter.setModelList(JsonTools.toLists(data))
                }

                2 -> {
                    viewBind?.apply {
                        // A non-empty array shows the notice row and passes its strings to
                        // tvModelNotice. An empty array hides the whole row.
                        rlChatNotice.visibility = if (data.isNotEmpty()) {
                            tvModelNotice.setDatas(data.toList(String::class.java))
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }

                16 -> {
                    AppView.initBanner(requireActivity(), mViewPager, JsonTools.toLists(data), 0)
                }
            }
        }
    }

    override fun onFailure(info: String?) {
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }

    override fun onDestroy() {
        viewBind?.tvModelNotice?.stopViewAnimator()
        super.onDestroy()
    }

}
