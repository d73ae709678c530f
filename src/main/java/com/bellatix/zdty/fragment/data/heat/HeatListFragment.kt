/*
 * Shows a pull-to-refresh list of heat entries for one date and one type, fetched over HTTP and
 * drawn by HeatListAdapter. init sets up the adapter, the list, refresh and a disclaimer footer.
 * requestData sends the date and type, and onReceive or onFailure then stops the refresh spinner.
 * The date starts as today and is replaced by each HEAT_REFRESH message, which also triggers a new
 * request; that listener is added in onResume and removed in onDestroy.
 */
package com.bellatix.zdty.fragment.data.heat

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.data.heat.HeatListAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentHeatListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.viewmodel.bean.MsgType

import java.time.LocalDate
import java.util.ArrayList
import java.util.HashMap

class HeatListFragment : BaseFragment<FragmentHeatListBinding>(), HttpListener {
    private var messUtil: UiMessageUtils? = null
    /**
     * Read once from the "type" argument in init and sent as the "isLet" query value; it stays 0
     * when the fragment has no arguments.
     */
    private var type = 0
    private var dateStr = DateTool.format(LocalDate.now(), "yyyy-MM-dd")
    private val mAdapter = HeatListAdapter(ArrayList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        messUtil = UiMessageUtils.getInstance()
        init()
    }

    private fun init() {
        viewBind?.let {
            val t = if (arguments != null) requireArguments().getInt("type", 0) else 0
            type = t
            //热点列表
            mAdapter.apply {
                tabType = t
                setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                setOnItemClickListener { _, _, position: Int ->
                    val matchId = JsonTools.getDataStr(data[position], "matchId")
                    CompetitionDetailActivity.onNewIntent(activity, "0", matchId)
                }
            }
            it.recycleHeatList.apply {
                RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 3)
                adapter = mAdapter
            }
            //刷新
            it.swipeLoadRefresh.setOnRefreshListener { requestData() }
            //表尾
            val footerView = TextView(activity).apply {
                text = "免责声明：数据和建议仅用于中国区域内合法销售的彩票交流参考"
                textSize = 10f
                setTextColor(Color.parseColor("#FFA3A3A3"))
                setLineSpacing(0f, 1.2f)
                setPadding(0, 0, 0, SizeUtils.dp2px(12f))
            }
            mAdapter.setFooterView(footerView)
        }
    }

    override fun onResume() {
        super.onResume()
        // The first refresh and the date listener are only set up when isShowView() returns false.
        if (!isShowView()) {
            firstRefresh(viewBind?.swipeLoadRefresh)

            //监听日期切换
            messUtil?.addListener(MsgType.HEAT_REFRESH) { message ->
                dateStr = message.`object`.toString()
                requestData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        messUtil?.removeListeners(MsgType.HEAT_REFRESH)
    }

    private fun requestData() {
        // The list stays hidden from here until a response with code 200 makes it visible again. A
        // failure or any other code leaves it hidden.
        viewBind?.recycleHeatList?.visibility = View.GONE
        val map: MutableMap<String, Any> = HashMap()
        map["date"] = dateStr
        map["isLet"] = type
        // onReceive does not check the request id 1, so every response to this listener is handled
        // as the heat list.
        getRequest().okhttpRequestGet(1, Url.heatFoot, map, this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        cancelRefresh(viewBind?.swipeLoadRefresh)
        LogTools.getInstance().debug("===========HeatListFragment===========$json")
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            mAdapter.apply {
                setList(JsonTools.toList(JsonTools.getList(data, "heats")))
                // Setting the empty view after the data means an empty "heats" list shows the
                // no-data image instead of a blank area.
                setEmptyView(AppView.setEmptyViews(requireActivity(), "", R.mipmap.ic_live_no_data))
            }
            viewBind?.recycleHeatList?.visibility = View.VISIBLE
        }
    }

    override fun onFailure(info: String?) {
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }
}
