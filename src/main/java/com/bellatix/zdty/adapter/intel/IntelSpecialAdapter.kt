/*
 * Binds special intel rows: a cover, title, subtitle, meta line and optional pinned badge, plus a
 * price block driven by salePrice, disSalePrice and couponPrice. A positive couponPrice switches
 * the main price to disSalePrice and reveals the struck-through salePrice beside it.
 */
package com.bellatix.zdty.adapter.intel

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class IntelSpecialAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_intel_special, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val cover = holder.getView<RoundedImageView>(R.id.ri_cover)
        val title = holder.getView<TextView>(R.id.tv_title)
        val content = holder.getView<TextView>(R.id.tv_content)
        val time = holder.getView<TextView>(R.id.tv_time)
        val top = holder.getView<TextView>(R.id.tv_topping)
        val priceLayout = holder.getView<LinearLayout>(R.id.layout_price)
        val ammoTv = holder.getView<TextView>(R.id.tv_ammo_money)
        val soldTv = holder.getView<TextView>(R.id.tv_sale_price)

        // The getDataInt results are parsed with toInt for the comparisons below and are also
        // assigned directly as text.
        val salePrice = JsonTools.getDataInt(item, "salePrice")
        val disSalePrice = JsonTools.getDataInt(item, "disSalePrice")
        val couponPrice = JsonTools.getDataInt(item, "couponPrice")

        val coverStr = JsonTools.getDataStr(item, "newsCover")
        val titleStr = JsonTools.getDataStr(item, "newsTitle")
        val contentStr = JsonTools.getDataStr(item, "newsTitleSub")
        val matchStr = JsonTools.getDataStr(item, "sclassName")
        val timeStr = JsonTools.getDataStr(item, "createTime")
        val timeTotalStr = if(matchStr == "") timeStr else "$matchStr $timeStr"
        GlideUtil.loadImage(coverStr, cover, R.color.transparent)
        title.text = titleStr
        content.text = contentStr
        time.text = timeTotalStr
        // INVISIBLE rather than GONE keeps the price block's space in the layout when salePrice is
        // zero or below.
        priceLayout.visibility = if (salePrice.toInt() > 0) View.VISIBLE else View.INVISIBLE
        DrawableTool.ovalStroke(top, "#2EFF6300", 2F)
        top.visibility = if (JsonTools.getDataStr(item, "isTop") == "1") View.VISIBLE else View.GONE
        // Example: salePrice 30, couponPrice 5 and disSalePrice 25 show 25 here with a
        // struck-through 30 beside it; with couponPrice 0 this shows 30 and the struck view is
        // hidden.
        ammoTv.text = if (couponPrice.toInt() > 0) disSalePrice else salePrice
        ammoTv.visibility = if (salePrice.toInt() > 0) View.VISIBLE else View.GONE
        soldTv.text = salePrice
        // Assigns the flags outright, so any other paint flags on this view are replaced by
        // strike-through and anti-alias.
        soldTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        soldTv.visibility = if (couponPrice.toInt() > 0) View.VISIBLE else View.GONE
    }
}
