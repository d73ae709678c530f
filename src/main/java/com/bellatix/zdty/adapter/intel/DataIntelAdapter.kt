/*
 * Binds each match JSON object to a row showing the time, the league name in its colour, both team
 * names in three label pairs, and the team logos. A row expands only when its adapter position
 * equals `index`. convert shows or hides the statistics panels for each row and calls initData
 * only for the open row. initData draws the win/draw/loss bar through spfShow, fills six fixed
 * include layouts through addHistoryData, and rebuilds a list of nine inflated goal rows through
 * addDataCount. Because `index` is read only inside convert, changing it affects a row only when
 * that row is bound again.
 */
package com.bellatix.zdty.adapter.intel

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.value.Arith

class DataIntelAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_data_intel, data) {

    /**
     * Adapter positions start at 0, so -1 leaves every row collapsed.
     */
    var index = -1

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val ivHome = holder.getView<ImageView>(R.id.iv_home_team)
        val ivGuest = holder.getView<ImageView>(R.id.iv_guest_team)
        val ivOpen = holder.getView<ImageView>(R.id.iv_intel_open)

        val matchTime = JsonTools.getDataStr(item, "matchTimeStr")
        holder.setText(R.id.tv_match_time, matchTime)

        val tvMatchName = holder.getView<TextView>(R.id.tv_match_name)
        tvMatchName.text = JsonTools.getDataStr(item, "sclassName") + " "

        val color = JsonTools.getDataStr(item, "sclassColor")
        // An empty colour field falls back to a fixed opaque colour, so parseColor always gets a
        // value.
        val sclassColor = color.ifEmpty {
            "#FF181818"
        }
        tvMatchName.setTextColor(Color.parseColor(sclassColor))

        val homeName = JsonTools.getDataStr(item, "homeTeamName")
        val guestName = JsonTools.getDataStr(item, "guestTeamName")
        holder.setText(R.id.tv_home_name, homeName)
        holder.setText(R.id.tv_guest_name, guestName)

        holder.setText(R.id.tv_home_team, homeName)
        holder.setText(R.id.tv_guest_team, guestName)

        holder.setText(R.id.home_team, homeName)
        holder.setText(R.id.guest_team, guestName)

        holder.setText(R.id.tv_match_date, JsonTools.getDataStr(item, "issueName"))

