/*
 * Binds user rows, each with an avatar, a name and a remove button. The button's oval stroke
 * drawable is rebuilt on every bind, so the style does not depend on the layout XML. Click
 * handling for the remove button is not set up here.
 */
package com.bellatix.zdty.adapter.my

import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class ShieldAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_shield, data) {

    override fun convert(helper: BaseViewHolder, item: JSONObject){
        val imageView = helper.getView<ImageView>(R.id.shield_image)
        val remove = helper.getView<TextView>(R.id.shield_remove)
        // This call uses the overload without a placeholder resource, unlike the other adapters
        // here.
        GlideUtil.loadImage(JsonTools.getDataStr(item, "userImage"), imageView)
        helper.setText(R.id.shield_name, JsonTools.getDataStr(item, "userName"))
        // The stroke is applied on every bind instead of once per view holder, so each recycled
        // row gets the same orange outline.
        DrawableTool.ovalStroke(remove, "#FFFB7B2E", 11f)
    }
}
