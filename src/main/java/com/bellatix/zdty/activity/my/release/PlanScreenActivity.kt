/*
 * Lets the user choose which competitions to keep in a plan filter. The list arrives as a JSON
 * array string in AppData.selectData. initList groups its names under sorted initial letters, and
 * those groups feed both the adapter rows and the side letter bar. Every name starts out selected.
 * Select-all, invert and the adapter's callback all change or read the adapter's choseList, then
 * refresh the count label through getCount. Confirming stores the chosen names as JSON in
 * AppData.selectMatch and finishes with result code 1; with nothing chosen it only shows a toast.
 */
package com.bellatix.zdty.activity.my.release

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.competition.screen.CountryListAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityPlanScreenBinding
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.tools.dev.DeviceUtils
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.view.initial.QuickLocationBar
import java.util.Collections

/**
 * 方案筛选页面
 */
class PlanScreenActivity: BaseActivity<ActivityPlanScreenBinding>(), DataInterface {
    private var matchAdapter = CountryListAdapter(ArrayList())      //国家列表的适配器

    /**
     * Parsed rows of AppData.selectData. getCount counts over these rows, so two rows with the
     * same name both count.
     */
    private var array: List<JSONObject> = java.util.ArrayList()     //全部赛事列表
    /**
     * One JSONObject per initial letter, holding "letter" and that letter's de-duplicated "list"
     * of names, in sorted letter order.
     */
    private var matches: MutableList<JSONObject> = java.util.ArrayList()    //国家赛事列表集合
    /**
     * Flat list of every grouped name. Select-all copies it, and invert subtracts the current
     * choice from it.
     */
    private var allList: MutableList<String> = java.util.ArrayList() //全部比赛的名称
    /**
     * "0" reads names from sclassName and groups them by pinyinSclass; any other value uses
     * leagueName grouped by firstLetter.
     */
    private var matchType = "0"                                     //赛事类型
    private var param = ""

    /**
     * 创建
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    /**
     * 初始化
     */
    private fun init() {
        val binding = viewBind
        if (binding != null) {
            setTopBarHeight(binding.rlPlanTitle)

            matchType = intent.getStringExtra("type")?:"0"
            param = if (matchType == "0") "sclassName" else "leagueName"
            binding.screenBack.setOnClickListener {
                finish()
            }

            val includeSelectMatch = binding.includeSelectMatch

            //监听字母表
            includeSelectMatch.selectMatchInitial.setOnTouchLitterChangedListener(LetterListViewListener())
            //设置显示焦点字母的TextView控件
            includeSelectMatch.selectMatchInitial.setTextDialog(includeSelectMatch.matchDialog)
            //设置列表
            val recycleSelect = includeSelectMatch.recycleSelectMatch
            recycleSelect.layoutManager = LinearLayoutManager(activity)
            recycleSelect.setHasFixedSize(true)
            recycleSelect.adapter = matchAdapter
            // Registers this activity as the adapter's DataInterface, so dataDetail below
            // refreshes the count.
            matchAdapter.itemClick = this

            val selectLayout = includeSelectMatch.matchSelectLayout
            val selectAll = selectLayout.selectAll
            // Type 1 selects every name and type 2 inverts the current choice; see choose.
            choose(selectAll, 1)
            val selectInvert = selectLayout.selectInvert
            choose(selectInvert, 2)

            selectLayout.selectBt.setOnClickListener {
                if (matchAdapter.choseList.size>0) {
                    AppData.selectMatch = JSONObject.toJSONString(matchAdapter.choseList)
                    setResult(1, Intent())
                    finish()
                } else {
                    ToastTool.setCenterToast("至少选择一个选项")
                }
            }
            initMatch()
        }
    }

    /**
     * 初始化赛事列表
     */
    private fun initMatch() {
        val binding = viewBind
        // An empty source string leaves the rows, the letter bar and the count label unfilled.
        if (AppData.selectData == "") {
            return
        }
        array = JSON.parseArray(AppData.selectData, JSONObject::class.java)
        initList(array)
        // Every name is selected before the rows are bound.
        matchAdapter.choseList.addAll(allList)
        matchAdapter.setList(matches)
        getCount()
    }

