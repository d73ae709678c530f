/*
 * Callback interface through which a screen is told whether a list click opened the detail view.
 */
package com.bellatix.zdty.my_interface;

public interface DataInterface {
    //点击列表，如果在在详情界面不再判断BOTTOM
    void dataDetail(boolean isDetail);
}
