/*
 * Lists continents or regions by name and logo, highlighting the row whose position equals index
 * with a rounded white background.
 */
package com.bellatix.zdty.adapter.data.home

import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

//洲际洲
class CountryAdapter(data: MutableList<JSONObject>?):BaseQuickAdapter<JSONObject,BaseViewHolder>(R.layout.item_data_country,data) {

    /**
     * Position of the highlighted row; a change only shows on rows as they are rebound.
     */
    var index = 0//第一个

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        holder.setText(R.id.tv_country,JsonTools.getDataStr(item,"name"))

        val imageLayout = holder.getView<LinearLayout>(R.id.country_layout)
        if (index == holder.absoluteAdapterPosition){
            DrawableTool.horRound(imageLayout,"#FFFFFF",8F,3)
        }else{
            // Non-selected rows clear the background so a recycled view does not keep an old
            // highlight.
            imageLayout.setBackgroundColor(Color.TRANSPARENT)
        }

        val imageView = holder.getView<ImageView>(R.id.iv_country)
        GlideUtil.loadImage(JsonTools.getDataStr(item,"logo"),imageView)
    }
}
