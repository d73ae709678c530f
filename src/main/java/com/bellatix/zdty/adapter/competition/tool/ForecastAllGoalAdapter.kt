/*
 * Lays out a three-row result table. Row 0 is a bold header with a rounded top and no divider.
 * Rows 1 and 2 carry data with a tinted title cell, and row 2 rounds its bottom-left corner to
 * close the table. Each row fills four cells from title, homeWin, flat and guestWin, then the
 * numeric hit code picks at most one cell to draw in the highlight color.
 */
package com.bellatix.zdty.adapter.competition.tool

import android.graphics.Color
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 已踢过总进球Adapter
 *
 * @param data 数据集合
 */

class ForecastAllGoalAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_forecast_all_goal, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        // pos drives both styling and the hit mapping: row 1 highlights home, draw and away for
        // hit 1, 3 and 5, and row 2 does so for 2, 4 and 6. For example, hit = 4 colors only row
        // 2's draw cell, and the header row is never highlighted.
        val pos = holder.absoluteAdapterPosition

        // 第一条
        if (pos == 0) {

            holder.setGone(R.id.view_line, true)

            val fLayout: LinearLayout = holder.getView(R.id.layout_f)
            DrawableTool.topRound(fLayout, "#FFF3F7FB", 10f, 1)
        }

        // 除第一条
        if (pos != 0) holder.setBackgroundResource(R.id.tv_all_goal_1, R.color.color_FFF3F7FB)

        // 第三条
        if (pos == 2) {

            val goal: TextView = holder.getView(R.id.tv_all_goal_1)
            // Only row 2 gets the bottom-left rounding and a bottom margin of 2, so the closing
            // corner appears only when the list has a third row.
            leftBottomRound(goal, "#FFF3F7FB", 10f)
            AppView.setMargin(goal, 0, 0, 0, 2)
        }

        val goal2: TextView = holder.getView(R.id.tv_all_goal_2)
        // Typeface.create keeps the cell's current family and only swaps the style: bold for the
        // header row, normal elsewhere.
        goal2.typeface = Typeface.create(goal2.typeface, if (pos == 0) Typeface.BOLD else Typeface.NORMAL)

        val goal3: TextView = holder.getView(R.id.tv_all_goal_3)
        goal3.typeface = Typeface.create(goal3.typeface, if (pos == 0) Typeface.BOLD else Typeface.NORMAL)

        val goal4: TextView = holder.getView(R.id.tv_all_goal_4)
        goal4.typeface = Typeface.create(goal4.typeface, if (pos == 0) Typeface.BOLD else Typeface.NORMAL)

        // 数据填充
        holder.setText(R.id.tv_all_goal_1, JsonTools.getDataStr(item, "title"))
        holder.setText(R.id.tv_all_goal_2, JsonTools.getDataStr(item, "homeWin"))
        holder.setText(R.id.tv_all_goal_3, JsonTools.getDataStr(item, "flat"))
        holder.setText(R.id.tv_all_goal_4, JsonTools.getDataStr(item, "guestWin"))

        // 预测结果
        val hit = JsonTools.getDataInt(item, "hit").toInt()

        // 主队胜
        setColor(holder, R.id.tv_all_goal_2, pos == 1 && hit == 1 || pos == 2 && hit == 2)

        // 和局
        setColor(holder, R.id.tv_all_goal_3, pos == 1 && hit == 3 || pos == 2 && hit == 4)

        // 客队胜
        setColor(holder, R.id.tv_all_goal_4, pos == 1 && hit == 5 || pos == 2 && hit == 6)
    }

    // 设置预测选中文字颜色
    private fun setColor(holder: BaseViewHolder, id: Int, isHit: Boolean) {

        // Non-hit cells are set back to the regular text color, so a recycled view never keeps a
        // highlight from an earlier binding.
        holder.setTextColor(id, Color.parseColor(if (isHit) "#FFFF5151" else "#FF32373C"))
    }

    // 左下角圆角
    private fun leftBottomRound(view: View, color: String, px: Float) {

        // The radius argument is treated as dp and converted to pixels before building the shape.
        val radius = SmartUtil.dp2px(px).toFloat()

        // RoundRectShape reads eight values as x/y radius pairs for top-left, top-right,
        // bottom-right and bottom-left, so only the last pair rounds the bottom-left corner.
        val outerR =
            floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, radius, radius)

        val shape = RoundRectShape(outerR, RectF(0f, 0f, 0f, 0f),
            floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f))
        val drawable = ShapeDrawable(shape)

        // 设置形状的颜色：
        drawable.paint.color = Color.parseColor(color)
        // The new drawable replaces any existing background, including the tint set from the color
        // resource for non-first rows.
        view.background = drawable
    }
}
