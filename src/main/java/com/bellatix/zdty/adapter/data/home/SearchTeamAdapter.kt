/*
 * Binds one search result JSON object into item_search_team. The field type picks the team or
 * player fields, and keyWord is passed with the shown name to TextViewUtils.keyLight. Both fields
 * are read on every bind, so set them before the list is refreshed.
 */
package com.bellatix.zdty.adapter.data.home

import android.widget.ImageView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils

/**
 * 球队列表的条目布局
 */
class SearchTeamAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_search_team, data) {
    /**
     * Any value other than 1 takes the player branches, yet team_info_layout is hidden only when
     * this is exactly 2.
     */
    var type = 1  // 1 查询球队   2 查询球员
    var keyWord=""
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        //球队名称
        holder.setText(R.id.tv_search_name,
            TextViewUtils.keyLight(JsonTools.getDataStr(item, if (type==1) "team" else "player"),keyWord))
        //球队图标
        GlideUtil.loadImage(JsonTools.getDataStr(item, "logo"),holder.getView<ImageView>(R.id.search_image), R.color.transparent)
        //球队的详细信息  教练或归属球队
        val position=if(type==1)TextViewUtils.setSpan("现役教练：${JsonTools.getDataStr(item,"coach").ifEmpty { "-" }}","#FF999999",0,5)
                     else TextViewUtils.setSpan("效力球队：${JsonTools.getDataStr(item,"team").ifEmpty { "-" }}","#FF999999",0,5)
        // The span bounds 0 to 5 match the five-character labels, and the venue label below uses
        // 3, so editing a label means changing its bound too.
        holder.setText(R.id.tv_search_one,position)
        if (type==1) {//球队显示成立时间和球场
            var foundDate=JsonTools.getDataStr(item, "foundDate").ifEmpty { "0" }
            // An empty year becomes "0" above, so both empty and "0" show "-", while "1950" shows
            // "1950年".
            foundDate=if(foundDate=="0") "-" else "${foundDate}年"
            val venue=JsonTools.getDataStr(item, "venue").ifEmpty { "-" }
            holder.setText(R.id.tv_search_three,TextViewUtils.setSpan("成立时间：${foundDate}","#FF999999",0,5))
            holder.setText(R.id.tv_search_four,TextViewUtils.setSpan("球场：${venue}","#FF999999",0,3))
        }else{//球员显示球员的个人信息
            var str=StringBuilder()
            // Its type parameter shadows the class field, and empty or "0" values are skipped
            // entirely.
            fun appendInfo(p:String,type:Int){//1号码 2位置 3年龄 4身高 5体重
                val rt=JsonTools.getDataStr(item, p)
                if (rt.isEmpty())return
                if (rt=="0")return
                val s=when(type){
                    1-> "号"
                    2-> ""
                    3->"岁"
                    4-> "CM"
                    5->"KG"
                    else->""
                }
                str.append("${rt}${s}丨")
            }
            appendInfo("shirtNum",1)
            appendInfo("position",2)
            appendInfo("age",3)
            appendInfo("height",4)
            appendInfo("weight",5)
            // Every entry ends with 丨, so the last character is cut: shirtNum 10 and age 22 build
            // "10号丨22岁丨" and show "10号丨22岁". With nothing appended, the text is empty.
            val length=str.length
            holder.setText(R.id.tv_search_two,str.substring(0,if(length>0) length-1 else 0))
        }
        holder.setGone(R.id.team_info_layout,type == 2)
    }
}
