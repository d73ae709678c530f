/*
 * Edits the user's profile: nickname, gender, birthday, introduction and avatar. The avatar takes
 * several steps through shared fields. The gallery result goes to cropping, and the crop result
 * fills bitmap and asks for an upload address (tag 0). The tag 0 reply stores imageUrl and uploads
 * the compressed bytes, and upload success saves imageUrl as the avatar (tag 1). Gender and
 * birthday can be set only while unset; the picked values wait in fields until the server confirms
 * with tag 3 or 4.
 */
package com.bellatix.zdty.activity.my.settings

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.result.contract.ActivityResultContracts

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ConvertUtils
import com.yalantis.ucrop.UCrop
import com.bellatix.zdty.R
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityEditInfoBinding
import com.bellatix.zdty.databinding.ItemMySettingsBinding
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.my_interface.OssInterface
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.OssRequest
import com.bellatix.zdty.tools.file.FileUtils
import com.bellatix.zdty.tools.file.ImageCrop
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.system.IntentSystem
import com.bellatix.zdty.tools.time.NumPickerCustom
import com.bellatix.zdty.tools.time.TimePickerCustom

import java.util.Calendar

class EditInfoActivity : BaseActivity<ActivityEditInfoBinding>(), HttpListener, OssInterface {
    /**
     * The last picked birthday, with year 0 meaning nothing picked yet; month is kept as the
     * picker gives it.
     */
    private var year=0
    private var month=0
    private var day=0
    /**
     * "0" or "1" from the gender picker, copied into UserInfo only when tag 3 succeeds.
     */
    private var sex= ""
    /**
     * Preview address from the tag 0 reply, saved as the avatar once the upload succeeds.
     */
    private var imageUrl=""
    /**
     * The cropped image, kept from the crop result until either upload callback recycles it.
     */
    private var bitmap: Bitmap? =null
    /**
     * Created in onCreate before init, so nothing may use it earlier.
     */
    private lateinit var oss: OssRequest

