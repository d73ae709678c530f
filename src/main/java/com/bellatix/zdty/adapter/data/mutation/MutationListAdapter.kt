/*
 * Binds each match record (a JSONObject) into one row of a list. The row shows the event name in
 * its own color, a half-time score, an error figure, the real result and up to two guess records.
 * Every call to convert reads its fields from the item through the JsonTools getters and writes
 * them straight into the holder's views. The item and holder are also passed to
 * UserData.setMatchData. The private helpers setProbData and addTagData each map a type code of 1,
 * 2 or anything else to a text color and an image resource for a TextView and ImageView pair.
 */
package com.bellatix.zdty.adapter.data.mutation

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.toColorInt
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.data.ColorData
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools.getDataInt
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.json.JsonTools.getList

class MutationListAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_jc_heat_list, data) {

    var tabType = 0

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val position = holder.bindingAdapterPosition
        // The row at adapter position 0 gets zero margin on all four sides of rl_heat_list.
        if (position == 0) AppView.setMargin(holder.getView(R.id.rl_heat_list), 0, 0, 0, 0)

        val matchState = getDataInt(item, "matchState").toInt()
        // The half-time score is shown only while matchState is between 2 and 8 inclusive. For
        // example, a state of 1 or 9 hides it.
        holder.setGone(R.id.tv_half_score, !(matchState in 2..8))
        UserData.setMatchData(holder, item)

        val tvEventName = holder.getView<TextView>(R.id.tv_event_name)
        tvEventName.text = getDataStr(item, "sclassName")
        val sclColor = getDataStr(item, "sclassColor")
        // An empty sclassColor falls back to a fixed green. Any other value goes to toColorInt,
        // which throws IllegalArgumentException if it is not a parsable color string.
        tvEventName.setTextColor(
            (if (sclColor == "") "#FF61BB1E" else sclColor).toColorInt()
        )

        val homeHalfScore = getDataInt(item, "homeHalfScore")
        val awayHalfScore = getDataInt(item, "awayHalfScore")
        // With half scores 2 and 1 this reads "半:2-1".
        holder.setText(R.id.tv_half_score, "半:$homeHalfScore-$awayHalfScore")

        val hitError = getDataStr(item, "totalError")
        holder.setText(R.id.tv_hit_error, hitError)
        val hitErrorColor = getDataStr(item, "totalErrorColor")
        // totalErrorColor has no fallback, so an empty or malformed value throws here.
        holder.setTextColor(R.id.tv_hit_error, hitErrorColor.toColorInt())

        val trueResultStr = getDataStr(item, "trueResultStr")
        holder.setText(R.id.tv_match_result, trueResultStr)
        // The whole result block is hidden when trueResultStr is empty.
        holder.setGone(R.id.layout_match_result, trueResultStr == "")

        val trueResult = getDataInt(item, "trueResult").toInt()
        holder.setTextColor(R.id.tv_match_result, ColorData.spfColor(trueResult, "#FF5D5D5D"))

        val guessResult = getList(item, "guessResult")
        // The second record block is hidden only when there is exactly one guess. With zero
        // guesses it stays visible, and entries past index 1 are skipped by the when below.
        holder.setGone(R.id.layout_record_two, guessResult.size == 1)
        for (i in 0 until guessResult.size) {
            val betItem = guessResult.getJSONObject(i)
            // String.toBoolean is true only for "true" in any letter case. Anything else,
            // including an empty value, counts as a miss.
            val hit = getDataStr(betItem, "hit").toBoolean()
            // A hit shows the record's icon and red text. A miss hides the icon and uses
            // near-black text.
            val hitColor = if (hit) "#FFFF615E" else "#FF181818"
            when (i) {
                0 -> {
                    holder.setGone(R.id.iv_record_one, !hit)
                    holder.setTextColor(R.id.tv_record_one, hitColor.toColorInt())
                    holder.setText(R.id.tv_record_one, getDataStr(betItem, "title"))
                }

                1 -> {
                    holder.setGone(R.id.iv_record_two, !hit)
                    holder.setTextColor(R.id.tv_record_two, hitColor.toColorInt())
                    holder.setText(R.id.tv_record_two, getDataStr(betItem, "title"))
                }
            }
        }
    }

    /**
     * Type 1 gives red text with an up arrow, and type 2 gives green text with a down arrow. Any
     * other type gives grey text and sets a transparent color resource on the image, so no arrow
     * shows.
     */
    private fun setProbData(tv: TextView, iv: ImageView, type: Int, value: String) {
        val textColor: String
        val resID: Int
        when (type) {
            1 -> {
                textColor = "#FFC02A2A"
                resID = R.mipmap.ic_red_up_index
            }

            2 -> {
                textColor = "#FF3EC5A7"
                resID = R.mipmap.ic_green_down_index
            }

            else -> {
                textColor = "#FF5D5D5D"
                resID = R.color.transparent
            }

        }
        tv.setTextColor(textColor.toColorInt())
        iv.setImageResource(resID)
        tv.text = value
    }

    /**
     * Type 1 and type 2 each pick their own text color, stroke and fill colors and mipmap icon,
     * and every other type falls to a third set. DrawableTool.strokeRound draws the tag background
     * with a radius of 6f.
     */
    private fun addTagData(tv: TextView, iv: ImageView, type: Int, tag: String) {
        val textColor: String
        val bgColor: String
        val tagIcon: Int
        when (type) {
            1 -> {
                textColor = "#FFC02A2A"
                bgColor = "#FFFFEEEE"
                DrawableTool.strokeRound(
                    tv,
                    "#FFFFD9D9", bgColor, 6f
                )
                tagIcon = R.mipmap.ic_mutation_win
            }

            2 -> {
                textColor = "#FF2CA98D"
                bgColor = "#FFDEFFF8"
                DrawableTool.strokeRound(
                    tv, "#FFDDF6F1", bgColor, 6f
                )
                tagIcon = R.mipmap.ic_mutation_loss
            }

            else -> {
                textColor = "#FF545D83"
                bgColor = "#FFEDF0FF"
                DrawableTool.strokeRound(
                    tv, "#FFE3E6F5", bgColor, 6f
                )
                tagIcon = R.mipmap.ic_mutation_draw
            }
        }
        tv.setTextColor(textColor.toColorInt())
        iv.setImageResource(tagIcon)
        tv.text = tag
    }
}
