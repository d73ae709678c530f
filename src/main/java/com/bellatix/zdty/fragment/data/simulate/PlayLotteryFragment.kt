/*
 * Shows match results for one of the last six days, with today selected at first. The first
 * onResume runs showTime, which builds the date list, selects today and calls getData. getData
 * fetches from one of two endpoints chosen by "type", and onReceive replaces resultAdapter's list
 * and sets its empty view. Date taps and pull-to-refresh call getData again with the stored
 * dateStr.
 */
package com.bellatix.zdty.fragment.data.simulate

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.data.simulate.LotteryResultAdapter
import com.bellatix.zdty.adapter.home.MatchDateAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentPlayLotteryBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.tools.time.DateUtil
import java.time.LocalDate

class PlayLotteryFragment : BaseFragment<FragmentPlayLotteryBinding>(), HttpListener {
    /**
     * Type 1 relabels both tabs, and type 0 alone selects jzLotteryResult; resultAdapter receives
     * the value as a string.
     */
    private var type: Int = 0
    private val dateAdapter = MatchDateAdapter(ArrayList())
    private val resultAdapter = LotteryResultAdapter(ArrayList())
    /**
     * Holds a yyyy-MM-dd value taken from the "time" field of the selected date entry.
     */
    private var dateStr: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        getViewBind()?.let { binding ->
            type = arguments?.getInt("type") ?: 0
            RecyclerViewTool.setGridLayoutManager(
                binding.recycleDate,
                requireActivity(),
                6,
                6
            )
            binding.recycleDate.adapter = dateAdapter
            if (type == 1) {
                binding.tvTabOne.text = "让分"
                binding.tvTabTwo.text = "大小分"
            }
            val recyclePlay: RecyclerView = binding.recyclePlay
            RecyclerViewTool.setLinearLayoutManager(recyclePlay, requireActivity(), 10)
            recyclePlay.adapter = resultAdapter
            resultAdapter.type = type.toString()
            binding.swipePlay.setOnRefreshListener {
                getData()
            }
        }
    }

    private fun showTime() {
        // The flag is set before any request, so a failed first load is not retried on a later
        // resume; only a date tap or refresh fetches again.
        isShowView = true
        val list: MutableList<JSONObject> = ArrayList()
        val currentDate = LocalDate.now()
        val obj: JSONObject = JSONObject()
        obj["time"] = DateTool.format(currentDate, "yyyy-MM-dd")
        obj["week"] = DateUtil.getDayOfWeek(currentDate)
        obj["day"] = currentDate.dayOfMonth
        list.add(obj)
        for (i in 1..5) {
            val date = currentDate.minusDays(i.toLong())
            val obj: JSONObject = JSONObject()
            obj["time"] = DateTool.format(date, "yyyy-MM-dd")
            obj["week"] = DateUtil.getDayOfWeek(date)
            obj["day"] = date.dayOfMonth
            // Inserting at position 0 puts each older day in front, so the list runs from five
            // days ago at index 0 to today at index 5.
            list.add(0, obj)
        }
        dateAdapter.apply {
            // Selects the last entry, which is today, and isToday marks the same position.
            index = list.size - 1
            isToday = index
            setList(list)
            setOnItemClickListener { adapter, view, position ->
                if (index != position) {
                    val oldIndex = index
                    index = position
                    notifyItemChanged(oldIndex)
                    notifyItemChanged(index)
                    dateStr = JsonTools.getDataStr(data[index], "time")
                    this@PlayLotteryFragment.getData()
                }
            }
        }
        // Sets the initial dateStr to today's value before the first request.
        dateStr = JsonTools.getDataStr(dateAdapter.data[dateAdapter.index], "time")
        getData()
    }

    override fun onResume() {
        super.onResume()
        if (!isShowView) {
            showTime()
        }
    }

    private fun getData() {
        val map: MutableMap<String, Any> = HashMap()
        map["date"] = dateStr
        val url: String = when(type) {
            0 -> Url.jzLotteryResult
            else -> Url.jlLotteryResult
        }
        getRequest().okhttpRequestGet(1, url, map, this)
    }

    override fun onReceive(model: HttpModel) {
        val json: JSONObject = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("===========PlayLotteryFragment===========$json")
        cancelRefresh(getViewBind()?.swipePlay)
        if (DataRequest.getCode(json) == 200) {
            val array: JSONArray = DataRequest.getArray(json)
            resultAdapter.apply {
                setList(JsonTools.toList(array))
                // Type "0" passes 0 as the image; every other type uses the basketball no-data
                // icon.
                val res: Int = if (type == "0") 0 else R.mipmap.ic_basket_no_data
                setEmptyView(
                    AppView.setEmptyViews(
                        requireActivity(),
                        "暂无比赛",
                        res
                    )
                )
            }
        }
    }

    /**
     * On failure the refresh indicator stops and the list keeps its previous contents.
     */
    override fun onFailure(info: String) {
        cancelRefresh(getViewBind()?.swipePlay)
    }
}
