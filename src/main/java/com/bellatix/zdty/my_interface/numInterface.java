/*
 * Single callback passing two integers used when showing more data.
 */
package com.bellatix.zdty.my_interface;

public interface numInterface {
    //查看更多数据
    void setNum(int num1, int num2);
}
