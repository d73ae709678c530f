/*
 * Binds a football total-goals row: after the shared header, four host and four guest goal-count
 * buttons are checked from the ComboBean stored under the row's "issueNum". Its playMap is keyed
 * by side, 1 for host and 2 for guest, and the keys of each inner map name the chosen counts.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.widget.CheckedTextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.ComboBean
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.viewmodel.play.SimulatePlay

class FootGoalsAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_foot_goals, data) {

    /**
     * Keyed by "issueNum", not by "matchId" as in the basketball adapters.
     */
    var selectMatch: MutableMap<String, ComboBean> = HashMap()
    var showbg = true

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        SimulatePlay.initMatch(holder, item, 3, showbg)
        val id = JsonTools.getDataStr(item, "issueNum")
        showView(holder, id, 1)
        showView(holder, id, 2)
    }

    private fun showView(
        holder: BaseViewHolder,
        id: String,
        type: Int,
    ) {
        val b0 = holder.getView<CheckedTextView>(if (type == 1) R.id.host_zero else R.id.guest_zero)
        val b1 = holder.getView<CheckedTextView>(if (type == 1) R.id.host_one else R.id.guest_one)
        val b2 = holder.getView<CheckedTextView>(if (type == 1) R.id.host_two else R.id.guest_two)
        val b3 = holder.getView<CheckedTextView>(if (type == 1) R.id.host_three else R.id.guest_three)
        // All four are cleared before the lookup, so a row with no selection, which returns below,
        // shows nothing checked on a recycled holder.
        b0.isChecked = false
        b1.isChecked = false
        b2.isChecked = false
        b3.isChecked = false
        val bean = selectMatch[id]
        val map = bean?.playMap?.get(type) ?: return
        // Only the keys "0", "1", "2" and "3+" light a button; values and other keys are ignored,
        // and several buttons may be checked at once.
        for ((k, _) in map) {
            when (k) {
                "0" -> b0.isChecked = true
                "1" -> b1.isChecked = true
                "2" -> b2.isChecked = true
                "3+" -> b3.isChecked = true
            }
        }
    }
}
