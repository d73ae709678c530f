/*
 * Binds one basketball match entry into item_xg_list. The header comes from
 * UserData.setBasketData, and its half-score text view is reused to show both expected-goal values
 * around "XG". When a row is unlocked by matchState or hasVip, it shows the hit badge, two pairs
 * of semicircular gauges driven by total and handicap expectations, and three market lines from
 * winLoss, let and total. Locked rows show only the lock view.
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
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.view.image.SemiCircularSeekBar

/**
 * XG 列表的条目布局
 */
class XGListAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(
    R.layout.item_xg_list, data) {
    var hasVip = false//是否开通vip
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        //赛事信息
        val dataMatch= holder.getView<View>(R.id.include_data_match)
        UserData.setBasketData(dataMatch,item)
        //透明布局状态
        holder.setGone(R.id.layout_end,JsonTools.getDataInt(item, "isEnd")=="0")
        //赔率盘布局状态
        val isUnlocked = JsonTools.getDataInt(item, "matchState")>= "10"||hasVip
        //XG值
        val homeXg=JsonTools.getDataStr(item, "homeXgScore")
        val guestXg=JsonTools.getDataStr(item, "awayXgScore")
        (dataMatch.findViewById<TextView>(R.id.tv_half_score)).text="${homeXg}  XG  ${guestXg}"
        //赔率盘布局状态
        holder.setGone(R.id.layout_lock,isUnlocked)
        // The line, gauges and result block share one visibility rule, always opposite to
        // layout_lock.
        holder.setGone(R.id.iv_line,!isUnlocked)
        holder.setGone(R.id.layout_seekbar,!isUnlocked)
        holder.setGone(R.id.layout_heat_result,!isUnlocked)
        if (isUnlocked){
            //中奖状态 0 未知 1 中一个星 2 中两个星 3 中三个星
            val hit= JsonTools.getDataInt(item, "hit").toInt()
            holder.setGone(R.id.iv_xg_hit,hit==0)
            // A hit value other than 0 to 3 keeps the badge visible without setting any image in
            // this method.
            when(hit){//不是0 根据值显示对应图片
                1->holder.setImageResource(R.id.iv_xg_hit,R.mipmap.ic_hit_one_star)//一颗星
                2->holder.setImageResource(R.id.iv_xg_hit,R.mipmap.ic_hit_two_star)//两颗星
                3->holder.setImageResource(R.id.iv_xg_hit,R.mipmap.ic_hit_three_star)//三颗星
            }
            //预期进球
            val h3=JsonTools.getDataInt(item, "fairTotalScore")//主队平赔栏
            val h100=JsonTools.getDataInt(item, "avgTotalScore")//主队百家栏
            holder.setText(R.id.tv_home_equity_value,h3)
            holder.setText(R.id.tv_home_hundred_value,h100)
            // Gauge values are the absolute value of what Arith.div returns for 3 over the fair
            // and average totals, so negative inputs still give positive gauge positions.
            val homeBuzhu1=Math.abs(Arith.div("3",h3,0).toFloat())
            val homeBuzhu2=Math.abs(Arith.div("3",h100,0).toFloat())
            //主队平赔
            holder.getView<SemiCircularSeekBar>(R.id.seekbar_home_big).setCurrentValue(homeBuzhu1)
            //主队百家
            val home2=holder.getView<SemiCircularSeekBar>(R.id.seekbar_home_small)
            // Only the two small gauges get an explicit colour pair; the large gauges are left
            // uncoloured in this method.
            home2.setSeekBarColor("#FFFF615E","#FFF4F4F4")
            home2.setCurrentValue(homeBuzhu2)
            //相对于让球的预期进球
            val a3=JsonTools.getDataInt(item, "fairLetScore")//客队平赔栏
            val a100=JsonTools.getDataInt(item, "avgLetScore")//客队百家栏
            holder.setText(R.id.tv_guest_equity_value,a3)
            holder.setText(R.id.tv_guest_hundred_value,a100)
            // The handicap gauges use 0.3 instead of 3 as the numerator, so equal inputs give a
            // tenth of the total gauge's quotient.
            val guestBuzhu1=Math.abs(Arith.div("0.3",a3,0).toFloat())
            val guestBuzhu2=Math.abs(Arith.div("0.3",a100,0).toFloat())
            //客队平赔
            holder.getView<SemiCircularSeekBar>(R.id.seekbar_guest_big).setCurrentValue(guestBuzhu1)
            //客队百家
            val guest2=holder.getView<SemiCircularSeekBar>(R.id.seekbar_guest_small)
            guest2.setSeekBarColor("#FFFF615E","#FFF4F4F4")
            guest2.setCurrentValue(guestBuzhu2)
            //赔率热量值布局 阵营值title + 赔率
            val win=JsonTools.getData(item, "winLoss")
            val sfHit=win.getBooleanValue("hit")//胜负是否命中
            holder.setGone(R.id.iv_sf,!sfHit)//通过状态显示隐藏命中标识
            val sf= holder.getView<TextView>(R.id.tv_sf)
            sf.text = "${JsonTools.getDataStr(win, "title")}${JsonTools.getDataStr(win, "odds")}"
            AppView.hitTextColor(sf,sfHit)//根据状态设置文字颜色
            val let=JsonTools.getData(item, "let")
            val letBall=holder.getView<TextView>(R.id.tv_let_ball)
            letBall.text = "${JsonTools.getDataStr(let, "title")}${JsonTools.getDataStr(let, "odds")}"
            val letHit=let.getBooleanValue("hit")//让球是否命中
            holder.setGone(R.id.iv_let_hit,!letHit)//通过状态显示隐藏命中标识
            AppView.hitTextColor(letBall,letHit)//根据状态设置文字颜色
            val total=JsonTools.getData(item, "total")
            val totalBall=holder.getView<TextView>(R.id.tv_total_ball)
            totalBall.text= "${JsonTools.getDataStr(total, "title")}${JsonTools.getDataStr(total, "odds")}"
            val totalHit=total.getBooleanValue("hit")//大小球是否命中
            holder.setGone(R.id.iv_total_hit,!totalHit)//通过状态显示隐藏命中标识
            AppView.hitTextColor(totalBall,totalHit)//根据状态设置文字颜色
        }
    }
}
