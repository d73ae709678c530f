/*
 * Binds each subscription plan JSON object into one row that shows its month label, the current
 * price and the original price struck through. Two public fields drive every bind: isFirst picks
 * which price field is read, and index picks the row that gets the highlighted outline. Rows
 * already on screen keep their old look until they are bound again after either field changes.
 */
package com.bellatix.zdty.adapter.intel

import android.graphics.Paint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

class VipPayAdapter(list: MutableList<JSONObject>?)
    : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_intel_take, list) {

    /**
     * Adapter position of the outlined row. The default of 0 highlights the first plan.
     */
    var index = 0
    /**
     * When true, every row shows firstPrice instead of price.
     */
    var isFirst = false

    override fun convert(holder: BaseViewHolder, item: JSONObject) {

        holder.setText(R.id.tv_take_month, JsonTools.getDataStr(item, "continueMonthStr"))

        val price = if (isFirst) {
            JsonTools.getDataStr(item, "firstPrice") //首月价格
        } else {
            JsonTools.getDataStr(item, "price") //续费价格
        }
        val saleTv = JsonTools.getDataStr(item, "originalPrice")
        holder.setText(R.id.tv_ammo_money, price)
        val tvSalePrice = holder.getView<TextView>(R.id.tv_sale_price)
        tvSalePrice.text = saleTv
        // Assigning flags replaces all existing paint flags, leaving only strikethrough and
        // anti-aliasing set.
        tvSalePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // This is a plain string comparison, so "10" and "10.0" count as different and the
        // original price stays shown. INVISIBLE keeps the row width stable.
        tvSalePrice.visibility = if (price != saleTv) View.VISIBLE else View.INVISIBLE


        val payLayout = holder.getView<LinearLayout>(R.id.layout_intel_take)
        // Every row gets an outline on each bind, so recycled views never keep a stale highlight.
        if (holder.absoluteAdapterPosition == index) {
            DrawableTool.strokeRound(payLayout, "#FB7B2D", "#FFFFFAF7", 16f)
        }else {
            DrawableTool.strokeRound(payLayout, "#F9F9F9", 16f)
        }
    }

}
