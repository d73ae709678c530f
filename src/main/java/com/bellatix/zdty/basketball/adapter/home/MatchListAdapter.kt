/*
 * Binds one basketball match, held as a JSONObject, into one row of a list: start time, league
 * name and colour, total and per-quarter scores, the match clock, odds rows, badges, team logos,
 * the live icon and the follow heart. convert reads the match state once and hands it to helper
 * methods, and each helper rebuilds its part of the row from the item. Child views added in code
 * are removed and added again on each bind, because row holders are reused for other matches. Some
 * helpers write back into the item, resetting "position" to "0" and clearing "focusType", so a
 * goal flash or follow animation is not replayed on later binds of the same data. The score views
 * keep the item in their tag so a delayed callback can tell whether its row still shows the same
 * match.
 */
package com.bellatix.zdty.basketball.adapter.home

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.Paint
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.model.MatchModelShow
import com.bellatix.zdty.tools.value.Arith

/**
 * scheduleType is fixed for the adapter's life; it picks between two odds layouts (2 versus any
 * other value), blocks odds for values below 2 when the item's "letStopLiveInt" is "1", and leaves
 * the follow icon's visibility alone when it is 5.
 */
class MatchListAdapter(private val scheduleType:Int, data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_match_list, data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val adapterPosition = holder.bindingAdapterPosition
        val dataInt = JsonTools.getDataInt(item, "matchState")
        // The state is an Int from here on. Ranges decide the display: 1 shows "未", 10 shows "完",
        // 2..9 is treated as in play for the clock and the goal flash, and 2..10 shows real
        // scores.
        val matchState = dataInt.toInt()


        holder.setText(R.id.tv_start_time, JsonTools.getDataStr(item, "matchTimeStr"))
        val tvEvent = holder.getView<TextView>(R.id.tv_event_name)
        tvEvent.text = JsonTools.getDataStr(item, "sclassName") + " "
        var sclassColor = JsonTools.getDataStr(item, "sclassColor")
        // An empty league colour falls back to red so Color.parseColor is never given an empty
        // string.
        sclassColor = if (sclassColor.length == 0) "#FFC02A2A" else sclassColor
        tvEvent.setTextColor(Color.parseColor(sclassColor))

        // Score text colour starts light grey, turns red for an ended match and green for states 2
        // up to 9. For example, state 5 gives "#FF3EC5A7".
        var textColor = "#FFE7E7E7"
        if (matchState == MatchModelShow.BASKET_END) {
            textColor = "#FFC02A2A"
        } else if (matchState >= 2 && matchState < 10) {
            textColor = "#FF3EC5A7"
        }

        val homeScore = JsonTools.getDataInt(item, "homeScore")
        val guestScore = JsonTools.getDataInt(item, "guestScore")
        val tvHomeScore = holder.getView<TextView>(R.id.tv_home_total_score) //主队总分
        val tvGuestScore = holder.getView<TextView>(R.id.tv_guest_total_score) //客队总分
        // The item is stored in both tags so the delayed restore in goalView can compare identity
        // and skip a view that has since been bound to another match.
        tvHomeScore.tag = item
        tvGuestScore.tag = item
        var homeAlpha = 1f
        var guestAlpha = 1f
        // Only an ended match dims the losing side to 0.4. A result other than -1 or 1 from
        // CompareTheSize leaves both sides at full opacity.
        if (matchState == MatchModelShow.BASKET_END) {
            when(Arith.CompareTheSize(homeScore, guestScore)){
                -1-> homeAlpha=0.4f  // homeScore小于guestScore
                1-> guestAlpha=0.4f  // homeScore大于guestScore
            }
        }
        tvHomeScore.setTextColor(Color.parseColor(textColor))
        // Outside states 2..10 the score reads "00". goalView keeps "00" light grey whatever
        // colour type it is given.
        tvHomeScore.text = if (matchState in 2..10) homeScore else "00"
        tvHomeScore.visibility = View.VISIBLE
        tvHomeScore.alpha = homeAlpha

        tvGuestScore.text = guestScore
        tvGuestScore.setTextColor(Color.parseColor(textColor))
        tvGuestScore.text = if (matchState in 2..10) guestScore else "00"
        tvGuestScore.visibility = View.VISIBLE
        tvGuestScore.alpha = guestAlpha

        // While in play, "position" picks which score flashes: "1" home, "2" guest, and "0"
        // flashes neither but recolours both green. Any other value keeps the colours set above.
        // With "2", the guest score turns white with an orange border for five seconds.
        if(matchState in 2..9){
            val position = JsonTools.getDataInt(item, "position")
            when(position){
                "1"->{
                    goalView(1,tvHomeScore,item,homeAlpha)
                }
                "2"->{
                    goalView(1,tvGuestScore,item,guestAlpha)
                }
                "0"->{
                    goalView(0,tvHomeScore,item,homeAlpha)
                    goalView(0,tvGuestScore,item,guestAlpha)
                }
            }
        }else{
            //其他状态显示默认0
            if(matchState==MatchModelShow.BASKET_END){
                goalView(3,tvHomeScore,item,homeAlpha)
                goalView(3,tvGuestScore,item,guestAlpha)
            }else{
                goalView(4,tvHomeScore,item,homeAlpha)
                goalView(4,tvGuestScore,item,guestAlpha)
            }
        }


        val tvGoal = holder.getView<TextView>(R.id.tv_total_score)
        // The sum and the difference come from Arith with guest before home, and feed the "分差 … 总分
        // …" line below.
        val totalScore = Arith.add(guestScore, homeScore)
        val scoreDiff = Arith.sub(
            guestScore, homeScore
        )
        val goalText = "分差 ${scoreDiff}   总分 ${totalScore}"
        tvGoal.text = goalText
        // The difference and total line is shown only while scores are real, in states 2..10.
        tvGoal.visibility = if (matchState in 2..10) View.VISIBLE else View.GONE

        var typeText = JsonTools.getDataStr(item, "matchStateName")
        val stateName = typeText
        // isChar is true when the in-play state name holds a clock such as "08:35". It is split
        // into "08" for the minutes view and "35" for the seconds view.
        val isChar = typeText.toString().contains(":") && matchState in 2..9
        // In play the minutes view replaces tv_type; the seconds view also needs a clock string,
        // and tv_type is used only outside 2..9.
        holder.setGone(R.id.tv_type_minutes, matchState !in 2..9)
        holder.setGone(R.id.tv_type_seconds, !isChar)
        holder.setGone(R.id.tv_type, matchState in 2..9)
        // Only states 1 and 10 swap the name for a single character; other states keep the name
        // from the data.
        when (matchState) {
            1 -> {
                typeText = "未"
            }
            10 -> {
                typeText = "完"
            }
        }

        holder.setText(R.id.tv_type, typeText)
        if (isChar) {
            var sp = typeText.toString().split(Regex(":"))
            holder.setText(R.id.tv_type_minutes, sp[0])
            holder.setText(R.id.tv_type_seconds, sp[1])
        } else {
            // In play without a colon, for example at a break, the minutes view shows the whole
            // state name and the seconds view stays hidden.
            holder.setText(R.id.tv_type_minutes, stateName)
        }
        val laTimeComma = holder.getView<LottieAnimationView>(R.id.la_time_comma)
        // The blinking colon is stopped and hidden on every bind, because a reused holder may
        // still be playing it for an earlier match. It restarts only when the clock is split.
        laTimeComma.cancelAnimation()
        laTimeComma.animation = null
        laTimeComma.visibility = View.GONE
        if (isChar) {
            laTimeComma.playAnimation()
            laTimeComma.visibility = View.VISIBLE
        }



        val tvIntel = holder.getView<TextView>(R.id.tv_intel)
        DrawableTool.ovalStroke(tvIntel, "#2EFF6300", 2f)
        val intelligenceNum = JsonTools.getDataInt(item, "intelligenceNum")
        // The intelligence badge shows only for a count above zero.
        tvIntel.visibility = if (intelligenceNum.toInt() > 0) View.VISIBLE else View.GONE

        val tvAdivceNum = holder.getView<TextView>(R.id.tv_option)
        DrawableTool.ovalStroke(tvAdivceNum, "#2EFF6262", 2f)
        val adivceNum = JsonTools.getDataInt(item, "adivceNum")
        // The advice badge needs a positive count and AppData.hasExpert to both be true.
        tvAdivceNum.visibility =
            if (adivceNum.toInt() > 0 && AppData.hasExpert) View.VISIBLE else View.GONE

        val homeLogo = holder.getView<ImageView>(R.id.iv_home_team)
        val guestLogo = holder.getView<ImageView>(R.id.iv_guest_team)
        // A transparent placeholder leaves the logo slot blank until the image loads.
        val phL = R.color.transparent
        GlideUtil.loadImage(JsonTools.getDataStr(item,"homeLogo"), homeLogo,phL)
        GlideUtil.loadImage(JsonTools.getDataStr(item,"guestLogo"), guestLogo,phL)
        val homeOrder = holder.getView<TextView>(R.id.tv_home_order)
        val guestOrder = holder.getView<TextView>(R.id.tv_guest_order)
        holder.setText(R.id.tv_home_team_name, JsonTools.getDataInt(item, "homeTeamName"))
        holder.setText(R.id.tv_guest_team_name, JsonTools.getDataInt(item, "guestTeamName"))
        val iAwayRank = JsonTools.getDataInt(item, "guestOrder")
        guestOrder.text = "[${iAwayRank}]"
        // A rank of "0" hides its bracket label, so "[0]" is never shown.
        guestOrder.visibility = if (iAwayRank == "0") View.GONE else View.VISIBLE
        val iHomeRank = JsonTools.getDataInt(item, "homeOrder")
        homeOrder.text = "[${iHomeRank}]"
        homeOrder.visibility = if (iHomeRank == "0") View.GONE else View.VISIBLE

        // Each helper below is given the matchState already read here, so the item's "matchState"
        // is converted once per bind.
        showLiveIcon(holder, item,matchState)

        showScore(holder,item,matchState)
        showIndex(holder,item,matchState)

        showFollow(holder,item,matchState)
    }



    /**
     * 显示主客队各节比分
     */
    private fun showScore(holder: BaseViewHolder, item: JSONObject, matchState: Int) {
        val guestScoreLayout = holder.getView<LinearLayout>(R.id.layout_guest_score)
        val homeScoreLayout = holder.getView<LinearLayout>(R.id.layout_host_score)

        // Both rows are cleared first, because addScoreView appends to what is already there.
        guestScoreLayout.removeAllViews()
        homeScoreLayout.removeAllViews()


        if(matchState in 2..10){
            val homeScoreList =
                JsonTools.getDataStr(item, "homeScores").split(Regex(","))
            val guestScoreList =
                JsonTools.getDataStr(item, "guestScores").split(Regex(","))
            // isOver comes from the guest list containing "上"; addScoreView uses it to move the
            // dark column for states 2 and 4.
            val isOver = guestScoreList.contains("上")
            addScoreView(guestScoreLayout, guestScoreList, matchState,isOver)
            addScoreView(homeScoreLayout, homeScoreList, matchState,isOver)
        }else{
            //其他状态显示默认值
            val scoreList = arrayListOf("-","-","-","-")
            addScoreView(guestScoreLayout, scoreList, 1,false)
            addScoreView(homeScoreLayout, scoreList, 1,false)
        }
    }


    /**
     * 显示指数
     */
    private fun showIndex(holder: BaseViewHolder, item: JSONObject, matchState: Int) {
        val indexOneLayout = holder.getView<LinearLayout>(R.id.index_one_layout)
        val indexTabLayout = holder.getView<LinearLayout>(R.id.index_tab_layout)

        // Only the odds row is cleared here; the tab row is cleared just before new tabs are
        // added.
        indexOneLayout.removeAllViews()


        val indexLetGoal = JsonTools.getDataStr(item, "indexLetGoals")
        val indexTotalGoal = JsonTools.getDataStr(item, "indexTotalGoals")
        val stopLiveInt = JsonTools.getDataStr(item, "letStopLiveInt")
        val indexJcRsfList =
            JsonTools.toLists(JsonTools.getList(item, "indexJcRsfList"))
        val indexTdxfList =
            JsonTools.toLists(JsonTools.getList(item, "indexJcDxfList"))
        val index365PreList =
            JsonTools.toLists(JsonTools.getList(item, "index365Pre"))
        val index365InsList =
            JsonTools.toLists(JsonTools.getList(item, "index365Ins"))

        // With more than one entry, the line value is put at index 1, so [home loses, home wins]
        // becomes three columns under "主负 让分 主胜".
        if (indexJcRsfList.size > 1) {
            val map = JSONObject()
            map["odds"] = indexLetGoal
            indexJcRsfList.add(1, map)
        }

        // The totals list is padded the same way, so [over, under] gets the total line in the
        // middle. Together with the list above that makes six columns, and the line values land at
        // indexes 1 and 4.
        if (indexTdxfList.size > 1) {
            val map1 = JSONObject()
            map1["odds"] = indexTotalGoal
            indexTdxfList.add(1, map1)
        }

        // The basket index type setting picks the 365 in-play list when it equals 1, and the
        // pre-match list otherwise.
        val isOne = AppData.getBasketIndexType() == 1
        val indexShowList = mutableListOf<JSONObject>()

        // When "letStopLiveInt" is "1" and scheduleType is below 2, two "-封-" cells replace the
        // odds. Otherwise scheduleType 2 uses the padded lists and any other value uses one 365
        // list.
        if (!(stopLiveInt == "1" && scheduleType < 2)) {
            if( scheduleType==2){
                indexShowList.addAll(indexJcRsfList)
                indexShowList.addAll(indexTdxfList)
            }else{
                indexShowList.addAll(if (isOne) index365InsList else index365PreList)
            }
        } else {
            val noLive = JSONObject()
            noLive["odds"] = "-封-"
            indexShowList.add(noLive)
            val noLive2 = JSONObject()
            noLive2["odds"] = "-封-"
            indexShowList.add(noLive2)
        }


        //scheduleType 为 2 且比赛进行中时不显示赔率
        val isHalfMatchStatus = !(matchState in 2..9 && scheduleType==2)



        // Odds show when there is at least one entry, the display setting is on, and the match is
        // not both in play and of scheduleType 2.
        val isIndexOrderShow = indexShowList.isNotEmpty() && AppData.getBasketIndexDisplay()&& isHalfMatchStatus


        holder.setGone(
            R.id.index_layout,
            !isIndexOrderShow
        )
        // The divider and the tab row appear only for scheduleType 2 with entries, since only that
        // layout has column headers.
        holder.setGone(
            R.id.index_line,
            indexShowList.isEmpty()|| scheduleType !=2
        )
        holder.setGone(
            R.id.index_tab_layout,
            indexShowList.isEmpty()|| scheduleType !=2
        )
        // The size check keeps the width division in the add methods from dividing by zero.
        if (indexShowList.size > 0) {
            if( scheduleType==2){
                indexTabLayout.removeAllViews()
                addLetTab(indexTabLayout)
                addLetGoal(indexOneLayout, indexShowList,matchState)
            }else{
                addIndexView(indexOneLayout, indexShowList)
            }
        }


        val issueName = JsonTools.getDataStr(item, "issueName")
        holder.getView<TextView>(R.id.tv_league_id).text=issueName
        val isNeutral = JsonTools.getDataInt(item, "neutrality") == "1"
        // The neutral-venue label shows only for "neutrality" equal to "1".
        holder.setGone(R.id.tv_match_neutrality, !isNeutral)
        //页面展示判断 单关
        val isPassTypeSingle =
            JsonTools.getDataInt(
                item,
                "guoguan"
            ) == "2" && AppData.getBasketSingle()
         val tvSingleClose = holder.getView<TextView>(R.id.tv_single_close)
        DrawableTool.ovalStroke(tvSingleClose, "#2EFF9B00", 2f)
        // The single-pass badge needs "guoguan" to be "2" and the basket single setting to be on.
        tvSingleClose.visibility =
            if (isPassTypeSingle) View.VISIBLE else View.GONE
        val tvLeagueId=holder.getView<TextView>(R.id.tv_league_id)
        tvLeagueId.text=issueName
        // An empty issue name hides the label rather than leaving an empty gap.
        tvLeagueId.visibility = if (issueName == "") View.GONE else View.VISIBLE

        //展示判断
        val isTypeShow =
            isIndexOrderShow &&
                    issueName.length == 0 && !isNeutral && ( matchState !in 2..10) && !isPassTypeSingle



        // setGone hides the divider and the index block when isTypeShow is true. That needs odds
        // to be showing, no issue name, no neutral or single badge, and a state outside 2..10.
        holder.setGone(R.id.view_line, isTypeShow)
        holder.setGone(R.id.layout_basket_index, isTypeShow)
    }

    /**
     * 添加比分
     * @param l 比分所在布局
     */
    private fun addScoreView(l: LinearLayout, scoreList: List<String>,matchState:Int, isOver: Boolean) {
        // Each entry becomes one TextView, (screen width / 2 − 60dp) / 5 wide. On a 1080 px screen
        // where 60dp is 180 px, that is (540 − 180) / 5 = 72 px, so five columns fit.
        val length = scoreList.size
        for (i in 0 until length) {
            val data = scoreList[i]
            val view = TextView(context)
            // A dash at index 4 is shown blank, while dashes in the other columns show as "-".
            view.text = if (data == "-" && i == 4) " " else data //最后一项划线的 item不显示
            view.gravity = Gravity.CENTER
            view.textSize = 12f

            // type is the index of the column drawn dark. State 2 gives 0, or 1 when isOver is set.
            // State 4 gives 1, or 3 when isOver is set. States 6, 8 and 9 give 2, 3 and 4. Any other
            // state gives -1, so every column stays grey.
            var type=if(matchState==4){
                if(isOver){
                    3
                }else{
                    1
                }
            }else if(matchState==2){
                if(isOver){
                    1
                }else{
                    0
                }
            }else{
                when (matchState) {
                    9 -> 4
                    8 -> 3
                    6 -> 2
                    else ->-1
                }
            }
            // A real value at index 4 is underlined.
            if (data != "-" && i == 4) {
                view.paint.flags = view.paint.flags or Paint.UNDERLINE_TEXT_FLAG // 下划线
            }
            // Only the column whose index equals type is dark. Placeholder rows pass state 1,
            // giving -1, so no column matches.
            view.setTextColor(Color.parseColor(if (i == type) "#FF181818" else "#FFA3A3A3"))
            val screenWidth = ScreenUtils.getScreenWidth()
            val vWidth = screenWidth / 2 - SizeUtils.dp2px(60f)
            var lp = LinearLayout.LayoutParams(
                vWidth / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.layoutParams = lp
            l.addView(view)
        }
    }

    /**
     * @param type 1 显示进球边框，其他值恢复背景
     */
    private fun goalView(type: Int, tv: View, tvHomeScore: TextView, tvGuestScore: TextView, data: JSONObject) {
        // type 1 turns both scores white. Any other type gives home dark grey and guest light
        // grey.
        tvHomeScore.setTextColor(Color.parseColor(if (type == 1) "#FFFFFFFF" else "#FF333333"))
        tvGuestScore.setTextColor(Color.parseColor(if (type == 1) "#FFFFFFFF" else "#FF999999"))
        if (type == 1) { // 启动进球效果
            DrawableTool.strokeRound(tv, "#FFFB7B2E", 4f)
            // After 5000 ms the method calls itself with type 2, which clears "position" and the
            // background. Unlike the overload below, it does not check the view's tag first.
            tv.postDelayed({
                goalView(2,tv,tvHomeScore,tvGuestScore,data) // 5s后背景恢复
            }, 5000)
            return
        }
        data.put("position", "0")
        tv.setBackgroundResource(R.color.transparent)  // 背景恢复
    }


    /**
     * @param type 1 显示进球效果，其他值按类型设置分数颜色并恢复背景
     */
    private fun goalView(type: Int, tv:TextView,data: JSONObject,alpha: Float) {
        // 1 is the flash colour; 2 and any unlisted type give green, 3 red and 4 grey.
        val newColor = when(type){
           1-> "#FFFFFFFF" // 白色
           2-> "#FF3EC5A7"  // 绿色
           3->"#FFC02A2A" // 深红色
           4->"#FFE7E7E7"// 亮灰色
            else->"#FF3EC5A7"
        }
        tv.setTextColor(Color.parseColor(if(tv.text != "00")newColor else "#FFE7E7E7"))
        // A flash forces full opacity; other types restore the alpha worked out in convert, which
        // is 0.4 for the loser of an ended match.
        tv.alpha=if (type == 1) 1f else alpha
        if (type == 1) { // 启动进球效果
            DrawableTool.strokeRound(tv, "#FFFB7B2E", 4f)
            // After five seconds, if the view's tag is still the same item, a type 2 call turns
            // the text green and removes the border. Otherwise only the item's "position" is
            // reset, leaving the reused view alone.
            tv.postDelayed({
                if (tv.tag === data) goalView(2,tv,data,alpha) else data.put("position", "0") // 5s后背景恢复
            }, 5000)
            return
        }
        // Non-flash types reset "position" at once, so a later bind of the same item does not
        // flash again.
        data.put("position", "0")
        tv.setBackgroundResource(R.color.transparent)  // 背景恢复
    }

    /**
     * 页面展示显示爱心
     */
    private fun showFollow(holder: BaseViewHolder, item: JSONObject,matchState:Int) {
        val isFollow = JsonTools.getDataInt(item, "isFocus")
        // For scheduleType 5 the heart's visibility is not changed here. For any other value it is
        // hidden once the match has ended.
        if(scheduleType != 5){
            holder.setGone(R.id.iv_follow,matchState==MatchModelShow.BASKET_END)
        }

        val ivFollow = holder.getView<LottieAnimationView>(R.id.iv_follow)
        // A "focusType" of "0" plays the heart animation. Any other value stops it on the last
        // frame for a followed match ("isFocus" "1") or the first frame otherwise.
        if (JsonTools.getDataStr(item, "focusType") == "0") {
            ivFollow.playAnimation()
        } else {
            ivFollow.cancelAnimation()
            ivFollow.progress = if (isFollow == "1") 1f else 0f
        }
        // Clearing "focusType" means the next bind of this item shows the static frame instead of
        // replaying the animation.
        item.put("focusType", "")
    }

    /**
     * 显示赛事直播和文字直播
     * @param matchState 当前赛事状态
     */
    private fun showLiveIcon(
        holder: BaseViewHolder,
        item: JSONObject,
        matchState: Int
    ) {
        val isLive = JsonTools.getDataInt(item, "isLive")
        val isLivePlay = JsonTools.getDataInt(item, "isLiveRoom")
        val isTextLive = isLive == "1"

        val ivVideoLive = holder.getView<ImageView>(R.id.iv_video_live)
        // The live image is set only when "isLive" is "1"; the view also stays hidden when
        // AppData.channels is "3".
        if (isTextLive) {
            ivVideoLive.setImageResource(R.mipmap.ic_video_live)
        }

        ivVideoLive.visibility =
            if (isLive == "1" && AppData.channels != "3") View.VISIBLE else View.GONE
        // The border is orange while the match is in play (states 2..9) and grey otherwise.
        DrawableTool.strokeRound(
            ivVideoLive,
            if (matchState in 2..9) "#FFF99E26" else "#FFBDBDBD",
            2f
        )
    }

    /**
     * 文字淡入淡出动画
     * */
    fun fadeInText(textView: TextView) {
        // fadeInText and fadeOutText call each other from onAnimationEnd, so the text keeps fading
        // in and out in 888 ms steps with nothing here to stop it.
        val fadeIn: Animation = AlphaAnimation(0f, 1f)
        fadeIn.duration = 888
        fadeIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                fadeOutText(textView)
            }
        })
        textView.visibility = View.VISIBLE
        textView.startAnimation(fadeIn)
    }

    fun fadeOutText(textView: TextView) {
        val fadeOut: Animation = AlphaAnimation(1f, 0f)
        fadeOut.duration = 888
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // The view is set to GONE after each fade out, and fadeInText makes it VISIBLE
                // again before the next fade in.
                textView.visibility = View.GONE
                fadeInText(textView)
            }
        })
        textView.startAnimation(fadeOut)
    }

    /**
     * Sets the two alphas directly, with no animation.
     */
    private fun addTotalScoreAlpha(tv1: TextView, tv2: TextView, t1:Float, t2:Float){
        tv1.alpha = t1
        tv2.alpha = t2
    }

    /**
     * @param isAlpha 透明度变化
     */
    private fun goalView(tv: TextView, data: JSONObject, isAlpha: Boolean) {
        // isAlpha fades from 1 to 0.2; otherwise from 0.2 to 1.
        val fromLetAlpha = if (isAlpha) 1f else 0.2f
        val toLetAlpha = if (isAlpha) 0.2f else 1f
        val alpha = startAlpha(tv, fromLetAlpha, toLetAlpha)
        // The 900 ms delay is longer than the 600 ms run, so reverse starts from the end value and
        // fades back. "position" is reset at the same moment.
        tv.postDelayed({
            data.put("position", "0")
            alpha.reverse()
        }, 900)
    }

    /**
     * 渐变
     */
    private fun startAlpha(view: View, fromAlpha: Float, toAlpha: Float): ValueAnimator {
        // The animator writes each animated value to view.alpha, easing out with a decelerating
        // curve. It is returned so the caller can reverse it.
        val valueAnimator = ValueAnimator.ofFloat(fromAlpha, toAlpha)
        valueAnimator.setDuration(600)
        valueAnimator.setInterpolator(DecelerateInterpolator())
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            view.alpha = value
        }
        valueAnimator.start()
        return valueAnimator
    }

    /**
     * 添加指数
     */
    private fun addIndexView(l: LinearLayout, indexList: List<JSONObject>) {
        val screenWidth = ScreenUtils.getScreenWidth()
        val vWidth = screenWidth - SizeUtils.dp2px(56f)
        // The caller only passes a non-empty list, so the division is safe; with six entries on a
        // 1080 px screen where 56dp is 168 px, each cell is 152 px.
        val width = vWidth / indexList.size
        val length = indexList.size
        for (i in 0 until length) {
            val data = indexList[i]
            val view = TextView(context)
            val odds = JsonTools.getDataStr(data, "odds")
            view.text = odds
            view.textSize = 10f
            view.gravity = Gravity.CENTER
            // 指数效果
            val fillColor =
                if (!odds.contains("封") && (i == 1 || i == 4)) "#FFFB7B2D" else "#FF8E5A4D" // 橙色
            view.setTextColor(Color.parseColor(fillColor))
            val lp = LinearLayout.LayoutParams(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.layoutParams = lp
            l.addView(view)
        }
    }

    private fun addLetTab(l: LinearLayout) {
        // The six fixed labels line up with the six padded columns built in showIndex for
        // scheduleType 2. They share the 60dp margin with addLetGoal, so each header sits over its
        // value.
        val letList =
            arrayListOf<String>("主负", "让分", "主胜", "大", "总分","小分")
        val screenWidth = ScreenUtils.getScreenWidth()
        val vWidth = screenWidth - SizeUtils.dp2px(60f)
        val width = vWidth / letList.size
        val length = letList.size
        for (i in 0 until length) {
            val view = TextView(context)
            view.text = letList[i]
            view.textSize = 10f
            view.gravity = Gravity.CENTER
            // 指数效果
            val fillColor = "#FF8E5A4D" // 棕色
            view.setTextColor(Color.parseColor(fillColor))
            val lp = LinearLayout.LayoutParams(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.layoutParams = lp
            l.addView(view)
        }
    }

    private fun addLetGoal(l: LinearLayout, indexList: List<JSONObject>,state:Int) {
        val screenWidth = ScreenUtils.getScreenWidth()
        val vWidth = screenWidth - SizeUtils.dp2px(60f)
        val width = vWidth / indexList.size
        val length = indexList.size
        for (i in 0 until length) {
            val data = indexList[i]
            val view = TextView(context)
            val odds = JsonTools.getDataStr(data, "odds")
            view.text = odds
            view.textSize = 10f
            view.gravity = Gravity.CENTER
            // 指数效果
            var fillColor =""
            // A value containing "—" stays brown. Otherwise indexes 1 and 4, the line values, are
            // orange.
            if(!odds.contains("—")){
                if(i == 1 || i == 4){
                    fillColor="#FFFB7B2D"
                }else{
                    // For an ended match, a cell whose "hit" is true turns red and any other cell
                    // becomes semi-transparent brown. Before the end every cell is brown.
                    fillColor= if(state==MatchModelShow.BASKET_END){ //完场状态，赢得改红，输了改灰色
                        if(data.getBooleanValue("hit", false)){
                            "#FFC02A2A" //红色
                        }else{
                            "#668E5A4D"
                        }
                    }else{
                        "#FF8E5A4D"
                    }
                }
            }else{
                fillColor="#FF8E5A4D"
            }
            view.setTextColor(Color.parseColor(fillColor))
            val lp = LinearLayout.LayoutParams(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.layoutParams = lp
            l.addView(view)
        }
    }


}
