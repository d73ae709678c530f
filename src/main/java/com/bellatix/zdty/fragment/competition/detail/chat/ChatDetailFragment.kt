/*
 * Every behaviour comes from MatchChatFragment; this class only overrides matchType, setting it to
 * 0.
 */
package com.bellatix.zdty.fragment.competition.detail.chat

import com.bellatix.zdty.basketball.fragment.match.MatchChatFragment

/**
 * 足球比赛详情 聊天页：与篮球聊天页相同，宿主为 CompetitionDetailActivity
 */
class ChatDetailFragment : MatchChatFragment() {
    override val matchType = 0
}
