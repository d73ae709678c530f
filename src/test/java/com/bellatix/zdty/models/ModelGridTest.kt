/*
 * Tests the model grid on the main screen's intel tab and where each model name leads. home()
 * copies the server's platform switches, and may override some of them, then stores them in
 * AppData before MainActivity is built so the grid reads them. Copying leaves the server's object
 * unchanged for other tests. names() gives the grid's modelName values in order. One test checks
 * the full order of the grid and the trial label, and that the grid, search and voice views each
 * start their own screen. Another checks that two switches set to "0" leave only two cards. The
 * last calls AppConfig's routing by name and by code directly and compares the started class for
 * each name.
 */
package com.bellatix.zdty.models

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.intel.ModelListAdapter
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.okhttp.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Tab 首页: the model grid from the stand-in, filtered by the platform switches; each card opens its screen. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ModelGridTest : ModelsTest() {

    /** MainActivity on tab 首页, with the platform switches GuidePageActivity stores. */
    private fun home(switches: Map<String, String> = emptyMap()): Pair<MainActivity, RecyclerView> {
        // clone() keeps putAll away from the server's switch object.
        val switch = server.obj("platform").getJSONObject("switch").clone().apply { putAll(switches) }
        AppData.setDataSwitch(switch.toString())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.layout_main_intel).performClick()
        val grid = main.findViewById<RecyclerView>(R.id.recycle_model)
        // Waits for more than one item, meaning the server's list has been bound.
        waitUntil { (grid.adapter?.itemCount ?: 0) > 1 }
        settle(300)
        return main to grid
    }

    /**
     * Items without a modelName are dropped, so the list holds card names only.
     */
    private fun names(grid: RecyclerView) =
        (grid.adapter as ModelListAdapter).data.map { it.getString("modelName") }.filterNotNull()

    @Test
    fun gridListsModelsAndOpensThem() {
        val (main, grid) = home()
        show("models-grid", grid)
        assertEquals(listOf("实力量化", "泊松攻防", "冷门预警", "XG篮球", "极限反弹", "竞足热度", "Kelly分析",
            "实战身价", "离散分歧", "北单热度", "竞足同指", "竞足走势", "蜥蜴评分"), names(grid))
        // a new user is offered the trial of each paid model
        assertTrue(texts(grid).contains("5 试看3天"))

        // The card index comes from names(), which matches the adapter's positions only while no
        // item has been filtered out before the card.
        grid.findViewHolderForAdapterPosition(names(grid).indexOf("泊松攻防"))!!.itemView.performClick()
        assertEquals("com.bellatix.zdty.activity.data.DataPoissonActivity",
            shadowOf(main).nextStartedActivity.component!!.className)
        // The grid's parent is the page that also holds the search and voice views.
        val page = grid.parent as View
        page.findViewById<View>(R.id.layout_search).performClick()
        assertEquals("com.bellatix.zdty.activity.data.database.DataSearchActivity",
            shadowOf(main).nextStartedActivity.component!!.className)
        page.findViewById<View>(R.id.iv_home_voice).performClick()
        assertEquals("com.bellatix.zdty.activity.data.simulate.NewSimulatePlayActivity",
            shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun switchesHideModels() {
        val (_, grid) = home(mapOf("modelHome" to "0", "toolSimilar" to "0"))
        assertEquals(listOf("竞足走势", "蜥蜴评分"), names(grid))
    }

    @Test
    fun namesAndCodesRouteToTheirScreens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screens = mapOf(
            "蜥蜴谍报" to "intel.VipIntelActivity", "模拟试玩" to "data.simulate.NewSimulatePlayActivity",
            "竞足走势" to "data.DataTrendActivity", "竞足同指" to "data.DataAlikeActivity",
            "冷门预警" to "data.DataForeWarnActivity", "竞足热度" to "data.DataHeatActivity",
            "蜥蜴评分" to "data.DataScoreActivity",
            "实力量化" to "data.DataQuantizationActivity", "泊松攻防" to "data.DataPoissonActivity",
            "XG篮球" to "data.DataXGActivity", "极限反弹" to "data.DataUltimateReboundActivity",
            "离散分歧" to "data.DataDiscreteActivity", "Kelly分析" to "data.DataKellyAnalysisActivity",
            "实战身价" to "data.DataActualCombatActivity", "北单热度" to "data.DataBdHeatActivity")
        // The name is the assertion message, so a failure names the entry whose route differs.
        for ((name, screen) in screens) {
            AppConfig.onModelNameIntent(name, main)
            assertEquals(name, "com.bellatix.zdty.activity.$screen",
                shadowOf(main).nextStartedActivity?.component?.className)
        }
        // Neither the unknown name nor code 8 starts anything; because nextStartedActivity removed
        // each intent in the loop, null shows that no new one was queued.
        AppConfig.onModelNameIntent("未知模型", main)
        AppConfig.onIntent(8, main)
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
