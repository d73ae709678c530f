package com.bellatix.zdty.activity.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.viewmodel.login.LoginRequest
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener

/**
 * One-click (carrier number) login, opened by every "log in first" path. The number check belongs
 * to the one-click SDK; when it reports one-click sign-in unavailable, the SMS-code login screen
 * takes over. Otherwise its token logs in through LoginRequest, which closes this screen.
 */
class LoginQuickActivity : AppCompatActivity(), TokenResultListener {

    companion object {
        fun oneClickIntent(context: FragmentActivity?) {
            context?.startActivity(Intent(context, LoginQuickActivity::class.java))
        }
    }

    private val loginRequest = LoginRequest(this).apply { isOneClick = true }
    private lateinit var helper: PhoneNumberAuthHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        helper = PhoneNumberAuthHelper.getInstance(this, this)
        if (helper.checkEnvAvailable()) {
            helper.getLoginToken(this, 5000)
        } else {
            onTokenFailed("")
        }
    }

    override fun onTokenSuccess(ret: String) {
        val json = JSONObject.parseObject(ret)
        // 600000 (ResultCode.CODE_SUCCESS) carries the token; the other codes only report the page.
        if (JsonTools.getDataStr(json, "code") == "600000") {
            loginRequest.loginOnclick(JsonTools.getDataStr(json, "token"), helper)
        }
    }

    override fun onTokenFailed(ret: String) {
        LoginActivity.loginIntent(this)
        finish()
    }
}
