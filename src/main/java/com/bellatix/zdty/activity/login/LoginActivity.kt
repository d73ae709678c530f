/*
 * Handles login by phone and code, with switches to password or WeChat login and links to the user
 * agreement and privacy policy. LoginRequest, built in initLogin, takes the phone field and the
 * code-timer view and performs the login calls, so initEdit must run after it for its listeners to
 * have a request to call. Both login paths need the agreement box ticked. The typed phone number
 * is kept in AppData across visits, and the screen closes itself once a token is stored.
 */
package com.bellatix.zdty.activity.login

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.bellatix.zdty.activity.webview.WebActivity
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityLoginBinding
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.text.EditTextUtils
import com.bellatix.zdty.viewmodel.login.LoginRequest

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    companion object {
        fun loginIntent(context: FragmentActivity) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var loginRequest: LoginRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initLogin()
        initEdit()
    }

    private fun initLogin() {
        viewBind?.apply {
            loginRequest = LoginRequest(activity)
            loginRequest?.initView(loginPhone, loginCodeTime)
            loginBack.setOnClickListener {
                finish()
            }
            loginLayout.setOnClickListener {
                KeyboardUtils.hideSoftInput(activity)
            }
            includeLoginWay.loginWayMobile.visibility = View.GONE
            includeLoginWay.loginWayPassword.setOnClickListener {
                LoginPasswordActivity.loginIntent(activity)
            }
            loginCode.inputType = InputType.TYPE_CLASS_NUMBER
            includeLoginWay.loginWayWx.setOnClickListener {
                // WeChat login shows a toast and stops until the agreement box is ticked, which is
                // the same check loginButton makes.
                if (loginAgreementButton.isChecked) {
                    loginRequest?.loginWechat()
                } else {
                    ToastTool.setCenterToast("请仔细阅读并勾选协议")
                }
            }
            agreementUser.setOnClickListener {
                WebActivity.webIntent(activity, "https://www.sports-app.example/uproto/user_agreement.html")
            }
            agreementSecret.setOnClickListener {
                WebActivity.webIntent(activity, "https://www.sports-app.example/uproto/bullet_privacy_policy.html")
            }
            return
        }
    }

    private fun initEdit() {
        viewBind?.apply {
            EditTextUtils.setEditMobile(loginPhone, loginCodeTime)
            EditTextUtils.setEditButton(loginCode, loginButton, 6)
            loginCodeTime.setOnClickListener {
                loginRequest?.leftButton(1)
            }
            loginAgreementButton.setOnClickListener {
                loginAgreementButton.toggle()
            }
            loginButton.setOnClickListener {
                if (loginAgreementButton.isChecked) {
                    val codeStr = loginCode.text.toString()
                    loginRequest?.loginMessage(codeStr)
                } else {
                    ToastTool.setCenterToast("请仔细阅读并勾选协议")
                }
            }
            // Both buttons start unclickable, so an empty form cannot send a code or a login
            // request.
            loginButton.isClickable = false
            loginCodeTime.isClickable = false
            val phoneNum = AppData.phoneNum
            // Pre-fills the number that onPause last saved, which is always 11 characters long.
            if (phoneNum.isNotEmpty()) {
                loginPhone.setText(AppData.phoneNum)
            }
            return
        }
    }

    override fun onResume() {
        super.onResume()
        // Any non-empty token, whichever screen stored it, closes this screen when it resumes.
        if (AppData.getToken() != "") {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        viewBind?.apply {
            loginPhone.text.toString().let { phone ->
                if (phone.length == 11) {
                    AppData.phoneNum = phone
                }
            }
            return
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the LoginRequest timer so that it does not outlive the screen.
        loginRequest?.offTimer()
    }
}
