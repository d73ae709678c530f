/*
 * Binds each key label string into keyboard_num of an item_keyboard_num row, with no click
 * handling of its own.
 */
package com.bellatix.zdty.adapter.my

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R

/**
 * 钱包。自定义金额数字键盘
 */
class KeyBoardAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_keyboard_num, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.keyboard_num, item)
    }
}
