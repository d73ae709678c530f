/*
 * Lets the user apply for expert status, or shows where an earlier application stands. On start it
 * either asks the server for the review state (tag 4) or, when the intent carries a "msg" extra,
 * goes straight to the form. The form collects an avatar (cropped), a name, an introduction, two
 * ID photos and an optional extra image, all picked through one launcher whose target is chosen by
 * flag. Submitting runs a strict sequence: for each image present it requests an upload URL,
 * uploads compressed bytes, and only after onOssSuccess moves to the next image, ending with the
 * JSON submit under tag 5. Every server reply arrives in onReceive, dispatched by tag, and a
 * successful submit reloads the review state.
 */
package com.bellatix.zdty.activity.my.release

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.yalantis.ucrop.UCrop
import com.bellatix.zdty.R
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityApplyExpertBinding
import com.bellatix.zdty.my_interface.OssInterface
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.OssRequest
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.file.FileUtils
import com.bellatix.zdty.tools.file.ImageCrop
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.system.IntentSystem
import com.bellatix.zdty.tools.text.EditTextUtils
import com.bellatix.zdty.tools.text.TextViewUtils

import java.io.File
import java.util.HashMap

//申请专家
class ApplyExpertActivity:BaseActivity<ActivityApplyExpertBinding>(), HttpListener, OssInterface {
    /**
     * Which target the next photosLauncher result belongs to: 0 avatar (goes through cropping), 1
     * ID front, 2 ID back, 3 the optional image shown in expertImageApp; set just before each
     * launch.
     */
    private var flag = 0
    /**
     * The "preview" paths returned for each upload step and sent by submitApply; each stays empty
     * until its step of the chain gets a 200 reply, and an empty palletPath keeps platformImage
     * out of the request.
     */
    private var imagePath = "";
    private var idOnePath = "";
    private var idTwoPath = "";
    private var palletPath = "";
    private var wx = ""
    /**
     * Cropped avatar; null means no new avatar was picked, so the profile's existing userImage is
     * submitted and uploadImage starts the chain at the ID front instead of tag 0.
     */
    private var imageBt:Bitmap? = null
    /**
     * Locally picked files; the submit check requires both ID files, and palletFile being non-null
     * decides whether step 3 runs.
     */
    private var idOneFile:File? = null
    private var idTwoFile:File? = null
    private var palletFile:File? = null
    private var oss:OssRequest? = null
    // The step of the upload chain whose file is being uploaded; onOssSuccess goes on from it.
    private var ossTag = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before anything can upload, because onReceive and compressImage dereference oss
        // with !!.
        oss = OssRequest(activity)
        init()
        auditState()
    }

    @SuppressLint("SetTextI18n")
    private fun init(){
        viewBind?.also {
            setTopBarHeight(it.root)
            it.expertBack.setOnClickListener { finish() }
            it.wxCopyOne.setOnClickListener { copy() }
            it.wxCopyTwo.setOnClickListener { copy() }
            // The same service WeChat id is shown in both text views and put on the clipboard by
            // copy().
            wx = AppData.service
            it.wxNum.text = "如有疑问，请联系专属客服，微信：$wx"
            it.wxNumTwo.text = "如有疑问，请联系专属客服，微信：$wx"
        }
    }

    //复制客服微信
    private fun copy(){
        val mClipData = ClipData.newPlainText("",wx)
        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        ToastTool.setCenterToast("复制成功")
    }

    //请求审核状态
    private fun auditState(){
        // Without a "msg" extra the server is asked first and its reply picks the form or the
        // status page; with it the form is shown directly.
        if (intent.getStringExtra("msg") == null){
            getState()
        }else{
            applyInit()
        }
    }

    //申请初始化
    @SuppressLint("SetTextI18n")
    private fun applyInit(){
        viewBind?.also {
            // The span range 0 to 1 covers only the leading "*", so just the required-field marker
            // gets the red colour.
            it.expertImageText.text = TextViewUtils.setSpan("*子弹号头像","#FFFF2323",0,1)
            it.expertNameText.text = TextViewUtils.setSpan("*子弹号昵称","#FFFF2323",0,1)
            it.expertIntroduceText.text = TextViewUtils.setSpan("*介绍自己","#FFFF2323",0,1)
            GlideUtil.loadImage(UserInfo.getInstance().userImage,it.expertImage,R.mipmap.ic_default_avatar)
            // With no profile avatar the placeholder is dimmed and the upload hint stays; with
            // one, the hint is hidden since a picture already exists.
            if (UserInfo.getInstance().userImage == ""){
                it.expertImage.alpha = 0.5f
            }else{
                it.expertImageUpload.visibility = View.GONE
            }
            EditTextUtils.setEditTextNum(it.expertIntroduce,it.expertIntroduceCount,"150")
            // The 3000 ms debounce keeps repeated taps from starting a second chain. Checks run in
            // order and the first failing one shows its toast; the optional image and expertSkill
            // are not checked.
            ClickUtils.applySingleDebouncing(it.expertButton,3000L,object :ClickUtils.OnDebouncingClickListener(){
                override fun onDebouncingClick(v: View) {
                    when {
                        imageBt == null && UserInfo.getInstance().userImage == "" -> ToastTool.setCenterToast("请选上传头像")
                        it.expertName.text.toString().trim() == "" -> ToastTool.setCenterToast("请输入昵称")
                        it.expertIntroduce.text.toString().trim() == "" -> ToastTool.setCenterToast("请填写自我介绍")
                        idOneFile == null || idTwoFile == null -> ToastTool.setCenterToast("请上传身份证")
                        else -> uploadImage()
                    }
                }
            })
            it.includeExpertRealName.also { exp ->
                exp.realNameText.text = TextViewUtils.setSpan("*身份证","#FFFF2323",0,1)
                exp.idCardOne.setOnClickListener {
                    flag = 1
                    IntentSystem.photosPermission(activity,photosLauncher)
                }
                exp.idCardTwo.setOnClickListener {
                    flag = 2
                    IntentSystem.photosPermission(activity,photosLauncher)
                }
            }
            it.expertImage.setOnClickListener {
                flag = 0
                IntentSystem.photosPermission(activity,photosLauncher)
            }
            it.expertImageAdd.setOnClickListener {
                flag = 3
                IntentSystem.photosPermission(activity, photosLauncher)
            }
        }
    }

    private fun uploadImage(){
        getRequest().showLoading()
        // Example: with no cropped avatar the chain asks with type "3" under tag 1, then tag 2,
        // then tag 3 only if palletFile is set, then submits.
        if (imageBt != null){
            DataRequest.getOssUrl("1",0,getRequest(), this)
        }else{
            DataRequest.getOssUrl("3",1,getRequest(), this)
        }
    }

    //申请审核
    @SuppressLint("SetTextI18n")
    private fun applyAudit(state:Int, reason:String){
        viewBind?.also {
            it.wxLayout.visibility = View.GONE
            // State 1 is approved, 2 rejected with the reason and a retry button, 9 under review;
            // any other value only swaps the layouts without setting text.
            it.expertStateLayout.visibility = View.VISIBLE
            it.expertButton.visibility = View.GONE
            it.expertAuditText.also { audit ->
                when(state){
                    1 -> {//审核通过
                        it.expertAuditState.setImageResource(R.mipmap.ic_match_no_start)
                        audit.text = "审核通过"
                        it.expertAuditReason.text = "请返回我的进入参谋总部发布方案吧"
                        audit.setTextColor(ContextCompat.getColor(activity as Context,R.color.color_FF0E9858))
                        it.expertAuditButton.visibility = View.GONE
                    }
                    2 -> {//审核不通过
                        it.expertAuditState.setImageResource(R.mipmap.ic_expert_fail)
                        audit.text = "申请失败"
                        audit.setTextColor(ContextCompat.getColor(activity as Context,R.color.color_FFFF1818))
                        it.expertAuditReason.text = "原因：$reason"
                        it.expertAuditButton.visibility = View.VISIBLE
                        // Retry restores the form layouts and reruns applyInit, which wires the
                        // listeners again over the old ones.
                        it.expertAuditButton.setOnClickListener { _ ->
                            it.expertStateLayout.visibility = View.GONE
                            it.expertButton.visibility = View.VISIBLE
                            it.wxLayout.visibility = View.VISIBLE
                            applyInit()
                        }
                    }
                    9 -> {//审核中
                        it.expertAuditState.setImageResource(R.mipmap.ic_match_no_start)
                        audit.text = "审核中"
                        audit.setTextColor(ContextCompat.getColor(activity as Context,R.color.color_FF42A9FF))
                        it.expertAuditButton.visibility = View.GONE
                    }
                }
            }
        }
    }

    //获取图片选择
    private val photosLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // A cancelled pick changes nothing. The file path is resolved for every target, but flag 0
        // uses the raw uri instead, for cropping.
        if (it.resultCode == RESULT_OK){
            val image = GlideUtil.getPathFromUri(activity,it.data?.data)
            viewBind?.also { bind ->
                when(flag){
                    0 -> {
                        // The cropped result comes back through onActivityResult with
                        // UCrop.REQUEST_CROP, not through this launcher.
                        it.data?.data?.also { uri -> ImageCrop.cropRawPhoto(uri,activity) }
                    }
                    1 -> {
                        idOneFile = File(image)
                        GlideUtil.loadImage(idOneFile,bind.includeExpertRealName.idCardOne)
                    }
                    2 -> {
                        idTwoFile = File(image)
                        GlideUtil.loadImage(idTwoFile,bind.includeExpertRealName.idCardTwo)
                    }
                    3 -> {
                        palletFile = File(image)
                        bind.expertImageApp.setBackgroundColor(Color.WHITE)
                        GlideUtil.loadImage(palletFile,bind.expertImageApp)
                    }
                }
            }
        }
    }

    //头像裁剪
    @SuppressLint("SetTextI18n")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop is handled; a null data intent gives a null uri, which is passed
        // on to getBitmapFromUri.
        if (requestCode == UCrop.REQUEST_CROP && resultCode == RESULT_OK) {
            val uri:Uri? = if (data != null) {
                UCrop.getOutput(data)
            } else {
                null
            }
            viewBind?.also {
                it.expertImageUpload.visibility = View.GONE
                it.expertImage.alpha = 1f
                // Setting imageBt here is what makes uploadImage begin at tag 0 and submitApply
                // send imagePath.
                imageBt = FileUtils.getBitmapFromUri(uri,contentResolver)
                GlideUtil.loadImage(imageBt!!,it.expertImage)
            }
        }
    }



    //获取申请状态
    private fun getState(){
        val map:MutableMap<String,Any> = HashMap()
        // Sent under tag 4; onReceive turns the reply into either the form or the status page.
        map["type"] = 0
        getRequest().formRequestPost(4, Url.getExpertState,map,this)
    }

    //提交申请
    private fun submitApply(){
        val map:MutableMap<String,Any> = HashMap()
        viewBind?.also {
            // No new crop means the existing profile image URL is sent; otherwise the preview path
            // saved at tag 0.
            map["userImage"] = if (imageBt == null){UserInfo.getInstance().userImage}else{imagePath}
            map["userName"] = it.expertName.text.toString()
            map["summary"] = it.expertIntroduce.text.toString()
            map["idCardImageA"] = idOnePath
            map["idCardImageB"] = idTwoPath
            map["platform"] = it.expertSkill.text.toString()
            if (palletPath != ""){
                map["platformImage"] = palletPath
            }
        }
        // Tag 5: its reply dismisses the loading dialog and, on success, reloads the state.
        getRequest().jsonRequestPosts(5,Url.applyExpert,map, this)
    }

    private fun requestOss(type:Int){
        // type doubles as the reply tag; slot 3 asks with "5" and the ID slots with "3", while the
        // avatar step in uploadImage uses "1".
        DataRequest.getOssUrl(if (type == 3){"5"}else{"3"},type,getRequest(), this)
    }

    /**
     * ossTag holds the tag of the step just uploaded, so each success asks for the next one.
     * Example: 0 leads to 1, 1 to 2, 2 to 3 if palletFile exists or else straight to submit, and 3
     * submits.
     */
    override fun onOssSuccess(code: Int, url: String) {
        when(ossTag){
            0 -> requestOss(1)
            1 -> requestOss(2)
            2 -> if (palletFile != null){ requestOss(3) }else{ submitApply() }
            else -> submitApply()
        }
    }

    /**
     * Any failed upload stops the chain here; a later button press restarts it from the first step
     * and overwrites the saved paths.
     */
    override fun onOssFailure() {
        getRequest().dismissLoading()
        ToastTool.setCenterToast("上传失败")
    }

    override fun onReceive(model: HttpModel) {
        val tag = model.tag
        val all = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("=====================================$all")
        val msg = DataRequest.getMsg(all)
        // Only the submit reply closes the loading dialog; replies for tags 0 to 3 keep it shown
        // because the chain is still running.
        if (tag == 5){
            getRequest().dismissLoading()
        }
        if (DataRequest.getCode(all) == 200){
            val data = DataRequest.getData(all)
            val url = JsonTools.getDataString(data,"url","")
            // Recorded before dispatch so the upload started below reports back to onOssSuccess
            // with this step.
            ossTag = tag
            // Tags 0 to 3 form a chain: each stores the "preview" path for the submission and
            // uploads the file to the returned "url"; once it is stored, onOssSuccess asks for the
            // next slot, or calls submitApply after the last step present. Tag 5 is the submit
            // reply, handled by the else branch.
            when(tag){
                0 -> {
                    imagePath = JsonTools.getDataString(data,"preview","")
                    // The avatar is compressed to WEBP at quality 10, while the ID and optional
                    // images go through compressImage at 70.
                    val bt = ConvertUtils.bitmap2Bytes(imageBt, Bitmap.CompressFormat.WEBP,10)
                    DataRequest.uploadOss(oss!!,url,bt, this)
                }
                1 -> {
                    idOnePath = JsonTools.getDataString(data,"preview","")
                    compressImage(idOneFile!!,url,70)
                }
                2 -> {
                    idTwoPath = JsonTools.getDataString(data,"preview","")
                    compressImage(idTwoFile!!,url,70)
                }
                3 -> {
                    palletPath = JsonTools.getDataString(data,"preview","")
                    compressImage(palletFile!!,url,70)
                }
                4 -> {//根据审核情况搞事
                    // The state is read as a string defaulting to "0" and converted with toInt; 3
                    // means the user may apply, so the form is shown.
                    val audit = JsonTools.getDataString(data,"state","0")
                    when(audit.toInt()){
                        3 -> applyInit()
                        else -> applyAudit(audit.toInt(),JsonTools.getDataString(data,"auditDesc",""))
                    }
                }
                else -> {
                    // After a successful submit the server message is shown and the state fetched
                    // again, so the page switches to the review status.
                    ToastTool.setCenterToast(msg)
                    getState()
                }
            }
        }else{
            // A non-200 reply for any tag falls back to showing the form.
            applyInit()
        }
    }

    //图片压缩
    private fun compressImage(mFile:File,url:String,size:Int){
        // A file that cannot be decoded ends the chain through onOssFailure instead of uploading.
        val bth = BitmapFactory.decodeFile(mFile.path) ?: return onOssFailure()
        val bt = ConvertUtils.bitmap2Bytes(bth, Bitmap.CompressFormat.WEBP,size)
        DataRequest.uploadOss(oss!!,url,bt, this)
        // The bytes were already produced by bitmap2Bytes, so the decoded bitmap is no longer
        // needed and is recycled.
        bth.recycle()
    }

    override fun onFailure(info: String) {
        // A network failure for any tag only closes the loading dialog; no toast is shown and the
        // chain does not continue.
        getRequest().dismissLoading()
    }

}
