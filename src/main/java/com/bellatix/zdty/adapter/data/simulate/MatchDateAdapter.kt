/*
 * Shows one row per draw period, titled "第{matchDateStr}期  {endTime}". Only the row whose position
 * equals index is expanded and checked. Each bind builds a new SimulateData from a SimulateView
 * made of the row's matches, playFlag, the nested RecyclerView and callback. It then calls
 * setFootList with the adapter-wide matchMap before setPlayAdapter. Because the expanded state is
 * read only inside convert, changing index shows only once the rows are bound again.
 */
package com.bellatix.zdty.adapter.data.simulate

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckedTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.ComboBean
import com.bellatix.zdty.my_interface.PlayCallback
import com.bellatix.zdty.tools.json.JsonTools.getDataStr
import com.bellatix.zdty.tools.json.JsonTools.getList
import com.bellatix.zdty.tools.json.JsonTools.toLists
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.play.SimulateData
import com.bellatix.zdty.viewmodel.play.SimulateView

class MatchDateAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_play_date, data) {

    var playFlag = 1
    /**
     * The position of the single expanded row. It is compared with absoluteAdapterPosition.
     */
    var index = 0
    var mActivity: FragmentActivity? = null
    var callback: PlayCallback? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        val position = holder.absoluteAdapterPosition

        val playTime = "第${getDataStr(item, "matchDateStr")}期  ${getDataStr(item, "endTime")}"
        holder.setText(R.id.tv_match_time, playTime)
        holder.setVisible(R.id.tv_match_end, true)
        holder.setGone(R.id.tv_match_text, true)

        val matches = toLists(getList(item, "matches"))

        val tvShow = holder.getView<CheckedTextView>(R.id.tv_show_intel)
        // The check mark and the nested list's visibility both follow the same comparison with
        // index.
        tvShow.isChecked = position == index

        val recycleMatch = holder.getView<RecyclerView>(R.id.recycle_match_play)
        recycleMatch.visibility = if (position == index) View.VISIBLE else View.GONE
        recycleMatch.setHasFixedSize(true)
        recycleMatch.isNestedScrollingEnabled = false
        recycleMatch.setRecycledViewPool(recycleMatch.recycledViewPool)
        // Recycled rows keep their nested layout manager, so one is set only the first time a view
        // is bound.
        if (recycleMatch.layoutManager == null) {
            RecyclerViewTool.setLinearLayoutManager(recycleMatch, mActivity, 5)
        }

        SimulateData(
            mActivity, SimulateView(
                3,
                playFlag,
                recycleMatch,
                matches,
                hashMapOf(),
                holder.absoluteAdapterPosition,
                callback
            ), true
        ).apply {
            setFootList(matchMap)
            setPlayAdapter()
        }
    }

    /**
     * One map is shared by every row and every SimulateData built in convert. It is created when
     * the adapter is constructed, so it exists before the first bind.
     */
    val matchMap: MutableMap<String, ComboBean> = HashMap()


}
