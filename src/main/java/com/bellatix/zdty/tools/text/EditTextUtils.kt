/*
 * Ties EditText fields to the views that react to their input. Each function attaches a
 * TextWatcher, an InputFilter array or a focus listener, and the watcher then rewrites a counter
 * label or toggles a view's clickability on every change. setEditMobile and setEditButton call
 * setEditBg first, so those fields also swap their rounded background on focus. Nothing is stored
 * in the object; all state lives in the listeners on the views. Calling a watcher function twice
 * on one field adds a second watcher rather than replacing the first.
 */
package com.bellatix.zdty.tools.text

import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.bellatix.zdty.R

object EditTextUtils {

    /**
     * Counts the trimmed text, so leading and trailing spaces are ignored: "  ab " with limit
     * "200" shows "2/200字". limit is only printed here and is never enforced.
     */
    fun setEditTextNum(editText: EditText, tv: TextView, limit: String) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val count = s.trim().length
                tv.text = "$count/${limit}字"
            }
        })
    }

    /**
     * Uses the same trimmed count as the overload above, but the label carries no limit.
     */
    fun setEditTextNum(editText: EditText, tv: TextView) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val count = s.trim().length
                tv.text = "已输入${count}字"
            }
        })
    }

    /**
     * The first filter rejects any insertion at position 0 that does not start with "1". A paste
     * of "138..." into an empty field is accepted, but "238..." is dropped whole. LengthFilter
     * then caps the field at 11 characters. codeTime may be null, and then only the filters and
     * the focus background apply.
     */
    fun setEditMobile(editText: EditText, codeTime: TextView?) {
        setEditBg(editText)
        //过滤器，文本最多11位
        editText.filters = arrayOf(
            InputFilter { source, _, _, _, dstart, _ ->
                //光标起始位置为0且输入的第一个字符不为"1"，返回空字符串，不允许输入
                if (dstart == 0) {
                    if (!source.startsWith("1")) {
                        return@InputFilter ""
                    }
                }
                null // 返回null表示接受原输入
            },
            InputFilter.LengthFilter(11)
        )
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Exactly 11 is the only enabling length, and LengthFilter makes it the maximum.
                // At 10 characters the view is grey and unclickable.
                codeTime?.let {
                    //达到条件后，按钮才可点击
                    if (charSequence.length == 11) {
                        it.isClickable = true
                        it.setTextColor(Color.parseColor("#FFFB7B2E"))
                    } else {
                        it.isClickable = false
                        it.setTextColor(Color.parseColor("#FFCCCCCC"))
                    }
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
    }

    /**
     * The button turns clickable and fully opaque once the length reaches limit: with limit 6 it
     * enables at the sixth character. The state is set only when the text changes, so the button
     * keeps its current state until the first edit.
     */
    fun setEditButton(editText: EditText, bt: Button, limit: Int) {
        setEditBg(editText)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                //达到条件后，按钮才可点击
                if (charSequence.length >= limit) {
                    bt.isClickable = true
                    bt.alpha = 1f
                } else {
                    bt.isClickable = false
                    bt.alpha = 0.6f
                }
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })
    }

    /**
     * setOnFocusChangeListener replaces any focus listener already on the field, since a view
     * holds only one.
     */
    fun setEditBg(editText: EditText) {
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus){
                editText.setBackgroundResource(R.drawable.bg_white_yellow_stroke_28)
            }else{
                editText.setBackgroundResource(R.drawable.bg_white_radius_stroke_28)
            }
        }
    }
}
