/*
 * Requests the next page of HotColumnActivity when scrolling stops at the end of the list.
 */
package com.bellatix.zdty.activity.columnist

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HotColumnScrollListener(private val linearManager: LinearLayoutManager, private val activity: HotColumnActivity) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        //停止滑动
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val lastVisibleItemPosition = linearManager.findLastVisibleItemPosition()
            // Fires only when the last visible position is the final item. For example, with 20
            // items, size - 2 is 18, so only position 19 triggers. isLoading blocks a second
            // request while one is pending.
            if (lastVisibleItemPosition > activity.hotAdapter.data.size - 2 && activity.pageNo <= activity.pages && !activity.isLoading) {
                activity.requestData(1)
            }
        }
    }
}
