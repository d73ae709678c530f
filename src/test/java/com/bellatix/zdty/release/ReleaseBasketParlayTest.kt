/*
 * Publishes a two-match basketball parlay from the expert headquarters and checks the plan the
 * server stores. The test opens the basketball form, switches to the parlay tab and picks on two
 * matches in BasketStrandFragment. Confirming opens BasketStrandActivity, where the title, text
 * and opinion are written inside the forResult block before sending. The stored plan pairs each
 * match with one pick code, in the same order in matchList and adviceCode.
 */
package com.bellatix.zdty.release

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.basketball.activity.BasketStrandActivity
import com.bellatix.zdty.basketball.fragment.my.BasketStrandFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** 参谋总部 → 发布篮球推荐 → 串关: picks on two basketball matches sent for review from BasketStrandActivity. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReleaseBasketParlayTest : ReleaseTest() {

    @Test
    fun basketballParlayGoesToReview() {
        val hq = hq()
        click(hq.window.decorView, "发布篮球推荐")
        // The form is a FragmentActivity, so its fragment manager can be searched for the parlay
        // page.
        val form = started(hq) as FragmentActivity
        click(form.window.decorView, "串关")
        // A short settle lets the tab switch add the fragment before it is looked up.
        settle(300)
        val page = form.supportFragmentManager.fragments.first { it is BasketStrandFragment }.requireView()
        waitUntil { "丹佛掘金" in texts(page) }
        // A refused odd in another play of the match keeps its checked 让分 pick chosen.
        val list = page.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.plan_list)
        // Only laid-out rows are searched, and the Celtics row is found by its team name.
        val celtics = (0 until list.childCount).map(list::getChildAt).first { "波士顿凯尔特人" in texts(it) }
        click(celtics, "1.85")
        // 1.25 is below the 1.4 minimum, so it is refused and the 1.85 pick stays chosen.
        click(celtics, "1.25")
        assertEquals("选项需≥1.4", ShadowToast.getTextOfLatestToast())
        click(page, "确定")
        // A parlay needs at least two matches, and only one has a pick so far.
        assertEquals("请至少选择两场比赛", ShadowToast.getTextOfLatestToast())
        // 1.45 clears the minimum and supplies the second match.
        click(page, "1.45")
        show("release-basket-strand", form.window.decorView)
        click(page, "确定")
        forResult(form, BasketStrandActivity::class.java) { plan ->
            waitUntil { "今日发布：剩余5次" in texts(plan.window.decorView) }
            plan.findViewById<android.view.View>(R.id.rl_edit_plan).performClick()
            writePlan(plan, "篮球串关：热火爆冷掘金主胜", "热火防守强硬，掘金主场优势明显。".repeat(15))
            plan.findViewById<EditText>(R.id.plan_opinion_edit).setText("二串一")
            show("release-basket-strand-plan", plan.window.decorView)
            tapLater(plan.window.decorView, R.id.plan_bt)
        }
        assertEquals("提交成功，等待审核", ShadowToast.getTextOfLatestToast())
        val plan = server.find("advices", "adviceTitle", "篮球串关：热火爆冷掘金主胜")
        // The parlay is stored with gameType 2, where the single-match plan uses 1, and with
        // auditState 9 while it waits for review.
        assertEquals(listOf("1", "9", "2", "竞篮串关"), listOf("adviceType", "auditState", "gameType", "gameName").map { plan.getString(it) })
        // matchList and adviceCode are zipped by position, so each code belongs to the match at
        // the same index; comparing sets ignores the match order.
        assertEquals(setOf("波士顿凯尔特人=RF=3", "丹佛掘金=SF=3"), plan.getJSONArray("matchList").zip(plan.getString("adviceCode").split(","))
            .map { (m, code) -> (m as JSONObject).getString("homeTeam") + "=" + code }.toSet())
    }
}
