/*
 * Binds one match row in a basketball odds list. Score visibility and colors come from matchState,
 * and team names, flags, ranks and kickoff time come from the item. A betting panel is filled from
 * the item's games.index. convert fills the match header, then showView picks a seal image from
 * wonState and chooses which odds array to render from gameType. showSpf places up to three
 * entries into a handicap slot and two option slots, and setOddsColor and setBgWin style each
 * option by whether it was chosen and whether it won. gameType is a mutable field read on every
 * bind, so the list must be rebound after it changes.
 */
package com.bellatix.zdty.basketball.adapter.expert

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.model.MatchModelShow
import com.bellatix.zdty.tools.time.DateTool
import java.util.Locale

class BasketTeamOddsAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_basket_option_team, data) {
    /**
     * Selects the odds market: 3 reads "rq", 4 reads "dxq", and any other value reads the array
     * named by the item's jlType in lower case. The value 2 also shows the market title.
     */
    var gameType = 0

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // getDataInt yields text here, so it is converted for the range checks; the text must be
        // numeric, because toInt throws NumberFormatException otherwise.
        val state = JsonTools.getDataInt(item, "matchState").toInt()
        // States 2..10 show scores. State 10 alone draws them red and shows the score line; 2..9
        // draw them orange and show la_play_comma and the ":" between them.
        holder.setVisible(R.id.tv_home_score, state in 2..10)
        holder.setVisible(R.id.tv_guest_score, state in 2..10)
        val color = Color.parseColor(if (state == MatchModelShow.BASKET_END) "#FFC02A2A" else "#FFFB7B2D")
        holder.setTextColor(R.id.tv_home_score, color)
        holder.setTextColor(R.id.tv_guest_score, color)
        holder.setGone(R.id.match_score_line, state != MatchModelShow.BASKET_END)
        // The VS icon is shown only when no score is shown, that is, for states outside 2..10.
        holder.setGone(R.id.iv_match_vs, state in 2..10)
        holder.setGone(R.id.la_play_comma, state !in 2..9)
        holder.setGone(R.id.tv_score_colon, state !in 2..9)

