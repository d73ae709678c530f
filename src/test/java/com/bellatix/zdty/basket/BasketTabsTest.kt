/*
 * Robolectric test of the basketball match detail's 情报 and 方案 pages. It logs in, sets AppData's
 * consent and data-switch flags, and seeds the fake server with a banner list under key "12"
 * before building MatchDetailActivity for match 5001. It then visits the two pages through the
 * local `tab` helper.
 */
package com.bellatix.zdty.basket

import android.content.Intent
import android.view.View
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.R
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityCompetitionDetailBinding
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The basketball match detail's intel (情报) and plans (方案) tabs, which its flags show. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BasketTabsTest : AppTest() {

    /**
     * Taps a tab and waits for the named fragment to resume, then returns that fragment's view
     * rather than the fragment.
     */
    private fun tab(a: MatchDetailActivity, title: String, page: String) = run {
        val tabs = (a.viewBind as ActivityCompetitionDetailBinding).includeDetail.recycleTab
        waitUntil { texts(tabs).contains(title) }
        click(tabs, title)
        waitUntil { a.supportFragmentManager.fragments.any { it.javaClass.simpleName == page && it.isResumed } }
        a.supportFragmentManager.fragments.first { it.javaClass.simpleName == page }.requireView()
    }

    @Test
    fun intelAndPlansTabsShowTheMatchesOwn() {
        loginAs("10001")
        AppData.setIsAgree(true)
        AppData.setDataSwitch(server.obj("platform").getString("switch"))
        // The plans list has a banner of its own sport only.
        server.obj("banners").put("12", JSONArray.of(JSONObject.of("id", "1201", "adviceType", "1",
            "bannerUrl", server.baseUrl() + "/img/banner.png")))
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity::class.java)
            .putExtra("scheduleId", "5001").putExtra("index", "0")
        val a = Robolectric.buildActivity(MatchDetailActivity::class.java, intent).setup().get()
        val intel = tab(a, "情报", "NewIntelDetailFragment")
        waitUntil { texts(intel).containsAll(listOf("主队1", "客队1", "湖人詹姆斯轮休回归")) }
        show("basket-intel", a.window.decorView)
        // The extra item stays for intel subscribers.
        assertFalse(texts(intel).contains("勇士追梦格林赛前仍在治疗"))
        val plans = tab(a, "方案", "OptionDetailFragment")
        // Waits for both the plan's text and the banner, since they can arrive separately.
        waitUntil { texts(plans).contains("湖人勇士大分可期") && plans.findViewById<View>(R.id.iv_option_banner).isShown }
        show("basket-plans", a.window.decorView)
        // A plan from a different match must not appear on this match's page.
        assertFalse("another match's plan", texts(plans).contains("湖人主场让分"))
    }
}
