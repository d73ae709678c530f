package com.bellatix.zdty.bean

import com.alibaba.fastjson2.JSONObject

/**
 * 玩法赛事对象
 * type         对应单关或串关
 * spf          胜平负数据
 * list         串关数据
 * single       投注选项
 * index        期号
 * betJson      投注json
 */
class PlayMatchBean(
    var type: Int,
    var spf: MutableList<Int>,
    var list: MutableList<String>,
    var single: String,
    var index: Int,
    var betJson: JSONObject
)