        GlideUtil.loadImage(JsonTools.getDataStr(item, "homeLogo"), ivHome, R.color.transparent)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "guestLogo"), ivGuest, R.color.transparent)

        // Both statistics panels are hidden on closed rows and initData is skipped, so only the
        // expanded row pays for building the statistics views.
        val isOpen = index == holder.absoluteAdapterPosition
        holder.setGone(R.id.intel_history_layout, !isOpen)
        holder.setGone(R.id.intel_count_layout, !isOpen)
        if (isOpen) initData(holder, item)

        // The arrow points up on the expanded row and down on the others.
        val resource = if (isOpen) R.mipmap.ic_black_up else R.mipmap.ic_black_down
        ivOpen.setImageResource(resource)
    }

    /*** 初始化 历史交锋,进球统计*/
    private fun initData(holder: BaseViewHolder, item: JSONObject) {
        // Each section below is shown only when its JSON object is non-empty, which overrides the
        // visibility convert just set for the open row.
        val history = JsonTools.getData(item, "recentBattle")
        val goals = JsonTools.getData(item, "goalsIntel")

        val historyLayout = holder.getView<LinearLayout>(R.id.intel_history_layout)
        historyLayout.visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
        DrawableTool.ovalStroke(historyLayout, "#FFFFF0E7", 8f)

        val countLayout = holder.getView<LinearLayout>(R.id.intel_count_layout)
        countLayout.visibility = if (goals.isEmpty()) View.GONE else View.VISIBLE
        DrawableTool.ovalStroke(countLayout, "#FFFFF0E7", 8f)

        // 历史交锋
        if (history.isNotEmpty()) {
            val winOrDraw = JsonTools.getDataStr(history, "winOrDraw")
            val battle = JsonTools.getData(history, "battle")
            // spfShow reads fields 1 to 3 as integers, so winOrDraw needs at least four
            // comma-separated numeric fields. For example, "6,3,1,2" gives 3 wins, 1 draw and 2
            // losses; field 0 is not read.
            val split = winOrDraw.split(",")
            val layoutOne = holder.getView<View>(R.id.include_layout_one)
            val layoutTwo = holder.getView<View>(R.id.include_layout_two)
            val layoutThree = holder.getView<View>(R.id.include_layout_three)
            val layoutFour = holder.getView<View>(R.id.include_layout_four)
            val layoutFive = holder.getView<View>(R.id.include_layout_five)
            val layoutSix = holder.getView<View>(R.id.include_layout_six)
            spfShow(holder, split)

            // The six include layouts are fixed. Indices 5 and 6 share the description text but
            // read the home and away keys.
            addHistoryData(1, battle, layoutOne)
            addHistoryData(2, battle, layoutTwo)
            addHistoryData(3, battle, layoutThree)
            addHistoryData(4, battle, layoutFour)
            addHistoryData(5, battle, layoutFive)
            addHistoryData(6, battle, layoutSix)
        }
        // 进球统计
        if (goals.isNotEmpty()) {
            val home = JsonTools.getData(goals, "home")
            val guest = JsonTools.getData(goals, "away")

            val countList = holder.getView<LinearLayout>(R.id.count_list)
            // addDataCount appends rows, and recycled holders keep their old children. Without
            // this clear, every rebind would stack another nine rows.
            if (countList.childCount > 0) countList.removeAllViews()

            addDataCount(1, home, guest, countList)
            addDataCount(2, home, guest, countList)
            addDataCount(3, home, guest, countList)
            addDataCount(4, home, guest, countList)
            addDataCount(5, home, guest, countList)
            addDataCount(6, home, guest, countList)
            addDataCount(7, home, guest, countList)
            addDataCount(8, home, guest, countList)
            addDataCount(9, home, guest, countList)
        }
    }

    /*** 历史胜负关系*/
    @SuppressLint("SetTextI18n")
    private fun spfShow(holder: BaseViewHolder, string: List<String>) {
        DrawableTool.horRound(holder.getView(R.id.tv_loss), "#FF3EC5A7", 6f, 4)

        // The usable width is the screen width minus 72dp. Each segment is its count times an
        // integer per-unit width. With 1000px usable and counts 3,1,2, the total is 6 and the unit
        // is 166, giving segments of 498, 166 and 332; the 4px remainder stays unused.
        val screenWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(72f)
        val height = SizeUtils.dp2px(4f)
        val one = string[1].toInt()
        val two = string[2].toInt()
        val three = string[3].toInt()
        val total = one + two + three

        // With all counts zero the bar, labels and icons are hidden, so nothing from a previous
        // bind shows.
        if (total > 0) {
            val width = screenWidth / total
            AppView.setViewWH(holder.getView(R.id.tv_win), one * width, height)
            AppView.setViewWH(holder.getView(R.id.tv_draw), two * width, height)
            AppView.setViewWH(holder.getView(R.id.tv_loss), three * width, height)

            holder.setText(R.id.tv_win_percent, "胜${one}")
            holder.setText(R.id.tv_draw_percent, "平${two}")
            holder.setText(R.id.tv_loss_percent, "负${three}")

            val winIsZero = one == 0
            val drawIsZero = two == 0
            val lossIsZero = three == 0

            // With no draws, the separator icon sits directly between the win and loss segments,
            // so it uses the win/loss image.
            val dRes = if (drawIsZero) R.mipmap.ic_win_loss else R.mipmap.ic_win_draw
            holder.setImageResource(R.id.iv_win_draw, dRes)

            holder.setGone(R.id.tv_win, winIsZero)
            holder.setGone(R.id.tv_win_percent, winIsZero)
            // The first separator is hidden when there are no wins, or when wins are the only
            // non-zero count.
            holder.setGone(R.id.iv_win_draw, winIsZero || (drawIsZero && lossIsZero))

            holder.setGone(R.id.tv_draw, drawIsZero)
            holder.setGone(R.id.tv_draw_percent, drawIsZero)
            // The second separator appears only when both the draw and the loss segments exist.
            holder.setGone(R.id.iv_draw_loss, drawIsZero || lossIsZero)

            holder.setGone(R.id.tv_loss, lossIsZero)
            holder.setGone(R.id.tv_loss_percent, lossIsZero)

            // 胜
            if (drawIsZero && lossIsZero) {
                DrawableTool.strokeRound(holder.getView(R.id.tv_win), "#FFDE1919", 6f)
            } else {
                DrawableTool.horRound(holder.getView(R.id.tv_win), "#FFDE1919", 6f, 3)
            }
            // 平
            if (winIsZero && lossIsZero) {
                DrawableTool.strokeRound(holder.getView(R.id.tv_draw), "#FF6175CA", 6f)
            } else if (winIsZero) {
                DrawableTool.horRound(holder.getView(R.id.tv_draw), "#FF6175CA", 6f, 3)
            } else if (lossIsZero) {
                DrawableTool.horRound(holder.getView(R.id.tv_draw), "#FF6175CA", 6f, 4)
            } else {
                holder.setBackgroundResource(R.id.tv_draw, R.color.color_75CA)
            }
            // 负
            if (winIsZero && drawIsZero) {
                DrawableTool.strokeRound(holder.getView(R.id.tv_loss), "#FF3EC5A7", 6f)
            } else {
                DrawableTool.horRound(holder.getView(R.id.tv_loss), "#FF3EC5A7", 6f, 4)
            }
        } else {
            // With all three counts zero, every bar, label and icon is hidden, so nothing from a
            // previous bind shows through.
            holder.setGone(R.id.tv_win, true)
            holder.setGone(R.id.tv_win_percent, true)
            holder.setGone(R.id.iv_win_draw, true)
            holder.setGone(R.id.tv_draw, true)
            holder.setGone(R.id.tv_draw_percent, true)
            holder.setGone(R.id.iv_draw_loss, true)
            holder.setGone(R.id.tv_loss, true)
            holder.setGone(R.id.tv_loss_percent, true)
        }
    }

    /*** 添加历史交战*/
    @SuppressLint("SetTextI18n")
    private fun addHistoryData(index: Int, js: JSONObject, view: View) {
        val tvPercent = view.findViewById<TextView>(R.id.data_percent)
        val tvDes = view.findViewById<TextView>(R.id.data_des)
        val tvDesText = view.findViewById<TextView>(R.id.data_des_text)

        /*** 总场次*/
        val total = JsonTools.getDataStr(js, "total")

        val text = when (index) {
            1 -> "高于1.5球"
            2 -> "高于2.5球"
            3 -> "高于3.5球"
            4 -> "两队都得分"
            else -> "无失球"
        }
        tvDes.text = text

        val name = when (index) {
            1 -> "ge15"
            2 -> "ge25"
            3 -> "ge35"
            4 -> "bothGoal"
            5 -> "homeNotGoalsAgainstRet"
            else -> "awayNotGoalsAgainstRet"
        }
        val numName = when (index) {
            1 -> "ge15Num"
            2 -> "ge25Num"
            3 -> "ge35Num"
            4 -> "bothGoalNum"
            5 -> "homeNotGoalsAgainstNum"
            else -> "awayNotGoalsAgainstNum"
        }
        /*** 百分比*/
        val percent = JsonTools.getDataStr(js, name)
        // A missing percentage is treated as "0" before it is converted.
        val percentText = Arith.convertToPercentage(percent.ifEmpty { "0" })
        setSize(tvPercent, percentText)

        // Shows the hit count over the total number of matches, for example "(4/6)".
        tvDesText.text = "(" + JsonTools.getDataStr(js, numName) + "/${total})"
    }

    /*** 添加进球数据*/
    private fun addDataCount(index: Int, h: JSONObject, g: JSONObject, l: LinearLayout) {
        // Each call inflates a fresh row and gives it a MATCH_PARENT width and WRAP_CONTENT height
        // when it is added at the end. Index 9, or any index above 8, maps to the "both teams did
        // not score" entry.
        val view = LayoutInflater.from(context).inflate(R.layout.item_intel_data_count, null)
        val tvHome = view.findViewById<TextView>(R.id.tv_home_count)
        val tvGuest =  view.findViewById<TextView>(R.id.tv_guest_count)
        val tvTab =  view.findViewById<TextView>(R.id.tv_tab)
        val tab = when (index) {
            1 -> "高于1.5"
            2 -> "高于2.5"
            3 -> "高于3.5"
            4 -> "高于4.5"
            5 -> "两队都得分"
            6 -> "两队都得分&胜"
            7 -> "两队都得分&平"
            8 -> "两队都得分且高于2.5球"
            else -> "两队都不得分"
        }
        tvTab.text = tab

        val name = when (index) {
            1 -> "ge15"
            2 -> "ge25"
            3 -> "ge35"
            4 -> "ge45"
            5 -> "bothGoal"
            6 -> "bothGoalWin"
            7 -> "bothGoalFlat"
            8 -> "bothGoalGe25"
            else -> "bothNotGoal"
        }
        val homeCount = JsonTools.getDataStr(h, name)
        val guestCount = JsonTools.getDataStr(g, name)

        val homePercent = Arith.convertToPercentage(homeCount)
        setSize(tvHome, homePercent)
        val guestPercent = Arith.convertToPercentage(guestCount)
        setSize(tvGuest, guestPercent)

        // A result of -1 tints the home value, 1 tints the guest value, and any other result
        // leaves both unchanged. Because the row is newly inflated on every bind, no tint carries
        // over from an earlier bind.
        when(Arith.CompareTheSize(homeCount, guestCount)) {
            -1 -> tvHome.setTextColor(Color.parseColor("#66FB7B2D"))
            1 -> tvGuest.setTextColor(Color.parseColor("#66FB7B2D"))
        }

        l.addView(view, LinearLayout.LayoutParams(-1, -2))
    }

    /*** 设置字体大小*/
    private fun setSize(tv: TextView, percent: String) {
        // The size-12 span covers only the final character. For "45%", start is 2 and the span
        // runs from 2 to 3.
        val start = percent.length - 1
        tv.text = TextViewUtils.setSpanSize(percent, 12, start, start + 1, false)
    }

}
