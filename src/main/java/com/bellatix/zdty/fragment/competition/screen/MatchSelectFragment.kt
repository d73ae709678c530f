/*
 * Lets the user choose which names to keep from letter-grouped lists built from the JSON in
 * AppData.selectData, then saves that choice and closes the host activity. onViewCreated reads the
 * "type" argument, and init wires the letter bar, the list and the level, select-all, invert and
 * confirm buttons before initMatch calls initList. initList fills matches, allList, numMap and
 * levelList. Each button replaces or clears the adapter's choseList, passes matches to the adapter
 * again and calls setNum to redraw the selected count. The confirm button hands choseList to
 * toCompetition, which stores it in the AppData slot chosen by the "fragment" argument.
 */
package com.bellatix.zdty.fragment.competition.screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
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

class MatchSelectFragment : BaseFragment<FragmentSelectMatchBinding>(),  HttpListener, DataInterface {
    /**
     * Comes from the "fragment" argument; values 0 to 3 pick the AppData slot in toCompetition,
     * and only 0 offers the level option.
     */
    private var index = 0
    private var matchAdapter = CountryListAdapter(ArrayList())
    private var array: MutableList<JSONObject> = ArrayList<JSONObject>()
    /**
     * Number of source records per name; setNum adds these up for the chosen names.
     */
    private val numMap = HashMap<String, Int>()
    /**
     * One JSONObject per group, holding "letter" and "list"; the hot group is kept at position 0.
     */
    private val matches = ArrayList<JSONObject>()
    /**
     * Every name in group order; a hot name appears twice, once in the hot group and once in its
     * letter group.
     */
    private val allList = ArrayList<String>()

    //优级列表
    private val levelList = ArrayList<String>()

