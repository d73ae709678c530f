/*
 * Binds one row of an odds history list, where each row is a JSON array of positional values.
 * convert turns the array into a list of strings and reads cells by index through getText, so a
 * short array shows "-" instead of failing. flag, set from outside, picks which indexes fill the
 * three odds cells and which give their color codes. index marks the row labelled 赛前, and the last
 * row is labelled 初盘. Cell 10 set to "1" shows the closed marker instead of odds, and cell 4
 * decides whether the time cell shows a minute or a trimmed timestamp.
 */
package com.bellatix.zdty.basketball.adapter.home.detail.exponent

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson2.JSONArray
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R

/**
 * 指数详细适配器
 */
class BasketExponentAdapter(data: MutableList<JSONArray>) :
    BaseQuickAdapter<JSONArray, BaseViewHolder>(
        R.layout.item_exponent_detail, data) {

    //玩法类型
    var flag = 0

    //赛前条目下标
    var index = -1

    override fun convert(holder: BaseViewHolder, item: JSONArray) {
        val host = holder.getView<TextView>(R.id.exponent_home)
        val draw = holder.getView<TextView>(R.id.exponent_draw)
        val guest = holder.getView<TextView>(R.id.exponent_guest)
        //更新时间
        val exponentTime = holder.getView<TextView>(R.id.exponent_time)
        val oddsScore = holder.getView<TextView>(R.id.exponent_score)
        val start = holder.getView<TextView>(R.id.ball_hint)
        val stop = holder.getView<TextView>(R.id.ball_right)
        // Re-serialising and parsing with fastjson's parseArray yields each element as a String,
        // so numbers and text can be compared alike below.
        val line = JSONObject.parseArray(item.toString(), String::class.java)

        //默认设置成隐藏
        oddsScore.visibility = View.GONE
        stop.visibility = View.GONE

        // On a closed row the middle cell always shows 封, the host cell shows it only under flag
        // 1, and all three take the default color.
        if (getText(10, line) == "1") {
            //下标10为封盘标记，1表示封盘
            host.text = if (flag == 1) {
                "封"
            } else {
                "-"
            }
            draw.text = "封"
            guest.text = "-"
            setTextColor("0", host)
            setTextColor("0", draw)
            setTextColor("0", guest)
        } else {
            // Index 0 always fills the middle cell; flags 0 and 2 swap indexes 1 and 2 between the
            // outer cells, as well as their color codes 6 and 7. A flag outside 0 to 2 leaves the
            // three texts unchanged.
            when (flag) {
                0 -> {
                    host.text = getText(2, line)
                    draw.text = getText(0, line)
                    guest.text = getText(1, line)
                    setTextColor(getText(7, line), host)
                    setTextColor(getText(5, line), draw)
                    setTextColor(getText(6, line), guest)
                }
                1 -> {
                    host.text = getText(2, line)
                    draw.text = getText(0, line)
                    guest.text = getText(8, line)
                    setTextColor(getText(7, line), host)
                    setTextColor(getText(5, line), draw)
                }
                2 -> {
                    host.text = getText(1, line)
                    draw.text = getText(0, line)
                    guest.text = getText(2, line)
                    setTextColor(getText(6, line), host)
                    setTextColor(getText(5, line), draw)
                    setTextColor(getText(7, line), guest)
                }
            }
        }
        //更新时间
        val updateTime = getText(4, line)
        if (updateTime == "") {
            exponentTime.setTextColor(Color.BLACK)
            // A time longer than 16 characters keeps characters 5 to 15. For a value laid out as
            // yyyy-MM-dd HH:mm:ss, that keeps MM-dd HH:mm.
            val time = getText(3, line)
            exponentTime.text = if (time.length > 16) {
                time.subSequence(5, 16)
            } else {
                time
            }
        } else {
            exponentTime.setTextColor(Color.parseColor("#FFFB7B2E"))
            // A non-empty cell 4 is shown in orange with a minute mark appended, e.g. 12 becomes
            // 12'.
            exponentTime.text = "${updateTime}'"
        }
        // Branches are tried in order, so if index is also the last position that row shows 赛前.
        // With the default index of -1, only the last row gets a label.
        when (holder.absoluteAdapterPosition) {
            index -> {
                start.visibility = View.VISIBLE
                start.text = "赛前"
            }

            data.size - 1 -> {
                start.visibility = View.VISIBLE
                start.text = "初盘"
            }

            else -> {
                start.visibility = View.GONE
            }
        }
    }

    /**
     * 获取文本，下标越界时返回 -
     */
    private fun getText(position: Int, list: MutableList<String>): String {
        // An element that exists but is empty returns "" rather than "-".
        return if (position < list.size) {
            list[position]
        } else {
            "-"
        }
    }

    /**
     * 根据类型设置文字颜色
     * 0默认 1红 2绿
     */
    private fun setTextColor(type: String, tv: TextView) {
        // Any code other than "1" or "2", including "-" from a short array, falls back to the
        // default dark grey.
        tv.setTextColor(
            when (type) {
                "0" -> {
                    Color.parseColor("#FF333333")
                }

                "1" -> {
                    Color.parseColor("#FFFF2323")
                }

                "2" -> {
                    Color.parseColor("#FF0E9858")
                }

                else -> {
                    Color.parseColor("#FF333333")
                }
            }
        )
    }
}
