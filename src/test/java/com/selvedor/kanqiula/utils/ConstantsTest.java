/*
 * Checks the time, date, drawable and Base64 helpers in Constants, fixing the JVM default time
 * zone where the results depend on it.
 */
package com.selvedor.kanqiula.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;

import com.selvedor.kanqiula.R;

public class ConstantsTest {

    /**
     * The zone is captured at construction and restored after each test, since setDefault changes
     * the zone for the whole JVM.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void serverTimesBecomeLocalTimes() throws ParseException {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        // Under Asia/Shanghai each conversion adds eight hours, carrying over midnight and over
        // the year end.
        assertEquals("2014-06-12 20:00:00", Constants.Util_LocalTimeToGMT("2014-06-12 12:00:00"));
        assertEquals("2014-06-13 04:30:00", Constants.Util_LocalTimeToGMT("2014-06-12 20:30:00"));
        assertEquals("2015-01-01 07:59:59", Constants.Util_LocalTimeToGMT2("2014-12-31 23:59:59"));
        // The string null, an empty string and a slash-separated date are all rejected with
        // ParseException.
        for (String bad : new String[] { "null", "", "2014/06/12 20:00:00" }) {
            try {
                Constants.Util_LocalTimeToGMT(bad);
                fail(bad);
            } catch (ParseException expected) {
            }
        }
    }

    @Test
    public void daysWeekDaysAndRounds() throws ParseException {
        assertEquals(2, Constants.getDayCount("2014-06-12 20:00:00", "2014-06-14 21:00:00"));
        // Twenty-three hours is still 0 days, while two days and an hour count as 2.
        assertEquals(0, Constants.getDayCount("2014-06-12 20:00:00", "2014-06-13 19:00:00"));
        // a match that began earlier the same day counts as -1, which the task list shows as 0天
        assertEquals(-1, Constants.getDayCount("2014-06-12 20:00:00", "2014-06-12 18:00:00"));
        assertEquals("星期四", Constants.getWeakDay("2014-06-12 20:00:00"));
        assertEquals("", Constants.getWeakDay("null"));
        // The result is true when the current time lies inside the range and false for a range
        // wholly in the past.
        assertTrue(Constants.getCurrentRound("2000-01-01 00:00:00", "2100-01-01 00:00:00"));
        assertTrue(!Constants.getCurrentRound("2000-01-01 00:00:00", "2000-01-08 00:00:00"));
    }

    @Test
    public void drawablesAreFoundByNameAndMissingOnesAreZero() {
        assertEquals(R.drawable.upbtn01_hl, Constants.getDrawableId("upbtn01_hl"));
        // Unknown names give 0 rather than throwing.
        assertEquals(0, Constants.getDrawableId("t_1_60"));
    }

    @Test
    public void authIsBase64OfEmailAndPassword() {
        // The expected value is the Base64 of the email and the password joined by &.
        assertEquals("ZmFuQGV4YW1wbGUuY29tJjEyMzQ1Njc4", Constants.encryptBASE64("fan@example.com&12345678"));
    }
}
