package com.bellatix.zdty

import android.app.Activity
import com.bellatix.zdty.activity.login.GuidePageActivity
import com.bellatix.zdty.data.AppData
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README). It does the host's part: with the backend stand-in running, it
 * starts the launcher as a first start would, agrees to the privacy summary and follows the app to
 * its main screen, writing what each screen shows (texts, and a PNG) under target/shots/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        // A first start: no consent stored (the app's preferences outlive a test in this JVM).
        AppData.setIsAgree(false)
        AppData.setToken("")
        val guide = Robolectric.buildActivity(GuidePageActivity::class.java).setup().get()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val consent = ShadowDialog.getLatestDialog().window!!.decorView
        show("start-1-consent", consent)
        click(consent, "同意并继续")
        settle(1_500)
        show("start-2-advert", guide.window.decorView)
        var next: android.content.Intent? = null
        waitUntil(15_000) { shadowOf(guide).nextStartedActivity?.also { next = it } != null }
        @Suppress("UNCHECKED_CAST")
        val main = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<Activity>, next)
            .setup().get()
        settle(3_000)
        show("start-3-main", main.window.decorView)
    }
}
