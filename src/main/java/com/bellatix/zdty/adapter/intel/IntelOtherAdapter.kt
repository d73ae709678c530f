/*
 * Binds news-style intel rows with a cover image, a title and a meta line of competition name and
 * creation time. It greys the title of any item for which DataRequest.getIntelIdStr returns true.
 */
package com.bellatix.zdty.adapter.intel

import android.graphics.Color
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.bellatix.zdty.R
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class IntelOtherAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_other_intel, data) {

    /**
     * Fallback competition name, used when an item's sclassName is empty.
     */
    var matchName = ""

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val cover = holder.getView<RoundedImageView>(R.id.ri_cover)
        val time = holder.getView<TextView>(R.id.tv_time)

        val coverStr = JsonTools.getDataStr(item, "newsCover")

        var matchStr = JsonTools.getDataStr(item, "sclassName")
        val timeStr = JsonTools.getDataStr(item, "createTime")
        if(matchStr == "") matchStr = matchName
        // Two spaces separate the name and the time; when both sclassName and matchName are empty,
        // only the time is shown.
        val totalStr = if(matchStr == "") timeStr else "$matchStr  $timeStr"
        val id = JsonTools.getDataStr(item, "id")
        val read = DataRequest.getIntelIdStr(id)
        val titleTv = holder.getView<TextView>(R.id.tv_title)

        GlideUtil.loadImage(coverStr, cover, R.color.transparent)
        time.text = totalStr
        titleTv.text = JsonTools.getDataStr(item, "newsTitle")
        // Grey when the id lookup returned true, near-black otherwise.
        val titleColor = if (read) "#FFA3A3A3" else "#FF181818"
        titleTv.setTextColor(Color.parseColor(titleColor))
    }
}
