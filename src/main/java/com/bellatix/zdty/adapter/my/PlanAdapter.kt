/*
 * Binds one released-plan row: title, time and game name, a nested list of matches, and an
 * audit-state section that sets the status label, the reason text and the delete and edit buttons.
 * Each bind builds a new LeagueMatchAdapter for the nested RecyclerView and fills it from the
 * row's "matchList". The audit state is read as a string and matched against fixed codes.
 */
package com.bellatix.zdty.adapter.my

import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.expert.LeagueMatchAdapter
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class PlanAdapter(data: MutableList<JSONObject>?) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_release_plan, data) {

    override fun convert(helper: BaseViewHolder, item: JSONObject){
        helper.setText(R.id.plan_title, JsonTools.getDataStr(item, "adviceTitle"))
        helper.setText(R.id.plan_time, JsonTools.getDataStr(item, "showTime"))
        helper.setText(R.id.plan_ball, JsonTools.getDataStr(item, "gameName"))
        val stateText = helper.getView<TextView>(R.id.plan_state)
        val reasonText = helper.getView<TextView>(R.id.plan_season)
        val deleteBt = helper.getView<TextView>(R.id.plan_delete)
        val editBt = helper.getView<TextView>(R.id.plan_edit)
        val matchRecyclerView = helper.getView<RecyclerView>(R.id.plan_match_list)
        val list = JsonTools.getList(item, "matchList")
        // A new adapter on every bind means a recycled row never shows the matches of the item it
        // held before.
        val adapter = LeagueMatchAdapter(ArrayList())
        matchRecyclerView.adapter = adapter
        // context is cast to FragmentActivity, so this adapter must sit in a RecyclerView hosted
        // by a FragmentActivity, or the cast throws ClassCastException.
        RecyclerViewTool.setLinearLayoutManager(matchRecyclerView, context as FragmentActivity, 4)
        // matchList is converted and handed to the nested adapter. An item without matchList gives
        // whatever JsonTools.getList and toList return for a missing key.
        adapter.setList(JsonTools.toList(list))
        // "-2" (rejected) shows the reason and the delete and edit buttons. "0" clears the state label,
        // hides the reason and enables delete and edit. "1" (approved) shows the reason only if it is
        // non-empty and hides both buttons. "9" (under review) hides the reason and both buttons.
        // "-1" (taken down) hides the reason and both buttons. Unknown values touch none of these
        // views.
        when (JsonTools.getDataStr(item, "auditState")) {
            "-2" -> {
                // The rejected state sets the reason text even when auditReason is empty, unlike
                // the approved case below.
                stateText.text = "审核不通过"
                stateText.setTextColor(Color.parseColor("#FFEB3C4D"))
                reasonText.visibility = View.VISIBLE
                deleteBt.visibility = View.VISIBLE
                editBt.visibility = View.VISIBLE
                reasonText.text = JsonTools.getDataStr(item, "auditReason")
            }

            "0" -> {
                stateText.text = ""
                reasonText.visibility = View.GONE
                deleteBt.visibility = View.VISIBLE
                editBt.visibility = View.VISIBLE
            }

            "1" -> {
                // Approved uses green. Rejected and taken-down both use the same red.
                stateText.text = "已通过"
                stateText.setTextColor(Color.parseColor("#FF48B82A"))
                val content = JsonTools.getDataStr(item, "auditReason")
                // An approved plan with auditReason "" hides the reason line. One with "ok" shows
                // it.
                reasonText.visibility = if (content == "") View.GONE  else View.VISIBLE
                reasonText.text = content
                deleteBt.visibility = View.GONE
                editBt.visibility = View.GONE
            }

            "9" -> {
                stateText.text = "审核中"
                stateText.setTextColor(Color.parseColor("#FF42A9FF"))
                reasonText.visibility = View.GONE
                deleteBt.visibility = View.GONE
                editBt.visibility = View.GONE
            }

            "-1" -> {
                reasonText.visibility = View.GONE
                deleteBt.visibility = View.GONE
                editBt.visibility = View.GONE
                // Taken-down plans show a label and colour but, like "9", hide the reason and both
                // buttons.
                stateText.text = "已下架"
                stateText.setTextColor(Color.parseColor("#FFEB3C4D"))
            }
        }
    }

}
