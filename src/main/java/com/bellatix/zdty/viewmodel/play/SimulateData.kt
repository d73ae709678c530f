/*
 * Builds the match list for one simulated betting screen and turns option taps into entries in
 * shared selection maps. setPlayAdapter copies the play type, flag and index from SimulateView and
 * picks one init method. That method binds a new adapter to the view's RecyclerView, appends it to
 * adapterList and installs a child-click listener. Play type 3 records taps in czMap through
 * czOptionCheck, keyed by issueNum, with one option set per row. Every other type keeps one
 * SimulateBean per matchId in the view's map, capped per play, whose betMap maps an option label
 * to its odds text. After each accepted tap the listener redraws the row, reports a change in the
 * selected-match count through setNum, and calls playOption.
 */
package com.bellatix.zdty.viewmodel.play

import android.widget.CheckedTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.data.simulate.BasketScoreAdapter
import com.bellatix.zdty.adapter.data.simulate.FootGoalsAdapter
import com.bellatix.zdty.adapter.data.simulate.FootOverallAdapter
import com.bellatix.zdty.adapter.data.simulate.PlayGoalAdapter
import com.bellatix.zdty.adapter.data.simulate.PlayOverallAdapter
import com.bellatix.zdty.adapter.data.simulate.PlayScoreAdapter
import com.bellatix.zdty.adapter.data.simulate.PlaySessionAdapter
import com.bellatix.zdty.adapter.data.simulate.PlaySfAdapter
import com.bellatix.zdty.adapter.data.simulate.PlaySpfAdapter
import com.bellatix.zdty.bean.ComboBean
import com.bellatix.zdty.bean.SimulateBean
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool

/**
 * The activity is only handed to the score adapter, and s becomes showbg on every adapter built
 * here. One instance can build several lists, one per setPlayAdapter call, each tied to the view's
 * index at that moment.
 */
class SimulateData(context: FragmentActivity?,view : SimulateView,s : Boolean) {

    /**
     * Holds every adapter built so far, in call order. Nothing here removes an entry, so each
     * setPlayAdapter call makes the list longer.
     */
    var adapterList : MutableList<BaseQuickAdapter<JSONObject, BaseViewHolder>> = ArrayList()
    /**
     * Selection map for play type 3, keyed by issueNum. Each adapter keeps the reference it got at
     * init, so setFootList must run before setPlayAdapter for a type 3 list to draw from the map
     * that czOptionCheck edits.
     */
    private var czMap : MutableMap<String, ComboBean> = HashMap()
    private val activity : FragmentActivity? = context
    private var simulate : SimulateView = view
    private var isShow : Boolean = s
    /**
     * These three fields are snapshots that setPlayAdapter takes from the view. The defaults only
     * hold until its first call.
     */
    private var playFlag = 1
    private var dateType = 0
    private var index = 0

    /**
     * Stores the caller's map itself rather than a copy, so edits made by czOptionCheck also show
     * in the caller's map.
     */
    fun setFootList(map : MutableMap<String, ComboBean>){
        czMap = map
    }

    /**
     * Copies play type, flag and index into fields first because the init methods and their click
     * listeners read those fields instead of asking the view. Listeners keep the index current
     * when they were built, so each list reports its own index. Each call
     * also adds one more adapter to adapterList. Type 2 with a flag outside 1–4, and any type
     * other than 2 or 3 with a flag outside 1–4, bind no adapter.
     */
    fun setPlayAdapter(){
        dateType = simulate.playType
        playFlag = simulate.playFlag
        index = simulate.index
        when(simulate.playType){
            2 -> when(simulate.playFlag){
                // Flags 1 to 3 share one adapter, which gets the flag as jlFlag. The listener uses
                // flag 3 to switch to the other pair of labels.
                1, 2, 3 -> initSfPlay(simulate.recycle,simulate.list)
                4 -> initComparePlay(simulate.recycle,simulate.list)
            }
            3 -> when(simulate.playFlag){
                // Flags 3 and 4 have their own layouts. Flags 1, 2 and any other value fall to the
                // session list, which passes the flag on as czFlag.
                3 -> initFootGoals(simulate.recycle,simulate.list)
                4 -> initFootOverall(simulate.recycle,simulate.list)
                else -> initSessionPlay(simulate.recycle,simulate.list)
            }
            else -> when(simulate.playFlag){
                1 -> initSpfPlay(simulate.recycle,simulate.list)
                2 -> initGoalPlay(simulate.recycle,simulate.list)
                3 -> initOverallPlay(simulate.recycle,simulate.list)
                4 -> initScorePlay(simulate.recycle,simulate.list)
            }
        }
    }

