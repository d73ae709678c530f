// Stand-in for MPAndroidChart's DataSet: entries with their colours and value-label settings.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private boolean drawValues = true;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 10f;
    private ValueFormatter valueFormatter = new ValueFormatter();

    protected DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** The first colour; a set of one colour draws everything in it. */
    public int getColor() {
        return colors.isEmpty() ? Color.BLACK : colors.get(0);
    }

    public void setColor(int color) {
        colors = new ArrayList<>(Collections.singletonList(color));
    }

    /** Colour of entry i is colors[i % size]. */
    public List<Integer> getColors() {
        return colors;
    }

    public void setColors(List<Integer> colors) {
        this.colors = new ArrayList<>(colors);
    }

    public int getColor(int index) {
        return colors.isEmpty() ? Color.BLACK : colors.get(index % colors.size());
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    /** In dp. */
    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /**
     * A null formatter is stored as given, whereas MPAndroidChart ignores a null formatter and
     * keeps the current one.
     */
    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }
}
