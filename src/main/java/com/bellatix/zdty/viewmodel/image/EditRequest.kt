/*
 * Uploads an image or a compressed video for a RichEditor and inserts the uploaded media into it.
 * An image goes from getOssUrl to onReceive with tag 0, which encodes and uploads it, and then to
 * onOssSuccess, which inserts it. A video goes from scaleVideo to onVideoSuccess, through the same
 * onReceive step, and then to onOssSuccess, which also deletes the compressed file. flag, file,
 * videoPath and imageUrl are shared across these callbacks, so one upload should finish before the
 * next one starts. initView must be called first, or nothing is inserted.
 */
package com.bellatix.zdty.viewmodel.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ConvertUtils
import com.bellatix.zdty.my_interface.OssInterface
import com.bellatix.zdty.my_interface.VideoListener
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.MyNetRequest
import com.bellatix.zdty.okhttp.OssRequest
import com.bellatix.zdty.tools.file.FileUtils
import com.bellatix.zdty.tools.file.VideoUtils
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.view.richeditor.RichEditor
import java.io.File

class EditRequest(activity: FragmentActivity) : HttpListener,OssInterface,VideoListener {

    private val request = MyNetRequest(activity)
    private val oss = OssRequest(activity)
    private var editor:RichEditor? = null
    private var file:File? = null
    private var flag = 0//1-图片  2-视频
    private val context:FragmentActivity = activity
    /**
     * Holds the preview value from the upload-address reply; this value, not the upload url, is
     * what gets inserted into the editor.
     */
    private var imageUrl = ""
    private var videoPath = ""

    fun initView(editor: RichEditor){
        this.editor = editor
    }

    /**
     * 压缩视频
     */
    fun scaleVideo(videoPath:String){
        flag = 2
        // onVideoSuccess later replaces this with the compressed file's path, which is the file
        // that is uploaded and then deleted.
        this.videoPath = videoPath
        VideoUtils().scaleVideo(context,videoPath,this)
    }

    /**
     * 上传文件
     */
    fun getOssUrl(file: File){
        flag = 1
        this.file = file
        DataRequest.getOssUrl("10",0,request,this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        val code = DataRequest.getCode(json)
        LogTools.getInstance().debug("=========上传图片=========$json")
        val data = JsonTools.getData(json, "data")
        when(model.tag){
            // Only tag 0 with server code 200 is acted on; any other code or tag is ignored
            // without any message to the user.
            0 ->if(code == 200){
                val url = JsonTools.getDataStr(data, "url")
                val preview = JsonTools.getDataStr(data, "preview")
                imageUrl = preview
                if(flag == 1){
                    // If the file cannot be decoded into a bitmap, the upload stops here and the
                    // failure toast is shown.
                    val bitmap = BitmapFactory.decodeFile(file?.path) ?: return onOssFailure()
                    // Re-encodes the picture as WEBP at quality 70 before upload, whatever its
                    // source format.
                    val byte = ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.WEBP,70)
                    DataRequest.uploadOss(oss,url, byte,this)
                    bitmap.recycle()
                }else{
                    DataRequest.uploadOss(oss,url,File(videoPath),1,this)
                }
            }
        }
    }

    override fun onOssSuccess(code: Int, url: String) {
        editor?.isFocusable = true
        if(flag == 1)  editor?.insertImage(imageUrl,"",300)
        else{
            // The video is inserted at the same 300 as images, with the preview URL as its source.
            editor?.insertVideo(imageUrl, 300)
            FileUtils.deleteFile(videoPath)
        }
    }

    override fun onOssFailure() {
        ToastTool.setCenterToast("上传失败")
    }

    override fun onFailure(info: String?) {
    }

    override fun onProgress(progress: Int) {
        LogTools.getInstance().debug("==========视频压缩进度==========$progress")
    }

    override fun onVideoSuccess(path: String) {
        videoPath = path
        LogTools.getInstance().debug("================压缩完成============")
        DataRequest.getOssUrl("11", "1.mp4",0,request,this)
    }

    override fun onVideoFailure(uri: Uri?) {
        LogTools.getInstance().debug("================压缩失败============")
    }
}
