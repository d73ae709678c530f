/*
 * Lets the signed-in user change their password with an SMS code. Tapping the timer button
 * requests a code (tag 2) and starts a countdown. The submit button checks the code, the password
 * length and that both entries match, then posts the phone, code and new password (tag 1). Both
 * replies reach onReceive, which shows the server message and closes the screen only when the tag
 * 1 request succeeds.
 */
package com.bellatix.zdty.activity.my.settings

import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.databinding.ActivityUpdatePhoneBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.wxapi.util.UserUtils

class UpdatePasswordActivity : BaseActivity<ActivityUpdatePhoneBinding>(), HttpListener {

    /**
     * Holds the countdown returned by UserUtils.countDown so onDestroy can cancel it. It stays
     * null until the code button is first tapped.
     */
    private var time: CountDownTimer? = null //倒计时
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    //更新密码
    private fun updatePassword() {
        val map: MutableMap<String, Any> = mutableMapOf()
        // The phone comes from the UserInfo singleton and not from an on-screen field, so the code
        // is always sent to the number already on the account.
        map["phone"] = UserInfo.getInstance().phoneNum
        map["code"] = getViewBind()?.editUpdateCode?.text.toString()
        // Only the second entry is sent. The click handler has already required it to equal the
        // first.
        map["pwd"] = getViewBind()?.includeSetPassword?.editPasswordAgain?.text.toString()
        // Tag 1 lets onReceive tell this reply apart from the SMS request, which uses tag 2.
        getRequest().jsonRequestPosts(1, Url.updatePassword, map, this)
    }
    private fun init() = getViewBind()?.apply {
        setTopBarHeight(root)
        updatePhoneBack.setOnClickListener {
            finish()
        }
        updatePhoneTime.setOnClickListener {
            sendMessage()
            // The code request is sent first. Each tap then stores the newest countdown in `time`.
            time = UserUtils.countDown(updatePhoneTime)
        }
        updatePhoneTitle.text="修改密码"
        updatePhoneText2.text = "验证码已通过短信发送到  ${TextViewUtils.getPhone(UserInfo.getInstance().phoneNum)}"
        phoneLine2.visibility = View.VISIBLE
        setPasswordLayout.visibility = View.VISIBLE
        updatePhoneText1.text="请输入验证码与新密码"

        includeSetPassword.apply {
            // Both fields start masked. passwordVisible lets each eye button reveal its own field.
            editPassword.transformationMethod= PasswordTransformationMethod.getInstance()
            editPasswordAgain.transformationMethod= PasswordTransformationMethod.getInstance()
            passwordVisible(passwordEyes,editPassword)
            passwordVisible(passwordEyes2,editPasswordAgain)
        }

        updatePhoneBt.setOnClickListener {
            // The checks run in order, and the first one that fails shows a toast and returns. For
            // example, an empty code with a 5-character password shows only the code prompt.
            when {
                editUpdateCode.text.toString() == "" -> {
                    ToastTool.setCenterToast("请输入验证码")
                    return@setOnClickListener
                }
                // Only the first entry's length is checked. A 7-character password stops here and
                // an 8-character one moves on to the match check.
                includeSetPassword.editPassword.text.toString().length < 8 -> {
                    ToastTool.setCenterToast("请输入8位数密码")
                    return@setOnClickListener
                }
                includeSetPassword.editPassword.text.toString() !=
                        includeSetPassword.editPasswordAgain.text.toString() -> {
                    ToastTool.setCenterToast("两次密码不一致")
                    return@setOnClickListener
                }
            }
            updatePassword()
        }
    }

    /**
     * toggle flips the checked state before it is read. The first tap (unchecked to checked) shows
     * plain text and the next tap masks it again.
     */
    private fun passwordVisible(box:CheckedTextView, edit:EditText){
        box.setOnClickListener {
            box.toggle()
            edit.transformationMethod = if (box.isChecked)
                HideReturnsTransformationMethod.getInstance()
            else
                PasswordTransformationMethod.getInstance()
        }
    }
    //发送短信
    private fun sendMessage() {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["phone"] = UserInfo.getInstance().phoneNum
        getRequest().jsonRequestPosts(2, Url.messSend, map, this)
    }

    override fun onFailure(info: String) {
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug("========================${model.json}")
        // A toast is shown for every reply, including the SMS request with tag 2.
        ToastTool.setCenterToast(DataRequest.getMsg(json))
        when (model.tag) {
            1 -> {
                // Only a successful password update closes the screen. On a failure the user stays
                // and can retry.
                if (DataRequest.getCode(json)==200)finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown once the activity is destroyed.
        time?.cancel()
    }
}
