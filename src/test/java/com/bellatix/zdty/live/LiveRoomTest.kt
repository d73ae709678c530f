package com.bellatix.zdty.live

import android.widget.EditText
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.activity.columnist.ColumnistLiveActivity
import com.bellatix.zdty.expert.ExpertTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Jobs 47 and 48: live rooms from 高手 → 直播, and watching one (chat, gifts, follow). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveRoomTest : ExpertTestBase() {

    private fun chat() = server.list("live_chat").map { (it as JSONObject).getJSONObject("msg").getString("content") }

    @Test
    fun browseWatchChatGiftFollow() {
        loginAs("10001")
        AppData.setConfigGift(server.obj("platform").getJSONObject("footGift").toString())
        val main = start(MainActivity::class.java)
        click(root(main), "直播")
        shows(main, "英超焦点战直播分析", "直播中", "NBA今日赛事前瞻")
        show("live-tab", root(main))
        clickRow(root(main), "老王说球：周末欧洲赛事")
        val room = next(main, ColumnistLiveActivity::class.java)
        shows(room, "老王说球", "粉丝：888", "58", "老王说球：周末欧洲赛事", "关注")
        waitUntil { server.sockets("/ws/live/chat").isNotEmpty() }
        // chat: the emoji button opens the input; an empty message is not sent
        room.findViewById<android.view.View>(R.id.iv_emoji_bt).performClick()
        click(root(room), "发送")
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast())
        room.findViewById<EditText>(R.id.edit_chat).setText("主队今天必胜")
        click(root(room), "发送")
        waitUntil { texts(root(room)).any { it.trim() == "蜥蜴球迷: 主队今天必胜" } }
        assertEquals(listOf("主队今天必胜"), chat())
        show("live-room", root(room))
        // a gift from the balance
        room.findViewById<android.view.View>(R.id.view_line).performClick()
        room.findViewById<android.view.View>(R.id.iv_gift).performClick()
        shows(room, "足球", "100")
        click(root(room), "赠送")
        waitUntil { server.find("users", "userId", "10001").getString("balance") == "90" }
        shows(room, "90")
        show("live-gift", root(room))
        // follow the anchor
        click(root(room), "关注")
        waitUntil { server.find("users", "userId", "20001").getString("fans") == "889" }
        shows(room, "粉丝：889")
    }
}
