package com.bellatix.zdty.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Base of the account screens' tests: a returning user's start (privacy already agreed), no token
 * left from an earlier test, and a phone-sized screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
abstract class AccountTest : AppTest() {

    @Before
    fun returningGuest() {
        AppData.setIsAgree(true)
        AppData.setToken("")
        UserInfo.getInstance().clearData()
    }

    /** The main screen on its 我的 tab. */
    protected fun myTab(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.layout_main_my).performClick()
        settle(500)
        return main
    }

    /** The screen the last click started, created as the system would. */
    protected fun started(from: Activity): Activity {
        val intent = checkNotNull(shadowOf(from).nextStartedActivity) { "nothing started" }
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    protected fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    /** Taps a view as a finger would: only when it takes clicks. */
    protected fun tap(screen: Activity, id: Int) = screen.findViewById<View>(id).let {
        assertTrue("${screen.resources.getResourceEntryName(id)} takes no clicks", it.isClickable)
        it.performClick()
    }
}
