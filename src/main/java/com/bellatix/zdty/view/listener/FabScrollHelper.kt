/*
 * Fades two views in when a RecyclerView scroll starts and out 3 s after it stops, and passes
 * top-of-list and scroll direction to an optional ScrollBack. Attach it as the list's scroll
 * listener; cleanup drops a pending hide.
 */
package com.bellatix.zdty.view.listener

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * FAB 滚动显示/隐藏助手类 */
class FabScrollHelper(
    private val topFab: View,
    private val bottomFab: View,
    private var scrollBack: ScrollBack?
) : RecyclerView.OnScrollListener() {
    /**
     * While false, scrolling never shows the views again.
     */
    var isShow = true
    private var isScrolling = false
    private val handler = Handler(Looper.getMainLooper())

    // 隐藏 runnable
    private val hideRunnable = Runnable {
        hideFabs()
    }
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Dragging or settling arms the show; idle restarts the hide countdown.
        isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
        if (!isScrolling) {
            // 滚动结束，开始隐藏倒计时
            scheduleHide()
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // 显示 FAB
        if (isShow && isScrolling) {
            showFabs()
            cancelPendingHide()
            // Clearing the flag shows the views once per scroll start, not on every frame.
            isScrolling = false
        }
        // Throws if the list uses another layout manager.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        scrollBack?.scrollTop(firstPosition == 0)

        // 滑动距离判断 状态更新
        scrollBack?.let {
            var isScrollUp: Boolean? = null
            when {
                // Moves within 25 px report nothing; dy = 40 reports false, dy = -40 reports true.
                dy > 25 -> isScrollUp = false
                dy < -25 -> isScrollUp = true
            }
            isScrollUp?.let {
                it1 -> it.updateState(it1)
            }
        }
    }

    // 滑动事件监听回调
    interface ScrollBack {
        fun updateState(scrollUp: Boolean)

        fun scrollTop(isTop: Boolean)
    }
    private fun showFabs() {
        // Cancelling stops a running fade-out, so its end action cannot set the view GONE after it
        // has been shown.
        topFab.animate().cancel()
        if (topFab.visibility != View.VISIBLE || topFab.alpha < 1f) {
            topFab.visibility = View.VISIBLE
            topFab.animate().alpha(1f).setDuration(300).start()
        }
        bottomFab.animate().cancel()
        if (bottomFab.visibility != View.VISIBLE || bottomFab.alpha < 1f) {
            bottomFab.visibility = View.VISIBLE
            bottomFab.animate().alpha(1f).setDuration(300).start()
        }
    }
    private fun hideFabs() {
        topFab.animate().alpha(0f).setDuration(300).withEndAction {
            topFab.visibility = View.GONE
        }.start()
        bottomFab.animate().alpha(0f).setDuration(300).withEndAction {
            bottomFab.visibility = View.GONE
        }.start()
    }
    private fun scheduleHide() {
        cancelPendingHide()
        // Removing first keeps one pending hide, timed from the latest idle.
        handler.postDelayed(hideRunnable, 3000)
    }
    private fun cancelPendingHide() {
        handler.removeCallbacks(hideRunnable)
    }

    // 清理资源
    fun cleanup() {
        // Call on detach so no hide fires later.
        handler.removeCallbacksAndMessages(null)
    }
}
