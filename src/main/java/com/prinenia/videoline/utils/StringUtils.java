package com.prinenia.videoline.utils;

public class StringUtils {

    /** The number in s, or 0 when s is null or not a whole number. */
    public static int toInt(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
