/*
 * Shows match rows in which the user picks options for a combo, with three sections: win/lose plus
 * handicap, big/small, and a twelve-box points-margin grid. Each row's JSON item provides
 * comma-separated odds strings, and a section is hidden when its string is empty. Picks are stored
 * in selectCombo under the match id, as a map from play number to option label to odds text.
 * convert sets up the team header and then calls showView, which sets the shared matchId field
 * before any helper reads it. Tapping an option toggles its entry and repaints the cell.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.ComboBean
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.play.SimulatePlay

class JlEditComboAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_play_jl_combo, data) {
    var mActivity: FragmentActivity? = null
    /**
     * Must be filled by the caller. A match with no ComboBean here still renders, but its bet
     * cells get no click listener, and checking its grid boxes changes nothing.
     */
    var selectCombo: MutableMap<String, ComboBean> = HashMap()
    /**
     * Holds only the row most recently bound. playBetShow reads it during binding, and setCheck
     * copies it so that later binds do not redirect its listener.
     */
    private var matchId = ""

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        SimulatePlay.initTeam(holder.getView(R.id.include_team_layout), 2, item, false)
        showView(holder, item)
    }

    private fun showView(holder: BaseViewHolder, item: JSONObject) {
        holder.setVisible(R.id.sf_single, item.getBooleanValue("single", false))
        holder.setText(R.id.tv_play_one, "胜负/让分胜负")
        holder.setText(R.id.tv_play_two, "大小分")
        holder.setText(R.id.tv_play_three, "胜分差")

        val indexSF = JsonTools.getDataStr(item, "indexSF")
        val indexRSF = JsonTools.getDataStr(item, "indexRSF")
        val indexDXF = JsonTools.getDataStr(item, "indexDXF")
        val indexSFC = JsonTools.getDataStr(item, "indexSFC")

        // Plain and handicap win/lose share this section, so it is hidden only when both odds
        // strings are empty.
        holder.setGone(R.id.play_one_layout, indexSF.isEmpty() && indexRSF.isEmpty())
        // Must be assigned before the helpers below, because they look up selections through it.
        this.matchId = JsonTools.getDataStr(item, "matchId")
        sfPlay(holder, indexSF, 1)
        sfPlay(holder, indexRSF, 2)
        sfPlay(holder, indexDXF, 3)
        sfcPlay(holder, indexSFC)
    }

    // t: 1 胜负 2 让分胜负 3 大小分 4 胜分差
    private fun sfPlay(holder: BaseViewHolder, indexes: String, t: Int) {
        val layout = holder.getView<LinearLayout>(
            when (t) {
                1 -> R.id.play_sf_layout
                2 -> R.id.play_let_layout
                else -> R.id.play_two_layout
            }
        )
        if (indexes.isEmpty()) {
            layout.setVisibility(View.GONE)
        } else {
            var odds = indexes.split(",").toMutableList()
            // With two values, for example "1.50,2.30", a "0" line is put in front so that odds[1]
            // and odds[2] are the prices and odds[0] is the line. With three values, the first is
            // already the line.
            if (odds.size == 2) odds.add(0, "0")
            when (t) {
                1 -> {}
                2 -> {
                    concedeBall(odds[0], holder.getView(R.id.tv_let_index))
                }
                else -> holder.getView<TextView>(R.id.tv_dxf_index).text = "[${odds[0]}]"
            }
            val guest = holder.getView<View>(
                when (t) {
                    1 -> R.id.sf_guest
                    2 -> R.id.let_guest
                    else -> R.id.dxf_big
                }
            )
            val host = holder.getView<View>(
                when (t) {
                    1 -> R.id.sf_host
                    2 -> R.id.let_host
                    else -> R.id.dxf_small
                }
            )
            // For big/small, the guest view gets index 1 (大分) and the host view gets index 2. For
            // the other plays, the guest view gets index 2 (客胜) and the host view gets index 1
            // (主胜).
            playBetShow(guest, odds, if (t == 3) 1 else 2, t)
            playBetShow(host, odds, if (t == 3) 2 else 1, t)
            layout.setVisibility(View.VISIBLE)
        }
    }

    private fun playBetShow(v: View, odds: MutableList<String>, i: Int, t: Int) {
        val l = v.findViewById<LinearLayout>(R.id.layout_play_score)
        val tvScore = v.findViewById<TextView>(R.id.tv_score)
        val tvBet = v.findViewById<TextView>(R.id.tv_bet)
        val key = if (t == 3) {
            if (i == 1) "大分" else "小分"
        } else {
            if (i == 1) "主胜" else "客胜"
        }
        tvScore.text = key
        tvBet.text = odds[i]

        val combo = selectCombo[matchId]
        var select = false
        // Recycled views keep their old listeners. Without this clear, a cell of a match with no
        // ComboBean would still toggle another match's combo.
        l.setOnClickListener(null)
        if (combo != null) {
            select = combo.playMap[t]?.containsKey(tvScore.text.toString()) == true
            // The listener captures combo itself rather than matchId, so it keeps writing to this
            // row's match after other rows are bound.
            l.setOnClickListener {
                if (!combo.playMap.containsKey(t)) combo.playMap[t] = HashMap()
                val playA = combo.playMap[t]
                if (playA?.containsKey(key) == true) {
                    playA.remove(key)
                    // Play maps left empty are removed, so playMap only holds plays that have at
                    // least one pick.
                    if (playA.isEmpty()) combo.playMap.remove(t)
                } else {
                    playA?.set(key, odds[i])
                }
                // The state is repainted from the map after toggling, so the colours always match
                // what is stored.
                setState(l, tvScore, tvBet, playA?.containsKey(key) == true)
            }
        }
        setState(l, tvScore, tvBet, select)
    }

    /**
     * Picked cells get the yellow background with white text. Unpicked cells get the outlined
     * white background with dark text.
     */
    private fun setState(l: LinearLayout, label: TextView, bet: TextView, b: Boolean) {
        l.setBackgroundResource(if (b) R.drawable.bg_yellow_radius_4 else R.drawable.bg_white_radius_stroke_4)
        label.setTextColor(Color.parseColor(if (b) "#FFFFFF" else "#181818"))
        bet.setTextColor(Color.parseColor(if (b) "#FFFFFF" else "#5D5D5D"))
    }

    private fun sfcPlay(holder: BaseViewHolder, indexes: String) { // 偶数位主胜，奇数位客胜
        val layout = holder.getView<LinearLayout>(R.id.play_three_layout)
        if (indexes.isEmpty()) layout.setVisibility(View.GONE) else {
            val indexA = indexes.split(",")
            val g1 = holder.getView<CheckBox>(R.id.guest_one)
            val g2 = holder.getView<CheckBox>(R.id.guest_two)
            val g3 = holder.getView<CheckBox>(R.id.guest_three)
            val g4 = holder.getView<CheckBox>(R.id.guest_four)
            val g5 = holder.getView<CheckBox>(R.id.guest_five)
            val g6 = holder.getView<CheckBox>(R.id.guest_six)
            val h1 = holder.getView<CheckBox>(R.id.host_one)
            val h2 = holder.getView<CheckBox>(R.id.host_two)
            val h3 = holder.getView<CheckBox>(R.id.host_three)
            val h4 = holder.getView<CheckBox>(R.id.host_four)
            val h5 = holder.getView<CheckBox>(R.id.host_five)
            val h6 = holder.getView<CheckBox>(R.id.host_six)
            // The odds list needs at least twelve entries, or l[i] throws. All twelve boxes store
            // their picks under play 4. For example, index 5 goes to g3 with the key "客胜 " plus
            // jlList[2].
            setState(h1, indexA, 0, 4
                , 0)
            setState(g1, indexA, 1, 4
                , 1)
            setState(h2, indexA, 2, 4
                , 0)
            setState(g2, indexA, 3, 4
                , 1)
            setState(h3, indexA, 4, 4
                , 0)
            setState(g3, indexA, 5, 4
                , 1)
            setState(h4, indexA, 6, 4
                , 0)
            setState(g4, indexA, 7, 4
                , 1)
            setState(h5, indexA, 8, 4
                , 0)
            setState(g5, indexA, 9, 4
                , 1)
            setState(h6, indexA, 10, 4
                , 0)
            setState(g6, indexA, 11, 4
                , 1)
        }
    }

    private fun setCheck(c: CheckBox, t: Int, k: String, v : String) {
        // The id is copied at bind time, so the listener updates the match this box was bound for,
        // not whatever matchId holds when the box is toggled.
        val id = matchId
        c.setOnCheckedChangeListener { _, b ->
            val combo = selectCombo[id]
            if (combo != null) {
                if (!combo.playMap.containsKey(t)) combo.playMap[t] = HashMap()
                val play = combo.playMap[t]
                if (b) {
                    // The stored value is the odds text shown on the box.
                    play?.set(k, v)
                } else {
                    play?.remove(k)
                    if (play != null) {
                        if (play.isEmpty())
                            combo.playMap.remove(t)
                    }
                }
            }
        }
    }

    private fun setState(b: CheckBox, l: List<String>, i : Int, j: Int, t : Int) {
        val key = if (t == 1) "客胜" else "主胜"
        // Index i/2 gives each host/guest pair the same margin label, for example i 6 and 7 both
        // use jlList[3].
        val value = SimulatePlay.jlList[i / 2]
        val payKey = "$key $value"
        // 先解绑旧监听，避免复位时改动已选数据
        b.setOnCheckedChangeListener(null)
        // The box is reset, then checked again only if payKey is stored under play j. Because the
        // listener is detached, neither step changes selectCombo.
        b.isChecked = false
        selectCombo[matchId]?.let {
            if (it.playMap[j]?.containsKey(payKey) == true)
                b.isChecked = true
        }
        b.text = l[i]
        // The new listener is attached only after the checked state is restored.
        setCheck(b, j, payKey, l[i])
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
