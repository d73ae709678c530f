package com.bellatix.zdty.release

import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.bellatix.zdty.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** 参谋总部 → 发布篮球推荐 → 单场: a pick on one basketball match sent for review. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReleaseBasketTest : ReleaseTest() {

    @Test
    fun basketballPlanGoesToReview() {
        val hq = hq()
        val form = singleForm(hq, "发布篮球推荐")
        pickMatch(form, "迈阿密热火")
        // Odds under 1.4 can't be picked: the home win at 1.25 is refused, the home handicap at 1.85 taken.
        click(form.window.decorView, "1.25")
        assertEquals("选项需≥1.4", ShadowToast.getTextOfLatestToast())
        click(form.window.decorView, "1.85")
        assertFalse(form.findViewById<android.view.View>(R.id.include_game_one).findViewById<RadioButton>(R.id.tv_guest_num).isChecked)
        form.findViewById<android.view.View>(R.id.rl_edit_plan).performClick()
        writePlan(form, "NBA焦点：凯尔特人主场让分稳过", "凯尔特人主场攻防俱佳，热火客场连败。".repeat(15))
        form.findViewById<EditText>(R.id.plan_opinion_edit).setText("主队让分胜")
        show("release-basket", form.window.decorView)
        tapLater(form.window.decorView, R.id.plan_bt)
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功，等待审核" }
        val plan = server.find("advices", "adviceTitle", "NBA焦点：凯尔特人主场让分稳过")
        assertEquals(listOf("1", "9", "1", "RF=3", "竞篮单关"), listOf("adviceType", "auditState", "gameType", "adviceCode", "gameName").map { plan.getString(it) })
        assertEquals("迈阿密热火", plan.getJSONArray("matchList").getJSONObject(0).getString("guestTeam"))
        // The form is cleared for the next plan: once every count its reset asked for is answered,
        // it offers the 2 open matches again. The plan waits in review on the basketball page.
        awaitHttpCalls()
        waitUntil { form.findViewById<TextView>(R.id.match_num).run { text.isEmpty() && hint == "共计2场比赛可选" } }
        val review = list(hq, "推荐方案审核", "审核中")
        review.findViewById<android.view.View>(R.id.iv_set_screen).performClick()
        click(review.window.decorView, "篮球")
        waitUntil { "NBA焦点：凯尔特人主场让分稳过" in texts(review.window.decorView) }
    }
}
