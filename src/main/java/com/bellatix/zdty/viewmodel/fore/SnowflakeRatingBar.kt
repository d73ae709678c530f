/*
 * Draws a horizontal row of star drawables for a fractional rating and lets the user set the
 * rating by touching or dragging. The rating is kept on a 0..starCount scale. onDraw picks full,
 * half or empty icons from it, and calculateRating maps touch positions back to a rating. The
 * default icons come from mipmap resources and can be replaced through XML attributes or the
 * setters. A 0–100 score is derived as rating × 20 and reported with each touch change.
 */
package com.bellatix.zdty.viewmodel.fore

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.bellatix.zdty.R

class SnowflakeRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 默认属性值
    private var starCount = 5
    /**
     * Measured in star units. setRating clamps it to 0..starCount, but the value read from
     * attributes in init is not clamped.
     */
    private var rating = 0f
    private var starSize = 40f
    private var starPadding = 5f
    /**
     * Affects touch input only; the display shows a half icon for any fractional part.
     */
    private var allowHalfStars = true

    // 三种图标
    private var emptyStarDrawable: Drawable?
    private var filledStarDrawable: Drawable?
    private var halfStarDrawable: Drawable?
    private var onRatingChangeListener: OnRatingChangeListener? = null

    init {
        emptyStarDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_fore_star_no) // 空星星图标
        filledStarDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_fore_star_yes) // 实心星星图标
        halfStarDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_fore_star_half) // 半星图标
        
        // 读取自定义属性
        if (attrs != null) {
            // Any attribute that is missing falls back to the same default as its field.
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CustomRatingBar,
                defStyleAttr,
                0
            )
            starCount = typedArray.getInt(R.styleable.CustomRatingBar_starCount, 5)
            rating = typedArray.getFloat(R.styleable.CustomRatingBar_rating, 0f)
            starSize = typedArray.getDimension(R.styleable.CustomRatingBar_starSize, 40f)
            starPadding = typedArray.getDimension(R.styleable.CustomRatingBar_starPadding, 5f)
            allowHalfStars = typedArray.getBoolean(R.styleable.CustomRatingBar_allowHalfStars, true)

            // -1 marks an absent attribute, which leaves the mipmap default in place.
            val emptyStarResId =
                typedArray.getResourceId(R.styleable.CustomRatingBar_emptyStarDrawable, -1)
            val filledStarResId =
                typedArray.getResourceId(R.styleable.CustomRatingBar_filledStarDrawable, -1)
            val halfStarResId =
                typedArray.getResourceId(R.styleable.CustomRatingBar_halfStarDrawable, -1)

            if (emptyStarResId != -1) emptyStarDrawable =
                ContextCompat.getDrawable(context, emptyStarResId)
            if (filledStarResId != -1) filledStarDrawable =
                ContextCompat.getDrawable(context, filledStarResId)
            if (halfStarResId != -1) halfStarDrawable =
                ContextCompat.getDrawable(context, halfStarResId)

            typedArray.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the measure specs; e.g. 5 stars of 40px with 5px gaps request 5·40 + 4·5 = 220
        // by 40.
        val desiredWidth = (starCount * starSize + (starCount - 1) * starPadding).toInt()
        val desiredHeight = starSize.toInt()
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var left = 0f
        for (i in 0 until starCount) {
            when {
                // Stars below the integer part are full, and the star at that index is half only
                // when a fraction remains; e.g. 2.3 gives full, full, half, empty, empty.
                i < rating.toInt() -> {
                    // A null drawable leaves its slot blank, but left still advances.
                    filledStarDrawable?.apply {
                        setBounds(left.toInt(), 0, (left + starSize).toInt(), starSize.toInt())
                        draw(canvas)
                    }
                }

                i == rating.toInt() && rating % 1 != 0f -> {
                    halfStarDrawable?.apply {
                        setBounds(left.toInt(), 0, (left + starSize).toInt(), starSize.toInt())
                        draw(canvas)
                    }
                }

                else -> {
                    emptyStarDrawable?.apply {
                        setBounds(left.toInt(), 0, (left + starSize).toInt(), starSize.toInt())
                        draw(canvas)
                    }
                }
            }
            left += (starSize + starPadding)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches are handled only when the view is clickable and enabled; otherwise they go to
        // View's default handling.
        if (!isClickable || !isEnabled) return super.onTouchEvent(event)

        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val newRating = calculateRating(event.x)
                // The listener fires only on a change, so dragging within one half-star region
                // reports once, and it reads the rating after setRating has clamped it.
                if (newRating != rating) {
                    setRating(newRating)
                    onRatingChangeListener?.onRatingChange(rating, convertTo100Scale(rating))
                }
                return true
            }

            MotionEvent.ACTION_UP -> {
                // Reports the finished gesture as a click, so click listeners and accessibility
                // see it.
                performClick()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean {
        super.performClick()
        return true
    }

    private fun calculateRating(x: Float): Float {
        if (x <= 0) return 0f
        val actualStarSpace = starSize + starPadding
        // Each star owns a slot of starSize + starPadding. With 40 and 5, x = 100 falls in slot 2
        // at 10px, which is ≤ 20, so 2.5; x = 120 falls at 30px, so 3.0. A touch in the gap after
        // a star counts as that star's right half.
        val starIndex = (x / actualStarSpace).toInt()
        // Touches past the last slot give the full rating.
        if (starIndex >= starCount) return starCount.toFloat()
        val xInStar = x - starIndex * actualStarSpace
        return if (allowHalfStars && xInStar <= starSize / 2) {
            starIndex.toFloat() + 0.5f
        } else {
            (starIndex + 1).toFloat()
        }
    }

    fun setStarDrawable(empty: Drawable?, filled: Drawable?, half: Drawable?) {
        emptyStarDrawable = empty
        filledStarDrawable = filled
        halfStarDrawable = half
        invalidate()
    }

    fun setEmptyDrawable(empty: Drawable?) {
        emptyStarDrawable = empty
        invalidate()
    }

    /**
     * Does not notify the listener; only touch changes do.
     */
    fun setRating(rating: Float) {
        this.rating = rating.coerceIn(0f, starCount.toFloat())
        invalidate()
    }

    fun setRating100(rating100: Float) {
        // E.g. 73 becomes 3.65 stars, drawn as three full stars and a half.
        setRating(convertToStarScale(rating100.coerceIn(0f, 100f)))
    }

    fun getRating(): Float {
        return rating
    }

    fun getRating100(): Int {
        return convertTo100Scale(rating)
    }

    fun setAllowHalfStars(allowHalfStars: Boolean) {
        // No redraw follows, because drawing does not read this flag.
        this.allowHalfStars = allowHalfStars
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        this.onRatingChangeListener = listener
    }

    private fun convertTo100Scale(starRating: Float): Int {
        // Truncates, so 2.5 stars gives 50, and any fraction below a whole point is dropped.
        return (starRating * 20).toInt() // 0.5stars = 10分, 5stars = 100分
    }

    private fun convertToStarScale(rating100: Float): Float {
        return rating100 / 20f // 100分 = 5stars, 10分 = 0.5stars
    }

    interface OnRatingChangeListener {
        fun onRatingChange(rating: Float, rating100: Int)
    }
}
