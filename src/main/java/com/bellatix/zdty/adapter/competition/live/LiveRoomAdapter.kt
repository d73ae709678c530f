/*
 * Binds each live-room JSON record to one row of item_match_live, showing a cover image loaded
 * through GlideUtil and the user name, then styles the row from liveState. That one field drives
 * three views together: the pending icon, a Lottie "playing" animation and the rounded border of
 * layout_live.
 */
package com.bellatix.zdty.adapter.competition.live

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class LiveRoomAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_match_live, data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        GlideUtil.loadImage(
            JsonTools.getDataStr(item, "liveCover"),
            holder.getView<ImageView>(R.id.ic_header_image)
        )
        holder.setText(R.id.tv_name, JsonTools.getDataStr(item, "userName"))
        // liveState is compared as text. Only "1" hides the pending icon. Any value other than
        // "0", including an unexpected one, counts as live for the animation and the border.
        val liveState = JsonTools.getDataInt(item, "liveState")
        holder.setGone(R.id.iv_pending, liveState == "1")
        val laLivePlay = holder.getView<LottieAnimationView>(R.id.la_live_play)

        if (liveState == "0") {
            // Holders are recycled, so a row that was playing must be stopped as well as hidden
            // here; each branch sets both the animation and the visibility.
            laLivePlay.cancelAnimation()
            laLivePlay.visibility = View.GONE
        } else {
            laLivePlay.playAnimation()
            laLivePlay.visibility = View.VISIBLE
        }
        val linearLayout = holder.getView<LinearLayout>(R.id.layout_live)
        // A room at "0" gets the single-colour white variant. Every other state gets the
        // orange-plus-white variant, and both use radius 19.
        if (liveState == "0")
            DrawableTool.strokeRound(linearLayout, "#FFFFFF", 19f)
        else
            DrawableTool.strokeRound(linearLayout, "#FB7B2D", "#FFFFFF", 19f)
    }
}
