/*
 * Exercises voice comments end to end against the server: the voice room inside
 * CompetitionDetailActivity, the user's voice records, recording and publishing from
 * ReleaseVoiceActivity, live arrival over the voice websocket, and the collect page. started runs
 * before each test. It loads the platform switch into AppData and registers clip lengths with
 * ShadowMediaPlayer. room, list and row reach into view holders by adapter position, so they work
 * only once those positions are laid out; the tests wait on server state or view text first. voice
 * reads the server-side record, so play, like and collect counts are checked where the app sent
 * them.
 */
package com.bellatix.zdty.voice

import android.Manifest
import android.content.Intent
import android.view.MotionEvent
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.activity.voice.ReleaseVoiceActivity
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.TextView
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.function.VoiceRecordActivity
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.voice.VoiceAdapter
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityCompetitionDetailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import com.bellatix.zdty.activity.my.function.MyCollectActivity
import com.bellatix.zdty.fragment.my.CollectVoiceFragment
import com.bellatix.zdty.tools.aes.MD5Tools
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Voice comments (吼评) on a match: the voice room of the match detail, reached from the community's 语音 tab; collected voices. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VoiceTest : AppTest() {

    @Before
    fun started() {
        // The app gets the same feature switches as the ones the server's platform object serves.
        AppData.setDataSwitch(server.obj("platform").getJSONObject("switch").toJSONString())
        // The player is not rebuilt: it is told how long the stand-in's clips are.
        for (clip in listOf("v1", "v2")) {
            // ShadowMediaPlayer needs media info for each URL it prepares; each clip gets a 1,000
            // ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("${server.baseUrl()}/oss/22/seed/$clip.wav"),
                ShadowMediaPlayer.MediaInfo(1_000, 0))
        }
    }

    /** The match detail as the 语音 tab's match card opens it (index "2": straight into the voice room). */
    private fun room(id: String, intent: Intent = Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity::class.java)
            .putExtra("scheduleId", id).putExtra("index", "2")): View {
        // viewBind is cast to the detail's binding to reach the voice room layout.
        val detail = Robolectric.buildActivity(CompetitionDetailActivity::class.java, intent).setup().get()
        val room = (detail.viewBind as ActivityCompetitionDetailBinding).rlVoiceRoom
        // The room counts as loaded once a speaker's name has appeared in it.
        waitUntil { texts(room).contains("老王说球") }
        return room
    }

    private fun voice(id: String) = server.find("voices", "voiceId", id)

    /** The voice list of the room's page (0 最新, 1 最热) and its rows' texts. */
    private fun list(room: View, page: Int): RecyclerView {
        // ViewPager2's first child is its inner RecyclerView. Page 0 or 1's view holder holds that
        // page's voice list, and the !! throws if the page is not laid out yet.
        val pager = (room.findViewById<ViewPager2>(R.id.viewPager2_voice).getChildAt(0) as RecyclerView)
        return pager.findViewHolderForAdapterPosition(page)!!.itemView.findViewById(R.id.recycle_menu)
    }

    /**
     * The !! throws if row n has not been laid out yet.
     */
    private fun row(list: RecyclerView, n: Int): View = list.findViewHolderForAdapterPosition(n)!!.itemView

    @Test
    fun listeningPlaysLikesCollectsAndReports() {
        loginAs("10001")
        val room = room("3001")
        show("voice-new", room)
        // Oldest first, the newest at the bottom: who spoke, seconds, likes.
        val newest = list(room, 0)
        // Waits for both lists: the newest list's fourth row, and the hot list's four items, since
        // the hot list loads with the room.
        waitUntil { newest.findViewHolderForAdapterPosition(3)?.let { texts(it.itemView) } == listOf("老王说球", "15", "0") && (list(room, 1).adapter as VoiceAdapter).data.size == 4 }
        assertEquals(listOf("老王说球", "8", "6"), texts(row(newest, 0)))
        assertEquals(listOf("蜥蜴球迷", "12", "2"), texts(row(newest, 2)))
        assertEquals(listOf("老王说球", "15", "0"), texts(row(newest, 3)))

        click(row(newest, 0), "8")
        // Tapping the seconds label plays the clip, and the server's playNum for voice 501 reaches
        // 21.
        waitUntil { voice("501").getIntValue("playNum") == 21 }

        click(row(newest, 0), "6")
        // Tapping the like count takes it from 6 to 7 on the server and in the row, and adds the
        // user to the likers.
        waitUntil { voice("501").getIntValue("likeNum") == 7 }
        assertEquals("7", texts(row(newest, 0))[2])
        assertTrue(voice("501").getJSONArray("likers").contains("10001"))

        val line = row(newest, 1).findViewById<View>(R.id.layout_voice_line)
        // A long press on the second row's line opens a popup; latestPopupWindow gives its content
        // for the menu clicks.
        line.performLongClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        click(menu, "收藏")
        waitUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        assertTrue(voice("502").getJSONArray("collectors").contains("10001"))

        line.performLongClick()
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "举报")
        waitUntil { ShadowToast.getTextOfLatestToast() == "举报成功" }
        // The newest feedback entry names voice 502, the row that was long-pressed.
        assertEquals("502", server.list("feedback").getJSONObject(server.list("feedback").size - 1).getString("targetId"))

        // The hot list (loaded with the room) pins the most liked voices above the rest.
        click(room, "最热")
        val hot = list(room, 1)
        waitUntil { (hot.adapter as VoiceAdapter).data.size == 4 }
        show("voice-hot", room)
        // Only the top two rows carry the 热评 label; the third, with 1 like, does not.
        assertEquals(listOf("老王说球", "8", "6", "热评"), texts(row(hot, 0)))
        assertEquals(listOf("蜥蜴球迷", "12", "2", "热评"), texts(row(hot, 1)))
        assertEquals(listOf("球场小黑", "4", "1"), texts(row(hot, 2)))
    }

    @Test
    fun myVoiceRecordsListPlayAndLike() {
        loginAs("10001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.layout_main_my).performClick()
        settle(500)
        click(main.window.decorView, "语音记录")
        // The tap on 语音记录 starts VoiceRecordActivity, and that intent is used to build it.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(VoiceRecordActivity::class.java.name, next.component!!.className)
        val records = Robolectric.buildActivity(VoiceRecordActivity::class.java, next).setup().get()
        val list = records.findViewById<RecyclerView>(R.id.recycle_voice)
        // 总计2条 appears once the user's record count has loaded.
        waitUntil { texts(records.window.decorView).contains("总计2条") }
        show("voice-records", records.window.decorView)
        // Newest first: the voice on yesterday's 热刺 - 纽卡斯尔, then the one on 曼城 - 阿森纳.
        assertTrue(texts(row(list, 0)).any { it.endsWith("英超 热刺 VS 纽卡斯尔") })
        // A row ends with its length, marked by a double quote, and its like count.
        assertEquals(listOf("12\"", "2"), texts(row(list, 1)).takeLast(2))

        click(row(list, 1), "12\"")
        // Voice 503's playNum and then likeNum move on the server, and the row shows the new
        // count.
        waitUntil { voice("503").getIntValue("playNum") == 6 }
        row(list, 1).findViewById<View>(R.id.iv_like).performClick()
        waitUntil { voice("503").getIntValue("likeNum") == 3 }
        assertEquals("3", texts(row(list, 1)).last())

        // 最热: the most liked first.
        click(records.window.decorView, "最热")
        // With 3 likes now, voice 503 heads the 最热 order.
        waitUntil { texts(row(list, 0)).takeLast(2) == listOf("12\"", "3") }
    }

    /** Holds the record button for a while; [words] is what the recogniser heard (its stand-in hears nothing). */
    private fun record(release: ReleaseVoiceActivity, ms: Long, words: String) {
        // A DOWN event holds the button for ms. The recognised text is set on voiceView before the
        // UP event, so the check made on release sees it.
        val button = release.findViewById<View>(R.id.iv_voice_state)
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        settle(ms)
        release.voiceView!!.voiceText = words
        button.dispatchTouchEvent(MotionEvent.obtain(0, ms, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // Stopped: the clip is offered, or refused and the timer shows its idle text again.
        waitUntil {
            // Either the finished layout shows, or the timer label returns to 掐表20s when the clip
            // is refused.
            release.findViewById<View>(R.id.layout_voice_finish).isShown ||
                release.findViewById<TextView>(R.id.tv_voice_minute).text == "掐表20s"
        }
    }

    @Test
    fun recordingIsUploadedAndPublishedThenListed() {
        loginAs("10001")
        // Without RECORD_AUDIO granted, the record button would not reach the recorder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The microphone: silence, delivered at 16 kHz 16-bit mono as a device does.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                // Sleeps as long as the requested bytes would take at 32,000 bytes a second
                // (16,000 samples of 2 bytes). For example, 3,200 bytes sleeps 100 ms, so the
                // recorded length follows real time; the full size is reported as read.
                Thread.sleep(size * 1_000L / 32_000)
                return size
            }
        })
        val records = Robolectric.buildActivity(VoiceRecordActivity::class.java).setup().get()
        records.findViewById<View>(R.id.iv_voice_bt).performClick()
        val release = Robolectric.buildActivity(ReleaseVoiceActivity::class.java, shadowOf(records).nextStartedActivity).setup().get()
        val root = release.window.decorView
        record(release, 1_500, "曼城要赢")
        // A recording made before a match is attached is refused with this toast.
        assertEquals("请先添加比赛", ShadowToast.getTextOfLatestToast())

        click(root, "添加比赛")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        waitUntil { texts(dialog).contains("阿森纳") }
        click(dialog, "阿森纳")
        // Picking 阿森纳 in the match dialog and confirming attaches that match to the voice.
        click(dialog, "确定")
        // 蜥蜴球迷 has one voice on this match already: two of three left.
        waitUntil { texts(root).contains("还有两次") }

        record(release, 2_500, "")
        // An empty recognised text is refused, even with 2.5 s recorded.
        assertEquals("未检测到语音输入", ShadowToast.getTextOfLatestToast())
        record(release, 2_500, "曼城要赢")
        waitUntil { texts(root).contains("确认使用") }
        show("voice-release", root)
        click(root, "确认使用")
        // Confirming uploads the clip; a new key under /oss/22/ but outside /seed/ is that upload.
        waitUntil { server.files.keys.any { it.startsWith("/oss/22/") && !it.contains("/seed/") } }
        // Using the clip brings the remaining count down from 两次 to 一次.
        assertTrue(texts(root).contains("还有一次"))

        click(root, "发布")
        waitUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("发布成功") }
        // The last voice on the server is the one just published.
        val mine = server.list("voices").map { it as JSONObject }.last()
        assertEquals(listOf("10001", "3001", "曼城要赢"), listOf(mine.getString("userId"), mine.getString("matchId"), mine.getString("voiceWords")))
        assertTrue(server.files.containsKey(mine.getString("voiceUrl").removePrefix(server.baseUrl())))
        // The 2.5 s hold yields at least 2 recorded seconds.
        assertTrue(mine.getIntValue("voiceSecond") >= 2)
    }

    @Test
    fun communityVoiceTabOpensTheRoomWhereNewVoicesArrive() {
        loginAs("10001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The community screen sits behind the data tab, where its 语音 sub-tab lists match cards
        // with voice counts.
        main.findViewById<View>(R.id.layout_main_data).performClick()
        waitUntil { texts(main.window.decorView).contains("语音") }
        click(main.window.decorView, "语音")
        waitUntil { texts(main.window.decorView).contains("4 条语音") }
        show("community-voice", main.window.decorView)
        click(main.window.decorView, "4 条语音")
        // The match card's intent opens the detail, and room builds the activity from it.
        val room = room("3001", shadowOf(main).nextStartedActivity)
        val newest = list(room, 0)
        // Waits until the room is connected to the voice websocket, so the publish below is pushed
        // to it.
        waitUntil { server.sockets("/ws/foot/voice").isNotEmpty() }
        // 球场小黑 publishes on this match from another phone: the room shows it at the bottom.
        val session = server.session("30001")
        val time = System.currentTimeMillis().toString()
        val body = JSONObject.of("matchId", "3001", "voices", listOf(JSONObject.of("voiceUrl", "${server.baseUrl()}/oss/22/seed/v2.wav",
            "voiceWords", "还能扳回来", "voiceSecond", 7))).toJSONString()
        OkHttpClient().newCall(Request.Builder().url("${server.baseUrl()}/userapi/match/voice/publish")
            .header("token", session.getString("token")).header("timestamp", time).header("sign", MD5Tools.getSinge(time))
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The pushed voice grows the newest list from 4 to 5 items; settle lets the new row bind
        // before it is read.
        waitUntil { (newest.adapter as VoiceAdapter).data.size == 5 }
        settle(200)
        assertEquals(listOf("球场小黑", "7", "0"), texts(row(newest, 4)))
    }

    @Test
    fun collectedVoicesUnderMyCollect() {
        loginAs("10001")
        // Marks voice 501 as collected by 10001 directly in the server data, so the collect page
        // has one entry.
        voice("501")["collectors"] = com.alibaba.fastjson2.JSONArray.of("10001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.layout_main_my).performClick()
        settle(500)
        click(main.window.decorView, "我的收藏")
        val collect = Robolectric.buildActivity(MyCollectActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The voice page is the CollectVoiceFragment among MyCollectActivity's fragments.
        val page = collect.supportFragmentManager.fragments.first { it is CollectVoiceFragment }.requireView()
        waitUntil { texts(page).contains("老王说球") }
        show("collect-voices", collect.window.decorView)
        val list = page.findViewById<RecyclerView>(R.id.recycle_heat_list)
        assertTrue(texts(row(list, 0)).any { it.endsWith("曼城 VS 阿森纳") })
        // Tapping the collect icon on the first row removes it; the server's collectors list then
        // becomes empty.
        row(list, 0).findViewById<View>(R.id.iv_collect).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "已取消收藏" }
        assertTrue(voice("501").getJSONArray("collectors").isEmpty())
    }
}
