package com.bellatix.zdty.models

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.simulate.LotteryResultActivity
import com.bellatix.zdty.activity.data.simulate.NewSimulatePlayActivity
import com.bellatix.zdty.activity.data.simulate.SimulateDetailActivity
import com.bellatix.zdty.activity.data.simulate.SimulateRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** 模拟试玩: a 竞足 slip picked, saved, listed in the records, opened and deleted; the lottery results. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SimulateTest : ModelsTest() {

    /** The simulated betting screen as the home page's icon opens it, its 竞足 page loaded. */
    private fun play(): Pair<NewSimulatePlayActivity, View> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.layout_main_intel).performClick()
        settle(300)
        main.findViewById<View>(R.id.iv_home_voice).performClick()
        val play = Robolectric.buildActivity(NewSimulatePlayActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val page = { play.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        waitUntil { texts(page()).contains("热刺") }
        settle(300)
        return play to page()
    }

    /** Taps an odds button ("胜 2.10") of the match whose home side is this team. */
    private fun pick(page: View, home: String, button: Int) {
        val rows = page.findViewById<View>(R.id.play_layout)
        val list = (rows as android.view.ViewGroup).getChildAt(0).findViewById<RecyclerView>(R.id.recycle_match_play)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (row.findViewById<TextView>(R.id.tv_home_team).text == home) row.findViewById<View>(button).performClick()
        }
        settle(100)
    }

    private fun <T : FragmentActivity> next(from: FragmentActivity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun slipSavedListedOpenedAndDeleted() {
        loginAs("10001")
        val (play, page) = play()
        pick(page, "热刺", R.id.one_win)
        pick(page, "热刺", R.id.one_flat)
        pick(page, "毕尔巴鄂", R.id.one_win)
        page.findViewById<View>(R.id.tv_add_multiple).performClick()
        page.findViewById<View>(R.id.tv_add_multiple).performClick()
        settle(300)
        show("simulate-play", play.window.decorView)
        // 2串1: two tickets (胜 or 平 of 热刺 with 胜 of 毕尔巴鄂) at 3倍: 12元, at best 3.50×2.25×2×3
        val shown = texts(page)
        assertTrue(shown.toString(), shown.containsAll(listOf("已选2场", "2串1", "2注", "12元", "预计奖金：47.25元")))

        page.findViewById<View>(R.id.tv_play_save).performClick()
        val detail = next(play, SimulateDetailActivity::class.java)
        settle(300)
        show("simulate-slip", detail.window.decorView)
        detail.findViewById<View>(R.id.tv_save_bt).performClick()
        waitUntil { server.list("simulate_slips").size == 1 }
        val slip = server.list("simulate_slips").getJSONObject(0)
        assertEquals(listOf("2", "3", "2", "10001"), listOf("bets", "multiple", "gameChose", "userId").map { slip.getString(it) })
        assertEquals(2, slip.getJSONArray("betInfo").size)

        play.findViewById<View>(R.id.play_record).performClick()
        val records = next(play, SimulateRecordActivity::class.java)
        val list = { records.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recycle_record) }
        waitUntil { texts(list()).contains("¥12") }
        settle(300)
        show("simulate-records", records.window.decorView)
        assertTrue(texts(list()).containsAll(listOf("竞足", "投入成本 2注", "预计奖金", "¥47.25")))

        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val saved = next(records, SimulateDetailActivity::class.java)
        waitUntil { texts(saved.window.decorView).contains("毕尔巴鄂") }
        show("simulate-saved", saved.window.decorView)
        assertTrue(texts(saved.window.decorView).containsAll(listOf("12元", "2注 & 3倍", "热刺", "胜", "2.10", "平", "3.50")))

        records.findViewById<View>(R.id.record_edit).performClick()
        settle(100)
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (list().parent.parent as View).findViewById<View>(R.id.record_delete_bt).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.prompt_confirm).performClick()
        waitUntil { server.list("simulate_slips").isEmpty() && list().adapter!!.itemCount <= 1 }
        assertTrue(texts(list()).none { it.startsWith("¥") })
    }

    @Test
    fun slipWithoutAPlayIsRefused() {
        loginAs("10001")
        val (play, page) = play()
        pick(page, "热刺", R.id.one_win)
        pick(page, "毕尔巴鄂", R.id.one_win)
        // untick the only way offered, 2串1
        page.findViewById<View>(R.id.tv_play_select).performClick()
        settle(100)
        val ways = page.findViewById<RecyclerView>(R.id.play_type_list)
        ways.findViewHolderForAdapterPosition(ways.adapter!!.itemCount - 1)!!.itemView.performClick()
        settle(100)
        page.findViewById<View>(R.id.tv_play_save).performClick()
        settle(300)
        assertEquals("请选择至少一种玩法", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(play).nextStartedActivity)
        assertTrue(texts(page).contains("0注"))
    }

    @Test
    fun todaysLotteryResults() {
        val (play, _) = play()
        play.findViewById<View>(R.id.play_result).performClick()
        val results = next(play, LotteryResultActivity::class.java)
        waitUntil { texts(results.window.decorView).contains("AC米兰") }
        settle(300)
        show("simulate-results", results.window.decorView)
        // today's played match with its result and odds; the others not started
        assertTrue(texts(results.window.decorView).containsAll(listOf("AC米兰", "0-0", "平 3.20", "热刺")))
    }
}
