/*
 * Animates a view open or shut by running a height animator and an alpha animator together,
 * keeping per-view work in two weak maps so every new call first cancels whatever that view
 * already has posted or running. expand shows the view at zero height, then posts a step that
 * measures its natural height after layout and starts the set; collapse starts at once from the
 * current height. Both go through startSet, which records the AnimatorSet in running and calls
 * reset only when the set ends without being cancelled, leaving the view at WRAP_CONTENT, full
 * alpha and scale, and VISIBLE or GONE.
 */
package com.bellatix.zdty.tools.animation

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import java.util.WeakHashMap

/**
 * 通用“可折叠视图”淡入淡出展开/收起动画。
 *
 * - [expand]：从不可见到可见的平滑展开（alpha 0→1 + 高度 0→自然高度）。
 * - [collapse]：从可见到不可见的平滑收起（alpha 1→0 + 高度 当前→0）。
 *
 * 展开时先依据父容器宽度测量出自然高度，然后让高度从 0 平滑增长到该值；收起时从当前高度收到 0 后再隐藏。
 *
 * 另外：
 * - 动画结束后，额外执行一次属性重置（[reset]）。
 */
object ViewExpandAnim {

    /** 跟踪每个 View 当前正在运行的动画，用于互相打断。 */
    private val running = WeakHashMap<View, Animator>()

    /** 跟踪尚未执行的展开前置 Runnable（等待 View 布局完成后再读取自然高度），便于被 [collapse] 中断。 */
    private val pending = WeakHashMap<View, Runnable>()

    /**
     * 属性动画风格展开：alpha 从 0 → 1，高度从 0 → 自然高度。
     * @param duration 动画时长
     */
    fun expand(view: View, duration: Long = 250L) {
        // Cancelling first stops a running collapse or an earlier posted expand from overwriting
        // the zero-height start state or calling reset later.
        cancel(view)

        // 立即设置初始状态
        view.alpha = 0f
        view.visibility = View.VISIBLE
        // Height 0 while VISIBLE keeps the view in layout without taking space, so it grows from
        // nothing instead of flashing at full size.
        view.layoutParams.height = 0
        view.requestLayout()

        // 等待布局完成后再测量高度
        val startRunnable = Runnable {
            // Removed on entry so a later cancel does not try to remove a callback that has
            // already run.
            pending.remove(view)

            // 防止 View 在延迟期间已脱离窗口
            if (!view.isAttachedToWindow) return@Runnable

            val targetHeight = measureWrapHeight(view)
            // A view that measures to 0 skips the animation and goes straight to the visible
            // resting state.
            if (targetHeight <= 0) {
                reset(view, visible = true)
                return@Runnable
            }

            val heightAnim = ValueAnimator.ofInt(0, targetHeight).apply {
                addUpdateListener { an ->
                    view.layoutParams.height = an.animatedValue as Int
                    view.requestLayout()
                }
            }
            val alphaAnim = ValueAnimator.ofFloat(0f, 1f).apply {
                addUpdateListener { an -> view.alpha = an.animatedValue as Float }
            }

            // When the set ends normally, reset replaces the fixed final height with WRAP_CONTENT
            // so later content changes can resize the view.
            startSet(view, heightAnim, alphaAnim, duration, DecelerateInterpolator()) {
                reset(view, visible = true)
            }
        }
        // Stored before posting so a collapse or another expand called before the runnable runs
        // can remove it through cancel.
        pending[view] = startRunnable
        view.post(startRunnable)
    }

    /**
     * 属性动画风格收起：alpha 从 1 → 0，高度从当前高度 → 0，完成后 View 置 [View.GONE]。
     * @param duration 动画时长
     */
    fun collapse(view: View, duration: Long = 400L) {
        cancel(view)

        // 取当前已显示的高度，否则退回到测量高度
        val startHeight = view.height.takeIf { it > 0 } ?: view.measuredHeight
        // Before the first layout, height is 0 and measuredHeight is used, e.g. 0 and 120 start at
        // 120. A view with no height, or one that is not VISIBLE, is set to GONE without
        // animating.
        if (startHeight <= 0 || view.visibility != View.VISIBLE) {
            reset(view, visible = false)
            return
        }

        val heightAnim = ValueAnimator.ofInt(startHeight, 0).apply {
            addUpdateListener { an ->
                view.layoutParams.height = an.animatedValue as Int
                view.requestLayout()
            }
        }
        val alphaAnim = ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { an -> view.alpha = an.animatedValue as Float }
        }

        startSet(view, heightAnim, alphaAnim, duration, AccelerateInterpolator()) {
            // 收起动画结束后，额外执行一次属性重置
            reset(view, visible = false)
        }
    }

    // ──────────────────────────────────────────────────────────────────────────
    // internal helpers
    // ──────────────────────────────────────────────────────────────────────────

    /** 重置 View 的属性到“可见稳定态”或“不可见稳定态”。 */
    fun reset(view: View, visible: Boolean) {
        // Because reset cancels too, calling it from outside stops any animation. When onEnd calls
        // it, the set's entry is already gone from running.
        cancel(view)
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.visibility = if (visible) View.VISIBLE else View.GONE
        view.requestLayout()
    }

    /** 取消该 View 上一切进行中/未执行的动画。 */
    private fun cancel(view: View) {
        view.animate().cancel()
        // Cancelling the set fires onAnimationCancel before onAnimationEnd, so the listener in
        // startSet skips onEnd.
        running.remove(view)?.cancel()
        pending.remove(view)?.let { view.removeCallbacks(it) }
    }

    /**
     * 用与父容器同宽的 EXACTLY 宽度来测量自然高度；
     * 无可用宽度时退回 UNSPECIFIED。
     */
    private fun measureWrapHeight(view: View): Int {
        val parent = view.parent as? View
        // The width falls back from the parent's width to the view's own width to measuredWidth.
        // With a parent 1080 wide, the view is measured at EXACTLY 1080, so wrapping content is
        // measured as it would lay out.
        val parentWidth = parent?.width?.takeIf { it > 0 }
            ?: view.width.takeIf { it > 0 }
            ?: view.measuredWidth
        val widthSpec = if (parentWidth > 0) {
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        // An UNSPECIFIED height lets the view report its full content height even though its
        // layoutParams height is 0 at this point.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

        view.measure(widthSpec, heightSpec)
        return view.measuredHeight
    }

    /** 一次性启动 height + alpha 两条子动画，并绑定结束回调 onEnd。 */
    private fun startSet(
        view: View,
        heightAnim: ValueAnimator,
        alphaAnim: ValueAnimator,
        duration: Long,
        interpolator: Interpolator,
        onEnd: () -> Unit,
    ) {
        // Each set has its own flag, so cancelling one set cannot suppress the end callback of a
        // later set on the same view.
        var cancelled = false
        val set = AnimatorSet().apply {
            playTogether(heightAnim, alphaAnim)
            this.interpolator = interpolator
            this.duration = duration
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(a: Animator) {}
                override fun onAnimationEnd(a: Animator) {
                    // 先清理映射，被取消的动画不回调 onEnd
                    running.remove(view)
                    if (!cancelled) onEnd()
                }
                override fun onAnimationCancel(a: Animator) { cancelled = true }
                override fun onAnimationRepeat(a: Animator) {}
            })
        }
        // Registered before start so a cancel made during start still finds this set.
        running[view] = set
        set.start()
    }
}
