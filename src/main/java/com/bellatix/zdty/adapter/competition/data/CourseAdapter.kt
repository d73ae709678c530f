/*
 * Binds each match in a schedule list to a striped row in one of two layouts chosen by matchType:
 * 1 for the regular schedule, and 2 for the cup schedule, which reads different keys, reverses the
 * score order and swaps the team column titles. Adapter position 0 is drawn as the column-title
 * row and its item is never read. Every later position is drawn as a match. A finished match shows
 * its score and a dash instead of the follow icon, and an unfinished one shows its follow state.
 * convert reads matchType on every bind, so a change only reaches rows bound afterwards.
 */
package com.bellatix.zdty.adapter.competition.data

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.json.JsonTools

/***
 * 赛程适配器
 */
class CourseAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_recent_course,data){
    //普通赛程、杯赛赛程
    var matchType = 1
    /**
     * Each branch writes the texts, colours and visibilities its row needs, because a recycled
     * holder keeps whatever the row it last showed had set.
     */
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // Because the title row sits at position 0, it gets the gray drawable and the first match
        // row gets the white one.
        holder.setBackgroundResource(
            R.id.layout_course,
            if(holder.absoluteAdapterPosition % 2 == 1)   //奇数行是白色
                R.drawable.bg_white_radius_4 else R.drawable.bg_gray_radius_08
        )
        val tvHome = holder.getView<TextView>(R.id.host_team)
        val tvAway = holder.getView<TextView>(R.id.guest_team)
        // A reused row may still be orange from the current match, so the layout's colours come
        // back first.
        val gray = Color.parseColor("#FF999999")
        val black = Color.parseColor("#FF333333")
        holder.setTextColor(R.id.course_date, gray).setTextColor(R.id.host_team, black).setTextColor(R.id.course_score, black)
            .setTextColor(R.id.guest_team, black).setTextColor(R.id.course_interval, gray)
        if (holder.absoluteAdapterPosition != 0){
            //收藏和隐藏
            val ivCollect = holder.getView<ImageView>(R.id.course_collect)
            val hideScore = holder.getView<TextView>(R.id.course_hide)
            val courseTime = holder.getView<TextView>(R.id.course_date) //比赛时间/联赛
            val courseScore = holder.getView<TextView>(R.id.course_score)  //比分
            val courseTeam = holder.getView<TextView>(R.id.course_interval)  //间隔
            // Regular rows show matchTimeStr as given. Cup rows keep only the part of matchTime
            // before its first space, or the whole value when it has none.
            var showTime = if (matchType == 1)
                JsonTools.getDataStr(item,"matchTimeStr")
            else JsonTools.getDataStr(item,"matchTime").split(" ")[0]
            courseTime.text = showTime + "\n" + JsonTools.getDataStr(item,"league")

            // getStr falls back to the second key when the first gives empty text, so one line
            // serves both feeds; for example, a row with an empty home value shows awayName.
            tvHome.text = getStr(item,"home","awayName")
            tvAway.text = getStr(item,"away","homeName")
            // VS and the dash are defaults; the finished branch below replaces VS with the score.
            courseScore.text = "VS"
            hideScore.text = "—"
            courseTeam.text = getStr(item,"gapStr","dayGap")

            val collect = if (matchType == 1)
                item.getBooleanValue("focus")
            else JsonTools.getDataStr(item,"isFocus").toInt() == 1  //收藏状态
            val matchStatus = item.getIntValue("matchState")  //比赛状态
            val homeScore = item.getIntValue("homeScore")  //主队比分
            val guestScore = getStr(item,"guestScore","awayScore")  //客队比分
            // The finished state has a different code per feed: matchState 8 for regular rows and
            // 10 for cup rows. Any other value takes the unfinished branch.
            val compareScore = if (matchType == 1) 8 else 10
            if (matchStatus == compareScore){   //已完赛
                // Example: homeScore 2 and a guest value of 1 show as 2-1 in a regular row and 1-2
                // in a cup row.
                val scoreStr = if (matchType == 1)
                    "$homeScore-$guestScore"
                else "$guestScore-$homeScore"
                courseScore.text = scoreStr
                hideScore.visibility = View.VISIBLE
                ivCollect.visibility = View.GONE
            }else {  //未开赛
                hideScore.visibility = View.GONE
                ivCollect.visibility = View.VISIBLE
                ivCollect.setImageResource(
                    if (collect) R.mipmap.ic_follow_yes else R.mipmap.ic_follow_no
                )
            }

            //本场比赛颜色和别的不一样
            if (getStr(item,"gapStr","dayGap") == "本场"){
                // For the current match these two settings override whatever the finished or
                // unfinished branch chose, so it always shows the dash and never the follow icon.
                hideScore.visibility = View.VISIBLE
                ivCollect.visibility = View.GONE
                val yellow = Color.parseColor("#FFFB7B2D")
                courseTime.setTextColor(yellow)
                tvHome.setTextColor(yellow)
                courseScore.setTextColor(yellow)
                tvAway.setTextColor(yellow)
                courseTeam.setTextColor(yellow)
            }
        }else {
            // The column titles, also over a reused match row's texts, dash and follow icon.
            holder.setText(R.id.course_date, "日期/赛事").setText(R.id.course_score, "比分").setText(R.id.course_interval, "间隔")
                .setText(R.id.course_hide, "关注").setVisible(R.id.course_hide, true).setGone(R.id.course_collect, true)
            // The regular layout titles the columns home then away. The cup layout reverses them,
            // padded with spaces, to match its reversed score order.
            tvHome.text = "主队"
            tvAway.text = "客队"
            if (matchType == 2){ //杯赛赛程
                tvHome.text = "客队  "
                tvAway.text = "  主队"
            }
        }
    }

    /**
     * Returns the first key's text unless it is empty, otherwise the second key's text as it is.
     */
    private fun getStr(js: JSONObject, param1: String, param2: String): String {
        val str = JsonTools.getDataStr(js, param1)
        return str.ifEmpty {
            JsonTools.getDataStr(js, param2)
        }
    }
}
