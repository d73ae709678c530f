/*
 * Binds one basketball match row per JSON object: SimulatePlay.initMatch draws the shared match
 * header, then six guest and six host winning-margin buttons are filled from the comma-separated
 * "indexSFC" odds. A button is checked when the bean stored in selectMatch under the row's
 * "matchId" holds the matching bet key. selectMatch and showbg are read on every bind, so the
 * owner must rebind rows after changing them.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.widget.CheckedTextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.SimulateBean
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.viewmodel.play.SimulatePlay

class BasketScoreAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_play_basket_score, data) {

    /**
     * Keyed by "matchId"; betMap keys take the form "<side> <margin>", where side is "主胜" or "客胜"
     * and margin is an entry of SimulatePlay.jlList.
     */
    var selectMatch: MutableMap<String, SimulateBean> = HashMap()
    var showbg = true

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        SimulatePlay.initMatch(holder, item, 2, showbg)
        showView(holder, item)
    }

    private fun showView(holder: BaseViewHolder, item: JSONObject) {
        // The list interleaves host and guest odds and needs at least twelve entries, or the index
        // in setScoreBet runs past its end.
        val odds = JsonTools.getDataStr(item, "indexSFC").split(",").toMutableList()
        val id = JsonTools.getDataStr(item, "matchId")

        scorePlay(odds, holder, id, 1)
        scorePlay(odds, holder, id, 0)
    }

    private fun scorePlay(
        l: MutableList<String>,
        holder: BaseViewHolder,
        id: String,
        t: Int,
    ) {
        val b0 = holder.getView<CheckedTextView>(if (t == 1) R.id.guest_one else R.id.host_one)
        val b1 = holder.getView<CheckedTextView>(if (t == 1) R.id.guest_two else R.id.host_two)
        val b2 = holder.getView<CheckedTextView>(if (t == 1) R.id.guest_three else R.id.host_three)
        val b3 = holder.getView<CheckedTextView>(if (t == 1) R.id.guest_four else R.id.host_four)
        val b4 = holder.getView<CheckedTextView>(if (t == 1) R.id.guest_five else R.id.host_five)
        val b5 = holder.getView<CheckedTextView>(if (t == 1) R.id.guest_six else R.id.host_six)

        setScoreBet(b0, l, id, t, 0)
        setScoreBet(b1, l, id, t, 1)
        setScoreBet(b2, l, id, t, 2)
        setScoreBet(b3, l, id, t, 3)
        setScoreBet(b4, l, id, t, 4)
        setScoreBet(b5, l, id, t, 5)
    }

    private fun setScoreBet(
        b: CheckedTextView,
        l: MutableList<String>,
        id: String,
        t: Int,
        i: Int,
    ) {
        val s = if (t == 1) "客胜" else "主胜"
        // Index t + i * 2 reads host odds from even slots and guest odds from odd ones: guest (t =
        // 1) at i = 2 reads l[5], and host at i = 2 reads l[4].
        b.text = l[t + i * 2]
        // Cleared first because a recycled holder keeps the previous row's check state.
        b.isChecked = false
        val bean = selectMatch[id]
        bean?.let {
            val betMap = it.betMap
            val margin = SimulatePlay.jlList[i]
            if (betMap.containsKey("$s $margin")) {
                b.isChecked = true
            }
        }
    }
}
