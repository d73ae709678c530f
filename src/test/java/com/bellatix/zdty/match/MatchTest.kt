package com.bellatix.zdty.match

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.data.AppData
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The match tab as a user reaches it: the main screen, then 比赛. */
@Config(qualifiers = "w360dp-h720dp")
abstract class MatchTest : AppTest() {
    protected lateinit var main: MainActivity

    /** The stored settings the tests change are put back: the app's preferences outlive a test. */
    @After
    fun restoreSettings() {
        AppData.setIndexDisplay(false)
        AppData.setGoalDialog(true)
        AppData.setRedHint(false)
        AppData.setFootAll("")
        AppData.setBasketAll("")
        AppData.setMatchTab("")
    }

    protected fun openMatchTab(): MainActivity {
        AppData.setIsAgree(true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.layout_main_match).performClick()
        waitUntil { rows().isNotEmpty() }
        return main
    }

    /**
     * Lets this much app time pass and waits for the one score socket: the app opens it three
     * seconds (looper time, which falls behind the wall clock under load) after the start, then
     * replaces it once.
     */
    protected fun awaitScoreSocket(appMs: Long) {
        val start = SystemClock.uptimeMillis()
        waitUntil(20_000) { SystemClock.uptimeMillis() - start >= appMs && server.sockets("/ws/foot/instant").size == 1 }
    }

    /** The list of the page on screen (its SmartRefreshLayout's content). */
    protected fun list(): RecyclerView = main.tabHomeView!!.homeData.recyclerView!!

    /** The page on screen: date strip and list. */
    protected fun page(): View = list().parent.parent as View

    /** The texts of each match row shown. */
    protected fun rows(): List<List<String>> {
        val rv = main.tabHomeView?.homeData?.recyclerView ?: return emptyList()
        return (0 until rv.childCount).map { texts(rv.getChildAt(it)) }.filter { it.isNotEmpty() }
    }

    /** Clicks a tab of the match tab's header (重要, 足球, 篮球). */
    protected fun tab(name: String) {
        click(main.findViewById(R.id.ball_title_layout), name)
        settle(500)
    }

    /** Clicks a sub tab (全部, 竞足, ..., 关注) of the sport on screen. */
    protected fun subTab(name: String) {
        var v: View = page()
        while (v.findViewById<View>(R.id.recycle_tab) == null) v = v.parent as View
        clickItem(v.findViewById(R.id.recycle_tab), name)
        settle(500)
    }

    /** Clicks the item of a list that shows this text. */
    protected fun clickItem(rv: RecyclerView, text: String) {
        val item = (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { text in texts(it) }
        checkNotNull(item) { "no \"$text\" in ${texts(rv)}" }.performClick()
    }
}
