/*
 * Checks where the launcher's advert leads. Each tap puts an advert record at position "10" of the
 * fake server's banners, starts GuidePageActivity with consent already given, waits for the skip
 * control, taps the advert image, and then drains the application's started intents to find the
 * screen that opened. One test goes through several banner types while signed in. The other starts
 * signed out with an advert that needs a login: it expects the login screen first, then expects
 * MainActivity to open the advert's target once after sign-in and clear AppData.advertLogin.
 */
package com.bellatix.zdty.start

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.DataPoissonActivity
import com.bellatix.zdty.activity.intel.NewsDetailActivity
import com.bellatix.zdty.activity.login.GuidePageActivity
import com.bellatix.zdty.activity.login.LoginQuickActivity
import com.bellatix.zdty.activity.my.function.NoticeActivity
import com.bellatix.zdty.activity.webview.WebActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The launcher's advert (position 10) opens the screen of its type through advertJump. */
class AdvertTest : AppTest() {

    /**
     * The id is "10" followed by the banner type, so each advert is a distinct record; isLogin "0"
     * is the value the login test uses to get the login screen first.
     */
    private fun advert(bannerType: String, targetId: String, isLogin: String = "1", targetType: String = "0") =
        JSONObject.of("id", "10$bannerType", "bannerUrl", server.baseUrl() + "/img/advert.png", "targetType", targetType,
            "bannerType", bannerType, "targetId", targetId, "adviceType", "1", "isLogin", isLogin)

    /** A returning user starts the app, and taps the advert once it shows. */
    private fun tapAdvert(advert: JSONObject): ActivityController<GuidePageActivity> {
        AppData.setIsAgree(true)
        // Overwrites position 10, so each launch shows only the newest advert.
        server.obj("banners").put("10", advert)
        val guide = Robolectric.buildActivity(GuidePageActivity::class.java).setup()
        val skip = guide.get().findViewById<TextView>(R.id.tv_skip)
        waitUntil { skip.isShown }
        guide.get().findViewById<ImageView>(R.id.iv_guide_advert).performClick()
        return guide
    }

    /**
     * Drains every intent started since the last call, stopping at the first null, so each call
     * sees only what the latest tap opened.
     */
    private fun started(): List<Intent> =
        generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()

    /**
     * single fails when no intent, or more than one, names the class, so each lookup also checks
     * that the screen opened exactly once.
     */
    private fun List<Intent>.of(c: Class<*>) = single { it.component?.className == c.name }

    @Test
    fun eachAdvertTypeOpensItsScreen() {
        loginAs("10001")
        tapAdvert(advert("1", "m1"))
        assertEquals("m1", started().of(MatchDetailActivity::class.java).getStringExtra("scheduleId"))
        tapAdvert(advert("4", "n7"))
        assertEquals("n7", started().of(NoticeActivity::class.java).getStringExtra("msgId"))
        tapAdvert(advert("9", server.baseUrl() + "/h5/cup.html"))
        assertEquals(server.baseUrl() + "/h5/cup.html", started().of(WebActivity::class.java).getStringExtra("url"))
        tapAdvert(advert("15", "2"))
        // No extras are checked for this type; it only has to open its screen.
        started().of(DataPoissonActivity::class.java)
        tapAdvert(advert("0", "www.example.com", targetType = "1"))
        assertEquals("https://www.example.com", started().single { it.action == Intent.ACTION_VIEW }.dataString)
    }

    @Test
    fun loginNeededAdvertOpensLoginThenReplaysAfterIt() {
        // Clearing the token and the user data makes the launch a signed-out one.
        AppData.setToken("")
        UserInfo.getInstance().clearData()
        val guide = tapAdvert(advert("6", "n1", isLogin = "0"))
        started().of(LoginQuickActivity::class.java)

        // Signed in, the user comes back: the launcher goes on to the main screen, which replays the advert.
        loginAs("10001")
        // Pausing and resuming the launcher stands for the user's return from the login screen.
        guide.pause().resume()
        val main = Robolectric.buildActivity(MainActivity::class.java, started().of(MainActivity::class.java)).setup()
        assertEquals("n1", started().of(NewsDetailActivity::class.java).getStringExtra("id"))
        // The pending advert is cleared once it has been replayed.
        assertEquals("", AppData.advertLogin)
        main.pause().resume()
        // A second resume of the main screen must not open the news again.
        assertEquals(emptyList<Intent>(), started().filter { it.component?.className == NewsDetailActivity::class.java.name })
    }
}
