// Stand-in for HighLight's CircleLightShape: a circle round the target's centre that covers it.
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class CircleLightShape extends BaseLightShape {
    @Override
    public void draw(Canvas canvas, Paint paint, RectF rect) {
        float radius = (float) Math.hypot(rect.width(), rect.height()) / 2f;
        canvas.drawCircle(rect.centerX(), rect.centerY(), radius, paint);
    }
}
