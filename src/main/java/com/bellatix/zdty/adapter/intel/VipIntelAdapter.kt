/*
 * Binds one match per row and, when the row's show flag is set, builds its intel entries inside
 * it. convert fills the match header and lock state, then calls addIntelView once per extras
 * element, which inflates an entry view, loads its content into a web view with interaction turned
 * off, and adds a divider between entries. mActivity is the context for inflation and dividers, so
 * it has to be assigned before rows are bound.
 */
package com.bellatix.zdty.adapter.intel

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.webview.WebTool
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.view.web.NonInteractableWebView
import com.bellatix.zdty.viewmodel.fore.SnowflakeRatingBar

class VipIntelAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_vip_intel, data) {
    var mActivity: FragmentActivity? = null

    override fun convert(holder: BaseViewHolder, js: JSONObject) {
        // When matchType is "0", home is listed first; for any other type the sides and scores are
        // swapped, and the finished state is "10" instead of "8".
        val type = JsonTools.getDataInt(js, "matchType")
        val before = JsonTools.getDataInt(js, "matchState") == "1"
        val isEnd =
            JsonTools.getDataInt(js, "matchState") == (if (type == "0") "8" else "10")
        holder.setText(R.id.tv_time, JsonTools.getDataStr(js, "matchTimeStr"))
        holder.setText(R.id.tv_home, JsonTools.getDataStr(js, if (type == "0") "home" else "away"))
        holder.setText(R.id.tv_guest, JsonTools.getDataStr(js, if (type == "0") "away" else "home"))
        holder.setGone(R.id.iv_match_vs, isEnd)
        holder.setGone(R.id.tv_score, !isEnd)
        val score1 = JsonTools.getDataStr(js, if (type == "0") "homeScore" else "awayScore")
        val score2 = JsonTools.getDataStr(js, if (type == "0") "awayScore" else "homeScore")
        holder.setText(R.id.tv_score, "$score1-$score2")
        holder.setText(R.id.tv_league, JsonTools.getDataStr(js, "league"))
        val color = JsonTools.getDataStr(js, "leagueColor")
        // An empty leagueColor falls back to a fixed color; a non-empty value goes straight to
        // Color.parseColor, so it must be a format that method accepts.
        holder.setTextColor(R.id.tv_league, Color.parseColor(if (color.isEmpty()) "#5D5D5D" else color))
        val issue = JsonTools.getDataStr(js, "issue")
        holder.setText(R.id.tv_issue, issue)
        holder.setText(R.id.tv_start_time, JsonTools.getDataStr(js, "matchStateStr"))
        val dpRes = if (before) R.mipmap.ic_intel_before else if (type == "0") R.mipmap.ic_option_foot else R.mipmap.ic_option_bskt
        holder.setImageResource(R.id.iv_match_state, dpRes)
        val intelCount = JsonTools.getDataInt(js, "intelCount")
        val str = "本场共${intelCount}条"
        // The span starts at 3, the length of the 本场共 prefix, and covers the characters of
        // intelCount; e.g. "12" spans indices 3 to 5 of 本场共12条.
        holder.setText(
            R.id.tv_intel_num,
            TextViewUtils.setSpan(str, "#FFDE1919", 3, 3 + intelCount.length, true)
        )
        val show = js.getBooleanValue("show")
        // When show is true, both lock layouts are hidden and the intel list is rebuilt; otherwise
        // the list is hidden and the locks stay visible.
        holder.setGone(R.id.layout_lock_mess, show)
        holder.setGone(R.id.layout_lock, show)
        val ly = holder.getView<LinearLayout>(R.id.layout_vip_intel)
        if (show) {
            // Holders are recycled, so old entries are cleared first; without this a rebound row
            // would append a second copy of its intel list.
            ly.removeAllViews()
            val list = JsonTools.getList(js, "extras")
            for (i in list.indices) {
                val jsi = list.getJSONObject(i)
                // Only the last index gets end = true, so no divider follows it; an empty extras
                // list leaves the container visible but empty.
                addIntelView(ly, jsi, i == list.size - 1, issue)
            }
            ly.visibility = View.VISIBLE
        } else {
            ly.visibility = View.GONE
        }
    }

    private fun addIntelView(ly: LinearLayout, js: JSONObject, end: Boolean, issue: String) {
        // With a null parent the inflated root's layout params are not applied, so addView below
        // supplies MATCH_PARENT width and WRAP_CONTENT height.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.view_vip_intel, null)
        view.findViewById<TextView>(R.id.tv_issue).text = issue
        view.findViewById<TextView>(R.id.tv_intel_title).text = JsonTools.getDataStr(js, "title")
        val ivIntelType = view.findViewById<ImageView>(R.id.iv_intel_type)
        val intelWeb = view.findViewById<NonInteractableWebView>(R.id.intel_web)
        val layoutStar = view.findViewById<LinearLayout>(R.id.layout_star)
        DrawableTool.strokeRound(layoutStar, "#FFDFCC", "#FFF2E5", 8f)
        // pointType "1" to "4" each pick their own icon; any other value, including an empty one,
        // uses the neutral icon.
        val resID = when (JsonTools.getDataInt(js, "pointType")) {
            "1" -> R.mipmap.ic_home_advantage
            "2" -> R.mipmap.ic_home_disadvantage
            "3" -> R.mipmap.ic_guest_advantage
            "4" -> R.mipmap.ic_guest_disadvantage
            else -> R.mipmap.ic_intel_neutrality
        }
        ivIntelType.setImageResource(resID)
        // initWebView runs only when mActivity is set, but startWebView and the interaction lock
        // run either way.
        mActivity?.let {
            WebTool.initWebView(intelWeb, it, false)
        }
        WebTool.startWebView(intelWeb, JsonTools.getDataStr(js, "content"))
        intelWeb.setInteractionEnabled(false)
        val starBar = view.findViewById<SnowflakeRatingBar>(R.id.star_bar)
        starBar.setRating(JsonTools.getDataInt(js, "star").toFloat())
        ly.addView(view, LinearLayout.LayoutParams(-1, -2))
        if (!end) {
            val line = View(mActivity)
            line.setBackgroundColor(Color.parseColor("#F4F4F4"))
            ly.addView(line, LinearLayout.LayoutParams(-1, SizeUtils.dp2px(1f)))
        }
    }
}
