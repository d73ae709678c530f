// Stand-in for MPAndroidChart's Chart: the base view that holds a chart's data, legend and description.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

import java.util.List;

public abstract class Chart<T> extends View {
    private T data;
    private final Legend legend = new Legend();
    /**
     * This stub never draws the description, unlike MPAndroidChart, which draws an enabled
     * description's text in a corner of the chart.
     */
    private final Description description = new Description();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Draws the legend (a colour square and the label of each labelled set) along the bottom edge
     * when it is enabled, and returns the height it took.
     */
    protected float drawLegend(Canvas canvas, List<String> labels, List<Integer> colors) {
        if (!legend.isEnabled()) return 0f;
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setColor(legend.getTextColor());
        textPaint.setTextAlign(Paint.Align.LEFT);
        float box = dp(8f);
        float height = textPaint.getTextSize() + dp(6f);
        float x = getPaddingLeft();
        float baseline = getHeight() - getPaddingBottom() - dp(3f);
        boolean any = false;
        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i);
            if (label == null || label.isEmpty()) continue;
            any = true;
            Paint square = new Paint(Paint.ANTI_ALIAS_FLAG);
            square.setColor(colors.get(i));
            canvas.drawRect(x, baseline - box, x + box, baseline, square);
            x += box + dp(4f);
            canvas.drawText(label, x, baseline, textPaint);
            x += textPaint.measureText(label) + dp(10f);
        }
        return any ? height : 0f;
    }
}
