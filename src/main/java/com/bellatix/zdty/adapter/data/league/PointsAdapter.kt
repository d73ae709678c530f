/*
 * Binds standings rows, each with a team logo, rank, record, goals and points. A stage header is
 * shown where a stage begins, and a background is tinted from the row's relegationColor. The same
 * color drives an optional hint badge, so the color string must be a '#'-prefixed hex value for
 * parsing to succeed.
 */
package com.bellatix.zdty.adapter.data.league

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

/**
 * 积分适配器
 */
class PointsAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_data_points, data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val iv = holder.getView<ImageView>(R.id.iv_team)
        val layoutTitle = holder.getView<LinearLayout>(R.id.point_header)
        val tvTitle = holder.getView<TextView>(R.id.point_group)
        val lineUp = holder.getView<TextView>(R.id.point_line)
        val layout = holder.getView<LinearLayout>(R.id.item_layout)
        val tvHint = holder.getView<TextView>(R.id.point_hint)
        val logo = JsonTools.getDataString(item, "teamLogo", "")
        GlideUtil.loadImage(logo, iv)
        val title = JsonTools.getDataString(item, "stageName", "")
        // The header block appears on the first row even without a stage name, and on any row that
        // carries a stageName. Rows without one hide it, so grouping depends on the data marking
        // each stage's first row.
        if (title == "" && holder.absoluteAdapterPosition != 0) {
            layoutTitle.visibility = View.GONE
            tvTitle.visibility = View.GONE
            lineUp.visibility = View.GONE
        } else {
            layoutTitle.visibility = View.VISIBLE
            lineUp.visibility = View.VISIBLE
            // A first row with no stage name keeps the header and divider but hides the title
            // text.
            if (title != "") {
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = title
            } else {
                tvTitle.visibility = View.GONE
            }
        }
        holder.setText(R.id.point_rank, JsonTools.getDataString(item, "position", "0"))
        holder.setText(R.id.point_team, JsonTools.getDataString(item, "teamName", ""))
        holder.setText(R.id.point_match, JsonTools.getDataString(item, "total", ""))
        // Win/draw/loss is shown as "won/draw/loss", and goals as "goals/goalsAgainst". Missing
        // fields leave empty slots, such as "3//1".
        var str = JsonTools.getDataString(item, "won", "") + "/" + JsonTools.getDataString(item, "draw", "") + "/"
        str += JsonTools.getDataString(item, "loss", "")
        holder.setText(R.id.point_win, str)
        str = JsonTools.getDataString(item, "goals", "") + "/" + JsonTools.getDataString(item, "goalsAgainst", "")
        holder.setText(R.id.point_getLose, str)
        holder.setText(R.id.points_num, JsonTools.getDataString(item, "points", ""))
        val relegationColor = StringBuilder(JsonTools.getDataString(item, "relegationColor", ""))
        // The badge needs both isHint == "1" and a color. A color alone only tints the row.
        if (JsonTools.getDataString(item, "isHint", "0") == "1" && relegationColor.toString() != "") {
            tvHint.visibility = View.VISIBLE
            tvHint.text = JsonTools.getDataString(item, "relegationName", "")
            DrawableTool.horRound(tvHint, relegationColor.toString(), 10f, type = 3)
        } else {
            tvHint.visibility = View.GONE
        }
        // With no color the row background is opaque white.
        if (relegationColor.toString() == "") {
            relegationColor.append("#FFFFFFFF")
        } else {
            // Inserting "1A" after the '#' adds a low alpha. For example, "#FF0000" becomes
            // "#1AFF0000", a faint tint of the same red. This expects a six-digit color after '#'.
            relegationColor.insert(1, "1A")
        }
        layout.setBackgroundColor(Color.parseColor(relegationColor.toString()))

    }
}
