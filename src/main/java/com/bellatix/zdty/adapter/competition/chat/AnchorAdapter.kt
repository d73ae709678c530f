/*
 * Renders one anchor card per JSON item. The card at index gets an orange oval outline, and a
 * follow button if it is not followed yet; every other card gets a grey rounded outline. Each card
 * also shows a name, an avatar and a tag that holds either the won tag or the sale price.
 */
package com.bellatix.zdty.adapter.competition.chat

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils

class AnchorAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_anchor_layout, data) {

    /**
     * -1 leaves every card unselected, because adapter positions start at 0.
     */
    var index = -1

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val anchorLayout = holder.getView<LinearLayout>(R.id.anchor_layout)
        if (holder.absoluteAdapterPosition == index) {
            DrawableTool.ovalStroke(anchorLayout, "#FFFB7B2E", 30f)
        } else {
            DrawableTool.strokeRound(anchorLayout, "#FFF6F7F9", 30f)
        }
        anchorLayout.visibility = View.VISIBLE

        val userId = JsonTools.getDataStr(item, "id")
        val wonTag = JsonTools.getDataStr(item, "wonTag")
        holder.setText(R.id.anchor_name, JsonTools.getDataStr(item, "userName"))
        // An id of "-1" loads a bundled image instead of the remote userImage URL.
        if (userId == "-1") {
            GlideUtil.loadImage(R.mipmap.ic_high_live, holder.getView<ImageView>(R.id.anchor_image))
        } else {
            GlideUtil.loadImage(JsonTools.getDataStr(item, "userImage"), holder.getView<ImageView>(R.id.anchor_image))
        }

        val isBuy = JsonTools.getDataStr(item, "isBuy")
        val priceStr =
            TextViewUtils.removeZero(JsonTools.getDataStr(item, "salePrice"))
        val isZero = priceStr == "0"
        // Free or already bought: the tag shows the won tag instead of the price
        val showNumberTag = isZero || isBuy == "1"

        // The tag is hidden only when it would show the won tag and that tag is empty. A price tag
        // stays visible even when the price text is empty.
        holder.setGone(R.id.anchor_tag, wonTag == "" && showNumberTag)

        // Items with id "0" skip this block, so the tag's text, colour and icon are left as they
        // are.
        if (userId != "0") {
            val tagView = holder.getView<TextView>(R.id.anchor_tag)
            if (showNumberTag) {
                tagView.text = wonTag
                tagView.setTextColor(Color.parseColor("#FFEB3C4D"))
                // Clearing the compound drawables removes a bullet icon that a recycled price-tag
                // row may still carry.
                tagView.setCompoundDrawables(null, null, null, null)
            } else {
                tagView.text = priceStr
                tagView.setTextColor(Color.parseColor("#FF333333"))
                TextViewUtils.setDrawableCompat(3, tagView, R.mipmap.ic_bullet)
            }
        }

        val anchorFollow = holder.getView<TextView>(R.id.anchor_follow)
        val isFocus = JsonTools.getDataStr(item, "isFocus")
        DrawableTool.strokeRound(anchorFollow, "#FFFB7B2E", 30f)

        anchorFollow.setVisibility(if (holder.absoluteAdapterPosition == index && isFocus == "0") View.VISIBLE else View.GONE)
    }
}
