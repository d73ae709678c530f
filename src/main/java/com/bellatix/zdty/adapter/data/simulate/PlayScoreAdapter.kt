/*
 * Binds one match row per JSONObject and builds a nested ScoreChildAdapter grid of score options
 * from the row's comma-separated "indexBF" string. Tapping a cell toggles that score in
 * selectMatch, keyed by "matchId". The same map object is handed to every child adapter, so rows
 * and cells read one shared selection. The first pick of a match adds a SimulateBean and the last
 * removal drops it; both fire scoreInter.setNum(index), and every accepted tap then fires
 * playOption. Set sActivity, gameType and index before rows bind, because convert reads them.
 */
package com.bellatix.zdty.adapter.data.simulate

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.SimulateBean
import com.bellatix.zdty.my_interface.PlayCallback
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.viewmodel.play.SimulatePlay

class PlayScoreAdapter(data: MutableList<JSONObject>) :
    BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_play_score, data) {

    /**
     * Keyed by match id, with one entry per match that has at least one score picked, because an
     * emptied betMap removes its entry.
     */
    var selectMatch: MutableMap<String, SimulateBean> = HashMap()
    var showbg = true

    //场次类型
    var gameType = 0  //0竞足 1北单

    var index = 0

    var sActivity: FragmentActivity? = null
    var scoreInter: PlayCallback? = null
    override fun convert(holder: BaseViewHolder, item: JSONObject) {
        // Read at bind time and stored in a new SimulateBean, so it is the row's position when it
        // was bound, not when it is tapped.
        val position = holder.absoluteAdapterPosition
        SimulatePlay.initMatch(holder, item, gameType, showbg)
        val scoreData = JsonTools.getDataStr(item, "indexBF")
        val scoreList = scoreData.split(",").toMutableList()
        // With gameType 0 and, say, 31 scores, two blanks go in at index 13. The old index 13
        // moves to 15 and there are 33 cells; childPosition below indexes this padded list.
        if (scoreList.size > 25 && gameType == 0) {
            //插入两个空位
            scoreList.add(13, "")
            scoreList.add(13, "")
        }
        val recycleView: RecyclerView = holder.getView(R.id.recycle_score)
        val childAdapter = ScoreChildAdapter(scoreList)
        RecyclerViewTool.setGridLayoutManager(recycleView, sActivity, 25, 5)
        recycleView.adapter = childAdapter
        childAdapter.selectScore = selectMatch
        childAdapter.scoreType = gameType
        val id = JsonTools.getDataStr(item, "matchId")
        childAdapter.id = id
        childAdapter.setOnItemClickListener { _, _, childPosition ->
            var isFirst = false
            // The cap is checked only for a match not yet in the map, so the cells of an already
            // picked match can still be toggled once the limit is reached.
            if (!selectMatch.containsKey(childAdapter.id)) {
                isFirst = true
                //场次数量上限
                val maxSize = if (gameType == 1) 15 else 8
                if (selectMatch.size == maxSize) {
                    ToastTool.setCenterToast("最多选择${maxSize}场比赛")
                    return@setOnItemClickListener
                }
                selectMatch[childAdapter.id] = SimulateBean(5, HashMap(), "0", "0", index, position, item)
            }
            // The key comes from the game type's shared list at the tapped cell's position, while
            // the stored value is that cell's own text.
            val key = if (gameType == 0) SimulatePlay.jzList[childPosition] else SimulatePlay.bdList[childPosition]
            val bean = selectMatch[childAdapter.id]
            if (bean != null) {
                if (bean.betMap.containsKey(key)) {
                    bean.betMap.remove(key)
                    if (bean.betMap.isEmpty()) {
                        // Removing the last score drops the match, which changes the match count,
                        // so setNum fires just as it does for a first pick.
                        isFirst = true
                        selectMatch.remove(childAdapter.id)
                    }
                } else {
                    bean.betMap[key] = scoreList[childPosition]
                }
            }
            //刷新当前条
            childAdapter.notifyItemChanged(childPosition)
            //场次数量变化时回调
            if (isFirst) scoreInter?.setNum(index)
            scoreInter?.playOption()
        }
    }

}
