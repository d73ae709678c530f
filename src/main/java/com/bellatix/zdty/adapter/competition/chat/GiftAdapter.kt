/*
 * Renders each gift from its JSON item as a name, a price, an image and a currency icon. The gift
 * whose position equals index is framed with a stroked background, and the first gift starts
 * selected.
 */
package com.bellatix.zdty.adapter.competition.chat

import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class GiftAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_gift_layout, data) {

    var index = 0

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        val giftImage = holder.getView<ImageView>(R.id.iv_gift)
        val tradeType = JsonTools.getDataStr(item, "tradeType")
        holder.setText(R.id.tv_gift, JsonTools.getDataStr(item, "giftName"))
        holder.setText(R.id.gift_price, JsonTools.getDataStr(item, "giftPrice"))
        GlideUtil.loadImage(JsonTools.getDataStr(item, "giftUrl"), giftImage, R.color.transparent)

        // A tradeType of "0" picks the points icon; any other value picks the bullet icon.
        holder.getView<ImageView>(R.id.iv_price_type).
        setImageResource(if (tradeType == "0") R.mipmap.ic_points_normal else R.mipmap.ic_bullet_big)

        // Background resource 0 clears the background, so unselected recycled rows lose an old
        // frame.
        holder.getView<LinearLayout>(R.id.gift_layout).
        setBackgroundResource(if (holder.absoluteAdapterPosition == index) R.drawable.bg_gift_stroke_7 else 0)

    }
}
