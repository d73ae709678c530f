/*
 * Drives the parlay (串关) tab of the plan form from the expert's HQ to a plan stored for review,
 * using ReleaseTest's helpers to open the form, run the match picker and the content editor for
 * their results, and press the submit button once its 3 s guard has passed. The picker is
 * confirmed once with a single pick, to see it refuse fewer than two matches, and again after a
 * second pick. The test then reads the plan back from the fake server and checks its state, its
 * game fields, both matches and the combined pick code.
 */
package com.bellatix.zdty.release

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.release.ExpertActivity
import com.bellatix.zdty.activity.my.release.ReleasePlanActivity
import java.time.Duration
import com.bellatix.zdty.login.AccountTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** 参谋总部 → 发布足球推荐 → 串关: a plan of two matches sent for review. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReleaseParlayTest : ReleaseTest() {

    @Test
    fun parlayOfTwoMatchesGoesToReview() {
        val hq = hq()
        click(hq.window.decorView, "发布足球推荐")
        // The parlay tab lives in a fragment, so the form is cast to FragmentActivity to reach its
        // fragment manager.
        val form = started(hq) as androidx.fragment.app.FragmentActivity
        click(form.window.decorView, "串关")
        settle(300)
        // Views are looked up in the parlay fragment's own view rather than the whole window, so
        // each id resolves inside this tab.
        val page = form.supportFragmentManager.fragments.first { it is com.bellatix.zdty.fragment.my.StrandPassFragment }.requireView()
        // The hint shows the count of two open matches only after the match list has loaded, so
        // the picker is opened only then.
        waitUntil { page.findViewById<TextView>(R.id.match_num).hint == "共计2场比赛可选" }
        page.findViewById<android.view.View>(R.id.match_select_layout).performClick()
        forResult(form, com.bellatix.zdty.activity.my.release.StrandMatchActivity::class.java) {
            waitUntil { "巴黎圣日耳曼" in texts(it.window.decorView) }
            click(it.window.decorView, "胜 1.48")
            click(it.window.decorView, "确定")
            // With one pick, 确定 only shows this toast and leaves the picker open; forResult waits
            // for the screen to finish, which the second 确定 brings about.
            assertEquals("请至少选择两场比赛", ShadowToast.getTextOfLatestToast())
            click(it.window.decorView, "负 2.20")
            show("release-strand-match", it.window.decorView)
            click(it.window.decorView, "确定")
        }
        assertEquals("已选择 2 场", page.findViewById<TextView>(R.id.match_num).text.toString())
        page.findViewById<android.view.View>(R.id.rl_edit_plan).performClick()
        // The body is 16 characters repeated 20 times, which makes 320 and clears the
        // 300-character minimum for submitting.
        writePlan(form, "周末串关：拜仁巴黎双双取胜", "拜仁主场强势，巴黎客队让球难打。".repeat(20))
        page.findViewById<EditText>(R.id.plan_opinion_edit).setText("串关稳胆")
        show("release-strand", form.window.decorView)
        tapLater(page, R.id.plan_bt)
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功，等待审核" }
        val plan = server.find("advices", "adviceTitle", "周末串关：拜仁巴黎双双取胜")
        // A submitted plan carries auditState "9", where a saved draft carries "0"; gameType is
        // "2" here, against "1" for a single-match plan.
        assertEquals(listOf("9", "2", "竞足串关"), listOf("auditState", "gameType", "gameName").map { plan.getString(it) })
        assertEquals(setOf("拜仁慕尼黑", "巴黎圣日耳曼"), plan.getJSONArray("matchList").map { (it as com.alibaba.fastjson2.JSONObject).getString("homeTeam") }.toSet())
        // adviceCode joins one code per match with commas, so empty pieces are dropped and order
        // is ignored; SPF=3 comes from the 胜 pick on one match and RSPF=0 from the 负 pick on the
        // other.
        assertEquals(setOf("SPF=3", "RSPF=0"), plan.getString("adviceCode").split(",").filter { it.isNotEmpty() }.toSet())
    }
}
