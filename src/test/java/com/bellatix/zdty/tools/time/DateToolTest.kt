package com.bellatix.zdty.tools.time

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DateToolTest {

    @Test
    fun timestampHeaderIsInSeconds() {
        val before = System.currentTimeMillis() / 1000
        val time = DateTool.getTime()
        assertTrue(time.matches(Regex("\\d{10}")))
        assertTrue(time.toLong() - before in 0..1)
    }

    @Test
    fun countdownForms() {
        assertEquals("00:00:00", DateTool.getHFM(0))
        assertEquals("01:01:01", DateTool.getHFM(3661))
        // Hours are not folded into days: callers cap or split them themselves.
        assertEquals("25:01:01", DateTool.getHFM(90061))
    }

    @Test
    fun dateForms() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            assertEquals("03-07 11:00", DateTool.getStr("1709780400000", "MM-dd HH:mm"))
        } finally {
            TimeZone.setDefault(zone)
        }
        assertEquals("", DateTool.getStr("", "MM-dd HH:mm"))
        assertEquals("2024-03-07", DateTool.format(LocalDate.of(2024, 3, 7), "yyyy-MM-dd"))
        assertEquals("2024-03", DateTool.format(LocalDate.of(2024, 3, 7), "yyyy-MM"))
        assertEquals("周一", DateUtil.getDayOfWeek(LocalDate.of(2024, 1, 1)))
        assertEquals("周日", DateUtil.getWeekOf(LocalDate.of(2024, 1, 7)))
    }

    @Test
    fun countDownTicksRemainingSecondsThenFinishes() {
        // GuidePageActivity shows "跳过 ${time + 1}s": 4, 3, 2, 1, then leaves after 4 s.
        val ticks = mutableListOf<Long>()
        var finished = false
        object : CountDownTime(4) {
            override fun onTick(time: Long) {
                ticks.add(time)
            }

            override fun onFinish() {
                finished = true
            }
        }.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(listOf(3L, 2L, 1L, 0L), ticks)
        assertTrue(!finished)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(finished)
    }
}
