package com.bellatix.zdty.detail

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.adapter.WaveTabAdapter
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.ActivityCompetitionDetailBinding
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The football match detail's 分析 and 积分 tabs (jobs 19 and 20), as a match-list row opens it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w400dp-h2400dp")
class AnalysisTest : AppTest() {

    @Before
    fun started() {
        AppData.setIsAgree(true)
        AppData.setDataSwitch(server.obj("platform").getJSONObject("switch").toJSONString())
    }

    private fun open(id: String): CompetitionDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), CompetitionDetailActivity::class.java)
            .putExtra("scheduleId", id).putExtra("index", "0")
        val a = Robolectric.buildActivity(CompetitionDetailActivity::class.java, intent).setup().get()
        waitUntil { a.matchData.isNotEmpty() }
        return a
    }

    /** Opens a tab by its title as the user taps it, and returns its page once it is resumed. */
    private fun tab(a: CompetitionDetailActivity, title: String, page: String): Fragment {
        val tabs = (a.viewBind as ActivityCompetitionDetailBinding).includeDetail.recycleTab
        tabs.scrollToPosition((tabs.adapter as WaveTabAdapter).data.map { it.toString() }.indexOf(title))
        settle(300)
        click(tabs, title)
        fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }
        waitUntil { all(a.supportFragmentManager.fragments).any { it.javaClass.simpleName == page && it.isResumed } }
        return all(a.supportFragmentManager.fragments).first { it.javaClass.simpleName == page }
    }

    @Test
    fun probe() {
        val a = open("3901")
        val page = tab(a, "分析", "AnalysisBaseFragment")
        settle(2000)
        println("TEXTS " + texts(page.requireView()).joinToString("|").replace("\n", "/"))
        show("an-base", a.window.decorView)
        val pts = tab(a, "积分", "MatchPointsFragment")
        settle(2000)
        println("TEXTS2 " + texts(pts.requireView()))
        show("an-points", a.window.decorView)
    }
}
