/*
 * Shows a ranked list of topics. Positions 0 to 2 get medal images and have their number text
 * hidden. Later positions show a 1-based number next to a separator line.
 */
package com.bellatix.zdty.adapter.ip

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 话题讨论榜
 * */
class AudienceAdapter(list: MutableList<JSONObject>?)
    : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_audience_list, list) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        // Marks the top three positions, whose number text and separator line are removed.
        val isRank = holder.absoluteAdapterPosition < 3

        // For example, position 3 shows "4".
        val index = holder.absoluteAdapterPosition + 1
        holder.setText(R.id.tv_topic_rank, index.toString())
        holder.setGone(R.id.tv_topic_rank,isRank)
        holder.setGone(R.id.tv_line,isRank)

        // Rows past the third set a transparent colour, so a recycled view does not keep a medal
        // image.
        val rankRes = when (holder.absoluteAdapterPosition) {
            0 -> R.mipmap.ic_post_one
            1 -> R.mipmap.ic_post_two
            2 -> R.mipmap.ic_post_three
            else -> R.color.transparent
        }
        holder.setImageResource(R.id.iv_rank, rankRes)

        val topicName = "#" + JsonTools.getDataStr(item, "topicName")
        holder.setText(R.id.tv_topic_content, topicName)

    }

}
