/*
 * Robolectric tests cover CompetitionDetailActivity for a football match: the header and the tabs
 * a match's state allows, team support, live events, chat over the socket, lineup, odds, intel,
 * plans, models and paid video rooms. A detail is opened either straight from an Intent (open) or
 * by tapping a row of MainActivity's match list (fromList), which builds the activity from the
 * intent that row started. Tests log in as a user and check both the screen and the test server's
 * records, such as balances, chat messages, bans, coupons and purchases. Records changed before
 * opening decide the outcome, so those edits come first. Several tests open more than one match in
 * turn, each as a new activity.
 */
package com.bellatix.zdty.detail

import android.content.Intent
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.MainActivity
import java.time.LocalDate
import java.time.LocalDateTime
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.competition.CompetitionExponentActivity
import com.bellatix.zdty.activity.data.database.PlayerDetailActivity
import com.bellatix.zdty.activity.data.database.TeamDetailActivity
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.adapter.WaveTabAdapter
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityCompetitionDetailBinding
import com.bellatix.zdty.databinding.FragmentChatDetailBinding
import com.bellatix.zdty.databinding.FragmentLineupDetailBinding
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson2.JSONObject
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.view.MotionEvent
import android.view.View
import com.bellatix.zdty.viewmodel.fore.SnowflakeRatingBar
import com.bellatix.zdty.R

