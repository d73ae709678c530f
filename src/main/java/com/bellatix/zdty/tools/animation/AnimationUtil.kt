/*
 * Builds view animations: slides in and out from each screen edge, fades, a shrink-and-move, a
 * spin, and a shake that loops. inFromAnimation and outAnimation choose a slide by type code 1–4
 * (top, bottom, left, right) and start it only after checking the view's state through AppView,
 * and each slide-out's end listener hands the view back to AppView.isVisible. The object also
 * holds state shared by all callers: four JSON queues filled by addAnimationList, a token per
 * shaking view, and a Handler on the looper of the thread that first touches the object.
 * removeAnimationList resets all of it at once, emptying the queues and tokens and dropping
 * pending shake restarts.
 */
package com.bellatix.zdty.tools.animation

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ScreenUtils
import com.bellatix.zdty.base.AppView
import java.util.WeakHashMap

object AnimationUtil {

    /**
     * One queue per entry direction, filled only through addAnimationList and emptied by
     * removeAnimationList; being fields of an object, they are shared by every caller.
     */
    private val TopEnterList: JSONArray = JSONArray()
    private val BottomEnterList: JSONArray = JSONArray()
    private val LeftEnterList: JSONArray = JSONArray()
    private val RightEnterList: JSONArray = JSONArray()
    /**
     * zero serves as a float offset, while one and two are compared with Int type codes and passed
     * to AppView.isVisible.
     */
    private const val zero = 0f
    private const val one = 1
    private const val two = 2
    /**
     * Bound to the looper of whichever thread first touches AnimationUtil; the !! throws if that
     * thread has no looper, so first access must come from a looper thread such as the main one,
     * where posted shake restarts then run.
     */
    internal val sHandler: Handler = Handler(Looper.myLooper()!!)

    /**
     * Maps each view to the token of its latest shake loop; weak keys let a view that is gone be
     * collected along with its entry, and a null view is accepted as a key.
     */
    private val shakeTokens = WeakHashMap<View?, Any>()

    /**
     * 存储动画view队列
     */
    fun addAnimationList(type: Int, data: JSONObject?) {
        // Codes 1–4 pick the top, bottom, left or right queue; any other code drops data without
        // notice, while null data is still appended.
        when (type) {
            1 -> {
                TopEnterList.add(data)
            }
            2 -> {
                BottomEnterList.add(data)
            }
            3 -> {
                LeftEnterList.add(data)
            }
            4 -> {
                RightEnterList.add(data)
            }
        }
    }

