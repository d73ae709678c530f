/*
 * Binds each odds history entry, a JSON array of positional strings, to a row in the same way as
 * the other history adapter, but with an image tag, no ball_right and a different colour set.
 * getText reads the list by index and returns "-" for any index past the end. The tag image is
 * hidden on every bind and then shown only for the index row or the last row, so recycled rows do
 * not keep an old image.
 */
package com.bellatix.zdty.adapter.competition.exponent

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson2.JSONArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R

class NewExponentAdapter(data: MutableList<JSONArray>) :
    BaseQuickAdapter<JSONArray, BaseViewHolder>(R.layout.item_home_exponent_detail, data) {
    /**
     * Position of the row that gets the ic_exponent_before image; -1 matches none.
     */
    var index = -1
    /**
     * 0 shows exponent_back with the value at index 8. Other values leave it as the layout sets
     * it.
     */
    var flag = 0
    override fun convert(holder: BaseViewHolder, jsonArray: JSONArray) {
        val exponent_home = holder.getView<TextView>(R.id.exponent_home)
        val exponent_draw = holder.getView<TextView>(R.id.exponent_draw)
        val exponent_guest = holder.getView<TextView>(R.id.exponent_guest)
        val exponent_time = holder.getView<TextView>(R.id.exponent_time)
        val ball_hint = holder.getView<ImageView>(R.id.ball_hint)
        // Positions read below: 0 draw, 1 home, 2 guest, 3 odds time, 4 minute, 5 to 7 colour
        // codes for draw, home and guest, 8 back text, 10 score, 11 stop flag.
        val strings = JSONObject.parseArray(jsonArray.toString(), String::class.java)
        holder.setText(R.id.exponent_score, getText(10, strings))
        if (getText(11, strings) == "1") {
            exponent_home.text = "-"
            exponent_draw.text = "封"
            exponent_guest.text = "-"
        } else {
            exponent_home.text = getText(1, strings)
            exponent_draw.text = getText(0, strings)
            exponent_guest.text = getText(2, strings)
        }

        if (flag == 0) {
            val exponent_back = holder.getView<TextView>(R.id.exponent_back)
            exponent_back.visibility = View.VISIBLE
            exponent_back.text = getText(8, strings)
        }

        val minute = getText(4, strings)
        // An empty minute shows the odds time, cut to characters 5 to 15 when it is longer than
        // 16. Otherwise the minute is shown with a trailing apostrophe.
        if (minute == "") {
            exponent_time.setTextColor(Color.BLACK)
            val oddsTime = getText(3, strings)!!
            exponent_time.text =
                if (oddsTime.length > 16) oddsTime.subSequence(5, 16) else oddsTime
        } else {
            exponent_time.setTextColor(Color.parseColor("#FFFB7B2E"))
            exponent_time.text = "$minute'"
        }
        ball_hint.visibility = View.GONE
        // index is checked before the last position, so it wins when both match.
        if (holder.absoluteAdapterPosition == index) {
            ball_hint.visibility = View.VISIBLE
            ball_hint.setImageResource(R.mipmap.ic_exponent_before)
        } else if (holder.absoluteAdapterPosition == data.size - 1) {
            ball_hint.visibility = View.VISIBLE
            ball_hint.setImageResource(R.mipmap.ic_exponent_start)
        }
        setTextColor(getText(6, strings), exponent_home)
        setTextColor(getText(5, strings), exponent_draw)
        setTextColor(getText(7, strings), exponent_guest)
    }

    private fun getText(i: Int, list: List<String?>): String? {
        return if (i < list.size) list[i] else "-"
    }

    /**
     * Codes "1" and "2" each map to a colour. Anything else, including "-" from a short array,
     * gets the default colour.
     */
    private fun setTextColor(type: String?, tv: TextView) {
        tv.setTextColor(if (type == "1") Color.parseColor("#FFC02A2A") else (if (type == "2") Color.parseColor(
            "#FF3EC5A7"
        ) else Color.parseColor("#FF181818")))
    }
}
