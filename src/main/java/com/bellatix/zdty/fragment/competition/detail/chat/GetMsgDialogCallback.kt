/*
 * Implements DialogCallback with both button handlers empty, so either dialog button does nothing.
 */
package com.bellatix.zdty.fragment.competition.detail.chat

import com.bellatix.zdty.my_interface.DialogCallback

class GetMsgDialogCallback: DialogCallback {
    override fun leftButton(tag: Int) {}

    override fun rightButton(tag: Int, code: String) {}

}
