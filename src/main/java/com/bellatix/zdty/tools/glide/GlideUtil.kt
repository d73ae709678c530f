/*
 * Wraps Glide to load images into ImageViews with default options and per-request effects (circle,
 * rounded, per-corner, blur, grayscale, thumbnail). It also offers blocking fetches, a video-frame
 * grab, a MediaStore path lookup, and cache size and clearing helpers. Every loader taking a
 * nullable ImageView does nothing when it is null. Otherwise it gets a RequestManager from the
 * view through manger, may set default options built by option(), adds per-request transforms or
 * sizes, and calls into(). Cache helpers target the image_manager_disk_cache folder and follow
 * Glide's thread rules: memory clearing only on the main thread, disk clearing off it.
 */
package com.bellatix.zdty.tools.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bellatix.zdty.R
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.tools.dev.DeviceUtils
import com.bellatix.zdty.tools.file.FileCacheUtils
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.ExecutionException
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * glide加载图片
 */
object GlideUtil {
    private const val sScaleHeight = 400 //模糊高度
    /**
     * Worked example: on a 1080×1920 screen sScale is 0.5625, so sScaleWidth is (400 ×
     * 0.5625).toInt() = 225 and blurred loads decode to 225×400. Both values are computed once, on
     * first use of the object, from the screen size at that moment.
     */
    private val sScale = ScreenUtils.getScreenWidth() * 1.0f / ScreenUtils.getScreenHeight() //宽高比
    private val sScaleWidth = (sScaleHeight * sScale).toInt() //模糊宽度
    /**
     * Base defaults for most loaders: caches both source and transformed results on disk, asks for
     * RGB_565 decoding (2 bytes per pixel, no alpha), and shows the default avatar while loading
     * and on failure.
     */
    private fun option(): RequestOptions {
        return RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(R.mipmap.ic_default_avatar)
            .error(R.mipmap.ic_default_avatar)
    }
    /**
     * Like option(), but it takes the caller's placeholder and error image and adds
     * Target.SIZE_ORIGINAL, so the image decodes at its full source size rather than the view's
     * size; only loadPostBlur uses it.
     */
    private fun option(resId: Int): RequestOptions {
        return RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(resId)
            .error(resId)
    }
    /**
     * 通过活动或者Fragment获取的RequestManager会绑定生命周期，在页面不存活的时候，就不加载了。
     *
     * @param i
     * @return
     */
    private fun manger(i: ImageView): RequestManager {
        return Glide.with(i)
    }
    private fun oManger(i: ImageView): RequestManager {
        // The defaults are set on the manager itself, so they also govern later requests made
        // through this manager that don't set their own.
        return manger(i).setDefaultRequestOptions(option()) //默认配置
    }

    /**
     * 加载图片
     *
     * @param i
     * @param bitmap
     */
    fun loadImage(bitmap: Bitmap, i: ImageView?) {
        // A null view is ignored without error, as in every loader here that takes a nullable
        // ImageView.
        if (i != null) {
            oManger(i).load(bitmap).into(i)
        }

    }

    /**
     * 加载图片
     *
     * @param resID
     * @param i
     */
    fun loadImage(resID: Int, i: ImageView?) {
        if (i != null) {
            oManger(i).load(resID).into(i)
        }
    }

    /**
     * 加载图片
     *
     * @param url
     * @param i
     */
    fun loadImage(url: String?, i: ImageView?) {
        if (i != null) {
            oManger(i).load(url).into(i)
        }
    }

    /**
     * 加载图片
     *
     * @param url
     * @param i
     */
    fun loadImage(url: File?, i: ImageView?) {
        if (i != null) {
            oManger(i).load(url).into(i)
        }
    }

    /**
     * 加载图片
     *
     * @param url
     * @param i
     * @param resId
     */
    fun loadImage(url: String?, i: ImageView?, resId: Int) {
        if (i != null) {
            // Starts from the base defaults but swaps in resId as both placeholder and error
            // image; disk caching and RGB_565 stay as they are.
            manger(i).setDefaultRequestOptions(option().placeholder(resId).error(resId)).load(url)
                .into(i)
        }
    }

