/*
 * Fades pages by their distance from the center: position -0.5 or 0.5 gives alpha 0.5, and pages
 * more than one width away on either side are fully transparent. One class serves both ViewPager
 * and ViewPager2.
 */
package com.bellatix.zdty.view.transformer

import android.view.View

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

/**
 * ViewPager 透明度页面变换器
 * 实现页面切换时的渐变效果
 */
class AlphaPageTransformer : ViewPager.PageTransformer, ViewPager2.PageTransformer {
    // ViewPager 与 ViewPager2 共用实现
    override fun transformPage(view: View, position: Float) {
        when {
            position < -1.0F -> { // 页面完全滑出
                view.alpha = 0.0F
            } position <= 1.0F -> { // 页面正在滑入/滑出
                view.alpha = 1.0F - Math.abs(position)
            } else -> { // 页面完全滑出
                view.alpha = 0.0F
            }
        }
    }
}
