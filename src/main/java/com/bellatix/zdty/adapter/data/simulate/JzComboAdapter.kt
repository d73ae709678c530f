/*
 * Shows match rows with a plain three-way section and a handicap three-way section, each read from
 * comma-separated odds in the item. A section is shown only when its string splits into more than
 * one value. Picks are read from selectCombo by match id and only displayed, since this adapter
 * sets no listeners. The tv_play_more label shows how many options are picked across all plays.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.graphics.Color
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.ComboBean
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.play.SimulatePlay

class JzComboAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_play_spf, data) {
    /**
     * Maps a match id to its ComboBean, whose playMap goes from flag (1 or 2 here) to picked
     * labels.
     */
    var selectCombo: MutableMap<String, ComboBean> = HashMap()

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        SimulatePlay.initMatch(holder, item, 0, true)
        showView(holder, item)
    }

    private fun showView(holder: BaseViewHolder, item: JSONObject) {
        holder.setVisible(R.id.one_single, item.getBooleanValue("single", false))
        val spfLayout = holder.getView<LinearLayout>(R.id.spf_one_layout)
        val rspfLayout = holder.getView<LinearLayout>(R.id.spf_two_layout)
        val indexSPF = JsonTools.getDataStr(item, "indexSPF").split(",").toMutableList()
        val indexRSPF = JsonTools.getDataStr(item, "indexRSPF").split(",").toMutableList()

        // Splitting an empty string gives one element, so a size above 1 means at least one comma
        // was present.
        val hasSPF = indexSPF.size > 1
        val hasRSPF = indexRSPF.size > 1
        spfLayout.setVisibility(if (hasSPF) View.VISIBLE else View.GONE)
        rspfLayout.setVisibility(if (hasRSPF) View.VISIBLE else View.GONE)

        var count = 0
        val matchId = JsonTools.getDataStr(item, "matchId")
        // Sums the sizes of every play map. For example, two picks in play 1 and one in play 2
        // give 3.
        selectCombo[matchId]?.playMap?.map { count += it.value.size }
        holder.setText(
            R.id.tv_play_more, if (count == 0) "更多\n玩法" else {
                if (hasSPF && hasRSPF) {
                    // When both sections show, the label is stacked vertically. The colour span
                    // starts after the prefix: offset 3 skips "已\n选\n" and offset 2 skips "已选", so
                    // only the count is coloured.
                    TextViewUtils.setSpan("已\n选\n$count", "#FFC02A2A", 3, "已\n选\n$count".length)
                } else TextViewUtils.setSpan("已选$count", "#FFC02A2A", 2, "已选$count".length)
            }
        )

        spfPlay(indexSPF, holder, matchId, 1)
        spfPlay(indexRSPF, holder, matchId, 2)
    }

    private fun spfPlay(oddsList: MutableList<String>, holder: BaseViewHolder, id: String, flag: Int) {
        if (oddsList.size > 1) {
            val left = flag == 1
            val letBall = holder.getView<TextView>(if (left) R.id.one_let_ball else R.id.two_let_ball)
            val win = holder.getView<CheckedTextView>(if (left) R.id.one_win else R.id.two_win)
            val flat = holder.getView<CheckedTextView>(if (left) R.id.one_flat else R.id.two_flat)
            val loser = holder.getView<CheckedTextView>(if (left) R.id.one_lose else R.id.two_lose)

            // Three odds mean no line was given. A "0" is put in front so that indexes 1 to 3 are
            // win, draw and lose, and index 0 is the line.
            if (oddsList.size == 3) oddsList.add(0, "0")
            val cur = oddsList[0]
            concedeBall(cur, letBall)

            // Each box carries the line as its tag.
            win.tag = cur; flat.tag = cur; loser.tag = cur
            win.text = "胜 ${oddsList[1]}"
            flat.text = "平 ${oddsList[2]}"
            loser.text = "负 ${oddsList[3]}"
            // Boxes are cleared first because views are recycled, then re-marked only from the
            // stored picks.
            win.isChecked = false; flat.isChecked = false; loser.isChecked = false

            // Only the keys 胜, 平 and 负 check a box. Any other key in the play map is ignored.
            selectCombo[id]?.let {
                val s = it.playMap[flag]
                s?.forEach { entry ->
                    when (entry.key) {
                        "胜" -> win.isChecked = true
                        "平" -> flat.isChecked = true
                        "负" -> loser.isChecked = true
                    }
                }
            }
        }
    }

    private fun concedeBall(goal: String, tvLetBall: TextView) {
        // A result of 0 gives dark text and 1 gives red. Any other result returned by
        // Arith.CompareTheSize gives green.
        when (Arith.CompareTheSize(goal, "0")) {
            0 -> {
                tvLetBall.setTextColor(Color.parseColor("#181818"))
            }

            1 -> {
                tvLetBall.setTextColor(Color.parseColor("#FFC02A2A"))
            }

            else -> tvLetBall.setTextColor(Color.parseColor("#FF3EC5A7"))
        }
        tvLetBall.text = "[$goal]"
    }
}
