/*
 * Walks 设置 and 账号与安全 for a signed-in user, checking each screen against the test server's users
 * and sms stores. settings and account open those lists from the 我的 tab's gear, logging in again
 * every time. Child screens that finish with a result do not report back by themselves, so
 * returnResult hands each one to its parent before the parent's text is checked. Dialogs are
 * driven through ShadowDialog.getLatestDialog, so each dialog click must follow right after the
 * step that opens it.
 */
package com.bellatix.zdty.my

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.api.JPushInterface
import com.bellatix.zdty.R
import com.bellatix.zdty.activity.my.settings.AboutUsActivity
import com.bellatix.zdty.activity.my.settings.EditInfoActivity
import com.bellatix.zdty.activity.my.settings.SetPasswordActivity
import com.bellatix.zdty.activity.my.settings.SwitchUrlActivity
import com.bellatix.zdty.activity.my.settings.UpdatePasswordActivity
import com.bellatix.zdty.activity.my.settings.UpdatePhoneActivity
import com.bellatix.zdty.activity.webview.WebActivity
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.login.AccountTest
import com.shawnlin.numberpicker.NumberPicker
import com.yalantis.ucrop.UCrop
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * 设置 from tab 我的: profile edits, account and security, and the small settings. The small settings
 * run first: Glide keeps the cache folder of the first test that starts it, as a process keeps its own.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class SettingsTest : AccountTest() {

    /** The settings list of a signed-in user, opened from the 我的 tab's gear. */
    private fun settings(userId: String): Activity {
        loginAs(userId)
        val main = myTab()
        // joins differing from "0" is taken as the sign that the signed-in profile has reached
        // UserInfo; opening settings earlier would show the defaults.
        waitUntil { UserInfo.getInstance().joins != "0" }
        main.findViewById<android.view.View>(R.id.my_swipe).findViewById<android.view.View>(R.id.iv_settings).performClick()
        // The gear is looked up inside my_swipe, and the activity it starts is returned.
        return started(main)
    }

    /** 设置 → 账号与安全. */
    private fun account(userId: String): Activity = settings(userId).let {
        click(it.window.decorView, "账号与安全")
        started(it)
    }

    /**
     * This always acts on the most recently shown dialog, whichever screen opened it.
     */
    private fun dialogClick(text: String) = click(ShadowDialog.getLatestDialog().window!!.decorView, text)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Looks up the server's users record by userId for each assertion.
     */
    private fun user(id: String) = server.find("users", "userId", id)

    /** Hands a finished screen's result back to the one that launched it. */
    private fun returnResult(from: Activity, to: Activity) =
        shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)

    @Test
    fun editNameIntroductionAndAvatar() {
        val info = account("10001").let { click(it.window.decorView, "个人资料"); started(it) }
        assertTrue(info is EditInfoActivity)
        click(info.window.decorView, "昵称")
        val name = started(info)
        type(name, R.id.edit_name, "")
        tap(name, R.id.edit_name_save)
        // An empty name fails the 2–10 length rule locally, so the toast is already there without
        // waiting.
        assertEquals("昵称必须在2-10个字", toast())
        type(name, R.id.edit_name, "蜥蜴新名")
        tap(name, R.id.edit_name_save)
        waitUntil { name.isFinishing }
        // The profile page shows the new name only after receiving this result, and the combined
        // text check further down depends on it.
        returnResult(name, info)
        assertEquals("蜥蜴新名", user("10001").getString("userName"))

        click(info.window.decorView, "个人简介")
        val intro = started(info)
        type(intro, R.id.edit_introduce, "只看英超和西甲")
        tap(intro, R.id.edit_introduce_save)
        waitUntil { intro.isFinishing }
        returnResult(intro, info)
        assertEquals("只看英超和西甲", user("10001").getString("summary"))
        assertTrue(texts(info.window.decorView).containsAll(listOf("蜥蜴新名", "只看英超和西甲")))

        // The avatar: a photo from the album, cropped, uploaded to its signed address, then saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        tap(info, R.id.edit_info_image)
        val pick = shadowOf(info).nextStartedActivityForResult.intent
        val photo = File(info.cacheDir, "face.png").apply {
            outputStream().use { Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The crop answer is given directly with UCrop.REQUEST_CROP, since the crop screen is
        // never run.
        shadowOf(info).callOnActivityResult(UCrop.REQUEST_CROP, Activity.RESULT_OK,
            Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(photo)))
        waitUntil { toast() == "上传成功，等待审核" }
        val avatar = user("10001").getString("userImage")
        // Avatars land under /oss/1/<userId>/, while the 我的 header image goes under /oss/2/.
        assertTrue(avatar.startsWith(server.baseUrl() + "/oss/1/10001/"))
        assertTrue(server.files.containsKey(avatar.removePrefix(server.baseUrl())))
        show("settings-edit-info", info.window.decorView)
    }

    @Test
    fun genderAndBirthdayAreSetOnce() {
        val info = account("10001").let { click(it.window.decorView, "个人资料"); started(it) }
        click(info.window.decorView, "性别")
        val sheet = ShadowDialog.getLatestDialog()
        // Picker value 2 comes back from the server as gender "1" and is shown as 女.
        sheet.findViewById<NumberPicker>(R.id.select_one).value = 2
        sheet.findViewById<android.view.View>(R.id.date_confirm).performClick()
        waitUntil { user("10001").getString("gender") == "1" }
        click(info.window.decorView, "生日")
        // The birthday dialog is confirmed with its default date, so the date is read back from
        // the server rather than chosen.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.tv_ok).performClick()
        waitUntil { user("10001").getString("birthday") != "" }
        val birthday = user("10001").getString("birthday")
        waitUntil { texts(info.window.decorView).containsAll(listOf("女", birthday)) }
        // Once set, neither row opens its picker again.
        val last = ShadowDialog.getLatestDialog()
        click(info.window.decorView, "性别")
        click(info.window.decorView, "生日")
        // No new dialog opened, so the latest one is still the same object.
        assertSame(last, ShadowDialog.getLatestDialog())
    }

    @Test
    fun changePhoneChecksBothCodes() {
        val account = account("10001")
        click(account.window.decorView, "手机号")
        dialogClick("更换手机号")
        val phone = started(account)
        assertTrue(phone is UpdatePhoneActivity)
        tap(phone, R.id.update_phone_time)
        waitUntil { server.obj("sms").containsKey("13800000001") }
        // The code is "000000" unless that happens to be the real code, in which case it is
        // "111111", so it is wrong either way.
        type(phone, R.id.edit_update_code, "000000".takeIf { it != server.obj("sms").getString("13800000001") } ?: "111111")
        tap(phone, R.id.update_phone_bt)
        waitUntil { toast() == "验证码错误" }
        type(phone, R.id.edit_update_code, server.obj("sms").getString("13800000001"))
        tap(phone, R.id.update_phone_bt)
        // The same screen moves to its second step, binding the new number, once the old phone's
        // code is accepted.
        waitUntil { texts(phone.window.decorView).contains("绑定手机号") }
        type(phone, R.id.edit_update_phone, "13911112222")
        tap(phone, R.id.update_phone_time)
        waitUntil { server.obj("sms").containsKey("13911112222") }
        type(phone, R.id.edit_update_code, server.obj("sms").getString("13911112222"))
        tap(phone, R.id.update_phone_bt)
        waitUntil { phone.isFinishing }
        returnResult(phone, account)
        assertEquals("13911112222", user("10001").getString("phone"))
        assertTrue(texts(account.window.decorView).contains("13911112222"))
    }

    @Test
    fun setThenChangePassword() {
        // 30001 is the account whose list offers 设置密码; 10001 already has a password and offers
        // 修改密码.
        val account = account("30001")
        click(account.window.decorView, "设置密码")
        val set = started(account)
        assertTrue(set is SetPasswordActivity)
        type(set, R.id.edit_password, "firstpass1")
        type(set, R.id.edit_password_again, "firstpass2")
        tap(set, R.id.set_password_save)
        // The mismatch is refused locally, before any request.
        assertEquals("两次密码不一致", toast())
        type(set, R.id.edit_password_again, "firstpass1")
        tap(set, R.id.set_password_save)
        waitUntil { set.isFinishing }
        returnResult(set, account)
        // The server keeps the password exactly as typed.
        assertEquals("firstpass1", user("30001").getString("pwd"))
        assertTrue(texts(account.window.decorView).contains("修改密码"))

        // Changing it takes the code sent to the phone.
        val change = account("10001").let { click(it.window.decorView, "修改密码"); started(it) }
        assertTrue(change is UpdatePasswordActivity)
        tap(change, R.id.update_phone_time)
        waitUntil { server.obj("sms").containsKey("13800000001") }
        type(change, R.id.edit_update_code, server.obj("sms").getString("13800000001"))
        type(change, R.id.edit_password, "secondpass")
        type(change, R.id.edit_password_again, "secondpass")
        // The password change is submitted through the button id the phone screens also use.
        tap(change, R.id.update_phone_bt)
        waitUntil { change.isFinishing }
        assertEquals("secondpass", user("10001").getString("pwd"))
    }

    @Test
    fun logoutLeavesAGuest() {
        val account = account("10001")
        click(account.window.decorView, "退出登录")
        dialogClick("确认退出")
        // Logout completes synchronously on confirm. The token is emptied, the push alias is
        // removed and UserInfo falls back to userId "0".
        assertTrue(account.isFinishing)
        assertEquals("", AppData.getToken())
        assertNull(JPushInterface.getAlias())
        assertEquals("0", UserInfo.getInstance().userId)
        val main = myTab()
        // A fresh tab after logout shows the guest label.
        assertEquals("登录/注册", main.findViewById<TextView>(R.id.my_name).text)
    }

    @Test
    fun accountDeletionAfterTwoWarnings() {
        val account = account("10001")
        click(account.window.decorView, "账户注销")
        dialogClick("狠心注销")
        // The first 狠心注销 is refused until the risk notice is ticked.
        assertEquals("请阅读并勾选《注销风险说明》", toast())
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.prompt_agree).performClick()
        dialogClick("狠心注销")
        waitUntil { texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("注销账号") }
        // The final warning must mention the 7天后 delay before deletion is confirmed.
        assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { "7天后" in it })
        dialogClick("确定")
        waitUntil { account.isFinishing }
        assertEquals("", AppData.getToken())
        assertTrue(user("10001").getString("logoutTime").isNotEmpty())
        // Deletion stamps logoutTime on the user and removes every login token the server holds.
        assertTrue(server.tokens.isEmpty())
    }

    /**
     * With NAME_ASCENDING, aFewSmallSettings runs before accountDeletionAfterTwoWarnings because
     * uppercase F sorts before lowercase c. That lets this test start Glide with the cache folder
     * it fills.
     */
    @Test
    fun aFewSmallSettings() {
        // A 2048-byte file in Glide's disk cache folder makes the cache size non-zero, so 0B
        // appears only after clearing.
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "image_manager_disk_cache").apply { mkdirs() }
            .resolve("cached.0").apply { writeBytes(ByteArray(2048)) }
        val settings = settings("10001")
        show("settings", settings.window.decorView)
        click(settings.window.decorView, "版本更新")
        waitUntil { toast() == "已是最新版本" }
        click(settings.window.decorView, "用户协议")
        // Only the target class is checked; the web screen is never started.
        assertEquals(WebActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        click(settings.window.decorView, "关于我们")
        val about = started(settings)
        assertTrue(about is AboutUsActivity)
        assertTrue(texts(about.window.decorView).contains("V1.0.0"))
        // This confirms the cache size is not already 0B, so the later wait for 0B proves the
        // clearing worked.
        assertTrue("0B" !in texts(settings.window.decorView))
        click(settings.window.decorView, "清理缓存")
        dialogClick("确定")
        waitUntil { texts(settings.window.decorView).contains("0B") }
        assertTrue(!cached.exists())

        // 通知设置: switching one notice off is kept by the server.
        val notices = account("10001").let { click(it.window.decorView, "通知设置"); started(it) }
        val list = notices.findViewById<RecyclerView>(R.id.notice_list)
        // the page's own header also reads 系统通知, so wait for the server's list row
        waitUntil { (0 until list.childCount).any { texts(list.getChildAt(it)).contains("系统通知") } }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("系统通知") }
        row.findViewById<CheckedTextView>(R.id.notice_button).performClick()
        // closedInforms may be absent until a notice is closed, hence the safe call compared with
        // true.
        waitUntil { server.find("users", "userId", "10001").getJSONObject("closedInforms")?.containsKey("2:3") == true }

        // The hidden environment switch, behind the FAQ title: the choice is kept and the login dropped.
        val faq = myTab().let { click(it.findViewById(R.id.my_swipe), "常见问题"); started(it) }
        // The environment switch opens from a click on the FAQ title.
        faq.findViewById<android.view.View>(R.id.tv_title).performClick()
        val switch = started(faq)
        assertTrue(switch is SwitchUrlActivity)
        switch.findViewById<android.widget.RadioButton>(R.id.url_one).isChecked = true
        switch.findViewById<android.view.View>(R.id.url_bt).performClick()
        assertEquals("1", AppData.getDebugMode())
        // Choosing url_one stores debug mode "1" and drops the login token at once.
        assertEquals("", AppData.getToken())
    }
}
