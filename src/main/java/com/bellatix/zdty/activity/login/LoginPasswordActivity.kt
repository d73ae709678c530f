/*
 * Runs password login on the shared login layout by relabelling two of its views: the code field
 * takes a masked password, and the code-timer view becomes a link to ResetPasswordActivity. The
 * login button and the WeChat entry both hand off to a LoginRequest built in onCreate, and only
 * while the agreement box is checked. onResume closes the screen as soon as AppData holds a token,
 * so a login stored while it was covered ends it on return.
 */
package com.bellatix.zdty.activity.login

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityLoginBinding
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.text.EditTextUtils
import com.bellatix.zdty.viewmodel.login.LoginRequest

/**
 * Phone-number and password login, on the login screen's layout. The SMS-code entry opens the
 * code login, and "忘记密码" opens the password reset. The agreement box must be checked.
 */
class LoginPasswordActivity : BaseActivity<ActivityLoginBinding>() {

    companion object {
        /**
         * Takes a FragmentActivity only to start the screen; no extras are passed.
         */
        fun loginIntent(context: FragmentActivity) {
            context.startActivity(Intent(context, LoginPasswordActivity::class.java))
        }
    }

    private var loginRequest: LoginRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBind?.apply {
            // Built here rather than in a field initializer because activity is set only by
            // BaseActivity.onCreate, which must run first.
            loginRequest = LoginRequest(activity)
            loginRequest?.initView(loginPhone, loginCodeTime)
            loginTitle.text = "密码登录"
            loginBack.setOnClickListener { finish() }
            loginCode.hint = "请输入密码"
            // TYPE_TEXT_VARIATION_PASSWORD masks the typed characters and takes effect only when
            // combined with TYPE_CLASS_TEXT.
            loginCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            loginCodeTime.text = "忘记密码"
            loginCodeTime.setOnClickListener {
                // Passes the phone field's current text as the "phone" extra, which is an empty
                // string when nothing is typed.
                startActivity(Intent(activity, ResetPasswordActivity::class.java)
                    .putExtra("phone", loginPhone.text.toString()))
            }
            // Password login is the way already shown, so its entry is hidden; the mobile entry
            // below switches to LoginActivity and closes this screen.
            includeLoginWay.loginWayPassword.visibility = View.GONE
            includeLoginWay.loginWayMobile.setOnClickListener {
                LoginActivity.loginIntent(activity)
                finish()
            }
            includeLoginWay.loginWayWx.setOnClickListener {
                if (loginAgreementButton.isChecked) loginRequest?.loginWechat()
                else ToastTool.setCenterToast("请仔细阅读并勾选协议")
            }
            loginAgreementButton.setOnClickListener { loginAgreementButton.toggle() }
            EditTextUtils.setEditButton(loginCode, loginButton, 6)
            loginButton.setOnClickListener {
                if (loginAgreementButton.isChecked) {
                    loginRequest?.loginPassword(loginPhone.text.toString(), loginCode.text.toString())
                } else {
                    ToastTool.setCenterToast("请仔细阅读并勾选协议")
                }
            }
            if (AppData.phoneNum.isNotEmpty()) {
                loginPhone.setText(AppData.phoneNum)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A token means the login finished, so the screen closes.
        if (AppData.getToken() != "") {
            finish()
        }
    }
}
