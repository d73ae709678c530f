// Stand-in for MPAndroidChart's Legend: a colour key of the data sets, drawn under the chart.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
