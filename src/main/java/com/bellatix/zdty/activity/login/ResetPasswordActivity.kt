/*
 * A password-reset screen: the user enters a phone number, an SMS code and a new password twice,
 * then posts them to the forget-password endpoint. onCreate builds a LoginRequest that owns the
 * code button and its countdown, and wires the alternative login buttons. A shared text watcher
 * enables the submit button only once the field lengths are right. A tap then checks that the two
 * passwords match before resetPwd sends the request, and onReceive closes the screen on code 200.
 * onDestroy stops the LoginRequest timer.
 */
package com.bellatix.zdty.activity.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityResetPasswordBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.text.EditTextUtils
import com.bellatix.zdty.viewmodel.login.LoginRequest

class ResetPasswordActivity : BaseActivity<ActivityResetPasswordBinding>(), HttpListener {
    /**
     * Created in onCreate before any listener can use it; it is also used by the WeChat button,
     * the code button and onDestroy.
     */
    private var loginRequest: LoginRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewBind()?.run {
            loginRequest = LoginRequest(getActivity())
            // Hands the phone field and the code button to LoginRequest; this must happen before
            // the code-button listener below can call leftButton.
            loginRequest!!.initView(phoneEdit, passwordCodeTime)
            //登录方式
            includeLoginWay.loginWayMobile.setOnClickListener {
                LoginActivity.loginIntent(getActivity())
            }
            includeLoginWay.loginWayPassword.setOnClickListener {
                startActivity(Intent(getActivity(), LoginPasswordActivity::class.java))
            }
            includeLoginWay.loginWayWx.setOnClickListener {
                loginRequest?.loginWechat()
            }

            EditTextUtils.setEditMobile(phoneEdit, passwordCodeTime)

            passwordBack.setOnClickListener { finish() }
            passwordCodeTime.setOnClickListener {
                loginRequest?.leftButton(1)
            }
            passwordButton.setOnClickListener {
                // Only lengths are checked by the watcher, so two different passwords of 8 or more
                // characters still enable the button; equality is checked only here.
                if (passwordEdit.text.toString() == passwordEdit2.text.toString()) {
                    resetPwd()
                } else {
                    ToastTool.setCenterToast("两次密码不一致")
                }
            }
            setEditListener(passwordEdit)
            setEditListener(passwordEdit2)
            setEditListener(codeEdit)
            // Starts unclickable; the watcher re-evaluates only when one of the three fields
            // changes.
            passwordButton.setClickable(false)
            passwordCodeTime.setClickable(false)

            // The phone from the intent extra is shown first, after the code button is disabled,
            // so a full number enables it again; a non-empty AppData.phoneNum replaces it.
            phoneEdit.setText(intent.getStringExtra("phone"))
            if (AppData.phoneNum.isNotEmpty()) {
                phoneEdit.setText(AppData.phoneNum)
            }
        }
    }

    /**
     * All three fields share one watcher, so editing any of them re-checks every field.
     */
    private fun setEditListener(edit: EditText) {
        edit.addTextChangedListener(textWatcher)
        EditTextUtils.setEditBg(edit)
    }

    private fun resetPwd() {
        // If getViewBind() returns null, the map is posted empty.
        val params = HashMap<String, Any?>()
        getViewBind()?.run {
            params["phone"] = phoneEdit.getText().toString()
            params["code"] = codeEdit.getText().toString()
            params["pwd"] = passwordEdit.getText().toString()
        }
        // Tag 1 is the only request this screen sends, so onReceive does not look at the tag.
        getRequest().jsonRequestPosts(1, Url.forgetPassword, params, this)
    }

    /**
     * Failures are ignored, so the form stays as it was and the user can tap again.
     */
    override fun onFailure(info: String?) {}

    override fun onReceive(model: HttpModel?) {
        val obj = JSONObject.parseObject(model?.json)
        LogTools.getInstance().debug("===========ResetPasswordActivity=========$obj")
        // Only code 200 closes the screen; any other code leaves the form unchanged and shows
        // nothing here.
        if (DataRequest.getCode(obj!!) == 200) {
            finish()
        }
    }

    /**
     * As a property initializer this runs during construction, before onCreate, so setEditListener
     * never receives a null watcher.
     */
    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {}
        override fun afterTextChanged(editable: Editable) {}
        override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
            getViewBind()?.run {
                val password = passwordEdit.text.toString()
                val passwordAgain = passwordEdit2.text.toString()
                val code = codeEdit.text.toString()
                // Passwords "abcd1234" and "abcd1234" with code "123456" enable the button; a
                // 7-character password or a 5-digit code disables it and dims it to 0.6.
                if (password.length >= 8 && passwordAgain.length >= 8 && code.length == 6) {
                    passwordButton.setClickable(true)
                    passwordButton.alpha = 1f
                } else {
                    passwordButton.setClickable(false)
                    passwordButton.alpha = 0.6f
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the code countdown so it does not keep running after the screen is gone.
        loginRequest?.offTimer()
    }
}
