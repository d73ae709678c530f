/*
 * Lists invited friends from JSON objects, showing each one's name, invite time, channel and
 * avatar.
 */
package com.bellatix.zdty.adapter.my

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 邀请好友
 */
class InviteAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_invite_friend, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        holder.setText(R.id.tv_user_name, JsonTools.getDataStr(item, "userName"))
        holder.setText(R.id.tv_invite_time, JsonTools.getDataStr(item, "inviteTimeStr"))
        val inviteChannel = JsonTools.getDataStr(item, "userType")
        // Only a userType of exactly "0" reads as an app invite; any other value, including an
        // empty one, shows the H5 label.
        holder.setText(
            R.id.tv_invite_channel,
            if (inviteChannel == "0") "APP邀请成功" else "H5邀请成功"
        )
        // The avatar URL is passed straight to GlideUtil, which loads it into the round image
        // view.
        GlideUtil.loadImage(JsonTools.getDataStr(item, "avatar"), holder.getView<CircleImageView>(R.id.iv_user))
    }

}
