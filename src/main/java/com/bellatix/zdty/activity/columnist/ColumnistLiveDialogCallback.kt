/*
 * Dialog callback for ColumnistLiveActivity: the left button runs the activity's request type 13,
 * and the right button does nothing.
 */
package com.bellatix.zdty.activity.columnist

import com.bellatix.zdty.my_interface.DialogCallback

class ColumnistLiveDialogCallback(private val activity: ColumnistLiveActivity) : DialogCallback {

    override fun leftButton(tag: Int) {
        activity.requestData(13)
    }

    override fun rightButton(tag: Int, code: String) {

    }
}
