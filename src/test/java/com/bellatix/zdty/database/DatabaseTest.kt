/*
 * Walks the football and basketball database screens with Robolectric and asserts the texts they
 * show. databaseHome opens the 资料库 page from the 比赛 tab; tap finds a shown TextView with exactly
 * the given text and clicks its nearest clickable ancestor; opened waits for the next started
 * activity, checks its class and builds it from that intent; shown waits until all wanted texts
 * appear and turns a timeout into an AssertionError listing what was on screen. One test reroutes
 * a server path and restores the saved handler in its finally block.
 */
package com.bellatix.zdty.database

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.DataSearchActivity
import com.bellatix.zdty.activity.data.database.HotMatchActivity
import com.bellatix.zdty.activity.data.database.LeagueDetailActivity
import com.bellatix.zdty.activity.data.database.LineupDetailActivity
import com.bellatix.zdty.activity.data.database.PlayerDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.activity.data.database.TransferActivity
import com.bellatix.zdty.activity.intel.NewsDetailActivity
import com.bellatix.zdty.data.AppData
import androidx.test.platform.app.InstrumentationRegistry
import com.alibaba.fastjson2.JSONObject
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The football database, reached from the match tab's 资料库 page. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DatabaseTest : AppTest() {

    /** The app's start, the 比赛 tab, then its 资料库 page (football) once its lists arrived. */
    private fun databaseHome(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bottom 比赛 tab must be selected before tv_data_base exists to be clicked.
        main.findViewById<View>(R.id.layout_main_match).performClick()
        main.findViewById<View>(R.id.tv_data_base).performClick()
        // 欧洲 appearing in the continent tabs is the sign that the page's lists have arrived.
        waitUntil { texts(main.findViewById(R.id.recycle_continent_tab)).contains("欧洲") }
        return main
    }

    /** Taps a shown text as a finger does: the nearest clickable view under it takes the tap. */
    private fun tap(root: View, text: String) {
        // Depth-first in child order, skipping any subtree that is not shown, so the first visible
        // match in layout order wins.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // A failed search lists every text present, which makes a wrong label easy to spot.
        var v: View? = checkNotNull(find(root)) { "no \"$text\" among ${texts(root)}" }
        // Climbs parents until one is clickable; the cast gives null at the top, where the parent
        // is not a View, and checkNotNull then fails.
        while (v != null && !v.isClickable) v = v.parent as? View
        checkNotNull(v).performClick()
    }

    /** The screen the last tap started, opened as the system opens it. */
    private fun <T : Activity> opened(from: Activity, type: Class<T>): T {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so `also` keeps it; reading it a
        // second time would give the next intent or null.
        waitUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        assertEquals(type.name, next!!.component!!.className)
        return Robolectric.buildActivity(type, next).setup().get()
    }

    private fun shown(a: Activity, vararg want: String) {
        // Any failure from waitUntil is replaced by an AssertionError naming the missing texts;
        // containsAll ignores order and counts a text once.
        runCatching { waitUntil { texts(a.window.decorView).containsAll(want.toList()) } }
            .onFailure { throw AssertionError("${want.toList()} not among ${texts(a.window.decorView)}") }
    }

    @Test
    fun databaseHomeShowsHotLeaguesAndCountriesAndOpensTheHotLeague() {
        val main = databaseHome()
        // Exact equality checks both the hot leagues and their order.
        waitUntil { texts(main.findViewById(R.id.data_hot_list)) == listOf("英超", "西甲", "欧冠", "中超") }
        tap(main.findViewById(R.id.recycle_continent_tab), "亚洲")
        shown(main, "中国", "中超")

        tap(main.findViewById(R.id.data_hot_list), "西甲")
        val hot = opened(main, HotMatchActivity::class.java)
        shown(hot, "热门赛事", "西甲", "赛事概况", "2024-2025")
        show("db-hot", hot.window.decorView)

        // The basketball database, chosen in the page's filter.
        main.findViewById<View>(R.id.iv_screen).performClick()
        main.findViewById<View>(R.id.tv_data_basket).performClick()
        // After the filter switches to basketball, the page lists basketball leagues and
        // countries.
        shown(main, "NBA", "CBA", "欧篮联", "美国")
    }

    @Test
    fun searchFindsPlayersTeamsAndLeaguesAndKeepsTheKeyword() {
        val main = databaseHome()
        main.findViewById<View>(R.id.iv_search).performClick()
        val search = opened(main, DataSearchActivity::class.java)
        shown(search, "英超", "今日3场比赛")
        val edit = search.findViewById<EditText>(R.id.edit_search)
        edit.setText("萨")
        // The done action on the keyboard is what starts the search, not the typing.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shown(search, "全部", "球员", "萨卡", "萨利巴")
        show("db-search", search.window.decorView)

        tap(search.window.decorView, "萨卡")
        val player = opened(search, PlayerDetailActivity::class.java)
        shown(player, "Bukayo Saka", "阿森纳")
        // The keyword is stored when the search screen pauses, so pausing it here is what writes
        // the history being read.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(search)
        // The history is saved as a JSON array of keywords.
        assertEquals("[\"萨\"]", AppData.getFootHistory())
    }

    @Test
    fun leaguePageShowsOverviewTableMatchesAndRankings() {
        val main = databaseHome()
        tap(main.findViewById(R.id.recycle_continent_tab), "欧洲")
        tap(main.findViewById(R.id.viewPager2_match_data), "英超")
        // The page's answer comes before its first frame, the order that left the tab bar 0 wide.
        val start = Robolectric.buildActivity(LeagueDetailActivity::class.java, shadowOf(main).nextStartedActivity).create()
        // Only create() has run, so the title being set proves the data landed before start,
        // resume and the first layout.
        waitUntil { start.get().findViewById<TextView>(R.id.match_title).text == "英超" }
        val league = start.start().postCreate(null).resume().visible().topActivityResumed(true).get()
        // The tab bar shows on first open: its five buttons share the bar's width.
        val bar = league.findViewById<android.widget.RadioGroup>(R.id.match_group)
        // Each of the five buttons must have a non-zero width, which fails if the bar was measured
        // before its buttons existed.
        waitUntil { bar.childCount == 5 && (0 until 5).all { bar.getChildAt(it).width > 0 } }
        assertEquals(listOf("概览", "积分", "比赛", "资讯", "榜单"), texts(bar))
        // It opens on the table, computed from the results.
        shown(league, "English Premier League", "利物浦", "阿森纳", "曼城")
        show("db-league-points", league.window.decorView)
        tap(league.window.decorView, "概览")
        // "6" is the team count shown in the overview.
        shown(league, "6", "球队数", "卫冕冠军 (10)", "英冠")
        tap(league.window.decorView, "比赛")
        shown(league, "联赛 第4轮")
        // 榜单: the team lists, then the player lists (each led by the season's best).
        tap(league.window.decorView, "榜单")
        shown(league, "积分", "进球", "失球")
        tap(league.window.decorView, "球员")
        shown(league, "助攻", "萨拉赫", "6")
        show("db-league-rank", league.window.decorView)
        // 资讯: the league's articles; a row opens the article.
        tap(league.window.decorView, "资讯")
        shown(league, "英超积分榜：利物浦净胜球优势领跑")
        tap(league.window.decorView, "阿尔特塔：球队需要保持专注，北伦敦德比不容有失")
        val news = opened(league, NewsDetailActivity::class.java)
        shown(news, "阿尔特塔：球队需要保持专注，北伦敦德比不容有失", "英超", "热刺")
        show("db-league-news", news.window.decorView)
    }

    @Test
    fun teamPageShowsInfoSquadAndTransfers() {
        val league = Robolectric.buildActivity(LeagueDetailActivity::class.java,
            Intent().putExtra("id", "36")).setup().get()
        shown(league, "阿森纳")
        // The tab bar shows on first open: its buttons share the bar's width.
        waitUntil { (league.findViewById<android.widget.RadioGroup>(R.id.match_group).getChildAt(0)?.width ?: 0) > 0 }
        tap(league.window.decorView, "阿森纳")
        val team = opened(league, TeamDetailActivity::class.java)
        shown(team, "资料")
        tap(team.window.decorView, "资料")
        shown(team, "Arsenal", "阿尔特塔", "酋长球场", "8.08亿欧")
        show("db-team", team.window.decorView)

        // Both includes contain a view with id team_lineup, so the include is looked up first to
        // reach the right one.
        team.findViewById<View>(R.id.include_team_transfer).findViewById<View>(R.id.team_lineup).performClick()
        val transfers = opened(team, TransferActivity::class.java)
        shown(transfers, "转入球员(3)", "哈弗茨", "7500万欧 转会")

        team.findViewById<View>(R.id.include_team_lineup).findViewById<View>(R.id.team_lineup).performClick()
        val lineup = opened(team, LineupDetailActivity::class.java)
        shown(lineup, "阿尔特塔", "7  萨卡", "8  厄德高")
        show("db-lineup", lineup.window.decorView)

        // A match list's team that plays in no season on record opens on its 资料 too.
        val other = Robolectric.buildActivity(TeamDetailActivity::class.java, Intent().putExtra("id", "29")).setup().get()
        shown(other, "纽卡斯尔", "资料", "比赛", "埃迪·豪", "圣詹姆斯公园")
    }

    @Test
    fun knockoutLeagueShowsItsBracketAndPlayerShowsTransferHistory() {
        val league = Robolectric.buildActivity(LeagueDetailActivity::class.java,
            Intent().putExtra("id", "103")).setup().get()
        // A cup opens on its bracket: played ties with their scores, the next tie with its date.
        shown(league, "淘汰赛", "阿森纳", "2-1", "皇家马德里", "VS", "巴塞罗那", "1-1", "点球4-3", "曼城")
        show("db-knockout", league.window.decorView)
        // A one-leg tie opens its match.
        tap(league.window.decorView, "2-1")
        assertEquals("9301", shadowOf(league).nextStartedActivity.getStringExtra("scheduleId"))

        val player = Robolectric.buildActivity(PlayerDetailActivity::class.java,
            Intent().putExtra("playerId", "1002").putExtra("teamId", "19")).setup().get()
        shown(player, "转会记录", "免费")
        player.findViewById<View>(R.id.player_transfer).performClick()
        settle(300)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Exact order: the title and close button, then team, date and fee for each move, the
        // later 2021-08-20 move listed before 2021-01-27.
        assertEquals(listOf("转会历史", "关闭", "阿森纳", "2021-08-20", "3500万欧", "阿森纳", "2021-01-27", "免费"), texts(dialog))
    }

    @Test
    fun playerPageShowsInfoStatisticsAndMatches() {
        val team = Robolectric.buildActivity(TeamDetailActivity::class.java, Intent().putExtra("id", "19")).setup().get()
        shown(team, "资料")
        // So does the team page's.
        waitUntil { (team.findViewById<android.widget.RadioGroup>(R.id.match_group).getChildAt(0)?.width ?: 0) > 0 }
        tap(team.window.decorView, "资料")
        shown(team, "球队阵容")
        // As in teamPageShowsInfoSquadAndTransfers, the include is looked up first because
        // team_lineup exists in more than one include.
        team.findViewById<View>(R.id.include_team_lineup).findViewById<View>(R.id.team_lineup).performClick()
        val lineup = opened(team, LineupDetailActivity::class.java)
        shown(lineup, "7  萨卡")
        tap(lineup.window.decorView, "7  萨卡")
        val player = opened(lineup, PlayerDetailActivity::class.java)
        shown(player, "Bukayo Saka", "1.40亿欧", "左脚", "英格兰年度最佳球员:2次")
        tap(player.window.decorView, "技术统计")
        shown(player, "欧冠2024-2025", "场均射门", "3.0")
        tap(player.window.decorView, "比赛")
        shown(player, "切尔西", "7.9", "利物浦", "7.2")
        show("db-player-matches", player.window.decorView)
    }

    @Test
    fun playerStatisticsShowBlocksAndClearancesEachInItsRow() {
        // 萨利巴: 3 blocked shots and 15 clearances in 3 games.
        val player = Robolectric.buildActivity(PlayerDetailActivity::class.java,
            Intent().putExtra("playerId", "1003").putExtra("teamId", "19")).setup().get()
        shown(player, "技术统计")
        tap(player.window.decorView, "技术统计")
        shown(player, "场均封堵", "场均解围")
        // Per-game values are totals over games, 3/3 = 1.0 and 15/3 = 5.0; the last four texts
        // pair each label with its value.
        assertEquals(listOf("场均封堵", "1.0", "场均解围", "5.0"), texts(player.findViewById(R.id.include_defend)).takeLast(4))
    }

    @Test
    fun playerStatisticsWithNoCompetitionFlaggedRecentOpenOnTheFirstAndRefresh() {
        // Between seasons none of 萨卡's competitions (欧冠, then 英超) is flagged as his latest.
        val path = "/footapi/player/technical"
        // The original handler is kept so the finally block can restore it and later tests see
        // unchanged answers.
        val answer = server.handler(path)
        val asked = AtomicInteger()
        // Counts each request and passes it to the original handler, then sets every matchList
        // entry's recently to "0" before returning the answer.
        server.route(path) { req ->
            asked.incrementAndGet()
            (answer.handle(req) as JSONObject).also { d -> d.getJSONArray("matchList").forEach { (it as JSONObject)["recently"] = "0" } }
        }
        try {
            val player = Robolectric.buildActivity(PlayerDetailActivity::class.java,
                Intent().putExtra("playerId", "1001").putExtra("teamId", "19")).setup().get()
            shown(player, "技术统计")
            tap(player.window.decorView, "技术统计")
            shown(player, "欧冠2024-2025", "场均射门")
            // A pull-down of the statistics runs the layout's refresh listener.
            pullDown(player.findViewById(R.id.count_swipe))
            // Two requests, one from opening the tab and one from the refresh, show the pull-down
            // really asked again.
            waitUntil { asked.get() == 2 }
            // Calls still in flight must end before the shown check, so the page reflects the
            // refreshed answer.
            awaitHttpCalls()
            shown(player, "欧冠2024-2025", "场均射门")
        } finally {
            server.route(path, answer)
        }
    }

    @Test
    fun browsingHistoryKeepsEachLeagueOnceAndIsCleared() {
        val main = databaseHome()
        val pages = main.findViewById<View>(R.id.viewPager2_match_data)
        tap(main.findViewById(R.id.recycle_continent_tab), "欧洲")
        // Visits 英冠, 英超, 英冠 in turn; each one must open a league page, which is what records it.
        for (name in listOf("英冠", "英超", "英冠")) {
            tap(pages, name)
            opened(main, LeagueDetailActivity::class.java)
        }
        tap(main.window.decorView, "浏览历史")
        val list = main.findViewById<View>(R.id.data_hot_list)
        // The three visits leave 英超 then 英冠: the repeated league appears once, at its later place.
        waitUntil { texts(list) == listOf("英超", "英冠") }
        main.findViewById<View>(R.id.data_history_delete).performClick()
        click(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        settle(300)
        assertFalse(texts(list).contains("英超"))
        // Once the history is empty, its delete button hides too.
        assertFalse(main.findViewById<View>(R.id.data_history_delete).isShown)
    }

    @Test
    fun anEmptyKeywordSearchesNothingAndIsNotKept() {
        val search = Robolectric.buildActivity(DataSearchActivity::class.java, Intent().putExtra("type", "0")).setup().get()
        shown(search, "今日3场比赛")
        // The done action with nothing typed must start no search.
        search.findViewById<EditText>(R.id.edit_search).onEditorAction(EditorInfo.IME_ACTION_DONE)
        settle(1_000)
        // The results pager staying hidden after a full second shows no search ran.
        assertFalse(search.findViewById<View>(R.id.viewpager2_search).isShown)
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(search)
        // Pausing saves the history, and the empty keyword was not added to it.
        assertEquals("[]", AppData.getFootHistory())
    }

    @Test
    fun aLeagueWithNoSeasonFlaggedCurrentOpensOnItsFirstSeason() {
        // Between seasons no season of 英冠 (one on record) is flagged current.
        server.find("seasons", "id", "3701")["is_current"] = "0"
        val league = Robolectric.buildActivity(LeagueDetailActivity::class.java, Intent().putExtra("id", "37")).setup().get()
        // With no current season, the page still shows 2024-2025, the one season on record.
        shown(league, "英冠", "2024-2025", "概览")
        show("db-league-no-current", league.window.decorView)
    }

    @Test
    fun aFirstSearchShowsInTheHistoryOnceTheBoxIsCleared() {
        // No search saved yet (the app keeps the history in memory too, past other tests' pauses).
        AppData.setFootHistory("")
        val search = Robolectric.buildActivity(DataSearchActivity::class.java, Intent().putExtra("type", "0")).setup().get()
        shown(search, "今日3场比赛")
        // With no saved searches the history section is absent from the start.
        assertFalse(texts(search.window.decorView).contains("搜索历史"))
        val edit = search.findViewById<EditText>(R.id.edit_search)
        edit.setText("萨")
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE)
        shown(search, "全部", "萨卡")
        edit.setText("")
        // Clearing the box brings the history back, now holding the keyword searched a moment
        // earlier.
        shown(search, "搜索历史", "萨", "今日3场比赛")
        show("db-search-history", search.window.decorView)
    }
}
