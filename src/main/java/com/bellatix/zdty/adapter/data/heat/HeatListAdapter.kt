/*
 * Binds each heat-list row from a JSONObject. convert fills the shared match header and decides
 * whether the row is locked. For unlocked rows it draws the hit marker, the smallest-error
 * summary, three win/draw/loss support rows and the options view. spfErrorData draws the win, draw
 * and loss rows, picking view ids through getResId by index 0, 1 or 2. convert stores the row's
 * highlight colour in totalErrorColor before calling spfErrorData, which reads it to colour the
 * matching error text.
 */
package com.bellatix.zdty.adapter.data.heat

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.annotation.IdRes

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.tools.json.JsonTools

class HeatListAdapter(data: MutableList<JSONObject>) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_jc_heat_list, data) {
    var hasVip = false
    var tabType = 0 //1让球
    /**
     * Shared between convert and spfErrorData, so it only holds the current row's colour while
     * that row is being bound.
     */
    private var totalErrorColor = 0 //误差最小一项的高亮颜色

    @SuppressLint("CheckResult")
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val includeView = holder.getView<View>(R.id.include_data_match)
        UserData.setMatchData(includeView, item)

        val matchState = JsonTools.getDataInt(item, "matchState")
        // A row is locked when the user lacks VIP and the matchState string compares below "8";
        // locked rows show layout_lock and hide the results.
        val isLock = matchState < "8" && !hasVip //锁的情况
        holder.setGone(R.id.layout_end, JsonTools.getDataInt(item, "isEnd") == "0") //如果是比分返回的数据，就是0和1，0是未结束，1是结束
        val homeHalfScore = JsonTools.getDataStr(item, "homeHalfScore")
        val awayHalfScore = JsonTools.getDataStr(item, "awayHalfScore")
        //如果是半场才显示比分出来，其他情况的为空白
        includeView.findViewById<TextView>(R.id.tv_half_score).text = if (matchState == "8") "半场：$homeHalfScore—$awayHalfScore" else ""

        holder.setGone(R.id.layout_lock, !isLock)
        holder.setGone(R.id.layout_heat_result, isLock)
        if (!isLock) {
            val hit = JsonTools.getDataInt(item, "hit").toInt() //先处理是否中奖
            holder.setGone(R.id.iv_heat_hit, hit == 0) //如果命中，则显示命中图标
            holder.setText(R.id.tv_hit_error, JsonTools.getDataStr(item, "totalError")) //获取有误差最小的一项
            // Must be set before the loop below, since spfErrorData reads this field when
            // colouring each error text.
            totalErrorColor = Color.parseColor(JsonTools.getDataStr(item, "totalErrorColor")) //误差最小的高亮颜色
            holder.setTextColor(R.id.tv_hit_error, totalErrorColor)
            val minValue = JsonTools.getDataStr(item, "minValue")//对比的值，拿胜平负与这个值比较，一致就是高亮
            // Index i is both the view-set selector for getResId and the key compared with
            // minValue, e.g. minValue "1" highlights the draw error in totalErrorColor and leaves
            // win and loss in #181818.
            for (i in 0..2) {
                when (i) {
                    0 -> spfErrorData(holder, i, JsonTools.getData(item, "winSup"), minValue)
                    1 -> spfErrorData(holder, i, JsonTools.getData(item, "drawSup"), minValue)
                    2 -> spfErrorData(holder, i, JsonTools.getData(item, "lossSup"), minValue)
                }
            }
            AppView.addSpfView(context, holder.getView(R.id.layout_spf), JsonTools.getList(item, "options"))
        }
    }

    //胜平负的误差处理
    private fun spfErrorData(holder: BaseViewHolder, type: Int, data: JSONObject, num: String) {
        val supportRate = JsonTools.getDataInt(data, "supportRate") //支持率
        val seekbar: SeekBar = holder.getView(getResId(type, R.id.seekbar_win, R.id.seekbar_draw, R.id.seekbar_loss))
        seekbar.progress = supportRate.toInt() //进度条设置进度
        // Returning true consumes every touch, so the bar only displays supportRate and cannot be
        // dragged.
        seekbar.setOnTouchListener { _, _ -> true }

        val color = if (type.toString() == num) totalErrorColor else Color.parseColor("#181818") //默认误差最小颜色不一致
        holder.getView<TextView>(getResId(type, R.id.tv_win_rate, R.id.tv_draw_rate, R.id.tv_loss_rate)).text = "$supportRate%" //设置显示支持率
        holder.getView<TextView>(getResId(type, R.id.tv_win_bonus, R.id.tv_draw_bonus, R.id.tv_loss_bonus)).text = JsonTools.getDataStr(data, "bonus") //赔率
        holder.getView<TextView>(getResId(type, R.id.tv_win_chance, R.id.tv_draw_chance, R.id.tv_loss_chance)).text = JsonTools.getDataStr(data, "probability") + "%" //机会

        val errorTv = getResId(type, R.id.tv_win_error, R.id.tv_draw_error, R.id.tv_loss_error)
        holder.setTextColor(errorTv, color)
        holder.getView<TextView>(errorTv).text = JsonTools.getDataStr(data, "error") + "%"
    }

    @IdRes
    private fun getResId(type: Int, @IdRes one: Int, @IdRes two: Int, @IdRes three: Int): Int {
        // Any type other than 0 or 1 falls to the third id, so type 2 selects the loss views.
        return when (type) {
            0 -> one
            1 -> two
            else -> three
        }
    }
}
