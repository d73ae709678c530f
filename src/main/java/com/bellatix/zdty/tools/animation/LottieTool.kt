/*
 * Plays Lottie animations in a LottieAnimationView from app assets, a network address, or a JSON
 * file and image folder on disk, and fades any view in or out with a value animator. unZip
 * extracts a zip archive into a directory, skips entries whose canonical path falls outside it,
 * and then deletes the archive. The object keeps no state of its own, and every listener or
 * delegate is attached to the view passed into the call.
 */
package com.bellatix.zdty.tools.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

object LottieTool {
    /**
     * Makes the view visible before animating, so a fade from 0f to 1f shows at once. The alpha
     * then moves from start to end over time milliseconds, changing fastest at the beginning.
     */
    fun startAlpha(view: View, start: Float, end: Float, time: Long) {
        view.visibility = View.VISIBLE
        val valueAnimator = ValueAnimator.ofFloat(start, end)
        valueAnimator.duration = time
        // 减速插值器
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener { animation: ValueAnimator ->
            view.alpha =
                animation.animatedValue as Float // 设置透明度
        }
        valueAnimator.start()
    }

    fun playGiftLottie(context: Context, la: LottieAnimationView, giftUrl: String) {
        // Each call adds a listener that removes itself when playback ends; the view is hidden then.
        la.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {
                la.visibility = View.GONE
                la.removeAnimatorListener(this)
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        // The composition is downloaded asynchronously, and the view becomes visible only when it
        // arrives. No failure listener is attached, so a failed download leaves the view as it
        // was, with the end listener still registered.
        LottieCompositionFactory.fromUrl(context, giftUrl).addListener { result: LottieComposition ->
            la.visibility = View.VISIBLE
            la.setComposition(result)
            la.playAnimation()
        }
    }

    /**
     * Both paths are relative to the app's assets. The image folder is set before the JSON is
     * loaded and played, so image references in the JSON resolve against it.
     */
    fun loadLottieAsset(la: LottieAnimationView, imagesPath: String?, jsonPath: String?) {
        //assets下的图片目录
        la.imageAssetsFolder = imagesPath
        //assets下的json文件
        la.setAnimation(jsonPath)
        //特效播放
        la.playAnimation()
        //进度监听
        la.addAnimatorUpdateListener { valueAnimator: ValueAnimator ->
            val progress = valueAnimator.animatedFraction
            if (progress == 0f) {
                return@addAnimatorUpdateListener
            }
        }
        la.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}

            override fun onAnimationEnd(animator: Animator) {}

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
    }

    fun loadLottieUrl(context: Activity?, la: LottieAnimationView) {
        // The result arrives through the success or failure listener. The failure branch calls
        // setAnimation and playAnimation on the view itself instead of using a downloaded
        // composition.
        LottieCompositionFactory.fromUrl(
            context,
            "http://...../animate.zip"
        ).addListener { result: LottieComposition ->
            la.setComposition(result)
            la.playAnimation()
        }.addFailureListener { result: Throwable? -> //加载失败
            la.setAnimation("")
            la.playAnimation()
        }
    }

    /**
     * Loading is left to the view, and playAnimation is called right away without waiting for the
     * result.
     */
    fun playLottieUrl(la: LottieAnimationView, zipUrl: String?) {
        la.setAnimationFromUrl(zipUrl)
        la.playAnimation()
    }

