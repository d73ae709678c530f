/*
 * Binds each JSON item to a radio button whose text wraps the item's "date" value in fixed prefix
 * and suffix text. Only the row whose adapter position equals index is checked.
 */
package com.bellatix.zdty.adapter.competition

import android.widget.RadioButton
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class IssueAdapter (
    data: MutableList<JSONObject>?) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_select_issue, data) {

    /**
     * Position of the checked row. This is a plain field with no setter, so assigning it does not
     * rebind rows; the caller has to refresh the adapter.
     */
    var  index = 0

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val view = holder.getView<RadioButton>(R.id.radio_issue)
        view.text = "第" + JsonTools.getDataStr(item, "date") + "期"

        view.isChecked = holder.absoluteAdapterPosition == index

    }

}
