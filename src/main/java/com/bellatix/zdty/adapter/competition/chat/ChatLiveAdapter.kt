/*
 * Fills each live-room row from its JSON item: the title and user name go in as text, and the
 * cover URL is loaded into the image view through GlideUtil. It keeps no selection state, so every
 * row binds the same way.
 */
package com.bellatix.zdty.adapter.competition.chat

import android.widget.ImageView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class ChatLiveAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_chat_live, data) {


    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        holder.setText(R.id.tv_live_title, JsonTools.getDataStr(item, "liveTitle"))
        GlideUtil.loadImage(JsonTools.getDataStr(item, "liveCover"),
            holder.getView<ImageView>(R.id.riv_live))
        holder.setText(R.id.tv_user_name, JsonTools.getDataStr(item, "userName"))
    }
}
