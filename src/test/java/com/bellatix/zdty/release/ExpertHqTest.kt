package com.bellatix.zdty.release

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.release.EditPlanActivity
import com.bellatix.zdty.activity.my.release.ExpertActivity
import com.bellatix.zdty.activity.my.release.ReleasePlanActivity
import com.bellatix.zdty.activity.my.release.SelectMatchActivity
import com.bellatix.zdty.view.richeditor.RichEditor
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

/** 我的 → 参谋总部: the expert's plans in review, published and in drafts, and publishing one. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExpertHqTest : AccountTest() {

    /** The expert's HQ, opened from the 我的 tab. */
    protected fun hq(): Activity {
        loginAs("20001")
        val main = myTab()
        waitUntil { main.findViewById<TextView>(R.id.my_name).text == "老王说球" }
        settle(300)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        click(main.findViewById(R.id.my_swipe), "参谋总部")
        return started(main).also { assertTrue(it is ExpertActivity) }
    }

    private fun list(hq: Activity, entry: String, shows: String): Activity {
        click(hq.window.decorView, entry)
        val list = started(hq)
        waitUntil { shows in texts(list.window.decorView) }
        return list
    }

    @Test
    fun reviewPublishedAndDraftDelete() {
        val hq = hq()
        // The review badge counts the football plans in review or refused.
        waitUntil { texts(hq.window.decorView).contains("2") }
        show("release-hq", hq.window.decorView)
        val review = list(hq, "推荐方案审核", "德甲解析：拜仁主场大胜可期待")
        assertTrue(texts(review.window.decorView).containsAll(listOf("审核中", "审核不通过", "分析内容过短", "拜仁 VS 多特")))
        show("release-review", review.window.decorView)
        val published = list(hq, "已发布", "英超焦点：曼城主场稳胜阿森纳")
        assertEquals(listOf("已通过"), texts(published.window.decorView).filter { it.startsWith("已") && it != "已发布" })
        // Basketball is the other page of the same list.
        published.findViewById<android.view.View>(R.id.iv_set_screen).performClick()
        click(published.window.decorView, "篮球")
        waitUntil { "NBA：湖人主场迎战勇士看好主队" in texts(published.window.decorView) }

        val drafts = list(hq, "草稿箱", "西甲前瞻：皇马客场挑战马竞草稿")
        click(drafts.window.decorView, "删除")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        waitUntil { ShadowToast.getTextOfLatestToast() == "删除成功" }
        assertNull(server.find("advices", "adviceId", "7002"))
        assertFalse("西甲前瞻：皇马客场挑战马竞草稿" in texts(drafts.window.decorView))
    }

    /** Runs a screen the plan form launched for a result, and hands its result back. */
    private fun <T : Activity> forResult(form: Activity, cls: Class<T>, act: (T) -> Unit) {
        val asked = shadowOf(form).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(cls, asked).setup().get()
        act(screen)
        waitUntil { screen.isFinishing }
        shadowOf(form).receiveResult(asked, shadowOf(screen).resultCode, shadowOf(screen).resultIntent ?: Intent())
        settle(200)
    }

    /** The release buttons ignore taps within 3 s of the last one. */
    private fun tapLater(form: Activity, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        form.findViewById<android.view.View>(id).performClick()
    }

    @Test
    fun singlePassPlanKeptAsDraftReloadsAndGoesToReview() {
        val hq = hq()
        click(hq.window.decorView, "发布足球推荐")
        val form = started(hq)
        waitUntil { "今日发布：剩余4次" in texts(form.window.decorView) }
        waitUntil { form.findViewById<TextView>(R.id.match_num).hint == "共计2场比赛可选" }
        form.findViewById<android.view.View>(R.id.match_select_layout).performClick()
        forResult(form, SelectMatchActivity::class.java) {
            waitUntil { "拜仁慕尼黑" in texts(it.window.decorView) }
            show("release-select-match", it.window.decorView)
            click(it.window.decorView, "拜仁慕尼黑")
        }
        click(form.window.decorView, "胜 1.48")
        form.findViewById<android.view.View>(R.id.rl_edit_plan).performClick()
        forResult(form, EditPlanActivity::class.java) {
            it.findViewById<EditText>(R.id.plan_title_edit).setText("德甲焦点：拜仁主场力擒多特")
            it.findViewById<RichEditor>(R.id.editor).html = "<p>拜仁主场强势。</p>"
            it.findViewById<android.view.View>(R.id.context_save).performClick()
        }
        form.findViewById<EditText>(R.id.plan_opinion_edit).setText("主胜")
        click(form.window.decorView, "58")
        show("release-plan", form.window.decorView)
        tapLater(form, R.id.plan_draft)
        waitUntil { ShadowToast.getTextOfLatestToast() == "已保存至草稿箱" }
        val plan = server.find("advices", "adviceTitle", "德甲焦点：拜仁主场力擒多特")
        assertEquals(listOf("0", "1", "SPF=3", "58", "主胜"), listOf("auditState", "gameType", "adviceCode", "salePrice", "adviceExplain").map { plan.getString(it) })

        // The draft reopens from 草稿箱 with its match, pick, title and price; with 300 words it goes to review.
        val drafts = list(hq, "草稿箱", "德甲焦点：拜仁主场力擒多特")
        click(drafts.window.decorView, "德甲焦点：拜仁主场力擒多特")
        val edit = Robolectric.buildActivity(ReleasePlanActivity::class.java, shadowOf(drafts).nextStartedActivityForResult.intent).setup().get()
        waitUntil { "拜仁慕尼黑" in texts(edit.window.decorView) }
        assertTrue(edit.findViewById<CheckedTextView>(R.id.one_win).isChecked)
        assertEquals("主胜", edit.findViewById<EditText>(R.id.plan_opinion_edit).text.toString())
        show("release-draft", edit.window.decorView)
        tapLater(edit, R.id.plan_bt)
        assertEquals("方案最少300个字", ShadowToast.getTextOfLatestToast())
        edit.findViewById<android.view.View>(R.id.rl_edit_plan).performClick()
        forResult(edit, EditPlanActivity::class.java) {
            assertEquals("德甲焦点：拜仁主场力擒多特", it.findViewById<EditText>(R.id.plan_title_edit).text.toString())
            it.findViewById<RichEditor>(R.id.editor).html = "<p>" + "拜仁主场强势，多特客场防守不稳。".repeat(20) + "</p>"
            it.findViewById<android.view.View>(R.id.context_save).performClick()
        }
        tapLater(edit, R.id.plan_bt)
        waitUntil { edit.isFinishing }
        assertEquals("9", plan.getString("auditState"))
        assertEquals("拜仁慕尼黑", plan.getJSONArray("matchList").getJSONObject(0).getString("homeTeam"))
        list(hq, "推荐方案审核", "德甲焦点：拜仁主场力擒多特")
    }

    @Test
    fun anIncompletePlanIsRefused() {
        val hq = hq()
        click(hq.window.decorView, "发布足球推荐")
        val form = started(hq)
        waitUntil { form.findViewById<TextView>(R.id.match_num).hint == "共计2场比赛可选" }
        tapLater(form, R.id.plan_draft)
        assertEquals("请选择一场比赛", ShadowToast.getTextOfLatestToast())
        form.findViewById<android.view.View>(R.id.match_select_layout).performClick()
        forResult(form, SelectMatchActivity::class.java) {
            waitUntil { "巴黎圣日耳曼" in texts(it.window.decorView) }
            click(it.window.decorView, "巴黎圣日耳曼")
        }
        tapLater(form, R.id.plan_draft)
        assertEquals("请选择一个选项", ShadowToast.getTextOfLatestToast())
        // Win and lose together are one pick: the later replaces the earlier.
        click(form.window.decorView, "胜 1.55")
        click(form.window.decorView, "负 4.80")
        assertFalse(form.findViewById<CheckedTextView>(R.id.one_win).isChecked)
        tapLater(form, R.id.plan_draft)
        assertEquals("标题至少10个字", ShadowToast.getTextOfLatestToast())
        assertEquals(5, server.list("advices").size)
    }
}
