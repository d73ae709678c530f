/*
 * Encodes a string as a square QR code bitmap sized for the screen's density, with black modules
 * on white, and can stamp a logo over its centre. The module matrix is copied pixel by pixel into
 * an ARGB bitmap. That bitmap is then made mutable so a Canvas can draw the logo onto it.
 */
package com.bellatix.zdty.tools.zxing

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/**
 * 二维码生成
 */
object ZXingUtils {

    /**
     * 生成边长 160dp 的二维码，logo 画在中央（边长为码的 1/5）。High error correction keeps the
     * code readable under the logo.
     */
    fun createQRImage(context: Context, content: String, logo: Bitmap?): Bitmap {
        val size = (160 * context.resources.displayMetrics.density).toInt()
        val hints = mapOf(
            EncodeHintType.CHARACTER_SET to "UTF-8",
            EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
            EncodeHintType.MARGIN to 1
        )
        // The matrix is size by size. matrix[x, y] is read column then row, while pixels is filled
        // row by row.
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
        val pixels = IntArray(size * size)
        for (y in 0 until size) {
            for (x in 0 until size) {
                pixels[y * size + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        // A bitmap created from a pixel array is immutable, and the Canvas below needs a mutable
        // one, hence the copy.
        val bitmap = Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
            .copy(Bitmap.Config.ARGB_8888, true)
        if (logo != null) {
            // half is a tenth of the side. At density 3, size is 480 and half is 48, so the logo
            // fills 192 to 288 on both axes, which is 96 px.
            val half = size / 10
            Canvas(bitmap).drawBitmap(
                logo, null, Rect(size / 2 - half, size / 2 - half, size / 2 + half, size / 2 + half), null
            )
        }
        return bitmap
    }
}
