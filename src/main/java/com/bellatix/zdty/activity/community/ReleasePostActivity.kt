/*
 * Hosts the screen for writing a new community post or editing an existing one, with a title,
 * body, board, topic, bound advice, bound matches and images. Server replies arrive in onReceive
 * and are routed by request tag: 66 is the post detail, 77 the board list, 88 the topic list and
 * 99 the publish result. Any other tag is an upload address for a picked photo, and the tag equals
 * that photo's one-based index in pathList. One launcher returns from SelectOptionActivity (result
 * codes 1 and 2) and from the photo picker (any other code). imageList holds image previews
 * followed by an empty add slot, which is dropped when a tenth entry appears and put back when the
 * list falls to eight entries with no slot.
 */
package com.bellatix.zdty.activity.community

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.wanglu.photoviewerlibrary.PhotoViewer
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.community.PostImgAdapter
import com.bellatix.zdty.adapter.community.PostMatchAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.DialogBean
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.databinding.ActivityReleasePostBinding
import com.bellatix.zdty.dialog.PromptDialog
import com.bellatix.zdty.dialog.expert.PayDialog
import com.bellatix.zdty.my_interface.DialogCallback
import com.bellatix.zdty.my_interface.MainInterface
import com.bellatix.zdty.my_interface.OssInterface
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.OssRequest
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.slide.RecyclerViewTool
import com.bellatix.zdty.tools.system.IntentSystem
import com.bellatix.zdty.tools.text.EditTextUtils
import com.bellatix.zdty.viewmodel.image.ReleaseData

