/*
 * Binds each past match in a record list: date and competition, teams, score, handicap and totals
 * results, and corner counts. teamId, when not "0", names a followed team whose name and score are
 * coloured by the result seen from its side. isPre switches the handicap and totals columns to the
 * keys ending in Pre. Rows with a non-empty stageId are cup matches that can carry a stage header
 * and are striped relative to it. stageHeadPosition finds that header by scanning the data list
 * upward. Both fields are read during each bind, so they must be set before rows are bound or
 * refreshed.
 */
package com.bellatix.zdty.adapter.competition.data

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.data.ColorData
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.text.TextViewUtils

/***
 * 数据-赛事-战绩
 */
class RecordAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_battle_record,data){
    var teamId = "0"  //当前球队id,用来判断颜色标识和总分着色
    /**
     * Position of the stage header for the cup row being bound; cup-row striping follows it.
     */
    private var index = 0  //阶段标题所在位置
    //是否是赛前指数
    var isPre = false
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val recordDate = holder.getView<TextView>(R.id.record_date)
        val dateStr = "${JsonTools.getDataString(item,"matchTime","")}\n" +
                JsonTools.getDataString(item,"sclassName","")
        recordDate.text = dateStr

        val recordScore = holder.getView<TextView>(R.id.record_score)
        val status = JsonTools.getDataInt(item,"matchState").toInt()  //比赛状态

        val hostTeam = holder.getView<TextView>(R.id.host_team)
        val guestTeam = holder.getView<TextView>(R.id.guest_team)
        hostTeam.text = JsonTools.getDataString(item,"homeTeamName","")
        guestTeam.text = JsonTools.getDataString(item,"guestTeamName","")
        // Both names go back to the default colour first, because getScore recolours at most one
        // of them and a reused row would otherwise keep the old colour.
        hostTeam.setTextColor(Color.parseColor("#FF333333"))
        guestTeam.setTextColor(Color.parseColor("#FF333333"))
        // Only matchState values 2 through 8 show a score; every other state shows VS.
        if (status in 2..8){
            getScore(recordScore,item,hostTeam,guestTeam)
        }else recordScore.text = "VS"

        getTrend(holder.getView(R.id.record_trend),item)
        getGoal(holder.getView(R.id.record_goal),item)

        // "0" is passed as the default for each corner count, and the text must be an integer,
        // since toInt throws otherwise.
        val homeCorner = JsonTools.getDataString(item,"homeCorner","0").toInt()  //角球
        val guestCorner = JsonTools.getDataString(item,"guestCorner","0").toInt()
        if (homeCorner == 0 && guestCorner == 0){
            holder.setText(R.id.record_corner,"-")
        }else {
            val totalCorner = homeCorner + guestCorner
            // Example: corners 5 and 3 give "8\n5-3". The span range starts at 1, the length of
            // "8", and runs to the end, so only the newline and "5-3" take #FF868686.
            val total = "$totalCorner\n$homeCorner-$guestCorner"
            val cornerSpan = TextViewUtils.setSpan(total,
                "#FF868686",totalCorner.toString().length,total.length,false)
            holder.setText(R.id.record_corner,cornerSpan)
        }

        holder.setBackgroundResource(
            R.id.match_layout,
            if(holder.absoluteAdapterPosition % 2 == 0)
                R.drawable.bg_gray_radius_08 else R.drawable.bg_white_radius_4
        )

