/*
 * Binds one match row per JSONObject and shows a win/draw/lose odds row from "indexSPF". For
 * gameType 0 only, it adds a second handicap row from "indexRSPF". showView splits both strings on
 * commas and hides any row with at most one part. spfPlay fills one row's handicap, labels and
 * checked state, using flag 1 for the first row and 2 for the second. A SimulateBean saved in
 * selectMatch under "matchId" checks cells only on the row whose flag equals its type, so a
 * match's picks show on at most one row.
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
import com.bellatix.zdty.bean.SimulateBean
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.play.SimulatePlay

class PlaySpfAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_play_spf, data) {

    var selectMatch: MutableMap<String, SimulateBean> = HashMap()
    var showbg = true

    //0竞足 1北单
    var gameType = 0

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        SimulatePlay.initMatch(holder, item, gameType, showbg)

        holder.setGone(R.id.tv_play_more, true)

        // The single badge shows only for gameType 0 with "single" true; a missing key counts as
        // false.
        val single = item.getBooleanValue("single", false) && gameType == 0
        holder.setVisible(R.id.one_single, single)

        //赔率显示
        showView(holder, item)
    }

    /**
     * 刷新赔率显示
     */
    private fun showView(holder: BaseViewHolder, item: JSONObject) {
        val oneIndexLayout: LinearLayout = holder.getView(R.id.spf_one_layout)
        val twoIndexLayout: LinearLayout = holder.getView(R.id.spf_two_layout)
        val spfIndex = JsonTools.getDataStr(item, "indexSPF")
        val spfList = spfIndex.split(",").toMutableList()
        // For other game types, the empty string splits to [""], which is one part, so the second
        // row is hidden and spfPlay returns at once.
        val rspfIndex: String = if (gameType == 0) {
            JsonTools.getDataStr(item, "indexRSPF")
        } else {
            ""
        }
        val rspfList = rspfIndex.split(",").toMutableList()
        oneIndexLayout.visibility = if (spfList.size > 1) View.VISIBLE else View.GONE
        twoIndexLayout.visibility = if (rspfList.size > 1) View.VISIBLE else View.GONE

        val id = JsonTools.getDataStr(item, "matchId")
        spfPlay(spfList, holder, id, 1)
        spfPlay(rspfList, holder, id, 2)
    }

    /**
     * 显示赔率
     */
    private fun spfPlay(oddsList: MutableList<String>, holder: BaseViewHolder, id: String, flag: Int) {
        if (oddsList.size <= 1) return
        val isOne = flag == 1
        val letBall: TextView = holder.getView(if (isOne) R.id.one_let_ball else R.id.two_let_ball)
        val s1: CheckedTextView = holder.getView(if (isOne) R.id.one_win else R.id.two_win)
        val s2: CheckedTextView = holder.getView(if (isOne) R.id.one_flat else R.id.two_flat)
        val s3: CheckedTextView = holder.getView(if (isOne) R.id.one_lose else R.id.two_lose)

        // Three parts are bare odds, so "0" is prepended as the handicap. For example,
        // "2.10,3.20,3.05" becomes ["0","2.10","3.20","3.05"] and is labelled 胜 2.10, 平 3.20 and 负
        // 3.05. A four-part string already starts with its handicap.
        if (oddsList.size == 3) oddsList.add(0, "0")
        val ballNum = oddsList[0]
        concedeBall(ballNum, letBall)
        s1.tag = ballNum
        s2.tag = ballNum
        s3.tag = ballNum
        s1.text = "胜 ${oddsList[1]}"
        s2.text = "平 ${oddsList[2]}"
        s3.text = "负 ${oddsList[3]}"

        // Cleared first because views are reused; otherwise a rebound row could keep another
        // match's checks.
        s1.isChecked = false
        s2.isChecked = false
        s3.isChecked = false
        val bean = selectMatch[id]
        if (bean != null && flag == bean.type) {
            for ((key, _) in bean.betMap) {
                when(key) {
                    "胜" -> s1.isChecked = true
                    "平" -> s2.isChecked = true
                    "负" -> s3.isChecked = true
                }
            }
        }
    }

    //让球
    private fun concedeBall(goal: String, tvLetBall: TextView) {
        // The colour follows Arith.CompareTheSize of the handicap against "0": result 1, result 0
        // and any other result each get their own colour. The text is the handicap in brackets,
        // such as "[-1]".
        tvLetBall.setTextColor(
            Color.parseColor(
                when (Arith.CompareTheSize(goal, "0")) {
                    1 -> {
                        "#FFC02A2A"
                    }

                    0 -> {
                        "#181818"
                    }

                    else -> {
                        "#FF3EC5A7"
                    }
                }
            )
        )
        tvLetBall.text = "[${goal}]"
    }


}
