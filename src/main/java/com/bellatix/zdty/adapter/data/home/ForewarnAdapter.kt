/*
 * Binds match rows for the upset-warning list and lets the user expand a team's warning into a
 * list of its recent matches fetched from the server. convert resets each row to its collapsed
 * state, sets team names, state colour and the home and away warning badges through
 * setForewarnData, then attaches click handlers through forewarnUnfold. A click records the row
 * position and team, collapses the previously expanded row by rebinding it, and then either
 * requests fresh data or toggles the panel. The adapter is its own HttpListener, and onReceive
 * puts each response into a single ForewarnListAdapter that every row's inner RecyclerView shares.
 */
package com.bellatix.zdty.adapter.data.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.data.UserData
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.MyNetRequest
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.value.Arith

/**
 * Describe : 赛事预警
 */
class ForewarnAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_forewarn, data), HttpListener {

    /**
     * One inner adapter is shared by all rows. Each response replaces its whole list, so any row
     * showing the inner list displays the latest team's matches.
     */
    private var mAdapter = ForewarnListAdapter(ArrayList())
    /**
     * Adapter position of the last row whose warning was tapped, or -1 until the first tap.
     */
    private var lastIndex = -1
    /**
     * Item of that row, kept so it can be passed back to setData to rebind and collapse it.
     */
    private var forewarnData: JSONObject? = null
    /**
     * Holds the team id concatenated with the row position. For example, team "123" at position 4
     * gives "1234". It tells a repeated tap on the same team apart from a new one.
     */
    private var teamTag = ""

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // Every bind starts collapsed and with the plain hint icon, which is also how setData
        // collapses the previously opened row.
        holder.setGone(R.id.layout_forewarn_list, true)
        holder.setGone(R.id.tv_forewarn_unfold, true)
        holder.setImageResource(R.id.iv_forewarn_hit, R.mipmap.ic_forewarn_hint)

        UserData.setMatchData(holder, item)
        holder.setText(R.id.tv_left_team_name, JsonTools.getDataStr(item, "homeTeam"))
        holder.setText(R.id.tv_right_team_name, JsonTools.getDataStr(item, "awayTeam"))
        // 设置比赛状态文字颜色
        val matchState = JsonTools.getDataInt(item,"matchState").toInt()
        // State 8 is shown red, states 2 to 7 orange, and anything else grey.
        val color = when(matchState){
            8 -> "#FFC02A2A"
            in 2..7 -> "#FFFB7B2E"
            else -> "#FFE7E7E7"
        }
        holder.setTextColor(R.id.tv_type,Color.parseColor(color))
        holder.setText(R.id.tv_type,JsonTools.getDataStr(item,"matchStateName"))
        holder.setGone(R.id.iv_forewarn_hit,JsonTools.getDataInt(item,"isHit") == "0")

        // 预警类型 0-没有预警 1-近期易爆冷 2-近期易被爆冷
        val homeTeamTag = JsonTools.getDataInt(item, "homeTeamTag")
        val awayTeamTag = JsonTools.getDataInt(item, "awayTeamTag")
        // 首选预警
        holder.setGone(R.id.tv_first_forewarn, Arith.add(homeTeamTag, awayTeamTag).toInt() <= 2)
        // The first-choice tag stays hidden unless Arith.add of the two tag values is above 2. Its
        // border is redrawn on every bind.
        DrawableTool.strokeRound(holder.getView(R.id.tv_first_forewarn), "#2EFF6262", "#00000000", 2f)

        // Home and away use the same tag codes but separate views: left for home, right for away.
        setForewarnData(holder, homeTeamTag.toInt(), true)
        setForewarnData(holder, awayTeamTag.toInt(), false)

        val mRecyclerView = holder.getView<RecyclerView>(R.id.recycler_forewarn)
        RecyclerViewTool.setLinearLayoutManager(mRecyclerView, AppData.context, 6)
        mRecyclerView.adapter = mAdapter

