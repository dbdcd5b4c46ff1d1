/*
 * Holds one static helper that reformats time strings for display in the device's default time
 * zone.
 */
package com.torlemex.kgserver.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * Server time ("yyyy-MM-dd HH:mm:ss", or unix seconds/milliseconds) shown as local
     * "yyyy-MM-dd HH:mm". Anything else is returned unchanged.
     */
    public static String getDatebyloacl(String time) {
        if (time == null || time.trim().isEmpty()) {
            return time;
        }
        String s = time.trim();
        Date date;
        // Only exactly 10 or 13 digits count as numbers, and 10 digits are seconds: 1600000000
        // becomes 1600000000000 ms. Any other digit count falls through to the pattern parse and
        // is returned unchanged.
        if (s.matches("\\d{10}|\\d{13}")) {
            long value = Long.parseLong(s);
            date = new Date(s.length() == 10 ? value * 1000 : value);
        } else {
            try {
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(s);
            } catch (ParseException e) {
                return time;
            }
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }
}
