/*
 * Holds every page outside position (0, 1) in place while a page inside that range slides
 * normally, so only the incoming page appears to move.
 */
package com.bellatix.zdty.view.transformer

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.bellatix.zdty.tools.log.LogTools

/**
 * 垂直方向页面平移变换器
 */
class VerticalStackTransformer : ViewPager2.PageTransformer{
    private var scrollUp: Boolean = true
    override fun transformPage(page: View, position: Float) {
        // 直接用position计算偏移
        val pageHeight = page.height.toFloat()
        val translation = pageHeight * position

        LogTools.getInstance().debug("Transformer", "==== position = $position" +" , translation:$translation")

        // 位于 (0, 1) 之间的页面不偏移，其余页面反向平移
        page.translationY = when {
            position > 0 && position < 1 -> 0f
            else -> -translation
        }
    }

    fun updateScrollUp(scrollUp: Boolean) {
        this.scrollUp = scrollUp
    }
}
