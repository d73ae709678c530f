/*
 * Binds each odds history entry, a JSON array of positional strings, to a row showing draw, home
 * and guest values, a score, a time and an optional tag. The array is turned into a List<String>
 * by the fastjson parser and read by index through getText, which returns "-" for any index past
 * the end. The row at position index is tagged "赛前" and the last row "初盘". A flag of 0 also turns
 * on the back column and drives ball_right.
 */
package com.bellatix.zdty.adapter.competition.exponent

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson2.JSONArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R

class ExponentAdapter(data: MutableList<JSONArray>) :
    BaseQuickAdapter<JSONArray, BaseViewHolder>(R.layout.item_exponent_detail, data) {
    /**
     * Position of the row tagged "赛前"; -1 matches no row.
     */
    var index = -1
    /**
     * When 0, each bind shows exponent_back and toggles ball_right. Any other value leaves both
     * views as the layout sets them.
     */
    var flag = 0
    override fun convert(holder: BaseViewHolder, jsonArray: JSONArray) {
        val exponent_home = holder.getView<TextView>(R.id.exponent_home)
        val exponent_draw = holder.getView<TextView>(R.id.exponent_draw)
        val exponent_guest = holder.getView<TextView>(R.id.exponent_guest)
        val exponent_time = holder.getView<TextView>(R.id.exponent_time)
        val ball_hint = holder.getView<TextView>(R.id.ball_hint)
        val ball_right = holder.getView<TextView>(R.id.ball_right)
        // Positions read below: 0 draw, 1 home, 2 guest, 3 odds time, 4 minute, 5 to 7 the colour
        // codes for draw, home and guest, 8 back text, 10 score, 11 stop flag.
        val strings = JSONObject.parseArray(jsonArray.toString(), String::class.java)
        holder.setText(R.id.exponent_score, getText(10, strings))
        // A stop flag of "1" replaces the three values with placeholders, but the colour codes are
        // still applied at the end.
        if (getText(11, strings) == "1") {
            exponent_home.text = "-"
            exponent_draw.text = "封"
            exponent_guest.text = "-"
        } else {
            exponent_home.text = getText(1, strings)
            exponent_draw.text = getText(0, strings)
            exponent_guest.text = getText(2, strings)
        }

        if(flag == 0){
            val exponent_back = holder.getView<TextView>(R.id.exponent_back)
            exponent_back.visibility = View.VISIBLE
            exponent_back.text = getText(8, strings)
        }

        val minute = getText(4, strings)
        // Only an empty minute shows the odds time. An array without index 4 gives "-", which
        // takes the minute branch and shows "-'".
        if (minute == "") {
            exponent_time.setTextColor(Color.BLACK)
            val oddsTime = getText(3, strings)!!
            // Times longer than 16 characters keep characters 5 to 15, so a 19-character timestamp
            // shrinks to 11 characters.
            exponent_time.text =
                if (oddsTime.length > 16) oddsTime.subSequence(5, 16) else oddsTime
        } else {
            exponent_time.setTextColor(Color.parseColor("#FFFB7B2E"))
            exponent_time.text = minute + "'"
        }
        // The index check runs first, so if index equals the last position, that row shows "赛前"
        // rather than "初盘".
        if (holder.absoluteAdapterPosition == index) {
            ball_hint.visibility = View.VISIBLE
            ball_hint.text = "赛前"
            if (flag == 0) {
                ball_right.visibility = View.GONE
            }
        } else if (holder.absoluteAdapterPosition == data.size - 1) {
            ball_hint.visibility = View.VISIBLE
            ball_hint.text = "初盘"
            if (flag == 0) {
                ball_right.visibility = View.GONE
            }
        } else {
            ball_hint.visibility = View.GONE
            if (flag == 0) {
                ball_right.visibility = View.VISIBLE
            }
        }
        setTextColor(getText(6, strings), exponent_home)
        setTextColor(getText(5, strings), exponent_draw)
        setTextColor(getText(7, strings), exponent_guest)
    }

    private fun getText(i: Int, list: List<String?>): String? {
        return if (i < list.size) list[i] else "-"
    }

    private fun setTextColor(type: String?, tv: TextView) {
        tv.setTextColor(if (type == "1") Color.parseColor("#FFFF2323") else (if (type == "2") Color.parseColor(
            "#FF0E9858"
        ) else Color.parseColor("#FF333333")))
    }
}
