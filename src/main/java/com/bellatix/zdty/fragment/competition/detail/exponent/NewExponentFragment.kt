/*
 * Loads one match's odds detail for a single market and lists its rows. The market is picked by
 * the "type" argument (0 to 3). requestData posts scheduleId to indexDetail. onReceive picks that
 * market's array, takes the "list" of its first entry and hands the rows to the adapter. Before
 * that, isBefore records a row position in the adapter that scrollBefore later scrolls to. The
 * first request runs from onResume, and later requests come from swipe-to-refresh.
 */
package com.bellatix.zdty.fragment.competition.detail.exponent

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.competition.exponent.NewExponentAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentListBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class NewExponentFragment : BaseFragment<FragmentListBinding>(), HttpListener {

    // ---------- 对象定义 ----------
    private var exponentAdapter: NewExponentAdapter = NewExponentAdapter(ArrayList())

    // ---------- 参数定义 ----------
    private var index = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        // index decides the header labels, the adapter flag, the response key and the tracked page
        // name.
        index = arguments?.getInt("type") ?: 0
        viewBind?.apply {
            RecyclerViewTool.setLinearLayoutManager(recycleList, requireActivity(), 6)
            recycleList.adapter = exponentAdapter
            exponentAdapter.flag = index
            includeExponentHeader.apply {
                exponentLayout.visibility = View.VISIBLE
                // Index 2 leaves the header texts as the layout defines them.
                when (index) {
                    0 -> {
                        headerBack.visibility = View.VISIBLE
                        headerHome.text = "主胜"
                        headerDraw.text = "平局"
                        headerGuest.text = "客胜"
                    }

                    1 -> {
                        headerHome.text = ""
                        headerGuest.text = ""
                    }

                    3 -> headerScore.text = "角球"
                }
            }

            swipeLoadRefresh.setOnRefreshListener {
                // Load-more is turned back on before each pull-to-refresh reload.
                swipeLoadRefresh.setEnableLoadMore(true)
                requestData()
            }
        }
    }

    private fun requestData() {
        // Setting isShowView stops later onResume calls from sending the request again.
        isShowView = true
        val params = HashMap<String, Any>()
        params["scheduleId"] = AppData.scheduleId
        params["matchType"] = "0"
        request.formRequestPost(1, Url.indexDetail, params, this)
    }

    override fun onReceive(model: HttpModel) {
        // The refresh spinner stops whether the response succeeds or fails.
        viewBind?.apply { cancelRefresh(swipeLoadRefresh) }
        val valueJson = model.json
        val valueJsonObject: JSONObject = JSONObject.parseObject(valueJson)
        val code = DataRequest.getCode(valueJsonObject)
        if (code == 200) {
            val data = DataRequest.getData(valueJsonObject)
            // Any index above 2 reads "cornerKickDetail".
            val key = when (index) {
                0 -> "standardDetail"
                1 -> "letGoalDetail"
                2 -> "totalScoreDetail"
                else -> "cornerKickDetail"
            }
            val dataArray = JsonTools.getList(data, key)
            exponentAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(), "", 0))
            // When the market array is empty, the adapter's earlier rows are left in place.
            if (dataArray.size > 0) {
                val valueObject: JSONObject = dataArray.getJSONObject(0)
                val json = JsonTools.getList(valueObject, "list")
                // isBefore runs before setList, so adapter.index is already set when the new rows
                // are bound.
                isBefore(json)
                exponentAdapter.setList(JsonTools.toArray(json))
            }
        }
    }

    private fun isBefore(array: JSONArray) {
        val size = array.size
        // The loop finds the first row whose element 4 is "" and whose element 11 is not "1". Rows
        // with 11 or fewer elements are skipped. For example, if row 2 is the first that matches,
        // index becomes 2. If no row matches, adapter.index keeps its earlier value.
        loop@ for (i in 0 until size) {
            val valueJson: JSONArray = array.getJSONArray(i)
            if (valueJson.size > 11) {
                if (valueJson[4] == "" && valueJson[11] != "1") {
                    exponentAdapter.index = i
                    break@loop
                }
            }
        }
    }

    fun scrollBefore() {
        viewBind?.apply {
            recycleList.smoothScrollToPosition(exponentAdapter.index)
        }
    }

    override fun onFailure(info: String) {
        viewBind?.apply { cancelRefresh(swipeLoadRefresh) }
        LogTools.getInstance().debug("-----错误数据返回-----$info")
    }

    override fun onResume() {
        super.onResume()
        // Only a resume while isShowView is false sends the request, which is normally just the
        // first one.
        if(!isShowView) {
            requestData()
        }
        // index is appended to the page name so each market tab is tracked as its own page.
        // onPause ends the same name.
        fragmentName?.let { AppView.onPageStart(it + index) }
    }

    override fun onPause() {
        super.onPause()
        fragmentName?.let {AppView.onPageEnd(it + index) }
    }
}
