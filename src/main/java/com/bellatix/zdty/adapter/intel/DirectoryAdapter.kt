/*
 * Lists catalogue titles and draws a stroked highlight around the row whose position equals
 * `index`; every other row gets a rounded grey background. Both branches set a background, so a
 * recycled view never keeps a stale highlight.
 */
package com.bellatix.zdty.adapter.intel

import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

class DirectoryAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_special_directory, data) {

    /**
     * The default of 0 highlights the first row until the value is changed and the affected rows
     * are rebound.
     */
    var index = 0

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val tvTitle = holder.getView<TextView>(R.id.directory_title)
        tvTitle.text = JsonTools.getDataStr(item, "newsCatalogue")

        if (holder.absoluteAdapterPosition == index) DrawableTool.ovalStroke(tvTitle, "#FFFB7B2E", 4f) else {
            tvTitle.setBackgroundResource(R.drawable.bg_light_gray_radius_4)
        }
    }
}