    /**
     * Binds the two-row list. The one_ buttons form row one (gameType 1), the two_ buttons form
     * row two (gameType 2), and each row has three outcome buttons.
     */
    private fun initSpfPlay(recycle : RecyclerView?,matches : MutableList<JSONObject>){
        // The listener captures this copy, so it reports the index this list was built with even
        // after a later setPlayAdapter call changes the field.
        val index = this.index
        val adapter = PlaySpfAdapter(matches)
        if(recycle != null){
            recycle.adapter = adapter
        }
        adapterList.add(adapter)
        adapter.gameType = dateType
        // The adapter shares simulate.map itself, so the rows draw from the same selections that
        // the listener edits.
        adapter.selectMatch = simulate.map
        adapter.showbg = isShow
        adapter.addChildClickViewIds(R.id.one_win, R.id.one_flat, R.id.one_lose, R.id.two_win, R.id.two_flat, R.id.two_lose,
            R.id.tv_expert_option)
        adapter.setOnItemChildClickListener { _,view,position  ->
            val json = adapter.data[position]
            val matchId = JsonTools.getDataStr(json, "matchId")
            // The expert button only forwards the match to matchScheme and never touches the
            // selection.
            if (view.id == R.id.tv_expert_option) {
                if(simulate.callback != null){
                    simulate.callback!!.matchScheme(matchId, json)
                }
            } else {
                val item = view as CheckedTextView
                // Example: tapping two_flat gives gameType 2 and the middle label, while tapping
                // one_win gives gameType 1 and the first label.
                val gameType = if (item.id == R.id.one_win || item.id == R.id.one_flat
                    || item.id == R.id.one_lose) 1 else 2
                val icon = if (item.id == R.id.one_win || item.id == R.id.two_win){
                    "胜"
                }else if (item.id == R.id.one_flat || item.id == R.id.two_flat){
                    "平"
                }else{
                    "负"
                }
                // A match with no "single" field counts as false, by the default passed here.
                val isNewBean = json.getBooleanValue("single",false)
                var isNew = false
                val selectMatch = adapter.selectMatch
                if (!selectMatch.containsKey(matchId)) {
                    // The cap is checked only when a match not yet selected is added. It is 10
                    // when SimulatePlay.allSingle holds and this match is marked "single",
                    // else 8, and play type 1 raises it to 15. The test is >=, since single
                    // matches can take the map past a lower cap.
                    val max = if (SimulatePlay.allSingle && isNewBean) {
                        10
                    } else {
                        8
                    }
                    var maxSelect = max
                    if (simulate.playType == 1) maxSelect = 15
                    // Example: with eight matches held, a tap on a ninth normal match under play
                    // type 0 meets 8 >= 8 and is refused. Under play type 1 the same tap passes,
                    // and taps keep passing until fifteen matches are held.
                    if (selectMatch.size >= maxSelect) {
                        var toast = "最多选择${maxSelect}场比赛"
                        if (maxSelect == 8) toast = "超过8场只能选择单关进行计算"
                        ToastTool.setCenterToast(toast)
                        return@setOnItemChildClickListener
                    }
                    // Only a single-marked match picked in row one is flagged "1". A pick in row
                    // two always stores "0".
                    val singleFlag = if (isNewBean && gameType == 1) "1" else "0"
                    // The !! requires a non-null matchId here. The bean starts with an empty
                    // betMap, which the steps below fill.
                    selectMatch[matchId!!] =
                        SimulateBean(gameType, HashMap(), singleFlag, item.tag.toString(), index, position, json)
                    isNew = true
                }

                val optionBean = selectMatch[matchId]
                optionBean?.let {
                    // isChecked is read as the state before this tap. Checked means the option is
                    // being removed, and unchecked means it is being added.
                    if (item.isChecked) {
                        it.betMap.remove(icon)
                        // Removing the last option drops the whole match. That changes the match
                        // count, so isNew is set again.
                        if (it.betMap.isEmpty()) {
                            selectMatch.remove(matchId)
                            isNew = true
                        }
                    } else {
                        // A held match takes options from one row only. A tap on the other row is
                        // refused and nothing changes. Removals skip this test.
                        if (it.type != gameType) {
                            ToastTool.setCenterToast("一场比赛只能选择一种游戏进行串关计算；如计算单关，请删除已选的未开单关的选项！")
                            return@setOnItemChildClickListener
                        }
                        // Drops the first two characters of the button text and keeps the rest as
                        // the odds. For example, the text "ab1.85" stores "1.85".
                        val fixOdds = item.text.toString().substring(2)
                        it.betMap[icon] = fixOdds
                    }
                }
                // Redraws only the tapped row, so its buttons reflect the edited map.
                adapter.notifyItemChanged(position)
                // setNum fires only when a match was added or dropped. playOption fires on every
                // tap that gets this far.
                if (isNew && simulate.callback != null) {
                    simulate.callback!!.setNum(index)
                }
                if(simulate.callback != null){
                    simulate.callback!!.playOption()
                }
            }
        }
    }

