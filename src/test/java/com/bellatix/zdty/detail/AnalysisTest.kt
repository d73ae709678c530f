/*
 * Robolectric tests drive CompetitionDetailActivity through its 分析 and 积分 tabs, mostly for match
 * 3001 and for the cup match 3904, and compare what is shown with the records the test server
 * holds. Each test opens the detail with an Intent carrying scheduleId and index "0" and waits for
 * matchData. It then taps a tab title on the recycleTab strip and finds the resumed page fragment
 * by class simple name, searching nested child fragment managers as well. Assertions read texts
 * from views bound with the generated binding classes. One test edits server records before it
 * opens the activity, so the data must change before open is called.
 */
package com.bellatix.zdty.detail

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.adapter.WaveTabAdapter
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityCompetitionDetailBinding
import com.bellatix.zdty.databinding.FragmentAnalysisBaseBinding
import com.bellatix.zdty.databinding.FragmentAnalysisDataBinding
import com.bellatix.zdty.databinding.FragmentForecastHitBinding
import com.bellatix.zdty.databinding.FragmentMatchPointsBinding
import com.bellatix.zdty.databinding.FragmentToolHistoryBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The football match detail's 分析 and 积分 tabs, as a match-list row opens it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2400dp")
class AnalysisTest : AppTest() {
    private companion object {
        /**
         * Column titles of the points table, which shownPage filters out; any cell whose text
         * equals one of these is dropped too.
         */
        val HEADERS = setOf("排名", "球队", "赛", "胜/平/负", "进/失", "近期战绩", "积分")
    }

    @Before
    fun started() {
        // Consent and the platform's switch JSON are stored before any activity is built, so the
        // detail starts as it would after the app's own start-up.
        AppData.setIsAgree(true)
        AppData.setDataSwitch(server.obj("platform").getJSONObject("switch").toJSONString())
    }

