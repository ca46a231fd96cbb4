/*
 * Holds a device date and time as six int fields and prints them in field order, e.g.
 * {year:2020,month:2,day:29,hour:13,minute:4,second:5}.
 */
package com.quavovo.alpr.jni;

/**
 * @Description: 设备系统时间
 */
public class SysTime {
    public int year;   // 年
    public int month;  // 月 1-12
    public int day;    // 日 1-31
    public int hour;   // 时 0-23
    public int minute; // 分 0-59
    public int second; // 秒 0-59

    /**
     * Values print as stored, with no padding or checks, so month 2 shows as 2.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("{");
        sb.append("year:").append(year).append(",");
        sb.append("month:").append(month).append(",");
        sb.append("day:").append(day).append(",");
        sb.append("hour:").append(hour).append(",");
        sb.append("minute:").append(minute).append(",");
        sb.append("second:").append(second);
        sb.append("}");
        return sb.toString();
    }
}
