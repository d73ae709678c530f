// Stand-in for MPAndroidChart's PieChart: draws the entries as slices (or ring segments around a hole) sized by value.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.Collections;
import java.util.List;

public class PieChart extends Chart<PieData> {
    private float holeRadius = 50f;
    private float phase = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Radius of the hole in percent of the pie's radius (0 = full pie). */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
        invalidate();
    }

    /** Grows the slices from nothing to their full size over the given milliseconds. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieData data = getData();
        if (data == null || data.getDataSet() == null) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float sum = 0f;
        for (PieEntry e : entries) sum += Math.abs(e.getValue());
        // The legend shows a single entry with the set's label, whereas MPAndroidChart's pie
        // legend lists each slice with its entry label and colour.
        float legend = drawLegend(canvas, Collections.singletonList(set.getLabel()),
                Collections.singletonList(set.getColor()));
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom() - legend;
        float radius = Math.min(width, height) / 2f - dp(2f);
        if (sum <= 0f || radius <= 0f) return;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float hole = radius * holeRadius / 100f;
        float mid = (radius + hole) / 2f;
        // The hole is left empty, unlike MPAndroidChart, which fills it with a hole colour (white
        // by default) and also draws a translucent ring around it.
        RectF oval = hole > 0f
                ? new RectF(cx - mid, cy - mid, cx + mid, cy + mid)
                : new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(hole > 0f ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(radius - hole);
        float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / (hole > 0f ? mid : radius));
        float angle = 270f;
        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Slices get no entry labels here, unlike MPAndroidChart, which by default draws each
        // entry's label on its slice.
        for (int i = 0; i < entries.size(); i++) {
            float sweep = 360f * Math.abs(entries.get(i).getValue()) / sum * phase;
            float drawn = entries.size() > 1 ? sweep - gap : sweep;
            if (drawn > 0f) {
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle + (sweep - drawn) / 2f, drawn, hole <= 0f, paint);
                if (set.isDrawValuesEnabled()) {
                    double middle = Math.toRadians(angle + sweep / 2f);
                    float r = hole > 0f ? mid : radius * 0.6f;
                    canvas.drawText(set.getValueFormatter().getFormattedValue(entries.get(i).getValue()),
                            cx + (float) Math.cos(middle) * r, cy + (float) Math.sin(middle) * r, textPaint);
                }
            }
            angle += sweep;
        }
    }
}
