/*
 * Generic callback passing an integer index and an untyped object to its listener.
 */
package com.bellatix.zdty.my_interface;

//各种回调
public interface OnCallback {
    void onBack(int index,Object object);
}
