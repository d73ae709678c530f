package com.bellatix.zdty.bean

/**
 * 玩法，选项对象
 * index        期号
 * position     对应的场次
 */
class PlayBean(val index: Int, val position: Int)
