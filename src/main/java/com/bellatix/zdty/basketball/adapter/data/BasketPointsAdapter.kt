/*
 * Binds one row of a basketball standings table grouped by stage. Type 0 gives a points view:
 * games, won/lost, average points for and against, and points. Any other type gives a win-loss
 * view: won/lost, win rate, games behind and streak. A header strip appears on the first row and
 * on rows that open a new stage. A relegation colour on the row drives both an optional hint badge
 * and a lightly tinted row background.
 */
package com.bellatix.zdty.basketball.adapter.data

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.tools.value.Arith
import kotlin.math.abs

/**
 * 篮球积分适配器
 */
class BasketPointsAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_data_points, data) {

    /**
     * 0-积分 其他-胜负
     */
    var type = 0

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // 头部
        val ivTeam = holder.getView<ImageView>(R.id.iv_team) // 图标
        val pointHeader = holder.getView<LinearLayout>(R.id.point_header) // 头部
        val pointGroup = holder.getView<TextView>(R.id.point_group) // 分组
        val pointLine = holder.getView<TextView>(R.id.point_line) // 线
        val itemLayout = holder.getView<LinearLayout>(R.id.item_layout) // 背景
        val pointHint = holder.getView<TextView>(R.id.point_hint) // 提示
        GlideUtil.loadImage(
            JsonTools.getDataStr(item, "teamLogo"), ivTeam,
            R.color.transparent
        )
        // Header labels are rewritten on every bind, so they follow the current type even on a
        // recycled holder.
        holder.setText(R.id.header_team, "")
        holder.setText(R.id.header_num, if (type != 0) "胜/负" else "赛")
        holder.setText(R.id.header_count, if (type != 0) "胜率" else "胜/负")
        holder.setText(R.id.header_goal, if (type != 0) "胜差" else "场均得/失")
        holder.setText(R.id.header_points, if (type != 0) "近况" else "积分")
        val stageName = JsonTools.getDataString(item, "stageName", "")
        // The header appears on the first row and on any row that starts a group, meaning a
        // non-empty stageName. An empty stageName on row 0 shows the header but hides pointGroup.
        if (stageName == "" && holder.absoluteAdapterPosition != 0) {
            pointGroup.visibility = View.GONE
            pointHeader.visibility = View.GONE
            pointLine.visibility = View.GONE
        } else {
            pointHeader.visibility = View.VISIBLE
            pointLine.visibility = View.VISIBLE
            if (stageName != "") {
                pointGroup.visibility = View.VISIBLE
                pointGroup.text = stageName
            } else {
                pointGroup.visibility = View.GONE
            }
        }
        // Rank comes from the item's position field, so it can differ from the row index, for
        // example when ranks restart in each stage.
        holder.setText(R.id.point_rank, JsonTools.getDataStr(item, "position"))
        holder.setText(R.id.point_team, JsonTools.getDataStr(item, "teamName"))
        val winner = JsonTools.getDataInt(item, "won")
        val lost = JsonTools.getDataInt(item, "lost")
        val rate = JsonTools.getDataStr(item, "wonRate")
        if (type == 0) {
            // The games column combines won and lost through Arith.add.
            holder.setText(R.id.point_match, Arith.add(winner, lost).toString())
            holder.setText(R.id.point_win, "$winner/$lost")
            val pointsAvg = JsonTools.getDataInt(item, "pointsAvg")
            val pointsAvgStr = TextViewUtils.removeZero(pointsAvg)
            val pointsAgainstAvg = JsonTools.getDataInt(item, "pointsAgainstAvg")
            val pointsAgainstAvgStr = TextViewUtils.removeZero(pointsAgainstAvg)
            holder.setText(R.id.point_getLose, "$pointsAvgStr/$pointsAgainstAvgStr")
            holder.setText(R.id.points_num, JsonTools.getDataStr(item, "points"))
        } else {
            holder.setText(R.id.point_match, "$winner/$lost")
            holder.setText(
                R.id.point_win,
                toPercentage(rate.toDouble())
            )
            // A dash or empty games-behind value is shown as "0".
            var gameBack = JsonTools.getDataStr(item, "gameBack")
            if (gameBack == "-" || gameBack == "") {
                gameBack = "0"
            }
            holder.setText(R.id.point_getLose, gameBack)
            // A negative streak is a losing run: -2 shows "2连败", 5 shows "5连胜", and 0 shows "-".
            val streaks = JsonTools.getDataInt(item, "streaks").toInt()
            val streaksInt = abs(streaks)
            val text = if (streaksInt == 0) "-" else
                "$streaksInt" + if (streaks.toString().startsWith("-")) "连败" else "连胜"
            holder.setText(R.id.points_num, text)
        }
        // A StringBuilder holds the colour so that the alpha digits can be inserted into it
        // further down.
        val builder = StringBuilder(JsonTools.getDataString(item, "relegationColor", ""))
        val isHint = JsonTools.getDataString(item, "isHint", "0")
        // The badge shows only when isHint is "1" (missing reads as "0") and a relegation colour
        // is present; otherwise it is hidden, so recycled rows do not keep it.
        if (isHint == "1" && builder.toString() != "") {
            pointHint.visibility = View.VISIBLE
            pointHint.text = JsonTools.getDataString(item, "relegationName", "")
            val color = builder.toString()
            DrawableTool.horRound(pointHint, color, 10f, 3)
        } else {
            pointHint.visibility = View.GONE
        }
        // 背景色在颜色值中插入透明度 1A
        val backgroundColor = if (builder.toString() != "") Color.parseColor(
            builder.insert(1, "1A").toString()
        ) else Color.WHITE
        // Inserting at index 1 assumes "#RRGGBB": "#E53935" becomes "#1AE53935", a low-alpha tint.
        // A colour in any other shape becomes a string Color.parseColor rejects with
        // IllegalArgumentException. An empty colour gives white.
        itemLayout.setBackgroundColor(backgroundColor)
    }

    /**
     * 转百分比
     */
    private fun toPercentage(number: Double): String {
        // Treats the value as a fraction. 0.5 becomes 50.0, formatted as "50.0%".
        return "%.1f%%".format(number * 100)
    }
}
