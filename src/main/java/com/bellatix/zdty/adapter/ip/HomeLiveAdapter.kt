/*
 * Binds live-room JSON objects into cards with title, cover, host avatar, host name and a state
 * line. The public type field switches the card geometry on each bind. Type 1 gives a full-width
 * card with 8dp margins and a 220dp-high cover. Any other value sets only a 6dp margin and leaves
 * the sizes from the layout.
 */
package com.bellatix.zdty.adapter.ip

import android.widget.ImageView
import android.widget.RelativeLayout

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 热播推荐、直播列表
 * */
class HomeLiveAdapter (list: MutableList<JSONObject>)
    : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_home_live_room, list) {
    /**
     * Read on every bind, so change it before the first layout of the list.
     */
    var type = 1
    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        val rlLive = holder.getView<RelativeLayout>(R.id.rl_live)
        if (type == 1) {
            // -1 and -2 equal the Android LayoutParams values MATCH_PARENT and WRAP_CONTENT.
            AppView.setViewWH(rlLive, -1, -2)
            val dimension = SizeUtils.dp2px(8f)
            // The same 8dp value is passed in three of the four margin slots, with 0 in the
            // second.
            AppView.setMargin(rlLive, dimension, 0, dimension, dimension)
        } else {
            AppView.setMargin(rlLive, 0, 0, SizeUtils.dp2px(6f), 0)
        }


        //liveTitle,liveCover,liveTimeStr
        holder.setText(R.id.tv_live_name, JsonTools.getDataStr(item, "liveTitle"))//直播标题

        val rivLive = holder.getView<RoundedImageView>(R.id.riv_live)//直播图片
        // A transparent placeholder is used while the cover loads.
        GlideUtil.loadImage(JsonTools.getDataStr(item, "liveCover"), rivLive, R.color.transparent)

        if (type == 1) {
            AppView.setViewWH(rivLive, -1, SizeUtils.dp2px(220f))
        }

        val ivImage = holder.getView<ImageView>(R.id.iv_image)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "avatar"), ivImage)
        holder.setText(R.id.tv_user_name, JsonTools.getDataStr(item, "userName"))

        //liveState 为 "1" 时显示直播中
        val liveState = JsonTools.getDataStr(item, "liveState")
        // A liveState of "1" shows "直播中". Any other value, including a missing one, shows
        // liveTimeStr.
        val liveTv = if (liveState == "1") "直播中" else JsonTools.getDataStr(item, "liveTimeStr")
        holder.setText(R.id.tv_live_state, liveTv)

        // getDataInt is compared against strings here. A "type" of "0" keeps the state text and
        // removes the play icon; every other value does the reverse.
        val liveType = JsonTools.getDataInt(item, "type")//直播状态
        holder.setGone(R.id.tv_live_state, liveType != "0")
        holder.setGone(R.id.iv_video_play, liveType == "0")

    }

}
