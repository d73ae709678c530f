/*
 * Binds expert JSON objects to item_hot_expert rows, showing the same data as the recommend
 * adapter but through one stats label, tv_expert_stats, instead of a badge layout. Each bind sets
 * the unsettled count and restyles the label with a rounded stroke and red text. The type field
 * then selects the label's content: a percentage, the memo, a streak count or recent result, or
 * nothing. All branches then set the nickname and load the avatar and tag images.
 */
package com.bellatix.zdty.adapter.expert

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools.getDataInt
import com.bellatix.zdty.tools.json.JsonTools.getDataStr

/**
 * 历史数据专家
 */
class HotExpertDataAdapter(data: MutableList<JSONObject>):
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_hot_expert,data) {

      /**
       * Display mode set by the caller and read on every bind; "0" and "1" are treated alike here.
       */
      var type="0"
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val tvExpertStats=holder.getView<TextView>(R.id.tv_expert_stats)
        val tvUnsettledNumber=holder.getView<TextView>(R.id.tv_unsettled_number)
        val hitCombo=getDataInt(item,"hitCombo")
        val hit=Integer.parseInt(hitCombo)
        val wonTag=getDataStr(item,"wonTag")//近期成绩
        val adviceNum=getDataInt(item,"adviceNum")//未结数量
        // adviceNum is compared as a string, so only the exact text "0" hides the count.
        val inVisible:Int= if (adviceNum=="0") View.GONE else View.VISIBLE
        //未结数量
        tvUnsettledNumber.visibility=inVisible
        tvUnsettledNumber.text=adviceNum

        // Style and color are the same for every type, so they are set once before the branch.
        DrawableTool.strokeRound(tvExpertStats,"#FFFFD9D9","#FFFFEEEE",6f)
        tvExpertStats.setTextColor(Color.parseColor("#FFDE1919"))

        when(type){
            "2","4"->{//命中率，回报率
                tvExpertStats.visibility=View.VISIBLE
                val str: String = if (this.type=="2"){
                    "命中率"
                }else{
                    "回报率"
                }
                // For example, type "4" with hitCombo "12" shows 回报率12%.
                tvExpertStats.text = str+"${hit}%"
                holder.setText(R.id.tv_nickname, getDataStr(item,"userName"))
                GlideUtil.loadImage(getDataStr(item,"userLogo"),
                    holder.getView(R.id.ci_avatar))
                GlideUtil.loadImage(getDataStr(item,"userTag"),
                    holder.getView<ImageView>(R.id.iv_option_tag), R.color.transparent)
            }
            "5"-> {//重磅预言家
                val memo=getDataStr(item,"memo")//重磅预言家文字
                // An empty memo makes the label INVISIBLE, which keeps its space in the row.
                var expertStatsVisible=View.INVISIBLE
                if (memo!=""){
                    expertStatsVisible=View.VISIBLE
                    tvExpertStats.text=memo
                }
                tvExpertStats.visibility=expertStatsVisible
                holder.setText(R.id.tv_nickname, getDataStr(item,"userName"))
                GlideUtil.loadImage(getDataStr(item,"userLogo"),
                    holder.getView(R.id.ci_avatar))
                GlideUtil.loadImage(getDataStr(item,"userTag"),
                    holder.getView<ImageView>(R.id.iv_option_tag), R.color.transparent)
            }
            "0","1" -> {
                // The label shows when the streak is above 2 or wonTag is non-empty; hit 2 with an
                // empty wonTag leaves it INVISIBLE.
                val inVisibleExpert:Int = if (hit>2 || wonTag!=""){//连红>2 或有近期成绩
                    View.VISIBLE
                }else{
                    View.INVISIBLE
                }
                tvExpertStats.visibility=inVisibleExpert
                // A streak takes priority over wonTag: hit 5 gives 5连红 even when wonTag is set,
                // while hit 2 shows wonTag as is.
                val contentOption:String=if (hit>2){
                    hit.toString()+"连红"
                }else{
                     wonTag
                }
                tvExpertStats.text=contentOption
                holder.setText(R.id.tv_nickname, getDataStr(item,"userName"))
                GlideUtil.loadImage(getDataStr(item,"userLogo"),
                    holder.getView(R.id.ci_avatar))
                GlideUtil.loadImage(getDataStr(item,"userTag"),
                    holder.getView<ImageView>(R.id.iv_option_tag), R.color.transparent)
            }
            else -> {
                holder.setText(R.id.tv_nickname, getDataStr(item,"userName"))
                GlideUtil.loadImage(getDataStr(item,"userLogo"),
                    holder.getView(R.id.ci_avatar))
                GlideUtil.loadImage(getDataStr(item,"userTag"),
                    holder.getView<ImageView>(R.id.iv_option_tag), R.color.transparent)
            }
        }
    }

}
