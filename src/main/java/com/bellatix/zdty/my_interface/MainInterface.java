/*
 * Single-method callback that passes an integer method id to its implementer.
 */
package com.bellatix.zdty.my_interface;

public interface MainInterface {
    //音频主界面回调
    void onMethod(int methodId);
}
