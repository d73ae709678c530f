// Stand-in for MPAndroidChart's YAxis: a vertical axis, optionally inverted (minimum at the top).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    private boolean inverted = false;

    public boolean isInverted() {
        return inverted;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }
}
