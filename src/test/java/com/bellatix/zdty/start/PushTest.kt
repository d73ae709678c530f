/*
 * Starts the launcher with consent given, checks the name of the notification channel registered
 * under id "120188", then simulates opened pushes. Each push is the push library's
 * opened-notification broadcast, sent to the app's own package with JSON extras. The main looper
 * is idled so the receiver runs, and the single screen it started is read back. Each push type
 * leads to its own screen and id extra, while skip "1" starts nothing.
 */
package com.bellatix.zdty.start

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import cn.jpush.android.api.JPushInterface
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.activity.expert.OptionDetailActivity
import com.bellatix.zdty.activity.intel.NewsDetailActivity
import com.bellatix.zdty.activity.login.GuidePageActivity
import com.bellatix.zdty.activity.my.function.FeedbackActivity
import com.bellatix.zdty.basketball.activity.data.BasketTeamDetailActivity
import com.bellatix.zdty.data.AppData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app's notification channel, and an opened push opening the screen of its type. */
class PushTest : AppTest() {

    @Test
    fun openedPushOpensTheScreenOfItsType() {
        AppData.setIsAgree(true)
        val app = Robolectric.buildActivity(GuidePageActivity::class.java).setup().get().application
        assertEquals("蜥蜴星球", app.getSystemService(NotificationManager::class.java).getNotificationChannel("120188").name)

        fun open(extras: String): Intent? {
            // Empties the queue of earlier starts, so only the screen started by this broadcast is
            // returned.
            while (shadowOf(app).nextStartedActivity != null) continue
            app.sendBroadcast(Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.packageName)
                .putExtra(JPushInterface.EXTRA_EXTRA, extras))
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(app).nextStartedActivity
        }
        open("""{"skip":"0","type":"7","targetId":"n1"}""")!!.let {
            assertEquals(NewsDetailActivity::class.java.name, it.component!!.className)
            assertEquals("n1", it.getStringExtra("id"))
        }
        open("""{"skip":"0","type":"4","targetId":"t9","adviceType":"1"}""")!!.let {
            assertEquals(BasketTeamDetailActivity::class.java.name, it.component!!.className)
            assertEquals("t9", it.getStringExtra("id"))
        }
        open("""{"skip":"0","type":"1","targetId":"35|902"}""")!!.let {
            assertEquals(OptionDetailActivity::class.java.name, it.component!!.className)
            // From a targetId of the form "35|902", the adviceId passed on is the part after the
            // bar.
            assertEquals("902", it.getStringExtra("adviceId"))
        }
        assertEquals(FeedbackActivity::class.java.name, open("""{"skip":"0","type":"12"}""")!!.component!!.className)
        // With skip "1", no screen is started, so open returns null.
        assertNull(open("""{"skip":"1","type":"7","targetId":"n1"}"""))
    }
}
