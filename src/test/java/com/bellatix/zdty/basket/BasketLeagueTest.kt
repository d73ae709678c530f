package com.bellatix.zdty.basket

import android.content.Intent
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.R
import com.bellatix.zdty.basketball.activity.data.BasketMatchDetailActivity
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The basketball league page, as a league link opens it (BasketMatchDetailActivity.basketIntent). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BasketLeagueTest : AppTest() {

    @Test
    fun tableOfTheCurrentSeason() {
        AppData.setIsAgree(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), BasketMatchDetailActivity::class.java).putExtra("id", "1")
        val a = Robolectric.buildActivity(BasketMatchDetailActivity::class.java, intent).setup().get()
        val root = a.window.decorView
        waitUntil { texts(root).contains("洛杉矶湖人") }
        show("basket-league", root)
        val shown = texts(root)
        assertTrue(shown.containsAll(listOf("NBA", "2025-2026", "排名")))
        // 湖人 won both its games (112-105, 108-99): first of the west, 110 scored and 102 let in a game, 4 points.
        assertTrue(shown.containsAll(listOf("西部", "2/0", "110/102")))
        val row = shown.indexOf("洛杉矶湖人")
        assertEquals(listOf("洛杉矶湖人", "2", "2/0", "110/102", "4"), shown.subList(row, row + 5))
        // Every team of the group shows, last the one that lost both.
        assertEquals(listOf("菲尼克斯太阳", "2", "0/2"), shown.subList(shown.indexOf("菲尼克斯太阳"), shown.indexOf("菲尼克斯太阳") + 3))
    }

    /** The page of the league's tabs on screen. */
    private fun page(root: android.view.View): android.view.View {
        val pager = root.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager2_match)
        return (pager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    private fun league() = Robolectric.buildActivity(BasketMatchDetailActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), BasketMatchDetailActivity::class.java).putExtra("id", "1")).setup().get()

    @Test
    fun aLeagueWhoseOnlySeasonIsUnmarkedAndUnplayedOpensOnItsDataTab() {
        // 韩篮甲's one season, not marked current, with no games and no player statistics yet: only 数据 is left.
        server.find("basket_seasons", "leagueId", "15").getJSONArray("seasons").getJSONObject(0)
            .fluentPut("id", "15026").fluentPut("isCurrent", "0").fluentPut("results", com.alibaba.fastjson2.JSONArray())
        val a = Robolectric.buildActivity(BasketMatchDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), BasketMatchDetailActivity::class.java).putExtra("id", "15")).setup().get()
        val root = a.window.decorView
        waitUntil { "暂无数据" in texts(page(root)) }
        show("basket-league-one-season", root)
        assertTrue(texts(root).containsAll(listOf("韩篮甲", "2025-2026", "数据")))
    }

    @Test
    fun knockoutStatisticsAndRankings() {
        val a = league()
        val root = a.window.decorView
        waitUntil { texts(root).contains("洛杉矶湖人") }
        // The tab bar shows on first open: its buttons share the bar's width.
        assertTrue(a.findViewById<android.widget.RadioGroup>(R.id.match_group).getChildAt(0).width > 0)

        // 数据: each team's record, best first (湖人 2/0, 100%, no games behind, two wins in a row).
        click(root, "数据")
        waitUntil { texts(root).contains("2连胜") }
        show("basket-league-count", root)
        val count = texts(page(root))
        assertEquals(listOf("1", "洛杉矶湖人", "2", "2/0", "100.0%", "0", "2连胜"), count.subList(count.indexOf("洛杉矶湖人") - 1, count.indexOf("洛杉矶湖人") + 6))

        // 榜单: teams by points per game, then players by points.
        click(root, "榜单")
        waitUntil { texts(root).contains("得分") && texts(root).contains("失分") }
        show("basket-league-rank", root)
        val teams = texts(page(root))
        assertEquals("金州勇士", teams[teams.indexOf("112.5") - 1])
        click(root, "球员")
        waitUntil { texts(root).contains("斯蒂芬·库里") }
        val players = texts(page(root))
        assertTrue(players.indexOf("斯蒂芬·库里") < players.indexOf("安东尼·戴维斯"))

        // The last season had only its playoffs: its 排名 is the bracket; a tie of three games lists them.
        click(root, "2025-2026")
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<com.shawnlin.numberpicker.NumberPicker>(R.id.select_one).value = 2
        picker.findViewById<android.view.View>(R.id.date_confirm).performClick()
        click(root, "排名")
        waitUntil { texts(root).contains("季后赛") }
        show("basket-league-knockout", root)
        assertTrue("2024-2025" in texts(root) && texts(page(root)).containsAll(listOf("季后赛", "2-0", "1-2", "1-0")))
        click(root, "波士顿凯尔特人")
        waitUntil { ShadowDialog.getLatestDialog() !== picker }
        val games = texts(ShadowDialog.getLatestDialog().window!!.decorView)
        show("basket-league-fight", ShadowDialog.getLatestDialog().window!!.decorView)
        assertTrue(games.containsAll(listOf("波士顿凯尔特人", "金州勇士", "99（主）", "108", "97（主）", "112")))
        // The side that scored more is dark: 108 beats 99 as a number, not as text.
        val dark = ArrayList<android.view.View>().also { ShadowDialog.getLatestDialog().window!!.decorView.findViewsWithText(it, "108", android.view.View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(android.graphics.Color.parseColor("#FF333333"), (dark.first() as android.widget.TextView).currentTextColor)
        // With no regular season the 数据 page has nothing to count.
        click(root, "数据")
        waitUntil { "暂无数据" in texts(page(root)) }
        // Its 比赛: the playoff rounds with their games, opened on the last round (guest first).
        click(root, "比赛")
        waitUntil { "总决赛" in texts(page(root)) }
        show("basket-league-knockout-matches", root)
        assertTrue(texts(page(root)).containsAll(listOf("半决赛", "101-110\n(50-56)", "111-118\n(54-60)")))
        // A game opens its match page, dated in its season.
        click(page(root), "111-118\n(54-60)")
        val game = Robolectric.buildActivity(MatchDetailActivity::class.java, shadowOf(a).nextStartedActivity).setup().get().window.decorView
        waitUntil { texts(game).containsAll(listOf("2025-06-05 10:00", "半场 54-60")) }
    }
}
