/*
 * Callback for editing or deleting a record, given its list position and id.
 */
package com.bellatix.zdty.my_interface;

public interface LiveInterface {
    //修改记录
    void onUpdate(int position,String id);

    //删除记录
    void onDelete(int position,String id);
}
