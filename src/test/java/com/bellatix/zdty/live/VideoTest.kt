/*
 * Covers the video screen reached from the 专栏 tab, all as user 10001. The first test likes a video
 * and checks the like on the server as well as on screen; the second lists under 我的收藏 → 视频 a video
 * whose like was added to the server beforehand. The third taps download and expects the failure
 * toast and a hidden progress ring.
 */
package com.bellatix.zdty.live

import android.Manifest
import android.view.View
import com.bellatix.zdty.MainActivity
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.columnist.PlayVideoActivity
import com.bellatix.zdty.activity.my.function.MyCollectActivity
import com.bellatix.zdty.expert.ExpertTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Watching and liking a video, and the liked videos under 我的收藏. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoTest : ExpertTestBase() {

    @Test
    fun watchAndLike() {
        loginAs("10001")
        val main = start(MainActivity::class.java)
        click(root(main), "专栏")
        shows(main, "英超本轮前瞻")
        clickRow(root(main), "英超本轮前瞻")
        val video = next(main, PlayVideoActivity::class.java)
        shows(video, "@球经笔记", "本轮英超强强对话看点", "35")
        show("video", root(video))
        video.findViewById<android.view.View>(R.id.iv_video_like).performClick()
        // The like raises video 80001's count on the server from 35 to 36, and that count is
        // awaited before the screen is checked.
        waitUntil { server.find("videos", "id", "80001").getString("videoLike") == "36" }
        shows(video, "36")
        // A single like record shows that one tap made one like.
        assertEquals(1, server.list("video_likes").size)
    }

    @Test
    fun likedVideosAreCollected() {
        loginAs("10001")
        // The like record for video 80002 is added before the main screen starts, so the collect
        // list shows it without any tap.
        server.list("video_likes").add(com.alibaba.fastjson2.JSONObject.of("userId", "10001", "videoId", "80002"))
        val mine = start(MainActivity::class.java)
        click(root(mine), "我的")
        click(root(mine), "我的收藏")
        val collect = next(mine, MyCollectActivity::class.java)
        click(root(collect), "视频")
        shows(collect, "湖人挡拆战术拆解")
        show("collect-videos", root(collect))
    }

    @Test
    fun aVideoThatCannotBeDownloadedSaysSoAndHidesTheRing() {
        loginAs("10001")
        // Write access is granted beforehand, so the download tap starts without a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = start(MainActivity::class.java)
        click(root(main), "专栏")
        shows(main, "英超本轮前瞻")
        clickRow(root(main), "英超本轮前瞻")
        val video = next(main, PlayVideoActivity::class.java)
        shows(video, "@球经笔记", "本轮英超强强对话看点")
        // The stand-in has no file at the video's address (404).
        video.findViewById<View>(R.id.iv_video_down).performClick()
        // The failed download is reported with a toast, and the progress ring is then hidden.
        waitUntil { ShadowToast.getTextOfLatestToast() == "下载失败" }
        assertEquals(View.GONE, video.findViewById<View>(R.id.circle_progress_bar).visibility)
    }
}