    /**
     * Follows the same flow as the two-row list, but every match is stored with type 3 and single
     * flag "0". The returned adapter is the same one appended to adapterList.
     */
    private fun initGoalPlay(recycle : RecyclerView?,matches : MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder> {
        val index = this.index
        val adapter = PlayGoalAdapter(matches)
        if(recycle != null){
            recycle.adapter = adapter
        }
        adapterList.add(adapter)
        adapter.gameType = dateType
        adapter.selectMatch = simulate.map
        adapter.showbg = isShow
        adapter.addChildClickViewIds(R.id.spf_one, R.id.spf_two, R.id.spf_three, R.id.spf_four, R.id.let_one, R.id.let_two, R
            .id.let_three, R.id.let_four, R.id.tv_expert_option)
        adapter.setOnItemChildClickListener { _,view,position  ->
            val json = adapter.data[position]
            val matchId = JsonTools.getDataStr(json, "matchId")
            if (view.id == R.id.tv_expert_option) {
                if(simulate.callback != null){
                    simulate.callback!!.matchScheme(matchId, json)
                }
            }else {
                val item = view as CheckedTextView
                val checkedText = item.text.toString()
                // The label is the first two characters, and the odds start after the third. For
                // example, the text "ab 2.10" gives the key "ab" and the odds "2.10".
                val icon = checkedText.substring(0, 2)
                val selectMatch = adapter.selectMatch
                var isNew = false
                if (!selectMatch.containsKey(matchId)) {
                    // Here the cap comes from dateType alone: 15 for type 1 and 8 otherwise. The
                    // single flag plays no part.
                    val max = if (dateType == 1){
                        15
                    }else{
                        8
                    }
                    if (selectMatch.size == max) {
                        ToastTool.setCenterToast("最多选择${max}场比赛")
                        return@setOnItemChildClickListener
                    }
                    selectMatch[matchId!!] =
                        SimulateBean(3, HashMap(), "0", "0", index, position, json)
                    isNew = true
                }

                val optionBean = selectMatch[matchId]
                optionBean?.let {
                    if (item.isChecked) {
                        it.betMap.remove(icon)
                        if (it.betMap.isEmpty()) {
                            selectMatch.remove(matchId)
                            isNew = true
                        }
                    } else {
                        val fixOdds = item.text.toString().substring(3)
                        it.betMap[icon] = fixOdds
                    }
                }
                adapter.notifyItemChanged(position)
                if (isNew && simulate.callback != null) {
                    simulate.callback!!.setNum(index)
                }
                if(simulate.callback != null){
                    simulate.callback!!.playOption()
                }
            }
        }
        return adapter
    }

    /**
     * Nine outcome buttons in three groups of three. Each selected match is stored with type 4.
     */
    private fun initOverallPlay(recycle : RecyclerView?,matches : MutableList<JSONObject>){
        val index = this.index
        val adapter = PlayOverallAdapter(matches)
        if(recycle != null){
            recycle.adapter = adapter
        }
        adapterList.add(adapter)
        adapter.gameType = dateType
        adapter.selectMatch = simulate.map
        adapter.showbg = isShow
        adapter.addChildClickViewIds(R.id.win_one, R.id.win_two, R.id.win_three, R.id.flat_one, R.id.flat_two, R.id
            .flat_three, R.id.lose_one, R.id.lose_two, R.id.lose_three, R.id.tv_expert_option)
        adapter.setOnItemChildClickListener { _,view,position  ->
            val json = adapter.data[position]
            val matchId = JsonTools.getDataStr(json, "matchId")
            if (view.id == R.id.tv_expert_option) {
                if(simulate.callback != null){
                    simulate.callback!!.matchScheme(matchId, json)
                }
            }else {
                val item = view as CheckedTextView
                // The text is split on two spaces to get the label and cut after four characters
                // to get the odds. For example, "ab  1.50" gives the key "ab" and the odds "1.50".
                val icon = item.text.toString().split("  ")[0]
                val selectMatch = adapter.selectMatch
                var isNew = false
                if (!selectMatch.containsKey(matchId)) {
                    val max = if (dateType == 1){
                        15
                    }else{
                        8
                    }
                    if (selectMatch.size == max) {
                        ToastTool.setCenterToast("最多选择${max}场比赛")
                        return@setOnItemChildClickListener
                    }
                    selectMatch[matchId!!] =
                        SimulateBean(4, HashMap(), "0", "0", index, position, json)
                    isNew = true
                }

                val optionBean = selectMatch[matchId]
                optionBean?.let {
                    if (item.isChecked) {
                        it.betMap.remove(icon)
                        if (it.betMap.isEmpty()) {
                            selectMatch.remove(matchId)
                            isNew = true
                        }
                    } else {
                        val fixOdds = item.text.toString().substring(4)
                        it.betMap[icon] = fixOdds
                    }
                }
                adapter.notifyItemChanged(position)
                if (isNew && simulate.callback != null) {
                    simulate.callback!!.setNum(index)
                }
                if(simulate.callback != null){
                    simulate.callback!!.playOption()
                }
            }
        }
    }

    /**
     * Only the expert button is wired here. Option taps are left to the adapter, which gets the
     * activity, the callback as scoreInter, the shared map and the index directly.
     */
    private fun initScorePlay(recycle : RecyclerView?,matches : MutableList<JSONObject>){
        val adapter = PlayScoreAdapter(matches)
        if(recycle != null){
            recycle.adapter = adapter
        }
        adapterList.add(adapter)
        adapter.gameType = dateType
        adapter.selectMatch = simulate.map
        adapter.sActivity = activity
        adapter.scoreInter = simulate.callback
        adapter.showbg = isShow
        // This list hands the index to the adapter at build time instead of capturing it in a
        // listener.
        adapter.index = index
        adapter.addChildClickViewIds(R.id.tv_expert_option)
        adapter.setOnItemChildClickListener { _,_,position  ->
            val json = adapter.data[position]
            val matchId = JsonTools.getDataStr(json, "matchId")
            if(simulate.callback != null){
                simulate.callback!!.matchScheme(matchId, json)
            }
        }
    }

    /**
     * A two-button list shared by flags 1 to 3. The stored bean type is jlFlag, so selections made
     * under different flags carry different types.
     */
    private fun initSfPlay(recycle : RecyclerView?,matches : MutableList<JSONObject>){
        val index = this.index
        val adapter = PlaySfAdapter(matches)
        if(recycle != null){
            recycle.adapter = adapter
        }
        adapterList.add(adapter)
        adapter.jlFlag = playFlag
        adapter.selectMatch = simulate.map
        adapter.showbg = isShow
        adapter.addChildClickViewIds(R.id.sf_win, R.id.sf_lose, R.id.tv_expert_option)
        adapter.setOnItemChildClickListener { _,view,position  ->
            val json = adapter.data[position]
            val matchId = JsonTools.getDataStr(json, "matchId")
            if (view.id == R.id.tv_expert_option) {
                if(simulate.callback != null){
                    simulate.callback!!.matchScheme(matchId, json)
                }
            }else {
                val item = view as CheckedTextView
                // sf_win maps to the guest label and any other button maps to the host label. When
                // jlFlag is 3, the other pair of labels is used instead.
                val icon = if (item.id == R.id.sf_win){
                    if(adapter.jlFlag == 3) "大分" else "客胜"
                }else{
                    if(adapter.jlFlag == 3) "小分" else "主胜"
                }
                val isNewBean = json.getBooleanValue("single",false)
                var isNew = false
                val selectMatch = adapter.selectMatch
                if (!selectMatch.containsKey(matchId)) {
                    // Uses the same cap as the two-row list but without the raise for play type 1:
                    // 10 for a single-marked match while allSingle holds, and 8 otherwise.
                    val max = if (SimulatePlay.allSingle && isNewBean) {
                        10
                    } else {
                        8
                    }

                    if (selectMatch.size >= max) {
                        var toast = "最多选择${max}场比赛"
                        if (max == 8) toast = "超过8场只能选择单关进行计算"
                        ToastTool.setCenterToast(toast)
                        return@setOnItemChildClickListener
                    }
                    // Any single-marked match is flagged "1" here, with no row test, because this
                    // list has only one row of options.
                    val singleFlag = if (isNewBean) "1" else "0"
                    selectMatch[matchId!!] =
                        SimulateBean(adapter.jlFlag, HashMap(), singleFlag, item.tag.toString(), index, position, json)
                    isNew = true
                }

                val optionBean = selectMatch[matchId]
                optionBean?.let {
                    if (item.isChecked) {
                        it.betMap.remove(icon)
                        if (it.betMap.isEmpty()) {
                            selectMatch.remove(matchId)
                            isNew = true
                        }
                    } else {
                        // As in the goal list, the odds start after the third character of the
                        // button text.
                        val fixOdds = item.text.toString().substring(3)
                        it.betMap[icon] = fixOdds
                    }
                }
                adapter.notifyItemChanged(position)
                if (isNew && simulate.callback != null) {
                    simulate.callback!!.setNum(index)
                }
                if(simulate.callback != null){
                    simulate.callback!!.playOption()
                }
            }
        }
    }

    /**
     * Twelve buttons, six per side. Each selection key is built from the side and the button's
     * column. Matches are stored with type 4 under a fixed cap of 8.
     */
    private fun initComparePlay(recycle : RecyclerView?,matches : MutableList<JSONObject>){
        val index = this.index
        val adapter = BasketScoreAdapter(matches)
        if(recycle != null){
            recycle.adapter = adapter
        }
        adapterList.add(adapter)
        adapter.selectMatch = simulate.map
        adapter.showbg = isShow
        adapter.addChildClickViewIds(R.id.guest_one, R.id.guest_two, R.id.guest_three, R.id.guest_four,
            R.id.guest_five, R.id.guest_six, R.id.host_one, R.id.host_two, R.id.host_three, R.id.host_four,
            R.id.host_five, R.id.host_six, R.id.tv_expert_option)
        adapter.setOnItemChildClickListener { _,view,position  ->
            val json = adapter.data[position]
            val matchId = JsonTools.getDataStr(json, "matchId")
            if (view.id == R.id.tv_expert_option) {
                if(simulate.callback != null){
                    simulate.callback!!.matchScheme(matchId, json)
                }
            }else {
                val item = view as CheckedTextView
                val text = if (item.id == R.id.guest_one || item.id == R.id.guest_two
                    || item.id == R.id.guest_three || item.id == R.id.guest_four
                    || item.id == R.id.guest_five || item.id == R.id.guest_six){"客胜"}else{"主胜"}
                // The column, 0 to 5, is the button's position within its side. For example,
                // guest_three and host_three both give 2.
                val type = when (item.id) {
                    R.id.guest_one, R.id.host_one -> 0
                    R.id.guest_two, R.id.host_two -> 1
                    R.id.guest_three, R.id.host_three -> 2
                    R.id.guest_four, R.id.host_four -> 3
                    R.id.guest_five, R.id.host_five -> 4
                    else -> 5
                }
                // The key joins the side label with entry 0–5 of SimulatePlay.jlList, which
                // needs at least six entries. The whole button text is stored as the odds.
                val icon = text+ " " + SimulatePlay.jlList[type]
                var isNew = false
                val selectMatch = adapter.selectMatch
                if (!selectMatch.containsKey(matchId)) {
                    // 变量中没有该场比赛
                    if (selectMatch.size == 8) {
                        ToastTool.setCenterToast("最多选择8场比赛")
                        return@setOnItemChildClickListener
                    }
                    selectMatch[matchId!!] = SimulateBean(4, HashMap(), "0", "0", index, position, json)
                    isNew = true
                }

                val optionBean = selectMatch[matchId]
                optionBean?.let{
                    if (item.isChecked) {
                        // 移除的是一个选项
                        it.betMap.remove(icon)
                        if (it.betMap.isEmpty()) {
                            selectMatch.remove(matchId)
                            isNew = true
                        }
                    } else {
                        val fixOdds = item.text.toString()
                        it.betMap[icon] = fixOdds
                    }
                }
                adapter.notifyItemChanged(position)
                if (isNew && simulate.callback != null) {
                    simulate.callback!!.setNum(index)
                }
                if(simulate.callback != null){
                    simulate.callback!!.playOption()
                }
            }
        }
    }

    /**
     * 次质比赛列表
     */
    private fun initSessionPlay(recycle : RecyclerView?,matches : MutableList<JSONObject>){
        // Every tap here goes to row 1 of the match's entry in czMap through czOptionCheck. No cap
        // is checked, and czOptionCheck makes the setNum call itself.
        val index = this.index
        val adapter = PlaySessionAdapter(matches)
        if(recycle != null){
            recycle.adapter = adapter
        }
        adapterList.add(adapter)
        // czFlag takes whatever play flag routed here, which can be any value other than 3 or 4.
        adapter.czFlag = playFlag
        adapter.selectMatch = czMap
        adapter.showbg = isShow
        adapter.addChildClickViewIds(R.id.cz_win, R.id.cz_flat, R.id.cz_lose, R.id.tv_expert_option)
        adapter.setOnItemChildClickListener { _,view,position  ->
            val json = adapter.data[position]
            if (view.id == R.id.tv_expert_option) {
                if(simulate.callback != null){
                    val matchId = JsonTools.getDataStr(json, "matchId")
                    simulate.callback!!.matchScheme(matchId, json)
                }
            }else {
                val item = view as CheckedTextView
                // Resets the field to this list's index before czOptionCheck, which reads
                // this.index for setNum and for the new ComboBean. Without this step, a tap would
                // use the index of whichever list was built last.
                this.index = index
                czOptionCheck(json,1,item)
                adapter.notifyItemChanged(position)
                if(simulate.callback != null){
                    simulate.callback!!.playOption()
                }
            }
        }
    }

    /**
     * The host_ buttons record into row 1 and the guest_ buttons into row 2 of the match's entry
     * in czMap.
     */
    private fun initFootGoals(recycle : RecyclerView?,matches : MutableList<JSONObject>){
        val index = this.index
        val adapter = FootGoalsAdapter(matches)
        if(recycle != null){
            recycle.adapter = adapter
        }
        adapterList.add(adapter)
        adapter.selectMatch = czMap
        adapter.showbg = isShow
        adapter.addChildClickViewIds(R.id.host_zero, R.id.host_one, R.id.host_two, R.id.host_three, R.id.guest_zero,
            R.id.guest_one, R.id.guest_two, R.id.guest_three, R.id.tv_expert_option)
        adapter.setOnItemChildClickListener { _,view,position  ->
            val json = adapter.data[position]
            if (view.id == R.id.tv_expert_option) {
                if(simulate.callback != null){
                    val matchId = JsonTools.getDataStr(json, "matchId")
                    simulate.callback!!.matchScheme(matchId, json)
                }
            }else {
                val item = view as CheckedTextView
                this.index = index
                // Example: host_two gives row 1, and guest_zero, like any button not listed, gives
                // row 2.
                czOptionCheck(json,when(item.id){
                    R.id.host_zero, R.id.host_one, R.id.host_two, R.id.host_three -> 1
                    else -> 2
                },item)
                adapter.notifyItemChanged(position)
                if(simulate.callback != null){
                    simulate.callback!!.playOption()
                }
            }
        }
    }

    /**
     * The half_ buttons form row 1 and the all_ buttons form row 2 of the match's entry in czMap.
     */
    private fun initFootOverall(recycle : RecyclerView?,matches : MutableList<JSONObject>){
        val index = this.index
        val adapter = FootOverallAdapter(matches)
        if(recycle != null){
            recycle.adapter = adapter
        }
        adapterList.add(adapter)
        adapter.selectMatch = czMap
        adapter.showbg = isShow
        adapter.addChildClickViewIds(R.id.half_win, R.id.half_flat, R.id.half_lose, R.id.all_win,
            R.id.all_flat, R.id.all_lose, R.id.tv_expert_option)
        adapter.setOnItemChildClickListener { _,view,position  ->
            val json = adapter.data[position]
            if (view.id == R.id.tv_expert_option) {
                if(simulate.callback != null){
                    val matchId = JsonTools.getDataStr(json, "matchId")
                    simulate.callback!!.matchScheme(matchId, json)
                }
            }else {
                val item = view as CheckedTextView
                this.index = index
                czOptionCheck(json,when(item.id){
                    R.id.half_win, R.id.half_flat, R.id.half_lose -> 1
                    else -> 2
                },item)
                adapter.notifyItemChanged(position)
                if(simulate.callback != null){
                    simulate.callback!!.playOption()
                }
            }
        }
    }

    /**
     * Toggles one button label in czMap under the match's issueNum and the given row. It creates
     * and prunes the nested maps as needed.
     */
    private fun czOptionCheck(js : JSONObject, row : Int, box : CheckedTextView){
        val checkedText = box.text.toString()
        // The key is the issueNum field, while every other list here keys its selections on
        // matchId.
        val matchId = JsonTools.getDataStr(js, "issueNum")
        if(!czMap.containsKey(matchId)){
            // setNum runs only when a new issue is added, and it runs before the entry is created.
            // Removing the last option of an issue does not call it.
            if(simulate.callback != null){
                simulate.callback!!.setNum(index)
            }
            // The new ComboBean holds an empty row map, false, the current index, 0 and the match
            // JSON. The !! requires a non-null issueNum.
            czMap[matchId!!] = ComboBean(HashMap(),false,index,0,js)
        }
        val optionBean = czMap[matchId]
        optionBean?.let{
            val optionMap = it.playMap
            // Row maps are created on demand. For example, a first tap on row 2 of a fresh issue
            // leaves playMap with one entry, key 2, holding that button's label.
            if(!optionMap.containsKey(row)){
                optionMap[row] = HashMap()
            }
            val map = optionMap[row]
            // A checked box means removal. The label leaves its row, an emptied row leaves
            // playMap, and an emptied playMap drops the issue from czMap.
            if(box.isChecked){
                map?.remove(checkedText)
                if(map != null){
                    if(map.isEmpty()){
                        optionMap.remove(row)
                    }
                }
                if(optionMap.isEmpty()){
                    czMap.remove(matchId)
                }
            }else{
                // The label is stored as a key. Nothing in this code reads the value stored beside
                // it.
                map?.put(checkedText, "")
            }
        }
    }
}
