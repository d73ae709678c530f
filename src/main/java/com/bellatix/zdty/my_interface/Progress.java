/*
 * Single callback handing back a boxed Integer id, which may be null.
 */
package com.bellatix.zdty.my_interface;

public interface Progress {

    void onBack(Integer id);

}
