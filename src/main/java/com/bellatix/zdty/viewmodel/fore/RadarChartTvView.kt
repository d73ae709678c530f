/*
 * A compound view that inflates a layout of three text views into itself and fills all three in
 * one call.
 */
package com.bellatix.zdty.viewmodel.fore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bellatix.zdty.R

class RadarChartTvView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var topLeftView: TextView
    private lateinit var topRightView: TextView
    private lateinit var bottomCenterView: TextView

    /**
     * Inflating with attachToRoot true puts the layout's views under this ConstraintLayout, so
     * findViewById finds them; the lateinit fields are set here, before setData can run.
     */
    init {
        // 加载自定义布局
        LayoutInflater.from(context).inflate(R.layout.view_chart_tv, this, true)

        // 获取子View引用
        topLeftView = findViewById<TextView>(R.id.tv_top_left)
        topRightView = findViewById<TextView>(R.id.tv_top_right)
        bottomCenterView = findViewById<TextView>(R.id.tv_bottom_center)
    }

    /**
     * 设置三个文本框的数据
     * @param leftData 左上数据
     * @param rightData 右上数据
     * @param bottomData 下方数据
     */
    fun setData(leftData: String, rightData: String, bottomData: String) {
        // Texts are set exactly as given, with no formatting.
        topLeftView.text = leftData
        topRightView.text = rightData
        bottomCenterView.text = bottomData
    }
}