    /**
     * 加载大图
     *
     * @param url
     * @param i
     * @param resId
     */
    fun loadImage(url: String?, i: ImageView?, resId: Int, w: Int, h: Int) {
        if (i != null) {
            // override(w, h) fixes the decoded size in pixels, whatever the view's measured size,
            // which bounds memory for large sources.
            manger(i).setDefaultRequestOptions(
                option().placeholder(resId).error(resId)
            ).load(url).override(w, h).into(i)
        }
    }

    /**
     * 加载图片
     *
     * @param url
     * @param i
     */
    fun loadImage(url: String?, i: ImageView?, placeID: Int, resId: Int) {
        if (i != null) {
            // placeID is shown while loading, and resId only when the load fails.
            manger(i).setDefaultRequestOptions(
                option().placeholder(placeID).error(resId)
            ).load(url).into(i)
        }
    }

    /**
     * 加载图片（图片不缓存）
     *
     * @param url
     * @param i
     */
    fun loadImageNoCache(url: String?, i: ImageView?) {
        if (i != null) {
            // Only the disk cache is turned off; Glide's memory cache is still used, because
            // skipping it is a separate option.
            manger(i).setDefaultRequestOptions(
                option().diskCacheStrategy(DiskCacheStrategy.NONE)
            )
                .load(url).into(i)
        }
    }

    /**
     * 加载Gif动态图
     *
     * @param url
     * @param i
     */
    fun loadGif(url: String?, i: ImageView?) {
        if (i != null) {
            // asGif makes the request expect a GIF; a source in another format fails and shows the
            // default avatar as the error image.
            oManger(i)
                .asGif()
                .load(url)
                .into(i)
        }
    }

    /**
     * 加载Drawable
     *
     * @param url
     * @param i
     */
    fun loadDrawable(url: String?, i: ImageView?) {
        if (i != null) {
            // No defaults are set here, so placeholder, error and cache settings are whatever this
            // manager already holds.
            Glide.with(i)
                .asDrawable()
                .load(url)
                .into(i)
        }
    }

