/*
 * Parses trimmed text to int, giving 0 for null, non-numeric or out-of-range input.
 */
package com.prinenia.videoline.utils;

public class StringUtils {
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