    /**
     * Every pending shake restart is a sHandler callback and every loop checks shakeTokens, so
     * clearing both ends all shake loops; removeCallbacksAndMessages(null) also drops anything
     * else posted to sHandler.
     */
    fun removeAnimationList() {
        TopEnterList.clear()
        BottomEnterList.clear()
        LeftEnterList.clear()
        RightEnterList.clear()
        shakeTokens.clear()
        sHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 移动动画
     * @param type 1->上 2->下 3->左 4->右
     * @param view 目标view
     */
    fun inFromAnimation(type: Int, view: View) {
        // clearAnimation drops any running slide so the new one starts from its own offset.
        // AppView.isVisible(2, view) runs before the type check, so an unknown type still goes
        // through it but starts no animation.
        if (AppView.isViewHide(view)) {
            view.clearAnimation()
            AppView.isVisible(two,view)
            when (type) {
                one -> {
                    view.startAnimation(inFromTopAnimation())
                }
                two -> {
                    view.startAnimation(inFromBottomAnimation())
                }
                3 -> {
                    view.startAnimation(inFromLeftAnimation())
                }
                4 -> {
                    view.startAnimation(inFromRightAnimation())
                }
            }
        }
    }

    /**
     * Nothing changes visibility here; the end listener of each out animation calls
     * AppView.isVisible(1, view). An unknown type only clears the current animation.
     */
    fun outAnimation(type: Int,view: View){
        if (AppView.isViewShow(view)) {
            view.clearAnimation()
            when (type) {
                one -> {
                    view.startAnimation(outToTopAnimation(view))
                }
                two -> {
                    view.startAnimation(outToBottomAnimation(view))
                }
                3 -> {
                    view.startAnimation(outToLeftAnimation(view))
                }
                4 -> {
                    view.startAnimation(outToRightAnimation(view))
                }
            }
        }
    }

    /**
     * Screen size in pixels from ScreenUtils, used as absolute offsets, so top and bottom slides
     * travel a full screen height whatever the view's own size.
     */
    private fun getWidth(): Float {
        return ScreenUtils.getScreenWidth().toFloat()
    }

    private fun getHeight(): Float {
        return ScreenUtils.getScreenHeight().toFloat()
    }

    /**
     * Loops without end: one 1500 ms shake, then a 2000 ms pause, then the same animator starts
     * again. The pending restart sits on sHandler, so removeAnimationList drops it during a pause.
     * A shake that is still running ends without a restart, as does one whose view has left its
     * window or that a later call on the same view has replaced.
     */
    fun startShakeAnimation(view: View?) {
        // A new identity object for each call; onAnimationEnd compares with ===, so only the
        // latest call on a view can post a restart, and for a null view the attached check fails,
        // so none is posted.
        val token = Any()
        shakeTokens[view] = token
        val animator = shakeAnimation(view, 1f, 1f, 10f, 1500L)
        animator.addListener(object : Animator.AnimatorListener {

            override fun onAnimationEnd(animation: Animator) {
                if (shakeTokens[view] === token && view?.isAttachedToWindow == true) {
                    // Restarts the same animator, so this listener stays attached and the check
                    // runs again at every end.
                    sHandler.postDelayed({ animation.start() }, 2000)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        animator.start()
    }

    /**
     * 对view进行左右抖动动画
     *
     * @param v                需要执行动画的view
     * @param startScale       开始时的缩放大小
     * @param endScale         结束时的缩放大小
     * @param pro              抖动幅度
     * @param AnimationDuration 动画执行时间
     * @return ObjectAnimator
     */
    private fun shakeAnimation(
        v: View?,
        startScale: Float,
        endScale: Float,
        pro: Float,
        AnimationDuration: Long
    ): ObjectAnimator {
        // Keyframe fractions scale with the duration, so at 1500 ms the rotation keyframes are 150
        // ms apart. Scale goes 1, startScale at a quarter, endScale held from half to three
        // quarters, then 1; with the 1f, 1f from startShakeAnimation the size never changes.
        val pvhX = PropertyValuesHolder.ofKeyframe(
            View.SCALE_X, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.25f, startScale),
            Keyframe.ofFloat(0.5f, endScale), Keyframe.ofFloat(0.75f, endScale),
            Keyframe.ofFloat(1f, 1f)
        )
        val pvhY = PropertyValuesHolder.ofKeyframe(
            View.SCALE_Y, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.25f, startScale),
            Keyframe.ofFloat(0.5f, endScale), Keyframe.ofFloat(0.75f, endScale),
            Keyframe.ofFloat(1f, 1f)
        )
        // Rotation alternates -pro and +pro on each tenth, five swings one way and four the other,
        // starting and ending at 0 so a restart does not jump; pro 10 gives ±10 degrees.
        val objAnimator = ObjectAnimator.ofPropertyValuesHolder(
            v, pvhX, pvhY,
            PropertyValuesHolder.ofKeyframe(
                View.ROTATION, Keyframe.ofFloat(0.0f, 0F),
                Keyframe.ofFloat(0.1f, -pro), Keyframe.ofFloat(0.2f, pro),
                Keyframe.ofFloat(0.3f, -pro), Keyframe.ofFloat(0.4f, pro),
                Keyframe.ofFloat(0.5f, -pro), Keyframe.ofFloat(0.6f, pro),
                Keyframe.ofFloat(0.7f, -pro), Keyframe.ofFloat(0.8f, pro),
                Keyframe.ofFloat(0.9f, -pro), Keyframe.ofFloat(1.0f, 0F)
            )
        )
        objAnimator.duration = AnimationDuration
        return objAnimator
    }

    /**
     * 渐变透明度动画
     *
     * @param fromAlpha 开始透明度
     * @param toAlpha   结束透明度
     */
    fun setAlphaAnimation(fromAlpha: Float, toAlpha: Float): Animation {
        val alpha = AlphaAnimation(fromAlpha, toAlpha)
        // Fixed 300 ms; the caller attaches and starts it.
        alpha.duration = 300
        return alpha
    }

    /**
     * 从上方移入
     */
    private fun inFromTopAnimation(): Animation {
        // ABSOLUTE offsets are pixels from the laid-out position: Y runs from minus the screen
        // height to 0, so on a 2400 px tall screen the view starts 2400 px above where it ends.
        val inFromTop = TranslateAnimation(Animation.ABSOLUTE,
            zero, Animation.ABSOLUTE, zero, Animation.ABSOLUTE, -getHeight(),
            Animation.ABSOLUTE, zero)
        inFromTop.duration = 300
        inFromTop.repeatMode = Animation.INFINITE
        return inFromTop
    }

    /**
     * 移出到上方
     */
    private fun outToTopAnimation(view: View): Animation {
        // No fillAfter is set, so once this ends the view draws at its laid-out spot again, and
        // the listener's AppView.isVisible(1, view) runs at that moment.
        val outToTop = TranslateAnimation(Animation.ABSOLUTE,
            zero, Animation.ABSOLUTE, zero, Animation.ABSOLUTE,
            zero, Animation.ABSOLUTE, -getHeight())
        outToTop.duration = 300
        outToTop.repeatMode = Animation.INFINITE
        outToTop.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                AppView.isVisible(one,view)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        return outToTop
    }

    /**
     * 从下方移入
     */
    fun inFromBottomAnimation(): Animation {
        val inFromBottom = TranslateAnimation(Animation.ABSOLUTE,
            zero, Animation.ABSOLUTE, zero, Animation.ABSOLUTE,
            getHeight(), Animation.ABSOLUTE, zero)
        // 500 ms, longer than the 300 ms the other slides use.
        inFromBottom.duration = 500
        inFromBottom.repeatMode = Animation.RELATIVE_TO_SELF
        return inFromBottom
    }

    /**
     * 移出到下方
     */
    fun outToBottomAnimation(view: View): Animation {
        val outToBottom = TranslateAnimation(Animation.ABSOLUTE,
            zero, Animation.ABSOLUTE, zero, Animation.ABSOLUTE,
            zero, Animation.ABSOLUTE, getHeight())
        outToBottom.duration = 300
        outToBottom.repeatMode = Animation.RELATIVE_TO_SELF
        outToBottom.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                AppView.isVisible(one,view)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        return outToBottom
    }

    /**
     * 移出到下方
     */
    fun outToBottomAnimation(view: View, time: Long): Animation {
        // Keeps the listener from the one-argument version and only replaces its 300 ms duration.
        val outToBottom = outToBottomAnimation(view)
        outToBottom.duration = time
        return outToBottom
    }

    /**
     * 从左侧移入
     */
    fun inFromLeftAnimation(): Animation {
        // RELATIVE_TO_PARENT values are fractions of the parent's size: -1.0 starts the view one
        // parent width to the left, -1080 px in a 1080 px wide parent. AccelerateInterpolator
        // starts it slowly and ends fastest.
        val inFromLeft: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, -1.0f,
            Animation.RELATIVE_TO_PARENT, zero, Animation.RELATIVE_TO_PARENT,
            zero, Animation.RELATIVE_TO_PARENT, zero
        )
        inFromLeft.duration = 300
        inFromLeft.interpolator = AccelerateInterpolator()
        return inFromLeft
    }

    /**
     * 移出到左侧
     */
    fun outToLeftAnimation(view: View?): Animation {
        val outToLeft: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, zero,
            Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT,
            zero, Animation.RELATIVE_TO_PARENT, zero
        )
        outToLeft.duration = 300
        outToLeft.interpolator = AccelerateInterpolator()
        outToLeft.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // The literal 1 matches the one passed by the top and bottom slides.
                AppView.isVisible(1,view)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        return outToLeft
    }

    /**
     * Same slide as the overload above, but its end calls back.onBack and leaves visibility alone.
     */
    fun outToLeftAnimation(view: View?, back: LoadBack): Animation {
        val outToLeft: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, zero,
            Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT,
            zero, Animation.RELATIVE_TO_PARENT, zero
        )
        outToLeft.duration = 300
        outToLeft.interpolator = AccelerateInterpolator()
        outToLeft.setAnimationListener(object : Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                back.onBack("")
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        return outToLeft
    }

    fun inFromRightAnimation(): Animation {
        // +1.0 starts the view one parent width to the right.
        val inFromRight: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, +1.0f,
            Animation.RELATIVE_TO_PARENT, zero, Animation.RELATIVE_TO_PARENT,
            zero, Animation.RELATIVE_TO_PARENT, zero
        )
        inFromRight.duration = 300
        inFromRight.interpolator = AccelerateInterpolator()
        return inFromRight
    }

