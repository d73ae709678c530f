/*
 * Renders one match row of a scheme: league, serial number, teams, ranks, kickoff time and scores,
 * then a seal stamp and an odds area shaped by gameType. convert fills the match part and calls
 * showView. showView sends gameType 3 to 5 to showSpf with one array from games.index, and any
 * other value to spfPlay for two option groups whose options showOdds draws. The shared helpers
 * highlight an option when it was chosen (choice not "0") or won. Callers set gameType before
 * binding.
 */
package com.bellatix.zdty.adapter.expert

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.time.DateTool
import com.bellatix.zdty.viewmodel.image.ReleaseData

class TeamOddsAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_option_team, data) {

    // 方案gameType
    var gameType: Int = 0

    var priAndSec: String = "0"
    /**
     * Written only in showView's default branch. priAndSec is reached only through spfPlay in that
     * same branch after the assignment, so the value it reads always belongs to the current item.
     */
    private var isShowChoice: Boolean = false

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        //比赛 结果比分
        val matchState =
            Integer.parseInt(JsonTools.getDataInt(item, "matchState"))
        // States 2 to 8 show both scores. E.g. state 1 hides them, and state 8 shows them in a
        // colour distinct from states 2 to 7.
        val showScore =
            matchState in 2..8
        holder.setVisible(R.id.tv_home_score, showScore)
        holder.setVisible(R.id.tv_guest_score, showScore)
        var stateColor: Int = if (matchState == 8) {
            Color.parseColor("#FFC02A2A")
        } else {
            Color.parseColor("#FFFB7B2D")
        }
        holder.setTextColor(R.id.tv_home_score, stateColor)
        holder.setTextColor(R.id.tv_guest_score, stateColor)

        // The score line shows only at state 8, and the vs icon is hidden whenever scores show.
        // la_play_comma and the ":" between the scores are visible only for states 2 through 7.
        holder.setGone(R.id.match_score_line, matchState != 8)
        holder.setGone(R.id.iv_match_vs, matchState in 2..8)
        // E.g. state 5: vs icon and score line gone, comma and colon visible. State 8: only the
        // score line shows. State 1: vs icon visible, the rest gone.
        holder.setGone(R.id.la_play_comma, !(matchState in 2..7))
        holder.setGone(R.id.tv_score_colon, !(matchState in 2..7))

        // Ranks are strings, and "0" is treated as no rank in the labels below.
        val homeRank: String = JsonTools.getDataInt(item, "homeOrder") //主队排名
        val awayRank: String = JsonTools.getDataInt(item, "guestOrder") //客队排名

        //流水号
        holder.setText(R.id.tv_data, JsonTools.getDataStr(item, "jcNo"))
        holder.setText(R.id.tv_title, JsonTools.getDataStr(item, "leagueName"))
        holder.setText(R.id.tv_home_team, JsonTools.getDataStr(item, "homeTeam"))
        holder.setText(R.id.tv_guest_team, JsonTools.getDataStr(item, "guestTeam"))
        holder.setText(R.id.tv_home_score, JsonTools.getDataInt(item, "homeScore"))
        holder.setText(R.id.tv_guest_score, JsonTools.getDataInt(item, "guestScore"))
        GlideUtil.loadImage(
            JsonTools.getDataStr(item, "homeTeamFlag"),
            holder.getView<ImageView>(R.id.iv_home_flag)
        )
        GlideUtil.loadImage(
            JsonTools.getDataStr(item, "guestTeamFlag"),
            holder.getView<ImageView>(R.id.iv_guest_flag)
        )
        // E.g. homeOrder "3" gives "[3]主 " and "0" gives just "主 ". The guest label puts the rank
        // after the text instead.
        holder.setText(
            R.id.tv_home_rank, if (homeRank == "0") "主 " else "[${homeRank}]主 "
        )
        holder.setText(
            R.id.tv_guest_rank, if (awayRank == "0") " 客" else " 客[${awayRank}]"
        )

