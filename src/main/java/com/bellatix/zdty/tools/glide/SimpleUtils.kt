/*
 * Turns views into bitmaps and shows or saves them. layoutView sizes a view that is not attached
 * to a window. viewToBitmap or scrollViewScreenShot then draws the view at its laid-out size,
 * bitmapInBitmap shows the result with its aspect ratio kept, and saveBitmap writes it to the
 * album. A view that has not been laid out has width and height 0, and its bitmap falls back to
 * 1×1.
 */
package com.bellatix.zdty.tools.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.blankj.utilcode.util.ImageUtils

/**
 * 视图截图与保存
 */
object SimpleUtils {

    /**
     * 按给定宽高测量并布局视图，未挂到窗口上的视图也能截图：宽度固定为 width，高度最多 height
     */
    fun layoutView(view: View, width: Int, height: Int) {
        // AT_MOST lets content shorter than height keep its own height.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    /**
     * 把视图按当前尺寸画成 Bitmap（至少 1×1）
     */
    fun viewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun loadBitmapFromView(view: View): Bitmap = viewToBitmap(view)

    fun getViewBitmap(view: View): Bitmap = viewToBitmap(view)

    /**
     * 长截图：高度取滚动视图内全部子视图的高度，白色底
     */
    fun scrollViewScreenShot(scrollView: ViewGroup): Bitmap {
        var height = 0
        // Adding up the children's laid-out heights covers the whole scrolled content rather than
        // only the visible part. The width still comes from the scroll view itself.
        for (i in 0 until scrollView.childCount) height += scrollView.getChildAt(i).height
        val bitmap = Bitmap.createBitmap(
            scrollView.width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The white fill goes in first so that areas the views leave transparent come out white.
        canvas.drawColor(Color.WHITE)
        scrollView.draw(canvas)
        return bitmap
    }

    /**
     * 把截图放进海报的 ImageView，高度按图片比例随宽度缩放
     */
    fun bitmapInBitmap(bitmap: Bitmap, imageView: ImageView) {
        imageView.setImageBitmap(bitmap)
        if (imageView.width > 0 && bitmap.width > 0) {
            imageView.layoutParams = imageView.layoutParams.apply {
                // This is integer math with the multiply done first: a 1080-wide view and an
                // 800×1200 bitmap give 1080 × 1200 / 800 = 1620.
                height = imageView.width * bitmap.height / bitmap.width
            }
        }
    }

    /**
     * 保存到相册并提示结果；bitmap 为 null 时不做任何事
     */
    fun saveBitmap(context: Context, bitmap: Bitmap?) {
        bitmap ?: return
        val file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG)
        Toast.makeText(context, if (file != null) "已保存到相册" else "保存失败", Toast.LENGTH_SHORT).show()
    }
}