class ReleasePostActivity: BaseActivity<ActivityReleasePostBinding>(),HttpListener,OssInterface,
  MainInterface {

  companion object{
    /**
     * Both extras are read back in init, where a missing value becomes "0"; an id of "0" opens the
     * screen for a new post rather than loading one.
     */
    fun newsIntent(context: FragmentActivity?,id:String,cateId:String){
      val intent = Intent(context, ReleasePostActivity::class.java)
      intent.putExtra("cateId",cateId)
      intent.putExtra("id",id)
      context?.startActivity(intent)
    }
  }

  /**
   * Created in onCreate and later force-unwrapped in the upload branch of onReceive.
   */
  private var oss: OssRequest?=null
  private val imgAdapter=PostImgAdapter(ArrayList())
  /**
   * Local paths of picked photos in pick order; the upload reply for pathList[n-1] comes back with
   * tag n.
   */
  private val pathList=ArrayList<String>()
  /**
   * Shared by the image grid and submitPost. Positions here match adapter positions, so click and
   * delete handlers index it directly.
   */
  private val imageList=ArrayList<String>()
  private var topicList: MutableList<JSONObject> = ArrayList()
  private val matchAdapter=PostMatchAdapter(ArrayList())
  /**
   * Kept as a string but passed to SelectOptionActivity as an Int via toInt(), and copied into
   * every bound match by addMatch.
   */
  private var matchType="0"
  /**
   * These ids use "0" for "not chosen"; the submit, topic and board checks compare against that
   * value.
   */
  private var adviceId="0"
  private var topicId="0"
  private var cateId="0"
  private var postId="0"
  // The preview of the photo being uploaded, taken out of imageList again if its upload fails.
  private var ossPreview=""

  private val launcher=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
    when(it.resultCode){
      1->{
        getViewBind()?.run{
          // Result code 1 carries the chosen advice as a JSON string in the "data" extra.
          val data= JSONObject.parseObject(it.data?.getStringExtra("data"))
          adviceTitle.visibility=View.VISIBLE
          adviceTitle.text=JsonTools.getDataStr(data,"adviceTitle")
          adviceId=JsonTools.getDataStr(data,"adviceId")
        }
      }

      2->{
        // Result code 2 carries the selected matches as a JSON array plus their type, which must
        // be stored before addMatch copies it into each row.
        matchType=it.data?.getStringExtra("type")?:"0"
        addMatch(JSONArray.parseArray(it.data?.getStringExtra("data"),JSONObject::class.java))
      }
      else ->{
        if(it.data?.data!=null){
          pathList.add(GlideUtil.getPathFromUri(activity,it.data?.data))
          // pathList.size is used as the request tag, so the reply can find this path again as
          // pathList[tag-1].
          DataRequest.getOssUrl("19",pathList.size,request,this)
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    oss = OssRequest(activity)
    // Sets up soft-keyboard handling before init wires the views.
    KeyboardUtils.fixSoftInputLeaks(activity)
    KeyboardUtils.clickBlankArea2HideSoftInput()
    init()
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun init(){
    getViewBind()?.run {
      setTopBarHeight(postTitle)
      cateId=intent.getStringExtra("cateId")?:"0"
      postId=intent.getStringExtra("id")?:"0"
      if(UserInfo.getInstance().isAuthor){
        ivOption.visibility=View.VISIBLE
      }
      EditTextUtils.setEditTextNum(editTitle,tvTitleCount,"32")
      EditTextUtils.setEditTextNum(editContext,tvContextCount)
      ReleaseData.requiredText(tvTitle,"标题")
      ReleaseData.requiredText(tvContext,"正文")

      postBt.setOnClickListener {
        // Checks run in this order and stop at the first failure: empty title, body under 20
        // characters, then no board chosen.
        if(editTitle.text.toString().isEmpty()){
          ToastTool.setCenterToast("标题不可为空")
          return@setOnClickListener
        }
        if(editContext.text.toString().length<20){
          ToastTool.setCenterToast("正文内容最少20个字")
          return@setOnClickListener
        }
        if(cateId=="0"){
          ToastTool.setCenterToast("请选择板块")
          return@setOnClickListener
        }
        // Submits state 0 when at least one image exists, because with only the add slot the list
        // size is 1, and state 1 otherwise; saveDrafts uses -1.
        submitPost(if(imageList.size>1) 0 else 1)
      }
      tvCancel.setOnClickListener {
        saveDrafts()
      }
      ClickUtils.applySingleDebouncing(ivPlate,3000){
        KeyboardUtils.hideSoftInput(activity)
        getPlate()
      }
      ClickUtils.applySingleDebouncing(ivTopic,3000){
        KeyboardUtils.hideSoftInput(activity)
        // Topics are fetched by cateId in getTopic, so a board must be chosen first.
        if(cateId=="0"){
          ToastTool.setCenterToast("请选择板块")
          return@applySingleDebouncing
        }
        getTopic()
      }
      ivOption.setOnClickListener{
        selectOption(1)
      }
      ivMatch.setOnClickListener{
        selectOption(2)
      }
      ivPlate.setOnClickListener {
        KeyboardUtils.hideSoftInput(activity)
        // Reloaded only when no board is listed: a reload re-checks the chosen board, which
        // collapses the picker again.
        if(postPlateLayout.childCount==0) getPlate()
        postPlateLayout.run {
          // The divider is set from the layout's old visibility, so it has to change before the
          // layout does; both end up in the same state.
          ivPlateLine.visibility=if(visibility==View.GONE) View.VISIBLE else View.GONE
          visibility=if(visibility== View.GONE) View.VISIBLE else View.GONE
        }
      }

      postImageList.run {
        RecyclerViewTool.setGridLayoutManager(this,activity,9,3)
        adapter=imgAdapter
      }

      bindMatchList.run {
        RecyclerViewTool.setGridLayoutManager(this,activity,4,2)
        adapter=matchAdapter
      }

      // Seeds the add slot before any image exists, so the grid starts with one empty cell.
      imageList.add("")
      imgAdapter.run {
        setList(imageList)
        setOnItemClickListener { _, _, position ->
          if(data[position].isEmpty()){
            KeyboardUtils.hideSoftInput(activity)
            // The picker's result returns through launcher's else branch, which adds the path and
            // requests an upload address.
            IntentSystem.photosPermission(activity,launcher)
          }else{
            // The add slot, when present, is left out of the viewer list because it holds no image.
            val coverList= imageList.filter { it.isNotEmpty() }.toCollection(ArrayList())
            // The page index can reuse the adapter position because the add slot is the last
            // entry, so every image before it keeps the same index in coverList.
            PhotoViewer.setData(coverList).setCurrentPage(position)
                .setImgContainer(postImageList).setShowImageViewInterface(object :
                  PhotoViewer.ShowImageViewInterface {
                  override fun show(iv: ImageView, url: String) {
                    GlideUtil.loadImage(url, iv,R.color.transparent)
                  }
                }).start(activity as AppCompatActivity)
          }
        }

        addChildClickViewIds(R.id.image_cancel)
        setOnItemChildClickListener { _, _, position ->
          imageList.removeAt(position)
          // Deleting from a full grid of nine images leaves eight with no slot, so the slot is
          // appended again.
          if(imageList.size==8&&!imageList.contains("")){
            imageList.add("")
          }
          setList(imageList)
        }
      }

      if(postId!="0"){
        getPost()
      }else{
        getPlate()
      }
    }
  }

  private fun saveDrafts(){
    getViewBind()?.run {
      // Asks about saving only if something was entered. A size above 1 means at least one image
      // is present alongside the slot.
      if (imageList.size>1||editTitle.text.isNotEmpty()||editContext.text.isNotEmpty()||matchAdapter.matchIds.size>0){
        PromptDialog().showDialog(activity,
          DialogBean(1, "提醒", "是否保存到草稿箱", "取消", "确定", true),
          object: DialogCallback {
            override fun leftButton(tag: Int) {
              finish()
            }
            override fun rightButton(tag: Int,code: String) {
              // Saves through the publish request with state -1; the dialog closes the screen only
              // on the left button, and the reply to tag 99 decides what follows.
              submitPost(-1)
            }
          })
      }else{
        finish()
      }
    }
  }

  private fun initTab(list: List<JSONObject>) {
    getViewBind()?.run {
      // Clears the previous buttons so a reload does not list each board twice.
      if (postPlateLayout.childCount > 0) {
        postPlateLayout.removeAllViews()
      }
      // Button ids equal list indices, so the checked id i maps straight to list[i]. Picking the
      // same board keeps the topic, and a different board clears topicId and the topic label.
      postPlateLayout.setOnCheckedChangeListener { _: RadioGroup, i: Int ->
        val json=list[i]
        postPlateLayout.visibility=View.GONE
        ivPlateLine.visibility=View.GONE
        tvPlate.run {
          visibility=View.VISIBLE
          text=JsonTools.getDataStr(json,"topicCateName")
        }
        if(cateId!=JsonTools.getDataStr(json,"cateId")){
          cateId=JsonTools.getDataStr(json,"cateId")
          topicId="0"
          tvTopic.text=""
        }
      }

      for (index in list.indices) {
        val rb = LayoutInflater.from(activity)
            .inflate(R.layout.item_advice_price, null) as RadioButton
        val json=list[index]
        rb.id = index
        rb.text = JsonTools.getDataStr(json,"topicCateName")
        val params = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.WRAP_CONTENT,
            RadioGroup.LayoutParams.WRAP_CONTENT)
        params.rightMargin = dip2px(12f)
        // The button is checked before addView, so RadioGroup reports it through the listener
        // above. This fills tvPlate and collapses the picker, which is why the listener is
        // attached first.
        rb.isChecked=cateId==JsonTools.getDataStr(json,"cateId")
        postPlateLayout.addView(rb, params)
      }
    }
  }

  //获取频道分类信息
  private fun getPlate(){
    request.okhttpRequestGet(77, Url.communityTab,HashMap(),this)
  }

  //获取关联话题信息
  private fun getTopic(){
    val map= HashMap<String,Any>()
    map["cateId"]=cateId
    request.okhttpRequestGet(88, Url.communityTopic,map,this)
  }

  //获取帖子详情信息
  private fun getPost(){
    val map= HashMap<String,Any>()
    map["postId"]=postId
    request.okhttpRequestGet(66, Url.communityDetail,map,this)
  }

  @SuppressLint("NotifyDataSetChanged")
  private fun addMatch(list:List<JSONObject>){
    matchAdapter.run {
      // Replaces the whole selection. Team fields are renamed from the picker's keys, for example
      // homeTeamName to homeName, and every row gets the current matchType.
      matchIds.clear()
      setList(list.map {
        JSONObject().apply {
          this["homeName"]=JsonTools.getDataStr(it,"homeTeamName")
          this["awayName"]=JsonTools.getDataStr(it,"guestTeamName")
          this["homeLogo"]=JsonTools.getDataStr(it,"homeLogo")
          this["awayLogo"]=JsonTools.getDataStr(it,"guestLogo")
          this["matchId"]=JsonTools.getDataStr(it,"scheduleId")
          this["matchType"]=matchType
        }
      } as MutableList<JSONObject>)
    }
  }

  private fun submitPost(state:Int){
    val map= HashMap<String,Any>()
    getViewBind()?.run {
      if(postId!="0"){
        // The id is sent only when editing, so a new post goes without one.
        map["id"]=postId
      }
      map["postTitle"]=editTitle.text.toString()
      map["postContent"]=editContext.text.toString()
      map["postState"]=state
      if(imageList.size>1){
        val str=StringBuilder()
        imageList.forEach {
          if(it.isNotEmpty()){
            str.append("$it;")
          }
        }
        // Joins the non-empty entries with ";" and drops the final separator, so ["a", "b", ""]
        // becomes "a;b".
        map["postImgs"]=str.substring(0,str.length-1)
      }else{
        map["postImgs"]=""
      }
      map["bindAdvice"]=adviceId
      // Sends the bound matches as the text of a JSON array built from the adapter rows.
      map["bindMatch"]=JsonTools.toArray(matchAdapter.data).toString()
      map["topicId"]=topicId
      map["topicCateId"]=cateId
    }

    request.jsonRequestPosts(99, Url.communityPublish,map,this)
  }

  override fun onOssSuccess(code: Int, url: String) {
    // The preview was already inserted in onReceive; a successful upload only refreshes the grid
    // to show it.
    imgAdapter.setList(imageList)
  }

  override fun onReceive(model: HttpModel) {
    model.run {
      val json=JSONObject.parseObject(model.json)
      val msg=DataRequest.getMsg(json)
      // Replies whose code is not 200 are dropped without a message.
      if(DataRequest.getCode(json)==200){
        when(tag){
          66 ->{
            val data=DataRequest.getData(json)
            getViewBind()?.run {
              postId= JsonTools.getDataStr(data,"postId")
              editContext.setText(JsonTools.getDataStr(data,"postContent"))
              editTitle.setText(JsonTools.getDataStr(data,"postTitle"))
              // Restores the saved post's matches, topic, advice and images before getPlate builds
              // the board list, so the board matching cateId is checked.
              matchAdapter.setList(JsonTools.toList(JsonTools.getList(data,"matches")))

              val topics=JsonTools.getList(data,"topics")
              if(topics.size>0) {
                val topic=topics.getJSONObject(0)
                // setTopic also sets cateId from the topic, so the board shown by the following
                // getPlate follows the post's topic.
                setTopic(topic)
              }

              val advice=JsonTools.getData(data,"postAdvice")
              if(advice.isNotEmpty()){
                adviceTitle.text=JsonTools.getDataStr(advice,"adviceTitle")
                adviceId=JsonTools.getDataStr(advice,"adviceId")
              }

              JsonTools.getList(data,"postImgs").forEach { pj ->
                imageList.add(imageList.size-1,pj.toString())
              }
              // Nine loaded images plus the slot make ten entries, so the slot is dropped and the
              // grid shows nine images.
              if(imageList.size>9){
                imageList.removeLastOrNull()
              }
              imgAdapter.setList(imageList)
              getPlate()
            }
          }

          77 ->{
            val list=JsonTools.toLists(DataRequest.getArray(json))
            initTab(list)
          }

          88 ->{
            topicList= JsonTools.toLists(DataRequest.getArray(json))
            PayDialog().topicDialog(activity, topicList,this@ReleasePostActivity)
          }

          99 ->{
            // Only a message containing this text opens the follow-up dialog; any other message is
            // shown as a toast and the screen closes.
            if(msg.contains("发布")){
              PromptDialog().showDialog(activity,
                DialogBean(1, "发帖成功", "即将跳转至帖子详情页", "取消", "立即跳转", true),
                object: DialogCallback {
                  override fun leftButton(tag: Int) {
                    finish()
                  }
                  override fun rightButton(tag: Int,code: String) {
                    finish()
                    PersonalPageActivity.onNewIntent(UserInfo.getInstance().userId,activity)
                  }
                })
            }else{
              ToastTool.setCenterToast(msg)
              finish()
            }

          }

          else -> {
            val data=DataRequest.getData(json)
            val url=JsonTools.getDataStr(data,"url")
            val preview=JsonTools.getDataStr(data,"preview")
            // The preview goes before the slot and is remembered so onOssFailure can remove it.
            // Example: eight images plus the slot is nine entries, the insert makes ten, and the
            // slot is removed.
            imageList.add(imageList.size-1,preview)
            ossPreview=preview
            if(imageList.size>9){
              imageList.removeLastOrNull()
            }
            // The local file is re-encoded as WEBP at quality 60 before upload. The grid is only
            // refreshed in onOssSuccess, or in onOssFailure, which takes the preview out again.
            val bitmap =BitmapFactory.decodeFile(pathList[tag-1]) ?: return onOssFailure()
            val bs= ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.WEBP,60)
            // The upload result comes back through onOssSuccess or onOssFailure on this activity.
            DataRequest.uploadOss(oss!!, url, bs, this@ReleasePostActivity)
            // The bitmap is freed once its bytes have been produced; the upload works from bs.
            bitmap.recycle()
          }
        }
      }
    }
  }

  /**
   * Request failures are ignored here; the screen is left unchanged.
   */
  override fun onFailure(info: String?) {}

  override fun onOssFailure() {
    // Removes the first entry equal to the last preview. If that took a full grid of nine down to
    // eight, the add slot is restored.
    imageList.remove(ossPreview)
    if(imageList.size==8&&!imageList.contains("")){
      imageList.add("")
    }
    imgAdapter.setList(imageList)
    ToastTool.setCenterToast("上传失败")
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // Back is consumed and routed through the same draft prompt as the cancel button.
    return if(keyCode == KeyEvent.KEYCODE_BACK){
      saveDrafts()
      true
    }else{
      super.onKeyDown(keyCode, event)
    }
  }

  private fun selectOption(type:Int){
    launcher.launch(Intent(activity, SelectOptionActivity::class.java).apply {
      putExtra("flag",type)
      putExtra("type",matchType.toInt())
      if(type==2){
        // For the match picker, the currently bound match ids are passed along so the picker can
        // start from them.
        putExtra("data",matchAdapter.matchIds.toString())
      }
    })
  }

  override fun onMethod(type: Int) {
    // The dialog reports the chosen row as an index into the topicList loaded by the tag 88 reply.
    setTopic(topicList[type])
  }

  private fun setTopic(js: JSONObject) {
    getViewBind()?.run {
      tvTopic.text="# "+JsonTools.getDataStr(js,"topicName")
      topicId=JsonTools.getDataStr(js,"topicId")
      // A topic also sets the board id; tvPlate is not changed here.
      cateId=JsonTools.getDataStr(js,"cateId")
    }
  }
}
