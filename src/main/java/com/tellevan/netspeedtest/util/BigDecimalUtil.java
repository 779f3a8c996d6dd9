package com.tellevan.netspeedtest.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtil {

    /**
     * Rounds the value as written in decimal to scale places; roundingMode takes BigDecimal's
     * ROUND_ numbers, so 4 is half-up.
     */
    public static float round(float value, int scale, int roundingMode) {
        // Float.toString gives the shortest decimal, so 2.675f rounds half-up to 2.68 rather than
        // by its binary value.
        return new BigDecimal(Float.toString(value)).setScale(scale, RoundingMode.valueOf(roundingMode)).floatValue();
    }
}
