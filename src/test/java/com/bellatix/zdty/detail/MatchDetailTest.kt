package com.bellatix.zdty.detail

import android.content.Intent
import com.bellatix.zdty.AppTest
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.WaveTabAdapter
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityCompetitionDetailBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The football match detail as a match-list row opens it (scheduleId and index "0"). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MatchDetailTest : AppTest() {

    @Before
    fun started() {
        // What the start leaves behind: consent and the platform's switches.
        AppData.setIsAgree(true)
        AppData.setDataSwitch(server.obj("platform").getJSONObject("switch").toJSONString())
    }

    private fun open(id: String): CompetitionDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity::class.java)
            .putExtra("scheduleId", id).putExtra("index", "0")
        val activity = Robolectric.buildActivity(CompetitionDetailActivity::class.java, intent).setup().get()
        waitUntil { activity.matchData.isNotEmpty() }
        settle(1_500)
        return activity
    }

    /** The tabs offered (more than eight scroll, so not all are laid out). */
    private fun tabs(tab: RecyclerView) = (tab.adapter as WaveTabAdapter).data.map { it.toString() }

    private fun bind(a: CompetitionDetailActivity) = a.viewBind as ActivityCompetitionDetailBinding

    @Test
    fun headerShowsScoreStateAndTheTabsTheMatchAllows() {
        loginAs("10001")
        val live = open("3901")
        val header = bind(live).includeDetail
        show("detail-live", live.window.decorView)
        val shown = texts(header.root)
        assertTrue(shown.containsAll(listOf("英超", "曼城", "阿森纳", "1", "0", "35’")))
        assertEquals(listOf("赛况", "聊天", "阵容", "指数", "情报", "方案", "模型", "分析", "积分"), tabs(header.recycleTab))
        assertTrue(shown.contains("60%"))

        // Not started: a countdown instead of the score, and only the tabs it has data for.
        val coming = open("3902")
        val top = bind(coming).includeDetail.includeTopLive
        show("detail-coming", coming.window.decorView)
        assertTrue(top.includeMatchTime.layoutCountDown.isShown)
        assertFalse(top.layoutMatchScore.isShown)
        assertEquals(listOf("赛况", "指数", "情报", "模型", "分析"), tabs(bind(coming).includeDetail.recycleTab))
    }

    @Test
    fun supportingATeamCountsOnceAndNotAfterTheEnd() {
        loginAs("10001")
        val top = bind(open("3901")).includeDetail.includeTopLive
        top.laLeftLike.performClick()
        waitUntil { top.tvLeftLike.text == "67%" }
        val row = server.find("detail_matches", "scheduleId", "3901")
        assertEquals(4, row.getIntValue("homeSupCount"))
        settle(2_500)
        top.laRightLike.performClick()
        settle(500)
        assertEquals("你已经支持过队伍了", ShadowToast.getTextOfLatestToast())
        assertEquals(2, row.getIntValue("guestSupCount"))

        bind(open("3903")).includeDetail.includeTopLive.laLeftLike.performClick()
        settle(500)
        assertEquals("比赛已结束，无法支持队伍", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun liveTabShowsEventsAndStatistics() {
        val live = open("3901")
        val page = live.supportFragmentManager.fragments.first { it.javaClass.simpleName == "LiveDetailFragment" }
        waitUntil { texts(page.requireView()).contains("风速：3级") }
        show("detail-events", live.window.decorView)
        val shown = texts(page.requireView())
        assertTrue(shown.containsAll(listOf("曼城", "阿森纳", "18℃", "文字直播", "重要事件")))
        // The text live lists the latest event first.
        waitUntil { texts(page.requireView()).contains("30' 黄牌，阿森纳 赖斯") }
    }
}
