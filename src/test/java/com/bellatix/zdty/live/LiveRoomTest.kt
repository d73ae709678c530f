/*
 * Exercises live rooms against the server's room, chat and gift data, with /ws/live/chat as the
 * chat socket path that every test waits on. A room is either reached from the 直播 tab or opened
 * straight by liveId with openRoom. Before any chat message is sent or broadcast, the room's own
 * socket must be registered on the server. A second user joins through viewer, which opens an
 * OkHttp WebSocket with that user's token, so the anchor's tools can be tried against a real other
 * participant. Anchor tools share a tap debounce, so consecutive tool taps go through tap, which
 * advances the main looper first.
 */
package com.bellatix.zdty.live

import android.widget.EditText
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.activity.columnist.ColumnistLiveActivity
import com.bellatix.zdty.expert.ExpertTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bellatix.zdty.activity.login.LoginQuickActivity
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Live rooms from 高手 → 直播, watching one (chat, gifts, follow), the guest limit and the anchor's tools. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveRoomTest : ExpertTestBase() {

    /**
     * Each message the server stored for room chat, reduced to its msg.content; an empty result
     * means nothing was sent.
     */
    private fun chat() = server.list("live_chat").map { (it as JSONObject).getJSONObject("msg").getString("content") }

    @Test
    fun browseWatchChatGiftFollow() {
        loginAs("10001")
        // Loads the platform's football gift config into AppData before the room opens, so the
        // gift panel lists 足球.
        AppData.setConfigGift(server.obj("platform").getJSONObject("footGift").toString())
        val main = start(MainActivity::class.java)
        click(root(main), "直播")
        shows(main, "英超焦点战直播分析", "直播中", "老王说球：周末欧洲赛事")
        show("live-tab", root(main))
        // the next row of rooms is below the screen: the user scrolls down to it and back
        val rooms = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_list)
        // Scrolling to the last item binds the lower row, so NBA今日赛事前瞻 can show; scrolling back to
        // 0 rebinds the first room's row before it is clicked.
        rooms.scrollToPosition(rooms.adapter!!.itemCount - 1)
        shows(main, "NBA今日赛事前瞻")
        rooms.scrollToPosition(0)
        shows(main, "老王说球：周末欧洲赛事")
        clickRow(root(main), "老王说球：周末欧洲赛事")
        val room = next(main, ColumnistLiveActivity::class.java)
        shows(room, "老王说球", "粉丝：888", "58", "老王说球：周末欧洲赛事", "关注")
        // The room's chat socket has to be registered on the server before a message is sent and
        // then looked up in the server's chat list.
        waitUntil { server.sockets("/ws/live/chat").isNotEmpty() }
        // chat: the emoji button opens the input; an empty message is not sent
        room.findViewById<android.view.View>(R.id.iv_emoji_bt).performClick()
        click(root(room), "发送")
        // An empty input is refused on the device with a toast, read right after the click with no
        // wait.
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast())
        room.findViewById<EditText>(R.id.edit_chat).setText("主队今天必胜")
        click(root(room), "发送")
        // The line appears as "nickname: text", with 蜥蜴球迷 being user 10001's name; it is trimmed
        // before the comparison.
        waitUntil { texts(root(room)).any { it.trim() == "蜥蜴球迷: 主队今天必胜" } }
        // Exactly one stored message shows that the empty send never reached the server.
        assertEquals(listOf("主队今天必胜"), chat())
        show("live-room", root(room))
        // a gift from the balance
        room.findViewById<android.view.View>(R.id.view_line).performClick()
        room.findViewById<android.view.View>(R.id.iv_gift).performClick()
        shows(room, "足球", "100")
        click(root(room), "赠送")
        // One 足球 gift takes the balance from 100 to 90; the server value is awaited before the
        // screen is checked.
        waitUntil { server.find("users", "userId", "10001").getString("balance") == "90" }
        shows(room, "90")
        show("live-gift", root(room))
        // follow the anchor
        click(root(room), "关注")
        // The follow raises the anchor's fan count on the server from 888 to 889, which the room
        // then shows.
        waitUntil { server.find("experts", "userId", "20001").getString("fans") == "889" }
        shows(room, "粉丝：889")
    }

    @Test
    fun eachSmallGiftRowReachesTheChatAsItsOwnGift() {
        loginAs("10001")
        AppData.setConfigGift(server.obj("platform").getJSONObject("footGift").toString())
        // Room 90003 is opened by its liveId, skipping the list.
        val room = openRoom("90003")
        shows(room, "老王说球：周末欧洲赛事")
        waitUntil { server.sockets("/ws/live/chat").isNotEmpty() }
        // two viewers send two small gifts: two rows; the first row's expiry must not take over the second
        server.broadcast("/ws/live/chat", """{"msgs":[{"msg":{"msgType":"2","giftId":"g1","giftComb":"1","content":"送出足球"},"user":{"name":"球迷甲","level":"1"}}]}""")
        // A second broadcast from a different user with a different giftId, so two separate rows
        // are expected.
        server.broadcast("/ws/live/chat", """{"msgs":[{"msg":{"msgType":"2","giftId":"g3","giftComb":"1","content":"送出鲜花"},"user":{"name":"球迷乙","level":"1"}}]}""")
        val rows = room.findViewById<ViewGroup>(R.id.layout_gift)
        // Both gift rows must be on screen together before any of them expires.
        waitUntil { rows.childCount == 2 }
        // Advances the main looper 8 s, well past a row's 3.5 s lifetime; the 30 s wait then
        // allows for lifetimes restarted by icon loads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        waitUntil(30_000) { rows.childCount == 0 }
        // The chat adapter's data is read directly, so both gifts are checked as chat entries even
        // after their floating rows have gone.
        val chat = (room.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycle_chat).adapter as com.bellatix.zdty.fragment.ip.LiveMsgAdapter).data
        // each row's 3.5 s restarts when its icon loads, so either row may leave first
        assertEquals(listOf("送出足球", "送出鲜花"), chat.mapNotNull { it.getJSONObject("msg") }.filter { it.getString("msgType") == "2" }.map { it.getString("content") }.sorted())
    }

    /**
     * Starts the room screen with only a liveId extra; each test decides the login state
     * beforehand.
     */
    private fun openRoom(liveId: String) = start(ColumnistLiveActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ColumnistLiveActivity::class.java).putExtra("liveId", liveId))

    /** Taps an anchor's tool once the app's shared tap debounce has run out. */
    private fun tap(a: android.app.Activity, id: Int) {
        // 1.1 s of looper time is advanced before each tool tap, so taps in quick succession are
        // not swallowed by the debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
        a.findViewById<View>(id).performClick()
    }

    /** A viewer in the room on another phone: what their chat socket receives. */
    private fun viewer(userId: String, liveId: String): Pair<WebSocket, MutableList<String>> {
        // The OkHttp listener adds from its own thread while the test thread reads inside
        // waitUntil, hence a copy-on-write list.
        val heard = java.util.concurrent.CopyOnWriteArrayList<String>()
        // The http base URL becomes ws:, and the liveId and that user's server session token go in
        // the query, where the server later reads the token.
        val url = "${server.baseUrl().replace("http:", "ws:")}/ws/live/chat?liveId=$liveId&token=${server.session(userId).getString("token")}"
        // The latch is released by onOpen; waiting on it keeps messages from being sent before the
        // socket is open, and check throws if 10 s pass.
        val open = java.util.concurrent.CountDownLatch(1)
        val ws = OkHttpClient().newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) = open.countDown()
            override fun onMessage(webSocket: WebSocket, text: String) { heard.add(text) }
        })
        check(open.await(10, java.util.concurrent.TimeUnit.SECONDS)) { "the viewer's socket did not open" }
        return ws to heard
    }

    /** Taps the sender's name in a chat line ("name: text") and waits for the user's card. */
    private fun tapName(room: android.app.Activity, text: String) {
        // Depth-first search for the first TextView whose trimmed text equals the whole chat line;
        // it returns null when no view matches.
        fun line(v: View): TextView? = when (v) {
            is TextView -> v.takeIf { it.text.toString().trim() == text }
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { line(v.getChildAt(it)) }
            else -> null
        }
        // The line can arrive after the call, so the search is repeated until it finds a view and
        // then run once more to get it.
        waitUntil { line(root(room)) != null }
        val view = line(root(room))!!
        (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java)[0].onClick(view) }
        // The user's card is taken to be open once the dialog shows the sender's name, the part
        // before ":".
        waitUntil { texts(dialogView()).contains(text.substringBefore(":")) }
    }

    @Test
    fun anchorCardBanKickWordsIncomeAndClose() {
        loginAs("20001")
        // Seeds one gift record for room 90003 from user 10001, so the anchor's income panel has a
        // value; 20 is expected below.
        server.list("live_gifts").add(JSONObject.of("liveId", "90003", "userId", "10001", "giftId", "1", "giftNum", 2, "tradeType", "1", "price", "20"))
        val room = openRoom("90003")
        shows(room, "老王说球：周末欧洲赛事")
        waitUntil { server.sockets("/ws/live/chat").isNotEmpty() }
        // User 10001 joins as a second phone while this device is signed in as anchor 20001.
        val (ws, heard) = viewer("10001", "90003")
        // A chat line sent over the viewer's own socket; the anchor's screen shows it under the
        // viewer's name.
        ws.send("""{"msg":{"msgType":1,"content":"主播讲讲阿森纳"}}""")
        waitUntil { texts(root(room)).any { it.trim() == "蜥蜴球迷: 主播讲讲阿森纳" } }
        // the anchor taps the viewer's name: the card, with the anchor's choices
        fun card() = tapName(room, "蜥蜴球迷: 主播讲讲阿森纳")
        card()
        show("live-card", dialogView())
        click(dialogView(), "临时禁言")
        // The temporary ban is confirmed by a record for user 10001 in the server's ban list.
        waitUntil { server.list("live_bans").any { (it as JSONObject).getString("userId") == "10001" } }
        card()
        click(dialogView(), "请出房间")
        // The kick reaches the viewer's socket as a message, and the server records user 10001 as
        // removed.
        waitUntil { heard.any { it.contains("你已被请出直播间") } }
        assertEquals("10001", (server.list("live_removed")[0] as JSONObject).getString("userId"))
        // the ban list, and lifting the ban
        tap(room, R.id.iv_banned)
        // The ban list header counts the single ban made above.
        waitUntil { texts(dialogView()).contains("禁言记录 1") }
        show("live-bans", dialogView())
        click(dialogView(), "解除禁言")
        // Lifting the ban empties the server's ban list.
        waitUntil { server.list("live_bans").isEmpty() }
        // The ban dialog is closed, so the next dialog lookups read the next tool's dialog.
        dialog().dismiss()
        // forbidden words: the list grows on the server
        tap(room, R.id.iv_word)
        // The room starts with one forbidden word out of a limit of 10, and adding one gives 2/10.
        waitUntil { texts(dialogView()).contains("屏蔽词设置 1/10") }
        click(dialogView(), "添加")
        // An empty word is refused on the device with a toast, checked at once.
        assertEquals("违禁词不可为空", ShadowToast.getTextOfLatestToast())
        dialogView().findViewById<EditText>(R.id.edit_word).setText("外挂")
        click(dialogView(), "添加")
        // The wait covers both the server's word list and the dialog's list, since they update
        // separately.
        waitUntil { server.find("live_rooms", "liveId", "90003").getJSONArray("forbiddenWords").contains("外挂") && "外挂" in texts(dialogView()) }
        assertTrue(texts(dialogView()).containsAll(listOf("广告", "外挂", "屏蔽词设置 2/10")))
        show("live-words", dialogView())
        dialog().dismiss()
        // income beside the goods
        tap(room, R.id.iv_shop)
        // tv_gift_income may be missing until the dialog has built its view, hence the safe call
        // inside the wait.
        waitUntil { dialogView().findViewById<TextView>(R.id.tv_gift_income)?.text == "20" }
        dialog().dismiss()
        // closing the room
        tap(room, R.id.iv_close)
        click(dialogView(), "确认")
        waitUntil { room.isFinishing }
        // Closing the room sets its liveState to "-1" on the server.
        assertEquals("-1", server.find("live_rooms", "liveId", "90003").getString("liveState"))
        // Closes the viewer's socket with the normal closure code 1000.
        ws.close(1000, null)
    }

    @Test
    fun guestWatchesAMinuteThenIsAskedToLogIn() {
        // No loginAs here, so the room is watched as a guest.
        val room = openRoom("90003")
        shows(room, "老王说球：周末欧洲赛事", "去登录")
        // the minute left, counting down beside the login link
        assertTrue(texts(room.findViewById(R.id.layout_look_time)).first().matches(Regex("[0-9]+'")))
        click(root(room), "去登录")
        assertEquals(LoginQuickActivity::class.java.name, shadowOf(room).nextStartedActivity.component!!.className)
        // Advances 61 s of looper time, past the one-minute trial, after which the mask covers the
        // video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.view_mask).visibility)
        shows(room, "试看已结束", "去登录")
        // The login link still opens the login screen after the trial has ended.
        click(root(room), "去登录")
        assertEquals(LoginQuickActivity::class.java.name, shadowOf(room).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRoomNotStartedCountsDownThenConnects() {
        loginAs("10001")
        // Room 90002 has not started yet, so a countdown is shown in place of the video.
        val room = openRoom("90002")
        fun shown() = listOf(R.id.tv_time_hour, R.id.tv_time_minute, R.id.tv_time_second).map { room.findViewById<TextView>(it).text.toString() }
        // All three fields are filled after the room loads, each as two digits.
        waitUntil { shown().all { it.matches(Regex("[0-9]{2}")) } }
        shows(room, "NBA今日赛事前瞻", "距离开播还剩")
        show("live-countdown", root(room))
        // the room starts startMinutes after the minute now began
        val minutes = server.find("live_rooms", "liveId", "90002").getLongValue("startMinutes")
        val left = shown().map { it.toLong() }.let { (h, m, s) -> h * 3600 + m * 60 + s }
        // The room starts startMinutes after the current minute began, so with 5 minutes the time
        // left must lie between 4 × 60 − 5 = 235 s and 300 s, with 5 s allowed for time already
        // spent.
        assertTrue("$left s", left in (minutes - 1) * 60 - 5..minutes * 60)
        // Letting the full startMinutes pass ends the countdown: layout_time is gone and the room
        // moves on to connecting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(minutes))
        assertEquals(View.GONE, room.findViewById<View>(R.id.layout_time).visibility)
        shows(room, "主播正在连线中")
    }

    @Test
    fun aRoomDaysAwayShowsAtMost99Hours() {
        loginAs("10001")
        // 5 × 24 × 60 = 7200 minutes, 120 hours ahead, more than two hour digits hold.
        server.find("live_rooms", "liveId", "90002")["startMinutes"] = 5 * 24 * 60 // 120 hours ahead
        val room = openRoom("90002")
        val hour = room.findViewById<TextView>(R.id.tv_time_hour)
        waitUntil { hour.text.isNotEmpty() }
        show("live-countdown-days", root(room))
        // The hour field is capped at 99 rather than showing 120.
        assertEquals("99", hour.text.toString())
    }

    @Test
    fun bannedViewerKickedViewerAndAViewersCard() {
        loginAs("10001")
        // An hour-long ban by anchor 20001 is set before the room opens, so the viewer starts out
        // banned.
        server.list("live_bans").add(JSONObject.of("anchorId", "20001", "userId", "10001", "until", System.currentTimeMillis() + 3_600_000))
        val room = openRoom("90003")
        shows(room, "老王说球：周末欧洲赛事")
        waitUntil { server.sockets("/ws/live/chat").isNotEmpty() }
        // a signed-in viewer: no time limit, no anchor tools
        assertEquals(View.GONE, room.findViewById<View>(R.id.layout_look_time).visibility)
        assertEquals(View.GONE, room.findViewById<View>(R.id.iv_word).visibility)
        room.findViewById<View>(R.id.iv_emoji_bt).performClick()
        room.findViewById<EditText>(R.id.edit_chat).setText("还能说话吗")
        click(root(room), "发送")
        // The ban is reported with a toast and nothing reaches the server's chat list.
        waitUntil { ShadowToast.getTextOfLatestToast() == "你已被主播禁言" }
        assertTrue(chat().isEmpty())
        // another viewer's card offers a report, not the anchor's choices
        val (ws, _) = viewer("30001", "90003")
        ws.send("""{"msg":{"msgType":1,"content":"来了"}}""")
        tapName(room, "球场小黑: 来了")
        // A viewer's card for another viewer lacks the anchor's kick choice.
        assertTrue("请出房间" !in texts(dialogView()))
        click(dialogView(), "举报")
        val report = shadowOf(room).nextStartedActivity
        // The report screen is started with targetId 30001 and flag "2".
        assertEquals(listOf("30001", "2"), listOf(report.getStringExtra("targetId"), report.getStringExtra("flag")))
        ws.close(1000, null)
        // kicked out: coming back only shows so, and joins no chat
        server.list("live_removed").add(JSONObject.of("userId", "10001", "liveId", "90003"))
        // Counts the server's chat sockets whose token matches this app's token, that is, this
        // user's joins.
        fun joined() = server.sockets("/ws/live/chat").count { server.socketUrl(it)?.queryParameter("token") == AppData.getToken() }
        // Counted before the room is opened again, so a new join would show up as a difference.
        val sockets = joined()
        val again = openRoom("90003")
        waitUntil { texts(dialogView()).contains("你已被踢出直播间") }
        settle(500)
        // After 500 ms the count is unchanged, so the removed user's reopened room did not join
        // the chat.
        assertEquals(sockets, joined())
        click(dialogView(), "确定")
        // Confirming the kick notice closes the room screen.
        assertTrue(again.isFinishing)
    }
}
