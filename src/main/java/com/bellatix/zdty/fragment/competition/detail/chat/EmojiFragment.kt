/*
 * Shows an emoji picker with a recent grid and a full grid, both filled from JSON, and forwards
 * taps to a host chosen by the matchType argument. The full list comes from the emojiList
 * argument. The recent list is read from stored app data under the typeId key and is reloaded on
 * every resume. Taps in the full grid pass only when the user's level reaches the emoji's
 * levelNum, while recent taps are forwarded unchecked. onViewCreated must resolve the host before
 * init wires the click listeners.
 */
package com.bellatix.zdty.fragment.competition.detail.chat

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible

import com.alibaba.fastjson2.JSON
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.activity.columnist.ColumnistLiveActivity
import com.bellatix.zdty.adapter.competition.chat.EmojiAdapter
import com.bellatix.zdty.base.BaseFragment
import com.bellatix.zdty.basketball.fragment.match.MatchChatFragment
import com.bellatix.zdty.bean.UserInfo
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.databinding.FragmentChatEmojiBinding
import com.bellatix.zdty.tools.json.JsonTools
import com.bellatix.zdty.tools.log.LogTools
import com.bellatix.zdty.tools.slide.RecyclerViewTool

class EmojiFragment : BaseFragment<FragmentChatEmojiBinding>() {
    private var matchType = "0"
    private var typeId = ""
    private var latelyEmojiAdapter = EmojiAdapter(arrayListOf())
    private var allEmojiAdapter = EmojiAdapter(arrayListOf())
    private var chatFragment: ChatDetailFragment? = null
    private var matchFragment: MatchChatFragment? = null
    private var columnistActivity:ColumnistLiveActivity? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        typeId = arguments?.getString("typeId") ?: ""
        matchType = arguments?.getString("matchType") ?:""
        // The host that receives the chosen emoji depends on matchType
        when (matchType.toInt()) {
            // Each branch casts to and requires that host type. A matchType outside 0 to 2 leaves
            // all three hosts null, so emoji taps reach no one.
            0 -> chatFragment = parentFragment as ChatDetailFragment
            1 -> matchFragment = parentFragment as MatchChatFragment
            2 -> columnistActivity = context as ColumnistLiveActivity
        }
        init()
    }

    private fun init() {
        val emojiList = arguments?.getString("emojiList")
        viewBind?.apply {
            RecyclerViewTool.setGridLayoutManager(reEmojiLately, requireActivity(), 7, 7)
            reEmojiLately.adapter = latelyEmojiAdapter
            RecyclerViewTool.setGridLayoutManager(reEmojiAll, requireActivity(), 10, 7)
            reEmojiAll.adapter = allEmojiAdapter
            val array = JSON.parseArray(emojiList)
            LogTools.getInstance().debug("=======表情列表===========$array")
            allEmojiAdapter.setList(JsonTools.toList(array))
            allEmojiAdapter.setOnItemClickListener { _, _, position ->
                val item = allEmojiAdapter.data[position] as JSONObject
                val levelNum = JsonTools.getDataInt(item, "levelNum")
                // For example, a user at level 3 can send an emoji with levelNum 3 but not one
                // with levelNum 4.
                val emojiLevel = levelNum.toInt()
                // Only emojis up to the user's level can be used
                if (UserInfo.instance.level.toInt() >= emojiLevel) {
                    when (matchType.toInt()) {
                        0 -> chatFragment?.emoData(item)
                        1 -> matchFragment?.emoData(item)
                        2 -> columnistActivity?.emoData(item)
                    }
                }
            }
            // Recent emojis skip the level check and go straight to the resolved host.
            latelyEmojiAdapter.setOnItemClickListener { _, _, position ->
                val item = latelyEmojiAdapter.data[position] as JSONObject
                when(matchType.toInt()){
                    0 -> chatFragment?.emoData(item)
                    1 -> matchFragment?.emoData(item)
                    2 -> columnistActivity?.emoData(item)
                }
            }
            latelyEmoData()
        }

    }

    /**
     * Rereads the stored recent-emoji JSON and shows only the list kept under typeId. With no such
     * key, the views and adapter are left as they were.
     */
    fun latelyEmoData() {
        val emojiObj = JSONObject.parseObject(AppData.getLatelyEmojiStr())
        if (emojiObj.containsKey(typeId)) {
            val list = JsonTools.getList(emojiObj, typeId)
            viewBind?.apply {
                // The title and the grid both hide when the stored list for this type is empty.
                tvEmojiLately.isVisible = list.size > 0
                reEmojiLately.isVisible = list.size > 0
            }
            latelyEmojiAdapter.setList(JsonTools.toList(list))
        }
    }

    /**
     * Reloading on each resume keeps the recent grid in step with whatever AppData holds at that
     * moment.
     */
    override fun onResume() {
        super.onResume()
        latelyEmoData()
    }
}
