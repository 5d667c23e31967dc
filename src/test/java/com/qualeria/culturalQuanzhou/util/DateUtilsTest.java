/*
 * Checks DateUtils.twoDateDistance at each unit boundary, one millisecond below and exactly at it,
 * against a fixed now, plus a future start and a null start.
 */
package com.qualeria.culturalQuanzhou.util;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class DateUtilsTest {

    private static final long MINUTE = 60000L;
    private static final long DAY = 24 * 60 * MINUTE;

    private static String ago(long millis) {
        // A fixed instant keeps the results independent of the clock.
        Date now = new Date(1797500000000L);
        return DateUtils.twoDateDistance(new Date(now.getTime() - millis), now);
    }

    @Test
    public void relativeDateStepsUpAtEachUnit() {
        assertEquals("刚刚", ago(MINUTE - 1));
        assertEquals("1分钟前", ago(MINUTE));
        assertEquals("59分钟前", ago(60 * MINUTE - 1));
        assertEquals("1小时前", ago(60 * MINUTE));
        assertEquals("23小时前", ago(DAY - 1));
        assertEquals("1天前", ago(DAY));
        assertEquals("29天前", ago(30 * DAY - 1));
        assertEquals("1个月前", ago(30 * DAY));
        // Months are 30-day steps below a year: 365 days less 1 ms is 364.99 days, and 364.99 / 30
        // gives 12 months.
        assertEquals("12个月前", ago(365 * DAY - 1));
        assertEquals("1年前", ago(365 * DAY));
        // A start after now reads the same as under a minute, and a null start gives an empty
        // string.
        assertEquals("刚刚", ago(-DAY));
        assertEquals("", DateUtils.twoDateDistance(null, new Date()));
    }
}
