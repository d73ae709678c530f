/*
 * Drives the app's start-up path under Robolectric: the launcher's consent dialog, the config and
 * advert load, the hand-off to MainActivity, and the main screen's tabs, unread badge, task
 * progress and double-back exit. Each test first seeds AppData and the server's lists. It then
 * builds GuidePageActivity and waits on the network-fed views with waitUntil and settle.
 * firstStart resets to a never-consented, logged-out state. openedMain catches the intent the
 * launcher fires and builds MainActivity from it.
 */
package com.bellatix.zdty.start

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.login.GuidePageActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The launcher, the privacy consent, the config and adverts, and the main screen's shell. */
class StartTest : AppTest() {

    /**
     * With consent, token and the user singleton cleared, the launcher acts as on a first install,
     * so it shows the consent dialog.
     */
    private fun firstStart(): GuidePageActivity {
        AppData.setIsAgree(false)
        AppData.setToken("")
        UserInfo.getInstance().clearData()
        return Robolectric.buildActivity(GuidePageActivity::class.java).setup().get()
    }

    private fun openedMain(from: Activity): MainActivity {
        var next: Intent? = null
        // Polls for up to 15 seconds because MainActivity is only started after config, advert and
        // countdown. The lambda keeps the intent in next because nextStartedActivity takes it off
        // the queue on each read.
        waitUntil(15_000) { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // The main screen is built from the launcher's own intent, so any extras it added reach
        // it.
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    @Test
    fun agreeingLoadsConfigShowsAdvertAndOpensTheFiveTabs() {
        val guide = firstStart()
        val consent = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(texts(consent).containsAll(listOf("用户隐私政策概要", "《用户协议》", "退出APP")))
        click(consent, "同意并继续")
        // Consent is stored as soon as the button is clicked, before any config or advert has
        // loaded.
        assertTrue(AppData.getIsAgree())

        // The config's values are kept; the advert (position 10) shows with its countdown.
        val skip = guide.findViewById<TextView>(R.id.tv_skip)
        // The skip label only shows its countdown once config and advert have loaded, so the
        // assertions below read settled values.
        waitUntil { skip.isShown && skip.text.startsWith("跳过 ") }
        assertEquals("zdty_service", AppData.service)
        assertEquals("20261201", AppData.getConfigTime())
        // The expected URL is the loopback path with its host replaced by server.baseUrl(), so the
        // check holds whatever port the server was given.
        assertEquals("http://127.0.0.1/h5/share".replace("http://127.0.0.1", server.baseUrl()),
            JSONObject.parseObject(AppData.shareHtml).getString("share"))
        assertNotNull(guide.findViewById<ImageView>(R.id.iv_guide_advert).drawable)
        // The label's text changes every tick, so it is read just before the click to find the
        // view by its current text.
        click(guide.window.decorView, skip.text.toString())

        val main = openedMain(guide)
        settle(1_000)
        // The views are listed in layout order, which puts the first-page tab (首页) in the middle,
        // third.
        val tabs = listOf(R.id.tv_home_match, R.id.tv_home_expert, R.id.tv_home_intel, R.id.tv_home_data, R.id.tv_home_my)
            .map { main.findViewById<TextView>(it) }
        assertEquals(listOf("比赛", "高手", "首页", "情报", "我的"), tabs.map { it.text.toString() })
        // It opens on 高手; a tap on 我的 moves pager and colour there.
        val pager = main.findViewById<ViewPager2>(R.id.viewPager2_main)
        // Index 1 is the second tab, 高手, so the pager does not start on its first page.
        assertEquals(1, pager.currentItem)
        assertEquals(Color.parseColor("#FFFB7B2D"), tabs[1].currentTextColor)
        main.findViewById<View>(R.id.layout_main_my).performClick()
        assertEquals(4, pager.currentItem)
        assertEquals(Color.parseColor("#FFFB7B2D"), tabs[4].currentTextColor)
        // The highlight moves: the tapped tab takes the orange, and the one it left falls back to
        // grey.
        assertEquals(Color.parseColor("#FF5D5D5D"), tabs[1].currentTextColor)
    }

    @Test
    fun refusingConsentClosesTheApp() {
        val guide = firstStart()
        click(ShadowDialog.getLatestDialog().window!!.decorView, "退出APP")
        // Gives the exit path 1.5 s to finish the activity.
        settle(1_500)
        assertTrue(guide.isFinishing)
        assertFalse(AppData.getIsAgree())
        // No started intent at all shows that MainActivity was never reached.
        assertNull(shadowOf(guide).nextStartedActivity)
    }

    @Test
    fun returningUserGoesStraightToConfigThenMainReadsCountAndTasks() {
        AppData.setIsAgree(true)
        // A config time of "0" differs from the served one, and the wait below sees it replaced
        // once config has loaded.
        AppData.setConfigTime("0")
        loginAs("10001")
        server.list("messages").clear()
        server.list("messages").add(JSONObject.of("userId", "10001", "type", "1", "readState", "0"))
        server.list("messages").add(JSONObject.of("userId", "10001", "type", "3", "readState", "0"))
        // Two unread messages of different types and one read one; the badge expects 2, so only
        // readState "0" counts, whatever the type.
        server.list("messages").add(JSONObject.of("userId", "10001", "type", "3", "readState", "1"))
        server.obj("tasks").put("daily", listOf(JSONObject.of("taskType", "1", "taskNum", "3", "points", "5")))
        // One daily task of type 1 needs 3 and user 10001 has done 2; the main screen reads these
        // into chatTask 3 and chatNum 2.
        server.obj("tasks").put("progress", JSONObject.of("10001", JSONObject.of("1", 2)))

        val guide = Robolectric.buildActivity(GuidePageActivity::class.java).setup().get()
        // Consent was already given, so no showing dialog carries the consent title.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && "用户隐私政策概要" in texts(it.window!!.decorView) })
        waitUntil { AppData.getConfigTime() == "20261201" }
        val main = openedMain(guide)
        val count = main.findViewById<TextView>(R.id.mess_number)
        waitUntil { count.text.toString() == "2" }
        waitUntil { UserInfo.getInstance().chatTask == 3 }
        assertEquals(2, UserInfo.getInstance().chatNum)

        // Back once warns, back again within two seconds leaves for the home screen.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        settle(100)
        val toast = ShadowToast.getLatestToast()
        // The toast's text is read from the message view inside its own layout.
        assertEquals("再次点击退出蜥蜴星球", toast.view!!.findViewById<TextView>(android.R.id.message).text.toString())
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The home intent is read from the application's shadow, so it is started through the
        // application and not the activity.
        val home = shadowOf(main.application).nextStartedActivity
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
    }
}
