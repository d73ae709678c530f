package com.bellatix.zdty.bean

import com.alibaba.fastjson2.JSONObject

/**
 * 数据混合投注对象
 * playMap       投注玩法
 * isSingle      是否单关
 * index         期号
 * position      对应的场序
 * matchInfo     赛事信息
 */
class ComboBean(
    var playMap: MutableMap<Int, HashMap<String, String>>,
    var isSingle: Boolean,
    var index: Int,
    var position: Int,
    var matchInfo: JSONObject
)
