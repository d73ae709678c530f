/*
 * Lets the user pick which handicap or total values a match filter keeps, then saves that choice.
 * initList reduces the matches stored in AppData.selectData to the distinct first values of
 * indexLet or indexTotal and counts matches per value in numMap. adapter.labelList holds the
 * selection, starting from the "list" argument or from every value; item taps and the select-all
 * and invert buttons change it, and setNum shows how many matches it covers. Confirming saves it
 * to the AppData slot chosen by the "fragment" argument and closes with result code 1.
 */
package com.bellatix.zdty.fragment.competition.screen

import android.annotation.SuppressLint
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
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils

class GoalSelectFragment:BaseFragment<FragmentSelectGoalBinding>(),HttpListener{
    private var index = 0
    private val adapter = LabelsAdapter(ArrayList())
    private var array: MutableList<JSONObject> = ArrayList()
    private var numMap:MutableMap<String,Int> = HashMap()
    private val goals: MutableList<String> = ArrayList()
    private val allList: MutableList<String> = ArrayList()
    private var type = ""
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = requireArguments().getString("type").toString()
        init()
    }

    @SuppressLint("SetTextI18n")
    private fun init(){
        // With no stored match data nothing below is set up: no list, counts or listeners.
        if (AppData.selectData == "") return
        array = JSON.parseArray(AppData.selectData, JSONObject::class.java)
        viewBind?.apply {
            index = arguments?.getInt("fragment")?:0
            RecyclerViewTool.setGridLayoutManager(goalList,requireActivity(),array.size,3)
            goalList.adapter = adapter
            adapter.flag = 1
            allChose(goalSelectLayout.selectAll,true)
            allChose(goalSelectLayout.selectInvert,false)
            goalSelectLayout.selectBt.setOnClickListener {
                if (adapter.labelList.size == 0) {
                    ToastTool.setCenterToast("至少选择一个选项")
                    return@setOnClickListener
                }
                if (index == 0) AppData.setOneLevel(goalSelectLayout.selectLevel.isChecked)
                // The saved selection starts with the type; an empty value means everything is selected
                adapter.labelList.add(0,type)
                // With allList ["0.5","1",""] and all three selected plus the type, the size is 4
                // = 3 + 1, so "" is saved; a selection of ["让球","0.5"] is saved as that JSON
                // array.
                val label = if (adapter.labelList.size == (allList.size + 1)) "" else JSONObject.toJSONString(adapter.labelList)
                when(index){
                    0-> AppData.setFootAll(label)
                    1-> AppData.setFootImport(label)
                    2-> AppData.setFootJc(label)
                    3-> AppData.setFootBd(label)
                }
                val intent = Intent()
                requireActivity().setResult(1,intent)
                requireActivity().finish()
            }
        }
        initList(array)
        // An absent or empty "list" argument preselects every value; otherwise the saved JSON
        // string array is the starting selection. This runs after initList so allList is already
        // filled.
        val list = if (arguments?.getString("list")?:"" == "") allList else JSON.parseArray(arguments?.getString("list")?:"",String::class.java)
        LogTools.getInstance().debug("==============缓存============="+list)
        adapter.labelList.apply {
            addAll(list)
        }
        adapter.setList(goals)
        setNum()
        adapter.setOnItemClickListener { _, view, position ->
            val box = view.findViewById<CheckBox>(R.id.initial_box)
            var value = adapter.data[position] as String
            // The no-index entry, whose text depends on AppData.channels, is kept in the selection
            // as the empty value that numMap counts it under.
            if (value == if (AppData.channels == "4") "无数据" else "无指数") value = ""
            if (box.isChecked)  adapter.labelList.add(value)
            else adapter.labelList.remove(value)
            setNum()
        }
    }
    /**
     * Sums the numMap counts of the selected values; with {"0.5":3, "1":2, "":1} and ["0.5",""]
     * selected the text reads 已选择4场, and the span from index 3 to length minus 1 colors just the
     * number.
     */
    private fun setNum(){
        var num = 0
        adapter.labelList.forEach {
            if (numMap.containsKey(it)) numMap[it]?.let {member -> num+=member }
        }
        viewBind?.goalSelectLayout?.selectNum?.text = TextViewUtils.setSpan("已选择${num}场","#FFFB7B2E",3,("已选择${num}场").length-1,false)
    }
    override fun onReceive(model: HttpModel) {}

    override fun onFailure(info: String?) {}
    @SuppressLint("NotifyDataSetChanged")
    private fun allChose(tv: TextView,isAll:Boolean){
        tv.setOnClickListener {
            val list:MutableList<String> = ArrayList()
            list.addAll(allList)
            if (isAll) adapter.labelList = list
            else {
                // Invert keeps the values of allList that are not currently selected, so a full
                // selection becomes empty.
                list.removeAll(adapter.labelList)
                adapter.labelList = list
            }
            adapter.setList(goals)
            setNum()
        }
    }

    private fun initList(data:MutableList<JSONObject> ){
        if (goals.size>0) goals.clear()
        val key = if (type == "让球") "indexLet" else "indexTotal"
        var hasNoIndex = false
        repeat(data.size){
            // Only the part before the first comma is used, so "0.5,1.2" is grouped under "0.5";
            // empty values are counted in numMap too.
            val goal = JsonTools.getDataString(data[it],key,"").split(",")[0]
            if (goal.isEmpty()) hasNoIndex = true
            else if (!goals.contains(goal)) {
                goals.add(goal)
                allList.add(goal)
            }
            if (!numMap.containsKey(goal)) numMap[goal] = 0
            numMap[goal] = numMap[goal] as Int+1
        }
        // Values are sorted as numbers, so each must parse as a float; this runs before the empty
        // entry is appended.
        if (goals.size>1)goals.sortBy { it.toFloat() }
        // Matches without an index are listed last under an empty value
        if (hasNoIndex){
            goals.add("")
            allList.add("")
        }
    }
}
