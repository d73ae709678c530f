/*
 * Binds injury rows showing player name, match info, position and reason, with "未知伤病" when the
 * reason is empty. type 1 selects item_intel_injury and the gray rounded background; any other
 * value selects the poster layout and its own drawable. Even rows get background resource 0 and
 * odd rows get the chosen drawable.
 */
package com.bellatix.zdty.adapter.competition.intel

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class IntelInjuryAdapter(data: MutableList<JSONObject>,private val type:    Int) : BaseQuickAdapter<JSONObject, BaseViewHolder>(if(type==1)R.layout.item_intel_injury else R.layout.item_intel_injury_poster, data){

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        holder.setText(R.id.tv_name, JsonTools.getDataStr(item,"playerName"))
        holder.setText(R.id.player_match_info, JsonTools.getDataStr(item,"data"))
        holder.setText(R.id.player_position, JsonTools.getDataStr(item,"position"))
        holder.setText(R.id.tv_reason, JsonTools.getDataStr(item,"reason").ifEmpty { "未知伤病" })
        holder.setBackgroundResource(R.id.layout_injury,if(holder.absoluteAdapterPosition%2==0) 0 else if(type==1) R.drawable.bg_gray_radius_04 else R.drawable.bg_21dd_radius_4)
    }
}
