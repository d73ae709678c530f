package com.bellatix.zdty.activity.columnist

import android.text.SpannableString
import android.widget.EditText

import com.bellatix.zdty.tools.text.SpanUtil

class ColumnistEmoSpanCallback(private val editText: EditText, private val curPosition: Int, private val memeTag: String) : SpanUtil.ShowInBack {

    override fun onBack(sp: SpannableString?) {
       // Text and caret are updated on the UI thread as soon as the span is ready.
       editText.post {
            editText.setText(sp)
            // Caret lands right after the inserted tag: cursor 5 plus a 4-character tag gives 9.
            editText.setSelection(curPosition + memeTag.length)
        }
    }
}
