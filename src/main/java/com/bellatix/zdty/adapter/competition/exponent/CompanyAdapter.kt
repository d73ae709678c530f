/*
 * Binds each company JSON object to a radio button whose label is the object's "company" value;
 * the button is checked unless that label is already a key in selectMap.
 */
package com.bellatix.zdty.adapter.competition.exponent

import android.widget.RadioButton
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class CompanyAdapter(data: MutableList<JSONObject>) :
   BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_select_issue, data) {

    /**
     * Keyed by company text; a row appears unchecked while its text is a key here, and changes
     * only show once rows are bound again.
     */
    var selectMap: HashMap<String, String> = HashMap()

    override fun convert(holder: BaseViewHolder, jsonObject: JSONObject) {

        val radio_issue = holder.getView<RadioButton>(R.id.radio_issue)
        var text = JsonTools.getDataStr(jsonObject, "company")
        radio_issue.text = text

        radio_issue.isChecked = !selectMap.containsKey(text)

    }

}
