/*
 * Tests the paid model screens, which show a header and rows per date, with unfinished matches
 * locked until the user subscribes with the balance. open() builds a screen and waits for its
 * rows. pickDay() taps a date in the strip and waits until every bound row carries that date.
 * row() finds a row by home team and makes sure its view exists. The tests cover buying with a
 * discount, a short balance and a guest being sent to login, and the order of ended rows with the
 * match they open. They also cover a subscriber signing in on the way back, pull-to-refresh, and
 * one pass over every model screen checking header and rows. The server's users, model_subs and
 * model_matches are read or changed directly to set up and check each case.
 */
package com.bellatix.zdty.models

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.DataActualCombatActivity
import com.bellatix.zdty.activity.data.DataBdHeatActivity
import com.bellatix.zdty.activity.data.DataDiscreteActivity
import com.bellatix.zdty.activity.data.DataForeWarnActivity
import com.bellatix.zdty.activity.data.DataHeatActivity
import com.bellatix.zdty.activity.data.DataKellyAnalysisActivity
import com.bellatix.zdty.activity.data.DataPoissonActivity
import com.bellatix.zdty.activity.data.DataQuantizationActivity
import com.bellatix.zdty.activity.data.DataUltimateReboundActivity
import com.bellatix.zdty.activity.data.DataXGActivity
import com.bellatix.zdty.activity.data.QuantizationDetailActivity
import com.bellatix.zdty.adapter.WaveTabAdapter
import com.bellatix.zdty.adapter.data.home.DataDateAdapter
import com.bellatix.zdty.databinding.ActivityCompetitionDetailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** The paid models: header and rows by date, rows locked until a subscription bought with the balance. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaidModelTest : ModelsTest() {

    /**
     * Builds the screen with a default intent; more than one item means the server's rows are
     * bound.
     */
    private fun <T : Activity> open(screen: Class<T>, list: Int): Pair<T, RecyclerView> {
        val activity = Robolectric.buildActivity(screen).setup().get()
        val rows = activity.findViewById<RecyclerView>(list)
        waitUntil { (rows.adapter?.itemCount ?: 0) > 1 }
        return activity to rows
    }

    /** Picks a day in the date strip (index 5 is today) as the user taps it. */
    private fun pickDay(activity: Activity, strip: Int, offset: Long, rows: RecyclerView) {
        val dates = activity.findViewById<RecyclerView>(strip)
        val day = LocalDate.now().plusDays(offset).dayOfMonth.toString()
        val position = (dates.adapter as DataDateAdapter).data.indexOfFirst { it.getString("day") == day }
        dates.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // before noon the screen opens on yesterday: its rows are shown until the picked day's answer
        waitUntil { texts(rows).isNotEmpty() && (rows.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.all { (it as com.alibaba.fastjson2.JSONObject).getString("matchDate") == LocalDate.now().plusDays(offset).toString() } }
        settle(300)
    }

    /**
     * The position comes from the adapter's data. A missing team gives -1, and the holder lookup
     * then fails on !!.
     */
    private fun row(rows: RecyclerView, team: String): View {
        val adapter = rows.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        val position = adapter.data.indexOfFirst { (it as com.alibaba.fastjson2.JSONObject).getString("home") == team }
        // The holder exists only for a laid-out row, so the row is scrolled to and given a moment
        // to settle.
        rows.scrollToPosition(position)
        settle(100)
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Taps the discount entry and waits until the purchase dialog shows, so callers can read it or
     * tap it straight away.
     */
    private fun subscribeWithDiscount(activity: Activity) {
        activity.findViewById<View>(R.id.layout_discount_sub).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        settle(200)
    }

    @Test
    fun subscribingDebitsTheBalanceAndUnlocksRows() {
        loginAs("10001")
        val (activity, rows) = open(DataQuantizationActivity::class.java, R.id.recycle_quantization_list)
        pickDay(activity, R.id.recycle_heat_time, 0, rows)
        show("model-quantization-locked", activity.window.decorView)
        // the finished match is open to all; the two to come are locked and their picks not sent
        assertTrue(texts(row(rows, "AC米兰")).contains("主胜 2.40"))
        assertTrue(texts(row(rows, "热刺")).contains("订阅后查看推荐"))
        // 3 finished of which 1 hit, 3 today (the header is a request of its own, answered apart from the rows)
        waitUntil { texts(activity.findViewById(R.id.appbar_layout)).containsAll(listOf("3", "33%")) && texts(activity.findViewById(R.id.include_vip_sub)).contains("首月5折") }

        subscribeWithDiscount(activity)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog shows the price, 29, and the balance, 100; buying leaves 100 - 29 = 71, as
        // checked on the server below.
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("实力量化-包月", "29", "100")))
        dialog.findViewById<View>(R.id.layout_vip_sub).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "订阅成功" }
        // Unlocking follows the success toast, after the rows are reloaded.
        waitUntil { !texts(rows).contains("订阅后查看推荐") }
        show("model-quantization-unlocked", activity.window.decorView)
        assertTrue(texts(row(rows, "热刺")).contains("主胜 2.10"))
        assertEquals("71", server.find("users", "userId", "10001").getString("balance"))
        assertEquals("1", server.list("model_subs").getJSONObject(0).getString("subscribeType"))
        assertTrue(texts(activity.findViewById(R.id.include_vip_sub)).contains("已订阅"))

        // a subscriber opens the detail of a match to come
        row(rows, "热刺").performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(QuantizationDetailActivity::class.java.name, next.component!!.className)
        val detail = Robolectric.buildActivity(QuantizationDetailActivity::class.java, next).setup().get()
        waitUntil { texts(detail.window.decorView).contains("曼联") }
        show("model-quantization-detail", detail.window.decorView)
        assertTrue(texts(detail.window.decorView).any { it.endsWith("/100") })
    }

    @Test
    fun shortBalanceOpensTopUpAndLockedRowNeedsLogin() {
        // not signed in: tapping a locked row asks for the balance, which needs a login
        val (guest, guestRows) = open(DataQuantizationActivity::class.java, R.id.recycle_quantization_list)
        pickDay(guest, R.id.recycle_heat_time, 0, guestRows)
        row(guestRows, "热刺").performClick()
        // A guest's tap on a locked row leads to the quick-login screen.
        waitUntil { shadowOf(guest).nextStartedActivity?.component?.className?.endsWith("LoginQuickActivity") == true }

        // With a balance of 20 against the price of 29, the dialog asks for the missing 9, and
        // nothing is charged or recorded.
        server.find("users", "userId", "10001")["balance"] = "20"
        loginAs("10001")
        val (activity, _) = open(DataQuantizationActivity::class.java, R.id.recycle_quantization_list)
        subscribeWithDiscount(activity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_vip_sub).performClick()
        waitUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("还差9子弹币") }
        assertEquals("20", server.find("users", "userId", "10001").getString("balance"))
        assertTrue(server.list("model_subs").isEmpty())
    }

    @Test
    @Config(qualifiers = "w360dp-h720dp")
    fun endedRowsComeLastUnderTheirDividerAndOpenTheirMatch() {
        val (activity, rows) = open(DataActualCombatActivity::class.java, R.id.recycle_xg_list)
        pickDay(activity, R.id.recycle_xg_time, 0, rows)
        val homes = { (rows.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as com.alibaba.fastjson2.JSONObject).getString("home") } }
        waitUntil { "AC米兰" in homes() }
        // the two to come first, then 以下为已结束比赛 above the ended match only
        assertEquals(listOf("热刺", "毕尔巴鄂", "AC米兰"), homes())
        // The divider view is shown only on the ended row, which is placed after the two to come.
        assertEquals(listOf(false, false, true), homes().map { row(rows, it).findViewById<View>(R.id.layout_end).isShown })
        show("model-actual-combat-today", activity.window.decorView)

        // the ended row opens its match: teams, result and tabs, on 模型 with each model's pick of it
        row(rows, "AC米兰").performClick()
        val detail = Robolectric.buildActivity(CompetitionDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The detail's header is reached through its view binding, which gives the included layout
        // and the tab list.
        val header = (detail.viewBind as ActivityCompetitionDetailBinding).includeDetail
        waitUntil { "那不勒斯" in texts(header.root) }
        assertTrue(texts(header.root).toString(), texts(header.root).containsAll(listOf("意甲", "AC米兰", "已结束", "半场 0-0")))
        assertEquals(listOf("赛况", "指数", "模型", "分析"), (header.recycleTab.adapter as WaveTabAdapter).data.map { it.toString() })
        // The fragment is looked up by class name on every poll; until it exists the lookup gives
        // null, and the wait keeps polling.
        val models = { detail.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "FootModelFragment" }?.view }
        waitUntil { models()?.let { "79  评分  77" in texts(it) } == true }
        show("model-ended-detail", detail.window.decorView)
    }

    @Test
    fun signingInOnTheWayBackShowsASubscriberTheRows() {
        // 10001 holds a running Kelly分析 subscription but opens the screen signed out: today's match to come is locked
        val now = System.currentTimeMillis()
        // Writes an active subscription for model "7" straight into the server: it starts now and
        // ends 30 days later, 30 × 86,400,000 ms.
        server.list("model_subs").add(com.alibaba.fastjson2.JSONObject().fluentPut("userId", "10001").fluentPut("modelId", "7")
            .fluentPut("subscribeType", "2").fluentPut("paid", true).fluentPut("start", now).fluentPut("end", now + 30 * 86_400_000L))
        val screen = Robolectric.buildActivity(DataKellyAnalysisActivity::class.java).setup()
        val activity = screen.get()
        val rows = activity.findViewById<RecyclerView>(R.id.recycle_xg_list)
        waitUntil { (rows.adapter?.itemCount ?: 0) > 1 }
        pickDay(activity, R.id.recycle_xg_time, 0, rows)
        // Opened signed out, the subscriber still sees the match to come locked.
        assertTrue(row(rows, "热刺").findViewById<View>(R.id.layout_lock).isShown)

        // signed in on the login screen, the user comes back to it: the subscription shows the rows
        loginAs("10001")
        // The pause and resume pair stands for returning from the login screen, giving the
        // activity the resume on which the new login is picked up.
        screen.pause().resume()
        waitUntil { "统计 (82)" in texts(rows) }
        show("model-kelly-signed-in", activity.window.decorView)
        assertFalse(row(rows, "热刺").findViewById<View>(R.id.layout_lock).isShown)
    }

    @Test
    fun pullingToRefreshReloadsTheRowsOfTheDay() {
        val (activity, rows) = open(DataBdHeatActivity::class.java, R.id.recycle_poisson_list)
        pickDay(activity, R.id.recycle_poisson_time, 0, rows)
        val count = activity.findViewById<TextView>(R.id.tv_count_data)
        assertTrue(count.text.startsWith("已结束 1 场"))

        // 热刺-曼联 ends; the user pulls the list down
        server.find("model_matches", "scheduleId", "7010")["matchState"] = "8"
        // pullDown drives the swipe-refresh gesture, and the screen reloads the selected day.
        pullDown(activity.findViewById(R.id.swipe_load_refresh))
        waitUntil { count.text.startsWith("已结束 2 场") }
        show("model-bd-heat-refreshed", activity.window.decorView)
    }

    @Test
    fun everyModelShowsItsHeaderAndRows() {
        val screens = listOf(
            DataQuantizationActivity::class.java to R.id.recycle_quantization_list,
            DataPoissonActivity::class.java to R.id.recycle_poisson_list,
            DataForeWarnActivity::class.java to R.id.recycle_forewarn_list,
            DataXGActivity::class.java to R.id.recycle_xg_list,
            DataUltimateReboundActivity::class.java to R.id.recycle_xg_list,
            DataHeatActivity::class.java to R.id.recycle_heat,
            DataKellyAnalysisActivity::class.java to R.id.recycle_xg_list,
            DataActualCombatActivity::class.java to R.id.recycle_xg_list,
            DataDiscreteActivity::class.java to R.id.recycle_discrete_list,
            DataBdHeatActivity::class.java to R.id.recycle_poisson_list)
        // Each screen is finished after its checks, and the assertion messages carry the screen's
        // name and its texts.
        for ((screen, list) in screens) {
            val (activity, rows) = open(screen, list)
            settle(300)
            val name = screen.simpleName
            show("model-$name", activity.window.decorView)
            val shown = texts(rows)
            // Any one of the football or basketball team names counts, since each model lists one
            // sport's matches.
            assertTrue("$name: $shown", shown.any { it in listOf("勒沃库森", "AC米兰", "湖人", "凯尔特人") })
            assertFalse("$name: $shown", texts(activity.findViewById(R.id.appbar_layout)).isEmpty())
            activity.finish()
        }
    }
}
