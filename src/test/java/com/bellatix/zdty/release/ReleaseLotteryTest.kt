/*
 * Publishes a 任选九 football lottery plan for period 25187 from the expert headquarters and checks
 * the plan the server stores. The test reaches FootLotteryFragment through the 传足 tab, picks
 * outcomes row by row in its match list, and is refused while fewer than nine matches have picks.
 * The stored adviceCode holds one code per match in list order, named by period and match number.
 */
package com.bellatix.zdty.release

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.R
import com.bellatix.zdty.fragment.my.FootLotteryFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** 参谋总部 → 发布足球推荐 → 传足: a 任选九 plan on the coming period, refused with too few matches. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReleaseLotteryTest : ReleaseTest() {

    @Test
    fun pickNinePlanGoesToReview() {
        val hq = hq()
        click(hq.window.decorView, "发布足球推荐")
        val form = started(hq) as FragmentActivity
        click(form.window.decorView, "传足")
        settle(300)
        val page = form.supportFragmentManager.fragments.first { it is FootLotteryFragment }.requireView()
        // The period number appears once the match list for the coming period has arrived.
        waitUntil { "第25187期" in texts(page) }
        click(page, "显示更多")
        click(page, "任选九")
        settle(300)
        val matches = page.findViewById<RecyclerView>(R.id.recycle_match)
        // Picks an outcome on the row at an adapter position; the row needs a view holder, so it
        // must be laid out, or the !! throws.
        fun pick(row: Int, id: Int) = matches.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<android.view.View>(id).performClick()
        (0 until 8).forEach { pick(it, R.id.tv_win) }
        tapLater(page, R.id.plan_bt)
        assertEquals("请至少选择9场比赛", ShadowToast.getTextOfLatestToast())
        // Row 0 gets a draw on top of its win, a double pick on one match, and the loss on row 13
        // makes nine matches.
        pick(0, R.id.tv_flat)
        pick(13, R.id.tv_lose)
        page.findViewById<android.view.View>(R.id.plan_idea_edit).performClick()
        writePlan(form, "胜负彩25187期：任九稳胆推荐", "本期强队主场居多，冷门集中在法甲。".repeat(8))
        page.findViewById<EditText>(R.id.plan_opinion_edit).setText("任九")
        show("release-lottery", form.window.decorView)
        tapLater(page, R.id.plan_bt)
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功，等待审核" }
        val plan = server.find("advices", "adviceTitle", "胜负彩25187期：任九稳胆推荐")
        // All 14 matches of the period are stored, picked or not, and gameType is 9.
        assertEquals(listOf("9", "9", "任选九", "14"), listOf("auditState", "gameType", "gameName").map { plan.getString(it) } + plan.getJSONArray("matchList").size.toString())
        val codes = plan.getString("adviceCode").split(",")
        // Row 0 is match 1, so codes are named period_matchNumber: the double pick on row 0 reads
        // 3/1, unpicked row 8 reads -1, and the loss on row 13 reads 0.
        assertEquals(listOf("25187_1>SFC=3/1", "25187_9>SFC=-1", "25187_14>SFC=0"), listOf(codes[0], codes[8], codes[13]))
    }
}
