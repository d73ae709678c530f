/*
 * Renders each match JSONObject in the list as one row of item_competition_list. convert parses
 * matchState once and passes it to the helpers: showIndex builds the odds cells, showFollow
 * handles the follow icon, showLiveIcon handles the live icon, eventTypeData sets team names,
 * score colours, the goal highlight and the clock text, and showHalfScore fills the card and
 * half-time line. The scheduleType fixed at construction chooses the odds source and several
 * visibility rules. startIndex and endIndex are set from outside and limit which adapter positions
 * may play the clock animation. Binding writes "focusType" and "position" back into the item, so a
 * later rebind does not replay an animation or highlight.
 */
package com.bellatix.zdty.adapter.home

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.value.Arith

/**
 * 赛事列表适配器
 */
class CompetitionListAdapter(private val scheduleType: Int, list: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_competition_list, list) {

    /** 数据开始位置 */ var startIndex = 0
    /** 数据结束位置 */ var endIndex = 8

    /**
     * Called by the base adapter for each row it binds. Most state-dependent views use the range
     * 2..8, so a state outside it hides the score block, the cards and the half-time line
     * together, and shows the VS icon.
     */
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        /** 赛事状态 */
        val state = JsonTools.getDataInt(item, "matchState").toInt()
        /** 资讯 */
        val intelTv = holder.getView<TextView>(R.id.tv_intel)
        /** 情报数量 */
        val num = JsonTools.getDataInt(item, "intelligenceNum").toInt()
        // The outline is applied on every bind, whether or not the chip is visible. An
        // intelligenceNum of 0 or below hides the chip.
        DrawableTool.ovalStroke(intelTv, "#2EFF6300", 2.0f)
        intelTv.visibility = if (num > 0) View.VISIBLE else View.GONE
        /** 选项 */
        val optionTv = holder.getView<TextView>(R.id.tv_option)
        /** 是否显示选项 */
        val adviceNum = JsonTools.getDataInt(item, "adivceNum").toInt()
        DrawableTool.ovalStroke(optionTv, "#2EFF6262", 2.0f)
        // The option chip needs both a positive value under the key "adivceNum" and
        // AppData.hasExpert to be true.
        optionTv.visibility = if (adviceNum > 0 && AppData.hasExpert) View.VISIBLE else View.GONE
        /** 模型 */
        DrawableTool.ovalStroke(holder.getView(R.id.tv_model), "#FFE3E6F5", 2.0f)
        /** 主队logo */
        val homeLogo = JsonTools.getDataStr(item, "homeLogo")
        /** 客队logo */
        val guestLogo = JsonTools.getDataStr(item, "guestLogo")
        /** 左边球队logo */
        val iv_left_team = holder.getView<ImageView>(R.id.iv_left_team)
        /** 右边球队logo */
        val iv_right_team = holder.getView<ImageView>(R.id.iv_right_team)
        //加载主队logo
        GlideUtil.loadImage(homeLogo, iv_left_team, R.color.transparent)
        //加载客队logo
        GlideUtil.loadImage(guestLogo, iv_right_team, R.color.transparent)
        //隐藏logo
        iv_left_team.visibility = if (homeLogo.isEmpty()) View.GONE else View.VISIBLE
        // Visibility follows the URL strings themselves, not the outcome of the image loads above.
        iv_right_team.visibility = if (guestLogo.isEmpty()) View.GONE else View.VISIBLE
        /** 联赛名称 */
        val tv_event_name = holder.getView<TextView>(R.id.tv_event_name)
        tv_event_name.text = JsonTools.getDataStr(item, "sclassName")
        /** 联赛名称颜色 */
        val color = JsonTools.getDataStr(item, "sclassColor").ifEmpty { "#FFC02A2A" }
        // A missing sclassColor falls back to dark red. A non-empty value that Color.parseColor
        // cannot read throws IllegalArgumentException.
        tv_event_name.setTextColor(Color.parseColor(color))
        /** 是否结束 */
        holder.setGone(R.id.layout_end, JsonTools.getDataInt(item, "isEnd") == "0")
        /** 比分球队布局 */
        holder.setGone(R.id.layout_match_score, state !in 2..8)
        /** 赛事备注 */
        holder.setGone(R.id.tv_match_note, scheduleType != 5)
        // The note text is written on every bind, but it is only visible when scheduleType is 5.
        holder.setText(R.id.tv_match_note, JsonTools.getDataStr(item, "note"))//注释
        /** 比赛时间 */
        holder.setText(R.id.tv_match_time, JsonTools.getDataStr(item, "matchTimeStr"))
        // Each helper reads its own keys from item. showFollow and eventTypeData also write back
        // into item, so binding changes the JSONObject held in the list.
        showIndex(holder, item, state)
        showFollow(holder, item, state)
        showLiveIcon(holder, item, state)
        eventTypeData(holder, item, state)
        showHalfScore(holder, item, state)
    }

    /**
     * 是否进球
     * @param type Int
     * @param view View
     * @param view2 TextView
     * @param view3 TextView
     * @param data JSONObject
     */
    private fun goalView(
        type: Int,
        view: View,
        view2: TextView,
        view3: TextView,
        data: JSONObject
    ) {
        // Type 1 turns both texts white over an orange rounded stroke. After 5000 ms the method
        // calls itself with type 2, which restores the dark and grey text colours, clears the
        // background and sets "position" to "0".
        view2.setTextColor(Color.parseColor(if (type == 1) "#FFFFFFFF" else "#FF181818"))
        view3.setTextColor(Color.parseColor(if (type == 1) "#FFFFFFFF" else "#FFA3A3A3"))
        if (type == 1) {
            DrawableTool.strokeRound(view, "#FFFB7B2E", 4.0f)
            view.postDelayed({ goalView(2, view, view2, view3, data) }, 5000)
        } else {
            data["position"] = "0"
            view.setBackgroundResource(R.color.transparent)
        }
    }

    /**
     * 是否进球
     * @param type Int
     * @param view TextView
     * @param item JSONObject
     */
    private fun goalView(type: Int, view: TextView, item: JSONObject) {
        // Type 1 turns the name white on an orange rounded stroke. Any other type restores dark
        // text and a transparent background, and resets the item's "position" to "0", so the next
        // bind draws no highlight.
        view.setTextColor(Color.parseColor(if (type == 1) "#FFFFFFFF" else "#FF181818"))
        if (type == 1) {
            DrawableTool.strokeRound(view, "#FFFB7B2E", 4.0f)
            // eventTypeData tags both team name views with their item. Example: the left name of
            // item A is highlighted, and within 5 s the row is recycled for item B. When the
            // callback runs, the tag is B, which is not A, so only A's "position" is cleared and
            // B's view is left alone.
            view.postDelayed({ if (view.tag === item) goalView(2, view, item) else item["position"] = "0" }, 5000)
        } else {
            item["position"] = "0"
            view.setBackgroundResource(R.color.transparent)
        }
    }

    /**
     * 配置動畫
     * @param holder BaseViewHolder
     * @param state Int
     */
    private fun isLottieData(holder: BaseViewHolder, state: Int) {
        /** 数据是否展示 */
        val ok = listOf(2, 4).any { it == state }
        /** 是否可见 */
        val visible = startIndex <= holder.bindingAdapterPosition && holder.bindingAdapterPosition <= endIndex
        /** 开赛时间动画 */
        val lottieComma = holder.getView<LottieAnimationView>(R.id.la_time_comma)
        // The comma animation is shown only for state 2 or 4. It plays only when
        // bindingAdapterPosition lies in startIndex..endIndex inclusive (0..8 by default, so nine
        // rows); otherwise it is cancelled. Example: with a window of 10..18, a row at position 5
        // with state 2 shows the comma but does not animate it.
        lottieComma.visibility = if (ok) View.VISIBLE else View.GONE
        if (ok && visible) lottieComma.playAnimation()
        else lottieComma.cancelAnimation()
    }

    /**
     * 改变赛事数据
     * @param holder BaseViewHolder
     * @param item JSONObject
     */
    private fun eventTypeData(holder: BaseViewHolder, item: JSONObject, state: Int) {
        /** 左边球队 */
        val leftTeam = holder.getView<TextView>(R.id.tv_left_team_name)
        /** 右边球队 */
        val rightTeam = holder.getView<TextView>(R.id.tv_right_team_name)
        /** 左联赛位置 */
        val leftPosition = holder.getView<TextView>(R.id.tv_left_league_position)
        /** 右联赛位置 */
        val rightPosition = holder.getView<TextView>(R.id.tv_right_league_position)
        /** 比赛分钟 */
        var minute = JsonTools.getDataInt(item, "residueMinute")
        /** 补时 */
        val injuryMinute = JsonTools.getDataInt(item, "injuryMinute")
        //设置球队
        leftTeam.text = JsonTools.getDataStr(item, "homeTeamName")//主队名
        rightTeam.text = JsonTools.getDataStr(item, "guestTeamName")//客队名
        // These tags are what the delayed goal callback compares against, so they must be set
        // before the goalView calls below.
        leftTeam.tag = item
        rightTeam.tag = item
        //设置联赛积分
        UserData.showOrder(JsonTools.getDataInt(item, "homeOrder"), leftPosition)
        UserData.showOrder(JsonTools.getDataInt(item, "guestOrder"), rightPosition)
        /** 比分支柱 */
        var matchScoreColor = "#FFC02A2A"
        // Bar colour: states 2, 4, 5, 6 and 7 are green, 3 is blue, 8 is red, and every other
        // state is grey. The initial value is always overwritten.
        when (state) {//支柱颜色赋值
            2, 4, 5, 6, 7 -> matchScoreColor = "#FF3EC5A7"
            3 -> matchScoreColor = "#FF6175CA"
            8 -> matchScoreColor = "#FFC02A2A"
            else -> matchScoreColor = "#FF5D5D5D"
        }
        //设置动画位置
        isLottieData(holder, state)
        //是否进球和角球
        val position = JsonTools.getDataInt(item, "position")
        // "0" clears both names. "1" highlights only the left (home) name and "2" only the right
        // (guest) name. Any other value touches neither view.
        when (position) {
            "0" -> {//双方
                goalView(0, leftTeam, item)
                goalView(0, rightTeam, item)
            }

            "1" -> goalView(1, leftTeam, item)//主队
            "2" -> goalView(1, rightTeam, item)//客队
        }
        //滚球进球颜色
        val supTeamId = JsonTools.getDataStr(item, "supTeamId")
        // This runs after goalView, so for scheduleType 5 it overrides the white text goalView
        // set. supTeamId "0" colours the home name orange and "1" the guest name; any other value
        // leaves both dark.
        if (scheduleType == 5) {
            leftTeam.setTextColor(Color.parseColor(if (supTeamId == "0") "#FB7B2D" else "#181818"))
            rightTeam.setTextColor(Color.parseColor(if (supTeamId == "1") "#FB7B2D" else "#181818"))
        }
        /** 主队比分 */
        val homeScore = JsonTools.getDataInt(item, "homeScore")
        /** 客队比分 */
        val guestScore = JsonTools.getDataInt(item, "guestScore")
        // The alphas dim the lower score only in state 8.
        val homeA: Float
        val guestA: Float
        //比分颜色
        if (state == 8) {
            // A result of -1 dims the home score to 0.4 and a result of 1 dims the guest score.
            // Any other result, and every state other than 8, keeps both at full opacity.
            val b = Arith.CompareTheSize(homeScore, guestScore)
            if (b == -1) {//胜者与负者字体效果
                homeA = 0.4f; guestA = 1f
            } else if (b == 1) {
                homeA = 1f; guestA = 0.4f
            } else {//平局
                homeA = 1f; guestA = 1f
            }
        } else {
            homeA = 1f; guestA = 1f
        }
        // The score text takes the bar colour only for states 2..8; otherwise it is light grey.
        // convert already hides layout_match_score for those other states.
        val scoreColor = if (state in 2..8) matchScoreColor else "#FFE7E7E7"
        /** 比分支柱 */
        val scoreLineTv = holder.getView<TextView>(R.id.match_score_line)
        scoreLineTv.setBackgroundColor(Color.parseColor(matchScoreColor))
        /** 主队比分 */
        val homeTv = holder.getView<TextView>(R.id.tv_home_score)
        homeTv.setTextColor(Color.parseColor(scoreColor))
        homeTv.text = homeScore
        homeTv.alpha = homeA
        /** 客队比分 */
        val guestTv = holder.getView<TextView>(R.id.tv_guest_score)
        guestTv.setTextColor(Color.parseColor(scoreColor))
        guestTv.text = guestScore
        guestTv.alpha = guestA
        /** 比分符号 */
        holder.setGone(R.id.iv_match_vs, state in 2..8)//比分VS显示
        // A missing "lineup" key counts as false, which selects the big VS image.
        val isLineup = item.getBooleanValue("lineup", false)//阵容
        holder.setImageResource(
            R.id.iv_match_vs,
            if (isLineup) R.mipmap.ic_match_lineup else R.mipmap.ic_match_big_vs
        )
        //比赛状态文字颜色
        var stateColor = "#FFC02A2A"
        // Unlike the bar, state 1 is grey here, and any unmatched state keeps the red default
        // instead of turning grey.
        when (state) {
            2, 4, 5, 6, 7 -> stateColor = "#FF3EC5A7"
            1 -> stateColor = "#FFA3A3A3"
            3 -> stateColor = "#FF6175CA"
            8 -> stateColor = "#FFC02A2A"
        }
        /** 比赛状态 */
        val matchState = holder.getView<TextView>(R.id.tv_score_state)
        matchState.setTextColor(Color.parseColor(stateColor))
        matchState.visibility = View.VISIBLE
        /** 比赛时间 */
        val time = when (state) {
            // Example: state 2 with residueMinute "47" and injuryMinute "3" shows "45+3", and "30"
            // shows "30". State 4 works the same way with 90. residueMinute must be integer text,
            // or toInt throws NumberFormatException. Other states show matchStateName.
            2 -> if (minute.toInt() > 45) "45+$injuryMinute" else minute
            4 -> if (minute.toInt() > 90) "90+$injuryMinute" else minute
            else -> JsonTools.getDataStr(item, "matchStateName")
        }
        matchState.text = time//时间状态
    }

    /**
     * 显示半场数据
     * @param holder BaseViewHolder
     * @param item JSONObject
     * @param state Int
     */
    private fun showHalfScore(holder: BaseViewHolder, item: JSONObject, state: Int) {
        /** 左边红牌 */
        val mLeftRedCard = holder.getView<TextView>(R.id.tv_left_red_card)
        /** 左边黄牌 */
        val mLeftYellowCard = holder.getView<TextView>(R.id.tv_left_yellow_card)
        /** 半场比分 */
        val mHalfCourtScore = holder.getView<TextView>(R.id.tv_half_court_score)
        /** 右边红牌 */
        val mRightRedCard = holder.getView<TextView>(R.id.tv_right_red_card)
        /** 右边黄牌 */
        val mRightYellowCard = holder.getView<TextView>(R.id.tv_right_yellow_card)
        /** 主队红牌 */
        val homeRedCard = JsonTools.getDataInt(item, "homeRed")
        /** 主队黄牌 */
        val homeYellowCard = JsonTools.getDataInt(item, "homeYellow")
        /** 主队角球 */
        val homeCornerScore = JsonTools.getDataInt(item, "homeCorner")
        /** 主队半场比分 */
        val homeHalfScore = JsonTools.getDataInt(item, "homeHalfScore")
        /** 客队红牌 */
        val guestRedCard = JsonTools.getDataInt(item, "guestRed")
        /** 客队黄牌 */
        val guestYellowCard = JsonTools.getDataInt(item, "guestYellow")
        /** 客队角球 */
        val guestCornerScore = JsonTools.getDataInt(item, "guestCorner")
        /** 客队半场比分 */
        val guestHalfScore = JsonTools.getDataInt(item, "guestHalfScore")
        // The card badges are restyled on every bind, before their visibility is decided.
        DrawableTool.strokeRound(mLeftRedCard, "#FFDE1919", 2.0f)//红卡
        DrawableTool.strokeRound(mLeftYellowCard, "#FFFFC323", 2.0f)//黄卡
        DrawableTool.strokeRound(mRightRedCard, "#FFDE1919", 2.0f)//红卡
        DrawableTool.strokeRound(mRightYellowCard, "#FFFFC323", 2.0f)//黄卡
        /** 角球(当前状态大于2时显示半场比分) */
        val score =
            (if (state > 2) "半:$homeHalfScore-$guestHalfScore  " else "") + "角:${homeCornerScore}-${guestCornerScore}"
        // Example: state 3 with a half-time score of 1-0 and corners of 4-2 gives "半:1-0  角:4-2".
        // State 2 gives only "角:4-2".
        mHalfCourtScore.text = score
        // Each badge is shown only for states 2..8 with a count above zero.
        isCardShow(mLeftRedCard, homeRedCard, state)
        isCardShow(mLeftYellowCard, homeYellowCard, state)
        isCardShow(mRightRedCard, guestRedCard, state)
        isCardShow(mRightYellowCard, guestYellowCard, state)
        //状态2至8时显示
        mHalfCourtScore.visibility = if (state in 2..8) View.VISIBLE else View.GONE
    }

    /**
     * 是否需要显示
     * @param textView TextView
     * @param score String
     */
    private fun isCardShow(textView: TextView, score: String, state: Int) {
        // The count must parse as an integer, or toInt throws. The text is set even when the badge
        // is hidden.
        textView.visibility = if (state in 2..8) (if (score.toInt() > 0) View.VISIBLE else View.GONE) else View.GONE
        textView.text = score
    }

    /**
     * 赛事关注
     * @param item JSONObject
     * @param holder BaseViewHolder
     * @param state Int
     */
    private fun showFollow(holder: BaseViewHolder, item: JSONObject, state: Int) {
        /** 是否为关注 */
        val isFocus = JsonTools.getDataInt(item, "isFocus")
        //隐藏关注状态
        if (scheduleType != 5) { holder.setGone(R.id.iv_follow, state == 8) }
        //关注
        val follow = holder.getView<LottieAnimationView>(R.id.iv_follow)
        // A focusType of "0" plays the follow animation. Any other value cancels it and jumps to
        // the end frame (1f) when isFocus is "1", or to the start frame (0f) otherwise.
        if (JsonTools.getDataStr(item, "focusType") == "0") {
            follow.playAnimation()
        } else {
            follow.cancelAnimation()
            follow.progress = if (isFocus == "1") 1f else 0f
        }
        // Clearing focusType means the animation plays only on the first bind after it was set to
        // "0"; later rebinds show the static frame.
        item.put("focusType", "")
    }

    /**
     * 显示直播图标
     * @param holder BaseViewHolder
     * @param item JSONObject
     * @param state Int
     */
    private fun showLiveIcon(holder: BaseViewHolder, item: JSONObject, state: Int) {
        /** 是否有直播 */
        val isLive = JsonTools.getDataInt(item, "isLive")
        /** 是否有主播 */
        val isLiveRoom = JsonTools.getDataInt(item, "isLiveRoom")
        /** 说明信息 */
        val mAggScoreTextView = holder.getView<TextView>(R.id.tv_agg_score)
        /** 说明内容 */
        val str = JsonTools.getDataStr(item, "explainInfo")
        mAggScoreTextView.text = str
        // An empty explainInfo hides the explanation line.
        mAggScoreTextView.visibility = if (str != "") View.VISIBLE else View.GONE
        //直播图标展示
        /** 是否存在直播 */
        val exist = isLive == "1" || isLiveRoom == "1"
        /** 是否显示直播 */
        val show = exist && AppData.channels != "3"
        // The icon shows when either flag is "1" and AppData.channels is not "3".
        holder.setGone(R.id.iv_video_live, !show)
        val live = state in 2..7
        // States 2..7 pick the "start" image variant. When both flags are "1", the anchor image
        // set second replaces the video image.
        if (isLive == "1") {
            holder.setImageResource(
                R.id.iv_video_live,
                if (live) R.mipmap.ic_video_live_start else R.mipmap.ic_video_live
            )
        }
        if (isLiveRoom == "1") {
            holder.setImageResource(
                R.id.iv_video_live,
                if (live) R.mipmap.ic_home_anchor_start else R.mipmap.ic_home_anchor
            )
        }
    }

    /**
     * 指数赋值
     * @param holder BaseViewHolder
     * @param item JSONObject
     * @param state Int
     */
    private fun showIndex(holder: BaseViewHolder, item: JSONObject, state: Int) {
        /** 指数一 */
        val indexLayoutOne = holder.getView<LinearLayout>(R.id.index_one_layout)
        /** 指数二 */
        val indexLayoutTwo = holder.getView<LinearLayout>(R.id.index_two_layout)
        /** 封盘 */
        val stop = JsonTools.getDataStr(item, "letStopLive")
        /** 让球进球数 */
        var indexLet = JsonTools.getDataStr(item, "indexLetGoals")
        /** 胜平负指数 */
        val indexListOne = JsonTools.toLists(JsonTools.getList(item, if (scheduleType == 2) "indexJcSpfList" else "indexBdSpfList"))
        /** 让球胜平负指数 */
        val indexListTwo = JsonTools.toLists(JsonTools.getList(item, "index365Pre").let { JsonTools.getList(item, "indexJcRspfList") })
        /** 365初始指数 */
        var index365 = JsonTools.toLists(JsonTools.getList(item, "index365Pre"))
        /** 365即时指数 */var index365NoSame = JsonTools.toLists(JsonTools.getList(item, "index365Ins"))
        // Recycled containers still hold the previous item's cells, so they are emptied before
        // refilling.
        indexLayoutOne.removeAllViews()
        indexLayoutTwo.removeAllViews()
        // scheduleType 3 and 4 hide the second odds row.
        if (scheduleType in 3..4) indexLayoutTwo.visibility = View.GONE
        //判断指数类型
        val conform = AppData.getIndexType() == 1
        // When AppData.getIndexType() returns 1, the live list (index365Ins) replaces the initial
        // one.
        if (conform) index365 = index365NoSame
        /** 指数阵列一 */
        val addLists = mutableListOf<JSONObject>()
        /** 指数阵列二 */
        val addLists2 = mutableListOf<JSONObject>()
        when {
            // The locked case applies only when letStopLive is "1" and scheduleType is below 2.
            // Each row then gets a single "-封-" cell, which addIndexView greys out.
            stop == "1" && scheduleType < 2 -> {//封盘状态(只有0，1)
                val map1 = JSONObject() //数据源
                map1.put("odds", "-封-")
                addLists.add(map1)
                val map2 = JSONObject()
                map2.put("odds", "-封-")
                addLists2.add(map2)
            }

            else -> when (scheduleType) {
                // Row one takes the first three entries only when there are at least three, and
                // row two takes the next three only when there are exactly six. Example: five
                // entries give three cells and an empty row two; six give three and three.
                0, 1, 4, 5 -> {//365指数
                    if (index365.size > 2) addLists.addAll(index365.subList(0, 3))
                    if (index365.size == 6) addLists2.addAll(index365.subList(3, 6))
                }

                else -> {//胜平负、让球胜平负
                    // This covers scheduleType 2 and 3 as well as any value not listed above. Row
                    // one uses indexJcSpfList for type 2 and indexBdSpfList otherwise.
                    addLists.addAll(indexListOne)
                    addLists2.addAll(indexListTwo)
                }
            }
        }
        when (scheduleType) {
            // The handicap cell is added before the odds cells, so it sits at the start of its
            // row: row two for type 2 and row one for type 3.
            2 -> addLetGoal(indexLayoutTwo, indexLet)
            3 -> addLetGoal(indexLayoutOne, indexLet)
        }
        if (scheduleType !in 2..4) {
            val marginDp20 = SizeUtils.dp2px(20f)
            val marginDp8 = SizeUtils.dp2px(8f)
            // Row one gets 8dp on the left and 20dp on the right; row two mirrors that.
            AppView.setPadding(indexLayoutOne, marginDp8, 0, marginDp20, 0)
            AppView.setPadding(indexLayoutTwo, marginDp20, 0, marginDp8, 0)
        }
        if (addLists.isNotEmpty()) addIndexView(indexLayoutOne, addLists)//指数赋值
        if (addLists2.isNotEmpty()) addIndexView(indexLayoutTwo, addLists2)
        //根据显示指数改变
        val visible = addLists.isNotEmpty() && AppData.getIndexDisplay()
        holder.setGone(R.id.index_layout, !visible)//指数隐藏
        holder.setVisible(R.id.index_line, visible)//指数分割线
        /** 是否中立场 */
        val neutrality = JsonTools.getDataInt(item, "neutrality") == "1"
        holder.setGone(R.id.tv_match_neutrality, !neutrality)
        /** 是否单关 */
        val single = JsonTools.getDataInt(item, "guoguan") == "2" && AppData.getSingleClose()
        holder.setGone(R.id.tv_single_close, !single)
        /** 期号 */
        val issue = JsonTools.getDataStr(item, "issueName")
        /** 期号 */
        val tv_league_id = holder.getView<TextView>(R.id.tv_league_id)
        tv_league_id.text = issue
        tv_league_id.visibility = if (issue != "") View.VISIBLE else View.GONE
    }

    /**
     * 添加指数
     * @param linearLayout LinearLayout
     * @param lists MutableList<JSONObject>
     */
    private fun addIndexView(linearLayout: LinearLayout, lists: MutableList<JSONObject>) {
        /** 每个指数的宽度 */
        val width = SizeUtils.dp2px(if (scheduleType in 3..4) 60f else 44f)
        lists.forEachIndexed { index, item ->
            /** 内容 */
            val odds = JsonTools.getDataStr(item, "odds")
            /** 对象 */
            val textView = TextView(context)
            textView.text = "${JsonTools.getDataStr(item, "title")} $odds"
            textView.textSize = 10f
            textView.gravity = Gravity.CENTER
            // Locked or dash odds are grey. Types 2, 3 and 4 are red when "hit" is true and grey
            // otherwise. Other types colour position 1 or 4 blue and the rest near-black.
            val color = if (odds.contains("封") || odds.contains("—")) "#FF5D5D5D"
            else when (scheduleType) {
                2, 3, 4 -> if (item.getBooleanValue("hit", false)) "#FFC02A2A" else "#FF5D5D5D"
                else -> when (index) {
                    1, 4 -> "#FF6175CA"
                    else -> "#FF181818"
                }
            }
            textView.setTextColor(Color.parseColor(color))
            // Cells have a fixed width and wrap their height, so the row's padding and cell count
            // decide its width.
            textView.layoutParams = LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            linearLayout.addView(textView)
        }
    }

    /**
     * 添加让球数据
     * @param linearLayoutOne LinearLayout
     * @param indexLet String
     */
    private fun addLetGoal(linearLayoutOne: LinearLayout, indexLet: String) {
        val textView = TextView(context)
        textView.text = indexLet
        textView.textSize = 10f
        textView.gravity = Gravity.CENTER
        // A result of 0 gives brown text on peach, -1 gives green and any other result gives red.
        // Each branch also sets the cell's stroke and fill.
        val b = Arith.CompareTheSize(indexLet, "0")
        val color = when (b) {
            0 -> {
                DrawableTool.strokeRound(textView, "#FFFFE3CD", "#FFFFEDDF", 9f)
                "#FF8E5A4D"
            }

            -1 -> {
                DrawableTool.strokeRound(textView, "#FFDDF6F1", "#FFEDFFFB", 9f)
                "#FF3EC5A7"
            }

            else -> {
                DrawableTool.strokeRound(textView, "#FFF8D3D3", "#FFFCEBEB", 9f)
                "#FFDE1919"
            }
        }
        textView.setTextColor(Color.parseColor(color))
        // The handicap cell is 20dp wide and fills the row height.
        textView.layoutParams = LinearLayout.LayoutParams(SizeUtils.dp2px(20f), ViewGroup.LayoutParams.MATCH_PARENT)
        linearLayoutOne.addView(textView)
    }
}
