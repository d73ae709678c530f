/*
 * Shows football lottery results for one issue, with the layout and request parameters chosen by
 * the integer "type" argument. On the first resume, getCzIssue asks for the issue list (tag 1).
 * onReceive loads that list into dateAdapter, selects the entry named by "current", stores its
 * "date" in dateStr and calls getData (tag 2). The tag 2 response fills the prize fields through
 * czBonusInit and rebuilds one row per match through addCzView. Tapping another issue or pulling
 * to refresh calls getData again with the current dateStr, so dateStr must be set before each
 * call.
 */
package com.bellatix.zdty.fragment.data.simulate

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.home.MatchDateAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentFootResultBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class FootResultFragment : BaseFragment<FragmentFootResultBinding>(), HttpListener {
    /**
     * Read from the arguments in init and never changed afterwards; the server gets it as type -
     * 2, so type 3 is sent as 1.
     */
    private var type: Int = 0
    /**
     * True for every type except 2; it adds the state label and the half-time code to each match
     * row.
     */
    private var isHalf = false
    private val dateAdapter = MatchDateAdapter(ArrayList())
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
                4,
                4
            )
            binding.recycleDate.adapter = dateAdapter
            // Type 2 shows the extra prize block and divider, while types 3 and 4 only change the
            // tab label; any other value leaves the layout as inflated.
            when (type) {
                2 -> {
                    binding.layoutResultBonus.visibility = View.VISIBLE
                    binding.viewLine.visibility = View.VISIBLE
                }
                3 -> binding.tvTab.text = "6场半全场"
                4 -> binding.tvTab.text = "4场进球"
            }
            isHalf = type != 2
            dateAdapter.apply {
                this.type = "2"
                setOnItemClickListener { adapter, view, position ->
                    if (index != position) {
                        val oldIndex = index
                        index = position
                        notifyItemChanged(oldIndex)
                        notifyItemChanged(index)
                        // dateStr must change before getData, because getData sends it as "issue".
                        dateStr = JsonTools.getDataStr(data[index], "date")
                        this@FootResultFragment.getData()
                    }
                }
            }
            // Refresh reloads only the results for the current dateStr; the issue list is not
            // fetched again.
            binding.swipePlay.setOnRefreshListener {
                getData()
            }
        }
    }

    /**
     * Missing or empty values show as "—"; for example, a first9 object with no "count" puts "—"
     * in tvCount.
     */
    private fun czBonusInit(bonus: JSONObject) {
        getViewBind()?.let { binding ->
            val drawTimeStr = JsonTools.getDataStr(bonus, "drawTimeStr")
            val dayWeek = JsonTools.getDataStr(bonus, "dayOfWeek")
            binding.tvStartTime.text = "开奖日期：$drawTimeStr  $dayWeek"
            val first = JsonTools.getData(bonus, "first")
            // For type 2, tvCount and tvBonus hold the first9 tier and the first tier moves to
            // tvOneCount and tvOneBonus; for other types, tvCount and tvBonus hold the first tier.
            if (type == 2) {
                val first9 = JsonTools.getData(bonus, "first9")
                val second = JsonTools.getData(bonus, "second")
                binding.apply {
                    val count9 = JsonTools.getDataStr(first9, "count")
                    tvCount.text = count9.ifEmpty { "—" }
                    val prize9 = JsonTools.getDataStr(first9, "prize")
                    tvBonus.text = prize9.ifEmpty { "—" }
                    val count1 = JsonTools.getDataStr(first, "count")
                    tvOneCount.text = count1.ifEmpty { "—" }
                    val prize1 = JsonTools.getDataStr(first, "prize")
                    tvOneBonus.text = prize1.ifEmpty { "—" }
                    val count2 = JsonTools.getDataStr(second, "count")
                    tvTwoCount.text = count2.ifEmpty { "—" }
                    val prize2 = JsonTools.getDataStr(second, "prize")
                    tvTwoBonus.text = prize2.ifEmpty { "—" }
                }
            } else {
                binding.apply {
                    val count = JsonTools.getDataStr(first, "count")
                    tvCount.text = count.ifEmpty { "—" }
                    val prize = JsonTools.getDataStr(first, "prize")
                    tvBonus.text = prize.ifEmpty { "—" }
                }
            }
        }
    }

    /**
     * Called once for each match in a tag 2 response, after the old rows have been cleared, so
     * rows appear in response order.
     */
    private fun addCzView(match: JSONObject) {
        val view: View =
            LayoutInflater.from(requireActivity()).inflate(R.layout.view_cz_result, null)
        view.findViewById<TextView>(R.id.tv_match_num).text = JsonTools.getDataStr(match, "no")
        view.findViewById<TextView>(R.id.tv_home_team).text = JsonTools.getDataStr(match, "home")
        view.findViewById<TextView>(R.id.tv_guest_team).text = JsonTools.getDataStr(match, "away")
        val layoutMatchScore = view.findViewById<LinearLayout>(R.id.layout_match_score)
        val tvState = view.findViewById<TextView>(R.id.tv_match_state)
        val tvScore = view.findViewById<TextView>(R.id.tv_match_score)
        view.findViewById<LinearLayout>(R.id.layout_play_options).visibility = View.GONE
        layoutMatchScore.visibility = View.VISIBLE
        if (isHalf) {
            tvState.visibility = View.VISIBLE
            // Type 4 gets one label and other types another; type 2 never makes this label
            // visible.
            tvState.text = if (type == 4) "主   客" else "半   全"
        }
        // getDataInt's result is compared as text here, so the score stays hidden only when
        // matchState is exactly "1".
        if (JsonTools.getDataInt(match, "matchState") != "1") {
            tvScore.visibility = View.VISIBLE
            val homeScore = JsonTools.getDataInt(match, "homeScore")
            val awayScore = JsonTools.getDataInt(match, "awayScore")
            // Type 3 puts the half-time score first: homeHalfScore 1, awayHalfScore 0, homeScore 2
            // and awayScore 1 give "1:0  2:1".
            tvScore.text = if (type == 3) {
                "${JsonTools.getDataInt(match, "homeHalfScore")}:${JsonTools.getDataInt(match, "awayHalfScore")}  $homeScore:$awayScore"
            } else {
                "$homeScore:$awayScore"
            }
        }
        view.findViewById<TextView>(R.id.tv_match_result).apply {
            visibility = View.VISIBLE
            val halfResult = JsonTools.getDataStr(match, "halfCode")
            val result = JsonTools.getDataStr(match, "allCode")
            text = if (isHalf) "$halfResult  $result" else result
            // A result of "*" keeps the default style; any other value gets a red rounded outline
            // and white text.
            if (result != "*") {
                DrawableTool.strokeRound(this, "#FFDE1919", 2f)
                setTextColor(Color.WHITE)
            }
        }
        getViewBind()?.czResultLayout?.apply {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.weight = 1f
            addView(view, params)
        }
    }

    override fun onResume() {
        super.onResume()
        // isShowView becomes true only after a successful issue-list response, so a failed or
        // non-200 load is retried on the next resume.
        if (!isShowView) {
            getCzIssue()
        }
    }

    private fun getCzIssue() {
        val map: MutableMap<String, Any> = HashMap()
        map["lotteryType"] = type - 2
        map["after"] = 0
        map["before"] = 3
        // Tag 1 tells onReceive to treat the response as the issue list.
        getRequest().okhttpRequestGet(1, Url.footLotteryIssue, map, this)
    }

    private fun getData() {
        val map: MutableMap<String, Any> = HashMap()
        map["type"] = type - 2
        map["issue"] = dateStr
        getRequest().okhttpRequestGet(2, Url.footLotteryResult, map, this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("===========FootResultFragment===========$json")
        // The refresh indicator is stopped for both tags and for non-200 codes, which are
        // otherwise ignored.
        cancelRefresh(getViewBind()?.swipePlay)
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getData(json)
            when (model.tag) {
                1 -> {
                    dateAdapter.apply {
                        // The "current" text is converted with toInt, which throws if it is not
                        // numeric, and issues[index] must be within the list.
                        index = JsonTools.getDataInt(data, "current").toInt()
                        // Set to -1 here, whereas PlayLotteryFragment sets isToday to the selected
                        // position.
                        isToday = -1
                        val issues = JsonTools.toLists(JsonTools.getList(data, "issues"))
                        setList(issues)
                        isShowView = true
                        dateStr = JsonTools.getDataStr(issues[index], "date")
                        this@FootResultFragment.getData()
                    }
                }
                2 -> {
                    czBonusInit(data)
                    getViewBind()?.czResultLayout?.run {
                        // Old rows are removed first, so switching issues does not stack matches
                        // from several issues.
                        if (childCount > 0) removeAllViews()
                    }
                    for (obj in JsonTools.getList(data, "matches")) {
                        addCzView(obj as JSONObject)
                    }
                }
            }
        }
    }

    /**
     * On failure the refresh indicator stops and the previous rows and prize fields stay on
     * screen.
     */
    override fun onFailure(info: String) {
        cancelRefresh(getViewBind()?.swipePlay)
    }
}
