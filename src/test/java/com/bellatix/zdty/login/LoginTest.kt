/*
 * Walks login, registration, password reset, phone binding and pending account deletion, starting
 * as a returning guest on the 我的 tab. openLogin goes from the head image to LoginQuickActivity and
 * then to the SMS login that opens in its place. The zdty.devPhone system property makes one-click
 * sign-in available or not, and each test that sets it clears it again in finally. requestSms
 * answers the image captcha from the server's captcha map and returns the code from its sms map,
 * so no image is read. Results are checked on the server (tokens map token to userId, users
 * records) and in AppData, UserInfo and the JPush alias.
 */
package com.bellatix.zdty.login

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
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
import com.bellatix.zdty.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import cn.jpush.android.api.JPushInterface
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Login, registration and password reset, from the guest's 我的 tab. */
class LoginTest : AccountTest() {

    /** Asks for the code: the image captcha first (read off the picture), then the SMS the stand-in keeps. */
    private fun requestSms(screen: Activity, timer: Int, phone: String): String {
        // tap asserts the code button takes clicks before it presses it.
        tap(screen, timer)
        // The captcha dialog is ready once its image has a drawable, which arrives after the
        // request.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<ImageView>(R.id.image_code)?.drawable != null }
        val captcha = ShadowDialog.getLatestDialog()
        // The server keeps each phone's captcha answer, which is typed in here.
        captcha.findViewById<EditText>(R.id.image_code_edit).setText(server.obj("captcha").getString(phone))
        captcha.findViewById<View>(R.id.image_code_button).performClick()
        // The SMS code is stored on the server before the sent toast shows; both are awaited
        // before the code is read.
        waitUntil { server.obj("sms").containsKey(phone) }
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        return server.obj("sms").getString(phone)
    }

    private fun openLogin(): Activity {
        val main = myTab()
        // A guest tapping the head image starts the quick login screen.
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
        // This number has no user on the server yet, so the login also registers it.
        type(login, R.id.login_phone, "13912345678")
        val code = requestSms(login, R.id.login_code_time, "13912345678")
        show("login-sms", login.window.decorView)
        type(login, R.id.login_code, code)
        // The agreement must be ticked, or the login button is refused with a toast.
        tap(login, R.id.login_agreement_button)
        tap(login, R.id.login_button)
        waitUntil { login.isFinishing }

        val user = server.find("users", "phone", "13912345678")
        // The server's tokens map the app's token to the new user's id.
        assertEquals(user.getString("userId"), server.tokens[AppData.getToken()])
        assertEquals(3, UserInfo.getInstance().followTask) // the daily menu read after the login
        val again = myTab()
        // A new user's name is 球迷 followed by the last four digits of the phone, here 5678.
        waitUntil { again.findViewById<TextView>(R.id.my_name).text == "球迷5678" }
        show("login-my", again.findViewById(R.id.my_swipe))
    }

    @Test
    fun oneClickLoginSignsInThisPhonesNumber() {
        // The property is set before the login opens and cleared in finally, so no later test sees
        // it.
        System.setProperty("zdty.devPhone", "13955556666") // this machine's SIM: one-click sign-in is available
        try {
            val main = myTab()
            main.findViewById<View>(R.id.my_head_image).performClick()
            val quick = started(main)
            waitUntil { quick.isFinishing }
            // The quick screen finishes having signed in, starting no SMS login.
            assertNull(shadowOf(quick).nextStartedActivity) // no SMS login in its place
            // The token belongs to the user whose phone is 13955556666.
            assertEquals(server.find("users", "phone", "13955556666").getString("userId"), server.tokens[AppData.getToken()])
            val again = myTab()
            waitUntil { again.findViewById<TextView>(R.id.my_name).text == "球迷6666" }
            show("login-one-click-my", again.findViewById(R.id.my_swipe))
        } finally {
            System.clearProperty("zdty.devPhone")
        }
    }

    @Test
    fun refusedOneClickLoginOpensTheSmsLogin() {
        System.setProperty("zdty.devPhone", "10086") // names no valid number: the backend refuses the token
        try {
            val main = myTab()
            main.findViewById<View>(R.id.my_head_image).performClick()
            val quick = started(main)
            // The quick screen both finishes and reports the failure before the SMS login is
            // checked.
            waitUntil { quick.isFinishing && ShadowToast.getTextOfLatestToast() == "一键登录失败" }
            assertTrue(started(quick) is LoginActivity)
        } finally {
            System.clearProperty("zdty.devPhone")
        }
    }

