package com.bellatix.zdty.basket

import android.content.Intent
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.basketball.activity.data.BasketMatchDetailActivity
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The basketball league page, as a league link opens it (BasketMatchDetailActivity.basketIntent). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BasketLeagueTest : AppTest() {

    @Test
    fun tableOfTheCurrentSeason() {
        AppData.setIsAgree(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), BasketMatchDetailActivity::class.java).putExtra("id", "1")
        val a = Robolectric.buildActivity(BasketMatchDetailActivity::class.java, intent).setup().get()
        val root = a.window.decorView
        waitUntil { texts(root).contains("洛杉矶湖人") }
        show("basket-league", root)
        val shown = texts(root)
        assertTrue(shown.containsAll(listOf("NBA", "2025-2026", "排名")))
        // 湖人 won both its games (112-105, 108-99): first of the west, 110 scored and 102 let in a game.
        assertTrue(shown.containsAll(listOf("西部", "2/0", "110/102")))
        val row = shown.indexOf("洛杉矶湖人")
        assertEquals(listOf("洛杉矶湖人", "2", "2/0", "110/102"), shown.subList(row, row + 4))
        // Every team of the group shows, last the one that lost both.
        assertEquals(listOf("菲尼克斯太阳", "2", "0/2"), shown.subList(shown.indexOf("菲尼克斯太阳"), shown.indexOf("菲尼克斯太阳") + 3))
    }
}
