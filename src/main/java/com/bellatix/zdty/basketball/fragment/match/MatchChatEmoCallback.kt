package com.bellatix.zdty.basketball.fragment.match

import android.text.SpannableString
import android.widget.EditText

import com.bellatix.zdty.tools.text.SpanUtil

class MatchChatEmoCallback(
    private val editText: EditText,
    private val curPosition: Int,
    private val memeTag: String
) : SpanUtil.ShowInBack {

    override fun onBack(sp: SpannableString) {
        // The text swap runs on the UI thread as soon as the span is ready.
        editText.post {
            editText.setText(sp)
            // The caret goes just past the inserted tag: position 5 plus a 4-character tag gives
            // 9.
            editText.setSelection(curPosition + memeTag.length)
        }

    }

}
