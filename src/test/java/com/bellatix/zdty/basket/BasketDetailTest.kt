package com.bellatix.zdty.basket

import android.content.Intent
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The basketball match detail, opened as a basketball list row opens it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BasketDetailTest : AppTest() {

    private fun open(scheduleId: String): MatchDetailActivity {
        AppData.setIsAgree(true)
        AppData.setDataSwitch(server.obj("platform").getString("switch"))
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity::class.java)
            .putExtra("scheduleId", scheduleId).putExtra("index", "0")
        return Robolectric.buildActivity(MatchDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun liveTextAndStatistics() {
        val a = open("5001")
        val root = a.window.decorView
        // A match in play opens on 直播 at its current period: the second quarter's text.
        waitUntil { texts(root).contains("维金斯跳投命中") }
        val shown = texts(root)
        assertTrue(shown.containsAll(listOf("直播", "聊天", "指数", "分析", "洛杉矶湖人", "金州勇士")))
        assertTrue("first quarter's text shows only on its tab", "库里三分命中" !in shown)
        show("basket-detail-live", root)
        click(root, "数据统计")
        waitUntil { texts(root).contains("勒布朗·詹姆斯") }
        // The teams' points are the sums of their players' points.
        val stats = texts(root)
        show("basket-detail-stats", root)
        assertTrue(stats.containsAll(listOf("48", "47", "安东尼·戴维斯")))
    }

    @Test
    fun unknownMatchShowsNoTabs() {
        val a = open("9999")
        settle(1500)
        assertEquals(emptyList<String>(), a.titleTexts())
    }

    private fun MatchDetailActivity.titleTexts() = texts(window.decorView).filter { it in listOf("直播", "分析") }
}
