/*
 * Shows a list of data-mutation entries for one chosen day, with a horizontal strip of dates above
 * it. `init` wires up the adapters, the refresh, the app-bar fade and the date strip. `showTime`
 * builds the strip and sets `dataStr`, which `requestData` sends as the `date` parameter.
 * `onReceive` fills `mAdapter` from the response. The first load comes from `onResume` and not
 * from `onCreate`, so the list is fetched again each time the screen resumes.
 */
package com.bellatix.zdty.activity.data

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.data.heat.HeatDateAdapter
import com.bellatix.zdty.adapter.data.mutation.MutationListAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityDataMutationBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.tools.time.DateUtil
import com.bellatix.zdty.view.refresh.CenterLayoutManager
import java.time.LocalDate

class DataMutationActivity : BaseActivity<ActivityDataMutationBinding>(), HttpListener {

    companion object {
        fun onNewIntent(context: FragmentActivity ?) {
            val intent = Intent(context, DataMutationActivity::class.java)
            context?.startActivity(intent)
        }
    }

    private val dateAdapter = HeatDateAdapter(ArrayList())
    private var lm: CenterLayoutManager ? = null
    /**
     * Holds the `yyyy-MM-dd` day that is sent with every request. `showTime` resets it to today,
     * and a tap on a date in the strip changes it.
     */
    private var dataStr : String = DateTool.format(LocalDate.now(), "yyyy-MM-dd")
    private val mAdapter = MutationListAdapter(ArrayList())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init (){
        viewBind?.run {
            ivBack.setOnClickListener { finish() }
            mAdapter.run {
                setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn)
                // Reads `matchId` from the tapped row's JSON and opens the detail screen with it.
                setOnItemClickListener { adapter, view, position ->
                    val matchId = JsonTools.getDataStr(mAdapter.data[position], "matchId")
                    CompetitionDetailActivity.onNewIntent(getActivity(), "0", matchId)
                }
            }
            recycleDataMutation.run {
                RecyclerViewTool.setLinearLayoutManager(this, getActivity(), 3)
                adapter = mAdapter
            }
            swipeLoadRefresh.run {
                setOnRefreshListener {
                    requestData()
                }
            }
            // Builds the notice as a footer of `mAdapter`, so it sits below the last row of the
            // list.
            val view = TextView(getActivity())
            view.text = "温馨提示：预测结果及内容不代表示例应用的态度或观点"
            view.textSize = 10F
            view.setTextColor(Color.parseColor("#FF5D5D5D"))
            view.setLineSpacing(0F, 1.2F)
            view.setPadding(0, 30, 0, 40)
            mAdapter.setFooterView(view)
            //头部日期相关
            recycleHeatTime.run {
                lm = CenterLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
                layoutManager = lm
                adapter = dateAdapter
            }
            appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                val offsetA = (verticalOffset / appBarLayout.totalScrollRange.toFloat()) + 1
                rlAppbar.alpha = offsetA
                // The title shows only in the last 16% of the collapse; for example, an `offsetA`
                // of 0.1 gives an alpha of 1 - 0.5 = 0.5, and 0 gives a fully opaque title.
                tvTitle.alpha = if (offsetA<0.16) 1 - 5* offsetA else 0F
            }
            showTime()
        }
    }

    private fun showTime (){
        val timeData = ArrayList<JSONObject>()
        val nowDate = LocalDate.now()

        val todayJson = JSONObject()
        todayJson["time"] = DateTool.format(nowDate, "yyyy-MM-dd")
        todayJson["week"] = "今日"
        timeData.add(todayJson)

        val tomorrowJson = JSONObject()
        val tomorrow = nowDate.plusDays(1)
        tomorrowJson["time"] = DateTool.format(tomorrow, "yyyy-MM-dd")
        tomorrowJson["week"] = DateUtil.getWeekOf(tomorrow)
        timeData.add(tomorrowJson)

        // Each past day is inserted at position 0, so the strip ends up in time order: positions
        // 0–4 hold five days ago through yesterday, 5 holds today and 6 holds tomorrow.
        for (i in 1..5) {
            val pastDate = nowDate.minusDays(i.toLong())
            val dayJson = JSONObject()
            dayJson["time"] = DateTool.format(pastDate, "yyyy-MM-dd")
            dayJson["week"] = DateUtil.getWeekOf(pastDate)
            timeData.add(0, dayJson)
        }

        dateAdapter.run {
            // 5 is today's position in the strip built above, so today starts out selected.
            index = 5
            setList(timeData)
            setOnItemClickListener { adapter, view, position ->
                val oldIndex : Int
                // A tap on the date that is already selected does nothing, so it does not fetch
                // the list again.
                if (index != position) {
                    oldIndex = index
                    index = position
                    viewBind?.run {
                        // Passes both the old and the new position so the layout manager can
                        // scroll the chosen date into place.
                        lm?.smoothScrollToPosition(recycleHeatTime, RecyclerView.State(),
                            oldIndex, index)
                    }
                    notifyDataSetChanged()
                    // Update dataStr and fetch the list for the newly selected date.
                    dataStr = JsonTools.getDataStr(data[index], "time")
                    requestData()
                }
            }
        }
        viewBind?.run {
            // Brings today's entry into view, because the list starts with the five earlier days.
            recycleHeatTime.scrollToPosition(5)
        }
        dataStr = DateTool.format(nowDate, "yyyy-MM-dd")
    }

    private fun requestData () {
        // Hides the list until a successful response arrives. After a failure or a non-200 code it
        // stays hidden.
        viewBind?.recycleDataMutation?.visibility = View.GONE
        val paramMap = HashMap<String, Any>()
        paramMap["date"] = dataStr
        getRequest().okhttpRequestGet(1, Url.heatFoot, paramMap, this)
    }

    override fun onReceive(model: HttpModel) {
        val obj = JSONObject.parseObject(model.getJson())
        cancelRefresh(viewBind?.swipeLoadRefresh)
        LogTools.getInstance().debug("===========DataMutationActivity===========$obj")
        // Only a 200 code replaces the rows with the `heats` array from `data`. Any other code
        // leaves the old rows in place but still hidden.
        if (DataRequest.getCode(obj) == 200) {
            val data = DataRequest.getData(obj)
            val jsonArray = JsonTools.getList(data, "heats")
            mAdapter.setList(JsonTools.toList(jsonArray))
            viewBind?.recycleDataMutation?.visibility = View.VISIBLE
        }
    }

    override fun onFailure(info: String?) {
        // Only stops the refresh spinner; the list keeps whatever rows and visibility it had.
        cancelRefresh(viewBind?.swipeLoadRefresh)
    }

    override fun onResume() {
        super.onResume()
        requestData()
    }

}
