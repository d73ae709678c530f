/*
 * Shows per-league statistics rows: league logo and name, plus three two-line cells for hits over
 * matches, the longest red streak and the hit rate. setSpan styles each cell's second-line label
 * by counting characters back from the end of the text.
 */
package com.bellatix.zdty.adapter.expert

import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils

class HomePageRaceAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_home_page_race, data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val ivLogo = holder.getView<ImageView>(R.id.iv_team_logo)
        val tvHit = holder.getView<TextView>(R.id.tv_hit_field)
        val tvMax = holder.getView<TextView>(R.id.tv_lh_highest)
        val tvRate = holder.getView<TextView>(R.id.tv_hit_rate)

        val leagueId = JsonTools.getDataString(item, "leagueId", "") // 赛事id
        val adviceNum = JsonTools.getDataString(item, "adviceNum", "")
        val lhMax = JsonTools.getDataString(item, "lhMax", "") // 最大连红
        val hit = JsonTools.getDataString(item, "hit", "") // 命中
        val countNum = JsonTools.getDataString(item, "countNum", "") // 场次
        val hitRate = JsonTools.getDataString(item, "hitRate", "") // 命中率
        val logo = JsonTools.getDataString(item, "logo", "") // 图标
        val leagueName = JsonTools.getDataString(item, "leagueName", "") // 赛事名称

        GlideUtil.loadImage(logo, ivLogo)
        tvName.text = leagueName

        // The last argument is the label's character count. "命中/场次" is 5 characters, so for
        // "12/20\n命中/场次" (length 11) the span runs from 6 to 11.
        setSpan(tvHit, "$hit/$countNum\n命中/场次", 5)
        setSpan(tvMax, "$lhMax\n最高连红", 4)
        setSpan(tvRate, "$hitRate%\n命中率", 3)
    }

    /**
     * Passes TextViewUtils the range from text.length - index to the end, with the colour
     * #FF181818 and 10. index must not exceed the text length.
     */
    private fun setSpan(tv: TextView, text: String, index: Int) {
        tv.text = TextViewUtils.setSpan(text, "#FF181818", text.length - index, text.length, 10)
    }
}