    fun unZip(zipFileName: String, outputDirectory: String) {
        var zipFile: ZipFile? = null
        try {
            zipFile = ZipFile(zipFileName)
            val entries = zipFile.entries()
            var zipEntry: ZipEntry?
            val zipDirFile = File(outputDirectory)
            zipDirFile.mkdirs()
            // The base path is canonical so it can be compared with canonical entry paths. For
            // example, with output /data/x, the entry "../y.json" resolves to /data/y.json and is
            // skipped.
            val basePath = File(outputDirectory + File.separator).canonicalPath
            while (entries.hasMoreElements()) {
                zipEntry = entries.nextElement()
                val zipEntryName = zipEntry.name
                // Directory entry names end in a separator, so the last character is dropped. For
                // example, "images/" becomes outputDirectory/images.
                if (zipEntry.isDirectory) {
                    val dir = File(
                        outputDirectory + File.separator + zipEntryName.substring(
                            0,
                            zipEntryName.length - 1
                        )
                    )
                    if (isInsideDir(basePath, dir)) {
                        dir.mkdirs()
                    }
                    continue
                }
                val saveFile =
                    File(outputDirectory + File.separator + zipEntry.name)
                if (!isInsideDir(basePath, saveFile)) {
                    continue
                }
                // Parent directories are created for both backslash and slash separators. For
                // example, "images/img_0.png" creates outputDirectory/images before the file is
                // written.
                var index = zipEntryName.lastIndexOf("\\")
                if (index != -1) {
                    val dir = File(
                        outputDirectory + File.separator + zipEntryName.substring(
                            0,
                            index
                        )
                    )
                    if (isInsideDir(basePath, dir)) {
                        dir.mkdirs()
                    }
                }
                index = zipEntryName.lastIndexOf("/")
                if (index != -1) {
                    val dir = File(
                        outputDirectory + File.separator + zipEntryName.substring(
                            0,
                            index
                        )
                    )
                    if (isInsideDir(basePath, dir)) {
                        dir.mkdirs()
                    }
                }
                // 单个条目写入失败时继续处理下一个
                var ins: InputStream? = null
                var outputStream: FileOutputStream? = null
                try {
                    // Copies the entry in 1024-byte chunks until read returns -1. Both streams are
                    // closed in finally, even when the copy fails.
                    ins = zipFile.getInputStream(zipEntry)
                    outputStream = FileOutputStream(saveFile)
                    val buffer = ByteArray(1024)
                    var read = ins.read(buffer)
                    while (read != -1) {
                        outputStream.write(buffer, 0, read)
                        read = ins.read(buffer)
                    }
                    outputStream.flush()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                } finally {
                    ins?.close()
                    outputStream?.close()
                }
            }
            // Runs only after every entry has been processed without an IOException escaping the
            // outer try. For a plain file, deleteDir simply deletes the archive.
            deleteDir(File(zipFileName))
        } catch (ex: IOException) {
            ex.printStackTrace()
        } finally {
            try {
                zipFile?.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Returns true when the target's canonical path equals the base or starts with the base plus a
     * separator. Because of the separator, /data/xy does not count as inside /data/x.
     */
    private fun isInsideDir(basePath: String, target: File): Boolean {
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        val path = target.canonicalPath
        return path == basePath || path.startsWith(prefix)
    }

    /**
     * Deletes children first, because File.delete fails on a directory that is not empty. A
     * missing path returns at once, and an empty directory is deleted directly.
     */
    private fun deleteDir(file: File) {
        if (!file.exists()) {
            return
        }
        if (file.isDirectory) {
            val files = file.listFiles()
            if (files == null || files.size == 0) {
                file.delete()
                return
            }
            for (f in files) {
                //递归
                deleteDir(f)
            }
        }
        file.delete()
    }

    fun loadLottieFile(la: LottieAnimationView, imagesPath: String, dataPath: String) {
        val imagePath = File(imagesPath)
        val data = File(dataPath)
        // Returns silently if either the JSON file or the image folder is missing.
        if (!data.exists() || !imagePath.exists()) {
            //文件丢失
            return
        }
        try {
            val fis = FileInputStream(data)
            val path = imagePath.absolutePath
            //动态资源的设置
            la.setImageAssetDelegate { asset ->
                val opts = BitmapFactory.Options()
                opts.inScaled = true
                try {
                    var bitmap =
                        BitmapFactory.decodeFile(path + File.separator + asset.fileName, opts)
                    return@setImageAssetDelegate bitmap
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                null
            }
            // Parses asynchronously, and the stream is closed inside the callback once parsing is
            // done. If the composition is null, nothing is played.
            LottieComposition.Factory.fromInputStream(fis) { composition ->
                if (composition != null) {
                    la.setComposition(composition)
                    la.playAnimation()
                }
                try {
                    fis.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        } catch (e: FileNotFoundException) {
            // Only the FileInputStream constructor above can throw this exception.
            e.printStackTrace()
        }
    }
}
