/*
 * Binds each match JSON object to an item_play_match row: kickoff time, league badge and colour,
 * team names and ranks, then up to two rows of win/draw/lose odds cells. convert fills the header
 * and calls showView. showView picks the odds key from gameType and passes each comma-separated
 * odds list to spfPlay. spfPlay clears the three check states, then re-checks the picks stored in
 * selectMatch under the row's scheduleId when that entry's type equals the row flag (1 plain, 2
 * handicap), so recycled views show the right selection. gameType has to be set before binding;
 * value 3 swaps home and guest and hides the draw and handicap cells.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.graphics.Color
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.PlayMatchBean
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.value.Arith

class PlayMatchAdapter(
    //数据：三种玩法公用一个赛事列表展示界面
    data: MutableList<JSONObject>
) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_play_match, data
) {
    //选中比赛
    val selectMatch: MutableMap<String, PlayMatchBean> = HashMap()

    //玩法类型，3 时主客队对调显示
    var gameType: Int = 1

    override fun convert(
        holder: BaseViewHolder,
        item: JSONObject,
    ) {
        //比赛时间
        val matchTime = JsonTools.getDataStr(item, "matchTime")
        // Characters 11 to 15 are taken as the clock time, e.g. "HH:mm" from a "yyyy-MM-dd
        // HH:mm:ss" string; a null or shorter value throws here.
        holder.setText(R.id.tv_time, matchTime!!.substring(11, 16))
        //联赛图标
        val leagueLogo = holder.getView<ImageView>(R.id.iv_match)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "leagueLogo"), leagueLogo)
        //联赛颜色
        val sclassColor = JsonTools.getDataStr(item, "sclassColor")
        val matchLayout = holder.getView<LinearLayout>(R.id.match_layout)
        // An empty league colour gives a grey top-rounded fill and, below, grey league text; any
        // other colour strokes the header with it over white and makes the league text white.
        if (sclassColor!!.isEmpty()) {
            DrawableTool.topRound(matchLayout, "#FFF7F8F9", 6f, 1)
        } else {
            DrawableTool.strokeTopRound(matchLayout, sclassColor, "#FFFFFFFF", 6f)
        }

        val home = JsonTools.getDataStr(item, "homeTeamName")
        val guest = JsonTools.getDataStr(item, "guestTeamName")
        val homeOrder = JsonTools.getDataStr(item, "homeOrder")
        val guestOrder = JsonTools.getDataStr(item, "guestOrder")

        val matchColor = if (sclassColor.isEmpty()) Color.parseColor("#FF999999") else Color.WHITE
        holder.setTextColor(R.id.tv_match, matchColor)
        //赛事名称
        holder.setText(R.id.tv_match, JsonTools.getDataStr(item, "sclassName"))
        //竞彩编号
        holder.setText(R.id.tv_jc_num, JsonTools.getDataStr(item, "issueName"))
        //主队
        holder.setText(R.id.tv_home_team, if (gameType == 3) guest else home)
        //客队
        holder.setText(R.id.tv_guest_team, if (gameType == 3) home else guest)
        //主队排名
        val homeRank = if (gameType == 3) guestOrder else homeOrder
        val guestRank = if (gameType == 3) homeOrder else guestOrder
        holder.setText(R.id.tv_home_rank, "[${homeRank}]")
        holder.setText(R.id.tv_guest_rank, "[${guestRank}]")
        // The bracketed text is always set, but an empty rank hides the view entirely.
        holder.setGone(R.id.tv_home_rank, homeRank!!.isEmpty())
        holder.setGone(R.id.tv_guest_rank, guestRank!!.isEmpty())

        // The single badge needs guoguan equal to "2" and is never shown while gameType is 2.
        val isSingle = JsonTools.getDataStr(item, "guoguan") == "2" && gameType != 2
        holder.setVisible(R.id.iv_match_single, isSingle)
        showView(holder, item)
    }

    /** 数据展示 */
    private fun showView(
        holder: BaseViewHolder,
        item: JSONObject,
    ) {
        val spfOneLayout = holder.getView<LinearLayout>(R.id.spf_one_layout)
        val spfTwoLayout = holder.getView<LinearLayout>(R.id.spf_two_layout)

        val indexSpf = when (gameType) {
            1 -> "indexSpf"
            2 -> "indexBdSpf"
            else -> "indexSf"
        }

        // "1.5,3.2,4.1" yields three entries; an empty string yields [""], size 1, which the size
        // checks below treat as no data.
        val oddsSpf = JsonTools.getDataStr(item, indexSpf)!!.split(",").toMutableList()
        // Only gameType 1 has handicap odds; the others pass "", so the second row is hidden and
        // spfPlay skips it.
        val indexRq = if (gameType == 1) JsonTools.getDataStr(item, "indexRq") else ""
        val oddsRq = indexRq!!.split(",").toMutableList()

        //赔率数据是否为空
        spfOneLayout.visibility = if (oddsSpf.size > 1) View.VISIBLE else View.GONE
        spfTwoLayout.visibility = if (oddsRq.size > 1) View.VISIBLE else View.GONE
        val id = JsonTools.getDataStr(item, "scheduleId")!!
        // 胜平负  让球胜平负
        spfPlay(oddsSpf, holder, id, 1)
        spfPlay(oddsRq, holder, id, 2)
    }

    /**
     * flag 1 binds the first row's views and flag 2 the second's, and the same flag is compared
     * with the stored selection type.
     */
    private fun spfPlay(
        oddsList: MutableList<String>,
        holder: BaseViewHolder,
        id1: String,
        flag: Int,
    ) {
        if (oddsList.size > 1) {
            val one = flag == 1
            val letBall = holder.getView<TextView>(if (one) R.id.one_let_ball else R.id.two_let_ball)
            val win = holder.getView<CheckedTextView>(if (one) R.id.one_win else R.id.two_win)
            val flat = holder.getView<CheckedTextView>(if (one) R.id.one_flat else R.id.two_flat)
            val lose = holder.getView<CheckedTextView>(if (one) R.id.one_lose else R.id.two_lose)

            letBall.visibility = if (gameType == 3) View.GONE else View.VISIBLE
            flat.visibility = if (gameType == 3) View.GONE else View.VISIBLE

            // A three-value list gets "0" prepended as its handicap, so index 0 is always the
            // handicap and 1 to 3 the odds: ["1.5","3.2","4.1"] becomes ["0","1.5","3.2","4.1"].
            if (oddsList.size == 3) oddsList.add(0, "0")
            if (gameType == 3) {
                // Two-value lists are not padded; win shows index 1 and lose index 0, matching the
                // swapped team order.
                win.text = oddsList[1]
                lose.text = oddsList[0]
            } else {
                concedeBall(oddsList[0], letBall)
                // Each cell's tag carries the handicap so a click handler can read it from the
                // cell itself.
                win.tag = oddsList[0]
                flat.tag = oddsList[0]
                lose.tag = oddsList[0]
                win.text = oddsList[1]
                flat.text = oddsList[2]
                lose.text = oddsList[3]
            }

            // Cleared first because the holder may still show another match's picks.
            win.isChecked = false
            flat.isChecked = false
            lose.isChecked = false

            if (selectMatch.containsKey(id1)) {
                val bean = selectMatch[id1]
                if (bean != null && flag == bean.type) {
                    // Stored picks 1, 2 and 3 map to win, draw and lose; toInt throws on a
                    // non-numeric entry.
                    bean.spf.forEach {
                        when (it.toInt()) {
                            1 -> win.isChecked = true
                            2 -> flat.isChecked = true
                            3 -> lose.isChecked = true
                        }
                    }
                }
            }
        }
    }

    /** 足球让球数据处理 */
    private fun concedeBall(
        goal: String,
        tvLetBall: TextView,
    ) {
        // A comparison result of 1 against "0" gives the red style, 0 the neutral style, anything
        // else the green style.
        when (Arith.CompareTheSize(goal, "0")) {
            1 -> DrawableTool.strokeRound(tvLetBall, "#FFF89B9B", "#FFFFE9E9", 4f)
            0 -> DrawableTool.strokeRound(tvLetBall, "#FFF6F8F8", 4f)
            else -> DrawableTool.strokeRound(tvLetBall, "#FF85D08D", "#FFEDFCE6", 4f)
        }
        tvLetBall.text = goal
    }
}
