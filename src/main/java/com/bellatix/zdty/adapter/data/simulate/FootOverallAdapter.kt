/*
 * Binds a football half-time/full-time result row. After the shared header, three half-time and
 * three full-time buttons are checked from the ComboBean stored under the row's "issueNum". Its
 * playMap entry 1 holds half-time picks and entry 2 holds full-time picks, keyed by "胜", "平" or
 * "负".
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

class FootOverallAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_foot_overall, data) {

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
        val b0 = holder.getView<CheckedTextView>(if (type == 1) R.id.half_win else R.id.all_win)
        val b1 = holder.getView<CheckedTextView>(if (type == 1) R.id.half_flat else R.id.all_flat)
        val b2 = holder.getView<CheckedTextView>(if (type == 1) R.id.half_lose else R.id.all_lose)
        // Unchecked first so a recycled holder drops the last row's state; a missing bean or side
        // map returns with all three unchecked.
        b0.isChecked = false
        b1.isChecked = false
        b2.isChecked = false
        val bean = selectMatch[id]
        val map = bean?.playMap?.get(type) ?: return
        // Each matching key checks its own button, so a win and a draw can both show as picked.
        for ((k, _) in map) {
            when (k) {
                "胜" -> b0.isChecked = true
                "平" -> b1.isChecked = true
                "负" -> b2.isChecked = true
            }
        }
    }
}
