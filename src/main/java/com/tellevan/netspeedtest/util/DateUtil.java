package com.tellevan.netspeedtest.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * Parses text with the pattern in the device's time zone and returns Unix seconds, or 0 when
     * the text does not match.
     */
    public static long commonChangeUnixDate(String pattern, String text) {
        try {
            // The locale only affects month and day names; the time zone is the device's default.
            // The division truncates to whole seconds.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime() / 1000;
        } catch (ParseException e) {
            return 0;
        }
    }

    public static String getDateStr(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
