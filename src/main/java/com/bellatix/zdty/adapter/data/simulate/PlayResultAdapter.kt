package com.bellatix.zdty.adapter.data.simulate

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R

class PlayResultAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_type_result, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // An item of exactly "1" reads 单关; others read as N串1, so "3" gives "3串1".
        val typeStr = if (item == "1") "单关" else "${item}串1"
        holder.setText(R.id.tv_play_type, typeStr)
    }
}
