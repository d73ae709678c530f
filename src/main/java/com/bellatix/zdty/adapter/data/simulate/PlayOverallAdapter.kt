/*
 * Binds a nine-cell odds row. SimulatePlay.initMatch draws the shared match header using gameType
 * and showbg, then overallPlay splits the comma-separated indexBQC odds. Cell i pairs the label
 * SimulatePlay.overList[i] with odds[i]. A cell is checked when the selectMatch entry for the
 * row's matchId holds that label as a key in its betMap. selectMatch, gameType and showbg have to
 * be set before the rows bind.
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

class PlayOverallAdapter(
    data: MutableList<JSONObject>
) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_play_overall, data
) {
    var selectMatch: MutableMap<String, SimulateBean> = HashMap()
    var showbg = true
    var gameType: Int = 0

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        SimulatePlay.initMatch(holder, item, gameType, showbg)
        overallPlay(holder, item)
    }

    private fun overallPlay(holder: BaseViewHolder, item: JSONObject) {
        val odds = JsonTools.getDataStr(item, "indexBQC")!!.split(",").toMutableList()
        val matchId = JsonTools.getDataStr(item, "matchId")

        //赔率数据是否为空
        if (odds.size > 1) {
            val winOne = holder.getView<CheckedTextView>(R.id.win_one)
            val winTwo = holder.getView<CheckedTextView>(R.id.win_two)
            val winThree = holder.getView<CheckedTextView>(R.id.win_three)
            val flatOne = holder.getView<CheckedTextView>(R.id.flat_one)
            val flatTwo = holder.getView<CheckedTextView>(R.id.flat_two)
            val flatThree = holder.getView<CheckedTextView>(R.id.flat_three)
            val loseOne = holder.getView<CheckedTextView>(R.id.lose_one)
            val loseTwo = holder.getView<CheckedTextView>(R.id.lose_two)
            val loseThree = holder.getView<CheckedTextView>(R.id.lose_three)

            // Null when this match has no selection, which leaves every cell unchecked.
            val overBet = selectMatch[matchId]?.betMap
            setState(winOne, odds, 0, overBet)
            setState(winTwo, odds, 1, overBet)
            setState(winThree, odds, 2, overBet)
            setState(flatOne, odds, 3, overBet)
            setState(flatTwo, odds, 4, overBet)
            setState(flatThree, odds, 5, overBet)
            setState(loseOne, odds, 6, overBet)
            setState(loseTwo, odds, 7, overBet)
            setState(loseThree, odds, 8, overBet)
        }
    }

    private fun setState(cell: CheckedTextView, odds: MutableList<String>, index: Int, overBet: HashMap<String, String>?) {
        val overList = SimulatePlay.overList
        val item = overList[index]
        // Reset first so a recycled cell does not keep another match's check.
        cell.isChecked = false
        if (overBet != null && overBet.containsKey(item))
            cell.isChecked = true
        val colorValue = if (cell.isChecked) "#FFFFFFFF" else "#FF181818"
        // A label "XY" with odds "4.50" gives "XY  4.50"; the span colours characters 0 to 2,
        // white when checked, dark otherwise.
        val text = "$item  ${odds[index]}"
        cell.text = TextViewUtils.setSpan(text, colorValue, 0, 2, true)
    }
}
