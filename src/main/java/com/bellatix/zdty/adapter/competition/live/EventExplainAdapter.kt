/*
 * Fills a fixed legend of match event types, where each row's label and icon come only from its
 * position in the list, so the JSON items only decide how many rows exist. convert maps positions
 * 0 to 14 to a name and a mipmap icon and passes them to eventData, which writes both into the row
 * layout.
 */
package com.bellatix.zdty.adapter.competition.live

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R

class EventExplainAdapter (data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_event_explain, data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // The item is never read; bindingAdapterPosition alone picks the row, e.g. position 3
        // always gets the ic_pk icon whatever its data holds.
        when(holder.bindingAdapterPosition){
            0 -> eventData(holder,"进球", R.mipmap.ic_goal)
            1 -> eventData(holder,"射正", R.mipmap.ic_hit_target)
            2 -> eventData(holder,"射偏", R.mipmap.ic_miss)
            3 -> eventData(holder,"点球", R.mipmap.ic_pk)
            4 -> eventData(holder,"点球未进", R.mipmap.ic_x)
            5 -> eventData(holder,"乌龙", R.mipmap.ic_own_goal)
            6 -> eventData(holder,"助攻", R.mipmap.ic_assist)
            7 -> eventData(holder,"黄牌", R.mipmap.ic_yellow_card)
            8 -> eventData(holder,"红牌", R.mipmap.ic_red_card)
            9 -> eventData(holder,"两黄一红", R.mipmap.ic_red_yellow)
            10 -> eventData(holder,"换人", R.mipmap.ic_substitution)
            11 -> eventData(holder, "角球", R.mipmap.ic_corner)
            12 -> eventData(holder,"越位", R.mipmap.ic_offside)
            13 -> eventData(holder,"VAR", R.mipmap.ic_var)
            14 -> eventData(holder,"击中门框", R.mipmap.ic_door_frame)

        }
    }

    /**
     * resources is a drawable id set on iv_event_explain, and name goes to tv_event_explain_name.
     */
    private fun eventData(holder: BaseViewHolder, name: String,resources: Int){
        holder.setImageResource(R.id.iv_event_explain, resources)
        holder.setText(R.id.tv_event_explain_name, name)
    }
}
