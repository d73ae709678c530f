/*
 * Binds one match row per JSONObject, passing type 3 to SimulatePlay.initMatch, then shows any
 * saved pick on three checkable views. Picks are read from selectMatch by the item's "issueNum",
 * and only the ComboBean's playMap entry under key 1 is used; the keys "胜", "平" and "负" check the
 * win, draw and lose views.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.widget.CheckedTextView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.ComboBean
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.viewmodel.play.SimulatePlay

class PlaySessionAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_play_session, data) {

    var selectMatch: MutableMap<String, ComboBean> = HashMap()
    var showbg = true
    var czFlag = 1
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        SimulatePlay.initMatch(holder, item, 3, showbg)

        //场次处理
        val issueNum = JsonTools.getDataStr(item, "issueNum")
        showView(holder, issueNum)
    }

    /**
     * 刷新显示
     */
    private fun showView(holder: BaseViewHolder, id: String) {
        val s1: CheckedTextView = holder.getView(R.id.cz_win)
        val s2: CheckedTextView = holder.getView(R.id.cz_flat)
        val s3: CheckedTextView = holder.getView(R.id.cz_lose)

        // All three are cleared first because row views are reused, so a row with no saved pick
        // shows nothing checked.
        s1.isChecked = false
        s2.isChecked = false
        s3.isChecked = false
        val bean = selectMatch[id]
        if (bean != null) {
            val map = bean.playMap[1]
            if (map != null) {
                for ((key, _) in map) {
                    when (key) {
                        "胜" -> s1.isChecked = true
                        "平" -> s2.isChecked = true
                        "负" -> s3.isChecked = true
                    }
                }
            }
        }
    }
}
