/*
 * Implements DialogCallback with both button handlers left empty, so chat dialog button presses do
 * nothing.
 */
package com.bellatix.zdty.basketball.fragment.match

import com.bellatix.zdty.my_interface.DialogCallback

//聊天信息
class MatchChatMsgCallback : DialogCallback {
    override fun rightButton(tag: Int, code: String) {

    }

    override fun leftButton(tag: Int) {

    }
}
