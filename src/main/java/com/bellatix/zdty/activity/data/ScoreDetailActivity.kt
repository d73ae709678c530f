/*
 * Shows a team's rating detail. A caller launches it with `scoreIntent`, passing team data as a
 * JSON string extra. `onCreate` parses that JSON, keeps the team id, fills the header and then
 * requests the rating detail for that id. `onReceive` hands a successful response's data to
 * `initData`, which draws a grade-by-date trend chart and fills the recent-matches list. Network
 * failures leave the screen as it was.
 */
package com.bellatix.zdty.activity.data

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.data.home.LastMatchAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityScoreDetailBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.value.Arith
import java.util.Locale

class ScoreDetailActivity : BaseActivity<ActivityScoreDetailBinding>(), HttpListener {

    /**
     * Starts empty and is filled by `setList` only after a response with matches arrives.
     */
    private val adapter = LastMatchAdapter(arrayListOf())
    /**
     * Must be assigned before `getData` runs, because the request sends this value as its only
     * parameter.
     */
    private var teamId = ""

    companion object {
        /**
         * The `data` string should be a JSON object; `onCreate` and `init` read its `teamId`,
         * `teamLogo`, `teamName` and `league` keys.
         */
        fun scoreIntent(context: FragmentActivity, data: String) {
            val intent = Intent(context, ScoreDetailActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataStr = intent.getStringExtra("data")
        val data = JSONObject.parseObject(dataStr)
        // This is assigned before `init` because `init` ends by calling `getData`, which reads
        // `teamId`.
        teamId = JsonTools.getDataStr(data, "teamId")
        init(data)
    }

    private fun init(data: JSONObject) {
        val binding = getViewBind()
        // When the binding is null, the header setup is skipped but the request still goes out;
        // `initData` then returns early.
        if (binding != null) {
            setTopBarHeight(binding.root)
            binding.run {
                scoreBack.setOnClickListener { finish() }
                tvScoreHint.text = "*蜥蜴评分是根据球队近期表现而动态调整的球队实力评估系统，综合球队进攻、防守、球员信息等多项数据经过公式演算得出的分值，每天更新。"
                RecyclerViewTool.setLinearLayoutManager(matchList, getActivity(), 5)
                matchList.adapter = adapter
                GlideUtil.loadImage(JsonTools.getDataStr(data, "teamLogo"), teamImage, R.color.transparent)
                teamName.text = JsonTools.getDataStr(data, "teamName")
                matchName.text = JsonTools.getDataStr(data, "league")
                includeTabTitle.run {
                    AppView.setPadding(scoreHeaderLayout, 0, 0, 0, 0)
                    tvState.visibility = View.GONE
                }
            }
        }
        getData()
    }

    private fun initData(js: JSONObject) {
        val binding = getViewBind() ?: return
        binding.run {
            val scores = JsonTools.getList(js, "grades")
            // The trend is drawn only with two or more grades. Point i uses x = i, y = grade and
            // label i = its date, so each label lines up with one point.
            if (scores.size > 1) {
                scoreTrendLayout.visibility = View.VISIBLE
                val entries = ArrayList<Entry>()
                val labels = ArrayList<String>()
                for (i in 0 until scores.size) {
                    val score = scores.getJSONObject(i)
                    val grade = JsonTools.getDataInt(score, "grade")
                    val date = JsonTools.getDataStr(score, "date")
                    labels.add(date)
                    entries.add(Entry(i.toFloat(), grade.toFloat()))
                }

                // Fills the area under the line, fading from semi-transparent orange at the top to
                // fully transparent at the bottom.
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        Color.parseColor("#66FB7B2E"),
                        Color.parseColor("#66FB7B2E"),
                        Color.parseColor("#00FF792D")
                    )
                )

                val dataSet = LineDataSet(entries, "").apply {
                    val color = Color.parseColor("#FFFB7B2E")
                    this.color = color
                    setCircleColor(color)
                    valueTextColor = color
                    lineWidth = 0.5f
                    circleRadius = 3f
                    circleHoleRadius = 2f
                    setDrawFilled(true)
                    setDrawValues(true)
                    valueTextSize = 10f
                    fillDrawable = gradient
                    valueFormatter = DynamicDecimalFormatter()
                    setDrawHighlightIndicators(false)  // 取消点击时的交叉线
                }

                chartLine.run {
                    data = LineData(dataSet)
                    legend.isEnabled = false
                    description.isEnabled = false
                    axisLeft.isEnabled = false
                    axisRight.isEnabled = false
                    isScaleEnabled = false

                    xAxis.run {
                        position = XAxis.XAxisPosition.BOTTOM
                        setDrawGridLines(false)
                        setDrawAxisLine(true)
                        axisLineColor = Color.parseColor("#fff4f4f4")
                        axisLineWidth = 1f
                        textColor = Color.parseColor("#ff5d5d5d")
                        textSize = 12f
                        // Forcing the label count to the number of points keeps one date label
                        // under each entry.
                        setLabelCount(scores.size, true)
                        valueFormatter = IndexAxisValueFormatter(labels)
                    }

                    // The data set depends on the left axis by default, so this minimum sets the
                    // chart's lowest visible value even though the axis is hidden. For example,
                    // grades 85 and 78 give a floor of 77.9.
                    axisLeft.run {
                        axisMinimum = arrayMin(scores).toFloat()
                    }
                    // Redraws the chart with the new data and axis settings.
                    invalidate()
                }
            }

            val lastMatches = JsonTools.getList(js, "matches")
            // The list section is made visible only when matches exist; otherwise its visibility
            // is left unchanged.
            if (lastMatches.size > 0) {
                lastMatchLayout.visibility = View.VISIBLE

                adapter.setList(JsonTools.toList(lastMatches))
            }
        }
    }

    /**
     * Finds the lowest grade, starting from 100.0, so a grade above 100 never becomes the minimum.
     * It then subtracts 0.1 so the lowest point sits just above the chart floor, and formats the
     * result with `Arith.formatOne`. For example, the minimum 78 becomes 77.9, while a minimum of
     * 0.1 or less is returned as it is.
     */
    private fun arrayMin(arr: JSONArray): String {
        return arr.run {
            var minItem = 100.0
            for (i in 0 until size) {
                val itemMin = JsonTools.getDataStr(getJSONObject(i), "grade").toDouble()
                if (itemMin < minItem) {
                    minItem = itemMin
                }
            }
            Arith.formatOne(if (minItem > 0.1) { minItem - 0.1 } else { minItem })
        }
    }

    private fun getData() {
        val data = HashMap<String, Any?>()
        data["teamId"] = teamId
        // Request code 1 is passed along, but `onReceive` does not check it.
        getRequest().okhttpRequestGet(1, Url.rateDetail, data, this)
    }

    override fun onReceive(model: HttpModel) {
        val parseObject = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("==============ScoreDetailActivity================$parseObject")
        // Only code 200 reaches `initData`; any other code is dropped without feedback.
        if (DataRequest.getCode(parseObject) == 200) {
            initData(DataRequest.getData(parseObject))
        }
    }

    override fun onFailure(info: String?) {

    }

    class DynamicDecimalFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Whole values print without decimals and others with two. For example, 85.0 shows as
            // "85" and 85.5 as "85.50", using the device locale's digits and separator.
            return if (value == value.toInt().toFloat()) {
                String.format(Locale.getDefault(), "%d", value.toInt())
            } else {
                String.format(Locale.getDefault(), "%.2f", value)
            }
        }
    }
}
