package com.bellatix.zdty.viewmodel.bean

//消息类型
object MsgType {
    /**
     * Codes are matched as plain Ints, so every value here must stay distinct; list codes use five
     * digits, the rest the four-digit 1003–1018 range.
     */
    const val START_REFRESH: Int = 11111 //开始刷新
    const val STOP_REFRESH: Int = 22222 //停止刷新
    const val LOAD_MORE: Int = 33333 //加载更多
    const val HIDE_LOAD_MORE: Int = 44444 //隐藏加载更多

    //专家主播相关
    const val EXPERT_PLAY: Int = 10001 //专家播发
    const val EXPERT_HOME: Int = 10002 //专家主页

    const val LIVE_REFRESH: Int = 1003//数据刷新
    const val MATCH_FOLLOW: Int = 1004 //赛事是否关注了
    const val DETAIL_FOLLOW: Int = 1005 //详情是否关注了
    const val VIP_BUY: Int = 1006 //选择VIP产品
    const val MODEL_BUY: Int = 1007
    const val ENTER_LIVE: Int = 1008//直播监听调起连接uri
    const val OUT_LIVE: Int = 1009 //退出直播
    const val VOICE_MESS: Int = 1010//语音输入
    const val TREND_REFRESH: Int = 1013//下拉刷新趋势图
    const val TREND_DATA: Int = 1014//趋势图数据
    const val HEAT_REFRESH: Int = 1015//热度下拉刷新
    const val HEAT_RESULT_REFRESH: Int = 1016//历史比赛红黑牌和大小级下拉刷新
    const val ALIKE_REFRESH: Int = 1017//历史比赛胜平负相似赔下拉刷新
    const val COLUMN_HOME: Int = 1018 //专栏主页
}
