package com.bellatix.zdty.basket

import android.view.View
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.database.HotMatchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The basketball data home (BasketHotFragment), as the 资料库 page's hot leagues open it. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BasketDataHomeTest : AppTest() {

    @Test
    fun hotLeagueOpensItsSeasonPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.layout_main_match).performClick()
        main.findViewById<View>(R.id.tv_data_base).performClick()
        main.findViewById<View>(R.id.iv_screen).performClick()
        main.findViewById<View>(R.id.tv_data_basket).performClick()
        // The basketball page's hot leagues (the football page before it holds a list of the same id).
        fun hotLists(v: View): List<View> = (if (v.id == R.id.data_hot_list) listOf(v) else emptyList()) +
            ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { hotLists(g.getChildAt(it)) } } ?: emptyList())
        waitUntil { hotLists(main.window.decorView).any { "CBA" in texts(it) } }
        click(hotLists(main.window.decorView).first { "CBA" in texts(it) }, "NBA")

        val next = shadowOf(main).nextStartedActivity
        assertEquals(HotMatchActivity::class.java.name, next.component?.className)
        val hot = Robolectric.buildActivity(HotMatchActivity::class.java, next).setup().get()
        val root = hot.window.decorView
        waitUntil { texts(root).contains("洛杉矶湖人") }
        show("basket-data-home", root)
        assertTrue(texts(root).containsAll(listOf("NBA", "2025-2026", "排名", "数据", "榜单", "西部", "2/0")))
        click(root, "数据")
        waitUntil { texts(root).contains("2连胜") }
    }
}
