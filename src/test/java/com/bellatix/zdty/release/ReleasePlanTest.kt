/*
 * Covers the single-match tab of the plan form and the screens it opens. One test saves a draft,
 * reopens it from 草稿箱 and submits it once the body reaches 300 characters; others cover the
 * editor's character count, two picks on one match, the price limit that two picks impose, the
 * picker's league filter, the odds threshold for two picks, and an upload of a file that is no
 * picture. The tests work through ReleaseTest's helpers and check either the form's views or the
 * record the fake server keeps. Where a test edits a server record, it does so before opening the
 * form, so the form loads the changed data.
 */
package com.bellatix.zdty.release

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.release.EditPlanActivity
import com.bellatix.zdty.activity.my.release.ExpertActivity
import com.bellatix.zdty.activity.my.release.ReleasePlanActivity
import com.bellatix.zdty.activity.my.release.SelectMatchActivity
import com.bellatix.zdty.activity.my.release.PlanScreenActivity
import com.bellatix.zdty.view.richeditor.RichEditor
import java.io.File
import java.time.Duration
import com.bellatix.zdty.login.AccountTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** 参谋总部 → 发布足球推荐 → 单场: a plan kept as a draft, reloaded from 草稿箱 and sent for review. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReleasePlanTest : ReleaseTest() {

    @Test
    fun singlePassPlanKeptAsDraftReloadsAndGoesToReview() {
        val hq = hq()
        val form = singleForm(hq, "发布足球推荐")
        // The remaining-quota text appears only once the form has loaded, so the test waits for it
        // before picking a match.
        waitUntil { "今日发布：剩余4次" in texts(form.window.decorView) }
        form.findViewById<android.view.View>(R.id.match_select_layout).performClick()
        forResult(form, SelectMatchActivity::class.java) {
            waitUntil { "拜仁慕尼黑" in texts(it.window.decorView) }
            show("release-select-match", it.window.decorView)
            // Tapping a match row ends the picker with its result; forResult waits for that finish
            // and passes the result back to the form.
            click(it.window.decorView, "拜仁慕尼黑")
        }
        click(form.window.decorView, "胜 1.48")
        form.findViewById<android.view.View>(R.id.rl_edit_plan).performClick()
        writePlan(form, "德甲焦点：拜仁主场力擒多特", "拜仁主场强势。")
        form.findViewById<EditText>(R.id.plan_opinion_edit).setText("主胜")
        // 58 is one of the form's price buttons; it is stored as salePrice below.
        click(form.window.decorView, "58")
        show("release-plan", form.window.decorView)
        // The draft button shares the 3 s tap guard, so it is pressed through tapLater as well.
        tapLater(form.window.decorView, R.id.plan_draft)
        waitUntil { ShadowToast.getTextOfLatestToast() == "已保存至草稿箱" }
        val plan = server.find("advices", "adviceTitle", "德甲焦点：拜仁主场力擒多特")
        // The draft is stored with auditState 0, gameType 1, code SPF=3 from the 胜 pick, price 58,
        // and the opinion field as adviceExplain.
        assertEquals(listOf("0", "1", "SPF=3", "58", "主胜"), listOf("auditState", "gameType", "adviceCode", "salePrice", "adviceExplain").map { plan.getString(it) })

        // The draft reopens from 草稿箱 with its match, pick, title and price; with 300 words it goes to review.
        val drafts = list(hq, "草稿箱", "德甲焦点：拜仁主场力擒多特")
        click(drafts.window.decorView, "德甲焦点：拜仁主场力擒多特")
        // The draft list starts the form for a result, and building the form from that intent
        // hands it the draft to load.
        val edit = Robolectric.buildActivity(ReleasePlanActivity::class.java, shadowOf(drafts).nextStartedActivityForResult.intent).setup().get()
        waitUntil { "拜仁慕尼黑" in texts(edit.window.decorView) }
        assertTrue(edit.findViewById<CheckedTextView>(R.id.one_win).isChecked)
        assertEquals("主胜", edit.findViewById<EditText>(R.id.plan_opinion_edit).text.toString())
        show("release-draft", edit.window.decorView)
        tapLater(edit.window.decorView, R.id.plan_bt)
        // The saved body is only 7 characters, below the 300 minimum, so submitting is refused
        // with this toast.
        assertEquals("方案最少300个字", ShadowToast.getTextOfLatestToast())
        edit.findViewById<android.view.View>(R.id.rl_edit_plan).performClick()
        forResult(edit, EditPlanActivity::class.java) {
            // The editor reopens holding the draft's saved title.
            assertEquals("德甲焦点：拜仁主场力擒多特", it.findViewById<EditText>(R.id.plan_title_edit).text.toString())
            // A 16-character sentence repeated 20 times gives 320 characters, enough to pass the
            // minimum.
            it.findViewById<RichEditor>(R.id.editor).html = "<p>" + "拜仁主场强势，多特客场防守不稳。".repeat(20) + "</p>"
            it.findViewById<android.view.View>(R.id.context_save).performClick()
        }
        tapLater(edit.window.decorView, R.id.plan_bt)
        // A successful submit finishes the form. After that, the record found earlier is read
        // again for its new state and match.
        waitUntil { edit.isFinishing }
        assertEquals("9", plan.getString("auditState"))
        assertEquals("拜仁慕尼黑", plan.getJSONArray("matchList").getJSONObject(0).getString("homeTeam"))
        // In review, the author opens his plan and sees it.
        val review = list(hq, "推荐方案审核", "德甲焦点：拜仁主场力擒多特")
        click(review.window.decorView, "德甲焦点：拜仁主场力擒多特")
        val detail = started(review)
        // The detail screen puts the game name in brackets before the title.
        waitUntil { "[竞足单关]德甲焦点：拜仁主场力擒多特" in texts(detail.window.decorView) }
        show("release-review-plan", detail.window.decorView)
    }

    /** 方案内容 counts the words between two pictures of a saved plan: only the pictures are left out. */
    @Test
    fun wordsBetweenTwoPicturesAreCounted() {
        // The editor loads its starting content from ReleaseData.adviceHtml when it is created, so
        // the field is set before the build. It is cleared in finally so later tests do not start
        // with this content.
        com.bellatix.zdty.viewmodel.image.ReleaseData.adviceHtml = "<p>拜仁<img src=\"a.png\">主场强势<img src=\"b.png\">。</p>"
        try {
            val edit = Robolectric.buildActivity(EditPlanActivity::class.java).setup().get()
            // Only the text is counted: 2 characters before the first picture, 4 between the two,
            // and 1 after, which makes 7. The img and p tags count for nothing.
            assertEquals("7/最少300字", edit.findViewById<android.widget.TextView>(R.id.plan_idea_count).text.toString())
        } finally {
            com.bellatix.zdty.viewmodel.image.ReleaseData.adviceHtml = ""
        }
    }

    /** Two picks of one match (one of them 平) are both sent in the plan's code. */
    @Test
    fun twoPicksOfOneMatchAreBothStored() {
        val hq = hq()
        val form = singleForm(hq, "发布足球推荐")
        pickMatch(form, "巴黎圣日耳曼")
        click(form.window.decorView, "平 4.00")
        click(form.window.decorView, "负 4.80")
        form.findViewById<android.view.View>(R.id.rl_edit_plan).performClick()
        writePlan(form, "法甲焦点：巴黎马赛不胜", "马赛客场韧性十足，巴黎轮换较多。".repeat(20))
        form.findViewById<EditText>(R.id.plan_opinion_edit).setText("平负双选")
        show("release-two-picks", form.window.decorView)
        tapLater(form.window.decorView, R.id.plan_bt)
        waitUntil { ShadowToast.getTextOfLatestToast() == "提交成功，等待审核" }
        // The picks are coded 胜 = 3, 平 = 1 and 负 = 0, so 平 and then 负 on the same match are stored
        // together as SPF=1/0.
        assertEquals("SPF=1/0", server.find("advices", "adviceTitle", "法甲焦点：巴黎马赛不胜").getString("adviceCode"))
    }

    /** A draft reopened from 草稿箱 keeps showing its chosen match once the open matches are counted. */
    @Test
    fun reopenedDraftKeepsItsChosenMatch() {
        val hq = hq()
        val drafts = list(hq, "草稿箱", "西甲前瞻：皇马客场挑战马竞草稿")
        click(drafts.window.decorView, "西甲前瞻：皇马客场挑战马竞草稿")
        val edit = Robolectric.buildActivity(ReleasePlanActivity::class.java, shadowOf(drafts).nextStartedActivityForResult.intent).setup().get()
        waitUntil { "马竞" in texts(edit.window.decorView) }
        // Waits for the open-match count to come back as well, since that answer is what could
        // overwrite the chosen-match text.
        awaitHttpCalls()
        settle(200)
        assertEquals("已选择 1 场", edit.findViewById<TextView>(R.id.match_num).text.toString())
    }

    /** Two picks allow the first two prices only: a dearer price falls back to free, and so does its refund protection. */
    @Test
    fun twoPicksDropADearerPriceWithItsRefund() {
        val hq = hq()
        val form = singleForm(hq, "发布足球推荐")
        pickMatch(form, "巴黎圣日耳曼")
        val page = (form as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .first { it is com.bellatix.zdty.fragment.my.SinglePassFragment }.requireView()
        // Chooses the 88 price and turns on refund protection while only one pick is made, when
        // both are allowed.
        click(page, "88")
        page.findViewById<android.view.View>(R.id.notice_button).performClick()
        assertTrue(page.findViewById<CheckedTextView>(R.id.notice_button).isChecked)
        click(page, "平 4.00")
        click(page, "负 4.80")
        // After the second pick, 88 is no longer among the allowed prices, so refund protection is
        // switched off with it.
        assertFalse(page.findViewById<CheckedTextView>(R.id.notice_button).isChecked)
    }

    /** The picker's filter (PlanScreenActivity) keeps the chosen leagues' matches; it refuses an empty choice. */
    @Test
    fun matchFilterKeepsChosenLeagues() {
        val hq = hq()
        val form = singleForm(hq, "发布足球推荐")
        form.findViewById<android.view.View>(R.id.match_select_layout).performClick()
        // The picker is built by hand rather than through forResult, because it must stay open
        // afterwards so its list can be read once the filter returns.
        val select = Robolectric.buildActivity(SelectMatchActivity::class.java, shadowOf(form).nextStartedActivityForResult.intent).setup().get()
        waitUntil { "巴黎圣日耳曼" in texts(select.window.decorView) }
        select.findViewById<android.view.View>(R.id.match_screen).performClick()
        forResult(select, PlanScreenActivity::class.java) {
            waitUntil { "已选择2场" in texts(it.window.decorView) }
            // 反选 inverts the preselected leagues and leaves none chosen, so the 确定 that follows is
            // refused with a toast.
            click(it.window.decorView, "反选")
            settle(300)
            click(it.window.decorView, "确定")
            assertEquals("至少选择一个选项", ShadowToast.getTextOfLatestToast())
            click(it.window.decorView, "德甲")
            show("release-plan-screen", it.window.decorView)
            click(it.window.decorView, "确定")
        }
        // After the filter keeps one league, only the first team's match is left in the picker and
        // the second team's is gone.
        assertEquals(listOf(true, false), listOf("拜仁慕尼黑", "巴黎圣日耳曼").map { team -> team in texts(select.window.decorView) })
    }

    /** 平 2.90 and 负 2.20 add up to 5.1, the least that two picks may: both are kept. */
    @Test
    fun twoPicksWhoseOddsAddUpToTheLimitAreBothKept() {
        // Entries 1 and 2 of the match's SPF odds are the ones shown on the 平 and 负 buttons; they
        // are set to 2.90 and 2.20, which add up to exactly 5.10.
        server.find("matches", "scheduleId", "3008").getJSONArray("indexJcSpfList").let {
            it.getJSONObject(1)["odds"] = "2.90"
            it.getJSONObject(2)["odds"] = "2.20"
        }
        val form = singleForm(hq(), "发布足球推荐")
        pickMatch(form, "巴黎圣日耳曼")
        click(form.window.decorView, "平 2.90")
        click(form.window.decorView, "负 2.20")
        // 胜 is off while 平 and 负 are both on, so a pair whose odds sum equals the limit is not
        // dropped.
        assertEquals(listOf(false, true, true), listOf(R.id.one_win, R.id.one_flat, R.id.one_lose).map { form.findViewById<CheckedTextView>(it).isChecked })
    }

    /** A picked file that is no readable picture is refused with 上传失败; the editor stays open. */
    @Test
    fun aPickedFileThatIsNoPictureIsRefused() {
        // The editor is started on its own, so the expert is signed in directly instead of through
        // the HQ.
        loginAs("20001")
        val edit = Robolectric.buildActivity(EditPlanActivity::class.java).setup().get()
        // The image permission is granted up front so the pick goes ahead without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = Uri.parse("content://gallery.test/images/8")
        // The cursor answers every column with index 0 and returns the path of a text file, so the
        // picked image resolves to a file that cannot be decoded.
        shadowOf(edit.contentResolver).setCursor(photo, object : BaseCursor() { // the media store's path of the pick
            override fun getColumnIndexOrThrow(columnName: String) = 0
            override fun moveToFirst() = true
            override fun getString(columnIndex: Int) = File("README.md").absolutePath
            override fun close() {}
        })
        edit.findViewById<android.view.View>(R.id.edit_image).performClick()
        // Returns the picture picker's result to the editor with the fake content URI as its data.
        shadowOf(edit).receiveResult(shadowOf(edit).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        waitUntil { ShadowToast.getTextOfLatestToast() == "上传失败" }
        // A failed upload leaves the editor open with its content kept.
        assertFalse(edit.isFinishing)
    }
}
