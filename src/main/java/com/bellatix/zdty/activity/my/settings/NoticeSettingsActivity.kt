/*
 * Shows whether system notifications are on and lists the push settings for matchType "2", each
 * with a toggle. onCreate builds the views, then requests the list. Replies reach onReceive by
 * tag: 1 is the list load and 2 is a toggle save. A toggle flips its CheckedTextView at once and
 * sends the new state. The adapter data changes only after a 200 reply, and onFailure rebinds so
 * the row falls back to its stored value. The notification label is checked when the screen is
 * created and again when the system settings screen returns.
 */
package com.bellatix.zdty.activity.my.settings

import android.os.Bundle
import android.widget.CheckedTextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.NotificationUtils
import com.blankj.utilcode.util.ToastUtils
import com.bellatix.zdty.R
import com.bellatix.zdty.adapter.my.NoticeListAdapter
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityNoticeSettingsBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.system.IntentSystem

import java.util.HashMap

/** 赛事推送消息 */
class NoticeSettingsActivity : BaseActivity<ActivityNoticeSettingsBinding>(),HttpListener {

    /**
     * Starts empty; the tag 1 reply fills it, and tag 2 replies edit its items in place.
     */
    private var adapter = NoticeListAdapter(ArrayList())
    /**
     * 0 is Activity.RESULT_CANCELED, the code a screen reports when it is left with back, so the
     * label is checked again after the user returns.
     */
    private val noticeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if(result.resultCode==0){
            setNotice()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        getNoticeSet()
    }

    private fun init() {
        viewBind?.apply {
            setTopBarHeight(rlNotice)
            includeNotice.run {
                //检查通知开启
                setNotice()
                noticeOpen.setOnClickListener {
                    IntentSystem.intentNotice(noticeLauncher,activity)
                }
                //通知列表
                noticeList.apply {
                    layoutManager = LinearLayoutManager(activity)
                    adapter = this@NoticeSettingsActivity.adapter
                }
                adapter.apply {
                    addChildClickViewIds(R.id.notice_button)
                    // The view passed in is the clicked notice_button, which is found again by id
                    // and toggled; its tag is sent as the informType together with the new checked
                    // state.
                    setOnItemChildClickListener { _, view, _ ->
                        val like = view.findViewById<CheckedTextView>(R.id.notice_button)
                        like.toggle()
                        setNoticeSet(like.tag.toString(), like.isChecked)
                    }
                }
            }

            noticeBack.setOnClickListener { finish() }
        }
    }

    /** 检查推送消息是否打开 */
    private fun setNotice() {
        viewBind?.includeNotice?.apply {
            // Read fresh on each call, so the label follows the current system setting.
            val isCheck = NotificationUtils.areNotificationsEnabled()
            noticeOpen.text = (if (isCheck) "已开启" else "已关闭")
        }
    }

    /** 获取赛事推送消息列表 */
    private fun getNoticeSet() {
        val body = HashMap<String, Any>().apply {
            put("matchType" , "2")
        }
        request.formRequestPost(1, Url.getInformList, body, this)
    }

    /** 关注接口 */
    private fun setNoticeSet(type:String, isCheck:Boolean) {
        val body = HashMap<String, Any>().apply {
            put("informType" , type)
            // Checked becomes focusType 1 and unchecked becomes 0; a tag 2 reply copies this value
            // into the item's isOpen.
            put("focusType" , if (isCheck) 1 else 0)
            put("matchType", "2")
        }
        request.formRequestPost(2, Url.setInform, body, this)
    }

    override fun onReceive(model: HttpModel) {
        val json = JSONObject.parseObject(model.json)
        LogTools.getInstance().debug(model.json)
        if (DataRequest.getCode(json) == 200) {
            // Tag 1 is the list request; a tag 2 reply from setNoticeSet writes the saved state
            // into its item, so a later rebind shows it.
            when(model.tag){
                // setList replaces the whole list with the parsed array.
                1-> adapter.setList(JsonTools.toList(DataRequest.getArray(json)))
                2-> JSONObject.parseObject(model.params).let { sent ->
                    adapter.data.find { JsonTools.getDataStr(it, "informType") == JsonTools.getDataStr(sent, "informType") }
                        ?.put("isOpen", JsonTools.getDataStr(sent, "focusType"))
                }
            }
        }
    }

    override fun onFailure(info: String) {
        // Rebind the list so a toggled item shows its stored state again, and tell the user.
        adapter.notifyDataSetChanged()
        ToastUtils.showShort("设置失败")
    }
}
