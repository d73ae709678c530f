/*
 * Binds one row of recent matches: date, league, score, opponent tag, home/away label and a
 * colored result badge. The warning layout and the rating suffix both depend on whether the
 * "unexpected" key exists, not only on its value.
 */
package com.bellatix.zdty.adapter.data.home

import android.graphics.Color
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 近期赛事
 * */
class LastMatchAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_score_last_match, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // The separator line is hidden only for the first row in the adapter.
        holder.setGone(R.id.match_line,holder.absoluteAdapterPosition == 0)
        val unexpected = JsonTools.getDataInt(item,"unexpected").toInt()
        // The warning layout is shown only when the key exists; inside it, the icon is hidden when
        // the value is 0.
        holder.setGone(R.id.layout_forewarn_type,!item.containsKey("unexpected"))
        holder.setGone(R.id.iv_forewarn_type,unexpected==0)
        val rating = JsonTools.getDataStr(item, "rating")
        // Example: teamName "A" with rating "6.8" and no "unexpected" key gives "A(6.8)"; a rating
        // of "0.0" gives "A(—)"; if the key exists, the row shows just "A".
        val ratingSuffix = if (item.containsKey("unexpected")) {
            ""
        } else if (rating == "0.0") {
            "(—)"
        } else {
            "($rating)"
        }
        val tag = "${JsonTools.getDataStr(item,"teamName")}${ratingSuffix}"
        holder.setText(R.id.match_date, JsonTools.getDataStr(item, "matchTimeStr"))
        holder.setText(R.id.match_name, JsonTools.getDataStr(item, "league"))
        holder.setText(R.id.match_score, JsonTools.getDataStr(item, "score"))
        holder.setText(R.id.match_rival, tag)
        val isHome = JsonTools.getDataInt(item,"isHome") == "1"
        holder.setText(R.id.match_host_guest, if (isHome) "主" else "客")
        val result = JsonTools.getDataStr(item,"result")
        // A win is red, a loss green, and any other result, including empty, blue.
        val textColor = when(result) {
            "胜" -> "#FFF95266"
            "负" -> "#FF41B120"
            else -> "#FF5997F4"
        }
        holder.getView<TextView>(R.id.match_result).let {
            it.text = result
            it.setTextColor(Color.parseColor(textColor))
            // The oval outline uses the same color as the text, so the badge border always matches
            // the result.
            DrawableTool.ovalStroke(it, textColor, 13f)
        }
    }
}
