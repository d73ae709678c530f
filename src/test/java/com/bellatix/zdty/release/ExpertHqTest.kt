package com.bellatix.zdty.release

import android.app.Activity
import android.widget.TextView
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.release.ExpertActivity
import com.bellatix.zdty.login.AccountTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** 我的 → 参谋总部: the expert's plans in review, published and in drafts. */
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
}
