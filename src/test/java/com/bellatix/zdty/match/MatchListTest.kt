package com.bellatix.zdty.match

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.R
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityCompetitionDetailBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The match lists by sport, tab, date and issue; a row opens the match. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MatchListTest : MatchTest() {

    private fun day(offset: Long) = LocalDate.now().plusDays(offset).let { "%02d-%02d".format(it.monthValue, it.dayOfMonth) }

    @Test
    fun browseListsAndOpenAMatch() {
        openMatchTab()
        show("match-foot-today", page())
        val today = rows().flatten()
        // In play (minute), half-time, ended and to come, with teams and scores
        assertTrue(today.toString(), today.containsAll(listOf("曼城", "阿森纳", "35", "中场", "67", "已完场", "完")))
        assertFalse(today.contains("利物浦"))
        // A match to come is listed above 已完场: 拜仁慕尼黑 kicks off an hour from now, today unless that is past midnight.
        val soon = server.find("matches", "scheduleId", "3004").getString("matchTimeStr").startsWith(LocalDate.now().toString())
        assertEquals(soon, today.indexOf("拜仁慕尼黑") in 0 until today.indexOf("已完场"))
        // A long home name gives way: 皇家马德里's yellow-card badge stays in its row.
        val madrid = (0 until list().childCount).map { list().getChildAt(it) }.first { "皇家马德里" in texts(it) }
        assertTrue(madrid.findViewById<View>(R.id.tv_left_yellow_card).run { isShown && left >= 0 })

        clickItem(page().findViewById(R.id.recycle_all_time), day(-1))
        waitUntil { "利物浦" in rows().flatten() }
        assertFalse("曼城" in rows().flatten())

        subTab("竞足")
        waitUntil { "皇家马德里" in rows().flatten() }
        assertFalse("国际米兰" in rows().flatten())

        // 关注 asks a signed-out user to log in
        subTab("关注")
        waitUntil { "你还没有登录哟~" in texts(page()) }
        show("match-follow-signed-out", page())

        tab("篮球")
        waitUntil { "洛杉矶湖人" in rows().flatten() }
        show("match-basket-today", page())
        assertTrue(rows()[0].map { it.trim() }.containsAll(listOf("NBA", "金州勇士", "洛杉矶湖人", "47", "48", "分差 1   总分 95")))
        list().getChildAt(0).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(MatchDetailActivity::class.java.name, next.component!!.className)
        assertEquals("5001", next.getStringExtra("scheduleId"))
    }

    /** A basketball row's plan (方) and intel (情) counts are the items its detail's 方案 and 情报 tabs list. */
    @Test
    fun basketRowsCountWhatTheirTabsList() {
        AppData.setDataSwitch(server.obj("platform").getString("switch"))
        openMatchTab()
        tab("篮球")
        waitUntil { "波士顿凯尔特人" in rows().flatten() }
        // 洛杉矶湖人's match has a plan and intel items, 波士顿凯尔特人's neither.
        for (home in listOf("洛杉矶湖人", "波士顿凯尔特人")) {
            val row = main.tabHomeView!!.homeData.matchAdapter!!.data.first { it.getString("homeTeamName") == home }
            clickItem(list(), home)
            val a = Robolectric.buildActivity(MatchDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            val tabs = (a.viewBind as ActivityCompetitionDetailBinding).includeDetail.recycleTab
            waitUntil { "分析" in texts(tabs) }
            val page = { title: String, name: String ->
                click(tabs, title)
                waitUntil { a.supportFragmentManager.fragments.any { it.javaClass.simpleName == name && it.isResumed } }
                a.supportFragmentManager.fragments.first { it.javaClass.simpleName == name }.requireView()
            }
            val plans = row.getIntValue("adivceNum")
            assertEquals(home, plans > 0, "方案" in texts(tabs))
            if (plans > 0) {
                val listed = page("方案", "OptionDetailFragment").findViewById<RecyclerView>(R.id.recycler_option_detail)
                waitUntil { (listed.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
                assertEquals(home, plans, (listed.adapter as BaseQuickAdapter<*, *>).data.size)
            }
            // The intel tab lists the free items by side (主队1, 中立2, 客队1) and counts the extra ones (本场共 1条).
            val intel = row.getIntValue("intelligenceNum")
            assertEquals(home, intel > 0, "情报" in texts(tabs))
            if (intel > 0) {
                val shown = page("情报", "NewIntelDetailFragment")
                val listed = { texts(shown).sumOf { Regex("(?:主队|中立|客队|本场共 )(\\d+)条?").matchEntire(it)?.groupValues?.get(1)?.toInt() ?: 0 } }
                waitUntil { listed() == intel }
                assertEquals(home, intel, listed())
            }
        }
    }

    @Test
    fun aDayWithoutMatchesShowsTheEmptyView() {
        openMatchTab()
        clickItem(page().findViewById(R.id.recycle_all_time), day(-4))
        waitUntil { "暂无数据" in texts(list()) }
        assertTrue(rows().none { "曼城" in it })
    }

    @Test
    fun issueTabsListTheMatchesOfTheChosenIssue() {
        openMatchTab()
        subTab("北单")
        waitUntil { "国际米兰" in rows().flatten() }
        assertTrue(texts(page().findViewById(R.id.recycle_all_time)).containsAll(listOf("期", "25121")))
        assertTrue(rows().flatten().containsAll(listOf("曼城", "拜仁慕尼黑")))
        assertFalse("皇家马德里" in rows().flatten())

        subTab("传足")
        waitUntil { "多特蒙德" in rows().flatten() }
        clickItem(page().findViewById(R.id.recycle_all_time), "25181")
        waitUntil { "北京国安" in rows().flatten() }
        assertFalse("国际米兰" in rows().flatten())
    }
}