    @Test
    fun oneClickLoginWithNoAnswerOpensTheSmsLogin() {
        System.setProperty("zdty.devPhone", "13955556666")
        val path = "/userapi/login/user/oneClick/v2"
        // The route's own handler is kept so finally can put it back for the tests that follow.
        val answer = server.handler(path)
        server.route(path) { Thread.sleep(6_000); null } // past the client's 5 s read timeout: the call fails
        try {
            val main = myTab()
            main.findViewById<View>(R.id.my_head_image).performClick()
            val quick = started(main)
            waitUntil { quick.isFinishing }
            assertTrue(started(quick) is LoginActivity)
            // The failed call leaves no token behind.
            assertEquals("", AppData.getToken())
        } finally {
            // The original handler and the property are restored even when an assertion fails.
            server.route(path, answer)
            System.clearProperty("zdty.devPhone")
        }
    }

    @Test
    fun wrongCodeAndUntickedAgreementAreRefused() {
        val login = openLogin()
        type(login, R.id.login_phone, "13800000001")
        val code = requestSms(login, R.id.login_code_time, "13800000001")
        // Picks a code that surely differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(login, R.id.login_code, if (code == "000000") "111111" else "000000")
        tap(login, R.id.login_button)
        // With the agreement unticked the login is refused with a toast, checked at once with no
        // request made.
        assertEquals("请仔细阅读并勾选协议", ShadowToast.getTextOfLatestToast())
        tap(login, R.id.login_agreement_button)
        tap(login, R.id.login_button)
        // With the agreement ticked, the wrong code is refused by the server, which answers with
        // 验证码错误.
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("", AppData.getToken())
        assertFalse(login.isFinishing)
        // No token was issued on the server for either attempt.
        assertTrue(server.tokens.isEmpty())
    }

