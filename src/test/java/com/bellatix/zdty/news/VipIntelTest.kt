package com.bellatix.zdty.news

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.intel.VipIntelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class VipIntelTest : AppTest() {
    /** Job 39: counts and locked intel; the first subscription is charged at its first-month price and unlocks the intel. */
    @Test
    fun subscribingDebitsAndUnlocks() {
        loginAs("10001")
        val vip = Robolectric.buildActivity(VipIntelActivity::class.java).setup().get()
        val list = vip.findViewById<RecyclerView>(R.id.recycle_vip_intel)
        waitUntil { vip.findViewById<TextView>(R.id.tv_match_num).text.toString() == "4" }
        assertEquals("4", vip.findViewById<TextView>(R.id.tv_charge_num).text.toString())
        waitUntil { texts(list).contains("利物浦") }
        assertFalse(texts(list).contains("利物浦主场强势"))
        waitUntil { vip.findViewById<TextView>(R.id.tv_sub_price).text.toString() == "38包月" }

        vip.findViewById<android.view.View>(R.id.layout_vip_sub).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.layout_vip_sub).performClick()
        waitUntil { server.find("intel_subs", "userId", "10001") != null }
        assertEquals("62", server.find("users", "userId", "10001").getString("balance"))
        waitUntil { texts(list).contains("利物浦主场强势") }
    }
}
