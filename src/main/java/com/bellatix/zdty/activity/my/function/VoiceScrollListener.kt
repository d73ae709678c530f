/*
 * Requests the next voice page for VoiceRecordActivity once scrolling stops with the last row
 * visible, provided pageNo does not exceed pages and no list request is pending.
 */
package com.bellatix.zdty.activity.my.function

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VoiceScrollListener(private val linearManager:LinearLayoutManager,private val activity: VoiceRecordActivity):
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE){
            val last = linearManager.findLastVisibleItemPosition()
            // With 20 rows the bound is 18, so only position 19, the last row, triggers a load.
            if (last > activity.voiceAdapter.data.size -2 && activity.pageNo <= activity.pages && !activity.isLoading){
                activity.getVoiceList()
            }
        }
    }
}
