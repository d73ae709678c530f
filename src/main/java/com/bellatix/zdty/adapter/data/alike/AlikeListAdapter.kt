/*
 * Binds a similar-matches row: the shared match header is filled by UserData.setMatchData, then a
 * horizontal bar is drawn from three segments sized by the win, draw and loss rates. Each segment
 * has a percent label, and separator icons sit between them. setProData uses the separate win,
 * draw and loss counts to hide empty segments and to pick which segments get rounded ends. When
 * "similarMatchDis" is empty, the whole bar and its labels are hidden.
 */
package com.bellatix.zdty.adapter.data.alike

import android.annotation.SuppressLint
import android.view.View

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

/**
 * @Description: 相似赛事
 */
class AlikeListAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_data_alike, data) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val include = holder.getView<View>(R.id.include_data_match)
        UserData.setMatchData(include, item)
        // This gives the loss segment a default drawable before the branch, and setProData may
        // replace it later.
        DrawableTool.horRound(holder.getView(R.id.tv_loss), "#FF3EC5A7", 6f, 4)
        val jsonObject = JsonTools.getData(item, "similarMatchDis")
        // This is the pixels per percentage point, found by integer division: on a 1080 px wide
        // screen at density 3, 48dp is 144 px, so (1080 - 144) / 100 = 9 px, and a 50% win rate
        // gives a 450 px segment.
        val width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48f)) / 100
        val height = SizeUtils.dp2px(4f)
        if (jsonObject.size > 0) {
            // The rates are parsed from text, so a non-numeric value throws here.
            val win = JsonTools.getDataInt(jsonObject, "winRate").toInt()
            val draw = JsonTools.getDataInt(jsonObject, "drawRate").toInt()
            val loss = JsonTools.getDataInt(jsonObject, "lossRate").toInt()
            AppView.setViewWH(holder.getView(R.id.tv_win), win * width, height)
            AppView.setViewWH(holder.getView(R.id.tv_draw), draw * width, height)
            AppView.setViewWH(holder.getView(R.id.tv_loss), loss * width, height)
            holder.setText(R.id.tv_win_percent, "胜${win}%")
            holder.setText(R.id.tv_draw_percent, "平${draw}%")
            holder.setText(R.id.tv_loss_percent, "负${loss}%")
            // setProData runs before the three checks below, so those checks have the final say on
            // the percent labels and their visibility ends up depending only on the rate.
            setProData(holder, jsonObject)
            //宽度小于8就隐藏
            holder.setGone(R.id.tv_win_percent, win < 8)
            holder.setGone(R.id.tv_draw_percent, draw < 8)
            holder.setGone(R.id.tv_loss_percent, loss < 8)
        } else {
            holder.setGone(R.id.tv_win, true)
            holder.setGone(R.id.tv_draw, true)
            holder.setGone(R.id.tv_loss, true)
            holder.setGone(R.id.tv_win_percent, true)
            holder.setGone(R.id.tv_draw_percent, true)
            holder.setGone(R.id.tv_loss_percent, true)
            holder.setGone(R.id.iv_win_draw, true)
            holder.setGone(R.id.iv_draw_loss, true)
        }
    }

    /**
     * Visibility here follows the counts, not the rates, so a segment with a zero count is hidden
     * even if its rate is set.
     */
    private fun setProData(holder: BaseViewHolder, data: JSONObject) {
        val win = JsonTools.getDataInt(data, "win").toInt()
        val draw = JsonTools.getDataInt(data, "draw").toInt()
        val loss = JsonTools.getDataInt(data, "loss").toInt()
        val isWinZero = win == 0
        val isDrawZero = draw == 0
        val isLossZero = loss == 0
        val isDrawLossZero = isDrawZero && isLossZero
        // The first separator follows the win segment, so when the draw count is zero it shows the
        // win-loss icon instead.
        val resVS = if (isDrawZero) R.mipmap.ic_win_loss else R.mipmap.ic_win_draw
        holder.setImageResource(R.id.iv_win_draw, resVS)
        holder.setGone(R.id.tv_win, isWinZero)
        holder.setGone(R.id.tv_win_percent, isWinZero)
        // The separator is hidden when win is missing, or when win is the only segment left, for
        // example win=3, draw=0, loss=0.
        holder.setGone(R.id.iv_win_draw, isWinZero || isDrawLossZero)
        holder.setGone(R.id.tv_draw, isDrawZero)
        holder.setGone(R.id.tv_draw_percent, isDrawZero)
        holder.setGone(R.id.iv_draw_loss, isDrawZero || isLossZero)
        holder.setGone(R.id.tv_loss, isLossZero)
        holder.setGone(R.id.tv_loss_percent, isLossZero)
        //单个设置，重置
        if (isDrawLossZero) {
            DrawableTool.strokeRound(holder.getView(R.id.tv_win), "#FFDE1919", 6f)
        } else {
            DrawableTool.horRound(holder.getView(R.id.tv_win), "#FFDE1919", 6f, 3)
        }
        // The draw segment acts as first (3) when win is zero, as last (4) when loss is zero, and
        // as a plain middle segment when both neighbours are present.
        if (isWinZero && isLossZero) {
            DrawableTool.strokeRound(holder.getView(R.id.tv_draw), "#FF6175CA", 6f)
        } else if (isWinZero) {
            DrawableTool.horRound(holder.getView(R.id.tv_draw), "#FF6175CA", 6f, 3)
        } else if (isLossZero) {
            DrawableTool.horRound(holder.getView(R.id.tv_draw), "#FF6175CA", 6f, 4)
        } else {
            // As a middle segment it gets a flat color resource with no rounded ends.
            holder.setBackgroundResource(R.id.tv_draw, R.color.color_75CA)
        }
        if (isWinZero && isDrawZero) {
            DrawableTool.strokeRound(holder.getView(R.id.tv_loss), "#FF3EC5A7", 6f)
        } else {
            DrawableTool.horRound(holder.getView(R.id.tv_loss), "#FF3EC5A7", 6f, 4)
        }
    }
}
