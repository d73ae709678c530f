package com.bellatix.zdty.bean

/**
 * 弹窗类型通用对象
 * tag      弹窗的类型
 * title    弹窗标题
 * text     弹窗内容
 * left     左下按钮
 * right    右下按钮
 * center   居中标记
 */
class DialogBean(var tag: Int, var title: String, var text: String, var left: String, var right: String, var center: Boolean)
