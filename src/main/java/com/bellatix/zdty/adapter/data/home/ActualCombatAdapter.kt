/*
 * Binds one match row per JSON object, showing the match header and, when unlocked, three
 * home-versus-away value pairs, a win/draw/loss bar and option views. convert fills the header
 * through UserData, works out the lock state from matchState and hasVip, then colours the value
 * pairs and calls setProData to size, label and round the three bar segments. Rows already on
 * screen keep their state until they are rebound.
 */
package com.bellatix.zdty.adapter.data.home

import android.graphics.Color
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

//实战类型
class ActualCombatAdapter(data:MutableList<JSONObject>?):BaseQuickAdapter<JSONObject,BaseViewHolder>(R.layout.item_actual_combat,data) {

    var hasVip = false//是否时vip

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val itemMatch = holder.getView<View>(R.id.include_data_match)
        UserData.setMatchData(itemMatch,item)

        val matchState = JsonTools.getDataInt(item,"matchState")//赛事状态
        // Unlocked when hasVip is set or matchState is "8" or above; the check compares strings,
        // not numbers.
        val isShow = matchState.compareTo("8")>=0||hasVip
        holder.setGone(R.id.layout_end,JsonTools.getDataInt(item,"isEnd")=="0")
        val homeHalfScore = JsonTools.getDataStr(item,"homeHalfScore")
        val awayHalfScore = JsonTools.getDataStr(item,"awayHalfScore")
        val tvHalfScore = itemMatch.findViewById<TextView>(R.id.tv_half_score)
        // The half-time score appears only for state "8". Other states clear the text so a
        // recycled view does not keep an old score.
        tvHalfScore.text = if (matchState=="8") "半场：$homeHalfScore—$awayHalfScore" else ""
        holder.setGone(R.id.layout_lock,isShow)
        holder.setGone(R.id.layout_heat_result,!isShow)
        if (isShow){
            // A result of 1 highlights the home value and -1 the away value; any other result
            // leaves both dark. The two pairs below follow the same rule.
            val homeLoss = Arith.CompareTheSize(JsonTools.getDataInt(item,"homeValue"),JsonTools.getDataInt(item,"guestValue"))//损失值
            setShape(holder.getView<TextView>(R.id.tv_home_1).apply { setText(JsonTools.getDataInt(item,"homeValueShow")) },homeLoss==1)
            setShape(holder.getView<TextView>(R.id.tv_away_1).apply { setText(JsonTools.getDataInt(item,"guestValueShow")) },homeLoss==-1)
            val homeActual = Arith.CompareTheSize(JsonTools.getDataInt(item,"homeActualValue"),JsonTools.getDataInt(item,"guestActualValue"))//实战进攻值
            setShape(holder.getView<TextView>(R.id.tv_home_2).apply { setText(JsonTools.getDataInt(item,"homeActualValueShow")) },homeActual==1)
            setShape(holder.getView<TextView>(R.id.tv_away_2).apply { setText(JsonTools.getDataInt(item,"guestActualValueShow")) },homeActual==-1)
            val homeInjuryJk = Arith.CompareTheSize(JsonTools.getDataInt(item,"homeInjuryValue"),JsonTools.getDataInt(item,"guestInjuryValue"))//伤病加固指数
            setShape(holder.getView<TextView>(R.id.tv_home_3).apply { setText(JsonTools.getDataInt(item,"homeInjuryValueShow")) },homeInjuryJk==1)
            setShape(holder.getView<TextView>(R.id.tv_away_3).apply { setText(JsonTools.getDataInt(item,"guestInjuryValueShow")) },homeInjuryJk==-1)
            DrawableTool.horRound(holder.getView(R.id.tv_loss),"#FF3EC5A7",2.5f,4)
            // Rebuilds the whole bar, including the loss segment background set just above.
            setProData(holder,item)
            //预测结果
            val hit = JsonTools.getDataInt(item,"hit")
            holder.setGone(R.id.iv_price_hit,hit.toInt()==0)
            //胜平负数据
            AppView.addSpfView(context,holder.getView(R.id.layout_spf),JsonTools.getList(item,"options"))
        }
    }

    /**
     * Splits a 240dp bar into win, draw and loss segments from the three counts, sets their
     * labels, hides empty segments and the joint images between them, and rounds whichever
     * segments end up at the ends.
     */
    private fun setProData(holder:BaseViewHolder,data:JSONObject){
        val winNum = JsonTools.getDataInt(data,"winNum").toInt()//赢
        val drawNum = JsonTools.getDataInt(data,"drawNum").toInt()//平
        val loseNum = JsonTools.getDataInt(data,"lossNum").toInt()//负

        val width = SizeUtils.dp2px(240F)
        //单位
        val unit = Arith.div((winNum+drawNum+loseNum).toString(),width.toString(),1)
        //高度
        val height = SizeUtils.dp2px(4F)
        //胜
        val win = Arith.mul(winNum.toString(),unit.toString()).toInt()
        //平
        val draw = Arith.mul(drawNum.toString(),unit.toString()).toInt()
        //负
        val loss = width-win-draw

        // A win segment under 80px moves the draw label to its second position.
        val showWin = win < 80//胜重叠

        AppView.setViewWH(holder.getView(R.id.tv_win),win,height)
        // Draw is set at least 45px wide, so with a small draw share the bar ends up wider than
        // width.
        AppView.setViewWH(holder.getView(R.id.tv_draw),if (draw<45) 45 else draw,height)
        AppView.setViewWH(holder.getView(R.id.tv_loss),loss,height)
        //显示
        holder.setText(R.id.tv_win_percent,"胜${winNum}场")
        holder.setText(R.id.tv_draw_percent_one,"平${drawNum}场")
        holder.setText(R.id.tv_draw_percent_two,"平${drawNum}场")
        holder.setText(R.id.tv_loss_percent,"负${loseNum}场")
        holder.setGone(R.id.tv_win_percent,winNum==0)
        // When drawNum is non-zero, exactly one of the two draw labels shows, chosen by showWin;
        // both hide when drawNum is 0.
        holder.setGone(R.id.tv_draw_percent_one,drawNum==0||showWin)
        holder.setGone(R.id.tv_draw_percent_two,drawNum==0||!showWin)
        holder.setGone(R.id.tv_loss_percent,loseNum==0)
        //重叠
        val shadeWin = winNum==0//胜遮罩
        val shadeDraw = drawNum==0//平遮罩
        val shadeLoss = loseNum==0//负遮罩
        val isDrawLossZero = shadeDraw&&shadeLoss//平
        //重叠资源
        val drawResDraw = if (shadeDraw) R.mipmap.ic_win_loss else R.mipmap.ic_win_draw//平
        holder.setImageResource(R.id.iv_win_draw,drawResDraw)
        //显示
        holder.setGone(R.id.tv_win,shadeWin)
        holder.setGone(R.id.iv_win_draw,shadeWin||isDrawLossZero)
        holder.setGone(R.id.tv_draw,shadeDraw)
        holder.setGone(R.id.iv_draw_loss,shadeDraw||shadeLoss)
        holder.setGone(R.id.tv_loss,shadeLoss)
        //圆角
        if (isDrawLossZero){
            DrawableTool.strokeRound(holder.getView(R.id.tv_win),"#FFDE1919",2.5f)
        }else{
            DrawableTool.horRound(holder.getView(R.id.tv_win),"#FFDE1919",2.5f,3)
        }
        // Draw alone is fully rounded. With no win it leads and takes variant 3, with no loss it
        // trails and takes variant 4, and between both it is a plain colour.
        if (shadeWin&&shadeLoss){
            DrawableTool.strokeRound(holder.getView(R.id.tv_draw),"#FF6175CA",2.5f)
        }else if (shadeWin){
            DrawableTool.horRound(holder.getView(R.id.tv_draw),"#FF6175CA",2.5f,3)
        }else if (shadeLoss){
            DrawableTool.horRound(holder.getView(R.id.tv_draw),"#FF6175CA",2.5f,4)
        }else{
            holder.setBackgroundResource(R.id.tv_draw,R.color.color_75CA)
        }
        if (shadeWin&&shadeDraw){
            DrawableTool.strokeRound(holder.getView(R.id.tv_loss),"#FF3EC5A7",2.5f)
        }else{
            DrawableTool.horRound(holder.getView(R.id.tv_loss),"#FF3EC5A7",2.5f,4)
        }
    }

    //文字颜色
    private fun setShape(view:TextView,isBt:Boolean){
        view.setTextColor(Color.parseColor(if (isBt) "#FFFB7B2D" else "#FF181818"))
    }
}
