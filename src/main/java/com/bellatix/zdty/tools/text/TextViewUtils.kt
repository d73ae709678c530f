/*
 * Collects helpers for TextView and EditText: null-tolerant setters, builders that return
 * spannable text with colour, size and bold spans over a character range, regex helpers that pull
 * out phone numbers or image URLs or strip HTML tags, and listeners that tie an EditText's length
 * to an icon or an enabled state. The setSpan overloads build on one another: the size and bold
 * variants first call the colour-only setSpan, then add spans over the same start and end. Several
 * helpers read AppData.context or ActivityController.getActivity(), so those must be available
 * before these helpers run.
 */
package com.bellatix.zdty.tools.text

import android.app.Activity
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.bellatix.zdty.R
import com.bellatix.zdty.base.ActivityController
import com.bellatix.zdty.base.AppView
import com.bellatix.zdty.data.AppData
import com.bellatix.zdty.my_interface.SuccessCallback
import com.bellatix.zdty.tools.dev.DeviceUtils
import java.text.DecimalFormat
import java.util.regex.Matcher
import java.util.regex.Pattern

object TextViewUtils {

    //延迟获取行数
    fun getEllipsisCount(textView: TextView, callback: SuccessCallback) {
        // Reads lineCount 200 ms later, when layout has normally run; before layout lineCount is
        // 0. The first argument to onBack is always 0, and the second is the total line count.
        textView.postDelayed({
            callback.onBack(0, textView.lineCount)
        }, 200)
    }

    fun setTextView(textView: TextView?, txt: String?) {
        textView ?: return
        textView.text = txt
    }

    fun setTextViewColor(context: Activity?, textView: TextView?, resId: Int) {
        textView ?: return
        // context must be non-null whenever textView is non-null, because the !! throws otherwise.
        textView.setTextColor(ContextCompat.getColor(context!!, resId))
    }

    fun setBackground(view: View?, resId: Int) {
        view ?: return
        view.setBackgroundResource(resId)
    }

