/*
 * Checks the update offer MainActivity makes from the server's version record. When the served
 * version equals the installed one, no offer appears. A newer, optional version gives a
 * cancellable dialog that downloads through DownloadManager and then starts the package installer.
 * A forced one gives a dialog that cannot be cancelled and opens an app-market page. startMain
 * gives consent and clears the token before each launch, and versionDialog finds the offer among
 * shown dialogs by its update_title view.
 */
package com.bellatix.zdty.start

import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.data.AppData
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen asks for the latest version and offers it when it is newer. */
class VersionTest : AppTest() {

    private fun startMain(): MainActivity {
        AppData.setIsAgree(true)
        AppData.setToken("")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Takes the last showing dialog that holds update_title, passing over any other dialog the
     * main screen opened.
     */
    private fun versionDialog(): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.update_title) != null }

    @Test
    fun updateOfferedOnlyWhenNewerThenDownloadedAndInstalled() {
        startMain()
        settle(2_000)
        assertNull(versionDialog()) // the stand-in's version is the installed one

        // With versionNumber raised to 1.0.1 the served version is newer, so the second launch
        // offers it.
        server.obj("version").put("versionNumber", "1.0.1")
        val main = startMain()
        waitUntil { versionDialog() != null }
        val dialog = versionDialog()!!
        assertTrue(shadowOf(dialog).isCancelable)
        assertEquals(listOf("V1.0.1全新版本来袭", "修复已知问题", "更新"), texts(dialog.window!!.decorView))

        shadowOf(main.packageManager).setCanRequestPackageInstalls(true)
        click(dialog.window!!.decorView, "更新")
        val button = dialog.findViewById<TextView>(R.id.update_bt)
        assertEquals("下载更新中...", button.text.toString())
        // The system's download service fetches the file the stand-in serves.
        val manager = AppData.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The newest enqueued request, at index requestCount - 1, is the update download.
        val request = shadowOf(shadowOf(manager).getRequest(shadowOf(manager).requestCount - 1L))
        assertEquals(server.baseUrl() + "/download/zdty.apk", request.uri.toString())
        // The shadow manager fetches nothing, so the test copies the served bytes to the request's
        // destination itself. It then marks the request successful, which lets the app's
        // completion handling go on to install.
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(URL(request.uri.toString()).readBytes())
        request.status = DownloadManager.STATUS_SUCCESSFUL

        waitUntil { button.text.toString() == "立即安装" }
        var install: Intent? = null
        // Skips other started intents until the ACTION_VIEW one, which carries the package
        // archive.
        waitUntil { shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { install = it } != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)
    }

    @Test
    fun forcedUpdateGoesToTheChannelsMarket() {
        // isRenewal "0" with a newer version gives the dialog that cannot be cancelled; appMarket
        // lists the markets the app chooses among.
        server.obj("version").fluentPut("versionNumber", "2.0.0").fluentPut("isRenewal", "0")
            .fluentPut("appMarket", "xiaomi,huawei")
        val main = startMain()
        waitUntil { versionDialog() != null }
        val dialog = versionDialog()!!
        assertFalse(shadowOf(dialog).isCancelable)
        click(dialog.window!!.decorView, "前往应用市场更新")
        // The sequence ends at the first null, and single fails on zero or several ACTION_VIEW
        // intents, so exactly one market link was opened.
        val market = generateSequence { shadowOf(main).nextStartedActivity }.single { it.action == Intent.ACTION_VIEW }
        assertEquals("market://details?id=com.bellatix.zdty", market.dataString)
        assertEquals("com.huawei.appmarket", market.`package`)
    }
}
