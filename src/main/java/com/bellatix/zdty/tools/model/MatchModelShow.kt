/*
 * Decides whether a match-detail module may show its content. isMatchEnded compares a state code
 * with the end code for the sport, and canShowContent first requires config and applicability,
 * then allows a finished, free or paid-for case.
 */
package com.bellatix.zdty.tools.model

/**
 * 类功能：比赛详情中模块是否可显示的工具类
 */
object MatchModelShow {
    const val FOOT_END = 8//足球比赛结束
    const val BASKET_END = 10//篮球比赛结束

    fun isMatchEnded(matchState: Int, isBasket: Boolean = false): Boolean {
        val ended = if (isBasket) BASKET_END else FOOT_END
        // Only exact equality counts; for example, state 8 with isBasket true is not ended,
        // because basketball needs 10.
        return matchState == ended
    }

    /**
     * 功能：判断模块是否能显示数据
     *     1、模块配置show为true
     *     2、applyModel为true
     *     3、具备下列任一条件，即可显示出模块具体内容：
     *        1-没有收费
     *        2-已经购买或订阅
     *        3-比赛已经结束
     *
     *
     * @param applyModel：模块是否适用该比赛
     * @param show：模块配置开关
     * @param matchEnded：比赛是否结束
     * @param chargeState：模块中单场玩法开关、大模型选项开关是否有收费，即charge状态
     * @param subscribe：如果有收费，userPermission.subscribe是否true，即是否购买？是否订阅？
     */
    fun canShowContent(
        show: Boolean,
        applyModel: Boolean,
        matchEnded: Boolean,
        chargeState: Boolean,
        subscribe: Boolean
    ): Boolean {
        var canShow = false
        if (show && applyModel) {
            canShow = matchEnded || !chargeState || subscribe
        }
        return canShow
    }
}
