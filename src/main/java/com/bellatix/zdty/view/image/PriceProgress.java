/*
 * Draws a square ring progress indicator with a 5dp stroke: an orange full ring under a blue arc
 * that starts at 12 o'clock and grows clockwise. The arc's length is held in sweepAngle, which
 * only startAnimator changes, animating it over half a second toward a 0–1 fraction. onDraw
 * repaints from whatever value sweepAngle holds, so the arc stays empty until an animation runs.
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

public class PriceProgress extends View {

    private static final String TAG = "PriceProgress";
    Context mContext;
    Paint backProgressPaint;
    Paint progressPaint;
    float progressWith;
    String mProgress = "0%";
    int backProgressColor = R.color.color_75CA;
    int progressColor = R.color.color_FB7B2E;
    int sweepAngle = 0;

    ValueAnimator valueAnimator = null;

    public PriceProgress(Context context) {
        this(context, null);
    }

    public PriceProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        progressWith = DeviceUtils.dip2px(context, 5);
        backProgressPaint = initPaint(backProgressColor);
        backProgressPaint.setStrokeWidth(progressWith);
        backProgressPaint.setStyle(Paint.Style.STROKE);
        // This fixed color replaces the one passed to initPaint, so it is the color drawn under
        // the arc.
        backProgressPaint.setColor(Color.parseColor("#FFFB7B2E"));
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
        // Keeps the smaller spec size for both sides whatever the spec mode, so the ring is a
        // circle.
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

    //加载进度条动画
    public void startAnimator(float progress) {
        // With one value the animator runs from 0 to 1; the decelerate interpolator makes the
        // early frames grow fastest.
        valueAnimator = ValueAnimator.ofFloat(1);
        valueAnimator.setDuration(500);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(animation -> {
            float t = Float.parseFloat(animation.getAnimatedValue().toString());
            // Example with progress 0.4: t of 0.25 gives 90 degrees and "25%"; from t 0.4 on, the
            // arc stays at 144 degrees with "40%".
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

    public void stopAnimator() {
        // Checking for null and clearing the field lets this run before any animation, or twice in
        // a row.
        if (valueAnimator != null) {
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }
}
