package com.bellatix.zdty.activity.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper

/**
 * One-click (carrier number) login, opened by every "log in first" path. The number check belongs
 * to the one-click SDK; when it reports one-click sign-in unavailable, the SMS-code login screen
 * takes over.
 */
class LoginQuickActivity : AppCompatActivity() {

    companion object {
        fun oneClickIntent(context: FragmentActivity?) {
            context?.startActivity(Intent(context, LoginQuickActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!PhoneNumberAuthHelper.getInstance(this).checkEnvAvailable()) {
            LoginActivity.loginIntent(this)
        }
        finish()
    }
}
