/*
 * Lists emoji categories by their type image. The entry at index gets a light grey rounded stroke;
 * the others get a fully transparent stroke, so recycled views lose an old highlight.
 */
package com.bellatix.zdty.adapter.competition.chat

import android.widget.ImageView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class EmojiTypeAdapter(data: MutableList<JSONObject>?) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_emoji_type, data) {

    /**
     * Position of the selected category, starting at the first entry. Assign it and then refresh
     * the adapter to move the outline.
     */
    var index = 0

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val emojiTypeImage = holder.getView<ImageView>(R.id.iv_emoji_type)

        DrawableTool.strokeRound(emojiTypeImage, if(index == holder.absoluteAdapterPosition) "#FFF1F2F3" else "#00000000", 4f)

        GlideUtil.loadImage(JsonTools.getDataStr(item, "memeTypeUrl"), emojiTypeImage, R.color.transparent)
    }
}