    @Test
    fun passwordLoginAndForgottenPassword() {
        val login = openLogin()
        click(login.window.decorView, "密码登录")
        val password = started(login)
        assertTrue(password is LoginPasswordActivity)
        type(password, R.id.login_phone, "13800000001")
        // On this screen the login_code field holds the password.
        type(password, R.id.login_code, "wrong-password")
        tap(password, R.id.login_agreement_button)
        tap(password, R.id.login_button)
        waitUntil { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertEquals("", AppData.getToken())

        click(password.window.decorView, "忘记密码")
        val reset = started(password)
        assertTrue(reset is ResetPasswordActivity)
        // The reset screen asks for a code in the same way, through the captcha and then the SMS,
        // using its own timer button.
        val code = requestSms(reset, R.id.password_code_time, "13800000001")
        type(reset, R.id.code_edit, code)
        type(reset, R.id.password_edit, "newpass99")
        type(reset, R.id.password_edit2, "newpass99")
        show("login-reset", reset.window.decorView)
        tap(reset, R.id.password_button)
        waitUntil { reset.isFinishing }
        // The server stores the new password for user 10001.
        assertEquals("newpass99", server.find("users", "userId", "10001").getString("pwd"))

        // The password screen is still open with the phone filled and the agreement ticked, so
        // only the new password is typed.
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
        // Without WeChat a toast is shown and nothing is started.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun wechatLoginRegistersTheAccountAndAsksForAPhone() {
        // An installed com.tencent.mm package with WeChat's certificate makes the SDK count WeChat
        // as installed.
        val wechat = PackageInfo().apply { packageName = "com.tencent.mm"; signatures = arrayOf(Signature(WECHAT_CERT)) }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(wechat)
        val login = openLogin()
        tap(login, R.id.login_agreement_button)
        click(login.window.decorView, "微信登录")
        // The login request goes to the WeChat package.
        assertEquals("com.tencent.mm", shadowOf(login).nextStartedActivity.component!!.packageName)
        // WeChat's part: the user agrees, and WeChat answers the app with a code.
        val answer = Bundle().also { SendAuth.Resp().apply { code = "wx-account-1"; state = "login" }.toBundle(it) }
        // The SDK expects this token key in the bundle of a response.
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // Hands the auth response to this app the way WeChat would, starting the app's WeChat
        // entry screen.
        MMessageActV2.send(login, MMessageActV2.Args().apply { targetPkgName = login.packageName; content = "weixin://sendresp"; bundle = answer })
        val entry = started(login)
        // The entry screen handles the response and finishes itself.
        assertTrue(entry is WXEntryActivity && entry.isFinishing)
        waitUntil { login.isFinishing }
        // After the WeChat login the app goes on to the phone binding screen.
        val bind = started(login)
        assertTrue(bind is UpdatePhoneActivity)
        show("login-wechat-bind", bind.window.decorView)
        // The server registers the account under the auth code wx-account-1 as its openId, and the
        // token belongs to it.
        val user = server.find("users", "openId", "wx-account-1")
        assertEquals(user.getString("userId"), server.tokens[AppData.getToken()])
        // A new WeChat account is named 微信用户.
        assertEquals("微信用户", UserInfo.getInstance().userName)
    }

    /** Signs in on the password screen, reached from the SMS login. */
    private fun passwordLogin(phone: String, pwd: String): Activity {
        // Goes from the SMS login to the password screen, which is the screen returned.
        val password = openLogin().let { click(it.window.decorView, "密码登录"); started(it) }
        type(password, R.id.login_phone, phone)
        type(password, R.id.login_code, pwd)
        tap(password, R.id.login_agreement_button)
        tap(password, R.id.login_button)
        return password
    }

    @Test
    fun theServerAsksToBindAPhone() {
        // bindPhone "0" makes the server ask this user to bind a phone after login.
        server.find("users", "userId", "10001").put("bindPhone", "0")
        // The JPush alias is cleared first, so the check below shows that the login set it.
        JPushInterface.deleteAlias(null, 0)
        val password = passwordLogin("13800000001", "abc12345")
        waitUntil { password.isFinishing }
        val bind = started(password)
        assertTrue(bind is UpdatePhoneActivity)
        // The alias is the user's id.
        assertEquals("10001", JPushInterface.getAlias())
        type(bind, R.id.edit_update_phone, "13800000001")
        // Here the code is requested straight from the timer button, without the captcha step of
        // requestSms.
        tap(bind, R.id.update_phone_time)
        waitUntil { server.obj("sms").containsKey("13800000001") }
        type(bind, R.id.edit_update_code, server.obj("sms").getString("13800000001"))
        show("login-bind-phone", bind.window.decorView)
        tap(bind, R.id.update_phone_bt)
        waitUntil { bind.isFinishing }
        // Binding sets the user's bindPhone to "1" on the server.
        assertEquals("1", server.find("users", "userId", "10001").getString("bindPhone"))
        assertEquals("10001", server.tokens[AppData.getToken()])
    }

    @Test
    fun leavingTheBindScreenUnboundSignsOut() {
        server.find("users", "userId", "10001").put("bindPhone", "0")
        val password = passwordLogin("13800000001", "abc12345")
        waitUntil { password.isFinishing }
        // The bind screen is built from the started intent with its controller kept, so its
        // lifecycle can be driven by hand.
        val bind = Robolectric.buildActivity(UpdatePhoneActivity::class.java, shadowOf(password).nextStartedActivity).setup()
        assertTrue(AppData.getToken().isNotEmpty())
        // Going back and pausing while still unbound clears the token.
        bind.get().findViewById<View>(R.id.update_phone_back).performClick()
        bind.pause()
        assertEquals("", AppData.getToken())
    }

    @Test
    fun leavingTheBindScreenForTheSmsKeepsTheLogin() {
        server.find("users", "userId", "10001").put("bindPhone", "0")
        val password = passwordLogin("13800000001", "abc12345")
        waitUntil { password.isFinishing }
        val bind = Robolectric.buildActivity(UpdatePhoneActivity::class.java, shadowOf(password).nextStartedActivity).setup()
        type(bind.get(), R.id.edit_update_phone, "13800000001")
        tap(bind.get(), R.id.update_phone_time)
        waitUntil { server.obj("sms").containsKey("13800000001") }
        // The user reads the code in the messages app and comes back.
        bind.pause().stop().restart().start().resume()
        assertTrue(AppData.getToken().isNotEmpty())
        type(bind.get(), R.id.edit_update_code, server.obj("sms").getString("13800000001"))
        tap(bind.get(), R.id.update_phone_bt)
        waitUntil { bind.get().isFinishing }
        assertEquals("1", server.find("users", "userId", "10001").getString("bindPhone"))
        assertEquals("10001", server.tokens[AppData.getToken()])
    }

    @Test
    fun aPendingDeletionIsCancelledOnlyWhenAsked() {
        // A logoutTime marks the account as pending deletion.
        server.find("users", "userId", "10001").put("logoutTime", "2099-01-08")
        JPushInterface.deleteAlias(null, 0)
        val password = passwordLogin("13800000001", "abc12345")
        // Waits for the deletion dialog that shows the date, reading the password screen's window
        // while no dialog exists.
        waitUntil { texts(ShadowDialog.getLatestDialog()?.window?.decorView ?: password.window.decorView).any { "2099-01-08" in it } }
        show("login-pending-deletion", ShadowDialog.getLatestDialog().window!!.decorView)
        click(ShadowDialog.getLatestDialog().window!!.decorView, "了解")
        // Acknowledging the notice leaves the user signed out, with no alias and the password
        // screen still open.
        assertEquals("", AppData.getToken())
        assertNull(JPushInterface.getAlias())
        assertFalse(password.isFinishing)

        // Logging in again brings the dialog back, now answered with 放弃注销.
        tap(password, R.id.login_button)
        waitUntil { ShadowDialog.getLatestDialog().isShowing }
        click(ShadowDialog.getLatestDialog().window!!.decorView, "放弃注销")
        waitUntil { password.isFinishing }
        // Cancelling removes the logoutTime on the server and signs the user in, with the alias
        // set again.
        assertNull(server.find("users", "userId", "10001").getString("logoutTime"))
        assertEquals("10001", server.tokens[AppData.getToken()])
        assertEquals("10001", JPushInterface.getAlias())
    }

    companion object {
        /** WeChat's signing certificate, which the WeChat SDK checks before it counts WeChat as installed. */
        private const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }
}
