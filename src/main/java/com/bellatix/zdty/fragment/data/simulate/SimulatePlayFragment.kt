/*
 * Shows a date-grouped list of matches for building a simulated bet and turns the user's picks
 * into a bet count, a bonus estimate and a JSON payload. getData fetches the schedule for the mode
 * in playType, and screenMatch drops matches that have no odds for the mode in flag. addDateView
 * then inflates one collapsible section per date, with one adapter per section kept in
 * adapterList. Picks are held in matchMap in the regular modes and in comboMap when flag is 5.
 * Changes reach playOption, which rebuilds the parlay options and recalculates totalNum and
 * totalBonus, while setPlayJson serializes the state for SimulateDetailActivity.
 */
package com.bellatix.zdty.fragment.data.simulate

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArraySet
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.simulate.SimulateDetailActivity
import com.bellatix.zdty.adapter.data.simulate.JlComboAdapter
import com.bellatix.zdty.adapter.data.simulate.JzComboAdapter
import com.bellatix.zdty.adapter.data.simulate.PlayTypeAdapter
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.bean.ComboBean
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.PlayBean
import com.bellatix.zdty.bean.SimulateBean
import com.bellatix.zdty.databinding.FragmentSimulatePlayBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.data.SimulateDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.my_interface.PlayCallback
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools.getDataInt
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.json.JsonTools.getList
import com.bellatix.zdty.tools.json.JsonTools.toLists
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.play.SimulateData
import com.bellatix.zdty.viewmodel.play.SimulatePlay
import com.bellatix.zdty.viewmodel.play.SimulateView
import kotlin.comparisons.compareBy

/**
 * 模拟记录
 */
