/*
 * Binds each warning row in one of two modes. A locked row shows only the maximum return rate and
 * a rating. An unlocked row fills the match header, half-time score, hit or delay icon, rating and
 * a row of option views built by addSpfView. The unlocked row also gets a return-rate text when
 * the row hit. hasVip applies to every row, so rows that are already bound must be rebound after
 * it changes.
 */
package com.bellatix.zdty.adapter.data.heat

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.viewmodel.fore.SnowflakeRatingBar

/**
 * @Description: 预警预警适配器
 */
class ForeWarnListAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_fore_warn_list, data) {
    /**
     * Set from outside the adapter, hasVip unlocks all rows regardless of match state.
     */
    var hasVip = false

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // matchState is kept as a string, so every comparison below is lexicographic: "9" sorts
        // above "8", but "10" sorts below it.
        val code = JsonTools.getDataInt(item, "matchState")
        // isUnlocked is true for states at or above "8" (compared as strings) or when hasVip is set.
        // True hides the lock layouts and shows the full details.
        val isUnlocked = !(code < "8" && !hasVip)
        // The rate is parsed straight from the item, so a non-numeric value makes toFloat throw.
        val rate = item.getString("unexpectedRate").toFloat()
        val max = JsonTools.getDataStr(item, "maxReturnRate")

        holder.setGone(R.id.layout_lock_top, isUnlocked)
        holder.setGone(R.id.layout_lock, isUnlocked)
        holder.setGone(R.id.rl_fore_list, !isUnlocked)
        // The end layout is hidden only when isEnd is exactly "0".
        holder.setGone(R.id.layout_end, JsonTools.getDataInt(item, "isEnd") == "0")

        if (isUnlocked) {
            val include = holder.getView<View>(R.id.include_data_match)
            UserData.setMatchData(include, item)
            val halfHome = JsonTools.getDataStr(item, "homeHalfScore")
            val halfAway = JsonTools.getDataStr(item, "awayHalfScore")
            include.findViewById<TextView>(R.id.tv_half_score).text =
                if (code == "8") "半场：$halfHome—$halfAway" else ""
            holder.setText(R.id.tv_fore_rate, "${rate}%")
            val isHit = JsonTools.getDataInt(item, "hitNum") != "0"
            holder.setVisible(R.id.iv_heat_hit, isHit && isUnlocked)
            // Under string comparison, "9" gets the delay icon, while "10" falls to the hit icon.
            val warnRes =
                if (code > "8") R.mipmap.ic_delay else R.mipmap.ic_fore_warn_hit
            holder.setImageResource(R.id.iv_heat_hit, warnRes)

            holder.getView<SnowflakeRatingBar>(R.id.lock_ratingBar).setRating100(rate)

            val type = JsonTools.getDataInt(item, "optionsType")
            // optionsType "0" gives the win/draw/loss title, and any other value gives the
            // handicap title.
            holder.setText(R.id.tv_game_name, if (type == "0") "胜平负参考" else "让球参考")
            val layout = holder.getView<LinearLayout>(R.id.layout_spf)
            val letGoal = JsonTools.getDataStr(item, "letGoal")
            val options = JsonTools.getList(item, "options")
            addSpfView(layout, options, type, letGoal)
            // This red return-rate text is appended after addSpfView has cleared and refilled the
            // layout, so it appears once, at the end of the row.
            if (isHit) {
                val textView = TextView(layout.context)
                textView.textSize = 12f
                textView.setTextColor(Color.parseColor("#FFDE1919"))
                textView.text = "${JsonTools.getDataStr(item, "returnRate")}回报率"
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val space = SizeUtils.dp2px(4f)
                params.setMargins(space, 0, space, 0)
                layout.addView(textView, params)
            }
        } else {
            holder.setText(R.id.tv_max_rate, "$max%")
            holder.getView<SnowflakeRatingBar>(R.id.unlock_ratingBar).setRating100(rate)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun addSpfView(ly: LinearLayout, array: JSONArray, type: String, letGoal: String) {
        // The holder is recycled, so old option views are removed first; otherwise every rebind
        // would stack more views.
        if (ly.childCount > 0) ly.removeAllViews()
        array.forEachIndexed { _: Int, element: Any? ->
            val any = element as JSONObject
            val inflate = LayoutInflater.from(this.context)
                .inflate(R.layout.item_match_prediction, null)
            val hit = any.getBooleanValue("hit", false)
            val code = JsonTools.getDataInt(any, "code")
            // isCode holds only for handicap options (type "1") that hit with code "1". Such an
            // option shows as "title -1 走" in purple when letGoal is "-1", and it has no icon.
            val isCode = type == "1" && hit && code == "1"
            val textView = inflate.findViewById<TextView>(R.id.tv_spf)
            textView.text = "${JsonTools.getDataStr(any, "title")} ${
                if (isCode) {
                    "$letGoal 走"
                } else {
                    if (type == "1") letGoal else JsonTools.getDataStr(any, "odds")
                }
            }"
            textView.setTextColor(
                Color.parseColor(
                    if (isCode) "#FF8386EF" else {
                        if (hit) "#FFDE1919" else
                            "#FF181818"
                    }
                )
            )
            val ivSPF = inflate.findViewById<ImageView>(R.id.iv_spf)
            // The icon appears only for a hit option that is not isCode.
            ivSPF.visibility = if (isCode || !hit) View.GONE else View.VISIBLE
            ly.addView(inflate, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
    }
}
