/*
 * Checks the wallet screens against the test server: a custom recharge that stays unpaid, a
 * balance with cents, the ledger, purchase records, coupons by status and the coupon-and-pay
 * dialog. Every test but the last logs in as user 10001 and compares the screen with the server's
 * users, pay_orders and coupons. The last drives CouponDialog directly and records its callbacks
 * in call order. The file also holds tap, which MessageTest in the same package uses: it finds a
 * shown TextView by exact text and clicks its nearest ancestor that has a click listener.
 */
package com.bellatix.zdty.wallet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.AppTest
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.function.BuyRecordActivity
import com.bellatix.zdty.activity.my.function.MyAccountActivity
import com.bellatix.zdty.activity.my.function.MyCouponActivity
import com.bellatix.zdty.activity.my.function.MyWalletActivity
import com.bellatix.zdty.adapter.expert.OptionCouponAdapter
import com.bellatix.zdty.dialog.expert.CouponDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.WalletApi

class WalletTest : AppTest() {
    // Consent given, as every user past the first start.
    @org.junit.Before
    fun agreed() = com.bellatix.zdty.data.AppData.setIsAgree(true)

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so the list
     * scrolls there and settles first; the !! throws if the row is still unbound.
     */
    private fun item(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        settle(200)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun customRechargeMakesAnUnpaidOrderAndTheBalanceStays() {
        loginAs("10001")
        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        val prices = wallet.findViewById<RecyclerView>(R.id.wallet_price_list)
        // The six price entries must be loaded before any of them is picked; the balance starts at
        // 100.
        waitUntil { prices.adapter!!.itemCount == 6 }
        assertEquals("100", wallet.findViewById<TextView>(R.id.wallet_balance).text.toString())

        // Without the agreement ticked nothing is ordered.
        item(prices, 1).performClick()
        // The agreement has not been ticked yet, so this tap only shows the toast; single() below
        // proves it made no order.
        wallet.findViewById<View>(R.id.pay_button).performClick()
        assertEquals("请仔细阅读并同意充值协议", ShadowToast.getTextOfLatestToast())

        wallet.findViewById<View>(R.id.wallet_agreement_button).performClick()
        // The last price entry is the custom amount, which opens the number keyboard.
        item(prices, 5).performClick()
        val keys = wallet.findViewById<RecyclerView>(R.id.keyboard_num_list)
        assertTrue(wallet.findViewById<View>(R.id.layout_number_keyboard).isShown)
        // The key at position 4 and then the zero key enter 50.
        item(keys, 4).findViewById<View>(R.id.keyboard_num).performClick()
        wallet.findViewById<View>(R.id.keyboard_num_zero).performClick()
        assertEquals("50", wallet.findViewById<TextView>(R.id.edit_num).text.toString())
        // This confirms the typed amount and starts the payment.
        wallet.findViewById<View>(R.id.keyboard_bt).performClick()

        // The Alipay stand-in answers unpaid: the order stays open and the balance as it was.
        waitUntil { ShadowToast.getTextOfLatestToast() == "支付取消" }
        // single() throws unless there is exactly one order, the one for the custom amount.
        val order = server.list("pay_orders").single() as JSONObject
        // The order keeps the amount 50 and state "0", while the balance on the next line is still
        // 100.
        assertEquals(listOf("50", "2", "0"), listOf(order.getString("money"), order.getString("bankId"), order.getString("state")))
        assertEquals("100", server.find("users", "userId", "10001").getString("balance"))
    }

    @Test
    fun aBalanceWithCentsShowsThem() {
        // The credit is made before the screen opens, so its first load already sees 100 + 12.34 =
        // 112.34.
        WalletApi.credit(server, "10001", "12.34")
        loginAs("10001")
        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        // After the HTTP calls end, settle lets the answer reach the view; the text must keep both
        // decimals.
        awaitHttpCalls()
        settle(300)
        assertEquals("112.34", wallet.findViewById<TextView>(R.id.wallet_balance).text.toString())
    }

    @Test
    fun ledgerListsTheUsersMovesNewestRechargeIncluded() {
        loginAs("10001")
        // The credit is made after login and before the account screen opens, so the ledger's
        // first load includes it.
        WalletApi.credit(server, "10001", "66")
        val account = Robolectric.buildActivity(MyAccountActivity::class.java).setup().get()
        waitUntil { texts(account.window.decorView).contains("子弹币充值") }
        val shown = texts(account.window.decorView)
        // Each message is the list of shown texts, which makes a failure show what was on screen.
        assertTrue(shown.toString(), shown.contains("英超 曼城vs阿森纳 让球推荐") && shown.contains("老王说球 周卡"))
        // None of the shown texts may contain 方案收益, even as part of a longer text.
        assertFalse(shown.toString(), shown.any { it.contains("方案收益") })
    }

    @Test
    fun purchaseRecordsShowPlansAndVipTabs() {
        loginAs("10001")
        val records = Robolectric.buildActivity(BuyRecordActivity::class.java).setup().get()
        waitUntil { texts(records.window.decorView).contains("曼城主场强势，让球可期") }
        tap(records.window.decorView, "模型权益")
        // The second tab is only checked for some entry that contains 生效中.
        waitUntil { texts(records.window.decorView).any { it.contains("生效中") } }
    }

    @Test
    fun couponsByStatus() {
        loginAs("10001")
        val coupons = Robolectric.buildActivity(MyCouponActivity::class.java).setup().get()
        val root = coupons.window.decorView
        // The first tab shows two coupons; each later tab is checked by one coupon of its own.
        waitUntil { texts(root).contains("方案满减券") }
        assertTrue(texts(root).contains("情报免单券"))
        tap(root, "已使用")
        waitUntil { texts(root).contains("通用抵扣券") }
        tap(root, "已过期")
        waitUntil { texts(root).contains("新人满减券") }
    }

    @Test
    fun couponChoiceLowersThePriceAndAShortBalanceGoesToRecharge() {
        // The activity only serves as a host for the dialogs, so no user is logged in.
        val host = Robolectric.buildActivity(MyWalletActivity::class.java).setup().get()
        val calls = mutableListOf<String>()
        val callback = object : CouponDialog.CouponCallback {
            override fun onBack(i: Int, couponType: String, coupon: String) { calls += "back $i $couponType" }
            override fun onRecharge(differ: String) { calls += "recharge $differ" }
        }
        // 18 to pay from a balance of 15: no pay dialog, the top-up path gets balance minus price, -3.
        CouponDialog.payOkDialog(host, 1, "0", "15", "18", "0", OptionCouponAdapter(mutableListOf()), callback)
        // Only the top-up callback ran, so onBack was not called and no pay dialog was needed.
        assertEquals(listOf("recharge -3"), calls)

        // The coupon is a clone of the server's record, so the marks the adapter sets fall on the
        // copy.
        val adapter = OptionCouponAdapter(mutableListOf(server.find("coupons", "id", "801").clone()))
        // A balance of 100 covers the 18, so this time the pay dialog shows.
        CouponDialog.payOkDialog(host, 1, "0", "100", "18", "0", adapter, callback)
        val payDialog = ShadowDialog.getLatestDialog()
        val pay = payDialog.findViewById<TextView>(R.id.tv_ok)
        assertEquals("立即支付：18子弹", pay.text.toString())
        // The choice opens on the first coupon, checked (a tap on it would uncheck it): the 5 off
        // coupon brings it to 13, and paying names the coupon.
        payDialog.findViewById<View>(R.id.re_coupon).performClick()
        // The chooser now lies on top of the pay dialog, whose button is still held in pay.
        val couponDialog = ShadowDialog.getLatestDialog()
        settle(200)
        // index 1 on the first coupon is the checked mark the chooser opens with.
        assertEquals(1, adapter.getItem(0).getIntValue("index"))
        couponDialog.findViewById<View>(R.id.tv_ok).performClick()
        // 18 − 5 = 13.
        assertEquals("立即支付：13子弹", pay.text.toString())
        pay.performClick()
        // The pay tap adds two onBack calls: first with i 801 and couponType "1", then with i 2
        // and couponType "801"; list equality checks their order.
        assertEquals(listOf("recharge -3", "back 801 1", "back 2 801"), calls)
    }
}

/** Taps the row or tab that shows this text: the text's nearest view that takes clicks. */
internal fun tap(root: View, text: String) {
    // Depth-first in child order, the first match wins; a view that is not shown, with its whole
    // subtree, is skipped, and the match is on the exact full text.
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    // Throws IllegalStateException naming the text when no shown view has it.
    var v: View = checkNotNull(find(root)) { "no \"$text\"" }
    // Climbs until a view has a click listener or its parent is no longer a View; if none has one,
    // the topmost view gets the click.
    while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
    v.performClick()
}
