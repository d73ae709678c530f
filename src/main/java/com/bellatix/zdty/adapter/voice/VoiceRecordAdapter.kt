/*
 * Binds voice records from JSON: avatar, user name, match info, duration, like state and count,
 * and collect state. The collect icon is shown only when type is 2.
 */
package com.bellatix.zdty.adapter.voice

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 语音记录（我的语音、收藏语音）
 * type 1 我的语音，2 收藏语音：only type 2 shows the collect button.
 */
class VoiceRecordAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_my_voice, data) {

    /**
     * Defaults to 1, which hides the collect icon until the owner sets 2.
     */
    var type = 1

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        GlideUtil.loadImage(JsonTools.getDataStr(item, "avatar"), holder.getView(R.id.ci_image))
        holder.setText(R.id.tv_user_name, JsonTools.getDataStr(item, "userName"))
        //        比赛信息
        holder.setText(R.id.tv_match_info, JsonTools.getDataStr(item, "matchInfo"))
        //        语音时长
        holder.setText(R.id.tv_minute, JsonTools.getDataInt(item, "voiceSecond") + "\"")
        //        点赞
        holder.setImageResource(
            R.id.iv_like,
            if (item.getBooleanValue("like")) R.drawable.bg_red_solid_circle else R.drawable.oval_red_stroke
        )
        // Shows likeNum as the string that getDataInt returns; the duration above is built the
        // same way, e.g. voiceSecond 15 becomes 15 followed by a quote mark.
        holder.setText(R.id.tv_like, JsonTools.getDataInt(item, "likeNum"))
        //        收藏
        holder.setGone(R.id.iv_collect, type != 2)
        holder.setImageResource(
            R.id.iv_collect,
            if (item.getBooleanValue("collect")) R.mipmap.ic_collect_white else R.mipmap.ic_collect_no
        )
    }
}
