/*
 * Binds comment rows in three modes set by type: 1 and 2 are top-level lists whose header shows
 * num, and 3 is a reply list. Position 0 carries the section header, and in type 1 also the sort
 * icon, whose rotation follows order. In types 1 and 2, each comment previews its first two
 * children and shows a reply-count button from three children up. Type 3 instead shows the quoted
 * user and comment, then returns early.
 */
package com.bellatix.zdty.adapter.intel

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils
import de.hdodenhof.circleimageview.CircleImageView

//评论列表的适配器
class CommentAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_comment,data){
    /**
     * Count appended to the header text in types 1 and 2; type 3 does not use it.
     */
    var num:Int = 0
    var type = 1
    /**
     * "0" draws the sort icon unrotated; any other value turns it 180 degrees.
     */
    var order = "0"

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val logo = holder.getView<CircleImageView>(R.id.comment_image)
        val like = holder.getView<CheckedTextView>(R.id.comment_like)
        val hasChild = holder.getView<LinearLayout>(R.id.reply_layout)
        val tvTitle = holder.getView<TextView>(R.id.comment_num)
        tvTitle.visibility = if(holder.absoluteAdapterPosition == 0){
            // For example, type 2 with num 15 gives 热门评论15; any type other than 1 or 2 gets the
            // fixed reply header with no count.
            tvTitle.text = if (type == 1) "全部评论$num" else  if (type == 2)"热门评论$num" else "全部回复"
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.getView<ImageView>(R.id.iv_order).apply {
            visibility = if (type == 1&& holder.absoluteAdapterPosition == 0) View.VISIBLE else View.GONE
            rotation =  if (order == "0") 0f else 180f
        }

        holder.setText(R.id.comment_name,JsonTools.getDataStr(item,"name"))
        holder.setText(R.id.comment_text,JsonTools.getDataStr(item,"comment"))
        holder.setText(R.id.comment_time,JsonTools.getDataStr(item,"time"))
        // Shadows the num field inside convert; here it is the item's like count as text.
        val num = JsonTools.getDataStr(item,"likeNum")
        // A missing isLike reads as not liked.
        val isLike = item.getBoolean("isLike") ?: false
        val imgUrl = JsonTools.getDataStr(item,"userImage")
        GlideUtil.loadImage(imgUrl,logo,R.mipmap.ic_default_avatar)
        like.isChecked = isLike
        // A count of exactly "0" shows the placeholder label instead of a number.
        like.text = if (num == "0") "赞" else num
        if(type == 3) {//更多评论，不需要展示回复
            val name = JsonTools.getDataString(item,"quoteUserName","")
            val comment = JsonTools.getDataStr(item,"quoteComment")
            holder.setGone(R.id.reply_child_bt,true)
            hasChild.visibility = if (name == "") View.GONE else  View.VISIBLE
            if (name != "") {
                val content = "@$name："+comment
                // Colors the first name.length + 1 characters, covering the @ and the name; a
                // 3-letter name colors indices 0 to 3.
                val appendColor = TextViewUtils.setSpan(content,"#FF507DAF",0,name.length+1)
                holder.setText(R.id.comment_reply,appendColor)
            }
            return
        }
        val listReply = JsonTools.getList(item,"children")
        // The button appears only from three replies up, since the preview already holds two. For
        // example, 2 replies hide it, and 5 show "5条回复>".
        holder.setGone(R.id.reply_child_bt,listReply.size < 3)
        hasChild.visibility = if (listReply.isNotEmpty()) View.VISIBLE else  View.GONE
        if(listReply.isNotEmpty()){//初始展示只要2条回复
            val buffer = StringBuilder()
            val size = listReply.size
            for(i in 0 until size){
                val child = listReply.getJSONObject(i)
                val name = JsonTools.getDataStr(child,"name")
                val replyContent = JsonTools.getDataStr(child,"comment")
                // The second reply is put on a new line and the loop stops there, so at most two
                // replies are shown; a single reply gives one line.
                if(i == 1) buffer.append("\n")
                buffer.append("$name：$replyContent")
                if(i == 1) break
            }
            holder.setText(R.id.comment_reply,buffer)
            holder.setText(R.id.reply_child_bt,"${listReply.size}条回复>")
        }
    }
}