    //注册回调
    private val launcher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        LogTools.getInstance().debug("==========调用相册回调=========="+it.resultCode)
        getViewBind()?.apply {
            // One launcher serves the gallery and both editor screens, told apart by result code:
            // RESULT_OK (-1) with a Uri starts cropping, 1 reloads the nickname and 3 reloads the
            // introduction from UserInfo.
            when(it.resultCode){
                Activity.RESULT_OK->{
                    val result=it.data
                    val path=result?.data
                    if(path!=null){
                        // The crop result comes back through onActivityResult, not through this
                        // launcher.
                        ImageCrop.cropRawPhoto(path,getActivity())
                    }
                }
                1->{
                    includeMyName.mySettingsArrow.text=UserInfo.getInstance().userName
                }
                3->{
                    includeMyIntroduce.mySettingsArrow.text=UserInfo.getInstance().summary
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oss=OssRequest(getActivity())
        init()
    }

    private fun init(){
        getViewBind()?.apply {
            setTopBarHeight(rlInfo)
            // These row types are local to initInfo and differ from the request tags; the gender
            // row is 2 but saves with tag 3.
            initInfo(1,includeMyName)
            initInfo(2,includeMySex)
            initInfo(4,includeMyBirthday)
            initInfo(5,includeMyIntroduce)
            GlideUtil.loadImage(UserInfo.getInstance().userImage,editInfoImage, R.mipmap.ic_default_avatar)
            editInfoBack.setOnClickListener { finish() }
            editInfoImage.setOnClickListener{ IntentSystem.photosPermission(getActivity(),launcher) }
        }
    }

    private fun initInfo(type:Int,layout:ItemMySettingsBinding){
        layout.apply {
            when(type){
                1->{
                    mySettingsName.text="昵称"
                    mySettingsArrow.text=UserInfo.getInstance().userName
                }
                2->{
                    mySettingsName.text="性别"
                    // "-1" means no gender is set yet; "0" shows male and any other value female.
                    if(UserInfo.getInstance().gender=="-1"){
                        mySettingsArrow.hint="不可修改，请仔细填写"
                    }else{
                        mySettingsArrow.text=if(UserInfo.getInstance().gender=="0") "男" else "女"
                    }
                }
                4->{
                    mySettingsName.text="生日"
                    if(UserInfo.getInstance().birthday==""){
                        mySettingsArrow.hint="不可修改，请仔细填写"
                    }else{
                        mySettingsArrow.text=UserInfo.getInstance().birthday
                    }
                }
                5->{
                    mySettingsName.text="个人简介"
                    // The introduction is cut to one line about seven ems wide, ending in an
                    // ellipsis.
                    mySettingsArrow.maxEms=7
                    mySettingsArrow.isSingleLine=true
                    mySettingsArrow.ellipsize=TextUtils.TruncateAt.END
                    if(UserInfo.getInstance().summary!=""){
                        mySettingsArrow.text=UserInfo.getInstance().summary
                    }else{
                        mySettingsArrow.hint="介绍一下自己吧"
                    }
                }
            }
            // Gender and birthday clicks open a picker only while the value is unset, so once set
            // these rows do nothing.
            settingsLayout.setOnClickListener {
                when(type){
                    1->{
                        launcher.launch(Intent(getActivity(), EditNameActivity::class.java))
                    }
                    2->{
                        setSex()
                    }
                    4->{
                        setBirthday()
                    }
                    5->{
                        launcher.launch(Intent(getActivity(),EditIntroduceActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * Matches the crop screen's result by UCrop.REQUEST_CROP; other request codes and non-OK
     * results are ignored.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogTools.getInstance().debug("=========裁剪回调================="+requestCode)
        when(requestCode){
            UCrop.REQUEST_CROP->{
                when(resultCode){
                    RESULT_OK->{
                        val path= data?.let { UCrop.getOutput(it) }
                        bitmap=FileUtils.getBitmapFromUri(path,contentResolver)
                        // The upload-address request uses tag 0, which onReceive answers by
                        // starting the upload.
                        DataRequest.getOssUrl("1",0,getRequest(),this)
                    }
                }
            }
        }
    }

    private fun setBirthday(){
        if(UserInfo.getInstance().birthday==""){
            // The picker starts at today, or at the last picked date; 1990-5-3 sets Calendar.MONTH
            // to 4, since Calendar months start at 0.
            val calendar= Calendar.getInstance()
            if(year!=0){
                calendar.set(Calendar.YEAR,year)
                calendar.set(Calendar.MONTH,month-1)
                calendar.set(Calendar.DATE,day)
            }
            TimePickerCustom(getActivity(), 2,"选择生日",calendar){ y, m, d ->
                year=y
                month=m
                day=d
                // The date is sent without zero padding, such as 1990-5-3, the same form tag 4
                // stores.
                DataRequest.editBaseInfo(year.toString()+"-"+month+"-"+day,4,getRequest(),this)
            }.show()
        }
    }

    private fun setSex(){
        if(UserInfo.getInstance().gender=="-1"){
            NumPickerCustom(getActivity(), 4, 1, null){ str: String, iSelect: Int, n: String ->
                sex = if(str=="男") "0" else "1"
                DataRequest.editBaseInfo(sex, 3,getRequest(),this)
            }.show()
        }
    }

    /**
     * Tags: 0 is the upload address, 1 the saved avatar, 3 the saved gender and 4 the saved
     * birthday; a code other than 200 shows the server message for any tag.
     */
    override fun onReceive(model: HttpModel) {
        getViewBind()?.apply {
            val json=JSONObject.parseObject(model.json)
            if(DataRequest.getCode(json)==200){
                val data= JsonTools.getData(json,"data")
                when(model.tag){
                    0->{
                        val url= JsonTools.getDataStr(data,"url")
                        imageUrl = JsonTools.getDataStr(data,"preview")
                        // WEBP at quality 10 compresses the avatar heavily before upload.
                        val bytes=ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.WEBP, 10)
                        DataRequest.uploadOss(oss,url,bytes,this@EditInfoActivity)
                    }
                    1->{
                        // The avatar shown on screen and in UserInfo is not changed here.
                        ToastTool.setCenterToast("上传成功，等待审核")
                    }
                    3->{
                        UserInfo.getInstance().gender=sex
                        includeMySex.mySettingsArrow.text=if(sex=="0") "男" else "女"
                    }
                    4->{
                        // UserInfo and the row change only after the server accepts the date.
                        UserInfo.getInstance().birthday="$year-$month-$day"
                        includeMyBirthday.mySettingsArrow.text="$year-$month-$day"
                    }
                }
            }else{
                ToastTool.setCenterToast(DataRequest.getMsg(json))
            }
        }

    }

    override fun onOssSuccess(code: Int, url: String) {
        // Saves the preview address from the tag 0 reply, not the url passed in; the bitmap is
        // then recycled, so each new avatar needs a new crop.
        DataRequest.editBaseInfo(imageUrl,1,getRequest(),this)
        bitmap?.recycle()
    }

    override fun onOssFailure() {
        bitmap?.recycle()
        ToastTool.setCenterToast("头像上传失败")
    }

    override fun onFailure(info: String?) {
    }
}
