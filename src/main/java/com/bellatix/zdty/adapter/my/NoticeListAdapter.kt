/*
 * Binds notification-setting rows, each a name and a toggle whose checked state comes from isOpen,
 * with a missing value treated as open.
 */
package com.bellatix.zdty.adapter.my

import android.widget.CheckedTextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class NoticeListAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_notice_settings, data) {

    override fun convert(helper: BaseViewHolder, item: JSONObject){
        helper.setText(R.id.notice_name, JsonTools.getDataString(item, "informName", ""))
        val switchButton = helper.getView<CheckedTextView>(R.id.notice_button)
        val open = JsonTools.getDataString(item, "isOpen", "1") == "1"
        // The toggle's tag holds informType, so a click on the toggle alone identifies which
        // setting it controls.
        switchButton.tag = JsonTools.getDataString(item, "informType", "")
        switchButton.isChecked = open
    }
}
