/*
 * Queues downloads through the system DownloadManager and checks their status on a background
 * Timer every 100 ms, passing progress to a listener on the main thread. downLoad fetches an APK
 * into a download folder under the cache directory and opens the installer once it succeeds.
 * downLoadPdf saves a file into the external documents folder. Both set loadType, so the shared
 * polling routine startDownLoad knows what to do on success, and both reuse one lazily created
 * DownloadManager and one Timer per instance. The progress listener lives in the companion, so
 * every instance shares it, and it must be set through setDownLoadApkListener before progress can
 * be reported.
 */
package com.bellatix.zdty.tools.download

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import androidx.core.content.FileProvider

import cn.hc.downloadmanger.manger.DownLoadApkListener

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool

import java.io.File
import java.util.Timer
import java.util.TimerTask

class DownloadManagerUtils {

    companion object{

        /**
         * Held by the companion, so the listener set last receives the progress reports of every
         * instance.
         */
        private var apkListener: DownLoadApkListener?=null

        fun setDownLoadApkListener(listener: DownLoadApkListener) {
            this.apkListener=listener
        }
    }

    private val mHandler = Handler(Looper.getMainLooper())

    private var timer: Timer?=null

    private var listener: DownLoadApkListener?=null

    /**
     * Posts to the main looper because the caller, startDownLoad, runs on the Timer thread; state
     * is a DownloadManager status constant and progress is a percentage.
     */
    private fun notifyListener(state: Int, progress: Int) {
        mHandler.post{
            apkListener?.call(state, progress)
        }
    }

    var count=0
    private var downloadManager: DownloadManager? = null

    /**
     * Set while a PDF download is in flight so that a second downLoadPdf call is refused; it is
     * cleared on failure or when a PDF finishes.
     */
    private var isLoad=false

    /**
     * Read by startDownLoad on success: 1 installs the APK, 2 ends the PDF task with a toast.
     */
    private var loadType=0

