/*
 * Drives MatchSearchActivity under Robolectric, reached by tapping the match tab's search icon.
 * The tests check the hot and result lists and check that a follow reaches the server's
 * match_follows. They also check that the keyword history is capped, reordered and kept across
 * visits, and that each sport keeps its own history. openSearch returns the ActivityController so
 * a test can pause the screen, which stores the history. A second activity built from the same
 * intent then reads it back. The stored histories live in AppData and outlast a test, so the
 * per-sport test clears them in finally.
 */
package com.bellatix.zdty.match

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.MatchSearchActivity
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Searching matches from the match tab's search icon, following a result; the history. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SearchTest : MatchTest() {

    /**
     * The tab must be open before the icon exists; nextStartedActivity hands over, and removes,
     * the intent that the click queued, and setup() takes the new screen through create to resume.
     */
    private fun openSearch() = openMatchTab().let {
        main.findViewById<View>(R.id.iv_search).performClick()
        Robolectric.buildActivity(MatchSearchActivity::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    /** Types a keyword and searches with the keyboard's done key (the 搜索 button takes one tap a second). */
    private fun MatchSearchActivity.search(key: String) {
        // Firing the editor action runs the screen's done-key handler directly; settle then lets
        // the posted work finish before historyList is read.
        findViewById<EditText>(R.id.edit_search).apply { setText(key) }.onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle(200)
    }

    @Test
    fun searchAMatchAndFollowIt() {
        loginAs("10001")
        val search = openSearch().get()
        val hot = search.findViewById<View>(R.id.recycle_hot_match)
        // Polls until the hot list, loaded from the server, includes the running match.
        waitUntil { "曼城" in texts(hot) }
        assertFalse("上海海港" in texts(hot)) // ended matches are not hot

        // This path taps the search button instead of the done key, so both ways of searching get
        // exercised.
        search.findViewById<EditText>(R.id.edit_search).setText("米兰")
        search.findViewById<View>(R.id.tv_search).performClick()
        val results = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_search_match)
        waitUntil { "国际米兰" in texts(results) }
        show("match-search", search.window.decorView)
        assertFalse("曼城" in texts(results))
        // The first row is the only result left once 曼城 is filtered out; the follow is checked on
        // the server, in user 10001's follows under key "0", not in the UI.
        results.getChildAt(0).findViewById<View>(R.id.iv_follow).performClick()
        waitUntil { "3003" in server.obj("match_follows").getJSONObject("10001").getJSONArray("0") }
    }

    @Test
    fun theHistoryKeepsTheTenLatestAndAnEmptyKeywordIsRefused() {
        val screen = openSearch()
        val search = screen.get()
        // An empty keyword is refused, so nothing is recorded.
        search.search("")
        assertTrue(search.historyList.isEmpty())
        // Worked case: 队1 to 队11 leave the ten newest, 队11 down to 队2, with 队1 dropped; searching
        // 队5 again moves it to the front instead of adding a copy, so the size stays 10.
        for (i in 1..11) search.search("队$i")
        search.search("队5")
        assertEquals(10, search.historyList.size)
        assertEquals(listOf("队5", "队11", "队10"), search.historyList.take(3))
        assertFalse("队1" in search.historyList)
        // Pausing makes the activity store its history; the next activity reads the stored list
        // back on setup.
        screen.pause()
        // Kept for the next visit
        val again = Robolectric.buildActivity(MatchSearchActivity::class.java, search.intent).setup().get()
        assertEquals(search.historyList, again.historyList)
        // The first tag shown is the newest keyword.
        assertEquals("队5", texts(again.findViewById(R.id.search_history_Tag))[0])
    }

    @Test
    fun eachSportKeepsItsOwnHistory() {
        val screen = openSearch()
        val search = screen.get()
        try {
            search.search("米兰")
            // Switching to basketball swaps in that sport's own list, which is empty.
            search.findViewById<View>(R.id.tv_basket_ball).performClick()
            assertTrue(search.historyList.isEmpty())
            show("match-search-basket", search.window.decorView)
            screen.pause()
            // The football search is still there on the next visit (which opens on football)
            val again = Robolectric.buildActivity(MatchSearchActivity::class.java, search.intent).setup().get()
            assertEquals(listOf("米兰"), again.historyList)
        } finally { // the stored history outlives the test
            // Clears both stored histories so later tests start empty.
            AppData.setFootMatch("")
            AppData.setBasketMatch("")
        }
    }
}
