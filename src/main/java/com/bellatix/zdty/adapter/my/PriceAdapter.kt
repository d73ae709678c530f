/*
 * Binds price options as radio buttons. index is the checked position, and isDouble locks every
 * position from 2 on by dimming it to 30% and making it unclickable. With isDouble true and five
 * prices, positions 2, 3 and 4 are locked, while 0 and 1 stay usable.
 */
package com.bellatix.zdty.adapter.my

import android.widget.RadioButton

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R

class PriceAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_advice_price, data) {

    var isDouble = false
    var index = 0

    override fun convert(helper: BaseViewHolder, item: String){
        val price = helper.getView<RadioButton>(R.id.plan_price)
        val position = helper.absoluteAdapterPosition
        val isLock = isDouble && position > 1
        price.alpha = if (isLock) 0.3f else 1f
        price.isClickable = !isLock
        price.text = item
        price.isChecked = position == index
    }
}
