package com.selvedor.kanqiula.utils;

public class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        // A string of spaces counts as not empty.
        return text == null || text.length() == 0;
    }
}
