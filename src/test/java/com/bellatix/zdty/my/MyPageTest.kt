/*
 * Drives the 我的 tab through Robolectric and checks both what it shows and what the test server
 * records. Most tests begin at signedInTab, which logs in as user 10001, waits for the profile to
 * load and closes any open dialog. Screens the tab launches are taken with started and driven with
 * tap, type and click. Results from the album picker and the crop step are fed back through the
 * activity shadow. Assertions read state back from the server's users, sms and files stores.
 */
package com.bellatix.zdty.my

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.login.LoginQuickActivity
import com.bellatix.zdty.activity.my.release.ApplyExpertActivity
import com.bellatix.zdty.activity.my.release.RealNameActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.login.AccountTest
import com.yalantis.ucrop.UCrop
import java.io.File
import java.time.Duration
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Tab 我的: the profile summary, its header image, blacklist, FAQ, contact and real name. */
class MyPageTest : AccountTest() {

    /** The signed-in user's 我的 tab, with its once-only advert closed. */
    private fun signedInTab(): Activity {
        loginAs("10001")
        val main = myTab()
        // The name reads 蜥蜴球迷 only once the profile request for 10001 has returned, so tests that
        // read the tab straight after myTab would race that request.
        waitUntil { main.findViewById<TextView>(R.id.my_name).text == "蜥蜴球迷" }
        settle(300)
        // Every dialog still showing is dismissed, not only the advert, so the tab starts with no
        // dialog over it.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        return main
    }

    /**
     * The search is limited to the my_swipe container, so text elsewhere in the activity cannot
     * satisfy an assertion.
     */
    private fun shown(main: Activity) = texts(main.findViewById(R.id.my_swipe))

