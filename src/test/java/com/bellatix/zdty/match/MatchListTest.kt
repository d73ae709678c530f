package com.bellatix.zdty.match

import android.view.View
import com.bellatix.zdty.R
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Job 1: the match lists by sport, tab, date and issue; a row opens the match. */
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