        // 开赛时间
        val formatTime =
            DateTool.getStr(JsonTools.getDataStr(item, "matchTime"), "MM-dd HH:mm")
        holder.setText(R.id.tv_time, formatTime)
        // showView reads the gameType field, so it must already hold the scheme's value when the
        // list binds.
        showView(holder, item)
    }

    private fun showView(holder: BaseViewHolder, item: JSONObject) {
        // 赔率
        val spfOne: View = holder.getView(R.id.include_spf_one) // 第一组
        val spfTwo: View = holder.getView(R.id.include_spf_two) // 第二组
        val layLetBall: LinearLayout = holder.getView(R.id.layout_let_ball) // 让球
        val ivSeal:ImageView = holder.getView(R.id.iv_seal)
        val showSeal: String = JsonTools.getDataInt(item, "wonState") // 封印
        // stamp drives the seal below: 0 hides it, 1 and 2 use the black image, 3 the blue one,
        // and 4 and 5 the red one.
        val stamp = showSeal.toInt()
        //封印显示
        ivSeal.visibility = if (stamp > 0) View.VISIBLE else View.GONE
        //主胜 平 主负
        spfOne.visibility = if (gameType > 2) View.GONE else View.VISIBLE
        //赢盘 客盘
        spfTwo.visibility = if (gameType in 3..5) View.GONE else View.VISIBLE
        //让球
        layLetBall.visibility = if (gameType in 3..5) View.VISIBLE else View.GONE
        // 设置封印 根据封印类型赋予图片
        when (stamp) {
            0 -> ivSeal.visibility = View.GONE

            1, 2 -> ivSeal.setImageResource(R.mipmap.ic_signet_black)

            3 -> ivSeal.setImageResource(R.mipmap.ic_signet_blue)

            4, 5 -> ivSeal.setImageResource(R.mipmap.ic_signet_red)
        }
        // games or index may be absent. The default branch dereferences index with !!, so a null
        // index throws there, while the 3 to 5 branches pass it to JsonTools.getList as is.
        val games: JSONObject? = JsonTools.getData(item,"games")
        val index: JSONObject? = JsonTools.getData(games,"index")
        // On entry, gameType 3 to 5 leave only the let-ball block visible; other values show
        // spfTwo, plus spfOne below 3. In the default branch, spfPlay then resets each group's
        // visibility by whether its array is empty.
        when (gameType) {
            //显示让球
            3 -> {
                val rq: JSONArray = JsonTools.getList(index, "rq")
                showSpf(holder, rq)
            }
            //大小球
            4 -> {
                val dxq: JSONArray = JsonTools.getList(index, "dxq")
                showSpf(holder, dxq)
            }
            // 显示赢盘
            5 -> {
                val bdsf: JSONArray = JsonTools.getList(index, "bdsf")
                showSpf(holder, bdsf)
            }
            //胜平负 //让球胜平负
            else -> {
                // The second group reads "rspf" when gameType is below 6 and "bdspf" from 6 up.
                // Both groups are filled after isShowChoice is set.
                val letBall = spfTwo.findViewById<TextView>(R.id.tv_let_ball)

                val choiceType = JsonTools.getDataStr(index,"choiceType")
                val gSpf = JsonTools.getDataStr(index,"goal")

                // choiceType "1" on index shows the primary/secondary tags for chosen options
                // bound below, and any other value keeps them hidden.
                isShowChoice = choiceType == "1"
                ReleaseData.concedeBall(gSpf, letBall)
                //胜平负
                spfPlay(index!!, spfOne, "spf")
                // 让球胜平负
                spfPlay(index, spfTwo, if (gameType < 6) "rspf" else "bdspf")
            }
        }
    }

    /**
     * 初始判断数组 长度
     */
    private fun spfPlay(index: JSONObject, view: View, key: String) {
        // 胜平负
        val playArray: JSONArray = JsonTools.getList(index, key)
        // 长度为0则隐藏
        view.visibility = if (playArray.size == 0) View.GONE else View.VISIBLE
        // Element i maps to views through getResId: 0 to flat, 1 to win, 2 to lose. Elements past
        // 2 also map to the lose views, so each later one overwrites them.
        for (i in playArray.indices) {
            val odds: JSONObject = playArray[i] as JSONObject
            showOdds(view, odds, i)
        }
    }

    private fun showSpf(holder: BaseViewHolder, data: JSONArray) {
        val teamLp: LinearLayout = holder.getView(R.id.layout_home_team_index)
        // gameType 5 shows the home-team index block and hides layout_exponent, while 3 and 4 do
        // the reverse.
        val showLp = gameType == 5
        teamLp.visibility = if (showLp) View.VISIBLE else View.GONE
        holder.setGone(R.id.layout_exponent, gameType == 5)

        data.forEachIndexed { index, _ ->
            val choice: JSONObject = data.getJSONObject(index)
            //项目名
            var item: String = JsonTools.getDataStr(choice, "item")
            //赔率
            val odds: String = JsonTools.getDataStr(choice, "odds")
            //方案
            val choiceType: String = JsonTools.getDataInt(choice, "choice")
            val won: String = JsonTools.getDataStr(choice, "won")

            // The option is highlighted when it was chosen or when won is the string "true". This
            // sets the row line colour and both text colours.
            val isObtain = choiceType != "0" || won == "true"

            val colorId: Int =
                if (isObtain) Color.parseColor("#FFFEDDBF") else Color.parseColor("#FFEEEEEE")
            // Element 0 is the header: exponent name and value, or for gameType 5 the home tag and
            // odds. Element 1 is the home row and element 2 the guest row; further elements are
            // ignored.
            when (index) {
                0 -> {
                    if (gameType == 5) {
                        // 主队内容
                        holder.setText(R.id.tv_home_team_tag, item.ifEmpty { "主队" })
                        // 主队赔率
                        holder.setText(R.id.tv_home_team_index, odds)
                        // This returns from the lambda only, so the loop goes on to element 1.
                        return@forEachIndexed
                    }
                    holder.setText(R.id.tv_exponent, item)
                    holder.setText(R.id.tv_index, odds)
                }

                1 -> {
                    // 主胜行
                    holder.setBackgroundColor(R.id.tv_dominant_line, colorId)
                    // 主胜 让胜
                    val tvDominant = holder.getView<TextView>(R.id.tv_dominant)
                    // The option name uses setOddsColors, so its unhighlighted colour differs from
                    // the odds number's colour set by setOddsColor.
                    setOddsColors(tvDominant, item, isObtain)
                    // 主胜赔率 让胜
                    val tvDominantNumber = holder.getView<TextView>(R.id.tv_dominant_number)
                    setOddsColor(tvDominantNumber, odds, isObtain)
                    val rlHomeWin = holder.getView<RelativeLayout>(R.id.rl_home_win)
                    setBgWin(
                        rlHomeWin,
                        choiceType,
                        won,
                        holder.getView<ImageView>(R.id.iv_home_lose_correct)
                    )
                }

                2 -> {
                    // 客胜行
                    holder.setBackgroundColor(R.id.tv_guest_win_line, colorId)
                    val tvGuestWin = holder.getView<TextView>(R.id.tv_guest_win)
                    setOddsColors(tvGuestWin, item, isObtain)
                    // 客胜赔率
                    val tvGuestWinNumber = holder.getView<TextView>(R.id.tv_guest_win_number)
                    setOddsColor(tvGuestWinNumber, odds, isObtain)
                    val rlGuestWin = holder.getView<RelativeLayout>(R.id.rl_guest_win)
                    setBgWin(
                        rlGuestWin,
                        choiceType,
                        won,
                        holder.getView<ImageView>(R.id.iv_guest_lose_correct)
                    )
                }
            }
        }
    }

    /**
     *   显示胜平负选项
     *   data 选项内容
     *   view 选项所在布局
     *   type 选项位置
     */
    private fun showOdds(view: View, data: JSONObject, type: Int) {
        // 背景
        val reId: Int = getResId(type, R.id.re_flat, R.id.re_win, R.id.re_lose)
        // 选项文字
        val optionId: Int = getResId(type, R.id.tv_flat, R.id.tv_win, R.id.tv_lose)

        // 主/次选项
        val tagIcon: Int = getResId(type, R.id.iv_flat_tag, R.id.iv_win_tag, R.id.iv_lose_tag)
        //选择的正确与否
        val correctIcon: Int =
            getResId(type, R.id.iv_flat_correct, R.id.iv_win_correct, R.id.iv_lose_correct)
        // 是否正确
        val won: String = JsonTools.getDataStr(data, "won")
        // 方案
        val choiceType: String = JsonTools.getDataInt(data, "choice")

        // 主/次选项
        val ivTag = view.findViewById<ImageView>(tagIcon)
        // Hidden first, so a recycled holder does not keep a tag on an unchosen option. Chosen
        // options still stay hidden when isShowChoice is false.
        ivTag.visibility = View.GONE
        if (choiceType != "0") {
            priAndSec(choiceType, ivTag)
        }
        val reType: View = view.findViewById(reId)

        // 是否正确
        val iv: ImageView = view.findViewById(correctIcon)
        setBgWin(reType, choiceType, won, iv)

        val item: String = JsonTools.getDataStr(data, "item")

        val itemTxt: String = JsonTools.getDataStr(data, "odds")
        val tvOptions: TextView = view.findViewById(optionId)
        // 判断是否下注
        val isObtain = choiceType != "0" || won == "true"
        // Name and odds share one TextView. E.g. item "A" and odds "1.85" give "A 1.85".
        setOddsColor(
            tvOptions, "$item $itemTxt", isObtain
        )

    }

    // 设置颜色
    private fun setOddsColor(tv: TextView, txt: String, b: Boolean) {
        tv.text = txt
        tv.setTextColor(if (b) Color.parseColor("#FFFB7B2D") else Color.parseColor("#FF5D5D5D"))
    }

    // 设置颜色
    private fun setOddsColors(tv: TextView, txt: String, b: Boolean) {
        tv.text = txt
        tv.setTextColor(if (b) Color.parseColor("#FFFB7B2D") else Color.parseColor("#FF181818"))
    }

    // 设置选项背景及对错图标
    private fun setBgWin(view: View, choice: String, won: String, iv: ImageView) {
        // 是否正确
        val imgId = if (won == "true") R.mipmap.ic_correct_yes else R.mipmap.ic_correct_no
        iv.setImageResource(imgId)
        // E.g. choice "0" with won "true" shows the correct icon on the orange background. Choice
        // "1" with won "false" shows the wrong icon on bg_option_correct_no. Choice "0" with any
        // other won hides the icon on the grey background.
        iv.visibility = if (choice == "0" && won != "true") View.GONE else View.VISIBLE
        val bg: Int = if (choice == "0") {
            //底纹
            R.drawable.bg_option_correct_gray
        } else {
            R.drawable.bg_option_correct_no
        }
        view.setBackgroundResource(bg)
        // 中奖背景
        if (won == "true") {
            val success: Int = if (choice == "0") {
                R.drawable.bg_option_correct_orange
            } else {
                R.drawable.bg_option_correct_yes
            }
            // This replaces the background set above, so a won option always ends with one of the
            // two won backgrounds.
            view.setBackgroundResource(success)
        }
    }

    private fun priAndSec(choice: String, ivTag: ImageView) {
        // 1是主选 其余是次选
        val choiceId = if (choice == "1") R.mipmap.ic_primary else R.mipmap.ic_secondary
        // Choice "1" is primary, and every other value reaching here is secondary. showOdds calls
        // this only for choices other than "0".
        ivTag.setImageResource(choiceId)
        ivTag.visibility = if (isShowChoice) View.VISIBLE else View.GONE
    }

    /**
     * 按选项位置取id
     */
    private fun getResId(
        type: Int, typeZero: Int, typeOne: Int, typeTwo: Int
    ) = when (type) {
        // Any type other than 0 or 1, including negatives, returns the third id.
        0 -> typeZero
        1 -> typeOne
        else -> typeTwo
    }
}
