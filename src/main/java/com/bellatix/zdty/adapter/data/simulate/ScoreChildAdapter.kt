/*
 * Shows one cell per bet string, with its score label taken from SimulatePlay.jzList when
 * scoreType is 0 and from SimulatePlay.bdList otherwise. A cell is highlighted when its score
 * label is a key in the current selection. When id is empty, the selection is selectJz[5].
 * Otherwise it is the betMap of selectScore[id].
 */
package com.bellatix.zdty.adapter.data.simulate

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.SimulateBean
import com.bellatix.zdty.viewmodel.play.SimulatePlay

class ScoreChildAdapter(data:MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_play_score_child,data){
    var scoreType=0
    var selectScore:MutableMap<String, SimulateBean> = hashMapOf()
    var selectJz:MutableMap<Int,HashMap<String,String>> = hashMapOf()
    var id:String=""

    override fun convert(holder: BaseViewHolder, item: String) {
        // The row position indexes the chosen list, so data must not hold more rows than that
        // list.
        val s=(if(scoreType==0) SimulatePlay.jzList else SimulatePlay.bdList)[holder.absoluteAdapterPosition]
        holder.setText(R.id.tv_score,s)
        holder.setText(R.id.tv_bet,item)
        // An empty bet string hides the whole cell, but the cell's position still consumes one
        // score label.
        holder.setGone(R.id.layout_play_score,item.isEmpty())
        var select=false
        if(id.isEmpty()){
            selectJz[5]?.let {
                select=it.containsKey(s)
            }
        }else{
            selectScore[id]?.let {
                select=it.betMap.containsKey(s)
            }
        }
        holder.setBackgroundResource(R.id.layout_play_score,
            if(select) R.drawable.bg_yellow_radius_4 else R.drawable.bg_white_radius_stroke_4)
        holder.setTextColor(R.id.tv_score, Color.parseColor(if(select) "#FFFFFF" else "#181818"))
        holder.setTextColor(R.id.tv_bet, Color.parseColor(if(select) "#FFFFFF" else "#5D5D5D"))
    }

}
