package com.bellatix.zdty.bean

/**
 * 确定选项的对象
 * ids          选项id
 * position     选项数组的位置
 * name         名字
 */
class PositionBean(val ids: String, val position: Int, val name: String)
