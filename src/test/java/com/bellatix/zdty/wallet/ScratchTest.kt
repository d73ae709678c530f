package com.bellatix.zdty.wallet

import android.app.Activity
import android.content.Intent
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.activity.my.function.*
import com.bellatix.zdty.activity.webview.WebActivity
import com.bellatix.zdty.data.AppData
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchTest : AppTest() {
    private fun <T : Activity> open(c: Class<T>, name: String, user: String = "10001", intent: Intent? = null) {
        AppData.setIsAgree(true); loginAs(user)
        val a = Robolectric.buildActivity(c, intent).setup().get()
        settle(2_000)
        show("x-$name", a.window.decorView)
    }

    @Test fun all() {
        AppData.isDebug = true
        open(MyWalletActivity::class.java, "wallet")
        open(MyAccountActivity::class.java, "account")
        open(BuyRecordActivity::class.java, "buyrecord")
        open(MyCouponActivity::class.java, "coupon")
        open(MyTaskActivity::class.java, "task")
        open(PointsDetailActivity::class.java, "points")
        open(IpInviteActivity::class.java, "ipinvite", "20001")
        open(WebActivity::class.java, "web")
        open(MyMessageActivity::class.java, "message")
        open(NoticeActivity::class.java, "notice", intent = Intent().putExtra("msgId", "1"))
        open(FeedbackActivity::class.java, "feedback")
        open(FeedbackReplyActivity::class.java, "reply", intent = Intent().putExtra("id", "11"))
    }
}
