/*
 * Fills a transfer row with player photo, name, team, time and a description derived from the
 * transfer type and fee. The photo uses the transparent colour as its extra image argument. A
 * missing type defaults to "0", which falls through to "-".
 */
package com.bellatix.zdty.adapter.data.team

import android.widget.ImageView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class TransferAdapter(data:MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_transfer_record,data){

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val image=holder.getView<ImageView>(R.id.iv_player)
        GlideUtil.loadImage(JsonTools.getDataStr(item,"photo"),image,R.color.transparent)
        val type= JsonTools.getDataString(item,"transferType","0")
        holder.setText(R.id.player_name, JsonTools.getDataString(item,"playerName",""))
        holder.setText(R.id.team_name, JsonTools.getDataString(item,"teamName",""))
        holder.setText(R.id.player_time, JsonTools.getDataString(item,"transferTime",""))
        holder.setText(R.id.player_des,getData(type,JsonTools.getDataString(item,"transferFee","0")))
    }

    /**
     * Type codes "1" to "7" map to fixed labels, and anything else returns "-". Only type "3" uses
     * the fee: fee "500" gives "500 " before its label, while fee "0" gives the label alone.
     */
    private fun getData(type:String,price:String):String{
        return when(type){
            "1"->"租借"
            "2"->"租借结束"
            "3"->if(price=="0") "转会" else "$price 转会"
            "4"->"退役"
            "5"->"选秀"
            "6"->"已解约"
            "7"->"已签约"
            else -> "-"
        }
    }

}
