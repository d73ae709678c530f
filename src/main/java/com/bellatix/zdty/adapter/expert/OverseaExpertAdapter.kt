/*
 * Binds one expert JSONObject to an item_expert_recommend row: country flag, avatar, name, a
 * pending-count badge, and a badge showing either a streak count or a last-result tag. convert
 * reads every field from the item on each bind and sets the badge's background and count
 * visibility in both branches, so a recycled holder does not keep the previous row's look.
 */
package com.bellatix.zdty.adapter.expert

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * desc : 推荐专家布局
 */
class OverseaExpertAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_expert_recommend, data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val tvLianHongNumber = holder.getView<TextView>(R.id.tv_lian_hong_number)
        val layoutLianHong = holder.getView<LinearLayout>(R.id.layout_lian_hong)
        val unsettledNumber = holder.getView<TextView>(R.id.tv_unsettled_number) // 待结算数量
        val tvLianHongType = holder.getView<TextView>(R.id.tv_lian_hong_text)
        // hitCombo arrives as a string and is converted to Int for the two threshold checks below.
        val hitCombo: Int = JsonTools.getDataInt(item, "hitCombo").toInt()
        val wonTag: String = JsonTools.getDataStr(item, "wonTag")
        val adviceNum: String = JsonTools.getDataInt(item, "adviceNum")

        val ivCountry: ImageView = holder.getView(R.id.iv_expert_country)
        GlideUtil.loadImage(
            JsonTools.getDataStr(item, "countryLogo"), ivCountry, R.color.transparent
        )
        // 待结算 不显示
        unsettledNumber.visibility = if (adviceNum == "0") View.GONE else View.VISIBLE
        // Any adviceNum other than exactly "0" is shown. For "0" the text is still written, but
        // the view is gone.
        unsettledNumber.text = adviceNum
        tvLianHongType.visibility = View.VISIBLE
        tvLianHongType.setTextColor(Color.parseColor("#FFEB3C4D"))
        // INVISIBLE keeps the badge's space in the row. The badge is hidden only when the streak
        // is under 3 and wonTag is empty: hitCombo 1 with wonTag "" hides it, while hitCombo 1
        // with a tag shows the tag.
        layoutLianHong.visibility = if (hitCombo < 3 && wonTag == "") View.INVISIBLE else View.VISIBLE
        tvLianHongNumber.text = hitCombo.toString()
        // 显示文字
        if (hitCombo > 2) {
            // From 3 upward, the same cutoff as the visibility check, the badge gets the image
            // background and shows the count. Below that, an oval stroke is drawn and wonTag
            // replaces the count.
            layoutLianHong.setBackgroundResource(R.mipmap.ic_lian_hong)
            tvLianHongType.text = "连红"
            tvLianHongNumber.visibility = View.VISIBLE
        } else {
            DrawableTool.ovalStroke(layoutLianHong, "#2EFF6262", 6F)
            // 显示上期命中状态
            tvLianHongType.text = wonTag
            tvLianHongNumber.visibility = View.GONE
        }

        // 名字
        holder.setText(R.id.tv_nickname, JsonTools.getDataStr(item, "overseaName"))
        // 头像
        val ivAvatar: ImageView = holder.getView(R.id.ci_avatar)
        GlideUtil.loadImage(JsonTools.getDataStr(item, "overseaLogo"), ivAvatar)
    }
}
