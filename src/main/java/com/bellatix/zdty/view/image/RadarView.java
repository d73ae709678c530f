/*
 * Draws a radar chart from a RadarAdapter's item count, maximum value, per-item values and names.
 * onDraw draws the web of rings and spokes first, then the filled value shape, then the labels.
 * Rings and the value shape both go through drawShape, which joins one point per axis using the x
 * and y helpers. Each axis's length comes from a lambda. Every drawShape call reuses the single
 * Path field.
 */
package com.bellatix.zdty.view.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 雷达图：one axis per adapter item, the first pointing up and the rest clockwise, with rings at
 * each step of the maximum value and the items' values joined into a filled shape. Names, when
 * not empty, are drawn just outside the axes' ends.
 */
public class RadarView extends View {

    private RadarAdapter adapter;
    private final Paint webPaint = new Paint();
    private final Paint valuePaint = new Paint();
    private final Paint textPaint = new Paint();
    private final Path path = new Path();

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setAntiAlias(true);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setStrokeWidth(SizeUtils.dp2px(1f));
        webPaint.setColor(Color.parseColor("#FFDDDDDD"));
        valuePaint.setAntiAlias(true);
        valuePaint.setColor(Color.parseColor("#99FB7B2D"));
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(SizeUtils.sp2px(11f));
        textPaint.setColor(Color.parseColor("#FF5D5D5D"));
    }

    public RadarAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RadarAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With fewer than three items nothing is drawn, since two points enclose no area.
        if (adapter == null || adapter.getItemCount() < 3) return;
        int count = adapter.getItemCount();
        // Kept at least 1 so the value scaling below never divides by zero.
        int max = Math.max(1, adapter.getMaxValue());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves one and a half text sizes around the web for the names, which sit one text size
        // past the spokes' ends. A view too small for that draws nothing.
        float radius = Math.min(cx, cy) - textPaint.getTextSize() * 1.5f;
        if (radius <= 0) return;

        // Rings: one per unit of the maximum, at most five.
        int rings = Math.min(max, 5);
        for (int r = 1; r <= rings; r++) {
            final int ring = r;
            // ring is a final copy of the loop counter so the lambda can capture it. With max 10
            // there are 5 rings, at radius/5, 2·radius/5 and so on up to radius.
            drawShape(canvas, cx, cy, count, i -> radius * ring / rings, webPaint);
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i, count), y(cy, radius, i, count), webPaint);
        }

        valuePaint.setStyle(Paint.Style.FILL);
        // Each value is clamped to 0..max before scaling. With max 10, a value of 7 reaches 0.7 of
        // the radius, and 15 stops at the outer ring.
        drawShape(canvas, cx, cy, count,
                i -> radius * Math.max(0, Math.min(adapter.getValue(i), max)) / max, valuePaint);

        for (int i = 0; i < count; i++) {
            String name = adapter.getName(i);
            if (name == null || name.isEmpty()) continue;
            float r = radius + textPaint.getTextSize();
            // Moving the baseline down by a third of the text size brings the glyphs close to
            // centred on the point.
            canvas.drawText(name, x(cx, r, i, count), y(cy, r, i, count) + textPaint.getTextSize() / 3, textPaint);
        }
    }

    private interface Length {
        float of(int index);
    }

    private void drawShape(Canvas canvas, float cx, float cy, int count, Length length, Paint paint) {
        // The shared path still holds the previous shape, so it is cleared first.
        path.reset();
        for (int i = 0; i < count; i++) {
            float r = length.of(i);
            if (i == 0) path.moveTo(x(cx, r, i, count), y(cy, r, i, count));
            else path.lineTo(x(cx, r, i, count), y(cy, r, i, count));
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    /**
     * Index 0 points straight up and sin grows to the right. With 4 items, index 1 is on the
     * right, 2 at the bottom and 3 on the left, so the axes run clockwise.
     */
    private static float x(float cx, float r, int i, int count) {
        return (float) (cx + r * Math.sin(2 * Math.PI * i / count));
    }

    private static float y(float cy, float r, int i, int count) {
        // Screen y grows downward, hence the minus.
        return (float) (cy - r * Math.cos(2 * Math.PI * i / count));
    }
}
