/*
 * Uploads a bitmap or a compressed video, saves the resulting address through a second request,
 * and then shows the result in the views given to initView. Both kinds first ask for an upload
 * address, handled as tag 0 in onReceive, then upload through OssRequest and call editBaseInfo in
 * onOssSuccess. The onReceive branch matching 6 then shows the image or plays the video. flag,
 * bitmap, videoPath and imageUrl are shared across these callbacks, so one upload should finish
 * before another begins. The bitmap passed to getOssUrl is recycled once its upload succeeds or
 * fails, so callers must not use it afterwards.
 */
package com.bellatix.zdty.viewmodel.image

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ConvertUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.my_interface.OssInterface
import com.bellatix.zdty.my_interface.VideoListener
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.MyNetRequest
import com.bellatix.zdty.okhttp.OssRequest
import com.bellatix.zdty.tools.file.FileUtils
import com.bellatix.zdty.tools.file.VideoUtils
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.view.video.VideoView
import java.io.File

class ImageRequest(activity: FragmentActivity) : HttpListener,OssInterface,VideoListener {

    private val request = MyNetRequest(activity)
    private val oss = OssRequest(activity)
    private var image:ImageView?=null
    private var video:VideoView?=null
    private var backImage:ImageView? = null
    private var flag = 0//1-图片  2-视频
    private var imageUrl = ""
    private var videoPath = ""
    private  var bitmap:Bitmap? = null
    private val context:FragmentActivity = activity

    fun initView(image: ImageView,video: VideoView,backImage:ImageView){
        this.image = image
        this.video = video
        this.backImage = backImage
    }

    /**
     * 压缩视频
     */
    fun scaleVideo(videoPath:String){
        flag = 2
        this.videoPath = videoPath
        VideoUtils().scaleVideo(context,videoPath,this)
    }

    /**
     * 上传文件
     */
    fun getOssUrl(code:String,bitmap: Bitmap){
        flag = 1
        this.bitmap = bitmap
        DataRequest.getOssUrl(code,0,request,this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        val code = DataRequest.getCode(json)
        LogTools.getInstance().debug("=========上传图片=========$json")
        val data = JsonTools.getData(json, "data")
        when(model.tag){
            0 ->if(code == 200){
                val url = JsonTools.getDataStr(data, "url")
                val preview = JsonTools.getDataStr(data, "preview")
                imageUrl = preview
                if(flag == 1){
                    // Compresses the stored bitmap to WEBP at quality 70; the bitmap is recycled
                    // only later, in onOssSuccess or onOssFailure.
                    val byte = ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.WEBP,70)
                    DataRequest.uploadOss(oss,url, byte,this)
                }else{
                    DataRequest.uploadOss(oss,url,File(videoPath),1,this)
                }
            }
            // Matches the 6 that onOssSuccess passes to editBaseInfo; any code other than 200 and
            // 210 does nothing.
            6 ->when(code){
                200 -> {
                    if (flag == 1){
                        image?.apply {
                            this.visibility = View.VISIBLE
                            GlideUtil.loadImage(imageUrl,this,R.color.transparent)
                        }
                    }else{
                        video?.apply {
                            this.visibility = View.VISIBLE
                            this.release()
                            this.setUp(imageUrl)
                            this.start()
                            // The image view is hidden so that only the playing video shows.
                            image?.visibility = View.GONE
                        }
                    }
                    ToastTool.setTopToast("上传成功，等待审核")
                    backImage?.setImageResource(R.mipmap.bg_gray_mask)
                }
                210 -> {
                    ToastTool.setTopToast(DataRequest.getMsg(json))
                    // If initView was never called, the activity is closed after the message is
                    // shown.
                    if(image==null) context.finish()
                }
            }
        }
    }

    override fun onOssSuccess(code: Int, url: String) {
        // imageUrl is the preview value from the tag 0 reply; the video is deleted and the bitmap
        // recycled right after this call is issued, not after its reply arrives.
        DataRequest.editBaseInfo(imageUrl,6,request,this)
        if(flag==2) FileUtils.deleteFile(videoPath)
        // The bitmap is recycled but not cleared, so the field keeps a recycled bitmap until the
        // next getOssUrl replaces it.
        if(bitmap!=null) bitmap?.recycle()
    }

    override fun onOssFailure() {
        ToastTool.setCenterToast("上传失败")
        if(bitmap!=null) bitmap?.recycle()
    }

    override fun onFailure(info: String?) {
    }

    override fun onProgress(progress: Int) {
        LogTools.getInstance().debug("==========视频压缩进度==========$progress")
    }

    override fun onVideoSuccess(path: String) {
        videoPath = path
        LogTools.getInstance().debug("================压缩完成============")
        // Passes the fixed name 1.mp4, whatever the compressed file is actually called.
        DataRequest.getOssUrl("2", "1.mp4",0,request,this)
    }

    override fun onVideoFailure(uri: Uri?) {
        LogTools.getInstance().debug("================压缩失败============")
    }
}
