/*
 * Checks that the match tab's advert pop-up and its list banner each start the right detail screen
 * with the expected scheduleId. openMatchTab must run first, because opened() reads launches from
 * the `main` activity it sets. The advert is clicked and dismissed before the banner steps, and
 * the football banner is checked before switching to 篮球.
 */
package com.bellatix.zdty.match

import android.view.View
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The match tab's advert pop-up (position 3) and its list banner (position 11) open their matches. */
class AdvertTest : MatchTest() {

    /**
     * Consumes the next intent that main started, so each click needs exactly one call here; it
     * checks both the target class and the scheduleId extra.
     */
    private fun opened(activity: Class<*>, scheduleId: String) {
        val next = shadowOf(main).nextStartedActivity
        assertEquals(activity.name, next.component!!.className)
        assertEquals(scheduleId, next.getStringExtra("scheduleId"))
    }

    @Test
    fun theAdvertAndTheListBannerOpenTheirMatches() {
        openMatchTab()
        assertTrue(texts(main.findViewById(R.id.ball_title_layout)).contains("资料库"))
        // The advert dialog appears some time after the tab opens, so the test waits for a dialog
        // that holds advert_image before clicking it.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.advert_image) != null }
        val advert = ShadowDialog.getLatestDialog()
        advert.findViewById<View>(R.id.advert_image).performClick()
        opened(CompetitionDetailActivity::class.java, "3004")
        assertFalse(advert.isShowing)
        assertEquals("301", AppData.getMatchTab()) // shown once

        waitUntil { main.findViewById<View>(R.id.rl_match_banner).isShown }
        main.findViewById<View>(R.id.iv_match_banner).performClick()
        opened(CompetitionDetailActivity::class.java, "3001")
        // The same iv_match_banner id serves the basketball tab, so after the switch the same
        // click must lead to MatchDetailActivity with 5001.
        tab("篮球")
        main.findViewById<View>(R.id.iv_match_banner).performClick()
        opened(MatchDetailActivity::class.java, "5001")
    }
}
