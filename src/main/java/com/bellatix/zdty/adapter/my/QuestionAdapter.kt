/*
 * Binds FAQ categories as expandable rows. Each item is a category title, map supplies that
 * category's question-and-answer objects, and index is the one expanded position, where -1 means
 * none. On each bind, answer views are rebuilt from map and then shown only on the row at index.
 */
package com.bellatix.zdty.adapter.my

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.fastjson2.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bellatix.zdty.R
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.json.JsonTools

class QuestionAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_my_question, data) {

    var index = -1
    /**
     * Keys must equal the category strings in the data list exactly. A category with no key gets
     * no answer views added on this bind.
     */
    var map: MutableMap<String, MutableList<JSONObject>> = HashMap()

    override fun convert(helper: BaseViewHolder, item: String){
        val question = helper.getView<TextView>(R.id.question_type)
        val answerLayout = helper.getView<LinearLayout>(R.id.question_answer_layout)
        question.text = item
        val list = map[item]
        if (null != list) {
            addQuestionList(list, answerLayout)
        }
        // Only the first row gets an extra 10dp top margin.
        // Other rows get back the top margin the layout gave them.
        val params = question.layoutParams as LinearLayout.LayoutParams
        // The layout's original top margin is cached in the view's tag under R.id.question_type on
        // the first bind. For example, if the layout gives 4px, row 0 sets 10dp, and when that
        // view is later reused at position 3 it is given 4px back instead of keeping 10dp.
        val baseTop = question.getTag(R.id.question_type) as? Int
            ?: params.topMargin.also { question.setTag(R.id.question_type, it) }
        if (helper.absoluteAdapterPosition == 0) {
            params.topMargin = SizeUtils.dp2px(10f)
        } else {
            params.topMargin = baseTop
        }
        val visibility: Int
        // Only the row at index gets the image background, white text and visible answers. Every
        // other row gets a rounded light fill and grey text.
        if (helper.absoluteAdapterPosition == index) {
            question.setBackgroundResource(R.mipmap.bg_question_title)
            question.setTextColor(Color.WHITE)
            visibility = View.VISIBLE
        } else {
            DrawableTool.strokeRound(question, "#FFFAFAFA", 8f)
            question.setTextColor(Color.parseColor("#FF333333"))
            visibility = View.GONE
        }
        answerLayout.visibility = visibility
    }

    private fun addQuestionList(list: MutableList<JSONObject>, layout1: LinearLayout) {
        // Recycled rows still hold the previous category's answer views, so without clearing, the
        // answers would pile up on each bind.
        if (layout1.childCount > 0) {
            layout1.removeAllViews()
        }
        list.forEach {
            addView(it, layout1)
        }
    }

    private fun addView(js: JSONObject, layout1: LinearLayout) {
        // With a null parent, the inflated root's XML layout params are dropped, which is why they
        // are set by hand below: -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height.
        val view = LayoutInflater.from(context).inflate(R.layout.include_question_layout, null)
        val tvQuestion = view.findViewById<TextView>(R.id.question_text)
        val tvAnswer = view.findViewById<TextView>(R.id.question_answer)
        tvQuestion.text = JsonTools.getDataStr(js, "question")
        tvAnswer.text = JsonTools.getDataStr(js, "answer")
        view.layoutParams = LinearLayout.LayoutParams(-1, -2)
        layout1.addView(view)
    }
}
