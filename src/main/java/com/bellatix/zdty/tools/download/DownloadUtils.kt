/*
 * Downloads a URL to a file with OkHttp on an IO coroutine, copying it in 1 KB chunks and
 * reporting percent progress on the main thread. On success it hides the progress ring, shows a
 * toast and asks the media scanner to index the file. Any IOException, including one raised for a
 * response that is not successful, hides the ring and shows a failure toast instead.
 */
package com.bellatix.zdty.tools.download

import android.media.MediaScannerConnection
import android.view.View

import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.view.image.CircularProgress

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

object DownloadUtils {

    /**
     * The coroutine scope is created for each call and is not tied to a lifecycle, so the work
     * goes on if the caller's screen goes away. onProgress is only called when the server sends a
     * content length.
     */
    fun downloadVideoAsync(url: String, outputFile: File, bar : CircularProgress, onProgress: (Int) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val client = OkHttpClient()
                val request = Request.Builder().url(url).build()
                val response = client.newCall(request).execute()

                if (!response.isSuccessful) {
                    response.close()
                    // Reported as a failure by the catch below.
                    throw IOException("${response.code}")
                }

                val body = response.body ?: return@launch
                val totalBytes = body.contentLength()
                val inputStream: InputStream = body.byteStream()
                val outputStream: OutputStream = outputFile.outputStream()

                val buffer = ByteArray(1024)
                var bytesRead: Int
                var bytesDownloaded = 0L

                try {
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                        bytesDownloaded += bytesRead
                        // contentLength is -1 when unknown, so progress is only sent when the size
                        // is known, e.g. 3000 of 12000 bytes gives 25. It is sent after every
                        // chunk, so the same value repeats many times.
                        if (totalBytes > 0) {
                            val progress = (bytesDownloaded * 100 / totalBytes).toInt()
                            withContext(Dispatchers.Main) {
                                onProgress(progress)
                            }
                        }
                    }
                } catch (e: IOException) {
                    outputStream.close()
                    outputFile.delete()
                    throw e
                } finally {
                    outputStream.close()
                    inputStream.close()
                    response.close()
                }

                // The view and the toast are touched only on the main dispatcher.
                withContext(Dispatchers.Main) {
                    // 关闭圆环
                    bar.visibility = View.GONE
                    // 下载完毕，通知用户
                    ToastTool.setCenterToast("下载完成")
                    // 刷新相册
                    MediaScannerConnection.scanFile(
                        AppData.context,
                        arrayOf(outputFile.absolutePath),
                        null,
                        null
                    )
                }

            } catch (e: IOException) {
                println("Download failed: ${e.message}")
                withContext(Dispatchers.Main) {
                    bar.visibility = View.GONE
                    ToastTool.setCenterToast("下载失败")
                }
            }
        }
    }
}