        //杯赛赛事
        if (JsonTools.getDataString(item,"stageId","") != ""){
            val textView = holder.getView<TextView>(R.id.match_head)
            val round = JsonTools.getDataString(item,"roundId","0")
            // The header shows only on rows whose isFirst is non-empty. It reads stageName,
            // followed by the round when roundId is not "0".
            if (JsonTools.getDataString(item,"isFirst","") == "")
                textView.visibility = View.GONE
            else {
                textView.visibility = View.VISIBLE
                val stage = JsonTools.getDataString(item,"stageName","")
                val stageRound = StringBuilder(stage)
                if (round != "0"){
                    stageRound.append(" 第${round}轮")
                }
                textView.text = stageRound
                index = holder.absoluteAdapterPosition
            }
            index = stageHeadPosition(holder.absoluteAdapterPosition)
            // This replaces the drawable set above. Rows whose parity matches their stage's header
            // row are gray.
            holder.setBackgroundColor(R.id.match_layout,
                if (holder.absoluteAdapterPosition % 2 == index % 2)
                    Color.parseColor("#FFF4F4F4") else Color.WHITE)
        }
    }

    //向上查找本行所属阶段标题的位置
    private fun stageHeadPosition(position: Int): Int {
        // Subtracts the header layouts to get a data index, steps back until a row with non-empty
        // isFirst or index 0, then adds them back. Example: with one header layout and isFirst on
        // data index 3, position 6 scans 5, 4 and 3 and returns 4, so positions 4 and 6 are gray
        // and 5 is white.
        var i = position - headerLayoutCount
        while (i > 0 && JsonTools.getDataString(data[i],"isFirst","") == "") i--
        return i + headerLayoutCount
    }

    /**
     * Puts the final score over the bracketed half-time score and colours part of the first line
     * by result. With teamId "0" everything is judged from the home side and the whole final score
     * is coloured; any teamId other than the home id is treated as the guest.
     */
    private fun getScore(tv: TextView, item: JSONObject, h: TextView, g: TextView) {
        val homeScore = JsonTools.getDataInt(item,"homeScore").toInt()
        val guestScore = JsonTools.getDataInt(item,"guestScore").toInt()
        val homeHalf = JsonTools.getDataInt(item,"homeHalfScore").toInt()
        val guestHalf = JsonTools.getDataInt(item,"guestHalfScore").toInt()
        val homeId = JsonTools.getDataStr(item,"homeTeamId")

        val finalScore = "$homeScore-$guestScore"
        val halfScoreStr = "$finalScore\n($homeHalf-$guestHalf)"
        var winColor = "#FF3EC5A7" //默认绿色

        //胜、平、负
        if (homeScore > guestScore){
            winColor = if (teamId == "0" || teamId == homeId)
                "#FFC02A2A"
            else "#FF3EC5A7"
        }else if (homeScore == guestScore)
            winColor = "#FF6175CA"
        else
            winColor = if (teamId == "0" || teamId == homeId)
                "#FF3EC5A7"
            else "#FFC02A2A"

        if (teamId != "0"){  //关注的球队着色
            if (teamId == homeId)  //选中主队
                h.setTextColor(Color.parseColor(winColor))
            else
                g.setTextColor(Color.parseColor(winColor))
        }
        //着色范围：全部比分、主队比分或客队比分
        val startIndex = if (teamId == "0" || teamId == homeId)
            0
        else finalScore.length - guestScore.toString().length
        val endIndex = if (teamId != "0" && teamId == homeId)
            homeScore.toString().length
        else finalScore.length

        val halfSpan = TextViewUtils.setSpan(halfScoreStr,
            winColor,startIndex,endIndex,true)
        tv.setText(halfSpan)
    }

    /**
     * Shows the handicap value up to its first comma over a result word chosen by letType, where
     * 0, 3 and 1 each map to a word. An empty value shows "-" in black. A letType outside those
     * three leaves the first line empty and the word "-".
     */
    private fun getTrend(tv: TextView, item: JSONObject) {
        //初盘或即时盘
        val trend = if (isPre) JsonTools.getDataString(item,"indexLetPre","")
        else JsonTools.getDataString(item,"indexLet","")
        var str = ""
        var result = "-"
        if (trend == "") {
            tv.text = result
            tv.setTextColor(Color.BLACK)
        } else {
            //让球结果
            val letType = if (isPre) item.getIntValue("letTypePre")
            else item.getIntValue("letType")
            when(letType) {
                0 -> {
                    result = "输"
                    str = trend
                }
                3 -> {
                    result = "赢"
                    str = trend
                }
                1 -> {
                    result = "走"
                    str = trend
                }
            }
            tv.text = "${str.split(",")[0]}\n$result"
            // ColorData.spfColor gets the result code, with #FF333333 as its second argument.
            tv.setTextColor(ColorData.spfColor(letType,"#FF333333"))
        }
    }

    /**
     * Works like getTrend for the totals column: indexTotal or indexTotalPre with totalType or
     * totalTypePre, mapping 0, 3 and 1 to words. Any other type gives an empty first line over
     * "-".
     */
    private fun getGoal(tv: TextView, item: JSONObject) {
        //初盘或即时盘
        val goal = if (isPre) JsonTools.getDataString(item,"indexTotalPre","")
        else JsonTools.getDataString(item,"indexTotal","")
        var str = ""
        var result = "-"
        if (goal == "") {
            tv.text = result
            tv.setTextColor(Color.BLACK)
        } else {
            //大小球结果
            val goalType = if (isPre) item.getIntValue("totalTypePre")
            else item.getIntValue("totalType")
            when(goalType) {
                0 -> {
                    result = "小"
                    str = goal
                }
                3 -> {
                    result = "大"
                    str = goal
                }
                1 -> {
                    result = "走"
                    str = goal
                }
            }
            tv.text = "${str.split(",")[0]}\n$result"
            tv.setTextColor(ColorData.spfColor(goalType,"#FF333333"))
        }
    }
}
