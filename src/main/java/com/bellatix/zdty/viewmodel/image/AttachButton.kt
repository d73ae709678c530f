/*
 * A draggable image button that moves by translation inside its parent, slides to the nearer side
 * edge when released, and treats a touch that never leaves the touch slop as a click. onTouchEvent
 * keeps the down and last raw positions across one gesture; ACTION_MOVE decides when a drag starts
 * and moves the button, and ACTION_UP chooses between the slide and performClick.
 */
package com.bellatix.zdty.viewmodel.image

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView

/**
 * 可拖动的悬浮按钮: it follows the finger inside its parent and, when let go, slides to the nearer
 * side edge. A touch that does not move is a click.
 */
class AttachButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a View parent there are no bounds to keep within, so the touch goes to the
        // default handling.
        val parentView = parent as? View ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                lastRawX = downRawX
                lastRawY = downRawY
                dragging = false
                isPressed = true
                // Asks the views above the parent not to take over the gesture, so a drag inside a
                // scrolling container still reaches this button.
                parentView.parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Movement inside the slop is never applied: lastRaw follows every move, so the
                // button starts moving only from the event that begins the drag.
                if (!dragging && (Math.abs(event.rawX - downRawX) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop)) {
                    dragging = true
                    isPressed = false
                }
                if (dragging) {
                    // Kept whole inside the parent.
                    val newX = (x + event.rawX - lastRawX).coerceIn(0f, (parentView.width - width).toFloat().coerceAtLeast(0f))
                    val newY = (y + event.rawY - lastRawY).coerceIn(0f, (parentView.height - height).toFloat().coerceAtLeast(0f))
                    translationX += newX - x
                    translationY += newY - y
                }
                lastRawX = event.rawX
                lastRawY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                isPressed = false
                if (dragging) {
                    // With that parent and button at x 300 the centre 360 is left of 540, so it
                    // slides by -300 to the left edge; y stays where it was dropped.
                    val toLeft = x + width / 2f < parentView.width / 2f
                    val targetX = if (toLeft) 0f else (parentView.width - width).toFloat()
                    animate().translationXBy(targetX - x).setDuration(200).start()
                } else {
                    performClick()
                }
            }
            MotionEvent.ACTION_CANCEL -> isPressed = false
        }
        // Taking every event, down included, keeps the later moves and the up coming to this view.
        return true
    }
}
