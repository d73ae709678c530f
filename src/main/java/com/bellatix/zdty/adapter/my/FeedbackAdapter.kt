/*
 * Shows feedback types as checkable rows with the row at index checked; -1 matches no position, so
 * no row is checked.
 */
package com.bellatix.zdty.adapter.my

import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R

/**
 * 意见反馈。问题类型，index 为选中的位置，-1 为未选择
 */
class FeedbackAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_feedback_radio, data) {
    var index = -1

    override fun convert(holder: BaseViewHolder, item: String) {
        val button = holder.getView<CheckedTextView>(R.id.feedback_bt)
        button.text = item
        // A new index shows only after the affected rows are rebound.
        button.isChecked = index == holder.absoluteAdapterPosition
    }
}
