/*
 * Reads the hour from a Calendar in the default time zone and compares it with noon.
 */
package com.bellatix.zdty.tools.time;

import java.util.Calendar;

public class TimeUtils {

    /**
     * 是否已到下午（12:00 起），数据页据此默认选中今天，否则选中昨天
     */
    public static boolean isAfternoon() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) >= 12;
    }
}
