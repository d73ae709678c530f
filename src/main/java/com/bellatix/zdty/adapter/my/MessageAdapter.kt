/*
 * Binds two kinds of row into one layout, chosen by flag. When flag is 1, a row is a system
 * message with an HTML body, a read dot, a delete checkbox and a title colour set by skipType. Any
 * other flag reuses the title, text and time views for a points-change record: a description, a
 * creation time and a signed points amount. flag, isDelete and deleteMap are read at bind time, so
 * the list must be rebound after they change.
 */
package com.bellatix.zdty.adapter.my

import android.graphics.Color
import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class MessageAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_my_message, data) {

    var isDelete = false
    var deleteMap: MutableMap<String, JSONObject> = HashMap()
    var flag = 1

    override fun convert(helper: BaseViewHolder, item: JSONObject){
        val titleText = helper.getView<TextView>(R.id.message_title)
        if (flag == 1) {
            titleText.text = JsonTools.getDataString(item, "title", "")
            val content = JsonTools.getDataString(item, "msgContent", "")
            // msgContent is parsed as HTML in legacy mode, so markup in the message renders as
            // styled text instead of raw tags.
            helper.setText(R.id.message_text, HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY))
            helper.setText(R.id.message_time, JsonTools.getDataString(item, "msgDate", ""))
            helper.setGone(R.id.delete_bt, !isDelete)
            helper.setGone(R.id.iv_red_hint, JsonTools.getDataStr(item, "readState") == "1")
            // The checked state matches deleteMap keys against the row's "id" string, the same way
            // MessReplyAdapter does.
            helper.getView<CheckedTextView>(R.id.delete_bt).isChecked = deleteMap.containsKey(JsonTools.getDataStr(item, "id"))
            val tvDetail = helper.getView<TextView>(R.id.message_detail)
            // skipType "1" shows the detail link with a red title. Empty or "0" hides the link and
            // uses a grey title. Any other value, such as "2", shows the link with an orange
            // title.
            when (JsonTools.getDataStr(item, "skipType")) {
                "1" -> {
                    tvDetail.visibility = View.VISIBLE
                    titleText.setTextColor(Color.parseColor("#FFEB3C4D"))
                }
                "", "0" -> {
                    tvDetail.visibility = View.GONE
                    titleText.setTextColor(Color.parseColor("#FF333333"))
                }
                else -> {
                    tvDetail.visibility = View.VISIBLE
                    titleText.setTextColor(Color.parseColor("#FFFB7B2E"))
                }
            }
        } else {
            // In this branch message_text holds createTime and message_time holds the points, and
            // the delete checkbox, red dot and detail view are not touched.
            titleText.text = JsonTools.getDataString(item, "activeDesc", "")
            helper.setText(R.id.message_text, JsonTools.getDataString(item, "createTime", ""))
            val points = helper.getView<TextView>(R.id.message_time)
            // A missing changeType defaults to "0" and counts as a gain. For changeType "1" and
            // changePoints "20", the text is "-20" in green. For changeType "0" it would be "+20"
            // in red.
            if (JsonTools.getDataString(item, "changeType", "0") == "0") {
                points.text = "+" + JsonTools.getDataString(item, "changePoints", "0")
                points.setTextColor(Color.parseColor("#FFFF2323"))
            } else {
                points.text = "-" + JsonTools.getDataString(item, "changePoints", "0")
                points.setTextColor(Color.parseColor("#FF0E9858"))
            }
        }
    }
}
