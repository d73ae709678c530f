/*
 * Binds a Poisson-analysis card: a shared header, the half-time text, a star badge for hitNum, and
 * three option blocks shown only when unlocked. Unlocking uses the same rule as the Kelly card, a
 * string comparison of matchState with "8" or the hasVip flag. Each option block is one include
 * with win/draw/loss slots; spfData walks a JSON array and spfResult maps each array index onto a
 * slot.
 */
package com.bellatix.zdty.adapter.data.home

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 泊松分析
 * */
class PoissonListAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_poisson_list, data) {

    //vip
    var hasVip = false

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        //数据信息
        val include = holder.getView<View>(R.id.include_data_match)
        UserData.setMatchData(include, item)
        //半场数据
        val matchState = JsonTools.getDataInt(item,"matchState")
        // matchState is compared as a String, so ">=" follows text order.
        val showData = matchState >= "8" || hasVip
        val homeHalfScore = JsonTools.getDataStr(item,"homeHalfScore")
        val awayHalfScore = JsonTools.getDataStr(item,"awayHalfScore")
        include.findViewById<TextView>(R.id.tv_half_score).text =
            if (matchState == "8") "半场：$homeHalfScore—$awayHalfScore" else ""

        holder.setGone(R.id.layout_end,JsonTools.getDataInt(item,"isEnd") == "0")
        //泊松命中
        val hitNum = JsonTools.getDataInt(item,"hitNum").toInt()
        // The star badge is hidden when there is no hit or the data is locked, so a locked card
        // never shows the hit level.
        holder.setGone(R.id.iv_poisson_hit,hitNum==0 || !showData)
        // Values 1 to 3 pick the matching star image; any other value sets no image here.
        when(hitNum) {
            1 -> holder.setImageResource(R.id.iv_poisson_hit,R.mipmap.ic_hit_one_star)
            2 -> holder.setImageResource(R.id.iv_poisson_hit,R.mipmap.ic_hit_two_star)
            3 -> holder.setImageResource(R.id.iv_poisson_hit,R.mipmap.ic_hit_three_star)
        }
        //设置数据
        holder.setGone(R.id.layout_lock,showData)
        holder.setGone(R.id.layout_heat_result,!showData)
        // The option blocks are filled only when unlocked; a locked card leaves their old content
        // in place behind the lock.
        if (showData) {
            //泊松分析数据
            spfData(holder.getView(R.id.include_half),JsonTools.getList(item,"bfOptions"),"比分参考")
            spfData(holder.getView(R.id.include_goal),JsonTools.getList(item,"bqcOptions"),"半全场参考")
            spfData(holder.getView(R.id.include_score),JsonTools.getList(item,"jqsOptions"),"进球数参考")
        }
    }

    /**
     * Each array element goes to the slot for its index; an empty array writes only the title and
     * leaves the slots unchanged.
     */
    private fun spfData(spfView: View, section: JSONArray, name: String) {
        spfView.findViewById<TextView>(R.id.tv_name).text = name
        val size = section.size
        for (position in 0 until size) {
            val data = section.getJSONObject(position)
            spfResult(spfView,data,position)
        }
    }

    /**
     * type is the array index: 1 is the draw slot, 2 the loss slot, and 0 or any index above 2
     * falls to the win slot, so a fourth element would overwrite the first.
     */
    private fun spfResult(spfView: View,data: JSONObject,type: Int) {
        val name = when (type) {
            1 -> spfView.findViewById<TextView>(R.id.tv_draw_name)
            2 -> spfView.findViewById<TextView>(R.id.tv_loss_name)
            else -> spfView.findViewById<TextView>(R.id.tv_win_name)
        }
        val number = when (type) {
            1 -> spfView.findViewById<TextView>(R.id.tv_draw_number)
            2 -> spfView.findViewById<TextView>(R.id.tv_loss_number)
            else -> spfView.findViewById<TextView>(R.id.tv_win_number)
        }
        val icon = when (type) {
            1 -> spfView.findViewById<ImageView>(R.id.iv_draw)
            2 -> spfView.findViewById<ImageView>(R.id.iv_loss)
            else -> spfView.findViewById<ImageView>(R.id.iv_win)
        }
        // getBooleanValue yields false when "hit" is absent, so a missing flag renders as a miss
        // with the icon hidden and dark text.
        val hit = data.getBooleanValue("hit")
        icon.visibility = if (hit) View.VISIBLE else View.GONE
        val textColor = if (hit) "#FFC02A2A" else "#FF181818"
        name.setTextColor(Color.parseColor(textColor))
        number.setTextColor(Color.parseColor(textColor))
        name.text =  JsonTools.getDataStr(data,"title")
        number.text = JsonTools.getDataStr(data,"odds")
    }
}
