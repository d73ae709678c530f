/*
 * Sets a new account password. Two masked fields each get an eye toggle, and save checks length
 * and equality before posting the password. onReceive shows the server message. On 200 it sets
 * UserInfo.isPwd and finishes with result 4, putting that message in the "msg" extra. Any other
 * code leaves the screen open so the user can try again.
 */
package com.bellatix.zdty.activity.my.settings

import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.CheckedTextView
import android.widget.EditText

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.databinding.ActivitySetPasswordBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.log.ToastTool

import java.util.HashMap

/** 设置密码 */
class SetPasswordActivity : BaseActivity<ActivitySetPasswordBinding>(), HttpListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }


    private fun init() {
        viewBind?.apply {
            setTopBarHeight(root)
            setPasswordCancel.setOnClickListener { finish() }
            includeSetPassword.apply {
                //关闭所有文字显示
                editPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                editPasswordAgain.transformationMethod = PasswordTransformationMethod.getInstance()
                //明文开启关闭箭头
                passwordVisible(passwordEyes,editPassword)
                passwordVisible(passwordEyes2,editPasswordAgain)
            }
            setPasswordSave.setOnClickListener {
                // Anything under 8 characters is rejected and longer input passes, so 8 is a
                // minimum, not an exact length.
                if (includeSetPassword.editPassword.text.toString().length < 8) {
                    ToastTool.setCenterToast("请输入8位数密码")
                    return@setOnClickListener
                }
                // The strings are compared exactly, so "abc12345" and "abc12345 " do not match.
                if (includeSetPassword.editPassword.text.toString() != includeSetPassword.editPasswordAgain.text.toString()) {
                    ToastTool.setCenterToast("两次密码不一致")
                    return@setOnClickListener
                }
                this@SetPasswordActivity.setPassword()
            }
        }
    }

    /** 输入框明文状态开启关闭 */
    private fun passwordVisible(passwordEyes:CheckedTextView,edit:EditText) {
        passwordEyes.setOnClickListener {
            passwordEyes.toggle()
            //选中时显示明文
            edit.transformationMethod = (if(passwordEyes.isChecked) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            })
        }
    }

    /** 设置密码 */
    private fun setPassword() {
        val body = HashMap<String, Any>().apply {
            // Taken from the repeat field, which by this point equals the first one.
            put("pwd", viewBind?.includeSetPassword?.editPasswordAgain?.text.toString())
        }
        // Sent as a JSON body, unlike the form posts used on the notice settings screen.
        request.jsonRequestPosts(2, Url.updatePassword, body, this)
    }

    override fun onReceive(model: HttpModel?) {
        val json = JSONObject.parseObject(model?.json)
        ToastTool.setCenterToast(DataRequest.getMsg(json))
        if(DataRequest.getCode(json) == 200) {
            //暂存状态
            UserInfo.getInstance().isPwd = true
            //更新状态
            setResult(4,Intent().putExtra("msg", DataRequest.getMsg(json)))
            finish()
        }
    }

    override fun onFailure(info: String) {
    }
}
