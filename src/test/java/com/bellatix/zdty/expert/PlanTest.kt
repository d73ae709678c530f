package com.bellatix.zdty.expert

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.activity.login.LoginQuickActivity
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** A plan and its purchase, and the rules it rests on: locked states, balance, follow, login. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlanTest : ExpertTestBase() {

    private fun plan(authorId: String, adviceId: String) = start(OptionDetailActivity::class.java,
        Intent().putExtra("authorId", authorId).putExtra("adviceId", adviceId))

    private fun bought(userId: String, adviceId: String) =
        server.list("adviceBuys").any { (it as JSONObject).getString("userId") == userId && it.getString("adviceId") == adviceId }

    private fun open(a: OptionDetailActivity) = waitUntil {
        !a.findViewById<View>(R.id.rl_lock_tips).isShown && a.findViewById<View>(R.id.web_view).isShown
    }

    @Test
    fun buyPlan() {
        loginAs("10001")
        val plan = plan("30008", "50001")
        // the coupons are a request of their own, sent once the plan is in: the pay dialog takes the first one
        shows(plan, "[让球]曼联主场稳了，让球看好", "购买后可查看选项和分析", "18", "立即获取", "5 元优惠券")
        show("plan-locked", root(plan))
        click(root(plan), "立即获取")
        // the user's 5-off coupon is taken first
        click(dialogView(), "立即支付：13子弹")
        waitUntil { bought("10001", "50001") }
        assertEquals("87", user("10001").getString("balance"))
        assertTrue(server.find("coupons", "id", "801").getBooleanValue("used"))
        open(plan)
        // the bought pick is marked, though the plan was shown locked before
        val pick = plan.findViewById<TextView>(R.id.tv_dominant)
        waitUntil { pick.currentTextColor == Color.parseColor("#FFFB7B2D") }
        assertEquals("主胜 0.95", pick.text.toString() + " " + plan.findViewById<TextView>(R.id.tv_dominant_number).text)
        show("plan-bought", root(plan))
    }

    @Test
    fun tooLittleBalanceOpensTopUpAndBuysNothing() {
        loginAs("10001")
        val plan = plan("30003", "50006")
        shows(plan, "[让球]罗马爆冷不败", "128", "5 元优惠券")
        click(root(plan), "立即获取")
        val topUp = texts(dialogView())
        assertTrue(topUp.toString(), topUp.contains("还差23子弹币"))
        assertEquals("100", user("10001").getString("balance"))
        assertFalse(bought("10001", "50006"))
        assertTrue(plan.findViewById<View>(R.id.rl_lock_tips).isShown)
    }

    @Test
    fun freePlanUnlocksByFollowing() {
        loginAs("10001")
        val plan = plan("30003", "50003")
        shows(plan, "订阅后可查看选项和分析", "订阅查看")
        click(root(plan), "订阅查看")
        waitUntil { follows("10001", "30003") }
        open(plan)
        assertEquals("100", user("10001").getString("balance"))
    }

    @Test
    fun lockedStates() {
        // sale stopped when the match began
        loginAs("10001")
        shows(plan("30008", "50002"), "方案售卖已截止")
        // bought earlier, and open to the holder of the author's pass card
        open(plan("30002", "50004"))
        server.list("authorCards").add(JSONObject.of("userId", "10001", "authorId", "30008", "until", System.currentTimeMillis() + 3_600_000))
        open(plan("30008", "50001"))
        // without a login the buy button opens the login
        AppData.setToken("")
        val anonymous = plan("30008", "50001")
        // the layout shows these texts before the plan is in; the buy button takes taps only then
        shows(anonymous, "购买后可查看选项和分析", "[让球]曼联主场稳了，让球看好")
        click(root(anonymous), "立即获取")
        assertEquals(LoginQuickActivity::class.java.name, shadowOf(anonymous).nextStartedActivity.component!!.className)
    }

    @Test
    fun expiredLoginOpensLogin() {
        loginAs("10001")
        val plan = plan("30008", "50001")
        shows(plan, "立即获取", "[让球]曼联主场稳了，让球看好")
        server.tokens.clear()
        click(root(plan), "立即获取")
        waitUntil { shadowOf(plan).nextStartedActivity?.component?.className == LoginQuickActivity::class.java.name }
        assertEquals("", AppData.getToken())
        assertFalse(bought("10001", "50001"))
    }
}
