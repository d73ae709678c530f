/*
 * Drives the news article screen and the screens reached from it under Robolectric, against the
 * fake server that AppTest exposes as server, and checks both what is drawn and what the server
 * stores. Each test logs in as a seeded user where it needs one and opens an activity through open
 * or Robolectric.buildActivity. It then acts by clicking views found by their text and reads
 * server collections such as news_buys, users, comments and coupons to confirm the effect. Later
 * screens are built from the intent the previous screen started, so the extras checked are the
 * ones the app itself set.
 */
package com.bellatix.zdty.news

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.intel.ExpertDetailActivity
import com.bellatix.zdty.activity.intel.IntelPlayActivity
import com.bellatix.zdty.activity.intel.NewsDetailActivity
import com.bellatix.zdty.activity.intel.SpecialActivity
import com.bellatix.zdty.activity.login.GuidePageActivity
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Native graphics mode applies to every test in the class, so views are actually drawn in the
 * Robolectric environment.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsDetailTest : AppTest() {
    /**
     * Starts the article screen for one article id, passed as the string extra "id". setup() runs
     * the activity through create, start and resume, so its loading requests have already been
     * issued when this returns.
     */
    private fun open(id: String): NewsDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity::class.java).putExtra("id", id)
        return Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
    }

    /**
     * True only when news_buys holds a record pairing this user with this article. any() stops at
     * the first match, and the cast lets the record's fields be read as a JSONObject.
     */
    private fun bought(userId: String, newsId: String) = server.list("news_buys")
        .any { (it as JSONObject).getString("userId") == userId && it.getString("newsId") == newsId }

    /**
     * Reads the user's balance from the server record as a string, so assertions compare against
     * strings such as "462". An unknown user makes find yield nothing, and the dereference then
     * fails.
     */
    private fun balance(userId: String) = server.find("users", "userId", userId).getString("balance")

    /** A paid article shows its price; buying it debits the balance and shows the article and its comments. */
    @Test
    fun paidArticleShowsPriceUntilBought() {
        // User 20001 pays the full price of 38, and the balance ends at 462, so it started at 500.
        loginAs("20001")
        val news = open("502")
        val buy = news.findViewById<View>(R.id.include_news_buy)
        // The buy panel fills in only after the article loads, so the price text is waited for
        // before anything is clicked.
        waitUntil { texts(buy).contains("38") }
        assertTrue(texts(buy).contains("独家：阿森纳更衣室内幕"))
        click(buy, "立即购买")
        // The pay sheet is a dialog, so its pay button is looked up in the dialog's own window
        // rather than in the activity's views.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        click(ShadowDialog.getLatestDialog().window!!.decorView, "立即支付：38子弹")
        // Both the server record and the hidden panel are required: the record alone could appear
        // before the screen has reacted to the purchase.
        waitUntil { bought("20001", "502") && !buy.isShown }
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast())
        assertEquals("462", balance("20001"))
        // Once bought, the comment area loads, and the counter for this article reads zero
        // comments.
        waitUntil { texts(news.findViewById(R.id.comment_number)) == listOf("评论0") }
    }

    /** A free-intel coupon is picked first: the article costs nothing and the coupon is spent. */
    @Test
    fun couponComesFirst() {
        // User 10001 holds a free-intel coupon, so the pay button reads 0 and the balance stays at
        // its 100.
        loginAs("10001")
        val buy = open("502").findViewById<View>(R.id.include_news_buy)
        waitUntil { texts(buy).contains("免单券") }
        click(buy, "立即购买")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        click(ShadowDialog.getLatestDialog().window!!.decorView, "立即支付：0子弹")
        waitUntil { bought("10001", "502") }
        assertEquals("100", balance("10001"))
        // Coupon 802 is marked used on the server, which shows that the coupon, not the balance,
        // paid for the article.
        assertTrue(server.find("coupons", "id", "802").getBooleanValue("used"))
    }

    /** Too little balance: nothing is bought (the app offers a recharge instead of the pay sheet). */
    @Test
    fun tooLittleBalanceBuysNothing() {
        // The balance is lowered on the server before logging in, so the app sees 10, below the 38
        // price, when it loads the user.
        server.find("users", "userId", "20001").put("balance", "10")
        loginAs("20001")
        val buy = open("502").findViewById<View>(R.id.include_news_buy)
        waitUntil { texts(buy).contains("38") }
        click(buy, "立即购买")
        // No dialog is awaited here, so settle lets pending work run before the test checks that
        // no pay sheet appeared.
        settle()
        // The check also passes when no dialog was ever created, since the safe call then yields
        // null and null != true.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        assertFalse(bought("20001", "502"))
        assertEquals("10", balance("20001"))
    }

    /** An article's league and teams show under 相关标签, not covered by the reply panel (closed until a reply is opened). */
    @Test
    fun relatedTagsShow() {
        val news = open("7004")
        // The list comparison checks the order, league first and then the two teams, and it fails
        // on any extra or missing tag.
        waitUntil { texts(news.findViewById(R.id.about_sclass_list)) == listOf("西甲", "皇家马德里", "巴塞罗那") }
        assertFalse(news.findViewById<View>(R.id.include_second_comment).isShown)
        show("news-tags", news.window.decorView)
    }

    /** Comments on a free article: hot and newest lists, post, refuse empty, reply, like, load more. */
    @Test
    fun commentsPostReplyLikeAndLoadMore() {
        loginAs("10001")
        val news = open("501")
        val list = news.findViewById<RecyclerView>(R.id.comment_list)
        val hot = news.findViewById<RecyclerView>(R.id.hot_comment_list)
        // Both headers are waited for together because the hot and full lists fill separately.
        // Twelve comments exist, but the first page holds only 10 rows, as the item count shows.
        waitUntil { texts(list).contains("全部评论12") && texts(hot).contains("热门评论2") }
        // Only the hot rows' comment texts are kept, picked out by their first characters, so
        // names, counts and headers drop out of the comparison.
        assertEquals(listOf("主力回来就稳了", "防线是隐患"), texts(hot).filter { it.startsWith("主") || it.startsWith("防") })
        assertEquals(10, list.adapter!!.itemCount)

        val edit = news.findViewById<EditText>(R.id.edit_comment)
        val send = news.findViewById<View>(R.id.send_bt)
        // The comment count is taken before the empty attempt, so a stray post would show up as a
        // larger size.
        val count = server.list("comments").size
        // Whitespace only must count as empty, so the app has to trim before it checks.
        edit.setText("   ")
        send.performClick()
        settle(1_100) // the send button ignores a second tap within a second
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast())
        assertEquals(count, server.list("comments").size)

        edit.setText("我也来说两句")
        send.performClick()
        waitUntil { texts(list).contains("我也来说两句") } // newest first
        // The posted comment is found on the server by its text, and it must carry the logged-in
        // user's id.
        assertEquals("10001", server.find("comments", "comment", "我也来说两句").getString("userId"))
        // The counter moves from 12 to 13; single() also checks that the counter view holds
        // exactly one text.
        assertEquals("评论13", texts(news.findViewById(R.id.comment_number)).single())

        // Reply to 老王说球's "门将状态一般".
        fun row(text: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(text) }
        row("门将状态一般").findViewById<View>(R.id.comment_reply_bt).performClick()
        // Tapping reply turns the input into a reply to that comment's author, which is shown in
        // the hint.
        assertEquals("回复@老王说球", edit.hint.toString())
        edit.setText("曼城稳赢")
        // The previous send may have been less than a second ago, so the one-second guard is
        // waited out again before tapping.
        settle(1_100)
        send.performClick()
        // The reply appears under its parent as the replier's nickname and text, and the row is
        // looked up again because rows can be rebound.
        waitUntil { texts(row("门将状态一般")).contains("蜥蜴球迷：曼城稳赢") }
        // replyId ties the reply to comment 9006, the server id of the row's comment, which the
        // like check below also uses.
        assertEquals("9006", server.find("comments", "comment", "曼城稳赢").getString("replyId"))

        // The like count is the text "1" in the row; tapping it must raise the count to 2 and add
        // the user to likers.
        click(row("门将状态一般"), "1")
        waitUntil { texts(row("门将状态一般")).contains("2") }
        assertEquals(listOf("10001"), server.find("comments", "id", "9006").getJSONArray("likers"))

        // Scrolling toward the end triggers the next page, and the list reaches 13: the 12 seeded
        // comments plus the one posted.
        list.smoothScrollBy(0, 400)
        waitUntil { list.adapter!!.itemCount == 13 }
    }

    /** The article's author block opens the author page: header, introduction and the author's articles, newest first. */
    @Test
    fun authorPageFromArticle() {
        val news = open("501")
        val author = news.findViewById<View>(R.id.include_oversea_expert)
        // The author block shows only after the article has loaded.
        waitUntil { author.isShown }
        author.performClick()
        // The author page is built from the intent the article screen started, so its extras are
        // exactly those the app passed.
        val page = Robolectric.buildActivity(ExpertDetailActivity::class.java, shadowOf(news).nextStartedActivity).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.expert_intel_list)
        waitUntil { list.adapter!!.itemCount == 3 }
        // A further 300 ms lets remaining work settle after the list fills, before the header
        // texts are read.
        settle(300)
        assertTrue(texts(page.window.decorView).containsAll(listOf("老王说球", "英超观察员", "专注英超十年，每周更新球队内幕。")))
        val titles = listOf("独家：阿森纳更衣室内幕", "曼城主力回归，周末强敌来袭", "英超争冠形势专刊")
        // Filtering keeps the titles in the order shown, so the comparison checks newest-first
        // order as well as presence.
        assertEquals(titles, texts(list).filter { it in titles })
        click(list, "独家：阿森纳更衣室内幕")
        // Tapping a title opens that article with its id as the "id" extra, the same extra that
        // open uses.
        assertEquals("502", shadowOf(page).nextStartedActivity.getStringExtra("id"))
    }

    /** The launcher's intel-play advert opens the album's sale page; once bought, it opens the album's pages. */
    @Test
    fun albumBoughtFromIntelPlayAdvert() {
        loginAs("20001")
        // The banner is added under key 10 before the guide page is built, so the page sees it
        // when it loads its adverts. Its targetId points at album 503.
        server.obj("banners").put("10", JSONObject.of("id", "108", "bannerUrl", server.baseUrl() + "/img/advert.png",
            "targetType", "0", "bannerType", "8", "targetId", "503", "isLogin", "1"))
        val guide = Robolectric.buildActivity(GuidePageActivity::class.java).setup().get()
        // The skip button showing is taken as the sign that the advert is on screen and can be
        // tapped.
        waitUntil { guide.findViewById<View>(R.id.tv_skip).isShown }
        guide.findViewById<View>(R.id.iv_guide_advert).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The guide page may start more than one activity, so started intents are drained until
        // one for IntelPlayActivity appears; first throws if none is left.
        val sale = generateSequence { app.nextStartedActivity }.first { it.component?.className == IntelPlayActivity::class.java.name }
        val play = Robolectric.buildActivity(IntelPlayActivity::class.java, sale).setup().get()
        val root = play.window.decorView
        waitUntil { texts(root).containsAll(listOf("英超争冠形势专刊", "三队争冠，谁能笑到最后", "18")) }
        click(root, "立即购买")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        click(ShadowDialog.getLatestDialog().window!!.decorView, "立即支付：18子弹")
        // After payment, the buy button gives way to 查看详情, which marks the purchase as finished;
        // 500 − 18 leaves 482.
        waitUntil { texts(root).contains("查看详情") }
        assertTrue(bought("20001", "503"))
        assertEquals("482", balance("20001"))

        click(root, "查看详情")
        // The album opens from the intent that the sale page started.
        val album = Robolectric.buildActivity(SpecialActivity::class.java, shadowOf(play).nextStartedActivity).setup().get()
        val pages = album.findViewById<ViewPager2>(R.id.special_viewpager2)
        waitUntil { pages.adapter?.itemCount == 2 && texts(album.window.decorView).contains("英超争冠形势专刊") }
        assertTrue(texts(album.window.decorView).contains("目录"))
        val web = album.findViewById<WebView>(R.id.special_Web)
        // The album content is loaded into the WebView as data with a base URL, and the shadow
        // keeps the last such data for this check.
        assertEquals("<p>曼城阵容深度联赛第一。</p>", shadowOf(web).lastLoadDataWithBaseURL.data)
    }

    /** An album's PDF whose download failed downloads when tapped again. */
    @Test
    fun albumPdfDownloadsAgainAfterAFailure() {
        loginAs("20001")
        // The album's bookUrl points at a download path on the fake server, which gives the
        // download button something to fetch.
        server.find("news_articles", "newsId", "503").put("bookUrl", server.baseUrl() + "/download/special.pdf")
        val intent = Intent(RuntimeEnvironment.getApplication(), SpecialActivity::class.java).putExtra("id", "503")
        val album = Robolectric.buildActivity(SpecialActivity::class.java, intent).setup().get()
        val download = album.findViewById<View>(R.id.special_download)
        waitUntil { download.isShown }
        // The shadow of the system DownloadManager records each enqueued request and lets the test
        // set its status.
        val manager = shadowOf(AppData.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        download.performClick()
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast())
        // Request indexes start at 0, so the latest request is count − 1.
        val first = manager.requestCount
        shadowOf(manager.getRequest(first - 1L)).status = DownloadManager.STATUS_FAILED
        // Once the failure is seen, a tap starts the download again.
        waitUntil { download.performClick(); manager.requestCount > first }
        // Marking the new request successful is what leads the app to report completion with a
        // toast.
        shadowOf(manager.getRequest(manager.requestCount - 1L)).status = DownloadManager.STATUS_SUCCESSFUL
        waitUntil { ShadowToast.getTextOfLatestToast() == "下载完成" }
    }
}