    /**
     * 加载高斯模糊
     *
     * @param url
     * @param i
     */
    fun loadBlur(url: String?, i: ImageView?) {
        if (i != null) {
            // Blurs with a radius of 25 dp converted to pixels and sampling 3, which shrinks the
            // bitmap by that factor before blurring; the image is first sized to sScaleWidth ×
            // sScaleHeight.
            oManger(i)
                .load(url)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(dip2px(25), 3)))
                .override(sScaleWidth, sScaleHeight)
                .into(i)
        }
    }
    fun loadPostBlur(url: String?, i: ImageView?,placeHolder: Int) {
        if (i != null) {
            // Unlike loadBlur, radius 25 and sampling 10 are raw values with no dp conversion, and
            // option(placeHolder) keeps the full original size instead of the blur size.
            manger(i).setDefaultRequestOptions(option(placeHolder))
                .load(url)
                .apply(RequestOptions.bitmapTransform(BlurTransformation( 25,  10)))
                .into(i)
        }
    }

    fun loadDrawBlur(resId: Int, i: ImageView?) {
        if (i != null) {
            // The resource is resolved to a Drawable through the view's context before Glide loads
            // it, then blurred and sized as in loadBlur.
            oManger(i)
                .load(i.context.getDrawable(resId))
                .apply(RequestOptions.bitmapTransform(BlurTransformation(dip2px(25), 3)))
                .override(sScaleWidth, sScaleHeight)
                .into(i)
        }
    }

    /**
     * 加载圆形图片
     *
     * @param resId
     * @param i
     */
    fun loadCropCircle(resId: Int, i: ImageView?) {
        if (i != null) {
            // circleCrop center-crops the image to a square and masks it to a circle.
            oManger(i).load(resId).circleCrop().into(i)
        }
    }

    /**
     * 加载圆形图片
     *
     * @param url
     * @param i
     */
    fun loadCropCircle(url: String?, i: ImageView?) {
        if (i != null) {
            // Any exception thrown while building or starting the request is printed and
            // swallowed, so the caller never sees it.
            try {
                oManger(i).load(url).circleCrop().into(i)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 加载圆形图片,预加载需要裁剪与原图配置一致
     *
     * @param url
     * @param i
     */
    fun loadCropCircle(url: String?, i: ImageView?, resId: Int) {
        if (i != null) {
            // circleCrop applies to the loaded image only; Glide does not transform placeholder or
            // error drawables, so those show uncropped.
            manger(i).setDefaultRequestOptions(
                option().placeholder(resId).error(resId)
            )
                .load(url).circleCrop().into(i)
        }
    }

    /**
     * 加载圆角图片（设置大小）
     *
     * @param bitmap
     * @param i
     */
    fun loadCropRound(bitmap: Bitmap?, i: ImageView?, radius: Int) {
        if (i != null) {
            // The radius is in dp and goes through dip2px, so RoundedCorners gets pixels. No
            // defaults are set here, so placeholder and caching come from the manager as it
            // stands.
            manger(i).load(bitmap).transform(RoundedCorners(dip2px(radius), )).into(i)
        }
    }

    /**
     * 加载圆角图片（设置大小）
     *
     * @param resId
     * @param i
     */
    fun loadCropRound(resId: Int, i: ImageView?, radius: Int) {
        if (i != null) {
            manger(i).load(resId).transform(RoundedCorners(dip2px(radius))).into(i)
        }
    }

    /**
     * 加载圆角图片（设置大小）
     *
     * @param url
     * @param i
     */
    fun loadCropRound(url: String?, i: ImageView?, radius: Int) {
        if (i != null) {
            manger(i).load(url).transform(RoundedCorners(dip2px(radius))).into(i)
        }
    }

    /**
     * 加载圆角图片,预加载需要裁剪与原图配置一致：
     *
     * @param url
     * @param i
     */
    fun loadCropRound(url: String?, i: ImageView?, radius: Int, resId: Int) {
        if (i != null) {
            // The placeholder and error images come from the defaults, and the rounded-corner
            // transform applies to this request only.
            manger(i).setDefaultRequestOptions(
                option().placeholder(resId).error(resId),
            )
                .load(url).transform(
                    RoundedCorners(
                        dip2px(
                            radius
                        )
                    ),
                ).into(i)
        }
    }

    /**
     * 加载大图圆角图片，设置占位图：
     *
     * @param url
     * @param i
     */
    fun loadCropRound(
        url: String?,
        i: ImageView?,
        radius: Int,
        resId: Int,
        w: Int,
        h: Int,
    ) {
        if (i != null) {
            // The corners are rounded on the w × h image produced by override, so the radius is
            // measured against that decoded size.
            manger(i).setDefaultRequestOptions(
                option().placeholder(resId).error(resId)
            ).load(url).transform(
                RoundedCorners(
                    dip2px(
                        radius
                    )
                )
            ).override(w, h).into(i)
        }
    }

    /**
     * 加载四边形圆角图片
     *
     * @param resId
     * @param i
     */
    fun loadGranularRound(
        resId: Int,
        i: ImageView?,
        topLeft: Int,
        topRight: Int,
        bottomRight: Int,
        bottomLeft: Int,
    ) {
        if (i != null) {
            // Each corner is converted from dp on its own and passed in GranularRoundedCorners'
            // order: top-left, top-right, bottom-right, bottom-left. A 0 leaves that corner
            // square.
            manger(i).load(resId)
                .transform(
                    GranularRoundedCorners(
                        dip2px(topLeft).toFloat(), dip2px(
                            topRight
                        ).toFloat(), dip2px(bottomRight).toFloat(), dip2px(bottomLeft).toFloat()
                    )
                )
                .into(i)
        }
    }

    /**
     * 加载四边形圆角图片
     *
     * @param url
     * @param i
     */
    fun loadGranularRound(
        url: String?,
        i: ImageView?,
        topLeft: Int,
        topRight: Int,
        bottomRight: Int,
        bottomLeft: Int,
    ) {
        if (i != null) {
            manger(i).load(url).transform(
                GranularRoundedCorners(
                    dip2px(topLeft).toFloat(), dip2px(
                        topRight
                    ).toFloat(), dip2px(bottomRight).toFloat(), dip2px(bottomLeft).toFloat()
                )
            ).into(i)
        }
    }

    /**
     * 加载四边形圆角图片,预加载需要裁剪与原图配置一致：
     *
     * @param url
     * @param i
     */
    fun loadGranularRound(
        url: String?,
        i: ImageView?,
        resId: Int,
        topLeft: Int,
        topRight: Int,
        bottomRight: Int,
        bottomLeft: Int,
    ) {
        if (i != null) {
            // Combines the per-corner rounding with resId as both placeholder and error image.
            manger(i).setDefaultRequestOptions(
                option().placeholder(resId).error(resId)
            ).load(url).transform(
                GranularRoundedCorners(
                    dip2px(
                        topLeft
                    ).toFloat(), dip2px(topRight).toFloat(), dip2px(bottomRight).toFloat(), dip2px(bottomLeft).toFloat()
                )
            ).into(i)
        }
    }

    /**
     * 加载四边形圆角图片（radius未使用）
     *
     * @param url
     * @param i
     */
    fun loadGranularRound(
        url: String?,
        i: ImageView?,
        radius: Int,
        resId: Int,
        topLeft: Int,
        topRight: Int,
        bottomRight: Int,
        bottomLeft: Int,
    ) {
        if (i != null) {
            manger(i).setDefaultRequestOptions(
                option().placeholder(resId).error(resId)
            ).load(url).transform(
                GranularRoundedCorners(
                    dip2px(
                        topLeft
                    ).toFloat(), dip2px(topRight).toFloat(), dip2px(bottomRight).toFloat(), dip2px(bottomLeft).toFloat()
                )
            ).into(i)
        }
    }

    /**
     * 加载椭圆圆角图片
     *
     * @param url
     * @param i
     * @param radius
     */
    fun loadOval(url: String?, i: ImageView?, radius: Int) {
        // Here radius reaches RoundedCornersTransformation as raw pixels, with margin 0 on all
        // corners, unlike the dip2px conversion in loadCropRound. The options are built even when
        // the view is null.
        val options = RequestOptions.bitmapTransform(
            RoundedCornersTransformation(
                radius,
                0,
                RoundedCornersTransformation.CornerType.ALL,
            )
        )
        if (i != null) {
            oManger(i).load(url).apply(options).into(i)
        }
    }

    /**
     * 加载黑白图片
     *
     * @param url
     * @param i
     */
    fun loadGrayscale(url: String?, i: ImageView?) {
        if (i != null) {
            // placeholder(transparent) replaces the default avatar only while loading; a failed
            // load still shows the default avatar from the defaults.
            oManger(i).load(url)
                .apply(RequestOptions.bitmapTransform(GrayscaleTransformation()))
                .placeholder(R.color.transparent)
                .into(i)
        }
    }

    fun loadThumbnail(url: String?, i: ImageView?) {
        if (i != null) {
            // thumbnail(0.1f) runs a parallel load at 10% of the target size and shows it until
            // the full image arrives.
            oManger(i).load(url).thumbnail(0.1f).into(i) //10%
        }
    }

    fun loadThumbnail(resId: Int, i: ImageView?) {
        if (i != null) {
            oManger(i).load(resId).thumbnail(0.1f).into(i) //10%
        }
    }

    /**
     * 获取图片的Drawable对象
     *
     * @param url
     * @return
     */
    fun getGlideDrawable(url: String?): Drawable {
        var `object`: Drawable? = null
        try {
            // submit().get() blocks the calling thread until Glide finishes, and Glide rejects
            // that call on the main thread. It uses the application context, so no page lifecycle
            // cancels it. Load failures come back wrapped in RuntimeException.
            `object` = Glide.with(AppData.context).load(url).submit().get()
        } catch (e: ExecutionException) {
            throw RuntimeException(e)
        } catch (e: InterruptedException) {
            throw RuntimeException(e)
        }
        return `object`!!
    }

    /**
     * 获取图片的Bitmap对象
     *
     * @param url
     * @return
     */
    fun getGlideBitmap(url: String?): Bitmap {
        var `object`: Bitmap? = null
        try {
            // Same blocking pattern as getGlideDrawable. asBitmap forces a Bitmap result, so an
            // animated source yields its first frame.
            `object` = Glide.with(AppData.context)
                .asBitmap()
                .load(url)
                .submit()
                .get()
        } catch (e: ExecutionException) {
            throw RuntimeException(e)
        } catch (e: InterruptedException) {
            throw RuntimeException(e)
        }
        return `object`!!
    }

    fun loadBlur(imageView: ImageView?, url: String?) {
        if (imageView != null) {
            try {
                // The arguments come in the opposite order from loadBlur(url, i), and no defaults
                // are set. The image is center-cropped and blurred with a raw 25 px radius at
                // sampling 1 (no shrinking before the blur), at the blur size. Exceptions are
                // printed and swallowed.
                Glide.with(imageView)
                    .load(url)
                    .centerCrop()
                    .apply(RequestOptions().centerCrop())
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 1)))
                    .override(sScaleWidth, sScaleHeight)
                    .into(imageView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getVideo(videoUrl: String?, iv: ImageView) {
        val media = MediaMetadataRetriever()
        try {
            // The empty header map goes with a URL source; the data is read on the calling thread,
            // which also sets the view below.
            media.setDataSource(videoUrl, HashMap())
            // Time is in microseconds, so 10,000,000 is the 10-second mark; OPTION_CLOSEST_SYNC
            // takes the sync frame nearest to it. A null frame clears the view's image.
            val bitmap = media.getFrameAtTime(
                10000000,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC,
            )
            iv.setImageBitmap(bitmap)
        } catch (e: IOException) {
            throw RuntimeException(e)
        } finally {
            // Runs in finally, so the retriever is released whether the frame grab succeeds or
            // throws.
            media.release()
        }
    }

    //将dp转换为px(根据自己的手机的dp转化px)
    private fun dip2px(dp: Int): Int {
        // Uses the application context, so the density comes from the app rather than from a
        // particular view.
        return DeviceUtils.dip2px(AppData.context, dp)
    }

    fun getPathFromUri(context: Context?, uri: Uri?): String {
        // With a null context the query is skipped and "" is returned, even for a null uri; with a
        // context, a null uri throws at uri!!.
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        // Reads the MediaStore DATA column from the first row only; no cursor, row or path gives "".
        val cursor = context?.contentResolver?.query(uri!!, proj, null, null, null) ?: return ""
        val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val path = if (cursor.moveToFirst()) cursor.getString(column_index) else null
        cursor.close()
        return path ?: ""
    }

    /**
     * 获取缓存大小
     *
     * @param context
     * @return 格式化后的缓存大小，出错时为"0"
     */
    fun getCacheSize(context: Context): String {
        var cacheSize: String = "0"
        try {
            // image_manager_disk_cache is Glide's default disk cache folder name under cacheDir;
            // any failure while sizing it leaves the "0" default.
            cacheSize = FileCacheUtils.getFormatSize(
                FileCacheUtils.getFolderSize(
                    File(
                        context.cacheDir
                            .toString() + "/image_manager_disk_cache"
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cacheSize
    }

    /**
     * 清除图片内存缓存
     *
     * @param context
     */
    private fun clearImageMemoryCache(context: Context?) {
        try {
            // Called from any other thread, nothing is cleared and nothing is reported.
            if (Looper.myLooper() == Looper.getMainLooper()) { // 只能在主线程执行
                Glide.get(context!!).clearMemory()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 清除图片磁盘缓存
     *
     * @param context
     */
    private fun clearImageDiskCache(context: Context?) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // Glide requires clearDiskCache off the main thread, so from the main thread it
                // runs on a new thread and this method returns before clearing ends.
                Thread { Glide.get(context!!).clearDiskCache() }.start()
            } else {
                Glide.get(context!!).clearDiskCache()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 清除Glide所有缓存
     */
    fun clearImageAllCache(context: Context?) {
        // Disk clearing may still be running on its own thread after the memory cache is cleared
        // and this method returns.
        clearImageDiskCache(context)
        clearImageMemoryCache(context)
        // Also removes a folder named image_manager_disk_cache under externalCacheDir through
        // FileCacheUtils.
        FileCacheUtils.deleteFolderFile(
            context?.externalCacheDir
                .toString() + "/image_manager_disk_cache", true
        )
    }
}
