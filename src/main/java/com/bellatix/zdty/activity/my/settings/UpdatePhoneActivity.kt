/*
 * Runs two SMS-verified phone flows on one screen, chosen by the "flag" extra: changing the bound
 * phone ("2") or binding a new one (any other value). The change flow first verifies the current
 * phone (tag 1). On success, setPhone switches the screen to new-number entry, and the next submit
 * posts the new number (tag 0). Whether editUpdatePhone is visible decides which number gets the
 * code and which request the submit button sends. A successful tag 0 reply saves the number, marks
 * the account bound, returns result 2 and finishes. Leaving the bind flow without that clears the
 * token.
 */
package com.bellatix.zdty.activity.my.settings

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityUpdatePhoneBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.wxapi.util.UserUtils

class UpdatePhoneActivity : BaseActivity<ActivityUpdatePhoneBinding>(), HttpListener {
    private var time: CountDownTimer? = null //倒计时

    private var flag: String = "2"
    /**
     * Set only after a successful tag 0 reply. onPause reads it to decide whether to clear the
     * token.
     */
    private var isBind = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() = getViewBind()?.apply {
        setTopBarHeight(root)
        // A missing extra becomes the string "null". That takes the else branch like "0", but it
        // does not match "0" in onPause.
        flag = intent.getStringExtra("flag").toString()//0: 绑定手机号  2:更换手机号
        val phone = UserInfo.getInstance().phoneNum
        if (flag == "2") {
            updatePhoneText2.text = "验证码已通过短信发送到  ${TextViewUtils.getPhone(phone)}"
        } else {
            // The bind flow skips verifying an old number and shows the new-number field right
            // away.
            setPhone()
            updatePhoneText1.visibility = View.GONE
            updatePhoneText2.visibility = View.GONE
        }
        updatePhoneBack.setOnClickListener {
            finish()
        }
        updatePhoneTime.setOnClickListener {
            // The 11-digit check applies only while the number field is shown. In the change
            // flow's first step, the stored phone is used instead.
            if (editUpdatePhone.visibility != View.GONE && editUpdatePhone.text.toString().length != 11) {
                ToastTool.setCenterToast("请输入正确的手机号")
                return@setOnClickListener
            }
            // The button is disabled as soon as a valid tap is handled. setPhone turns it back on.
            updatePhoneTime.isClickable = false
            time = UserUtils.countDown(updatePhoneTime)
            DataRequest.sendMessage(
                if (editUpdatePhone.visibility != View.GONE) editUpdatePhone.text.toString() else phone,
                getRequest(),
                this@UpdatePhoneActivity
            )
        }
        //根据获取验证码的那个条件来判断执行哪个功能
        updatePhoneBt.setOnClickListener {
            if (editUpdateCode.text.toString() == "") {
                ToastTool.setCenterToast("请输入短信验证码")
                return@setOnClickListener
            }
            // A hidden number field means the old phone is still being verified. Once setPhone has
            // shown the field, the same button submits the new number.
            if (editUpdatePhone.visibility == View.GONE) {
                verify(phone)
            } else {
                updatePhone()
            }
        }
    }

    /**
     * Returns the screen to new-number entry. It clears the code, resets the button text and makes
     * it clickable, and cancels any running countdown so the user can request a code for the new
     * number at once.
     */
    private fun setPhone() {
        getViewBind()?.apply {
            editUpdatePhone.visibility = View.VISIBLE
            updatePhoneLine2.visibility = View.VISIBLE
            editUpdateCode.setText("")
            updatePhoneTitle.text = "绑定手机号"
            editUpdateCode.setText("")
            updatePhoneTime.text = "获取验证码"
            updatePhoneTime.isClickable = true
            editUpdatePhone.requestFocus()
            time?.cancel()
        }
    }

    //更新手机号
    private fun updatePhone() {
        val map: MutableMap<String, Any> = mutableMapOf()
        getViewBind()?.apply {
            map["phone"] = editUpdatePhone.text.toString()
            map["code"] = editUpdateCode.text.toString()
        }
        getRequest().jsonRequestPosts(0, Url.updatePhone, map, this)
    }

    //验证手机号
    private fun verify(phone: String) {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["phone"] = phone
        map["code"] = getViewBind()?.editUpdateCode?.text.toString()
        getRequest().jsonRequestPosts(1, Url.verify, map, this)
    }

    override fun onFailure(info: String) {

    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        // The defaults "0" and "" are used when a key is missing, so a reply without retcode
        // counts as a failure.
        val retcode = JsonTools.getDataString(json, "retcode", "0")
        val retmsg = JsonTools.getDataString(json, "retmsg", "")
        ToastTool.setCenterToast(retmsg)
        getViewBind()?.apply {
            if (retcode == "200") {
                when (model.tag) {
                    0 -> {
                        isBind = true
                        // Keeps the local singleton in step with the number the server just
                        // accepted.
                        UserInfo.getInstance().phoneNum = editUpdatePhone.text.toString()
                        AppData.setIsBind(true)
                        // The caller receives result code 2 to show that the phone was bound or
                        // changed.
                        setResult(2, Intent())
                        finish()

                    }
                    1 -> {
                        updatePhoneText1.text = "请输入新手机号的验证码"
                        updatePhoneText2.text = "完成验证后立即更换绑定的手机号，原来的手机号将无法登录"
                        // After this call the number field is visible, so the next code request
                        // goes to the typed number and the next submit calls updatePhone.
                        setPhone() //更换手机号时可以直接执行
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // isFinishing limits this to the screen actually closing, not going to the background.
        // Only the exact flag "0" counts, and only when no bind has succeeded.
        if (flag == "0" &&!isBind && isFinishing){
            //未绑定手机号就离开时清除token
            AppData.setToken("")
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown once the activity is destroyed.
        time?.cancel()
    }
}
