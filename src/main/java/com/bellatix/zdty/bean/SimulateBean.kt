package com.bellatix.zdty.bean

import com.alibaba.fastjson2.JSONObject

/**
 * 模拟投注页面的赛事对象
 * type         对应单关或串关
 * betMap       选项数据
 * single       投注数据
 * point        开奖结果
 * index        期号
 * position     对应的场次
 * matchInfo    赛事信息
 */
class SimulateBean(
    var type: Int,
    var betMap: HashMap<String, String>,
    var single: String,
    var point: String,
    var index: Int,
    var position: Int,
    var matchInfo: JSONObject
)
