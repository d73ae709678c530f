/*
 * Tests three free tools reached from the model grid on the main screen's intel tab. These are the
 * team rating list and its team detail, the lottery trend pages, and the same-odds list with its
 * detail. openCard() finds a card by its modelName in the grid adapter's data, taps it and returns
 * the intent it started; each test checks the target class and builds that activity. page()
 * reaches a ViewPager2 page's view by walking the fragment tags through nested child fragment
 * managers. Tests wait for the server's data to be bound, then check row texts, counts and the
 * next screen opened.
 */
package com.bellatix.zdty.models

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.AlikeDetailActivity
import com.bellatix.zdty.activity.data.DataAlikeActivity
import com.bellatix.zdty.activity.data.DataScoreActivity
import com.bellatix.zdty.activity.data.DataTrendActivity
import com.bellatix.zdty.activity.data.ScoreDetailActivity
import com.bellatix.zdty.adapter.intel.ModelListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The free tools of the model grid: 蜥蜴评分, 竞足走势 and 竞足同指. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FreeToolsTest : ModelsTest() {

    /** Taps the grid's card of a tool on tab 首页 and returns the screen it starts. */
    private fun openCard(name: String): Intent {
        // A fresh MainActivity per call, switched to the intel tab.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.layout_main_intel).performClick()
        val grid = main.findViewById<RecyclerView>(R.id.recycle_model)
        // More than one item means the server's models have arrived.
        waitUntil { (grid.adapter?.itemCount ?: 0) > 1 }
        settle(300)
        // indexOfFirst gives -1 for an unknown name, and the holder lookup below then fails on !!.
        val card = (grid.adapter as ModelListAdapter).data.indexOfFirst { it.getString("modelName") == name }
        // The card may sit off screen, and findViewHolderForAdapterPosition finds only laid-out
        // rows; scrolling and settling first makes it exist.
        grid.scrollToPosition(card)
        settle(100)
        grid.findViewHolderForAdapterPosition(card)!!.itemView.performClick()
        return shadowOf(main).nextStartedActivity
    }

    /** The rows of a ViewPager2 page ("f<n>" tags of FragmentStateAdapter), nested by tags. */
    private fun page(activity: FragmentActivity, vararg tags: String): View {
        // Each tag is looked up in the current manager, and the next tag in that fragment's child
        // manager. For example, ("f1", "f0") is the first page of the pager inside the outer
        // pager's second page.
        var fm = activity.supportFragmentManager
        var view: View? = null
        for (tag in tags) {
            val f = fm.findFragmentByTag(tag)!!
            view = f.requireView()
            fm = f.childFragmentManager
        }
        // With no tags, view stays null and !! throws.
        return view!!
    }

    @Test
    fun ratingsListAndTeamDetail() {
        val next = openCard("蜥蜴评分")
        assertEquals(DataScoreActivity::class.java.name, next.component!!.className)

        val score = Robolectric.buildActivity(DataScoreActivity::class.java, next).setup().get()
        val rows = score.findViewById<RecyclerView>(R.id.recycle_score)
        waitUntil { texts(score.window.decorView).contains("曼城") }
        settle(300)
        show("tool-score", score.window.decorView)
        // clubs only, highest rating first, each with its change since yesterday
        assertEquals(listOf("曼城", "90.3", "1.2", "皇马", "88.5", "阿森纳", "86.4", "-0.6"), texts(rows))

        // Row 0 is the top-rated team, so its detail should list 曼城's matches.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(ScoreDetailActivity::class.java, shadowOf(score).nextStartedActivity).setup().get()
        waitUntil { texts(detail.window.decorView).contains("阿森纳(86.4)") }
        settle(300)
        show("tool-score-detail", detail.window.decorView)
        assertTrue(texts(detail.window.decorView).containsAll(listOf("曼城", "英超", "2-1", "胜", "皇马(88.5)", "0-0", "平")))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.score_trend_layout).visibility)
    }

    @Test
    fun trendOfLotteryAndSingleMatches() {
        val next = openCard("竞足走势")
        assertEquals(DataTrendActivity::class.java.name, next.component!!.className)
        val trend = Robolectric.buildActivity(DataTrendActivity::class.java, next).setup().get()
        // Looks the page up again on each call, so pages created after a tap are found.
        val rows = { tags: Array<String> -> page(trend, *tags).findViewById<RecyclerView>(R.id.rl_trend_rq) }
        waitUntil { (rows(arrayOf("f0", "f0")).adapter?.itemCount ?: 0) > 0 }
        settle(300)
        show("tool-trend", trend.window.decorView)
        // the 25 finished lottery matches, oldest first, the last one today's 0-0
        val all = rows(arrayOf("f0", "f0"))
        assertEquals(25, all.adapter!!.itemCount)
        val top = texts(trend.findViewById(R.id.appbar_layout))
        assertTrue(top.toString(), top.containsAll(listOf("平局连出", "历史最长 1")))

        // 竞足单关: only the matches that could be played alone
        trend.findViewById<View>(R.id.layout_jz_single).performClick()
        waitUntil { (rows(arrayOf("f1", "f0")).adapter?.itemCount ?: 0) > 0 }
        assertEquals(13, rows(arrayOf("f1", "f0")).adapter!!.itemCount)
    }

    @Test
    fun sameOddsOfTheDayAndTheirHistory() {
        val next = openCard("竞足同指")
        assertEquals(DataAlikeActivity::class.java.name, next.component!!.className)
        val alike = Robolectric.buildActivity(DataAlikeActivity::class.java, next).setup().get()
        val list = alike.findViewById<RecyclerView>(R.id.recycle_alike_list)
        waitUntil { texts(list).contains("热刺") }
        settle(300)
        show("tool-alike", alike.window.decorView)
        // 热刺-曼联 had the odds of a past home win exactly
        @Suppress("UNCHECKED_CAST")
        val rows = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<JSONObject, *>).data
        val spurs = rows.indexOfFirst { it.getString("home") == "热刺" }
        assertTrue(texts(list.findViewHolderForAdapterPosition(spurs)!!.itemView).contains("胜100%"))

        list.findViewHolderForAdapterPosition(spurs)!!.itemView.performClick()
        val intent = shadowOf(alike).nextStartedActivity
        assertEquals(AlikeDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(AlikeDetailActivity::class.java, intent).setup().get()
        // Waits for the header team and for the content of the detail's second page.
        waitUntil { texts(detail.window.decorView).contains("热刺") && texts(page(detail, "f1")).isNotEmpty() }
        settle(1500)
        show("tool-alike-detail", detail.window.decorView)
        // the same-odds page: the one past match, a home win; the similar page adds a near one, lost
        assertTrue(texts(page(detail, "f1")).containsAll(listOf("胜：100%（1/1）", "4-1")))

        // yesterday's matches
        alike.findViewById<RecyclerView>(R.id.recycle_alike_time).findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        // Another date reloads the list: the other day's match appears and 热刺 drops out.
        waitUntil { texts(list).contains("马竞") }
        assertFalse(texts(list).contains("热刺"))
    }
}
