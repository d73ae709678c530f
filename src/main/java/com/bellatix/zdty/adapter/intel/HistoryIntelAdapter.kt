/*
 * Binds one intel entry: the title, the content and the publish time with a fixed prefix, inside a
 * container clipped to its outline. The image view is hidden when the entry has no image URL. The
 * load call is still made for an empty URL, but its result stays invisible.
 */
package com.bellatix.zdty.adapter.intel

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class HistoryIntelAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.view_history_intel, data) {

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        holder.setText(R.id.tv_history_title, JsonTools.getDataStr(item, "title"))
        holder.setText(R.id.tv_history_content, JsonTools.getDataStr(item, "content"))
        holder.setText(R.id.tv_history_time, "发布于：" + JsonTools.getDataStr(item, "createTimeStr"))

        // 裁剪圆角
        holder.getView<RelativeLayout>(R.id.rl_history_intel).clipToOutline = true

        val iUrl = JsonTools.getDataStr(item, "imageUrl")
        val image =  holder.getView<ImageView>(R.id.intel_image)
        image.visibility = if (iUrl.isEmpty()) View.GONE else View.VISIBLE
        GlideUtil.loadImage(iUrl, image, R.color.transparent)
    }
}