    fun outToRightAnimation(view: View?): Animation {
        val outToRight: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT, zero,
            Animation.RELATIVE_TO_PARENT, +1.0f, Animation.RELATIVE_TO_PARENT,
            zero, Animation.RELATIVE_TO_PARENT, zero
        )
        outToRight.duration = 300
        outToRight.interpolator = AccelerateInterpolator()
        outToRight.setAnimationListener(object :Animation.AnimationListener{
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                AppView.isVisible(1,view)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

        })
        return outToRight
    }

    /**
     * 显示状态
     */
    enum class AnimationState {
        STATE_SHOW, STATE_HIDDEN
    }

    fun showAndHiddenAnimation(view: View, state: AnimationState, duration: Long) {
        // Both enum values are covered, so these zeros are always replaced; visibility is set
        // before the fade begins, not when it ends.
        var start = 0F
        var end = 0F
        if (state == AnimationState.STATE_SHOW) {
            start = 0F
            end = 1F
            view.visibility = View.VISIBLE
        } else if (state == AnimationState.STATE_HIDDEN) {
            start = 1F
            end = 0F
            view.visibility = View.INVISIBLE
        }
        val alpha = AlphaAnimation(start, end)
        alpha.duration = duration
        alpha.setAnimationListener(
            object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Detaches the finished fade so the view draws without it.
                    view.clearAnimation()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        // setAnimation plus start() arms the fade to begin on the view's next drawn frame; unlike
        // startAnimation it does not request a redraw itself.
        view.setAnimation(alpha)
        alpha.start()
    }

    fun startCenterToBottomAnimation(view: View, centerToLeft: Boolean, duration: Long) {
        val scaleAnimation: Animation =
            ScaleAnimation(1.0f, 0.5f, 1.0f, 0.5f)
        scaleAnimation.duration = duration
        // false lets each child keep its own interpolator; both children carry the same duration.
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(scaleAnimation)
        val fromXDelta = view.x
        val fromYDelta = view.y
        // Pixel offsets from the view's drawn position, with width / 2 and height / 2 as Int
        // division. For x 100, width 400, y 200, height 300 and centerToLeft false: toX = 200 +
        // 200 - 30 = 370 and toY = 400 + 150 - 96 = 454. centerToLeft true fixes toX at 30.
        val toXDelta = if (centerToLeft) 30f else view.x * 2 + view.width / 2 - 30f
        val toYDelta = view.y * 2 + view.height / 2 - 96f
        val translateAnimation: Animation = TranslateAnimation(
            fromXDelta,
            toXDelta, fromYDelta, toYDelta
        )
        translateAnimation.duration = duration
        animationSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // No fillAfter is set, so after this the view is drawn at its original size and
                // place.
                view.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        animationSet.addAnimation(translateAnimation)
        view.startAnimation(animationSet)
    }

    fun getRotateAnimation(time: Long): Animation {
        // One full turn about the view's centre at constant speed; time is milliseconds per turn
        // and no repeat is set.
        val animation: RotateAnimation = RotateAnimation(
            zero, 360f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.interpolator = LinearInterpolator()
        animation.duration = time
        return animation
    }

    /**
     * Callback for the outToLeftAnimation overload that takes it, called once when its slide ends.
     */
    interface LoadBack {
        fun onBack(str: Any)
    }
}
