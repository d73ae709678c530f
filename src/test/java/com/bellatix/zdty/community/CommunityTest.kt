/*
 * Robolectric tests of the community pages: the category post lists inside MainActivity's
 * IntelFragment, post detail, topic lists and personal pages. Category lists are reached from
 * MainActivity through IntelFragment, then CommunityFragment, then one CommunityListFragment for
 * each cateId argument. Rows are found by their visible text rather than by position. Actions such
 * as liking, following, commenting and reporting are checked against the fake server's records
 * (bbs_posts, experts, comments, friends) as well as on screen. Every test starts with consent
 * set; tests that act as a user log in as 10001 before opening a screen.
 */
package com.bellatix.zdty.community

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.community.PersonalPageActivity
import com.bellatix.zdty.activity.community.PostDetailActivity
import com.bellatix.zdty.activity.community.TopicPostActivity
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.fragment.community.CommunityFragment
import com.bellatix.zdty.fragment.community.CommunityListFragment
import com.bellatix.zdty.fragment.home.IntelFragment
import com.bellatix.zdty.fragment.intel.ModelListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The community (tab 情报): browsing and liking, post detail, topics and personal pages. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class CommunityTest : AppTest() {

    /**
     * Runs before each test, so every screen opens as if the user has already agreed.
     */
    @Before
    fun returningUser() {
        AppData.setIsAgree(true)
    }

    @Test
    fun browseByCategoryAndLike() {
        loginAs("10001")
        val main = openCommunity()
        // cateId "0" is the 热门 list, the one shown first.
        val hot = list(main, "0")
        waitUntil { "欧冠八强谁能笑到最后" in texts(hot) }
        show("community-hot", hot)
        val shown = texts(hot)
        assertTrue("#欧冠淘汰赛" in shown)
        // On 热门, the basketball post is listed before the football one.
        assertTrue(shown.indexOf("季后赛西部格局预测") < shown.indexOf("欧冠八强谁能笑到最后"))

        // Tapping the 足球 category brings up the list whose cateId is "1".
        row(community(main), "足球").performClick()
        val football = list(main, "1")
        waitUntil { "拜仁的高位逼抢" in texts(football) }
        assertFalse("季后赛西部格局预测" in texts(football))
        // The like count starts at 12, and one tap should make it 13 both on screen and on the
        // server.
        val like = row(football, "欧冠八强谁能笑到最后").findViewById<CheckedTextView>(R.id.tv_post_like)
        assertEquals("12", like.text.toString())
        like.performClick()
        // The row is looked up again on each check, because the RecyclerView may rebind its views.
        waitUntil { row(football, "欧冠八强谁能笑到最后").findViewById<CheckedTextView>(R.id.tv_post_like).text == "13" }
        assertTrue(row(football, "欧冠八强谁能笑到最后").findViewById<CheckedTextView>(R.id.tv_post_like).isChecked)
        assertEquals(13, server.find("bbs_posts", "postId", "1").getIntValue("likes"))
        show("community-football", football)

        row(football, "欧冠八强谁能笑到最后").performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(PostDetailActivity::class.java.name, next.component!!.className)
        assertEquals("1", next.getStringExtra("id"))
    }

    @Test
    fun aLikeAnsweredAfterAnotherRowWasTappedGoesToTheLikedPost() {
        loginAs("10001")
        val main = openCommunity()
        row(community(main), "足球").performClick()
        val football = list(main, "1")
        waitUntil { "拜仁的高位逼抢" in texts(football) && "欧冠八强谁能笑到最后" in texts(football) }
        // Saves the other row's count so the test can show afterwards that it did not change.
        val other = row(football, "拜仁的高位逼抢").findViewById<CheckedTextView>(R.id.tv_post_like).text.toString()
        row(football, "欧冠八强谁能笑到最后").findViewById<CheckedTextView>(R.id.tv_post_like).performClick()
        // Before the answer arrives the user opens another post.
        row(football, "拜仁的高位逼抢").performClick()
        // The server count of 13 shows the like has landed; the settle then lets the screen catch
        // up.
        waitUntil { server.find("bbs_posts", "postId", "1").getIntValue("likes") == 13 }
        settle(500)
        show("community-like-other-row", football)
        // The reply must update only the post that was liked, with the other row keeping its saved
        // count.
        assertEquals("13", row(football, "欧冠八强谁能笑到最后").findViewById<CheckedTextView>(R.id.tv_post_like).text.toString())
        assertEquals(other, row(football, "拜仁的高位逼抢").findViewById<CheckedTextView>(R.id.tv_post_like).text.toString())
    }

    @Test
    fun postDetailRepliesAndFollow() {
        loginAs("10001")
        val act = Robolectric.buildActivity(PostDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PostDetailActivity::class.java).putExtra("id", "1")).setup().get()
        val root = act.window.decorView
        waitUntil { texts(root).containsAll(listOf("主客场两回合，变数很大", "热门评论1")) }
        show("post-detail", root)
        val shown = texts(root)
        listOf("欧冠八强谁能笑到最后", "老王说球", "曼城", "阿森纳", "曼城主场强势，让球可期", "#欧冠淘汰赛", "热门评论1", "全部评论2")
            .forEach { assertTrue("$it in $shown", it in shown) }

        val images = act.findViewById<RecyclerView>(R.id.post_image_list)
        // The post has two images. Tapping the second opens a viewer that shows "2/2", and
        // pressing back closes it.
        assertEquals(2, images.adapter!!.itemCount)
        images.getChildAt(1).performClick()
        waitUntil { "2/2" in texts(root) }
        act.onBackPressedDispatcher.onBackPressed()

        act.findViewById<View>(R.id.iv_post_subscribe).performClick()
        // Following hides the button, and the expert's fans go from 888 to 889.
        waitUntil { act.findViewById<View>(R.id.iv_post_subscribe).visibility == View.GONE }
        assertEquals("889", server.find("experts", "userId", "20001").getString("fans"))

        act.findViewById<View>(R.id.tv_comment).performClick()
        act.findViewById<EditText>(R.id.edit_comment).setText("看好皇马两回合晋级")
        act.findViewById<View>(R.id.send_bt).performClick()
        waitUntil { "看好皇马两回合晋级" in texts(act.findViewById(R.id.comment_list)) }
        // The header is the list's first text and goes from 全部评论2 to 全部评论3.
        assertEquals("全部评论3", texts(act.findViewById(R.id.comment_list)).first())
        // The new comment is stored with the post's id "1" as its targetId.
        assertEquals("1", server.find("comments", "comment", "看好皇马两回合晋级").getString("targetId"))

        row(act.findViewById(R.id.comment_list), "主客场两回合，变数很大").findViewById<View>(R.id.comment_like).performClick()
        // Liking the comment raises its count to 4 and adds user 10001 to its likers.
        waitUntil { row(act.findViewById(R.id.comment_list), "主客场两回合，变数很大").findViewById<TextView>(R.id.comment_like).text == "4" }
        assertTrue(server.find("comments", "id", "3").getJSONArray("likers").contains("10001"))
    }

    @Test
    fun topicPostsSortedAsChosen() {
        // No login is needed to read a topic.
        val act = Robolectric.buildActivity(TopicPostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TopicPostActivity::class.java).putExtra("id", "101")).setup().get()
        val list = act.findViewById<RecyclerView>(R.id.recycler_post_list)
        waitUntil { "拜仁的高位逼抢" in texts(list) }
        show("topic", act.window.decorView)
        assertTrue("#欧冠淘汰赛" in texts(act.window.decorView))
        // The default order puts 拜仁的高位逼抢 first, and 最热 reverses it.
        assertEquals(listOf("拜仁的高位逼抢", "欧冠八强谁能笑到最后"), titles(list))
        click(act.window.decorView, "最热")
        waitUntil { titles(list).first() == "欧冠八强谁能笑到最后" }
        assertEquals(listOf("欧冠八强谁能笑到最后", "拜仁的高位逼抢"), titles(list))
    }

    @Test
    fun personalPagePostsRepliesFollowReport() {
        loginAs("10001")
        val act = Robolectric.buildActivity(PersonalPageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PersonalPageActivity::class.java).putExtra("userId", "20001")).setup().get()
        val root = act.window.decorView
        waitUntil { "拜仁的高位逼抢" in texts(root) }
        show("personal", root)
        listOf("老王说球", "发帖 3", "回帖 2", "888").forEach { assertTrue(it in texts(root)) }

        click(root, "回帖 2")
        waitUntil { "评论：曼城的传控也很难破解" in texts(root) }
        assertTrue("回复@蜥蜴球迷：皇马的中场太稳了，看好晋级" in texts(root))

        // Counts the friends before following, so the check is exactly one more.
        val follows = server.list("friends").size
        act.findViewById<View>(R.id.iv_follow).performClick()
        waitUntil { server.list("friends").size == follows + 1 && server.find("experts", "userId", "20001").getString("fans") == "889" }

        act.findViewById<View>(R.id.iv_report).performClick()
        // Report opens FeedbackActivity, carrying the reported user's id as targetId.
        val report = shadowOf(act).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, report.component!!.className)
        assertEquals("20001", report.getStringExtra("targetId"))
    }

    /** The tab's top tabs change its page: 模型 the models, 情报 (where it opens) the community. */
    @Test
    fun topTabsChangeThePage() {
        // The data switch comes from the platform fixture and is set before MainActivity opens.
        AppData.setDataSwitch(server.obj("platform").getString("switch"))
        val main = openCommunity()
        val intel = main.supportFragmentManager.fragments.first { it is IntelFragment }
        // The visible page is the first resumed child of IntelFragment, or null while none has
        // resumed.
        fun page(): Fragment? = intel.childFragmentManager.fragments.firstOrNull { it.isResumed }
        waitUntil { page() is CommunityFragment }
        main.findViewById<View>(R.id.tv_model).performClick()
        waitUntil { page() is ModelListFragment && "实力量化" in texts(page()!!.requireView()) }
        main.findViewById<View>(R.id.tv_intel).performClick()
        waitUntil { page() is CommunityFragment }
    }

    /**
     * Tapping layout_main_data switches the bottom bar to the tab that holds IntelFragment.
     */
    private fun openCommunity(): FragmentActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.layout_main_data).performClick()
        return main
    }

    /**
     * Throws if either fragment is not attached yet, so callers wait for the page first.
     */
    private fun communityFragment(main: FragmentActivity): Fragment =
        main.supportFragmentManager.fragments.first { it is IntelFragment }
            .childFragmentManager.fragments.first { it is CommunityFragment }

    private fun community(main: FragmentActivity): View = communityFragment(main).requireView()

    /** The post list of one category tab (cateId "0" is 热门). */
    private fun list(main: FragmentActivity, cateId: String): View {
        // Waits for any child fragment with this cateId, then takes the CommunityListFragment that
        // has it.
        waitUntil { communityFragment(main).childFragmentManager.fragments.any { it.arguments?.getString("cateId") == cateId } }
        return communityFragment(main).childFragmentManager.fragments
            .first { it is CommunityListFragment && it.arguments?.getString("cateId") == cateId }.requireView()
    }

    /** The titles of the posts a list shows, in order. */
    private fun titles(list: View): List<String> = (0 until (list as RecyclerView).childCount)
        .mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_post_title)?.text?.toString() }

    /** The row of a list that shows this text. */
    private fun row(root: View, text: String): View {
        // A depth-first search that skips hidden views and returns the first TextView whose whole
        // text equals the given text.
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // If nothing matches, the error lists the texts that are on screen.
        var v: View = checkNotNull(find(root)) { "no \"$text\" among ${texts(root)}" }
        // Climbs to the view directly under a RecyclerView, which is the list row itself.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }
}
