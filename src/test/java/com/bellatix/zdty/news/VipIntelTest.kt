/*
 * Exercises the VIP intel list and the subscription screen under Robolectric, checking the visible
 * lists, locked and unlocked intel, and the records and balances kept by the fake server.
 * Subscribing takes two taps in each test: the subscribe row opens a pay dialog, and the same row
 * id inside that dialog confirms payment. Results are read back from the server's users and
 * intel_subs collections. A 38 charge leaves 62 of user 10001's 100, and a 188 quarterly plan
 * leaves 312 of user 20001's 500.
 */
package com.bellatix.zdty.news

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.intel.IntelTakeActivity
import com.bellatix.zdty.activity.intel.IntelTakeRecordsActivity
import com.bellatix.zdty.activity.intel.VipIntelActivity
import com.bellatix.zdty.adapter.intel.VipIntelAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class VipIntelTest : AppTest() {
    /** Counts and locked intel; the first subscription is charged at its first-month price and unlocks the intel. */
    @Test
    fun subscribingDebitsAndUnlocks() {
        loginAs("10001")
        // setup() runs the activity up to resumed, which starts its loading requests.
        val vip = Robolectric.buildActivity(VipIntelActivity::class.java).setup().get()
        val list = vip.findViewById<RecyclerView>(R.id.recycle_vip_intel)
        // The match counter is awaited first, and the charge counter is read only once the counts
        // have loaded.
        waitUntil { vip.findViewById<TextView>(R.id.tv_match_num).text.toString() == "4" }
        assertEquals("4", vip.findViewById<TextView>(R.id.tv_charge_num).text.toString())
        waitUntil { texts(list).contains("皇马") }
        // Before subscribing, the row shows the team but not the intel headline, which is how
        // locked intel appears.
        assertFalse(texts(list).contains("皇马后防告急"))
        waitUntil { vip.findViewById<TextView>(R.id.tv_sub_price).text.toString() == "38包月" }

        vip.findViewById<View>(R.id.layout_vip_sub).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog reuses the id layout_vip_sub for its confirm row, so the lookup must go
        // through the dialog and not the activity.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_vip_sub).performClick()
        // A subscription record on the server marks the payment as done.
        waitUntil { server.find("intel_subs", "userId", "10001") != null }
        assertEquals("62", server.find("users", "userId", "10001").getString("balance"))
        // The list reloads with the headline visible once the subscription exists.
        waitUntil { texts(list).contains("皇马后防告急") }
    }

    /** The list follows the state tabs (unfinished first) and the sport menu; free intel shows, paid intel stays locked. */
    @Test
    fun listByStateAndSport() {
        val vip = Robolectric.buildActivity(VipIntelActivity::class.java).setup().get()
        val list = vip.findViewById<RecyclerView>(R.id.recycle_vip_intel)
        val root = vip.window.decorView
        // Three rows are expected in the default unfinished tab for all sports. The adapter's data
        // size is checked besides the texts.
        waitUntil { (list.adapter as VipIntelAdapter).data.size == 3 && texts(list).containsAll(listOf("曼城", "皇马")) }
        assertTrue(texts(list).contains("曼城主力回归"))
        // 利物浦 belongs to finished intel, as the next step shows, so it is absent from the
        // unfinished tab.
        assertFalse(texts(list).contains("利物浦"))

        click(root, "已结束")
        waitUntil { texts(list).contains("利物浦") && !texts(list).contains("曼城") }
        click(root, "未结束")
        waitUntil { texts(list).contains("曼城") }

        click(root, "全部")
        // The sport menu is a popup window, so it is found through the application shadow's latest
        // popup rather than the activity's view tree.
        click(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "竞蓝")
        waitUntil { texts(list).contains("湖人") && !texts(list).contains("曼城") }
        // The chosen sport also replaces the label of the menu button.
        assertEquals("竞蓝", vip.findViewById<TextView>(R.id.tv_playing_type).text.toString())
    }

    /** Opened directly (nothing in the program starts IntelTakeActivity): it lists the tiers (first month discounted), buys one, and the records show it running. */
    @Test
    fun takeTierAndSeeRecords() {
        loginAs("20001")
        val take = Robolectric.buildActivity(IntelTakeActivity::class.java).setup().get()
        val sub = take.findViewById<TextView>(R.id.tv_sub_price)
        waitUntil { sub.text.toString() == "38包月" }
        assertTrue(texts(take.window.decorView).containsAll(listOf("月卡", "季卡", "年卡", "5.6")))
        // Choosing 季卡 updates the price line at once, so no wait is needed before the check.
        click(take.window.decorView, "季卡")
        assertEquals("188包季", sub.text.toString())

        take.findViewById<View>(R.id.layout_vip_sub).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.layout_vip_sub).performClick()
        // A successful purchase closes the screen, so isFinishing marks the end of payment.
        waitUntil { take.isFinishing }
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast())
        assertEquals("312", server.find("users", "userId", "20001").getString("balance"))

        // A fresh screen is built because the first one finished; with a plan running, it shows
        // tv_sub_again.
        val again = Robolectric.buildActivity(IntelTakeActivity::class.java).setup().get()
        waitUntil { again.findViewById<View>(R.id.tv_sub_again).isShown }
        again.findViewById<View>(R.id.tv_intel_take_records).performClick()
        val records = Robolectric.buildActivity(IntelTakeRecordsActivity::class.java,
            shadowOf(again).nextStartedActivity).setup().get()
        val rows = records.findViewById<RecyclerView>(R.id.recycle_records_list)
        waitUntil { texts(rows).contains("蜥蜴谍报季卡") }
        // The record shows the 188 paid and 90 days left.
        assertTrue(texts(rows).containsAll(listOf("188", "剩余90天")))
    }

    /** Too little balance: the recharge sheet is offered instead and nothing is subscribed. */
    @Test
    fun tooLittleBalanceSubscribesNothing() {
        // User 30001 is short by the whole 38 first-month price, as the recharge sheet states
        // below.
        loginAs("30001")
        val take = Robolectric.buildActivity(IntelTakeActivity::class.java).setup().get()
        waitUntil { take.findViewById<TextView>(R.id.tv_sub_price).text.toString() == "38包月" }
        take.findViewById<View>(R.id.layout_vip_sub).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The pay dialog is kept here because the latest dialog changes to the recharge sheet
        // after the tap.
        val payDialog = ShadowDialog.getLatestDialog()
        payDialog.findViewById<View>(R.id.layout_vip_sub).performClick()
        // settle lets the refused payment play out before the test checks that the screen stayed
        // open.
        settle()
        assertFalse(take.isFinishing)
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("还差38子弹币"))
        // No intel_subs record exists for 30001, and find yields null rather than throwing.
        assertEquals(null, server.find("intel_subs", "userId", "30001"))
    }
}
