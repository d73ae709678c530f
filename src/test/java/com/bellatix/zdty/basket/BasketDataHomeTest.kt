/*
 * Robolectric tests of the basketball data pages against the stub backend's seed data. Each test
 * starts MainActivity, reaches the basketball database page by clicking views in a fixed order,
 * then builds the activity that a click started from its intent and waits for texts that appear
 * only once the network answers have arrived. The first test follows a hot league into its season
 * pages, and the second searches for teams and opens their pages. show writes each checked screen
 * under target/shots/.
 */
package com.bellatix.zdty.basket

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.DataSearchActivity
import com.bellatix.zdty.activity.data.database.HotMatchActivity
import com.bellatix.zdty.basketball.activity.data.BasketTeamDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The basketball data home (BasketHotFragment), as the 资料库 page's hot leagues open it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BasketDataHomeTest : AppTest() {

    @Test
    fun hotLeagueOpensItsSeasonPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The four clicks in this order lead from the main screen to the basketball database page;
        // each view is clicked directly by its id.
        main.findViewById<View>(R.id.layout_main_match).performClick()
        main.findViewById<View>(R.id.tv_data_base).performClick()
        main.findViewById<View>(R.id.iv_screen).performClick()
        main.findViewById<View>(R.id.tv_data_basket).performClick()
        // The basketball page's hot leagues (the football page before it holds a list of the same id).
        fun hotLists(v: View): List<View> = (if (v.id == R.id.data_hot_list) listOf(v) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { hotLists(g.getChildAt(it)) } } ?: emptyList())
        // The lists fill asynchronously, so the test waits until one of them shows CBA and then
        // clicks NBA inside that list rather than in the football one.
        waitUntil { hotLists(main.window.decorView).any { "CBA" in texts(it) } }
        click(hotLists(main.window.decorView).first { "CBA" in texts(it) }, "NBA")

        // nextStartedActivity returns and removes the intent that the click started, so a later
        // call sees only newer starts.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(HotMatchActivity::class.java.name, next.component?.className)
        // Built from that same intent, so the activity receives the extras the click put in it.
        val hot = Robolectric.buildActivity(HotMatchActivity::class.java, next).setup().get()
        val root = hot.window.decorView
        waitUntil { texts(root).contains("洛杉矶湖人") }
        show("basket-data-home", root)
        // The season, tab titles, conference and record texts all come from the stub's seed data.
        assertTrue(texts(root).containsAll(listOf("NBA", "2025-2026", "排名", "数据", "榜单", "西部", "2/0")))
        click(root, "数据")
        // The 数据 tab loads its own answer, and the streak text shows that it has arrived.
        waitUntil { texts(root).contains("2连胜") }
    }

    @Test
    fun searchFindsTheTeam() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.layout_main_match).performClick()
        main.findViewById<View>(R.id.tv_data_base).performClick()
        main.findViewById<View>(R.id.iv_screen).performClick()
        main.findViewById<View>(R.id.tv_data_basket).performClick()
        // The search icon on the basketball page opens DataSearchActivity, which first lists
        // today's games by league.
        main.findViewById<View>(R.id.iv_search).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(DataSearchActivity::class.java.name, next.component?.className)
        val search = Robolectric.buildActivity(DataSearchActivity::class.java, next).setup().get()
        val root = search.window.decorView
        // today's games by league
        waitUntil { texts(root).containsAll(listOf("NBA", "今日2场比赛")) }
        // Setting the text and then sending the done action runs the search as the keyboard's done
        // key would.
        search.findViewById<EditText>(R.id.edit_search).setText("湖人")
        search.findViewById<EditText>(R.id.edit_search).onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitUntil { texts(root).containsAll(listOf("全部", "球队", "洛杉矶湖人", "现役教练：JJ·雷迪克")) }
        show("basket-search", root)
        click(root, "洛杉矶湖人")
        // The result row passes the team's id in the "id" extra, here "100" for 洛杉矶湖人.
        assertEquals("100", shadowOf(search).nextStartedActivity.getStringExtra("id"))

        // A team that only the tables and the games name (no coach, founding or ground) opens its page too.
        search.findViewById<EditText>(R.id.edit_search).setText("辽宁")
        search.findViewById<EditText>(R.id.edit_search).onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Fields with no data show "-" rather than leaving the row empty.
        waitUntil { texts(root).containsAll(listOf("辽宁本钢", "现役教练：-", "成立时间：-", "球场：-")) }
        show("basket-search-cba", root)
        click(root, "辽宁本钢")
        val teamIntent = shadowOf(search).nextStartedActivity
        // The click from the second search starts the team detail page, which is then built to
        // check that it shows 辽宁本钢 and 中国.
        assertEquals(BasketTeamDetailActivity::class.java.name, teamIntent.component?.className)
        val team = Robolectric.buildActivity(BasketTeamDetailActivity::class.java, teamIntent).setup().get()
        waitUntil { texts(team.window.decorView).containsAll(listOf("辽宁本钢", "中国")) }
    }
}
