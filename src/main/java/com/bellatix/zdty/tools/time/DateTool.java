package com.bellatix.zdty.tools.time;

import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.util.Date;
import java.util.Locale;

/**
 * Date strings for requests and labels, in the default time zone.
 */
public class DateTool {

    /**
     * 格式化日期，例如 format(LocalDate.of(2024, 3, 7), "yyyy-MM-dd") 得到 "2024-03-07"
     */
    public static String format(TemporalAccessor date, String pattern) {
        return DateTimeFormatter.ofPattern(pattern, Locale.CHINA).format(date);
    }

    /**
     * 秒数转 "时:分:秒"，每段至少两位；小时不按天折算，例如 90061 得到 "25:01:01"
     */
    public static String getHFM(long seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 毫秒时间戳转日期文字，例如 getStr(ms, "MM-dd HH:mm")。A value that is not a number is
     * returned as it is.
     */
    public static String getStr(String millis, String pattern) {
        long time;
        try {
            time = Long.parseLong(millis.trim());
        } catch (NumberFormatException e) {
            return millis;
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /**
     * 当前时间戳，单位秒，例如 "1712345678"。It is the timestamp header of every request, and
     * MainActivity subtracts two of them to get the seconds spent in the background.
     */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
