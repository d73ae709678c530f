/*
 * Renders one match per row for editing a combo pick, showing odds for five play types and
 * mirroring taps into selectCombo. convert lets SimulatePlay fill the team header, then showView
 * stores the row's matchId in a shared field and calls the per-play binders, which must run after
 * that assignment because they read it. Picks live in selectCombo[matchId].playMap keyed by play
 * type: 1 win/draw/lose, 2 handicap, 3 goals, 4 half/full, 5 score. Listeners copy matchId into a
 * local so later binds of other rows don't redirect them.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.ComboBean
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.play.SimulatePlay

class JzEditComboAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_play_jz_combo, data) {

    var mActivity: FragmentActivity? = null
    /**
     * Picks per matchId; a row whose matchId has no entry still shows odds, but every listener
     * returns early on the failed lookup, so nothing is recorded.
     */
    var selectCombo: MutableMap<String, ComboBean> = hashMapOf()
    private var matchId = ""

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        val layout = holder.getView<View>(R.id.include_team_layout)

        SimulatePlay.initTeam(layout, 0, item, false)

        showView(holder, item)
    }

    private fun showView(holder: BaseViewHolder, item: JSONObject) {
        holder.setVisible(R.id.one_single, item.getBooleanValue("single", false))

        holder.setText(R.id.tv_play_one, "胜平负/让球")
        holder.setText(R.id.tv_play_two, "进球数")
        holder.setText(R.id.tv_play_three, "半全场")
        holder.setText(R.id.tv_play_four, "比分")

        val spf = JsonTools.getDataStr(item, "indexSPF")
        val rf = JsonTools.getDataStr(item, "indexRSPF")
        val goal = JsonTools.getDataStr(item, "indexJQ")
        val overall = JsonTools.getDataStr(item, "indexBQC")
        val score = JsonTools.getDataStr(item, "indexBF")

        // The outer block is hidden only when both odds strings are empty; each of the two rows is
        // also hidden on its own inside spfPlay.
        holder.setGone(R.id.play_one_layout, spf.isEmpty() && rf.isEmpty())

        matchId = JsonTools.getDataStr(item, "matchId")

        spfPlay(holder, spf, 1)

        spfPlay(holder, rf, 2)

        goalPlay(holder, goal)

        overallPlay(holder, overall)

        if (score.isNotEmpty()) {
            val recycleScore = holder.getView<RecyclerView>(R.id.recycle_score)
            RecyclerViewTool.setGridLayoutManager(recycleScore, mActivity, 31, 5)
            scorePlay(recycleScore, score)
        } else {
            // Clearing the adapter keeps a recycled holder from showing the previous match's score
            // grid.
            holder.getView<RecyclerView>(R.id.recycle_score).adapter = null
        }
    }

    /**
     * 胜平负
     */
    private fun spfPlay(holder: BaseViewHolder, str: String, t: Int) {
        //获取控件
        val layout = holder.getView<LinearLayout>(if (t == 1) R.id.spf_one_layout else R.id.spf_two_layout)
        //隐藏
        if (str.isEmpty()) {
            layout.visibility = View.GONE
            return
        }
        //分割
        val strList = str.split(",").toMutableList()
        //获取控件
        val cTvBall = holder.getView<TextView>(if (t == 1) R.id.one_let_ball else R.id.two_let_ball)
        val cWin = holder.getView<CheckBox>(if (t == 1) R.id.one_win else R.id.two_win)
        val cFlat = holder.getView<CheckBox>(if (t == 1) R.id.one_flat else R.id.two_flat)
        val cLose = holder.getView<CheckBox>(if (t == 1) R.id.one_lose else R.id.two_lose)

        // Listeners are detached before the checks are reset and restored, since the old listener
        // still carries the matchId of the row this holder showed before and would change that
        // match's picks.
        cWin.setOnCheckedChangeListener(null)
        cFlat.setOnCheckedChangeListener(null)
        cLose.setOnCheckedChangeListener(null)
        cWin.isChecked = false
        cFlat.isChecked = false
        cLose.isChecked = false
        //让球赔率处理
        if (strList.size == 3) {
            // Odds with no handicap arrive as three values, so "0" is put in front to keep
            // win/draw/lose at indexes 1 to 3, e.g. "1.50,3.20,4.10" becomes
            // ["0","1.50","3.20","4.10"].
            strList.add(0, "0")
        }
        //让球
        concedeBall(strList[0], cTvBall)
        //主赔率
        cWin.text = "胜 ${strList[1]}"
        //平赔率
        cFlat.text = "平 ${strList[2]}"
        //客赔率
        cLose.text = "负 ${strList[3]}"

        // Saved picks are restored before setCheck attaches listeners, so restoring writes nothing
        // back; with no entry for the match no listeners are attached at all.
        val item = selectCombo[matchId]
        if (item != null) {
            val map = item.playMap[t]
            map?.keys?.forEach {
                when (it) {
                    "胜" -> cWin.isChecked = true
                    "平" -> cFlat.isChecked = true
                    "负" -> cLose.isChecked = true
                }
            }
            //选项选择
            setCheck(cWin, t, "胜", strList[1])
            setCheck(cFlat, t, "平", strList[2])
            setCheck(cLose, t, "负", strList[3])
        }
        layout.visibility = View.VISIBLE
    }

    /**
     * 进球数
     */
    private fun goalPlay(holder: BaseViewHolder, str: String) {
        //获取控件
        val layout = holder.getView<LinearLayout>(R.id.play_two_layout)
        //隐藏
        if (str.isEmpty()) {
            layout.visibility = View.GONE
            return
        }
        //分割
        val list = str.split(",")
        //获取控件
        val one = holder.getView<CheckBox>(R.id.goal_one)
        val two = holder.getView<CheckBox>(R.id.goal_two)
        val three = holder.getView<CheckBox>(R.id.goal_three)
        val four = holder.getView<CheckBox>(R.id.goal_four)
        val five = holder.getView<CheckBox>(R.id.goal_five)
        val six = holder.getView<CheckBox>(R.id.goal_six)
        val seven = holder.getView<CheckBox>(R.id.goal_seven)
        val eight = holder.getView<CheckBox>(R.id.goal_eight)
        //完成设置
        setState(one, list, 0, 3)
        setState(two, list, 1, 3)
        setState(three, list, 2, 3)
        setState(four, list, 3, 3)
        setState(five, list, 4, 3)
        setState(six, list, 5, 3)
        setState(seven, list, 6, 3)
        setState(eight, list, 7, 3)
        layout.visibility = View.VISIBLE
    }

    /**
     * 半全场
     */
    private fun overallPlay(holder: BaseViewHolder, str: String) {
        //获取控件
        val layout = holder.getView<LinearLayout>(R.id.play_three_layout)
        //隐藏
        if (str.isEmpty()) {
            layout.visibility = View.GONE
            return
        }
        //分割
        val list = str.split(",")
        //获取控件
        val onWinOne = holder.getView<CheckBox>(R.id.win_one)
        val onWinTwo = holder.getView<CheckBox>(R.id.win_two)
        val onWinThree = holder.getView<CheckBox>(R.id.win_three)
        val onFlatOne = holder.getView<CheckBox>(R.id.flat_one)
        val onFlatTwo = holder.getView<CheckBox>(R.id.flat_two)
        val onFlatThree = holder.getView<CheckBox>(R.id.flat_three)
        val onLoseOne = holder.getView<CheckBox>(R.id.lose_one)
        val onLoseTwo = holder.getView<CheckBox>(R.id.lose_two)
        val onLoseThree = holder.getView<CheckBox>(R.id.lose_three)
        //完成设置
        setState(onWinOne, list, 0, 4)
        setState(onWinTwo, list, 1, 4)
        setState(onWinThree, list, 2, 4)
        setState(onFlatOne, list, 3, 4)
        setState(onFlatTwo, list, 4, 4)
        setState(onFlatThree, list, 5, 4)
        setState(onLoseOne, list, 6, 4)
        setState(onLoseTwo, list, 7, 4)
        setState(onLoseThree, list, 8, 4)
        layout.visibility = View.VISIBLE
    }

    /**
     * 比分
     */
    private fun scorePlay(recycle: RecyclerView, str: String) {
        //分割
        val strList = str.split(",").toMutableList()
        // Two blank cells go in at index 13, so values that were at 13 onward move to 15 onward;
        // the string needs at least 13 values. Blanks are ignored on click, and a click's key is
        // jzList[p], so jzList follows this padded order.
        strList.add(13, "")
        strList.add(13, "")

        val adapter = ScoreChildAdapter(strList)
        recycle.adapter = adapter

        val item = selectCombo[matchId]
        if (item != null) {
            // The child adapter gets the match's playMap to mark picked scores; with no entry it
            // is left unset and clicks return early below.
            adapter.selectJz = item.playMap
        }

        val rowMatchId = matchId
        adapter.setOnItemClickListener { _, _, p ->
            if (adapter.data[p].isEmpty()) return@setOnItemClickListener

            val item = selectCombo[rowMatchId] ?: return@setOnItemClickListener

            if (!item.playMap.containsKey(5)) {
                item.playMap[5] = hashMapOf()
            }

            // A tap toggles the score: an existing key is removed, otherwise the odds at p are
            // stored; when the last score goes, key 5 is removed so no empty score map is kept.
            item.playMap[5]?.let {
                val key = SimulatePlay.jzList[p]
                if (it.containsKey(key)) {
                    it.remove(key)
                } else {
                    it[key] = strList[p]
                }
                if (it.isEmpty()) {
                    item.playMap.remove(5)
                }
            }
            adapter.notifyItemChanged(p)
        }
    }

    /**
     * Records k with odds v under play type t when checked and removes it when unchecked, creating
     * the inner map on first pick and dropping it once empty; checking "胜" for t 1 then unchecking
     * leaves no key 1 behind.
     */
    private fun setCheck(c: CheckBox, t: Int,  k: String, v: String) {
        val rowMatchId = matchId
        c.setOnCheckedChangeListener { _, b ->

            val item = selectCombo[rowMatchId] ?: return@setOnCheckedChangeListener
            if (!item.playMap.containsKey(t)) {
                item.playMap[t] = hashMapOf()
            }
            val playMap = item.playMap[t]
            when {
                b -> playMap?.put(k, v)
                else -> {
                    playMap?.remove(k)
                }
            }
            if (playMap?.isEmpty() == true) {
                item.playMap.remove(t)
            }
        }
    }

    /**
     * Clears the listener before resetting so the reset can't touch another row's picks, restores
     * the check from playMap, shows key and odds on two lines, then attaches setCheck; unlike
     * spfPlay it attaches even when the match has no entry, where the listener does nothing.
     */
    private fun setState(b: CheckBox, l: List<String>, i: Int, t: Int) {

        val k = when (t) {
            3 -> SimulatePlay.goalList[i]
            else -> SimulatePlay.overList[i]
        }
        b.setOnCheckedChangeListener(null)
        b.isChecked = false

        val item = selectCombo[matchId]
        if (item != null) {
            val map = item.playMap[t]
            if (map?.containsKey(k) == true) {
                b.isChecked = true
            }
        }
        b.text = TextViewUtils.setBold("$k\n${l[i]}", 0, 2)

        setCheck(b, t, k, l[i])
    }

    private fun concedeBall(str: String, tvLetBall: TextView) {
        // The handicap is compared with "0": result 0 keeps dark text, 1 gives red, any other
        // result green; the value is shown in brackets, e.g. "-1" as "[-1]".
        val intRet = Arith.CompareTheSize(str, "0")
        val color =
            when (intRet) {
                0 -> {
                    "#181818"
                }

                1 -> {
                    "#FFC02A2A"
                }

                else -> "#FF3EC5A7"
            }
        tvLetBall.setTextColor(Color.parseColor(color))
        tvLetBall.text = "[$str]"
    }

}
