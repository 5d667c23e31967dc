package com.qualeria.culturalQuanzhou.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * Parses the start of text with the pattern, so "2026-05-01 10:00:00" read as "yyyy-MM-dd"
     * gives May 1. Text that does not match gives null.
     */
    public static Date strToDate(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * How long before to the date from lies, as shown beside a post: 刚刚, N分钟前, N小时前, N天前,
     * N个月前 (30 days each) or N年前 (365 days each). A missing date gives "".
     */
    public static String twoDateDistance(Date from, Date to) {
        if (from == null || to == null) {
            return "";
        }
        long minutes = (to.getTime() - from.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours + "小时前";
        }
        long days = hours / 24;
        if (days < 30) {
            return days + "天前";
        }
        if (days < 365) {
            return days / 30 + "个月前";
        }
        return days / 365 + "年前";
    }
}
