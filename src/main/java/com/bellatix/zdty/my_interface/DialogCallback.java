package com.bellatix.zdty.my_interface;

/**
 * 弹窗按钮回调，tag 为弹窗的标识
 */
public interface DialogCallback {
    //左边按钮（取消）
    void leftButton(int tag);

    //右边按钮（确认），code 为弹窗带回的内容
    void rightButton(int tag, String code);
}