        val guestOrder = JsonTools.getDataInt(item, "guestOrder")
        val homeOrder = JsonTools.getDataInt(item, "homeOrder")
        holder.setText(R.id.tv_data, JsonTools.getDataStr(item, "jcNo"))
        holder.setText(R.id.tv_title, JsonTools.getDataStr(item, "leagueName"))
        // Home-side views are filled with guest data and guest-side views with home data, so the
        // guest team occupies the home slots; flags, scores and ranks follow the same swap.
        holder.setText(R.id.tv_home_team, JsonTools.getDataStr(item, "guestTeam"))
        holder.setText(R.id.tv_guest_team, JsonTools.getDataStr(item, "homeTeam"))
        holder.setText(R.id.tv_home_score, JsonTools.getDataInt(item, "guestScore"))
        holder.setText(R.id.tv_guest_score, JsonTools.getDataInt(item, "homeScore"))
        GlideUtil.loadImage(JsonTools.getDataStr(item, "guestTeamFlag"), holder.getView(R.id.iv_home_flag))
        GlideUtil.loadImage(JsonTools.getDataStr(item, "homeTeamFlag"), holder.getView(R.id.iv_guest_flag))
        // A rank of "0" counts as no rank and leaves only the side label, so guestOrder "5" gives
        // "[5]客 " while "0" gives "客 ".
        holder.setText(R.id.tv_home_rank, if (guestOrder != "0") "[$guestOrder]客 " else "客 ")
        holder.setText(R.id.tv_guest_rank, if (homeOrder != "0") " 主[$homeOrder]" else " 主")
        holder.setText(R.id.tv_time, DateTool.getStr(JsonTools.getDataStr(item, "matchTime"), "MM-dd HH:mm"))
        showView(holder, item)
    }

    private fun showView(holder: BaseViewHolder, item: JSONObject) {
        val wonState = JsonTools.getDataInt(item, "wonState").toInt()
        // Seal image chosen by result state
        val seal = when (wonState) {
            1, 2 -> {
                R.mipmap.ic_signet_black
            }

            3 -> {
                R.mipmap.ic_signet_blue
            }

            4, 5 -> {
                R.mipmap.ic_signet_red
            }
            else -> {
                0
            }
        }
        holder.setImageResource(R.id.iv_seal, seal)
        // States 1 to 5 map to an image; any other value passes resource 0, and only wonState 0
        // hides the seal view.
        holder.setGone(R.id.iv_seal, wonState == 0)
        val game = JsonTools.getData(item, "games")
        val index = JsonTools.getData(game, "index")
        // Every branch hands one array to showSpf, and all of them write the same slots, so each
        // row shows a single market.
        when (gameType) {
            3 -> {
                val list = JsonTools.getList(index, "rq")
                showSpf(holder, list)
            }

            4 -> {
                val list = JsonTools.getList(index, "dxq")
                showSpf(holder, list)
            }

            else -> {
                val jlType = JsonTools.getDataInt(item, "jlType")
                val title = when (jlType) {
                    "SF" -> {
                        "竞篮-胜负"
                    }

                    "RF" -> {
                        "竞篮-让分"
                    }

                    else -> {
                        "竞篮-总分"
                    }
                }
                // The title is visible only when gameType is 2; other values that reach this
                // branch hide it but still render the jlType market. For example, jlType "RF"
                // reads index "rf" with the handicap title, and unknown types fall back to the
                // total-score title.
                holder.setGone(R.id.tv_player, gameType != 2)
                holder.setText(R.id.tv_player, title)
                val list = JsonTools.getList(index, jlType.lowercase(Locale.getDefault()))
                showSpf(holder, list)
            }
        }
    }

    private fun showSpf(holder: BaseViewHolder, data: JSONArray) {
        // With two options there is no handicap line; otherwise the first entry fills it
        holder.setGone(R.id.layout_exponent, data.size == 2)
        // Entries beyond index 2 are ignored. With three entries, entry 0 fills tv_exponent and
        // tv_index, entry 1 the guest slot and entry 2 the home slot; with two entries, 0 goes to
        // the guest slot and 1 to the home slot.
        for (i in 0 until data.size) {
            val d = data.getJSONObject(i)
            val item = JsonTools.getDataStr(d, "item")
            val odds = JsonTools.getDataStr(d, "odds")
            val choice = JsonTools.getDataInt(d, "choice")
            val won = JsonTools.getDataStr(d, "won")
            // An option is highlighted when it was chosen or when it won; only options that are
            // neither get the gray line and gray text.
            val isYes = if (choice == "0" && won != "true") false else true
            val color = Color.parseColor(if (isYes) "#FFFEDDBF" else "#FFEEEEEE")
            when (i) {
                0 -> {
                    if (data.size == 2) {
                        holder.setBackgroundColor(R.id.tv_guest_win_line, color)
                        val tx = holder.getView<TextView>(R.id.tv_guest_win)
                        setOddsColor(tx, item, isYes)
                        val txn = holder.getView<TextView>(R.id.tv_guest_win_number)
                        setOddsColor(txn, odds, isYes)
                        val bg_i = holder.getView<RelativeLayout>(R.id.rl_guest_win)
                        setBgWin(bg_i, choice, won, holder.getView(R.id.iv_guest_lose_correct))
                    } else {
                        holder.setText(R.id.tv_exponent, item)
                        holder.setText(R.id.tv_index, odds)
                    }
                }

                1 -> {
                    if (data.size == 2) {
                        holder.setBackgroundColor(R.id.tv_dominant_line, color)
                        val tx = holder.getView<TextView>(R.id.tv_dominant)
                        setOddsColor(tx, item, isYes)
                        val txn = holder.getView<TextView>(R.id.tv_dominant_number)
                        setOddsColor(txn, odds, isYes)
                        val bg_i = holder.getView<RelativeLayout>(R.id.rl_home_win)
                        setBgWin(bg_i, choice, won, holder.getView(R.id.iv_home_lose_correct))
                    } else {
                        holder.setBackgroundColor(R.id.tv_guest_win_line, color)
                        val tx = holder.getView<TextView>(R.id.tv_guest_win)
                        setOddsColor(tx, item, isYes)
                        val txn = holder.getView<TextView>(R.id.tv_guest_win_number)
                        setOddsColor(txn, odds, isYes)
                        val bg_i = holder.getView<RelativeLayout>(R.id.rl_guest_win)
                        setBgWin(bg_i, choice, won, holder.getView(R.id.iv_guest_lose_correct))
                    }
                }

                2 -> {
                    holder.setBackgroundColor(R.id.tv_dominant_line, color)
                    val tx = holder.getView<TextView>(R.id.tv_dominant)
                    setOddsColor(tx, item, isYes)
                    val txn = holder.getView<TextView>(R.id.tv_dominant_number)
                    setOddsColor(txn, odds, isYes)
                    val bg_i = holder.getView<RelativeLayout>(R.id.rl_home_win)
                    setBgWin(bg_i, choice, won, holder.getView(R.id.iv_home_lose_correct))
                }
            }
        }
    }

    private fun setOddsColor(tv: TextView, txt: String, b: Boolean) {
        tv.text = txt
        tv.setTextColor(Color.parseColor(if (b) "#FFFB7B2D" else "#FF5D5D5D"))
    }

    /**
     * In the winning cases setBackgroundResource runs twice and the second call replaces the
     * first. That gives four outcomes: chosen and won, chosen and lost, not chosen but won, and
     * neither, each with its own drawable.
     */
    private fun setBgWin(view: View, choice: String, won: String, iv: ImageView) {
        iv.setImageResource(
            if (won != "true") {
                //没中
                R.mipmap.ic_correct_no
            } else {
                //中
                R.mipmap.ic_correct_yes
            }
        )
        // The result icon is hidden for options that were neither chosen nor won; choice "1" with
        // won "false" shows ic_correct_no, and choice "0" with won "true" shows ic_correct_yes.
        iv.visibility = if (choice == "0" && won != "true") View.GONE else View.VISIBLE
        if (choice != "0") {
            //选中
            view.setBackgroundResource(R.drawable.bg_option_correct_no)
            if (won == "true") {
                //中
                view.setBackgroundResource(R.drawable.bg_option_correct_yes)
            }
        } else {
            //没选中
            view.setBackgroundResource(R.drawable.bg_option_correct_gray)
            if (won == "true") {
                //中
                view.setBackgroundResource(R.drawable.bg_option_correct_orange)
            }
        }
    }
}
