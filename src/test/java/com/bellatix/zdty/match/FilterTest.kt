/*
 * Checks the league filter for football and basketball. The filter icon starts a screen for a
 * result; the test captures that request, builds the screen itself with Robolectric, and drives it
 * by tapping texts. The chosen leagues are expected in AppData as a JSON array. The list should
 * then refresh without the dropped leagues. receiveResult must come after the screen finishes,
 * because it reads the result code from the screen's shadow.
 */
package com.bellatix.zdty.match

import android.content.Intent
import android.view.View
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionScreenActivity
import com.bellatix.zdty.basketball.activity.BasketScreenActivity
import com.bellatix.zdty.data.AppData
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The league filter from the match tab's filter icon; the list shows only the chosen leagues. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilterTest : MatchTest() {

    @Test
    fun filterTheListByLeague() {
        openMatchTab()
        main.findViewById<View>(R.id.iv_screen).performClick()
        // The screen is not started automatically; the request is captured here and built below
        // with the same intent, so the screen gets the extras main sent.
        val request = shadowOf(main).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(CompetitionScreenActivity::class.java, request.intent).setup().get()
        settle(300)
        val root = screen.window.decorView
        show("match-filter", root)
        // Today's five matches, or four once 拜仁慕尼黑's kickoff, an hour from now, is past midnight.
        val today = if (server.find("matches", "scheduleId", "3004").getString("matchTimeStr").startsWith(LocalDate.now().toString())) 5 else 4
        assertTrue(texts(root).containsAll(listOf("赛事", "热门赛事", "英超", "西甲", "已选择${today}场")))
        // 反选 inverts the selection and clears every league that starts out checked, so tapping 英超
        // next leaves only its single match, 已选择1场.
        click(root, "反选")
        settle(100)
        click(root, "英超")
        settle(100)
        assertTrue(texts(root).contains("已选择1场"))
        click(root, "确定")
        assertTrue(screen.isFinishing)
        // The stored filter is a JSON array that holds 赛事 ahead of the one chosen league.
        assertEquals("[\"赛事\",\"英超\"]", AppData.getFootAll())
        // Passes the screen's result code back to main with an empty Intent; the list is only
        // expected to change after this result is delivered.
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).resultCode, Intent())
        // Cells are trimmed before matching because row texts can carry padding; the basketball
        // check below does the same.
        waitUntil { "西甲" !in rows().flatten().map { it.trim() } }
        assertTrue(rows().flatten().contains("曼城"))
        assertFalse(rows().flatten().contains("皇家马德里"))
    }

    @Test
    fun filterTheBasketballListByLeague() {
        openMatchTab()
        tab("篮球")
        waitUntil { "洛杉矶湖人" in rows().flatten() }
        main.findViewById<View>(R.id.iv_screen).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(BasketScreenActivity::class.java, request.intent).setup().get()
        settle(300)
        show("basket-filter", screen.window.decorView)
        // Does the football test's three taps in one pass, invert, pick CBA and confirm, with a
        // settle after each tap.
        listOf("反选", "CBA", "确定").forEach { click(screen.window.decorView, it); settle(100) }
        assertEquals("[\"赛事\",\"CBA\"]", AppData.getBasketAll())
        shadowOf(main).receiveResult(request.intent, shadowOf(screen).resultCode, Intent())
        waitUntil { rows().flatten().map { it.trim() }.let { "CBA" in it && "NBA" !in it && "韩篮甲" !in it } }
    }
}
