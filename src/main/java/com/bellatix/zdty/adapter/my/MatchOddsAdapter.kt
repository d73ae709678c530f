/*
 * Binds selectable matches that have two odds rows, plain and handicap win/draw/loss, and restores
 * the options picked for each match. convert fills the time, titles and team images from one of
 * two key sets. showView then builds both odds lists, either from comma-joined strings or from the
 * nested games.index arrays, and spfPlay draws each row. Picks come from selectMatch keyed by
 * scheduleId, so they follow the match rather than its list position.
 */
package com.bellatix.zdty.adapter.my

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.MatchBean
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.viewmodel.image.ReleaseData

/**
 * 选择赛事(胜平负)
 */
class MatchOddsAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_option_match, data) {

    /**
     * Maps scheduleId to a MatchBean whose list starts with the row flag, 1 for plain or 2 for
     * handicap, followed by option codes 1 win, 2 draw, 3 loss.
     */
    val selectMatch: MutableMap<String, MatchBean> = hashMapOf()

    /**
     * "2" reads the spf array with no goal line in front; any other value reads bdspf and puts the
     * goal line first.
     */
    var playType = "2"

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val matchTime = JsonTools.getDataStr(item, "matchTime")
        holder.setText(
            R.id.tv_time,
            if (matchTime.isEmpty()) {
                ""
            } else {
                if (matchTime.contains("-")) {
                    matchTime.substring(5,16)
                } else {
                    DateTool.getStr(matchTime, "MM-dd HH:mm")
                }
            }
        )
        // Writes the bound position back into the item itself, so the data row records where it
        // was last shown.
        item["position"] = holder.absoluteAdapterPosition
        val ivHomeFlag = holder.getView<ImageView>(R.id.iv_home_flag)
        val ivGuestFlag = holder.getView<ImageView>(R.id.iv_guest_flag)
        // An empty sclassName selects the leagueName/jcNo/homeTeam fields with team flags;
        // otherwise the sclassName fields with logos are used.
        if (JsonTools.getDataString(item, "sclassName", "") == "") {
            holder.setText(R.id.tv_title, JsonTools.getDataStr(item, "leagueName"))
            holder.setText(R.id.tv_data, JsonTools.getDataStr(item, "jcNo"))
            holder.setText(R.id.tv_home_team, JsonTools.getDataStr(item, "homeTeam"))
            holder.setText(R.id.tv_guest_team, JsonTools.getDataStr(item, "guestTeam"))
            GlideUtil.loadImage(JsonTools.getDataStr(item, "homeTeamFlag"), ivHomeFlag)
            GlideUtil.loadImage(JsonTools.getDataStr(item, "guestTeamFlag"), ivGuestFlag)
        } else {
            holder.setText(R.id.tv_title, JsonTools.getDataStr(item, "sclassName"))
            holder.setText(R.id.tv_data, JsonTools.getDataStr(item, "jcNoName"))
            holder.setText(R.id.tv_home_team, JsonTools.getDataStr(item, "homeTeamName"))
            holder.setText(R.id.tv_guest_team, JsonTools.getDataStr(item, "guestTeamName"))
            GlideUtil.loadImage(JsonTools.getDataStr(item, "homeLogo"), ivHomeFlag)
            GlideUtil.loadImage(JsonTools.getDataStr(item, "guestLogo"), ivGuestFlag)
        }
        // 胜平负
        showView(holder, item)
    }

    @SuppressLint("SetTextI18n")
    private fun showView(holder: BaseViewHolder, item: JSONObject) {
        val oneLayout = holder.getView<LinearLayout>(R.id.spf_one_layout)
        val twoLayout = holder.getView<LinearLayout>(R.id.spf_two_layout)
        // scheduleId
        val scheduleId = JsonTools.getDataStr(item, "scheduleId")
        val oddsOne: MutableList<String>
        val oddsTwo: MutableList<String>
        // games is true when the item has no games value, and then both rows come from the flat
        // indexSpf and indexRq strings.
        val games = JsonTools.getDataString(item, "games", "") == ""
        if (games) {// 胜平负、让球胜平负赔率以逗号分隔
            oddsOne = JsonTools.getDataStr(item, "indexSpf").split(',').toMutableList()
            oddsTwo = JsonTools.getDataStr(item, "indexRq").split(',').toMutableList()
        } else {
            val gameIndex = JsonTools.getData(JsonTools.getData(item, "games"), "index")
            val goalLine = JsonTools.getDataStr(gameIndex, "goal")//让球盘口
            oddsOne = getOddsList(
                JsonTools.getList(
                    gameIndex,
                    if (playType == "2") "spf" else "bdspf"
                )
            )
            if (playType != "2") {
                // Puts the goal line at index 0 so the list reads [goal, win, draw, loss]; the
                // handicap list always gets it.
                oddsOne.add(0, goalLine)
            }
            oddsTwo = getOddsList(JsonTools.getList(gameIndex, "rspf"))
            oddsTwo.add(0, goalLine)
        }

        // A row is shown only when its list has more than one entry, and spfPlay checks the same
        // size before touching the views.
        oneLayout.visibility = if (oddsOne.size > 1) View.VISIBLE else View.GONE
        twoLayout.visibility = if (oddsTwo.size > 1) View.VISIBLE else View.GONE

        spfPlay(oddsOne, holder, 1, scheduleId)
        spfPlay(oddsTwo, holder, 2, scheduleId)
    }

    /**
     * Draws one odds row: flag 1 uses the one_ views and any other flag the two_ views, while id
     * looks up the saved picks.
     */
    private fun spfPlay(
        oddsList: MutableList<String>,
        holder: BaseViewHolder,
        flag: Int,
        id: String
    ) {
        if (oddsList.size > 1) {
            val isSpf = flag == 1
            // 让球胜平负有(让球盘口)
            val tvLetBall = holder.getView<TextView>(
                when (isSpf) {
                    true -> R.id.one_let_ball
                    false -> R.id.two_let_ball
                }
            )
            val tvWin = holder.getView<CheckedTextView>( //胜负平标题
                when (isSpf) {
                    true -> R.id.one_win
                    false -> R.id.two_win
                }
            )
            val tvFlat = holder.getView<CheckedTextView>(
                when (isSpf) {
                    true -> R.id.one_flat
                    false -> R.id.two_flat
                }
            )
            val tvLose = holder.getView<CheckedTextView>(
                when (isSpf) {
                    true -> R.id.one_lose
                    false -> R.id.two_lose
                }
            )
            val ivWin = holder.getView<ImageView>(
                when (isSpf) {
                    true -> R.id.one_win_tag
                    false -> R.id.two_win_tag
                }
            )
            val ivFlat = holder.getView<ImageView>(
                when (isSpf) {
                    true -> R.id.one_flat_tag
                    false -> R.id.two_flat_tag
                }
            )
            val ivLose = holder.getView<ImageView>(
                when (isSpf) {
                    true -> R.id.one_lose_tag
                    false -> R.id.two_lose_tag
                }
            )
            // Three odds mean no goal line, so "0" is put first to keep win, draw and loss at
            // indexes 1 to 3; for example, [1.5, 3.2, 4.1] becomes [0, 1.5, 3.2, 4.1].
            if (oddsList.size == 3) {
                oddsList.add(0, "0")
            }
            ReleaseData.concedeBall(oddsList[0], tvLetBall)
            tvWin.text = "胜 ${oddsList[1]}"
            tvFlat.text = "平 ${oddsList[2]}"
            tvLose.text = "负 ${oddsList[3]}"
            // Each option carries the whole odds list as its tag, so the list can be read back
            // from the view.
            tvWin.tag = oddsList
            tvFlat.tag = oddsList
            tvLose.tag = oddsList

            // Checks and markers are cleared first because holders are reused; otherwise a
            // recycled row would show another match's picks.
            tvWin.isChecked = false
            tvFlat.isChecked = false
            tvLose.isChecked = false
            ivWin.visibility = View.GONE
            ivFlat.visibility = View.GONE
            ivLose.visibility = View.GONE


            val bean = selectMatch[id]
            // Picks are drawn only on the row named by bean.list[0]; for example, list [2, 1, 3]
            // checks win and loss on the handicap row and leaves the plain row clear.
            if (bean != null && flag == bean.list[0]) {
                val selectTabs = arrayListOf<CheckedTextView>()
                val selectTags = arrayListOf<ImageView>()
                for (i in 1 until bean.list.size) {
                    when (bean.list[i]) {
                        1 -> {
                            selectTabs.add(tvWin)
                            selectTags.add(ivWin)
                        }

                        2 -> {
                            selectTabs.add(tvFlat)
                            selectTags.add(ivFlat)
                        }

                        3 -> {
                            selectTabs.add(tvLose)
                            selectTags.add(ivLose)
                        }
                    }
                }
                selectTabs.forEach { it.isChecked = true }
                // Exactly two picks get first and second markers in list order; one or three picks
                // are shown by their checks alone.
                if (selectTags.size == 2) {
                    priAndSec(1, selectTags[0])
                    priAndSec(2, selectTags[1])
                }
            }

        }
    }

    // 首选 / 次选标记
    private fun priAndSec(choice: Int, iv: ImageView) {
        // choice 1 shows the primary icon and any other value the secondary one.
        iv.visibility = View.VISIBLE
        iv.setImageResource(
            if (choice == 1) {
                R.mipmap.ic_primary
            } else {
                R.mipmap.ic_secondary
            }
        )
    }

    /**
     * Collects the odds field of each element; an array of fewer than two elements yields an empty
     * list, and an element that is not a JSONObject throws ClassCastException.
     */
    private fun getOddsList(array: JSONArray): MutableList<String> {
        val list = arrayListOf<String>()
        if (array.size > 1) {
            for (k in array) {
                val odds = JsonTools.getDataStr(k as JSONObject, "odds")
                list.add(odds)
            }
        }
        return list
    }

}