class SimulatePlayFragment : BaseFragment<FragmentSimulatePlayBinding>(), HttpListener, PlayCallback {
    /**
     * Read from the "type" argument: 0 loads Url.simulateJz and 1 loads Url.simulateBd, while any
     * other value loads Url.simulateJl. 2 also selects the basketball index keys, adapters and
     * visuals throughout.
     */
    private var playType = 0
    /**
     * Play mode from the "flag" argument. 5 is the combined mode backed by comboMap and the combo
     * adapters, and every other value uses matchMap and SimulateData.
     */
    private var flag = 0
    private val playAdapter = PlayTypeAdapter(arrayListOf())
    /**
     * Parlay labels shown in the option grid. One entry is added or removed each time the
     * selected-match count changes, so a grid position maps directly to a parlay size.
     */
    private val playList = arrayListOf<String>()
    /**
     * Chosen parlay sizes, where 1 means 单关 and n means n串1. They are kept in click order until
     * setPlayJson sorts them.
     */
    private val playTypes = arrayListOf<Int>()
    /**
     * Pairs of (date section index, row position) for the selected rows. optionRefresh uses them
     * to redraw only those rows.
     */
    private val indexList = ArraySet<PlayBean>()
    private var totalNum = 0     // 总注数
    private var totalBonus = "0" // 单倍奖金
    /**
     * Match whose expert schemes were last requested; the tag 2 response hands it to the scheme
     * dialog.
     */
    private var match = JSONObject()
    /**
     * True while playLayout holds the empty placeholder, so the next non-empty load first clears
     * the layout and adapterList.
     */
    private var hasEmpty = false
    /**
     * Whether any selected match has single == "1"; recomputed by setPlayType in single-capable
     * modes and passed to the grid adapter.
     */
    private var hasSingle = false
    /**
     * Index 0 is filler so that dayOfWeek values 1 to 7 index directly, with 1 giving 一 and 7
     * giving 日.
     */
    private val weekList = arrayListOf("一", "一", "二", "三", "四", "五", "六", "日")
    val matchMap = hashMapOf<String, SimulateBean>()
    /**
     * Keyed by matchId and shared by reference with every combo adapter's selectCombo, so edits
     * through an adapter land here. It holds at most 8 entries.
     */
    val comboMap = hashMapOf<String, ComboBean>()
    /**
     * One adapter per date section, where list index equals section index i; on reload the
     * existing adapters are reused by index.
     */
    private val adapterList = arrayListOf<BaseQuickAdapter<JSONObject, BaseViewHolder>>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    private fun init() {
        getViewBind()?.let {
            // Bundle.getInt returns 0 for a missing key, so the ?: fallbacks only apply when there
            // are no arguments at all.
            playType = arguments?.getInt("type") ?: 0
            flag = arguments?.getInt("flag") ?: 1
            AppView.setRefreshLottie(if (playType == 2) "1" else "0", it.playRefresh)
            DrawableTool.ovalStroke(it.tvPlaySelect, "#FFDDDDDD", 4f)
            it.swipePlay.setOnRefreshListener {
                getData()
            }
            RecyclerViewTool.setGridLayoutManager(it.playTypeList, requireActivity(), 5, 5)
            it.playTypeList.adapter = playAdapter
            playAdapter.playFlag = flag
            playAdapter.gameType = playType
            // Maps a grid position to a parlay size. In combo mode playList starts at 2串1, because
            // setPlayType never adds a 单关 entry there, so position 0 is size 2. In other modes
            // position 0 is 单关 (size 1).
            playAdapter.setOnItemClickListener { _, view, position ->
                val type = if (flag == 5) position + 2 else position + 1
                val box = view.findViewById<CheckBox>(R.id.play_box)
                // The box already shows its new state. A multi-match type is refused once five are
                // chosen, and when 单关 is also chosen the limit on the list is 6 so that single
                // does not use up a slot.
                if (box.isChecked) {
                    val maxNum = if (playTypes.contains(1)) 6 else 5
                    if (type != 1 && playTypes.size == maxNum) {
                        ToastTool.setCenterToast("串关方式最多选择5种")
                        box.isChecked = false
                        return@setOnItemClickListener
                    }
                    playTypes.add(type)
                } else {
                    playTypes.remove(type)
                }
                // Builds the summary label in selection order, for example playTypes [1, 3] gives
                // "单关，3串1".
                val builder = StringBuilder()
                for (i in playTypes.indices) {
                    val num = playTypes[i]
                    builder.append(if (num == 1) "单关" else "${num}串1")
                    if (i != playTypes.size - 1) {
                        builder.append("，")
                    }
                }
                getViewBind()?.tvPlaySelect?.text = builder.toString()
                showPlayNum()
                // Combo mode takes its counts from comboMap and other modes from matchMap.
                if (playAdapter.playFlag == 5) {
                    comboBonus()
                } else {
                    countBonus()
                }
            }
            it.tvPlaySelect.setOnClickListener { _ ->
                showPlay(it.playTypeList.visibility == View.GONE && playList.size > 0)
            }
            it.playClear.setOnClickListener {
                val bean = DialogBean(
                    1, "提醒", "是否确认清空选项", "取消", "确定", true
                )
                PromptDialog().showDialog(requireActivity(), bean, object : DialogCallback {
                    override fun rightButton(tag: Int, code: String) {
                        // savePosition must run before reset so that optionRefresh inside reset
                        // knows which rows to redraw after the maps are cleared.
                        savePosition()
                        reset()
                    }

                    override fun leftButton(tag: Int) {}
                })
            }
            val editMultiple = it.editMultiple
            // When the keyboard closes (height 0) with an empty box, the multiplier is restored to
            // 1 so it is never left blank.
            KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
                if (editMultiple.text.toString() == "" && height == 0) {
                    editMultiple.setText("1")
                }
            }
            editMultiple.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                // A leading zero forces "1", and values over 50 are replaced by "50". Each setText
                // re-enters this watcher with the corrected text, which then passes the 1..50
                // check and recomputes the amounts with the cursor moved to the end.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        val multi = s.toString()
                        if (multi.startsWith("0")) {
                            editMultiple.setText("1")
                            return
                        }
                        if (multi.toInt() > 50) {
                            editMultiple.setText("50")
                        }
                        if (multi.toInt() in 1..50) {
                            computeAmount(1, multi)
                            editMultiple.setSelection(multi.length)
                        }
                    }
                }

                override fun afterTextChanged(editable: Editable) {}
            })
            it.tvSubMultiple.setOnClickListener { _ ->
                val multi = it.editMultiple.text.toString()
                // Non-numeric text is treated as 1 here and as 50 for the plus button, so neither
                // button acts on it.
                if ((multi.toIntOrNull() ?: 1) > 1) {
                    computeAmount(2, multi)
                }
            }
            it.tvAddMultiple.setOnClickListener { _ ->
                val multi = it.editMultiple.text.toString()
                if ((multi.toIntOrNull() ?: 50) < 50) {
                    computeAmount(3, multi)
                }
            }
            ClickUtils.applySingleDebouncing(it.tvPlayLook) { _ ->
                if (isLogo()) return@applySingleDebouncing
                if (playTypes.isEmpty()) {
                    ToastTool.setCenterToast("请选择至少一种玩法")
                    return@applySingleDebouncing
                }
                if (flag == 5) {
                    SimulateDialog().comboOptions(requireActivity(), selectMatch(), comboMap, this, playType)
                } else {
                    val data = SimulateView(playType, flag, null, selectMatch(), matchMap, 0, this)
                    SimulateDialog().playOptions(requireActivity(), data)
                }
            }
            it.tvPlaySave.setOnClickListener {
                if (isLogo()) return@setOnClickListener
                if (playTypes.isEmpty()) {
                    ToastTool.setCenterToast("请选择至少一种玩法")
                    return@setOnClickListener
                }
                // setPlayJson also fills SimulatePlay.matchList and sorts playTypes before the
                // detail screen opens.
                SimulateDetailActivity.onNewIntent(requireActivity(), setPlayJson())
            }
            // With no parlay types chosen yet this only shows zero bets and zero bonus.
            countBonus()
        }
    }

    /**
     * 动态添加比赛日期区域
     * @param item 当天的比赛信息
     * @param i 下标
     */
    private fun addDateView(item: JSONObject, i: Int) {
        // On reload an existing section keeps its inflated header and only its rows are replaced.
        // This works because sections are always added in order 0, 1, 2 and so on.
        if (i < adapterList.size) {
            val matches = toLists(getList(item, "matches"))
            adapterList[i].setList(matches)
            return
        }
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.item_play_date, null)
        // dayOfWeek is expected in 1..7 to index weekList.
        val week = getDataInt(item, "dayOfWeek").toInt()
        view.findViewById<TextView>(R.id.tv_match_time).text = "${getDataStr(item, "matchDateStr")} 星期${weekList[week]}"
        val matches = toLists(getList(item, "matches"))
        val playView = view.findViewById<RecyclerView>(R.id.recycle_match_play)
        val showPlay = view.findViewById<CheckedTextView>(R.id.tv_show_intel)
        // Only the first date section starts expanded; tapping a section header toggles its match
        // list.
        if (i == 0) {
            showPlay.isChecked = true
            playView.visibility = View.VISIBLE
        }
        view.findViewById<LinearLayout>(R.id.match_time_layout).setOnClickListener {
            showPlay.isChecked = !showPlay.isChecked
            playView.visibility = if (showPlay.isChecked) View.VISIBLE else View.GONE
        }
        view.findViewById<TextView>(R.id.tv_match_num).text = matches.size.toString()
        playView.setHasFixedSize(true)
        playView.isNestedScrollingEnabled = false
        playView.setRecycledViewPool(playView.recycledViewPool)
        if (playView.layoutManager == null) {
            RecyclerViewTool.setLinearLayoutManager(playView, requireActivity(), 5)
        }
        // Combo mode builds football combo rows for playType 0 and basketball combo rows
        // otherwise. The regular modes are handed to SimulateData together with adapterList and
        // the shared matchMap.
        if (flag == 5) {
            if (playType == 0) {
                jzComboPlay(playView, matches, i)
            } else {
                jlComboPlay(playView, matches, i)
            }
        } else {
            val data = SimulateView(playType, flag, playView, matches, matchMap, i, this)
            SimulateData(requireActivity(), data, true).let {
                it.adapterList = adapterList
                it.setPlayAdapter()
            }
        }
        // Appending keeps playLayout child i aligned with section i, which setNum relies on.
        getViewBind()?.playLayout?.addView(view, -1, -2) // -1表示宽度与父布局一致，-2表示高度使用子布局本身大小
    }

    /**
     * 竞足聚合
     */
    private fun jzComboPlay(recycle: RecyclerView?, matches: MutableList<JSONObject>, i: Int) {
        // Registered in adapterList at index i because sections are built in order. selectCombo is
        // comboMap itself, not a copy.
        val adapter = JzComboAdapter(matches)
        recycle?.adapter = adapter
        adapterList.add(adapter)
        adapter.selectCombo = comboMap
        adapter.addChildClickViewIds(
            R.id.one_win, R.id.one_flat, R.id.one_lose, R.id.tv_play_more,
            R.id.two_win, R.id.two_flat, R.id.two_lose, R.id.tv_expert_option
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            val match = adapter.data[position]
            val matchId = getDataStr(match, "matchId")
            if (view.id == R.id.tv_expert_option) {
                matchScheme(matchId, match)
                return@setOnItemChildClickListener
            }
            // A match gets an empty entry before any option is chosen. New matches are refused
            // once 8 distinct matches are held.
            if (!adapter.selectCombo.containsKey(matchId)) {
                if (adapter.selectCombo.size == 8) {
                    ToastTool.setCenterToast("最多选择8场比赛")
                    return@setOnItemChildClickListener
                }
                adapter.selectCombo[matchId] = ComboBean(hashMapOf(), false, i, position, match)
            }
            // The "more" button opens the full option dialog in mode 0. Its callback refreshes the
            // row, the section count and the parlay options.
            if (view.id == R.id.tv_play_more) {
                SimulateDialog().playCombo(requireActivity(), adapter.selectCombo, match, 0) {
                    adapter.notifyItemChanged(position)
                    setNum(i)
                    playOption()
                }
                return@setOnItemChildClickListener
            }
            val box = view as CheckedTextView
            // The one_* buttons are play key 1 and the two_* buttons are key 2, each with win,
            // draw or lose as the title.
            val key = when (box.id) {
                R.id.one_win, R.id.one_flat, R.id.one_lose -> 1
                else -> 2
            }
            val title = when (box.id) {
                R.id.one_win, R.id.two_win -> "胜"
                R.id.one_flat, R.id.two_flat -> "平"
                else -> "负"
            }
            adapter.selectCombo[matchId]?.let {
                if (!it.playMap.containsKey(key)) {
                    it.playMap[key] = hashMapOf()
                }
                val map = it.playMap[key]
                // isChecked still shows the state before this tap. A checked box removes the
                // title, then any empty key and finally the match itself. An unchecked box stores
                // its label text minus the first two characters as the odds value.
                if (box.isChecked) {
                    map?.remove(title)
                    if (map?.isEmpty() == true) {
                        it.playMap.remove(key)
                    }
                    if (it.playMap.isEmpty()) {
                        adapter.selectCombo.remove(matchId)
                    }
                } else {
                    map?.set(title, box.text.toString().substring(2))
                }
                // Skips the section count refresh only when the match count is unchanged. For
                // example, with 3 matches and playList ["2串1","3串1"], a pick on an already
                // selected match gives 3 == 2+1.
                if (playList.size == 0 || adapter.selectCombo.size != playList.size + 1) {
                    setNum(i)
                }
            }
            adapter.notifyItemChanged(position)
            playOption()
        }
    }

    /**
     * 篮球聚合
     */
    private fun jlComboPlay(recycle: RecyclerView?, matches: MutableList<JSONObject>, i: Int) {
        // Same flow as jzComboPlay for basketball, except that picks toggle by whether the title
        // is already stored, and the odds value comes from the view's tag.
        val adapter = JlComboAdapter(matches)
        recycle?.adapter = adapter
        adapterList.add(adapter)
        adapter.selectCombo = comboMap
        adapter.addChildClickViewIds(
            R.id.sf_guest, R.id.sf_host,
            R.id.dxf_big, R.id.dxf_small,
            R.id.tv_play_more, R.id.tv_expert_option
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            val match = adapter.data[position]
            val matchId = getDataStr(match, "matchId")
            if (view.id == R.id.tv_expert_option) {
                matchScheme(matchId, match)
                return@setOnItemChildClickListener
            }
            if (!adapter.selectCombo.containsKey(matchId)) {
                if (adapter.selectCombo.size == 8) {
                    ToastTool.setCenterToast("最多选择8场比赛")
                    return@setOnItemChildClickListener
                }
                adapter.selectCombo[matchId] = ComboBean(hashMapOf(), false, i, position, match)
            }
            if (view.id == R.id.tv_play_more) {
                SimulateDialog().playCombo(requireActivity(), adapter.selectCombo, match, 2) {
                    adapter.notifyItemChanged(position)
                    setNum(i)
                    playOption()
                }
                return@setOnItemChildClickListener
            }
            val key = when (view.id) {
                R.id.sf_guest, R.id.sf_host -> {
                    // Winner buttons use key 1 when indexSF has odds and fall back to key 2 (the
                    // handicap market) when it is empty. The over/under buttons always use key 3,
                    // matching the keys getPoint resolves.
                    if (getDataStr(match, "indexSF").isEmpty()) 2 else 1
                }

                else -> 3
            }
            val title = when (view.id) {
                R.id.sf_guest -> "客胜"
                R.id.sf_host -> "主胜"
                R.id.dxf_big -> "大分"
                else -> "小分"
            }
            adapter.selectCombo[matchId]?.let {
                if (!it.playMap.containsKey(key)) {
                    it.playMap[key] = hashMapOf()
                }
                val map = it.playMap[key]
                if (map?.containsKey(title) == true) {
                    map.remove(title)
                    if (map.isEmpty()) {
                        it.playMap.remove(key)
                    }
                    if (it.playMap.isEmpty()) {
                        adapter.selectCombo.remove(matchId)
                    }
                } else {
                    map?.set(title, view.tag.toString())
                }
                if (playList.size == 0 || adapter.selectCombo.size != playList.size + 1) {
                    setNum(i)
                }
            }
            adapter.notifyItemChanged(position)
            playOption()
        }
    }

    /**
     * 选择的比赛
     */
    private fun selectMatch(): MutableList<JSONObject> {
        // Writes "i" and "p" into each match's own JSONObject, then sorts by date section and then
        // by row. indexList is rebuilt from the same entries.
        val select = arrayListOf<JSONObject>()
        indexList.clear()
        if (flag == 5) {
            comboMap.forEach {
                val combo = it.value
                val matchInfo = combo.matchInfo
                matchInfo.put("i", combo.index)
                matchInfo.put("p", combo.position)
                select.add(matchInfo)
                indexList.add(PlayBean(combo.index, combo.position))
            }
        } else {
            matchMap.forEach {
                val map = it.value
                val matchInfo = map.matchInfo
                matchInfo.put("i", map.index)
                matchInfo.put("p", map.position)
                select.add(matchInfo)
                indexList.add(PlayBean(map.index, map.position))
            }
        }
        select.sortWith(compareBy({ getDataInt(it, "i").toInt() }, { getDataInt(it, "p").toInt() }))
        return select
    }

    /**
     * 设置选中的玩法
     */
    private fun setPlayType() {
        if (flag == 5) {
            // Combo options start at 2串1, so playList should hold one entry fewer than comboMap.
            // Each call adds or removes one label. Trace: 1 match → nothing added; 2 matches →
            // "2串1" added; back to 1 → it is removed. clearSelect then resets the chosen types.
            if (comboMap.size == 1 || comboMap.size != playList.size + 1) {
                if (comboMap.size > playList.size + 1) {
                    if (comboMap.size > 1) {
                        playList.add("${comboMap.size}串1")
                    }
                } else {
                    playList.removeLastOrNull()
                }
                clearSelect(comboMap.size)
            }
            comboBonus()
            return
        }
        // Football mode 1 and basketball modes 1 to 3 support singles. hasSingle becomes true if
        // any selected match has single "1", and SimulatePlay.allSingle is true only if none lacks
        // it, which also holds when matchMap is empty.
        val isSingle = if (playType == 0) {
            flag == 1
        } else {
            playType == 2 && flag in 1..3
        }
        if (isSingle) {
            hasSingle = false
            SimulatePlay.allSingle = true
            matchMap.forEach {
                if (it.value.single == "1") {
                    hasSingle = true
                } else {
                    SimulatePlay.allSingle = false
                }
            }
        }
        // For playType 1 in mode 4 the options stop at three entries. Further matches only update
        // the count label and the bonus.
        if (playType == 1 && flag == 4 && playList.size == 3) {
            getViewBind()?.let {
                it.playMatchNum.text = TextViewUtils.setSpan("已选${matchMap.size}场", "#FFFB7B2E", 2, matchMap.size.toString().length + 2)
            }
            countBonus()
            return
        }
        // In regular modes playList holds one entry per selected match: "单关" for the first match
        // and n串1 for the nth.
        if (matchMap.size != playList.size) {
            if (matchMap.size > playList.size) {
                playList.add(if (matchMap.size == 1) "单关" else "${matchMap.size}串1")
            } else {
                playList.removeLastOrNull()
            }
            clearSelect(matchMap.size)
        }
        countBonus()
    }

    /**
     * 加减倍数
     */
    fun computeAmount(type: Int, multiple: String) {
        // Type 1 takes the value already typed into the box. Types 2 and 3 come from the minus and
        // plus buttons and compute a new value with Arith. Those types write it back into the box,
        // which re-enters the TextWatcher.
        getViewBind()?.let {
            var multi = multiple
            when (type) {
                2 -> {
                    multi = Arith.sub("1", multi).toString()
                }

                3 -> {
                    multi = Arith.add("1", multi).toString()
                }
            }
            // The minus and plus icons turn gray at the bounds 1 and 50.
            val sub = if (multi.toInt() > 1) R.mipmap.ic_multiple_sub else R.mipmap.ic_multiple_sub_gray
            val add = if (multi.toInt() < 50) R.mipmap.ic_multiple_add else R.mipmap.ic_multiple_add_gray
            it.tvSubMultiple.setImageResource(sub)
            it.tvAddMultiple.setImageResource(add)
            if (type > 1) {
                it.editMultiple.setText(multi)
            }
            // Each bet costs 2, so the stake is multiplier × bets × 2; for example 5 × 3 × 2 =
            // 30元.
            val bet = Arith.mul(multi, Arith.mul(totalNum.toString(), "2").toString()).toString()
            it.playBuyMoney.text = TextViewUtils.setSpan("${bet}元", "#FFFB7B2E", 0, bet.length)
            it.playMultiple.text = TextViewUtils.setSpan("${multi}倍", "#FFFB7B2E", 0, multi.length)
            val max = Arith.mul(multi, totalBonus).toString()
            // The bonus is the single-multiplier bonus times the multiplier, rounded with
            // Arith.round to 2 places, and is shown as "0" when the product is "0".
            val bonus = if (max == "0") "0" else Arith.round(max, 2)
            it.playBuyBonus.text = TextViewUtils.setSpan("预计奖金：${bonus}元", "#FFFB7B2E", 5, 5 + bonus.length)
        }
    }

    /**
     * 计算奖金
     */
    private fun countBonus() {
        // For each selected match, this collects its pick count and its highest odds, then sums
        // over every chosen parlay size.
        if (playTypes.size == 0) {
            setNumBonus("0", "0")
            return
        }
        val nums = arrayListOf<Int>()
        val bonus = arrayListOf<String>()
        val singleNum = arrayListOf<Int>()
        val singleBonus = arrayListOf<String>()
        // When 单关 is chosen in a single-capable mode, the size-1 term counts only matches with
        // single "1". Every other size uses all selected matches.
        val type = (playType == 0 && flag == 1 || (playType == 2 && flag in 1..3)) && playTypes.contains(1)
        matchMap.forEach {
            val size = it.value.betMap.size
            val max = arrayMax(it.value.betMap.values.toMutableList())
            if (type && it.value.single == "1") {
                singleNum.add(size)
                singleBonus.add(max)
            }
            nums.add(size)
            bonus.add(max)
        }
        totalNum = 0
        totalBonus = "0"
        playTypes.forEach {
            if (type && it == 1) {
                totalNum += countSum(singleNum, it)
                totalBonus = Arith.add(totalBonus, countTotal(singleBonus, it)).toString()
            } else {
                totalNum += countSum(nums, it)
                totalBonus = Arith.add(totalBonus, countTotal(bonus, it)).toString()
            }
        }
        // Doubles the sum of odds products to get the bonus on a 2元 stake, and playType 1 is
        // further scaled by 0.65. Example: odds maxima 1.5 and 2 with 2串1 give 1.5×2×2 = 6.
        totalBonus = Arith.mul(totalBonus, "2").toString()
        if (playType == 1) {
            totalBonus = Arith.mul(totalBonus, "0.65").toString()
        }
        setNumBonus(totalNum.toString(), totalBonus)
    }

    /**
     * 聚合奖金
     */
    private fun comboBonus() {
        // Like countBonus, except that a combo match's pick count is summed over all its play
        // keys, and its odds maximum is taken across all keys.
        if (playTypes.size == 0) {
            setNumBonus("0", "0")
            return
        }
        val nums = arrayListOf<Int>()
        val bonus = arrayListOf<String>()
        comboMap.forEach {
            val number = arrayListOf<Int>()
            val bet = arrayListOf<String>()
            it.value.playMap.forEach { play ->
                number.add(play.value.size)
                bet.addAll(play.value.values)
            }
            val max = arrayMax(bet)
            nums.add(number.sum())
            bonus.add(max)
        }
        totalNum = 0
        totalBonus = "0"
        playTypes.forEach {
            totalNum += countSum(nums, it)
            totalBonus = Arith.add(totalBonus, countTotal(bonus, it)).toString()
        }
        totalBonus = Arith.mul(totalBonus, "2").toString()
        setNumBonus(totalNum.toString(), totalBonus)
    }

    /**
     * Writes the bet count, multiplier, stake and bonus labels. A count of "0" also clears the
     * stored totals, so computeAmount then shows zero.
     */
    private fun setNumBonus(num: String, bonus: String) {
        getViewBind()?.let {
            var max = "0"
            if (num == "0") {
                totalNum = 0
                totalBonus = "0"
            }
            val multi = it.editMultiple.text.toString()
            if (bonus != "0") {
                max = Arith.round(Arith.mul(bonus, multi).toString(), 2)
            }
            val money = Arith.mul(multi, Arith.mul(num, "2").toString()).toString()
            it.playBuyNum.text = TextViewUtils.setSpan("${num}注", "#FFFB7B2E", 0, num.length)
            it.playMultiple.text = TextViewUtils.setSpan("${multi}倍", "#FFFB7B2E", 0, multi.length)
            it.playBuyMoney.text = TextViewUtils.setSpan("${money}元", "#FFFB7B2E", 0, money.length)
            it.playBuyBonus.text = TextViewUtils.setSpan("预计奖金：${max}元", "#FFFB7B2E", 5, 5 + max.length)
        }
    }

    /**
     * 选项发生变化时，重置
     * @param size 串关数
     */
    private fun clearSelect(size: Int) {
        // Resets the chosen types to only the largest parlay size for the current count. Regular
        // modes keep size 1 as 单关, while combo mode needs at least 2 matches.
        playTypes.clear()
        val single = size > (if (flag == 5) 1 else 0)
        if (single) {
            playTypes.add(size)
        }
        playAdapter.single = hasSingle
        playAdapter.setList(playList)
        getViewBind()?.let {
            it.playMatchNum.text = when {
                size == 0 -> "请选择比赛"
                // The span ranges highlight only the numeral, for example index 4 to 5 covers the
                // "2" in "至少选择2场比赛".
                flag == 5 && size == 1 -> TextViewUtils.setSpan("至少选择2场比赛", "#FFFB7B2E", 4, 5)
                playType != 1 && flag == 1 && !hasSingle && size == 1 -> TextViewUtils.setSpan("非单关，至少选择2场比赛", "#FFFB7B2E", 8, 9)
                else -> TextViewUtils.setSpan("已选${size}场", "#FFFB7B2E", 2, size.toString().length + 2)
            }
            // 只有已选场次足够组成玩法时才显示玩法区域和操作按钮
            val show = size != 0 && !(flag == 5 && size == 1) &&
                    !(playType != 1 && flag == 1 && !hasSingle && size == 1)
            it.tvPlaySelect.text = if (size == 0) "" else if (size == 1) "单关" else "${size}串1"
            showPlay(show)
            showPlayNum()
            it.playTypeLayout.visibility = if (show) View.VISIBLE else View.INVISIBLE
            it.playClear.visibility = if (show) View.VISIBLE else View.GONE
            it.tvPlayLook.visibility = if (show) View.VISIBLE else View.GONE
            it.tvPlaySave.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * 选中的比赛和玩法生成json
     */
    private fun setPlayJson(): JSONObject {
        // Refills the shared SimulatePlay.matchList. Combo mode skips matches without picks and
        // emits one data entry per play key with its point. Regular mode emits a single entry
        // built from type, point and betMap.
        SimulatePlay.matchList.clear()
        if (flag == 5) {
            comboMap.forEach {
                val combo = it.value
                if (combo.playMap.isNotEmpty()) {
                    val match = JSONObject()
                    match["match"] = SimulatePlay.matchJson(combo.matchInfo)
                    match["i"] = combo.index
                    match["p"] = combo.position
                    val data = JSONArray()
                    combo.playMap.forEach { play ->
                        val playData = JSONObject()
                        playData["type"] = play.key
                        playData["point"] = getPoint(combo.matchInfo, play.key)
                        val list = JSONArray()
                        play.value.forEach { item ->
                            val single = JSONObject()
                            single["title"] = item.key
                            single["value"] = item.value
                            list.add(single)
                        }
                        playData["list"] = list
                        data.add(playData)
                    }
                    match["data"] = data
                    SimulatePlay.matchList.add(match)
                }
            }
        } else {
            matchMap.forEach {
                val map = it.value
                val match = JSONObject()
                match["match"] = SimulatePlay.matchJson(map.matchInfo)
                match["single"] = map.single
                match["i"] = map.index
                match["p"] = map.position
                val data = JSONArray()
                val playData = JSONObject()
                playData["type"] = map.type
                playData["point"] = map.point
                val list = JSONArray()
                map.betMap.forEach { item ->
                    val play = JSONObject()
                    play["title"] = item.key
                    play["value"] = item.value
                    list.add(play)
                }
                playData["list"] = list
                data.add(playData)
                match["data"] = data
                SimulatePlay.matchList.add(match)
            }
        }
        SimulatePlay.matchList.sortWith(compareBy({ getDataInt(it, "i").toInt() }, { getDataInt(it, "p").toInt() }))
        val json = JSONObject()
        // Sorts playTypes in place, and List.toString gives "[1, 3]", which becomes "1, 3" once
        // the brackets are cut.
        playTypes.sort()
        val game = playTypes.toString()
        json["gameChoseShow"] = game.substring(1, game.length - 1)
        json["multiple"] = getViewBind()?.editMultiple?.text.toString()
        json["bets"] = totalNum
        // maxMoney is the single-multiplier bonus times the multiplier from the box.
        json["maxMoney"] = Arith.mul(totalBonus, json["multiple"].toString()).toString()
        json["betType"] = playType
        json["playFlag"] = flag
        return json
    }

    /**
     * 获取让分、大小分或让球的盘口值
     */
    private fun getPoint(match: JSONObject, type: Int): String {
        // Basketball key 2 reads indexRSF and key 3 reads indexDXF, while other modes only resolve
        // key 2, to indexRSPF. Any other key returns "0", and otherwise the text before the first
        // comma is returned.
        val indexKey = if (playType == 2) {
            when (type) {
                2 -> "indexRSF"
                3 -> "indexDXF"
                else -> ""
            }
        } else {
            when (type) {
                2 -> "indexRSPF"
                else -> ""
            }
        }
        if (indexKey.isEmpty()) return "0"
        return getDataStr(match, indexKey).split(",")[0]
    }

    override fun onResume() {
        super.onResume()
        // The first resume loads data, and getData sets the shown flag so that later resumes skip
        // reloading. Later resumes only reset the selections when SimulatePlay.isSave was set
        // elsewhere, and they clear that flag.
        if (!isShowView()) {
            getData()
        } else {
            if (SimulatePlay.isSave) {
                SimulatePlay.isSave = false
                savePosition()
                reset()
            }
        }
    }

    /**
     * 请求数据
     */
    private fun getData() {
        // Sends no parameters; the response is handled under tag 1 in onReceive.
        setShowView(true)
        val map = hashMapOf<String, Any>()
        val url = when (playType) {
            0 -> Url.simulateJz
            1 -> Url.simulateBd
            else -> Url.simulateJl
        }
        getRequest().okhttpRequestGet(1, url, map, this)
    }

    /**
     * 专家方案
     */
    private fun getScheme(matchId: String) {
        // Requests up to 99 schemes for one match in a single page. adviceType is 1 for
        // basketball, and the response is handled under tag 2.
        val map = hashMapOf<String, Any>()
        map["pageNo"] = 1
        map["pageSize"] = 99
        map["adviceType"] = if (playType == 2) 1 else 0
        map["scheduleId"] = matchId
        map["gameType"] = 0
        map["orderType"] = 0
        map["selectType"] = 0
        getRequest().formRequestPost(2, Url.scheduleAdviceList, map, this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("===========SimulatePlayFragment===========$json")
        // The pull-to-refresh spinner stops whether or not the response code is 200.
        cancelRefresh(getViewBind()?.swipePlay)
        if (DataRequest.getCode(json) == 200) {
            val data = DataRequest.getArray(json)
            when (model.tag) {
                1 -> {
                    val info = screenMatch(data)
                    // When no date survives filtering, the content becomes a 400dp empty view,
                    // using the basketball image only for playType 2. hasEmpty makes the next
                    // non-empty load start from a clean layout and adapterList.
                    if (info.isEmpty()) {
                        hasEmpty = true
                        getViewBind()?.let {
                            it.playLayout.removeAllViews()
                            val image = if (playType == 2) R.mipmap.ic_basket_no_data else 0
                            val empty = AppView.setEmptyViews(requireActivity(), "", image)
                            it.playLayout.addView(empty, -1, SizeUtils.dp2px(400f))
                        }
                    } else {
                        if (hasEmpty) {
                            hasEmpty = false
                            getViewBind()?.playLayout?.removeAllViews()
                            adapterList.clear()
                        }
                        for (i in 0 until info.size) {
                            val item = info.getJSONObject(i)
                            addDateView(item, i)
                        }
                    }
                }

                2 -> {
                    // Uses the match saved by matchScheme before the request was sent.
                    SimulateDialog().matchScheme(requireActivity(), match, data, playType)
                }
            }
        }
    }

    /**
     * 筛选比赛,去掉盘口，赔率为空的玩法
     */
    private fun screenMatch(array: JSONArray): JSONArray {
        val arr = JSONArray()
        array.forEach {
            val obj = it as JSONObject
            val matches = getList(obj, "matches")
            // Chooses the odds index that the current mode needs, and a match is kept only if that
            // index is non-empty. Modes without a specific key keep a match when it has either the
            // win/draw/lose or the handicap index.
            val index: String = if (playType == 2) {
                when (flag) {
                    1 -> "indexSF"
                    2 -> "indexRSF"
                    3 -> "indexDXF"
                    4 -> "indexSFC"
                    else -> ""
                }
            } else {
                when (flag) {
                    2 -> "indexJQ"
                    3 -> "indexBQC"
                    4 -> "indexBF"
                    else -> ""
                }
            }

            val list = JSONArray()
            if (index.isNotEmpty()) {
                matches.forEach { item ->
                    val match = item as JSONObject
                    if (getDataStr(match, index).isNotEmpty()) {
                        list.add(item)
                    }
                }
            } else {
                val sf = if (playType != 2) "indexSPF" else "indexSF"
                val rsf = if (playType != 2) "indexRSPF" else "indexRSF"
                matches.forEach { item ->
                    val match = item as JSONObject
                    if (getDataStr(match, sf).isNotEmpty() || getDataStr(match, rsf).isNotEmpty()) {
                        list.add(item)
                    }
                }
            }
            // Date groups left with no matches are dropped, and the kept groups have their matches
            // list replaced in place.
            if (list.isNotEmpty()) {
                obj["matches"] = list
                arr.add(obj)
            }
        }
        return arr
    }

    private fun showPlay(size: Boolean) {
        getViewBind()?.let {
            it.playTypeList.visibility = if (size) View.VISIBLE else View.GONE
            it.playTypeLine.visibility = if (size) View.VISIBLE else View.GONE
        }
    }

    private fun showPlayNum() {
        getViewBind()?.playTypeNum?.let {
            // Badge showing how many parlay types are chosen, hidden when there are none.
            it.visibility = if (playTypes.isEmpty()) View.GONE else View.VISIBLE
            it.text = playTypes.size.toString()
        }
    }

    /**
     * 重置
     */
    fun reset() {
        // Clears both selection maps and the options, redraws the rows recorded in indexList, and
        // zeroes each section count and the totals. Setting the box to "1" re-enters the
        // TextWatcher.
        matchMap.clear()
        comboMap.clear()
        playList.clear()
        optionRefresh()
        clearSelect(0)
        for (i in 0 until adapterList.size) {
            setNum(i)
        }
        setNumBonus("0", "0")
        getViewBind()?.editMultiple?.setText("1")
    }

    /**
     * 计算串关组合数
     * @param arr 每场比赛注数
     * @param n 串关方式
     */
    private fun countSum(arr: MutableList<Int>, n: Int): Int {
        // Sums the products of pick counts over every n-match subset, working down j so that each
        // match is used at most once. Example: [2,3,1] with n 2 gives [1,2,0], then [1,5,6], then
        // [1,6,11], and 2·3+2·1+3·1 = 11. An n larger than the list yields 0.
        val count = IntArray(n + 1) { 0 }
        count[0] = 1
        arr.forEach {
            for (j in n downTo 1) {
                count[j] += count[j - 1] * it
            }
        }
        return count[n]
    }

    /**
     * 计算串关奖金
     * @param str 每场比赛最高奖金
     * @param n 串关方式
     */
    private fun countTotal(str: MutableList<String>, n: Int): String {
        // Same recurrence as countSum using Arith on decimal strings, giving the sum of odds
        // products over every n-match subset; for example ["1.5","2"] with n 2 gives 1.5×2 = 3.
        val count = Array(n + 1) { "0" }
        count[0] = "1"
        str.forEach { s ->
            for (j in n downTo 1) {
                count[j] = Arith.add(Arith.mul(count[j - 1], s).toString(), count[j]).toString()
            }
        }
        return count[n]
    }

    /**
     * 数组中最大的数
     */
    private fun arrayMax(str: MutableList<String>): String {
        // Starts from "0", so an empty list returns "0".
        var max = "0"
        for (s in str) {
            if (Arith.CompareTheSize(s, max) == 1) {
                max = s
            }
        }
        return max
    }

    override fun onFailure(info: String) {
        // Only stops the refresh spinner; the current content stays as it is.
        cancelRefresh(getViewBind()?.swipePlay)
    }

    fun savePosition() {
        // Snapshots the rows of the current selections so optionRefresh can redraw them after the
        // maps are cleared.
        indexList.clear()
        if (flag == 5) {
            comboMap.forEach {
                val combo = it.value
                indexList.add(PlayBean(combo.index, combo.position))
            }
        } else {
            matchMap.forEach {
                val map = it.value
                indexList.add(PlayBean(map.index, map.position))
            }
        }
    }

    override fun playOption() {
        setPlayType()
    }

    override fun toDetail() {
        // Same guard and payload as the save button, without the isLogo check.
        if (playTypes.isEmpty()) {
            ToastTool.setCenterToast("请选择至少一种玩法")
            return
        }
        SimulateDetailActivity.onNewIntent(requireActivity(), setPlayJson())
    }

    override fun setNum(position: Int) {
        getViewBind()?.let {
            // Relies on playLayout child i being date section i. Combo mode counts only matches
            // that have at least one pick.
            if (position < it.playLayout.childCount) {
                val numView = it.playLayout.getChildAt(position).findViewById<TextView>(R.id.play_match_num)
                val count = if (flag == 5) {
                    comboMap.filter { f -> f.value.index == position && f.value.playMap.isNotEmpty() }.size
                } else {
                    matchMap.filter { f -> f.value.index == position }.size
                }
                numView.visibility = if (count == 0) View.GONE else View.VISIBLE
                numView.text = count.toString()
            }
        }
    }

    override fun optionRefresh() {
        // Each recorded index must still be a valid position in adapterList.
        indexList.forEach {
            adapterList[it.index].notifyItemChanged(it.position)
        }
    }

    override fun matchScheme(id: String, js: JSONObject) {
        match = js
        getScheme(id)
    }
}
