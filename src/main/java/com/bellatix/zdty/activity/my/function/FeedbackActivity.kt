/*
 * Collects a feedback or report form, optionally uploads up to three attached pictures, and then
 * posts the form to the server. When the flag extra is "0", the form is for general feedback with
 * a type, a description and contact details. Any other flag hides the type and contact fields and
 * turns the screen into a report about targetId. On submit, each picture first requests an upload
 * slot whose response tag is its index in imageList. The server link of each picture is collected
 * in urlList. Once urlList matches imageList in size, the form is posted with tag 4, and a
 * successful reply closes the screen.
 */
package com.bellatix.zdty.activity.my.function

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.my.FeedbackAdapter
import com.bellatix.zdty.adapter.my.ImageAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityFeedbackBinding
import com.bellatix.zdty.my_interface.OssInterface
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.OssRequest
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.system.IntentSystem
import com.bellatix.zdty.tools.text.EditTextUtils
import com.bellatix.zdty.tools.text.TextViewUtils
import java.io.File

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(), HttpListener, OssInterface {
    companion object{
        /**
         * No extras are put here, so init falls back to flag "0" and the general feedback form.
         */
        fun newsIntent(context: FragmentActivity?){
            val intent = Intent(context, FeedbackActivity::class.java)
            context?.startActivity(intent)
        }
        /**
         * Any flag other than "0" hides the type and contact fields in init and sends targetId
         * instead of them.
         */
        fun newsIntent(context: FragmentActivity?,targetId:String,flag:String){
            val intent = Intent(context, FeedbackActivity::class.java)
            intent.putExtra("targetId",targetId)
            intent.putExtra("flag",flag)
            context?.startActivity(intent)
        }
    }
    private lateinit var oss: OssRequest
    private val typeList= mutableListOf(
        "建议/想法","问题/Bug","产品/活动咨询","充值问题","封禁问题","其他")
    /**
     * Holds at most three pictures, because the add button is hidden at three and shown again at
     * two. List positions double as request tags in uploadImage and onReceive.
     */
    private val imageList= mutableListOf<File>()

    /**
     * Filled only from upload-slot responses, in the order the responses arrive, which may differ
     * from imageList order.
     */
    private val urlList= mutableListOf<String>()

    private val adapter= FeedbackAdapter(ArrayList())
    private var imageAdapter= ImageAdapter(ArrayList())

    private var flag = "0"
    private var targetId = "0"

    /**
     * Only a result carrying a content URI is handled. The URI is resolved to a file path, added
     * to the list and counted in the label, for example "(2/3)".
     */
    private val photosLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data?.data != null) {
            val path=GlideUtil.getPathFromUri(getActivity(),result.data?.data)
            val file=File(path)
            imageList.add(file)
            imageAdapter.setList(imageList)
            viewBind?.feedbackText?.text="请提供相关问题的截图或图片(${imageList.size}/3)"
            if (imageList.size==3){
                viewBind?.feedbackImageAdd?.visibility=View.INVISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        oss = OssRequest(getActivity())
        init()
    }

    private fun init(){
        viewBind?.run {
            setTopBarHeight(this.root)
            flag = intent?.getStringExtra("flag")?:"0"
            if (flag =="0"){
                feedbackNotes.text= TextViewUtils.setSpan("*补充说明","#FFFF2323",0,1)
            }else{
                // toString turns a missing extra into the text "null" rather than keeping the "0"
                // default.
                targetId = intent?.getStringExtra("targetId").toString()
                feedbackTitle.text="举报"
                feedbackButton.text="提交"
                feedbackType.visibility= View.GONE
                feedbackGroup.visibility= View.GONE
                feedbackLine2.visibility= View.GONE
                feedbackContact.visibility= View.GONE
                editPhone.visibility= View.GONE
                feedbackNotes.text= TextViewUtils.setSpan("*举报内容描述","#FFFF2323",0,1)
            }

            feedbackType.text=TextViewUtils.setSpan("*问题类型","#FFFF2323",0,1)
            feedbackContact.text=TextViewUtils.setSpan("*请输入您的联系方式，以便我们与您联系","#FFFF2323",0,1)
            feedbackBack.setOnClickListener {
                finish()
            }


            // Repeat taps within 5000 ms are ignored, so a slow upload cannot be started twice.
            ClickUtils.applySingleDebouncing(feedbackButton,5000L,object :
                ClickUtils.OnDebouncingClickListener(){
                override fun onDebouncingClick(v: View) {
                    when{
                        // An index of -1 means no type is chosen. The check only applies when the
                        // type grid is shown, which is only in flag "0" mode.
                        adapter.index==-1&&feedbackGroup.visibility==View.VISIBLE->{
                            ToastTool.setCenterToast("请选择问题类型")
                        }
                        editFeedback.text.toString().trim()==""->{
                            ToastTool.setCenterToast("请输入补充说明")
                        }
                        editPhone.text.toString().trim()==""&&editPhone.visibility==View.VISIBLE -> {
                            ToastTool.setCenterToast("请输入联系方式")
                        }
                        // With pictures attached, posting is deferred until every upload slot has
                        // answered. submitFeedback is then called from onReceive.
                        imageList.size!=0->{
                            uploadImage()
                        }
                        else->{
                            // For flag "2" with no target, success is only shown locally and
                            // nothing is sent.
                            if (flag=="2"&&targetId=="0"){
                                ToastTool.setCenterToast("举报成功")
                                finish()
                            }else{
                                submitFeedback()
                            }
                        }
                    }
                }
            })

            EditTextUtils.setEditTextNum(editFeedback,feedbackCount,"500")
//           类型
            RecyclerViewTool.setGridLayoutManager(feedbackGroup,getActivity(),typeList.size,3)
            feedbackGroup.adapter=adapter
            adapter.also { ad ->
                ad.setList(typeList)
                // The old and new positions are both refreshed, so the previous choice is redrawn
                // as unselected and the tapped one as selected.
                ad.setOnItemClickListener { _, _, pos ->
                    val index=ad.index
                    ad.index=pos
                    ad.notifyItemChanged(ad.index)
                    ad.notifyItemChanged(index)
                }
            }

//            图片
            feedbackImageAdd.setOnClickListener {
                IntentSystem.photosPermission(getActivity(),photosLauncher)
            }
            RecyclerViewTool.setHorizontalLinearLayoutManager(feedbackImageList,getActivity(),1,false)
            feedbackImageList.adapter=imageAdapter
            imageAdapter.also { ad ->
                ad.addChildClickViewIds(R.id.image_cancel)
                // Dropping from three to two pictures brings back the add button that the launcher
                // hid.
                ad.setOnItemChildClickListener { _, _, pos ->
                    imageList.removeAt(pos)
                    imageAdapter.setList(imageList)
                    feedbackText.text="请提供相关问题的截图或图片(${imageList.size}/3)"
                    if (imageList.size==2){
                        feedbackImageAdd.visibility= View.VISIBLE
                    }
                }
            }

        }
    }

    private fun uploadImage(){
        // The list is cleared first, so a retry after a failed attempt does not count links from
        // the earlier attempt toward the size check in onReceive.
        urlList.clear()
        request.showLoading()
        for (i in 0 until imageList.size){
            // Each index is passed as the request tag, and onReceive uses it to find the picture.
            // With at most three pictures, these tags never reach the submit tag 4.
            DataRequest.getOssUrl("4",i,request, this)
        }
    }

    private fun submitFeedback(){
        val json=HashMap<String,Any>()
        viewBind?.run {
            json["content"]=editFeedback.text.toString()
            json["type"]=flag
            if (urlList.size!=0){
                json["contentImages"]=urlList
            }
            when(flag){
                "0"->{
                    // Safe to index here only because the type check in the click handler rejects
                    // -1 while the grid is visible.
                    json["contentType"]=typeList[adapter.index]
                    json["contactWay"]=editPhone.text.toString()
                }
                else->{json["targetId"]=targetId}
            }
        }
        request.jsonRequestPosts(4, Url.submitFeedback,json,this)
    }

    override fun onReceive(model: HttpModel) {
        val json=model.json
        val data= JSONObject.parseObject(json)
        LogTools.getInstance().debug("==========意见反馈============$json")
        // Only the final post hides the loading view on reply. Upload-slot replies leave it up
        // until the submit reply or a failure.
        if (model.tag == 4) {
            request.dismissLoading()
        }
        val msg=DataRequest.getMsg(data)
        when(DataRequest.getCode(data)){
            200->{
                when(model.tag){
                    4->{
                        ToastTool.setCenterToast(msg)
                        finish()
                    }else->{
                    val obj=DataRequest.getData(data)
                    val token=JsonTools.getDataString(obj,"url","")
                    val preview=JsonTools.getDataString(obj,"preview","")
                    urlList.add(preview)
                    // If the picture file cannot be decoded, the failure handler hides the loading
                    // view and stops processing this reply.
                    val bitmap= BitmapFactory.decodeFile(imageList[model.tag].path) ?: return onOssFailure()
                    // The picture is re-encoded as WEBP at quality 60 before the bytes are
                    // uploaded.
                    val bs= ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.WEBP,60)
                    DataRequest.uploadOss(oss,token,bs,this)
                    bitmap.recycle()
                    // With two pictures, the second slot reply brings urlList to 2, which equals
                    // imageList's size, so the form is posted.
                    if (imageList.size==urlList.size){
                        submitFeedback()
                    }
                }
                }
            }
            else->{}
        }
    }

    /**
     * Only the loading view is hidden, so the form stays filled and can be submitted again.
     */
    override fun onFailure(info: String?) {
        request.dismissLoading()
    }

    override fun onOssSuccess(code: Int, url: String) {
        LogTools.getInstance().debug("=========oss成功=============")
    }

    override fun onOssFailure() {
        LogTools.getInstance().debug("=========oss失败=============")
        request.dismissLoading()
    }
}
