/*
 * Fills an R.layout.item_expert_card row from one author JSON object: hit count, name, summary,
 * avatar, and a buy button. The button's background, label and text colour all switch on the same
 * subscribe flag.
 */
package com.bellatix.zdty.adapter.expert

import android.graphics.Color
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class ExpertCardAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_expert_card, data) {
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val hisComb = JsonTools.getDataInt(item, "hisComb") //命中
        // Only the exact text "0" hides the hit-count block below; any other text is shown as it
        // is.
        holder.setText(R.id.tv_history_red, hisComb)
        //命中
        holder.setGone(R.id.rl_history_red, hisComb == "0")
        // subscribe is compared as text, so only the exact string "false" counts as not
        // subscribed; any other value takes the renewal branch.
        val subscribe = JsonTools.getDataStr(item, "subscribe")
        holder.setText(R.id.tv_expert_name, JsonTools.getDataStr(item, "authorName"))
        holder.setText(R.id.tv_expert_intro, JsonTools.getDataStr(item, "summary"))
        GlideUtil.loadImage(JsonTools.getDataStr(item, "authorLogo"), holder.getView(R.id.ci_expert_avatar))
        val tvBuy = holder.getView<TextView>(R.id.tv_buy)
        // Not subscribed uses the three-argument strokeRound; subscribed uses the overload that
        // adds a white colour.
        if (subscribe == "false") {
            DrawableTool.strokeRound(tvBuy, "#FFFB7B2E", 24f)
        } else {
            DrawableTool.strokeRound(tvBuy, "#FFFB7B2E", "#FFFFFFFF", 24f)
        }
        // For example, "false" gives "立即解锁" in white, and "true" gives "续订" in orange.
        tvBuy.text = if (subscribe == "false") "立即解锁" else "续订"
        tvBuy.setTextColor(Color.parseColor( if (subscribe == "false") "#FFFFFFFF" else "#FFFB7B2E" ))
    }
}
