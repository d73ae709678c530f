/*
 * Builds a simulated betting slip. It fetches the day-grouped match list for the play type given
 * in the arguments, filters it in screenMatch, and lays out one collapsible header per date group,
 * each with its own RecyclerView, in addDateView. Taps on odds record choices in matchMap
 * (single-play modes) or comboMap (flag 5, mixed modes). Each change reaches playOption, which
 * rebuilds the list of pass types, resets the chosen types, and recomputes bet count and top prize
 * through countBonus or comboBonus into setNumBonus. The multiple field and its +/- buttons
 * rescale the totals through computeAmount, and playJson turns the current state into the
 * detail-screen parameters. A group index "i" and a row position "p" tie selections, adapters and
 * header views together, so adapterList and the children of playLayout must stay in the same
 * order.
 */
package com.bellatix.zdty.fragment.data.home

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

class SimulatePlayFragment : BaseFragment<FragmentSimulatePlayBinding>(),
    HttpListener, PlayCallback {
    /**
     * Bet count from the last countBonus or comboBonus run. computeAmount multiplies it by 2 and
     * by the multiple to get the amount.
     */
    private var totalNum = 0
    /**
     * Top prize as a decimal string at multiple 1. The calculation methods write it, and
     * setNumBonus sets it back to "0" whenever the bet count is "0".
     */
    private var totalBonus = "0"
    /**
     * Read from the "type" argument. It picks the request URL (0, 1, else the third), and the
     * value 2 switches every field lookup to the basketball keys (indexSF, indexRSF, indexDXF…).
     */
    private var playType = 0
    /**
     * Read from the "flag" argument. The value 5 routes every selection, counting and parameter
     * step through comboMap instead of matchMap.
     */
    private var flag = 0
    private var hasEmpty = false//無數據，有空數據試圖
    /**
     * Recomputed in setPlayType only for the modes that allow singles, then handed to
     * playAdapter.single in clearSelect.
     */
    private var hasSingle = false//是否含有单关标识

    /**
     * Grid of pass types. Its rows mirror playList, and a tapped row's position maps to a pass
     * size in the item listener.
     */
    private val playAdapter = PlayTypeAdapter(ArrayList())
    /**
     * In single-play modes, entry k stands for k+1 matches, so entry 0 is the single. For flag 5
     * the list starts at "2串1", because one match alone cannot form a pass.
     */
    private var playList: MutableList<String> = ArrayList() //玩法列表
    /**
     * Pass sizes the user picked, with 1 meaning single. They stay in tap order until playJson
     * sorts them in place.
     */
    private var playTypes: MutableList<Int> = ArrayList() //选中的玩法
    /**
     * Group/position pairs of selected rows, filled by selectMatch and savePosition. optionRefresh
     * uses them after the maps are cleared, so the cleared rows can still be redrawn.
     */
    private var indexList: MutableSet<PlayBean> = ArraySet() //下标和位置集合

    /**
     * Match object remembered by matchScheme. It is shown in the advice dialog when the tag 2
     * reply arrives.
     */
    private var match = JSONObject()
    /**
     * Index 0 and index 1 hold the same entry, so a dayOfWeek of 1–7 picks entries 1–7 directly
     * and 0 does not go out of range.
     */
    private val weekList = arrayListOf("一", "一", "二", "三", "四", "五", "六", "日")

    /**
     * Keyed by matchId. The same map object is handed to SimulateView and SimulateDialog. This
     * class only reads it, stamps i/p into its matchInfo, and clears it.
     */
    val matchMap: MutableMap<String, SimulateBean> = HashMap() //单一玩法赛事选项
    /**
     * Keyed by matchId. Every combo adapter gets this same map as selectCombo, so the 8-match cap
     * and all counts apply across all date groups together.
     */
    val comboMap: MutableMap<String, ComboBean> = HashMap() //混合投注选项

    /**
     * One adapter per date group, in the same order as the header views in playLayout. setNum and
     * optionRefresh index into it by group number.
     */
    private val adapterList: MutableList<BaseQuickAdapter<JSONObject, BaseViewHolder>> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        viewBind?.run {
            playType = arguments?.getInt("type") ?: 0
            // Bundle.getInt yields 0 for a missing key, so 1 is only used when there are no
            // arguments at all.
            flag = arguments?.getInt("flag") ?: 1
            AppView.setRefreshLottie(if (playType == 2) "1" else "0", playRefresh)
            DrawableTool.ovalStroke(tvPlaySelect, "#FFDDDDDD", 4f)

            // Pull-to-refresh re-requests the list. Groups that already have adapters are refilled
            // in place by addDateView, not rebuilt.
            swipePlay.setOnRefreshListener { getData() }
            RecyclerViewTool.setGridLayoutManager(playTypeList, requireActivity(), 5, 5)
            playTypeList.adapter = playAdapter
            playAdapter.playFlag = flag
            playAdapter.gameType = playType
            playAdapter.setOnItemClickListener { _, view, position ->
                val box = view.findViewById<CheckBox>(R.id.play_box)
                // In flag 5 the rows start at "2串1", so row 0 means a pass of 2. Otherwise row 0
                // is the single: for example row 2 becomes 3 with flag 1 but 4 with flag 5.
                val playIndex = if (flag == 5) position + 2 else position + 1
                val checked = box.isChecked
                if (checked) {
                    // The limit counts non-single types. When the single is already among the
                    // picks, one more slot is allowed, so at most 5 multi-match types plus the
                    // single can be chosen. A tap on the single itself is never blocked.
                    val maxSelect = if (playTypes.contains(1)) 6 else 5
                    if (playIndex != 1) {
                        if (playTypes.size == maxSelect) {
                            ToastTool.setCenterToast("串关方式最多选择5种")
                            // The box was already checked by the tap, so it is unchecked again to
                            // match the rejected selection.
                            box.isChecked = false
                            return@setOnItemClickListener
                        }
                    }
                    playTypes.add(playIndex)
                } else {
                    playTypes.remove(playIndex)
                }

                //投注文案
                val builder = StringBuilder()
                // The caption lists types in the order they were tapped, joined by the full-width
                // comma, e.g. [1, 3] gives "单关，3串1".
                for (i in playTypes.indices) {
                    val type = playTypes[i]
                    builder.append(if (type == 1) "单关" else type.toString() + "串1")
                    if (i != playTypes.size - 1) builder.append("，")
                }

                viewBind?.tvPlaySelect?.text = builder.toString()
                showPlayNum()
                // Totals are recomputed for the new type set with the counter that matches the
                // mode.
                if (playAdapter.playFlag == 5) comboBonus() else countBonus()
            }

            // The list only opens when it is hidden and has entries. A tap while it is open closes
            // it.
            tvPlaySelect.setOnClickListener { showPlay(playTypeList.visibility == View.GONE && playList.size > 0) }

            playClear.setOnClickListener {
                val dialogBean = DialogBean(1,
                    "提醒",
                    "是否确认清空选项",
                    "取消",
                    "确定",
                    true)
                PromptDialog().showDialog(requireActivity(), dialogBean, object : DialogCallback {
                    override fun rightButton(tag: Int, code: String) {
                        // savePosition must run before reset: reset clears both maps, and
                        // indexList is then the only record of which rows optionRefresh has to
                        // redraw.
                        savePosition()
                        reset()
                    }

                    override fun leftButton(tag: Int) {
                    }

                })
            }

            val editMultiple = this.editMultiple //输入的购买倍数
            // When the keyboard closes with an empty multiple, "1" is restored.
            KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
                if (editMultiple.text.toString() == "") {
                    if (height == 0) editMultiple.setText("1")
                }
            }
            editMultiple.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {}
                // The watcher calls setText on its own field. The new text re-enters this method,
                // which handles it before the outer call continues.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isNotEmpty()) {
                        val mul = s.toString()
                        // A leading zero (e.g. "0" or "05") is replaced by "1", and the re-entrant
                        // call then computes with "1".
                        if (mul.startsWith("0")) {
                            editMultiple.setText("1")
                        } else {
                            // A value above 50 is replaced by "50". The nested call computes the
                            // amount for "50", and the outer call then skips the range check below
                            // because intMul is still the larger number.
                            if (mul.toInt() > 50) editMultiple.setText("50")
                            val intMul = mul.toInt()
                            if (intMul in 1..50) {
                                computeAmount(1, mul)
                                // Keeps the cursor at the end after each computation, including
                                // after the replacement texts set above.
                                editMultiple.setSelection(mul.length) //设置编辑框焦点在最后
                            }
                        }
                    }
                }
            })

            tvSubMultiple.setOnClickListener { //点击后减1
                val mul = editMultiple.text.toString()
                // An empty or non-numeric field falls back to 1 and is ignored, so the minus
                // button only acts on values of 2 or more.
                if ((mul.toIntOrNull() ?: 1) > 1) {
                    computeAmount(2, mul)
                }
            }

            tvAddMultiple.setOnClickListener { //点击后加1
                val mul = editMultiple.text.toString()
                // Likewise, an empty or unreadable value falls back to 50 and the plus button does
                // nothing.
                if ((mul.toIntOrNull() ?: 50) < 50) {
                    computeAmount(3, mul)
                }
            }

            ClickUtils.applySingleDebouncing(tvPlayLook) { //查看
                if (isLogo()) return@applySingleDebouncing

                if (playTypes.isEmpty()) {
                    ToastTool.setCenterToast("请选择至少一种玩法")
                    return@applySingleDebouncing
                }

                // selectMatch returns the selected matches ordered by group and row, and also
                // refreshes indexList as a side effect.
                if (flag == 5) { //混合投注
                    SimulateDialog().comboOptions(requireActivity(),
                        selectMatch(),
                        comboMap,
                        this@SimulatePlayFragment,
                        playType)
                } else {
                    SimulateDialog().playOptions(requireActivity(), SimulateView(playType,
                        flag,
                        null,
                        selectMatch(),
                        matchMap,
                        0,
                        this@SimulatePlayFragment))
                }
            }

            tvPlaySave.setOnClickListener {
                if (isLogo()) return@setOnClickListener

                if (playTypes.isEmpty()) {
                    ToastTool.setCenterToast("请选择至少一种玩法")
                    return@setOnClickListener
                }
                // Each access to playJson rebuilds SimulatePlay.matchList and sorts playTypes
                // before returning the parameters.
                SimulateDetailActivity.onNewIntent(requireActivity(), playJson)
            }

            // No types are chosen yet, so this only writes zero totals and the current multiple
            // into the bottom bar.
            countBonus()
        }
    }

    /**
     * Called once per date group with its index. An index beyond the adapters built so far creates
     * a header view; an existing index only swaps the list inside that group's adapter.
     */
    private fun addDateView(item: JSONObject, i: Int) {
        if (i >= adapterList.size) {
            //view移动不能重复添加
            val headView = LayoutInflater.from(requireActivity()).inflate(R.layout.item_play_date, null)
            // The value from getDataInt is converted to Int before it is used as the weekList
            // index.
            val week = JsonTools.getDataInt(item, "dayOfWeek").toInt()
            headView.findViewById<TextView>(R.id.tv_match_time).text = JsonTools.getDataStr(item, "matchDateStr") + " 星期" + weekList[week]
            val itemList = JsonTools.toLists(JsonTools.getList(item, "matches"))
            val recycle = headView.findViewById<RecyclerView>(R.id.recycle_match_play)
            val tvShowIntel = headView.findViewById<CheckedTextView>(R.id.tv_show_intel)
            // Only the first date group starts expanded. The header tap below toggles the arrow
            // state and the list visibility together.
            if (i == 0) {
                tvShowIntel.isChecked = true
                recycle.visibility = View.VISIBLE
            }
            //头部的点击事件添加
            headView.findViewById<LinearLayout>(R.id.match_time_layout).setOnClickListener {
                tvShowIntel.isChecked = !tvShowIntel.isChecked
                recycle.visibility = if (tvShowIntel.isChecked) View.VISIBLE else View.GONE
            }
            headView.findViewById<TextView>(R.id.tv_match_num).text = itemList.size.toString()

            recycle.setHasFixedSize(true)
            recycle.isNestedScrollingEnabled = false
            recycle.setRecycledViewPool(recycle.recycledViewPool)
            if (recycle.layoutManager == null) RecyclerViewTool.setLinearLayoutManager(recycle, requireActivity(), 5)
            // In flag 5 the football and basketball combo adapters append themselves to
            // adapterList. The other modes pass the same adapterList into SimulateData.
            if (flag == 5) { //混合投注
                if (playType == 0) {//竞彩足球
                    jzComboPlay(recycle, itemList, i)
                } else {
                    jlComboPlay(recycle, itemList, i)
                }
            } else {
                val simulateView = SimulateView(playType, flag, recycle, itemList, matchMap, i, this)
                SimulateData(requireActivity(), simulateView, true).run {
                    adapterList = this@SimulatePlayFragment.adapterList
                    setPlayAdapter()
                }
            }

            // The header is appended last, so its child index in playLayout equals i. setNum
            // relies on that while playLayout holds only headers.
            viewBind?.playLayout?.addView(headView, -1, -2)
        } else {
            val itemList = JsonTools.toLists(JsonTools.getList(item, "matches"))
            // On refresh, the group keeps its adapter and selections. Only the rows are replaced
            // by the newly filtered matches.
            adapterList[i].setList(itemList)
        }
    }

    //竞彩混合投注
    private fun jzComboPlay(recycle: RecyclerView?, matches: MutableList<JSONObject>, i: Int) {
        val adapter = JzComboAdapter(matches)
        recycle?.adapter = adapter
        adapterList.add(adapter)
        // All combo adapters share comboMap as selectCombo, so a selection made in one group is
        // visible to the others.
        adapter.selectCombo = comboMap
        adapter.addChildClickViewIds(R.id.one_win, R.id.one_flat, R.id.one_lose, R.id.tv_play_more,
            R.id.two_win, R.id.two_flat, R.id.two_lose, R.id.tv_expert_option)
        adapter.setOnItemChildClickListener { _, view, position ->
            val matchObj = adapter.data[position]
            val matchId = JsonTools.getDataStr(matchObj, "matchId")
            if (view.id == R.id.tv_expert_option) {
                matchScheme(matchId, matchObj)
                return@setOnItemChildClickListener
            }

            val selectCombo = adapter.selectCombo
            if (!selectCombo.containsKey(matchId)) {
                // A new match is refused once 8 distinct matches are held, while further taps on
                // already held matches still go through.
                if (selectCombo.size == 8) {
                    ToastTool.setCenterToast("最多选择8场比赛")
                    return@setOnItemChildClickListener
                }
                // The entry is created with an empty playMap before any option is known. setNum
                // and playJson ignore entries whose playMap is still empty.
                selectCombo[matchId] = ComboBean(HashMap(), false, i, position, matchObj)
            }

            // The "more" dialog gets play kind 0. On close it redraws the row, recounts the group
            // and reruns setPlayType.
            if (view.id == R.id.tv_play_more) {
                SimulateDialog().playCombo(requireActivity(),
                    adapter.selectCombo,
                    matchObj,
                    0) {
                    adapter.notifyItemChanged(position)
                    setNum(i)
                    playOption()
                }
                return@setOnItemChildClickListener
            } else {
                // Any remaining child id is one of the six odds buttons, so the cast to
                // CheckedTextView holds for this adapter's registered ids.
                val checkedText = view as CheckedTextView
                //1：胜平负，2：让球胜平负
                val playIndex = if (checkedText.id == R.id.one_win || checkedText.id == R.id.one_flat
                    || checkedText.id == R.id.one_lose) 1 else 2
                val playOption = when (checkedText.id) {
                    R.id.one_win, R.id.two_win -> "胜"
                    R.id.one_flat, R.id.two_flat -> "平"
                    else -> "负"
                }
                val comboBean = adapter.selectCombo[matchId]
                if (comboBean != null) {
                    val playMap = comboBean.playMap
                    if (!playMap.containsKey(playIndex)) playMap[playIndex] = HashMap()
                    val optionMap: HashMap<String, String>? = playMap[playIndex]
                    // The view is not toggled here, so a true value means the option was shown as
                    // chosen and this tap removes it. Empty levels are pruned, and a match left
                    // with no plays is dropped from comboMap.
                    if (checkedText.isChecked) {
                        optionMap?.remove(playOption)
                        if (optionMap?.isEmpty() == true) playMap.remove(playIndex)
                        if (playMap.isEmpty()) adapter.selectCombo.remove(matchId)
                    } else {
                        // Everything after the first two characters of the button label is stored
                        // as this option's value; comboBonus later compares these values.
                        val point = checkedText.text.toString().substring(2)
                        optionMap?.put(playOption, point)
                    }

                    // playList holds one entry fewer than the number of combo matches (from 2
                    // upward). Equality means the match count is unchanged since the last
                    // recompute, so the header count is left as is.
                    if (playList.size == 0 || adapter.selectCombo.size != playList.size + 1) setNum(i)
                }
            }

            // The row is redrawn after every change so the buttons reflect the updated
            // selectCombo.
            adapter.notifyItemChanged(position)
            playOption()
        }
    }

    //篮彩混合投注
    private fun jlComboPlay(recycle: RecyclerView?, matches: MutableList<JSONObject>, i: Int) {
        val adapter = JlComboAdapter(matches)
        recycle?.adapter = adapter
        adapterList.add(adapter)
        adapter.selectCombo = comboMap
        adapter.addChildClickViewIds(R.id.sf_guest, R.id.sf_host, R.id.dxf_big, R.id.dxf_small,
            R.id.tv_play_more, R.id.tv_expert_option)
        adapter.setOnItemChildClickListener { _, view, position ->
            val matchObj = adapter.data[position]
            val matchId = JsonTools.getDataStr(matchObj, "matchId")
            if (view.id == R.id.tv_expert_option) {
                matchScheme(matchId, matchObj)
                return@setOnItemChildClickListener
            }

            val selectCombo = adapter.selectCombo
            if (!selectCombo.containsKey(matchId)) {
                if (selectCombo.size == 8) {
                    ToastTool.setCenterToast("最多选择8场比赛")
                    return@setOnItemChildClickListener
                }
                selectCombo[matchId] = ComboBean(HashMap(), false, i, position, matchObj)
            }

            if (view.id == R.id.tv_play_more) {
                SimulateDialog().playCombo(requireActivity(),
                    adapter.selectCombo,
                    matchObj,
                    2) {
                    adapter.notifyItemChanged(position)
                    setNum(i)
                    playOption()
                }
                return@setOnItemChildClickListener
            } else {
                //1：胜负，2：让分胜负，3：大小分
                var playIndex = 3
                if (view.id == R.id.sf_guest || view.id == R.id.sf_host) {
                    // Both win buttons record under play 1 when the match carries indexSF.
                    // Otherwise they record under play 2, the indexRSF play. The total-points
                    // buttons always use play 3.
                    playIndex = if (JsonTools.getDataStr(matchObj, "indexSF").isEmpty()) 2 else 1
                }
                val playOption = when (view.id) {
                    R.id.sf_guest -> "客胜"
                    R.id.sf_host -> "主胜"
                    R.id.dxf_big -> "大分"
                    else -> "小分"
                }
                val comboBean = adapter.selectCombo[matchId]
                if (comboBean != null) {
                    val playMap = comboBean.playMap
                    if (!playMap.containsKey(playIndex)) playMap[playIndex] = HashMap()
                    val optionMap: HashMap<String, String>? = playMap[playIndex]

                    // A second tap on the same option finds it in the map and removes it, pruning
                    // empty play and match levels as in the football version.
                    if (optionMap?.containsKey(playOption) == true) {
                        optionMap.remove(playOption)
                        if (optionMap.isEmpty()) playMap.remove(playIndex)
                        if (playMap.isEmpty()) adapter.selectCombo.remove(matchId)
                    } else {
                        val point = view.tag.toString()
                        optionMap?.put(playOption, point)
                    }

                    // The same header-count rule as in jzComboPlay.
                    if (playList.size == 0 || adapter.selectCombo.size != playList.size + 1) setNum(i)
                }
            }

            adapter.notifyItemChanged(position)
            playOption()
        }
    }

    //已选场次（下标，位置）
    private fun selectMatch(): MutableList<JSONObject> {
        val selectList: MutableList<JSONObject> = ArrayList()
        indexList.clear()
        if (flag == 5) {
            for ((_, bean) in comboMap) {
                bean.matchInfo.put("i", bean.index)
                bean.matchInfo.put("p", bean.position)
                selectList.add(bean.matchInfo)
                indexList.add(PlayBean(bean.index, bean.position))
            }
        } else {
            for ((_, bean) in matchMap) {
                bean.matchInfo.put("i", bean.index)
                bean.matchInfo.put("p", bean.position)
                selectList.add(bean.matchInfo)
                indexList.add(PlayBean(bean.index, bean.position))
            }
        }

        //按下标排序
        selectList.sortWith(compareBy({ JsonTools.getDataInt(it, "i").toInt() }, { JsonTools.getDataInt(it, "p").toInt() }))

        return selectList
    }

    //设置玩法选项
    private fun setPlayType() {
        if (flag == 5) {
            // With exactly one combo match, playList is empty and 1 equals 0+1, so that case is
            // listed on its own to still reach clearSelect.
            if (comboMap.size == 1 || comboMap.size != playList.size + 1) {
                if (comboMap.size > playList.size + 1) {
                    if (comboMap.size > 1) playList.add(comboMap.size.toString() + "串1")
                } else {
                    // Covers shrinking, e.g. from 2 matches to 1, which drops "2串1". With one
                    // match and an empty list it does nothing.
                    playList.removeLastOrNull()
                }
                clearSelect(comboMap.size)
            }

            comboBonus()
        } else {
            // Only football with flag 1 and basketball with flags 1–3 use per-match single
            // markers. SimulatePlay.allSingle stays true only if every selected match has single
            // "1".
            if (if (playType == 0) flag == 1 else if (playType == 2) flag in 1..3 else false) {//单关标识
                hasSingle = false
                SimulatePlay.allSingle = true
                for ((_, value) in matchMap) {
                    if (value.single == "1") hasSingle = true else SimulatePlay.allSingle = false
                }
            }
            // In this mode playList stops at 3 entries. Once three are listed, more selections
            // only update the match count text and totals, without resetting the chosen types.
            if (playType == 1 && flag == 4 && playList.size == 3) {
                viewBind?.run { playMatchNum.text = TextViewUtils.setSpan("已选" + matchMap.size + "场",
                    "#FFFB7B2E", 2, matchMap.size.toString().length + 2) }
                countBonus()
                return
            }

            if (matchMap.size != playList.size) {
                if (matchMap.size > playList.size) {
                    // A first match adds the single; later matches add "N串1", where N is the new
                    // match count.
                    playList.add(if (matchMap.size == 1) "单关" else matchMap.size.toString() + "串1")
                } else {
                    playList.removeLastOrNull()
                }
                clearSelect(matchMap.size)
            }

            countBonus()
        }
    }

    //计算金额
    private fun computeAmount(choose: Int, mul: String) {
        viewBind?.run {
            var multiple = mul
            if (choose == 2) {//减注
                multiple = Arith.sub("1", multiple).toString()
            } else if (choose == 3) {//加注
                multiple = Arith.add("1", multiple).toString()
            }

            //设置减号加号图标
            val subImage = if (multiple.toInt() > 1) R.mipmap.ic_multiple_sub else R.mipmap.ic_multiple_sub_gray
            val addImage = if (multiple.toInt() < 50) R.mipmap.ic_multiple_add else R.mipmap.ic_multiple_add_gray
            tvSubMultiple.setImageResource(subImage)
            tvAddMultiple.setImageResource(addImage)
            // Only button presses write back to the field. That write fires the text watcher,
            // which calls this method again with choose 1 for the same value.
            if (choose > 1) editMultiple.setText(multiple)

            //计算购买金额
            val money = Arith.mul(multiple, Arith.mul(totalNum.toString(), "2").toString()).toString()
            playBuyMoney.text = TextViewUtils.setSpan("${money}元", "#FFFB7B2E", 0, money.length)
            playMultiple.text = TextViewUtils.setSpan("${multiple}倍", "#FFFB7B2E", 0, multiple.length)

            //计算奖金
            var bonus = Arith.mul(multiple, totalBonus).toString()
            // A zero prize is shown as "0"; any other value is rounded to two decimals.
            if (bonus == "0") bonus = "0" else bonus = Arith.round(bonus, 2)
            //设置预计奖金
            playBuyBonus.text = TextViewUtils.setSpan("预计奖金：${bonus}元", "#FFFB7B2E", 5, 5 + bonus.length)
        }
    }

    /**************************  计算逻辑  **************************************/

    //计算投注注数
    private fun countBonus() {
        if (playTypes.size == 0) {
            setNumBonus("0", "0")
        } else {
            val bonusList: MutableList<Int> = ArrayList()
            val maxBonus: MutableList<String> = ArrayList()
            val bonusSingle: MutableList<Int> = ArrayList() //单关注数
            val maxSingle: MutableList<String> = ArrayList() //单关收益
            // When the single is chosen in a mode with single markers, the single pass counts only
            // the matches marked single "1". The other pass types still use all matches.
            val singleFlag = (if (playType == 0) flag == 1 else if (playType == 2) flag in 1..3 else false) && playTypes.contains(1)
            for ((_, value) in matchMap) {
                val bonus = value.betMap.size
                val bonuses = value.betMap.values
                // An empty betMap gives "0" from arrayMax and a count of 0, which makes every
                // combination that includes this match zero.
                val max = arrayMax(bonuses.toMutableList())
                if (singleFlag && value.single == "1") {
                    bonusSingle.add(bonus)
                    maxSingle.add(max)
                }
                bonusList.add(bonus)
                maxBonus.add(max)
            }

            // Totals are rebuilt from zero for each chosen type. For example, option counts
            // [2,1,3] with types [2] give 2·1+2·3+1·3 = 11 bets.
            totalNum = 0 //总注数
            totalBonus = "0" //最大奖金
            for (type in playTypes) {
                if (singleFlag && type == 1) { //单关
                    totalNum += countSum(bonusSingle, type)
                    totalBonus = Arith.add(totalBonus, countTotal(maxSingle, type)).toString()
                } else {
                    totalNum += countSum(bonusList, type)
                    totalBonus = Arith.add(totalBonus, countTotal(maxBonus, type)).toString()
                }
            }

            // The summed odds products are multiplied by 2. For playType 1 the result is further
            // scaled by 0.65.
            totalBonus = Arith.mul(totalBonus, "2").toString()
            if (playType == 1) totalBonus = Arith.mul(totalBonus, "0.65").toString()
            setNumBonus(totalNum.toString(), totalBonus)
        }
    }

    //计算混合投注注数
    private fun comboBonus() {
        if (playTypes.size == 0) {
            setNumBonus("0", "0")
        } else {
            val bonusList: MutableList<Int> = ArrayList()
            val maxBonus: MutableList<String> = ArrayList()
            for ((_, value) in comboMap) {
                var bonus = 0
                val bonuses: MutableList<String> = ArrayList()
                // For example, a match with 2 options in play 1 and 1 in play 2 counts as 3 bets,
                // and its highest odds come from all three values.
                for ((_, playValue) in value.playMap) {
                    bonus += playValue.size
                    bonuses.addAll(playValue.values)
                }
                val max = arrayMax(bonuses)
                bonusList.add(bonus)
                maxBonus.add(max)
            }

            totalNum = 0 //总注数
            totalBonus = "0" //最大奖金
            for (type in playTypes) {
                totalNum += countSum(bonusList, type)
                totalBonus = Arith.add(totalBonus, countTotal(maxBonus, type)).toString()
            }

            totalBonus = Arith.mul(totalBonus, "2").toString()
            setNumBonus(totalNum.toString(), totalBonus)
        }
    }

    //设置投注和奖金
    private fun setNumBonus(num: String, bonus: String) {
        viewBind?.run {
            var saveBonus = "0" //预计奖金
            // Resetting the totals here keeps computeAmount and playJson from using values left
            // over from an earlier selection.
            if (num == "0") {
                totalNum = 0
                totalBonus = "0"
            }

            //当前预计金额
            val mul = editMultiple.text.toString() //购买倍数
            if (bonus != "0") saveBonus = Arith.round(Arith.mul(bonus, mul).toString(), 2)

            // Amount = multiple × bets × 2, e.g. multiple "2" with "11" bets gives 44.
            val buyTotal = Arith.mul(mul, Arith.mul(num, "2").toString()).toString()
            //更新界面
            playBuyNum.text = TextViewUtils.setSpan("${num}注", "#FFFB7B2E", 0, num.length)
            playMultiple.text = TextViewUtils.setSpan("${mul}倍", "#FFFB7B2E", 0, mul.length)
            playBuyMoney.text = TextViewUtils.setSpan("${buyTotal}元", "#FFFB7B2E", 0, buyTotal.length)
            playBuyBonus.text = TextViewUtils.setSpan("预计奖金：${saveBonus}元", "#FFFB7B2E", 5, 5 + saveBonus.length)
        }
    }

    //重置所选玩法并刷新玩法界面
    private fun clearSelect(size: Int) {
        playTypes.clear()

        //默认选中当前场次数对应的玩法，混合投注至少2场
        if (size > if (flag == 5) 1 else 0) playTypes.add(size)
        playAdapter.single = hasSingle
        playAdapter.setList(playList)

        viewBind?.run {
            //显示已选比赛数
            var visibility = false
            // The spans highlight only the digit or count, e.g. "已选12场" highlights characters 2 to
            // 4, the "12".
            val builder: CharSequence = when {
                size == 0 -> "请选择比赛"
                flag == 5 && size == 1 -> TextViewUtils.setSpan(
                    "至少选择2场比赛", "#FFFB7B2E", 4, 5)
                playType != 1 && flag == 1 && !hasSingle && size == 1 -> TextViewUtils.setSpan(
                    "非单关，至少选择2场比赛", "#FFFB7B2E", 8, 9)
                else -> {
                    visibility = true
                    TextViewUtils.setSpan("已选" + size + "场",
                        "#FFFB7B2E", 2, size.toString().length + 2)
                }
            }

            //更新已选比赛字数
            viewBind?.playMatchNum?.text = builder

            //更新已选玩法文字
            viewBind?.tvPlaySelect?.text = when (size) {
                0 -> ""
                1 -> "单关"
                else -> "${size}串1"
            }

            // The type list is opened only when the selection is valid, and the type badge is
            // updated after playTypes was reset.
            showPlay(visibility)
            showPlayNum()
            viewBind?.run {
                playTypeLayout.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
                playClear.visibility = if (visibility) View.VISIBLE else View.GONE
                tvPlayLook.visibility = if (visibility) View.VISIBLE else View.GONE
                tvPlaySave.visibility = if (!visibility) View.GONE else View.VISIBLE
            }
        }
    }

    //构造投注详情参数
    private val playJson: JSONObject
        get() {
            // SimulatePlay.matchList is shared and rebuilt from scratch on every access. Each
            // match becomes {match, i, p, data[{type, point, list[{title, value}]}]}, and
            // single-play modes also add "single".
            SimulatePlay.matchList.clear()

            if (flag == 5) {
                for ((_, bean) in comboMap) {
                    // Placeholder entries created by a tap that was later undone are left out.
                    if (bean.playMap.isEmpty()) continue

                    val matchInfo = JSONObject()
                    matchInfo["match"] = SimulatePlay.matchJson(bean.matchInfo)
                    matchInfo["i"] = bean.index
                    matchInfo["p"] = bean.position
                    val dataList = JSONArray()
                    for ((key, value) in bean.playMap) {
                        val data = JSONObject()
                        data["type"] = key
                        data["point"] = getPoint(bean.matchInfo, key)
                        val optionArray = JSONArray()
                        for ((key1, value1) in value) {
                            val option = JSONObject()
                            option["title"] = key1
                            option["value"] = value1
                            optionArray.add(option)
                        }
                        data["list"] = optionArray
                        dataList.add(data)
                    }
                    matchInfo["data"] = dataList
                    SimulatePlay.matchList.add(matchInfo)
                }
            } else {
                for ((_, bean) in matchMap) {
                    val matchInfo = JSONObject()
                    matchInfo["match"] = SimulatePlay.matchJson(bean.matchInfo)
                    matchInfo["single"] = bean.single
                    matchInfo["i"] = bean.index
                    matchInfo["p"] = bean.position
                    val dataList = JSONArray()
                    val data = JSONObject()
                    data["type"] = bean.type
                    data["point"] = bean.point
                    val optionArray = JSONArray()
                    for ((key, value) in bean.betMap) {
                        val option = JSONObject()
                        option["title"] = key
                        option["value"] = value
                        optionArray.add(option)
                    }
                    data["list"] = optionArray
                    dataList.add(data)
                    matchInfo["data"] = dataList
                    SimulatePlay.matchList.add(matchInfo)
                }
            }

            //按下标排序
            SimulatePlay.matchList.sortWith(
                compareBy({ JsonTools.getDataInt(it, "i").toInt() }, { JsonTools.getDataInt(it, "p").toInt() }))

            //构造参数
            val simulate = JSONObject()
            // The in-place sort also changes the order later captions are built from. [3,1,2]
            // becomes [1,2,3], and gameChoseShow becomes "1, 2, 3" once the brackets are cut.
            playTypes.sort()
            val playStr = playTypes.toString()
            val multiple = viewBind?.editMultiple?.text.toString() //购买倍数
            simulate["gameChoseShow"] = playStr.substring(1, playStr.length - 1)
            simulate["multiple"] = multiple
            simulate["bets"] = totalNum
            // The top prize is scaled by the current multiple. totalBonus itself is still at
            // multiple 1.
            simulate["maxMoney"] = Arith.mul(totalBonus, multiple).toString() //最大奖金
            simulate["betType"] = playType
            simulate["playFlag"] = flag
            return simulate
        }

    /**
     * Returns the line for plays that carry one (basketball 2 and 3, football 2), taken as the
     * part before the first comma of that index field. Other plays get "0".
     */
    private fun getPoint(item: JSONObject?, type: Int): String {
        val field = if (playType == 2) {
            if (type == 2) "indexRSF" else if (type == 3) "indexDXF" else ""
        } else {
            if (type == 2) "indexRSPF" else ""
        }

        return if (field.isEmpty()) "0" else {
            val point = JsonTools.getDataStr(item, field).split(",")
            point[0]
        }
    }

    /**************************  參數請求  **************************************/

    override fun onDestroyView() {
        // Removes the keyboard listener registered in init on the activity, so it does not outlive
        // this view.
        activity?.window?.let { KeyboardUtils.unregisterSoftInputChangedListener(it) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The first resume loads data. Later resumes only react when another screen has set
        // SimulatePlay.isSave after saving a slip.
        if (!isShowView) {
            getData()
        } else {
            if (SimulatePlay.isSave) {
                //保存后重置选项
                SimulatePlay.isSave = false
                // As with the clear button, the rows are recorded before reset empties the maps.
                savePosition()
                reset()
            }
        }
    }

    //请求赛事数据
    private fun getData() {
        // Set before the request, so a resume while it is still running does not send it again.
        isShowView = true
        val param: MutableMap<String, Any> = HashMap()
        val url = when (playType) {
            0 -> Url.simulateJz
            1 -> Url.simulateBd
            else -> Url.simulateJl
        }
        // Tag 1 routes the reply to the match-list branch of onReceive.
        request.okhttpRequestGet(1, url, param, this)
    }

    private fun getScheme(matchId: String) {
        val param: MutableMap<String, Any> = HashMap()
        param["pageNo"] = 1
        // A single page of up to 99 advice entries is requested for this match. adviceType is 1
        // for basketball, 0 otherwise.
        param["pageSize"] = 99
        param["adviceType"] = if (playType == 2) 1 else 0
        param["scheduleId"] = matchId
        param["gameType"] = 0
        param["orderType"] = 0
        param["selectType"] = 0
        request.formRequestPost(2, Url.scheduleAdviceList, param, this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("===========SimulatePlayFragment===========$json")

        // The refresh spinner is stopped for every reply, even when the code is not 200.
        cancelRefresh(viewBind?.swipePlay)
        if (DataRequest.getCode(json) == 200) {
            when (model.tag) {
                1 -> {
                    // Only date groups that still have playable matches for the current mode
                    // remain.
                    val matchList = screenMatch(DataRequest.getArray(json))
                    if (matchList.isEmpty()) {
                        hasEmpty = true
                        viewBind?.run {
                            playLayout.removeAllViews()
                            val emptyIcon = if (playType == 2) R.mipmap.ic_basket_no_data else 0
                            val emptyView = AppView.setEmptyViews(requireActivity(), "", emptyIcon)
                            playLayout.addView(emptyView, -1, SizeUtils.dp2px(400f))
                        }
                    } else {
                        // The previous reply showed the empty view, so the layout and adapters are
                        // cleared and addDateView rebuilds every group from index 0.
                        if (hasEmpty) {
                            hasEmpty = false
                            viewBind?.playLayout?.removeAllViews()
                            adapterList.clear()
                        }
                        for (i in matchList.indices) {
                            // Groups are added in index order. Existing indexes reuse their
                            // adapters and new ones get headers appended.
                            addDateView(matchList.getJSONObject(i), i)
                        }
                    }
                }
                2 -> {
                    val adviceList = DataRequest.getArray(json)
                    // match was set by matchScheme just before the request, so the dialog pairs
                    // the advice with the tapped match.
                    SimulateDialog().matchScheme(requireActivity(), match, adviceList, playType)
                }
            }
        }
    }

    //筛选赛事
    private fun screenMatch(matchList: JSONArray): JSONArray {
        // For each date group, keeps the matches that carry odds for the current play and replaces
        // the group's "matches" with that subset. Groups with nothing left are dropped.
        val jsonArray = JSONArray()
        for (item in matchList) {
            //需判断是否还有赛事，可能两个字段都需判断，判断规则不同
            val dateList = JsonTools.getList(item as JSONObject, "matches")
            var matchThree = ""
            if (playType == 2) {//篮彩
                when (flag) {
                    1 -> matchThree = "indexSF"
                    2 -> matchThree = "indexRSF"
                    3 -> matchThree = "indexDXF"
                    4 -> matchThree = "indexSFC"
                }
            } else {//足彩
                when (flag) {
                    2 -> matchThree = "indexJQ"
                    3 -> matchThree = "indexBQC"
                    4 -> matchThree = "indexBF"
                }
            }

            val returnList = JSONArray()
            // Modes with their own odds field keep a match only when that field is non-empty.
            if (matchThree.isNotEmpty()) {
                for (`object` in dateList) {
                    val value = JsonTools.getDataStr(`object` as JSONObject, matchThree)
                    if (value.isNotEmpty()) {
                        returnList.add(`object`)
                    }
                }
            } else {
                //胜平负或让球胜平负有一项即可
                val matchOne = if (playType == 2) "indexSF" else "indexSPF"
                val matchTwo = if (playType == 2) "indexRSF" else "indexRSPF"
                // Other modes, including flag 5 and football flag 1, keep a match if either the
                // plain or the handicap win field is present.
                for (`object` in dateList) {
                    val firstValue = JsonTools.getDataStr(`object` as JSONObject, matchOne)
                    if (firstValue.isNotEmpty()) {
                        returnList.add(`object`)
                    } else {
                        val secondValue = JsonTools.getDataStr(`object`, matchTwo)
                        if (secondValue.isNotEmpty()) {
                            returnList.add(`object`)
                        }
                    }
                }
            }

            if (!returnList.isEmpty()) {
                item.put("matches", returnList)
                jsonArray.add(item)
            }
        }
        return jsonArray
    }

    /**************************  界面操作  **************************************/

    private fun showPlay(flag: Boolean) {
        // The parameter named flag hides the class field inside this method; it only means shown
        // or hidden.
        viewBind?.run {
            playTypeList.visibility = if (flag) View.VISIBLE else View.GONE
            playTypeLine.visibility = if (flag) View.VISIBLE else View.GONE
        }
    }

    //顶部显示玩法数量
    private fun showPlayNum() {
        viewBind?.run {
            // The badge shows how many types are chosen and is hidden when none are.
            playTypeNum.visibility = if (playTypes.isEmpty()) View.GONE else View.VISIBLE
            playTypeNum.text = playTypes.size.toString()
        }
    }

    //重置界面
    private fun reset() {
        // Clears every selection and restores the empty state. Callers fill indexList first so
        // optionRefresh can redraw the rows that were just cleared.
        matchMap.clear()
        comboMap.clear()
        playList.clear()
        optionRefresh()
        clearSelect(0)
        // With both maps empty, every group header count drops to 0 and is hidden.
        for (i in adapterList.indices) {
            setNum(i)
        }
        setNumBonus("0", "0")
        // Putting "1" back into the field also fires the text watcher, which recomputes the amount
        // for multiple 1.
        viewBind?.editMultiple?.setText("1")
    }

    //获取投注数量
    private fun countSum(arr: List<Int>, n: Int): Int {
        // Sums, over every way to pick n matches, the product of their option counts. Looping k
        // downward uses each match at most once: for [2,3,1] and n=2, counts go [1,2,0] → [1,5,6]
        // → [1,6,11].
        val counts = IntArray(n + 1)
        for (m in 0..n) counts[m] = 0
        counts[0] = 1
        for (a in arr) {
            for (k in n downTo 1) {
                counts[k] += counts[k - 1] * a
            }
        }
        return counts[n]
    }

    //计算最大预测奖金
    private fun countTotal(arr: List<String>, n: Int): String {
        // The same combination sum as countSum, done on decimal strings of the highest odds. For
        // ["1.5","2","3"] and n=2 it gives 1.5·2+1.5·3+2·3 = 13.5.
        val sums = arrayOfNulls<String>(n + 1)
        for (m in 0..n) sums[m] = "0"
        sums[0] = "1"
        for (a in arr) {
            for (k in n downTo 1) {
                val mul = Arith.mul(sums[k - 1]!!, a).toString()
                sums[k] = Arith.add(mul, sums[k]!!).toString()
            }
        }
        return sums[n]!!
    }

    //返回list中的最大值
    private fun arrayMax(arr: List<String>): String {
        // Starts from "0", so an empty list returns "0". A value replaces the current maximum only
        // when CompareTheSize returns 1.
        var max = "0"
        for (a in arr) {
            if (Arith.CompareTheSize(a, max) == 1) max = a
        }
        return max
    }

    override fun onFailure(info: String) {
        // Only stops the spinner. Existing groups and selections stay as they were.
        cancelRefresh(viewBind?.swipePlay)
    }

    //保存适配器下标和位置，刷新用
    private fun savePosition() {
        // Records the group/row of every current selection, so the rows can still be redrawn after
        // the maps are cleared.
        indexList.clear()
        if (flag == 5) {
            for ((_, bean) in comboMap) {
                indexList.add(PlayBean(bean.index, bean.position))
            }
        } else {
            for ((_, bean) in matchMap) {
                indexList.add(PlayBean(bean.index, bean.position))
            }
        }
    }

    override fun playOption() {
        // Every selection change from adapters and dialogs comes through here and triggers the
        // full recount.
        setPlayType()
    }

    override fun toDetail() {
        // The same check as the save button, for a request to open details coming from a dialog.
        if (playTypes.isEmpty()) {
            ToastTool.setCenterToast("请选择至少一种玩法")
            return
        }

        SimulateDetailActivity.onNewIntent(requireActivity(), playJson)
    }

    override fun optionRefresh() {
        // Redraws the recorded rows through the adapter of their group; indexList must come from
        // the current adapter layout.
        for (bean in indexList) {
            adapterList[bean.index].notifyItemChanged(bean.position)
        }
    }

    override fun matchScheme(id: String, js: JSONObject) {
        // Stores the match for the reply and requests its advice list with tag 2.
        match = js
        getScheme(id)
    }

    override fun setNum(position: Int) {
        viewBind?.run {
            // Child index equals date group index, because headers are added in group order.
            if (position < playLayout.childCount) {
                //已选场次
                val numTv = playLayout.getChildAt(position).findViewById<TextView>(R.id.play_match_num)
                val num: Int
                // In flag 5 a match only counts once it holds at least one play. In the other
                // modes every entry in matchMap for this group counts.
                if (flag == 5) {
                    var count = 0
                    for ((_, bean) in comboMap) {
                        if (bean.index == position && bean.playMap.isNotEmpty()) count++
                    }
                    num = count
                } else {
                    var count = 0
                    for ((_, bean) in matchMap) {
                        if (bean.index == position) count++
                    }
                    num = count
                }

                // A zero count hides the badge.
                numTv.visibility = if (num == 0) View.GONE else View.VISIBLE
                numTv.text = num.toString()
            }
        }
    }
}
