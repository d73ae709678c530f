/*
 * Binds one match row per JSONObject, passing type 2 to SimulatePlay.initMatch, and shows two odds
 * buttons for the play chosen by jlFlag. showView picks the "indexSF", "indexRSF" or "indexDXF"
 * string, splits it on commas and hides the layout when there is at most one part. sfPlay
 * normalises that list, labels the buttons and restores checked state from the SimulateBean stored
 * in selectMatch under "matchId". For jlFlag 2, concedeBall also styles the handicap text. Rows
 * that are already bound keep the labels of an old jlFlag until they are bound again.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.graphics.Color
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.SimulateBean
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.value.Arith
import com.bellatix.zdty.viewmodel.play.SimulatePlay

class PlaySfAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_play_sf, data) {

    var selectMatch: MutableMap<String, SimulateBean> = HashMap()
    var showbg = true

    //1 胜负 2让分 3大小分
    var jlFlag = 1

    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        SimulatePlay.initMatch(holder, item, 2, showbg)

        // fastjson2 returns the given default false when the key is missing, so the single badge
        // shows only for an explicit true.
        val single = item.getBooleanValue("single", false)
        holder.setVisible(R.id.sf_single, single)

        //赔率显示
        showView(holder, item)
    }

    /**
     * 刷新赔率显示
     */
    private fun showView(holder: BaseViewHolder, item: JSONObject) {
        val indexLayout: LinearLayout = holder.getView(R.id.sf_layout)
        val jcIndex = JsonTools.getDataStr(
            item, when (jlFlag) {
                1 -> {
                    "indexSF"
                }

                2 -> {
                    "indexRSF"
                }

                else -> {
                    "indexDXF"
                }
            }
        )
        val jcList = jcIndex.split(",").toMutableList()
        indexLayout.visibility = if (jcList.size > 1) View.VISIBLE else View.GONE

        val id = JsonTools.getDataStr(item, "matchId")
        sfPlay(jcList, holder, id)
    }

    /**
     * 显示赔率
     */
    private fun sfPlay(oddsList: MutableList<String>, holder: BaseViewHolder, id: String) {
        if (oddsList.size <= 1) return
        val s1: CheckedTextView = holder.getView(R.id.sf_win)
        val s3: CheckedTextView = holder.getView(R.id.sf_lose)

        // A two-part string carries only odds, so "0" is put first to keep the line value at index
        // 0. For example, "1.85,1.95" becomes ["0","1.85","1.95"] and is labelled 客胜 1.95 and 主胜
        // 1.85.
        if (oddsList.size == 2) oddsList.add(0, "0")
        val ballNum = oddsList[0]
        s1.tag = ballNum
        s3.tag = ballNum
        if (jlFlag == 3) {
            //大小分
            s1.text = "大分 ${oddsList[1]}"
            s3.text = "小分 ${oddsList[2]}"
        } else {
            //胜负 让分
            s1.text = "客胜 ${oddsList[2]}"
            s3.text = "主胜 ${oddsList[1]}"
        }

        // The line value is shown only for over/under, that is jlFlag 3.
        holder.setGone(R.id.big_small_score, jlFlag != 3)
        holder.setText(R.id.big_small_score, oddsList[0])

        if (jlFlag == 2) {
            val tvLetScore: TextView = holder.getView(R.id.tv_let_index)
            concedeBall(oddsList[0], tvLetScore)
        }

        // Cleared before restoring because views are reused. Saved keys 主胜 and 小分 check s3, and 客胜
        // and 大分 check s1, which matches the labels set above.
        s1.isChecked = false
        s3.isChecked = false
        val bean = selectMatch[id]
        if (bean != null) {
            for ((key, _) in bean.betMap) {
                when(key) {
                    "主胜" -> s3.isChecked = true
                    "大分" -> s1.isChecked = true
                    "小分" -> s3.isChecked = true
                    "客胜" -> s1.isChecked = true
                }
            }
        }
    }

    //让分样式设置
    private fun concedeBall(goal: String, tvLetBall: TextView) {
        // A result of 1 from Arith.CompareTheSize against "0" gets the red style; any other
        // result, including 0, gets the green one.
        when (Arith.CompareTheSize(goal, "0")) {
            1 -> {
                DrawableTool.strokeRound(tvLetBall, "#FFF8D3D3", "#FFFCEBEB", 8f)
                tvLetBall.setTextColor(Color.parseColor("#FFDE1919"))
            }

            else -> {
                DrawableTool.strokeRound(tvLetBall, "#FFDDF6F1", "#FFEDFFFB", 8f)
                tvLetBall.setTextColor(Color.parseColor("#FF3EC5A7"))
            }
        }
        tvLetBall.text = goal
    }
}
