// Stand-in for MPAndroidChart's Description: the chart's caption (no text is ever set, so it shows nothing).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
