/*
 * Loads fixtures for one game kind, shows each date group as a collapsible list of matches, and
 * turns the user's picks into a bet count, a stake and an estimated bonus. Picks live in comboMap
 * (竞足 and 竞篮, filled here by the row adapters) or matchMap (北单), and the combo row clicks and
 * PlayCallback hooks call playOption. That runs setPlayType, which grows or shrinks the n串1
 * choices in playList, resets playTypes through clearSelect and recomputes totals with comboBonus
 * or countBonus. Totals come from countSum and countTotal, which add up every way of choosing n
 * matches, and are then scaled by a multiple kept between 1 and 50. Saving writes the ordered
 * picks into SimulatePlay.matchList and hands a summary JSON to SimulateDetailActivity, and
 * savePosition must run before reset so that optionRefresh can redraw the rows that were cleared.
 */
package com.bellatix.zdty.fragment.data.simulate

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import android.os.Bundle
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
import com.bellatix.zdty.tools.json.JsonTools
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
 * 模拟投注
 * 0-竞足 1-北单 2-竞篮
 */
class NewSimulatePlayFragment : BaseFragment<FragmentSimulatePlayBinding>(), HttpListener,
    PlayCallback {

    /**
     * Set once from the "flag" argument in init; 2 switches to the basketball odds keys and empty
     * image, and 1 turns off the combo path.
     */
    private var playType = 0 // 玩法类型
    /**
     * True while playLayout holds the empty placeholder instead of date views, so the next
     * non-empty response removes the placeholder first.
     */
    private var hasEmpty = false // 是否有无数据展示
    /**
     * Recomputed in setPlayType: true when at least one picked match can be bet as 单关 on a type in
     * singleList; clearSelect hands it to playAdapter.
     */
    private var hasSingle = false // 选项里是否有支持单关的玩法

    private val playAdapter = PlayTypeAdapter(arrayListOf()) // 玩法列表

    /**
     * Labels for the play-type grid; its size follows the number of picked matches, so position p
     * stands for p+1 matches (0 → 单关, 2 → 3串1).
     */
    private val playList = mutableListOf<String>() // 展示玩法
    /**
     * Picked n values in the order they were picked, where 1 means 单关; an empty list means zero
     * bets and zero totals.
     */
    private val playTypes = mutableListOf<Int>() // 选中玩法索引

    /**
     * Date-group index and row of each picked match, rebuilt by savePosition or selectMatch and
     * read by optionRefresh to redraw those rows.
     */
    private val indexList = ArraySet<PlayBean>() // 选择场次

    /**
     * Bet count at multiple 1, written by countBonus or comboBonus and set to zero by setNumBonus
     * when the count is "0".
     */
    private var totalNum = 0 // 总注数
    /**
     * Estimated bonus at multiple 1, kept as a decimal string for Arith; it already includes the
     * ×2 factor.
     */
    private var totalBonus = "0" // 总奖金

    /**
     * Match JSON stored by matchScheme so that the tag-2 response can open the dialog for it.
     */
    private var match = JSONObject() // 选择比赛
    /**
     * Indexed directly by dayOfWeek; entries 0 and 1 are both 一, so 1 maps to 一 and 7 maps to 日.
     */
    private val weekList = arrayListOf("一", "一", "二", "三", "四", "五", "六", "日")

    /**
     * 北单 picks; countBonus, setPlayJson and setNum read betMap, type, point, single, index and
     * position from each entry.
     */
    val matchMap: MutableMap<String, SimulateBean> = HashMap() // 非串关数据
    /**
     * Combo picks keyed by matchId and shared by every JzComboAdapter and JlComboAdapter as
     * selectCombo, so the 8-match limit counts across all date groups. An entry can hold an empty
     * playMap; setNum and setPlayJson skip such entries.
     */
    val comboMap: MutableMap<String, ComboBean> = HashMap() // 串关数据

    // 赛程列表
    private val adapterList = mutableListOf<BaseQuickAdapter<JSONObject, BaseViewHolder>>()

    /**
     * False only for 北单; it chooses between comboMap with comboBonus and matchMap with countBonus
     * everywhere in this class.
     */
    private var isCombo = true // 是否串关
    /**
     * Holds the jzSingle or jlSingle list itself, not a copy; its values are the playMap type keys
     * that may be bet as 单关.
     */
    private var singleList = ArrayList<Int>() // 单关类型
    private val jzSingle = arrayListOf(1) // 竞足支持的单关玩法
    private val jlSingle = arrayListOf(1, 2, 3) // 竞篮支持的单关玩法

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        // Removes the soft-input listener registered in init so that it does not outlive the view.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    private fun init(){
        viewBind?.run {
            // Missing arguments fall back to 竞足 (0).
            playType = arguments?.getInt("flag") ?: 0
            isCombo = playType != 1 // 北单不走串关
            // 北单 also gets jlSingle, but singleList is only read on the combo path.
            singleList = if (playType == 0) jzSingle else jlSingle //玩法类型

            AppView.setRefreshLottie(if (playType == 2) "1" else "0", playRefresh)

            DrawableTool.ovalStroke(tvPlaySelect, "#FFDDDDDD", 4F)

            // Pull-to-refresh requests the fixtures again; addDateView then updates the existing
            // groups instead of adding new ones.
            swipePlay.setOnRefreshListener { getData() }

            RecyclerViewTool.setGridLayoutManager(playTypeList, requireActivity(), 5, 5)
            playTypeList.adapter = playAdapter
            playAdapter.gameType = playType
            playAdapter.setOnItemClickListener { _, view, position ->
                val box = view.findViewById<CheckBox>(R.id.play_box)
                // Grid position maps to n: position 0 is 单关 (1) and position 2 is 3串1 (3),
                // matching how setPlayType fills playList.
                val type = position + 1
                if (box.isChecked){
                    // Allows at most five n串1 types; when 单关 is already picked it takes one of six
                    // slots, and picking 单关 itself is never blocked. Example: five n串1 types and
                    // no 单关 give size 5, which equals max 5, so a sixth n串1 is unchecked and
                    // refused.
                    val max = if (playTypes.contains(1)) 6 else 5
                    if (type != 1 && playTypes.size == max) {
                        ToastTool.setCenterToast("串关方式最多选择5种")
                        box.isChecked = false
                        return@setOnItemClickListener
                    }

                    playTypes.add(type)
                }else playTypes.remove(type)

                // 拼接选中的串关方式
                val builder = StringBuilder()
                // Builds the label in pick order, so [1, 3] gives 单关，3串1.
                for (i in playTypes.indices) {
                    val item = playTypes[i]
                    builder.append(if (item == 1) "单关" else "${item}串1")
                    if (i != playTypes.size - 1) builder.append("，")
                }
                viewBind?.tvPlaySelect?.text = builder.toString()

                showPlayNum()
                // Totals depend on playTypes, so they are recomputed after every toggle.
                if (isCombo) comboBonus() else countBonus()
            }

            tvPlaySelect.setOnClickListener {
                // Opens the list only when it is hidden and has choices; any other click hides it.
                showPlay(playTypeList.visibility == View.GONE && playList.isNotEmpty())
            }

            playClear.setOnClickListener {
                val bean = DialogBean(1, "提醒", "是否确认清空选项",
                    "取消", "确定", true
                )
                PromptDialog().showDialog(requireActivity(), bean, object : DialogCallback {
                    override fun rightButton(tag: Int, code: String) {
                        // savePosition must run first: it records the picked rows before reset
                        // clears the maps, so optionRefresh inside reset can redraw those rows as
                        // unselected.
                        savePosition();reset()
                    }

                    override fun leftButton(tag: Int) {}
                })
            }

            val multipleEt = editMultiple
            // When the keyboard closes (height 0) and the field is empty, the multiple falls back
            // to 1 so that later totals never read an empty multiple.
            KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
                val multiple = multipleEt.text.toString()
                if (multiple == "" && height == 0) multipleEt.setText("1")
            }

            editMultiple.addTextChangedListener(object :TextWatcher{
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()){
                        val multiple = s.toString()
                        // A leading zero is replaced with 1; setText runs this watcher again with
                        // the new text.
                        if (multiple.startsWith("0")) { multipleEt.setText("1");return }
                        // Values over 50 are clamped by setText, which runs the watcher again with
                        // "50"; the range check below then fails for the original value, so only
                        // the second call recomputes.
                        if (multiple.toInt() > 50) { multipleEt.setText("50") }
                        // Recomputes with the typed multiple and keeps the cursor at the end of
                        // the text.
                        if (multiple.toInt() in 1..50){ computeAmount(1,multiple);multipleEt.setSelection(multiple.length) }
                    }
                }
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {}
            })

            tvSubMultiple.setOnClickListener {
                val multiple = editMultiple.text.toString()
                val value = multiple.toIntOrNull()
                // The minus button only acts above 1 and the plus button only below 50, so the
                // buttons cannot leave the 1..50 range; text that is not a number is ignored.
                if (value != null && value > 1) computeAmount(2,multiple)
            }
            tvAddMultiple.setOnClickListener {
                val multiple = editMultiple.text.toString()
                val value = multiple.toIntOrNull()
                if (value != null && value < 50) computeAmount(3,multiple)
            }

            // 查看
            ClickUtils.applySingleDebouncing(tvPlayLook) {
                if (isLogo()) return@applySingleDebouncing
                if (playTypes.isEmpty()){
                    ToastTool.setCenterToast("请选择至少一种玩法");return@applySingleDebouncing
                }
                // Both dialogs receive selectMatch(), which also rebuilds indexList and sorts the
                // picks into page order.
                if (isCombo)
                    SimulateDialog().comboOptions(requireActivity(),selectMatch(),comboMap,this@NewSimulatePlayFragment,playType)
                else{
                    val sendData = SimulateView(playType,1,null,selectMatch(),matchMap,0,this@NewSimulatePlayFragment)
                    SimulateDialog().playOptions(requireActivity(), sendData)
                }
            }
            // 保存
            tvPlaySave.setOnClickListener {
                if (isLogo()) return@setOnClickListener
                if (playTypes.isEmpty()){
                    ToastTool.setCenterToast("请选择至少一种玩法");return@setOnClickListener
                }
                // setPlayJson also overwrites SimulatePlay.matchList and sorts playTypes in place.
                SimulateDetailActivity.onNewIntent(requireActivity(),setPlayJson())
            }
            // With no play types picked yet, this shows zero bets, zero stake and zero bonus.
            countBonus()
        }
    }

    /**
     * Creates the collapsible view for date group index on the first load, or refreshes the
     * adapter at that index on later loads. This depends on adapterList growing by one adapter per
     * created view, in the same order as the playLayout children; jzComboPlay and jlComboPlay
     * append their adapter, and for 北单 the shared list is handed to SimulateData.
     */
    private fun addDateView(json: JSONObject,index: Int){
        if(index >= adapterList.size){
            val view = LayoutInflater.from(requireActivity()).inflate(R.layout.item_play_date,null)
            val dayWeek = JsonTools.getDataInt(json,"dayOfWeek").toInt()
            view.findViewById<TextView>(R.id.tv_match_time)
                .text = "${JsonTools.getDataStr(json,"matchDateStr")} 星期${weekList[dayWeek]}"

            val matches = JsonTools.getList(json,"matches")
            val items = JsonTools.toLists(matches)

            val recycle = view.findViewById<RecyclerView>(R.id.recycle_match_play)
            val show = view.findViewById<CheckedTextView>(R.id.tv_show_intel)
            // Only the first date group starts expanded; tapping a header toggles that group's
            // list.
            if (index == 0){
                show.isChecked = true
                recycle.visibility = View.VISIBLE
            }
            view.findViewById<LinearLayout>(R.id.match_time_layout).setOnClickListener {
                show.isChecked = !show.isChecked
                recycle.visibility = if(show.isChecked) View.VISIBLE else View.GONE
            }

            view.findViewById<TextView>(R.id.tv_match_num).text = "${items.size}"

            recycle.setHasFixedSize(true)
            recycle.isNestedScrollingEnabled = false
            recycle.setRecycledViewPool(recycle.recycledViewPool)
            if (recycle.layoutManager==null) RecyclerViewTool.setLinearLayoutManager(recycle, requireActivity(), 5)
            // Each branch wires an adapter to this group's RecyclerView and passes index as the
            // group number, which picks later store as their index.
            when (playType) {
                0 -> jzComboPlay(recycle,items,index) // 竞足
                1 -> { // 北单
                    val sendData = SimulateView(playType,1,recycle,items,matchMap,index,this)
                    SimulateData(requireActivity(),sendData,true).apply {
                        adapterList = this@NewSimulatePlayFragment.adapterList
                        setPlayAdapter()
                    }
                }
                2 -> jlComboPlay(recycle,items,index) // 竞篮
            }

            val layoutParam = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParam.setMargins(
                SizeUtils.dp2px(14F),SizeUtils.dp2px(6F),
                SizeUtils.dp2px(14F),SizeUtils.dp2px(6F)
            )
            // Children are appended in index order, which setNum relies on when it calls
            // getChildAt(position).
            viewBind?.playLayout?.addView(view, layoutParam)
        } else {
            val matches = JsonTools.getList(json,"matches")
            val items = JsonTools.toLists(matches)

            // A refresh keeps the existing picks in comboMap or matchMap; only the row data
            // changes.
            adapterList[index].setList(items)
        }
    }

    /**
     * Sets up the 竞足 rows. Each outcome click adds or removes one title/value pair in the match's
     * playMap, under type 1 for one_* cells or type 2 for two_* cells. The row, the group counter
     * and the play types are then refreshed.
     */
    private fun jzComboPlay(recycle: RecyclerView?, matches: MutableList<JSONObject>, index: Int){
        val adapter = JzComboAdapter(matches)
        recycle?.adapter = adapter
        adapterList.add(adapter)

        adapter.selectCombo = comboMap
        adapter.addChildClickViewIds(
            R.id.one_win, R.id.one_flat, R.id.one_lose, R.id.tv_play_more,
            R.id.two_win, R.id.two_flat, R.id.two_lose, R.id.tv_expert_option
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            val matchId = JsonTools.getDataStr(item, "matchId")

            if (view.id == R.id.tv_expert_option){
                matchScheme(matchId,item)
            } else {
                // 比赛是否选中
                if (!adapter.selectCombo.containsKey(matchId)) {
                    // New matches are refused once eight are picked across all groups; clicks on a
                    // match that is already picked always go through.
                    if (adapter.selectCombo.size == 8) {
                        ToastTool.setCenterToast("最多选择8场比赛"); return@setOnItemChildClickListener
                    }

                    // 默认添加选项
                    adapter.selectCombo[matchId] = ComboBean(
                        hashMapOf(),
                        item.getBooleanValue("single", false),
                        index, position, item
                    )
                }

                // The more-options dialog edits the same selectCombo map, then calls back to
                // refresh the row, the counter and the totals.
                if (view.id == R.id.tv_play_more){
                    SimulateDialog().playCombo(requireActivity(),adapter.selectCombo,item,0) {
                        adapter.notifyItemChanged(position)
                        setNum(index);playOption()
                    }
                } else {
                    // Outcome cells are CheckedTextViews; the checked state before this click
                    // decides whether the pick is removed or added.
                    view as CheckedTextView
                    val type = when (view.id) {
                        R.id.one_win, R.id.one_flat, R.id.one_lose -> 1
                        else -> 2
                    }
                    val title = when (view.id) {
                        R.id.one_win, R.id.two_win -> "胜"
                        R.id.one_flat, R.id.two_flat -> "平"
                        else -> "负"
                    }
                    adapter.selectCombo[matchId]?.let {
                        if (!it.playMap.containsKey(type)) it.playMap[type] = hashMapOf()
                        val titleMap = it.playMap[type]

                        // Removal cascades: an empty title map removes its type, and an empty
                        // playMap removes the match from comboMap.
                        if (view.isChecked) { // 取消选择
                            titleMap?.remove(title)
                            if (titleMap?.isEmpty() == true) it.playMap.remove(type)
                            if (it.playMap.isEmpty()) adapter.selectCombo.remove(matchId)
                        } else {
                            // Drops the first two characters of the cell text and stores the rest
                            // as the value used in the bonus maths.
                            val value = view.text.toString().substring(2)
                            titleMap?.set(title, value)
                        }

                        // playList still holds the previous match count at this point, so a size
                        // difference means a match was added or removed and the group counter
                        // needs updating.
                        if (adapter.selectCombo.size != playList.size) setNum(index)
                    }

                    adapter.notifyItemChanged(position)

                    // Runs setPlayType, which adjusts playList and recomputes the totals.
                    playOption()
                }
            }
        }
    }

    /**
     * 竞篮 version of jzComboPlay, with win/lose cells, big/small cells and the same shared 8-match
     * limit. Removal is decided by whether the title is already stored, not by the cell's checked
     * state, and the value comes from the cell tag.
     */
    private fun jlComboPlay(recycle: RecyclerView?,matches: MutableList<JSONObject>,index: Int) {
        val adapter = JlComboAdapter(matches)
        recycle?.adapter = adapter
        adapterList.add(adapter)

        adapter.selectCombo = comboMap
        adapter.addChildClickViewIds(
            R.id.sf_guest, R.id.sf_host, R.id.dxf_big, R.id.dxf_small, R.id.tv_play_more,
            R.id.tv_expert_option
        )
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.data[position]
            val matchId = JsonTools.getDataStr(item, "matchId")

            if (view.id == R.id.tv_expert_option){
                matchScheme(matchId,item)
            } else {
                // 比赛是否选中
                if (!adapter.selectCombo.containsKey(matchId)) {
                    if (adapter.selectCombo.size == 8) {
                        ToastTool.setCenterToast("最多选择8场比赛"); return@setOnItemChildClickListener
                    }

                    // 默认添加选项
                    adapter.selectCombo[matchId] = ComboBean(
                        hashMapOf(),
                        item.getBooleanValue("single", false),
                        index, position, item
                    )
                }

                if (view.id == R.id.tv_play_more){
                    SimulateDialog().playCombo(requireActivity(),adapter.selectCombo,item,2) {
                        adapter.notifyItemChanged(position)
                        setNum(index);playOption()
                    }
                } else {
                    // 玩法索引（默认让分胜负）
                    val type = when (view.id) {
                        // Win/lose cells use type 1 when the match has indexSF, and type 2
                        // otherwise, which getPoint reads as indexRSF; big/small cells use type 3,
                        // read as indexDXF.
                        R.id.sf_guest, R.id.sf_host -> {
                            val sf = JsonTools.getDataStr(item, "indexSF")
                            if (sf.isEmpty()) 2 else 1
                        } // 是否有胜负
                        else -> 3
                    }
                    // 具体玩法名称
                    val title = when (view.id) {
                        R.id.sf_guest -> "客胜"
                        R.id.sf_host -> "主胜"
                        R.id.dxf_big -> "大分"
                        else -> "小分"
                    }

                    adapter.selectCombo[matchId]?.let {
                        if (!it.playMap.containsKey(type)) it.playMap[type] = hashMapOf()

                        val titleMap = it.playMap[type]
                        if (titleMap?.containsKey(title) == true) {
                            titleMap.remove(title)
                            if (titleMap.isEmpty()) it.playMap.remove(type)
                            if (it.playMap.isEmpty()) adapter.selectCombo.remove(matchId)
                        } else {
                            val value = view.tag.toString()
                            titleMap?.set(title, value)
                        }

                        if (adapter.selectCombo.size != playList.size) setNum(index)
                    }

                    adapter.notifyItemChanged(position)

                    playOption()
                }
            }
        }
    }

    /**
     * Collects the picked match JSONs and stamps each stored matchInfo with its group "i" and row
     * "p". It also rebuilds indexList and sorts by group, then row; picks at (1,0), (0,5) and
     * (0,2) come out as (0,2), (0,5), (1,0).
     */
    private fun selectMatch(): MutableList<JSONObject>{
        val games = mutableListOf<JSONObject>()
        indexList.clear()
        if (isCombo) comboMap.values.forEach {
            it.matchInfo["i"] = it.index
            it.matchInfo["p"] = it.position
            games.add(it.matchInfo)

            indexList.add(PlayBean(it.index,it.position))
        } else matchMap.values.forEach {
            it.matchInfo["i"] = it.index
            it.matchInfo["p"] = it.position
            games.add(it.matchInfo)

            indexList.add(PlayBean(it.index,it.position))
        }
        // 排序方式
        games.sortWith(compareBy({ JsonTools.getDataInt(it, "i").toInt() }, { JsonTools.getDataInt(it, "p").toInt() }))
        return games
    }

    // 设置玩法
    private fun setPlayType(){
        // Brings the play choices in line with the current pick count, then recomputes the totals.
        if (isCombo) {
            hasSingle = false
            // allSingle starts true; any match that cannot be bet as 单关, or has no picked type in
            // singleList, sets it to false, and an empty comboMap leaves it true.
            SimulatePlay.allSingle = true// 默认支持单关
            comboMap.values.forEach {
                if (!it.isSingle || singleList.isEmpty() || singleList.none { index ->
                        it.playMap.containsKey(index)
                    }) SimulatePlay.allSingle = false // 不支持单关
                else hasSingle = true
            }

            // Each call changes playList by at most one entry, matching one match added or removed
            // per click. With 3 picks and 2 labels it adds "3串1"; with 1 pick and no labels it
            // adds "单关". clearSelect then resets playTypes to the combination that uses every
            // pick.
            if (comboMap.size != playList.size){ // 添加或删除玩法显示
                if (comboMap.size > playList.size) {
                    playList.add(if (comboMap.size != 1) "${comboMap.size}串1" else "单关")
                }
                else playList.removeLastOrNull()
                clearSelect(comboMap.size)
            }

            comboBonus()
        } else {
            if (matchMap.size != playList.size){ // 添加或删除玩法显示
                if (matchMap.size > playList.size) {
                    playList.add(if (matchMap.size != 1) "${matchMap.size}串1" else "单关")
                }
                else playList.removeLastOrNull()
                clearSelect(matchMap.size)
            }

            countBonus()
        }
    }

    // 设置倍数、总投注、预估收益
    fun computeAmount(type: Int,multiple: String){
        // Type 1 uses the typed multiple; types 2 and 3 come from the step buttons and get their
        // value from Arith.sub or Arith.add with "1".
        viewBind?.run {
            val calc = if (type == 2) Arith.sub("1",multiple).toString() // 减
                else if (type == 3) Arith.add("1",multiple).toString() // 加
                else multiple

            // The minus icon turns grey at 1 and the plus icon at 50, matching the button limits.
            val subImg = if (calc.toInt() > 1) R.mipmap.ic_multiple_sub
                else R.mipmap.ic_multiple_sub_gray
            val addImg = if (calc.toInt() < 50) R.mipmap.ic_multiple_add
                else R.mipmap.ic_multiple_add_gray

            tvSubMultiple.setImageResource(subImg)
            tvAddMultiple.setImageResource(addImg)

            // For the buttons the new value is written back, which fires the text watcher and
            // recomputes once more with type 1.
            if (type > 1) editMultiple.setText(calc)

            // Stake is multiple × bets × 2, so 3 bets at multiple 2 give 12.
            val money = Arith.mul(calc,Arith.mul("$totalNum","2").toString()).toString()
            playBuyMoney.text = TextViewUtils.setSpan("${money}元",
                "#FFFB7B2E",0,money.length
            )
            playMultiple.text = TextViewUtils.setSpan("${calc}倍","#FFFB7B2E",0,calc.length)
            val bonus = Arith.mul(calc, totalBonus).toString()
            // The bonus is scaled by the multiple and rounded to two places unless it is exactly
            // "0".
            val total = if (bonus == "0") "0" else Arith.round(bonus, 2)
            // The highlight starts at 5 to skip the five characters of 预计奖金：.
            playBuyBonus.text = TextViewUtils.setSpan("预计奖金：${total}元","#FFFB7B2E",
                5, total.length + 5
            )
        }
    }

    /**
     * Computes 北单 totals from matchMap: each match adds its bet count and its highest value, and
     * each picked n adds the count and the value summed over all n-match combinations. Example:
     * match A has 2 bets with a highest value of 2.0, match B has 1 bet with 1.5, and playTypes is
     * [2]. That gives 2×1 = 2 bets and 2.0×1.5 = 3.0, doubled to 6.0 and then multiplied by 0.65.
     */
    private fun countBonus(){
        if (playTypes.size == 0) { setNumBonus("0","0");return }

        val sizes = mutableListOf<Int>()
        val sums = mutableListOf<String>()

        matchMap.values.forEach {
            val size = it.betMap.size
            val sum = arrayMax(it.betMap.values.toMutableList())

            sizes.add(size)
            sums.add(sum)
        }

        totalNum = 0; totalBonus = "0"
        playTypes.forEach {
            val countSum = countSum(sizes, it) // 总注数
            val countTotal = countTotal(sums, it) // 总奖金

            totalNum += countSum
            totalBonus = Arith.add(totalBonus, countTotal).toString()
        }
        totalBonus = Arith.mul(totalBonus,"2").toString() // 乘以2得出每注金额

        if (playType == 1) totalBonus = Arith.mul(totalBonus,"0.65").toString() // 北单奖金按65%计算

        setNumBonus("$totalNum",totalBonus)
    }

    // 串关奖金计算获取
    private fun comboBonus(){
        // Combo totals: every picked option of a match feeds the n串1 lists (its count and its
        // highest value). Only options under singleList types of a 单关-capable match feed the 单关
        // lists, and only when 单关 is picked. n = 1 uses the 单关 lists and any other n uses the
        // combo lists; both are summed, then doubled. A 竞足 match with two type-1 picks and one
        // type-2 pick gives 3 combo options but only 2 单关 options.
        if (playTypes.size == 0) { setNumBonus("0","0");return }
        // 多串关库
        val sizes = mutableListOf<Int>()
        val sums = mutableListOf<String>()

        // 单关库
        val singleSize = mutableListOf<Int>() // 单关注数
        val singleSum = mutableListOf<String>() // 单关奖金

        val canSingle = playTypes.contains(1) // 串关方式是否有单关

        comboMap.values.forEach {
            val singleBonuses = mutableListOf<String>()
            val bonuses = mutableListOf<String>()

            var size = 0 // 多串关注数
            var singleOneSize = 0 // 单关注数
            it.playMap.forEach { (i, map) ->
                size += map.size
                bonuses.addAll(map.values)

                if (canSingle && it.isSingle && singleList.contains(i)){ // 如果支持单关
                    singleOneSize += map.size

                    singleBonuses.addAll(map.values)
                }
            }
            // arrayMax returns "0" for an empty list, so a match with no 单关 options adds no bets
            // to the 单关 sum.
            val maxBonus = arrayMax(bonuses) // 多串关最大奖金
            val singleSumOne = arrayMax(singleBonuses) // 单关最大奖金

            // 多串关
            sizes.add(size)
            sums.add(maxBonus)
            // 单关
            singleSize.add(singleOneSize)
            singleSum.add(singleSumOne)
        }

        totalNum = 0; totalBonus = "0"
        playTypes.forEach {
            if (it == 1){ // 单关
                val countSum = countSum(singleSize, it) // 总注数
                val countTotal = countTotal(singleSum, it) // 总奖金

                totalNum += countSum
                totalBonus = Arith.add(totalBonus, countTotal).toString()
            } else {
                val countSum = countSum(sizes, it) // 总注数
                val countTotal = countTotal(sums, it) // 总奖金

                totalNum += countSum
                totalBonus = Arith.add(totalBonus, countTotal).toString()
            }
        }
        // Doubling happens once, after every n is summed; the 北单 0.65 factor is not applied here.
        totalBonus = Arith.mul(totalBonus,"2").toString() // 乘以2得出每注金额

        setNumBonus("$totalNum",totalBonus)
    }

    // 设置注数、预估奖金
    private fun setNumBonus(num: String,b: String){
        // Shows num bets with bonus b at multiple 1, reading the current multiple from the field.
        // A num of "0" also zeroes the stored totals, so later computeAmount calls show zero.
        viewBind?.run {
            if (num == "0") {totalNum = 0;totalBonus = "0"}

            val multiple = editMultiple.text.toString()
            val total = if (b != "0") Arith.round(Arith.mul(b, multiple).toString(), 2) else "0"
            val money = Arith.mul(multiple,Arith.mul(num,"2").toString()).toString()

            playBuyNum.text = TextViewUtils.setSpan("${num}注","#FFFB7B2E",0,num.length)
            playMultiple.text = TextViewUtils.setSpan("${multiple}倍","#FFFB7B2E",0,multiple.length)
            playBuyMoney.text = TextViewUtils.setSpan("${money}元","#FFFB7B2E",0,money.length)
            playBuyBonus.text = TextViewUtils.setSpan("预计奖金：${total}元","#FFFB7B2E",5, total.length + 5)
        }
    }

    /**
     * Resets playTypes to the single entry size, which is the n串1 using every pick, or 单关 for one
     * pick; size 0 leaves it empty. It then pushes playList to the grid and updates the labels and
     * visibility. It does not recompute totals; setPlayType calls the bonus method afterwards.
     */
    private fun clearSelect(size: Int){
        playTypes.clear()
        if (size > 0) playTypes.add(size) // 添加场次

        playAdapter.single = hasSingle
        playAdapter.setList(playList)

        viewBind?.run {
            val isHasData = size != 0
            // 单场且不支持单关时不展示玩法
            val isShow = isHasData && !(playType != 1 && !hasSingle && size == 1)
            playMatchNum.text = when {
                !isHasData -> "请选择比赛"
                // The span from 8 to 9 highlights the "2" in the message.
                playType != 1 && !hasSingle && size == 1 -> TextViewUtils.setSpan("非单关，至少选择2场比赛","#FFFB7B2E",8, 9)
                else -> TextViewUtils.setSpan("已选${size}场","#FFFB7B2E",2, "$size".length + 2)
            }
            tvPlaySelect.text = when {
                !isHasData -> ""
                size == 1 -> "单关"
                else -> "${size}串1"
            }
            showPlay(isShow)
            showPlayNum()

            playTypeLayout.visibility = if (isShow) View.VISIBLE else View.INVISIBLE // 玩法展示
            playClear.visibility = if (isShow) View.VISIBLE else View.GONE // 清空
            tvPlaySave.visibility = if (isShow) View.VISIBLE else View.GONE // 保存
        }
    }

    // 保存参数
    private fun setPlayJson(): JSONObject{
        // Rebuilds the shared SimulatePlay.matchList. Each combo match with picks becomes {match,
        // i, p, data:[{type, point, list:[{title, value}]}]}, and combo entries with an empty
        // playMap are left out. Each 北单 entry also carries single, plus one data item built from
        // type, point and betMap.
        SimulatePlay.matchList.clear()
        if (isCombo) comboMap.values.forEach {
            if (it.playMap.isNotEmpty()){
                SimulatePlay.matchList.add(JSONObject().apply {
                    put("match",SimulatePlay.matchJson(it.matchInfo))
                    put("i",it.index)
                    put("p",it.position)

                    val jsonList = JSONArray()
                    it.playMap.forEach { (i, map) ->
                        JSONObject().apply {
                            put("type", i)
                            // point comes from getPoint for this type key.
                            put("point", getPoint(it.matchInfo,i))

                            val betList = JSONArray()
                            map.forEach {
                                JSONObject().apply {
                                    put("title",it.key)
                                    put("value",it.value)
                                }.apply {
                                    betList.add(this)
                                }
                            }

                            put("list",betList)
                        }.apply { jsonList.add(this) }
                    }

                    put("data",jsonList)
                })
            }
        }
        else matchMap.values.forEach {
            SimulatePlay.matchList.add(
                JSONObject().apply {
                    put("match",SimulatePlay.matchJson(it.matchInfo))
                    put("single",it.single)

                    put("i",it.index)
                    put("p",it.position)

                    val jsonList = JSONArray()
                    JSONObject().apply {
                        put("type",it.type)
                        put("point",it.point)

                        val betList = JSONArray()
                        it.betMap.forEach { (title, value) ->
                            JSONObject().apply {
                                put("title",title)
                                put("value",value)
                            }.apply { betList.add(this) }
                        }

                        put("list",betList)
                    }.apply { jsonList.add(this) }

                    put("data",jsonList)
                }
            )
        }

        // Sorted by group, then row, so the detail page lists picks in page order.
        SimulatePlay.matchList.sortWith(compareBy({ JsonTools.getDataInt(it, "i").toInt() }, { JsonTools.getDataInt(it, "p").toInt() }))

        return JSONObject().apply {
            // playTypes is sorted in place: [3, 1] becomes [1, 3], and its text "[1, 3]" is
            // trimmed to "1, 3" for gameChoseShow.
            playTypes.sort()
            val text = playTypes.toString()
            val multiple = viewBind?.editMultiple?.text.toString()

            put("gameChoseShow",text.substring(1,text.length - 1))
            put("multiple",multiple)
            put("bets",totalNum)
            // maxMoney is the multiple-1 bonus, already doubled, times the multiple.
            put("maxMoney",Arith.mul(totalBonus, multiple).toString())
            put("betType",playType)
            put("playFlag",if (playType != 1) 5 else 1)
        }
    }

    /**
     * Picks the odds field for a play type: for 竞篮, type 2 reads indexRSF and type 3 reads
     * indexDXF; otherwise type 2 reads indexRSPF. Any other type returns "0", and a field that is
     * read returns its first comma-separated part, so "x,y" gives "x".
     */
    private fun getPoint(match: JSONObject,type: Int): String{
        var index = ""
        if (playType == 2) {
            index = when (type) {
                2 -> "indexRSF"
                3 -> "indexDXF"
                else -> index
            }
        } else if (type == 2) index = "indexRSPF"

        return if (index.isEmpty()) "0" else JsonTools.getDataStr(match, index).split(",")[0]
    }

    override fun onResume() {
        super.onResume()
        // isShowView is false only before the first getData, which sets it; later resumes consume
        // the one-shot SimulatePlay.isSave flag and clear the picks.
        if (!isShowView()) getData()
        else {
            if (SimulatePlay.isSave){
                SimulatePlay.isSave = false
                savePosition();reset()
            }
        }
    }

    // 请求数据
    private fun getData() {
        // Marks the data as requested so that onResume does not load it again.
        setShowView(true)
        val url = when (playType) {
            0 -> Url.simulateJz
            1 -> Url.simulateBd
            else -> Url.simulateJl
        }
        val params = hashMapOf<String, Any>()
        // Tag 1 sends the response to the fixture branch in onReceive.
        getRequest().okhttpRequestGet(1, url, params, this)
    }

    // 查看分析
    private fun getScheme(matchId: String){
        // Tag 2 request for the analysis list of one match; adviceType is 1 for 竞篮 and 0
        // otherwise.
        val params = hashMapOf<String, Any>()
        params["pageNo"] = 1
        params["pageSize"] = 99
        params["adviceType"] = if (playType == 2) 1 else 0
        params["scheduleId"] = matchId
        params["gameType"] = 0
        params["orderType"] = 0
        params["selectType"] = 0

        getRequest()
            .formRequestPost(2, Url.scheduleAdviceList, params, this)
    }

    override fun onReceive(model: HttpModel) {
        val bean = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("===========SimulatePlayFragment===========$bean")
        // The refresh spinner stops for every response, including codes other than 200.
        cancelRefresh(viewBind?.swipePlay)

        if (DataRequest.getCode(bean) == 200) {
            val data = DataRequest.getArray(bean)
            when (model.tag) {
                1 -> {
                    // Groups without any match that carries win or handicap odds are dropped
                    // before drawing.
                    val dateGroups = screenMatch(data)
                    if (dateGroups.isEmpty()){ // 无数据
                        hasEmpty = true

                        viewBind?.run {
                            playLayout.removeAllViews()

                            // 竞篮 gets its own empty image; the other kinds pass 0.
                            val noData = if (playType == 2) R.mipmap.ic_basket_no_data else 0
                            val view = AppView.setEmptyViews(requireActivity(),"",noData)
                            playLayout.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(400F))
                        }
                    }
                    else {
                        // The placeholder must be removed before date views are added, otherwise
                        // group index and child position would no longer match for setNum.
                        if (hasEmpty){ hasEmpty = false;viewBind?.playLayout?.removeAllViews() }
                        dateGroups.forEachIndexed { index, it -> // 赛程
                            val json = it as JSONObject
                            addDateView(json,index)
                        }
                    }
                }
                // Uses the match stored by matchScheme before the request was sent.
                2 -> SimulateDialog().matchScheme(requireActivity(),match,data,playType)
            }
        }
    }

    // 筛选出符合条件对赛程
    private fun screenMatch(array: JSONArray): JSONArray{
        // Keeps a match when either odds string is non-empty (indexSF/indexRSF for 竞篮,
        // indexSPF/indexRSPF otherwise), and keeps a date group only if at least one match
        // remains. The group's "matches" is replaced in place by the filtered array.
        val jsonArray = JSONArray()
        array.forEach {
            val json = it as JSONObject
            val matches = JsonTools.getList(json,"matches") // 赛程

            val keptMatches = JSONArray()
            val sf = if (playType == 2) "indexSF" else "indexSPF"
            val rsf = if (playType == 2) "indexRSF" else "indexRSPF"
            matches.forEach {
                val matchJson = it as JSONObject
                val spf = JsonTools.getDataStr(matchJson, sf)
                val rspf = JsonTools.getDataStr(matchJson, rsf)

                if (spf.isNotEmpty() || rspf.isNotEmpty()) keptMatches.add(it)
            }

            if (keptMatches.isNotEmpty()){
                json["matches"] = keptMatches
                jsonArray.add(json)
            }
        }

        return jsonArray
    }

    // 玩法展示与隐藏
    private fun showPlay(isShow: Boolean) {
        viewBind?.run {
            playTypeList.visibility = if (isShow) View.VISIBLE else View.GONE
            playTypeLine.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    // 选中玩法数量展示
    private fun showPlayNum() {
        viewBind?.run {
            // The badge is hidden while no play type is picked.
            playTypeNum.visibility = if (playTypes.isEmpty()) View.GONE else View.VISIBLE
            playTypeNum.text = playTypes.size.toString()
        }
    }

    // 清空数据
    fun reset(){
        // Order matters: the maps and playList are cleared first, optionRefresh redraws the rows
        // recorded in indexList, and clearSelect(0) hides the controls. Every group counter is
        // then recounted to zero, totals go to zero, and the multiple returns to 1, which also
        // fires the text watcher.
        matchMap.clear()
        comboMap.clear()
        playList.clear()
        // 重置玩法选项
        optionRefresh()
        clearSelect(0)
        // 消除选中场次场次数量
        repeat(adapterList.size) {
            setNum(it)
        }

        setNumBonus("0","0")
        viewBind?.editMultiple?.setText("1")
    }

    // 计算总注数
    private fun countSum(arr: List<Int>, n: Int): Int {
        // Counts bets over every way of choosing n matches: counts[j] is the sum, over all j-match
        // subsets, of the product of their bet counts. j runs downward so each match is used once
        // per subset. For arr [2,3,1] and n 2: after 2 → [1,2,0], after 3 → [1,5,6], after 1 →
        // [1,6,11], and 11 = 2·3 + 2·1 + 3·1. If n is larger than the number of matches the result
        // is 0.
        val counts = IntArray(n + 1)
        counts[0] = 1
        for (value in arr) {
            for (j in n downTo 1) {
                counts[j] += counts[j - 1] * value
            }
        }
        return counts[n]
    }

    // 计算总奖金
    private fun countTotal(arr: List<String>, n: Int): String{
        // Same recurrence on decimal strings through Arith: the sum, over all n-match subsets, of
        // the product of each match's highest value. ["2","1.5"] gives 2 × 1.5 = 3 for n 2, and 2
        // + 1.5 = 3.5 for n 1.
        val storage = Array(n + 1){"0"}
        storage[0] = "1"

        for (value in arr){
            for (j in n downTo 1){
                val product = Arith.mul(storage[j - 1],value)
                storage[j] = Arith.add(product.toString(),storage[j]).toString()
            }
        }
        return storage[n]
    }

    /**
     * Starts from "0" and keeps an entry whenever CompareTheSize against the current max returns
     * 1, so an empty list gives "0".
     */
    private fun arrayMax(arr: List<String>): String{
        var max = "0"
        for (value in arr) if (Arith.CompareTheSize(value, max) == 1) max = value

        return max
    }

    /**
     * A failure only stops the refresh spinner; the current lists stay as they are.
     */
    override fun onFailure(msg: String?) {
        cancelRefresh(viewBind?.swipePlay)
    }

    // 记录选项
    fun savePosition(){
        // Records the group and row of every current pick in indexList, so those rows can be
        // redrawn after the maps are cleared.
        indexList.clear()
        if (isCombo) comboMap.values.forEach {
            indexList.add(PlayBean(it.index,it.position))
        } else matchMap.values.forEach {
            indexList.add(PlayBean(it.index,it.position))
        }
    }

    override fun playOption() {
        // PlayCallback hook for selection changes; it reconciles the play types and totals.
        setPlayType()
    }
    override fun toDetail() {
        // Same as the save button, but without the isLogo test.
        if (playTypes.isEmpty()) ToastTool.setCenterToast("请选择至少一种玩法")
        else SimulateDetailActivity.onNewIntent(requireActivity(),setPlayJson())
    }
    override fun optionRefresh() {
        // Each recorded index must be a valid position in adapterList.
        indexList.forEach {
            adapterList[it.index].notifyItemChanged(it.position)
        }
    }
    override fun matchScheme(id: String, js: JSONObject) {
        // Stored for the tag-2 response in onReceive.
        match = js
        getScheme(id)
    }
    override fun setNum(position: Int){
        viewBind?.run {
            // position is a date-group index that matches playLayout child order; positions out of
            // range are ignored.
            if (position < playLayout.childCount) {
                val view = playLayout.getChildAt(position).findViewById<TextView>(R.id.play_match_num)

                // Combo counts only matches with at least one pick, so an empty entry does not
                // raise the counter.
                val count = if (isCombo) comboMap.count { it.value.index == position && it.value.playMap.isNotEmpty() }
                    else matchMap.count { it.value.index == position }

                view.visibility = if (count == 0) View.GONE else View.VISIBLE
                view.text = "$count"
            }
        }
    }
}
