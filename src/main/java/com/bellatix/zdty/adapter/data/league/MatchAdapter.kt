/*
 * Binds competition items with their name and logo, dimming every item except the one at index.
 */
package com.bellatix.zdty.adapter.data.league

import android.widget.ImageView
import android.widget.LinearLayout

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 赛事类型适配器
 */
class MatchAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_player_match, data) {
    /**
     * Position of the highlighted item. The adapter does not refresh rows itself when this
     * changes.
     */
    var index = 0

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val layout = holder.getView<LinearLayout>(R.id.match_layout)
        holder.setText(R.id.match_name, JsonTools.getDataStr(item, "sclassName"))
        // The selected row is fully opaque; all others are drawn at 30% opacity.
        layout.alpha = if (index == holder.absoluteAdapterPosition) 1f else 0.3f
        GlideUtil.loadImage(JsonTools.getDataStr(item, "sclassLogo"), holder.getView<ImageView>(R.id.iv_match))
    }
}
