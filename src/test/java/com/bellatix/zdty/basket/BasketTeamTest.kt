package com.bellatix.zdty.basket

import android.content.Intent
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.LineupDetailActivity
import com.bellatix.zdty.basketball.activity.data.BasketMatchDetailActivity
import com.bellatix.zdty.basketball.activity.data.BasketPlayerDetailActivity
import com.bellatix.zdty.basketball.activity.data.BasketTeamDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The basketball team page, reached from the league table. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BasketTeamTest : AppTest() {

    private fun <T : android.app.Activity> follow(from: android.app.Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertEquals(type.name, next.component?.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    /** Opens a league's page (its table first) and taps the team: the team page it starts. */
    private fun openTeam(leagueId: String, name: String): BasketTeamDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BasketMatchDetailActivity::class.java).putExtra("id", leagueId)
        val league = Robolectric.buildActivity(BasketMatchDetailActivity::class.java, intent).setup().get()
        waitUntil { texts(league.window.decorView).contains(name) }
        click(league.window.decorView, name)
        return follow(league, BasketTeamDetailActivity::class.java)
    }

    @Test
    fun teamInfoAndMatches() {
        val team = openTeam("1", "洛杉矶湖人")
        val root = team.window.decorView
        waitUntil { texts(root).contains("JJ·雷迪克") }
        show("basket-team", root)
        assertTrue(texts(root).containsAll(listOf("洛杉矶湖人", "2025-2026", "资料", "比赛", "榜单", "主教练", "1947年", "NBA总冠军:3次")))

        // 球队阵容: the coach, then each player with his shirt, position, body, age and pay.
        click(root, "球队阵容")
        val squad = follow(team, LineupDetailActivity::class.java).window.decorView
        waitUntil { texts(squad).contains("23 勒布朗·詹姆斯") }
        show("basket-lineup", squad)
        assertTrue(texts(squad).containsAll(listOf("JJ·雷迪克", "3 安东尼·戴维斯", "前锋", "206cm", "113kg", "40岁", "5265万美元")))

        // 比赛: the team's two games of the season, both won, guest first.
        click(root, "比赛")
        waitUntil { texts(root).contains("105-112\n(50-58)") }
        // Each date cell shows its whole text: the time and, beneath it, the league.
        val dates = ArrayList<android.view.View>().also { root.findViewsWithText(it, "\nNBA", android.view.View.FIND_VIEWS_WITH_TEXT) }
        waitUntil { dates.isNotEmpty() && dates.all { (it as android.widget.TextView).run { layout != null && lineCount <= maxLines } } }
        show("basket-team-matches", root)
        // Both covered the line (-4.5 at home, +3.5 away); one went over the total.
        assertTrue(texts(root).any { it.contains("2场比赛") && it.contains("2胜0负") && it.contains("赢率100%") && it.contains("大率50%") })
    }

    @Test
    fun cbaTeamWithoutSeedFromTheTable() {
        // Its page is made from the table and the games: the country of its games, its season's tabs.
        val team = openTeam("5", "辽宁本钢")
        val root = team.window.decorView
        waitUntil { texts(root).contains("中国") && team.findViewById<android.widget.RadioGroup>(R.id.match_group).getChildAt(0).width > 0 }
        show("basket-team-cba", root)
        assertTrue(texts(root).containsAll(listOf("辽宁本钢", "2025-2026", "资料", "比赛", "榜单", "国家")))
        // 比赛: its three games of the season, all won.
        click(root, "比赛")
        waitUntil { texts(root).any { it.contains("3场比赛") && it.contains("3胜0负") } }
        show("basket-team-cba-matches", root)
        // 榜单: its players by points, 赵继伟 (22.3) first.
        click(root, "榜单")
        waitUntil { texts(root).contains("赵继伟") }
        show("basket-team-cba-best", root)
        val best = texts(root)
        assertEquals(listOf("赵继伟", "22.3"), best.subList(best.indexOf("赵继伟"), best.indexOf("赵继伟") + 2))
        val squad = listOf("赵继伟", "张镇麟", "弗格", "付豪", "韩德君")
        assertEquals(squad, best.filter { it in squad })
    }

    @Test
    fun unknownTeamOrPlayerKeepsTheNoDataView() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BasketTeamDetailActivity::class.java).putExtra("id", "999")
        val team = Robolectric.buildActivity(BasketTeamDetailActivity::class.java, intent).setup().get()
        settle(1500)
        assertTrue(team.findViewById<android.view.View>(R.id.include_no_data).isShown)
        assertTrue("资料" !in texts(team.window.decorView))
        // So does an unknown player's page.
        val playerIntent = Intent(RuntimeEnvironment.getApplication(), BasketPlayerDetailActivity::class.java).putExtra("playerId", "999").putExtra("teamId", "100")
        val player = Robolectric.buildActivity(BasketPlayerDetailActivity::class.java, playerIntent).setup().get()
        settle(1500)
        assertTrue(player.findViewById<android.view.View>(R.id.include_no_data).isShown)
        assertTrue("场均得分" !in texts(player.window.decorView))
    }

    @Test
    fun bestPlayersOpenThePlayerPage() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BasketTeamDetailActivity::class.java).putExtra("id", "100")
        val team = Robolectric.buildActivity(BasketTeamDetailActivity::class.java, intent).setup().get()
        val root = team.window.decorView
        waitUntil { texts(root).contains("榜单") }
        click(root, "榜单")
        // 得分 first: 戴维斯 (27.0) before 詹姆斯 (24.5); 助攻 puts 詹姆斯 first.
        waitUntil { texts(root).contains("安东尼·戴维斯") }
        show("basket-team-best", root)
        val best = texts(root)
        assertEquals(listOf("安东尼·戴维斯", "27.0"), best.subList(best.indexOf("安东尼·戴维斯"), best.indexOf("安东尼·戴维斯") + 2))
        assertTrue(best.indexOf("安东尼·戴维斯") < best.indexOf("勒布朗·詹姆斯"))
        click(root, "助攻")
        waitUntil { texts(root).let { it.indexOf("勒布朗·詹姆斯") in 0 until it.indexOf("安东尼·戴维斯") } }

        click(root, "勒布朗·詹姆斯")
        val player = follow(team, BasketPlayerDetailActivity::class.java)
        val p = player.window.decorView
        waitUntil { texts(p).contains("2024-2025") }
        show("basket-player", p)
        assertTrue(texts(p).containsAll(listOf("勒布朗·詹姆斯", "LeBron James", "洛杉矶湖人", "前锋", "206CM/113KG",
            "2003年第1顺位", "场均得分", "球员荣誉", "常规赛", "2025-2026", "24.5", "52.1%", "70/70")))
    }
}
