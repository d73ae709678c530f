package com.bellatix.zdty.basket

import android.content.Intent
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.basketball.activity.match.MatchDetailActivity
import com.bellatix.zdty.data.AppData
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BasketDetailTest : AppTest() {

    @Test
    fun detail() {
        AppData.setIsAgree(true)
        AppData.setDataSwitch(server.obj("platform").getString("switch"))
        val intent = Intent(RuntimeEnvironment.getApplication(), MatchDetailActivity::class.java)
            .putExtra("scheduleId", "5001").putExtra("index", "0")
        val a = Robolectric.buildActivity(MatchDetailActivity::class.java, intent).setup().get()
        settle(3000)
        show("basket-detail", a.window.decorView)
    }
}
