/*
 * Shows the details of one earlier feedback entry together with the reply to it, read-only,
 * reusing the feedback form layout. In onCreate, init first hides the input, submit, picture-add
 * and contact views and shows the reply area. Then getReply posts the id extra. A 200 reply fills
 * the type highlight, the submitted text, any pictures and the reply text through initData.
 */
package com.bellatix.zdty.activity.my.function

import android.os.Bundle
import android.view.View
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.adapter.my.FeedbackAdapter
import com.bellatix.zdty.adapter.my.ImageAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityFeedbackBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class FeedbackReplyActivity: BaseActivity<ActivityFeedbackBinding>(),HttpListener {
    private val typeList= mutableListOf(
        "建议/想法","问题/Bug","产品/活动咨询","充值问题","封禁问题","其他")

    private val adapter= FeedbackAdapter(ArrayList())
    private var imageAdapter= ImageAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        getReply()
    }

    private fun init(){
        viewBind?.run {
            setTopBarHeight(this.root)

            feedbackBack.setOnClickListener {
                finish()
            }
            editLayout.visibility=View.GONE
            feedbackButton.visibility=View.GONE
            feedbackImageAdd.visibility=View.GONE
            feedbackContact.visibility=View.GONE
            editPhone.visibility=View.GONE
            feedbackLine3.visibility=View.VISIBLE
            feedbackReply.visibility=View.VISIBLE

//           类型
            RecyclerViewTool.setGridLayoutManager(feedbackGroup,getActivity(),typeList.size,3)
            feedbackGroup.adapter=adapter
            adapter.setList(typeList)

//            图片
            RecyclerViewTool.setHorizontalLinearLayoutManager(feedbackImageList,getActivity(),1,false)
            feedbackImageList.adapter=imageAdapter
        }
    }

    /**
     * Setting the index before setList means the list is drawn with the stored type already
     * highlighted. indexOf gives -1 when the stored text is not one of the six types.
     */
    private fun initData(obj: JSONObject){
        val type=JsonTools.getDataStr(obj,"contentType")
        adapter.index=typeList.indexOf(type)
        adapter.setList(typeList)
        viewBind?.run {
            // In this screen, the label used for the picture counter on the form instead holds the
            // submitted text.
            feedbackText.text=JsonTools.getDataStr(obj,"content")
            val image=JsonTools.getDataStr(obj,"contentImage")
            if (image!=""){
                // Stored picture links come as one string separated by ";", so "a;b" yields two
                // entries. An empty string leaves the picture list empty.
                val list=image.split(";")
                imageAdapter.type=2
                imageAdapter.setList(list)
            }

            feedbackReply.text="回复内容\n\n${JsonTools.getDataStr(obj,"replyContent")}"
        }
    }

    private fun getReply(){
        val json=HashMap<String,Any>()
        // A missing extra is sent as the text "null".
        json["id"]=intent.getStringExtra("id").toString()
        request.formRequestPost(1, Url.replyInfo,json,this)
    }

    override fun onReceive(model: HttpModel) {
        val data= JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("=========意见反馈回复========${model.json}")
        // Only code 200 fills the screen. Other codes and network failures leave the hidden-input
        // layout showing without data.
        when(DataRequest.getCode(data)){
            200->{
                initData(DataRequest.getData(data))
            }
            else->{}
        }
    }

    override fun onFailure(info: String?) {

    }
}
