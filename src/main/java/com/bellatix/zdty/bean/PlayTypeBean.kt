package com.bellatix.zdty.bean

/**
 * 玩法对应的类型选择对象
 * choose       选择的类型
 * matchNum     选中赛事场次
 * matchInfo    选中赛事json
 */
class PlayTypeBean(var choose: Int, var matchNum: String, var matchInfo: String)
