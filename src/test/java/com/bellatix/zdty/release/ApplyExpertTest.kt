/*
 * Walks a user from the 我的 tab into the expert application form and checks each state an
 * application can be in: blank, in review after a complete submission, stopped by a failed upload,
 * refused with a reason, and accepted. apply marks the user verified on the server and logs in
 * before opening the tab. pick feeds a gallery image to whichever picker a view opens, and
 * filledForm builds on both to give a form with its text typed in. Submissions are checked in the
 * server's expert_applies collection and among the files it received.
 */
package com.bellatix.zdty.release

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.release.ApplyExpertActivity
import com.bellatix.zdty.login.AccountTest
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowToast

/** 我的 → 申请参谋 once the real name is verified: the form, its uploads, and the application's state. */
class ApplyExpertTest : AccountTest() {

    /**
     * Verification is set on the server before loginAs, so the login sees a verified user; the
     * assertion checks that the screen started from the menu is the form.
     */
    private fun apply(userId: String): Activity {
        server.find("users", "userId", userId).put("isVerify", true) // the real name is done (MyPageTest)
        loginAs(userId)
        val main = myTab()
        click(main.findViewById(R.id.my_swipe), "申请参谋")
        return started(main).also { assertTrue(it is ApplyExpertActivity) }
    }

    /** Picks a gallery image for the picker the tapped view opens. */
    private fun pick(screen: Activity, id: Int, file: String, path: String = File("stubs/server/data/img/$file").absolutePath) {
        // A content URI under a test authority stands for the gallery image, and the app resolves
        // it through the content resolver.
        val photo = Uri.parse("content://gallery.test/images/$file")
        // The cursor reports a first row and answers every column with the file path, so querying
        // the URI yields the local file to upload.
        shadowOf(screen.contentResolver).setCursor(photo, object : BaseCursor() {
            override fun getColumnIndexOrThrow(columnName: String) = 0
            override fun moveToFirst() = true
            override fun getString(columnIndex: Int) = path
            override fun close() {}
        })
        // The tap opens the picker for a result, and the shadow hands back the started intent with
        // RESULT_OK and the URI as data, the way a gallery answers.
        tap(screen, id)
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
    }

    /** The form of user 10001, opened from 我的 with a name and an introduction typed in. */
    private fun filledForm(): Activity {
        // Granting the image permission up front lets the picker open without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val form = apply("10001")
        // Waiting for the nickname label makes sure the form is showing before its fields are
        // typed into.
        waitUntil { "*子弹号昵称" in texts(form.window.decorView) }
        type(form, R.id.expert_name, "蜥蜴看球")
        type(form, R.id.expert_introduce, "专注英超和德甲，擅长大小球分析。")
        return form
    }

    /**
     * Submitting without ID card images is refused first. With both images, the application is
     * stored in state 9 and both images are stored under /oss/3/10001/.
     */
    @Test
    fun applyWithIdCardsThenInReview() {
        val form = filledForm()
        tap(form, R.id.expert_button)
        assertEquals("请上传身份证", ShadowToast.getTextOfLatestToast())
        pick(form, R.id.id_card_one, "post1.png")
        pick(form, R.id.id_card_two, "post2.png")
        show("release-apply", form.window.decorView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the button ignores taps within 3 s of the last one
        tap(form, R.id.expert_button)
        waitUntil { "审核中" in texts(form.window.decorView) }
        val sent = server.find("expert_applies", "userId", "10001")
        assertEquals("9", sent.getString("state"))
        assertEquals("蜥蜴看球", sent.getString("userName"))
        for (key in listOf("idCardImageA", "idCardImageB")) {
            // Each image URL is made relative to the server root, so the path can be matched
            // against the uploads the server received.
            val path = sent.getString(key).substringAfter(server.baseUrl())
            assertTrue(path, path.startsWith("/oss/3/10001/"))
            // Each file is waited for rather than checked once, since an upload may land after the
            // record.
            waitUntil { server.files.containsKey(path) }
        }
        show("release-apply-review", form.window.decorView)
    }

    /**
     * Only the second picture is broken, and its failed upload must stop the whole application
     * from being sent.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anUploadThatFailsStopsTheApplication() {
        val form = filledForm()
        pick(form, R.id.id_card_one, "post1.png")
        val broken = File.createTempFile("photo", ".png").apply { deleteOnExit() } // empty: no picture to upload
        pick(form, R.id.id_card_two, "broken.png", broken.absolutePath)
        tap(form, R.id.expert_button)
        waitUntil { ShadowToast.getTextOfLatestToast() == "上传失败" }
        // settle gives any late request time to arrive before the test checks that nothing was
        // stored.
        settle()
        assertNull(server.find("expert_applies", "userId", "10001"))
        assertFalse("审核中" in texts(form.window.decorView))
    }

    /**
     * User 30001 already has a refused application on the server, so the page opens on its result.
     */
    @Test
    fun refusedShowsItsReasonAndReopensTheFormAcceptedSaysSo() {
        val refused = apply("30001")
        waitUntil { "申请失败" in texts(refused.window.decorView) }
        assertTrue("原因：自我介绍过于简单，请补充擅长的联赛" in texts(refused.window.decorView))
        show("release-apply-refused", refused.window.decorView)
        // 重新申请 brings the form back in the same screen, with its introduction field and submit
        // button.
        click(refused.window.decorView, "重新申请")
        assertTrue("*介绍自己" in texts(refused.window.decorView))
        assertTrue(refused.findViewById<android.view.View>(R.id.expert_button).isShown)

        // Once a reviewer accepts it, the page says so.
        server.find("expert_applies", "userId", "30001").put("state", "1")
        val accepted = apply("30001")
        waitUntil { "审核通过" in texts(accepted.window.decorView) }
        assertTrue("请返回我的进入参谋总部发布方案吧" in texts(accepted.window.decorView))
    }
}
