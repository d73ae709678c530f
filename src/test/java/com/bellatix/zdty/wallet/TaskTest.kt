/*
 * Checks the task screen's daily sign-in, the seventh-day extras and where the invite entry leads,
 * reading the results from the sign dialog, the screen and the server's users and coupons. Opening
 * MyTaskActivity is enough to trigger the sign-in, so each test reads the latest dialog instead of
 * tapping a button. The invite test logs in as two users in turn and compares the activity each
 * one reaches.
 */
package com.bellatix.zdty.wallet

import android.webkit.WebView
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.function.IpInviteActivity
import com.bellatix.zdty.activity.my.function.MyTaskActivity
import com.bellatix.zdty.activity.my.function.PointsDetailActivity
import com.bellatix.zdty.activity.webview.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class TaskTest : AppTest() {
    // Consent given, as every user past the first start.
    @org.junit.Before
    fun agreed() = com.bellatix.zdty.data.AppData.setIsAgree(true)

    /**
     * Fetched again on every call, so each assert sees the server's current values.
     */
    private fun user(id: String) = server.find("users", "userId", id)

    /**
     * Null when no dialog has been shown or the latest one has no sign_points_num view; the reset
     * before the second opening is what makes that null mean no sign-in.
     */
    private fun signDialogText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.sign_points_num)?.text?.toString()

    @Test
    fun openingTasksSignsInOnceADayAndThePointsShowInTheirDetail() {
        loginAs("10001")
        val tasks = Robolectric.buildActivity(MyTaskActivity::class.java).setup().get()
        // Signed two days running up to yesterday: today signs day 3, worth 10.
        waitUntil { signDialogText() == "10弹珠已到账" }
        // The day's sign-in is worth 10, so the user held 50 points before: 50 + 10 = 60.
        waitUntil { tasks.findViewById<TextView>(R.id.my_points).text.toString() == "60" }
        assertEquals("60", user("10001").getString("points"))
        assertEquals(3, user("10001").getIntValue("signDays"))

        // Opened again the same day: no second sign-in.
        ShadowDialog.reset()
        val again = Robolectric.buildActivity(MyTaskActivity::class.java).setup().get()
        waitUntil { again.findViewById<TextView>(R.id.my_points).text.toString() == "60" }
        // The points only show that the page loaded; the extra wait gives a late sign dialog time
        // to appear before its absence is checked.
        settle(500)
        assertEquals(null, signDialogText())
        assertEquals("60", user("10001").getString("points"))

        again.findViewById<android.view.View>(R.id.my_points).performClick()
        // The points detail is built from the intent the tap on the points started.
        val detail = Robolectric.buildActivity(PointsDetailActivity::class.java, shadowOf(again).nextStartedActivity).setup().get()
        waitUntil { texts(detail.window.decorView).contains("每日签到") }
    }

    @Test
    fun theSeventhDayDrawsItsExtraRewards() {
        loginAs("20001")
        Robolectric.buildActivity(MyTaskActivity::class.java).setup()
        // The dialog lists its rewards one per line.
        waitUntil { signDialogText() == "大额弹珠包 +50\n情报免单券" }
        // The expected 380 is written as three terms, the last being the +50 pack the dialog
        // names.
        assertEquals((300 + 30 + 50).toString(), user("20001").getString("points"))
        // Only the existence of a coupon for user 20001 is checked, not that it is new.
        assertTrue(server.list("coupons").any { (it as JSONObject).getString("userId") == "20001" })
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun invitesOpenTheIpListForAuthorsAndTheInvitePageForOthers() {
        // the IP author 老王说球 taps the invite entry on 我的
        loginAs("20001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.window.decorView, "我的")
        // This text shows that the 我的 tab has loaded before its entry is tapped.
        waitUntil { "直播记录" in texts(main.window.decorView) }
        main.findViewById<android.view.View>(R.id.layout_intel_vip).performClick()
        val next = shadowOf(main).nextStartedActivity
        // The started activity is checked by class name before it is built, so a wrong target
        // fails here and not later.
        assertEquals(IpInviteActivity::class.java.name, next.component!!.className)
        val ip = Robolectric.buildActivity(IpInviteActivity::class.java, next).setup().get()
        waitUntil { texts(ip.window.decorView).contains("球迷小李") }
        show("ip-invite", ip.window.decorView)
        assertTrue(texts(ip.window.decorView).contains("看球的猫"))

        loginAs("10001")
        val web = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        val view = web.findViewById<WebView>(R.id.web_view)
        // The tag carries the logged-in user's id, so the wait holds until the page has read user
        // 10001, after which the load URL is compared.
        waitUntil { view.tag == "YQ10001" }
        assertEquals(server.baseUrl() + "/h5/invite", shadowOf(view).lastLoadedUrl)
    }
}
