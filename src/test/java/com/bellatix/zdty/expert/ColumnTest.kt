/*
 * Runs the column buying flows under Robolectric against the test server that ExpertTestBase
 * provides. Each test logs in, then starts a screen or reaches it with next(), which waits for the
 * intent the previous screen started and starts it the same way. Purchases are checked by reading
 * the server's own records (articleBuys, columnBuys, coupons, users) rather than the screen. The
 * 88 and 70 balances after paying 12 and 30 imply that user 10001 starts with 100.
 */
package com.bellatix.zdty.expert

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.columnist.ColumnistOptionActivity
import com.bellatix.zdty.activity.columnist.HotColumnActivity
import com.bellatix.zdty.activity.expert.IpHomePageActivity
import com.bellatix.zdty.activity.expert.SetMenuListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** Columnists, articles and column packages, bought from the balance. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ColumnTest : ExpertTestBase() {

    /**
     * True once the named server list holds a record for user 10001 whose key field equals id;
     * purchases by any other user are not seen.
     */
    private fun bought(list: String, key: String, id: String) =
        server.list(list).any { (it as JSONObject).getString("userId") == "10001" && it.getString(key) == id }

    @Test
    fun buyArticle() {
        loginAs("10001")
        val main = start(MainActivity::class.java)
        click(root(main), "专栏")
        shows(main, "球经笔记", "英超本轮前瞻", "曼联对切尔西：中场决定胜负")
        show("column-tab", root(main))
        clickRow(root(main), "曼联对切尔西：中场决定胜负")
        // next() fails with the started class name if the row opened some other screen.
        val article = next(main, ColumnistOptionActivity::class.java)
        shows(article, "购买后可查看全文", "¥12  解锁本文内容")
        show("article-locked", root(article))
        // the coupon list the screen asks for on opening is in: the 5-off coupon for spends from 18 is not offered at 12
        awaitHttpCalls()
        click(root(article), "¥12  解锁本文内容")
        // The coupon row stays hidden because coupon 801 needs a spend of 18 and the article costs
        // 12.
        assertFalse(dialogView().findViewById<View>(R.id.re_coupon).isShown)
        show("article-pay", dialogView())
        click(dialogView(), "立即支付：12子弹")
        waitUntil { bought("articleBuys", "articleId", "70001") }
        assertEquals("88", user("10001").getString("balance"))
        // Since no coupon was offered, paying must not consume it.
        assertFalse(server.find("coupons", "id", "801").getBooleanValue("used"))
        // The same activity unlocks in place after payment: the analysis view appears and the lock
        // tips disappear, with no restart by the test.
        waitUntil { article.findViewById<View>(R.id.web_analysis).isShown && !article.findViewById<View>(R.id.rl_lock_tips).isShown }
    }

    @Test
    fun buyColumnPackage() {
        loginAs("10001")
        val hot = start(HotColumnActivity::class.java)
        shows(hot, "球经笔记", "篮球观察室")
        clickRow(root(hot), "球经笔记")
        val page = next(hot, IpHomePageActivity::class.java)
        shows(page, "球经笔记", "2100")
        // Tab position 2 lists the columnist's packages; the !! fails the test if that tab's
        // holder is not laid out.
        page.findViewById<RecyclerView>(R.id.recycle_tab).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shows(page, "英超深度周刊")
        show("columnist-page", root(page))
        clickRow(root(page), "英超深度周刊")
        val menu = next(page, SetMenuListActivity::class.java)
        shows(menu, "曼联对切尔西：中场决定胜负", "30  解锁套餐")
        clickId(root(menu), R.id.layout_pay_set)
        clickId(dialogView(), R.id.layout_pay)
        waitUntil { bought("columnBuys", "columnId", "60001") }
        // 100 minus the package's 30.
        assertEquals("70", user("10001").getString("balance"))
        // the package opens its articles
        val article = start(ColumnistOptionActivity::class.java, Intent().putExtra("authorId", "40001").putExtra("articleId", "70001"))
        // Opening article 70001 directly, with no article purchase, shows its analysis, so the
        // package purchase covers it.
        waitUntil { article.findViewById<View>(R.id.web_analysis).isShown }
    }

    /** A columnist with no past articles still lists the one on sale (the empty history page is appended, not put in its place). */
    @Test
    fun columnistPageListsArticleOnSale() {
        val main = start(MainActivity::class.java)
        click(root(main), "专栏")
        shows(main, "篮球观察室")
        clickRow(root(main), "篮球观察室")
        val page = next(main, IpHomePageActivity::class.java)
        shows(page, "篮球观察室")
        // Tab position 1 is the list of articles on sale.
        page.findViewById<RecyclerView>(R.id.recycle_tab).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shows(page, "湖人对勇士：挡拆与换防")
        settle() // the (empty) history page answers after the sale list and must leave it in place
        shows(page, "湖人对勇士：挡拆与换防")
        show("columnist-basket", root(page))
    }

    @Test
    fun columnPackageWithTooLittleBalanceOpensTopUp() {
        loginAs("10001")
        // With a balance of 10 against the price of 30, the meal dialog offers a top-up instead of
        // payment, and the shortfall reads 20.
        user("10001")["balance"] = "10"
        val menu = start(SetMenuListActivity::class.java, Intent().putExtra("authorId", "40001").putExtra("id", "60001"))
        shows(menu, "30  解锁套餐")
        clickId(root(menu), R.id.layout_pay_set)
        val meal = dialogView()
        assertTrue(texts(meal).contains("子弹不足，立即装弹"))
        clickId(meal, R.id.layout_pay)
        assertTrue(texts(dialogView()).contains("还差20子弹币"))
        assertEquals("10", user("10001").getString("balance"))
        // Neither the balance nor the purchase list changes when the top-up is opened.
        assertTrue(server.list("columnBuys").isEmpty())
    }
}
