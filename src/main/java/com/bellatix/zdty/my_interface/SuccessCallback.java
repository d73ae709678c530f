/*
 * Generic callback with an int index and an Object payload, shaped like OnCallback.
 */
package com.bellatix.zdty.my_interface;

//各种回调
public interface SuccessCallback {

    void onBack(int index,Object object);
}
