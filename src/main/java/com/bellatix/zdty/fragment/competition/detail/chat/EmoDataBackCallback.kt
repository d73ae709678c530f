/*
 * Writes a span result back into an EditText through a post to the view, then moves the cursor
 * past the inserted tag.
 */
package com.bellatix.zdty.fragment.competition.detail.chat

import android.text.SpannableString
import android.widget.EditText

import com.bellatix.zdty.tools.text.SpanUtil

class EmoDataBackCallback(private val editText: EditText, private val curPosition: Int, private val memeTag: String) : SpanUtil.ShowInBack {
    override fun onBack(sp: SpannableString?) {
        editText.post {
            editText.setText(sp)
            // For example, position 3 and a four-character tag put the caret at 7.
            editText.setSelection(curPosition + memeTag.length)
        }
    }

}
