/*
 * Robolectric tests of the basketball match detail screen, each run against the fake server that
 * AppTest provides. The `open` helper sets AppData's consent and data-switch flags and then builds
 * MatchDetailActivity for one scheduleId. The `tab` helper taps a tab title and returns the page
 * fragment once it has resumed. Tests that need a user call loginAs before `open`, and those that
 * copy platform config into AppData do it before `open` too. Assertions check both what the screen
 * shows and what the server recorded, such as chat messages, coin balances and model
 * subscriptions.
 */
package com.bellatix.zdty.basket

import android.content.Intent
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.competition.data.CourseAdapter
import com.bellatix.zdty.basketball.activity.match.BasketExponentActivity
import com.bellatix.zdty.databinding.ActivityCompetitionDetailBinding
import com.bellatix.zdty.databinding.FragmentChatDetailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode

/** The basketball match detail, opened as a basketball list row opens it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BasketDetailTest : AppTest() {

    /**
     * Sets the flags before building, because setup() takes the activity through create, start and
     * resume before it returns, so anything read at start-up must already be in place.
     */
    private fun open(scheduleId: String): MatchDetailActivity {
        AppData.setIsAgree(true)
        // The data switch is copied from the fake server's platform object, so the screen follows
        // whatever that fixture holds.
        AppData.setDataSwitch(server.obj("platform").getString("switch"))
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity::class.java)
            .putExtra("scheduleId", scheduleId).putExtra("index", "0")
        return Robolectric.buildActivity(MatchDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun liveTextAndStatistics() {
        // Schedule 5001 is the in-play match that most tests here use.
        val a = open("5001")
        val root = a.window.decorView
        // A match in play opens on 直播 at its current period: the second quarter's text.
        waitUntil { texts(root).contains("维金斯跳投命中") }
        val shown = texts(root)
        assertTrue(shown.containsAll(listOf("直播", "聊天", "指数", "分析", "洛杉矶湖人", "金州勇士")))
        assertTrue("first quarter's text shows only on its tab", "库里三分命中" !in shown)
        show("basket-detail-live", root)
        // The quarter table's 总分 column holds the totals.
        assertEquals("48", root.findViewById<android.view.View>(R.id.include_match_live3).findViewById<TextView>(R.id.tv_score_total).text)
        click(root, "数据统计")
        waitUntil { texts(root).contains("勒布朗·詹姆斯") }
        // The teams' points are the sums of their players' points; 总计 sums every column (8-13 and 11-17 shots).
        val stats = texts(root)
        show("basket-detail-stats", root)
        // The "19-30" total is the two players' made-attempted shots added up: 8+11 = 19 made and
        // 13+17 = 30 taken.
        assertTrue(stats.containsAll(listOf("48", "47", "安东尼·戴维斯", "19-30")))
        // 最高统计 篮板: 戴维斯's 9 rebounds.
        val rebounds = root.findViewById<android.view.View>(R.id.include_various_stat2)
        // Reads the name and value cells of the home side in the second stat block and compares
        // them as plain strings.
        assertEquals(listOf("安东尼·戴维斯", "9"), listOf(R.id.tv_home_name, R.id.tv_home_score).map { rebounds.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun statisticsWithoutDataShowNoInjuryBlocks() {
        // Schedule 5006 is a match with no statistics, which is why the page ends on 暂无数据.
        val a = open("5006")
        val root = a.window.decorView
        waitUntil { texts(root).contains("数据统计") }
        click(root, "数据统计")
        val stat = root.findViewById<android.view.View>(R.id.include_live_data)
        // Waiting on the include_live_data subtree alone keeps a 暂无数据 on some other tab from
        // passing the check.
        waitUntil { texts(stat).contains("暂无数据") }
        show("basket-detail-nodata", root)
        // Neither the teams' names nor their empty strips stand under 暂无数据.
        assertTrue(listOf(R.id.injury_host, R.id.injury_guest).none { stat.findViewById<android.view.View>(it).isShown })
    }

    @Test
    fun unknownMatchShowsNoTabs() {
        // 9999 matches no fixture, so nothing positive can appear to wait for; a fixed settle is
        // used instead.
        val a = open("9999")
        settle(1500)
        // titleTexts keeps only 直播 and 分析, so an empty list means neither of these tab titles is
        // on screen.
        assertEquals(emptyList<String>(), a.titleTexts())
    }

    /** Opens a tab by its title as the user taps it, and returns its page once resumed. */
    private fun tab(a: MatchDetailActivity, title: String, page: String): androidx.fragment.app.Fragment {
        // The tab strip is the recycleTab of the included detail layout, reached through the
        // activity's binding.
        val tabs = (a.viewBind as ActivityCompetitionDetailBinding).includeDetail.recycleTab
        waitUntil { texts(tabs).contains(title) }
        click(tabs, title)
        // Matches fragments by simple class name and requires isResumed, so a page that exists but
        // is not yet resumed does not count.
        waitUntil { a.supportFragmentManager.fragments.any { it.javaClass.simpleName == page && it.isResumed } }
        return a.supportFragmentManager.fragments.first { it.javaClass.simpleName == page }
    }

    @Test
    fun chatSendsTextEmojiAndGiftsToTheBasketballRoom() {
        // User 10001 starts with 100 coins, the balance that the gift and later the model trial
        // draw on.
        loginAs("10001")
        // The gift and emoji lists go into AppData before the activity opens.
        AppData.setConfigGift(server.obj("platform").getString("footGift"))
        AppData.setConfigEmo(server.obj("platform").getString("emo"))
        val a = open("5001")
        val page = tab(a, "聊天", "MatchChatFragment")
        val chat = FragmentChatDetailBinding.bind(page.requireView())
        // The send only reaches the basketball room once the client has opened a socket at
        // /ws/basket/chat.
        waitUntil { server.sockets("/ws/basket/chat").isNotEmpty() }
        settle(1_000)
        // An empty message is refused and not sent.
        chat.tvChat.performClick()
        chat.tvSend.performClick()
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast())
        chat.editChat.setText("漂亮的三分！")
        chat.tvSend.performClick()
        // A row passes when its text holds both the sender's nickname and the message.
        waitUntil { texts(chat.recycleChat).any { it.contains("蜥蜴球迷") && it.contains("漂亮的三分！") } }
        chat.ivEmojiBt.performClick()
        settle(500)
        // The emoji panel is the chat page's first child fragment, and tapping its first item puts
        // that emoji's token into the input.
        page.childFragmentManager.fragments.first().requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.re_emoji_all)
            .getChildAt(0).performClick()
        chat.tvSend.performClick()
        // Two entries are expected, the text message and the emoji, because the empty send before
        // them was refused.
        waitUntil { server.list("match_chat").size == 2 }
        assertEquals(listOf("漂亮的三分！", "{<1>}"), server.list("match_chat").map { (it as JSONObject).getJSONObject("msg").getString("content") })
        // The first recorded message carries the match's scheduleId, which ties the room to match
        // 5001.
        assertEquals("5001", server.list("match_chat").getJSONObject(0).getString("scheduleId"))
        // A gift of 10 coins from the balance of 100.
        chat.ivGift.performClick()
        settle(1_000)
        show("basket-chat", a.window.decorView)
        click(page.requireView(), "赠送")
        // 100 - 10 = 90: the gift's price comes off the server-side balance first, and the balance
        // shown in the panel follows.
        waitUntil { server.find("users", "userId", "10001").getString("balance") == "90" }
        waitUntil { page.requireView().findViewById<TextView>(R.id.gift_balance).text == "90" }
        // The gift is the third recorded entry (index 2), after the text and the emoji, and is
        // marked with msgType "2".
        assertEquals("2", server.list("match_chat").getJSONObject(2).getJSONObject("msg").getString("msgType"))
    }

    /** A free anchor room entered from 视频直播 asks no payment; the chat's expert button shows there and hides once the user leaves. */
    @Test
    fun freeLiveRoomAsksNoPaymentAndShowsTheExpertButton() {
        loginAs("10001")
        // Flags match 5001 as having a live room and adds one open room (liveState "1") for the
        // same scheduleId, so 视频直播 has an entry to list.
        server.find("basket_matches", "scheduleId", "5001")["isLiveRoom"] = "1"
        server.list("live_rooms").add(JSONObject.of("liveId", "90009", "userId", "40002", "matchType", "1", "scheduleId", "5001",
            "liveTitle", "湖人对勇士", "liveState", "1", "pullUrl", "rtmp://127.0.0.1/live/90009"))
        val a = open("5001")
        val chat = FragmentChatDetailBinding.bind(tab(a, "聊天", "MatchChatFragment").requireView())
        // A local function rather than a value, because each step of this flow shows a different
        // dialog.
        fun dialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        click(a.window.decorView, "视频直播")
        settle(300)
        click(dialog().window!!.decorView, "继续观看") // on mobile data the app asks first
        waitUntil { texts(dialog().window!!.decorView).contains("篮球观察室（湖人对勇士）") }
        click(dialog().window!!.decorView, "篮球观察室（湖人对勇士）")
        waitUntil { texts(chat.recycleAnchor).isNotEmpty() }
        awaitHttpCalls()
        settle(300)
        // The dialog's texts serve as the failure message if it is still showing.
        assertFalse(texts(dialog().window!!.decorView).toString(), dialog().isShowing)
        assertEquals(android.view.View.VISIBLE, chat.ivOption.visibility)
        (a.viewBind as ActivityCompetitionDetailBinding).ivVideoBack.performClick()
        settle(300)
        assertEquals(android.view.View.GONE, chat.ivOption.visibility)
    }

    @Test
    fun oddsListTheCompaniesAndOpenOneCompanysHistory() {
        val a = open("5001")
        val page = tab(a, "指数", "MatchExponentFragment").requireView()
        // 皇冠's point spread: opened at -3.5, now -4.5 (away 0.90 -> 0.94, home 0.90 -> 0.86).
        waitUntil { texts(page).contains("皇冠") }
        show("basket-odds", page)
        // The seven cells after 皇冠 are the opening away price, line and home price, then the
        // current ones.
        val row = texts(page).indexOf("皇冠")
        assertEquals(listOf("皇冠", "0.90", "-3.5", "0.90", "0.94", "-4.5", "0.86"), texts(page).subList(row, row + 7))
        // 赛前 shows the pre-match prices as the current ones.
        page.findViewById<android.view.View>(R.id.layout_select_index).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        click(dialog.window!!.decorView, "赛前")
        click(dialog.window!!.decorView, "确定")
        // The current line -4.5 must disappear while the 皇冠 row itself stays.
        waitUntil { "-4.5" !in texts(page) && texts(page).contains("皇冠") }

        click(page, "Bet365")
        // Robolectric only records the started intent, so the test builds the next activity from
        // it by hand.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(BasketExponentActivity::class.java.name, next.component?.className)
        val odds = Robolectric.buildActivity(BasketExponentActivity::class.java, next).setup().get()
        // The company's history, newest first, down to the opening price (pre-match, as the game is on).
        waitUntil { texts(odds.window.decorView).contains("赛前") }
        show("basket-odds-company", odds.window.decorView)
        val shown = texts(odds.window.decorView)
        assertTrue(shown.containsAll(listOf("让分", "客队", "走势", "主队", "皇冠", "Bet365", "封")))
    }

    @Test
    fun modelOpensToASubscriberOfTheXgModel() {
        loginAs("10001")
        val a = open("5001")
        val page = tab(a, "模型", "BasketModelFragment").requireView()
        // The match fits the model; the figures stay locked until a subscription.
        waitUntil { texts(page).contains("本场符合XG篮球模型参考，点击订阅后解锁查看") }
        show("basket-model-locked", page)
        // Two spaces sit on each side of XG; the figures must be absent while the model is locked.
        assertTrue("114.2  XG  108.6" !in texts(page))
        // A trial of 3 days for 5 coins.
        click(page, "立即试看3天")
        waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("XG篮球-试看"))
        dialog.findViewById<android.view.View>(R.id.layout_vip_sub).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "订阅成功" }
        waitUntil { texts(page).contains("114.2  XG  108.6") }
        show("basket-model", page)
        assertTrue(texts(page).containsAll(listOf("洛杉矶湖人", "金州勇士", "222.8", "-5.6", "主胜1.52")))
        // 100 - 5 = 95 after the 5-coin trial.
        assertEquals("95", server.find("users", "userId", "10001").getString("balance"))
        assertEquals("4", server.list("model_subs").getJSONObject(0).getString("modelId"))
    }

    @Test
    fun analysisComparesTheTeamsAndListsTheirGames() {
        val a = open("5001")
        val page = tab(a, "分析", "BasketBallDataFragment").requireView()
        // The away team (金州勇士) stands first on every row; records come from the season's results.
        waitUntil { texts(page).contains("半全场胜负") && texts(page).count { it == "2场" } == 2 && texts(page).contains("1场") }
        show("basket-analysis", page.findViewById<android.view.ViewGroup>(R.id.data_scroll).getChildAt(0))
        val shown = texts(page)
        assertTrue(shown.containsAll(listOf("概况", "交锋", "战绩", "赛程", "伤停", "胜分差", "半全场", "1胜1负", "2胜0负",
            "西部第9", "排名", "西部第7", "1连胜", "2连胜", "历史交锋", "1场", "近期赛程", "伤病名单", "范德比尔特", "脚踝扭伤")))
        click(page, "指标对比")
        waitUntil { texts(page).containsAll(listOf("三分%", "篮板", "44", "42")) }
        // 同主客 on the away team's record keeps its away games only: 2 games become 1.
        com.bellatix.zdty.databinding.FragmentDataDetailBinding.bind(page).hostBattleTeam.recordHostGuest.performClick()
        // After 同主客, one of those 2场 becomes 1场, giving two 1场 and one 2场.
        waitUntil { texts(page).count { it == "1场" } == 2 && texts(page).count { it == "2场" } == 1 }
    }

    @Test
    fun recentScheduleListsEachTeamsOwnGamesUnderItsName() {
        // 掘金 (home) v 太阳 (away): 太阳's block comes first, with its game against 勇士; 掘金's has its game against 湖人.
        val page = tab(open("5005"), "分析", "BasketBallDataFragment").requireView()
        val b = com.bellatix.zdty.databinding.FragmentDataDetailBinding.bind(page)
        // Waits until both schedule blocks hold a game against 勇士 or 湖人, meaning each has loaded.
        waitUntil { listOf(b.recentCourseHost.root, b.recentCourseGuest.root).all { v -> texts(v).any { it == "金州勇士" || it == "洛杉矶湖人" } } }
        show("basket-analysis-schedule", b.recentCourseHost.root.parent as android.view.View)
        // As the assertions show, recentCourseHost holds the away side's block (太阳) and
        // recentCourseGuest the home side's (掘金).
        val away = texts(b.recentCourseHost.root)
        val home = texts(b.recentCourseGuest.root)
        assertTrue(away.toString(), "菲尼克斯太阳" in away && "金州勇士" in away && "洛杉矶湖人" !in away)
        assertTrue(home.toString(), "丹佛掘金" in home && "洛杉矶湖人" in home && "金州勇士" !in home)
    }

    @Test
    fun aRecentScheduleRowReusedForAnotherGameOrTheHeaderLooksLikeIt() {
        val page = tab(open("5001"), "分析", "BasketBallDataFragment").requireView()
        val table = com.bellatix.zdty.databinding.FragmentDataDetailBinding.bind(page).recentCourseHost.pointsTeamTable
        waitUntil { texts(table).contains("本场") }
        // The adapter's rows are JSON objects, and the current game is the one whose dayGap is
        // "本场".
        val games = (table.adapter as CourseAdapter).data
        val current = games.indexOfFirst { it.getString("dayGap") == "本场" }
        // Position 0 is the header row, so the search for another game starts at 1 and skips the
        // current game.
        val other = (1 until games.size).first { it != current }
        // findViewHolderForAdapterPosition returns only rows that are laid out, and the !! throws
        // if one is not.
        fun row(position: Int) = table.findViewHolderForAdapterPosition(position)!!.itemView
        // A row's look is its texts paired with the text colours of its five cells, so a leftover
        // highlight colour fails the check even when the texts match.
        fun look(v: android.view.View) = texts(v) to listOf(R.id.course_date, R.id.host_team, R.id.course_score, R.id.guest_team,
            R.id.course_interval).map { v.findViewById<TextView>(it).currentTextColor }
        // The three views are captured before any rebinding; reused is the current game's row.
        val (reused, header, otherGame) = listOf(row(current), row(0), row(other))
        // The row of this game (in orange) bound to another game, then to the column titles, as RecyclerView reuses a row.
        rebind(table, reused, other)
        assertEquals(look(otherGame), look(reused))
        rebind(table, reused, 0)
        assertEquals(look(header), look(reused))
    }

    @Test
    fun analysisWithoutComparisonOrInjuriesHasNoSuchTabs() {
        // Schedule 5002 has no comparison or injury data, so 概况, 伤停 and 排名 must not appear.
        val a = open("5002")
        val page = tab(a, "分析", "BasketBallDataFragment").requireView()
        waitUntil { texts(page).contains("半全场") }
        val shown = texts(page)
        assertTrue(shown.containsAll(listOf("交锋", "战绩", "赛程", "胜分差", "近期赛程")))
        assertTrue(listOf("概况", "伤停", "伤病名单", "排名").none { it in shown })
    }

    /**
     * Only these two titles are checked, because an unknown match shows neither.
     */
    private fun MatchDetailActivity.titleTexts() = texts(window.decorView).filter { it in listOf("直播", "分析") }
}
