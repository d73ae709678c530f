/*
 * Renders purchase options, each with a period label, a price and a struck-through original price.
 * The option at index is drawn with a highlighted border.
 */
package com.bellatix.zdty.adapter.intel

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools.getDataStr

class IntelVipAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.include_intel_take, data) {

    var index = 0

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val laTake = holder.getView<LottieAnimationView>(R.id.la_intel_take)
        // The animation is resized to full width and 40dp tall on every bind.
        AppView.setViewWH(laTake, ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(40f))

        holder.setText(R.id.tv_take_month, getDataStr(item, "renewDesc"))
        // replace removes every ".00", so "30.00" becomes "30" while "30.50" stays as it is.
        val money = getDataStr(item, "money").replace(".00", "")
        val orgMoney = getDataStr(item, "orgMoney").replace(".00", "")
        holder.setText(R.id.tv_ammo_money, money)

        val tvSalePrice = holder.getView<TextView>(R.id.tv_sale_price)
        tvSalePrice.text = orgMoney
        // Assigning flags replaces every existing paint flag with strike-through plus
        // anti-aliasing.
        tvSalePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        // INVISIBLE keeps the layout space when the two prices match.
        tvSalePrice.visibility = if (money == orgMoney) View.INVISIBLE else View.VISIBLE

        val layoutTake = holder.getView<LinearLayout>(R.id.layout_intel_take)
        // Only the selected position gets the amber oval stroke. Every other position gets a light
        // rounded stroke.
        if (holder.absoluteAdapterPosition == index) {
            DrawableTool.ovalStroke(layoutTake, "#FFFFB422", 8f)
        } else {
            DrawableTool.strokeRound(
                layoutTake,
                "#FFF7F8F9", 8f
            )
        }
    }
}
