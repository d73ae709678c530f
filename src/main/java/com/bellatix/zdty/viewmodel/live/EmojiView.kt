/*
 * Keeps the emoji map and list loaded from the stored config, along with helpers for focus and
 * deleting text in an input field. Calling init parses the config and makes sure the stored
 * recently-used record is a JSON object with an entry for every meme type in the list.
 */
package com.bellatix.zdty.viewmodel.live

import android.view.KeyEvent
import android.widget.EditText

import com.alibaba.fastjson2.JSONArray
import com.alibaba.fastjson2.JSONObject
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.tools.json.JsonTools

import java.util.HashMap

class EmojiView {

    var emojiMap: MutableMap<String, Any> = HashMap()
    var emojiList = JSONArray()

    fun init(){
        getEmoConfig()
    }

    /**
     * Focus is requested before the focusable flags change, and a null field is ignored.
     */
    fun setFocusable(isFocus: Boolean, editText: EditText?) {
        if (editText != null) {
            editText.requestFocus()
            editText.isFocusable = isFocus
            editText.isFocusableInTouchMode = isFocus
        }
    }

    fun deleteTxt(editText: EditText) {
        // Sends a down and then an up event for the delete key, so the field removes text just as
        // a backspace press would.
        val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        val upEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
        editText.onKeyDown(KeyEvent.KEYCODE_DEL, event)
        editText.onKeyUp(KeyEvent.KEYCODE_DEL, upEvent)
    }

    private fun getEmoConfig() {
        // When there is no config, the map and list keep their empty initial values.
        if (AppData.getConfigEmo().isEmpty()) return
        val emoJs = JSONObject.parseObject(AppData.getConfigEmo())
        emojiMap = JsonTools.getData(emoJs, "map")
        emojiList = JsonTools.getList(emoJs, "list")
        // A stored value beginning with "[" is an array form, which the object parsing below
        // cannot use, so it is reset to empty.
        if (AppData.getLatelyEmojiStr().startsWith("[")) {
            AppData.setLatelyEmojiStr("")
        }
        val lastEmo =
            if (AppData.getLatelyEmojiStr() == "") JSONObject()
            else JSONObject.parseObject(AppData.getLatelyEmojiStr())
        // Make sure every meme type has an entry in the recently used emojis
        for (i in emojiList.indices) {
            val type = JsonTools.getDataStr(emojiList.getJSONObject(i), "memeType")
            if (!lastEmo.containsKey(type)) {
                lastEmo[type] = JSONArray()
            }
        }
        // The completed record is written back, so later readers find an entry for every meme
        // type.
        AppData.setLatelyEmojiStr(lastEmo.toString())
    }

}
