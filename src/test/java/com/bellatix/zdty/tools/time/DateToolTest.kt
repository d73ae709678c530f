/*
 * Pins down the time helpers the app relies on: DateTool's timestamp in seconds, its countdown and
 * date formats, DateUtil's weekday names, CountDownTime's tick sequence, and the two picker sheets
 * TimePickerCustom and NumPickerCustom. Robolectric's main looper moves only when a test idles it,
 * so timed callbacks and dialog layout happen at those points. The picker tests build a themed
 * context, show the sheet and idle the looper so its views exist. They then set the wheels and
 * press confirm to read what the callback receives.
 */
package com.bellatix.zdty.tools.time

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.shawnlin.numberpicker.NumberPicker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class DateToolTest {

    @Test
    fun timestampHeaderIsInSeconds() {
        // The seconds are taken before the call. The result may fall in the same second or the
        // next one if the clock ticks over, hence the range 0..1.
        val before = System.currentTimeMillis() / 1000
        val time = DateTool.getTime()
        // Ten digits means seconds, not the thirteen a millisecond value would have.
        assertTrue(time.matches(Regex("\\d{10}")))
        assertTrue(time.toLong() - before in 0..1)
    }

    @Test
    fun countdownForms() {
        assertEquals("00:00:00", DateTool.getHFM(0))
        // 3661 is 3600 + 60 + 1, which gives one hour, one minute and one second.
        assertEquals("01:01:01", DateTool.getHFM(3661))
        // Hours are not folded into days: callers cap or split them themselves.
        assertEquals("25:01:01", DateTool.getHFM(90061))
    }

    @Test
    fun dateForms() {
        val zone = TimeZone.getDefault()
        // The default zone is pinned so that the millisecond string formats to a fixed wall time.
        // The finally block restores it so that later tests keep the host's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            assertEquals("03-07 11:00", DateTool.getStr("1709780400000", "MM-dd HH:mm"))
        } finally {
            TimeZone.setDefault(zone)
        }
        // An empty input gives an empty string rather than throwing.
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
        // Built with 4 seconds, it ticks 3, 2, 1, 0, one less than the seconds still to go.
        object : CountDownTime(4) {
            override fun onTick(time: Long) {
                ticks.add(time)
            }

            override fun onFinish() {
                finished = true
            }
        }.start()
        // At 3.5 s all four ticks have come but not the finish; the further 0.6 s passes the 4 s
        // mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(listOf(3L, 2L, 1L, 0L), ticks)
        assertTrue(!finished)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(finished)
    }

    @Test
    fun birthdayPickerOpenedOnLeapDayReportsARealDate() {
        // The birthday picker preselects the year before the calendar's: 2027 has no 29 February.
        val calendar = Calendar.getInstance().apply { set(2028, Calendar.FEBRUARY, 29) }
        var picked: List<Int>? = null
        val sheet = TimePickerCustom(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme),
            2, "选择生日", calendar) { y, m, d -> picked = listOf(y, m, d) }
        sheet.show()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirms without touching the wheels, so the preselected values are what comes back.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ok).performClick()
        // The preselected year is one before the calendar's. Its February has 28 days, so day 29
        // is brought down to 28.
        assertEquals(listOf(2027, 2, 28), picked)
    }

    @Test
    fun roundPickerSwitchesFromALateRoundToAShorterStage() {
        // A season of two stages: 小组赛 has 5 rounds, 淘汰赛 2. Round 5 is picked, then 淘汰赛.
        fun stage(id: String, name: String, rounds: Int) = JSONObject().fluentPut("stageId", id).fluentPut("name", name)
            .fluentPut("list", JSONArray((1..rounds).map { JSONObject().fluentPut("roundId", it) }))
        var picked: String? = null
        NumPickerCustom(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme), 1, false,
            JSONArray(listOf(stage("1", "小组赛", 5), stage("2", "淘汰赛", 2)))) { _, _, ids -> picked = ids }.show()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        val one = sheet.findViewById<NumberPicker>(R.id.select_one)
        val two = sheet.findViewById<NumberPicker>(R.id.select_two)
        // Selects round 5, the last round of the first stage.
        two.value = 5
        // As a scroll of the first wheel does: its value, then its listener.
        one.value = 2
        // Setting value does not fire the listener, so it is fetched by reflection.
        // onValueChange(one, 1, 2) mimics a scroll from the first stage to the second.
        val listener = NumberPicker::class.java.getDeclaredField("mOnValueChangeListener").apply { isAccessible = true }
        (listener.get(one) as NumberPicker.OnValueChangeListener).onValueChange(one, 1, 2)
        // The second wheel is rebuilt with the shorter stage's two rounds. Its value falls back to
        // 1, since 5 is out of range.
        assertEquals(listOf("第1轮", "第2轮"), two.displayedValues.toList())
        assertEquals(1, two.value)
        sheet.findViewById<View>(R.id.date_confirm).performClick()
        // "21" is the stage id 2 followed by round id 1.
        assertEquals("21", picked)
    }
}
