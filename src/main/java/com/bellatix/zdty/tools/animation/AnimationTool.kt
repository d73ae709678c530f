/*
 * Helpers that each start a view animation. Only rotateAnimation returns its animator, and since
 * that animator repeats forever, the caller has to cancel it.
 */
package com.bellatix.zdty.tools.animation

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

/**
 * 常用的视图动画
 */
object AnimationTool {

    /**
     * 竖直移动视图，from 与 to 为 translationY 的像素值，300ms
     */
    fun moveViewAnimation(view: View, from: Int, to: Int) {
        // This is a property animation, so translationY stays at to once the 300ms have passed.
        ObjectAnimator.ofFloat(view, "translationY", from.toFloat(), to.toFloat())
            .setDuration(300)
            .start()
    }

    /**
     * 无限匀速旋转，一圈 1s。isStart 为 true 时立即开始，否则交给调用方 start/cancel
     */
    fun rotateAnimation(view: View, isStart: Boolean = false): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            duration = 1000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
        // With isStart false, nothing runs until the caller starts the animator.
        if (isStart) animator.start()
        return animator
    }

    /**
     * 选中项轻微放大后回弹
     */
    fun performAnimation(view: View?) {
        // A null view does nothing.
        view ?: return
        // Scales up from 90% around the view's centre; the overshoot interpolator goes slightly
        // past full size before settling back.
        view.startAnimation(ScaleAnimation(
            0.9f, 1f, 0.9f, 1f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 200
            interpolator = OvershootInterpolator()
        })
    }

    /**
     * 显示图片：渐显并放大到原尺寸
     */
    fun showImageWithAnimation(view: View) {
        // Made visible before the animation starts, otherwise the view would not show.
        view.visibility = View.VISIBLE
        // Passing true shares one interpolator between both children, and the duration set on the
        // set applies to each of them.
        view.startAnimation(AnimationSet(true).apply {
            addAnimation(AlphaAnimation(0f, 1f))
            addAnimation(ScaleAnimation(
                0.6f, 1f, 0.6f, 1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f
            ))
            duration = 300
        })
    }

    /**
     * 自下而上滑入并渐显
     */
    fun applySlideUpToView(view: View?) {
        // A null view does nothing.
        view ?: return
        view.startAnimation(AnimationSet(true).apply {
            // Starts one full view height below its place and ends in place.
            addAnimation(TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f
            ))
            addAnimation(AlphaAnimation(0f, 1f))
            duration = 400
        })
    }
}
