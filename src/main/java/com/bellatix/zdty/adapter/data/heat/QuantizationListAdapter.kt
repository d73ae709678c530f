/*
 * Binds a quantization-list row. The shared match header is filled, then the row is locked or
 * unlocked from matchState and hasVip. That lock state drives the header masks, the grade line and
 * which of layout_lock and layout_heat_result shows. Unlocked rows also get the options view and
 * two result lines, handicap and total goals, each styled by setColor from its own hit and code
 * values.
 */
package com.bellatix.zdty.adapter.data.heat

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.tools.json.JsonTools

class QuantizationListAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_quantization_list, data) {
    var hasVip = false

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val includeView = holder.getView<View>(R.id.include_data_match)
        UserData.setMatchData(includeView, item)

        val matchState = JsonTools.getDataInt(item, "matchState")
        val isLock = matchState < "8" && !hasVip //锁的情况
        AppView.isVisible(includeView.findViewById(R.id.iv_left_mask),isLock)
        AppView.isVisible(includeView.findViewById(R.id.iv_right_mask),isLock)
        val homeGrade = JsonTools.getDataStr(item, "homeGrade")
        val awayGrade = JsonTools.getDataStr(item, "awayGrade")
        // Locked rows show only the 评分 label, hiding both grades.
        includeView.findViewById<TextView>(R.id.tv_half_score).text = if (!isLock) "$homeGrade  评分  $awayGrade" else "评分"

        val hit = item.getBoolean("hit")
        holder.setVisible(R.id.iv_heat_hit,hit && !isLock) //如果命中，则显示命中图标

        // A matchState comparing above "8" takes the delay icon whatever hitNum is; otherwise
        // hitNum 1 to 3 picks a star icon, and any other count picks the plain hit icon.
        val icHit = if (matchState > "8") R.mipmap.ic_delay
        else {
            when (JsonTools.getDataInt(item, "hitNum").toInt()) {
                1->R.mipmap.ic_hit_one_star
                2->R.mipmap.ic_hit_two_star
                3->R.mipmap.ic_hit_three_star
                else->R.mipmap.ic_heat_hit
            }
        }
        holder.setImageResource(R.id.iv_heat_hit,icHit)
        holder.setGone(R.id.layout_end, JsonTools.getDataInt(item, "isEnd") == "0") //如果是比分返回的数据，就是0和1，0是未结束，1是结束
        holder.setGone(R.id.layout_lock, !isLock)
        holder.setGone(R.id.layout_heat_result, isLock)
        if (!isLock) {
            AppView.addSpfView(context, holder.getView(R.id.layout_spf), JsonTools.getList(item, "options"))
            var data : JSONObject = JsonTools.getData(item, "let")
            setColor(holder.getView(R.id.tv_let_ball),data,holder.getView(R.id.iv_let_hit))
            data = JsonTools.getData(item, "total")
            setColor(holder.getView(R.id.tv_goal_ball),data,holder.getView(R.id.iv_goal_hit))
        }
    }
    private fun setColor(tv:TextView,js: JSONObject,iv: ImageView) {
        val code = JsonTools.getDataInt(js, "code")
        val hit : Boolean = js.getBooleanValue("hit")
        // A push is a hit with code "1": e.g. title "A" with odds "1.85" renders "A 1.85 走" in
        // #FF8386EF with the hit icon hidden. A plain hit is #FFDE1919 with the icon shown, and a
        // miss is #FF181818 with no icon.
        val isPush = hit && code == "1"
        iv.visibility = if (isPush || !hit) View.GONE else View.VISIBLE
        val pushMark = if (isPush) " 走" else ""
        tv.text = JsonTools.getDataStr(js, "title") + " " + JsonTools.getDataStr(js, "odds") + pushMark
        val color = if (isPush) "#FF8386EF" else if (hit) "#FFDE1919" else "#FF181818"
        tv.setTextColor(Color.parseColor(color))
    }
}
