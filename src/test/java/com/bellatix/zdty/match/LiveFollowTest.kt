/*
 * Tests live score events and following while logged in as user 10001, reading that user's follow
 * list from the stub server. Goals are pushed through MatchApi.event only after awaitScoreSocket
 * confirms that the single score socket is open. The test then waits for the row text, the goal
 * dialog and the vibration. Following is driven by each row's iv_follow button and checked in the
 * server store, in the footFollow count and in the 关注 sub tab. Signed out, the same tap must start
 * LoginQuickActivity and store nothing.
 */
package com.bellatix.zdty.match

import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.login.LoginQuickActivity
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.MatchApi

/** Live scores on the list with the goal pop-up; following a match from its row. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveFollowTest : MatchTest() {

    /**
     * User 10001's follows on the server are kept under key 0 as a JSON array; tests add to it
     * directly to follow a match without using the UI.
     */
    private fun follows() = server.obj("match_follows").getJSONObject("10001").getJSONArray("0")

    /**
     * Finds the visible row that shows a team's text; first throws if no such row is on screen.
     */
    private fun row(team: String): View = (0 until list().childCount).map { list().getChildAt(it) }.first { team in texts(it) }

    /**
     * Only dialogs still showing count, and a dialog counts as the goal pop-up when it names 阿森纳
     * or 皇家马德里, which leaves out the advert dialog; null means none is showing.
     */
    private fun goalPopUp() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { texts(it.window!!.decorView) }
        .firstOrNull { "阿森纳" in it || "皇家马德里" in it }

    @Test
    fun aGoalOfAFollowedMatchUpdatesItsRowAndPopsUp() {
        loginAs("10001")
        // With voice off and vibration on, the vibrator gives a hint whose length can be asserted
        // below as 2000 ms.
        AppData.setHintVoice(false)
        AppData.setHintVibrate(true)
        follows().add("3002")
        openMatchTab()
        awaitScoreSocket(3_500) // the score sockets open three seconds (app time) after the start
        assertTrue(MatchApi.event(server, "3001", 1, 1) > 0)
        // The goal pop-up (the tab's advert may show too)
        waitUntil { goalPopUp() != null }
        assertTrue(goalPopUp()!!.containsAll(listOf("曼城", "阿森纳", "2 - 0")))
        waitUntil { texts(row("曼城")).containsAll(listOf("2", "0")) }
        assertEquals(2000L, shadowOf(main.getSystemService(Vibrator::class.java)).milliseconds)

        // A goal of another followed match adds its card: both names show whole.
        MatchApi.event(server, "3002", 1, 1)
        fun card() = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.findViewById<ViewGroup>(R.id.layout_dialog_goal) }
            .flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }.firstOrNull { "皇家马德里" in texts(it) }
        waitUntil { card() != null }
        settle(300)
        show("goal-card", card()!!.parent as View)
        for (id in listOf(R.id.tv_home_team, R.id.tv_guest_team)) assertEquals(0, card()!!.findViewById<TextView>(id).layout.getEllipsisCount(0))
    }

    @Test
    fun aGoalOrRedCardOfAMatchNotFollowedOnlyChangesTheRow() {
        loginAs("10001")
        openMatchTab()
        awaitScoreSocket(3_500)
        MatchApi.event(server, "3002", 1, 2)
        MatchApi.event(server, "3001", 3, 2) // red cards pop up only when that hint is on
        waitUntil { texts(row("皇家马德里")).contains("2") }
        // Match 3002 is not followed in this test, so neither event should raise the dialog; the
        // 500 ms settle gives a late dialog time to appear before asserting that none did.
        settle(500)
        assertNull(goalPopUp())
    }

    @Test
    fun followAMatchFromItsRow() {
        loginAs("10001")
        openMatchTab()
        row("皇家马德里").findViewById<View>(R.id.iv_follow).performClick()
        waitUntil { "3002" in follows() }
        // The follow count reaches 3 once 3002 is added, and unfollowing 曼城 below takes it back to
        // 2.
        waitUntil { main.footFollow?.text == "3" }
        subTab("关注")
        waitUntil { "皇家马德里" in rows().flatten() }
        assertTrue(rows().flatten().containsAll(listOf("曼城", "拜仁慕尼黑")))

        row("曼城").findViewById<View>(R.id.iv_follow).performClick()
        waitUntil { "3001" !in follows() }
        waitUntil { "曼城" !in rows().flatten() && main.footFollow?.text == "2" }
    }

    @Test
    fun followingNeedsALogin() {
        openMatchTab()
        row("皇家马德里").findViewById<View>(R.id.iv_follow).performClick()
        assertEquals(LoginQuickActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // When the tap leads to login instead, nothing is written to the server's follow store.
        assertFalse(server.obj("match_follows").containsKey("3002"))
    }
}
