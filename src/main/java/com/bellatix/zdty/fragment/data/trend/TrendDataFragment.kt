/*
 * Shows a trend list and a summary of omission statistics for one market type, chosen by the
 * "fragment" argument (0 to 3). Data does not come from a request: init registers a UiMessageUtils
 * listener on MsgType.TREND_DATA + tabIndex, and onDestroyView removes it. In each JSON message,
 * isUpdate 0 means a full load of the stats, the list and the right-hand line chart, and any other
 * value only redraws the list. The number picker then chooses which of the three loaded stat sets
 * fills the three value slots.
 */
package com.bellatix.zdty.fragment.data.trend

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.RequiresApi
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.UiMessageUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.data.trend.RqLineAdapter
import com.bellatix.zdty.adapter.data.trend.RqTrendAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentTrendDataBinding
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewSyncListener
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.bean.MsgType

/**
 * Resources.getFont, used in init, needs API 26.
 */
@RequiresApi(Build.VERSION_CODES.O)
class TrendDataFragment : BaseFragment<FragmentTrendDataBinding>() {
    /**
     * The market type: 0 and 1 use win, draw and loss labels, 2 uses up and down, and 3 uses goal
     * ranges. It also picks the stat key in omitData.
     */
    private var index = 0
    /**
     * These three sets are kept between messages, so turning the picker redraws the values without
     * new data.
     */
    private var appearData = JSONObject()   // 出现次数
    private var maxData = JSONObject() // 最大
    private var averageData = JSONObject() // 平均
    private val rqAdapter = RqTrendAdapter(ArrayList())
    private val rqLineAdapter = RqLineAdapter(ArrayList())
    /**
     * Kept in a field so onDestroyView removes the listener under the same id it was added with.
     */
    private var messageId = 0
    private var uiMessageCallback: UiMessageUtils.UiMessageCallback? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        // Without this, the global listener would keep calling into this fragment after its view
        // is gone.
        uiMessageCallback?.let { UiMessageUtils.getInstance().removeListener(messageId, it) }
        uiMessageCallback = null
        super.onDestroyView()
    }

    private fun init() {
        // Bundle.getInt already returns 0 for a missing key, so the fallback matters only when
        // there are no arguments.
        index = arguments?.getInt("fragment") ?: 0
        val tabIndex = arguments?.getInt("tabIndex") ?: 0
        viewBind?.apply {
            rlTrendRq.apply {
                adapter = rqAdapter
                // Only scrolling of rlTrendRq is forwarded to the chart list; no listener is added
                // in the other direction.
                addOnScrollListener(RecyclerViewSyncListener(rlTrendRqLine))
                RecyclerViewTool.setLinearLayoutManager(this, requireActivity(),12)
            }
            rlTrendRqLine.apply {
                adapter = rqLineAdapter
                RecyclerViewTool.setLinearLayoutManager(this, requireActivity(),12)
            }
            //设置遗漏选择
            omitPicker.apply {
                val font = resources.getFont(R.font.jin_bu)
                setSelectedTypeface(font)
                setTypeface(font)
                displayedValues = arrayOf("出现次数", "最大遗漏", "平均遗漏")
                // newVal follows the order of displayedValues: 0 is occurrences, 1 is maximum
                // omission and 2 is average omission.
                setOnValueChangedListener { _, _, newVal ->
                    addNumberPicker(newVal)
                }
            }
            when (index) {
                0, 1 -> addOmit(R.mipmap.bg_spf_omit, "#FFFB7B2D", "胜", "平", "负")        //胜平负 / 让球胜平负
                // The middle name is blank here, so addOmit writes "/" into the second value slot.
                2 -> addOmit(R.mipmap.bg_asiatic_omit, "#FFFF615E", "上", "", "下")        //亚值上下 / 盘口走势
                3 -> addOmit(R.mipmap.bg_total_omit, "#FFB558F9", "小", "中", "大")        //进球数
            }
            when (index) {
                0, 1 -> { // 胜平负 / 让球胜平负
                    tvWin.text = "胜"
                    tvDraw.text = "平"
                    tvLoss.text = "负"
                }
                2 -> { //亚值上下 / 盘口走势
                    tvWin.text = "上"
                    tvDraw.text = "指数"
                    tvLoss.text = "下"
                }
                3 -> { //进球数
                    tvWin.text = "0-1"
                    tvDraw.text = "2-3"
                    tvLoss.text = "4+"
                }
            }
            // The id is offset by tabIndex, so each tab's fragment hears only the messages for its
            // own tab.
            messageId = MsgType.TREND_DATA + tabIndex
            uiMessageCallback = UiMessageUtils.UiMessageCallback { message: UiMessageUtils.UiMessage ->
                if (message.`object`.toString().startsWith("{")) {
                    val jsonObject = message.`object` as JSONObject
                    val isUpdate = JsonTools.getDataInt(jsonObject, "isUpdate").toInt()
                    val mode = JsonTools.getDataInt(jsonObject, "mode").toInt()
                    rqAdapter.apply {
                        // The adapter's tabIndex receives this fragment's market index, not the
                        // tabIndex argument. indexKey in lineData relies on it being set first.
                        this.tabIndex = this@TrendDataFragment.index
                        modeType = mode
                    }
                    if (isUpdate == 0){
                        val omitData = omitData(jsonObject)
                        // 出现次数
                        appearData = JsonTools.getData(omitData, "time")
                        // 最大遗漏
                        maxData = JsonTools.getData(omitData, "max")
                        // 平均遗漏
                        averageData = JsonTools.getData(omitData, "avg")
                        // Every full load shows the occurrence set, whatever the picker showed
                        // before.
                        addNumberPicker(0)
                        // 列表刷新
                        val matchList = JsonTools.getList(jsonObject, "matchList")
                        rqAdapter.setList(JsonTools.toList(matchList))
                        //------------ 右侧走势图数据更新
                        lineData(matchList)
                    } else {
                        // Stats and chart stay as they were; only the rows are redrawn with the
                        // new mode.
                        rqAdapter.notifyDataSetChanged()  // 数据刷新
                    }
                    // 走势图显隐
                    rlTrendRqLine.visibility = if (mode != 2)  View.GONE else View.VISIBLE
                }
            }
            UiMessageUtils.getInstance().addListener(messageId, uiMessageCallback!!)
        }
    }

    //添加数据
    private fun addNumberPicker(index: Int) {
        viewBind?.apply {
            // 默认数据初始化
            ivDotOne.setImageResource(R.mipmap.ic_dot_no)
            ivDotTwo.setImageResource(R.mipmap.ic_dot_no)
            ivDotThree.setImageResource(R.mipmap.ic_dot_no)
            when (index) {
                0 -> addOmitData(ivDotOne, appearData)
                1 -> addOmitData(ivDotTwo, maxData)
                2 -> addOmitData(ivDotThree, averageData)
            }
        }
    }
    //添加遗漏值
    private fun addOmitData(iv: ImageView, data: JSONObject){
        iv.setImageResource(R.mipmap.ic_dot_yes)
        viewBind?.apply {
            // Slots 1 to 3 take state3, state1 and state0, in that order, under the names set by
            // addOmit.
            tvOmitValue1.text = JsonTools.getDataInt(data, "state3")
            // For market 2 the middle slot is skipped, so the "/" written by addOmit stays.
            if (this@TrendDataFragment.index != 2) tvOmitValue2.text = JsonTools.getDataInt(data, "state1")
            tvOmitValue3.text = JsonTools.getDataInt(data, "state0")
        }
    }
    // 获取遗漏数据
    private fun omitData(jsonObject: JSONObject): JSONObject {
        val statKey = when (index) {
            0 -> "spfStat"       // 胜平负
            1 -> "rqStat"       // 让球盘
            2 -> "asiaStat"     // 亚值上下
            3 -> "goalStat"     // 进球数
            else -> ""
        }
        return JsonTools.getData(jsonObject, statKey)
    }

    // 顶部bar布局
    private fun addOmit(resId: Int, color: String, one: String, two: String, three: String) {
        viewBind?.apply {
            // The colors are passed as "#AARRGGBB", so the leading FF makes them fully opaque.
            val colors = Color.parseColor(color)
            ivOmitTop.setImageResource(resId)
            tvOmitName1.setTextColor(colors)
            tvOmitName2.setTextColor(colors)
            tvOmitName3.setTextColor(colors)
            tvOmitValue1.setTextColor(colors)
            tvOmitValue2.setTextColor(colors)
            tvOmitValue3.setTextColor(colors)
            tvOmitName1.text = one
            tvOmitName2.text = two
            tvOmitName3.text = three
            // A blank middle name marks a market with only two outcomes, shown by "/" in its value
            // slot.
            if ("" == two) tvOmitValue2.text = "/"
        }
    }

    // 走势图（右侧）数据
    private fun lineData(array: JSONArray) {
        // The key depends on the adapter state set in the message callback, which runs before
        // lineData.
        val key = rqAdapter.indexKey()
        val listArray = JSONArray()
        // Each item links a match to the next one, so n matches give n - 1 items. For example, 3
        // matches give the pairs (0,1) and (1,2), and 0 or 1 match gives an empty chart.
        for (i in 1 until array.size) {
            val left = array.getJSONObject(i - 1)    // 上一场
            val right = array.getJSONObject(i)   // 下一场
            val tJsonObject = left.getJSONObject(key)
            val bJsonObject = right.getJSONObject(key)
            val data = JSONObject()
            data["tResult"] = JsonTools.getDataInt(tJsonObject, "result")
            data["bResult"] = JsonTools.getDataInt(bJsonObject, "result")
            listArray.add(data)
        }
        rqLineAdapter.setList(JsonTools.toList(listArray))
    }
}
