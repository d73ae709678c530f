package com.bellatix.zdty.bean

import com.alibaba.fastjson2.JSONObject

/**
 * 赛事对象
 * match        赛事信息
 * list         该赛事下的选项
 */
class MatchBean(var match: JSONObject, val list: MutableList<Int>)
