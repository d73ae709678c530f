/*
 * Binds like and comment notification rows from JSON objects. The sender's name and avatar URL
 * both come from the single "pushSender" string, split on "|". The caller sets isDelete, deleteMap
 * and type, and convert reads them on each bind, so a change shows only on rows bound after it.
 */
package com.bellatix.zdty.adapter.my

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

import de.hdodenhof.circleimageview.CircleImageView

class MessReplyAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_mess_comment, data) {
    var isDelete = false
    var deleteMap: MutableMap<String, JSONObject> = HashMap()
    var type = "3"

    override fun convert(helper: BaseViewHolder, item: JSONObject){
        val imageView = helper.getView<CircleImageView>(R.id.comment_image)
        // "name|avatarUrl"
        val message = JsonTools.getDataStr(item, "pushSender")
        val list = message.split("|")
        val name = list[0]
        // A type of "3" builds the like label, and any other value builds the comment label. Only
        // "4" also fills the comment_reply view with msgContent.
        val event = (if (type == "3") "点赞" else "评论") + "了你"
        // The delete checkbox shows only in delete mode. The red dot hides once readState is "1".
        helper.setGone(R.id.delete_bt, !isDelete)
        helper.setGone(R.id.iv_red_hint, JsonTools.getDataStr(item, "readState") == "1")
        // A row is checked when its "id" is a key of deleteMap, so callers must add selections
        // keyed by that same id string.
        helper.getView<CheckedTextView>(R.id.delete_bt).isChecked = deleteMap.containsKey(JsonTools.getDataStr(item, "id"))
        if (type == "4") {
            val replyText = helper.getView<TextView>(R.id.comment_reply)
            replyText.visibility = View.VISIBLE
            replyText.text = JsonTools.getDataStr(item, "msgContent")
        }
        helper.setText(R.id.comment_name, name)
        helper.setText(R.id.comment_des, event)
        helper.setText(R.id.comment_text, JsonTools.getDataStr(item, "title"))
        helper.setText(R.id.comment_time, JsonTools.getDataStr(item, "msgDate"))
        val url = if (list.size > 1) list[1] else ""
        GlideUtil.loadImage(url, imageView, R.mipmap.ic_default_avatar)
    }
}
