/*
 * Signs in as anchor 20001, goes 我的 → 直播记录 from the main screen, and checks that the record screen
 * lists an ended live's duration (2小时0分钟) and its figures 1200, 12 and 248 from the server's data.
 */
package com.bellatix.zdty.live

import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.activity.my.function.LiveRecordActivity
import com.bellatix.zdty.expert.ExpertTestBase
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** An anchor's ended lives with their audience and income, from 我的 → 直播记录. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveRecordTest : ExpertTestBase() {

    @Test
    fun anchorSeesLiveHistory() {
        loginAs("20001")
        val main = start(MainActivity::class.java)
        click(root(main), "我的")
        shows(main, "直播记录")
        click(root(main), "直播记录")
        val record = next(main, LiveRecordActivity::class.java)
        shows(record, "2小时0分钟", "1200", "12", "248")
        show("live-record", root(record))
    }
}
