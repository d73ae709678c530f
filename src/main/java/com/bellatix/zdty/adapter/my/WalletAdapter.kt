/*
 * Renders recharge options as item_my_wallet rows and highlights the row whose adapter position
 * equals index. A final empty JSON object is treated as a custom-amount cell instead of a priced
 * option. Priced rows show goldCoin and money through TextViewUtils.removeZero. When money
 * compares below orgMoney, they also show a struck-through original price.
 */
package com.bellatix.zdty.adapter.my

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils

/**
 * 充值弹药
 */
class WalletAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_my_wallet, data) {

    /**
     * Selected position, where -1 means none. Only convert reads it, so the old and new rows must
     * be rebound for the highlight to move.
     */
    var index = -1

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val tvNum = holder.getView<TextView>(R.id.bullet_num)
        val tvPrice = holder.getView<TextView>(R.id.bullet_price)
        val tvCustom = holder.getView<TextView>(R.id.bullet_custom)
        val tvOriginal = holder.getView<TextView>(R.id.bullet_price_original)

        // Each branch sets both the background and the text colours, so a recycled row loses an
        // old highlight.
        if (holder.absoluteAdapterPosition == index) {
            holder.setBackgroundResource(R.id.bullet_layout, R.drawable.bg_wallet_yes)
            tvNum.setTextColor(Color.parseColor("#FFFB7B2E"))
            tvPrice.setTextColor(Color.parseColor("#FFFB7B2E"))
        } else {
            holder.setBackgroundResource(R.id.bullet_layout, R.drawable.bg_wallet_no)
            tvNum.setTextColor(Color.parseColor("#FF333333"))
            tvPrice.setTextColor(Color.parseColor("#FF999999"))
        }

        // 最后一项为空时显示自定义金额
        if (holder.absoluteAdapterPosition == data.size - 1 && item.isEmpty()) {
            tvCustom.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the number's space, so the custom cell keeps the
            // same layout size as priced cells.
            tvNum.visibility = View.INVISIBLE
        } else {
            tvNum.visibility = View.VISIBLE
            tvCustom.visibility = View.GONE

            val goldCoin = JsonTools.getDataStr(item, "goldCoin")
            val money = JsonTools.getDataStr(item, "money")
            val orgMoney = JsonTools.getDataStr(item, "orgMoney")

            tvNum.text = TextViewUtils.removeZero(goldCoin)

            if (money < orgMoney) {
                tvOriginal.visibility = View.VISIBLE
                tvOriginal.text = "¥" + TextViewUtils.removeZero(orgMoney)
                // The strike-through flag is OR-ed in, so the paint's other flags are kept.
                tvOriginal.paint.flags = tvOriginal.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            tvPrice.text = "¥" + TextViewUtils.removeZero(money)
        }
    }


}
