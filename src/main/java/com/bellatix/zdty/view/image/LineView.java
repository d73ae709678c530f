/*
 * Draws straight orange segments with round caps from one shared path. Each setLineCoordinates
 * call appends a segment, so earlier ones stay visible until clearCanvas empties the path.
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

public class LineView extends View {

    private final Paint paint = new Paint();
    private final Path path;

    public LineView(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setColor(Color.parseColor("#FFFB7B2D")); // Set your line color
        paint.setStrokeWidth(SizeUtils.dp2px( 2f)); // Set your line width
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        path = new Path();
    }

    public void setLineCoordinates(float startX, float startY, float stopX, float stopY) {
        // moveTo opens a new subpath, so this segment is not joined to the previous one.
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw the line path
        canvas.drawPath(path, paint);
    }

    /**
     * Resetting drops every stored segment; invalidate then redraws an empty view.
     */
    public void clearCanvas() {
        path.reset();
        invalidate();
    }
}