    /**
     * setup() takes the activity through create, start and resume; the wait on matchData means the
     * tab strip built from that data exists before a test taps it.
     */
    private fun open(id: String): CompetitionDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity::class.java)
            .putExtra("scheduleId", id).putExtra("index", "0")
        val a = Robolectric.buildActivity(CompetitionDetailActivity::class.java, intent).setup().get()
        waitUntil { a.matchData.isNotEmpty() }
        return a
    }

    /** Opens a tab by its title as the user taps it, and returns its page once it is resumed. */
    private fun tab(a: CompetitionDetailActivity, title: String, page: String): Fragment {
        // The tab strip is a RecyclerView, so a title scrolled off screen has no view to click;
        // scrolling to the title's index in the adapter data and settling 300 ms lets click find
        // it.
        val tabs = (a.viewBind as ActivityCompetitionDetailBinding).includeDetail.recycleTab
        tabs.scrollToPosition((tabs.adapter as WaveTabAdapter).data.map { it.toString() }.indexOf(title))
        settle(300)
        click(tabs, title)
        return tabPage(a, page)
    }

    /**
     * all() flattens every fragment together with its child fragments, recursively, so pages
     * hosted inside another page (ToolHistoryFragment, MatchKnockoutFragment) are found as well;
     * after the wait the first fragment of that name is returned, whether or not it is the one
     * that resumed.
     */
    private fun tabPage(a: CompetitionDetailActivity, page: String): Fragment {
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        waitUntil { all(a.supportFragmentManager.fragments).any { it.javaClass.simpleName == page && it.isResumed } }
        return all(a.supportFragmentManager.fragments).first { it.javaClass.simpleName == page }
    }

    /** The rows of the table page shown, without its column headers. */
    private fun shownPage(b: FragmentMatchPointsBinding) = texts(currentPage(b)).filter { it !in HEADERS }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView at child 0, and the layout manager's
     * view at currentItem is the page on screen; the !! throws if that page is not laid out yet.
     */
    private fun currentPage(b: FragmentMatchPointsBinding) =
        (b.viewpager2Points.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(b.viewpager2Points.currentItem)!!

    @Test
    fun analysisShowsMeetingsResultsTableFixturesAndSimilarOdds() {
        val a = open("3001")
        val base = tab(a, "分析", "AnalysisBaseFragment").requireView()
        val b = FragmentAnalysisBaseBinding.bind(base)
        // The page fills in several sections, so the wait covers the fixtures section (未来赛程, 7天)
        // and the meeting count before anything is asserted.
        waitUntil { texts(base).containsAll(listOf("未来赛程", "7天")) && b.includeDataHistory.recordLastNum.text == "3场" }
        show("analysis-base", a.window.decorView)
        // Three past meetings: one win each way and a draw.
        assertEquals(listOf("主胜1", "平1", "客胜1"), listOf(b.tvWin, b.tvDraw, b.tvLoss).map { it.text.toString() })
        assertEquals("3场", b.includeDataHistory.recordLastNum.text.toString())
        // The table: 曼城 first in the league, 8 points from 2 wins and 2 draws.
        assertTrue(texts(b.includeDataRank.root).containsAll(listOf("积分排名", "总", "2/2/0", "8/4", "8")))
        assertTrue(texts(b.includeDataCourse.recyclerHome).containsAll(listOf("曼城", "VS", "热刺", "7天")))

        // 历史同赔: finished matches opened at about this match's home-win odds (1.85).
        click(a.window.decorView, "历史同赔")
        // The 历史同赔 page is nested, so it is looked up through tabPage's recursive search rather
        // than the activity's own fragments.
        val similar = FragmentToolHistoryBinding.bind(tabPage(a, "ToolHistoryFragment").requireView())
        waitUntil { similar.tvHomeWin.text == "1.85" && similar.tvHomeWinIndex.text == "3" }
        settle(300)
        assertEquals(listOf("1.85", "3.60", "4.20"), listOf(similar.tvHomeWin, similar.tvFlat, similar.tvGuestWin).map { it.text.toString() })
        // The away-win index is expected as an empty text, not "0".
        assertEquals(listOf("1", ""), listOf(similar.tvFlatWinIndex, similar.tvGuestWinIndex).map { it.text.toString() })
        texts(similar.reHistoryIndex).let { assertTrue("$it", it.containsAll(listOf("足总杯", "3:1", "纽卡斯尔", "1:1"))) }

        // 进球预测: each side's goals at its scoring average (曼城 11 in 6, 阿森纳 9 in 6).
        click(a.window.decorView, "进球预测")
        val forecast = FragmentForecastHitBinding.bind(tabPage(a, "ToolForecastHitFragment").requireView())
        // The three shares add up to a whole: 45% + 23% + 32% = 100%.
        waitUntil { forecast.tvHomeWin.text == "45%" }
        assertEquals(listOf("23%", "32%"), listOf(forecast.tvFlat, forecast.tvGuestWin).map { it.text.toString() })
    }

    @Test
    fun aFixtureRowReusedForTheHeaderShowsTheColumnTitles() {
        val base = FragmentAnalysisBaseBinding.bind(tab(open("3001"), "分析", "AnalysisBaseFragment").requireView())
        val fixtures = base.includeDataCourse.recyclerHome
        waitUntil { texts(fixtures).contains("7天") }
        // Adapter position 0 is the column header and position 1 is the first fixture row.
        val (header, fixture) = listOf(0, 1).map { fixtures.findViewHolderForAdapterPosition(it)!!.itemView }
        // RecyclerView binds the row of 曼城's next fixture to the header, as it does with a row it reuses.
        rebind(fixtures, fixture, 0)
        // Texts must match exactly, so binding position 0 has to overwrite every text that the
        // fixture binding had set.
        assertEquals(texts(header), texts(fixture))
    }

    @Test
    fun pastMeetingsNarrowToTheSameCompetitionAndSides() {
        val a = open("3001")
        val b = FragmentAnalysisBaseBinding.bind(tab(a, "分析", "AnalysisBaseFragment").requireView())
        val history = b.includeDataHistory
        waitUntil { history.recordLastNum.text == "3场" }
        // Narrowing to the same competition takes the count from 3 to 2 by dropping the 足总杯
        // meeting.
        history.recordCompetition.performClick()
        waitUntil { history.recordLastNum.text == "2场" }
        settle(300)
        assertFalse(texts(history.recycleMatchRecord).contains("足总杯"))
        // Same sides too: only 曼城 at home against 阿森纳.
        history.recordHostGuest.performClick()
        waitUntil { history.recordLastNum.text == "1场" }
        // The one meeting left is a draw, so the rate is 0 wins out of 1, which is 0%.
        assertEquals("胜率0% (0胜1平0负)", history.tvVictoryRate.text.toString())
    }

    @Test
    fun tableTabShowsStandingsFormTrendAndRules() {
        val a = open("3001")
        val page = tab(a, "积分", "MatchPointsFragment").requireView()
        val b = FragmentMatchPointsBinding.bind(page)
        // The wait needs the 降级 legend, the trend count and the rules text, because these fill in
        // separately.
        waitUntil { texts(page).contains("降级") && b.includeTrend.tvTrendNum.text.isNotEmpty() && b.tvDescription.text.isNotEmpty() }
        show("analysis-points", a.window.decorView)
        assertEquals(listOf("总积分", "主场", "客场"), texts(b.pointsGroup))
        assertEquals("(近4场)", b.includeTrend.tvTrendNum.text.toString())
        assertTrue(b.tvDescription.text.startsWith("英超联赛采用主客场双循环赛制"))
        val rows = shownPage(b)
        // The first row is rank 1, 曼城, 4 played, 2/2/0, goals 8/4 and 8 points, and the points
        // follow from the record: 2×3 + 2×1 = 8.
        assertEquals(listOf("1", "曼城", "4", "2/2/0", "8/4", "8"), rows.subList(0, 6))
        // The recent form: each team's last results, newest first.
        b.pointsBox.performClick()
        settle(500)
        // After the toggle, the six texts from 曼城's position are the name, four results and the
        // points.
        assertEquals(listOf("曼城", "胜", "平", "胜", "平", "8"), shownPage(b).let { it.subList(it.indexOf("曼城"), it.indexOf("曼城") + 6) })
        // The home games' table is its own page.
        click(b.pointsGroup, "主场")
        settle(500)
        // The home table ranks the teams by home games alone, so 阿森纳 and not 曼城 heads it.
        assertEquals(listOf("1", "阿森纳"), shownPage(b).subList(0, 2))
        // A row opens that team's page.
        click(currentPage(b), "阿森纳")
        // nextStartedActivity hands back the intent the row started, with the team id "19" as its
        // extra.
        val team = shadowOf(a).nextStartedActivity
        assertEquals(listOf(TeamDetailActivity::class.java.name, "19"), listOf(team.component!!.className, team.getStringExtra("id")))
        val teamPage = Robolectric.buildActivity(TeamDetailActivity::class.java, team).setup().get()
        waitUntil { teamPage.findViewById<TextView>(R.id.match_title).text == "阿森纳" }
    }

    @Test
    fun dataShowsGoalTimesAveragesAndFirstGoals() {
        val a = open("3001")
        tab(a, "分析", "AnalysisBaseFragment")
        click(a.window.decorView, "数据")
        val b = FragmentAnalysisDataBinding.bind(tabPage(a, "AnalysisDataFragment").requireView())
        val goals = b.includeGoalDistribution
        waitUntil { goals.goalHostTotalScore.text == "11" }
        show("analysis-data", a.window.decorView)
        // 曼城's 11 goals by quarter hour; the busiest quarters are marked.
        assertEquals(listOf("1", "3", "1", "3", "1", "2"), listOf(goals.hostTeamScore1, goals.hostTeamScore2, goals.hostTeamScore3,
            goals.hostTeamScore4, goals.hostTeamScore5, goals.hostTeamScore6).map { it.text.toString() })
        assertTrue(goals.hostTeamScore2.isChecked && !goals.hostTeamScore1.isChecked)
        assertEquals("9", goals.goalGuestTotalScore.text.toString())
        assertEquals("两队最易进球时间45'-60'，占比45.0%", goals.tvEasiestGoalTime.text.toString() + goals.tvEasiestGoalPercent.text)
        // Same sides: 曼城's home games only.
        goals.goalHostGuest.performClick()
        assertEquals("6", goals.goalHostTotalScore.text.toString())
        assertEquals(listOf("2.8", "1.8", "1.0"), b.includeGoalCount.includeCircleOne.let { c -> listOf(c.tvDataScore, c.tvRightData1, c.tvRightData2) }
            .map { it.text.toString() })
        assertEquals("9.0", b.includeCornerCount.includeCircleTwo.tvDataScore.text.toString())
        // 曼城 scored first three times (2 wins, a draw), conceded first once (a draw).
        val first = b.includeGoalLoseCount.includeTableOne
        assertEquals(listOf("第1名", "3", "2/1/0", "7", "1", "0/1/0"), listOf(first.dataRank, first.oneData2, first.oneData3, first.oneData4,
            first.twoData2, first.twoData3).map { it.text.toString() })
    }

    @Test
    fun cupMatchFromTheFixturesShowsItsBracket() {
        val a = open("3001")
        val base = FragmentAnalysisBaseBinding.bind(tab(a, "分析", "AnalysisBaseFragment").requireView())
        // 曼城's next match: the cup semi-final in 3 days.
        waitUntil { texts(base.includeDataCourse.recyclerHome).contains("3天") }
        // The 3天 text belongs to the fixture row of the cup semi-final, and tapping it starts
        // another detail for scheduleId 3904.
        click(base.includeDataCourse.recyclerHome, "3天")
        val next = shadowOf(a).nextStartedActivity
        assertEquals("3904", next.getStringExtra("scheduleId"))
        val cup = Robolectric.buildActivity(CompetitionDetailActivity::class.java, next).setup().get()
        waitUntil { cup.matchData.isNotEmpty() }
        val points = FragmentMatchPointsBinding.bind(tab(cup, "积分", "MatchPointsFragment").requireView())
        // The knockout page sits inside MatchPointsFragment, which is why tabPage, and its search
        // of child fragments, finds it.
        val bracket = tabPage(cup, "MatchKnockoutFragment").requireView()
        show("analysis-bracket", cup.window.decorView)
        // A cup match offers a single table group, 淘汰赛, instead of the league's 总积分, 主场 and 客场.
        assertEquals(listOf("淘汰赛"), texts(points.pointsGroup))
        // The two semi-finals, and the final still to be decided.
        assertTrue(texts(bracket).containsAll(listOf("曼城", "利物浦", "阿森纳", "切尔西", "待定")))
    }

    @Test
    fun aCupRoundOfSixTiesKeepsItsFirstTieInTheBracket() {
        // Four more ties in 足总杯's round: six in all, placed by their order into eight slots.
        val ties = listOf("23" to "热刺", "27" to "曼联", "28" to "富勒姆", "29" to "纽卡斯尔", "41" to "国际米兰", "42" to "AC米兰",
            "101" to "皇家马德里", "102" to "巴塞罗那")
        // chunked(2) pairs the eight teams into four ties, and index i gives each tie the
        // scheduleId 5122 + i, from 5122 to 5125. Each tie is a clone of tie 5121 with only the
        // ids and team names replaced, so it keeps 5121's other fields. The ties must be added
        // before open so that the first load sees them.
        ties.chunked(2).forEachIndexed { i, (home, guest) ->
            server.list("analysis_matches").add(server.find("analysis_matches", "scheduleId", "5121").clone().fluentPut("scheduleId", "${5122 + i}")
                .fluentPut("homeTeamId", home.first).fluentPut("homeTeamName", home.second)
                .fluentPut("guestTeamId", guest.first).fluentPut("guestTeamName", guest.second))
        }
        val cup = open("3904")
        tab(cup, "积分", "MatchPointsFragment")
        val bracket = tabPage(cup, "MatchKnockoutFragment").requireView()
        // 巴塞罗那 is the guest of the last tie added, so its name showing means the whole bracket has
        // been laid out.
        waitUntil { texts(bracket).contains("巴塞罗那") }
        show("analysis-bracket-six", cup.window.decorView)
        // The first tie (order 1) is this match: 曼城 against 利物浦.
        assertTrue(texts(bracket).containsAll(listOf("曼城", "利物浦", "阿森纳", "切尔西", "热刺", "巴塞罗那")))
    }
}
