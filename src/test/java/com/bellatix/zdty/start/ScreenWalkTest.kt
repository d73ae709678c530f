/*
 * Walks the main ways in from the first screen by real touch events. touch checks that a control
 * is shown and has a size, finds its centre in window coordinates, and hit-tests the view tree at
 * that point so a covered control fails before the DOWN and UP events are sent. opened reads the
 * next intent the application started, checks its class and builds that activity. The walk accepts
 * the privacy dialog, skips the launcher, then taps through each bottom tab, opening one screen on
 * each and leaving it by its own back control. It ends at the picture check of the SMS login.
 */
package com.bellatix.zdty.start

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.community.PostDetailActivity
import com.bellatix.zdty.activity.competition.CompetitionDetailActivity
import com.bellatix.zdty.activity.data.DataQuantizationActivity
import com.bellatix.zdty.activity.expert.ExpertHomePageActivity
import com.bellatix.zdty.activity.login.GuidePageActivity
import com.bellatix.zdty.activity.login.LoginActivity
import com.bellatix.zdty.activity.login.LoginQuickActivity
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The ways in from the first screen, by touch on a phone of 360 by 740 dp: each control is tapped at
 * its centre through its window, so one that is 0 px, off the screen or under another view fails.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest : AppTest() {

    /** Taps the control's centre as a finger would; the touch must land on it or inside it. */
    private fun touch(control: View) {
        // The name is used only in failure messages: a TextView's text, else the id's resource
        // name, else "a view" when the id has no resource name and the lookup throws.
        val name = (control as? TextView)?.text ?: runCatching { control.resources.getResourceEntryName(control.id) }.getOrDefault("a view")
        check(control.isShown && control.width > 0 && control.height > 0) { "$name is hidden or 0 px" }
        val root = control.rootView
        val place = IntArray(2).also { control.getLocationInWindow(it) }
        val x = place[0] + control.width / 2
        val y = place[1] + control.height / 2
        // The centre must lie inside the root view, or the tap would land off the screen.
        check(x in 0 until root.width && y in 0 until root.height) { "$name is off the screen at $x,$y" }
        // Searches depth-first from the last child, which is drawn on top, to the first. It
        // returns the deepest clickable view that contains the point, falling back to the nearest
        // clickable ancestor.
        fun topClickable(v: View): View? {
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            if (!v.isShown || x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
            if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) topClickable(v.getChildAt(i))?.let { return it }
            return v.takeIf { it.isClickable }
        }
        // True when inner is outer itself or has outer somewhere in its parent chain.
        fun within(inner: View?, outer: View): Boolean = inner != null && (inner === outer || within(inner.parent as? View, outer))
        val hit = topClickable(root)
        // The hit may be the control, a clickable child inside it, or a clickable ancestor that
        // holds a non-clickable control; anything else means another view covers it.
        check(within(hit, control) || within(control, hit!!)) { "$name is covered by ${hit?.javaClass?.simpleName}" }
        val time = SystemClock.uptimeMillis()
        // A DOWN and an UP at the same point, 50 ms apart, make one tap as the window delivers it.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x.toFloat(), y.toFloat(), 0))
        settle(300)
    }

    private fun touchText(root: View, text: String) = touch(clickableWithText(root, text))

    /** The screen that the last touch opened, started as the host would. */
    private fun opened(from: Activity, expected: Class<out Activity>): Activity {
        // Intents are read at application level, so screens started by any activity are found.
        val next = checkNotNull(shadowOf(from.application).nextStartedActivity) { "nothing opened" }
        assertEquals(expected.name, next.component!!.className)
        return Robolectric.buildActivity(expected, next).setup().get()
    }

    /** The screen's own back control, touched, closes it. */
    private fun back(screen: Activity, id: Int) {
        touch(screen.findViewById(id))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun eachWayInFromTheStartIsReachedByTouch() {
        // Consent is not yet given, so the privacy dialog shows on launch.
        AppData.setIsAgree(false)
        val guide = Robolectric.buildActivity(GuidePageActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        touchText(ShadowDialog.getLatestDialog().window!!.decorView, "同意并继续")
        val skip = guide.findViewById<View>(R.id.tv_skip)
        waitUntil { skip.isShown }
        touch(skip)
        var nextMain: android.content.Intent? = null
        // Keeps the intent the launcher starts after skip, so the main screen can be built from
        // it.
        waitUntil { shadowOf(guide).nextStartedActivity?.also { nextMain = it } != null }
        val main = Robolectric.buildActivity(com.bellatix.zdty.MainActivity::class.java, nextMain).setup().get()
        val pager = main.findViewById<ViewPager2>(R.id.viewPager2_main)
        val screen = main.window.decorView
        // Gives the main screen time to load its first tab's data before any text is tapped.
        settle(2_000)

        // 高手: an expert's page, and back.
        touchText(screen, "红单哥")
        back(opened(main, ExpertHomePageActivity::class.java), R.id.iv_back)
        // 比赛: a match, and its back button.
        touch(main.findViewById(R.id.layout_main_match))
        // The tabs map to pager pages: the match tab is 0, layout_main_intel is 2,
        // layout_main_data is 3 and the 我的 tab is 4.
        assertEquals(0, pager.currentItem)
        touchText(screen, "皇家马德里")
        val match = opened(main, CompetitionDetailActivity::class.java)
        settle(1_000)
        back(match, R.id.competition_back)
        // 首页: a model's page.
        touch(main.findViewById(R.id.layout_main_intel))
        assertEquals(2, pager.currentItem)
        touchText(screen, "实力量化")
        back(opened(main, DataQuantizationActivity::class.java), R.id.iv_back)
        // 情报: a post and its back button; 发帖 asks a signed-out user to sign in.
        touch(main.findViewById(R.id.layout_main_data))
        assertEquals(3, pager.currentItem)
        touchText(screen, "季后赛西部格局预测")
        back(opened(main, PostDetailActivity::class.java), R.id.post_back)
        touch(main.findViewById(R.id.iv_community_posted))
        // Signed out, the post button opens the quick-login screen instead of the editor.
        assertEquals(LoginQuickActivity::class.java.name, shadowOf(main.application).nextStartedActivity.component!!.className)
        // 我的: sign-in by SMS code opens the picture check.
        touch(main.findViewById(R.id.layout_main_my))
        assertEquals(4, pager.currentItem)
        touchText(screen, "登录/注册")
        // The quick-login screen leads on to LoginActivity, where the SMS-code sign-in starts.
        val login = opened(opened(main, LoginQuickActivity::class.java), LoginActivity::class.java)
        touch(login.findViewById(R.id.login_phone))
        // The field is touched first, then filled directly, since no keyboard is simulated.
        login.findViewById<TextView>(R.id.login_phone).text = "13912345678"
        touch(login.findViewById(R.id.login_code_time))
        // Waits until the dialog's picture has loaded before tapping its button.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<ImageView>(R.id.image_code)?.drawable != null }
        touch(ShadowDialog.getLatestDialog().findViewById(R.id.image_code_button))
    }
}
