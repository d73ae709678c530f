/*
 * Binds team or competition rows for a hot-list grid, where each JSONObject supplies a name and a
 * logo URL and the keys read depend on whether nameZhShort is empty.
 */
package com.bellatix.zdty.adapter.intel

import android.text.TextUtils
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class InfoTeamAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_hot_match, data) {

    /**
     * Display mode set by the caller; the value 1 limits the name to one line ending in an
     * ellipsis.
     */
    var type = 0

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val shortTeamName = JsonTools.getDataStr(item, "nameZhShort")
        // An empty nameZhShort selects the teamName and teamLogo keys instead of nameZhShort and
        // logo.
        val isTeam: Boolean = shortTeamName == ""
        val logoKey: String = if (isTeam) "teamLogo" else "logo"
        val nameKey: String = if (isTeam) "teamName" else "nameZhShort"

        holder.setText(R.id.hot_name, JsonTools.getDataStr(item, nameKey))
        GlideUtil.loadImage(JsonTools.getDataStr(item, logoKey), holder.getView(R.id.hot_image), R.color.transparent)
        if (type == 1) {
            val hotName = holder.getView<TextView>(R.id.hot_name)
            hotName.maxLines = 1
            hotName.ellipsize = TextUtils.TruncateAt.END
        }
    }

}
