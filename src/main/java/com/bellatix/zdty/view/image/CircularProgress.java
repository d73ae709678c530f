/*
 * Draws a square ring progress indicator: a full orange ring with a blue arc over it that starts
 * at 12 o'clock and grows clockwise. The arc's length is kept in sweepAngle. setCurrent sets it at
 * once from a 0–100 value, and startAnimator sets it frame by frame from a 0–1 fraction. Each
 * write is followed by invalidate so that onDraw repaints from it. setCurrent cancels any running
 * animation first, so the animator cannot overwrite the value it sets.
 */
package com.bellatix.zdty.view.image;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bellatix.zdty.R;
import com.bellatix.zdty.tools.dev.DeviceUtils;

public class CircularProgress extends View {

    private static final String TAG = "CircularProgress";
    Context mContext;
    Paint backProgressPaint;
    Paint progressPaint;
    /**
     * Stroke width in pixels for both paints, 6dp converted in the constructor; onDraw insets the
     * ring by half of it.
     */
    float progressWith;
    String mProgress = "0%";
    int backProgressColor = R.color.color_FB7B2D;
    int progressColor = R.color.color_75CA;
    int sweepAngle = 0;

    ValueAnimator valueAnimator = null;

    public CircularProgress(Context context) {
        this(context, null);
    }

    public CircularProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        progressWith = DeviceUtils.dip2px(context, 6);
        backProgressPaint = initPaint(backProgressColor);
        backProgressPaint.setStrokeWidth(progressWith);
        backProgressPaint.setStyle(Paint.Style.STROKE);
        // This fixed ARGB value replaces the color initPaint set, so it is the one drawn.
        backProgressPaint.setColor(Color.parseColor("#FFFB7B2D"));
        progressPaint = initPaint(progressColor);
        progressPaint.setStrokeWidth(progressWith);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(Color.parseColor("#FF6175CA"));

    }

    /**
     * @param color 画笔的颜色
     * @return Paint对象，位置的属性均在构造方法中确定好
     */
    private Paint initPaint(int color) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        return paint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Keeps the smaller spec size for both sides whatever the spec mode, so the view is square
        // and the ring is a circle, not an oval.
        setMeasuredDimension(Math.min(width, height), Math.min(width, height));// 设置宽高
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //外层大圆的外接矩形
        float left = 0 + progressWith / 2;
        float top = 0 + progressWith / 2;
        float right = getWidth() - progressWith / 2;
        float bottom = getHeight() - progressWith / 2;
        //绘制底层圆
        canvas.drawArc(left, top, right, bottom, 0, 360, false, backProgressPaint);
        //绘制进度
        canvas.drawArc(left, top, right, bottom, -90, sweepAngle, false, progressPaint);
    }

    /**
     * 下载进度 0-100, drawn at once without animation.
     */
    public void setCurrent(int current) {
        stopAnimator();
        // Integer math truncates: current 33 gives 11880 / 100 = 118 degrees.
        sweepAngle = 360 * current / 100;
        mProgress = current + "%";
        invalidate();
    }

    public int getCurrent() {
        // Reverses setCurrent with truncation, so a round trip can lose one: 118 degrees gives
        // 11800 / 360 = 32, not 33.
        return sweepAngle * 100 / 360;
    }

    //加载进度条动画
    public void startAnimator(float progress) {
        // With a single value the animator runs from 0 to 1 over 500 ms and eases out; progress is
        // a fraction of the ring, not a percentage.
        valueAnimator = ValueAnimator.ofFloat(1);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            float t = Float.parseFloat(animation.getAnimatedValue().toString());
            // Below the target the arc follows t; from then on it is pinned to the target, e.g.
            // progress 0.75 stops at 270 degrees and "75%".
            if (t > 0 && t < progress) {
                sweepAngle = (int) (360 * t);
                mProgress = (int) (t * 100) + "%";
                invalidate();
            } else {
                sweepAngle = (int) (360 * progress);
                mProgress = (int) (progress * 100) + "%";
                invalidate();
            }
        });
        valueAnimator.start();
    }

    /**
     * Clearing the field after cancelling makes a second call do nothing.
     */
    public void stopAnimator() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }
}
