package com.bellatix.zdty.models

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.data.DataScoreActivity
import com.bellatix.zdty.activity.data.ScoreDetailActivity
import com.bellatix.zdty.adapter.intel.ModelListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** 蜥蜴评分: the grid's card opens the team ratings, highest first; a row opens the team's history. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScoreToolTest : ModelsTest() {

    @Test
    fun ratingsListAndTeamDetail() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.layout_main_intel).performClick()
        val grid = main.findViewById<RecyclerView>(R.id.recycle_model)
        waitUntil { (grid.adapter?.itemCount ?: 0) > 1 }
        settle(300)
        val card = (grid.adapter as ModelListAdapter).data.indexOfFirst { it.getString("modelName") == "蜥蜴评分" }
        grid.scrollToPosition(card)
        settle(100)
        grid.findViewHolderForAdapterPosition(card)!!.itemView.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(DataScoreActivity::class.java.name, next.component!!.className)

        val score = Robolectric.buildActivity(DataScoreActivity::class.java, next).setup().get()
        val rows = score.findViewById<RecyclerView>(R.id.recycle_score)
        waitUntil { texts(score.window.decorView).contains("曼城") }
        settle(300)
        show("tool-score", score.window.decorView)
        // clubs only, highest rating first, each with its change since yesterday
        val shown = texts(rows)
        assertEquals(listOf("曼城", "90.3", "1.2", "皇马", "88.5", "阿森纳", "86.4", "-0.6"), shown)

        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detailIntent = shadowOf(score).nextStartedActivity
        val detail = Robolectric.buildActivity(ScoreDetailActivity::class.java, detailIntent).setup().get()
        waitUntil { texts(detail.window.decorView).contains("阿森纳(86.4)") }
        settle(300)
        show("tool-score-detail", detail.window.decorView)
        assertTrue(texts(detail.window.decorView).containsAll(listOf("曼城", "英超", "2-1", "胜", "皇马(88.5)", "0-0", "平")))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.score_trend_layout).visibility)
    }
}
