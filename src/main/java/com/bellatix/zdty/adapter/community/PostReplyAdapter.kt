/*
 * Binds one reply row: the reply text after a fixed prefix, the optional target text, the post
 * title and the reply time.
 */
package com.bellatix.zdty.adapter.community

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

class PostReplyAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>( R.layout.item_post_reply,data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        holder.setText(R.id.tv_comment,"评论："+JsonTools.getDataStr(item,"reply"))
        val target = JsonTools.getDataStr(item,"targetStr")
        // An empty targetStr hides the target view, and the text is still set, so a recycled row
        // never keeps old text.
        holder.setGone(R.id.comment_text,target.isEmpty())
        holder.setText(R.id.comment_text,target)
        holder.setText(R.id.tv_post,JsonTools.getDataStr(item,"title"))
        holder.setText(R.id.tv_comment_time,JsonTools.getDataStr(item,"timeStr"))
    }
}