    @Test
    fun profileSummaryAndNewHeaderImage() {
        val main = signedInTab()
        show("my-page", main.findViewById(R.id.my_swipe))
        // containsAll ignores how often a text occurs, so "2" passes if any single text equals 2.
        assertTrue(shown(main).containsAll(listOf("100", "50", "5 粉丝", "2 订阅", "3 帖子", "2", "申请参谋")))

        // The camera: a photo from the album, cropped, uploaded to its signed address and saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        main.findViewById<View>(R.id.iv_camera).performClick()
        // Only the album entry is exercised; the picker's intent is then taken from the shadow's
        // queue of activities started for a result.
        click(ShadowDialog.getLatestDialog().window!!.decorView, "从相册选择图片")
        // receiveResult needs this same intent to route the answer back to the request code it was
        // started with.
        val pick = shadowOf(main).nextStartedActivityForResult.intent
        // A real 40×20 PNG is written so that the file Uri handed back points at something the app
        // can read and upload.
        val photo = File(main.cacheDir, "album.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The album answer is delivered as RESULT_OK with the photo's file Uri as its data.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The crop screen's answer, as uCrop gives it.
        shadowOf(main).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
            Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)))
        // The toast marks the end of upload and save, so the server checks below must wait for it.
        waitUntil { ShadowToast.getTextOfLatestToast() == "上传成功，等待审核" }
        val back = server.find("users", "userId", "10001").getString("backImage")
        // Header images land under /oss/2/<userId>/, while the avatar in SettingsTest lands under
        // /oss/1/.
        assertTrue(back.startsWith(server.baseUrl() + "/oss/2/10001/"))
        // Stripping the base URL leaves the key the server stored the upload under. This shows the
        // bytes arrived, not just that a URL was saved.
        assertTrue(server.files.containsKey(back.removePrefix(server.baseUrl())))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.iv_my_page).visibility)
    }

    @Test
    fun signInShowsWhenSignedToday() {
        // Signing and the check fall on one day of the stand-in's clock.
        LocalTime.now().let { if (it.isAfter(LocalTime.of(23, 59))) Thread.sleep(Duration.between(it, LocalTime.MAX).toMillis() + 1_000) }
        val main = signedInTab()
        val sign = main.findViewById<TextView>(R.id.my_sign)
        // Before the task center is visited, the label still offers 签到.
        assertEquals("签到", sign.text.toString())
        // 弹珠 opens the task center, which signs today in; back on 我的 it says so
        tap(main, R.id.my_points_layout)
        val tasks = started(main)
        // The task center reaching 60 points is the sign that today's sign-in request has come
        // back.
        waitUntil { tasks.findViewById<TextView>(R.id.my_points).text.toString() == "60" }
        tasks.finish()
        // Switching to the match tab and back is what the test relies on to make 我的 reload its
        // data.
        main.findViewById<View>(R.id.layout_main_match).performClick()
        main.findViewById<View>(R.id.layout_main_my).performClick()
        waitUntil { sign.text.toString() == "已签到" && "60" in shown(main) }
        show("my-signed", main.findViewById(R.id.my_swipe))
    }

    @Test
    fun blacklistListsAndRemoves() {
        val main = signedInTab()
        click(main.findViewById(R.id.my_swipe), "拉黑名单")
        val list = started(main)
        waitUntil { texts(list.window.decorView).contains("球场小黑") }
        show("my-blacklist", list.window.decorView)
        click(list.window.decorView, "解除拉黑")
        waitUntil { ShadowToast.getTextOfLatestToast() == "解除成功" && "球场小黑" !in texts(list.window.decorView) }
        // The list must be empty after one removal, so 球场小黑 was the only entry blocked by 10001.
        assertTrue(server.find("users", "userId", "10001").getJSONArray("shield").isEmpty())
    }

    @Test
    fun faqAndContact() {
        // No login here: FAQ and contact are reached as a guest.
        val main = myTab()
        click(main.findViewById(R.id.my_swipe), "常见问题")
        val faq = started(main)
        click(faq.window.decorView, "账号问题")
        settle(200)
        assertTrue(texts(faq.window.decorView).contains("无法收到验证码？"))
        show("my-faq", faq.window.decorView)
        // Contact goes to WeChat's customer service, and WeChat is not installed here.
        click(main.findViewById(R.id.my_swipe), "联系我们")
        // The toast is read at once, without waiting, because the click itself produces it.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun realNameBeforeApplyingAsExpert() {
        val main = signedInTab()
        click(main.findViewById(R.id.my_swipe), "申请参谋")
        val realName = started(main)
        assertTrue(realName is RealNameActivity)
        // The code is sent to 13800000001, the phone the sms store is keyed by for this user.
        tap(realName, R.id.update_phone_time)
        waitUntil { server.obj("sms").containsKey("13800000001") }
        type(realName, R.id.edit_real_name, "张三")
        type(realName, R.id.edit_idCard, "11010119900307")
        tap(realName, R.id.real_name_button)
        // A 14-digit number is refused on the spot, before any request, so no wait is needed.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast())
        type(realName, R.id.edit_idCard, "110101199003071234")
        type(realName, R.id.edit_code, server.obj("sms").getString("13800000001"))
        show("my-real-name", realName.window.decorView)
        tap(realName, R.id.real_name_button)
        // Passing needs the 18-digit number and the real code. The screen then finishes and starts
        // ApplyExpertActivity.
        waitUntil { realName.isFinishing }
        assertTrue(server.find("users", "userId", "10001").getBooleanValue("isVerify"))
        assertTrue(started(realName) is ApplyExpertActivity)
    }

    @Test
    fun anExpiredLoginClearsTheTokenAndOpensLogin() {
        loginAs("10001")
        // Clearing the server's tokens makes the app's next request carry a token the server no
        // longer knows.
        server.tokens.clear()
        val main = myTab()
        // peekNextStartedActivity leaves the intent queued, so started can still take it below.
        waitUntil { AppData.getToken() == "" && shadowOf(main).peekNextStartedActivity() != null }
        assertTrue(started(main) is LoginQuickActivity)
        assertEquals("登录/注册", main.findViewById<TextView>(R.id.my_name).text)
    }
}
