/*
 * Draws a whole number as a row of digits and, on setNumber(from, to), rolls every digit upwards
 * from its digit in from to its digit in to. setNumber brings the two digit strings to the same
 * length, asks for a new layout because the width follows the digit count, and runs a
 * ValueAnimator that moves fraction from 0 to 1 and redraws on each update. onDraw reads
 * fromDigits, toDigits and fraction to place each digit, and the one after it, inside a clip. A
 * new setNumber or detaching from the window cancels the running animation.
 */
package com.bellatix.zdty.view.scroll;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 滚动数字：a whole number drawn digit by digit. setNumber(from, to) rolls each digit upwards from
 * its value in from to its value in to, over scrollVelocity milliseconds; setNumber(to) shows to at
 * once. Digit i is coloured by setTextColors' entry i, the last entry serving the rest.
 */
public class MultiScrollNumber extends View {

    private final Paint paint = new Paint();
    private int[] textColors = new int[]{Color.parseColor("#FF333333")};
    private int scrollVelocity = 500;
    private String fromDigits = "0";
    private String toDigits = "0";
    /**
     * Animation progress from 0 to 1; at 1 each digit rests on its value in toDigits, and at 0 on
     * its value in fromDigits.
     */
    private float fraction = 1f;
    private ValueAnimator animator;

    public MultiScrollNumber(Context context) {
        this(context, null);
    }

    public MultiScrollNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(SizeUtils.sp2px(13f));
    }

    /**
     * @param colors color resources, one per digit from the left
     */
    public void setTextColors(int[] colors) {
        int[] resolved = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            resolved[i] = ContextCompat.getColor(getContext(), colors[i]);
        }
        // An empty array leaves the current colours in place, so textColors keeps at least one
        // entry for onDraw's last-entry lookup.
        if (resolved.length > 0) textColors = resolved;
        invalidate();
    }

    public int getScrollVelocity() {
        return scrollVelocity;
    }

    public void setScrollVelocity(int scrollVelocity) {
        this.scrollVelocity = scrollVelocity;
    }

    public void setNumber(int to) {
        setNumber(to, to);
    }

    public void setNumber(int from, int to) {
        if (animator != null) animator.cancel();
        toDigits = String.valueOf(to);
        // Pads from with leading zeros, so each digit rolls from the one in the same place.
        StringBuilder f = new StringBuilder(String.valueOf(from));
        while (f.length() < toDigits.length()) f.insert(0, '0');
        // Keeps the last toDigits.length digits: from 7 to 123 gives "007", and from 1234 to 56
        // gives "34", dropping the leading digits.
        fromDigits = f.substring(f.length() - toDigits.length());
        // The digit count, and with it the measured width, may have changed.
        requestLayout();
        if (from == to) {
            fraction = 1f;
            invalidate();
            return;
        }
        fraction = 0f;
        animator = ValueAnimator.ofFloat(0f, 1f);
        // scrollVelocity is the duration in milliseconds, so a larger value rolls more slowly.
        animator.setDuration(scrollVelocity);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            fraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float digitWidth() {
        return paint.measureText("0");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Each digit cell is sized on the width of "0", times the digit count, plus the horizontal
        // padding.
        int w = (int) Math.ceil(digitWidth() * toDigits.length()) + getPaddingLeft() + getPaddingRight();
        int h = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float rowHeight = getHeight();
        // Puts the middle of the ascent-to-descent box at the middle of the view height, since
        // ascent is negative and descent positive.
        float baseline = rowHeight / 2 - (fm.ascent + fm.descent) / 2;
        float cellWidth = (float) getWidth() / toDigits.length();
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        for (int i = 0; i < toDigits.length(); i++) {
            int start = fromDigits.charAt(i) - '0';
            int end = toDigits.charAt(i) - '0';
            // Steps upwards through 0 after 9, e.g. 8 to 1 rolls 8, 9, 0, 1.
            float position = start + ((end - start + 10) % 10) * fraction;
            // For 8 to 1 at fraction 0.5 the step count is (1 - 8 + 10) % 10 = 3, so position is 8
            // + 1.5 = 9.5, shown is 9 and the offset is half a row; shown can reach 18, hence the
            // % 10 when drawn.
            int shown = (int) Math.floor(position);
            float offset = (position - shown) * rowHeight;
            float x = cellWidth * i + cellWidth / 2;
            paint.setColor(textColors[Math.min(i, textColors.length - 1)]);
            // The digit rises by offset while the next digit is drawn one row lower and rises into
            // its place; the clip hides whatever leaves the view.
            canvas.drawText(String.valueOf(shown % 10), x, baseline - offset, paint);
            if (offset > 0) {
                canvas.drawText(String.valueOf((shown + 1) % 10), x, baseline - offset + rowHeight, paint);
            }
        }
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the update listener from invalidating a view that is no longer attached.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }
}
