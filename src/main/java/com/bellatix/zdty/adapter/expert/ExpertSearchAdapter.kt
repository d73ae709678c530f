/*
 * Shows experts found by a search in the shared R.layout.item_player_price row: a circular avatar
 * and the user name, with that layout's player_line view hidden on every row.
 */
package com.bellatix.zdty.adapter.expert

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class ExpertSearchAdapter(data: MutableList<JSONObject>) :  BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_player_price, data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val iv = holder.getView<ImageView>(R.id.iv_player)
        val thisLine = holder.getView<TextView>(R.id.player_line)
        GlideUtil.loadCropCircle(JsonTools.getDataStr(item, "userLogo"), iv)
        thisLine.visibility = View.GONE
        holder.setText(R.id.player_name, JsonTools.getDataStr(item, "userName"))
    }
}
