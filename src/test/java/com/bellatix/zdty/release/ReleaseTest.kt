package com.bellatix.zdty.release

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.release.EditPlanActivity
import com.bellatix.zdty.activity.my.release.ExpertActivity
import com.bellatix.zdty.activity.my.release.ReleasePlanActivity
import com.bellatix.zdty.activity.my.release.SelectMatchActivity
import com.bellatix.zdty.view.richeditor.RichEditor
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

/** 我的 → 参谋总部 as the expert 老王说球, and the screens the plan form launches for a result. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class ReleaseTest : AccountTest() {

    /** The expert's HQ, opened from the 我的 tab. */
    protected fun hq(): Activity {
        // 我的 shows an IP author 直播记录 where an expert has 参谋总部: here 老王说球 is an expert only.
        server.find("users", "userId", "20001")["ipAdviser"] = false
        loginAs("20001")
        val main = myTab()
        waitUntil { main.findViewById<TextView>(R.id.my_name).text == "老王说球" }
        settle(300)
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        click(main.findViewById(R.id.my_swipe), "参谋总部")
        return started(main).also { assertTrue(it is ExpertActivity) }
    }

    protected fun list(hq: Activity, entry: String, shows: String): Activity {
        click(hq.window.decorView, entry)
        val list = started(hq)
        waitUntil { shows in texts(list.window.decorView) }
        return list
    }

    /** Runs a screen the plan form launched for a result, and hands its result back. */
    protected fun <T : Activity> forResult(form: Activity, cls: Class<T>, act: (T) -> Unit) {
        val asked = shadowOf(form).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(cls, asked).setup().get()
        act(screen)
        waitUntil { screen.isFinishing }
        shadowOf(form).receiveResult(asked, shadowOf(screen).resultCode, shadowOf(screen).resultIntent ?: Intent())
        settle(200)
    }

    /** The single-match form that [entry] opens, once it counts the 2 open matches. */
    protected fun singleForm(hq: Activity, entry: String): Activity {
        click(hq.window.decorView, entry)
        val form = started(hq)
        waitUntil { form.findViewById<TextView>(R.id.match_num).hint == "共计2场比赛可选" }
        return form
    }

    /** Picks the match of [team] in the form's match picker. */
    protected fun pickMatch(form: Activity, team: String) {
        form.findViewById<android.view.View>(R.id.match_select_layout).performClick()
        forResult(form, SelectMatchActivity::class.java) {
            waitUntil { team in texts(it.window.decorView) }
            click(it.window.decorView, team)
        }
    }

    /** Writes the plan's title and body in 方案内容 and saves them. */
    protected fun writePlan(form: Activity, title: String, body: String) {
        forResult(form, EditPlanActivity::class.java) {
            it.findViewById<EditText>(R.id.plan_title_edit).setText(title)
            it.findViewById<RichEditor>(R.id.editor).html = "<p>$body</p>"
            it.findViewById<android.view.View>(R.id.context_save).performClick()
        }
    }

    /** The release buttons ignore taps within 3 s of the last one. */
    protected fun tapLater(root: android.view.View, id: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        root.findViewById<android.view.View>(id).performClick()
    }
}
