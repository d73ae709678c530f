/*
 * Shows the win, draw and loss probabilities and the score and goal tables for the match whose id
 * is in AppData.scheduleId. Setup is deferred: onViewCreated does nothing, and onResume runs init
 * only while isShowView is false. Because init sets that flag at once, the request and the view
 * styling happen a single time. The response arrives in onReceive, since this fragment is the
 * HttpListener; it fills three adapters and highlights whichever outcome the server marks as hit.
 */
package com.bellatix.zdty.fragment.competition.detail.tool

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.competition.tool.ForecastAllGoalAdapter
import com.bellatix.zdty.adapter.competition.tool.ForecastGoalAdapter
import com.bellatix.zdty.adapter.competition.tool.ForecastScoreAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentForecastHitBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

/**
 * 概率预测
 */
class ToolForecastHitFragment : BaseFragment<FragmentForecastHitBinding>(), HttpListener {

    private val scoreAdapter = ForecastScoreAdapter(ArrayList())
    private val goalAdapter = ForecastGoalAdapter(ArrayList())
    private val allAdapter = ForecastAllGoalAdapter(ArrayList())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun init() {
        // Set before the request is sent, so a later resume, even one before the response arrives,
        // sends no second request.
        isShowView = true
        //请求数据
        requestData()
        viewBind?.apply {
            //圆角背景
            DrawableTool.topRound(layoutHitTop, "#FFF3F7FB", 10f, 1)
            DrawableTool.ovalStroke(layoutHitTable, "#FFEFEFEF", 10f)
            //概率预测

            reForecastScore.apply {
                adapter = scoreAdapter
                DrawableTool.ovalStroke(this, "#FFEFEFEF", 10f)
                // RecyclerView优化
                RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 5)
            }
            reForecastGoal.apply {
                adapter = goalAdapter
                DrawableTool.ovalStroke(this, "#FFEFEFEF", 10f)
                // RecyclerView优化
                RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 3)
            }
            reAllGoal.apply {
                adapter = allAdapter
                DrawableTool.ovalStroke(this, "#FFEFEFEF", 10f)
                // RecyclerView优化
                RecyclerViewTool.setLinearLayoutManager(this, requireActivity(), 3)
            }
        }
    }

    /**
     * 请求概率预测数据
     */
    private fun requestData() {
        val params = HashMap<String, Any>()
        params["matchId"] = AppData.scheduleId
        // Tag 1 comes back in model.tag, which onReceive only writes to the log.
        request.okhttpRequestGet(1, Url.detailForecast, params, this)
    }

    override fun onReceive(model: HttpModel?) {
        val json = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("==${model?.tag}=概率预测=${json}")
        // Any code other than 200 leaves the views untouched and shows no error.
        if (DataRequest.getCode(json!!) == 200) {
            val data = DataRequest.getData(json)

            viewBind?.apply {

                val pre = JsonTools.getData(data, "win")
                // hit is compared as a string: "1" highlights home win, "2" draw and "3" guest
                // win. Any other value leaves all three in the normal color.
                val hit = JsonTools.getDataInt(pre, "hit")
                setColor(tvHomeWin, JsonTools.getDataInt(pre, "winPre"), hit == "1")
                setColor(tvFlat, JsonTools.getDataInt(pre, "drawPre"), hit == "2")
                setColor(tvGuestWin, JsonTools.getDataInt(pre, "losePre"), hit == "3")

                scoreAdapter.setList(JsonTools.toArray(JsonTools.getList(data, "score")))
                goalAdapter.setList(JsonTools.toArray(JsonTools.getList(data, "goals")))

                // Builds a three-row table for allAdapter: a header row with an empty title, then
                // the 是 and 否 rows, whose values are read from goalsWin.
                val all = JSONArray()
                val goalPre = JsonTools.getData(data, "goalsWin")
                all.add(JSONObject().apply {
                    this["title"] = ""
                    this["homeWin"] = "主胜"
                    this["flat"] = "平局"
                    this["guestWin"] = "客胜"
                })
                all.add(JSONObject().apply {
                    this["title"] = "是"
                    this["homeWin"] = JsonTools.getDataStr(goalPre, "goalWinPre")
                    this["flat"] = JsonTools.getDataStr(goalPre, "goalDrawPre")
                    this["guestWin"] = JsonTools.getDataStr(goalPre, "goalLosePre")
                    // Both data rows take the same hit value from goalsWin.
                    this["hit"] = JsonTools.getDataInt(goalPre, "hit")
                })
                all.add(JSONObject().apply {
                    this["title"] = "否"
                    this["homeWin"] = JsonTools.getDataStr(goalPre, "notGoalWinPre")
                    this["flat"] = JsonTools.getDataStr(goalPre, "notGoalDrawPre")
                    this["guestWin"] = JsonTools.getDataStr(goalPre, "notGoalLosePre")
                    this["hit"] = JsonTools.getDataInt(goalPre, "hit")
                })
                allAdapter.setList(JsonTools.toList(all))
                //温馨提示
                val isShowBottom = JsonTools.getDataInt(data, "showBottom")
                // showBottom is compared with the literal string "true", so a value such as "1"
                // hides the tip.
                layoutShowBottom.visibility = if (isShowBottom == "true") View.VISIBLE else View.GONE

            }
        }
    }

    override fun onResume() {
        super.onResume()
        //如果初次加载则进行初始化
        if (!isShowView) {
            init()
        }
        // Page tracking starts here and ends in onPause, so each visible stretch is counted once.
        fragmentName?.let { AppView.onPageStart(it) }
    }

    override fun onPause() {
        super.onPause()
        fragmentName?.let { AppView.onPageEnd(it) }
    }

    /**
     * 文字及颜色设置
     */
    private fun setColor(tv: TextView, txt: String, isHit: Boolean) {
        tv.text = txt
        // The colors are ARGB: red for the hit outcome, dark grey otherwise.
        tv.setTextColor(Color.parseColor(if (isHit) "#FFFF5151" else "#FF32373C"))
    }

    override fun onFailure(info: String?) {

    }

}
