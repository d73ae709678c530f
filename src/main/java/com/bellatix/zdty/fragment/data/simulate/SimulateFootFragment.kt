/*
 * Lets the user pick matches for one date, counts the resulting bets and shows the cost at a
 * chosen multiple. onResume fetches the date list (request tag 1). The selected date's matches go
 * into the first play adapter of SimulateData, which is given matchMap through setFootList. This
 * fragment only reads and clears that map. PlayCallback.playOption then runs showSelect,
 * countBonus and setNumBonus to refresh the counts. Preview, save and toDetail check the match
 * minimum. Save and toDetail also turn matchMap into SimulatePlay.matchList through setPlayJson
 * before opening SimulateDetailActivity, and a scheme request (tag 2) opens a dialog for one
 * match.
 */
package com.bellatix.zdty.fragment.data.simulate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.simulate.SimulateDetailActivity
import com.bellatix.zdty.adapter.data.simulate.FootDateAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.ComboBean
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.databinding.FragmentSimulatePlayBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.data.SimulateDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.my_interface.PlayCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.play.SimulateData
import com.bellatix.zdty.viewmodel.play.SimulatePlay
import com.bellatix.zdty.viewmodel.play.SimulateView

class SimulateFootFragment : BaseFragment<FragmentSimulatePlayBinding>(), HttpListener, PlayCallback {
    /**
     * Bet count last produced by countSum, set back to 0 whenever setNumBonus gets "0";
     * computeAmount prices it and setPlayJson sends it as "bets".
     */
    private var totalNum: Int = 0
    /**
     * index is the selected date; each data item is a JSON object read for "endTime", "matches"
     * and "matchDateStr".
     */
    val dateAdapter = FootDateAdapter(ArrayList())
    private var simulate: SimulateData? = null
    /**
     * Play mode from the "flag" argument, default 1; it picks playNum, the request "type" and the
     * empty-selection prompt.
     */
    private var flag: Int = 1
    /**
     * Minimum count of matchMap entries before bets are counted, the preview opens or the save
     * goes through.
     */
    private var playNum: Int = 0
    /**
     * Match JSON passed in by the last matchScheme call, kept until the tag 2 response shows it in
     * the scheme dialog.
     */
    private var match: JSONObject = JSONObject()
    /**
     * Selections keyed by "issueNum" (setPlayJson looks them up that way); each playMap maps a
     * play type to its chosen options, read as key/value pairs and counted by size.
     */
    val matchMap: MutableMap<String, ComboBean> = HashMap()
    /**
     * "matchDateStr" of the date seen by the last setNum; a different value clears matchMap.
     */
    private var dateNum = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        // Undoes the listener registered in init, which keeps a reference to editMultiple.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    private fun init() {
        viewBind?.let {
            val activity = requireActivity()
            flag = arguments?.getInt("flag") ?: 1
            // flag 1 needs 14 matches, 2 needs 9, 3 needs 4, any other value 6.
            playNum = when (flag) {
                1 -> 14
                2 -> 9
                3 -> 4
                else -> 6
            }
            it.rlDate.visibility = View.VISIBLE
            it.playBuyBonus.visibility = View.INVISIBLE
            //日期布局
            RecyclerViewTool.setHorizontalLinearLayoutManager(it.recycleDate, activity, 5, false)
            it.recycleDate.adapter = dateAdapter
            //玩法
            it.recyclePlay.run {
                visibility = View.VISIBLE
                RecyclerViewTool.setLinearLayoutManager(this, activity, 5)
            }
            val simulateView = SimulateView(3, flag, it.recyclePlay, ArrayList(), HashMap(), 0, this)
            simulate = SimulateData(requireActivity(), simulateView, true).apply {
                setFootList(matchMap)
                setPlayAdapter()
            }
            //日期
            dateAdapter.setOnItemClickListener { _, _, position ->
                if (position != dateAdapter.index) {
                    // The old and new rows are both notified so the highlight moves, and reset
                    // drops selections that belonged to the previous date's matches.
                    val oldIndex = dateAdapter.index
                    dateAdapter.index = position
                    dateAdapter.notifyItemChanged(oldIndex)
                    dateAdapter.notifyItemChanged(dateAdapter.index)
                    reset()
                    val obj = dateAdapter.data[position]
                    it.tvMatchTime.text = JsonTools.getDataStr(obj, "endTime")
                    // Loads the new date's matches into the same play adapter.
                    simulate?.adapterList?.get(0)?.setList(JsonTools.toLists(JsonTools.getList(obj, "matches")))
                }
            }
            //下拉刷新
            it.swipePlay.setOnRefreshListener {
                getData()
            }

            //清除选项
            it.playClear.setOnClickListener {
                // Only the right button ("确定") clears the selections; the left one just closes.
                val bean = DialogBean(1, "提醒", "是否确认清空选项", "取消", "确定", true)
                PromptDialog().showDialog(requireActivity(), bean, object : DialogCallback {
                    override fun rightButton(tag: Int, code: String) {
                        reset()
                    }

                    override fun leftButton(tag: Int) {}
                })
            }
            //输入倍数
            val editMultiple = it.editMultiple
            //键盘收起时输入框为空则恢复为1
            KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
                if (editMultiple.text.toString() == "" && height == 0) {
                    editMultiple.setText("1")
                }
            }
            editMultiple.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        val str = s.toString()
                        // A leading zero is replaced by "1", and that setText runs this watcher
                        // again with "1".
                        if (str.startsWith("0")) editMultiple.setText("1")
                        else {
                            // Values above 50 are clamped. Typing "75" calls setText("50"), which
                            // re-enters this method with "50" and prices that. The outer call then
                            // skips pricing because 75 is outside 1..50.
                            if (str.toInt() > 50) {
                                editMultiple.setText("50")
                            }
                            val number = str.toInt()
                            if (number in 1..50) {
                                // The cursor is moved to the end after pricing because setText in
                                // the branches above would otherwise leave it at the start.
                                computeAmount(1, str)
                                editMultiple.setSelection(str.length)
                            }
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })
            it.tvSubMultiple.setOnClickListener {
                val multiple = editMultiple.text.toString()
                // Text that is not a number counts as 1 here, so the minus button does nothing.
                if ((multiple.toIntOrNull() ?: 1) > 1) {
                    computeAmount(2, multiple)
                }
            }
            it.tvAddMultiple.setOnClickListener {
                val multiple = editMultiple.text.toString()
                // Text that is not a number counts as 50 here, so the plus button does nothing.
                if ((multiple.toIntOrNull() ?: 50) < 50) {
                    computeAmount(3, multiple)
                }
            }
            //预览
            ClickUtils.applySingleDebouncing(it.tvPlayLook) {
                // Stops here when isLogo() is true; the debounce ignores rapid repeat taps.
                if (isLogo()) return@applySingleDebouncing
                if (matchMap.size < playNum) {
                    ToastTool.setCenterToast("请至少选择${playNum}场比赛")
                    return@applySingleDebouncing
                }
                val list = JsonTools.toLists(JsonTools.getList(dateAdapter.data[dateAdapter.index], "matches"))
                val simulateView = SimulateView(3, flag, null, list, HashMap(), 0, this)
                SimulateDialog().czOptions(requireActivity(), simulateView, matchMap)
            }
            //跳转
            it.tvPlaySave.setOnClickListener {
                if (isLogo()) return@setOnClickListener
                if (matchMap.size < playNum) {
                    ToastTool.setCenterToast("请至少选择${playNum}场比赛")
                    return@setOnClickListener
                }
                // setPlayJson also rebuilds SimulatePlay.matchList before the detail screen opens.
                SimulateDetailActivity.onNewIntent(requireActivity(), setPlayJson())
            }
            // Shows the prompt for the mode and a zero bet count before any data arrives.
            showSelect()
        }
    }

    //计算倍数和金额
    fun computeAmount(type: Int, string: String) {
        viewBind?.let {
            var multiple = string
            if (type == 2) {
                multiple = Arith.sub("1", multiple).toString()
            } else if (type == 3) {
                multiple = Arith.add("1", multiple).toString()
            }
            // The icons turn grey at the limits, 1 for minus and 50 for plus.
            val sub = if (multiple.toInt() > 1) R.mipmap.ic_multiple_sub else R.mipmap.ic_multiple_sub_gray
            val add = if (multiple.toInt() < 50) R.mipmap.ic_multiple_add else R.mipmap.ic_multiple_add_gray
            it.tvSubMultiple.setImageResource(sub)
            it.tvAddMultiple.setImageResource(add)
            // Only the button paths write the field back; type 1 already came from the field, and
            // writing it again would re-enter the watcher.
            if (type > 1) {
                it.editMultiple.setText(multiple)
            }
            // Amount is multiple × bets × 2, so 4 times with totalNum 3 gives 4 × 6 = 24.
            val amount = Arith.mul(multiple, (totalNum * 2).toString()).toString()
            it.playBuyMoney.text = TextViewUtils.setSpan("${amount}元", "#FFFB7B2E", 0, amount.length)
            it.playMultiple.text = TextViewUtils.setSpan("${multiple}倍", "#FFFB7B2E", 0, multiple.length)
        }
    }

    /**
     * Recounts bets from matchMap. It collects one entry per play type per match, holding the
     * number of options chosen in it.
     */
    private fun countBonus() {
        if (matchMap.size < playNum) {
            setNumBonus("0")
            return
        }
        val list = ArrayList<Int>()
        matchMap.forEach {
            it.value.playMap.forEach { play ->
                list.add(play.value.size)
            }
        }
        // Modes 1 and 2 need playNum entries. Higher modes need two per match, e.g. flag 3 needs 4
        // × 2 = 8.
        if (list.size < if (flag < 3) playNum else playNum * 2) {
            setNumBonus("0")
            return
        }
        totalNum = 0
        // Picks exactly that many groups. With 14 groups where one has 2 options and the rest 1,
        // this gives 2 bets.
        totalNum = countSum(list, if (flag < 3) playNum else playNum * 2)
        setNumBonus(totalNum.toString())
    }

    //注数和金额
    private fun setNumBonus(num: String) {
        viewBind?.let {
            if (num == "0") {
                totalNum = 0
            }
            //是否可点击
            it.tvPlaySave.visibility = if (num == "0") View.GONE else View.VISIBLE
            val multiple = it.editMultiple.text.toString()
            val amount = Arith.mul(multiple, Arith.mul(num, "2").toString()).toString()
            it.playBuyNum.text = TextViewUtils.setSpan("${num}注", "#FFFB7B2E", 0, num.length)
            it.playMultiple.text = TextViewUtils.setSpan("${multiple}倍", "#FFFB7B2E", 0, multiple.length)
            it.playBuyMoney.text = TextViewUtils.setSpan("${amount}元", "#FFFB7B2E", 0, amount.length)
        }
    }

    //显示已选场次
    private fun showSelect() {
        viewBind?.run {
            playMatchNum.text = if (matchMap.isEmpty()) {
                when (flag) {
                    // The span offsets cover only the digits, e.g. 5..6 is the "9" in the flag 2
                    // prompt.
                    2 -> TextViewUtils.setSpan("请至少选择9场比赛", "#FFFB7B2E", 5, 6)
                    3 -> TextViewUtils.setSpan("主客队至少各选1个进球数", "#FFFB7B2E", 7, 8)
                    4 -> TextViewUtils.setSpan("半全场至少各选1个赛果", "#FFFB7B2E", 7, 8)
                    else -> TextViewUtils.setSpan("请选择14场比赛", "#FFFB7B2E", 3, 5)
                }
            } else {
                // Highlights the count after "已选"; 12 selected spans 2 to 4.
                TextViewUtils.setSpan("已选${matchMap.size}场", "#FFFB7B2E", 2, 2 + matchMap.size.toString().length)
            }
            playClear.visibility = if (matchMap.isEmpty()) View.GONE else View.VISIBLE
            // Every selection change ends in a recount, since showSelect is what playOption calls.
            countBonus()
        }

    }

    private fun setPlayJson(): JSONObject {
        // Rebuilds the shared list from all of the selected date's matches, including ones with no
        // selection.
        SimulatePlay.matchList.clear()
        val matches = JsonTools.getList(dateAdapter.data[dateAdapter.index], "matches")
        matches.forEach { o ->
            val obj = o as JSONObject
            // Any earlier "data" is removed first, so a match deselected since the last save
            // carries none.
            obj.remove("data")
            matchMap[JsonTools.getDataStr(obj, "issueNum")]?.let {
                val dArray = JSONArray()
                it.playMap.forEach { map ->
                    val playData = JSONObject()
                    playData["type"] = map.key
                    val array = JSONArray()
                    map.value.forEach { set ->
                        val option = JSONObject()
                        option["title"] = set.key
                        option["value"] = set.value
                        array.add(option)
                    }
                    playData["list"] = array
                    dArray.add(playData)
                }
                // Shape is data = [{type, list: [{title, value}]}], one entry per play type chosen
                // for this issueNum.
                obj["data"] = dArray
            }
            SimulatePlay.matchList.add(obj)
        }
        val data = JSONObject()
        val multiple = viewBind?.editMultiple?.text.toString()
        data["gameChoseShow"] = JsonTools.getDataStr(dateAdapter.data[dateAdapter.index], "matchDateStr")
        data["maxMoney"] = ""
        data["multiple"] = multiple
        data["bets"] = totalNum
        data["playFlag"] = flag
        // "maxMoney" is left empty and "betType" is fixed at 3 for this screen.
        data["betType"] = 3
        return data
    }

    override fun onResume() {
        super.onResume()
        // getData sets the shown flag, so only the first resume fetches. Later resumes clear
        // selections once when SimulatePlay.isSave is set, resetting the flag first.
        if (!isShowView()) getData()
        else {
            if (SimulatePlay.isSave) {
                SimulatePlay.isSave = false
                reset()
            }
        }

    }

    //请求数据
    private fun getData() {
        setShowView(true)
        val params = HashMap<String, Any?>()
        // flag 4 sends type 1, flag 3 sends type 2, any other flag sends 0.
        params["type"] = when (flag) {
            4 -> 1
            3 -> 2
            else -> 0
        }
        getRequest().okhttpRequestGet(1, Url.footLottery, params, this)
    }

    //请求赛事方案
    private fun getScheme(matchId: String) {
        // A single page of up to 99 schemes for one schedule, answered under tag 2.
        val params = HashMap<String, Any?>()
        params["pageNo"] = 1
        params["pageSize"] = 99
        params["adviceType"] = 0
        params["scheduleId"] = matchId
        params["gameType"] = 0
        params["orderType"] = 0
        params["selectType"] = 0
        getRequest().formRequestPost(2, Url.scheduleAdviceList, params, this)
    }

    //接收数据
    override fun onReceive(model: HttpModel) {
        val obj = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("===========SimulateFootFragment===========$obj")
        // Stops the refresh spinner for both tags before the code check, so failed responses also
        // end it.
        cancelRefresh(viewBind?.swipePlay)
        if (DataRequest.getCode(obj) == 200) {
            val array = DataRequest.getArray(obj)
            when (model.tag) {
                1 -> {
                    // Keeps the selected date across refreshes unless the new list is too short,
                    // then falls back to the first date.
                    if (dateAdapter.index >= array.size) dateAdapter.index = 0
                    dateAdapter.setList(JsonTools.toLists(array))
                    dateAdapter.setEmptyView(AppView.setEmptyViews(requireActivity(), "", 0))
                    // With an empty list the match time and match list are left as they were.
                    if (array.size > 0) {
                        val indexObj = array[dateAdapter.index] as JSONObject
                        viewBind?.tvMatchTime?.text = JsonTools.getDataStr(indexObj, "endTime")
                        simulate?.adapterList?.get(0)?.setList(JsonTools.toLists(JsonTools.getList(indexObj, "matches")))
                    }
                }
                2 -> {
                    SimulateDialog().matchScheme(requireActivity(), match, array, 4)
                }
            }
        }
    }

    /**
     * Clears selections, redraws the list and recounts to zero. Setting "1" last fires the
     * watcher, which prices 1 time at 0 bets.
     */
    fun reset() {
        matchMap.clear()
        optionRefresh()
        showSelect()
        setNumBonus("0")
        viewBind?.editMultiple?.setText("1")
    }

    // 计算从各组中选n组、每组取一项的组合总数
    private fun countSum(arr: List<Int>, n: Int): Int {
        val sums = IntArray(n + 1) { 0 }
        sums[0] = 1
        for (item in arr) {
            for (i in n downTo 1) {
                sums[i] += sums[i - 1] * item
            }
        }
        return sums[n]
    }

    override fun onFailure(info: String?) {
        // Only ends the pull-to-refresh; nothing else changes.
        cancelRefresh(viewBind?.swipePlay)
    }

    override fun playOption() {
        showSelect()
    }

    override fun toDetail() {
        // Same match minimum as the save button before opening the detail screen.
        if (matchMap.size < playNum) {
            ToastTool.setCenterToast("请至少选择${playNum}场比赛")
            return
        }
        SimulateDetailActivity.onNewIntent(requireActivity(), setPlayJson())
    }

    override fun optionRefresh() {
        simulate?.adapterList?.get(0)?.notifyDataSetChanged()
    }

    override fun matchScheme(id: String, js: JSONObject) {
        // Stored first so the tag 2 response can show it alongside the scheme list.
        match = js
        getScheme(id)
    }

    override fun setNum(position: Int) {
        // Selections are cleared when the selected date's "matchDateStr" differs from the last one
        // seen.
        JsonTools.getDataStr(dateAdapter.data[dateAdapter.index], "matchDateStr").apply {
            if (dateNum != this) {
                dateNum = this
                matchMap.clear()
            }
        }
    }

}
