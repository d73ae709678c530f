/*
 * Lets the user pick leagues, when type is "赛事", or countries, otherwise, from the cached
 * AppData.selectData. initList groups the names by pinyin initial, with a hot-league group on top,
 * and fills a side letter bar for jumping. numMap counts matches per name and allList collects
 * every listed name. Choices live in matchAdapter.choseList. Select all, invert and item clicks,
 * which arrive through dataDetail, all recount through setNum. Confirm saves the choice to one of
 * three AppData slots picked by the "fragment" argument, sets result 1 and finishes the activity.
 */
package com.bellatix.zdty.basketball.fragment.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.competition.screen.CountryListAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentSelectMatchBinding
import com.bellatix.zdty.my_interface.DataInterface
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.tools.dev.DeviceUtils
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.view.initial.QuickLocationBar

/**
 * 比赛选择Fragment
 */
class BasketSelectFragment : BaseFragment<FragmentSelectMatchBinding>(), HttpListener, DataInterface {
    /**
     * From the "fragment" argument: 0 saves to setBasketAll, 1 to setBasketImport, 2 to
     * setBasketJc; other values save nothing.
     */
    private var index = 0
    private var matchAdapter = CountryListAdapter(ArrayList())
    private var array: MutableList<JSONObject> = ArrayList()
    private var matches: MutableList<JSONObject> = ArrayList()
    /**
     * Name to number of selectData entries carrying that name; used to total the selected matches.
     */
    private var numMap: HashMap<String, Int> = HashMap()
    /**
     * Every name in every group; a hot name appears twice, once under the hot group and once under
     * its letter.
     */
    private var allList: MutableList<String> = ArrayList()
    private var type: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment has no arguments; a missing "type" becomes the
        // text "null", which selects country mode.
        type = requireArguments().getString("type").toString()
        init()
    }

    private fun init() {
        getViewBind()?.let { binding ->
            // 初始化界面
            index = arguments?.getInt("fragment") ?: 0
            val selectMatchInitial = binding.selectMatchInitial
            selectMatchInitial.setOnTouchLitterChangedListener(LetterListViewListener())
            selectMatchInitial.setTextDialog(binding.matchDialog)
            val recycle = binding.recycleSelectMatch
            binding.recycleSelectMatch.layoutManager = LinearLayoutManager(requireActivity())
            recycle.setHasFixedSize(true)
            recycle.adapter = matchAdapter
            matchAdapter.itemClick = this
            // 底部按钮状态及点击事件
            val selectLayout = binding.matchSelectLayout
            // 全选
            allChose(selectLayout.selectAll)
            // 反选
            invertChose(selectLayout.selectInvert)
            // 确定按钮
            selectLayout.selectBt.setOnClickListener { toCompetition(matchAdapter.choseList) }
            // 初始化比赛数据
            initMatch()
        }
    }

    private fun initMatch() {
        getViewBind()?.let { binding ->
            if (AppData.selectData == "") {
                return@let
            }
            array = JSON.parseArray(AppData.selectData, JSONObject::class.java)
            // 处理比赛数据
            initList(array)
            val list = arguments?.getString("list") ?: ""
            // Without a saved "list" argument every name starts chosen, including the doubled hot
            // entries.
            val chosen = if (list == "") allList else JSON.parseArray<String>(list, String::class.java)
            matchAdapter.choseList.addAll(chosen)
            matchAdapter.setList(matches)
            // Only league mode has a hot group, and it sits at row 0, so the hot button scrolls to
            // the top.
            if (type == "赛事") {
                binding.selectHot.setOnClickListener {
                    binding.recycleSelectMatch.scrollToPosition(0)
                }
            }
            setNum()
        }
    }

    /**
     * 将选中赛事转至赛事界面
     */
    private fun toCompetition(list: MutableList<String>) {
        if (list.size > 0) {
            // This adds to matchAdapter.choseList itself; the type label is stored first in the
            // saved list.
            list.add(0, type)
            // An empty string means all were chosen. The test compares counts only: with 10 names
            // in allList and all chosen, the list holds 11, so "" is saved.
            val selection = if (list.size == allList.size + 1) "" else JSONObject.toJSONString(list)
            LogTools.getInstance().debug("======筛选结果=======$selection")
            when (index) {
                0 -> AppData.setBasketAll(selection)
                1 -> AppData.setBasketImport(selection)
                2 -> {
                    AppData.setBasketJc(selection)
                }
            }
            val intent = Intent()
            // Result code 1 tells the caller the filter changed.
            requireActivity().setResult(1, intent)
            requireActivity().finish()
        } else {
            ToastTool.setCenterToast("至少选择一个选项")
        }
    }

    private fun setNum() {
        getViewBind()?.let { binding ->
            var num = 0
            // distinct keeps a hot name, chosen in both its groups, from being counted twice; for
            // example "NBA" with numMap 5 adds 5 once.
            for (i in matchAdapter.choseList.distinct()) {
                if (numMap.containsKey(i)) {
                    num += numMap[i]!!
                }
            }
            matchAdapter.notifyDataSetChanged()
            val t = "已选择${num}场"
            // The range 3 to t.length - 1 covers exactly the digits between "已选择" and "场", so only
            // the number is coloured.
            binding.matchSelectLayout.selectNum.text = TextViewUtils.setSpan(t, "#FFFB7B2E", 3, t.length - 1, false)
        }
    }

    private fun allChose(tv: TextView) {
        tv.setOnClickListener {
            getViewBind()?.let {
                val list = mutableListOf<String>()
                list.addAll(allList)
                // A fresh copy is used so later edits to choseList never change allList.
                matchAdapter.choseList = list
                matchAdapter.setList(matches)
                setNum()
            }
        }
    }

    private fun invertChose(tv: TextView) {
        tv.setOnClickListener {
            getViewBind()?.let {
                val list = mutableListOf<String>()
                list.addAll(allList)
                // removeAll drops every copy of each chosen name, so a hot name is removed from
                // both groups together.
                list.removeAll(matchAdapter.choseList)
                matchAdapter.choseList = list
                matchAdapter.setList(matches)
                setNum()
            }
        }
    }

    private fun initList(array: MutableList<JSONObject>) {
        if (matches.size > 0) {
            matches.clear()
        }
        var showInitial = false
        val initialName: String
        val pinyinName: String
        val fieldName: String
        // Only league mode reads a hot flag; in country mode the flag field name is empty.
        if (type == "赛事") {
            initialName = "pinyinSclass"
            pinyinName = "sclassName"
            fieldName = "isSclassHot"
        } else {
            initialName = "pinyinCountry"
            pinyinName = "countryName"
            fieldName = ""
        }
        val initialMap = HashMap<String, MutableList<String>>()
        for (j in array) {
            val initial = JsonTools.getDataString(j, initialName, "")
            val globalName = JsonTools.getDataString(j, pinyinName, "")
            val e = JsonTools.getDataString(j, fieldName, "")
            // A flag of "1" adds the name to the hot group in addition to its letter group below.
            if (e == "1") {
                showInitial = true
                if (!initialMap.containsKey("热门赛事")) {
                    initialMap["热门赛事"] = ArrayList()
                }
                val value = initialMap["热门赛事"]
                if (value != null && !value.contains(globalName)) {
                    value.add(globalName)
                }
            }
            if (!initialMap.containsKey(initial)) {
                initialMap[initial] = ArrayList()
            }
            val value = initialMap[initial]
            // A name is listed once per group even if many entries share it.
            if (value != null && !value.contains(globalName)) {
                value.add(globalName)
            }
            if (!numMap.containsKey(globalName)) {
                numMap[globalName] = 0
            }
            // Each entry adds 1, so three games of the same league give that name a count of 3.
            numMap[globalName] = numMap[globalName]!! + 1
        }
        // 获取Key并进行排序
        val keys = ArrayList<String>()
        keys.addAll(initialMap.keys)
        // Plain string order, so the letter groups appear alphabetically.
        keys.sort()

        getViewBind()?.let {
            // The hot group is kept out of the letter bar. The bar is 16dp wide and 16dp per
            // letter tall, so 20 letters give 320dp.
            keys.remove("热门赛事")
            it.selectMatchInitial.setLists(keys.toTypedArray())
            val layoutParams = it.selectMatchInitial.layoutParams
            layoutParams.width = DeviceUtils.dip2px(context, 16f)
            layoutParams.height = DeviceUtils.dip2px(context, 16f * keys.size)
            it.selectMatchInitial.layoutParams = layoutParams
            if (showInitial) {
                // The hot key is added back after the bar is set. The hot button is shown only if
                // at least one letter group exists besides it.
                keys.add("热门赛事")
                if (keys.size > 1) {
                    it.selectHot.visibility = View.VISIBLE
                }
            }
        }
        // 按排序后的Key构建列表，热门赛事置顶
        for (key in keys) {
            val item = JSONObject()
            item["letter"] = key
            item["list"] = initialMap[key]
            // allList grows once per group, so hot names enter it twice.
            allList.addAll(initialMap[key]!!)
            if (key == "热门赛事") {
                // The hot group is forced to row 0, whatever its place in the sorted keys.
                matches.add(0, item)
            } else {
                matches.add(item)
            }
        }
    }

    /**
     * Adapter callback registered through itemClick in init; isBefore is ignored and only the
     * count and list are refreshed.
     */
    override fun dataDetail(isBefore: Boolean) {
        setNum()
    }

    override fun onReceive(model: HttpModel) {

    }

    override fun onFailure(info: String) {

    }

    /**
     * 字母导航
     */
    inner class LetterListViewListener : QuickLocationBar.OnTouchLetterChangedListener {
        override fun touchLetterChanged(s: String) {
            try {
                //该字母首次出现的位置,用于index导航
                val position = matchAdapter.getSelectedIndex(s)
                // A negative position means the letter has no group, so the list does not move;
                // any exception while scrolling is swallowed.
                if (position >= 0) {
                    getViewBind()?.recycleSelectMatch?.layoutManager?.let {
                        (it as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                    }
                }
            } catch (ignored: Exception) {

            }
        }

    }

}
