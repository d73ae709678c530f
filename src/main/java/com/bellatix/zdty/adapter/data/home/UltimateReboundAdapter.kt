/*
 * Binds one match entry into item_ultimate_rebound. The match header is filled through
 * UserData.setMatchData. The row then shows either the lock view or the unlocked block with the
 * hit badge, win streak, rebound-rate rating and the options panel built by AppView.addSpfView.
 * hasVip overrides the match-state check, so setting it before binding unlocks every row.
 */
package com.bellatix.zdty.adapter.data.home

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.fore.SnowflakeRatingBar

/**
 * 搏杀列表的条目布局
 */
class UltimateReboundAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_ultimate_rebound, data) {
    var hasVip = false
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        //赛事信息
        val dataMatch= holder.getView<View>(R.id.include_data_match)
        UserData.setMatchData(dataMatch,item)

        val state=JsonTools.getDataInt(item, "matchState")
        // matchState is compared as a string here, and hasVip alone is enough to unlock the row.
        val isUnlocked = state >= "8"||hasVip
        //透明布局状态
        holder.setGone(R.id.layout_end,JsonTools.getDataInt(item, "isEnd")=="0")
        //半场比分
        val mHalfScore=JsonTools.getDataStr(item, "homeHalfScore")
        val gHalfScore=JsonTools.getDataStr(item, "awayHalfScore")
        (dataMatch.findViewById<TextView>(R.id.tv_half_score)).text=if(state=="8")"半场：${mHalfScore}—${gHalfScore}" else ""
        //赔率盘布局状态
        holder.setGone(R.id.layout_lock,isUnlocked)
        // The lock view and the result block are toggled with opposite flags, so exactly one of
        // them is visible.
        holder.setGone(R.id.layout_heat_result,!isUnlocked)
        if (isUnlocked){//解锁
            //中奖状态 0 未知 1 中一个星 2 中两个星 3 中三个星
            val hit= JsonTools.getDataInt(item, "hit").toInt()
            // The badge is only shown or hidden here; this adapter sets no per-level image for it.
            holder.setGone(R.id.iv_jxft_hit,hit==0)
            //连赢文字布局
            val winCount=JsonTools.getDataInt(item, "continueNum")
            val hisMaxNum=JsonTools.getDataInt(item, "hisMaxNum")
            // winCount 当前连赢场数  havedWin 是不是当前连赢场数大于等于历史最高连赢场数 1是 0不是
            val havedWin=if(Arith.CompareTheSize(winCount, hisMaxNum)!=-1) 1 else 0
            holder.setText(R.id.tv_win_name,JsonTools.getDataStr(item, "continueTitle"))
            holder.setTextColor(R.id.tv_win_value ,Color.parseColor(if (havedWin==1)"#FFFF615E" else "#FF3EC5A7"))
            holder.setText(R.id.tv_win_value,winCount)
            holder.setText( R.id.tv_history_value,"历史最高 $hisMaxNum")
            //搏杀成功率
            val reboundRate=JsonTools.getDataInt(item, "reboundRate").toFloat()
            // The rate passes through Float before formatting, so "75" is shown as "75.0%".
            holder.setText(R.id.tv_rebound_rate,"$reboundRate%")
            val ratingBar =holder.getView<SnowflakeRatingBar>(R.id.ratingBar)
            // The drawables are passed in the order empty shield, full shield, half shield, as
            // mapped by getDraw.
            ratingBar.setStarDrawable(getDraw(1),getDraw(2),getDraw(3))
            ratingBar.setRating100(reboundRate)
            //赔率盘
            AppView.addSpfView(context, holder.getView(R.id.layout_spf), JsonTools.getList(item, "options"))
        }
    }
    /**
     * Maps 2 to the full shield and 3 to the half shield, while 1 and every other value fall back
     * to the empty shield.
     */
    private fun getDraw(type:Int): Drawable? {
        return when(type){
            2->ContextCompat.getDrawable(context, R.mipmap.ic_shield_yes)
            3->ContextCompat.getDrawable(context, R.mipmap.ic_shield_half)
            else->ContextCompat.getDrawable(context, R.mipmap.ic_shield_no)
        }
    }
}
