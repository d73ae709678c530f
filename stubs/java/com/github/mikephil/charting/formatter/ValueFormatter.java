// Stand-in for MPAndroidChart's ValueFormatter: turns values and axis positions into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Locale;

public class ValueFormatter {

    /** Whole numbers without decimals, others with one. */
    public String getFormattedValue(float value) {
        if (value == Math.rint(value)) return String.valueOf((long) value);
        return String.format(Locale.getDefault(), "%.1f", value);
    }

    /** Label of an axis position; by default the formatted value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
