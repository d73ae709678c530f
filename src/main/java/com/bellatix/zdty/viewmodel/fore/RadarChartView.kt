/*
 * Draws a six-axis radar chart with two overlaid data series and places six label children around
 * it. onSizeChanged fixes the centre and radius. onLayout uses them to place the labels, and every
 * draw method uses them to map values to points. All axes share one angle formula that starts at
 * the top and steps 60° counter-clockwise. The draw methods share one Paint and one Path, and each
 * sets the style, colour and path it needs before drawing. setData and setData1 animate each
 * series on its own toward new values scaled against maxValue, redrawing on every frame.
 */
package com.bellatix.zdty.viewmodel.fore

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import kotlin.math.cos
import kotlin.math.sin

class RadarChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    // 绘制相关资源
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Shared by the grid and both series fills; each draw method calls reset() first, so no shape
     * carries over between them.
     */
    private val path = Path()
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Outer ring radius in pixels; a value equal to maxValue lands exactly on it.
     */
    private var radius = 0f

    /**
     * One label per axis; the array index matches the axis index used in onLayout and setTextData.
     */
    private val titleViews = arrayOfNulls<RadarChartTvView>(6)

    // 数据与动画
    private var data = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f)
    /**
     * Second series; it is drawn after the first, so its fill lies over the first where they
     * overlap.
     */
    private var data1 = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f)
    private var animator: ValueAnimator? = null
    private var animator1: ValueAnimator? = null
    private val animationDuration = 5000L

    // 配置参数
    private val dotRadius = 8f
    private val maxValue = 100f // 最大值(100分)
    /**
     * Six axes of 60° make a full circle. Axis i sits at 90° + i·60°, so 0 is top, 1 upper-left, 2
     * lower-left, 3 bottom, 4 lower-right and 5 upper-right.
     */
    private val angleStep = 60f

    init {
        // ViewGroup skips onDraw by default; without this only the labels would appear, with no
        // grid or series.
        setWillNotDraw(false)

        // 初始化标题View
        for (i in 0 until 6) {
            val view = RadarChartTvView(context)
            addView(view)
            titleViews[i] = view
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        centerY = h / 2f
        // Leaves space outside the grid for the labels; e.g. a 640×800 view gives radius 640 / 3.2
        // = 200.
        radius = (w.coerceAtMost(h) / 3.2f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The call order sets the stacking: grid first, then the first series fill and dots, then
        // the second series fill and dots on top.
        drawBackground(canvas)
        drawData(canvas)
        drawDataPoints(canvas)
        drawData1(canvas)
        drawDataPoints1(canvas)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // 根据角度定位标题
        for (i in 0 until 6) {
            val view = titleViews[i] ?: continue
            val angle = 90f + i * angleStep // 起始角度90°(顶部)
            val angleRad = Math.toRadians(angle.toDouble())

            // Top and bottom labels sit 40px past the outer ring, and the four side labels sit
            // 100px out.
            val offsetDistance = if (i == 0 || i == 3) 40f else 100f
            val posX = centerX + (radius + offsetDistance) * cos(angleRad).toFloat()
            // Subtracting the sine converts to screen coordinates, where y grows downward; at 90°
            // this gives centerY - (radius + 40), above the centre.
            val posY = centerY - (radius + offsetDistance) * sin(angleRad).toFloat()

            val width = view.measuredWidth
            val height = view.measuredHeight

            // Side labels shift by a fixed 150px rather than by their width: left labels start
            // 150px left of the point, and right labels end 150px right of it.
            val left = when (i) {
                0 -> posX - width / 2       // 顶部居中
                1, 2 -> posX - 150f            // 左侧
                3 -> posX - width / 2       // 底部居中
                4, 5 -> posX - width + 150f            // 右侧
                else -> posX - width / 2
            }

            // Upper side labels (1, 5) start at the point and hang below it, while lower side
            // labels (2, 4) end 30px above it.
            val top = when (i) {
                0 -> posY - height + 35f            // 顶部
                1 -> posY
                2 -> posY - height - 30f
                3 -> posY - 35f // 底部
                4 -> posY - height - 30f
                5 -> posY
                else -> posY - height / 2
            }

            // Each label keeps its measured size; only its position comes from the angle.
            view.layout(left.toInt(), top.toInt(), left.toInt() + width, top.toInt() + height)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // 测量所有子View
        for (i in 0 until childCount) {
            // Children receive the parent's own specs, so each label measures itself as if it
            // could use the whole area.
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec)
        }

        // 设置自己的大小
        val defaultSize = dpToPx(200, context)
        // An exact spec is used as given, an at-most spec caps the 200dp default, and an
        // unspecified spec takes 200dp.
        val width = resolveSize(defaultSize, widthMeasureSpec)
        val height = resolveSize(defaultSize, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    // 绘制背景六边形网格
    private fun drawBackground(canvas: Canvas) {
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#DDDDDD")
        paint.strokeWidth = 2f

        // 5层六边形
        for (level in 1..5) {
            path.reset()
            // Five evenly spaced rings at 20% steps of radius, i.e. 20, 40, …, 100 on the maxValue
            // scale.
            val levelRadius = radius * level / 5f

            // Seven points for six sides: i = 6 lands on 450°, the same vertex as i = 0, which
            // closes the outline without path.close().
            for (i in 0..6) { // 6边形
                val angle = 90f + i * angleStep
                val angleRad = Math.toRadians(angle.toDouble())
                val x = centerX + levelRadius * cos(angleRad).toFloat()
                val y = centerY - levelRadius * sin(angleRad).toFloat()

                if (i == 0) {
                    path.moveTo(x, y)
                } else {
                    path.lineTo(x, y)
                }
            }
            canvas.drawPath(path, paint)
        }
    }

    // 绘制数据
    private fun drawData(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        // The 0x50 alpha keeps the fill translucent, so the grid and the other series show
        // through.
        paint.color = Color.parseColor("#50DE1919")
        path.reset()

        for (i in 0..5) {
            // Normalises against maxValue; e.g. 60 gives 0.6, which places the vertex on the third
            // ring. Nothing clamps the value, so anything above 100 reaches past the outer ring.
            val value = data[i] / maxValue
            val angle = 90f + i * angleStep
            val angleRad = Math.toRadians(angle.toDouble())
            val x = centerX + radius * value * cos(angleRad).toFloat()
            val y = centerY - radius * value * sin(angleRad).toFloat()

            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        canvas.drawPath(path, paint)
    }
    /**
     * Same geometry as drawData, applied to data1 with the blue tint.
     */
    private fun drawData1(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#506175CA")
        path.reset()

        for (i in 0..5) {
            val value = data1[i] / maxValue
            val angle = 90f + i * angleStep
            val angleRad = Math.toRadians(angle.toDouble())
            val x = centerX + radius * value * cos(angleRad).toFloat()
            val y = centerY - radius * value * sin(angleRad).toFloat()

            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    // 绘制数据点
    private fun drawDataPoints(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#DE1919")

        for (i in 0..5) {
            val value = data[i] / maxValue
            val angle = 90f + i * angleStep
            val angleRad = Math.toRadians(angle.toDouble())
            val x = centerX + radius * value * cos(angleRad).toFloat()
            val y = centerY - radius * value * sin(angleRad).toFloat()

            // Dots sit on the same vertices as the fill computed in drawData.
            canvas.drawCircle(x, y, dotRadius, paint)
        }
    }
    // 绘制数据点
    private fun drawDataPoints1(canvas: Canvas) {
        paint.style = Paint.Style.FILL
        paint.color = Color.parseColor("#6175CA")

        for (i in 0..5) {
            val value = data1[i] / maxValue
            val angle = 90f + i * angleStep
            val angleRad = Math.toRadians(angle.toDouble())
            val x = centerX + radius * value * cos(angleRad).toFloat()
            val y = centerY - radius * value * sin(angleRad).toFloat()

            canvas.drawCircle(x, y, dotRadius, paint)
        }
    }

    // 设置区域一数据 (带动画)
    fun setData(newData: FloatArray) {
        // Throws IllegalArgumentException unless exactly six values are given, one per axis.
        require(newData.size == 6) { "数据必须是6个值" }
        // Cancelling also runs the old animator's onAnimationEnd, so data snaps to the previous
        // target before the new transition starts from it.
        animator?.cancel()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                for (i in data.indices) {
                    // Moves each value in place by the current fraction of its remaining gap; e.g.
                    // going from 0 toward 80 at fraction 0.5 gives 40, and the next frame starts
                    // from 40.
                    data[i] = data[i] + (newData[i] - data[i]) * fraction
                }
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Replaces the working array with a copy set exactly to the target, so later
                    // in-place updates never write into the caller's array.
                    data = newData.clone()
                }
            })
            start()
        }
    }

    // 设置区域二数据
    fun setData1(newData: FloatArray) {
        require(newData.size == 6) { "数据必须是6个值" }
        // Separate from animator, so both series can transition at the same time.
        animator1?.cancel()
        animator1 = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animationDuration
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                for (i in data1.indices) {
                    data1[i] = data1[i] + (newData[i] - data1[i]) * fraction
                }
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    data1 = newData.clone()
                }
            })
            start()
        }
    }

    // 设置标题和数值
    fun setTextData(leftData: FloatArray, rightData: FloatArray, dataName: List<String>) {
        // leftData, rightData and dataName each need at least six entries, or the lookup throws.
        // Floats are shown through toString, e.g. 85.0.
        titleViews.forEachIndexed { index, view ->
            view?.setData(leftData[index].toString(), rightData[index].toString(), dataName[index])
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops frame callbacks so a detached view is no longer invalidated; cancel also runs
        // onAnimationEnd, which leaves each series at its target.
        animator?.cancel()
        animator = null
        animator1?.cancel()
        animator1 = null
    }

    private fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // Truncates toward zero; e.g. 200dp at density 2.75 gives 550.
        return (dp * density).toInt()
    }
}
