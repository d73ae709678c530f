/*
 * Single-method callback that hands back three string values chosen in a dialog.
 */
package com.bellatix.zdty.my_interface;

/**
 * 选择用户/球员后的回调，三个值的含义由弹窗决定
 */
public interface PlayerCallback {
    void onBack(String value, String playerIds, String teamIds);
}
