/*
 * Decimal arithmetic helpers that route every operation through BigDecimal. Double overloads first
 * turn each argument into its shortest decimal text with Double.toString, so 0.1 + 0.2 comes back
 * as 0.3 rather than the binary sum, and they convert back with doubleValue. String overloads
 * parse the text directly and return the BigDecimal string. Most of them turn any parse or
 * arithmetic error into an empty string, but subExpZero, the String divide overloads and the
 * String round overloads let exceptions through.
 */
package com.torlemex.kgserver.utils;

import java.math.BigDecimal;

public class MathExtend {
    /**
     * Digits kept after the point by the divide overloads that take no scale.
     */
    private static final int DEFAULT_DIV_SCALE = 10;

    //--------------------
    // Add
    //--------------------
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * Each operand is rounded HALF_UP to precision before adding, rather than the sum: with
     * precision 2, 1.005 + 2.004 becomes 1.01 + 2.00 = 3.01.
     */
    public static double add(double v1, double v2, int precision) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        b1 = b1.setScale(precision, BigDecimal.ROUND_HALF_UP);
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        b2 = b2.setScale(precision, BigDecimal.ROUND_HALF_UP);
        return b1.add(b2).doubleValue();
    }

    /**
     * Returns the sum as text with exactly precision decimals, or an empty string if either
     * argument is null or not a number.
     */
    public static String add(String dec1, String dec2, int precision) {
        try {
            BigDecimal b1 = new BigDecimal(dec1);
            b1 = b1.setScale(precision, BigDecimal.ROUND_HALF_UP);
            BigDecimal b2 = new BigDecimal(dec2);
            b2 = b2.setScale(precision, BigDecimal.ROUND_HALF_UP);
            return b1.add(b2).toString();
        } catch (Exception ex) {
            return "";
        }
    }


    /**
     * Adds without rounding, and the result takes the larger input scale, so "1.5" + "2.25" gives
     * "3.75" and "1.50" + "2" gives "3.50".
     */
    public static String add(String dec1, String dec2) {
        try {
            BigDecimal b1 = new BigDecimal(dec1);
            BigDecimal b2 = new BigDecimal(dec2);
            return b1.add(b2).toString();
        } catch (Exception ex) {
            return "";
        }
    }

    public static String add(String dec1, String dec2, String dec3) {
        try {
            BigDecimal b1 = new BigDecimal(dec1);
            BigDecimal b2 = new BigDecimal(dec2);
            BigDecimal b3 = new BigDecimal(dec3);
            return b1.add(b2).add(b3).toString();
        } catch (Exception ex) {
            return "";
        }
    }


    public static String add(String dec1, String dec2, String dec3, String dec4) {
        try {
            BigDecimal b1 = new BigDecimal(dec1);
            BigDecimal b2 = new BigDecimal(dec2);
            BigDecimal b3 = new BigDecimal(dec3);
            BigDecimal b4 = new BigDecimal(dec4);
            return b1.add(b2).add(b3).add(b4).toString();
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Rounds all four operands HALF_UP before summing, as the two-operand version does; one bad
     * argument makes the whole result empty.
     */
    public static String add(String dec1, String dec2, String dec3, String dec4, int precision) {
        try {
            BigDecimal b1 = new BigDecimal(dec1);
            b1 = b1.setScale(precision, BigDecimal.ROUND_HALF_UP);
            BigDecimal b2 = new BigDecimal(dec2);
            b2 = b2.setScale(precision, BigDecimal.ROUND_HALF_UP);
            BigDecimal b3 = new BigDecimal(dec3);
            b3 = b3.setScale(precision, BigDecimal.ROUND_HALF_UP);
            BigDecimal b4 = new BigDecimal(dec4);
            b4 = b4.setScale(precision, BigDecimal.ROUND_HALF_UP);
            return b1.add(b2).add(b3).add(b4).toString();
        } catch (Exception ex) {
            return "";
        }
    }
//--------------------
// Subtract
//--------------------

    public static double subtract(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * Returns all minus delete as text, or an empty string when either argument cannot be parsed.
     */
    public static String subtract(String all, String delete) {
        try {
            BigDecimal b1 = new BigDecimal(all);
            BigDecimal b2 = new BigDecimal(delete);
            return b1.subtract(b2).toString();
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * True when all is at least delete, so ("5", "5.00") gives true; null or unparseable input
     * gives false instead of throwing.
     */
    public static boolean sub(String all, String delete) {
        try {
            BigDecimal b1 = new BigDecimal(all);
            BigDecimal b2 = new BigDecimal(delete);
            double result = b1.subtract(b2).doubleValue();
            return result >= 0;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Strict comparison: true only when one exceeds two, so equal values give false. Bad input
     * throws instead of returning false.
     */
    public static boolean subExpZero(String one, String two) {
        BigDecimal b1 = new BigDecimal(one);
        BigDecimal b2 = new BigDecimal(two);
        return b1.subtract(b2).doubleValue() > 0;
    }

//--------------------
// Multiply
//--------------------

    public static double multiply(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * Returns the product as text, with a scale equal to the sum of the input scales, so "1.5"
     * times "2.00" gives "3.000".
     */
    public static String multiply(String dec1, String dec2) {
        try {
            BigDecimal b1 = new BigDecimal(dec1);
            BigDecimal b2 = new BigDecimal(dec2);
            return b1.multiply(b2).toString();
        } catch (Exception ex) {
            return "";
        }
    }

//--------------------
// Divide
//--------------------

    public static double divide(double v1, double v2) {
        return divide(v1, v2, DEFAULT_DIV_SCALE);
    }

    public static double divide(double v1, double v2, int scale) {
        return divide(v1, v2, scale, BigDecimal.ROUND_HALF_EVEN);
    }

    /**
     * A zero divisor throws ArithmeticException. The quotient is rounded to scale digits with
     * round_mode, so 1 / 3 at the default scale gives 0.3333333333.
     */
    public static double divide(double v1, double v2, int scale, int round_mode) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, round_mode).doubleValue();
    }

    public static String divide(String dec1, String dec2) {
        // A dividend written exactly as "0" returns "0" before any division, even with a zero
        // divisor; "0.0" still goes through divide.
        if (dec1.equals("0")) {
            return "0";
        }
        return divide(dec1, dec2, DEFAULT_DIV_SCALE);
    }

    public static String divide(String dec1, String dec2, int scale) {
        return divide(dec1, dec2, scale, BigDecimal.ROUND_HALF_EVEN);
    }

    public static String divide(String dec1, String dec2, int scale, boolean IsCan) {
        String res = divide(dec1, dec2, scale);

        // With IsCan set, a result whose fraction is exactly "00" loses it: 10 / 5 at scale 2
        // gives "2.00", shown as "¥2", while 5 / 2 stays "¥2.50".
        String result = res.split("\\.").length > 1 && IsCan && res.split("\\.")[1].equals("00") ? res.split("\\.")[0] : res;

        return "¥" + result;
    }

    public static String divide(String dec1, String dec2, int scale, int round_mode) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(dec1);
        BigDecimal b2 = new BigDecimal(dec2);
        return b1.divide(b2, scale, round_mode).toString();
    }

//--------------------
// Round
//--------------------

    public static double round(double v, int scale) {
        return round(v, scale, BigDecimal.ROUND_HALF_EVEN);
    }

    /**
     * Rounding works on the decimal text of v, so 2.675 at scale 2 in the default HALF_EVEN mode
     * gives 2.68, and 2.5 at scale 0 gives 2.0.
     */
    public static double round(double v, int scale, int round_mode) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(scale, round_mode).doubleValue();
    }

    public static String round(String v, int scale) {
        return round(v, scale, BigDecimal.ROUND_HALF_EVEN);
    }

    /**
     * Unlike the add helpers, a bad string here throws rather than returning an empty string.
     */
    public static String round(String v, int scale, int round_mode) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(v);
        return b.setScale(scale, round_mode).toString();
    }

}
