/*
 * Binds one expert JSON object to an R.layout.item_expert row: name, round avatar, tag image,
 * follow icon, an unsettled-count badge and a line of subscription and plan counts. Every field is
 * read through JsonTools by key, and the numeric ones arrive as text.
 */
package com.bellatix.zdty.adapter.expert

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class ExpertAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_expert, data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val userLogo = JsonTools.getDataStr(item, "userLogo")
        holder.setText(R.id.tv_name, JsonTools.getDataStr(item, "userName"))
        GlideUtil.loadCropCircle(userLogo, holder.getView(R.id.ci_avatar), R.mipmap.ic_default_avatar) //头像
        GlideUtil.loadImage(JsonTools.getDataStr(item, "userTag"), holder.getView(R.id.iv_option_tag), R.color.transparent) //标签
        val isFocus = JsonTools.getDataInt(item, "isFocus") //是否关注
        // isFocus is parsed as an int, so it must be numeric text; 0 shows the not-followed icon
        // and any other number shows the followed one.
        holder.setImageResource(R.id.iv_follow, if (Integer.parseInt(isFocus) == 0) R.mipmap.ic_subscribe_no else R.mipmap.ic_subscribe_yes)
        val adviceNum = JsonTools.getDataInt(item, "adviceNum")//方案数
        val adviceNumSale = JsonTools.getDataInt(item, "adviceNumSale")//未结算
        holder.setText(R.id.tv_unsettled_number, adviceNumSale)
        // The badge is hidden only when the count parses to 0. For example, "0" hides it, and "3"
        // shows "3".
        holder.setGone(R.id.tv_unsettled_number, Integer.parseInt(adviceNumSale) == 0) // 0的时候 隐藏
        val focusNum = JsonTools.getDataInt(item, "focusNum")//订阅数
        holder.setText(R.id.tv_number, "${focusNum}订阅  ${adviceNum}方案")
    }
}