    fun downLoad(
        downLoadUrl: String,
        fileName: String,
        tv: TextView
    ){
        loadType=1
        val uri = Uri.parse(downLoadUrl)
        val request = DownloadManager.Request(uri)
        request.setAllowedOverRoaming(false)//漫游网络是否可以下载
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)  //下载显示
        //设置下载中通知栏提示的标题
        request.setTitle(AppUtils.getAppName())
        //设置下载中通知栏提示的介绍
        request.setDescription("")
        val diskCacheDir = getDiskCacheDir(AppData.context)
        request.setVisibleInDownloadsUi(true)
        //允许媒体扫描器扫描该文件
        request.allowScanningByMediaScanner()
        // File joins the leading slash as a separator, e.g. cache dir /x/cache and app.apk give
        // /x/cache/download/app.apk.
        val file =
            File(diskCacheDir, "/download/" + fileName)
        // A file already at that path is handed straight to the installer, and no download is
        // queued.
        if (file.exists()){
            installApk(file)
            tv.text = "立即安装"
            return
        }
        tv.text = "下载更新中..."
        request.setDestinationUri(Uri.fromFile(file))
        // Created once per instance and reused by later calls and by the queries in startDownLoad.
        if (downloadManager==null){
            downloadManager = AppData.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager//获取下载管理器
        }
        // enqueue returns the id that startDownLoad later filters on.
        val downloadId = downloadManager?.enqueue(request)
        downloadId?.let { startTimer(it) }
    }

    fun downLoadPdf(downLoadUrl: String,hint:String,) {
        loadType=2
        val downloadFileName= downLoadUrl.split("/")
        val fileName= downloadFileName.last()
        val uri = Uri.parse(downLoadUrl)
        val request = DownloadManager.Request(uri)
        request.setAllowedOverRoaming(false)//漫游网络是否可以下载
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)  //下载显示
        //设置下载中通知栏提示的标题
        request.setTitle(AppUtils.getAppName())
        //设置下载中通知栏提示的介绍
        request.setDescription(hint)
        val externalDocumentsPath = PathUtils.getExternalDocumentsPath()
        val file =File(externalDocumentsPath,fileName)
        // A file with that name already present counts as downloaded.
        if (file.exists()){
            ToastTool.setCenterToast("你已下载了本篇特刊")
            return
        }
        // isLoad allows only one PDF download at a time per instance.
        if (!isLoad){
            isLoad=true
            ToastTool.setCenterToast("开始下载")
            request.setDestinationUri(Uri.fromFile(file))
            if (downloadManager==null){
                downloadManager = AppData.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager//获取下载管理器
            }
            val downloadId = downloadManager?.enqueue(request)
            downloadId?.let { startTimer(it) }
        }else{
            ToastTool.setCenterToast("当前任务正在下载中。。。")
        }

    }


    /**
     * Only one Timer is created. While it exists, further calls do nothing, so polling keeps the
     * id it started with.
     */
    private fun startTimer(downloadId: Long) {
        if (timer==null){
            timer = Timer()

            timer?.schedule(object : TimerTask() {
                override fun run() {
                    startDownLoad(downloadId)
                }
            }, 100, 100) //延时100毫秒后，每100毫秒查询一次下载状态
        }

    }

    /**
     * Uses the app's external cache when storage is mounted or not removable, otherwise the
     * internal cache; externalCacheDir can be null, so the result is nullable.
     */
    private fun getDiskCacheDir(context: Context): String? {
        return if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            context.externalCacheDir?.path
        } else {
            context.cacheDir.path
        }
    }

    /**
     * Runs on the Timer thread every 100 ms and reads the status row for id. FAILED and SUCCESSFUL
     * cancel the Timer so polling stops, and RUNNING reports progress.
     */
    private fun startDownLoad(id: Long) {
        var downloadCursor: Cursor? = null
        val query = DownloadManager.Query()
        //设置过滤条件，我们根据需要进行设定比如结束状态STATUS_SUCCESSFUL,
        //STATUS_PAUSED, STATUS_FAILED, STATUS_PENDING, STATUS_RUNNING
        query.setFilterById(id)
        downloadCursor = downloadManager?.query(query)
        if (downloadCursor != null) {
            if (downloadCursor.moveToFirst()) {
                val downloadStatus =
                    downloadCursor.getInt(downloadCursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                when (downloadStatus) {
                    DownloadManager.STATUS_FAILED -> {
                        isLoad=false
                        timer?.cancel()
                        timer = null
                        downloadCursor.close()
                    }

                    DownloadManager.STATUS_PAUSED -> {

                    }

                    DownloadManager.STATUS_PENDING ->{
                        startTimer(id)
                    }

                    DownloadManager.STATUS_RUNNING -> {
                        //已经下载的大小
                        val downloadedSize = downloadCursor.getLong(downloadCursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                        LogTools.getInstance().debug("============下载进度大小$downloadedSize====================")
                        //下载文件的总大小

                        val totalSize = downloadCursor.getLong(downloadCursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                        LogTools.getInstance().debug("============下载总大小$totalSize====================")
                        // Integer percentage, guarded because the total size is not positive until
                        // it is known, e.g. 512000 of 2048000 bytes gives 25.
                        val percent = if (totalSize > 0) downloadedSize * 100 / totalSize else 0L
                        LogTools.getInstance().debug("============下载进度${percent}====================")
                        notifyListener(DownloadManager.STATUS_RUNNING, percent.toInt())

                    }

                    DownloadManager.STATUS_SUCCESSFUL -> {
                        // Sent before the file is handled, so listeners see 100 before the
                        // installer opens or the toast shows.
                        notifyListener(DownloadManager.STATUS_SUCCESSFUL, 100)
                        val localUri= downloadCursor.getString(downloadCursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                        // The destination was set with Uri.fromFile, so the local URI is a file
                        // URI and its path is the path on disk.
                        val path = if (localUri!=null) {
                            // 从URI中获取文件路径
                            val mUri = Uri.parse(localUri)
                            mUri.path!!
                        } else{
                            ""
                        }
                        // Cancelling and clearing the Timer stops polling and lets the next
                        // startTimer create a fresh one.
                        timer?.cancel()
                        timer = null
                        downloadCursor.close()
                        if (loadType==1){
                            installApk(File(path))
                        }else if (loadType==2){
                            isLoad=false
                            ToastTool.setCenterToast("下载完成")
                        }
                    }
                }
            }
            downloadCursor.close()
        }
    }

    /**
     * Opens the package installer through a FileProvider content URI whose authority is the
     * package name plus .fileprovider, which must match a provider the app declares. The read
     * grant lets the installer open the file, and NEW_TASK allows starting from a context that is
     * not an Activity.
     */
    private fun installApk(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(
            Intent.EXTRA_NOT_UNKNOWN_SOURCE,
            true
        )
        val uri = FileProvider.getUriForFile(
            AppData.context,
            AppData.context.packageName.toString() + ".fileprovider",
            file
        )
        intent.setDataAndType(
            uri,
            "application/vnd.android.package-archive"
        )
        AppData.context.startActivity(intent)
    }

    /**
     * Opens the file in a PDF viewer through a plain file URI.
     */
    private fun jumpPdf(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri: Uri?
        uri = Uri.fromFile(file)
        intent.setDataAndType(uri, "application/pdf")
        intent.putExtra(
            Intent.EXTRA_NOT_UNKNOWN_SOURCE,
            true
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        AppData.context.startActivity(intent)
    }
}