    //类型
    private var type = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing "type" becomes the text "null", which matches no branch, so the country keys
        // are used.
        type = requireArguments().getString("type").toString()
        init()
    }

    private fun init() {
        viewBind?.let { vb ->
            index = arguments?.getInt("fragment") ?: 0

            vb.selectMatchInitial.setOnTouchLitterChangedListener(LetterListViewListener())
            vb.selectMatchInitial.setTextDialog(vb.matchDialog)

            val recyclerView = vb.recycleSelectMatch
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = matchAdapter
            matchAdapter.itemClick = this

            vb.matchSelectLayout.let { layout ->

                if (index == 0 && type == "赛事") {
                    layout.selectLevel.visibility = View.VISIBLE
                    layout.selectLine.visibility = View.VISIBLE
                    layout.selectLevel.isChecked = AppData.getOneLevel()
                    levelChose(layout.selectLevel)
                }

                allChose(layout.selectAll)
                invertChose(layout.selectInvert)

                layout.selectBt.setOnClickListener {
                    // Only slot 0 saves the level flag.
                    if (index == 0) AppData.setOneLevel(layout.selectLevel.isChecked)
                    toCompetition(matchAdapter.choseList)
                }
            }

            initMatch()
        }
    }

    private fun initMatch() {
        viewBind?.let { vb ->
            if (AppData.selectData == "") return
            array = JSON.parseArray(AppData.selectData, JSONObject::class.java)
            initList(array)

            val listCount = arguments?.getString("list") ?: ""
            // A missing "list" argument starts with every name selected; otherwise the argument is
            // parsed as a JSON array of strings.
            val countList = if (listCount == "") allList
            else JSON.parseArray(listCount, String::class.java)

            matchAdapter.choseList.let {
                it.addAll(countList)
                matchAdapter.setList(matches)
            }

            // initList places the hot group first, so scrolling to 0 shows it.
            if (type == "赛事") vb.selectHot.setOnClickListener {
                vb.recycleSelectMatch.scrollToPosition(0)
            }
            setNum()
        }
    }

    private fun toCompetition(list: MutableList<String>) {
        if (list.size > 0) {
            // This mutates the adapter's choseList. With type in front, a full selection has
            // allList.size + 1 entries. For example, with allList of 5 names all chosen, the size
            // is 6 and "" is stored; with 3 chosen, the stored value is a JSON array of type plus
            // the 3 names.
            list.add(0, type)
            val count = if (list.size == allList.size + 1) "" else
                JSONObject.toJSONString(list)
            LogTools.getInstance()
                .debug("======筛选结果=======$count")
            when (index) {
                0 -> AppData.setFootAll(count)
                1 -> AppData.setFootImport(count)
                2 -> AppData.setFootJc(count)
                3 -> AppData.setFootBd(count)
            }
            val intent = Intent()
            val activity = requireActivity()
            // An empty choice never gets here; it shows a toast and the screen stays open.
            activity.setResult(1, intent)
            activity.finish()
        } else ToastTool.setCenterToast("至少选择一个选项")
    }


    private fun setNum() {
        viewBind?.let { vb ->
            var sNum = 0
            // distinct makes a name chosen in both the hot and letter groups count once. With
            // numMap {A:3, B:2} and choseList [A, A, B], sNum is 5.
            for (schedule in matchAdapter.choseList.distinct()) {
                if (numMap.containsKey(schedule)) {
                    numMap[schedule]?.let {
                        sNum += it
                    }
                }
            }
            matchAdapter.notifyDataSetChanged()
            val str = "已选择${sNum}场"
            // The span runs from index 3, after the three-character prefix, up to the final
            // character, so only the number is colored.
            vb.matchSelectLayout.selectNum.text = TextViewUtils.setSpan(str, "#FFFB7B2E", 3, str.length - 1, false)
        }
    }


    private fun levelChose(tv: CheckedTextView) {
        tv.setOnClickListener {
            // The view does not toggle itself, so the handler toggles it. Checking replaces the
            // choice with a copy of levelList; unchecking clears every choice.
            tv.toggle()
            if (tv.isChecked) {
                val list = ArrayList<String>()
                list.addAll(levelList)
                matchAdapter.choseList = list
            } else {
                matchAdapter.choseList.clear()
            }
            matchAdapter.setList(matches)
            setNum()
        }
    }


    private fun allChose(tv: TextView) {
        tv.setOnClickListener {
            // A manual select-all no longer matches the level filter, so the box is unchecked.
            viewBind?.matchSelectLayout?.selectLevel?.isChecked = false
            val list = ArrayList<String>()
            list.addAll(allList)
            matchAdapter.choseList = list
            matchAdapter.setList(matches)
            setNum()
        }
    }

    private fun invertChose(tv: TextView) {
        tv.setOnClickListener {
            viewBind?.matchSelectLayout?.selectLevel?.isChecked = false
            val list = ArrayList<String>()
            list.addAll(allList)
            // removeAll drops every copy. With allList [X, Y, Z] and chosen [Y], the result is [X,
            // Z].
            list.removeAll(matchAdapter.choseList)
            matchAdapter.choseList = list
            matchAdapter.setList(matches)
            setNum()
        }
    }


    private fun initList(array: MutableList<JSONObject>) {
        if (matches.size > 0) matches.clear()
        var key = "pinyinCountry"
        var name = "countryName"
        var hotKey = ""
        // Only "赛事" reads the league keys and the hot flag.
        if (type == "赛事") {
            key = "pinyinSclass"
            name = "sclassName"
            hotKey = "isSclassHot"
        }
        val map: HashMap<String, MutableList<String>> = HashMap()
        var hasHot = false
        for (obj in array) {
            val py = JsonTools.getDataString(obj, key, "")
            val item = JsonTools.getDataString(obj, name, "")
            val hot = JsonTools.getDataString(obj, hotKey, "")
            val level = JsonTools.getDataInt(obj, "sclassGrade")
            // A hot record goes into the "热门赛事" group, without duplicates, as well as into its
            // letter group.
            if (hot == "1") {
                if (!map.containsKey("热门赛事")) {
                    map["热门赛事"] = ArrayList()
                }
                hasHot = true
                map["热门赛事"]?.apply {
                    if (!contains(item)) add(item)
                }
            }
            if (!numMap.containsKey(item)) numMap[item] = 0
            // Counts records, so a name that appears in three records gets 3.
            numMap[item] = (numMap[item] ?: 0) + 1
            if (!map.containsKey(py)) {
                map[py] = ArrayList()
            }
            map[py]?.apply {
                if (!contains(item)) {
                    add(item)
                    // levelList gets a name once, when it is first added to its letter group, in
                    // slot 0 only.
                    if (index == 0 && level == "1") {
                        levelList.add(item)
                    }
                }
            }
            // When the restored level box is checked, the choice is reset to the levelList built
            // so far, once per record.
            if (viewBind?.matchSelectLayout?.selectLevel?.isChecked == true) {
                matchAdapter.apply {
                    choseList.clear()
                    choseList.addAll(levelList)
                    setList(matches)
                }
            }
        }

        val list = ArrayList<String>()
        list.addAll(map.keys)
        list.sort()
        viewBind?.let { vb ->
            list.remove("热门赛事")
            vb.selectMatchInitial.setLists(list.toTypedArray())
            val layoutParams1 = vb.selectMatchInitial.layoutParams
            layoutParams1.width = DeviceUtils.dip2px(requireActivity(), 16F)
            layoutParams1.height = DeviceUtils.dip2px(requireActivity(), list.size * 16F)
            vb.selectMatchInitial.layoutParams = layoutParams1
            if (hasHot) {
                list.add("热门赛事")
                // The hot button shows only when at least one letter group exists besides the hot
                // group.
                if (list.size > 1) vb.selectHot.visibility = View.VISIBLE
            }
        }

        for (py in list) {
            val obj = JSONObject()
            obj["letter"] = py
            obj["list"] = map[py]
            allList.addAll(requireNotNull(map[py]))
            //热门赛事置顶
            if (py == "热门赛事") matches.add(0, obj)
            else matches.add(obj)
        }
    }

    override fun onReceive(model: HttpModel?) {}

    override fun onFailure(info: String?) {}

    /**
     * This fragment is set as the adapter's itemClick in init. Any callback drops the level filter
     * and recounts; isBefore is ignored.
     */
    override fun dataDetail(isBefore: Boolean) {
        viewBind?.matchSelectLayout?.selectLevel?.isChecked = false
        setNum()
    }

    inner class LetterListViewListener : QuickLocationBar.OnTouchLetterChangedListener {
        override fun touchLetterChanged(s: String) {
            try {
                // A negative position means the letter has no group. Any exception, including a
                // missing layout manager, is swallowed and nothing scrolls.
                val position = matchAdapter.getSelectedIndex(s)
                if (position >= 0) {
                    val manager = viewBind?.recycleSelectMatch?.layoutManager!!
                    (manager as LinearLayoutManager).scrollToPositionWithOffset(
                        position, 0
                    )
                }
            } catch (e: Exception) {
            }
        }
    }
}
