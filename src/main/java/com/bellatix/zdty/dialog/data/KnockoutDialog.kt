/*
 * Shows a centred, cancelable dialog for one knockout tie, with the team names, logos and score
 * from d and a list of the tie's matches from array. Each field is read through getStr, which
 * accepts either of two key spellings, so both football and basketball objects fill the same
 * views. Tapping a row opens either the football or the basketball match detail page. The choice
 * depends on which spelling d uses.
 */
package com.bellatix.zdty.dialog.data

import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.data.league.KnockoutAdapter
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.dialog.CustomDialog
import com.bellatix.zdty.tools.dev.DeviceUtils
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools

/**
 * 淘汰赛弹窗
 */
class KnockoutDialog {

    fun matchDialog(context: FragmentActivity, array: JSONArray, d: JSONObject) {
        val customDialog = CustomDialog.Builder(context)
            .setDialogGravity(Gravity.CENTER)
            .setStyleId(R.style.normalDialog)
            .setDialogWidth(DeviceUtils.getWidth(context)-DeviceUtils.dip2px(context,28f))
            .setContentView(R.layout.dialog_match_knockout)
            .setCancelable(true)
            .setCanceledOnTouchOutside(true)
            .create()
        customDialog.window?.setDimAmount(0.5f)
        val close = customDialog.viewMap[R.id.knockout_close] as ImageView
        val homeN = customDialog.viewMap[R.id.tv_home] as TextView
        val guestN = customDialog.viewMap[R.id.tv_guest] as TextView
        val score = customDialog.viewMap[R.id.match_score] as TextView
        val homeL = customDialog.viewMap[R.id.iv_home] as ImageView
        val guestL = customDialog.viewMap[R.id.iv_guest] as ImageView
        val rv = customDialog.viewMap[R.id.match_list] as RecyclerView

        // d counts as football when it has no homeName; the flag is computed once and used by
        // every row click.
        val isFootball = JsonTools.getDataStr(d,"homeName").isEmpty()
        homeN.text = getStr(d, "homeTeamName", "homeName")
        guestN.text = getStr(d, "awayTeamName", "awayName")
        
        GlideUtil.loadImage(getStr(d, "homeTeamLogo", "homeLogo"), homeL)
        GlideUtil.loadImage(getStr(d, "awayTeamLogo", "awayLogo"), guestL)
        score.text = "${JsonTools.getDataInt(d,"homeScore")}-${JsonTools.getDataInt(d,"awayScore")}"
        val adapter = KnockoutAdapter(ArrayList())
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = adapter
        // homeId is set before the rows are supplied, so the adapter already holds it when it
        // binds them.
        adapter.homeId = getStr(d, "homeTeamId", "homeId")
        adapter.setList(JsonTools.toList(array))
        adapter.setOnItemClickListener { _, _, position ->
            val js = adapter.data[position]
            // Each row's id comes from scheduleId, or from matchId when scheduleId is empty.
            val matchId = getStr(js, "scheduleId", "matchId")
            if (isFootball) { // 足球
                CompetitionDetailActivity.onNewIntent(context,"0",matchId)
            }else{ //篮球
                MatchDetailActivity.onNewIntent(context,"0",matchId)
            }
        }
        // Besides this icon, back presses and outside taps also close the dialog, since it was
        // built cancelable.
        close.setOnClickListener { customDialog.dismiss() }

        customDialog.show()
    }

    /**
     * Returns the value under key, or the value under fallbackKey when the first is the empty
     * string. For example, {"homeName":"A"} read with homeTeamName and then homeName gives "A". If
     * both values are empty, the result is empty.
     */
    private fun getStr(js: JSONObject, key: String, fallbackKey: String): String {
        val str = JsonTools.getDataStr(js,key)
        if (str == "") {
            return  JsonTools.getDataStr(js,fallbackKey)
        }
        return str
    }
}
