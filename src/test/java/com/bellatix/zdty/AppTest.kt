package com.bellatix.zdty

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bellatix.zdty.data.AppData
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import stubserver.StubServer

/**
 * Base of the app's tests: the backend stand-in runs with its seed data, and the app's development
 * environment, which points at it, is chosen as SwitchUrlActivity chooses it.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {
    protected val server: StubServer = StubServer.get()

    @Before
    fun resetServer() {
        server.reset()
        AppData.setDebugMode("2")
    }

    /** Runs the main looper until the condition holds: answers arrive from other threads. */
    protected fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /** The texts a user sees under a view. */
    protected fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }
}
