/*
 * Shows the expert's menu: init fills the header from the UserInfo singleton and AppData.service
 * and sets up five rows that open either ReleaseListActivity with a flag or ReleasePlanActivity
 * with a sport code. Meanwhile, getCount posts a list request with this activity as the
 * HttpListener, and onReceive puts the returned page total on the first row's hint. The copy
 * button puts the customer-service WeChat ID on the clipboard. Failed requests are ignored.
 */
package com.bellatix.zdty.activity.my.release

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.ExpertHomePageActivity
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityExpertBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool

//专家或专属客服菜单
class ExpertActivity: BaseActivity<ActivityExpertBinding>(), HttpListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getCount is called after init, so the row whose hint onReceive fills has already been
        // set up by the time a response arrives.
        init()
        getCount()
    }

    private fun init() = viewBind?.run{
        setTopBarHeight(rlExpertTitle)
        val userInfo = UserInfo.getInstance()
        expertName.text = userInfo.userName
        GlideUtil.loadImage(userInfo.userImage, expertImage)//头像
        GlideUtil.loadImage(userInfo.userTag, expertTag, R.color.transparent)//标签
        wxNumber.text = "如有疑问，请联系专属客服，微信：${AppData.service}"
        expertHint.text = "更多服务请前往“示例专家社区”\nhttps://www.site.example"
        expertText.text = userInfo.summary
        //返回
        expertBack.setOnClickListener {
            finish()
        }
        //复制微信
        wxCopy.setOnClickListener {
            copy()
        }
        //专家信息
        expertName.setOnClickListener {
            // The name and the avatar both open the same home page, with "0" and the current
            // user's id.
            ExpertHomePageActivity.onNewIntent("0", userInfo.userId, activity)
        }
        expertImage.setOnClickListener {
            ExpertHomePageActivity.onNewIntent("0", userInfo.userId, activity)
        }


        //推荐方案审核
        includeExpertOne.mySettingsName.text = "推荐方案审核"
        // The review row passes flag "2", the published row "1" and the drafts row "0";
        // ReleaseListActivity reads the flag from the "flag" extra.
        includeExpertOne.settingsLayout.setOnClickListener {
            intentPlan("2")
        }

        //发布推荐
        includeExpertTwo.mySettingsName.text = "发布足球推荐"
        includeExpertTwo.settingsLayout.setOnClickListener {
            // "0" opens the football release screen and "1" opens the basketball one, matching the
            // row labels.
            ReleasePlanActivity.releaseIntent(activity, "0")
        }

        includeExpertThree.mySettingsName.text = "发布篮球推荐"
        includeExpertThree.settingsLayout.setOnClickListener {
            ReleasePlanActivity.releaseIntent(activity, "1")
        }

        //已发布
        includeExpertFour.mySettingsName.text = "已发布"
        includeExpertFour.settingsLayout.setOnClickListener {
            intentPlan("1")
        }

        //草稿箱
        includeExpertFive.mySettingsName.text = "草稿箱"
        includeExpertFive.settingsLayout.setOnClickListener {
            intentPlan("0")
        }
    }

    private fun intentPlan(flag: String){
        val intent = Intent(activity, ReleaseListActivity::class.java)
        intent.putExtra("flag", flag)
        startActivity(intent)
    }

    private fun copy(){
        val cm: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is empty and the content is AppData.service; the success toast is shown
        // without checking anything.
        cm.setPrimaryClip(ClipData.newPlainText("", AppData.service))//复制客服微信
        ToastTool.setCenterToast("复制成功")
    }

    /**
     * Asks for the first page only (pageNo 1), since the total is taken from page.total rather
     * than from the number of items; 1 is the request code.
     */
    private fun getCount(){
        val hash = HashMap<String, Any>()
        hash["adviceType"] = "0"
        hash["auditState"] = "2"
        hash["pageNo"] = 1
        request.formRequestPost(1, Url.appAdviceList, hash, this)
    }
    /**
     * Only responses with code 200 are used. A missing total comes back as "", which is not "0",
     * so the hint is still made visible, with empty text. The hint is never hidden again in this
     * class.
     */
    @SuppressLint("SetTextI18n")
    override fun onReceive(httpModel: HttpModel) {
        val json = JSONObject.parseObject(httpModel.json)
        if (DataRequest.getCode(json) == 200){
            val page = JsonTools.getData(json, "page")
            val total =JsonTools.getDataString(page, "total", "")
            if(total != "0"){
                viewBind?.includeExpertOne?.mySettingsHint?.run{
                    visibility = View.VISIBLE//显示数
                    text = total
                }

            }
        }
    }

    /**
     * Left empty, so on failure the hint keeps whatever state it had and no message is shown.
     */
    override fun onFailure(info: String) {

    }

}
