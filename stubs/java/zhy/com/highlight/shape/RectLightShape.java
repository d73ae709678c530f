// Stand-in for HighLight's RectLightShape: a rounded rectangle around the target, grown by dx/dy, with a soft edge.
package zhy.com.highlight.shape;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RectLightShape extends BaseLightShape {
    private final float dx, dy, blurRadius, rx, ry;

    public RectLightShape(float dx, float dy, float blurRadius, float rx, float ry) {
        this.dx = dx;
        this.dy = dy;
        this.blurRadius = blurRadius;
        this.rx = rx;
        this.ry = ry;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, RectF rect) {
        if (blurRadius > 0f) paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID));
        canvas.drawRoundRect(new RectF(rect.left - dx, rect.top - dy, rect.right + dx, rect.bottom + dy), rx, ry, paint);
        paint.setMaskFilter(null);
    }
}
