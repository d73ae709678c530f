package com.bellatix.zdty.bean

/**
 * 走势图绘制盘口的布局
 * imageRes     底部图片
 * bgColor      盘口数值图片背景颜色
 * lineColor    连接线条颜色
 * starColor    开盘点的颜色
 * circleRes    圆点图片资源
 */
class PointStyle(
    val imageRes: Int,
    val bgColor: String,
    val lineColor: String,
    val starColor: String,
    val circleRes: Int
)
