/*
 * Binds a match row whose orientation depends on `type`. With "0", the home team stays on the
 * left; any other value swaps the names, logos and score order. The match state decides whether
 * the row counts as in play. That flag switches between the VS icon and the score, and changes the
 * colours of the state, time and score.
 */
package com.bellatix.zdty.adapter.intel

import android.graphics.Color
import android.widget.ImageView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class InfoMatchAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_info_match, data) {
    /**
     * Only the exact string "0" keeps the home-first layout; every other value swaps the sides.
     */
    var type = "0"
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val host = JsonTools.getDataStr(item, "homeTeamName")
        val guest = JsonTools.getDataStr(item, "guestTeamName")
        val hostLogo = JsonTools.getDataStr(item, "homeLogo")
        val guestLogo = JsonTools.getDataStr(item, "guestLogo")

        holder.setText(R.id.tv_host, if (type == "0") host else guest)
        holder.setText(R.id.tv_guest, if (type == "0") guest else host)
        GlideUtil.loadImage(if (type == "0") hostLogo else guestLogo, holder.getView<ImageView>(R.id.iv_host), R.color.transparent)
        GlideUtil.loadImage(if (type == "0") guestLogo else hostLogo, holder.getView<ImageView>(R.id.iv_guest), R.color.transparent)

        val matchState = JsonTools.getDataStr(item, "matchStateName")
        holder.setText(R.id.competition_time, JsonTools.getDataStr(item, "matchTimeShow"))
        holder.setText(R.id.competition_league, JsonTools.getDataStr(item, "sclassName"))
        // An empty state name is shown as "进行中".
        holder.setText(R.id.competition_state, if (matchState == "") "进行中" else matchState)

        val matchStat = JsonTools.getDataInt(item, "matchState")
        // The in-play range depends on type. State 9 counts as in play only when type is not "0",
        // and states below 2 never count.
        val isPlay = matchStat.toInt() in 2..(if (type == "0") 8 else 10)

        holder.setGone(R.id.iv_match_vs, isPlay)
        holder.setGone(R.id.competition_score, !isPlay)

        val color = if (isPlay) "#FFFB7B2E" else "#FF5D5D5D"
        holder.setTextColor(R.id.competition_state, Color.parseColor(color))
        holder.setTextColor(R.id.competition_time, Color.parseColor(color))

        val hs = JsonTools.getDataStr(item, "homeScore")
        val gs = JsonTools.getDataStr(item, "guestScore")
        val scoreColor = if (isPlay) "#FFEB3C4D" else "#FF333333"
        holder.setTextColor(R.id.competition_score, Color.parseColor(scoreColor))

        // The score follows the swapped sides. With homeScore "2" and guestScore "1", type "0"
        // shows "2-1" and any other type shows "1-2".
        val score = if (type == "0") "$hs-$gs" else "$gs-$hs"
        holder.setText(R.id.competition_score, if (!isPlay) "VS" else score)
    }
}