    /**
     * 获取选择的场次
     */
    private fun getCount() {
        val binding = viewBind
        if (binding != null) {
            var count = 0
            for (item in array) {
                // Counts rows whose name is selected, not distinct names: three rows sharing one
                // selected league give 3.
                if (matchAdapter.choseList.contains(JsonTools.getDataStr(item, param))) {
                    count++
                }
            }
            // Start 3 and end length-1 bracket exactly the count digits: for "已选择12场" (length 6)
            // they are 3 and 5, covering "12".
            val span = TextViewUtils.setSpan("已选择${count}场", "#FFFB7B2E", 3, 
                "已选择${count}场".length-1, false)
            binding.includeSelectMatch.matchSelectLayout.selectNum.text = span
        }
    }

    /**
     * 点击全选或反选
     * type [1]全选,[2]反选
     */
    private fun choose(tv: TextView, type: Int) {
        tv.setOnClickListener {
            val chooseList = ArrayList<String>()
            chooseList.addAll(allList)
            // Invert keeps allList minus the current choice: allList [A, B, C] with [A] chosen
            // becomes [B, C].
            if (type == 2) {
                chooseList.removeAll(matchAdapter.choseList)
            }
            // A fresh list replaces the old choice instead of changing it, and setList then
            // re-binds the rows against it.
            matchAdapter.choseList = chooseList
            matchAdapter.setList(matches)
            getCount()
        }
    }

    /**
     * 初始化国家转换成的列表
     */
    private fun initList(array: List<JSONObject>?) {
        if (matches.size > 0) {
            matches.clear()
        }

        val countryMap = HashMap<String, MutableList<String>>()
        // array must be non-null. A name already listed under the same initial is added only once.
        for (item in array!!) {
            val initial = JsonTools.getDataStr(item, if (matchType == "0") "pinyinSclass" else "firstLetter")
            val country = JsonTools.getDataStr(item, param)
            if (!countryMap.containsKey(initial)) {
                countryMap[initial] = ArrayList()
            }
            val list = countryMap[initial]
            if (!list!!.contains(country)) {
                list.add(country!!)
            }
        }

        //对字母进行排序
        val sortList: MutableList<String> = java.util.ArrayList()
        sortList.addAll(countryMap.keys)
        // Natural String order, so the adapter rows and the letter bar follow the same letter
        // sequence.
        Collections.sort(sortList)

        val binding = viewBind
        if (binding != null) {
            val includeSelectMatch = binding.includeSelectMatch
            if (includeSelectMatch != null) {
                includeSelectMatch.selectMatchInitial.setLists(sortList.toTypedArray())
                val params = includeSelectMatch.selectMatchInitial.layoutParams
                params.width = DeviceUtils.dip2px(activity, 16f).toInt()
                // The bar is 16dp wide and 16dp tall per letter, so 5 letters give 80dp.
                params.height = DeviceUtils.dip2px(activity, sortList.size * 16f).toInt()
                includeSelectMatch.selectMatchInitial.layoutParams = params
            }
        }

        // Rows and allList are built in the same sorted-letter order.
        for (initial in sortList) {
            val obj = JSONObject()
            obj["letter"] = initial
            obj["list"] = countryMap[initial]
            allList.addAll(countryMap[initial]!!)
            matches.add(obj)
        }
    }

    override fun dataDetail(isBefore: Boolean) {
        getCount()
    }

    /**
     * 右侧字母栏的监听器
     */
    inner class LetterListViewListener: QuickLocationBar.OnTouchLetterChangedListener {
        override fun touchLetterChanged(s: String) {
            try {
                // A negative index means the letter has no row, so nothing scrolls. Any exception,
                // such as the non-null assertion on a missing list, is swallowed.
                val position = matchAdapter.getSelectedIndex(s)
                if (position >= 0) {
                    val binding = viewBind
                    val recycleSelect = binding?.includeSelectMatch?.recycleSelectMatch
                    (recycleSelect!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                }
            } catch (_: java.lang.Exception) {}
        }
    }
}
