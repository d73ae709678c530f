/*
 * Drives the message centre and the feedback screens as user 10001 and checks each result both on
 * screen and in the test server's collections. The first test finds the MessageFragment pages of
 * MyMessageActivity by their "type" argument and checks that showing a kind marks only that kind
 * read. It then follows each kind's first row by building the started activity from the intent the
 * click left behind, and deletes a row in edit mode. The second test goes through
 * FeedbackActivity's checks in order, sends a feedback and opens the reply screen of one the
 * server already holds.
 */
package com.bellatix.zdty.wallet

import android.content.Intent
import android.os.Looper
import android.widget.CheckedTextView
import java.time.Duration
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.community.PostDetailActivity
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.activity.my.function.FeedbackReplyActivity
import com.bellatix.zdty.activity.my.function.MyMessageActivity
import com.bellatix.zdty.activity.my.function.NoticeActivity
import com.bellatix.zdty.fragment.my.MessageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MessageTest : AppTest() {
    // Consent given, as every user past the first start.
    @org.junit.Before
    fun agreed() = com.bellatix.zdty.data.AppData.setIsAgree(true)

    /**
     * Counts user 10001's messages of one type on the server whose readState is anything but "1";
     * a missing readState gives null from getString, so it counts as unread too.
     */
    private fun unread(type: String) = server.list("messages").count {
        (it as JSONObject).getString("userId") == "10001" && it.getString("type") == type && it.getString("readState") != "1"
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun messageCentreReadsOpensAndDeletes() {
        loginAs("10001")
        // setup() takes the activity through create, start and resume, so its fragments exist when
        // the next line looks for them.
        val centre = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        // The centre holds one MessageFragment per kind, told apart only by the "type" argument;
        // first throws if no page carries the type asked for.
        val page = centre.supportFragmentManager.fragments.filterIsInstance<MessageFragment>()
            .first { it.arguments?.getString("type") == "1" }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycle_record)
        // Waiting for a known row first makes sure the page has loaded before the read marks are
        // checked.
        waitUntil { texts(list).contains("春季赛事活动开启，参与即送弹珠") }
        // The shown kind is read; the others keep their unread marks.
        waitUntil { unread("1") == 0 }
        // Checked before the next tab is shown, while type 2 messages are still unread on the
        // server.
        assertEquals("1", centre.findViewById<TextView>(R.id.sub_red_hint).text.toString())
        tap(centre.window.decorView, "订阅")
        // Showing that tab is what clears type 2, and type 3 stays unread because its tab has not
        // been opened yet.
        waitUntil { unread("2") == 0 }
        assertTrue(unread("3") > 0)

        // The announcement row opens the announcement.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity pops the intent the row click started, and building NoticeActivity
        // with it hands over the same extras a real start would.
        val notice = Robolectric.buildActivity(NoticeActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        waitUntil { notice.findViewById<TextView>(R.id.notice_title).text.toString() == "春季赛事活动开启" }

        // A subscription's row opens the new plan; a like's the post, a comment's the post with the reply open.
        fun opened(tab: String, type: String): Intent {
            tap(centre.window.decorView, tab)
            // The page is looked up after the tap, by the same type argument as above.
            val rows = centre.supportFragmentManager.fragments.filterIsInstance<MessageFragment>()
                .first { it.arguments?.getString("type") == type }.requireView().findViewById<RecyclerView>(R.id.recycle_record)
            // The row must be bound before the click, or the !! below throws on a null view
            // holder.
            waitUntil { rows.findViewHolderForAdapterPosition(0) != null }
            rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            // The popped intent is consumed here, so each call of opened sees only the start
            // caused by its own click.
            return shadowOf(centre).nextStartedActivity
        }
        val plan = Robolectric.buildActivity(OptionDetailActivity::class.java, opened("订阅", "2")).setup().get()
        waitUntil { texts(plan.window.decorView).contains("[让球]曼城主场让球稳") }
        val liked = Robolectric.buildActivity(PostDetailActivity::class.java, opened("点赞", "3")).setup().get()
        waitUntil { texts(liked.window.decorView).contains("阿森纳这赛季能夺冠吗") }
        val commented = Robolectric.buildActivity(PostDetailActivity::class.java, opened("评论", "4")).setup().get()
        // The reply text is looked for inside include_second_comment, so a match elsewhere on the
        // page would not pass.
        waitUntil { texts(commented.findViewById(R.id.include_second_comment)).contains("防线稳就有机会") }
        show("message-comment", commented.window.decorView)

        // Edit, pick the third row, delete, confirm.
        tap(centre.window.decorView, "系统通知")
        // From here a row click picks the row for deletion instead of opening it.
        centre.findViewById<View>(R.id.message_edit).performClick()
        // With the delete bar shown the third row lies below the fold: scroll to it.
        list.scrollToPosition(2)
        // Gives the list time to lay out after the scroll; without it position 2 may have no view
        // holder yet.
        settle(200)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        page.requireView().findViewById<View>(R.id.record_delete_bt).performClick()
        // The latest dialog is the delete confirmation, and its button is found by its text.
        click(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        // At least three rows were shown, since position 2 had a view holder, and after the
        // confirm two remain.
        waitUntil { list.adapter!!.itemCount == 2 }
        // The message with id 3 is gone from the server, not only from the list.
        assertNull(server.find("messages", "id", "3"))
    }

    @Test
    fun feedbackRefusesAnEmptyTextThenIsSentAndItsReplyShows() {
        loginAs("10001")
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        val root = feedback.window.decorView
        val send = feedback.findViewById<View>(R.id.feedback_button)
        // With nothing chosen the first check to fail is the type, so its toast comes before the
        // text check.
        send.performClick()
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast())
        tap(root, "充值问题")
        val types = feedback.findViewById<RecyclerView>(R.id.feedback_group)
        // Exactly one row is checked and it is the chosen type, so the list keeps a single choice;
        // every child must be a CheckedTextView or the cast throws.
        waitUntil { (0 until types.childCount).map { types.getChildAt(it) as CheckedTextView }.filter { it.isChecked }.map { it.text.toString() } == listOf("充值问题") }
        // The button takes one tap per five seconds (of the looper's clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_100))
        send.performClick()
        assertEquals("请输入补充说明", ShadowToast.getTextOfLatestToast())
        // The previous tap used up the five-second window again, so the clock moves on once more;
        // 5,100 ms leaves 100 ms to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5_100))
        feedback.findViewById<EditText>(R.id.edit_feedback).setText("充值后没有到账")
        feedback.findViewById<EditText>(R.id.edit_phone).setText("13800000001")
        send.performClick()
        // A sent feedback closes the screen, which is why the wait is on isFinishing.
        waitUntil { feedback.isFinishing }
        assertEquals("反馈成功，感谢您的建议", ShadowToast.getTextOfLatestToast())
        // last() is the newest record; its three fields hold the chosen type, the text and the
        // phone number.
        val sent = server.list("feedback").last() as JSONObject
        assertEquals(listOf("充值问题", "充值后没有到账", "13800000001"),
            listOf(sent.getString("contentType"), sent.getString("content"), sent.getString("contactWay")))

        // The content checked below differs from the text just sent, so id 11 names a feedback the
        // server held already.
        val reply = Robolectric.buildActivity(FeedbackReplyActivity::class.java, Intent().putExtra("id", "11")).setup().get()
        // Heading and reply sit in one text, separated by a blank line.
        waitUntil { texts(reply.window.decorView).contains("回复内容\n\n您好，充值有缓冲时间，现已到账，感谢反馈。") }
        assertTrue(texts(reply.window.decorView).contains("充值后余额没有马上到账"))
    }
}
