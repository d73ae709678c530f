/*
 * Binds each match JSONObject to a home-list row with league, time, teams, scores, cards, follow
 * and live icons, and an expandable area of goal events or intel text. convert reads the common
 * fields, then calls one helper per area and finally picks how the event area opens or closes. The
 * adapter-wide flags hasShadow, isExpand and playAnima, together with the firstIndex..lastIndex
 * window, change how every row is drawn. timeNames is read by list position, so it must line up
 * with the data list. Some helpers write back into the item ("position", "focusType") so that a
 * one-off highlight or follow animation is not replayed on the next bind.
 */
package com.bellatix.zdty.adapter.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.TimeBean
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.tools.animation.ViewExpandAnim
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.model.MatchModelShow
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.play.SimulatePlay

class ImportantListAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_important_match, data) {

    //是否显示阴影（显示时比赛时间显示完整字符串）
    var hasShadow = false

    //是否播放展开/收起动画
    var playAnima = false

    //是否展开进球事件、情报等信息
    var isExpand = true

    //时间节点数据
    var timeNames = mutableListOf<TimeBean>()

    //动画作用区间
    var lastIndex = 8
    /**
     * Together with lastIndex, sets the inclusive range of adapter positions that animate while
     * playAnima is set; rows outside it jump straight to their final state.
     */
    var firstIndex = 0

    /**
     * The matchType and matchState keys are read as strings; matchType "0" means football here,
     * and matchState is converted to Int for the range checks in the helpers.
     */
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val matchType = JsonTools.getDataInt(item, "matchType")
        val matchState = JsonTools.getDataInt(item, "matchState").toInt()

        //足球、篮球通用赛事信息
        holder.getView<TextView>(R.id.tv_event_name).apply {
            text = JsonTools.getDataStr(item, "league")
            val leagueColor =
                JsonTools.getDataStr(item, "leagueColor").ifEmpty { "#FFC02A2A" }
            // A missing league colour falls back to the red default; any non-empty value must be a
            // colour string that Color.parseColor accepts.
            setTextColor(Color.parseColor(leagueColor))
        }
        // Without the shadow, the text after the first space is cut to its first five characters,
        // so "x 19:30:00" shows "19:30"; this needs a space-separated time part of at least five
        // characters.
        holder.setText(
            R.id.tv_match_time,
            if (hasShadow) JsonTools.getDataStr(item, "matchTimeStr") else JsonTools.getDataStr(
                item,
                "matchTimeStr"
            ).split(" ")[1].substring(0, 5)
        )
        holder.setText(R.id.tv_stage_name, JsonTools.getDataStr(item, "stage"))

        val lastScore = JsonTools.getDataStr(item, "lastScoreStr")
        val lastName = if (matchType == "0") "首回合" else "大比分"// 0首回合 其他大比分
        holder.setText(R.id.tv_last_score, "$lastName $lastScore")
        holder.setGone(R.id.tv_last_score, lastScore.isEmpty())

        //只有最后一项显示底部间距
        holder.setGone(R.id.tv_space, holder.absoluteAdapterPosition != data.size - 1)

        //两队伍赛事信息
        setTeamInfo(holder, item, matchType, matchState)
        //关注
        showFollow(holder, item, matchType, matchState)
        //视频直播
        showLiveIcon(holder, item, matchType, matchState)
        //赛事状态显示和动画
        eventTypeData(holder, item, matchType, matchState)
        //红黄牌
        showHalfScore(holder, item, matchState)

        //设置时间节点
        if (timeNames.isNotEmpty()) {
            //取出当前数据的时间信息
            timeNodeCalculation(holder, holder.bindingAdapterPosition)
        }

        //展开时显示进球事件或情报
        val homeList = JsonTools.getList(item, "homeGoals")
        val awayList = JsonTools.getList(item, "awayGoals")
        val intelList = JsonTools.getList(item, "intelList")
        // The mask is shown only while the row is expanded and it has intel.
        holder.setGone(R.id.iv_mask, !isExpand || intelList.isEmpty())

