/*
 * Fills rows of a per-league hit-rate table. The row at adapter position 0 is a header: its item
 * is ignored, fixed grey column titles are shown, and the logo and arrow are hidden. Other rows
 * show league logo, name, hit/count and percentage. Holders are recycled between both kinds, so
 * the header keeps each TextView's original ColorStateList in its tag and data rows restore it.
 */
package com.bellatix.zdty.adapter.expert

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class RaceAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_race_distribution, data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // The header is chosen by position, not by item content, so the first list element is
        // never displayed as a league.
        val position= holder.bindingAdapterPosition
        val ivLogo = holder.getView<ImageView>(R.id.iv_team_logo) // 赛事图标
        val tvName = holder.getView<TextView>(R.id.tv_name) // 赛事名称
        val tvHitField = holder.getView<TextView>(R.id.tv_hit_field) // 命中/场次
        val tvHitRate = holder.getView<TextView>(R.id.tv_hit_rate) // 命中率
        val img = holder.getView<ImageView>(R.id.iv_skip)
        if(position == 0) {
            tvName.text = "赛事"
            tvHitField.text = "命中/场次"
            tvHitRate.text = "命中率"
            ivLogo.visibility = View.GONE
            img.visibility = View.GONE
            // The Elvis keeps the first stored colours, so a later header bind never saves the
            // grey set below.
            tvName.tag = tvName.tag ?: tvName.textColors
            tvHitField.tag = tvHitField.tag ?: tvHitField.textColors
            tvHitRate.tag = tvHitRate.tag ?: tvHitRate.textColors
            tvName.setTextColor(Color.parseColor("#FF999999"))
            tvHitField.setTextColor(Color.parseColor("#FF999999"))
            tvHitRate.setTextColor(Color.parseColor("#FF999999"))
            return
        }
        // If this holder was never a header, the tags are not ColorStateLists, the casts below
        // give null, and the layout colours stay as they are.
        ivLogo.visibility = View.VISIBLE
        img.visibility = View.VISIBLE
        (tvName.tag as? ColorStateList)?.let { tvName.setTextColor(it) }
        (tvHitField.tag as? ColorStateList)?.let { tvHitField.setTextColor(it) }
        (tvHitRate.tag as? ColorStateList)?.let { tvHitRate.setTextColor(it) }
        val hit = JsonTools.getDataString(item, "hit", "")
        val countNum = JsonTools.getDataString(item, "countNum", "")
        val hitRate = JsonTools.getDataString(item, "hitRate", "")
        GlideUtil.loadImage(JsonTools.getDataString(item, "logo", ""), ivLogo)
        tvName.text = JsonTools.getDataString(item, "leagueName", "")
        // E.g. hit "5", countNum "8" and hitRate "62.5" give "5/8" and "62.5%". Missing fields
        // default to "", giving "/" and "%".
        tvHitField.text = hit + "/" + countNum
        tvHitRate.text = hitRate + "%"
    }
}
