// Stand-in for HighLight's OnBaseCallback: places a guide's tip view from the highlighted view's rectangle.
package zhy.com.highlight.position;

import android.graphics.RectF;

import zhy.com.highlight.HighLight;

public abstract class OnBaseCallback {
    /**
     * @param rightMargin  distance from the target's right edge to the overlay's right edge
     * @param bottomMargin distance from the target's bottom edge to the overlay's bottom edge
     * @param rectF        the target's rectangle in the overlay
     * @param marginInfo   to fill with the tip view's margins
     */
    public abstract void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo);
}