        forewarnUnfold(holder,item,0) // 主队 红色预警
        forewarnUnfold(holder,item,1) // 客队 蓝色预警
    }

    // isHome: 是否主队
    private fun setForewarnData(holder: BaseViewHolder, tag: Int, isHome: Boolean){
        // Tag 1 picks the red background, tag 2 the blue one, and any other value, including 0, a
        // transparent colour.
        val drawable = when(tag){
            1 -> if (isHome) R.mipmap.ic_left_red_forewarn else R.mipmap.ic_right_red_forewarn
            2 -> if (isHome) R.mipmap.ic_left_blue_forewarn else R.mipmap.ic_right_blue_forewarn
            else -> R.color.transparent
        }
        val leftId = if(isHome) R.id.layout_home_team else R.id.layout_guest_team
        holder.setBackgroundResource(leftId,drawable)

        val forewarnId = if(isHome) R.id.layout_red_forewarn else R.id.layout_blue_forewarn
        // setVisible keeps the layout's space when the tag is 0, so the row height does not
        // change.
        holder.setVisible(forewarnId,tag>0)
        // 易被爆冷箭头
        val drawable2 = if (tag > 1) R.mipmap.ic_blue_down else R.mipmap.ic_red_down
        val arrowId = if(isHome) R.id.iv_red_down else R.id.iv_blue_down
        holder.setImageResource(arrowId, drawable2)
        // 易爆冷 小旗子
        val drawable3 = if (tag > 1) R.mipmap.ic_blue_forewarn else R.mipmap.ic_red_forewarn
        holder.setImageResource(if(isHome) R.id.iv_red_forewarn else R.id.iv_blue_forewarn, drawable3)
        // 易爆冷、易被爆冷 文字
        val str = if (tag > 1) "近期易被爆冷" else "近期易爆冷"
        holder.setText(if(isHome) R.id.tv_red_forewarn else R.id.tv_blue_forewarn, str)
        // 易爆冷、易被爆冷 文字颜色
        val color = if (tag > 1) "#FF6175CA" else "#FFDE1919"
        holder.setTextColor(if(isHome) R.id.tv_red_forewarn else R.id.tv_blue_forewarn, Color.parseColor(color))

    }

    /**
     * Index 0 wires the home (red) warning and index 1 the away (blue) one. The listener captures
     * this holder and item, and reads the position only when clicked.
     */
    private fun forewarnUnfold(holder: BaseViewHolder, item: JSONObject, index: Int){
        val isRedForewarn = index == 0
        val viewId = if (isRedForewarn) R.id.layout_red_forewarn else R.id.layout_blue_forewarn
        holder.getView<LinearLayout>(viewId).setOnClickListener {

            holder.setImageResource(R.id.iv_forewarn_hit, R.mipmap.ic_forewarn_hint_no)

            // 刷新上一次展开的条目
            if (lastIndex != -1 && lastIndex != holder.bindingAdapterPosition) { forewarnData?.let { setData(lastIndex, it) } }
            lastIndex = holder.bindingAdapterPosition
            forewarnData = item

            val listView = holder.getView<LinearLayout>(R.id.layout_forewarn_list)
            val unfoldText = holder.getView<TextView>(R.id.tv_forewarn_unfold)

            // 隐藏布局
            unfoldText.setOnClickListener {
                listView.visibility = View.GONE
                unfoldText.visibility = View.GONE
            }
            val teamTag = JsonTools.getDataStr(item, if (isRedForewarn) "homeTeamId" else "awayTeamId")
            // A different team or row triggers a fetch and opens the panel. The same key just
            // flips the current visibility of the list and the collapse text.
            if (this@ForewarnAdapter.teamTag != teamTag + lastIndex) {
                listView.visibility = View.VISIBLE
                unfoldText.visibility = View.VISIBLE
                requestData(JsonTools.getDataStr(item, "matchId"), teamTag)
            } else {
                listView.visibility = if (listView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                unfoldText.visibility = if (unfoldText.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            // Stored after the check, so the next click compares against this one.
            this@ForewarnAdapter.teamTag = teamTag + lastIndex
        }
    }

    private fun requestData(matchId: String,teamId: String){
        val map = HashMap<String, Any>()
        map["matchId"] = matchId
        map["teamId"] = teamId
        // Request code 1 is the only request this adapter sends, and the reply arrives in
        // onReceive.
        MyNetRequest(AppData.context).okhttpRequestGet(1, Url.fDetail, map, this)
    }

    override fun onReceive(model: HttpModel?) {
        val object1 = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("$--ForewarnAdapter=SJ--" + object1)

        // Only a code of 200 changes the inner list. Any other code leaves the previous rows in
        // place.
        if (DataRequest.getCode(object1) == 200) {
            val list = JsonTools.toList(JsonTools.getList(object1,"data"))
            mAdapter.setList(list)
        }
    }

    override fun onFailure(info: String) {
        // Failures are only logged, so the inner list keeps whatever it showed before.
        LogTools.getInstance().debug("-----错误数据返回-----$info")
    }

}
