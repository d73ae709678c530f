package com.bellatix.zdty.bean

/**
 * 时间筛选类
 */
data class TimeBean(val name: String, val time: String, val startTime: String, val dateDay: String)
