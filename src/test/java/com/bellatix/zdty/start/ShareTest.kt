package com.bellatix.zdty.start

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebView
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.webview.JsInterface
import com.bellatix.zdty.activity.webview.WebActivity
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.dialog.match.MatchDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Sharing from a page's share button and from a poster, with neither WeChat nor QQ installed. */
class ShareTest : AppTest() {

    @Test
    fun sharesReportAsTheCodeHandlesAppsNotInstalled() {
        val page = server.baseUrl() + "/h5/invite.html"
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent().putExtra("url", page)).setup().get()
        val webView = web.findViewById<WebView>(R.id.web_view)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)

        // The page's share button calls the app through the JS bridge.
        (shadowOf(webView).getJavascriptInterface("imageListener") as JsInterface)
            .showInfoFromJs("""{"name":"showShareDialog"}""")
        settle(300)
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf("微信", "朋友圈", "复制链接", "取消"), texts(sheet))
        // WeChat is not installed: the SDK sends nothing, and nothing opens.
        click(sheet, "微信")
        assertNull(shadowOf(web).nextStartedActivity)
        click(sheet, "复制链接")
        val clip = (web.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(server.baseUrl() + "/h5/register.html?code=null&channel=bellatix_az", clip.getItemAt(0).text)
        assertEquals("已复制添加剪切板", ShadowToast.getTextOfLatestToast())

        // A poster goes to QQ as a file; QQ is not installed, so the file goes and the user is told.
        MatchDialog.sharDialog(web, Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888))
        settle(300)
        val poster = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf("微信", "朋友圈", "QQ", "保存本地", "取消"), texts(poster))
        click(poster, "QQ")
        settle(100)
        assertEquals("未安装该应用", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), web.externalCacheDir!!.list()!!.filter { it.startsWith("qq_share_") })
    }

    /** The invite page (the app's own H5 page) is handed the user's token; a page of another site is not. */
    @Test
    fun tokenGoesOnlyToTheAppsOwnPages() {
        loginAs("10001")
        fun token(intent: Intent): String? {
            val webView = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get().findViewById<WebView>(R.id.web_view)
            waitUntil { shadowOf(webView).lastLoadedUrl != null }
            (shadowOf(webView).getJavascriptInterface("imageListener") as JsInterface).showInfoFromJs("""{"name":"getToken"}""")
            return shadowOf(webView).lastEvaluatedJavascript
        }
        assertEquals("javascript:setToken('${AppData.getToken()}')", token(Intent()))
        assertNull(token(Intent().putExtra("url", "https://www.other-site.example/news.html")))
    }
}
