/*
 * Drives the publishing flow of the community screens through Robolectric activities and checks
 * the outcome in the records that `server` keeps. Each test logs in with loginAs, reaches
 * ReleasePostActivity through openRelease (which itself goes through community), fills the fields
 * and asserts on `bbs_posts` rows looked up with server.find. A gallery pick is simulated in three
 * steps: grant READ_MEDIA_IMAGES, register a pathCursor for a content Uri on the shadow content
 * resolver, then click the image list's first cell and feed RESULT_OK with that Uri back to the
 * started activity-for-result. stored checks an image address with a fresh OkHttpClient request.
 */
package com.bellatix.zdty.community

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.community.PersonalPageActivity
import com.bellatix.zdty.adapter.community.PostImgAdapter
import com.bellatix.zdty.activity.community.ReleasePostActivity
import com.bellatix.zdty.activity.my.release.RealNameActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.fragment.community.CommunityFragment
import com.bellatix.zdty.fragment.home.IntelFragment
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Publishing (the community's "+"), editing a draft and deleting a post, and the checks before them. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class PublishTest : AppTest() {

    @Before
    fun returningUser() {
        // Runs before every test, so each one starts with AppData's agree flag set to true
        // whatever an earlier test left.
        AppData.setIsAgree(true)
    }

    @Test
    fun publishWithImageAndTopicThenDelete() {
        // Account 20001 gets through the checks before publishing that account 10001 fails in
        // checksBeforePublishing.
        loginAs("20001")
        val release = openRelease()
        val root = release.window.decorView
        release.findViewById<EditText>(R.id.edit_title).setText("皇马次回合首发猜想")
        release.findViewById<EditText>(R.id.edit_context).setText("次回合客场作战，安切洛蒂大概率会派出最稳的中场组合。")
        release.findViewById<View>(R.id.iv_topic).performClick()
        // The `== true` turns a null dialog (none shown yet) into false, so the wait keeps going
        // instead of failing.
        waitUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && "#欧冠淘汰赛" in texts(it.window!!.decorView) } == true }
        // The topic row is found among the list's currently attached children by its text; rows
        // scrolled out of view would not be searched.
        val topics = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.topic_list)
        (0 until topics.childCount).map { topics.getChildAt(it) }.first { "#欧冠淘汰赛" in texts(it) }.performClick()
        // The chosen topic shows on the page with a space after '#', unlike the "#欧冠淘汰赛" text in
        // the dialog's list.
        assertTrue("# 欧冠淘汰赛" in texts(root))

        // A photo from the gallery is uploaded to the stand-in's storage by the signed address.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The Uri is only a key: the cursor registered for it answers the path of post1.png,
        // resolved against the working directory.
        val photo = Uri.parse("content://gallery.test/images/7")
        shadowOf(release.contentResolver).setCursor(photo, pathCursor(File("stubs/server/data/img/post1.png").absolutePath))
        // The first cell of the image list is the one that opens the picker; the shadow records
        // the started intent for the next line.
        release.findViewById<RecyclerView>(R.id.post_image_list).getChildAt(0).performClick()
        val pick = shadowOf(release).nextStartedActivityForResult
        // Delivers the pick as if the gallery had returned it, with the photo's Uri as the result
        // data.
        shadowOf(release).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        val images = release.findViewById<RecyclerView>(R.id.post_image_list).adapter as PostImgAdapter
        // A successful upload leaves two entries, the first being the uploaded address, which
        // stored must confirm is fetchable and non-empty.
        waitUntil { images.itemCount == 2 && stored(images.data[0]) }
        show("release", root)

        release.findViewById<View>(R.id.post_bt).performClick()
        // The elvis gives an empty list while no dialog exists, so `in` is false rather than a
        // null dereference.
        waitUntil { "发帖成功" in (ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) } ?: emptyList()) }
        val post = server.find("bbs_posts", "postTitle", "皇马次回合首发猜想")
        assertEquals("0", post.getString("postState")) // with an image it waits for review
        assertEquals("101", post.getString("topicId"))
        assertEquals("1", post.getString("cateId"))
        val image = post.getJSONArray("postImgs").getString(0)
        // The image address is passed as the message, so a failure shows the address actually
        // saved.
        assertTrue(image, image.contains("/oss/19/"))
        assertTrue(stored(image))

        click(ShadowDialog.getLatestDialog().window!!.decorView, "立即跳转")
        val next = shadowOf(release).nextStartedActivity
        assertEquals(PersonalPageActivity::class.java.name, next.component!!.className)
        val page = Robolectric.buildActivity(PersonalPageActivity::class.java, next).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recycle_community)
        waitUntil { "皇马次回合首发猜想" in texts(list) }
        show("personal-mine", page.window.decorView)

        // Row 0 is taken to be the new post; its more button opens the menu whose 删除 asks for a
        // second confirmation.
        list.getChildAt(0).findViewById<View>(R.id.tv_more_bt).performClick()
        click(ShadowDialog.getLatestDialog().window!!.decorView, "删除")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "确认")
        waitUntil { "皇马次回合首发猜想" !in texts(list) }
        // `post` is the record fetched before the deletion; reading it again expects the deletion
        // to have changed its postState to -3 in that same object.
        assertEquals("-3", post.getString("postState"))
    }

    @Test
    fun aPhotoThatFailsToUploadIsNotPublished() {
        loginAs("20001")
        val release = openRelease()
        release.findViewById<EditText>(R.id.edit_title).setText("皇马次回合首发猜想")
        release.findViewById<EditText>(R.id.edit_context).setText("次回合客场作战，安切洛蒂大概率会派出最稳的中场组合。")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = Uri.parse("content://gallery.test/images/8")
        val broken = File.createTempFile("photo", ".png").apply { deleteOnExit() } // empty: no picture to upload
        shadowOf(release.contentResolver).setCursor(photo, pathCursor(broken.absolutePath))
        release.findViewById<RecyclerView>(R.id.post_image_list).getChildAt(0).performClick()
        shadowOf(release).receiveResult(shadowOf(release).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        // A zero-byte file yields the failure toast rather than an uploaded address.
        waitUntil { ShadowToast.getTextOfLatestToast() == "上传失败" }
        // After the failure the list is back to its single starting entry, with no address for the
        // failed photo.
        assertEquals(listOf(""), (release.findViewById<RecyclerView>(R.id.post_image_list).adapter as PostImgAdapter).data)

        release.findViewById<View>(R.id.post_bt).performClick()
        waitUntil { "发帖成功" in (ShadowDialog.getLatestDialog()?.window?.decorView?.let { texts(it) } ?: emptyList()) }
        val post = server.find("bbs_posts", "postTitle", "皇马次回合首发猜想")
        assertEquals("1", post.getString("postState")) // without an image it needs no review
        // The post still goes out, with an empty image array, so a failed upload does not block
        // publishing.
        assertEquals(0, post.getJSONArray("postImgs").size)
    }

    @Test
    fun aGalleryPickWithNoFileAddsNoImage() {
        loginAs("20001")
        val release = openRelease()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // The gallery answers no cursor for the first and a row with no file path for the second.
        val noPath = Uri.parse("content://gallery.test/images/9")
        shadowOf(release.contentResolver).setCursor(noPath, pathCursor(null))
        val images = release.findViewById<RecyclerView>(R.id.post_image_list)
        // The first Uri has no cursor registered in this test, and the second has a cursor whose
        // row holds a null path; both picks must add nothing.
        for (photo in listOf(Uri.parse("content://gallery.test/images/8"), noPath)) {
            images.getChildAt(0).performClick()
            shadowOf(release).receiveResult(shadowOf(release).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        }
        awaitHttpCalls()
        settle(300)
        // One item means only the picker cell remains after any uploads started and the UI
        // settled.
        assertEquals(1, images.adapter!!.itemCount)
    }

    @Test
    fun editDraftAndPublish() {
        loginAs("20001")
        // The personal page is opened directly for 20001, so that user's own posts, drafts
        // included, are listed.
        val page = Robolectric.buildActivity(PersonalPageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PersonalPageActivity::class.java).putExtra("userId", "20001")).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recycle_community)
        waitUntil { "英超争冠草稿" in texts(list) }
        list.getChildAt(0).findViewById<View>(R.id.tv_more_bt).performClick()
        click(ShadowDialog.getLatestDialog().window!!.decorView, "编辑")
        // 编辑 starts the publish screen; building it from the started intent keeps whatever
        // identifies the draft.
        val edit = Robolectric.buildActivity(ReleasePostActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val title = edit.findViewById<EditText>(R.id.edit_title)
        // Waiting for both title and topic means the draft has fully loaded before the title is
        // overwritten, so the load cannot replace the edit.
        waitUntil { title.text.toString() == "英超争冠草稿" && "# 英超争冠" in texts(edit.window.decorView) }
        title.setText("英超争冠看最后五轮")
        edit.findViewById<View>(R.id.post_bt).performClick()
        // Editing ends by finishing the screen, not by the success dialog a new post shows.
        waitUntil { edit.isFinishing }
        val post = server.find("bbs_posts", "postId", "6")
        assertEquals("英超争冠看最后五轮", post.getString("postTitle"))
        // The edited draft is saved as state 1 with its topic 102 kept from the draft.
        assertEquals("1", post.getString("postState"))
        assertEquals("102", post.getString("topicId"))
    }

    @Test
    fun checksBeforePublishing() {
        // Without real-name verification the "+" asks to verify first.
        loginAs("10001")
        // Account 10001 lacks real-name verification, so the "+" shows the prompt instead of
        // opening the publish screen.
        val main = community()
        main.findViewById<View>(R.id.iv_community_posted).performClick()
        click(ShadowDialog.getLatestDialog().window!!.decorView, "前往认证")
        // nextStartedActivity removes the intent it returns, so the queue is empty again after
        // this check.
        assertEquals(RealNameActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Without a bound phone it says so and opens nothing.
        AppData.setIsBind(false)
        main.findViewById<View>(R.id.iv_community_posted).performClick()
        settle(200)
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)

        // An empty title or a short body is refused before anything is sent.
        loginAs("20001")
        // openRelease requires the "+" to start the publish screen, so this step depends on 20001
        // passing both checks.
        val release = openRelease()
        // Both fields are still empty, so the title check is the one that fires first.
        release.findViewById<View>(R.id.post_bt).performClick()
        settle(200)
        assertEquals("标题不可为空", ShadowToast.getTextOfLatestToast())
        release.findViewById<EditText>(R.id.edit_title).setText("短文")
        // A three-character body falls under the 20-character minimum the toast states, though the
        // title is now set.
        release.findViewById<EditText>(R.id.edit_context).setText("太短了")
        release.findViewById<View>(R.id.post_bt).performClick()
        settle(200)
        assertEquals("正文内容最少20个字", ShadowToast.getTextOfLatestToast())
        assertFalse(release.isFinishing)
        // server.find gives null when no record matches, proving nothing was sent.
        assertNull(server.find("bbs_posts", "postTitle", "短文"))
    }

    /** The community tab of the main screen, its tabs loaded. */
    private fun community(): FragmentActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // layout_main_data switches the main screen to its community tab; the wait on a known post
        // title is the sign its lists arrived.
        main.findViewById<View>(R.id.layout_main_data).performClick()
        waitUntil { "欧冠八强谁能笑到最后" in texts(main.window.decorView) }
        return main
    }

    /** The publish screen as "+" opens it on the 足球 tab. */
    private fun openRelease(): ReleasePostActivity {
        val main = community()
        // The community view sits two fragment levels down: an IntelFragment in the activity, then
        // a CommunityFragment among its children.
        val community = main.supportFragmentManager.fragments.first { it is IntelFragment }
            .childFragmentManager.fragments.first { it is CommunityFragment }.requireView()
        val tabs = community.findViewById<RecyclerView>(R.id.recycle_post)
        (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { "足球" in texts(it) }.performClick()
        // Page index 1 of the pager is the 足球 tab, and the "+" takes its category from the current
        // page.
        waitUntil { community.findViewById<ViewPager2>(R.id.viewPager2_name).currentItem == 1 }
        community.findViewById<View>(R.id.iv_community_posted).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // Category "1" is the cateId the published post is later checked to carry.
        assertEquals("1", intent.getStringExtra("cateId"))
        val release = Robolectric.buildActivity(ReleasePostActivity::class.java, intent).setup().get()
        waitUntil { "足球" in texts(release.window.decorView) }
        return release
    }

    /** Whether the stand-in's storage holds a file at this address. */
    private fun stored(url: String) = url.startsWith("http") &&
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.isSuccessful && it.body!!.bytes().isNotEmpty() }

    /** What the media store answers for a picked photo: its file path. */
    private fun pathCursor(path: String?) = object : BaseCursor() {
        // Every column name maps to index 0, so whichever column the app asks for, getString
        // returns the given path.
        override fun getColumnIndexOrThrow(columnName: String) = 0
        // moveToFirst always reports a row, so a null path still gives one row, just without a
        // file path.
        override fun moveToFirst() = true
        override fun getString(columnIndex: Int) = path
        override fun close() {}
    }
}
