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

/**
 * 模拟试玩: a 竞足 slip picked, saved, listed in the records, opened and deleted; 竞篮 and 北单
 * slips saved and listed; slips of the other plays settled; the lottery results.
 */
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

    /** Taps an odds button ("胜 2.10") of the match of this team, in the day group "day". */
    private fun pick(page: View, home: String, button: Int, day: Int = 0) {
        val rows = page.findViewById<View>(R.id.play_layout)
        val list = (rows as android.view.ViewGroup).getChildAt(day).findViewById<RecyclerView>(R.id.recycle_match_play)
        list.visibility = View.VISIBLE
        settle(100)
        for (i in 0 until list.childCount) {
            val row = list.getChildAt(i)
            if (texts(row).contains(home)) row.findViewById<View>(button).performClick()
        }
        settle(100)
    }

    /** Taps the tab at this position of a tab strip and waits for its page (tag "f<position>") to show this text. */
    private fun tab(activity: FragmentActivity, strip: Int, position: Int, text: String): View {
        activity.findViewById<RecyclerView>(strip).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val page = { activity.supportFragmentManager.findFragmentByTag("f$position")!!.requireView() }
        waitUntil { texts(page()).contains(text) }
        settle(300)
        return page()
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
        settle(300) // the picks are rows of lists inside each match, laid out a frame later
        show("simulate-saved", saved.window.decorView)
        assertTrue(texts(saved.window.decorView).containsAll(listOf("12元", "2注 & 3倍", "热刺", "胜", "2.10", "平", "3.50")))

        records.findViewById<View>(R.id.record_edit).performClick()
        settle(100)
        list().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        (list().parent.parent as View).findViewById<View>(R.id.record_delete_bt).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.prompt_confirm).performClick()
        // the removed row stays a child of the list while its removal animates
        waitUntil { server.list("simulate_slips").isEmpty() && texts(list()).none { it.startsWith("¥") } }
    }

    @Test
    fun basketAndSingleSlipsSavedAndListed() {
        loginAs("10001")
        val (play, _) = play()
        // 竞篮: 主胜 of 凯尔特人 today and of 广东 tomorrow, 2串1
        val basket = tab(play, R.id.recycle_intel, 1, "热火")
        pick(basket, "热火", R.id.sf_host)
        pick(basket, "辽宁", R.id.sf_host, 1)
        show("simulate-basket", play.window.decorView)
        assertTrue(texts(basket).toString(), texts(basket).containsAll(listOf("已选2场", "2串1", "预计奖金：5.45元")))
        basket.findViewById<View>(R.id.tv_play_save).performClick()
        next(play, SimulateDetailActivity::class.java).findViewById<View>(R.id.tv_save_bt).performClick()
        waitUntil { server.list("simulate_slips").size == 1 }
        assertEquals("1", server.list("simulate_slips").getJSONObject(0).getString("matchType"))

        // 北单: 胜 of 热刺 at the 北单 handicap and of 上海海港, 2串1
        val single = tab(play, R.id.recycle_intel, 2, "热刺")
        pick(single, "热刺", R.id.one_win)
        pick(single, "上海海港", R.id.one_win, 1)
        single.findViewById<View>(R.id.tv_play_save).performClick()
        next(play, SimulateDetailActivity::class.java).findViewById<View>(R.id.tv_save_bt).performClick()
        waitUntil { server.list("simulate_slips").size == 2 }
        assertEquals("2", server.list("simulate_slips").getJSONObject(1).getString("gameType"))

        play.findViewById<View>(R.id.play_record).performClick()
        val records = next(play, SimulateRecordActivity::class.java)
        val list = { records.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recycle_record) }
        waitUntil { texts(list()).contains("竞篮") }
        settle(300)
        assertTrue(texts(list()).toString(), texts(list()).containsAll(listOf("竞篮", "北单", "¥5.45")))
        list().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val saved = next(records, SimulateDetailActivity::class.java)
        waitUntil { texts(saved.window.decorView).contains("凯尔特人") }
        settle(300)
        show("simulate-basket-saved", saved.window.decorView)
        assertTrue(texts(saved.window.decorView).containsAll(listOf("2串1", "辽宁", "主胜", "1.65")))

        // 传统足彩 14场: the issue on sale with its matches
        val issue = tab(play, R.id.recycle_intel, 3, "毕尔巴鄂")
        show("simulate-issue-play", play.window.decorView)
        assertTrue(texts(issue).toString(), texts(issue).containsAll(listOf("热刺", "胜", "平", "负", "请选择14场比赛")))
        show("simulate-issue-play", play.window.decorView)
    }

    /** Slips of 总进球, 半全场, 比分 and 竞篮 plays on finished matches, settled as the records show them. */
    @Test
    fun otherPlaysSettledFromTheResults() {
        loginAs("10001")
        // 曼城 2:1 阿森纳 (1:0 at half time): 3 goals, 胜胜 and 2:1 won, 胜其他 lost: (3.1 + 4 + 8) × 2
        // 湖人 110:105 勇士 at -4.5 and 221.5: 主胜 by 1-5, 让分主胜 and 小分 won, 大分 lost: (4 + 1.75 + 1.75) × 2
        fun slip(id: String, type: String, code: String, chose: String) = com.alibaba.fastjson2.JSONObject.parseObject(
            """{"simulateId":"$id","matchType":"$type","gameType":"99","bets":"1","maxMoney":"9","multiple":"1","gameChose":"1",
               "gameChoseShow":"1","userId":"10001","time":1,"betInfo":[{"matchCode":"$code@1_0","choseCode":"$chose","matchInfo":{}}]}""")
        server.list("simulate_slips").add(slip("a", "0", "7001", "0_jqs3@3.10_bqc33@4.00,0_bfw@5.00_bf2:1@8.00"))
        server.list("simulate_slips").add(slip("b", "1", "8001", "0_sfc7@4.00,-4.5_rsf3@1.75,221.5_dxf0@1.75_dxf3@1.75"))
        val records = Robolectric.buildActivity(SimulateRecordActivity::class.java, android.content.Intent().putExtra("type", "0")).setup().get()
        val list = { records.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recycle_record) }
        waitUntil { texts(list()).contains("¥30.2") }
        assertTrue(texts(list()).toString(), texts(list()).contains("¥15"))
    }

    /** 14场: the multiple cleared with the keyboard still open, then minus and plus tapped: nothing happens. */
    @Test
    fun stepButtonsLeaveAClearedMultiple() {
        val (play, _) = play()
        val issue = tab(play, R.id.recycle_intel, 3, "毕尔巴鄂")
        val multiple = issue.findViewById<TextView>(R.id.edit_multiple)
        multiple.text = ""
        issue.findViewById<View>(R.id.tv_sub_multiple).performClick()
        issue.findViewById<View>(R.id.tv_add_multiple).performClick()
        settle(100)
        assertEquals("", multiple.text.toString())
    }

    /** 任9: ten matches picked and the slip opened, one match unpicked, then saved: that match has no pick. */
    @Test
    fun unpickedMatchLeavesTheSavedSlip() {
        loginAs("10001")
        // eight more of today's unstarted matches, so the issue on sale holds ten
        val seed = server.find("model_matches", "scheduleId", "7010")
        (1..8).forEach { server.list("model_matches").add(seed.clone().fluentPut("scheduleId", "790$it")) }
        val (play, _) = play()
        val nine = tab(play, R.id.recycle_intel, 4, "毕尔巴鄂")
        val rows = nine.findViewById<RecyclerView>(R.id.recycle_play)
        fun win(row: Int) = rows.getChildAt(row).findViewById<View>(R.id.cz_win).performClick().also { settle(100) }
        (0 until 10).forEach { win(it) }
        nine.findViewById<View>(R.id.tv_play_save).performClick()
        next(play, SimulateDetailActivity::class.java)
        win(9)
        show("simulate-nine", play.window.decorView)
        nine.findViewById<View>(R.id.tv_play_save).performClick()
        next(play, SimulateDetailActivity::class.java).findViewById<View>(R.id.tv_save_bt).performClick()
        waitUntil { server.list("simulate_slips").size == 1 }
        val picks = server.list("simulate_slips").getJSONObject(0).getJSONArray("betInfo").map { (it as com.alibaba.fastjson2.JSONObject).getString("choseCode") }
        assertEquals(picks.toString(), 9, picks.count { it != "-1" })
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
        // 竞篮 yesterday: 湖人 110:105 勇士 (away side first), 主胜 at -4.5, 小分 at 221.5
        val basket = tab(results, R.id.recycle_lottery, 1, "凯尔特人")
        basket.findViewById<RecyclerView>(R.id.recycle_date).let { it.findViewHolderForAdapterPosition(it.adapter!!.itemCount - 2)!!.itemView.performClick() }
        waitUntil { texts(basket).contains("勇士") }
        assertTrue(texts(basket).toString(), texts(basket).containsAll(listOf("105-110", "主胜 1.75\n-4.5", "小分 1.75\n221.5")))
        // 14场: today's issue, AC米兰 0:0 a draw, the rest unplayed
        val issue = tab(results, R.id.recycle_lottery, 2, "AC米兰")
        show("simulate-issue", results.window.decorView)
        assertTrue(texts(issue).toString(), texts(issue).containsAll(listOf("0:0", "1", "热刺", "*")))
    }
}
