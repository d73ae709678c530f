package com.bellatix.zdty.match

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionSetActivity
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.MatchApi

/** The match settings from the match tab's gear; the list and the goal alerts follow them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTest : MatchTest() {

    private fun row(team: String): View = (0 until list().childCount).map { list().getChildAt(it) }.first { team in texts(it) }

    @Test
    fun showTheOddsAndTurnTheGoalPopUpOff() {
        loginAs("10001")
        openMatchTab()
        assertFalse(row("曼城").findViewById<View>(R.id.index_layout).isShown)
        main.findViewById<View>(R.id.iv_settings).performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val screen = Robolectric.buildActivity(CompetitionSetActivity::class.java, request.intent).setup()
        val set = screen.get()
        settle(300)
        show("match-settings", set.window.decorView)
        click(set.window.decorView, "指数显示")
        click(set.window.decorView, "进球弹窗")
        set.findViewById<View>(R.id.set_back).performClick()
        screen.pause().stop()
        assertTrue(set.isFinishing)
        assertEquals(2, shadowOf(set).resultCode)
        assertTrue(AppData.getIndexDisplay())
        assertFalse(AppData.getGoalDialog())

        shadowOf(main).receiveResult(request.intent, 2, Intent())
        waitUntil { row("曼城").findViewById<View>(R.id.index_layout).isShown }
        assertTrue(texts(row("曼城")).toString(), texts(row("曼城")).map { it.trim() }.contains("0.85"))
        awaitScoreSocket(3_000) // the score sockets are open
        MatchApi.event(server, "3001", 1, 1)
        waitUntil { texts(row("曼城")).contains("2") }
        settle(300)
        // No goal pop-up (the advert of the tab may show)
        assertTrue(ShadowDialog.getShownDialogs().none { "阿森纳" in texts(it.window!!.decorView) })
    }

    @Test
    fun theRedCardAlertIsKeptAndPopsUpForAFollowedMatch() {
        loginAs("10001")
        AppData.setHintVoice(false) // the host's MediaPlayer plays no raw sound
        openMatchTab()
        main.findViewById<View>(R.id.iv_settings).performClick()
        val screen = Robolectric.buildActivity(CompetitionSetActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup()
        val set = screen.get()
        click(set.window.decorView, "红牌提示")
        click(set.window.decorView, "关注的比赛")
        set.findViewById<View>(R.id.set_back).performClick()
        screen.pause().stop()
        AppData.redHint = false // as after a restart: the field starts off, the stored switch stays
        awaitScoreSocket(3_000) // the score sockets are open
        MatchApi.event(server, "3001", 3, 2) // 曼城 v 阿森纳 is followed
        waitUntil { ShadowDialog.getShownDialogs().any { it.isShowing && "阿森纳" in texts(it.window!!.decorView) } }
        settle(500)
        val popUp = ShadowDialog.getShownDialogs().last { it.isShowing }
        show("red-card", popUp.window!!.decorView)
        // One card: only this start's score socket raised it
        assertEquals(1, popUp.findViewById<ViewGroup>(R.id.layout_dialog_goal).childCount)
    }
}
