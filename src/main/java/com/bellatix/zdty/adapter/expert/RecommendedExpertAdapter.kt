/*
 * Binds each expert JSONObject to an item_recommended_expert card: white stroked background, name,
 * streak count, circular avatar, a tag image and a follow icon. Every view is set again on each
 * bind, and the adapter keeps no state of its own.
 */
package com.bellatix.zdty.adapter.expert

import android.widget.ImageView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * desc : 推荐专家布局
 */
class RecommendedExpertAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_recommended_expert, data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // The stroke-round background is applied on every bind rather than once per holder.
        DrawableTool.strokeRound(holder.getView(R.id.layout_recommend_expert), "#FFFFFFFF", 8F)
        // 设置名字
        holder.setText(R.id.tv_name, JsonTools.getDataStr(item, "userName"))
        // 设置连红数量
        holder.setText(R.id.tv_lian_hong_number, JsonTools.getDataInt(item, "hitCombo"))
        // 头像
        GlideUtil.loadCropCircle(
            JsonTools.getDataInt(item, "userLogo"),
            holder.getView<ImageView>(R.id.ci_avatar)
        )
        // 赋值标签
        GlideUtil.loadImage(
            JsonTools.getDataStr(item, "userTag"),
            holder.getView<ImageView>(R.id.iv_option_tag),
            R.color.transparent
        )
        //关注状态
        val isFocus: String = JsonTools.getDataInt(item, "isFocus")
        // isFocus is parsed to Int. 0 picks the not-followed icon, and any other number, such as
        // 1, picks the followed one.
        val focus = if (isFocus.toInt() == 0) {
            // 未关注
            R.mipmap.ic_subscribe_no
        } else {
            // 已关注
            R.mipmap.ic_subscribe_yes
        }

        holder.setImageResource(R.id.iv_follow, focus)
    }
}
