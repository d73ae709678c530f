/*
 * Shows each option's title and bet value. Once isOpen is anything other than "0", every row is
 * recoloured by its hit flag: white text on the orange background for a hit, dark text on the grey
 * background otherwise.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.graphics.Color
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class PlayOptionAdapter(
    data: MutableList<JSONObject>
) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_play_result, data
) {
    /**
     * A string flag, not a Boolean; only the exact value "0" skips the result colouring.
     */
    var isOpen = "0"

    override fun convert(
        holder: BaseViewHolder,
        item: JSONObject,
    ) {
        holder.setText(R.id.tv_play_option, JsonTools.getDataStr(item, "title"))
        holder.setText(R.id.tv_bet, JsonTools.getDataStr(item, "value"))

        if (isOpen != "0") {
            // A missing hit field counts as false, so the row gets the gray style.
            val isHit = item.getBooleanValue("hit", false)
            val color = Color.parseColor(if (isHit) "#FFFFFFFF" else "#FF181818")
            holder.setTextColor(R.id.tv_play_option, color)
            holder.setTextColor(R.id.tv_bet, color)
            holder.setBackgroundResource(
                R.id.rl_option,
                if (isHit) R.drawable.bg_option_correct_orange else R.drawable.bg_option_correct_gray
            )
        }
    }
}
