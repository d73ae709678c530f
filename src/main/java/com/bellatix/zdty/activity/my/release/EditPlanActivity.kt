/*
 * Edits a plan's title and rich-text body, both held in the shared ReleaseData object. onCreate
 * applies keyboard workarounds, then init fills the title field and editor from ReleaseData, wires
 * the formatting buttons and keeps a character counter up to date. For images,
 * IntentSystem.photosPermission is handed editFileLauncher, and the picked Uri becomes a File that
 * is passed to editRequest, which init bound to the editor. Saving writes both values back to
 * ReleaseData and ends with result code 2, so callers should start this screen through
 * releaseIntent with a launcher.
 */
package com.bellatix.zdty.activity.my.release

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.bellatix.zdty.base.BaseActivity
import com.bellatix.zdty.databinding.ActivityPlanContextBinding
import com.bellatix.zdty.tools.drawable.DrawableTool
import com.bellatix.zdty.tools.glide.GlideUtil
import com.bellatix.zdty.tools.log.ToastTool
import com.bellatix.zdty.tools.system.IntentSystem
import com.bellatix.zdty.tools.text.EditTextUtils
import com.bellatix.zdty.tools.text.TextViewUtils
import com.bellatix.zdty.view.richeditor.RichEditor
import com.bellatix.zdty.viewmodel.image.EditRequest
import com.bellatix.zdty.viewmodel.image.ReleaseData
import java.io.File

class EditPlanActivity: BaseActivity<ActivityPlanContextBinding>() {

    /**
     * Created only inside init's viewBind?.run block, so it stays null if viewBind was null, and
     * every later editRequest?. call then does nothing.
     */
    private var editRequest: EditRequest? = null
    //编辑文本选择
    private val editFileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // 在这里处理返回的数据
            val data = result.data
            //可以获得返回的Intent可以获得用户选择的图片信息.
            //useUri 有是手机相册图片的URI地址
            val useUri = data?.data
            //将useUri通过地址转换成手机文件路径
            val path = GlideUtil.getPathFromUri(activity, useUri)
            // Only RESULT_OK reaches this point, so a cancelled pick sends nothing to editRequest;
            // the picked Uri is turned into a file path and wrapped in a File.
            val file = File(path)
            editRequest?.getOssUrl(file)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These KeyboardUtils calls come from the utilcode library: resize handling for the soft
        // keyboard, leak cleanup of the input method, and hiding the keyboard on taps outside
        // inputs.
        KeyboardUtils.fixAndroidBug5497(activity)
        KeyboardUtils.fixSoftInputLeaks(activity)
        KeyboardUtils.clickBlankArea2HideSoftInput()
        init()
    }

    /**
     * Because the whole body runs inside viewBind?.run, nothing is wired when viewBind is null.
     */
    private fun init() = viewBind?.run {
        setTopBarHeight(contextTitle)
        editRequest = EditRequest(activity)
        DrawableTool.strokeRound(planMenuLayout, "#FFDDDDDD", "#FFF4F4F4", 0.0f)
        // Sets up the title field against a limit of "35", with its counter shown in
        // planTitleCount.
        EditTextUtils.setEditTextNum(planTitleEdit, planTitleCount, "35")
        planTitleEdit.setText(ReleaseData.adviceTitle)
        editor.setEditorHeight(400)
        editor.setEditorFontSize(13)
        editor.setEditorFontColor(Color.parseColor("#FF5D5D5D"))
        editor.setPlaceholder("请输入你的思路")
        editor.isFocusable = true
        editor.setInputEnabled(true)
        editRequest?.initView(editor)
        editor.html = ReleaseData.adviceHtml
        // A missing "type" extra defaults to 1, so the minimum becomes 300; type 2 gives 200, and
        // any other value, such as 0, gives 100.
        val type = intent.getIntExtra("type", 1)
        val count = when(type) {
            1 -> 300
            2 -> 200
            else -> 100
        }
        // Runs once before the listener is attached, so the counter is already correct for a
        // restored draft when the screen opens.
        setCount(count, ReleaseData.adviceHtml)
        editor.setOnTextChangeListener{text->
            setCount(count, text)
        }
        editLeft.setOnClickListener{
            editor.undo()
        }
        editRight.setOnClickListener{
            editor.redo()
        }
        editBold.setOnClickListener{
            editor.setBold()
        }
        editItalic.setOnClickListener{
            editor.setItalic()
        }
        editLine.setOnClickListener{
            editor.setUnderline()
        }
        editImage.setOnClickListener{
            IntentSystem.photosPermission(activity, editFileLauncher)
        }
        editBold.setOnCheckedChangeListener(listener)
        editItalic.setOnCheckedChangeListener(listener)
        editLine.setOnCheckedChangeListener(listener)
        //返回
        contextBack.setOnClickListener{
            // With both fields empty the screen just finishes and sets no result; otherwise
            // ReleaseData.backSave handles leaving.
            if (planTitleEdit.text.toString().isEmpty() && editor.html.toString().isEmpty()){
                finish()
            } else {
                ReleaseData.backSave(activity)
            }
        }
        //保存
        contextSave.setOnClickListener{
            // Checks run title first, so only the first missing field gets a toast; the minimum
            // length shown by setCount is not enforced here.
            when {
                planTitleEdit.text.toString().isEmpty() -> {
                    ToastTool.setCenterToast("请输入标题")
                }
                editor.html.toString().isEmpty() -> {
                    ToastTool.setCenterToast("请输入你的思路")
                }
                else -> {
                    // The draft goes back through ReleaseData, not through the result Intent,
                    // which is empty; the caller only learns from result code 2 that a save
                    // happened.
                    ReleaseData.adviceHtml = editor.html.toString()
                    ReleaseData.adviceTitle = planTitleEdit.text.toString()
                    setResult(2, Intent())
                    finish()
                }
            }
        }
    }

    private var listener = CompoundButton.OnCheckedChangeListener { _, _ ->
    }

    companion object{
        /**
         * t is stored as the "type" extra that init maps to the minimum length, and launching
         * through l lets the caller receive result code 2.
         */
        fun releaseIntent(context: FragmentActivity, l: ActivityResultLauncher<Intent>, t: Int){
            val intent = Intent(context, EditPlanActivity::class.java)
            intent.putExtra("type", t)
            l.launch(intent)
        }
    }

    /**
     * The shown length is the length of the string left after deleteImg and then deleteHtml; with
     * 120 characters left and type 2, the label reads "120/最少200字".
     */
    private fun setCount(count: Int, html: String) = viewBind?.run{
        val text = TextViewUtils.deleteHtml(TextViewUtils.deleteImg(html))
        planIdeaCount.text = "${text.length}/最少${count}字"
    }

}
