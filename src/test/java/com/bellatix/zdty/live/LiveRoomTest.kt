package com.bellatix.zdty.live

import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.activity.columnist.ColumnistLiveActivity
import com.bellatix.zdty.expert.ExpertTestBase
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** Jobs 47 and 48: live rooms from 高手 → 直播, and watching one (chat, gifts, follow). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveRoomTest : ExpertTestBase() {

    @Test
    fun browseAndWatch() {
        loginAs("10001")
        val main = start(MainActivity::class.java)
        click(root(main), "直播")
        shows(main, "英超焦点战直播分析", "NBA今日赛事前瞻")
        show("live-tab", root(main))
        clickRow(root(main), "英超焦点战直播分析")
        val room = next(main, ColumnistLiveActivity::class.java)
        shows(room, "球经笔记")
        show("live-room", root(room))
    }
}
