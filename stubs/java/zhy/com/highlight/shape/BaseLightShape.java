// Stand-in for HighLight's light shape base: the hole cut into the mask around a highlighted view.
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public abstract class BaseLightShape {
    /** Cuts the hole for a target at rect; the paint clears what it covers. */
    public abstract void draw(Canvas canvas, Paint paint, RectF rect);
}
