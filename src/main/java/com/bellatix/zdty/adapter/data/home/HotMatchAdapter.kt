/*
 * Binds one popular league per row, showing its logo and a name taken from "name", or from
 * "nameLang" when "name" is empty.
 */
package com.bellatix.zdty.adapter.data.home

import android.widget.ImageView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * Describe : 热门赛事
 */
class HotMatchAdapter(data: MutableList<JSONObject>): BaseQuickAdapter<JSONObject,BaseViewHolder>(
    R.layout.item_hot_match,data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // name为空时取nameLang
        var league = JsonTools.getDataStr(item,"name")
        league = league.ifEmpty { JsonTools.getDataStr(item, "nameLang") }
        val icon = holder.getView<ImageView>(R.id.hot_image)
        // R.color.transparent is passed to GlideUtil along with the logo URL and the image view.
        GlideUtil.loadImage(JsonTools.getDataStr(item,"logo"),icon,R.color.transparent)
        holder.setText(R.id.hot_name,league)
    }

}
