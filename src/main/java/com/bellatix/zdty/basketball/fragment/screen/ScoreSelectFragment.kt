/*
 * Lets the user pick handicap values that filter the basketball match list, either 让分 or the other
 * market depending on the "type" argument. The match array is parsed from AppData.selectData and
 * grouped by the first value of each match's handicap field, with a match count kept for each
 * value. Those values are shown as checkable labels. adapter.labelList holds the current selection
 * and is changed by item clicks and by the select-all and invert buttons. On confirm the selection
 * is written to the AppData setting chosen by the "fragment" argument, and the activity finishes
 * with result code 1.
 */
package com.bellatix.zdty.basketball.fragment.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.competition.screen.LabelsAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentSelectGoalBinding
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils

class ScoreSelectFragment : BaseFragment<FragmentSelectGoalBinding>(), HttpListener {
    private val adapter = LabelsAdapter(mutableListOf())
    private var array: List<JSONObject> = listOf()
    /**
     * Match count per handicap value; matches with no value are counted under the key "".
     */
    private var numMap = hashMapOf<String, Int>()
    private val goals = mutableListOf<String>()
    /**
     * Every distinct option, with "" last if any match lacked a value; used to build select-all
     * and invert and to detect a full selection.
     */
    private val allList = mutableListOf<String>()
    private var type = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = requireArguments().getString("type").toString()
        init()
    }

    private fun init() {
        // With no data nothing is parsed and no listeners are set.
        if (AppData.selectData == "")
            return
        array = JSON.parseArray(AppData.selectData, JSONObject::class.java)

        /*选择标签布局*/
        viewBind?.let {
            /*设置recyclerView布局类型*/
            RecyclerViewTool.setGridLayoutManager(it.goalList, requireActivity(), array.size, 3)
            /*设置适配器*/
            it.goalList.adapter = adapter
            adapter.flag = 1

            val selectAll = it.goalSelectLayout.selectAll
            allChose(selectAll, true)
            val selectInvert = it.goalSelectLayout.selectInvert
            allChose(selectInvert, false)

            it.goalSelectLayout.selectBt.setOnClickListener { _ ->
                if (adapter.labelList.size == 0) {
                    ToastTool.setCenterToast("至少选择一个选项")
                    return@setOnClickListener
                }
                // The type is put first in the saved list, so a full selection has allList.size +
                // 1 entries and is saved as "". For example, with 4 options all checked, the size
                // is 5 and "" is stored.
                adapter.labelList.add(0, type)
                val str = if (adapter.labelList.size == allList.size + 1) {
                    ""
                } else
                    JSONObject.toJSONString(adapter.labelList)

                // Any value other than 0, 1 or 2 saves nothing, but the activity still finishes.
                when (arguments?.getInt("fragment")) {
                    0 -> AppData.setBasketAll(str)
                    1 -> AppData.setBasketImport(str)
                    2 -> AppData.setBasketJc(str)
                }
                val intent = Intent()
                requireActivity().apply {
                    setResult(1, intent)
                    finish()
                }
            }
        }

        // Must run before the default selection below, which reads allList.
        initList(array)

        val list = arguments?.getString("list") ?: ""
        // Without a saved "list" argument, every option starts selected.
        val chosen =
            if (list == "") allList else JSON.parseArray(list, String::class.java)

        adapter.labelList.addAll(chosen)
        adapter.setList(goals)

        setNum()

        adapter.setOnItemClickListener { _, view, position ->
            val box = view.findViewById<CheckBox>(R.id.initial_box)
            var data = adapter.data[position]
            // This placeholder text is mapped to "" so it matches the key used in numMap and
            // allList.
            if (data == if (AppData.channels == "4") "无数据" else "无指数") data = ""
            if (box.isChecked)
                adapter.labelList.add(data)
            else
                adapter.labelList.remove(data)
            setNum()
        }
    }

    /*统计已选择数量*/
    private fun setNum() {
        // Sums the counts of the selected values; for example, values with 2 and 3 matches show
        // 已选择5场.
        var countNum = 0
        adapter.labelList.forEach {
            if (numMap.containsKey(it))
                countNum += numMap[it]!!
        }
        val string = "已选择${countNum}场"
        // Colours from index 3, after 已选择, up to but not including the final 场, so only the number
        // is highlighted.
        val span = TextViewUtils.setSpan(string, "#FFFB7B2E", 3, string.length - 1, false)
        viewBind?.goalSelectLayout?.selectNum?.text = span
    }

    private fun allChose(tv: TextView, check: Boolean) {
        tv.setOnClickListener {
            val list = mutableListOf<String>()
            list.addAll(allList)
            if (check) {
                adapter.labelList = list
            } else {
                // Invert keeps the options not currently selected; for example, with A, B and C
                // where A is selected, the result is B and C.
                list.removeAll(adapter.labelList)
                adapter.labelList = list
            }
            adapter.setList(goals)
            setNum()
        }
    }

    /** 根据赛事数据整理盘口选项，并统计每个盘口的场次 */
    private fun initList(data: List<JSONObject>) {
        if (goals.size > 0)
            goals.clear()
        var noGoal = false
        val field = if (type == "让分") "letGoal" else "toGoal"
        data.forEach {
            // Only the part before the first comma is used.
            val goal = JsonTools.getDataString(it, field, "").split(",")[0]
            if (goal == "")
                noGoal = true
            else if (!goals.contains(goal)) {
                goals.add(goal)
                allList.add(goal)
            }
            if (!numMap.containsKey(goal))
                numMap[goal] = 0
            numMap[goal] = numMap[goal]!! + 1
        }
        // Sorted as numbers, so every non-empty value must parse as a float; "" is added only
        // after sorting.
        goals.sortBy {
            it.toFloat()
        }
        if (noGoal) {
            goals.add("")
            allList.add("")
        }
    }

    override fun onFailure(info: String?) {
    }

    override fun onReceive(model: HttpModel?) {
    }
}
