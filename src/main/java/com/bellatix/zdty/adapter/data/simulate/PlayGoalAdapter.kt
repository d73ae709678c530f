/*
 * Binds one match row with eight goal-count odds cells, marking those already picked in
 * selectMatch. SimulatePlay fills the match header from gameType and showbg, then goalPlay splits
 * the indexJQ odds and sets each cell's text and checked state. The adapter only reads selectMatch
 * and writes no picks.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.widget.CheckedTextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.SimulateBean
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.viewmodel.play.SimulatePlay

class PlayGoalAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_play_goal, data) {

    var gameType = 0
    var selectMatch: MutableMap<String, SimulateBean> = hashMapOf()
    var showbg = true

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        SimulatePlay.initMatch(holder, item, gameType, showbg)

        goalPlay(holder, item)
    }

    private fun goalPlay(holder: BaseViewHolder, item: JSONObject) {

        val goal = JsonTools.getDataStr(item, "indexJQ")

        val goalList = goal.split(",").toMutableList()
        val matchId = JsonTools.getDataStr(item, "matchId")

        // An empty indexJQ splits into a single element, so the cells are left as they were;
        // otherwise eight values are read, indexes 0 to 7.
        if (goalList.size > 1) {

            val cSpfOne = holder.getView<CheckedTextView>(R.id.spf_one)
            val cSpfTwo = holder.getView<CheckedTextView>(R.id.spf_two)
            val cSpfthree = holder.getView<CheckedTextView>(R.id.spf_three)
            val cSpfFour = holder.getView<CheckedTextView>(R.id.spf_four)

            val cLetOne = holder.getView<CheckedTextView>(R.id.let_one)
            val cLetTwo = holder.getView<CheckedTextView>(R.id.let_two)
            val cLetThree = holder.getView<CheckedTextView>(R.id.let_three)
            val cLetFour = holder.getView<CheckedTextView>(R.id.let_four)

            // betMap is null when the match isn't in selectMatch, and every cell then shows
            // unchecked.
            val map = selectMatch[matchId]?.betMap

            setState(cSpfOne, goalList, 0, map)
            setState(cSpfTwo, goalList, 1, map)
            setState(cSpfthree, goalList, 2, map)
            setState(cSpfFour, goalList, 3, map)

            setState(cLetOne, goalList, 4, map)
            setState(cLetTwo, goalList, 5, map)
            setState(cLetThree, goalList, 6, map)
            setState(cLetFour, goalList, 7, map)
        }
    }

    /**
     * Key i of SimulatePlay.goalList is both the lookup key in the map and the label's prefix,
     * paired with odds l[i].
     */
    private fun setState(b: CheckedTextView, l: List<String>, i: Int, m: HashMap<String, String>?) {
        val k = SimulatePlay.goalList[i]
        b.isChecked = false
        if (m != null) {
            if (m.containsKey(k)) {
                b.isChecked = true
            }
        }
        // The check state is settled first because it picks the text color: white when picked,
        // dark otherwise.
        val color = if (b.isChecked) "#FFFFFFFF" else "#FF181818"
        b.text = TextViewUtils.setSpan("$k ${l[i]}", color, 0, 2, true)
    }

}