        val noEvents = homeList.isEmpty() && awayList.isEmpty() && intelList.isEmpty()
        // event_line uses INVISIBLE rather than GONE when hidden, so it keeps its space.
        holder.setVisible(R.id.event_line, isExpand && !noEvents)

        if (isExpand) {
            // Intel takes the host layout alone and the guest column is hidden; goals fill both
            // columns, home on the host side and away on the guest side.
            holder.setGone(R.id.event_guest_layout, intelList.isNotEmpty())
            if (intelList.isEmpty()) {
                addGoalsEvent(homeList, holder.getView(R.id.event_host_layout), 1)
                addGoalsEvent(awayList, holder.getView(R.id.event_guest_layout), 2)
            } else {
                addIntel(intelList, holder.getView(R.id.event_host_layout))
            }
        }
        //动画
        val layout = holder.getView<RelativeLayout>(R.id.event_layout)
        if (playAnima) {
            val currentPos = holder.absoluteAdapterPosition
            when {
                // Rows outside the window, or with nothing to show, skip the animation and are set
                // straight to open only if expanded and events exist.
                currentPos < firstIndex || currentPos > lastIndex || noEvents -> {
                    ViewExpandAnim.reset(layout, isExpand && !noEvents)
                }

                isExpand -> {
                    ViewExpandAnim.expand(layout)
                }

                else -> {
                    ViewExpandAnim.collapse(layout)
                }
            }
        } else {
            ViewExpandAnim.reset(layout, isExpand && !noEvents)
        }