/** The football match detail as a match-list row opens it (scheduleId and index "0"). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MatchDetailTest : AppTest() {

    @Before
    fun started() {
        // What the start leaves behind: consent and the platform's switches.
        AppData.setIsAgree(true)
        AppData.setDataSwitch(server.obj("platform").getJSONObject("switch").toJSONString())
    }

    /**
     * After matchData arrives, a 1.5 s settle gives the header and the default page time to finish
     * loading before a test reads them.
     */
    private fun open(id: String): CompetitionDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity::class.java)
            .putExtra("scheduleId", id).putExtra("index", "0")
        val activity = Robolectric.buildActivity(CompetitionDetailActivity::class.java, intent).setup().get()
        waitUntil { activity.matchData.isNotEmpty() }
        settle(1_500)
        return activity
    }

    /** The tabs offered (more than eight scroll, so not all are laid out). */
    private fun tabs(tab: RecyclerView) = (tab.adapter as WaveTabAdapter).data.map { it.toString() }

    /**
     * viewBind is cast to the detail's binding type, so header views can be reached by their
     * generated names.
     */
    private fun bind(a: CompetitionDetailActivity) = a.viewBind as ActivityCompetitionDetailBinding

    /** The detail of the row showing this team on 比赛 → 足球, on the day picked on the date strip (today by default). */
    private fun fromList(team: String, day: String? = null): CompetitionDetailActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // layout_main_match is tapped to switch the main screen to the match list.
        main.findViewById<View>(R.id.layout_main_match).performClick()
        // A lambda and not a stored value: each call reads the current recycler again, after the
        // date strip may have reloaded the list.
        val list = { main.tabHomeView!!.homeData.recyclerView!! }
        // row looks only at laid-out children, so a row scrolled off screen is not found; this is
        // why the header test fixes the screen height.
        fun row(rv: RecyclerView, text: String) = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { text in texts(it) }
        if (day != null) {
            // Today's list must show first (its 曼城 row), so the date strip found two parents above
            // the list is filled when its day is tapped.
            waitUntil { row(list(), "曼城") != null }
            row((list().parent.parent as View).findViewById(R.id.recycle_all_time), day)!!.performClick()
        }
        waitUntil { row(list(), team) != null }
        row(list(), team)!!.performClick()
        // The detail is built from the intent the row started, so it gets exactly the extras the
        // list passes.
        val activity = Robolectric.buildActivity(CompetitionDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitUntil { activity.matchData.isNotEmpty() }
        settle(1_500)
        return activity
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp") // a phone's height: the list shows the rows tapped
    fun headerShowsScoreStateAndTheTabsTheMatchAllows() {
        loginAs("10001")
        val live = fromList("曼城")
        val header = bind(live).includeDetail
        show("detail-live", live.window.decorView)
        // Below the status bar the header row has room for the match time under the title.
        assertTrue(header.tvDetailTime.run { isShown && height >= lineHeight })
        val shown = texts(header.root)
        assertTrue(shown.containsAll(listOf("英超", "曼城", "阿森纳", "1", "0", "35’")))
        // A live match with every kind of data offers all nine tabs, in this order.
        assertEquals(listOf("赛况", "聊天", "阵容", "指数", "情报", "方案", "模型", "分析", "积分"), tabs(header.recycleTab))
        assertTrue(shown.contains("60%"))
        // The user follows this match: the header's star takes it off the follows.
        header.laMatchCollect.performClick()
        // The comparison with false keeps the wait going while the follows array is missing,
        // because contains on a null array yields null, not false.
        waitUntil { server.obj("match_follows").getJSONObject("10001").getJSONArray("0").contains("3001") == false }

        // Yesterday's ended match: its result, and each tab it offers filled.
        val ended = fromList("利物浦", LocalDate.now().minusDays(1).let { "%02d-%02d".format(it.monthValue, it.dayOfMonth) })
        show("detail-ended", ended.window.decorView)
        assertTrue(texts(bind(ended).includeDetail.root).containsAll(listOf("利物浦", "切尔西", "2", "1", "已结束", "半场 1-0")))
        // Each tab title maps to its page class and a text that page must show; mapOf keeps
        // insertion order, so its keys can be compared with the strip's order.
        val filled = mapOf("赛况" to ("LiveDetailFragment" to "比赛结束，利物浦 2-1 切尔西"),
            "阵容" to ("LineupDetailFragment" to "11·萨拉赫"), "指数" to ("FootExponentFragment" to "半/一"),
            "情报" to ("NewIntelDetailFragment" to "萨拉赫状态火热"), "方案" to ("OptionDetailFragment" to "利物浦切尔西进球多"),
            "模型" to ("FootModelFragment" to "84  评分  76"), "分析" to ("CompetitionDataFragment" to "3天"),
            "积分" to ("MatchPointsFragment" to "利物浦"))
        assertEquals(filled.keys.toList(), tabs(bind(ended).includeDetail.recycleTab))
        for ((title, want) in filled) {
            val page = tab(ended, title, want.first).requireView()
            // A timeout is rethrown with the tab title and the texts shown, so a failure names the
            // page that stayed empty.
            runCatching { waitUntil { texts(page).contains(want.second) } }.onFailure { throw AssertionError("$title: ${texts(page)}") }
        }

        // Not started: a countdown instead of the score, and only the tabs it has data for.
        val coming = open("3902")
        val top = bind(coming).includeDetail.includeTopLive
        show("detail-coming", coming.window.decorView)
        assertTrue(top.includeMatchTime.layoutCountDown.isShown)
        assertFalse(top.layoutMatchScore.isShown)
        // Only five tabs here; chat, lineup, plans and the table are left out.
        assertEquals(listOf("赛况", "指数", "情报", "模型", "分析"), tabs(bind(coming).includeDetail.recycleTab))
    }

    @Test
    fun supportingATeamCountsOnceAndNotAfterTheEnd() {
        loginAs("10001")
        val top = bind(open("3001")).includeDetail.includeTopLive
        top.laLeftLike.performClick()
        // 67% follows from the home count of 4 after the tap against the guest count of 2: 4 / 6 ≈
        // 66.7%, rounded to 67%.
        waitUntil { top.tvLeftLike.text == "67%" }
        val row = server.find("matches", "scheduleId", "3001")
        assertEquals(4, row.getIntValue("homeSupCount"))
        // The pause lets the first support finish before the second tap.
        settle(2_500)
        top.laRightLike.performClick()
        settle(500)
        assertEquals("你已经支持过队伍了", ShadowToast.getTextOfLatestToast())
        // The refused tap leaves the guest count at 2.
        assertEquals(2, row.getIntValue("guestSupCount"))

        // Match 3903 has ended, so even a first support is refused.
        bind(open("3903")).includeDetail.includeTopLive.laLeftLike.performClick()
        settle(500)
        assertEquals("比赛已结束，无法支持队伍", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun liveTabShowsEventsAndStatistics() {
        val live = open("3001")
        // The live page is shown without a tab tap, so it is found among the activity's own
        // fragments.
        val page = live.supportFragmentManager.fragments.first { it.javaClass.simpleName == "LiveDetailFragment" }
        waitUntil { texts(page.requireView()).contains("风速：3级") }
        show("detail-events", live.window.decorView)
        val shown = texts(page.requireView())
        assertTrue(shown.containsAll(listOf("曼城", "阿森纳", "18℃", "文字直播", "重要事件")))
        // The text live lists the latest event first.
        waitUntil { texts(page.requireView()).contains("30' 黄牌，阿森纳 赖斯") }

        // 球员统计: a player's row opens his card, and its 球员档案 his own page.
        val ended = open("3007")
        val outs = ended.supportFragmentManager.fragments.first { it.javaClass.simpleName == "LiveDetailFragment" }
        click(outs.requireView(), "球员统计")
        // The player statistics page is a child of the live page, so it is looked up in that
        // page's child fragments.
        waitUntil { outs.childFragmentManager.fragments.any { it.javaClass.simpleName == "PlayerCountFragment" && "帕尔默" in texts(it.requireView()) } }
        click(outs.childFragmentManager.fragments.first { it.javaClass.simpleName == "PlayerCountFragment" }.requireView(), "帕尔默")
        waitUntil { ShadowDialog.getLatestDialog()?.run { isShowing && "帕尔默" in texts(window!!.decorView) } == true }
        click(ShadowDialog.getLatestDialog().window!!.decorView, "球员档案")
        // The 球员档案 button starts PlayerDetailActivity, which is built from the intent it started.
        val player = Robolectric.buildActivity(PlayerDetailActivity::class.java, shadowOf(ended).nextStartedActivity).setup().get()
        waitUntil { texts(player.window.decorView).containsAll(listOf("帕尔默", "Cole Palmer", "切尔西", "20")) }
        show("detail-live-player-page", player.window.decorView)
    }

    @Test
    fun anImportantEventRowReusedForAPlayerEventTakesItsOwnSize() {
        // 3007's half time: a row of neither side, between 凯塞多's card and 帕尔默's goal.
        server.obj("detail_live").getJSONObject("3007").getJSONArray("incidents").add(2, JSONObject().fluentPut("type", "11").fluentPut("position", "0").fluentPut("time", "45"))
        val live = open("3007").supportFragmentManager.fragments.first { it.javaClass.simpleName == "LiveDetailFragment" }
        click(live.requireView(), "重要事件")
        // The important-events list belongs to the child page whose "type" argument is 1.
        val events = live.childFragmentManager.fragments.first { it.arguments?.getInt("type") == 1 }.requireView().findViewById<RecyclerView>(R.id.recycler_live_detail)
        waitUntil { texts(events).let { shown -> "帕尔默 进球" in shown && shown.any { it.startsWith("中场") } } }
        val rows = (events.adapter as com.bellatix.zdty.adapter.competition.live.ImportantEventAdapter).data
        // The half-time row is the one whose position is "0", and the goal is 帕尔默's row.
        val halfTime = events.findViewHolderForAdapterPosition(rows.indexOfFirst { it.getString("position") == "0" })!!.itemView
        val goal = rows.indexOfFirst { it.getString("player_name") == "帕尔默" }
        // RecyclerView binds the half-time row to 帕尔默's goal, as it does with a row it reuses.
        rebind(events, halfTime, goal)
        val size = halfTime.findViewById<View>(R.id.layout_event).layoutParams
        // After rebinding, the event layout must carry the goal row's own size (MATCH_PARENT by
        // WRAP_CONTENT) and not keep the size the half-time binding left on it.
        assertEquals(listOf(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT), listOf(size.width, size.height))
    }

    /** Opens a tab by its title as the user taps it, and returns its page. */
    private fun tab(a: CompetitionDetailActivity, title: String, page: String): androidx.fragment.app.Fragment {
        val tabs = bind(a).includeDetail.recycleTab
        tabs.scrollToPosition(tabs(tabs).indexOf(title))
        settle(300)
        click(tabs, title)
        // Unlike AnalysisTest's version, the wait here looks only at the activity's top-level
        // fragments.
        waitUntil { a.supportFragmentManager.fragments.any { it.javaClass.simpleName == page && it.isResumed } }
        return a.supportFragmentManager.fragments.first { it.javaClass.simpleName == page }
    }

    @Test
    fun chatSendsTextEmojiAndGiftsToTheMatchRoom() {
        loginAs("10001")
        // The gift and emoji sets are stored before opening, so the chat page can build its panels
        // from them.
        AppData.setConfigGift(server.obj("platform").getString("footGift"))
        AppData.setConfigEmo(server.obj("platform").getString("emo"))
        val a = open("3001")
        val page = tab(a, "聊天", "ChatDetailFragment")
        val chat = FragmentChatDetailBinding.bind(page.requireView())
        // Sending needs the chat socket, so the test waits until the server sees a connection.
        waitUntil { server.sockets("/ws/foot/chat").isNotEmpty() }
        settle(1_000)
        chat.tvChat.performClick()
        chat.tvSend.performClick()
        // An empty send is refused with a toast and stores nothing.
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast())
        chat.editChat.setText("好球！")
        chat.tvSend.performClick()
        waitUntil { texts(chat.recycleChat).any { it.contains("蜥蜴球迷") && it.contains("好球！") } }
        // An emoji picked from the panel goes out as its tag.
        chat.ivEmojiBt.performClick()
        settle(500)
        val emojis = page.childFragmentManager.fragments.first().requireView()
            .findViewById<RecyclerView>(com.bellatix.zdty.R.id.re_emoji_all)
        emojis.getChildAt(0).performClick()
        chat.tvSend.performClick()
        // Two stored messages are expected: the text and the emoji, which is sent as its tag and
        // not as an image.
        waitUntil { server.list("match_chat").size == 2 }
        assertEquals(listOf("好球！", "{<1>}"), server.list("match_chat").map { (it as JSONObject).getJSONObject("msg").getString("content") })
        assertEquals("3001", server.list("match_chat").getJSONObject(1).getString("scheduleId"))

        // A gift of 10 coins from the balance of 100, twice; the room sees it.
        chat.ivGift.performClick()
        settle(1_000)
        show("detail-chat", a.window.decorView)
        val panel = page.requireView()
        click(panel, "赠送")
        // The gift's cost comes off the server balance first (100 − 10 = 90), and the panel then
        // shows the new figure.
        waitUntil { server.find("users", "userId", "10001").getString("balance") == "90" }
        waitUntil { (panel.findViewById<TextView>(com.bellatix.zdty.R.id.gift_balance)).text == "90" }
        // The gift also reaches the room, as the third record in match_chat.
        assertEquals("2", server.list("match_chat").getJSONObject(2).getJSONObject("msg").getString("msgType"))
    }

    @Test
    fun anAdminBansAChatterWhoseNextMessageIsRefused() {
        loginAs("20001") // adminLevel 1
        val chat = FragmentChatDetailBinding.bind(tab(open("3001"), "聊天", "ChatDetailFragment").requireView())
        waitUntil { server.sockets("/ws/foot/chat").isNotEmpty() }
        // A message from user 30001 is pushed to every chat socket, as if another client had sent
        // it.
        server.broadcast("/ws/foot/chat", """{"msgs":[{"msg":{"msgType":"1","content":"来啊"},"user":{"name":"球场小黑","level":"1","idstr":"30001"}}]}""")
        waitUntil { texts(chat.recycleChat).any { it.contains("来啊") } }
        // A tap on the sender's name opens the card, whose ban button asks first.
        val row = chat.recycleChat.findViewById<TextView>(R.id.tv_msg_content)
        (row.text as android.text.Spanned).getSpans(0, row.text.length, android.text.style.ClickableSpan::class.java)[0].onClick(row)
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.iv_forever)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_forever).performClick()
        settle(300)
        // The forever ban asks first; 确认 makes it final.
        click(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        waitUntil { ShadowToast.getTextOfLatestToast() == "封禁成功" }
        assertEquals("30001", server.list("chat_bans").getJSONObject(0).getString("userId"))

        // The banned user's next message is refused with a notice and reaches no one.
        loginAs("30001")
        val own = FragmentChatDetailBinding.bind(tab(open("3001"), "聊天", "ChatDetailFragment").requireView())
        // At least two sockets are needed, because the admin's activity keeps its connection open.
        waitUntil { server.sockets("/ws/foot/chat").size >= 2 }
        own.tvChat.performClick()
        own.editChat.setText("再来")
        own.tvSend.performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains("你已被管理员禁言") } == true }
        // The refused message is never stored.
        assertTrue(server.list("match_chat").isEmpty())
    }

    @Test
    fun anEmojiMessageShowsWhileNoEmojiSetIsStored() {
        // No emoji config stored yet: a type 3 (emoji) message still shows its sender and text.
        val a = open("3001")
        val chat = FragmentChatDetailBinding.bind(tab(a, "聊天", "ChatDetailFragment").requireView())
        waitUntil { server.sockets("/ws/foot/chat").isNotEmpty() }
        server.broadcast("/ws/foot/chat", """{"msgs":[{"msg":{"msgType":"3","content":"好球{<1>}"},"user":{"name":"球场小黑","level":"1","idstr":"30001"}}]}""")
        waitUntil { texts(chat.recycleChat).any { it.contains("球场小黑") && it.contains("好球") } }
        show("detail-chat-emoji", a.window.decorView)
    }

    @Test
    fun aGiftBeyondTheBalanceIsRefusedAndOpensTheWallet() {
        loginAs("10001")
        AppData.setConfigGift(server.obj("platform").getString("footGift"))
        // 5 coins are less than a gift costs, so the send must be refused.
        server.find("users", "userId", "10001")["balance"] = "5"
        val a = open("3001")
        val chat = FragmentChatDetailBinding.bind(tab(a, "聊天", "ChatDetailFragment").requireView())
        chat.ivGift.performClick()
        settle(1_000)
        click(chat.root, "赠送")
        waitUntil { ShadowToast.getTextOfLatestToast() == "子弹币不足，请充值" }
        // The refused gift leaves the balance unchanged.
        assertEquals("5", server.find("users", "userId", "10001").getString("balance"))
        waitUntil { shadowOf(a).nextStartedActivity?.component?.className?.endsWith("MyWalletActivity") == true }
    }

    @Test
    fun lineupShowsThePitchSubstitutesAndTheSharePoster() {
        val a = open("3001")
        val page = tab(a, "阵容", "LineupDetailFragment")
        val lineup = FragmentLineupDetailBinding.bind(page.requireView())
        val court = lineup.includeCourt.includeLineupPoster.rlCourt
        // 22 views on the pitch, one for each starting player of the two sides.
        waitUntil { court.childCount == 22 }
        waitUntil { texts(lineup.root).containsAll(listOf("格里利什", "斯通斯", "分享")) }
        // Only the scroll view's content is captured.
        show("detail-lineup", lineup.lineupScroll.getChildAt(0))
        val shown = texts(lineup.root)
        assertTrue(shown.containsAll(listOf("9·哈兰德", "22·拉亚", "4-4-2", "瓜迪奥拉(西班牙)", "替补阵容", "格里利什", "伤停情况", "斯通斯")))
        // The poster (with its QR code) is ready: sharing shows it.
        click(lineup.root, "分享")
        settle(300)
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true)
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss()
        // A substitute without statistics in this match opens the player's page.
        click(lineup.includeSub.root, "格里利什")
        // A substitute without stats goes straight to his page instead of opening a card.
        waitUntil { shadowOf(a).nextStartedActivity?.component?.className?.endsWith("PlayerDetailActivity") == true }
        // A team's name opens that team's page.
        click(lineup.includeCourt.includeLineupPoster.root, "曼城")
        val team = shadowOf(a).nextStartedActivity
        // Tapping 曼城 on the pitch starts its team page with id "25".
        assertEquals(listOf(TeamDetailActivity::class.java.name, "25"), listOf(team.component!!.className, team.getStringExtra("id")))
        val teamPage = Robolectric.buildActivity(TeamDetailActivity::class.java, team).setup().get()
        waitUntil { teamPage.findViewById<TextView>(R.id.match_title).text == "曼城" }
        show("detail-lineup-team", teamPage.window.decorView)
        // 哈兰德 has statistics here: his card, whose 球员档案 opens his page (name, team, number).
        click(lineup.root, "9·哈兰德")
        waitUntil { ShadowDialog.getLatestDialog()?.run { isShowing && "哈兰德" in texts(window!!.decorView) } == true }
        click(ShadowDialog.getLatestDialog().window!!.decorView, "球员档案")
        val files = shadowOf(a).nextStartedActivity
        // The card's 球员档案 passes the player's id "2001" as playerId.
        assertEquals("2001", files.getStringExtra("playerId"))
        val player = Robolectric.buildActivity(PlayerDetailActivity::class.java, files).setup().get()
        waitUntil { texts(player.window.decorView).containsAll(listOf("哈兰德", "曼城", "9")) }
        show("detail-lineup-player-page", player.window.decorView)

        // A player with statistics in this match opens his card: name, team, number and his stats.
        val ended = FragmentLineupDetailBinding.bind(tab(open("3007"), "阵容", "LineupDetailFragment").requireView())
        waitUntil { "11·萨拉赫" in texts(ended.root) }
        click(ended.root, "11·萨拉赫")
        waitUntil { ShadowDialog.getLatestDialog()?.run { isShowing && "萨拉赫" in texts(window!!.decorView) } == true }
        val card = ShadowDialog.getLatestDialog().window!!.decorView
        show("detail-lineup-player", card)
        assertTrue(texts(card).containsAll(listOf("萨拉赫", "利物浦", "11")))
        // row reads the texts of one included stat row of the card, by its view id.
        fun row(id: Int) = texts(card.findViewById(id))
        assertEquals(listOf("出场分钟", "90'"), row(R.id.include_player1))
        // A shot row reads 5 shots, 3 of them on target.
        assertEquals(listOf("射门", "(射正）", "5", "(3)"), row(R.id.include_player4))
        assertEquals(listOf("过人", "(成功）", "1", "(1)"), row(R.id.include_player5))
        assertEquals(listOf("被侵犯", "1"), row(R.id.include_player8))
    }

    @Test
    fun oddsTabListsTheCompaniesWholeMatchAndHalf() {
        val a = open("3001")
        val page = tab(a, "指数", "FootExponentFragment")
        // The odds tab opens on its handicap page, a child fragment that must resume before it is
        // read.
        waitUntil { page.childFragmentManager.fragments.any { it.javaClass.simpleName == "FootLetGoalFragment" && it.isResumed } }
        settle(1_000)
        val letPage = page.childFragmentManager.fragments.first { it.javaClass.simpleName == "FootLetGoalFragment" }
        show("detail-odds", page.requireView())
        // Current prices against the opening ones: 0.88 after 0.92, 1.00 after 0.96.
        assertTrue(texts(letPage.requireView()).containsAll(listOf("皇冠", "澳门", "0.92", "0.88", "1.00", "半球")))
        // One company's home price fell (皇冠), one stayed (澳门).
        assertTrue(texts(letPage.requireView()).containsAll(listOf("不变1家", "下降1家")))
        // A company's row opens its odds history: the price now (at 35'), then the pre-match one.
        click(letPage.requireView(), "皇冠")
        // The company row starts CompetitionExponentActivity, which is built from that intent.
        val history = Robolectric.buildActivity(CompetitionExponentActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        runCatching { waitUntil { texts(history.window.decorView).containsAll(listOf("皇冠", "澳门", "0.88", "1.00", "35'", "0.92", "赛前")) } }
            .onFailure { throw AssertionError(texts(history.window.decorView).toString()) }
        show("detail-odds-history", history.window.decorView)
        // Switching to 半场 shows the half-time lines, and 澳门 has none, so its row goes away.
        click(letPage.requireView(), "半场")
        waitUntil { texts(letPage.requireView()).contains("平/半") }
        assertFalse(texts(letPage.requireView()).contains("澳门"))
    }

    @Test
    fun winDrawLossOddsLeadWithTheirSummaryAndACompanyOpensItsHistory() {
        val a = open("3004")
        val page = tab(a, "指数", "FootExponentFragment")
        // The page may not exist yet, so this returns null until the child fragment is added.
        fun spfPage() = page.childFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "FootSpfFragment" }
        waitUntil { spfPage()?.view != null }
        click(page.requireView(), "胜平负")
        val spf = spfPage()!!.requireView()
        waitUntil { texts(spf).contains("北单") }
        show("detail-odds-spf", spf)
        // The row's 竞彩 and 北单 home-win prices (1.48, 1.72): their average, highest and lowest come first.
        val names = listOf("平均值", "最大值", "最小值", "竞彩", "北单")
        // filter keeps the order shown, so the three summary rows must come before the companies.
        assertEquals(names, texts(spf).filter { it in names })
        // The average of the two home-win prices is (1.48 + 1.72) / 2 = 1.60, the highest is 1.72
        // and the lowest is 1.48.
        assertTrue(texts(spf).containsAll(listOf("1.60", "1.72", "1.48")))
        click(spf, "竞彩")
        val history = Robolectric.buildActivity(CompetitionExponentActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        waitUntil { texts(history.window.decorView).containsAll(listOf("竞彩", "1.48", "4.30", "5.10", "赛前")) }
    }

    @Test
    fun matchesToComeCountDownAndTheirOddsOpenedBeforeKickoff() {
        // 拜仁慕尼黑 kicks off an hour from now, whatever the hour: the header counts down to it.
        assertTrue(bind(open("3004")).includeDetail.includeTopLive.includeMatchTime.layoutCountDown.isShown)
        // 巴黎圣日耳曼 kicks off tomorrow at 03:45: its 竞彩 odds opened (初盘) before that.
        val a = open("3008")
        // The header shows "yyyy-MM-dd HH:mm", and putting a T in place of the space makes it
        // parseable.
        val kickoff = LocalDateTime.parse(bind(a).includeDetail.tvDetailTime.text.toString().replace(' ', 'T'))
        val page = tab(a, "指数", "FootExponentFragment")
        waitUntil { page.childFragmentManager.fragments.any { it.javaClass.simpleName == "FootSpfFragment" && it.view != null } }
        click(page.requireView(), "胜平负")
        waitUntil { "竞彩" in texts(page.requireView()) }
        click(page.requireView(), "竞彩")
        val history = Robolectric.buildActivity(CompetitionExponentActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        // opening walks the view tree depth first, looking for a shown ball_hint that reads 初盘,
        // and returns the exponent_time in the same row, two parents up.
        fun opening(v: View): TextView? = when {
            v.id == R.id.ball_hint && v.isShown && (v as TextView).text.toString() == "初盘" -> (v.parent.parent as View).findViewById(R.id.exponent_time)
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { opening(v.getChildAt(it)) }
            else -> null
        }
        waitUntil { opening(history.window.decorView) != null }
        show("detail-odds-history-coming", history.window.decorView)
        // The row shows "MM-dd HH:mm": in the kickoff's year, or the one before.
        val opened = LocalDateTime.parse("${kickoff.year}-${opening(history.window.decorView)!!.text}".replace(' ', 'T'))
            .let { if (it > kickoff.plusDays(1)) it.minusYears(1) else it }
        assertTrue("$opened, kickoff $kickoff", opened < kickoff)
    }

    /** The latest dialog once it shows. */
    private fun dialog(): View {
        // The wait returns only once the newest dialog is on screen, not merely created.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /**
     * Reads the balance of user 10001 from the server, which the purchase tests compare before and
     * after.
     */
    private fun balance() = server.find("users", "userId", "10001").getString("balance")

    @Test
    fun intelTabShowsTheFreeIntelAndTheRestToSubscribers() {
        loginAs("10001")
        val page = tab(open("3001"), "情报", "NewIntelDetailFragment").requireView()
        waitUntil { texts(page).containsAll(listOf("曼城主力全部归队", "主场球迷看好曼城取胜", "本场共 1条")) }
        show("detail-intel", page.findViewById<View>(R.id.layout_intel_free).parent as View)
        // The subscriber-only item stays hidden until the subscription.
        assertFalse(texts(page).contains("阿森纳中卫带伤出战"))
        // An item opens in full.
        click(page, "曼城近期体能下滑")
        waitUntil { texts(dialog()).contains("曼城近期体能下滑") }
        ShadowDialog.getLatestDialog().dismiss()
        // Subscribing (first month) from the balance opens the match's extra intel.
        page.findViewById<View>(R.id.layout_intel_vip_sub).performClick()
        // The first tap opens the offer dialog, and layout_vip_sub in it confirms the
        // subscription.
        dialog().findViewById<View>(R.id.layout_vip_sub).performClick()
        waitUntil { texts(page).contains("阿森纳中卫带伤出战") }
        // The subscription is recorded on the server for this user.
        assertTrue(server.find("intel_subs", "userId", "10001") != null)
    }

    /** The rating bars (the user's own, the average) of the first free item. */
    private fun stars(page: View) = page.findViewById<android.view.ViewGroup>(R.id.layout_free_intel).getChildAt(0).let {
        it.findViewById<SnowflakeRatingBar>(R.id.star_two_bar) to it.findViewById<SnowflakeRatingBar>(R.id.star_three_bar)
    }

    @Test
    fun aFreeIntelCouponUnlocksTheMatchIntelAndARatingIsKept() {
        loginAs("10001")
        val page = tab(open("3001"), "情报", "NewIntelDetailFragment").requireView()
        waitUntil { texts(page).containsAll(listOf("曼城主力全部归队", "蜥蜴球迷", "免单券(1)")) }
        // Two stars for the top item: the average of 4, 5, 3 and 2 shows.
        stars(page).first.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 80f, 5f, 0))
        // The shown average after the user's 2 is (4 + 5 + 3 + 2) / 4 = 14 / 4 = 3.5.
        waitUntil { stars(page).second.getRating() == 3.5f }
        click(page, "免单券(1)")
        click(dialog(), "确定")
        waitUntil { texts(page).contains("阿森纳中卫带伤出战") }
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast())
        // Unlocking uses up coupon 802 on the server.
        assertTrue(server.find("coupons", "id", "802").getBooleanValue("used"))
        // The reloaded item shows the user's own rating.
        assertEquals(2f, stars(page).first.getRating())
    }

    @Test
    fun aCouponNoLongerUsableLeavesTheIntelLocked() {
        loginAs("10001")
        val page = tab(open("3001"), "情报", "NewIntelDetailFragment").requireView()
        waitUntil { texts(page).contains("免单券(1)") }
        // The coupon is marked used after the page has offered it, so the client still shows it
        // but the server refuses it.
        server.find("coupons", "id", "802")["used"] = true
        click(page, "免单券(1)")
        click(dialog(), "确定")
        waitUntil { ShadowToast.getTextOfLatestToast() == "免单券不可用" }
        settle(500)
        assertFalse(texts(page).contains("阿森纳中卫带伤出战"))
        // No unlock is recorded.
        assertTrue(server.list("intel_unlocks").isEmpty())
    }

    @Test
    fun plansTabListsTheMatchPlansAndOpensOne() {
        val a = open("3001")
        val page = tab(a, "方案", "OptionDetailFragment").requireView()
        waitUntil { texts(page).containsAll(listOf("曼城主场让球稳", "曼城阿森纳大球")) }
        show("detail-plans", page)
        click(page, "免费")
        // The 免费 filter drops paid plans, such as 曼城主场让球稳.
        waitUntil { !texts(page).contains("曼城主场让球稳") }
        click(page, "曼城阿森纳大球")
        // nextStartedActivity hands out each started intent once, so the first one seen is kept in
        // next.
        var next: Intent? = null
        waitUntil { shadowOf(a).nextStartedActivity?.also { next = it } != null }
        assertEquals("50008", next!!.getStringExtra("adviceId"))
        // The plan opened is this one, not a basketball plan of the same number.
        val plan = Robolectric.buildActivity(OptionDetailActivity::class.java, next).setup().get()
        waitUntil { texts(plan.window.decorView).contains("[大小]曼城阿森纳大球") }
        // The match, live at 1-0, reads 1 : 0 above its live mark.
        val mark = plan.findViewById<LottieAnimationView>(R.id.la_play_comma)
        // windowed(3) finds the score as three texts in a row, and the mark must be shown with its
        // animation loaded.
        waitUntil { texts(plan.window.decorView).windowed(3).contains(listOf("1", ":", "0")) && mark.isShown && mark.composition != null }
        show("detail-plan-opened", plan.window.decorView)
    }

    @Test
    fun modelTabUnlocksAModelBoughtFromTheBalance() {
        loginAs("10001")
        val page = tab(open("3001"), "模型", "FootModelFragment").requireView()
        waitUntil { texts(page).contains("本场符合实力量化模型参考，点击订阅后解锁查看") }
        show("detail-model", page)
        // The first card's first-month offer (29 of the balance of 100).
        page.findViewById<View>(R.id.layout_discount_sub).performClick()
        dialog().findViewById<View>(R.id.layout_vip_sub).performClick()
        waitUntil { texts(page).contains("86  评分  79") }
        // The offer of 29 comes off the balance of 100, leaving 71.
        assertEquals("71", balance())
    }

    @Test
    fun aModelStaysLockedWithoutASubscription() {
        val a = open("3001")
        val page = tab(a, "模型", "FootModelFragment").requireView()
        waitUntil { texts(page).contains("本场符合泊松攻防模型参考，点击订阅后解锁查看") }
        // Without a subscription, neither a rating nor a score line shows.
        assertFalse(texts(page).any { it.contains("评分") || it == "2-1" })
        // Subscribing needs a login.
        page.findViewById<View>(R.id.layout_discount_sub).performClick()
        waitUntil { shadowOf(a).nextStartedActivity?.component?.className?.contains("Login") == true }
    }

    /** Taps the header's video button and confirms playing on mobile data; returns the room list. */
    private fun roomList(a: CompetitionDetailActivity): View {
        bind(a).includeDetail.includeTopLive.tvVideoLive.performClick()
        click(dialog(), "继续观看")
        // The room list replaces the mobile-data warning, so the test waits for a dialog that has
        // live_list.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.live_list) != null }
        return dialog()
    }

    @Test
    fun aPaidRoomIsBoughtFromTheBalanceAndPlayed() {
        loginAs("10001")
        val a = open("3001")
        val rooms = roomList(a)
        waitUntil { texts(rooms).contains("20") }
        show("detail-rooms", rooms)
        // The room is picked by the first text that names its host.
        click(rooms, texts(rooms).first { it.contains("老王说球") })
        click(dialog(), "立即支付：20子弹")
        // Paying 20 out of 100 leaves 80 on the server.
        waitUntil { balance() == "80" }
        waitUntil { server.list("live_buys").any { (it as JSONObject).getString("liveId") == "90003" } }
        // The stand-in player plays nothing, so the room reads as off air.
        waitUntil { a.viewBind.let { (it as com.bellatix.zdty.databinding.ActivityCompetitionDetailBinding).tvTimeTitle.text == "主播已离线" } }
    }

    @Test
    fun aPaidRoomBeyondTheBalanceOffersATopUp() {
        loginAs("10001")
        server.find("users", "userId", "10001")["balance"] = "5"
        val rooms = roomList(open("3001"))
        waitUntil { texts(rooms).contains("20") }
        click(rooms, texts(rooms).first { it.contains("老王说球") })
        // The top-up offer shows what is missing: 20 − 5 = 15.
        waitUntil { texts(dialog()).contains("还差15子弹币") }
        show("detail-room-topup", dialog())
        assertEquals("5", balance())
        // Nothing is bought when the balance falls short.
        assertTrue(server.list("live_buys").isEmpty())
    }

    @Test
    fun liveOddsAndScorePushedOverTheSocketShowInTheHeader() {
        val a = open("3001")
        val header = bind(a).includeDetail
        waitUntil { server.sockets("/ws/foot/detail").isNotEmpty() }
        val row = server.find("matches", "scheduleId", "3001")
        // The server row is updated first, so any reload returns the same score and handicap as
        // the push.
        row["homeScore"] = "2"
        row.getJSONObject("topIndex").putAll(mapOf("letDraw" to "半/一", "letWin" to "0.85"))
        // letWinType is set only on a clone sent over the socket, so the stored topIndex never
        // gets it.
        server.broadcast("/ws/foot/detail", JSONObject().fluentPut("scheduleId", "3001").fluentPut("homeScore", "2")
            .fluentPut("topIndex", row.getJSONObject("topIndex").clone().fluentPut("letWinType", 2)).toJSONString())
        waitUntil { header.tvIndexTwo.text == "半/一" }
        // The score comes from the same push as the handicap.
        assertEquals("2", header.includeTopLive.tvHomeScore.text)
    }
}
