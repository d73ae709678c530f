/*
 * Binds each expert JSON object to an item_expert_recommend row, and the public type field chooses
 * how the badge area (layout_lian_hong and its two text views) is drawn. Every bind first sets the
 * unsettled-count label and resets the badge text to visible and red. A when branch then styles
 * the badge for hit rate or return, for the memo text, or for a win streak or recent result. All
 * branches finish by setting the nickname and loading the avatar and tag image through GlideUtil.
 * type is read on each bind, so rows already on screen keep their old look until they are bound
 * again.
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
import com.bellatix.zdty.tools.json.JsonTools.getDataInt
import com.bellatix.zdty.tools.json.JsonTools.getDataStr

/**
 * 热门专家
 */
class HotExpertAdapter(data: MutableList<JSONObject>):
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_expert_recommend,data) {

     /**
      * Display mode read by convert: "2" and "4" show a percentage, "5" the memo, "0" and "1" the
      * streak or recent result, and any other value only the name and images.
      */
     var type="0"
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val tvLianHongNumber=holder.getView<TextView>(R.id.tv_lian_hong_number)
        val layoutLianHong=holder.getView<LinearLayout>(R.id.layout_lian_hong)
        val tvUnsettledNumber=holder.getView<TextView>(R.id.tv_unsettled_number)
        val tvLianHongText=holder.getView<TextView>(R.id.tv_lian_hong_text)
        val hitCombo=getDataInt(item,"hitCombo")
        val hit=Integer.parseInt(hitCombo)
        val wonTag=getDataStr(item,"wonTag")//近期成绩
        val adviceNum=getDataInt(item,"adviceNum")//未结数量
        //未结数量 未结数量大于0的时候展示否则不显示
        tvUnsettledNumber.visibility= if (adviceNum=="0") View.GONE else View.VISIBLE
        tvUnsettledNumber.text=adviceNum
        // Visibility and color are reset here because branch "5" may hide this view and recolor
        // it, and holders are reused for other items.
        tvLianHongText.visibility=View.VISIBLE
        tvLianHongText.setTextColor(Color.parseColor("#FFEB3C4D"))
        when(type){
            "2","4"->{//命中率，回报率
                tvLianHongNumber.visibility=View.GONE
                DrawableTool.ovalStroke(layoutLianHong,"#2EFF6262",6f)
                // For hitCombo "65", type "2" gives 命中率65% and type "4" gives 回报率65%.
                val str: String = if (this.type=="2"){
                    "命中率"
                }else{
                    "回报率"
                }
                tvLianHongText.text = str+"${hit}%"
                holder.setText(R.id.tv_nickname, getDataStr(item,"userName"))
                GlideUtil.loadImage(getDataStr(item,"userLogo"),
                    holder.getView(R.id.ci_avatar))
                GlideUtil.loadImage(getDataStr(item,"userTag"),
                    holder.getView<ImageView>(R.id.iv_option_tag), R.color.transparent)
            }
            "5"-> {//重磅预言家
                tvLianHongNumber.visibility=View.GONE
                layoutLianHong.setBackgroundResource(R.drawable.bg_yellow_radius_stroke_7)
                tvLianHongText.setTextColor(Color.parseColor("#FFFB7B2E"))
                val memo=getDataStr(item,"memo")//重磅预言家文字
                // An empty memo leaves the text hidden, so only the styled background shows.
                var tvLianHongText1Visible=View.GONE
                if (memo!=""){
                    tvLianHongText1Visible=View.VISIBLE
                    tvLianHongText.text=memo
                }
                tvLianHongText.visibility=tvLianHongText1Visible
                holder.setText(R.id.tv_nickname, getDataStr(item,"userName"))
                GlideUtil.loadImage(getDataStr(item,"userLogo"),
                    holder.getView(R.id.ci_avatar))
                GlideUtil.loadImage(getDataStr(item,"userTag"),
                    holder.getView<ImageView>(R.id.iv_option_tag), R.color.transparent)
            }
            "0","1" -> {
                // Type "0" hides the unsettled count even when adviceNum is not "0", overriding
                // the rule applied above.
                if (this.type=="0") {
                    tvUnsettledNumber.visibility=View.GONE
                }
                // INVISIBLE rather than GONE keeps the badge's space in the layout, for example
                // for hit 1 with an empty wonTag.
                val lianHongLineVisible=if (hit>2 || wonTag!=""){//连红>2 或有近期成绩
                    View.VISIBLE
                }else{
                    View.INVISIBLE
                }
                layoutLianHong.visibility=lianHongLineVisible
                tvLianHongNumber.text=hit.toString()
                // Above 2, for example hit 3, the streak image background shows the number 3 with
                // 连红; otherwise the oval stroke shows wonTag and the number is hidden.
                val numberLineVisible:Int = if (hit>2){
                    layoutLianHong.setBackgroundResource(R.mipmap.ic_lian_hong)
                    tvLianHongText.text="连红"
                    View.VISIBLE
                }else{
                    DrawableTool.ovalStroke(layoutLianHong,"#2EFF6262",6f)
                    tvLianHongText.text=wonTag
                    View.GONE
                }
                tvLianHongNumber.visibility=numberLineVisible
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
