/*
 * Shows a bottom-sheet dialog for editing a list of up to 10 banned words, backed by a JSONArray
 * that the caller passes in. The confirm button appends the typed word and the delete icon on each
 * tag removes that entry. Both actions report the whole array as a JSON string through
 * LiveInterface.onUpdate with code 1. The adapter reads the shared bannedArray field on every bind
 * and count, so it always lists what the array holds at that moment.
 */
package com.bellatix.zdty.dialog.live

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson2.JSONArray
import com.chockqiu.libflextags.view.FlexTags
import com.liys.dialoglib.LDialog
import com.bellatix.zdty.R
import com.bellatix.zdty.my_interface.LiveInterface
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.text.EditTextUtils

class LiveWordDialog {

    var dialog: LDialog? = null
    var tvNum: TextView? = null
    var wordAdapter: FlexTags.Adapter? = null
    /**
     * Replaced by the caller's array in wordDialog, so edits here change the caller's JSONArray
     * object directly.
     */
    var bannedArray = JSONArray()

    fun wordDialog(ct: FragmentActivity, array: JSONArray, inter: LiveInterface) {
        dialog = LDialog.newInstance(ct, R.layout.dialog_banned_record)
        dialog?.apply {
            setWidthRatio(1.0)
            setHeightPX(ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
            setAnimations("bottom")
            setCancelBtn(R.id.iv_close)
            setOnTouchOutside(true)


            tvNum = getView(R.id.tv_title)
            // The count is written once when the dialog opens, e.g. an array of 3 words shows
            // 3/10.
            tvNum?.text = "屏蔽词设置 ${array.size}/10"


            val editWord = getView(R.id.edit_word) as EditText
            val tvMax = getView(R.id.tv_num) as TextView
            EditTextUtils.setEditTextNum(editWord, tvMax, "10")


            val wordTagList = getView(R.id.word_tags) as FlexTags
            // Assigns the same reference rather than a copy, so array and bannedArray refer to one
            // list for the rest of the dialog.
            bannedArray = array

            (getView(R.id.tv_ok) as TextView).setOnClickListener {
                if (editWord.text.toString().isEmpty()) {
                    ToastTool.setCenterToast("违禁词不可为空")
                    return@setOnClickListener
                }
                val wordStr = editWord.text.toString()
                editWord.setText("")


                // The cap is checked before appending, so a list that starts with 10 or fewer
                // words never grows past 10 through this button.
                if (bannedArray.size == 10) {
                    ToastTool.setCenterToast("最多添加10个违禁词")
                    return@setOnClickListener
                }
                bannedArray.add(wordStr)
                // Sends the full array, serialized as JSON text, with update code 1.
                inter.onUpdate(1, bannedArray.toString())

            }



            //Tags适配器加载方式
            wordAdapter = object : FlexTags.Adapter() {
                // 生成 View 的回调，类似于 RecyclerView 的 Adapter 中的 onCreateViewHolder()
                override fun onCreateView(parent: ViewGroup): View {
                    return LayoutInflater.from(ct)
                        .inflate(R.layout.item_history_search, parent, false)
                }

                // 绑定数据和 View 的回调，类似于 RecyclerView 的 Adapter 中的 onBindViewHolder()
                override fun onBindView(v: View, position: Int) {
                    v.findViewById<TextView>(R.id.history_text).text =
                        bannedArray.get(position).toString()
                    val tvDelete = v.findViewById<ImageView>(R.id.iv_delete)//删除按钮
                    tvDelete.visibility = View.VISIBLE
                    tvDelete.setOnClickListener {
                        // Removes by the position captured when this view was bound.
                        bannedArray.fluentRemove(position)
                        // array is the same object as bannedArray, so the update sent here already
                        // lacks the removed word.
                        inter.onUpdate(1, array.toString())
                    }
                }

                // 条目数量
                override fun getItemCount(): Int {
                    return bannedArray.size
                }
            }
            wordTagList.setAdapter(wordAdapter)

            show()
        }
    }
}
