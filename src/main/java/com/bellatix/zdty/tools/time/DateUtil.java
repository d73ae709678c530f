package com.bellatix.zdty.tools.time;

import java.time.LocalDate;

/**
 * 星期文字
 */
public class DateUtil {
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * 星期几，例如 2024-01-01 得到 "周一"
     */
    public static String getDayOfWeek(LocalDate date) {
        return WEEK[date.getDayOfWeek().getValue() - 1];
    }

    /**
     * Same label as getDayOfWeek, used by the date strips that put "今日" first.
     */
    public static String getWeekOf(LocalDate date) {
        return getDayOfWeek(date);
    }
}
