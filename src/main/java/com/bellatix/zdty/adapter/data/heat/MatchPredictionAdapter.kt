/*
 * Binds prediction options to cells. Each cell gets a border and text color chosen by the item's
 * color field, a win icon shown only when hit is true, and a label made from title and odds. The
 * chooseColor passed to the constructor styles the color-1 state. optionsType changes only which
 * win icon is drawn.
 */
package com.bellatix.zdty.adapter.data.heat

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

class MatchPredictionAdapter(
    data: MutableList<JSONObject>,
    val chooseColor: String
): BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_match_prediction, data) {
    /**
     * Only the value 1 matters. Together with a winning item whose code is 1, it selects
     * ic_options.
     */
    var optionsType = 0

    /**
     * Two adapters count as equal when their data lists are equal, whatever chooseColor or
     * optionsType they hold.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MatchPredictionAdapter) return false
        return data == other.data
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // Skips holders that are not bound to a position.
        if (holder.bindingAdapterPosition==-1)return
        val isWin = JsonTools.getDataStr(item, "hit").toBoolean()
        val code = JsonTools.getDataStr(item, "code")
        // code must be integer text, because toInt throws on anything else.
        val closePlate = code.toInt()
        holder.getView<ImageView>(R.id.iv_heat_win).apply {
            // For example, hit "true", code "1" and optionsType 1 give ic_options, while hit
            // "false" hides the icon whatever it holds.
            val bgID = if (isWin&&closePlate==1&&optionsType==1){
                R.mipmap.ic_options
            }else{
                R.mipmap.ic_heat_select
            }
            setImageResource(bgID)
            visibility = if (isWin) View.VISIBLE else View.GONE
        }
        val rootView = holder.getView<View>(R.id.rootView)
        // getIntValue yields 0 when the key is missing, so such items get the oval border. Values
        // outside -1 to 2 change neither the border nor the text color.
        when (item.getIntValue("color")) {
            -1 -> {
                DrawableTool.strokeRound(rootView, "#FFA3A3A3", 6f)
                holder.getView<TextView>(R.id.tv_heat_win).setTextColor(context.getColor(R.color.white))
            }

            0 -> {
                //圈一个框框
                DrawableTool.ovalStrokeLine(rootView, "#FFF4F4F4", 6f, 1f)
                holder.getView<TextView>(R.id.tv_heat_win).setTextColor(context.getColor(R.color.color_18))
            }

            1 -> {
                //圈一个框框
                DrawableTool.strokeRound(rootView, chooseColor, 6f)
                holder.getView<TextView>(R.id.tv_heat_win).setTextColor(context.getColor(R.color.white))
            }

           2 -> {
               DrawableTool.strokeRound(rootView, "#FFDE1919", 6f)
               holder.getView<TextView>(R.id.tv_heat_win).setTextColor(context.getColor(R.color.white))
           }
        }
        // This runs after the switch, so an empty title always ends with a transparent border.
        if (JsonTools.getDataStr(item, "title").isNullOrEmpty()){
            DrawableTool.strokeRound(rootView, "#00FFFFFF", 6f)
        }
        // The label is the title, a space, then the odds.
        holder.getView<TextView>(R.id.tv_heat_win)
            .setText("${JsonTools.getDataStr(item, "title")} ${JsonTools.getDataStr(item, "odds")}")
    }
}
