/*
 * Binds live-source rows with the user name plus an optional title and a price badge, and
 * highlights the row whose adapter position equals index. The caller owns index. Colours and
 * background are only applied during binding, so after changing index the affected rows have to be
 * rebound before they show the new selection.
 */
package com.bellatix.zdty.adapter.competition.live

import android.graphics.Color
import android.widget.LinearLayout

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils

class LiveSourceAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_live_room, data) {

    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted until the
     * caller changes it.
     */
    var index = 0

    override fun convert(holder: BaseViewHolder, liveItem: JSONObject) {
        val title = JsonTools.getDataStr(liveItem, "liveTitle")
        // An empty title adds nothing. For example, userName "Ann" with liveTitle "Final" shows
        // "Ann（Final）", while an empty liveTitle shows just "Ann".
        val liveTitle = if (title != "") "（$title）" else ""
        val num = TextViewUtils.removeZero(JsonTools.getDataStr(liveItem, "salePrice"))

        holder.setText(R.id.live_name, JsonTools.getDataStr(liveItem, "userName") + liveTitle)
        holder.setText(R.id.bullet_num, num)
        // The badge is hidden when the cleaned-up price text is exactly "0".
        holder.setGone(R.id.bullet_num, num == "0")

        // index is compared against this position, so it must be counted the same way.
        val position = holder.absoluteAdapterPosition
        val liveTextColor = if (position == index) {
            "#FFFB7B2E"
        } else {
            "#FF333333"
        }
        holder.setTextColor(R.id.live_name, Color.parseColor(liveTextColor))
        holder.setTextColor(R.id.bullet_num, Color.parseColor(liveTextColor))

        // 选中和未选中的状态
        val llLive = holder.getView<LinearLayout>(R.id.bullet_layout)
        // The same selection test picks the background, which keeps text colour and background in
        // step.
        val layoutResource = if (position == index) {
            R.drawable.bg_wallet_yes
        } else {
            R.drawable.bg_wallet_no
        }
        llLive.setBackgroundResource(layoutResource)
    }

}
