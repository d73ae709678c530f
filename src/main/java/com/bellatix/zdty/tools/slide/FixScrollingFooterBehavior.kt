/*
 * Resizes the bottom padding of the view that scrolls under an AppBarLayout. The padding follows
 * how far the app bar can still collapse, and it is recalculated each time CoordinatorLayout
 * reports that the app bar moved.
 */
package com.bellatix.zdty.tools.slide

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout

/**
 * 根据AppBarLayout的滚动位置调整列表底部padding
 */
class FixScrollingFooterBehavior : AppBarLayout.ScrollingViewBehavior {

    private var appBarLayout: AppBarLayout? = null

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        if (appBarLayout == null) {
            // The dependency is cached on the first call; ScrollingViewBehavior only depends on an
            // AppBarLayout, so the cast holds for views this behavior is attached to.
            appBarLayout = dependency as AppBarLayout
        }
        val offsetChanged = super.onDependentViewChanged(parent, child, dependency)
        //计算底部padding
        val bottomPadding: Int = calculateBottomPadding(appBarLayout!!)
        //判断是否需要更新底部冗余的padding值
        val updatePadding = child.paddingBottom != bottomPadding
        if (updatePadding) {
            //单独更新child的底部padding
            child.setPadding(child.paddingLeft, child.paddingTop, child.paddingRight, bottomPadding)
            //requestLayout
            child.requestLayout()
        }
        // Returning true tells CoordinatorLayout that the child's layout changed, whether through
        // the inherited offset or through the new padding.
        return updatePadding || offsetChanged
    }

    private fun calculateBottomPadding(dependency: AppBarLayout): Int {
        // Top runs from 0 when the bar is expanded to minus the total scroll range when it is
        // fully collapsed. With a range of 200, top 0 gives padding 200, top -80 gives 120, and
        // top -200 gives 0.
        return dependency.totalScrollRange + dependency.top
    }
}