    /**
     * Each digit gets its own red span and its own 3x RelativeSizeSpan, so "a12" gets two pairs of
     * one-character spans, at indices 1 and 2. Other characters stay unstyled.
     */
    fun setNumColor(str: String): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder(str)
        for (i in str.indices) {
            val c = str[i]
            if (c in '0'..'9') {
                val redSpan: ForegroundColorSpan = ForegroundColorSpan(Color.RED)
                // 改变字体大小
                val bigSpan: RelativeSizeSpan = RelativeSizeSpan(3.0f)
                stringBuilder.setSpan(redSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringBuilder.setSpan(bigSpan, i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return stringBuilder
    }

    /**
     * color is a colour string for Color.parseColor such as "#FFFB7B2E", and an unparseable one
     * throws IllegalArgumentException. start and end must lie within txt or setSpan throws.
     */
    fun setSpan(txt: String?, color: String?, start: Int, end: Int): SpannableStringBuilder {
        val spanString = SpannableStringBuilder(txt)
        //颜色
        val fcs = ForegroundColorSpan(Color.parseColor(color))
        spanString.setSpan(fcs, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanString
    }

    /**
     * size is in dp because the AbsoluteSizeSpan is built with dip true. The colour comes from the
     * four-argument overload over the same range.
     */
    fun setSpan(t: String?, color: String?, s: Int, e: Int, size: Int): SpannableStringBuilder {
        val spanString = setSpan(t, color, s, e)
        //字体大小
        val sizeSpan = AbsoluteSizeSpan(size, true)
        spanString.setSpan(sizeSpan, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spanString
    }

    /**
     * Bold uses SPAN_INCLUSIVE_EXCLUSIVE, so text later inserted at s also turns bold, while the
     * colour span does not stretch to cover it.
     */
    fun setSpan(txt: String?, color: String?, s: Int, e: Int, b: Boolean): SpannableStringBuilder {
        val stringBuilder = setSpan(txt, color, s, e)
        val styleSpan = StyleSpan(Typeface.BOLD)
        if (b) stringBuilder.setSpan(styleSpan, s, e, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }

    fun setBold(txt: String?, s: Int, e: Int): SpannableString {
        val ss = SpannableString(txt)
        // 设置样式生效范围
        ss.setSpan(StyleSpan(Typeface.BOLD), /* 设置的起始字体下标*/ s, /*设置的截止字体下标*/e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return ss
    }

    /**
     * Passes DeviceUtils.dip2px's result to an AbsoluteSizeSpan without the dip flag, so that
     * value is taken as pixels. No colour span is added.
     */
    fun setSpanSize(
        t: String?, size: Int, s: Int, e: Int, b: Boolean
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(t)
        val absSize = AbsoluteSizeSpan(DeviceUtils.dip2px(AppData.context, size))
        spannableStringBuilder.setSpan(absSize, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (b) {
            val styleSpan = StyleSpan(Typeface.BOLD)
            spannableStringBuilder.setSpan(styleSpan, s, e, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannableStringBuilder
    }

    /**
     * Combines the size and bold variants: colour, dp size and optional bold all cover s to e.
     */
    fun setSpan(t: String?, color: String?, s: Int, e: Int, size: Int, b: Boolean): SpannableStringBuilder {
        val stringBuilder = setSpan(t, color, s, e)
        //字体大小
        val sizeSpan = AbsoluteSizeSpan(size, true)
        stringBuilder.setSpan(sizeSpan, s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val styleSpan = StyleSpan(Typeface.BOLD)
        if (b) stringBuilder.setSpan(styleSpan, s, e, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return stringBuilder
    }

    /**
     * Searches for the upper-cased key. keyLight("ABC123", "abc") colours 0 to 3, but
     * keyLight("abc", "abc") finds nothing. On no match, s and e both become 0, and
     * SpannableStringBuilder does not attach a zero-length exclusive span, so the text comes back
     * uncoloured.
     */
    fun keyLight(str: String, key: String): SpannableStringBuilder {
        var s = str.indexOf(key.uppercase())
        var e = key.length + s
        if (s == -1) {
            s = 0
            e = 0
        }
        return setSpan(str, "#FFFB7B2E", s, e)
    }

    /**
     * Keeps the last match: for "13800000000 or 15900000000" it returns the second number. With no
     * match it returns "". The pattern is not anchored, so the first 11 digits of a longer run
     * such as "138000000001" also match.
     */
    fun getPhoneNumber(t: String?): String {
        //1开头，第二位为3、5、7、8、9之一，其后9位范围在[0-9]内，“\\d表示[0-9]的范围”
        var phone = ""
        val mPattern = "1[35789]\\d{9}"
        val p: Pattern = Pattern.compile(mPattern)
        val m: Matcher = p.matcher(t)
        while (m.find()) phone = m.group()
        return phone
    }

    /**
     * 渐变字体
     */
    fun setGradientFont(textView: TextView, startColor: String, endColor: String) {
        // The gradient runs vertically from y 0 to the text size in pixels, and CLAMP extends the
        // edge colours beyond that range. invalidate forces a redraw so the new shader shows.
        val shader =
            LinearGradient(
                0f, 0f, 0f, textView.paint.textSize, Color.parseColor(startColor),
                Color.parseColor(endColor), Shader.TileMode.CLAMP
            )
        textView.paint.shader = shader
        textView.invalidate()
    }

    /** 切换顶部 Tab 的指示图标  */
    fun tabView(
        c: Activity?, tv: TextView?, tv1: TextView?, iv: ImageView?, iv1: ImageView?
    ) {
        AppView.isVisible(2, iv)
        AppView.isVisible(1, iv1)
    }

    //输入长度限制
    fun setEditTextLength(editText: EditText, phoneLength: Int) {
        // Assigning filters replaces every existing filter. Called after setEditMobile, it would
        // drop that function's leading-"1" filter.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(phoneLength))
    }

    //输入状态监听
    fun setEditTextStatus(editText: EditText, imageView: ImageView?) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // When the text starts with a space, setText with the rest re-enters this watcher,
            // which strips one more space on each pass. "  ab" becomes "ab" after two nested
            // calls.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text = s.toString()
                if (text.isNotEmpty()) {
                    if (text[0]==' ') editText.setText(text.substring(1))
                }
                // Reads editText.text rather than s, because the nested setText may already have
                // changed the content. AppView.isVisible gets 2 when empty and 1 otherwise.
                AppView.isVisible(if (editText.text.isEmpty()) 2 else 1, imageView)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    //输入状态监听
    fun setTextViewStatus(editText: EditText, tv: TextView, iv: ImageView?, threshold: Int) {
        // Applies the state once for the current text, so a prefilled field starts correct before
        // any typing.
        val length = editText.text.toString().length
        isTextViewStatus(tv, iv, threshold, length)
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                isTextViewStatus(tv, iv, threshold, s.length)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * threshold is the one handed over by setTextViewStatus; tv is enabled once the text passes 4
     * characters or reaches that threshold.
     */
    private fun isTextViewStatus(tv: TextView, iv: ImageView?, threshold: Int, textLength: Int) {
        // iv gets 2 when there is text and 1 when empty, the reverse of the codes in
        // setEditTextStatus. With threshold 8, tv is enabled from 5 characters, because the > 4
        // test passes first; with threshold 3 it enables from 3.
        iv?.let { AppView.isVisible(if (textLength > 0) 2 else 1, it) }
        tv.isEnabled = textLength > 4 || textLength >= threshold
    }

    //TextView跑马灯
    fun setTextViewMarquee(textView: TextView, isMarquee: Boolean) {
        // Marquee scrolling runs only while the view is focused or selected, which is why focus is
        // requested here.
        if (isMarquee) {
            //设置跑马灯效果
            textView.ellipsize = TextUtils.TruncateAt.valueOf("MARQUEE")
            textView.isFocusable = true
            textView.isFocusableInTouchMode = true
            textView.requestFocus()
        } else {
            textView.ellipsize = TextUtils.TruncateAt.valueOf("END")
        }
    }

    //设置图片
    fun setDrawableCompat(type: Int, textView: TextView, resId: Int) {
        // The bounds must be set because setCompoundDrawables draws with the drawable's current
        // bounds. type 1 to 4 places it left, top, right or bottom. Any other type calls nothing,
        // so existing compound drawables stay.
        val drawable = ContextCompat.getDrawable(AppData.context, resId)
        drawable?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
            when (type) {
                1 -> textView.setCompoundDrawables(it, null, null, null)
                2 -> textView.setCompoundDrawables(null, it, null, null)
                3 -> textView.setCompoundDrawables(null, null, it, null)
                4 -> textView.setCompoundDrawables(null, null, null, it)
            }
        }
    }

    //设置选中的字体颜色及背景色
    fun setTextSelect(type: Int, textView: TextView, resId: Int, resIds: Int) {
        // setTextColor takes a colour value, so resId must already be a colour int. resIds is a
        // drawable or colour resource for the background.
        textView.setTextColor(resId)
        textView.setBackgroundResource(resIds)
        textView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first limits it to one run for each call.
                textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val paint = textView.paint
                paint.textSize = textView.textSize
                val textWidth = paint.measureText(textView.text.toString())
                val textContentWidth = textView.width
            }
        })
    }

    //设置TextView选中字体
    fun setTxtSize(tv: TextView, size: Int, isBold: Boolean) {
        // size is in sp. Bold also selects the trapezium background and the darker colour; normal
        // selects a transparent background and the grey colour. Both colours resolve through
        // ActivityController.getActivity().
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        tv.typeface = Typeface.defaultFromStyle(if (isBold) {
            Typeface.BOLD
        } else {
            Typeface.NORMAL
        })
        tv.setBackgroundResource(
            if (isBold) {
                R.mipmap.bg_trapezium
            } else {
                R.color.transparent
            }
        )
        tv.setTextColor(
            ContextCompat.getColor(
                ActivityController.getActivity(),
                if (isBold) R.color.color_FF333333 else R.color.color_FF868686
            )
        )
    }

    //设置TextView选中字体
    fun setTxtSizes(tv: TextView, size: Int, isBold: Boolean) {
        // Matches setTxtSize but leaves the background untouched.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
        tv.typeface = Typeface.defaultFromStyle(if (isBold) {
            Typeface.BOLD
        } else {
            Typeface.NORMAL
        })
        tv.setTextColor(
            ContextCompat.getColor(
                ActivityController.getActivity(),
                if (isBold) R.color.color_FF333333 else R.color.color_FF868686
            )
        )
    }

    //手机号加密
    fun getPhone(phoneNumber: String): String {
        // Each digit with three digits right before it and four after becomes "*", so
        // "13812345678" becomes "138****5678". The lookarounds test the original string, so
        // earlier replacements do not block later matches.
        return phoneNumber.replace(Regex("(?<=\\d{3})\\d(?=\\d{4})"), "*")
    }

    //余额clear
    fun removeZero(balance: String): String {
        // Keeps at most two decimal places: "12.50" becomes "12.5" and "3.00" becomes "3".
        // Non-numeric input throws NumberFormatException.
        return DecimalFormat("0.##").format(balance.toDouble())
    }

    //正则提取<img>标签中的url
    fun extractImageUrls(html: String): ArrayList<String> {
        // Collects the value of every double-quoted src="..." attribute in document order, not
        // only those inside img tags. Single-quoted or unquoted values are missed, and src="" adds
        // an empty string.
        val imageUrls = ArrayList<String>()

        // 正则表达式，用于匹配<img>标签中的src属性
        val pattern = Pattern.compile("src=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(html)

        // 遍历匹配的结果并将图片URL添加到列表中
        while (matcher.find()) {
            val url = matcher.group(1)
            if (url != null) {
                imageUrls.add(url)
            }
        }

        return imageUrls
    }

    //正则删除<img>标签
    fun deleteImg(html: String): String {
        // Only the first match is found, but replace removes every identical copy of that tag
        // text. For <img src="a"> followed by <img src="b">, the second tag remains.
        val pattern = Pattern.compile("<img.*?src\\s*=\\s*(.*?)[^>]*?>", Pattern.CASE_INSENSITIVE)
        val matcher = pattern.matcher(html)
        if (matcher.find()){
            val group = matcher.group()
            return html.replace(group,"")
        }
        return html
    }

    //正则删除<>
    fun deleteHtml(html: String): String {
        // Strips every <...> run and leaves entities such as &amp; undecoded.
        val pattern = "<[^>]+>"

        // 创建 Pattern 对象
        val p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE)

        // 创建 Matcher 对象
        val m = p.matcher(html)

        // 替换匹配到的HTML标签为空字符串
        return m.replaceAll("")
    }

    /**
     * Renders the markup as styled spans, whereas deleteHtml drops the tags and returns plain
     * text.
     */
    fun setHtml(tv: TextView,html:String){
        tv.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
