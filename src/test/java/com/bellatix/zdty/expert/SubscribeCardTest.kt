/*
 * Drives two flows from the main screen while signed in as user 10001, checking both the screens
 * and the server's stored lists and balances after each tap. The first opens the followed screen
 * from the expert icon, unfollows an expert on the pager's second page and then reads the counts
 * on the subscriptions screen. The second adds a banner at position 4 to the server's data before
 * the main screen starts, taps the advert image in the dialog that follows, and buys an expert
 * pass card from the cards screen.
 */
package com.bellatix.zdty.expert

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.expert.ExpertCardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import com.bellatix.zdty.activity.expert.MySubscribeActivity as FollowedActivity
import com.bellatix.zdty.activity.my.function.MySubscribeActivity as SubscriptionsActivity

/** Followed experts and subscriptions; the expert pass card. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscribeCardTest : ExpertTestBase() {

    @Test
    fun followedExpertsAndSubscriptions() {
        loginAs("10001")
        val main = start(MainActivity::class.java)
        clickId(root(main), R.id.iv_expert_collect)
        val followed = next(main, FollowedActivity::class.java)
        shows(followed, "尤文主场让球")
        val pager = followed.findViewById<ViewPager2>(R.id.viewPager2_subscribe)
        // Page 1 holds the followed experts; its rows are bound after the page change, so the
        // lookup is retried inside runCatching until it stops failing.
        pager.currentItem = 1
        waitUntil { runCatching { row(root(followed), "足球老炮", R.id.iv_follow) }.isSuccess }
        show("expert-followed", root(followed))
        // The row's parent is the experts RecyclerView itself, kept so the later absence check
        // reads only that list and not the first page's texts.
        val experts = row(root(followed), "足球老炮", R.id.iv_follow).parent as RecyclerView
        row(experts, "足球老炮", R.id.iv_follow).findViewById<View>(R.id.iv_follow).performClick()
        // The unfollow is confirmed on the server before the list is checked, so the row's absence
        // follows the server state rather than a pending request.
        waitUntil { !follows("10001", "30002") }
        assertFalse(texts(experts).contains("足球老炮"))
        // 我的 → 我的订阅
        val subs = start(SubscriptionsActivity::class.java)
        shows(subs, "专栏1", "参谋0", "社区0", "粉丝1", "球经笔记")
        show("my-subscriptions", root(subs))
    }

    @Test
    fun buyExpertPassCard() {
        loginAs("10001")
        server.obj("banners").put("4", JSONObject.of("id", "401", "bannerUrl", server.baseUrl() + "/img/advert.png",
            "bannerType", "10", "targetType", "0", "isLogin", "1", "bannerPosition", "4"))
        val main = start(MainActivity::class.java)
        clickId(dialogView(), R.id.advert_image)
        val cards = next(main, ExpertCardActivity::class.java)
        shows(cards, "红单哥", "篮坛神算", "立即解锁")
        show("expert-cards", root(cards))
        row(root(cards), "红单哥").findViewById<View>(R.id.tv_buy).performClick()
        val card = dialogView()
        // The card dialog fills in its price after it opens, so the buy step waits for 58; a
        // balance of 100 minus 58 gives the 42 asserted below.
        waitUntil { texts(card).contains("58") }
        clickId(card, R.id.layout_buy_expert_card)
        click(dialogView(), "立即支付：58子弹")
        // A new pass-card record for author 30008 on the server is the sign that the payment went
        // through.
        waitUntil { server.list("authorCards").any { (it as JSONObject).getString("authorId") == "30008" } }
        assertEquals("42", user("10001").getString("balance"))
        // Once the card is held, the row offers 续订 where it offered 立即解锁 before.
        shows(cards, "续订")
    }
}
