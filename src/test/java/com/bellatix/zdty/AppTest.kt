package com.bellatix.zdty

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.okhttp.OkHttps
import java.io.File
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.After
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

    /** Each test starts as a returning user (consent stored) who is signed out. */
    @Before
    fun resetServer() {
        server.reset()
        AppData.setDebugMode("2")
        AppData.setIsAgree(true)
        AppData.setToken("")
        UserInfo.getInstance().clearData()
    }

    /**
     * Lets the test's HTTP calls end in its own run: an answer that came later would reach the next
     * test, its views' layout before that test's application was set up, or its user through the
     * reset stand-in's retcode 1000 (the client's call timeout is 15 s).
     */
    @After
    fun endCalls() {
        awaitHttpCalls()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits until the app's HTTP client has no call running or queued. */
    protected fun awaitHttpCalls() {
        val calls = OkHttps::class.java.getDeclaredField("client").apply { isAccessible = true }.get(OkHttps.Instance) as OkHttpClient
        waitUntil(16_000) { calls.dispatcher.runningCallsCount() + calls.dispatcher.queuedCallsCount() == 0 }
    }

    /**
     * Runs the main looper until the condition holds: answers arrive from other threads. The
     * looper's clock moves on with the time waited, so the app's timers run too. The time allowed
     * is wall time, which a loaded machine stretches (a two-call login once took over 10 s).
     */
    protected fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            Thread.sleep(20)
        }
    }

    /**
     * Lets the app run for a while (answers, timers) with nothing to wait for. Both clocks move on
     * by the time given: on a loaded machine the looper's clock lags the wall clock.
     */
    protected fun settle(ms: Long = 1_000) {
        val end = System.currentTimeMillis() + ms
        val looperEnd = SystemClock.uptimeMillis() + ms
        waitUntil(ms + 5_000) { System.currentTimeMillis() >= end && SystemClock.uptimeMillis() >= looperEnd }
    }

    /** Signs a user in as the app does with a login answer (the login screens have their own tests). */
    protected fun loginAs(userId: String) {
        UserInfo.getInstance().loginData(server.session(userId))
    }

    /** Taps the first shown text that is exactly this one: the click goes to it or its nearest clickable parent. */
    protected fun click(root: View, text: String) = clickableWithText(root, text).performClick()

    /** The first shown text that is exactly this one, or its nearest clickable parent. */
    protected fun clickableWithText(root: View, text: String): View {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var hit: View = checkNotNull(find(root)) { "no \"$text\" among ${texts(root)}" }
        while (!hit.isClickable && hit !== root && hit.parent is View) hit = hit.parent as View
        return hit
    }

    /** Writes what a view shows, its texts and (with @GraphicsMode(NATIVE)) a PNG, under target/shots/. */
    protected fun show(name: String, view: View) {
        val dir = File("target/shots").apply { mkdirs() }
        val texts = texts(view)
        println("== $name: " + texts.joinToString(" | "))
        File(dir, "$name.txt").writeText(texts.joinToString("\n"))
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Binds a shown row to another position, as RecyclerView binds a row it reuses. */
    protected fun rebind(list: androidx.recyclerview.widget.RecyclerView, row: View, position: Int) =
        (androidx.recyclerview.widget.RecyclerView::class.java.getDeclaredField("mRecycler").apply { isAccessible = true }
            .get(list) as androidx.recyclerview.widget.RecyclerView.Recycler).bindViewToPosition(row, position)

    /** Runs the refresh listener as a pull-down of the list does. */
    protected fun pullDown(layout: com.scwang.smart.refresh.layout.SmartRefreshLayout) {
        val listener = com.scwang.smart.refresh.layout.SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
        (listener.get(layout) as com.scwang.smart.refresh.layout.listener.OnRefreshListener).onRefresh(layout)
    }

    /** The texts a user sees under a view. */
    protected fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        if (view is TextView) return listOf(view.text.toString()).filter { it.isNotBlank() }
        if (view !is ViewGroup) return emptyList()
        return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    }
}
