/*
 * Draws a half-ring seek bar over the top of a circle, from 9 o'clock clockwise to 3 o'clock. A
 * grey track lies under an orange arc whose length is currentValue out of 100. Touches change the
 * value only after setDragging(true); each touch becomes an angle around the centre, mapped to
 * 0–100 and clamped. onSizeChanged must run before onDraw, because it builds the rect both arcs
 * use.
 */
package com.bellatix.zdty.view.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SemiCircularSeekBar extends View {
    private Paint paint;
    private RectF rect;

    private final float startAngle = -180;
    private final float sweepAngle = 180;
    private final float maxValue = 100;
    private float currentValue = 0;
    private float centerX;
    private float centerY;
    private boolean isDragging = false;
    private String proColor = "#FFFFAC7A";
    private String bgColor = "#FFF4F4F4";

    public SemiCircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor(proColor));
        paint.setStyle(Paint.Style.STROKE);
        // 12 raw pixels, not scaled by density; onSizeChanged takes half of it off the radius.
        paint.setStrokeWidth(12);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = w / 2f;
        centerY = h / 2f;
        float radius = Math.min(centerX, centerY) - paint.getStrokeWidth() / 2;

        rect = new RectF(
                centerX - radius,
                centerY - radius,
                centerX + radius,
                centerY + radius
        );
    }
    public void setDragging(boolean dragging) {
        this.isDragging = dragging;
    }

    /**
     * onDraw parses both strings on every draw, so new colors show at the next redraw, and a
     * string Color.parseColor rejects throws there.
     */
    public void setSeekBarColor(String pColor, String bColor) {
        this.proColor = pColor;
        this.bgColor = bColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制背景弧线
        paint.setColor(Color.parseColor(bgColor));
        canvas.drawArc(rect, startAngle, sweepAngle, false, paint);

        // 绘制进度弧线
        paint.setColor(Color.parseColor(proColor));
        float progressAngle = (currentValue / maxValue) * sweepAngle;
        canvas.drawArc(rect, startAngle, progressAngle, false, paint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(isDragging) {
            float x = event.getX() - centerX;
            float y = event.getY() - centerY;

            // 计算触摸点到中心点的角度
            float angle = (float) Math.toDegrees(Math.atan2(y, x));
            // With screen y pointing down, atan2 gives clockwise degrees in (-180, 180]; adding
            // 360 before the modulo keeps the result non-negative.
            angle = (angle + 360) % 360; // 将角度转换为[0,360]

            float startAngleConverted = (startAngle + 360) % 360; // 转换起始角度
            // These two steps leave -180, so relativeAngle is (angle + 180) % 360: a touch
            // straight above the centre gives 270, then 90, then a value of 50.
            startAngleConverted = (startAngleConverted - 360) % 360; // 转换起始角度

            // 计算相对于起始角度的角度差
            float relativeAngle = (angle - startAngleConverted) % 360;

            // 将角度差转换为百分比
            float value = (relativeAngle / sweepAngle) * maxValue;
            setCurrentValue(value);
            invalidate();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setCurrentValue(float value) {
        // Clamps to 0..100, so any touch below the centre, whose relative angle reaches 180 or
        // more, ends at 100. Callers must redraw.
        this.currentValue = Math.max(0, Math.min(value, maxValue));
    }
}
