/*
 * Lists lineup groups, each with a translated position heading and a nested vertical list of
 * players built by PriceAdapter. Each bind creates a fresh layout manager and adapter for the
 * inner list. Tapping a player opens PlayerDetailActivity with its playerId and teamId. The
 * adapter's context must be a FragmentActivity, because it is cast to Activity and
 * FragmentActivity.
 */
package com.bellatix.zdty.adapter.data.team

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.PlayerDetailActivity
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

class TeamLineupAdapter(data:MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_lineup_player,data){

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val lineupList=holder.getView<RecyclerView>(R.id.lineup_list)
        val place=JsonTools.getDataString(item,"introduce","")
        holder.setText(R.id.lineup_name,getPlace(place))
        val list=JsonTools.getList(item,"playerBaseInfos")
        val manager=LinearLayoutManager(context as Activity)
        lineupList.layoutManager=manager
        val priceAdapter=PriceAdapter(JsonTools.toList(list).toMutableList())
        lineupList.adapter=priceAdapter
        // Groups whose introduce text contains this label get no click listener, so their rows
        // cannot be tapped.
        if(!place.contains("教练")){
            priceAdapter.setOnItemClickListener { _, _, position ->
                val jsonObject=list.getJSONObject(position)
                PlayerDetailActivity.playerIntent(context as FragmentActivity,JsonTools.getDataString(jsonObject,"playerId",""),
                    JsonTools.getDataString(jsonObject,"teamId",""))
            }
        }
    }

    /**
     * Maps the codes G, F, M and D to position labels, and passes any other text through
     * unchanged.
     */
    private fun getPlace(place:String):String{
        return when(place){
            "G"->"守门员"
            "F"->"前锋"
            "M"->"中场"
            "D"->"后卫"
            else->place
        }
    }

    class PriceAdapter(data:MutableList<JSONObject>) :
        BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_player_price,data){

        override fun convert(holder: BaseViewHolder, item: JSONObject) {
            GlideUtil.loadImage(JsonTools.getDataStr(item,"photo"),
                holder.getView<ImageView>(R.id.iv_player))
            "${if(JsonTools.getDataStr(item,"shirtNumber") == "")
                JsonTools.getDataStr(item,"playerName") 
            else "${JsonTools.getDataStr(item,"shirtNumber")}  ${JsonTools.getDataStr(item,"playerName")}"}".also {
                holder.setText(R.id.player_name, it)
            }
            "${if(JsonTools.getDataStr(item,"hasShirtNumber") != "0")
                if(JsonTools.getDataStr(item,"marketValue") == "0") "-" 
                else JsonTools.getDataStr(item,"marketValue")
            else ""}".also {
                holder.setText(R.id.player_price, it)
            }
        }

    }
}
