/*
 * A grid layout manager whose scrolling can be switched off at runtime, for example to freeze a
 * list.
 */
package com.bellatix.zdty.tools.slide

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager

class ScrollableGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    /**
     * When false, both scroll directions report false, whatever the orientation.
     */
    private var scrollable = true

    fun setScrollable(enable: Boolean) {
        scrollable = enable
    }

    override fun canScrollHorizontally(): Boolean {
        return scrollable && super.canScrollHorizontally()
    }

    override fun canScrollVertically(): Boolean {
        return scrollable && super.canScrollVertically()
    }
}
