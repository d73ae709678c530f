/*
 * Binds a Kelly-analysis card for one match: a shared header include is filled first, then the
 * detailed data is shown or kept behind a lock. The lock is decided by the match state string or
 * by the hasVip flag, which the owner of the adapter sets. When the card is unlocked, three
 * identical win/draw/loss sub-layouts are each filled by spfData, and the option list is passed to
 * AppView.addSpfView.
 */
package com.bellatix.zdty.adapter.data.home

import android.view.View
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.tools.json.JsonTools

/*  凯利分析   */
class KellyAnalysisAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_kelly_analysis, data) {

    //vip
    var hasVip = false

    /**
     * The header include is filled by UserData.setMatchData before the half-time text is written
     * into it, so that text is set after whatever setMatchData puts there.
     */
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        //数据信息
        val include = holder.getView<View>(R.id.include_data_match)
        UserData.setMatchData(include, item)
        //半场数据
        val matchState = JsonTools.getDataInt(item,"matchState")
        // matchState is a String here, so ">=" compares text against "8"; the data unlocks on that
        // comparison or whenever hasVip is true.
        val showData = matchState >= "8" || hasVip
        val homeHalfScore = JsonTools.getDataStr(item,"homeHalfScore")
        val awayHalfScore = JsonTools.getDataStr(item,"awayHalfScore")
        // The half-time score appears only when the state is exactly "8"; any other state clears
        // the field, which also clears text left on a recycled view.
        include.findViewById<TextView>(R.id.tv_half_score).text =
            if (matchState == "8") "半场：$homeHalfScore—$awayHalfScore" else ""
        // setGone hides the view when its flag is true, so the end marker stays visible unless
        // isEnd is "0".
        holder.setGone(R.id.layout_end,JsonTools.getDataInt(item,"isEnd")=="0")
        //是否显示数据
        holder.setGone(R.id.layout_lock,showData)
        holder.setGone(R.id.layout_heat_result,!showData)
        if (showData) {
            //数据
            val winKellyEarly = JsonTools.getDataStr(item,"winKellyEarly")
            val drawKellyEarly = JsonTools.getDataStr(item,"drawKellyEarly")
            val lossKellyEarly = JsonTools.getDataStr(item,"lossKellyEarly")
            val winKellyNew = JsonTools.getDataStr(item,"winKellyNew")
            val drawKellyNew = JsonTools.getDataStr(item,"drawKellyNew")
            val lossKellyNew = JsonTools.getDataStr(item,"lossKellyNew")
            val total = JsonTools.getDataStr(item,"total")
            holder.setText(R.id.tv_total_count, "统计 ($total)")
            val winIncress = JsonTools.getDataStr(item,"winIncress")
            val drawIncress = JsonTools.getDataStr(item,"drawIncress")
            val lossIncress = JsonTools.getDataStr(item,"lossIncress")
            val winDecress = JsonTools.getDataStr(item,"winDecress")
            val drawDecress = JsonTools.getDataStr(item,"drawDecress")
            val lossDecress = JsonTools.getDataStr(item,"lossDecress")
            val winStd = JsonTools.getDataStr(item,"winStd")
            val drawStd = JsonTools.getDataStr(item,"drawStd")
            val lossStd = JsonTools.getDataStr(item,"lossStd")
            //判断命中
            val hit = JsonTools.getDataInt(item,"hit").toInt()
            holder.setGone(R.id.iv_kelly_hit,hit==0)
            //胜平负
            val win = holder.getView<View>(R.id.include_kelly_win)
            // The three includes share child ids, so spfData searches inside each include and
            // fills only that include's views.
            spfData(win,"胜",winKellyEarly,winKellyNew,winIncress,winDecress,winStd)
            val draw = holder.getView<View>(R.id.include_kelly_draw)
            spfData(draw, "平", drawKellyEarly, drawKellyNew, drawIncress, drawDecress, drawStd)
            val lose = holder.getView<View>(R.id.include_kelly_lose)
            spfData(lose, "负", lossKellyEarly, lossKellyNew, lossIncress, lossDecress, lossStd)
            //处理胜平负数据
            AppView.addSpfView(context, holder.getView(R.id.layout_spf),
                JsonTools.getList(item,"options"))
        }
    }

    /**
     * Writes the tab label and five values into one win/draw/loss sub-layout; the argument order
     * must match the early, new, increase, decrease and spread order used by the calls above.
     */
    private fun spfData(spfView: View, spf: String, kellyInit: String, kellyEven: String,
        up: String, down: String, std: String) {
        spfView.findViewById<TextView>(R.id.tv_tab_name).text = spf
        spfView.findViewById<TextView>(R.id.tv_kelly_init).text = kellyInit
        spfView.findViewById<TextView>(R.id.tv_kelly_even).text = kellyEven
        spfView.findViewById<TextView>(R.id.tv_up_num).text = up
        spfView.findViewById<TextView>(R.id.tv_down_num).text = down
        spfView.findViewById<TextView>(R.id.tv_kelly_diff).text = std
    }
}
