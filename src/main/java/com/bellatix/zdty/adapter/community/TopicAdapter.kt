/*
 * Binds one topic in a ranked list. The first three adapter positions get a badge image and their
 * own stroked gradient background. Every later row gets its number (position plus one), a line and
 * a transparent background. The topic name is shown after "#".
 */
package com.bellatix.zdty.adapter.community

import android.graphics.Color
import android.widget.LinearLayout

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

class TopicAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_topic_list, data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // Adapter positions 0 to 2 are ranked; with no header, these are the first three topics.
        val isTop3 = holder.absoluteAdapterPosition < 3
        holder.setText(R.id.tv_topic_rank,(holder.absoluteAdapterPosition+1).toString())
        // Top three rows hide the number and the line and show the badge; e.g. position 4 shows
        // "5".
        holder.setGone(R.id.tv_topic_rank,isTop3)
        holder.setGone(R.id.tv_line,isTop3)
        val drawable = if (holder.absoluteAdapterPosition == 0){ R.mipmap.ic_post_one }
        else if (holder.absoluteAdapterPosition == 1){ R.mipmap.ic_post_two }
        else if (holder.absoluteAdapterPosition == 2){ R.mipmap.ic_post_three }else R.color.transparent
        holder.setImageResource(R.id.iv_rank,drawable)
        val layout = holder.getView<LinearLayout>(R.id.topic_layout)
        when (holder.absoluteAdapterPosition){
            0 ->{ DrawableTool.strokeGradRound(layout,"#FFFFF1E3","#FFFFF9F3",8f) }
            1 ->{ DrawableTool.strokeGradRound(layout,"#FFF3F3F3","#FFF9F9F9",8f) }
            2 ->{ DrawableTool.strokeGradRound(layout,"#FFFFE8DF","#FFFFF8F5",8f) }
            else -> layout.setBackgroundColor(Color.TRANSPARENT)
        }
        holder.setText(R.id.tv_topic_content,"#"+JsonTools.getDataStr(item,"topicName"))
    }
}
