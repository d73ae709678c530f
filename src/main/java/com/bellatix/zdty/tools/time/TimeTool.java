/*
 * Static helpers that format, parse and compare dates with SimpleDateFormat, convert between epoch
 * timestamps and strings, and read parts of the current time from Calendar. All of them use the
 * device's default time zone and, apart from getCtsData's parser, the default locale. The parsing
 * helpers differ on failure: some print the ParseException and return null or 0, while others
 * throw it to the caller. The format_ constants are the patterns callers pass in; format_hh and
 * format_mm also act as selectors for getFormat_hhMMssSplit.
 */
package com.bellatix.zdty.tools.time;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeTool {
    public static final String format_HHmm = "HH:mm";
    public static final String format_hhMMss = "HH:mm:ss";
    public static final String format_yyyyMMdd = "yyyy-MM-dd";
    public static final String format_yyyyMMdd_HHmm = "yyyy-MM-dd HH:mm";
    public static final String format_yyyyMMdd_hhMMss = "yyyy-MM-dd HH:mm:ss";

    public static final String format_yy_MM = "yy-MM";
    public static final String format_MM_dd = "MM-dd";
    public static final String format_dd = "dd";
    public static final String format_MM = "MM";
    public static final String format_dd_hh = "dd-HH";
    public static final String format_yyyyMMdd_HH = "yyyy-MM-dd HH";
    public static final String format_hh = "HH";
    public static final String format_mm = "mm";
    public static final String format_ss = "ss";

    /**
     * 格式时间
     *
     * @param time          时间
     * @param formatPattern 格式
     */
    public static String formatDateToString(Date time, String formatPattern) {
        // A null date gives null. Each call makes its own formatter, so no SimpleDateFormat
        // instance is shared between calls.
        if (time == null) return null;
        return new SimpleDateFormat(formatPattern).format(time);
    }

    public static Date formatStringToDate(String time, String formatPattern) {
        if (time == null) return null;
        DateFormat df = new SimpleDateFormat(formatPattern);
        Date date = null;
        try {
            // An unparsable string prints the stack trace and leaves date null, which is returned.
            date = df.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 转换日期格式，例如"2016-09-21 12:45:00"转化为"09-21 12:45"
     *
     * @param oldTime       时间
     * @param oldPattern    更改前格式
     * @param formatPattern 更改后格式
     */

    public static String convertDateFormatOfString(String oldTime, String oldPattern, String formatPattern) {
        // A null input gives null, and an unparsable one prints the exception and also gives null.
        if (oldTime == null) return null;
        SimpleDateFormat sdf1 = new SimpleDateFormat(oldPattern);
        Date date = null;
        try {
            date = sdf1.parse(oldTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdf2 = new SimpleDateFormat(formatPattern);
        String time = null;
        if (date != null) time = sdf2.format(date);
        return time;
    }

    /**
     * Splits on ":" and picks a part by matching type against the pattern constants. "08:15:30"
     * gives "08" for format_hh, "15" for format_mm and "30" for any other type. Fewer than three
     * parts gives null.
     */
    public static String getFormat_hhMMssSplit(String hhMMss, String type) {
        if (hhMMss == null) return null;
        String[] split = hhMMss.split(":");
        if (split.length < 3) return null;
        return switch (type) {
            case format_hh -> split[0];
            case format_mm -> split[1];
            default -> split[2];
        };
    }

    /**
     * time1 < time2 time1 == time2 time1 > time2
     */
    public static int dateCompare(Date time1, Date time2) {
        // Returns Date.compareTo's sign: negative when time1 is earlier, 0 when equal and positive
        // when later. A null argument also gives -1, the same as "earlier".
        if (time1 == null || time2 == null) return -1;
        return time1.compareTo(time2);
    }

    public static int dateCompare(String time1Str, String time2Str, String formatPattern) {
        // Both strings are parsed with the same pattern; an unparsable one becomes null, so the
        // result is then -1.
        if (time1Str == null || time2Str == null || formatPattern == null) return -1;
        Date time1 = formatStringToDate(time1Str, formatPattern);
        Date time2 = formatStringToDate(time2Str, formatPattern);
        return dateCompare(time1, time2);
    }

    public static String getStrTime(String timeString, String format) {
        // 秒转日期
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // timeString is whole seconds since the epoch, multiplied to milliseconds for Date, so
        // "60" formats as one minute past the epoch in the local zone. Non-numeric text makes
        // Long.parseLong throw NumberFormatException.
        long times = Long.parseLong(timeString);
        return sdf.format(new Date(times * 1000L));
    }

    /**
     * 将时间字符串转为时间戳
     *
     * @param dataString 时间
     * @return Timestamp 时间戳
     * @throws ParseException 异常
     */
    public static String dateToStamp(String dataString) throws ParseException {
        //注意format的格式要与日期String的格式相匹配
        DateFormat dataFormat = new SimpleDateFormat(format_yyyyMMdd_hhMMss);
        // Expects "yyyy-MM-dd HH:mm:ss" and returns epoch milliseconds as text; a string that
        // doesn't match throws ParseException.
        Date date = dataFormat.parse(dataString);
        long timeStamp = 0;
        if (null != date) {
            //获取时间戳
            timeStamp = date.getTime();
        }
        return String.valueOf(timeStamp);
    }

    /***
     * 时间戳转日期类型
     * @param timestamp 时间戳
     * @param formatPattern 日期格式
     * @return 字符串
     */
    public static String stampToDate(long timestamp, String formatPattern) {
        // timestamp is in milliseconds, whereas getStrTime takes seconds.
        Date date = new Date(timestamp);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(formatPattern);
        return sdf.format(date);
    }

    public static Date getTimeYMDHHMMss(long timeStamp) throws ParseException {
        // Formatting to whole seconds and parsing back drops the milliseconds: an input whose last
        // three digits are 234 comes back with them as 000.
        SimpleDateFormat sdf = new SimpleDateFormat(format_yyyyMMdd_hhMMss);
        String format = sdf.format(new Date(timeStamp));
        SimpleDateFormat sdf2 = new SimpleDateFormat(format_yyyyMMdd_hhMMss);
        return sdf2.parse(format);
    }

    public static String getCtsData(Date date) throws ParseException {
        // String.valueOf(date) yields Date.toString's English "EEE MMM dd HH:mm:ss zzz yyyy" text.
        // That text is parsed with the same pattern under Locale.US and reformatted as "yyyy-MM-dd
        // HH:mm:ss". A null date becomes the text "null", which throws ParseException.
        SimpleDateFormat sdf1 = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date ctsConvertDate = sdf1.parse(String.valueOf(date));
        if (ctsConvertDate != null) return sdf2.format(ctsConvertDate);
        return null;
    }

    public static Long getLongDate(String date, String format) {
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Unparsable input prints the exception and returns 0, the same value as the epoch
            // itself.
            Date date_data = sdf.parse(date);
            long time = 0;
            if (date_data != null) time = date_data.getTime();
            return time;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0L;
    }

    public static Date StringToDate(String time) throws ParseException {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat(format_yyyyMMdd_hhMMss);
        // Uses the same pattern as dateToStamp but returns the Date and lets ParseException reach
        // the caller.
        return sdf.parse(time);
    }

    public static long curTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long curTimeMillis_3m() {
        // The result is three minutes earlier: 3 × 60 × 1000 ms.
        return curTimeMillis() - 3 * 60 * 1000;
    }

    public static String getYesterdayDateString() {
        Calendar calendar = Calendar.getInstance();
        // add carries across month and year boundaries, so the day before the 1st is the last day
        // of the previous month. The current hour is kept, and the result is formatted "yyyy-MM-dd
        // HH".
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format_yyyyMMdd_HH);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String getYesterdayMonthString() {
        Calendar calendar = Calendar.getInstance();
        // Goes back one month, not one day. Calendar.add clamps the day, so the 31st moves to the
        // last day of a shorter previous month.
        calendar.add(Calendar.MONTH, -1);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format_yyyyMMdd_HH);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String getYesterdayYearString() {
        Calendar calendar = Calendar.getInstance();
        // Goes back one year, and a leap day becomes the 28th.
        calendar.add(Calendar.YEAR, -1);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format_yyyyMMdd_HH);
        return simpleDateFormat.format(calendar.getTime());
    }

    public static String getCalendar() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, hence the + 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        // The parts are not zero-padded: 9 hours, 5 minutes and 3 seconds render as "9时5分3秒".
        return year + "年" + month + "月" + day + "日" + hour + "时" + minute + "分" + second + "秒";
    }

    public static int getCalendar_year() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    public static int getCalendar_month() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getCalendar_day() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getCalendar_hour() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public static int getCalendar_minute() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.MINUTE);
    }

    public static int getCalendar_second() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.SECOND);
    }

    public static int getCalendar_dayOfWeek() {
        Calendar calendar = Calendar.getInstance();
        // Uses Calendar's numbering, where 1 is Sunday and 7 is Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    public static int getCalendar_dayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // Gives the same value as getCalendar_day.
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static int getCalendar_dayOfYear() {
        Calendar calendar = Calendar.getInstance();
        // Returns 1 for the first day of the year.
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * 获取整点时间的时间戳
     *
     * @return 时间戳
     */
    public static Long getIntegralPoint() {
        Date date = new Date();
        Calendar ca = Calendar.getInstance();
        // Keeps the current hour and clears minutes, seconds and milliseconds, giving the epoch
        // milliseconds of the start of the current hour in local time.
        ca.set(Calendar.MINUTE, 0);
        ca.set(Calendar.SECOND, 0);
        ca.set(Calendar.MILLISECOND, 0);
        date = ca.getTime();
        long timestamp = date.getTime();
        return timestamp;
    }

    /**
     * 获取当天凌晨0点整点时间的时间戳
     *
     * @return 时间戳
     */
    public static Long getTodayZero() {
        Date date = new Date();
        Calendar ca = Calendar.getInstance();
        // Clears every field below the day, giving the epoch milliseconds of the start of today in
        // the default time zone.
        ca.set(Calendar.HOUR_OF_DAY, 0);
        ca.set(Calendar.MINUTE, 0);
        ca.set(Calendar.SECOND, 0);
        ca.set(Calendar.MILLISECOND, 0);
        date = ca.getTime();
        long timestamp = date.getTime();
        return timestamp;
    }

    /**
     * 获取当天凌晨0点整点时间的时间戳
     *
     * @return 时间戳 秒
     */
    public static Long getTodayZeroMiao() {
        Date date = new Date();
        Calendar ca = Calendar.getInstance();
        ca.set(Calendar.HOUR_OF_DAY, 0);
        ca.set(Calendar.MINUTE, 0);
        ca.set(Calendar.SECOND, 0);
        // Milliseconds are not cleared, but integer division by 1000 drops them, so the result is
        // today's midnight in whole seconds.
        long timestamp = ca.getTimeInMillis() / 1000;
        return timestamp;
    }

    /**
     * 获取指定日期0点整点时间的时间戳
     *
     * @return 时间戳
     */
    public static Long getTodayZero(Date date) {
        // Applies the same midnight calculation to the given date instead of today, returning
        // milliseconds.
        Calendar ca = Calendar.getInstance();
        ca.setTime(date);
        ca.set(Calendar.HOUR_OF_DAY, 0);
        ca.set(Calendar.MINUTE, 0);
        ca.set(Calendar.SECOND, 0);
        ca.set(Calendar.MILLISECOND, 0);
        date = ca.getTime();
        long timestamp = date.getTime();
        return timestamp;
    }
}
