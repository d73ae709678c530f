/*
 * Renders standings rows showing rank, team, logo, played, W/D/L, goals for/against and points.
 * Colors for the hint label, the divider and the row border are derived from each row's
 * "relegation" and "isHint" fields. The public isShow, homeId and guestId fields are read inside
 * convert, so changing them only takes effect once rows are rebound. isShow switches between the
 * stat columns and a strip of recent-form badges that addSpf builds.
 */
package com.bellatix.zdty.adapter.competition.points

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.json.JsonTools.getList

class MatchPointsAdapter(
    data: MutableList<JSONObject>
) : BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_match_points, data) {

    /**
     * When true, hides the played, W/D/L and goals columns and their headers, and shows the
     * header_recent label and the recent-form badges instead.
     */
    var isShow = false
    /**
     * Compared with each row's "teamId" to choose the home or guest marker icon.
     */
    var homeId = ""
    var guestId = ""
    override fun convert(helper: BaseViewHolder, item: JSONObject) {
        val teamIv = helper.getView<ImageView>(R.id.iv_team)

        val groupTv = helper.getView<TextView>(R.id.tv_group)
        val lineLl = helper.getView<LinearLayout>(R.id.point_header)
        val headerLine = helper.getView<TextView>(R.id.top_line)
        val citLine = helper.getView<TextView>(R.id.point_line)
        val itemRl = helper.getView<RelativeLayout>(R.id.rl_item)
        val hintTv = helper.getView<TextView>(R.id.point_hint)

        GlideUtil.loadImage(getDataStr(item, "teamLogo"), teamIv)

        val stageName = getDataStr(item, "stageName")
        // The group header is shown for the first row and for any row that has a stageName. A row
        // with an empty stageName at position 0 still shows the header, labelled "球队".
        val isShowLine = stageName == "" && helper.absoluteAdapterPosition != 0

        lineLl.visibility = if (isShowLine) View.GONE else View.VISIBLE
        headerLine.visibility = if (isShowLine) View.GONE else View.VISIBLE
        groupTv.text = stageName.ifEmpty { "球队" }

        helper.setGone(R.id.header_num, isShow)
        helper.setGone(R.id.header_count, isShow)
        helper.setGone(R.id.header_goal, isShow)
        helper.setGone(R.id.header_recent, !isShow)

        val rank = getDataStr(item, "position")
        val teamName = getDataStr(item, "team")
        val match = getDataStr(item, "matches")
        val win = getDataStr(item, "win")
        val draw = getDataStr(item, "draw")
        val lose = getDataStr(item, "loss")
        val netGetting = getDataStr(item, "goals")
        val netLosing = getDataStr(item, "goalsAgainst")
        val points = getDataStr(item, "points")
        // 胜/平/负
        val winDrawLoss = "$win/$draw/$lose"
        // 进球/失球
        val goalsForAgainst = "$netGetting/$netLosing"

        helper.setText(R.id.point_rank, rank)
        helper.setText(R.id.point_team, teamName)
        helper.setText(R.id.point_match, match)
        helper.setText(R.id.point_win, winDrawLoss)
        helper.setText(R.id.point_getLose, goalsForAgainst)
        helper.setText(R.id.points_num, points)

        val relegationStatus = getDataStr(item, "relegation")
        val hotTag = getDataStr(item, "isHint")
        val hintTextColor: String

        val middleColor: String
        val rowColor: String

        // If isHint is non-empty and the relegation text contains "降级", the grey value is chosen.
        // Otherwise an isHint of "1" picks the stronger orange, and everything else, including an
        // empty isHint, gets the lighter tone.
        hintTextColor = if (hotTag.isNotEmpty() && relegationStatus.contains("降级")) {
            "#FFA3A3A3"
        } else if (hotTag == "1") {
            "#FFFB7B2D"
        } else {
            "#FFFFAC7A"
        }
        // Whenever isHint is non-empty, the divider reuses the hint color. Otherwise the divider
        // color depends on the relegation text: it is empty, it contains "降级", or it holds some
        // other status.
        middleColor = if (hotTag.isNotEmpty()) {
            hintTextColor
        } else if (relegationStatus.isNotEmpty() && relegationStatus.contains("降级")) {
            "#FFDDDDDD"
        } else if (relegationStatus.isEmpty()) {
            "#FFF4F4F4"
        } else {
            "#FFFFCFB2"
        }

        // The border is white when the relegation text is empty and grey when it contains "降级".
        // Otherwise it is orange-tinted, with the higher alpha used when either isHint or hintTag
        // equals "1".
        rowColor = if (relegationStatus.isEmpty()) {
            "#FFFFFFFF"
        } else if (relegationStatus.contains("降级")) {
            "#FFF4F4F4"
        } else if (hotTag == "1" || getDataStr(item, "hintTag") == "1") {
            "#33FB7B2D"
        } else {
            "#1AFB7B2D"
        }

        // The label is visible only when isHint is non-empty, and it shows the raw relegation
        // text.
        hintTv.visibility = if (hotTag.isEmpty()) View.GONE else View.VISIBLE
        hintTv.text = relegationStatus

        DrawableTool.leftRound(hintTv, hintTextColor, 6f)
        DrawableTool.strokeRound(itemRl, rowColor, 6f)

        citLine.setBackgroundColor(Color.parseColor(middleColor))

        val hostGuestIv = helper.getView<ImageView>(R.id.iv_host_guest)
        val teamId = getDataStr(item, "teamId")
        // homeId is checked before guestId, so a team matching both gets the home icon. Any other
        // team gets 0, which leaves no image, so a recycled row does not keep a stale marker.
        val hostGuestResId = when (teamId) {
            homeId -> {
                R.mipmap.ic_match_points_home
            }

            guestId -> {
                R.mipmap.ic_match_points_guest
            }

            else -> {
                0
            }
        }
        hostGuestIv.setImageResource(hostGuestResId)

        helper.setGone(R.id.point_match, isShow)
        helper.setGone(R.id.point_win, isShow)
        helper.setGone(R.id.point_getLose, isShow)
        val spfStateLl = helper.getView<LinearLayout>(R.id.layout_spf_state)
        // Badges are rebuilt only in recent-form mode. Otherwise the container is simply hidden,
        // and any old badges stay inside it.
        if (isShow) {
            // recentPerformance
            val stateArr = getList(item, "recentPerformance")
            addSpf(spfStateLl, stateArr)
        }
        spfStateLl.visibility = if (isShow) View.VISIBLE else View.GONE
    }
    /**
     * Maps result codes 3, 1 and 0 to the badge labels for win, draw and loss.
     */
    private val spfMap = mapOf(
        3 to "胜",
        1 to "平",
        0 to "负"
    )
    private val colorMap = mapOf(
        0 to "#FF3EC5A7",
        1 to "#FF6175CA",
        3 to "#FFDE1919"
    )
    /**
     * Clears the container, then adds one 22dp square TextView for each array entry, with a 5dp
     * start margin. A code missing from the maps gets no label text and no oval background.
     */
    private fun addSpf(l: LinearLayout, array: JSONArray) {
        if (l.childCount > 0) {
            l.removeAllViews()
        }
        val size = SizeUtils.dp2px(22f)
        for (i in array) {
            // Every entry is cast to Int, so a non-integer entry throws ClassCastException and
            // stops the bind.
            i as Int
            val tab = TextView(context)
            tab.text = spfMap[i]
            tab.gravity = Gravity.CENTER
            tab.setTextColor(Color.WHITE)
            tab.textSize = 12f
            val c = colorMap[i]
            if (c != null) {
                DrawableTool.ovalShape(tab, c)
            }
            val params = LinearLayout.LayoutParams(size, size)
            params.marginStart = SizeUtils.dp2px(5f)
            l.addView(tab, params)
        }
    }
}
