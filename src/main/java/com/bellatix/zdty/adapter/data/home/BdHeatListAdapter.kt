/*
 * Binds one match row per JSON object for score-pick heat data, locked unless the match state or
 * hasVip allows it. When a row is unlocked, spfData fills one include each for win, draw and loss.
 * Each gets three percentages and a pair of bars whose width and side come from that outcome's
 * error value, and then option views are added.
 */
package com.bellatix.zdty.adapter.data.home

import android.view.View
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.value.Arith

//波胆热点数据
class BdHeatListAdapter(data:MutableList<JSONObject>?):BaseQuickAdapter<JSONObject,BaseViewHolder>(R.layout.item_bd_heat_list,data) {

    var hasVip = false//是否时vip

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val itemMatch = holder.getView<View>(R.id.include_data_match)
        UserData.setMatchData(itemMatch,item)
        val matchState = JsonTools.getDataInt(item,"matchState")//赛事状态
        // Unlocked by hasVip or by matchState at or above "8" in string comparison.
        val show = matchState.compareTo("8")>=0||hasVip
        holder.setGone(R.id.layout_end,JsonTools.getDataInt(item,"isEnd")=="0")
        val homeHalfScore = JsonTools.getDataStr(item,"homeHalfScore")
        val awayHalfScore = JsonTools.getDataStr(item,"awayHalfScore")
        itemMatch.findViewById<TextView>(R.id.tv_half_score).text = if (matchState=="8") "半场：$homeHalfScore—$awayHalfScore" else ""
        val hit =JsonTools.getDataInt(item,"hit")
        // The hit icon also stays hidden while the row is locked.
        holder.setGone(R.id.iv_poisson_hit,hit=="0"||!show)
        holder.setGone(R.id.layout_lock,show)
        holder.setGone(R.id.layout_heat_result,!show)
        if (show){
            spfData(holder.getView(R.id.include_win),item,1,"胜")
            spfData(holder.getView(R.id.include_draw),item,2,"平")
            spfData(holder.getView(R.id.include_lose),item,3,"负")

            AppView.addSpfView(context, holder.getView(R.id.layout_spf), JsonTools.getList(item,"options"))
        }
    }

    //赔率
    private fun spfData(view:View, data:JSONObject, type:Int, title:String){
        view.findViewById<TextView>(R.id.tv_spf).text = title
        // type 1 and 2 pick win and draw; any other value falls back to lose. The prefix builds
        // keys such as winBdRate and winError.
        val text = when(type){
            1->"win"
            2->"draw"
            else->"lose"
        }
        view.findViewById<TextView>(R.id.tv_spf_one).text = JsonTools.getDataStr(data,text+"BdRate")+"%"
        view.findViewById<TextView>(R.id.tv_spf_two).text = JsonTools.getDataStr(data,text+"RealRate")+"%"
        //误算
        val spfError = JsonTools.getDataStr(data,text+"Error")
        view.findViewById<TextView>(R.id.tv_spf_three).text = spfError+"%"
        val left = view.findViewById<TextView>(R.id.tv_left)
        val right = view.findViewById<TextView>(R.id.tv_right)
        val color = when(type){
            1->"#FFFF615E"
            2->"#FF6175CA"
            else->"#FF3EC5A7"
        }
        // A leading minus marks a negative error. It draws the outlined bar on the left, otherwise
        // on the right, and clears the other side's background.
        val reduce = spfError.startsWith("-")
        // Width comes from 30 and the error through Arith.div at two decimals, times 45, taken as
        // absolute and converted from dp. Both bars get this width, so only the outlined side is
        // visible.
        val barWidth = SizeUtils.dp2px(Math.abs(Arith.mul(Arith.div("30",spfError,2).toString(),"45").toFloat()))

        if (reduce){
            DrawableTool.strokeRound(left,color,4f)
        }else{
            left.setBackgroundResource(0)
        }
        AppView.setViewWH(left,barWidth,-1)

        if (reduce){
            right.setBackgroundResource(0)
        }else{
            DrawableTool.strokeRound(right,color,4f)
        }
        AppView.setViewWH(right,barWidth,-1)
    }
}
