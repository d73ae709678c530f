/*
 * Binds each match JSON object to a discrete-odds row. convert fills the shared match header and
 * decides whether the odds block is shown or locked. For unlocked rows it passes the win, draw and
 * loss odds to spfData. spfData writes one outcome's initial and current odds plus its change
 * percentage, and highlights the outcome whose change has the largest absolute value, which
 * convert finds first and passes in. The hasVip flag is read on every bind, so it must be set
 * before rows are bound, or the list must be refreshed afterwards.
 */
package com.bellatix.zdty.adapter.data.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import kotlin.math.abs

/**
 * Describe : 离散赔率
 */
class DiscreteAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_data_discrete, data) {

    /**
     * Read only inside convert, so changing it does not rebind rows already on screen.
     */
    var hasVip = false

    @SuppressLint("InflateParams", "SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val matchDataView = holder.getView<View>(R.id.include_data_match)
        UserData.setMatchData(matchDataView, item)

        val matchState = JsonTools.getDataInt(item, "matchState") // 比赛状态
        // 非VIP时仅在比赛状态达到"8"后显示数据（字符串比较）
        val showData = matchState >= "8" || hasVip

        val isEnd = JsonTools.getDataInt(item, "isEnd") == "0"
        // layout_end is hidden when isEnd is "0" and shown for any other value.
        holder.setGone(R.id.layout_end, isEnd)

        // 比分显示
        val homeHalfScore = JsonTools.getDataStr(item, "homeHalfScore") // 半场比分
        val awayHalfScore = JsonTools.getDataStr(item, "awayHalfScore")
        val tvHalfScore = matchDataView.findViewById<TextView>(R.id.tv_half_score)
        // The half-time score appears only for state "8". Other states get an empty string, so a
        // recycled row does not keep an older score.
        val tvHalfScoreStr =
            if (matchState == "8") "半场：$homeHalfScore—$awayHalfScore" else ""
        tvHalfScore.text = tvHalfScoreStr

        // The lock panel and the result panel are set from the same flag in opposite ways, so
        // exactly one of them is visible in each row.
        holder.setGone(R.id.layout_lock, showData)
        holder.setGone(R.id.layout_heat_result, !showData)
        if (showData) {
            // 是否中奖
            val hit = JsonTools.getDataInt(item, "hit").toInt()
            // The hit badge shows for any non-zero hit value.
            holder.setGone(R.id.iv_jxft_hit, hit == 0)

            val winPriOdds = JsonTools.getDataStr(item, "winPriOdds")
            val winInsOdds = JsonTools.getDataStr(item, "winInsOdds")
            val winChange = JsonTools.getDataInt(item, "winChange")

            val drawPriOdds = JsonTools.getDataStr(item, "drawPriOdds")
            val drawInsOdds = JsonTools.getDataStr(item, "drawInsOdds")
            val drawChange = JsonTools.getDataInt(item, "drawChange")

            val lossPriOdds = JsonTools.getDataStr(item, "lossPriOdds")
            val lossInsOdds = JsonTools.getDataStr(item, "lossInsOdds")
            val lossChange = JsonTools.getDataInt(item, "lossChange")

            val changeList = listOf(winChange, drawChange, lossChange)
            // maxByOrNull keeps the first element with the largest absolute value, and this list
            // is never empty, so max is non-null. For example, changes "3", "-7" and "2" give
            // "-7", so only the draw cell is highlighted.
            val max = changeList.maxByOrNull { abs(it.toInt()) } // 绝对值最大值

            // 显示胜平负
            val layoutWin = holder.getView<View>(R.id.include_discrete_win)
            spfData(layoutWin, "胜", winPriOdds, winInsOdds, winChange, max)
            val layoutDraw = holder.getView<View>(R.id.include_discrete_draw)
            spfData(layoutDraw, "平", drawPriOdds, drawInsOdds, drawChange, max)
            val layoutLoss = holder.getView<View>(R.id.include_discrete_lose)
            spfData(layoutLoss, "负", lossPriOdds, lossInsOdds, lossChange, max)

            AppView.addSpfView(context, holder.getView<LinearLayout>(R.id.layout_spf), JsonTools.getList(item, "options"))
        }
    }

    // 设置胜平负数据
    private fun spfData(view: View, spf: String, initial: String, even: String, percent: String, max: String?) {
        val tvInitial = view.findViewById<TextView>(R.id.tv_discrete_init)
        tvInitial.text = "$spf $initial"
        val tvEven = view.findViewById<TextView>(R.id.tv_discrete_even)
        tvEven.text = "$spf $even"

        // 百分比数字
        val number = abs(percent.toInt())
        // This works as a sign test on the text because '-' sorts before '0'. So "-7" counts as
        // down, while "0" and "5" count as up.
        val isDown = percent < "0"

        val tvPercent = view.findViewById<TextView>(R.id.tv_spf_percent)
        tvPercent.text = "${number}%"

        val tvColor: Int
        // The comparison is on strings, so every outcome whose change text equals max is
        // highlighted, including ties with identical text.
        if (percent == max) {
            tvColor = Color.WHITE
            DrawableTool.strokeRound(tvPercent, if (isDown) "#3EC5A7" else "#FF615E", 6f)
        } else {
            tvColor = Color.BLACK
            // Clears any stroke left on this recycled view from a previous binding.
            tvPercent.setBackgroundResource(0)
        }
        tvPercent.setTextColor(tvColor)

        val ivUpDown = view.findViewById<ImageView>(R.id.iv_up_down)
        ivUpDown.setImageResource(if (isDown) R.mipmap.ic_data_down else R.mipmap.ic_data_up) // 升降
    }

}