        // Turning the flag off once the lastIndex row binds keeps later binds from scrolling from
        // animating again; if that row never binds, the flag stays on.
        if (playAnima && (holder.absoluteAdapterPosition == lastIndex)) {
            playAnima = false
        }
    }

    private fun setTeamInfo(
        holder: BaseViewHolder,
        item: JSONObject,
        type: String,
        state: Int
    ) {
        // Football keeps home on the left; for every other type the sides swap, so away goes on
        // the left and all later team1/team2 reads follow this order.
        val (team1, team2) = if (type == "0") Pair("home", "away") else Pair("away", "home")

        val ivTeam1 = holder.getView<ImageView>(R.id.iv_left_team)
        val ivTeam2 = holder.getView<ImageView>(R.id.iv_right_team)
        val tvName1 = holder.getView<TextView>(R.id.tv_left_team_name)
        val tvName2 = holder.getView<TextView>(R.id.tv_right_team_name)
        GlideUtil.loadImage(getParam(item, "${team1}Logo"), ivTeam1, R.color.transparent)
        GlideUtil.loadImage(getParam(item, "${team2}Logo"), ivTeam2, R.color.transparent)
        tvName1.text = getParam(item, team1)
        tvName2.text = getParam(item, team2)
        tvName1.tag = item
        tvName2.tag = item

        val lastState = if (type == "0") MatchModelShow.FOOT_END else MatchModelShow.BASKET_END
        // A score is shown from state 2 up to the sport's end state; any other state shows the VS
        // or lineup image instead.
        val isMatchScore = state in 2..lastState
        //比分颜色
        val aliveColor = when {
            type == "0" && state == 3 -> { "#FF6175CA" }
            state == lastState -> { "#FFC02A2A" }
            else -> { "#FF3EC5A7" }
        }
        val goalsPosition = JsonTools.getDataInt(item, "position")
        // position "1" highlights the left name and "2" the right one; "0" resets both names, and
        // any other value leaves them unchanged.
        when (goalsPosition) {
            "0" -> {
                goalView(0, tvName1, item)
                goalView(0, tvName2, item)
            }

            "1" -> goalView(1, tvName1, item)
            "2" -> goalView(1, tvName2, item)
        }
        val scoreColor = if (isMatchScore) aliveColor else "#FFE7E7E7"
        var alpha1 = 1f
        var alpha2 = 1f
        val score1 = getParam(item, "${team1}Score")
        val score2 = getParam(item, "${team2}Score")
        // Only a finished match fades the lower score's side to 0.4 alpha; when CompareTheSize
        // returns neither -1 nor 1, both sides stay fully opaque.
        if (state == lastState) {
            when (Arith.CompareTheSize(score1, score2)) {
                -1 -> alpha1 = 0.4f
                1 -> alpha2 = 0.4f
            }
        }
        holder.setGone(R.id.layout_match_score, !isMatchScore)
        holder.setGone(R.id.iv_match_vs, isMatchScore)
        val isLineup = item.getBooleanValue("lineup", false)
        holder.setImageResource(
            R.id.iv_match_vs,
            if (isLineup) R.mipmap.ic_match_lineup else R.mipmap.ic_match_big_vs
        )
        holder.getView<TextView>(R.id.match_score_line).setBackgroundColor(Color.parseColor(aliveColor))
        holder.getView<TextView>(R.id.tv_home_score).let { tv ->
            tv.setTextColor(Color.parseColor(scoreColor))
            tv.text = score1
            tv.alpha = alpha1
        }
        holder.getView<TextView>(R.id.tv_guest_score).let { tv ->
            tv.setTextColor(Color.parseColor(scoreColor))
            tv.text = score2
            tv.alpha = alpha2
        }
    }

    private fun getParam(item: JSONObject, param: String): String {
        return JsonTools.getDataStr(item, param)
    }

    /**
     * Type 1 draws the goal highlight; any other type restores dark text and a transparent
     * background and clears "position", so the highlight is not drawn again on the next bind.
     */
    private fun goalView(type: Int, tv: TextView, data: JSONObject) {
        val color = if (type == 1) "#FFFFFFFF" else "#FF181818"
        tv.setTextColor(Color.parseColor(color))
        if (type == 1) {
            DrawableTool.strokeRound(tv, "#FFFB7B2E", 4F)
            // After five seconds the highlight is removed only if the TextView still carries this
            // item as its tag (set in setTeamInfo); a recycled view bound to another item is left
            // as it is, and only the data's flag is cleared.
            tv.postDelayed({ if (tv.tag === data) goalView(2, tv, data) else data.put("position", "0") }, 5000)
        } else {
            data.put("position", "0")
            tv.setBackgroundResource(R.color.transparent)
        }
    }

    private fun isLottieData(holder: BaseViewHolder, matchState: Int, matchType: String) {
        val isFootball = matchType == "0"
        // The ticking animation runs only for football in states 2 or 4, and it is stopped
        // otherwise so a recycled view does not keep playing.
        val isPlaying = isFootball && matchState in listOf(2, 4)
        holder.getView<LottieAnimationView>(R.id.la_time_comma).apply {
            visibility = if (isPlaying) View.VISIBLE else View.GONE
            if (isPlaying) {
                playAnimation()
            } else {
                cancelAnimation()
            }
        }
    }

    private fun eventTypeData(holder: BaseViewHolder, item: JSONObject, type: String, state: Int) {
        val minuteStr = JsonTools.getDataStr(item, "minuteStr")
        val stateStr = JsonTools.getDataStr(item, "matchStateStr")
        isLottieData(holder, state, type)
        // Unlike the score colour, the "#3EC5A7" shade has no alpha prefix, and state 1 gets grey
        // ahead of the range check.
        val scoreState = when {
            type == "0" && state == 3 -> "#FF6175CA"
            state == 1 -> "#FFA3A3A3"
            state < (if (type == "0") MatchModelShow.FOOT_END else MatchModelShow.BASKET_END) -> "#3EC5A7"
            else -> "#FFC02A2A"
        }
        holder.getView<TextView>(R.id.tv_score_state).apply {
            setTextColor(Color.parseColor(scoreState))
            visibility = View.VISIBLE
            // Football shows the running minute in states 2 and 4 and the state text otherwise;
            // other sports add the minute after the state text in states 2, 4, 6, 8 and 9.
            text = if (type == "0") {
                if (state != 2 && state != 4) stateStr else minuteStr
            } else {
                if (state in listOf(2, 4, 6, 8, 9)) "$stateStr $minuteStr" else stateStr
            }
        }
    }


    private fun showHalfScore(holder: BaseViewHolder, item: JSONObject, matchState: Int) {
        val homeRedTV = holder.getView<TextView>(R.id.tv_left_red_card)
        val homeYellowTV = holder.getView<TextView>(R.id.tv_left_yellow_card)
        val awayRedTV = holder.getView<TextView>(R.id.tv_right_red_card)
        val awayYellowTV = holder.getView<TextView>(R.id.tv_right_yellow_card)
        //主队红黄牌，客队红黄牌
        val homeRed = JsonTools.getDataInt(item, "homeRed")
        val homeYellow = JsonTools.getDataInt(item, "homeYellow")
        val awayRed = JsonTools.getDataInt(item, "awayRed")
        val awayYellow = JsonTools.getDataInt(item, "awayYellow")
        DrawableTool.strokeRound(homeRedTV, "#FFDE1919", 2F)
        DrawableTool.strokeRound(homeYellowTV, "#FFFFC323", 2F)
        DrawableTool.strokeRound(awayRedTV, "#FFDE1919", 2F)
        DrawableTool.strokeRound(awayYellowTV, "#FFFFC323", 2F)

        // 显示/隐藏红牌和黄牌
        // 在2-8阶段显示红牌和黄牌
        isCardShow(homeRedTV, homeRed, matchState)
        isCardShow(homeYellowTV, homeYellow, matchState)
        isCardShow(awayRedTV, awayRed, matchState)
        isCardShow(awayYellowTV, awayYellow, matchState)
    }

    /**
     * 比赛状态在2-8之间且数量大于0时显示
     */
    private fun isCardShow(tv: TextView, str: String, matchState: Int) {
        // Each count must be an integer string, since toInt is applied; a card shows only for
        // states 2..8 and a count above zero.
        tv.visibility =
            if (matchState in 2..8 && str.toInt() > 0) View.VISIBLE else View.GONE
        tv.text = str
    }

    private fun showFollow(holder: BaseViewHolder, item: JSONObject, type: String, state: Int) {
        val followIV = holder.getView<LottieAnimationView>(R.id.iv_follow)
        val focus = item.getBooleanValue("focus", false)
        // The follow icon is hidden once the match reaches its sport's end state.
        followIV.visibility = if (state == if (type == "0") MatchModelShow.FOOT_END else MatchModelShow.BASKET_END) View.GONE else View.VISIBLE
        val focusType = JsonTools.getDataStr(item, "focusType")
        // focusType "0" plays the follow animation once; any other value jumps to the last frame
        // when followed and to the first frame when not.
        if (focusType == "0") {
            //播放动画
            followIV.playAnimation()
        } else {
            // 立即取消并设置最终状态
            followIV.cancelAnimation()
            followIV.progress = if (focus) 1f else 0f
        }
        // Clearing focusType right after use means a rebind shows the static state instead of
        // replaying the animation.
        item.put("focusType", "")
    }

    private fun showLiveIcon(holder: BaseViewHolder, item: JSONObject, type: String, state: Int) {
        val isLive = item.getBooleanValue("live", false)
        val isRealLive = item.getBooleanValue("realLive", false)
        val explainTv = holder.getView<TextView>(R.id.tv_agg_score)
        val explainStr = JsonTools.getDataStr(item, "explainStr")
        explainTv.text = explainStr
        explainTv.visibility = if (explainStr != "") View.VISIBLE else View.GONE
        val isCanLive = isLive || isRealLive
        // The icon is hidden when neither live flag is set or when AppData.channels is "3".
        holder.setGone(R.id.iv_video_live, !isCanLive || AppData.channels == "3")
        //进行中显示开播图标
        val isInPlay =
            if (type == "0") (state in 2..7)
            else (state in 2..9)
        if (isLive) {
            holder.setImageResource(
                R.id.iv_video_live,
                if (isInPlay) R.mipmap.ic_video_live_start else R.mipmap.ic_video_live
            )
        }
        // Applied after the video icon, so when both flags are set the anchor image wins.
        if (isRealLive) {
            holder.setImageResource(
                R.id.iv_video_live,
                if (isInPlay) R.mipmap.ic_home_anchor_start else R.mipmap.ic_home_anchor
            )
        }
    }


    // 刷新时间
    fun setTimeList(list: MutableList<TimeBean>) {
        // Only swaps the reference and does not refresh rows, so a notify call must follow for the
        // new nodes to appear.
        timeNames = list
    }

    // 按列表位置取出对应的时间节点并显示
    private fun timeNodeCalculation(holder: BaseViewHolder, position: Int) {
        val time = timeNames[position].time
        val name = timeNames[position].name
        holder.setText(R.id.tv_time, timeNames[position].startTime)
        val timeTV = holder.getView<TextView>(R.id.tv_time)
        // The first row and rows with an empty node name hide their time label.
        timeTV.visibility = if (name == "" || position == 0) View.GONE else View.VISIBLE
        // The name is printed before the time except for "其他", which shows only a space and the
        // time.
        timeTV.text = (if (name == "" || name != "其他") name else "") + " " + time
    }


    // 添加进球事件(1为主队,2为客队)
    @SuppressLint("SetTextI18n", "InflateParams")
    private fun addGoalsEvent(arr: JSONArray, layout1: LinearLayout, t: Int) {
        // Old children are removed first so a recycled row does not pile up events from earlier
        // binds.
        if (layout1.childCount > 0) layout1.removeAllViews()
        for (i in 0 until arr.size) {
            val layout = if (t == 1) R.layout.view_match_host_event else R.layout.view_match_guest_event
            val view = LayoutInflater.from(context).inflate(layout, null)
            val item = arr.getJSONObject(i)
            view.findViewById<TextView>(R.id.tv_player_name).text = JsonTools.getDataStr(item, "player")
            view.findViewById<TextView>(R.id.tv_time).text = JsonTools.getDataStr(item, "time") + "′"
            val event = view.findViewById<ImageView>(R.id.iv_event_logo)
            val topLine = view.findViewById<TextView>(R.id.tv_top_line)
            val bottomLine = view.findViewById<TextView>(R.id.tv_bottom_line)
            // The event icon comes from the SimulatePlay.matchEvent map keyed by the numeric type;
            // a type with no entry leaves the layout's default image.
            SimulatePlay.matchEvent[JsonTools.getDataInt(item, "type").toInt()]?.let { event.setImageResource(it) }
            // Hiding the top connector on the first entry and the bottom one on the last makes the
            // vertical timeline start and end at the outer events; a single goal hides both.
            if (i == 0) topLine.visibility = View.INVISIBLE
            if (i == arr.size - 1) bottomLine.visibility = View.INVISIBLE
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            layout1.addView(view, -1, -2)
        }
    }

    // 添加情报
    @SuppressLint("SetTextI18n", "InflateParams")
    private fun addIntel(arr: JSONArray, layout1: LinearLayout) {
        if (layout1.childCount > 0) layout1.removeAllViews()
        for (i in 0 until arr.size) {
            val view = LayoutInflater.from(context).inflate(R.layout.view_import_intel, null)
            view.findViewById<TextView>(R.id.tv_intel_txt).text = arr[i].toString()
            layout1.addView(view, -1, -2)
            // A divider image goes only between entries, so n intel items add n - 1 dividers,
            // inset 12dp at the start and 6dp at the end.
            if (i != arr.size - 1) {
                val line = ImageView(context).apply { setImageResource(R.mipmap.ic_intel_line) }
                layout1.addView(
                    line,
                    LinearLayout.LayoutParams(-1, -2).apply {
                        marginStart = SizeUtils.dp2px(12f)
                        marginEnd = SizeUtils.dp2px(6f)
                    })
            }
        }
    }
}
