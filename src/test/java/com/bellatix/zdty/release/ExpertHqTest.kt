package com.bellatix.zdty.release

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.CheckedTextView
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

/** 我的 → 参谋总部: the expert's plans in review, published and in drafts; an incomplete plan is refused. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExpertHqTest : ReleaseTest() {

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
        // the answer empties the list, the row leaves it at the next layout
        waitUntil { ShadowToast.getTextOfLatestToast() == "删除成功" && "西甲前瞻：皇马客场挑战马竞草稿" !in texts(drafts.window.decorView) }
        assertNull(server.find("advices", "adviceId", "7002"))
    }

    @Test
    fun anIncompletePlanIsRefused() {
        val hq = hq()
        val form = singleForm(hq, "发布足球推荐")
        tapLater(form.window.decorView, R.id.plan_draft)
        assertEquals("请选择一场比赛", ShadowToast.getTextOfLatestToast())
        pickMatch(form, "巴黎圣日耳曼")
        tapLater(form.window.decorView, R.id.plan_draft)
        assertEquals("请选择一个选项", ShadowToast.getTextOfLatestToast())
        // Win and lose together are one pick: the later replaces the earlier.
        click(form.window.decorView, "胜 1.55")
        click(form.window.decorView, "负 4.80")
        assertFalse(form.findViewById<CheckedTextView>(R.id.one_win).isChecked)
        tapLater(form.window.decorView, R.id.plan_draft)
        assertEquals("标题至少10个字", ShadowToast.getTextOfLatestToast())
        assertEquals(5, server.list("advices").size)
    }
}
