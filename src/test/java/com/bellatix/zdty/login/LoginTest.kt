package com.bellatix.zdty.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.login.LoginActivity
import com.bellatix.zdty.activity.login.LoginPasswordActivity
import com.bellatix.zdty.activity.login.LoginQuickActivity
import com.bellatix.zdty.activity.login.ResetPasswordActivity
import com.bellatix.zdty.activity.my.settings.UpdatePhoneActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import cn.jpush.android.api.JPushInterface
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Login, registration and password reset, from the guest's 我的 tab. */
class LoginTest : AccountTest() {

    /** Asks for the code: the image captcha first (read off the picture), then the SMS the stand-in keeps. */
    private fun requestSms(screen: Activity, timer: Int, phone: String): String {
        tap(screen, timer)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<ImageView>(R.id.image_code)?.drawable != null }
        val captcha = ShadowDialog.getLatestDialog()
        captcha.findViewById<EditText>(R.id.image_code_edit).setText(server.obj("captcha").getString(phone))
        captcha.findViewById<View>(R.id.image_code_button).performClick()
        waitUntil { server.obj("sms").containsKey(phone) }
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        return server.obj("sms").getString(phone)
    }

    private fun openLogin(): Activity {
        val main = myTab()
        main.findViewById<View>(R.id.my_head_image).performClick()
        val quick = started(main)
        assertTrue(quick is LoginQuickActivity)
        // One-click sign-in is unavailable here, so the SMS-code login opens in its place.
        val login = started(quick)
        assertTrue(login is LoginActivity)
        return login
    }

    @Test
    fun smsLoginRegistersANewNumberAndShowsTheUser() {
        val login = openLogin()
        type(login, R.id.login_phone, "13912345678")
        val code = requestSms(login, R.id.login_code_time, "13912345678")
        show("login-sms", login.window.decorView)
        type(login, R.id.login_code, code)
        tap(login, R.id.login_agreement_button)
        tap(login, R.id.login_button)
        waitUntil { login.isFinishing }

        val user = server.find("users", "phone", "13912345678")
        assertEquals(user.getString("userId"), server.tokens[AppData.getToken()])
        assertEquals(3, UserInfo.getInstance().followTask) // the daily menu read after the login
        val again = myTab()
        waitUntil { again.findViewById<TextView>(R.id.my_name).text == "球迷5678" }
        show("login-my", again.findViewById(R.id.my_swipe))
    }

    @Test
    fun wrongCodeAndUntickedAgreementAreRefused() {
        val login = openLogin()
        type(login, R.id.login_phone, "13800000001")
        val code = requestSms(login, R.id.login_code_time, "13800000001")
        type(login, R.id.login_code, if (code == "000000") "111111" else "000000")
        tap(login, R.id.login_button)
        assertEquals("请仔细阅读并勾选协议", ShadowToast.getTextOfLatestToast())
        tap(login, R.id.login_agreement_button)
        tap(login, R.id.login_button)
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("", AppData.getToken())
        assertFalse(login.isFinishing)
        assertTrue(server.tokens.isEmpty())
    }

    @Test
    fun passwordLoginAndForgottenPassword() {
        val login = openLogin()
        click(login.window.decorView, "密码登录")
        val password = started(login)
        assertTrue(password is LoginPasswordActivity)
        type(password, R.id.login_phone, "13800000001")
        type(password, R.id.login_code, "wrong-password")
        tap(password, R.id.login_agreement_button)
        tap(password, R.id.login_button)
        waitUntil { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertEquals("", AppData.getToken())

        click(password.window.decorView, "忘记密码")
        val reset = started(password)
        assertTrue(reset is ResetPasswordActivity)
        val code = requestSms(reset, R.id.password_code_time, "13800000001")
        type(reset, R.id.code_edit, code)
        type(reset, R.id.password_edit, "newpass99")
        type(reset, R.id.password_edit2, "newpass99")
        show("login-reset", reset.window.decorView)
        tap(reset, R.id.password_button)
        waitUntil { reset.isFinishing }
        assertEquals("newpass99", server.find("users", "userId", "10001").getString("pwd"))

        type(password, R.id.login_code, "newpass99")
        tap(password, R.id.login_button)
        waitUntil { password.isFinishing }
        assertEquals("10001", server.tokens[AppData.getToken()])
    }

    @Test
    fun wechatLoginWithoutWechatInstalled() {
        val login = openLogin()
        tap(login, R.id.login_agreement_button)
        click(login.window.decorView, "微信登录")
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /** Signs in on the password screen, reached from the SMS login. */
    private fun passwordLogin(phone: String, pwd: String): Activity {
        val password = openLogin().let { click(it.window.decorView, "密码登录"); started(it) }
        type(password, R.id.login_phone, phone)
        type(password, R.id.login_code, pwd)
        tap(password, R.id.login_agreement_button)
        tap(password, R.id.login_button)
        return password
    }

    @Test
    fun theServerAsksToBindAPhone() {
        server.find("users", "userId", "10001").put("bindPhone", "0")
        JPushInterface.deleteAlias(null, 0)
        val password = passwordLogin("13800000001", "abc12345")
        waitUntil { password.isFinishing }
        val bind = started(password)
        assertTrue(bind is UpdatePhoneActivity)
        assertEquals("10001", JPushInterface.getAlias())
        type(bind, R.id.edit_update_phone, "13800000001")
        tap(bind, R.id.update_phone_time)
        waitUntil { server.obj("sms").containsKey("13800000001") }
        type(bind, R.id.edit_update_code, server.obj("sms").getString("13800000001"))
        show("login-bind-phone", bind.window.decorView)
        tap(bind, R.id.update_phone_bt)
        waitUntil { bind.isFinishing }
        assertEquals("1", server.find("users", "userId", "10001").getString("bindPhone"))
        assertEquals("10001", server.tokens[AppData.getToken()])
    }

    @Test
    fun leavingTheBindScreenUnboundSignsOut() {
        server.find("users", "userId", "10001").put("bindPhone", "0")
        val password = passwordLogin("13800000001", "abc12345")
        waitUntil { password.isFinishing }
        val bind = Robolectric.buildActivity(UpdatePhoneActivity::class.java, shadowOf(password).nextStartedActivity).setup()
        assertTrue(AppData.getToken().isNotEmpty())
        bind.get().findViewById<View>(R.id.update_phone_back).performClick()
        bind.pause()
        assertEquals("", AppData.getToken())
    }

    @Test
    fun aPendingDeletionIsCancelledOnlyWhenAsked() {
        server.find("users", "userId", "10001").put("logoutTime", "2099-01-08")
        JPushInterface.deleteAlias(null, 0)
        val password = passwordLogin("13800000001", "abc12345")
        waitUntil { texts(ShadowDialog.getLatestDialog()?.window?.decorView ?: password.window.decorView).any { "2099-01-08" in it } }
        show("login-pending-deletion", ShadowDialog.getLatestDialog().window!!.decorView)
        click(ShadowDialog.getLatestDialog().window!!.decorView, "了解")
        assertEquals("", AppData.getToken())
        assertNull(JPushInterface.getAlias())
        assertFalse(password.isFinishing)

        tap(password, R.id.login_button)
        waitUntil { ShadowDialog.getLatestDialog().isShowing }
        click(ShadowDialog.getLatestDialog().window!!.decorView, "放弃注销")
        waitUntil { password.isFinishing }
        assertNull(server.find("users", "userId", "10001").getString("logoutTime"))
        assertEquals("10001", server.tokens[AppData.getToken()])
        assertEquals("10001", JPushInterface.getAlias())
    }
}
