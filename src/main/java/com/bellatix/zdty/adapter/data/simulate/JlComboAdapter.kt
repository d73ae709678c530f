/*
 * Binds a basketball combo row with a win/lose pair and an over/under pair. showView picks the
 * odds lists, hides any section whose list is absent, writes the selection summary, then sends
 * each of the four cells to playBetShow. playBetShow labels the cell, colours its odds through
 * concedeBall and highlights it through setState when selectCombo holds that label under the
 * cell's play type. Play types are 1 for plain win/lose, 2 for the handicap list used when plain
 * odds are empty, and 3 for over/under.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.graphics.Color
import android.view.View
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

class JlComboAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_play_jl, data) {

    /**
     * Keyed by "matchId"; each ComboBean.playMap maps a play type to an inner map whose keys are
     * cell labels such as "主胜" or "大分".
     */
    var selectCombo: MutableMap<String, ComboBean> = HashMap()

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        SimulatePlay.initMatch(holder, item, 2, true)
        showView(holder, item)
    }

    private fun showView(holder: BaseViewHolder, item: JSONObject) {
        holder.setVisible(R.id.sf_single, item.getBooleanValue("single", false))
        val

                sf = holder.getView<LinearLayout>(R.id.play_sf_layout)
        val

                bs = holder.getView<LinearLayout>(R.id.play_bs_layout)
        var list = JsonTools.getDataStr(item, "indexSF")
        var list2 = JsonTools.getDataStr(item, "indexDXF")
        val stab: Int
        // Falls back to the handicap odds "indexRSF" when "indexSF" is empty, and records which
        // one was used in stab.
        if (list.isEmpty()) {
            list = JsonTools.getDataStr(item, "indexRSF")
            stab = 2
        } else {
            stab = 1
        }
        val l = list.split(",").toMutableList()
        val dxf = list2.split(",").toMutableList()

        // An empty string splits into one empty element, so a section is shown only when its list
        // has at least two entries.
        val op1 = l.size > 1
        val op2 = dxf.size > 1
        sf.visibility = if (op1) View.VISIBLE else View.GONE
        bs.visibility = if (op2) View.VISIBLE else View.GONE

        // A two-entry win/lose list gets "0" prepended so index 1 is host and index 2 is guest:
        // "1.5,2.3" becomes ["0", "1.5", "2.3"].
        if (l.size == 2) {
            l.add(0, "0")
        }
        // The first over/under entry is shown as the line, which leaves index 1 for over and index
        // 2 for under.
        if (dxf.size > 1) {
            holder.setText(R.id.tv_dxf_index, dxf[0])
        }
        val id = JsonTools.getDataStr(item, "matchId")
        // Counts picks across every play type of this match, and is 0 when nothing is stored for
        // it.
        val ct = selectCombo[id]?.playMap?.values?.sumOf {
            it.size
        } ?: 0
        val s = if (ct == 0) {
            "更多\n玩法"
        } else {
            val s = if (op1 && op2) "已\n选\n$ct" else "已选$ct"
            // The span starts after the prefix so the count is coloured: "已选4" spans index 2 to 3,
            // and the stacked form starts at 3, the newline just before the count.
            val index = if (op1 && op2) 3 else 2
            TextViewUtils.setSpan(s, "#FFC02A2A", index, s.length)
        }
        holder.setText(R.id.tv_play_more, s)
        // ----- 数据显示
        val sfGuest = holder.getView<View>(R.id.sf_guest)//客胜
        playBetShow(sfGuest, l, 2, stab, id)

        val sfHost = holder.getView<View>(R.id.sf_host)//主胜
        playBetShow(sfHost, l, 1, stab, id)

        // ----- 数据显示
        val dxfBig = holder.getView<View>(R.id.dxf_big)//大分
        playBetShow(dxfBig, dxf, 1, 3, id)

        val dxfSmall = holder.getView<View>(R.id.dxf_small)//小分
        playBetShow(dxfSmall, dxf, 2, 3, id)
    }

    private fun playBetShow(
        v: View,
        odds: MutableList<String>,
        i: Int,
        t: Int,
        id: String,
    ) {
        // ----- 数据显示
        if (odds.size > 1) {
            val l = v.findViewById<LinearLayout>(R.id.layout_play_score)
            val tv = v.findViewById<TextView>(R.id.tv_score)
            val b = v.findViewById<TextView>(R.id.tv_bet)
            tv.text = if (t == 3) {
                if (i == 1) "大分" else "小分"
            } else {
                if (i == 1) "主胜" else "客胜"
            }
            // The raw odds string of this cell is kept on the view's tag.
            v.tag = odds[i]
            concedeBall(odds[i], b)
            val map = selectCombo[id]?.playMap?.get(t)
            var select = false
            map?.let {
                // Selection is matched on the label text just set, so the playMap keys must equal
                // these labels exactly.
                if (it.containsKey(tv.text.toString())) select = true
            }
            setState(l, tv, b, select)
        }
    }

    private fun concedeBall(goal: String, tvLetBall: TextView) {
        // A comparison result of 0 gives dark text, 1 gives red, and any other result gives green;
        // the value is then drawn in brackets, such as "[1.85]".
        val c = Arith.CompareTheSize(goal, "0")
        val color = when (c) {
            0 -> "#181818"
            1 -> "#FFC02A2A"
            else -> "#FF3EC5A7"
        }
        tvLetBall.setTextColor(Color.parseColor(color))
        tvLetBall.text = "[$goal]"
    }

    /** 赔率框状态*/
    private fun setState(
        l: LinearLayout,
        label: TextView,
        bet: TextView,
        b: Boolean,
    ) {
        // Selected cells get the yellow background with white label and odds; unselected ones get
        // a white outlined box with a dark label and grey odds.
        l.setBackgroundResource(if (b) R.drawable.bg_yellow_radius_4 else R.drawable.bg_white_radius_stroke_4)
        label.setTextColor(Color.parseColor(if (b) "#FFFFFF" else "#181818"))
        bet.setTextColor(Color.parseColor(if (b) "#FFFFFF" else "#5D5D5D"))
    }
}
