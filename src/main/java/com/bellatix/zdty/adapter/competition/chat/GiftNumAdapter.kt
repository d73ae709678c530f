/*
 * Binds each quantity string into gift_num of an item_gift_num row as it is; the adapter keeps no
 * selection of its own.
 */
package com.bellatix.zdty.adapter.competition.chat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R

/**
 * 赠送数量下拉列表: 第一项"其他数额"，其余为固定数量
 */
class GiftNumAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_gift_num, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.gift_num, item)
    }
}
