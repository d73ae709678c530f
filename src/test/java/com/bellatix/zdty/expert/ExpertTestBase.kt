package com.bellatix.zdty.expert

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.data.AppData
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** What the tests of the experts, plans and columns share: starting screens and clicking list rows. */
abstract class ExpertTestBase : AppTest() {

    /** The app's buttons ignore taps for a while after one (a debounce shared by all); let that pass. */
    @After
    fun letDebounceExpire() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }

    /** Starts a screen as a user who has agreed to the privacy summary (the start's own test covers that step). */
    protected fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T {
        AppData.setIsAgree(true)
        // the tabs the platform config switches on, as the launcher stores them
        AppData.setDataSwitch(server.obj("platform").getJSONObject("switch").toString())
        return Robolectric.buildActivity(cls, intent).setup().also { controllers[it.get()] = it }.get()
    }

    protected val controllers = HashMap<Activity, ActivityController<*>>()

    /** The screen the app opens next from this one, started as Android would start it. */
    protected fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        var intent: Intent? = null
        waitUntil { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        check(intent!!.component!!.className == cls.name) { "opened ${intent!!.component!!.className}" }
        return start(cls, intent)
    }

    protected fun root(a: Activity): View = a.window.decorView

    protected fun shows(a: Activity, vararg text: String) = try {
        waitUntil(20_000) { texts(root(a)).map { it.trim() }.containsAll(text.toList()) }
    } catch (e: IllegalStateException) {
        throw IllegalStateException("${text.filter { it !in texts(root(a)).map { t -> t.trim() } }} not among ${texts(root(a))}")
    }

    protected fun dialog(): Dialog {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    protected fun dialogView(): View = dialog().window!!.decorView

    /** The list row that shows this text (and holds the view `with`, when given). */
    protected fun row(root: View, text: String, with: Int = View.NO_ID): View {
        fun rowOf(v: View): View {
            var r = v
            while (r.parent !is RecyclerView) r = r.parent as View
            return r
        }
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString().trim() == text ->
                rowOf(v).takeIf { with == View.NO_ID || it.findViewById<View>(with) != null }
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return checkNotNull(find(root)) { "no \"$text\" among ${texts(root)}" }
    }

    protected fun clickRow(root: View, text: String) {
        row(root, text).performClick()
        settle(300)
    }

    protected fun clickId(root: View, id: Int) {
        root.findViewById<View>(id).performClick()
        settle(300)
    }

    protected fun user(id: String): JSONObject = server.find("users", "userId", id)

    protected fun follows(userId: String, target: String) =
        server.list("friends").any { (it as JSONObject).getString("userId") == userId && it.getString("opUserId") == target }
}
