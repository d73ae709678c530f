/*
 * Fills the rows of a company odds table from JSON objects: each row shows a company name, three
 * opening values and three current values. The matchType passed to the constructor sets the column
 * order, swapping up and down odds between the first and third columns. An empty object is drawn
 * as a muted label row using primaryDiscName and dayOrderName, which callers set before binding. A
 * stop flag replaces the current values with placeholders; otherwise setTextColor colours each
 * current value by its type code.
 */
package com.bellatix.zdty.adapter.competition.exponent

import android.graphics.Color
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class ConcedeBallAdapter(data: MutableList<JSONObject>, type: Int) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_concede_ball, data) {

    /**
     * Set once from the constructor. 0 puts the up odds in the first column; any other value puts
     * the down odds there.
     */
    private var matchType = 0
    var primaryDiscName = ""
    var dayOrderName = ""
    var matchState = 0

    init {
        matchType = type
    }

    override fun convert(holder: BaseViewHolder, jsonObject: JSONObject) {

        var position = holder.bindingAdapterPosition

        // Row 0 shows the selection marker instead of the right arrow, and every other row shows
        // the arrow.
        holder.setVisible(R.id.iv_right_arrow, position != 0)
        holder.setVisible(R.id.iv_select_index, position == 0)

        // Even positions get the white resource and odd ones the other colour resource, so the
        // rows alternate.
        holder.setBackgroundResource(
            R.id.layout_concede_ball, if (position % 2 == 0) R.color.white
            else R.color.color_FFF7F7F7
        )

        val tv_corporation = holder.getView<TextView>(R.id.tv_corporation)

        val tv_primary_disc_one = holder.getView<TextView>(R.id.tv_primary_disc_one)
        val tv_primary_disc_two = holder.getView<TextView>(R.id.tv_primary_disc_two)
        val tv_primary_disc_three = holder.getView<TextView>(R.id.tv_primary_disc_three)

        val tv_day_order_one = holder.getView<TextView>(R.id.tv_day_order_one)
        val tv_day_order_two = holder.getView<TextView>(R.id.tv_day_order_two)
        val tv_day_order_three = holder.getView<TextView>(R.id.tv_day_order_three)

        // An object with no keys takes this branch. All seven texts get the muted colour, and only
        // the two middle columns get text, from the name fields, before the method returns.
        if (jsonObject.size == 0) {
            tv_corporation.setTextColor(Color.parseColor("#FF868686"))

            tv_primary_disc_one.setTextColor(Color.parseColor("#FF868686"))
            tv_primary_disc_two.setTextColor(Color.parseColor("#FF868686"))
            tv_primary_disc_three.setTextColor(Color.parseColor("#FF868686"))

            tv_day_order_one.setTextColor(Color.parseColor("#FF868686"))
            tv_day_order_two.setTextColor(Color.parseColor("#FF868686"))
            tv_day_order_three.setTextColor(Color.parseColor("#FF868686"))

            tv_primary_disc_two.text = primaryDiscName
            tv_day_order_two.text = dayOrderName

            return
        }

        // getDataInt yields text here. parseInt turns the type codes into Ints for setTextColor
        // and throws on text that is not a whole number.
        var isStopLive = JsonTools.getDataStr(jsonObject, "isStopLive")
        var upOddsType =
            Integer.parseInt(JsonTools.getDataInt(jsonObject, "upOddsType"))
        var goalType = Integer.parseInt(
            JsonTools.getDataInt(jsonObject, "goalType")
        )
        var downOddsType =
            Integer.parseInt(JsonTools.getDataInt(jsonObject, "downOddsType"))

        tv_corporation.text = JsonTools.getDataStr(jsonObject, "companyName")

        var isInHome = matchType == 0

        //第一个盘口数据
        tv_primary_disc_one.text = JsonTools.getDataStr(
            jsonObject,
            if (isInHome) "firstUpOdds" else "firstDownOdds"
        )
        //第二个盘口数据
        tv_primary_disc_two.text = JsonTools.getDataStr(jsonObject, "firstGoal")
        //第三个盘口数据
        tv_primary_disc_three.text = JsonTools.getDataStr(
            jsonObject,
            if (isInHome) "firstDownOdds" else "firstUpOdds"
        )

        // Any value other than "0" counts as stopped, so the current columns show "-", "封", "-"
        // and the colouring below is skipped.
        if (isStopLive != "0") {
            tv_day_order_one.text = "-"
            tv_day_order_two.text = "封"
            tv_day_order_three.text = "-"
            return
        }

        //第一个盘口数据
        tv_day_order_one.text = JsonTools.getDataInt(
            jsonObject,
            if (isInHome) "upOdds" else "downOdds"
        )
        //第二个盘口数据
        tv_day_order_two.text = JsonTools.getDataStr(jsonObject, "goal")
        //第三个盘口数据
        tv_day_order_three.text = JsonTools.getDataInt(
            jsonObject,
            if (isInHome) "downOdds" else "upOdds"
        )

        // The colour codes follow the same swap as the texts. For example, with matchType 1 the
        // first column shows downOdds and is coloured by downOddsType.
        setTextColor(if (isInHome) upOddsType else downOddsType, tv_day_order_one)
        setTextColor(goalType, tv_day_order_two)
        setTextColor(if (isInHome) downOddsType else upOddsType, tv_day_order_three)

    }


    /**
     * Maps a type code to a colour: 1 and 2 each get their own colour, and any other code gets the
     * default text colour.
     */
    private fun setTextColor(type: Int, tv: TextView) {
        tv.setTextColor(
            when (type) {
                1 -> {
                    Color.parseColor("#FFFF2323")
                }

                2 -> {
                    Color.parseColor("#FF0E9858")
                }

                else -> {
                    Color.parseColor("#FF333333")
                }
            }
        )
    }

}
