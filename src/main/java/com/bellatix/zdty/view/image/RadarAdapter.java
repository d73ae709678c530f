package com.bellatix.zdty.view.image;

/**
 * Supplies an item count, one shared maximum, and a value and a name for each position.
 */
public interface RadarAdapter {
    int getItemCount(); // 数据个数
    int getMaxValue();//最大值
    int getValue(int position);// 当前值
    String getName(int position);// 名称
}
