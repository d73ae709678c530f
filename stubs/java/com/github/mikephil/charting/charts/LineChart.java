// Stand-in for MPAndroidChart's LineChart: draws each data set as a line (straight or smoothed) over axes and grid; a tap selects the nearest point.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean scaleEnabled = true;
    private float maxHighlightDistance = 500f;
    private OnChartValueSelectedListener listener;
    private Highlight highlight;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private float xMin, xMax, yMin, yMax;
    private float downX, downY;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** The chart is never zoomed, so this only records the wish. */
    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** How far (dp) a tap may land from a point and still select it. */
    public float getMaxHighlightDistance() {
        return maxHighlightDistance;
    }

    public void setMaxHighlightDistance(float distance) {
        maxHighlightDistance = distance;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        listener = l;
    }

    @Override
    public void setData(LineData data) {
        highlight = null;
        super.setData(data);
    }

    private List<LineDataSet> sets() {
        List<LineDataSet> sets = new ArrayList<>();
        if (getData() != null) {
            for (ILineDataSet set : getData().getDataSets()) sets.add((LineDataSet) set);
        }
        return sets;
    }

    /** x/y ranges from the data, with the left axis' fixed ends where set. */
    private boolean computeRanges() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        boolean any = false;
        for (LineDataSet set : sets()) {
            for (Entry e : set.getEntries()) {
                any = true;
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (!any) return false;
        if (minX == maxX) { minX -= 0.5f; maxX += 0.5f; }
        float space = (maxY - minY) * 0.1f;
        if (space == 0f) space = Math.max(1f, Math.abs(maxY) * 0.1f);
        // Only the left axis' fixed ends are read, so the right axis' own minimum, maximum and
        // inversion have no effect and its labels reuse the left range; in MPAndroidChart the
        // right axis honours its own settings.
        yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? minY - space : axisLeft.getAxisMinimum();
        yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? maxY + space : axisLeft.getAxisMaximum();
        if (yMax <= yMin) yMax = yMin + 1f;
        xMin = minX;
        xMax = maxX;
        return true;
    }

    private float xPx(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private float yPx(float y) {
        float f = (y - yMin) / (yMax - yMin);
        return axisLeft.isInverted() ? content.top + f * content.height() : content.bottom - f * content.height();
    }

    private float labelValue(AxisBase axis, float min, float max, int i) {
        return min + i * (max - min) / (axis.getLabelCount() - 1);
    }

    private float maxLabelWidth(YAxis axis) {
        textPaint.setTextSize(dp(axis.getTextSize()));
        float w = 0f;
        for (int i = 0; i < axis.getLabelCount(); i++) {
            w = Math.max(w, textPaint.measureText(axis.getValueFormatter().getAxisLabel(labelValue(axis, yMin, yMax, i), axis)));
        }
        return w;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<LineDataSet> sets = sets();
        // With no data, or data without entries, this stub draws nothing, whereas MPAndroidChart
        // draws its no-data text when the chart has no data.
        if (!computeRanges()) return;
        float inset = dp(8f);
        content.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        for (LineDataSet set : sets) {
            labels.add(set.getLabel());
            colors.add(set.getColor());
        }
        content.bottom -= drawLegend(canvas, labels, colors);
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean rightLabels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
        if (leftLabels) content.left += maxLabelWidth(axisLeft) + dp(4f);
        if (rightLabels) content.right -= maxLabelWidth(axisRight) + dp(4f);
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        float xLabelHeight = textPaint.getTextSize() + dp(4f);
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        if (xLabels) {
            if (xTop) content.top += xLabelHeight;
            else content.bottom -= xLabelHeight;
        }
        if (content.width() <= 0 || content.height() <= 0) return;

        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas, xTop);
        for (LineDataSet set : sets) drawSet(canvas, set);
        drawHighlight(canvas, sets);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        textPaint.setTextSize(dp(axis.getTextSize()));
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < axis.getLabelCount(); i++) {
            float value = labelValue(axis, yMin, yMax, i);
            float y = yPx(value);
            // Grid lines come only from the left axis here; in MPAndroidChart an enabled right
            // axis draws its own grid lines as well.
            if (axis.isDrawGridLinesEnabled() && left) {
                line(canvas, content.left, y, content.right, y, axis.getGridColor(), axis.getGridLineWidth());
            }
            if (axis.isDrawLabelsEnabled()) {
                float x = left ? content.left - dp(4f) : content.right + dp(4f);
                canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), x, y + textPaint.getTextSize() / 3f, textPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            float x = left ? content.left : content.right;
            line(canvas, x, content.top, x, content.bottom, axis.getAxisLineColor(), axis.getAxisLineWidth());
        }
    }

    private void drawXAxis(Canvas canvas, boolean top) {
        if (!xAxis.isEnabled()) return;
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < xAxis.getLabelCount(); i++) {
            float value = labelValue(xAxis, xMin, xMax, i);
            float x = xPx(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                line(canvas, x, content.top, x, content.bottom, xAxis.getGridColor(), xAxis.getGridLineWidth());
            }
            if (xAxis.isDrawLabelsEnabled()) {
                float y = top ? content.top - dp(4f) : content.bottom + dp(2f) + textPaint.getTextSize();
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(value, xAxis), x, y, textPaint);
            }
        }
        if (xAxis.isDrawAxisLineEnabled()) {
            float y = top ? content.top : content.bottom;
            line(canvas, content.left, y, content.right, y, xAxis.getAxisLineColor(), xAxis.getAxisLineWidth());
        }
    }

    private void line(Canvas canvas, float x1, float y1, float x2, float y2, int color, float widthDp) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(dp(widthDp));
        canvas.drawLine(x1, y1, x2, y2, paint);
    }

    private void drawSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        Path path = new Path();
        float px = xPx(entries.get(0).getX()), py = yPx(entries.get(0).getY());
        path.moveTo(px, py);
        for (int i = 1; i < entries.size(); i++) {
            float x = xPx(entries.get(i).getX()), y = yPx(entries.get(i).getY());
            // The smoothed curve puts both control points at the horizontal midpoint, unlike
            // MPAndroidChart's cubic mode, which derives them from the neighbouring points and a
            // cubic intensity.
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float mid = (px + x) / 2f;
                path.cubicTo(mid, py, mid, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            px = x;
            py = y;
        }
        if (set.isDrawFilledEnabled()) {
            // With no fill formatter the area is filled to the content edge (the top when
            // inverted), whereas MPAndroidChart's line sets start with a default formatter that
            // fills to zero or to the nearer axis end.
            float fillY = set.getFillFormatter() != null
                    ? yPx(set.getFillFormatter().getFillLinePosition(set, this))
                    : (axisLeft.isInverted() ? content.top : content.bottom);
            Path fill = new Path(path);
            fill.lineTo(px, fillY);
            fill.lineTo(xPx(entries.get(0).getX()), fillY);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);

        textPaint.setTextSize(dp(set.getValueTextSize()));
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            float x = xPx(e.getX()), y = yPx(e.getY());
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                if (set.getCircleHoleRadius() < set.getCircleRadius()) {
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                float above = (set.isDrawCirclesEnabled() ? dp(set.getCircleRadius()) : 0f) + dp(4f);
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x, y - above, textPaint);
            }
        }
    }

    private void drawHighlight(Canvas canvas, List<LineDataSet> sets) {
        if (highlight == null || highlight.getDataSetIndex() >= sets.size()) return;
        LineDataSet set = sets.get(highlight.getDataSetIndex());
        float x = xPx(highlight.getX()), y = yPx(highlight.getY());
        if (set.isVerticalHighlightIndicatorEnabled()) {
            line(canvas, x, content.top, x, content.bottom, set.getHighLightColor(), set.getHighlightLineWidth());
        }
        if (set.isHorizontalHighlightIndicatorEnabled()) {
            line(canvas, content.left, y, content.right, y, set.getHighLightColor(), set.getHighlightLineWidth());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    performClick();
                    selectAt(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Selects the point nearest to (x, y) within the highlight distance, or none. */
    private void selectAt(float x, float y) {
        if (!computeRanges()) return;
        List<LineDataSet> sets = sets();
        Entry best = null;
        int bestSet = -1;
        double bestDistance = dp(maxHighlightDistance);
        for (int s = 0; s < sets.size(); s++) {
            for (Entry e : sets.get(s).getEntries()) {
                double d = Math.hypot(xPx(e.getX()) - x, yPx(e.getY()) - y);
                if (d <= bestDistance) {
                    bestDistance = d;
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best == null) {
            highlight = null;
            invalidate();
            if (listener != null) listener.onNothingSelected();
        } else {
            // Tapping the point that is already selected selects it again here, whereas
            // MPAndroidChart clears the highlight and reports nothing selected.
            highlight = new Highlight(best.getX(), best.getY(), bestSet);
            invalidate();
            if (listener != null) listener.onValueSelected(best, highlight);
        }
    }
}
