// Stand-in for MPAndroidChart's IFillFormatter: the y value a series' fill reaches to.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineChart chart);
}
