/*
 * Renders a vertical timeline of match events, one row per JSON item, with each event drawn in a
 * home or guest column. convert shows the top cap only on the first row and the bottom cap only on
 * the last, judged by listSize, then hands off to addEventData. addEventData picks the column from
 * "position", empties both columns and builds children for the event "type" with eventData (icon
 * plus text), addTextView (plain text) and the label helpers. matchData supplies the scores for
 * the half-time, full-time, extra-time and shoot-out rows, and activity is the context for every
 * view built here.
 */
package com.bellatix.zdty.adapter.competition.live

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

class ImportantEventAdapter (data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_important_event, data) {
    /**
     * Read only through getStr by addScore; rows bound before it is replaced keep their old score
     * text until they are bound again.
     */
    var matchData: JSONObject = JSONObject()
    var activity: FragmentActivity? = null
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // setGone hides when the flag is true, so the top icon and line stay visible only on row
        // 0.
        holder.setGone(R.id.iv_type_top, holder.bindingAdapterPosition != 0)
        holder.setGone(R.id.tv_line_top, holder.bindingAdapterPosition != 0)
        // With listSize 5, only the row at position 4 shows the bottom icon and line; a stale
        // listSize puts it on the wrong row or on none.
        holder.setGone(R.id.iv_type_bottom, listSize != holder.bindingAdapterPosition + 1)
        holder.setGone(R.id.tv_line_bottom, listSize != holder.bindingAdapterPosition + 1)
        addEventData(holder,item)
    }

    /**
     * Not derived from data here; the caller has to keep it equal to the row count for the bottom
     * cap to land on the last row.
     */
    var listSize = 0

    private fun addEventData(holder: BaseViewHolder,data: JSONObject){
        val tvEvent = holder.getView<TextView>(R.id.tv_event)
        var eventLayout = holder.getView<LinearLayout>(R.id.layout_home_event)
        val layoutGuestEvent = holder.getView<LinearLayout>(R.id.layout_guest_event)
        // position "1" is the home side, anything else goes to the guest column
        val pos = JsonTools.getDataInt(data,"position")
        if (pos != "1")
            eventLayout = layoutGuestEvent

        // A "0" position marks a row with no side. It gets a fixed height here, where other rows
        // get the layout's own size back, and no gray stroke below.
        AppView.setViewWH(holder.getView(R.id.layout_event),0, if (pos == "0") 80 else 0)

        // Rows with a side get a light gray rounded stroke on the chosen column; the other column
        // is reset to a white stroke below.
        if (pos != "0"){
            DrawableTool.strokeRound(eventLayout,"#FFF4F4F4", 8f)
        }
        // Joined without checks, so two empty scores give "-" of length 1, which the later length
        // > 1 tests treat as no score; "2" and "1" give "2-1".
        val score = JsonTools.getDataStr(data,"home_score") +"-"+ JsonTools.getDataStr(data,"away_score")
        val playerName = JsonTools.getDataStr(data,"player_name")
        // The minute gets a prime mark, e.g. time 45 shows 45′; several types below overwrite this
        // text.
        tvEvent.text = "" + JsonTools.getDataStr(data,"time")+"′"
        // Rows are recycled, so both columns must be emptied before adding children, or views from
        // an earlier event would remain.
        if (eventLayout.childCount > 0)
            eventLayout.removeAllViews()
        // The column not used by this event is emptied and given a white stroke, so a recycled row
        // drops any gray frame it carried.
        val otherLayoutEvent = if (eventLayout === layoutGuestEvent) holder.getView<LinearLayout>(R.id.layout_home_event) else layoutGuestEvent
        otherLayoutEvent.removeAllViews()
        DrawableTool.strokeRound(otherLayoutEvent,"#FFFFFFFF", 4f)

        // Home events line up on the end edge; guest and no-side rows line up on the start edge.
        eventLayout.gravity = if (pos == "1")
            Gravity.END
        else
            Gravity.START

        // Types 11, 12, 19, 26 and 27 only change the time text and add no children; a type with
        // no branch leaves the chosen column empty apart from a white stroke.
        when(JsonTools.getDataInt(data,"type").toInt()){
            1 -> {
                // The score line goes above the scorer only when it holds more than the bare "-".
                if (score.length > 1)
                    eventLayout.addView(addTextView(score, 12f,"#181818",pos))
                eventLayout.addView(eventData(nameStr(playerName,"进球",pos), R.mipmap.ic_goal,pos))
                // The assist line is added whenever the key exists, even if its value is empty.
                if (data.containsKey("assist1_name")){
                    val assistName = JsonTools.getDataStr(data,"assist1_name")
                    eventLayout.addView(eventData(nameStr(assistName,"助攻",pos), R.mipmap.ic_assist,pos))
                }
            }
            19 -> {
                tvEvent.text = "伤停补时"
            }
            // Cards show the player with the card icon, then the reason from foulStr in gray.
            3 -> {
                eventLayout.addView(eventData(nameStr(playerName,"",pos), R.mipmap.ic_yellow_card,pos))
                eventLayout.addView(addTextView(foulStr(data), 12f,"#A3A3A3",pos))
            }
            4 -> {
                eventLayout.addView(eventData(nameStr(playerName,"",pos), R.mipmap.ic_red_card,pos))
                eventLayout.addView(addTextView(foulStr(data), 12f,"#A3A3A3",pos))
            }
            // Penalty goals replace the minute with a fixed mark in the time cell.
            8, 29 -> {
                tvEvent.text = "点"
                if (score.length > 1)
                    eventLayout.addView(addTextView(score, 12f,"#181818",pos))
                eventLayout.addView(eventData(nameStr(playerName,"进球",pos), R.mipmap.ic_pk,pos))
            }
            9 -> {
                val outPlayerName = JsonTools.getDataStr(data,"out_player_name")
                val inPlayerName = JsonTools.getDataStr(data,"in_player_name")
                // The incoming player with the up icon comes first, then the outgoing one with the
                // down icon, then the reason text.
                eventLayout.addView(eventData(nameStr(inPlayerName,"",pos), R.mipmap.ic_up,pos))
                eventLayout.addView(eventData(nameStr(outPlayerName,"",pos), R.mipmap.ic_down,pos))
                eventLayout.addView(addTextView(foulStr(data), 12f,"#A3A3A3",pos))
            }

            // The half-time row shows a label with the half-time score from matchData instead of a
            // minute.
            11 -> {
                tvEvent.text = addScore(11,"中场")
            }
            12 -> {
                tvEvent.text = addScore(12,"结束")
            }
            15 -> {
                eventLayout.addView(eventData(nameStr(playerName,"",pos), R.mipmap.ic_red_yellow,pos))
            }
            // Missed penalties use the same layout as scored ones but with the ic_x icon and no
            // label beside the name.
            16, 30 -> {
                tvEvent.text = "点"
                if (score.length > 1)
                    eventLayout.addView(addTextView(score, 12f,"#181818",pos))
                eventLayout.addView(eventData(nameStr(playerName,"",pos), R.mipmap.ic_x,pos))
            }
            17 -> {
                // Unlike the goal and penalty branches, the score line is added without the length
                // check.
                eventLayout.addView(addTextView(score, 12f,"#181818",pos))
                eventLayout.addView(eventData(nameStr(playerName,"乌龙球",pos), R.mipmap.ic_own_goal,pos))
            }
            26 -> {
                tvEvent.text = addScore(26,"加时赛结束")
            }
            27 -> {
                tvEvent.text = addScore(27,"点球大战结束")
            }
            28 -> {
                eventLayout.addView(eventData(nameStr(playerName,"",pos), R.mipmap.ic_var,pos))
                eventLayout.addView(addTextView(varStr(data), 12f,"#A3A3A3",pos))
            }
            else -> {
                // An unknown type gets a white frame, so it shows no visible stroke.
                DrawableTool.strokeRound(eventLayout,"#FFFFFFFF", 4f)
            }
        }
    }

    /**
     * Builds a label followed by the score from matchData, e.g. "中场1-0" at half time. Any other type gives
     * "".
     */
    private fun addScore(type: Int,name: String): String{
        // Each type reads its own pair of matchData keys; type 12 with homeScore 2 and guestScore
        // 1 gives the label followed by "2-1".
        val str = when(type){
            11 -> "$name${getStr("homeHalfScore")}-${getStr("guestHalfScore")}"
            12 -> "$name${getStr("homeScore")}-${getStr("guestScore")}"
            26 -> "$name${getStr("homeOverTimeScore")}-${getStr("guestOverTimeScore")}"
            27 -> "$name${getStr("homePenaltyKickScore")}-${getStr("guestPenaltyKickScore")}"
            else -> ""
        }
        return str
    }

    /**
     * Builds a full-width text row with 60 px side margins, and both layout gravity and text
     * gravity follow pos so home text sits at the end edge.
     */
    private fun addTextView(str: String, size: Float,color: String, pos: String): View{
        val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        lp.setMargins(60, 0, 60, 0)
        lp.gravity = if (pos == "1") Gravity.END else Gravity.START
        val view = TextView(activity)
        view.text = str
        // setTextSize(float) takes the size in sp.
        view.setTextSize(size)
        view.setTextColor(Color.parseColor(color))
        view.gravity = if (pos == "1") Gravity.END else Gravity.START
        view.layoutParams = lp
        return view
    }

    private fun getStr(key: String): String{
        return JsonTools.getDataStr(matchData, key)
    }
    /**
     * Inflates view_event without a parent; the icon goes on the right for home ("1") and on the
     * left for guest ("2"), and for any other pos neither icon is touched.
     */
    private fun eventData(str: String, resources: Int, pos: String): View{
        val view = LayoutInflater.from(activity).inflate(R.layout.view_event, null)
        val ivLeft = view.findViewById<ImageView>(R.id.iv_left)
        val ivRight = view.findViewById<ImageView>(R.id.iv_right)
        var iv: ImageView? = null
        if (pos == "1"){
            iv = ivRight
        }else if (pos == "2"){
            iv = ivLeft
        }
        if (iv != null){
            iv.visibility = View.VISIBLE
            iv.setImageResource(resources)
        }

        val tvR = view.findViewById<TextView>(R.id.tv_content)
        tvR.text = str
        tvR.gravity = if (pos == "1") Gravity.END else Gravity.START
        return view
    }

    /**
     * Home puts the label before the name and guest puts it after; an empty label leaves a leading
     * or trailing space, and any other pos gives "", so no-side rows show no name.
     */
    private fun nameStr(name: String,str: String, pos: String): String{
        if (pos == "1")
            return "$str $name"
        else if (pos == "2")
            return "$name $str"
        return ""
    }

    private fun foulStr(data: JSONObject): String{
        // Maps reason_type codes 0 to 37 to fixed labels; a missing or other code falls through to
        // the empty string below.
        when(JsonTools.getDataStr(data, "reason_type")){
            "0" -> return "未知"
            "1" -> return "犯规"
            "2" -> return "个人犯规"
            "3" -> return "侵犯对手/受伤换人"
            "4" -> return "战术换人"
            "5" -> return "进攻犯规"
            "6" -> return "无球犯规"
            "7" -> return "持续犯规"
            "8" -> return "持续侵犯"
            "9" -> return "暴力行为"
            "10" -> return "危险动作"
            "11" -> return "手球犯规"
            "12" -> return "严重犯规"
            "13" -> return "故意犯规"
            "14" -> return "阻挡进球机会"
            "15" -> return "拖延时间"
            "16" -> return "视频回看裁定"
            "17" -> return "判罚取消"
            "18" -> return "争论"
            "19" -> return "对判罚表达异议"
            "20" -> return "犯规和攻击言语"
            "21" -> return "过度庆祝"
            "22" -> return "没有回退到要求的距离"
            "23" -> return "打架"
            "24" -> return "辅助判罚"
            "25" -> return "替补席"
            "26" -> return "赛后行为"
            "27" -> return "其他原因"
            "28" -> return "未被允许进入场地"
            "29" -> return "进入比赛场地"
            "30" -> return "离开比赛赛场"
            "31" -> return "非体育道德行为"
            "32" -> return "非主观意愿的恶意犯规"
            "33" -> return "假摔"
            "34" -> return "干预var复审"
            "35" -> return "进入裁判评审区"
            "36" -> return "吐口水（向球员或裁判）"
            "37" -> return "病毒"
        }
        return ""
    }

    private fun varStr(data: JSONObject): String{
        // Maps var_result codes 0 to 10 to outcome labels, and any other code yields an empty line
        // under the VAR entry.
        when(JsonTools.getDataStr(data, "var_result")){
            "0" -> return "未知"
            "1" -> return "进球有效"
            "2" -> return "进球无效"
            "3" -> return "点球有效"
            "4" -> return "点球取消"
            "5" -> return "红牌有效"
            "6" -> return "红牌取消"
            "7" -> return "出牌处罚核实"
            "8" -> return "出牌处罚更改"
            "9" -> return "维持原判"
            "10" -> return "判罚更改"
        }
        return ""
    }
}
