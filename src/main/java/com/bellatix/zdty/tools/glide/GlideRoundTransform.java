/*
 * Glide bitmap transformation that center-crops an image to the requested size and then paints it
 * through a rounded-rectangle mask into a bitmap of the same size. The corner radius is given in
 * dp and converted to pixels with the system display density, and caching identity is built from
 * that pixel radius.
 */
package com.bellatix.zdty.tools.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 加载图片 圆角设置
 */
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels for this instance.
     */
    private float radius;

    public GlideRoundTransform() {
        this(10);
    }

    public GlideRoundTransform(int dp) {
        // The radius uses the system density, e.g. 10 dp at density 2.0 gives a 20 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping first puts the rounded corners on the edges of the final output size.
        return roundCrop(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight));
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // The result has the size of the cropped source; the shader paints source pixels only
        // inside the rounded rectangle, so the corner areas are not drawn.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    // Glide's memory cache compares transformations with equals and hashCode, its disk cache with
    // updateDiskCacheKey, so all three depend on the radius.
    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // Combines the class name with the exact bit pattern of the radius, matching the == test
        // in equals.
        return getClass().getName().hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The radius enters the key as float text, e.g. "20.0".
        messageDigest.update((getClass().getName() + radius).getBytes(CHARSET));
    }
}
