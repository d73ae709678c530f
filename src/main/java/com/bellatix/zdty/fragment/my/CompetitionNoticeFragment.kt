/*
 * Shows the notification settings for one match type, read from the "type" argument, alongside
 * whether system notifications are enabled. The list is fetched once on first resume (tag 1), and
 * each toggle is posted straight away (tag 2), whose reply is only logged. The first row acts as a
 * master switch: firstButton keeps its state in flag and sets the list's opacity, and every other
 * row's button takes flag as its clickable state when bound. noticeLauncher opens the system
 * notification settings and rereads the system state when that screen returns.
 */
package com.bellatix.zdty.fragment.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.NotificationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.databinding.FragmentCompetitionNotificationBinding
import com.bellatix.zdty.okhttp.DataRequest
import com.bellatix.zdty.okhttp.HttpListener
import com.bellatix.zdty.okhttp.HttpModel
import com.bellatix.zdty.okhttp.Url
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.system.IntentSystem
import java.util.ArrayList
import java.util.HashMap

class CompetitionNoticeFragment : BaseFragment<FragmentCompetitionNotificationBinding>(), HttpListener {
    private var mAdapter = NoticeListAdapter(ArrayList())
    /**
     * Master switch state; written only by firstButton and read when rows after the first are
     * bound.
     */
    private var flag = true
    private var matchType = "0" //通知类型

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        noticeInit()
    }

    private fun noticeInit() {
        viewBind?.apply {
            setNotice()
            // Set here, in onViewCreated, before onResume fires the first getNoticeSet, so
            // requests carry the argument's type; a missing argument gives "0".
            matchType = arguments?.getString("type") ?: "0"
            noticeLayout.setOnClickListener {//通知设置
                val activity = requireActivity()
                IntentSystem.intentNotice(noticeLauncher, activity)
            }
            noticeList.apply {
                adapter = mAdapter
                layoutManager = LinearLayoutManager(context)
                mAdapter.apply {
                    addChildClickViewIds(R.id.notice_button)
                    setOnItemChildClickListener { _, view, position ->
                        if (!isLogo()) {
                            val checkButton = view.findViewById<CheckedTextView>(R.id.notice_button)
                            checkButton.toggle()
                            // Stores the new state in the row data, so a later rebind shows it.
                            data[position]["isOpen"] = if (checkButton.isChecked) "1" else "0"
                            if (position == 0) {
                                firstButton(checkButton.isChecked())
                                // Rebinding rows 1 to the end makes convert apply the new flag to
                                // their buttons' isClickable.
                                notifyItemRangeChanged(1, data.size - 1)
                            }
                            // The informType that convert put in the button tag identifies the
                            // setting; focusType is 1 for on, 0 for off.
                            setNoticeSet(checkButton.tag.toString(), checkButton.isChecked)
                        }
                    }
                }
            }
        }
    }

    private fun firstButton(isOpen: Boolean) {
        viewBind?.apply {
            flag = isOpen
            noticeList.alpha = if (isOpen) 1f else 0.5f
        }
    }

    /**
     * 设置系统通知是否开启
     * */
    fun setNotice() {
        NotificationUtils.areNotificationsEnabled().apply {
            viewBind?.noticeOpen?.setText(if (this) "已开启" else "已关闭")
        }
    }

    /**
     * 获取通知设置
     * */
    private fun getNoticeSet() {
        val map: MutableMap<String, Any> = HashMap()
        map["matchType"] = matchType
        request.formRequestPost(1, Url.getInformList, map, this)
    }

    /**
     * 设置通知
     * */
    private fun setNoticeSet(type: String, isCheck: Boolean) {
        val map: MutableMap<String, Any> = HashMap()
        map["informType"] = type
        map["focusType"] = if (isCheck) 1 else 0
        map["matchType"] = matchType
        request.formRequestPost(2, Url.setInform, map, this)
    }

    override fun onReceive(model: HttpModel?) {
        val jsonStr = model?.json
        val jsonObject= JSONObject.parseObject(jsonStr)
        LogTools.getInstance().debug("============比赛通知==============="+jsonObject)
        val code = DataRequest.getCode(jsonObject)
        // Only the list request is handled; a tag-2 reply or a non-200 code is only logged above.
        if (code == 200 && model != null && model.tag == 1) {
            val datas = DataRequest.getArray(jsonObject) //通知开启或关闭
            mAdapter.setList(JsonTools.toList(datas)) //设置数据
        }
    }

    override fun onFailure(info: String?) {}

    override fun onResume() {
        super.onResume()
        if (!isShowView) {
            isShowView = true
            getNoticeSet()
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is created,
     * before it starts, as the Activity Result API requires. Only a RESULT_CANCELED return rereads
     * the system setting.
     */
    private val noticeLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        if (result.resultCode == AppCompatActivity.RESULT_CANCELED) setNotice()
    }

    inner class NoticeListAdapter(data: MutableList<JSONObject>): BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_notice_settings, data) {
        override fun convert(holder: BaseViewHolder, item: JSONObject) {
            val position = holder.absoluteAdapterPosition
            holder.setText(R.id.notice_name, JsonTools.getDataString(item, "informName", ""))
            // A missing isOpen counts as on.
            val isOpen = JsonTools.getDataString(item, "isOpen", "1") == "1"
            holder.getView<CheckedTextView>(R.id.notice_button).apply {
                tag = JsonTools.getDataString(item, "informType", "")
                isChecked = isOpen
                holder.setGone(R.id.tv_start, position == 0)
                holder.setGone(R.id.tv_one_line, position == 0)
                holder.setGone(R.id.tv_two_line, position != 0)
                // Binding row 0 refreshes flag, which rows bound after it then copy into
                // isClickable.
                if (position == 0) firstButton(isOpen)
                else isClickable = flag
            }
        }
    }
}
